/*
 * Runs the fragment's phone call behind a CALL_PHONE runtime permission check. callPhoneWithCheck
 * calls callPhone at once when the permission is held, and otherwise requests it with code 18.
 * onRequestPermissionsResult calls callPhone only when that code returns all grants.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.rent_collect;

import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class SingleRentCollectFragmentPermissionsDispatcher {
  private static final int REQUEST_CALLPHONE = 18;

  private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private SingleRentCollectFragmentPermissionsDispatcher() {
  }

  static void callPhoneWithCheck(SingleRentCollectFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void onRequestPermissionsResult(SingleRentCollectFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
        // On apps targeting below Android M, the result is ignored unless the permission is
        // actually held.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLPHONE)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        }
        break;
      default:
        break;
    }
  }
}
