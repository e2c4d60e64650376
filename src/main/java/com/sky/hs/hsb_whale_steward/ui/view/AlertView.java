/*
 * Builds a modal date picker overlay on top of an Activity's content view, where the user scrolls
 * LoopView wheels for year, month, day, hour and minute; it also contains the alert and
 * action-sheet builders that the shared overlay code can use. Each date constructor fills the
 * label lists and inflates the wheels (initData), loads animations (init), then moves the wheels
 * to the current date (initNow). The tag string decides which wheels are filled and visible. It is
 * checked in initData, initDateViews, onItemSelected and initNow. The year and month wheel
 * listeners rebuild the day list through getDay, so the day wheel matches the chosen month's
 * length. On confirm, the selected labels are joined into one string and passed with the tag to
 * OnConfirmeListener.result, while show and dismiss add and remove the overlay with animations.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hs.time_library.AlertAnimateUtil;
import com.hs.time_library.AlertViewAdapter;
import com.hs.time_library.LoopView.OnItemSelectedListener;
import com.hs.time_library.OnConfirmeListener;
import com.hs.time_library.OnDismissListener;
import com.hs.time_library.OnItemClickListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.utils.PatternUtil;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class AlertView implements OnItemSelectedListener {

    public static final String MSG = "msg";
    public static final String TITLE = "title";
    public static final String CANCEL = "cancel";
    public static final String OTHERS = "others";
    public static final String DESTRUCTIVE = "destructive";
    //开始时间 - 结束时间
    public static final String stime = "START_TIME";
    public static final String etime = "END_TIME";
    //小时分钟
    public static final String noHM = "NO_HM"; //不显示时间和分
    public static final String noHM2 = "NO_HM2"; //不显示时间和分，日期首项为“全部”
    public static final String noDHM= "NO_DHM"; //显示年月
    public static final String noYYYYMMDD= "noYYYYMMDD";
    public static final String noMMDHM= "NO_MMDHM"; //显示年
    //开始时间 - 结束时间不显示时间和分 Start
    public static  final String snoHM="START_NO_HM";
    //开始时间 - 结束时间不显示时间和分  end
    public static final String enoHM="END_NO_HM";
    /**
     * Position reported to OnItemClickListener for a cancel button, kept apart from the 0-based
     * positions of the other buttons.
     */
    public static final int CANCELPOSITION = -1;
    /**
     * An alert with this many buttons or fewer lays them out side by side; more buttons go into
     * the vertical ListView.
     */
    public static final int HORIZONTAL_BUTTONS_MAXCOUNT = 2;

    /**
     * The date constructors set Date, which has no case in the style switch of initViews(), so for
     * a date picker only the wheel layout is inflated into the container.
     */
    public enum Style {
        ActionSheet,
        Alert,
        Date
    }

    /**
     * Found in the alertview_data layout by initDateViews. initLoopViewListener dereferences them,
     * so it must run after the views are inflated.
     */
    private LoopView yearView;
    private LoopView monthView;
    private LoopView dayView;
    private LoopView hourView;
    private LoopView minView;
    /**
     * First filled with zero-padded labels such as "01日". Every getDay call replaces them with
     * unpadded labels such as "1日", sized to the month.
     */
    private ArrayList<String> dayList = new ArrayList<>();
    private String tag ;
    /**
     * Captured once per constructor; initNow reads today's day, hour and minute from this
     * snapshot.
     */
    Calendar calendar;
    /**
     * Assigned only in initHeaderView, which runs for the alert and action-sheet layouts;
     * addExtView depends on it.
     */
    private ViewGroup loAlertHeader;
    private  List<String> monthList = new ArrayList<>();  // 月份数据
    private List<String> yearList = new ArrayList<>();  // 年份数据
    /**
     * Used by initNow to find the year wheel's starting index and by getMonthList to cap the
     * months shown.
     */
    int currentYear = 2020;     //当前年份
    /**
     * Kept 1-based (Calendar.MONTH + 1), so March is 3 and its wheel index is currentMonth - 1 =
     * 2.
     */
    int currentMonth = 1;       //当前月份
    private  List<String> hourList = new ArrayList<>();  // 小时数据
    private List<String> minuteList = new ArrayList<>();   //分钟

    private Context context;
    /**
     * The Activity's android.R.id.content view. show attaches rootView here and dismiss removes
     * it.
     */
    private ViewGroup decorView;      //activity的根View
    private ViewGroup contentContainer; //内容容器，内容部分写在里面
    private ViewGroup rootView;         //根View，上面是空隙，下面是内容，空隙部分是可取消部分
    private OnDismissListener onDismissListener;//dismiss监听
    private OnConfirmeListener confirmeListener;  //回调
    /**
     * Set true once the exit animation starts and cleared only after rootView is removed, so
     * repeated dismiss calls during the animation return early instead of restarting it.
     */
    private boolean isDismissing;//是否正在关闭

    private Animation outAnim;  //退出动画
    private Animation inAnim;   //进入动画
    private Animation bgAnim;   //背景颜色动画
    private Animation bgAnimOut;//背景颜色动画退出动画


    /**
     * One params object is shared and changed in place by both initViews methods and
     * setMarginBottom, so the last writer decides contentContainer's gravity and margins.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);

    //data
    private String title;
    /**
     * msg, cancel, mDestructive and mDatas are read only by the alert and action-sheet builders.
     * The constructors here never assign them, so mDatas stays empty and the others stay null.
     */
    private String msg;
    private String cancel;
    private List<String> mDestructive;
    private List<String> mOthers;
    private ArrayList<String> mDatas = new ArrayList<>();

    //属性
    private Style style = Style.Alert;
    /**
     * Read by getInAnimation and getOutAnimation, so it must hold its final value before init()
     * loads the animations.
     */
    private int gravity = Gravity.CENTER;

    //接口
    private OnItemClickListener onItemClickListener;

    /**
     * Uses the caller's nowyear as the year to preselect, while the month, day, hour and minute
     * still come from the current calendar.
     */
    public AlertView(String str, Context context,int nowyear ,int startyear, int endyear, String tag, OnConfirmeListener confirmeListener, OnDismissListener onDismissListener) {
        this.title=str;
        this.context=context;
        this.confirmeListener=confirmeListener;
        this.onDismissListener=onDismissListener;
        this.style=Style.Date;
        this.tag=tag;
        this.calendar=Calendar.getInstance();
        this.currentYear=nowyear;               //当前年
        currentMonth=calendar.get(Calendar.MONTH)+1;

        // The order matters. initData inflates the wheels and sets gravity, init loads animations
        // that depend on that gravity, and initNow positions the wheels that must already exist.
        initData(tag,startyear,endyear);
        init();
        initEvents();
        initNow();

    }

    /**
     * Preselects the current calendar year instead of a caller-supplied one.
     */
    public AlertView(String str, Context context,int startyear, int endyear, String tag, OnConfirmeListener confirmeListener, OnDismissListener onDismissListener) {
        this.title=str;
        this.context=context;
        this.confirmeListener=confirmeListener;
        this.onDismissListener=onDismissListener;
        this.style=Style.Date;
        this.tag=tag;
        this.calendar=Calendar.getInstance();
        currentYear=calendar.get(Calendar.YEAR);               //当前年
        currentMonth=calendar.get(Calendar.MONTH)+1;

        initData(tag,startyear,endyear);
        init();
        initEvents();
        initNow();
    }

    /**
     * Same as the constructor above, but without a dismiss listener.
     */
    public AlertView(String str, Context context,int startyear, int endyear, String tag, OnConfirmeListener confirmeListener) {
        this(str,context,startyear,endyear,tag,confirmeListener,null);
    }
    /**
     * Same as the nowyear constructor, but without a dismiss listener.
     */
    public AlertView(String str, Context context,int nowyear,int startyear, int endyear, String tag, OnConfirmeListener confirmeListener) {
        this(str,context,nowyear,startyear,endyear,tag,confirmeListener,null);
    }


    /**
     * 初始化数据
     * @param tag       //时间布局类型
     * @param startyear //开始时间
     * @param endyear   //结束时间
     */
    private void initData(String tag,int startyear,int endyear) {
        // The lists are fields, so they are cleared first; this keeps a second call from appending
        // to labels left over from the first.
        yearList.clear();
        monthList.clear();
        dayList.clear();
        hourList.clear();
        minuteList.clear();

        // The year range is inclusive: startyear 2018 and endyear 2020 give "2018年", "2019年",
        // "2020年". If endyear < startyear the list stays empty, and initDateViews's yearList.get
        // then throws IndexOutOfBoundsException.
        for (int i = startyear; i < endyear+1; i++) {
            yearList.add(i+"年");
        }

        // Months are zero-padded, e.g. "03月". The listeners strip the last character and
        // Integer.parseInt("03") yields 3.
        for (int i = 1; i < 13; i++) {
            if(i<10){
                monthList.add("0" + i + "月");
            }else {
                monthList.add(i + "月");
            }
        }

        // A fixed set of 31 placeholder labels; initDateViews replaces them through getDay with
        // the real length of the selected month.
        for (int i = 1; i < 32; i++) {                      //   31天
            if(i<10){
                dayList.add("0" + i + "日");
            }else {
                dayList.add(i + "日");
            }
        }

        // Hours and minutes are zero-padded to two digits, which the confirm handler relies on
        // when it takes substring(0, 2).
        for (int i = 0; i < 24; i++) {                      //   24小时
            if(i<10){
                hourList.add("0" + i + "时");
            }else {
                hourList.add(i + "时");
            }
        }

        for (int i = 0; i < 60; i++) {                      //60分钟
            if(i<10){
                minuteList.add("0" + i + "分");
            }else {
                minuteList.add(i + "分");
            }
        }

        // The confirm handler appends a part only when the list passed in is non-empty, so
        // clearing a list here drops that part from the result string.
        if(tag.equals(noHM)||tag.equals(snoHM)||tag.equals(enoHM)){
            //不显示时和分
            hourList.clear();
            minuteList.clear();
        }
        if(tag.equals(noHM2)){
            //不显示时和分
            hourList.clear();
            minuteList.clear();
        }
        // For noDHM the day list stays empty, so the year and month listeners skip getDay and the
        // day wheel is never filled.
        if(tag.equals(noDHM)){
            //显示年和月
            hourList.clear();
            minuteList.clear();
            dayList.clear();
        }
        // For noMMDHM only years remain, so monthList is empty and initNow's month check is
        // skipped.
        if(tag.equals(noMMDHM)){
            //只显示年
            hourList.clear();
            minuteList.clear();
            dayList.clear();
            monthList.clear();
        }

        // initViews must run first because initLoopViewListener calls setListener on the wheel
        // fields it assigns.
        initViews(yearList, monthList, dayList, hourList, minuteList);
        initLoopViewListener();

    }

    /**
     * Numeric text of the current year and month, without their suffix, e.g. "2020" and "03". Both
     * wheel listeners share these fields so that either one can rebuild the day list.
     */
    String year;//年
    String month;//月
    //滚动选项回调
    private void initLoopViewListener() {

        // Clamps the index into the list (below 0 becomes the first item, past the end becomes the
        // last), then drops the "年" suffix: "2020年" becomes "2020".
        yearView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(index<0){
                    year = yearList.get(0);
                    year = year.substring(0, year.length() - 1);

                }else if(index < yearList.size()){
                    year = yearList.get(index);
                    year = year.substring(0, year.length() - 1);
                }else{
                    year = yearList.get(yearList.size() - 1);
                    year = year.substring(0, year.length() - 1);
                }
                // Removes a trailing suffix from month only when it is not already numeric, so
                // "03" stored by the month listener is kept while a value like "03月" would become
                // "03".
                if(!TextUtils.isEmpty(month) && month.length() > 1 && !NumberUtils.isNumber(month)){
                    month = month.substring(0, month.length() - 1);
                }
                // An empty day list marks a picker without a day wheel (noDHM, noMMDHM), so the
                // day rebuild is skipped. Example: year 2020 with month "02" calls getDay(2020,
                // 2), which gives 29 labels.
                if(dayList != null && dayList.size() > 0){
                    if(tag == noHM2){
                        if(!TextUtils.isEmpty(month)){
                            getDay(Integer.parseInt(year), Integer.parseInt(month));
                            setDayItems();
                        }
                    }else {

                        // The day list is rebuilt only after a month has been chosen at least
                        // once, because month starts null.
                        if(!TextUtils.isEmpty(month)){
                            getDay(Integer.parseInt(year), Integer.parseInt(month));
                            setDayItems();
                        }
                    }
                }
            }


        });

        // Reads the year from the year wheel's current selection rather than the year field, so
        // this works even if the year wheel has never fired.
        monthView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(yearView.getSelectedItem() < 0){
                    year = yearList.get(0);
                    year = year.substring(0, year.length() - 1);

                }else if(yearView.getSelectedItem() < yearList.size()){
                    year = yearList.get(yearView.getSelectedItem());
                    year = year.substring(0, year.length() - 1);
                }else{
                    year = yearList.get(yearList.size() - 1);
                    year = year.substring(0, year.length() - 1);
                }


                // Same clamping as for years: index 1 picks "02月", which becomes "02" and parses
                // to 2.
                if(index<0){
                    month = monthList.get(0);
                    month = month.substring(0, month.length() - 1);
                }else if(index < monthList.size()){
                    month = monthList.get(index);
                    month = month.substring(0, month.length() - 1);
                }else{
                    month = monthList.get(monthList.size() - 1);
                    month = month.substring(0, month.length() - 1);
                }
                if(dayList != null && dayList.size() > 0){
                    if(tag == noHM2){
                        getDay(Integer.parseInt(year), Integer.parseInt(month));
                        setDayItems();
                    }else {
                        getDay(Integer.parseInt(year), Integer.parseInt(month));
                        setDayItems();
                    }
                }
            }
        });

        hourView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String hour;
                if(index<0){
                    hour = hourList.get(0);
                    hour.substring(0, hour.length() - 1);
                }else if(index < hourList.size()){
                    hour = hourList.get(hourView.getSelectedItem());
                    hour.substring(0, hour.length() - 1);
                }else{
                    hour = hourList.get(hourList.size() - 1);
                    hour.substring(0, hour.length() - 1);
                }

            }
        });

        minView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String min;
                if(index<0){
                    min = minuteList.get(0);
                    min.substring(0, min.length() - 1);
                }else if(index < minuteList.size()){
                    min = minuteList.get(index);
                    min.substring(0, min.length() - 1);
                }else{
                    min = minuteList.get(minuteList.size() - 1);
                    min.substring(0, min.length() - 1);
                }

            }
        });

    }

    /**
     * Builds the overlay through initViews(), forces center gravity on the content container, then
     * inflates the wheel layout into it.
     */
    private void initViews(List<String> year, List<String> month, List<String> day, List<String> hour, List<String> min) {
        initViews();
        //init alert style
        params.gravity = gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(params);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        initDateViews(layoutInflater,year,month,day,hour,min,title);
    }

    /**
     * 初始化自定义布局
     */
    private void initDateViews(LayoutInflater layoutInflater, final List<String> year, final List<String> month,  final List<String> day,final List<String> hour,final List<String> min,String titlr) {

        // Inflating with contentContainer as the parent attaches the layout and returns the
        // container itself, so the lookups below search the whole container.
        ViewGroup viewGroup = (ViewGroup)layoutInflater.inflate(R.layout.alertview_data, contentContainer);
        yearView = (LoopView) viewGroup.findViewById(R.id.year);
        monthView = (LoopView) viewGroup.findViewById(R.id.month);
        dayView = (LoopView) viewGroup.findViewById(R.id.day);
        hourView = (LoopView) viewGroup.findViewById(R.id.hour);
        minView = (LoopView)viewGroup.findViewById(R.id.min);
        TextView tvTitle = (TextView) viewGroup.findViewById(com.shock.pms.R.id.tvTitle);
        //确定按钮
        viewGroup.findViewById(R.id.btnSubmit)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Dismissing only starts the exit animation, so the wheels can still be
                        // read while the result string is assembled below.
                        dismiss();
                        // Example with the default tag and wheels on 2020年, 03月, 5日, 14时, 07分: the
                        // result is "2020年03月5日 14:07". For noHM the hour and minute parts are
                        // skipped, giving "2020年03月5日 " with a trailing space. For noDHM the
                        // result is "2020年03月".
                        String Time = "";

                        // The year part indexes yearList directly with the wheel's selection,
                        // without the clamping used for the other parts.
                        if (year != null && year.size() > 0) {
                            Time +=yearList.get(yearView.getSelectedItem());
                                            }
                        // monthList is empty for noMMDHM, so year-only pickers add no month part.
                        if (month != null && monthList.size() > 0) {

                            if(monthView.getSelectedItem() < 0){
                                //如果当前索引小于0即是第一项，则显示第一条数据
                                Time+=monthList.get(0);

                            }else if(monthView.getSelectedItem() < monthList.size()){
                                //索引在范围内，显示对应数据
                                Time+=monthList.get(monthView.getSelectedItem());

                            }else{
                                Time+=monthList.get(monthList.size() - 1);


                            }
                            }
                        // The day part comes from dayList as rebuilt by getDay, so it is unpadded
                        // ("5日"), or "全部" when noHM2's first entry is chosen.
                        if (day != null && day.size() > 0) {
                                    if(dayView.getSelectedItem() < 0){
                                        Time+=dayList.get(0)+" ";

                                    }else if(dayView.getSelectedItem() < dayList.size()){
                                        Time+=dayList.get(dayView.getSelectedItem())+" ";

                                    }else{
                                        Time+=dayList.get(dayList.size() - 1)+" ";

                                    }

                        }
                        // substring(0, 2) takes the two digits of a label like "07时", which works
                        // because initData zero-pads every hour and minute.
                        if (hour != null && hour.size() > 0) {
                            if(hourView.getSelectedItem() < 0){
                                Time+=hourList.get(0).substring(0,2) + ":";
                            }else if(hourView.getSelectedItem() < hourList.size()){
                                Time+=hourList.get(hourView.getSelectedItem()).substring(0,2) + ":";
                            }else{
                                Time+=hourList.get(hourList.size() - 1).substring(0,2) + ":";
                            }

                        }
                        if (min != null && min.size() > 0) {
                            if(minView.getSelectedItem() < 0){
                                Time+=minuteList.get(0).substring(0,2);
                            }else if(minView.getSelectedItem() < minuteList.size()){
                                Time+=minuteList.get(minView.getSelectedItem()).substring(0,2);
                            }else{
                                Time+=minuteList.get(minuteList.size() - 1).substring(0,2);
                            }
                        }
                        // The tag is returned along with the text, so one listener can tell which
                        // picker produced it.
                        confirmeListener.result(Time,tag);
                    }
                });
        // Cancel and the close icon only dismiss; the confirm listener is not called.
        viewGroup.findViewById(R.id.btnCancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        viewGroup.findViewById(R.id.iv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        tvTitle.setText(titlr);

        // The parameter is the same list object initData filled, so the field keeps pointing at
        // the list the wheel displays.
        yearList = year;
        yearView.setItems(year);
        // Uses the wheel's starting selection (before initNow moves it) to size the first day
        // list.
        String syear = yearList.get(yearView.getSelectedItem());
        syear = syear.substring(0, syear.length() - 1);

        // noMMDHM shows the year wheel alone.
        if(tag.equals(noMMDHM)){
            //显示年
            monthView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            hourView.setVisibility(View.GONE);
            minView.setVisibility(View.GONE);
        }else {
            //显示月
            monthList = month;
            monthView.setItems(month);
            String smonth ;

            // Clamps the month index the same way the listeners do, then strips "月" so the value
            // can be parsed.
            if(monthView.getSelectedItem() < 0){
                smonth = monthList.get(0);
            }else if(monthView.getSelectedItem() < monthList.size()){
                smonth = monthList.get(monthView.getSelectedItem());
            }else{
                smonth = monthList.get(monthList.size() - 1);
            }
            smonth = smonth.substring(0, smonth.length() - 1);

            if(tag.equals(noDHM)){
                //显示年月
                dayView.setVisibility(View.GONE);
                hourView.setVisibility(View.GONE);
                minView.setVisibility(View.GONE);

            }else{
                //显示日

                if(tag.equals(noHM) || tag.equals(snoHM)  || tag.equals(enoHM)){

                    getDay(Integer.parseInt(syear), Integer.parseInt(smonth));
                    setDayItems();
                    hourView.setVisibility(View.GONE);
                    minView.setVisibility(View.GONE);
                }else {
                    if(tag.equals(noHM2)){
                        getDay(Integer.parseInt(syear), Integer.parseInt(smonth));
                        // "全部" is inserted at index 0, so day n sits at index n. For this reason
                        // initNow positions noHM2 with day rather than day - 1.
                        dayList.add(0,"全部");
                        setDayItems();
                        hourView.setVisibility(View.GONE);
                        minView.setVisibility(View.GONE);
                    }else {
                        getDay(Integer.parseInt(syear), Integer.parseInt(smonth));
                        setDayItems();
                        //时分
                        if(hour == null || hour.size()==0){
                            hourView.setVisibility(View.GONE);
                        }else{
                            hourList=hour;
                            if(hourList.size()>24){
                                for(int i = 24; i <= hourList.size(); i ++){
                                    hourList.remove(i);
                                }
                            }
                            hourView.setItems(hourList);
                        }

                        if(min == null || min.size() ==0){
                            minView.setVisibility(View.GONE);

                        }else {
                            minuteList=min;
                            if(minuteList.size()>60){
                                for(int i = 60; i <= minuteList.size(); i ++){
                                    minuteList.remove(i);
                                }
                            }
                            minView.setItems(minuteList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Call this after getDay refills dayList. If the old selection is past the new end it is
     * pulled back first. Example: index 30 (the 31st), then February 2021 with 28 labels, moves to
     * index 27, shown as "28日".
     */
    private void setDayItems() {
        int oldItem = dayView.getSelectedItem();
        if(oldItem > dayList.size() - 1){
            oldItem = dayList.size() - 1;
            dayView.setInitPosition(oldItem);
        }
        dayView.setItems(dayList);

    }


    /**
     * Inflates the overlay without attaching it (attachToRoot false) and makes it fill the content
     * area; show attaches it later.
     */
    protected void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_alertview, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);

        // Consuming every touch on the content keeps taps inside the dialog from reaching the
        // outer container, where setCancelable may install dismiss-on-touch.
        contentContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //init style
        int margin_alert_left_right;
        // Only ActionSheet and Alert inflate their own layouts here; any other style leaves the
        // container empty for the caller to fill.
        switch (style) {
            case ActionSheet:
                params.gravity = gravity = Gravity.CENTER;
                margin_alert_left_right = context.getResources().getDimensionPixelSize(R.dimen.margin_actionsheet_left_right);
                params.setMargins(margin_alert_left_right, 0, margin_alert_left_right, margin_alert_left_right);
                contentContainer.setLayoutParams(params);
                initActionSheetViews(layoutInflater);
                break;
            case Alert:
                params.gravity = gravity = Gravity.CENTER;
                margin_alert_left_right = context.getResources().getDimensionPixelSize(R.dimen.margin_alert_left_right);
                params.setMargins(margin_alert_left_right, 0, margin_alert_left_right, 0);
                contentContainer.setLayoutParams(params);
                initAlertViews(layoutInflater);
                break;
        }
    }

    /**
     * A null title or message hides its TextView instead of showing empty text.
     */
    protected void initHeaderView(ViewGroup loRoot) {
        loAlertHeader = loRoot.findViewById(R.id.loAlertHeader);
        TextView tvAlertTitle = loRoot.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMsg = loRoot.findViewById(R.id.tvAlertMsg);
        if (title != null) {
            tvAlertTitle.setText(title);
        } else {
            tvAlertTitle.setVisibility(View.GONE);
        }
        if (msg != null) {
            tvAlertMsg.setText(msg);
        } else {
            tvAlertMsg.setVisibility(View.GONE);
        }
    }

    /**
     * In Alert style the cancel text becomes a footer button reporting CANCELPOSITION. Clicks on
     * list rows report the row position to the listener and then dismiss.
     */
    protected void initListView() {
        ListView alertButtonListView = (ListView) contentContainer.findViewById(R.id.alertButtonListView);

        if (cancel != null && style == Style.Alert) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_alertbutton, null);
            TextView tvAlert = (TextView) itemView.findViewById(R.id.tvAlert);
            tvAlert.setText(cancel);
            tvAlert.setClickable(true);
            tvAlert.setTypeface(Typeface.DEFAULT_BOLD);
            tvAlert.setTextColor(context.getResources().getColor(R.color.textColor_alert_button_cancel));
            tvAlert.setBackgroundResource(R.drawable.bg_alertbutton_bottom);
            tvAlert.setOnClickListener(new OnTextClickListener(CANCELPOSITION));
            alertButtonListView.addFooterView(itemView);
        }
        AlertViewAdapter adapter = new AlertViewAdapter(mDatas, mDestructive);
        alertButtonListView.setAdapter(adapter);

        alertButtonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
    }

    /**
     * The cancel button is shown only when cancel text exists, but its click listener is attached
     * either way.
     */
    protected void initActionSheetViews(LayoutInflater layoutInflater) {
        ViewGroup loRoot = (ViewGroup) layoutInflater.inflate(R.layout.layout_alertview_actionsheet, contentContainer);
        initHeaderView(loRoot);
        initListView();
        TextView tvAlertCancel = (TextView) contentContainer.findViewById(R.id.tvAlertCancel);
        if (cancel != null) {
            tvAlertCancel.setVisibility(View.VISIBLE);
            tvAlertCancel.setText(cancel);
        }
        tvAlertCancel.setOnClickListener(new OnTextClickListener(CANCELPOSITION));
    }

    /**
     * Each button except the first gets a divider before it. Backgrounds pick the rounded corners:
     * a single button gets the bottom shape, the first gets the left shape and the last gets the
     * right shape.
     */
    protected void initAlertViews(LayoutInflater layoutInflater) {
        ViewGroup loRoot = (ViewGroup) layoutInflater.inflate(R.layout.layout_alertview_alert, contentContainer);
        initHeaderView(loRoot);
        if (mDatas.size() <= HORIZONTAL_BUTTONS_MAXCOUNT) {
            ViewStub viewStub = (ViewStub) contentContainer.findViewById(R.id.viewStubHorizontal);
            viewStub.inflate();
            LinearLayout loAlertButtons = (LinearLayout) contentContainer.findViewById(R.id.loAlertButtons);
            for (int i = 0, j = 0; i < mDatas.size(); i++) {
                if (i != 0) {
                    View divier = new View(context);
                    divier.setBackgroundColor(context.getResources().getColor(R.color.bgColor_divier));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            (int) context.getResources().getDimension(R.dimen.size_divier),
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    loAlertButtons.addView(divier, params);
                }
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_alertbutton, null);
                TextView tvAlert = (TextView) itemView.findViewById(R.id.tvAlert);
                tvAlert.setClickable(true);
                if (mDatas.size() == 1) {
                    tvAlert.setBackgroundResource(R.drawable.bg_alertbutton_bottom);
                } else if (i == 0) {
                    tvAlert.setBackgroundResource(R.drawable.bg_alertbutton_left);
                } else if (i == mDatas.size() - 1) {
                    tvAlert.setBackgroundResource(R.drawable.bg_alertbutton_right);
                }

                String data = mDatas.get(i);
                tvAlert.setText(data);
                // The cancel entry is matched by reference, so only the same String object as
                // cancel matches.
                if (data == cancel) {
                    tvAlert.setTypeface(Typeface.DEFAULT_BOLD);
                    tvAlert.setTextColor(context.getResources().getColor(R.color.textColor_alert_button_cancel));
                    tvAlert.setOnClickListener(new OnTextClickListener(CANCELPOSITION));
                    // The decrement makes the listener set just below report CANCELPOSITION when
                    // cancel is first. For example, [cancel, "OK"]: j goes from 0 to -1, so cancel
                    // reports -1 and j becomes 0; "OK" then reports 0.
                    j--;
                } else if (mDestructive != null && mDestructive.contains(data)) {
                    tvAlert.setTextColor(context.getResources().getColor(R.color.textColor_alert_button_destructive));
                }
                tvAlert.setOnClickListener(new OnTextClickListener(j++));

                loAlertButtons.addView(itemView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1));
            }
        } else {
            ViewStub viewStub = (ViewStub) contentContainer.findViewById(R.id.viewStubVertical);
            viewStub.inflate();
            initListView();
        }
    }

    /**
     * Must run after gravity is final, because the in and out animation resources are chosen from
     * it.
     */
    protected void init() {
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
        bgAnim = AnimationUtils.loadAnimation(context, R.anim.alertview_bgin);
        bgAnimOut = AnimationUtils.loadAnimation(context, R.anim.alertview_bgout);
    }

    protected void initEvents() {
    }

    //add extra head view
    public AlertView addExtView(View extView) {
        loAlertHeader.addView(extView);
        return this;
    }

    /**
     * The background and the content are animated separately, so the dim fades while the dialog
     * slides or scales in.
     */
    private void onAttached(View view) {
        decorView.addView(view);
        rootView.startAnimation(bgAnim);
        contentContainer.startAnimation(inAnim);
    }

    /**
     * Checking isShowing first keeps a second show call from adding rootView to the decor view
     * twice.
     */
    public void show() {
        if (!isShowing())
            onAttached(rootView);
    }

    public boolean isShowing() {
        // The overlay counts as showing while a view with outmost_container's id exists under
        // decorView; after dismiss removes rootView, this returns false.
        View view = decorView.findViewById(R.id.outmost_container);
        return view != null;
    }

    /**
     * Starts the exit animations and removes rootView when the content animation ends, then
     * notifies the dismiss listener.
     */
    public void dismiss() {
        if (isDismissing) return;

        //关闭动画
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting moves the removal out of the animation callback, which runs during
                // drawing, to the next pass of the message loop.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                        isDismissing = false;
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss(AlertView.this);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
        rootView.startAnimation(bgAnimOut);

        // Reset only inside the posted runnable, so the overlay can be shown and dismissed again
        // once removal has finished.
        isDismissing = true;
    }

    //获取进入动画
    public Animation getInAnimation() {
        int res = AlertAnimateUtil.getAnimationResource(this.gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    //获取退出动画
    public Animation getOutAnimation() {
        int res = AlertAnimateUtil.getAnimationResource(this.gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Replaces any earlier margins on the shared params, using the alert side margin for left and
     * right and the given bottom margin.
     */
    public void setMarginBottom(int margin_bottom) {
        int margin_alert_left_right = context.getResources().getDimensionPixelSize(R.dimen.margin_alert_left_right);
        params.setMargins(margin_alert_left_right, 0, margin_alert_left_right, margin_bottom);
        contentContainer.setLayoutParams(params);
    }

    //点击外部空白处是否能够取消
    public AlertView setCancelable(boolean cancelable) {
        View view = rootView.findViewById(R.id.outmost_container);
        if (cancelable) {
            view.setOnTouchListener(onCancelableTouchListener);
        } else {
            view.setOnTouchListener(null);
        }
        return this;
    }

    /**
     * Dismisses on ACTION_DOWN and returns false, so the touch is not consumed.
     */
    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    /**
     * Holds a fixed button position, reports it to OnItemClickListener if one is set, then
     * dismisses.
     */
    class OnTextClickListener implements View.OnClickListener {
        private int position;

        public OnTextClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(AlertView.this, position);
            }
            dismiss();
        }
    }

    /**
     * Empty implementation required by the time_library listener interface.
     */
    @Override
    public void onItemSelected(com.hs.time_library.LoopView.LoopView loopView) {

    }

    /**
     * Recomputes year and month from the wheels' current selections, clamped, and refreshes the
     * day wheel according to the tag; noDHM and noMMDHM leave the days unchanged.
     */
    @Override
    public void onItemSelected(LoopView loopView) {
        String syear;
        if(yearView.getSelectedItem() < 0){
            syear = yearList.get(0);
            syear = syear.substring(0, syear.length() - 1);
        }else if(yearView.getSelectedItem() < yearList.size()){
            syear = yearList.get(yearView.getSelectedItem());
            syear = syear.substring(0, syear.length() - 1);
        }else{
            syear = yearList.get(yearList.size() - 1);
            syear = syear.substring(0, syear.length() - 1);
        }

        if(!tag.equals(noMMDHM)){
            String smonth;
            if(monthView.getSelectedItem() < 0){
                smonth = monthList.get(0);
                smonth = smonth.substring(0, smonth.length() - 1);
            }else if(monthView.getSelectedItem() < monthList.size()){
                smonth = monthList.get(monthView.getSelectedItem());
                smonth = smonth.substring(0, smonth.length() - 1);
            }else{
                smonth = monthList.get(monthList.size() - 1);
                smonth = smonth.substring(0, smonth.length() - 1);
            }

            if(tag.equals(noHM) || tag.equals(snoHM)  || tag.equals(enoHM) ){

                getDay(Integer.parseInt(syear), Integer.parseInt(smonth));
                setDayItems();
            }else{
                if(tag.equals(noHM2)){
                    getDay(Integer.parseInt(syear), Integer.parseInt(smonth));
                    setDayItems();
                }else{
                    if(tag.equals(noDHM)){

                    }else {
                        getDay(Integer.parseInt(syear), Integer.parseInt(smonth));
                        setDayItems();

                        String shour;
                        if(hourView.getSelectedItem() < 0){
                            shour = hourList.get(0);
                            shour.substring(0, shour.length() - 1);
                        }else if(hourView.getSelectedItem() < hourList.size()){
                            shour = hourList.get(hourView.getSelectedItem());
                            shour.substring(0, shour.length() - 1);
                        }else{
                            shour = hourList.get(hourList.size() - 1);
                            shour.substring(0, shour.length() - 1);
                        }

                        String smin;
                        int cmin = minView.getSelectedItem();
                        if(cmin < 0){
                            smin = minuteList.get(0);
                            smin.substring(0, smin.length() - 1);
                        }else if(cmin < minuteList.size()){
                            smin = minuteList.get(cmin);
                            smin.substring(0, smin.length() - 1);
                        }else{
                            smin = minuteList.get(minuteList.size() - 1);
                            smin.substring(0, smin.length() - 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves each visible wheel to today: the year wheel to currentYear, the month wheel to
     * currentMonth, and the day, hour and minute wheels to the calendar snapshot taken in the
     * constructor.
     */
    public void initNow(){
        //当前日，时，分
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int thour = calendar.get(Calendar.HOUR_OF_DAY);
        int tminute= calendar.get(Calendar.MINUTE);
        int return_year = 0;
        if(yearList!=null){
            for(int i = 0; i < yearList.size(); i ++){
                try{
                    return_year= 0;
                    // Parses the digits of each label; when a label cannot be parsed, return_year
                    // stays 0 and cannot match. If currentYear is outside the range, the year
                    // wheel keeps its starting position.
                    return_year= Integer.parseInt(PatternUtil.filterNumber(yearList.get(i)));
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(return_year == currentYear){
                    yearView.setInitPosition(i);
                    break;
                }
            }
        }

        if(monthList!=null){
            // Skipped when monthList has fewer entries than currentMonth, e.g. the empty list used
            // by noMMDHM.
            if(monthList!=null && monthList.size() >= currentMonth){
                monthView.setInitPosition(currentMonth-1);
            }
        }

        if(tag.equals(noHM) || tag.equals(snoHM)  || tag.equals(enoHM) ) {
            // Refills dayList for the current month so the check below tests whether today's day
            // exists in it.
            getDay(currentYear, currentMonth);
            if(dayList!=null && dayList.size()>=day){
                dayView.setInitPosition(day - 1);
                hourView.setVisibility(View.GONE);
                minView.setVisibility(View.GONE);
            }
        }else {
            if(tag.equals(noHM2)){
                getDay(currentYear, currentMonth);
                dayList.add(0,"全部");
                setDayItems();
                // Because "全部" occupies index 0, today's day d sits at index d; the 15th is index
                // 15, so the size must exceed day.
                if(dayList != null && dayList.size() > day){
                    dayView.setInitPosition(day);
                    hourView.setVisibility(View.GONE);
                    minView.setVisibility(View.GONE);
                }
            }else {
                if (tag.equals(noDHM)) {
                    dayView.setVisibility(View.GONE);
                    hourView.setVisibility(View.GONE);
                    minView.setVisibility(View.GONE);
                } else {
                    getDay(currentYear, currentMonth);
                    if (dayList != null && dayList.size() >= day) {
                        dayView.setInitPosition(day - 1);
                    }

                    // Hour labels start at "00时", so an hour of 14 is index 14.
                    if (hourList != null && hourList.size() > thour) {
                        hourView.setInitPosition(thour);
                    }
                    if (minuteList != null && minuteList.size() > tminute) {
                        minView.setInitPosition(tminute);
                    }
                }
            }
        }

    }

    /**
     * Uses the same label search as initNow; a year not in the list leaves the wheel where it is.
     */
    public void setCurrentYear(int year){
        int return_year;
        if(yearList!=null){
            for(int i = 0; i < yearList.size(); i ++){
                return_year = 0;
                try{
                    return_year = Integer.parseInt(PatternUtil.filterNumber(yearList.get(i)));
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(return_year == year){
                    yearView.setInitPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * month is 1-based: 1 selects index 0.
     */
    public void setCurrentMonth(int month){
        if(monthList!=null && monthList.size() >= month){
            monthView.setInitPosition(month-1);
        }
    }

    /**
     * Refills dayList for the given year and month, then positions the wheel at day - 1 if that
     * day exists.
     */
    public void setCurrentDay(int year,int month,int day){
        getDay(year, month);
        if(dayList!=null && dayList.size()>=day){
            dayView.setInitPosition(day-1);
        }
    }

    /**
     * hour is 0-based and equals its index, because the labels start at "00时".
     */
    public void setCurrenthour(int hour){
        if(hourList!=null && hourList.size() > hour){
            hourView.setInitPosition(hour);
        }
    }

    public void setCurrentmin(int min){
        if(minuteList!=null && minuteList.size() > min){
            minView.setInitPosition(min);
        }
    }

    /**
     * 根据年 , 月 获得当月的 日 最大个数
     *
     * @param year
     * @param month
     */
    public int getDay(int year, int month) {
        if(dayList == null){
            dayList = new ArrayList<>();
        }
        // This starting value is overwritten in every branch of the switch.
        int day = 30;
        boolean flag = false;
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            flag = true;
        }
        dayList.clear();
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                for (int i = 0; i < 31; i++) {
                    dayList.add((i + 1) + "日");
                }

                break;
            case 2:
                day = flag ? 29 : 28;
                for (int i = 0; i < day; i++) {
                    dayList.add((i + 1) + "日");
                }
                break;
            default:
                day = 30;
                for (int i = 0; i < 30; i++) {
                    dayList.add((i + 1) + "日");
                }
                break;
        }
        return day;
    }

    private void getMonth(int yearItem) {
        getMonthList(yearItem);
        monthView.setItems(monthList);
    }

    /**
     * Fills monthList with all twelve months, or only up to currentMonth when year equals
     * currentYear. For example, with currentYear 2020 and currentMonth 4, the year 2020 gives
     * "01月" to "04月".
     */
    private void getMonthList(int year) {
        monthList.clear();
        if(year == currentYear){
            for (int i = 1; i <= currentMonth; i++) {
                if(i < 10){
                    monthList.add("0" + i + "月");
                }else{
                    monthList.add(i + "月");
                }

            }
        }else{
            for (int i = 1; i < 13; i++) {
                if(i<10){
                    monthList.add("0" + i + "月");
                }else {
                    monthList.add(i + "月");
                }
            }
        }
    }

    /**
     * Returns the wheel created by initDateViews so callers can adjust it after construction.
     */
    public LoopView getYearView() {
        return yearView;
    }

    public LoopView getMonthView() {
        return monthView;
    }

    public LoopView getDayView() {
        return dayView;
    }

    public LoopView getHourView() {
        return hourView;
    }

    public LoopView getMinView() {
        return minView;
    }

    /**
     * 根据year，month获得当月天数
     */
    public static int getDayNum(int year,int month){
        int day=30;
        boolean flag=false;
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            flag=true;
        }
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day=31;
                break;
            case 2:
                day=flag?29:28;
                break;
            default:
                day=30;
                break;
        }
        return day;
    }
}
