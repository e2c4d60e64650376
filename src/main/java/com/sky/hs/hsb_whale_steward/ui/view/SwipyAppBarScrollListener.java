/*
 * The constructor registers a listener that tracks the app bar's offset. Each time the list's
 * scroll state changes, the refresh view is enabled only if that offset is 0 (bar fully expanded)
 * or the list is at its end.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lets the refresh layout act only while the app bar is fully expanded or the list is at its end.
 */
public class SwipyAppBarScrollListener extends RecyclerView.OnScrollListener {
    private final View refreshLayout;
    private final RecyclerView recyclerView;
    private int appBarOffset;

    public SwipyAppBarScrollListener(AppBarLayout appBar, View refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> appBarOffset = offset);
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // The list counts as at its end when visible extent plus scrolled offset reaches the
        // range: extent 800 plus offset 1200 against range 2000 counts.
        return recyclerView != null && recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        refreshLayout.setEnabled(appBarOffset >= 0 || isSlideToBottom(recyclerView));
    }
}
