/*
 * Looks up the views of the bill detail screen by resource id under a root view and stores each
 * one in a field of a BillDetailActivity. The unbind method later clears those same fields. The
 * two-argument constructor does all lookups in one pass, and the one-argument constructor only
 * supplies the window's decor view as the root. The binding holds the activity in target between
 * the two phases, and unbind can succeed only once: it leaves target null, so a second call
 * throws. Ids come from two R classes, com.shock.pms.R and the app's own R, and each id must exist
 * in the layout the activity shows.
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

import com.lihang.ShadowLayout;
import com.shock.pms.R;

/**
 * Implements Unbinder so a caller can keep it under that interface type and release the activity's
 * view fields through unbind without knowing the activity class.
 */
public class BillDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; it is non-null from construction until unbind, then
     * null, which is how unbind detects a repeated call.
     */
    private BillDetailActivity target;

    /**
     * Searches from the window's decor view, so setContentView must already have run; otherwise
     * the required lookups below find nothing and throw. The UiThread annotation marks it for the
     * main thread only.
     */
    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the fields by searching under source, which may be any view that contains every id
     * below, not only the decor view.
     */
    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
        // Stored first so that unbind can later null the same fields on this same activity.
        this.target = target;

        // Each findRequiredViewAsType call finds the id under source and casts the view to the
        // given class. If the id is missing or the view has another type, it throws
        // IllegalStateException with the quoted field description in its message. A layout change
        // that drops or retypes a view therefore fails here at bind time instead of later as a
        // NullPointerException. Binding stops at the first failure, so later fields stay unset.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Unlike tvTitle, whose id comes from com.shock.pms.R, this id is taken from the app's own
        // R. When a view moves between layouts, keep each reference pointing at the R class that
        // defines its id.
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.iv_seal = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_seal, "field 'iv_seal'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.iv_red_point = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'iv_red_point'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tv_net_dismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tv_net_dismiss'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.ivBillType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_bill_type, "field 'ivBillType'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCollectTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_tip, "field 'tvCollectTip'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvNoCollect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_no_collect, "field 'tvNoCollect'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvCollectTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
        target.tvBillTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPlantName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
        target.tvPlantNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_num, "field 'tvPlantNum'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        // recyclerView4 is resolved through com.shock.pms.R, as are tvTitle, ivBack, ivSearch and
        // tvOk; every other field here uses the app's fully qualified R.
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvAllFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_fee, "field 'tvAllFee'", TextView.class);
        target.tvAllFee1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_fee1, "field 'tvAllFee1'", TextView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.payLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
        target.payImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pay_img, "field 'payImg'", ImageView.class);
        target.tvApproval = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_approval, "field 'tvApproval'", TextView.class);
        target.tvCheckCollect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_check_collect, "field 'tvCheckCollect'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        // The class passed here is the library type ShadowLayout, so the layout must declare that
        // view type at sl_bottom or the type check throws.
        target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
        target.rlApproval = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_approval, "field 'rlApproval'", RelativeLayout.class);
        target.recyclerViewTable = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.recyclerView_table, "field 'recyclerViewTable'", RecyclerView.class);
        target.llBillTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_bill_time, "field 'llBillTime'", LinearLayout.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.llCreateTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
        target.tvStatusName1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_status_name1, "field 'tvStatusName1'", TextView.class);
        target.tvStatusName2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_status_name2, "field 'tvStatusName2'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
        // Last lookup. The fields set in this constructor match one-for-one the fields nulled in
        // unbind, so a new binding needs a line in both places.
        target.layoutHistory = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    }

    /**
     * Clears every field bound by the constructor. Because of CallSuper, an override in a subclass
     * must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before the field is cleared, so the nulling below still
        // reaches the activity.
        BillDetailActivity target = this.target;
        // A repeated call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field assignments so that the binding itself stops referencing the
        // activity.
        this.target = null;

        // Nulling each view field drops the activity's references to its view tree. Code that
        // reads any of these fields after unbind gets null.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.iv_seal = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.iv_red_point = null;
        target.titlelbar = null;
        target.tv_net_dismiss = null;
        target.tvMonth = null;
        target.ivBillType = null;
        target.tvMoney = null;
        target.tvCollectTip = null;
        target.tvCollect = null;
        target.tvNoCollect = null;
        target.tvCustomer = null;
        target.tvCollectTime = null;
        target.tvBillTime = null;
        target.tvNum = null;
        target.tvPlantName = null;
        target.tvPlantNum = null;
        target.tvStatusName = null;
        target.recyclerView4 = null;
        target.llContent = null;
        target.scrollView = null;
        target.tvAllFee = null;
        target.tvAllFee1 = null;
        target.llLeft = null;
        target.tvEdit = null;
        target.tvOk = null;
        target.payLayout = null;
        target.payImg = null;
        target.tvApproval = null;
        target.tvCheckCollect = null;
        target.llBtn = null;
        target.slBottom = null;
        target.rlApproval = null;
        target.recyclerViewTable = null;
        target.llBillTime = null;
        target.tvCommit = null;
        target.tvCreateTime = null;
        target.llCreateTime = null;
        target.tvStatusName1 = null;
        target.tvStatusName2 = null;
        target.recyclerView2 = null;
        target.layoutHistory = null;
    }
}
