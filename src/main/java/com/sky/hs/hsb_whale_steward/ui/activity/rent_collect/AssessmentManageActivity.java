/*
 * Shows an assessment summary for one user and month. It reads the user id, year and month from
 * the launching intent, posts them to a list endpoint, and fills a header view and a list of
 * entries from the JSON reply. The header is inflated into the adapter, so its child views are
 * looked up there instead of being bound on the activity. Pull-to-refresh and the date picker both
 * rerun the same request; the picker first changes mYear and mMonth. Tapping an entry opens a
 * record screen for that user, the query year and the entry's month and day.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AssessmentManageBean;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.adapter.AssessmentManageAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.CircleImageView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AssessmentManageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The header views below are looked up from headView in initRecyclerView and stay null until
     * then. The request callback writes to them, so it must not run before that method.
     */
    AssessmentManageAdapter assessmentManageAdapter;
    View headView;
    TextView tvName;
    CircleImageView ivHead;
    TextView tvCompany;
    TextView tvDuty;
    TextView collectionRate;
    TextView tvPercent;
    View topLine;
    TextView tvTotalNum;
    TextView tvTotalMoney;
    TextView tvYsNum;
    TextView tvYsMoney;
    TextView tvWsNum;
    TextView tvWsMoney;
    LinearLayout llAllData;
    ImageView iv1;
    TextView tv1;
    TextView tv11;
    ImageView iv2;
    TextView tv2;
    TextView tv22;
    ImageView iv3;
    TextView tv3;
    TextView assessmentMsg;
    LinearLayout assessmentLayout;
    /**
     * Year and month of the current query. They are 0 when the intent carried no value, and are
     * then sent to the server as "0".
     */
    int mYear = 0;
    int mMonth = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter. It is refilled in place and never replaced, so the
     * adapter keeps seeing the same object.
     */
    ArrayList<AssessmentManageBean.DataBean.InciteListBean> list = new ArrayList<>();
    /**
     * Taken from the "userid" extra in initView; it is null if the extra is absent.
     */
    String userid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_assessment_manage);
        // Binding must come before initView, which writes to tvTitle and ivSearch.
        ButterKnife.bind(this);
        // initView fills userid, mYear and mMonth, which request reads. initRecyclerView finds the
        // header views the reply writes to. Both must run before initData.
        initView();
        initRecyclerView();
        initData();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        assessmentManageAdapter = new AssessmentManageAdapter(list, this);
        // Four color strings handed to the adapter as given.
        assessmentManageAdapter.setColor("#ff525AFF", "#ffFFC63E", "#ff52CC89", "#ffFF643E");
        recyclerView.setAdapter(assessmentManageAdapter);
        // Inflated with no parent; the adapter attaches it as a header row above the entries.
        headView = View.inflate(this, com.sky.hs.hsb_whale_steward.R.layout.assessment_manage_head, null);
        assessmentManageAdapter.setHeaderView(headView);
        tvName = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_name);
        ivHead = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_head);
        tvCompany = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_company);
        tvDuty = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_duty);
        collectionRate = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.collection_rate);
        tvPercent = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_percent);
        topLine = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.top_line);
        tvTotalNum = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_total_num);
        tvTotalMoney = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_total_money);
        tvYsNum = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_ys_num);
        tvYsMoney = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_ys_money);
        tvWsNum = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_ws_num);
        tvWsMoney = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_ws_money);
        llAllData = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_all_data);
        iv1 = headView.findViewById(R.id.iv1);
        tv1 = headView.findViewById(R.id.tv1);
        tv11 = headView.findViewById(R.id.tv11);
        iv2 = headView.findViewById(R.id.iv2);
        tv2 = headView.findViewById(R.id.tv2);
        tv22 = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv22);
        iv3 = headView.findViewById(R.id.iv3);
        tv3 = headView.findViewById(R.id.tv3);
        assessmentMsg = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.assessment_msg);
        assessmentLayout = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.assessment_layout);
        assessmentManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the user id, the clicked entry's months and days, and the current query
                // year, all as strings; for example, a days value of 5 becomes "5".
                Intent intent = new Intent(AssessmentManageActivity.this, CollectedRecordActivity.class);
                intent.putExtra("selectuserid", userid);
                intent.putExtra("month", "" + list.get(position).getMonths());
                intent.putExtra("day", "" + list.get(position).getDays());
                intent.putExtra("year", "" + mYear);
                startActivity(intent);
            }
        });

        refreshLayout.setEnableRefresh(true);
        // The request returns the full list at once, so only pull-down refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads with whatever mYear and mMonth hold now, including values chosen in the
                // date picker.
                initData();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        tvTitle.setText("考核管理");
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_date);
        // getIntExtra falls back to 0 for both the year and the month when the caller omitted
        // them.
        userid = getIntent().getStringExtra("userid");
        mYear = getIntent().getIntExtra("mYear", 0);
        mMonth = getIntent().getIntExtra("mMonth", 0);
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void initData() {
        request();
    }

    private void request() {
        // All parameters are sent as strings; for example, an mMonth of 3 becomes "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("month", mMonth + "");
        map.put("year", mYear + "");
        jsonRequest("http://api.example/api/v1_0/propertyincomerule/getlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                AssessmentManageBean assessmentManageBean = App.getInstance().gson.fromJson(response, AssessmentManageBean.class);
                AssessmentManageBean.DataBean dataBean = assessmentManageBean.getData();
                ArrayList<AssessmentManageBean.DataBean.InciteListBean> assessmentManageBeans = new ArrayList<AssessmentManageBean.DataBean.InciteListBean>();
                assessmentManageBeans = (ArrayList<AssessmentManageBean.DataBean.InciteListBean>) dataBean.getInciteList();
                // Without an avatar the default head drawable is loaded explicitly, so an image
                // from an earlier reply does not stay on screen. Disk caching is off in both
                // branches.
                if (dataBean.getAvatar() != null) {
                    GlideApp.with(AssessmentManageActivity.this).load(dataBean.getAvatar().getBigImg()).placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHead);
                } else {
                    GlideApp.with(AssessmentManageActivity.this).
                            load(com.sky.hs.hsb_whale_steward.R.drawable.head_none)
                            .placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(ivHead);
                }
                // Each text field is set only when the reply value is non-empty; otherwise the
                // view keeps whatever it showed before.
                if (!TextUtils.isEmpty(dataBean.getUserName())) {
                    tvName.setText(dataBean.getUserName());
                }
                if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
                    tvCompany.setText(dataBean.getCompanyName());
                    // Both the company view and the duty view show the company name.
                    tvDuty.setText(dataBean.getCompanyName());
                }
                if (!TextUtils.isEmpty(dataBean.getIncome())) {
                    tvPercent.setText("￥" + dataBean.getIncome());
                }
                if (!TextUtils.isEmpty(dataBean.getYsTotalMoney())) {
                    tvTotalMoney.setText(dataBean.getYsTotalMoney());
                }
                if (!TextUtils.isEmpty(dataBean.getYsMoney())) {
                    tvYsMoney.setText(dataBean.getYsMoney());
                }
                if (!TextUtils.isEmpty(dataBean.getWsMoney())) {
                    tvWsMoney.setText(dataBean.getWsMoney());
                }
                // An empty entry list hides the assessment block and shows the server's message
                // text in its place.
                if (dataBean.getInciteList().size() > 0) {
                    assessmentMsg.setVisibility(View.GONE);
                    assessmentLayout.setVisibility(View.VISIBLE);
                } else {
                    assessmentMsg.setVisibility(View.VISIBLE);
                    assessmentMsg.setText(dataBean.getMessageStr());
                    assessmentLayout.setVisibility(View.GONE);
                }
                // Clearing and refilling the same list object keeps the adapter's reference valid
                // before it is notified.
                list.clear();
                list.addAll(assessmentManageBeans);
                assessmentManageAdapter.notifyDataSetChanged();
                // Ends the pull-down indicator; this line is also reached for requests started
                // from the picker.
                refreshLayout.finishRefresh();
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens a year-month picker whose upper year is the current year, read as the first
            // four characters of today's "yyyy-MM-dd" string.
            case R.id.iv_search:
                long now = System.currentTimeMillis();
                String date = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int year = Integer.parseInt(date.substring(0, 4));
                AlertView timerSelector = new AlertView("选择日期", this, 2013, year,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only results tagged "NO_DHM" with a non-empty value change the query.
                        if (tag.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(s)) {
                                // The picked text is parsed to a timestamp using the tag and
                                // reformatted as "yyyy-MM". Characters 0–4 give the year and
                                // everything after the dash gives the month, so a month part of
                                // "07" yields 7.
                                long stimel = DateUtils.convertTimeToLong(tag, s);
                                String datetimel = CalendarMonthView.getTime("yyyy-MM", stimel);
                                mYear = Integer.parseInt(datetimel.substring(0, 4));
                                mMonth = Integer.parseInt(datetimel.substring(5,
                                        datetimel.length()));
                                // Requests directly with the new year and month; no pull-down is
                                // involved.
                                request();
                            }
                        }
                    }
                });
                timerSelector.show();
                // Preselects the current query after show, and only when both the year and the
                // month are non-zero. A screen opened without them keeps the picker's own default.
                if (mYear != 0 && mMonth != 0) {
                    timerSelector.setCurrentYear(mYear);
                    timerSelector.setCurrentMonth(mMonth);
                }
                break;
            default:
                break;
        }
    }
}
