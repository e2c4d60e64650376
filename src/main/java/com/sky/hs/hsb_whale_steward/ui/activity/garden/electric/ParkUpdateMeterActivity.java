/*
 * Runs a form that replaces an electric or water meter record in a park: the user enters a title,
 * a start date, the meter kind and one or more starting readings, then submits. When opened with
 * isEdit set, request1 loads the existing record and prefills the title, date, meter kind, read
 * type, usage kind and line-loss choice. Each reading box reports typed digits through a callback,
 * which stores a dotted string in one of the *InitialCount fields via withPoint. Tapping tv_ok
 * runs request2, which validates those fields against WaterMeteType and MeterType and posts them.
 * If that reply succeeds and pictures were added or removed, request3 uploads them under the
 * returned sourceid, so picture upload can only follow a saved replace. The picture lists, the
 * reading fields and the isOk flag are shared by the listeners, the requests and the failure
 * hooks.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.Manifest;
import android.app.Activity;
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
import com.sky.hs.hsb_whale_steward.common.domain.graden.WaterElectricParkChangeBean;
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.WaterElectricChangeBean;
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
 * PermissionsDispatcher generates ParkUpdateMeterActivityPermissionsDispatcher from this
 * annotation; the picture grid calls its readAndWriteWithCheck, and onRequestPermissionsResult
 * forwards answers to it, so readAndWrite runs only once the listed permissions are held.
 */
@RuntimePermissions
public class ParkUpdateMeterActivity extends BaseActivity {

    /**
     * Each MyAutoInputBox1 is searched in initView for an et_password EditText and eight cells
     * tvCode1 to tvCode8, and reports its text through setOnTextChangeListener; the six boxes
     * differ only in which reading field they feed.
     */
    @BindView(R.id.input_plain)
    MyAutoInputBox1 input_plain;
    @BindView(R.id.input_valley)
    MyAutoInputBox1 input_valley;
    @BindView(R.id.input_peak)
    MyAutoInputBox1 input_peak;
    @BindView(R.id.input_sharp)
    MyAutoInputBox1 input_sharp;
    /**
     * Feeds WaterMetInitialCount, the only reading request2 requires when WaterMeteType is 2.
     */
    @BindView(R.id.input_water)
    MyAutoInputBox1 input_water;
    /**
     * Feeds MeterMetInitialCount, which request2 requires when MeterType is 1.
     */
    @BindView(R.id.input_normal_meter)
    MyAutoInputBox1 input_normal_meter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Closes the screen without submitting; initTopBar attaches a listener that calls finish.
     */
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;

    /**
     * Shows the chosen meter kind; set by showTableType and by request1 when a record is loaded.
     */
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Tapping this or tv_factory_meter sets DormOrIndustry and restyles both views through
     * setDormOrIndustryResult.
     */
    @BindView(R.id.tv_dormitory_meter)
    TextView tv_dormitory_meter;
    @BindView(R.id.tv_factory_meter)
    TextView tv_factory_meter;
    @BindView(R.id.tv_meter_type)
    TextView tv_meter_type;
    @BindView(R.id.rl_meter_type)
    RelativeLayout rlMeterType;
    @BindView(R.id.tv_normal_meter)
    TextView tv_normal_meter;
    @BindView(R.id.tv_ppv_meter)
    TextView tv_ppv_meter;
    /**
     * Tapping this is the only path in this class to request2, and only while isOk is true.
     */
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    /**
     * Exactly one of ll_electric and ll_water is made visible whenever the meter kind is set by
     * showTableType or request1.
     */
    @BindView(R.id.ll_electric)
    LinearLayout ll_electric;
    @BindView(R.id.ll_water)
    LinearLayout ll_water;

    /**
     * Its trimmed text is sent as the record title; request2 stops with a toast when it is empty.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Bound but not read by any method of this class.
     */
    @BindView(R.id.collection_number)
    EditText collectionNumber;
    /**
     * Shows mPicList through mGridViewAddImgAdapter; tapping a cell either previews the pictures
     * or starts picture selection.
     */
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;

    /**
     * The two reasons in meterChangeCause; the listener in initView copies the chosen label into
     * IsElectricChange.
     */
    @BindView(R.id.radio_change_1)
    RadioButton radioChange1;
    @BindView(R.id.radio_change_2)
    RadioButton radioChange2;
    @BindView(R.id.meter_change_cause)
    RadioGroup meterChangeCause;

    /**
     * Line-loss yes and no; the rg_electric_loss listener maps them to IsElectricLoss 1 and 0.
     */
    @BindView(R.id.radio_yes)
    RadioButton radio_yes;
    @BindView(R.id.radio_no)
    RadioButton radio_no;
    @BindView(R.id.rg_electric_loss)
    RadioGroup rg_electric_loss;

    /**
     * Rows for the plain, valley, peak, sharp and normal readings; setReadTypeResult shows only
     * the rows the current MeterType needs.
     */
    @BindView(R.id.ll_plain)
    LinearLayout ll_plain;
    @BindView(R.id.ll_valley)
    LinearLayout ll_valley;
    @BindView(R.id.ll_peak)
    LinearLayout ll_peak;
    @BindView(R.id.ll_sharp)
    LinearLayout llSharp;
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;

    /**
     * Smart-meter yes and no; choosing yes sets IsSmartType to 1 and shows smartLayout, choosing
     * no hides it again.
     */
    @BindView(R.id.rg_equipment_type)
    RadioGroup rgEquipmentType;
    @BindView(R.id.smart_yes)
    RadioButton smartYes;
    @BindView(R.id.smart_no)
    RadioButton smartNo;

    /**
     * Pre-charge choice; its listener uses preChargeYes and preChargeNo, which are bound further
     * down the class.
     */
    @BindView(R.id.rg_pre_charge)
    RadioGroup rgPreCharge;

    /**
     * Shows the remark length as a count out of 1000, updated by the watcher added in initView.
     */
    @BindView(R.id.tv_remark_num)
    TextView tv_remark_num;

    @BindView(R.id.smart_layout)
    LinearLayout smartLayout;

    /**
     * Holds the multiplier sent as readrate; request2 requires it for an electric meter and sends
     * "1" when it is empty for a water meter.
     */
    @BindView(R.id.et_multiple)
    EditText et_multiple;

    @BindView(R.id.et_remark)
    EditText et_remark;

    /**
     * Created in initGridView over mPicList with a limit of 9, and refreshed after each add or
     * delete.
     */
    private GridViewAdapter mGridViewAddImgAdapter;

    // 图片
    private ArrayList<String> mPicList = new ArrayList();    // 显示用地址
    /**
     * Picture ids kept index for index with the front of mPicList; a delete at a position below
     * its size moves that id into mPicDelIdList.
     */
    private ArrayList<String> mPicIdList = new ArrayList();
    /**
     * Ids of pictures the user removed; request3 joins them with commas into removeid, and any
     * entry here makes request2 call request3.
     */
    private ArrayList<String> mPicDelIdList = new ArrayList();
    /**
     * Starts empty and is only compared by size with mPicList in request2: more display entries
     * than entries here means pictures were added.
     */
    private List<WaterElectricChangeBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();

    /**
     * Record id from the "TitleId" extra, used as titleid both when loading in request1 and when
     * replacing in request2.
     */
    private String TitleId = "";
    /**
     * Read from the "pccid" extra and sent as contractid.
     */
    private String pccid = "";
    /**
     * Empty until a replacetitle reply with code 0 puts its data here; request3 uploads pictures
     * under it, and the failure hooks re-enable submission only while it is still empty.
     */
    private String sourceid = "";

    /**
     * Inner views of input_sharp, found in initView; the eight cells get their highlight from the
     * focus listener.
     */
    private EditText et_sharp;
    private TextView tvSharpCode1;
    private TextView tvSharpCode2;
    private TextView tvSharpCode3;
    private TextView tvSharpCode4;
    private TextView tvSharpCode5;
    private TextView tvSharpCode6;
    private TextView tvSharpCode7;
    private TextView tvSharpCode8;

    /**
     * Inner views of input_normal_meter, found in initView and also reset by request1.
     */
    private EditText et_normal_meter;
    private TextView tvMeterCode1;
    private TextView tvMeterCode2;
    private TextView tvMeterCode3;
    private TextView tvMeterCode4;
    private TextView tvMeterCode5;
    private TextView tvMeterCode6;
    private TextView tvMeterCode7;
    private TextView tvMeterCode8;

    /**
     * Inner views of input_peak.
     */
    private EditText et_peak;
    private TextView tvPeakCode1;
    private TextView tvPeakCode2;
    private TextView tvPeakCode3;
    private TextView tvPeakCode4;
    private TextView tvPeakCode5;
    private TextView tvPeakCode6;
    private TextView tvPeakCode7;
    private TextView tvPeakCode8;

    /**
     * Inner views of input_plain.
     */
    private EditText et_plain;
    private TextView tvPlainCode1;
    private TextView tvPlainCode2;
    private TextView tvPlainCode3;
    private TextView tvPlainCode4;
    private TextView tvPlainCode5;
    private TextView tvPlainCode6;
    private TextView tvPlainCode7;
    private TextView tvPlainCode8;

    /**
     * Inner views of input_valley.
     */
    private EditText et_valley;
    private TextView tvValleyCode1;
    private TextView tvValleyCode2;
    private TextView tvValleyCode3;
    private TextView tvValleyCode4;
    private TextView tvValleyCode5;
    private TextView tvValleyCode6;
    private TextView tvValleyCode7;
    private TextView tvValleyCode8;

    /**
     * Inner views of input_water.
     */
    private EditText et_water;
    private TextView tvWaterCode1;
    private TextView tvWaterCode2;
    private TextView tvWaterCode3;
    private TextView tvWaterCode4;
    private TextView tvWaterCode5;
    private TextView tvWaterCode6;
    private TextView tvWaterCode7;
    private TextView tvWaterCode8;

    /**
     * True when opened to change an existing record: request1 then loads it, and the meter kind
     * can no longer be changed through rl_type.
     */
    private boolean isEdit = false;

    /**
     * Date used to preselect the picker; onCreate seeds it with today, and request1 or a picked
     * date overwrite it. mMonth is 1-based, as parsed from CreateDate.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Read from the "id" extra and sent as newparkid.
     */
    private String newparkid = "";

    @BindView(R.id.tv_smart_meter_type)
    TextView tvSmartMeterType;
    @BindView(R.id.smart_number)
    EditText smartNumber;
    @BindView(R.id.smart_meter_type_layout)
    RelativeLayout smartMeterTypeLayout;

    /**
     * Required by request2 and sent as startdate. Both writers parse it by position (year 0 to 4,
     * month 5 to 7, day from 8), so it must keep a four-digit year, a two-digit month and the day
     * from index 8 on.
     */
    private String CreateDate = "";  // 创建时间
    /**
     * 0 until chosen, then 1 for an electric meter and 2 for a water meter (wheel position plus
     * one in showTableType). request2 refuses 0.
     */
    private int WaterMeteType = 0; // 电表-水表
    /**
     * 1 selects the single normal reading, 2 peak, plain and valley, 3 adds sharp, as
     * setReadTypeResult shows. In this class only a loaded record changes it, so a new form
     * validates as type 2.
     */
    private int MeterType = 2;       // 普通表-峰谷表-峰平谷表
    /**
     * 1 for factory use and 2 for dormitory use; both buttons and request1 set it, and it is sent
     * as dormorindustry.
     */
    private int DormOrIndustry = 1; // 工业用电-宿舍用电
    /**
     * Only the rg_electric_loss listener writes it, so a loaded value reaches it through
     * setIsElectricLossResult checking a radio button.
     */
    private int IsElectricLoss = 0;  // 是否有线损
    /**
     * Sent as changereason; holds the text of the chosen radio label, starting with the first.
     */
    private String IsElectricChange = "老旧损补";       // 换表原因
    private int IsPreCharge = 0;     // 是否预充值
    /**
     * Mirrors rgEquipmentType and decides whether smartLayout is shown.
     */
    private int IsSmartType = 0;      // 否-是
    private int IsElectChange = 0;    // 电表-换电表
    /**
     * Index chosen in showSmartMeterType, passed back as the wheel's start position the next time
     * it opens.
     */
    private int SmartMeterTypes = 0;      // 电表型号
    /**
     * Set from a fixed table by that index; stays empty until a model is chosen.
     */
    private String SmartMeterTypeId = "";

    /**
     * Each reading field holds "" until its box has text and the dotted form of it after; request2
     * treats "" as missing and writes "0" into the ones the current meter kind does not use.
     */
    private String MeterMetInitialCount = ""; // 普表起始数值
    private String PlainMeteInitialCount = ""; // 平峰起始数值
    private String SharpMeteInitialCount = ""; // 尖峰起始数据
    private String PeakMeteInitialCount = ""; // 峰峰起始数据
    private String ValleyMeteInitialCount = ""; // 谷峰起始数据
    private String WaterMetInitialCount = ""; // 水表起始数据

    /**
     * How every reading is stored: past six digits, a decimal point goes in after the sixth, so
     * "12345678" is stored as "123456.78". Six or fewer digits are kept as typed.
     */
    private static String withPoint(String content) {
        // With seven digits, "1234567" becomes "123456.7"; an empty string passes through as
        // empty.
        return content.length() > 6 ? content.substring(0, 6) + "." + content.substring(6) : content;
    }

    /**
     * This is cleared while a replacetitle request is pending and after it succeeds, so tv_ok
     * stops submitting. A refused or failed request sets it again (onFailBack, onErrorBack).
     */
    private boolean isOk = true;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unBinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView, and the binding must exist before
        // initTopBar writes tvTitle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_update_meter);
        unBinder = ButterKnife.bind(this);
        // 01 init year month day
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the third month gives 2 and is stored as 3, matching
        // the month CreateDate parsing yields.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // initTopBar may start request1 before initView has found the reading-box cells that
        // request1's reply resets.
        initTopBar();
        initView();
    }

    /**
     * Reads the launch extras into fields. getStringExtra returns null for a missing key,
     * replacing the "" defaults of TitleId, pccid and newparkid.
     */
    private void initTopBar() {
        setInitColor(false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        TitleId = getIntent().getStringExtra("TitleId");
        pccid = getIntent().getStringExtra("pccid");
        newparkid = getIntent().getStringExtra("id");

        // Both branches set the same title; only edit mode loads an existing record.
        if (isEdit) {
            tvTitle.setText("换电表");
            initData();
        } else {
            tvTitle.setText("换电表");
        }
        // Leaves without saving anything; any request in flight is not cancelled here.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets up the picture grid, the four radio groups, all six reading boxes and the remark
     * counter. The radio buttons show their checked state through swapped button drawables, and
     * each listener also copies the choice into a field request2 reads.
     */
    private void initView() {
        initGridView();

        // Unknown ids match neither branch, leaving both drawables and IsElectricChange as they
        // were.
        meterChangeCause.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_change_1) {
                    radioChange1.setButtonDrawable(R.drawable.radio_click);
                    radioChange2.setButtonDrawable(R.drawable.radio_none);
                    IsElectricChange = "老旧损补";
                } else if (checkedId == R.id.radio_change_2) {
                    radioChange1.setButtonDrawable(R.drawable.radio_none);
                    radioChange2.setButtonDrawable(R.drawable.radio_click);
                    IsElectricChange = "读数已满";
                }
            }
        });

        // Also runs when setIsElectricLossResult calls check, which is how a loaded line-loss
        // value reaches IsElectricLoss.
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

        // Only this listener and its two branches change smartLayout's visibility.
        rgEquipmentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.smart_yes) {
                    smartYes.setButtonDrawable(R.drawable.radio_click);
                    smartNo.setButtonDrawable(R.drawable.radio_none);
                    IsSmartType = 1;
                    smartLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.smart_no) {
                    smartYes.setButtonDrawable(R.drawable.radio_none);
                    smartNo.setButtonDrawable(R.drawable.radio_click);
                    IsSmartType = 0;
                    smartLayout.setVisibility(View.GONE);
                }
            }
        });

        // The buttons it restyles are bound later in the class; ButterKnife binds every annotated
        // field during bind, whatever its position.
        rgPreCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.pre_charge_yes) {
                    preChargeYes.setButtonDrawable(R.drawable.radio_click);
                    preChargeNo.setButtonDrawable(R.drawable.radio_none);
                    IsPreCharge = 1;
                } else if (checkedId == R.id.pre_charge_no) {
                    preChargeYes.setButtonDrawable(R.drawable.radio_none);
                    preChargeNo.setButtonDrawable(R.drawable.radio_click);
                    IsPreCharge = 0;
                }
            }
        });

        // Takes the EditText that actually receives digits and the eight cells the box draws them
        // in.
        et_normal_meter = input_normal_meter.findViewById(R.id.et_password);
        tvMeterCode1 = input_normal_meter.findViewById(R.id.tvCode1);
        tvMeterCode2 = input_normal_meter.findViewById(R.id.tvCode2);
        tvMeterCode3 = input_normal_meter.findViewById(R.id.tvCode3);
        tvMeterCode4 = input_normal_meter.findViewById(R.id.tvCode4);
        tvMeterCode5 = input_normal_meter.findViewById(R.id.tvCode5);
        tvMeterCode6 = input_normal_meter.findViewById(R.id.tvCode6);
        tvMeterCode7 = input_normal_meter.findViewById(R.id.tvCode7);
        tvMeterCode8 = input_normal_meter.findViewById(R.id.tvCode8);

        // On focus, the cell at the index equal to the current length gets meter_et_bg2 and every
        // other cell meter_et_bg, marking where the next digit lands. With three digits typed,
        // tvMeterCode4 is marked; with eight, none is; a longer text matches no case and leaves
        // the cells as they were. Losing focus clears every mark.
        et_normal_meter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 有焦点的时候连线
                if (hasFocus) {
                    switch (et_normal_meter.getText().toString().length()) {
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

        // Called by the box with its raw digits; e.g. "12345678" is stored as "123456.78". An
        // empty box resets the field to "", which request2 reports as a missing reading.
        input_normal_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) // 非空
                {
                    MeterMetInitialCount = withPoint(content);
                } else {
                    MeterMetInitialCount = "";
                }
            }
        });

        //////////////////////////////////峰峰表////////////////////////////////
        et_peak = input_peak.findViewById(R.id.et_password);
        tvPeakCode1 = input_peak.findViewById(R.id.tvCode1);
        tvPeakCode2 = input_peak.findViewById(R.id.tvCode2);
        tvPeakCode3 = input_peak.findViewById(R.id.tvCode3);
        tvPeakCode4 = input_peak.findViewById(R.id.tvCode4);
        tvPeakCode5 = input_peak.findViewById(R.id.tvCode5);
        tvPeakCode6 = input_peak.findViewById(R.id.tvCode6);
        tvPeakCode7 = input_peak.findViewById(R.id.tvCode7);
        tvPeakCode8 = input_peak.findViewById(R.id.tvCode8);

        // Same marking rule as the normal box: the cell at the current length is highlighted, a
        // full eight-digit entry shows none, and losing focus clears all.
        et_peak.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 有焦点的时候连线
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

        // Keeps PeakMeteInitialCount current; required for MeterType 2 and 3.
        input_peak.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) // 非空
                {
                    PeakMeteInitialCount = withPoint(content);
                } else {
                    PeakMeteInitialCount = "";
                }
            }
        });

        /**************************************尖峰表******************************************/
        et_sharp = input_sharp.findViewById(R.id.et_password);
        tvSharpCode1 = input_sharp.findViewById(R.id.tvCode1);
        tvSharpCode2 = input_sharp.findViewById(R.id.tvCode2);
        tvSharpCode3 = input_sharp.findViewById(R.id.tvCode3);
        tvSharpCode4 = input_sharp.findViewById(R.id.tvCode4);
        tvSharpCode5 = input_sharp.findViewById(R.id.tvCode5);
        tvSharpCode6 = input_sharp.findViewById(R.id.tvCode6);
        tvSharpCode7 = input_sharp.findViewById(R.id.tvCode7);
        tvSharpCode8 = input_sharp.findViewById(R.id.tvCode8);

        // Highlights tvSharpCode(n+1) for n typed digits, as for the other boxes.
        et_sharp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 有焦点的时候连线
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

        // An empty box stores "", which request2 later sends as "0" for tipmeteinitialcount.
        input_sharp.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) // 非空
                {
                    SharpMeteInitialCount = withPoint(content);
                } else {
                    SharpMeteInitialCount = "";
                }
            }
        });

        /****************************************平峰表***************************************/
        et_plain = input_plain.findViewById(R.id.et_password);
        tvPlainCode1 = input_plain.findViewById(R.id.tvCode1);
        tvPlainCode2 = input_plain.findViewById(R.id.tvCode2);
        tvPlainCode3 = input_plain.findViewById(R.id.tvCode3);
        tvPlainCode4 = input_plain.findViewById(R.id.tvCode4);
        tvPlainCode5 = input_plain.findViewById(R.id.tvCode5);
        tvPlainCode6 = input_plain.findViewById(R.id.tvCode6);
        tvPlainCode7 = input_plain.findViewById(R.id.tvCode7);
        tvPlainCode8 = input_plain.findViewById(R.id.tvCode8);

        // Highlights the next free cell of the plain box while focused and clears all on blur.
        et_plain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 有焦点的时候连线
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

        // Keeps PlainMeteInitialCount current; required for MeterType 2 and 3.
        input_plain.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) // 非空
                {
                    PlainMeteInitialCount = withPoint(content);
                } else {
                    PlainMeteInitialCount = "";
                }
            }
        });

        //////////////////////////////谷峰表/////////////////////////////////////////////
        et_valley = input_valley.findViewById(R.id.et_password);
        tvValleyCode1 = input_valley.findViewById(R.id.tvCode1);
        tvValleyCode2 = input_valley.findViewById(R.id.tvCode2);
        tvValleyCode3 = input_valley.findViewById(R.id.tvCode3);
        tvValleyCode4 = input_valley.findViewById(R.id.tvCode4);
        tvValleyCode5 = input_valley.findViewById(R.id.tvCode5);
        tvValleyCode6 = input_valley.findViewById(R.id.tvCode6);
        tvValleyCode7 = input_valley.findViewById(R.id.tvCode7);
        tvValleyCode8 = input_valley.findViewById(R.id.tvCode8);

        // Highlights the next free cell of the valley box while focused and clears all on blur.
        et_valley.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 有焦点的时候连线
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

        // Keeps ValleyMeteInitialCount current; required for MeterType 2 and 3.
        input_valley.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) // 非空
                {
                    ValleyMeteInitialCount = withPoint(content);
                } else {
                    ValleyMeteInitialCount = "";
                }
            }
        });

        ///////////////////////////////////////水表////////////////////////////////////////////
        et_water = input_water.findViewById(R.id.et_password);
        tvWaterCode1 = input_water.findViewById(R.id.tvCode1);
        tvWaterCode2 = input_water.findViewById(R.id.tvCode2);
        tvWaterCode3 = input_water.findViewById(R.id.tvCode3);
        tvWaterCode4 = input_water.findViewById(R.id.tvCode4);
        tvWaterCode5 = input_water.findViewById(R.id.tvCode5);
        tvWaterCode6 = input_water.findViewById(R.id.tvCode6);
        tvWaterCode7 = input_water.findViewById(R.id.tvCode7);
        tvWaterCode8 = input_water.findViewById(R.id.tvCode8);

        // Highlights the next free cell of the water box while focused and clears all on blur.
        et_water.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 有焦点的时候连线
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

        // Keeps WaterMetInitialCount current; request2 sends it as watermetinitialcount for a
        // water meter.
        input_water.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)) // 非空
                {
                    WaterMetInitialCount = withPoint(content);
                } else {
                    WaterMetInitialCount = "";
                }
            }
        });

        // Only afterTextChanged does work; the counter shows the length against 1000 and does not
        // limit input itself.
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
                    // For a 12-character remark the counter reads "12/1000".
                    tv_remark_num.setText(s.length() + "/1000");
                }
            }
        });

    }

    /**
     * Runs only in edit mode, from initTopBar.
     */
    private void initData() {
        request1();
    }

    /**
     * Loads the record named by TitleId and fills the form from it. A reply Gson cannot parse is
     * logged and leaves respon null, so the form stays as it was and no message is shown.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", TitleId);
        map.put("ischange", "1"); // 1: 换电表
        requestGet("http://api.example/api/v1_0/parkhydropower/gettitleeditinfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                WaterElectricParkChangeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, WaterElectricParkChangeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {
                    // An empty title leaves et_name as it was.
                    if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                        et_name.setText(respon.getData().getTitle());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCreateStr())) {
                        CreateDate = respon.getData().getCreateStr();
                        tv_time.setText(CreateDate);

                        // Parses year, month and day by position so the date picker opens on the
                        // loaded date; a shorter string or non-digits at those positions throw
                        // from substring or parseInt inside this callback.
                        mYear = Integer.parseInt(CreateDate.substring(0, 4));
                        mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                        mDay = Integer.parseInt(CreateDate.substring(8));
                    }

                    // 0 means no kind was saved and leaves WaterMeteType at its current value;
                    // values other than 1 or 2 are stored but toggle no panel.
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

                    // Stores the read type and shows the matching reading rows; zero or negative
                    // keeps the default of 2.
                    if (respon.getData().getReadType() > 0) {
                        MeterType = respon.getData().getReadType();
                        setReadTypeResult(MeterType);
                    }

                    if (respon.getData().getDormOrIndustry() > 0) {
                        DormOrIndustry = respon.getData().getDormOrIndustry();
                        setDormOrIndustryResult(DormOrIndustry);
                    }

                    if (respon.getData().getIsElectricLoss() >= 0) {
                        // Goes through check, so the radio listener, not this line, updates
                        // IsElectricLoss.
                        setIsElectricLossResult(respon.getData().getIsElectricLoss());
                    }

                    // These blocks only reset cell highlights when the record has a count. None
                    // writes the loaded counts into the boxes or into the *InitialCount fields, so
                    // request2 checks only readings typed on this screen.
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetInitialCount())) {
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
                        tvPeakCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvPeakCode8.setBackgroundResource(R.drawable.meter_et_bg);
                    }
                    // The record's tip count decides the reset of the sharp cells.
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteInitialCount())) {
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
            }
        });
    }

    /**
     * Validates the form, then posts the replace. Each failing check shows a toast and returns
     * before isOk changes, so the user can correct the form and tap tv_ok again.
     */
    private void request2() {

        String remark = et_remark.getText().toString().trim();

        String title = et_name.getText().toString().trim();
        String readrate = et_multiple.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show("请输入表名");
            return;
        }
        if (TextUtils.isEmpty(CreateDate)) {
            ToastUtil.show("请选择创建时间");
            return;
        }
        if (WaterMeteType == 0) {
            ToastUtil.show("请选择水电表类型");
            return;
        }
        // For an electric meter the multiplier is required, and the readings demanded depend on
        // MeterType; the readings that type does not use are overwritten with "0" so every key in
        // the request carries a number.
        if (WaterMeteType == 1) {
            if (TextUtils.isEmpty(readrate)) {
                ToastUtil.show("请输入倍率");
                return;
            }
            // Normal meter: only MeterMetInitialCount is required. SharpMeteInitialCount is left
            // as it is and becomes "0" below when empty.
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
                if (SharpMeteInitialCount.equals("")) {
                    ToastUtil.show("请输入尖峰电初始数");
                    return;
                }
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
            }
        }
        // For a water meter only the water reading is required, and every electric reading becomes
        // "0".
        if (WaterMeteType == 2) {
            if (WaterMetInitialCount.equals("")) {
                ToastUtil.show("请输入水表初始数");
                return;
            }
            MeterMetInitialCount = "0";
            PeakMeteInitialCount = "0";
            SharpMeteInitialCount = "0";
            PlainMeteInitialCount = "0";
            ValleyMeteInitialCount = "0";
        }

        // The radio listener only writes non-empty labels, so this check matters only if
        // IsElectricChange is set elsewhere.
        if (IsElectricChange.equals("")) {
            ToastUtil.show("请选择换表原因！");
            return;
        }

        // Every value is sent as a string; the int fields are converted with + "".
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", TitleId);
        map.put("title", title);
        map.put("newparkid", newparkid);
        map.put("contractid", pccid);
        map.put("watermetetype", WaterMeteType + "");
        map.put("readtype", MeterType + "");
        map.put("dormorindustry", DormOrIndustry + "");
        map.put("iselectricloss", IsElectricLoss + "");

        // The electric branch already rejected an empty multiplier, so this default applies to
        // water meters.
        if (TextUtils.isEmpty(readrate)) {
            readrate = "1";
        }
        map.put("readrate", readrate);

        // One key carries either reading: the water reading for a water meter, the normal reading
        // for an electric meter of MeterType 1, otherwise "0".
        if (WaterMeteType == 2) {
            map.put("watermetinitialcount", WaterMetInitialCount);
        } else {
            if (MeterType == 1) {
                map.put("watermetinitialcount", MeterMetInitialCount);
            } else {
                map.put("watermetinitialcount", "0");
            }
        }
        map.put("peakmeteinitialcount", PeakMeteInitialCount);//高峰电初始数
        // An untyped sharp reading is "" for MeterType 1, so this sends "0" instead.
        map.put("tipmeteinitialcount", TextUtils.isEmpty(SharpMeteInitialCount) ? "0" : SharpMeteInitialCount);//尖峰电初始数
        map.put("plainmeteinitialcount", PlainMeteInitialCount);//平峰电初始数
        map.put("valleymeteinitialcount", ValleyMeteInitialCount);//谷峰电初始数
        map.put("remark", remark);
        map.put("startdate", CreateDate);
        map.put("changereason", IsElectricChange);

        // Set before sending, so taps on tv_ok are ignored until the failure hooks set it again.
        isOk = false;
        jsonRequest("http://api.example/api/v1_0/parkhydropower/replacetitle", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // This stays cleared after a successful reply, so tv_ok no longer calls request2.
                isOk = false;
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 0 means the replace was saved; the returned data becomes sourceid, which
                // request3 needs, so pictures go out only after this point.
                if (respon != null && respon.getCode() == 0) {
                    sourceid = respon.getData();
                    // mPictures starts empty, so with nothing deleted an upload follows only when
                    // mPicList has more entries than mPictures. E.g. 2 new pictures against 0
                    // leads to request3; with none the success message is shown and the screen
                    // closes at once. Any deletion always needs request3 to send removeid.
                    if (mPictures != null) {
                        if (mPicDelIdList.size() == 0) {
                            if (mPictures.size() < mPicList.size()) {// 新增图片
                                request3();
                            } else {// 什么都没有做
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
        }, false, false);
    }

    /**
     * Base handling runs first; the httpTag is not used to tell requests apart.
     */
    @Override
    protected void onFailBack(String httpTag) {
        super.onFailBack(httpTag);
        // A refused replace can be sent again, until one has been saved.
        if (TextUtils.isEmpty(sourceid)) {
            isOk = true;
        }
    }

    /**
     * Follows the same rule as onFailBack: once sourceid is set, a failure does not allow the
     * replace to be sent again.
     */
    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        if (TextUtils.isEmpty(sourceid)) {
            isOk = true;
        }
    }

    // 图片接口
    private void request3() {
        String removeid = "";
        // Joins deleted ids with commas: ["a", "b"] becomes "a,b", and an empty list leaves
        // removeid as "".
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

        // Each removal shifts later entries left by one while i still advances. For [http-a,
        // local-b], index 0 is removed, local-b moves to index 0, and the loop ends at index 1
        // with one entry left.
        if (mPicList.size() > 0) {
            for (int i = 0; i < mPicList.size(); i++) {
                if (mPicList.get(i).indexOf("http") != -1) {// 包含，去掉
                    mPicList.remove(i);
                }
            }
        }

        // 提交图片数据
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "14000");
        map.put("subtype", "14001");
        map.put("sourceid", sourceid);
        map.put("removeid", removeid);
        // Sends mPicList as the files of the upload together with the form fields above.
        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only code 0 shows the reply message and closes the screen; any other reply
                // leaves it open.
                if (respon != null && respon.getCode() == 0) {
                        ToastUtil.show(respon.getMsg());
                        finish();
                }
            }
        });
    }

    /**
     * The parameter hides the field of the same name; values other than 1 to 3 leave the rows and
     * label unchanged.
     */
    private void setReadTypeResult(int MeterType) {
        switch (MeterType) {
            case 1:
                ll_normal_meter.setVisibility(View.VISIBLE);
                ll_peak.setVisibility(View.GONE);
                ll_plain.setVisibility(View.GONE);
                ll_valley.setVisibility(View.GONE);
                llSharp.setVisibility(View.GONE);
                tv_meter_type.setText("普通电表");
                break;
            case 2:
                ll_normal_meter.setVisibility(View.GONE);
                ll_peak.setVisibility(View.VISIBLE);
                ll_plain.setVisibility(View.VISIBLE);
                ll_valley.setVisibility(View.VISIBLE);
                llSharp.setVisibility(View.GONE);
                tv_meter_type.setText("峰平谷电表");
                break;
            case 3:
                ll_normal_meter.setVisibility(View.GONE);
                ll_peak.setVisibility(View.VISIBLE);
                ll_plain.setVisibility(View.VISIBLE);
                ll_valley.setVisibility(View.VISIBLE);
                llSharp.setVisibility(View.VISIBLE);
                tv_meter_type.setText("峰尖平谷电表");
                break;
        }
    }

    /**
     * The chosen button gets the _626262 colour and shape and the other one _aeb3c0; 1 marks
     * tv_factory_meter, 2 tv_dormitory_meter, and other values change nothing.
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
     * Checking a button fires the rg_electric_loss listener, which updates the drawables and
     * IsElectricLoss; values other than 0 and 1 do nothing.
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

    /**
     * Same approach as setIsElectricLossResult: check fires the rgEquipmentType listener, which
     * sets IsSmartType and smartLayout visibility.
     */
    private void setSmartMeterType(int SmartMeterType) {
        switch (SmartMeterType) {
            case 0:
                rgEquipmentType.check(R.id.smart_no);
                break;
            case 1:
                rgEquipmentType.check(R.id.smart_yes);
                break;
        }
    }

    /**
     * Check fires the rgPreCharge listener, which sets IsPreCharge and the button drawables.
     */
    private void setPreRechargeType(int PreRechargeType) {
        switch (PreRechargeType) {
            case 0:
                rgPreCharge.check(R.id.pre_charge_no);
                break;
            case 1:
                rgPreCharge.check(R.id.pre_charge_yes);
                break;
        }
    }

    /**
     * Bound by ButterKnife along with the fields above; the rgPreCharge listener needs both.
     */
    @BindView(R.id.pre_charge_yes)
    RadioButton preChargeYes;
    @BindView(R.id.pre_charge_no)
    RadioButton preChargeNo;

    /**
     * ButterKnife routes clicks on the listed ids here; an id without a case below does nothing.
     */
    @OnClick({R.id.tv_submit, R.id.rl_type, R.id.rl_time, R.id.tv_factory_meter, R.id.tv_dormitory_meter, R.id.tv_back, com.shock.pms.R.id.tv_ok, R.id.smart_meter_type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                // Only the year of the current time is used, to make the picker range run from
                // 2013 to ten years after it.
                long now=System.currentTimeMillis();
                int year=Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", this, 2013, year+10, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only results carrying the "NO_HM" tag with text are taken; the tag is
                        // also the format passed to DateUtils to turn the text into milliseconds.
                        if (tag.equals("NO_HM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            // Reformatted as "yyyy/MM/dd", the layout the positional parsing below
                            // and in request1 expects.
                            CreateDate = CalendarMonthView.getTime("yyyy/MM/dd", stimel);
                            mYear = Integer.parseInt(CreateDate.substring(0, 4));
                            mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                            mDay = Integer.parseInt(CreateDate.substring(8));
                            tv_time.setText(CreateDate);
                        }
                    }
                });
                alertView.show();
                // Preselects the stored date after showing the dialog; the fields are seeded in
                // onCreate, so this guard matters only if they are zeroed.
                if ( mYear!=0 && mMonth!=0 &&mDay!=0 ){
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                    alertView.setCurrentDay(mYear, mMonth, mDay);
                }
                break;
            case R.id.rl_type:
                // Editing keeps the loaded meter kind, so the wheel opens only for a new record.
                if (!isEdit) {
                    showTableType();
                }
                break;
            case R.id.smart_meter_type_layout:
                showSmartMeterType();
                break;
            case R.id.tv_factory_meter:
                // Sets the usage kind and restyles both buttons to show it.
                DormOrIndustry = 1;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case R.id.tv_dormitory_meter:
                DormOrIndustry = 2;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case com.shock.pms.R.id.tv_ok:
                // Submission happens only while isOk is true, so a tap while a request is
                // pending is ignored.
                if (isOk) {
                    request2();
                }
                break;
        }
    }

    // 弹出选择智能电表类型
    private void showSmartMeterType() {

        ArrayList<String> list = new ArrayList<String>();
        list.add("三相多费率");
        list.add("三相单费率");
        list.add("单相单费率");
        // SmartMeterTypes is passed as the start position, so the wheel reopens on the last
        // choice, or on the first when none was made.
        DialogManager.alertBottomWheelOption( ParkUpdateMeterActivity.this,"电表型号", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String title = list.get(postion);
                SmartMeterTypes=postion;
                tvSmartMeterType.setText(title);


                switch(postion)
                {
                    case 0:
                        SmartMeterTypeId="20563";
                        break;
                    case 1:
                        SmartMeterTypeId="21481";
                        break;
                    case 2:
                        SmartMeterTypeId="20960";
                        break;
                }
            }
        },  SmartMeterTypes);
    }

    /**
     * Lets the user pick the meter kind; list position 0 becomes WaterMeteType 1 and position 1
     * becomes 2, and the matching panel is shown.
     */
    private void showTableType() {
        final ArrayList<String> list = new ArrayList<String>();
        list.add("电表");
        list.add("水表");
        int i = 0;
        try {
            // The wheel opens on the current kind; with none chosen this gives -1.
            i = this.WaterMeteType-1;
        } catch (Exception e) {}
        DialogManager.alertBottomWheelOption( ParkUpdateMeterActivity.this,"表类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String title = list.get(postion);
                WaterMeteType = postion+1;
                tv_type.setText(title);

                // Compares the chosen title, not the position, to decide which panel to show.
                if (title.equalsIgnoreCase("电表")){
                    ll_electric.setVisibility(View.VISIBLE);
                    ll_water.setVisibility(View.GONE);
                }else{
                    ll_electric.setVisibility(View.GONE);
                    ll_water.setVisibility(View.VISIBLE);
                }

            }
        }, i);
    }

    /**
     * Builds the picture grid with room for 9 pictures and handles deleting and tapping cells.
     */
    private void initGridView() {

        mGridViewAddImgAdapter = new GridViewAdapter(ParkUpdateMeterActivity.this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // For ids [x, y] and pictures [u1, u2, local], deleting position 0 moves x into
                // mPicDelIdList and drops u1; deleting position 2 drops only the local path, since
                // no id sits at that index.
                if (position < 0) return;
                if (position >= 0 && position < mPicIdList.size()) {
                    mPicDelIdList.add(mPicIdList.get(position));
                    mPicIdList.remove(position);
                }
                mPicList.remove(position);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });
        gv_pic.setAdapter(mGridViewAddImgAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child is the add cell unless the grid is full: with 9 pictures it is a
                // picture and is previewed, otherwise it starts the permission check that leads to
                // picture selection.
                if (position == parent.getChildCount() - 1) { // 最后一个：+图片
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        ParkUpdateMeterActivityPermissionsDispatcher.readAndWriteWithCheck(ParkUpdateMeterActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });

    }

    /**
     * Opens the preview on the tapped position with deleting turned off; onActivityResult has no
     * case for request code 10, so nothing comes back from it.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(ParkUpdateMeterActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false); // 不显示删除按钮
        startActivityForResult(intent, 10);
    }

    /**
     * Opens the multi-picture chooser limited to maxTotal new pictures.
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * Only compressed results are added, by their compressed path; e.g. 3 chosen with 2 compressed
     * adds 2, and the grid is refreshed after each addition.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            //原图地址：localMedia.getPath()
            //压缩后地址：localMedia.getCompressPath()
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
        // Cancelled results and request codes other than the chooser's are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(pictureList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs only through the generated dispatcher once camera and storage access are granted; with
     * 4 pictures already shown it allows 5 more.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        selectPic(9 - mPicList.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the generated dispatcher call readAndWrite after the user grants the permissions.
        ParkUpdateMeterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings when the screen is destroyed.
        unBinder.unbind();
    }
}
