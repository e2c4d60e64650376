/*
 * Shows one water or electricity payment record and lets a reviewer pass or reject it. The record
 * is looked up by a fee id taken from the launching intent. onCreate reads the intent flags,
 * builds the views, then initData sends two GET requests. request1 fills the readings, prices,
 * fees, bank fields and pictures, and request3 fills the approval history list. The pass and
 * reject dialogs set the shared type and confirmreason fields before request2 posts the decision;
 * its callback sets isCheck, which makes leaving the screen return result code 1021, and then
 * reloads the record or offers the next one through showDialog3.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApplyBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ElecBillDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.sky.hs.hsb_whale_steward.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpenditureDetailActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.type_image)
    ImageView typeImage;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_plain_tip)
    TextView tvPlainTip;
    @BindView(R.id.tv_type_time)
    TextView tvTypeTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_meter_name)
    TextView tvMeterName;
    @BindView(R.id.tv_meter_num)
    TextView tvMeterNum;
    @BindView(R.id.tv_peak_name)
    TextView tvPeakName;
    @BindView(R.id.tv_peak_tip)
    TextView tvPeakTip;
    @BindView(R.id.tv_peak_num)
    TextView tvPeakNum;
    @BindView(R.id.tv_plain_name)
    TextView tvPlainName;
    @BindView(R.id.tv_plain_num)
    TextView tvPlainNum;
    @BindView(R.id.tv_valley_name)
    TextView tvValleyName;
    @BindView(R.id.tv_valley_tip)
    TextView tvValleyTip;
    @BindView(R.id.tv_valley_num)
    TextView tvValleyNum;
    @BindView(R.id.tv_sharp_name)
    TextView tvSharpName;
    @BindView(R.id.tv_sharp_tip)
    TextView tvSharpTip;
    @BindView(R.id.tv_sharp_num)
    TextView tvSharpNum;
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;
    @BindView(R.id.tv_last_peak_num)
    TextView tvLastPeakNum;
    @BindView(R.id.tv_peak_price)
    TextView tvPeakPrice;
    @BindView(R.id.tv_peak_price_num)
    TextView tvPeakPriceNum;
    @BindView(R.id.tv_peak_cost)
    TextView tvPeakCost;
    @BindView(R.id.tv_peak_cost_num)
    TextView tvPeakCostNum;
    @BindView(R.id.tv_last_plain_num)
    TextView tvLastPlainNum;
    @BindView(R.id.tv_plain_cost)
    TextView tvPlainCost;
    @BindView(R.id.tv_plain_cost_num)
    TextView tvPlainCostNum;
    @BindView(R.id.tv_last_valley_num)
    TextView tvLastValleyNum;
    @BindView(R.id.tv_valley_cost)
    TextView tvValleyCost;
    @BindView(R.id.tv_valley_cost_num)
    TextView tvValleyCostNum;
    @BindView(R.id.tv_last_sharp_num)
    TextView tvLastSharpNum;
    @BindView(R.id.tv_sharp_price)
    TextView tvSharpPrice;
    @BindView(R.id.tv_sharp_price_num)
    TextView tvSharpPriceNum;
    @BindView(R.id.tv_sharp_cost)
    TextView tvSharpCost;
    @BindView(R.id.tv_sharp_cost_num)
    TextView tvSharpCostNum;
    @BindView(R.id.tv_basic_fee)
    TextView tvBasicFee;
    @BindView(R.id.tv_last_meter_num)
    TextView tvLastMeterNum;
    @BindView(R.id.tv_all_fee)
    TextView tvAllFee;
    /**
     * These three views hold the payee, bank name and account from request1. They sit inside
     * eleWaterBankLayout, whose visibility is decided first by the isNotBank extra and then by the
     * record's IsWriteOff value.
     */
    @BindView(R.id.aed_bank_name)
    TextView aedBankName;
    @BindView(R.id.aed_payee)
    TextView aedPayee;
    @BindView(R.id.aed_bank_account)
    TextView aedBankAccount;
    @BindView(R.id.tv_last_meter_tip)
    TextView tvLastMeterTip;
    @BindView(R.id.tv_meter_tip)
    TextView tvMeterTip;
    @BindView(R.id.tv_last_peak_tip)
    TextView tvLastPeakTip;
    @BindView(R.id.tv_last_plain_tip)
    TextView tvLastPlainTip;
    @BindView(R.id.tv_last_valley_tip)
    TextView tvLastValleyTip;
    @BindView(R.id.tv_last_sharp_tip)
    TextView tvLastSharpTip;
    @BindView(R.id.tv_plain_price)
    TextView tvPlainPrice;
    @BindView(R.id.tv_plain_price_num)
    TextView tvPlainPriceNum;
    @BindView(R.id.tv_valley_price)
    TextView tvValleyPrice;
    @BindView(R.id.tv_valley_price_num)
    TextView tvValleyPriceNum;
    @BindView(R.id.other_tv_1)
    TextView otherTv1;
    @BindView(R.id.other_tv_2)
    TextView otherTv2;
    @BindView(R.id.other_tv_3)
    TextView otherTv3;
    @BindView(R.id.other_tv_4)
    TextView otherTv4;
    @BindView(R.id.other_tv_5)
    TextView otherTv5;
    @BindView(R.id.other_tv_6)
    TextView otherTv6;
    @BindView(R.id.rl_meter)
    RelativeLayout rlMeter;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.basic_electricity_bill_rl)
    RelativeLayout basicElectricityBillRl;
    /**
     * slBottom is the review bar that holds the pass and reject buttons. s2Bottom below is the
     * scan-mode bar with tvGoOn and tvIsOk. initView shows exactly one of the two, and request1
     * re-applies that choice after every load.
     */
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_is_ok)
    TextView tvIsOk;
    @BindView(R.id.s2_bottom)
    ShadowLayout s2Bottom;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.remark_title)
    TextView remarkTitle;
    @BindView(com.shock.pms.R.id.review_process)
    LinearLayout reviewProcess;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.review_time)
    TextView reviewTime;
    /**
     * Lists the approval history from request3 through adapter3, which is backed by mDatas3.
     */
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * ivPass shows a wait, ok or reject seal picked from IsApproval in request1; it is hidden in
     * scan mode.
     */
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.rel_layout_loss)
    RelativeLayout relLayoutLoss;
    @BindView(R.id.actual_peak)
    TextView actualPeak;
    @BindView(R.id.actual_plain)
    TextView actualPlain;
    @BindView(R.id.actual_valley)
    TextView actualValley;
    @BindView(R.id.actual_name)
    TextView actualName;
    @BindView(R.id.input_meter)
    TextView inputMeter;
    @BindView(R.id.garbage_fee)
    TextView garbageFee;
    @BindView(R.id.sewage_fee)
    TextView sewageFee;
    @BindView(R.id.water_meter_loss_num)
    TextView waterMeterLossNum;
    @BindView(R.id.water_meter_price)
    TextView waterMeterPrice;
    @BindView(R.id.water_meter_cost)
    TextView waterMeterCost;
    /**
     * The bank block toggled in onCreate from isNotBank, and later in request1 from IsWriteOff,
     * which takes precedence once the detail arrives.
     */
    @BindView(R.id.ele_water_bank_layout)
    LinearLayout eleWaterBankLayout;
    @BindView(R.id.park_number)
    TextView parkNumber;
    @BindView(R.id.comprehensive_unit_price)
    TextView comprehensiveUnitPrice;
    @BindView(R.id.comprehensive_unit_price_layout)
    RelativeLayout comprehensiveUnitPriceLayout;
    @BindView(R.id.actual_sharp)
    TextView actualSharp;
    @BindView(R.id.tv_plain_loss_num)
    TextView tvPlainLossNum;
    @BindView(R.id.tv_plain_loss)
    TextView tvPlainLoss;
    @BindView(R.id.tv_valley_loss)
    TextView tvValleyLoss;
    @BindView(R.id.tv_sharp_loss_num)
    TextView tvSharpLossNum;
    @BindView(R.id.tv_sharp_loss)
    TextView tvSharpLoss;
    @BindView(R.id.tv_valley_loss_num)
    TextView tvValleyLossNum;
    @BindView(R.id.tv_peak_loss_num)
    TextView tvPeakLossNum;
    @BindView(R.id.tv_peak_loss)
    TextView tvPeakLoss;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Thumbnail grid bound to mPicList. Tapping a cell opens the full list in PlusImageActivity at
     * that position.
     */
    @BindView(R.id.gv_pic)
    MyGridView gridView;
    @BindView(R.id.meter_layout1)
    LinearLayout meterLayout1;
    @BindView(R.id.meter_water_layout)
    LinearLayout meterWaterLayout;
    @BindView(R.id.water_line)
    View waterLine;
    @BindView(R.id.water_swag_layout)
    LinearLayout waterSwagLayout;
    @BindView(R.id.p_price)
    TextView pPrice;
    @BindView(R.id.p_cost)
    TextView pCost;
    @BindView(R.id.ll_ppv_meter)
    LinearLayout llPpvMeter;
    @BindView(R.id.ll_tip_meter)
    RelativeLayout llTipMeter;
    @BindView(R.id.iv_plain)
    ImageView ivPlain;
    @BindView(R.id.iv_peak)
    ImageView ivPeak;
    @BindView(R.id.iv_sharp)
    ImageView ivSharp;
    @BindView(R.id.iv_valley)
    ImageView ivValley;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_no)
    TextView tvNo;
    @BindView(com.shock.pms.R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * The adapter holds the same mPicList instance this activity mutates, so request1 only has to
     * clear, refill and call notifyDataSetChanged to update the grid.
     */
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    /**
     * Holds the big-image URLs of the current record's pictures, in server order; also handed as a
     * whole to the image viewer.
     */
    private ArrayList<String> mPicList = new ArrayList<String>();
    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter3;
    /**
     * The reject reason typed in showDialog, sent as "remark" by request2. showDialog2 resets it
     * to "" before a pass.
     */
    private String confirmreason = "";
    private String watermeteradarid = "";
    /**
     * Starts empty and is replaced by the "feeid" extra only when that extra is non-empty.
     * showDialog3 also replaces it with the next object's id for types 3 and 4. request1, request2
     * and request3 all read it at call time.
     */
    private String feeid = "";
    /**
     * Backing list for adapter3. request3 clears and refills it on each response.
     */
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<Getapprovalrecord.DataBean>();
    /**
     * The true default never survives onCreate: the intent flag read there defaults to false, so a
     * missing flag means review mode.
     */
    private boolean isScan = true;
    /**
     * Only sets the bank block's first visibility; request1 overrides it from IsWriteOff.
     */
    private boolean isNotBank = true;
    /**
     * Becomes true after any parsable response to request2. From then on, back and iv_back finish
     * with result code 1021.
     */
    private boolean isCheck = false;
    /**
     * When true, a successful decision may offer the next pending item through showDialog3 instead
     * of only reloading this record.
     */
    private boolean isList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenditure_detail);
        // Hands this activity to the SysApplication singleton, the same object whose exit1 is used
        // below to close the scan-flow screens.
        SysApplication.getInstance().addActivity(this);
        // Must run before any bound view is used; initView and the isNotBank branch right below
        // touch those views.
        unbinder = ButterKnife.bind(this);
        // Example: with no "feeid" extra, feeid stays "" and both requests still send FeeId with
        // an empty value.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("feeid"))) {
            feeid = getIntent().getStringExtra("feeid");
        }
        // The flag is read under the key "isSacn" exactly as spelled. A sender using any other key
        // gets false, which means review mode.
        isScan = getIntent().getBooleanExtra("isSacn", false);
        isNotBank = getIntent().getBooleanExtra("isNotBank", false);
        isList = getIntent().getBooleanExtra("isList", false);
        if (isNotBank) {
            eleWaterBankLayout.setVisibility(View.GONE);
        } else {
            eleWaterBankLayout.setVisibility(View.VISIBLE);
        }
        // Order matters here. The flags must be read before initView, because initView branches on
        // isScan. The grid and list adapters must exist before initData, because the request
        // callbacks write into them.
        initView();
        initGridView();
        initRecyclerView();
        initData();
    }

    /**
     * Both requests use the current feeid and update separate views, so their callbacks can finish
     * in either order. Reloading after a decision or a feeid change goes through here.
     */
    private void initData() {
        request1();
        request3();
    }

    /**
     * Empties the record views that request1 fills only when the value is non-empty.
     */
    private void clearRecordTexts() {
        // Each of these views is written by request1 only when its value is non-empty. tvBasicFee
        // and tvAllFee are not here because request1 rewrites them on every response.
        TextView[] views = {waterMeterLossNum, tvPeakLossNum, tvPlainLossNum, tvSharpLossNum,
                tvValleyLossNum, tvName, parkNumber, waterMeterPrice, waterMeterCost, tvPeakPriceNum,
                tvSharpPriceNum, tvSharpCostNum, tvPeakCostNum, tvPlainPriceNum, tvPlainCostNum,
                tvValleyPriceNum, tvValleyCostNum, otherTv1, otherTv2, otherTv3, otherTv4, otherTv5,
                otherTv6, tvTypeTime, tvEndDate, tvApplicant, aedPayee, aedBankName, aedBankAccount,
                tvRemark, tvMeterNum, tvLastMeterNum, inputMeter, actualPeak, actualSharp, actualPlain,
                comprehensiveUnitPrice, actualValley, tvLastPeakNum, tvPeakNum, tvLastSharpNum,
                tvSharpNum, tvLastPlainNum, tvPlainNum, tvLastValleyNum, tvValleyNum};
        // Sets each view to an empty string so the next record's missing fields show blank.
        for (TextView v : views) {
            v.setText("");
        }
    }

    private void initRecyclerView() {
        // The row count does not change the RecyclerView's own size, so the layout pass can skip
        // remeasuring the view when items change.
        recyclerView3.setHasFixedSize(true);
        // Turning off the list's own nested scrolling lets the history rows scroll together with
        // the enclosing NestedScrollView.
        recyclerView3.setNestedScrollingEnabled(false);
        // The adapter is built over mDatas3, so request3 can update the rows by refilling that
        // list.
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }

    private void initGridView() {
        // Gives the adapter this activity's own mPicList, so later changes to the list show up
        // after a notify.
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setVisibility(View.VISIBLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped cell's index in mPicList, passed on so the viewer opens
                // on that picture.
                viewPluImg(position);
            }
        });
    }

    private void viewPluImg(int position) {
        // Sends the whole picture list plus the start index and need_delete=false, and starts the
        // viewer with request code 10.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("水电支付详情");
        // The search icon is hidden, but it still gets the screenshot icon and a listener that
        // asks PermissionUtil for camera and read/write access.
        ivSearch.setVisibility(View.GONE);
        ivSearch.setImageResource(R.drawable.screencut);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.openCameraAndReadWriteWithCheck(ExpenditureDetailActivity.this);
            }
        });
        // Scan mode shows the continue/done bar and hides the review bar, seal and history. Review
        // mode does the opposite. request1 sets these again from the loaded record.
        if (isScan) {
            slBottom.setVisibility(View.GONE);
            s2Bottom.setVisibility(View.VISIBLE);
            ivPass.setVisibility(View.GONE);
            reviewProcess.setVisibility(View.GONE);
        } else {
            s2Bottom.setVisibility(View.GONE);
            slBottom.setVisibility(View.VISIBLE);
            ivPass.setVisibility(View.VISIBLE);
            reviewProcess.setVisibility(View.VISIBLE);
        }
        tvGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue opens the scanner screen again with FLAG_ACTIVITY_CLEAR_TASK set on the
                // intent.
                Intent intent = new Intent(ExpenditureDetailActivity.this, CaptureActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        tvIsOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done closes any open CaptureActivity and EleExpenditureActivity through exit1
                // and then finishes this screen, ending the scan flow.
                SysApplication.getInstance().exit1(CaptureActivity.class);
                SysApplication.getInstance().exit1(EleExpenditureActivity.class);
                finish();
            }
        });
    }

    /**
     * Handles the title back icon and the reject and pass buttons; the ids come from the second R
     * class.
     */
    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.tv_no, com.shock.pms.R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                // Leaving from scan mode also closes the scanner and expenditure screens, so the
                // user does not land back in the scan flow.
                if (isScan) {
                    SysApplication.getInstance().exit1(CaptureActivity.class);
                    SysApplication.getInstance().exit1(EleExpenditureActivity.class);
                }
                // The launching screen gets result 1021 only if a decision was submitted on this
                // screen; otherwise it finishes without setting a result.
                if (isCheck) {
                    setResult(1021);
                    finish();
                } else {
                    finish();
                }
                break;
            case com.shock.pms.R.id.tv_no:
                // Reject opens the reason dialog, and only a non-empty reason there leads to
                // request2.
                showDialog();
                break;
            case com.shock.pms.R.id.tv_yes:
                // Pass asks for confirmation first; request2 runs only from that dialog's confirm
                // listener.
                showDialog2();
                break;
            default:
                break;
        }
    }

    /**
     * 申请详情
     */
    private void request1() {
        // The detail query sends the id under "FeeId", with that capitalisation.
        HashMap<String, String> map = new HashMap<>();
        map.put("FeeId", feeid);
        requestGet("http://api.example/api/v1_0/parkhydropower/getdetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If parsing fails, respon stays null and the whole callback is skipped, so every
                // view keeps its previous contents.
                ElecBillDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ElecBillDetailBean.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    // IsWriteOff 0 shows the bank block and any other value hides it. This
                    // replaces whatever the isNotBank extra set.
                    if(respon.getData().getIsWriteOff() == 0){
                        eleWaterBankLayout.setVisibility(View.VISIBLE);
                    }else {
                        eleWaterBankLayout.setVisibility(View.GONE);
                    }
                    // Fields here only overwrite their view when the value is non-empty. Switching
                    // to a new feeid empties these views first, so a blank field shows no text.
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetQuantity())) {
                        // Loss quantities for water and for each tariff band go to their loss
                        // views. Each is written only when non-empty.
                        waterMeterLossNum.setText(respon.getData().getWaterMetQuantity());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteQuantity())) {
                        tvPeakLossNum.setText(respon.getData().getPeakMeteQuantity());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteQuantity())) {
                        tvPlainLossNum.setText(respon.getData().getPlainMeteQuantity());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteQuantity())) {
                        tvSharpLossNum.setText(respon.getData().getTipMeteQuantity());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteQuantity())) {
                        tvValleyLossNum.setText(respon.getData().getValleyMeteQuantity());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                        tvName.setText(respon.getData().getTitle());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getParkNumber())) {
                        parkNumber.setText(respon.getData().getParkNumber());
                    }
                    // The branch depends on the Type string. "1" is an ordinary electric meter
                    // with loss rows and other fees. "2" is a water meter with sewage, garbage and
                    // combined-price rows. "3" is a three-band meter, and any other value a
                    // four-band meter that also shows the tip row. Example: Type "1" with ReadRate
                    // 80 labels the meter with the rate multiplier appended as "  ×80".
                    if (respon.getData().getType().equals("1")) {
                        waterSwagLayout.setVisibility(View.GONE);
                        tvMeterName.setText("实际用电数");
                        actualName.setText("电表读数");
                        rlMeter.setVisibility(View.VISIBLE);
                        llPpvMeter.setVisibility(View.GONE);
                        tvType.setText("普通电表" + "  ×" + respon.getData().getReadRate());
                        typeImage.setImageResource(R.drawable.elec_icon_01);
                        basicElectricityBillRl.setVisibility(View.GONE);
                        otherLayout.setVisibility(View.VISIBLE);
                        waterLine.setVisibility(View.VISIBLE);
                        meterWaterLayout.setVisibility(View.VISIBLE);
                        pPrice.setText("普表单价");
                        pCost.setText("普表费用");
                        relLayoutLoss.setVisibility(View.VISIBLE);
                        comprehensiveUnitPriceLayout.setVisibility(View.GONE);
                    } else if (respon.getData().getType().equals("2")) {
                        relLayoutLoss.setVisibility(View.GONE);
                        actualName.setText("水表读数");
                        tvMeterName.setText("实际用水数");
                        tvType.setText("水表");
                        rlMeter.setVisibility(View.VISIBLE);
                        llPpvMeter.setVisibility(View.GONE);
                        typeImage.setImageResource(R.drawable.water_icon_01);
                        basicElectricityBillRl.setVisibility(View.GONE);
                        otherLayout.setVisibility(View.GONE);
                        waterLine.setVisibility(View.GONE);
                        meterWaterLayout.setVisibility(View.VISIBLE);
                        pPrice.setText("单价");
                        pCost.setText("水表费用");
                        waterSwagLayout.setVisibility(View.VISIBLE);
                        // The water branch writes sewage and garbage fees without the empty check
                        // used for the other fields.
                        sewageFee.setText(respon.getData().getSewageFee());
                        garbageFee.setText(respon.getData().getGarbageFee());
                        comprehensiveUnitPriceLayout.setVisibility(View.VISIBLE);
                    } else if (respon.getData().getType().equals("3")) {
                        // The "3" branch and the final branch set the same views; they differ only
                        // in the type label and in llTipMeter, which only the final branch shows.
                        comprehensiveUnitPriceLayout.setVisibility(View.GONE);
                        waterSwagLayout.setVisibility(View.GONE);
                        otherLayout.setVisibility(View.VISIBLE);
                        actualName.setText("电表读数");
                        typeImage.setImageResource(R.drawable.elec_icon_01);
                        rlMeter.setVisibility(View.GONE);
                        llPpvMeter.setVisibility(View.VISIBLE);
                        tvType.setText("峰平谷表×" + respon.getData().getReadRate());
                        basicElectricityBillRl.setVisibility(View.GONE);
                        meterWaterLayout.setVisibility(View.GONE);
                        llTipMeter.setVisibility(View.GONE);
                    } else {
                        comprehensiveUnitPriceLayout.setVisibility(View.GONE);
                        waterSwagLayout.setVisibility(View.GONE);
                        otherLayout.setVisibility(View.VISIBLE);
                        actualName.setText("电表读数");
                        typeImage.setImageResource(R.drawable.elec_icon_01);
                        rlMeter.setVisibility(View.GONE);
                        llPpvMeter.setVisibility(View.VISIBLE);
                        tvType.setText("峰尖平谷表×" + respon.getData().getReadRate());
                        basicElectricityBillRl.setVisibility(View.GONE);
                        meterWaterLayout.setVisibility(View.GONE);
                        llTipMeter.setVisibility(View.VISIBLE);
                    }

                    // Unit prices and fees for water and for the peak, tip, plain and valley bands
                    // each go into their own price and cost views.
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetUnit())) {
                        waterMeterPrice.setText(respon.getData().getWaterMetUnit());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getWaterMetFee())) {
                        waterMeterCost.setText(respon.getData().getWaterMetFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteUnit())) {
                        tvPeakPriceNum.setText(respon.getData().getPeakMeteUnit());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteUnit())) {
                        tvSharpPriceNum.setText(respon.getData().getTipMeteUnit() + "");
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteFee())) {
                        tvSharpCostNum.setText(respon.getData().getTipMeteFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteFee())) {
                        tvPeakCostNum.setText(respon.getData().getPeakMeteFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteUnit())) {
                        tvPlainPriceNum.setText(respon.getData().getPlainMeteUnit() + "");
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteFee())) {
                        tvPlainCostNum.setText(respon.getData().getPlainMeteFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteUnit())) {
                        tvValleyPriceNum.setText(respon.getData().getValleyMeteUnit() + "");
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteFee())) {
                        tvValleyCostNum.setText(respon.getData().getValleyMeteFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTuneUpFee())) {
                        // otherTv1 to otherTv6 get, in order, TuneUpFee, Capacity,
                        // BasicElectricityUnit, BasicReadFee, RefundFee and OtherFee.
                        otherTv1.setText(respon.getData().getTuneUpFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCapacity())) {
                        otherTv2.setText(respon.getData().getCapacity());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getBasicElectricityUnit())) {
                        otherTv3.setText(respon.getData().getBasicElectricityUnit());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getBasicReadFee())) {
                        otherTv4.setText(respon.getData().getBasicReadFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getRefundFee())) {
                        otherTv5.setText(respon.getData().getRefundFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getOtherFee())) {
                        otherTv6.setText(respon.getData().getOtherFee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCreateDateStr())) {
                        // The creation date is shown with a fixed label prefix before it.
                        tvTypeTime.setText("申请时间：" + respon.getData().getCreateDateStr());
                    }
                    // The period is shown only when both ends exist, as "start-end". Example:
                    // 2020.01 and 2020.02 give "2020.01-2020.02".
                    if (!TextUtils.isEmpty(respon.getData().getEndDate()) && !TextUtils.isEmpty(respon.getData().getStartDate())) {
                        tvEndDate.setText(respon.getData().getStartDate() + "-" + respon.getData().getEndDate());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getParkName())) {
                        tvApplicant.setText(respon.getData().getParkName());
                    }
                    // String.valueOf never returns an empty string, so this check and the next
                    // always pass. Both fee views are rewritten on every response with a ￥ prefix.
                    // Example: FeeCount 120.5 shows "￥120.5".
                    if (!TextUtils.isEmpty(String.valueOf(respon.getData().getBasicReadFee()))) {
                        tvBasicFee.setText("￥" + respon.getData().getBasicReadFee() + "");
                    }
                    if (!TextUtils.isEmpty(String.valueOf(respon.getData().getFeeCount()))) {
                        tvAllFee.setText("￥" + respon.getData().getFeeCount() + "");
                    }
                    // Payee and bank fields fill the bank block; the block's visibility was
                    // already set from IsWriteOff above.
                    if (!TextUtils.isEmpty(respon.getData().getPayee())) {
                        aedPayee.setText(respon.getData().getPayee());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getBankName())) {
                        aedBankName.setText(respon.getData().getBankName());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getBankAccount())) {
                        aedBankAccount.setText(respon.getData().getBankAccount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                        tvRemark.setText(respon.getData().getRemark());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetCount())) {
                        // The current and previous water or single-meter readings go to tvMeterNum
                        // and tvLastMeterNum.
                        tvMeterNum.setText(respon.getData().getWaterMetCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetBeforeCount())) {
                        tvLastMeterNum.setText(respon.getData().getWaterMetBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetActualCount())) {
                        // Actual counts for water and for each band fill the actual* views, which
                        // sit beside the meter readings.
                        String s = respon.getData().getWaterMetActualCount();
                        inputMeter.setText(s);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteActualCount())) {
                        String s = respon.getData().getPeakMeteActualCount();
                        actualPeak.setText(s);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteActualCount())) {
                        String s = respon.getData().getTipMeteActualCount();
                        actualSharp.setText(s);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteActualCount())) {
                        String s = respon.getData().getPlainMeteActualCount();
                        actualPlain.setText(s);
                    }
                    // The combined unit price is only made visible in the water branch, but it is
                    // stored here for any record type.
                    if (!TextUtils.isEmpty(respon.getData().getMultiplePirce())) {
                        comprehensiveUnitPrice.setText(respon.getData().getMultiplePirce());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteActualCount())) {
                        String s = respon.getData().getValleyMeteActualCount();
                        actualValley.setText(s);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteBeforeCount())) {
                        // The previous and current readings of each band fill the paired last and
                        // current views.
                        tvLastPeakNum.setText(respon.getData().getPeakMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteCount())) {
                        tvPeakNum.setText(respon.getData().getPeakMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteBeforeCount())) {
                        tvLastSharpNum.setText(respon.getData().getTipMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteCount())) {
                        tvSharpNum.setText(respon.getData().getTipMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteBeforeCount())) {
                        tvLastPlainNum.setText(respon.getData().getPlainMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteCount())) {
                        tvPlainNum.setText(respon.getData().getPlainMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteBeforeCount())) {
                        tvLastValleyNum.setText(respon.getData().getValleyMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteCount())) {
                        tvValleyNum.setText(respon.getData().getValleyMeteCount());
                    }

                    // Clearing first makes a reload replace the pictures rather than append
                    // duplicates.
                    mPicList.clear();
                    if (respon.getData().getPicList().size() > 0) {
                        for (int i = 0; i < respon.getData().getPicList().size(); i++) {
                            mPicList.add(respon.getData().getPicList().get(i).getBigImg());
                        }
                    }
                    // A notify is required because the grid adapter reads the same list that was
                    // just refilled.
                    mGridViewAddImgAdapter.notifyDataSetChanged();

                    // In review mode the seal follows IsApproval: 0 shows the wait seal and the
                    // review bar, 1 the ok seal, and 2 the reject seal. Any other IsApproval value
                    // leaves the seal and bar as they were.
                    if (!isScan) {
                        s2Bottom.setVisibility(View.GONE);
                        if (respon.getData().getIsApproval() == 0) { //待审核
                            ivPass.setVisibility(View.VISIBLE);
                            ivPass.setImageResource(R.drawable.seal_wait);
                            slBottom.setVisibility(View.VISIBLE);
                        } else if (respon.getData().getIsApproval() == 1) { //已通过
                            slBottom.setVisibility(View.GONE);
                            ivPass.setVisibility(View.VISIBLE);
                            ivPass.setImageResource(R.drawable.seal_ok);
                        } else if (respon.getData().getIsApproval() == 2) { //未通过
                            slBottom.setVisibility(View.GONE);
                            ivPass.setVisibility(View.VISIBLE);
                            ivPass.setImageResource(R.drawable.seal_reject);
                        }
                        // Any Status other than 1 hides the review bar. So the pass and reject
                        // buttons can appear only when Status is 1 and IsApproval is neither 1 nor
                        // 2.
                        if (respon.getData().getStatus() != 1) {
                            slBottom.setVisibility(View.GONE);
                        }
                    } else {
                        // Scan mode always ends with the continue/done bar and no review bar,
                        // whatever the record's state.
                        s2Bottom.setVisibility(View.VISIBLE);
                        slBottom.setVisibility(View.GONE);
                    }
                }
            }
        }, true, true);
    }

    /**
     * 审核提交
     */
    private void request2() {
        // The decision is posted with the id under lowercase "feeid", unlike the two GET requests,
        // which use "FeeId".
        HashMap<String, String> map = new HashMap<>();
        map.put("feeid", feeid);
        // type is 1 for pass and 2 for reject. It is always set by the dialog that calls this
        // method, right before the call.
        map.put("type", type + "");
        // confirmreason is written by the reject dialog and emptied before a pass, so a pass
        // sends an empty string.
        map.put("remark", confirmreason + "");
        jsonRequest("http://api.example/api/v1_0/parkhydropower/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ApplyBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ApplyBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unparsable response stops here. No toast is shown and isCheck stays
                // unchanged, so leaving still returns no result.
                if (respon == null) {
                    return;
                }
                // The server message is shown and isCheck is set for any parsed response, whatever
                // the message says.
                ToastUtil.showToast(respon.getMsg());
                isCheck = true;
                Log.d("qwer", "callback: " + isList);
                Log.d("qwer", "callback: " + response);
                // When opened from a list, a null data payload means nothing comes next, so the
                // current record is reloaded to show its new state. Otherwise the returned type
                // and id are offered as the next item. When not opened from a list, the record is
                // always reloaded.
                if (isList) {
                    if (respon.getData() == null) {
                        initData();
                    } else {
                        showDialog3(respon.getData().getType(), respon.getData().getObjectId());
                    }
                } else {
                    initData();
                }
            }
        }, true, true);
    }

    /**
     * Kept as a field so the listeners created in showDialog3 can dismiss it and onKeyDown can
     * test whether it is showing.
     */
    AlertDialog dialog3 = null;

    private void showDialog3(int objectType, String objectId) {
        // The first listener does nothing. The second closes this screen with result 1021. The
        // third dismisses the dialog and moves to the next item by its object type.
        dialog3 = DialogUtils.createAlertDialogTitleContent(this, "温馨提示", "审核完成是否进入下一条？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                setResult(1021);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                // Types 1, 2 and 5 open CostApplyDetailActivity with the id, querytype 2 and
                // isList true, then close this screen with result 1021. Types 3 and 4 stay on this
                // screen. Any other type only dismisses the dialog.
                switch (objectType) {
                    case 1:
                        Intent intent = new Intent(ExpenditureDetailActivity.this, CostApplyDetailActivity.class);
                        intent.putExtra("ID", objectId);
                        intent.putExtra("querytype", 2);
                        intent.putExtra("isList", true);
                        // startActivityForResult is called with request code 1021, and this screen
                        // then sets result 1021 and finishes right away.
                        startActivityForResult(intent, 1021);
                        setResult(1021);
                        finish();
                        break;
                    case 2:
                        Intent intent2 = new Intent(ExpenditureDetailActivity.this, CostApplyDetailActivity.class);
                        intent2.putExtra("ID", objectId);
                        intent2.putExtra("querytype", 2);
                        intent2.putExtra("isList", true);
                        startActivityForResult(intent2, 1021);
                        setResult(1021);
                        finish();
                        break;
                    case 3:
                        // Example: objectType 3 with id "A" sets feeid to "A", blanks the record
                        // views, and re-runs both requests for "A".
                        feeid = objectId;
                        // The blanking is needed because request1 skips empty fields; without it,
                        // the previous record's values would stay on screen.
                        clearRecordTexts();
                        initData();
                        break;
                    case 4:
                        feeid = objectId;
                        clearRecordTexts();
                        initData();
                        break;
                    case 5:
                        Intent intent3 = new Intent(ExpenditureDetailActivity.this, CostApplyDetailActivity.class);
                        intent3.putExtra("ID", objectId);
                        intent3.putExtra("querytype", 2);
                        intent3.putExtra("isList", true);
                        startActivityForResult(intent3, 1021);
                        setResult(1021);
                        finish();
                        break;
                }
            }
        });
        ((TextView) dialog3.findViewById(R.id.btn_cancel)).setText("返回");
        TextView btn_confirm = (TextView) dialog3.findViewById(R.id.btn_confirm);
        ImageView iv_close = (ImageView) dialog3.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.GONE);
        btn_confirm.setText("下一条");
        dialog3.show();
    }

    /**
     * 申请记录
     */
    private void request3() {
        // The history query also sends the id under "FeeId".
        HashMap<String, String> map = new HashMap<>();
        map.put("FeeId", feeid);
        requestGet("http://api.example/api/v1_0/parkhydropower/getapprovalrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {

                }
                // A parse failure or a null data list leaves the old history in place. A non-null
                // list, even an empty one, replaces mDatas3.
                if (respon != null && respon.getData() != null) {
                    mDatas3.clear();
                    mDatas3.addAll(respon.getData());
                    if (!respon.getData().isEmpty()) {
                        // reviewTime shows the CreateDate of the first history entry. With an
                        // empty list it keeps its previous text.
                        reviewTime.setText(respon.getData().get(0).getCreateDate());
                    }
                    adapter3.replaceData(mDatas3);
                    // A new empty-state view is inflated on each response; the adapter shows it
                    // when the list has no rows.
                    adapter3.setEmptyView(LayoutInflater.from(ExpenditureDetailActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
            }
        }, true, true);
    }

    /**
     * 驳回申请
     */
    AlertDialog dialog = null;
    /**
     * Confirmation dialog for a pass, recreated on every showDialog2 call.
     */
    AlertDialog dialog2 = null;
    /**
     * Shared with request2, which sends it as "type"; each dialog assigns it just before
     * submitting.
     */
    private int type = 1;//1通过2不通过

    private void showDialog() {
        // A fresh reject dialog is built on every call, so the et_reason field read in the confirm
        // listener belongs to this instance.
        dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入", new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog. confirmreason and type are left unchanged.
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
                // The reason is trimmed before the check. Example: "  too high  " becomes "too
                // high", and an input of only spaces becomes empty, is refused with a toast, and
                // the dialog stays open.
                confirmreason = et.getText().toString().trim();
                if (TextUtils.isEmpty(confirmreason)) {
                    ToastUtil.showToast("请输入驳回原因");
                } else {
                    dialog.dismiss();
                    // type is set to 2 only after a non-empty reason has been stored, so request2
                    // sends the reject together with its reason.
                    type = 2;
                    request2();
                }
            }
        });
        EditText et = (EditText) dialog.getWindow().findViewById(R.id.et_reason);
        // The reason field is emptied before the dialog appears.
        et.setText("");
        dialog.show();
    }

    private void showDialog2() {
        dialog2 = DialogUtils.createAlertDialogPass(this, "确定通过该申请？", new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                // Clearing confirmreason before request2 keeps a reason from an earlier reject
                // attempt out of a pass.
                type = 1;
                confirmreason = "";
                request2();
            }
        });
        dialog2.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings created in onCreate.
        unbinder.unbind();
    }

    @Override
    public void PreadAndWriteAndCamera() {
        // Runs BaseActivity's version of this callback first, then shows a toast.
        super.PreadAndWriteAndCamera();
        ToastUtil.showToast("正在截屏中...");
        if (!TextUtils.isEmpty(tvTitle.getText().toString())) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled here. super.onKeyDown still runs
        // afterwards for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // If the next-item dialog was never created, back finishes, returning 1021 when a
            // decision was made.
            if (dialog3 == null) {
                if (isCheck) {
                    setResult(1021);
                }
                finish();
            } else {
                // While the next-item dialog is showing, back closes it and reloads the current
                // record instead of leaving.
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    initData();
                } else {
                    if (isCheck) {
                        setResult(1021);
                    }
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Only calls the framework's back handling; the back-key logic is in onKeyDown.
        super.onBackPressed();

    }
}
