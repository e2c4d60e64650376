/*
 * Collects and submits a park water or electricity meter record. It is either a new record or,
 * when the isEdit extra is true, an existing one that request1 loads by TitleId. initView wires
 * six eight-cell reading boxes, and their text callbacks keep the *InitialCount strings current. A
 * tap on tv_ok runs request2, which validates by WaterMeteType and MeterType and posts the record;
 * when pictures were added or removed, request3 then uploads them against the returned sourceid.
 * isOk and sourceid together decide whether another submit may start, and the three picture lists
 * are shared by the grid adapter, the picker result and the upload.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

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
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.WaterElectricDetailBean;
import com.sky.hs.hsb_whale_steward.common.interfaces.CallBackString;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.MyAutoInputBox1;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 新增水电表信息
 */
@RuntimePermissions
public class AddParkMeterActivity extends BaseActivity {

    /**
     * Paired with radio_no for the electric-loss choice. The group listener set in initView swaps
     * the two button drawables and sets IsElectricLoss to 1 when this button is checked.
     */
    @BindView(R.id.radio_yes)
    RadioButton radio_yes;
    @BindView(R.id.radio_no)
    RadioButton radio_no;
    /**
     * Can be checked by the user or by setIsElectricLossResult during the edit-mode load. Either
     * way the listener from initView writes IsElectricLoss, which request2 sends as
     * iselectricloss.
     */
    @BindView(R.id.rg_electric_loss)
    RadioGroup rg_electric_loss;
    /**
     * Grid of up to nine pictures, backed by mPicList through the adapter built in initGridView.
     * While fewer than nine pictures are held, its last cell acts as the add button.
     */
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Shows the remark length as "n/1000"; the watcher in initView updates it after each edit of
     * et_remark.
     */
    @BindView(R.id.tv_remark_num)
    TextView tv_remark_num;
    /**
     * Row holding the sharp reading box; setReadTypeResult makes it visible only for MeterType 3.
     */
    @BindView(R.id.ll_sharp)
    LinearLayout llSharp;
    /**
     * Multiplier for electric meters. request2 sends its trimmed text as readrate, or "0" when
     * blank, and request1 fills it only when the server value is above zero.
     */
    @BindView(R.id.et_multiple)
    EditText et_multiple;

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Shows CreateDate, the value sent as startdate. In new mode rl_time opens the date picker; in
     * edit mode the row is greyed and ignores taps.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.type_right)
    ImageView typeRight;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.time_right)
    ImageView timeRight;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    /**
     * Label of the chosen table type, written by showTableType in new mode or by request1 in edit
     * mode.
     */
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Electric section, shown only when WaterMeteType is 1. initView hides it until a type is
     * chosen or loaded.
     */
    @BindView(R.id.ll_electric)
    LinearLayout ll_electric;
    /**
     * Water section, shown only when WaterMeteType is 2 and hidden at start by initView.
     */
    @BindView(R.id.ll_water)
    LinearLayout ll_water;
    /**
     * Read-type label. setReadTypeResult writes its text for types 1 to 3, and in edit mode
     * request1 darkens it and shows its arrow when the loaded type may still be switched.
     */
    @BindView(R.id.tv_meter_type)
    TextView tvMeterType;
    @BindView(R.id.tv_meter_type_img)
    ImageView tvMeterTypeImg;
    @BindView(R.id.rl_meter_type)
    RelativeLayout rlMeterType;
    /**
     * Direct read-type buttons. A tap sets MeterType to 1 or 2 respectively, but only in new mode.
     */
    @BindView(R.id.tv_normal_meter)
    TextView tv_normal_meter;
    @BindView(R.id.tv_ppv_meter)
    TextView tv_ppv_meter;
    /**
     * Factory and dormitory buttons set DormOrIndustry to 1 or 2 in both modes.
     * setDormOrIndustryResult restyles the pair so the chosen one uses the darker color and
     * outline.
     */
    @BindView(R.id.tv_factory_meter)
    TextView tv_factory_meter;
    @BindView(R.id.tv_dormitory_meter)
    TextView tv_dormitory_meter;

    /**
     * Reading-box rows. setReadTypeResult shows ll_normal_meter alone for MeterType 1, and
     * ll_peak, ll_plain and ll_valley for types 2 and 3.
     */
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;
    @BindView(R.id.ll_peak)
    LinearLayout ll_peak;
    @BindView(R.id.ll_plain)
    LinearLayout ll_plain;
    @BindView(R.id.ll_valley)
    LinearLayout ll_valley;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;

    /**
     * Each box is an eight-cell reading input. initView looks up its inner EditText (id
     * et_password) and its cells tvCode1 to tvCode8, and the box's text callback reports the raw
     * digits that become the *InitialCount strings.
     */
    @BindView(R.id.input_normal_meter)
    MyAutoInputBox1 input_normal_meter;
    @BindView(R.id.input_peak)
    MyAutoInputBox1 input_peak;
    @BindView(R.id.input_plain)
    MyAutoInputBox1 input_plain;
    @BindView(R.id.input_sharp)
    MyAutoInputBox1 input_sharp;
    @BindView(R.id.input_valley)
    MyAutoInputBox1 input_valley;
    @BindView(R.id.input_water)
    MyAutoInputBox1 input_water;

    /**
     * Inner EditTexts of the six reading boxes, found in initView. They stay null until initView
     * has run, and request1 writes loaded readings into them.
     */
    private EditText et_normal_meter;
    private EditText et_water;
    private EditText et_peak;
    private EditText et_plain;
    private EditText et_sharp;
    private EditText et_valley;

    /**
     * Cells of the normal electric box. Its focus listener highlights the cell where the next
     * digit goes.
     */
    private TextView tvMeterCode1;
    private TextView tvMeterCode2;
    private TextView tvMeterCode3;
    private TextView tvMeterCode4;
    private TextView tvMeterCode5;
    private TextView tvMeterCode6;
    private TextView tvMeterCode7;
    private TextView tvMeterCode8;

    /**
     * Cell groups for the water, peak, plain, sharp and valley boxes follow. Each group of eight
     * is looked up from its own box in initView and reset to the plain background by request1
     * after a value is loaded.
     */
    private TextView tvWaterCode1;
    private TextView tvWaterCode2;
    private TextView tvWaterCode3;
    private TextView tvWaterCode4;
    private TextView tvWaterCode5;
    private TextView tvWaterCode6;
    private TextView tvWaterCode7;
    private TextView tvWaterCode8;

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

    private TextView tvSharpCode1;
    private TextView tvSharpCode2;
    private TextView tvSharpCode3;
    private TextView tvSharpCode4;
    private TextView tvSharpCode5;
    private TextView tvSharpCode6;
    private TextView tvSharpCode7;
    private TextView tvSharpCode8;

    private TextView tvValleyCode1;
    private TextView tvValleyCode2;
    private TextView tvValleyCode3;
    private TextView tvValleyCode4;
    private TextView tvValleyCode5;
    private TextView tvValleyCode6;
    private TextView tvValleyCode7;
    private TextView tvValleyCode8;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unBinder;
    /**
     * Start date sent as startdate; request2 refuses to submit while it is empty. Picker values
     * are formatted "yyyy/MM/dd". Both the picker result and request1 read year, month and day
     * from fixed positions: 0–3, 5–6 and 8 onward.
     */
    private String CreateDate = "";     //创建时间
    /**
     * 1 selects the electric section and 2 the water section, as in showTableType and request1.
     * request2 treats 0 as not chosen.
     */
    private int WaterMeteType = 1;      //水电表类型
    /**
     * Read type for electric meters: 1 uses the single normal reading, 2 uses peak, plain and
     * valley, and 3 adds sharp, matching setReadTypeResult. It starts at 2, the same value
     * showTableType resets to when electric is picked.
     */
    private int MeterType = 2;          //电表类型
    /**
     * 1 marks factory and 2 dormitory, set by the two buttons and sent as dormorindustry.
     */
    private int DormOrIndustry = 1;     //工业宿舍抄表
    /**
     * 0 or 1, kept in step with the radio group by its listener and sent as iselectricloss.
     */
    private int IsElectricLoss = 0;     //是否电损
    /**
     * Reading strings built by the box callbacks. Up to six digits are kept as typed; longer input
     * becomes the first six digits, a dot and the rest, so "12345678" becomes "123456.78". ""
     * means not entered. request2 overwrites the readings the chosen type does not use with "0".
     */
    private String MeterMetInitialCount = "";       //电表初始数
    private String PlainMeteInitialCount = "";      //平电表初始数
    private String SharpMeteInitialCount = "";      //尖表初始数
    private String PeakMeteInitialCount = "";       //峰表初始数
    private String ValleyMeteInitialCount = "";     //谷表初始数
    private String WaterMetInitialCount = "";       //水表初始数

    /**
     * Date preselected when the picker opens. mMonth is 1-based, and a zero in any part skips the
     * preselection.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    /**
     * Reads mPicList directly, so changes to that list appear after notifyDataSetChanged.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Holds server image URLs loaded by request1 and compressed local paths added by
     * refreshAdapter. request3 tells them apart by looking for "http".
     */
    private ArrayList<String> mPicList = new ArrayList<>();  // 图片的list
    /**
     * IDs of server pictures, index-aligned with the leading entries of mPicList that request1
     * adds. This alignment lets delCallBack map a grid position to its ID.
     */
    private ArrayList<String> mPicIdList = new ArrayList<>();  // 图片ID的list
    /**
     * IDs of removed server pictures; request3 joins them with commas and sends them as removeid.
     */
    private ArrayList<String> mPicDelIdList = new ArrayList<>();  // 删除图片ID的list

    /**
     * Server pictures as loaded. request2 compares its size with mPicList to tell whether local
     * pictures were added.
     */
    private List<WaterElectricDetailBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();

    /**
     * Read once from the intent. When true, the type, date and read-type choices are restricted as
     * described at their click handlers.
     */
    private boolean isEdit = false;   //是否编辑
    /**
     * Stays "" unless the TitleId extra is present. request1 loads by it, and request2 sends it as
     * titleid.
     */
    private String TitleId = "";
    /**
     * Read from the extras without a default and sent as contractid, so it is null when the extra
     * is absent.
     */
    private String pccid = "";            //合同id
    /**
     * Read from the extras like pccid and sent as newparkid.
     */
    private String newparkId = "";
    /**
     * Set from the submit response. Once non-empty, request3 tags uploads with it, and onFailBack
     * and onErrorBack stop re-enabling isOk.
     */
    private String sourceid = "";
    /**
     * Cleared while a submit is in flight or after it succeeds, which stops further submits from
     * tv_ok. A refused or failed submit sets it again (onFailBack, onErrorBack).
     */
    private boolean isOk = true;

    /**
     * Binds views, sets today as the default picker date, then builds the top bar and the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_park_meter);
        unBinder = ButterKnife.bind(this);
        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to match the 1-based month parsed from
        // CreateDate.
        mMonth = cal.get(Calendar.MONTH) + 1;
        mDay = cal.get(Calendar.DAY_OF_MONTH);

        // initTopBar runs first so isEdit and TitleId are known. The response handler of request1,
        // which it may start, writes into the reading boxes and the grid adapter that initView
        // prepares.
        initTopBar();
        initView();

    }


    /**
     * Reads isEdit, TitleId, pccid and newparkId from the intent. In edit mode it greys the type
     * and date rows, hides their arrows and starts the load; otherwise both rows stay selectable.
     */
    private void initTopBar() {
        setInitColor(false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (getIntent().getStringExtra("TitleId") != null) {
            TitleId = getIntent().getStringExtra("TitleId");
        }
        pccid = getIntent().getStringExtra("pccid");
        newparkId = getIntent().getStringExtra("newparkId");
        if (isEdit) {
            tvTitle.setText("编辑水电表信息");
            // Grey text and hidden arrows match onViewClicked, which ignores rl_type and rl_time
            // in edit mode.
            tv_type.setTextColor(getResources().getColor(R.color.line_color));
            tv_time.setTextColor(getResources().getColor(R.color.line_color));
            timeRight.setVisibility(View.GONE);
            typeRight.setVisibility(View.GONE);
            initData();
        } else {
            tvTitle.setText("新增水电表信息");
            timeRight.setVisibility(View.VISIBLE);
            typeRight.setVisibility(View.VISIBLE);

        }

        // The back arrow closes the screen without submitting anything.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Prepares the picture grid, the electric-loss radio group, the six reading boxes and the
     * remark counter. No request is sent from here.
     */
    private void initView() {
        initGridView();
        // Both sections start hidden and appear only when showTableType or request1 chooses a
        // type.
        ll_electric.setVisibility(View.GONE);
        ll_water.setVisibility(View.GONE);
        // Fires for user taps and for check() calls from setIsElectricLossResult, so
        // IsElectricLoss follows whichever button ends up checked.
        rg_electric_loss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_yes) {
                    radio_yes.setButtonDrawable(R.drawable.radio_click);
                    radio_no.setButtonDrawable(R.drawable.radio_none);
                    IsElectricLoss = 1;
                } else if (checkedId == R.id.radio_no) {
                    radio_yes.setButtonDrawable(R.drawable.radio_none);
                    radio_no.setButtonDrawable(R.drawable.radio_click);
                    IsElectricLoss = 0;
                }
            }
        });
        // Looks up the box's inner EditText and eight cells by the ids used inside
        // MyAutoInputBox1. The same lookup is repeated for the other five boxes below.
        et_normal_meter = input_normal_meter.findViewById(R.id.et_password);
        tvMeterCode1 = input_normal_meter.findViewById(R.id.tvCode1);
        tvMeterCode2 = input_normal_meter.findViewById(R.id.tvCode2);
        tvMeterCode3 = input_normal_meter.findViewById(R.id.tvCode3);
        tvMeterCode4 = input_normal_meter.findViewById(R.id.tvCode4);
        tvMeterCode5 = input_normal_meter.findViewById(R.id.tvCode5);
        tvMeterCode6 = input_normal_meter.findViewById(R.id.tvCode6);
        tvMeterCode7 = input_normal_meter.findViewById(R.id.tvCode7);
        tvMeterCode8 = input_normal_meter.findViewById(R.id.tvCode8);
        // On gaining focus, highlights the cell at index equal to the current text length, which
        // is where the next digit goes. For example, with three digits typed, tvMeterCode4 gets
        // meter_et_bg2 and the others meter_et_bg. On losing focus, each cell returns to
        // meter_et_bg.
        et_normal_meter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_normal_meter.getText().toString().length()) {
                        // An empty box highlights the first cell, where typing starts.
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
                        // Eight digits fill the box, so no cell is highlighted.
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
                        // Text longer than eight characters leaves the backgrounds as they were.
                        default:
                            break;
                    }
                } else {
                    // Focus left the box, so the highlight is cleared from all eight cells.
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
        // Turns the raw digits into MeterMetInitialCount. "1234567" gives "123456.7", "1234" stays
        // "1234" with no dot, and empty text clears it so request2 reports the reading as missing.
        input_normal_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 6) {
                        MeterMetInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    } else {
                        MeterMetInitialCount = content;
                    }
                } else {
                    MeterMetInitialCount = "";
                }
            }
        });
        // Peak box, required by request2 for read types 2 and 3. Its lookups, focus highlight and
        // formatting follow the normal box.
        et_peak = input_peak.findViewById(R.id.et_password);
        tvPeakCode1 = input_peak.findViewById(R.id.tvCode1);
        tvPeakCode2 = input_peak.findViewById(R.id.tvCode2);
        tvPeakCode3 = input_peak.findViewById(R.id.tvCode3);
        tvPeakCode4 = input_peak.findViewById(R.id.tvCode4);
        tvPeakCode5 = input_peak.findViewById(R.id.tvCode5);
        tvPeakCode6 = input_peak.findViewById(R.id.tvCode6);
        tvPeakCode7 = input_peak.findViewById(R.id.tvCode7);
        tvPeakCode8 = input_peak.findViewById(R.id.tvCode8);
        // Same index-equals-length highlight rule, applied to the peak cells.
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
        // Writes PeakMeteInitialCount. Leading zeros are kept: typing 00012345 gives "000123.45".
        input_peak.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 6) {
                        PeakMeteInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    } else {
                        PeakMeteInitialCount = content;
                    }
                } else {
                    PeakMeteInitialCount = "";
                }
            }
        });
        // Sharp box, visible and required only for read type 3. Its value is sent as
        // tipmeteinitialcount.
        et_sharp = input_sharp.findViewById(R.id.et_password);
        tvSharpCode1 = input_sharp.findViewById(R.id.tvCode1);
        tvSharpCode2 = input_sharp.findViewById(R.id.tvCode2);
        tvSharpCode3 = input_sharp.findViewById(R.id.tvCode3);
        tvSharpCode4 = input_sharp.findViewById(R.id.tvCode4);
        tvSharpCode5 = input_sharp.findViewById(R.id.tvCode5);
        tvSharpCode6 = input_sharp.findViewById(R.id.tvCode6);
        tvSharpCode7 = input_sharp.findViewById(R.id.tvCode7);
        tvSharpCode8 = input_sharp.findViewById(R.id.tvCode8);
        // Highlights the sharp cell for the next digit, or clears the highlight when focus leaves.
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
        // Empty sharp text leaves SharpMeteInitialCount at "", which request2 replaces with "0"
        // when building the map.
        input_sharp.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 6) {
                        SharpMeteInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    } else {
                        SharpMeteInitialCount = content;
                    }
                } else {
                    SharpMeteInitialCount = "";
                }
            }
        });
        // Plain box, required for read types 2 and 3.
        et_plain = input_plain.findViewById(R.id.et_password);
        tvPlainCode1 = input_plain.findViewById(R.id.tvCode1);
        tvPlainCode2 = input_plain.findViewById(R.id.tvCode2);
        tvPlainCode3 = input_plain.findViewById(R.id.tvCode3);
        tvPlainCode4 = input_plain.findViewById(R.id.tvCode4);
        tvPlainCode5 = input_plain.findViewById(R.id.tvCode5);
        tvPlainCode6 = input_plain.findViewById(R.id.tvCode6);
        tvPlainCode7 = input_plain.findViewById(R.id.tvCode7);
        tvPlainCode8 = input_plain.findViewById(R.id.tvCode8);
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
        // Writes PlainMeteInitialCount. For type 1 and for water meters, request2 overwrites it
        // with "0" before sending.
        input_plain.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 6) {
                        PlainMeteInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    } else {
                        PlainMeteInitialCount = content;
                    }
                } else {
                    PlainMeteInitialCount = "";
                }
            }
        });
        // Valley box, required for read types 2 and 3.
        et_valley = input_valley.findViewById(R.id.et_password);
        tvValleyCode1 = input_valley.findViewById(R.id.tvCode1);
        tvValleyCode2 = input_valley.findViewById(R.id.tvCode2);
        tvValleyCode3 = input_valley.findViewById(R.id.tvCode3);
        tvValleyCode4 = input_valley.findViewById(R.id.tvCode4);
        tvValleyCode5 = input_valley.findViewById(R.id.tvCode5);
        tvValleyCode6 = input_valley.findViewById(R.id.tvCode6);
        tvValleyCode7 = input_valley.findViewById(R.id.tvCode7);
        tvValleyCode8 = input_valley.findViewById(R.id.tvCode8);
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
        // Writes ValleyMeteInitialCount, which request2 zeroes for type 1 and for water meters.
        input_valley.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 6) {
                        ValleyMeteInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    } else {
                        ValleyMeteInitialCount = content;
                    }
                } else {
                    ValleyMeteInitialCount = "";
                }
            }
        });
        // Water box inside ll_water, required only when WaterMeteType is 2. request1 fills it from
        // the same server field as the normal electric box.
        et_water = input_water.findViewById(R.id.et_password);
        tvWaterCode1 = input_water.findViewById(R.id.tvCode1);
        tvWaterCode2 = input_water.findViewById(R.id.tvCode2);
        tvWaterCode3 = input_water.findViewById(R.id.tvCode3);
        tvWaterCode4 = input_water.findViewById(R.id.tvCode4);
        tvWaterCode5 = input_water.findViewById(R.id.tvCode5);
        tvWaterCode6 = input_water.findViewById(R.id.tvCode6);
        tvWaterCode7 = input_water.findViewById(R.id.tvCode7);
        tvWaterCode8 = input_water.findViewById(R.id.tvCode8);
        // Same cell highlight rule as the electric boxes, for the water cells.
        et_water.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (et_water.getText().toString().length()) {
                        case 0:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 1:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 2:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 3:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 4:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 5:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 6:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        case 7:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                            break;
                        case 8:
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                            break;
                        default:
                            break;
                    }
                } else {
                    tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                    tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                }
            }
        });
        // WaterMetInitialCount is sent as watermetinitialcount only for water meters; for electric
        // meters, request2 sets it to "0".
        input_water.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 6) {
                        WaterMetInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    } else {
                        WaterMetInitialCount = content;
                    }
                } else {
                    WaterMetInitialCount = "";
                }
            }
        });
        // Counter only. The remark is neither trimmed nor capped here, and request2 sends its
        // trimmed text as remark.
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
     * Edit-mode entry point, called from initTopBar; it loads the existing record.
     */
    private void initData() {
        request1();
    }

    /**
     * Fetches the record by titleid and copies each present field into state and views. A response
     * gson cannot parse, or one without data, leaves the form unchanged. Fields that are empty,
     * zero or outside the checked bounds keep their current defaults.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", TitleId);
        requestGet("http://api.example/api/v1_0/parkhydropower/gettitleeditinfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                //解析json
                WaterElectricDetailBean respon = null;
                // Parse errors are printed and swallowed, leaving respon null so the checks below
                // skip everything.
                try {
                    respon = App.getInstance().gson.fromJson(response, WaterElectricDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                            et_name.setText(respon.getData().getTitle());
                        }
                        // Parses year, month and day by position. The string needs a four-digit
                        // year at 0–3, a two-digit month at 5–6 and digits from 8 onward; a
                        // shorter or non-numeric string makes substring or parseInt throw.
                        if (!TextUtils.isEmpty(respon.getData().getCreateStr())) {
                            CreateDate = respon.getData().getCreateStr();
                            tv_time.setText(CreateDate);
                            mYear = Integer.parseInt(CreateDate.substring(0, 4));
                            mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                            mDay = Integer.parseInt(CreateDate.substring(8));
                        }
                        // 0 counts as unset and keeps the default of 1. Only 1 and 2 switch the
                        // sections; other non-zero values are stored but leave the sections as
                        // they are.
                        if (respon.getData().getWaterMeteType() != 0) {
                            WaterMeteType = respon.getData().getWaterMeteType();
                            switch (respon.getData().getWaterMeteType()) {
                                case 1:
                                    tv_type.setText("电表");
                                    ll_electric.setVisibility(View.VISIBLE);
                                    ll_water.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    ll_electric.setVisibility(View.GONE);
                                    ll_water.setVisibility(View.VISIBLE);
                                    tv_type.setText("水表");
                                    break;
                            }
                        }
                        // MeterType changes only for positive values, and setReadTypeResult then
                        // shows the matching reading boxes.
                        if (respon.getData().getReadType() > 0) {
                            MeterType = respon.getData().getReadType();
                            setReadTypeResult(MeterType);
                            // In edit mode, types 2 and 3 can still be switched between each other
                            // through showMeterType(1), so the row is drawn active with its arrow.
                            if (MeterType > 1) {
                                tvMeterType.setTextColor(getResources().getColor(R.color._3C4764));
                                tvMeterTypeImg.setVisibility(View.VISIBLE);
                            } else if (!isEdit) {
                                tvMeterType.setTextColor(getResources().getColor(R.color._a8abb4));
                                tvMeterTypeImg.setVisibility(View.GONE);
                            }
                        }
                        if (respon.getData().getDormOrIndustry() > 0) {
                            DormOrIndustry = respon.getData().getDormOrIndustry();
                            setDormOrIndustryResult(DormOrIndustry);
                        }
                        // Goes through the radio group, whose listener then sets IsElectricLoss.
                        // Values other than 0 and 1 match no case and change nothing.
                        if (respon.getData().getIsElectricLoss() >= 0) {
                            setIsElectricLossResult(respon.getData().getIsElectricLoss());
                        }
                        // When the rate is zero, the field stays blank and request2 later sends
                        // "0".
                        if (respon.getData().getReadRate() > 0) {
                            et_multiple.setText(respon.getData().getReadRate() + "");
                        }
                        // getWaterMeter turns the server value into box digits, for example
                        // "123.45" into "00012345"; the cells are then reset to the unhighlighted
                        // background. This box and the water box below both read
                        // getWaterMetInitialCount.
                        if (!TextUtils.isEmpty(respon.getData().getWaterMetInitialCount())) {
                            et_normal_meter.setText(getWaterMeter(respon.getData().getWaterMetInitialCount()));
                            tvMeterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvMeterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getPeakMeteInitialCount())) {
                            et_peak.setText(getWaterMeter(respon.getData().getPeakMeteInitialCount()));
                            tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        }
                        // The sharp box takes the tip count, the same field request2 sends as
                        // tipmeteinitialcount.
                        if (!TextUtils.isEmpty(respon.getData().getTipMeteInitialCount())) {
                            et_sharp.setText(getWaterMeter(respon.getData().getTipMeteInitialCount()));
                            tvSharpCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvSharpCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getPlainMeteInitialCount())) {
                            et_plain.setText(getWaterMeter(respon.getData().getPlainMeteInitialCount()));
                            tvPlainCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvPlainCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getValleyMeteInitialCount())) {
                            et_valley.setText(getWaterMeter(respon.getData().getValleyMeteInitialCount()));
                            tvValleyCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvValleyCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getWaterMetInitialCount())) {
                            et_water.setText(getWaterMeter(respon.getData().getWaterMetInitialCount()));
                            tvWaterCode1.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode2.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode3.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode4.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode5.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode6.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode7.setBackgroundResource(R.drawable.meter_et_bg);
                            tvWaterCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                            et_remark.setText(respon.getData().getRemark());
                        }
                        // The lists are rebuilt from scratch so a repeated load does not duplicate
                        // entries. For each server picture i, mPicList[i] gets its large image URL
                        // and mPicIdList[i] its ID, keeping the two aligned for delCallBack.
                        mPictures.clear();
                        mPicList.clear();
                        mPicIdList.clear();
                        if (respon.getData().getPictures() != null && respon.getData().getPictures().size() > 0) {
                            mPictures.addAll(respon.getData().getPictures());
                            for (int i = 0; i < mPictures.size(); i++) {
                                mPicList.add(mPictures.get(i).getBigImg());
                                mPicIdList.add(mPictures.get(i).getId());
                            }
                        }
                        // The adapter reads mPicList directly, so a refresh is all it needs.
                        mGridViewAddImgAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Validates the form, sends the record and decides whether a picture upload follows. Each
     * failed check shows a toast and returns without touching isOk, so the user can fix the field
     * and tap tv_ok again.
     */
    private void request2() {
        String remark = et_remark.getText().toString().trim();
        String title = et_name.getText().toString().trim();
        // A blank multiplier is sent as "0".
        String readrate = "0";
        if (!TextUtils.isEmpty(et_multiple.getText().toString().trim())) {
            readrate = et_multiple.getText().toString().trim();
        }
        // Checks run in the order title, date, table type, and only the first missing one is
        // reported.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show("请输入表名");
        } else if (TextUtils.isEmpty(CreateDate)) {
            ToastUtil.show("请选择创建时间");
        } else if (WaterMeteType == 0) {
            ToastUtil.show("请选择水电表类型");
        } else {
            // For electric meters, the required readings depend on MeterType. Readings the type
            // does not use are overwritten with "0", so the server receives a number for each key.
            if (WaterMeteType == 1) {
                if (TextUtils.isEmpty(readrate)) {
                    ToastUtil.show("请输入倍率");
                    return;
                }
                // Type 1 needs only the single normal reading.
                if (MeterType == 1) {
                    if (MeterMetInitialCount.equals("")) {
                        ToastUtil.show("请输入电表初始数");
                        return;
                    }
                    PeakMeteInitialCount = "0";
                    PlainMeteInitialCount = "0";
                    ValleyMeteInitialCount = "0";
                    WaterMetInitialCount = "0";
                } else if (MeterType == 2) {
                    if (PeakMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入高峰电初始数");
                        return;
                    }
                    if (PlainMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入平峰电初始数");
                        return;
                    }
                    if (ValleyMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入谷峰电初始数");
                        return;
                    }
                    MeterMetInitialCount = "0";
                    WaterMetInitialCount = "0";
                } else {
                    if (PeakMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入高峰电初始数");
                        return;
                    }
                    if (SharpMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入尖峰电初始数");
                        return;
                    }
                    if (PlainMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入平峰电初始数");
                        return;
                    }
                    if (ValleyMeteInitialCount.equals("")) {
                        ToastUtil.show("请输入谷峰电初始数");
                        return;
                    }
                    MeterMetInitialCount = "0";
                    WaterMetInitialCount = "0";
                }
            }
            // Water meters need only the water reading, and every electric reading is set to "0".
            if (WaterMeteType == 2) {
                if (WaterMetInitialCount.equals("")) {
                    ToastUtil.show("请输入水表初始数");
                    return;
                }
                MeterMetInitialCount = "0";
                SharpMeteInitialCount = "0";
                PeakMeteInitialCount = "0";
                PlainMeteInitialCount = "0";
                ValleyMeteInitialCount = "0";
            }
            // Collects every field into one map, together with the ids from the intent; titleid is
            // "" for new records.
            HashMap<String, String> map = new HashMap<>();
            map.put("titleid", TitleId);
            map.put("title", title);
            map.put("contractid", pccid);
            map.put("newparkid", newparkId);
            map.put("watermetetype", WaterMeteType + "");
            map.put("readtype", MeterType + "");
            map.put("dormorindustry", DormOrIndustry + "");
            map.put("iselectricloss", IsElectricLoss + "");
            map.put("readrate", readrate);
            // watermetinitialcount carries the water reading for water meters and the single
            // electric reading for read type 1. For read types 2 and 3 the key is left out.
            if (WaterMeteType == 2)
                map.put("watermetinitialcount", WaterMetInitialCount);
            else {
                if (MeterType == 1)
                    map.put("watermetinitialcount", MeterMetInitialCount);
            }
            map.put("peakmeteinitialcount", PeakMeteInitialCount);
            // Empty sharp readings are sent as "0".
            map.put("tipmeteinitialcount", SharpMeteInitialCount.equals("") ? "0" : SharpMeteInitialCount);
            map.put("plainmeteinitialcount", PlainMeteInitialCount);
            map.put("valleymeteinitialcount", ValleyMeteInitialCount);
            map.put("remark", remark);
            map.put("startdate", CreateDate);
            // Blocks tv_ok until a failure hook re-enables it; after a successful submit it stays
            // blocked.
            isOk = false;
            jsonRequest("http://api.example/api/v1_0/parkhydropower/submittitleinfo", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    // isOk was cleared before sending and stays cleared after this success, so
                    // tv_ok does not call request2 again.
                    //解析json
                    BaseID respon = null;
                    try {
                        // Parse errors are printed and swallowed; respon stays null, and neither
                        // an upload nor a close follows.
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only code 0 counts as success, and its data becomes the sourceid that
                    // request3 tags uploads with.
                    if (respon != null) {
                        if (respon.getCode() == 0) {
                            sourceid = respon.getData();
                            if (mPictures != null) {
                                // With no deletions, the upload runs only when mPicList holds more
                                // entries than the loaded server pictures, meaning local pictures
                                // were added; for example, 2 loaded plus 1 new gives 3 > 2. Any
                                // deletion goes to request3 even without a new picture, so
                                // removeid reaches the server.
                                if (mPicDelIdList.size() == 0) {
                                    if (mPictures.size() < mPicList.size()) {
                                        request3();
                                    } else {
                                        // Nothing to upload or remove, so the server message is
                                        // shown and the screen closes.
                                        ToastUtil.show(respon.getMsg());
                                        finish();
                                    }
                                } else {
                                    request3();
                                }
                            } else {
                                if (mPicList.size() > 0) {
                                    request3();
                                } else {
                                    ToastUtil.show(respon.getMsg());
                                    finish();
                                }
                            }
                        }
                    }
                }
            }, false, false);
        }
    }

    /**
     * Re-enables submitting after a failed request, but only while no sourceid has been received.
     * If this runs after request2 has succeeded, tv_ok stays disabled.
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
     * Applies the same sourceid rule as onFailBack on the error path.
     */
    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        if (TextUtils.isEmpty(sourceid)) {
            isOk = true;
        }
    }

    /**
     * Uploads newly added local pictures and removes deleted server pictures for the record with
     * sourceid, then closes the screen on success. It is called only from request2's success
     * handler, after sourceid has been set.
     */
    private void request3() {
        String removeid = "";
        // IDs are joined with commas: two IDs a and b give "a,b", and no deletions give "".
        if (mPicDelIdList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mPicDelIdList.size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(mPicDelIdList.get(i));
            }
            removeid = sb.toString();
        }
        // Server URLs are dropped because those pictures are already stored. With one URL and one
        // local path in the list, only the path is uploaded. This changes mPicList, which the grid
        // adapter also displays.
        if (mPicList.size() > 0) {
            // 已上传的网络图片不再上传，倒序删除以免跳过相邻项
            for (int i = mPicList.size() - 1; i >= 0; i--) {
                if (mPicList.get(i).indexOf("http") != -1) {
                    mPicList.remove(i);
                }
            }
        }
        HashMap<String, String> map = new HashMap<>();
        // Fixed type and subtype codes, sent with sourceid and removeid.
        map.put("type", "28000");
        map.put("subtype", "28001");
        map.put("sourceid", sourceid);
        map.put("removeid", removeid);
        // mPicList is passed as the file list. It may be empty when the call only carries
        // removeid.
        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                //解析json
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On code 0 the server message is shown and the screen closes; any other outcome
                // leaves it open.
                if (respon != null) {
                    if (respon.getCode() == 0) {
                        ToastUtil.show(respon.getMsg());
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Handles the picker rows, the direct read-type and dorm/industry buttons, and the submit
     * button. Several branches do nothing in edit mode.
     */
    @OnClick({R.id.tv_normal_meter, R.id.tv_ppv_meter, R.id.tv_factory_meter, R.id.tv_dormitory_meter, com.shock.pms.R.id.tv_ok, R.id.rl_time, R.id.rl_type, R.id.rl_meter_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // New mode offers all three read types. Edit mode offers only types 2 and 3, and only
            // when the loaded type is one of them, so a type-1 meter stays type 1.
            case R.id.rl_meter_type:
                if (!isEdit) {
                    showMeterType(0);
                } else {
                    if (MeterType > 1) {
                        showMeterType(1);
                    }
                }
                break;
            // The date picker opens for new records only.
            case R.id.rl_time:
                if (!isEdit) {
                    long now = System.currentTimeMillis();
                    // Current year as four digits, taken from a "yyyy-MM-dd" formatting of now and
                    // passed to AlertView.
                    int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                    AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_HM", new OnConfirmeListener() {
                        @Override
                        public void result(String s, String tag) {
                            // Only results tagged "NO_HM" are handled, and the tag is also passed
                            // to DateUtils.convertTimeToLong as its first argument.
                            if (tag.equals("NO_HM")) {
                                if (!TextUtils.isEmpty(s)) {
                                    long stimel = DateUtils.convertTimeToLong(tag, s);
                                    // Reformatted as "yyyy/MM/dd" so the fixed-position parsing of
                                    // year, month and day below matches the request1 parsing.
                                    CreateDate = CalendarMonthView.getTime("yyyy/MM/dd", stimel);
                                    mYear = Integer.parseInt(CreateDate.substring(0, 4));
                                    mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                                    mDay = Integer.parseInt(CreateDate.substring(8));
                                    tv_time.setText(CreateDate);
                                }
                            }
                        }
                    });
                    // After show(), the picker is moved to the stored date when all three parts
                    // are non-zero, which onCreate ensures from the start.
                    alertView.show();
                    if (mYear != 0 && mMonth != 0 && mDay != 0) {
                        alertView.setCurrentYear(mYear);
                        alertView.setCurrentMonth(mMonth);
                        alertView.setCurrentDay(mYear, mMonth, mDay);
                    }
                }
                break;
            // The table type can be chosen for new records only.
            case R.id.rl_type:
                if (!isEdit) {
                    showTableType();
                }
                break;
            // These two buttons set the read type directly in new mode; type 3 is reachable only
            // through showMeterType.
            case R.id.tv_normal_meter:
                if (!isEdit) {
                    MeterType = 1;
                    setReadTypeResult(MeterType);
                }
                break;
            case R.id.tv_ppv_meter:
                if (!isEdit) {
                    MeterType = 2;
                    setReadTypeResult(MeterType);
                }
                break;
            // Factory and dormitory can be changed in both modes.
            case R.id.tv_factory_meter:
                DormOrIndustry = 1;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case R.id.tv_dormitory_meter:
                DormOrIndustry = 2;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case com.shock.pms.R.id.tv_ok:
                // isOk is false while a submit is pending or after it succeeded, so those taps do nothing.
                if (isOk) {
                    request2();
                }
                break;
        }
    }

    /**
     * Bottom wheel picker for electric or water. The initial index is WaterMeteType − 1, so the
     * default of 1 preselects electric at index 0.
     */
    private void showTableType() {
        ArrayList<String> list = new ArrayList<>();
        list.add("电表");
        list.add("水表");
        int i = 0;
        try {
            i = WaterMeteType - 1;
        } catch (Exception e) {
        }
        // On pick, WaterMeteType becomes position + 1; choosing the second entry gives 2 and shows
        // the water section.
        DialogManager.alertBottomWheelOption(this, "表类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String s = list.get(postion);
                WaterMeteType = postion + 1;
                tv_type.setText(s);
                // Choosing electric also resets MeterType to 2 and shows the peak, plain and
                // valley boxes, whatever read type was set before.
                if (s.equalsIgnoreCase("电表")) {
                    ll_electric.setVisibility(View.VISIBLE);
                    ll_water.setVisibility(View.GONE);
                    MeterType = 2;
                    setReadTypeResult(MeterType);
                } else {
                    ll_electric.setVisibility(View.GONE);
                    ll_water.setVisibility(View.VISIBLE);
                }
            }
        }, i);
    }

    /**
     * Read-type picker. With type 0 it lists all three read types, so position maps to MeterType
     * by +1; with type 1 it omits the normal type, so the offset is +2. For example, type 1 with
     * MeterType 3 preselects index 1, and picking index 0 then sets MeterType 2.
     */
    private void showMeterType(int type) {
        ArrayList<String> list = new ArrayList<>();
        if (type == 0) {
            list.add("普通电表");
        }
        list.add("峰平谷电表");
        list.add("峰尖平谷电表");
        int i = 0;
        try {
            if (type == 0) {
                i = MeterType - 1;
            } else {
                i = MeterType - 2;
            }
        } catch (Exception e) {
        }
        DialogManager.alertBottomWheelOption(this, "电表类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String s = list.get(postion);
                // The same offset used for the preselection converts the picked position back into
                // MeterType.
                if (type == 0) {
                    MeterType = postion + 1;
                } else {
                    MeterType = postion + 2;
                }
                setReadTypeResult(MeterType);
            }
        }, i);
    }

    // 初始化gridview
    private void initGridView() {
        // The adapter shows up to nine pictures from mPicList.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Deleting a server picture records its ID in mPicDelIdList and drops it from
                // mPicIdList, keeping both lists aligned. Local pictures sit after the server ones
                // and have no ID, so with two server pictures and one local, deleting position 2
                // only drops the path.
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
        gv_pic.setAdapter(mGridViewAddImgAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While fewer than nine pictures are held, the last visible cell starts the
                // picker. With nine, it is a picture and opens the preview like any other cell.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        // The generated dispatcher requests camera and storage permissions and
                        // calls readAndWrite once they are granted.
                        AddParkMeterActivityPermissionsDispatcher.readAndWriteWithCheck(AddParkMeterActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * Opens the full-screen viewer on the tapped picture with deletion turned off. Its result
     * comes back under request code 10, which onActivityResult does not handle.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(AddParkMeterActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Configures the picture picker for at most maxTotal more pictures. The result returns through
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * Adds only pictures the picker compressed, using their compressed paths; uncompressed picks
     * are skipped.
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

    /**
     * Only successful picker results are used; other request codes and cancelled results are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
            }
        }
    }

    /**
     * Asks for as many pictures as free slots remain: with six held, up to three more.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        selectPic(9 - mPicList.size());
    }

    /**
     * 申请权限后，系统会自动调用 onRequestPermissionsResult 方法
     *
     * @param requestCode  请求码
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the grant result to the dispatcher, which then runs readAndWrite or stops.
        AddParkMeterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Shows the reading boxes for the given read type and sets its label. Values outside 1–3 leave
     * the layout unchanged.
     */
    private void setReadTypeResult(int meterType) {
        switch (meterType) {
            case 1:
                ll_normal_meter.setVisibility(View.VISIBLE);
                ll_peak.setVisibility(View.GONE);
                ll_plain.setVisibility(View.GONE);
                ll_valley.setVisibility(View.GONE);
                llSharp.setVisibility(View.GONE);
                tvMeterType.setText("普通电表");
                break;
            case 2:
                ll_normal_meter.setVisibility(View.GONE);
                ll_peak.setVisibility(View.VISIBLE);
                ll_plain.setVisibility(View.VISIBLE);
                ll_valley.setVisibility(View.VISIBLE);
                llSharp.setVisibility(View.GONE);
                tvMeterType.setText("峰平谷电表");
                break;
            case 3:
                ll_normal_meter.setVisibility(View.GONE);
                ll_peak.setVisibility(View.VISIBLE);
                ll_plain.setVisibility(View.VISIBLE);
                ll_valley.setVisibility(View.VISIBLE);
                llSharp.setVisibility(View.VISIBLE);
                tvMeterType.setText("峰尖平谷电表");
                break;
        }
    }

    /**
     * Only restyles the two buttons. The parameter shadows the field, which callers set before
     * calling.
     */
    private void setDormOrIndustryResult(int DormOrIndustry) {
        switch (DormOrIndustry) {
            case 1:
                tv_factory_meter.setTextColor(getResources().getColor(R.color._626262));
                tv_factory_meter.setBackgroundResource(R.drawable.shape_626262_empty);
                tv_dormitory_meter.setTextColor(getResources().getColor(R.color._aeb3c0));
                tv_dormitory_meter.setBackgroundResource(R.drawable.shape_aeb3c0_empty);
                break;
            case 2:
                tv_factory_meter.setTextColor(getResources().getColor(R.color._aeb3c0));
                tv_factory_meter.setBackgroundResource(R.drawable.shape_aeb3c0_empty);
                tv_dormitory_meter.setTextColor(getResources().getColor(R.color._626262));
                tv_dormitory_meter.setBackgroundResource(R.drawable.shape_626262_empty);
                break;
        }
    }

    /**
     * Checks a radio button so the group's listener updates the IsElectricLoss field.
     */
    private void setIsElectricLossResult(int IsElectricLoss) {
        switch (IsElectricLoss) {
            case 0:
                rg_electric_loss.check(R.id.radio_no);
                break;
            case 1:
                rg_electric_loss.check(R.id.radio_yes);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unBinder.unbind();
    }

    /**
     * Converts a server reading into box digits by left-padding the integer part with zeros to six
     * digits and removing the dot. "123.45" has its dot at index 3, becomes "000123.45" and
     * returns "00012345". With no dot, or a dot at 0 or at 6 and later, the whole string is padded
     * to six characters: "42" gives "000042", ".5" gives "00005" and "123456.7" gives "1234567".
     */
    String getWaterMeter(String s) {
        if (s.indexOf(".") < 6 && s.indexOf(".") > 0) {
            int num = 6 - s.indexOf(".");
            for (int i = 0; i < num; i++) {
                s = "0" + s;
            }
        } else {
            int len = 6 - s.length();
            for (int i = 0; i < len; i++) {
                s = "0" + s;
            }
        }
        // Removing the dot leaves the fractional digits after the six integer digits, matching how
        // the box callbacks split input after its sixth digit.
        s = s.replace(".", "");
        return s;
    }
}
