/*
 * Runs WebViewActivity's callPhone and readAndWrite only once their runtime permissions are held.
 * Each check method calls the action straight away when granted, else starts a request tagged with
 * its own code; onRequestPermissionsResult must be forwarded from the activity so the code can be
 * matched and the action run.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WebViewActivityPermissionsDispatcher {
  /**
   * 16 and 17 tell the two flows apart in the result callback.
   */
  private static final int REQUEST_CALLPHONE = 16;

  private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private static final int REQUEST_READANDWRITE = 17;

  private static final String[] PERMISSION_READANDWRITE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Not instantiable; all members are static.
   */
  private WebViewActivityPermissionsDispatcher() {
  }

  static void callPhoneWithCheck(WebViewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void readAndWriteWithCheck(WebViewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
      target.readAndWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
    }
  }

  static void onRequestPermissionsResult(WebViewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
      // The action runs only when every grant result is granted; for apps targeting SDK below 23
      // the permission is also rechecked directly, and an empty result array counts as denied.
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) && PermissionUtils.verifyPermissions(grantResults)) {
        target.callPhone();
      }
      break;
      case REQUEST_READANDWRITE:
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) && PermissionUtils.verifyPermissions(grantResults)) {
        target.readAndWrite();
      }
      break;
      // Unknown request codes are ignored.
      default:
      break;
    }
  }
}
