package com.sky.hs.hsb_whale_steward.utils;

import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.HomeGridInfo;

import java.util.ArrayList;

/**
 * Parses a response into a bean, giving null instead of throwing on bad JSON.
 */
public class GsonUtil {

    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return App.getInstance().gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList<HomeGridInfo> getHomeGridInfoList(String json) {
        return GsonUtils.getHomeGridInfoList(json);
    }
}
