package com.sky.hs.hsb_whale_steward.common.event;

import android.app.Activity;

/**
 * Closes screens on behalf of the selector screens.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
