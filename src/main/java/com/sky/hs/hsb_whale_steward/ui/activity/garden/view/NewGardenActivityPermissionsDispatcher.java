/*
 * Lets NewGardenActivity call readAndWrite only with camera, storage read and storage write
 * access. When all are already held, the check method calls it straight away. When they are not,
 * it asks for the set under request code 4. The activity hands the result back through the second
 * method, which proceeds only if every grant succeeded.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.view;

import android.support.v4.app.ActivityCompat;

import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewGardenActivity;

import permissions.dispatcher.PermissionUtils;

public class NewGardenActivityPermissionsDispatcher {
    private static final int REQUEST_READANDWRITE = 4;

    private static final String[] PERMISSION_READANDWRITE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private NewGardenActivityPermissionsDispatcher() {
    }

    public static void readAndWriteWithCheck(NewGardenActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
        }
    }

    public static void onRequestPermissionsResult(NewGardenActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READANDWRITE:
                // Below target SDK 23, the held permissions are checked again, and a missing one
                // ends the method without calling readAndWrite.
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
