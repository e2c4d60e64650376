// Stands in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.components;

/** The stand-in charts draw no legend; the code only switches it off. */
public class Legend extends ComponentBase {
}
