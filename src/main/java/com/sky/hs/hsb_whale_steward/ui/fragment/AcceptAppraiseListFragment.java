/*
 * Shows the current user's received comments in pages, using the base fragment's paging. initData
 * starts the first refresh. getList posts the page index, page size and user id through the host
 * activity's jsonRequest, parses the reply with Gson and merges it into mDatas. Page 1 replaces
 * the list and later pages append to it, while pageCount from the reply drives commonListHandle.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getclientcomment;
import com.sky.hs.hsb_whale_steward.ui.adapter.AcceptAppraiseAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class AcceptAppraiseListFragment extends BaseListFragment<Getclientcomment.DataBean> {

	/**
	 * Backing list for the adapter; cleared only when a page-1 reply arrives.
	 */
	private ArrayList<Getclientcomment.DataBean> mDatas = new ArrayList<>();

	@Override
	protected void initView() {
	}


	@Override
	protected void initData() {
		getRefresh();
	}

	@Override
	protected BaseQuickAdapter initRvAdaptar() {
		return new AcceptAppraiseAdapter(mDatas);
	}

	@Override
	protected RecyclerView.LayoutManager initRvLayoutManager() {
		return null;
	}

	@Override
	protected RecyclerView.ItemDecoration addItemDecoration() {
		return null;
	}

	@Override
	protected boolean setIsCanClick() {
		return true;
	}

	@Override
	protected void onRvItemClick(View view, int position) {
	}

	@Override
	protected void onRvItemLongClick(View view, int position) {
	}

	/**
	 * Empty-state view, created on the first successful reply and attached to the adapter once.
	 */
	View emptyView;

	@Override
	protected void getList() {
		String UserId = App.getInstance().getUserMessage().getUserId();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pageindex", pageindex + "");
		map.put("pagesize", pageSize + "");
		map.put("userid", UserId);
		activity.jsonRequest("http://api.example/api/v1_0/comment/getclientcomment", map, null, new BaseActivity.MyCallBack() {
			@Override
			public void callback(String response) {
				Getclientcomment respon = null;
				try {
					// A parse failure leaves respon null, so the reply is dropped and the paging
					// state is left unchanged.
					respon = App.getInstance().gson.fromJson(response, Getclientcomment.class);
				} catch (Exception e) {
				}
				if (respon != null && respon.getData() != null) {
					// Clearing happens in the callback rather than before the request, so the old
					// items stay visible until page 1 returns.
					if (pageindex == 1) {
						mDatas.clear();
					}
					pageCount = respon.getPageCount();
					mDatas.addAll(respon.getData());
					adapter.replaceData(mDatas);
					if (emptyView == null) {
						emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null);
						ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
						TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
						iv_empty.setImageResource(R.drawable.default_04);
						tv_empty.setText("暂无评论内容");
						adapter.setEmptyView(emptyView);
					}
					// An empty result skips commonListHandle, which keeps pageindex at 1 and
					// leaves the footer as it was.
					if (mDatas.size() > 0) {
						commonListHandle();
					}
				}
			}
		}, true, true);
	}
}
