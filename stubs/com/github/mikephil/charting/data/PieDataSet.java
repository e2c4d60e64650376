// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float dp) { sliceSpace = dp; }

    public float getSliceSpace() { return sliceSpace; }
}
