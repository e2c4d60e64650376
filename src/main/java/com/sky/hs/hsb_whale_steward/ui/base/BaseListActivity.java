/*
 * Base screen for a single pull-to-refresh, paged RecyclerView list with a title bar. onCreate
 * fixes the setup order: layout, view binding and footer inflation, then the subclass hooks for
 * extras, title bar, views, the list and the first data. Refresh and load-more gestures both end
 * in the subclass's getList, which reads pageindex and pageSize. After a successful page the
 * subclass calls commonListHandle, which advances pageindex and compares it with pageCount to
 * decide whether load-more stays on and the "no more" footer shows. getRefresh restarts this cycle
 * at page 1.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;

/**
 * 功能描述：放recyclerview的基类
 */

public abstract class BaseListActivity extends BaseActivity {
	@BindView(R.id.iv_back)
	public ImageView ivBack;
	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	public SmartRefreshLayout refreshLayout;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.iv_search)
	public ImageView ivSearch;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
	public RelativeLayout titlelbar;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
	TextView tvBack;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
	TextView tvSubmit;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
	ImageView ivRedPoint;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
	ImageView ivEdit;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
	TextView tvNetDismiss;
	/**
	 * 1-based number of the next page getList should request; reset to 1 by getRefresh and
	 * incremented only in commonListHandle.
	 */
	public int pageindex = 1;
	public int pageSize = 10;
	/**
	 * Total pages reported by the server; subclasses set it before calling commonListHandle,
	 * otherwise the default of 1 ends paging after the first page because pageindex becomes 2.
	 */
	public int pageCount = 1;
	public BaseQuickAdapter adapter = null;
	/**
	 * One footer instance, inflated in onCreate and reused by showFooter for every add and remove.
	 */
	private View footerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before ButterKnife.bind, since binding looks up each @BindView id in
		// it; a layout returned by an overridden getLayout must contain all of those ids.
		setContentView(getLayout());
		ButterKnife.bind(this);
		footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
		// getExtraData runs before the title bar and views are set up, so fields it fills are
		// already set when getPageTitle, initView and initRecyclerView run.
		getExtraData();
		initTopBar();
		initView();
		initRecyclerView();
		// initData runs after initRecyclerView, so a first request made here finds the adapter
		// already created, which commonListHandle and showFooter dereference.
		initData();
		onCreateSavedInstanceState(savedInstanceState);
	}

	//添加对参数的操作
	protected void getExtraData() {
	}

	//setContentView之后做的事情
	protected void onCreateSavedInstanceState(Bundle savedInstanceState) {
	}

	protected void initTopBar() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		tvTitle.setText(getPageTitle());
		setInitColor(false);
	}

	protected void back() {
		finish();
	}

	protected void setImageBack(int drawableId) {
		ivBack.setImageResource(drawableId);
	}

	private void initRecyclerView() {
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// The refresh indicator closes after 500 ms, whenever or whether getList's request
				// completes.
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
		// A null adapter leaves the list without an adapter or click listeners; showFooter expects
		// it to be non-null.
		adapter = initRvAdaptar();
		// When the factory returns non-null it is called twice and the second result is installed,
		// so it should return an equivalent object each time.
		if (initRvLayoutManager() != null) {
			recyclerView.setLayoutManager(initRvLayoutManager());
		} else {
			// Null from initRvLayoutManager selects a vertical linear list.
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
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

	/*获取对应的view的布局*/
	protected int getLayout() {
		return com.sky.hs.hsb_whale_steward.R.layout.activity_common_recycle_list;
	}

	/*初始化Recycler的条目点击事件是否可以点击*/
	protected boolean setIsCanClick() {
		return true;
	}

	/*是否可上拉下拉*/

	public void setEnable(boolean refresh, boolean more) {
		refreshLayout.setEnableRefresh(refresh);
		refreshLayout.setEnableLoadMore(more);
	}

	/*下拉刷新*/
	public void getRefresh() {
		// Restarting at page 1 also clears the no-more flag and re-enables load-more, undoing what
		// commonListHandle sets after the last page; getList sees pageindex 1 and the subclass
		// replaces its old items.
		pageindex = 1;
		refreshLayout.setNoMoreData(false);
		refreshLayout.setEnableLoadMore(true);
		getList();
	}

	/*上拉加载*/
	public void getMore() {
		// The load-more indicator also closes after 500 ms regardless of the request. pageindex is
		// not changed here because commonListHandle already advanced it after the previous page.
		refreshLayout.finishLoadMore(500);
		getList();
	}

	/*通用请求成功之后的处理*/
	public void commonListHandle() {
		// Example: pageCount 3 and page 3 just loaded, so pageindex becomes 4, which is above 3:
		// load-more is turned off and the footer is shown. After page 2 it becomes 3, which is not
		// above 3, so the footer is removed.
		pageindex++;
		if (pageindex > pageCount && pageindex > 1) {
			refreshLayout.setNoMoreData(true);
			refreshLayout.setEnableLoadMore(false);
			showFooter(true);
		} else {
			showFooter(false);
		}
	}

	/*显示或者隐藏尾部*/
	public void showFooter(boolean isShow) {
		if (isShow) {
			// Needs a non-null adapter; the same footerView instance is added or removed each
			// time.
			adapter.setFooterView(footerView);
		} else {
			adapter.removeFooterView(footerView);
		}
	}

	//各子类初始化
	protected abstract String getPageTitle();

	protected abstract void initView();

	protected abstract void initData();

	/**
	 * Should request page pageindex with pageSize items and, on success, set pageCount and then
	 * call commonListHandle.
	 */
	protected abstract void getList();

	protected abstract BaseQuickAdapter initRvAdaptar();

	/**
	 * Returning null makes initRecyclerView fall back to a vertical LinearLayoutManager.
	 */
	protected abstract RecyclerView.LayoutManager initRvLayoutManager();

	/**
	 * Returning null adds no item decoration.
	 */
	protected abstract RecyclerView.ItemDecoration addItemDecoration();

	protected abstract void onRvItemClick(View view, int position);

	protected abstract void onRvItemLongClick(View view, int position);
}
