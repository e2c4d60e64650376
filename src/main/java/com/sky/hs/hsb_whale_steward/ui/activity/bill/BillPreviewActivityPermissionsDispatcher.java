/*
 * Runs BillPreviewActivity.readAndWrite only once camera and external storage read and write
 * permissions are held. readAndWriteWithCheck either calls it at once or asks the system for the
 * permissions under request code 2. The activity must pass its permission results to
 * onRequestPermissionsResult, which calls readAndWrite only when every permission was granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BillPreviewActivityPermissionsDispatcher {
  /**
   * Matches results for this request, so other request codes fall to the default branch.
   */
  private static final int REQUEST_READANDWRITE = 2;

  private static final String[] PERMISSION_READANDWRITE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private BillPreviewActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(BillPreviewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(BillPreviewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
      // When the target SDK is below 23, the grant array is not trusted and the permissions are
      // checked again. Any denied entry also skips readAndWrite.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) || !PermissionUtils.verifyPermissions(grantResults)) {
        break;
      }
      target.readAndWrite();
      break;
      default:
      break;
    }
  }
}
