/*
 * Screen for entering one meter reading. It loads the previous reading of the meter whose id
 * arrives in the TitleId extra, lets the user key the new reading into eight-cell digit boxes,
 * shows the difference while typing, and submits the reading with a picked date and a remark. The
 * layout follows the meter type returned by the load: types 1 and 2 use one box, type 3 uses peak,
 * plain and valley boxes, and type 4 adds a sharp box. Control runs from onCreate into request1
 * for the load; the confirm button runs request2, whose success either closes the screen or, when
 * pictures were picked, hands on to request3 to upload them against the returned record id. Typed
 * readings, previous readings, differences and the submit guard all live in fields shared by the
 * listeners and the request callbacks.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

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
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.LastReadBean;
import com.sky.hs.hsb_whale_steward.common.event.RefreshListEvent;
import com.sky.hs.hsb_whale_steward.common.interfaces.CallBackString;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyAutoInputBox1;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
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

/**
 * 抄表
 */
@RuntimePermissions
public class ReadMeterActivity extends BaseActivity {
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    /**
     * Set from the ReplaceStatus of the loaded record, true only when it is 1, and handed to the
     * change-record screen; it stays false until request1 returns.
     */
    boolean ischange = false;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_change_record)
    TextView ivChangeRecord;

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;

    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.park_number1)
    TextView parkNumber1;
    @BindView(R.id.type_image)
    ImageView typeImage;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.client_name)
    TextView clientName;
    /**
     * Custom eight-cell digit box; initView reaches into it for its inner EditText and cells and
     * registers a text callback on it.
     */
    @BindView(R.id.input_meter)
    MyAutoInputBox1 input_meter;
    @BindView(R.id.input_valley_meter)
    MyAutoInputBox1 input_valley_meter;
    @BindView(R.id.input_plain_meter)
    MyAutoInputBox1 input_plain_meter;
    @BindView(R.id.input_sharp_meter)
    MyAutoInputBox1 input_sharp_meter;
    @BindView(R.id.input_peak_meter)
    MyAutoInputBox1 input_peak_meter;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Inner input fields of the five digit boxes, found in initView; their text length decides
     * which cell is highlighted and whether request2 treats a reading as entered.
     */
    private EditText et_meter, et_peak, et_sharp, et_plain, et_valley;
    /**
     * Eight display cells per digit box; on focus, the cell whose index equals the typed length
     * gets meter_et_bg2 and the rest get meter_et_bg, so the highlight marks where the next digit
     * lands.
     */
    private TextView tvPeakCode1, tvPeakCode2, tvPeakCode3, tvPeakCode4, tvPeakCode5, tvPeakCode6, tvPeakCode7, tvPeakCode8;
    private TextView tvValleyCode1, tvValleyCode2, tvValleyCode3, tvValleyCode4, tvValleyCode5, tvValleyCode6, tvValleyCode7, tvValleyCode8;
    private TextView tvPlainCode1, tvPlainCode2, tvPlainCode3, tvPlainCode4, tvPlainCode5, tvPlainCode6, tvPlainCode7, tvPlainCode8;
    private TextView tvSharpCode1, tvSharpCode2, tvSharpCode3, tvSharpCode4, tvSharpCode5, tvSharpCode6, tvSharpCode7, tvSharpCode8;
    private TextView tvMeterCode1, tvMeterCode2, tvMeterCode3, tvMeterCode4, tvMeterCode5, tvMeterCode6, tvMeterCode7, tvMeterCode8;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Sharp row inside the tariff section, hidden by request1 for type 3 and shown for type 4.
     */
    @BindView(R.id.sharp_layout)
    LinearLayout sharpLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Reading date as yyyy/MM/dd, filled only by the date picker; request2 refuses to submit while
     * it is empty, so the date has to be picked even though mYear, mMonth and mDay already hold
     * today.
     */
    private String CreateDate = "";
    /**
     * The five count fields below hold the current readings in the form they are submitted: the
     * typed digits with a dot put after the sixth digit when more than six were typed, or the text
     * "0" when the box is empty.
     */
    private String MeterMetInitialCount = "0";//普通电表当月电表数
    private String PlainMeteInitialCount = "0";//双费率平表
    private String PeakMeteInitialCount = "0";//双费率峰表
    private String SharpMeteInitialCount = "0";//三费率尖表
    private String ValleyMeteInitialCount = "0";//双费率谷表
    /**
     * For types 3 and 4 this label shows the rounded sum of the tariff counts rather than a single
     * count.
     */
    @BindView(R.id.last_degree)
    TextView lastDegree;//上期度数(度)
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;//日期提示
    private String TitleId = "";//表ID
    /**
     * Empty until request1 returns; request2 treats every value except 3 and 4 as a single-box
     * meter.
     */
    private String type = "";//水表:2,普通电表:1,双费率平谷:3,三费率：4
    /**
     * Differences between each current reading and the matching previous reading below, kept as
     * BigDecimal strings; request2 treats any that contains a minus sign as a reading lower than
     * last time.
     */
    private String actualMeter = "0";//实际值
    private String actualPeak = "0";//实际值
    private String actualSharp = "0";//实际值
    private String actualPlain = "0";//实际值
    private String actualValley = "0";//实际值
    /**
     * Previous readings filled by request1, "0" until it returns; the text listeners subtract
     * these, which is why request1 recomputes any difference already on screen once they arrive.
     */
    private String meter = "0";
    private String peak = "0";
    private String sharp = "0";
    private String plain = "0";
    private String valley = "0";
    /**
     * Read only by the confirm case of onViewClicked; written by request2 and by the two failure
     * hooks.
     */
    private boolean isOk = true;//防止重复提交

    private Unbinder unBinder;
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;
    /**
     * Paths of the pictures to upload, shared with the grid adapter and passed as the file list of
     * request3; readAndWrite asks the picker only for the slots left out of 9.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Record id returned by a successful submit; empty until then, it links the uploaded pictures
     * to the record and tells the failure hooks that the reading is already saved.
     */
    private String sourceid = "";
    /**
     * Date the picker opens on: today from onCreate, with the month counted from 1, then whatever
     * date was last picked.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    @BindView(R.id.img_scan_read)
    ImageView imgScanRead;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * Previous readings as received from the server, set only when the server sends a non-empty
     * value.
     */
    @BindView(R.id.tv_last_meter_num)
    TextView tv_last_meter_num;
    @BindView(R.id.tv_last_peak_num)
    TextView tv_last_peak_num;
    @BindView(R.id.tv_last_sharp_num)
    TextView tv_last_sharp_num;
    @BindView(R.id.tv_last_plain_num)
    TextView tv_last_plain_num;
    @BindView(R.id.tv_last_valley_num)
    TextView tv_last_valley_num;
    /**
     * Single-box section used by types 1 and 2; request1 hides it for types 3 and 4.
     */
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;
    /**
     * Section holding the peak, plain and valley boxes and the sharp row; request1 shows it for
     * types 3 and 4.
     */
    @BindView(R.id.ll_ppv_meter)
    LinearLayout ll_ppv_meter;
    @BindView(R.id.tv_meter_name)
    TextView tv_meter_name;
    /**
     * Live differences written by the text listeners and refreshed by request1.
     */
    @BindView(R.id.tv_real_meter_num)
    TextView tv_real_meter_num;
    @BindView(R.id.tv_real_peak_num)
    TextView tv_real_peak_num;
    @BindView(R.id.tv_real_sharp_num)
    TextView tv_real_sharp_num;
    @BindView(R.id.tv_real_plain_num)
    TextView tv_real_plain_num;
    @BindView(R.id.tv_real_valley_num)
    TextView tv_real_valley_num;
    @BindView(R.id.tv_remark_num)
    TextView tv_remark_num;
    @BindView(R.id.tv_last_meter_tip)
    TextView tv_last_meter_tip;
    @BindView(R.id.tv_actual_meter_tip)
    TextView tv_actual_meter_tip;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    /**
     * Holds the isSacn extra read in onCreate; when that extra is true, the back text closes the
     * screen and a finished upload opens the detail screen instead.
     */
    boolean isSacn = false;

    /**
     * The date fields are set before the views are wired, and initTopBar, initView and initData
     * run in that order because request1 sends TitleId and its callback reads the inner EditTexts,
     * both of which initView sets up first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_meter);
        SysApplication.getInstance().addActivity(this);
        // Binding has to follow setContentView so the @BindView fields find their views; the
        // Unbinder is released in onDestroy.
        unBinder = ButterKnife.bind(this);
        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to match the 1-based month that is parsed
        // back from picked dates.
        mMonth = cal.get(Calendar.MONTH) + 1;
        mDay = cal.get(Calendar.DAY_OF_MONTH);
        isSacn = getIntent().getBooleanExtra("isSacn", false);
        initTopBar();
        initView();
        initData();
    }

    /**
     * Only starts the load of the previous reading; its result is applied later in request1's
     * callback.
     */
    private void initData() {
        request1();
    }

    /**
     * The top-left arrow closes the screen without submitting anything.
     */
    private void initTopBar() {
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Wires the five digit boxes the same way: find the inner EditText and its eight cells,
     * highlight the next cell on focus, and on every text change rebuild that box's current
     * reading and its difference from the previous one.
     */
    private void initView() {
        // TitleId identifies the meter for the load, the submit and the two record screens opened
        // from here.
        TitleId = getIntent().getStringExtra("TitleId");
        //添加图片列表
        initGridView();
        // The ids et_password and tvCode1 to tvCode8 are looked up inside each box, so the same
        // ids repeat across the five boxes without clashing.
        et_meter = (EditText) input_meter.findViewById(R.id.et_password);
        tvMeterCode1 = (TextView) input_meter.findViewById(R.id.tvCode1);
        tvMeterCode2 = (TextView) input_meter.findViewById(R.id.tvCode2);
        tvMeterCode3 = (TextView) input_meter.findViewById(R.id.tvCode3);
        tvMeterCode4 = (TextView) input_meter.findViewById(R.id.tvCode4);
        tvMeterCode5 = (TextView) input_meter.findViewById(R.id.tvCode5);
        tvMeterCode6 = (TextView) input_meter.findViewById(R.id.tvCode6);
        tvMeterCode7 = (TextView) input_meter.findViewById(R.id.tvCode7);
        tvMeterCode8 = (TextView) input_meter.findViewById(R.id.tvCode8);

        // Focus handler: on gaining focus, the cell at the index equal to the typed length is
        // highlighted, so with 3 digits typed cell 4 is marked; with all 8 typed no cell is, and a
        // length past 8 leaves the backgrounds as they were.
        et_meter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_meter.getText().toString().length()) {
                        // An empty box marks cell 1 as the next to fill.
                        case 0://输入0位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1://输入一位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2://输入2位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3://输入3位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4://输入4位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5://输入5位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6://输入6位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7://输入7位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        // Eight digits fill every cell, so none is marked as next.
                        case 8://输入8位
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        // Lengths above 8 change no background.
                        default:
                            break;
                    }
                } else {
                    // Without focus no cell is marked, whatever has been typed.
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
        // Recomputes this box's reading and difference on every change and shows the difference.
        // Worked example: with a previous count of 1200.5, typing 00123456 gives 001234.56 once
        // the dot is put in, and 1234.56 minus 1200.5 gives 34.06.
        input_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                // An empty box becomes the text "0", which the next check treats as no reading.
                if (!TextUtils.isEmpty(content)) {
                    MeterMetInitialCount = content;
                } else {
                    MeterMetInitialCount = "0";
                }
                // The check compares text, so only the exact string "0" gives a zero difference;
                // "00" goes on to the subtraction and yields 0 minus the previous count, a
                // negative that request2 rejects.
                if (MeterMetInitialCount.equals("0")) {
                    actualMeter = "0";
                } else {
                    // More than six digits means the last ones are decimals: 1234567 becomes
                    // 123456.7 and 12345678 becomes 123456.78, while six digits or fewer stay
                    // whole numbers.
                    if (MeterMetInitialCount.length() > 6) {
                        MeterMetInitialCount = MeterMetInitialCount.substring(0, 6) + "." + MeterMetInitialCount.substring(6);
                    }
                    // BigDecimal keeps exact decimal digits, so 123456.7 minus 123400 gives 56.7
                    // with no floating-point drift; the resulting string is what request2 scans
                    // for a minus sign.
                    actualMeter = new BigDecimal(MeterMetInitialCount).subtract(new BigDecimal(meter)).toString();
                }
                // The difference is shown as BigDecimal.toString gives it, for example 34.06 or
                // -5.
                tv_real_meter_num.setText(actualMeter);
            }
        });

        // Peak box, wired like the main box, reading into PeakMeteInitialCount and subtracting
        // peak.
        et_peak = (EditText) input_peak_meter.findViewById(R.id.et_password);
        tvPeakCode1 = (TextView) input_peak_meter.findViewById(R.id.tvCode1);
        tvPeakCode2 = (TextView) input_peak_meter.findViewById(R.id.tvCode2);
        tvPeakCode3 = (TextView) input_peak_meter.findViewById(R.id.tvCode3);
        tvPeakCode4 = (TextView) input_peak_meter.findViewById(R.id.tvCode4);
        tvPeakCode5 = (TextView) input_peak_meter.findViewById(R.id.tvCode5);
        tvPeakCode6 = (TextView) input_peak_meter.findViewById(R.id.tvCode6);
        tvPeakCode7 = (TextView) input_peak_meter.findViewById(R.id.tvCode7);
        tvPeakCode8 = (TextView) input_peak_meter.findViewById(R.id.tvCode8);
        // Same cell highlighting as the main box: with 5 peak digits typed, cell 6 is marked.
        et_peak.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_peak.getText().toString().length()) {
                        case 0://输入0位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1://输入一位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2://输入2位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3://输入3位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4: //输入4位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5://输入5位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6://输入6位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7://输入7位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        // All eight peak cells full, so none is marked.
                        case 8://输入8位
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        default:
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
        // Peak difference. A previous peak of 300 and typed 0000350 becomes 000035.0 once the dot
        // is put in, giving 35.0 minus 300, which is -265.0, and request2 refuses it; typing 350
        // gives 50 instead.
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
                tv_real_peak_num.setText(actualPeak);
            }
        });
        // Sharp box, used only by type 4 screens; its row is hidden for type 3.
        et_sharp = (EditText) input_sharp_meter.findViewById(R.id.et_password);
        tvSharpCode1 = (TextView) input_sharp_meter.findViewById(R.id.tvCode1);
        tvSharpCode2 = (TextView) input_sharp_meter.findViewById(R.id.tvCode2);
        tvSharpCode3 = (TextView) input_sharp_meter.findViewById(R.id.tvCode3);
        tvSharpCode4 = (TextView) input_sharp_meter.findViewById(R.id.tvCode4);
        tvSharpCode5 = (TextView) input_sharp_meter.findViewById(R.id.tvCode5);
        tvSharpCode6 = (TextView) input_sharp_meter.findViewById(R.id.tvCode6);
        tvSharpCode7 = (TextView) input_sharp_meter.findViewById(R.id.tvCode7);
        tvSharpCode8 = (TextView) input_sharp_meter.findViewById(R.id.tvCode8);
        // Sharp cell highlighting follows the same rule; an empty box marks cell 1.
        et_sharp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_sharp.getText().toString().length()) {
                        case 0://输入0位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1://输入一位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2://输入2位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3://输入3位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4://输入4位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5://输入5位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6://输入6位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7://输入7位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        // All eight sharp cells full, so none is marked.
                        case 8://输入8位
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        default:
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
        // Sharp difference against sharp, which request1 fills from the record's tip count.
        // Example: previous 12.5 and typed 0000125 becomes 000012.5, giving a difference of 0.0.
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
                tv_real_sharp_num.setText(actualSharp);
            }
        });

        // Plain box, shown for types 3 and 4.
        et_plain = (EditText) input_plain_meter.findViewById(R.id.et_password);
        tvPlainCode1 = (TextView) input_plain_meter.findViewById(R.id.tvCode1);
        tvPlainCode2 = (TextView) input_plain_meter.findViewById(R.id.tvCode2);
        tvPlainCode3 = (TextView) input_plain_meter.findViewById(R.id.tvCode3);
        tvPlainCode4 = (TextView) input_plain_meter.findViewById(R.id.tvCode4);
        tvPlainCode5 = (TextView) input_plain_meter.findViewById(R.id.tvCode5);
        tvPlainCode6 = (TextView) input_plain_meter.findViewById(R.id.tvCode6);
        tvPlainCode7 = (TextView) input_plain_meter.findViewById(R.id.tvCode7);
        tvPlainCode8 = (TextView) input_plain_meter.findViewById(R.id.tvCode8);

        // Plain cell highlighting follows the same rule; with 7 digits typed, cell 8 is marked.
        et_plain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_plain.getText().toString().length()) {
                        case 0://输入0位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1://输入一位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2://输入2位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3://输入3位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4: //输入4位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5://输入5位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6://输入6位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7://输入7位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        // All eight plain cells full, so none is marked.
                        case 8://输入8位
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        default:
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
        // Plain difference. With a previous 80.25 and typed 00008050, the text becomes 000080.50
        // and the difference 0.25.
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
        // Valley box, shown for types 3 and 4.
        et_valley = (EditText) input_valley_meter.findViewById(R.id.et_password);
        tvValleyCode1 = (TextView) input_valley_meter.findViewById(R.id.tvCode1);
        tvValleyCode2 = (TextView) input_valley_meter.findViewById(R.id.tvCode2);
        tvValleyCode3 = (TextView) input_valley_meter.findViewById(R.id.tvCode3);
        tvValleyCode4 = (TextView) input_valley_meter.findViewById(R.id.tvCode4);
        tvValleyCode5 = (TextView) input_valley_meter.findViewById(R.id.tvCode5);
        tvValleyCode6 = (TextView) input_valley_meter.findViewById(R.id.tvCode6);
        tvValleyCode7 = (TextView) input_valley_meter.findViewById(R.id.tvCode7);
        tvValleyCode8 = (TextView) input_valley_meter.findViewById(R.id.tvCode8);
        // Valley cell highlighting follows the same rule as the other boxes.
        et_valley.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_valley.getText().toString().length()) {
                        case 0://输入0位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1://输入一位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2://输入2位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3://输入3位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4: //输入4位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5://输入5位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6://输入6位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7://输入7位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        // All eight valley cells full, so none is marked.
                        case 8://输入8位
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        default:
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
        // Valley difference. A previous 40 and typed 45 stays 45, since six digits or fewer get no
        // dot, giving 5.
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

        // Counter for the remark field; only the label is updated here, and the text itself is not
        // shortened.
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    tv_remark_num.setText(s.length() + "/1000");
                }
            }
        });
    }

    /**
     * Dispatches the four clickable areas bound here; the back text has its own handler further
     * down.
     */
    @OnClick({R.id.iv_change_record, R.id.rl_date, com.shock.pms.R.id.tv_ok, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_record:
                // Passes ischange as it stands at tap time, so tapping before request1 returns
                // sends false.
                Intent intent = new Intent(ReadMeterActivity.this, ChangeRecordActivity.class);
                intent.putExtra("titleid", TitleId);
                intent.putExtra("ischange", ischange);
                startActivity(intent);
                break;
            case R.id.rl_date://抄表日期
                // The upper year for the picker is this year plus 10, taken from the first four
                // characters of today's yyyy-MM-dd text; the lower bound is fixed at 2013.
                long now = System.currentTimeMillis();
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4)) + 10;

                AlertView alertView = new AlertView("选择日期", ReadMeterActivity.this, 2013, year, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only answers tagged NO_HM with a non-empty value are used; the value is
                        // turned into a time using the tag as its format key and then reformatted
                        // as yyyy/MM/dd.
                        if (tag.equals("NO_HM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            CreateDate = CalendarMonthView.getTime("yyyy/MM/dd", stimel);
                            // The fixed-width yyyy/MM/dd text is cut at fixed places: characters 0
                            // to 3 are the year, 5 and 6 the month, 8 onward the day, so a month
                            // of 03 and a day of 07 become 3 and 7 after parseInt.
                            mYear = Integer.parseInt(CreateDate.substring(0, 4));
                            mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                            mDay = Integer.parseInt(CreateDate.substring(8));
                            tv_date.setText(CreateDate);
                        }

                    }
                });
                // The picker is shown first and then moved to the stored date; the fields are
                // nonzero from onCreate on, so it opens on today or on the last picked day.
                alertView.show();
                if (mYear != 0 && mMonth != 0 && mDay != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                    alertView.setCurrentDay(mYear, mMonth, mDay);

                }
                break;
            case com.shock.pms.R.id.tv_ok:
                // isOk turns false when a submit is sent and back to true if it fails. While it is
                // false, further taps only show the waiting toast.
                if (isOk) {
                    request2();
                } else {
                    ToastUtil.show("已提交，请等待！");
                }
                break;
            case R.id.tv_record:
                // The record list screen gets type as loaded by request1; before the load returns
                // it is the empty string.
                Intent intent1 = new Intent(ReadMeterActivity.this, ReadRecordActivity.class);
                intent1.putExtra("type", type);
                intent1.putExtra("titleid", TitleId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Loads the previous record for TitleId and lays out the screen from it. A body that fails to
     * parse, or that has no data, leaves the screen as initView built it, with every previous
     * reading at "0". Layout, previous readings, the refreshed differences and the replace flag
     * are applied only when the record carries a non-empty type.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", TitleId);
        requestGet("http://api.example/api/v1_0/hydropower/getlastrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LastReadBean respon = null;
                try {
                    // Parse errors are printed and swallowed, leaving respon null so the rest of
                    // the callback is skipped.
                    respon = App.getInstance().gson.fromJson(response, LastReadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Name, client and park number are filled even without a type; each label keeps
                // its layout text when the field is empty.
                if (respon != null && respon.getData() != null) {
                    if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                        tv_name.setText(respon.getData().getTitle());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getClientName())) {
                        clientName.setText(respon.getData().getClientName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getProjectNumber())) {
                        parkNumber1.setText("园区编号：" + respon.getData().getProjectNumber());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getType())) {
                        // type is kept for request2's checks and for the record-list screen; a
                        // value other than 1 to 4 changes no layout but still loads the previous
                        // readings below.
                        type = respon.getData().getType();
                        switch (type) {
                            case "1":
                                tvTitle.setText("抄电表");
                                ll_normal_meter.setVisibility(View.VISIBLE);
                                ll_ppv_meter.setVisibility(View.GONE);
                                typeImage.setImageResource(R.drawable.elec_icon_01);
                                tv_meter_name.setText("当月电表数");
                                tv_last_meter_tip.setText("上月电表数");
                                tv_actual_meter_tip.setText("实际用电量");
                                // Types 1 and 2 show the single previous count, as sent, as the
                                // last-period figure.
                                lastDegree.setText(respon.getData().getWaterMetBeforeCount());
                                // The rate suffix appears only when the server sends a rate;
                                // otherwise the type label keeps its layout text.
                                if (!TextUtils.isEmpty(respon.getData().getReadRate())) {
                                    tv_type.setText("普通电表 ×" + respon.getData().getReadRate() + "倍率");
                                }
                                break;
                            case "2":
                                tvTitle.setText("抄水表");
                                ll_normal_meter.setVisibility(View.VISIBLE);
                                ll_ppv_meter.setVisibility(View.GONE);
                                typeImage.setImageResource(R.drawable.water_icon_01);
                                lastDegree.setText(respon.getData().getWaterMetBeforeCount());
                                tv_meter_name.setText("当月水表数");
                                tv_last_meter_tip.setText("上月水表数");
                                tv_actual_meter_tip.setText("实际用水量");
                                tv_type.setText("水表");
                                break;
                            case "3":
                                tvTitle.setText("抄电表");
                                ll_normal_meter.setVisibility(View.GONE);
                                ll_ppv_meter.setVisibility(View.VISIBLE);
                                typeImage.setImageResource(R.drawable.elec_icon_01);
                                if (!TextUtils.isEmpty(respon.getData().getReadRate())) {
                                    tv_type.setText("峰平谷电表 ×" + respon.getData().getReadRate() + "倍率");
                                }
                                // The last-period figure for type 3 is the sum of the peak, plain
                                // and valley counts, so 120.5 plus 80.25 plus 40 shows 240.75.
                                // Each count must parse as a number, because Double.valueOf throws
                                // on null, empty or non-numeric text.
                                double s1 = Double.valueOf(respon.getData().getPeakMeteBeforeCount()) + Double.valueOf(respon.getData().getPlainMeteBeforeCount()) + Double.valueOf(respon.getData().getValleyMeteBeforeCount());
                                BigDecimal b = new BigDecimal(s1);
                                // setScale(2, ROUND_HALF_UP) rounds the binary sum to 2 places
                                // before turning it back into a double, so a sum like 240.7499999
                                // shows 240.75; String.valueOf then drops trailing zeros, so
                                // 240.70 shows 240.7.
                                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                lastDegree.setText(String.valueOf(f));
                                // Type 3 has no sharp tariff, so its row is hidden; request2 still
                                // sends SharpMeteInitialCount, which stays "0" unless something
                                // was typed.
                                sharpLayout.setVisibility(View.GONE);
                                break;
                            case "4":
                                tvTitle.setText("抄电表");
                                ll_normal_meter.setVisibility(View.GONE);
                                ll_ppv_meter.setVisibility(View.VISIBLE);
                                typeImage.setImageResource(R.drawable.elec_icon_01);
                                if (!TextUtils.isEmpty(respon.getData().getReadRate())) {
                                    tv_type.setText("峰尖平谷电表 ×" + respon.getData().getReadRate() + "倍率");
                                }
                                // Type 4 adds the tip count to the same sum, so 10 plus 120.5 plus
                                // 80.25 plus 40 shows 250.75.
                                double ss = Double.valueOf(respon.getData().getTipMeteBeforeCount()) + Double.valueOf(respon.getData().getPeakMeteBeforeCount()) + Double.valueOf(respon.getData().getPlainMeteBeforeCount()) + Double.valueOf(respon.getData().getValleyMeteBeforeCount());
                                BigDecimal b1 = new BigDecimal(ss);
                                double ff = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                lastDegree.setText(String.valueOf(ff));
                                sharpLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                        // Each previous count replaces its "0" default only when the server sent
                        // text, so an empty count keeps "0" and the subtractions still parse; both
                        // types 1 and 2 use the water count here as the single previous reading.
                        if (!TextUtils.isEmpty(respon.getData().getWaterMetBeforeCount())) {
                            meter = respon.getData().getWaterMetBeforeCount();
                            tv_last_meter_num.setText(meter);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getPeakMeteBeforeCount())) {
                            peak = respon.getData().getPeakMeteBeforeCount();
                            tv_last_peak_num.setText(peak);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getTipMeteBeforeCount())) {
                            // The sharp box is compared against the record's tip count.
                            sharp = respon.getData().getTipMeteBeforeCount();
                            tv_last_sharp_num.setText(sharp);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getPlainMeteBeforeCount())) {
                            plain = respon.getData().getPlainMeteBeforeCount();
                            tv_last_plain_num.setText(plain);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getValleyMeteBeforeCount())) {
                            valley = respon.getData().getValleyMeteBeforeCount();
                            tv_last_valley_num.setText(valley);
                        }
                        //计算实际度数
                        String smeter = et_meter.getText().toString();
                        String speak = et_peak.getText().toString();
                        String ssharp = et_sharp.getText().toString();
                        String splain = et_plain.getText().toString();
                        String svalley = et_valley.getText().toString();
                        // Boxes filled in before this response arrived were subtracted from the
                        // old "0" defaults, so their differences are worked out again: 1500 typed
                        // against a previous 1200 showed 1500 and now shows 300. Untouched boxes
                        // keep a difference of "0".
                        if (!TextUtils.isEmpty(smeter)) {
                            // The stored count already carries the dot put in by the text
                            // listener, so it is used as it stands rather than reparsed from the
                            // box.
                            actualMeter = new BigDecimal(MeterMetInitialCount).subtract(new BigDecimal(meter)).toString();
                            tv_real_meter_num.setText(actualMeter);
                        }
                        if (!TextUtils.isEmpty(speak)) {
                            actualPeak = new BigDecimal(PeakMeteInitialCount).subtract(new BigDecimal(peak)).toString();
                            tv_real_peak_num.setText(actualPeak);
                        }
                        if (!TextUtils.isEmpty(ssharp)) {
                            actualSharp = new BigDecimal(SharpMeteInitialCount).subtract(new BigDecimal(sharp)).toString();
                            tv_real_sharp_num.setText(actualSharp);
                        }
                        if (!TextUtils.isEmpty(splain)) {
                            actualPlain = new BigDecimal(PlainMeteInitialCount).subtract(new BigDecimal(plain)).toString();
                            tv_real_plain_num.setText(actualPlain);
                        }
                        if (!TextUtils.isEmpty(svalley)) {
                            actualValley = new BigDecimal(ValleyMeteInitialCount).subtract(new BigDecimal(valley)).toString();
                            tv_real_valley_num.setText(actualValley);
                        }

                        // ReplaceStatus 1 sets the flag handed to the change-record screen; any
                        // other value clears it.
                        if (respon.getData().getReplaceStatus() == 1) {
                            ischange = true;
                        } else {
                            ischange = false;
                        }
                    }
                }
            }
        });

    }

    /**
     * Validates and submits the reading. Checks run in order and stop at the first failure with a
     * toast: the date first, then for type 3 peak, plain and valley, for type 4 the same three and
     * then sharp, and for every other type the single box. Each box must be non-empty and its
     * difference must not contain a minus sign.
     */
    private void request2() {
        String remark = et_remark.getText().toString().trim();
        // CreateDate is set only by the picker, so a first submit without a picked date always
        // stops here.
        if (TextUtils.isEmpty(CreateDate)) {
            ToastUtil.show("请选择日期");
        } else {
            // Types are compared as text; for each box, emptiness is checked before the sign of
            // its difference.
            if (type.equals("3")) {//双
                if (TextUtils.isEmpty(et_peak.getText().toString())) {
                    ToastUtil.show("请输入峰表数");
                    return;
                } else if (actualPeak.contains("-")) {
                    ToastUtil.show("高峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                } else if (TextUtils.isEmpty(et_plain.getText().toString())) {
                    ToastUtil.show("请输入平表数");
                    return;
                } else if (actualPlain.contains("-")) {
                    ToastUtil.show("平峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                } else if (TextUtils.isEmpty(et_valley.getText().toString())) {
                    ToastUtil.show("请输入谷表数");
                    return;
                } else if (actualValley.contains("-")) {
                    ToastUtil.show("谷峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                }
            } else if (type.equals("4")) {//三
                // Type 4 repeats the type 3 checks and checks sharp last.
                if (TextUtils.isEmpty(et_peak.getText().toString())) {
                    ToastUtil.show("请输入峰表数");
                    return;
                } else if (actualPeak.contains("-")) {
                    ToastUtil.show("高峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                } else if (TextUtils.isEmpty(et_plain.getText().toString())) {
                    ToastUtil.show("请输入平表数");
                    return;
                } else if (actualPlain.contains("-")) {
                    ToastUtil.show("平峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                } else if (TextUtils.isEmpty(et_valley.getText().toString())) {
                    ToastUtil.show("请输入谷表数");
                    return;
                } else if (actualValley.contains("-")) {
                    ToastUtil.show("谷峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                } else if (TextUtils.isEmpty(et_sharp.getText().toString())) {
                    ToastUtil.show("请输入尖表数");
                    return;
                } else if (actualSharp.contains("-")) {
                    ToastUtil.show("尖峰电当月电表数不能小于上月电表数，请重新输入");
                    return;
                }
            } else {
                // Types 1 and 2, and any other or still-empty type, use the single-box check.
                if (TextUtils.isEmpty(et_meter.getText().toString())) {
                    ToastUtil.show("请输入表数");
                    return;
                } else if (actualMeter.contains("-")) {
                    ToastUtil.show("当月表数不能小于上月表数，请重新输入");
                    return;
                }
            }
            // All five counts are sent whatever the type; boxes the type does not use hold "0"
            // unless typed into, and each value is the dotted form built by the text listener,
            // such as 001234.56.
            HashMap<String, String> map = new HashMap<>();
            map.put("titleid", TitleId);
            map.put("enddate", CreateDate);
            map.put("watermetcount", MeterMetInitialCount);
            map.put("peakmetecount", PeakMeteInitialCount);
            map.put("tipmetecount", SharpMeteInitialCount);
            map.put("plainmetecount", PlainMeteInitialCount);
            map.put("valleymetecount", ValleyMeteInitialCount);
            // remark is the trimmed text read at the top of the method.
            map.put("remark", remark);
            // Set only after every check has passed, so a reading that fails a check leaves the
            // button usable.
            isOk = false;
            jsonRequest("http://api.example/api/v1_0/hydropower/submitrecord", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    // The refresh event is posted before the body is checked, so subscribers
                    // reload even when the server answers with a non-zero code.
                    EventBus.getDefault().post(new RefreshListEvent());
                    // A successful response keeps further submits from this screen blocked.
                    isOk = false;
                    BaseID respon = null;
                    try {
                        // A body that fails to parse, or that has a non-zero code, ends here with
                        // no toast and with isOk still false.
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (respon != null && respon.getCode() == 0) {
                        // sourceid now holds the new record id; from here on, the failure hooks no
                        // longer reopen submitting.
                        sourceid = respon.getData();
                        // With pictures, the screen stays open for the upload; without them, it
                        // shows the server message and closes.
                        if (mPicList.size() > 0) {
                            request3();
                        } else {
                            ToastUtil.show(respon.getMsg());
                            finish();
                        }
                    }
                }
            }, false, false);
        }
    }

    /**
     * Runs the base handling first, then decides about the submit guard from sourceid alone,
     * without looking at httpTag.
     */
    @Override
    protected void onFailBack(String httpTag) {
        super.onFailBack(httpTag);
        // A refused submit can be sent again, until a record has been saved.
        if (TextUtils.isEmpty(sourceid)) {
            isOk = true;
        }
    }

    /**
     * Error-path twin of onFailBack with the same sourceid rule; once a record id exists, a
     * failure in a later call such as the picture upload leaves isOk false, so the confirm button
     * cannot create a second record.
     */
    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        if (TextUtils.isEmpty(sourceid)) {
            isOk = true;
        }
    }


    /**
     * Uploads every path in mPicList as files, together with fixed type and subtype codes and the
     * saved record id that links the pictures to that record. It runs only after a successful
     * submit while at least one picture is held.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "14000");
        map.put("subtype", "14002");
        map.put("sourceid", sourceid);
        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    // As with the submit, a parse error or a non-zero code ends silently, leaving
                    // the screen open with submitting blocked.
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getCode() == 0) {
                    ToastUtil.show(respon.getMsg());
                    // The intent extra is read again here; when it is set, the detail screen for
                    // the new record opens with isshow and isSacn true and this screen is not
                    // finished, and otherwise the screen closes.
                    if (getIntent().getBooleanExtra("isSacn", false)) {
                        Intent intent = new Intent(ReadMeterActivity.this, ReadMeterDetailActivity.class);
                        intent.putExtra("recordid", sourceid);
                        intent.putExtra("isshow", true);
                        intent.putExtra("isSacn", true);
                        startActivity(intent);

                    } else {
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Builds the picture grid over mPicList with a limit of 9 and adds the picture handed in
     * through the photoAlbum extra, if there is one.
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Negative positions are ignored; otherwise the path is removed and the grid is
                // redrawn.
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
                // The last child counts as the add cell only while fewer than 9 pictures are held;
                // with 9, it opens the preview like any other cell.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        // The generated dispatcher asks for the camera and storage permissions and
                        // calls readAndWrite once they are granted.
                        ReadMeterActivityPermissionsDispatcher.readAndWriteWithCheck(ReadMeterActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
        // A picture passed in by the caller is added before any are picked and counts toward the
        // 9, so the picker then offers 8 slots.
        if (getIntent().getBooleanExtra("photoAlbum", false)) {
            mPicList.add(getIntent().getStringExtra("uri"));
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Opens the full-screen preview at the tapped index with deleting turned off; request code 10
     * has no case in onActivityResult, so coming back changes nothing here.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * 选择图片
     */
    private void selectPic(int maxTotal) {
        // maxTotal is the number of slots still free; PictureSelectorConfig receives this activity
        // and that limit.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);

    }

    /**
     * Adds only the pictures the picker compressed, by their compressed path; an uncompressed one
     * is skipped, so a pick can add fewer paths than were chosen.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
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
        // Cancelled results, and any request code other than the picker's, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
                default:
                    break;
            }
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        // Asks for no more than the free slots: with 4 pictures already in the grid, the picker
        // allows 5.
        selectPic(9 - mPicList.size());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        ReadMeterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Request code passed when the scanner is launched from the back text.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The ButterKnife bindings made in onCreate are released after the base teardown.
        super.onDestroy();
        unBinder.unbind();
    }

    /**
     * Back text: when the screen was opened with isSacn true it simply closes; otherwise it starts
     * the scanner for a result with REQUEST_CODE_SCAN and leaves this screen open underneath.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        if(getIntent().getBooleanExtra("isSacn",false)){
            finish();
        }else{
            Intent intnet = new Intent(ReadMeterActivity.this, CaptureActivity.class);
            startActivityForResult(intnet, REQUEST_CODE_SCAN);
        }
    }
}
