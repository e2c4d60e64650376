/*
 * Finds the views of the bill posting screen under a root view and assigns them to fields of a
 * BillPostActivity, then nulls the same fields when unbind is called. The one-argument constructor
 * searches the window's decor view, while the two-argument form searches any given view. Most ids
 * come from the imported app R, while the four recycler views at recyclerView through
 * recyclerView4 are resolved through com.shock.pms.R. The activity is held in target until unbind,
 * which clears it, so unbind succeeds only once and throws if called again.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

/**
 * Exposed as an Unbinder so the caller can release these view fields without depending on the
 * activity type.
 */
public class BillPostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is the signal that the bindings were
     * already cleared.
     */
    private BillPostActivity target;

    /**
     * Depends on the content view being set already, since the decor view must contain every id
     * below or the first missing one throws. It is meant to run on the main thread.
     */
    @UiThread
    public BillPostActivity_ViewBinding(BillPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any ancestor of all the ids looked up below.
     */
    @UiThread
    public BillPostActivity_ViewBinding(BillPostActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
        // field. The exception aborts the constructor, and fields after the failing line are never
        // assigned.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
        target.tv_no_collect = Utils.findRequiredViewAsType(source, R.id.tv_no_collect, "field 'tv_no_collect'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_collect_time = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tv_collect_time'", TextView.class);
        target.tv_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tv_bill_time'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_plant_name = Utils.findRequiredViewAsType(source, R.id.tv_plant_name, "field 'tv_plant_name'", TextView.class);
        target.tv_plant_num = Utils.findRequiredViewAsType(source, R.id.tv_plant_num, "field 'tv_plant_num'", TextView.class);
        target.tv_plant_rent = Utils.findRequiredViewAsType(source, R.id.tv_plant_rent, "field 'tv_plant_rent'", TextView.class);
        target.tv_dormitory_rent = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_rent, "field 'tv_dormitory_rent'", TextView.class);
        target.tv_electric_money = Utils.findRequiredViewAsType(source, R.id.tv_electric_money, "field 'tv_electric_money'", TextView.class);
        target.tv_service_money = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tv_service_money'", TextView.class);
        target.ll_normal_meter = Utils.findRequiredViewAsType(source, R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
        target.ll_ppv_meter = Utils.findRequiredViewAsType(source, R.id.ll_ppv_meter, "field 'll_ppv_meter'", LinearLayout.class);
        target.ll_water_meter = Utils.findRequiredViewAsType(source, R.id.ll_water_meter, "field 'll_water_meter'", LinearLayout.class);
        // Qualified with com.shock.pms.R rather than the imported R. Keep this qualification if
        // the id is renamed or moved, or the lookup resolves against the wrong class.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.tv_property_money = Utils.findRequiredViewAsType(source, R.id.tv_property_money, "field 'tv_property_money'", TextView.class);
        target.tv_elevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tv_elevator'", TextView.class);
        target.tv_hygiene_money = Utils.findRequiredViewAsType(source, R.id.tv_hygiene_money, "field 'tv_hygiene_money'", TextView.class);
        target.tv_lease_tax = Utils.findRequiredViewAsType(source, R.id.tv_lease_tax, "field 'tv_lease_tax'", TextView.class);
        target.tv_late_fee = Utils.findRequiredViewAsType(source, R.id.tv_late_fee, "field 'tv_late_fee'", TextView.class);
        target.tv_last_balance = Utils.findRequiredViewAsType(source, R.id.tv_last_balance, "field 'tv_last_balance'", TextView.class);
        target.tv_other_fee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tv_other_fee'", TextView.class);
        target.tv_add_fee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tv_add_fee'", TextView.class);
        target.tv_jm_fee = Utils.findRequiredViewAsType(source, R.id.tv_jm_fee, "field 'tv_jm_fee'", TextView.class);
        target.tv_all_fee = Utils.findRequiredViewAsType(source, R.id.tv_all_fee, "field 'tv_all_fee'", TextView.class);
        target.tv_all_fee1 = Utils.findRequiredViewAsType(source, R.id.tv_all_fee1, "field 'tv_all_fee1'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.iv_seal = Utils.findRequiredViewAsType(source, R.id.iv_seal, "field 'iv_seal'", ImageView.class);
        target.recyclerViewEnd = Utils.findRequiredViewAsType(source, R.id.recyclerView_end, "field 'recyclerViewEnd'", RecyclerView.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
        target.tvStatusName2 = Utils.findRequiredViewAsType(source, R.id.tv_status_name2, "field 'tvStatusName2'", TextView.class);
        target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
        target.payImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'payImg'", ImageView.class);
        // findRequiredView performs no cast, so any view type placed at layout_history_line is
        // accepted and the field receives it as a plain View. It still throws if the id is absent.
        target.layoutHistoryLine = Utils.findRequiredView(source, R.id.layout_history_line, "field 'layoutHistoryLine'");
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
        target.ivBillType = Utils.findRequiredViewAsType(source, R.id.iv_bill_type, "field 'ivBillType'", ImageView.class);
        target.tvCollectTip = Utils.findRequiredViewAsType(source, R.id.tv_collect_tip, "field 'tvCollectTip'", TextView.class);
        target.recyclerView4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.llTipMeter = Utils.findRequiredViewAsType(source, R.id.ll_tip_meter, "field 'llTipMeter'", LinearLayout.class);
        // The rl rows are bound in the order written rather than numeric order. Order matters only
        // in that the first missing id stops the remaining lookups.
        target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
        target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl03'", RelativeLayout.class);
        target.rl04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl04'", RelativeLayout.class);
        target.rl06 = Utils.findRequiredViewAsType(source, R.id.rl_06, "field 'rl06'", RelativeLayout.class);
        // Like layoutHistoryLine, vDiv is bound without a type check, so the layout may use any
        // view class at v_div.
        target.vDiv = Utils.findRequiredView(source, R.id.v_div, "field 'vDiv'");
        target.rl05 = Utils.findRequiredViewAsType(source, R.id.rl_05, "field 'rl05'", RelativeLayout.class);
        // Last lookup. Every field assigned in this constructor has a matching null assignment in
        // unbind, and both lists must be kept in step.
        target.tvStatusName1 = Utils.findRequiredViewAsType(source, R.id.tv_status_name1, "field 'tvStatusName1'", TextView.class);
    }

    /**
     * Subclasses overriding this must call it, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, so the field can be cleared while the fields below are still
        // reachable.
        BillPostActivity target = this.target;
        // Thrown on any second call, since the first call leaves target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Releases the binding's own reference to the activity before the view fields are cleared.
        this.target = null;

        // Clearing each view field drops the activity's references to its views. Reading any of
        // these fields after unbind yields null.
        target.scrollView = null;
        target.tv_month = null;
        target.tv_money = null;
        target.tv_collect = null;
        target.tv_no_collect = null;
        target.tv_customer = null;
        target.tv_collect_time = null;
        target.tv_bill_time = null;
        target.tv_num = null;
        target.tv_plant_name = null;
        target.tv_plant_num = null;
        target.tv_plant_rent = null;
        target.tv_dormitory_rent = null;
        target.tv_electric_money = null;
        target.tv_service_money = null;
        target.ll_normal_meter = null;
        target.ll_ppv_meter = null;
        target.ll_water_meter = null;
        target.recyclerView = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.tv_property_money = null;
        target.tv_elevator = null;
        target.tv_hygiene_money = null;
        target.tv_lease_tax = null;
        target.tv_late_fee = null;
        target.tv_last_balance = null;
        target.tv_other_fee = null;
        target.tv_add_fee = null;
        target.tv_jm_fee = null;
        target.tv_all_fee = null;
        target.tv_all_fee1 = null;
        target.tv_remark = null;
        target.iv_seal = null;
        target.recyclerViewEnd = null;
        target.layoutHistory = null;
        target.tvStatusName2 = null;
        target.payLayout = null;
        target.payImg = null;
        target.layoutHistoryLine = null;
        target.ivTop = null;
        target.rlTopBg = null;
        target.ivBillType = null;
        target.tvCollectTip = null;
        target.recyclerView4 = null;
        target.llTipMeter = null;
        target.rl01 = null;
        target.rl03 = null;
        target.rl04 = null;
        target.rl06 = null;
        target.vDiv = null;
        target.rl05 = null;
        target.tvStatusName1 = null;
    }
}
