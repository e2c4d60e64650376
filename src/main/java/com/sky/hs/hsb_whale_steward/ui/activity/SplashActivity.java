/*
 * Shows a launch screen with a countdown, a server-supplied image and a link to the user
 * agreement, then routes to the main, stock-right or login screen. A Handler ticks once a second
 * and decrements seconds; when it reaches zero, the Handler calls initFirst. Tapping the countdown
 * area calls initFirst at once. request1 may replace the image url and the seconds value while the
 * countdown runs. initFirst parses the stored login result and opens the home flow only when the
 * result's code is 0.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Launchpage;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv1)
    ImageView iv1;
    @BindView(R.id.videoView)
    VideoView videoView;

    @BindView(R.id.splash_logo)
    ImageView splashLogo;

    /**
     * Image address loaded into iv1. It comes from an Intent extra or from the launch-page
     * response.
     */
    String url = "";
    @BindView(R.id.guide_time_num)
    TextView guideTimeNum;
    @BindView(R.id.guide_time_layout)
    LinearLayout guideTimeLayout;

    /**
     * Remaining countdown. The Handler reads it on each tick, so a change from an extra or from
     * the server takes effect on the next tick.
     */
    int seconds = 5;

    // 倒计时，结束后进入下一页面
    Handler mhandler = new Handler() {
        // Each message shows the current value and schedules another message 1000 ms later.
        // Starting from 5, the screen shows 5, 4, 3, 2 and 1, and the sixth tick, about six
        // seconds after onCreate, calls initFirst.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (seconds == 0) {
                initFirst();
            } else {
                guideTimeNum.setText(String.valueOf(seconds));
                seconds--;
                mhandler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            // seconds is read only when a url extra is present. Otherwise the default of 5 stays.
            seconds = getIntent().getIntExtra("seconds", seconds);
        }

        // The launch-page request starts before the first tick, so a quick response can change url
        // and seconds for a countdown that is already under way.
        request1();

        // Starts the countdown one second after creation. handleMessage does not check the
        // message's what value.
        mhandler.sendEmptyMessageDelayed(100, 1000);

        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = "https://web.example/html/Agreement.html";
                String title = "用户协议和隐私政策";
                Intent intent = new Intent(SplashActivity.this, WebViewActivity2.class);
                intent.putExtra("url", link);
                intent.putExtra("title", title);
                intent.putExtra("ScheduleId", title);
                intent.putExtra("status", false);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads iv1 from the current url on each resume, for example after returning from the
        // agreement page.
        GlideApp.with(this).load(url).into(iv1);
    }

    private void initFirst() {

        // Only logs the stored session id and does not affect routing.
        Log.i("http_session", SPUtils.get(App.getInstance(), CommonConstant.SESSIONID, ""));
        String loginResult = App.getInstance().getLoginResult();
        if (!TextUtils.isEmpty(loginResult)) {
            ResMsg msg = null;
            try {
                msg = (App.getInstance().gson.fromJson(loginResult, ResMsg.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a parsed result with code 0 counts as logged in. An empty, unparsable or
            // nonzero-code result goes to login.
            if (msg != null && msg.getCode() == 0) {
                toMainActivity();
            } else {
                toLoginActivity();
            }
        } else {
            toLoginActivity();
        }
    }

    private void toMainActivity() {

        // 跳转至主页面，判断主页面类型
        int HomeType = SPUtils.get(this, CommonConstant.HomeType, 0);

        if (HomeType == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            // The transition override follows startActivity and finish, so it replaces the default
            // animation for this switch.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (HomeType == 1) {
            Intent intent = new Intent(this, StockRightActivity.class);
            intent.putExtra("TYPE", 1);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }


    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mhandler != null) {
            // Drops pending ticks so that the Handler does not call initFirst after the activity
            // is gone.
            mhandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Tapping the countdown skips the remaining wait and routes immediately.
     */
    @OnClick(R.id.guide_time_layout)
    public void onViewClicked() {
        initFirst();
    }

    private void request1() {

        HashMap<String, String> map = new HashMap<>();
        requestGet("https://api.example/api/v1_0/home/launchpage", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Launchpage resp = GsonUtil.GsonToBean(response, Launchpage.class);
                // The response is used only when data and its url are present. In that case
                // seconds is also taken from the server, replacing any value from the extras.
                if (resp != null && resp.getData() != null && resp.getData().getUrl() != null) {
                    url = resp.getData().getUrl();
                    seconds = resp.getData().getSecond();
                    GlideApp.with(SplashActivity.this).load(url).into(iv1);
                }

            }
        }, false, false, false);
    }
}
