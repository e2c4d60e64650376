/*
 * Tells whether a path names an existing regular file; null or empty paths and directories give
 * false.
 */
package com.melbebex.www.jcprintersdk.util;

import android.text.TextUtils;

import java.io.File;

/**
 * 字体文件工具
 */
public class FontUtil {

    /**
     * 字体文件路径是否指向一个存在的文件
     */
    public static boolean isHasFontFamilyFile(String fontFamilyPath) {
        return !TextUtils.isEmpty(fontFamilyPath) && new File(fontFamilyPath).isFile();
    }
}
