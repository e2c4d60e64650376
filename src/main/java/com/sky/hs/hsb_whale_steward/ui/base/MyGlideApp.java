package com.sky.hs.hsb_whale_steward.ui.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's annotation processor generate the app's GlideApp API, with defaults unchanged.
 */
@GlideModule
public class MyGlideApp extends AppGlideModule {
}
