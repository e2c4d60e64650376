/*
 * Shows one settlement's detail and lets the user approve it. onCreate reads the settlement id and
 * page type from the Intent, binds views, builds three lists over mDatas, mDatas2 and mDatas3,
 * then calls request1, which fills the header texts and refills those lists from the response. The
 * ok button submits through request2: directly on page type 1, or after the approval dialog
 * records pass or reject and a reason on page type 2. A non-empty id in the submit response leads
 * to a "next" dialog that reloads with that id; otherwise a completion dialog either finishes with
 * RESULT_OK or reloads. needRefresh, set by a submission, makes back navigation report RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.Settlementdetail;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BonusDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv13)
    TextView tv13;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv14)
    TextView tv14;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_b1)
    TextView tvB1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Sent as the "settlementid" parameter by both request1 and request2; showDialog2 replaces it
     * with sourceId so the same screen moves on to the next settlement.
     */
    private String settlementid = "";
    /**
     * Also selects the endpoints used by request1 and request2, and whether tvOk submits at once
     * or opens the approval dialog first.
     */
    private int pageType = 1;//1是个人结算页面,2是公司结算详情

    private BaseQuickAdapter adapter;
    /**
     * The three backing lists are cleared and refilled together in request1, so their contents
     * always come from the latest response.
     */
    private List<Settlementdetail.DataBean.ParkSettlementMonthsBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter adapter2;
    private List<Settlementdetail.DataBean.ParkShareholdersBean> mDatas2 = new ArrayList<>();
    private BaseQuickAdapter adapter3;

    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_bonus_detail);
        ButterKnife.bind(this);
        // getStringExtra returns null when "ID" is absent, and the "" + settlementid
        // concatenations would then send the text "null".
        settlementid = getIntent().getStringExtra("ID");
        // Any value other than 2 behaves as the personal page, because every branch tests only
        // pageType == 2.
        pageType = getIntent().getIntExtra("TYPE", 1);
        initTopBar();
        initView();
        initData();
    }

    private void initView() {
        initRecyclerView();
        initRecyclerView2();
        initRecyclerView3();

        // On the company page the submit waits for the dialog to set approvalType and reason,
        // which request2 adds as request parameters.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageType == 2) {
                    showDialog();
                } else {
                    request2();
                }
            }
        });
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tvTitle.setText("结算明细");
        setInitColor(false);
    }


    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = initRvAdaptar();
        // The inflated layout is shown by the adapter whenever mDatas has no rows, for example
        // when the response had no monthly entries.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    protected BaseQuickAdapter initRvAdaptar() {
        // Each row fills its text only for non-null fields, so a null field leaves whatever text
        // that row view already holds.
        return new BaseQuickAdapter<Settlementdetail.DataBean.ParkSettlementMonthsBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_stock_bonus_detail, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Settlementdetail.DataBean.ParkSettlementMonthsBean item) {

                if (item.getTitle() != null) {
                    helper.setText(R.id.tv1, item.getTitle());
                }
                if (item.getProfit() != null) {
                    helper.setText(R.id.tv2, item.getProfit());
                }

                if (item.getManagementFee() != null) {
                    helper.setText(R.id.tv3, item.getManagementFee());
                }

                if (item.getActualProfit() != null) {
                    helper.setText(R.id.tv4, item.getActualProfit());
                }
            }
        };
    }

    private void initRecyclerView2() {
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        adapter2 = initRvAdaptar2();
        adapter2.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        if (adapter2 != null) {
            recyclerView2.setAdapter(adapter2);
        }
    }

    protected BaseQuickAdapter initRvAdaptar2() {
        // Each shareholder row has a key label and its own nested list of people built from
        // getValue().
        return new BaseQuickAdapter<Settlementdetail.DataBean.ParkShareholdersBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_stock_boss_manager, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, Settlementdetail.DataBean.ParkShareholdersBean item) {

                if (item.getKey() != null) {
                    helper.setText(R.id.tv1, item.getKey());
                }


                // A new nested adapter and layout manager are created every time this row is
                // bound, so a scrolled or rebound row always shows its current item's values.
                if (item.getValue() != null) {
                    RecyclerView recyclerView_item = helper.getView(com.sky.hs.hsb_whale_steward.R.id.recyclerView_item);
                    BaseQuickAdapter<Settlementdetail.DataBean.ParkShareholdersBean.ValueBean, BaseViewHolder> adapter_item = new BaseQuickAdapter<Settlementdetail.DataBean.ParkShareholdersBean.ValueBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_stock_boss_manager_item, item.getValue()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Settlementdetail.DataBean.ParkShareholdersBean.ValueBean item) {
                            if (item.getRealName() != null) {
                                helper.setText(R.id.tv1, item.getRealName());
                            }

                            if (item.getProportion() != null) {
                                // The proportion is shown with a percent sign appended, so "30"
                                // becomes "30%".
                                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv21, item.getProportion() + "%");
                            }
                            if (item.getAmount() != null) {
                                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv22, item.getAmount());
                            }

                            if (item.getBuckleAmount() != null) {
                                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv23, item.getBuckleAmount());
                            }

                            if (item.getActualAmount() != null) {
                                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv24, item.getActualAmount());
                            }
                        }
                    };
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(BonusDetailActivity.this));
                    if (adapter_item != null) {
                        recyclerView_item.setAdapter(adapter_item);
                    }
                }
            }
        };
    }

    private void initRecyclerView3() {
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        // Unlike the other two lists this one has no empty view, so an empty approval list shows
        // nothing.
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }

    private void initData() {
        // Called on creation and again after either result dialog closes, except when the
        // completion dialog finishes the screen.
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("settlementid", "" + settlementid);
        // The personal endpoint is the default; the company page overrides it just below.
        String url = "http://api.example/api/v1_0/parksettlement/personalsettlementdetail";
        if (pageType == 2) {
            url = "http://api.example/api/v1_0/parksettlement/settlementdetail";
        }
        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Settlementdetail respon = null;
                // A malformed response leaves respon null, so the screen keeps its previous
                // contents and no error is shown.
                try {
                    respon = App.getInstance().gson.fromJson(response, Settlementdetail.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    if (respon.getData().getParkName() != null) {
                        tv1.setText(respon.getData().getParkName());
                    }
                    if (respon.getData().getName() != null) {
                        tv2.setText(respon.getData().getName());
                    }
                    if (respon.getData().getTotalMoney() != null) {
                        tvAllMoney.setText(respon.getData().getTotalMoney());
                    }
                    // A positive approval flag hides the submit button, e.g. 1 hides it and 0
                    // shows it again after a reload.
                    if (respon.getData().getIsApproval() > 0) {
                        tvOk.setVisibility(View.GONE);
                    } else {
                        tvOk.setVisibility(View.VISIBLE);
                    }
                    // Clearing first means a list missing from a new response ends up empty
                    // instead of keeping rows from the previous settlement.
                    mDatas.clear();
                    mDatas2.clear();
                    mDatas3.clear();

                    if (respon.getData().getParkSettlementMonths() != null) {
                        mDatas.addAll(respon.getData().getParkSettlementMonths());
                    }
                    if (respon.getData().getParkShareholders() != null) {
                        mDatas2.addAll(respon.getData().getParkShareholders());
                    }
                    if (respon.getData().getApprovalList() != null) {
                        mDatas3.addAll(respon.getData().getApprovalList());
                    }
                    adapter.replaceData(mDatas);
                    adapter2.replaceData(mDatas2);
                    adapter3.replaceData(mDatas3);
                }
            }
        }, true, true);
    }

    /**
     * Filled from the submit response; read by showDialog2's dismiss listener when the user moves
     * on to the next settlement.
     */
    private String sourceId = "";

    /**
     * The personal submit sends only the id, while the company submit also sends status 1 for pass
     * or 2 for reject and the trimmed remark.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("settlementid", "" + settlementid);
        String url = "http://api.example/api/v1_0/parksettlement/personalsettlementapproval";//个人审核
        if (pageType == 2) {
            map.put("status", "" + approvalType);
            map.put("remark", "" + reason);
            url = "http://api.example/api/v1_0/parksettlement/settlementapproval";
        }
        jsonRequest(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                // These two steps run before the response is parsed, so even a response without
                // data hides the button and makes back() return RESULT_OK.
                tvOk.setVisibility(View.GONE);
                needRefresh = true;
                // When parsing gives null or no data, neither result dialog appears and the screen
                // stays as it is with the button hidden.
                BaseID respon = GsonUtil.GsonToBean(response, BaseID.class);
                if (respon != null && respon.getData() != null) {
                    sourceId = respon.getData();
                    if (!TextUtils.isEmpty(sourceId)) {//不为空就是还有未审核完的单
                        showDialog2();
                    } else {
                        showDialog3();
                    }
                }
            }
        }, true, true);
    }

    /**
     * Built once on first use and then reused, so its selection state carries over between
     * openings.
     */
    private AlertDialog dialog = null;
    /**
     * Defaults to pass; the reject and pass handlers switch it to 2 and 1, and the confirm handler
     * checks it before submitting.
     */
    private int approvalType = 1;
    private String reason = "";

    private void showDialog() {
        if (dialog == null) {
            // The first listener selects reject and shows the reason box, the second selects pass
            // and hides it, the third cancels, and the fourth confirms.
            dialog = DialogUtils.createAlertDialogApproval(this, "结算审核", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Views are looked up through the dialog window on each click, because they
                    // belong to the dialog layout, not the activity.
                    ImageView iv_reject = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_reject);
                    ImageView iv_pass = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_pass);
                    EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                    et_reason.setVisibility(View.VISIBLE);
                    iv_reject.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_click);
                    iv_pass.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                    approvalType = 2;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView iv_reject = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_reject);
                    ImageView iv_pass = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_pass);
                    EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                    et_reason.setVisibility(View.GONE);
                    iv_reject.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                    iv_pass.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_click);
                    approvalType = 1;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                    reason = et_reason.getText().toString().trim();
                    // Reject needs a non-blank reason: input of only spaces trims to empty, shows
                    // the toast and keeps the dialog open.
                    if (approvalType == 2) {
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.show(BonusDetailActivity.this, "请输入驳回理由");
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
        // Only the reason text is cleared on each opening; approvalType and the radio images keep
        // the last choice.
        EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
        et_reason.setText("");
        dialog.show();
    }


    /**
     * dialog2 is created once, and isConfirm2 records which button closed it so the shared dismiss
     * listener can act.
     */
    private AlertDialog dialog2 = null;
    boolean isConfirm2 = false;

    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogTitleContent(this, "审核成功", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first two listeners both count as declining the next item, and only the
                    // third sets the confirm flag.
                    isConfirm2 = false;
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isConfirm2 = false;
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isConfirm2 = true;
                    dialog2.dismiss();
                }
            });
            // Running the reload from the dismiss listener means it happens however the dialog
            // closes, including a dismissal that no button handled, which leaves the flag
            // unchanged.
            dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (isConfirm2) {
                        // Confirming moves to the pending settlement, e.g. sourceId "42" becomes
                        // the new settlementid before request1 runs.
                        settlementid = sourceId;
                        initData();
                    } else {
                        initData();
                    }
                }
            });
            // The confirm label is set once at creation, and the reused dialog keeps it.
            Button btn_confirm = dialog2.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_confirm);
            btn_confirm.setText("下一个");

        }
        dialog2.show();
    }

    private AlertDialog dialog3 = null;
    /**
     * Set by dialog3's buttons and read in its dismiss listener to choose between finishing and
     * reloading.
     */
    boolean isConfirm3 = false;

    private void showDialog3() {
        if (dialog3 == null) {
            dialog3 = DialogUtils.createAlertDialogTitleContentSingle(this, "审核完成", "全部审核完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isConfirm3 = false;
                    dialog3.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isConfirm3 = true;
                    dialog3.dismiss();
                }
            });
            dialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (isConfirm3) {
                        // Confirming the completion returns RESULT_OK to the caller, in the same
                        // way back() does after a submission.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // Declining keeps the user on this screen with a fresh load of the current
                        // settlement.
                        initData();
                    }
                }
            });

            Button btn_confirm = dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_confirm);
            btn_confirm.setText("好的");
        }
        dialog3.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is handled here; the event is still passed on to
        // super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without a submission the screen finishes without setting a result, so the caller gets the
     * default cancelled result.
     */
    private void back() {

        if (needRefresh) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            finish();
        }

    }


    /**
     * Becomes true only after request2's callback runs, and is never reset within this activity.
     */
    private boolean needRefresh = false;


}
