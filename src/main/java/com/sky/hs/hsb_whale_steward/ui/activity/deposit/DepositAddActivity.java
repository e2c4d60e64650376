/*
 * Adds one deposit entry to a contract whose id arrives as the "contractid" intent extra. On start
 * it loads the payment-method options from the server into types and payStyles, and wheel and date
 * dialogs then store the user's choices in fields and labels. The income/pay radio group switches
 * between two modes: income requires a date and a payment method, while pay hides those rows and
 * clears their labels. request2 checks the input, posts the record, keeps the returned id in
 * sourceId, and then uploadFile sends the picked pictures tagged with that id before the screen
 * closes with RESULT_OK. Pictures are added through the permission dispatcher and the picture
 * selector, limited to nine, and viewed or trimmed in PlusImageActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hs.time_library.OnConfirmeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.deposit.DepositTypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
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

public class DepositAddActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(com.shock.pms.R.id.tv9)
    TextView tv9;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_1)
    LinearLayout layout1;

    private Unbinder unBinder;
    @BindView(R.id.et12)
    EditText et12;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.layout_16)
    LinearLayout layout16;
    @BindView(R.id.layout_4)
    LinearLayout layout4;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.income)
    RadioButton income;
    @BindView(R.id.pay)
    RadioButton pay;
    @BindView(R.id.pay_or_income)
    RadioGroup payOrIncome;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl_type_1)
    RelativeLayout rlType1;
    @BindView(R.id.layout_income)
    LinearLayout layoutIncome;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;



    /**
     * Holds the chosen date as yyyy-MM-dd and feeds mYear, mMonth and mDay; the date that is sent
     * is read back from tv9 into date1.
     */
    private String paydate = "";
    private String money = "";
    /**
     * Zero in any of these three means no date has been picked yet, which stops showDialog3 from
     * preselecting one.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private GridViewAdapter mGridViewAddImgAdapter;
    private int deposit = 1;
    /**
     * 1 for income and 2 for pay; it is sent as the "paytype" parameter.
     */
    private int payAndIncome = 1;
    /**
     * Sent as "DetailType": the income radio sets it to 1, the pay radio to 0, and the source-type
     * wheel to its 1-based position.
     */
    private int outOfMoney = 1;
    /**
     * 1-based index into payStyles4, sent as "deposittype"; value 3 is the entry that shows the
     * description field.
     */
    private int depositType = 1;


    // 选择的照片列表
    private ArrayList<String> mPicList = new ArrayList<>();
    // 选择的照片id的列表
    private ArrayList<String> mPicIdList = new ArrayList<>();
    /**
     * Collects the ids of pictures deleted from the grid, taken from mPicIdList at the same
     * position as the removed path.
     */
    private ArrayList<String> mPicDelIdList = new ArrayList<>();

    /**
     * Key of the chosen payment method from types, used only to find the wheel's start position;
     * the value sent to the server is num_of_paytype.
     */
    private String paytype = "";
    /**
     * 1-based position of the chosen payment method; it stays -1 until one is picked, and request2
     * rejects that in income mode.
     */
    private int num_of_paytype = -1;
    /**
     * Labels for the payment-method wheel, filled in the same order as types, so one wheel
     * position indexes both lists.
     */
    private ArrayList<String> payStyles = new ArrayList<>();
    private ArrayList<String> payStyles0 = new ArrayList<>();
    private ArrayList<String> payStyles4 = new ArrayList<>();
    private List<DepositTypeBean.DataBean> types = new ArrayList<>();
    @BindView(R.id.deposit_description)
    EditText depositDescription;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.rl_type_deposit)
    RelativeLayout rlTypeDeposit;
    @BindView(R.id.layout_deposit_description)
    RelativeLayout layoutDepositDescription;
    @BindView(R.id.line_deposit_description)
    View lineDepositDescription;
    /**
     * Set from the "contractid" extra; request2 refuses to submit while it is empty.
     */
    private String contractid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_add);
        unBinder = ButterKnife.bind(this);
        initView();
        initGridView();
        initData();
    }

    private void initData() {

        request1();
    }

    private void request1() {

        HashMap<String, String> map = new HashMap<>();
        // Fetches the payment-method options with no parameters; each entry gives a label through
        // getValue and a key through getKey.
        requestGet("http://api.example/api/v1_0/common/getpaytypeoption", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                DepositTypeBean respon = App.getInstance().gson.fromJson(response, DepositTypeBean.class);
                types.clear();
                types.addAll(respon.getData());
                // Until a non-empty response fills payStyles, tapping the payment-method row does
                // nothing, because onViewClicked checks its size.
                if (respon.getData().size() > 0) {
                    payStyles.clear();
                    for (int i = 0; i < respon.getData().size(); i++) {
                        payStyles.add(respon.getData().get(i).getValue());
                    }
                }
            }
        });
    }

    private void initView() {
        payStyles0.add("原始");
        payStyles0.add("递增");
        payStyles0.add("增租");
        payStyles4.add("厂房押金");
        payStyles4.add("水电押金");
        payStyles4.add("其他押金");
        // getStringExtra gives null when the extra is missing; the TextUtils.isEmpty check in
        // request2 treats null the same as empty.
        contractid = getIntent().getStringExtra("contractid");
        setInitColor(false);
        tvTitle.setText("添加押金明细");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the typed length over 140, e.g. 25 characters displays "25/140".
                    tvRemarkNum.setText(s.length() + "/140");
                }
            }
        });

        payOrIncome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.income) {
                    income.setButtonDrawable(R.drawable.radio_click);
                    pay.setButtonDrawable(R.drawable.radio_none);
                    layoutIncome.setVisibility(View.VISIBLE);
                    payAndIncome = 1;
                    outOfMoney = 1;
                } else {
                    income.setButtonDrawable(R.drawable.radio_none);
                    pay.setButtonDrawable(R.drawable.radio_click);
                    layoutIncome.setVisibility(View.GONE);
                    // Switching to pay clears the date, payment-method and source-type labels, and
                    // request2 then skips its date and payment-method checks.
                    tv8.setText("");
                    tv9.setText("");
                    tv16.setText("");
                    payAndIncome = 2;
                    outOfMoney = 0;
                }
            }
        });

    }


    @OnClick({com.shock.pms.R.id.iv_back, R.id.iv_clear, R.id.rl_time, R.id.rl_type, R.id.tv_ok,
            R.id.rl_type_1, R.id.rl_type_deposit, R.id.layout_4
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                et12.setText("");
                break;
            case R.id.rl_time:
                showDialog3();
                break;
            case R.id.rl_type:
                // Each wheel opens only when it has options; for payStyles that means only after
                // request1's response has arrived.
                if (payStyles.size() > 0) {
                    showDialog2();
                }
                break;
            case R.id.rl_type_1:
                if (payStyles0.size() > 0) {
                    showDialog1();
                }
                break;
            case R.id.rl_type_deposit:
                if (payStyles4.size() > 0) {
                    showDialog4();
                }
                break;
            // Submitting runs the checks and the two-step save in request2.
            case com.shock.pms.R.id.tv_ok:
                request2();
                break;
            default:
        }
    }

    private void showDialog1() {
        DialogManager.alertBottomWheelOption(this, "来源类型", payStyles0, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Wheel positions are 0-based while the stored code is 1-based, e.g. the second
                // entry (position 1) stores 2; the current code minus one becomes the wheel's
                // start position.
                outOfMoney = postion + 1;
                tv16.setText(payStyles0.get(postion));
            }
        }, outOfMoney - 1);
    }

    private void showDialog4() {
        DialogManager.alertBottomWheelOption(this, "押金类型", payStyles4, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                depositType = postion + 1;
                tvDeposit.setText(payStyles4.get(postion));
                // Only the third deposit type (position 2, code 3) shows the free-text
                // description; any other choice hides it and clears its text so an old description
                // is not sent as "DepositExplain".
                if (postion == 2) {
                    layoutDepositDescription.setVisibility(View.VISIBLE);
                    lineDepositDescription.setVisibility(View.VISIBLE);
                } else {
                    layoutDepositDescription.setVisibility(View.GONE);
                    lineDepositDescription.setVisibility(View.GONE);
                    depositDescription.setText("");
                }

            }
        }, depositType - 1);
    }

    private void showDialog2() {
        // The wheel starts on the entry whose key matches paytype ignoring case and otherwise on
        // the first; before any choice paytype is empty, so nothing matches.
        int currentPosition = 0;
        for (int i = 0; i < types.size(); i++) {
            if (!TextUtils.isEmpty(paytype) && paytype.equalsIgnoreCase(types.get(i).getKey())) {
                currentPosition = i;
            }
        }
        DialogManager.alertBottomWheelOption(this, "收款方式", payStyles, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                num_of_paytype = postion + 1;
                paytype = types.get(postion).getKey();
                tv8.setText(payStyles.get(postion));
            }
        }, currentPosition);
    }

    private void showDialog3() {
        long now = System.currentTimeMillis();
        // The picker's years run from 2013 to the current year, which is read from the first four
        // characters of today's yyyy-MM-dd string.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        AlertView alertView = new AlertView("选择日期", this,
                2013, year, "NO_HM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // Only results carrying the "NO_HM" tag given here are used; the same tag is
                // passed with s to DateUtils.convertTimeToLong.
                if (tag.equals("NO_HM")) {
                    if (!TextUtils.isEmpty(s)) {
                        long stimel = DateUtils.convertTimeToLong(tag, s);
                        paydate = CalendarMonthView.getTime("yyyy-MM-dd", stimel);

                        // In yyyy-MM-dd, characters 0 to 3 are the year, 5 and 6 the month and 8
                        // onward the day; a month of "07" parses to 7.
                        mYear = Integer.parseInt(paydate.substring(0, 4));
                        mMonth = Integer.parseInt(paydate.substring(5, 7));
                        mDay = Integer.parseInt(paydate.substring(8));
                        tv9.setText(paydate);
                    }
                }
            }
        });
        alertView.show();
        // The previous choice is preselected only once a date has been picked, and this happens
        // after show().
        if(mYear!=0
                &&mMonth!=0&&mDay!=0){
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear,mMonth,mDay);
        }
    }


    private void initGridView() {
        // The adapter shares mPicList, so the grid is updated by changing that list and then
        // calling notifyDataSetChanged; 9 is the picture limit passed in.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // The id list can be shorter than the path list, so an id is moved to
                // mPicDelIdList only when one exists at that position; the path is removed in
                // either case.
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
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the last cell opens the picker unless nine pictures are already shown,
                // in which case that cell is a picture and opens the viewer like any other.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) { // 最多9张
                        viewPluImg(position);
                    } else {
                        //加号
                        DepositAddActivityPermissionsDispatcher.readAndWriteWithCheck(DepositAddActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        // Request code 10 is matched in onActivityResult to take back the viewer's list.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);//大图片显示所有图片
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);// 不需要删除
        startActivityForResult(intent, 10);
    }


    /**
     * 透传maxTotal,可以选择剩余张数的照片
     *
     * @param maxTotal
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 刷新图片列表
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            // Only compressed items are added, using their compressed path; any item the selector
            // did not compress is dropped.
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    // 需要申请的权限
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        // Limits the selector to the free slots, e.g. with 4 pictures already chosen it allows 5
        // more.
        selectPic(9 - mPicList.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher calls readAndWrite only if this result grants all the requested
        // permissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        DepositAddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector's result is handled only when it ends with RESULT_OK; the viewer's result
        // is checked separately below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
                default:
            }
        }
        // The viewer returns its list under "img_list" with result code 11, and that list replaces
        // the current pictures.
        if (requestCode == 10 && resultCode == 11) {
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
        unBinder.unbind();
    }

    private void request2() {

        // Checks run in order and stop at the first failure, showing one toast: contract id, then
        // date and payment method in income mode, then amount, then at least one picture.
        if(TextUtils.isEmpty(contractid)){
            ToastUtil.showToast(App.getInstance(), "合同编号不能为空");
            return;
        }

        if (payAndIncome == 1) {
            date1 = tv9.getText().toString().trim();
            if (TextUtils.isEmpty(date1)) {
                ToastUtil.showToast(App.getInstance(), "请选择收款时间");
                return;
            }

            if (num_of_paytype < 0) {
                ToastUtil.showToast(App.getInstance(), "请选择收款方式");
                return;
            }
        }

        money = et12.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast(App.getInstance(), "金额不能为空");
            return;
        }

        if (mPicList.size() == 0) {
            ToastUtil.showToast(App.getInstance(), "请上传押金照片");
            return;
        }
        // A non-empty sourceId means an earlier submit already created the record, so only the
        // upload is repeated instead of adding a second entry.
        if (!TextUtils.isEmpty(sourceId)) {
            uploadFile();
            return;
        }

        String remark = etRemark.getText().toString().trim();

        // The record's fields are sent as string values; the two 1-based codes and the mode flag
        // are turned into text by appending "".
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);
        map.put("paytype", payAndIncome + "");
        map.put("deposittype", depositType + "");
        map.put("DepositExplain", depositDescription.getText().toString());
        map.put("collectiontime", date1);
        map.put("collectiontype", num_of_paytype + "");
        map.put("remark", remark);
        map.put("money", money);
        map.put("DetailType", outOfMoney + "");


        jsonRequest("http://api.example/api/v1_0/deposit/add", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {

                }
                // A response that fails to parse or carries no data closes the dialog and leaves
                // the screen open, so the user can submit again.
                if (respon != null && respon.getData() != null) {
                    if (mPicList.size() == 0) {
                        closeDialog();
                        if (respon.getMsg() != null) {
                            ToastUtil.show(App.getInstance(), respon.getMsg());
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Keeps the new record's id so the pictures attach to it, and so a retry
                        // skips creating the record again.
                        sourceId = respon.getData();
                        createDialog("努力上传中...");
                        if (mPicList.size() > 0) {
                            uploadFile(); // 调用图片上传方法
                        }

                    }
                } else {
                    closeDialog();
                }
            }
        }, true, false);
    }

    /**
     * date1 is refreshed from tv9 in income mode only; sourceId stays empty until the record is
     * created.
     */
    private String date1 = "";
    private String sourceId = "";

    // 上传图片
    private void uploadFile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "27000");
        map.put("subtype", "27001");
        map.put("sourceId", sourceId);
        map.put("thumbwh1", "400,600");
        map.put("thumbwh2", "400,600");

        HashMap<String, String> map2 = new HashMap<>();
        int size = mPicList.size();
        for (int i = 0; i < size; i++) {
            String path = mPicList.get(i);
            // Each path is sent under the key "pic" + index + "1", e.g. pic01, pic11 up to pic81
            // for nine pictures.
            map2.put("pic" + i + "1", path);
        }
        requestFileList("http://api.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {

                }
                // Whatever the upload response, the screen returns RESULT_OK and closes; a
                // response that fails to parse only skips the message.
                if (respon != null && respon.getMsg() != null) {
                    ToastUtil.show(App.getInstance(), respon.getMsg());
                }
                setResult(RESULT_OK);
                finish();
            }
        }, true);
    }

}
