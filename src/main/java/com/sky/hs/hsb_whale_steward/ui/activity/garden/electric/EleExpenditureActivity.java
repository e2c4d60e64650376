/*
 * Records one water or electricity payment: it loads the previous readings and unit prices, turns
 * newly typed readings into usage and cost per tariff band, checks the form, posts the record and
 * then uploads voucher pictures. onCreate binds the views and wires every listener in initView
 * before request1 runs, because request1's response reads those inputs to redo any usage already
 * typed. Each band (normal, peak, sharp, plain, valley) chains the same way: an eight-cell input
 * sets a reading and a usage, and the usage watcher, price listener and quantity listener each
 * recompute that band's cost. request2 creates the record, keeps its id in sourceid, and request3
 * uploads the pictures.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.hs.time_library.OnConfirmeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkLastReadBean;
import com.sky.hs.hsb_whale_steward.common.event.RefreshListEvent;
import com.sky.hs.hsb_whale_steward.common.interfaces.CallBackString;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeeApplyPersonActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.SelectBankListActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyAutoInputBox1;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.LogUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.sky.hs.hsb_whale_steward.zxing.android.CaptureActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class EleExpenditureActivity extends BaseActivity {

    /**
     * Request code passed with the CaptureActivity launch from the scan icon in the title bar.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    /**
     * The back icon, the divider line, tvTitle, ivSearch and tv_ok bind ids from com.shock.pms.R
     * rather than this app's R. The inflated layout must therefore contain views with those ids,
     * or ButterKnife.bind fails in onCreate.
     */
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_scan_read)
    ImageView imgScanRead;
    @BindView(R.id.park_name)
    TextView parkName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * ll_normal_meter and ll_ppv_meter are shown alternately by request1 according to etype: 1 and
     * 2 show the normal meter block and hide the banded one, while 3 and 4 hide the normal block
     * and show the banded one.
     */
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;//普通电表
    @BindView(R.id.ll_ppv_meter)
    LinearLayout ll_ppv_meter;//峰平谷

    @BindView(R.id.meter_start_time)
    TextView meterStartTime;
    @BindView(R.id.type_image)
    ImageView typeImage;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.last_degree)
    TextView lastDegree;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;

    /**
     * Required for every meter type except 2 when submitting, and sent as basicreadfee with no
     * fallback value.
     */
    @BindView(R.id.basic_electricity_bill)
    NewEditTextView basicElectricityBill;//基本电费


    /**
     * Visible only in the water layout. Sewage and garbage fees are sent as empty strings when
     * blank, unlike the unit prices and band costs, which fall back to "0".
     */
    @BindView(R.id.sewage_fee_layout)
    LinearLayout sewageFeeLayout;
    @BindView(R.id.sewage_fee)
    NewEditTextView sewageFee;//污水处理费
    @BindView(R.id.garbage_fee)
    NewEditTextView garbageFee;//垃圾处理费
    /**
     * feeText1 to feeText5 and feeCount are all required in request2 for every type except 2, and
     * their text is sent as typed with no "0" fallback. initView sets feeText4 and feeText5 to
     * "0", so those two pass the check unless the user clears them.
     */
    @BindView(R.id.fee_text1)
    NewEditTextView feeText1;//调整电费
    @BindView(R.id.fee_text2)
    NewEditTextView feeText2;//用电容量
    @BindView(R.id.fee_text3)
    NewEditTextView feeText3;//基本电费单价
    @BindView(R.id.fee_text4)
    NewEditTextView feeText4;//退补电费
    /**
     * Shown only for types 3 and 4; request1 hides it for 1 and 2.
     */
    @BindView(R.id.other_fee)
    TextView otherFee;//其他费用
    @BindView(R.id.fee_text5)
    NewEditTextView feeText5;//其他费用
    @BindView(R.id.fee_count)
    NewEditTextView feeCount;//合计费用
    /**
     * The last-reading views are filled by request1 and their text is sent back as the
     * before-counts in request2. For the banded meters, request1 writes them with setContent and
     * request2 reads them with getTitle.
     */
    @BindView(R.id.tv_last_peak_num)
    NewEditTextView tv_last_peak_num;//上期峰表数
    @BindView(R.id.tv_last_valley_num)
    NewEditTextView tv_last_valley_num;//上期谷表数
    @BindView(R.id.tv_last_sharp_num)
    NewEditTextView tv_last_sharp_num;//上期尖表数
    /**
     * request1 writes this one with setTextContent and a grey text color, and request2 reads it
     * back with getTextContent, unlike the banded last readings.
     */
    @BindView(R.id.tv_last_meter_num)
    NewEditTextView tv_last_meter_num;//上期普表数
    @BindView(R.id.tv_last_plain_num)
    NewEditTextView tv_last_plain_num;//上期平表数
    @BindView(R.id.tv_meter_name)
    TextView tv_meter_name;
    /**
     * The eight cells of each MyAutoInputBox1 are looked up by id in initView rather than bound by
     * ButterKnife. Only their backgrounds are changed here, by the focus listeners, to show which
     * cell takes the next digit.
     */
    private TextView tvMeterCode1;
    private TextView tvMeterCode2;
    private TextView tvMeterCode3;
    private TextView tvMeterCode4;
    private TextView tvMeterCode5;
    private TextView tvMeterCode6;
    private TextView tvMeterCode7;
    private TextView tvMeterCode8;
    private TextView tvSharpCode1;
    private TextView tvSharpCode2;
    private TextView tvSharpCode3;
    private TextView tvSharpCode4;
    private TextView tvSharpCode5;
    private TextView tvSharpCode6;
    private TextView tvSharpCode7;
    private TextView tvSharpCode8;
    private TextView tvPeakCode1;
    private TextView tvPeakCode2;
    private TextView tvPeakCode3;
    private TextView tvPeakCode4;
    private TextView tvPeakCode5;
    private TextView tvPeakCode6;
    private TextView tvPeakCode7;
    private TextView tvPeakCode8;
    private TextView tvPlainCode1;
    private TextView tvPlainCode2;
    private TextView tvPlainCode3;
    private TextView tvPlainCode4;
    private TextView tvPlainCode5;
    private TextView tvPlainCode6;
    private TextView tvPlainCode7;
    private TextView tvPlainCode8;
    private TextView tvValleyCode1;
    private TextView tvValleyCode2;
    private TextView tvValleyCode3;
    private TextView tvValleyCode4;
    private TextView tvValleyCode5;
    private TextView tvValleyCode6;
    private TextView tvValleyCode7;
    private TextView tvValleyCode8;
    /**
     * Eight-cell reading inputs, one per band. Each one's text-change callback converts the typed
     * digits into a reading and writes the usage into the matching usage view.
     */
    @BindView(R.id.input_meter)
    MyAutoInputBox1 input_meter;
    @BindView(R.id.input_peak_meter)
    MyAutoInputBox1 input_peak_meter;
    @BindView(R.id.input_sharp_meter)
    MyAutoInputBox1 input_sharp_meter;
    @BindView(R.id.input_plain_meter)
    MyAutoInputBox1 input_plain_meter;
    @BindView(R.id.input_valley_meter)
    MyAutoInputBox1 input_valley_meter;
    /**
     * Usage for the normal meter. Any setText on it, from the input callback or from request1's
     * redo, fires its TextWatcher, so the cost or the water price follows every usage change
     * without a separate call.
     */
    @BindView(R.id.tv_real_meter_num)
    TextView tv_real_meter_num;
    /**
     * Unit price for the normal meter. request1 seeds it from the response's water meter unit, and
     * editing it reruns the normal cost calculation.
     */
    @BindView(R.id.tv_real_meter_price)
    NewEditTextView tvRealMeterPrice;
    /**
     * Water unit price, written only by code: cost divided by usage, rounded to 2 places. request2
     * sends its text content as watermetunit when isWater is true.
     */
    @BindView(R.id.tv_real_water_price)
    NewEditTextView tvRealWaterPrice;
    /**
     * Normal meter cost, written by the three normal-band listeners. In the water layout it is
     * hidden and tvRealWaterCost is sent instead.
     */
    @BindView(R.id.tv_real_meter_cost)
    NewEditTextView tvRealMeterCost;
    /**
     * Signed adjustment for the normal band, added to or taken from the scaled usage before
     * pricing. Sent as watermetquantity, "0" when blank.
     */
    @BindView(R.id.tv_real_meter_loss)
    NewEditTextView tvRealMeterLoss;
    /**
     * Peak usage, current peak reading minus the last one. Its watcher recomputes tvRealPeakCost
     * on every change.
     */
    @BindView(R.id.tv_real_peak_num)
    TextView tv_real_peak_num;//实际峰表数
    @BindView(R.id.tv_real_peak_price)
    NewEditTextView tvRealPeakPrice;
    @BindView(R.id.tv_real_peak_cost)
    NewEditTextView tvRealPeakCost;
    @BindView(R.id.tv_real_peak_loss)
    NewEditTextView tvRealPeakLoss;
    /**
     * Sharp usage; in request1 the sharp band takes its last reading and price from the tip fields
     * of the response.
     */
    @BindView(R.id.tv_real_sharp_num)
    TextView tv_real_sharp_num;//实际尖表数
    @BindView(R.id.tv_real_sharp_price)
    NewEditTextView tvRealSharpPrice;
    @BindView(R.id.tv_real_sharp_cost)
    NewEditTextView tvRealSharpCost;
    @BindView(R.id.tv_real_sharp_loss)
    NewEditTextView tvRealSharpLoss;
    /**
     * Plain usage; its watcher recomputes tvRealPlainCost.
     */
    @BindView(R.id.tv_real_plain_num)
    TextView tv_real_plain_num;//实际平表数
    @BindView(R.id.tv_real_plain_price)
    NewEditTextView tvRealPlainPrice;
    @BindView(R.id.tv_real_plain_cost)
    NewEditTextView tvRealPlainCost;
    @BindView(R.id.tv_real_plain_loss)
    NewEditTextView tvRealPlainLoss;
    /**
     * Valley usage; its watcher recomputes tvRealValleyCost.
     */
    @BindView(R.id.tv_real_valley_num)
    TextView tv_real_valley_num;//实际谷表数
    @BindView(R.id.tv_real_valley_price)
    NewEditTextView tvRealValleyPrice;
    @BindView(R.id.tv_real_valley_cost)
    NewEditTextView tvRealValleyCost;
    @BindView(R.id.tv_real_valley_loss)
    NewEditTextView tvRealValleyLoss;
    /**
     * Remark length counter, updated by the et_remark watcher in initView.
     */
    @BindView(R.id.tv_remark_num)
    TextView tv_remark_num;
    @BindView(R.id.ll_sharp_meter)
    LinearLayout llSharpMeter;
    /**
     * Clear buttons sit beside each cost field. Each band's listeners make its button visible
     * after any recompute, and onViewClicked blanks the matching cost for the water, peak, sharp,
     * plain and valley buttons.
     */
    @BindView(R.id.tv_real_meter_cost_clean)
    TextView tvRealMeterCostClean;
    /**
     * Water cost typed by the user. Editing it derives tvRealWaterPrice, and request2 requires it
     * when isWater is true and sends it as watermetfee.
     */
    @BindView(R.id.tv_real_water_cost)
    NewEditTextView tvRealWaterCost;
    @BindView(R.id.tv_real_water_cost_clean)
    TextView tvRealWaterCostClean;
    @BindView(R.id.tv_real_peak_cost_clean)
    TextView tvRealPeakCostClean;
    @BindView(R.id.tv_real_sharp_cost_clean)
    TextView tvRealSharpCostClean;
    @BindView(R.id.tv_real_plain_cost_clean)
    TextView tvRealPlainCostClean;
    @BindView(R.id.tv_real_valley_cost_clean)
    TextView tvRealValleyCostClean;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * Visible only when IsWriteOff is 0; it holds payee, bank and account inputs.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.park_name_1)
    TextView parkName1;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.line)
    View line;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Its visibility is set once in initView from IsWriteOff and is not changed later.
     */
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.iv_collect_person)
    ImageView ivCollectPerson;
    @BindView(R.id.et_collect_person)
    EditText etCollectPerson;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_collect_person_name)
    TextView tvCollectPersonName;
    @BindView(R.id.tv_bank_num_name)
    TextView tvBankNumName;
    @BindView(R.id.rl_collect_person)
    RelativeLayout rlCollectPerson;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_change_record)
    TextView ivChangeRecord;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    /**
     * Hidden EditTexts (id et_password) inside each MyAutoInputBox1. Their text length drives the
     * highlighted cell, and whether they are empty tells request1 which usages to redo and
     * request2 which readings are missing.
     */
    private EditText et_meter, et_peak, et_sharp, et_plain, et_valley;
    private Unbinder unBinder;
    /**
     * End date picked through rl_date, in yyyy/MM/dd form. It stays empty until a date is picked,
     * request2 refuses to submit while it is empty, and it is sent as enddate.
     */
    private String CreateDate = "";
    /**
     * Current readings after conversion: the raw digits, or the digits with a decimal point after
     * the sixth when there are more than six, or "0" when blank. request2 sends them as the five
     * metecount parameters.
     */
    private String MeterMetInitialCount = "0";
    private String PlainMeteInitialCount = "0";
    private String SharpMeteInitialCount = "0";
    private String PeakMeteInitialCount = "0";
    private String ValleyMeteInitialCount = "0";
    /**
     * Meter title id from the intent. It keys request1, is passed to the record and change-record
     * screens, and is sent with the new record.
     */
    private String TitleId = "";
    private String newparkid = "";
    /**
     * Meter type stored from request1's response. request2 chooses its checks by this value, while
     * the layout and isWater follow etype from the intent, so validation and layout come from two
     * separate sources.
     */
    private String type = "";
    /**
     * Usage per band as current reading minus last reading, kept as BigDecimal strings. request2
     * treats a minus sign in any of them as a reading below the previous one.
     */
    private String actualMeter = "0";
    private String actualPeak = "0";
    private String actualSharp = "0";
    private String actualPlain = "0";
    private String actualValley = "0";
    /**
     * Last readings per band, "0" until request1 fills them. The input callbacks subtract these
     * from the typed readings.
     */
    private String meter = "0";
    private String peak = "0";
    private String sharp = "0";
    private String plain = "0";
    private String valley = "0";
    /**
     * Last unit prices per band from request1, copied into the price fields when present.
     */
    private String meterUnit = "0";
    private String peakUnit = "0";
    private String sharpUnit = "0";
    private String plainUnit = "0";
    private String valleyUnit = "0";
    /**
     * Gate for the submit button. request2 clears it just before sending, and commonResponse sets
     * it again on a re-login code or on a response that checkMsg rejects.
     */
    private boolean isOk = true;
    /**
     * Id of the created record, taken from a successful add response. Once it is set, a later
     * submit skips the add and only uploads the pictures under this id.
     */
    private String sourceid = "";
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Local paths of the voucher pictures. The adapter limit, the click handler and readAndWrite
     * all use 9 as the maximum, and request2 requires at least one.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Date the picker opens on: today from onCreate, then the last picked date. The month is
     * 1-based.
     */
    private int mYear, mMonth, mDay;
    /**
     * etype comes from the intent and must be present, because initView calls equals on it. It
     * picks the title, the layout branch in request1 and isWater.
     */
    String etype = "";//费用类型 1：电费 2：水费 3：峰平谷 4：峰尖平谷
    String basicreadfee = "";//基本电费
    String feecount = "";//费用合计
    private String payee = "";//收款人
    private String bankName = "";//银行
    private String bankAccount = "";//银行账号
    private String bankId = "";//银行账号id
    /**
     * From the intent, 0 when absent. A value of 0 shows the bank block and makes payee, bank and
     * account required. Any other value hides the block and sends those three as empty strings.
     */
    int IsWriteOff = 0;
    /**
     * Meter multiplier from request1, 1 until the response arrives. Every band's usage is
     * multiplied by it before the quantity adjustment, so a rate of 2 doubles the billed quantity.
     */
    int readRate = 1;
    /**
     * Set in request1 from etype, true only for "2". It switches the normal usage watcher to price
     * derivation and makes request2 send the water price and cost in place of the normal ones.
     */
    boolean isWater = false;//是否是水费

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ele_expenditure);
        SysApplication.getInstance().addActivity(this);
        // ButterKnife.bind must follow setContentView so the @BindView fields find their views.
        // Every later step in onCreate dereferences those fields.
        unBinder = ButterKnife.bind(this);
        //获取当前的年月日，用来定位日历位置
        Calendar mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month that the picker's
        // setCurrentMonth receives and that is parsed back from picked dates.
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // initView must run before initDate: request1's callback reads et_meter and the other
        // hidden inputs, which initView looks up, and it writes into usage views whose watchers
        // initView attaches.
        initTopBar();
        initView();
        initDate();
    }
    /**
     * Starts the only load of meter data; all form population happens later, in request1's
     * callback.
     */
    private void initDate() {
        request1();//水电费网络请求
    }
    private void initTopBar() {
        setInitColor(false);
        // Back closes the screen without setting a result.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgScanRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EleExpenditureActivity.this, CaptureActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing CaptureActivity
                // in the task instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });
    }
    /**
     * Reads the intent extras, sets the title and bank block, then wires each band in turn: a
     * quantity listener, a usage watcher and a price listener that recompute its cost, a focus
     * listener that highlights the next code cell, and an input callback that turns the typed
     * digits into usage. It ends with the remark counter and default zeros for two fee fields.
     */
    private void initView() {
        //titleid
        TitleId = getIntent().getStringExtra("TitleId");
        //newparkid
        newparkid = getIntent().getStringExtra("newparkid");
        //费用登记类型
        etype = getIntent().getStringExtra("type");//费用登记类型
        IsWriteOff = getIntent().getIntExtra("IsWriteOff", 0);
        // Only "2" gives the water title; any other value, including 3 and 4, gives the
        // electricity title.
        if (etype.equals("2")) {
            tvTitle.setText("水费支付");
        } else {
            tvTitle.setText("电费支付");
        }
        if (IsWriteOff == 0) {
            bankLayout.setVisibility(View.VISIBLE);
        } else {
            bankLayout.setVisibility(View.GONE);
        }
        // initGridView runs first so a picture passed in through the photoAlbum extra shows in the
        // grid at once.
        initGridView();
        //普表
        et_meter = (EditText) input_meter.findViewById(R.id.et_password);
        tvMeterCode1 = (TextView) input_meter.findViewById(R.id.tvCode1);
        tvMeterCode2 = (TextView) input_meter.findViewById(R.id.tvCode2);
        tvMeterCode3 = (TextView) input_meter.findViewById(R.id.tvCode3);
        tvMeterCode4 = (TextView) input_meter.findViewById(R.id.tvCode4);
        tvMeterCode5 = (TextView) input_meter.findViewById(R.id.tvCode5);
        tvMeterCode6 = (TextView) input_meter.findViewById(R.id.tvCode6);
        tvMeterCode7 = (TextView) input_meter.findViewById(R.id.tvCode7);
        tvMeterCode8 = (TextView) input_meter.findViewById(R.id.tvCode8);
        //实际
        tv_real_valley_num.setTextColor(getResources().getColor(R.color.blue));
        tv_real_meter_num.setTextColor(getResources().getColor(R.color.blue));
        tv_real_meter_num.setText("0");
        tvRealMeterCost.setTextContentColor(R.color.blue);
        tv_real_peak_num.setTextColor(getResources().getColor(R.color.blue));
        tvRealPeakCost.setTextContentColor(R.color.blue);
        tv_real_sharp_num.setTextColor(getResources().getColor(R.color.blue));
        tvRealSharpCost.setTextContentColor(R.color.blue);
        tv_real_plain_num.setTextColor(getResources().getColor(R.color.blue));
        tvRealPlainCost.setTextContentColor(R.color.blue);
        tv_real_valley_num.setTextColor(getResources().getColor(R.color.blue));
        tvRealValleyCost.setTextContentColor(R.color.blue);
        tvRealMeterLoss.setContent("0");
        tvRealMeterLoss.setContentColor(R.color.blue);
        tvRealPeakLoss.setContent("0");
        tvRealPeakLoss.setContentColor(R.color.blue);
        tvRealSharpLoss.setContent("0");
        tvRealSharpLoss.setContentColor(R.color.blue);
        tvRealPlainLoss.setContent("0");
        tvRealPlainLoss.setContentColor(R.color.blue);
        tvRealValleyLoss.setContent("0");
        tvRealValleyLoss.setContentColor(R.color.blue);
        //普表数量
        tvRealMeterLoss.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_meter_num.getText().toString();
                String dj = tvRealMeterPrice.getTitle();
                String bs = tvRealMeterLoss.getTitle();
                double f1;
                boolean isplus=false;
                // A blank quantity counts as 0 with no minus sign.
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    // A minus sign anywhere in the text selects subtraction, not only a leading
                    // one.
                    isplus = bs.contains("-");
                }
                // This listener checks that the price is non-negative; the usage watcher checks
                // the usage sign instead.
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    // Every minus sign is stripped before parsing, so "1-2" reads as 12. Text that
                    // still fails to parse leaves the adjustment at 0, because the exception is
                    // caught and ignored.
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    // Math.round returns a long, so the billed quantity is whole: 240.6 becomes
                    // 241, 240.4 becomes 240 and 240.5 becomes 241.
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    // new BigDecimal(double) keeps the binary value of the product, and
                    // setScale(2, ROUND_HALF_UP) rounds it. Appending to "" prints the double, so
                    // 97.50 shows as 97.5 and 60.00 as 60.0.
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealMeterCost.setContent(f1 + "");
                } else {
                    tvRealMeterCost.setContent("0");
                }
                // The clear button appears after every recompute, including the zero case.
                tvRealMeterCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Fires on every setText from the input callback or request1, so a change in usage always
        // leads to a new cost or water price.
        tv_real_meter_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Water: the user types the total cost and the unit price is derived as cost /
                // usage, rounded to 2 places half up. Example: cost 90 and usage 36 give a price
                // of 2.5. A usage equal to zero shows price "0" instead of dividing.
                if (isWater) {//是否是水费
                    String cost = tvRealWaterCost.getTitle();
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(cost)) {//判断不为空
                        if (new BigDecimal(s.toString()).signum() == 0) {
                            tvRealWaterPrice.setTextContent("0");
                        } else {
                            BigDecimal b1 = new BigDecimal(Double.valueOf(cost) / Double.valueOf(s.toString()));
                            double f1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tvRealWaterPrice.setTextContent(f1 + "");
                        }
                    } else {
                        tvRealWaterPrice.setTextContent("0");
                    }
                } else {//普通电费
                    // Electricity: the same cost rule as the quantity listener, with usage taken
                    // from the edited text. Here the usage must be non-negative and the price
                    // non-empty: a usage of -3, from a reading below the last one, shows cost 0.
                    String data = tvRealMeterPrice.getTitle();
                    String bs = tvRealMeterLoss.getTitle();
                    double f1;
                    boolean isplus=false;
                    if (TextUtils.isEmpty(bs)) {
                        bs = "0";
                    } else {
                        isplus = bs.contains("-");
                    }
                    if (data != null && !data.equals("") && Double.valueOf(s.toString()) >= 0) {
                        BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(s.toString()));
                        double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        double aa = 0.0;
                        try {
                            if (TextUtils.isEmpty(bs.replace("-", ""))) {
                                aa = 0.0;
                            } else {
                                aa = Double.valueOf(bs.replace("-", ""));
                            }
                        } catch (Exception e) {

                        }
                        double acc;
                        if (isplus){
                            acc=Math.round(f12 - aa);
                        }else {
                            acc=Math.round(f12 + aa);
                        }
                        BigDecimal b = new BigDecimal(Double.valueOf(data) * acc);
                        f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        // Debug log of each computed normal cost under the tag qwer.
                        Log.d("qwer", "onChange: " + f1);
                        tvRealMeterCost.setContent(f1 + "");
                    } else {
                        tvRealMeterCost.setContent("0");
                    }
                }
                tvRealMeterCostClean.setVisibility(View.VISIBLE);
            }
        });
        //水费
        tvRealWaterCost.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String cost = tvRealWaterCost.getTitle();
                String s = tv_real_meter_num.getText().toString();
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(cost)) {//判断不为空
                    // BigDecimal.signum is 0 for "0", "0.0" and "0.00" alike, so any zero usage
                    // gives price 0 instead of a division by zero.
                    if (new BigDecimal(s).signum() == 0) {
                        tvRealWaterPrice.setTextContent("0");
                    } else {
                        BigDecimal b1 = new BigDecimal(Double.valueOf(cost) / Double.valueOf(s));
                        double f1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tvRealWaterPrice.setTextContent(f1 + "");
                    }
                } else {
                    tvRealWaterPrice.setTextContent("0");
                }
            }
        });
        // Price edits rerun the same normal cost rule. Example: price 1.2, usage 50, readRate 1
        // and quantity "0" bill 50 units and show 60.0.
        tvRealMeterPrice.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_meter_num.getText().toString();
                String dj = tvRealMeterPrice.getTitle();
                String bs = tvRealMeterLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    Log.d("qwer", "onChange: " + f1);
                    tvRealMeterCost.setContent(f1 + "");
                } else {
                    tvRealMeterCost.setContent("0");
                }
                tvRealMeterCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Highlights the cell the next digit will go into: with n digits typed, cell n+1 gets
        // meter_et_bg2 and the others meter_et_bg. Example: three digits highlight tvMeterCode4.
        // Losing focus resets all eight cells to the plain background.
        et_meter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_meter.getText().toString().length()) {
                        case 0:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        // With all eight digits typed there is no next cell, so every cell takes
                        // the plain background. Longer text matches no case and leaves the
                        // backgrounds unchanged.
                        case 8:
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                    }
                } else {
                    tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                    tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                }
            }
        });
        // Turns the typed digits into a reading and the usage. Blank input becomes "0" and usage
        // "0", with no subtraction. More than six digits get a decimal point after the sixth:
        // "12345678" becomes 123456.78, and with a last reading of 123400 the usage is 56.78. Six
        // or fewer stay whole, so "1500" minus 1200 gives 300.
        input_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    MeterMetInitialCount = content;
                } else {
                    MeterMetInitialCount = "0";
                }
                // Only the exact string "0" skips the subtraction; "00" or "000000" still go
                // through it.
                if (MeterMetInitialCount.equals("0")) {
                    actualMeter = "0";
                } else {
                    // The conversion rewrites MeterMetInitialCount itself, so the reading request2
                    // sends carries the decimal point, and request1's redo subtracts from the
                    // converted value.
                    if (MeterMetInitialCount.length() > 6) {
                        MeterMetInitialCount = MeterMetInitialCount.substring(0, 6) + "." + MeterMetInitialCount.substring(6);
                    }
                    // BigDecimal subtraction keeps both scales: 123456.78 - 123400 prints 56.78,
                    // and 1500 - 1200.5 prints 299.5. A reading below the last one gives a leading
                    // minus, which request2 rejects.
                    actualMeter = new BigDecimal(MeterMetInitialCount).subtract(new BigDecimal(meter)).toString();
                }
                // Setting the usage text fires the usage watcher, which recomputes the normal cost
                // or the water price.
                tv_real_meter_num.setText(actualMeter);
            }
        });
        //峰表
        et_peak = (EditText) input_peak_meter.findViewById(R.id.et_password);
        tvPeakCode1 = (TextView) input_peak_meter.findViewById(R.id.tvCode1);
        tvPeakCode2 = (TextView) input_peak_meter.findViewById(R.id.tvCode2);
        tvPeakCode3 = (TextView) input_peak_meter.findViewById(R.id.tvCode3);
        tvPeakCode4 = (TextView) input_peak_meter.findViewById(R.id.tvCode4);
        tvPeakCode5 = (TextView) input_peak_meter.findViewById(R.id.tvCode5);
        tvPeakCode6 = (TextView) input_peak_meter.findViewById(R.id.tvCode6);
        tvPeakCode7 = (TextView) input_peak_meter.findViewById(R.id.tvCode7);
        tvPeakCode8 = (TextView) input_peak_meter.findViewById(R.id.tvCode8);
        //峰表数量
        tvRealPeakLoss.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_peak_num.getText().toString();
                String dj = tvRealPeakPrice.getTitle();
                String bs = tvRealPeakLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealPeakCost.setContent(f1 + "");
                } else {
                    tvRealPeakCost.setContent("0");
                }
                tvRealPeakCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Peak usage watcher: it needs a non-empty peak price and a non-empty, non-negative usage,
        // and it does not test the price's sign. Any other case shows cost 0.
        tv_real_peak_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = tvRealPeakPrice.getTitle();
                String bs = tvRealPeakLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                // Both the usage and the price must be present; a usage of "-6" shows cost 0.
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(s) && Double.valueOf(s.toString()) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(s.toString()));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(data) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealPeakCost.setContent(f1 + "");
                } else {
                    tvRealPeakCost.setContent("0");
                }
                tvRealPeakCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Peak price edits rerun the peak cost rule with the current usage and quantity. This path
        // checks that the price is non-negative and leaves the usage sign unchecked.
        tvRealPeakPrice.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_peak_num.getText().toString();
                String dj = tvRealPeakPrice.getTitle();
                String bs = tvRealPeakLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealPeakCost.setContent(f1 + "");
                } else {
                    tvRealPeakCost.setContent("0");
                }
                tvRealPeakCostClean.setVisibility(View.VISIBLE);
            }
        });
        // The same next-cell highlighting as the normal meter, applied to the peak input's eight
        // cells.
        et_peak.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_peak.getText().toString().length()) {
                        case 0:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        case 8:
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                    }
                } else {
                    tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                }
            }
        });
        // Peak reading: blank becomes "0" and usage "0". Longer than six digits gets a decimal
        // point after the sixth: "00012345" becomes "000123.45", which BigDecimal reads as 123.45,
        // and with a last peak reading of 100 the usage is 23.45.
        input_peak_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    PeakMeteInitialCount = content;
                } else {
                    PeakMeteInitialCount = "0";
                }
                if (PeakMeteInitialCount.equals("0")) {
                    actualPeak = "0";
                } else {
                    if (PeakMeteInitialCount.length() > 6) {
                        PeakMeteInitialCount = PeakMeteInitialCount.substring(0, 6) + "." + PeakMeteInitialCount.substring(6);
                    }
                    actualPeak = new BigDecimal(PeakMeteInitialCount).subtract(new BigDecimal(peak)).toString();
                }
                // Fires the peak usage watcher, which recomputes the peak cost.
                tv_real_peak_num.setText(actualPeak);
            }
        });
        //尖表
        et_sharp = (EditText) input_sharp_meter.findViewById(R.id.et_password);
        tvSharpCode1 = (TextView) input_sharp_meter.findViewById(R.id.tvCode1);
        tvSharpCode2 = (TextView) input_sharp_meter.findViewById(R.id.tvCode2);
        tvSharpCode3 = (TextView) input_sharp_meter.findViewById(R.id.tvCode3);
        tvSharpCode4 = (TextView) input_sharp_meter.findViewById(R.id.tvCode4);
        tvSharpCode5 = (TextView) input_sharp_meter.findViewById(R.id.tvCode5);
        tvSharpCode6 = (TextView) input_sharp_meter.findViewById(R.id.tvCode6);
        tvSharpCode7 = (TextView) input_sharp_meter.findViewById(R.id.tvCode7);
        tvSharpCode8 = (TextView) input_sharp_meter.findViewById(R.id.tvCode8);
        //尖表数量
        tvRealSharpLoss.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_sharp_num.getText().toString();
                String dj = tvRealSharpPrice.getTitle();
                String bs = tvRealSharpLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealSharpCost.setContent(f1 + "");
                } else {
                    tvRealSharpCost.setContent("0");
                }
                tvRealSharpCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Sharp usage watcher: it needs a non-empty sharp price and a non-empty, non-negative
        // usage; otherwise it shows 0.
        tv_real_sharp_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = tvRealSharpPrice.getTitle();
                String bs = tvRealSharpLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(s) && Double.valueOf(s.toString()) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(s.toString()));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(data) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealSharpCost.setContent(f1 + "");
                } else {
                    tvRealSharpCost.setContent("0");
                }
                tvRealSharpCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Sharp price edits rerun the sharp cost rule; a negative price shows cost 0.
        tvRealSharpPrice.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_sharp_num.getText().toString();
                String dj = tvRealSharpPrice.getTitle();
                String bs = tvRealSharpLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealSharpCost.setContent(f1 + "");
                } else {
                    tvRealSharpCost.setContent("0");
                }
                tvRealSharpCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Next-cell highlighting for the sharp input, identical to the other bands.
        et_sharp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_sharp.getText().toString().length()) {
                        case 0:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        case 8:
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                    }
                } else {
                    tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                    tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                }
            }
        });
        // Sharp reading: seven digits such as "1234567" become 123456.7, and with a last sharp
        // reading of 123450 the usage is 6.7. Blank gives usage "0".
        input_sharp_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    SharpMeteInitialCount = content;
                } else {
                    SharpMeteInitialCount = "0";
                }
                if (SharpMeteInitialCount.equals("0")) {
                    actualSharp = "0";
                } else {
                    if (SharpMeteInitialCount.length() > 6) {
                        SharpMeteInitialCount = SharpMeteInitialCount.substring(0, 6) + "." + SharpMeteInitialCount.substring(6);
                    }
                    actualSharp = new BigDecimal(SharpMeteInitialCount).subtract(new BigDecimal(sharp)).toString();
                }
                // Fires the sharp usage watcher. request2 checks this usage for a minus sign only
                // for type 4.
                tv_real_sharp_num.setText(actualSharp);
            }
        });
        //平表
        et_plain = (EditText) input_plain_meter.findViewById(R.id.et_password);
        tvPlainCode1 = (TextView) input_plain_meter.findViewById(R.id.tvCode1);
        tvPlainCode2 = (TextView) input_plain_meter.findViewById(R.id.tvCode2);
        tvPlainCode3 = (TextView) input_plain_meter.findViewById(R.id.tvCode3);
        tvPlainCode4 = (TextView) input_plain_meter.findViewById(R.id.tvCode4);
        tvPlainCode5 = (TextView) input_plain_meter.findViewById(R.id.tvCode5);
        tvPlainCode6 = (TextView) input_plain_meter.findViewById(R.id.tvCode6);
        tvPlainCode7 = (TextView) input_plain_meter.findViewById(R.id.tvCode7);
        tvPlainCode8 = (TextView) input_plain_meter.findViewById(R.id.tvCode8);
        //平表数量
        tvRealPlainLoss.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_plain_num.getText().toString();
                String dj = tvRealPlainPrice.getTitle();
                String bs = tvRealPlainLoss.getTitle();
                double f1;boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealPlainCost.setContent(f1 + "");
                } else {
                    tvRealPlainCost.setContent("0");
                }
                tvRealPlainCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Plain usage watcher: it needs a non-empty plain price and a non-empty, non-negative
        // usage; otherwise it shows 0.
        tv_real_plain_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = tvRealPlainPrice.getTitle();
                String bs = tvRealPlainLoss.getTitle();
                double f1;boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(s) && Double.valueOf(s.toString()) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(s.toString()));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(data) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealPlainCost.setContent(f1 + "");
                } else {
                    tvRealPlainCost.setContent("0");
                }
                tvRealPlainCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Plain price edits rerun the plain cost rule with the current usage and quantity.
        tvRealPlainPrice.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_plain_num.getText().toString();
                String dj = tvRealPlainPrice.getTitle();
                String bs = tvRealPlainLoss.getTitle();
                double f1;boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealPlainCost.setContent(f1 + "");
                } else {
                    tvRealPlainCost.setContent("0");
                }
                tvRealPlainCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Next-cell highlighting for the plain input.
        et_plain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_plain.getText().toString().length()) {
                        case 0:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        case 8:
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                    }
                } else {
                    tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                    tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                }
            }
        });
        // Plain reading: exactly six digits stay whole, so "000500" is read as 500, and with a
        // last plain reading of 480 the usage is 20. Blank gives usage "0".
        input_plain_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    PlainMeteInitialCount = content;
                } else {
                    PlainMeteInitialCount = "0";
                }
                if (PlainMeteInitialCount.equals("0")) {
                    actualPlain = "0";
                } else {
                    if (PlainMeteInitialCount.length() > 6) {
                        PlainMeteInitialCount = PlainMeteInitialCount.substring(0, 6) + "." + PlainMeteInitialCount.substring(6);
                    }
                    actualPlain = new BigDecimal(PlainMeteInitialCount).subtract(new BigDecimal(plain)).toString();
                }
                tv_real_plain_num.setText(actualPlain);
            }
        });
        //谷表
        et_valley = (EditText) input_valley_meter.findViewById(R.id.et_password);
        tvValleyCode1 = (TextView) input_valley_meter.findViewById(R.id.tvCode1);
        tvValleyCode2 = (TextView) input_valley_meter.findViewById(R.id.tvCode2);
        tvValleyCode3 = (TextView) input_valley_meter.findViewById(R.id.tvCode3);
        tvValleyCode4 = (TextView) input_valley_meter.findViewById(R.id.tvCode4);
        tvValleyCode5 = (TextView) input_valley_meter.findViewById(R.id.tvCode5);
        tvValleyCode6 = (TextView) input_valley_meter.findViewById(R.id.tvCode6);
        tvValleyCode7 = (TextView) input_valley_meter.findViewById(R.id.tvCode7);
        tvValleyCode8 = (TextView) input_valley_meter.findViewById(R.id.tvCode8);
        //谷表数量
        tvRealValleyLoss.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_valley_num.getText().toString();
                String dj = tvRealValleyPrice.getTitle();
                String bs = tvRealValleyLoss.getTitle();
                double f1;
                boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealValleyCost.setContent(f1 + "");
                } else {
                    tvRealValleyCost.setContent("0");
                }
                tvRealValleyCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Valley usage watcher: it needs a non-empty valley price and a non-empty, non-negative
        // usage; otherwise it shows 0.
        tv_real_valley_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = tvRealValleyPrice.getTitle();
                String bs = tvRealValleyLoss.getTitle();
                double f1;boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(s) && Double.valueOf(s.toString()) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(s.toString()));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(data) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealValleyCost.setContent(f1 + "");
                } else {
                    tvRealValleyCost.setContent("0");
                }
                tvRealValleyCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Valley price edits rerun the valley cost rule.
        tvRealValleyPrice.setOnEtListener(new NewEditTextView.Change() {
            @Override
            public void onChange() {
                String data = tv_real_valley_num.getText().toString();
                String dj = tvRealValleyPrice.getTitle();
                String bs = tvRealValleyLoss.getTitle();
                double f1;boolean isplus=false;
                if (TextUtils.isEmpty(bs)) {
                    bs = "0";
                } else {
                    isplus = bs.contains("-");
                }
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(dj) && Double.valueOf(dj) >= 0) {
                    BigDecimal b1 = new BigDecimal(readRate * Double.valueOf(data));
                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double aa = 0.0;
                    try {
                        if (TextUtils.isEmpty(bs.replace("-", ""))) {
                            aa = 0.0;
                        } else {
                            aa = Double.valueOf(bs.replace("-", ""));
                        }
                    } catch (Exception e) {

                    }
                    double acc;
                    if (isplus){
                        acc=Math.round(f12 - aa);
                    }else {
                        acc=Math.round(f12 + aa);
                    }
                    BigDecimal b = new BigDecimal(Double.valueOf(dj) * acc);
                    f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvRealValleyCost.setContent(f1 + "");
                } else {
                    tvRealValleyCost.setContent("0");
                }
                tvRealValleyCostClean.setVisibility(View.VISIBLE);
            }
        });
        // Next-cell highlighting for the valley input.
        et_valley.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_valley.getText().toString().length()) {
                        case 0:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        case 8:
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                    }
                } else {
                    tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                    tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                }
            }
        });
        // Valley reading: "4" against a last valley reading of 10 gives usage -6. The watcher then
        // shows cost 0, and request2 stops with the valley below-last message.
        input_valley_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    ValleyMeteInitialCount = content;
                } else {
                    ValleyMeteInitialCount = "0";
                }
                if (ValleyMeteInitialCount.equals("0")) {
                    actualValley = "0";
                } else {
                    if (ValleyMeteInitialCount.length() > 6) {
                        ValleyMeteInitialCount = ValleyMeteInitialCount.substring(0, 6) + "." + ValleyMeteInitialCount.substring(6);
                    }
                    actualValley = new BigDecimal(ValleyMeteInitialCount).subtract(new BigDecimal(valley)).toString();
                }
                tv_real_valley_num.setText(actualValley);
            }
        });
        //remark
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 1000; for example, 12 characters show 12/1000.
                // The counter only displays the length.
                if (s != null) {
                    tv_remark_num.setText(s.length() + "/1000");
                }
            }
        });
        // Refund and other fee start at "0", so request2's required checks for them pass unless
        // the user clears them.
        feeText4.setContent("0");
        feeText5.setContent("0");
    }
    @OnClick({R.id.iv_collect_person, R.id.rl_bank, com.shock.pms.R.id.tv_ok,
            R.id.tv_real_plain_cost_clean,
            R.id.tv_real_peak_cost_clean,
            R.id.tv_real_sharp_cost_clean,
            R.id.tv_real_valley_cost_clean,
            R.id.tv_record,
            R.id.tv_real_water_cost_clean,
            R.id.iv_change_record,
            R.id.rl_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect_person:
                Intent intent1 = new Intent(EleExpenditureActivity.this, FeeApplyPersonActivity.class);
                // Request code 100 brings back payee, bank account and bank name, which
                // onActivityResult copies into the fields.
                startActivityForResult(intent1, 100);
                break;
            case R.id.rl_bank:
                Intent intent2 = new Intent(EleExpenditureActivity.this, SelectBankListActivity.class);
                // Request code 1001 brings back bankId and bankName from the bank list.
                startActivityForResult(intent2, 1001);
                break;
            case com.shock.pms.R.id.tv_ok:
                // isOk stays false from the moment request2 sends until commonResponse resets it,
                // so taps during a submit do nothing. A failed form check returns before isOk is
                // cleared, so the user can correct the form and tap again.
                if (isOk == true) {
                    request2();
                }
                break;
            case R.id.tv_record://抄表管理
                // Opens the reading history for this meter, passing TitleId under the
                // watermetetitleid key.
                Intent intent = new Intent(EleExpenditureActivity.this, ExpenditureRecordActivity.class);
                intent.putExtra("watermetetitleid", TitleId);//TitleId
                startActivity(intent);
                break;
            case R.id.tv_real_water_cost_clean:
                // Blanking a cost makes request2 stop at that cost's missing-value check until the
                // cost is typed again or recomputed by a listener.
                tvRealWaterCost.setContent("");
                break;
            case R.id.tv_real_peak_cost_clean:
                tvRealPeakCost.setContent("");
                break;
            case R.id.tv_real_sharp_cost_clean:
                tvRealSharpCost.setContent("");
                break;
            case R.id.tv_real_plain_cost_clean:
                tvRealPlainCost.setContent("");
                break;
            case R.id.tv_real_valley_cost_clean:
                tvRealValleyCost.setContent("");
                break;
            case R.id.iv_change_record:
                // Opens the change record list for this meter, with ischange set to true.
                Intent changeIntent = new Intent(EleExpenditureActivity.this, ParkChangeRecordActivity.class);
                changeIntent.putExtra("titleid", TitleId);
                changeIntent.putExtra("ischange", true);
                startActivity(changeIntent);
                break;
            case R.id.rl_date:
                // The picker's year range runs from the fixed lower bound to ten years past the
                // current year, which is the first four characters of today's yyyy-MM-dd string.
                long currentTime = System.currentTimeMillis();
                String currentTimes = CalendarMonthView.getTime("yyyy-MM-dd", currentTime);
                int endTime = Integer.parseInt(currentTimes.substring(0, 4));
                endTime = endTime + 10;
                AlertView alertView = new AlertView("选择日期", EleExpenditureActivity.this, 2013, endTime, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String time, String type) {
                        // Only results tagged NO_HM are handled, and an empty time leaves the date
                        // unchanged.
                        if (type.equals("NO_HM")) {
                            if (!TextUtils.isEmpty(time)) {
                                long startTime = DateUtils.convertTimeToLong(type, time);
                                // CreateDate is formatted yyyy/MM/dd, so characters 0-3 hold the
                                // year, 5-6 the month and 8 onward the day. These fixed offsets
                                // depend on that pattern and on 1-based months.
                                CreateDate = CalendarMonthView.getTime("yyyy/MM/dd", startTime);
                                mYear = Integer.parseInt(CreateDate.substring(0, 4));
                                mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                                mDay = Integer.parseInt(CreateDate.substring(8));
                                tv_date.setText(CreateDate);
                            }
                        }
                    }
                });
                alertView.show();
                // Positions the picker at the remembered date. onCreate sets all three values, so
                // this is skipped only when one of them is 0.
                if (mYear!=0&&mMonth!=0&&mDay!=0){
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                    alertView.setCurrentDay(mYear,mMonth,mDay);
                }
                break;
        }
    }
    /**
     * Maps null or empty text to "0" so that request1's new BigDecimal calls get a number for
     * counts the server leaves blank. Any other text is returned unchanged and must still parse as
     * a number.
     */
    private String orZero(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }
    //水电费类型选择
    private void request1() {
        // Fetches the last reading record for TitleId with a GET. The callback fills names, the
        // rate, the layout, the last readings and the prices, then redoes the usage for any
        // reading typed before the response arrived.
        HashMap<String, String> params = new HashMap<>();
        params.put("watermetetitleid", TitleId);
        requestGet("http://api.example/api/v1_0/parkhydropower/getlastparkwatermeteradar",
                params, null, new MyCallBack() {
                    @Override
                    public void callback(String result) {
                        // A body that fails to parse is logged and leaves mResBean null, so the
                        // form keeps its initial state.
                        ParkLastReadBean mResBean = null;
                        try {
                            mResBean = App.getInstance().gson.fromJson(result, ParkLastReadBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mResBean != null && mResBean.getData() != null) {
                            if (!TextUtils.isEmpty(mResBean.getData().getParkName())) {
                                parkName.setText(mResBean.getData().getParkName());
                            }
                            if (!TextUtils.isEmpty(mResBean.getData().getTitle())) {
                                tv_name.setText(mResBean.getData().getTitle());
                            }
                            if (!TextUtils.isEmpty(mResBean.getData().getParkNumber())) {
                                parkName1.setText("园区编号：" + mResBean.getData().getParkNumber());
                            }
                            // readRate is read by every cost calculation. The usage redo at the
                            // end of this callback reruns the watchers, which then use the new
                            // rate, for each band with a typed reading.
                            if (!TextUtils.isEmpty(String.valueOf(mResBean.getData().getReadRate()))) {//倍率
                                readRate = mResBean.getData().getReadRate();
                            }
                            if (!TextUtils.isEmpty(mResBean.getData().getStartDate())) {
                                meterStartTime.setText(mResBean.getData().getStartDate());
                            }
                            // The layout switch, the last readings, the prices and the redo all
                            // sit inside this check, so a response without a type changes nothing
                            // beyond the names, rate and start date.
                            if (!TextUtils.isEmpty(mResBean.getData().getType())) {
                                type = mResBean.getData().getType();
                                // The layout follows etype from the intent, not the server type
                                // just stored. An etype outside 1 to 4 matches no case, and only
                                // the readings and prices below are filled.
                                switch (etype) {
                                    // Normal electricity: the normal block with price, cost and
                                    // quantity rows, the other-fees layout, and no sewage fees.
                                    case "1"://电费登记 普通电费
                                        isWater = false;
                                        ll_normal_meter.setVisibility(View.VISIBLE);
                                        ll_ppv_meter.setVisibility(View.GONE);
                                        typeImage.setImageResource(R.drawable.elec_icon_01);
                                        tv_meter_name.setText("当月电表数");
                                        tv_last_meter_num.setNewTitle("上月电表数");
                                        lastDegree.setText(mResBean.getData().getWaterMetCount());
                                        tvRealMeterPrice.setNewTitle("普表单价");
                                        tvRealMeterCost.setNewTitle("普表费用");
                                        tvRealMeterCost.setTextContentColor(R.color.blue);
                                        if (!TextUtils.isEmpty(String.valueOf(mResBean.getData().getReadRate()))) {
                                            tv_type.setText("普通电表 ×" + mResBean.getData().getReadRate() + "倍率");
                                        }
                                        otherFee.setVisibility(View.GONE);
                                        layoutOther.setVisibility(View.VISIBLE);
                                        tvRealMeterLoss.setVisibility(View.VISIBLE);
                                        sewageFeeLayout.setVisibility(View.GONE);
                                        tvStartDate.setText("用电开始时间");
                                        tvDateTip.setText("用电结束时间");
                                        break;
                                    // Water: the price and cost rows and the quantity are hidden.
                                    // The user types tvRealWaterCost and the price is derived from
                                    // it, and the sewage and garbage fee block is shown.
                                    case "2"://普通水费
                                        isWater = true;
                                        ll_normal_meter.setVisibility(View.VISIBLE);
                                        ll_ppv_meter.setVisibility(View.GONE);
                                        typeImage.setImageResource(R.drawable.water_icon_01);
                                        sewageFeeLayout.setVisibility(View.VISIBLE);
                                        tvRealMeterPrice.setVisibility(View.GONE);
                                        tvRealMeterCost.setVisibility(View.GONE);
                                        tv_last_meter_num.setNewTitle("上月水表数");
                                        tv_meter_name.setText("当月水表数");
                                        tv_type.setText("水表");
                                        lastDegree.setText(mResBean.getData().getWaterMetCount());
                                        otherFee.setVisibility(View.GONE);
                                        layoutOther.setVisibility(View.GONE);
                                        tvRealMeterLoss.setVisibility(View.GONE);
                                        tvStartDate.setText("用水开始时间");
                                        tvDateTip.setText("用水结束时间");
                                        break;
                                    // Peak-plain-valley: the last degree shown is peak + plain +
                                    // valley, for example 100 + 200 + 50 = 350. A count the
                                    // server leaves empty is taken as 0.
                                    case "3"://电费登记 峰平谷
                                        tvStartDate.setText("用电开始时间");
                                        tvDateTip.setText("用电结束时间");
                                        isWater = false;
                                        ll_normal_meter.setVisibility(View.GONE);
                                        ll_ppv_meter.setVisibility(View.VISIBLE);
                                        typeImage.setImageResource(R.drawable.elec_icon_01);
                                        if (!TextUtils.isEmpty(String.valueOf(mResBean.getData().getReadRate()))) {
                                            tv_type.setText("峰平谷电表 ×" + mResBean.getData().getReadRate() + "倍率");
                                        }
                                        BigDecimal b1 = new BigDecimal(orZero(mResBean.getData().getPeakMeteCount()));
                                        BigDecimal b2 = new BigDecimal(orZero(mResBean.getData().getPlainMeteCount()));
                                        String aa = b1.add(b2).toString();
                                        BigDecimal c1 = new BigDecimal(aa);
                                        BigDecimal c2 = new BigDecimal(orZero(mResBean.getData().getValleyMeteCount()));
                                        String cc = c1.add(c2).toString();
                                        lastDegree.setText(cc);
                                        otherFee.setVisibility(View.VISIBLE);
                                        layoutOther.setVisibility(View.VISIBLE);
                                        sewageFeeLayout.setVisibility(View.GONE);
                                        // Type 3 hides the sharp row; its last reading and price
                                        // are still filled below when the server sends them.
                                        llSharpMeter.setVisibility(View.GONE);
                                        break;
                                    // Type 4 is laid out like type 3 with the sharp row visible.
                                    // The last degree shown is still peak + plain + valley, which
                                    // leaves the sharp count out of the sum.
                                    case "4"://电费登记 峰尖平谷
                                        tvStartDate.setText("用电开始时间");
                                        tvDateTip.setText("用电结束时间");
                                        isWater = false;
                                        ll_normal_meter.setVisibility(View.GONE);
                                        ll_ppv_meter.setVisibility(View.VISIBLE);
                                        typeImage.setImageResource(R.drawable.elec_icon_01);
                                        if (!TextUtils.isEmpty(String.valueOf(mResBean.getData().getReadRate()))) {
                                            tv_type.setText("峰尖平谷电表 ×" + mResBean.getData().getReadRate() + "倍率");
                                        }
                                        BigDecimal b3 = new BigDecimal(orZero(mResBean.getData().getPeakMeteCount()));
                                        BigDecimal b4 = new BigDecimal(orZero(mResBean.getData().getPlainMeteCount()));
                                        String aa1 = b3.add(b4).toString();
                                        BigDecimal c3 = new BigDecimal(aa1);
                                        BigDecimal c4 = new BigDecimal(orZero(mResBean.getData().getValleyMeteCount()));
                                        String cc1 = c3.add(c4).toString();
                                        lastDegree.setText(cc1);
                                        otherFee.setVisibility(View.VISIBLE);
                                        layoutOther.setVisibility(View.VISIBLE);
                                        sewageFeeLayout.setVisibility(View.GONE);
                                        llSharpMeter.setVisibility(View.VISIBLE);
                                        break;
                                }
                                // Each last reading and price is copied only when the server sends
                                // it, so a missing one keeps its previous value, which is "0" on
                                // the first load.
                                if (!TextUtils.isEmpty(mResBean.getData().getWaterMetCount())) {
                                    meter = mResBean.getData().getWaterMetCount();
                                    tv_last_meter_num.setTextContent(meter);
                                    tv_last_meter_num.setTextContentColor(R.color._AEB3C0);
                                }
                                // peak, sharp, plain and valley become the values the input
                                // callbacks subtract from later typed readings.
                                if (!TextUtils.isEmpty(mResBean.getData().getPeakMeteCount())) {
                                    peak = mResBean.getData().getPeakMeteCount();
                                    tv_last_peak_num.setContent(peak);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getTipMeteCount())) {
                                    sharp = mResBean.getData().getTipMeteCount();
                                    tv_last_sharp_num.setContent(sharp);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getPlainMeteCount())) {
                                    plain = mResBean.getData().getPlainMeteCount();
                                    tv_last_plain_num.setContent(plain);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getValleyMeteCount())) {
                                    valley = mResBean.getData().getValleyMeteCount();
                                    tv_last_valley_num.setContent(valley);
                                }
                                // Seeding the price fields lets the cost listeners price usage
                                // without the user typing a price.
                                if (!TextUtils.isEmpty(mResBean.getData().getWaterMetUnit())) {
                                    meterUnit = mResBean.getData().getWaterMetUnit();
                                    tvRealMeterPrice.setContent(meterUnit);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getPeakMeteUnit())) {
                                    peakUnit = mResBean.getData().getPeakMeteUnit();
                                    tvRealPeakPrice.setContent(peakUnit);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getTipMeteUnit())) {
                                    sharpUnit = mResBean.getData().getTipMeteUnit();
                                    tvRealSharpPrice.setContent(sharpUnit);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getPlainMeteUnit())) {
                                    plainUnit = mResBean.getData().getPlainMeteUnit();
                                    tvRealPlainPrice.setContent(plainUnit);
                                }
                                if (!TextUtils.isEmpty(mResBean.getData().getValleyMeteUnit())) {
                                    valleyUnit = mResBean.getData().getValleyMeteUnit();
                                    tvRealValleyPrice.setContent(valleyUnit);
                                }
                                // Readings typed before this response arrived were subtracted from
                                // the "0" defaults. These lines redo the usage with the real last
                                // readings, using the converted readings for every typed field.
                                String c_meter = et_meter.getText().toString();
                                String c_peak = et_peak.getText().toString();
                                String c_sharp = et_sharp.getText().toString();
                                String c_plain = et_plain.getText().toString();
                                String c_valley = et_valley.getText().toString();
                                // Each redo uses the stored converted reading, and setText fires
                                // the band's watcher, so its cost is also recomputed with the new
                                // last reading and rate.
                                if (!TextUtils.isEmpty(c_meter)) {
                                    actualMeter = new BigDecimal(MeterMetInitialCount).subtract(new BigDecimal(meter)).toString();
                                    tv_real_meter_num.setText(actualMeter);
                                }
                                if (!TextUtils.isEmpty(c_peak)) {
                                    actualPeak = new BigDecimal(PeakMeteInitialCount).subtract(new BigDecimal(peak)).toString();
                                    tv_real_peak_num.setText(actualPeak);
                                }
                                if (!TextUtils.isEmpty(c_sharp)) {
                                    actualSharp = new BigDecimal(SharpMeteInitialCount).subtract(new BigDecimal(sharp)).toString();
                                    tv_real_sharp_num.setText(actualSharp);
                                }
                                if (!TextUtils.isEmpty(c_plain)) {
                                    actualPlain = new BigDecimal(PlainMeteInitialCount).subtract(new BigDecimal(plain)).toString();
                                    tv_real_plain_num.setText(actualPlain);
                                }
                                if (!TextUtils.isEmpty(c_valley)) {
                                    actualValley = new BigDecimal(ValleyMeteInitialCount).subtract(new BigDecimal(valley)).toString();
                                    tv_real_valley_num.setText(actualValley);
                                }
                            }
                        }
                    }
                });
    }
    //提交
    private void request2() {
        // Validates the form in a fixed order and stops at the first failure with a toast. On
        // success it builds the record params and either posts them or, if a record id is already
        // held, goes straight to the picture upload.
        String remark = et_remark.getText().toString().trim();
        // A date must be picked before any other check runs.
        if (TextUtils.isEmpty(CreateDate)) {
            ToastUtil.show("请选择日期");
            return;
        }
        // Checks branch on the server type. Anything other than 3 and 4, including 1 and 2, checks
        // the normal meter; 3 and 4 check the banded meters.
        if (!type.equals("3") && !type.equals("4")) {
            // In water mode the typed water cost is required before the reading.
            if (isWater) {
                if (TextUtils.isEmpty(tvRealWaterCost.getTitle())) {
                    ToastUtil.show("请输水表费用");
                    return;
                }
            }
            if (TextUtils.isEmpty(et_meter.getText().toString())) {
                ToastUtil.show("请输入表数");
                return;
            }
            // A usage below zero shows up as a minus sign in its BigDecimal string; for example,
            // 1150 - 1200 gives -50 and stops the submit.
            if (actualMeter.contains("-")) {
                ToastUtil.show("当月表数不能小于上月表数，请重新输入");
                return;
            }

            if (TextUtils.isEmpty(tvRealMeterCost.getTitle())) {
                ToastUtil.show("请输普表费用");
                return;
            }
            // A missing normal price blocks only type 1; for water the price is derived and may
            // stay blank.
            if (TextUtils.isEmpty(tvRealMeterPrice.getTitle())) {
                if (type.equals("1")) {
                    ToastUtil.show("请输普表单价");
                    return;
                }
            }
        } else {
            // Type 4 also requires the sharp cost, the sharp reading and a non-negative sharp
            // usage; type 3 skips these.
            if (type.equals("4")) {
                if (TextUtils.isEmpty(tvRealSharpCost.getTitle())) {
                    ToastUtil.show("请输入尖表费用");
                    return;
                }
                if (TextUtils.isEmpty(et_sharp.getText().toString())) {
                    ToastUtil.show("请输入尖表数");
                    return;
                }
                if (actualSharp.contains("-")) {
                    ToastUtil.show("尖峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                }
            }
            // For types 3 and 4 the plain, peak and valley costs are checked before the readings,
            // so a blank cost is reported first even when the reading is also missing.
            if (TextUtils.isEmpty(tvRealPlainCost.getTitle())) {
                ToastUtil.show("请输入平表费用");
                return;
            }
            if (TextUtils.isEmpty(tvRealPeakCost.getTitle())) {
                ToastUtil.show("请输入峰表费用");
                return;
            }
            if (TextUtils.isEmpty(tvRealValleyCost.getTitle())) {
                ToastUtil.show("请输入谷表费用");
                return;
            }
            if (TextUtils.isEmpty(et_peak.getText().toString())) {
                ToastUtil.show("请输入峰表数");
                return;
            }
            if (actualPeak.contains("-")) {
                ToastUtil.show("高峰电当月电表数不能小于上月电表数，请重新输入");
                return;
            }
            if (TextUtils.isEmpty(et_plain.getText().toString())) {
                ToastUtil.show("请输入平表数");
                return;
            }
            if (actualPlain.contains("-")) {
                ToastUtil.show("平峰电当月电表数不能小于上月电表数，请重新输入");
                return;
            }
            if (TextUtils.isEmpty(et_valley.getText().toString())) {
                ToastUtil.show("请输入谷表数");
                return;
            }
            if (actualValley.contains("-")) {
                ToastUtil.show("谷峰电当月电表数不能小于上月电表数，请重新输入");
                return;
            }
        }
        // Every type except 2 needs the basic fee; the peak, plain and valley prices; the sharp
        // price for type 4; all five fee fields; and the total. This applies to type 1 as well, so
        // request1 must have filled the banded price rows for such a meter.
        if (!type.equals("2")) {
            if (TextUtils.isEmpty(basicElectricityBill.getTitle())) {
                ToastUtil.show("请输基本电费");
                return;
            }
            if (TextUtils.isEmpty(tvRealPeakPrice.getTitle())) {
                ToastUtil.show("请输峰表表单价");
                return;
            }
            if (type.equals("4")) {
                if (TextUtils.isEmpty(tvRealSharpPrice.getTitle())) {
                    ToastUtil.show("请输尖表表单价");
                    return;
                }
            }
            if (TextUtils.isEmpty(tvRealPlainPrice.getTitle())) {
                ToastUtil.show("请输平表单价");
                return;
            }
            if (TextUtils.isEmpty(tvRealValleyPrice.getTitle())) {
                ToastUtil.show("请输谷表单价");
                return;
            }
            if (TextUtils.isEmpty(feeText1.getTitle())) {
                ToastUtil.show("请输调整电费");
                return;
            }
            if (TextUtils.isEmpty(feeText2.getTitle())) {
                ToastUtil.show("请输用电容量");
                return;
            }
            if (TextUtils.isEmpty(feeText3.getTitle())) {
                ToastUtil.show("请输基本电费单价");
                return;
            }
            if (TextUtils.isEmpty(feeText4.getTitle())) {
                ToastUtil.show("请输退补电费");
                return;
            }
            if (TextUtils.isEmpty(feeText5.getTitle())) {
                ToastUtil.show("请输其他费用");
                return;
            }
            if (TextUtils.isEmpty(feeCount.getTitle())) {
                ToastUtil.show("请输合计费用");
                return;
            }
        }

        // When IsWriteOff is 0, the payee and account are taken from the text fields at this
        // moment, replacing values stored by onActivityResult. The bank name must have come back
        // from one of the two pickers.
        if (IsWriteOff == 0) {
            if (TextUtils.isEmpty(etCollectPerson.getText().toString())) {
                ToastUtil.show(App.getInstance(), "请输入收款人");
                return;
            } else {
                payee = etCollectPerson.getText().toString();
            }
            if (TextUtils.isEmpty(bankName)) {
                ToastUtil.show(App.getInstance(), "请选择收款银行");
                return;
            } else {
                bankAccount = etBankNum.getText().toString();
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.show(App.getInstance(), "请输入银行卡号");
                    return;
                }
            }
        }
        // At least one voucher picture is required; without one the toast is shown and nothing is
        // sent.
        if (mPicList.size() == 0) {
            ToastUtil.show("请上传凭证！");
        } else {
            // These two fields are copied into the fields only at send time.
            basicreadfee = basicElectricityBill.getTitle();
            feecount = feeCount.getTitle();
            HashMap<String, String> params = new HashMap<>();
            params.put("watermetetitleid", TitleId);
            params.put("newparkid", newparkid);
            params.put("enddate", CreateDate);//CreateDate
            // The counts sent are the converted readings, such as 123456.78 rather than the raw
            // digits, and a band never typed sends "0".
            params.put("watermetcount", MeterMetInitialCount);//真实普表抄表数
            params.put("peakmetecount", PeakMeteInitialCount);//真实峰表抄表数
            params.put("tipmetecount", SharpMeteInitialCount);//真实尖表抄表数
            params.put("plainmetecount", PlainMeteInitialCount);//真实平表抄表数
            params.put("valleymetecount", ValleyMeteInitialCount);//真实谷表抄表数
            params.put("basicreadfee", basicreadfee);//基本电费
            params.put("feecount", feecount);//综合费用
            // In water mode the derived price and the typed water cost replace the normal price
            // and cost under the same keys.
            if (isWater) {
                params.put("watermetunit", TextUtils.isEmpty(tvRealWaterPrice.getTextContent()) ? "0" : tvRealWaterPrice.getTextContent());//普表单价
            } else {
                params.put("watermetunit", TextUtils.isEmpty(tvRealMeterPrice.getTitle()) ? "0" : tvRealMeterPrice.getTitle());//普表单价
            }
            params.put("peakmeteunit", TextUtils.isEmpty(tvRealPeakPrice.getTitle()) ? "0" : tvRealPeakPrice.getTitle());//峰表单价
            params.put("tipmeteunit", TextUtils.isEmpty(tvRealSharpPrice.getTitle()) ? "0" : tvRealSharpPrice.getTitle());//尖表单价
            params.put("plainmeteunit", TextUtils.isEmpty(tvRealPlainPrice.getTitle()) ? "0" : tvRealPlainPrice.getTitle());//平表单价
            params.put("valleymeteunit", TextUtils.isEmpty(tvRealValleyPrice.getTitle()) ? "0" : tvRealValleyPrice.getTitle());//谷表单价
            if (isWater) {
                params.put("watermetfee", TextUtils.isEmpty(tvRealWaterCost.getTitle()) ? "0" : tvRealWaterCost.getTitle());//普表费用
            } else {
                params.put("watermetfee", TextUtils.isEmpty(tvRealMeterCost.getTitle()) ? "0" : tvRealMeterCost.getTitle());//普表费用
            }
            params.put("peakmetefee", TextUtils.isEmpty(tvRealPeakCost.getTitle()) ? "0" : tvRealPeakCost.getTitle());//峰表费用
            params.put("tipmetefee", TextUtils.isEmpty(tvRealSharpCost.getTitle()) ? "0" : tvRealSharpCost.getTitle());//尖表费用
            params.put("plainmetefee", TextUtils.isEmpty(tvRealPlainCost.getTitle()) ? "0" : tvRealPlainCost.getTitle());//平表费用
            params.put("valleymetefee", TextUtils.isEmpty(tvRealValleyCost.getTitle()) ? "0" : tvRealValleyCost.getTitle());//谷表费用
            // Usages are read from the text views, so they carry whatever the last input callback
            // or request1 redo wrote, with "0" when blank.
            params.put("watermetactualcount", TextUtils.isEmpty(tv_real_meter_num.getText().toString()) ? "0" : tv_real_meter_num.getText().toString());//普表实际电表用量
            params.put("peakmeteactualcount", TextUtils.isEmpty(tv_real_peak_num.getText().toString()) ? "0" : tv_real_peak_num.getText().toString());//峰表实际电表用量
            params.put("tipmeteactualcount", TextUtils.isEmpty(tv_real_sharp_num.getText().toString()) ? "0" : tv_real_sharp_num.getText().toString());//尖表实际电表用量
            params.put("plainmeteactualcount", TextUtils.isEmpty(tv_real_plain_num.getText().toString()) ? "0" : tv_real_plain_num.getText().toString());//平表实际电表用量
            params.put("valleymeteactualcount", TextUtils.isEmpty(tv_real_valley_num.getText().toString()) ? "0" : tv_real_valley_num.getText().toString());//谷表实际电表用量
            // The normal before-count is read with getTextContent, matching request1's
            // setTextContent. The banded ones are read with getTitle, matching its setContent.
            params.put("watermetbeforecount", TextUtils.isEmpty(tv_last_meter_num.getTextContent()) ? "0" : tv_last_meter_num.getTextContent());//普表表初始
            params.put("peakmetebeforecount", TextUtils.isEmpty(tv_last_peak_num.getTitle()) ? "0" : tv_last_peak_num.getTitle());//峰表表初始
            params.put("tipmetebeforecount", TextUtils.isEmpty(tv_last_sharp_num.getTitle()) ? "0" : tv_last_sharp_num.getTitle());//尖表表初始
            params.put("plainmetebeforecount", TextUtils.isEmpty(tv_last_plain_num.getTitle()) ? "0" : tv_last_plain_num.getTitle());//平表表初始
            params.put("valleymetebeforecount", TextUtils.isEmpty(tv_last_valley_num.getTitle()) ? "0" : tv_last_valley_num.getTitle());//谷表表初始
            // Quantity adjustments are sent as typed, including any minus sign, with "0" for
            // blank.
            params.put("peakmetequantity", TextUtils.isEmpty(tvRealPeakLoss.getTitle()) ? "0" : tvRealPeakLoss.getTitle());//峰表
            params.put("tipmetequantity", TextUtils.isEmpty(tvRealSharpLoss.getTitle()) ? "0" : tvRealSharpLoss.getTitle());//尖表
            params.put("plainmetequantity", TextUtils.isEmpty(tvRealPlainLoss.getTitle()) ? "0" : tvRealPlainLoss.getTitle());//平表
            params.put("valleymetequantity", TextUtils.isEmpty(tvRealValleyLoss.getTitle()) ? "0" : tvRealValleyLoss.getTitle());//谷表
            params.put("watermetquantity", TextUtils.isEmpty(tvRealMeterLoss.getTitle()) ? "0" : tvRealMeterLoss.getTitle());//普表
            // These fee values are sent as typed, with no "0" fallback. For type 2 they are not
            // checked and may be empty.
            params.put("tuneupfee", feeText1.getTitle());//调整电费
            params.put("capacity", feeText2.getTitle());//用电容量
            params.put("basicelectricityunit", feeText3.getTitle());//基本电费单价
            params.put("refundfee", feeText4.getTitle());//退补电费
            // Sewage and garbage fees fall back to an empty string rather than "0".
            params.put("SewageFee",(TextUtils.isEmpty(sewageFee.getTitle()) ) ? "" :sewageFee.getTitle());//污水处理费
            params.put("GarbageFee", (TextUtils.isEmpty(garbageFee.getTitle()) ) ? "" : garbageFee.getTitle());//垃圾处理费
            params.put("otherfee", feeText5.getTitle());//其他费用
            // With IsWriteOff nonzero, the bank fields are sent empty, whatever the pickers
            // returned earlier.
            if (IsWriteOff == 0) {
                params.put("payee", payee);
                params.put("bankName", bankName);
                params.put("bankAccount", bankAccount);
            } else {
                params.put("payee", "");
                params.put("bankName", "");
                params.put("bankAccount", "");
            }
            params.put("IsWriteOff", "" + IsWriteOff);
            params.put("remark", remark);
            // isOk is cleared only here, after every check has passed, so the submit button stays
            // live while the user corrects the form.
            isOk = false;
            // A held sourceid means an earlier add succeeded, so only the pictures are uploaded
            // again and no second record is created.
            if (!TextUtils.isEmpty(sourceid)) {
                request3();
                return;
            }
            // Posts the params as JSON to the add endpoint.
            jsonRequest("http://api.example/api/v1_0/parkhydropower/addrecord", params, null,
                    new MyCallBack() {
                        @Override
                        public void callback(String result) {
                            // Listeners elsewhere are told to refresh as soon as a response
                            // arrives, before its code is checked.
                            EventBus.getDefault().post(new RefreshListEvent());
                            BaseID baseID = null;
                            try {
                                baseID = App.getInstance().gson.fromJson(result, BaseID.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (baseID != null && baseID.getCode() == 0) {
                                // Keeping the returned id lets a later submit retry only the
                                // picture upload.
                                sourceid = baseID.getData();
                                // The picture list held at least one entry when the checks passed,
                                // so the upload follows. The else branch ends the screen with
                                // result 1021 if the list is empty by now.
                                if (mPicList.size() > 0) {
                                    Log.d("qwer", "cccccccccccccccallback: " + mPicList.size());
                                    request3();
                                } else {
                                    ToastUtil.show(baseID.getMsg());
                                    setResult(1021);
                                    finish();
                                }
                            }
                        }
                    }, false, false);

        }
    }

    /**
     * Shared handler for this screen's HTTP responses. After the base handling it logs the body,
     * drops responses that arrive after the activity is destroyed, closes the dialog when asked,
     * and then reopens the submit gate on re-login codes or on responses that checkMsg rejects.
     */
    @Override
    public void commonResponse(String result, int code, boolean isCloseLoading, boolean isShow, String httpTag, MyCallBack backListener) {
        super.commonResponse(result, code, isCloseLoading, isShow, httpTag, backListener);
        if (result != null) {
            LogUtil.i("HTTP", result);
        }
        // 防止activity销毁的时候，网络访问返回
        if (EleExpenditureActivity.this.isDestroyed()) {
            Log.i("http", "isDestroyed");
            return;
        }
        // A null base context also drops the response before any UI work.
        if (getBaseContext() == null) {
            Log.i("http", "getBaseContext");
            return;
        }
        if (isCloseLoading) {
            closeDialog();
        }
        // onCommonBack() runs for every response that gets this far, even an empty one, while
        // onCommonBack(result) runs only for a non-empty body.
        onCommonBack();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        onCommonBack(result);
        ResMsg resMsg = null;
        try {
            resMsg = App.getInstance().gson.fromJson(result, ResMsg.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unparsable body returns here without changing isOk.
        if (resMsg == null) return;
        // Codes 41001 and 1002 reopen submit and send the user to the login screen.
        if (resMsg.getCode() == 41001 || resMsg.getCode() == 1002) {//重新登录
            isOk = true;
            if (isShow && !TextUtils.isEmpty(resMsg.getMsg()) && resMsg.getCode() != 0) {
            }
            toLogin();
            return;
        }
        // A response that checkMsg rejects closes the dialog, reopens submit and reports its tag
        // through onFailBack, so a failed add or upload can be retried from the same form.
        if (!checkMsg(resMsg)) {
            closeDialog();
            isOk = true;
            if (isShow && !TextUtils.isEmpty(resMsg.getMsg())) {
            }
            onFailBack(httpTag);
            return;
        }
    }

    private void request3() {
        // Uploads every path in mPicList with fixed type and subtype values, attached to the
        // record id in sourceid.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "29000");
        params.put("subtype", "29001");
        params.put("sourceid", sourceid);
        request("http://api.example/api/v1_0/Picture/Upload", params, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String result) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(result, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On code 0 the flow ends. With the isSacn extra it opens the record's detail
                // screen, passing feeid, and otherwise it returns result 1021 and finishes. Any
                // other code leaves the screen open with sourceid kept for a retry.
                if (resMsg != null && resMsg.getCode() == 0) {
                    ToastUtil.show(resMsg.getMsg());
                    if (getIntent().getBooleanExtra("isSacn", false)) {
                        Intent intent = new Intent(EleExpenditureActivity.this, ExpenditureDetailActivity.class);
                        intent.putExtra("feeid", sourceid);
                        intent.putExtra("isSacn", true);
                        startActivityForResult(intent, 1021);
                    } else {
                        setResult(1021);
                        finish();
                    }
                }
            }
        });
    }

    private void initGridView() {
        // The limit of 9 matches the 9 used in the click handler and in readAndWrite.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Negative positions are ignored. Removing from mPicList shifts later pictures
                // down, and notifyDataSetChanged redraws the grid.
                if (position >= 0) {
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gv_pic.setAdapter(mGridViewAddImgAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the last laid-out child opens the picker, after the permission check,
                // while fewer than 9 pictures are held, and opens the viewer once 9 are held.
                // Every other child opens the viewer at its position.
                if (position == adapterView.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        EleExpenditureActivityPermissionsDispatcher.readAndWriteWithCheck(EleExpenditureActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
        /**
         * 从照片相册返回
         */
        if (getIntent().getBooleanExtra("photoAlbum", false)) {
            // A picture handed in through the photoAlbum and uri extras is added before the user
            // picks more.
            mPicList.add(getIntent().getStringExtra("uri"));
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        // Opens the viewer on the full list at the tapped position, with deletion turned off.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }
    /**
     * 跳转到图片选择器
     *
     * @param maxTotal
     */
    private void selectPic(int maxTotal) {
        // maxTotal is the number of pictures still allowed; with 4 held it is 9 - 4 = 5.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }
    /**
     * 从相册返回刷新adapter
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed results are added, by their compressed path; other results are skipped.
        // The grid is refreshed after each added picture.
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                mPicList.add(path);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; a cancelled picker or selector leaves every field as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Picture selector results are appended to the grid.
                case PictureConfig.CHOOSE_REQUEST:
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
                // Payee, account and bank name replace the stored values even when the result
                // leaves them empty, but only non-empty values update the views.
                case 100:
                    payee = data.getStringExtra("payee");//收款人
                    if (!TextUtils.isEmpty(payee)) {
                        etCollectPerson.setText(payee);
                        etCollectPerson.setSelection(payee.length());
                    }
                    bankAccount = data.getStringExtra("bankAccount");//银行账号
                    if (!TextUtils.isEmpty(bankAccount)) {
                        etBankNum.setText(bankAccount);
                    }
                    bankName = data.getStringExtra("bankName");//银行
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    }
                    break;
                // The bank list result replaces bankId and bankName; the account field is left
                // untouched.
                case 1001:
                    bankId = data.getStringExtra("bankId");
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    } break;
            }
        }
    }

    /**
     * Runs once camera and storage access is granted through the dispatcher, and asks the picker
     * for the remaining slots, 9 minus the pictures already held.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        selectPic(9 - mPicList.size());
    }

    /**
     * Passes the permission answer to the dispatcher so that readAndWrite runs once the user
     * grants access.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EleExpenditureActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unbinds the ButterKnife views. Responses arriving after this are dropped by the isDestroyed
     * check in commonResponse.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
    }
}
