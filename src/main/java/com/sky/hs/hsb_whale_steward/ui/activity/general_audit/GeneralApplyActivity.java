/*
 * Screen for filing a general approval request: the user picks a type in another screen, enters a
 * title, content and an optional amount, and attaches up to nine pictures. Submitting first posts
 * the text fields. Only when pictures are attached does it then upload them against the id the
 * server returned, keeping that id in sourceId so a later submit retries just the upload. Pictures
 * live in mPicList, which the grid adapter shows and which the picker, viewer and delete callbacks
 * all change, each change followed by a grid refresh. Opening the picker goes through the
 * permissions dispatcher, which calls readAndWrite once access is held.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealTypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

//申请通用审批
@RuntimePermissions
public class GeneralApplyActivity extends BaseActivity {

    @BindView(R.id.rl_general_type)
    RelativeLayout rlGeneralType;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_general_type)
    TextView tvGeneralType;
    @BindView(R.id.tv_general_title)
    EditText tvGeneralTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_amount)
    EditText tvGeneralAmount;

    private String paydate = "";
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private int mHour = 0;
    private int mMinter = 0;
    private int outOfMoney = 1;
    private ArrayList<String> payStyles0 = new ArrayList<>();
    private ArrayList<SealTypeBean.DataBean> dataList = new ArrayList<>();
    private Dialog dialog;
    private GridViewAdapter mGridViewAddImgAdapter;
    private ArrayList<String> mPicDelIdList = new ArrayList<>();
    /**
     * Id of the chosen type, set from the type screen's result; submit refuses while it is empty
     * and sends it as ruleid.
     */
    String key = "";
    /**
     * Display name of the chosen type, shown in tvGeneralType.
     */
    String name = "";
    /**
     * Kept index-aligned with mPicList by the delete callback, which removes the same position
     * from both while it is in range here.
     */
    private ArrayList<String> mPicIdList = new ArrayList<>();
    /**
     * Local paths of compressed pictures to upload; this same list is handed to the grid adapter,
     * so every change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    private String officialSealId = "";

    /**
     * Empty until the add request succeeds with pictures pending; once set, submit skips the add
     * and only retries the upload for this record.
     */
    private String sourceId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_general_audit);
        // Binding must run before initView and initGridView, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initGridView();
        initData();
    }

    private void initData() {
    }


    private void initView() {
        setInitColor(false);
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
    }

    /**
     * Single click handler for back, type selection and submit, switched on the clicked view's id.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.rl_general_type, com.shock.pms.R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;

            case com.shock.pms.R.id.tv_ok:
                request2();
                break;
            case R.id.rl_general_type:
                Intent mIntent = new Intent(this, SelectorTypeActivity.class);
                mIntent.putExtra("key", key);
                // 108 * 10 + 1 = 1081 is the request code, but onActivityResult recognises the
                // chosen type by a result code of 1081, not by this request code.
                startActivityForResult(mIntent, 108 * 10 + 1);

                break;
            default:
                break;

        }
    }


    /**
     * Checks title, type and content in that order and stops at the first missing one with a
     * toast; the amount is optional. The checks run again even on an upload retry.
     */
    private void request2() {
        String generalTitle = tvGeneralTitle.getText().toString().trim();
        if (TextUtils.isEmpty(generalTitle)) {
            ToastUtil.showToast(App.getInstance(), "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showToast(App.getInstance(), "请选择类型");
            return;
        }
        String remark = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.showToast(App.getInstance(), "请输入内容");
            return;
        }
        // A record was already created by an earlier submit, so only the pictures are sent again,
        // which avoids a second add for the same request.
        if (!TextUtils.isEmpty(sourceId)) {
            uploadFile();
            return;
        }
        String amount = tvGeneralAmount.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("ruleid", key);
        map.put("title", generalTitle);
        map.put("content", remark);
        // A blank amount is sent as "0"; any other text is sent unparsed.
        map.put("amount", TextUtils.isEmpty(amount) ? "0" : amount);
        jsonRequest("http://api-host.example/api/v1_0/commonflow/add", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A body that fails to parse leaves respon null and is handled as a failed submit
                // below.
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null) {
                    closeDialog();
                    ToastUtil.showToast(App.getInstance(), "提交失败");
                    return;
                }
                // Without pictures the request is complete, so the screen closes with result 1021
                // (102 * 10 + 1).
                if (mPicList.size() == 0) {
                    closeDialog();

                    if (respon.getMsg() != null) {
                        ToastUtil.show(App.getInstance(), respon.getMsg());
                    }
                    setResult(102 * 10 + 1);
                    finish();
                } else {
                    // The returned id links the pictures to the new record and marks the add as
                    // done for retries.
                    sourceId = respon.getData();
                    createDialog("努力上传中...");
                    if (mPicList.size() > 0) {
                        uploadFile();
                    }
                }

            }
        }, true, false);

    }

    /**
     * Posts every picture in mPicList in one multipart request, with form fields tying the files
     * to sourceId. It must only run after sourceId has been set by a successful add.
     */
    private void uploadFile() {
        //图片参数
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "37000");
        map.put("subtype", "37001");
        map.put("sourceId", sourceId);
        map.put("thumbwh1", "400,600");
        map.put("thumbwh2", "400,600");


        HashMap<String, String> map2 = new HashMap<>();
        //添加需要上传的文件
        int size = mPicList.size();
        for (int i = 0; i < size; i++) {
            // File part keys put the index between "pic" and "1": three pictures give pic01, pic11
            // and pic21.
            map2.put("pic" + i + "1", mPicList.get(i));
        }

        requestFileList("http://api-host.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                // An unparseable reply leaves the screen open with sourceId still set, so pressing
                // submit again repeats only this upload.
                if (respon == null) {
                    return;
                }

                if (respon.getMsg() != null) {
                    ToastUtil.show(App.getInstance(), respon.getMsg());
                }

                // Same result code 1021 as the no-picture path, so the caller sees one outcome for
                // both.
                setResult(102 * 10 + 1);
                finish();

            }
        }, true);
    }

    private void initGridView() {
        // The limit of 9 matches the nine-picture cap used by the click handler and readAndWrite.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Negative positions are ignored; any other position is removed from mPicList
                // without a bounds check.
                if (position < 0) {
                    return;
                }
                // The id at this position is moved to mPicDelIdList only when mPicIdList has an
                // entry there.
                if (position >= 0 && position < mPicIdList.size()) {
                    mPicDelIdList.add(mPicIdList.get(position));
                    mPicIdList.remove(position);
                }
                mPicList.remove(position);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });
        gvPic.setAdapter(mGridViewAddImgAdapter);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断是否选择的为最后一个
                if (position == parent.getChildCount() - 1) {
                    // The last cell counts as the add cell unless nine pictures are already held,
                    // in which case it is a picture and opens the viewer.
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        GeneralApplyActivityPermissionsDispatcher.readAndWriteWithCheck(GeneralApplyActivity.this);
                    }
                } else {
                    //查看图片
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        // Opens the full-size viewer at the tapped index with deleting turned off; request code 10
        // is matched in onActivityResult.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * 设置选择图片
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }


    /**
     * Entries without a compressed copy are skipped silently, so a picked picture may not appear.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            // 只添加已压缩的图片
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }


    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        // Asks only for the room left: with 3 pictures held the picker allows up to 6 more.
        selectPic(9 - mPicList.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to the dispatcher, which calls readAndWrite when the request it
        // made is granted.
        GeneralApplyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is read without a null check, so this branch relies on the type screen always
        // returning an Intent with key and name.
        if (resultCode == 108 * 10 + 1) {
            key = data.getStringExtra("key");
            name = data.getStringExtra("name");
            tvGeneralType.setText(name);
        }

        // Only with CHOOSE_REQUEST is the data read as picker output, and it is appended to the
        // existing pictures.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            refreshAdapter(PictureSelector.obtainMultipleResult(data));
        }

        // Result 11 from the viewer carries a whole new list, which replaces mPicList instead of
        // being merged into it.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }


}
