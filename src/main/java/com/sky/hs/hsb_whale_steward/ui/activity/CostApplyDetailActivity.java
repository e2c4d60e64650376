/*
 * Shows the details of one fee application and lets the reviewer approve or reject it. onCreate
 * reads the fee id, query type and list flag from the Intent, builds the title bar and a tab strip
 * over a pager holding one ApplyListMessageFragment, then loads data. request1 loads the fee
 * details and shows or hides the bottom action bar; request3 loads the approval record; both pass
 * their parsed result to that fragment. The reject and pass dialogs set the shared type and
 * confirmreason fields before request2 submits the decision. request2 sets needRefresh, so back()
 * returns result 1021, and when the screen was opened from a list it may offer the next item
 * through dialog3.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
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
import com.sky.hs.hsb_whale_steward.common.domain.Parkfeedetail;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.ApplyListMessageFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CostApplyDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.main)
    LinearLayout main;

    /**
     * The only fragment on this screen. It receives both load results, tab selections and the
     * screenshot call, so each of those paths checks it for null.
     */
    private ApplyListMessageFragment fragment = null;
    /**
     * Two tab labels. They are passed both to the pager adapter and to the tab strip.
     */
    private String[] titles = {"费用信息", "审核流程"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    /**
     * Replaced in onCreate by the Intent extra, where a missing extra gives 1, so requests never
     * use this initial 2.
     */
    private int querytype = 2;
    /**
     * Read by every request. It is replaced by the next item's objectId when the reviewer moves on
     * to object types 1, 2 or 5.
     */
    private String feeid = "";
    private String confirmreason = "";//驳回理由
    /**
     * Set by the dialog handlers just before request2 reads it; the pass path also resets
     * confirmreason to "".
     */
    private int type = 1;//1.通过 2.驳回
    boolean isCheck = false;
    /**
     * When true, a submitted decision offers the next item through dialog3 instead of only
     * reloading.
     */
    boolean isList = false;

    /**
     * Set after any approval response. back() then finishes with result code 1021 for the
     * launching activity.
     */
    boolean needRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_detail2);
        // Must follow setContentView so the @BindView fields exist before initTopBar and initView
        // use them.
        ButterKnife.bind(this);
        feeid = getIntent().getStringExtra("ID");
        querytype = getIntent().getIntExtra("querytype", 1);
        isList = getIntent().getBooleanExtra("isList", false);
        // initView must run before initData, because the request callbacks hand their results to
        // the fragment that initView creates.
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
        tvTitle.setText("费用详情");

        // The search icon is used as a screenshot button. The click goes through the read/write
        // permission check, and the capture itself is done in PreadAndWrite.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.readAndWriteWithCheck(CostApplyDetailActivity.this);
            }
        });
        setInitColor(false);

    }

    @Override
    public void PreadAndWrite() {
        super.PreadAndWrite();
        if (tvTitle != null && fragment != null) {
            fragment.captureImage(tvTitle.getText().toString());
        }
    }

    private void initView() {
        // The fragment gets the fee id and query type as arguments, so it knows which fee and
        // which view mode it shows.
        Bundle bundle = new Bundle();
        bundle.putString("ID", feeid);
        bundle.putInt("querytype", querytype);
        Bundle bundle2 = new Bundle();
        bundle2.putString("ID", feeid);
        bundle2.putInt("querytype", querytype);
        fragment = new ApplyListMessageFragment();
        fragment.setArguments(bundle);

        // The list is created only once and holds the single fragment, which the pager adapter
        // then shows.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
        }
        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        for (int i = 0; i < titles.length; i++) {
            // One tab entry per title; the selected and unselected states use the same icon.
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab change is only forwarded to the fragment through initPosition; the pager
                // itself is not moved.
                if (fragment != null) {
                    fragment.initPosition(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setCurrentItem(0);

        // Reject goes through a reason dialog first, and approve goes through a confirmation
        // dialog. Neither sends anything until its dialog is confirmed.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出询问框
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
     * Reloads both the details and the approval record. Called at start-up, after each decision,
     * after dialog3 is closed with the back key, and when moving on to the next item.
     */
    private void initData() {
        request1();
        request3();
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("feeid", feeid + "");

        requestGet("http://pmsapi.example/api/v1_0/fee/getapprovalrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                //获取数据
                Getapprovalrecord respon = null;
                // A parse failure is swallowed and leaves respon null, so the fragment keeps its
                // previous content.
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
        }, false, false);
    }


    AlertDialog dialog = null;
    AlertDialog dialog2 = null;
    AlertDialog dialog3 = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While dialog3 is showing, the back key closes it and reloads instead of leaving.
        // Otherwise it goes through back(). The event is then still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (dialog3 == null) {
                back();
            } else {
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    initData();
                } else {
                    back();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Result 1021 is set only after a decision was submitted. A plain exit finishes without
        // setting a result.
        if (needRefresh) {
            setResult(1021);
            finish();
        } else {
            finish();
        }
    }

    private void request1() {

        HashMap<String, String> map = new HashMap<>();
        map.put("feeid", feeid);
        map.put("querytype", querytype + "");

        requestGet("http://pmsapi.example/api/v1_0/fee/parkfeedetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                //获取数据
                Parkfeedetail respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Parkfeedetail.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    // buttonShow "1" shows the bottom approve/reject bar, and "0", empty or null
                    // hides it. Any other value, e.g. "2", leaves the bar as it was.
                    if (!TextUtils.isEmpty(respon.getData().getButtonShow())) {
                        if (respon.getData().getButtonShow().equals("0")) {//1 显示，0不显示
                            slBottom.setVisibility(View.GONE);
                        } else if (respon.getData().getButtonShow().equals("1")) {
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

    private void request2() {

        HashMap<String, String> map = new HashMap<>();
        map.put("feeid", feeid);
        // For a pass, type is 1 and remark is ""; for a reject, type is 2 and remark carries the
        // trimmed reason.
        map.put("type", type + "");
        map.put("remark", confirmreason + "");

        jsonRequest("http://pmsapi.example/api/v1_0/fee/parkfeeapproval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                //获取数据
                ApplyBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ApplyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set even when the response could not be parsed, so leaving afterwards still
                // reports result 1021.
                needRefresh = true;//操作了审核
                if (respon != null) {
                    ToastUtil.showToast(respon.getMsg());
                }

                Log.d("qwer", "callback: " + isList);

                Log.d("qwer", "callback: " + response);
                // When the screen was opened from a list, a response whose data is present opens
                // dialog3 with the next object's type and id. A null respon or null data raises
                // NullPointerException, which is caught here and leads to a reload instead.
                if (isList) {


                    try {

                        if (respon.getData() == null) {
                            initData();
                        } else
                            showDialog3(respon.getData().getType(), respon.getData().getObjectId());

                    } catch (NullPointerException e) {
                        initData();
                    }

                } else initData();

            }
        }, true, true);
    }

    private void showDialog() {
        // A new dialog is built on every call, unlike the pass dialog, which is built once and
        // reused.
        dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = (EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                confirmreason = et.getText().toString().trim();
                // An empty or whitespace-only reason shows a toast and keeps the dialog open, so
                // nothing is sent.
                if (TextUtils.isEmpty(confirmreason)) {
                    ToastUtil.showToast("请输入驳回原因");
                    return;
                }
                dialog.dismiss();
                //请求接口
                type = 2;
                request2();
            }
        });
        // The reason field is cleared before showing, so text from a previous attempt does not
        // carry over.
        EditText et = (EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
        et.setText("");
        dialog.show();
    }

    private void showDialog3(final int objectType, final String objectId) {
        dialog3 = DialogUtils.createAlertDialogTitleContent(this, "温馨提示", "审核完成是否进入下一条？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回审核列表页面
                dialog3.dismiss();
                setResult(1021);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                // Types 1, 2 and 5 reload this same screen with the new id; needRefresh and isList
                // stay as they were. Types 3 and 4 open the expenditure review screen with the
                // same id and list flag, and this screen finishes with result 1021. Any other type
                // only closes the dialog.
                switch (objectType) {
                    case 1:
                    case 2:
                    case 5: {
                        //跳转到当前界面，审核下一条数据
                        feeid = objectId;
                        initData();
                        break;
                    }
                    case 3:
                    case 4: {
                        //跳转进收支审核界面
                        Intent intent4 = new Intent(CostApplyDetailActivity.this, ExpenditureDetailActivity.class);
                        intent4.putExtra("feeid", objectId);
                        intent4.putExtra("isList", true);
                        startActivityForResult(intent4, 1021);
                        setResult(1021);
                        finish();
                        break;
                    }
                }
            }
        });
        // The two buttons are relabelled as return and next, and the close icon is hidden, so the
        // dialog offers only those two choices.
        Button btn_confirm = (Button) dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_confirm);
        Button btn_cancel = (Button) dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_cancel);
        btn_cancel.setText("返回");
        btn_confirm.setText("下一条");
        ImageView iv_close = (ImageView) dialog3.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_close);
        iv_close.setVisibility(View.GONE);
        dialog3.show();
    }

    private void showDialog2() {
        // Built once and reused; the handlers refer to the dialog2 field.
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
                    //请求接口
                    confirmreason = "";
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
        // Dismisses any dialog that may still be showing on the closing activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        if (dialog3 != null) {
            dialog3.dismiss();
        }
    }
}
