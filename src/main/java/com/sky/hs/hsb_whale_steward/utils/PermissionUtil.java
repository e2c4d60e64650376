/*
 * Gates features of a BaseActivity behind runtime permissions. Each *WithCheck method checks a
 * fixed permission group: if every permission is held it calls the matching P* callback on the
 * activity at once, otherwise it asks the system with the group's request code and returns. The
 * answer comes back through onRequestPermissionsResult, which needs the activity's request code
 * and grant results. That method maps the code back to the same group and calls either the feature
 * callback or PdenyPermission, so codes, arrays and callbacks must stay paired the same way in
 * both places.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * 页面动态权限类
 *
 */
public class PermissionUtil {

    /**
     * Request codes double as switch keys in onRequestPermissionsResult, so each must be distinct.
     * Adding a permission group means a new code, a new array, a *WithCheck method and a new case.
     */
    public final static int REQUEST_OPENCAMERA = 1;  //打开相机
    public final static int REQUEST_READANDWRITE = 4; //读写
    public final static int REQUEST_CALLPHONE = 5;  //打电话
    public final static int REQUEST_LOCATION = 18;  //定位

    public final static int REQUEST_CHECKAUDIO = 20;  //录音
    public final static int REQUEST_READPHONE = 6;  //手机信息

    /**
     * Combined groups get their own codes so that one request covers every permission in the
     * array, and a single callback runs when all of them are granted.
     */
    public final static int REQUEST_READANDWRITEANDREADPHONE = 39;
    public final static int REQUEST_READANDWRITEANDCAMERA = 51;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{
            Manifest.permission.CAMERA

    };
    private static final String[] PERMISSION_READANDWRITE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] PERMISSION_LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,

    };

    /**
     * The audio group also asks for storage, so PcheckAudio runs only once recording and both
     * storage permissions are held.
     */
    private static final String[] PERMISSION_CHECKAUDIO = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private static final String[] PERMISSION_READANDWRITEANDREADPHONE = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] PERMISSION_READANDWRITEANDCAMERA = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] PERMISSION_CALLPHONE = new String[]{
            Manifest.permission.CALL_PHONE

    };

    private static final String[] PERMISSION_READPHONE = new String[]{
            Manifest.permission.READ_PHONE_STATE

    };

    /**
     * Private so the class is used only through its static methods.
     */
    private PermissionUtil() {

    }
    /**
     * 读或者写sd的权限
     * @param target
     */
    public static void readAndWriteWithCheck(BaseActivity target) {
        // hasSelfPermissions must report every entry of the array as held; one missing permission
        // sends the whole group to the request.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
            target.PreadAndWrite();
        } else {
            // The outcome is not returned here. It arrives after the user answers, through the
            // activity and onRequestPermissionsResult with REQUEST_READANDWRITE.
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITE, REQUEST_READANDWRITE);
        }
    }

    /**
     * 打电话的权限
     * @param target
     */
    public static void callPhoneWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
            target.PcallPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }
    }

    /**
     * 读写sd卡和读取手机状态的权限
     * @param target
     */
    public static void readAndWriteAndReadPhoneWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITEANDREADPHONE)) {
            target.PreadAndWriteAndReadPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITEANDREADPHONE, REQUEST_READANDWRITEANDREADPHONE);
        }
    }
    /**
     * 读取手机
     * @param target
     */
    public static void readPhoneWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READPHONE)) {
            target.PreadPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READPHONE, REQUEST_READPHONE);
        }
    }

    /**
     * 打开相机的权限
     * @param target
     */
    public static void openCameraWithCheck(BaseActivity target) {
        // This is the same check-then-request pattern. The camera group alone leads to
        // PopenCamera, while the camera-plus-storage group below leads to PreadAndWriteAndCamera.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.PopenCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }


    /**
     * 相机和读写sd的权限
     * @param target
     */
    public static void openCameraAndReadWriteWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITEANDCAMERA)) {
            target.PreadAndWriteAndCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READANDWRITEANDCAMERA, REQUEST_READANDWRITEANDCAMERA);
        }
    }


    /**
     * 位置的权限
     * @param target
     */
    public static void LocationWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
            target.PLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATION, REQUEST_LOCATION);
        }
    }

    /**
     * 检测录音的权限
     *
     * @param target
     */
    public static void checkAudioWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKAUDIO)) {
            target.PcheckAudio();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKAUDIO, REQUEST_CHECKAUDIO);
        }
    }
    /**
     * 权限请求回调
     * @param target
     * @param requestCode
     * @param grantResults
     */
    public static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        // Dispatches on the code given to requestPermissions. Each case rechecks the same array
        // and calls the same callback that its *WithCheck method would.
        switch (requestCode) {
            case REQUEST_READPHONE:
                // Below target SDK 23 the grant array is not relied on. If the group is still not
                // held, the method returns with no callback at all, neither success nor denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READPHONE)) {
                    return;
                }
                // verifyPermissions is true only when every grant result is PERMISSION_GRANTED.
                // One denial among several, as in the combined groups, sends the whole request to
                // PdenyPermission.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PreadPhone();
                } else {
                    // The request code is passed so one denial handler can tell which feature was
                    // refused.
                    target.PdenyPermission(requestCode);
                }
                break;
            // Example: READ_PHONE_STATE granted but storage denied still ends in
            // PdenyPermission(39).
            case REQUEST_READANDWRITEANDREADPHONE:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions
                        (target, PERMISSION_READANDWRITEANDREADPHONE)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PreadAndWriteAndReadPhone();
                } else {
                    target.PdenyPermission(requestCode);
                }

                break;

            case REQUEST_OPENCAMERA:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PopenCamera();
                } else {
                    target.PdenyPermission(requestCode);
                }
                break;
            case REQUEST_READANDWRITE:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITE)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PreadAndWrite();
                } else {
                    target.PdenyPermission(requestCode);
                }
                break;
            case REQUEST_CALLPHONE:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PcallPhone();
                } else {
                    target.PdenyPermission(requestCode);
                }

                break;
            // Code 51 pairs with PERMISSION_READANDWRITEANDCAMERA. Changing one without the other
            // would run this callback for a different group.
            case REQUEST_READANDWRITEANDCAMERA:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_READANDWRITEANDCAMERA)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PreadAndWriteAndCamera();
                } else {
                    target.PdenyPermission(requestCode);
                }
                break;

            case REQUEST_LOCATION:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PLocation();
                } else {
                    target.PdenyPermission(requestCode);
                }
                break;
            case REQUEST_CHECKAUDIO:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKAUDIO)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.PcheckAudio();
                } else {
                    target.PdenyPermission(requestCode);
                }
                break;

            // Codes not listed above are ignored.
            default:
                break;
        }
    }
}
