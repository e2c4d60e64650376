/*
 * Runs FeeApplyActivity.readAndWrite only when the camera and storage read and write permissions
 * are held, and requests them otherwise. The activity must forward its permission results to
 * onRequestPermissionsResult, which runs readAndWrite once all of them are granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FeeApplyActivityPermissionsDispatcher {
  private static final String[] PERMISSION_READANDWRITE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_READANDWRITE = 3;

  private FeeApplyActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(FeeApplyActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(FeeApplyActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // For apps targeting below API 23, the permissions are checked again directly rather than
        // taken from grantResults.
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
