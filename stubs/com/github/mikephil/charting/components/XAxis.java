// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /** Labels are always drawn below the bars. */
    public void setPosition(XAxisPosition pos) { }
}
