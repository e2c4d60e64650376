/*
 * Adds no fields or methods; it carries only what ResMsg defines.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class Setpublicopenid extends ResMsg {
}
