/*
 * Shows the signed-in user's summary and opens sub-pages from its rows. onCreate wires the rows
 * and requests the user's data from the server. The callback parses that data into me and fills in
 * the avatar, name, starred phone, message count and bind state. Every page is started for a
 * result, and any RESULT_OK reply sets changed and refetches the data, so the screen reflects
 * edits made on those pages.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Myself;
import com.sky.hs.hsb_whale_steward.ui.activity.AboutUsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MessageListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PersonInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WebViewActivity2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;

import java.util.HashMap;

/**
 * 我的: avatar, name, masked phone, messages and the entries to profile, accounts, appraisals and about.
 * Returns RESULT_OK when a page it opened reported a change, so the home page reloads.
 */
public class MyActivity extends BaseActivity {

    private ImageView ivAvator;
    private TextView tvName, tvPhone, tvMsgNumber, tvBind;
    /**
     * Null until the first usable response arrives; the bind row ignores taps while it is null.
     */
    private Myself.DataBean me;
    /**
     * Set by the first RESULT_OK from any opened page and never reset, so it stays true for the
     * rest of this screen's life.
     */
    private boolean changed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        ((TextView) findViewById(R.id.tv_title)).setText("我的");
        ivAvator = findViewById(R.id.iv_avator);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvMsgNumber = findViewById(R.id.tv_msg_number);
        tvBind = findViewById(R.id.tv_bind);
        // The back icon goes through onBackPressed so that the changed flag is honoured.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        open(R.id.ll_person, PersonInfoActivity.class);
        open(R.id.ll_account, AccountManagementActivity.class);
        open(R.id.ll_message, MessageListActivity.class);
        open(R.id.ll_appraise, MyAcceptAppraiseActivity.class);
        open(R.id.ll_about, AboutUsActivity.class);
        // Opens the binding web page only when data has loaded, the account is not yet bound and a
        // link was supplied; otherwise the tap does nothing.
        findViewById(R.id.ll_bind).setOnClickListener(v -> {
            if (me != null && !me.isBindOpenId() && !TextUtils.isEmpty(me.getBindLink())) {
                startActivityForResult(new Intent(this, WebViewActivity2.class)
                        .putExtra("url", me.getBindLink()).putExtra("title", "绑定公众号"), 1);
            }
        });
        setInitColor(false);
        request();
    }

    /**
     * Every row uses request code 1, and onActivityResult does not check the code, so any of them
     * returning RESULT_OK triggers a reload.
     */
    private void open(int rowId, Class<?> page) {
        findViewById(rowId).setOnClickListener(v -> startActivityForResult(new Intent(this, page), 1));
    }

    private void request() {
        jsonRequest("http://api.example/api/v1_0/user/myself", new HashMap<>(), null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Myself respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Myself.class);
                } catch (Exception e) {
                }
                // If parsing fails or there is no data, respon or its data is null, and the
                // earlier display and me stay as they were.
                if (respon == null || respon.getData() == null) {
                    return;
                }
                me = respon.getData();
                // The avatar loads only when a big-image URL exists; otherwise ivAvator keeps what
                // it already shows.
                if (me.getAvatar() != null && !TextUtils.isEmpty(me.getAvatar().getBigImg())) {
                    GlideApp.with(MyActivity.this).load(me.getAvatar().getBigImg())
                            .placeholder(R.drawable.head_none).override(300, 300).circleCrop().into(ivAvator);
                }
                if (me.getUserName() != null) {
                    tvName.setText(me.getUserName());
                }
                if (me.getUserPhone() != null) {
                    // The phone is displayed through StringUtils.getStarPhone rather than as
                    // received.
                    tvPhone.setText(StringUtils.getStarPhone(me.getUserPhone()));
                }
                // The count shows only when the red-dot flag is set and a number exists; otherwise
                // the text is cleared, so a reload can blank an earlier count.
                tvMsgNumber.setText(me.isMsgRed() && me.getMsgNumber() != null ? me.getMsgNumber() : "");
                tvBind.setText(me.isBindOpenId() ? "已绑定" : "未绑定");
            }
        }, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any page that returns RESULT_OK counts, whatever request code it used.
        if (resultCode == RESULT_OK) {
            changed = true;
            request();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK goes back to the caller only if some sub-page reported a change; otherwise the
        // result is left unset.
        if (changed) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
