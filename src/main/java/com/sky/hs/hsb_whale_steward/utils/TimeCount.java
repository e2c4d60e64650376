/*
 * Wraps Android's CountDownTimer so that tick and finish events are passed on to one optional
 * listener instead of being handled in a subclass.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.os.CountDownTimer;

/**
 * Description : 倒计时工具类
 */

public class TimeCount extends CountDownTimer{

    //实现倒计时接口,对外提供倒计时状态
    private TimeCountInterface timeCountInterface;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
    }
    @Override
    public void onTick(long l) {//计时过程显示
        // CountDownTimer calls this with the milliseconds left; with no listener set the tick is
        // dropped, so set the listener before start().
        if (timeCountInterface!=null) {
            timeCountInterface.onTick(l);
        }
    }
    @Override
    public void onFinish() {//计时完毕时触发
        if (timeCountInterface!=null) {
            timeCountInterface.onFinish();
        }

    }

    public void setTimeCountInterface(TimeCountInterface callBackInterface) {
        this.timeCountInterface = callBackInterface;
    }
    public interface TimeCountInterface {
        void onTick(long l);
        void onFinish();
    }
}
