// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity, min, max;
    private boolean hasMin, hasMax, centerAxisLabels, drawGridLines = true, drawLabels = true, drawAxisLine = true;
    private int labelCount = 6, axisLineColor = Color.GRAY;
    private IAxisValueFormatter valueFormatter;

    public void setGranularity(float g) { granularity = g; }

    public float getGranularity() { return granularity; }

    /**
     * The count is stored as given, whereas MPAndroidChart clamps it to between 2 and 25.
     */
    public void setLabelCount(int count) { labelCount = count; }

    public int getLabelCount() { return labelCount; }

    public void setCenterAxisLabels(boolean c) { centerAxisLabels = c; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public void setDrawGridLines(boolean d) { drawGridLines = d; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean d) { drawLabels = d; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawAxisLine(boolean d) { drawAxisLine = d; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }

    /** The label for value v: from the formatter if set, else the number. */
    public String getFormattedLabel(float v) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(v, this);
        return v == (int) v ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v);
    }

    public void setAxisMinimum(float v) { min = v; hasMin = true; }

    public void setAxisMaximum(float v) { max = v; hasMax = true; }

    /** The set minimum, or the given one computed from the data. */
    public float getAxisMinimum(float fromData) { return hasMin ? min : fromData; }

    public float getAxisMaximum(float fromData) { return hasMax ? max : fromData; }
}
