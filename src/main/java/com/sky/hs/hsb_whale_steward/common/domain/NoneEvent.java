/*
 * Carries no fields or data; instances differ only by their type.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * 无参数事件
 */
public class NoneEvent {

    public NoneEvent() {
        super();
    }
}
