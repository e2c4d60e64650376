/*
 * Draws a horizontal stacked bar: four colored segments over a light-gray rounded track.
 * setValue() stores the four fractions of the width and four color strings, then invalidates.
 * onDraw() draws each segment as a rectangle from the left edge out to its cumulative fraction,
 * each on its own bitmap. The bitmaps are stacked so each shorter bar covers the longer ones, and
 * the result is clipped to the track's rounded shape.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class OperatingAnalysisProgressView extends View {
    private Paint garyPaint, paint;
    /**
     * Fractions of the view width. Their running sums decide where each segment ends, so values
     * summing past 1.0 draw to the right edge.
     */
    private double one = 0.0, two = 0.0, three = 0.0, four = 0.0;
    private String colorOne = "#525AFF", colorTwo = "#FFC63E", colorThree = "#52CC89", colorFour = "#FF643E";

    public OperatingAnalysisProgressView(Context context) {
        this(context, null);
    }

    public OperatingAnalysisProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPaint();
    }

    private void setPaint() {
        garyPaint = new Paint();
        garyPaint.setAntiAlias(false);
        paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);// 关闭硬件加速
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Color strings go to Color.parseColor in onDraw, so each must be a format it accepts, such as
     * "#RRGGBB". An unparseable string makes the draw throw IllegalArgumentException.
     */
    public void setValue(double one, double two, double three, double four, String colorOne, String colorTwo, String colorThree, String colorFour) {

        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;

        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the canvas to fully transparent before compositing, so the DST_OVER and DST_IN
        // steps below start from empty pixels.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        garyPaint.setColor(Color.parseColor("#EBEBEB"));
        // Bitmap.createBitmap needs a width and height above zero, so this runs only once the view
        // has been laid out with a size.
        Bitmap allBt = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas allC = new Canvas(allBt);
        allC.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), 5, 5, garyPaint);//原图

        garyPaint.setColor(Color.parseColor(colorOne));
        Bitmap oneBt = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas oneC = new Canvas(oneBt);
        // The double product is turned into a float through its decimal string. For example, width
        // 200 and one 0.25 gives a rectangle ending at x 50.
        oneC.drawRect(new RectF(0, 0, Float.parseFloat(String.valueOf(getWidth() * one)), getHeight()), garyPaint);

        garyPaint.setColor(Color.parseColor(colorTwo));
        Bitmap twoBt = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas twoC = new Canvas(twoBt);
        // Ends at the cumulative sum. With width 200, one 0.25 and two 0.5, this bar spans 0 to
        // 150, and after stacking only 50 to 150 shows as the second color.
        twoC.drawRect(new RectF(0, 0, Float.parseFloat(String.valueOf(getWidth() * (one + two))), getHeight()), garyPaint);

        garyPaint.setColor(Color.parseColor(colorThree));
        Bitmap threeBt = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas threeC = new Canvas(threeBt);
        threeC.drawRect(new RectF(0, 0, Float.parseFloat(String.valueOf(getWidth() * (one + two + three))), getHeight()), garyPaint);

        garyPaint.setColor(Color.parseColor(colorFour));
        Bitmap fourBt = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas fourC = new Canvas(fourBt);
        fourC.drawRect(new RectF(0, 0, Float.parseFloat(String.valueOf(getWidth() * (one + two + three + four))), getHeight()), garyPaint);

        // DST_OVER paints each new bitmap underneath what is already on the canvas. The first,
        // shortest bar therefore stays on top, and each longer bar shows only past the end of the
        // one before it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvas.drawBitmap(oneBt, 0, 0, paint);

        canvas.drawBitmap(twoBt, 0, 0, paint);

        canvas.drawBitmap(threeBt, 0, 0, paint);

        canvas.drawBitmap(fourBt, 0, 0, paint);

        // The gray track goes under all segments, so it fills whatever width the four fractions
        // leave uncovered.
        canvas.drawBitmap(allBt, 0, 0, paint);

        // DST_IN keeps existing pixels only where the rounded track bitmap is opaque. This trims
        // the segments to the track's rounded corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(allBt, 0, 0, paint);

    }
}
