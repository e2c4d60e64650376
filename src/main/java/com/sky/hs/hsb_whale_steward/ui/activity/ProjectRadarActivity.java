/*
 * Shows a paged list of project share statistics under a header of summary totals, and opens a
 * detail screen for a tapped project. onCreate binds views, initView wires the list, adapter and
 * refresh controls, then initData issues the first request. Pull-to-refresh and load-more both
 * adjust the shared pageindex and call request1. Its callback fills the header totals and replaces
 * or extends mDatas. The adapter renders from mDatas, and the screen updates after
 * notifyDataSetChanged at the end of that callback.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ProjetRaderItemsBean;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.PromotionRadarActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectRadarActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.project_num)
    TextView projectNum;
      /**
       * Given mDatas when created. The callback mutates mDatas in place and then calls
       * notifyDataSetChanged, rather than handing the adapter a new list.
       */
      BaseQuickAdapter adapter;
      /**
       * Items accumulated across loaded pages. They are cleared only when page 1 arrives, and the
       * click handler indexes them by position to build the detail intent.
       */
      ArrayList<ProjetRaderItemsBean.DataBean.ListBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which searches the window for the
        // annotated IDs.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_project_radar);
        ButterKnife.bind(this);
        // initView must run before initData, because the request callback uses adapter and
        // refreshLayout, which initView sets up.
        initView();

        initData();
    }

    /**
     * Page state shared by request1 and the two refresh listeners. pageindex starts at 1, and both
     * values are sent as strings on every request.
     */
    int pageindex = 1, pagesize = 10;

    private void initData() {
        request1();
    }

    /**
     * Posts the current page parameters. The callback is the only place where the list, the header
     * totals and the refresh indicators are updated.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pagesize);
        jsonRequest("http://api.example/api/v1_0/businessshareradar/getappprojectshareradarlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ProjetRaderItemsBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ProjetRaderItemsBean.class);
                } catch (Exception e) {

                }
                // Unparsable response: step a load-more page back and stop the refresh indicators
                if (respon == null) {
                    // For example, a failed load of page 3 sets pageindex back to 2, so the next
                    // load-more asks for page 3 again; page 1 stays at 1.
                    if (pageindex > 1) pageindex--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Once parsing succeeds, getData is used without a check. The three header totals
                // come from the response's data, not from summing the listed items.
                tvKeyValue1.setText(respon.getData().getSumFriend());

                tvKeyValue2.setText(respon.getData().getSumCircle());
                tvKeyValue3.setText(respon.getData().getSumBrowses());
                // Shows the number of items in this response only, so after a load-more it
                // reflects the latest page rather than the accumulated count.
                if(respon.getData().getList().size()>0) {
                    projectNum.setText("" + respon.getData().getList().size());
                }else{
                    projectNum.setText("0");
                }
                // A refresh (page 1) replaces the list; later pages are appended to it.
                if (pageindex == 1) mDatas.clear();
                mDatas.addAll(respon.getData().getList());
                // The empty view is set only when no items have accumulated at all.
                if (mDatas.size() == 0) adapter.setEmptyView(LayoutInflater.from(ProjectRadarActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                // Fewer than 10 items is treated as the last page and disables load-more. For
                // example, 7 items on page 2 stop further paging until a refresh re-enables it.
                // The threshold is the literal 10, not pagesize.
                if (respon.getData().getList().size() < 10) refreshLayout.setEnableLoadMore(false);
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
            }
        });


    }

    private void initView() {
        setInitColor(false);
        //设置LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(ProjectRadarActivity.this);
        recyclerView.setLayoutManager(manager);
        //设置adapter
        adapter = initAdapter();
        recyclerView.setAdapter(adapter);
        tvTitle.setText("项目雷达");
        tvKeyCount1.setVisibility(View.VISIBLE);
        tvKeyValue1.setVisibility(View.VISIBLE);
        tvKeyCount2.setVisibility(View.VISIBLE);
        tvKeyValue2.setVisibility(View.VISIBLE);
        tvKeyCount3.setVisibility(View.VISIBLE);
        tvKeyValue3.setVisibility(View.VISIBLE);
        tvKeyCount1.setText("微信转发: ");
        tvKeyCount2.setText("朋友圈分享：");
        tvKeyCount3.setText("浏览量：");
        tvKeyValue1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
        tvKeyValue2.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
        tvKeyValue3.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ffa700));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; request1 steps it back if the response
                // cannot be parsed.
                pageindex++;
                refreshLayout.setEnableLoadMore(true);
                request1();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear mDatas. Load-more is re-enabled in case
                // an earlier short page disabled it.
                pageindex = 1;
                refreshLayout.setEnableLoadMore(true);
                request1();
            }
        });
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(ProjectRadarActivity.this,PromotionRadarActivity.class);
				// position is used as an index into mDatas, the same list the adapter was given,
				// so row and item line up.
				intent.putExtra("businessid", mDatas.get(position).getObjectId());
				intent.putExtra("img", mDatas.get(position).getCoverPicLink());
				intent.putExtra("parkID", mDatas.get(position).getProjectNumber());
				intent.putExtra("parkName", mDatas.get(position).getProjectName());
				startActivity(intent);
			}
		});
    }

    private BaseQuickAdapter initAdapter() {
        // Each row shows one item from mDatas. Numeric counts are concatenated with an empty
        // string so they are set as text.
        return new BaseQuickAdapter<ProjetRaderItemsBean.DataBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_project_radar, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ProjetRaderItemsBean.DataBean.ListBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.project_radar_wechat, item.getFriend() + "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.project_radar_friend, item.getCircle() + "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.project_radar_line, item.getBrowses() + "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.project_radar_name, item.getProjectName());
                helper.setText(R.id.tv2, "园区编号: "+item.getProjectNumber());
            }
        };
    }

    /**
     * Both the back icon and tv_submit are routed here, but only iv_back has a case, which
     * finishes the activity.
     */
    @OnClick({R.id.iv_back, com.sky.hs.hsb_whale_steward.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
