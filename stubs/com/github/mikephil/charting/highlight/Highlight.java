// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.highlight;

/** A selected value: its x/y, its data set, and where on the chart (px) it was drawn. */
public class Highlight {
    private final float x, y;
    private final int dataSetIndex;
    private float drawX, drawY;

    public Highlight(float x, float y, int dataSetIndex) { this.x = x; this.y = y; this.dataSetIndex = dataSetIndex; }

    public float getX() { return x; }

    public float getY() { return y; }

    public int getDataSetIndex() { return dataSetIndex; }

    public void setDraw(float x, float y) { drawX = x; drawY = y; }

    public float getDrawX() { return drawX; }

    public float getDrawY() { return drawY; }
}
