package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * An item of the picture list PlusImageActivity hands back as JSON; no caller reads its fields.
 */
public class HomeGridInfo {
}
