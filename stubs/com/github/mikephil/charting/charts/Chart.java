// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A plain chart View: keeps its data, draws it with Canvas, and on a tap selects the value under the finger. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final float dp;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected float phaseX = 1f;
    private Description description = new Description();
    /**
     * Only the legend's settings are kept: this stub never draws a legend, whereas MPAndroidChart
     * draws it while it is enabled.
     */
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private IMarker marker;
    private Highlight highlight;
    private float extraTop, extraBottom, downX, downY;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        text.setTextSize(10 * dp);
        text.setColor(Color.DKGRAY);
    }

    public T getData() { return mData; }

    public void setData(T data) { mData = data; highlight = null; notifyDataSetChanged(); }

    public void clear() { mData = null; highlight = null; invalidate(); }

    public void notifyDataSetChanged() { if (mData != null) mData.notifyDataChanged(); invalidate(); }

    public Description getDescription() { return description; }

    public void setDescription(Description d) { description = d; invalidate(); }

    public Legend getLegend() { return legend; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    /** Extra space above / below the chart, in dp. */
    public void setExtraTopOffset(float v) { extraTop = v * dp; invalidate(); }

    public void setExtraBottomOffset(float v) { extraBottom = v * dp; invalidate(); }

    /** Reveals the values from left to right over the given time. */
    public void animateX(int millis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        a.addUpdateListener(v -> { phaseX = (float) v.getAnimatedValue(); invalidate(); });
        a.start();
    }

    /** Draws the data into the content area (which a subclass may shrink for axis labels). */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** The value under the point, with its draw position set, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), wSpec), resolveSize((int) (250 * dp), hSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF c = viewPortHandler.getContentRect();
        c.set(getPaddingLeft() + 10 * dp, getPaddingTop() + 10 * dp + extraTop, getWidth() - getPaddingRight() - 10 * dp, getHeight() - getPaddingBottom() - 10 * dp - extraBottom);
        if (mData == null || mData.isEmpty()) {
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        drawData(canvas, c);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - description.getXOffset() * dp, getHeight() - getPaddingBottom() - description.getYOffset() * dp, text);
        }
        if (marker != null && highlight != null) marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); return true; }
        if (e.getActionMasked() != MotionEvent.ACTION_UP || mData == null) return true;
        if (Math.hypot(e.getX() - downX, e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) return true;
        Highlight h = highlightAt(e.getX(), e.getY());
        Entry entry = h == null ? null : mData.getEntryForHighlight(h);
        // A second tap on the value that is already selected selects it again and calls
        // onValueSelected again, whereas MPAndroidChart clears the selection and calls
        // onNothingSelected.
        highlight = entry == null ? null : h;
        if (highlight != null) {
            if (marker != null) marker.refreshContent(entry, h);
            if (listener != null) listener.onValueSelected(entry, h);
        } else if (listener != null) listener.onNothingSelected();
        invalidate();
        return true;
    }
}
