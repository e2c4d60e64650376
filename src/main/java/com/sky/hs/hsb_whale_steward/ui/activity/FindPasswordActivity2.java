/*
 * Runs the same SMS check as the intent-driven screen, but the user types the phone number. Send
 * checks the number first: an empty field or one that fails PatternUtil.isPhoneNumber shows a
 * toast, and no countdown or request starts. The send request also carries check=true. On a true
 * status the screen opens ResetPasswordActivity with isForget=true and the phone under "mobile",
 * then finishes. Each request reads the phone field again at the moment it runs, so a number
 * edited after sending is the one the confirm step posts.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.MyCountDownTimer;
import com.sky.hs.hsb_whale_steward.utils.PatternUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class FindPasswordActivity2 extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;

    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_send_ic)
    TextView tvSendIc;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_clear_check)
    ImageView ivClearCheck;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Stays null until the first valid send. onDestroy cancels it only if it was created.
     */
    private MyCountDownTimer myCountDownTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password2);
        // No Unbinder is kept, so onDestroy has only the timer to cancel.
        ButterKnife.bind(this);
        initTopBar();
        initView();
    }

    private void initTopBar() {
        tvTitle.setText("短信验证");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setInitColor(false);
    }


    private void initView() {
        etCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    button1.setBackgroundResource(R.drawable.shape_button_dadada_corner3);
                } else {
                    button1.setBackgroundResource(R.drawable.selector_fillet_btn_main_dark);
                }
            }
        });

        // Sets the send label's starting text. The countdown later writes into this same view.
        tvSendIc.setText("获取验证码");
    }

    @OnClick({R.id.tv_send_ic, R.id.button1, R.id.iv_clear_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_ic:
                String phone = etPhone.getText().toString().trim();//手机号
                // The checks run in order. Emptiness comes first, so the pattern check never sees
                // an empty string.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(App.getInstance(), "请输入手机号");
                } else if (!PatternUtil.isPhoneNumber(phone)) {
                    ToastUtil.show(App.getInstance(), "手机号格式错误，请检查");
                } else {
                    // The countdown is created and started only for a number that passes both
                    // checks. It starts before the request, so it runs even if sending fails.
                    if (myCountDownTimer == null) {
                        myCountDownTimer = new MyCountDownTimer(60000, 1000, tvSendIc);
                    }
                    myCountDownTimer.start();
                    getRegisterCode();
                }
                break;
            case R.id.button1:
                request2();
                break;
            case R.id.iv_clear_check:
                etCheckCode.setText("");
                break;
        }
    }


    private void request1() {
        // The field is read again rather than passed in. On the main thread nothing can change it
        // between the check in onViewClicked and this line, so it is the value that was just
        // validated.
        String phone = etPhone.getText().toString().trim();//手机号
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The value is the string "true". The intent-driven screen's request1 sends only the
        // phone.
        params.put("check", "true");
        MyCallBack myCallBack = new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getMsg() != null) {
                        ToastUtil.showToast(App.getInstance(), respon.getMsg());
                    }
                }
            }
        };
        String requestUrl = "http://api.example/api/v1_0/common/sendsmscode";
        requestGet(requestUrl, params, null, myCallBack, true, true);
    }


    private void request2() {
        // Only the code is checked before sending. The phone goes out as typed, even when empty or
        // malformed, because the pattern check runs only on send.
        String phone = etPhone.getText().toString().trim();//手机号
        String smscode = etCheckCode.getText().toString().trim();//验证码
        if (TextUtils.isEmpty(smscode)) {
            ToastUtil.showToast("请输入验证码");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("smscode", smscode);
            params.put("Mobile", phone);
            MyCallBack myCallBack = new MyCallBack() {
                @Override
                public void callback(String response) {
                    ResMsg respon = null;
                    try {
                        // A response Gson cannot parse is dropped silently, and neither a toast
                        // nor navigation happens.
                        respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                    } catch (Exception e) {
                    }
                    if (respon != null) {
                        if (respon.getMsg() != null) {
                            ToastUtil.showToast(App.getInstance(), respon.getMsg());
                        }
                        // Both the toast and this branch need a parsed response. Only a true
                        // status moves on.
                        if (respon.isStatus()) {
                            Intent intent = new Intent(FindPasswordActivity2.this, ResetPasswordActivity.class);
                            // Passes the number captured when confirm was tapped, not whatever the
                            // field holds when the response arrives.
                            intent.putExtra("isForget", true);
                            intent.putExtra("mobile", phone);
                            startActivity(intent);
                            finish();
                            // Called after finish so the slide animation covers the switch to the
                            // reset screen.
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }
                }
            };
            String requestUrl = "http://api.example/api/v1_0/common/checksmscode";
            jsonRequest(requestUrl, params, null, myCallBack, true, true);
        }

    }

    /**
     * Public entry point. Callers skip the phone checks in onViewClicked unless they make them
     * first.
     */
    public void getRegisterCode() {
        request1();
    }

    private void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks that would otherwise keep updating tvSendIc after the screen
        // is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
