/*
 * Checks the camera and storage permissions before the activity may open the picture selector.
 * readAndWriteWithCheck calls readAndWrite at once when all three are held, and otherwise asks for
 * them with its own request code. The answer returns through the activity's
 * onRequestPermissionsResult, which forwards here, and readAndWrite runs only if every permission
 * was granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PrepaidRechargeActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 0;

  private static final String[] PERMISSION_READANDWRITE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PrepaidRechargeActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(PrepaidRechargeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(PrepaidRechargeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // With a target SDK below 23 the grant array is not relied on; the current permission
        // state is checked, and the call stops if any permission is still missing.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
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
