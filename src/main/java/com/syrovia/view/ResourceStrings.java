/*
 * Looks strings up by ResourceKeys values. Nothing adds entries, so every lookup returns null.
 */
package com.syrovia.view;

import android.util.SparseArray;

/**
 * 字符串资源表。随 SDK 发布的表不在工程中，表为空，查询得到 null（调用方按“无配置”处理）
 */
public final class ResourceStrings {

    private static final SparseArray<String> STRINGS = new SparseArray<>();

    public static String getString(int key) {
        return STRINGS.get(key);
    }
}
