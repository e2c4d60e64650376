// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    /** Width of one bar in x units. */
    public void setBarWidth(float width) { barWidth = width; }

    public float getBarWidth() { return barWidth; }

    public float getGroupWidth(float groupSpace, float barSpace) { return dataSets.size() * (barWidth + barSpace) + groupSpace; }

    /** Moves the i-th entries of all data sets side by side into group i, the groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float gw = getGroupWidth(groupSpace, barSpace);
        int max = 0;
        for (IBarDataSet ds : dataSets) max = Math.max(max, ds.getEntryCount());
        for (int i = 0; i < max; i++) {
            float x = fromX + i * gw + groupSpace / 2;
            for (IBarDataSet ds : dataSets) {
                x += barSpace / 2;
                if (i < ds.getEntryCount()) ds.getEntryForIndex(i).setX(x + barWidth / 2);
                x += barWidth + barSpace / 2;
            }
        }
        notifyDataChanged();
    }
}
