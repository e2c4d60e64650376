/*
 * Drives the login screen: it wires the password-visibility toggle, an agreement checkbox, a
 * forgot-password link, two web-page links and a login button that starts a permission check. When
 * phone-state access is granted, PreadPhone reads a device id and asks for storage access.
 * PreadAndWrite, or PdenyPermission for either request code, then calls request1, which validates
 * the form and posts the login. On success saveUserInfo stores the session and device id, and
 * toMain picks the next screen from homeType. szImei, equipmentnumbeFromFile, canReadAndWrite and
 * homeType carry state between these steps.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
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
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    /**
     * Set in onCreate and used in onDestroy to clear the bound view fields.
     */
    private Unbinder unbinder;
    private String headImg = "", userName = "", phone = "";
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @BindView(R.id.radio1)
    ImageView radio1;
    @BindView(R.id.tv_app_sdk)
    TextView tvAppSdk;
    /**
     * Whether the password is shown as plain text; flipped on each tap of ivPassShow.
     */
    private boolean showPass = false;
    /**
     * Agreement checkbox state; request1 refuses to log in while it is false.
     */
    boolean isChecked = false;
    /**
     * Landing-screen code from the login response: 0 opens MainActivity and 1 opens
     * StockRightActivity. It stays 0 until a response sets it.
     */
    private int homeType = 0;
    /**
     * True only after PreadAndWrite has run; it gates every FileUtil read and write of the stored
     * device id.
     */
    boolean canReadAndWrite=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because lookups search the decor view. It must also
        // precede initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this);
        initTopBar();
        initView();

    }

    private void initTopBar() {
        setInitColor(false);
    }



    private void initView() {
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps rejected by TimeUtil.isNormalClick are dropped. Otherwise the permission
                // check starts, and the login request is sent only from the permission callbacks,
                // not from here.
                if (TimeUtil.isNormalClick()) {
                    PermissionUtil.readPhoneWithCheck(LoginActivity.this);
                }
            }
        });
        ivPassShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPass = !showPass;
                if (showPass) {
                    //如果选中，显示密码

                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Keeps the cursor at the end of the typed text after the display mode
                    // changes.
                    etPass.setSelection(etPass.getText().toString().length());
                    ivPassShow.setImageResource(R.drawable.form_show);
                } else {
                    //否则隐藏密码

                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().toString().length());
                    ivPassShow.setImageResource(R.drawable.form_hidden);
                }
            }
        });

        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isNormalClick()) {
                    Intent intent = new Intent(LoginActivity.this, FindPasswordActivity2.class);
                    startActivity(intent);
                }

            }
        });
        String privacy = "<font color='#545DFF'>《隐私政策》</font>";
        // Html.fromHtml turns the font tag into styled text, so the label appears in that color.
        tvPrivacy.setText(Html.fromHtml(privacy));
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isNormalClick()) {
                    String link = "https://app.example/html/Agreement.html";
                    String title = "隐私政策";
                    // Passes the url, the title, the title again as ScheduleId, and status false
                    // as extras; the SDK link below sends the same set.
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity2.class);
                    intent.putExtra("url", link);
                    intent.putExtra("title", title);
                    intent.putExtra("ScheduleId", title);
                    intent.putExtra("status", false);
                    startActivity(intent);
                }

            }
        });

        String appSdk = "<font color='#545DFF'>《第三方SDK》</font>";
        tvAppSdk.setText(Html.fromHtml(appSdk));
        tvAppSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isNormalClick()) {
                    String link = "https://app.example/html/Androidsdk.html";
                    String title = "第三方SDK列表";
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity2.class);
                    intent.putExtra("url", link);
                    intent.putExtra("title", title);
                    intent.putExtra("ScheduleId", title);
                    intent.putExtra("status", false);
                    startActivity(intent);
                }

            }
        });

        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = !isChecked;
                if (isChecked) {
                    radio1.setImageResource(R.drawable.radio_select);
                } else {
                    radio1.setImageResource(R.drawable.radio_none);
                }
            }
        });
    }

    private String szImei = "";
    private String equipmentnumbeFromFile="";
    /**
     * Checks in a fixed order (agreement, phone, password). The first failure shows one toast and
     * sends nothing; otherwise the login form is built and posted.
     */
    private void request1() {
        phone = etPhone.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        if (!isChecked) {
            ToastUtil.show(App.getInstance(),"未同意隐私政策");
        }else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(App.getInstance(),"请输入手机号");
        } else if (TextUtils.isEmpty(pass)) {
            ToastUtil.show(App.getInstance(),"请输入密码");
        } else {
            // A null push registration id becomes an empty string, so openid never maps to null.
            String registration_id = JPushInterface.getRegistrationID(App.getInstance());
            if (registration_id == null) {
                registration_id = "";
            }
            String equipmentnumbe = SPUtils.get(this, SPUtils.FILE_NAME_2, "deviceId", "");
            // Without file access, equipmentnumbeFromFile keeps whatever an earlier call read,
            // which is empty on the first attempt.
            if(canReadAndWrite) {
                equipmentnumbeFromFile = FileUtil.read("deviceId");
            }
            // Priority for the id sent: the preferences value, then the file value if non-blank,
            // else szImei as PreadPhone left it. For example, preferences holding A and a phone id
            // B sends A; empty preferences and an empty file send B.
            if(!TextUtils.isEmpty(equipmentnumbe)){
                szImei=equipmentnumbe;
            }else if(!TextUtils.isEmpty(equipmentnumbeFromFile)&& !TextUtils.isEmpty(equipmentnumbeFromFile.trim())){//如果文件保存的deviceId存在
                szImei=equipmentnumbeFromFile;
            }
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("u", phone);
            map1.put("p", pass);
            // type and logintype are fixed values, while u and p carry the trimmed phone and
            // password.
            map1.put("type", "4");
            map1.put("logintype", "0");
            map1.put("openid", registration_id);
            // The equipmentnumbe key is left out entirely when no device id was found.
            if(!TextUtils.isEmpty(szImei)) {
                map1.put("equipmentnumbe", szImei);
            }
            jsonRequest("https://api.example/api/v1_0/account/login", map1, null, new MyCallBack() {
                @Override
                public void callback(String result) {
                    // The raw response string is handed over unparsed; saveUserInfo parses it and
                    // stores the copy.
                    saveUserInfo(result);
                }
            }, true, true);


        }

    }

    private void toMain() {
        // Any value other than 0 or 1 starts nothing and leaves the login screen open.
        if (homeType == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }else if(homeType==1){
            Intent intent = new Intent(this, StockRightActivity.class);
            intent.putExtra("TYPE", 1);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }


    @Override
    protected void onFailBack(String result) {
        super.onFailBack(result);
    }

    private void saveUserInfo(String result) {


        // Parsed with the application's shared Gson instance; the same raw string is saved as
        // loginResult when data is present.
        UserMessage userMessage = App.getInstance().gson.fromJson(result, UserMessage.class);
        UserMessage.DataBean bean = userMessage.getData();
        // Without a data block no session values are stored and homeType keeps its prior value.
        // The device id is still saved and toMain still runs, so a first attempt with homeType 0
        // opens MainActivity.
        if (bean != null) {
            SPUtils.put(App.getInstance(), CommonConstant.loginResult, result);
            SPUtils.put(App.getInstance(), CommonConstant.tele, bean.getMobile());
            SPUtils.put(App.getInstance(), CommonConstant.isLogin, true);
            SPUtils.put(App.getInstance(), CommonConstant.headImg, bean.getAvatar());
            SPUtils.put(App.getInstance(), CommonConstant.RealName, bean.getRealName());
            SPUtils.put(App.getInstance(), CommonConstant.SESSIONID, bean.getSessionId());
            SPUtils.put(App.getInstance(), CommonConstant.HomeType, bean.getHomeType());
            SPUtils.put(App.getInstance(), CommonConstant.UserId, bean.getUserId());
            homeType = bean.getHomeType();
            Log.d(TAG, "saveUserInfo: " + userMessage.getData().toString());

            // Also kept on the App instance, alongside the preference copies written above.
            App.getInstance().loginResult = result;
            App.getInstance().sessionId = bean.getSessionId();

        }
        // The resolved id is written back to preferences on every response, so the next login
        // picks it first.
        SPUtils.putString(this, SPUtils.FILE_NAME_2, "deviceId", szImei);
        // The file is rewritten only when it is blank or holds a different id ignoring case, and
        // only with file access granted. For example, file abc and szImei ABC leave the file
        // unchanged.
        if (!(TextUtils.isEmpty(equipmentnumbeFromFile) || TextUtils.isEmpty(equipmentnumbeFromFile.trim()))) {//如果文件保存的deviceId存在
            if (!equipmentnumbeFromFile.equalsIgnoreCase(szImei)) {
                if(canReadAndWrite) {
                    FileUtil.save("deviceId", szImei);
                }
            }
        }
        else {
            if(canReadAndWrite) {
                FileUtil.save("deviceId", szImei);
            }
        }
        closeDialog();
        toMain();
    }

    @Override
    public void PreadPhone() {
        super.PreadPhone();
        TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE this method reads no id and does not ask for storage access, so
        // no request follows from here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (TelephonyMgr.getDeviceId() != null) {
                szImei = TelephonyMgr.getDeviceId();
            } else {
                // When getDeviceId returns null, the ANDROID_ID secure setting is used as the
                // device id instead.
                szImei = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
            // Storage access is requested only after the id has been read, continuing toward
            // request1.
            PermissionUtil.readAndWriteWithCheck(this);
        }
    }

    @Override
    public void PreadAndWrite() {
        super.PreadAndWrite();
        // Set before request1 so that its read of the saved id from the file is allowed.
        canReadAndWrite=true;
        request1();
    }

    @Override
    public void PdenyPermission(int requestCode) {
        super.PdenyPermission(requestCode);
        // A denied phone-state request and a denied storage request both continue the login
        // without file access. Any other code stops the flow.
        if(requestCode==PermissionUtil.REQUEST_READPHONE){
            canReadAndWrite=false;
            request1();
        }else if(requestCode==PermissionUtil.REQUEST_READANDWRITE){
            canReadAndWrite=false;
            request1();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate; a second unbind on the same Unbinder throws.
        unbinder.unbind();
    }
}
