/*
 * Contract each model's print task fulfils. startJob fixes the label geometry and margins in
 * millimetres. Each draw call receives the Canvas to paint on. commitJob, cancelJob and endJob
 * talk to the printer over streams the caller supplies and report through a PrintCallback. Shapes
 * take double positions, an int rotation and an int fill flag rather than a boolean.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印任务：尺寸单位为毫米，绘制到 startPage 绑定的画布上
 */
public interface PrintTask {
    /**
     * Width, height and the four margins are all doubles in millimetres, with orientation as an
     * int code.
     */
    void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight);

    void startPage(Canvas canvas, int orientation);

    void endPage(int orientation);

    void setTotalQuantityOfPrints(int totalQuantityOfPrints);

    /**
     * The job is sent over the caller's outputStream and replies are read from inputStream, both
     * owned by the caller; the hardware version is passed for model-specific handling.
     */
    void commitJob(boolean isPrintFirstPage, int quantity, int orientation, String printerHardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack);

    /**
     * Returns a boolean result instead of an int code, as does endJob.
     */
    boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback);

    boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack);

    /**
     * The two drawText overloads differ only in whether the font is named by a String or given as
     * a Typeface.
     */
    void drawText(Canvas canvas, String text, double x, double y, double width, double height, double fontSize, double spacing, float lineSpacing, byte style, int direction, int rotation, boolean wrap, String typeface);

    void drawText(Canvas canvas, String text, double x, double y, double width, double height, double fontSize, double spacing, float lineSpacing, byte style, int direction, int rotation, boolean wrap, Typeface typeface);

    void drawBarCode(Canvas canvas, String text, int type, double x, double y, double width, double height, double realWidth, double realHeight, int direction, int rotation);

    void drawQrCode(Canvas canvas, String text, double x, double y, double width, int rotation);

    void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int rotation);

    void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double thickness, int rotation);

    /**
     * Each line, rectangle, rounded-rectangle, circle and oval method has a longer overload that
     * adds real and virtual values before thickness.
     */
    void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double real, double virtual, double thickness, int rotation);

    void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double thickness, int rotation, int isFullFill);

    void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double real, double virtual, double thickness, int rotation, int isFullFill);

    void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double thickness, int rotation, int isFullFill);

    void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double real, double virtual, double thickness, int rotation, int isFullFill);

    void drawCircle(Canvas canvas, double startX, double startY, double radius, double thickness, int isFullFill);

    void drawCircle(Canvas canvas, double startX, double startY, double radius, double real, double virtual, double thickness, int isFullFill);

    void drawOval(Canvas canvas, double startX, double startY, double width, double height, double thickness, int rotation, int isFullFill);

    void drawOval(Canvas canvas, double startX, double startY, double width, double height, double real, double virtual, double thickness, int rotation, int isFullFill);

    /**
     * Converts millimetres to whole pixels; every other method takes millimetres.
     */
    int mm2Pix(double mm);

    /**
     * Returns the drawn result as a Bitmap.
     */
    Bitmap getPreview();
}
