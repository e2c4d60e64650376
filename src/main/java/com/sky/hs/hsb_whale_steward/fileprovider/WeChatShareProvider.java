/*
 * Bare FileProvider subclass; every content-URI behavior comes from the parent class.
 */
package com.sky.hs.hsb_whale_steward.fileprovider;

import android.support.v4.content.FileProvider;

public class WeChatShareProvider  extends FileProvider {
}
