/*
 * Runs ProjectInfoActivity.saveFile only once the storage read and write permissions are granted.
 * saveFileWithCheck calls it right away when both are already held, and otherwise requests them
 * under request code 10. The activity's permission result is passed to onRequestPermissionsResult,
 * which calls saveFile only if every requested permission was granted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ProjectInfoActivityPermissionsDispatcher {
  private static final int REQUEST_SAVEFILE = 10;

  private static final String[] PERMISSION_SAVEFILE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ProjectInfoActivityPermissionsDispatcher() {
  }

  static void saveFileWithCheck(ProjectInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEFILE)) {
      target.saveFile();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SAVEFILE, REQUEST_SAVEFILE);
    }
  }

  static void onRequestPermissionsResult(ProjectInfoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEFILE:
        // When the target SDK is below 23, the result is dropped unless both permissions are
        // actually held.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEFILE)) {
          return;
        }
          // BEGIN Generated code
          if (PermissionUtils.verifyPermissions(grantResults)) {
              target.saveFile();
          }
          // END Generated code
          break;
      // Results for other request codes are ignored.
      default:
        break;
    }
  }
}
