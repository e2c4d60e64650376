/*
 * Wraps one code string, which is set at construction in a public, reassignable field.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class GetCodeEvent {
    public String code;
    public GetCodeEvent(String code) {
        this.code = code;
    }
}
