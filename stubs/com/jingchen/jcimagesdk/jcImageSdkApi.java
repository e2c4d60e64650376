// Stands in for the jcimagesdk native image library (a vendor .so that no registry serves).
package com.jingchen.jcimagesdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Image steps of the print path. Images travel as Base64 text (as bytes) of an encoded picture;
 * results are Base64 PNG, except thresholdImageProcess with returnBase64 false, which gives packed
 * 1-bpp rows of ceil(width / 8) bytes, leftmost pixel in the high bit, 1 = black. A picture that
 * can't be decoded gives null. The scale (1.0) and dots-per-mm arguments leave pixels unchanged.
 */
public class jcImageSdkApi {

    /** Paints the given top/left/bottom/right bands white; the size stays. */
    public static byte[] imageMarginPro(String base64, int top, int left, int bottom, int right) {
        Bitmap image = decode(base64);
        if (image == null) {
            return null;
        }
        Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        int w = out.getWidth(), h = out.getHeight();
        canvas.drawRect(0, 0, w, Math.max(0, top), white);
        canvas.drawRect(0, h - Math.max(0, bottom), w, h, white);
        canvas.drawRect(0, 0, Math.max(0, left), h, white);
        canvas.drawRect(w - Math.max(0, right), 0, w, h, white);
        return encode(out);
    }

    /** Cuts the given number of pixels off each side. */
    public static byte[] imageCrop(String base64, int top, int left, int bottom, int right) {
        Bitmap image = decode(base64);
        if (image == null) {
            return null;
        }
        int w = image.getWidth() - left - right, h = image.getHeight() - top - bottom;
        if (top < 0 || left < 0 || bottom < 0 || right < 0 || w <= 0 || h <= 0) {
            return null;
        }
        return encode(Bitmap.createBitmap(image, left, top, w, h));
    }

    public static byte[] thresholdImageProcess(String base64, boolean dither, double scale, int threshold, int dotsPerMm, boolean returnBase64) {
        Bitmap image = decode(base64);
        if (image == null) {
            return null;
        }
        boolean[][] black = threshold(image, dither, threshold);
        return returnBase64 ? encode(toBitmap(black)) : pack(black);
    }

    public static byte[] thresholdImageData(String base64, boolean dither, double scale, int threshold, int dpi) {
        Bitmap image = decode(base64);
        return image == null ? null : encode(toBitmap(threshold(image, dither, threshold)));
    }

    /** Gray 0.3 R + 0.59 G + 0.11 B below threshold is black; dither spreads the error (Floyd-Steinberg). */
    private static boolean[][] threshold(Bitmap image, boolean dither, int threshold) {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] gray = new float[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            gray[i] = Color.alpha(p) < 128 ? 255 : 0.3f * Color.red(p) + 0.59f * Color.green(p) + 0.11f * Color.blue(p);
        }
        boolean[][] black = new boolean[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float g = gray[y * w + x];
                black[y][x] = g < threshold;
                if (dither) {
                    float error = g - (black[y][x] ? 0 : 255);
                    spread(gray, w, h, x + 1, y, error * 7 / 16);
                    spread(gray, w, h, x - 1, y + 1, error * 3 / 16);
                    spread(gray, w, h, x, y + 1, error * 5 / 16);
                    spread(gray, w, h, x + 1, y + 1, error / 16);
                }
            }
        }
        return black;
    }

    private static void spread(float[] gray, int w, int h, int x, int y, float error) {
        if (x >= 0 && x < w && y < h) {
            gray[y * w + x] += error;
        }
    }

    private static byte[] pack(boolean[][] black) {
        int h = black.length, w = h == 0 ? 0 : black[0].length, rowBytes = (w + 7) / 8;
        byte[] rows = new byte[rowBytes * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (black[y][x]) {
                    rows[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return rows;
    }

    private static Bitmap toBitmap(boolean[][] black) {
        int h = black.length, w = black[0].length;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = black[y][x] ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encode(out.toByteArray(), Base64.DEFAULT);
    }
}
