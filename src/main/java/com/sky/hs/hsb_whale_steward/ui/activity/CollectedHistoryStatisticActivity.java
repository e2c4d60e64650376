/*
 * Shows one month's daily collection totals as a list, one row per day with a progress bar for
 * that day's proportion and, optionally, a second bar and amount for the previous period. The year
 * and month start at the current month and change through a year/month picker on tv1. tv2 opens a
 * condition screen whose chosen codes and user types become the userids and usertype request
 * parameters. Each picker or filter change calls getRefresh, and getList posts the filters to the
 * recorddaystat endpoint, appends the returned rows to mDatas and re-sorts them. tv3 switches the
 * sort order and tv4 toggles the comparison display, both without a new request.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Recorddaystat;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 描述: 每日收款统计
 */
public class CollectedHistoryStatisticActivity extends BaseListActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv6)
    TextView tv6;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;

    //默认0   1 有上一期数据对比
    private String iscontrast = "0";
    //0 按金额;  1按日期
    private int SortByDate =0;
    /**
     * Backing list shared by the adapter, getList and sortData; sortData reorders it in place and
     * hands it back to the adapter.
     */
    private List<Recorddaystat.DataBean.ListBean> mDatas = new ArrayList();
    private int mYear;
    /**
     * Calendar month as 1 to 12 (Calendar.MONTH plus one), sent as-is in the month parameter.
     */
    private int mMonth;
    /**
     * The district lists are only passed to the condition screen; onActivityResult never refills
     * them.
     */
    private ArrayList<Integer> districtCodeList = new ArrayList<>();
    private ArrayList<String> districtList = new ArrayList<>();
    /**
     * Filled from the condition screen's result; the codes are joined into userids and the user
     * types into usertype.
     */
    private ArrayList<String> structureCodeList = new ArrayList<>();
    private ArrayList<String> structureList = new ArrayList<>();
    private List<String> structureUserTypeList = new ArrayList<>();
    private int selectRadio = 0;
    /**
     * Comma-joined selected codes with a trailing comma, sent as the userids parameter; empty
     * until a filter is chosen.
     */
    private String userids="";
    /**
     * At most one character, as cut down in setSortSearch.
     */
    private String usertype = "";

    @Override
    protected void getExtraData() {
        super.getExtraData();
        // Seeds the query with today's year and month so the first request covers the current
        // month.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        tv1.setText(mYear + "年" + mMonth+"月");
    }

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_collected_history_statistic;
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Each row binds one ListBean: tv1 shows the current day and progress_bar that day's
        // proportion, while the text fields hold either the previous and current figures or only
        // the current ones.
        return new BaseQuickAdapter<Recorddaystat.DataBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_collected_history_statistic, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, Recorddaystat.DataBean.ListBean item) {
                // Rows whose current-period part is null are bound empty, so they do not keep
                // whatever a recycled view last showed.
                if (item!=null && item.getCurrent()!=null) {
                    helper.setText(R.id.tv1, "" + item.getCurrent().getDay());
                    RoundCornerProgressBar progress_bar = helper.getView(com.sky.hs.hsb_whale_steward.R.id.progress_bar);
                    progress_bar.setProgress((float) item.getCurrent().getProportion());
                    RoundCornerProgressBar progress_bar2 = helper.getView(com.sky.hs.hsb_whale_steward.R.id.progress_bar2);
                    // Comparison is drawn only when the row has previous-period data and the tv4
                    // toggle is on; otherwise the second bar and tv4/tv5 are hidden.
                    if (item.getLast() != null && iscontrast.equalsIgnoreCase("1")) {//有上一期数据对比
                        progress_bar2.setProgress((float) item.getLast().getProportion());

                        progress_bar2.setVisibility(View.VISIBLE);
                        // tv2/tv3 show the previous period's month/day and amount in the highlight
                        // colour, and tv4/tv5 show the current period, so the current values move
                        // to the second line.
                        helper.setText(R.id.tv2, item.getLast().getMonth() + "/" + item.getLast().getDay() + ":");
                        helper.setText(R.id.tv3, "" + item.getLast().getTotalMoney());
                        helper.setTextColor(R.id.tv3, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ffc63e));

                        helper.setText(R.id.tv4, item.getCurrent().getMonth() + "/" + item.getCurrent().getDay() + ":");
                        helper.setText(R.id.tv5, "" + item.getCurrent().getTotalMoney());

                        helper.getView(R.id.tv4).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv5).setVisibility(View.VISIBLE);

                    } else {
                        progress_bar2.setVisibility(View.GONE);
                        helper.setText(R.id.tv2, item.getCurrent().getMonth() + "/" + item.getCurrent().getDay() + ":");
                        helper.setText(R.id.tv3, "" + item.getCurrent().getTotalMoney());
                        // Plain mode resets tv3 to the normal text colour, since a recycled row
                        // may still carry the highlight colour from comparison mode.
                        helper.setTextColor(R.id.tv3, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));

                        helper.getView(R.id.tv4).setVisibility(View.GONE);
                        helper.getView(R.id.tv5).setVisibility(View.GONE);
                    }

                } else {
                    helper.setText(R.id.tv1, "");
                    helper.setText(R.id.tv2, "");
                    helper.setText(R.id.tv3, "");
                    RoundCornerProgressBar progress_bar = helper.getView(com.sky.hs.hsb_whale_steward.R.id.progress_bar);
                    // Zero progress clears a bar left over from a recycled row.
                    progress_bar.setProgress(0);
                    helper.getView(com.sky.hs.hsb_whale_steward.R.id.progress_bar2).setVisibility(View.GONE);
                    helper.getView(R.id.tv4).setVisibility(View.GONE);
                    helper.getView(R.id.tv5).setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        // The request always asks for previous-period data ("1"); the iscontrast field only
        // decides whether the adapter draws it.
        String url = "http://pmsapi.example/api/v1_0/propertyclientbill/recorddaystat";
        map.put("iscontrast", "1");
        map.put("userids", userids);//用户ID
        map.put("usertype", usertype);//客户类型
        map.put("year", ""+mYear);//年份
        map.put("month", ""+mMonth);//月份
        jsonRequest(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Recorddaystat respon=null;
                try {
                    // Any parse error is swallowed and leaves respon null, so a malformed response
                    // changes nothing on screen.
                    respon = App.getInstance().gson.fromJson(response, Recorddaystat.class);
                }catch (Exception e){}
                if(respon!=null && respon.getData()!=null){
                    // Page 1 replaces the list; later pages append to it.
                    if(pageindex==1)
                        mDatas.clear();

                    // tv5 shows the payment count and tv7 the total string; tv7 keeps its old text
                    // when the total string is null.
                    tv5.setText("共收款 " + respon.getData().getNumber() + " 笔，合计");
                    if(respon.getData().getTotalStr()!=null)
                        tv7.setText(respon.getData().getTotalStr());

                    // pageCount is read from the top-level response, not from its data part.
                    pageCount=respon.getPageCount();
                    mDatas.addAll(respon.getData().getList());
                    // Re-sorts the whole list after every load, so appended pages are merged into
                    // the current order.
                    sortData();

                    // A fresh empty view is inflated on each successful response and is shown when
                    // mDatas has no rows.
                    adapter.setEmptyView(LayoutInflater.from(CollectedHistoryStatisticActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        }, true, true);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // White back icon, white title and a removed bar background let the coloured status bar
        // area show through the title bar.
        ivBack.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_return_w);
        tvTitle.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));

        LinearLayout ll_titleBar = (LinearLayout) findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_titleBar);
        ll_titleBar.setBackground(null);

        // Fits content below the system bars, colours the status bar and keeps its icons light.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.sky.hs.hsb_whale_steward.R.color._545DFF)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 返回
     */
    @Override
    protected void back() {
        finish();
    }

    /**
     * 获取页面title
     *
     * @return
     */
    @Override
    protected String getPageTitle() {
        return "每日收款统计";
    }

    @Override
    protected void initView() {
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSort();
            }
        });
        tv3.setText("按金额");
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles SortByDate between 0 and 1, so taps alternate between amount and day
                // ordering.
                SortByDate++;
                SortByDate = SortByDate%2;
                if(SortByDate ==0 ){//金额  降序
                    tv3.setText("按金额");
                }else if(SortByDate==1){//日期 降序
                    tv3.setText("按日期");
                }
                // Only the local list is reordered; no request is made.
                sortData();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the display flag and restyles tv4 as selected or unselected;
                // notifyDataSetChanged rebinds rows with the data already loaded.
                if (iscontrast.equalsIgnoreCase("0")) {
                    iscontrast = "1";
                    tv4.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
                    tv4.setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.shape_button_border_eeeeee);
                } else {
                    iscontrast = "0";
                    tv4.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.half_wihte));
                    tv4.setBackground(null);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void sortData() {
        // Rows with a null current part sort after all others: first null and second not gives 1 -
        // 0 = 1, so first goes later, and two null rows compare equal.
        Collections.sort(mDatas, new Comparator<Recorddaystat.DataBean.ListBean>() {
            @Override
            public int compare(Recorddaystat.DataBean.ListBean first, Recorddaystat.DataBean.ListBean second) {
                if (first.getCurrent() == null || second.getCurrent() == null) {
                    return (first.getCurrent() == null ? 1 : 0) - (second.getCurrent() == null ? 1 : 0);
                }
                if (SortByDate ==0 ){//金额  降序
                    // Amount descending: totals 300 and 120 give Double.compare(120, 300) < 0, so
                    // the 300 row comes first.
                    return Double.compare(second.getCurrent().getTotalMoney(), first.getCurrent().getTotalMoney());
                }else if(SortByDate==1){//日期 降序
                    // Day descending: days 5 and 12 give 12 - 5 = 7 > 0, so day 12 comes first.
                    // Day numbers are small, so the subtraction cannot overflow.
                    return second.getCurrent().getDay()-first.getCurrent().getDay();
                }
                // Ascending by day for any SortByDate value other than 0 or 1.
                return first.getCurrent().getDay()-second.getCurrent().getDay();//日期 升序
            }
        });
        // Pushes the reordered list to the adapter so the rows redraw in the new order.
        adapter.replaceData(mDatas);
    }

    /**
     * 时间选择控件
     */
    private void showDialog() {
        long now = System.currentTimeMillis();
        // Upper bound for the picker is the current year, read as the first four characters of
        // today's yyyy-MM-dd string.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        // Year/month picker from 2013 to the current year, in the "NO_DHM" mode.
        AlertView alertView = new AlertView("选择日期", CollectedHistoryStatisticActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {

            @Override
            public void result(String s, String tag) {
                // The picked text s is parsed with the format in tag, then reformatted as yyyy-MM
                // so fixed positions can be read.
                long ltime = DateUtils.convertTimeToLong(tag, s);
                String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);

                tv1.setText(s);
                // From a yyyy-MM string, characters 0–3 give the year and 5–6 the month, so
                // "..-03" parses to month 3.
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                getRefresh();
            }
        });
        // Opens the picker on the month being shown; the guard skips this while either value is
        // still 0.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();
    }

    private void toSort() {
        // Opens the condition screen in daily-collection mode with the current selections, so it
        // can show them as already chosen; the result comes back under request code 1001.
        Intent intent = new Intent(CollectedHistoryStatisticActivity.this, ConditionSelectActivity.class);
        intent.putExtra("selectType",2);//每日收款
        intent.putExtra("districtCode",districtCodeList);
        intent.putExtra("district",districtList);
        intent.putExtra("structureCode",structureCodeList);
        intent.putExtra("structure",structureList);
        intent.putExtra("selectRadio",selectRadio);
        intent.putExtra("structureUserTypeList", (Serializable) structureUserTypeList);
        startActivityForResult(intent,1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave every filter unchanged.
        if(resultCode==RESULT_OK && requestCode==1001){
            selectRadio=data.getIntExtra("selectRadio",0);
            // The structure lists are replaced only when the result carries structure codes;
            // otherwise only selectRadio changes.
            if(data.getStringArrayListExtra("structureCode")!=null){//选中楼栋或房屋或人
                structureCodeList.clear();
                structureList.clear();
                structureUserTypeList.clear();
                structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                structureList.addAll(data.getStringArrayListExtra("structure"));
                structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));

                // Joins the codes with a trailing comma, e.g. ["a","b"] becomes "a,b,".
                StringBuilder sb2 = new StringBuilder();
                for (String s:structureCodeList) {
                    sb2.append(s.toString());
                    sb2.append(",");
                }

                StringBuilder sb3 = new StringBuilder();
                for(String s:structureUserTypeList){
                    sb3.append(s);
                    sb3.append(",");
                }

                // Passes the joined codes and joined user types on; setSortSearch stores them and
                // reloads.
                setSortSearch(sb2.toString(),sb3.toString());
            }

        }
    }

    /**
     *选择筛选条件后进行搜索
     */
    public void setSortSearch(String userids,String usertype){
        this.userids=userids;
        // Keeps only the first character of the joined types: "2,3," becomes "2", while "" or a
        // single character is kept as given.
        if(usertype!=null && usertype.length()>1)
            this.usertype=usertype.substring(0,1);
        else
            this.usertype=usertype;
        // Reloads with the new filters through the base refresh.
        getRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
