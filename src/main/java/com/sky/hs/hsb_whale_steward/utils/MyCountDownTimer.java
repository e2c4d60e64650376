/*
 * Runs a resend-code countdown on a TextView. While ticking, the view is unclickable and shows the
 * remaining whole seconds; when finished, it shows the resend prompt and becomes clickable again.
 * The constructor sets the same text color that onFinish uses, and start() must be called to
 * begin.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;

/**
 * 倒计时封装类
 * <p>
 * 调用{@link CountDownTimer#start()}开始计时。
 * {@link CountDownTimer#cancel()}停止。
 * 重写{@link CountDownTimer#onTick(long)}，onTick(long millisUntilFinished)
 */

public class MyCountDownTimer extends CountDownTimer {

    private TextView tvSendIc;

    /**
     * @param millisInFuture    倒数时间
     * @param countDownInterval 判断执行间隔，如：每隔1000毫秒回调一次
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvSendIc) {
        super(millisInFuture, countDownInterval);
        this.tvSendIc = tvSendIc;
        tvSendIc.setTextColor(tvSendIc.getContext().getResources().getColor(R.color._b1b5ff));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tvSendIc != null) {
            tvSendIc.setClickable(false);
            // Integer division drops the fraction, so 59600 ms left shows "59s后重发".
            tvSendIc.setText(millisUntilFinished / 1000 + "s后重发");
            tvSendIc.setTextColor(tvSendIc.getContext().getResources().getColor(R.color._3b4664));
        }
    }

    @Override
    public void onFinish() {
        if (tvSendIc != null) {
            tvSendIc.setText("重新发送验证码");
            tvSendIc.setTextColor(tvSendIc.getContext().getResources().getColor(R.color._b1b5ff));
            tvSendIc.setClickable(true);
        }
    }
}
