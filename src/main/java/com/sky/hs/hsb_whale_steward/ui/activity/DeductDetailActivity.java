/*
 * Shows one deduction record, chosen by the "ID" intent extra, and lets the user approve or reject
 * it. onCreate binds the views, wires the title bar, builds the tab strip and the single
 * DeductListMessageFragment, then fires two GET requests whose parsed results are both handed to
 * that fragment. The reject and approve buttons open dialogs that are built on first use; they set
 * the shared type field (2 or 1) and, for rejection, confirmreason, before request2 posts the
 * decision. After the approval callback, needRefresh is set and both requests are reloaded; back()
 * then returns RESULT_OK so the caller can refresh.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.sky.hs.hsb_whale_steward.common.domain.DeductionDetail;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.DeductListMessageFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DeductDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private ArrayList<Fragment> mFragments;
    /**
     * Read from the "ID" extra in onCreate; sent as the deductionid parameter of all three
     * requests and passed to the fragment as its "ID" argument.
     */
    private String deductionid = "";
    /**
     * Rejection text from the dialog, trimmed; request2 sends it as the remark parameter.
     */
    private String confirmreason = "";
    /**
     * The only page in the pager; it receives detail data, approval history, tab changes and
     * screenshot requests, so every use checks it for null.
     */
    private com.sky.hs.hsb_whale_steward.ui.fragment.DeductListMessageFragment fragment = null;
    /**
     * Tab labels used both for tabLayout entries and as pager titles in MyAdapter.
     */
    private String[] titles = {"抵扣信息", "审核流程"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_detail2);
        // Binding must happen before initTopBar and initView touch the views, and deductionid must
        // be read before initView and initData use it.
        ButterKnife.bind(this);
        deductionid = getIntent().getStringExtra("ID");
        initTopBar();
        initView();
        initData();
    }

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("抵扣详情");
        setInitColor(false);
        // The search icon is reused as a screenshot button; a tap starts a camera and read/write
        // permission check through PermissionUtil.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.openCameraAndReadWriteWithCheck(DeductDetailActivity.this);
            }
        });
    }

    /**
     * Override of the BaseActivity hook; after the super call it asks the fragment to capture an
     * image labelled with the current title text, and does nothing if the title view or fragment
     * is not set yet.
     */
    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        if (tvTitle != null && fragment != null) {
            fragment.captureImage(tvTitle.getText().toString());
        }
    }

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;

    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putString("ID", deductionid);
        Bundle bundle2 = new Bundle();
        bundle2.putString("ID", deductionid);

        fragment = new DeductListMessageFragment();
        fragment.setArguments(bundle);
        // The list is filled only when it is still null, so it holds just this one fragment.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
        }
        final FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        // One TabEntity per title, with the same icon for the selected and unselected states;
        // entries are appended, so initView must run only once.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // Selecting a tab does not move the ViewPager; it only tells the fragment which position
        // to show, e.g. tapping the second tab calls initPosition(1).
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (fragment != null) {
                    fragment.initPosition(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.setCurrentItem(0);

        // tvNo opens the rejection dialog and tvYes the approval confirmation.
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

    /**
     * Runs at start-up and again after each approval, reloading both the status and the history.
     */
    private void initData() {
        request1();
        request3();
    }

    /**
     * Loads the approval history for the record. Parse errors are swallowed and leave respon null,
     * so a bad or empty response just skips the refresh.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deductionid", deductionid);
        requestGet("http://pmsapi.example/api/v1_0/deduction/getapprovalrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null && fragment != null) {
                    fragment.refreshData(respon);
                }
            }
        }, true, true);

    }

    /**
     * A back-key press goes through back() so the result is set before finishing; the event is
     * still passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * needRefresh becomes true only in request2's callback, so RESULT_OK tells the caller a
     * decision was submitted; otherwise the activity just finishes.
     */
    private void back() {
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Loads the deduction detail, toggles the bottom approve/reject bar from its status, then
     * passes the detail to the fragment.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deductionid", deductionid);
        requestGet("http://pmsapi.example/api/v1_0/deduction/detail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                DeductionDetail respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, DeductionDetail.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Status is trimmed and compared case-insensitively: " 0" hides the bar, "1"
                    // shows it, a null status hides it, and any other value leaves its visibility
                    // as it was.
                    if (respon.getData().getStatus() != null) {
                        if (respon.getData().getStatus().trim().equalsIgnoreCase("0")) {
                            slBottom.setVisibility(View.GONE);
                        } else if (respon.getData().getStatus().trim().equalsIgnoreCase("1")) {
                            slBottom.setVisibility(View.VISIBLE);
                        }
                    } else {
                        slBottom.setVisibility(View.GONE);
                    }
                    if (fragment != null) {
                        fragment.refreshData(respon);
                    }
                }
            }
        }, true, true);
    }

    /**
     * Posts the decision as JSON, with type sent as text ("1" approve, "2" reject) and
     * confirmreason as remark; callers must set type first.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deductionid", deductionid);
        map.put("type", "" + type);
        map.put("remark", "" + confirmreason);
        jsonRequest("http://pmsapi.example/api/v1_0/deduction/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set even when parsing fails, since reaching the callback marks the submission;
                // initData then reloads so the bottom bar follows the new status.
                needRefresh = true;
                if (respon != null) {
                    ToastUtil.showToast(respon.getMsg());
                }
                initData();
            }
        }, true, true);
    }

    /**
     * Read by back() to decide whether to return RESULT_OK.
     */
    boolean needRefresh = false;
    /**
     * Both dialogs are built on first use and then reused; their click listeners refer back to
     * these fields.
     */
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;

    /**
     * Rejection flow: asks for a reason before submitting with type 2.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(DeductDetailActivity.this, "驳回申请",
                    "驳回理由：",
                    "请输入",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reason field belongs to the dialog's own layout, so it is looked
                            // up through the dialog window, not the activity.
                            EditText et = (EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                            confirmreason = et.getText().toString().trim();
                            // An empty or whitespace-only reason keeps the dialog open with a
                            // prompt; only non-empty text dismisses it, sets type 2 and submits.
                            if (TextUtils.isEmpty(confirmreason)) {
                                ToastUtil.showToast("请输入驳回原因");
                            } else {
                                dialog.dismiss();
                                type = 2;
                                request2();
                            }
                        }
                    });
        }
        // Since the dialog is reused, the reason is cleared on every show so text from an earlier
        // rejection does not reappear.
        EditText et = (EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
        et.setText("");
        dialog.show();
    }

    /**
     * 1 means approve, 2 means reject; the dialog confirm handlers set it right before request2
     * reads it.
     */
    private int type = 1;

    /**
     * 通过申请
     */
    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(DeductDetailActivity.this, "确定通过该申请？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Approval needs no input: dismiss, set type 1 and submit.
                            dialog2.dismiss();
                            type = 1;
                            request2();
                        }
                    });
        }
        dialog2.show();
    }
}
