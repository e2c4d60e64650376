/*
 * Runtime-permission gate for the picture picker: it calls readAndWrite at once when camera and
 * storage access are already held, and otherwise asks for them with request code 7 and then runs
 * readAndWrite from the permission result only if every grant succeeded.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GeneralApplyActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 7;

  private static final String[] PERMISSION_READANDWRITE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private GeneralApplyActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(GeneralApplyActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(GeneralApplyActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
      // Below target SDK 23, a result arriving while the permissions are still missing returns
      // without calling readAndWrite.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
        return;
      }
      // Any denied entry means no call, and the user gets no feedback from this class.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.readAndWrite();
        }
      break;
      default:
      break;
    }
  }
}
