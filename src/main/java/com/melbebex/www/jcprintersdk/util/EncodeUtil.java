/*
 * Renders QR codes and one-dimensional barcodes into ARGB bitmaps, with black modules on a
 * transparent background, using ZXing writers. createQrCode encodes the text, copies the matrix
 * into pixels, may resize the result, and can overlay a centred logo through addLogo.
 * createBarcode formats the content and measures the symbol's width at one pixel per module. It
 * encodes at a whole multiple of that width and squeezes the result back when the requested width
 * is not a multiple. It then passes the bitmap and the display text, completed by
 * processingContent, to showContent, which places the text below or above the bars. The two
 * standard-width methods report minimal module widths; every method is static and no state is kept
 * between calls.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodeUtil {

    /**
     * Type codes that callers pass as `type`. createBarcode and getBarCodeStandardWidth switch on
     * these, and any other value is handled as Code 128.
     */
    private static final int CODE_128 = 20;
    private static final int UPC_A = 21;
    private static final int UPC_E = 22;
    private static final int EAN_13 = 23;
    private static final int EAN_8 = 24;
    private static final int CODE_39 = 25;
    private static final int CODE_93 = 26;
    private static final int CODABAR = 27;
    private static final int ITF = 28;

    /**
     * Content lengths that lack only the trailing check digit. processingContent appends a check
     * digit to the displayed text only when the length equals one of these exactly, e.g. 12 digits
     * for EAN-13.
     */
    private static final int UPC_A_NEED_FILL_LENGTH = 11;
    private static final int UPC_E_NEED_FILL_LENGTH = 7;
    private static final int EAN_13_NEED_FILL_LENGTH = 12;
    private static final int EAN_8_NEED_FILL_LENGTH = 7;


    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param url       传入的url
     * @param widthPix  二维码的宽和高
     */
    public static Bitmap createQrCode(String url, int widthPix, Bitmap logoBm) {
        // Only WriterException is caught here, and it yields null, as null or empty input does.
        try {
            // 判断内容合法性
            if (url == null || "".equals(url)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap(3);
            // 二维码中的字符编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 二维码的容错等级

            // L水平 7%的字码可被修正
            // M水平 15%的字码可被修正
            // Q水平 25%的字码可被修正
            // H水平 30%的字码可被修正
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            // Margin 0 stops ZXing from adding a quiet zone, so the dark modules reach the bitmap
            // edges.
            hints.put(EncodeHintType.MARGIN, 0);
            // 设置二维码的宽度和高度
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, widthPix, hints);
            int generateQrCodeWidth = bitMatrix.getWidth();
            int generateQrCodeHeight = bitMatrix.getHeight();
            // Array entries start at 0, which is fully transparent, so only dark modules are
            // written and light modules stay see-through rather than white.
            int[] pixels = new int[generateQrCodeWidth * generateQrCodeHeight];
            for (int y = 0; y < generateQrCodeHeight; y++) {
                for (int x = 0; x < generateQrCodeWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // 设置二维码颜色
                        pixels[y * generateQrCodeWidth + x] = 0xff000000;
                    }
                }
            }

            Bitmap needGenerateBarcode = Bitmap.createBitmap(generateQrCodeWidth, generateQrCodeHeight, Bitmap.Config.ARGB_8888);
            needGenerateBarcode.setPixels(pixels, 0, generateQrCodeWidth, 0, 0, generateQrCodeWidth, generateQrCodeHeight);

            // When the requested width exceeds the matrix width, the bitmap goes through
            // CommonBitmapUtil.flex with widthPix for both sides. In either branch, a non-null
            // logo replaces the result with the new bitmap that addLogo returns.
            if (widthPix > generateQrCodeWidth) {
                needGenerateBarcode = CommonBitmapUtil.flex(needGenerateBarcode, widthPix, widthPix);

                if (logoBm != null) return addLogo(needGenerateBarcode, logoBm);
            } else {
                if (logoBm != null) return addLogo(needGenerateBarcode, logoBm);
            }
            return needGenerateBarcode;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the side of the smallest QR matrix for url. With width and height 0, ZXing draws one
     * pixel per module, and with margin 0 that side equals the module count. This uses level H, so
     * for the same text the figure can be larger than the level-L code that createQrCode draws.
     * Null or empty input, or a WriterException, gives 0.
     */
    public static int getQrCodeStandardWidth(String url) {
        try {
            // 判断内容合法性
            if (url != null && !TextUtils.isEmpty(url)) {
                Map<EncodeHintType, Object> hints = new HashMap<>(3);
                // 二维码中的字符编码
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // 二维码的容错等级
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 0);
                // 设置二维码的宽度和高度
                BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0, hints);
                return bitMatrix.getWidth();
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A null or zero-size source gives null. A null or zero-size logo returns the source
        // unchanged.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }

        // logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0f / 5.0f / logoWidth;
        // scaleFactor makes the logo one fifth of the code's width: a 200 px code and a 100 px
        // logo give 200 / 5 / 100 = 0.4, so the logo is drawn 40 px wide.
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        // Any drawing failure returns null instead of a partly drawn bitmap.
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // The scale is taken about the centre, which stays fixed. Drawing the logo at its
            // unscaled centred offset therefore keeps it centred after scaling.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }


    /**
     * @param content           内容
     * @param type              code类型
     * @param datumLineHeight   基准线距离底部的距离
     * @param heightPix         条形码的总高,如果显示字符可以大于0
     * @param fontSize          字体大小，如果比0大就显示字符
     * @param isShowPromptText  辅助文字与条码位置
     */
    public static Bitmap createBarcode(String content, int type, int widthPix, int heightPix, int fontSize, int datumLineHeight, int isShowPromptText) {
        // Passes empty assist text, so showContent prints the processed barcode content when
        // fontSize is above 0.
        return createBarcode(content, "", type, widthPix, heightPix, fontSize, datumLineHeight, isShowPromptText);
    }

    /**
     * True only when the target is wider than the symbol's minimal width and not a whole multiple
     * of it, e.g. 300 against 95 (remainder 15). Targets of 190, or any width up to 95, give false
     * and are encoded at the width requested.
     */
    private static boolean isNotMultiplesOfStandardWidth(int targetBarcodeWidth, int standardWidth) {
        return targetBarcodeWidth > standardWidth && targetBarcodeWidth % standardWidth != 0;
    }

    /**
     * Rounds up to the next multiple of the minimal width: (300 / 95 + 1) * 95 = 4 * 95 = 380. It
     * is only called when the target is not already a multiple, so the +1 never adds a whole extra
     * step.
     */
    private static int getNeedGenerateBarcodeWidth(int targetBarcodeWidth, int standardWidth) {
        return (targetBarcodeWidth / standardWidth + 1) * standardWidth;
    }

    /**
     * 生成条形码
     * @param widthPix  条形码的宽
     * @param heightPix 条形码的总高,如果显示字符可以大于0
     * @param fontSize  字体大小，如果比0大就显示字符
     * @param datumLineHeight     基准线距离底部的距离
     */
    public static Bitmap createBarcode(String content, String assistContent, int type, int widthPix, int heightPix, int fontSize, int datumLineHeight, int isShowPromptText) {
        // Only WriterException is turned into null here; other exceptions thrown by the writers
        // reach the caller.
        try {
            // Content is reformatted by BarCodeUtil.barcodeContentFormat before it is measured,
            // encoded and shown, so every later step sees the formatted text.
            content = BarCodeUtil.barcodeContentFormat(type, content);
            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap(3);
            hints.put(EncodeHintType.CHARACTER_SET, "uft-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            // 开始生成
            if (heightPix == 0 || widthPix == 0) {
                return null;
            }

            Bitmap needGenerateBarcode;
            BitMatrix bitMatrix;
            float barCodeHeight;
            boolean isNeedScale = false;

            // Mode 2 shows no text, so the bars take the full height. Otherwise datumLineHeight
            // rows are kept for text: heightPix 100 with datumLineHeight 20 leaves 80 rows of
            // bars.
            if (isShowPromptText == 2) { //如果不需要显示文字
                barCodeHeight = heightPix;
            } else {
                barCodeHeight = heightPix - datumLineHeight;
            }

            // If datumLineHeight is as tall as the image or taller, the bars fall back to the full
            // height instead of a zero or negative size.
            if (barCodeHeight <= 0) {
                barCodeHeight = heightPix;
            }

            switch (type) {
                case CODE_128: {
                    // The writer's boolean array holds one entry per module, so its length is the
                    // symbol's width at one pixel per module. Each case below follows this same
                    // pattern with its own writer.
                    int standardWidth = new Code128Writer().encode(content).length;

                    // ZXing widens bars only by a whole-number factor and pads the remainder. A
                    // width that is not a multiple is therefore encoded at the next multiple up
                    // and squeezed back to widthPix later (isNeedScale).
                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) {
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128,
                                getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(
                                content, BarcodeFormat.CODE_128, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }
                case ITF: {
                    int standardWidth = new ITFWriter().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) {
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.ITF,
                                getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(
                                content, BarcodeFormat.ITF, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }

                case UPC_A: {
                    // UPC-A is measured as EAN-13 with a leading 0, since both have the same
                    // module count, but it is then encoded with the UPC_A format.
                    int standardWidth = new EAN13Writer().encode("0" + content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) {
                        isNeedScale = true;
                        int widthTemp = getNeedGenerateBarcodeWidth(widthPix, standardWidth);
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.UPC_A,
                                widthTemp, (int) barCodeHeight, hints);
                    } else { //通过余数判断是否为正常长度内的条码
                        // This branch encodes heightPix rows, but the pixel copy below reads only
                        // the first barCodeHeight rows.
                        bitMatrix = new MultiFormatWriter().encode(
                                content, BarcodeFormat.UPC_A, widthPix, heightPix, hints);
                    }

                    break;
                }
                case UPC_E: {
                    int standardWidth = new UPCEWriter().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) {
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.UPC_E, getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);

                    } else { //通过余数判断是否为正常长度内的条码
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.UPC_E, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }

                case EAN_13: {
                    int standardWidth = new EAN13Writer().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) { //通过余数判断是否为正常长度内的条码
                        isNeedScale = true;
                        // EAN-13 is encoded with heightPix rows in both branches; the pixel copy
                        // below still reads only barCodeHeight rows.
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.EAN_13, getNeedGenerateBarcodeWidth(widthPix, standardWidth), heightPix, hints);

                    } else {
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.EAN_13, widthPix, heightPix, hints);
                    }

                    break;
                }
                case EAN_8: {
                    int standardWidth = new EAN8Writer().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) { //通过余数判断是否为正常长度内的条码
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.EAN_8, getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.EAN_8, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }
                case CODE_39: {
                    int standardWidth = new Code39Writer().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) { //通过余数判断是否为正常长度内的条码
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_39, getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_39, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }
                case CODE_93: {
                    int standardWidth = new Code93Writer().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) { //通过余数判断是否为正常长度内的条码
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_93, getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_93, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }
                case CODABAR: {
                    int standardWidth = new CodaBarWriter().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) { //通过余数判断是否为正常长度内的条码
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODABAR, getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODABAR, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
                }

                // Any unrecognised type code is drawn as Code 128.
                default:
                    int standardWidth = new Code128Writer().encode(content).length;

                    if (isNotMultiplesOfStandardWidth(widthPix, standardWidth)) {
                        isNeedScale = true;
                        bitMatrix = new MultiFormatWriter().encode(
                                content, BarcodeFormat.CODE_128, getNeedGenerateBarcodeWidth(widthPix, standardWidth), (int) barCodeHeight, hints);
                    } else {
                        bitMatrix = new MultiFormatWriter().encode(
                                content, BarcodeFormat.CODE_128, widthPix, (int) barCodeHeight, hints);
                    }
                    break;
            }
            int generateBarcodeWidth = 0;
            if (bitMatrix != null) {
                generateBarcodeWidth = bitMatrix.getWidth();
            }

            // Holds one int per pixel, barCodeHeight rows tall. Entries that are not set stay 0,
            // which is transparent.
            int[] pixels = new int[generateBarcodeWidth * (int) barCodeHeight];

            for (int y = 0; y < (int) barCodeHeight; y++) {
                for (int x = 0; x < generateBarcodeWidth; x++) {
                    if (bitMatrix == null) {
                        return null;
                    }
                    if (bitMatrix.get(x, y)) {
                        pixels[y * generateBarcodeWidth + x] = 0xff000000;
                    }
                }
            }

            needGenerateBarcode = Bitmap.createBitmap(generateBarcodeWidth, (int) barCodeHeight, Bitmap.Config.ARGB_8888);
            needGenerateBarcode.setPixels(pixels, 0, generateBarcodeWidth, 0, 0, generateBarcodeWidth, (int) barCodeHeight);

            //生成宽度不是标准宽度整数倍时，按目标宽度横向缩放
            if (isNeedScale) {
                Matrix matrix = new Matrix();
                float scaleX = (float) widthPix / (float) generateBarcodeWidth;
                matrix.postScale(scaleX, 1f);
                needGenerateBarcode = Bitmap.createBitmap(needGenerateBarcode, 0, 0, generateBarcodeWidth, (int) barCodeHeight, matrix, true);

                // processingContent runs after encoding, so the check digit or Codabar start and
                // stop letters it adds change only the displayed text, not the bars.
                int contentLength = content.length();
                content = processingContent(content, type, contentLength);

                // With fontSize 0 or less, no text step runs and the bare bars are returned
                // barCodeHeight tall rather than heightPix tall.
                if (fontSize > 0) {
                    // Non-blank assistContent replaces the content as the printed text.
                    // showContent returns null for empty text, and that null is returned from
                    // here.
                    if (assistContent == null || "".equals(assistContent.trim())) { //没有辅助文字时显示条码内容
                        needGenerateBarcode = showContent(type, needGenerateBarcode, content, heightPix, fontSize, datumLineHeight, isShowPromptText);
                    } else {
                        needGenerateBarcode = showContent(type, needGenerateBarcode, assistContent, heightPix, fontSize, datumLineHeight, isShowPromptText);
                    }
                }
            } else {
                // Applies the same text handling as the scaled branch, but to the unscaled bitmap.
                int contentLength = content.length();
                content = processingContent(content, type, contentLength);
                if (fontSize > 0) {
                    if (assistContent == null || "".equals(assistContent.trim())) { //没有辅助文字时显示条码内容
                        needGenerateBarcode = showContent(type, needGenerateBarcode, content, heightPix, fontSize, datumLineHeight, isShowPromptText);
                    } else {
                        needGenerateBarcode = showContent(type, needGenerateBarcode, assistContent, heightPix, fontSize, datumLineHeight, isShowPromptText);
                    }
                }
            }

            return needGenerateBarcode;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * 判断条形码生成数据是否需要补全，如ean13/ean8/upc_a/upc_e 字符个数不足时补全校验位，codabar补全起止符，此方法返回添加后的数据
     */
    private static String processingContent(String content, int type, int contentLength) {
        // Example: EAN-13 content of exactly 12 digits gets the digit from
        // BarCodeUtil.getCheckNumber appended, making 13. Content of 13 digits, or any other
        // length, is returned as it is.
        if (type == UPC_A && contentLength == UPC_A_NEED_FILL_LENGTH) { //UPC_A 接收11位编码时，自动补全最后一位的校验位
            content += BarCodeUtil.getCheckNumber(type, content);
        } else if (type == UPC_E && contentLength == UPC_E_NEED_FILL_LENGTH) { //UPC_E 接收7位编码时，自动补全最后一位的校验位
            content += BarCodeUtil.getCheckNumber(type, content);
        } else if (type == EAN_13 && contentLength == EAN_13_NEED_FILL_LENGTH) { //EAN_13 接收12位编码时，自动补全最后一位的校验位
            content += BarCodeUtil.getCheckNumber(type, content);
        } else if (type == EAN_8 && contentLength == EAN_8_NEED_FILL_LENGTH) { //EAN_8 接收7位编码时，自动补全最后一位的校验位
            content += BarCodeUtil.getCheckNumber(type, content);
        } else if (type == CODE_39) {

        } else if (type == CODABAR) {
            //判断可否匹配至少两位，这里也可以不区分E N T *开头，直接采用ABCD判断也可以，
            //下面有针对于依照E，N，T，*开头特殊操作的过程，这里进行替换
            String codeBarHeadRex = "[ABCDTN*E]";
            // Codabar text is wrapped in start and stop letters. A single character "5" becomes
            // "A5A". "T123T", "N123N", "*123*" and "E123E" become "A123A", "B123B", "C123C" and
            // "D123D". Ends that already match as A–D, such as "A123A", are kept. Anything else,
            // e.g. "123", gets "A" added at both ends.
            int length = content.length();
            if (length == 1) {
                content = "A" + content + "A";
            } else {
                String headStr = content.substring(0, 1);
                String endStr = content.substring(length - 1, length);

                if (headStr.equals(endStr) && headStr.matches(codeBarHeadRex)) { //最前面的字符等于最后面的字符，并且匹配起止符
                    if (headStr.equals("T")) {
                        content = content.substring(1, length - 1);
                        content = "A" + content + "A";
                    } else if (headStr.equals("N")) {
                        content = content.substring(1, length - 1);
                        content = "B" + content + "B";
                    } else if (headStr.equals("*")) {
                        content = content.substring(1, length - 1);
                        content = "C" + content + "C";
                    } else if (headStr.equals("E")) {
                        content = content.substring(1, length - 1);
                        content = "D" + content + "D";
                    }
                } else {
                    content = "A" + content + "A";
                }
            }
        }
        return content;
    }

    /**
     * Measures with the same switch as createBarcode, one module per pixel, but on the content as
     * given, without BarCodeUtil.barcodeContentFormat. Null or empty content gives 0, and unknown
     * type codes are measured as Code 128.
     */
    public static int getBarCodeStandardWidth(String content, int codType) {

        if (content != null && !TextUtils.isEmpty(content)) {
            int standardWidth;
            switch (codType) {
                case UPC_A:
                    standardWidth = new EAN13Writer().encode("0" + content).length;
                    return standardWidth;
                case UPC_E:
                    standardWidth = new UPCEWriter().encode(content).length;
                    return standardWidth;
                case EAN_13:
                    standardWidth = new EAN13Writer().encode(content).length;
                    return standardWidth;
                case EAN_8:
                    standardWidth = new EAN8Writer().encode(content).length;
                    return standardWidth;
                case CODE_39:
                    standardWidth = new Code39Writer().encode(content).length;
                    return standardWidth;

                case CODE_93:
                    standardWidth = new Code93Writer().encode(content).length;
                    return standardWidth;

                case CODABAR:
                    standardWidth = new CodaBarWriter().encode(content).length;
                    return standardWidth;
                case ITF:
                    standardWidth = new ITFWriter().encode(content).length;
                    return standardWidth;
                case CODE_128:
                default:
                    standardWidth = new Code128Writer().encode(content).length;
                    return standardWidth;
            }
        }

        return 0;
    }

    /**
     * Lays out EAN-13 text in three groups: the first digit in a left margin outside the bars,
     * digits 2–7 under the left half and digits 8–13 under the right half. content needs at least
     * 13 characters for the substring calls. Null src or empty content gives null.
     */
    private static Bitmap showEan13Content(Bitmap src, String content, int actualBarcodeWidth, int heightPix, int fontSize, int datumLineHeight) {
        if (TextUtils.isEmpty(content) || src == null) {
            return null;
        }

        Paint paint = new Paint();
        paint.setColor(0xff000000);
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setHinting(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(fontSize);

        int bitmapWidth = src.getWidth();
        // suffixWidth is the left margin that holds the first digit. When actualBarcodeWidth is
        // smaller than the bars, it is set to 100/95 of their width: 190 px bars give 200 and a 10
        // px margin.
        double suffixWidth = actualBarcodeWidth - bitmapWidth;
        if (suffixWidth < 0) {
            actualBarcodeWidth = bitmapWidth * 100 / 95;
            suffixWidth = actualBarcodeWidth - bitmapWidth;
        }

        // These fractions follow the 95 modules of EAN-13: 3 for each outer guard, 42 for the six
        // 7-module digits in each half, and 5 for the centre guard. 84/95 covers both data halves.
        double contentRectWidth = 42.0 / 95 * bitmapWidth;
        double outRectWidth = 3.0 / 95 * bitmapWidth;
        double outContentWidth = 5.0 / 95 * bitmapWidth;

        double midfomtWidth = 84.0 / 95 * bitmapWidth;
        paint.setTextSize(fontSize);
        String preStr = content.substring(0, 1);
        int fontWidth;

        fontWidth = (int) paint.measureText(preStr);
        // Shrinks the font by 1 at a time until the first digit fits in the margin or the size
        // reaches 0.
        while (fontWidth > suffixWidth) {
            if (suffixWidth < 0) {
                break;
            }
            fontSize -= 1;
            if (fontSize > 0) {
                paint.setTextSize(fontSize);
                fontWidth = (int) paint.measureText(preStr);
            } else {
                break;
            }
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;

        // Next, shrinks until the line height (bottom − top) fits in datumLineHeight; a
        // datumLineHeight of 0 or less skips this step.
        while (datumLineHeight > 0 && fontHeight > datumLineHeight) {
            fontSize -= 1;
            if (fontSize > 0) {
                paint.setTextSize(fontSize);
                fontMetrics = paint.getFontMetrics();
                fontHeight = fontMetrics.bottom - fontMetrics.top;
            } else {
                break;
            }
        }

        //再次进行限制，一定不能超出最大的总的宽度
        String centerNumberStr = content.substring(1, content.length() - 1);
        fontWidth = (int) paint.measureText(centerNumberStr);

        // Final limit: the text must not be wider than the two data halves together.
        while (fontWidth > midfomtWidth) {
            if (midfomtWidth < 0) {
                break;
            }
            fontSize -= 1;
            if (fontSize > 0) {
                paint.setTextSize(fontSize);
                fontMetrics = paint.getFontMetrics();
                fontWidth = (int) paint.measureText(content);
            } else {
                break;
            }
        }

        // The baseline sits one descent above the image bottom, so descenders end on the last row.
        float baseLine = heightPix - fontMetrics.descent;
        fontHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        Canvas canvas = new Canvas(src);

        //擦除条码底部放置文字的区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect((float) outRectWidth, src.getHeight() - fontHeight, (float) (outRectWidth + contentRectWidth), src.getHeight(), paint);
        canvas.drawRect((float) (outRectWidth + contentRectWidth + outContentWidth), src.getHeight() - fontHeight, (float) (2.0 * contentRectWidth + outRectWidth + outContentWidth), src.getHeight(), paint);
        // The output is actualBarcodeWidth by heightPix. The bars are drawn shifted right by the
        // margin, and each text group is centred: preStr in the middle of the margin, and the
        // others on their halves.
        Bitmap bitmap = Bitmap.createBitmap(actualBarcodeWidth, heightPix, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint.setColor(Color.parseColor("#000000"));
        paint.setTextAlign(Paint.Align.CENTER);
        bitmapCanvas.drawText(preStr, (float) (suffixWidth / 2), baseLine, paint);
        bitmapCanvas.drawBitmap(src, (float) suffixWidth, 0, null);
        // Centre of the left half: the margin, plus the 3/95 guard, plus half of 42/95.
        bitmapCanvas.drawText(content.substring(1, 7), (float) (suffixWidth + outRectWidth + contentRectWidth / 2.0), baseLine, paint);
        bitmapCanvas.drawText(content.substring(7, 13), (float) (suffixWidth + outRectWidth + 3.0 * contentRectWidth / 2.0 + outContentWidth), baseLine, paint);

        return bitmap;
    }


    /**
     * 条形码显示numeric
     *
     * @param type：条码类型
     * @param src:条码bitmap
     * @param content：     条形码辅助文字
     * @param heightPix:    图片总高度
     * @param fontSize：    字体大小
     * @param datumLineHeight:      最低层基准线距离底部的位置
     * @param isShowPromptText:              辅助文字与条码位置
     */
    private static Bitmap showContent(int type, Bitmap src, String content, int heightPix, int fontSize, int datumLineHeight, int isShowPromptText) {
        // Empty text or a null src gives null, which createBarcode then returns.
        if (TextUtils.isEmpty(content) || src == null) {
            return null;
        }

        TextPaint paint = new TextPaint();
        paint.setColor(0xff000000);
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setHinting(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(fontSize);

        // The output keeps the width of the bars; text wider than this is shortened with an
        // ellipsis.
        int suffixWidth = src.getWidth();

        // For EAN-8, UPC-E, UPC-A and EAN-13, mode 1 (text above) is switched to mode 0 (text
        // below).
        if ((type == EAN_8 || type == UPC_E || type == UPC_A || type == EAN_13) && isShowPromptText == 1) { //UPC_A、UPE、EAN13、EAN8中间文字居中且贴近条码
            isShowPromptText = 0;
        }

        int fontWidth;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;

        // Shrinks the font until bottom − top fits in datumLineHeight, so the text fits the rows
        // left beside the bars. With datumLineHeight 0 or less, the given size is kept.
        while (datumLineHeight > 0 && fontHeight > datumLineHeight) {
            fontSize -= 1;
            if (fontSize > 0) {
                paint.setTextSize(fontSize);
                fontMetrics = paint.getFontMetrics();
                fontHeight = fontMetrics.bottom - fontMetrics.top;
            } else {
                break;
            }
        }

        // A baseline at heightPix − descent puts descenders on the bottom row; mode 0 uses it.
        float baseLine = heightPix - fontMetrics.descent;
        //处理字符，当字体大小设置的能够展示文字时
        //当前字符是否能够展示
        String newContenStr = content;
        fontWidth = (int) paint.measureText(newContenStr);

        // TextUtils.ellipsize cuts the text to fit suffixWidth and ends it with an ellipsis.
        if (fontWidth > suffixWidth) { //需要省略

            //需要处理辅助控制，当辅助文字过长时，按照矩形宽度展示文字
            newContenStr = TextUtils.ellipsize(content, paint, suffixWidth, TextUtils.TruncateAt.END).toString();
        }

        // The canvas is heightPix tall while the bars are barCodeHeight tall, so in mode 0 the
        // rows below the bars hold the text.
        Bitmap bitmap = Bitmap.createBitmap(suffixWidth, heightPix, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);

        if (isShowPromptText == 0) { //文字在条码下方
            canvas.drawBitmap(src, 0, 0, null);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(newContenStr, suffixWidth / 2.0F, baseLine, paint);
        } else if (isShowPromptText == 1) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(newContenStr, suffixWidth / 2.0F, 0 - fontMetrics.ascent, paint);
            canvas.drawBitmap(src, 0, datumLineHeight, null);
        } else if (isShowPromptText == 2) { //条形码无文字
            canvas.drawBitmap(src, 0, 0, null);
        }

        canvas.save();
        canvas.restore();

        return bitmap;
    }


}
