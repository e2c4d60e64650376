/*
 * A plain Key/Value string pair with getters and no setters.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class KeyValue {
    private String Key;
    private String Value;

    public String getKey() { return Key; }
    public String getValue() { return Value; }
}
