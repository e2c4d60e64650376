package com.sky.hs.hsb_whale_steward.common.event

// 刷新花园的事件
class RefashGardenEvent2
