/*
 * Builds one follow-up record from a date picker, a remark box, a two-choice status group, a
 * public toggle and up to nine photos. It posts the record, then uploads any photos tied to the
 * record id the server returns. onCreate reads the business ids from the launching Intent, then
 * initView and initGridView wire the inputs. Submitting runs requestAdd, which validates and
 * posts, then either calls request3 or finishes with result 5021. sourceid is the state shared
 * between the two requests. Picked photos reach mPicList through the permission dispatcher,
 * readAndWrite, the picker and onActivityResult.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.FollowReturnBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Pairs with FollowUpStatusAddActivityPermissionsDispatcher, which calls readAndWrite back only
 * once camera and storage permissions are held.
 */
@RuntimePermissions
public class FollowUpStatusAddActivity extends BaseActivity {


    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tvOk;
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
    /**
     * Holds the chosen follow-up time as text: showTime writes it and requestAdd sends it as
     * "flowtime".
     */
    @BindView(R.id.follow_up_status_time)
    NewEditTextView followUpStatusTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.radio1)
    ImageView radio1;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.radio_staus_1)
    RadioButton radioStaus1;
    @BindView(R.id.radio_staus_2)
    RadioButton radioStaus2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Last picked date and time, parsed from CreateDate. They stay zero until the first pick, and
     * showTime uses that to decide whether to preset the picker.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * The same list object is handed to GridViewAdapter, so every add or remove here followed by
     * notifyDataSetChanged redraws the grid. It is also what request3 uploads and viewPluImg
     * previews.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Id of the created follow record, taken from the flowconfirm response. While it is empty
     * requestAdd posts a new record; once it is set, requestAdd skips straight to the photo
     * upload.
     */
    private String sourceid = "";
    /**
     * Always in "yyyy/MM/dd HH:mm" form after a pick, which is what the fixed substring offsets in
     * showTime rely on.
     */
    private String CreateDate = "";
    private String businessid = "";
    private String businessclientid = "";
    /**
     * Empty until a radio button is checked, then "10" or "12" depending on the button. requestAdd
     * refuses to submit while it is empty.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_status_add);
        // Binding must come before initView and initGridView, because both dereference the bound
        // view fields.
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and these values go into the request
        // map as they are.
        businessid = getIntent().getStringExtra("businessid");
        businessclientid = getIntent().getStringExtra("businessclientid");
        initView();
        initGridView();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("客户跟进");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts characters after every edit, e.g. 25 typed characters shows "25/140". The
                // watcher itself does not cap the input.
                int len = s.toString().length();
                tvRemarkNum.setText(len + "/140");
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio buttons' drawables are swapped by hand, so the checked one shows
                // radio_click and the other radio_none, and the matching status code is recorded.
                if (checkedId == R.id.radio_staus_1) {
                    radioStaus1.setButtonDrawable(R.drawable.radio_click);
                    radioStaus2.setButtonDrawable(R.drawable.radio_none);
                    status = "10";
                } else if (checkedId == R.id.radio_staus_2) {
                    radioStaus2.setButtonDrawable(R.drawable.radio_click);
                    radioStaus1.setButtonDrawable(R.drawable.radio_none);
                    status = "12";
                }
            }
        });
    }

    /**
     * Single handler for the four clickable views that the view binding routes here.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.follow_up_status_time, com.shock.pms.R.id.tv_ok, R.id.radio1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.follow_up_status_time:
                showTime();
                break;
            case com.shock.pms.R.id.tv_ok:
                requestAdd();
                break;
            case R.id.radio1:
                // radio1 is a plain ImageView acting as a checkbox. Each tap flips isChecked and
                // its image, and requestAdd turns isChecked into "ispublic".
                isChecked = !isChecked;
                if (isChecked) {
                    radio1.setImageResource(R.drawable.radio_select);
                } else {
                    radio1.setImageResource(R.drawable.radio_none);
                }
                break;
        }
    }

    /**
     * Starts false, so "ispublic" is sent as "0" unless the user taps radio1.
     */
    boolean isChecked = false;

    /**
     * Checks time, then remark, then status, in that order. The first empty one shows a toast and
     * stops the submit.
     */
    private void requestAdd() {

        if (TextUtils.isEmpty(followUpStatusTime.getTextContent())) {
            ToastUtil.show("请选择跟进时间！");
            return;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            ToastUtil.show("请输入跟进内容！");
            return;
        }
        if (TextUtils.isEmpty(status)) {
            ToastUtil.show("请选择跟进类型！");
            return;
        }
        // A record was already created by an earlier submit whose photo upload did not finish.
        // Only the upload is repeated, so no second record is posted.
        if (!TextUtils.isEmpty(sourceid)) {
            request3();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("businessid", businessid);
        map.put("businessclientid", businessclientid);
        map.put("remark", etRemark.getText().toString());
        map.put("flowtime", followUpStatusTime.getTextContent());
        map.put("status", status);
        // Maps the hand-made toggle to "1" when checked and "0" otherwise.
        map.put("ispublic", isChecked ? "1" : "0");
        jsonRequest("http://api.example/api/v1_0/businessclient/flowconfirm", map, null,
            new BaseActivity.MyCallBack() {
                @Override
                public void callback(String response) {
                    FollowReturnBean respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, FollowReturnBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If parsing fails or the code is non-zero, nothing happens: no toast, the
                    // activity stays open and sourceid stays empty.
                    if (respon != null && respon.getCode() == 0) {
                        // Stored before branching, so request3 can send it as "sourceid" and a
                        // later resubmit takes the upload-only path.
                        sourceid = respon.getData().getFollowRecordId();
                        if (mPicList.size() > 0) {
                            request3();
                        } else {
                            ToastUtil.show(respon.getMsg());
                            setResult(5021);
                            finish();
                        }
                    }
                }
            });
    }

    /**
     * Opens an AlertView picker whose years run from 2013 to the current year plus five, e.g. 2013
     * to 2029 in 2024. The year is the first four characters of the current time formatted with a
     * leading "yyyy".
     */
    private void showTime() {
        long now = System.currentTimeMillis();
        String time = CalendarMonthView.getTime("yyyy-MM-dd hh:mm", now);
        int year = Integer.parseInt(time.substring(0, 4)) + 5;
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // Acts only when the tag is empty and a value came back. The same tag is passed on
                // to DateUtils.convertTimeToLong.
                if (tag.equals("") && !TextUtils.isEmpty(s)) {
                    long stimel = DateUtils.convertTimeToLong(tag, s);
                    // Reformatting to fixed-width "yyyy/MM/dd HH:mm" makes the offsets below
                    // valid. For "2024/03/07 09:05": year is [0,4) = 2024, month [5,7) = 3, day
                    // [8,10) = 7, hour [11,13) = 9, and minute from 14 = 5.
                    CreateDate = CalendarMonthView.getTime("yyyy/MM/dd HH:mm",
                        stimel);
                    mYear = Integer.parseInt(CreateDate.substring(0, 4));
                    mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                    mDay = Integer.parseInt(CreateDate.substring(8, 10));
                    mHour = Integer.parseInt(CreateDate.substring(11, 13));
                    mMinute = Integer.parseInt(CreateDate.substring(14));
                    followUpStatusTime.setTextContent(CreateDate);
                }
            }
        });
        alertView.show();
        // On the first open all fields are zero and the picker keeps its own default. After a pick
        // it reopens at the previously chosen date and time.
        if (mYear != 0 && mMonth != 0 && mDay != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear, mMonth, mDay);
            alertView.setCurrenthour(mHour);
            alertView.setCurrentmin(mMinute);
        }
    }

    /**
     * Uploads every path in mPicList with fixed type and subtype codes, linked to the record
     * through sourceid, so requestAdd must have set sourceid first. On success it toasts, sets
     * result 5021 and finishes. Otherwise the activity stays open with sourceid kept, so the next
     * submit retries only this upload.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "35000");
        map.put("subtype", "35001");
        map.put("sourceid", sourceid);
        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null,
            new BaseActivity.MyCallBack() {
                @Override
                public void callback(String response) {
                    ResMsg respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (respon != null && respon.getCode() == 0) {
                        ToastUtil.show(respon.getMsg());
                        setResult(5021);
                        finish();
                    }
                }
            });
    }

    /**
     * 初始化GridView
     */
    private void initGridView() {
        // Caps the grid at 9 photos and shares mPicList with the adapter.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Negative positions from the delete callback are ignored.
                if (position >= 0) {
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gvPic.setAdapter(mGridViewAddImgAdapter);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                /*如果position为尾部,则触发添加照片事件*/
                if (position == (parent.getChildCount() - 1)) {
                    // With 9 photos already present, the tail cell is a photo, so it is previewed
                    // instead of starting another pick.
                    if (mPicList.size() == 9) { // 照片最多9张
                        viewPluImg(position);
                    } else {
                        // Opens the picker at once if permissions are already held; otherwise it
                        // opens after the user grants them, via onRequestPermissionsResult.
                        FollowUpStatusAddActivityPermissionsDispatcher.readAndWriteWithCheck(FollowUpStatusAddActivity.this);// 动态授权选取照片
                    }
                } else { // 浏览图片
                    viewPluImg(position);
                }
            }
        });
        // A caller can pre-seed the grid by passing photoAlbum=true with a "uri" extra, which
        // becomes the first photo.
        if (getIntent().getBooleanExtra("photoAlbum", false)) {
            mPicList.add(getIntent().getStringExtra("uri"));
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 浏览图片的Activity
     */
    private void viewPluImg(int position) {
        // Passes the whole list and the tapped position, with deletion turned off in the preview,
        // under request code 10.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * 照片选择
     */
    private void selectPic(int maxTotal) {
        // 进入相册
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * Only compressed selections are added, using their compressed path. Items where isCompressed
     * is false are not added to the grid.
     */
    private void refreshAdapter(List<LocalMedia> list) {
        for (LocalMedia localMedia : list) {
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
        // Acts only on RESULT_OK, and only the picker's CHOOSE_REQUEST is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
            }
        }
    }

    /**
     * Reached only when all three permissions are held. It lets the picker select just the
     * remaining slots, e.g. 3 photos already present allows 6 more.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        selectPic(9 - mPicList.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to the dispatcher is what resumes readAndWrite after the user
        // grants the permissions.
        FollowUpStatusAddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
