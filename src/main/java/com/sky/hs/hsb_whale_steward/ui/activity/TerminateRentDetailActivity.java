/*
 * Shows one record, identified by the "ID" intent extra, in a single fragment and lets the user
 * approve or reject it. onCreate binds the views, reads the ID, builds the fragment and tabs, then
 * starts two GET requests: one for the record's details and one for its approval flow. Both parsed
 * responses go to the same fragment, and the details response also decides whether the
 * approve/reject bar is shown. A decision is sent by request2, which then reloads both requests
 * and marks the activity so that leaving it returns RESULT_OK.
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
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TuizurecorDetails;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.TerminateRentMessageFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**退租详情*/
public class TerminateRentDetailActivity extends BaseActivity {
    /**
     * Each view field below is filled by the generated binding when ButterKnife.bind runs in
     * onCreate; several take their IDs from the app module's R class instead of the imported one.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;

    /**
     * Overwritten in onCreate by the intent extra, which is null if the caller passed no "ID".
     */
    private String recordId = "";
    /**
     * Holds the trimmed text from the reject dialog; request2 sends it as the remark.
     */
    private String confirmreason = "";
    /**
     * The only page given to the pager; it receives both responses, tab changes and screenshot
     * requests, so every use checks it for null.
     */
    private TerminateRentMessageFragment fragment = null;
    private ArrayList<Fragment> mFragments;//fragment数组 界面
    private String[] titles = {"退租信息", "审核流程"}; //标题集合
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>(); //标签按钮以及按钮对应文字 选中和未选中图标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required view lookups fail.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_detail2);
        ButterKnife.bind(this);
        // Read before initView and initData, because the fragment arguments and both requests use
        // it.
        recordId = getIntent().getStringExtra("ID");
        initTopBar();
        // initView must run before initData, since the request callbacks push data into the
        // fragment created there.
        initView();
        initData();
    }

    /*头部*/
    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        tvTitle.setText("退租详情");
        setInitColor(false);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the storage permission check; the capture itself is done in
                // PreadAndWrite below.
                PermissionUtil.readAndWriteWithCheck(TerminateRentDetailActivity.this);
            }
        });
    }

    @Override
    public void PreadAndWrite() {
        super.PreadAndWrite();
        // Guards against views already unbound or a fragment not yet created; the current title
        // text is handed to the capture.
        if (tvTitle != null && fragment != null) {
            fragment.captureImage(tvTitle.getText().toString());
        }
    }

    /*界面*/
    private void initView() {
        // The fragment receives the record ID under the same "ID" key the activity was started
        // with.
        Bundle bundle = new Bundle();
        bundle.putString("ID", recordId);
        Bundle bundle2 = new Bundle();
        bundle2.putString("ID", recordId);
        fragment = new TerminateRentMessageFragment();
        fragment.setArguments(bundle);
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
        }

        FragmentManager manager = getSupportFragmentManager();
        //添加适配器
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        //初始化标签img文字
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab does not change the pager page; it only tells the fragment which
                // position to show, so the one fragment serves both tabs.
                if (TerminateRentDetailActivity.this.fragment != null) {
                    TerminateRentDetailActivity.this.fragment.initPosition(position);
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

    /**
     * Also called again after each decision, so the details, the bottom bar and the approval flow
     * all reload together.
     */
    private void initData() {
        request1();
        request3();
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        // A response that fails to parse is swallowed, leaves respon null and changes nothing on
        // screen.
        requestGet("http://pmsapi.example/api/v1_0/tuizurecord/getapprovalflow", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    if (fragment != null) {
                        fragment.refreshData(respon);
                    }
                }
            }
        }, true, true);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs on the key-down event and the event is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set once any approval response arrives, whether or not it parsed.
     */
    boolean needRefresh = false;

    private void back() {
        if (needRefresh) {
            // RESULT_OK is sent only after an approval request returned, so the caller knows to
            // reload.
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        requestGet("http://pmsapi.example/api/v1_0/tuizurecord/details", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                TuizurecorDetails respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, TuizurecorDetails.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Re-evaluated on every reload, so after a decision the server's flag can hide
                    // the bar again.
                    if (respon.getData().isIsShowApprove()) {
                        slBottom.setVisibility(View.VISIBLE);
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

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        // status carries type as text: "2" after a reject and "1" after an approve.
        map.put("recordid", recordId);
        map.put("status", "" + type);
        map.put("remark", "" + confirmreason);
        // Unlike the two loads, this call goes through jsonRequest.
        jsonRequest("http://pmsapi.example/api/v1_0/tuizurecord/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set before the response is checked, so even an unparseable reply makes back()
                // return RESULT_OK.
                needRefresh = true;
                if (respon != null) {
                    ToastUtil.showToast(respon.getMsg());
                }
                // Reloads both requests so the screen reflects the new approval state.
                initData();
            }
        }, true, true);
    }

    /**
     * Both dialogs are built on first use and reused on later taps.
     */
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;
    /**
     * Defaults to 1 and is reassigned just before each request2 call, which reads it.
     */
    private int type = 1;

    private void showDialog() {
        if (dialog == null) {
            // The first listener only closes the dialog; the second validates the reason and
            // submits.
            dialog = DialogUtils.createAlertDialogDeny(TerminateRentDetailActivity.this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason is read from the dialog's own et_reason field at the moment of
                    // confirming.
                    EditText et = (EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                    confirmreason = et.getText().toString().trim();
                    // An empty or whitespace-only reason keeps the dialog open and shows a toast
                    // instead of submitting.
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因");
                    } else {
                        dialog.dismiss();
                        // Must be set before request2, which builds the status from it.
                        type = 2;
                        request2();
                    }
                }
            });
        }
        ((EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason)).setText("");
        dialog.show();
    }

    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(TerminateRentDetailActivity.this, "确定通过该申请？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    // Approval needs no reason; type is set to 1 before the request reads it.
                    type = 1;
                    request2();
                }
            });
        }
        dialog2.show();
    }
}
