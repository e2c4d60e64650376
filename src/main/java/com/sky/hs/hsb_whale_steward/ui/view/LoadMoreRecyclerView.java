/*
 * Two scroll callbacks work together: onScrolled records that the content moved down, and
 * onScrollStateChanged fires the listener once scrolling stops with no room left below. The flag
 * is cleared when the listener fires, so it is called again only after another downward scroll.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks for the next page when a downward scroll comes to rest at the last row.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private LoadMoreListener loadMoreListener;
    private boolean scrolledDown;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Upward scrolls leave the flag as it is; only a later idle state at the end consumes it.
        if (dy > 0) scrolledDown = true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && scrolledDown && !canScrollVertically(1) && loadMoreListener != null) {
            scrolledDown = false;
            loadMoreListener.onLoadMore();
        }
    }
}
