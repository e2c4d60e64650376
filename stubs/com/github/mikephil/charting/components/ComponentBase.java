// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float xOffset = 5f, yOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    /** Offsets in dp. */
    public void setXOffset(float dp) { xOffset = dp; }

    public float getXOffset() { return xOffset; }

    public void setYOffset(float dp) { yOffset = dp; }

    public float getYOffset() { return yOffset; }
}
