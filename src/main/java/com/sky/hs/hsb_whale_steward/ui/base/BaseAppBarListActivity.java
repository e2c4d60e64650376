/*
 * Hosts a paged, pull-to-refresh list under a collapsing app bar, leaving data loading and row
 * handling to subclasses. onCreate binds views and then calls the hooks in a fixed order: extras,
 * top bar, subclass views, list wiring, then initData. Refresh and load-more gestures both end in
 * getList, and they share the pageindex, pageSize and pageCount counters with the subclass. The
 * subclass is expected to call commonListHandle after a page arrives so that the counter advances
 * and the no-more-data footer is shown or removed.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.SwipyAppBarScrollListener;

public abstract class BaseAppBarListActivity extends BaseActivity {
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.appbar)
    AppBarLayout appBar;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Page the next getList call should request. It starts at 1, is reset to 1 by getRefresh, and
     * is advanced only by commonListHandle.
     */
    public int pageindex = 1;
    public int pageSize = 10;
    /**
     * Total number of pages. Nothing here sets it, so the subclass must update it before calling
     * commonListHandle.
     */
    public int pageCount = 1;
    public BaseQuickAdapter adapter = null;
    /**
     * A single footer instance is inflated once and reused, so showFooter adds and removes the
     * same view.
     */
    private View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must come before any hook below, because those hooks touch the bound view
        // fields.
        ButterKnife.bind(this);
        // Inflated with no parent, so it attaches only when showFooter(true) hands it to the
        // adapter.
        footerView = this.getLayoutInflater().inflate(R.layout.list_footer, null);
        getExtraData();
        initTopBar();
        initView();
        initRecyclerView();
        // initData runs last, after the adapter and listeners exist, so it can trigger a first
        // load safely.
        initData();
    }

    protected void getExtraData() {
    }

    protected void initTopBar() {
        setSupportActionBar(toolbar);
        ctlTitle.setCollapsedTitleGravity(Gravity.CENTER);
        ctlTitle.setExpandedTitleGravity(Gravity.BOTTOM | Gravity.LEFT);
        ctlTitle.setTitle(getPageTitle());
        ctlTitle.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh only while the app bar is fully expanded or the list is scrolled to its end
                refreshLayout.setEnabled(i >= 0 || SwipyAppBarScrollListener.isSlideToBottom(recyclerView));
            }
        });
        // The scroll listener works with the offset listener above to coordinate the app bar, the
        // refresh layout and the list.
        recyclerView.addOnScrollListener(new SwipyAppBarScrollListener(appBar, refreshLayout, recyclerView));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setInitColor(false);
    }


    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Schedules the refresh spinner to close after 500 ms, whether or not getList has
                // finished.
                refreshlayout.finishRefresh(500);
                getRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMore();
            }
        });

        adapter = initRvAdaptar();
        // Every list gets the same empty-state view whenever the adapter holds no items.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_data_emtry,
                null));
        // The hook is called once for the null check and again for the value that is actually set.
        // If it returns null, a vertical LinearLayoutManager is used.
        if (initRvLayoutManager() != null) {
            recyclerView.setLayoutManager(initRvLayoutManager());
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (addItemDecoration() != null) {
            recyclerView.addItemDecoration(addItemDecoration());
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // Subclasses that return false from setIsCanClick get no item click or long-click
            // listeners at all.
            if (setIsCanClick()) {
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onRvItemClick(view, position);
                    }
                });
                adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        onRvItemLongClick(view, position);
                        // Returning false reports the long click as not consumed.
                        return false;
                    }
                });
            }
        }
    }

    protected int getLayout() {
        return R.layout.activity_common_list;
    }


    protected abstract void initData();
    protected abstract void onRvItemClick(View view, int position);
    protected abstract void onRvItemLongClick(View view, int position);
    protected abstract String getPageTitle();
    protected abstract void initView();
    protected abstract BaseQuickAdapter initRvAdaptar();
    protected abstract RecyclerView.LayoutManager initRvLayoutManager();
    protected abstract RecyclerView.ItemDecoration addItemDecoration();
    protected abstract void getList();

    /**
     * Starts over from page 1 and reopens load-more, which commonListHandle may have closed by
     * marking no more data.
     */
    public void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        getList();
    }

    public void getMore() {
        // As with refresh, the load-more spinner closes after 500 ms, independent of the request.
        refreshLayout.finishLoadMore(500);
        getList();
    }

    /**
     * Run after each page loads. Example: with pageCount 3 and pageindex 3, pageindex becomes 4,
     * which is past the last page, so load-more is marked finished and the footer appears. With
     * pageindex 1, it becomes 2 and the footer is removed.
     */
    public void commonListHandle() {
        pageindex = pageindex + 1;
        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setNoMoreData(true);
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    protected boolean setIsCanClick() {
        return true;
    }
}
