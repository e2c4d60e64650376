/*
 * Collects a seal-use request (time, company, seal type, document category, document name, copies,
 * recipient and proof pictures) and submits it in two steps. File categories load at startup, and
 * the seal-type list is reloaded each time a company comes back from the company picker, which
 * also clears any earlier seal-type choice. Each wheel dialog stores the chosen index plus the
 * matching ID from a list that runs in parallel with its display strings. On submit, fields are
 * checked in a fixed order. The record is then inserted, and its returned ID is stored in sourceId
 * and used to tag the picture upload. A successful upload ends the screen with result 1012.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

import android.Manifest;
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

import com.hs.time_library.OnConfirmeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealFileTypeBean;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealTypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.SelectorCompanyActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 申请用章
 */
@RuntimePermissions
public class ApplySealActivity extends BaseActivity {


    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_seal_time)
    TextView tvSealTime;
    @BindView(R.id.rl_seal_time)
    RelativeLayout rlSealTime;
    @BindView(R.id.tv_seal_type)
    TextView tvSealType;
    @BindView(R.id.rl_seal_type)
    RelativeLayout rlSealType;
    @BindView(R.id.tv_seal_company)
    TextView tvSealCompany;
    @BindView(R.id.rl_seal_company)
    RelativeLayout rlSealCompany;
    @BindView(R.id.tv_seal_file_type)
    TextView tvSealFileType;
    @BindView(R.id.rl_seal_file_type)
    RelativeLayout rlSealFileType;
    @BindView(R.id.tv_file_name)
    EditText tvFileName;
    @BindView(R.id.tv_file_num)
    EditText tvFileNum;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.et12)
    EditText et12;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Chosen use time as "yyyy-MM-dd HH:mm", which is also the text shown in tvSealTime.
     */
    private String paydate = "";
    /**
     * The date and time parts cut from paydate; zero means nothing has been picked yet, so the
     * date dialog is not preset.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private int mHour = 0;
    private int mMinter = 0;
    /**
     * Index of the chosen seal type in payStyles0 and dataList, passed back to the wheel as its
     * starting position.
     */
    private int outOfMoney = 0;
    /**
     * Index of the chosen file category in fileTypes and dataList1, used as the wheel's starting
     * position.
     */
    private int fileOfType = 0;
    /**
     * Seal-type short names, filled by request1 in the same order as dataList, so a wheel index
     * addresses both lists.
     */
    private ArrayList<String> payStyles0 = new ArrayList<String>();
    /**
     * Category labels, filled by request3 in the same order as dataList1.
     */
    private ArrayList<String> fileTypes = new ArrayList<String>();
    private ArrayList<SealTypeBean.DataBean> dataList = new ArrayList<>();
    private ArrayList<SealFileTypeBean.DataBean>dataList1=new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * IDs of pictures removed from the grid, moved here from mPicIdList in delCallBack.
     */
    private ArrayList<String> mPicDelIdList = new ArrayList<>();
    /**
     * Company ID and name returned by SelectorCompanyActivity; an empty key means no company is
     * chosen yet.
     */
    String key="";
    String value="";
    /**
     * Matched to mPicList by position, so a delete at index i removes entry i from both lists.
     */
    private ArrayList<String> mPicIdList = new ArrayList<>();//已有图片的ID
    /**
     * Local file paths of the proof pictures, shared with the grid adapter, which is capped at
     * nine.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private String officialSealId = "";
    /**
     * Stays null until a category is picked; TextUtils.isEmpty treats null as empty, so the submit
     * check still catches it.
     */
    private String OfficialSealDocumentType;
    /**
     * ID of the inserted record. Once set, a later submit skips insertion and only retries the
     * picture upload.
     */
    private String sourceId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_seal);
        ButterKnife.bind(this);
        initView();
        // The grid adapter is created before any data arrives, so later changes to mPicList only
        // need notifyDataSetChanged.
        initGridView();
        initData();

    }

    private void initData() {
        // Only file categories are loaded here, because seal types depend on the company and load
        // after one is chosen.
        request3();
    }

    private void initView() {
        setInitColor(false);
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);

    }



    @OnClick({R.id.iv_back, R.id.rl_seal_time, R.id.rl_seal_type, R.id.rl_seal_company, R.id.rl_seal_file_type, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                request2();
                break;
            case R.id.rl_seal_time:
                showDialog2();
                break;
            case R.id.rl_seal_type:
                showDialog1();
                break;
            case R.id.rl_seal_company:
                Intent intent = new Intent(this, SelectorCompanyActivity.class);
                intent.putExtra("key", key);
                intent.putExtra("value",value);
                // The picker's reply is handled in onActivityResult, which matches on result code
                // 8081 and then reloads seal types.
                startActivityForResult(intent, 8081);
                break;
            case R.id.rl_seal_file_type:
               showDialog3();
                break;
            default:
                break;
        }
    }

    /**
     * 时间
     */
    private void showDialog2() {
        long now = System.currentTimeMillis();
        // Upper bound of the year wheel: the current year plus ten. The wheel runs from 2013 to
        // that year.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd ", now).substring(0, 4)) + 10;
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "", new OnConfirmeListener() {
            @Override
            public void result(String str, String disuan) {
                // A pick is accepted only when the second callback value is empty and the first is
                // non-empty.
                if (disuan.equals("")) {
                    if (!TextUtils.isEmpty(str)) {
                        long stimel = DateUtils.convertTimeToLong(disuan, str);
                        paydate = CalendarMonthView.getTime("yyyy-MM-dd HH:mm", stimel);
                        // Fixed offsets in the "yyyy-MM-dd HH:mm" text: 0-4 year, 5-7 month, 8-10
                        // day, 11-13 hour, and from 14 the minutes.
                        mYear = Integer.parseInt(paydate.substring(0, 4));
                        mMonth = Integer.parseInt(paydate.substring(5, 7));
                        mDay = Integer.parseInt(paydate.substring(8, 10));
                        mHour = Integer.parseInt(paydate.substring(11, 13));
                        mMinter = Integer.parseInt(paydate.substring(14));
                        tvSealTime.setText(paydate);
                    }
                }
            }
        });
        alertView.show();
        // After the dialog is shown, it is moved to the previous pick, but only once a full date
        // has been stored.
        if (mYear != 0 && mMonth != 0 && mDay != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear, mMonth, mDay);
            alertView.setCurrenthour(mHour);
            alertView.setCurrentmin(mMinter);
        }
    }

    private void showDialog1() {
        // Seal types are loaded per company, so the wheel has nothing to show until a company key
        // exists.
        if (TextUtils.isEmpty(key))
            ToastUtil.show("请先选择公司");
        else {
            // An empty dataList means the last request1 for this company returned no seal types.
            if(dataList.size()>0)
            DialogManager.alertBottomWheelOption(this, "用章类型", payStyles0, new DialogManager.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    outOfMoney = postion;
                    tvSealType .setText(payStyles0.get(postion));
                    // Works because payStyles0 was built from dataList in the same order, so the
                    // index names the same entry in both.
                    officialSealId = dataList.get(postion).getOfficialSealId();
                }
            },outOfMoney);
            else ToastUtil.show("没有用章类型");
        }
    }


    /**
     * 文件类别
     */
    private void showDialog3() {
        DialogManager.alertBottomWheelOption(this, "用章文件类别", fileTypes, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // The index also reads dataList1, which request3 fills in the same order as
                // fileTypes.
                if(fileTypes.size()!=0)
                {
                    fileOfType = postion;
                    tvSealFileType .setText(fileTypes.get(postion));
                    // The category's key, converted to text, is what gets submitted, not the
                    // displayed label.
                    OfficialSealDocumentType=String.valueOf(dataList1.get(postion).getKey());
                }

            }
        }, fileOfType);
    }


    //选择用章类型
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        // Seal types are requested for the currently chosen company only.
        map.put("currentUnitId",key);
        requestGet("http://api.example/api/v1_0/officialsealapi/getofficialsealalllist", map, null, new MyCallBack() {
            @Override
            public void callback(String result) {
                SealTypeBean sealTypeBean = App.getInstance().gson.fromJson(result, SealTypeBean.class);
                if (sealTypeBean != null) {
                    // The list is replaced only when parsing gives a bean; otherwise the old types
                    // stay and the names below are rebuilt from them.
                    dataList.clear();
                    dataList.addAll(sealTypeBean.getData());
                }
                payStyles0.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    payStyles0.add(dataList.get(i).getShortName() );
                }
                // Any earlier seal-type choice belongs to the previous company, so both the label
                // and the ID are cleared.
                tvSealType.setText("");
                officialSealId="";
            }
        });
    }
    //文件类别
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("enumName", "OfficialSealDocumentType");
        requestGet("http://api.example/api/v1_0/officialsealapi/getenumnamebylist", map, null, new MyCallBack() {
            @Override
            public void callback(String result) {
                SealFileTypeBean sealFileTypeBean= App.getInstance().gson.fromJson(result, SealFileTypeBean.class);
                if (sealFileTypeBean != null) {
                    dataList1.clear();
                    dataList1.addAll(sealFileTypeBean.getData());
                }
                // fileTypes is only appended to here. It is filled once, because request3 runs
                // once from initData.
                for (int i = 0; i < dataList1.size(); i++) {
                    fileTypes.add(dataList1.get(i).getValue() );
                }
            }
        });
    }

    //提交
    private void request2() {
        String remark  = et12.getText().toString();
        String sealTime=tvSealTime.getText().toString().trim();
       // Checks run in this order, and only the first failing one shows a toast: time, seal type,
       // company, category, name, copies, recipient, pictures.
       if(TextUtils.isEmpty(sealTime)){
           ToastUtil.showToast(App.getInstance(),"请选择用章时间");
       }
       else if(TextUtils.isEmpty(officialSealId)) {
           ToastUtil.showToast(App.getInstance(),"请选择用章类型");
       }

       else if (TextUtils.isEmpty(key)) {
           ToastUtil.showToast(App.getInstance(),"请选择印章所属公司");
        }
       else if (TextUtils.isEmpty(OfficialSealDocumentType)) {
           ToastUtil.showToast(App.getInstance(),"请选择用章文件类别");
        }
        else
        {
            String filename=tvFileName.getText().toString().trim();
            if (TextUtils.isEmpty(filename)) {
                ToastUtil.showToast(App.getInstance(),"请输入文件名称");
            }
            else {
                String filenum=tvFileNum.getText().toString().trim();
                if (TextUtils.isEmpty(filenum)) {
                    ToastUtil.showToast(App.getInstance(),"请输入文件份数");
                }
                else {
                    String ReceivePeople=et12.getText().toString();
                   if (TextUtils.isEmpty(ReceivePeople)) {
                        ToastUtil.showToast(App.getInstance(),"请输入文件接收方");
                    }
                   else{
                       if (mPicList.size() == 0) {
                           ToastUtil.showToast(App.getInstance(), "请上传凭证");
                       } else if (!TextUtils.isEmpty(sourceId)) {
                           uploadFile();
                       } else {
                           String reamrk = etRemark.getText().toString().trim();
                           HashMap<String, String> map = new HashMap<>();
                           map.put("OfficialSealId", officialSealId);
                           map.put("OfficialSealDocumentType", OfficialSealDocumentType);
                           map.put("DocumentName", filename);
                           map.put("DocumentNumber", filenum);
                           map.put("ReceiveName", ReceivePeople);
                           map.put("CompanyId", key);
                           map.put("remark", reamrk);
                           map.put("ApplicationTime", sealTime);
                           // Step one creates the record. Its response data becomes sourceId, and
                           // the pictures are then uploaded against it.
                           jsonRequest("http://api.example/api/v1_0/OfficialSealApi/InserOffcialSealRecord",
                                   map, null
                                   , new MyCallBack() {
                               @Override
                               public void callback(String result) {
                                   BaseID respon = null;
                                   try {
                                       respon = App.getInstance().gson.fromJson(result, BaseID.class);
                                   } catch (Exception e) {
                                   }
                                   // With no returned ID there is nothing to attach pictures to,
                                   // so the progress dialog is closed and the form stays open.
                                   if (respon != null && respon.getData() != null) {
                                       if (mPicList.size() == 0) { //无需上传图片
                                           closeDialog();
                                           if (respon.getMsg() != null) {
                                               ToastUtil.show(App.getInstance(), respon.getMsg());
                                           }
                                           setResult(1012);
                                           finish();
                                       } else { //需要上传图片
                                           // Stored in the field so that, if the upload does not
                                           // finish, the next submit goes straight to uploadFile.
                                           sourceId = respon.getData();
                                           createDialog("努力上传中...");
                                           if (mPicList.size() > 0) {
                                               uploadFile(); //上传证件
                                           }
                                       }
                                   } else {
                                       closeDialog();
                                   }
                               }
                           }, true, false);
                       }
                    }
                }
            }

        }
    }
    //上传文件
    private void uploadFile ()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "30000");
        map.put("subtype", "30002");
        // Ties the uploaded pictures to the record created by request2.
        map.put("sourceId", sourceId);
        map.put("thumbwh1","400,600");
        map.put("thumbwh2","400,600");
        HashMap<String,String> map2 = new HashMap<>();
        //上传证件
        int size = mPicList.size();
        for (int i=0; i<size; i++) {
            // One part per picture, keyed "pic" + index + "1". For example, the first picture is
            // "pic01" and the third is "pic21".
            map2.put("pic" + i + "1", mPicList.get(i));

        }
        requestFileList("http://api.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
            @Override
            public void callback(String result) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(result, ResMsg.class);
                } catch (Exception e) {
                }
                // Only a parsable reply ends the screen; otherwise the activity stays and sourceId
                // is kept for a retry.
                if (respon != null) {
                    if (respon.getMsg() != null) {
                        ToastUtil.show(App.getInstance(), respon.getMsg());
                    }
                    // Same result code as the insert-only path, so the caller sees one outcome for
                    // a finished request.
                    setResult(1012);
                    finish();
                }
            }
        }, true);

    }


/***********************************************采集图片***********************************************************************/

    /**
     * 初始化照片墙
     */
    private void initGridView() {
        // The adapter reads mPicList directly and shows at most nine pictures.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList,9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // When the position also falls within mPicIdList, that ID is recorded as deleted
                // before the path is removed.
                if (position >= 0) {
                    if (position >= 0 && position < mPicIdList.size()) {
                        mPicDelIdList.add(mPicIdList.get(position));
                        mPicIdList.remove(position);
                    }
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });

        gvPic.setAdapter(mGridViewAddImgAdapter);
        gvPic.setOnItemClickListener(new GvOnItemClick());
    }

    private class GvOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The last child is the add cell, unless the grid already holds nine pictures; in that
            // case it is a picture and is previewed.
            if (position == parent.getChildCount() -1) {//增加图片
                if (mPicList.size() == 9) {
                    viewPluImg(position);
                } else {
                    // The dispatcher checks camera and storage permissions and calls readAndWrite
                    // directly or after they are granted.
                    ApplySealActivityPermissionsDispatcher.readAndWriteWithCheck(ApplySealActivity.this);
                }
            } else {//预览图片
                viewPluImg(position);
            }
        }

    }

    /**
     * 点击查看图片
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        // Request code 10 is matched in onActivityResult together with result code 11.
        startActivityForResult(intent, 10);
    }

    /**
     * 多张选取图片
     */
    private void selectPic(int maxTotal) {
        // maxTotal limits how many more pictures the picker lets the user choose.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 刷新照片壁
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        String compressPath;
        for (LocalMedia localMedia : picList) {
            // Only compressed items are added, using their compressed path; any uncompressed items
            // are skipped.
            if (localMedia.isCompressed()) {
                compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        // The remaining room under the cap of nine. For example, with 4 pictures held, up to 5
        // more can be picked.
        selectPic(9 - mPicList.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ApplySealActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Company picker reply: store the ID and name, show the name, then reload seal types,
        // which also clears the old seal choice.
        if (resultCode == 8081) {
            if (data != null) {
                key = data.getStringExtra("key");
                value = data.getStringExtra("value");
            }
            tvSealCompany.setText(value);
            request1();

        }
        // 相册
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            refreshAdapter(PictureSelector.obtainMultipleResult(data));
        }
        // The preview screen returns its list, which replaces mPicList completely before the grid
        // refreshes.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

}
