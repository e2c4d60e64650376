/*
 * Shows a monthly capital summary for a selected year and month. It requests totals from the
 * capital month endpoint, writes balance, income, expend and profit into four text views, and
 * lists per-entry figures in a RecyclerView. mYear and mMonth hold the selection: initView seeds
 * them from the current date, and the month picker in showTime overwrites them. Every reload path
 * (first creation, pull to refresh, picking a month) goes through request1, which reads them.
 * onCreateView binds views with ButterKnife before initView and initRecyclerView touch them, and
 * onDestroyView releases that binding.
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
import android.widget.ImageView;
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
import com.sky.hs.hsb_whale_steward.common.domain.capitalExpress.CapitalExpressOfMonthBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MonthOfCapitalExpressFragment extends BaseFragment {
    private Unbinder unbinder;

    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.month_select)
    ImageView monthSelect;
    @BindView(R.id.day_of_express_time)
    TextView dayOfExpressTime;
    @BindView(R.id.team_company_name)
    TextView teamCompanyName;
    @BindView(R.id.lable_layout)
    LinearLayout lableLayout;
    @BindView(R.id.day_layout_1)
    LinearLayout dayLayout1;
    /**
     * Backing list given to the adapter when it is created; request1 refills it in place, so the
     * same list keeps feeding the adapter.
     */
    ArrayList<CapitalExpressOfMonthBean.DataBean.ListBean> datas = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * 0 means no month chosen yet; initView replaces both with the current year and month before
     * the first request.
     */
    private int mYear = 0;
    private int mMonth = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_month_of_express, null);
        // Binding has to come first because the init calls that follow use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initRecyclerView();
        // initData runs after initRecyclerView, so the adapter exists by the time the response
        // callback uses it.
        initData();
        return view;
    }

    private void initData() {
        request1();
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = InitAdapter();

        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        // initView has already registered a listener that also calls request1, so either way a
        // pull reloads the selected month.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                request1();
            }
        });
    }

    private BaseQuickAdapter InitAdapter() {
        return new BaseQuickAdapter<CapitalExpressOfMonthBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_capital_express, datas) {
            @Override
            protected void convert(BaseViewHolder helper, CapitalExpressOfMonthBean.DataBean.ListBean item) {
                // The three labels are fixed text; only the amounts, balance and name come from
                // the item.
                helper.setText(R.id.ce_tv2, "本月收入");
                helper.setText(R.id.ce_tv4, "本月支出");

                helper.setText(R.id.ce_tv6, "本月收益");

                helper.setText(R.id.ce_tv1, item.getIncome());
                helper.setText(R.id.ce_tv3, item.getExpend());
                helper.setText(R.id.ce_tv5, item.getProfit());

                helper.setText(R.id.ce_loast_money, item.getBalance());
                helper.setText(R.id.ce_name, item.getName());
            }
        };
    }

    private void initView() {
        refreshLayout.setEnableRefresh(true);
        // Load-more is off because the request carries only year and month, with no page
        // parameters.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                request1();
            }
        });

        //显示日期
        long now = System.currentTimeMillis();
        // The formatted string starts with "yyyy-MM-", so characters 0 to 3 are the year and 5 to
        // 6 the month; parseInt drops a leading zero, so a month part of 09 shows as 9 in the
        // "year/month" label.
        String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        mYear = Integer.parseInt(rqStr.substring(0, 4));
        mMonth = Integer.parseInt(rqStr.substring(5, 7));
        dayOfExpressTime.setText(mYear + "/" + mMonth);
    }

    public void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", mYear + "");
        map.put("month", mMonth + "");

        activity.requestGet("http://pmsapi.example/api/v1_0/capital/getmonth", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                CapitalExpressOfMonthBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CapitalExpressOfMonthBean.class);
                } catch (Exception e) {

                }
                // On a null or unparsable response the spinner is still stopped, and the previous
                // rows and totals stay on screen.
                if (respon == null || respon.getData() == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // The list is replaced, not appended, since each response covers one whole month.
                datas.clear();
                datas.addAll(respon.getData().getList());
                // The empty view is set only when the month has no entries.
                if (datas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                // Each summary field falls back to "-" when the server sends null or an empty
                // string.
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
                // Stops the pull-to-refresh spinner; this also runs when request1 was started by a
                // month pick rather than a pull.
                refreshLayout.finishRefresh();
            }
        });

    }


    private void showTime() {
        long now = System.currentTimeMillis();
        String rqStr = CalendarMonthView.getTime("yyyy-MM-dd", now);
        // The picker covers 2013 up to five years past the current year.
        int year = Integer.parseInt(rqStr.substring(0, 4)) + 5;
        AlertView mAlertView = new AlertView("选择日期", getActivity(), 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String stime, String type) {
                // Only a non-empty result of the month-only "NO_DHM" type is used. The string is
                // turned into milliseconds and reformatted as "yyyy-MM", so substring(5) is the
                // month, with any leading zero dropped by parseInt.
                if (type.equals("NO_DHM") && !TextUtils.isEmpty(stime)) {
                    long stimel = DateUtils.convertTimeToLong(type, stime);
                    String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                    mYear = Integer.parseInt(dateStr.substring(0, 4));
                    mMonth = Integer.parseInt(dateStr.substring(5));
                    dayOfExpressTime.setText(mYear + "/" + mMonth);
                    request1();
                }
            }
        });
        mAlertView.show();
        // After the dialog is shown, it is moved to the month already selected, so reopening the
        // picker starts from the current choice.
        if (mYear != 0 && mMonth != 0) {
            mAlertView.setCurrentYear(mYear);
            mAlertView.setCurrentMonth(mMonth);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.month_select, R.id.day_of_express_time})
    public void onViewClicked(View view) {
        // Both the icon and the date label open the same month picker.
        switch (view.getId()) {
            case R.id.month_select:
            case R.id.day_of_express_time:
                showTime();
                break;
            default:
                break;
        }
    }
}
