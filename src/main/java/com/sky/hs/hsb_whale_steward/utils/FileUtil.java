package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files on external storage: gallery pictures, small text files (device id) and caches.
 */
public class FileUtil {

    /**
     * Writes bmp as DCIM + fileName + ".jpg" (fileName like "/Camera/123"). A file that cannot be
     * written throws an unchecked exception, so the caller can tell the user.
     */
    public static void saveBitmapToGallery(Bitmap bmp, String fileName) {
        if (bmp == null) {
            return;
        }
        String dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File file = new File(dcim + (fileName.startsWith(File.separator) ? "" : File.separator) + fileName + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("not written: " + file);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A copy of bmp with text written at its top left; null when bmp is null. */
    public static Bitmap drawText2Bitmap(String text, Bitmap bmp, Context context) {
        if (bmp == null) {
            return null;
        }
        Bitmap result = bmp.copy(Bitmap.Config.ARGB_8888, true);
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(14 * density);
        new Canvas(result).drawText(text == null ? "" : text, 10 * density, 24 * density, paint);
        return result;
    }

    /** Tells the media scanner about a new file so the gallery shows it. */
    public static void scanFile(Context context, String filePath) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }

    /** Content of the named file on external storage, or "" when it is missing or unreadable. */
    public static String read(String fileName) {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static void save(String fileName, String content) {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        try {
            Files.write(file.toPath(), (content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir(), false);
        delete(context.getExternalCacheDir(), false);
    }

    public static void deleteCacheFile(String dirPath, String name) {
        delete(new File(dirPath, name), true);
    }

    private static void delete(File file, boolean self) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
