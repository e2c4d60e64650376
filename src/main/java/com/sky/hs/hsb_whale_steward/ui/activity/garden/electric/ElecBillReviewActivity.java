/*
 * Shows a paged, filterable list of water and electricity fee records, split by approval state,
 * and opens a detail screen when a row is tapped. Four filter controls set the approval state, the
 * year and month, the fee type and the park. Each choice is stored in a field, pageindex is reset
 * to 1, and request1 is called, which sends every filter together with the page index and page
 * size. On page 1, request1 replaces the list and the three count labels; on later pages it
 * appends. Pull-to-refresh and load-more drive pageindex through the same call. mDatas is shared
 * by the adapter and the row click handler, so a row position maps to the record that row shows.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ElecBillReviewBean;
import com.sky.hs.hsb_whale_steward.ui.activity.SelectorGarden2Activity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ElecBillReviewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     第一个筛选的
     1：未审核 2：已审核
     */
    private int pagePosition1 = 1;
    /**
     第三个筛选的
     0:全部 1 :电费 2 : 水费
     */
    private int pagePosition3 = 0;

    /**
     * mYear and mMonth stay 0 until a month is picked in showDialog2, and request1 sends them as
     * they are until then.
     */
    private int mYear = 0;
    private int mMonth = 0;


    /**
     * pageindex is 1-based. Refresh, every filter change, onResume and a returned park all set it
     * back to 1, and load-more raises it before calling request1.
     */
    int pageindex = 1;
    int pagesize = 10;

    String depositid = "";
    /**
     * Starts empty and is sent as is. It is replaced by the newparkid extra from the park picker
     * and is passed back to that picker in showDialog4.
     */
    String newparkid = "";

    Unbinder unbinder;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_recyclerview)
    RecyclerView reviewRecyclerview;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout)
    SmartRefreshLayout reviewRefreshlayout;

    //Adapter
    BaseQuickAdapter adapter = null;

    /**
     * request1 only clears and refills this instance and then notifies the adapter. The click
     * handler reads it by position, so its order must match the rows on screen.
     */
    private ArrayList<ElecBillReviewBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_deposit_review);
        // Binding must come before initView, which writes to the bound views. The adapter is
        // created before request1 runs because the callback calls adapter.notifyDataSetChanged.
        unbinder = ButterKnife.bind(this);
        initView();
        initRecycleView();
        initData();
    }

    private void initData() {
        // Android calls onResume right after onCreate, so page 1 is requested again there. Page 1
        // clears mDatas before adding, so rows are not doubled.
        request1();
    }

    private void initRecycleView() {
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reviewRecyclerview.setLayoutManager(manager);
        reviewRecyclerview.setAdapter(adapter);
        // 设置条目的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDatas directly, since no header view is added to this adapter.
                Intent intent = new Intent(ElecBillReviewActivity.this, ExpenditureDetailActivity.class);
                intent.putExtra("watermeteradarid",mDatas.get(position).getWaterMeteRadarID());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the row adapter over mDatas; convert fills one recycled row from one record.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<ElecBillReviewBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_elec_bill_review_list, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ElecBillReviewBean.DataBean item) {
                ImageView itemImgLeft = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_img_left);
                // The park name, fee, time and degree texts are cleared when their value is empty,
                // so a recycled row does not keep what it showed for an earlier item.
                if (!TextUtils.isEmpty(item.getParkName())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_name_value, item.getParkName());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_name_value, "");
                }
                //图标
                switch (item.getType()){
                    case "1":// 电费
                        itemImgLeft.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.simply_elec);
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.basic_electricity_bill_ll,true);

                        break;
                    case "2":// 水费
                        itemImgLeft.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.meter_water);
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.basic_electricity_bill_ll,false);
                        break;
                    case "3": // 高峰电费
                        itemImgLeft.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.peak_elec);
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.basic_electricity_bill_ll,true);
                        break;

                }
                if (!TextUtils.isEmpty(item.getApproveName())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.approval_status,item.getApproveName());
                }
                //判断颜色
                if (item.getIsApproval()==1){
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.approval_status,mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.green));
                }else{
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.approval_status,mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.red));
                }

                if (!TextUtils.isEmpty(String.valueOf(item.getFeeCount()))){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lump_value,"￥"+String.valueOf(item.getFeeCount()));
                }
                if (!TextUtils.isEmpty(item.getBasicReadFee())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.elec_bill_money_num,"￥"+String.valueOf(item.getBasicReadFee()));
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.elec_bill_money_num,"");
                }
                if (!TextUtils.isEmpty(item.getCreateStr())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.eb_application_time_value,item.getCreateStr());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.eb_application_time_value,"");
                }
                if (!TextUtils.isEmpty(item.getSumNumber())){
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.total_degree,item.getSumNumber());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.total_degree,"");
                }


            }
        };

    }

    private void initView() {
        setInitColor(false);

        tvTitle.setText("水电费支付审核");
        tvChoose1.setText("未审核");

        tvChoose2.setText("全部");

        Calendar cal = Calendar.getInstance();//获取当前日期
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;

        tvChoose3.setText("全部");

        tvChoose4.setText("园区");
        tvChoose4.setVisibility(View.VISIBLE);

        tvKeyCount1.setText("统计: ");

        tvKeyCount2.setText("已审: ");

        tvKeyCount3.setText("未审: ");


        // 刷新时获取
        reviewRefreshlayout.setEnableRefresh(true);
        // request1 sets the no-more-data flag to false when page 1 arrives, and true when
        // a short page arrives.
        reviewRefreshlayout.setNoMoreData(false);
        reviewRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes request1 clear mDatas and reload the counts before
                // filling them again.
                pageindex = 1;
                request1();
            }
        });

        reviewRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index is raised before the request, so the callback sees a page above 1 and
                // appends instead of replacing.
                pageindex++;
                request1();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate, nulling the view fields and detaching the click
        // listeners.
        unbinder.unbind();
    }

    /**
     * Single handler for the back arrow and the four filter labels, routed by view id. tv_choose1
     * to tv_choose4 open the approval-state, month, fee-type and park pickers in that order.
     */
    @OnClick({R.id.iv_back, R.id.tv_choose1, R.id.tv_choose2, R.id.tv_choose3, R.id.tv_choose4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose1: {
                // Each picker resets pageindex to 1 when a choice is made, so the request made
                // after a choice replaces the list instead of appending to it.
                showDialog1();
            }
            break;
            case R.id.tv_choose2: {
                showDialog2();
            }
            break;
            case R.id.tv_choose3: {
                showDialog3();
            }
            break;
            case R.id.tv_choose4: {
                showDialog4();
            }
            break;

        }
    }

    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("电费");
        list.add("水费");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position is ignored. The wheel index maps to the type code by adding
                // one: index 0 gives 1 (电费) and index 1 gives 2 (水费). The preselected index passed
                // below reverses this with pagePosition3-1.
                if (postion >= 0) {
                    pagePosition3 = postion + 1;
                    tvChoose3.setText(list.get(postion));
                    pageindex = 1;
                    request1();
                }
            }
        }, pagePosition3-1);


    }

    private void showDialog2() {
        long now = System.currentTimeMillis();
        // Derives the current year from the first four characters of a yyyy-MM-dd string and hands
        // it to the picker together with 2013.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String firsthtime, String tag) {
                // Only results tagged NO_DHM are handled, and the same tag is passed as the format
                // argument to convertTimeToLong.
                if (tag.equals("NO_DHM")) {
                    if (!TextUtils.isEmpty(firsthtime)) {
                        long stimel = DateUtils.convertTimeToLong(tag, firsthtime);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);

                        // dateStr has the form yyyy-MM, so characters 0 to 3 give the year and
                        // everything from index 5 gives the month. A month text such as 03 parses
                        // to 3.
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5));

                        tvChoose2.setText(dateStr);
                        pageindex = 1;
                        request1();
                    }

                }
            }
        });
        // The picker is preset to the last chosen month only once one has been chosen, because
        // both fields start at 0.
        if (mYear!=0 &&mMonth!=0){
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();

    }

    // 园区
    private void showDialog4() {
        // querytype 1 and the current newparkid go to the park picker. Its answer returns to
        // onActivityResult under request code 1001, which must match the check there.
        Intent intent = new Intent(this, SelectorGarden2Activity.class);
        intent.putExtra("querytype","1");
        intent.putExtra("newparkid",newparkid);
        // 设置返回的数据 REQUESTCODE
        startActivityForResult(intent, 1001);

    }

    private void showDialog1() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion >= 0) {
                    // Index 0 becomes 1 (未审核) and index 1 becomes 2 (已审核). pagePosition1-1
                    // preselects the current choice, which is index 0 at start.
                    pagePosition1 = postion + 1;
                    tvChoose1.setText(list.get(postion));
                    pageindex = 1;

                    request1();
                }

            }
        }, pagePosition1-1);
    }

    private void request1() {
        // Every filter is sent as text; the int fields go through + "", so an unpicked month is
        // sent as "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");

        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("approvaltype", pagePosition1 + "");
        map.put("newparkid", newparkid);
        map.put("type", pagePosition3 + "");

        jsonRequest("http://api.example/api/v1_0/parkhydropower/approvallist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // The body is parsed with the app-wide Gson instance. The code reads getExtend()
                // on page 1 and getData() on every page, so it relies on the response carrying
                // both.
                ElecBillReviewBean respon = App.getInstance().gson.fromJson(response, ElecBillReviewBean.class);
                // On page 1 the old rows are dropped and the totals for all, approved and
                // unapproved records (per the labels set in initView) are refreshed. Later pages
                // leave the totals alone.
                if (pageindex == 1) {
                    mDatas.clear();
                    tvKeyValue1.setText(respon.getExtend().getCount() + "");
                    tvKeyValue2.setText(respon.getExtend().getYsCount() + "");
                    tvKeyValue3.setText(respon.getExtend().getWsCount() + "");
                    reviewRefreshlayout.setNoMoreData(false);
                }

                // Trace: page 1 returns 10 rows, so mDatas holds 10 and load-more stays on. Page 2
                // returns 4, which is under 10, so the 4 are appended and no-more-data is set. An
                // empty page sets it too and adds nothing.
                if (respon.getData().size() > 0) {
                    mDatas.addAll(respon.getData());
                    if (respon.getData().size() < 10) {
                        reviewRefreshlayout.setNoMoreData(true);
                    }
                } else {
                    reviewRefreshlayout.setNoMoreData(true);
                }
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its indicator.
                reviewRefreshlayout.finishLoadMore();
                reviewRefreshlayout.finishRefresh();

                // A full refresh is used because page 1 both removes and adds rows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reloads from the first page with the current filters each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageindex = 1;
        request1();
    }

    /**
     * 在用户从其中某一个子activity回来时，系统会调用这个方法，同时将子activity中返回的数据通过intent对象带回来
     *
     * @param requestCode 之前开启activity时的请求码
     * @param resultCode  当前子activity返回数据时的结果码
     * @param data        带回来的intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /** 要根据requestCode来区分 哪一个页面返回来的数据 */
        if (requestCode == 1001) {
            /** 要根据resultCode结果码来区分是否是正常返回的数据 */
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();  //从data中取出数据，所有Extra数据都在这个Bundle中
                if (bundle != null) {
                    // The returned id is what request1 sends; the returned name is only shown on
                    // the fourth filter label.
                    newparkid = bundle.getString("newparkid"); // 得到新Activity 关闭后返回的数据
                    String parkname = bundle.getString("parkname"); // 得到新Activity 关闭后返回的数据
                    tvChoose4.setText(parkname);
                    pageindex = 1;
                    request1();
                }

            }

        }
    }

}
