/*
 * Lets ReadMeterActivity.readAndWrite run only once camera, read-storage and write-storage
 * permissions are held. readAndWriteWithCheck calls it at once when all three are held; otherwise
 * it asks the system with request code 14. The activity has to pass its permission result here.
 * For code 14, readAndWrite then runs only if every requested permission was granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ReadMeterActivityPermissionsDispatcher {
  private static final int REQUEST_READANDWRITE = 14;

  private static final String[] PERMISSION_READANDWRITE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Not meant to be instantiated; every member is static.
   */
  private ReadMeterActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(ReadMeterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(ReadMeterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // If the app targets an SDK below 23 and the permissions are still not held, it returns
        // without calling readAndWrite.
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
