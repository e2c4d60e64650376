/*
 * Holds two independent helpers: one shrinks a bitmap by re-encoding it as JPEG and decoding it
 * with a sample size, the other renders any drawable into a bitmap.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap scaling and conversion.
 */
public class BitMapUtil {
    /** Re-decodes the bitmap with the largest power-of-two sample size that keeps it at least reqWidth x reqHeight. */
    public static Bitmap decodeSampleBitmapFromBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] data = out.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (bitmap.getWidth() / (sample * 2) >= reqWidth && bitmap.getHeight() / (sample * 2) >= reqHeight) sample *= 2;
        options.inSampleSize = sample;
        Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // If the decode fails, the input bitmap is returned unchanged.
        return result == null ? bitmap : result;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned, not a copy.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1 and become 1x1 bitmaps.
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
