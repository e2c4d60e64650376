// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    /** Labels are always drawn left of the chart area. */
    public void setPosition(YAxisLabelPosition pos) { }
}
