/*
 * Shows one shareholder-distribution record: its park name, grouped shareholder proportions and
 * approval history. It also lets the user pass or reject the record. onCreate takes the record id
 * from the "ID" intent extra, binds views and sets up two adapters over mDatas and mDatas2. It
 * then calls request1, which refills both lists and shows the bottom action bar only for status 1.
 * button1 opens the approval dialog, whose confirm handler calls request2 with stockrightonlyid,
 * approvalType and reason. A non-empty returned id opens dialog2, whose dismissal loads either
 * that next record or the current one again; an empty id opens dialog3, which finishes or reloads.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.Shareholderdetail;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LinearItemDecoration;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on BaseActivity for requestGet, jsonRequest and the MyCallBack interface that delivers
 * raw response strings.
 */
public class StockDistributionDetailActivity extends BaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;

    @BindView(com.shock.pms.R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;

    @BindView(com.shock.pms.R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;

    /**
     * Set to true once an approval response arrives, so back() then returns RESULT_OK and the
     * caller knows to reload.
     */
    private boolean needRefresh = false;
    /**
     * Id of the record on screen; both requests send it, and it is replaced by sourceId when the
     * user moves to the next record.
     */
    private String stockrightonlyid = "";


    /**
     * Id from the approval response; non-empty means another record is waiting, empty means all
     * are done.
     */
    private String sourceId = "";

    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter2;

    /**
     * Backing lists handed to adapter1 and adapter2; request1 clears and refills them in place.
     */
    private List<Shareholderdetail.DataBean.ParkShareholdersBean> mDatas = new ArrayList<>();
    private List<Getapprovalrecord.DataBean> mDatas2 = new ArrayList<>();

    private AlertDialog dialog = null;
    /**
     * 1 means pass and 2 means reject, sent as "status". It keeps the last choice between dialog
     * openings because showDialog only clears the reason text.
     */
    private int approvalType = 1;
    /**
     * Trimmed reason text, sent as "remark"; it may be empty when passing.
     */
    private String reason = "";
    private AlertDialog dialog2 = null;
    /**
     * Set by button handlers just before dismiss, so the dismiss listener can tell the confirm
     * button apart from other ways of closing.
     */
    boolean isConfirm2 = false;
    private AlertDialog dialog3 = null;
    boolean isConfirm3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_distribution_detail);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is absent; the request then sends the text
        // "null", because concatenation turns null into that string.
        stockrightonlyid = getIntent().getStringExtra("ID");

        // initView must run before initData, since the request1 callback calls replaceData on
        // adapter1 and adapter2, which initView creates.
        initTopBar();
        initView();
        initData();

    }

    private void initData() {
        request1();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        tvTitle.setText("股权分配详情");

        setInitColor(false);
    }

    private void initView() {

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        initRecyclerView();
        initRecyclerView2();

    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // 优化RecyclerView
        recyclerView1.setHasFixedSize(true);
        // Disabling nested scrolling lets the list scroll with the surrounding NestedScrollView
        // instead of by itself.
        recyclerView1.setNestedScrollingEnabled(false);

        adapter1 = initRvAdaptar();

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        if (adapter1 != null) {
            recyclerView1.setAdapter(adapter1);
        }
    }

    protected BaseQuickAdapter initRvAdaptar() {
        // One outer row per shareholder group: the key is the heading, and a nested RecyclerView
        // lists each shareholder's name and proportion text.
        return new BaseQuickAdapter<Shareholderdetail.DataBean.ParkShareholdersBean, BaseViewHolder>(R.layout.item_list_stock_boss_manager, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Shareholderdetail.DataBean.ParkShareholdersBean item) {
                if (item.getKey() != null) helper.setText(com.shock.pms.R.id.tv1, item.getKey());
                // A group with a null value list has the recycled row's inner list cleared.
                if (item.getValue() != null) {
                    // 设置子RecyclerView
                    RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);

                    // A fresh inner adapter is built on every bind, directly over the group's
                    // value list, so a recycled row always shows the current group.
                    BaseQuickAdapter adapter_item = new BaseQuickAdapter<Shareholderdetail.DataBean.ParkShareholdersBean.ValueBean, BaseViewHolder>(R.layout.item_list_key_value_ptb10, item.getValue()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Shareholderdetail.DataBean.ParkShareholdersBean.ValueBean item) {
                            if (item.getShareholderUserName() != null)
                                helper.setText(R.id.tv_key, item.getShareholderUserName());

                            if (item.getProportionStr() != null)
                                helper.setText(R.id.tv_value, item.getProportionStr());
                        }
                    };

                    LinearItemDecoration linearItemDecoration0 = new LinearItemDecoration(StockDistributionDetailActivity.this, 20, 20, 0, 0);

                    // A new layout manager is set on each bind along with the new adapter.
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(StockDistributionDetailActivity.this));
                    if (adapter_item != null) {
                        recyclerView_item.setAdapter(adapter_item);
                    }
                } else {
                    ((RecyclerView) helper.getView(R.id.recyclerView_item)).setAdapter(null);
                }
            }
        };
    }

    /**
     * 初始化审批记录列表
     */
    private void initRecyclerView2() {
        // 优化RecyclerView
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        // 初始化Adapter
        adapter2 = new ApplyListFlowAdapter(mDatas2);

        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        if (adapter2 != null) {
            recyclerView2.setAdapter(adapter2);
        }
    }

    /**
     * Builds the approval dialog once and reuses it. Its four handlers are, in order, choose
     * reject, choose pass, cancel and confirm.
     */
    private void showDialog() {
        if (dialog == null) {


            // 驳回
            dialog = DialogUtils.createAlertDialogApproval(this, "结算审核", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Views are looked up through the dialog window on each click; by then the
                    // dialog field has been assigned.
                    ImageView iv_reject = dialog.getWindow().findViewById(R.id.iv_reject);
                    ImageView iv_pass = dialog.getWindow().findViewById(R.id.iv_pass);
                    EditText et_reason = dialog.getWindow().findViewById(R.id.et_reason);

                    // Choosing reject reveals the reason box, because rejection requires a reason.
                    et_reason.setVisibility(View.VISIBLE);

                    iv_reject.setImageResource(R.drawable.radio_click);
                    iv_pass.setImageResource(R.drawable.radio_none);

                    approvalType = 2;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 通过
                    ImageView iv_reject = dialog.getWindow().findViewById(R.id.iv_reject);
                    ImageView iv_pass = dialog.getWindow().findViewById(R.id.iv_pass);
                    EditText et_reason = dialog.getWindow().findViewById(R.id.et_reason);

                    et_reason.setVisibility(View.GONE);
                    iv_reject.setImageResource(R.drawable.radio_none);
                    iv_pass.setImageResource(R.drawable.radio_click);

                    approvalType = 1;

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    EditText et_reason = dialog.getWindow().findViewById(R.id.et_reason);
                    // Hides the soft keyboard that the reason box may have opened.
                    KeyBoardUtil.hideKeyBoard(dialog.getContext(), et_reason);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EditText et_reason = dialog.getWindow().findViewById(R.id.et_reason);

                    reason = et_reason.getText().toString().trim();

                    // A rejection with an empty reason shows a toast and leaves the dialog open. A
                    // pass submits at once, whatever the box holds.
                    if (approvalType == 2) {
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.show(StockDistributionDetailActivity.this, "请输入驳回理由");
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

        // Clears the reason on every opening, but the selected type and radio images stay as last
        // set.
        EditText et_reason = dialog.getWindow().findViewById(R.id.et_reason);
        et_reason.setText("");

        dialog.show();
    }

    private void showDialog2() {

        if (dialog2 == null) {
            // The first two handlers close without confirming; only the third, whose button is
            // relabeled below, sets isConfirm2.
            dialog2 = DialogUtils.createAlertDialogTitleContent(this, "审核成功", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Both branches reload. Confirming first switches stockrightonlyid to
                    // sourceId, so the next record loads; otherwise the current record is fetched
                    // again.
                    if (isConfirm2) {
                        stockrightonlyid = sourceId;
                        initData();
                    } else {
                        initData();
                    }
                }
            });

            Button btn_confirm = dialog2.getWindow().findViewById(R.id.btn_confirm);
            btn_confirm.setText("下一个");
        }

        // Reset before each show, so closing without the confirm button counts as not confirmed.
        isConfirm2 = false;
        dialog2.show();
    }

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
                    // Confirming returns RESULT_OK and closes the screen; any other dismissal
                    // reloads the current record.
                    if (isConfirm3) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        initData();
                    }
                }
            });

            Button btn_confirm = dialog3.findViewById(R.id.btn_confirm);
            btn_confirm.setText("好的");
        }

        dialog3.show();
    }

    /**
     * 请求1：获取数据
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();

        map.put("stockrightonlyid", stockrightonlyid + "");

        requestGet("http://api.example/api/v1_0/parksettlement/shareholderdetail", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Shareholderdetail respon = null;

                try {
                    // Parse errors are swallowed: respon stays null and the screen keeps its old
                    // content.
                    respon = App.getInstance().gson.fromJson(response, Shareholderdetail.class);
                } catch (Exception ex) {

                }

                if (respon != null && respon.getData() != null) {

                    if (respon.getData().getParkName() != null)
                        tv1.setText(respon.getData().getParkName());

                    // For example, status 1 shows the pass/reject bar and status 2 hides it.
                    if (respon.getData().getStatus() == 1) {
                        slBottom.setVisibility(View.VISIBLE);
                    } else {
                        slBottom.setVisibility(View.GONE);
                    }

                    // Both lists are cleared first, so a section missing from the response ends up
                    // empty rather than stale.
                    mDatas.clear();
                    mDatas2.clear();

                    if (respon.getData().getParkShareholders() != null)
                        mDatas.addAll(respon.getData().getParkShareholders());

                    if (respon.getData().getApprovalList() != null)
                        mDatas2.addAll(respon.getData().getApprovalList());

                    adapter1.replaceData(mDatas);
                    adapter2.replaceData(mDatas2);
                }
            }
        }, true, true);
    }

    /**
     * Posts the decision for the current record. sourceId in the reply decides which follow-up
     * dialog appears.
     */
    protected void request2() {

        HashMap<String, String> map = new HashMap<>();

        map.put("stockrightonlyid", stockrightonlyid + "");
        map.put("status", approvalType + "");
        map.put("remark", reason + "");

        jsonRequest("http://api.example/api/v1_0/parksettlement/approval", map, null
                , new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {

                        // These run on any callback, even when parsing then fails, so the bar is
                        // hidden and the caller is told to refresh.
                        slBottom.setVisibility(View.GONE);
                        needRefresh = true;

                        BaseID respon = GsonUtil.GsonToBean(response, BaseID.class);
                        if (respon != null && respon.getData() != null) {
                            sourceId = respon.getData();

                            if (!TextUtils.isEmpty(sourceId)) {
                                showDialog2();
                            } else {
                                showDialog3();
                            }

                        }
                    }
                }, true, true);
    }

    // 处理安卓返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() finishes with the right result code, then the event still goes on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 处理逻辑返回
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
        // dialog2 and dialog3 have their dismiss listeners removed first, so dismissing them here
        // cannot trigger initData or finish on a destroyed screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.setOnDismissListener(null);
            dialog2.dismiss();
        }

        if (dialog3 != null && dialog3.isShowing()) {
            dialog3.setOnDismissListener(null);
            dialog3.dismiss();
        }
    }
}
