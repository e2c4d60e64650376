/*
 * Detects signs that the app runs in a changed environment. hasDanger joins four independent
 * checks with a short-circuit OR: the app's package listed more than once among installed
 * packages, a package name that differs from a fixed name, a cache directory path without that
 * name, and SystemUtil.isVirtualPositioning. Any one of them being true marks danger. Every method
 * is static except isDangerSign, which needs an instance.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 安全验证
 */
public class SecureUtil {

    /**
     * Counts installed packages whose name equals this app's name and returns true only once a
     * second match is seen. A null context returns false. Any exception, including one from the
     * package manager, also returns false.
     */
    private static boolean checkPkg(Context context) {
        boolean re = false;
        try {
            if (context == null)
                return false;

            int count = 0;
            String pkn = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> pinfo = pm.getInstalledPackages(0);
            for (PackageInfo pif : pinfo) {
                String packName = pif.packageName;
                if (pkn.equals(packName)) {
                    count += 1;
                }

                if (count > 1) {
                    re = true;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return re;

    }

    /**
     * 应用名是否被篡改
     *
     * @param context
     * @return
     */
    public static boolean checkAppName(Context context) {
        // return true if modified
        return !context.getPackageName().equalsIgnoreCase("com.shock.pms");
    }

    /**
     * 应用cache file 目录是否被篡改
     *
     * @param context
     * @return
     */
    public static boolean checkCacheDir(Context context) {
        // return true if modified
        return context.getCacheDir().getPath().indexOf("com.shock.pms") == -1;
    }

    /**
     * 是否存在危险
     *
     * @param context
     * @return
     */
    public static boolean hasDanger(Context context) {
        // Later checks run only while the earlier ones are false. The first true result ends the
        // chain.
        return checkPkg(context) || checkAppName(context) || checkCacheDir(context)
                || SystemUtil.isVirtualPositioning();
    }

    /**
     * 是否危险标志
     *
     * @param context
     * @return
     */
    public boolean isDangerSign(Context context) {
        // Returns true whenever hasDanger does. Otherwise it asks SystemUtil.isVirtualPositioning
        // again and returns that result.
        if (hasDanger(context)) {
            return true;
        } else {
            if (SystemUtil.isVirtualPositioning())// 是否虚拟定位
                return true;
            else
                return false;
        }
    }

}
