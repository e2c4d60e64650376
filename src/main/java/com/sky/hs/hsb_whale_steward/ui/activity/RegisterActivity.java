/*
 * Collects a phone number for sign-up, checks it and the service-agreement checkbox, asks the
 * server to send an SMS code and, on success, opens RegisterActivity2 with the number. onCreate
 * binds the views, then initTopBar sets the title and close button and initView adds a watcher
 * that changes the next button's background as the field fills or empties. Clicks arrive in
 * onViewClicked. The next button hides the keyboard and runs getRegisterCode, which validates the
 * input and only then calls request1. The phone and isAgree fields carry state between the click
 * handlers and the network callback.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.sky.hs.hsb_whale_steward.utils.ValidatorUtil;

import java.util.HashMap;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.iv_service)
    ImageView iv_service;//用户协议同意
    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.ll_service)
    LinearLayout ll_service;//点击用户协议同意

    private Unbinder unbinder;
    private Activity mActivity;
    /**
     * Sent with every SMS request from this screen. RegisterActivity2 sends the same value when it
     * resends and validates the code.
     */
    private String sendScene = "reg";//注册
    /**
     * Assigned only in getRegisterCode after the empty check, and cleared by the clear icon.
     * request1 reads it, so request1 must run after getRegisterCode has set it.
     */
    private String phone;
    /**
     * Starts true, so the agreement counts as accepted until the user taps ll_service.
     */
    private boolean isAgree = true;//是否同意用户协议


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initTopBar and initView, which use the bound views. The
        // returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        this.mActivity = this;
        initTopBar();
        initView();
    }

    private void initTopBar() {
        tvTitle.setText("注册");
        ivBack.setImageResource(R.drawable.menu_close_01);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tv_service.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gets fillet_next_btn2 and any text gets fillet_next_btn. This
                // only changes the look: the button stays clickable, which is why getRegisterCode
                // repeats the empty check.
                if(!TextUtils.isEmpty(s)){
                    next_btn.setBackgroundResource(R.drawable.fillet_next_btn);
                }else {
                    next_btn.setBackgroundResource(R.drawable.fillet_next_btn2);
                }
            }
        });
    }


    @OnClick({R.id.iv_clear, R.id.ll_service, R.id.next_btn, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // setText("") also fires the watcher above, so the button returns to its
                // empty-state background.
                et_phone.setText("");
                phone = "";
                break;
            case R.id.ll_service://用户协议同意选框

                // Flips the flag, then sets the checkbox image from the new value, so the image
                // and isAgree stay in step.
                if (isAgree) {
                    isAgree = false;
                } else {
                    isAgree = true;
                }
                iv_service.setImageResource(isAgree ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.checkbox_off_background);

                break;
            case R.id.next_btn:
                // The keyboard is hidden before validation, whether or not validation then passes.
                hideSoftKeyboard(mActivity);
                getRegisterCode();
                break;
            case R.id.tv_service://用户协议
                String childUrl = " http://car.example/WeChat/Car/protocol";
                String title = "示例平台用户服务协议";
                // Opens the agreement page in WebViewActivity2, passing the address and title as
                // the "url" and "title" extras.
                Intent intent1 = new Intent(mActivity, WebViewActivity2.class);
                intent1.putExtra("url", childUrl);
                intent1.putExtra("title", title);
                intent1.putExtra("ScheduleId", title);
                intent1.putExtra("status", false);
                startActivity(intent1);
                break;
        }
    }

    private void request1() {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("version", "v1_0");
        mapParam.put("phone", phone);
        mapParam.put("sendScene", this.sendScene);

        // Posts version, phone and sendScene through BaseActivity.request. The callback receives
        // the raw response text.
        request("https://pmsapi.example" + "/sendSmsCode", mapParam, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                // A parse failure is printed and leaves respon null, so a malformed response has
                // no visible effect.
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (respon != null) {
                    // Code 0 moves on to the code-entry screen with the phone extra. Code 41003
                    // shows the server's message. Any other code does nothing.
                    if (respon.getCode() == 0) {//成功
                        Intent intent1 = new Intent(mActivity, RegisterActivity2.class);
                        intent1.putExtra("phone", phone);
                        startActivity(intent1);
                    } else if (respon.getCode() == 41003) {
                        ToastUtil.show(mActivity, respon.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     * 1号码为空提示开始提交
     * 2号码不合法提示开始提交
     * 3 请选择协议
     */
    public void getRegisterCode() {
        //判空
        if (et_phone == null || et_phone.getText() == null || StringUtils.isEmpty(et_phone.getText().toString())) {
            // Reached when the field is null, has no text, or StringUtils.isEmpty reports its text
            // as empty.
            ToastUtil.show(mActivity, "请输入手机号码");
            return;
        }
        // The cached number is set before the format check, so it holds the typed text even when
        // ValidatorUtil.isMobile rejects it.
        phone = et_phone.getText().toString();
        //判断号码合法性
        boolean isMobileNO = ValidatorUtil.isMobile(phone);
        if (!isMobileNO) {
            ToastUtil.show(mActivity, "请输入合法的手机号码");
            return;
        }

        // Agreement is checked last, so a bad number shows its own message before the agreement
        // message would appear.
        if (!isAgree) {
            ToastUtil.show(mActivity, "请选择阅读并同意用户服务协议");
            return;
        }
        request1();
    }

    private void hideSoftKeyboard(Activity mActivity) {
        // getCurrentFocus returns null when no view has focus, and in that case nothing is hidden.
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }
}
