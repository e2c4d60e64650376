/*
 * Shows a monthly income report for one park, fetched for the year, month and park id passed in
 * the Intent. onCreate binds the views, and initView builds three list adapters over lists it owns
 * and sets up a month picker that re-runs the request. request1 parses the JSON into
 * IncomeAnalyseBean and fills each section: item1 feeds header amounts, item2 feeds a grouped
 * MPAndroidChart bar chart through setBarChart, item3 feeds two hellocharts rings through
 * generateData with legend lists, and item4 feeds a list of progress rows. The lists behind the
 * chart, rings and adapters are activity fields that are cleared and refilled in place on every
 * response.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.IncomeAnalyseBean;
import com.sky.hs.hsb_whale_steward.common.interfaces.CallBackString2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyMarkerView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

public class IncomeAnalyseActivity extends BaseActivity {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.pieChartView2)
    PieChartView pieChartView2;
    @BindView(R.id.recyclerViewPie)
    RecyclerView recyclerViewPie;
    @BindView(R.id.recyclerViewPie2)
    RecyclerView recyclerViewPie2;
    @BindView(R.id.tv_income_type)
    TextView tv_income_type;
    @BindView(R.id.tv_rent_income)
    TextView tv_rent_income;
    @BindView(R.id.tv_income2)
    TextView tv_income2;
    @BindView(R.id.tv_pay2)
    TextView tv_pay2;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.tv_tip3)
    TextView tv_tip3;
    @BindView(R.id.tv_tip4)
    TextView tv_tip4;
    @BindView(R.id.tv_tip5)
    TextView tv_tip5;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_label2)
    TextView tv_label2;
    @BindView(R.id.tv_label3)
    TextView tv_label3;
    @BindView(R.id.tv_label4)
    TextView tv_label4;
    @BindView(R.id.tip1)
    ImageView tip1;
    @BindView(R.id.tip2)
    ImageView tip2;
    @BindView(R.id.tip3)
    ImageView tip3;
    @BindView(R.id.tip4)
    ImageView tip4;
    @BindView(R.id.tip5)
    ImageView tip5;

    /**
     * These views resolve through a second resource class. Their ids must still match views in
     * activity_income_analyse, because ButterKnife.bind fails on any required binding it cannot
     * find.
     */
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv4)
    TextView tv4;
    @BindView(com.shock.pms.R.id.iv1)
    ImageView iv1;
    @BindView(com.shock.pms.R.id.iv4)
    ImageView iv4;
    @BindView(com.shock.pms.R.id.iv3)
    ImageView iv3;
    @BindView(com.shock.pms.R.id.iv2)
    ImageView iv2;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Renders item4's values as progress rows. It reads from mDatas, so new data must be put into
     * that same list and then notified.
     */
    private CommonAdapter<IncomeAnalyseBean.DataBean.Item4Bean.ValuesBeanXXXXXX> adapter;
    private LinearLayoutManager manager;

    @BindView(R.id.chart1)
    BarChart chart1;
    /**
     * Holds the report period. Both values start from the Intent extras, which default to 0 when
     * absent, and are replaced when a month is picked; request1 and the date label read them.
     */
    private int mYear;
    private int mMonth;
    private Unbinder unbinder;
    /**
     * Holds one group name per item2 value. It is used for the bar chart's x labels and passed to
     * the marker view.
     */
    private List<String> xAxisValue = new ArrayList<>();
    /**
     * Holds the y labels sent with item2. Only the last entry is used, parsed as a float, as the
     * full-scale value that proportions are multiplied by.
     */
    private List<String> yAxisValue1 = new ArrayList<>();
    /**
     * Holds one list per bar series, with one colour per group, in the same [series][group] order
     * as data.
     */
    private List<List<Integer>> colors = new ArrayList<>();
    /**
     * Holds bar heights indexed [series][group]. There is one inner list for each sub-value of
     * item2's first value, and each inner list holds one number per item2 value.
     */
    private List<List<Float>> data = new ArrayList<>();
    private String parkId = "";
    /**
     * Scratch lists shared by both rings. Each is cleared before it is filled for one ring, and
     * generateData copies the values into new slices, so the second fill does not change the first
     * ring.
     */
    private List<Float> percentPie = new ArrayList<>();
    private List<Integer> colorPie = new ArrayList<>();
    private CommonAdapter<IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX> adapter2;
    private LinearLayoutManager manager2;
    private CommonAdapter<IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX> adapter3;
    private LinearLayoutManager manager3;
    /**
     * Backing lists handed to the adapters in initView. They are refilled in place and never
     * reassigned, because the adapters keep these exact references.
     */
    private List<IncomeAnalyseBean.DataBean.Item4Bean.ValuesBeanXXXXXX> mDatas = new ArrayList<>();
    private List<IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX> mDatas2 = new ArrayList<>();
    private List<IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX> mDatas3 = new ArrayList<>();
    /**
     * Holds the last parsed response, or null after a parse failure.
     */
    private IncomeAnalyseBean respon = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must come before initTopBar and initView, which touch bound views. initView
        // must come before initData, because the response callback notifies adapter, adapter2 and
        // adapter3.
        setContentView(R.layout.activity_income_analyse);
        unbinder = ButterKnife.bind(this);
        parkId = getIntent().getStringExtra("parkId");
        mYear = getIntent().getIntExtra("mYear", 0);
        mMonth = getIntent().getIntExtra("mMonth", 0);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("收益分析");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // If the extras were missing, this shows 0 for both year and month until a month is
        // picked.
        tv_date.setText(mYear + "年" + mMonth + "月");
        // Nested scrolling is turned off for all three lists, so they move with the outer layout
        // instead of scrolling on their own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewPie.setHasFixedSize(true);
        recyclerViewPie.setNestedScrollingEnabled(false);
        recyclerViewPie2.setHasFixedSize(true);
        recyclerViewPie2.setNestedScrollingEnabled(false);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Binds one item4 value per row. Each item must carry at least three sub-values: index 2
        // gives the headline amount, colour and proportion, and indexes 0 and 1 give the two
        // smaller amounts.
        adapter = new CommonAdapter<IncomeAnalyseBean.DataBean.Item4Bean.ValuesBeanXXXXXX>(this, R.layout.item_income_analyse, mDatas) {
            @Override
            protected void convert(ViewHolder holder, IncomeAnalyseBean.DataBean.Item4Bean.ValuesBeanXXXXXX item, int position) {
                ImageView iv_tip = holder.getView(R.id.iv_tip);
                RoundCornerProgressBar progressBar = holder.getView(R.id.progress_bar);
                TextView tv_money = holder.getView(R.id.tv_money);

                // Picks the row icon from the icon key. A key other than item1 to item5 leaves the
                // ImageView as it is.
                switch (item.getIcon()) {
                    case "item1":
                        iv_tip.setImageResource(R.drawable.detail_c_01);
                        break;
                    case "item2":
                        iv_tip.setImageResource(R.drawable.detail_c_02);
                        break;
                    case "item3":
                        iv_tip.setImageResource(R.drawable.detail_c_03);
                        break;
                    case "item4":
                        iv_tip.setImageResource(R.drawable.detail_c_04);
                        break;
                    case "item5":
                        iv_tip.setImageResource(R.drawable.detail_c_05);
                        break;
                }

                holder.setText(com.shock.pms.R.id.tv_title, item.getName());
                tv_money.setText("￥" + item.getValues().get(2).getValue());
                // Colours from the response are hex digits without '#'. The prefix is added here
                // because Color.parseColor needs a leading '#'.
                tv_money.setTextColor(Color.parseColor("#" + item.getValues().get(2).getColor()));
                // A proportion is a fraction, so it is scaled to a percentage. For example, 0.4567
                // times 100 gives 45.67, shown as "45.67%" with two as the digits argument.
                holder.setText(R.id.tv_percent, StringUtils.double2String(item.getValues().get(2).getProportion() * 100, 2) + "%");
                // Any exception from setProgress is swallowed, so the rest of the row is still
                // filled.
                try {
                    progressBar.setProgress((float) (item.getValues().get(2).getProportion() * 100));
                } catch (Exception e) {
                }
                progressBar.setProgressColor(Color.parseColor("#" + item.getValues().get(2).getColor()));

                holder.setText(R.id.tv_money2, "￥" + item.getValues().get(0).getValue());
                holder.setText(R.id.tv_money3, "￥" + item.getValues().get(1).getValue());
            }
        };
        recyclerView.setAdapter(adapter);
        manager2 = new LinearLayoutManager(this);
        recyclerViewPie.setLayoutManager(manager2);
        // adapter2 lists the slices of item3's values[1], which is drawn in pieChartView. adapter3
        // lists values[0], drawn in pieChartView2. Each row shows a colour swatch, the name and
        // the amount.
        adapter2 = new CommonAdapter<IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX>(this, R.layout.item_income_pie, mDatas2) {
            @Override
            protected void convert(ViewHolder holder, IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX valuesBeanXXXX, int position) {
                ImageView label = holder.getView(R.id.label);
                // Tints the swatch's shape background with the slice's hex colour, so the legend
                // matches the ring.
                setColor(label, valuesBeanXXXX.getColor());
                holder.setText(R.id.tv_pay_title, valuesBeanXXXX.getName() + ":");
                holder.setText(R.id.tv_pay_fee, "￥" + valuesBeanXXXX.getValue());
            }
        };
        recyclerViewPie.setAdapter(adapter2);
        manager3 = new LinearLayoutManager(this);
        recyclerViewPie2.setLayoutManager(manager3);
        adapter3 = new CommonAdapter<IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX>(this, R.layout.item_income_pie, mDatas3) {
            @Override
            protected void convert(ViewHolder holder, IncomeAnalyseBean.DataBean.Item3Bean.ValuesBeanXXXX.ValuesBeanXXX valuesBeanXXXX, int position) {
                ImageView label = holder.getView(R.id.label);
                setColor(label, valuesBeanXXXX.getColor());
                holder.setText(R.id.tv_pay_title, valuesBeanXXXX.getName() + ":");
                holder.setText(R.id.tv_pay_fee, "￥" + valuesBeanXXXX.getValue());
            }
        };
        recyclerViewPie2.setAdapter(adapter3);

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Takes the current year from the first four characters of today's date formatted
                // as yyyy-MM-dd.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", IncomeAnalyseActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String releaseTime, String tag) {
                        // Only a result tagged NO_DHM with a non-empty time is applied. Any other
                        // result is ignored and no request is made.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(releaseTime)) {
                            long stimel = DateUtils.convertTimeToLong(tag, releaseTime);
                            // The picked time is reformatted as yyyy-MM. The year is taken from
                            // characters 0 to 3, and the month from index 5 onward, so a month
                            // part of "07" parses to 7.
                            String str = CalendarMonthView.getTime("yyyy-MM", stimel);
                            mYear = Integer.parseInt(str.substring(0, 4));
                            mMonth = Integer.parseInt(str.substring(5));
                            tv_date.setText(mYear + "年" + mMonth + "月");
                            // Re-fetches the report for the new month, which refills every section
                            // from the new response.
                            initData();
                        }
                    }
                });

                alertView.show();
                // The picker is moved to the shown month only when both year and month are
                // non-zero, meaning a valid period came from the Intent or an earlier pick.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
    }

    /**
     * Each call makes a new network request; all view updates happen in its callback.
     */
    private void initData() {
        request1();
    }

    /**
     * Draws a hellocharts ring with one slice per proportion, coloured by the same index in
     * colors, and with the given centre text. colors must be at least as long as percents.
     */
    private void generateData(PieChartView pieChartView, String stringCenter, List<Float> percents, List<Integer> colors) {
        List<SliceValue> values = new ArrayList<>();
        boolean allZero = true;//所有占比均为0
        for (int i = 0; i < percents.size(); i++) {
            // If even one non-zero proportion is found, the real slices are drawn. Only an empty
            // list or an all-zero list shows the placeholder.
            if (percents.get(i) != 0) {
                allZero = false;
            }
        }

        if (allZero) {//无数据时显示灰色整圆
            // A single grey slice of 100 fills the whole ring when there is nothing to show.
            values.add(new SliceValue(100f, Color.parseColor("#E3E4E7")));
        } else {
            for (int i = 0; i < percents.size(); i++) {
                // Proportions are scaled to slice values. For example, 0.25 and 0.75 become slices
                // of 25 and 75, and hellocharts sizes each slice by its share of the total.
                values.add(new SliceValue(percents.get(i) * 100f, colors.get(i)));
            }
        }

        PieChartData pieData = new PieChartData(values);
        pieData.setHasCenterCircle(true);//是否是环形显示
        pieData.setCenterText1(stringCenter);//设置环形中间的大标题

        // 自定义显示环形中间文字的颜色
        pieData.setCenterText1Color(getResources().getColor(R.color._a8abb4));
        // Turns the dimension's pixel size into sp using the scaled density, so the centre text
        // follows the system font scale.
        pieData.setCenterText1FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                (int) getResources().getDimension(R.dimen.sp_15)));

        pieChartView.setPieChartData(pieData);
    }

    /**
     * Builds the same ring on an MPAndroidChart PieChart: a white hole at 60 percent of the
     * radius, no transparent circle, no legend, no rotation, and no value labels.
     */
    private void setPieChart(PieChart pieChartView, String stringCenter, List<Float> percents, List<Integer> colors) {
        pieChartView.setDrawCenterText(true);
        pieChartView.setCenterText(stringCenter);
        pieChartView.setCenterTextColor(getResources().getColor(R.color._a8abb4));
        pieChartView.setCenterTextSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                (int) getResources().getDimension(R.dimen.sp_15)));
        pieChartView.getDescription().setEnabled(false);
        pieChartView.setDrawHoleEnabled(true);//是否绘制饼中心的圆
        pieChartView.setHoleColor(Color.WHITE);
        pieChartView.setHoleRadius(60f);
        pieChartView.setTransparentCircleRadius(0);//透明圆的半径比例
        pieChartView.setRotationEnabled(false);

        boolean allZero = true;//所有占比均为0
        for (int i = 0; i < percents.size(); i++) {
            if (percents.get(i) != 0) {
                allZero = false;
            }
        }

        if (allZero) {//无数据时显示灰色整圆
            // In the all-zero case, this empties the caller's own lists and puts one grey colour
            // and a full share of 1.0 in them, so the caller sees that change afterwards.
            colors.clear();
            percents.clear();
            colors.add(Color.parseColor("#E3E4E7"));
            percents.add(1.0f);
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < percents.size(); i++) {
            // One entry is made per proportion. dataSet.setColors then pairs colours with entries
            // by index.
            entries.add(new PieEntry(percents.get(i)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        // Leaves a 3-unit gap between slices.
        dataSet.setSliceSpace(3f);

        PieData pieData = new PieData(dataSet);
        pieChartView.getLegend().setEnabled(false);
        pieChartView.setData(pieData);

        //刷新
        pieChartView.invalidate();
    }

    /**
     * Sends a GET to the monthly report endpoint with year, month and parkid as query parameters,
     * then fills every section from the JSON in the callback.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        // Year and month are sent as decimal strings. parkId is sent as read from the Intent.
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        map.put("parkid", parkId);
        requestGet("http://api.example/api/v1_0/management/getmonthreport", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A parse failure is only logged, and respon is reset so the views are not
                // refilled from an earlier response.
                try {
                    respon = App.getInstance().gson.fromJson(response, IncomeAnalyseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    respon = null;
                }
                if (respon != null && respon.getData() != null) {
                    if (respon.getData().getLabel() != null) {
                        // The top legend expects at least four label pairs, each holding [text,
                        // hex colour]. Element 0 fills a TextView and element 1 fills the matching
                        // swatch.
                        tv1.setText(respon.getData().getLabel().get(0).get(0));
                        iv1.setBackgroundColor(Color.parseColor("#" + respon.getData().getLabel().get(0).get(1)));
                        tv2.setText(respon.getData().getLabel().get(1).get(0));
                        iv2.setBackgroundColor(Color.parseColor("#" + respon.getData().getLabel().get(1).get(1)));
                        tv3.setText(respon.getData().getLabel().get(2).get(0));
                        iv3.setBackgroundColor(Color.parseColor("#" + respon.getData().getLabel().get(2).get(1)));
                        tv4.setText(respon.getData().getLabel().get(3).get(0));
                        iv4.setBackgroundColor(Color.parseColor("#" + respon.getData().getLabel().get(3).get(1)));

                        //item1
                        tv_label.setText(respon.getData().getItem1().getName());
                        // Item1's values[2] is the headline total, and values[0] and values[1]
                        // fill the two lines under it.
                        String str = respon.getData().getItem1().getValues().get(2).getValue();
                        // Splits at the first '.', so the integer part stays full size while the
                        // '￥' and the decimal part are wrapped in three nested small tags. For
                        // example, "12345.67" shows "12345" large, with "￥" and ".67" shrunk. A
                        // value with no dot shrinks only the '￥'.
                        if (str.contains(".")) {
                            int num = str.indexOf(".");
                            String str1 = str.substring(0, num);
                            String str2 = str.substring(num);
                            String str3 = "<font><small><small><small>￥</small></small></small></font>" + str1 + "<font><small><small><small>" + str2 + "</small></small></small></font>";
                            tv_all_money.setText(Html.fromHtml(str3));
                        } else {
                            tv_all_money.setText(Html.fromHtml("<font><small><small><small>￥</small></small></small></font>" + str));
                        }
                        tv_all_money.setTextColor(Color.parseColor("#" + respon.getData().getItem1().getValues().get(2).getColor()));

                        // Builds "name:￥amount", with the amount shown in a fixed dark colour
                        // through an HTML font tag.
                        String string = respon.getData().getItem1().getValues().get(0).getName() + ":<font color='#3A4563'>￥"
                                + respon.getData().getItem1().getValues().get(0).getValue() + "</font>";
                        tv_income.setText(Html.fromHtml(string));
                        String string2 = respon.getData().getItem1().getValues().get(1).getName() + ":<font color='#3A4563'>￥"
                                + respon.getData().getItem1().getValues().get(1).getValue() + "</font>";
                        tv_pay.setText(Html.fromHtml(string2));

                        //item2
                        tv_label2.setText(respon.getData().getItem2().getName());
                        // The rent header starts from item2's first group, values[0], and joins
                        // the group name with its third sub-value's name. The marker callback
                        // later replaces it with whichever group it reports.
                        tv_income_type.setText(respon.getData().getItem2().getValues().get(0).getName()
                                + respon.getData().getItem2().getValues().get(0).getValues().get(2).getName());
                        String strA2 = respon.getData().getItem2().getValues().get(0).getValues().get(2).getValue();
                        if (strA2.contains(".")) {
                            int num = strA2.indexOf(".");
                            String str1 = strA2.substring(0, num);
                            String str2 = strA2.substring(num);
                            String str3 = "<font><small><small><small>￥</small></small></small></font>" + str1 + "<font><small><small><small>" + str2 + "</small></small></small></font>";
                            tv_rent_income.setText(Html.fromHtml(str3));
                        } else {
                            tv_rent_income.setText(Html.fromHtml("<font><small><small><small>￥</small></small></small></font>" + strA2));
                        }
                        tv_rent_income.setTextColor(Color.parseColor("#" + respon.getData().getItem2().getValues().get(0).getValues().get(2).getColor()));

                        String string3 = respon.getData().getItem2().getValues().get(0).getValues().get(0).getName() + ":￥"
                                + respon.getData().getItem2().getValues().get(0).getValues().get(0).getValue();
                        tv_income2.setText(Html.fromHtml(string3));
                        String string4 = respon.getData().getItem2().getValues().get(0).getValues().get(1).getName() + ":￥"
                                + respon.getData().getItem2().getValues().get(0).getValues().get(1).getValue();
                        tv_pay2.setText(Html.fromHtml(string4));

                        // These shared fields are emptied before they are refilled, so a second
                        // response does not append to the first.
                        xAxisValue.clear();
                        yAxisValue1.clear();
                        data.clear();
                        colors.clear();

                        for (int i = 0; i < respon.getData().getItem2().getValues().size(); i++) {
                            xAxisValue.add(respon.getData().getItem2().getValues().get(i).getName());
                        }
                        yAxisValue1.addAll(respon.getData().getItem2().getY());
                        // The outer index walks sub-values, which are the series, and the inner
                        // index walks groups. Each height is the last y label times the
                        // proportion; for example, a last label of "10000" and a proportion of
                        // 0.35 give a bar of 3500.
                        for (int i = 0; i < respon.getData().getItem2().getValues().get(0).getValues().size(); i++) {
                            List<Float> dataIn = new ArrayList<>();
                            for (int j = 0; j < respon.getData().getItem2().getValues().size(); j++) {
                                double proportion = respon.getData().getItem2().getValues().get(j).getValues().get(i).getProportion();
                                dataIn.add((float) (Float.parseFloat(yAxisValue1.get(yAxisValue1.size() - 1)) * proportion));
                            }
                            data.add(dataIn);
                        }

                        // Colours are built in the same [series][group] order as data, so
                        // colors.get(i) colours series i.
                        for (int i = 0; i < respon.getData().getItem2().getValues().get(0).getValues().size(); i++) {
                            List<Integer> colorIn = new ArrayList<>();
                            for (int j = 0; j < respon.getData().getItem2().getValues().size(); j++) {
                                colorIn.add(Color.parseColor("#" + respon.getData().getItem2().getValues().get(j).getValues().get(i).getColor()));
                            }
                            colors.add(colorIn);
                        }
                        // Item2 is passed through so the marker view can look up the full values
                        // of the group it shows.
                        setBarChart(chart1, xAxisValue, data, colors, respon.getData().getItem2());


                        //item3
                        tv_label3.setText(respon.getData().getItem3().getName());

                        // The item3 legend expects five label pairs of [text, hex colour].
                        tv_tip1.setText(respon.getData().getItem3().getLabel().get(0).get(0));
                        tip1.setBackgroundColor(Color.parseColor("#" + respon.getData().getItem3().getLabel().get(0).get(1)));
                        tv_tip2.setText(respon.getData().getItem3().getLabel().get(1).get(0));
                        tip2.setBackgroundColor(Color.parseColor("#" + respon.getData().getItem3().getLabel().get(1).get(1)));
                        tv_tip3.setText(respon.getData().getItem3().getLabel().get(2).get(0));
                        tip3.setBackgroundColor(Color.parseColor("#" + respon.getData().getItem3().getLabel().get(2).get(1)));
                        tv_tip4.setText(respon.getData().getItem3().getLabel().get(3).get(0));
                        tip4.setBackgroundColor(Color.parseColor("#" + respon.getData().getItem3().getLabel().get(3).get(1)));
                        tv_tip5.setText(respon.getData().getItem3().getLabel().get(4).get(0));
                        tip5.setBackgroundColor(Color.parseColor("#" + respon.getData().getItem3().getLabel().get(4).get(1)));

                        // Fills the shared scratch lists from item3's values[1] for the first
                        // ring. They are cleared again before values[0] is used for the second
                        // ring.
                        percentPie.clear();
                        colorPie.clear();
                        for (int i = 0; i < respon.getData().getItem3().getValues().get(1).getValues().size(); i++) {
                            percentPie.add(respon.getData().getItem3().getValues().get(1).getValues().get(i).getProportion());
                            colorPie.add(Color.parseColor("#" + respon.getData().getItem3().getValues().get(1).getValues().get(i).getColor()));
                        }
                        generateData(pieChartView, respon.getData().getItem3().getValues().get(1).getName(), percentPie, colorPie);
                        mDatas2.clear();
                        // The legend list is replaced by the slices just drawn, so legend rows and
                        // ring slices line up by index.
                        mDatas2.addAll(respon.getData().getItem3().getValues().get(1).getValues());
                        adapter2.notifyDataSetChanged();

                        percentPie.clear();
                        colorPie.clear();
                        for (int i = 0; i < respon.getData().getItem3().getValues().get(0).getValues().size(); i++) {
                            percentPie.add(respon.getData().getItem3().getValues().get(0).getValues().get(i).getProportion());
                            colorPie.add(Color.parseColor("#" + respon.getData().getItem3().getValues().get(0).getValues().get(i).getColor()));
                        }
                        generateData(pieChartView2, respon.getData().getItem3().getValues().get(0).getName(), percentPie, colorPie);
                        mDatas3.clear();
                        mDatas3.addAll(respon.getData().getItem3().getValues().get(0).getValues());
                        adapter3.notifyDataSetChanged();

                        //item4
                        tv_label4.setText(respon.getData().getItem4().getName());
                        // Item4's values replace the row list, and the whole list is redrawn.
                        mDatas.clear();
                        mDatas.addAll(respon.getData().getItem4().getValues());
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    /**
     * The view's background must be a GradientDrawable, such as a shape drawable; any other
     * background type makes this cast fail. The colour is hex digits without '#'.
     */
    private void setColor(View view, String color) {
        GradientDrawable myGrad = (GradientDrawable) view.getBackground();
        myGrad.setColor(Color.parseColor("#" + color));
    }

    /**
     * Draws grouped bars with one data set per series and one group per x label. The groups sit at
     * x = 1, 2, … n, and the y range is padded around the lowest and highest heights. It also
     * attaches a marker whose callback rewrites the rent summary texts.
     */
    public void setBarChart(BarChart barChart, final List<String> xAxisValue, List<List<Float>> data, List<List<Integer>> colors, IncomeAnalyseBean.DataBean.Item2Bean item2) {
        // numColumns is the number of series, which is the outer size of data. numSubColumns is
        // the number of groups. data must hold at least one series with at least one value.
        int numColumns = data.size();
        int numSubColumns = data.get(0).size();
        // Gives each group an x position one above its index. For three labels this yields 1, 2
        // and 3, which the formatter and the entries both use.
        final List<Float> xAxisValue2 = new ArrayList<>();
        for (int i = 0; i < xAxisValue.size(); i++) {
            xAxisValue2.add((float) (i + 1));
        }

        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        // Adds 10 extra units of space below the chart for the x labels and 30 above it.
        barChart.setExtraBottomOffset(10f);//手动定制x轴坐标到图表底部的边距
        barChart.setExtraTopOffset(30f);

        /**
         * markerView
         */
        final MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view,
                xAxisValue, item2, new CallBackString2() {
            // When MyMarkerView calls back with a group's values, the rent header, amount and the
            // two lines under it are refilled with the same formatting that request1 uses. Each
            // group must have at least three sub-values.
            @Override
            public void callback(IncomeAnalyseBean.DataBean.Item2Bean.ValuesBeanXX Values) {
                tv_income_type.setText(Values.getName() + Values.getValues().get(2).getName());
                String strA2 = Values.getValues().get(2).getValue();
                if (strA2.contains(".")) {
                    int num = strA2.indexOf(".");
                    String str1 = strA2.substring(0, num);
                    String str2 = strA2.substring(num);
                    String str3 = "<font><small><small><small>￥</small></small></small></font>" + str1 + "<font><small><small><small>" + str2 + "</small></small></small></font>";
                    tv_rent_income.setText(Html.fromHtml(str3));
                } else {
                    tv_rent_income.setText(Html.fromHtml("<font><small><small><small>￥</small></small></small></font>" + strA2));
                }
                tv_rent_income.setTextColor(Color.parseColor("#" + Values.getValues().get(2).getColor()));

                String string3 = Values.getValues().get(0).getName() + ":￥"
                        + Values.getValues().get(0).getValue();
                tv_income2.setText(Html.fromHtml(string3));
                String string4 = Values.getValues().get(1).getName() + ":￥"
                        + Values.getValues().get(1).getValue();
                tv_pay2.setText(Html.fromHtml(string4));
            }
        });
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        // Labels sit at the bottom with a step of 1, one label per group, and are centred, with no
        // vertical grid lines.
        final XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setCenterAxisLabels(true);//设置标签是否居中显示
        xAxis.setDrawGridLines(false);
        // A label name is returned only when the axis value equals a group position exactly, such
        // as 2.0 giving the second name. Every other position gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                for (int i = 0; i < xAxisValue2.size(); i++) {
                    if (value == xAxisValue2.get(i)) {
                        return xAxisValue.get(i);
                    }
                }
                return "";
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);//设置左侧y轴坐标值是否显示
        leftAxis.setDrawAxisLine(true);
        // Scans every height to find the smallest and largest values, starting from the first bar.
        Float yMin = data.get(0).get(0);
        Float yMax = data.get(0).get(0);
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).size(); j++) {
                if (yMax <= data.get(i).get(j)) {
                    yMax = data.get(i).get(j);
                }
                if (yMin >= data.get(i).get(j)) {
                    yMin = data.get(i).get(j);
                }
            }
        }
        // Pads the range by 10 percent on each side. For example, heights from 200 to 3500 give an
        // axis from 180 to 3850. With all heights at 0, both ends are 0.
        leftAxis.setAxisMinimum(Double.valueOf(yMin * 0.9).floatValue());
        leftAxis.setAxisMaximum(Double.valueOf(yMax * 1.1).floatValue());//最大值

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        // For one group, the width is the bar width plus the bar space, times the number of data
        // sets, plus the group space. With three series this is 0.2 × 3 + 0.4 = 1.0, which matches
        // the step of 1 between groups.
        float groupSpace = 0.4f;//组间间隙
        float barSpace = 0f;//柱子间间隙
        float barWidth = 0.2f;//柱子宽度
        // Builds one entry list per series. Entry n sits at x position n + 1 and takes that
        // series' height for group n.
        ArrayList<ArrayList<BarEntry>> entriess = new ArrayList<>();
        for (int m = 0; m < numColumns; m++) {
            ArrayList<BarEntry> entriesIn = new ArrayList<>();
            for (int n = 0; n < numSubColumns; n++) {
                entriesIn.add(new BarEntry(xAxisValue2.get(n), data.get(m).get(n)));
            }
            entriess.add(entriesIn);
        }
        BarDataSet barDataSet;
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        BarData barData;
        // On a later call (after a date change) the existing data sets only get new values. Their
        // colours stay as set on the first call, and their number must still be at least
        // numColumns.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < numColumns; i++) {
                barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(i);
                barDataSet.setValues(entriess.get(i));
            }

            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // On the first call, each series gets its own data set coloured per bar from
            // colors.get(i). Values are formatted with two as the digits argument.
            for (int i = 0; i < numColumns; i++) {
                barDataSet = new BarDataSet(entriess.get(i), null);
                barDataSet.setColors(colors.get(i));
                dataSets.add(barDataSet);
            }
            barData = new BarData(dataSets);
            barData.setValueTextSize(10f);
            // This width is replaced below, because setBarWidth(barWidth) runs after both
            // branches.
            barData.setBarWidth(0.9f);//设置柱子宽度
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.double2String(value, 2);
                }
            });
            barChart.setData(barData);
        }

        // The 0.2 width is set on every call, so the group-width calculation and groupBars work
        // from the same value.
        barChart.getBarData().setBarWidth(barWidth);
        barChart.getXAxis().setAxisMinimum(xAxisValue2.get(0));
        // The x range runs from the first group's start to that start plus one group width per
        // label. For three series and three labels, that is 1 + 1.0 × 3 = 4.
        barChart.getXAxis().setAxisMaximum(xAxisValue2.get(0) + barChart.getBarData().getGroupWidth(groupSpace, barSpace) * xAxisValue.size());
        // Spreads each group's bars from the given start using the spacing above, which moves the
        // bars away from the raw x positions of their entries.
        barChart.groupBars(xAxisValue2.get(0), groupSpace, barSpace);//设置起始点，组间距离，柱子之间间距
        barChart.setDoubleTapToZoomEnabled(false);//设置不可双击放大
        // Animates the bars along x over 1500 ms and then redraws.
        barChart.animateX(1500);
        barChart.invalidate();
    }

    /**
     * Releases the ButterKnife bindings made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
