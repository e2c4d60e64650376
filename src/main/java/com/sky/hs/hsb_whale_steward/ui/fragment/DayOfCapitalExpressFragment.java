/*
 * Shows a daily capital summary for a chosen date: overall balance, income, expenditure and profit
 * in the header, and a list of per-item entries. The date is kept in mYear, mMonth and mDay. It
 * starts as today in initView and is changed through a date picker opened from two views. Every
 * date change and every pull-to-refresh calls request1. request1 sends the date as a GET request,
 * then refills the list and header from the parsed response and ends the refresh animation.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.capitalExpress.CapitalExpressOfDayBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DayOfCapitalExpressFragment extends BaseFragment {
    @BindView(R.id.team_company_name)
    TextView teamCompanyName;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lable_layout)
    LinearLayout lableLayout;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(R.id.day_layout_1)
    LinearLayout dayLayout1;
    @BindView(R.id.day_of_express_time)
    TextView dayOfExpressTime;
    private Unbinder unbinder;
    BaseQuickAdapter adapter;
    ArrayList<CapitalExpressOfDayBean.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Month and day are 1-based calendar values parsed from a "yyyy-MM-dd" string, not Calendar's
     * 0-based month.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private  int mDay = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_day_of_express, null);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initData, because request1 sends the date fields that initView
        // sets to today.
        initView();
        initRecyclerView();
        initData();
        return view;

    }

    private void initData() {
        request1();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = InitAdapter();
        recyclerView.setAdapter(adapter);
    }

    private BaseQuickAdapter InitAdapter() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<CapitalExpressOfDayBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_capital_express, datas) {
            @Override
            protected void convert(BaseViewHolder helper, CapitalExpressOfDayBean.DataBean.ListBean item) {

                // The three captions are fixed per row; the values beside them come from the item.
                helper.setText(R.id.ce_tv2,"本日收入");
                helper.setText(R.id.ce_tv4,"本日支出");
                helper.setText(R.id.ce_tv6,"本日收益");
                helper.setText(R.id.ce_tv1,item.getIncome());
                helper.setText(R.id.ce_tv3,item.getExpend());
                helper.setText(R.id.ce_tv5,item.getProfit());
                helper.setText(R.id.ce_loast_money,item.getBalance());
                helper.setText(R.id.ce_name,item.getName());



            }
        };
        return adapter;

    }

    private void initView() {
        // Only pull-down refresh is used: the day's list arrives in one response, so load-more is
        // off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request1();
            }
        });
        long now = System.currentTimeMillis();
        String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // The fixed positions depend on the "yyyy-MM-dd" format: year is chars 0–3, month 5–6, day
        // from 8 to the end. parseInt drops leading zeros, so a day field "07" becomes 7 and the
        // label shows no padding.
        mYear = Integer.parseInt(rqStr.substring(0, 4));
        mMonth = Integer.parseInt(rqStr.substring(5, 7));
        mDay = Integer.parseInt(rqStr.substring(8));
        dayOfExpressTime.setText(mYear+"/"+mMonth+"/"+mDay);

    }

    private void showTime() {
        long now = System.currentTimeMillis();
        final String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // The second year bound given to the picker is the current year plus five.
        int year = Integer.parseInt(rqStr.substring(0, 4)) + 5;
        final AlertView alertView = new AlertView("选择日期", getActivity(), 2013, year, "NO_HM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // Only results tagged "NO_HM" with a non-empty value are used; the value is turned
                // into millis and reformatted so the same substring parsing applies.
                if (tag.equals("NO_HM") && !TextUtils.isEmpty(s)) {
                    long stimel = DateUtils.convertTimeToLong(tag, s);
                    final String dateStr = CalendarMonthView.getTime("yyyy-MM-dd", stimel);

                    mYear = Integer.parseInt(dateStr.substring(0, 4));
                    mMonth = Integer.parseInt(dateStr.substring(5, 7));
                    mDay = Integer.parseInt(dateStr.substring(8));
                    dayOfExpressTime.setText(mYear+"/"+mMonth+"/"+mDay);
                    // Picking a date updates the label and reloads at once.
                    request1();

                }
            }
        });
        alertView.show();
        // The picker is preset to the chosen date after show(), and only when year and month are
        // known; they are non-zero after initView.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear,mMonth,mDay);
        }

    }

    public void request1() {
        HashMap<String, String> map = new HashMap<>();
        // The date is sent as three separate numbers, unpadded, e.g. month 3, not "03".
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("day", mDay + "");
        activity.requestGet("http://backend.example/api/v1_0/capital/getday", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                CapitalExpressOfDayBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CapitalExpressOfDayBean.class);
                } catch (Exception e) {

                }
                // unparsable or empty response: just stop the refresh indicator
                if (respon == null || respon.getData() == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // The list is replaced, not appended, since each request returns a whole day.
                datas.clear();
                datas.addAll(respon.getData().getList());
                // The empty placeholder is attached only when this response has no rows.
                if (datas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                // Each header value falls back to "-" when null or empty, so a stale figure from
                // an earlier date is never left showing.
                if (!TextUtils.isEmpty(respon.getData().getBalance())) {
                    teamCompanyName.setText(respon.getData().getBalance());
                } else {
                    teamCompanyName.setText("-");
                }
                if (!TextUtils.isEmpty(respon.getData().getIncome())) {
                    tv1.setText(respon.getData().getIncome());
                } else {
                    tv1.setText("-");
                }
                if (!TextUtils.isEmpty(respon.getData().getExpend())) {
                    tv2.setText(respon.getData().getExpend());
                } else {
                    tv2.setText("-");
                }
                if (!TextUtils.isEmpty(respon.getData().getProfit())) {
                    tv3.setText(respon.getData().getProfit());
                } else {
                    tv3.setText("-");
                }
                // The refresh animation is finished on both the success and early-return paths.
                refreshLayout.finishRefresh();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both the month selector and the date label open the same picker.
     */
    @OnClick({R.id.month_select, R.id.day_of_express_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.month_select:
            case R.id.day_of_express_time:
                showTime();
                break;
        }
    }
}
