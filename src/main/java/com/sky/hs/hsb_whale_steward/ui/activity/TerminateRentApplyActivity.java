/*
 * Runs the lease-termination application screen for one contract, whose id and item number arrive
 * as intent extras. On start, request2 loads the contract's parties, dates, deposit and rent
 * figures, and its list of termination types. The user picks a date and a type, enters a deduction
 * amount, and may attach up to nine photos. Each change to the amount reruns initBillText, which
 * recalculates deducted rent, unpaid rent and the refundable deposit, and shows or hides the payee
 * section. Submitting calls request1, which validates the form and posts the record; when photos
 * exist, the returned id is kept in sourceId and uploadFile sends the photos under it before the
 * screen closes with RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.hs.time_library.OnConfirmeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.TuizurecordGetinfo;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.SelectBankListActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.MathUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View fields are filled by ButterKnife.bind in onCreate, so none of them may be touched before
 * that call; the private fields below hold the form state that request1 sends.
 */
public class TerminateRentApplyActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(com.shock.pms.R.id.tv7)
    TextView tv7;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(com.shock.pms.R.id.tv9)
    TextView tv9;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv4)
    TextView tv4;
    @BindView(com.shock.pms.R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.tv25)
    TextView tv25;
    @BindView(R.id.tv_bill_name2)
    TextView tvBillName2;
    @BindView(R.id.tv_bill_num2)
    TextView tvBillNum2;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.tv_bank_num_name)
    TextView tvBankNumName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.et12)
    EditText et12;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_payee)
    LinearLayout llPayee;
    @BindView(R.id.rl_collect_person)
    RelativeLayout rlCollectPerson;
    @BindView(R.id.tv_collect_person_name)
    TextView tvCollectPersonName;
    @BindView(R.id.et_collect_person)
    EditText etCollectPerson;
    @BindView(R.id.iv_collect_person)
    ImageView ivCollectPerson;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;   //title:应付租金
    @BindView(R.id.tv_bill_num)
    TextView tvBillNum;
    @BindView(R.id.tv_deduct_name)
    TextView tvDeductName;  //title:已扣租金
    @BindView(R.id.tv_deduct_num)
    TextView tvDeductNum;
    @BindView(R.id.tv_unpay_name)
    TextView tvUnpayName;  //title:未付租金
    @BindView(R.id.tv_unpay_num)
    TextView tvUnpayNum;

    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Read from the "id" extra; request1 will not submit while it is empty, and request2 sends it
     * as the key for loading the contract details.
     */
    private String contractid;  //合同编号
    private String number;  //租赁物编号【普通】
    /**
     * Stays empty until the add call returns a record id. Once it is set, a repeated submit skips
     * creating the record again and only uploads the current photos under that id.
     */
    private String sourceId = "";
    /**
     * Paths of compressed images picked for upload; the adapter and selectPic both cap it at nine
     * entries.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Set only by showDialog2 in yyyy-MM-dd form; the three ints below are parsed from it so the
     * picker can reopen on the chosen day, and zero means nothing was picked yet.
     */
    private String date1 = "";
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private String payee = "";
    private String bankAccount = "";
    private String bankId = "";
    private String bankName = "";
    /**
     * Rent fees string from getinfo, used as bM in initBillText.
     */
    private String billmoney = "";
    /**
     * Position in list of the chosen termination type, sent as tuizutype; it starts at 0, the
     * first entry, which is also the wheel's initial position.
     */
    private int tuizutype = 0;
    private String money = "";
    /**
     * Total deposit string from getinfo; initBillText parses it as the starting amount.
     */
    private String TotalDeposit = "";

    /**
     * Display names of termination types in _$0.._$7 order with nulls skipped, so a stored index
     * is a position in this compacted list rather than a fixed slot.
     */
    final ArrayList<String> list = new ArrayList<>();

    private double sumValue = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminate_rent_apply);
        // Binding must come before initTopBar and initView, which use the bound views.
        ButterKnife.bind(this);
        // Extras are read before initData because request2 sends contractid.
        contractid = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        initTopBar();
        initView();
        initData();
    }

    private void initData() {
        request2();
    }

    /**
     * Created in initGridView and notified after every change to mPicList.
     */
    private GridViewAdapter mGridViewAddImgAdapter = null;

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        tvTitle.setText("退租申请");
        setInitColor(false);
    }

    /**
     * Refundable deposit. It is first taken from getinfo and then overwritten by each initBillText
     * run; a positive value makes request1 require the payee, bank and card fields.
     */
    private double refund = 0.00;  //退款

    private void initView() {
        initGridView();
        // Hidden here, and its click listener below does nothing.
        ivCollectPerson.setVisibility(View.GONE);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request1();
            }
        });
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        ivCollectPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rlBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(TerminateRentApplyActivity.this, SelectBankListActivity.class);
                startActivityForResult(intent2, 1001);
            }
        });
        // Puts the cursor after any text already present in the amount field.
        et12.setSelection(et12.getText().toString().length());
        et12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the deduction amount recalculates the three derived figures and the
                // payee section.
                initBillText();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, so the figures are recalculated with a
                // deduction of zero.
                et12.setText("");
            }

        });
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
                    // Shows the typed length against 1000 each time the remark changes.
                    tvRemarkNumber.setText(s.length() + "/1000");
                }
            }

        });


    }

    private void showDialog2() {
        // The selectable years run from 2013 to ten years past the current year, which is read
        // from the first four characters of today's formatted date; if today is in year Y, the
        // range ends at Y+10.
        long stimel = System.currentTimeMillis();
        String date = CalendarMonthView.getTime("yyyy-MM-dd", stimel);
        String yearNow = date.substring(0, 4);
        int year = Integer.parseInt(yearNow);
        year += 10;
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_HM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                if (tag.equals("NO_HM")) {
                    if (!TextUtils.isEmpty(s)) {
                        // The picked string is parsed using the tag as the format key, then
                        // reformatted as yyyy-MM-dd so that fixed offsets apply: characters 0-4
                        // give the year, 5-7 the month, and 8 onward the day.
                        long stimel = DateUtils.convertTimeToLong(tag, s);
                        date1 = CalendarMonthView.getTime("yyyy-MM-dd", stimel);
                        mYear = Integer.parseInt(date1.substring(0, 4));
                        mMonth = Integer.parseInt(date1.substring(5, 7));
                        mDay = Integer.parseInt(date1.substring(8));
                        tv7.setText(date1);
                    }
                }
            }
        });
        alertView.show();
        // The previous choice is preselected only after the dialog is shown, and only once all
        // three parts are non-zero.
        if (mYear != 0 && mMonth != 0 && mDay != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            //设置选中的日期
            alertView.setCurrentDay(mYear, mMonth, mDay);
        }
    }

    private void showDialog1() {
        // list is filled asynchronously by request2, so a tap before that response arrives only
        // shows a toast.
        if (list == null || list.size() == 0) {
            ToastUtil.showToast(App.getInstance(), "正在获取退租类型数据，请稍候再试！");
            return;
        }
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Negative positions are ignored, which keeps the last valid choice; tuizutype is
                // also passed as the wheel's starting position.
                if (postion >= 0) {
                    tuizutype = postion;
                    tv9.setText(list.get(postion));
                }
            }
        }, tuizutype);

    }

    //设置适配器
    private void initGridView() {
        // Backed by mPicList itself, so removals and additions show after notifyDataSetChanged.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                if (position >= 0) {
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child is the add cell unless nine photos are present. For example, with
                // 3 photos there are 4 cells and position 3 opens the picker; with 9 photos the
                // last cell is a photo, so it is previewed.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) { //第九张图片不会显示添加按钮
                        viewPluImg(position);
                    } else {
                        // 动态权限申请
                        PermissionUtil.openCameraAndReadWriteWithCheck(TerminateRentApplyActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        // Request code 10 is matched in onActivityResult against result code 11, which returns the
        // remaining images.
        startActivityForResult(intent, 10);
    }

    //动态权限申请成功，通知打开相册
    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        // Asks only for the free slots: with 4 photos already chosen, up to 5 more can be
        // selected.
        selectPic(9 - mPicList.size());
    }

    //从相册、相机选择照片
    private void selectPic(int maxTotal) {
        // The selection comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed entries are appended, using their compressed path; uncompressed ones are
        // skipped.
        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径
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
        // 100 returns payee details and 1001 returns a bank from SelectBankListActivity. Each is
        // handled only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // [包含裁剪和压缩过后的缓存路径]
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
                // Each payee, account and bank value updates its view only when it is non-empty,
                // but the field itself is always overwritten.
                case 100:
                    payee = data.getStringExtra("payee");
                    if (!TextUtils.isEmpty(payee)) {
                        etCollectPerson.setText(payee);
                        //将光标移至文字末尾
                        etCollectPerson.setSelection(payee.length());
                    }
                    bankAccount = data.getStringExtra("bankAccount");
                    if (!TextUtils.isEmpty(bankAccount)) {
                        etBankNum.setText(bankAccount);
                    }
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    }
                    break;
                case 1001:
                    // bankId is stored from the bank picker, but request1 sends only the bank name
                    // read from tvBank.
                    bankId = data.getStringExtra("bankId");
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    }
                    break;
            }
        }
        // Checked outside the RESULT_OK block because the preview screen answers with result code
        // 11; the whole photo list is replaced by what it returns.
        if (requestCode == 10 && resultCode == 11) {
            //从查看大图界面返回过来的剩余图片集合
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 退租申请
     */
    private void request1() {
        // Checks run in order: contract id, date, amount. The first one missing shows its toast
        // and stops the submit.
        if (TextUtils.isEmpty(contractid)) {
            ToastUtil.showToast(App.getInstance(), "合同编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(date1)) {
            ToastUtil.showToast(App.getInstance(), "请选择退租时间");
            return;
        }
        // Sent as typed, trimmed, under deductiondeposit; it is not parsed here.
        money = et12.getText().toString().trim();  //金额
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast(App.getInstance(), "金额不能为空");
            return;
        }
        payee = etCollectPerson.getText().toString().trim();   //收款人
        bankName = tvBank.getText().toString().trim();  //收款银行
        bankAccount = etBankNum.getText().toString().trim();   //银行卡号
        String remark = etRemark.getText().toString().trim();  //备注
        final HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);
        map.put("tuizutype", tuizutype + "");
        map.put("tuizudate", date1);
        map.put("remarks", remark);
        map.put("deductiondeposit", money);  //退租押金【扣款】
        // The payee, bank and card fields are required and sent only when the latest refund is
        // positive; with zero or negative refund they are left out of the request.
        if (refund > 0) {
            if (TextUtils.isEmpty(payee)) {
                ToastUtil.showToast(App.getInstance(), "请输入收款人");
                return;
            }
            map.put("bankusername", payee);
            if (TextUtils.isEmpty(bankName)) {
                ToastUtil.showToast(App.getInstance(), "请输入收款银行");
                return;
            }
            map.put("bankname", bankName);
            if (TextUtils.isEmpty(bankAccount)) {
                ToastUtil.showToast(App.getInstance(), "请输入银行卡号");
                return;
            }
            map.put("bankcardid", bankAccount);
        }
        // A non-empty sourceId means an earlier add already succeeded, so only the photo upload is
        // repeated. This check comes after validation, so a valid form is still required.
        if (!TextUtils.isEmpty(sourceId)) {
            uploadFile();
            return;
        }
        jsonRequest("http://pmsapi.example/api/v1_0/tuizurecord/add", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                }
                // A non-null data field counts as success. With no photos the screen closes at
                // once; otherwise the returned id becomes sourceId, a progress dialog opens, and
                // uploadFile finishes the flow.
                if (respon != null && respon.getData() != null) {
                    if (mPicList.size() == 0) {    // 图片为空直接返回
                        closeDialog();
                        if (respon.getMsg() != null) {
                            ToastUtil.show(App.getInstance(), respon.getMsg());
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {    // 有图片上传
                        sourceId = respon.getData();
                        createDialog("努力上传中...");
                        if (mPicList.size() > 0) {
                            uploadFile();
                        }
                    }
                } else {
                    // On failure or an unparsable response the dialog closes and the form stays
                    // open for another try.
                    closeDialog();
                }
            }
        }, true, false);
    }

    /**
     * 获取数据
     */
    protected void request2() {
        final HashMap<String, String> map = new HashMap<>();
        // Appending "" turns a null contractid into the text "null" rather than passing null into
        // the map.
        map.put("contractid", contractid + "");
        requestGet("http://pmsapi.example/api/v1_0/tuizurecord/getinfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                TuizurecordGetinfo respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, TuizurecordGetinfo.class);
                } catch (Exception e) {
                }
                // Each label is overwritten only when the matching field is non-empty, so layout
                // defaults remain for missing values.
                if (respon != null && respon.getData() != null) {
                    if (!TextUtils.isEmpty(respon.getData().getIPName())) {  //用户名称
                        tv1.setText(respon.getData().getIPName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCName())) {  //租赁物名称
                        tv3.setText(respon.getData().getCName());
                    }
                    // The item number comes from the intent extra, not from this response.
                    if (!TextUtils.isEmpty(number)) {  //租赁物编号
                        tv5.setText(number);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getStartDate())) {
                        tv21.setText(respon.getData().getStartDate());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getEndDate())) {
                        tv23.setText(respon.getData().getEndDate());
                    }
                    // TotalDeposit and billmoney are kept as strings so initBillText can parse
                    // them again on every amount change.
                    if (!TextUtils.isEmpty(respon.getData().getTotalDeposit())) {
                        tv25.setText("￥" + respon.getData().getTotalDeposit());
                        TotalDeposit = respon.getData().getTotalDeposit();
                    }
                    if (!TextUtils.isEmpty(respon.getData().getRentFees())) {
                        tvBillNum.setText(respon.getData().getRentFees());
                        billmoney = respon.getData().getRentFees();
                    }

                    if (!TextUtils.isEmpty(respon.getData().getDeductionRentFees())) {
                        tvDeductNum.setText("￥" + respon.getData().getDeductionRentFees());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getSurplusRentFees())) {
                        tvUnpayNum.setText("￥" + respon.getData().getSurplusRentFees());
                    }
                    // A refund of zero or more gets the _545DFF colour and a negative one _ff2424;
                    // the payee section is shown only for a positive refund. A parse failure keeps
                    // the earlier refund value.
                    if (!TextUtils.isEmpty(respon.getData().getRefundDeposit())) {
                        tvBillNum2.setText(respon.getData().getRefundDeposit());
                        try {
                            refund = Double.parseDouble(respon.getData().getRefundDeposit());
                            if (refund > 0) {
                                tvBillNum2.setTextColor(getResources().getColor(R.color._545DFF));
                                llPayee.setVisibility(View.VISIBLE);
                            } else if (refund == 0) {
                                tvBillNum2.setTextColor(getResources().getColor(R.color._545DFF));
                                llPayee.setVisibility(View.GONE);
                            } else {
                                tvBillNum2.setTextColor(getResources().getColor(R.color._ff2424));
                                llPayee.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // When its parsing succeeds, this overwrites the deduct, unpaid and refund
                    // labels and refund itself with locally computed values, replacing the server
                    // figures set just above.
                    initBillText();
                    TuizurecordGetinfo.DataBean.TuiZuTypesBean bean = respon.getData().getTuiZuTypes();
                    if (bean != null) {
                        // The list is rebuilt only when the types object is present; otherwise any
                        // earlier entries stay.
                        list.clear();
                        if (bean.get_$0() != null) {
                            list.add(bean.get_$0());
                        }
                        if (bean.get_$1() != null) {
                            list.add(bean.get_$1());
                        }
                        if (bean.get_$2() != null) {
                            list.add(bean.get_$2());
                        }
                        if (bean.get_$3() != null) {
                            list.add(bean.get_$3());
                        }
                        if (bean.get_$4() != null) {
                            list.add(bean.get_$4());
                        }
                        if (bean.get_$5() != null) {
                            list.add(bean.get_$5());
                        }
                        if (bean.get_$6() != null) {
                            list.add(bean.get_$6());
                        }
                        if (bean.get_$7() != null) {
                            list.add(bean.get_$7());
                        }
                    }
                }
            }
        }, true, true);
    }

    /**
     * 文件上传
     */
    private void uploadFile() {
        HashMap<String, String> map = new HashMap<>();
        // Photos are tagged with the deduction type and subtype constants and linked to the record
        // through sourceId.
        map.put("type", CommonConstant.code_deduct + "");
        map.put("subtype", CommonConstant.subtype_id_deduct + "");
        map.put("sourceId", sourceId);
        // Both thumbnail size parameters are sent as "400,600".
        map.put("thumbwh1", "400,600");
        map.put("thumbwh2", "400,600");
        HashMap<String, String> map2 = new HashMap<>();
        int size = mPicList.size();
        for (int i = 0; i < size; i++) {
            // The keys take the form "pic" + index + "1", so three photos give pic01, pic11 and
            // pic21.
            map2.put("pic" + i + "1", mPicList.get(i));
        }
        requestFileList("http://pmsapi.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getMsg() != null) {
                    ToastUtil.show(App.getInstance(), respon.getMsg());
                }
                // The screen closes with RESULT_OK once the callback runs, after showing the
                // server message if one was parsed.
                setResult(RESULT_OK);
                finish();
            }
        }, true);
    }

    /**
     * Empty strings count as 0. Remaining deposit is the total minus the deduction. If that covers
     * the rent, the whole rent is deducted; otherwise only the remainder is deducted and the gap
     * is unpaid. Example: total 5000, deduction 1000 and rent 3000 give remaining 4000, deducted
     * 3000, unpaid 0 and refund 1000. The same total and deduction with rent 4500 give deducted
     * 4000, unpaid 500 and refund 0.
     */
    private void initBillText() {
        String deductMon = et12.getText().toString().trim();
        double bM = 0;  //billmoney
        double dM = 0;  //deductMon
        // A number that fails to parse, such as a lone ".", lands in the empty catch, leaving the
        // labels and refund unchanged.
        try {
            double total = 0;
            if (!TextUtils.isEmpty(billmoney)) {
                bM = Double.parseDouble(billmoney);
            }
            if (!TextUtils.isEmpty(deductMon)) {
                dM = Double.parseDouble(deductMon);
            }
            if (!TextUtils.isEmpty(TotalDeposit)) {
                total = Double.parseDouble(TotalDeposit);
            }
            double sYa = total - dM;  //剩余押金
            double dYa, zQian, yYa;
            if (sYa >= bM) {
                dYa = bM;   //已扣租金
            } else {
                dYa = sYa;
            }
            if (sYa >= bM) {
                zQian = 0;   //未扣租金
            } else {
                zQian = bM - sYa;
            }
            yYa = sYa - dYa; //应退押金【剩余押金-已扣租金】
            // Each figure is passed through MathUtil.getTwoDecimal before display and before
            // refund is updated.
            dYa = MathUtil.getTwoDecimal(dYa, 2);
            zQian = MathUtil.getTwoDecimal(zQian, 2);
            yYa = MathUtil.getTwoDecimal(yYa, 2);

            tvDeductNum.setText("￥" + dYa);
            tvUnpayNum.setText("￥" + zQian);
            tvBillNum2.setText("￥" + yYa);
            refund = yYa;
            // Uses the same colour and visibility rule as request2; the payee section appears only
            // when the refund is above zero.
            if (yYa > 0) {
                tvBillNum2.setTextColor(getResources().getColor(R.color._545DFF));
                llPayee.setVisibility(View.VISIBLE);
            } else if (yYa == 0) {
                tvBillNum2.setTextColor(getResources().getColor(R.color._545DFF));
                llPayee.setVisibility(View.GONE);
            } else {
                tvBillNum2.setTextColor(getResources().getColor(R.color._ff2424));
                llPayee.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
}
