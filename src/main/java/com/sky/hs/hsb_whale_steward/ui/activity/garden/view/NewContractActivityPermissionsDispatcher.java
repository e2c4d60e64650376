/*
 * Gates NewContractActivity's readAndWrite behind camera, storage read and storage write access.
 * The check method either calls readAndWrite directly or asks for all three under request code 4.
 * The activity's permission callback must forward here, where readAndWrite runs only if the
 * returned grants are all positive. Any other request code is ignored.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.view;

import android.support.v4.app.ActivityCompat;

import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewContractActivity;

import permissions.dispatcher.PermissionUtils;

public class NewContractActivityPermissionsDispatcher {
    private static final int REQUEST_READANDWRITE = 4;

    private static final String[] PERMISSION_READANDWRITE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private NewContractActivityPermissionsDispatcher() {
    }

    public static void readAndWriteWithCheck(NewContractActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
        }
    }

    public static void onRequestPermissionsResult(NewContractActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READANDWRITE:
                // When the target SDK is below 23, the method returns early unless all three
                // permissions are really held.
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
