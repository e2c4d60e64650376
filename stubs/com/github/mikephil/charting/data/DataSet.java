// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> values;
    private List<Integer> colors = Collections.singletonList(0xFF8CEAFF);
    private boolean drawValues = true;

    /** The label names the set in a legend, which the stand-in does not draw. */
    public DataSet(List<T> values, String label) { this.values = values; }

    public void setValues(List<T> values) { this.values = values; }

    @Override
    public int getEntryCount() { return values == null ? 0 : values.size(); }

    @Override
    public T getEntryForIndex(int index) { return values.get(index); }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    @Override
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override
    public boolean isDrawValuesEnabled() { return drawValues; }
}
