/*
 * Runs a startup screen that fetches launch-page settings from the server, waits briefly, then
 * forwards to a splash page, the main or stock screen, or the login screen, and closes itself.
 * onCreate starts the request and wires a privacy-agreement link. The request callback fills url,
 * seconds and showOther, and onResume posts a 200 ms task that reads those fields to choose the
 * route. If the callback has not run before that task fires, the defaults send the user down the
 * login-state path instead of the splash page. onDestroy drops any pending task.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Launchpage;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;

import java.util.HashMap;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.ll1)
    RelativeLayout ll1;
    /**
     * Defaults keep the splash route off: showOther starts false and seconds at 1, which fails the
     * seconds > 1 test until the server supplies a larger value.
     */
    boolean showOther = false;
    int seconds = 1;
    private String url = "";
    /**
     * Used only for postDelayed; because the handler class is static it holds no reference to the
     * activity, and its pending tasks are cleared in onDestroy.
     */
    MyHandler myHandler = new MyHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set; bind must come after setContentView so tvPrivacy exists before its
        // listener is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_guide);
        ButterKnife.bind(this);
        initData();
        requestSpecialPermission();
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://pms.vendor.example/html/Agreement.html";
                String title = "用户协议和隐私政策";
                Intent intent = new Intent(GuideActivity.this, WebViewActivity2.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("ScheduleId", title);
                intent.putExtra("status", false);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        // Fields change only when the response parses and carries data with a non-null url;
        // otherwise the defaults stay. For example, status 1 with second 3 sets showOther and
        // seconds to 3, so onResume opens the splash page; status 1 with second 1 still falls
        // through to initFirst.
        requestGet("https://pmsapi.vendor.example/api/v1_0/home/launchpage", map, null, new MyCallBack() {
            @Override
            public void callback(String content) {
                Launchpage launchpage = GsonUtil.GsonToBean(content, Launchpage.class);
                if (launchpage != null && launchpage.getData() != null && launchpage.getData().getUrl() != null) {
                    url = launchpage.getData().getUrl();
                    seconds = launchpage.getData().getSecond();
                    if (launchpage.getData().getStatus() == 1) {
                        showOther = true;
                    }
                }
            }
        }, false, false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myHandler == null) {
            myHandler = new MyHandler();
        }
        // Each resume posts a fresh task; the 200 ms delay gives the launch-page request a short
        // window to answer before its fields are read.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show the launch page only when the server enabled it for more than one second
                if (showOther && seconds > 1) {
                    toSplashActivity();
                } else {
                    initFirst();
                }
            }
        }, 200);
    }

    private void initFirst() {
        // The session id is read only to log whether one exists; routing depends solely on the
        // stored login result.
        String sessionId = SPUtils.get(App.getInstance(), CommonConstant.SESSIONID, "");
        Log.i("http_session", TextUtils.isEmpty(sessionId) ? "no session" : "session present");
        String loginResult = App.getInstance().getLoginResult();
        // A stored login result whose JSON parses to code 0 opens the home screen; an empty
        // result, a parse failure (caught, leaving null) or any other code opens login.
        if (!TextUtils.isEmpty(loginResult)) {
            ResMsg resMsg = null;
            try {
                resMsg = App.getInstance().gson.fromJson(loginResult, ResMsg.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resMsg != null && resMsg.getCode() == 0) {
                toMainActivity();
            } else {
                toLoginActivity();
            }
        } else {
            toLoginActivity();
        }
    }

    private void toMainActivity() {
        // HomeType 0 opens MainActivity with a fade, and 1 opens StockRightActivity with TYPE 1
        // and a slide; any other stored value starts nothing, and this activity stays open.
        int HomeType = (int) SPUtils.get(GuideActivity.this, CommonConstant.HomeType, 0);
        if (HomeType == 0) {
            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (HomeType == 1) {
            Intent intent = new Intent(GuideActivity.this, StockRightActivity.class);
            intent.putExtra("TYPE", 1);
            startActivity(intent);
            finish();
            overridePendingTransition(com.sky.hs.hsb_whale_steward.R.anim.push_left_in,
                    com.sky.hs.hsb_whale_steward.R.anim.push_left_out);
        }
    }

    private void requestSpecialPermission() {

    }

    /**
     * Each forward method finishes this activity after starting the next one, so back does not
     * return to the startup screen; the transition override comes last so it applies to this
     * switch.
     */
    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void toSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        // The splash page receives the url and duration from the last launch-page response, or the
        // defaults if none arrived.
        intent.putExtra("url", url);
        intent.putExtra("seconds", seconds);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Removing all callbacks stops the delayed route task from starting another activity
            // after this one is destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    private static class MyHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
