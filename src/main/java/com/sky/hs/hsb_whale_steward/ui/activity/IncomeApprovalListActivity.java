/*
 * Shows a paged list of income records in two tabs, "my applications" (querytype 1) and "my
 * approvals" (querytype 2), filtered by approval status, month and park, and opens the add and
 * detail screens. Each tab or filter change stores its value in a field and calls onRefresh, which
 * resets paging and calls request1. request1 posts every current filter and uses requestSeq to
 * ignore responses that a newer request has overtaken. It replaces the list on the first page and
 * appends after that, and commonListHandle then advances pageIndex and toggles the no-more footer.
 * request2 separately loads the park list into ParkList, and needRefresh lets back() report
 * RESULT_OK to the caller after a child screen returned OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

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
import com.sky.hs.hsb_whale_steward.common.domain.IncomeFindlist;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncomeApprovalListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    private Unbinder unBinder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Inflated once in onCreate; showFooter adds or removes this same instance to mark the end of
     * the list.
     */
    View footerView = null;
    private BaseQuickAdapter<IncomeFindlist.DataBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter; request1 clears it for page 1 and appends to it for
     * later pages.
     */
    private List<IncomeFindlist.DataBean> mDatas = new ArrayList<>();
    private LinearLayoutManager manager;

    /**
     * Approval-status filter sent as "approvaltype"; showDialog sets it to the wheel index plus
     * one, so 1 matches the initial "未审核" label and 2 means "已审核".
     */
    private int type = 1;
    /**
     * Selects the tab (1 for the first tab, 2 for the second); read from the launching intent and
     * rewritten by the tab listener.
     */
    private int querytype = 1;
    /**
     * Page number of the next request; onRefresh sets it to 1, and commonListHandle increments it
     * after each non-empty response.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int pageCount = 1;
    /**
     * Incremented by every request1 call; each callback compares its captured value, so only the
     * most recent request's response is applied.
     */
    private int requestSeq = 0;
    /**
     * Both stay 0 until a month is picked; they are then sent as "0", and the picker skips
     * preselecting a month.
     */
    private int mYear = 0, mMonth = 0;
    private String parkid = "";
    /**
     * Set when a child screen returns RESULT_OK, so back() passes that result on to whoever opened
     * this screen.
     */
    private boolean needRefresh = false;

    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Last index picked in the park wheel, used as that wheel's initial selection.
     */
    private int statusPosition = 0;
    /**
     * Park options filled by request2.
     */
    private List<TypeBean> ParkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_fee_pay_apply);
        // Views must be bound before initTopBar and initView touch them.
        unBinder = ButterKnife.bind(this);
        // The footer must exist before the first response reaches commonListHandle and showFooter.
        footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        // Read before initView, which selects the tab from this value.
        querytype = getIntent().getIntExtra("querytype", 1);
        initTopBar();

        initView();
        // Runs alongside the first list request; the park list is not needed to load page 1.
        request2();//所在园区

        initData();

    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("添加收入");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IncomeApprovalListActivity.this, IncomeApprovaAddActivity.class);
                // Request code 100 is shared with the detail screen; an OK result from either one
                // sets needRefresh and reloads the list.
                startActivityForResult(intent, 100);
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

        tvKeyCount1.setText("申请统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");
        // One tab per title; the selected and unselected icons are the same drawable.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }

        tabLayout.setTabData(mTabEntities);
        // Maps querytype 1 to tab 0 and 2 to tab 1, so the extra is expected to be 1 or 2.
        tabLayout.setCurrentTab(querytype-1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 selects querytype 2.
                if (position == 0) {
                    querytype = 1;
                } else {
                    querytype = 2;
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<IncomeFindlist.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_income_approval, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, IncomeFindlist.DataBean item) {
                // Row fields are set only when the title is non-null, and each other field only
                // when its own value is non-null.
                if (item.getTitle() != null) {

                    helper.setText(R.id.tv_title, item.getTitle());
                    if (item.getParkName() != null) {
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, item.getParkName());
                    }
                    if (item.getIncomeDate() != null) {
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_date, "收款时间:" + item.getIncomeDate());
                    }

                    if (item.getMoney() != null) {
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_money,"￥"+ item.getMoney());
                    }
                    // Status "0" shows unreviewed in red, "1" reviewed in green and "2" rejected
                    // in red; any other code leaves the status view as it was.
                    if (item.getStatus() != null) {
                        if (item.getStatus().equalsIgnoreCase("0")) {
                            helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                            helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "未审核");
                        } else if (item.getStatus().equalsIgnoreCase("1")) {
                            helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._1dCa6f));
                            helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "已审核");
                        }
                        else if (item.getStatus().equalsIgnoreCase("2")) {
                            helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_status, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                            helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_status, "已驳回");
                        }
                    }


                }
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against positions outside mDatas before reading the record id.
                if (position >= 0 && position < mDatas.size()) {
                    String id = mDatas.get(position).getIncomeId();
                    Intent intent = new Intent(IncomeApprovalListActivity.this, IncomeApprovalDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivityForResult(intent, 100);

                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull animation after 500 ms whether or not the request has finished,
                // and re-enables load-more, which request1 may have turned off.
                refreshlayout.finishRefresh(500);
                refreshlayout.setEnableLoadMore(true);
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(500);
                // Does not reset pageIndex, so it fetches the page that commonListHandle advanced
                // to after the previous response.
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
                // The current year, from the first four characters of the formatted date, is the
                // upper bound of the picker; 2013 is the lower bound.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", IncomeApprovalListActivity.this,
                        2013, year,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The picked value becomes milliseconds and is reformatted as "yyyy-MM";
                        // characters 0–3 give the year, and the text from index 5 gives the month,
                        // so "07" parses to 7.
                        long ltime = DateUtils.convertTimeToLong(tag, s);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose2.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5));
                        onRefresh();
                    }
                });
                // Preselects the previous choice only after both year and month have been set.
                if (mYear == 0 || mMonth == 0) {

                } else {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3=new Intent(IncomeApprovalListActivity.this,SelectorGardenActivity.class);
                // Request code 101; onActivityResult reads the "id" and "name" extras returned by
                // the garden selector.
                intent3.putExtra("querytype","1");
                startActivityForResult(intent3,101);


            }
        });

    }

    private void initData() {
        onRefresh();
    }




    /**
     * Wheel index 0 or 1 becomes type 1 or 2, and the wheel opens on type - 1 so the current
     * status is preselected.
     */
    private void showDialog() {
        ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");

        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position leaves the filter and the list unchanged.
                if (postion >= 0) {
                    type = postion + 1;
                    tvChoose1.setText(list.get(postion));
                    onRefresh();
                }
            }
        }, type - 1);
    }

    /**
     * Builds the wheel from ParkList names in order, so a wheel index maps directly back into
     * ParkList.
     */
    private void showDialog2() {
        ArrayList<String> list = new ArrayList<>();
        int size = ParkList.size();
        for (int i = 0; i < size; i++) {
            list.add(ParkList.get(i).getName());
        }

        DialogManager.alertBottomWheelOption(this, "园区", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Stores the index so the wheel reopens on the same park.
                statusPosition = postion;
                parkid = ParkList.get(postion).getId();
                String name = ParkList.get(postion).getName();
                selectedPark(parkid, name);
            }
        }, statusPosition);
    }

    /**
     * Sends the current page and every filter field, so a call made mid-change uses whatever
     * values the fields hold at that moment.
     */
    private void request1() {
        final int seq = ++requestSeq;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageIndex);
        map.put("pagesize", "" + pageSize);
        map.put("querytype", "" + querytype);
        map.put("approvaltype", "" + type);
        map.put("parkid", parkid);
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);

        jsonRequest("http://pmsapi.example/api/v1_0/income/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Drops a response whose request was followed by another one; for example,
                // switching tabs while page 1 loads makes the first callback's seq 1 differ from
                // requestSeq 2.
                if (seq != requestSeq) {
                    return;
                }
                // A null parse result skips all list and counter updates.
                IncomeFindlist respon =GsonUtil.GsonToBean(response, IncomeFindlist.class);
                if (respon != null) {
                    pageCount = respon.getPageCount();
                    // Only page 1 refreshes the summary counters and clears the list, so a refresh
                    // replaces the rows instead of appending.
                    if (pageIndex==1) {
                        if(respon.getExtend()!=null)
                        {
                            tvKeyValue1.setText(""+respon.getExtend().getCount());
                            tvKeyValue2.setText(""+respon.getExtend().getYsCount());
                            tvKeyValue3.setText(""+respon.getExtend().getWsCount());
                        }


                        mDatas.clear();
                    }
                    if (respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }
                    // mDatas is the adapter's own data list, passed again here so the adapter
                    // redraws.
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(IncomeApprovalListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    // pageIndex advances only when rows exist, so an empty first result stays on
                    // page 1.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // A null page or one with fewer than 10 rows counts as the last page; the
                    // threshold is the literal 10 rather than pageSize, and the two currently
                    // match.
                    if (respon.getData() == null || respon.getData().size() < 10) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                }
            }
        });
    }
    /**
     * Fetches the filter options with a GET; the two trailing false flags are BaseActivity call
     * options.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://pmsapi.example/api/v1_0/fee/feelistwhere", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                Feelistwhere respon=null;
                // A parse exception is swallowed and leaves respon null, which skips the update
                // below.
                try {
                     respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                }catch (Exception e){

                }

                // ParkList is replaced only by a non-empty list, so an empty or failed response
                // keeps the previous parks.
                if (respon != null&&respon.getData()!=null&&respon.getData().getParkList()!=null&&respon.getData().getParkList().size()>0) {
                    ParkList.clear();
                    ParkList.addAll(respon.getData().getParkList());
                }


            }
        },false,false);
    }
    /**
     * Re-enables load-more and clears the no-more state before fetching page 1, undoing what the
     * previous last page set.
     */
    private void onRefresh() {
        pageIndex = 1;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        request1();
    }

    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }

    }

    /**
     * Called after each non-empty page; for example, with pageCount 2, page 1 moves pageIndex to 2
     * (2 > 2 is false, so the footer stays hidden), and page 2 moves it to 3, which marks no more
     * data and shows the footer.
     */
    public void commonListHandle() {
        pageIndex++;
        if (pageIndex > pageCount && pageIndex > 1) {
            /*没有更多*/
            refreshLayout.setNoMoreData(true);
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    /**
     * The back key runs back() first so the result is set before the key reaches the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only RESULT_OK results are handled: code 100 marks the list dirty and reloads page 1, and
     * code 101 applies the chosen park.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                needRefresh = true;
                onRefresh();
            }

            if (requestCode == 101) {
                String id=data.getStringExtra("id");
                String name=data.getStringExtra("name");
                selectedPark(id, name);
            }
        }
    }

    /**
     * A non-null name updates the park label, but the filter changes and the list reloads only
     * when the id is non-empty; otherwise parkid keeps its previous value.
     */
    private void selectedPark(String id, String name) {
        if (name != null) {
            tvChoose3.setText(name);
        }
        if (!TextUtils.isEmpty(id)) {
            parkid = id;
            tvChoose3.setText(name);
            onRefresh();
        }
    }

    /**
     * Finishes in both cases, adding RESULT_OK only if a child screen reported a change during
     * this session.
     */
    private void back() {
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
        // Releases the ButterKnife bindings created in onCreate.
        unBinder.unbind();

    }
}
