/*
 * Calls NewTenantActivity's readAndWrite only after camera, storage read and storage write access
 * are granted. The check method either runs it at once or requests the three permissions under
 * code 4. The activity must route its permission result to the second method, which continues only
 * when every grant is positive.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.view;

import android.support.v4.app.ActivityCompat;

import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewTenantActivity;

import permissions.dispatcher.PermissionUtils;

public class NewTenantActivityPermissionsDispatcher {
    private static final int REQUEST_READANDWRITE = 4;

    private static final String[] PERMISSION_READANDWRITE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private NewTenantActivityPermissionsDispatcher() {
    }

    public static void readAndWriteWithCheck(NewTenantActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
        }
    }

    public static void onRequestPermissionsResult(NewTenantActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READANDWRITE:
                // For targets below SDK 23, the permissions actually held decide the outcome, and
                // a missing one stops the method here.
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
