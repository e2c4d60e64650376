/*
 * Shows a paged list of water and electricity fee payment records for the meter title id passed in
 * the intent. onResume and pull-to-refresh both go through initData, which resets to page 1, and
 * scrolling to the end advances pageindex. request1 then sends the current page, and its callback
 * either replaces mDatas (page 1) or appends to it. The adapter renders mDatas directly. When a
 * request fails, rollBackPage undoes the page advance, and the BaseActivity hooks onErrorBack and
 * onCommonBack close the refresh header.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ExpenditureRecordItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpenditureRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    private Unbinder unBinder;
    private LinearLayoutManager manager;
    private CommonAdapter<ExpenditureRecordItemBean.DataBean> adapter;
    /**
     * Backing list shared by the adapter, the click handler and request1's callback; every change
     * to it must be followed by notifyDataSetChanged.
     */
    private List<ExpenditureRecordItemBean.DataBean> mDatas = new ArrayList<>();
    private AlertDialog dialog;
    /**
     * Sent as the watermetetitleid request parameter on every page request.
     */
    private String watermetetitleid = "";
    /**
     * 1-based page number. onLoadMore increments it, initData resets it, and rollBackPage
     * decrements it.
     */
    int pageindex = 1;
    /**
     * Page size sent to the server, also used to decide whether another page may exist.
     */
    int pagesize = 10;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_electric_manage);
        SysApplication.getInstance().addActivity(this);
        // Binding must happen after setContentView and before initTopBar and initView, which use
        // the bound views.
        unBinder = ButterKnife.bind(this);
        initTopBar();
        initView();
    }


    /**
     * 标题栏
     */
    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("水电费支付记录");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivSearch.setVisibility(View.GONE);
    }

    private void initView() {
        // Becomes null when the extra is absent, replacing the empty default, and is sent as is.
        watermetetitleid = getIntent().getStringExtra("watermetetitleid");
        // A pull gesture reloads from page 1 through onRefresh.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // header
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Rows are drawn straight from mDatas, so the list must only be changed on the main
        // thread, as the request callback does.
        adapter = new CommonAdapter<ExpenditureRecordItemBean.DataBean>(ExpenditureRecordActivity.this, R.layout.item_expenditure_record, mDatas) {
            @Override
            protected void convert(ViewHolder holder, ExpenditureRecordItemBean.DataBean datasBean, int position) {
                // Skips binding for a position outside the current list.
                if (position >= 0 && position < mDatas.size()) {
                    ImageView iv_meter = holder.getView(R.id.iv_meter);
                    // Each text is set only when non-empty, so an empty value leaves whatever text
                    // the recycled row already held.
                    if(!TextUtils.isEmpty(datasBean.getTitle())){
                        holder.setText(R.id.tv_name, datasBean.getTitle());
                    }

                    if(!TextUtils.isEmpty(String.valueOf(datasBean.getReadRate()))){
                        holder.setText(R.id.tv_magnification, "X"+datasBean.getReadRate());
                    }

                    if(!TextUtils.isEmpty(datasBean.getDataStr())){
                        holder.setText(R.id.tv_add_date, datasBean.getDataStr());
                    }

                    if(!TextUtils.isEmpty(String.valueOf(datasBean.getIsApproval()))){
                        // 0 shows the unreviewed label in red, 1 the approved label in green, and
                        // any other value the rejected label in red.
                        if(datasBean.getIsApproval()==0){
                            holder.setText(R.id.iv_edit,"未审核");
                            holder.setTextColor(R.id.iv_edit,getResources().getColor(R.color.red));
                        }else if(datasBean.getIsApproval()==1){
                            holder.setText(R.id.iv_edit,"已审核");
                            holder.setTextColor(R.id.iv_edit,getResources().getColor(R.color.green));
                        }else{
                            holder.setText(R.id.iv_edit,"已驳回");
                            holder.setTextColor(R.id.iv_edit,getResources().getColor(R.color.red));
                        }
                    }
                    //类型（1简单电表、2水表，3尖峰平谷，4尖平谷）
                    switch (datasBean.getType()) {
                        case "1":
                            //1简单电表
                            iv_meter.setImageResource(R.drawable.simply_elec);
                            holder.setVisible(R.id.tv_date, true);
                            holder.setVisible(R.id.tv_date_num, true);
                            holder.setVisible(R.id.tv_magnification, true);
                            break;
                        case "2":
                            //2水表
                            iv_meter.setImageResource(R.drawable.meter_water);
                            // Water meters hide the date, fee and magnification fields that the
                            // three electric types show.
                            holder.setVisible(R.id.tv_date, false);
                            holder.setVisible(R.id.tv_date_num, false);
                            holder.setVisible(R.id.tv_magnification, false);
                            break;
                        case "3":
                            //3尖峰平谷
                            iv_meter.setImageResource(R.drawable.peak_elec);
                            holder.setVisible(R.id.tv_date, true);
                            holder.setVisible(R.id.tv_date_num, true);
                            holder.setVisible(R.id.tv_magnification, true);
                            break;
                        case "4":
                            //4尖平谷
                            iv_meter.setImageResource(R.drawable.peak_flat);
                            holder.setVisible(R.id.tv_date, true);
                            holder.setVisible(R.id.tv_date_num, true);
                            holder.setVisible(R.id.tv_magnification, true);
                            break;
                    }

                    if(!TextUtils.isEmpty(datasBean.getSumNumber())){
                        holder.setText(R.id.tv_last_meter_num, datasBean.getSumNumber());
                    }
                    if(!TextUtils.isEmpty(datasBean.getBasicReadFee())){
                        // Both fee fields are prefixed with the yuan sign; the server's string is
                        // shown unchanged.
                        holder.setText(R.id.tv_date_num, "￥"+datasBean.getBasicReadFee());
                    }
                   if(!TextUtils.isEmpty(datasBean.getFeeCount())){
                        holder.setText(R.id.tv_date_num2, "￥"+datasBean.getFeeCount());
                    }

                }

            }
        };
        //上拉加载
        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // only load the next page while every loaded page was full
                if (mDatas.size()==pageindex*pagesize){
                    // Incremented before the request so request1 sends the new page; rollBackPage
                    // undoes this if the response fails.
                    pageindex++;
                    request1();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        /***************点击回调*********************/
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ExpenditureRecordActivity.this,ExpenditureDetailActivity.class);
                // The position indexes mDatas directly, and the record's fee id is handed to the
                // detail screen as the "feeid" extra.
                intent.putExtra("feeid",mDatas.get(position).getFeeId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void onRefresh() {
        initData();
    }

    /**
     * Resetting to page 1 makes the callback clear the list instead of appending.
     */
    private void initData() {
        pageindex = 1;
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("watermetetitleid", watermetetitleid);
        map.put("pageindex", ""+pageindex);
        map.put("pagesize", ""+pagesize);
        // Captures the page this request was made for, so its reply can be matched against the
        // current page.
        final int requestPage = pageindex;
        jsonRequest("http://api.example/api/v1_0/parkhydropower/getparkwatermeteradarlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Drops a reply that no longer matches. For example, a refresh resets the page to
                // 1 while page 2 is still in flight, and the old page-2 rows must not be appended
                // to the fresh list.
                if (requestPage != pageindex) {
                    return;
                }
                ExpenditureRecordItemBean respon = null;
                try {
                    // A parse failure leaves respon null, which falls through to rollBackPage.
                    respon = App.getInstance().gson.fromJson(response, ExpenditureRecordItemBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    if(pageindex==1){
                        mDatas.clear();
                    }
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                        adapter.notifyDataSetChanged();

                    } else if (mDatas.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    rollBackPage();
                }
            }
        });
    }

    /**
     * Steps back only when the list holds exactly the pages before the current one. For example,
     * with pageindex 3 and 20 rows it returns to 2, so the next scroll test 20 == 2*10 retries
     * page 3. With 30 rows, page 3 did arrive and the index stays.
     */
    private void rollBackPage() {
        if (pageindex > 1 && mDatas.size() == (pageindex - 1) * pagesize) {
            pageindex--;
        }
    }

    /**
     * On the error path the page advance is undone and the refresh header is closed.
     */
    @Override
    public void onErrorBack() {
        super.onErrorBack();
        rollBackPage();
        if (framelayout != null) {
            // The null check covers a callback that arrives before the view is bound or after it
            // is unbound.
            framelayout.refreshComplete();
        }
    }

    @Override
    public void onCommonBack() {
        super.onCommonBack();
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    /**
     * Reloads page 1 every time the screen becomes visible, including right after onCreate, so
     * onCreate makes no separate initial request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings after the superclass teardown.
        unBinder.unbind();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
