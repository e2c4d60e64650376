/*
 * Lets the user add an account with a phone number and password, returning RESULT_OK to the caller
 * and closing on success. onCreate sets the layout, binds the views through ButterKnife, then
 * hides the title and search icon. Taps reach onViewClicked, which closes the screen, submits the
 * account or opens the password-recovery screen. AddAccount checks both inputs, picks a device id
 * from preferences or a file and sends all three to the server; the reply callback parses it and
 * either finishes or shows the server's message.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.FindPasswordActivity2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class AccountAddActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;

    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.account_top_name)
    TextView accountTopName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.iv_pass_show)
    ImageView ivPassShow;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.account_add)
    Button accountAdd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * phone and password are read again from the edit texts on every submit, so they always match
     * the latest input.
     */
    private String phone;
    private String password;
    private String deviceIdFromFile;
    /**
     * Set only when one of the two device id sources is non-empty, so it keeps the value from an
     * earlier attempt, or stays null on the first, when neither yields one.
     */
    private String szImei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_add);
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because it uses tvTitle and ivSearch.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
    }

    /**
     * Only these three ids are routed here; the other bound views get no click handling in this
     * class.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.account_add, R.id.tv_forget})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.account_add:
                AddAccount();
                break;
            case R.id.tv_forget:
                intent = new Intent(AccountAddActivity.this, FindPasswordActivity2.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void AddAccount() {
        phone = etPhone.getText().toString();
        password = etPass.getText().toString();
        // The checks run in order, so only the first missing input is reported; TextUtils.isEmpty
        // tests for null or zero length, so a value of only spaces passes.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(App.getInstance(), "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(App.getInstance(), "请输入密码");
        } else {
            // The preference value takes priority over the file value. Example: preference "" and
            // file "abc" gives szImei "abc"; preference "x" gives "x" whatever the file holds.
            String deviceId = SPUtils.get(this, SPUtils.FILE_NAME_2, "deviceId", "");
            deviceIdFromFile = FileUtil.read("deviceId");

            if (!TextUtils.isEmpty(deviceId)) {
                szImei = deviceId;
            } else if (!TextUtils.isEmpty(deviceIdFromFile) && !TextUtils.isEmpty(deviceIdFromFile.trim())) {
                szImei = deviceIdFromFile;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("password", password);
            map.put("mobile", phone);
            map.put("devicenumber", szImei);
            // The request carries three keys, password, mobile and devicenumber; devicenumber may
            // be null when no device id was found.
            jsonRequest("https://pmsapi.example/api/v1_0/user/adduseraccount", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    ResMsg resMsg = null;
                    // If parsing throws, resMsg stays null and the callback returns without
                    // finishing or showing anything.
                    try {
                        resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                    } catch (Exception e) {
                    }
                    if (resMsg != null) {
                        if (resMsg.isStatus()) {
                            // setResult runs before finish so the calling screen receives
                            // RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // On a false status the server's message is shown and the screen stays
                            // open for another attempt.
                            ToastUtil.show(resMsg.getMsg());
                        }
                    }
                }
            });
        }
    }
}
