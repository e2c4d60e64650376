// Stands in for SmartRefreshLayout 1.x (not served on the support library).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content child (and optionally a RefreshHeader child, kept above it). Pulling down where the
 * content can't scroll up further starts a refresh, pulling up at its end a load-more; autoRefresh() and
 * autoLoadMore() start them from code. Each stays on until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, noMoreData;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private float downY, offset;
    private int dragging; // 1 = pulling down, -1 = pulling up
    private final int touchSlop, threshold;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof RefreshHeader) header = (RefreshHeader) getChildAt(i);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != header) return getChildAt(i);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        moveTo(offset);
    }

    private void moveTo(float y) {
        offset = y;
        View c = content();
        if (c != null) c.setTranslationY(y);
        if (header != null) ((View) header).setTranslationY(y - ((View) header).getHeight());
    }

    private void setState(RefreshState s) {
        RefreshState old = state;
        state = s;
        if (header != null && old != s) header.onStateChanged(this, old, s);
    }

    private int direction(float dy) {
        View c = content();
        if (state != RefreshState.None || c == null) return 0;
        if (dy > touchSlop && enableRefresh && !c.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && enableLoadMore && !noMoreData && !c.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            dragging = direction(ev.getY() - downY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) dragging = direction(ev.getY() - downY);
                if (dragging == 0) return true;
                // The finger's travel is halved, with no cap, so a 300px drag moves the content
                // 150px. The library damps the pull more the further it goes and stops it at a
                // maximum height.
                float y = (ev.getY() - downY) / 2;
                moveTo(dragging > 0 ? Math.max(0, y) : Math.min(0, y));
                boolean past = Math.abs(offset) >= threshold;
                setState(dragging > 0 ? (past ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh)
                        : (past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int d = dragging;
                dragging = 0;
                boolean go = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= threshold;
                // The content and header jump back at once, while the library animates their
                // return.
                moveTo(0);
                setState(RefreshState.None);
                if (go && d > 0) startRefresh();
                else if (go && d < 0) startLoadMore();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        startRefresh();
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) return false;
        startLoadMore();
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        // Without a header child nothing shows the refresh, whereas the library adds a default
        // header when none is given.
        if (header != null) moveTo(((View) header).getHeight());
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
    }

    private void startLoadMore() {
        // Load-more has no footer: while Loading the content rests where it was, where the library
        // shows a footer.
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        // The listener is called on the spot from the touch event or autoLoadMore. With no
        // listener the loading ends through a posted finish.
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        else finishLoadMore();
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) return;
            int stay = header != null ? header.onFinish(this, true) : 0;
            postDelayed(() -> {
                moveTo(0);
                setState(RefreshState.None);
            }, stay);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) setState(RefreshState.None);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Turns load-more on, unless setEnableLoadMore has decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
