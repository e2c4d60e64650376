// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars with a left y axis (labels, grid) and x labels below. No zoom or panning. */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis(), right = new YAxis();
    private float xMin, xMax, yMin, yMax;
    private final RectF rect = new RectF();

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return left; }

    /** Kept for the caller; only the left axis is drawn. */
    public YAxis getAxisRight() { return right; }

    public BarData getBarData() { return mData; }

    /** Zooming is not offered. */
    public void setPinchZoom(boolean enabled) { }

    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    public void groupBars(float fromX, float groupSpace, float barSpace) { mData.groupBars(fromX, groupSpace, barSpace); notifyDataSetChanged(); }

    private static String num(float v) { return v == (int) v ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v); }

    private float px(float x, RectF c) { return c.left + (x - xMin) / (xMax - xMin) * c.width(); }

    private float py(float y, RectF c) { return c.bottom - (y - yMin) / (yMax - yMin) * c.height(); }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        float bw = mData.getBarWidth(), th = text.getTextSize();
        xMin = xAxis.getAxisMinimum(mData.getXMin() - bw / 2);
        xMax = xAxis.getAxisMaximum(mData.getXMax() + bw / 2);
        // The range gets no extra margin here, while the library's y axis by default adds ten
        // percent of space above and below the data.
        yMin = left.getAxisMinimum(Math.min(0, mData.getYMin()));
        yMax = left.getAxisMaximum(Math.max(0, mData.getYMax()));
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        int n = Math.max(2, left.getLabelCount());
        if (left.isEnabled() && left.isDrawLabelsEnabled()) {
            float w = 0;
            for (int i = 0; i < n; i++) w = Math.max(w, text.measureText(left.getFormattedLabel(yMin + (yMax - yMin) * i / (n - 1))));
            c.left += w + 4 * dp;
        }
        // X labels always go below the bars in this stub; the library's x axis puts its labels at
        // the top by default.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) c.bottom -= th + 4 * dp;
        paint.setStrokeWidth(dp);
        text.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; left.isEnabled() && i < n; i++) {
            float v = yMin + (yMax - yMin) * i / (n - 1), y = py(v, c);
            paint.setColor(Color.LTGRAY);
            if (left.isDrawGridLinesEnabled()) canvas.drawLine(c.left, y, c.right, y, paint);
            if (left.isDrawLabelsEnabled()) canvas.drawText(left.getFormattedLabel(v), c.left - 4 * dp, y + th / 3, text);
        }
        if (left.isEnabled() && left.isDrawAxisLineEnabled()) { paint.setColor(left.getAxisLineColor()); canvas.drawLine(c.left, c.top, c.left, c.bottom, paint); }
        if (xAxis.isEnabled()) {
            float g = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / Math.max(1, xAxis.getLabelCount());
            text.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(xMin / g) * g; v <= xMax; v += g) {
                float x = px(xAxis.isCenterAxisLabelsEnabled() ? v + g / 2 : v, c);
                if (x > c.right) break;
                paint.setColor(Color.LTGRAY);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, c.top, x, c.bottom, paint);
                if (xAxis.isDrawLabelsEnabled()) canvas.drawText(xAxis.getFormattedLabel(v), x, c.bottom + th + 2 * dp, text);
            }
            if (xAxis.isDrawAxisLineEnabled()) { paint.setColor(xAxis.getAxisLineColor()); canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint); }
        }
        IValueFormatter f = mData.getValueFormatter();
        Paint values = new Paint(text);
        values.setTextSize(mData.getValueTextSize() * dp);
        values.setTypeface(mData.getValueTypeface());
        values.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.clipRect(c.left, 0, c.right, c.bottom);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet ds = mData.getDataSetByIndex(s);
            int shown = (int) Math.ceil(ds.getEntryCount() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = ds.getEntryForIndex(i);
                rect.set(px(e.getX() - bw / 2, c), py(Math.max(e.getY(), yMin), c), px(e.getX() + bw / 2, c), py(Math.max(Math.min(0, e.getY()), yMin), c));
                paint.setColor(ds.getColor(i));
                canvas.drawRect(rect, paint);
                if (ds.isDrawValuesEnabled())
                    canvas.drawText(f != null ? f.getFormattedValue(e.getY(), e, s, viewPortHandler) : num(e.getY()), rect.centerX(), rect.top - 2 * dp, values);
            }
        }
        canvas.restore();
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        // Only a tap within a bar's width picks it here, scanning sets and entries in order and
        // taking the first hit; the library's highlighter instead picks the nearest entry within
        // its maximum highlight distance.
        RectF c = viewPortHandler.getContentRect();
        float half = mData.getBarWidth() / 2;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet ds = mData.getDataSetByIndex(s);
            for (int i = 0; i < ds.getEntryCount(); i++) {
                BarEntry e = ds.getEntryForIndex(i);
                if (x >= px(e.getX() - half, c) && x <= px(e.getX() + half, c)) {
                    Highlight h = new Highlight(e.getX(), e.getY(), s);
                    h.setDraw(px(e.getX(), c), py(e.getY(), c));
                    return h;
                }
            }
        }
        return null;
    }
}
