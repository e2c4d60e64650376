/*
 * Runs TenantlistFragment's callPhone only when the CALL_PHONE permission is available.
 * callPhoneWithCheck calls it straight away when the permission is held, or has the fragment
 * request it under code 52. The fragment must pass its permission result to
 * onRequestPermissionsResult, which calls callPhone only when every requested permission was
 * granted.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter;

import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.TenantlistFragment;

import permissions.dispatcher.PermissionUtils;

public final class TenantlistFragmentPermissionsDispatcher {

    private static final int REQUEST_CALLPHONE = 52;
    private static final String[] PERMISSION_CALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    private TenantlistFragmentPermissionsDispatcher() {
    }

    public static void callPhoneWithCheck(TenantlistFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getContext(), PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else {
            target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }
    }

    public static void onRequestPermissionsResult(TenantlistFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONE:
                // Either condition stops the call: target SDK below 23 without the permission
                // held, or a denial in grantResults.
                if (PermissionUtils.getTargetSdkVersion(target.getContext()) < 23 && !PermissionUtils.hasSelfPermissions(target.getContext(), PERMISSION_CALLPHONE)
                        || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }
                target.callPhone();
                break;
            default:
                break;
        }
    }
}
