/*
 * Guards NewPeopleActivity's readAndWrite with camera, storage read and storage write permissions.
 * The check method runs it directly when all are held, and otherwise requests them with code 4.
 * The activity forwards its result to the second method, which calls readAndWrite only when all
 * grants succeeded. Results under other request codes are skipped.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.view;

import android.support.v4.app.ActivityCompat;

import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewPeopleActivity;

import permissions.dispatcher.PermissionUtils;

public class NewPeopleActivityPermissionsDispatcher {
    private static final int REQUEST_READANDWRITE = 4;

    private static final String[] PERMISSION_READANDWRITE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private NewPeopleActivityPermissionsDispatcher() {
    }

    public static void readAndWriteWithCheck(NewPeopleActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.readAndWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
        }
    }

    public static void onRequestPermissionsResult(NewPeopleActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READANDWRITE:
                // An app targeting SDK below 23 returns early unless all three permissions are
                // currently held.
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
