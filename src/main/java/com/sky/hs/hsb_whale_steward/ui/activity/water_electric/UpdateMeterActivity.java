/*
 * Screen for replacing a water or electricity meter: it collects the new meter's data, sends it to
 * the hydropower service, and can then upload or remove pictures. onCreate binds the views and
 * seeds the date fields from today. It reads isEdit, TitleId and pccid from the intent and, in
 * edit mode, starts request1 to load the existing record; initView then wires the radio groups and
 * the six eight-cell reading boxes. The listeners write into shared fields (WaterMeteType,
 * MeterType, the *InitialCount strings, the smart-meter flags), and tapping tv_ok makes request2
 * validate those fields plus the title, rate, remark and smart-number texts. A successful replace
 * stores its returned id in sourceid, which request3 uses to send new pictures and deleted picture
 * ids before the screen closes.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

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

@RuntimePermissions
public class UpdateMeterActivity extends BaseActivity{
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * The back arrow, search icon, title and tv_ok are bound through com.shock.pms.R ids, while
     * the other views use this module's R. onViewClicked matches tv_ok against the same
     * com.shock.pms.R id, so the binding and the switch case must change together.
     */
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    /**
     * Tapping this view is the only route to request2 in this class; isOk decides whether the tap
     * is ignored.
     */
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Its trimmed text is sent as title. request2 refuses to submit while it is empty, and
     * request1 fills it when the loaded record has a non-empty title.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Shows CreateDate, either the date string loaded by request1 or the yyyy/MM/dd text produced
     * by the date picker in onViewClicked.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Shows the chosen meter kind. It is set by showTableType for a new record and by request1
     * when the loaded type is 1 or 2.
     */
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_meter_type)
    TextView tv_meter_type;
    @BindView(R.id.tv_factory_meter)
    TextView tv_factory_meter;
    @BindView(R.id.tv_dormitory_meter)
    TextView tv_dormitory_meter;
    @BindView(R.id.tv_normal_meter)
    TextView tv_normal_meter;
    @BindView(R.id.tv_ppv_meter)
    TextView tv_ppv_meter;
    /**
     * Each MyAutoInputBox1 contains an EditText with id et_password and eight cells with ids
     * tvCode1 to tvCode8. initView looks these up inside each box and registers a text-change
     * callback that keeps the matching reading field up to date.
     */
    @BindView(R.id.input_normal_meter)
    MyAutoInputBox1 input_normal_meter;
    @BindView(R.id.input_peak)
    MyAutoInputBox1 input_peak;
    @BindView(R.id.input_sharp)
    MyAutoInputBox1 input_sharp;
    @BindView(R.id.input_plain)
    MyAutoInputBox1 input_plain;
    @BindView(R.id.input_valley)
    MyAutoInputBox1 input_valley;
    @BindView(R.id.input_water)
    MyAutoInputBox1 input_water;
    /**
     * The picture grid. initGridView gives it an adapter over mPicList with a limit of nine
     * entries.
     */
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;
    @BindView(R.id.tv_remark_num)
    TextView tv_remark_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Yes/no pair inside rg_electric_loss. The group listener swaps their drawables and sets
     * IsElectricLoss.
     */
    @BindView(R.id.radio_yes)
    RadioButton radio_yes;
    @BindView(R.id.radio_no)
    RadioButton radio_no;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_meter_type)
    RelativeLayout rlMeterType;
    /**
     * Besides user taps, setIsElectricLossResult triggers this group's listener by calling check
     * on it, so loaded values reach IsElectricLoss through the same path.
     */
    @BindView(R.id.rg_electric_loss)
    RadioGroup rg_electric_loss;
    /**
     * The multiplier text, sent trimmed as readrate. request2 requires it only when WaterMeteType
     * is 1; for a water meter it is still added to the map, even when empty.
     */
    @BindView(R.id.et_multiple)
    EditText et_multiple;
    @BindView(R.id.ll_plain)
    LinearLayout ll_plain;
    @BindView(R.id.ll_sharp)
    LinearLayout llSharp;
    @BindView(R.id.ll_electric)
    LinearLayout ll_electric;
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;
    @BindView(R.id.ll_peak)
    LinearLayout ll_peak;
    @BindView(R.id.ll_valley)
    LinearLayout ll_valley;
    @BindView(R.id.ll_water)
    LinearLayout ll_water;
    /**
     * Yes/no pair inside rgEquipmentType. Choosing yes sets IsSmartType to 1 and shows
     * smartLayout.
     */
    @BindView(R.id.smart_yes)
    RadioButton smartYes;
    @BindView(R.id.smart_no)
    RadioButton smartNo;
    /**
     * Yes/no pair inside rgPreCharge. They set IsPreCharge, which is sent only when IsSmartType is
     * 1.
     */
    @BindView(R.id.pre_charge_yes)
    RadioButton preChargeYes;
    @BindView(R.id.pre_charge_no)
    RadioButton preChargeNo;
    /**
     * Holds the smart-meter inputs. Its visibility follows the smart yes/no group: VISIBLE for
     * yes, GONE for no.
     */
    @BindView(R.id.smart_layout)
    LinearLayout smartLayout;
    /**
     * smartNumber and collectionNumber are sent as smartmeterno and collectorno, untrimmed and
     * possibly empty, only while IsSmartType is 1.
     */
    @BindView(R.id.smart_number)
    EditText smartNumber;
    @BindView(R.id.collection_number)
    EditText collectionNumber;
    /**
     * The two change-cause buttons inside meterChangeCause. Each sets IsElectricChange to one of
     * two fixed texts.
     */
    @BindView(R.id.radio_change_1)
    RadioButton radioChange1;
    @BindView(R.id.radio_change_2)
    RadioButton radioChange2;
    @BindView(R.id.meter_change_cause)
    RadioGroup meterChangeCause;
    @BindView(R.id.rg_pre_charge)
    RadioGroup rgPreCharge;
    @BindView(R.id.rg_equipment_type)
    RadioGroup rgEquipmentType;
    /**
     * The EditText inside each reading box. Its text length picks which cell the focus listener
     * highlights.
     */
    private EditText et_normal_meter,et_peak,et_sharp,et_plain,et_valley,et_water;
    /**
     * The eight display cells of each box, in order. When n characters have been typed and the box
     * has focus, cell n+1 gets the highlight drawable meter_et_bg2.
     */
    private TextView tvMeterCode1,tvMeterCode2,tvMeterCode3,tvMeterCode4,tvMeterCode5,tvMeterCode6,tvMeterCode7,tvMeterCode8;
    private TextView tvPeakCode1,tvPeakCode2,tvPeakCode3,tvPeakCode4,tvPeakCode5,tvPeakCode6,tvPeakCode7,tvPeakCode8;
    private TextView tvSharpCode1,tvSharpCode2,tvSharpCode3,tvSharpCode4,tvSharpCode5,tvSharpCode6,tvSharpCode7,tvSharpCode8;
    private TextView tvPlainCode1,tvPlainCode2,tvPlainCode3,tvPlainCode4,tvPlainCode5,tvPlainCode6,tvPlainCode7,tvPlainCode8;
    private TextView tvValleyCode1,tvValleyCode2,tvValleyCode3,tvValleyCode4,tvValleyCode5,tvValleyCode6,tvValleyCode7,tvValleyCode8;
    private TextView tvWaterCode1,tvWaterCode2,tvWaterCode3,tvWaterCode4,tvWaterCode5,tvWaterCode6,tvWaterCode7,tvWaterCode8;
    /**
     * Presets for the date picker. mMonth is 1-based to match the MM part of CreateDate. All three
     * are set in onCreate and again whenever request1 or the picker parses a new CreateDate.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Stays empty until the picker or request1 supplies a date, and request2 refuses to submit
     * while it is empty. The parsers read it as year at positions 0-3, month at 5-6 and day from 8
     * to the end.
     */
    private String CreateDate="";//创建时间
    /**
     * 0 means no type chosen yet, which request2 rejects. showTableType sets it to wheel position
     * plus one, and request1 copies any non-zero loaded value.
     */
    private int WaterMeteType=0;//水电表类型1电表，2水表
    /**
     * Starts at 2, so a new record is validated by the peak/plain/valley rules in request2. In
     * this class only request1 changes it, and only to a positive loaded read type.
     */
    private int MeterType=2;//电表类型 1普通电表，2峰平谷电表，3峰尖平谷电表
    private int DormOrIndustry=1;//1工业用表 2宿舍用表
    /**
     * Set by the rg_electric_loss listener (1 for radio_yes, 0 for radio_no) and sent as
     * iselectricloss.
     */
    private int IsElectricLoss=0;//是否有电损
    /**
     * Sent as changereason. The meterChangeCause listener switches it between this default text
     * and a second fixed text.
     */
    private String IsElectricChange="老旧损补";//换表原因
    /**
     * Set by the rgPreCharge listener. It is sent as prerechargetype only when IsSmartType is 1.
     */
    private int IsPreCharge=0;//是否预付费 0否 1是
    /**
     * Set to 1 or 0 by the rgEquipmentType listener. A value of 1 also makes request2 add
     * smartmeterno, collectorno, MeterModel and prerechargetype.
     */
    private int IsSmartType=0;//是否智能费控
    private int IsElectChange=0;
    /**
     * The wheel position last picked in showSmartMeterType, passed back to the wheel as its
     * starting position when the dialog is reopened.
     */
    private int SmartMeterTypes=0;//电表型号
    /**
     * The model id sent as MeterModel. It stays empty until a model is picked in
     * showSmartMeterType.
     */
    private String SmartMeterTypeId="";
    /**
     * The reading strings below hold "" until their box reports text. request2 treats "" as not
     * entered and overwrites readings the chosen meter kind does not use with "0".
     */
    private String MeterMetInitialCount="";//普通   电表初始度数
    private String PlainMeteInitialCount="";//平电表初始数
    private String SharpMeteInitialCount="";//尖电表初始数
    private String PeakMeteInitialCount="";//峰电表初始数
    private String ValleyMeteInitialCount="";//谷电表初始数
    private String WaterMetInitialCount="";//水表初始数

    /**
     * How the normal, sharp, peak, plain and valley readings are stored: once more than six digits
     * are typed, a decimal point goes in after the sixth, so "12345678" is stored as "123456.78".
     * Six digits or fewer are stored as typed. The water reading is stored as typed.
     */
    private static String withPoint(String content){
        return content.length()>6?content.substring(0,6)+"."+content.substring(6):content;
    }

    /**
     * Built in initGridView over mPicList. The code here calls notifyDataSetChanged after each
     * change to that list.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Paths shown in the grid and uploaded by request3. Entries containing "http" count as already
     * on the server and are removed from this list before an upload.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Index i of this list pairs with index i of mPicList. delCallBack relies on that pairing to
     * find the server id of a deleted picture.
     */
    private ArrayList<String> mPicIdList = new ArrayList<>();// 原来的图片id
    /**
     * request3 joins these ids into removeid. Any entry here makes request2's success branch call
     * request3, even when no new picture was added.
     */
    private ArrayList<String> mPicDelIdList = new ArrayList<>();// 删除的原图片id
    /**
     * Compared by size with mPicList in request2. A longer mPicList means there are new pictures
     * to upload.
     */
    private List<WaterElectricChangeBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();
    /**
     * Read from the intent extra "isEdit", defaulting to false. When true, initTopBar loads the
     * record through request1 and the type row ignores taps.
     */
    private boolean isEdit=false;
    /**
     * Read from the intent. It is sent as titleid both when loading (request1) and when replacing
     * (request2); getStringExtra returns null if the extra is absent.
     */
    private String TitleId = "";//TitleId
    private String pccid = "";//PCC_id
    /**
     * Empty until a replace succeeds, then holds the id returned in the reply's data. request3
     * sends it as sourceid, and onFailBack and onErrorBack treat a non-empty value as a saved
     * replace.
     */
    private String sourceid="";
    /**
     * Gates tv_ok. It is cleared while request2's replace call is pending and after it succeeds; a
     * refused or failed call sets it again (onFailBack, onErrorBack).
     */
    private boolean isOk=true;
    /**
     * Tapping this row opens showSmartMeterType, which writes the chosen model name into
     * tvSmartMeterType.
     */
    @BindView(R.id.smart_meter_type_layout)
    RelativeLayout smartMeterTypeLayout;
    @BindView(R.id.tv_smart_meter_type)
    TextView tvSmartMeterType;
    /**
     * Kept from ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unBinder;
    /**
     * Order matters here: the layout must be set before binding, and binding must finish before
     * initTopBar and initView touch any bound view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_meter);
        // ButterKnife.bind fills every @BindView field from the content view, so it has to follow
        // setContentView; a view missing from the layout makes binding fail here.
        unBinder = ButterKnife.bind(this);
        // Calendar.MONTH is zero-based, so the first month comes back as 0 and is stored as 1,
        // matching the 1-based month that the picker expects.
        Calendar calendar = Calendar.getInstance();
        mYear=calendar.get(Calendar.YEAR);
        mMonth=calendar.get(Calendar.MONTH)+1;
        mDay=calendar.get(Calendar.DAY_OF_MONTH);
        // In edit mode initTopBar starts request1. The reply callback writes into the et_* and
        // tv*Code fields that initView assigns, so it relies on the reply arriving after initView
        // has run.
        initTopBar();
        initView();
    }


    /**
     * Reads the intent extras before anything else uses them, then starts loading when isEdit is
     * set and wires the back arrow.
     */
    private void initTopBar() {
        setInitColor(false);
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        this.TitleId=getIntent().getStringExtra("TitleId");
        this.pccid=getIntent().getStringExtra("pccid");
        if(isEdit){
            tvTitle.setText("换电表");
            initData();
        }else{
            tvTitle.setText("换电表");
        }
        // The back arrow closes the screen at once, dropping anything typed, without a prompt.
        ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                finish();
            }
        });
    }

    /**
     * Wires every input. The listener bodies only update fields and drawables; nothing is sent
     * until request2 runs from tv_ok.
     */
    private void initView(){
        initGridView();
        // Each radio group here follows one pattern: the chosen button gets radio_click, its
        // partner gets radio_none, and a field takes the value that request2 later sends. Ids
        // outside the two cases, such as the -1 a RadioGroup reports when cleared, leave the field
        // and the drawables unchanged.
        meterChangeCause.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.radio_change_1){
                    radioChange1.setButtonDrawable(R.drawable.radio_click);
                    radioChange2.setButtonDrawable(R.drawable.radio_none);
                    IsElectricChange="老旧损补";
                }else if(i==R.id.radio_change_2){
                    radioChange1.setButtonDrawable(R.drawable.radio_none);
                    radioChange2.setButtonDrawable(R.drawable.radio_click);
                    IsElectricChange="读数已满";
                }
            }
        });
        rg_electric_loss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId){
                if(checkedId==R.id.radio_yes){
                    radio_yes.setButtonDrawable(R.drawable.radio_click);
                    radio_no.setButtonDrawable(R.drawable.radio_none);
                    IsElectricLoss=1;
                }else if(checkedId==R.id.radio_no){
                    radio_yes.setButtonDrawable(R.drawable.radio_none);
                    radio_no.setButtonDrawable(R.drawable.radio_click);
                    IsElectricLoss=0;
                }
            }
        });
        // This group also toggles smartLayout. Hiding it keeps whatever is typed in smartNumber
        // and collectionNumber, but request2 adds those values only while IsSmartType is 1.
        rgEquipmentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.smart_yes){
                    smartYes.setButtonDrawable(R.drawable.radio_click);
                    smartNo.setButtonDrawable(R.drawable.radio_none);
                    IsSmartType=1;
                    smartLayout.setVisibility(View.VISIBLE);
                }else if(i==R.id.smart_no){
                    smartYes.setButtonDrawable(R.drawable.radio_none);
                    smartNo.setButtonDrawable(R.drawable.radio_click);
                    IsSmartType=0;
                    smartLayout.setVisibility(View.GONE);
                }
            }
        });
        // Sets IsPreCharge to 1 for yes and 0 for no. The value matters only when the smart group
        // is set to yes.
        rgPreCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i==R.id.pre_charge_yes){
                    preChargeYes.setButtonDrawable(R.drawable.radio_click);
                    preChargeNo.setButtonDrawable(R.drawable.radio_none);
                    IsPreCharge=1;
                }else if(i==R.id.pre_charge_no){
                    preChargeYes.setButtonDrawable(R.drawable.radio_none);
                    preChargeNo.setButtonDrawable(R.drawable.radio_click);
                    IsPreCharge=0;
                }
            }
        });
        // Calling findViewById on the box searches only that box's children, which is why all six
        // boxes can reuse the child ids et_password and tvCode1 to tvCode8 without clashing.
        et_normal_meter=(EditText)input_normal_meter.findViewById(R.id.et_password);
        tvMeterCode1=(TextView)input_normal_meter.findViewById(R.id.tvCode1);
        tvMeterCode2=(TextView)input_normal_meter.findViewById(R.id.tvCode2);
        tvMeterCode3=(TextView)input_normal_meter.findViewById(R.id.tvCode3);
        tvMeterCode4=(TextView)input_normal_meter.findViewById(R.id.tvCode4);
        tvMeterCode5=(TextView)input_normal_meter.findViewById(R.id.tvCode5);
        tvMeterCode6=(TextView)input_normal_meter.findViewById(R.id.tvCode6);
        tvMeterCode7=(TextView)input_normal_meter.findViewById(R.id.tvCode7);
        tvMeterCode8=(TextView)input_normal_meter.findViewById(R.id.tvCode8);
        // Highlights the next empty cell while the box has focus and clears all eight highlights
        // when focus leaves. It reacts only to focus changes, so typing while focused does not
        // move the highlight here.
        et_normal_meter.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view,boolean b){
                if(b==true){
                    // A length of n highlights cell n+1. For example, length 0 highlights tvCode1,
                    // length 3 highlights tvCode4 and length 7 highlights tvCode8. Length 8 means
                    // every cell is filled, so all eight get the plain meter_et_bg; a length above
                    // 8 matches no case and leaves the backgrounds as they were.
                    switch(et_normal_meter.getText().toString().length()){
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
                }else{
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
        // The reported text goes through withPoint, so "1234567" is stored as "123456.7". An empty
        // report resets the field to "", which request2 then treats as a missing reading.
        input_normal_meter.setOnTextChangeListener(new CallBackString(){
            @Override
            public void callback(String content){
                if(!TextUtils.isEmpty(content)){
                    MeterMetInitialCount=withPoint(content);
                }else{
                    MeterMetInitialCount="";
                }
            }
        });

        et_peak=(EditText)input_peak.findViewById(R.id.et_password);
        tvPeakCode1=(TextView)input_peak.findViewById(R.id.tvCode1);
        tvPeakCode2=(TextView)input_peak.findViewById(R.id.tvCode2);
        tvPeakCode3=(TextView)input_peak.findViewById(R.id.tvCode3);
        tvPeakCode4=(TextView)input_peak.findViewById(R.id.tvCode4);
        tvPeakCode5=(TextView)input_peak.findViewById(R.id.tvCode5);
        tvPeakCode6=(TextView)input_peak.findViewById(R.id.tvCode6);
        tvPeakCode7=(TextView)input_peak.findViewById(R.id.tvCode7);
        tvPeakCode8=(TextView)input_peak.findViewById(R.id.tvCode8);
        // The peak box uses the same focus rule: with five characters typed, tvPeakCode6 is
        // highlighted.
        et_peak.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view,boolean b){
                if(b==true){
                    switch(et_peak.getText().toString().length()){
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
        // Keeps PeakMeteInitialCount in step with the peak box. request2 requires it when
        // MeterType is 2 or any value other than 1.
        input_peak.setOnTextChangeListener(new CallBackString(){
            @Override
            public void callback(String content){
                if(!TextUtils.isEmpty(content)){
                    PeakMeteInitialCount=withPoint(content);
                }else{
                    PeakMeteInitialCount="";
                }
            }
        });

        et_sharp=(EditText)input_sharp.findViewById(R.id.et_password);
        tvSharpCode1=(TextView)input_sharp.findViewById(R.id.tvCode1);
        tvSharpCode2=(TextView)input_sharp.findViewById(R.id.tvCode2);
        tvSharpCode3=(TextView)input_sharp.findViewById(R.id.tvCode3);
        tvSharpCode4=(TextView)input_sharp.findViewById(R.id.tvCode4);
        tvSharpCode5=(TextView)input_sharp.findViewById(R.id.tvCode5);
        tvSharpCode6=(TextView)input_sharp.findViewById(R.id.tvCode6);
        tvSharpCode7=(TextView)input_sharp.findViewById(R.id.tvCode7);
        tvSharpCode8=(TextView)input_sharp.findViewById(R.id.tvCode8);
        // The sharp box uses the same focus rule as the other boxes.
        et_sharp.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view,boolean b){
                if(b==true){
                    switch(et_sharp.getText().toString().length()){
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
        // SharpMeteInitialCount is checked only in request2's branch for meter types other than 1
        // and 2, where the sharp row is shown.
        input_sharp.setOnTextChangeListener(new CallBackString(){
            @Override
            public void callback(String content){
                if(!TextUtils.isEmpty(content)){
                    SharpMeteInitialCount=withPoint(content);
                }else{
                    SharpMeteInitialCount="";
                }
            }
        });

        et_plain=(EditText)input_plain.findViewById(R.id.et_password);
        tvPlainCode1=(TextView)input_plain.findViewById(R.id.tvCode1);
        tvPlainCode2=(TextView)input_plain.findViewById(R.id.tvCode2);
        tvPlainCode3=(TextView)input_plain.findViewById(R.id.tvCode3);
        tvPlainCode4=(TextView)input_plain.findViewById(R.id.tvCode4);
        tvPlainCode5=(TextView)input_plain.findViewById(R.id.tvCode5);
        tvPlainCode6=(TextView)input_plain.findViewById(R.id.tvCode6);
        tvPlainCode7=(TextView)input_plain.findViewById(R.id.tvCode7);
        tvPlainCode8=(TextView)input_plain.findViewById(R.id.tvCode8);
        // The plain box uses the same focus rule as the other boxes.
        et_plain.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view,boolean b){
                if(b==true){
                    switch(et_plain.getText().toString().length()){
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
        // PlainMeteInitialCount is required for every electric meter type except 1, which sends
        // "0" in its place.
        input_plain.setOnTextChangeListener(new CallBackString(){
            @Override
            public void callback(String content){
                if(!TextUtils.isEmpty(content)){
                    PlainMeteInitialCount=withPoint(content);
                }else{
                    PlainMeteInitialCount="";
                }
            }
        });

        et_valley=(EditText)input_valley.findViewById(R.id.et_password);
        tvValleyCode1=(TextView)input_valley.findViewById(R.id.tvCode1);
        tvValleyCode2=(TextView)input_valley.findViewById(R.id.tvCode2);
        tvValleyCode3=(TextView)input_valley.findViewById(R.id.tvCode3);
        tvValleyCode4=(TextView)input_valley.findViewById(R.id.tvCode4);
        tvValleyCode5=(TextView)input_valley.findViewById(R.id.tvCode5);
        tvValleyCode6=(TextView)input_valley.findViewById(R.id.tvCode6);
        tvValleyCode7=(TextView)input_valley.findViewById(R.id.tvCode7);
        tvValleyCode8=(TextView)input_valley.findViewById(R.id.tvCode8);
        // The valley box uses the same focus rule as the other boxes.
        et_valley.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view,boolean b){
                if(b==true){
                    switch(et_valley.getText().toString().length()){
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
        // ValleyMeteInitialCount follows the same requirement as the plain reading.
        input_valley.setOnTextChangeListener(new CallBackString(){
            @Override
            public void callback(String content){
                if(!TextUtils.isEmpty(content)){
                    ValleyMeteInitialCount=withPoint(content);
                }else{
                    ValleyMeteInitialCount="";
                }
            }
        });

        et_water=(EditText)input_water.findViewById(R.id.et_password);
        tvWaterCode1=(TextView)input_water.findViewById(R.id.tvCode1);
        tvWaterCode2=(TextView)input_water.findViewById(R.id.tvCode2);
        tvWaterCode3=(TextView)input_water.findViewById(R.id.tvCode3);
        tvWaterCode4=(TextView)input_water.findViewById(R.id.tvCode4);
        tvWaterCode5=(TextView)input_water.findViewById(R.id.tvCode5);
        tvWaterCode6=(TextView)input_water.findViewById(R.id.tvCode6);
        tvWaterCode7=(TextView)input_water.findViewById(R.id.tvCode7);
        tvWaterCode8=(TextView)input_water.findViewById(R.id.tvCode8);
        // The water box uses the same focus rule as the other boxes.
        et_water.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view,boolean b){
                if(b==true){
                    switch(et_water.getText().toString().length()){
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
        // Unlike the electric readings, the water reading skips withPoint and is stored exactly as
        // typed: "12345678" stays "12345678".
        input_water.setOnTextChangeListener(new CallBackString(){
            @Override
            public void callback(String content){
                if(!TextUtils.isEmpty(content)){
                    WaterMetInitialCount=content;
                }else{
                    WaterMetInitialCount="";
                }
            }
        });

        // Only afterTextChanged does any work: it refreshes the remark length counter.
        et_remark.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after){
            }
            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count){
            }
            @Override
            public void afterTextChanged(Editable s){
                if(s!=null){
                    // Writes the current length over 1000, so 12 characters show "12/1000". This
                    // watcher only updates the counter and does not shorten the text.
                    tv_remark_num.setText(s.length()+"/1000");
                }
            }
        });
    }



    /**
     * Called only from initTopBar, and only in edit mode.
     */
    private void initData(){
        request1();
    }


    //获取数据
    private void request1(){
        // Loads the record named by TitleId and copies the values it carries into the form and the
        // shared fields.
        HashMap<String,String> map=new HashMap<>();
        map.put("titleid", TitleId);
        requestGet("http://api.meter-service.example/api/v1_0/hydropower/gettitleeditinfo",map,null,new MyCallBack() {
            @Override
            public void callback(String response) {
                // A reply that gson cannot parse only prints the stack trace and leaves respon
                // null, so the form stays unchanged and no message is shown.
                WaterElectricChangeBean respon=null;
                try {
                    respon = App.getInstance().gson.fromJson(response, WaterElectricChangeBean.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Each field is copied only when present: empty strings and zero or negative
                // numbers leave the form's current value.
                if(respon!=null&&respon.getData()!=null){
                    if(!TextUtils.isEmpty(respon.getData().getTitle())){
                        et_name.setText(respon.getData().getTitle());
                    }
                    if(!TextUtils.isEmpty(respon.getData().getCreateDateStr())){
                        // The date keeps the server's separators. Only positions 0-3, 5-6 and 8
                        // onward are parsed, so the string needs at least nine characters with
                        // digits in those places; otherwise substring or parseInt throws here.
                        CreateDate=respon.getData().getCreateDateStr();
                        tv_time.setText(CreateDate);
                        mYear=Integer.parseInt(CreateDate.substring(0,4));
                        mMonth=Integer.parseInt(CreateDate.substring(5,7));
                        mDay=Integer.parseInt(CreateDate.substring(8));
                    }
                    // A value of 0 leaves the type unset. Type 1 shows the electric section and
                    // type 2 the water section; any other non-zero value is stored without
                    // changing which section shows.
                    if(respon.getData().getWaterMeteType()!=0){
                        WaterMeteType=respon.getData().getWaterMeteType();
                        switch(respon.getData().getWaterMeteType()){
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
                    // Only a positive read type replaces the default MeterType of 2 and redraws
                    // the reading rows to match.
                    if(respon.getData().getReadType()>0){
                        MeterType=respon.getData().getReadType();
                        setReadTypeResult(MeterType);
                    }
                    // A positive value replaces the default of 1 and repaints the factory and
                    // dormitory buttons.
                    if(respon.getData().getDormOrIndustry()>0){
                        DormOrIndustry=respon.getData().getDormOrIndustry();
                        setDormOrIndustryResult(DormOrIndustry);
                    }
                    // A value of 0 or 1 checks the matching radio button. If that changes the
                    // group's selection, its listener then sets IsElectricLoss and the drawables;
                    // other non-negative values change nothing.
                    if(respon.getData().getIsElectricLoss()>=0){
                        setIsElectricLossResult(respon.getData().getIsElectricLoss());
                    }

                    // Each block below resets one box's eight cells to meter_et_bg when the reply
                    // has a non-empty value for the getter named in its test.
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

                    if (!TextUtils.isEmpty(respon.getData().getTipMeteInitialCount())) {
                        // Here the loaded sharp reading is also written into its EditText, before
                        // the cells are reset.
                        et_sharp.setText(respon.getData().getTipMeteInitialCount());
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

    //提交数据
    private void request2(){
        // Checks the form in a fixed order and stops at the first problem, showing a toast: title,
        // CreateDate, meter kind, and then the readings that kind needs.
        String remark=et_remark.getText().toString().trim();
        String title=et_name.getText().toString().trim();
        String readrate=et_multiple.getText().toString().trim();
        if(TextUtils.isEmpty(title)){
            ToastUtil.show("请输入表名");
        }else if(TextUtils.isEmpty(CreateDate)){
            ToastUtil.show("请选择创建时间");
        }else if(WaterMeteType==0){
            ToastUtil.show("请选择水电表类型");
        }else{
            // An electric meter needs a rate. MeterType then picks which readings are required,
            // and readings that type does not use are set to "0".
            if(WaterMeteType==1){
                if(TextUtils.isEmpty(readrate)){
                    ToastUtil.show("请输入倍率");
                    return;
                }
                if(MeterType==1){//普通电表
                    if(MeterMetInitialCount.equals("")){
                        ToastUtil.show("请输入电表初始数");
                        return;
                    }
                    // These assignments overwrite the shared fields themselves, so after a refused
                    // submit they stay "0" until their box reports new text. SharpMeteInitialCount
                    // is not touched in this branch.
                    PeakMeteInitialCount="0";
                    PlainMeteInitialCount="0";
                    ValleyMeteInitialCount="0";
                    WaterMetInitialCount="0";
                }else if(MeterType==2){//峰平谷电表
                    if(PeakMeteInitialCount.equals("")){
                        ToastUtil.show("请输入高峰电初始数");
                        return;
                    }
                    if(PlainMeteInitialCount.equals("")){
                        ToastUtil.show("请输入平峰电初始数");
                        return;
                    }
                    if(ValleyMeteInitialCount.equals("")){
                        ToastUtil.show("请输入谷峰电初始数");
                        return;
                    }
                    MeterMetInitialCount="0";
                    WaterMetInitialCount="0";
                }else{//峰尖平谷电表
                    if(SharpMeteInitialCount.equals("")){
                        ToastUtil.show("请输入尖峰电初始数");
                        return;
                    }
                    if(PeakMeteInitialCount.equals("")){
                        ToastUtil.show("请输入高峰电初始数");
                        return;
                    }
                    if(PlainMeteInitialCount.equals("")){
                        ToastUtil.show("请输入平峰电初始数");
                        return;
                    }
                    if(ValleyMeteInitialCount.equals("")){
                        ToastUtil.show("请输入谷峰电初始数");
                        return;
                    }
                    MeterMetInitialCount="0";
                    WaterMetInitialCount="0";
                }
            }
            // A water meter needs only its own reading. All five electric readings become "0", and
            // the rate is not checked.
            if(WaterMeteType==2){//水表
                if(WaterMetInitialCount.equals("")){
                    ToastUtil.show("请输入水表初始数");
                    return;
                }
                MeterMetInitialCount="0";
                PeakMeteInitialCount="0";
                SharpMeteInitialCount="0";
                PlainMeteInitialCount="0";
                ValleyMeteInitialCount="0";
            }
            if(IsElectricChange.equals("")){
                ToastUtil.show("请选择换表原因！");
            }else{

                // Every value is sent as a string, with ints converted by +"": WaterMeteType 1
                // becomes "1". TitleId and pccid go in as read from the intent.
                HashMap<String,String> map=new HashMap<>();
                map.put("titleid",TitleId);
                map.put("title",title);
                map.put("pccid",pccid);
                map.put("watermetetype",WaterMeteType+"");
                map.put("readtype",MeterType+"");
                map.put("dormorindustry",DormOrIndustry+"");
                map.put("iselectricloss",IsElectricLoss+"");
                map.put("smartmetertype",IsSmartType+"");
                map.put("readrate",readrate);
                // watermetinitialcount carries the water reading for a water meter and the normal
                // reading when MeterType is 1. For other electric types the key is left out.
                if(WaterMeteType==2){//水表
                    map.put("watermetinitialcount",WaterMetInitialCount);
                }else{//普通电表
                    if(MeterType==1){
                        map.put("watermetinitialcount",MeterMetInitialCount);
                    }
                }
                // The smart-meter keys are added only while IsSmartType is 1. MeterModel is "" if
                // no model was picked.
                if(IsSmartType==1){
                    map.put("smartmeterno",smartNumber.getText().toString());
                    map.put("collectorno",collectionNumber.getText().toString());
                    map.put("MeterModel",SmartMeterTypeId);
                    map.put("prerechargetype",IsPreCharge+"");
                }
                // The four time-of-use readings are sent for every meter kind, holding "0"
                // wherever the checks above set them so.
                map.put("peakmeteinitialcount",PeakMeteInitialCount);
                map.put("tipmeteinitialcount",SharpMeteInitialCount);
                map.put("plainmeteinitialcount",PlainMeteInitialCount);
                map.put("valleymeteinitialcount",ValleyMeteInitialCount);
                map.put("remark",remark);
                map.put("createdate",CreateDate);

                map.put("changereason",IsElectricChange);


                // Cleared before sending, so a second tap on tv_ok while this request is pending
                // does nothing.
                isOk=false;
                jsonRequest("http://api.meter-service.example/api/v1_0/hydropower/replacetitle", map, null, new MyCallBack(){
                    @Override
                    public void callback(String response){
                        // This flag stays cleared after a successful reply, so tv_ok no longer
                        // calls request2 for the life of this activity.
                        isOk=false;
                        // Only a reply that parses with code 0 is acted on in this callback. Any
                        // other code, or a reply gson cannot parse, leaves the screen open.
                        BaseID respon=null;
                        try{
                            respon=App.getInstance().gson.fromJson(response,BaseID.class);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        if(respon!=null&&respon.getCode()==0){
                            // Stored before any upload, so request3 can link the pictures to the
                            // saved record and onFailBack and onErrorBack treat the replace as
                            // done.
                            sourceid=respon.getData();
                            // With no deleted server pictures, an upload is needed only when
                            // mPicList is longer than mPictures: two existing and three listed
                            // means one new picture, so request3 runs, while equal sizes finish at
                            // once with the server's message. Any deletion sends the flow to
                            // request3, which also carries removeid.
                            if(mPictures!=null){
                                if(mPicDelIdList.size()==0){
                                    if(mPictures.size()<mPicList.size()){
                                        request3();
                                    }else{
                                        ToastUtil.show(respon.getMsg());
                                        finish();
                                    }
                                }else{
                                    request3();
                                }
                            }else{
                                // This branch uploads whenever any picture is listed; an empty
                                // list shows the server's message and closes the screen.
                                if(mPicList.size()>0){
                                    request3();
                                }else{
                                    ToastUtil.show(respon.getMsg());
                                    finish();
                                }
                            }
                        }
                    }
                },false,false);
            }
        }
    }

    /**
     * Runs the base handling first, then allows tv_ok to submit again only while sourceid is still
     * empty.
     */
    @Override
    protected void onFailBack(String httpTag){
        super.onFailBack(httpTag);
        // A refused replace can be sent again, until one has been saved.
        if(TextUtils.isEmpty(sourceid)){
            isOk=true;
        }
    }

    /**
     * Uses the same rule as onFailBack: once a replace has returned its id, an error reported here
     * leaves isOk cleared, so the record is not replaced a second time.
     */
    @Override
    protected void onErrorBack(){
        super.onErrorBack();
        if(TextUtils.isEmpty(sourceid)){
            isOk=true;
        }
    }

    //上传图片
    private void request3(){
        // Deleted ids are joined with commas: ids a, b and c give "a,b,c", and an empty list sends
        // removeid as "".
        String removeid="";
        if(mPicDelIdList.size()>0){
            StringBuilder sb=new StringBuilder();
            for(int i=0;i<mPicDelIdList.size();i++){
                if(i!=0){
                    sb.append(",");
                }
                sb.append(mPicDelIdList.get(i));
            }
            removeid=sb.toString();
        }
        if(mPicList.size()>0){
            // 已上传的网络图片不再上传
            for(int i=mPicList.size()-1;i>=0;i--){
                // Walking the list from the end means removing index i does not shift the entries
                // still to be checked. This removal also changes the list the grid was built on.
                if(mPicList.get(i).indexOf("http")!=-1){
                    mPicList.remove(i);
                }
            }
        }
        // type and subtype are fixed values sent with every upload. sourceid ties the files to the
        // record returned by the replace.
        HashMap<String,String> map=new HashMap<>();
        map.put("type","14000");
        map.put("subtype","14001");
        map.put("sourceid",sourceid);
        map.put("removeid",removeid);
        // mPicList, now holding only local paths, is passed as the file list. It can be empty when
        // request3 runs only to remove pictures.
        request("http://api.meter-service.example/api/v1_0/Picture/Upload",map,mPicList,null,new MyCallBack(){
            @Override
            public void callback(String response){
                ResMsg respon=null;
                try{
                    respon=App.getInstance().gson.fromJson(response,ResMsg.class);
                }catch(Exception e){
                    e.printStackTrace();
                }
                // On code 0 the server's message is shown and the screen closes. Other replies
                // leave it open, with isOk still cleared because sourceid is set.
                if(respon!=null&&respon.getCode()==0){
                    ToastUtil.show(respon.getMsg());
                    finish();
                }
            }
        });
    }

    /*读数类型 1普通电表，2峰平谷电表，3峰尖平谷电表*/
    private void setReadTypeResult(int MeterType){
        // Shows the reading rows for a read type: 1 shows the single normal box, 2 shows peak,
        // plain and valley, and 3 adds sharp. Other values change nothing. The parameter shadows
        // the field MeterType and does not assign it.
        switch(MeterType){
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

    /*工业用表还是宿舍用表 1工业用表 2宿舍用表*/
    private void setDormOrIndustryResult(int DormOrIndustry){
        // Marks the chosen button with _626262 text and border and greys the other with _aeb3c0.
        // Values other than 1 and 2 leave both buttons as they were.
        switch(DormOrIndustry){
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

    /*是否有电损（0无电损 1有电损）*/
    private void setIsElectricLossResult(int IsElectricLoss){
        // Selects a button by checking it rather than setting the field, so the rg_electric_loss
        // listener sets IsElectricLoss and the drawables when the selection changes.
        switch(IsElectricLoss){
            case 0:
                rg_electric_loss.check(R.id.radio_no);
                break;
            case 1:
                rg_electric_loss.check(R.id.radio_yes);
                break;
        }
    }

    /*是否为智能费控（0否 1是）*/
    private void setSmartMeterType(int SmartMeterType){
        // Checking smart_no or smart_yes runs the rgEquipmentType listener, which sets IsSmartType
        // and shows or hides smartLayout; values other than 0 and 1 are ignored.
        switch (SmartMeterType){
            case 0:
                rgEquipmentType.check(R.id.smart_no);
                break;
            case 1:
                rgEquipmentType.check(R.id.smart_yes);
                break;
        }
    }

    /**
     * Checking a button runs the rgPreCharge listener, which sets IsPreCharge and the drawables;
     * values other than 0 and 1 are ignored.
     */
    private void setPreRechargeType(int PreRechargeType){
        switch (PreRechargeType){
            case 0:
                rgPreCharge.check(R.id.pre_charge_no);
                break;
            case 1:
                rgPreCharge.check(R.id.pre_charge_yes);
                break;
        }
    }

    /**
     * One handler for all the bound clicks, switching on the view id.
     */
    @OnClick({R.id.rl_time, R.id.rl_type, R.id.tv_ppv_meter, R.id.smart_meter_type_layout, R.id.tv_normal_meter,
            R.id.tv_factory_meter, R.id.tv_dormitory_meter, R.id.tv_ok})
    public void onViewClicked(View view){
        switch(view.getId()){
            case R.id.rl_time:
                // The picker's last year is the current year plus ten, taken from the first four
                // characters of today's date formatted as yyyy-MM-dd. Its first year is 2013.
                long now=System.currentTimeMillis();
                int year=Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd",now).substring(0,4))+10;
                AlertView alertView=new AlertView("选择日期",this,2013,year,"NO_HM",new OnConfirmeListener(){
                    @Override
                    public void result(String s,String tag){
                        // Only a non-empty result carrying the NO_HM tag is used. It is converted
                        // to milliseconds with DateUtils and reformatted as yyyy/MM/dd, so
                        // CreateDate keeps the fixed positions that the substring calls below
                        // read.
                        if(tag.equals("NO_HM")&&!TextUtils.isEmpty(s)){
                            long stimel=DateUtils.convertTimeToLong(tag,s);
                            CreateDate=CalendarMonthView.getTime("yyyy/MM/dd",stimel);
                            mYear=Integer.parseInt(CreateDate.substring(0,4));
                            mMonth=Integer.parseInt(CreateDate.substring(5,7));
                            mDay=Integer.parseInt(CreateDate.substring(8));
                            tv_time.setText(CreateDate);
                        }
                    }
                });
                alertView.show();
                // Presets the wheels to the stored date after show(). The three values are seeded
                // in onCreate, so this guard skips the preset only if one of them is 0.
                if(!(mYear==0)&&!(mMonth==0)&&!(mDay==0)){
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                    alertView.setCurrentDay(mYear,mMonth,mDay);
                }
                break;
            case R.id.rl_type:
                // The meter kind can be chosen only for a new record; in edit mode this row
                // ignores taps.
                if(!isEdit){
                    showTableType();
                }
                break;
            case com.shock.pms.R.id.tv_ok:
                // isOk blocks resubmission while request2's call is pending and after it succeeded.
                if(isOk){
                    // request2 may return early on a validation toast; in that case isOk is still
                    // true, so the next tap tries again.
                    request2();
                }
                break;
            case R.id.smart_meter_type_layout:
                showSmartMeterType();
                break;
            // These two buttons work as a pair: each tap sets DormOrIndustry and repaints both
            // buttons through setDormOrIndustryResult.
            case R.id.tv_factory_meter:
                DormOrIndustry=1;
                setDormOrIndustryResult(DormOrIndustry);
                break;
            case R.id.tv_dormitory_meter:
                DormOrIndustry=2;
                setDormOrIndustryResult(DormOrIndustry);
                break;
        }
    }

    private void showSmartMeterType(){
        // Three fixed model names. The picked position is kept in SmartMeterTypes and mapped to a
        // fixed id in SmartMeterTypeId, which request2 sends as MeterModel.
        ArrayList<String>list=new ArrayList<>();
        list.add("三相多费率");
        list.add("三相单费率");
        list.add("单相单费率");
        DialogManager.alertBottomWheelOption(this, "电表型号", list, new DialogManager.OnWheelViewClick(){
            @Override
            public void onClick(View view,int postion){
                String title=list.get(postion);
                SmartMeterTypes=postion;
                tvSmartMeterType.setText(title);
                // Position 0 is the first name in the list and 2 the last. Each case stores that
                // position's id, replacing any earlier choice.
                switch (postion){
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
        },SmartMeterTypes);
    }

    /**
     * 表类型
     */
    private void showTableType(){
        // Wheel position p sets WaterMeteType to p+1, so position 0 gives 1 for electric and
        // position 1 gives 2 for water. The starting index passed to the wheel is WaterMeteType-1,
        // which is -1 while no type has been chosen.
        final ArrayList<String>list=new ArrayList<>();
        list.add("电表");
        list.add("水表");
        int i=0;
        try{
            i=WaterMeteType-1;
        }catch(Exception e){
        }
        DialogManager.alertBottomWheelOption(this,"表类型",list,new DialogManager.OnWheelViewClick(){
            @Override
            public void onClick(View view,int postion){
                String title=list.get(postion);
                WaterMeteType=postion+1;
                tv_type.setText(title);
                // Visibility follows the chosen text: the first entry shows ll_electric, and any
                // other entry shows ll_water.
                if(title.equalsIgnoreCase("电表")){
                    ll_electric.setVisibility(View.VISIBLE);
                    ll_water.setVisibility(View.GONE);
                }else{
                    ll_electric.setVisibility(View.GONE);
                    ll_water.setVisibility(View.VISIBLE);
                }
            }
        },i);
    }

    /*图片部分*/
    /**
     * 初始化gridView
     */
    private void initGridView(){
        // The adapter is built over mPicList with a limit of 9, the same limit that onItemClick
        // and readAndWrite use.
        mGridViewAddImgAdapter=new GridViewAdapter(this,mPicList,9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick(){
            // Positions below mPicIdList.size() belong to pictures that have a server id. Deleting
            // one moves its id to mPicDelIdList so request3 can send it as removeid. For example,
            // ids [a,b] and list [p0,p1,p2] with position 1 deleted give removed ids [b], ids [a]
            // and list [p0,p2], keeping the pairs aligned.
            @Override
            public void delCallBack(int position){
                if(position>=0){
                    if(position>=0&&position<mPicIdList.size()){
                        mPicDelIdList.add(mPicIdList.get(position));
                        mPicIdList.remove(position);
                    }
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        // 添加点击事件
        gv_pic.setAdapter(mGridViewAddImgAdapter);
        // The last child is the add cell while fewer than 9 pictures are listed, so tapping it
        // requests permissions and then opens the selector. With 9 pictures the last cell is a
        // picture and opens the viewer.
        gv_pic.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id){
                if(position==parent.getChildCount()-1){
                    if(mPicList.size()==9){
                        viewPluImg(position);
                    }else{
                        // Goes through the generated dispatcher, which calls readAndWrite at once
                        // if the permissions are already held and otherwise asks for them first.
                        UpdateMeterActivityPermissionsDispatcher.readAndWriteWithCheck(UpdateMeterActivity.this);
                    }
                }else{
                    viewPluImg(position);
                }
            }
        });
    }


    private void viewPluImg(int position){
        // Opens PlusImageActivity at the tapped index with deletion turned off. The result for
        // request code 10 is not acted on, because onActivityResult handles only the selector's
        // code.
        Intent intent=new Intent(this,PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list",mPicList);
        intent.putExtra("position",position);
        intent.putExtra("need_delete",false);
        startActivityForResult(intent,10);
    }

    private void selectPic(int maxTotal){
        // maxTotal is the number of free slots: with 4 pictures listed, readAndWrite passes 5.
        PictureSelectorConfig.initMultiConfig(this,maxTotal);
    }

    private void refreshAdapter(List<LocalMedia>picList){
        // Adds only media that have a compressed copy, using the compressed path. Items for which
        // isCompressed() is false are skipped without notice.
        for(LocalMedia localMedia:picList){
            if(localMedia.isCompressed()){
                String compressPath=localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Ignores cancelled results and any request code other than PictureConfig.CHOOSE_REQUEST. The
     * chosen media are read with PictureSelector.obtainMultipleResult.
     */
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        if(resultCode==Activity.RESULT_OK){
            switch(requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia>result1=PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(result1);
                    break;
            }
        }
    }

    /**
     * Reached only through the generated dispatcher, once camera and storage permissions are
     * granted. It offers the slots left under the nine-picture limit.
     */
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite(){
        selectPic(9-mPicList.size());
    }

    /**
     * Forwards the grant result to the generated dispatcher, which calls readAndWrite when the
     * permissions were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[]permissions,@NonNull int[]grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        UpdateMeterActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    /**
     * Releases the ButterKnife bindings made in onCreate, after the base class has run its own
     * teardown.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        unBinder.unbind();
    }
}
