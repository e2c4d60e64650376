/*
 * Shows one borrowing request, picked by the "borrowId" intent extra, and lets the user approve or
 * reject it. onCreate binds the views, initView sets up the approval-record list, and initData
 * sends two GET requests. request1 fills the detail fields, visibility and seal image; request2
 * fills the record list and the review time. The approve and reject dialogs set type (and, for
 * rejection, confirmreason) and then call request3. Once request3's reply parses, it sets ischeck
 * and reruns initData. Leaving the screen returns result code 1011 only if ischeck is set.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.files.BorrowDetailBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述:借阅详情页
 */
public class BorrowDetialActivity extends BaseActivity {
    /**
     * Created in initView over mDatas; request2 later hands it the refilled list.
     */
    private BaseQuickAdapter adapter;

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.detail_borrow_file_number)
    TextView detailBorrowFileNumber;
    @BindView(R.id.detail_borrow_application_user)
    TextView detailBorrowApplicationUser;
    @BindView(R.id.detail_borrow_application_time)
    TextView detailBorrowApplicationTime;
    @BindView(R.id.detail_estimated_return_time)
    TextView detailEstimatedReturnTime;
    @BindView(R.id.detail_borrow_file_name)
    TextView detailBorrowFileName;
    @BindView(R.id.detail_borrow_info_time)
    TextView detailBorrowInfoTime;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.detail_borrow_remark)
    TextView detailBorrowRemark;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.detail_borrow_user)
    TextView detailBorrowUser;
    @BindView(R.id.detail_borrow_time)
    TextView detailBorrowTime;
    @BindView(R.id.detail_borrow_layout)
    LinearLayout detailBorrowLayout;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(R.id.detail_return_user)
    TextView detailReturnUser;
    @BindView(R.id.detail_return_time)
    TextView detailReturnTime;
    @BindView(R.id.detail_return_statue)
    TextView detailReturnStatue;
    @BindView(R.id.detail_return_layout)
    LinearLayout detailReturnLayout;
    @BindView(R.id.iv_approval)
    ImageView ivApproval;

    @BindView(com.shock.pms.R.id.tv_no)
    TextView tvNo;
    @BindView(com.shock.pms.R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(R.id.review_time)
    TextView reviewTime;
    /**
     * Shared with the adapter: request2 clears and refills this same list, then passes it to
     * replaceData.
     */
    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();
    /**
     * Filled from the intent in onCreate. request1 and request2 send it as "BorrowId"; request3
     * sends it as "borrowid".
     */
    String BorrowId = "";
    /**
     * Reject dialog, built on the first tap and reused on later taps.
     */
    AlertDialog dialog = null;
    /**
     * Approve dialog, likewise built once and reused.
     */
    AlertDialog dialog2 = null;
    /**
     * Decision sent by request3: the approve dialog sets 1 and the reject dialog sets 2, right
     * before each call.
     */
    private int type = 1;
    /**
     * Sent as "remark" by request3. Only the reject dialog writes it, and it keeps its last value
     * between calls.
     */
    private String confirmreason = "";
    /**
     * Set true once any request3 reply parses; read on exit to choose whether to return result
     * 1011.
     */
    boolean ischeck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, so the annotated fields can be
        // found.
        setContentView(R.layout.activity_borrow_detial);
        ButterKnife.bind(this);
        // Read before initData, so every request carries this id.
        BorrowId = getIntent().getStringExtra("borrowId");
        // initView must run first: request2's callback calls methods on adapter, which initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        // The two requests update separate views. request3 calls this again to refresh both after
        // a decision.
        request1();
        request2();

    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("借阅详情");
        recyclerView.setHasFixedSize(true);
        // Turns off the list's own nested scrolling, so it moves with the enclosing
        // NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ApplyListFlowAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.tv_yes, com.shock.pms.R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                // Same exit rule as onBackPressed: after an approval reply, the caller receives
                // result code 1011.
                if (ischeck) {
                    setResult(1011);
                    finish();
                } else {
                    finish();
                }

                break;
            // Reject opens the reason dialog; approve (below) opens the confirmation dialog.
            case com.shock.pms.R.id.tv_no:
                showDialog();
                break;
            case com.shock.pms.R.id.tv_yes:
                showDialog2();
                break;
        }
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("BorrowId", BorrowId);
        // The response is parsed with Gson. A parse failure is swallowed and leaves respon null,
        // so no views change.
        requestGet("http://api.example/api/v1_0/folder/borrowdetail", map, null, new MyCallBack() {
            @Override
            public void callback(String string) {
                BorrowDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(string, BorrowDetailBean.class);
                } catch (Exception e) {
                }
                // Each field here is only overwritten when the value is non-empty; otherwise the
                // view keeps its current text.
                if (respon != null && respon.getData() != null) {
                    if (!TextUtils.isEmpty(respon.getData().getCode())) {
                        detailBorrowFileNumber.setText(respon.getData().getCode());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getName())) {
                        detailBorrowFileName.setText(respon.getData().getName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCreateName())) {
                        detailBorrowApplicationUser.setText(respon.getData().getCreateName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getBorrowTime())) {
                        detailBorrowInfoTime.setText(respon.getData().getBorrowTime());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCreateDate())) {
                        detailBorrowApplicationTime.setText(respon.getData().getCreateDate());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getEstimateReturnTime())) {
                        detailEstimatedReturnTime.setText(respon.getData().getEstimateReturnTime());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                        detailBorrowRemark.setText(respon.getData().getRemark());
                    }
                    if (TextUtils.isEmpty(respon.getData().getGetUserName())) {
                        detailBorrowUser.setText(respon.getData().getGetUserName());
                    }
                    if (TextUtils.isEmpty(respon.getData().getGetTime())) {
                        detailBorrowTime.setText(respon.getData().getGetTime());
                    }

                    //领取信息 借出
                    detailBorrowUser.setText(respon.getData().getGetUserName());
                    detailBorrowTime.setText(respon.getData().getGetTime());

                    //归还信息
                    detailReturnUser.setText(respon.getData().getReturnName());
                    detailReturnTime.setText(respon.getData().getReturnTime());

                    // A getStatus of 1 shows the receiver section; any other value hides it.
                    if (respon.getData().getGetStatus() == 1) {
                        detailBorrowLayout.setVisibility(View.VISIBLE);
                    } else {
                        detailBorrowLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(respon.getData().getReturnName())) {
                        detailReturnUser.setText(respon.getData().getReturnName());
                    }
                    if (TextUtils.isEmpty(respon.getData().getReturnTime())) {
                        detailReturnTime.setText(respon.getData().getReturnTime());
                    }
                    // status 1 shows the bottom ShadowLayout; any other value hides it.
                    if (respon.getData().getStatus() == 1) {
                        slBottom.setVisibility(View.VISIBLE);
                    } else {
                        slBottom.setVisibility(View.GONE);
                    }
                    // approvalStatus picks the seal image: 0 gives wait, 1 gives ok, 2 gives
                    // reject. Any other value leaves ivApproval as it was. For example,
                    // approvalStatus 1 with returnStatus 0 hides the return layout and shows "未归还"
                    // in colour _ff3f2e.
                    if (respon.getData().getApprovalStatus() == 0) {
                        ivApproval.setVisibility(View.VISIBLE);
                        ivApproval.setImageResource(R.drawable.seal_wait);
                    } else if (respon.getData().getApprovalStatus() == 1) {
                        if (respon.getData().getReturnStatus() == 1) {
                            detailReturnLayout.setVisibility(View.VISIBLE);
                            detailReturnStatue.setText("已归还");
                            detailReturnStatue.setVisibility(View.VISIBLE);
                            detailReturnStatue.setTextColor(getResources().getColor(R.color._1dCa6f));
                        } else {
                            detailReturnLayout.setVisibility(View.GONE);
                            detailReturnStatue.setText("未归还");
                            detailReturnStatue.setVisibility(View.VISIBLE);
                            detailReturnStatue.setTextColor(getResources().getColor(R.color._ff3f2e));
                        }
                        ivApproval.setVisibility(View.VISIBLE);
                        ivApproval.setImageResource(R.drawable.seal_ok);
                    } else if (respon.getData().getApprovalStatus() == 2) {
                        ivApproval.setVisibility(View.VISIBLE);
                        ivApproval.setImageResource(R.drawable.seal_reject);
                    }
                }

            }
        });
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("BorrowId", BorrowId);
        requestGet("http://api.example/api/v1_0/folder/getborrowapprovalrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String string) {
                // Parsed the same way as request1; a failed parse leaves the list and the review
                // time untouched.
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(string, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Clear, then add, so each reply replaces the records rather than appending to
                    // them.
                    mDatas.clear();
                    mDatas.addAll(respon.getData());
                    if (!respon.getData().isEmpty()) {
                        // The first record's create date becomes the review time. An empty list
                        // leaves reviewTime as it was.
                        reviewTime.setText(respon.getData().get(0).getCreateDate());
                    }
                    adapter.replaceData(mDatas);
                    // The empty view is set again on every reply, and it shows when the refilled
                    // list has no records.
                    adapter.setEmptyView(LayoutInflater.from(BorrowDetialActivity.this).inflate(R.layout.layout_data_emtry, null));
                }

            }
        });
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("borrowid", BorrowId);
        // type is sent as its decimal string; for example, a rejection sends "2".
        map.put("type", type + "");
        map.put("remark", confirmreason + "");
        jsonRequest("http://api.example/api/v1_0/folder/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String string) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(string, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any reply that parses counts as done: ischeck becomes true, the message is
                // shown, and both detail requests run again.
                if (respon != null) {
                    ischeck = true;
                    ToastUtil.showToast(respon.getMsg());
                    initData();
                }
            }
        });
    }

    /**
     * Reject flow. On the first use, build the dialog with a cancel listener and a confirm
     * listener.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason comes from et_reason inside the dialog window and is trimmed. An
                    // empty reason only shows a toast and keeps the dialog open.
                    EditText et = dialog.getWindow().findViewById(R.id.et_reason);
                    confirmreason = et.getText().toString().trim();
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因");
                    } else {
                        dialog.dismiss();
                        type = 2;
                        request3();//拒绝申请
                    }
                }
            });
        }
        // The reused dialog's reason box is emptied before each showing, so the previous text does
        // not reappear.
        EditText et = dialog.getWindow().findViewById(R.id.et_reason);
        et.setText("");
        dialog.show();
    }

    /**
     * Approve flow: a confirm dialog with no reason input. Confirming sets type to 1 and calls
     * request3.
     */
    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(this, "确定通过该申请？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    type = 1;
                    request3();//同意申请
                }
            });
        }
        dialog2.show();
    }


    @Override
    public void onBackPressed() {
        // Mirrors the back icon: after an approval reply, result 1011 is set before finishing.
        if (ischeck) {
            setResult(1011);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();

    }
}
