// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's drawing area (view bounds less offsets and axis labels), in px. */
public class ViewPortHandler {
    private final RectF content = new RectF();

    public RectF getContentRect() { return content; }
}
