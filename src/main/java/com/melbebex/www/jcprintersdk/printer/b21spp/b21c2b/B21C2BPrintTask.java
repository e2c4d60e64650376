/*
 * Supplies a single shared print task for this model that changes two steps of the inherited B21
 * print flow: the page size it sends and how a label bitmap becomes print bytes. The bitmap passes
 * through margin trimming, an optional rotation crop and thresholding, and each stage takes the
 * previous stage's bytes as text.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.jingchen.jcimagesdk.jcImageSdkApi;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Describe:B21C2B print task
 */
public class B21C2BPrintTask extends B21PrintTask {
    /**
     * Volatile so that, under the double-checked locking below, a thread that sees this field as
     * non-null also sees a fully built instance.
     */
    private static volatile B21C2BPrintTask sB21C2BPrintTask;

    public static B21PrintTask getInstance() {
        if (sB21C2BPrintTask == null) {
            synchronized (B21C2BPrintTask.class) {
                if (sB21C2BPrintTask == null) {
                    sB21C2BPrintTask = new B21C2BPrintTask();
                }
            }
        }
        return sB21C2BPrintTask;
    }

    /**
     * A width of 400 is sent as 384 and a width of 300 is sent unchanged; the height is never
     * altered.
     */
    @Override
    protected int sendPageHeightAndPageWidth(final int mLabelHeight, final int mWidth, OutputStream out, InputStream in, PrintCallback printCallBack) {
        // page width is capped at 384
        return DataSend.sendPageHeightWidth(mLabelHeight,  mWidth > 384 ? 384 : mWidth, out, in, printCallBack);
    }

    @Override
    protected byte[] getTrimmingData(int angle, int topRange, int leftMargin, int bottomRange, int rightMargin, Bitmap mBitmap,boolean isBase64) {
        byte[] printData;
        printData = jcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(mBitmap), topRange, leftMargin, bottomRange, rightMargin);
        if (printData == null) {
            return null;
        }
        // Integer halving: a crop of 7 gives 3 for each of the two cropped sides, and a crop of 1
        // gives 0, which skips the crop step.
        int rotateCroppingNumber = calculateCrop(angle) / 2;
        if (rotateCroppingNumber != 0) {
            printData = jcImageSdkApi.imageCrop(new String(printData), 0, rotateCroppingNumber, 0, rotateCroppingNumber);
            if (printData == null) {
                return null;
            }
        }
        return jcImageSdkApi.thresholdImageProcess(new String(printData), false, 1.0, 127, 8,isBase64);
    }
}
