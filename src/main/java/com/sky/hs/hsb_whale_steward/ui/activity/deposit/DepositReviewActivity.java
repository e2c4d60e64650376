/*
 * Shows a paged list of deposit approval records that can be filtered by review state,
 * income/expense type and month, and opens a record's detail screen on tap. onCreate binds the
 * views, then sets up the refresh layout and the adapter before the first request, because
 * request1's callback writes to both. Each confirmed filter pick, each pull-to-refresh and each
 * RESULT_OK return from the detail screen sets pageindex back to 1 and calls request1, whose
 * callback then replaces the list. Load-more instead increments pageindex, and the callback
 * appends. The adapter wraps the same mDatas list the callback fills, so notifyDataSetChanged is
 * enough to redraw it.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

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
import com.sky.hs.hsb_whale_steward.common.domain.deposit.DepositReviewBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

//押金審核
public class DepositReviewActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_recyclerview)
    RecyclerView reviewRecyclerview;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout)
    SmartRefreshLayout reviewRefreshlayout;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;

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

    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;

    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;

    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;

    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;

    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;

    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;

    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Returned by ButterKnife.bind; onDestroy calls unbind on it, which must happen only once.
     */
    Unbinder unbinder;

    /**
     * Created in initRecycleView over mDatas; request1's callback calls notifyDataSetChanged on
     * it, so it has to exist before the first request.
     */
    BaseQuickAdapter adapter=null;

    /**
     * Backing list shared by reference with the adapter, so a list index equals an adapter
     * position, which the item click handler relies on.
     */
    private ArrayList<DepositReviewBean.DataBean> mDatas = new ArrayList<>();
    /**
     * 1-based review-state choice sent as approvaltype; it starts at 1 to match the 未审核 label set
     * in initView, and the wheel reopens at pagePosition1 - 1.
     */
    private int pagePosition1=1;
    /**
     * 1-based index of the income/expense choice, sent as paytype (1 income, 2 expense). It stays 0
     * until a type is picked, and request1 sends "0" until then. The wheel reopens at
     * pagePosition2 - 1.
     */
    private int pagePosition2=0;
    /**
     * Month filter sent as year and month; both stay 0 until a month is picked in showDialog3, so
     * earlier requests send "0" for each.
     */
    private int mYear = 0;
    private int mMonth = 0;

    /**
     * 1-based page number; request1's callback reads it when the response arrives to decide
     * between replacing and appending.
     */
    int pageindex=1;
    /**
     * Page size sent with every request; nothing here changes it.
     */
    int pagesize=10;

    String depositid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_deposit_review);
        // Binding must come before initView, which writes to the bound text views.
        this.unbinder = ButterKnife.bind(this);

        initView();

        // The adapter must exist before initData fires request1, whose callback calls
        // adapter.notifyDataSetChanged.
        initRecycleView();

        initData();
    }

    private void initData() {
        request1();
    }

    private void initRecycleView() {
        adapter=initRvAdaptar();
        LinearLayoutManager manager=new LinearLayoutManager(this);
        reviewRecyclerview.setLayoutManager(manager);
        reviewRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(DepositReviewActivity.this,DepositDetailActivity.class);
                // mDatas.get(position) matches the tapped row because the adapter was built on
                // this same list.
                intent.putExtra("depositid",mDatas.get(position).getDepositId());
                intent.putExtra("isList",true);
                // Request code 1021 is matched in onActivityResult, where a RESULT_OK return
                // reloads the list from page 1.
                startActivityForResult(intent,1021);
            }
        });
    }

    /**
     * Builds an adapter over mDatas with one row layout; convert fills each row from a DataBean,
     * picking colors and labels by payType, isApprove and type.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return  new BaseQuickAdapter<DepositReviewBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_deposit_review_list,mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DepositReviewBean.DataBean item) {
                //收入   支出
                if (item.getPayType()==1){//收入
                    // payType 1 shows the amount in blue with a plus sign; any other value takes
                    // the black, minus-sign branch, so moneyStr 500 with payType 2 reads -500.
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.dr_money_num,mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.blue2));
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.dr_money_num,"+"+item.getMoneyStr());
                }else {//支出
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.dr_money_num,mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.black));
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.dr_money_num,"-"+item.getMoneyStr());
                }

                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_content_value,item.getApproveName());
                // isApprove 1 colors the approver name green; any other value colors it red.
                if (item.getIsApprove()==1){
                    //已审核
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_content_value,mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.green));

                }else {
                    //未审核
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_content_value,mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.red));
                }

                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_name_value,item.getClientName());
                // Park number and park name are joined with a hyphen, so number 3 and name A show
                // as 3-A.
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.dr_plant_name,item.getParkNumber()+"-"+item.getParkName());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.content_number,item.getContractNum());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.dr_application_user,item.getCreateUserName());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.application_time,item.getCreateTimeStr());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.application_type,item.getDepositName());
                // type 1 gets the 租客押金 label and its background; every other value gets 园区押金 and
                // the other background.
                if (item.getType()==1){
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_type,com.sky.hs.hsb_whale_steward.R.drawable.bg_b1b5ff_r10);
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_type,"租客押金");
                }else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_type,"园区押金");
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_type,com.sky.hs.hsb_whale_steward.R.drawable.bg_ffb2b2_r10);

                }
            }
        };
    }

    /**
     * Sets the title and filter labels, hides the fourth filter and connects pull-to-refresh and
     * load-more to request1.
     */
    private void initView(){
        setInitColor(false);
        tvTitle.setText("押金审核");
        tvChoose1.setText("未审核");
        tvChoose2.setText("类型");
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH) + 1;
        tvChoose3.setText("时间");
        tvChoose4.setVisibility(View.GONE);

        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");


        reviewRefreshlayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Clears any end-of-data state so load-more is active before the first page arrives.
        reviewRefreshlayout.setNoMoreData(false);

        reviewRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the callback empties mDatas and reloads the three
                // totals.
                pageindex=1;
                request1();
            }
        });
        reviewRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves one page ahead, so the callback appends because pageindex is
                // above 1.
                pageindex++;
                request1();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the four click listeners.
        unbinder.unbind();

    }


    /**
     * Each filter resets paging to page 1 when a choice is confirmed, so the request fired on
     * selection replaces the list.
     */
    @OnClick({R.id.iv_back, R.id.tv_choose1, R.id.tv_choose2, R.id.tv_choose3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.tv_choose1:{
                showDialog1();
            }
            break;
            case R.id.tv_choose2:{
                //type
                showDialog2();


            }
            break;
            case R.id.tv_choose3:{
                //time
                showDialog3();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Opens a year-month picker whose upper year bound is the current year, taken from the first
     * four characters of today's yyyy-MM-dd string. A confirmed pick is turned into milliseconds
     * and back into yyyy-MM, so mYear, mMonth and the tvChoose3 label all come from one formatted
     * string.
     */
    private void showDialog3() {
        long time = System.currentTimeMillis();
        String curTime = CalendarMonthView.getTime("yyyy-MM-dd",time);
        int year = Integer.parseInt(curTime.substring(0,4));

        AlertView dialog =new AlertView("选择日期",this,2013,year,"NO_DHM",new OnConfirmeListener() {
            @Override
            public void result(String time, String type) {
                // Only results tagged with the same mode string passed to AlertView are handled;
                // an empty time leaves the filters unchanged and sends no request.
                if (type.equals("NO_DHM")){
                    if (!TextUtils.isEmpty(time)){
                        long stimel = DateUtils.convertTimeToLong(type,time);

                        String st = CalendarMonthView.getTime("yyyy-MM",stimel);
                        mYear = Integer.parseInt(st.substring(0,4));
                        // The month is parsed from index 5 onward, so a two-digit month such as 03
                        // becomes 3.
                        mMonth = Integer.parseInt(st.substring(5));

                        tvChoose3.setText(st);

                        pageindex=1;
                        request1();

                    }
                }
            }
        });
        // When a month was picked before, the picker reopens on it; otherwise it keeps its own
        // default.
        if (mYear != 0 && mMonth != 0){
            dialog.setCurrentYear(mYear);
            dialog.setCurrentMonth(mMonth);
        }
        dialog.show();
    }

    //type
    private void showDialog2() {
        // List order fixes the paytype codes: through pagePosition2 = postion + 1, index 0 becomes
        // 1 and index 1 becomes 2.
        ArrayList<String> list = new ArrayList<>();
        list.add("收入");
        list.add("支出");

        DialogManager.alertBottomWheelOption(DepositReviewActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Negative positions are ignored, so the filter, label and list stay unchanged.
                if (postion>=0){
                    pagePosition2=postion+1;
                    tvChoose2.setText(list.get(postion));

                    pageindex=1;
                    request1();
                }
            }
        },pagePosition2-1);
    }

    /**
     * Same wheel flow as showDialog2: list indexes 0 and 1 map to approvaltype 1 and 2, and a
     * non-negative pick relabels tvChoose1 and reloads.
     */
    private void showDialog1() {
        ArrayList<String>list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");

        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion>=0){
                    pagePosition1=postion+1;
                    tvChoose1.setText(list.get(postion));

                    pageindex=1;
                    request1();
                }
            }
        },pagePosition1-1);

    }
    /**
     * Fetches one page of the deposit approval list for the current page, month, review filter and
     * type. Every parameter is sent as a string.
     */
    private void request1() {
        // All six keys are always sent; a filter the user has not set goes out as 0 and is not
        // left out.
        HashMap<String,String> map=new HashMap<>();
        map.put("pageindex",""+pageindex);
        map.put("pagesize",""+pagesize);
        map.put("year",mYear + "");
        map.put("month",mMonth + "");
        map.put("approvaltype",""+pagePosition1);
        map.put("paytype",""+pagePosition2);
        String url="http://api.example/api/v1_0/deposit/approvallist";
        jsonRequest(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // The body is mapped onto DepositReviewBean with the shared Gson from App; extend
                // supplies the three totals and data supplies this page's rows.
                DepositReviewBean respon=App.getInstance().gson.fromJson(response,DepositReviewBean.class);
                    // Page 1 replaces everything: the list is emptied, end-of-data is cleared and
                    // the total, reviewed and unreviewed counts are refreshed; later pages only
                    // append.
                    if (pageindex==1){
                        mDatas.clear();
                        reviewRefreshlayout.setNoMoreData(false);
                        tvKeyValue1.setText(""+respon.getExtend().getCount());
                        tvKeyValue2.setText(""+respon.getExtend().getYsCount());
                        tvKeyValue3.setText(""+respon.getExtend().getWsCount());
                    }

                    if (respon.getData().size()>0){
                        mDatas.addAll(respon.getData());

                        // A page with fewer than 10 rows is taken as the last one, so 7 rows on
                        // page 3 sets no-more-data and load-more stops; an empty page does the
                        // same.
                        if (respon.getData().size()<10){
                            reviewRefreshlayout.setNoMoreData(true);
                        }
                    }else {
                        reviewRefreshlayout.setNoMoreData(true);
                    }
                    // Both finish calls run on every response, so whichever gesture started the
                    // request stops its indicator.
                    reviewRefreshlayout.finishLoadMore();
                    reviewRefreshlayout.finishRefresh();
                    adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the screen started with 1021 reloads the list; other
        // results leave it as it is.
        if (resultCode==RESULT_OK&&requestCode==1021){
            pageindex=1;
            request1();
        }

    }
}
