package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

/**
 * 意见反馈: sends the typed text to the server and closes on success.
 */
public class AddAdviceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advice);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        setInitColor(false);
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(this, "请输入您的意见或建议");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("content", content);
            jsonRequest("http://api.example/api/v1_0/about/SubmitAdvice", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    ResMsg respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                    ToastUtil.show(AddAdviceActivity.this, TextUtils.isEmpty(respon.getMsg()) ? "提交成功" : respon.getMsg());
                    finish();
                }
            }, true, true);
        });
    }
}
