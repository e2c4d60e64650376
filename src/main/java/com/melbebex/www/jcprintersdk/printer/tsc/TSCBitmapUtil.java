/*
 * Turns a grayscale-processed Bitmap into a one-bit-per-pixel raster for TSC printing.
 * processingBitmapData walks the rows and calls getGrayPointLine on each one. That method
 * thresholds every pixel against the shared static boundary and packs the row through ByteUtil.
 * The packed rows are joined in order and closed with CR LF. setBoundAries affects every later
 * conversion, because the boundary is one static field.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

public class TSCBitmapUtil {

    /**
     * Pixels whose weighted gray value is below this become 0; all the others become 1.
     */
    private static int sBoundAries = 127;//默认的灰度边界值

    /**
     * 设置图片灰度值边界值
     *
     * @param boundAries 灰度边界值
     */
    public static void setBoundAries(int boundAries) {
        sBoundAries = boundAries;
    }

    /**
     * 转换图片数据
     *
     * @param bitmap 图片（经过灰度处理）
     * @param w      bitamp对象的宽度
     * @param h      bitamp对象的高度
     * @return byte[]
     */
    public static byte[] processingBitmapData(Bitmap bitmap, int w, int h) {

        // Bytes per row, rounded up: w = 100 gives 12 + 1 = 13.
        int width = w / 8 + (w % 8 == 0 ? 0 : 1);
        byte[] bitmapData = new byte[((width) * h) + 2];//多的两个字节是回车换行

        for (int i = 0; i < h; i++) {
            byte[] pointBytes = getGrayPointLine(bitmap, w, i);
            // Only width bytes of each packed row are copied, so the row returned must hold at
            // least that many bytes.
            System.arraycopy(pointBytes, 0, bitmapData, (i) * width, width);
        }
        // With w = 100 and h = 2, the CR and LF land at indexes 26 and 27.
        bitmapData[((width) * h)] = 0x0d;
        bitmapData[((width) * h) + 1] = 0x0a;
        return bitmapData;
    }

    /**
     * 获取一行点数据
     *
     * @param bitmap “灰度化”处理的bitmap
     * @param w      bitmap的宽度
     * @param h      所在行
     * @return 该行的点数据
     */
    private static byte[] getGrayPointLine(Bitmap bitmap, int w, int h) {
        //获取每个灰度值字节
        byte[] temp = new byte[w];
        //获取bitmap一行的像素点
        int[] pixels = new int[w];
        //获取一行像素点信息
        bitmap.getPixels(pixels, 0, w, 0, h, w, 1);
        //转换成灰度值，设置点
        for (int j = 0; j < w; j++) {
            //取出像素点
            int grey = pixels[j];
            //按加权公式计算该点的灰度值
            int colorValue = (short) (int) (((grey & 0x00FF0000) >> 16) * 0.3F + ((grey & 0x0000FF00) >> 8) * 0.59F + (grey & 0x000000FF) * 0.11F);
            //如果小于灰度边界值则设置成0，否则就设置成1
            if (colorValue < sBoundAries) {
                temp[j] = 0;
            } else {
                temp[j] = 1;
            }
        }
        List<Integer> pointInteger = ByteUtil.getString(temp);

        int size = pointInteger.size();
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (ByteUtil.int2ByteArray(pointInteger.get(i)))[3];
        }
        return data;
    }

}
