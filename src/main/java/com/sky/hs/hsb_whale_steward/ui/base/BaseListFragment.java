/*
 * Fragment counterpart of the list base class. onCreateView inflates the layout, binds views with
 * ButterKnife and inflates the footer, then calls initView, initRecyclerView and initData in that
 * order. Paging uses the same pageindex, pageSize and pageCount cycle: refresh resets to page 1,
 * load-more repeats getList, and subclasses call commonListHandle after a page arrives. Unlike the
 * activity version, the click-enable hook here is abstract, and commonListHandle sets only the
 * no-more flag. The Unbinder obtained in onCreateView is released in onDestroyView.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;

/**
 * 功能描述：放recyclerview的基类
 */

public abstract class BaseListFragment<T> extends BaseFragment {
	private String TAG = "BaseListFragment";

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	/**
	 * Set by the bind in onCreateView and released in onDestroyView; bound views are not used
	 * after that.
	 */
	Unbinder unbinder;
	public BaseQuickAdapter adapter = null;
	View footerView = null;
	View view = null;
	public int pageindex = 1;
	public int pageSize = 10;
	public int pageCount = 1;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflates with no parent and ignores the container argument, so layout_ attributes on the
		// layout's root element are not applied.
		view = getLayoutInflater().inflate(onLayoutId(), null);
		unbinder = ButterKnife.bind(this, view);
		footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
		initView();
		initRecyclerView();
		// initData runs once the adapter exists, so a getRefresh started from it can fill the list
		// and footer.
		initData();
		return view;
	}

	protected int onLayoutId() {
		return com.sky.hs.hsb_whale_steward.R.layout.recycler_common;
	}

	/*设置recyclerview背景颜色*/
	protected void setListBackground(int backgroundId) {
		// Takes a color resource id, which is resolved through getResources before it is applied.
		recyclerView.setBackgroundColor(getResources().getColor(backgroundId));
	}

	/*初始化控件*/
	protected abstract void initView();

	protected abstract void initData();

	private void initRecyclerView() {
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// The refresh indicator closes after 500 ms, independent of the request started by
				// getRefresh.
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
		// When the factory returns non-null it is called twice and the second result is installed;
		// null gives a vertical linear list.
		if (initRvLayoutManager() != null) {
			recyclerView.setLayoutManager(initRvLayoutManager());
		} else {
			recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		}
		if (addItemDecoration() != null) {
			recyclerView.addItemDecoration(addItemDecoration());
		}
		if (adapter != null) {
			recyclerView.setAdapter(adapter);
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
						// Returning false reports the long press as not consumed.
						return false;
					}
				});
			}
		}
	}

	protected abstract BaseQuickAdapter initRvAdaptar();

	protected abstract RecyclerView.LayoutManager initRvLayoutManager();

	protected abstract RecyclerView.ItemDecoration addItemDecoration();

	/*初始化Recycler的条目点击事件是否可以点击*/
	protected abstract boolean setIsCanClick();

	public void getRefresh() {
		// Page 1 clears the no-more flag and re-enables load-more, so a list that reached its end
		// can page again after a pull-to-refresh.
		pageindex = 1;
		refreshLayout.setNoMoreData(false);
		refreshLayout.setEnableLoadMore(true);
		getList();
	}

	public void getMore() {
		// The load-more indicator closes after 500 ms; pageindex was already advanced by the
		// previous commonListHandle.
		refreshLayout.finishLoadMore(500);
		getList();
	}

	public void commonListHandle() {
		pageindex++;
		// Example: pageCount 2 and page 2 loaded, so pageindex becomes 3, which is above 2: the
		// no-more flag is set and the footer shown. Load-more itself is left enabled here.
		if (pageindex > pageCount && pageindex > 1) {
			refreshLayout.setNoMoreData(true);
			showFooter(true);
		} else {
			showFooter(false);
		}
	}

	protected abstract void getList();

	public void showFooter(boolean isShow) {
		if (isShow) {
			adapter.setFooterView(footerView);
		} else {
			adapter.removeFooterView(footerView);
		}
	}

	protected abstract void onRvItemClick(View view, int position);

	protected abstract void onRvItemLongClick(View view, int position);

	public void setRefreshEnable(boolean refrsh, boolean loadMore) {
		refreshLayout.setEnableRefresh(refrsh);
		refreshLayout.setEnableLoadMore(loadMore);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bindings made in onCreateView; it relies on onCreateView having run so that
		// unbinder is set.
		unbinder.unbind();
	}
}
