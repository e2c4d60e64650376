/*
 * Collects and submits a deduction request against one bill of the contract whose id arrives in
 * the starting intent. On start it loads that contract's bills and preselects the first. The user
 * picks a bill, a deduction type and a pay date and enters an amount; initBillText recomputes the
 * remaining balance on each change and shows payee and bank fields only when that balance goes
 * negative. Submitting runs showDialog4's checks and a confirmation dialog, then request1, which
 * posts the form and, if pictures are attached, uploads them in a second request keyed by the
 * returned id. Picker and bank screens report back through onActivityResult into the shared fields
 * that request1 reads.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.sky.hs.hsb_whale_steward.common.domain.DeductionGetBillList;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeeApplyPersonActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.SelectBankListActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.MathUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate. The form state below lives in plain fields that the
 * pickers, result handlers and requests read and overwrite.
 */
public class DeductApplyActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv4)
    TextView tv4;
    @BindView(com.shock.pms.R.id.tv5)
    TextView tv5;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(com.shock.pms.R.id.tv7)
    TextView tv7;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(com.shock.pms.R.id.tv9)
    TextView tv9;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(R.id.et12)
    EditText et12;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(R.id.ll_bill_list)
    LinearLayout llBillList;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;
    @BindView(R.id.tv_bill_num)
    TextView tvBillNum;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_bill_name2)
    TextView tvBillName2;
    @BindView(R.id.tv_bill_num2)
    TextView tvBillNum2;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.et_collect_person)
    EditText etCollectPerson;
    @BindView(R.id.rl_collect_person)
    RelativeLayout rlCollectPerson;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num_name)
    TextView tvBankNumName;
    @BindView(R.id.tv_collect_person_name)
    TextView tvCollectPersonName;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll_payee)
    LinearLayout llPayee;
    @BindView(R.id.iv_collect_person)
    ImageView ivCollectPerson;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Id returned by the add request; once it is set, request1 skips the add call and reruns only
     * the picture upload.
     */
    private String sourceId = "";
    /**
     * Local paths of attached pictures, shared with the grid adapter, which is given 9 as its
     * limit; uploadFile sends every entry.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private String contractid = "";
    /**
     * Set by showDialog1 as the picker index plus one, so 0 means nothing chosen and showDialog4
     * blocks submission.
     */
    private int deductiontype = 0;//1:水电,2:租金
    /**
     * Pay date formatted yyyy-MM-dd by showDialog2; mYear, mMonth and mDay hold its parts so the
     * picker can reopen on it.
     */
    private String paydate = "";
    /**
     * Trimmed amount text copied from et12 when showDialog4 validates, then sent by request1.
     */
    private String money = "";
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private String name = "";
    private String number = "";
    private String payee = "";
    private String bankAccount = "";
    private String bankId = "";
    private String bankName = "";
    /**
     * Amount of the selected bill as text; initBillText parses it as the value the deduction is
     * subtracted from.
     */
    private String billmoney = "";
    private String BillMonth = "";
    private String parkName = "";
    /**
     * Confirmation dialog built once and reused; later showings only rewrite its title.
     */
    private AlertDialog dialog4 = null;
    /**
     * Set when the bill picker is requested before any bills have arrived, so request3's callback
     * opens the picker once the list loads.
     */
    private boolean needOpenDialog3 = false;
    /**
     * Id of the selected bill, filled by request3's preselection or by the bill picker; submission
     * is blocked while it is empty.
     */
    private String BillId = "";
    private GridViewAdapter mGridViewAddImgAdapter = null;
    /**
     * Bills returned by request3, cleared and refilled on each response; indexes match the labels
     * shown by showDialog3.
     */
    ArrayList<DeductionGetBillList.DataBean> billList = new ArrayList<>();

    /**
     * Reads contract id, name, number and park name from the intent before any view setup uses
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduct_apply);
        // Binding must come before initTopBar and initView, which dereference the bound views.
        ButterKnife.bind(this);
        // Absent extras come back as null; initView shows only non-empty ones, and an empty
        // contract id stops submission in showDialog4.
        contractid = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        parkName = getIntent().getStringExtra("parkName");
        initTopBar();
        // initData runs last, so the bill request starts only after the views its callback writes
        // are bound.
        initView();
        initData();
    }

    private void initData() {
        // Loads the contract's bills and preselects the first one.
        request3();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("抵扣申请");
        setInitColor(false);
    }

    private void initView() {
        // Header values come from the intent; empty ones leave the layout's default text in place.
        if (!TextUtils.isEmpty(parkName)) {
            tv1.setText(parkName);
        }
        if (!TextUtils.isEmpty(name)) {
            tv3.setText(name);
        }
        if (!TextUtils.isEmpty(number)) {
            tv5.setText(number);
        }
        initGridView();
        // The submit button only starts the validation and confirmation flow; the request itself
        // is sent from the dialog.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog4();
            }
        });
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });
        // Opens the payee list with request code 100 and passes it the list and card-removal
        // endpoints; onActivityResult fills payee, account and bank from its result.
        ivCollectPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeductApplyActivity.this, FeeApplyPersonActivity.class);
                intent.putExtra("url", "https://pmsapi.example/api/v1_0/deduction/getpaylist");
                intent.putExtra("URL2", "https://pmsapi.example/api/v1_0/deduction/removebankcard");
                startActivityForResult(intent, 100);
            }
        });
        // Request code 1001 returns a bank branch id and name.
        rlBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeductApplyActivity.this, SelectBankListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
        // Every edit of the amount recomputes the balance, so the payee section appears or hides
        // as the user types.
        et12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initBillText();
            }
        });
        // Clearing the text also fires the watcher above, which resets the balance to the full
        // bill amount because an empty deduction counts as 0.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Shows the current length against 1000; for example, 12 characters gives
                    // 12/1000. This only displays the count.
                    tvRemarkNumber.setText(s.length() + "/1000");
                }
            }
        });
        // Tapping the bill row opens the bill picker, and fetches the list first if it is still
        // empty.
        llBillList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog3();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: contract id, bill
     * id, deduction type, pay date, amount, then the bill name shown on screen.
     */
    private void showDialog4() {
        if (TextUtils.isEmpty(contractid)) {
            ToastUtil.showToast(App.getInstance(), "合同编号不能为空");
            return;
        } else if (TextUtils.isEmpty(BillId)) {
            ToastUtil.showToast(App.getInstance(), "请选择账单");
            return;
        } else if (deductiontype == 0) {
            ToastUtil.showToast(App.getInstance(), "请选择抵扣类型");
            return;
        } else if (TextUtils.isEmpty(paydate)) {
            ToastUtil.showToast(App.getInstance(), "请选择支付日期");
            return;
        }
        money = et12.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast(App.getInstance(), "金额不能为空");
            return;
        } else {
            String BillName = tvBillName.getText().toString().trim();
            if (TextUtils.isEmpty(BillName)) {
                ToastUtil.showToast(App.getInstance(), "请选择账单");
                return;
            }
            // Built only once. All three listeners close the dialog, and only the third also
            // submits through request1.
            if (dialog4 == null) {
                dialog4 = DialogUtils.createAlertDialogTitleContent(this, "是否对" + BillName + "抵扣？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog4.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog4.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog4.dismiss();
                        request1();
                    }
                });
                // The confirm button text is replaced right after creation and stays that way for
                // every later showing.
                Button btn_confirm = (Button) dialog4.findViewById(R.id.btn_confirm);
                btn_confirm.setText("好的");
            } else {
                // On reuse only the title is rewritten, so a newly chosen bill name appears in the
                // question.
                TextView tv_title = (TextView) dialog4.getWindow().findViewById(com.shock.pms.R.id.tv_title);
                tv_title.setText("是否对" + BillName + "抵扣？");
            }
            dialog4.show();
        }
    }

    /**
     * Last chosen bill index, passed back to the wheel so it reopens on that bill.
     */
    int statusPosition = 0;

    private void showDialog3() {
        // With no bills yet, the list is requested again, and the flag makes the callback call
        // this method once the bills arrive.
        if (billList.size() == 0) {
            needOpenDialog3 = true;
            request3();
        } else {
            ArrayList<String> list = new ArrayList<>();
            int size = billList.size();
            for (int i = 0; i < size; i++) {
                // Each label joins the title and the amount; for example, title A with amount 300
                // gives A,￥300 followed by two spaces.
                list.add(billList.get(i).getTitle() + ",￥" + billList.get(i).getMoeny() + "  ");
            }
            DialogManager.alertBottomWheelOptionTwoColor(this, "选择抵扣账单", list, new DialogManager.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    // Negative positions are ignored. A valid pick copies the bill's id, and its
                    // title, month and amount when present, into the form.
                    if (postion >= 0) {
                        statusPosition = postion;
                        DeductionGetBillList.DataBean dataBean = billList.get(postion);
                        BillId = dataBean.getBillId();
                        if (dataBean.getTitle() != null) {
                            tvBillName.setText(dataBean.getTitle());
                        }
                        if (dataBean.getMonth() != null) {
                            BillMonth = dataBean.getMonth();
                        }
                        // The balance is recomputed only when the picked bill has an amount;
                        // otherwise the previous billmoney stays.
                        if (!TextUtils.isEmpty(dataBean.getMoeny())) {
                            billmoney = dataBean.getMoeny();
                            tvBillNum.setText("￥" + dataBean.getMoeny());
                            initBillText();
                        }
                    }
                }
            }, statusPosition);
        }
    }

    private void showDialog2() {
        long now = System.currentTimeMillis();
        // The upper year is the first four characters of the current time formatted as yyyy-MM-dd.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        // 2013 and the current year are handed to AlertView together with the tag NO_HM, which the
        // callback checks before it accepts a date.
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String date, String tag) {
                        if (tag.equals("NO_HM") && !TextUtils.isEmpty(date)) {
                            // The picked text is converted to milliseconds and reformatted as
                            // yyyy-MM-dd, so the fixed substrings below read the year from 0 to 4,
                            // the month from 5 to 7 and the day from 8.
                            long stimel = DateUtils.convertTimeToLong(tag, date);
                            paydate = CalendarMonthView.getTime("yyyy-MM-dd", stimel);
                            mYear = Integer.parseInt(paydate.substring(0, 4));
                            mMonth = Integer.parseInt(paydate.substring(5, 7));
                            mDay = Integer.parseInt(paydate.substring(8));
                            tv9.setText(paydate);
                        }
                    }
                }
        );
        alertView.show();
        // Preselects the earlier date only after show, and only when all three parts are set; the
        // first opening keeps the picker's default.
        if (mYear != 0 && mMonth != 0 && mDay != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
            alertView.setCurrentDay(mYear, mMonth, mDay);
        }
    }


    private void initGridView() {
        // The adapter shares mPicList, so every removal or addition is followed by
        // notifyDataSetChanged to redraw the grid.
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
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                // The last grid child either previews the pictures when 9 are attached or starts
                // the permission check that leads to PreadAndWriteAndCamera for adding more.
                if (position == parent.getChildCount() - 1) {
                    //点击最后一项：已满9张时查看大图，否则添加图片
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        PermissionUtil.openCameraAndReadWriteWithCheck(DeductApplyActivity.this);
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
        // Opens the preview with request code 10 and no delete button; a result code of 11 from it
        // replaces mPicList in onActivityResult.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);//不需要删除按钮
        startActivityForResult(intent, 10);
    }

    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        selectPic(9 - mPicList.size());
    }

    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 刷新图片
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed results are added, using their compressed path; any others are skipped.
        // The grid is refreshed after each added picture.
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
        // Results with RESULT_OK are routed by request code. The preview result below is checked
        // separately because it comes back with its own result code, 11.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //选择收款人
                case 100:
                    // The payee screen returns payee, account and bank name; empty values leave
                    // the current field text unchanged, and bankId is not touched here.
                    payee = data.getStringExtra("payee");
                    if (!TextUtils.isEmpty(payee)) {
                        etCollectPerson.setText(payee);
                        etCollectPerson.setSelection(payee.length());//将光标移至文字末尾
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
                //从相册返回数据的
                case PictureConfig.CHOOSE_REQUEST:
                    // Turns the picture selector's result into paths appended to mPicList.
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
                // The branch picker sets bankId and bankName, and shows the name when it is
                // non-empty.
                case 1001:
                    //获取开户支行的值
                    bankId = data.getStringExtra("bankId");
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    }
                    break;
            }
        }

        //查看大图返回的数据
        if (requestCode == 10 && resultCode == 11) {
            // Replaces the whole list with what the preview returns while keeping the same list
            // instance the adapter holds.
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 第一次请求文字内容的
     */

    private void request1() {
        // Payee and bank values are read again from the views, so any edits made after choosing
        // from the payee list are what gets sent.
        payee = etCollectPerson.getText().toString().trim();
        bankName = tvBank.getText().toString().trim();
        bankAccount = etBankNum.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);//合同编号[Y]
        map.put("deductiontype", deductiontype + "");//抵扣类型[Y]
        map.put("paydate", paydate);//支付日期[Y]
        map.put("money", money);//金额[Y]
        // Optional fields are added only when they have a value, so the server never receives
        // empty billmoney, BillMonth or BillId entries.
        if (!TextUtils.isEmpty(billmoney)) {
            map.put("billmoney", billmoney);//账单金额[N]
        }
        //判断应付金额是待收还是待付
        if (sumValue < 0) {
            if (TextUtils.isEmpty(payee)) {
                ToastUtil.showToast(App.getInstance(), "请输入收款人");
                return;
            }
            map.put("payee", payee);//收款人[N]
            if (TextUtils.isEmpty(bankName)) {
                ToastUtil.showToast(App.getInstance(), "请输入收款银行");
                return;
            }
            map.put("bankname", bankName);//银行名称[N]
            if (TextUtils.isEmpty(bankAccount)) {
                ToastUtil.showToast(App.getInstance(), "请输入银行卡号");
                return;
            }
            map.put("bankaccount", bankAccount);//银行账号[N]
        }
        if (!TextUtils.isEmpty(BillMonth)) {
            map.put("BillMonth", BillMonth);//账单月份[N]
        }
        map.put("remark", remark);//备注[N]
        if (!TextUtils.isEmpty(BillId)) {
            map.put("BillId", BillId);//账单BillId
        }
        // A stored sourceId means an earlier add already returned an id, so only the upload runs
        // and the add request is not sent again.
        if (!TextUtils.isEmpty(sourceId)) {
            uploadFile();
            return;
        }
        jsonRequest("https://pmsapi.example/api/v1_0/deduction/add", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = null;
                try {
                    // Parse errors are swallowed and handled like an empty response, which only
                    // closes the progress dialog.
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                }
                // Without pictures the activity ends with RESULT_OK at once. With pictures, the
                // returned data becomes sourceId and uploadFile ends the activity after the
                // upload.
                if (respon != null && respon.getData() != null) {
                    //没有图片上传
                    if (mPicList.size() == 0) {
                        closeDialog();
                        if (respon.getMsg() != null) {
                            ToastUtil.show(App.getInstance(), respon.getMsg());
                        }
                        DeductApplyActivity.this.setResult(Activity.RESULT_OK);
                        DeductApplyActivity.this.finish();
                    } else {//有图片上传情况
                        sourceId = respon.getData();
                        createDialog("努力上传中...");
                        if (mPicList.size() > 0) {
                            uploadFile();
                        }
                    }
                } else {//没获取到sourceId
                    closeDialog();
                }
            }
        }, true, false);
    }

    /**
     * Fetches the bills for contractid; a parse failure or missing data leaves billList and the
     * form unchanged.
     */
    protected void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", "" + contractid);//合同id
        requestGet("https://pmsapi.example/api/v1_0/deduction/GetBillList", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                DeductionGetBillList respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, DeductionGetBillList.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // The list is replaced rather than appended, so repeated calls don't duplicate
                    // bills.
                    billList.clear();
                    if (respon.getData() != null) {
                        billList.addAll(respon.getData());
                    }
                    if (billList.size() > 0) {
                        // The first bill is preselected, which matches statusPosition's starting
                        // value of 0.
                        DeductionGetBillList.DataBean dataBean = billList.get(0);
                        if (dataBean.getTitle() != null) {
                            tvBillName.setText(dataBean.getTitle());
                        }
                        if (dataBean.getMonth() != null) {
                            BillMonth = dataBean.getMonth();
                        }
                        if (!TextUtils.isEmpty(dataBean.getMoeny())) {
                            billmoney = dataBean.getMoeny();
                            tvBillNum.setText("￥" + dataBean.getMoeny());
                            initBillText();
                        }
                        if (!TextUtils.isEmpty(dataBean.getBillId())) {
                            BillId = dataBean.getBillId();
                        }
                        // The flag is cleared before showDialog3 runs, so the picker opens only
                        // once for each deferred request.
                        if (needOpenDialog3) {
                            needOpenDialog3 = false;
                            showDialog3();
                        }
                    } else {
                        ToastUtil.showToast(App.getInstance(), "没有可选账单");
                    }
                }
            }
        }, false, false);
    }

    /**
     * Bill amount minus deduction amount as last computed by initBillText; request1 checks its
     * sign.
     */
    private double sumValue = 0;//计算结果

    /**
     * Missing values count as 0. For example, bill 500 with deduction 650 gives -150 in the
     * _ff2424 color with the payee section shown, while 500 with 200 gives 300 in _545DFF with the
     * section hidden. Unparseable text ends in the empty catch and keeps the previous result and
     * display.
     */
    private void initBillText() {
        String deductMon = et12.getText().toString().trim();
        try {
            double bM = 0;
            double dM = 0;
            if (!TextUtils.isEmpty(billmoney)) {
                bM = Double.parseDouble(billmoney);
            }
            if (!TextUtils.isEmpty(deductMon)) {
                dM = Double.parseDouble(deductMon);
            }
            sumValue = bM - dM;
            // MathUtil.getTwoDecimal with 2 is applied before display, and request1 tests the sign
            // of that value.
            sumValue = MathUtil.getTwoDecimal(sumValue, 2);
            tvBillNum2.setText("￥" + sumValue);
            if (sumValue >= 0) {
                tvBillNum2.setTextColor(getResources().getColor(R.color._545DFF));
                llPayee.setVisibility(View.GONE);
            } else {
                tvBillNum2.setTextColor(getResources().getColor(R.color._ff2424));
                llPayee.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    //第二次传图片
    private void uploadFile() {
        // The type and subtype constants together with sourceId tie the pictures to the deduction
        // record returned by the add request.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", CommonConstant.code_deduct + "");
        map.put("subtype", CommonConstant.subtype_id_deduct + "");
        map.put("sourceId", sourceId);
        //缩略图宽高，以逗号分割
        map.put("thumbwh1", "400,600");
        map.put("thumbwh2", "400,600");
        HashMap<String, String> map2 = new HashMap<>();
        int size = mPicList.size();
        for (int i = 0; i < size; i++) {
            // Keys are pic, then the index, then a trailing 1; for example, pic01 and pic11 for
            // the first two pictures.
            map2.put("pic" + i + "1", mPicList.get(i));
        }
        // Whatever the response, the activity ends with RESULT_OK once the callback runs; a
        // message is shown only when one parses.
        requestFileList("https://pmsapi.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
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
                DeductApplyActivity.this.setResult(Activity.RESULT_OK);
                DeductApplyActivity.this.finish();
            }
        }, true);
    }

    /**
     * Last chosen type index, passed back so the wheel reopens on it.
     */
    private int deductPosition = 0;

    /**
     * Wheel index 0 (水电) maps to deductiontype 1 and index 1 (租金) to 2, matching the note on that
     * field.
     */
    private void showDialog1() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("水电");
        list.add("租金");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion >= 0) {
                    deductPosition = postion;
                    deductiontype = deductPosition + 1;
                    tv7.setText(list.get(postion));
                }
            }
        }, deductPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reused dialog is dismissed here so its window isn't left attached after the activity
        // is destroyed.
        if (dialog4 != null) {
            dialog4.dismiss();
        }
    }
}
