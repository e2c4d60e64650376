/*
 * Shows the collection details of one bill and lets the user record a payment, attach voucher
 * images, delete records and open a pay link. onResume calls request1, which fetches the bill's
 * collection data and refills the labels, the payment-type lists and the two lists the adapters
 * display. Each successful write calls request1 again so the screen matches the server: request2
 * posts a payment, request3 uploads voucher images and request4 deletes a record. The form's
 * choices (paytype, num_of_paytype, transactiondate, mYear/mMonth/mDay) live in fields that the
 * click handlers write and request2 reads. A voucher upload runs from the row button through the
 * permission check, the picture selector, onActivityResult and imageSelect to request3, and
 * sourceid is stored before the chain starts.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hs.time_library.OnConfirmeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.bill.CollectMoney;
import com.sky.hs.hsb_whale_steward.common.domain.bill.CollectResult;
import com.sky.hs.hsb_whale_steward.ui.activity.WebViewEmptyActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;

/**
 * 账单收款
 */
public class CollectMoneyActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields, including those declared further down,
     * only after setContentView; they stay null before that and are unbound in onDestroy.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.total_cost)
    TextView totalCost;
    @BindView(R.id.total_cost_name)
    TextView totalCostName;
    @BindView(R.id.tv_status_name1)
    TextView tvStatusName1;
    @BindView(R.id.tv_status_name2)
    TextView tvStatusName2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_qcollect)
    TextView tvQcollect;
    @BindView(R.id.ll_qcollect)
    LinearLayout ll_qcollect;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.rl_style)
    RelativeLayout rl_style;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    /**
     * Wheel labels, rebuilt by request1 in the same order as types, so one wheel position indexes
     * both lists.
     */
    private ArrayList<String> payStyles = new ArrayList<>();

    private LinearLayoutManager manager;
    private LinearLayoutManager manager2;
    private CommonAdapter<CollectMoney.DatasBean.RecordBean> adapter;
    private CommonAdapter<CollectMoney.DatasBean.HistoryListBean> adapter2;
    /**
     * The adapters are built over these same list objects, so request1 clears and refills them in
     * place and then notifies rather than assigning new lists.
     */
    private List<CollectMoney.DatasBean.RecordBean> mDatas = new ArrayList<>();
    private List<CollectMoney.DatasBean.HistoryListBean> mDatas2 = new ArrayList<>();
    /**
     * Replaced in initView by the "billId" extra; request1, request2, request5 and the
     * collection-link screen all send it.
     */
    private String billId = "";
    /**
     * Payment types from the server; the key of the chosen entry becomes paytype, the value of
     * each entry becomes its wheel label.
     */
    private List<CollectMoney.DatasBean.TypeBean> types = new ArrayList<>();

    @OnClick({R.id.rl_time, R.id.rl_style,R.id.tv_ok,R.id.tv_reset,R.id.collection_link_btn,R.id.ll_qcollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collection_link_btn:
                // The unpaid amount is passed as the displayed text, so it carries the "￥" prefix
                // that request1 adds. onActivityResult acts only on the picture request code, so
                // result code 101 falls to its default branch.
                Intent intent = new Intent(this,SelectorCollectLinkActivity.class);
                intent.putExtra("billid",billId);
                intent.putExtra("unmoney",tv_no_collect.getText().toString());
                startActivityForResult(intent,101);
                break;
            case R.id.ll_qcollect:
                request5();
                break;
            // Clears the form to the same state request2 leaves after a successful post:
            // num_of_paytype 1 reopens the wheel at index 0, and the empty paytype makes request2
            // refuse until a type is chosen again.
            case R.id.tv_reset:
                et_money.setText("");
                tv_time.setText("");
                tv_style.setText("");
                num_of_paytype = 1;
                paytype = "";
                break;
            case R.id.tv_ok:
                request2();
                break;
            case R.id.rl_time:
                long now = System.currentTimeMillis();
                // The first four characters of the "yyyy-MM-dd" string are the year, which is
                // passed to AlertView together with the fixed 2013.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

                AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String datetime, String fromType) {
                        {
                            // Only a non-empty "NO_HM" result is taken. It is reformatted as
                            // "yyyy/MM/dd", and that string is both the shown text and what
                            // request2 reads back from tv_time. Fixed offsets then split it:
                            // characters 0–4 are the year, 5–7 the month, 8 onward the day.
                            if (fromType.equals("NO_HM") && !TextUtils.isEmpty(datetime)) {
                                long stimel = DateUtils.convertTimeToLong(fromType, datetime);
                                transactiondate = CalendarMonthView.getTime("yyyy/MM/dd", stimel);

                                mYear = Integer.parseInt(transactiondate.substring(0, 4));
                                mMonth = Integer.parseInt(transactiondate.substring(5, 7));
                                mDay = Integer.parseInt(transactiondate.substring(8));

                                tv_time.setText(transactiondate);

                            }
                        }
                    }
                });
                alertView.show();
                // The picker is moved after show() to the remembered day. The fields start as
                // today in onCreate and are replaced by every pick, so reopening lands on the last
                // choice.
                if (mYear != 0 && mMonth != 0 && mDay != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                    alertView.setCurrentDay(mYear, mMonth, mDay);
                }

                break;
            case R.id.rl_style:
                int index = 0;
                try {
                    // num_of_paytype is 1-based and the wheel is 0-based, so the stored value 1
                    // opens the wheel at its first entry.
                    index = num_of_paytype - 1;
                } catch (Exception e) {

                }
                DialogManager.alertBottomWheelOption(this, "收款方式", payStyles, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // Stores the 1-based position, the server key at that position and the
                        // label; this relies on request1 filling types and payStyles in the same
                        // order.
                        num_of_paytype = postion + 1;
                        paytype = types.get(postion).getKey();
                        tv_style.setText(payStyles.get(postion));
                    }
                }, index);
                break;
        }
    }

    @BindView(R.id.payment_method1)
    TextView paymentMethod1;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_real_collect)
    TextView tv_real_collect;
    @BindView(R.id.tv_no_collect)
    TextView tv_no_collect;



    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    /**
     * Last picked or initial date; the month is 1-based, as set in onCreate and parsed from the
     * picker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Delete-confirmation dialog, kept in a field so its own button handlers and onDestroy can
     * dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Loads the bill's collection data. If parsing throws, respon stays null and the screen keeps
     * whatever it showed before.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("billid", billId);
        requestGet("http://api.example/api/v2_0/propertyclientbill/getcollection", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CollectMoney respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CollectMoney.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {
                    // Codes 1, 2 and 3 each show or hide one payment block. Blocks 2 and 3 are
                    // numbered by their index in the list: for a list of 2 then 3, block 2 is
                    // labelled the first method and block 3 the second. An index the switch does
                    // not cover leaves the earlier label in place.
                    List<Integer> list = respon.getData().getBillCollectionTypes();
                    if (list.contains(1)) {
                        paymentMethod1.setVisibility(View.VISIBLE);
                        paymentMethodPrompt.setVisibility(View.VISIBLE);
                        ll_qcollect.setVisibility(View.VISIBLE);
                    } else {
                        ll_qcollect.setVisibility(View.GONE);
                        paymentMethod1.setVisibility(View.GONE);
                        paymentMethodPrompt.setVisibility(View.GONE);
                    }

                    if (list.contains(2)) {
                        collectionLinkBtn.setVisibility(View.VISIBLE);
                        paymentMethod2.setVisibility(View.VISIBLE);

                        switch (list.indexOf(2)) {
                            case 0:
                                paymentMethod2.setText("收款方式一");
                                break;
                            case 1:
                                paymentMethod2.setText("收款方式二");
                                break;

                        }
                    } else {
                        collectionLinkBtn.setVisibility(View.GONE);
                        paymentMethod2.setVisibility(View.GONE);
                    }

                    if (list.contains(3)) {
                        paymentMethod3.setVisibility(View.VISIBLE);
                        layoutMoney3.setVisibility(View.VISIBLE);

                        switch (list.indexOf(3)) {
                            case 0:
                                paymentMethod3.setText("收款方式一");
                                break;
                            case 1:
                                paymentMethod3.setText("收款方式二");
                                break;
                            case 2:
                                paymentMethod3.setText("收款方式三");
                                break;
                        }
                    } else {
                        paymentMethod3.setVisibility(View.GONE);
                        layoutMoney3.setVisibility(View.GONE);
                    }

                    // Each field is overwritten only when the server value is non-empty, so an
                    // empty value keeps the layout default or the previous load's text.
                    if (!TextUtils.isEmpty(respon.getData().getCName())) {
                        tv_company.setText(respon.getData().getCName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCPhone())) {
                        tv_phone.setText(respon.getData().getCPhone());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getReceivable())) {
                        tv_collect.setText("￥" + respon.getData().getReceivable());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getReceived())) {
                        tv_real_collect.setText("￥" + respon.getData().getReceived());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getUncollected())) {
                        tv_no_collect.setText("￥" + respon.getData().getUncollected());
                    }

                    // Cleared and rebuilt together so positions stay aligned. A paytype chosen
                    // before the reload keeps its old key until the user picks again.
                    types.clear();
                    payStyles.clear();
                    if (respon.getData().getTypes() != null && respon.getData().getTypes().size() > 0) {
                        types.addAll(respon.getData().getTypes());
                        for (int i = 0; i < types.size(); i++) {
                            payStyles.add(types.get(i).getValue());
                        }
                    }


                    // amount keeps the total without the "￥" prefix because request5 sends it as
                    // Amount. Before a successful load it is still the empty string.
                    if (!TextUtils.isEmpty(respon.getData().getHistoryAndNewTotal())) {
                        amount = respon.getData().getHistoryAndNewTotal();
                        totalCost.setText("￥" + respon.getData().getHistoryAndNewTotal());
                    }

                    mDatas.clear();
                    if (respon.getData().getRecord() != null && respon.getData().getRecord().size() > 0) {

                        mDatas.addAll(respon.getData().getRecord());
                    }

                    // The history block is hidden when the list is null or empty, and adapter2 is
                    // notified only when there are rows to show.
                    mDatas2.clear();
                    if (respon.getData().getHistoryList() != null) {

                        mDatas2.addAll(respon.getData().getHistoryList());

                        if (mDatas2.size() == 0) {
                            layoutHistory.setVisibility(View.GONE);
                        } else {
                            layoutHistory.setVisibility(View.VISIBLE);

                            if (respon.getData().getHistoryTotal() != null) {
                                tvStatusName2.setText("￥" + respon.getData().getHistoryTotal());
                            }

                            adapter2.notifyDataSetChanged();
                        }
                    } else {
                        layoutHistory.setVisibility(View.GONE);
                    }

                    // Notified on every successful load, including an empty record list, so
                    // deleted rows disappear.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Checks money, then date, then type, and shows a toast only for the first missing value.
     * Money is sent as the trimmed text with no numeric check here. On code 0 it reloads and
     * clears the form the same way tv_reset does.
     */
    private void request2() {
        transactionmoney = et_money.getText().toString().trim();
        transactiondate = tv_time.getText().toString().trim();
        if (TextUtils.isEmpty(transactionmoney)) {
            ToastUtil.show("收款金额不能为空，请输入");
        } else if (TextUtils.isEmpty(transactiondate)) {
            ToastUtil.show("收款时间不能为空，请选择");
        } else if (TextUtils.isEmpty(paytype)) {
            ToastUtil.show("收款方式不能为空，请选择");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("billid", billId);
            map.put("transactionmoney", transactionmoney);
            map.put("transactiondate", transactiondate);
            map.put("paytype", paytype);
            jsonRequest("http://api.example/api/v2_0/propertyclientbill/postcollection", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    CollectResult respon = null;

                    try {
                        respon = App.getInstance().gson.fromJson(response, CollectResult.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (respon != null && respon.getCode() == 0) {
                        request1();
                        et_money.setText("");
                        tv_time.setText("");
                        tv_style.setText("");

                        num_of_paytype = 1;
                        paytype = "";
                        ToastUtil.show(respon.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Uploads the paths in mPicList tagged with sourceid, which the row's voucher button set
     * before the picker opened. Both thumbnail sizes are sent as "400,600". On code 0 it reloads
     * the screen and shows the server message.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "6000");
        map.put("subtype", "6001");
        map.put("sourceid", sourceid);

        map.put("thumbwh1", "400,600");
        map.put("thumbwh2", "400,600");

        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = null;

                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getCode() == 0) {

                    request1();

                    ToastUtil.show(respon.getMsg());

                }

            }
        });
    }

    /**
     * Deletes the record whose id the row's delete handler last stored. The field is shared, so
     * the most recently tapped row is the one sent.
     */
    private void request4() {
        HashMap<String, String> map = new HashMap<>();
        map.put("receivablesrecordid", receivablesrecordid);

        jsonRequest("http://api.example/api/v1_0/propertyclientbill/deletecollection", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;

                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getCode() == 0) {

                    request1();

                    ToastUtil.show(respon.getMsg());

                }

            }
        });
    }

    /**
     * Asks for a payment link for the bill and the loaded total. On code 0 with non-null data, the
     * data string is opened as a URL in WebViewEmptyActivity; otherwise nothing visible happens.
     */
    private void request5() {
        HashMap<String, String> map = new HashMap<>();
        map.put("BillId", billId);
        map.put("Amount", amount);
        jsonRequest("http://api.example/api/v1_0/PayCollection/GetPayLink", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getCode() == 0) {
                    if (respon.getData() != null){
                        Intent intent = new Intent(CollectMoneyActivity.this, WebViewEmptyActivity.class);
                        //网址
                        intent.putExtra("url", respon.getData());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * More bound views; request1 shows or hides them according to the collection-type codes.
     */
    @BindView(R.id.payment_method_prompt)
    TextView paymentMethodPrompt;
    @BindView(R.id.collection_link_btn)
    LinearLayout collectionLinkBtn;
    @BindView(R.id.payment_method2)
    TextView paymentMethod2;
    @BindView(R.id.layout_money_3)
    LinearLayout layoutMoney3;
    @BindView(R.id.payment_method3)
    TextView paymentMethod3;
    private Unbinder unBinder;

    /**
     * setContentView must come before ButterKnife.bind. The date fields start at today, with 1
     * added because Calendar months are 0-based. Data loads in onResume instead of here, so it
     * also refreshes when returning from other screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_money);

        unBinder = ButterKnife.bind(this);

        Calendar c = Calendar.getInstance();
        //初始化年
        mYear = c.get(Calendar.YEAR);
        //初始月份
        mMonth = c.get(Calendar.MONTH) + 1;
        //初始日期
        mDay = c.get(Calendar.DAY_OF_MONTH);

        initTopBar();
        initView();
    }

    /**
     * Sets the status bar colour, the title and a back arrow that finishes the activity.
     */
    private void initTopBar() {
        //设置状态栏的颜色
        setInitColor(false);

        tvTitle.setText("账单收款");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Compressed paths of the most recent picture pick; request3 uploads this list.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    private String imagePath = "";
    private String transactionmoney = "";
    private String transactiondate = "";
    private String paytype = "";
    /**
     * 1-based index of the chosen payment type; 1 also serves as the reset value.
     */
    private int num_of_paytype = 1;
    private String sourceid = "";
    private String receivablesrecordid = "";
    private String amount = "";


    /**
     * A missing "isCollect" extra defaults to false, which hides the collection form and leaves
     * only the details and lists. Both adapters are created here, before onResume's first
     * request1, because request1 notifies them.
     */
    private void initView() {
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        billId = getIntent().getStringExtra("billId");

        if (isCollect) {
            ll_collect.setVisibility(View.VISIBLE);
        } else {
            ll_collect.setVisibility(View.GONE);
        }


        manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        // History rows show the title and the amount with a "￥" prefix.
        adapter2 = new CommonAdapter<CollectMoney.DatasBean.HistoryListBean>(this, R.layout.item_list_key_value_pay, mDatas2) {
            @Override
            protected void convert(ViewHolder holder, CollectMoney.DatasBean.HistoryListBean historyListBean, int position) {
                holder.setText(R.id.tv_value, "￥" + historyListBean.getWsMoney());
                holder.setText(R.id.tv_key, historyListBean.getTitle());
            }
        };
        recyclerView2.setAdapter(adapter2);


        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Record rows; each convert call sets every view it controls only for the values it
        // handles.
        adapter = new CommonAdapter<CollectMoney.DatasBean.RecordBean>(this, R.layout.item_collect_detail, mDatas) {
            @Override
            protected void convert(ViewHolder holder, CollectMoney.DatasBean.RecordBean item, int position) {
                // Status 0 shows the pending label, 1 hides the label and bottom area, and 2 shows
                // the rejected label together with the approver and reason area. Any other value
                // leaves the recycled holder's previous state.
                if (position >= 0 && position < mDatas.size()) {
                    TextView tv_delete = holder.getView(R.id.tv_delete);
                    TextView tv_voucher = holder.getView(R.id.tv_voucher);
                    TextView tv_voucher2 = holder.getView(R.id.tv_voucher2);

                    if (!TextUtils.isEmpty(item.getMoney())) {
                        holder.setText(R.id.tv_money, item.getMoney());
                    }
                    if (!TextUtils.isEmpty(item.getTransactionDate())) {
                        holder.setText(R.id.tv_time, item.getTransactionDate());
                    }
                    if (!TextUtils.isEmpty(item.getExamineUserName())) {
                        holder.setText(R.id.tv_approval_person, item.getExamineUserName());
                    }
                    if (!TextUtils.isEmpty(item.getExamineRemark())) {
                        holder.setText(R.id.tv_approval_reason, item.getExamineRemark());
                    }

                    switch (item.getStatus()) {
                        case 0:
                            holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                            holder.getView(R.id.rl_bottom).setVisibility(View.GONE);

                            holder.setText(R.id.tv_status, "待审核");
                            break;
                        case 1:
                            holder.getView(R.id.tv_status).setVisibility(View.GONE);
                            holder.getView(R.id.rl_bottom).setVisibility(View.GONE);

                            break;
                        case 2:
                            holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                            holder.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);

                            holder.setText(R.id.tv_status, "已驳回");
                            break;

                    }

                    // isEdit 1 shows the delete button and 0 hides it; other values keep the
                    // recycled state.
                    switch (item.getIsEdit()) {
                        case 0:
                            tv_delete.setVisibility(View.GONE);
                            break;
                        case 1:
                            tv_delete.setVisibility(View.VISIBLE);
                            break;
                    }

                    tv_voucher2.setVisibility(View.VISIBLE);
                    tv_voucher2.setText("收款方式：" + item.getFromTypeStr());

                    // Button type 0 offers an upload, 1 shows the stored voucher and 2 opens the
                    // record's source, each with its own text and colours.
                    switch (item.getShowButtonType()) {
                        case 0:
                            tv_voucher.setVisibility(View.VISIBLE);
                            tv_voucher.setText("上传凭证");
                            tv_voucher.setTextColor(getResources().getColor(R.color._545DFF));
                            tv_voucher.setBackgroundResource(R.drawable.blue_edge_bg);
                            break;
                        case 1:
                            tv_voucher.setVisibility(View.VISIBLE);
                            tv_voucher.setText("查看凭证");
                            tv_voucher.setTextColor(getResources().getColor(R.color.white));
                            tv_voucher.setBackgroundResource(R.drawable.shape_545dff_3_cor);
                            break;
                        case 2:
                            tv_voucher.setVisibility(View.VISIBLE);
                            tv_voucher.setText("查看来源");
                            tv_voucher.setTextColor(getResources().getColor(R.color.white));
                            tv_voucher.setBackgroundResource(R.drawable.shape_545dff_3_cor);
                            break;
                    }



                    // The click reads the button type again when clicked. Type 0 stores sourceid
                    // and starts the permission check, which leads to the picker and later to
                    // request3. Type 1 passes the image path to CheckProofActivity. Type 2 passes
                    // the record id to SourceDetailsActivity.
                    tv_voucher.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (item.getShowButtonType()) {
                                case 0:
                                    sourceid = item.getSourceId();
                                    PermissionUtil.openCameraAndReadWriteWithCheck(CollectMoneyActivity.this);

                                    break;
                                case 1:
                                    imagePath = item.getImgPath();
                                    Intent intent = new Intent(CollectMoneyActivity.this, CheckProofActivity.class);
                                    intent.putExtra("imagePath", imagePath);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    //查看来源
                                    Intent intent2 = new Intent(CollectMoneyActivity.this, SourceDetailsActivity.class);
                                    intent2.putExtra("recordid", item.getRecordId());
                                    startActivity(intent2);
                                    break;
                            }
                        }
                    });

                    // Reads the record id from mDatas at the position captured when the row was
                    // bound. In the dialog, only the third listener goes on to request4; the other
                    // two only dismiss.
                    tv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position >= 0) {

                                receivablesrecordid = mDatas.get(position).getReceivablesRecordId();

                                dialog = DialogUtils.createAlertDialogTitleContent(CollectMoneyActivity.this, "确定删除", "确定删除该条记录？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                        request4();
                                    }
                                });

                            }
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Empty method that carries the PermissionsDispatcher annotation for camera and storage
     * permissions.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
    }

    /**
     * After the base class handling, it opens the picture selector through PictureSelectorConfig;
     * the pick comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();

        PictureSelectorConfig.initSingleConfig(this);
    }


    /**
     * Set from the intent in initView; it only controls whether the collection form is visible.
     */
    private boolean isCollect = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick uploads nothing and leaves mPicList as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:
                    imageSelect(PictureSelector.obtainMultipleResult(data));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps only items marked compressed and uses their compressed paths. If none qualify, the
     * list ends up empty and request3 is not called.
     */
    private void imageSelect(List<LocalMedia> picList) {
        mPicList.clear();
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                String picPath = localMedia.getCompressPath();
                mPicList.add(picPath);
            }
        }

        if (mPicList != null && mPicList.size() > 0) {
            request3();
        }
    }

    /**
     * Reloads on every resume, so the screen refreshes after returning from the link, voucher or
     * source screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        request1();
    }

    /**
     * Unbinds the views and dismisses an open delete dialog so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
