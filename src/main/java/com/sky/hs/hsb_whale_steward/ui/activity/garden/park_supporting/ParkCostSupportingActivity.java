/*
 * Shows a park's cost and facility data: a header with park totals and four filter tabs, above a
 * two-level list of facility groups that expand to show their entries. initDatas reads the park
 * id, selects the first tab and calls requests, which GETs the data for a type, fills the header
 * and replaces both the data list and the parallel flag list blist before notifying the outer
 * adapter. Each outer bind builds a fresh inner adapter for that group's entries, and blist,
 * indexed by adapter position minus one, keeps each group's expanded state. An entry's scan icon
 * leads to PrintQRParkSupActivity, directly or through a confirm dialog, and a return from the
 * info screen with result code 1018 reloads everything.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRParkSupActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 园区成本配套
 */

public class ParkCostSupportingActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    //园区名称 园区面积 成本汇总 租金
    TextView topParkName, parkAreaValue, costSummaryValue, rentValue, summaryValue, headAll, headTenant, headOwner, headProperty;
    ImageView imgTopParkInfo;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.park_recyclerView)
    RecyclerView parkRecyclerView;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    /**
     * Buttons of the print dialog, reassigned on every showDialogScan call.
     */
    private Button button1, button2;
    private View view_custom;
    int menuType = 0;
    /**
     * Backing list of the outer adapter; requests clears and refills this same instance, so a
     * notify is enough to show new data.
     */
    private List<ParkCostBean.DataBean.FacilitiesListBean> data = new ArrayList<>();
    private BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean, BaseViewHolder> baseQuickAdapter = null;
    /**
     * Overwritten on every outer bind, so it only refers to the inner adapter of the last group
     * bound.
     */
    private BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean.ListBean, BaseViewHolder> itembaseQuickAdapter = null;
    View headView;
    /**
     * One expansion flag per entry of data, same order; true means the group's inner list is
     * shown.
     */
    List<Boolean> blist = new ArrayList<>();
    /**
     * Park id from the launching intent, sent as the newparkid query parameter and passed on to
     * the info screen.
     */
    String newparkid = "";
    /**
     * Rebuilt on every showDialogScan call; the button listeners dismiss whichever dialog is
     * current.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_cost_supporting);
        // Binding must come before initView, which uses the bound title views and the
        // RecyclerView.
        ButterKnife.bind(this);
        // initView must run before initDatas, because initDatas and its request callback use the
        // header views that initView looks up.
        initView();
        initDatas();
    }

    private void initDatas() {
        // Read again on each call, so a reload after onActivityResult uses the same launch id.
        newparkid = getIntent().getStringExtra("id");
        // Every tab is first set to the gray unselected look so that only the "all" tab ends up
        // highlighted.
        getMenuColor();
        headAll.setTextColor(getResources().getColor(R.color.blue2));
        headAll.setBackground(getResources().getDrawable(R.drawable.bg_comment_blue_r7));
        // Type 0 is the value the "all" tab sends, so a fresh load or reload always starts
        // unfiltered.
        requests(0);

    }

    private void initView() {
        setInitColor(false);
        ivEdit.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvTitle.setText("园区成本配套");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        parkRecyclerView.setLayoutManager(manager);
        parkRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off here and on each inner list.
        parkRecyclerView.setNestedScrollingEnabled(false);
        baseQuickAdapter = initRvAdaptar();
        // As the adapter header, this view takes position 0, so the group at data index i sits at
        // adapter position i + 1.
        headView = View.inflate(this, R.layout.head_park_cost, null);
        baseQuickAdapter.setHeaderView(headView);
        imgTopParkInfo = headView.findViewById(R.id.img_top_park_info);
        imgTopParkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result; onActivityResult reloads when the same number 1018 comes
                // back as the result code.
                Intent intent = new Intent(ParkCostSupportingActivity.this, ParkCostSupportingInfoActivity.class);
                intent.putExtra("newparkid", newparkid);
                startActivityForResult(intent,1018);
            }
        });
        // These lookups must happen before headOnClick and before any request callback writes to
        // them.
        rentValue = headView.findViewById(R.id.rent_value);
        topParkName = headView.findViewById(R.id.top_park_name);
        parkAreaValue = headView.findViewById(R.id.park_area_value);
        costSummaryValue = headView.findViewById(R.id.cost_summary_value);
        summaryValue = headView.findViewById(R.id.summary_value);
        headAll = headView.findViewById(R.id.head_all);
        headOwner = headView.findViewById(R.id.head_owner);
        headTenant = headView.findViewById(R.id.head_tenant);
        headProperty = headView.findViewById(R.id.head_property);
        headOnClick();
        parkRecyclerView.setAdapter(baseQuickAdapter);
    }

    //设置状态
    private void headOnClick() {
        //全部
        headAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMenuColor();
                headAll.setTextColor(getResources().getColor(R.color.blue2));
                headAll.setBackground(getResources().getDrawable(R.drawable.bg_comment_blue_r7));
                requests(0);
            }
        });
        //业主自用
        headOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMenuColor();
                headOwner.setTextColor(getResources().getColor(R.color.blue2));
                headOwner.setBackground(getResources().getDrawable(R.drawable.bg_comment_blue_r7));
                // The tab only changes the type parameter; the park id stays the same.
                requests(1);
            }
        });
        //物业提供
        headProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMenuColor();
                headProperty.setTextColor(getResources().getColor(R.color.blue2));
                headProperty.setBackground(getResources().getDrawable(R.drawable.bg_comment_blue_r7));
                requests(2);
            }
        });
        //业主出租
        headTenant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMenuColor();
                headTenant.setTextColor(getResources().getColor(R.color.blue2));
                headTenant.setBackground(getResources().getDrawable(R.drawable.bg_comment_blue_r7));
                requests(3);
            }
        });
    }

    //一级
    protected BaseQuickAdapter initRvAdaptar() {
        // Outer adapter over data, one row per facility group with its name, total and cost
        // amount.
        return new BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean, BaseViewHolder>(R.layout.item_park_cost_supporting, data){

            @Override
            protected void convert(BaseViewHolder holder, ParkCostBean.DataBean.FacilitiesListBean item) {

                // Each group row holds its own inner RecyclerView for that group's entries.
                RecyclerView itemrecyclerView = (RecyclerView) holder.getView(R.id.item_recyclerView);
                itemrecyclerView.setHasFixedSize(true);
                itemrecyclerView.setNestedScrollingEnabled(false);
                itemrecyclerView.setFocusable(false);

                holder.setText(R.id.item_top_module,item.getName());
                holder.setText(R.id.item_top_cost_value,"￥"+item.getTotal());
                holder.setText(R.id.total_value,"￥"+item.getCostAmount());
                LinearLayoutManager manager = new LinearLayoutManager(ParkCostSupportingActivity.this);
                itemrecyclerView.setLayoutManager(manager);

                // Every entry's show flag is set to true on each bind, which matches the collapsed
                // detail look that the inner convert always draws, so a rebind closes any open
                // entry details.
                for (int i=0;i<item.getList().size();i++){
                    item.getList().get(i).setShow(true);
                }
                // A new inner adapter is made on each bind from the group's own list, so a
                // recycled row never shows another group's entries.
                itembaseQuickAdapter = initRvAdaptar1(item.getList());
                itembaseQuickAdapter.notifyDataSetChanged();
                itemrecyclerView.setAdapter(itembaseQuickAdapter);
                // The stored flag is applied on every bind; position minus one skips the header,
                // e.g. the first group at position 1 reads blist index 0.
                applyExpanded(holder, blist.get(holder.getPosition()-1));
                holder.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView recycle = (RecyclerView) holder.getView(R.id.item_recyclerView);
                        // The position is read at click time, not captured at bind, so the right
                        // flag is toggled even if the row has moved.
                        if (blist.get(holder.getPosition()-1)){
                            //收起
                            blist.set(holder.getPosition()-1,false);
                            applyExpanded(holder, false);
                        }else {
                            //展开
                            blist.set(holder.getPosition()-1,true);
                            applyExpanded(holder, true);
                            // Only a non-empty list gets a refresh when expanded; the adapter read
                            // here is the inner one set at bind.
                            if (item.getList().size() > 0) {
                                recycle.getAdapter().notifyDataSetChanged();
                            }

                        }
                    }
                });
            }
        };
    }

    /**
     * The icon and child list follow the row's flag: collapsed shows list_more and hides the
     * list, expanded shows select_down and the list.
     */
    private void applyExpanded(BaseViewHolder holder, boolean expanded) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_top_more);
        imageView.setImageDrawable(getResources().getDrawable(expanded ? R.drawable.select_down : R.drawable.list_more));
        holder.getView(R.id.item_recyclerView).setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
    //二级次级详情
    protected BaseQuickAdapter initRvAdaptar1(List<ParkCostBean.DataBean.FacilitiesListBean.ListBean> data1) {
        // Inner adapter over one group's entry list, with a summary part and a detail part
        // (rllayout_2) that starts hidden.
        return new BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean.ListBean, BaseViewHolder>(R.layout.item_park_cost_module, data1){

            @Override
            protected void convert(BaseViewHolder helper, ParkCostBean.DataBean.FacilitiesListBean.ListBean item) {
                TextView view = (TextView) helper.getView(R.id.more_info);
                // Every bind resets the arrow, label and detail part to the collapsed look; with
                // this library setGone(id, false) hides a view and setGone(id, true) shows it.
                helper.getView(R.id.park_cost_down).setBackground(getResources().getDrawable(R.drawable.down));
                helper.setText(R.id.more_info, "详细");
                helper.setGone(R.id.rllayout_2,false);
                // A field that is empty is written as empty text, so a reused row keeps no text of
                // another facility.
                if (!TextUtils.isEmpty(item.getName2())){
                    helper.setText(R.id.item_top_module,item.getName2());
                }else {
                    helper.setText(R.id.item_top_module,"");
                }
                // The ownership label's background follows propertyRightType: 1 and 2 each have
                // their own drawable, and any other value gets the third one.
                if (item.getPropertyRightType()==1){
                    helper.setBackgroundRes(R.id.park_cost_ownership,R.drawable.bg_b1b5ff_r10);
                }else if (item.getPropertyRightType()==2){
                    helper.setBackgroundRes(R.id.park_cost_ownership,R.drawable.bg_80d7f1_r10);
                }else {
                    helper.setBackgroundRes(R.id.park_cost_ownership,R.drawable.bg_ffb2b2_r10);
                }
                if (!TextUtils.isEmpty(item.getDistName())){
                    helper.setText(R.id.park_cost_name,item.getDistName());
                }else {
                    helper.setText(R.id.park_cost_name,"");
                }
                if (!TextUtils.isEmpty(item.getName1())){
                    helper.setText(R.id.park_matching_type,item.getName1());
                }else {
                    helper.setText(R.id.park_matching_type,"");
                }
                if (!TextUtils.isEmpty(item.getBuildName())){
                    helper.setText(R.id.park_cost_related_building,item.getBuildName());
                }else {
                    helper.setText(R.id.park_cost_related_building,"");
                }
                if (!TextUtils.isEmpty(item.getLayerName())){
                    helper.setText(R.id.park_cost_related_floor,item.getLayerName());
                }else {
                    helper.setText(R.id.park_cost_related_floor,"");
                }
                if (!TextUtils.isEmpty(item.getPropertyRight())){
                    helper.setText(R.id.park_cost_ownership,item.getPropertyRight());
                }else {
                    helper.setText(R.id.park_cost_ownership,"");
                }
                if (!TextUtils.isEmpty(item.getUnitValue())){
                    helper.setText(R.id.park_cost_num,item.getUnitValue());
                }else {
                    helper.setText(R.id.park_cost_num,"");
                }
                if (!TextUtils.isEmpty(item.getUnit())){
                    helper.setText(R.id.park_unit,item.getUnit());
                }else {
                    helper.setText(R.id.park_unit,"");
                }
                // Only a non-negative amount is written; a negative value leaves the view's
                // current text unchanged.
                if (item.getMoney()>=0){
                    helper.setText(R.id.park_cost,"￥"+String.valueOf(item.getMoney()));
                }
                if (item.getCostAmount()>=0){
                    helper.setText(R.id.park_value_amount,"￥"+String.valueOf(item.getCostAmount()));
                }
                if (!TextUtils.isEmpty(item.getOpenTime())){
                    helper.setText(R.id.park_create_date,item.getOpenTime());
                }else {
                    helper.setText(R.id.park_create_date,"");
                }
                if (!TextUtils.isEmpty(item.getEndTime())){
                    helper.setText(R.id.park_end_date,item.getEndTime());
                }else {
                    helper.setText(R.id.park_end_date,"");
                }
                if (!TextUtils.isEmpty(item.getPressContact())){
                    helper.setText(R.id.park_connect,item.getPressContact());
                }else {
                    helper.setText(R.id.park_connect,"");
                }
                if (!TextUtils.isEmpty(item.getRemark())){
                    helper.setText(R.id.park_cost_remark,item.getRemark());
                }else {
                    helper.setText(R.id.park_cost_remark,"");
                }

                // The show flag set by the outer bind means collapsed: a click with it true opens
                // the detail part and sets it false, a click with it false closes the detail part
                // again.
                helper.getView(R.id.bottom_layout_show).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.isShow()) {
                            helper.getView(R.id.park_cost_down).setBackground(getResources().getDrawable(R.drawable.up));
                            item.setShow(false);
                            helper.setText(R.id.more_info, "收起");
                            helper.setGone(R.id.rllayout_2,true);
                        } else {
                            helper.getView(R.id.park_cost_down).setBackground(getResources().getDrawable(R.drawable.down));
                            item.setShow(true);
                            helper.setText(R.id.more_info, "详情");
                            helper.setGone(R.id.rllayout_2,false);
                        }
                    }
                });

                // The hint icon is hidden when printStatus is 1 and shown for any other value.
                if (item.getPrintStatus()==1) {
                    helper.setGone(R.id.img_scan_hint, false);
                }else {
                    helper.setGone(R.id.img_scan_hint, true);
                }

                ImageView imageView1 = (ImageView) helper.getView(R.id.img_scan);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With printStatus 1 a confirm dialog comes first; otherwise the print
                        // screen opens at once, with the same extras the dialog would send.
                        if (item.getPrintStatus()==1) {
                            showDialogScan(item.getDistId());
                        }else{
                            Intent intent = new Intent(ParkCostSupportingActivity.this, PrintQRParkSupActivity.class);
                            intent.putExtra("id", item.getDistId());
                            intent.putExtra("type1", "13");
                            intent.putExtra("type2", "17");
                            startActivity(intent);
                        }
                    }
                });

            }
        };
    }

    //弹框
    private void showDialogScan(String distId) {
        // A new non-cancelable dialog is built per call, so back or an outside tap cannot close
        // it; only its two buttons do.
        builder = new AlertDialog.Builder(ParkCostSupportingActivity.this);
        view_custom = getLayoutInflater().inflate(R.layout.view_print_dialog, null, false);
        builder.setView(view_custom);
        builder.setCancelable(false);
        alert = builder.create();
        alert.show();
        button1 = (Button) view_custom.findViewById(R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(R.id.btn_close);
        //点击返回
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        //去打印
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ParkCostSupportingActivity.this, PrintQRParkSupActivity.class);
                intent.putExtra("id", distId);
                intent.putExtra("type1", "13");
                intent.putExtra("type2", "17");
                startActivity(intent);
                alert.dismiss();
            }
        });
    }

    private void requests(int type) {
        // The request carries only the park id and the tab's type, sent as a string, e.g. type 3
        // becomes "3".
        HashMap<String,String> map = new HashMap<>();
        map.put("newparkid",newparkid);
        map.put("type",""+type);
        requestGet("http://api.example/api/v1_0/parkfacilities/getfacilities",map,null,new MyCallBack(){
            @Override
            public void callback(String response) {
                ParkCostBean respon = GsonUtil.GsonToBean(response, ParkCostBean.class);
                // If parsing gives null or the data part is missing, the header and list keep
                // their current content.
                if (respon!=null&&respon.getData()!=null){
                    topParkName.setText(respon.getData().getParkName());
                    // Area gets a square-metre suffix and the money values a yuan prefix, as in
                    // the list rows.
                    parkAreaValue.setText(respon.getData().getArea()+"m²");
                    rentValue.setText("￥"+respon.getData().getRent());
                    costSummaryValue.setText("￥"+respon.getData().getTotal());
                    summaryValue.setText("￥"+respon.getData().getCostAmount());
                    // Both lists are cleared together so blist stays the same length as data; the
                    // outer bind reads blist by position and would go out of range if they
                    // differed.
                    data.clear();
                    blist.clear();
                    data.addAll(respon.getData().getFacilitiesList());
                    // Flag starts false for a facility with no children and true otherwise; on
                    // click, true collapses the row and false expands it.
                    for (int i=0;i<data.size();i++){
                        if (data.get(i).getList().size()==0){
                            blist.add(false);
                        }else {
                            blist.add(true);
                        }
                    }
                    // The notify comes only after data and blist are both rebuilt, so every bind
                    // finds a flag for its row.
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only the back icon is bound here; it closes the screen.
     */
    @OnClick( com.shock.pms.R.id.iv_back )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Puts all four tabs in the gray unselected look; each caller then highlights the one tab it
     * selects.
     */
    private void getMenuColor() {
        headAll.setTextColor(getResources().getColor(R.color.gray_dark));
        headAll.setBackground(getResources().getDrawable(R.drawable.bg_gary_r7));
        headOwner.setTextColor(getResources().getColor(R.color.gray_dark));
        headOwner.setBackground(getResources().getDrawable(R.drawable.bg_gary_r7));
        headProperty.setTextColor(getResources().getColor(R.color.gray_dark));
        headProperty.setBackground(getResources().getDrawable(R.drawable.bg_gary_r7));
        headTenant.setTextColor(getResources().getColor(R.color.gray_dark));
        headTenant.setBackground(getResources().getDrawable(R.drawable.bg_gary_r7));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; a match calls initDatas, which
        // resets the tabs to "all" and reloads.
        if (resultCode==1018){
            initDatas();
        }
    }
}
