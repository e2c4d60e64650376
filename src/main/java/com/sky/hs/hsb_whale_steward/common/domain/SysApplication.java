package com.sky.hs.hsb_whale_steward.common.domain;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activities of the meter-reading flow so a later screen can close earlier ones.
 */
public class SysApplication {

    private static final SysApplication INSTANCE = new SysApplication();
    private final List<Activity> activities = new ArrayList<>();

    public static SysApplication getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes every kept activity of the given class. */
    public void exit1(Class<?> cls) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (activity.getClass() == cls || activity.isFinishing()) {
                activity.finish();
                it.remove();
            }
        }
    }
}
