/*
 * Shows a month's rent-collection summary with one row per user: amounts and counts collected and
 * not yet collected, a progress bar, and links to plant and customer breakdowns. The starting
 * year, month and selectuserid come from intent extras, and the date button lets the user pick
 * another month. Every load goes through initData to request1, whether from onCreate,
 * pull-to-refresh or a date pick. request1 sends the current mYear, mMonth and selectuserid, then
 * replaces mDatas, the list the adapter renders. The base-class hooks onErrorBack and onCommonBack
 * end the pull-to-refresh animation.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收租管理界面
 */
public class RentCollectManageActivity2 extends BaseActivity {

    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    private LinearLayoutManager manager;
    private Unbinder unbinder;
    private List<CollectManageBean.DatasBean> mDatas = new ArrayList<>();
    private CommonAdapter<CollectManageBean.DatasBean> adapter;
    /**
     * Overwritten from the intent in onCreate, so it is null when the caller omits the extra. It
     * is sent unchanged as the selectuserid request parameter.
     */
    private String selectuserid = "";
    /**
     * Both are 0 when the extras are absent. After a date pick they come from a "yyyy-MM" string,
     * so mMonth is then 1 to 12. Both are sent with each request and forwarded to the detail
     * screens.
     */
    private int mYear, mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_collect_manage);
        unbinder = ButterKnife.bind(this);
        // The extras are read before initData runs, so the first request already uses the caller's
        // user, year and month.
        selectuserid = getIntent().getStringExtra("selectuserid");
        mYear = getIntent().getIntExtra("mYear", 0);
        mMonth = getIntent().getIntExtra("mMonth", 0);

        // initView must run before initData, because the request callback writes to the adapter
        // and the views that initView sets up.
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("收租管理");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.menu_date);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // The first four characters of the "yyyy-MM-dd" text are the current year. Adding
                // 10 sets the picker's upper bound, so a current year Y allows 2013 through Y+10.
                int currentYear = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                currentYear += 10;
                AlertView alertView = new AlertView("选择日期", RentCollectManageActivity2.this, 2013, currentYear,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String stime, String stype) {
                        // Only a confirmation of the "NO_DHM" type with a non-empty time changes
                        // the month; any other result is ignored.
                        if (stype.equals("NO_DHM") && !TextUtils.isEmpty(stime)) {
                            long stimel = DateUtils.convertTimeToLong(stype, stime);
                            String currentYM = CalendarMonthView.getTime("yyyy-MM", stimel);
                            // For a "YYYY-MM" string, characters 0–3 are the year and the text
                            // from index 5 is the month. A month part of "07" parses to 7, and the
                            // list then reloads for that month.
                            mYear = Integer.parseInt(currentYM.substring(0, 4));
                            mMonth = Integer.parseInt(currentYM.substring(5));
                            initData();
                        }
                    }
                });
                alertView.show();
                // The month is preselected after show() only when both values are non-zero.
                // Otherwise the picker keeps its own default.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
    }

    private void initView() {
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh may start only while the list content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        // The 15dp top padding is converted to pixels for this screen's density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull, refresh and complete
        // states.
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<CollectManageBean.DatasBean>(this, R.layout.item_rent_collect_manage, mDatas) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final CollectManageBean.DatasBean datasBean, int position) {
                // Rows outside the bounds of mDatas are left unbound.
                if (position >= 0 && position < mDatas.size()) {
                    RoundCornerProgressBar progressBar = (RoundCornerProgressBar) holder.getView(R.id.progress_bar);
                    CircleImageView iv_head = (CircleImageView) holder.getView(R.id.iv_head);
                    // Users without an avatar object get the default head image. Avatars are
                    // loaded without disk caching, so each bind fetches the image again.
                    if (datasBean.getUserAvatar() != null) {
                        GlideApp.with(RentCollectManageActivity2.this).load(datasBean.getUserAvatar().getBigImg())
                                .placeholder(R.drawable.head_none).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(iv_head);
                    } else {
                        GlideApp.with(RentCollectManageActivity2.this).load(R.drawable.head_none)
                                .placeholder(R.drawable.head_none).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(iv_head);
                    }
                    // Every field below is set to "" when its value is empty, so a recycled row
                    // never shows text left from the user it displayed before.
                    if (!TextUtils.isEmpty(datasBean.getUserName())) {
                        holder.setText(R.id.tv_name, datasBean.getUserName());
                    } else {
                        holder.setText(R.id.tv_name, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getCompanyName())) {
                        holder.setText(R.id.tv_company, datasBean.getCompanyName());
                    } else {
                        holder.setText(R.id.tv_company, "");
                    }
                    // The same percentage text fills both labels. The numeric value is multiplied
                    // by 100 before it reaches the bar, and any exception from that call is
                    // ignored, so the text still shows.
                    if (!TextUtils.isEmpty(datasBean.getJePercentagestring())) {
                        holder.setText(R.id.tv_percent, datasBean.getJePercentagestring());
                        holder.setText(R.id.tv_percent_num, datasBean.getJePercentagestring());
                        try {
                            progressBar.setProgress(datasBean.getJePercentage() * 100);
                        } catch (Exception e) {
                        }
                    } else {
                        holder.setText(R.id.tv_percent, "");
                        holder.setText(R.id.tv_percent_num, "");
                        progressBar.setProgress(0);
                    }
                    if (!TextUtils.isEmpty(datasBean.getJePercentageColor())) {
                        // The colour value has "#" prepended before Color.parseColor, so it must
                        // be the bare hex digits. When it is empty, the bar keeps its current
                        // colour.
                        progressBar.setProgressColor(Color.parseColor("#" + datasBean.getJePercentageColor()));
                    }
                    if (!TextUtils.isEmpty(datasBean.getTotalNumber())) {
                        // The count is wrapped in a label, so a value of "12" shows as "应收(12家)".
                        // The 已收 and 未收 counts below use the same pattern.
                        holder.setText(R.id.tv_total_num, "应收(" + datasBean.getTotalNumber() + "家)");
                    } else {
                        holder.setText(R.id.tv_total_num, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getTotalMoney())) {
                        holder.setText(R.id.tv_total_money, datasBean.getTotalMoney());
                    } else {
                        holder.setText(R.id.tv_total_money, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getYsNumber())) {
                        holder.setText(R.id.tv_ys_num, "已收(" + datasBean.getYsNumber() + "家)");
                    } else {
                        holder.setText(R.id.tv_ys_num, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getYsMoney())) {
                        holder.setText(R.id.tv_ys_money, datasBean.getYsMoney());
                    } else {
                        holder.setText(R.id.tv_ys_money, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getWsNumber())) {
                        holder.setText(R.id.tv_ws_num, "未收(" + datasBean.getWsNumber() + "家)");
                    } else {
                        holder.setText(R.id.tv_ws_num, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getWsMoney())) {
                        holder.setText(R.id.tv_ws_money, datasBean.getWsMoney());
                    } else {
                        holder.setText(R.id.tv_ws_money, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getYsPark())) {
                        holder.setText(R.id.tv_plant_collect, datasBean.getYsPark());
                    } else {
                        holder.setText(R.id.tv_plant_collect, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getWsPark())) {
                        holder.setText(R.id.tv_plant_no_collect, datasBean.getWsPark());
                    } else {
                        holder.setText(R.id.tv_plant_no_collect, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getYsClient())) {
                        holder.setText(R.id.tv_customer_collect, datasBean.getYsClient());
                    } else {
                        holder.setText(R.id.tv_customer_collect, "");
                    }
                    if (!TextUtils.isEmpty(datasBean.getWsClient())) {
                        holder.setText(R.id.tv_customer_no_collect, datasBean.getWsClient());
                    } else {
                        holder.setText(R.id.tv_customer_no_collect, "");
                    }
                    // Each click opens the plant breakdown for this row's user with userType "2".
                    // mYear and mMonth are read at click time, so a month picked later is passed
                    // on.
                    holder.getView(R.id.ll_plant_data).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(RentCollectManageActivity2.this, PlantRentCollectionActivity.class);
                            intent.putExtra("selectuserid", datasBean.getUserID());
                            intent.putExtra("userType", "2");
                            intent.putExtra("mYear", mYear);
                            intent.putExtra("mMonth", mMonth);
                            startActivity(intent);
                        }
                    });
                    // This mirrors the plant handler but opens the customer breakdown for the same
                    // user and month.
                    holder.getView(R.id.ll_customer_data).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(RentCollectManageActivity2.this, CustomerRentCollectionActivity.class);
                            intent.putExtra("selectuserid", datasBean.getUserID());
                            intent.putExtra("userType", "2");
                            intent.putExtra("mYear", mYear);
                            intent.putExtra("mMonth", mMonth);
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh() {
        initData();
    }

    private void initData() {
        // All loading funnels through here, so initial load, refresh and date changes send the
        // same request.
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("selectuserid", selectuserid);
        // A GET with year, month and selectuserid as parameters; the callback parses the JSON with
        // the app-wide Gson instance.
        requestGet("http://api.example/api/v1_0/propertymanage/getlistbyselectterm", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String stringJson) {
                CollectManageBean respon = null;
                // When parsing fails, respon stays null and the current list and visibility are
                // left as they were.
                try {
                    respon = App.getInstance().gson.fromJson(stringJson, CollectManageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Clearing first makes each successful response replace the list rather than
                    // append to it.
                    mDatas.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty or missing data array hides the list and shows the empty-state
                        // view instead.
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        // The null check covers calls that arrive after unbinder.unbind() in onDestroy, which
        // clears the bound view fields.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the ButterKnife view references once the activity is destroyed.
        unbinder.unbind();
    }
}
