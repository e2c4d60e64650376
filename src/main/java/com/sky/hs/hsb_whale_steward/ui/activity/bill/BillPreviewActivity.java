/*
 * Shows a client bill built from selected electric and water meter readings, as a preview or, when
 * the intent's isEdit flag is set, as an edit view, and then saves it. Each load (initData) sends
 * BillId and the comma-joined meter id strings meteid and waterid to the server. handlerRespon
 * fills the header, sorts meter rows into four lists and rebuilds the picture grid. Deleting a row
 * or returning from SelectFeeActivity changes those id strings and reloads. Three TextWatchers
 * recompute the total from the base in stotalMount. Confirming runs request3, then request5 when
 * pictures changed, then opens BillDetailActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.bill.BillPreviewBean;
import com.sky.hs.hsb_whale_steward.common.event.RefreshListEvent;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.ChildClickableLinearLayout;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.EditTextUtil;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates BillPreviewActivityPermissionsDispatcher from this annotation
 * and the NeedsPermission method below; the grid's click handler and onRequestPermissionsResult
 * both go through that generated class.
 */
@RuntimePermissions
public class BillPreviewActivity extends BaseActivity {

    /**
     * Every BindView field is filled by ButterKnife.bind in onCreate, so none of them may be used
     * before that call or after onDestroy unbinds them.
     */
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_no_collect)
    TextView tvNoCollect;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_collect_tip)
    TextView tvCollectTip;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_hygiene_money)
    TextView tvHygieneMoney;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.tv_plant_num)
    TextView tvPlantNum;
    @BindView(R.id.tv_plant_rent)
    TextView tvPlantRent;
    @BindView(R.id.tv_dormitory_rent)
    TextView tvDormitoryRent;
    @BindView(R.id.tv_electric_btn)
    TextView tvElectricBtn;

    @BindView(R.id.tv_electric_money)
    TextView tvElectricMoney;
    @BindView(R.id.et_ele_loss)
    EditText etEleLoss;


    @BindView(R.id.tv_water_btn)
    TextView tvWaterBtn;

    @BindView(R.id.tv_property_money)
    TextView tvPropertyMoney;
    @BindView(R.id.tv_elevator_num)
    TextView tvElevatorNum;
    @BindView(R.id.tv_rent_tax_num)
    TextView tvRentTaxNum;
    @BindView(R.id.tv_other_num)
    TextView tvOtherNum;

    @BindView(R.id.et_late_fee)
    EditText etLateFee;
    @BindView(R.id.et_add_fee)
    EditText etAddFee;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_waiver_no)
    TextView tvWaiverNo;
    @BindView(R.id.tv_waiver_yes)
    TextView tvWaiverYes;

    /**
     * Kept only so that onDestroy can release the ButterKnife bindings made in onCreate.
     */
    private Unbinder unBinder;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager manager;
    /**
     * Adapter for plain single-reading electric rows (readType 1). It was built around mDatas
     * itself, so that list is cleared and refilled in place and never replaced.
     */
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter;


    /**
     * Comma-joined water meter ids. The value starts from the intent extra, is rebuilt by
     * initWaterMeteId after a selection and is shortened by removeId after a deletion. It is sent
     * as waterid with every preview and save request.
     */
    private String waterid = "";
    /**
     * Comma-joined electric meter ids, kept the same way as waterid. Whether it holds a comma also
     * decides if an electric row may be deleted when feeType is 1 or 2.
     */
    private String meteid = "";
    /**
     * Holds the readType 1 electric rows. initEleAndWater refills it on every response, so local
     * removals only last until the next reload.
     */
    private List<BillPreviewBean.DatasBean.ListBean> mDatas = new ArrayList<>();

    @BindView(com.shock.pms.R.id.recyclerView2)
    RecyclerView recyclerView2;
    private LinearLayoutManager manager2;
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter2;
    /**
     * Holds the readType 2 electric rows, which show peak, flat and valley readings.
     */
    private List<BillPreviewBean.DatasBean.ListBean> mDatas2 = new ArrayList<>();

    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    private LinearLayoutManager manager3;
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter3;
    /**
     * Holds the water meter rows (waterMeteType 2), shown without a multiplier.
     */
    private List<BillPreviewBean.DatasBean.ListBean> mDatas3 = new ArrayList<>();

    @BindView(com.shock.pms.R.id.recyclerView4)
    RecyclerView recyclerView4;
    private LinearLayoutManager manager4;
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter4;
    /**
     * Holds the readType 3 electric rows. They use the same layout as mDatas2 but also show the
     * sharp reading.
     */
    private List<BillPreviewBean.DatasBean.ListBean> mDatas4 = new ArrayList<>();

    private String totalMount = "0.00";//总合计
    /**
     * Nothing types into this value. getSTotalMount derives it from the server total by taking the
     * three editable fees back out, and editWatcher adds them back on each keystroke.
     */
    private String stotalMount = "0.00";//不含附加费、减免、滞纳金的合计
    private String additionalfee = "0.00";//附加费
    private String jmfee = "0.00";//减免费用
    private String latefeeStr = "0.00";//滞纳金
    private String remark = "";//备注
    private String jmremark = "";//减免备注

    /**
     * Ids returned by SelectFeeActivity for the kind in feeType1. initWaterMeteId joins them into
     * meteid or waterid, and removeId drops a deleted row's id from them.
     */
    private ArrayList<String> feeIdList = new ArrayList<>();
    /**
     * Bill kind from the intent. With 1 only the electric sections show, with 2 only the water
     * ones, and with any other value both show. It also chooses the preview endpoint, the type
     * sent on save and the billType passed to the detail screen.
     */
    private int feeType = 0;
    /**
     * Kind being picked in SelectFeeActivity, set by the two add buttons. With 1 the returned ids
     * go into meteid, with 2 into waterid, and with any other value neither string changes.
     */
    private int feeType1 = 0;

    /**
     * Bill ids from the intent, joined into BillId by initBillId before each request.
     */
    private ArrayList<String> billIdList = new ArrayList<>();
    /**
     * Client id taken from the last response. The record button does nothing until it is set, and
     * it is passed on to SelectFeeActivity.
     */
    private String pccid = "";

    /**
     * Comma-joined bill ids. It is sent as billid on every request and as previewId on save, and
     * it is the id handed to the detail screen when editing.
     */
    private String BillId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ele_water_bill_preview);
        unBinder = ButterKnife.bind(this);
        // Resetting the shared flag here means it becomes true only after a save from this screen
        // succeeds; toBillDetailActivity then passes it on.
        CommonConstant.needRefresh = false;
        // initTopBar reads isEdit and initView reads the id extras, and initData needs both, so
        // these two calls must come before the first load.
        initTopBar();
        initView();
        // Read after initView, which is fine because the row delete buttons read feeType only when
        // they are clicked, not when they are built.
        feeType = getIntent().getIntExtra("feeType", feeType);
        // Electric-only bill: the water fee block is hidden and power consumption is shown.
        if (feeType == 1) {
            rlElectricFee.setVisibility(View.VISIBLE);
            vElectricFee.setVisibility(View.VISIBLE);
            rlWaterFee.setVisibility(View.GONE);
            vWaterFee.setVisibility(View.GONE);
            powerConsumption.setVisibility(View.VISIBLE);

        } else if (feeType == 2) {
            rlElectricFee.setVisibility(View.GONE);
            vElectricFee.setVisibility(View.GONE);
            rlWaterFee.setVisibility(View.VISIBLE);
            vWaterFee.setVisibility(View.VISIBLE);
            ll21.setVisibility(View.VISIBLE);
            powerConsumption.setVisibility(View.GONE);

        } else {
            rlElectricFee.setVisibility(View.VISIBLE);
            vElectricFee.setVisibility(View.VISIBLE);
            rlWaterFee.setVisibility(View.VISIBLE);
            vWaterFee.setVisibility(View.VISIBLE);
            ll21.setVisibility(View.VISIBLE);
            ll11.setVisibility(View.VISIBLE);
        }
        // Only this first load passes true as jsonRequest's show-dialog flag. Reloads after a
        // deletion or selection pass false.
        initData(true);


    }

    /**
     * Chooses request4 over request1 for loading and the edit endpoint over the create endpoint
     * for saving. iseditwm is its 0 or 1 form, sent to the server in requests.
     */
    private boolean isEdit = false;
    private int iseditwm = 0;

    /**
     * Sets the title and confirm label for preview or edit mode and turns the search icon into the
     * record button that onViewClicked handles.
     */
    private void initTopBar() {
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.menu_record);
        setInitColor(false);

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            iseditwm = 1;
            tvTitle.setText("账单编辑");
            tvOk.setText("确认编辑");
        } else {
            iseditwm = 0;
            tvTitle.setText("账单预览");
            tvOk.setText("确认生成");
        }

        // Back closes the screen without saving. Edited fees, deletions and picked pictures are
        // lost.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @BindView(R.id.sw_waiver)
    Switch swWaiver;
    @BindView(R.id.et_waiver_reason)
    EditText etWaiverReason;
    @BindView(R.id.et_fee_waiver)
    EditText etFeeWaiver;
    /**
     * Holds the waiver amount and reason. It is visible only while swWaiver is on, and
     * handlerRespon also sets its visibility from the server's waiver amount.
     */
    @BindView(R.id.ll_waiver)
    ChildClickableLinearLayout llWaiver;

    /**
     * tvAllMoney, tvAllMoney1 and tvMoney all show the same total; editWatcher and handlerRespon
     * each update all three.
     */
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all_money1)
    TextView tvAllMoney1;

    @BindView(R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.ll31)
    LinearLayout ll31;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.iv_bill_type)
    ImageView ivBillType;
    @BindView(R.id.iv_bill_type1)
    ImageView ivBillType1;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * These four views are switched on or off in onCreate according to feeType.
     */
    @BindView(R.id.rl_electric_fee)
    RelativeLayout rlElectricFee;
    @BindView(R.id.v_electric_fee)
    View vElectricFee;
    @BindView(R.id.rl_water_fee)
    RelativeLayout rlWaterFee;
    @BindView(R.id.v_water_fee)
    View vWaterFee;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;

    @BindView(R.id.power_consumption)
    LinearLayout powerConsumption;

    @BindView(R.id.iv_seal)
    ImageView iv_seal;

    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    /**
     * Picture grid backed by mPicList, holding at most nine entries.
     */
    @BindView(R.id.gv_pic)
    MyGridView gvPic;

    /**
     * Containers for the four meter lists; initEleAndWater hides each one whose list is empty.
     */
    @BindView(R.id.ll_normal_meter)
    LinearLayout llNormalMeter;
    @BindView(R.id.ll_ppv_meter)
    LinearLayout llPpvMeter;
    @BindView(R.id.ll_tip_meter)
    LinearLayout llTipMeter;
    @BindView(R.id.ll_water_meter)
    LinearLayout llWaterMeter;

    /**
     * Reads the id extras, builds the picture grid and the four meter adapters, and wires the
     * waiver switch. It must run before any response arrives, because handlerRespon notifies these
     * adapters.
     */
    private void initView() {
        // If the extra is missing this becomes null; initBillId skips a null list and BillId keeps
        // its previous value.
        billIdList = getIntent().getStringArrayListExtra("billIdList");
        waterid = getIntent().getStringExtra("waterid");
        meteid = getIntent().getStringExtra("meteid");

        tvElectricBtn.setText("+添加");
        tvWaterBtn.setText("+添加");


        initGridView();

        // Turning off nested scrolling lets the outer NestedScrollView move these lists as part of
        // the page instead of scrolling them on their own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        //创建布局管理,可以切换横向、竖向，最后通过recycler.LayoutManager(manager)添加
        manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        // Each row shows the meter title, fee, multiplier, current reading, reading range and
        // billing cycle. A field is only written when the server value is not empty.
        adapter = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_normal_meter_data, mDatas) {

            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean item, final int position) {
                // The callback checks the position against mDatas before using it.
                if (position >= 0 && position < mDatas.size()) {
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num);
                    if (!TextUtils.isEmpty(item.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, item.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(item.getWaterMetFee())) {
                        holder.setText(R.id.tv_money, "￥" + item.getWaterMetFee());
                    }
                    if (!TextUtils.isEmpty(item.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "×" + item.getReadRate());
                    }
                    if (!TextUtils.isEmpty(item.getWaterMetActualCount())) {
                        // Html.fromHtml is used so that the reading count appears in a different
                        // colour from its label.
                        tv_meter_num.setText(Html.fromHtml("电表数：" + "<font color='#535DFF'>" + item.getWaterMetActualCount() + "</font>"));
                    }
                    if (!TextUtils.isEmpty(item.getWaterMetBeforeCount()) && !TextUtils.isEmpty(item.getWaterMetCount())) {
                        holder.setText(R.id.tv_meter_range, item.getWaterMetBeforeCount() + "-" + item.getWaterMetCount());
                    }
                    if (!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, item.getStartDate() + "-" + item.getEndDate());
                    }

                    holder.getView(R.id.button1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeUtil.isNormalClick()) {
                                // For electric-only and water-only bills a row is kept when it is
                                // the last electric row in all three electric lists, or when
                                // meteid holds a single id (no comma). For example, with two rows
                                // here and meteid "a,b" the delete goes ahead, but with meteid "a"
                                // it is refused.
                                if ((feeType == 1 || feeType == 2) && ((mDatas2.size() == 0 && mDatas4.size() == 0 && mDatas.size() == 1) || (meteid.indexOf(",") == -1))) {
                                    ToastUtil.showToast(App.getInstance(), "至少保留一条记录");
                                } else {
                                    // The table and position are stored in fields because the
                                    // shared dialog's confirm handler reads them later, not the
                                    // row that opened it.
                                    tableType = 1;
                                    clickPosition = position;
                                    showDialog2();
                                }
                            }
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Tapping a row opens that reading's details. getWaterMeteRadarID is the same id that
        // deletion removes from the id strings.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity.this, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatas.get(position).getWaterMeteRadarID());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        // Uses the same layout as adapter4, so the sharp reading views must be hidden explicitly
        // for these rows.
        adapter2 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_ppv_meter_data_open, mDatas2) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean item, final int position) {
                if (position >= 0 && position < mDatas2.size()) {

                    TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                    TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                    TextView view = holder.getView(R.id.tv_sharp_num);
                    TextView tv_valley_num = holder.getView(R.id.tv_valley_num);
                    // A recycled holder may come from a layout adapter4 has shown, so the sharp
                    // views are hidden on every bind, not just once.
                    holder.setVisible(R.id.tv_sharp_num, false);
                    holder.setVisible(R.id.tv_sharp_range, false);
                    holder.setVisible(R.id.tv_sharp_money, false);

                    if (!TextUtils.isEmpty(item.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, item.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(item.getFeeCount())) {
                        holder.setText(R.id.tv_money, "￥" + item.getFeeCount());
                    }
                    if (!TextUtils.isEmpty(item.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "" + item.getReadRate());
                    }
                    if (!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, item.getStartDate() + "-" + item.getEndDate());
                    }
                    // text is reused for each of the three reading labels; each label is only set
                    // when its own count is present.
                    String text = "";
                    if ((!TextUtils.isEmpty(item.getPeakMeteActualCount()))) {
                        text = "高峰：" + "<font color='#545DFF'>" + item.getPeakMeteActualCount() + "</font>";
                        tv_peak_num.setText(Html.fromHtml(text));
                    }
                    if (!TextUtils.isEmpty(item.getPlainMeteActualCount())) {
                        text = "平峰：" + "<font color='#545DFF'>" + item.getPlainMeteActualCount() + "</font>";
                        tv_plain_num.setText(Html.fromHtml(text));
                    }

                    if (!TextUtils.isEmpty(item.getValleyMeteActualCount())) {
                        text = "谷峰：" + "<font color='#545DFF'>" + item.getValleyMeteActualCount() + "</font>";
                        tv_valley_num.setText(Html.fromHtml(text));
                    }
                    if (!TextUtils.isEmpty(item.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(item.getPeakMeteCount())) {
                        holder.setText(R.id.tv_peak_range, item.getPeakMeteBeforeCount() + "-" + item.getPeakMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getPlainMeteBeforeCount()) && !TextUtils.isEmpty(item.getPlainMeteCount())) {
                        holder.setText(R.id.tv_plain_range, item.getPlainMeteBeforeCount() + "-" + item.getPlainMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getValleyMeteBeforeCount()) && !TextUtils.isEmpty(item.getValleyMeteCount())) {
                        holder.setText(R.id.tv_valley_range, item.getValleyMeteBeforeCount() + "-" + item.getValleyMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getPeakMeteFee())) {
                        holder.setText(R.id.tv_peak_money, "￥" + item.getPeakMeteFee());
                    }
                    if (!TextUtils.isEmpty(item.getPlainMeteFee())) {
                        holder.setText(R.id.tv_plain_money, "￥" + item.getPlainMeteFee());
                    }
                    if (!TextUtils.isEmpty(item.getValleyMeteFee())) {
                        holder.setText(R.id.tv_valley_money, "￥" + item.getValleyMeteFee());
                    }
                    holder.getView(R.id.button1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeUtil.isNormalClick()) {
                                // Same rule as the plain electric rows, but counting this list as
                                // the last remaining one.
                                if ((feeType == 1 || feeType == 2) && ((mDatas.size() == 0 && mDatas4.size() == 0 && mDatas2.size() == 1) || (meteid.indexOf(",") == -1))) {
                                    ToastUtil.showToast(App.getInstance(), "至少保留一条记录");
                                } else {
                                    tableType = 2;
                                    clickPosition = position;
                                    showDialog2();
                                }
                            }
                        }
                    });
                }
            }
        };
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity.this, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatas2.get(position).getWaterMeteRadarID());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        manager4 = new LinearLayoutManager(this);
        recyclerView4.setLayoutManager(manager4);
        // Four-reading electric rows, adding sharp reading, range and fee to the peak, flat and
        // valley ones.
        adapter4 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_ppv_meter_data_open, mDatas4) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean item, final int position) {
                if (position >= 0 && position < mDatas4.size()) {
                    TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                    TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                    TextView tv_sharp_num = holder.getView(R.id.tv_sharp_num);
                    TextView tv_valley_num = holder.getView(R.id.tv_valley_num);
                    // These are set visible again on every bind because adapter2 hides the same
                    // views in the shared layout.
                    holder.setVisible(R.id.tv_sharp_num, true);
                    holder.setVisible(R.id.tv_sharp_range, true);
                    holder.setVisible(R.id.tv_sharp_money, true);

                    if (!TextUtils.isEmpty(item.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, item.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(item.getFeeCount())) {
                        holder.setText(R.id.tv_money, "￥" + item.getFeeCount());
                    }
                    if (!TextUtils.isEmpty(item.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "" + item.getReadRate());
                    }
                    if (!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, item.getStartDate() + "-" + item.getEndDate());
                    }
                    String text = "";
                    if ((!TextUtils.isEmpty(item.getPeakMeteActualCount()))) {
                        text = "高峰：" + "<font color='#545DFF'>" + item.getPeakMeteActualCount() + "</font>";
                        tv_peak_num.setText(Html.fromHtml(text));
                    }
                    if ((!TextUtils.isEmpty(item.getTipMeteActualCount()))) {
                        text = "尖峰：" + "<font color='#545DFF'>" + item.getTipMeteActualCount() + "</font>";
                        tv_sharp_num.setText(Html.fromHtml(text));
                    }
                    if (!TextUtils.isEmpty(item.getPlainMeteActualCount())) {
                        text = "平峰：" + "<font color='#545DFF'>" + item.getPlainMeteActualCount() + "</font>";
                        tv_plain_num.setText(Html.fromHtml(text));
                    }

                    if (!TextUtils.isEmpty(item.getValleyMeteActualCount())) {
                        text = "谷峰：" + "<font color='#545DFF'>" + item.getValleyMeteActualCount() + "</font>";
                        tv_valley_num.setText(Html.fromHtml(text));
                    }
                    if (!TextUtils.isEmpty(item.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(item.getPeakMeteCount())) {
                        holder.setText(R.id.tv_peak_range, item.getPeakMeteBeforeCount() + "-" + item.getPeakMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getTipMeteBeforeCount()) && !TextUtils.isEmpty(item.getTipMeteCount())) {
                        holder.setText(R.id.tv_sharp_range, item.getTipMeteBeforeCount() + "-" + item.getTipMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getPlainMeteBeforeCount()) && !TextUtils.isEmpty(item.getPlainMeteCount())) {
                        holder.setText(R.id.tv_plain_range, item.getPlainMeteBeforeCount() + "-" + item.getPlainMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getValleyMeteBeforeCount()) && !TextUtils.isEmpty(item.getValleyMeteCount())) {
                        holder.setText(R.id.tv_valley_range, item.getValleyMeteBeforeCount() + "-" + item.getValleyMeteCount());
                    }
                    if (!TextUtils.isEmpty(item.getPeakMeteFee())) {
                        holder.setText(R.id.tv_peak_money, "￥" + item.getPeakMeteFee());
                    }
                    if (!TextUtils.isEmpty(item.getTipMeteFee())) {
                        holder.setText(R.id.tv_sharp_money, "￥" + item.getTipMeteFee());
                    }
                    if (!TextUtils.isEmpty(item.getPlainMeteFee())) {
                        holder.setText(R.id.tv_plain_money, "￥" + item.getPlainMeteFee());
                    }
                    if (!TextUtils.isEmpty(item.getValleyMeteFee())) {
                        holder.setText(R.id.tv_valley_money, "￥" + item.getValleyMeteFee());
                    }

                    holder.getView(R.id.button1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeUtil.isNormalClick()) {
                                // Same keep-one rule as the other two electric tables, checked
                                // against mDatas4.
                                if ((feeType == 1 || feeType == 2) && ((mDatas.size() == 0 && mDatas2.size() == 0 && mDatas4.size() == 1) || (meteid.indexOf(",") == -1))) {
                                    ToastUtil.showToast(App.getInstance(), "至少保留一条记录");
                                } else {
                                    tableType = 4;
                                    clickPosition = position;
                                    showDialog2();
                                }
                            }
                        }
                    });
                }
            }
        };
        recyclerView4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity.this, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatas4.get(position).getWaterMeteRadarID());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        manager3 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager3);
        // Water rows reuse the single-reading layout. The multiplier row is hidden and the reading
        // is labelled as a water count.
        adapter3 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_normal_meter_data, mDatas3) {

            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean item, final int position) {
                if (position >= 0 && position < mDatas3.size()) {
                    holder.getView(R.id.rl_multiple).setVisibility(View.GONE);
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num);
                    if (!TextUtils.isEmpty(item.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, item.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(item.getWaterMetFee())) {
                        holder.setText(R.id.tv_money, "￥" + item.getWaterMetFee());
                    }
                    if ((!TextUtils.isEmpty(item.getWaterMetActualCount()))) {
                        String text = "水表数：" + "<font color='#545DFF'>" + item.getWaterMetActualCount() + "</font>";
                        tv_meter_num.setText(Html.fromHtml(text));
                    }
                    if (!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, item.getStartDate() + "-" + item.getEndDate());
                    }
                    if (!TextUtils.isEmpty(item.getWaterMetBeforeCount()) && !TextUtils.isEmpty(item.getWaterMetCount())) {
                        holder.setText(R.id.tv_meter_range, item.getWaterMetBeforeCount() + "-" + item.getWaterMetCount());
                    }
                    holder.getView(R.id.button1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeUtil.isNormalClick()) {
                                // The water rule only looks at mDatas3 having one row; waterid is
                                // not checked here, unlike meteid for electric rows.
                                if ((feeType == 1 || feeType == 2) && (mDatas3.size() == 1)) {
                                    ToastUtil.showToast(App.getInstance(), "至少保留一条记录");
                                } else {

                                    tableType = 3;
                                    clickPosition = position;
                                    showDialog2();
                                }
                            }
                        }
                    });
                }
            }
        };
        recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity.this, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatas3.get(position).getWaterMeteRadarID());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // Clearing etFeeWaiver in either branch fires watcher once it is attached, which sets
        // jmfee to "0.00" and recomputes the total. isJm tells request3 whether a non-zero waiver
        // must be entered.
        swWaiver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llWaiver.setVisibility(View.VISIBLE);

                    isJm = true;
                    // Scrolls so that the waiver fields just shown are brought into view.
                    scrollToBottom(scrollView, llContent);
                    etFeeWaiver.setText("");
                } else {
                    llWaiver.setVisibility(View.GONE);
                    etFeeWaiver.setText("");

                    isJm = false;
                }
            }

        });
    }

    /**
     * Which list the pending deletion targets: 1 plain electric, 2 three-reading electric, 3
     * water, 4 four-reading electric. It is set by the row delete buttons and read by the dialog
     * and by removeId.
     */
    private int tableType = 0;
    /**
     * Built on the first call to showDialog2 and reused; onDestroy dismisses it.
     */
    private AlertDialog dialog2 = null;

    /**
     * Asks for confirmation before deleting the row given by tableType and clickPosition. The
     * first call builds the dialog with two plain dismiss handlers and a confirm handler; later
     * calls show the cached one.
     */
    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogTitleContent(this, "删除", "确认要删除该记录？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    //处理删除动作
                    if (clickPosition >= 0) {
                        String feeid = "";
                        if (tableType == 1) {
                            // The list may have been refilled by a reload since the button was
                            // tapped, so an index that is now out of range cancels the deletion
                            // without reloading.
                            if (clickPosition < mDatas.size()) {
                                // The id is read before removePosiotn removes the row, since
                                // afterwards the index points at another row or past the end.
                                feeid = mDatas.get(clickPosition).getWaterMeteRadarID();
                                removePosiotn(tableType, clickPosition);
                                removeId(feeid);
                            } else {
                                return;
                            }
                        } else if (tableType == 2) {
                            if (clickPosition < mDatas2.size()) {
                                feeid = mDatas2.get(clickPosition).getWaterMeteRadarID();
                                removePosiotn(tableType, clickPosition);
                                removeId(feeid);
                            } else {
                                return;
                            }
                        } else if (tableType == 3) {
                            if (clickPosition < mDatas3.size()) {
                                feeid = mDatas3.get(clickPosition).getWaterMeteRadarID();
                                removePosiotn(tableType, clickPosition);
                                removeId(feeid);
                            } else {
                                return;
                            }
                        } else if (tableType == 4) {
                            if (clickPosition < mDatas4.size()) {
                                feeid = mDatas4.get(clickPosition).getWaterMeteRadarID();
                                removePosiotn(tableType, clickPosition);
                                removeId(feeid);
                            } else {
                                return;
                            }
                        }
                        // The reload sends the shortened id strings, so the totals and rows come
                        // back recomputed by the server rather than patched locally.
                        initData(false);

                    }
                }
            });
        } else {
            dialog2.show();
        }

    }


    /**
     * Posting to a Handler defers the scroll until after the views just changed have been
     * measured; reading heights straight away could give stale values.
     */
    public static void scrollToBottom(final NestedScrollView scroll, final View inner) {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (scroll == null || inner == null) {
                    return;
                }
                // 内层高度超过外层的部分
                int offset = inner.getMeasuredHeight() - scroll.getHeight();

                // An inner view shorter than the scroll view would give a negative offset, so it
                // is clamped to 0. For example, inner 2400 and scroll 1600 give 800, while inner
                // 1200 gives 0.
                if (offset < 0) {
                    offset = 0;
                }
                scroll.smoothScrollTo(0, offset);// 匀速滑动到底端
            }
        });
    }

    /**
     * Grid adapter over mPicList with a limit of nine; its delete callback keeps mPicIdList and
     * mPicDelIdList in step.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    private ArrayList<String> mPicList = new ArrayList<String>();// 包含网络地址和本地地址
    private ArrayList<String> mPicIdList = new ArrayList<String>();// 已有图片的ID
    private ArrayList<String> mPicDelIdList = new ArrayList<String>();// 删除的

    /**
     * Server pictures from the last response, including any marked for deletion. The save callback
     * compares its size with mPicList to see whether local pictures were added.
     */
    private List<BillPreviewBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();

    /**
     * Server pictures sit at the front of mPicList, in the same order as mPicIdList. An index
     * below mPicIdList.size() is therefore a server picture whose id must be queued for removal.
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(BillPreviewActivity.this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                if (position >= 0) {
                    // The outer position check already passed, so this only decides whether the
                    // picture came from the server. For example, with two server pictures,
                    // deleting index 1 queues that id, while deleting index 3 removes a local path
                    // only.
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
                // Tapping the last cell opens the picker through the permission check, unless nine
                // pictures are already held; then it previews like any other cell.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        BillPreviewActivityPermissionsDispatcher.readAndWriteWithCheck(BillPreviewActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }

            }
        });
    }

    /**
     * The generated dispatcher calls this only once camera and storage access are granted. The
     * picker is limited to the free slots, so holding 4 pictures allows 5 more.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readAndWrite() {
        selectPic(9 - mPicList.size());
    }

    /**
     * Opens the full-screen viewer at the tapped picture with deletion turned off there. Request
     * code 10 is not handled in onActivityResult.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(BillPreviewActivity.this,
                PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * The picker result comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /***
     * 将压缩后的图片加入列表
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed items are added, using their compressed path; an uncompressed item is
        // skipped. The grid is notified and the page scrolled after each one.
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                String picPath = localMedia.getCompressPath();
                mPicList.add(picPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
                scrollToBottom(scrollView, llContent);
            }
        }
    }


    /**
     * Watches the waiver amount. Every edit stores it in jmfee and recalculates the total from
     * stotalMount. It is detached while handlerRespon writes server values.
     */
    TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            jmfee = s.toString();//这个就可以得到内容
            if (TextUtils.isEmpty(jmfee)) {
                jmfee = "0.00";
            }
            // A lone minus sign would make new BigDecimal throw in editWatcher, so it counts as
            // zero until a digit follows; an empty field counts as zero for the same reason.
            if (jmfee.trim().equals("-")) {
                jmfee = "0.00";
            }

            editWatcher(stotalMount, jmfee, additionalfee, latefeeStr);

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
            EditTextUtil.keepTwoDecimalsNegative(etFeeWaiver);

        }
    };
    /**
     * Watches the additional fee and follows the same steps as the waiver watcher, storing the
     * value in additionalfee.
     */
    TextWatcher watcher2 = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());

            additionalfee = s.toString();//这个就可以得到内容

            if (TextUtils.isEmpty(additionalfee)) {
                additionalfee = "0.00";
            }
            if (additionalfee.trim().equals("-")) {
                additionalfee = "0.00";
            }
            editWatcher(stotalMount, jmfee, additionalfee, latefeeStr);

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
            EditTextUtil.keepTwoDecimals(etAddFee, 9);

        }
    };
    TextWatcher watcher3;

    {
        // Watches the late fee and stores it in latefeeStr. It is created in an instance
        // initializer, which runs before onCreate, so it exists when handlerRespon attaches it.
        watcher3 = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                latefeeStr = s.toString();//这个就可以得到内容

                if (TextUtils.isEmpty(latefeeStr)) {
                    latefeeStr = "0.00";
                }
                if (latefeeStr.trim().equals("-")) {
                    latefeeStr = "0.00";
                }
                editWatcher(stotalMount, jmfee, additionalfee, latefeeStr);

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                EditTextUtil.keepTwoDecimals(etLateFee, 9);
            }
        };
    }

    private double oldTotalMount = 0;
    /**
     * Amount already collected, from the last response that had one. It is subtracted from the
     * total to show the unpaid figure and defaults to "0".
     */
    private String pay_Money = "0";

    /**
     * Rebuilds the total from the base without fees. For example, base 1000, additional 50, waiver
     * -20 and late fee 5 give 1000 + 50 - 20 + 5 = 1035.00. With 300 collected, the unpaid amount
     * is 735.00.
     */
    private void editWatcher(String stotalMount, String jmfee, String additionalfee, String latefeeStr) {
        // Each fee is taken by its absolute value, so a sign typed by the user has no effect: the
        // waiver always lowers the total and the other two always raise it.
        totalMount = new BigDecimal(stotalMount).add(new BigDecimal(additionalfee).abs()).subtract(new BigDecimal(jmfee).abs()).add(new BigDecimal(latefeeStr).abs()).toString();
        String wsTotal = new BigDecimal(totalMount).subtract(new BigDecimal(pay_Money).abs()).toString();
        tvAllMoney.setText("￥" + getTwoSplic(totalMount));
        tvAllMoney1.setText("￥" + getTwoSplic(totalMount));
        tvNoCollect.setText("￥" + getTwoSplic(wsTotal));
        tvMoney.setText("￥" + getTwoSplic(totalMount));

    }

    /**
     * Formats an amount to two decimals, for example "1035" to "1035.00" and "12.5" to "12.50".
     * Text that is not a number makes new BigDecimal throw.
     */
    public String getTwoSplic(String args) {
        DecimalFormat df2 = new DecimalFormat("0.00");
        return df2.format(new BigDecimal(args));
    }


    /**
     * Rebuilds BillId and then loads either the edit details or the preview. Both paths end in
     * handlerRespon.
     */
    private void initData(boolean isShowDialog) {
        initBillId();
        if (isEdit) {
            request4(isShowDialog);
        } else {
            request1(isShowDialog);
        }

    }

    /**
     * Joins feeIdList with commas, for example ["a","b"] into "a,b", and stores the result in the
     * id string for feeType1. An empty or null list gives "", which clears that string.
     */
    private void initWaterMeteId() {
        StringBuilder sb = new StringBuilder();
        if (feeIdList != null && feeIdList.size() > 0) {
            for (int i = 0; i < feeIdList.size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(feeIdList.get(i));
            }
        }
        switch (feeType1) {
            case 1:
                meteid = sb.toString();
                break;
            case 2:
                waterid = sb.toString();
                break;

            default:
                break;

        }
    }

    /**
     * Joins the non-null bill ids with commas into BillId. A null or empty list leaves BillId
     * unchanged.
     */
    private void initBillId() {
        if (billIdList != null && billIdList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < billIdList.size(); i++) {
                if (billIdList.get(i) != null) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(billIdList.get(i));
                }
            }
            BillId = sb.toString();
        }
    }


    /**
     * Loads the preview for a new bill from the current ids.
     */
    private void request1(boolean isShowDialog) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        map1.put("billid", BillId);
        map1.put("waterid", waterid);
        map1.put("meteid", meteid);
        String feeT = "https://api.steward.example/api/v1_0/propertyclientbillpreview/get";
        // Electric-only and water-only bills are previewed through a different endpoint from
        // combined ones; both return the same response shape.
        if ((feeType == 1 || feeType == 2)) {
            feeT = "https://api.steward.example/api/v1_0/propertyclientbillpreview/getwater";
        }
        jsonRequest(feeT, map1,
                null,
                new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        handlerRespon(response);
                    }

                }, isShowDialog, true);
    }

    /**
     * Loads an existing bill for editing. It differs from request1 by also sending iseditwm.
     */
    private void request4(boolean isShowDialog) {
        HashMap<String, String> map4 = new HashMap<String, String>();
        map4.put("billid", BillId);
        map4.put("waterid", waterid);
        map4.put("meteid", meteid);
        map4.put("iseditwm", iseditwm + "");
        jsonRequest("https://api.steward.example/api/v2_0/PropertyClientBill/GetEditDetails", map4,
                null,
                new MyCallBack() {
                    @Override
                    public void callback(String response) {
                        handlerRespon(response);
                    }

                }, isShowDialog, true);
    }


    /**
     * Parses the response, and if it has data, fills the screen from it. A response without data
     * leaves everything as it was, including the detached state of the watchers, which are only
     * removed inside this branch.
     */
    private void handlerRespon(String response) {
        BillPreviewBean respon = GsonUtil.GsonToBean(response, BillPreviewBean.class);
        if (respon != null && respon.getData() != null) {
            // The watchers are detached because setText on these fields would otherwise run
            // editWatcher with the old stotalMount before getSTotalMount has recalculated it.
            etFeeWaiver.removeTextChangedListener(watcher);
            etAddFee.removeTextChangedListener(watcher2);
            etLateFee.removeTextChangedListener(watcher3);
            if (!TextUtils.isEmpty(respon.getData().getOfficialSeal())) {
                GlideApp.with(this).load(respon.getData().getOfficialSeal()).centerCrop().into(iv_seal);

            }

            if (!TextUtils.isEmpty(respon.getData().getpCCId())) {
                pccid = respon.getData().getpCCId();
            }
            if (!TextUtils.isEmpty(respon.getData().getcName())) {
                tvCustomer.setText(respon.getData().getcName());
            }
            if (!TextUtils.isEmpty(respon.getData().getRentDay())) {
                tvCollectTime.setText(respon.getData().getRentDay());
            }
            // A missing collected amount leaves pay_Money at its previous value, and the unpaid
            // text keeps its old value too.
            if (!TextUtils.isEmpty(respon.getData().getPay_Money())) {
                pay_Money = respon.getData().getPay_Money();
                tvCollect.setText("￥" + respon.getData().getPay_Money());
            }
            if (!TextUtils.isEmpty(respon.getData().getWs_Money())) {
                tvNoCollect.setText("￥" + respon.getData().getWs_Money());
            }
            if (!TextUtils.isEmpty(respon.getData().getHygieneFee())) {
                tvHygieneMoney.setText("￥" + respon.getData().getHygieneFee());
            }
            // Builds "start-end". If only the end is present the text becomes "-end", and if
            // neither is present the field is cleared.
            String startAndEnd = "";
            if (!TextUtils.isEmpty(respon.getData().getStartDate())) {
                startAndEnd = respon.getData().getStartDate();
            }
            if (!TextUtils.isEmpty(respon.getData().getEndDate())) {
                startAndEnd = startAndEnd + "-" + respon.getData().getEndDate();

            }
            tvBillTime.setText(startAndEnd);
            if (!TextUtils.isEmpty(respon.getData().getiPName())) {
                tvPlantName.setText(respon.getData().getiPName());
            }
            if (!TextUtils.isEmpty(respon.getData().getiPNumber())) {
                tvPlantNum.setText(respon.getData().getiPNumber());
            }
            if (!TextUtils.isEmpty(respon.getData().getRentFee())) {
                tvPlantRent.setText("￥" + respon.getData().getRentFee());
            }
            if (!TextUtils.isEmpty(respon.getData().getDormitoryFee())) {
                tvDormitoryRent.setText("￥" + respon.getData().getDormitoryFee());
            }
            // The electric fee line is written only when both the fee and the consumption are
            // present.
            if (!TextUtils.isEmpty(respon.getData().getBasicReadFee()) && !TextUtils.isEmpty(respon.getData().getElectricity())) {
                tvElectricMoney.setText("￥" + respon.getData().getBasicReadFee() + "(" + respon.getData().getElectricity() + ")");
            }
            if (!TextUtils.isEmpty(respon.getData().getElectricLossFee())) {
                etEleLoss.setText("￥" + respon.getData().getElectricLossFee());
            }

            if (!TextUtils.isEmpty(respon.getData().getPropertyManageFee())) {
                tvPropertyMoney.setText("￥" + respon.getData().getPropertyManageFee());
            }

            if (!TextUtils.isEmpty(respon.getData().getElevatorFee())) {
                tvElevatorNum.setText("￥" + respon.getData().getElevatorFee());
            }
            if (!TextUtils.isEmpty(respon.getData().getRentTaxes())) {
                tvRentTaxNum.setText("￥" + respon.getData().getRentTaxes());
                // Kept so that request3 can send the same tax value back; without it the default
                // "0" is sent.
                renttaxes = respon.getData().getRentTaxes();
            }
            if (!TextUtils.isEmpty(respon.getData().getLateFee())) {
                etLateFee.setText(respon.getData().getLateFee());
                // Each fee stays at its previous value if the server leaves it out, and
                // getSTotalMount then uses that older value.
                latefeeStr = respon.getData().getLateFee();
            }
            if (!TextUtils.isEmpty(respon.getData().getJmFee())) {
                jmfee = respon.getData().getJmFee();
                // Calling setChecked fires the switch listener when the state changes, and that
                // listener clears etFeeWaiver. The amount is therefore written only after the
                // switch is set. A value that is not a number makes parseDouble throw.
                if (Double.parseDouble(jmfee) == 0) {
                    swWaiver.setChecked(false);
                    llWaiver.setVisibility(View.GONE);

                } else {
                    swWaiver.setChecked(true);
                    llWaiver.setVisibility(View.VISIBLE);

                }
                etFeeWaiver.setText(jmfee);
            } else {
                swWaiver.setChecked(false);
                llWaiver.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(respon.getData().getJMRemark())) {
                jmremark = respon.getData().getJMRemark();
                etWaiverReason.setText(jmremark);
            }
            // Stored in the field as well as the text box because getSTotalMount runs before the
            // watchers are attached and reads the field.
            if (!TextUtils.isEmpty(respon.getData().getAdditionalFee())) {
                additionalfee = respon.getData().getAdditionalFee();
                etAddFee.setText(additionalfee);
            }
            if (!TextUtils.isEmpty(respon.getData().getOtherFee())) {
                tvOtherNum.setText("￥" + respon.getData().getOtherFee());
            }
            if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                remark = respon.getData().getRemark();
                etRemark.setText(remark);

            }


            // getSTotalMount must run after late fee, waiver and additional fee have been read
            // from this response, since it takes them back out of this total. Without a total,
            // both totalMount and stotalMount keep their previous values.
            if (!TextUtils.isEmpty(respon.getData().getTotalaMount())) {
                totalMount = respon.getData().getTotalaMount();
                tvAllMoney.setText("￥" + totalMount);
                tvAllMoney1.setText("￥" + totalMount);
                tvMoney.setText("￥" + totalMount);
                getSTotalMount();
            }
            // The title is set without an empty check, so a missing value clears it.
            tvMonth.setText(respon.getData().getTitle());

            initEleAndWater(respon);

            // The server pictures are rebuilt on every reload, including after a meter row is
            // deleted, leaving out those already deleted. Local pictures picked but not yet
            // uploaded are kept after them. mPicDelIdList is not reset here.
            ArrayList<String> localPics = new ArrayList<String>(mPicList.subList(mPicIdList.size(), mPicList.size()));
            mPictures.clear();
            mPicList.clear();
            mPicIdList.clear();
            if (respon.getData().getPictures() != null && respon.getData().getPictures().size() > 0) {
                mPictures.addAll(respon.getData().getPictures());
                for (int i = 0; i < mPictures.size(); i++) {
                    if (!mPicDelIdList.contains(mPictures.get(i).getId())) {
                        mPicList.add(mPictures.get(i).getBigImg());
                        mPicIdList.add(mPictures.get(i).getId());
                    }
                }

            }
            // Local picks are appended after the server pictures, which keeps the rule that the
            // first mPicIdList.size() entries are the server ones.
            mPicList.addAll(localPics);
            mGridViewAddImgAdapter.notifyDataSetChanged();


            // The watchers are attached only after every field has been written, so from here on
            // only user edits trigger a recalculation.
            etFeeWaiver.addTextChangedListener(watcher);
            etAddFee.addTextChangedListener(watcher2);
            etLateFee.addTextChangedListener(watcher3);


        }
    }

    /**
     * Inverse of editWatcher. For example, total 1035 with additional 50, waiver 20 and late fee 5
     * gives 1035 - 50 + 20 - 5 = 1000 as the base.
     */
    private void getSTotalMount() {
        stotalMount = new BigDecimal(totalMount).subtract(new BigDecimal(additionalfee).abs()).add(new BigDecimal(jmfee).abs()).subtract(new BigDecimal(latefeeStr).abs()).toString();
    }

    /**
     * Empties the four meter lists and refills them from the response. Each section is then shown
     * or hidden and all four adapters are notified.
     */
    private void initEleAndWater(BillPreviewBean respon) {
        mDatas.clear();
        mDatas2.clear();
        mDatas3.clear();
        mDatas4.clear();
        if (respon.getData().getList() != null && respon.getData().getList().size() > 0) {
            for (BillPreviewBean.DatasBean.ListBean listBean : respon.getData().getList()) {
                // waterMeteType 1 rows are electric and 2 rows are water; rows with any other type
                // are dropped.
                switch (listBean.getWaterMeteType()) {
                    case 1:
                        // The header icon is set for every row, so the type of the last row in the
                        // list decides which icon shows.
                        ivBillType.setImageResource(R.drawable.list_icon_02);
                        // readType picks the electric table: 1 plain, 2 three readings, 3 four
                        // readings. Rows with any other readType are dropped.
                        switch (listBean.getReadType()) {
                            case 1:
                                mDatas.add(listBean);
                                break;
                            case 2:
                                mDatas2.add(listBean);
                                break;
                            case 3:
                                mDatas4.add(listBean);
                                break;
                        }
                        break;
                    case 2:
                        ivBillType.setImageResource(R.drawable.list_icon_01);
                        mDatas3.add(listBean);
                        break;

                }
            }


        }
        if (mDatas.size() > 0) {
            llNormalMeter.setVisibility(View.VISIBLE);
        } else {
            llNormalMeter.setVisibility(View.GONE);
        }
        if (mDatas2.size() > 0) {
            llPpvMeter.setVisibility(View.VISIBLE);
        } else {
            llPpvMeter.setVisibility(View.GONE);
        }
        if (mDatas4.size() > 0) {
            llTipMeter.setVisibility(View.VISIBLE);
        } else {
            llTipMeter.setVisibility(View.GONE);
        }
        if (mDatas3.size() > 0) {
            llWaterMeter.setVisibility(View.VISIBLE);
        } else {
            llWaterMeter.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();


    }


    /**
     * Tax value from the last response, sent back as renttaxes on save. It defaults to "0" when
     * the server never sent one.
     */
    private String renttaxes = "0";

    /**
     * Reads the editable fields and saves the bill through the create or edit endpoint. On success
     * it moves on to uploading pictures or straight to the detail screen.
     */
    private void request3() {
        // An empty additional fee is sent as "0". An empty waiver becomes "0.00" just below, and
        // the waiver check relies on that string.
        additionalfee = etAddFee.getText().toString();
        if (TextUtils.isEmpty(additionalfee)) {
            additionalfee = "0";
        }
        jmfee = etFeeWaiver.getText().toString();
        if (TextUtils.isEmpty(jmfee)) {
            jmfee = "0.00";
        }
        if (isJm) {
            // The test compares text, so it matches exactly "0.00", which is what an empty waiver
            // field turns into.
            if (jmfee.equals("0.00")) {
                ToastUtil.show(this, "减免费用不能为空或零，请输入减免费用");
            } else {
                jmremark = etWaiverReason.getText().toString();
                remark = etRemark.getText().toString();
                HashMap<String, String> map2 = new HashMap<String, String>();
                map2.put("billid", BillId);
                map2.put("waterid", waterid);
                map2.put("meteid", meteid);
                map2.put("additionalfee", additionalfee);
                map2.put("jmfee", jmfee);
                map2.put("jmremark", jmremark);
                map2.put("remark", remark);
                map2.put("iseditwm", iseditwm + "");
                map2.put("renttaxes", renttaxes);
                map2.put("iseditwm", iseditwm + "");
                map2.put("previewId", BillId);
                // Same mapping as getBillType: water-only sends 2, electric-only sends 3, and a
                // combined bill sends 1.
                int type = 1;
                if (feeType == 2) {
                    type = 2;
                } else if (feeType == 1) {
                    type = 3;
                }
                // The late fee is sent as the trimmed raw text and may be empty, unlike the other
                // fees, which get defaults.
                String latefee = etLateFee.getText().toString().trim();
                map2.put("type", type + "");
                map2.put("latefee", latefee);
                String url = "";
                if (isEdit) {
                    url = "https://api.steward.example/api/v1_0/propertyclientbill/edit";
                } else {
                    url = "https://api.steward.example/api/v1_0/propertyclientbill/create";
                }
                // The response is parsed into BaseID; a parse failure or a non-zero code leaves
                // the user on this screen with no further step.
                jsonRequest(url, map2, null,
                        new MyCallBack() {
                            @Override
                            public void callback(String response) {
                                BaseID respon = null;
                                try {
                                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (respon != null && respon.getCode() == 0) {
                                    // Marks the save as done and keeps the returned id, which
                                    // request5 uses as sourceid and which identifies a newly
                                    // created bill on the detail screen.
                                    CommonConstant.needRefresh = true;
                                    sourceid = respon.getData();
                                    if (mPictures != null) {
                                        // With no deletions queued, mPictures matches the server
                                        // entries in mPicList, so a larger mPicList means local
                                        // pictures were added. For example, 3 server plus 2 local
                                        // gives 3 < 5, so request5 uploads.
                                        if (mPicDelIdList.size() == 0) {
                                            if (mPictures.size() < mPicList.size()) {
                                                request5();
                                            } else {
                                                ToastUtil.show(BillPreviewActivity.this, respon.getMsg());
                                                toBillDetailActivity();
                                            }
                                        } else {
                                            request5();
                                        }
                                    } else {
                                        if (mPicList.size() > 0) {
                                            request5();
                                        } else {
                                            ToastUtil.show(BillPreviewActivity.this, respon.getMsg());
                                            toBillDetailActivity();
                                        }
                                    }


                                }
                            }
                        });
            }
        } else {
            // Without a waiver this sends the same fields as the branch above, with no check on
            // the waiver amount.
            jmremark = etWaiverReason.getText().toString();
            remark = etRemark.getText().toString();
            HashMap<String, String> map2 = new HashMap<String, String>();
            map2.put("billid", BillId);
            map2.put("waterid", waterid);
            map2.put("meteid", meteid);
            map2.put("additionalfee", additionalfee);
            map2.put("jmfee", jmfee);
            map2.put("jmremark", jmremark);
            map2.put("remark", remark);
            map2.put("iseditwm", iseditwm + "");
            map2.put("renttaxes", renttaxes);
            map2.put("iseditwm", iseditwm + "");
            map2.put("previewId", BillId);
            int type = 1;
            if (feeType == 2) {
                type = 2;
            } else if (feeType == 1) {
                type = 3;
            }
            String latefee = etLateFee.getText().toString().trim();
            map2.put("type", type + "");
            map2.put("latefee", latefee);
            String url = "";
            if (isEdit) {
                url = "https://api.steward.example/api/v1_0/propertyclientbill/edit";
            } else {
                url = "https://api.steward.example/api/v1_0/propertyclientbill/create";
            }
            jsonRequest(url, map2, null,
                    new MyCallBack() {
                        @Override
                        public void callback(String response) {
                            BaseID respon = null;
                            try {
                                respon = App.getInstance().gson.fromJson(response, BaseID.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (respon != null && respon.getCode() == 0) {
                                CommonConstant.needRefresh = true;
                                sourceid = respon.getData();
                                if (mPictures != null) {
                                    if (mPicDelIdList.size() == 0) {
                                        if (mPictures.size() < mPicList.size()) {
                                            request5();
                                        } else {
                                            ToastUtil.show(BillPreviewActivity.this, respon.getMsg());
                                            toBillDetailActivity();
                                        }
                                    } else {
                                        request5();
                                    }
                                } else {
                                    if (mPicList.size() > 0) {
                                        request5();
                                    } else {
                                        ToastUtil.show(BillPreviewActivity.this, respon.getMsg());
                                        toBillDetailActivity();
                                    }
                                }


                            }
                        }
                    });
        }
    }


    /**
     * Id returned by the save request. It links uploaded pictures to the bill and, when creating,
     * is the bill id handed to the detail screen.
     */
    private String sourceid = "";
    /**
     * Follows the waiver switch; only while it is on does request3 refuse an empty or zero waiver.
     */
    private boolean isJm = false;

    private AlertDialog dialog3 = null;

    /**
     * Asks for confirmation before saving. The title and text are fixed when the dialog is first
     * built, which is fine since isEdit is read once in initTopBar.
     */
    private void showDialog3() {
        if (dialog3 == null) {
            String title = "";
            String content = "";
            if (isEdit) {
                title = "编辑";
                content = "确认编辑账单?";

            } else {
                title = "生成";
                content = "确认生成账单?";

            }
            dialog3 = DialogUtils.createAlertDialogTitleContent(this, title, content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog3.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog3.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog3.dismiss();
                    // The save starts only from this confirm handler.
                    request3();

                }
            });
        } else {
            dialog3.show();
        }

    }


    /**
     * Posts a RefreshListEvent for list screens, opens the detail screen and closes this one. When
     * editing it passes BillId, and when creating it passes the id returned by the save.
     */
    private void toBillDetailActivity() {
        EventBus.getDefault().post(new RefreshListEvent());
        Intent intent = new Intent(BillPreviewActivity.this, BillDetailActivity.class);
        intent.putExtra("needRefresh", CommonConstant.needRefresh);
        if (isEdit) {
            intent.putExtra("BillId", BillId);
        } else {
            intent.putExtra("BillId", sourceid);
        }
        intent.putExtra("billType", getBillType());
        startActivity(intent);
        finish();
    }

    /**
     * Maps feeType to the detail screen's bill type: 1 gives 3, 2 gives 2, and any other value
     * gives 1.
     */
    private int getBillType() {

        int billType = 1;
        if (feeType == 1) {
            billType = 3;
        } else if (feeType == 2) {
            billType = 2;
        }
        return billType;
    }

    /**
     * Uploads local pictures and removes deleted server pictures in a single request tied to
     * sourceid. It runs only after a successful save, because sourceid comes from that response.
     */
    private void request5() {
        String removeid = "";
        // Queued server picture ids are joined with commas, for example ["7","9"] into "7,9". When
        // nothing is queued an empty string is sent.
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

        // Entries containing "http" are pictures already on the server. They are left out so that
        // only local files are uploaded; mPicList, which the grid adapter shows, stays whole.
        ArrayList<String> uploadList = new ArrayList<String>();
        for (int i = 0; i < mPicList.size(); i++) {
            if (mPicList.get(i).indexOf("http") == -1) {
                uploadList.add(mPicList.get(i));
            }
        }
        HashMap<String, String> map4 = new HashMap<String, String>();
        map4.put("type", "6000");
        map4.put("subtype", "6002");
        // sourceid ties the uploaded pictures to the bill just saved.
        map4.put("sourceid", sourceid);
        map4.put("removeid", removeid);
        // 图片上传
        request("https://api.steward.example/api/v1_0/Picture/Upload", map4, uploadList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Moves to the detail screen only after the upload succeeds. On failure the bill
                // is already saved but the user stays here.
                if (respon != null && respon.getCode() == 0) {
                    ToastUtil.show(BillPreviewActivity.this, respon.getMsg());
                    toBillDetailActivity();

                }
            }
        });
    }

    /**
     * The record button opens the client's bill list once pccid is known. The two add buttons set
     * feeType1 and open the selection screen, and confirm asks before saving.
     */
    @OnClick({R.id.tv_electric_btn, R.id.tv_water_btn, com.shock.pms.R.id.tv_ok, com.shock.pms.R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_search: {
                if (!TextUtils.isEmpty(pccid)) {
                    Intent intent2 = new Intent(BillPreviewActivity.this, AllBillActivity.class);
                    intent2.putExtra("pccid", pccid);
                    startActivity(intent2);
                }
                break;
            }
            case R.id.tv_electric_btn: {
                feeType1 = 1;
                toSelectFee();
                break;
            }
            case R.id.tv_water_btn: {
                feeType1 = 2;
                toSelectFee();
                break;
            }
            case com.shock.pms.R.id.tv_ok:
                showDialog3();
                break;

        }
    }

    /**
     * Passes the currently selected ids for the chosen kind so the selection screen can show them.
     * For example, meteid "a,b" is sent as ["a","b"], and an empty string sends an empty list.
     */
    private void toSelectFee() {
        ArrayList<String> ids = new ArrayList<>();
        if (feeType1 == 1) {
            if (meteid != null && meteid.length() > 0) {
                String[] ss = meteid.split(",");
                if (ss != null && ss.length > 0) {
                    ids.addAll(Arrays.asList(ss));

                }
            }
        } else if (feeType1 == 2) {
            if (waterid != null && waterid.length() > 0) {
                String[] ss = waterid.split(",");
                if (ss != null && ss.length > 0) {
                    ids.addAll(Arrays.asList(ss));

                }
            }
        }


        Intent intent = new Intent(this, SelectFeeActivity.class);
        intent.putExtra("feeType", feeType1);
        intent.putExtra("feeIdList", ids);
        intent.putExtra("pccid", pccid);
        // Request code 12 is matched in onActivityResult, which also requires result code 13.
        startActivityForResult(intent, 12);
    }

    /**
     * Index of the row whose delete button was tapped last; -1 until one is tapped.
     */
    private int clickPosition = -1;

    /**
     * Removes the row from the list named by tableType and redraws that table. The caller has
     * already checked the index.
     */
    private void removePosiotn(int tableType, int position) {
        if (tableType == 1) {
            mDatas.remove(position);
            adapter.notifyDataSetChanged();
        } else if (tableType == 2) {
            mDatas2.remove(position);
            adapter2.notifyDataSetChanged();

        } else if (tableType == 3) {
            mDatas3.remove(position);
            adapter3.notifyDataSetChanged();
        } else if (tableType == 4) {
            mDatas4.remove(position);
            adapter4.notifyDataSetChanged();
        }

    }

    /**
     * Drops the deleted row's id from feeIdList and then from the comma string for its kind, so
     * the reload in showDialog2 no longer includes it.
     */
    private void removeId(String feeId) {
        if (feeIdList != null && feeIdList.size() > 0) {
            for (int i = 0; i < feeIdList.size(); i++) {
                if (feeIdList.get(i).equals(feeId)) {
                    feeIdList.remove(i);
                }
            }

        }
        // tableType 3 is the water list, so its id is removed from waterid. All other tables are
        // electric and use meteid. Only whole ids are matched and the commas stay consistent:
        // removing "b" from "a,b,c" gives "a,c", removing "c" from "a,b" gives "a", and removing
        // "a" from "a" gives "".
        if (tableType == 3) {
            waterid = removeFromIds(waterid, feeId);
        } else {
            meteid = removeFromIds(meteid, feeId);
        }
    }

    /**
     * Every copy of feeId is dropped, so removing "a" from "a,b,a" gives "b". An empty string
     * stays empty, and empty segments such as the middle of "a,,b" are kept.
     */
    private String removeFromIds(String ids, String feeId) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            if (!id.equals(feeId)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(id);
            }
        }
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection screen returns the kind and the full new id list. The id string for that
        // kind is replaced, not merged, before the reload.
        if (requestCode == 12 && resultCode == 13) {
            feeType1 = data.getIntExtra("feeType", feeType1);
            feeIdList = data.getStringArrayListExtra("feeIdList");
            initBillId();
            initWaterMeteId();
            initData(false);

        }
        // Picture picks are checked separately from the selection result, since they use a
        // different request code and the standard RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:  //图片选择
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }


    }

    /**
     * Passes permission answers to the generated dispatcher, which calls readAndWrite once the
     * permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BillPreviewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Releases the ButterKnife bindings and dismisses the delete dialog if it was built; dialog3
     * is not dismissed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();

        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
