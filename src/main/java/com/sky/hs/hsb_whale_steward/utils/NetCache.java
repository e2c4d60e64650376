/*
 * Works out the app's storage folder paths once, when the class loads, and creates the main
 * folders. The static block builds each path field by appending subfolder names to a root under
 * external storage, then calls mkdirs on the results of four getters. The getters map a media type
 * and a CacheType to one of those fields through matchTpye. When storage is not mounted, matchTpye
 * shows a toast and uses the app-specific external files folder instead.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储目录管理
 */
public final class NetCache {
    /**
     * Each path built in the static block ends with a slash, so a file name can be appended to it
     * directly.
     */
    public static String DZ_EXTERNAL_ROOT_DIR;  //外部存储根目录
    public static String DZ_DOWN_LOAD_ROOT_DIR;  //下载文件根文件夹
    public static String VIDEO_DOWN_LOAD_DIR;
    public static String PICTURE_DOWN_LOAD_DIR;

    public static String DZ_CACHE_ROOT_DIR;  //缓存文件根文件夹
    public static String PICTURE_CACHE_DIR;
    public static String VIDEO_CACHE_DIR;

    public static String DZ_TEMP_DIR;

    /**
     * ALL is null, and in this class only getTempFile passes it; the TEMP branch of matchTpye
     * never reads the type. PICTURE and VIDEO are also the folder names given to
     * getExternalFilesDir in the unmounted fallback.
     */
    public static final String ALL = null;
    public final static String PICTURE = "Pictures";
    public final static String VIDEO = "Movies";

    /**
     * 初始化目录
     */
    static {
        DZ_EXTERNAL_ROOT_DIR = Environment.getExternalStorageDirectory() + "/sudaodriver/";

        //详细拆分目录
        DZ_DOWN_LOAD_ROOT_DIR = DZ_EXTERNAL_ROOT_DIR + "download/";
        VIDEO_DOWN_LOAD_DIR = DZ_DOWN_LOAD_ROOT_DIR + "video/";
        PICTURE_DOWN_LOAD_DIR = DZ_DOWN_LOAD_ROOT_DIR + "picture/";

        DZ_CACHE_ROOT_DIR = DZ_EXTERNAL_ROOT_DIR + "cache/";
        PICTURE_CACHE_DIR = DZ_CACHE_ROOT_DIR + "picture/";
        VIDEO_CACHE_DIR = DZ_CACHE_ROOT_DIR + "video/";

        DZ_TEMP_DIR = DZ_EXTERNAL_ROOT_DIR + "temp/";


        // This must come after every path field is set, because the getters read those fields
        // through matchTpye. mkdirs also creates missing parents, so the root, download and cache
        // folders appear too; VIDEO_CACHE_DIR is not in this list.
        List<File> fileList = new ArrayList<>();
        fileList.add(getVideoFromDownLoad());
        fileList.add(getPicFromDownLoad());
        fileList.add(getPicFromCache());
        fileList.add(getTempFile());
        for (File file : fileList) {
            if (!file.exists()) file.mkdirs();
        }
        fileList.clear();
    }


    public enum CacheType {
        DOWNLOAD,
        CACHE,
        TEMP,
    }


    public static File getTempFile() {
        return new File(matchTpye(ALL, CacheType.TEMP));
    }

    public static File getPicFromCache() {
        return new File(matchTpye(PICTURE, CacheType.CACHE));
    }

    public static File getPicFromDownLoad() {
        return new File(matchTpye(PICTURE, CacheType.DOWNLOAD));
    }

    public static File getVideoFromDownLoad() {
        return new File(matchTpye(VIDEO, CacheType.DOWNLOAD));
    }

    /**
     * fileType must not be null with CACHE or DOWNLOAD, since a String switch on null throws
     * NullPointerException. Example: (VIDEO, DOWNLOAD) on mounted storage gives
     * DZ_EXTERNAL_ROOT_DIR + "download/video/".
     */
    public static String matchTpye(String fileType, CacheType netCacheType) {
        String netFileDir;
        if (!avaiableMedia()) {
            ToastUtil.show(GlobalUtils.getContext(), "SD卡不可用");
            netFileDir = GlobalUtils.getContext().getExternalFilesDir(fileType).getAbsolutePath();
        } else {
            switch (netCacheType) {
                case CACHE:
                    switch (fileType) {
                        case VIDEO:
                            netFileDir = VIDEO_CACHE_DIR;
                            break;
                        case PICTURE:
                            netFileDir = PICTURE_CACHE_DIR;
                            break;
                        default:
                            netFileDir = DZ_CACHE_ROOT_DIR;
                            break;
                    }
                    break;
                case DOWNLOAD:
                    switch (fileType) {
                        case VIDEO:
                            netFileDir = VIDEO_DOWN_LOAD_DIR;
                            break;
                        case PICTURE:
                            netFileDir = PICTURE_DOWN_LOAD_DIR;
                            break;
                        default:
                            netFileDir = DZ_DOWN_LOAD_ROOT_DIR;
                            break;
                    }
                    break;
                case TEMP:
                    netFileDir = DZ_TEMP_DIR;
                    break;
                // Reached only if CacheType gains a constant; each of the three current constants
                // has its own case.
                default:
                    netFileDir = DZ_EXTERNAL_ROOT_DIR;
                    break;
            }

        }

        return netFileDir;
    }

    /**
     * Only builds a File under the root folder and creates nothing on disk. A null name makes the
     * constructor throw, which is caught, so null is returned.
     */
    public static File createFileOnSD(String name) {
        File file = null;
        try {
            file = new File(DZ_EXTERNAL_ROOT_DIR, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * False for any other state, including read-only mounts.
     */
    public static boolean avaiableMedia() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

}
