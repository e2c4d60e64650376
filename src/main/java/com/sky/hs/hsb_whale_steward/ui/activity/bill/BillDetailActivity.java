/*
 * Shows one property bill's details and lets staff approve, reject, edit, split, merge, share or
 * collect payment on it. The bill id and mode flags come from the launching Intent; onResume calls
 * initData, which calls request1, so the bill is fetched each time the screen comes to the front.
 * The request1 callback fills the shared lists and fields, sets which views and buttons are
 * visible, and stores ids that the click handlers set up in initView and initTopBar later forward
 * to other screens. The approve, split and merge actions post to the server, then either reload
 * through initData or close the screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.bill.BillPreviewBeanOpen;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.BillTableAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen state lives in fields that request1 overwrites on each load; the click listeners read
 * them only when clicked, so they always act on the most recently loaded response.
 */
public class BillDetailActivity extends BaseActivity {

    private Unbinder unBinder;

    @BindView(R.id.recyclerView_table)
    RecyclerView recyclerViewTable;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.iv_bill_type)
    ImageView ivBillType;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_no_collect)
    TextView tvNoCollect;
    @BindView(R.id.pay_img)
    ImageView payImg;
    @BindView(R.id.pay_layout)
    LinearLayout payLayout;

    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.tv_check_collect)
    TextView tvCheckCollect;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.tv_plant_num)
    TextView tvPlantNum;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_all_fee)
    TextView tvAllFee;
    @BindView(R.id.tv_all_fee1)
    TextView tvAllFee1;


    @BindView(R.id.tv_status_name1)
    TextView tvStatusName1;
    @BindView(R.id.tv_status_name2)
    TextView tvStatusName2;
    @BindView(R.id.iv_seal)
    ImageView iv_seal;
    @BindView(R.id.iv_red_point)
    ImageView iv_red_point;

    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.tv_collect_tip)
    TextView tvCollectTip;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_net_dismiss)
    TextView tv_net_dismiss;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.rl_approval)
    RelativeLayout rlApproval;
    @BindView(com.shock.pms.R.id.recyclerView4)
    RecyclerView recyclerView4;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.ll_bill_time)
    LinearLayout llBillTime;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;

    /**
     * Id of the bill on display, taken from the "BillId" extra; every request sends it as
     * "billid", and the share and collect screens receive it.
     */
    private String BillId = "";
    private String remark = "";
    /**
     * Set from HistoryAndNewTotal on each load; passed to the share screen and placed in the
     * payment QR code address as "amount".
     */
    private String Amount = "";
    /**
     * Rows of the bill table: one entry for ordinary, water or electricity bills, or the child
     * bills of a merged bill (type 100).
     */
    private List<BillPreviewBeanOpen.DataBean> mData0 = new ArrayList<>();
    BillTableAdapter adapterTable;
    /**
     * Approval flow records shown in recyclerView4; filled by refreshAdapter.
     */
    private List<Getapprovalrecord.DataBean> mDatas4 = new ArrayList<>();
    private ApplyListFlowAdapter adapter4;


    /**
     * History rows shown in recyclerView2 by the adapter from initRvAdaptar; request1 refills it
     * on each load.
     */
    private List<BillPreviewBeanOpen.DataBean.HistoryListBean> mDatas2 = new ArrayList<>();
    private BaseQuickAdapter adapter2;

    /**
     * Holds at most one id, replaced on each load that returns a bill id, and sent to the preview
     * screens when editing.
     */
    private ArrayList<String> billIdList = new ArrayList<>();
    private String waterid = "";
    private String meteid = "";

    /**
     * Reset to 1 each time the approval dialog opens and sent as "isapproval" by request2.
     */
    private int approvalType = 1; //1： 通过   2： 驳回
    private String clientid = "";
    /**
     * Taken from Isoverdue only when that value is positive, so it keeps its earlier value
     * otherwise; forwarded to the share screen.
     */
    private int remindtype;

    /**
     * When true, a successful approval returns RESULT_OK and closes the screen instead of
     * reloading it.
     */
    private boolean isApproval = false;
    private boolean isShowHistory = false;

    private LinearLayoutManager manager4;

    private LinearLayoutManager manager2;
    private LinearLayoutManager managerTable;
    /**
     * Set from PCCId on each load; the record icon does nothing while it is empty.
     */
    private String pccid = "";

    /**
     * Chooses which preview screen the edit button opens: 0 opens BillPreviewActivity, any other
     * value opens BillPreviewActivity2.
     */
    private int isSplit = 0;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;


    private AlertDialog dialog;
    private AlertDialog dialog2 = null;

    /**
     * Sent with request1 before it is overwritten from the response, so the first load sends 0 and
     * later loads send the type last received.
     */
    int billType = 0;//1  表示 账单；  2 水；  3 电
    private boolean isCollect = false;

    /**
     * When the server sets this flag, the edit button asks to split the bill instead of opening a
     * preview screen.
     */
    private boolean isSplitButton = false;

    private ArrayList<String> feeIdList = new ArrayList<>();

    /**
     * Derived from billType in request1 (1 gives 0, 2 gives 2, 3 gives 1), matching the codes
     * documented on toSelectFee, and passed to the preview screens.
     */
    private int feeType = 0;
    private int electric = 0;
    private int water = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        unBinder = ButterKnife.bind(this);

        // Writes a static flag that other screens can read, so opening this screen resets it
        // unless the caller asks for a refresh.
        CommonConstant.needRefresh = getIntent().getBooleanExtra("needRefresh", false);
        isApproval = getIntent().getBooleanExtra("isApproval", false);
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        isShowHistory = getIntent().getBooleanExtra("isShowHistory", false);

        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        BillId = getIntent().getStringExtra("BillId");


        initTopBar();


        initView();
    }


    /**
     * Sets the title and wires the back button; outside collect mode it also wires the share and
     * record icons.
     */
    private void initTopBar() {
        setInitColor(false);
        // Collect (preview) mode keeps the share and record icons hidden; the detail mode shows
        // both.
        if (isCollect) {
            tvTitle.setText("账单预览");
        } else {
            tvTitle.setText("账单详情");
            ivSearch.setVisibility(View.VISIBLE);
            ivSearch.setImageResource(R.drawable.menu_share);
            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the values from the latest response, so sharing before the first load
                    // completes sends the field defaults.
                    Intent intent = new Intent(BillDetailActivity.this, BillPostActivity.class);
                    intent.putExtra("BillId", BillId);
                    intent.putExtra("remindtype", remindtype);
                    intent.putExtra("clientid", clientid);
                    intent.putExtra("isShowHistory", isShowHistory);
                    intent.putExtra("Amount", Amount);
                    startActivity(intent);
                }
            });

            ivEdit.setVisibility(View.VISIBLE);
            ivEdit.setImageResource(R.drawable.menu_record);
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pccid is filled only by a load, so the record history opens only after a
                    // response supplied it.
                    if (!TextUtils.isEmpty(pccid)) {
                        Intent intent = new Intent(BillDetailActivity.this, AllBillActivity.class);
                        intent.putExtra("pccid", pccid);
                        startActivity(intent);
                    }
                }
            });
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Connects the three lists to their adapters and wires the footer buttons; the lists stay
     * empty until request1 fills them.
     */
    private void initView() {
        //表单
        recyclerViewTable.setHasFixedSize(true);
        recyclerViewTable.setNestedScrollingEnabled(false);
        managerTable = new LinearLayoutManager(this);
        recyclerViewTable.setLayoutManager(managerTable);
        adapterTable = new BillTableAdapter(this, mData0);//初始化进度适配器adapter
        recyclerViewTable.setAdapter(adapterTable);

        //流程
        manager4 = new LinearLayoutManager(this);
        recyclerView4.setLayoutManager(manager4);
        adapter4 = new ApplyListFlowAdapter(mDatas4);
        recyclerView4.setAdapter(adapter4);


        //编辑
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A split-capable bill asks for split confirmation; otherwise the matching preview
                // screen opens in edit mode.
                if (isSplitButton) {
                    showDialog2();
                } else {
                    if (isSplit == 0) {
                        Intent intent = new Intent(BillDetailActivity.this, BillPreviewActivity.class);
                        intent.putStringArrayListExtra("billIdList", billIdList);
                        intent.putExtra("waterid", waterid);
                        intent.putExtra("meteid", meteid);
                        intent.putExtra("isEdit", true);
                        intent.putExtra("feeType", feeType);
                        startActivity(intent);
                        // This screen is finished so the preview screen replaces it instead of
                        // stacking on top.
                        BillDetailActivity.this.finish();
                    } else {
                        Intent intent = new Intent(BillDetailActivity.this, BillPreviewActivity2.class);
                        intent.putStringArrayListExtra("billIdList", billIdList);
                        intent.putExtra("waterid", waterid);
                        intent.putExtra("meteid", meteid);
                        intent.putExtra("isEdit", true);
                        intent.putExtra("feeType", feeType);
                        startActivity(intent);
                        BillDetailActivity.this.finish();
                    }
                }
            }
        });

        //审批
        tvApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each opening starts at "pass", so a rejection from an earlier dialog does not
                // carry over.
                approvalType = 1;
                // The four listeners handle, in order, choosing reject, choosing pass, cancelling
                // and confirming; they read the dialog field when clicked, which is after it has
                // been assigned.
                dialog = DialogUtils.createAlertDialogApproval(BillDetailActivity.this, "账单审核",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView iv_reject = (ImageView) dialog.getWindow().findViewById(R.id.iv_reject);
                                ImageView iv_pass = (ImageView) dialog.getWindow().findViewById(R.id.iv_pass);
                                EditText et_reason = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                                // Choosing reject shows the reason field and switches the radio
                                // images so reject looks selected.
                                et_reason.setVisibility(View.VISIBLE);
                                iv_reject.setImageResource(R.drawable.radio_click);
                                iv_pass.setImageResource(R.drawable.radio_none);
                                approvalType = 2;
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ImageView iv_reject = (ImageView) dialog.getWindow().findViewById(R.id.iv_reject);
                                ImageView iv_pass = (ImageView) dialog.getWindow().findViewById(R.id.iv_pass);
                                EditText et_reason = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                                et_reason.setVisibility(View.GONE);
                                iv_reject.setImageResource(R.drawable.radio_none);
                                iv_pass.setImageResource(R.drawable.radio_click);
                                approvalType = 1;
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((InputMethodManager) (getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(v.getWindowToken(), 0);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditText et_reason = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                                // A rejection requires a non-empty reason and keeps the dialog
                                // open until one is entered; a pass is sent at once, with whatever
                                // text the field holds.
                                remark = et_reason.getText().toString().trim();
                                if (approvalType == 2) {
                                    if (TextUtils.isEmpty(remark)) {
                                        ToastUtil.show(BillDetailActivity.this, "请输入驳回理由");
                                    } else {
                                        dialog.dismiss();
                                        request2();
                                    }
                                } else if (approvalType == 1) {
                                    dialog.dismiss();
                                    request2();
                                }
                            }
                        });
            }
        });

        //收款
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the collect screen in entry mode for this bill; the view-records button
                // below opens the same screen with isCollect false.
                Intent intent = new Intent(BillDetailActivity.this, CollectMoneyActivity.class);
                intent.putExtra("isCollect", true);
                intent.putExtra("billId", BillId);
                startActivity(intent);
            }
        });

        //收款记录
        tvCheckCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillDetailActivity.this, CollectMoneyActivity.class);
                intent.putExtra("isCollect", false);
                intent.putExtra("billId", BillId);
                startActivity(intent);
            }
        });
        //合成追账
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the merge request for this bill; only shown in collect mode.
                request5();
            }
        });


        //描述

        manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        adapter2 = initRvAdaptar();
        recyclerView2.setAdapter(adapter2);

        // Sets the initial history visibility from the Intent; each load later shows or hides the
        // section again depending on whether history rows came back.
        if (isShowHistory) {
            layoutHistory.setVisibility(View.VISIBLE);
        } else {
            layoutHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Each row shows the title and the outstanding amount with a currency sign; the divider is
     * hidden on the last row only, e.g. with 3 rows position 2 gives 3 == 3 and hides it.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<BillPreviewBeanOpen.DataBean.HistoryListBean, BaseViewHolder>(
                R.layout.item_list_key_value_line, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, BillPreviewBeanOpen.DataBean.HistoryListBean item) {
                helper.setText(R.id.tv_value, "￥" + item.getWsMoney());
                helper.setText(R.id.tv_key, item.getTitle());

                if (mDatas2.size() == helper.getPosition() + 1) {
                    helper.setGone(R.id.collect_money_line, false);
                } else {
                    helper.setGone(R.id.collect_money_line, true);
                }

            }

        };

    }

    /**
     * The confirmation dialog is built once and kept in dialog2; later calls show the existing
     * dialog again.
     */
    private void showDialog2() {

        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogTitleContent(BillDetailActivity.this, "拆分账单", "确认要拆分账单？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming closes the dialog before sending the split request.
                            dialog2.dismiss();
                            request3();
                        }
                    });
        } else {
            dialog2.show();
        }
    }


    /**
     * Posts the bill id to the merge endpoint; any response with a message is shown and closes the
     * screen, whatever its code.
     */
    private void request5() {
        HashMap<String, String> map = new HashMap<>();
        map.put("billid", BillId);
        jsonRequest("http://api.example/api/v1_0/propertyclientbill/createmerge", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = GsonUtil.GsonToBean(response, ResMsg.class);
                if (respon != null && respon.getMsg() != null) {
                    ToastUtil.showToastLong(BillDetailActivity.this, respon.getMsg());
                    finish();
                }
            }
        }, true, true);
    }

    /**
     * 跳转 附带费用列表并选中的 Activity
     *
     * @param feeType 0： 全部   1： 电   2： 水
     */
    private void toSelectFee(int feeType) {
        if (!TextUtils.isEmpty(pccid)) {
            Intent intent = new Intent(this, SelectFeeActivity.class);
            intent.putExtra("feeType", feeType);
            intent.putExtra("pccid", pccid);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Single entry point for reloading, used by onResume, a successful approval and
     * onActivityResult.
     */
    private void initData() {
        request1();
    }

    /**
     * Uses a GET to the details endpoint, or to the group-preview endpoint in collect mode; both
     * responses are parsed into BillPreviewBeanOpen.
     */
    private void request1() {

        HashMap<String, String> map = new HashMap<>();
        map.put("billid", BillId);
        map.put("billtype", billType + "");

        String url = "http://api.example/api/v2_0/PropertyClientBill/GetDetails";
        if (isCollect) {
            url = "http://api.example/api/v1_0/propertyclientbill/getgroupbillpreview";
        }
        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A parse failure leaves respon null, so the screen keeps what it showed before.
                BillPreviewBeanOpen respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BillPreviewBeanOpen.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respon != null && respon.getData() != null) {

                    Amount = respon.getData().getHistoryAndNewTotal();


                    // Both lists are cleared before refilling so repeated loads from onResume do
                    // not duplicate rows.
                    mData0.clear();
                    mDatas2.clear();

                    // The history section shows only when the list is present and non-empty; its
                    // total label updates only when a total is supplied.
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
                        layoutHistory.setVisibility(View.GONE);
                    }


                    //2   水
                    //3    电
                    //100   合成账单

                    billType = respon.getData().getBillType();
                    adapterTable.setBillType(billType);
                    tvMonth.setText(respon.getData().getTitle());
                    // Types 1, 2 and 3 show the bill itself as a single row and set feeType; type
                    // 100 shows its children; 0 and any other value show the bill like type 1 but
                    // leave feeType unchanged.
                    if (billType == 1) {
//                        （Bill ）
                        feeType = 0;
                        ivBillType.setImageResource(R.drawable.list_icon_03);
                        mData0.add(respon.getData());
                        adapterTable.notifyDataSetChanged();
                        llCreateTime.setVisibility(View.GONE);
                        rlApproval.setVisibility(View.VISIBLE);

                        llBillTime.setVisibility(View.VISIBLE);

                    } else if (billType == 2) {
                        ivBillType.setImageResource(R.drawable.list_icon_01);
                        mData0.add(respon.getData());
                        adapterTable.notifyDataSetChanged();
                        feeType = 2;
                        llCreateTime.setVisibility(View.GONE);
                        rlApproval.setVisibility(View.VISIBLE);
                        llBillTime.setVisibility(View.VISIBLE);

                    } else if (billType == 3) {
                        ivBillType.setImageResource(R.drawable.list_icon_02);
                        mData0.add(respon.getData());
                        adapterTable.notifyDataSetChanged();
                        feeType = 1;
                        llCreateTime.setVisibility(View.GONE);
                        rlApproval.setVisibility(View.VISIBLE);
                        llBillTime.setVisibility(View.VISIBLE);

                    } else if (billType == 100) {
                        ivBillType.setImageResource(R.drawable.list_icon_04);

                        rlApproval.setVisibility(View.GONE);

                        llBillTime.setVisibility(View.GONE);

                        List<BillPreviewBeanOpen.DataBean> beanOpenList = respon.getData().getChildren();
                        mData0.addAll(beanOpenList);
                        adapterTable.notifyDataSetChanged();

                        tvMonth.setText("合成账单");
                        llCreateTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(respon.getData().getCreateDate())) {
                            tvCreateTime.setText(respon.getData().getCreateDate());
                        }
                    } else if (billType == 0) {
//                        （Bill ）
                        ivBillType.setImageResource(R.drawable.list_icon_03);
                        llCreateTime.setVisibility(View.GONE);
                        rlApproval.setVisibility(View.VISIBLE);
                        llBillTime.setVisibility(View.VISIBLE);
                        mData0.add(respon.getData());
                        adapterTable.notifyDataSetChanged();

                    } else {
                        ivBillType.setImageResource(R.drawable.list_icon_03);
                        llCreateTime.setVisibility(View.GONE);
                        rlApproval.setVisibility(View.VISIBLE);
                        llBillTime.setVisibility(View.VISIBLE);
                        mData0.add(respon.getData());
                        adapterTable.notifyDataSetChanged();
                    }
                    // These two flags decide what the edit button does on its next click.
                    isSplit = respon.getData().getIssplit();
                    isSplitButton = respon.getData().isIsSplitButton();

                    // The footer button bar follows the server flag here, but collect mode forces
                    // it visible further down.
                    if (respon.getData().isIsShowFooter()) {
                        slBottom.setVisibility(View.VISIBLE);
                    } else {
                        slBottom.setVisibility(View.GONE);
                    }

                    // pccid is always overwritten, while the ids below change only when non-empty,
                    // so an empty value keeps the one from an earlier load.
                    pccid = respon.getData().getPCCId();
                    if (!TextUtils.isEmpty(respon.getData().getPCId())) {
                        clientid = respon.getData().getPCId();
                    }
                    if (respon.getData().getIsoverdue() > 0) {
                        remindtype = respon.getData().getIsoverdue();
                    }

                    // The list is replaced rather than appended so it keeps a single id across
                    // reloads.
                    if (!TextUtils.isEmpty(respon.getData().getBillId())) {
                        billIdList.clear();
                        billIdList.add(respon.getData().getBillId());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getWaterid())) {
                        waterid = respon.getData().getWaterid();
                    }
                    if (!TextUtils.isEmpty(respon.getData().getMeteid())) {
                        meteid = respon.getData().getMeteid();
                    }

                    if (!TextUtils.isEmpty(respon.getData().getTotalaMount())) {
                        tvMoney.setText("￥" + respon.getData().getTotalaMount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPay_Money())) {
                        tvCollect.setText("￥" + respon.getData().getPay_Money());
                    }
                    // Both total-fee labels update only when the unpaid amount is present, and
                    // they show HistoryAndNewTotal rather than the unpaid amount.
                    if (!TextUtils.isEmpty(respon.getData().getWs_Money())) {
                        tvNoCollect.setText("￥" + respon.getData().getWs_Money());

                        tvAllFee.setText("￥" + respon.getData().getHistoryAndNewTotal());
                        tvAllFee1.setText("￥" + respon.getData().getHistoryAndNewTotal());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCName())) {
                        tvCustomer.setText(respon.getData().getCName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getRentDay())) {
                        tvCollectTime.setText(respon.getData().getRentDay());
                    }
                    // Always set, so a response with neither date clears the label to an empty
                    // string.
                    tvBillTime.setText(getStartAndEnd(respon));
                    if (!TextUtils.isEmpty(respon.getData().getBillNo())) {
                        tvNum.setText(respon.getData().getBillNo());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getIPName())) {
                        tvPlantName.setText(respon.getData().getIPName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getIPNumber())) {
                        tvPlantNum.setText(respon.getData().getIPNumber());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getMonthTotalMount())) {
                    }
                    // The seal image loads only when the response gives a source for it.
                    if (!TextUtils.isEmpty(respon.getData().getOfficialSeal())) {
                        GlideApp.with(BillDetailActivity.this)
                                .load(respon.getData().getOfficialSeal())
                                .centerCrop()
                                .into(iv_seal);
                    }

                    // Approval state 1 shows the share icon (except in collect mode) and places
                    // the record icon to its left; 0 and 2 hide share and pin the record icon to
                    // the right edge; other values change neither.
                    switch (respon.getData().getIsApproval()) {
                        case 0:
                            ivSearch.setVisibility(View.GONE);
                            changeRule();
                            break;
                        case 1:
                            if (!isCollect) {
                                ivSearch.setVisibility(View.VISIBLE);
                            }
                            changeRule2();
                            break;
                        case 2:
                            ivSearch.setVisibility(View.GONE);
                            changeRule();
                            break;
                    }


                    // Collect mode shows only the merge action here and leaves the other buttons
                    // as they were; the detail mode sets each button from its server flag.
                    if (isCollect) {
                        slBottom.setVisibility(View.VISIBLE);
                        tvCommit.setVisibility(View.VISIBLE);
                    } else {

                        if (respon.getData().isIsEdit()) {
                            tvEdit.setVisibility(View.VISIBLE);
                            //Edit
                            if (respon.getData().getIsApproval() == 1 || respon.getData().isIsShowApproval()) {
                                tvEdit.setBackgroundResource(R.drawable.shape_b1b5ff_3_cor);
                            } else {
                                tvEdit.setBackgroundResource(R.drawable.shape_545dff_3_cor);
                            }
                        } else {
                            tvEdit.setVisibility(View.GONE);
                        }

                        if (respon.getData().isIsShowApproval()) {
                            tvApproval.setVisibility(View.VISIBLE);
                        } else {
                            tvApproval.setVisibility(View.GONE);
                        }
                        // The collect button and the payment QR layout are shown or hidden
                        // together.
                        if (respon.getData().isIsShowSKButton()) {
                            tvOk.setVisibility(View.VISIBLE);
                            payLayout.setVisibility(View.VISIBLE);
                        } else {
                            tvOk.setVisibility(View.GONE);
                            payLayout.setVisibility(View.GONE);
                        }
                        if (respon.getData().isIsShowRecordButton()) {
                            tvCheckCollect.setVisibility(View.VISIBLE);
                        } else {
                            tvCheckCollect.setVisibility(View.GONE);
                        }
                    }

                    // Only non-merged bills load the approval flow; refreshAdapter may then hide
                    // the approval panel again when there are no records.
                    if (billType == 1 || billType == 2 || billType == 3 || billType == 0) {
                        refreshAdapter(respon.getData().getFlow());
                    }

                    // 二维码接口

                    String imgUrl = "http://api.example/api/v1_0/PropertyClientBill/CreatePayQRCode"
                            + "?billid=" + BillId + "&amount=" + Amount +
                            "&userid=" + SPUtils.get(App.getInstance(), CommonConstant.UserId, "");
                    Glide.with(BillDetailActivity.this).load(imgUrl)
                            .into(payImg);


                }
            }
        });
    }


    /**
     * Joins the dates with a hyphen: start S and end E give "S-E", only an end gives "-E", only a
     * start gives "S", neither gives "".
     */
    private String getStartAndEnd(BillPreviewBeanOpen respon) {
        String startAndEnd = "";

        if (!TextUtils.isEmpty(respon.getData().getStartDate())) {
            startAndEnd = respon.getData().getStartDate();
        }
        if (!TextUtils.isEmpty(respon.getData().getEndDate())) {
            startAndEnd = startAndEnd + "-" + respon.getData().getEndDate();
        }
        return startAndEnd;
    }

    /**
     * A null or empty flow list hides the approval panel; otherwise the records replace the old
     * ones and the panel is shown.
     */
    private void refreshAdapter(List<Getapprovalrecord.DataBean> list3) {
        mDatas4.clear();
        if (list3 != null && list3.size() > 0) {
            mDatas4.addAll(list3);
            adapter4.notifyDataSetChanged();
            rlApproval.setVisibility(View.VISIBLE);
        } else {
            rlApproval.setVisibility(View.GONE);
        }
    }

    /**
     * Pins the record icon to the title bar's right edge, used while the share icon is hidden.
     */
    private void changeRule() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivEdit.getLayoutParams();
        params.removeRule(RelativeLayout.LEFT_OF);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ivEdit.setLayoutParams(params);
    }

    /**
     * Places the record icon left of the share icon and drops the right-edge rule so the two rules
     * do not conflict.
     */
    private void changeRule2() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivEdit.getLayoutParams();
        params.addRule(RelativeLayout.LEFT_OF, com.shock.pms.R.id.iv_search);

        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        ivEdit.setLayoutParams(params);
    }

    /**
     * Sends the decision and the remark (empty for a pass with no text) for this bill.
     */
    private void request2() {

        HashMap<String, String> map = new HashMap<>();
        map.put("billid", BillId);
        map.put("isapproval", approvalType + "");// 1：通过 2：驳回
        map.put("approvalremark", remark);

        jsonRequest("http://api.example/api/v1_0/propertyclientbill/postexamine", map, null, new MyCallBack() {
            @Override
            public void callback(final String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Only code 0 counts as success; it sets the static refresh flag, and then either
                // returns RESULT_OK to the caller in approval mode or reloads the bill.
                if (respon != null && respon.getCode() == 0) {
                    CommonConstant.needRefresh = true;
                    ToastUtil.showToastLong(BillDetailActivity.this, respon.getMsg());

                    if (isApproval) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        initData();
                    }


                }

            }
        });
    }

    /**
     * Posts the split request; on code 0 it sets the refresh flag, shows the message through the
     * application context and closes the screen, since the bill has changed.
     */
    private void request3() {

        HashMap<String, String> map = new HashMap<>();
        map.put("billid", BillId);

        jsonRequest("http://api.example/api/v1_0/propertyclientbill/splitbill", map, null, new MyCallBack() {
            @Override
            public void callback(final String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respon != null && respon.getCode() == 0) {
                    CommonConstant.needRefresh = true;
                    ToastUtil.showToastLong(App.getInstance(), respon.getMsg());
                    finish();
                }

            }
        });
    }


    /**
     * Handles the result of SelectFeeActivity, opened with request code 12; only result code 13 is
     * acted on, and it ends with a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == 13) {
            //电水费用列表界面返回
            int feeType = data.getIntExtra("feeType", 1);
            feeIdList = data.getStringArrayListExtra("feeIdList");
            if (feeType == 1) {
                electric = data.getIntExtra("btnType", 1);
            } else if (feeType == 2) {
                water = data.getIntExtra("btnType", 1);
            }

            initData(); //刷新
        }
    }

    /**
     * Reloading here refreshes the bill on first display and after returning from the collect,
     * share or record screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    /**
     * ButterKnife bindings are released and any dialog still open is dismissed, so no dialog
     * window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
