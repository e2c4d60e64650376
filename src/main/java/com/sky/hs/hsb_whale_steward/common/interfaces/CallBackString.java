/*
 * Single-method callback that hands a raw String response to its implementer.
 */
package com.sky.hs.hsb_whale_steward.common.interfaces;

public interface CallBackString {
    void callback(String response);
}
