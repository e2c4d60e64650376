package com.sky.hs.hsb_whale_steward.service;

import cn.jpush.android.service.JCommonService;

/**
 *        激光 特殊服务
 */

public class MyJCommonService extends JCommonService {

}
