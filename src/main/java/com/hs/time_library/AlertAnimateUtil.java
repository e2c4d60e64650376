package com.hs.time_library;

import android.view.Gravity;

/** Picks the enter/exit animation of an alert by its gravity. */
public class AlertAnimateUtil {
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        return isInAnimation ? R.anim.alertview_bgin : R.anim.alertview_bgout;
    }
}
