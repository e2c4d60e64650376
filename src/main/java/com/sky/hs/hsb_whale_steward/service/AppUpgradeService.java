package com.sky.hs.hsb_whale_steward.service;

/**
 * 应用升级服务
 */
public class AppUpgradeService {

}
