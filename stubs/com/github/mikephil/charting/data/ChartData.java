// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private IValueFormatter valueFormatter;
    private float valueTextSize = 9f;
    private Typeface valueTypeface = Typeface.DEFAULT;
    private float xMin, xMax, yMin, yMax;

    public ChartData(List<T> dataSets) { this.dataSets = dataSets; notifyDataChanged(); }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    /** Recomputes the value range after entries changed. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T ds : dataSets)
            for (int i = 0; i < ds.getEntryCount(); i++) {
                Entry e = ds.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0;
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public boolean isEmpty() {
        for (T ds : dataSets) if (ds.getEntryCount() > 0) return false;
        return true;
    }

    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= dataSets.size()) return null;
        T ds = dataSets.get(h.getDataSetIndex());
        for (int i = 0; i < ds.getEntryCount(); i++) if (ds.getEntryForIndex(i).getX() == h.getX()) return ds.getEntryForIndex(i);
        return null;
    }

    /**
     * The formatter, like the value text size and typeface below, is only stored on the data,
     * whereas MPAndroidChart passes each of them on to every data set.
     */
    public void setValueFormatter(IValueFormatter f) { valueFormatter = f; }

    public IValueFormatter getValueFormatter() { return valueFormatter; }

    /** Size in dp. */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTypeface(Typeface tf) { valueTypeface = tf; }

    public Typeface getValueTypeface() { return valueTypeface; }
}
