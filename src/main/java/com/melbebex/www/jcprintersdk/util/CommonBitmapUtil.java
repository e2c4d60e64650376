/*
 * Image helpers for thresholding, scaling and saving. getThreshValue returns the fixed level 127.
 * getHistogram and getThreshold together compute a level from pixel data: the first counts
 * red-channel values, and the second chooses the split with the lowest weighted variance inside
 * the two groups. resizeImage scales through a Matrix with filtering, the flex pair scales by
 * copying the nearest source pixel, and saveBitmap writes a JPEG to a fixed file path.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图像工具类（阈值、缩放、保存）
 */

public class CommonBitmapUtil {

    /**
     * Ignores all three arguments and returns 127.
     */
    public static int getThreshValue(Bitmap bm, int w, int h){
        int thresholdBg = 127;
        return thresholdBg;
    }

    /**
     * Tries each level i from 0 to 255, with levels below i as one group and levels from i upward
     * as the other. It sums each group's variance weighted by that group's share of all pixels,
     * and an empty group contributes 0 through the near-zero checks.
     */
    private static int getThreshold(int width, int height, int histogram[]) {
        double total = width * height;
        double[] variance = new double[256];
        for ( int i = 0; i < (variance.length); i ++ ) {
            double w0 = 0; double average0 = 0; double variance0 = 0;
            double w1 = 0; double average1 = 0; double variance1 = 0;
            for ( int k = 0; k < i; k ++ ) {
                w0 += histogram[k];
                average0 += (histogram[k] * k);
            }
            double p0 = w0 / total;
            if ( w0 - 0.0 < 0.000001f)
                average0 = 0.0;
            else
                average0 /= w0;

            for ( int k = 0; k < i; k ++ ) {
                variance0 += Math.pow( ( k - average0 ), 2 ) * histogram[k];
            }
            if ( w0 - 0.0 < 0.000001f )
                variance0 = 0.0;
            else
                variance0 /= w0;
            for ( int k = i; k< histogram.length; k ++ ) {
                w1 += histogram[k];
                average1 += (histogram[k] * k);
            }
            double p1 = w1 / total;
            if ( w1 - 0.0 < 0.000001f )
                average1 = 0.0;
            else
                average1 /= w1;
            for ( int k = i; k < histogram.length; k ++ ) {
                variance1 += Math.pow( ( k - average1 ), 2 ) * histogram[k];
            }
            if ( w1 - 0.0 < 0.000001f )
                variance1 = 0;
            else
                variance1 /= w1;

            variance[i] = p0*variance0 + p1*variance1;
        }

        double fMinValue = 0;
        int n = 0;

        fMinValue = variance[0];

        // The strict comparison keeps the first minimum. With 50 pixels at level 10 and 50 at
        // level 200, every i from 11 to 200 scores 0, so 11 is returned.
        for (int m = 1; m < variance.length; m ++) {
            if (fMinValue > variance[m]) {
                fMinValue = variance[m];
                n = m;
            }
        }

        return n;
    }

    private static int[] getHistogram(int width, int height, int inPixels[]) {
        int histogram[] = new int[256];
        for ( int row = 0; row < height; row++ ) {
            for (int col = 0; col < width; col++) {
                int index = (row * width+col);
                // Reads bits 16 to 23 of each ARGB pixel, which is the red channel. inPixels must
                // hold at least width*height entries in row order.
                int histogramRed = (inPixels[index] & 0x00ff0000)>>16;
                histogram[histogramRed] ++;
            }
        }
        return histogram;
    }

    /**
     * 重置图片大小
     * @param bitmap 图片的bitmap
     * @param newWidth 宽
     * @param newHeight 高
     * @return 缩放后的图片
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        // Scale factors are target size over source size, so 200x100 resized to 400x50 gives 2.0
        // and 0.5.
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    /**
     * Writes mBitmap as a JPEG at quality 100 to a fixed path, replacing any file already there.
     * An IOException is printed and not rethrown, so the caller cannot tell whether the save
     * worked.
     */
    public static void saveBitmap(Bitmap mBitmap) {
        File filePic;
        try {
            filePic = new File("/sdcard/123.jpg");
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 按目标宽高进行缩放
     * @param bitmap 图片
     * @param dstWidth 目标宽
     * @param dsrHeight 目标高
     * @return 图片
     */
    public static Bitmap flex(Bitmap bitmap, int dstWidth, int dsrHeight) {
        // Converts the target size into scale factors for the private flex; for example, 100 to
        // 300 pixels wide gives 3.0.
        float xScale = dstWidth / (float) bitmap.getWidth();
        float yScale = dsrHeight /(float) bitmap.getHeight();
        return flex(bitmap, xScale, yScale);
    }

    /**按合适宽度进行量化缩放
     * @param bitmap 图片
     * @param xScale 横向缩放度
     * @param yScale 纵向缩放度
     * @return 缩放后的图像
     */
    private static Bitmap flex(Bitmap bitmap, float xScale, float yScale) {

        // A zero or negative scale returns null instead of a bitmap.
        if (xScale <= 0 || yScale <= 0) {
            return null;
        }

        float sx = 1.0f / xScale; //xScale越小，x轴拉伸的越厉害
        float sy = 1.0f / yScale; //同理
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        // Output size is the source size times the scale, truncated toward zero.
        int dstW = (int)(srcW * xScale);
        int dstH = (int)(srcH * yScale);

        int[] srcBuf = new int[srcW * srcH];
        bitmap.getPixels(srcBuf, 0, srcW, 0,0, srcW, srcH);
        int[] dstBuf = new int[dstW * dstH];

        for (int dstY = 0; dstY < dstH; dstY ++) {
            for (int dstX = 0; dstX < dstW; dstX ++) {
                // Nearest-neighbour lookup: each output pixel copies the source pixel at its own
                // coordinate divided by the scale, rounded down. A 4-pixel row scaled by 2 reads
                // source columns 0,0,1,1,2,2,3,3.
                int srcX = (int) (sx * dstX);
                int srcY = (int) (sy * dstY);
                int srcPos = srcY * srcW + srcX;
                int dstPos = dstY * dstW + dstX;
                dstBuf[dstPos] = srcBuf[srcPos];
            }
        }
        // The result is a new ARGB_8888 bitmap; the input bitmap is only read.
        Bitmap dstBitmap = Bitmap.createBitmap(dstW, dstH, Bitmap.Config.ARGB_8888);
        dstBitmap.setPixels(dstBuf, 0, dstW, 0, 0, dstW, dstH);

        return dstBitmap;
    }

}
