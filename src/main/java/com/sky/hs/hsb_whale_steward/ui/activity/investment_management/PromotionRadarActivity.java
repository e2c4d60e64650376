/*
 * Shows a paged list of people from a share-radar service for one business, with four summary
 * totals above the list. onCreate reads the business id, park id, park name and image URL from the
 * launching Intent, sets up the views and the list, then loads page 1. Pull-to-refresh resets the
 * page to 1 and load-more advances it; both go through getRefresh to request1, whose callback
 * replaces or extends datas, the list the adapter reads. Tapping a row opens
 * PromotionRadar1Activity with the same extras plus that row's user id.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.RadarItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;

public class PromotionRadarActivity extends BaseActivity {
	@BindView(R.id.tv_back)
	TextView tvBack;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.iv_edit)
	ImageView ivEdit;
	@BindView(com.shock.pms.R.id.tv_title)
	TextView tvTitle;
	@BindView(com.shock.pms.R.id.iv_search)
	ImageView ivSearch;
	@BindView(R.id.iv_red_point)
	ImageView ivRedPoint;
	@BindView(R.id.share_num)
	TextView shareNum;
	@BindView(R.id.arce_layout1)
	LinearLayout arceLayout1;
	@BindView(R.id.line_view)
	View lineView;
	@BindView(R.id.wechat_num)
	TextView wechatNum;
	@BindView(R.id.radar_layout41)
	LinearLayout radarLayout41;
	@BindView(R.id.friend_num)
	TextView friendNum;
	@BindView(R.id.radar_layout42)
	LinearLayout radarLayout42;
	@BindView(R.id.look_num)
	TextView lookNum;
	@BindView(R.id.radar_layout43)
	LinearLayout radarLayout43;
	@BindView(com.shock.pms.R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(com.shock.pms.R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(com.shock.pms.R.id.tvContent)
	TextView tvContent;
	@BindView(R.id.titlelbar)
	RelativeLayout titlelbar;
	@BindView(R.id.tv_net_dismiss)
	TextView tvNetDismiss;
	@BindView(R.id.tv_park_name)
	TextView tvParkName;
	private BaseQuickAdapter adapter = null;
	/**
	 * Backing list shared with the adapter; request1 changes it in place and then calls
	 * notifyDataSetChanged, so it must not be swapped for a new list.
	 */
	ArrayList<RadarItemBean.DataBean.ListBean> datas = new ArrayList<>();
	/**
	 * 1-based page number sent to the server; refresh sets it to 1, load-more raises it before the
	 * request, and a failed response steps it back.
	 */
	int pageindex = 1;
	int pagesize = 10;
	String businessid = "";
	private String imgURl = "";
	private String parkId = "";
	private String parkName = "";
	@BindView(com.shock.pms.R.id.iv_back)
	ImageView ivBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_promotion_radar);
		ButterKnife.bind(this);
		// Missing extras leave these fields null, and they are then sent or shown as null.
		businessid = getIntent().getStringExtra("businessid");
		parkId = getIntent().getStringExtra("parkID");
		parkName = getIntent().getStringExtra("parkName");
		imgURl = getIntent().getStringExtra("img");
		// Order matters: views must be bound before initView writes to them, and the adapter must
		// exist before the first load calls notifyDataSetChanged.
		initView();
		initRecyclerView();
		getRefresh();

	}

	private void initView() {
		setInitColor(false);
		tvTitle.setText("推广雷达");
		tvParkName.setText(parkName);
	}

	private void initRecyclerView() {
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		adapter = initAdapter();
		recyclerView.setAdapter(adapter);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Resetting to 1 makes the callback clear datas before adding the new page instead
				// of appending to it.
				pageindex = 1;
				getRefresh();
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Raised before the request so request1 sends the next page, e.g. after page 1 a
				// load-more asks for page 2.
				pageindex++;
				getRefresh();
			}
		});
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(PromotionRadarActivity.this, PromotionRadar1Activity.class);
				intent.putExtra("businessid", businessid);
				intent.putExtra("img", imgURl);
				intent.putExtra("parkID", parkId);
				// position indexes datas directly because the adapter is built over datas with no
				// header rows added.
				intent.putExtra("userid", datas.get(position).getUserId());
				intent.putExtra("parkName", parkName);
				startActivity(intent);
			}
		});
	}

	private BaseQuickAdapter initAdapter() {
		return new BaseQuickAdapter<RadarItemBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_radar, datas) {
			@Override
			protected void convert(BaseViewHolder helper, RadarItemBean.DataBean.ListBean item) {
				// Each avatar is loaded at 100x100 and cropped to a circle, with head_none shown
				// until the load finishes.
				RoundedImageView roundedImageView = helper.getView(R.id.radar_head);
				GlideApp.with(PromotionRadarActivity.this)
						.load(item.getHeadImgUrl())
						.placeholder(R.drawable.head_none)
						.override(100, 100)
						.circleCrop()
						.into(roundedImageView);
				helper.setText(R.id.radar_tv1, item.getName());
				// Appending "" turns each count into text for setText.
				helper.setText(R.id.radar_tv2, item.getFriend() + "");
				helper.setText(R.id.radar_tv3, item.getCircle() + "");
				helper.setText(R.id.radar_tv4, item.getBrowses() + "");
			}
		};
	}

	private void getRefresh() {
		// 总体概况
		request1();
	}

	// 总体概况
	private void request1() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pageindex", pageindex + "");    // 页码
		map.put("pagesize", pagesize + "");     // 一页数量
		map.put("businessid", businessid);        // 商企id
		jsonRequest("http://api.example/api/v1_0/businessshareradar/getappparkshareradarlist", map, null, new MyCallBack() {
			@Override
			public void callback(String response) {
				RadarItemBean respon = null;
				// A parse error leaves respon null, so control falls into the failure branch
				// below.
				try {
					respon = App.getInstance().gson.fromJson(response, RadarItemBean.class);
				} catch (Exception e) {
				}
				// 解析失败时结束刷新状态并退回页码
				if (respon == null || respon.getData() == null || respon.getData().getList() == null) {
					// Both finish calls are made because the callback cannot tell whether a
					// refresh or a load-more started this request.
					refreshLayout.finishLoadMore();
					refreshLayout.finishRefresh();
					// Undoes the load-more increment so a retry asks for the same page, e.g. page
					// 3 fails, pageindex returns to 2 and the next load-more requests 3 again; on
					// page 1 nothing changes.
					if (pageindex > 1)
						pageindex--;
					return;
				}
				// Old rows are cleared only after page 1 has arrived, so a failed refresh keeps
				// the current list on screen.
				if (pageindex == 1)
					datas.clear();
				datas.addAll(respon.getData().getList());
				// The empty view is set only when the combined list has no rows, e.g. page 1 came
				// back empty.
				if (datas.size() == 0)
					adapter.setEmptyView(LayoutInflater.from(PromotionRadarActivity.this).inflate(R.layout.layout_data_emtry, null));
				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
				adapter.notifyDataSetChanged();
				// The totals are rewritten from every successful response, including later pages.
				shareNum.setText(respon.getData().getSumSharePeople());
				wechatNum.setText(respon.getData().getSumFriend());
				friendNum.setText(respon.getData().getSumCircle());
				lookNum.setText(respon.getData().getSumBrowses());
			}
		});
	}


	@OnClick({com.shock.pms.R.id.iv_back, R.id.tv_submit})
	public void onViewClicked(View view) {
		// Closes the screen for iv_back; any other id reaching this method falls through the
		// switch with no action.
		switch (view.getId()) {
			case com.shock.pms.R.id.iv_back:
				finish();
				break;
		}
	}

}
