/*
 * Second sign-up step: shows the phone number from the "phone" extra, starts a 60-second resend
 * countdown, collects the SMS code from VerificationCodeInput and sends it with the phone to
 * CodeValidate. On success it opens SetPasswordActivity with both the code and the phone. The
 * tv_tip label doubles as the resend control. While MyCountDownTimer runs it shows the seconds
 * left and cannot be clicked; when the timer finishes it becomes clickable again. Tapping it then
 * sends a new SMS through request2 and restarts the timer.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.sky.hs.hsb_whale_steward.ui.view.VerificationCodeInput;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

/**
 * 注册
 */
public class RegisterActivity2 extends BaseActivity {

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
  @BindView(R.id.next_btn)
  Button next_btn;
  @BindView(R.id.tv_phone)
  TextView tv_phone;//手机号码
  @BindView(R.id.tv_tip)
  TextView tv_tip;
  @BindView(R.id.input_code)
  VerificationCodeInput input_code;
  private Activity mActivity;
  private Unbinder unbinder;

  private MyCountDownTimer myCountDownTimer;
  private String phone;
  /**
   * Starts empty, so request1 refuses to submit until onComplete has delivered non-empty content.
   * Later completions overwrite it, and an empty completion keeps the previous value.
   */
  private String code = "";
  private String sendScene = "reg";//注册

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register2);
    unbinder = ButterKnife.bind(this);
    this.mActivity = this;
    initTopBar();
    initView();
  }

  private void initTopBar() {
    tvTitle.setVisibility(View.GONE);
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Stops the countdown before leaving so its ticks stop updating tv_tip. onDestroy cancels
        // it again, guarded against null.
        myCountDownTimer.cancel();
        finish();
      }
    });
  }

  private void initView() {
    phone = getIntent().getStringExtra("phone");
    tv_phone.setText(phone);
    // 60000 ms in total with a tick every 1000 ms. It starts at once because arriving here means a
    // code was just sent.
    myCountDownTimer = new MyCountDownTimer(60000, 1000);
    myCountDownTimer.start();

    input_code.setOnCompleteListener(new VerificationCodeInput.Listener() {
      @Override
      public void onComplete(String content) {
        if (!TextUtils.isEmpty(content)) {
          code = content;
        }
      }
    });
  }

  @OnClick({R.id.next_btn, R.id.tv_tip})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.next_btn://提交
        request1();
        break;
      case R.id.tv_tip://验证码提示
        request2();
        // start() on a CountDownTimer runs the full 60 s again. tv_tip is only clickable after
        // onFinish, so this runs at most once per countdown.
        myCountDownTimer.start();
        break;
    }
  }

  private void request1() {
    // Rejects submission until a complete code has been entered.
    if (TextUtils.isEmpty(code)) {
      ToastUtil.show(mActivity, "请输入验证码");
      return;
    }
    //CodeValidate
    HashMap<String, String> mapParam = new HashMap<>();
    mapParam.put("version", "v1_0");
    mapParam.put("phone", phone);
    mapParam.put("code", code);
    mapParam.put("sendScene", this.sendScene);

    StringUtils.appendParams("https://pmsapi.example" + "CodeValidate", mapParam);

    // Posts version, phone, the entered code and sendScene. Only code 0 opens the password screen;
    // other codes and parse failures leave the user here.
    request("https://pmsapi.example" + "/CodeValidate", mapParam, new BaseActivity.MyCallBack() {
      @Override
      public void callback(String response) {
        ResMsg respon = null;
        try {
          respon = App.getInstance().gson.fromJson(response, ResMsg.class);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        if (respon != null) {
          if (respon.getCode() == 0) {//成功
            Intent intent1 = new Intent(mActivity, SetPasswordActivity.class);
            intent1.putExtra("code", code);
            intent1.putExtra("phone", phone);
            startActivity(intent1);
          }
        }
      }
    });
  }

  private void request2() {
    HashMap<String, String> mapParam = new HashMap<>();
    mapParam.put("version", "v1_0");
    mapParam.put("phone", phone);
    mapParam.put("sendScene", this.sendScene);

    // The resend uses the same version, phone and sendScene fields as the first send in
    // RegisterActivity.
    request("https://pmsapi.example" + "/sendSmsCode", mapParam, new BaseActivity.MyCallBack() {
      @Override
      public void callback(String response) {
        ResMsg respon = null;
        try {
          respon = App.getInstance().gson.fromJson(response, ResMsg.class);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        if (respon != null) {
          if (respon.getCode() == 0) {//成功

          }
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 停止倒计时，避免解绑后继续刷新视图
    if (myCountDownTimer != null) {
      myCountDownTimer.cancel();
    }
    unbinder.unbind();
  }

  /**
   * 内部类
   */
  private class MyCountDownTimer extends CountDownTimer {
    /**
     * millisInFuture is the total duration and countDownInterval is the gap between onTick calls,
     * both in milliseconds.
     */
    MyCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      tv_tip.setClickable(false);
      // Integer division drops the remainder: 42300 ms left shows "42s后重发".
      tv_tip.setText(millisUntilFinished / 1000 + "s后重发");
      tv_tip.setTextColor(getResources().getColor(R.color.text_color_33));

    }

    @Override
    public void onFinish() {
      tv_tip.setText("重新发送验证码");
      tv_tip.setTextColor(getResources().getColor(R.color.text_color_33));
      // This is the only place tv_tip becomes clickable again, which re-enables resending.
      tv_tip.setClickable(true);

    }
  }

}
