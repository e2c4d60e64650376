/*
 * Runs the rent-collection activity's call action behind the CALL_PHONE permission.
 * callPhoneWithCheck calls it at once when the permission is granted, or otherwise asks for it
 * under request code 11. onRequestPermissionsResult, fed the activity's result, calls it only when
 * that code's grants all succeeded.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CustomerRentCollectionActivityPermissionsDispatcher {
    private static final int REQUEST_CALLPHONE = 11;
    private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

    private CustomerRentCollectionActivityPermissionsDispatcher() {
    }

    static void callPhoneWithCheck(CustomerRentCollectionActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }

    }

    static void onRequestPermissionsResult(CustomerRentCollectionActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
        case REQUEST_CALLPHONE:
            // Below target SDK 23 the grant array is not used; if the permission is still missing,
            // the method returns here without calling.
            if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
                return;
            }

            if(PermissionUtils.verifyPermissions(grantResults)) {
                target.callPhone();
            }
        default:
        }
    }
}
