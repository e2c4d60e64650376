/*
 * Binds bill preview rows in a RecyclerView, picking one of five layouts from each row's view type
 * and filling it from a BillPreviewBeanOpen.DataBean. convert sends each row to one of four
 * binders; types 0 and 4 share a layout and a binder, and only type 0 gets the top section and
 * last-month balance. Each binder writes the fee texts and toggles the waiver and header rows. It
 * builds a picture grid whose taps go through viewPluImg, and some binders sort the bean's meter
 * entries into nested lists whose taps open ReadMeterDetailActivity with the entry's record id.
 * The billType field, set through setBillType and read by every binder, decides whether the bill
 * title and amount header is shown, and only the value 100 shows it.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.bill.BillPreviewBeanOpen;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a row is chosen from the view type registered with addItemType in the constructor,
 * so the row beans must report one of the types 0 to 4 to get one of the layouts bound below.
 */
public class BillTableAdapter extends BaseMultiItemQuickAdapter<BillPreviewBeanOpen.DataBean, BaseViewHolder> {
    /**
     * Host activity, used as the Context for the nested adapters, most layout managers and the
     * picture grid adapters, and as the launcher for both the meter detail screen and the image
     * viewer. viewPluImg starts the viewer for a result through it, so that result comes back to
     * this activity.
     */
    BaseActivity activity;
    /**
     * Header mode read by every binder. It starts at 1, and only the value 100 is ever tested. At
     * 100 the title and amount rows, plus the time row in the binders that have one, are shown.
     * Any other value hides them.
     */
    private int billType = 1;

    /**
     * Keeps the caller's list as the adapter data and maps each view type to a layout. Types 0 and
     * 4 inflate the same layout, so the only thing that sets them apart is the flag convert passes
     * to initAEleData.
     */
    public BillTableAdapter(BaseActivity context, List<BillPreviewBeanOpen.DataBean> data) {
        super(data);
        this.activity = context;
        addItemType(1, R.layout.item_multiple_bill_type_bill);
        addItemType(0, R.layout.item_multiple_bill_type_all_bill);
        addItemType(2, R.layout.item_multiple_bill_type_water);
        addItemType(3, R.layout.item_multiple_bill_type_ele);
        addItemType(4, R.layout.item_multiple_bill_type_all_bill);

    }

    /**
     * Affects rows bound after the call. Rows already on screen keep their header visibility until
     * the adapter binds them again, and this setter does not ask for that.
     */
    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillPreviewBeanOpen.DataBean item) {
        // Switches on the view type the library resolved for this row. A type outside 0 to 4
        // matches no case, and the row is left unbound by this method.
        switch (helper.getItemViewType()) {
            case 1: {
                initBillData(helper, item);
                break;
            }
            case 0: {
                // Type 0 binds the shared full layout with its top section enabled, and its
                // balance row shown when there is a non-zero balance.
                initAEleData(helper, item, true);
                break;
            }
            case 2: {
                initWaterData(helper, item);
                break;
            }
            case 4: {
                // Type 4 uses the same binder, but the top section and the balance row are forced
                // hidden whatever the balance is.
                initAEleData(helper, item, false);
                break;
            }
            case 3: {
                initEleData(helper, item);
                break;
            }
        }
    }

    /**
     * Binds the combined bill layout: header, every fee line, waiver details, a picture grid, and
     * four nested meter lists for normal electric, peak/valley electric, tip electric and water
     * entries. statue controls only the top section and the last-month balance. The nested
     * adapters are attached to their recycler views while their lists are still empty. The entries
     * are sorted into the lists afterwards, and notifyDataSetChanged at the end makes them appear.
     */
    private void initAEleData(BaseViewHolder helper, BillPreviewBeanOpen.DataBean previewBean, boolean statue) {
        // top section and last month's balance are only shown when statue is set
        if (statue) {
            helper.setGone(R.id.top_layout_bill, true);
            // The balance is parsed as a double. "0" and "0.00" both hide the row, while "-5.5"
            // shows "￥-5.5". A null or empty balance hides the row. A non-numeric string makes
            // parseDouble throw, and binding of this row stops there.
            if (!TextUtils.isEmpty(previewBean.getLastMonthBalance()) && Double.parseDouble(previewBean.getLastMonthBalance()) != 0) {
                helper.setGone(R.id.last_money_layout, true);
                helper.setText(R.id.last_money_test, "￥" + previewBean.getLastMonthBalance());
            } else {
                helper.setGone(R.id.last_money_layout, false);
            }
        } else {
            // With statue false both rows are hidden together, so a type 4 row never shows the top
            // section or the balance, even when the bean carries a non-zero balance.
            helper.setGone(R.id.top_layout_bill, false);
            helper.setGone(R.id.last_money_layout, false);
        }
        // Four buckets for this row's meter entries. mDatasa1, mDatasa2 and mDatasa4 take meter
        // type 1 with read types 1, 2 and 3, and mDatasa3 takes meter type 2. They are created
        // again on every bind, so entries of a previously bound row never reach this one.
        final List<BillPreviewBeanOpen.DataBean.ListBean> mDatasa1 = new ArrayList<>();
        final List<BillPreviewBeanOpen.DataBean.ListBean> mDatasa2 = new ArrayList<>();
        final List<BillPreviewBeanOpen.DataBean.ListBean> mDatasa3 = new ArrayList<>();
        final List<BillPreviewBeanOpen.DataBean.ListBean> mDatasa4 = new ArrayList<>();
        // Only header mode 100 shows the time and title rows. The amount is prefixed with ￥ and
        // not reformatted, so a total of "350.5" shows as "￥350.5".
        if (billType == 100) {
            helper.setGone(R.id.ll_bill_time, true);
            helper.setGone(R.id.ll_bill_title, true);
            // The time text comes from getStartAndEnd, which can give a partial range such as "-E"
            // when only the end is set.
            helper.setText(R.id.tv_bill_time, getStartAndEnd(previewBean));
            helper.setText(R.id.tv_bill_title, previewBean.getTitle());
            helper.setText(R.id.tv_bill_money, "￥" + previewBean.getTotalaMount());
        } else {
            // In any other mode both rows are hidden. Their texts are not touched, because hidden
            // rows do not need them.
            helper.setGone(R.id.ll_bill_time, false);
            helper.setGone(R.id.ll_bill_title, false);
        }

        // Each fee is written only when it is non-empty. An empty value clears the view's text.
        if (!TextUtils.isEmpty(previewBean.getRentFee())) {
            // Every fee line follows the same pattern: a ￥ prefix before the raw string, and an
            // empty string when the value is null or empty.
            helper.setText(R.id.tv_plant_rent, "￥" + previewBean.getRentFee());
        } else {
            // The reset matters because holders are recycled. Without it, a row with no rent would
            // still show the rent of whichever row last used this view.
            helper.setText(R.id.tv_plant_rent, "");
        }
        if (!TextUtils.isEmpty(previewBean.getDormitoryFee())) {
            helper.setText(R.id.tv_dormitory_rent, "￥" + previewBean.getDormitoryFee());
        } else {
            helper.setText(R.id.tv_dormitory_rent, "");
        }
        if (!TextUtils.isEmpty(previewBean.getBasicReadFee()) && !TextUtils.isEmpty(previewBean.getElectricity())) {
            // For example, a fee of "120" with electricity "80" shows "￥120(80)". If either value
            // is empty, the text is cleared.
            helper.setText(R.id.tv_electric_money, "￥" + previewBean.getBasicReadFee() + "(" + previewBean.getElectricity() + ")");
        } else {
            helper.setText(R.id.tv_electric_money, "");
        }
        if (!TextUtils.isEmpty(previewBean.getPropertyManageFee())) {
            helper.setText(R.id.tv_property_money, "￥" + previewBean.getPropertyManageFee());
        } else {
            helper.setText(R.id.tv_property_money, "");
        }
        if (!TextUtils.isEmpty(previewBean.getElevatorFee())) {
            helper.setText(R.id.tv_elevator, "￥" + previewBean.getElevatorFee());
        } else {
            helper.setText(R.id.tv_elevator, "");
        }
        if (!TextUtils.isEmpty(previewBean.getHygieneFee())) {
            helper.setText(R.id.tv_hygiene_money, "￥" + previewBean.getHygieneFee());
        } else {
            helper.setText(R.id.tv_hygiene_money, "");
        }
        if (!TextUtils.isEmpty(previewBean.getRentTaxes())) {
            helper.setText(R.id.tv_lease_tax, "￥" + previewBean.getRentTaxes());
        } else {
            helper.setText(R.id.tv_lease_tax, "");
        }
        if (!TextUtils.isEmpty(previewBean.getOtherFee())) {
            helper.setText(R.id.tv_other_fee, "￥" + previewBean.getOtherFee());
        } else {
            helper.setText(R.id.tv_other_fee, "");
        }
        if (!TextUtils.isEmpty(previewBean.getLateFee())) {
            helper.setText(R.id.tv_late_fee, "￥" + previewBean.getLateFee());
        } else {
            helper.setText(R.id.tv_late_fee, "");
        }
        // The waiver amount text is written whenever a value is present, but its row is shown only
        // when the value parses to a non-zero number. For example, "0.00" parses to 0.0, which
        // hides ll_waiver11 and sets 否 (no), while "15" shows the row and sets 是 (yes). A value
        // that is not a number makes parseDouble throw NumberFormatException, and binding stops
        // there.
        if (!TextUtils.isEmpty(previewBean.getJmFee())) {
            helper.setText(R.id.tv_fee_waiver11, "￥" + previewBean.getJmFee());
            // The comparison is on the parsed double, so "0", "0.0" and "-0" all count as no
            // waiver.
            if (Double.parseDouble(previewBean.getJmFee()) == 0.0) {
                helper.setGone(R.id.ll_waiver11, false);
                helper.setText(R.id.tv_waiver11, "否");
            } else {
                helper.setGone(R.id.ll_waiver11, true);
                helper.setText(R.id.tv_waiver11, "是");
            }

        } else {
            // With no waiver amount the row is hidden and the flag reset to 否, so a recycled view
            // never keeps a 是 from an earlier row.
            helper.setGone(R.id.ll_waiver11, false);
            helper.setText(R.id.tv_waiver11, "否");
        }

        // The waiver reason and the remark fall back to 无 (none) rather than to an empty string,
        // so those labels always carry visible text, while the money fields are blanked instead.
        if (!TextUtils.isEmpty(previewBean.getJMRemark())) {
            helper.setText(R.id.tv_waiver_reason11, previewBean.getJMRemark());
        } else {
            helper.setText(R.id.tv_waiver_reason11, "无");
        }
        // The extra fee uses the same ￥ prefix and blanking rule as the fee lines above.
        if (!TextUtils.isEmpty(previewBean.getAdditionalFee())) {
            helper.setText(R.id.tv_add_fee11, "￥" + previewBean.getAdditionalFee());
        } else {
            helper.setText(R.id.tv_add_fee11, "");
        }
        if (!TextUtils.isEmpty(previewBean.getRemark())) {
            helper.setText(R.id.tv_remark11, previewBean.getRemark());
        } else {
            helper.setText(R.id.tv_remark11, "无");
        }
        // Loss fee goes into tv_lost_power in this layout. The electricity layout uses tv_ele_loss
        // instead.
        if (!TextUtils.isEmpty(previewBean.getElectricLossFee())) {
            helper.setText(R.id.tv_lost_power, "￥" + previewBean.getElectricLossFee());
        } else {
            helper.setText(R.id.tv_lost_power, "");
        }

        // Collects one big-image entry per picture, in the order getPictures returns them, so a
        // grid position is also an index into mPicList. A null or empty picture list leaves the
        // grid empty. mPicList is declared final because the click listener below captures it.
        final ArrayList<String> mPicList = new ArrayList<>();
        List<AvatarBean> mPictures = new ArrayList<>();
        List<AvatarBean> list2;
        list2 = previewBean.getPictures();
        mPictures.clear();
        mPicList.clear();
        // Both the size check and the null check guard the copy; an empty list skips the loop and
        // gives an empty grid.
        if (list2 != null && list2.size() > 0) {
            mPictures.addAll(list2);
            for (int i = 0; i < mPictures.size(); i++) {
                mPicList.add(mPictures.get(i).getBigImg());
            }
        }

        GridView gvPic11 = helper.getView(R.id.gv_pic11);
        // A new grid adapter is built on each bind and replaces whatever adapter the recycled
        // GridView held. Every grid in this class passes true as the third argument.
        GridViewAdapter2 mGridViewAddImgAdapter = new GridViewAdapter2(activity, mPicList, true);
        gvPic11.setAdapter(mGridViewAddImgAdapter);
        // Tapping picture n opens the viewer at index n over the same list the grid shows, so the
        // two must stay built from one list.
        gvPic11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position, mPicList);
            }
        });

        // The adapter was just given its full list, so this call only requests a redraw of that
        // content.
        mGridViewAddImgAdapter.notifyDataSetChanged();


        // The ids of the nested recycler views come from com.shock.pms.R, while the other ids use
        // the app's own R class. Each id looked up here has to exist in this row's layout for the
        // calls below to have a view to work on.
        RecyclerView recyclerView = helper.getView(com.shock.pms.R.id.recyclerView);
        LinearLayout llNormalMeter = helper.getView(R.id.ll_normal_meter);
        RecyclerView recyclerView22 = helper.getView(com.shock.pms.R.id.recyclerView22);
        LinearLayout llPpvMeter = helper.getView(R.id.ll_ppv_meter);
        LinearLayout llTipMeter = helper.getView(R.id.ll_tip_meter);

        RecyclerView recyclerView3 = helper.getView(com.shock.pms.R.id.recyclerView3);
        RecyclerView recyclerView4 = helper.getView(com.shock.pms.R.id.recyclerView4);

        LinearLayout llWaterMeter = helper.getView(R.id.ll_water_meter);
        View lineAll = helper.getView(R.id.line_all);
        // tvPower, lineAll and the four section containers are hidden and re-shown further down
        // from the entries of this row.
        TextView tvPower = helper.getView(R.id.tv_power);

        // A fixed size lets each nested list skip re-measuring itself when its content changes.
        // Turning off nested scrolling leaves scrolling to the outer list, so the inner lists lay
        // out inside the row instead of scrolling on their own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView22.setHasFixedSize(true);
        recyclerView22.setNestedScrollingEnabled(false);
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView4.setHasFixedSize(true);
        recyclerView4.setNestedScrollingEnabled(false);


        // Each nested list gets a new vertical LinearLayoutManager on every bind. Setting a
        // manager replaces the one a recycled RecyclerView already had, so one manager instance is
        // never shared between two views.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // Normal electric meters. Each item shows the title, fee, multiplier, reading count,
        // billing cycle and reading range, and the item's action button is always hidden first.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adaptera1 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_normal_meter_data, mDatasa1) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                Button button = holder.getView(R.id.button1);
                button.setVisibility(View.GONE);
                // The guard drops positions outside the adapter's own data list. Fields are
                // written only when non-empty, so an item view reused from another entry keeps
                // that entry's text where this entry has blanks.
                if (position >= 0 && position < mDatas.size()) {
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num);
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetFee())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getWaterMetFee());
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())) {
                        // The multiplier is shown with a × prefix, so a read rate of "50" shows as
                        // "×50".
                        holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())) {
                        // The count is wrapped in a font tag and rendered through Html.fromHtml,
                        // so only the number takes the #545DFF color while the 电表数 (meter count)
                        // label keeps the default style.
                        String num = "电表数：" + "<font color=\'#545DFF\'>" + datasBean.getWaterMetActualCount() + "</font>";
                        tv_meter_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        // The cycle and the range each need both ends. With start S and end E the
                        // cycle reads "S-E", and if either end is empty the view keeps its
                        // previous text.
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount()) && !TextUtils.isEmpty(datasBean.getWaterMetCount())) {
                        holder.setText(R.id.tv_meter_range, datasBean.getWaterMetBeforeCount() + "-" + datasBean.getWaterMetCount());
                    }
                }
            }
        };
        recyclerView.setAdapter(adaptera1);
        // Tapping an entry opens ReadMeterDetailActivity with that entry's getWaterMeteRadarID
        // under the "recordid" key. The position indexes mDatasa1, the list this adapter was built
        // over.
        adaptera1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatasa1.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled, so they get no special action.
                return false;
            }
        });


        LinearLayoutManager manager22 = new LinearLayoutManager(activity);
        recyclerView22.setLayoutManager(manager22);
        // Peak/valley electric meters. The fee comes from getFeeCount rather than getWaterMetFee,
        // and each of the three periods gets its own count, range and fee. This item layout is not
        // given the button-hiding step the normal list uses.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adaptera2 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_ppv_meter_data, mDatasa2) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                // The guard checks against mDatasa2, the list this adapter was built over.
                if (position >= 0 && position < mDatasa2.size()) {
                    TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                    TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                    TextView tv_valley_num = holder.getView(R.id.tv_valley_num);
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getFeeCount())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getFeeCount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {
                        // Each period label (高峰 peak, 平峰 plain, 谷峰 valley) comes before its
                        // highlighted count, using the same font-tag rendering as the normal list.
                        String num = "高峰：" + "<font color=\'#545DFF\'>" + datasBean.getPeakMeteActualCount() + "</font>";
                        tv_peak_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {
                        String num = "平峰：" + "<font color=\'#545DFF\'>" + datasBean.getPlainMeteActualCount() + "</font>";
                        tv_plain_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {
                        String num = "谷峰：" + "<font color=\'#545DFF\'>" + datasBean.getValleyMeteActualCount() + "</font>";
                        tv_valley_num.setText(Html.fromHtml(num));
                    }
                    // Range example: a before-count of "100" and a current count of "160" show
                    // "100-160" for the peak period. Plain and valley follow the same pattern and
                    // each needs both of its values.
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPeakMeteCount())) {
                        holder.setText(R.id.tv_peak_range, datasBean.getPeakMeteBeforeCount() + "-" + datasBean.getPeakMeteCount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPlainMeteCount())) {
                        holder.setText(R.id.tv_plain_range, datasBean.getPlainMeteBeforeCount() + "-" + datasBean.getPlainMeteCount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getValleyMeteCount())) {
                        holder.setText(R.id.tv_valley_range, datasBean.getValleyMeteBeforeCount() + "-" + datasBean.getValleyMeteCount());
                    }
                    // The three period fees are independent of the total set from getFeeCount;
                    // each is shown only when present.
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
            }
        };
        // The list receives its entries later in this method. Until then the adapter shows
        // nothing.
        recyclerView22.setAdapter(adaptera2);
        adaptera2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                // The record id comes from mDatasa2 at the tapped position, so the tap opens the
                // detail of the entry the user sees.
                intent.putExtra("recordid", mDatasa2.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        LinearLayoutManager manager4 = new LinearLayoutManager(activity);
        recyclerView4.setLayoutManager(manager4);
        // Tip meters add a 尖峰 (tip) period to the three periods of the peak/valley list, with its
        // own count, range and fee. mDatasa4 backs this list and is filled only from read type 3.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adaptera4 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_tip_meter_data, mDatasa4) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                // Bounded by mDatasa4, the list this adapter was built over.
                if (position >= 0 && position < mDatasa4.size()) {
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
                        holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {
                        String num = "高峰：" + "<font color=\'#545DFF\'>" + datasBean.getPeakMeteActualCount() + "</font>";
                        tv_peak_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {
                        String num = "平峰：" + "<font color=\'#545DFF\'>" + datasBean.getPlainMeteActualCount() + "</font>";
                        tv_plain_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getTipMeteActualCount())) {
                        String num = "尖峰：" + "<font color=\'#545DFF\'>" + datasBean.getTipMeteActualCount() + "</font>";
                        tv_tip_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {
                        String num = "谷峰：" + "<font color=\'#545DFF\'>" + datasBean.getValleyMeteActualCount() + "</font>";
                        tv_valley_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPeakMeteCount())) {
                        holder.setText(R.id.tv_peak_range, datasBean.getPeakMeteBeforeCount() + "-" + datasBean.getPeakMeteCount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPlainMeteCount())) {
                        holder.setText(R.id.tv_plain_range, datasBean.getPlainMeteBeforeCount() + "-" + datasBean.getPlainMeteCount());

                    }
                    // The tip range needs both its before-count and its current count, like the
                    // other periods.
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
            }
        };
        // Tapping an item opens the detail of the mDatasa4 entry at that position.
        recyclerView4.setAdapter(adaptera4);
        adaptera4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatasa4.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        recyclerView3.setLayoutManager(manager3);
        // Water meters reuse the normal meter layout, but they hide the multiplier block
        // rl_multiple and label the count 水表数 (water meter count). This list is backed by
        // mDatasa3.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adaptera3 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_normal_meter_data, mDatasa3) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                Button button = holder.getView(R.id.button1);
                button.setVisibility(View.GONE);
                if (position >= 0 && position < mDatasa3.size()) {
                    // Hiding rl_multiple means that no read rate is shown for water entries, even
                    // when one is set.
                    holder.getView(R.id.rl_multiple).setVisibility(View.GONE);
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num);
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetFee())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getWaterMetFee());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())) {
                        String num = "水表数：" + "<font color=\'#545DFF\'>" + datasBean.getWaterMetActualCount() + "</font>";
                        tv_meter_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount()) && !TextUtils.isEmpty(datasBean.getWaterMetCount())) {
                        holder.setText(R.id.tv_meter_range, datasBean.getWaterMetBeforeCount() + "-" + datasBean.getWaterMetCount());
                    }
                }
            }
        };
        recyclerView3.setAdapter(adaptera3);
        adaptera3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The record id for a water entry comes from mDatasa3 at the tapped position.
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatasa3.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        mDatasa1.clear();
        mDatasa2.clear();
        mDatasa3.clear();
        mDatasa4.clear();
        // tvPower is shown only for electric entries, while lineAll appears for any electric or
        // water entry.
        tvPower.setVisibility(View.GONE);
        lineAll.setVisibility(View.GONE);
        llNormalMeter.setVisibility(View.GONE);
        llPpvMeter.setVisibility(View.GONE);
        llTipMeter.setVisibility(View.GONE);
        llWaterMeter.setVisibility(View.GONE);
        // Sorting runs only when the bean has a non-empty list. Otherwise every bucket stays
        // empty, every section stays hidden, and nothing is notified because the lists never
        // changed.
        if (previewBean != null && previewBean.getList() != null && previewBean.getList().size() > 0) {
            for (BillPreviewBeanOpen.DataBean.ListBean listBean : previewBean.getList()) {
                // Meter type 2 goes to the water list. Meter type 1 is split by read type into the
                // normal (1), peak/valley (2) and tip (3) lists. For example, entries typed (1,2),
                // (2,any) and (1,1) land in mDatasa2, mDatasa3 and mDatasa1 and show the ppv,
                // water and normal sections. Any other meter type, or a read type outside 1 to 3,
                // is skipped.
                switch (listBean.getWaterMeteType()) {
                    //水表
                    case 2: {
                        // This loop only ever makes sections visible. Sections are hidden before
                        // the loop, so a section whose meter kind never occurs stays hidden.
                        lineAll.setVisibility(View.VISIBLE);
                        // The water section is shown, but tvPower is not, since that label is only
                        // set visible by the electric cases.
                        llWaterMeter.setVisibility(View.VISIBLE);
                        mDatasa3.add(listBean);
                        break;
                    }
                    //电表
                    case 1: {
                        //抄表类型
                        switch (listBean.getReadType()) {
                            //1 普通表 2 峰谷表
                            case 1: {
                                // Each electric read type shows tvPower and lineAll together with
                                // its own section, so the three cases differ only in the section
                                // and bucket they use.
                                tvPower.setVisibility(View.VISIBLE);
                                lineAll.setVisibility(View.VISIBLE);
                                llNormalMeter.setVisibility(View.VISIBLE);
                                mDatasa1.add(listBean);
                                break;
                            }

                            case 2: {
                                tvPower.setVisibility(View.VISIBLE);
                                lineAll.setVisibility(View.VISIBLE);
                                llPpvMeter.setVisibility(View.VISIBLE);
                                mDatasa2.add(listBean);
                                break;
                            }
                            case 3: {
                                tvPower.setVisibility(View.VISIBLE);
                                lineAll.setVisibility(View.VISIBLE);
                                llTipMeter.setVisibility(View.VISIBLE);
                                mDatasa4.add(listBean);
                                break;
                            }
                        }
                        break;
                    }

                }
            }
            // Each adapter was attached before its bucket was filled, so this notification is what
            // makes the sorted entries appear.
            adaptera1.notifyDataSetChanged();
            adaptera2.notifyDataSetChanged();
            adaptera3.notifyDataSetChanged();
            adaptera4.notifyDataSetChanged();
        }
    }

    /**
     * Binds the water bill layout: a header without a time row, the waiver, extra fee, remark and
     * late fee, one nested meter list and a picture grid. Every entry of the bean's list goes into
     * the nested list with no meter-type check, so any electric entries in the list are shown here
     * too. The list is filled before its adapter is built, so it needs no notify call.
     */
    private void initWaterData(BaseViewHolder helper, BillPreviewBeanOpen.DataBean previewBean) {

        // Header mode 100 shows only the title and the total; this binder never sets a billing
        // time.
        if (billType == 100) {
            helper.setGone(R.id.ll_bill_title, true);
            helper.setText(R.id.tv_bill_title, previewBean.getTitle());
            helper.setText(R.id.tv_bill_money, "￥" + previewBean.getTotalaMount());
        } else {
            helper.setGone(R.id.ll_bill_title, false);
        }

        // Same waiver rules as the other binders, applied to the 21-suffixed views: "0" hides the
        // row with 否, a non-zero value shows it with 是, and text that is not a number throws.
        if (!TextUtils.isEmpty(previewBean.getJmFee())) {
            helper.setText(R.id.tv_fee_waiver21, "￥" + previewBean.getJmFee());
            if (Double.parseDouble(previewBean.getJmFee()) == 0.0) {
                helper.setGone(R.id.ll_waiver21, false);
                helper.setText(R.id.tv_waiver21, "否");
            } else {
                helper.setGone(R.id.ll_waiver21, true);
                helper.setText(R.id.tv_waiver21, "是");
            }
        } else {
            helper.setGone(R.id.ll_waiver21, false);
            helper.setText(R.id.tv_waiver21, "否");
        }

        // A missing reason or remark falls back to 无, and a missing extra fee blanks the view.
        if (!TextUtils.isEmpty(previewBean.getJMRemark())) {
            helper.setText(R.id.tv_waiver_reason21, previewBean.getJMRemark());
        } else {
            helper.setText(R.id.tv_waiver_reason21, "无");
        }

        if (!TextUtils.isEmpty(previewBean.getAdditionalFee())) {
            helper.setText(R.id.tv_add_fee21, "￥" + previewBean.getAdditionalFee());
        } else {
            helper.setText(R.id.tv_add_fee21, "");
        }
        if (!TextUtils.isEmpty(previewBean.getRemark())) {
            helper.setText(R.id.tv_remark21, previewBean.getRemark());
        } else {
            helper.setText(R.id.tv_remark21, "无");
        }

        // Copied from getList before the adapter is built, so the adapter starts with its full
        // content. A null list gives an empty nested list.
        final List<BillPreviewBeanOpen.DataBean.ListBean> mDatas3 = new ArrayList<>();
        if (previewBean.getList() != null) {
            mDatas3.addAll(previewBean.getList());
        }

        // The late fee is set after the list is built, but it does not depend on it; the order
        // here has no effect.
        if (!TextUtils.isEmpty(previewBean.getLateFee())) {
            helper.setText(R.id.tv_late_fee, "￥" + previewBean.getLateFee());
        } else {
            helper.setText(R.id.tv_late_fee, "");
        }

        RecyclerView recyclerView3 = helper.getView(com.shock.pms.R.id.recyclerView3);
        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        recyclerView3.setLayoutManager(manager3);
        // Uses the normal meter layout with rl_multiple hidden and the water count label. The item
        // button is hidden as the last step inside the position guard.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adapter3 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_normal_meter_data, mDatas3) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                if (position >= 0 && position < mDatas3.size()) {
                    holder.getView(R.id.rl_multiple).setVisibility(View.GONE);
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num);
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetFee())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getWaterMetFee());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())) {
                        String num = "水表数：" + "<font color=\'#545DFF\'>" + datasBean.getWaterMetActualCount() + "</font>";
                        tv_meter_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount()) && !TextUtils.isEmpty(datasBean.getWaterMetCount())) {
                        holder.setText(R.id.tv_meter_range, datasBean.getWaterMetBeforeCount() + "-" + datasBean.getWaterMetCount());
                    }
                    // setVisible from the zhy ViewHolder hides the button, so items with positions
                    // outside the guard keep the button state they had.
                    holder.setVisible(R.id.button1, false);
                }
            }
        };
        recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                // The record id is read from mDatas3 at the tapped position, the same list the
                // adapter shows.
                intent.putExtra("recordid", mDatas3.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Pictures for the water layout go to gv_pic21, built the same way as in the other
        // binders.
        final ArrayList<String> mPicList = new ArrayList<>();
        List<AvatarBean> mPictures = new ArrayList<>();
        List<AvatarBean> list2;
        list2 = previewBean.getPictures();
        mPictures.clear();
        mPicList.clear();
        if (list2 != null && list2.size() > 0) {
            mPictures.addAll(list2);
            for (int i = 0; i < mPictures.size(); i++) {
                mPicList.add(mPictures.get(i).getBigImg());
            }
        }

        GridView gvPic21 = helper.getView(R.id.gv_pic21);
        GridViewAdapter2 mGridViewAddImgAdapter = new GridViewAdapter2(activity, mPicList, true);
        gvPic21.setAdapter(mGridViewAddImgAdapter);
        gvPic21.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position, mPicList);
            }
        });

        mGridViewAddImgAdapter.notifyDataSetChanged();

    }


    /**
     * Opens the image viewer over the whole list, starting at the tapped index, with need_delete
     * set to false. It uses startActivityForResult with request code 10, so any result arrives in
     * the host activity's onActivityResult under code 10 and not in this adapter.
     */
    private void viewPluImg(int position, ArrayList<String> mPicList) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Joins the start and end dates with a dash, adding each part only when it is non-empty. With
     * start S and end E it returns "S-E". Start alone gives "S", end alone gives "-E" because the
     * dash is added with the end, and neither gives the empty string.
     */
    private String getStartAndEnd(BillPreviewBeanOpen.DataBean bean) {
        String s = "";
        if (!TextUtils.isEmpty(bean.getStartDate())) {
            s = bean.getStartDate();
        }

        if (!TextUtils.isEmpty(bean.getEndDate())) {
            s += "-" + bean.getEndDate();
        }
        return s;
    }

    /**
     * Binds the plain bill layout: a header with the time row, every fee line, waiver details and
     * pictures, with the same blanking of empty fields as initAEleData but no meter lists. It uses
     * the 11-suffixed waiver and picture ids, the same ones the combined layout uses.
     */
    private void initBillData(BaseViewHolder helper, BillPreviewBeanOpen.DataBean previewBean) {

        if (billType == 100) {
            helper.setGone(R.id.ll_bill_time, true);
            helper.setGone(R.id.ll_bill_title, true);
            helper.setText(R.id.tv_bill_time, getStartAndEnd(previewBean));
            helper.setText(R.id.tv_bill_title, previewBean.getTitle());
            // As in the other binders, the total is prefixed with ￥ and not formatted.
            helper.setText(R.id.tv_bill_money, "￥" + previewBean.getTotalaMount());
        } else {
            helper.setGone(R.id.ll_bill_time, false);
            helper.setGone(R.id.ll_bill_title, false);
        }

        if (!TextUtils.isEmpty(previewBean.getRentFee())) {
            helper.setText(R.id.tv_plant_rent, "￥" + previewBean.getRentFee());
        } else {
            helper.setText(R.id.tv_plant_rent, "");
        }
        if (!TextUtils.isEmpty(previewBean.getDormitoryFee())) {
            helper.setText(R.id.tv_dormitory_rent, "￥" + previewBean.getDormitoryFee());
        } else {
            helper.setText(R.id.tv_dormitory_rent, "");
        }
        // Electricity shows only when both the fee and the amount are present, for example
        // "￥120(80)". Otherwise the view is blanked.
        if (!TextUtils.isEmpty(previewBean.getBasicReadFee()) && !TextUtils.isEmpty(previewBean.getElectricity())) {
            helper.setText(R.id.tv_electric_money, "￥" + previewBean.getBasicReadFee() + "(" + previewBean.getElectricity() + ")");
        } else {
            helper.setText(R.id.tv_electric_money, "");
        }
        if (!TextUtils.isEmpty(previewBean.getPropertyManageFee())) {
            helper.setText(R.id.tv_property_money, "￥" + previewBean.getPropertyManageFee());
        } else {
            helper.setText(R.id.tv_property_money, "");
        }
        if (!TextUtils.isEmpty(previewBean.getElevatorFee())) {
            helper.setText(R.id.tv_elevator, "￥" + previewBean.getElevatorFee());
        } else {
            helper.setText(R.id.tv_elevator, "");
        }
        if (!TextUtils.isEmpty(previewBean.getHygieneFee())) {
            helper.setText(R.id.tv_hygiene_money, "￥" + previewBean.getHygieneFee());
        } else {
            helper.setText(R.id.tv_hygiene_money, "");
        }
        if (!TextUtils.isEmpty(previewBean.getRentTaxes())) {
            helper.setText(R.id.tv_lease_tax, "￥" + previewBean.getRentTaxes());
        } else {
            helper.setText(R.id.tv_lease_tax, "");
        }
        if (!TextUtils.isEmpty(previewBean.getOtherFee())) {
            helper.setText(R.id.tv_other_fee, "￥" + previewBean.getOtherFee());
        } else {
            helper.setText(R.id.tv_other_fee, "");
        }
        if (!TextUtils.isEmpty(previewBean.getLateFee())) {
            helper.setText(R.id.tv_late_fee, "￥" + previewBean.getLateFee());
        } else {
            helper.setText(R.id.tv_late_fee, "");
        }
        // Waiver rules match initAEleData: a zero amount hides the row with 否, a non-zero amount
        // shows it with 是, and text that is not a number throws NumberFormatException.
        if (!TextUtils.isEmpty(previewBean.getJmFee())) {
            helper.setText(R.id.tv_fee_waiver11, "￥" + previewBean.getJmFee());
            if (Double.parseDouble(previewBean.getJmFee()) == 0.0) {
                helper.setGone(R.id.ll_waiver11, false);
                helper.setText(R.id.tv_waiver11, "否");
            } else {
                helper.setGone(R.id.ll_waiver11, true);
                helper.setText(R.id.tv_waiver11, "是");
            }

        } else {
            helper.setGone(R.id.ll_waiver11, false);
            helper.setText(R.id.tv_waiver11, "否");
        }

        if (!TextUtils.isEmpty(previewBean.getJMRemark())) {
            helper.setText(R.id.tv_waiver_reason11, previewBean.getJMRemark());
        } else {
            helper.setText(R.id.tv_waiver_reason11, "无");
        }
        if (!TextUtils.isEmpty(previewBean.getAdditionalFee())) {
            helper.setText(R.id.tv_add_fee11, "￥" + previewBean.getAdditionalFee());
        } else {
            helper.setText(R.id.tv_add_fee11, "");
        }
        if (!TextUtils.isEmpty(previewBean.getRemark())) {
            helper.setText(R.id.tv_remark11, previewBean.getRemark());
        } else {
            helper.setText(R.id.tv_remark11, "无");
        }
        if (!TextUtils.isEmpty(previewBean.getElectricLossFee())) {
            helper.setText(R.id.tv_lost_power, "￥" + previewBean.getElectricLossFee());
        } else {
            helper.setText(R.id.tv_lost_power, "");
        }

        // The picture list is captured by the grid's click listener, so it must not be replaced
        // after the grid adapter is built.
        final ArrayList<String> mPicList = new ArrayList<>();
        List<AvatarBean> mPictures = new ArrayList<>();
        List<AvatarBean> list2;
        list2 = previewBean.getPictures();
        mPictures.clear();
        mPicList.clear();
        if (list2 != null && list2.size() > 0) {
            mPictures.addAll(list2);
            for (int i = 0; i < mPictures.size(); i++) {
                mPicList.add(mPictures.get(i).getBigImg());
            }
        }

        GridView gvPic11 = helper.getView(R.id.gv_pic11);
        GridViewAdapter2 mGridViewAddImgAdapter = new GridViewAdapter2(activity, mPicList, true);
        gvPic11.setAdapter(mGridViewAddImgAdapter);
        gvPic11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position, mPicList);
            }
        });

        mGridViewAddImgAdapter.notifyDataSetChanged();

    }

    /**
     * Binds the same views as initBillData, but most fee fields are written only when a value is
     * present, with no else branch. An empty field therefore keeps whatever text the view already
     * holds, from the layout or from an earlier bind of a recycled view. The waiver flag, the
     * waiver reason and the remark still reset to 否 and 无.
     */
    private void initPWBillData(BaseViewHolder helper, BillPreviewBeanOpen.DataBean previewBean) {

        if (billType == 100) {
            helper.setGone(R.id.ll_bill_time, true);
            helper.setGone(R.id.ll_bill_title, true);
            helper.setText(R.id.tv_bill_time, getStartAndEnd(previewBean));
            helper.setText(R.id.tv_bill_title, previewBean.getTitle());
            helper.setText(R.id.tv_bill_money, "￥" + previewBean.getTotalaMount());
        } else {
            helper.setGone(R.id.ll_bill_time, false);
            helper.setGone(R.id.ll_bill_title, false);
        }

        // No ￥ text and no blanking happen when the rent is empty.
        if (!TextUtils.isEmpty(previewBean.getRentFee())) {
            helper.setText(R.id.tv_plant_rent, "￥" + previewBean.getRentFee());
        }
        if (!TextUtils.isEmpty(previewBean.getDormitoryFee())) {
            helper.setText(R.id.tv_dormitory_rent, "￥" + previewBean.getDormitoryFee());
        }
        if (!TextUtils.isEmpty(previewBean.getBasicReadFee()) && !TextUtils.isEmpty(previewBean.getElectricity())) {
            helper.setText(R.id.tv_electric_money, "￥" + previewBean.getBasicReadFee() + "(" + previewBean.getElectricity() + ")");
        }
        if (!TextUtils.isEmpty(previewBean.getPropertyManageFee())) {
            helper.setText(R.id.tv_property_money, "￥" + previewBean.getPropertyManageFee());
        }
        if (!TextUtils.isEmpty(previewBean.getElevatorFee())) {
            helper.setText(R.id.tv_elevator, "￥" + previewBean.getElevatorFee());
        }
        if (!TextUtils.isEmpty(previewBean.getHygieneFee())) {
            helper.setText(R.id.tv_hygiene_money, "￥" + previewBean.getHygieneFee());
        }
        if (!TextUtils.isEmpty(previewBean.getRentTaxes())) {
            helper.setText(R.id.tv_lease_tax, "￥" + previewBean.getRentTaxes());
        }
        if (!TextUtils.isEmpty(previewBean.getOtherFee())) {
            helper.setText(R.id.tv_other_fee, "￥" + previewBean.getOtherFee());
        }
        if (!TextUtils.isEmpty(previewBean.getLateFee())) {
            helper.setText(R.id.tv_late_fee, "￥" + previewBean.getLateFee());
        }
        // The waiver block is the one part of this binder that resets in both branches, so the
        // flag and the row visibility never carry over from an earlier bind.
        if (!TextUtils.isEmpty(previewBean.getJmFee())) {
            helper.setText(R.id.tv_fee_waiver11, "￥" + previewBean.getJmFee());
            if (Double.parseDouble(previewBean.getJmFee()) == 0.0) {
                helper.setGone(R.id.ll_waiver11, false);
                helper.setText(R.id.tv_waiver11, "否");
            } else {
                helper.setGone(R.id.ll_waiver11, true);
                helper.setText(R.id.tv_waiver11, "是");
            }

        } else {
            helper.setGone(R.id.ll_waiver11, false);
            helper.setText(R.id.tv_waiver11, "否");
        }

        if (!TextUtils.isEmpty(previewBean.getJMRemark())) {
            helper.setText(R.id.tv_waiver_reason11, previewBean.getJMRemark());
        } else {
            helper.setText(R.id.tv_waiver_reason11, "无");
        }
        if (!TextUtils.isEmpty(previewBean.getAdditionalFee())) {
            helper.setText(R.id.tv_add_fee11, "￥" + previewBean.getAdditionalFee());
        }
        if (!TextUtils.isEmpty(previewBean.getRemark())) {
            helper.setText(R.id.tv_remark11, previewBean.getRemark());
        } else {
            helper.setText(R.id.tv_remark11, "无");
        }
        if (!TextUtils.isEmpty(previewBean.getElectricLossFee())) {
            helper.setText(R.id.tv_lost_power, "￥" + previewBean.getElectricLossFee());
        }

        // The picture list is built exactly as in initBillData and feeds gv_pic11.
        final ArrayList<String> mPicList = new ArrayList<>();
        List<AvatarBean> mPictures = new ArrayList<>();
        List<AvatarBean> list2;
        list2 = previewBean.getPictures();
        mPictures.clear();
        mPicList.clear();
        if (list2 != null && list2.size() > 0) {
            mPictures.addAll(list2);
            for (int i = 0; i < mPictures.size(); i++) {
                mPicList.add(mPictures.get(i).getBigImg());
            }
        }

        GridView gvPic11 = helper.getView(R.id.gv_pic11);
        GridViewAdapter2 mGridViewAddImgAdapter = new GridViewAdapter2(activity, mPicList, true);
        gvPic11.setAdapter(mGridViewAddImgAdapter);
        gvPic11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position, mPicList);
            }
        });

        mGridViewAddImgAdapter.notifyDataSetChanged();

    }

    /**
     * Binds the electricity bill layout: a header without a time row, the loss fee, waiver, late
     * fee, remark fields, three nested electric lists and a picture grid. Unlike initAEleData, it
     * skips water entries and never touches tvPower or a divider. The nested adapters are attached
     * before their lists are filled, and are notified whatever the list held.
     */
    private void initEleData(BaseViewHolder helper, BillPreviewBeanOpen.DataBean previewBean) {

        // Header mode 100 shows the title and the total only, like initWaterData.
        if (billType == 100) {
            helper.setGone(R.id.ll_bill_title, true);
            helper.setText(R.id.tv_bill_title, previewBean.getTitle());
            helper.setText(R.id.tv_bill_money, "￥" + previewBean.getTotalaMount());
        } else {
            helper.setGone(R.id.ll_bill_title, false);
        }

        // The loss fee shows in tv_ele_loss here, not in tv_lost_power as in the bill layouts. A
        // value of "7.2" shows as "￥7.2", and an empty value blanks the view.
        if (!TextUtils.isEmpty(previewBean.getElectricLossFee())) {
            String lossfee = previewBean.getElectricLossFee();
            helper.setText(R.id.tv_ele_loss, "￥" + lossfee);
        } else {
            helper.setText(R.id.tv_ele_loss, "");
        }

        // Waiver rules for the 31-suffixed views match the other layouts, including the exception
        // on text that is not a number.
        if (!TextUtils.isEmpty(previewBean.getJmFee())) {
            helper.setText(R.id.tv_fee_waiver31, "￥" + previewBean.getJmFee());
            if (Double.parseDouble(previewBean.getJmFee()) == 0.0) {
                helper.setGone(R.id.ll_waiver31, false);
                helper.setText(R.id.tv_waiver31, "否");
            } else {
                helper.setGone(R.id.ll_waiver31, true);
                helper.setText(R.id.tv_waiver31, "是");
            }
        } else {
            helper.setGone(R.id.ll_waiver31, false);
            helper.setText(R.id.tv_waiver31, "否");
        }


        if (!TextUtils.isEmpty(previewBean.getLateFee())) {
            helper.setText(R.id.tv_late_fee, "￥" + previewBean.getLateFee());
        } else {
            helper.setText(R.id.tv_late_fee, "");
        }


        if (!TextUtils.isEmpty(previewBean.getJMRemark())) {
            helper.setText(R.id.tv_waiver_reason31, previewBean.getJMRemark());
        } else {
            helper.setText(R.id.tv_waiver_reason31, "无");
        }
        // A missing extra fee is blanked, and a missing reason or remark shows 无.
        if (!TextUtils.isEmpty(previewBean.getAdditionalFee())) {
            helper.setText(R.id.tv_add_fee31, "￥" + previewBean.getAdditionalFee());
        } else {
            helper.setText(R.id.tv_add_fee31, "");
        }
        if (!TextUtils.isEmpty(previewBean.getRemark())) {
            helper.setText(R.id.tv_remark31, previewBean.getRemark());
        } else {
            helper.setText(R.id.tv_remark31, "无");
        }


        // list1 is the bean's own list, read but not changed. Only the three buckets are given to
        // the adapters.
        List<BillPreviewBeanOpen.DataBean.ListBean> list1 = previewBean.getList();
        List<BillPreviewBeanOpen.DataBean.ListBean> mDatas = new ArrayList<>();
        List<BillPreviewBeanOpen.DataBean.ListBean> mDatas2 = new ArrayList<>();
        List<BillPreviewBeanOpen.DataBean.ListBean> mDatas3 = new ArrayList<>();

        // The first manager takes its context from the row's view, while the others take the
        // activity. Each is a vertical LinearLayoutManager.
        LinearLayoutManager manager = new LinearLayoutManager(helper.getConvertView().getContext());

        RecyclerView recyclerView = helper.getView(com.shock.pms.R.id.recyclerView);
        RecyclerView recyclerView2 = helper.getView(com.shock.pms.R.id.recyclerView2);
        RecyclerView recyclerView3 = helper.getView(com.shock.pms.R.id.recyclerView3);

        recyclerView.setLayoutManager(manager);
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adapter = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_normal_meter_data, mDatas) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                // this.mDatas reads the data field CommonAdapter keeps, not the local list with
                // the same name declared in initEleData.
                if (position >= 0 && position < this.mDatas.size()) {
                    TextView tv_meter_num = holder.getView(R.id.tv_meter_num);
                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetFee())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getWaterMetFee());
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetActualCount())) {
                        String num = "电表数：" + "<font color=\'#545DFF\'>" + datasBean.getWaterMetActualCount() + "</font>";
                        tv_meter_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getWaterMetBeforeCount()) && !TextUtils.isEmpty(datasBean.getWaterMetCount())) {
                        holder.setText(R.id.tv_meter_range, datasBean.getWaterMetBeforeCount() + "-" + datasBean.getWaterMetCount());
                    }
                    // The button is hidden only inside the guard, after the texts are set.
                    holder.setVisible(R.id.button1, false);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                // The tap reads the local mDatas, the bucket this adapter was built over, at the
                // tapped position.
                intent.putExtra("recordid", mDatas.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        recyclerView2.setLayoutManager(manager2);
        // Peak/valley list for read type 2, backed by mDatas2, with the same fields as the
        // peak/valley list in the combined layout.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adapter2 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_ppv_meter_data, mDatas2) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                if (position >= 0 && position < mDatas2.size()) {
                    TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                    TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                    TextView tv_valley_num = holder.getView(R.id.tv_valley_num);

                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getFeeCount())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getFeeCount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {
                        String num = "高峰：" + "<font color=\'#545DFF\'>" + datasBean.getPeakMeteActualCount() + "</font>";
                        tv_peak_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {
                        String num = "平峰：" + "<font color=\'#545DFF\'>" + datasBean.getPlainMeteActualCount() + "</font>";
                        tv_plain_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {
                        String num = "谷峰：" + "<font color=\'#545DFF\'>" + datasBean.getValleyMeteActualCount() + "</font>";
                        tv_valley_num.setText(Html.fromHtml(num));
                    }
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
            }
        };
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatas2.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        recyclerView3.setLayoutManager(manager3);
        // Tip list for read type 3, backed by mDatas3. It adds the 尖峰 count, range and fee to the
        // three periods.
        CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean> adapter3 = new CommonAdapter<BillPreviewBeanOpen.DataBean.ListBean>(activity, R.layout.item_tip_meter_data, mDatas3) {
            @Override
            protected void convert(ViewHolder holder, BillPreviewBeanOpen.DataBean.ListBean datasBean, int position) {
                if (position >= 0 && position < mDatas3.size()) {
                    TextView tv_peak_num = holder.getView(R.id.tv_peak_num);
                    TextView tv_plain_num = holder.getView(R.id.tv_plain_num);
                    TextView tv_tip_num = holder.getView(R.id.tv_tip_num);
                    TextView tv_valley_num = holder.getView(R.id.tv_valley_num);

                    if (!TextUtils.isEmpty(datasBean.getWaterMeteTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getWaterMeteTitle());
                    }
                    if (!TextUtils.isEmpty(datasBean.getFeeCount())) {
                        holder.setText(R.id.tv_money, "￥" + datasBean.getFeeCount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getReadRate())) {
                        holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getStartDate()) && !TextUtils.isEmpty(datasBean.getEndDate())) {
                        holder.setText(R.id.tv_billing_cycle, datasBean.getStartDate() + "-" + datasBean.getEndDate());
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {
                        String num = "高峰：" + "<font color=\'#545DFF\'>" + datasBean.getPeakMeteActualCount() + "</font>";
                        tv_peak_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {
                        String num = "平峰：" + "<font color=\'#545DFF\'>" + datasBean.getPlainMeteActualCount() + "</font>";
                        tv_plain_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getTipMeteActualCount())) {
                        String num = "尖峰：" + "<font color=\'#545DFF\'>" + datasBean.getTipMeteActualCount() + "</font>";
                        tv_tip_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {
                        String num = "谷峰：" + "<font color=\'#545DFF\'>" + datasBean.getValleyMeteActualCount() + "</font>";
                        tv_valley_num.setText(Html.fromHtml(num));
                    }
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getPeakMeteCount())) {
                        holder.setText(R.id.tv_peak_range, datasBean.getPeakMeteBeforeCount() + "-" + datasBean.getPeakMeteCount());
                    }
                    // The tip range is written before the plain range here, which changes nothing
                    // because each goes to its own view.
                    if (!TextUtils.isEmpty(datasBean.getTipMeteBeforeCount()) && !TextUtils.isEmpty(datasBean.getTipMeteCount())) {
                        holder.setText(R.id.tv_tip_range, datasBean.getTipMeteBeforeCount() + "-" + datasBean.getTipMeteCount());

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
                    if (!TextUtils.isEmpty(datasBean.getTipMeteFee())) {
                        holder.setText(R.id.tv_tip_money, "￥" + datasBean.getTipMeteFee());
                    }
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteFee())) {
                        holder.setText(R.id.tv_valley_money, "￥" + datasBean.getValleyMeteFee());
                    }
                }
            }
        };
        recyclerView3.setAdapter(adapter3);
        // Taps open the detail of the mDatas3 entry at the tapped position.
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, ReadMeterDetailActivity.class);
                intent.putExtra("recordid", mDatas3.get(position).getWaterMeteRadarID());
                activity.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Sections are hidden first and switched on here. Read types other than 1 to 3 and
        // non-electric entries are dropped.
        helper.setGone(R.id.ll_normal_meter, false);
        helper.setGone(R.id.ll_ppv_meter, false);
        helper.setGone(R.id.ll_tip_meter, false);
        // Example: a list with one normal and two tip electric entries puts one entry in mDatas
        // and two in mDatas3. That shows ll_normal_meter and ll_tip_meter, while ll_ppv_meter
        // stays hidden.
        if (list1 != null && list1.size() > 0) {
            for (BillPreviewBeanOpen.DataBean.ListBean listBean : list1) {
                switch (listBean.getWaterMeteType()) {
                    //电表
                    case 1: {
                        //抄表类型
                        switch (listBean.getReadType()) {
                            //1 普通表 2 峰谷表
                            case 1: {
                                // setGone with true makes the section visible; calling it again
                                // for a second entry of the same kind changes nothing.
                                helper.setGone(R.id.ll_normal_meter, true);
                                mDatas.add(listBean);
                                break;
                            }

                            case 2: {
                                helper.setGone(R.id.ll_ppv_meter, true);
                                mDatas2.add(listBean);
                                break;
                            }
                            case 3: {
                                helper.setGone(R.id.ll_tip_meter, true);
                                mDatas3.add(listBean);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // The adapters are notified even when list1 was null and the buckets stayed empty, so the
        // order is always attach, fill, then notify.
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();

        // Unlike the picture lists in the other binders this one is not declared final, but the
        // listener can still capture it because it is never reassigned.
        ArrayList<String> mPicList = new ArrayList<>();
        List<AvatarBean> mPictures = new ArrayList<>();
        List<AvatarBean> list2;
        list2 = previewBean.getPictures();
        mPictures.clear();
        mPicList.clear();
        if (list2 != null && list2.size() > 0) {
            mPictures.addAll(list2);
            for (int i = 0; i < mPictures.size(); i++) {
                mPicList.add(mPictures.get(i).getBigImg());
            }
        }

        // Pictures go to gv_pic31, the grid of the electricity layout, and taps open the viewer
        // through viewPluImg like the other grids.
        GridView gvPic31 = helper.getView(R.id.gv_pic31);
        GridViewAdapter2 mGridViewAddImgAdapter = new GridViewAdapter2(activity, mPicList, true);
        gvPic31.setAdapter(mGridViewAddImgAdapter);
        gvPic31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position, mPicList);
            }
        });

        mGridViewAddImgAdapter.notifyDataSetChanged();
    }
}
