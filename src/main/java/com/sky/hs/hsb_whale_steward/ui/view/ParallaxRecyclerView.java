package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that, while collapsed, is only as tall as its first row; expanded it shows all rows.
 */
public class ParallaxRecyclerView extends RecyclerView {
    private boolean expand;

    public ParallaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandState(boolean expand) {
        this.expand = expand;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (!expand && getChildCount() > 0) {
            setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getBottom() + getPaddingBottom());
        }
    }
}
