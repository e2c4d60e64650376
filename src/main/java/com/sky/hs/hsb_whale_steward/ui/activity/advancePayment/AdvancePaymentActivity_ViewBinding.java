/*
 * Binds the @BindView fields of AdvancePaymentActivity to views and clears them again. The
 * constructor looks up each id in a source view and casts it to the field's type; unbind detaches
 * the activity and nulls every field. Ids come from two R classes, com.shock.pms.R imported here
 * and the app's own R written out in full, matching the annotations on the fields.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

public class AdvancePaymentActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private AdvancePaymentActivity target;

    @UiThread
    public AdvancePaymentActivity_ViewBinding(AdvancePaymentActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvancePaymentActivity_ViewBinding(AdvancePaymentActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or a view of the wrong type makes
        // findRequiredViewAsType throw, naming the field with the description passed here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ap_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ap_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.apSearchPark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ap_search_park, "field 'apSearchPark'", NewEditTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdvancePaymentActivity target = this.target;
        // A second call throws rather than passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the activity holds no views after unbinding.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.apSearchPark = null;
    }
}
