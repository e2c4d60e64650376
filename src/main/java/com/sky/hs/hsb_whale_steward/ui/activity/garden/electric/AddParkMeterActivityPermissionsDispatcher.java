/*
 * Runs AddParkMeterActivity.readAndWrite only while camera, read-storage and write-storage
 * permissions are all held. Otherwise it asks the system for them under request code 4, and the
 * activity's result callback, passed to onRequestPermissionsResult, finishes the call.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddParkMeterActivityPermissionsDispatcher {

    private static final int REQUEST_READANDWRITE = 4;

    private static final String[] PERMISSION_READANDWRITE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private AddParkMeterActivityPermissionsDispatcher() {
    }

    static void readAndWriteWithCheck(AddParkMeterActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, 4);
        }

    }

    static void onRequestPermissionsResult(AddParkMeterActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 4:
                // For apps targeting below API 23, the held permissions are checked directly, and
                // if any is absent the call ends without running readAndWrite.
                if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
                    return;
                }

                // readAndWrite runs only when every entry in grantResults is granted; a denial
                // does nothing, and other request codes are ignored.
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.readAndWrite();
                }
            default:
        }
    }
}
