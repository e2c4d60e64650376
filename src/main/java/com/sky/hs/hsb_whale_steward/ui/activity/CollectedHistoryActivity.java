/*
 * Shows a paged list of received payments in one of two modes, picked by whether an "ID" extra
 * (industrialparkid) was passed. With no ID it lists collected client bills filtered by a date
 * range, an organisation-structure selection and a search keyword, all fed into request1. With an
 * ID it lists one park's income for a single year and month through request2. Every filter change
 * stores its value in a field and then calls initData, which refreshes the list; getList then
 * dispatches to the request for the current mode. Each response's first page also fills the count
 * and amount summary views.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Gethomeuncollectedclientlist;
import com.sky.hs.hsb_whale_steward.common.domain.Getsylist;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 已收金额statistics
 */
public class CollectedHistoryActivity extends BaseListActivity {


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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    /**
     * Range bounds as "year/month/day" strings built in initView or typed in the range dialog;
     * both empty means no range is sent.
     */
    private String begindate = "";
    private String enddate = "";

    /**
     * The first range built in initView, which the range dialog's first button puts back into its
     * fields.
     */
    private String oldBegindate = "";
    private String oldEnddate = "";

    /**
     * Taken from the "ID" extra; empty or null selects the collected-client mode, and any other
     * value selects the park income mode.
     */
    private String industrialparkid = "";

    private String keywords = "";

    /**
     * Year and month are set from the current date and later from the month picker; request2 sends
     * them as is, with the month counted from 1.
     */
    private int mYear = 0;//年
    private int mMonth = 0;//月
    private int mDay = 0;//日


    /**
     * Condition-screen selections handed to ConditionSelectActivity in toSort so it can show the
     * current choice; the structure lists are replaced from its result.
     */
    private List<Integer> districtCodeList = new ArrayList<>();
    private List<String> districtList = new ArrayList<>();
    private List<String> structureCodeList = new ArrayList<>();
    private List<String> structureUserTypeList = new ArrayList<>();
    private List<String> structureList = new ArrayList<>();
    /**
     * Radio choice that makes the round trip to the condition screen and back.
     */
    private int selectRadio = 0;



    /**
     * Range dialog, created once on first use in showDialog and then reused, so its fields keep
     * their text between openings.
     */
    private AlertDialog dialog = null;
    /**
     * Backing lists for the two adapters: mDatas for the client mode, mDatas2 for the park mode;
     * the requests append pages to them.
     */
    private ArrayList<Gethomeuncollectedclientlist.DataBean> mDatas = new ArrayList<>();
    private ArrayList<Getsylist.DataBean> mDatas2 = new ArrayList<>();

    /**
     * Comma-joined structure codes and a one-character user type, set by setSortSearch and sent by
     * request1.
     */
    private String userids = "";
    private String usertype = "";

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_un_collected;
    }

    @Override
    protected String getPageTitle() {
        // Depends on industrialparkid, so it only gives the park title once getExtraData has
        // stored the extra.
        return !TextUtils.isEmpty(industrialparkid) ? "园区收入" : "收款记录";
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        // Calendar.MONTH counts from 0, hence the +1; mDay is whatever AlertView.getDayNum returns
        // for that year and month, and initView uses it as the end date's day.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = AlertView.getDayNum(mYear, mMonth);

        industrialparkid = getIntent().getStringExtra("ID");
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();

        titlelbar.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);

        // The search bar is only offered in client mode, because request2 sends no keyword and a
        // search would have no effect there.
        if (TextUtils.isEmpty(industrialparkid)) {
            ivSearch.setVisibility(View.VISIBLE);
        } else {
            ivSearch.setVisibility(View.GONE);
        }
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search swaps the title bar for the search bar; the close button swaps
                // them back and hides the keyboard, but keeps the keywords already applied.
                titlelbar.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });
        tvSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlelbar.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                KeyBoardUtil.hideKeyBoard(CollectedHistoryActivity.this, etSearch);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so the editor still handles other
                // actions itself; a search trims the text, stores it as keywords and reloads from
                // page one.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(CollectedHistoryActivity.this, etSearch);
                    keywords = etSearch.getText().toString().trim();
                    getRefresh();
                    flag = true;
                }
                return flag;
            }
        });

        //客户端查看统计信息
        tvKeyMore.setVisibility(View.VISIBLE);
        // Opens the statistics screen with no extras, so it does not receive the current filters.
        tvKeyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectedHistoryActivity.this, CollectedHistoryStatisticActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        // Pads a single-digit month, so month 3 gives the prefix year + "/03" and month 11 gives
        // year + "/11"; the start day is always 01 and the end day is mDay. This relies on
        // getExtraData having set mYear, mMonth and mDay.
        String splide = "/";
        if (mMonth < 10) splide += "0";
        begindate = mYear + splide + mMonth + "/01";
        enddate = mYear + splide + mMonth + "/" + mDay;
        // Keeps the initial range so the dialog's restore button can go back to it after the user
        // edits the fields.
        oldBegindate = begindate;
        oldEnddate = enddate;

        if (TextUtils.isEmpty(industrialparkid)) {
            tvChoose1.setText(begindate + "-" + enddate);
        } else {
            // The park mode shows only year and month, matching the month granularity of request2.
            tvChoose1.setText(mYear + splide + mMonth);
        }


        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Client mode edits a start/end range; park mode picks a single month.
                if (TextUtils.isEmpty(industrialparkid)) {
                    showDialog();
                } else {
                    showDialog2();
                }
            }
        });


        // The structure filter only exists in client mode; in park mode the second summary label
        // reads income instead of collections.
        if (TextUtils.isEmpty(industrialparkid)) {
            tvChoose2.setText("架构");
            tvChoose2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSort();
                }
            });
            tvKeyCount1.setText("数量统计: ");
            tvKeyCount2.setText("收款统计: ");
        } else {
            tvChoose2.setVisibility(View.GONE);
            tvKeyCount1.setText("数量统计: ");
            tvKeyCount2.setText("收入统计: ");
        }

        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);

    }

    /**
     * Sends the current selections to the condition screen; the result returns to onActivityResult
     * under request code 1001, which must match the code used here.
     */
    private void toSort() {
        Intent intent = new Intent(CollectedHistoryActivity.this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", (Serializable) districtCodeList);
        intent.putExtra("district", (Serializable) districtList);
        intent.putExtra("structureCode", (Serializable) structureCodeList);
        intent.putExtra("structure", (Serializable) structureList);
        intent.putExtra("structureUserTypeList", (Serializable) structureUserTypeList);
        intent.putExtra("selectRadio", selectRadio);
        startActivityForResult(intent, 1001);
    }


    private void showDialog2() {
        long now = System.currentTimeMillis();
        // The current year is read from the first four characters of the formatted date and passed
        // to AlertView along with 2013.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

        AlertView alertView = new AlertView("选择日期", CollectedHistoryActivity.this, 2013, year, "NO_DHM", new
                OnConfirmeListener() {
                    @Override
                    public void result(String result, String key) {
                        // The picked value is formatted as "yyyy-MM", so characters 0-4 are the
                        // year and 5-7 the month; for example "07" parses to 7, then initData
                        // reloads request2 with the new month.
                        long ltime = DateUtils.convertTimeToLong(key, result);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose1.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5, 7));
                        initData();
                    }
                });
        // Opens the picker on the month already chosen; both values are nonzero after
        // getExtraData.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();
    }


    private void showDialog() {
        // Built only once; the first listener refills the fields with the initial range (or clears
        // them if it is missing), and the second listener validates the fields and applies them.
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogTimeStartEnd(this, "选择日期", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView et1 = dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.et1);
                    TextView et2 = dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.et2);
                    if (TextUtils.isEmpty(oldBegindate) || TextUtils.isEmpty(oldEnddate)) {
                        et1.setText("");
                        et2.setText("");
                    } else {
                        et1.setText(oldBegindate);
                        et2.setText(oldEnddate);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView et1 = dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.et1);
                    TextView et2 = dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.et2);
                    begindate = et1.getText().toString().trim();
                    enddate = et2.getText().toString().trim();

                    // Both fields empty clears the range: the label shows the placeholder and
                    // request1 is sent with empty begindate and enddate.
                    if (TextUtils.isEmpty(begindate) && TextUtils.isEmpty(enddate)) {
                        //显示所有的信息
                        tvChoose1.setText("选择时间");
                        dialog.dismiss();
                        initData();
                    } else {
                        if (TextUtils.isEmpty(begindate)) {
                            ToastUtil.show("请选择开始时间");
                        } else if (TextUtils.isEmpty(enddate)) {
                            ToastUtil.show("请选择结束时间");
                        } else {
                            // A DateUtils.timeCompare result of 1 or less is rejected with the
                            // start-after-end message; only a larger result updates the label,
                            // closes the dialog and reloads.
                            if (DateUtils.timeCompare(begindate, enddate) <= 1) {
                                ToastUtil.show("开始时间不能大于结束时间");
                            } else {
                                tvChoose1.setText(begindate + "-" + enddate);
                                dialog.dismiss();
                                initData();
                            }
                        }
                    }

                }
            });
        }
        // Refills the reused dialog with the current range; after a clear-all both fields are
        // empty, so the fields keep whatever they showed last.
        if (!TextUtils.isEmpty(begindate) && !TextUtils.isEmpty(enddate)) {
            TextView et1 = dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.et1);
            TextView et2 = dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.et2);
            et1.setText(begindate);
            et2.setText(enddate);
        }
        dialog.show();
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Both modes use the same row layout, but each adapter binds its own bean type and its own
        // backing list, so getList and onRvItemClick must use the list that matches the mode.
        return TextUtils.isEmpty(industrialparkid) ? new BaseQuickAdapter<Gethomeuncollectedclientlist.DataBean,
                BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_collected_history, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Gethomeuncollectedclientlist.DataBean item) {
                // Rows are recycled, so text views filled only when a value is non-null are
                // blanked first; otherwise a null field would show the previous row's value.
                helper.setText(R.id.tv1, "").setText(R.id.tv5, "").setText(R.id.tv2, "").setText(com.sky.hs.hsb_whale_steward.R.id.tv6, "").setText(R.id.tv4, "");
                if (item.getClientName() != null) {
                    helper.setText(R.id.tv1, item.getClientName());
                }

                // Builds "number-park"; with a null park name the result ends in a dash, and with
                // a null number only the park name shows.
                StringBuilder sb = new StringBuilder();
                if (item.getProjectNumber() != null) {
                    sb.append(item.getProjectNumber());
                    sb.append("-");
                }
                if (item.getIndustrialParkName() != null) {
                    sb.append(item.getIndustrialParkName());
                }
                helper.setText(R.id.tv3, sb.toString());
                if (item.getPayDate() != null) {
                    helper.setText(R.id.tv5, "收款时间：" + item.getPayDate());
                }

                if (item.getYsAmount() != null) {
                    helper.setText(R.id.tv2, item.getYsAmount());
                }
                if (item.getWsAmount() != null) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv6, "未收: " + item.getWsAmount());

                    // A missing or unparseable unpaid amount stays 0; for example "12.5" gets the
                    // _ff3f2e colour, while "0" or "abc" gets _3b4664.
                    double amount = 0;
                    try {
                        amount = Double.parseDouble(item.getWsAmount());
                    } catch (Exception e) {

                    }

                    if (amount > 0) {
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv6,
                                getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    } else {
                        helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv6,
                                getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
                    }
                }

                if (item.getSzAmount() != null) {
                    helper.setText(R.id.tv4, "应收: " + item.getSzAmount());
                }

            }
        } : new BaseQuickAdapter<Getsylist.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_collected_history, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, Getsylist.DataBean item) {
                // tv3 and tv6 are not blanked here, but both are always set further down, so no
                // stale text remains.
                helper.setText(R.id.tv1, "").setText(R.id.tv5, "").setText(R.id.tv2, "").setText(R.id.tv4, "");
                if (item.getClientName() != null) {
                    helper.setText(R.id.tv1, item.getClientName());
                }

                StringBuilder sb = new StringBuilder();
                if (item.getParkCode() != null) {
                    sb.append(item.getParkCode());
                    sb.append("-");
                }
                if (item.getParkName() != null) {
                    sb.append(item.getParkName());
                }
                helper.setText(R.id.tv3, sb.toString());
                if (item.getPayDate() != null) {
                    helper.setText(R.id.tv5, "收款时间：" + item.getPayDate());
                }

                if (item.getAmount() != null) {
                    helper.setText(R.id.tv2, item.getAmount());
                }


                // Park-income rows have no unpaid figure, so the view is emptied on every bind.
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv6, "");


                if (item.getTypeName() != null) {
                    helper.setText(R.id.tv4, item.getTypeName());
                }

            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Checks the position against the mode's backing list before reading it, so a stale or
        // out-of-range position does nothing.
        if (position >= 0) {
            if (TextUtils.isEmpty(industrialparkid)) {
                if (position < mDatas.size()) {
                    if (mDatas.get(position) != null && !TextUtils.isEmpty(mDatas.get(position).getBillID())) {
                        Intent intent = new Intent(CollectedHistoryActivity.this, BillDetailActivity.class);
                        intent.putExtra("BillId", mDatas.get(position).getBillID());
                        startActivity(intent);
                    }
                }
            } else {
                if (position < mDatas2.size()) {
                    if (mDatas2.get(position) != null && !TextUtils.isEmpty(mDatas2.get(position).getObjectId())) {

                        // The target screen depends on the record type: 4 opens the bill detail
                        // with "BillId"; 3 and 15 open the termination detail; 5 and 0 open the
                        // two income-approval details with "ID". Any other type is ignored.
                        if (mDatas2.get(position).getType() == 4) {
                            Intent intent = new Intent(CollectedHistoryActivity.this, BillDetailActivity.class);
                            intent.putExtra("BillId", mDatas2.get(position).getObjectId());
                            startActivity(intent);
                        } else if (mDatas2.get(position).getType() == 3 || mDatas2.get(position).getType() == 15) {
                            Intent intent = new Intent(CollectedHistoryActivity.this, TerminateRentDetailActivity.class);
                            intent.putExtra("ID", mDatas2.get(position).getObjectId());
                            startActivity(intent);
                        } else if (mDatas2.get(position).getType() == 5) {
                            Intent intent = new Intent(CollectedHistoryActivity.this, IncomeApprovalDetailActivity.class);
                            intent.putExtra("ID", mDatas2.get(position).getObjectId());
                            startActivity(intent);
                        } else if (mDatas2.get(position).getType() == 0) {
                            Intent intent = new Intent(CollectedHistoryActivity.this, IncomeApprovalDetailActivity2.class);
                            intent.putExtra("ID", mDatas2.get(position).getObjectId());
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        // Checks the mode each time the base list asks for a page, so refresh and load-more both
        // go to the right endpoint.
        if (!TextUtils.isEmpty(industrialparkid)) {
            request2();
        } else {
            request1();
        }
    }


    protected void request1() {
        // pageindex and pageSize come from the base list class; the dates, structure selection and
        // keyword are all sent as strings, empty when unset.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);

        String url = "http://pmsapi.example/api/v1_0/propertymanage/getcollectedclientlist";

        map.put("begindate", "" + begindate);
        map.put("enddate", "" + enddate);
        map.put("selectuserid", userids);
        map.put("usertype", usertype);
        map.put("keyword", keywords);

        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A parse failure leaves respon null, and nothing is updated, including the list,
                // the totals and the paging state.
                Gethomeuncollectedclientlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Gethomeuncollectedclientlist.class);
                } catch (Exception e) {
                    //解析异常
                }
                if (respon != null && respon.getData() != null) {
                    // Page one means a refresh, so the totals are rewritten and old rows are
                    // dropped before the new page is appended; later pages only append.
                    if (pageindex == 1) {
                        setNum(respon);
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(CollectedHistoryActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout
                            .layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }

                    // A page with fewer than 10 rows, for example 7, is taken as the last page and
                    // turns off load-more.
                    if (respon.getData().size() < 10) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        }, true, true);
    }

    protected void request2() {
        // Sends no paging parameters, only park, year and month, so every call gets the same
        // result set for that month.
        HashMap<String, String> map = new HashMap<>();
        map.put("parkid", "" + industrialparkid);
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);

        jsonRequest("http://pmsapi.example/api/v1_0/journalaccount/getsylist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getsylist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getsylist.class);
                } catch (Exception e) {
                    //解析异常
                }
                if (respon != null && respon.getData() != null) {
                    // Uses the same page-one reset as request1, but never turns off load-more.
                    if (pageindex == 1) {
                        setNum(respon);
                        mDatas2.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas2.addAll(respon.getData());
                    adapter.replaceData(mDatas2);
                    adapter.setEmptyView(LayoutInflater.from(CollectedHistoryActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout
                            .layout_data_emtry, null));
                    if (mDatas2.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        }, false, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the condition screen's OK result is handled; a result without "structureCode"
        // leaves the previous selection and the list unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            selectRadio = data.getIntExtra("selectRadio", 0);
            if (data.getStringArrayListExtra("structureCode") != null) {
                structureCodeList.clear();
                structureList.clear();
                structureUserTypeList.clear();
                structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                structureList.addAll(data.getStringArrayListExtra("structure"));
                structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));

                // Joins each list with a trailing comma; for example codes a and b give "a,b,",
                // and types "2" and "1" give "2,1,", which setSortSearch cuts to "2".
                StringBuilder sb2 = new StringBuilder();
                for (String s : structureCodeList) {
                    sb2.append(s);
                    sb2.append(",");
                }
                StringBuilder sb3 = new StringBuilder();
                for (String s : structureUserTypeList) {
                    sb3.append(s);
                    sb3.append(",");
                }

                setSortSearch(sb2.toString(), sb3.toString());
            }
        }
    }


    public void setNum(Gethomeuncollectedclientlist respon) {
        // When the response has no received figure, the first branch shows "0" and the second
        // leaves the previous text.
        if (TextUtils.isEmpty(industrialparkid)) {
            tvKeyValue1.setText(respon.getCount() + "");
            if (respon.getExtend() != null && respon.getExtend().getReceived() != null) {
                tvKeyValue2.setText("￥" + respon.getExtend().getReceived());
            } else {
                tvKeyValue2.setText("0");
            }
        } else {
            tvKeyValue1.setText(respon.getCount() + "");
            if (respon.getExtend() != null && respon.getExtend().getReceived() != null) {
                tvKeyValue2.setText("￥" + respon.getExtend().getReceived());
            }
        }
    }

    public void setNum(Getsylist respon) {
        // The count is written twice, and the displayed value is extend's count because it is
        // written second; the fee total gets a ￥ prefix.
        if (respon != null && respon.getExtend() != null) {
            tvKeyValue1.setText(respon.getCount() + "");
            if (respon.getExtend() != null) {
                tvKeyValue1.setText(respon.getExtend().getCount() + "");
                tvKeyValue2.setText("￥" + respon.getExtend().getFeeTotal());
            }
        }
    }

    public void setSortSearch(String userids, String usertype) {
        this.userids = userids;
        // Only the first character of the joined type string is kept, so "1," becomes "1"; an
        // empty selection gives "".
        if (usertype.length() > 1) {
            this.usertype = usertype.substring(0, 1);
        } else {
            this.usertype = usertype;
        }
        // Applying a structure selection reloads from page one through initData.
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the reused dialog keeps it from staying attached to a window whose activity
        // has been destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; those fields are null until this
        // call returns.
        ButterKnife.bind(this);
    }
}
