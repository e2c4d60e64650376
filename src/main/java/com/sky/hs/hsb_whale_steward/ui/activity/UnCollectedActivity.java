/*
 * Shows one page after another of clients whose rent for a chosen month is still unpaid (type 0)
 * or already paid (type 1), with totals above the list. The type comes from the "TYPE" extra.
 * getList sends the month, the type, the keyword and the structure or user filter to the server
 * and fills mDatas. The first page also refreshes the totals. Each row's button either opens bill
 * generation or sends a reminder, and tapping a row opens the bill detail. The month picker,
 * search box, condition screen and statistic screen all change the shared filter fields and then
 * call getRefresh.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.sky.hs.hsb_whale_steward.common.domain.Getbillstat;
import com.sky.hs.hsb_whale_steward.common.domain.Gethomeuncollectedclientlist;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.UnLiquidatedBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.message_mould.SingleSendMessageActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class UnCollectedActivity extends BaseListActivity {
    /**
     * Read from the "TYPE" intent extra and used only to choose type.
     */
    BaseEnum.ApprovalType approvalType;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.et_search)
    EditText etSearch;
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
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;

    /**
     * Ten dp converted to pixels once in getExtraData, then used as the left padding of the remind
     * button.
     */
    private int dp10;
    /**
     * The adapter's phone icon saves the number here so PcallPhone can build the dial intent after
     * the permission step.
     */
    private String phone = "";
    private String billid = "";
    private String clientid = "";
    /**
     * Set to the adapter position of the row whose action button was tapped.
     */
    private int clickPosition = -1;
    private String keywords = "";
    /**
     * True when the "more" link should just close this screen instead of opening
     * UnCollectStatisticActivity.
     */
    private boolean isSatistic = false;
    private ArrayList<Gethomeuncollectedclientlist.DataBean> mDatas = new ArrayList<>();
    /**
     * Sent as the "type" query value; it also picks the page title, the total labels and whether
     * each row's ll_item_ws block shows.
     */
    private int type = 0;//0=月未收，1=月已收
    /**
     * Taken from the intent (0 when absent) and sent unchanged with every list request.
     */
    public int isoverdueRentDay = 0;

    /**
     * The selected month, 1-based, initialised to today's month and changed by the month picker.
     */
    private int mYear = 0;
    private int mMonth = 0;

    /**
     * These lists are passed to ConditionSelectActivity as they are; only the structure lists are
     * refilled from its result.
     */
    private ArrayList<Integer> districtCodeList = new ArrayList<>();//园区code
    private ArrayList<String> districtList = new ArrayList<>();//园区value
    private ArrayList<String> structureCodeList = new ArrayList<>();//架构code
    private ArrayList<String> structureList = new ArrayList<>();//架构value
    private ArrayList<String> structureUserTypeList = new ArrayList<>();//架构usertype
    /**
     * The condition screen's radio choice, sent to it and read back so the screen reopens with the
     * same choice.
     */
    private int selectRadio = 0;
    /**
     * User-id and user-type filters; getList sends each one only when it is non-empty.
     */
    private String userids = "";
    private String usertype = "";

    @Override
    protected void getExtraData() {
        super.getExtraData();
        approvalType = (BaseEnum.ApprovalType) getIntent().getSerializableExtra("TYPE");
        isoverdueRentDay = getIntent().getIntExtra("isoverdueRentDay", 0);
        if (approvalType == BaseEnum.ApprovalType.UnApproval) {
            type = 0;
        } else {
            type = 1;
        }
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March (2) becomes 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        dp10 = DensityUtils.dp2px(this, 10.0F);
        // These are null when the extras are absent; getList's TextUtils.isEmpty checks skip null
        // the same way as an empty string.
        userids = getIntent().getStringExtra("UserId");
        usertype = getIntent().getStringExtra("UserType");
        isSatistic = getIntent().getBooleanExtra("isSatistic", false);
    }

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_un_collected;
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // The title bar and the search bar take turns: the search icon hides the title and shows
        // the search bar, and the close button does the reverse.
        titlelbar.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlelbar.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });

        tvSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlelbar.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);

                // Closing the search bar does not clear keywords, so the last search still filters
                // later refreshes.
                KeyBoardUtil.hideKeyBoard(UnCollectedActivity.this, etSearch);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled. It saves the trimmed text as
                // keywords and reloads the list; other actions return false so the default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(UnCollectedActivity.this, etSearch);
                    keywords = etSearch.getText().toString().trim();
                    getRefresh();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // The adapter is built on mDatas itself, so getList changes that list and then calls
        // replaceData.
        return new BaseQuickAdapter<Gethomeuncollectedclientlist.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_un_collected, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, Gethomeuncollectedclientlist.DataBean item) {
                if (item.getClientName() != null) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_name, item.getClientName());
                }
                // Project number "A12" and park "North" give "A12-North". When the project number
                // is null the dash is left out as well.
                StringBuilder sb = new StringBuilder();
                if (item.getProjectNumber() != null) {
                    sb.append(item.getProjectNumber());
                    sb.append("-");
                }
                if (item.getIndustrialParkName() != null) {
                    sb.append(item.getIndustrialParkName());
                }

                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_content, sb.toString());

                // The tapped row's number is kept in the phone field because PcallPhone takes no
                // arguments; a null number does nothing.
                helper.getView(com.sky.hs.hsb_whale_steward.R.id.iv_layout_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getClientPhone() != null) {
                            phone = item.getClientPhone();
                            PermissionUtil.callPhoneWithCheck(UnCollectedActivity.this);
                        }
                    }
                });
                // With a bill, both cells show the amounts in dark text. Without one, both cells
                // show the not-generated text in red.
                if (item.isIsBill()) {//是否已生成账单
                    if (item.getYsAmount() != null) {
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_1, "￥" + item.getYsAmount());
                    }
                    if (item.getWsAmount() != null) {
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_2, "￥" + item.getWsAmount());
                    }
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_1, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_1, "未生成账单");
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_1, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_2, "未生成账单");
                }
                if (item.getPayRentDateStr() != null) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_3, item.getPayRentDateStr());
                }
               // BaseViewHolder.setGone takes a visible flag, so false hides tv_layout_value_22
               // when getIsAddNext is 0.
               if (item.getIsAddNext() == 0) {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_22, false);
                } else {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_22, true);
                   if (item.getAddNextTitle() != null) {
                       helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_22, item.getAddNextTitle());
                   }
                }
                // Overdue rows label the day count "逾期" in red; others label it "还剩" in blue. The
                // same getOverdueDay number is shown either way.
                if (item.isIsOverdue()) {
                    helper.setText(R.id.tv31, "逾期");
                    helper.setTextColor(R.id.tv32, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv33, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                } else {
                    helper.setText(R.id.tv31, "还剩");
                    helper.setTextColor(R.id.tv32, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv33, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                }

                helper.setText(R.id.tv32, item.getOverdueDay() + "");
                // The visibility is reset on every bind because recycled rows may still be GONE
                // from the last branch below.
                TextView tvText = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv34);
                tvText.setVisibility(View.VISIBLE);
                // With no bill, opens UnLiquidatedBillActivity with the contract id under request
                // code 1002. With an approved bill (isApproval 1), opens
                // SingleSendMessageActivity. Other approval states do nothing on tap.
                tvText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickPosition = helper.getAdapterPosition();
                        if (!item.isIsBill()) {//去生成
                            Intent intent = new Intent(UnCollectedActivity.this, UnLiquidatedBillActivity.class);
                            intent.putExtra("pccid", item.getContractID());
                            startActivityForResult(intent, 1002);
                        } else {//(1=提醒 2=催缴)
                            if (item.getIsApproval() == 1) {
                                billid = item.getBillID();
                                clientid = item.getClientID();
                                int remindtype = 1;
                                // remindtype is 1 for a reminder and 2 for a collection notice,
                                // following the comment above; overdue rows get 2.
                                if (item.isIsOverdue()) {//是否逾期
                                    remindtype = 2;
                                }
                                Intent intent = new Intent(UnCollectedActivity.this, SingleSendMessageActivity.class);
                                intent.putExtra("remindtype", remindtype);
                                intent.putExtra("billid", billid);
                                intent.putExtra("clientid", clientid);
                                startActivity(intent);
                            }
                        }

                    }
                });
                // Button by state: no bill shows "去生成"; isApproval 0 shows pending; 1 with
                // getIsAddNext 0 shows the remind button with an icon; 2 shows rejected. Any other
                // case, such as approval 1 with getIsAddNext 1, hides the button.
                if (!item.isIsBill()) {
                    tvText.setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.shape_button_ff334e_corner3);
                    tvText.setText("去生成");
                    tvText.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
                    tvText.setCompoundDrawables(null, null, null, null);
                    tvText.setPadding(0, 0, 0, 0);
                } else {
                    int isApproval = item.getIsApproval();
                    if (isApproval == 0) {//待审核
                        tvText.setBackground(null);
                        tvText.setText("等待审核");
                        tvText.setCompoundDrawables(null, null, null, null);
                        tvText.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    } else if (isApproval == 1 && item.getIsAddNext() == 0) {//审核通过
                        tvText.setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.shape_button_545dff_corner3);
                        tvText.setText("提醒");
                        Drawable drawable = getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.btn_icon_remind);
                        // The bounds must be set explicitly because setCompoundDrawables, unlike
                        // the intrinsic-bounds variant, draws nothing without them.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvText.setCompoundDrawables(drawable, null, null, null);
                        tvText.setPadding(dp10, 0, 0, 0);
                        tvText.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
                    } else if (isApproval == 2) {//已驳回
                        tvText.setBackground(null);
                        tvText.setText("已驳回");
                        tvText.setCompoundDrawables(null, null, null, null);
                        tvText.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    } else {
                        tvText.setVisibility(View.GONE);
                    }

                }
                // ll_item_ws is shown only for the unpaid list, since setGone's second argument
                // means visible.
                if (type == 0) {//未收
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.ll_item_ws, true);
                } else {
                    //已收
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.ll_item_ws, false);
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
        // Opens BillDetailActivity only when the row has a bill with a non-empty id; otherwise a
        // toast asks the user to generate the bill first.
        if (position >= 0 && mDatas.get(position) != null) {
            if (mDatas.get(position).isIsBill() && !TextUtils.isEmpty(mDatas.get(position).getBillID())) {
                Intent intent = new Intent(this, BillDetailActivity.class);
                intent.putExtra("BillId", mDatas.get(position).getBillID());
                startActivity(intent);
            } else {
                ToastUtil.show(App.getInstance(), "暂未生成账单，请先去生成");
            }
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void initData() {
        // The first load uses the same getRefresh path as search and filter changes.
        getRefresh();
    }

    @Override
    protected void getList() {
        // pageindex and pageSize come from the base list class. keyword is always sent, even when
        // empty, while the user filters are sent only when set.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("type", type + "");
        if (!TextUtils.isEmpty(userids)) {
            map.put("selectuserid", userids);
        }
        if (!TextUtils.isEmpty(usertype)) {
            map.put("usertype", usertype);
        }
        map.put("keyword", keywords);
        map.put("isoverdueRentDay", isoverdueRentDay + "");

        requestGet("https://api.property-service.example/api/v1_0/propertymanage/gethomeuncollectedclientlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If the JSON fails to parse, respon stays null and the callback leaves the list
                // and totals untouched.
                Gethomeuncollectedclientlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Gethomeuncollectedclientlist.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 replaces the totals and clears the rows; later pages are appended to
                    // what is already in mDatas.
                    if (pageindex == 1) {
                        setNum(respon.getExtend());
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(UnCollectedActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    // commonListHandle runs only when at least one row exists.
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

    @Override
    protected String getPageTitle() {
        return type == 0 ? "本月未收" : "本月已收";
    }

    @Override
    protected void initView() {
        String splide = "-";
        // The month is padded to two digits, so month 3 shows as mYear-03 and month 11 as
        // mYear-11.
        if (mMonth < 10) {
            splide = "-0";
        }
        tvChoose1.setText(mYear + splide + mMonth);
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // The current year is the first four characters of today formatted as yyyy-MM-dd.
                // It is passed with 2013 to AlertView as the year range.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", UnCollectedActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The picked value is turned into a timestamp and then formatted as
                        // yyyy-MM. The year is read from characters 0–4 and the month from 5–7, so
                        // "…-07" gives 7.
                        long ltime = DateUtils.convertTimeToLong(tag, s);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose1.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5, 7));
                        getRefresh();
                    }
                });
                // Opens the picker on the month already selected.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

        tvChoose2.setText("架构");
        tvChoose2.setVisibility(View.VISIBLE);
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSort();
            }
        });
        tvChoose3.setVisibility(View.GONE);

        // Only the second label changes with type; it matches the unpaid or paid total filled in
        // by setNum.
        if (type == 0) {
            tvKeyCount1.setText("应收：");
            tvKeyCount2.setText("未收: ");
        } else {
            tvKeyCount1.setText("应收：");
            tvKeyCount2.setText("已收: ");
        }
        tvKeyMore.setVisibility(View.VISIBLE);
        tvKeyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen was opened from the statistic page, finish returns there
                // instead of stacking another copy of it.
                if (isSatistic) {
                    finish();
                } else {
                    // Request code 10 returns UserId and UserType, which onActivityResult passes
                    // to setSortSearch.
                    Intent intent = new Intent(UnCollectedActivity.this, UnCollectStatisticActivity.class);
                    intent.putExtra("year", mYear);
                    intent.putExtra("month", mMonth);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 10);
                }
            }
        });
    }

    /**
     * Opens the condition screen with selectType 2 and the current selections, and waits for
     * request code 1001.
     */
    private void toSort() {
        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("structureUserTypeList", structureUserTypeList);
        intent.putExtra("selectRadio", selectRadio);
        startActivityForResult(intent, 1001);
    }

    protected void request2() {
        HashMap<String, String> map = new HashMap<>();
        // Asks the bill-stat endpoint for the selected month. The callback parses the reply but
        // changes no state.
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        requestGet("https://api.property-service.example/api/v1_0/propertymanage/getbillstat", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getbillstat respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getbillstat.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() == null) {
                }
            }
        }, false, false);
    }

    /**
     * Called only for page 1. A null bean keeps the previous figures, and an empty or null amount
     * shows as "￥0". The second value is the unpaid total for type 0 and the paid total otherwise.
     */
    public void setNum(Gethomeuncollectedclientlist.ExtendBean bean) {
        if (bean != null) {
            if (type == 0) {
                if (!TextUtils.isEmpty(bean.getReceivable())) {
                    tvKeyValue1.setText("￥" + bean.getReceivable());
                } else {
                    tvKeyValue1.setText("￥" + 0);
                }
                if (!TextUtils.isEmpty(bean.getUncollected())) {
                    tvKeyValue2.setText("￥" + bean.getUncollected());
                } else {
                    tvKeyValue2.setText("￥" + 0);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getReceivable())) {
                    tvKeyValue1.setText("￥" + bean.getReceivable());
                } else {
                    tvKeyValue1.setText("￥" + 0);
                }
                if (!TextUtils.isEmpty(bean.getReceived())) {
                    tvKeyValue2.setText("￥" + bean.getReceived());
                } else {
                    tvKeyValue2.setText("￥" + 0);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void PcallPhone() {
        super.PcallPhone();
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled screen, change no filters.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {//架构选择回传
                selectRadio = data.getIntExtra("selectRadio", 0);
                // The structure lists are replaced only when codes come back. Codes ["a","b"]
                // become "a,b," and user types ["1","2"] become "1,2,", each with a trailing
                // comma.
                if (data.getStringArrayListExtra("structureCode") != null) {
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();
                    structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                    structureList.addAll(data.getStringArrayListExtra("structure"));
                    structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));
                    StringBuilder sb2 = new StringBuilder();
                    for (String code : structureCodeList) {
                        sb2.append(code.toString());
                        sb2.append(",");
                    }
                    StringBuilder sb3 = new StringBuilder();
                    for (String code : structureUserTypeList) {
                        sb3.append(code.toString());
                        sb3.append(",");
                    }
                    setSortSearch(sb2.toString(), sb3.toString());
                }
            } else if (requestCode == 10) {//统计页回传
                // The statistic screen's user id and type are used as they are, with no joining.
                String UserId = data.getStringExtra("UserId");
                String UserType = data.getStringExtra("UserType");
                setSortSearch(UserId, UserType);
            }
        }
    }

    public void setSortSearch(String userids, String usertype) {
        this.userids = userids;
        // Only the first character of a longer usertype is kept, so "1,2," becomes "1". An empty
        // or one-character value is kept whole, and the list then reloads.
        if (usertype.length() > 1) {
            this.usertype = usertype.substring(0, 1);
        } else {
            this.usertype = usertype;
        }
        getRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }
}
