/*
 * Shows a preview of one bill and offers ways to send it. onCreate binds the views, and initView
 * reads the intent extras, sets up five lists and opens the share dialog at once. initData then
 * starts request1, whose reply fills the header, the fee lines, four meter lists, the history
 * list, the seal image and the pay QR code. The dialog's buttons share a screenshot and call
 * request2, save the screenshot through a permission check, open the single-message screen, close
 * the screen, or fetch a web link through request3 and share it. BillId, Amount and the cached
 * screenshot mBitmap are shared by these paths.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.LinkBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.bill.BillPreviewBean;
import com.sky.hs.hsb_whale_steward.common.domain.bill.BillPreviewBeanOpen;
import com.sky.hs.hsb_whale_steward.ui.activity.message_mould.SingleSendMessageActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.BitMapUtil;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.SDUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.ShareUtils;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 账单预览发送
 */
@RuntimePermissions
public class BillPostActivity extends BaseActivity implements UMShareListener {

    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_no_collect)
    TextView tv_no_collect;
    @BindView(R.id.iv_bill_type)
    ImageView ivBillType;
    @BindView(R.id.tv_collect_tip)
    TextView tvCollectTip;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_collect_time)
    TextView tv_collect_time;
    @BindView(R.id.tv_bill_time)
    TextView tv_bill_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;


    /**
     * These four lists are bound with ids from com.shock.pms.R rather than this package's R, so
     * those ids must exist in activity_bill_post. recyclerView holds normal electric meters,
     * recyclerView2 peak-valley meters, recyclerView3 water meters and recyclerView4
     * tip-peak-valley meters.
     */
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(com.shock.pms.R.id.recyclerView4)
    RecyclerView recyclerView4;


    @BindView(R.id.tv_plant_name)
    TextView tv_plant_name;

    @BindView(R.id.tv_plant_num)
    TextView tv_plant_num;

    @BindView(R.id.tv_plant_rent)
    TextView tv_plant_rent;

    @BindView(R.id.tv_dormitory_rent)
    TextView tv_dormitory_rent;

    @BindView(R.id.tv_electric_money)
    TextView tv_electric_money;

    @BindView(R.id.tv_service_money)
    TextView tv_service_money;

    @BindView(R.id.tv_property_money)
    TextView tv_property_money;

    @BindView(R.id.tv_elevator)
    TextView tv_elevator;

    @BindView(R.id.tv_hygiene_money)
    TextView tv_hygiene_money;

    @BindView(R.id.tv_lease_tax)
    TextView tv_lease_tax;

    @BindView(R.id.tv_late_fee)
    TextView tv_late_fee;

    @BindView(R.id.tv_last_balance)
    TextView tv_last_balance;

    @BindView(R.id.tv_add_fee)
    TextView tv_add_fee;

    /**
     * request1 makes this section visible only when an electric meter with ReadType 1 arrives. No
     * code here sets it GONE, so its starting visibility comes from the layout. The same holds for
     * the peak-valley, water and tip sections below.
     */
    @BindView(R.id.ll_normal_meter)
    LinearLayout ll_normal_meter;


    @BindView(R.id.ll_ppv_meter)
    LinearLayout ll_ppv_meter;

    @BindView(R.id.ll_water_meter)
    LinearLayout ll_water_meter;

    /**
     * Section for electric meters with ReadType 3. It pairs with recyclerView4 and mDatas4.
     */
    @BindView(R.id.ll_tip_meter)
    LinearLayout llTipMeter;

    @BindView(R.id.tv_other_fee)
    TextView tv_other_fee;

    @BindView(R.id.tv_all_fee)
    TextView tv_all_fee;


    @BindView(R.id.tv_jm_fee)
    TextView tv_jm_fee;


    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.rl_04)
    RelativeLayout rl04;
    @BindView(R.id.rl_05)
    RelativeLayout rl05;
    @BindView(R.id.pay_img)
    ImageView payImg;
    @BindView(R.id.pay_layout)
    LinearLayout payLayout;
    @BindView(R.id.rl_06)
    RelativeLayout rl06;
    @BindView(R.id.iv_seal)
    ImageView iv_seal;
    @BindView(R.id.tv_all_fee1)
    TextView tv_all_fee1;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.v_div)
    View vDiv;

    /**
     * initBitmap draws this view into the screenshot that is shared or saved.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The history line and block are first shown or hidden from the isShowHistory extra. request1
     * then overrides that from the reply's history list.
     */
    @BindView(R.id.layout_history_line)
    View layoutHistoryLine;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.tv_status_name1)
    TextView tvStatusName1;
    @BindView(R.id.tv_status_name2)
    TextView tvStatusName2;
    @BindView(R.id.recyclerView_end)
    RecyclerView recyclerViewEnd;


    /**
     * Holds the ButterKnife binding so that onDestroy can release the bound views.
     */
    private Unbinder unBinder;

    /**
     * initBitmap fills this on first use. Both the share button and saveFile reuse the same bitmap
     * afterwards.
     */
    private Bitmap mBitmap = null;   //截图
    private Bitmap mBitmap2 = null;

    private Bitmap mBitmap1 = null;

    /**
     * Starts as the intent's BillId extra. request1 replaces it with the reply's BillId when that
     * is non-empty. The three requests, the QR URL and the message screen's extras all read this
     * field.
     */
    private String BillId = "";
    /**
     * Starts as the intent extra. request1 overwrites it with HistoryAndNewTotal, and the value
     * goes into the QR code URL.
     */
    private String Amount = "";
    /**
     * Only forwarded to SingleSendMessageActivity as the "clientid" extra.
     */
    private String clientid = "";
    /**
     * Read with a default of 0 when the extra is missing, and forwarded unchanged to the message
     * screen.
     */
    private int remindtype;
    private String remark = "";
    /**
     * Created by showDialog during initView. Every dialog action that leaves the screen dismisses
     * it.
     */
    private AlertDialog dialog;

    /**
     * 读数类型 ReadType=1普通，2峰谷，3尖峰谷；WaterMeteType=1电表，WaterMeteType=2水表
     */
    //普通电表数据
    private List<BillPreviewBean.DatasBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Each adapter keeps a reference to its own list. request1 clears and refills those lists in
     * place and never reassigns them, so a notifyDataSetChanged call is enough to show the new
     * rows.
     */
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter;
    private LinearLayoutManager manager;
    /**
     * Raw BaseQuickAdapter returned by initRvAdaptar. It is backed by mDatas5.
     */
    private BaseQuickAdapter adapterend;
    private LinearLayoutManager managerend;

    //峰谷电表数据
    private List<BillPreviewBean.DatasBean.ListBean> mDatas2 = new ArrayList<>();
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter2;
    private LinearLayoutManager manager2;

    //尖 峰谷电表数据
    private List<BillPreviewBean.DatasBean.ListBean> mDatas4 = new ArrayList<>();
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter4;
    private LinearLayoutManager manager4;
    //水表数据
    private List<BillPreviewBean.DatasBean.ListBean> mDatas3 = new ArrayList<>();
    /**
     * Water meter rows. This adapter reuses the normal meter row layout.
     */
    private CommonAdapter<BillPreviewBean.DatasBean.ListBean> adapter3;
    private LinearLayoutManager manager3;

    /**
     * Taken from the "isShowHistory" extra and used only for the history block's visibility before
     * the reply arrives.
     */
    private boolean isShowHistory = false;
    /**
     * History rows from the reply. request1 clears and refills this list, and adapterend displays
     * it.
     */
    private List<BillPreviewBeanOpen.DataBean.HistoryListBean> mDatas5 = new ArrayList<>();

    /**
     * Views must be bound before initView touches them. initView must run before initData, because
     * request1 reads the BillId that initView sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_post);
        unBinder = ButterKnife.bind(this);

        initTopBar();

        initView();

        initData();
    }


    /**
     * 设置头部状态栏颜色
     */
    private void initTopBar() {
        setInitColor(false);

    }

    private void initView() {

        // When the extra is absent this is false, and the history block starts hidden.
        isShowHistory = getIntent().getBooleanExtra("isShowHistory", false);


        // getStringExtra returns null when an extra is missing, which replaces the empty-string
        // defaults of these fields.
        BillId = getIntent().getStringExtra("BillId");
        Amount = getIntent().getStringExtra("Amount");
        remindtype = getIntent().getIntExtra("remindtype", 0);
        clientid = getIntent().getStringExtra("clientid");


        // Every list sits inside the NestedScrollView. Turning off nested scrolling lets the outer
        // view take the scroll, so each list is laid out at its full length and shows up in the
        // screenshot.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);

        recyclerView4.setHasFixedSize(true);
        recyclerView4.setNestedScrollingEnabled(false);


        recyclerViewEnd.setHasFixedSize(true);
        recyclerViewEnd.setNestedScrollingEnabled(false);


        //普通电表
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Binds one normal electric meter row. A field is written only when its value is
        // non-empty; otherwise the view keeps whatever text it already had.
        adapter = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_normal_meter_data, mDatas) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {

                // The button is hidden before the bounds check, so it stays hidden even when the
                // position guard returns early.
                holder.setVisible(R.id.button1, false);

                // Guard so that convert never binds a position outside mDatas.
                if (position < 0 || position >= mDatas.size()) {
                    return;
                }

                TextView tv_meter_num = holder.getView(R.id.tv_meter_num);

                if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {

                    holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());

                }

                if (!TextUtils.isEmpty(datasBean.getWaterMetFee())) {

                    // Amounts are prefixed with the yuan sign, so WaterMetFee "120.5" shows as
                    // "￥120.5".
                    holder.setText(R.id.tv_money, "￥" + datasBean.getWaterMetFee());

                }

                if (!TextUtils.isEmpty(datasBean.getReadRate())) {

                    // The multiplier gets a "×" prefix, so "80" shows as "×80". The peak-valley
                    // and tip adapters show ReadRate with no prefix.
                    holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());

                }

                if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())) {

                    // Html.fromHtml applies the font colour to the number only. A count of "356"
                    // renders as the label followed by a coloured 356.
                    String text = "电表数：<font color='#545DFF'>" + datasBean.getWaterMetActualCount() + "</font>";

                    tv_meter_num.setText(Html.fromHtml(text));

                }
                if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {

                    holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());

                }
                if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount()) && !TextUtils.isEmpty(datasBean.getWaterMetCount())) {

                    // The range is shown only when both readings are present. Before "1200" and
                    // current "1556" give "1200-1556".
                    holder.setText(R.id.tv_meter_range, datasBean.getWaterMetBeforeCount() + "-" + datasBean.getWaterMetCount());

                }
            }
        };

        recyclerView.setAdapter(adapter);


        //峰谷

        manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);

        // Binds a peak-valley meter row. The row total comes from FeeCount, not WaterMetFee, and
        // each of the three periods gets its own reading, range and fee.
        adapter2 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_ppv_meter_data, mDatas2) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {

                if (position < 0 || position >= mDatas2.size()) {
                    return;
                }
                TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                TextView tv_valley_num = holder.getView(R.id.tv_valley_num);

                if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {

                    holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());

                }


                // The total comes from FeeCount here, while the normal and water rows use
                // WaterMetFee.
                if (!TextUtils.isEmpty(datasBean.getFeeCount())) {

                    holder.setText(R.id.tv_money, "￥" + datasBean.getFeeCount());

                }

                if (!TextUtils.isEmpty(datasBean.getReadRate())) {

                    holder.setText(R.id.tv_multiple, datasBean.getReadRate());

                }
                if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {

                    holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());

                }


                // Each period's reading is written only when non-empty, so one missing period
                // leaves the other two untouched.
                if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {

                    String text = "高峰：<font color='#545DFF'>" + datasBean.getPeakMeteActualCount() + "</font>";

                    tv_peak_num.setText(Html.fromHtml(text));

                }


                if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {

                    String text = "平峰：<font color='#545DFF'>" + datasBean.getPlainMeteActualCount() + "</font>";

                    tv_plain_num.setText(Html.fromHtml(text));

                }


                if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {

                    String text = "谷峰：<font color='#545DFF'>" + datasBean.getValleyMeteActualCount() + "</font>";

                    tv_valley_num.setText(Html.fromHtml(text));

                }


                // Like the normal row, each period's range needs both the before and the current
                // reading.
                if (!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPeakMeteCount())) {

                    holder.setText(R.id.tv_peak_range, datasBean.getPeakMeteBeforeCount() + "-" + datasBean.getPeakMeteCount());

                }

                if (!TextUtils.isEmpty(datasBean.getPlainMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPlainMeteCount())) {

                    holder.setText(R.id.tv_plain_range, datasBean.getPlainMeteBeforeCount() + "-" + datasBean.getPlainMeteCount());

                }

                if (!TextUtils.isEmpty(datasBean.getValleyMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getValleyMeteCount())) {

                    holder.setText(R.id.tv_valley_range, datasBean.getValleyMeteBeforeCount() + "-" + datasBean.getValleyMeteCount());

                }


                if (!TextUtils.isEmpty(datasBean.getPeakMeteFee())) {

                    holder.setText(R.id.tv_peak_money, "￥" + datasBean.getPeakMeteFee());

                }

                if (!TextUtils.isEmpty(datasBean.getPlainMeteFee())) {

                    holder.setText(R.id.tv_plain_money, "￥" + datasBean.getPlainMeteFee());

                }

                if (!TextUtils.isEmpty(datasBean.getValleyMeteFee())) {

                    holder.setText(R.id.tv_valley_money, "￥" + datasBean.getValleyMeteFee());

                }



            }
        };

        recyclerView2.setAdapter(adapter2);

        //尖峰谷

        manager4 = new LinearLayoutManager(this);
        recyclerView4.setLayoutManager(manager4);

        // Same binding as the peak-valley adapter, with a fourth tip period added. It uses the tip
        // layout, so the tip views exist only here.
        adapter4 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_tip_meter_data, mDatas4) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {

                if (position < 0 || position >= mDatas4.size()) {
                    return;
                }
                TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                TextView tv_tip_num = holder.getView(R.id.tv_tip_num);
                TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                TextView tv_valley_num = holder.getView(R.id.tv_valley_num);

                if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {

                    holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());

                }


                if (!TextUtils.isEmpty(datasBean.getFeeCount())) {

                    holder.setText(R.id.tv_money, "￥" + datasBean.getFeeCount());

                }

                if (!TextUtils.isEmpty(datasBean.getReadRate())) {

                    holder.setText(R.id.tv_multiple, datasBean.getReadRate());

                }
                if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {

                    holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());

                }


                if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {

                    String text = "高峰：<font color='#545DFF'>" + datasBean.getPeakMeteActualCount() + "</font>";

                    tv_peak_num.setText(Html.fromHtml(text));

                }

                // The tip reading is written into its own view, next to the peak, plain and valley
                // readings.
                if (!TextUtils.isEmpty(datasBean.getTipMeteActualCount())) {

                    String text = "尖峰：<font color='#545DFF'>" + datasBean.getTipMeteActualCount() + "</font>";

                    tv_tip_num.setText(Html.fromHtml(text));

                }


                if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {

                    String text = "平峰：<font color='#545DFF'>" + datasBean.getPlainMeteActualCount() + "</font>";

                    tv_plain_num.setText(Html.fromHtml(text));

                }


                if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {

                    String text = "谷峰：<font color='#545DFF'>" + datasBean.getValleyMeteActualCount() + "</font>";

                    tv_valley_num.setText(Html.fromHtml(text));

                }


                if (!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPeakMeteCount())) {

                    holder.setText(R.id.tv_peak_range, datasBean.getPeakMeteBeforeCount() + "-" + datasBean.getPeakMeteCount());

                }

                if (!TextUtils.isEmpty(datasBean.getPlainMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPlainMeteCount())) {

                    holder.setText(R.id.tv_plain_range, datasBean.getPlainMeteBeforeCount() + "-" + datasBean.getPlainMeteCount());

                }
                // The tip range follows the same both-values rule as the other periods.
                if (!TextUtils.isEmpty(datasBean.getTipMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getTipMeteCount())) {

                    holder.setText(R.id.tv_tip_range, datasBean.getTipMeteBeforeCount() + "-" + datasBean.getTipMeteCount());

                }
                if (!TextUtils.isEmpty(datasBean.getValleyMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getValleyMeteCount())) {

                    holder.setText(R.id.tv_valley_range, datasBean.getValleyMeteBeforeCount() + "-" + datasBean.getValleyMeteCount());

                }


                if (!TextUtils.isEmpty(datasBean.getPeakMeteFee())) {

                    holder.setText(R.id.tv_peak_money, "￥" + datasBean.getPeakMeteFee());

                }

                if (!TextUtils.isEmpty(datasBean.getPlainMeteFee())) {

                    holder.setText(R.id.tv_plain_money, "￥" + datasBean.getPlainMeteFee());

                }
                if (!TextUtils.isEmpty(datasBean.getTipMeteFee())) {

                    holder.setText(R.id.tv_tip_money, "￥" + datasBean.getTipMeteFee());

                }

                if (!TextUtils.isEmpty(datasBean.getValleyMeteFee())) {

                    holder.setText(R.id.tv_valley_money, "￥" + datasBean.getValleyMeteFee());

                }


            }
        };

        recyclerView4.setAdapter(adapter4);


        //水表

        manager3 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager3);

        // Water rows reuse the normal meter layout. They hide the multiplier block and label the
        // count as a water reading.
        adapter3 = new CommonAdapter<BillPreviewBean.DatasBean.ListBean>(this, R.layout.item_normal_meter_data, mDatas3) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBean.DatasBean.ListBean datasBean, int position) {

                holder.setVisible(R.id.button1, false);

                if (position < 0 || position >= mDatas3.size()) {
                    return;
                }

                // Water rows show no multiplier, so the multiplier container is removed from the
                // row entirely with GONE.
                holder.getView(R.id.rl_multiple).setVisibility(View.GONE);

                TextView tv_meter_num = holder.getView(R.id.tv_meter_num);

                if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {

                    holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());

                }

                if (!TextUtils.isEmpty(datasBean.getWaterMetFee())) {

                    holder.setText(R.id.tv_money, "￥" + datasBean.getWaterMetFee());

                }

                if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())) {

                    String text = "水表数：<font color='#545DFF'>" + datasBean.getWaterMetActualCount() + "</font>";

                    tv_meter_num.setText(Html.fromHtml(text));

                }
                if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {

                    holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());

                }
                if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount()) && !TextUtils.isEmpty(datasBean.getWaterMetCount())) {

                    holder.setText(R.id.tv_meter_range, datasBean.getWaterMetBeforeCount() + "-" + datasBean.getWaterMetCount());

                }


            }
        };

        recyclerView3.setAdapter(adapter3);


        //历史账单列表
        managerend = new LinearLayoutManager(this);
        recyclerViewEnd.setLayoutManager(managerend);
        // initRvAdaptar builds its adapter over mDatas5, so that list must exist before this call.
        adapterend = initRvAdaptar();
        recyclerViewEnd.setAdapter(adapterend);


        // Only the starting state. A reply with a non-empty history list shows the block even when
        // the extra was false, and a null or empty list hides it.
        if (isShowHistory) {
            layoutHistory.setVisibility(View.VISIBLE);
            layoutHistoryLine.setVisibility(View.VISIBLE);
        } else {
            layoutHistory.setVisibility(View.GONE);
            layoutHistoryLine.setVisibility(View.GONE);
        }
        // The dialog opens before the detail reply has arrived, so its buttons can be used while
        // the preview is still being filled.
        showDialog();

    }

    /**
     * Each history row shows the title as its key and "￥" plus WsMoney as its value.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<BillPreviewBeanOpen.DataBean.HistoryListBean, BaseViewHolder>(
                R.layout.item_list_key_value_line, mDatas5) {
            @Override
            protected void convert(BaseViewHolder helper, BillPreviewBeanOpen.DataBean.HistoryListBean item) {
                helper.setText(R.id.tv_value, "￥" + item.getWsMoney());

                helper.setText(R.id.tv_key, item.getTitle());


                // 最后一项不显示分割线
                if (mDatas5.size() == 1 + helper.getPosition()) {
                    // With false, setGone hides the divider. Only the last row is touched: for 3
                    // items that is position 2, because 2 + 1 equals the size. Other rows keep the
                    // layout's divider.
                    helper.setGone(R.id.collect_money_line, false);
                }
            }
        };
    }

    /**
     * Loading consists only of request1. Its reply fills the whole preview.
     */
    private void initData() {
        request1();
    }

    /**
     * Sends a GET with billid. On a parsed reply it fills the header, the fee lines, the remark
     * and the seal. It then sorts the meter list into four lists, rebuilds the history, refreshes
     * all adapters and loads the QR code. If the reply does not parse or has no data, the callback
     * returns and the preview keeps its layout defaults.
     */
    private void request1() {

        HashMap<String, String> map = new HashMap<>();

        map.put("billid", BillId);

        requestGet("http://api.example/api/v2_0/PropertyClientBill/GetDetails", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BillPreviewBean respon = null;

                // A parse failure is only printed. respon stays null, and the check below ends the
                // callback.
                try {

                    respon = App.getInstance().gson.fromJson(response, BillPreviewBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respon == null || respon.getData() == null) {

                    return;

                }

                if (!TextUtils.isEmpty(respon.getData().getTitle())) {

                    tv_month.setText(respon.getData().getTitle());

                }
                // HistoryAndNewTotal is shown in both total views and stored in Amount only under
                // this TotalaMount check. Its own value is not checked.
                if (!TextUtils.isEmpty(respon.getData().getTotalaMount())) {

                    tv_money.setText("￥" + respon.getData().getTotalaMount());

                    tv_all_fee.setText("￥" + respon.getData().getHistoryAndNewTotal());

                    tv_all_fee1.setText("￥" + respon.getData().getHistoryAndNewTotal());
                    // Amount feeds the QR URL built at the end of this callback.
                    Amount = respon.getData().getHistoryAndNewTotal();
                }
                if (!TextUtils.isEmpty(respon.getData().getPay_Money())) {
                    tv_collect.setText("￥" + respon.getData().getPay_Money());
                }

                if (!TextUtils.isEmpty(respon.getData().getWs_Money())) {
                    tv_no_collect.setText("￥" + respon.getData().getWs_Money());
                }
                if (!TextUtils.isEmpty(respon.getData().getBillId())) {
                    // From here on the share, message and QR paths use the id returned by the
                    // server.
                    BillId = respon.getData().getBillId();
                }

                if (!TextUtils.isEmpty(respon.getData().getcName())) {

                    tv_customer.setText(respon.getData().getcName());

                }

                if (!TextUtils.isEmpty(respon.getData().getRentDay())) {

                    tv_collect_time.setText(respon.getData().getRentDay());

                }

                if (!TextUtils.isEmpty(respon.getData().getStartDate()) && !TextUtils.isEmpty(respon.getData().getEndDate())) {

                    tv_bill_time.setText(respon.getData().getStartDate() + "-" + respon.getData().getEndDate());

                }

                if (!TextUtils.isEmpty(respon.getData().getBillNo())) {

                    tv_num.setText(respon.getData().getBillNo());

                }
                if (!TextUtils.isEmpty(respon.getData().getiPName())) {

                    tv_plant_name.setText(respon.getData().getiPName());

                }
                if (!TextUtils.isEmpty(respon.getData().getiPNumber())) {

                    tv_plant_num.setText(respon.getData().getiPNumber());

                }
                if (!TextUtils.isEmpty(respon.getData().getRentFee())) {

                    tv_plant_rent.setText("￥" + respon.getData().getRentFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getDormitoryFee())) {

                    tv_dormitory_rent.setText("￥" + respon.getData().getDormitoryFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getBasicReadFee())) {

                    tv_electric_money.setText("￥" + respon.getData().getBasicReadFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getElectricLossFee())) {

                    tv_service_money.setText("￥" + respon.getData().getElectricLossFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getPropertyManageFee())) {

                    tv_property_money.setText("￥" + respon.getData().getPropertyManageFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getElevatorFee())) {

                    tv_elevator.setText("￥" + respon.getData().getElevatorFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getHygieneFee())) {

                    tv_hygiene_money.setText("￥" + respon.getData().getHygieneFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getRentTaxes())) {

                    tv_lease_tax.setText("￥" + respon.getData().getRentTaxes());

                }
                if (!TextUtils.isEmpty(respon.getData().getLateFee())) {

                    tv_late_fee.setText("￥" + respon.getData().getLateFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getLastMonthBalance())) {

                    tv_last_balance.setText("￥" + respon.getData().getLastMonthBalance());

                }
                if (!TextUtils.isEmpty(respon.getData().getAdditionalFee())) {

                    tv_add_fee.setText("￥" + respon.getData().getAdditionalFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getOtherFee())) {

                    tv_other_fee.setText("￥" + respon.getData().getOtherFee());

                }
                if (!TextUtils.isEmpty(respon.getData().getJmFee())) {

                    tv_jm_fee.setText("￥" + respon.getData().getJmFee());

                }

                // Remark text is kept in the field and shown. An empty remark shows "无" and leaves
                // the field unchanged.
                if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                    remark = respon.getData().getRemark();
                    tv_remark.setText(remark);
                } else {
                    tv_remark.setText("无");
                }

                if (!TextUtils.isEmpty(respon.getData().getOfficialSeal())) {


                    // The disk cache is turned off, so the seal image is fetched again rather than
                    // read from Glide's disk cache.
                    GlideApp.with(BillPostActivity.this)
                            .load(respon.getData().getOfficialSeal())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(iv_seal);
                }

                // Lists are cleared first, so a repeated reply rebuilds them instead of adding to
                // the earlier rows.
                mDatas.clear();
                mDatas2.clear();
                mDatas3.clear();
                mDatas4.clear();
                if (respon.getData().getList() != null && respon.getData().getList().size() > 0) {

                    for (BillPreviewBean.DatasBean.ListBean listBean : respon.getData().getList()) {

                        // Items are routed by meter type and then read type. Type 1 with ReadType
                        // 1, 2 or 3 goes to mDatas, mDatas2 or mDatas4, and type 2 goes to
                        // mDatas3. Other values are dropped. For example, items (1,1), (1,3) and
                        // (2,any) give one normal row, one tip row and one water row, and the
                        // peak-valley section is left as it was.
                        switch (listBean.getWaterMeteType()) {
                            case 1:  //电表
                                switch (listBean.getReadType()) {
                                    case 1:
                                        ll_normal_meter.setVisibility(View.VISIBLE);
                                        mDatas.add(listBean);
                                        break;
                                    case 2:
                                        ll_ppv_meter.setVisibility(View.VISIBLE);
                                        mDatas2.add(listBean);
                                        break;
                                    case 3:
                                        llTipMeter.setVisibility(View.VISIBLE);
                                        mDatas4.add(listBean);
                                        break;
                                }
                                break;
                            case 2:   //水表
                                ll_water_meter.setVisibility(View.VISIBLE);
                                mDatas3.add(listBean);
                                break;

                        }

                    }
                }
                // History decides the block's final visibility. A null or empty list hides it. A
                // non-empty list shows it, sets the total and refreshes adapterend.
                mDatas5.clear();
                if (respon.getData().getHistoryList() != null) {
                    mDatas5.addAll(respon.getData().getHistoryList());
                    if (mDatas5.size() == 0) {
                        layoutHistory.setVisibility(View.GONE);
                        layoutHistoryLine.setVisibility(View.GONE);
                    } else {

                        layoutHistory.setVisibility(View.VISIBLE);
                        layoutHistoryLine.setVisibility(View.VISIBLE);

                        // The history total is written only when it is non-null. Otherwise the
                        // view keeps its previous text.
                        if (respon.getData().getHistoryTotal() != null) {

                            tvStatusName2.setText("￥" + respon.getData().getHistoryTotal());
                        }
                        adapterend.notifyDataSetChanged();
                    }

                } else {
                    layoutHistory.setVisibility(View.GONE);
                    layoutHistoryLine.setVisibility(View.GONE);
                }


                // All four meter adapters are refreshed after their lists have been rebuilt,
                // including lists left empty by this reply.
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();

                // The QR URL is built here, after the response has updated Amount and BillId. An
                // empty UserId preference gives an empty userid parameter.
                String imgUrl = "http://api.example/api/v1_0/PropertyClientBill/CreatePayQRCode" + "?billid=" + BillId + "&amount=" + Amount + "&userid=" + SPUtils.get(App.getInstance(), CommonConstant.UserId, "");

                // Glide's default caching applies here, unlike for the seal image.
                Glide.with(BillPostActivity.this).load(imgUrl).into(payImg);


            }


        });

    }


    /**
     * Posts to the share endpoint with no parameters. Only a parsed reply with code 0 closes the
     * screen and the dialog. Any other code, or a parse failure, leaves both open.
     */
    private void request2() {
        Log.d("qwer", "request2:1 ");
        jsonRequest("http://api.example/api/v1_0/propertyclientbill/postshare", null, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                ResMsg respon = null;

                try {

                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respon != null) {
                    if (respon.getCode() == 0) {
                        finish();
                        dialog.dismiss();
                    }


                }

            }


        }, false, false);


    }

    /**
     * Fetches share data for BillId, shares it as a web link to the WEIXIN target with the logo as
     * thumbnail, then closes.
     */
    private void request3() {

        HashMap<String, String> map = new HashMap<>();

        map.put("billid", BillId);

        requestGet("http://api.example/api/v1_0/PropertyClientBill/GetWxShareInfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LinkBean linkBean = null;

                try {

                    linkBean = App.getInstance().gson.fromJson(response, LinkBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sharing starts only if the reply parsed and carries data. The screen still closes
                // and the dialog is dismissed in every case once the reply arrives.
                if (linkBean != null && linkBean.getData() != null) {
                    // The logo drawable is turned into a Bitmap because shareWeb takes the
                    // thumbnail as a bitmap.
                    Bitmap bitmap = BitMapUtil.drawableToBitmap(getResources().getDrawable(R.drawable.logo3));
                    ShareUtils.shareWeb(BillPostActivity.this, linkBean.getData().getLink(), linkBean.getData().getTitle(), linkBean.getData().getDescribe(), null, 0, bitmap, SHARE_MEDIA.WEIXIN);
                }

                finish();
                dialog.dismiss();

            }


        });


    }

    /**
     * Passes five listeners to DialogUtils.createAlertDialogShare, which decides which button each
     * one serves. In order they: share the screenshot and call request2, save the screenshot, open
     * the message screen, close, and share a web link through request3.
     */
    private void showDialog() {
        dialog = DialogUtils.createAlertDialogShare(BillPostActivity.this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Makes sure the screenshot exists before it is passed to the share call.
                        initBitmap();
                        // This activity is passed as the UMShareListener, so the share result
                        // comes back to onResult and the other callbacks below.
                        ShareUtils.shareTextImage(BillPostActivity.this, SHARE_MEDIA.WEIXIN, null, mBitmap, BillPostActivity.this);

                        // request2 is sent right after the share starts, without waiting for any
                        // share callback.
                        request2();

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The PermissionsDispatcher helper for this @RuntimePermissions class
                        // calls saveFile once the storage permissions named on it are granted.
                        BillPostActivityPermissionsDispatcher.saveFileWithCheck(BillPostActivity.this);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The extra keys are lowercase ("billid", "clientid"), unlike the "BillId"
                        // key this screen reads. BillId is sent as it stands after request1.
                        Intent intent = new Intent(BillPostActivity.this, SingleSendMessageActivity.class);
                        intent.putExtra("remindtype", remindtype);
                        intent.putExtra("billid", BillId);
                        intent.putExtra("clientid", clientid);
                        startActivity(intent);
                        // This screen is closed after the message screen starts, so going back
                        // from that screen does not return here.
                        finish();
                        dialog.dismiss();

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                        dialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        request3();


                    }
                });

    }


    /**
     * Draws scrollView into a bitmap once and passes it through
     * BitMapUtil.decodeSampleBitmapFromBitmap with the bounds given. Later calls reuse it, so
     * changes to the preview after the first capture do not appear in what is shared or saved.
     */
    private void initBitmap() {
        if (mBitmap == null) {
            mBitmap = SystemUtil.getBitmapByView(scrollView);
            mBitmap = BitMapUtil.decodeSampleBitmapFromBitmap(mBitmap, 1024, 120024);
        }
    }


    //保存到本地
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void saveFile() {

        // The same cached screenshot is used as for sharing. Saving is followed by the toast, and
        // then the screen closes.
        initBitmap();

        //保存图片到sdcard
        SDUtil.saveImageToGallery(BillPostActivity.this, mBitmap);
        ToastUtil.show(BillPostActivity.this, "图片保存成功");

        finish();

        dialog.dismiss();

    }

    /**
     * Share start, error and cancel callbacks do nothing. Only onResult reacts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The toast appears only for the WEIXIN_FAVORITE target. The WEIXIN share started from the
        // dialog produces no toast here.
        if (share_media.name().equals("WEIXIN_FAVORITE")) {
            ToastUtil.show(this, share_media + " 分享成功");
        }


    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }


    /**
     * Releases the ButterKnife binding taken in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
    }
}
