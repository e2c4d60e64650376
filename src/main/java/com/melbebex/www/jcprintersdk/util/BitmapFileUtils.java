/*
 * Prepares bitmaps for the printer by passing them, as Base64 text, through native jcImageSdkApi
 * calls and decoding the Base64 result back into a Bitmap. processingPictures thresholds the image
 * and then adds margins. getTrimmingData adds margins, asks getTrimming how many pixels exceed the
 * printable limit, crops that many from the side chosen by model, and thresholds last through
 * getBitmap. When the final decode yields null, the caller gets back the bitmap it passed in, so a
 * failed step can return an image that was never processed.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.jingchen.jcimagesdk.jcImageSdkApi;

/**
 * 此类用来处理图像（抖色、边距调整、裁切）
 * 此类使用了第三方库 jcImageSdkApi。
 */
public class BitmapFileUtils {
    private static final String TAG = "BitmapFileUtils";

    /**
     * 打印机最大支持距离
     * B11/B50 48mm
     * B3 74mm
     * B3S 72mm
     * B21 48mm
     * P1 56 mm
     * D11 12mm
     */

    public static int CUTTING_POSITION_LEFT = 1;//左边
    /**
     * getTrimmingData and getTrimming compare the model argument against these three values. Any
     * other value leaves the image uncropped, and only CUTTING_POSITION_BOTH_SIDES halves the
     * excess.
     */
    public static int CUTTING_POSITION_RIGHT = 2;//右边
    public static int CUTTING_POSITION_BOTH_SIDES = 3;//两边

    /**
     * Widths in millimetres per printer model, as listed above. getTrimmingData does not read
     * them; it takes its limit through the standard argument.
     */
    public static  int MAX_LABEL_WIDTH_B11_B50 = 48;
    public static  int MAX_LABEL_WIDTH_B3 = 74;
    public static  int MAX_LABEL_WIDTH_B3S = 72;
    public static  int MAX_LABEL_WIDTH_B21 = 48;
    public static  int MAX_LABEL_WIDTH_P1 = 56;
    public static  int MAX_LABEL_WIDTH_D11 = 12;


    /**
     *  图像处理
     @return 处理后的图片，处理失败时返回原图
     */
    public static Bitmap processingPictures (Bitmap printBitmap,
                                             int marginTop,
                                             int marginLeft,
                                             int marginBottom,
                                             int marginRight,
                                             int dpi){
        // Starts as the input, so every failure path below returns the caller's bitmap unchanged.
        Bitmap tempBitmap= printBitmap;
        if(printBitmap == null) {
            return tempBitmap;
        }else{
            //对图片进行处理：抖色
            byte[] strImageData = jcImageSdkApi.thresholdImageData(Base64BitmapUtil.bitmapToBase64(printBitmap), true, 1.0,127, dpi);
            // A null result skips the margin step entirely, and the original bitmap is returned.
            if (strImageData != null){
                String strBase64Data = new String(strImageData);
                //边距调整
                byte[] byteImageBase64 = jcImageSdkApi.imageMarginPro(strBase64Data, marginTop, marginLeft, marginBottom, marginRight);
                // The margin call also returns Base64 text; only here is it decoded into raw image
                // bytes for BitmapFactory.
                byte[] bytesImage= Base64.decode(new String(byteImageBase64), Base64.DEFAULT);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Requests an immutable bitmap, so callers must copy it before drawing on it.
                options.inMutable = false;
                Bitmap processingBitmap = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length,options);
                // If the bytes do not decode, the original bitmap is returned, with neither
                // threshold nor margins applied.
                if (processingBitmap != null){
                    tempBitmap = processingBitmap;
                }
            }
        }
        return tempBitmap;
    }


    /**
     *  获取裁切后图片
     @return 返回处理后的图片
     */
    public static Bitmap getTrimmingData(int orientation,
                                         int width,
                                         int height,
                                         Bitmap printBitmap,
                                         int imagePaddingTrim,
                                         int imagePaddingLeft,
                                         int imagePaddingBottom,
                                         int imagePaddingRight,
                                         int printDensity,
                                         int standard,
                                         int model){
        //图像数据
        Bitmap Data= null;
        //判断数据是否为空
        if(printBitmap==null){
            // Null input gives null output.
            return Data;
        }else{
            //调用边距调整SO库接口
            byte[] panrgrimage = jcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(printBitmap), imagePaddingTrim, imagePaddingLeft, imagePaddingBottom, imagePaddingRight);
            String strData =  new String(panrgrimage);
            //计算旋转后的图像需要裁切的距离
            int m = printDensity*standard ;
            // Uses the width and height arguments together with orientation, not the bitmap's own
            // size. A result of 0 means nothing exceeds m.
            int width_ = getTrimming(orientation, width, height, model, m);

            // No excess, so the padded image goes straight to thresholding without a crop.
            if(width_ == 0){
               return getBitmap(printBitmap,printDensity, strData);
            }else{
                byte[] imagePadding;
                // Right and left modes pass the whole excess as a single crop amount, while
                // both-sides passes it twice. For example, width 400 with m 384 gives 16 on one
                // side, or 8 on each side.
                if(model == CUTTING_POSITION_RIGHT){
                    //裁切
                    imagePadding = jcImageSdkApi.imageCrop(strData, 0, 0, 0, width_);
                }else if(model == CUTTING_POSITION_LEFT){
                    //裁切
                    imagePadding = jcImageSdkApi.imageCrop(strData, 0, width_, 0, 0);
                }
                else if(model == CUTTING_POSITION_BOTH_SIDES){
                    //裁切
                    imagePadding = jcImageSdkApi.imageCrop(strData, 0, width_, 0, width_);
                }else {
                    // An unknown mode behaves like the no-excess case.
                    return getBitmap(printBitmap, printDensity, strData);
                }
                String s_temp = new String(imagePadding);
                return  getBitmap(printBitmap, printDensity, s_temp);
            }
        }
    }

    /**
     * Thresholds the Base64 image in strData at 127 using printDensity, then decodes the Base64
     * result. If the decode gives null, it returns printBitmap, which is the caller's input before
     * margins or cropping.
     */
    private static Bitmap getBitmap(Bitmap printBitmap, int printDensity, String strData) {
        Bitmap tempBitmap;
        //抖色
        byte[] trueTimage = jcImageSdkApi.thresholdImageProcess(strData, false, 1.0,127,printDensity,true);
        //转化
        Bitmap PrinterBitmap = Base64BitmapUtil.base64ToBitmap(new String(trueTimage));
        if(PrinterBitmap == null){
            tempBitmap = printBitmap;
        }else{
            tempBitmap = PrinterBitmap;
        }
        return tempBitmap;
    }

    /**
     * 计算裁切距离
     * @param orientation 图片旋转的角度
     * @param width 图片的宽
     * @param height 图片的高
     * @param model 图片的裁切模式（CUTTING_POSITION_LEFT，CUTTING_POSITION_RIGHT，CUTTING_POSITION_BOTH_SIDES）
     * @param m 打印机支持的最大距离
     * @return 距离
     */
    private static int getTrimming(int orientation, int width, int height, int model, int m) {
        // Stays 0 whenever the measured side fits within m.
        int Data= 0;
        // Both-sides mode splits the excess between the two sides, e.g. width 400 and m 384 give 8
        // per side. Integer division drops an odd pixel, and a width at or below m gives 0.
        if(model == CUTTING_POSITION_BOTH_SIDES) {
            // At 90 or 270 degrees the height argument is compared against m; any other angle
            // compares the width.
            if(orientation !=90 && orientation !=270){
                if(width > m ){
                    Data = (width - m)/2;
                }
            }else{
                if(height > m ){
                    Data = (height - m)/2;
                }
            }
        }else{
            // One-sided modes remove the whole excess, for example width 400 and m 384 give 16;
            // the caller decides which side is cut.
            if(orientation !=90 && orientation !=270){
                if(width > m ){
                    Data = width - m;
                }
            }else{
                if(height > m ){
                    Data = height - m;
                }
            }
        }
        return Data;
    }


}
