/*
 * Loads one or more client bills from the server and shows them, either as a preview of a bill to
 * create or as the details of an existing bill to edit. The response fills the summary views,
 * three meter lists and a picture grid. The electricity and water buttons add fee records through
 * SelectFeeActivity, or drop them after a confirm dialog; either path updates the shared fields
 * electric, water, feeType and feeIdList and then reloads through initData. Two text watchers
 * recompute the displayed total when the waiver or extra-fee text changes. Confirming sends a
 * create or edit request, uploads new pictures and removal ids when needed, and then opens
 * BillDetailActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.bill.BillPreviewBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.ChildClickableLinearLayout;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.EditTextUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：账单预览2
 */
public class BillPreviewActivity2 extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_customer)
    TextView tv_customer; //客户名称
    @BindView(R.id.tv_collect_time)
    TextView tv_collect_time; //收款时间
    @BindView(R.id.tv_bill_time)
    TextView tv_bill_time; //账单时间
    @BindView(R.id.tv_num)
    TextView tv_num; //账单编号
    @BindView(R.id.tv_plant_name)
    TextView tv_plant_name; //厂房名称
    @BindView(R.id.tv_plant_num)
    TextView tv_plant_num; //厂房编号
    @BindView(R.id.tv_plant_rent)
    TextView tv_plant_rent; //厂房租金
    @BindView(R.id.tv_dormitory_rent)
    TextView tv_dormitory_rent; //宿舍租金
    @BindView(R.id.tv_electric_btn)
    TextView tv_electric_btn; //电表按钮
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter; //普通电表布局
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView; //普通电表recyclerview
    @BindView(R.id.ll_ppv_meter)
    LinearLayout ll_ppv_meter; //峰平谷电表布局
    @BindView(com.shock.pms.R.id.recyclerView2)
    RecyclerView recyclerView2; //峰平谷recyclerview
    @BindView(R.id.tv_electric_money)
    TextView tv_electric_money; //用电金额
    @BindView(R.id.tv_service_money)
    TextView tv_service_money; //电损金额
    @BindView(R.id.tv_property_money)
    TextView tv_property_money; //物业费
    @BindView(R.id.tv_hygiene_money)
    TextView tv_hygiene_money; //卫生费
    @BindView(R.id.tv_elevator)
    TextView tv_elevator; //电梯费
    @BindView(R.id.tv_lease_tax)
    TextView tv_lease_tax; //租赁税费
    @BindView(R.id.tv_late_fee)
    TextView tv_late_fee; //滞纳金
    @BindView(R.id.tv_other_fee)
    TextView tv_other_fee; //其他费用
    @BindView(R.id.tv_water_btn)
    TextView tv_water_btn; //水表按钮
    @BindView(R.id.ll_water_meter)
    LinearLayout ll_water_meter; //水表布局
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3; //水表recyclerview
    @BindView(R.id.sw_waiver)
    Switch sw_waiver; //减免开关
    /**
     * initTopBar turns off clicks for the children of this layout, so the waiver inputs inside it
     * do not react to touches even while it is visible.
     */
    @BindView(R.id.ll_waiver)
    ChildClickableLinearLayout ll_waiver; //减免布局
    /**
     * The load handlers fill this with the server waiver amount, and watcher recomputes the total
     * on every change to its text.
     */
    @BindView(R.id.et_fee_waiver)
    EditText et_fee_waiver; //减免费用
    @BindView(R.id.et_waiver_reason)
    EditText et_waiver_reason; //减免理由
    @BindView(R.id.et_add_fee)
    EditText et_add_fee; //追加费用
    /**
     * After a load this shows the server total exactly as received; once editWatcher runs it shows
     * "￥" plus a two-decimal value instead.
     */
    @BindView(R.id.tv_all_money)
    TextView tv_all_money; //总额
    @BindView(R.id.tv_last_balance)
    TextView tv_last_balance; //上月结余
    @BindView(R.id.et_remark)
    EditText et_remark; //备注
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_inner)
    LinearLayout ll_inner;

    /**
     * request4 and request3 send this as the string parameter iseditwm; initTopBar sets it once
     * from the isEdit extra.
     */
    private int iseditwm; //编辑时为1，预览时为0
    /**
     * Becomes 1 when a load returns an electricity record or the picker returns btnType. While it
     * is 1 the electricity button opens the delete dialog instead of the picker. A reload with
     * feeType 1 and this flag at 0 sends an empty meteid.
     */
    private int electric = 0; //电选中状态 0未选中 1选中
    /**
     * Plays the same role for water records: it decides whether the water button opens the picker
     * or the delete dialog, and whether waterid is sent empty.
     */
    private int water = 0; //水选中状态 0未选中 1选中
    private Unbinder unBinder;
    /**
     * Comma-joined form of billIdList. request1 and request4 build it, and request2 and request3
     * send it again on submit.
     */
    private String billid = ""; //账单id
    /**
     * Starts as the waterid extra. It is replaced by the joined feeIdList while a water selection
     * is active, or by "" after water is deselected.
     */
    private String waterid = "";//水读表id
    /**
     * Same lifecycle as waterid, driven by the electricity flag and feeType 1.
     */
    private String meteid = "";//电读表id
    /**
     * Holds electricity records with read type 1. adapter keeps a reference to this same list, so
     * the list is cleared and refilled in place and never reassigned.
     */
    private List<BillPreviewBean.DatasBean.ListBean> mDatas=new ArrayList<>(); //普通电表集合
    private List<BillPreviewBean.DatasBean.ListBean> mDatas2=new ArrayList<>(); //峰平谷电表集合
    /**
     * Holds water records. adapter3 shares this list object in the same way.
     */
    private List<BillPreviewBean.DatasBean.ListBean> mDatas3=new ArrayList<>(); //水表集合
    private AlertDialog dialog; //删除确认弹窗
    /**
     * Result of editWatcher, used only to update tv_all_money.
     */
    private String totalMount = "0.00";//最终总金额
    /**
     * The server total, used as the base of every recomputation in editWatcher. It stays "0.00" if
     * the server sends none, and that value still parses as a BigDecimal.
     */
    private String stotalMount = "0.00"; //总金额
    /**
     * The server extra fee. watcher2 compares the typed text with it as a string, and editWatcher
     * subtracts it when the text differs.
     */
    private String sadditionalfee = "0.00"; //追加费用
    /**
     * The raw server waiver text. watcher compares the typed waiver with it as a string to decide
     * whether the waiver changed.
     */
    private String sjmfee = "0.00"; //减免费用
    /**
     * The server waiver without its first character, set only when that waiver is non-zero. For
     * example, "-50.00" becomes "50.00". Otherwise it stays "0.00".
     */
    private String sjmfee2 = "0.00"; //减免费用
    /**
     * The latest extra-fee text from watcher2, with empty text or a lone "-" mapped to "0.00".
     * request2 and request3 overwrite it with the field text on submit.
     */
    private String additionalfee = "0.00"; //追加费用
    /**
     * The latest waiver text from watcher, normalised the same way. It is also passed to
     * editWatcher by watcher2, so both watchers share one current waiver value.
     */
    private String jmfee = "0.00"; //减免费用
    private String remark = ""; //备注
    private String jmremark = ""; //减免理由
    /**
     * Replaced wholesale by the list returned from SelectFeeActivity. request1 and request4 join
     * it with commas into meteid or waterid, depending on feeType.
     */
    private ArrayList<String> feeIdList = new ArrayList<>(); //费用id集合
    /**
     * Set by the last fee button pressed, or taken from the picker result. It is 0 until then, and
     * in that case the request builders leave both ids as received from the intent.
     */
    private int feeType = 0; //1电费 2水费
    /**
     * Comes from the billIdList extra in initView. Its field initializer is replaced at that
     * point.
     */
    private ArrayList<String> billIdList = new ArrayList<>(); //账单id集合
    /**
     * Taken from the load response and passed to SelectFeeActivity as pccid.
     */
    private String pccid = ""; //合同id
    /**
     * Set from the create or edit response data even when the response code is not 0, then passed
     * to BillDetailActivity.
     */
    private String BillId = ""; //编辑成功后返回的账单id
    private boolean isEdit = false; //true编辑 false预览
    /**
     * False whenever the extra-fee text equals the server value. editWatcher then leaves both
     * extra-fee terms out of the total.
     */
    private boolean isAddChange = false; //追加费用是否修改了
    /**
     * Same rule for the waiver: when this is false, editWatcher leaves both waiver terms out of
     * the total.
     */
    private boolean isJmChange = false; //减免费用是否修改了
    private LinearLayoutManager manager,manager2,manager3;
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter,adapter2,adapter3;
    //装图片地址的集合
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Server picture ids, in the same order as the server paths at the start of mPicList. Index i
     * in both lists refers to the same picture, and local picks follow after the last id.
     */
    private ArrayList<String> mPicIdList = new ArrayList<>();
    //保存已删除图片id的集合
    private ArrayList<String> mPicDelIdList = new ArrayList<>();
    //图片集合
    private List<BillPreviewBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();
    /**
     * Adapter over mPicList with a limit of 9. It shares that list, so each change to mPicList is
     * followed by notifyDataSetChanged.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * The bill id from a successful create or edit response. request5 sends it as sourceid so the
     * uploaded and removed pictures belong to that bill.
     */
    private String sourceid = "";
    /**
     * Mirrors the waiver switch. While it is true, a submit with an empty or "0.00" waiver is
     * refused with a toast.
     */
    private boolean isJm = false; //是否减免
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_preview);
        // The bind must happen before initTopBar, which writes to bound views at once.
        unBinder = ButterKnife.bind(this);
        // Reset here so that only a successful create or edit in this screen sets it to true
        // again.
        CommonConstant.needRefresh = false;
        // initTopBar reads isEdit, and initData needs that value to choose between request4 and
        // request1. initView reads the id extras that those requests send. These three calls
        // therefore must run in this order.
        initTopBar();
        initView();
        initData();
    }

    /**
     * 设置标题栏
     */
    private void initTopBar() {
        setInitColor(false);
        // A missing extra means preview mode. In that mode tv_ok later calls request2 rather than
        // request3.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if (isEdit){
            iseditwm = 1;
            tvTitle.setText("账单编辑");
            tvOk.setText("确认编辑");
        }else{
            iseditwm = 0;
            tvTitle.setText("账单预览");
            tvOk.setText("确认生成");
        }

        // These inputs are disabled in both modes, so in this screen the extra fee, remark and
        // waiver switch only show server values.
        et_add_fee.setEnabled(false);
        et_remark.setEnabled(false);
        ll_waiver.setChildClickable(false);
        sw_waiver.setEnabled(false);
        // Back finishes without a result, and CommonConstant.needRefresh stays false as set in
        // onCreate.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView(){
        // request1 and request4 call size() on this list, so the starting intent must carry the
        // billIdList extra.
        billIdList = getIntent().getStringArrayListExtra("billIdList");
        // The meter and water ids from the intent are sent unchanged until a fee selection or a
        // deletion replaces them in request1 or request4.
        waterid = getIntent().getStringExtra("waterid");
        meteid = getIntent().getStringExtra("meteid");
        //初始化图片选择器
        initGridView();
        // Nested scrolling is turned off on all three lists because they sit inside the
        // NestedScrollView, which scrolls the whole page.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this,R.layout.item_normal_meter_data,mDatas) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {
                // Ignores positions outside mDatas. A field with empty text is skipped, so its
                // view keeps whatever text it already had.
                if (position>=0&&position<mDatas.size()){
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num); //电表数
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())){
                        holder.setText(R.id.tv_name,datasBean.getWaterMeteTitle()); //标题
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetFee())){
                        holder.setText(R.id.tv_money,"￥"+datasBean.getWaterMetFee()); //金额
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())){
                        holder.setText(R.id.tv_multiple,"×"+datasBean.getReadRate()); //倍率
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())){
                        // Html.fromHtml renders the count inside a font tag, so the label stays
                        // plain and only the number appears in the highlight colour.
                        tv_meter_num.setText(Html.fromHtml("电表数："+"<font color='#535DFF'>"+datasBean.getWaterMetActualCount()+"</font>")); //电表数量
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate())&&!TextUtils.isEmpty(datasBean.getEndDate())){
                        holder.setText(R.id.tv_billing_cycle,datasBean.getStartDate()+"-"+datasBean.getEndDate()); //计费周期
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount())&&!TextUtils.isEmpty(datasBean.getWaterMetCount())){
                        holder.setText(R.id.tv_meter_range,datasBean.getWaterMetBeforeCount()+"-"+datasBean.getWaterMetCount()); //起始读数
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Tapping a row opens ReadMeterDetailActivity with that row's getWaterMeteRadarID as
        // recordid. The long-press handler returns false, so long presses are not consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity2.this,ReadMeterDetailActivity.class);
                intent.putExtra("recordid",mDatas.get(position).getWaterMeteRadarID());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        // Peak, flat and valley records use their own layout. The amount comes from getFeeCount,
        // and the rate is shown without the "×" prefix used in the normal list.
        adapter2 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this,R.layout.item_ppv_meter_data,mDatas2) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {
                if (position>=0&&position<mDatas2.size()) {
                    TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                    TextView view = holder.getView(R.id.tv_sharp_num);
                    TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                    TextView tv_valley_num = holder.getView(R.id.tv_valley_num);
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())){
                        holder.setText(R.id.tv_name,datasBean.getWaterMeteTitle()); //标题
                    }
                    if (!TextUtils.isEmpty(datasBean.getFeeCount())){
                        holder.setText(R.id.tv_money,"￥"+datasBean.getFeeCount()); //金额
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())){
                        holder.setText(R.id.tv_multiple,datasBean.getReadRate()); //倍率
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate())&&!TextUtils.isEmpty(datasBean.getEndDate())){
                        holder.setText(R.id.tv_billing_cycle,datasBean.getStartDate()+"-"+datasBean.getEndDate()); //计费周期
                    }
                    // The three counts, ranges and amounts below are each written only when
                    // present. Each range needs both its previous and its current reading to be
                    // non-empty.
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())){
                        String s = "高峰："+"<font color='#545DFF'>"+datasBean.getPeakMeteActualCount()+"</font>";
                        tv_peak_num.setText(Html.fromHtml(s)); //高峰
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())){
                        String s = "平峰："+"<font color='#545DFF'>"+datasBean.getPlainMeteActualCount()+"</font>";
                        tv_plain_num.setText(Html.fromHtml(s)); //平峰
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())){
                        String s = "谷峰："+"<font color='#545DFF'>"+datasBean.getValleyMeteActualCount()+"</font>";
                        tv_valley_num.setText(Html.fromHtml(s)); //谷峰
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getPeakMeteCount())){
                        holder.setText(R.id.tv_peak_range,datasBean.getPeakMeteBeforeCount()+"-"+datasBean.getPeakMeteCount()); //高峰读数范围
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getPlainMeteCount())){
                        holder.setText(R.id.tv_plain_range,datasBean.getPlainMeteBeforeCount()+"-"+datasBean.getPlainMeteCount()); //平峰读数范围
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getValleyMeteCount())){
                        holder.setText(R.id.tv_valley_range,datasBean.getValleyMeteBeforeCount()+"-"+datasBean.getValleyMeteCount()); //谷峰读数范围
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteFee())){
                        holder.setText(R.id.tv_peak_money,"￥"+datasBean.getPeakMeteFee()); //高峰金额
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteFee())){
                        holder.setText(R.id.tv_plain_money,"￥"+datasBean.getPlainMeteFee()); //平峰金额
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteFee())){
                        holder.setText(R.id.tv_valley_money,"￥"+datasBean.getValleyMeteFee()); //谷峰金额
                    }
                }
            }
        };
        recyclerView2.setAdapter(adapter2);
        // Rows of this list open the same detail screen, keyed by the row's record id.
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity2.this,ReadMeterDetailActivity.class);
                intent.putExtra("recordid",mDatas2.get(position).getWaterMeteRadarID());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        manager3 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager3);
        // Water rows reuse the normal-meter layout and hide its rate row rl_multiple, so no rate
        // appears for water.
        adapter3 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this,R.layout.item_normal_meter_data,mDatas3) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {
                if (position>=0&&position<mDatas3.size()) {
                    holder.getView(R.id.rl_multiple).setVisibility(View.GONE);
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num); //水表数
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())){
                        holder.setText(R.id.tv_name,datasBean.getWaterMeteTitle()); //标题
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetFee())){
                        holder.setText(R.id.tv_money,"￥"+datasBean.getWaterMetFee()); //金额
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())){
                        String s = "水表数："+"<font color='#545DFF'>"+datasBean.getWaterMetActualCount()+"</font>";
                        tv_meter_num.setText(Html.fromHtml(s)); //水表数量
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate())&&!TextUtils.isEmpty(datasBean.getEndDate())){
                        holder.setText(R.id.tv_billing_cycle,datasBean.getStartDate()+"-"+datasBean.getEndDate()); //计费周期
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount())&&!TextUtils.isEmpty(datasBean.getWaterMetCount())){
                        holder.setText(R.id.tv_meter_range,datasBean.getWaterMetBeforeCount()+"-"+datasBean.getWaterMetCount()); //起始读数
                    }
                }
            }
        };
        recyclerView3.setAdapter(adapter3);
        // Rows of the water list open the same detail screen, keyed by the row's record id.
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillPreviewActivity2.this,ReadMeterDetailActivity.class);
                intent.putExtra("recordid",mDatas3.get(position).getWaterMeteRadarID());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Checking the switch shows the waiver layout, sets isJm, scrolls it into view and clears
        // the waiver text; if watcher is attached, the clear runs it. Unchecking hides the layout
        // but leaves the text in place, and request2 and request3 still read that text on submit.
        sw_waiver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    ll_waiver.setVisibility(View.VISIBLE);
                    isJm = true;
                    scrollToBottom(scrollView,ll_inner);
                    et_fee_waiver.setText("");
                }else{
                    ll_waiver.setVisibility(View.GONE);
                    isJm = false;
                }
            }
        });

    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the UI thread. The posted task computes the scroll offset when it runs
     * rather than at the moment of the call.
     */
    public static void scrollToBottom(final NestedScrollView scroll,final View inner) {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int offset=0;
                if (scroll==null || inner==null) {
                    return;
                }
                // The offset is the content height minus the viewport height, floored at 0. For
                // example, 2400 px of content in a 1600 px view scrolls to 800, while 1200 px of
                // content scrolls to 0.
                offset = inner.getMeasuredHeight() - scroll.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                scroll.smoothScrollTo(0, offset);
            }
        });

    }

    /**
     * 初始化图片选择器
     */
    private void initGridView() {
        // The same cap of 9 appears in the item-click check and in PreadAndWriteAndCamera, which
        // asks for 9 minus the current count.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Positions below mPicIdList.size() are server pictures. Their ids move to
                // mPicDelIdList so that request5 sends them as removeid and request4 skips them on
                // reload. Local picks have no id and are only removed from mPicList. For example,
                // with 2 server pictures and 1 local pick, deleting position 2 removes only the
                // local path.
                if (position>=0){
                    if (position>=0&&position<mPicIdList.size()){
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
                // Tapping the last child while fewer than 9 pictures are held starts the
                // permission check, and PreadAndWriteAndCamera opens the picker after that. Any
                // other cell, or the last one when 9 are held, opens the full-screen viewer.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        //申请权限
                        PermissionUtil.openCameraAndReadWriteWithCheck(BillPreviewActivity2.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    private void viewPluImg(int position) {
        // Passes the whole path list and the tapped index, with need_delete set to false.
        // onActivityResult has no branch for request code 10.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent,10);
    }

    private void selectPic(int maxTotal) {
        // maxTotal is the number of free slots. With 3 pictures already held, up to 6 more can be
        // chosen.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);

    }

    /**
     * 刷新图片的方法
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed items are added, using their compressed path, and other items are
        // skipped. Each added path goes after every server path, which keeps the index pairing
        // with mPicIdList intact.
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                mPicList.add(path);
                mGridViewAddImgAdapter.notifyDataSetChanged();
                scrollToBottom(scrollView,ll_inner);
            }
        }
    }

    //权限申请通过后回调
    @Override
    public void PreadAndWriteAndCamera() {
        // Runs after the permission request succeeds and opens the picker for the remaining slots.
        // The picker result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        super.PreadAndWriteAndCamera();
        //选择图片
        selectPic(9-mPicList.size());

    }

    //每次费用变化后重新赋值
    private void editWatcher(String totalmount,String fee1,String fee2,String fee3,String fee4){
        // The total is totalmount + fee1 − fee2 + fee4 − fee3. The extra-fee pair fee2 and fee4 is
        // zeroed unless isAddChange is set, and the waiver pair fee1 and fee3 is zeroed unless
        // isJmChange is set. The watchers pass stotalMount, sjmfee2, sadditionalfee, jmfee and
        // additionalfee, in that order.
        if (!isAddChange){
            fee4 = "0.00";
            fee2 = "0.00";
        }
        if (!isJmChange){
            fee3 = "0.00";
            fee1 = "0.00";
        }
        // Example: a total of 100.00 whose server extra fee of 10.00 is changed to 25.00, with the
        // waiver unchanged, gives 100 − 10 + 25 = 115, shown as ￥115.00. Every argument must parse
        // as a BigDecimal, or the constructor throws NumberFormatException.
        totalMount = new BigDecimal(totalmount).add(new BigDecimal(fee1)).subtract(new BigDecimal(fee2)).add(new BigDecimal(fee4)).subtract(new BigDecimal(fee3)).toString();
        tv_all_money.setText("￥"+getTwoSplic(totalMount));

    }
    public String getTwoSplic(String time){   //格式化为保留两位小数
        // DecimalFormat "0.00" always prints two decimals and rounds with its default HALF_EVEN
        // mode. For example, "115" gives "115.00" and "1.005" gives "1.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(new BigDecimal(time));
    }
    private void initData(){
        // Resets both buttons to the add label and hides the three meter sections. The response
        // handler shows a section again only for record types it receives, so a reload after a
        // deletion leaves the removed section hidden.
        tv_electric_btn.setText("+添加");
        tv_water_btn.setText("+添加");
        ll_normal_meter.setVisibility(View.GONE);
        ll_ppv_meter.setVisibility(View.GONE);
        ll_water_meter.setVisibility(View.GONE);
        if (isEdit){
            request4();
        }else{
            request1();
        }


    }

    private void request1(){
        // Joins the ids with commas, so [a, b] gives "a,b". When the list is empty, billid keeps
        // its previous value.
        if (billIdList.size()>0){
            StringBuilder sb = new StringBuilder();
            for (int i = 0;i<billIdList.size();i++){
                if (i!=0){
                    sb.append(",");
                }
                sb.append(billIdList.get(i));
            }
            billid = sb.toString();
        }
        // feeIdList is joined the same way, and the result is empty when nothing was chosen.
        StringBuilder sb = new StringBuilder();
        if (feeIdList!=null&&feeIdList.size()>0){
            for (int i=0;i<feeIdList.size();i++){
                if (i!=0){
                    sb.append(",");
                }
                sb.append(feeIdList.get(i));
            }
        }else{
            sb.append("");
        }

        // Only the id for the fee type touched last is rewritten: the joined ids while that type
        // is selected, or "" after it is deselected. With feeType 0, both ids stay as received
        // from the intent.
        switch (feeType){
            case 1: //电费
                if (electric==0){
                    meteid="";
                }else{
                    meteid = sb.toString();
                }

                break;
            case 2: //水费
                if (water==0){
                    waterid = "";
                }else{
                    waterid = sb.toString();
                }

                break;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("billid",billid);
        map.put("waterid",waterid);
        map.put("meteid",meteid);
        jsonRequest("https://api.example/api/v1_0/propertyclientbillpreview/get", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If parsing fails or the data is null, nothing below runs and the screen keeps
                // its current values.
                BillPreviewBean respon  = null;
                try {
                    respon = App.getInstance().gson.fromJson(response,BillPreviewBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon!=null){
                    if (respon.getData()!=null){
                        // Each field is written only when non-empty, so a missing value leaves the
                        // view's previous text in place.
                        if (!TextUtils.isEmpty(respon.getData().getpCCId())){
                            pccid = respon.getData().getpCCId();
                        }
                        if (!TextUtils.isEmpty(respon.getData().getcName())){
                            tv_customer.setText(respon.getData().getcName());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentDay())){
                            tv_collect_time.setText(respon.getData().getRentDay());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getStartDate())&&!TextUtils.isEmpty(respon.getData().getEndDate())){
                            tv_bill_time.setText(respon.getData().getStartDate()+"-"+respon.getData().getEndDate());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getBillNo())){
                            tv_num.setText(respon.getData().getBillNo());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getiPName())){
                            tv_plant_name.setText(respon.getData().getiPName());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getiPNumber())){
                            tv_plant_num.setText(respon.getData().getiPNumber());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentFee())){
                            tv_plant_rent.setText("￥"+respon.getData().getRentFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getDormitoryFee())){
                            tv_dormitory_rent.setText("￥"+respon.getData().getDormitoryFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getBasicReadFee())&&!TextUtils.isEmpty(respon.getData().getElectricity())){
                            tv_electric_money.setText("￥"+respon.getData().getBasicReadFee()+"("+respon.getData().getElectricity()+")");
                        }
                        if (!TextUtils.isEmpty(respon.getData().getElectricLossFee())){
                            tv_service_money.setText("￥"+respon.getData().getElectricLossFee());
                        }

                        if (!TextUtils.isEmpty(respon.getData().getPropertyManageFee())){
                            tv_property_money.setText("￥"+respon.getData().getPropertyManageFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getElevatorFee())){
                            tv_elevator.setText("￥"+respon.getData().getElevatorFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getHygieneFee())){
                            tv_hygiene_money.setText("￥"+respon.getData().getHygieneFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentTaxes())){
                            tv_lease_tax.setText("￥"+respon.getData().getRentTaxes());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getLateFee())){
                            tv_late_fee.setText("￥"+respon.getData().getLateFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getLastMonthBalance())){
                            tv_last_balance.setText("￥"+respon.getData().getLastMonthBalance());
                        }
                        // A zero waiver turns the switch off; a non-zero one turns it on and
                        // stores sjmfee2. setChecked runs the switch listener, which clears the
                        // waiver field, so the setText that follows must come after it to show the
                        // server value. A non-numeric jmFee makes parseDouble throw.
                        if (!TextUtils.isEmpty(respon.getData().getJmFee())){
                            sjmfee = respon.getData().getJmFee();
                            if (Double.parseDouble(sjmfee)==0){
                                sw_waiver.setChecked(false);
                                ll_waiver.setVisibility(View.GONE);
                            }else{
                                sw_waiver.setChecked(true);
                                ll_waiver.setVisibility(View.VISIBLE);
                                sjmfee2 = sjmfee.subSequence(1,sjmfee.length()).toString();
                            }
                            et_fee_waiver.setText(sjmfee);
                        }else{
                            sw_waiver.setChecked(false);
                            ll_waiver.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getJMRemark())){
                            jmremark = respon.getData().getJMRemark();
                            et_waiver_reason.setText(jmremark);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getAdditionalFee())){
                            sadditionalfee = respon.getData().getAdditionalFee();
                            et_add_fee.setText(sadditionalfee);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getOtherFee())){
                            tv_other_fee.setText("￥"+respon.getData().getOtherFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRemark())){
                            remark = respon.getData().getRemark();
                            et_remark.setText(remark);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getTotalaMount())){
                            stotalMount = respon.getData().getTotalaMount();
                            // Shown as received, without the currency prefix that editWatcher
                            // adds.
                            tv_all_money.setText(stotalMount);
                        }
                        // The lists are cleared and refilled in place, so the three adapters,
                        // which hold these same lists, see the new data.
                        mDatas.clear();
                        mDatas2.clear();
                        mDatas3.clear();
                        if (respon.getData().getList()!=null&&respon.getData().getList().size()>0){
                            for (BillPreviewBean.DatasBean.ListBean listBean : respon.getData().getList()){
                                // Type 1 records are electricity and are split by read type: 1
                                // goes to the normal list and 2 to the peak, flat and valley list.
                                // Type 2 records are water. Any other value is ignored. A record
                                // of either type sets its flag to 1 and turns its button into
                                // delete.
                                switch (listBean.getWaterMeteType()){
                                    case 1:
                                        electric = 1;
                                        tv_electric_btn.setText("删除");
                                        switch (listBean.getReadType()){
                                            case 1:
                                                ll_normal_meter.setVisibility(View.VISIBLE);
                                                mDatas.add(listBean);
                                                break;
                                            case 2:
                                                ll_ppv_meter.setVisibility(View.VISIBLE);
                                                mDatas2.add(listBean);
                                                break;
                                        }
                                        break;
                                    case 2:
                                        water = 1;
                                        tv_water_btn.setText("删除");
                                        ll_water_meter.setVisibility(View.VISIBLE);
                                        mDatas3.add(listBean);
                                        break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        adapter3.notifyDataSetChanged();
                        //给减免费用和追加费用输入框添加监听
                        et_fee_waiver.addTextChangedListener(watcher);
                        et_add_fee.addTextChangedListener(watcher2);
                    }
                }
            }
        });

    }

    private void request4(){
        // Builds billid, meteid and waterid exactly as request1 does. It then calls the
        // edit-details endpoint with iseditwm and also rebuilds the picture grid from the
        // response.
        if (billIdList.size()>0){
            StringBuilder sb = new StringBuilder();
            for (int i = 0;i<billIdList.size();i++){
                if (i!=0){
                    sb.append(",");
                }
                sb.append(billIdList.get(i));
            }
            billid = sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        if (feeIdList!=null&&feeIdList.size()>0){
            for (int i=0;i<feeIdList.size();i++){
                if (i!=0){
                    sb.append(",");
                }
                sb.append(feeIdList.get(i));
            }
        }else{
            sb.append("");
        }

        switch (feeType){
            case 1: //电费
                if (electric==0){
                    meteid="";
                }else{
                    meteid = sb.toString();
                }

                break;
            case 2: //水费
                if (water==0){
                    waterid = "";
                }else{
                    waterid = sb.toString();
                }

                break;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("billid",billid);
        map.put("waterid",waterid);
        map.put("meteid",meteid);
        map.put("iseditwm",""+iseditwm);
        jsonRequest("https://api.example/api/v2_0/PropertyClientBill/GetEditDetails", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BillPreviewBean respon  = null;
                try {
                    respon = App.getInstance().gson.fromJson(response,BillPreviewBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon!=null){
                    if (respon.getData()!=null){
                        // Fills the same fields with the same non-empty and waiver rules as the
                        // handler in request1.
                        if (!TextUtils.isEmpty(respon.getData().getpCCId())){
                            pccid = respon.getData().getpCCId();
                        }
                        if (!TextUtils.isEmpty(respon.getData().getcName())){
                            tv_customer.setText(respon.getData().getcName());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentDay())){
                            tv_collect_time.setText(respon.getData().getRentDay());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getStartDate())&&!TextUtils.isEmpty(respon.getData().getEndDate())){
                            tv_bill_time.setText(respon.getData().getStartDate()+"-"+respon.getData().getEndDate());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getBillNo())){
                            tv_num.setText(respon.getData().getBillNo());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getiPName())){
                            tv_plant_name.setText(respon.getData().getiPName());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getiPNumber())){
                            tv_plant_num.setText(respon.getData().getiPNumber());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentFee())){
                            tv_plant_rent.setText("￥"+respon.getData().getRentFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getDormitoryFee())){
                            tv_dormitory_rent.setText("￥"+respon.getData().getDormitoryFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getBasicReadFee())&&!TextUtils.isEmpty(respon.getData().getElectricity())){
                            tv_electric_money.setText("￥"+respon.getData().getBasicReadFee()+"("+respon.getData().getElectricity()+")");
                        }
                        if (!TextUtils.isEmpty(respon.getData().getElectricLossFee())){
                            tv_service_money.setText("￥"+respon.getData().getElectricLossFee());
                        }

                        if (!TextUtils.isEmpty(respon.getData().getPropertyManageFee())){
                            tv_property_money.setText("￥"+respon.getData().getPropertyManageFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getElevatorFee())){
                            tv_elevator.setText("￥"+respon.getData().getElevatorFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getHygieneFee())){
                            tv_hygiene_money.setText("￥"+respon.getData().getHygieneFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRentTaxes())){
                            tv_lease_tax.setText("￥"+respon.getData().getRentTaxes());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getLateFee())){
                            tv_late_fee.setText("￥"+respon.getData().getLateFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getLastMonthBalance())){
                            tv_last_balance.setText("￥"+respon.getData().getLastMonthBalance());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getJmFee())){
                            sjmfee = respon.getData().getJmFee();
                            if (Double.parseDouble(sjmfee)==0){
                                sw_waiver.setChecked(false);
                                ll_waiver.setVisibility(View.GONE);
                            }else{
                                sw_waiver.setChecked(true);
                                ll_waiver.setVisibility(View.VISIBLE);
                                sjmfee2 = sjmfee.subSequence(1,sjmfee.length()).toString();
                            }
                            et_fee_waiver.setText(sjmfee);
                        }else{
                            sw_waiver.setChecked(false);
                            ll_waiver.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getJMRemark())){
                            jmremark = respon.getData().getJMRemark();
                            et_waiver_reason.setText(jmremark);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getAdditionalFee())){
                            sadditionalfee = respon.getData().getAdditionalFee();
                            et_add_fee.setText(sadditionalfee);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getOtherFee())){
                            tv_other_fee.setText("￥"+respon.getData().getOtherFee());
                        }
                        if (!TextUtils.isEmpty(respon.getData().getRemark())){
                            remark = respon.getData().getRemark();
                            et_remark.setText(remark);
                        }
                        if (!TextUtils.isEmpty(respon.getData().getTotalaMount())){
                            stotalMount = respon.getData().getTotalaMount();
                            tv_all_money.setText(stotalMount);
                        }
                        mDatas.clear();
                        mDatas2.clear();
                        mDatas3.clear();
                        if (respon.getData().getList()!=null&&respon.getData().getList().size()>0){
                            for (BillPreviewBean.DatasBean.ListBean listBean : respon.getData().getList()){
                                switch (listBean.getWaterMeteType()){
                                    case 1:
                                        electric = 1;
                                        tv_electric_btn.setText("删除");
                                        switch (listBean.getReadType()){
                                            case 1:
                                                ll_normal_meter.setVisibility(View.VISIBLE);
                                                mDatas.add(listBean);
                                                break;
                                            case 2:
                                                ll_ppv_meter.setVisibility(View.VISIBLE);
                                                mDatas2.add(listBean);
                                                break;
                                        }
                                        break;
                                    case 2:
                                        water = 1;
                                        tv_water_btn.setText("删除");
                                        ll_water_meter.setVisibility(View.VISIBLE);
                                        mDatas3.add(listBean);
                                        break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        adapter3.notifyDataSetChanged();
                        // Cleared before refilling, so a reload does not duplicate pictures.
                        // Locally picked paths follow the server ones and are put back after them.
                        ArrayList<String> localPics = new ArrayList<>(mPicList.subList(mPicIdList.size(), mPicList.size()));
                        mPictures.clear();
                        mPicList.clear();
                        mPicIdList.clear();
                        if (respon.getData().getPictures()!=null&&respon.getData().getPictures().size()>0){
                            mPictures.addAll(respon.getData().getPictures());
                            // Filled in parallel so index i refers to the same picture in both
                            // lists. delCallBack depends on this. Pictures already deleted stay out.
                            for (int i=0;i<mPictures.size();i++){
                                if (mPicDelIdList.contains(mPictures.get(i).getId())){
                                    continue;
                                }
                                mPicList.add(mPictures.get(i).getBigImg());
                                mPicIdList.add(mPictures.get(i).getId());
                            }
                        }
                        mPicList.addAll(localPics);
                        mGridViewAddImgAdapter.notifyDataSetChanged();
                        //给减免费用和追加费用输入框添加监听
                        et_fee_waiver.addTextChangedListener(watcher);
                        et_add_fee.addTextChangedListener(watcher2);
                    }
                }
            }
        });

    }

    /**
     * Handles the waiver field. The normalised text becomes jmfee, and isJmChange records whether
     * it differs from sjmfee before editWatcher recomputes the total.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
            EditTextUtil.keepTwoDecimalsNegative(et_fee_waiver);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            isJmChange = true;
            jmfee = s.toString();
            // Empty text or a lone "-" is treated as "0.00", so BigDecimal never receives an
            // unparsable value from these two cases.
            if (TextUtils.isEmpty(jmfee)||jmfee.equals("-")){
                jmfee = "0.00";
            }
            // The comparison is between strings: "-50.0" against a server value of "-50.00" counts
            // as a change, and only identical text counts as unchanged.
            if (jmfee.equals(sjmfee)){
                isJmChange = false;
            }
            editWatcher(stotalMount,sjmfee2,sadditionalfee,jmfee,additionalfee);
        }
    };

    /**
     * Handles the extra-fee field with the same steps as watcher, storing into additionalfee and
     * isAddChange and passing 9 to keepTwoDecimals.
     */
    TextWatcher watcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
            EditTextUtil.keepTwoDecimals(et_add_fee,9);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            isAddChange = true;
            additionalfee = s.toString();
            if (TextUtils.isEmpty(additionalfee)||additionalfee.equals("-")){
                additionalfee = "0.00";
            }
            if (additionalfee.equals(sadditionalfee)){
                isAddChange = false;
            }
            editWatcher(stotalMount,sjmfee2,sadditionalfee,jmfee,additionalfee);
        }
    };

    //生成账单
    private void request2(){
        //追加费用
        additionalfee = et_add_fee.getText().toString();
        // An empty extra fee is sent as "0", while an empty waiver below becomes "0.00".
        if (TextUtils.isEmpty(additionalfee)){
            additionalfee = "0";
        }
        //减免费用
        jmfee = et_fee_waiver.getText().toString();
        if (TextUtils.isEmpty(jmfee)){
            jmfee = "0.00";
        }
        // The check compares strings, so it blocks an empty waiver or the exact text "0.00" while
        // the switch is on.
        if (isJm&&jmfee.equals("0.00")){
            ToastUtil.show(this,"减免费用不能为空或零，请输入减免费用");
        }else{
            //减免理由
            jmremark = et_waiver_reason.getText().toString();
            //备注
            remark = et_remark.getText().toString();
            // billid, waterid and meteid hold the values used by the last load, so the bill is
            // created with the latest fee selection.
            HashMap<String, String> map = new HashMap<>();
            map.put("billid",billid);
            map.put("waterid",waterid);
            map.put("meteid",meteid);
            map.put("additionalfee",additionalfee);
            map.put("jmfee",jmfee);
            map.put("jmremark",jmremark);
            map.put("remark",remark);
            jsonRequest("https://api.example/api/v1_0/propertyclientbill/create", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (respon != null) {
                        // BillId is taken before the code is checked, so it is set even for a
                        // failed response.
                        if (respon.getData()!=null){
                            BillId = respon.getData();
                        }
                        // With code 0, the handler marks a refresh, keeps the new bill id as
                        // sourceid, and uploads if the grid holds any picture; otherwise it goes
                        // straight to the details screen. A non-zero code leaves the screen as it
                        // is, with no message.
                        if (respon.getCode() == 0) {
                            CommonConstant.needRefresh = true;
                            sourceid = respon.getData();
                            // Any entry counts here, including server URLs; request5 filters those
                            // out before uploading.
                            if (mPicList.size() > 0) {
                                request5();
                            }else{
                                ToastUtil.show(BillPreviewActivity2.this,respon.getMsg());
                                // BillDetailActivity receives needRefresh and BillId, and finish
                                // removes this screen from the back stack.
                                Intent intent = new Intent(BillPreviewActivity2.this, BillDetailActivity.class);
                                intent.putExtra("needRefresh", CommonConstant.needRefresh);
                                intent.putExtra("BillId",BillId);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }
            });
        }

    }

    //编辑账单
    private void request3(){
        //追加费用
        additionalfee = et_add_fee.getText().toString();
        if (TextUtils.isEmpty(additionalfee)){
            additionalfee = "0";
        }
        //减免费用
        jmfee = et_fee_waiver.getText().toString();
        if (TextUtils.isEmpty(jmfee)){
            jmfee = "0.00";
        }
        // Same refusal rule as in request2. Past it, the map also carries iseditwm and the request
        // goes to the edit endpoint.
        if (isJm&&jmfee.equals("0.00")){
            ToastUtil.show(this,"减免费用不能为空或零，请输入减免费用");
        }else{
            //减免理由
            jmremark = et_waiver_reason.getText().toString();
            //备注
            remark = et_remark.getText().toString();
            HashMap<String, String> map = new HashMap<>();
            map.put("billid",billid);
            map.put("waterid",waterid);
            map.put("meteid",meteid);
            map.put("additionalfee",additionalfee);
            map.put("jmfee",jmfee);
            map.put("jmremark",jmremark);
            map.put("remark",remark);
            map.put("iseditwm",""+iseditwm);
            jsonRequest("https://api.example/api/v1_0/propertyclientbill/edit", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (respon != null) {
                        if (respon.getData()!=null){
                            BillId = respon.getData();
                        }
                        // After a successful edit, the handler keeps the returned id as sourceid
                        // before deciding whether picture work is pending.
                        if (respon.getCode() == 0) {
                            CommonConstant.needRefresh = true;
                            sourceid = respon.getData();
                            if (mPictures!=null){ //可能事先没有图片
                                //有删除的图片或新增的图片时发送图片请求，否则直接跳到账单详情
                                if (mPicDelIdList.size()==0){
                                    // mPictures keeps every server picture, deleted ones included,
                                    // so with no deletions a grid longer than it means local picks
                                    // were added. For example, 2 server pictures and 3 grid
                                    // entries gives 2 < 3, which triggers the upload.
                                    if (mPictures.size()<mPicList.size()){
                                        request5();
                                    }else{
                                        ToastUtil.show(BillPreviewActivity2.this,respon.getMsg());
                                        Intent intent = new Intent(BillPreviewActivity2.this, BillDetailActivity.class);
                                        intent.putExtra("needRefresh", CommonConstant.needRefresh);
                                        intent.putExtra("BillId",BillId);
                                        startActivity(intent);
                                        finish();
                                    }
                                }else{
                                    request5();
                                }
                            }else{
                                if (mPicList.size()>0){
                                    //发送上传图片请求
                                    request5();
                                }else{
                                    //正常返回
                                    ToastUtil.show(BillPreviewActivity2.this,respon.getMsg());
                                    Intent intent = new Intent(BillPreviewActivity2.this, BillDetailActivity.class);
                                    intent.putExtra("needRefresh", CommonConstant.needRefresh);
                                    intent.putExtra("BillId",BillId);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }
                }
            });
        }

    }

    private void request5() {
        String picId = "";
        // removeid is the comma-joined mPicDelIdList, such as "7,9", or "" when nothing was
        // deleted.
        if (mPicDelIdList.size()>0){
            StringBuilder sb = new StringBuilder();
            for (int i=0;i<mPicDelIdList.size();i++){
                if (i!=0){
                    sb.append(",");
                }
                sb.append(mPicDelIdList.get(i));
            }
            picId = sb.toString();
        }
        //去掉重复进行网络图片保存
        ArrayList<String> uploadList = new ArrayList<>();
        if (mPicList.size() > 0) {
            for (int i = 0; i < mPicList.size(); i++) {
                // Entries containing "http" are pictures already stored on the server. They are
                // left out so only local files are uploaded.
                if (mPicList.get(i).indexOf("http") == -1) {
                    uploadList.add(mPicList.get(i));
                }
            }
        }
        //上传图片
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "6000");
        map.put("subtype", "6002");
        map.put("sourceid", sourceid);
        map.put("removeid", picId);
        // uploadList can be empty when only removals are pending; the removal ids still go out in
        // the same request. Only code 0 leads to the details screen, and any other result keeps
        // the user here.
        request("https://api.example/api/v1_0/Picture/Upload", map, uploadList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon!=null){
                    if (respon.getCode()==0){
                        ToastUtil.show(BillPreviewActivity2.this,respon.getMsg());
                        Intent intent = new Intent(BillPreviewActivity2.this, BillDetailActivity.class);
                        intent.putExtra("needRefresh", CommonConstant.needRefresh);
                        intent.putExtra("BillId",BillId);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({com.shock.pms.R.id.tv_ok,R.id.tv_electric_btn,R.id.tv_water_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_electric_btn:
                // feeType is set before branching, so the request builders and onActivityResult
                // know which id to rewrite.
                feeType = 1;
                switch (electric){
                    case 0:
                        Intent intent = new Intent(this, SelectFeeActivity.class);
                        intent.putExtra("feeType",feeType);
                        intent.putExtra("pccid",pccid);
                        // Request code 12 is matched in onActivityResult, which accepts a
                        // selection only with result code 13.
                        startActivityForResult(intent,12);
                        break;
                    case 1:
                        // Only the third listener changes state: it clears electric and reloads.
                        // With feeType 1 and electric at 0, request1 or request4 then sends an
                        // empty meteid. The dialog is kept in a field so the listeners and
                        // onDestroy can dismiss it.
                        dialog = DialogUtils.createAlertDialogTitleContent(this, "确定删除", "确定删除该条记录？", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                electric = 0;
                                initData();
                            }
                        });
                        break;
                }
                break;
            case R.id.tv_water_btn:
                // feeType 2 tells the request builders and onActivityResult that the water id is
                // the one being changed.
                feeType = 2;
                switch (water){
                    case 0:
                        // Marked as selected before the picker opens. A result from the picker
                        // overwrites it with btnType; backing out resets it.
                        water = 1;
                        Intent intent = new Intent(this, SelectFeeActivity.class);
                        intent.putExtra("feeType",feeType);
                        intent.putExtra("pccid",pccid);
                        startActivityForResult(intent,12);
                        break;
                    case 1:
                        // Same three-listener dialog as for electricity. Confirming clears water,
                        // so the reload sends an empty waterid.
                        dialog = DialogUtils.createAlertDialogTitleContent(this, "确定删除", "确定删除该条记录？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                water = 0;
                                initData();
                            }
                        });
                        break;
                }
                break;
            case com.shock.pms.R.id.tv_ok:
                // Edit mode submits through request3 and preview mode through request2. Both
                // validate the waiver before sending.
                if (isEdit) {
                    request3();
                } else {
                    request2();
                }
        }
    }

    /**
     * 请求数据返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 13 from the fee picker carries feeType, feeIdList and btnType, with btnType
        // defaulting to 1. btnType goes into the flag for that type, and the reload sends the new
        // ids.
        if (requestCode==12&&resultCode==13){
            feeType = data.getIntExtra("feeType",feeType);
            feeIdList = data.getStringArrayListExtra("feeIdList");
            if (feeType==1){
                electric = data.getIntExtra("btnType",1); //电费请求回来
            }else if (feeType==2){
                water = data.getIntExtra("btnType",1); //水费请求回来
            }
            initData();
        }else if (requestCode==12&&feeType==2){
            water = 0;
        }
        // Only the image picker's result is handled here, by adding its compressed paths to the
        // grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectListPic);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the injected views. Dismissing a dialog that may still be showing
        // avoids leaking its window after the activity is destroyed.
        unBinder.unbind();
        if (dialog!=null){
            dialog.dismiss();
        }
    }
}
