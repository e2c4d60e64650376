/*
 * Binds views from the collect-money layout into fields of a CollectMoneyActivity and connects six
 * clickable views to the activity's single onViewClicked(View) handler. The constructor does every
 * lookup and attaches every listener. unbind() reverses this by clearing the fields and detaching
 * the six listeners, and it can succeed only once per binding. The six clickable views are also
 * kept in fields of this class, because unbind still needs them after the activity's own fields
 * have been nulled.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

/**
 * Implements Unbinder so the activity can release its views through one unbind() call.
 */
public class CollectMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private CollectMoneyActivity target;
    /**
     * This field and the five below keep the views that carry click listeners, so unbind can
     * detach those listeners.
     */
    private View rlTimeView;
    private View rlStyleView;
    private View tvResetView;
    private View tvOkView;
    private View llQcollectView;
    private View collectionLinkBtnView;

    /**
     * Looks views up under the window's decor view, so setContentView must already have run;
     * otherwise the first required lookup fails.
     */
    @UiThread
    public CollectMoneyActivity_ViewBinding(CollectMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectMoneyActivity_ViewBinding(final CollectMoneyActivity target, View source) {
        // Kept so unbind can reach the activity and clear its fields later.
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Here and below, most ids come from the fully qualified app R class, while tv_title,
        // iv_back, tv_ok and recyclerView come from the imported com.shock.pms.R.
        target.tv_company = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_collect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect, "field 'tv_collect'", TextView.class);
        target.tv_no_collect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_no_collect, "field 'tv_no_collect'", TextView.class);
        target.tv_real_collect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_collect, "field 'tv_real_collect'", TextView.class);
        target.ll_collect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
        target.et_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_money, "field 'et_money'", EditText.class);
        // Uses a separate find and cast so the one View instance can fill the field and also
        // receive a click listener.
        View view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time' and method 'onViewClicked'");
        target.rl_time = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
        // Kept so unbind can remove the listener after target.rl_time has been nulled.
        rlTimeView = view;
        // A DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share this handler, so onViewClicked must tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; this view gets no click listener.
        target.tv_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_time, "field 'tv_time'", TextView.class);
        // Same find, cast, store and listen sequence as rl_time.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_style, "field 'rl_style' and method 'onViewClicked'");
        target.rl_style = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_style, "field 'rl_style'", RelativeLayout.class);
        rlStyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_style = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_style, "field 'tv_style'", TextView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
        target.tv_reset = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_reset, "field 'tv_reset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_ok resolves its id through com.shock.pms.R, unlike the surrounding fully qualified
        // ids.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain required lookup; a missing id or a view that is not a RecyclerView throws here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.ll_qcollect, "field 'll_qcollect' and method 'onViewClicked'");
        target.ll_qcollect = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.ll_qcollect, "field 'll_qcollect'", LinearLayout.class);
        llQcollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named collectionLinkBtn but is bound as a LinearLayout, and its taps go to
        // the same shared handler.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.collection_link_btn, "field 'collectionLinkBtn' and method 'onViewClicked'");
        target.collectionLinkBtn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.collection_link_btn, "field 'collectionLinkBtn'", LinearLayout.class);
        collectionLinkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound as fields only, with no listeners.
        target.tvStatusName1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_status_name1, "field 'tvStatusName1'", TextView.class);
        target.tvStatusName2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_status_name2, "field 'tvStatusName2'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
        target.tvQcollect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_qcollect, "field 'tvQcollect'", TextView.class);

        target.totalCostName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.total_cost_name, "field 'totalCostName'", TextView.class);
        target.totalCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.total_cost, "field 'totalCost'", TextView.class);
        target.paymentMethod1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.payment_method1, "field 'paymentMethod1'", TextView.class);
        target.paymentMethodPrompt = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.payment_method_prompt, "field 'paymentMethodPrompt'", TextView.class);
        target.paymentMethod2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.payment_method2, "field 'paymentMethod2'", TextView.class);
        target.paymentMethod3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.payment_method3, "field 'paymentMethod3'", TextView.class);
        target.layoutMoney3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_money_3, "field 'layoutMoney3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectMoneyActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later unbind call also throws.
        this.target = null;

        // After these assignments, code in the activity that touches any of these fields gets a
        // NullPointerException.
        target.tvTitle = null;
        target.ivBack = null;
        target.tv_company = null;
        target.tv_phone = null;
        target.tv_collect = null;
        target.tv_no_collect = null;
        target.tv_real_collect = null;
        target.ll_collect = null;
        target.et_money = null;
        target.rl_time = null;
        target.tv_time = null;
        target.rl_style = null;
        target.tv_style = null;
        target.tv_reset = null;
        target.tv_ok = null;
        target.recyclerView = null;
        target.ll_qcollect = null;
        target.collectionLinkBtn = null;
        target.tvStatusName1 = null;
        target.tvStatusName2 = null;
        target.recyclerView2 = null;
        target.layoutHistory = null;
        target.tvQcollect = null;

        target.totalCostName = null;
        target.totalCost = null;
        target.paymentMethod1 = null;
        target.paymentMethodPrompt = null;
        target.paymentMethod2 = null;
        target.paymentMethod3 = null;
        target.layoutMoney3 = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable.
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlStyleView.setOnClickListener(null);
        rlStyleView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        llQcollectView.setOnClickListener(null);
        llQcollectView = null;
        collectionLinkBtnView.setOnClickListener(null);
        collectionLinkBtnView = null;
    }
}
