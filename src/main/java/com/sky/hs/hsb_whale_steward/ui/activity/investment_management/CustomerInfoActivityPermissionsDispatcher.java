/*
 * Runs CustomerInfoActivity.callPhone only when the CALL_PHONE permission is held.
 * callPhoneWithCheck either calls it at once or requests the permission under code 0.
 * onRequestPermissionsResult calls it when that request comes back granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CustomerInfoActivityPermissionsDispatcher {
  private static final int REQUEST_CALLPHONE = 0;

  private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private CustomerInfoActivityPermissionsDispatcher() {
  }

  static void callPhoneWithCheck(CustomerInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void onRequestPermissionsResult(CustomerInfoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
      // With a target SDK below 23, a granted result alone is not enough: the permission must
      // actually be held, or nothing is called.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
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
