package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.res.Resources;

import com.sky.hs.hsb_whale_steward.common.domain.App;

/**
 * The application context for code that has none.
 */
public class GlobalUtils {
    public static Context getContext() {
        return App.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
