/*
 * Shows a paged monthly list of fee expenditure records, filtered by year, month and type, and
 * optionally limited to a park id passed in the launching intent. getExtraData seeds the year and
 * month from today's date. initView wires the month picker. initData calls the base-class
 * getRefresh together with request2, which reloads the type choices. getList is the override that
 * fetches a page through request1. request1 fills mDatas, which the adapter renders, and on page 1
 * also sets the count and total labels. Tapping a row opens one of two detail screens, depending
 * on whether a park id was supplied.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.Getfeebyparkid;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FeePayActivity extends BaseListActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    /**
     * Month as 1 to 12 (Calendar.MONTH plus one), sent as the month request parameter. It is also
     * parsed back out of the picker's yyyy-MM result.
     */
    private int mMonth;
    private int mYear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    View footerView = null;
    /**
     * Backing list shared with the adapter. request1 clears it on page 1 and appends later pages,
     * and onRvItemClick indexes into it by row position.
     */
    private List<Getfeebyparkid.DataBean> mDatas = new ArrayList<>();
    /**
     * Type options loaded by request2 and shown by name in the bottom wheel. The wheel index
     * typePosition selects the id that is copied into type.
     */
    private List<TypeBean> Type = new ArrayList<>();
    private int typePosition = 0;
    /**
     * Type id sent with every list request. It stays "0" until the user picks an option in
     * showDialog.
     */
    private String type = "0";

    @Override
    protected void getExtraData() {
        super.getExtraData();
        // The footer is inflated once here so that showFooter adds and removes the same instance.
        footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January becomes 1.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        // getStringExtra gives null when the extra is absent. The title, the parkid parameter and
        // row clicks all branch on whether this value is empty.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected String getPageTitle() {
        // A non-empty park id selects the first title; a null or empty id selects the second.
        return !TextUtils.isEmpty(id) ? "园区支出" : "费用支出";

    }

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_fee_pay;
    }

    @Override
    protected void initView() {
        // Zero-pads single-digit months: month 3 is shown after "/03", while month 11 is shown
        // after "/11".
        String splide = "/";
        if (mMonth < 10) {
            splide = "/0";
        }
        tvChoose1.setText(mYear + splide + mMonth);
        tvChoose1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                long now = System.currentTimeMillis();
                // The current year comes from the first four characters of a yyyy-MM-dd string.
                // The picker then spans from 2013 up to ten years past the current year.
                int endYear = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                endYear = endYear + 10;

                AlertView alterView = new AlertView("选择日期", FeePayActivity.this, 2013, endYear, "NO_DHM",
                        new OnConfirmeListener() {

                            @Override
                            public void result(String data, String startData) {
                                // DateUtils turns the picker's two strings into milliseconds,
                                // which are reformatted as yyyy-MM. Characters 0 to 3 are
                                // therefore the year, and 5 to 6 the month.
                                long distance = DateUtils.convertTimeToLong(startData, data);
                                String time = CalendarMonthView.getTime("yyyy-MM", distance);
                                tvChoose1.setText(time);
                                mYear = Integer.parseInt(time.substring(0, 4));
                                mMonth = Integer.parseInt(time.substring(5, 7));

                                // Reloads the list and type options for the newly chosen month.
                                initData();
                            }
                        });
                // Opens the picker on the month currently selected rather than on the picker's own
                // default.
                if (mYear != 0 && mMonth != 0) {
                    alterView.setCurrentYear(mYear);
                    alterView.setCurrentMonth(mMonth);
                }
                alterView.show();
            }
        });
        // Only the month chooser stays visible. The type chooser is hidden here, although its
        // click listener is still set below.
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvChoose2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showDialog();


            }
        });

        // Labels for the two summary values that request1 fills on page 1.
        tvKeyCount1.setText("数量统计: ");

        tvKeyCount2.setText("支出统计: ");
    }

    /**
     * Builds the name list in the same order as Type, so the wheel position maps straight back to
     * an index in Type. The chosen id goes into type, the label shows the chosen name, and the
     * list reloads. The previous typePosition is passed in as the initial wheel selection.
     */
    private void showDialog() {

        ArrayList<String> ports = new ArrayList<String>();
        int mSize = Type.size();
        for (int i = 0; i < mSize; i++) {
            ports.add(Type.get(i).getName());
        }

        DialogManager.alertBottomWheelOption(this, "类型", ports, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                typePosition = postion;
                type = Type.get(typePosition).getId();
                String name = Type.get(typePosition).getName();
                tvChoose2.setText(name);
                initData();
            }
        }, typePosition);
    }

    @Override
    protected void initData() {
        // getRefresh comes from the base class. request2 refreshes the type options at the same
        // time.
        getRefresh();
        request2();
    }


    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds one row per DataBean using item_list_cost_apply. Each field is written only when
        // it is non-null, so a null value leaves whatever the view already held.
        return new BaseQuickAdapter<Getfeebyparkid.DataBean, BaseViewHolder>(
                com.sky.hs.hsb_whale_steward.R.layout.item_list_cost_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getfeebyparkid.DataBean item) {
                if (item.getCreateName() != null) {
                    helper.setText(R.id.tv1, item.getCreateName());
                }
                if (item.getStatusName() != null) {
                    helper.setText(R.id.tv2, item.getStatusName());
                }
                // Status is trimmed and compared case-insensitively. Codes 1 and 3 share one text
                // colour and 2 uses another; any other code leaves the colour unchanged.
                if (item.getStatus() != null) {
                    if (item.getStatus().trim().equalsIgnoreCase("1")) {
                        helper.setTextColor(R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    } else if (item.getStatus().trim().equalsIgnoreCase("2")) {
                        helper.setTextColor(R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._1dCa6f));
                    } else if (item.getStatus().trim().equalsIgnoreCase("3")) {
                        helper.setTextColor(R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    }
                }
                if (item.getParkName() != null) {
                    helper.setText(R.id.tv3, item.getParkName());
                }
                if (item.getMoney() != null) {
                    helper.setText(R.id.tv4, item.getMoney());
                }
                if (item.getTypeName() != null) {
                    helper.setText(R.id.tv5, item.getTypeName());
                }
                // Type codes 1, 2 and 3 each pick their own rounded background for the type label.
                // Other codes leave the background as is.
                if (item.getType() != null) {
                    if (item.getType().equalsIgnoreCase("1")) {
                        helper.setBackgroundRes(R.id.tv5, com.sky.hs.hsb_whale_steward.R.drawable.shape_b1b5ff_10_cor);
                    } else if (item.getType().equalsIgnoreCase("2")) {
                        helper.setBackgroundRes(R.id.tv5, com.sky.hs.hsb_whale_steward.R.drawable.shape_ffb2b2_10_cor);
                    } else if (item.getType().equalsIgnoreCase("3")) {
                        helper.setBackgroundRes(R.id.tv5, com.sky.hs.hsb_whale_steward.R.drawable.shape_80d7f1_10_cor);
                    }
                }
                if (item.getCreateDate() != null) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv6, "申请时间: " + item.getCreateDate());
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
        // Ignores positions outside mDatas, so no index lookup is made for a row that is no longer
        // in the list.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        // With a park id, a row opens ParkOutcomeDetailActivity keyed by its journal id. Otherwise
        // it opens CostApplyDetailActivity keyed by its fee id. Both screens receive querytype
        // "1".
        if (!TextUtils.isEmpty(id)) {

            String tid = mDatas.get(position).getJournalId();
            Intent intent = new Intent(FeePayActivity.this, ParkOutcomeDetailActivity.class);
            intent.putExtra("ID", tid);
            intent.putExtra("querytype", "1");
            startActivity(intent);

        } else {
            String tid = mDatas.get(position).getFeeId();
            Intent intent = new Intent(FeePayActivity.this, CostApplyDetailActivity.class);
            intent.putExtra("ID", tid);
            intent.putExtra("querytype", "1");
            startActivity(intent);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        request1();
    }

    private String id = "";

    /**
     * Posts one page request using the base-class pageindex and pageSize, plus park id, type, year
     * and month. pageCount from the reply is stored for the base class's paging.
     */
    private void request1() {

        HashMap<String, String> parames = new HashMap<>();
        parames.put("pageindex", "" + pageindex);
        parames.put("pagesize", "" + pageSize);
        parames.put("parkid", id);
        parames.put("type", type);
        parames.put("year", "" + mYear);
        parames.put("month", "" + mMonth);


        jsonRequest("http://api.example/api/v1_0/fee/getfeebyparkid", parames, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String result) {
                //数据请求完成后进行的view 操作
                Getfeebyparkid respon = App.getInstance().gson.fromJson(result, Getfeebyparkid.class);
                if (respon != null) {
                    pageCount = respon.getPageCount();
                    // Page 1 replaces everything: the summary labels are refreshed and mDatas is
                    // cleared before the new rows are added. Later pages only append.
                    if (pageindex == 1) {
                        if (respon.getExtend() != null) {
                            tvKeyValue1.setText("" + respon.getExtend().getCount());
                            tvKeyValue2.setText("￥" + respon.getExtend().getFeeTotal());
                        }

                        mDatas.clear();
                    }
                    if (respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }
                    // Hands the whole accumulated list back to the adapter and attaches the
                    // empty-data layout to show when there are no rows.
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(FeePayActivity.this)
                            .inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));

                    // The base-class commonListHandle runs only when at least one row is present.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        });


    }

    /**
     * Fetches the filter options with an empty parameter map. A parse exception is swallowed,
     * leaving respon null and the current options untouched.
     */
    private void request2() {


        HashMap<String, String> parames = new HashMap<>();


        requestGet("http://api.example/api/v1_0/fee/feelistwhere", parames, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String result) {
                //数据请求完成后进行的view 操作
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(result, Feelistwhere.class);
                } catch (Exception e) {

                }
                if (respon != null) {


                    // Type is replaced only when the reply carries a non-empty list, so an empty
                    // or partial reply keeps the previous choices.
                    if (respon.getData()!=null&&respon.getData().getType()!=null&&respon.getData().getType().size() > 0) {
                        Type.clear();
                        Type.addAll(respon.getData().getType());

                    }
                }
            }
        }, false, false);


    }


    @Override
    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }

    }
}
