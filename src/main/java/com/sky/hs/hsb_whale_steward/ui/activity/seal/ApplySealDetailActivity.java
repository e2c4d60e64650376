/*
 * Shows one seal-use application, fetched by its id, lets the approver pass or reject it, and can
 * save a watermarked screenshot of the page. onCreate binds the views and sets up the image grid
 * and the approval-flow list. initData then sends the detail request and the approval-record
 * request; their callbacks refill mPicList and mDatas3 and refresh the adapters that share those
 * lists. The Yes and No buttons open dialogs that set type and call request2, which posts the
 * decision and then reruns initData so the page shows the server's new state. ischeck remembers
 * that a decision was sent, so the back button can return result 1012.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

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
import com.sky.hs.hsb_whale_steward.common.domain.deposit.DepositDetailBean;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealDetailBean;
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
 * 用章详情
 */
public class ApplySealDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.line_img)
    View lineImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.apply_seal_file_type)
    TextView applySealFileType;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.apply_seal_file_time)
    TextView applySealFileTime;
    @BindView(R.id.apply_seal_time)
    TextView applySealTime;
    @BindView(R.id.apply_seal_name)
    TextView applySealName;
    @BindView(R.id.apply_seal_file_name)
    TextView applySealFileName;
    @BindView(R.id.apply_seal_file_num)
    TextView applySealFileNum;
    @BindView(R.id.apply_seal_type)
    TextView applySealType;
    @BindView(R.id.apply_seal_file_receive)
    TextView applySealFileReceive;
    @BindView(R.id.apply_seal_remark)
    TextView applySealRemark;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.iv_pass)
    ImageView ivPass;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.ll32)
    LinearLayout ll32;
    @BindView(R.id.tv_value32)
    TextView tvValue32;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.apply_seal_company)
    TextView applySealCompany;
    @BindView(R.id.remark_name)
    TextView remarkName;

    /**
     * Adapter for recyclerView3, built over mDatas3; request3 refills that list in place and hands
     * it back through replaceData.
     */
    private BaseQuickAdapter adapter3;
    private Unbinder unbinder;

    /**
     * Sent with the detail request. initView overwrites this 2 with the intent's "querytype"
     * extra, which defaults to 1 when absent, so request1 never sees the 2.
     */
    int querytype = 2;
    /**
     * Adapter over mPicList. The list object is shared, so request1 changes it in place and calls
     * notifyDataSetChanged rather than replacing the reference.
     */
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Set from the deny dialog's input only when its confirm button is pressed; request2 sends it
     * as "remark" for both pass and reject.
     */
    private String confirmreason = "";
    /**
     * Read from the intent in onCreate and sent by all three requests; if the extra is absent,
     * getStringExtra yields null and that null goes into each map.
     */
    private String officialSealRecordId = "";
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();
    private ArrayList<DepositDetailBean.DataBean.KeyValueListBean> mDatas = new ArrayList<>();
    /**
     * Becomes true as soon as request2 is sent, whatever the response, and is never reset; back
     * navigation uses it to choose whether to set result 1012.
     */
    boolean ischeck = false;
    /**
     * Both dialogs are created lazily on first use and then reused, so their listeners are built
     * once.
     */
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;
    //1通过 2拒绝
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_seal_detail);
        officialSealRecordId = getIntent().getStringExtra("officialSealRecordId");
        // Binding must come before initView, initGridView and initRecyclerView, which all touch
        // @BindView fields. initData runs last because its callbacks notify the adapters created
        // here and it needs the querytype set by initView.
        unbinder = ButterKnife.bind(this);
        initView();
        initGridView();
        initRecyclerView();
        initData();
    }

    private void initData() {
        // The two requests are independent and each callback updates only its own part of the
        // page, so they may finish in either order.
        request1();
        request3();
    }

    private void initRecyclerView() {
        recyclerView3.setHasFixedSize(true);
        // Turning off nested scrolling lets the outer NestedScrollView scroll this list together
        // with the rest of the page.
        recyclerView3.setNestedScrollingEnabled(false);
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter2(ApplySealDetailActivity.this, mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mPicList and is passed on as the viewer's starting
                // image.
                viewPluImg(position);
            }
        });
    }


    /**
     * 查看图片
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        // Passing the whole list plus the index lets the viewer page through every image from the
        // tapped one; need_delete false opens it without a delete option.
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("用章详情");
        ivSearch.setVisibility(View.GONE);
        ivSearch.setImageResource(R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for camera and storage permissions through PermissionUtil; the capture code
                // is in this class's PreadAndWriteAndCamera override.
                PermissionUtil.openCameraAndReadWriteWithCheck(ApplySealDetailActivity.this);
            }
        });
        querytype = getIntent().getIntExtra("querytype", 1);
    }

    @OnClick({R.id.iv_back, R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // After a pass or reject was sent, result 1012 lets the caller tell this visit
                // apart from one where nothing was submitted; otherwise it finishes with no result
                // set.
                if (ischeck) {
                    setResult(1012);
                    finish();
                } else finish();
                break;
            case R.id.tv_no:
                // No opens the reject dialog and Yes opens the pass dialog; neither sends anything
                // until its confirm button is pressed.
                showDialog();
                break;
            case R.id.tv_yes:
                showDialog2();
                break;
        }
    }

    /**
     * 详情
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("officialSealRecordId", officialSealRecordId);
        map.put("querytype", querytype + "");
        // Fetches the record detail, with the id and querytype as query parameters.
        requestGet("http://api.example/api/v1_0/officialsealapi/getofficialsealrecorddetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                SealDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, SealDetailBean.class);
                } catch (Exception e) {
                }
                // A parse failure leaves respon null, and the callback then changes nothing on
                // screen.
                if (respon != null && respon.getData() != null) {
                    // Each text is set only when the server value is non-empty, so an empty value
                    // keeps whatever the view already shows, including a value from an earlier
                    // load.
                    if (!TextUtils.isEmpty(respon.getData().getApplicationTime()))
                        applySealFileTime.setText(respon.getData().getApplicationTime());
                    if (!TextUtils.isEmpty(respon.getData().getCreateDate()))
                        applySealTime.setText(respon.getData().getCreateDate());
                    if (!TextUtils.isEmpty(respon.getData().getUserName()))
                        applySealName.setText(respon.getData().getUserName());
                    if (!TextUtils.isEmpty(respon.getData().getDocumentName()))
                        applySealFileName.setText(respon.getData().getDocumentName());
                    // Appending "" means this string is never empty, since a null number becomes
                    // "null", so this field is always set.
                    if (!TextUtils.isEmpty(respon.getData().getDocumentNumber() + ""))
                        applySealFileNum.setText(respon.getData().getDocumentNumber() + "");
                    if (!TextUtils.isEmpty(respon.getData().getShortName()))
                        applySealType.setText(respon.getData().getShortName());
                    if (!TextUtils.isEmpty(respon.getData().getReceiveName()))
                        applySealFileReceive.setText(respon.getData().getReceiveName());
                    if (!TextUtils.isEmpty(respon.getData().getRemark()))
                        applySealRemark.setText(respon.getData().getRemark());
                    if (!TextUtils.isEmpty(respon.getData().getDodumentTypeText()))
                        applySealFileType.setText(respon.getData().getDodumentTypeText());
                    if (!TextUtils.isEmpty(respon.getData().getCompanyName()))
                        applySealCompany.setText(respon.getData().getCompanyName());
                    // A buttonShow of "1" shows the bottom bar with the approve and reject
                    // buttons; any other value hides it, so the reload after request2 can remove
                    // the buttons.
                    if (respon.getData().getButtonShow().equals("1")) {
                        slBottom.setVisibility(View.VISIBLE);
                    } else {
                        slBottom.setVisibility(View.GONE);
                    }
                    // Clearing first stops a reload from appending duplicates. The big-image URLs
                    // are copied in server order, and the grid is refreshed even when no images
                    // came back.
                    mPicList.clear();
                    if (respon.getData().getImages().size() > 0) {
                        for (int i = 0; i < respon.getData().getImages().size(); i++) {
                            mPicList.add(respon.getData().getImages().get(i).getBigImg());
                        }
                    }
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                    // isApprove values 0, 1 and 2 pick the waiting, passed and rejected stamps;
                    // any other value leaves ivPass as it was.
                    if (respon.getData().getIsApprove() == 0) {
                        ivPass.setVisibility(View.VISIBLE);
                        ivPass.setImageResource(R.drawable.seal_wait);
                    } else if (respon.getData().getIsApprove() == 1) {
                        ivPass.setVisibility(View.VISIBLE);
                        ivPass.setImageResource(R.drawable.seal_ok);
                    } else if (respon.getData().getIsApprove() == 2) {
                        ivPass.setVisibility(View.VISIBLE);
                        ivPass.setImageResource(R.drawable.seal_reject);
                    }
                }
            }
        }, true, true);
    }

    private void request2() {
        // Set before sending, so even a submission that fails marks the visit as changed for back
        // navigation.
        ischeck = true;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("officialSealRecordId", officialSealRecordId);
        map.put("type", type + "");
        map.put("remark", confirmreason + "");
        // Sends the decision as a JSON body: type 1 or 2, plus the remark.
        jsonRequest("http://api.example/api/v1_0/OfficialSealApi/Approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    ToastUtil.showToast(respon.getMsg());
                }
                // Reloads the detail and the approval list whatever the outcome, including a parse
                // failure, so buttons and stamps reflect the server's current state.
                initData();
            }
        }, true, true);
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("officialSealRecordId", officialSealRecordId);
        // Fetches the approval-flow records for the same id.
        requestGet("http://api.example/api/v1_0/OfficialSealApi/GetApprovalList", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // The first record's createDate goes into tvValue32; an empty list leaves that
                    // text unchanged.
                    if (!respon.getData().isEmpty()) {
                        tvValue32.setText(respon.getData().get(0).getCreateDate());
                    }
                    mDatas3.clear();
                    mDatas3.addAll(respon.getData());
                    adapter3.replaceData(mDatas3);
                    // A fresh placeholder view is inflated on every successful load; the adapter
                    // shows it when mDatas3 is empty.
                    adapter3.setEmptyView(LayoutInflater.from(ApplySealDetailActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
            }
        }, true, true);
    }

    private void showDialog() {
        if (dialog == null) {
            // The callbacks reach the dialog through the field, which is already assigned by the
            // time any click can happen.
            dialog = DialogUtils.createAlertDialogDeny(ApplySealDetailActivity.this, "驳回申请", "驳回理由：", "请输入",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reason is trimmed. A blank or whitespace-only entry is refused
                            // with a toast, and the dialog stays open.
                            EditText et = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                            confirmreason = et.getText().toString().trim();
                            if (TextUtils.isEmpty(confirmreason)) {
                                ToastUtil.showToast("请输入驳回原因");
                            } else {
                                dialog.dismiss();
                                // type must be set before request2, which reads it when it builds
                                // the map.
                                type = 2;
                                request2();
                            }
                        }
                    });
        }
        ((EditText) dialog.getWindow().findViewById(R.id.et_reason)).setText("");
        // The reason field is cleared just above, so a reopened dialog never shows the text from
        // last time.
        dialog.show();
    }

    private void showDialog2() {
        if (dialog2 == null) {
            // This dialog has no input. Confirming sets type 1 and calls request2, which still
            // sends the current confirmreason as the remark.
            dialog2 = DialogUtils.createAlertDialogPass(ApplySealDetailActivity.this, "确定通过该申请？",
                    new View.OnClickListener() {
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
        // Releases the ButterKnife bindings created in onCreate.
        unbinder.unbind();
    }


    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        ToastUtil.showToast("正在截屏中...");
        // The capture runs only when the title text is non-empty, because that text is what
        // drawText2Bitmap draws onto the bitmap.
        if (!TextUtils.isEmpty(tvTitle.getText().toString())) {
            // Runs the capture 100 ms later on the UI thread, after the current work on that
            // thread, including showing the toast, has been handled.
            tv1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        //根据控件获取bitmap
                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                        //给图片添加水印
                        Bitmap bitmap = FileUtil.drawText2Bitmap(tvTitle.getText().toString(), bmp, ApplySealDetailActivity.this);
                        // A null bitmap skips saving and scanning and shows neither toast.
                        if (bitmap != null) {
                            // 首先保存图片
                            String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                            FileUtil.saveBitmapToGallery(bitmap, fileName);
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                            String filePath = path + fileName + ".jpg";
                            //扫描文件，在手机相册就能管理到了
                            FileUtil.scanFile(ApplySealDetailActivity.this, filePath);
                            // Any exception above skips this toast, so it appears only when
                            // every step finished.
                            ToastUtil.showToast("截屏图片成功");
                        }
                    } catch (Exception e) {
                        // Any exception from capturing, drawing, saving or scanning ends here with
                        // a failure toast.
                        e.printStackTrace();
                        ToastUtil.showToast("截屏图片失败");
                    }
                }
            }, 100);
        }
    }
}
