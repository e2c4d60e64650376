/*
 * Shows a paged list of tenants' rent bills for one month, filtered by uncollected or collected
 * and by bill approval state, with three totals in a summary bar. onCreate reads the year, month,
 * staff id, user type and a starting filter index from the Intent, builds the views and then
 * applies that filter, which calls initData to load page one. request1 sends the filter and paging
 * fields as query parameters; its callback parses the reply into CustomerCollectBean, replaces the
 * list on page one or appends to it on later pages, and sets the totals. Each row has a call
 * button behind the runtime phone permission, an action button that opens a reminder, edit or
 * bill-generation screen depending on the bill state, and a tap target that opens bill details.
 * Filters, paging counters and the row values picked for the last action all live in shared
 * fields.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.collect_manage.CustomerCollectBean;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillPreviewActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.UnLiquidatedBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.message_mould.SingleSendMessageActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 租客收款
 */
@RuntimePermissions
public class CustomerRentCollectionActivity extends BaseActivity {


    /**
     * Placeholder layout shown instead of the list when the loaded data is empty.
     */
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    /**
     * End-of-list footer, inflated once in onCreate and added or removed by showFooter.
     */
    View footerView = null;

    /**
     * Holds the ButterKnife binding so onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;

    /**
     * Backing list for the adapter: cleared when page one arrives and extended by each later page.
     */
    private List<CustomerCollectBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Options for the first selector; the chosen index becomes type, so 0 means uncollected and 1
     * means collected.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Options for the bill-state selector; the chosen index becomes isApprovalInt and is mapped to
     * isApprovalStr in choosePosition.
     */
    private ArrayList<String> list2 = new ArrayList<>();
    /**
     * Page being requested; request1 captures it, and a reply is used only if it still matches.
     */
    private int page = 1;
    /**
     * Last page whose reply parsed, so load-more asks for loadedPage + 1 and a failed page is
     * asked for again.
     */
    private int loadedPage = 0;
    private int pageSize = 10;
    /**
     * Total page count from the last parsed reply; commonListHandle compares page with it.
     */
    private int pageCount = 1;
    private LinearLayoutManager manager;
    private BaseQuickAdapter<CustomerCollectBean.DatasBean, BaseViewHolder> adapter;
    /**
     * Month being shown, taken from the Intent and later from the date picker; sent as the year
     * and month parameters.
     */
    private int mYear;
    private int mMonth;
    private String selectuserid = "";//管家id
    private String userType = "";//用户类型
    /**
     * Index from the first selector, 0 uncollected or 1 collected; sent as the type parameter and
     * read by convert to show or hide each row's bottom bar.
     */
    private int type = 0;
    //审核状态
    private int isApprovalInt = 0;//审核状态  0:全部   1:未生成账单 2:未审核 3:已审核

    /**
     * Value sent as isApproval: empty for all, otherwise the selector index minus 2.
     */
    private String isApprovalStr = "";

    /**
     * Phone number of the row whose call button was tapped, stored here because callPhone takes no
     * arguments and runs through the permission dispatcher.
     */
    private String cPhone = "";
    private String pccid = "";
    private String billid = "";
    private String clientid = "";
    private int remindtype;
    /**
     * Reused for each edit action: it is cleared and given the one bill id before being passed to
     * the preview screen.
     */
    private ArrayList<String> billIdList = new ArrayList<>();
    private int orderPostion = 0;//初始选中的账单状态位置


    /**
     * Missing Intent extras fall back to 0 for the ints and null for the strings; orderPostion
     * must be 0 to 3, because choosePosition indexes list2 with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_rent_collection);
        unbinder = ButterKnife.bind(this);
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        mYear = getIntent().getIntExtra("mYear", 0);
        mMonth = getIntent().getIntExtra("mMonth", 0);
        selectuserid = getIntent().getStringExtra("selectuserid");
        userType = getIntent().getStringExtra("userType");
        orderPostion = getIntent().getIntExtra("orderPostion", 0);
        // initView must run before choosePosition, since that call reads list2 and, through
        // initData, fills the adapter that initView creates.
        initTopBar();
        initView();
        choosePosition(orderPostion);
    }

    private void initView() {

        list.add("未收");
        list.add("已收");

        tvChoose1.setText(list.get(0));
        // Pads the month to two digits for the label; month 3 gives "-03" and month 11 gives
        // "-11".
        String splide = "-";
        if (mMonth < 10)
            splide = "-0";
        tvChoose2.setText(mYear + splide + mMonth);

        list2.add("全部");
        list2.add("未生成账单");
        list2.add("未审核");
        list2.add("已审核");

        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose3.setText("账单状态");

        tvKeyCount1.setText("租客统计：");
        tvKeyCount2.setText("未收：");
        tvKeyCount3.setText("已收：");

        // A pull-down is allowed only when the content can no longer scroll up, and it reloads
        // from page one through onRefresh.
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

        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        // The adapter renders mDatas directly, so changes to that list show up after replaceData.
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);


        adapter = new BaseQuickAdapter<CustomerCollectBean.DatasBean, BaseViewHolder>(R.layout.item_plant_rent_collect2, mDatas) {

            @Override
            protected void convert(BaseViewHolder viewHolder, final CustomerCollectBean.DatasBean item) {
                // Rows are recycled, so each branch below sets the visibility of the views it
                // uses; only uncollected rows (type 0) show the bottom action bar.
                TextView tv_collect = viewHolder.getView(R.id.tv_collect);
                TextView tv_no_collect = viewHolder.getView(R.id.tv_no_collect);
                if (type == 0) {
                    viewHolder.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.rl_bottom).setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(item.getClientName()))
                    viewHolder.setText(R.id.tv_name, item.getClientName());
                else
                    viewHolder.setText(R.id.tv_name, "");
                if (!TextUtils.isEmpty(item.getProjectNumber()) && !TextUtils.isEmpty(item.getIndustrialParkName()))
                    viewHolder.setText(R.id.tv_num, item.getProjectNumber() + "-" + item.getIndustrialParkName());
                else
                    viewHolder.setText(R.id.tv_num, "");
                // isAddNext "0" hides the extra-month label and any other non-empty value shows
                // it; an empty value leaves it unchanged.
                if (!TextUtils.isEmpty(item.getIsAddNext())) {
                    if (item.getIsAddNext().equals("0")) {
                        viewHolder.getView(R.id.tv_last_month).setVisibility(View.GONE);
                    } else {
                        viewHolder.getView(R.id.tv_last_month).setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(item.getAddNextTitle()))
                    viewHolder.setText(R.id.tv_last_month, "（" + item.getAddNextTitle() + "）");
                else
                    viewHolder.setText(R.id.tv_last_month, "");

                // Rows with a bill are styled by approval state (0 pending, 1 approved, 2
                // rejected); rows without a bill show a red "generate" button and a red
                // not-generated text in both amount fields.
                if (item.isBill()) {
                    switch (item.getIsApproval()) {
                        case 0://待审核
                            viewHolder.getView(R.id.ll_tip).setVisibility(View.GONE);
                            viewHolder.getView(R.id.tv_approval).setVisibility(View.VISIBLE);
                            viewHolder.setText(R.id.tv_approval, "等待审核");
                            if (!TextUtils.isEmpty(item.getYsAmount())) {
                                tv_collect.setText("￥" + item.getYsAmount());
                                tv_collect.setTextColor(getResources().getColor(R.color._3b4664));

                            } else {
                                tv_collect.setText("");
                            }
                            if (!TextUtils.isEmpty(item.getWsAmount())) {
                                tv_no_collect.setText("￥" + item.getWsAmount());
                                tv_no_collect.setTextColor(getResources().getColor(R.color._3b4664));
                            } else {
                                tv_no_collect.setText("");
                            }
                            break;
                        case 1://已通过
                            // An approved bill with isAddNext "1" has no reminder button;
                            // otherwise the button reads "remind" and leads to the message screen.
                            if ("1".equals(item.getIsAddNext())) {
                                viewHolder.getView(R.id.ll_tip).setVisibility(View.GONE);
                                viewHolder.getView(R.id.iv_tip).setVisibility(View.GONE);
                                viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                            } else {
                                viewHolder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                                viewHolder.getView(R.id.iv_tip).setVisibility(View.VISIBLE);
                                viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                                viewHolder.getView(R.id.ll_tip).setBackgroundResource(R.drawable.shape_545dff_3_cor);
                                viewHolder.setText(R.id.tv_tip, "提醒");
                            }

                            if (!TextUtils.isEmpty(item.getYsAmount())) {
                                tv_collect.setText("￥" + item.getYsAmount());
                                tv_collect.setTextColor(getResources().getColor(R.color._3b4664));

                            } else {
                                tv_collect.setText("");
                            }
                            if (!TextUtils.isEmpty(item.getWsAmount())) {
                                tv_no_collect.setText("￥" + item.getWsAmount());
                                tv_no_collect.setTextColor(getResources().getColor(R.color._3b4664));
                            } else {
                                tv_no_collect.setText("");
                            }
                            break;
                        // A rejected bill shows a red "edit" button and puts the rejected text in
                        // red in both amount fields.
                        case 2://已驳回
                            viewHolder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                            viewHolder.getView(R.id.iv_tip).setVisibility(View.GONE);
                            viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                            viewHolder.getView(R.id.ll_tip).setBackgroundResource(R.drawable.shape_ff334e_3_cor);
                            tv_collect.setText("账单已驳回");
                            tv_no_collect.setText("账单已驳回");
                            tv_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                            tv_no_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                            viewHolder.setText(R.id.tv_tip, "去编辑");

                            break;
                    }

                } else {
                    viewHolder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                    viewHolder.getView(R.id.iv_tip).setVisibility(View.GONE);
                    viewHolder.getView(R.id.ll_tip).setBackgroundResource(R.drawable.shape_ff334e_3_cor);
                    viewHolder.setText(R.id.tv_tip, "去生成");
                    tv_collect.setText("未生成账单");
                    tv_no_collect.setText("未生成账单");
                    tv_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                    tv_no_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                }


                // When the bill is overdue, the day count reads as days overdue in red; otherwise
                // it reads as days left in blue.
                if (!TextUtils.isEmpty(item.getPayRentDateStr()))
                    viewHolder.setText(R.id.tv_collect_date, item.getPayRentDateStr());
                else
                    viewHolder.setText(R.id.tv_collect_date, "");
                if (item.isOverdue()) {
                    viewHolder.setText(R.id.tv_left, "逾期");
                    viewHolder.setTextColor(R.id.tv_day, getResources().getColor(R.color._FF334E));
                    viewHolder.setTextColor(com.shock.pms.R.id.tv_unit, getResources().getColor(R.color._FF334E));
                } else {
                    viewHolder.setText(R.id.tv_left, "还剩");
                    viewHolder.setTextColor(R.id.tv_day, getResources().getColor(R.color._545DFF));
                    viewHolder.setTextColor(com.shock.pms.R.id.tv_unit, getResources().getColor(R.color._545DFF));
                }
                viewHolder.setText(R.id.tv_day, item.getOverdueDay() + "");

                // Stores the phone number in cPhone and then goes through the generated
                // dispatcher, which runs callPhone once the CALL_PHONE permission is granted; an
                // empty number does nothing.
                viewHolder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(item.getClientPhone())) {
                            cPhone = item.getClientPhone();
                            CustomerRentCollectionActivityPermissionsDispatcher.callPhoneWithCheck(CustomerRentCollectionActivity.this);
                        }
                    }
                });

                // The action button does different things by state: for an approved bill it opens
                // the message screen with remind type 2 if overdue or 1 if not; for a rejected
                // bill it opens the preview in edit mode; for a row with no bill it opens bill
                // generation with the contract id. Pending bills, and rows missing the needed id,
                // do nothing.
                viewHolder.getView(R.id.ll_tip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isBill()) {//如果生成账单
                            if (!TextUtils.isEmpty(item.getBillID())) {
                                switch (item.getIsApproval()) {
                                    case 1://通过 提醒
                                        if (item.isOverdue()) {//是否逾期
                                            remindtype = 2;
                                        } else {
                                            remindtype = 1;
                                        }
                                        billid = item.getBillID();
                                        clientid = item.getClientID();
                                        Intent intent = new Intent(CustomerRentCollectionActivity.this, SingleSendMessageActivity.class);
                                        intent.putExtra("remindtype", remindtype);
                                        intent.putExtra("billid", billid);
                                        intent.putExtra("clientid", clientid);
                                        startActivity(intent);
                                        break;
                                    case 2://驳回 编辑
                                        // The preview screen takes a list of ids, so the single id
                                        // is wrapped in billIdList, with empty water and meter
                                        // ids.
                                        billIdList.clear();
                                        billIdList.add(item.getBillID());
                                        Intent intent2 = new Intent(CustomerRentCollectionActivity.this, BillPreviewActivity.class);
                                        intent2.putStringArrayListExtra("billIdList", billIdList);
                                        intent2.putExtra("waterid", "");
                                        intent2.putExtra("meteid", "");
                                        intent2.putExtra("isEdit", true);
                                        startActivity(intent2);
                                        break;
                                }

                            }

                        } else {
                            if (!TextUtils.isEmpty(item.getContractID())) {
                                pccid = item.getContractID();
                                Intent intent = new Intent(CustomerRentCollectionActivity.this, UnLiquidatedBillActivity.class);
                                intent.putExtra("pccid", pccid);
                                startActivity(intent);
                            }

                        }


                    }
                });

            }

        };

        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is set from the last page that loaded before the request, so a page that
                // failed is asked for again. commonListHandle compares it with pageCount to decide
                // whether the end footer shows.
                page = loadedPage + 1;
                // request1 reads the current filters and the page just set, so load-more keeps the
                // active filters.
                request1(mYear, mMonth);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds check against mDatas, which is the adapter's data, before reading the
                // tapped row.
                if (position >= 0 && position < mDatas.size()) {
                    CustomerCollectBean.DatasBean bean = mDatas.get(position);
                    // Only rows with a bill open details; others show a toast asking to generate
                    // the bill first.
                    if (bean.isBill()) {
                        String billId = bean.getBillID();
                        Intent intent = new Intent(CustomerRentCollectionActivity.this, BillDetailActivity.class);
                        intent.putExtra("BillId", billId);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(CustomerRentCollectionActivity.this, "暂未生成账单，请先去生成");
                    }
                }
            }
        });
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing from the wheel, which starts at the current type, sets type and reloads
                // from page one; that also changes whether rows show the bottom bar.
                DialogManager.alertBottomWheelOption(CustomerRentCollectionActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        String title = list.get(postion);
                        type = postion;
                        tvChoose1.setText(title);
                        initData();
                    }
                }, type);
            }
        });

        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's upper bound is the current year, taken from the first four
                // characters of today's formatted date.
                long now = System.currentTimeMillis();
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", CustomerRentCollectionActivity.this, 2013, year,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only results tagged "NO_DHM" are used; the text is turned into a
                        // timestamp, then formatted "yyyy-MM" for the label and split there.
                        if (tag.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(s)) {
                                long stimel = DateUtils.convertTimeToLong(tag, s);
                                String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                                tvChoose2.setText(dateStr);
                                mYear = Integer.parseInt(dateStr.substring(0, 4));
                                // substring(5) is the two-digit month after the dash, so "-03"
                                // parses to 3.
                                mMonth = Integer.parseInt(dateStr.substring(5));
                                initData();

                            }
                        }

                    }
                });
                alertView.show();
                // Moves the wheels to the month being shown once the dialog is visible, unless
                // year or month is still 0.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }

            }
        });

        // The wheel opens at the current isApprovalInt, and a choice goes through choosePosition,
        // which reloads.
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.alertBottomWheelOption(CustomerRentCollectionActivity.this, "账单", list2, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        choosePosition(postion);
                    }
                }, isApprovalInt);
            }
        });
    }


    /**
     * 选择账单状态
     *
     * @param postion
     */
    private void choosePosition(int postion) {
        // Maps the bill-state index to the isApproval parameter: 0 gives an empty string, 1 gives
        // "-1", 2 gives "0" and 3 gives "1", then reloads from page one.
        String title = list2.get(postion);
        isApprovalInt = postion;
        if (isApprovalInt == 0) {
            isApprovalStr = "";
        } else if (isApprovalInt == 4) {
            isApprovalStr = "-2";
        } else {
            isApprovalStr = Integer.toString(postion - 2);
        }
        tvChoose3.setText(title);
        initData();
    }

    /**
     * Sets up the title bar: its colour mode, the title text, and a back arrow that finishes the
     * screen.
     */
    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("租客");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Resets both counters so the next reply counts as page one, which clears the list and
     * refreshes the totals.
     */
    private void initData() {
        page = 1;
        loadedPage = 0;
        request1(mYear, mMonth);
    }


    /**
     * 租客未收款列表
     */
    public void request1(int year, int month) {
        // All filters go as strings; the year and month are sent as plain numbers, so month 3 is
        // sent as "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("usertype", userType);
        map.put("selectuserid", selectuserid);
        map.put("year", year + "");
        map.put("month", month + "");
        map.put("type", type + "");
        map.put("isApproval", isApprovalStr);
        map.put("pageindex", page + "");
        map.put("pagesize", pageSize + "");
        // The page number is captured so the callback can tell whether a reload has started since
        // this request.
        final int requestPage = page;
        requestGet("http://api.example/api/v1_0/propertymanage/getuncollectedclientlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A reply to a page that a reload has since replaced is dropped.
                if (requestPage != page) {
                    return;
                }

                CustomerCollectBean respon = null;
                // Any parse failure is swallowed and leaves respon null, so a bad reply changes no
                // list, total or counter and load-more will ask for the same page again.
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerCollectBean.class);

                } catch (Exception e) {

                }

                if (respon != null) {//只有在解析成功时，才开始执行里面的逻辑
                    // The page counts as loaded only once its reply parses.
                    loadedPage = requestPage;

                    pageCount = respon.getPageCount();
                    // The totals are read from the extend block only on page one, so that block
                    // must be present in a page-one reply.
                    if (page == 1) {
                        mDatas.clear();
                        tvKeyValue1.setText(respon.getExtend().getReceivable());
                        tvKeyValue2.setText(respon.getExtend().getUncollected());
                        tvKeyValue3.setText(respon.getExtend().getReceived());
                    }
                    if (respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }

                    // mDatas is passed back as the adapter's own data so the list redraws.
                    adapter.replaceData(mDatas);

                    // When there are rows, commonListHandle decides on the footer and the list
                    // replaces the placeholder; with no rows the placeholder is shown instead.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                        ivDefBg.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {//数据源为空页面无数据
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
    }

    /**
     * Shows or hides the shared footer view at the end of the list.
     */
    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    public void commonListHandle() {

        // The footer shows only when the current page is past the total and is not page one; with
        // pageCount 3, page 4 shows it and pages 1 to 3 do not.
        if (page > pageCount && page > 1) {
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    /**
     * Called by the pull-to-refresh handler; it reloads page one with the current filters.
     */
    public void onRefresh() {
        initData();
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        if (!TextUtils.isEmpty(cPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cPhone));
            // Starts the dialer only if the permission check passes at this point.
            if (ActivityCompat.checkSelfPermission(CustomerRentCollectionActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        } else {
            ToastUtil.show(App.getInstance(), "号码不存在");
        }

    }

    /**
     * Ends the pull-down header's refreshing state; the null check skips this when the layout
     * field is not bound.
     */
    @Override
    public void onErrorBack() {
        if (framelayout != null) {
            framelayout.refreshComplete();

        }
    }

    /**
     * Also ends the header's refreshing state, so it does not keep spinning whichever of the two
     * hooks runs.
     */
    @Override
    public void onCommonBack() {
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    /**
     * Releases the ButterKnife bindings once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
