/*
 * Shows one deposit record, chosen by the "depositid" intent extra, and lets the reviewer approve
 * or reject it. onCreate binds the views, sets up the image grid and both lists, then initData
 * fires two GET requests: request1 fills the key/value list, the image grid, the approval seal and
 * the bottom action bar, and request3 fills the approval-record list. The reject and approve
 * dialogs set type and confirmreason, then call request2, which posts the decision and sets
 * isRefresh so that leaving returns RESULT_OK. After that it reloads, or, when opened from a list,
 * offers the next record through showDialog3. The search icon calls a permission helper, and the
 * PreadAndWriteAndCamera override saves a titled capture of the scroll view to the gallery.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApplyBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.deposit.DepositDetailBean;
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
 * 保证金详情
 */

public class DepositDetailActivity extends BaseActivity {
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.line_img)
    View lineImg;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    /**
     * Built over mPicList itself, so request1 refills that list in place and only needs to notify
     * this adapter.
     */
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    /**
     * Big-image URLs of the current record, in server order. The same list is handed to
     * PlusImageActivity together with the tapped index.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * adapter1 renders mDatas and adapter3 renders mDatas3. Both lists are cleared and refilled on
     * every reload rather than replaced.
     */
    private BaseQuickAdapter adapter1, adapter3;
    /**
     * Sent as "remark" by request2. Only the reject dialog fills it, and only with non-empty
     * trimmed text.
     */
    private String confirmreason = "";
    /**
     * Sent with all three requests. showDialog3 overwrites it with the next record's id before
     * reloading.
     */
    private String depositid = "";

    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();
    private ArrayList<DepositDetailBean.DataBean.KeyValueListBean> mDatas = new ArrayList<>();
    /**
     * Becomes true as soon as request2 gets any response. Every back path then sets RESULT_OK
     * before finishing.
     */
    private boolean isRefresh = false;
    /**
     * Read from the "isList" extra, defaulting to false. When true, a finished decision offers the
     * next record instead of reloading this one.
     */
    boolean isList = false;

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
    @BindView(com.shock.pms.R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(com.shock.pms.R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.recyclerView1)
    RecyclerView recyclerView1;

    @BindView(com.shock.pms.R.id.tv12)
    TextView tv12;
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before the init
        // calls, because they all use bound views.
        setContentView(R.layout.activity_deposit_detail);
        // Read before initData, because every request sends depositid.
        depositid = getIntent().getStringExtra("depositid");
        isList = getIntent().getBooleanExtra("isList", false);
        unbinder = ButterKnife.bind(this);
        initView();
        initGridView();
        initRecyclerView();
        initData();
    }

    /**
     * Reloads both the detail and the approval history for whatever depositid currently holds. It
     * runs again after a decision, after "next" and when dialog3 is closed with back.
     */
    private void initData() {
        request1();
        request3();
    }


    private void initRecyclerView() {
        adapter1 = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(adapter1);

        //最后一个
        recyclerView3.setHasFixedSize(true);
        // Lets this list move with the surrounding NestedScrollView instead of scrolling on its
        // own.
        recyclerView3.setNestedScrollingEnabled(false);
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }


    private BaseQuickAdapter initRvAdaptar() {
        // Each row shows a key and its value. The value is concatenated with "" so that any value
        // type becomes text.
        return new BaseQuickAdapter<DepositDetailBean.DataBean.KeyValueListBean, BaseViewHolder>(R.layout.item_layout_deposit_list, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DepositDetailBean.DataBean.KeyValueListBean item) {
                helper.setText(R.id.item_name_value, item.getKey());
                helper.setText(R.id.item_content_value, "" + item.getValue());
            }
        };
    }


    private void initGridView() {

        // Reads mPicList by reference, so the grid shows whatever request1 last put there.
        mGridViewAddImgAdapter = new GridViewAdapter2(this,
                mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                viewPluImg(position);
            }
        });
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // Opens the full-size viewer at the tapped image. need_delete=false keeps it view-only,
        // and request code 10 tags the result.
        Intent intent = new Intent(this,
                PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    private void initView() {
        super.setInitColor(false);
        tvTitle.setText("押金明细详情");
        // The search icon is repurposed as a screenshot button, with its own drawable and click
        // handler.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.openCameraAndReadWriteWithCheck(DepositDetailActivity.this);
            }
        });

    }

    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.tv_no, com.shock.pms.R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                // RESULT_OK is returned only after a decision was posted, so the caller can tell
                // whether to refresh.
                if (isRefresh) {
                    //设置回调数据的标志
                    setResult(Activity.RESULT_OK);
                }
                finish();
                break;
            case com.shock.pms.R.id.tv_no:
                // tv_no opens the reject dialog, which needs a reason; tv_yes opens the approve
                // confirmation.
                showDialog();
                break;
            case com.shock.pms.R.id.tv_yes:
                showDialog2();
                break;
            default:
                break;
        }
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("depositid", depositid);
        String url = "http://api.example/api/v1_0/deposit/detail";
        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                DepositDetailBean respon = null;
                // A parse failure leaves respon null, so the screen keeps its previous content.
                try {
                    respon = App.getInstance().gson.fromJson(response, DepositDetailBean.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getData() != null) {

                        // Only status 1 shows the approve/reject bar; any other status hides it.
                        if (respon.getData().getStatus() == 1) {
                            //待审核
                            slBottom.setVisibility(View.VISIBLE);
                        } else {
                            slBottom.setVisibility(View.GONE);
                        }

                        // The old rows are dropped before the new ones are added, so a reload
                        // never duplicates rows.
                        mDatas.clear();
                        mDatas.addAll(respon.getData().getKeyValueList());
                        adapter1.notifyDataSetChanged();

                        mPicList.clear();
                        // With no images the list stays empty after the clear, and the grid shows
                        // nothing.
                        if (respon.getData().getImages().size() > 0) {
                            for (int i = 0; i < respon.getData().getImages().size(); i++) {
                                mPicList.add(respon.getData().getImages().get(i).getBigImg());
                            }
                        }
                        mGridViewAddImgAdapter.notifyDataSetChanged();

                        // isApprove picks the seal: 0 for waiting, 1 for approved, 2 for rejected.
                        // Any other value leaves ivPass in its previous state.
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
            }
        }, true, true);
    }


    /**
     * Decision code sent as "type". The approve dialog sets 1 and the reject dialog sets 2, each
     * right before request2.
     */
    private int type = 1;

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("depositid", depositid);
        map.put("type", "" + type);
        // The reject dialog writes confirmreason and the approve dialog empties it, so an approval
        // sends "".
        map.put("remark", "" + confirmreason);
        String url = "http://api.example/api/v1_0/deposit/approval";

        jsonRequest(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Set before parsing, so even a response that cannot be parsed makes leaving
                // report RESULT_OK.
                isRefresh = true;
                ApplyBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ApplyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // In list mode a null parse result does nothing, null data reloads this record,
                // and non-null data offers its objectId as the next record. Outside list mode the
                // screen always reloads.
                if (isList) {
                    //需要进入下一条
                    if (respon != null) {
                        if (respon.getData() == null) {
                            initData();
                        } else {
                            showDialog3(respon.getData().getObjectId());
                        }
                    }
                } else {
                    initData();
                }
            }
        }, true, true);
    }


    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("depositid", depositid);
        String url = "http://api.example/api/v1_0/deposit/getapprovalrecord";
        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {

                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        mDatas3.clear();
                        mDatas3.addAll(respon.getData());
                        // adapter3 receives mDatas3, the list just refilled, so it shows exactly
                        // the new records.
                        adapter3.replaceData(mDatas3);

                        // The empty-data layout is attached on each successful load and appears
                        // when the server returned no records.
                        adapter3.setEmptyView(LayoutInflater.from(DepositDetailActivity.this).inflate(R.layout.layout_data_emtry, null));
                    }
                }
            }
        }, true, true);
    }

    /**
     * The reject dialog is rebuilt on every showDialog call, so each call replaces this reference.
     */
    AlertDialog dialog = null;

    private void showDialog() {
        dialog = DialogUtils.createAlertDialogDeny(DepositDetailActivity.this, "驳回申请", "驳回理由：", "请输入", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is read from the dialog window's et_reason field and trimmed. A blank
                // or whitespace-only entry keeps the dialog open with a toast.
                EditText et = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                confirmreason = et.getText().toString().trim();
                if (TextUtils.isEmpty(confirmreason)) {
                    ToastUtil.showToast("请输入驳回原因");
                } else {
                    dialog.dismiss();
                    // type must be 2 before request2 runs, because request2 reads it at that
                    // moment.
                    type = 2;
                    request2();
                }
            }
        });
        EditText et = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
        // Cleared before showing, so text from an earlier attempt never carries over.
        et.setText("");
        dialog.show();
    }

    AlertDialog dialog2 = null;

    private void showDialog2() {
        // Created once and reused for every later approval.
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(DepositDetailActivity.this, "确定通过该申请？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    // Clears any reason left from an earlier reject attempt and sets type to 1
                    // before posting.
                    confirmreason = "";
                    type = 1;
                    request2();
                }
            });
        }
        dialog2.show();
    }

    /**
     * Also read by onKeyDown: while it exists and is showing, back closes it instead of the
     * screen.
     */
    AlertDialog dialog3 = null;

    private void showDialog3(String objectId) {
        // The second listener ends this screen with RESULT_OK. The third switches depositid
        // to objectId and reloads the detail and approval records.
        dialog3 = DialogUtils.createAlertDialogTitleContent(this, "温馨提示", "审核完成是否进入下一条？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                depositid = objectId;
                initData();
            }
        });

        // Relabels the two buttons and hides the close icon, so the dialog offers just the two
        // choices.
        final Button btn_confirm = (Button) dialog3.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) dialog3.findViewById(R.id.btn_cancel);
        btn_cancel.setText("返回");
        btn_confirm.setText("下一条");
        ImageView iv_close = (ImageView) dialog3.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.GONE);

        dialog3.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets every bound view field to null, so no view should be touched after this point.
        unbinder.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // If no next-record prompt was ever built, back finishes at once, reporting RESULT_OK
            // when a decision was posted.
            if (dialog3 == null) {
                if (isRefresh) {
                    //设置回调数据的标志
                    setResult(Activity.RESULT_OK);
                }

                finish();
            } else {
                // Closing a visible prompt with back reloads the current depositid, which is still
                // the reviewed record because "next" was not pressed.
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    initData();
                } else {
                    if (isRefresh) {
                        //设置回调数据的标志
                        setResult(Activity.RESULT_OK);
                    }

                    finish();
                }
            }
        }
        // super.onKeyDown still runs for every key, including a back press that has already called
        // finish.
        return super.onKeyDown(keyCode, event);
    }

//------------------------------------------截屏------------------------------------------


    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        //有权限
        ToastUtil.showToast("正在截屏中...");

        // Capturing proceeds only when the title text is non-empty; otherwise not even a failure
        // toast appears.
        if (!TextUtils.isEmpty(tvTitle.getText().toString())) {
            // Posting through tv1 runs the capture 100 ms later on the UI thread.
            tv1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any failure while capturing or saving shows a failure toast. Success shows
                    // its own toast.
                    try {
                        // The whole scroll view is captured, not just the visible part, and the
                        // title text is then drawn onto the bitmap.
                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                        Bitmap bitmap = FileUtil.drawText2Bitmap(tvTitle.getText().toString(), bmp, DepositDetailActivity.this);
                        // If no bitmap comes back, nothing is saved and neither toast is shown.
                        if (bitmap != null) {
                            //保存图片
                            String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                            FileUtil.saveBitmapToGallery(bitmap, fileName);
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                    .getAbsolutePath();
                            //最后通知图库更新
                            String filePath = path + fileName + ".jpg";
                            // The scan path is rebuilt from the same fileName, so it points at the
                            // file saveBitmapToGallery was given.
                            FileUtil.scanFile(DepositDetailActivity.this, filePath);
                            ToastUtil.showToast("截屏图片成功");
                        }
                    } catch (Exception e) {
                        //文件保存失败
                        ToastUtil.showToast("截屏图片失败");
                    }
                }
            }, 100);
        }
    }
}
