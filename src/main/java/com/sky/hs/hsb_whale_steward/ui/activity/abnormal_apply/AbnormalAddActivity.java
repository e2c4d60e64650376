/*
 * Collects an abnormal-situation request: a park chosen in a separate picker screen, a type chosen
 * from a wheel dialog, two free-text fields with live character counters, and up to nine pictures.
 * Types are loaded once in onCreate. Submit validates the fields, posts the record, keeps the
 * returned id in sourceid and then uploads the pictures against that id. The activity finishes
 * with RESULT_OK after a successful post with no pictures, or after a successful upload. Picture
 * choice, park choice and the full-size preview all report back through onActivityResult, updating
 * mPicList or the selection fields.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.abnormal.AbnormalTypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//异常申请
public class AbnormalAddActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_plant)
    RelativeLayout rl_plant;
    @BindView(R.id.tv_plant)
    TextView tv_plant;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_remark_number)
    TextView tv_remark_number;
    @BindView(R.id.et_remark2)
    EditText et_remark2;
    @BindView(R.id.tv_remark_number2)
    TextView tv_remark_number2;
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;

    /**
     * Local paths of the chosen pictures, at most nine. The grid adapter is built over this list
     * and is notified after each change, and both the upload and the preview read it.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter = null;

    private String typeId = "";//异常类型id
    private String typevalue = "";//异常类型名称
    private String parkid = ""; //园区id
    private String title = "";//异常事项
    private String remark = "";//异常情况说明
    /**
     * Empty until the add request succeeds, then holds the id from its response. Once it is set, a
     * later submit skips creating the record and only retries the picture upload.
     */
    private String sourceid = "";

    /**
     * Filled only by request2 and read by index in showDialog2.
     */
    private List<AbnormalTypeBean.DataBean> TypeList = new ArrayList<>();//类型列表
    /**
     * Last wheel index picked, passed back to the wheel as its starting selection; it starts at 0.
     */
    private int typePosition = 0;//选中类型的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_add);
        unbinder = ButterKnife.bind(this);

        initTopBar();
        initView();

        // Type options are fetched at once so the wheel can offer them before the user taps the
        // type row.
        request2();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("异常申请");
    }

    private void initView() {

        initGridView();

        //显示已输入字数
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 1000, e.g. typing 12 characters shows 12/1000.
                if (s != null)
                    tv_remark_number.setText(s.length() + "/1000");
            }
        });
        //显示已输入字数
        et_remark2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null)
                    tv_remark_number2.setText(s.length() + "/1000");
            }
        });

    }


    //提交数据1
    private void request1() {
        // Both texts are read again on every submit, so edits made after a failed attempt are
        // picked up.
        title = et_remark.getText().toString();
        remark = et_remark2.getText().toString();

        // Checks run in this order and only the first missing value is reported; nothing is sent
        // until all four are present.
        if (TextUtils.isEmpty(parkid)) {
            ToastUtil.show(this, "请选择园区");
        } else if (TextUtils.isEmpty(typeId)) {
            ToastUtil.show(this, "请选择异常类型");
        } else if (TextUtils.isEmpty(title)) {
            ToastUtil.show(this, "请输入异常事项 (姓名+原因)");
        } else if (TextUtils.isEmpty(remark)) {
            ToastUtil.show(this, "请输入异常情况说明");
        } else if (!TextUtils.isEmpty(sourceid)) {
            // The record already exists; only the picture upload is repeated.
            if (mPicList.size() > 0) {
                // A set sourceid means an earlier add succeeded without the activity finishing, so
                // the upload is retried with the same id and no second record is created.
                request3();
            } else {
                // With no pictures left there is nothing to retry, so the screen closes as a
                // success.
                AbnormalAddActivity.this.setResult(RESULT_OK);
                finish();
            }
        } else {

            HashMap<String, Object> Params = new HashMap<>();
            // typeid and typevalue both come from the same wheel pick in showDialog2.
            Params.put("typeid", typeId);
            Params.put("typevalue", typevalue);
            Params.put("parkid", parkid);
            Params.put("title", title);
            Params.put("remark", remark);

            jsonRequest2("http://api.example/api/v1_0/abnormal/add", Params, null, true, true, new MyCallBack() {
                @Override
                public void callback(String response) {

                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A response that fails to parse ends the callback silently. A non-zero code
                    // likewise leaves the form open with no message from this callback.
                    if (respon == null) {
                        return;
                    }
                    if (respon.getCode() == 0) {
                        // Stored before the upload so that, if the upload fails, request1 can
                        // retry it without adding the record again.
                        sourceid = respon.getData();

                        if (mPicList.size() > 0) {
                            request3();
                        } else {
                            ToastUtil.show(respon.getMsg());
                            AbnormalAddActivity.this.setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            });
        }

    }

    //获取异常情况类型
    private void request2() {

        HashMap<String, String> Params = new HashMap<>();
        // The dictionary is looked up by this code string, and the data list in the reply becomes
        // the type options.
        Params.put("code", "异常情况类型");

        requestGet("http://api.example/api/v1_0/datadictionary/getbycode", Params, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                AbnormalTypeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, AbnormalTypeBean.class);
                } catch (Exception e) {
                }
                if (respon == null) {
                    return;
                }
                // The list is replaced only by a non-empty data list, so an empty or failed reply
                // keeps whatever TypeList held, which is empty at first.
                if (respon.getData() != null) {
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        TypeList.clear();
                        TypeList.addAll(respon.getData());
                    }
                }
            }
        }, false, false);
    }

    //提交数据3 图片上传
    private void request3() {
        HashMap<String, String> params = new HashMap<>();
        // Fixed type and subtype values, together with sourceid, tie the uploaded files to the
        // record just added.
        params.put("type", "18000");
        params.put("subtype", "18001");
        params.put("sourceid", sourceid);

        // mPicList is passed as the file list. Only code 0 finishes the activity; otherwise
        // sourceid stays set for a retry.
        request("http://api.example/api/v1_0/Picture/Upload", params, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon == null) {
                    return;
                }
                if (respon.getCode() == 0) {
                    ToastUtil.show(respon.getMsg());
                    AbnormalAddActivity.this.setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    //选择类型
    private void showDialog2() {

        // Wheel rows follow TypeList order, so the picked index maps straight back to TypeList in
        // onClick.
        ArrayList<String> list = new ArrayList<>();
        int size = TypeList.size();
        for (int i = 0; i < size; i++) {
            list.add(TypeList.get(i).getFullName());
        }

        DialogManager.alertBottomWheelOption(this, "类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {

                typePosition = postion;

                // The id and display name are both captured at pick time; the id is sent as typeid
                // and the name as typevalue.
                typeId = TypeList.get(postion).getDataDictionaryDetailId();
                typevalue = TypeList.get(postion).getFullName();
                tv_type.setText(typevalue);
            }
        }, typePosition);
    }

    private void initGridView() {
        // 9 is the same picture cap used in onItemClick and in PreadAndWriteAndCamera.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // A negative position is ignored.
                if (position >= 0) {
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gv_pic.setAdapter(mGridViewAddImgAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //自定义的点击跳转
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) { //第九张照片，进入大图预览
                        viewPluImg(position);
                    } else {
                        // The picker itself opens later, from PreadAndWriteAndCamera, once the
                        // permission check passes.
                        PermissionUtil.openCameraAndReadWriteWithCheck(AbnormalAddActivity.this);
                    }
                } else {//进入大图预览
                    viewPluImg(position);
                }
            }
        });
    }

    //大图预览
    private void viewPluImg(int position) {
        Intent intent = new Intent(AbnormalAddActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        // Request code 10 is matched in onActivityResult, where result code 11 returns a
        // replacement list.
        startActivityForResult(intent, 10);
    }

    /**
     * 获得相机和读写权限后选择图片
     */
    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        // Asks only for the free slots, e.g. with 3 pictures held the picker allows 6 more.
        selectPic(9 - mPicList.size());
    }

    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(AbnormalAddActivity.this, maxTotal);
    }

    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            // Only compressed items are kept, and their compressed path, not the original, is what
            // gets stored and uploaded.
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://选择园区
                    // 101 matches the request sent from the park row. The picker returns the park
                    // id, used on submit, and its name, used for display.
                    parkid = data.getStringExtra("id");
                    tv_plant.setText(data.getStringExtra("name"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
            }
        }
        //大图回调
        if (requestCode == 10 && resultCode == 11) {
            // Runs outside the RESULT_OK switch because the preview reports with result code 11;
            // its list replaces mPicList entirely.
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        unbinder.unbind();
    }

    @OnClick({com.shock.pms.R.id.iv_back, R.id.rl_plant, R.id.rl_type, com.shock.pms.R.id.tv_ok})
    public void onViewClicked(View view) {
        // Every click on the four bound views arrives here and is routed by view id.
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.rl_plant:
                Intent intent3 = new Intent(AbnormalAddActivity.this, SelectorGardenActivity.class);
                intent3.putExtra("querytype", "1");
                startActivityForResult(intent3, 101);
                break;
            case R.id.rl_type:
                showDialog2();
                break;
            case com.shock.pms.R.id.tv_ok:
                // Submit may add the record, retry only the upload, or just show a validation
                // message.
                request1();
                break;
        }
    }
}
