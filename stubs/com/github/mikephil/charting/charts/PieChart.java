// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/** Slices from the top, clockwise, with an optional hole and centre text. No rotation or slice selection. */
public class PieChart extends Chart<PieData> {
    private boolean drawCenterText = true, drawHole = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK, holeColor = Color.WHITE;
    private float centerTextSize, holeRadius = 50f, transparentCircleRadius = 55f;
    private final RectF oval = new RectF();

    public PieChart(Context context) { this(context, null); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); centerTextSize = 12 * dp; }

    public void setDrawCenterText(boolean b) { drawCenterText = b; invalidate(); }

    public void setCenterText(CharSequence t) { centerText = t == null ? "" : t; invalidate(); }

    public void setCenterTextColor(int color) { centerTextColor = color; invalidate(); }

    /** Size in sp. */
    public void setCenterTextSize(float sp) { centerTextSize = sp * getResources().getDisplayMetrics().scaledDensity; invalidate(); }

    public void setDrawHoleEnabled(boolean b) { drawHole = b; invalidate(); }

    public void setHoleColor(int color) { holeColor = color; invalidate(); }

    /** Radii in percent of the pie's radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; invalidate(); }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; invalidate(); }

    /** The stand-in does not rotate. */
    public void setRotationEnabled(boolean enabled) { }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        float r = Math.min(c.width(), c.height()) / 2, cx = c.centerX(), cy = c.centerY(), total = 0, angle = 270;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        PieDataSet ds = mData.getDataSet();
        for (int i = 0; i < ds.getEntryCount(); i++) total += Math.abs(ds.getEntryForIndex(i).getY());
        float gap = ds.getEntryCount() > 1 ? (float) Math.toDegrees(ds.getSliceSpace() * dp / r) : 0;
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < ds.getEntryCount() && total > 0; i++) {
            float v = Math.abs(ds.getEntryForIndex(i).getY()), sweep = 360 * phaseX * v / total;
            paint.setColor(ds.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, Math.max(0, sweep - gap), true, paint);
            if (ds.isDrawValuesEnabled()) {
                double mid = Math.toRadians(angle + sweep / 2);
                float tr = r * (drawHole ? (1 + holeRadius / 100) / 2 : 0.65f);
                // Values are drawn with the chart's 10 dp dark gray text paint, so the data's
                // value text size and typeface go unused here, whereas MPAndroidChart draws slice
                // values with them.
                canvas.drawText(mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(v, ds.getEntryForIndex(i), 0, viewPortHandler) : String.valueOf(v),
                        cx + (float) Math.cos(mid) * tr, cy + (float) Math.sin(mid) * tr, text);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            if (transparentCircleRadius > holeRadius) {
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100, paint);
                paint.setAlpha(255);
            }
            canvas.drawCircle(cx, cy, r * holeRadius / 100, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            Paint p = new Paint(text);
            p.setColor(centerTextColor);
            p.setTextSize(centerTextSize);
            String[] lines = centerText.toString().split("\n");
            float lh = p.getFontSpacing(), y = cy - lh * (lines.length - 1) / 2 - (p.ascent() + p.descent()) / 2;
            for (String line : lines) { canvas.drawText(line, cx, y, p); y += lh; }
        }
    }

    /**
     * Every tap therefore reports onNothingSelected to the listener, whereas MPAndroidChart's pie
     * selects the slice under the finger.
     */
    @Override
    protected Highlight highlightAt(float x, float y) { return null; }
}
