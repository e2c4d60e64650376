/*
 * Shows one contract's collection forecasts for a chosen year as a paged list, with a header of
 * contract details above it. onCreate reads contractid from the intent and sets mYear to the
 * current year. It then wires the refresh layout and the adapter, and getRefresh fires request1
 * for the list page and request2 for the header. Pull-to-refresh and load-more change pageindex
 * and re-run only request1. A year picked in the picker, or a 1031 result from
 * CollectionForecastAddActivity, re-runs both requests. mDatas is shared: the request1 callback
 * clears it on page 1 and appends later pages, and the adapter renders that same list.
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
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.CollectionForecastBean;
import com.sky.hs.hsb_whale_steward.common.domain.CollectionForecastHeadBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionForecastActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.year_date)
    ImageView yearDate;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.contract_number)
    TextView contractNumber;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built in initView over mDatas itself, so request1 only has to change mDatas and call
     * notifyDataSetChanged for the rows to update.
     */
    public BaseQuickAdapter adapter = null;
    /**
     * 保存主页数据
     */
    private ArrayList<CollectionForecastBean.DataBean> mDatas = new ArrayList<>();
    /**
     * 选择的年月日
     */
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    /**
     * 页数
     */
    int pageindex = 1;
    /**
     * Sent as the page size on every list request.
     */
    int pagesize = 10;
    /**
     * 合同id
     */
    String contractid = "";
    /**
     * 用户id
     */
    String userid = "";

    /**
     * 加载，要显示的内容
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_forecast);
        ButterKnife.bind(this); //与布局相关的用注解

        //获取合同Id、用户id
        contractid = getIntent().getStringExtra("contractid");
        userid = getIntent().getStringExtra("userid");

        //默认当前年份，设置标题等
        long now = System.currentTimeMillis();
        // getTime returns a "yyyy-MM-dd" string, so its first four characters are the year, and
        // that year is what request1 sends.
        mYear = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        // initView must run before initData: getRefresh touches refreshLayout, and the request
        // callbacks use the adapter that initView creates.
        initView();

        //初始化数据
        initData();
    }

    private void initData() {
        getRefresh();
    }

    /**
     * 刷新
     */
    public void getRefresh() {
        // Paging restarts at 1, and load-more is turned back on because request1 turns it off
        // after a short page. Both the list and the header are fetched again.
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        request1();
        request2();
    }

    private void initView() {

        setInitColor(false);
        tvTitle.setText("收款预测");
        ivSearch.setVisibility(View.VISIBLE);
        // The title bar's search icon is reused to open the year picker.
        ivSearch.setImageResource(R.drawable.menu_date);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });
        // Starts in the no-more-data state. getRefresh clears it before the first request goes
        // out.
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableRefresh(true);//启动刷新加载控件
        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the list is reloaded here; the header from request2 is left as it is.
                pageindex = 1;
                refreshLayout.setEnableLoadMore(true);
                request1();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the response fails, request1 steps
                // it back so the next load-more asks for the same page again.
                pageindex = pageindex + 1;
                request1();
            }
        });

        //设置适配器，各个条目
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back, R.id.year_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.year_date:

                // Only contractid is passed, so the add screen opens with an empty forecastid as a
                // new entry. onActivityResult checks the result code 1031, not this request code.
                Intent intent = new Intent(this, CollectionForecastAddActivity.class);
                intent.putExtra("contractid", contractid);
                startActivityForResult(intent, 1031);
                break;
            default:
                break;
        }
    }

    /**
     * 显示日期
     */
    private void showTime() {
        long now = System.currentTimeMillis();
        // Years from 2013 up to the current year plus 5 can be chosen.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4)) + 5;
        final AlertView alertView = new AlertView("选择年份", this, 2013, year, "NO_MMDHM", new OnConfirmeListener() {
            @Override
            public void result(String str, String type) {
                // Only the year-only picker type is handled, and an empty selection is ignored.
                if (type.equals("NO_MMDHM")) {//选择年份
                    if (!TextUtils.isEmpty(str)) {
                        // The picked string is turned into millis, then formatted back as "yyyy"
                        // and parsed into mYear.
                        long stimel = DateUtils.convertTimeToLong(type, str);
                        String dateStr = CalendarMonthView.getTime("yyyy", stimel);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        // A new year restarts at page 1 and reloads both the list and the header.
                        getRefresh();
                    }
                }
            }
        });
        alertView.show();
        // The preselected year is set after show(). mYear is filled in onCreate, so the picker
        // normally opens on the year last used.
        if (mYear != 0) {
            alertView.setCurrentYear(mYear);
        }
    }

    /**
     * 1、获取收款预测列表
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("contractid", contractid);//合同ID
        // The year filter comes from mYear, either the current year or the year picked in
        // showTime.
        map.put("year", mYear + "");//年
        jsonRequest("http://pmsapi.example/api/v1_0/collectionforecast/findlist", map, null,
                new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        CollectionForecastBean respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, CollectionForecastBean.class);
                        } catch (Exception e) {

                        }
                        // On a parse failure or missing data, the page increment from load-more is
                        // undone (page 1 stays 1) and both spinners are stopped. The list itself
                        // is left unchanged.
                        if (respon == null || respon.getData() == null) {
                            if (pageindex > 1) {
                                pageindex -= 1;
                            }
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            return;
                        }
                        // On page 1 the list is cleared, so a refresh replaces the rows instead of
                        // appending to them.
                        if (pageindex == 1) {//第一页，把已经存在的数据，清空
                            mDatas.clear();
                        }
                        mDatas.addAll(respon.getData());

                        // Fewer than 10 items marks the last page. For example, 7 items turns
                        // load-more off. Exactly 10 keeps it on, and a following empty page (0 <
                        // 10) then turns it off.
                        if (respon.getData().size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        if (mDatas.size() == 0) {
                            // The empty view is set only when the merged list holds no rows at
                            // all.
                            adapter.setEmptyView(LayoutInflater.from(CollectionForecastActivity.this).inflate(R.layout.layout_data_emtry, null));
                        }

                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取头布局
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);//合同id
        // The header depends only on contractid and is fetched with GET, so a year change does not
        // alter what it returns.
        requestGet("http://pmsapi.example/api/v1_0/collectionforecast/clientpartinfo", map, null,
                new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        CollectionForecastHeadBean respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, CollectionForecastHeadBean.class);
                        } catch (Exception e) {

                        }
                        // On failure the header keeps whatever it showed before, and nothing is
                        // reported.
                        if (respon == null || respon.getData() == null) {
                            return;
                        }
                        // Each header field is written only when its value is non-empty, so
                        // earlier text stays in place otherwise.
                        if (!TextUtils.isEmpty(respon.getData().getClientName())) {
                            headName.setText(respon.getData().getClientName());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getContractNumber())) {
                            contractNumber.setText("合同编号：" + respon.getData().getContractNumber());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getAreaStr())) {
                            tv2.setText(respon.getData().getAreaStr());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentDay())) {
                            tv4.setText(respon.getData().getRentDay());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getCCompanyName())) {
                            companyName.setText(respon.getData().getCCompanyName());
                        }
                        // The period is "start-end". With only an end date it reads "-end", and
                        // with neither date tv6 is cleared to "".
                        String string = "";
                        if (!TextUtils.isEmpty(respon.getData().getStartDate())) {
                            string = respon.getData().getStartDate();
                        }
                        if (!TextUtils.isEmpty(respon.getData().getEndDate())) {
                            string = string + "-" + respon.getData().getEndDate();
                        }
                        tv6.setText(string);
                    }
                });
    }

    protected BaseQuickAdapter initRvAdaptar() {

        return new BaseQuickAdapter<CollectionForecastBean.DataBean, BaseViewHolder>(R.layout.item_collection_forecast, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final CollectionForecastBean.DataBean item) {
                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.update_layout);
                // Empty values are written as "" explicitly because row views are recycled and
                // would otherwise keep a previous row's text.
                if (!TextUtils.isEmpty(item.getDateStr())) {
                    helper.setText(R.id.tv_add_date, item.getDateStr());
                } else {
                    helper.setText(R.id.tv_add_date, "");
                }
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setText(R.id.collection_f_remark, item.getRemarks());
                } else {
                    helper.setText(R.id.collection_f_remark, "");
                }
                // Amounts are shown with a ¥ prefix followed by the raw value from the item.
                helper.setText(R.id.amount_receivable, "￥" + item.getTotalMoney());
                helper.setText(R.id.actual_amount, "￥" + item.getPaidMoney());

                // With updateStatus 1 the edit area is shown and the status label is hidden. Any
                // other value hides the edit area and shows the label.
                if (item.getUpdateStatus() == 1) {//可编辑
                    helper.setGone(R.id.update_layout, true);
                    helper.setGone(R.id.img_right, false);
                } else {
                    // Status 0 hides the label again, 1 shows the confirmed image, and any other
                    // value shows the rejected image.
                    helper.setGone(R.id.update_layout, false);
                    helper.setGone(R.id.img_right, true);
                    //0：待确认 ；1：确认；2：驳回
                    if (item.getStatus() == 0) {
                        helper.setGone(R.id.img_right, false);
                    } else if (item.getStatus() == 1) {
                        helper.setBackgroundRes(R.id.img_right, R.drawable.label_pr_ok);

                    } else {
                        helper.setBackgroundRes(R.id.img_right, R.drawable.label_pr_reject);
                    }

                }
                // Tapping the edit area opens the add screen pre-filled with this row's
                // forecastid, date and remark, so it edits that entry.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CollectionForecastActivity.this, CollectionForecastAddActivity.class);
                        intent.putExtra("contractid", contractid);
                        intent.putExtra("forecastid", item.getForecastId());
                        intent.putExtra("date", item.getDateStr());
                        intent.putExtra("remark", item.getRemarks());
                        startActivityForResult(intent, 1031);
                    }
                });
            }
        };
    }

    /**
     * 收款预测添加后，刷新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. The add screen sets 1031 after a successful submit, and
        // the list and header are then reloaded for the current mYear.
        if (resultCode == 1031) {
            pageindex = 1;
            mMonth = 0;
            mDay = 0;
            getRefresh();

        }
    }

}
