/*
 * Loads an expiry analysis from the server and shows it as three count labels, a bar chart and a
 * recycler list. After binding, it sets fixed labels, builds the list adapter and then sends the
 * request. The response callback fills the chart from list1 and the list from list2. mList and
 * mDatas keep the last loaded rows, so a tapped bar or list item can be mapped back to its row and
 * open ExpiredTenantActivity with that row's bounds. setBarChart places bar i at x = i + 1 and the
 * chart tap handler undoes that offset, so the two must change together.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.GetClientExpireAnalyseByPark;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *     desc  : 租约分析
 */

public class ExpiredAnalyzeFragment extends BaseFragment {

    /**
     * These ids come from com.shock.pms.R, while tv6, chart1, tv20 and tv8 use this app's R. Each
     * bound view must exist in fragment_expired_analyze or binding throws.
     */
    @BindView(com.shock.pms.R.id.tv2)//快到期
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)//快到期数量
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv4)//已经到期
    TextView tv4;
    @BindView(com.shock.pms.R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)//总租客
    TextView tv6;
    @BindView(com.shock.pms.R.id.tv7)
    TextView tv7;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.chart1)
    BarChart chart1;
    @BindView(R.id.tv20)
    TextView tv20;

    @BindView(R.id.tv8)
    TextView tv8;
    /**
     * Created once in initRecyclerView over mDatas. initData's callback calls replaceData on it,
     * so it must exist before any response is handled.
     */
    private BaseQuickAdapter adapter;
    /**
     * Rows of list2 from the last response. The adapter shows this list, and onRvItemClick indexes
     * it by position.
     */
    private List<GetClientExpireAnalyseByPark.DataBean.List2Bean> mDatas = new ArrayList<>();
    private List<String> xAxisValue = new ArrayList<>();//柱状图x轴文本
    private List<String> yAxisValue1 = new ArrayList<>();//柱状图y轴文本
    private List<Integer> colors = new ArrayList<>();//柱状图颜色
    private List<Integer> data = new ArrayList<>();//柱状图数据
    Unbinder unbinder;
    /**
     * Rows of list1 from the last response, in bar order, so the bar at x = i + 1 maps back to
     * mList.get(i).
     */
    private List<GetClientExpireAnalyseByPark.DataBean.List1Bean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_expired_analyze, null);
        // Binding must come before initView, which writes to the bound views. The Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The adapter is set up before initData, so the response callback finds it non-null.
        initRecyclerView();
        initData();

        return view;
    }

    private void initView() {
        tv2.setText("快到期");
        tv4.setText("已到期");
        tv6.setText("总租客");

        Description description = new Description();
        description.setXOffset(50);
        description.setYOffset(10);
        description.setText("我是 description");
        chart1.setDescription(description);

        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars sit at x = 1, 2, 3 and so on, so subtracting 1 gives the row index: tapping
                // the bar at x = 3 opens mList.get(2). The range check ignores taps whose index
                // has no row in mList.
                int index = (int) (e.getX() - 1);
                if (index < 0 || index >= mList.size()) {
                    return;
                }
                String minMonth = mList.get(index).getMinValue();
                String maxMonth = mList.get(index).getMaxValue();
                String Type = mList.get(index).getType();

                // The tapped row's bounds and type go under the keys minMonth, maxMonth and Type.
                // The list path in onRvItemClick uses other keys.
                Intent intent = new Intent(activity, ExpiredTenantActivity.class);
                intent.putExtra("minMonth", minMonth);
                intent.putExtra("maxMonth", maxMonth);
                intent.putExtra("Type", Type);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();


        String url = "http://api.example/api/v1_0/propertyclient/GetClientExpireAnalyseByPark";
        activity.requestGet(url, params, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                GetClientExpireAnalyseByPark respon = null;
                // Any parse failure is swallowed and leaves respon null. A malformed body, like
                // one without data, then returns with nothing on screen changed.
                try {
                    respon = App.getInstance().gson.fromJson(response, GetClientExpireAnalyseByPark.class);
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // Each count label is set only when its value is present, so a missing value keeps
                // the text the label already showed.
                if (respon.getData().getA() != null) {
                    tv3.setText(respon.getData().getA());
                }
                if (respon.getData().getB() != null) {
                    tv5.setText(respon.getData().getB());
                }
                if (respon.getData().getC() != null) {
                    tv7.setText(respon.getData().getC());
                }
                if (respon.getData().getList1() != null) {


                    //柱状图

                    xAxisValue.clear();//柱状图x轴文本
                    yAxisValue1.clear();//柱状图y轴文本
                    data.clear();//柱状图数据
                    colors.clear();//柱状图颜色
                    // One pass builds three parallel lists, with one label, one value and one
                    // color per row, so index i means the same row in each. Each value must be a
                    // decimal integer string, because Integer.valueOf throws NumberFormatException
                    // otherwise. A row without colorStr gets the fixed default color.
                    int size = respon.getData().getList1().size();
                    for (int i = 0; i < size; i++) {
                        xAxisValue.add(respon.getData().getList1().get(i).getKey());
                        data.add(Integer.valueOf(respon.getData().getList1().get(i).getValue()));
                        if (respon.getData().getList1().get(i).getColorStr() != null) {
                            int color = activity.getColor(respon.getData().getList1().get(i).getColorStr());
                            colors.add(color);
                        } else {
                            colors.add(Color.parseColor("#545DFF"));
                        }

                    }
                    // Computes 50 × (i + 1) for i from 0 to 3, giving the labels 50, 100, 150 and
                    // 200.
                    for (int i = 0; i < 4; i++) {
                        yAxisValue1.add("" + 50 * (i + 1));
                    }
                    // mList is refilled from the same list1 that fed the chart, which keeps bar
                    // order and row order equal for the tap handler.
                    mList.clear();
                    if (respon.getData().getList1() != null) {
                        mList.addAll(respon.getData().getList1());
                    }
                    setBarChart(chart1, xAxisValue, data, colors);


                }
                // list2 is handled even when list1 is absent. A missing list2 leaves the list
                // empty rather than showing the old rows.
                mDatas.clear();
                if (respon.getData().getList2() != null) {
                    mDatas.addAll(respon.getData().getList2());
                }
                adapter.replaceData(mDatas);

            }
        }, true, true);
    }


    private void initRecyclerView() {
        adapter = initRvAdaptar();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    onRvItemClick(view, position);
                }
            });
        }
        recyclerView.setHasFixedSize(true);
        // The size is fixed and nested scrolling is turned off. Data changes do not resize the
        // view, and the list runs no nested-scroll handling of its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private BaseQuickAdapter initRvAdaptar() {
        // The adapter is built over mDatas itself, so its rows and mDatas are one list.
        return new BaseQuickAdapter<GetClientExpireAnalyseByPark.DataBean.List2Bean, BaseViewHolder>(R.layout.item_list_cardposition_analyze, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GetClientExpireAnalyseByPark.DataBean.List2Bean item) {
                // Each text is written only when its field is non-null. A count of 4 shows as 4个,
                // and a percentage of 37.5 shows as 37.5% with the progress bar set to 37.5.
                if (item.getTitle() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getTitle());
                }
                if (item.getCount() != null) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getCount() + "个");
                }
                if (item.getPercentage() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getPercentage() + "%");
                    float fl = 0;
                    // A percentage that does not parse as a float still shows its text, but the
                    // progress stays 0.
                    try {
                        fl = Float.parseFloat(item.getPercentage());
                    } catch (Exception e) {
                    }
                    RoundCornerProgressBar progressBar = (RoundCornerProgressBar) helper.getView(R.id.progress_bar);

                    progressBar.setProgress(fl);
                }
            }
        };
    }

    private void onRvItemClick(View view, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (position < 0) {
            return;
        }
        // Clicks are dropped whenever TimeUtil.isNormalClick returns false.
        if (!TimeUtil.isNormalClick()) {
            return;
        }
        // Skips the launch when the host activity is gone or finishing, or when position lies past
        // the current mDatas, for example after a reload shrank the list.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || position >= mDatas.size()) {
            return;
        }
        // List rows send only min and max, without the Type extra that the chart tap adds.
        Intent intent = new Intent(activity, ExpiredTenantActivity.class);
        intent.putExtra("min", mDatas.get(position).getMinValue());
        intent.putExtra("max", mDatas.get(position).getMaxValue());
        startActivity(intent);

    }

    /**
     * 柱状图
     */
    public void setBarChart(BarChart barChart, final List<String> xAxisValue, List<Integer> data, List<Integer> colors) {
        // numColumns counts values and xAxisValue2 counts labels. initData builds both in one
        // loop, so the two sizes are equal.
        int numColumns = data.size();
        final List<Float> xAxisValue2 = new ArrayList<>();
        for (int i = 0; i < xAxisValue.size(); i++) {
            // Label positions are 1.0, 2.0 and so on. With labels A, B and C the positions are 1,
            // 2 and 3, which match the bar x values.
            xAxisValue2.add(i + 1.0f);
        }
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);


        barChart.setExtraBottomOffset(10);
        barChart.setExtraTopOffset(30);


        //设置X轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.eeeeee));
        xAxis.setGranularity(1f);
        // Granularity 1 together with one label per bar keeps the axis labels on whole positions.
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis position back to its label by exact float match. Value 2.0 gives
                // the second label, while 0 or any value between positions gives an empty string.
                for (int i = 0; i < xAxisValue2.size(); i++) {
                    if (value == xAxisValue2.get(i)) {

                        return xAxisValue.get(i);
                    }
                }
                return "";
            }
        });
        //设置左Y轴
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);

        //求Y轴的最小值与最大值
        if (data.isEmpty()) {
            // Clears the chart and stops before data.get(0) below, which would throw on an empty
            // list. The axis settings made above stay applied.
            barChart.clear();
            return;
        }
        int yMin = data.get(0);
        int yMax = data.get(0);
        for (int i = 1; i < data.size(); i++) {
            if (yMax <= data.get(i)) {
                yMax = data.get(i);
            }
            if (yMin >= data.get(i)) {
                yMin = data.get(i);
            }
        }
        leftAxis.setAxisMinimum(0);
        // When all data is zero, the maximum would equal the minimum of 0, so 100 is used instead
        // to give the axis a visible range.
        if (yMax == 0) {
            leftAxis.setAxisMaximum(100f);
        } else {
            // The axis tops out 10% above the tallest bar, so yMax 40 gives a maximum of 44.
            leftAxis.setAxisMaximum(Double.valueOf(yMax * 1.1).floatValue());
        }
        leftAxis.setLabelCount(4);


        barChart.getAxisRight().setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);


        float groupSpace = 0.4f;//柱子之间的间距
        float barSpace = 0.0f;
        // Bars are one unit apart, so a width of 0.4 leaves 0.6 of empty space between neighbors.
        float barWidth = 0.4f;
        ArrayList<BarEntry> entriess = new ArrayList<>();

        for (int i = 0; i < numColumns; i++) {
            // Bar i goes at x = i + 1, the same position as its label in xAxisValue2. The tap
            // handler subtracts 1 from this position.
            entriess.add(new BarEntry(i + 1, data.get(i)));
        }

        BarDataSet set1 = new BarDataSet(entriess, "");
        // Colors are applied in entry order, so colors[i] paints bar i, and they cycle if the list
        // is shorter than the bars.
        set1.setColors(colors);//设置柱状图颜色

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data1 = new BarData(dataSets);
        data1.setValueTextSize(10f);
        data1.setValueTypeface(Typeface.DEFAULT);

        //设置柱子上头文字
        data1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Casts the drawn value to int, so a bar value of 12.0 is labeled 12.
                int v = (int) value;
                return v + "";
            }
        });
        barChart.setData(data1);
        //设置柱子宽度
        barChart.getBarData().setBarWidth(barWidth);
        xAxis.setAxisMinimum(0);
        // The axis maximum is one past the last label, mirroring the minimum of 0 one before the
        // first, so every bar fits. With 5 labels the axis maximum is 6.
        xAxis.setAxisMaximum(xAxisValue2.get(xAxisValue2.size() - 1) + 1);

        //禁止双击
        barChart.setDoubleTapToZoomEnabled(false);

        //设置X轴文字显示动画
        barChart.animateX(1500);
        barChart.invalidate();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife bindings when the view is destroyed. Calling unbind a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }
}
