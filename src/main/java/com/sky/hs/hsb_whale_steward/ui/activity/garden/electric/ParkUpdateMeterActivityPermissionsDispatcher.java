/*
 * Runs ParkUpdateMeterActivity.readAndWrite only while camera and external storage read and write
 * permissions are held. When they are missing, it requests them under code 6 and finishes the call
 * from the permission result.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ParkUpdateMeterActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 6;

  private static final String[] PERMISSION_READANDWRITE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ParkUpdateMeterActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(ParkUpdateMeterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(ParkUpdateMeterActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
      // Proceeds when every result is granted, unless the target SDK is below 23 and the
      // permissions are still not held. Other request codes are ignored.
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE))
                && PermissionUtils.verifyPermissions(grantResults)) {
          target.readAndWrite();
      } 
        break;
      default:
        break;
    }
  }
}
