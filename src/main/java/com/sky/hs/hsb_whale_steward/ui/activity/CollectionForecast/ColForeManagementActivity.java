/*
 * Shows a month's collection forecast for each manager, and each row can expand into a per-day
 * breakdown that is loaded on demand. The month starts as the current date and can be changed with
 * a date picker. A structure selection returned from ConditionSelectActivity supplies the userid
 * and usertype filters. Every change of month or filter calls request1, which refills mDatas, the
 * list adapter1 shares by reference. Expanding a row calls request2 with that row's nested
 * RecyclerView, and tapping a day opens CollectionForecastListActivity with the year, month, day
 * and user.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ColForManagementBean;
import com.sky.hs.hsb_whale_steward.common.domain.ColForManagerRecordBean;
import com.sky.hs.hsb_whale_steward.common.domain.ColForManagerSenfBean;
import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ColForeManagementActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * adapter1 wraps mDatas itself, so request1 changes that list in place and then only needs
     * notifyDataSetChanged.
     */
    public BaseQuickAdapter adapter1 = null;
    /**
     * Each DataBean's ischeck flag records whether its day breakdown is expanded. convert reads
     * the flag back because row views are recycled.
     */
    private ArrayList<ColForManagementBean.DataBean> mDatas = new ArrayList<ColForManagementBean.DataBean>();
    /**
     * mYear and mMonth stay 0 until initView fills them, and showTime presets the picker only when
     * both are non-zero. Both endpoints receive them as decimal strings.
     */
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    int pageindex = 1;
    int pagesize = 10;

    /**
     * Holds the comma-joined codes from the structure selection, trailing comma kept, and is sent
     * as userid. It stays empty until a selection is returned.
     */
    private String userids = "";
    /**
     * Sent as usertype. setSortSearch keeps at most the first character of the joined user types.
     */
    private String usertype = "";

    //已选的架构对应的participationid list
    private ArrayList<Integer> districtCodeList = new ArrayList<>();
    //已选的架构对应的participation list
    private ArrayList<String> districtList = new ArrayList<>();
    //已选的架构对应的code list
    private ArrayList<String> structureCodeList = new ArrayList<>();
    //已选的架构对应的name list
    private ArrayList<String> structureList = new ArrayList<>();
    //已选的架构对应的userType list
    private ArrayList<String> structureUserTypeList = new ArrayList<>();
    //选择条件的单选项
    private int selectRadio = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_col_fore_management);
        // Views must be bound before initView touches them. initView must also create adapter1
        // before initData starts the first request, because that request's callback calls
        // adapter1.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData(){
        getRefresh();
    }

    private void initView(){
        long now = System.currentTimeMillis();
        String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // "yyyy-MM-dd" puts the year at characters 0 to 3 and the month at 5 to 6, so a month of
        // "03" parses to 3.
        mYear = Integer.parseInt(rqStr.substring(0, 4));
        mMonth = Integer.parseInt(rqStr.substring(5, 7));

        setInitColor(false);

        tvTitle.setText("收款预测");
        tvChoose1.setText("架构");
        tvChoose2.setText("时间");
        tvChoose2.setVisibility(View.VISIBLE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);

        // Pull-to-refresh and load-more are both switched off here, so the listeners below fire
        // only if something enables them later.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageindex = 1;

                request1();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageindex++;
                request1();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Created before any request is made, since request1's callback notifies it.
        adapter1 = initRvAdaptar();
        recyclerView.setAdapter(adapter1);


    }
    /**
     * Only the back arrow and the first two filter tabs are wired; initView hides tabs 3 and 4.
     */
    @OnClick({R.id.iv_back, R.id.tv_choose1, R.id.tv_choose2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose1:
                toSort();
                break;
            case R.id.tv_choose2:
                showTime();
                break;
        }
    }
    //选择排序字段内容
    private void toSort() {
        // The current selection lists are sent along so the selection screen can open with them
        // preselected. The result returns to onActivityResult with request code 1001.
        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("structureUserTypeList", structureUserTypeList);
        intent.putExtra("selectRadio", selectRadio);
        startActivityForResult(intent, 1001);
    }

    //选择时间
    private void showTime() {
        long now = System.currentTimeMillis();
        String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // The picker's year range runs from 2013 to two years past the current year.
        int year = Integer.parseInt(rqStr.substring(0, 4)) + 2;
        AlertView alertView = new AlertView("选择日期", ColForeManagementActivity.this, 2013, year, "NO_DHM",
                new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Acts only when the result carries the same tag that was passed in and a
                        // non-empty value. An empty pick leaves the month unchanged.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            // Reformatting as "yyyy-MM" puts the month after index 5, so
                            // substring(5) of a string ending in "-11" yields 11.
                            String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                             mYear = Integer.parseInt(dateStr.substring(0, 4));
                             mMonth = Integer.parseInt(dateStr.substring(5));
                             // Calls request1 directly, so pageindex and the load-more state are
                             // not reset the way getRefresh resets them.
                             request1();
                        }
                    }
                });
        alertView.show();
        // The picker is shown first and then moved to the month in use, so reopening it starts on
        // the current selection.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
    }
    /**
     * Resets paging to the first page and clears the no-more-data flag before reloading the
     * manager list.
     */
    public void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(false);
        request1();
    }

    /**
     * Loads the manager list for mYear and mMonth, filtered by the stored structure selection. No
     * page parameters are sent.
     */
    private void request1() {

        //创建参数集合
        HashMap<String, String> map = new HashMap<>();
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        map.put("userid", userids);
        map.put("usertype", usertype);
        //开启异步请求
        requestGet("http://api.example/api/v1_0/collectionforecast/getmangers", map, null
                , new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {
                        ColForManagementBean respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, ColForManagementBean.class);
                        } catch (Exception e) {

                        }
                        // The list is replaced whenever the response carries a data list, even an
                        // empty one. An unparsable response keeps the previous rows.
                        if (respon != null && respon.getData() != null) {
                            mDatas.clear(); //有数据列表时替换列表
                            mDatas.addAll(respon.getData());
                        }
                        // Resetting ischeck collapses every row after a load, since the nested day
                        // lists belong to the data that was just replaced.
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).setIscheck(false);
                        }
                        adapter1.notifyDataSetChanged();
                        // Both indicators are closed no matter how the request was started.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                });
    }

    /**
     * Fetches one manager's per-day records. Each time the row is expanded, it installs a fresh
     * adapter on the row's nested RecyclerView.
     */
    private void request2(String year, String month, String userid, RecyclerView recyclerView) {
        //创建参数集合
        HashMap<String, String> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        map.put("userid", userid);
        //开启异步请求
        requestGet("http://api.example/api/v1_0/collectionforecast/getmangerdetails", map, null
                , new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {
                        ColForManagerRecordBean respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, ColForManagerRecordBean.class);
                        } catch (Exception e) {

                        }
                        // If the response cannot be parsed, the nested list keeps whatever it last
                        // showed.
                        if (respon == null) {
                            return;
                        }
                        LinearLayoutManager manager2 = new LinearLayoutManager(ColForeManagementActivity.this);
                        recyclerView.setLayoutManager(manager2);
                        BaseQuickAdapter adapter2 = initRvAdaptar2((ArrayList<ColForManagerRecordBean.DataBean>) respon.getData());
                        recyclerView.setAdapter(adapter2);
                        // Copied to an effectively final local so the click listener can capture
                        // it.
                        ColForManagerRecordBean finalRespon = respon;
                        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(ColForeManagementActivity.this, CollectionForecastListActivity.class);
                                ColForManagerSenfBean colForManagerSenfBean = new ColForManagerSenfBean();
                                // position indexes finalRespon's list, which is the same list
                                // adapter2 shows.
                                colForManagerSenfBean.setDataBean(finalRespon.getData().get(position));
                                colForManagerSenfBean.setDay(finalRespon.getData().get(position).getDate());
                                // year and month arrive as strings built from mYear and mMonth, so
                                // they parse back to the same ints.
                                colForManagerSenfBean.setMonth(Integer.parseInt(month));
                                colForManagerSenfBean.setYear(Integer.parseInt(year));
                                colForManagerSenfBean.setUserid(userid);
                                intent.putExtra("colForManagerSenfBean", colForManagerSenfBean);
                                startActivity(intent);
                            }
                        });

                        adapter2.notifyDataSetChanged();
                    }

                });
    }


    /**
     * Binds one manager row: the avatar, the counts of set and unset items, the status text and
     * its color, and the expandable day breakdown.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<ColForManagementBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_col_for_management, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, ColForManagementBean.DataBean item) {

                ImageView itemCfmImg = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_cfm_img);
                // No image load starts when the picture or its big image is absent, so the view
                // keeps its current drawable.
                if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                    GlideApp.with(ColForeManagementActivity.this).load(item.getPicture().getBigImg()).placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none)
                            .override(300, 300)
                            .circleCrop().into(itemCfmImg);
                }

                if (!TextUtils.isEmpty(item.getUserName())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.col_for_man_name, item.getUserName());
                }
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_setting, "" + item.getSeted());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.number_of_not_setting, "" + item.getNoSet());

                // State 0 uses the red color resource, and any other state uses the other one.
                if (item.getState() == 0) {
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.finish_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._fd3f2e));
                } else {
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.finish_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._25ccb9));
                }
                if (!TextUtils.isEmpty(item.getStateName())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.finish_status, item.getStateName());
                }

                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                LinearLayout showLayout = helper.getView(com.sky.hs.hsb_whale_steward.R.id.show_more_layour);
                LinearLayout linearLayout = helper.getView(com.sky.hs.hsb_whale_steward.R.id.hide_recyclerView_layout);
                View view = helper.getView(com.sky.hs.hsb_whale_steward.R.id.line_recycler);
                // Visibility is reapplied from ischeck on every bind, so a recycled view matches
                // its item.
                if (item.isIscheck()) {
                    linearLayout.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                // Collapsing only hides the views and clears the flag. Expanding sets the flag,
                // starts request2 for the current month and shows the sections at once, before the
                // day data arrives.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.isIscheck()) {
                            // Each toggle switches the two status images in opposite directions.
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img, true);
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img1, false);
                            item.setIscheck(false);
                            linearLayout.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img, false);
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img1, true);
                            item.setIscheck(true);
                            request2(mYear + "", mMonth + "", item.getUserId(), recyclerView);
                            linearLayout.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                    }
                });
                // Runs the same toggle as the listener above, so the row can be opened or closed
                // from either control.
                showLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.isIscheck()) {
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img, true);
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img1, false);
                            item.setIscheck(false);
                            linearLayout.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img, false);
                            helper.setGone(com.sky.hs.hsb_whale_steward.R.id.finish_status_img1, true);
                            item.setIscheck(true);
                            request2(mYear + "", mMonth + "", item.getUserId(), recyclerView);
                            linearLayout.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                    }
                });


            }
        };
    }

    /**
     * Binds one day record. The list passed in is used directly as the adapter's data.
     */
    protected BaseQuickAdapter initRvAdaptar2(ArrayList<ColForManagerRecordBean.DataBean> mDatas2) {
        return new BaseQuickAdapter<ColForManagerRecordBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_col_for_management_day, mDatas2) {

            @Override
            protected void convert(BaseViewHolder helper, ColForManagerRecordBean.DataBean item) {
                // Shows the date with the "日" day suffix.
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cfm_day, item.getDate() + "日");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.number_of_setting, "" + item.getTotalNum());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.cfm_undone, "" + item.getFinshNum());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.cfm_completed, "" + item.getNoFinshNum());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.amount_receivable, "" + item.getTotalMoney());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.paid_amount, "" + item.getReceivedMoney());
            }

        };

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: 1002 reloads from the first page and 1001 applies a
        // structure selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                getRefresh();
            } else if (requestCode == 1001) {
                // Stored even when no structure list comes back, so the next visit reopens with
                // this option.
                selectRadio = data.getIntExtra("selectRadio",0);

                // Without a structureCode extra, the previous selection and filters stay as they
                // were.
                if (data.getStringArrayListExtra("structureCode") != null) {
                    //已选架构改变
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();
                    structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                    structureList.addAll(data.getStringArrayListExtra("structure"));
                    structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));
                    // Joins the codes with a trailing comma; for example, codes A and B become
                    // "A,B,".
                    StringBuilder sb2 = new StringBuilder();
                    for (String code : structureCodeList) {
                        sb2.append(code.toString());
                        sb2.append(",");
                    }
                    StringBuilder sb3 = new StringBuilder();
                    for (String code : structureUserTypeList) {
                        sb3.append(code.toString());
                        sb3.append(",");
                    }

                    setSortSearch(sb2.toString(),sb3.toString());

                }
            }
        }
    }

    /**
     * Stores the filters and reloads from the first page. Any usertype longer than one character
     * is cut to its first character, so "2,3," becomes "2", while an empty string or a single
     * character is kept as is.
     */
    public void setSortSearch(String userids,String  usertype){
        this.userids = userids;
        if(usertype.length() >1){
            this.usertype = usertype.substring(0,1);
        }else {
            this.usertype = usertype;
        }
        getRefresh();
    }

}
