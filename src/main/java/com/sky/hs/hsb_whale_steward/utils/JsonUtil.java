package com.sky.hs.hsb_whale_steward.utils;

/**
 * Json工具类
 */
public class JsonUtil {
}
