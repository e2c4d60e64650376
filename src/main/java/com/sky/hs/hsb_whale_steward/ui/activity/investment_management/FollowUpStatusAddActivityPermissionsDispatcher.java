/*
 * Gates the photo picker behind camera and storage permissions. readAndWriteWithCheck calls
 * readAndWrite at once when all three are held, or else requests them under code 9.
 * onRequestPermissionsResult then calls readAndWrite only if every grant for that code succeeded.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FollowUpStatusAddActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 9;

  private static final String[] PERMISSION_READANDWRITE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FollowUpStatusAddActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(FollowUpStatusAddActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(FollowUpStatusAddActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // For a target SDK below 23 the actual permission state is rechecked, and the method
        // returns without opening the picker if any permission is missing.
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
