/*
 * Shows a paged, pull-to-refresh list of abnormal-handling applications, filtered by tab (query
 * type), approval status, year and month, and park. Each filter is kept in a field. Every filter
 * change ends in onRefresh, which resets paging, bumps a request sequence number and calls
 * request1. request1 sends all filters to the list endpoint, drops responses from older sequences,
 * fills or extends the list and the summary counts, and lets commonListHandle advance the page.
 * request2 loads the park choices once at start, and child screens opened with request code 100
 * make back() report RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.common.domain.abnormal.AbnormalApplyBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 异常处理
 */
public class AbnormalApplyActivity extends BaseActivity {
    /**
     * One footer instance, inflated in onCreate; showFooter adds or removes this same view, so it
     * must exist before any list response arrives.
     */
    View footerView = null;
    /**
     * Backing list for the adapter. It is cleared when page 1 arrives and appended to on later
     * pages, and item clicks index straight into it.
     */
    private List<AbnormalApplyBean.DataBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<AbnormalApplyBean.DataBean, BaseViewHolder> adapter;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_choose1)    TextView tvChoose1;
    @BindView(R.id.tv_choose2)    TextView tvChoose2;
    @BindView(R.id.tv_choose3)    TextView tvChoose3;
    @BindView(R.id.tv_choose4)    TextView tvChoose4;
    @BindView(R.id.tv_key_count1)    TextView tvKeyCount1;
    @BindView(R.id.tv_key_count2)    TextView tvKeyCount2;
    @BindView(R.id.tv_key_count3)    TextView tvKeyCount3;
    @BindView(R.id.tv_key_count4)    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value1)    TextView tvKeyValue1;
    @BindView(R.id.tv_key_value2)    TextView tvKeyValue2;
    @BindView(R.id.tv_key_value3)    TextView tvKeyValue3;
    @BindView(R.id.tv_key_value4)    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)    TextView tvKeyMore;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back) TextView tvBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21) LinearLayout ll21;


    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit) ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit) TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss) TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar) RelativeLayout titlelbar;

    private LinearLayoutManager manager;
    /**
     * Sent as "approvaltype". showDialog sets it to wheel position + 1 (position 0 gives 1,
     * position 1 gives 2) and opens the wheel at type - 1.
     */
    private int type = 1;//未审核=1 已审核=2
    /**
     * Read from the "querytype" intent extra, defaulting to 1; the selected tab index is querytype
     * - 1.
     */
    private int querytype = 1;//我的申请=1 我的审核=2
    /**
     * Next page to fetch. onRefresh resets it to 1, and commonListHandle advances it only after a
     * response that left rows in the list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total page count from the latest accepted response; commonListHandle compares the advanced
     * pageIndex against it.
     */
    private int pageCount = 1;
    /**
     * Generation counter for list requests. onRefresh increments it and request1 captures it, so a
     * late response is ignored. Example: page 2 is in flight with seq 3 when the tab changes;
     * onRefresh makes it 4, and the page-2 rows are not mixed into the new list.
     */
    private int requestSeq = 0;
    /**
     * 0 means no month picked yet. The zeros are still sent in the request, and the picker is
     * preselected only when both values are non-zero.
     */
    private int mYear = 0;
    private int mMonth = 0;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    /**
     * Empty until a park is chosen; sent unchanged as "parkid".
     */
    private String parkid = "";
    private Unbinder unBinder;
    /**
     * Set when a screen started with request code 100 returns RESULT_OK, so back() passes
     * RESULT_OK on to this screen's caller.
     */
    private boolean needRefresh = false;
    private String titles[] = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout) CommonTabLayout tabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_fee_pay_apply);
        unBinder = ButterKnife.bind(this);
        footerView =getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer,null);
        // Read before initView, because the initial tab selection is derived from it.
        querytype=getIntent().getIntExtra("querytype",1);

        // Order matters: initView creates the adapter and listeners that initData's first request1
        // needs. request2 only fills ParkList and runs independently.
        initTopBar();
        initView();
        request2();
        initData();

    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("异常处理");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AbnormalApplyActivity.this, AbnormalAddActivity.class);
                // Request code 100: on RESULT_OK, onActivityResult sets needRefresh and reloads
                // the list.
                startActivityForResult(intent,100);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    private void initView() {
        tvChoose1.setText("未审核");
        tvChoose2.setText("全部");
        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose3.setText("园区");
        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // The tab is selected before its listener is attached, so this does not trigger onRefresh;
        // initData performs the first load.
        tabLayout.setCurrentTab(querytype-1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 maps to query type 1; any other position maps to 2.
                if (position == 0) {
                    querytype=1;
                }else{
                    querytype=2;
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //列表
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<AbnormalApplyBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_abnormal_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AbnormalApplyBean.DataBean item) {
                // Null fields show as an empty string, and the "申请人:" / "申请时间:" prefixes appear
                // only when a value is present.
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, item.getIPName() != null ? item.getIPName() : "");
                helper.setText(R.id.tv_title, item.getTitle() != null ? item.getTitle() : "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_apply_name, item.getCreateName() != null ? "申请人:" + item.getCreateName() : "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_date, item.getCreateDate() != null ? "申请时间:" + item.getCreateDate() : "");
                // Only statuses 0, 1 and 2 have a label. Any other value, like a null field above,
                // leaves the text blank.
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "");
                if (item.getStatus() >= 0) {
                    if (item.getStatus() == 0) {
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_status,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "未审核");
                    }
                    if (item.getStatus() == 1) {
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_status,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._1dCa6f));
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "已审核");
                    }
                    if (item.getStatus() == 2) {
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_status,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "已驳回");
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into mDatas; the range check
                // skips taps outside it.
                if (position >= 0 && position < mDatas.size()) {
                    String id = mDatas.get(position).getAbnormalId();
                    Intent intent = new Intent(AbnormalApplyActivity.this, AbnormalDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivityForResult(intent,100);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the pull animation after 500 ms whether or not the request has returned;
                // initData then restarts from page 1.
                refreshlayout.finishRefresh(500);
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Fetches pageIndex as already advanced by commonListHandle after the previous
                // page, with the current requestSeq.
                request1();
            }
        });
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // The picker's upper year comes from the first four characters of the current time
                // formatted as yyyy-MM-dd; 2013 is the lower bound.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", AbnormalApplyActivity.this, 2013, year,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The picked value is turned into millis, then reformatted as yyyy-MM.
                        // Characters 0–3 give the year, and the text from index 5 gives the month,
                        // so a month part "07" parses to 7.
                        long ltime = DateUtils.convertTimeToLong(tag, s);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose2.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5));
                        onRefresh();
                    }
                });
                // Reopens the picker on the previously chosen month, if one was chosen.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(AbnormalApplyActivity.this, SelectorGardenActivity.class);
                intent3.putExtra("querytype", "1");
                // Request code 101: onActivityResult passes the returned "id" and "name" to
                // selectedPark.
                startActivityForResult(intent3,101);
            }
        });
    }

    private void initData() {
        onRefresh();
    }

    private void showDialog() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(AbnormalApplyActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion >= 0) {
                    // A negative position is ignored; otherwise the label is taken from the same
                    // list shown in the wheel.
                    type = postion + 1;
                    tvChoose1.setText(list.get(postion));
                    onRefresh();
                }
            }
        }, type - 1);
    }

    private List<TypeBean> ParkList = new ArrayList<>();
    private int statusPosition = 0;

    private void showDialog2() {
        final ArrayList<String> list = new ArrayList<>();
        // The wheel is built from ParkList, which stays empty until request2 succeeds.
        // statusPosition preselects the last choice.
        int size = ParkList.size();
        for (int i = 0; i < size; i++) {
            list.add(ParkList.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(AbnormalApplyActivity.this, "园区", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // The chosen index and park id are stored before selectedPark, which refreshes
                // only if the id is non-empty.
                statusPosition = postion;
                parkid = ParkList.get(postion).getId();
                String name = ParkList.get(postion).getName();
                selectedPark(parkid,name);
            }
        }, statusPosition);
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Every filter is sent as a string. The year and month go out as "0" until chosen, and
        // parkid as empty until chosen.
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", pageSize + "");
        map.put("querytype", querytype + "");
        map.put("approvaltype", type + "");
        map.put("parkid", parkid);
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        // Captured now so the callback can tell whether onRefresh has started a newer request
        // since.
        final int seq = requestSeq;
        jsonRequest("http://pmsapi.example/api/v1_0/abnormal/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Stops the load-more animation before the staleness check, so the spinner ends
                // even when the response is dropped.
                refreshLayout.finishLoadMore();
                if (seq != requestSeq)
                    return;
                AbnormalApplyBean respon = App.getInstance().gson.fromJson(response, AbnormalApplyBean.class);
                if (respon != null) {
                    pageCount = respon.getPageCount();
                    // The first page replaces the rows and updates the three summary counts; later
                    // pages only append.
                    if (pageIndex == 1) {
                        if (respon.getExtend() != null) {
                            tvKeyValue1.setText(respon.getExtend().getCount()+"");
                            tvKeyValue2.setText(respon.getExtend().getYsCount()+"");
                            tvKeyValue3.setText(respon.getExtend().getWsCount()+"");
                        }
                        mDatas.clear();
                    }
                    if (respon.getData() != null)
                        mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(AbnormalApplyActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry,null));
                    // Only a non-empty list advances paging. An empty first page leaves pageIndex
                    // at 1 and shows the empty view set just above.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }

                    // A page shorter than pageSize ends loading. For example, 7 rows with pageSize
                    // 10 disables load-more until the next onRefresh re-enables it.
                    if (respon.getData() == null || respon.getData().size()<pageSize)
                        refreshLayout.setEnableLoadMore(false);

                }
            }
        });
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<String, String>();
        requestGet("http://pmsapi.example/api/v1_0/fee/feelistwhere", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                // A parse failure leaves respon null, so ParkList keeps its previous contents.
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {
                }
                // ParkList is replaced only by a non-empty list; an empty or missing list leaves
                // the old choices.
                if (respon != null && respon.getData() != null &&
                        respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0) {
                    ParkList.clear();
                    ParkList.addAll(respon.getData().getParkList());
                }
            }
        }, false, false);
    }


    /**
     * 重新请求刷新
     */
    private void onRefresh() {
        // Paging is reset and the sequence bumped before request1, so request1 asks for page 1 and
        // carries the new sequence. Load-more is re-enabled because a short page earlier may have
        // disabled it.
        pageIndex = 1;
        requestSeq++;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        request1();
    }


    /**
     * 页尾
     */
    public void showFooter(boolean isShowFooter) {
        // Adds or removes the single shared footerView instance on the adapter.
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * 列表通用 在请求成功后调用该方法
     */
    public void commonListHandle() {
        // Runs after each accepted non-empty response. Example: with pageCount 3, after page 3
        // pageIndex becomes 4, which is greater than 3, so no-more-data is set and the footer
        // shown. If pageCount is 0, page 1 already gives 2 > 0.
        pageIndex++;
        if (pageIndex > pageCount && pageIndex > 1) {
            refreshLayout.setNoMoreData(true);
            showFooter(true);
        } else {
            showFooter(false);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() decides the result and finishes; the key event is still passed on to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled: code 100 reloads the list and marks it for the
        // caller, and code 101 applies the picked park.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                needRefresh = true;
                onRefresh();
            }
            if (requestCode == 101) {
                 String id = data.getStringExtra("id");
                 String name = data.getStringExtra("name");
                 selectedPark(id,name);
            }
        }
    }

    /**
     * The first parameter is the park id. A non-null name always updates the label, but parkid
     * changes and the list reloads only for a non-empty id; an empty id keeps the previous park
     * filter.
     */
    private void selectedPark(String type,String name){
        if(name!=null)
            tvChoose3.setText(name);
        if (!TextUtils.isEmpty(type)) {
             parkid = type;
            tvChoose3.setText(name);
            onRefresh();
        }
    }

    private void back() {
        // RESULT_OK is reported only after a child screen with request code 100 returned OK;
        // otherwise the screen just finishes.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate, after super.onDestroy().
        unBinder.unbind();
    }
}
