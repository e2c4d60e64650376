/*
 * Lets the user create a water or electricity meter record or, when started with isEdit, load an
 * existing record and submit it again. Radio groups, wheel dialogs and a date picker write their
 * choices into the int and String fields. Six eight-cell reading boxes store their text in the
 * reading fields, and the electric ones insert a dot after the sixth digit. In edit mode request1
 * fills the fields and views from the server, and most pickers stop responding. Tapping tv_ok runs
 * request2, which validates, zeroes the unused readings and posts the record; on success request3
 * uploads added photos and removed photo ids against the returned sourceid.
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
 * 设置  新增水电表信息 页面
 */
@RuntimePermissions
public class AddMeterActivity extends BaseActivity {

    /**
     * Meter name. request2 trims it and refuses to submit when it is empty; request1 fills it in
     * edit mode when the server sends a non-empty title.
     */
    @BindView(R.id.et_name)
    EditText et_name;//表名
    /**
     * Free remark, trimmed and sent as remark. The watcher set up at the end of initView mirrors
     * its length into tv_remark_num.
     */
    @BindView(R.id.et_remark)
    EditText et_remark;//补充说明
    /**
     * The no and yes buttons of rg_electric_loss. The group's listener swaps their drawables by
     * hand, giving radio_click to the checked one and radio_none to the other.
     */
    @BindView(R.id.radio_no)
    RadioButton radio_no;
    @BindView(R.id.radio_yes)
    RadioButton radio_yes;
    /**
     * Photo grid backed by mPicList through mGridViewAddImgAdapter. Its last cell either opens the
     * picker or, when 9 paths are held, the viewer.
     */
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;//照片
    /**
     * Shows the remark length in the form count/1000; it is updated after every edit of et_remark.
     */
    @BindView(R.id.tv_remark_num)
    TextView tv_remark_num;//备注多少字
    /**
     * Holds the electric-only options. It is shown when WaterMeteType becomes 1 and hidden when it
     * becomes 2, while ll_water does the opposite.
     */
    @BindView(R.id.ll_electric)
    LinearLayout ll_electric;
    /**
     * Row of the single normal reading. setReadTypeResult shows it only for meter type 1, and
     * showTableType shows it whenever electric is chosen.
     */
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;//普通电表
    /**
     * The peak, plain and valley rows are shown together by setReadTypeResult for meter types 2
     * and 3 and hidden for type 1.
     */
    @BindView(R.id.ll_peak)
    LinearLayout ll_peak;//峰
    @BindView(R.id.ll_plain)
    LinearLayout ll_plain;//平
    @BindView(R.id.ll_valley)
    LinearLayout ll_valley;//谷
    /**
     * The sharp row is shown only for meter type 3, so a type 2 meter collects three time-of-use
     * readings and a type 3 meter four.
     */
    @BindView(R.id.ll_sharp)
    LinearLayout llSharp;
    @BindView(R.id.ll_water)
    LinearLayout ll_water;//水表
    /**
     * Its listener is attached in both modes and is the only code that assigns IsElectricLoss.
     */
    @BindView(R.id.rg_electric_loss)
    RadioGroup rg_electric_loss;//电损
    /**
     * Opens the date picker only when adding; in edit mode the click is ignored and timeRightImg
     * is hidden by initTopBar.
     */
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;

    /**
     * Its change listener is attached only when adding. In edit mode setSmartMeterType checks a
     * button and sets IsSmartType and the layout itself.
     */
    @BindView(R.id.rg_equipment_type)
    RadioGroup rgEquipmentType;//设备类型group
    @BindView(R.id.smart_yes)
    RadioButton smartYes;//设备类型 智能
    @BindView(R.id.smart_no)
    RadioButton smartNo;//设备类型 机械
    /**
     * Required when IsSmartType is 1 and sent as smartmeterno. In edit mode it is disabled and
     * greyed, so the stored number is resent unchanged.
     */
    @BindView(R.id.smart_number)
    EditText smartNumber;//智能电表编号
    /**
     * Opens showSmartMeterType, but only when adding; in edit mode its arrow is hidden and the
     * click does nothing.
     */
    @BindView(R.id.smart_meter_type_layout)
    RelativeLayout smartMeterTypeLayout;//电表型号布局
    @BindView(R.id.tv_smart_meter_type)
    TextView tvSmartMeterType;//电表型号
    @BindView(R.id.tv_smart_meter_type_img)
    ImageView tvSmartMeterTypeImg;//电表型号 箭头
    /**
     * Visible only for a smart meter, where it takes the place of rlMeterType and its underline.
     */
    @BindView(R.id.smart_layout)
    LinearLayout smartLayout;//智能电表  底下布局
    /**
     * Listener attached only when adding. The resulting IsPreCharge is sent as prerechargetype
     * only for smart meters.
     */
    @BindView(R.id.rg_pre_charge)
    RadioGroup rgPreCharge;//是否预充值group
    @BindView(R.id.pre_charge_yes)
    RadioButton preChargeYes;//是否预充值 是
    @BindView(R.id.pre_charge_no)
    RadioButton preChargeNo;//是否预充值 否
    /**
     * Opens showMeterType. It is hidden for smart meters, whose reading rows come from the model
     * chosen in showSmartMeterType instead.
     */
    @BindView(R.id.rl_meter_type)
    RelativeLayout rlMeterType;//表类型
    @BindView(R.id.rl_meter_type_line)
    View rlMeterTypeLine;//表类型 下划线
    @BindView(R.id.time_right_img)
    ImageView timeRightImg;//时间右箭头
    /**
     * Empty until a date is set, and request2 refuses to submit while it is empty. The picker and
     * request1 both read year, month and day from fixed positions (characters 0 to 3, 5 to 6, and
     * 8 onward), so the text must keep a four-digit year, separator, two-digit month, separator,
     * day layout.
     */
    private String CreateDate = "";//创建时间
    /**
     * 0 means no type chosen yet, and request2 refuses to submit on 0. showTableType sets it to
     * the wheel position plus 1, and request1 copies any non-zero server value.
     */
    private int WaterMeteType = 0;//水电表类型（1：电表，2：水表）
    /**
     * Starts at 1 to match the normal-meter label set in initView. For non-smart meters request2
     * chooses the required readings from it and sends it as readtype; for smart meters readtype is
     * left out.
     */
    private int MeterType = 1;//电表类型（1：普通电表，2：峰平谷电表，3：尖峰平谷电表）
    /**
     * Wheel index chosen in showSmartMeterType, and also the index that wheel opens on. request2
     * treats 2 as needing only the normal reading and any other value as needing the four
     * time-of-use readings.
     */
    private int SmartMeterTypes = 0;//智能电表机型（0：三相多费率，1：三相单费率，2：单相单费率）
    /**
     * Model id sent as MeterModel for smart meters. showSmartMeterType maps wheel positions 0, 1
     * and 2 to three literal ids, and request1 maps two of those back to SmartMeterTypes.
     */
    private String SmartMeterTypeId="";//智能电表机型ID
    /**
     * Default 1 matches the styling setDormOrIndustryResult gives for industrial. The two option
     * labels change it in onViewClicked, and it is sent as dormorindustry for every meter.
     */
    private int DormOrIndustry = 1;//电表属性（1：工业，2：生活）
    /**
     * Sent as iselectricloss for every meter, water included, since the form keeps its last value.
     */
    private int IsElectricLoss = 0;//是否计电损（0：否，1：是）
    /**
     * Changed by the pre-charge listener when adding or by setPreRechargeType in edit mode.
     */
    private int IsPreCharge = 0;//是否预充值（0：否，1：是）
    /**
     * Decides which validation branch request2 takes for an electric meter, and whether the
     * smart-meter keys are added to the request.
     */
    private int IsSmartType = 0;//是否是智能电表（0：否，1：是）
    /**
     * Reading strings, where empty means not entered. The electric ones come from the box
     * callbacks with a dot after the sixth digit. Before sending, request2 sets every reading the
     * chosen meter kind does not use to "0".
     */
    private String MeterMetInitialCount = "";//普通电表読数
    private String PlainMeteInitialCount = "";//平電表読数
    private String SharpMeteInitialCount = "";//尖電表読数
    private String PeakMeteInitialCount = "";//峰電表読数
    private String ValleyMeteInitialCount = "";//谷電表読数
    /**
     * Stored exactly as input_water reports it. request2 requires it for a water meter and sends
     * it under watermetinitialcount, the same key used for the normal electric reading.
     */
    private String WaterMetInitialCount = "";//水表読数
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy after super.onDestroy.
     */
    private Unbinder unBinder;
    /**
     * Bound through the R class of another package, like tvTitle, ivSearch and tv_ok. initTopBar
     * makes it close the screen.
     */
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    /**
     * Submit button. onViewClicked calls request2 from it only while isOk is true.
     */
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_meter_type)
    TextView tv_meter_type;//电表类型
    @BindView(R.id.tv_meter_type_img)
    ImageView tvMeterTypeImg;//电表类型 箭头
    @BindView(R.id.tv_dormitory_meter)
    TextView tv_dormitory_meter;//生活用电
    @BindView(R.id.tv_factory_meter)
    TextView tv_factory_meter;//工业用电
    @BindView(R.id.tv_type)
    TextView tv_type;//表类型
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    /**
     * Multiplier, sent as readrate for every meter. request2 requires it only for a non-smart
     * electric meter, and request1 fills it when the server value is above 0.
     */
    @BindView(R.id.et_multiple)
    EditText et_multiple;//倍率
    /**
     * 电表输入项
     */
    @BindView(R.id.input_normal_meter)
    MyAutoInputBox1 input_normal_meter;//普通電表
    @BindView(R.id.input_valley)
    MyAutoInputBox1 input_valley;//谷電表
    @BindView(R.id.input_peak)
    MyAutoInputBox1 input_peak;//峰電表
    @BindView(R.id.input_sharp)
    MyAutoInputBox1 input_sharp;//尖電表
    @BindView(R.id.input_plain)
    MyAutoInputBox1 input_plain;//平電表
    /**
     * Water reading box, inside ll_water. Unlike the electric boxes, its callback keeps the text
     * without inserting a dot.
     */
    @BindView(R.id.input_water)
    MyAutoInputBox1 input_water;//水表
    /**
     * Looked up in initView, so it is null until initView has run. request1 writes the server's
     * normal reading into it after passing it through getWaterMeter.
     */
    private EditText et_normal_meter;//普通電表
    /**
     * The eight display cells of the normal box. The focus listener gives the next empty cell
     * meter_et_bg2 and all others meter_et_bg.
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
     * Hidden text field of the peak box; request1 fills it from getPeakMeteInitialCount.
     */
    private EditText et_peak;//峰電表
    /**
     * Cells of the peak box, highlighted by the same next-empty-cell rule as the normal box.
     */
    private TextView tvPeakCode1;
    private TextView tvPeakCode2;
    private TextView tvPeakCode3;
    private TextView tvPeakCode4;
    private TextView tvPeakCode5;
    private TextView tvPeakCode6;
    private TextView tvPeakCode7;
    private TextView tvPeakCode8;
    /**
     * Hidden text field of the sharp box; request1 fills it from the server's tip reading.
     */
    private EditText et_sharp;//尖電表
    private TextView tvSharpCode1;
    private TextView tvSharpCode2;
    private TextView tvSharpCode3;
    private TextView tvSharpCode4;
    private TextView tvSharpCode5;
    private TextView tvSharpCode6;
    private TextView tvSharpCode7;
    private TextView tvSharpCode8;
    /**
     * Hidden text field of the plain box; request1 fills it from getPlainMeteInitialCount.
     */
    private EditText et_plain;//平電表
    private TextView tvPlainCode1;
    private TextView tvPlainCode2;
    private TextView tvPlainCode3;
    private TextView tvPlainCode4;
    private TextView tvPlainCode5;
    private TextView tvPlainCode6;
    private TextView tvPlainCode7;
    private TextView tvPlainCode8;
    /**
     * Hidden text field of the valley box; request1 fills it from getValleyMeteInitialCount.
     */
    private EditText et_valley;//谷電表
    private TextView tvValleyCode1;
    private TextView tvValleyCode2;
    private TextView tvValleyCode3;
    private TextView tvValleyCode4;
    private TextView tvValleyCode5;
    private TextView tvValleyCode6;
    private TextView tvValleyCode7;
    private TextView tvValleyCode8;
    /**
     * Hidden text field of the water box; request1 fills it from getWaterMetInitialCount.
     */
    private EditText et_water;//水表
    private TextView tvWaterCode1;
    private TextView tvWaterCode2;
    private TextView tvWaterCode3;
    private TextView tvWaterCode4;
    private TextView tvWaterCode5;
    private TextView tvWaterCode6;
    private TextView tvWaterCode7;
    private TextView tvWaterCode8;

    /**
     * Created in initGridView over mPicList itself, so edits to that list appear after
     * notifyDataSetChanged.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Server pictures come first, in the same order as mPicIdList, and locally picked paths are
     * appended after them without ids. request3 removes every entry containing http before
     * uploading the rest.
     */
    private ArrayList<String> mPicList = new ArrayList<>();//图片列表，已存在的网络图片 + 新增图片
    /**
     * Id of each server picture, at the same index as its URL in mPicList. delCallBack removes the
     * same position from both lists, which keeps them aligned.
     */
    private ArrayList<String> mPicIdList = new ArrayList<>();//图片id列表
    /**
     * Ids of server pictures removed in the grid. request3 joins them with commas, and a non-empty
     * list makes request2 call request3 even when no photo was added.
     */
    private ArrayList<String> mPicDelIdList = new ArrayList<>();//图片需要删除id列表
    /**
     * Set to today in onCreate, then replaced by the server date in request1 or by a picked date.
     * They preselect the picker; mMonth counts months from 1.
     */
    private int mYear, mMonth, mDay;//创建时间 默认值
    /**
     * Server pictures as last loaded by request1. request2 compares its size with mPicList to tell
     * whether photos were added.
     */
    private List<WaterElectricDetailBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();//图片
    /**
     * Read once from the intent in initTopBar; it decides which pickers respond and whether
     * request1 runs.
     */
    private boolean isEdit = false;
    /**
     * Record id from the intent. It stays empty when adding and is sent as titleid in both modes.
     */
    private String TitleId = "";//表id
    /**
     * Taken from the intent without a default and sent as pccid.
     */
    private String pccid = "";//产权中心id
    /**
     * Id returned by a successful submit. request3 attaches the photos to it, and onFailBack and
     * onErrorBack allow another submit only while it is empty.
     */
    private String sourceid = "";//资源ID
    /**
     * Cleared while a submit is pending and after it succeeds. A refused or failed submit sets it
     * again (onFailBack, onErrorBack).
     */
    private boolean isOk = true;//是否可以点击 ‘完成’ 提交表信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meter);
        unBinder = ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 makes mMonth match the 1-based month read from
        // CreateDate.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // initTopBar runs before initView. In edit mode the detail request therefore starts before
        // the listeners and reading boxes are set up, and its callback relies on them existing by
        // the time a response arrives.
        initTopBar();
        initView();
    }

    private void initTopBar() {
        setInitColor(false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Replaced only when the extra is present, so adding keeps the empty default instead of
        // null.
        if (getIntent().getStringExtra("TitleId") != null)
            TitleId = getIntent().getStringExtra("TitleId");
        pccid = getIntent().getStringExtra("pccid");
        // Edit mode greys the type, smart number, smart model and date, and hides their arrows.
        // This matches onViewClicked, which ignores those pickers when isEdit is set.
        if (isEdit) {
            tvTitle.setText("编辑水电表信息");
            tv_type.setTextColor(getResources().getColor(R.color._a8abb4));
            smartNumber.setTextColor(getResources().getColor(R.color._a8abb4));
            tvSmartMeterTypeImg.setVisibility(View.GONE);
            timeRightImg.setVisibility(View.GONE);
            tvSmartMeterType.setTextColor(getResources().getColor(R.color._a8abb4));
            // Starts request1. Its callback writes into the reading EditTexts looked up in
            // initView, which runs after this method returns.
            initData();
        } else {
            tvTitle.setText("新增水电表信息");
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Matches the default MeterType of 1; request1 replaces the label in edit mode through
        // setReadTypeResult.
        tv_meter_type.setText("普通电表");
        initGridView();//初始化照片显示列表
        // The equipment-type and pre-charge groups get listeners only when adding. In edit mode
        // IsSmartType and IsPreCharge keep the values set from the server.
        if (!isEdit) {
            rgEquipmentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        // Smart meter: smartLayout replaces rlMeterType, so the visible reading
                        // rows follow the model chosen in showSmartMeterType rather than the
                        // meter-type wheel.
                        case R.id.smart_yes:
                            smartYes.setButtonDrawable(R.drawable.radio_click);
                            smartNo.setButtonDrawable(R.drawable.radio_none);
                            IsSmartType = 1;
                            smartLayout.setVisibility(View.VISIBLE);
                            rlMeterType.setVisibility(View.GONE);
                            rlMeterTypeLine.setVisibility(View.GONE);
                            break;
                        // Plain meter: the meter-type row returns and smartLayout is hidden, so
                        // request2 validates readings by MeterType.
                        case R.id.smart_no:
                            smartYes.setButtonDrawable(R.drawable.radio_none);
                            smartNo.setButtonDrawable(R.drawable.radio_click);
                            IsSmartType = 0;
                            smartLayout.setVisibility(View.GONE);
                            rlMeterType.setVisibility(View.VISIBLE);
                            rlMeterTypeLine.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            });
            // Tracks the pre-charge choice; it reaches the request only when IsSmartType is 1.
            rgPreCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.pre_charge_yes:
                            preChargeYes.setButtonDrawable(R.drawable.radio_click);
                            preChargeNo.setButtonDrawable(R.drawable.radio_none);
                            IsPreCharge = 1;
                            break;
                        case R.id.pre_charge_no:
                            preChargeYes.setButtonDrawable(R.drawable.radio_none);
                            preChargeNo.setButtonDrawable(R.drawable.radio_click);
                            IsPreCharge = 0;
                            break;
                        default:
                            break;
                    }
                }
            });
        }else {
            // The smart meter number cannot be changed once the record exists.
            smartNumber.setEnabled(false);
        }
        // Attached in both modes, so the check call in setIsElectricLossResult updates
        // IsElectricLoss through this listener once it is in place.
        rg_electric_loss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_yes://是
                        radio_yes.setButtonDrawable(R.drawable.radio_click);
                        radio_no.setButtonDrawable(R.drawable.radio_none);
                        IsElectricLoss = 1;
                        break;
                    case R.id.radio_no://否
                        radio_yes.setButtonDrawable(R.drawable.radio_none);
                        radio_no.setButtonDrawable(R.drawable.radio_click);
                        IsElectricLoss = 0;
                        break;
                    default:
                        break;
                }
            }
        });
        // The ids inside each MyAutoInputBox1 repeat from box to box, so each lookup is scoped to
        // its own box.
        et_normal_meter = input_normal_meter.findViewById(R.id.et_password);
        tvMeterCode1 = input_normal_meter.findViewById(R.id.tvCode1);
        tvMeterCode2 = input_normal_meter.findViewById(R.id.tvCode2);
        tvMeterCode3 = input_normal_meter.findViewById(R.id.tvCode3);
        tvMeterCode4 = input_normal_meter.findViewById(R.id.tvCode4);
        tvMeterCode5 = input_normal_meter.findViewById(R.id.tvCode5);
        tvMeterCode6 = input_normal_meter.findViewById(R.id.tvCode6);
        tvMeterCode7 = input_normal_meter.findViewById(R.id.tvCode7);
        tvMeterCode8 = input_normal_meter.findViewById(R.id.tvCode8);
        // The text length marks the cursor cell: with n characters typed, cell n+1 gets
        // meter_et_bg2. For example, 3 digits highlight tvMeterCode4. At 8 characters every cell
        // is plain, and losing focus clears them all.
        et_normal_meter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
        // Keeps MeterMetInitialCount in step with the box. request2 reads this field, not the
        // EditText, so the callback is the only path from input to request.
        input_normal_meter.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)){
                    MeterMetInitialCount = content;
                    // Characters after the sixth become decimals: 12345678 becomes 123456.78,
                    // while 1234 stays 1234. An empty box resets the field to empty, so request2
                    // asks for the reading again.
                    if (MeterMetInitialCount.length() > 6) MeterMetInitialCount = MeterMetInitialCount.substring(0, 6) + "." + MeterMetInitialCount.substring(6);
                }else
                    MeterMetInitialCount = "";
            }
        });
        // Peak box lookups, scoped to input_peak so the repeated ids resolve to its own views.
        et_peak = input_peak.findViewById(R.id.et_password);
        tvPeakCode1 = input_peak.findViewById(R.id.tvCode1);
        tvPeakCode2 = input_peak.findViewById(R.id.tvCode2);
        tvPeakCode3 = input_peak.findViewById(R.id.tvCode3);
        tvPeakCode4 = input_peak.findViewById(R.id.tvCode4);
        tvPeakCode5 = input_peak.findViewById(R.id.tvCode5);
        tvPeakCode6 = input_peak.findViewById(R.id.tvCode6);
        tvPeakCode7 = input_peak.findViewById(R.id.tvCode7);
        tvPeakCode8 = input_peak.findViewById(R.id.tvCode8);
        // Same cursor rule as the normal box: an empty field highlights tvPeakCode1, and 7
        // characters highlight tvPeakCode8.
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
                }else{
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
        input_peak.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)){
                    PeakMeteInitialCount = content;
                    // For example, 1234567 becomes 123456.7, and 123456 is kept as is because it
                    // has no seventh character.
                    if (PeakMeteInitialCount.length() > 6) PeakMeteInitialCount = PeakMeteInitialCount.substring(0, 6) + "." + PeakMeteInitialCount.substring(6);
                }else
                    PeakMeteInitialCount = "";
            }
        });
        // Sharp box lookups, scoped to input_sharp.
        et_sharp = input_sharp.findViewById(R.id.et_password);
        tvSharpCode1 = input_sharp.findViewById(R.id.tvCode1);
        tvSharpCode2 = input_sharp.findViewById(R.id.tvCode2);
        tvSharpCode3 = input_sharp.findViewById(R.id.tvCode3);
        tvSharpCode4 = input_sharp.findViewById(R.id.tvCode4);
        tvSharpCode5 = input_sharp.findViewById(R.id.tvCode5);
        tvSharpCode6 = input_sharp.findViewById(R.id.tvCode6);
        tvSharpCode7 = input_sharp.findViewById(R.id.tvCode7);
        tvSharpCode8 = input_sharp.findViewById(R.id.tvCode8);
        // Same cursor rule; for example, 5 characters typed highlight tvSharpCode6.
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
                }else{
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
        input_sharp.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)){
                    // Same result as the other electric callbacks, written with the split before
                    // the assignment: 00012345 becomes 000123.45.
                    if (content.length() > 6)
                        SharpMeteInitialCount = content.substring(0, 6) + "." + content.substring(6);
                    else
                        SharpMeteInitialCount = content;
                }else
                    SharpMeteInitialCount = "";
            }
        });
        // Plain box lookups, scoped to input_plain.
        et_plain = input_plain.findViewById(R.id.et_password);
        tvPlainCode1 = input_plain.findViewById(R.id.tvCode1);
        tvPlainCode2 = input_plain.findViewById(R.id.tvCode2);
        tvPlainCode3 = input_plain.findViewById(R.id.tvCode3);
        tvPlainCode4 = input_plain.findViewById(R.id.tvCode4);
        tvPlainCode5 = input_plain.findViewById(R.id.tvCode5);
        tvPlainCode6 = input_plain.findViewById(R.id.tvCode6);
        tvPlainCode7 = input_plain.findViewById(R.id.tvCode7);
        tvPlainCode8 = input_plain.findViewById(R.id.tvCode8);
        // Same cursor rule; a full 8-character entry leaves every plain cell unhighlighted.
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
                }else{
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
        input_plain.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)){
                    PlainMeteInitialCount = content;
                    // For example, 00012345, the form getWaterMeter produces for 123.45, becomes
                    // 000123.45 here.
                    if (PlainMeteInitialCount.length() > 6) PlainMeteInitialCount = PlainMeteInitialCount.substring(0, 6) + "." + PlainMeteInitialCount.substring(6);
                }else
                    PlainMeteInitialCount = "";
            }
        });
        // Valley box lookups, scoped to input_valley.
        et_valley = input_valley.findViewById(R.id.et_password);
        tvValleyCode1 = input_valley.findViewById(R.id.tvCode1);
        tvValleyCode2 = input_valley.findViewById(R.id.tvCode2);
        tvValleyCode3 = input_valley.findViewById(R.id.tvCode3);
        tvValleyCode4 = input_valley.findViewById(R.id.tvCode4);
        tvValleyCode5 = input_valley.findViewById(R.id.tvCode5);
        tvValleyCode6 = input_valley.findViewById(R.id.tvCode6);
        tvValleyCode7 = input_valley.findViewById(R.id.tvCode7);
        tvValleyCode8 = input_valley.findViewById(R.id.tvCode8);
        // Same cursor rule; for example, 2 characters highlight tvValleyCode3.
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
                }else{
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
        input_valley.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)){
                    ValleyMeteInitialCount = content;
                    // For example, 1000005 becomes 100000.5, and an emptied box resets the field
                    // to empty.
                    if (ValleyMeteInitialCount.length() > 6) ValleyMeteInitialCount = ValleyMeteInitialCount.substring(0, 6) + "." + ValleyMeteInitialCount.substring(6);
                }else
                    ValleyMeteInitialCount = "";
            }
        });
        // Water box lookups, scoped to input_water.
        et_water = input_water.findViewById(R.id.et_password);
        tvWaterCode1 = input_water.findViewById(R.id.tvCode1);
        tvWaterCode2 = input_water.findViewById(R.id.tvCode2);
        tvWaterCode3 = input_water.findViewById(R.id.tvCode3);
        tvWaterCode4 = input_water.findViewById(R.id.tvCode4);
        tvWaterCode5 = input_water.findViewById(R.id.tvCode5);
        tvWaterCode6 = input_water.findViewById(R.id.tvCode6);
        tvWaterCode7 = input_water.findViewById(R.id.tvCode7);
        tvWaterCode8 = input_water.findViewById(R.id.tvCode8);
        // Same cursor rule as the electric boxes; losing focus resets all eight water cells.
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
                    }
                }else{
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
        input_water.setOnTextChangeListener(new CallBackString() {
            @Override
            public void callback(String content) {
                if (!TextUtils.isEmpty(content)){
                    // The text is kept exactly as reported, with no dot inserted.
                    WaterMetInitialCount = content;
                }else
                    WaterMetInitialCount = "";
            }
        });
        // Only afterTextChanged does work; it writes the current length over the fixed limit of
        // 1000.
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null)
                    tv_remark_num.setText(s.length() + "/1000");
            }
        });
    }

    /**
     * Used only in edit mode, from initTopBar.
     */
    private void initData() {
        request1();
    }

    /**
     * 请求电表详情
     */
    private void request1() {
        // The titleid value is empty unless the intent supplied TitleId.
        HashMap<String, String> map = new HashMap();
        map.put("titleid", TitleId);
        requestGet("http://api.example/api/v1_0/hydropower/gettitleeditinfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A body that fails to parse is printed and leaves respon null, so the form stays
                // as it was.
                WaterElectricDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, WaterElectricDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {
                    if (!TextUtils.isEmpty(respon.getData().getTitle()))
                        et_name.setText(respon.getData().getTitle());
                    // The date is copied only when present. Its year, month and day are parsed by
                    // position for the picker, so a string shorter than 8 characters or with
                    // non-digits there would throw.
                    if (!TextUtils.isEmpty(respon.getData().getCreateDateStr())) {
                        CreateDate = respon.getData().getCreateDateStr();
                        tv_time.setText(CreateDate);
                        if (isEdit) tv_time.setTextColor(getResources().getColor(R.color._a8abb4));
                        mYear = Integer.parseInt(CreateDate.substring(0, 4));
                        mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                        mDay = Integer.parseInt(CreateDate.substring(8));
                    }
                    // 0 keeps the form unchanged. Values other than 1 and 2 are stored in
                    // WaterMeteType but switch no views.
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
                            default:
                                break;
                        }
                    }
                    // Stores the server's read type in the MeterType field before updating the
                    // rows, because setReadTypeResult changes only views.
                    if (respon.getData().getReadType() > 0) {
                        MeterType = respon.getData().getReadType();
                        setReadTypeResult(MeterType);
                        // A time-of-use meter keeps a dark label and an arrow so its type can
                        // still be changed in edit mode. A normal meter is greyed.
                        if (MeterType > 1) {
                            tv_meter_type.setTextColor(getResources().getColor(R.color._3C4764));
                            tvMeterTypeImg.setVisibility(View.VISIBLE);
                        } else {
                            tv_meter_type.setTextColor(getResources().getColor(R.color._a8abb4));
                            tvMeterTypeImg.setVisibility(View.GONE);
                        }
                    }
                    // Only positive values are applied, so a missing 0 keeps the industrial
                    // default.
                    if (respon.getData().getDormOrIndustry() > 0) {
                        DormOrIndustry = respon.getData().getDormOrIndustry();
                        setDormOrIndustryResult(DormOrIndustry);
                    }
                    // A test of >= 0 applies both 0 and 1. The value reaches IsElectricLoss only
                    // through the rg_electric_loss listener.
                    if (respon.getData().getIsElectricLoss() >= 0) {
                        setIsElectricLossResult(respon.getData().getIsElectricLoss());
                    }
                    // Also sets IsSmartType and swaps smartLayout for rlMeterType, since
                    // rgEquipmentType has no listener in edit mode.
                    if (respon.getData().getSmartMeterType() >= 0) {
                        setSmartMeterType(respon.getData().getSmartMeterType());
                    }
                    if (respon.getData().getPreRechargeType() >= 0) {
                        setPreRechargeType(respon.getData().getPreRechargeType());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getSmartMeterNo())) {
                        smartNumber.setText(respon.getData().getSmartMeterNo());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getMeterModelStr())) {
                        tvSmartMeterType.setText(respon.getData().getMeterModelStr());
                    }
                    // The numeric model is turned into text. Only two ids map back to a wheel
                    // index; any other id leaves SmartMeterTypes at its current value, which
                    // starts at 0.
                    SmartMeterTypeId = String.valueOf(respon.getData().getMeterModel());
                    if (SmartMeterTypeId.equals("20960")) SmartMeterTypes = 2;
                    else if (SmartMeterTypeId.equals("21481")) SmartMeterTypes = 1;
                    if (respon.getData().getReadRate() > 0)
                        et_multiple.setText("" + respon.getData().getReadRate());
                    // The normal electric reading and the water reading share this server field,
                    // matching the single key request2 sends. The value is therefore written into
                    // both et_normal_meter and et_water, and only the box for the current meter
                    // kind is visible.
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetInitialCount())) {
                        // getWaterMeter pads the value to six integer digits and drops the dot;
                        // for example, 123.45 becomes 00012345.
                        et_normal_meter.setText(getWaterMeter(respon.getData().getWaterMetInitialCount()));
                        // Clears the cell highlight after filling the text, so no cell looks
                        // active until the box gains focus.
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
                    // The server's tip reading fills the sharp box, and request2 sends the sharp
                    // value back as tipmeteinitialcount.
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
                    // All three lists are cleared before refilling, so a repeated load does not
                    // duplicate pictures or shift their ids.
                    mPictures.clear();
                    mPicList.clear();
                    mPicIdList.clear();
                    if (respon.getData().getPictures() != null && respon.getData().getPictures().size() > 0) {
                        mPictures.addAll(respon.getData().getPictures());
                        // Adds URL and id at the same index, which delCallBack depends on to find
                        // the id of a removed picture.
                        for (int i = 0; i < mPictures.size(); i++) {
                            mPicList.add(mPictures.get(i).getBigImg());//拿到图片列表
                            mPicIdList.add(mPictures.get(i).getId());//拿到图片id列表
                        }
                    }
                    // Refreshes the grid even when the record has no pictures, because the lists
                    // were just cleared.
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 提交抄表,表id 、表名、产权中心id、表类型【1：电表，2：水表】、电表属性【1：工业，2：生活】、创建时间
     * 是否计电损【0：否，1：是】、是否智能电表【0：否，1：是】、智能电表编号、是否预充值【0：否，1：是】、
     * 抄表方式【1：普通电表，2：峰平谷电表，3：尖峰平谷电表】【即：MeterType  1：普通电表，2：峰平谷电表，3：尖峰平谷电表】、
     * 倍率、普通电表初始数、峰电表初始数、尖电表初始数、平电表初始数、谷电表初始数、水表初始数、备注
     */
    private void request2() {
        // Text fields are read fresh here, while the readings and choices come from fields set by
        // the listeners.
        String remark = et_remark.getText().toString().trim();
        String title = et_name.getText().toString().trim();
        String readrate = et_multiple.getText().toString().trim();
        // Checks run in a fixed order: name, date, then meter type. Only the first failing check
        // shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show("请输入表名");
        } else if (TextUtils.isEmpty(CreateDate)) {
            ToastUtil.show("请选择创建时间");
        } else if (WaterMeteType == 0) {
            ToastUtil.show("请选择水电表类型");
        } else {
            // An electric meter splits into the smart branch, validated by model, and the plain
            // branch, validated by MeterType.
            if (WaterMeteType == 1) {//电表
                if (IsSmartType == 1) {//智能电表
                    // Only emptiness is checked; the number is sent untrimmed.
                    if (TextUtils.isEmpty(smartNumber.getText().toString())) {
                        ToastUtil.show("请输入智能电表编码");
                        return;
                    }
                    // The single-phase single-rate model needs only the normal reading. Every
                    // other index, including the default 0, falls to the four-reading branch.
                    if (SmartMeterTypes == 2) {//单相单费率
                        if (MeterMetInitialCount.equals("")) {
                            ToastUtil.show("请输入电表初始数");
                            return;
                        }
                        // Unused readings are sent as "0" rather than left empty or out of the
                        // map.
                        PeakMeteInitialCount = "0";
                        SharpMeteInitialCount = "0";
                        PlainMeteInitialCount = "0";
                        ValleyMeteInitialCount = "0";
                        WaterMetInitialCount = "0";
                    }else {
                        // Smart models other than index 2 need all four time-of-use readings,
                        // checked sharp first.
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
                } else {
                    // The multiplier is required only for a plain electric meter, although
                    // readrate is sent for every meter.
                    if (TextUtils.isEmpty(readrate)) {
                        ToastUtil.show("请输入倍率");
                        return;
                    }
                    // Type 1 needs the single normal reading; type 2 needs peak, plain and valley;
                    // type 3 also needs sharp.
                    if (MeterType == 1) {
                        if (MeterMetInitialCount.equals("")) {
                            ToastUtil.show("请输入电表初始数");
                            return;
                        }
                        PeakMeteInitialCount = "0";
                        SharpMeteInitialCount = "0";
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
                        // A type 2 meter has no sharp row, so its sharp value is sent as 0.
                        SharpMeteInitialCount = "0";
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
            }
            // For water the checks above are skipped, and the five electric readings are zeroed.
            if (WaterMeteType == 2) {//水表其他値为0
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
            HashMap<String, String> map = new HashMap();
            // An empty titleid is what distinguishes a new record here; edit mode sends the loaded
            // id.
            map.put("titleid", TitleId);
            map.put("title", title);
            map.put("pccid", pccid);
            map.put("watermetetype", WaterMeteType + "");
            // Read type is sent only for plain meters. For smart meters the model id decides the
            // readings instead.
            if (IsSmartType == 0)
            map.put("readtype", MeterType + "");
            map.put("dormorindustry", DormOrIndustry + "");
            map.put("iselectricloss", IsElectricLoss + "");
            map.put("smartmetertype", IsSmartType + "");
            map.put("readrate",readrate);
            // Smart-only keys: number, model id and pre-charge flag are left out for plain meters
            // and water meters.
            if (IsSmartType == 1) {
                map.put("smartmeterno", smartNumber.getText().toString());
                map.put("MeterModel", SmartMeterTypeId);
                map.put("prerechargetype", IsPreCharge + "");
            }
            // watermetinitialcount carries the water reading for water meters and the normal
            // reading for electric type 1; for electric types 2 and 3 the key is left out.
            if (WaterMeteType == 2)
                map.put("watermetinitialcount", WaterMetInitialCount);
            else if (MeterType == 1)
                map.put("watermetinitialcount", MeterMetInitialCount);
            map.put("peakmeteinitialcount", PeakMeteInitialCount);
            map.put("tipmeteinitialcount", SharpMeteInitialCount);
            map.put("plainmeteinitialcount", PlainMeteInitialCount);
            map.put("valleymeteinitialcount", ValleyMeteInitialCount);
            map.put("remark", remark);
            map.put("createdate", CreateDate);
            // Blocks tv_ok before the request starts. onFailBack and onErrorBack reopen it unless
            // a record was saved.
            isOk = false;
            jsonRequest("http://api.example/api/v1_0/hydropower/submittitleinfo", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    // tv_ok stays blocked after a success.
                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only code 0 counts as success; any other parsed response leaves the screen
                    // open with isOk still false here.
                    if (respon != null && respon.getCode() == 0) {
                        // Stored before any upload, so the photos attach to the saved record and
                        // later failures keep tv_ok blocked.
                        sourceid = respon.getData();
                        if (mPictures != null) {//原来有图片
                            if (mPicDelIdList.size() == 0) {//没有删除的图片
                                // Loaded pictures come first in mPicList, so a list longer than
                                // mPictures means local photos were appended. For example, 2
                                // loaded and 3 listed means one new photo.
                                if (mPictures.size() < mPicList.size()) {//有新增的图片
                                    request3();//上传图片添加照片
                                } else {
                                    ToastUtil.show(respon.getMsg());
                                    finish();
                                }
                            } else {
                                // A removed server picture alone is enough to call request3, which
                                // sends its id in removeid.
                                request3();//上传图片删除 或 添加照片
                            }
                        } else {//原来无图片
                            // Upload runs when any path is listed; otherwise the success message
                            // is shown and the screen closes.
                            if (mPicList.size() > 0)//有新增的图片
                                request3();//上传图片添加照片
                            else {
                                ToastUtil.show(respon.getMsg());
                                finish();
                            }
                        }
                    }
                }
            }, false, false);
        }
    }

    @Override
    protected void onFailBack(String httpTag) {
        // The base handling runs first; this override only decides whether tv_ok becomes usable
        // again.
        super.onFailBack(httpTag);
        // A refused submit can be sent again, until a record has been saved.
        if (TextUtils.isEmpty(sourceid)) isOk = true;
    }

    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        // sourceid is filled only by a successful submit, so an empty value means no record was
        // saved by this screen and another submit may run.
        if (TextUtils.isEmpty(sourceid)) isOk = true;
    }

    /**
     * 上传图片（添加照片）
     */
    private void request3() {
        //得到图片删除网络图片的id传递到服务端，如果为""则代表不删除，如果为1，2，3则代表需要删除序号为1，2，3的网络图片
        String removeid = "";
        // Ids are joined with commas and no trailing comma: ids 7 and 9 become 7,9. With nothing
        // removed, removeid stays empty.
        if (mPicDelIdList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mPicDelIdList.size(); i++) {
                if (i != 0)
                    sb.append(",");
                sb.append(mPicDelIdList.get(i));
            }
            removeid = sb.toString();
        }
        if (mPicList.size() > 0) {
            // The loop walks backward so removing index j does not shift entries it has not
            // checked yet. Entries containing http are dropped from mPicList itself, leaving only
            // locally picked paths for upload.
            for (int j = mPicList.size() - 1; j >= 0; j--)
                if (mPicList.get(j).indexOf("http") != -1) {//网络图片
                    mPicList.remove(j);
                }
        }

        HashMap<String, String> map = new HashMap();
        // The type and subtype are fixed literal codes sent with every upload from this screen.
        map.put("type", "14000");
        map.put("subtype", "14001");
        // Ties the upload and the removals to the record returned by request2.
        map.put("sourceid", sourceid);
        map.put("removeid", removeid);
        // mPicList, now holding only local paths, is passed as the file list.
        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The screen closes only after a successful upload, and the submit button stays
                // blocked because sourceid is already set.
                if (respon != null && respon.getCode() == 0) {
                    ToastUtil.show(respon.getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 设置电表类型
     */
    private void setReadTypeResult(int MeterType) {
        // The parameter hides the MeterType field, so only the rows and the label change here.
        // Callers that need the field updated assign it themselves. Values other than 1, 2 and 3
        // change nothing.
        switch (MeterType) {
            case 1://普通电表
                ll_normal_meter.setVisibility(View.VISIBLE);
                ll_peak.setVisibility(View.GONE);
                ll_plain.setVisibility(View.GONE);
                ll_valley.setVisibility(View.GONE);
                llSharp.setVisibility(View.GONE);
                tv_meter_type.setText("普通电表");
                break;
            case 2://峰平谷电表
                ll_normal_meter.setVisibility(View.GONE);
                ll_peak.setVisibility(View.VISIBLE);
                ll_plain.setVisibility(View.VISIBLE);
                ll_valley.setVisibility(View.VISIBLE);
                llSharp.setVisibility(View.GONE);
                tv_meter_type.setText("峰平谷电表");
                break;
            case 3://尖峰平谷电表
                ll_normal_meter.setVisibility(View.GONE);
                ll_peak.setVisibility(View.VISIBLE);
                ll_plain.setVisibility(View.VISIBLE);
                ll_valley.setVisibility(View.VISIBLE);
                llSharp.setVisibility(View.VISIBLE);
                tv_meter_type.setText("尖峰平谷电表");
                break;
        }
    }

    /**
     * 设置电表属性
     */
    private void setDormOrIndustryResult(int dormOrIndustry) {
        // Highlights the chosen label with the darker color and border and dims the other. Values
        // other than 1 and 2 leave both unchanged.
        switch (dormOrIndustry) {
            case 1://工业
                tv_factory_meter.setTextColor(getResources().getColor(R.color._626262));
                tv_factory_meter.setBackgroundResource(R.drawable.shape_626262_empty);
                tv_dormitory_meter.setTextColor(getResources().getColor(R.color._aeb3c0));
                tv_dormitory_meter.setBackgroundResource(R.drawable.shape_aeb3c0_empty);
                break;
            case 2://生活
                tv_factory_meter.setTextColor(getResources().getColor(R.color._aeb3c0));
                tv_factory_meter.setBackgroundResource(R.drawable.shape_aeb3c0_empty);
                tv_dormitory_meter.setTextColor(getResources().getColor(R.color._626262));
                tv_dormitory_meter.setBackgroundResource(R.drawable.shape_626262_empty);
                break;
        }
    }

    /**
     * 设置是否电损
     */
    private void setIsElectricLossResult(int IsElectricLoss) {
        // Only calls check. IsElectricLoss changes only if the rg_electric_loss listener is
        // attached and the checked id actually changes.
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
     * 设置是否是智能电表
     */
    private void setSmartMeterType(int SmartMeterType) {
        // Mirrors the add-mode rgEquipmentType listener, because that listener is missing in edit
        // mode. Values other than 0 and 1 change nothing.
        switch (SmartMeterType) {
            case 0:
                rgEquipmentType.check(R.id.smart_no);
                smartYes.setButtonDrawable(R.drawable.radio_none);
                smartNo.setButtonDrawable(R.drawable.radio_click);
                IsSmartType = 0;
                smartLayout.setVisibility(View.GONE);
                rlMeterType.setVisibility(View.VISIBLE);
                rlMeterTypeLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                rgEquipmentType.check(R.id.smart_yes);
                smartYes.setButtonDrawable(R.drawable.radio_click);
                smartNo.setButtonDrawable(R.drawable.radio_none);
                IsSmartType = 1;
                smartLayout.setVisibility(View.VISIBLE);
                rlMeterType.setVisibility(View.GONE);
                rlMeterTypeLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置是否选中预充值
     */
    private void setPreRechargeType(int SmartMeterType) {
        // The radio button is checked and IsPreCharge is set here, because rgPreCharge's
        // listener is attached only when adding.
        switch (SmartMeterType) {
            // 0 and 1 select no and yes; other values leave IsPreCharge as it was.
            case 0:
                rgPreCharge.check(R.id.pre_charge_no);
                IsPreCharge = 0;
                break;
            case 1:
                rgPreCharge.check(R.id.pre_charge_yes);
                IsPreCharge = 1;
                break;
        }
    }

    @OnClick({R.id.tv_factory_meter, R.id.tv_dormitory_meter, R.id.rl_type, R.id.rl_meter_type,
            R.id.rl_time, com.shock.pms.R.id.tv_ok,R.id.smart_meter_type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two usage labels respond in both modes, so the meter usage can be changed while
            // editing.
            case R.id.tv_factory_meter://工业用电
                DormOrIndustry = 1;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case R.id.tv_dormitory_meter://生活用电
                DormOrIndustry = 2;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case R.id.rl_type://表类型
                // The meter kind can be chosen only when adding.
                if (!isEdit)
                showTableType();
                break;
            case R.id.rl_meter_type://电表类型
                // Adding offers all three types. Editing opens a two-item wheel only for
                // time-of-use meters, so a type 2 or 3 meter can switch between them but a normal
                // meter cannot change.
                if (!isEdit)
                showMeterType(0);
                else {
                    if (MeterType > 1) showMeterType(1);
                }
                break;
            case R.id.smart_meter_type_layout://电表型号
                // The smart model can be chosen only when adding.
                if (!isEdit) showSmartMeterType();
                break;
            case R.id.rl_time:
                if (!isEdit){
                // The upper year is the current year plus 10, read from the first four characters
                // of today's formatted date. The lower year is fixed at 2013.
                long now = System.currentTimeMillis();
                String nowDate = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int notTimeYear = Integer.parseInt(nowDate.substring(0, 4)) + 10;
                AlertView alertView = new AlertView("选择日期", AddMeterActivity.this, 2013, notTimeYear, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The tag echoes the one passed to AlertView. The chosen text is parsed
                        // with that tag as its format, then reformatted with slashes into
                        // CreateDate.
                        if (tag.equals("NO_HM")) {
                            if (!TextUtils.isEmpty(s)) {
                                long stimel = DateUtils.convertTimeToLong(tag, s);
                                CreateDate = CalendarMonthView.getTime("yyyy/MM/dd", stimel);
                                // Fixed-position parsing matches the yyyy/MM/dd text just
                                // produced: year from characters 0 to 3, month from 5 to 6, day
                                // from 8 on.
                                mYear = Integer.parseInt(CreateDate.substring(0, 4));
                                mMonth = Integer.parseInt(CreateDate.substring(5, 7));
                                mDay = Integer.parseInt(CreateDate.substring(8));
                                tv_time.setText(CreateDate);
                            }
                        }
                    }
                });
                // The picker is preselected after show(), and only when all three parts are
                // non-zero. onCreate gives them today's values, so that test passes unless a
                // parsed date yields 0.
                alertView.show();
                if (mYear != 0 && mMonth != 0 && mDay != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                    alertView.setCurrentDay(mYear, mMonth, mDay);
                }
                }
                break;
            case com.shock.pms.R.id.tv_ok:
                // isOk is false while a submit is pending or after it succeeds, so taps then do nothing.
                if (isOk) request2();
                break;
        }
    }

    /**
     * 表类型
     */
    private void showTableType() {
        ArrayList<String> list = new ArrayList<>();
        list.add("电表");
        list.add("水表");
        int i = 0;
        try {
            // The index is WaterMeteType minus 1, so water (2) opens on index 1. Before any choice
            // it is -1.
            i = WaterMeteType - 1;
        } catch (Exception e) {
        }
        DialogManager.alertBottomWheelOption(AddMeterActivity.this, "表类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String title = list.get(postion);
                // Position 0 gives 1 (electric) and position 1 gives 2 (water), matching the list
                // order.
                WaterMeteType = postion + 1;
                tv_type.setText(title);
                // Choosing electric shows only the normal-reading row; MeterType is not reset
                // here.
                if (title.equalsIgnoreCase("电表")) {
                    ll_electric.setVisibility(View.VISIBLE);
                    ll_water.setVisibility(View.GONE);
                    ll_normal_meter.setVisibility(View.VISIBLE);
                    ll_peak.setVisibility(View.GONE);
                    ll_plain.setVisibility(View.GONE);
                    ll_valley.setVisibility(View.GONE);
                    llSharp.setVisibility(View.GONE);
                } else {
                    ll_electric.setVisibility(View.GONE);
                    ll_water.setVisibility(View.VISIBLE);
                }
            }
        }, i);
    }

    /**
     * 电表类型
     */
    private void showMeterType(int type) {
        ArrayList<String> list = new ArrayList<>();
        // Type 0 lists all three options. Type 1 drops the normal option, so position 0 is 峰平谷.
        if (type == 0)
        list.add("普通电表");
        list.add("峰平谷电表");
        list.add("尖峰平谷电表");
        int i = 0;
        try {
            // The opening index follows the list: with type 1 and MeterType 3, index 3 - 2 = 1
            // selects 尖峰平谷.
            if (type == 0) i = MeterType - 1;
            else i = MeterType - 2;
        } catch (Exception e) {
        }
        DialogManager.alertBottomWheelOption(AddMeterActivity.this, "电表类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String s = list.get(postion);
                // Reverses the offset: with type 1, position 1 gives MeterType 1 + 2 = 3, and with
                // type 0, position 1 gives 2.
                if (type == 0) MeterType = postion + 1;
                else MeterType = postion + 2;
                setReadTypeResult(MeterType);
            }
        }, i);
    }

    /**
     * 电表型号
     */
    private void showSmartMeterType() {
        ArrayList<String> list = new ArrayList<>();
        list.add("三相多费率");
        list.add("三相单费率");
        list.add("单相单费率");
        DialogManager.alertBottomWheelOption(AddMeterActivity.this, "电表型号", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                String title = list.get(postion);
                // The wheel position is stored as SmartMeterTypes, which request2 tests against 2
                // and which reopens this wheel on the same entry.
                SmartMeterTypes = postion;
                tvSmartMeterType.setText(title);
                // The three-phase models show the four time-of-use rows and the single-phase model
                // shows the normal row. The MeterType field itself is not changed here.
                switch (postion){
                    case 0:
                        setReadTypeResult(3);
                        SmartMeterTypeId="20563";
                        break;
                    case 1:
                        setReadTypeResult(3);
                        SmartMeterTypeId="21481";
                        break;
                    case 2:
                        setReadTypeResult(1);
                        SmartMeterTypeId="20960";
                        break;
                }
            }
        }, SmartMeterTypes);
    }

    //初始化图片Gridview
    private void initGridView() {
        // The adapter shares mPicList and receives 9 as its limit, the same limit used when
        // opening the picker.
        mGridViewAddImgAdapter = new GridViewAdapter(AddMeterActivity.this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Only server pictures have ids. Removing one records its id for deletion, and
                // both lists drop the same index so they stay aligned. A local photo is dropped
                // from mPicList only.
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
                // The last child is the add cell unless the list is full. At 9 paths it is viewed
                // as a picture; otherwise the permission dispatcher runs and, once access is
                // granted, calls readAndWrite.
                if (position == parent.getChildCount() - 1) {
                    //打开选择，本次允许选择的数量
                    if (mPicList.size() == 9)
                        viewPluImg(position);
                    else
                        AddMeterActivityPermissionsDispatcher.readAndWriteWithCheck(AddMeterActivity.this);
                } else {
                    // Any other cell opens the viewer at that position.
                    viewPluImg(position);
                }
            }
        });
    }

    //查看大图
    private void viewPluImg(int position) {
        // Passes the full list, server URLs and local paths alike, with deletion turned off.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        // onActivityResult acts only on PictureConfig.CHOOSE_REQUEST, so nothing is read back from
        // this viewer.
        startActivityForResult(intent, 10);
    }

    //打开图片选择框
    private void selectPic(int maxTotal) {
        // maxTotal is the number of photos still allowed, computed by readAndWrite.
        PictureSelectorConfig.initMultiConfig(AddMeterActivity.this, maxTotal);
    }

    //图片选择
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only media the selector reports as compressed are added, by their compressed path, after
        // the server pictures.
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
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册、照相结果回调
                    // PictureSelector rebuilds the chosen media list from the returned intent.
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
            }
        }
    }

    /**
     * Reached through AddMeterActivityPermissionsDispatcher after camera and storage access are
     * granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        // Allows only the remaining slots: with 3 photos held, up to 6 more can be picked.
        selectPic(9 - mPicList.size());// 打开选择，本次允许选择的数量
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call readAndWrite when the permissions were
        // granted.
        AddMeterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Turns a server reading into the digits typed into a box: six integer digits, then the
     * decimals. For example, 123.45 becomes 000123.45 and then 00012345, while 1234 becomes
     * 001234.
     */
    String getWaterMeter(String s) {
        // The padding branch runs only when a dot sits at index 1 to 5. Six or more integer
        // digits, or a leading dot, fall to the length branch.
        if (s.indexOf(".") < 6 && s.indexOf(".") > 0) {
            int num = 6 - s.indexOf(".");
            for (int i = 0; i < num; i++) {
                s = "0" + s;
            }
        } else {
            // Pads by total length. When the string is already 6 or longer, len is 0 or negative
            // and nothing is added: 1234567.8 loses only its dot.
            int len = 6 - s.length();
            for (int i = 0; i < len; i++) {
                s = "0" + s;
            }
        }
        // Removing the dot leaves digits only; the box callbacks put it back after the sixth
        // digit.
        return s.replace(".", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, so the bound views stay reachable while the base class
        // tears down.
        unBinder.unbind();
    }
}
