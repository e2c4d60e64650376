// Stands in for Android-PickerView's wheelview (not served by any registry); also the base of the LoopView and AndroidPicker stand-ins.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/** A vertical wheel of text rows: drag to scroll, release to settle on the nearest row, tap a row to pick it. */
public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int current, visible = 5;
    private boolean cyclic = true;
    protected int colorCenter = 0xFF2A2A2A, colorOut = 0xFFAFAFAF, colorDivider = 0xFFD5D5D5;
    protected float textSize, lineSpacing = 1.6f, dividerRatio = 1f;
    protected boolean dividerVisible = true;
    private float offset, downY, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 20 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public WheelAdapter getAdapter() { return adapter; }

    public void setAdapter(WheelAdapter adapter) { this.adapter = adapter; offset = 0; invalidate(); }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int index) { current = index; offset = 0; invalidate(); }

    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }

    public void setTextColorCenter(int color) { colorCenter = color; invalidate(); }

    public void setTextColorOut(int color) { colorOut = color; invalidate(); }

    public void setDividerColor(int color) { colorDivider = color; invalidate(); }

    /** Size in dp. */
    public void setTextSize(float size) { textSize = size * getResources().getDisplayMetrics().density; requestLayout(); invalidate(); }

    public void setLineSpacingMultiplier(float m) { lineSpacing = m; requestLayout(); invalidate(); }

    /** Rows shown; an even count gets one more so that one row sits in the middle. */
    public void setItemsVisibleCount(int n) { visible = n | 1; requestLayout(); invalidate(); }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    private float itemH() { return textSize * lineSpacing; }

    private int wrap(int i, int n) { return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i)); }

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        int h = (int) (itemH() * visible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), wSpec), resolveSize(h, hSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemH(), cy = getHeight() / 2f, w = getWidth();
        int n = count();
        paint.setTextSize(textSize);
        float base = -(paint.ascent() + paint.descent()) / 2;
        for (int k = -visible / 2 - 1; k <= visible / 2 + 1 && n > 0; k++) {
            int i = current + k;
            if (cyclic) i = wrap(i, n);
            else if (i < 0 || i >= n) continue;
            float y = cy + k * ih + offset;
            paint.setColor(Math.abs(y - cy) < ih / 2 ? colorCenter : colorOut);
            Object o = adapter.getItem(i);
            canvas.drawText(o == null ? "" : o.toString(), w / 2, y + base, paint);
        }
        if (dividerVisible) {
            paint.setColor(colorDivider);
            float x0 = w * (1 - dividerRatio) / 2, x1 = w - x0;
            canvas.drawLine(x0, cy - ih / 2, x1, cy - ih / 2, paint);
            canvas.drawLine(x0, cy + ih / 2, x1, cy + ih / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int n = count();
        if (n == 0) return false;
        float ih = itemH();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += e.getY() - lastY;
                lastY = e.getY();
                if (!cyclic) offset = Math.max((current - n + 1) * ih, Math.min(current * ih, offset));
                invalidate();
                return true;
            // Release snaps straight to the nearest row with no fling or settling animation,
            // unlike the library, which scrolls on with the fling's speed and animates into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = Math.abs(e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        ? current + Math.round((e.getY() - getHeight() / 2f) / ih)
                        : current - Math.round(offset / ih);
                current = wrap(target, n);
                offset = 0;
                invalidate();
                if (e.getActionMasked() == MotionEvent.ACTION_UP) onItemSelected(current);
                return true;
        }
        return super.onTouchEvent(e);
    }

    /** Called when a gesture settles on a row. */
    protected void onItemSelected(int index) {
        // The listener is called at once here; the library posts the callback to run shortly
        // afterwards.
        if (listener != null) listener.onItemSelected(index);
    }
}
