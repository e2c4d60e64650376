/*
 * Shows a paged customer list from the server, filtered by search keyword, status and year/month,
 * with pull-to-refresh and load-more. Every reload goes through request1, which sends the current
 * pageindex, keyword, status, year and month; callers first set pageindex to 1 for a fresh list or
 * increment it to append. A sequence counter makes only the newest list response count. A separate
 * request fills the status keys and labels that back the status wheel dialog. Tapping a row opens
 * the detail screen, and result code 5022 from it reloads the first page.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.CustomerItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class InvestmentCustomerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built by initAdapter over the same datas list, so filling datas and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private BaseQuickAdapter adapter = null;
    ArrayList<CustomerItemBean.DataBean> datas = new ArrayList<>();
    /**
     * One-based page number; 1 means the next response replaces the list rather than appending to
     * it.
     */
    int pageindex = 1;
    int pagesize = 10;
    /**
     * Kept in step with the search box by the text watcher, so every request sends the current
     * text even if search was never pressed.
     */
    String keyword = "";
    /**
     * mYear and mMonth stay 0 until a month is picked in the date dialog, and are still sent as
     * "0" in each request.
     */
    private int mYear = 0;
    private int mMonth = 0;
    /**
     * Index of the last status chosen in the wheel, used to preselect it the next time the dialog
     * opens.
     */
    private int pagePosition = 0;
    /**
     * Status key sent to the list endpoint; empty until a status is picked.
     */
    private String status="";
    /**
     * Incremented for each list request; a response whose captured number no longer matches is
     * dropped.
     */
    private int requestSeq = 0;
    /**
     * map1, list1 and list2 are filled together by requestStatus; index i of list1 is a status key
     * and index i of list2 is its label.
     */
    HashMap map1 = new HashMap();
    ArrayList<String> list1 = new ArrayList<>();
    ArrayList<String> list2 = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_investment_customer);
        // Views must be bound before initView and initRecyclerView touch them, and the adapter and
        // refresh layout must exist before getRefresh's callback uses them.
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        getRefresh();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("客户列表");
        long now = System.currentTimeMillis();
        CalendarMonthView.getTime("yyyy-MM-dd", now);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing search on the keyboard restarts from page 1 with the keyword already
                // captured by the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    getRefresh();
                    KeyBoardUtil.hideKeyBoard(InvestmentCustomerActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                keyword = string;
            }
        });
        // Only the first two filter tabs are used here: status and month.
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvChoose1.setVisibility(View.VISIBLE);
        tvChoose2.setVisibility(View.VISIBLE);
        tvChoose1.setText("全部");
        tvChoose2.setText("时间");
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter =initAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1 and turns load-more back on, since a short last
                // page may have turned it off.
                pageindex = 1;
                refreshLayout.setEnableLoadMore(true);
                getRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; request1 then appends because pageindex is
                // no longer 1.
                pageindex++;
                getRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(InvestmentCustomerActivity.this, CustomerInfoActivity.class);
                intent.putExtra("BusinessClientId", datas.get(position).getBusinessClientId());
                // The detail screen is started with request code 5011; its result is handled in
                // onActivityResult.
                startActivityForResult(intent, 5011);
            }
        });
    }

    private BaseQuickAdapter initAdapter() {
       return new BaseQuickAdapter<CustomerItemBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_customer, datas) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerItemBean.DataBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_name, item.getClientName());
                // Status codes 1, 5, 10, 12 and 20 each pick a text color and background; any
                // other code leaves both untouched.
                switch (item.getStatus()) {
                    case 1:
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_b7becb_r5);
                        break;
                    case 5:
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._32bf8e));
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_cbf5ea_r5);
                        break;
                    case 10:
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ffc812));
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_ffecd1_r5);
                        break;
                    case 12:
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff6f6f));
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_ffd9d9_r5);
                        break;
                    case 20:
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_b1b5ff_r5);
                        break;

                }
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, item.getStatusName());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_num, item.getFlowCount() + "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_number, item.getShortPhone());
                // A missing last follow-up time is shown as a dash placeholder instead of an empty
                // label.
                if (!TextUtils.isEmpty(item.getLastFlowTimeString())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_last_time, "最后跟进时间: "+item.getLastFlowTimeString());
                }else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_last_time, "最后跟进时间: -/-/-");
                }

                // District, industry, floor and create time are only set when non-empty.
                if (!TextUtils.isEmpty(item.getDistrictName())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_district, item.getDistrictName());
                }

                // The area is truncated to a whole number before display, so 85.7 shows as "85".
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_area, (int) item.getStartArea()+"");


                if (!TextUtils.isEmpty(item.getIndustryName())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.customer_industry, item.getIndustryName());
                }
                if (!TextUtils.isEmpty(item.getLayerName())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_customer_floor, item.getLayerName());
                }
                if (!TextUtils.isEmpty(item.getCreateTimeString())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.customer_create_time, item.getCreateTimeString());
                }
            }
        };
    }

    /**
     * 刷新
     */
    private void getRefresh() {
        // A first-page load re-enables load-more and refresh before requesting.
        if (pageindex == 1) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }
        request1();
        // The status keys and labels are fetched again on every refresh and load-more, not only
        // once.
        requestStatus();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex+"");
        map.put("pagesize", pagesize+"");
        map.put("keyword", keyword);
        map.put("month", mMonth+"");
        map.put("year", mYear+"");
        map.put("status", status);
        // If the user refreshes twice quickly, requests 1 and 2 are sent; when response 1 arrives,
        // seq is 1 but requestSeq is 2, so it returns before touching the list.
        final int seq = ++requestSeq;
        jsonRequest("http://api.example/api/v1_0/businessclient/getlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                if (seq != requestSeq) {
                    return;
                }
                CustomerItemBean respon = null;
                // A body Gson cannot parse leaves respon null, which the next check treats like a
                // missing data field: spinners stop and the list is kept.
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerItemBean.class);
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // On page 1 the old rows are dropped here, only after a usable response has
                // arrived.
                if (pageindex == 1) {
                    datas.clear();
                    refreshLayout.setEnableLoadMore(true);
                }
                // The empty view is installed while the list is still empty, before the new rows
                // are added.
                if (datas.size()==0){
                    adapter.setEmptyView(LayoutInflater.from(InvestmentCustomerActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                datas.addAll(respon.getData());
                // A page with fewer than 10 rows, the same as pagesize, is taken as the last one:
                // a page of 7 turns load-more off until the next page-1 reload.
                if(respon.getData().size()<10){
                    refreshLayout.setEnableLoadMore(false);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void removeRequest(String businessclientid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessclientid", businessclientid);
        // Sends the client id as a GET parameter; a result code of 0 reloads from page 1,
        // otherwise the server's message is shown in a toast.
        requestGet("http://api.example/api/v1_0/businessclient/remove", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (resMsg.getCode() == 0) {
                    pageindex = 1;
                    request1();
                } else {
                    ToastUtil.show(resMsg.getMsg());
                }

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv, R.id.tv_choose1, R.id.tv_choose2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The search icon only reloads when the box holds text; with an empty box it does
            // nothing.
            case R.id.iv:
                if(!TextUtils.isEmpty(etSearch.getText().toString())){
                    keyword = etSearch.getText().toString();
                    pageindex = 1;
                    getRefresh();
                }

                break;
            case R.id.tv_choose1:
                showDiolg1();

                break;
            case R.id.tv_choose2:
                showDiolg2();
                break;
        }
    }
    private void showDiolg1() {
        ArrayList<String> list=new ArrayList<>();
        list.add("全部");
        list.add("待跟进");
        list.add("带看未确认");
        list.add("已带看");
        list.add("已跟进");
        list.add("已成交");
        // The wheel lists the labels in list2 from requestStatus; the chosen index is mapped to
        // the matching key in list1, which becomes the status filter.
        DialogManager.alertBottomWheelOption(this, "请选择", list2, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion >= 0) {
                    pagePosition = postion;
                    tvChoose1.setText(list2.get(postion));
                    status=list1.get(postion);
                    pageindex = 1;
                    // Picking a status reloads from page 1 through request1 alone, without
                    // fetching the status list again.
                    request1();
                }
            }
        }, pagePosition);
    }

    private void showDiolg2() {
        long now = System.currentTimeMillis();
        String nowTime = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // The picker runs from 2013 to ten years past the current year, read from the first four
        // characters of the formatted current time.
        int year = Integer.parseInt(nowTime.substring(0, 4)) + 10;
        AlertView mAlertViewExt = new AlertView("选择日期", InvestmentCustomerActivity.this, 2013, year, "NO_DHM",
                new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The same tag passed to the picker is checked here, and an empty result
                        // is ignored.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            String time = CalendarMonthView.getTime("yyyy-MM", stimel);
                            // The picked time is formatted as yyyy-MM: characters 0 to 3 become
                            // the year and everything after the dash at index 4 becomes the month,
                            // so a leading zero in the month is dropped by parseInt.
                            mYear = Integer.parseInt(time.substring(0, 4));
                            mMonth = Integer.parseInt(time.substring(5));
                            tvChoose2.setText(time);
                            pageindex = 1;
                            request1();
                        }
                    }
                });
        mAlertViewExt.show();
        // Once a month has been chosen, both values are non-zero, and the picker is moved to that
        // month after it is shown.
        if (mYear != 0 && mMonth != 0) {
            mAlertViewExt.setCurrentYear(mYear);
            mAlertViewExt.setCurrentMonth(mMonth);
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning 5022 restarts the list at page
        // 1, status list included.
        if (5022 == resultCode){
            pageindex = 1;
            getRefresh();
        }
    }
    private void requestStatus() {
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://api.example/api/v1_0/businessclient/getbusinessclientstatus", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // The body is parsed by hand: drop its first and last characters, take the text
                // between the first { and the first }, split on commas, strip quotes and split
                // each entry on a colon. For a body like {"data":{"1":"x","5":"y"}} this yields
                // keys 1 and 5 with labels x and y.
                String s = response.substring(1, (response.length() - 1));
                String string1 = s.substring(s.indexOf("{") + 1, s.indexOf("}"));
                Log.d("qqqqq", "callback: "+string1);
                String[] bb = string1.split(",");
                Log.d("qqqqq", "callback: "+bb.toString());
                // Both lists are cleared before refilling so keys and labels stay index-aligned
                // for the status wheel.
                list1.clear();
                list2.clear();
                if (bb.length > 0) {
                    for (int i = 0; i < bb.length; i++) {
                        String[] dd = bb[i].replace("\"", "").split(":");
                        String key = dd[0];
                        // Each comma-separated entry must contain a colon, since the part after it
                        // is read as the label.
                        String value = dd[1];
                        map1.put(key, value);
                        list1.add(key);
                        list2.add(value);
                    }
                }
                Log.d("qqqqq", "callback1: "+list1.toString());
                Log.d("qqqqq", "callback2: "+list2.toString());
            }
        });
    }

}
