/*
 * Runs GardenInformationActivity's readAndWrite only once camera, storage read and storage write
 * access are all granted. The check method calls it at once when all three are held, and otherwise
 * asks the system under request code 4. The activity must pass its permission result to the result
 * method, which calls readAndWrite only when every requested permission was granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.view;

import android.support.v4.app.ActivityCompat;

import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenInformationActivity;

import permissions.dispatcher.PermissionUtils;

public class GardenInformationPermissionsDispatcher {
    private static final int REQUEST_READANDWRITE = 4;

    private static final String[] PERMISSION_READANDWRITE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private GardenInformationPermissionsDispatcher() {
    }

    public static void readAndWriteWithCheck(GardenInformationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
        }
    }

    public static void onRequestPermissionsResult(GardenInformationActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READANDWRITE:
                // For apps targeting below SDK 23, the grant array is not relied on. The
                // permissions actually held are checked again, and the method returns early if any
                // is missing.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readAndWrite();
                }

                break;
            default:
                break;
        }
    }
}
