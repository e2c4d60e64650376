/*
 * Shows the details of one water or electricity meter reading, fetched by record id. onCreate
 * binds the views, reads the launch extras, wires the title bar and bottom buttons, prepares the
 * picture grid and then sends one GET request. The callback parses the JSON into
 * ReadMeterDetailBean and fills the screen. The meter type string picks which reading layout shows
 * and which fee fields are filled, while each reading field is filled whenever the server sends a
 * non-empty value. Picture URLs are kept in mPicList, which the grid shows and which is handed to
 * the full-screen image viewer on tap.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.ReadMeterDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 水电单次抄表详情
 */
public class ReadMeterDetailActivity extends BaseActivity{
    @BindView(R.id.iv_plain)
    ImageView ivPlain;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_meter_num)
    TextView tv_meter_num;
    @BindView(R.id.tv_last_meter_num)
    TextView tv_last_meter_num;
    @BindView(R.id.tv_peak_num)
    TextView tv_peak_num;
    @BindView(R.id.tv_sharp_num)
    TextView tv_sharp_num;
    @BindView(R.id.tv_last_peak_num)
    TextView tv_last_peak_num;
    @BindView(R.id.tv_last_sharp_num)
    TextView tv_last_sharp_num;
    @BindView(R.id.tv_plain_num)
    TextView tv_plain_num;
    @BindView(R.id.tv_last_plain_num)
    TextView tv_last_plain_num;
    @BindView(R.id.tv_valley_num)
    TextView tv_valley_num;
    @BindView(R.id.tv_last_valley_num)
    TextView tv_last_valley_num;
    @BindView(R.id.tv_all_fee)
    TextView tv_all_fee;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;


    /**
     * Large-image URLs of the record's pictures, one per entry of mPictures and in the same order,
     * so a grid position is also an index here and in the viewer. The adapter is built on this
     * list object, so it is cleared and refilled in place, never replaced.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Picture entries copied from the last parsed response; only used to build mPicList.
     */
    private List<ReadMeterDetailBean.DatasBean.PicturesBean> mPictures = new ArrayList<>();
    private GridViewAdapter2 mGridViewAddImgAdapter;
    /**
     * Record id sent to the detail endpoint; set from the launch intent in initView before
     * request1 runs.
     */
    private String recordid = "";
    @BindView(R.id.ll_ppv_meter)
    LinearLayout ll_ppv_meter;
    @BindView(R.id.rl_meter)
    RelativeLayout rl_meter;
    @BindView(R.id.smart_layout_detail)
    RelativeLayout smartLayoutDetail;
    @BindView(R.id.smart_number)
    TextView smartNumber;
    @BindView(R.id.smart_meter_type)
    TextView smartMeterType;
    @BindView(R.id.collection_number)
    TextView collectionNumber;
    @BindView(R.id.park_number)
    TextView parkNumber;
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;

    /**
     * Whether the bottom button bar is shown; the initial true is always overwritten in onCreate
     * by the "isshow" extra, which defaults to false.
     */
    private boolean isShowBottom = true;

    @BindView(R.id.type_image)
    ImageView typeImage;
    @BindView(R.id.actual_name)
    TextView actualName;
    @BindView(R.id.meter_layout1)
    LinearLayout meterLayout1;
    @BindView(R.id.iv_peak)
    ImageView ivPeak;
    @BindView(R.id.tv_peak_name)
    TextView tvPeakName;
    @BindView(R.id.tv_peak_tip)
    TextView tvPeakTip;
    @BindView(R.id.iv_sharp)
    ImageView ivSharp;
    @BindView(R.id.tv_sharp_name)
    TextView tvSharpName;
    @BindView(R.id.tv_sharp_tip)
    TextView tvSharpTip;
    @BindView(R.id.sharp_layout)
    LinearLayout sharpLayout;
    @BindView(R.id.tv_plain_name)
    TextView tvPlainName;
    @BindView(R.id.tv_plain_tip)
    TextView tvPlainTip;
    @BindView(R.id.iv_valley)
    ImageView ivValley;
    @BindView(R.id.tv_valley_name)
    TextView tvValleyName;
    @BindView(R.id.tv_valley_tip)
    TextView tvValleyTip;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_num_text)
    TextView tvNumText;
    @BindView(R.id.tv_meter_name)
    TextView tv_meter_name;
    @BindView(R.id.tv_meter_tip)
    TextView tvMeterTip;
    @BindView(R.id.tv_meter_peak_price)
    TextView tvMeterPeakPrice;
    @BindView(R.id.tv_last_plain_tip)
    TextView tvLastPlainTip;
    @BindView(R.id.tv_last_peak_tip)
    TextView tvLastPeakTip;
    @BindView(R.id.tv_last_sharp_tip)
    TextView tv_last_sharp_tip;
    @BindView(R.id.tv_last_valley_tip)
    TextView tvLastValleyTip;
    @BindView(R.id.tv_meter_peak_price_num)
    TextView tvMeterPeakPriceNum;
    @BindView(R.id.tv_last_meter_tip)
    TextView tvLastMeterTip;
    @BindView(R.id.tv_plain_peak_price)
    TextView tvPlainPeakPrice;
    @BindView(R.id.tv_plain_peak_price_num)
    TextView tvPlainPeakPriceNum;
    @BindView(R.id.tv_last_peak_price)
    TextView tvLastPeakPrice;
    @BindView(R.id.tv_last_peak_price_num)
    TextView tvLastPeakPriceNum;
    @BindView(R.id.tv_sharp_peak_price_num)
    TextView tv_sharp_peak_price_num;
    @BindView(R.id.tv_sharp_peak_price)
    TextView tv_sharp_peak_price;
    @BindView(R.id.tv_valley_peak_price)
    TextView tvValleyPeakPrice;
    @BindView(R.id.tv_actual_peak_price_num)
    TextView tvActualPeakPriceNum;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_is_ok)
    TextView tvIsOk;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.input_meter)
    TextView inputMeter;
    @BindView(R.id.s2_bottom)
    ShadowLayout s2Bottom;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_actual_peak_num)
    TextView tv_actual_peak_num;
    @BindView(R.id.tv_actual_plain_num)
    TextView tv_actual_plain_num;
    @BindView(R.id.tv_actual_sharp_num)
    TextView tv_actual_sharp_num;
    @BindView(R.id.tv_actual_valley_num)
    TextView tv_actual_valley_num;
    /**
     * True when this screen was reached from scanning; overwritten in onCreate by the "isSacn"
     * extra (spelled as the caller must send it), defaulting to false.
     */
    private boolean isScan = true;

    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView lookups would find no
        // views.
        setContentView(R.layout.activity_read_meter_detail);
        SysApplication.getInstance().addActivity(this);
        unBinder = ButterKnife.bind(this);
        // Both flags are read before initTopBar and initView, which depend on them.
        isShowBottom = getIntent().getBooleanExtra("isshow", false);
        isScan = getIntent().getBooleanExtra("isSacn",false);
        // Order matters: initView sets recordid and creates the grid adapter, and both are needed
        // by the request callback started in initData.
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("抄表详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When opened from a scan, back also calls exit1 with the scanner and
                // ReadMeterActivity classes, so the user is not left on the scanner; otherwise
                // only this screen finishes.
                if (isScan){
                    SysApplication.getInstance().exit1(CaptureActivity.class);
                    SysApplication.getInstance().exit1(ReadMeterActivity.class);
                }

                finish();
            }
        });
        //完成
        tvIsOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit1 calls as back after a scan, but done regardless of isScan.
                SysApplication.getInstance().exit1(CaptureActivity.class);
                SysApplication.getInstance().exit1(ReadMeterActivity.class);
                finish();
            }
        });
        //继续扫码
        tvGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续扫码
                Intent intent = new Intent(ReadMeterDetailActivity.this,CaptureActivity.class);
                startActivity(intent);

            }
        });
    }


    private void initView() {
        // getStringExtra returns null when the extra is absent; that null is then put into the
        // request map as is.
        recordid = getIntent().getStringExtra("recordid");
        initGridView();
        // The bottom bar with the continue-scan and done buttons appears only when the caller
        // passed "isshow" as true.
        if (isShowBottom) {
            s2Bottom.setVisibility(View.VISIBLE);
        } else {
            s2Bottom.setVisibility(View.GONE);
        }


    }

    private void initData() {
        request1();
    }

    /**
     * Fetches the record detail once and fills the views in the callback. Every field is guarded:
     * a failed parse, a null body or an empty value leaves the matching view with whatever text it
     * already had.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("recordid", recordid);
        requestGet("http://pmsapi.example/api/v1_0/hydropower/recorddetails", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                ReadMeterDetailBean respon = null;
                try {
                    // A malformed response is caught here and leaves respon null, so the whole
                    // update below is skipped rather than crashing.
                    respon = App.getInstance().gson.fromJson(response, ReadMeterDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {

                    if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                        tv_name.setText(respon.getData().getTitle());
                    }

                    //表头名字
                    if (!TextUtils.isEmpty(respon.getData().getClientName())) {
                        tvApplicant.setText(respon.getData().getClientName());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getParkNumber())) {
                        parkNumber.setText(respon.getData().getParkNumber());
                    }
                    //任务类型
                    if (!TextUtils.isEmpty(respon.getData().getType())) {
                        // The type string chooses the layout: "1" and "2" use the single-reading
                        // block rl_meter, "3" and "4" use the multi-band block ll_ppv_meter. Any
                        // other value, including an unknown one, changes neither block, leaving
                        // their layout defaults.
                        switch (respon.getData().getType()) {
                            case "1"://普通电表
                                ll_ppv_meter.setVisibility(View.GONE);
                                rl_meter.setVisibility(View.VISIBLE);

                                if (!TextUtils.isEmpty(respon.getData().getReadRate())) {
                                    // The read rate is shown as a multiplier after the label, e.g.
                                    // a rate of "10" gives "普通电表×10"; the label is left unchanged
                                    // when the rate is empty.
                                    tvNumText.setText("普通电表×" + respon.getData().getReadRate());
                                }
                                typeImage.setImageResource(R.drawable.elec_icon_01);
                                actualName.setText("电表读数");

                                tv_meter_name.setText("实际用电数");

                                // Unlike most fields, the fee is set without an empty check, so a
                                // null fee clears the text.
                                tvMeterPeakPriceNum.setText(respon.getData().getElectricityFee());
                                break;
                            case "2"://水表
                                ll_ppv_meter.setVisibility(View.GONE);
                                rl_meter.setVisibility(View.VISIBLE);
                                // Water meters show no read-rate multiplier, unlike the three
                                // electric types.
                                tvNumText.setText("水表");
                                tv_meter_name.setText("实际用水数");

                                typeImage.setImageResource(R.drawable.water_icon_01);
                                tvMeterPeakPriceNum.setText(respon.getData().getWaterFee());
                                actualName.setText("水表读数");


                                break;
                            case "3"://峰平谷电表

                                actualName.setText("电表读数");
                                typeImage.setImageResource(R.drawable.elec_icon_01);


                                ll_ppv_meter.setVisibility(View.VISIBLE);
                                rl_meter.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(respon.getData().getReadRate())) {
                                    tvNumText.setText("峰平谷表×" + respon.getData().getReadRate());
                                }
                                //最新电费
                                tvLastPeakPriceNum.setText(respon.getData().getPeakElectricityFee());
                                tvPlainPeakPriceNum.setText(respon.getData().getPlainElectricityFee());

                                tvActualPeakPriceNum.setText(respon.getData().getValleyElectricityFee());
                                sharpLayout.setVisibility(View.GONE);


                                break;
                            case "4"://峰尖平谷电表

                                actualName.setText("电表读数");
                                typeImage.setImageResource(R.drawable.elec_icon_01);

                                ll_ppv_meter.setVisibility(View.VISIBLE);
                                rl_meter.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(respon.getData().getReadRate())) {
                                    tvNumText.setText("峰尖平谷表×" + respon.getData().getReadRate());
                                }
                                //最新电费
                                tvLastPeakPriceNum.setText(respon.getData().getPeakElectricityFee());
                                // Type "4" adds the tip (sharp) band fee and makes the sharp row
                                // visible, which type "3" hides.
                                tv_sharp_peak_price_num.setText(respon.getData().getTipElectricityFee());

                                tvPlainPeakPriceNum.setText(respon.getData().getPlainElectricityFee());

                                tvActualPeakPriceNum.setText(respon.getData().getValleyElectricityFee());
                                sharpLayout.setVisibility(View.VISIBLE);
                                break;

                            default:
                                break;
                        }
                    }
                    // The smart-meter block shows only for smart meter type 1; any other value
                    // hides it, while its number, model and collector fields are still filled
                    // below.
                    if (respon.getData().getSmartMeterType() == 1) {
                        smartLayoutDetail.setVisibility(View.VISIBLE);
                    } else {
                        smartLayoutDetail.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getSmartMeterNo())) {
                        smartNumber.setText(respon.getData().getSmartMeterNo());
                    }


                    if (!TextUtils.isEmpty(respon.getData().getMeterModelStr())) {
                        smartMeterType.setText(respon.getData().getMeterModelStr());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getCollectorNo())) {
                        collectionNumber.setText(respon.getData().getCollectorNo());
                    }


                    //时间类型

                    if (!TextUtils.isEmpty(respon.getData().getEndDate())) {
                        // For example an end date of "2020-01-31" is shown after the "抄表时间："
                        // label; with no end date the label keeps its layout text.
                        tv_type.setText("抄表时间：" +  respon.getData().getEndDate());
                    }

                    // Only the end date is checked. A missing start date is shown as empty text
                    // before the dash.
                    if (!TextUtils.isEmpty(respon.getData().getEndDate())) {
                        String startDate = TextUtils.isEmpty(respon.getData().getStartDate()) ? "" : respon.getData().getStartDate();
                        tv_end_date.setText(startDate + "-" + respon.getData().getEndDate());
                    }

                    // The readings below are filled for every meter type, including views inside a
                    // block hidden by the type switch; each band has a current, previous and
                    // actual value.
                    if (!TextUtils.isEmpty(respon.getData().getWaterMetCount())) {
                        tv_meter_num.setText(respon.getData().getWaterMetCount());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getWaterMetBeforeCount())) {
                        tv_last_meter_num.setText(respon.getData().getWaterMetBeforeCount());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getWaterMetActualCount())) {
                        String actualCount = respon.getData().getWaterMetActualCount();
                        inputMeter.setText(actualCount);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteCount())) {
                        tv_peak_num.setText(respon.getData().getPeakMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteCount())) {
                        tv_sharp_num.setText(respon.getData().getTipMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteBeforeCount())) {
                        tv_last_peak_num.setText(respon.getData().getPeakMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteBeforeCount())) {
                        tv_last_sharp_num.setText(respon.getData().getTipMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPeakMeteActualCount())) {
                        String actualCount = respon.getData().getPeakMeteActualCount();
                        tv_actual_peak_num.setText(actualCount);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTipMeteActualCount())) {
                        String actualCount = respon.getData().getTipMeteActualCount();
                        tv_actual_sharp_num.setText(actualCount);
                    }

                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteCount())) {
                        tv_plain_num.setText(respon.getData().getPlainMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteBeforeCount())) {
                        tv_last_plain_num.setText(respon.getData().getPlainMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getPlainMeteActualCount())) {
                        String actualCount = respon.getData().getPlainMeteActualCount();
                        tv_actual_plain_num.setText(actualCount);
                    }

                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteCount())) {
                        tv_valley_num.setText(respon.getData().getValleyMeteCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteBeforeCount())) {
                        tv_last_valley_num.setText(respon.getData().getValleyMeteBeforeCount());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getValleyMeteActualCount())) {
                        String actualCount = respon.getData().getValleyMeteActualCount();
                        tv_actual_valley_num.setText(actualCount);
                    }
                    if (!TextUtils.isEmpty(respon.getData().getTotalMoney())) {
                        // The total is prefixed with the yuan sign, e.g. "128.50" becomes
                        // "￥128.50".
                        tv_all_fee.setText("￥" + respon.getData().getTotalMoney());
                    }

                    if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                        tv_remark.setText(respon.getData().getRemark());
                    }

                    // Both lists are cleared before refilling so a repeated callback does not
                    // duplicate pictures.
                    mPictures.clear();
                    mPicList.clear();

                    // With no pictures the grid is hidden, but the adapter is still notified below
                    // so it reflects the now empty list.
                    if (respon.getData().getPictures() == null || respon.getData().getPictures().size() <= 0) {


                        gv_pic.setVisibility(View.GONE);
                    } else {

                        mPictures.addAll(respon.getData().getPictures());

                        for (int i = 0; i < mPictures.size(); i++) {
                            // Only the large image URL of each picture is kept, in server order.
                            mPicList.add(mPictures.get(i).getBigImg());
                        }
                        gv_pic.setVisibility(View.VISIBLE);
                    }
                    // Refreshes the grid from the in-place updated mPicList.
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    private void initGridView() {

        // Created in initView, before request1, so the callback can always notify it; the third
        // argument is passed through to GridViewAdapter2 as is.
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
        gv_pic.setAdapter(mGridViewAddImgAdapter);

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped grid position indexes mPicList directly, because both lists are built
                // in the same order.
                viewPluImg(position);
            }
        });

    }


    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // Opens the full-screen viewer on the whole URL list starting at the tapped image, with
        // deletion turned off since this screen only displays the record.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        // Launched for a result with request code 10.
        startActivityForResult(intent, 10);

    }

    @Override
    protected void onDestroy() {
        // Unbinding after the superclass teardown drops the ButterKnife view references held for
        // this activity.
        super.onDestroy();
        unBinder.unbind();
    }


    @OnClick({R.id.tv_go_on, R.id.tv_is_ok})
    public void onViewClicked(View view) {
        // Routes the two bottom-bar buttons by view id; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_go_on:
                //继续扫码
                Intent intent = new Intent(ReadMeterDetailActivity.this ,CaptureActivity.class);
                // Starts another scan while keeping this screen underneath.
                startActivity(intent);
                break;
            case R.id.tv_is_ok:
                //完成
                finish();
                break;
            default:
                break;
        }
    }
}
