/*
 * Runs AddMeterActivity.readAndWrite only once camera, read-storage and write-storage access are
 * all held. readAndWriteWithCheck calls it at once when they are already granted, and otherwise
 * asks the system. The system's reply comes back through onRequestPermissionsResult, which calls
 * it if the reply grants them.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * 添加水电表
 */

final class AddMeterActivityPermissionsDispatcher {
    private static final int REQUEST_READANDWRITE = 13;

    private static final String[] PERMISSION_READANDWRITE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private AddMeterActivityPermissionsDispatcher() {
    }

    static void readAndWriteWithCheck(AddMeterActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, 13);
        }
    }

    static void onRequestPermissionsResult(AddMeterActivity target, int requestCode, int[] grantResults) {
        switch (requestCode)
        {
            case REQUEST_READANDWRITE:
                // The call is skipped when the target SDK is below 23 and the permissions are not
                // actually held. Otherwise every entry in grantResults must be granted. A denial
                // does nothing more.
                if(!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.readAndWrite();
                }
                break;
            default:
                break;
        }
    }
}
