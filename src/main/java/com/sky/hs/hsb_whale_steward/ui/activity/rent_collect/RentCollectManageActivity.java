/*
 * Shows a monthly rent-collection summary per staff member, fetched from the server for a chosen
 * year and month and drawn as cards in a pull-to-refresh list. onCreate binds the views, sets the
 * period to the current month, then wires the top bar, the list and the first load, in that order.
 * The date picker, the pull gesture and the first load all reach request1 through initData, and
 * each sends the GET with the shared mYear and mMonth. A parsed response replaces mDatas, which
 * the adapter renders. Taps on a card open detail screens carrying that row's user ID and the
 * current period.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.collect_manage.CollectManageBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.CircleImageView;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 收租管理
 */
public class RentCollectManageActivity extends BaseActivity {


    /**
     * Pull-to-refresh container around the list; its handler starts a reload and the base-class
     * callbacks below end the refresh.
     */
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    /**
     * Empty-state view, shown in place of the list when a parsed response has no rows.
     */
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;

    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    @BindView(com.shock.pms.R.id.iv_back)
            ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
            TextView tvTitle;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;

    /**
     * Held so onDestroy can release the ButterKnife bindings made in onCreate.
     */
    private Unbinder unbinder;
    private LinearLayoutManager manager;

    private CommonAdapter<CollectManageBean.DatasBean> adapter;
    /**
     * The same list object is handed to the adapter, so rows are changed by mutating it in place
     * and then notifying the adapter, never by reassigning the field.
     */
    private List<CollectManageBean.DatasBean> mDatas = new ArrayList<>();

    /**
     * Selected period, sent with every request and passed to every screen opened from here; mMonth
     * is 1-based (1 to 12).
     */
    private int mYear;
    private int mMonth;

    /**
     * Sent as the selectuserid request parameter; nothing in this class reassigns it, so this
     * screen always requests with an empty value.
     */
    private String selectuserid = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_collect_manage);
        // Must run after setContentView, because the bound fields are looked up in the inflated
        // layout, and before initTopBar and initView, which use those fields.
        unbinder = ButterKnife.bind(this);

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1-to-12 value the request and the
        // picker use; January reads 0 and is stored as 1.
        mMonth = calendar.get(Calendar.MONTH) + 1;

        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("收租管理");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.menu_date);
        // The search icon is reused as a date button that opens a year-and-month picker; a
        // confirmed pick replaces the period and reloads.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                String from = "yyyy-MM-dd";
                // Only the current year is taken from the formatted "yyyy-MM-dd" string (its first
                // four characters), to give the picker's upper year bound.
                int year = Integer.parseInt(CalendarMonthView.getTime(from, now).substring(0, 4));


                //时间选择器
                AlertView alertView = new AlertView("选择日期", RentCollectManageActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String time, String witchFlag) {
                        // Only results tagged with the same "NO_DHM" flag passed to the picker are
                        // handled, and an empty time string is ignored, leaving the period and the
                        // list unchanged.
                        if (witchFlag.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(time)) {
                                long stimel = DateUtils.convertTimeToLong(witchFlag, time);
                                // The picked time is turned into milliseconds and reformatted as
                                // "yyyy-MM"; characters 0 to 3 give the year and everything from
                                // index 5 gives the month, so a month part of "03" parses to 3.
                                String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                                mYear = Integer.parseInt(dateStr.substring(0, 4));
                                mMonth = Integer.parseInt(dateStr.substring(5));

                                //请求网络 刷新数据 Y M
                                initData();
                            }
                        }
                    }
                });

                alertView.show();
                // The picker is preset to the current selection after show(); both values are set
                // in onCreate, so the zero check only skips the preset if they were never set.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
    }

    private void initView() {
        // A pull is allowed only when the content is scrolled to its top; a started refresh
        // reloads the same period.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        /*设置刷新的头部view*/
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        // Top padding of 15 dp, converted to pixels for the device, pushes the custom header's
        // content down.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<CollectManageBean.DatasBean>(RentCollectManageActivity.this,R.layout.item_rent_collect_manage,mDatas) {

            @Override
            protected void convert(ViewHolder holder, final CollectManageBean.DatasBean datasBean, final int position) {
                // Binding happens only for positions inside mDatas, so a holder whose position is
                // outside the list keeps its old content.
                if(position >= 0 && position < mDatas.size()){

                    RoundCornerProgressBar progressBar;
                    CircleImageView iv_head;

                    progressBar = holder.getView(R.id.progress_bar);
                    iv_head = holder.getView(R.id.iv_head);
                    // Rows with subordinates show the text in the duty view and hide the company
                    // view; leaf rows do the opposite. Both views receive the same company name
                    // below, so only the visible slot differs.
                    if(datasBean.isHasChildren()){
                        //显示下级的职务信息
                        holder.getView(R.id.tv_duty).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_company).setVisibility(View.GONE);
                    }else{
                        //显示公司名称
                        holder.getView(R.id.tv_duty).setVisibility(View.GONE);
                        holder.getView(R.id.tv_company).setVisibility(View.VISIBLE);
                    }


                    // With no avatar object the placeholder drawable itself is loaded, so a
                    // recycled view does not keep the previous row's face. The disk cache is off
                    // for both cases.
                    if(datasBean.getUserAvatar()!=null){
                        GlideApp
                                .with(RentCollectManageActivity.this)
                                .load(datasBean.getUserAvatar().getBigImg())
                                .placeholder(R.drawable.head_none)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(iv_head);
                    }else{
                        GlideApp
                                .with(RentCollectManageActivity.this)
                                .load(R.drawable.head_none)
                                .placeholder(R.drawable.head_none)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(iv_head);
                    }
                    // Each text field falls back to an empty string when missing, so recycled
                    // holders never show values from an earlier row.
                    if(!TextUtils.isEmpty(datasBean.getUserName())){
                        holder.setText(R.id.tv_name,datasBean.getUserName());
                    }else{
                        holder.setText(R.id.tv_name,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getCompanyName())){
                        holder.setText(R.id.tv_company,datasBean.getCompanyName());
                        holder.setText(R.id.tv_duty,datasBean.getCompanyName());
                    }else{
                        holder.setText(R.id.tv_company,"");
                        holder.setText(R.id.tv_duty,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getJePercentagestring())){
                        holder.setText(R.id.tv_percent,datasBean.getJePercentagestring());
                        holder.setText(R.id.tv_percent_num,datasBean.getJePercentagestring());
                        try {
                            // The fraction is scaled to a percentage for the bar, e.g. 0.75
                            // becomes 75; any exception here is swallowed and the bar keeps its
                            // previous value.
                            progressBar.setProgress(datasBean.getJePercentage()*100);
                        }catch (Exception e){

                        }
                    }else{
                        holder.setText(R.id.tv_percent,"");
                        holder.setText(R.id.tv_percent_num,"");
                        // A missing percentage text resets the bar to 0 so a reused card does not
                        // show another row's progress.
                        progressBar.setProgress(0);
                    }
                    if(!TextUtils.isEmpty(datasBean.getJePercentageColor())){
                        // The server sends the colour without a leading '#', so it is prefixed
                        // before parsing, e.g. "FF0000" becomes "#FF0000". With no colour the bar
                        // keeps whatever colour the holder had before.
                        progressBar.setProgressColor(Color.parseColor("#"+datasBean.getJePercentageColor()));
                    }
                    if(!TextUtils.isEmpty(datasBean.getTotalNumber())){
                        // Counts are wrapped in labels, so a total number of 12 shows as
                        // "应收(12家)"; the collected and uncollected counts below follow the same
                        // pattern.
                        holder.setText(R.id.tv_total_num,"应收("+datasBean.getTotalNumber()+"家)");
                    }else{
                        holder.setText(R.id.tv_total_num,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getTotalMoney())){
                        holder.setText(R.id.tv_total_money,datasBean.getTotalMoney());
                    }else{
                        holder.setText(R.id.tv_total_money,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getYsNumber())){
                        holder.setText(R.id.tv_ys_num,"已收("+datasBean.getYsNumber()+"家)");
                    }else{
                        holder.setText(R.id.tv_ys_num,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getYsMoney())){
                        holder.setText(R.id.tv_ys_money,datasBean.getYsMoney());
                    }else{
                        holder.setText(R.id.tv_ys_money,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getWsNumber())){
                        holder.setText(R.id.tv_ws_num,"未收("+datasBean.getWsNumber()+"家)");
                    }else{
                        holder.setText(R.id.tv_ws_num,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getWsMoney())){
                        holder.setText(R.id.tv_ws_money,datasBean.getWsMoney());
                    }else{
                        holder.setText(R.id.tv_ws_money,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getYsPark())){
                        holder.setText(R.id.tv_plant_collect,datasBean.getYsPark());
                    }else{
                        holder.setText(R.id.tv_plant_collect,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getWsPark())){
                        holder.setText(R.id.tv_plant_no_collect,datasBean.getWsPark());
                    }else{
                        holder.setText(R.id.tv_plant_no_collect,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getYsClient())){
                        holder.setText(R.id.tv_customer_collect,datasBean.getYsClient());
                    }else{
                        holder.setText(R.id.tv_customer_collect,"");
                    }
                    if(!TextUtils.isEmpty(datasBean.getWsClient())){
                        holder.setText(R.id.tv_customer_no_collect,datasBean.getWsClient());
                    }else{
                        holder.setText(R.id.tv_customer_no_collect,"");
                    }

                    /**
                     * 底部的点击事件
                     */
                    holder.getView(R.id.ll_plant_data).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(RentCollectManageActivity.this,PlantRentCollectionActivity.class);
                            // The opened screen receives the row's user ID, a userType of "1" for
                            // rows with subordinates or "2" for leaf rows, and the current period;
                            // the customer link below sends the same extras.
                            intent.putExtra("selectuserid",datasBean.getUserID());
                            if(datasBean.isHasChildren()){
                                intent.putExtra("userType","1");
                            }else{
                                intent.putExtra("userType","2");
                            }
                            intent.putExtra("mYear",mYear);
                            intent.putExtra("mMonth",mMonth);
                            startActivity(intent);
                        }
                    });
                    holder.getView(R.id.ll_customer_data).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(RentCollectManageActivity.this,CustomerRentCollectionActivity.class);
                            intent.putExtra("selectuserid",datasBean.getUserID());
                            if(datasBean.isHasChildren()){
                                intent.putExtra("userType","1");
                            }else{
                                intent.putExtra("userType","2");
                            }
                            intent.putExtra("mYear",mYear);
                            intent.putExtra("mMonth",mMonth);
                            startActivity(intent);
                        }
                    });
                    holder.getView(R.id.more_payment).setOnClickListener(new View.OnClickListener() { //跳转到租金考核界面
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(RentCollectManageActivity.this,AssessmentManageActivity.class);
                            // The assessment screen takes the ID as a string under "userid", built
                            // by concatenating with an empty string, and reads the row through the
                            // position captured when this card was bound.
                            intent.putExtra("userid",""+mDatas.get(position).getUserID());
                            intent.putExtra("mYear",mYear);
                            intent.putExtra("mMonth",mMonth);
                            startActivity(intent);
                        }
                    });
                    holder.getView(R.id.more_payment_layout).setOnClickListener(new View.OnClickListener() {  //跳转到租金考核界面
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(RentCollectManageActivity.this,AssessmentManageActivity.class);
                            intent.putExtra("userid",""+mDatas.get(position).getUserID());
                            intent.putExtra("mYear",mYear);
                            intent.putExtra("mMonth",mMonth);
                            startActivity(intent);
                        }
                    });

                }

            }
        };
        recyclerView.setAdapter(adapter);
        // A row tap drills down only when the row has subordinates; it opens a second list screen
        // scoped to that user and the current period.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if(mDatas.get(position).isHasChildren()){
                    //有下级时进入下级列表
                    Intent intent = new Intent(RentCollectManageActivity.this,RentCollectManageActivity2.class);
                    intent.putExtra("selectuserid",mDatas.get(position).getUserID());
                    intent.putExtra("mYear",mYear);
                    intent.putExtra("mMonth",mMonth);
                    startActivity(intent);
                }
                //没有下级时点击没有效果

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    /**
     * Pull-to-refresh reloads the same period through the normal load path.
     */
    private void onRefresh() {
        initData();
    }

    private void initData() {
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("selectuserid",selectuserid);
        // MyCallBack comes from BaseActivity; only the success body is handled here, and the
        // refresh spinner is ended by the onErrorBack and onCommonBack overrides below.
        requestGet("http://api.rent.example/api/v1_0/propertymanage/getlistbyselectterm", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CollectManageBean respon = null;
                try {
                    // Parse failures are only logged and leave respon null, so a response that
                    // cannot be parsed changes neither the list nor the empty state.
                    respon = App.getInstance().gson.fromJson(response, CollectManageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Old rows are dropped only after a successful parse, so the list is replaced
                    // rather than appended, and a new period never mixes with the previous one.
                    mDatas.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {

                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);

                        mDatas.addAll(respon.getData());
                        // The adapter is notified only in the non-empty branch; in the empty
                        // branch the list view is hidden instead.
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onErrorBack() {
        // Called after a failed request; ending the refresh here stops the pull header from
        // spinning forever.
        super.onErrorBack();
        // 访问失败回来， 本次刷新结束
        if (framelayout != null)
            framelayout.refreshComplete();

    }

    @Override
    protected void onCommonBack() {
        // Called when a request finishes, and ends the current pull-to-refresh the same way as the
        // error path.
        super.onCommonBack();
        // 访问服务器结束， 结束本次刷新
        if (framelayout != null)
            framelayout.refreshComplete();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs after super.onDestroy and clears the bound view fields, which is why the
        // refresh callbacks check framelayout for null.
        unbinder.unbind();
    }
}
