/*
 * Runs EleExpenditureActivity.readAndWrite only while camera, read-storage and write-storage
 * permissions are all held. Otherwise it requests them under code 5, which differs from the
 * AddParkMeterActivity dispatcher's 4, and finishes the call when the activity forwards its
 * permission result.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EleExpenditureActivityPermissionsDispatcher {

    private static final int REQUEST_READANDWRITE = 5;

    private static final String[] PERMISSION_READANDWRITE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private EleExpenditureActivityPermissionsDispatcher() {
    }

    static void readAndWriteWithCheck(EleExpenditureActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, 5);
        }

    }

    static void onRequestPermissionsResult(EleExpenditureActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 5:
                // Apps targeting below API 23 check the held permissions directly and stop if any
                // is absent.
                if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
                    return;
                }

                // Only a result with every entry granted runs readAndWrite; denials and other
                // codes do nothing.
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.readAndWrite();
                }
            default:
        }
    }
}
