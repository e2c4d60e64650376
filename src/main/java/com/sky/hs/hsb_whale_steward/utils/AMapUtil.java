package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens the Gaode (AMap) app.
 */
public class AMapUtil {
    private static final String PACKAGE = "com.autonavi.minimap";

    public static boolean isGdMapInstalled() {
        try {
            GlobalUtils.getContext().getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts route planning in the map app (package pkg) to the named point; dev and t are the app's route options. */
    public static void openGaoDeMap(Context context, String pkg, String dname, String lat, String lon, String dev, String t) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(dname) + "&dev=" + dev + "&t=" + t);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
