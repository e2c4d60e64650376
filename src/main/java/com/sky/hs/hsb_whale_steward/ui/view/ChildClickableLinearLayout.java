/*
 * A flag set through setChildClickable decides whether this LinearLayout intercepts every touch
 * before its children see it.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can keep all touches away from its children.
 */
public class ChildClickableLinearLayout extends LinearLayout {
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False intercepts the whole gesture from its first event; true leaves the choice to
        // LinearLayout.
        return !childClickable || super.onInterceptTouchEvent(ev);
    }
}
