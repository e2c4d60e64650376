/*
 * Shows one income record and lets the user approve or reject it. onCreate reads the record id
 * from the "ID" extra, sets up the title bar and places an IncomeDetailFragment into frameLayout.
 * It then fires two GET requests, one for the record details and one for its approval flow, and
 * hands both parsed replies to that fragment. The status in the details reply decides whether the
 * bottom approve/reject bar is shown. A decision goes through a dialog, is posted, and then both
 * requests are reloaded; needRefresh is also marked so the caller receives RESULT_OK when the user
 * leaves.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.IncomeDetails;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.IncomeDetailFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class IncomeApprovalDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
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
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.shock.pms.R.id.tv_no)
    TextView tvNo;
    @BindView(com.shock.pms.R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;

    /**
     * Record id taken from the intent; it is null if the extra is missing. It is sent as incomeid
     * in every request.
     */
    private String incomeid = "";
    private IncomeDetailFragment fragment;
    /**
     * Reason typed into the reject dialog, sent as remark by request3. Only the reject dialog sets
     * it, so an approval sends an empty remark unless a reason was typed earlier in this activity.
     */
    private String confirmreason = "";
    /**
     * Decision code sent as status: 1 for approve (showDialog2), 2 for reject (showDialog). It
     * must be set before request3 runs.
     */
    private int type;
    /**
     * Set once an approval call has returned, and read by back() to tell the caller that the
     * record changed.
     */
    private boolean needRefresh = false;
    /**
     * Each dialog is built on first use and reused afterwards, so its click listeners are created
     * only once.
     */
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and binding must finish before
        // initTopBar and initView touch the views.
        setContentView(R.layout.activity_income_approval_detail);
        ButterKnife.bind(this);

        incomeid = getIntent().getStringExtra("ID");
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("收入详情");
        setInitColor(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key press runs back(), not the release. The event is still passed to the
        // superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets RESULT_OK only after an approval call has come back, so a caller that started this
     * screen for a result can reload. Otherwise it finishes with no result set.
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
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction ft = fm.beginTransaction();
        // Reuses a fragment that is already in frameLayout, as after the activity is recreated, so
        // a second copy is not added on top. The transaction is committed only when a new fragment
        // is added.
        fragment = (IncomeDetailFragment) fm.findFragmentById(R.id.frameLayout);
        if (fragment == null) {
            fragment = new IncomeDetailFragment();
            ft.add(R.id.frameLayout, fragment);
            ft.commit();
        }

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

    private void initData() {
        // Runs at start and again after each approval call, so each run refreshes both the
        // fragment's details and its approval flow.
        request1();
        request2(true);
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("incomeid", incomeid);
        requestGet("http://api.example/api/v1_0/income/details", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If the reply does not parse or has no data, the screen is left as it was.
                IncomeDetails respon = GsonUtil.GsonToBean(response, IncomeDetails.class);
                if (respon != null && respon.getData() != null) {
                    if (fragment != null) {
                        fragment.refreshData(respon);
                    }

                    // Status 0 hides the approve/reject bar and any positive status shows it. A
                    // negative status leaves the bar as it was. For example, status 0 gives GONE
                    // and status 1 gives VISIBLE.
                    if (respon.getData().getStatus() >= 0) {
                        if (respon.getData().getStatus() == 0) {
                            slBottom.setVisibility(View.GONE);
                        } else {
                            slBottom.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void request2(boolean needDialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("incomeid", incomeid);
        // needDialog is passed on to requestGet together with a fixed true; initData always passes
        // true.
        requestGet("http://api.example/api/v1_0/income/getapprovalflow", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = GsonUtil.GsonToBean(response, Getapprovalrecord.class);
                if (respon != null && respon.getData() != null) {
                    if (fragment != null)
                        fragment.refreshData(respon);
                }
            }
        }, needDialog, true);
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("incomeid", incomeid);
        // status and remark are sent as strings. With type 2 and a reason of X, the body holds
        // status "2" and remark "X".
        map.put("status", "" + type);
        map.put("remark", "" + confirmreason);
        // Posted through jsonRequest, unlike the two lookups, which use requestGet.
        jsonRequest("http://api.example/api/v1_0/income/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Once a reply arrives, needRefresh is set and initData reloads the details, so a
                // changed status can hide the bottom bar.
                needRefresh = true;
                ToastUtil.showToast(respon.getMsg());
                initData();
            }
        }, true, true);
    }

    private void showDialog() {
        if (dialog == null)
            dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the reason from the dialog's own et_reason field. An empty or
                    // whitespace-only reason shows a toast and keeps the dialog open.
                    EditText et = dialog.getWindow().findViewById(R.id.et_reason);
                    confirmreason = et.getText().toString().trim();
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因");
                        return;
                    }
                    KeyBoardUtil.hideKeyBoard(IncomeApprovalDetailActivity.this, et);
                    dialog.dismiss();
                    // type is set just before request3 so the post carries the reject code.
                    type = 2;
                    request3();
                }
            });

        ((EditText) (dialog.getWindow().findViewById(R.id.et_reason))).setText("");
        // The reason field has just been emptied, because the reused dialog would otherwise still
        // show the last reason typed.
        dialog.show();
    }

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
                    // Dismisses first, then sends approve code 1 with whatever confirmreason
                    // currently holds.
                    dialog2.dismiss();
                    type = 1;
                    request3();
                }
            });
        }

        dialog2.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialogs here keeps them from outliving the activity's window.
        if (dialog != null)
            dialog.dismiss();
        if (dialog2 != null)
            dialog2.dismiss();
    }
}
