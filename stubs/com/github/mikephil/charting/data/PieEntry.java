// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.data;

/** A slice; its value is the entry's y. */
public class PieEntry extends Entry {
    public PieEntry(float value) { super(0, value); }
}
