/*
 * Shows one approval request, identified by the "commonflowid" intent extra, and lets the user
 * approve or reject it. onCreate binds the views, sets up the image grid and the progress list,
 * and then fires two GET requests. The details request fills the text fields, images, seal image
 * and bottom bar. The approval-record request fills the progress list. The reject and approve
 * dialogs store type and confirmreason, then call request2. Its callback sets isRefresh and
 * reloads both requests, and isRefresh decides whether leaving the screen sets result 1021. The
 * search icon is reused as a screenshot button.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.general_audit.GeneralDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  General audit detail activity.
 *
 */
public class GeneralAuditDetailActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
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
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.line_img)
    View lineImg;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.shock.pms.R.id.tv_no)
    TextView tvNo;
    @BindView(com.shock.pms.R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Holds the view bindings made in onCreate; onDestroy releases them through this field.
     */
    private Unbinder unbinder;//黄油刀控件绑定

    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    /**
     * The adapter and the image viewer intent share this list, so refilling it in place and
     * notifying the adapter is enough to redraw the grid.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    private BaseQuickAdapter adapter3;
    /**
     * Holds the reject reason. Only the reject dialog sets it, but request2 sends it as "remark"
     * for both approve and reject.
     */
    private String confirmreason = "";

    /**
     * Becomes null if the intent lacks the extra. It is sent as "commonflowid" to the details call
     * and as "objectid" to the approval and record calls.
     */
    private String commonflowid = "";
    /**
     * Backs adapter3; request3 replaces its contents on every load.
     */
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();

    /**
     * Becomes true after any approval response and stays true, so back navigation reports result
     * 1021.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding searches the window's decor
        // view for each id.
        setContentView(R.layout.activity_general_audit_detail);
        commonflowid = getIntent().getStringExtra("commonflowid");
        // Binding comes before initView and the adapters, since they use the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initGridView();
        initRecyclerView();

        // Runs last so the adapters exist before either response callback notifies them.
        initData();
    }

    private void initData() {
        // The two requests are independent, and their callbacks may finish in either order.
        request1();
        request3();
    }

    // 流转进度
    private void initRecyclerView() {
        //设置固定大小
        recyclerView3.setHasFixedSize(true);
        //设置不能滚动
        recyclerView3.setNestedScrollingEnabled(false);

        // The adapter wraps mDatas3 itself; request3 later refills that list and hands it back
        // through replaceData.
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }

    // 图片
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        // A tap opens the full-size viewer at the tapped index, and the index matches mPicList's
        // order.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position);
            }
        });
    }

    //查看大图
    private void viewPluImg(int position) {
        Intent intent = new Intent(this,PlusImageActivity.class);
        // The viewer gets the whole list plus the start index, with deletion turned off through
        // "need_delete" set to false.
        intent.putStringArrayListExtra("img_list",mPicList);
        intent.putExtra("position",position);
        intent.putExtra("need_delete",false);
        startActivityForResult(intent, 10);
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("审批详情");
        // The search icon is turned into a screenshot button with its own drawable.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks read/write storage permission; the capture code itself lives in
                // PreadAndWrite below.
                PermissionUtil.readAndWriteWithCheck(GeneralAuditDetailActivity.this);
            }
        });
    }

    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.tv_no, com.shock.pms.R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sets result 1021 only when an approval was submitted on this screen, then closes it.
            case com.shock.pms.R.id.iv_back:
                if(isRefresh)
                    setResult(1021);
                finish();
                break;
            // tv_no opens the reject dialog and tv_yes opens the approve dialog; both end in
            // request2.
            case com.shock.pms.R.id.tv_no:
                showDialog();
                break;
            case com.shock.pms.R.id.tv_yes:
                showDialog2();
                break;
        }
    }


    // 通用审批   详情
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("commonflowid", commonflowid);
        requestGet("http://api.audit-service.example/api/v1_0/commonflow/details", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {

                // If parsing fails, respon stays null and the whole UI update below is skipped.
                GeneralDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, GeneralDetailBean.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    // A status of 0 hides slBottom, and any other value shows it.
                    if (respon.getData().getStatus() == 0) {
                        slBottom.setVisibility(View.GONE);
                    } else {
                        slBottom.setVisibility(View.VISIBLE);
                    }

                    // Each field is set only for a non-empty value, so an empty value leaves the
                    // text already shown.
                    if (!TextUtils.isEmpty(respon.getData().getCreateUserName()))
                        tvName.setText(respon.getData().getCreateUserName());
                    if (!TextUtils.isEmpty(respon.getData().getCreateTimeStr()))
                        tvTime.setText(respon.getData().getCreateTimeStr());
                    if (!TextUtils.isEmpty(respon.getData().getRuleName()))
                        tvType.setText(respon.getData().getRuleName());
                    if (!TextUtils.isEmpty(respon.getData().getTitle()))
                        tvContent1.setText(respon.getData().getTitle());
                    if (!TextUtils.isEmpty(respon.getData().getContent()))
                        tvContent2.setText(respon.getData().getContent());
                    if (!TextUtils.isEmpty(respon.getData().getAmountstr()))
                        tvAmount.setText(respon.getData().getAmountstr());

                    // Clearing first keeps a reload after approval from duplicating images; for
                    // example, three pictures give exactly three entries.
                    mPicList.clear();
                    if(respon.getData().getPicList().size()>0){
                        for(int i=0;i<respon.getData().getPicList().size();i++){
                            // Only the big-image URL of each picture is kept, and the viewer
                            // receives the same list.
                            mPicList.add(respon.getData().getPicList().get(i).getBigImg());
                        }
                    }
                    // Required because the adapter reads mPicList directly and does not see
                    // changes without this call.
                    mGridViewAddImgAdapter.notifyDataSetChanged();

                    // 审批状态（0:待审批，1：通过，2：拒绝）
                    if (respon.getData().getIsApprove() == 0) {  //待审批
                        ivPass.setVisibility(View.VISIBLE);
                        ivPass.setImageResource(R.drawable.seal_wait);
                    } else if (respon.getData().getIsApprove() == 1) {  //审批通过
                        ivPass.setVisibility(View.VISIBLE);
                        ivPass.setImageResource(R.drawable.seal_ok);
                    } else if (respon.getData().getIsApprove() == 2) {// 拒绝
                        ivPass.setVisibility(View.VISIBLE);
                        ivPass.setImageResource(R.drawable.seal_reject);
                    }
                }
            }
        }, true, true);
    }

    /**
     * Gets 1 from the approve dialog or 2 from the reject dialog, and is sent by request2 as a
     * string.
     */
    private int type=1;
    //提交通用审批
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        // The flow id goes out under the key "objectid", as in request3.
        map.put("objectid", commonflowid);
        map.put("type", "" + type);
        map.put("remark", "" + confirmreason);

        // Sent with jsonRequest, unlike the two GET calls.
        jsonRequest("http://api.audit-service.example/api/v1_0/commonflow/approval", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {

                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The server message is shown whatever its outcome, and the screen reloads either
                // way.
                if (respon != null)
                    ToastUtil.showToast(respon.getMsg());

                // Marks that the caller's data may be stale, then reloads details and progress so
                // the seal and bottom bar reflect the new state.
                isRefresh = true;
                initData();
            }
        }, true, true);
    }

    // 审批进度
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("objectid", commonflowid);
        requestGet("http://api.audit-service.example/api/v1_0/commonflow/getapprovalrecord", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {

                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }

                // An unparsable response leaves the current list untouched.
                if (respon != null && respon.getData() != null) {
                    mDatas3.clear();
                    mDatas3.addAll(respon.getData());
                    if (!respon.getData().isEmpty())
                        applyTime.setText(respon.getData().get(0).getCreateDate());
                    adapter3.replaceData(mDatas3);
                    // The empty-data layout is set after each load and appears only when the list
                    // is empty.
                    adapter3.setEmptyView(LayoutInflater.from(GeneralAuditDetailActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
            }
        }, true, true);
    }

    //拒绝弹框
    AlertDialog dialog = null;
    /**
     * The dialog is built once on first use and reused after that.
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
                    // The reason is read from the dialog's own window on each confirm click.
                    final EditText et = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                    confirmreason = et.getText().toString().trim();

                    // An empty or whitespace-only reason shows a toast and keeps the dialog open,
                    // so no request is sent.
                    if (TextUtils.isEmpty(confirmreason)) {
                        ToastUtil.showToast("请输入驳回原因");
                    } else {
                        dialog.dismiss();
                        // type must be set before request2, because request2 reads the field when
                        // building its map.
                        type = 2;
                        request2();

                    }
                }
            });
        }
        ((EditText) dialog.getWindow().findViewById(R.id.et_reason)).setText("");
        // The reason field is cleared just before each show, so a reason typed earlier does not
        // reappear.
        dialog.show();
    }

    //批准弹框
    AlertDialog dialog2 = null;
    /**
     * Built once on first use, like the reject dialog; confirming sets type 1 and submits.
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
                    request2();

                }
            });
        }
        dialog2.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and clears every bound view field.
        unbinder.unbind();
    }


    @Override
    public void PreadAndWrite() {
        super.PreadAndWriteAndCamera();
        ToastUtil.showToast("正在截屏中...");

        // A capture happens only when the title text is non-empty.
        if (!TextUtils.isEmpty(tvTitle.getText().toString())) {
            // The capture runs 100 ms later on the main thread, posted through tv1, after this
            // method has returned.
            tv1.postDelayed(new Runnable() {
                public void run() {
                    try {
                        Bitmap bmp = null;
                        // Renders the whole scroll view content, including parts scrolled off
                        // screen, then passes it with the title to drawText2Bitmap.
                        bmp = SystemUtil.getBitmapByView(scrollView);

                        Bitmap bitmap = FileUtil.drawText2Bitmap(tvTitle.getText().toString(), bmp, GeneralAuditDetailActivity.this);

                        // A null result skips saving and the success toast without reporting
                        // failure.
                        if (bitmap != null) {
                            // Builds a name such as "/Camera/<millis>"; it becomes DCIM +
                            // "/Camera/<millis>.jpg" for scanFile, so it must match where
                            // saveBitmapToGallery writes.
                            String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();

                            FileUtil.saveBitmapToGallery(bitmap, fileName);

                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

                            String filePath = path + fileName + ".jpg";
                            FileUtil.scanFile(GeneralAuditDetailActivity.this, filePath);
                            ToastUtil.showToast("截屏图片成功");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception during capture or saving shows the failure toast.
                        ToastUtil.showToast("截屏失败");
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, because that call finishes the
        // activity.
        if(isRefresh)
            setResult(1021);
        super.onBackPressed();
        finish();
    }
}
