/*
 * Calls BillPostActivity.saveFile only when both external storage read and write permissions are
 * held. Otherwise it requests them under code 1 and resumes saving from the permission result
 * callback once they are granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BillPostActivityPermissionsDispatcher {
    private static final int REQUEST_SAVEFILE = 1;

    private static final String[] PERMISSION_SAVEFILE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private BillPostActivityPermissionsDispatcher() {
    }

    static void saveFileWithCheck(BillPostActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEFILE)) {
            target.saveFile();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEFILE, REQUEST_SAVEFILE);
        }
    }

    static void onRequestPermissionsResult(BillPostActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEFILE:
                // Because of precedence, this reads as (target SDK below 23 and permissions still
                // missing) or any denied result, and either case returns without saving.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEFILE) || !PermissionUtils.verifyPermissions(grantResults)) {
                    return;
                }
                target.saveFile();
                break;
            default:
                break;
        }
    }
}
