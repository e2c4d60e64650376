/*
 * Renders one label page into a shared static bitmap using android.graphics primitives. startPage
 * creates a white ARGB_8888 page and attaches it to the caller's Canvas. The draw methods then
 * paint black text, barcodes, QR codes, bitmaps, lines and shapes onto that canvas. endPage
 * returns the page, rotated when the orientation is nonzero. Because mPageBitmap is a single
 * static field, only one page can be built at a time, and startPage must run before endPage.
 * marginError is a separate check of margins against the label size for a given orientation.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * 基本的绘制操作：开始绘制,绘制二维码,条形码,文字,直线,圆形,椭圆,矩形,位图,结束绘制
 */
public class CommonDraw {
    /**mPageBitmap 画布
     */
    private static Bitmap mPageBitmap;
    /**ALIGN_CENTER 文字布局居中
     */
    private static final int ALIGN_CENTER = 1;
    /**ALIGN_RIGHT 文字布局右对齐
     */
    private static final int ALIGN_RIGHT = 2;

    /**
     * A text box is drawn only when both its width and height are strictly greater than this
     * value.
     */
    private static final double MIN_PARAMETER = 0.0;

    /**
     * 开始绘制
     *
     * @param canvas 画布
     * @param width  标签宽度
     * @param height 标签高度
     * @param orientation 绘制角度
     */
    public static void startPage(Canvas canvas, int width, int height,int orientation) {
        // With a zero or negative size nothing happens: mPageBitmap keeps its previous value (null
        // before any page), and the canvas is left untouched.
        if (width > 0 && height > 0) {
            // Each orientation case creates a bitmap of width by height, so the page is never
            // swapped to height by width here; any rotation is applied later in endPage.
            switch (orientation) {
                case 0:
                    mPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    break;
                case 90:
                    mPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    break;
                case 180:
                    mPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    break;
                case 270:
                    mPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    break;
                default:
                    mPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    break;
            }
            // The canvas now draws into mPageBitmap, so every later draw call on this canvas lands
            // on the page that endPage returns.
            canvas.setBitmap(mPageBitmap);
            canvas.drawColor(Color.WHITE);//设置画布颜色
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas         画布
     * @param text           文字内容
     * @param lineX          绘制X坐标
     * @param lineY          绘制Y坐标
     * @param boxw           绘制文字的宽度
     * @param boxh           绘制文字的高度
     * @param boxRotate      绘制方向(旋转角度)
     * @param fontSize       字体大小
     * @param textType  文字的形态 1为粗体 2为斜体 4为下划线 默认为0
     * @param textAlign      绘制文字的外框的排版 1 居中 2 右对齐
     * @param fontFamilyPath fontFamily文字的字体
     * @param letterSpacing 字间距
     * @param isWrap 是否自动换行
     * @param lineSpace 文字行间距
     */
    public static void drawText(Canvas canvas, String text, double lineX, double lineY, double boxw, double boxh,
                                double fontSize,double letterSpacing,float lineSpace, byte textType, int textAlign, int boxRotate, boolean isWrap, String fontFamilyPath) {
        // Both sides must be positive. This guard also guarantees boxw > 0, which the
        // character-trimming loop further down relies on to stop.
        if (boxh <= MIN_PARAMETER || boxw <= MIN_PARAMETER) {
            return;
        }

        // 创建画笔
        int minTextSize = 16;
        // A new paint is built on every call, so no style leaks between text items. Anti-aliasing
        // and dithering are off, so glyph edges stay hard black and white.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(false);
        textPaint.setDither(false);
        textPaint.setHinting(Paint.HINTING_ON);
        // The font file is loaded only when FontUtil reports it present; otherwise the default
        // typeface is used.
        Typeface mTypeface = Typeface.DEFAULT;
        if(FontUtil.isHasFontFamilyFile(fontFamilyPath)){
            mTypeface = Typeface.createFromFile(fontFamilyPath);
        }
        textPaint.setTypeface(mTypeface);

        // textType is a bit set: bit 0 is bold, bit 1 italic, bit 2 underline. For example, 5
        // (binary 101) gives bold and underlined text without italics.
        boolean isBold = (textType & 0b00000001) == 0b00000001;
        boolean isItalics = (textType & 0b00000010) == 0b00000010;
        boolean isUnderline = (textType & 0b00000100) == 0b00000100;
        if (isBold) {
            // 加粗
            textPaint.setFakeBoldText(true);
        }

        // A horizontal skew of -0.25 slants the glyphs to give a synthetic italic instead of
        // needing an italic font file.
        if (isItalics) {
            // 斜体
            textPaint.setTextSkewX(-0.25f);
        }

        if (isUnderline) {
            // 下划线
            textPaint.setUnderlineText(true);
        }

        // 文字大小
        textPaint.setTextSize((float) fontSize);

        // setLetterSpacing exists only from API 21. On older devices the letterSpacing argument is
        // ignored.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // 字间距
            textPaint.setLetterSpacing((float)letterSpacing);
        }

        // The paint already holds the original size, so a request below 16 still draws at that
        // small size; raising the local value to 16 only prevents the shrink loop from running.
        if (fontSize < minTextSize) {
            fontSize = minTextSize;
        }

        if(isWrap){
            // 逐步缩小字号直到文字高度不超过外框高度，最小为minTextSize
            while (fontSize > minTextSize) {
                // Each pass lays the text out at the current paint size, wrapped to the box width,
                // with lineSpace as the line-height multiplier and no extra spacing added.
                StaticLayout staticLayout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_NORMAL,
                        lineSpace, 0f, true);
                int height = staticLayout.getHeight();
                // Stop as soon as the wrapped text fits vertically. For example, size 20 with a
                // box 50 tall and a layout 60 tall goes to 19 and then 18, and keeps shrinking
                // until the height is 50 or less or the size reaches 16.
                if (boxh >= height) {
                    break;
                } else {
                    // The size drops one unit per pass and never goes below 16. At 16 the loop
                    // ends even when the text is still taller than the box.
                    fontSize -= 1;
                    if (fontSize <= minTextSize) {
                        fontSize = minTextSize;
                    }
                    textPaint.setTextSize((float) fontSize);
                }
            }

            // textAlign 1 centres each line and 2 right-aligns it (ALIGN_OPPOSITE in a
            // left-to-right locale). Any other value falls back to normal alignment.
            StaticLayout layout = null;
            switch (textAlign) {
                case ALIGN_CENTER:
                    layout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_CENTER,
                            lineSpace, 0f, true);
                    break;
                case ALIGN_RIGHT:
                    layout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_OPPOSITE,
                            lineSpace, 0f, true);
                    break;
                default:
                    // 默认左对齐
                    layout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_NORMAL,
                            lineSpace, 0f, true);
            }

            canvas.save();
            int mWidth = layout.getWidth();
            int mHeight = layout.getHeight();
            // Text shorter than the box is centred vertically. For example, boxh 100 with a layout
            // 40 tall is shifted down by 30. Text that is taller is pinned to the top edge and may
            // overflow.
            if (mHeight < boxh) {
                canvas.translate((float) lineX, (float) (lineY + (boxh - mHeight) / 2));
            } else {
                canvas.translate((float) lineX, (float) lineY);
            }
            if (boxRotate != 0) {
                // The rotation pivot is the layout centre in the translated coordinates. Because
                // the canvas is already moved to (lineX, lineY), the text turns about its own
                // middle. The halves use integer division.
                canvas.rotate(boxRotate, mWidth / 2, mHeight / 2);
            }
            layout.draw(canvas);
            canvas.restore();
        } else {
            // 获取单行文本的索引值
            int mTextWidth = (int) textPaint.measureText(text);
            // Start from the whole string and cut characters off the end until the measured width
            // fits the box.
            int mWIndex = text.length();

            // Example: with "ABCDE", each glyph 10 px wide and boxw 32, the widths tested are 50,
            // 40 and then 30, so "ABC" is drawn. Because boxw is positive, the loop stops at the
            // latest at the empty prefix, whose width is 0.
            while (mTextWidth > boxw) {
                mWIndex = mWIndex - 1;
                mTextWidth = (int) textPaint.measureText(text.substring(0, mWIndex));
            }

            // The trimmed prefix fits the box width, so this layout holds a single line unless the
            // text itself contains line breaks.
            StaticLayout layout = null;
            switch (textAlign) {
                case ALIGN_CENTER:
                    layout = new StaticLayout(text.substring(0, mWIndex), textPaint, (int) boxw, Layout.Alignment.ALIGN_CENTER,
                            lineSpace, 0f, true);
                    break;
                case ALIGN_RIGHT:
                    layout = new StaticLayout(text.substring(0, mWIndex), textPaint, (int) boxw, Layout.Alignment.ALIGN_OPPOSITE,
                            lineSpace, 0f, true);
                    break;
                default:
                    // 默认左对齐
                    layout = new StaticLayout(text.substring(0, mWIndex), textPaint, (int) boxw, Layout.Alignment.ALIGN_NORMAL,
                            lineSpace, 0f, true);
            }

            canvas.save();
            int mWidth = layout.getWidth();
            int mHeight = layout.getHeight();
            if (mHeight < boxh) {
                canvas.translate((float) lineX, (float) (lineY + (boxh - mHeight) / 2));
            } else {
                canvas.translate((float) lineX, (float) lineY);
            }
            if (boxRotate != 0) {
                canvas.rotate(boxRotate, mWidth / 2, mHeight / 2);
            }
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas         画布
     * @param text           文字内容
     * @param lineX          绘制X坐标
     * @param lineY          绘制Y坐标
     * @param boxw           绘制文字的宽度
     * @param boxh           绘制文字的高度
     * @param boxRotate      绘制方向(旋转角度)
     * @param fontSize       字体大小
     * @param textType  文字的形态 1为粗体 2为斜体 4为下划线 默认为0
     * @param textAlign      绘制文字的外框的排版 1 居中 2 右对齐
     * @param mTypeface fontFamily文字的字体
     * @param letterSpacing 字间距
     * @param isWrap 是否自动换行
     * @param lineSpace 文字行间距
     */
    public static void drawText(Canvas canvas, String text, double lineX, double lineY, double boxw, double boxh,
                                double fontSize,double letterSpacing,float lineSpace, byte textType, int textAlign, int boxRotate, boolean isWrap, Typeface mTypeface) {
        // This overload takes a Typeface the caller has already created instead of a font file
        // path. Past the typeface setup, every step matches the path-based version.
        if (boxh <= MIN_PARAMETER || boxw <= MIN_PARAMETER) {
            return;
        }

        // 创建画笔
        int minTextSize = 16;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(false);
        textPaint.setDither(false);
        textPaint.setHinting(Paint.HINTING_ON);
        // The typeface is applied exactly as passed, with no fallback to the default typeface.
        textPaint.setTypeface(mTypeface);

        // Same flag bits as the path-based overload: 1 bold, 2 italic, 4 underline, and they can
        // be combined.
        boolean isBold = (textType & 0b00000001) == 0b00000001;
        boolean isItalics = (textType & 0b00000010) == 0b00000010;
        boolean isUnderline = (textType & 0b00000100) == 0b00000100;
        if (isBold) {
            // 加粗
            textPaint.setFakeBoldText(true);
        }

        if (isItalics) {
            // 斜体
            textPaint.setTextSkewX(-0.25f);
        }

        if (isUnderline) {
            // 下划线
            textPaint.setUnderlineText(true);
        }

        // 文字大小
        textPaint.setTextSize((float) fontSize);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // 字间距
            textPaint.setLetterSpacing((float)letterSpacing);
        }

        // As in the other overload, a requested size under 16 stays on the paint; only the local
        // counter is raised.
        if (fontSize < minTextSize) {
            fontSize = minTextSize;
        }

        if(isWrap){
            // 逐步缩小字号直到文字高度不超过外框高度，最小为minTextSize
            while (fontSize > minTextSize) {
                // Shrinks the font size step by step at the box width until the wrapped height
                // fits boxh, or the size reaches 16.
                StaticLayout staticLayout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_NORMAL,
                        lineSpace, 0f, true);
                int height = staticLayout.getHeight();
                if (boxh >= height) {
                    break;
                } else {
                    fontSize -= 1;
                    if (fontSize <= minTextSize) {
                        fontSize = minTextSize;
                    }
                    textPaint.setTextSize((float) fontSize);
                }
            }

            StaticLayout layout = null;
            switch (textAlign) {
                case ALIGN_CENTER:
                    layout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_CENTER,
                            lineSpace, 0f, true);
                    break;
                case ALIGN_RIGHT:
                    layout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_OPPOSITE,
                            lineSpace, 0f, true);
                    break;
                default:
                    // 默认左对齐
                    layout = new StaticLayout(text, textPaint, (int) boxw, Layout.Alignment.ALIGN_NORMAL,
                            lineSpace, 0f, true);
            }

            canvas.save();
            int mWidth = layout.getWidth();
            int mHeight = layout.getHeight();
            if (mHeight < boxh) {
                canvas.translate((float) lineX, (float) (lineY + (boxh - mHeight) / 2));
            } else {
                canvas.translate((float) lineX, (float) lineY);
            }
            if (boxRotate != 0) {
                canvas.rotate(boxRotate, mWidth / 2, mHeight / 2);
            }
            layout.draw(canvas);
            canvas.restore();
        } else {
            // 获取单行文本的索引值
            int mTextWidth = (int) textPaint.measureText(text);
            // Characters are trimmed from the end until the measured width is at most boxw. This
            // terminates because boxw is positive.
            int mWIndex = text.length();

            while (mTextWidth > boxw) {
                mWIndex = mWIndex - 1;
                mTextWidth = (int) textPaint.measureText(text.substring(0, mWIndex));
            }

            StaticLayout layout = null;
            switch (textAlign) {
                case ALIGN_CENTER:
                    layout = new StaticLayout(text.substring(0, mWIndex), textPaint, (int) boxw, Layout.Alignment.ALIGN_CENTER,
                            lineSpace, 0f, true);
                    break;
                case ALIGN_RIGHT:
                    layout = new StaticLayout(text.substring(0, mWIndex), textPaint, (int) boxw, Layout.Alignment.ALIGN_OPPOSITE,
                            lineSpace, 0f, true);
                    break;
                default:
                    // 默认左对齐
                    layout = new StaticLayout(text.substring(0, mWIndex), textPaint, (int) boxw, Layout.Alignment.ALIGN_NORMAL,
                            lineSpace, 0f, true);
            }

            canvas.save();
            int mWidth = layout.getWidth();
            int mHeight = layout.getHeight();
            // Vertical centring applies only when the layout is shorter than the box.
            if (mHeight < boxh) {
                canvas.translate((float) lineX, (float) (lineY + (boxh - mHeight) / 2));
            } else {
                canvas.translate((float) lineX, (float) lineY);
            }
            if (boxRotate != 0) {
                canvas.rotate(boxRotate, mWidth / 2, mHeight / 2);
            }
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 绘制条形码
     *
     * @param canvas            画布
     * @param contents          条形码内容
     * @param format            条形码的格式(码制)
     * @param lineX             绘制X坐标
     * @param lineY             绘制Y坐标
     * @param boxw              条形码宽度
     * @param boxh              条形码高度
     * @param fontSize          文字大小
     * @param fontHeight        文字高度
     * @param position          文字位置(0~2,超出范围时为0)
     * @param rotate            旋转角度
     * @param labelWidth        标签宽
     * @param labelHeight       标签高
     */
    public static void drawBarCode(Canvas canvas, String contents, int format, double lineX, double lineY, int boxw, int boxh,
                                   int fontSize, int fontHeight, int position, int rotate, int labelWidth, int labelHeight) {
        // 条形码宽高不能超过标签的长边
        boolean fitsLabel = labelWidth >= labelHeight && boxw <= labelWidth && boxh <= labelWidth
                || labelWidth < labelHeight && boxw <= labelHeight && boxh <= labelHeight;
        // The barcode's width and height must each be at most the label's longer side. For
        // example, a 400 by 240 label accepts a 380 by 200 barcode but rejects one 420 wide.
        if (boxh <= 0 || boxw <= 0 || !fitsLabel) {
            return;
        }

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(false);
        paint.setDither(false);

        int textPosition;
        // A text position outside 0 to 2 is replaced by 0 before the barcode is generated.
        if(position < 0 || position > 2){
            textPosition = 0;
        } else {
            textPosition = position;
        }

        // Encoding is delegated to EncodeUtil. A null result means nothing is drawn.
        Bitmap bitmap = generateBarCode(contents, format, boxw, boxh, fontSize, fontHeight, textPosition);
        if (bitmap != null) {
            float bh = bitmap.getHeight();
            canvas.save();
            // The pivot is the horizontal middle of the requested width (integer half of boxw) and
            // the vertical middle of the generated bitmap. The bitmap height may differ from boxh,
            // for example when text is added.
            canvas.rotate(rotate, (float) (boxw / 2 + lineX), (float) (bh / 2f + lineY));
            canvas.drawBitmap(bitmap, (float) lineX, (float) lineY, paint);
            canvas.restore();
        }
        canvas.save();
    }

    /**
     * 生成条形码
     *
     * @param contents          编码内容
     * @param format            编码格式
     * @param boxw              宽
     * @param boxh              高
     * @param fontSize          文字大小
     * @param fontHeight        文字高度
     * @param position          文字位置
     * @return 图片
     */
    public static Bitmap generateBarCode(String contents, int format, int boxw, int boxh, int fontSize, int fontHeight, int position) {
        // Passes the arguments straight to EncodeUtil. drawBarCode has already clamped the
        // position before calling this.
        return EncodeUtil.createBarcode(contents, format, boxw, boxh, fontSize, fontHeight, position);
    }

    /**
     * 生成无实体画板条形码
     *
     * @param contents          编码内容
     * @param prompt            提示文字
     * @param format            编码格式
     * @param boxw              宽
     * @param boxh              高
     * @param fontSize          文字大小
     * @param fontHeight        文字高度
     * @param position          文字位置
     * @return 图片
     */
    public static Bitmap generateEmptyBarCode(String contents, String prompt, int format, double boxw, double boxh, int fontSize, int fontHeight, int position) {
        // The double width and height are truncated to int before encoding, so 120.9 becomes 120.
        return EncodeUtil.createBarcode(contents, prompt, format, (int) boxw, (int) boxh, fontSize, fontHeight, position);
    }

    /**
     * 绘制二维码
     *
     * @param canvas     画布
     * @param contents   二维码内容
     * @param lineX      绘制X坐标
     * @param lineY      绘制Y坐标
     * @param lineWidth  二维码宽度
     * @param exp        二维码旋转方向
     */
    public static void drawQrCode(Canvas canvas, String contents, double lineX, double lineY, int lineWidth, int exp) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither produces a QR code.
        if(lineWidth <= 0 || TextUtils.isEmpty(contents)){
            return;
        }

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(false);
        paint.setDither(false);

        // Rotation is done inside generateQrCode, so the bitmap drawn here is already in its final
        // orientation. Its top-left corner lands at the truncated integer coordinates.
        Bitmap bitmap = generateQrCode(contents, lineWidth,exp);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, (int) lineX, (int) lineY, paint);
        }
        canvas.save();
    }

    /**
     * 生成二维码图片
     *
     * @param contents   二维码内容
     * @param lineWidth  宽
     * @param exp        二维码旋转方向
     *
     * @return 图片
     */
    public static Bitmap generateQrCode(String contents, int lineWidth, int exp) {
        // The code is first generated unrotated at lineWidth.
        Bitmap bitmap = EncodeUtil.createQrCode(contents, lineWidth,null);
        // Only a nonzero exp causes a rotated copy. Rotating by a multiple of 90 keeps a square
        // image the same size, while any other angle yields a larger bitmap that covers the
        // rotated bounds.
        if (exp != 0) {
            Matrix m = new Matrix();
            m.setRotate(exp);
            if (bitmap != null) {
                // The filter flag smooths pixels during the rotation. The result is a new bitmap
                // that replaces the local reference.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
        }
        return bitmap;
    }

    /**
     * 绘制图片
     *
     * @param canvas      画布
     * @param bitmap      图片
     * @param lineX       绘制X坐标
     * @param lineY       绘制Y坐标
     * @param sw          绘制宽度
     * @param sh          绘制高度
     * @param boxRotate  旋转角度
     */
    public static void drawBitmap(Canvas canvas, Bitmap bitmap, double lineX, double lineY, double sw, double sh, int boxRotate) {
        // A null bitmap is ignored. Every branch below is wrapped in save and restore, so the
        // rotation never leaks to later drawing.
        if (bitmap != null) {
            canvas.save();
            // With both sizes zero, the bitmap is drawn at its natural size, rotated about its own
            // centre.
            if (sw == 0 && sh == 0) {
                if (boxRotate != 0) {
                    canvas.rotate(boxRotate, (float) (bitmap.getWidth() / 2
                            + lineX), (float) (bitmap.getHeight() / 2
                            + lineY));
                }

                canvas.drawBitmap(bitmap, (int) lineX, (int) lineY, null);

            } else if (sh != 0 && sw == 0) {
                // With only the height given, the width follows the aspect ratio. For example, a
                // 200 by 100 bitmap with sh 50 gives a ratio of 0.25 and a width of 50.
                double scaleRatio = sh / bitmap.getHeight();
                double mWidth = scaleRatio * bitmap.getWidth();
                if (boxRotate != 0) {
                    canvas.rotate(boxRotate, (float) (mWidth / 2 + lineX), (float) (sh / 2 + lineY));
                }
                Bitmap dstbmp = CommonBitmapUtil.resizeImage(bitmap, (int) mWidth, (int) sh);
                canvas.drawBitmap(dstbmp, (int) lineX, (int) lineY, null);
            } else if (sh == 0 && sw != 0) {
                // With only the width given, the height follows the aspect ratio. For example, a
                // 200 by 100 bitmap with sw 100 gives a ratio of 0.5 and a height of 50.
                double scaleRatio = sw / bitmap.getWidth();
                double mHeight = scaleRatio * bitmap.getHeight();
                if (boxRotate != 0) {
                    canvas.rotate(boxRotate, (float) (sw / 2 + lineX), (float) (mHeight / 2 + lineY));
                }
                Bitmap dstbmp = CommonBitmapUtil.resizeImage(bitmap, (int) sw, (int) mHeight);
                canvas.drawBitmap(dstbmp, (int) lineX, (int) lineY, null);
            } else {
                // With both sizes nonzero, the bitmap is stretched to exactly sw by sh, and the
                // aspect ratio is not preserved.
                if (boxRotate != 0) {
                    canvas.rotate(boxRotate, (float) (sw / 2 + lineX), (float) (sh / 2 + lineY));
                }
                Bitmap dstbmp = CommonBitmapUtil.resizeImage(bitmap, (int) sw, (int) sh);
                canvas.drawBitmap(dstbmp, (int) lineX, (int) lineY, null);
            }
            canvas.restore();
        }
    }

    /**
     * 绘制直线(实线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param endX 终点X坐标
     * @param endY 终点Y坐标
     * @param lineWidth 直线宽度
     * @param boxRotate 旋转角度
     */
    public static void drawLine(Canvas canvas, double lineX, double lineY, double endX, double endY, double lineWidth,
                                int boxRotate) {
        // The stroke width sets the line thickness. drawLine strokes the segment whatever the
        // paint style is.
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(false);
        paint.setStrokeWidth((float) lineWidth);
        paint.setDither(false);
        canvas.save();
        // The line rotates about its midpoint. For 90, 180 and 270 degrees it is then shifted in
        // the rotated frame: by half the stroke width on both axes, or by a full width on one axis
        // for 180.
        if (boxRotate != 0) {
            canvas.rotate(boxRotate, (float)((lineX + endX) / 2), (float)((lineY + endY) / 2));
            if (boxRotate == 90) {
                canvas.translate((float) (lineWidth / 2), -(float) (lineWidth / 2));
            } else if (boxRotate == 180) {
                canvas.translate(0, -(float) lineWidth);
            } else if (boxRotate == 270) {
                canvas.translate(-(float) (lineWidth / 2), -(float) (lineWidth / 2));
            }
        }
        canvas.drawLine((float)lineX, (float)lineY, (float)endX, (float)endY, paint);
        canvas.restore();
    }

    /**
     * 绘制直线(虚线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param endX 终点X坐标
     * @param endY 终点Y坐标
     * @param intervals 虚线线段长度
     * @param phase 虚线间隔
     * @param lineWidth 虚线线条高度
     * @param boxRotate 旋转角度
     */
    public static void drawLine(Canvas canvas, double lineX, double lineY, double endX, double endY, double intervals, double phase,
                                double lineWidth, int boxRotate) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(false);
        paint.setStrokeWidth((float) lineWidth);
        paint.setDither(false);
        // The first array value is the dash length and the second the gap length, taken from the
        // phase argument. The effect's own phase offset is 0, so every dash pattern starts at the
        // line's start point.
        PathEffect effects = new DashPathEffect(new float[]{(float) intervals, (float) phase}, 0);
        paint.setPathEffect(effects);
        canvas.save();
        // Unlike the solid version, this rotation is unconditional, but an angle of 0 leaves the
        // canvas unchanged.
        canvas.rotate(boxRotate, (float)((lineX + endX) / 2), (float)((lineY + endY) / 2));
        if (boxRotate == 90) {
            canvas.translate((float) (lineWidth / 2), -(float) (lineWidth / 2));
        } else if (boxRotate == 180) {
            canvas.translate(0, -(float) lineWidth);
        } else if (boxRotate == 270) {
            canvas.translate(-(float) (lineWidth / 2), -(float) (lineWidth / 2));
        }
        canvas.drawLine((float)lineX, (float)lineY, (float)endX, (float)endY, paint);
        canvas.restore();
    }

    /**
     * 绘制矩形(实线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param boxw             矩形宽度
     * @param boxh             矩形高度
     * @param lineWidth 矩形框宽度
     * @param boxRotate 旋转角度
     * @param boxType 绘制方式（空心、实心）
     */
    public static void drawRectangle(Canvas canvas, double lineX, double lineY, double boxw, double boxh, double lineWidth,
                                     int boxRotate, int boxType) {
        if (boxh <= 0 || boxw <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Only boxType 1 fills the rectangle. Every other value draws just the outline.
        if (boxType == 1) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);
        canvas.save();
        if (boxRotate != 0) {
            // Rotation is about the rectangle's centre, so the box turns in place rather than
            // around its top-left corner.
            canvas.rotate(boxRotate, (float) (lineX + boxw / 2), (float) (lineY + boxh / 2));
        }
        canvas.drawRect((float)lineX, (float)lineY, (float)(lineX+boxw), (float)(lineY+boxh), paint);
        canvas.restore();
    }

    /**
     * 绘制矩形(虚线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param boxw             矩形宽度
     * @param boxh             矩形高度
     * @param intervals 虚线线段长度
     * @param phase 虚线间隔
     * @param lineWidth 虚线线条高度
     * @param boxRotate 旋转角度
     * @param boxType 绘制类型（空心、实心）
     */
    public static void drawRectangle(Canvas canvas, double lineX, double lineY, double boxw, double boxh, double intervals, double phase,
                                     double lineWidth, int boxRotate, int boxType) {
        if (boxh <= 0 || boxw <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Values 0 and any unknown value both give an outline; only 1 gives a filled and stroked
        // rectangle.
        switch (boxType) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
            default:
                paint.setStyle(Paint.Style.STROKE);
                break;
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);
        PathEffect effects = new DashPathEffect(new float[]{(float) intervals, (float) phase}, 0);
        paint.setPathEffect(effects);

        canvas.save();
        if (boxRotate != 0) {
            canvas.rotate(boxRotate, (float) (lineX + boxw / 2), (float) (lineY + boxh / 2));
        }
        canvas.drawRect((float)lineX, (float)lineY, (float)(lineX+boxw), (float)(lineY+boxh), paint);
        canvas.restore();
    }

    /**
     * 绘制圆角矩形(实线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param boxw             圆角矩形宽度
     * @param boxh             圆角矩形高度
     * @param boxr 圆角半径
     * @param lineWidth 矩形框宽度
     * @param boxRotate 旋转角度
     * @param boxType 绘制方式（空心、实心）
     *
     */
    public static void drawRoundRect(Canvas canvas, double lineX, double lineY, double boxw, double boxh, double boxr,
                                     double lineWidth, int boxRotate, int boxType) {
        if (boxh <= 0 || boxw <= 0) {
            return;
        }

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Here the rule is the reverse of the rectangle's: only boxType 0 gives an outline, and
        // any other value fills the shape.
        if (boxType == 0) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);

        canvas.save();
        if (boxRotate != 0) {
            canvas.rotate(boxRotate, (float) (lineX + boxw / 2), (float) (lineY + boxh / 2));
        }
        RectF roundR = new RectF((float)lineX, (float)lineY,(float)(lineX+boxw), (float)(lineY+boxh));
        // The same radius is used for both axes of each corner, so the corners are circular arcs.
        canvas.drawRoundRect(roundR, (float) boxr, (float) boxr, paint);
        canvas.restore();
    }

    /**
     * 绘制圆角矩形(虚线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param boxw             圆角矩形宽度
     * @param boxh             圆角矩形高度
     * @param boxr 圆角半径
     * @param intervals 虚线线段长度
     * @param phase 虚线间隔
     * @param lineWidth 虚线线条高度
     * @param boxRotate 旋转角度
     * @param boxType 绘制类型（空心、实心）
     */
    public static void drawRoundRect(Canvas canvas, double lineX, double lineY, double boxw, double boxh, double boxr,
                                     double intervals, double phase, double lineWidth, int boxRotate, int boxType) {
        if (boxh <= 0 || boxw <= 0) {
            return;
        }

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        if (boxType == 0) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);
        PathEffect effects = new DashPathEffect(new float[]{(float) intervals, (float) phase}, 0);
        paint.setPathEffect(effects);

        canvas.save();
        if (boxRotate != 0) {
            canvas.rotate(boxRotate, (float) (lineX + boxw / 2), (float) (lineY + boxh / 2));
        }
        RectF roundR = new RectF((float)lineX, (float)lineY,(float)(lineX+boxw), (float)(lineY+boxh));
        canvas.drawRoundRect(roundR, (float) boxr, (float) boxr, paint);
        canvas.restore();
    }

    /**
     * 绘制圆形(实线)
     * @param canvas 画布
     * @param lineX 圆心X坐标
     * @param lineY 圆心Y坐标
     * @param boxr 圆半径
     * @param lineWidth 边线宽度
     * @param boxType 绘制类型（空心、实心）
     */
    public static void drawCircle(Canvas canvas, double lineX, double lineY, double boxr, double lineWidth, int boxType) {
        // The circle is centred on (lineX, lineY) and is never rotated. A radius of zero or less
        // draws nothing.
        if (boxr <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        if (boxType == 0) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);

        // With a stroke style the line is centred on the radius, so half of lineWidth extends
        // beyond boxr.
        canvas.drawCircle((float)lineX, (float)lineY, (float) boxr, paint);
        canvas.save();
    }

    /**
     * 绘制圆形(虚线)
     * @param canvas 画布
     * @param lineX 圆心X坐标
     * @param lineY 圆心Y坐标
     * @param boxr 圆半径
     * @param intervals 虚线线段长度
     * @param phase 虚线间隔
     * @param lineWidth 虚线线条高度
     * @param boxType 绘制类型（空心、实心）
     */
    public static void drawCircle(Canvas canvas, double lineX, double lineY, double boxr, double intervals, double phase,
                                  double lineWidth, int boxType) {
        if (boxr <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        if (boxType == 0) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);
        PathEffect effects = new DashPathEffect(new float[]{(float) intervals, (float) phase}, 0);
        paint.setPathEffect(effects);

        // Dashes follow the circumference, using the same dash and gap pair as the other dashed
        // shapes.
        canvas.drawCircle((float)lineX, (float)lineY, (float) boxr, paint);
        canvas.save();
    }

    /**
     * 绘制椭圆(实线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param boxw 椭圆宽度
     * @param boxh 椭圆高度
     * @param lineWidth 边线宽度
     * @param boxRotate  旋转角度
     * @param boxType 绘制类型（空心、实心）
     */
    public static void drawOval(Canvas canvas, double lineX, double lineY, double boxw, double boxh, double lineWidth,
                                int boxRotate, int boxType) {
        // The oval is inscribed in the box that starts at (lineX, lineY) and has the given width
        // and height.
        if (boxh <= 0 || boxw <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        if (boxType == 0) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);

        canvas.save();
        if (boxRotate != 0) {
            // The oval turns about the centre of its bounding box.
            canvas.rotate(boxRotate, (float) (lineX + boxw / 2), (float) (lineY + boxh / 2));
        }
        RectF rectf = new RectF((float)lineX, (float)lineY,(float)(lineX+boxw), (float)(lineY+boxh));
        canvas.drawOval(rectf, paint);
        canvas.restore();
    }

    /**
     * 绘制椭圆(虚线)
     * @param canvas 画布
     * @param lineX 起点X坐标
     * @param lineY 起点Y坐标
     * @param boxw 椭圆宽度
     * @param boxh 椭圆高度
     * @param intervals 虚线线段长度
     * @param phase 虚线间隔
     * @param lineWidth 虚线线条高度
     * @param boxRotate 旋转角度
     * @param boxType 绘制类型（空心、实心）
     */
    public static void drawOval(Canvas canvas, double lineX, double lineY, double boxw, double boxh, double intervals, double phase,
                                double lineWidth, int boxRotate, int boxType) {
        if (boxh <= 0 || boxw <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        if (boxType == 0) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setStrokeWidth((float) lineWidth);
        PathEffect effects = new DashPathEffect(new float[]{(float) intervals, (float) phase}, 0);
        paint.setPathEffect(effects);

        canvas.save();
        // The pivot is the box centre, so rotating a circle-shaped oval leaves it visually
        // unchanged.
        if (boxRotate != 0) {
            canvas.rotate(boxRotate, (float) (lineX + boxw / 2), (float) (lineY + boxh / 2));
        }
        RectF rectf = new RectF((float)lineX, (float)lineY,(float)(lineX+boxw), (float)(lineY+boxh));
        canvas.drawOval(rectf, paint);
        canvas.restore();
    }

    /**
     * 结束绘制
     *
     * @param width 标签宽度
     * @param height 标签高度
     * @param orientation 绘制方向
     */
    public static Bitmap endPage(int width, int height, int orientation) {
        // Returns null when no page has been created yet, for example when startPage only ever
        // received a non-positive size.
        Bitmap bitmap = null;
        if(mPageBitmap != null){
            // For a nonzero orientation, a rotated copy is returned. For example, a 90 degree
            // rotation of a 300 by 200 page gives a 200 by 300 bitmap. width and height must not
            // exceed the page size, or Bitmap.createBitmap throws IllegalArgumentException.
            if(orientation != 0) {
                Matrix m = new Matrix();
                m.setRotate(orientation);
                Bitmap result = Bitmap.createBitmap(mPageBitmap, 0, 0, width, height, m, true);
                bitmap = result;
            } else {
                // With orientation 0 the shared page bitmap itself is returned, not a copy. A
                // later startPage replaces the field but leaves this returned object as it is.
                bitmap = mPageBitmap;
            }
        }
        return bitmap;
    }

    /**
     * is marginError
     * @param orientation 绘制方向
     * @param mTopMargin 与标签的间隙（上边距）
     * @param mLeftMargin 与标签的间隙（左边距）
     * @param mBottomMargin 与标签的间隙（下边距）
     * @param mRightMargin 与标签的间隙（右边距）
     * @param mWidth 标签宽度
     * @param mHeight 标签高度
     */
    public static boolean marginError(int orientation,int mTopMargin, int mLeftMargin, int mBottomMargin, int mRightMargin, int mWidth, int mHeight) {
        boolean marginError = false;
        // Any negative margin counts as an error, whatever the orientation.
        if (mTopMargin < 0 || mLeftMargin < 0 || mBottomMargin < 0 || mRightMargin < 0) {
            marginError = true;
        }else if(orientation == 90 || orientation == 270){
            if ((mBottomMargin + mTopMargin) >= mWidth || (mLeftMargin + mRightMargin) >= mHeight) {
                marginError = true;
            }
        }else if(orientation == 0 || orientation == 180){
            if ((mBottomMargin + mTopMargin) >= mHeight || (mLeftMargin + mRightMargin) >= mWidth) {
                marginError = true;
            }
        }
        return marginError;
    }
}
