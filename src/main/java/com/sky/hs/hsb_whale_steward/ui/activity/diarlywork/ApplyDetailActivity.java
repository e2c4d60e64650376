/*
 * Shows one attendance application, fetched by its ID, and lets an approver pass or reject it.
 * onCreate reads querytype from the intent, sets up the title bar, builds two lists and then calls
 * request1. request1 posts the user and application IDs and fills the header and both lists from
 * the reply. The bottom action bar becomes visible only when the result field is "0" and querytype
 * is 2. Its two buttons open confirm dialogs that set approval, and for rejection confirmreason,
 * before request2 posts the decision; once it replies, needRefresh is set and back() closes the
 * screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.app.AlertDialog;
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

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model.ApplyDetail;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model.GetApplys;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_top_bg)
    LinearLayout llTopBg;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;


    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    /**
     * Entries whose type is 0, shown by recyclerView; request1 refills this same list object in
     * place, because adapter holds a reference to it.
     */
    private ArrayList<ApplyDetail.DataBean.ApplyDetailBean> mDatas = new ArrayList<>();
    private CommonAdapter<ApplyDetail.DataBean.ApplyDetailBean> adapter;
    /**
     * Entries of any type other than 0, shown by recyclerView2 and refilled in place like mDatas.
     */
    private ArrayList<ApplyDetail.DataBean.ApplyDetailBean> mDatas2 = new ArrayList<>();
    private CommonAdapter<ApplyDetail.DataBean.ApplyDetailBean> adapter2;
    /**
     * Replaced by the "ID" intent extra in initData; when that is null or empty, request1 sends
     * nothing.
     */
    private String applyId = "";
    /**
     * Decision code sent by request2: the pass dialog sets 1 and the reject dialog sets 2. Only 2
     * requires a non-empty confirmreason.
     */
    private int approval = 1;
    /**
     * Only the reject dialog writes this, yet request2 sends it as approvalRemarks for either
     * decision.
     */
    private String confirmreason = "";

    private int querytype = 1;   //  1申请人申请(默认)   2 审批人审批


    private GetApplys.DatasBean item;

    /**
     * Set once request2's callback runs; back() then returns RESULT_OK to the launching activity
     * instead of only finishing.
     */
    boolean needRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_apply_detail);
        ButterKnife.bind(this);
        // Defaults to 1 when the extra is missing, which keeps the action bar hidden in request1.
        querytype = getIntent().getIntExtra("querytype", 1);
        initTopBar();

        // initView must run before initData, because request1's callback notifies adapter and
        // adapter2, which are created there.
        initView();

        initData();

    }

    private void initTopBar() {
        tvTitle.setText("申请详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        setInitColor(false);
    }

    /**
     * The result is set only after request2's callback has run, so the caller gets RESULT_OK only
     * in that case.
     */
    private void back() {
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    private void initView() {

        // Both lists use the same row layout and binding; a null key or value skips setting that
        // text view.
        adapter = new CommonAdapter<ApplyDetail.DataBean.ApplyDetailBean>(this, com.sky.hs.hsb_whale_steward.R.layout.item_list_key_a8_value_3b, mDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ApplyDetail.DataBean.ApplyDetailBean applyBean, int position) {
                if (applyBean != null) {
                    if (applyBean.getShowKey() != null)
                        viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_key, applyBean.getShowKey());
                    if (applyBean.getShowValue() != null)
                        viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_value, applyBean.getShowValue());
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Disabling the list's own nested scrolling leaves scrolling to any parent container.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);



        adapter2 = new CommonAdapter<ApplyDetail.DataBean.ApplyDetailBean>(this, com.sky.hs.hsb_whale_steward.R.layout.item_list_key_a8_value_3b, mDatas2) {
            @Override
            protected void convert(ViewHolder viewHolder, ApplyDetail.DataBean.ApplyDetailBean applyBean, int position) {
                if (applyBean != null) {
                    if (applyBean.getShowKey() != null)
                        viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_key, applyBean.getShowKey());
                    if (applyBean.getShowValue() != null)
                        viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_value, applyBean.getShowValue());
                }
            }
        };
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapter2);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);


        // tvNo leads to the rejection path (approval 2, reason required) and tvYes to the pass
        // path (approval 1); each shows a confirm dialog before request2 runs.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initData() {
        // TextUtils.isEmpty in request1 treats a null extra and an empty one alike.
        applyId = getIntent().getStringExtra("ID");
        request1();


    }

    // Loads the application detail and splits its entries by type
    private void request1() {
        // Without a login result, an application ID or a user message, nothing is requested and
        // the screen keeps its initial texts.
        if (TextUtils.isEmpty(App.getInstance().getLoginResult()))
            return;
        if (!TextUtils.isEmpty(applyId)) {
            final UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
            if (userInfo != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("version", "v1_0");
                map.put("userId", userInfo.getUserId());
                map.put("applyId", "" + applyId);
                jsonRequest("http://api.example/api/v1_0/user/attendanceapplydetail", map, null, new MyCallBack() {
                    @Override
                    public void callback(String response) {

                        // A parse failure is printed and leaves respon null, which skips every UI
                        // update below.
                        ApplyDetail respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response, ApplyDetail.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (respon != null && respon.getData() != null) {

                            // The title becomes the application name plus a fixed suffix; without
                            // a name it keeps the text set in initTopBar.
                            if (respon.getData().getApplyName() != null)
                                tvTitle.setText(respon.getData().getApplyName() + "详情");

                            if (respon.getData().getApprovalStatus() != null)
                                tv2.setText(respon.getData().getApprovalStatus());

                            if (respon.getData().getApplyName() != null)
                                tv3.setText(respon.getData().getApplyName());

                            // The bar is hidden first and shown again only for result "0" viewed
                            // with querytype 2. For "1" and "2" it stays hidden while the icon and
                            // header colour change, and any other non-null value hides it with
                            // nothing else changed. A null result leaves the bar as laid out.
                            if (respon.getData().getApprovalResult() != null) {
                                slBottom.setVisibility(View.GONE);
                                if (respon.getData().getApprovalResult().equalsIgnoreCase("0")) {

                                    if (querytype == 2)   //审批
                                        slBottom.setVisibility(View.VISIBLE);

                                    iv1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.detail_s_01);

                                    llTopBg.setBackgroundColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                                } else if (respon.getData().getApprovalResult().equalsIgnoreCase("1")) {
                                    iv1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.detail_s_02);

                                    llTopBg.setBackgroundColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                                } else if (respon.getData().getApprovalResult().equalsIgnoreCase("2")) {
                                    iv1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.detail_s_03);

                                    llTopBg.setBackgroundColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                                }
                            }

                            // Clearing before refilling makes a repeat load replace rows rather
                            // than append them. For example, entries of types 0, 3, 0 give two
                            // rows in the first list and one in the second.
                            mDatas.clear();
                            mDatas2.clear();
                            List<ApplyDetail.DataBean.ApplyDetailBean> list = respon.getData().getApplyDetail();
                            if (list != null && list.size() > 0) {
                                int count = list.size();
                                for (int i = 0; i < count; i++) {
                                    if (list.get(i).getType() == 0)
                                        mDatas.add(list.get(i));
                                    else
                                        mDatas2.add(list.get(i));
                                }
                            }

                            // Both adapters are notified even when the reply has no entries, so
                            // emptied lists also clear their views.
                            adapter.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }


    // Submits the approval decision for this application
    private void request2() {
        if (TextUtils.isEmpty(App.getInstance().getLoginResult()))
            return;

        final UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
        // A rejection without remarks stops here with a toast, a second check after the dialog's
        // own one.
        if (approval == 2) {
            if (TextUtils.isEmpty(confirmreason)) {
                ToastUtil.showToast(App.getInstance(), "请输入审批意见");
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("version", "v1_0");
        map.put("userId", userInfo.getUserId());
        map.put("approval", "" + approval);
        map.put("applyId", "" + applyId);
        map.put("approvalRemarks", "" + confirmreason);
        jsonRequest("http://api.example/api/v1_0/user/attendanceapprovaloperate", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg msg = App.getInstance().gson.fromJson(response, ResMsg.class);
                ToastUtil.showToast(App.getInstance(), msg.getMsg());

                // Any reply sets needRefresh and leaves the screen, after a toast shows the
                // server's message text.
                needRefresh = true;
                back();
            }
        }, true, true);
    }


    /**
     * Each dialog is created on first use and reused afterwards; onDestroy dismisses both.
     */
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;

    private void showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(ApplyDetailActivity.this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The input is looked up in the dialog's window on each click, so the text
                    // typed in this showing is read.
                    EditText et = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);

                    confirmreason = et.getText().toString().trim();

                    // An empty reason keeps the dialog open with a toast. Otherwise approval
                    // becomes 2 before request2, so its check and its payload both see a
                    // rejection.
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因");
                    } else {
                        dialog.dismiss();
                        approval = 2;
                        request2();
                    }
                }
            });

        }

        // Clearing the field on every show stops a reason typed in an earlier showing from
        // reappearing.
        EditText et = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
        et.setText("");
        dialog.show();
    }

    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(ApplyDetailActivity.this, "确定通过该申请？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // approval is set before request2 because request2 reads the field, not a
                    // parameter.
                    dialog2.dismiss();
                    approval = 1;
                    request2();
                }
            });
        }
        dialog2.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing dialogs that may still be showing keeps them from outliving the activity's
        // window.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

}
