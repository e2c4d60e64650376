/*
 * Shows a paged list of collection-forecast entries for one user and date, with summary counts
 * above the list. onCreate reads a ColForManagerSenfBean from the intent and takes the year,
 * month, day, user id and counts from it. initView fills the header and wires the refresh
 * controls, and initData then loads page 1. request1 posts the page parameters and, in its
 * callback, either steps pageindex back on a bad response or adds the rows to mDatas, the list the
 * adapter displays. Pull-to-refresh and a 1031 result from the row edit screen both restart at
 * page 1, while load-more moves to the next page.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.sky.hs.hsb_whale_steward.common.domain.ColForManagerSenfBean;
import com.sky.hs.hsb_whale_steward.common.domain.CollectionForecastBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionForecastListActivity extends BaseActivity {
    /**
     * Built over mDatas itself, so rows appear once that list changes and notifyDataSetChanged
     * runs.
     */
    public BaseQuickAdapter adapter = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Shared with the adapter. It must only be cleared and appended to, never replaced, or the
     * adapter would keep showing the old list.
     */
    private ArrayList<CollectionForecastBean.DataBean> mDatas = new ArrayList<>();
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    /**
     * 1-based page number sent to the server. Load-more raises it before the request, and a failed
     * response lowers it again.
     */
    int pageindex = 1;
    /**
     * The last-page check in request1 compares against the literal 10, so that check and this
     * value must agree.
     */
    int pagesize = 10;
    String contractid = "";
    String userid = "";
    ColForManagerSenfBean colForManagerSenfBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_collection_forecast_list);
        ButterKnife.bind(this);
        // This extra is required. If it is missing, the getter calls below throw a
        // NullPointerException.
        colForManagerSenfBean = (ColForManagerSenfBean) getIntent().getSerializableExtra("colForManagerSenfBean");
        mYear = colForManagerSenfBean.getYear();
        mDay = colForManagerSenfBean.getDay();
        mMonth = colForManagerSenfBean.getMonth();
        userid=colForManagerSenfBean.getUserid();
        // initView has to run first, because the refresh in initData uses refreshLayout and the
        // adapter that initView sets up.
        initView();
        initData();
    }

    private void initView() {
        setInitColor(false);
        ivSearch.setVisibility(View.GONE);
        tvTitle.setText("收款预测");
        tvKeyMore.setVisibility(View.GONE);
        tvKeyCount1.setText("总设置数：");
        tvKeyCount2.setText("已完成：");
        tvKeyCount3.setText("未完成：");
        tvKeyValue3.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ffa700));
        // Appending "" makes sure setText receives a String holding the count.
        tvKeyValue1.setText(colForManagerSenfBean.getDataBean().getTotalNum() + "");
        tvKeyValue2.setText(colForManagerSenfBean.getDataBean().getFinshNum() + "");
        tvKeyValue3.setText(colForManagerSenfBean.getDataBean().getNoFinshNum() + "");
        // This is only an initial state, because getRefresh sets no-more-data back to false
        // straight away.
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the response cannot be used, the
                // callback lowers it again, so the next load-more asks for the same page.
                pageindex += 1;
                request1();
            }
        });
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(CollectionForecastListActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        getRefresh();
    }

    /**
     * Starts from page 1 and re-enables load-more, which an earlier short page may have turned
     * off.
     */
    public void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        request1();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 1031, that is, when the
        // edit screen opened from a row reports a change.
        if (requestCode == 1031 && resultCode == 1031) {
            getRefresh();
        }
    }


    /**
     * Sends all parameters as strings. For example, the second load-more sends pageindex "2" and
     * pagesize "10", together with the year, month and day read from the intent.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("contractid", contractid);
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("day", mDay + "");
        map.put("userid", userid);
        jsonRequest("http://pmsapi.example/api/v1_0/collectionforecast/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CollectionForecastBean respon = null;
                try {
                    // A parse exception is swallowed and leaves respon null, so it is handled by
                    // the rollback branch below.
                    respon = App.getInstance().gson.fromJson(response, CollectionForecastBean.class);
                } catch (Exception e) {
                }
                // unparseable response: step back to the last loaded page and stop the refresh/load indicators
                if (respon == null || respon.getData() == null) {
                    // For example, a failed load-more for page 3 sets pageindex back to 2, while a
                    // failed page 1 stays at 1.
                    if (pageindex > 1) {
                        pageindex -= 1;
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    return;
                }
                // Page 1 replaces the list. Later pages are appended to it.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(respon.getData());
                // A page with fewer than 10 rows, for example 7, is taken as the last one and
                // turns off load-more. If the last page has exactly 10 rows, one more request
                // returns 0 rows and turns it off then.
                if (respon.getData().size() < 10) {
                    refreshLayout.setEnableLoadMore(false);
                }
                // The empty-state layout is set only when no rows are loaded at all, not when a
                // single page comes back empty.
                if (mDatas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(CollectionForecastListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds one forecast entry per row. Rows are recycled, so every view is set on each bind.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<CollectionForecastBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_collection_forecast, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final CollectionForecastBean.DataBean item) {
                // In BaseViewHolder, setGone(id, true) makes the view visible.
                helper.setGone(com.sky.hs.hsb_whale_steward.R.id.tv_name, true);
                // Empty values clear the text, so a recycled row does not keep the text it
                // showed last.
                if (!TextUtils.isEmpty(item.getClientName())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, item.getClientName());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, "");
                }
                LinearLayout linearLayout = helper.getView(com.sky.hs.hsb_whale_steward.R.id.update_layout);

                if (!TextUtils.isEmpty(item.getDateStr())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_add_date, item.getDateStr());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_add_date, "");
                }
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.collection_f_remark, item.getRemarks());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.collection_f_remark, "");
                }
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.amount_receivable, "￥" + item.getTotalMoney());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.actual_amount, "￥" + item.getPaidMoney());

                // When updateStatus is 1, the update area is shown and the status label hidden.
                // Otherwise the label shows status 0 as hidden, 1 as approved and any other value
                // as rejected.
                if (item.getUpdateStatus() == 1) {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.update_layout, true);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_right,false);
                } else {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.update_layout, false);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_right,true);
                    if (item.getStatus() == 0) {
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_right,false);
                    }else if(item.getStatus() == 1){
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.img_right, com.sky.hs.hsb_whale_steward.R.drawable.label_pr_ok);//已审批
                    }else {
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.img_right, com.sky.hs.hsb_whale_steward.R.drawable.label_pr_reject);//已拒绝
                    }
                }
                // The listener is set again on each bind, so a recycled row opens the entry it now
                // shows rather than an earlier one.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CollectionForecastListActivity.this, CollectionForecastAddActivity.class);
                        intent.putExtra("contractid", contractid);
                        intent.putExtra("forecastid", item.getForecastId());
                        intent.putExtra("date", item.getDateStr());
                        intent.putExtra("remark", item.getRemarks());
                        // Request code 1031 is what onActivityResult checks before reloading the
                        // list.
                        startActivityForResult(intent,1031);//增加更新
                    }
                });
            }
        };
    }

}
