/*
 * Lets a user set a password for the phone number and code passed in through the launching Intent,
 * then logs in with that password and opens the main screen. onCreate binds the views, reads the
 * phone and code extras, and sends a referral check if both referral values are stored in
 * preferences. The confirm button validates the two password fields and posts the save request.
 * Whenever the save callback runs, it follows with a login request using the same phone and
 * password. A login response that carries data is written to preferences and to the App instance,
 * and then the activity finishes.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(com.shock.pms.R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    /**
     * Holds the ButterKnife binding made in onCreate so that onDestroy can release the view
     * references.
     */
    private Unbinder unbinder;


    /**
     * Set in request1 from the first field. request3 only runs from that method's callback, so the
     * login always sends the password that was just submitted.
     */
    private String password;

    private String phone;//手机号
    private String code;//验证码
    /**
     * Both start empty and are overwritten from preferences in request2. The check is sent only
     * when both are non-empty.
     */
    private String referralQRCodeR = "";
    private String referralQRCodeT = "";
    private String referralNo;

    /**
     * Filled from the login response before saveUserInfo writes them to preferences.
     */
    private String headImg = "";//用户头像
    private String userName = "";//用户名
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Binding must follow setContentView, because ButterKnife looks up the annotated ids in
        // the inflated layout. initTopBar and initView below dereference these fields.
        unbinder = ButterKnife.bind(this);
        this.mActivity = this;
        initTopBar();
        initView();
        // Runs once per creation and is independent of the password form.
        request2();
    }

    private void initView() {
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request1();
            }
        });
    }

    private void initTopBar() {
        // Either extra may be null if the launcher omits it. Both are put into the save and login
        // maps as they are.
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("code");

        tvTitle.setText("设置密码");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void request1() {
        // Both fields are trimmed, so surrounding spaces never become part of the password, and a
        // field of only spaces counts as empty.
        password = et2.getText().toString().trim();
        String confirmPassword = et5.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入新密码");
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast("请输入新密码");
        } else if (!password.equals(confirmPassword)) {
            ToastUtil.showToast("两次密码不一致");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            map.put("password", password);
            jsonRequest("https://api.example/api/v1_0/user/savepassword", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    // A parse failure leaves respon null. No toast is then shown, but the login
                    // below still runs.
                    ResMsg respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (respon != null && respon.getMsg() != null) {
                        ToastUtil.showToast(respon.getMsg());
                    }
                    // The login is attempted whatever the save response said. Passing true makes
                    // request3 call createDialog first.
                    request3(true);
                }
            });
        }
    }

    private void request2() {
        // The empty defaults mean that a missing preference skips the request.
        referralQRCodeR = SPUtils.get(mActivity, CommonConstant.referralQRCodeR, "");
        referralQRCodeT = SPUtils.get(mActivity, CommonConstant.referralQRCodeT, "");
        if (!TextUtils.isEmpty(referralQRCodeR) && !TextUtils.isEmpty(referralQRCodeT)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("r", referralQRCodeR);
            map.put("t", referralQRCodeT);
            map.put("version", "v1_0");
            // The callback ignores the response, so the referral check changes nothing on this
            // screen.
            request("http://api.examplevalidaReferralCode", map, new MyCallBack() {
                @Override
                public void callback(String response) {

                }
            });
        }
    }


    private void request3(boolean showDialog) {
        if (showDialog)
            createDialog(null);
        HashMap<String, String> map = new HashMap<>();
        map.put("version", "v1_0");
        map.put("phone", phone);
        map.put("password", password);
        // The return value of appendParams is discarded. The request below uses the plain URL
        // together with the map.
        StringUtils.appendParams("https://api.example/api/v1_0/account/login", map);
        request("https://api.example/api/v1_0/account/login", map, new MyCallBack() {
            @Override
            public void callback(String response) {
                UserMessage respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, UserMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a response whose data is present counts as a successful login. Otherwise
                // nothing happens and this screen stays open.
                if (respon != null && respon.getData() != null) {
                    ToastUtil.show(mActivity, respon.getMsg());
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                    // Name and avatar are read before saveUserInfo so that it writes the fresh
                    // values rather than the empty defaults.
                    userName = respon.getData().getRealName();
                    headImg = respon.getData().getAvatar();

                    saveUserInfo(response);
                    // finish follows startActivity, so pressing back from MainActivity does not
                    // return here.
                    finish();
                }
            }
        });
    }

    private void saveUserInfo(String response) {
        // The raw login JSON is kept in preferences and on App.loginResult. SplashActivity parses
        // the stored login result from getLoginResult to choose between the main and login
        // screens.
        SPUtils.put(App.getInstance(), CommonConstant.loginResult, response);
        SPUtils.putString(this, CommonConstant.tele, phone);
        SPUtils.putBoolean(this, CommonConstant.isLogin, true);
        SPUtils.putString(this, CommonConstant.headImg, headImg);
        SPUtils.putString(this, CommonConstant.userName, userName);
        App.getInstance().loginResult = response;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings. The bound fields must not be used after this.
        unbinder.unbind();
    }


}
