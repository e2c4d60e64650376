/*
 * Runs ApplySealActivity.readAndWrite only once camera and both storage permissions are held. It
 * calls it at once if they are already granted, or otherwise asks for them under request code 12
 * and calls it from the result callback when every permission is granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

import android.Manifest;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ApplySealActivityPermissionsDispatcher {
  /**
   * Must match the code checked in onRequestPermissionsResult for the grant to reach readAndWrite.
   */
  private static final int REQUEST_READANDWRITE = 12;

  private static final String[] PERMISSION_READANDWRITE = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private ApplySealActivityPermissionsDispatcher() {
  }

  static void readAndWriteWithCheck(@NonNull ApplySealActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(@NonNull ApplySealActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READANDWRITE:
        // With a target SDK below Android M, the real permission state is checked again and the
        // call is abandoned if it is missing.
        if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
          return;
        }
        // Every entry must be granted. A partial or full denial does nothing, and no picker opens.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.readAndWrite();
        }
        break;
      default:
        break;
    }
  }
}
