/*
 * Shows one fee budget request by id, lets the reviewer approve or reject it, and tells the caller
 * whether a decision was made. onCreate binds the views and reads the ID and isList extras. It
 * then builds a tabbed pager around a FeeBudgetDetailFragment and loads both the detail and the
 * approval record, handing each to that fragment's refreshData. The reject and approve dialogs set
 * the shared fields type and confirmreason before request2 posts the decision. On success request2
 * either reloads or, in list mode, offers to jump to the next item by replacing exid. needRefresh,
 * once set, makes back return RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_budget;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApplyBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.fee_budget.FeeBudgetDetail;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.fee_budget.FeeBudgetDetailFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class FeeBudgetDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.main)
    LinearLayout main;
    /**
     * The pager's page, built in initView. The tab listener, the screenshot action and both
     * loaders forward to it, each behind a null check.
     */
    private FeeBudgetDetailFragment fragment = null;
    private String[] titles = {"申请信息", "审核流程"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    /**
     * Id of the request on screen. It is sent as exid by all three requests and is replaced by
     * showDialog3's next-item action.
     */
    private String exid = "";
    private String confirmreason = "";
    private int type = 1;//审核状态
    /**
     * Set from the isList extra. Only when it is true can a successful decision offer a move to
     * the next item.
     */
    private boolean isList = false;
    /**
     * Set as soon as any decision reply arrives, even one that fails to parse, so back then
     * reports RESULT_OK.
     */
    boolean needRefresh = false;
    /**
     * The reject and approve dialogs are built once and reused, while dialog3 is rebuilt every
     * time it is shown.
     */
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;
    AlertDialog dialog3 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_detail2);
        ButterKnife.bind(this);
        // getStringExtra gives null when the ID extra is absent, which replaces the empty default.
        exid = getIntent().getStringExtra("ID");
        isList = getIntent().getBooleanExtra("isList", false);
        // The views are bound first, and initView creates the fragment before initData's callbacks
        // try to forward results to it.
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("费用预算详情");
        setInitColor(false);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only starts the read/write permission check; the screenshot is taken in
                // PreadAndWrite below.
                PermissionUtil.readAndWriteWithCheck(FeeBudgetDetailActivity.this);
            }
        });
    }

    @Override
    public void PreadAndWrite() {
        super.PreadAndWrite();
        if (tvTitle!=null && fragment!=null) {
            // The fragment receives the current title text for the capture.
            fragment.captureImage(tvTitle.getText().toString());
        }
    }

    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putString("ID", exid);
        Bundle bundle2 = new Bundle();
        bundle2.putString("ID", exid);
        fragment = new FeeBudgetDetailFragment();
        fragment.setArguments(bundle);
        // The list is filled only while it is still null, so a repeated call does not add a second
        // page.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
        }
        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        // One tab entity per title, with the same icon for the selected and unselected states.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (fragment!=null) {
                    // Tab selection does not move the pager; the fragment is told the position and
                    // handles it itself.
                    fragment.initPosition(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setCurrentItem(0);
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
        // Also called after a decision and after a jump to the next item, so both parts reload for
        // the current exid.
        request1();
        request3();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on ACTION_DOWN, and the key event still goes on to super afterward.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // RESULT_OK is set before finishing only after a decision reply; otherwise the result
        // stays at its default.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("exid", exid);
        requestGet("http://pmsapi.example/api/v1_0/parkexpenditure/detail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                FeeBudgetDetail respon = null;
                // A parse failure leaves respon null, so the screen stays unchanged.
                try {
                    respon = App.getInstance().gson.fromJson(response, FeeBudgetDetail.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    if (respon.getData().getStatus() != null) {
                        // Status "0" shows the bottom bar and any other status hides it. A null
                        // status leaves the bar as it was.
                        if (respon.getData().getStatus().equals("0")) {
                            slBottom.setVisibility(View.VISIBLE);
                        } else {
                            slBottom.setVisibility(View.GONE);
                        }
                    }
                    if (fragment!=null) {
                        // refreshData is overloaded: this call passes the detail, while request3
                        // passes the approval record.
                        fragment.refreshData(respon);
                    }
                }
            }
        }, true, true);
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null exid into the text "null".
        map.put("exid", "" + exid);
        requestGet("http://pmsapi.example/api/v1_0/parkexpenditure/getapprovalrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    if (fragment!=null) {
                        fragment.refreshData(respon);
                    }
                }
            }
        }, false, false);
    }


    /**
     * Sends the decision. type is 1 to approve and 2 to reject, set by the dialogs just before the
     * call. remark is confirmreason: the reject dialog's reason, emptied by the approve dialog.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("exid", exid);
        map.put("type", "" + type);
        map.put("remark", "" + confirmreason);
        jsonRequest("http://pmsapi.example/api/v1_0/parkexpenditure/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ApplyBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ApplyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set before the null check, so even an unparsable reply makes back return
                // RESULT_OK.
                needRefresh = true;
                if (respon == null) {
                    return;
                }
                ToastUtil.showToast(respon.getMsg());
                // On a failed decision only the toast shows and nothing reloads.
                if (respon.isStatus()) {
                    // In list mode a reply with data offers the next item. No data, or a null
                    // inside it, falls back to reloading this item.
                    if (isList) {
                        try {
                            if (respon.getData() == null) {
                                initData();
                            } else {
                                showDialog3(respon.getData().getType(), respon.getData().getObjectId());
                            }
                        } catch (NullPointerException e) {
                            initData();
                        }

                    } else {
                        initData();
                    }
                }
            }
        }, true, true);
    }

    /**
     * The reject dialog is built once. Its confirm action needs a non-empty trimmed reason: for
     * example "   " trims to empty, gets a toast and keeps the dialog open.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(FeeBudgetDetailActivity.this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText et = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                    confirmreason = et.getText().toString().trim();
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因");
                        return;
                    } else {
                        // The keyboard is hidden before the dialog closes.
                        KeyBoardUtil.hideKeyBoard(FeeBudgetDetailActivity.this, et);
                        dialog.dismiss();
                        // type is set just before request2, which reads it together with
                        // confirmreason.
                        type = 2;
                        request2();
                    }
                }
            });
        }
        ((EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason)).setText("");
        // The reason box is emptied just before each show, because the same dialog is reused.
        dialog.show();
    }

    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(FeeBudgetDetailActivity.this, "确定通过该申请？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    // Clears any reason left from an earlier reject, so an approval sends an empty
                    // remark.
                    confirmreason = "";
                    type = 1;
                    request2();
                }
            });
        }
        dialog2.show();
    }

    private void showDialog3(int objectType, String objectId) {
        // The three listeners are, in order: one that does nothing, one that leaves through back
        // with needRefresh set, and one that loads objectId in place.
        dialog3 = DialogUtils.createAlertDialogTitleContent(FeeBudgetDetailActivity.this, "温馨提示", "审核完成是否进入下一条？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                needRefresh = true;
                back();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                // Replacing exid makes initData load the next request into this same screen and
                // fragment.
                exid = objectId;
                initData();
            }
        });
        // The buttons are looked up after creation so their labels can be replaced.
        Button btn_confirm = dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_confirm);
        Button btn_cancel = dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_cancel);
        btn_cancel.setText("返回");
        btn_confirm.setText("下一条");
        // The close icon is hidden, leaving only the two buttons.
        dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_close).setVisibility(View.GONE);
        dialog3.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the cached reject and approve dialogs if they were ever created.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
