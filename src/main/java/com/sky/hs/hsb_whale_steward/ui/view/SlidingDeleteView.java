package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A row that slides left to uncover a delete area placed after its content (one horizontal child
 * holding the content and the delete view); on release it snaps fully open or closed.
 */
public class SlidingDeleteView extends HorizontalScrollView {
    public SlidingDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private int deleteWidth() {
        if (getChildCount() == 0) return 0;
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 1) {
            ViewGroup row = (ViewGroup) content;
            return row.getChildAt(row.getChildCount() - 1).getWidth();
        }
        return Math.max(0, content.getWidth() - getWidth());
    }

    /** Closes the row so the delete area is hidden. */
    public void setDeleteViewGone() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int w = deleteWidth();
            smoothScrollTo(getScrollX() > w / 2 ? w : 0, 0);
        }
        return handled;
    }
}
