/*
 * Shows one person's attendance punches for a month as a seven-column calendar grid above a
 * timeline of one chosen day's punches. onCreate records today, initView builds both lists, and
 * initData lays out the month with initCalendar before request1 fetches that month's sign records.
 * The response recolours each past day cell by its sign type and fills the timeline through
 * refreshData2. Both screens read shared state: mDatas backs the grid, mDatas2 backs the timeline,
 * list holds the fetched records, and lastMonthNum turns a day number into a grid index. Tapping a
 * day moves the selection inside the current grid; choosing a month in the dialog rebuilds the
 * grid and fetches again.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model.DateItem;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model.SignList;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 功    能：打卡记录
 */
public class CheckWorkHistoryActivity extends BaseActivity implements OnConfirmeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;

    /**
     * Adapter for the calendar grid; it displays mDatas directly.
     */
    private BaseQuickAdapter adapter;
    /**
     * Adapter for the day timeline; it displays mDatas2 directly.
     */
    private BaseQuickAdapter adapter2;
    private String reasonStr;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    private Unbinder unbinder;

    //是否需要请求参数分页
    private int page = 1;
    private int pageSize = 999;
    /**
     * The month shown in the grid (1-12 for mMonth) and the selected day number, which keeps its
     * value when the month changes.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Grid cells in display order: seven weekday headers, then leading, current and trailing days;
     * each DateItem.type picks its style in initRvAdaptar.
     */
    private ArrayList<DateItem> mDatas = new ArrayList<>();
    private String timeStr;
    /**
     * Timeline rows for the selected day, including placeholder rows that refreshData2 adds.
     */
    private ArrayList<SignList.DataBean.SignsBean> mDatas2 = new ArrayList<>();
    /**
     * Today's date, taken once in onCreate; isFuture and the grid layout compare against it.
     */
    private int nowDay = 0;
    private int nowMonth = 0;
    private int nowYear = 0;

    /**
     * User whose records are requested; request1 fills it with the logged-in user's id when the
     * extra is absent or empty.
     */
    private String QueryUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_check_work_history);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        unbinder = ButterKnife.bind(this);
        Calendar mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get 1-12 as used everywhere else
        // here.
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        nowYear = mYear;
        nowMonth = mMonth;
        nowDay = mDay;
        QueryUserId  = getIntent().getStringExtra("ID");

        // initView must run before initData, because initCalendar calls adapter.replaceData and
        // the adapter is created in initRecyclerView.
        initTopBar();
        initView();
        initData();
    }


    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("打卡记录");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Sign records from the last response; request1 and onRvItemClick read index i as day i + 1 of
     * the shown month.
     */
    List<SignList.DataBean> list = new ArrayList<>();

    private void initView() {
        // Shows the month without zero padding, for example 3 rather than 03; after a dialog pick
        // the text becomes yyyy-MM instead.
        tvChoose1.setText(mYear + "/" + mMonth);
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        initRecyclerView();
        initRecyclerView2();
    }


    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);//解决滑动卡顿问题
        adapter = initRvAdaptar();
        // Seven columns make each row one week, so index % 7 is the column and column 0 sits under
        // the 日 header.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // setIsCanClick always returns true, so the click listener is always attached.
            if (setIsCanClick()) {
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onRvItemClick(view, position);
                    }
                });
            }

        }

    }

    //上个月的总天数
    private int lastdayNum = 0;
    //当月的天数
    private int dayNum = 0;
    //上个月有需要添加的天数
    private int lastMonthNum = 0;


    /**
     * Rebuilds mDatas for mYear/mMonth and resets the selection; cell types here come only from
     * dates, and request1 later overwrites past days with sign-based types.
     */
    private void initCalendar() {
        String firstDay = mYear + "-" + mMonth + "-01";//第一天
        int fdayWeek = DateUtils.getWeekNum(firstDay);
        // The number of grey cells before day 1 is one less than the week number DateUtils gives
        // for the first day; for example 4 gives 3 leading cells.
        lastMonthNum = fdayWeek - 1;
        int lMonth = mMonth - 1;
        int lyear = mYear;
        if (lMonth == 0) {
            lyear = mYear - 1;
            lMonth = 12;
        }
        dayNum = DateUtils.getDayNum(mYear, mMonth);
        // Used only to number the leading cells from the end of the previous month.
        lastdayNum = DateUtils.getDayNum(lyear, lMonth);

        String lastDay = mYear + "-" + mMonth + "-" + dayNum;//最后一天
        int lastDayWeek = DateUtils.getWeekNum(lastDay);
        // Trailing grey cells that complete the last week row.
        int nextMonthNum = 7 - lastDayWeek;

        mDatas.clear();
        // Stays -1 when the selected day number does not exist in this month or is not placed as a
        // selectable cell.
        currentPosition = -1;
        //头部添加
        mDatas.add(new DateItem("日", 1));
        mDatas.add(new DateItem("一", 1));
        mDatas.add(new DateItem("二", 1));
        mDatas.add(new DateItem("三", 1));
        mDatas.add(new DateItem("四", 1));
        mDatas.add(new DateItem("五", 1));
        mDatas.add(new DateItem("六", 1));
        //头部上个月余出来的天数
        for (int i = lastMonthNum; i > 0; i--) {
            mDatas.add(new DateItem((lastdayNum - i + 1)+"", 2));
        }

        //当月的天数。选中日为选中状态，其余已过的日期按周日或工作日显示，将来的日期灰色显示
        if (mYear < nowYear || (mYear == nowYear && mMonth < nowMonth)) {
            for (int i = 1; i <= dayNum; i++) {
                int position = mDatas.size();//添加前先算出当前下标
                // The selected day is matched by number only, so a day 31 carried over into a
                // 30-day month selects nothing.
                if (i == mDay) {
                    mDatas.add(new DateItem(i+"", 5));
                    currentPosition = mDatas.size() - 1;//记录此时选中.以后如果选其它item,记得取消此变量的选中
                } else if (position % 7 == 0) {
                    mDatas.add(new DateItem(i+"", 6));//周日假日
                } else {
                    mDatas.add(new DateItem(i+"", 4));//4是异常红色的工作日
                }
            }
        } else if (mYear == nowYear && mMonth == nowMonth) {
            for (int i = 1; i <= dayNum; i++) {
                int position = mDatas.size();//添加前先算出当前下标
                if (i <= nowDay) {
                    if (i == mDay) {
                        mDatas.add(new DateItem(i+"", 5));
                        currentPosition = mDatas.size() - 1;//记录此时选中.以后如果选其它item,记得取消此变量的选中
                    } else if (position % 7 == 0) {
                        mDatas.add(new DateItem(i+"", 6));//周日假日
                    } else {
                        mDatas.add(new DateItem(i+"", 4));//4是异常红色的工作日
                    }

                } else {
                    mDatas.add(new DateItem(i+"", 2));//可选作用域外，灰色填入
                }
            }
        } else {
            for (int i = 1; i <= dayNum; i++) {
                mDatas.add(new DateItem(i+"", 2));//可选作用域外，灰色填入
            }
        }

        //尾部添加，下个月余出来的天数
        for (int i = 1; i <= nextMonthNum; i++) {
            mDatas.add(new DateItem(i+"", 2));//可选作用域外，灰色填入
        }
        // mDatas is the adapter's own list, so this refreshes the grid after it is rebuilt in
        // place.
        adapter.replaceData(mDatas);
    }


    private void showDialog1() {
        long time = System.currentTimeMillis();
        String yearStr = CalendarMonthView.getTime("yyyy-MM-dd", time);
        // The current year, read from the first four characters of a yyyy-MM-dd string, is the
        // upper bound of the picker range.
        int nowyear = Integer.parseInt(yearStr.substring(0, 4));

        // The picker offers years from 2013 to the current year; the listener gets back a value
        // and the tag that convertTimeToLong uses to parse it.
        AlertView alertView = new AlertView("选择日期", this, 2013, nowyear, "NO_DHM", new OnConfirmeListener() {
            public void result(String s, String tag) {
                long ltime = DateUtils.convertTimeToLong(tag, s);
                String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                tvChoose1.setText(dateStr);
                // dateStr is yyyy-MM, so characters 0-3 give the year and 5-6 the month; a padded
                // month such as 03 parses to 3.
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                // initData rebuilds the grid before requesting, so cell positions in the response
                // match the new month.
                initData();
            }
        });
        // Opens the picker on the month already shown rather than on today.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();
    }


    @Override
    public void result(String result, String tag) {
        timeStr = result;
        long ltime = DateUtils.convertTimeToLong(tag, timeStr);
        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
        int year = Integer.parseInt(dateStr.substring(0, 4));
        int month = Integer.parseInt(dateStr.substring(5, 7));
        mYear = year;
        mMonth = month;
        request1(year, month);
    }


    private void initRecyclerView2() {
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);//解决滑动卡顿问题
        adapter2 = initRvAdaptar2();
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        if (adapter2 != null) {
            recyclerView2.setAdapter(adapter2);
        }
    }
    private int currentPosition = 0;

    /**
     * Moves the selection to a tapped day: restores the old selected cell to its unselected type,
     * fills the timeline for the new day and marks the new cell as selected.
     */
    private void onRvItemClick(View view, int position) {
        if (position >= 0) {
            // Grid index back to day number; with lastMonthNum 3, index 12 gives 12 - 3 - 7 + 1 =
            // 3.
            int mNewDay = position - lastMonthNum - 7 + 1;
            int dateType = mDatas.get(position).type;

            // Only unselected past or current days react; headers and grey cells (1, 2) and the
            // selected cell (5, 7) are ignored.
            if (dateType == 3 || dateType == 4 || dateType == 6) {

                int size = list.size();
                boolean isInList = false;
                boolean lastInList = false;
                // getDay matches each record by its own day value, so records are found even
                // without relying on list order.
                for (int i = 0; i < size; i++) {
                    SignList.DataBean bean = list.get(i);
                    int day = getDay(bean);
                    if (day != 0) {
                        // The old selected day has a record: its cell returns to 6 for sign type
                        // 0, 3 for type 1 and 4 for anything else.
                        if (mDay == day && currentPosition >= 0) {//这一天有内容则之前那一天的数据更新状态
                            lastInList = true;
                            if(list.get(i).getSignType() == 0){
                                mDatas.get(currentPosition).type = 6;
                            }else if(list.get(i).getSignType() == 1){
                                mDatas.get(currentPosition).type = 3;
                            }else {
                                mDatas.get(currentPosition).type = 4;
                            }
                        } else if (mNewDay == day) {//判断这一天有内容则更新点击的日期内容状态
                            isInList = true;
                            refreshData2(i);
                        }
                    }
                }
                // No record for the tapped day: refreshData2(-1) shows only the placeholder rows.
                if (!isInList) {//这一天没有内容则更新点击的日期内容状态
                    refreshData2(-1);
                }
                // The old day had no record, so its cell type is rebuilt from the date alone, the
                // same way initCalendar chooses it.
                if (!lastInList && currentPosition >= 0) {
                    //如果是将来时间
                    if(isFuture(mYear,mMonth,mDay)){
                        mDatas.get(currentPosition).type = 2;
                    }else if(currentPosition%7==0){
                        mDatas.get(currentPosition).type = 6;
                    }else{
                        mDatas.get(currentPosition).type = 4;
                    }
                }
                // Both fields must be updated before the highlight below, which writes to
                // currentPosition.
                mDay = mNewDay;
                currentPosition = position;

                // Uses the list index rule (day - 1); if the list is shorter than that, the tapped
                // cell keeps its unselected type and shows no highlight.
                if (mNewDay - 1 < list.size()) {//更新此时日期状态
                    if (list.get(mNewDay - 1).getSignType() == 0 || list.get(mNewDay - 1).getSignType() == 1) {//正常
                        mDatas.get(currentPosition).type = 5;
                    } else {//其它皆是异常
                        mDatas.get(currentPosition).type = 7;
                    }
                }
                adapter.replaceData(mDatas);
            }
        }
    }


    private boolean setIsCanClick() {
        return true;
    }





    /**
     * Builds the day timeline; each row shows either a real punch (type 0) or a placeholder that
     * refreshData2 adds for a missing morning or afternoon punch (types 1 to 3).
     */
    private BaseQuickAdapter initRvAdaptar2() {
        return new BaseQuickAdapter<SignList.DataBean.SignsBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_check_history, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, SignList.DataBean.SignsBean item) {

                boolean isFirst = false;
                boolean isLast = false;
                if (item == null) {
                } else {
                    // The first row hides the line above it and the last row hides the line below
                    // it, so the timeline connector has open ends.
                    if (helper.getLayoutPosition() == 0) {
                        isFirst = true;
                    }
                    if (helper.getLayoutPosition() == mDatas2.size() - 1) {
                        isLast = true;
                    }

                    helper.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_line_up, !isFirst);
                    helper.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_line_down, !isLast);

                    // In BaseViewHolder, setGone(id, true) makes a view visible and false hides
                    // it; a real punch shows its time, rule name and address and hides tv4 and
                    // tv5.
                    if (item.getType() == 0) {
                        helper.setGone(R.id.tv1, true);
                        helper.setGone(R.id.ll2, true);
                        helper.setGone(R.id.tv4, false);
                        helper.setGone(R.id.tv5, false);
                        if (item.getRuleName() != null) {
                            helper.setText(R.id.tv2, item.getRuleName());
                        }
                        if (item.getTime() != 0) {
                            helper.setText(R.id.tv1, DateUtils.timeHourMinuteSecond(item.getTime() + ""));
                        }
                        if (item.getAddress() != null) {
                            helper.setText(R.id.tv3, item.getAddress());
                        }
                    } else if (item.getType() == 1) {
                        helper.setGone(R.id.tv1, false);
                        helper.setGone(R.id.ll2, false);
                        helper.setGone(R.id.tv4, true);
                        helper.setGone(R.id.tv5, true);
                        helper.setText(R.id.tv2, "上午上班");
                    } else if (item.getType() == 2 || item.getType() == 3) {
                        helper.setGone(R.id.tv1, false);
                        helper.setGone(R.id.ll2, false);
                        helper.setGone(R.id.tv4, true);

                        if(item.getType() == 3){
                            helper.setGone(R.id.tv5, false);
                        }else{
                            helper.setGone(R.id.tv5, true);
                        }

                        helper.setText(R.id.tv2, "下午下班");
                    }
                }

                // Opens MyApplytActivity for the selected day held in mYear/mMonth/mDay, not for
                // the row's own time.
                helper.getView(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CheckWorkHistoryActivity.this, MyApplytActivity.class);
                        String temp = "-";
                        // Zero padding builds a yyyy-MM-dd string; month 3 and day 7 give -03 and
                        // -07.
                        if (mMonth < 10) {
                            temp = "-0";
                        }
                        String temp2 = "-";
                        if (mDay < 10) {
                            temp2 = "-0";
                        }
                        // The string that DateUtils.parseTime returns is read as a long and sent
                        // as the date extra.
                        long time = Long.parseLong(DateUtils.parseTime(mYear + temp + mMonth + temp2 + mDay));
                        intent.putExtra("date", time);
                        startActivity(intent);
                    }
                });

            }
        };
    }


    /**
     * Renders one grid cell by type: 1 header at 14sp, 2 grey, 3 blue text, 4 red text with tv2
     * shown, 5 selected with a blue dot background, 6 header-coloured text, 7 selected with a red
     * dot background.
     */
    private BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<DateItem, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_month_text, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DateItem item) {
                helper.setText(R.id.tv1, item.text);
                TextView tv1 = helper.getView(R.id.tv1);
                TextView tv2 = helper.getView(R.id.tv2);
                if (item.type == 1) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv1.setBackground(null);
                    tv2.setVisibility(View.INVISIBLE);
                } else if (item.type == 2) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ebebeb));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tv1.setBackground(null);
                    tv2.setVisibility(View.INVISIBLE);
                } else if (item.type == 3) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tv1.setBackground(null);
                    tv2.setVisibility(View.INVISIBLE);
                } else if (item.type == 4) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff2424));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tv1.setBackground(null);
                    tv2.setVisibility(View.VISIBLE);
                } else if (item.type == 5) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.text_color_ff));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tv1.setBackground(getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.point_545dff));
                    tv2.setVisibility(View.INVISIBLE);
                } else if (item.type == 6) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tv1.setBackground(null);
                    tv2.setVisibility(View.INVISIBLE);
                } else if (item.type == 7) {
                    tv1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.text_color_ff));
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tv1.setBackground(getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.point_ff2424));
                    tv2.setVisibility(View.INVISIBLE);
                }
            }

        };
    }

    /**
     * Layout first, then fetch: the response writes cell types by index, so the grid for the same
     * month must already be in mDatas.
     */
    private void initData() {
        //传入第一天,第一天星期几
        initCalendar();
        request1(mYear, mMonth);
    }

    /**
     * Requests the month's sign records for QueryUserId; nothing is sent when there is no login
     * result or no stored user message.
     */
    private void request1(int year, int month) {
        UserMessage.DataBean userMessage;
        if (!TextUtils.isEmpty(App.getInstance().getLoginResult())) {
            Log.i("userinfo", App.getInstance().getLoginResult());
            userMessage = App.getInstance().getUserMessage();
            if (userMessage != null) {
                createDialog(null);
                HashMap<String, String> params = new HashMap<>();
                params.put("version", "v2_0");
                params.put("userId", userMessage.getUserId());
                params.put("year", year + "");
                // The default is stored in the field, so later months keep using the same user.
                if(TextUtils.isEmpty(QueryUserId)){
                    QueryUserId = userMessage.getUserId();
                }
                params.put("QueryUserId",QueryUserId);
                params.put("month", month + "");

                jsonRequest("http://pmsapi.example/api/v1_0/user/signlist", params, null, new MyCallBack() {
                    @Override
                    public void callback(String json) {
                        SignList respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(json, SignList.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            list.clear();
                        }
                        // An unparsable response empties the list; a data-less one leaves the grid
                        // and the list as they are.
                        if (respon != null && respon.getData() != null) {
                            list.clear();
                            list.addAll(respon.getData());
                            int size = list.size();
                            boolean haveData2 = false;


                            // Index i is read as day i + 1; days after today are skipped and keep
                            // the grey type from initCalendar.
                            for (int i = 0; i < size; i++) {
                                SignList.DataBean bean = list.get(i);
                                if(bean  != null){
                                    //列表下标对应当月的日期
                                    int day = i + 1;
                                    if(day != 0){
                                        boolean isfuture = isFuture(mYear,mMonth,i+1);

                                        if(!isfuture) {
                                            //打卡记录界面比较特殊一点,因为减去月份的天数后第一号还是在选择日期值的位置上。。
                                            int itemPositon = lastMonthNum + 7 + day - 1;

                                            // The selected day gets 5 for sign types 0 and 1 and 7
                                            // otherwise, and its punches fill the timeline.
                                            if (day == mDay) {
                                                haveData2 = true;
                                                if (bean.getSignType() == 0 || bean.getSignType() == 1) {//正常
                                                    mDatas.get(itemPositon).type = 5;
                                                } else {//其它皆是异常
                                                    mDatas.get(itemPositon).type = 7;
                                                }
                                                refreshData2(i);
                                            } else if (bean.getSignType() == 0) {//周六周天
                                                mDatas.get(itemPositon).type = 6;
                                            } else if (bean.getSignType() == 2) {
                                                mDatas.get(itemPositon).type = 4;
                                            } else {
                                                mDatas.get(itemPositon).type = 3;

                                            }
                                        }
                                    }
                                }
                            }

                            // No record for the selected day: the timeline still shows the
                            // placeholder rows.
                            if (!haveData2) {
                                refreshData2(-1);
                            }
                            adapter.replaceData(mDatas);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the timeline from list at position, which is day - 1 of the shown month, or -1 for a
     * day without a record.
     */
    private void refreshData2(int position) {
        mDatas2.clear();
        boolean hasMorningPunch = false;
        boolean hasAfternoonPunch = false;
        int day = position + 1;

        // For today the punches are shown as they are, with no placeholders; position -1 gives day
        // 0, so it always takes the other branch.
        if (mYear == nowYear && mMonth == nowMonth && day == nowDay) {
            if (position >= 0 && position < list.size()) {
                mDatas2.addAll(list.get(position).getSigns());
            }
        } else {

            if (position >= 0 && position < list.size()) {
                mDatas2.addAll(list.get(position).getSigns());

                int size = mDatas2.size();
                for (int i = 0; i < size; i++) {
                    long time = mDatas2.get(i).getTime();
                    int hour = DateUtils.getHour(time);

                    // Punches before hour 12 count as morning, the rest as afternoon.
                    if (hour < 12) {
                        hasMorningPunch = true;
                    } else {
                        hasAfternoonPunch = true;
                    }

                }
            }

            // Placeholders fill the gaps: morning punch only gives [punch, 2], afternoon only
            // gives [1, punch], none gives [1, 3], both give no placeholder.
            if (!hasMorningPunch) {
                mDatas2.add(0, new SignList.DataBean.SignsBean(1));
            }
            if (hasMorningPunch && !hasAfternoonPunch) {
                mDatas2.add(new SignList.DataBean.SignsBean(2));
            } else if(!hasMorningPunch && !hasAfternoonPunch){
                mDatas2.add(new SignList.DataBean.SignsBean(3));
            }

        }
        adapter2.replaceData(mDatas2);
    }

    /**
     * Returns the record's day, falling back to the last two characters of its date string; 0
     * means unknown, and callers skip 0.
     */
    private int getDay(SignList.DataBean bean){
        int day = 0;
        if (bean != null) {
            if(bean.getDay() != 0){
                day = bean.getDay();
            }else {
                String date = bean.getDate();
                if (date != null && date.length() >= 2) {
                    String substring = date.substring(date.length() - 2);
                    try {
                        day = Integer.parseInt(substring);
                    }catch (Exception e){

                    }
                    // The parsed value is cached on the bean; a failed parse stores 0, so it is
                    // parsed again on the next call.
                    bean.setDay(day);
                }
            }
        }

        return day;
    }

    /**
     * 是否属于将来时间
     */
    private boolean isFuture(int  mYear , int mMonth,int mDay){

        // The parameters shadow the fields of the same names and are compared with the snapshot of
        // today from onCreate.
        return   mYear > nowYear
                ||  (mYear == nowYear && mMonth > nowMonth)
                ||  (mYear == nowYear && mMonth == nowMonth && mDay > nowDay)  ;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        unbinder.unbind();
    }
}
