/*
 * Adds nothing to CircleImageView, so it draws the same center-cropped image clipped to a circle.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round head portrait / picture cell.
 */
public class CircleHeaderWidget extends CircleImageView {
    public CircleHeaderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
