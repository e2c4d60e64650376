/*
 * Shows the unsettled water and electricity meter records for one pccid, grouped by key with a
 * nested list of rows per group, and lets the user tick rows before opening a bill preview.
 * getExtraData reads the pccid, getList fetches the groups and clears the selection when the first
 * page arrives, and the nested adapter's tick handler keeps feeIdList and chooseType in step.
 * chooseType is 0 with nothing ticked, 1 for electric rows and 2 for water, and a tick that would
 * mix the two is refused with a toast. The bottom button joins feeIdList with commas and sends it
 * as meteid or waterid, depending on chooseType. A RefreshListEvent on EventBus reloads the list
 * and clears the selection.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.GetOpenRecord;
import com.sky.hs.hsb_whale_steward.common.event.RefreshListEvent;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillPreviewActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 未结水电费
 */
public class UnPayEleWaterActivity extends BaseListActivity {

    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.ll2)
    ShadowLayout ll2;

    /**
     * The pccid extra, sent as the only query parameter in getList; it stays "" until getExtraData
     * runs.
     */
    private String id = "";
    /**
     * Groups shown by the outer adapter; the same list object is handed to that adapter, cleared
     * when the first page arrives and appended to on later pages.
     */
    private ArrayList<GetOpenRecord.DataBean> mDatas = new ArrayList<>();

    /**
     * Record ids of the ticked rows across all groups, in tick order; every nested adapter adds to
     * and removes from this one shared list.
     */
    private ArrayList<String> feeIdList = new ArrayList<>();
    /**
     * Set from the clicked row's type on each tick, and reset to 0 when the last tick is cleared,
     * when the first page is reloaded, and on a refresh event.
     */
    private int chooseType = 0;

    @Override
    protected void getExtraData() {
        super.getExtraData();

        id = getIntent().getStringExtra("pccid");

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_un_pay_ele_water;
    }

    @Override
    protected String getPageTitle() {
        return "未结水电";
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy, so onMessageEvent only receives events while this
        // activity exists.
        EventBus.getDefault().register(this);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // chooseType is reset to 0 when every tick is cleared, so the code uses it as the
                // test for an empty selection.
                if (chooseType == 0) {
                    ToastUtil.showToast(App.getInstance(), "请选择至少一条记录");
                } else {
                    Intent intent = new Intent(UnPayEleWaterActivity.this, BillPreviewActivity.class);


                    // feeType carries chooseType, which is 1 or 2 at this point.
                    intent.putExtra("feeType", chooseType);

                    // Builds a comma-separated id string, e.g. ids a, b, c become "a,b,c"; a
                    // single id has no comma.
                    StringBuilder sb = new StringBuilder();
                    String meteid = "";
                    String waterid = "";
                    for (int i = 0; i < feeIdList.size(); i++) {
                        if (i != 0) {
                            sb.append(",");

                        }
                        sb.append(feeIdList.get(i));

                    }

                    // Only one of meteid and waterid gets the joined ids; the other stays "", but
                    // both extras are always put.
                    if (chooseType == 1) {
                        meteid = sb.toString();
                    } else if (chooseType == 2) {
                        waterid = sb.toString();
                    }
                    intent.putExtra("meteid", meteid);
                    intent.putExtra("waterid", waterid);

                    // btnType is 1 when at least one id was collected, else 0.
                    if (feeIdList != null && feeIdList.size() > 0) {
                        intent.putExtra("btnType", 1);
                    } else {
                        intent.putExtra("btnType", 0);
                    }

                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load starts through the base class's getRefresh.
        getRefresh();

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {


        // Each outer row shows its group key in tv1 and builds its own inner RecyclerView and
        // adapter for the group's records.
        return new BaseQuickAdapter<GetOpenRecord.DataBean, BaseViewHolder>(R.layout.item_list_un_pay_ele_water, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GetOpenRecord.DataBean item) {

                if (item.getKey() != null) {
                    helper.setText(R.id.tv1, item.getKey());
                }


                RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
                recyclerView_item.setLayoutManager(new LinearLayoutManager(UnPayEleWaterActivity.this));
                // A new list, but it holds the same ValueBean objects as mDatas, so setChoose on
                // them lasts when the row is bound again and the radio state survives scrolling.
                ArrayList<GetOpenRecord.DataBean.ValueBean> item_list = new ArrayList<>();
                if (item.getValue() != null) {
                    item_list.addAll(item.getValue());
                }
                BaseQuickAdapter adapter_item = new BaseQuickAdapter<GetOpenRecord.DataBean.ValueBean, BaseViewHolder>(R.layout.item_list_un_pay_ele_water_item, item_list) {
                    @Override
                    protected void convert(BaseViewHolder helper, GetOpenRecord.DataBean.ValueBean item) {


                        // The radio image follows isChoose, and registering iv2 as a child click
                        // sends taps on it to the tick handler below.
                        if (item.isChoose()) {
                            helper.setImageResource(R.id.iv2, R.drawable.radio_select);
                        } else {
                            helper.setImageResource(R.id.iv2, R.drawable.radio_none);
                        }
                        helper.addOnClickListener(R.id.iv2);

                        /**
                         * 水电表类型(1:普通;2:水表;3:峰平谷;4:峰尖平谷)
                         */
                        if (item.getType() != null) {
                            //水电类型
                            int typeInt = 1;
                            String type = "";
                            // Codes "1" to "4" set typeInt and a label; any other code keeps
                            // typeInt 1 with an empty label, so the row is drawn like an ordinary
                            // meter.
                            if (item.getType().equalsIgnoreCase("1")) {
                                typeInt = 1;
                                type = "普通";
                            } else if (item.getType().equalsIgnoreCase("2")) {
                                typeInt = 2;
                                type = "水表";
                            } else if (item.getType().equalsIgnoreCase("3")) {
                                typeInt = 3;
                                type = "峰平谷";
                            } else if (item.getType().equalsIgnoreCase("4")) {
                                typeInt = 4;
                                type = "峰尖平谷";
                            }

                            //水电表类型说明
                            TextView tv3 = helper.getView(R.id.tv3);
                            // 根据类型展示不同的用量信息
                            switch (typeInt) {
                                case 1:
                                    //普通电
                                    if (item.getTitle() != null) {
                                        // The title and rate are HTML-escaped before
                                        // Html.fromHtml, so only the small "(×rate)" markup is
                                        // read as HTML.
                                        tv3.setText(Html.fromHtml(type + "<font><small>(×" + TextUtils.htmlEncode(String.valueOf(item.getReadRate())) + ")</small></font>：" + TextUtils.htmlEncode(item.getTitle())));
                                    }

                                    helper.setText(R.id.tv4, "用电量：");
                                    // A single-reading meter hides the per-tariff block, and tv5
                                    // shows the raw usage string.
                                    helper.getView(R.id.meter_tip_peak_layout).setVisibility(View.GONE);

                                    helper.setText(R.id.tv5, item.getWaterMetActualCount());
                                    break;
                                case 2:
                                    //水表
                                    if (item.getTitle() != null) {
                                        tv3.setText(Html.fromHtml(type + "：" + TextUtils.htmlEncode(item.getTitle())));
                                    }

                                    helper.setText(R.id.tv4, "用水量：");

                                    helper.getView(R.id.meter_tip_peak_layout).setVisibility(View.GONE);
                                    helper.setText(R.id.tv5, item.getWaterMetActualCount());
                                    break;
                                case 3:
                                    //峰平谷
                                    if (item.getReadRate() != null && item.getTitle() != null) {
                                        tv3.setText(Html.fromHtml(type + "<font><small>(×" + TextUtils.htmlEncode(String.valueOf(item.getReadRate())) + ")</small></font>：" + TextUtils.htmlEncode(item.getTitle())));
                                    }

                                    //总用电量相加
                                    helper.setText(R.id.tv4, "总用电量：");

                                    // Sums peak, plain and valley as doubles and rounds half-up to
                                    // two decimals; new BigDecimal(double) takes the exact binary
                                    // value. E.g. 1.5 + 2.25 + 0.375 = 4.125, shown as 4.13.
                                    double alls = Double.parseDouble(item.getPeakMeteActualCount()) + Double.parseDouble(item.getPlainMeteActualCount()) + Double.parseDouble(item.getValleyMeteActualCount());
                                    BigDecimal b1 = new BigDecimal(alls);
                                    double f12 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    helper.setText(R.id.tv5, f12 + "");

                                    helper.getView(R.id.meter_tip_peak_layout).setVisibility(View.VISIBLE);
                                    // Type 3 has no tip reading, so the tip row is hidden; type 4
                                    // shows it.
                                    helper.getView(R.id.item_tip_layout).setVisibility(View.GONE);

                                    if (item.getPeakMeteActualCount() != null && item.getPlainMeteActualCount() != null && item.getValleyMeteActualCount() != null) {
                                        // The per-tariff values are only filled in when all three
                                        // readings are present.
                                        helper.setText(R.id.tv35, item.getPeakMeteActualCount());
                                        helper.setText(R.id.tv37, item.getPlainMeteActualCount());
                                        helper.setText(R.id.tv39, item.getValleyMeteActualCount());
                                    }
                                    break;
                                case 4:
                                    //峰尖平谷
                                    if (item.getReadRate() != null && item.getTitle() != null) {
                                        tv3.setText(Html.fromHtml(type + "<font><small>(×" + TextUtils.htmlEncode(String.valueOf(item.getReadRate())) + ")</small></font>：" + TextUtils.htmlEncode(item.getTitle())));
                                    }

                                    //总用电量相加
                                    double all = Double.parseDouble(item.getTipMeteActualCount()) + Double.parseDouble(item.getPeakMeteActualCount()) + Double.parseDouble(item.getPlainMeteActualCount()) + Double.parseDouble(item.getValleyMeteActualCount());
                                    // Same rounding as type 3, with the tip reading added first,
                                    // e.g. 1 + 2 + 3 + 0.125 = 6.125, shown as 6.13.
                                    BigDecimal b = new BigDecimal(all);
                                    double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    helper.setText(R.id.tv5, f + "");

                                    helper.setText(R.id.tv4, "总用电量：");
                                    helper.getView(R.id.meter_tip_peak_layout).setVisibility(View.VISIBLE);
                                    helper.getView(R.id.item_tip_layout).setVisibility(View.VISIBLE);

                                    // The guard checks the peak, plain and valley readings; the
                                    // tip value in tv34 is set inside it without its own check.
                                    if (item.getPeakMeteActualCount() != null && item.getPlainMeteActualCount() != null && item.getValleyMeteActualCount() != null) {
                                        helper.setText(R.id.tv34, item.getTipMeteActualCount());
                                        helper.setText(R.id.tv35, item.getPeakMeteActualCount());
                                        helper.setText(R.id.tv37, item.getPlainMeteActualCount());
                                        helper.setText(R.id.tv39, item.getValleyMeteActualCount());
                                    }
                                    break;
                            }
                        }

                        // The record date goes to tv7 and the fee, with a yen sign in front, goes
                        // to tv8.
                        if (item.getCreateDateStr() != null) {
                            helper.setText(R.id.tv7, item.getCreateDateStr());
                        }

                        if (item.getFeeCount() != null) {
                            helper.setText(R.id.tv8, "￥" + item.getFeeCount());
                        }


                    }
                };
                recyclerView_item.setAdapter(adapter_item);
                // Tapping the row itself, not the radio, opens ReadMeterDetailActivity for that
                // row's recordId.
                adapter_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (position >= 0) {
                            Intent intent = new Intent(UnPayEleWaterActivity.this, ReadMeterDetailActivity.class);
                            intent.putExtra("recordid", item_list.get(position).getRecordId());
                            startActivity(intent);
                        }
                    }
                });

                adapter_item.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.iv2) {
                            if (position >= 0) {
                                // isChoose is the state the row will have after this tap, the
                                // opposite of its current state.
                                boolean isChoose;
                                if (!item_list.get(position).isChoose()) {
                                    isChoose = true;
                                } else {
                                    isChoose = false;
                                }


                                /**
                                 * 用于判断是否可选择：水电不可混选
                                 *
                                 * if chooseType  =1  电表
                                 * if chooseType  =2  水不可以其他混合
                                 *
                                 *
                                 */

                                //当前点击的水电类型
                                int typeInt = 1;

                                // Only "1", "2" and "3" are mapped here, and any other code keeps
                                // typeInt 1, so for mixing every type except 2 counts as electric.
                                if (item_list.get(position).getType() != null) {
                                    if (item_list.get(position).getType().equalsIgnoreCase("1")) {
                                        typeInt = 1;
                                    } else if (item_list.get(position).getType().equalsIgnoreCase("2")) {
                                        typeInt = 2;
                                    } else if (item_list.get(position).getType().equalsIgnoreCase("3")) {
                                        typeInt = 3;
                                    }
                                }


                                //判断能否点击
                                boolean canClick = true;

                                //水电不可混选
                                if (isChoose) {

                                    /**
                                     * if chooseType  =2  水不可以其他混合
                                     *
                                     */
                                    if (chooseType == 2 && (typeInt == 1 || typeInt == 3)) {
                                        canClick = false;
                                    }

                                    if (chooseType == 1 && typeInt == 2) {
                                        canClick = false;
                                    }
                                }


                                if (canClick) {
                                    //可选择

                                    //改变点击项的状态
                                    item_list.get(position).setChoose(isChoose);

                                    if (!isChoose) {
                                        //如果取消勾选

                                        //ID 集合 移除
                                        removeId(item_list.get(position).getRecordId());

                                        //判断是否全未选
                                        int size1 = item_list.size();
                                        boolean havaChoose = false;//默认全未选
                                        // Scans only this group's rows; together with the
                                        // feeIdList check below, this decides whether to reset.
                                        for (int i = 0; i < size1; i++) {
                                            if (item_list.get(i).isChoose()) {
                                                havaChoose = true;
                                                break;
                                            }
                                        }
                                        //如果本组和其他组都全未选，则替换标志位为未选
                                        if (!havaChoose && feeIdList.isEmpty()) {
                                            chooseType = 0;
                                        }


                                    } else {
                                        //勾选

                                        //赋值类型
                                        if (typeInt == 2) {
                                            chooseType = 2;
                                        } else {
                                            chooseType = 1;
                                        }

                                        //添加ID到集合中
                                        feeIdList.add(item_list.get(position).getRecordId());

                                    }
                                    // Redraws just the tapped row so its radio image flips.
                                    adapter_item.notifyItemChanged(position);

                                } else {
                                    //不可选择
                                    ToastUtil.showToast(App.getInstance(), "水电不能混合勾选");
                                }
                            }
                        }
                    }
                });

            }
        };
    }

    /**
     * Removes the first id equal to feeId and stops. The break matters because removal shifts
     * later indices while the loop runs on the cached size. Nothing happens when the list is empty
     * or the id is absent.
     */
    private void removeId(String feeId) {
        if (feeIdList != null && feeIdList.size() > 0) {
            int size = feeIdList.size();
            for (int i = 0; i < size; i++) {
                if (feeIdList.get(i).equals(feeId)) {
                    feeIdList.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void getList() {

        HashMap<String, String> map = new HashMap<>();
        // The string concatenation turns a null id into the text "null".
        map.put("pccid", "" + id);

        String url = "http://api.steward.example/api/v1_0/Hydropower/GetOpenRecord";

        requestGet(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {

                GetOpenRecord respon = null;
                // A parse failure is swallowed, respon stays null, and the list is left as it was.
                try {
                    respon = App.getInstance().gson.fromJson(response, GetOpenRecord.class);
                } catch (Exception e) {

                }

                if (respon != null && respon.getData() != null) {


                    // The first page replaces the data and clears the selection, since the new
                    // ValueBean objects arrive unticked; later pages append.
                    if (pageindex == 1) {
                        mDatas.clear();
                        //新记录均未勾选，清空已选
                        chooseType = 0;
                        feeIdList.clear();
                    }
                    // pageCount is kept for the base class's paging.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());

                    adapter.replaceData(mDatas);

                    // The empty view is set again on every successful response, so an empty result
                    // shows the no-data layout.
                    adapter.setEmptyView(LayoutInflater.from(UnPayEleWaterActivity.this).inflate(R.layout.layout_data_emtry, null));

                    // commonListHandle runs only when there is at least one group to show.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }

            }
        }, true, true);


    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * Runs on the main thread. The selection is cleared here at once, and cleared again when the
     * first page comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshListEvent event) {
        getRefresh();
        chooseType = 0;
        feeIdList.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills button1 and ll2 through UnPayEleWaterActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
