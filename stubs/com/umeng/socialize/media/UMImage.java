// Stands in for the UMeng share SDK (not served): a share service stand-in that shares nothing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image given by URL, resource id or bitmap. */
public class UMImage {
    final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }
}
