package com.sky.hs.hsb_whale_steward.common.basecommon;

/**
 * Build flavour of the package: 1 is the default app.
 */
public class PkgConfig {
    public static final int APKVersion = 1;
}
