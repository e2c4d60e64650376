/*
 * Shows a monthly operations summary screen for a chosen year and month. onCreate binds the views,
 * seeds the selection with the current month, sets up the title bar, month picker and list, then
 * fetches the summary. Choosing a month in the picker updates mYear and mMonth and fetches again.
 * Each response fills the summary text views and the two legend swatches, and replaces the
 * contents of mDatas, which the list adapter renders as one progress-bar row per series.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getcompanysummary;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class OperationActivity extends BaseActivity {
    /**
     * Selected year and 1-based month (1 to 12). The month label, the picker preselection and the
     * request parameters all read these two fields.
     */
    private int mYear, mMonth;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_legan1)
    ImageView ivLegan1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_legan1)
    TextView tvLegan1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_legan2)
    ImageView ivLegan2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_legan2)
    TextView tvLegan2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    private int dp5;
    private BaseQuickAdapter adapter;
    /**
     * Backing list for the adapter. It is mutated in place so the adapter, which was built over
     * this same list, sees the new rows.
     */
    private List<Getcompanysummary.DataBeanX.ChartBean.SeriesBean> mDatas = new ArrayList<>();

    /**
     * The order matters here: the views must be bound before any init method touches them, and
     * mYear and mMonth must be set before initView formats the label and initData sends the first
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_operation);

        ButterKnife.bind(OperationActivity.this);

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range that the label and the
        // server request expect.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        dp5 = DensityUtils.dp2px(this, dp5);

        initTopBar();
        initView();
        initRecyclerView();
        initData();
    }

    /**
     * Back icon closes the screen; the title is set as fixed text.
     */
    private void initTopBar() {
        ivBack.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        tvTitle.setText("运营分析");
        setInitColor(false);

    }


    /**
     * Sets up the month label and its picker; the other two chooser views stay hidden, so only the
     * month chooser is used.
     */
    private void initView() {

        // Zero-pads single-digit months so the label matches the yyyy-MM form the picker writes
        // later. For example, month 3 produces "-03" and month 11 produces "-11".
        String splide = "-";
        if (mMonth < 10) {
            splide = "-0";
        }
        tvChoose1.setText(mYear + splide + mMonth);
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentDate = System.currentTimeMillis();
                // The current year is taken from the first four characters of a yyyy-MM-dd string
                // and used as the picker's upper bound.
                int currentYear = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", currentDate).substring(0, 4));
                // The picker offers years from 2013 through the current year.
                AlertView alterDialog = new AlertView("选择日期", OperationActivity.this
                        , 2013, currentYear, "NO_DHM",
                        new OnConfirmeListener() {
                            @Override
                            public void result(String minDate, String maxDate) {
                                // The picked value is turned into a millisecond time and
                                // reformatted as yyyy-MM. Characters 0 to 3 then give the year and
                                // characters 5 to 6 give the two-digit month, so "…-07" parses to
                                // 7.
                                long lDate = DateUtils.convertTimeToLong(maxDate, minDate);
                                String date = CalendarMonthView.getTime("yyyy-MM", lDate);
                                tvChoose1.setText(date);
                                mYear = Integer.parseInt(date.substring(0, 4));
                                mMonth = Integer.parseInt(date.substring(5, 7));

                                // Refetches the summary for the newly chosen month.
                                request1();
                            }
                        });
                // Opens the picker on the month currently shown instead of its default.
                if (mYear != 0 && mMonth != 0) {
                    alterDialog.setCurrentYear(mYear);
                    alterDialog.setCurrentMonth(mMonth);
                }
                alterDialog.show();
            }
        });
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
    }


    /**
     * Builds the list from the overridable hooks below, falling back to a vertical
     * LinearLayoutManager and no decoration when a hook returns null.
     */
    private void initRecyclerView() {
        adapter = initRvAdaptar();
        // The empty view appears whenever mDatas has no rows, which covers the time before the
        // first response and any response without series.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        if (initRvLayoutManager() != null) {
            recyclerView.setLayoutManager(initRvLayoutManager());
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);

        }

        if (addItemDecoration() != null) {
            recyclerView.addItemDecoration(addItemDecoration());
        }

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // Item click and long-click listeners are registered only when setIsCanClick returns
            // true, which is the default.
            if (setIsCanClick()) {
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        return false;
                    }
                });
            }
        }
    }


    /**
     * 初始化adapter
     */
    protected BaseQuickAdapter initRvAdaptar() {
        // Each row renders one series. Its label goes to tv1. Data entry 0 supplies the tv3 value,
        // its text colour, the progress colour and the percentage. Data entry 1 supplies the tv4
        // value and the progress background colour. Any further entries are ignored.
        return new BaseQuickAdapter<Getcompanysummary.DataBeanX.ChartBean.SeriesBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout
                .item_list_operation, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, Getcompanysummary.DataBeanX.ChartBean.SeriesBean item) {
                if (item.getLabel() != null) {
                    helper.setText(R.id.tv1, item.getLabel());
                }
                if (item.getData() != null) {
                    int size = item.getData().size();
                    RoundCornerProgressBar progress_bar = helper.getView(com.sky.hs.hsb_whale_steward.R.id.progress_bar);
                    // The loop only dispatches on the index, so a series with a single data entry
                    // fills just the first half of the row.
                    for (int i = 0; i < size; i++) {
                        if (i == 0) {
                            Getcompanysummary.DataBeanX.ChartBean.SeriesBean.DataBean bean = item.getData().get(0);
                            if (bean.getValue() != null) {
                                helper.setText(R.id.tv3, bean.getValue());
                            }
                            if (bean.getColor() != null) {
                                helper.setTextColor(R.id.tv3, getColor(bean.getColor()));
                            }
                            progress_bar.setProgressColor(getColor(bean.getColor()));
                            // The proportion is a 0 to 1 fraction scaled to a percentage. For
                            // example, 0.357 sets progress 35.7, while the int cast makes the
                            // label "(35%)".
                            progress_bar.setProgress((float) (bean.getProportion() * 100));
                            helper.setText(R.id.tv2, "(" + ((int) (bean.getProportion() * 100)) + "%)");

                        } else if (i == 1) {
                            Getcompanysummary.DataBeanX.ChartBean.SeriesBean.DataBean bean = item.getData().get(1);
                            if (bean.getValue() != null) {
                                helper.setText(R.id.tv4, bean.getValue());
                            }
                            if (bean.getColor() != null) {
                                helper.setTextColor(R.id.tv4, getColor(bean.getColor()));
                            }
                            progress_bar.setProgressBackgroundColor(getColor(bean.getColor()));
                        }
                    }
                }
            }
        };
    }

    /**
     * 设置 RecyclerView  LayoutManager
     */
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        // Returning null makes initRecyclerView use a vertical LinearLayoutManager.
        return null;
    }

    /**
     * 设置 RecyclerView  ItemDecoration
     */
    protected RecyclerView.ItemDecoration addItemDecoration() {
        // Returning null means no item decoration is added.
        return null;
    }


    /**
     * 是否能点击，默认可以点击
     */
    protected boolean setIsCanClick() {
        return true;
    }

    /**
     * The first load uses the month seeded in onCreate.
     */
    private void initData() {
        request1();
    }

    /**
     * Fetches the company summary for mYear and mMonth. It runs once at startup and again after
     * each picker choice, and the response callback updates the views.
     */
    private void request1() {
        String httpUrl = "http://api.pms.example/api/v1_0/propertymanage/getcompanysummary";
        HashMap<String, String> map = new HashMap<String, String>();
        // Parameters are sent as plain decimal strings, so the month is not zero-padded here;
        // March is sent as "3".
        map.put("year", mYear + "");
        map.put("month", mMonth + "");

        requestGet(httpUrl, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A response that fails to parse leaves respon null, so the screen keeps whatever
                // it showed before.
                Getcompanysummary respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getcompanysummary.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {
                    // Each field is written only when it is non-empty, so an empty value leaves
                    // the previous month's text in place.
                    if (!TextUtils.isEmpty(respon.getData().getReceived())) {
                        tv3.setText(respon.getData().getReceived());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getLastReceivedPercentage())) {
                        tv5.setText(respon.getData().getLastReceivedPercentage());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getReceivable())) {
                        tv9.setText(respon.getData().getReceivable());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getUncollected())) {
                        tv11.setText(respon.getData().getUncollected());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getLastReceivablePercentage())) {
                        tv12.setText(respon.getData().getLastReceivablePercentage());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getLastUncollectedPercentage())) {
                        tv13.setText(respon.getData().getLastUncollectedPercentage());
                    }
                    // Only the first two legend entries are used. Each one's colour becomes a
                    // solid GradientDrawable background for its swatch icon, and its name fills
                    // the matching text.
                    if (respon.getData().getChart() != null && respon.getData().getChart().getLegend() != null) {
                        List<Getcompanysummary.DataBeanX.ChartBean.LegendBean> mLegenBean = respon.getData().getChart().getLegend();
                        int size = mLegenBean.size();
                        for (int i = 0; i < size; i++) {
                            if (i == 0) {
                                if (!TextUtils.isEmpty(mLegenBean.get(0).getColor())) {
                                    GradientDrawable myGrad0 = new GradientDrawable();
                                    myGrad0.setColor(getColor(mLegenBean.get(0).getColor()));
                                    ivLegan1.setBackground(myGrad0);
                                }
                                if (!TextUtils.isEmpty(mLegenBean.get(0).getName())) {
                                    tvLegan1.setText(mLegenBean.get(0).getName());
                                }
                            } else if (i == 1) {
                                if (!TextUtils.isEmpty(mLegenBean.get(1).getColor())) {
                                    GradientDrawable myGrad1 = new GradientDrawable();
                                    myGrad1.setColor(getColor(mLegenBean.get(1).getColor()));
                                    ivLegan2.setBackground(myGrad1);
                                }
                                if (!TextUtils.isEmpty(mLegenBean.get(1).getName())) {
                                    tvLegan2.setText(mLegenBean.get(1).getName());
                                }
                                // Stops after the second entry because the layout has only two
                                // legend slots.
                                break;
                            }
                        }
                    }
                    if (respon.getData().getChart() != null && respon.getData().getChart().getSeries() != null) {
                        List<Getcompanysummary.DataBeanX.ChartBean.SeriesBean> mSeries = respon.getData().getChart().getSeries();
                        // The list is cleared and refilled rather than reassigned, then the
                        // adapter is told to redraw everything.
                        mDatas.clear();
                        mDatas.addAll(mSeries);
                        adapter.notifyDataSetChanged();
                    }


                }
            }
        });
    }

}
