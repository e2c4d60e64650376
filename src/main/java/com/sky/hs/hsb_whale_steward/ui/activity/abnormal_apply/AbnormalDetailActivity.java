/*
 * Shows the details of one abnormal request and lets the user approve or reject it. onCreate reads
 * the request id from the "ID" intent extra, then builds the title bar, a ViewPager holding a
 * single AbnormalDetailFragment under two tabs, and finally loads data. request1 fetches the
 * details and decides whether the approve/reject bar is visible, and request3 fetches the approval
 * record; both pass their parsed result to that same fragment. The reject and approve dialogs set
 * type (and, for rejection, the reason) and call request2, which posts the decision, sets
 * needRefresh and reloads both reads.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply;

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
import com.sky.hs.hsb_whale_steward.common.domain.abnormal.AbnormalDetailBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.abnormal_apply.AbnormalDetailFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 异常申请详情
 */
public class AbnormalDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate from the layout set just before it; every id listed
     * must exist in that layout or binding throws.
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.main)
    LinearLayout main;
    // 详情
    private AbnormalDetailFragment fragment = null;
    //Fragment集合
    private ArrayList<Fragment> mFragments;
    //标签集合
    private String[] titles = {"异常信息", "审核流程"};
    //数据集合
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //异常单Id
    private String abnormalId = "";
    //驳回理由
    private String confirmreason = "";
    //审批状态1通过2驳回
    private int type = 1;
    /**
     * Set once an approval call has returned; back() reads it to decide whether the caller gets
     * RESULT_OK.
     */
    boolean needRefresh = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every @BindView id above, because the bind call on the next
        // line requires each of them.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_detail2);
        ButterKnife.bind(this);
        // Null when the extra is absent; the value is passed unchanged into the fragment arguments
        // and into every request map.
        abnormalId = getIntent().getStringExtra("ID");
        // The order matters: initView creates the fragment that the callbacks started by initData
        // and the tab listener write to.
        initTopBar();
        initView();
        initData();
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        setInitColor(false);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tvTitle.setText("异常详情");
        // The search icon is reused as a screenshot button. Tapping it runs the camera and storage
        // permission check, and PreadAndWriteAndCamera below does the capture.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.openCameraAndReadWriteWithCheck(AbnormalDetailActivity.this);

            }
        });
    }

    @Override
    public void PreadAndWriteAndCamera() {
        // Runs after the permission check passes. The capture itself is delegated to
        // fragment.captureImage with the current title text, and it is skipped if the view or the
        // fragment is gone.
        super.PreadAndWriteAndCamera();
        if (tvTitle != null && fragment != null) {
            fragment.captureImage(tvTitle.getText().toString());
        }
    }

    /**
     * 初始化UI
     */
    private void initView() {

        Bundle bundle = new Bundle();
        bundle.putString("ID", abnormalId);

        fragment = new AbnormalDetailFragment();
        fragment.setArguments(bundle);

        // mFragments only ever holds this one fragment, and it serves both tabs.
        if( mFragments == null ) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
        }

        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        //初始化数据
        for (int i = 0; i < titles.length; i++) {
            // Each title gets a tab entity whose selected and unselected icons are the same
            // drawable.
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }

        tabLayout.setTabData(mTabEntities);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position is passed to the fragment instead of changing the ViewPager
                // page; position 0 and 1 follow the order of titles.
                if (fragment != null) {
                    fragment.initPosition(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.setCurrentItem(0);

        /**
         * 驳回:显示填写驳回理由的dialog
         */
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejection path: a reason must be entered before request2 is sent.
                showDialog();
            }
        });

        /**
         * 同意：显示确认是否同意的dialog
         */
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });
    }

    /**
     * 用来进页面初始化数据
     */
    private void initData() {
        // The two reads are independent and either callback may arrive first; each one hands only
        // its own result to the fragment. This method runs again after an approval so the screen
        // shows the new state.
        request1();
        request3();
    }


    /**
     * 调审核记录接口
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("abnormalid", abnormalId);
        // A response that fails to parse, or that has no data, is ignored and leaves the fragment
        // unchanged.
        requestGet("http://api.example/api/v1_0/abnormal/getapprovalrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception ignored) {
                }
                if (respon != null && respon.getData() != null) {
                    if (fragment != null) {
                        fragment.refreshData(respon);
                    }
                }
            }
        }, true, true);
    }

    //系统返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听到返回按钮点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // back() already finishes the activity, and the key event is still passed on to super
            // afterwards.
            back();
        }

        return super.onKeyDown(keyCode, event);
    }

    //回退，审批过则通知上一页刷新
    private void back() {
        // RESULT_OK is returned only after at least one approval call has come back, so the caller
        // knows to reload; otherwise the activity finishes with the default result.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 调异常详情接口
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("abnormalid", abnormalId);
        requestGet("http://api.example/api/v1_0/abnormal/detail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                AbnormalDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, AbnormalDetailBean.class);
                } catch (Exception ignored) {
                }
                if (respon != null && respon.getData() != null) {
                    // The status controls the bottom bar. Status 0 hides the approve/reject
                    // buttons, any positive status shows them, and a negative status leaves the
                    // current visibility as it is. For example, status 0 gives GONE and status 2
                    // gives VISIBLE.
                    if (respon.getData().getStatus() >= 0) {
                        if (respon.getData().getStatus() == 0) {
                            slBottom.setVisibility(View.GONE);
                        } else {
                            slBottom.setVisibility(View.VISIBLE);
                        }
                    }
                    if (fragment != null) {
                        fragment.refreshData(respon);
                    }
                }

            }
        }, true, true);
    }


    /**
     * 审核
     */

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("abnormalid", abnormalId);
        // type is 1 or 2, as set by the dialog that called this method. confirmreason is not reset
        // when approving, so remark carries the last reason entered, or an empty string if none
        // was entered.
        map.put("type", "" + type);// 审批状态1通过2驳回
        map.put("remark", "" + confirmreason);//备注
        // Unlike the two reads, which use requestGet, this call goes through jsonRequest.
        jsonRequest("http://api.example/api/v1_0/abnormal/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // needRefresh is set whenever the callback runs, whether or not the response
                // parsed. initData then refetches the details and the records so the bottom bar
                // and the fragment reflect the decision.
                needRefresh = true;
                if (respon != null) {
                    ToastUtil.showToast(respon.getMsg());
                }
                initData();
            }
        }, true, true);
    }


    /**
     * Created on the first rejection tap and reused afterwards.
     */
    AlertDialog dialog = null;

    private void showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消
                            dialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reason is read from the dialog's et_reason field when the user
                            // confirms. A reason that is blank after trimming only shows a toast
                            // and keeps the dialog open.
                            EditText et = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                            confirmreason = et.getText().toString().trim();
                            if (TextUtils.isEmpty(confirmreason)) {
                                ToastUtil.showToast("请输入驳回原因");
                            } else {
                                KeyBoardUtil.hideKeyBoard(AbnormalDetailActivity.this, et);
                                dialog.dismiss();
                                // type must be set before request2 runs, because request2 reads
                                // it.
                                type = 2;
                                request2();
                            }
                        }
                    });
        }
        // Clearing the field each time the dialog opens stops a previously typed reason from
        // showing in the reused dialog.
        EditText et = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
        et.setText("");
        dialog.show();

    }

    AlertDialog dialog2 = null;

    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(this, "确定通过该申请？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消
                            dialog2.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            // Set before request2 reads it; confirmreason is left as it was.
                            type = 1;
                            request2();
                        }
                    });
        }
        dialog2.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }




}
