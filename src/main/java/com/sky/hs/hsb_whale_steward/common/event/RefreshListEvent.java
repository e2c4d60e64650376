package com.sky.hs.hsb_whale_steward.common.event;

// 刷新列表
public class RefreshListEvent {
}
