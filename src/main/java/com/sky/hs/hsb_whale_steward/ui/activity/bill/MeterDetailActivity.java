/*
 * Shows the usage and charges of one water or electric meter for one billing month. onCreate reads
 * the meter type, pccid, ID, radaryear and radarmonth from the launching Intent. It then sets the
 * header for the meter type, builds a list adapter over mDatas, and sends a GET request with those
 * five values. The callback parses the reply into MeterDetailBean, refills mDatas and redraws the
 * list. For each row, convert picks which sections to show from the activity's meter type and the
 * row's own type. request1 runs after initView, so the adapter already exists when the callback
 * notifies it.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.bill.MeterDetailBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description ：用水用电详情
 */
public class MeterDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the ButterKnife bindings made in onCreate; they are released in onDestroy.
     */
    private Unbinder unBinder;

    private LinearLayoutManager manager;
    private CommonAdapter<MeterDetailBean.DatasBean> adapter;
    /**
     * The rows the adapter renders; request1 refills this same list in place, and convert checks
     * positions against its size.
     */
    private List<MeterDetailBean.DatasBean> mDatas = new ArrayList<>();

    /**
     * The meter icon and label in the header; initTopBar swaps both by meter type, and they
     * resolve through the app module's R class rather than the one used for the views above.
     */
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_meter)
    ImageView iv_meter;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_meter_name)
    TextView tv_meter_name;

    /**
     * Drives both the header and each row's layout: "2" gives the water header, and convert only
     * takes the electric path for "1".
     */
    private String watermetetype = "";//类型
    /**
     * These four request values are sent unchanged as query parameters; getStringExtra replaces
     * the empty defaults, and returns null when the Intent lacks the key.
     */
    private String pccid = "";
    private String radaryear = "";
    private String radarmonth = "";
    private String wmid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since binding looks up each
        // annotated view in it.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_meter_detail);
        unBinder = ButterKnife.bind(this);
        watermetetype= getIntent().getStringExtra("type");       //1电表   2水表
        pccid= getIntent().getStringExtra("pccid");
        wmid= getIntent().getStringExtra("ID");
        radaryear= getIntent().getStringExtra("radaryear");
        radarmonth= getIntent().getStringExtra("radarmonth");
        wmid= getIntent().getStringExtra("ID");
        // initTopBar and initView use bound views, so they follow bind; the request goes last so
        // its callback finds the adapter ready.
        initTopBar();
        initView();
        request1();
    }
    private void initTopBar(){
        setInitColor(false);
        // An empty or missing type leaves title, label and icon at their layout defaults; any
        // non-empty value other than "2" gets the electric header.
        if(!TextUtils.isEmpty(watermetetype)){
            if(watermetetype.equals("2")){
                tvTitle.setText("用水详情");
                tv_meter_name.setText("水表");
                iv_meter.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.detail_water);
            }else{
                tvTitle.setText("用电详情");
                tv_meter_name.setText("电表");
                iv_meter.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.detail_electric);
            }
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initView(){
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(MeterDetailActivity.this);
        recyclerView.setLayoutManager(manager);
        // Binds each DatasBean to an item_meter_detail row through convert, reading from mDatas.
        adapter = new CommonAdapter<MeterDetailBean.DatasBean>(MeterDetailActivity.this, com.sky.hs.hsb_whale_steward.R.layout.item_meter_detail, mDatas) {
            @Override
            protected void convert(ViewHolder holder, MeterDetailBean.DatasBean datasBean, int position) {
                // The four time-of-use usage views are fetched once here, because they are filled
                // with HTML-styled text further down rather than through holder.setText.
                TextView tv_tip_num = holder.getView(com.sky.hs.hsb_whale_steward.R.id.tv_tip_num);//尖用量数
                TextView tv_peak_num = holder.getView(com.sky.hs.hsb_whale_steward.R.id.tv_peak_num);//峰用量数
                TextView tv_plain_num = holder.getView(com.sky.hs.hsb_whale_steward.R.id.tv_plain_num);//平用量数
                TextView tv_valley_num = holder.getView(com.sky.hs.hsb_whale_steward.R.id.tv_valley_num);//谷用量数
                if (position >= 0 && position < mDatas.size()) {
                    // For an electric meter, the row's own type picks the layout: "1" is an
                    // ordinary meter with ll4–ll6 and no time-of-use block, "2" shows the block
                    // without the tip line, and "3" shows the block with it; a type outside these
                    // changes no visibility.
                    if (watermetetype.equals("1")){
                        holder.getView(R.id.ll1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll3).setVisibility(View.VISIBLE);
                        switch (datasBean.getType()){
                            case "1":
                                holder.getView(R.id.ll4).setVisibility(View.VISIBLE);
                                holder.getView(R.id.ll5).setVisibility(View.VISIBLE);
                                holder.getView(R.id.ll6).setVisibility(View.VISIBLE);
                                holder.getView(com.sky.hs.hsb_whale_steward.R.id.ll_bottom).setVisibility(View.GONE);
                                holder.setText(R.id.tv1,"普通电表");
                                break;
                            case "2":
                                holder.getView(R.id.ll4).setVisibility(View.GONE);
                                holder.getView(R.id.ll5).setVisibility(View.GONE);
                                holder.getView(R.id.ll6).setVisibility(View.GONE);
                                holder.getView(com.sky.hs.hsb_whale_steward.R.id.ll_bottom).setVisibility(View.VISIBLE);
                                // Rows are recycled, so case "2" hides the tip views and case "3"
                                // must set them visible again instead of assuming a fresh view.
                                holder.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_tip_num,false);
                                holder.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_tip_range,false);
                                holder.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_tip_money,false);
                                holder.setText(R.id.tv1,"峰平谷电表");
                                break;
                            case "3":
                                holder.getView(R.id.ll4).setVisibility(View.GONE);
                                holder.getView(R.id.ll5).setVisibility(View.GONE);
                                holder.getView(R.id.ll6).setVisibility(View.GONE);
                                holder.getView(com.sky.hs.hsb_whale_steward.R.id.ll_bottom).setVisibility(View.VISIBLE);
                                holder.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_tip_num,true);
                                holder.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_tip_range,true);
                                holder.setVisible(com.sky.hs.hsb_whale_steward.R.id.tv_tip_money,true);
                                holder.setText(R.id.tv1,"峰尖平谷电表");
                                break;
                        }
                    }else{  //水表
                        holder.getView(R.id.ll1).setVisibility(View.GONE);
                        holder.getView(R.id.ll2).setVisibility(View.GONE);
                        holder.getView(R.id.ll3).setVisibility(View.GONE);
                        holder.getView(R.id.ll4).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll5).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll6).setVisibility(View.VISIBLE);
                        holder.getView(com.sky.hs.hsb_whale_steward.R.id.ll_bottom).setVisibility(View.GONE);
                    }
                    // Each text below is written only when its source value is non-empty, so a
                    // blank field sets nothing on that view.
                    if(!TextUtils.isEmpty(datasBean.getTitle())){
                        holder.setText(R.id.tv_title,datasBean.getTitle());
                    }
                    if(!TextUtils.isEmpty(datasBean.getDormOrIndustry())){
                        // "1" labels the row as industrial power and "2" as dormitory power; other
                        // codes set no label.
                        switch (datasBean.getDormOrIndustry()){
                            case "1":
                                holder.setText(R.id.tv2,"工业用电");
                                break;
                            case "2":
                                holder.setText(R.id.tv2,"宿舍用电");
                                break;
                        }
                    }
                    if(!TextUtils.isEmpty(datasBean.getTitle())){
                        holder.setText(R.id.tv_title,datasBean.getTitle());
                    }
                    if(!TextUtils.isEmpty(datasBean.getTotalMoney())){
                        // The total is prefixed with a yen sign, so "12.5" shows as "¥12.5".
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_01,"¥"+datasBean.getTotalMoney());
                    }
                    // The period needs both ends; a start of "A" and end of "B" shows as "A-B".
                    if(!TextUtils.isEmpty(datasBean.getStartDate())&&!TextUtils.isEmpty(datasBean.getEndDate())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_02,datasBean.getStartDate()+"-"+datasBean.getEndDate());
                    }

                    // The read rate is shown as a multiplier, so "80" appears as "×80".
                    if(!TextUtils.isEmpty(datasBean.getReadRate())){
                        holder.setText(R.id.tv3,"×"+datasBean.getReadRate());
                    }
                    // The before, current and actual counts go to tv4, tv5 and tv6 as the raw
                    // strings from the response.
                    if(!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount())){
                        holder.setText(R.id.tv4,datasBean.getWaterMetBeforeCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getWaterMetCount())){
                        holder.setText(R.id.tv5,datasBean.getWaterMetCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getWaterMetActualCount())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv6,datasBean.getWaterMetActualCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getTipMeteActualCount())){
                        // The number is wrapped in a font tag so Html.fromHtml shows it in the
                        // accent color after the plain label; a count of "35" renders as the label
                        // followed by a colored 35.
                        String title = "尖峰："+"<font color='#545DFF'>"
                                +datasBean.getTipMeteActualCount() +"</font>";
                        tv_tip_num .setText(Html.fromHtml(title));
                    }
                    if(!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())){
                        String title = "高峰："+"<font color='#545DFF'>"
                                +datasBean.getPeakMeteActualCount() +"</font>";
                        tv_peak_num.setText(Html.fromHtml(title));
                    }
                    if(!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())){
                        String title = "平峰："+"<font color='#545DFF'>"
                                +datasBean.getPlainMeteActualCount() +"</font>";
                        tv_plain_num.setText(Html.fromHtml(title));
                    }
                    if(!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())){
                        String title = "谷峰："+"<font color='#545DFF'>"
                                +datasBean.getValleyMeteActualCount() +"</font>";
                        tv_valley_num.setText(Html.fromHtml(title));
                    }
                    // Each range joins the before and current readings with a hyphen, so "100" and
                    // "135" give "100-135"; both must be non-empty.
                    if(!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getPeakMeteCount())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_peak_range,datasBean.getPeakMeteBeforeCount()+"-"+datasBean.getPeakMeteCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getTipMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getTipMeteCount())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_tip_range,datasBean.getTipMeteBeforeCount()+"-"+datasBean.getTipMeteCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getPlainMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getPlainMeteCount())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_plain_range,datasBean.getPlainMeteBeforeCount()+"-"+datasBean.getPlainMeteCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getValleyMeteBeforeCount())&&!TextUtils.isEmpty(datasBean.getValleyMeteCount())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_valley_range,datasBean.getValleyMeteBeforeCount()+"-"+datasBean.getValleyMeteCount());
                    }
                    if(!TextUtils.isEmpty(datasBean.getPeakMeteFee())){
                        // Fees use the full-width yen sign, not the "¥" used for the total, e.g.
                        // "3.2" becomes "￥3.2".
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_peak_money,"￥"+datasBean.getPeakMeteFee());
                    }
                    if(!TextUtils.isEmpty(datasBean.getTipMeteFee())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_tip_money,"￥"+datasBean.getTipMeteFee());
                    }
                    if(!TextUtils.isEmpty(datasBean.getPlainMeteFee())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_plain_money,"￥"+datasBean.getPlainMeteFee());
                    }
                    if(!TextUtils.isEmpty(datasBean.getValleyMeteFee())){
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_valley_money,"￥"+datasBean.getValleyMeteFee());
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }
    //加载水电表
    private void request1(){
        // The same five values read from the Intent are the query; a null value is put into the
        // map as it is.
        HashMap<String, String> map = new HashMap<>();
        map.put("pccid", pccid);
        map.put("wmid", wmid);
        map.put("watermetetype", watermetetype);
        map.put("radaryear", radaryear);
        map.put("radarmonth", radarmonth);

        requestGet("http://pmsapi.example/api/v1_0/propertyclientbillpreview/getwmdetails", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A parse failure is caught and printed, leaving respon null, so the early return
                // below keeps the rows already shown.
                MeterDetailBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, MeterDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(respon==null||respon.getData()==null){
                    return;
                }
                // The list is cleared and refilled in place, then the adapter redraws every row
                // rather than a changed range.
                mDatas.clear();
                mDatas.addAll( respon.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views once the activity is destroyed; the callback in request1 still
        // refers to mDatas and adapter.
        unBinder.unbind();
    }
}
