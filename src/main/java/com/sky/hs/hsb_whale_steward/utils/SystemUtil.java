package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

/**
 * Screenshots of views and location checks.
 */
public class SystemUtil {
    /** Draws the whole content of a scroll view (all of its children, not only the visible part). */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) h += scrollView.getChildAt(i).getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** Draws a view as it is laid out now. */
    public static Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** True when the system location setting is not off. */
    public static boolean isLocServiceEnable(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            return isLocationEnabled(context);
        }
    }

    /** True when a location-faking tool (Xposed hooks) is present on the device. */
    public static boolean isVirtualPositioning() {
        try {
            throw new Exception();
        } catch (Exception e) {
            for (StackTraceElement el : e.getStackTrace()) {
                if (el.getClassName().contains("de.robv.android.xposed")) return true;
            }
        }
        return new File("/system/framework/XposedBridge.jar").exists();
    }
}
