/*
 * Runs UpdateMeterActivity.readAndWrite only while the camera, external storage read and write
 * permissions are held. readAndWriteWithCheck calls it at once when all three are granted;
 * otherwise it requests them with code 15. The activity must pass its permission results on to
 * onRequestPermissionsResult, which calls readAndWrite only for code 15 when every result is
 * granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpdateMeterActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 15;

  private static final String[] PERMISSION_READANDWRITE = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private UpdateMeterActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(UpdateMeterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(UpdateMeterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // For apps targeting below API 23, the permissions are checked again, and nothing runs if
        // they are still not held, whatever grantResults says.
        if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.readAndWrite();
        }
        break;
      default:
        break;
    }
  }
}
