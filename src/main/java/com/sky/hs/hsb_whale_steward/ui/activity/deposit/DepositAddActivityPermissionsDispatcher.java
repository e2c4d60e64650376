/*
 * Gates the picture picker behind camera and storage permissions. readAndWriteWithCheck calls
 * DepositAddActivity.readAndWrite at once when all three are held, and otherwise requests them
 * under code 4. onRequestPermissionsResult, called from the activity, runs readAndWrite only when
 * that code returns with every permission granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DepositAddActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 4;

  private static final String[] PERMISSION_READANDWRITE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private DepositAddActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(DepositAddActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(DepositAddActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // Below target SDK 23 permissions are granted at install, so if they are still missing it
        // returns without starting the picker.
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
