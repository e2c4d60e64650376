// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.components;

/** Text drawn at the chart's bottom right, moved in by the offsets. */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }
}
