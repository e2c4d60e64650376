/*
 * Connects NewRegisterActivity's annotated fields and its onViewClicked handler to views in a
 * layout, in the form ButterKnife uses. The constructor finds each required view by id under the
 * source view and assigns it to the activity's field. For the six clickable ids it also keeps the
 * view and installs a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses
 * this by nulling the activity's fields and removing those listeners. It can run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private NewRegisterActivity target;

    /**
     * These views are kept only so unbind can detach the click listeners set on them.
     */
    private View ll01View;
    private View ll02View;
    private View ll03View;
    private View refreshAdressView;
    private View image1View;
    private View tvRefreshAddressView;

    /**
     * Binds against the window's decor view, so every id is looked up across the activity's whole
     * view hierarchy.
     */
    @UiThread
    public NewRegisterActivity_ViewBinding(NewRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewRegisterActivity_ViewBinding(final NewRegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // from the layout or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        // Views with a click handler are first found as a plain View. The same instance can then
        // be cast into the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_01, "field 'll01' and method 'onViewClicked'");
        target.ll01 = Utils.castView(view, R.id.ll_01, "field 'll01'", LinearLayout.class);
        ll01View = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. It then passes
        // the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shadow1 = Utils.findRequiredViewAsType(source, R.id.shadow1, "field 'shadow1'", ShadowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'onViewClicked'");
        target.ll02 = Utils.castView(view, R.id.ll_02, "field 'll02'", LinearLayout.class);
        ll02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shadow2 = Utils.findRequiredViewAsType(source, R.id.shadow2, "field 'shadow2'", ShadowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_03, "field 'll03' and method 'onViewClicked'");
        target.ll03 = Utils.castView(view, R.id.ll_03, "field 'll03'", LinearLayout.class);
        ll03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shadow3 = Utils.findRequiredViewAsType(source, R.id.shadow3, "field 'shadow3'", ShadowLayout.class);
        target.rlToolbarTop = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_top, "field 'rlToolbarTop'", RelativeLayout.class);
        target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
        target.tvClockAlert = Utils.findRequiredViewAsType(source, R.id.tv_clock_alert, "field 'tvClockAlert'", TextView.class);
        target.addressImg = Utils.findRequiredViewAsType(source, R.id.address_img, "field 'addressImg'", ImageView.class);
        target.dkAdressTv1 = Utils.findRequiredViewAsType(source, R.id.dk_adress_tv1, "field 'dkAdressTv1'", TextView.class);
        target.adressRl = Utils.findRequiredViewAsType(source, R.id.adress_rl, "field 'adressRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh_adress, "field 'refreshAdress' and method 'onViewClicked'");
        target.refreshAdress = Utils.castView(view, R.id.refresh_adress, "field 'refreshAdress'", ImageButton.class);
        refreshAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dkLv = Utils.findRequiredViewAsType(source, R.id.dk_lv, "field 'dkLv'", RecyclerView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_titleBar, "field 'llTitleBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", LinearLayout.class);
        image1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vSpace is declared as a plain View, so no cast is needed.
        target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
        // tv_refresh_address has no field in the activity and is bound only for its click.
        // onViewClicked handles that click the same way as the refresh icon.
        view = Utils.findRequiredView(source, R.id.tv_refresh_address, "method 'onViewClicked'");
        tvRefreshAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRegisterActivity target = this.target;
        // Guards against a second unbind, since the target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.ll01 = null;
        target.shadow1 = null;
        target.ll02 = null;
        target.shadow2 = null;
        target.ll03 = null;
        target.shadow3 = null;
        target.rlToolbarTop = null;
        target.tvClock = null;
        target.tvClockAlert = null;
        target.addressImg = null;
        target.dkAdressTv1 = null;
        target.adressRl = null;
        target.refreshAdress = null;
        target.dkLv = null;
        target.rlMain = null;
        target.llTitleBar = null;
        target.image1 = null;
        target.vSpace = null;

        // Clears each listener set in the constructor. This also drops each anonymous listener's
        // captured reference to the activity.
        ll01View.setOnClickListener(null);
        ll01View = null;
        ll02View.setOnClickListener(null);
        ll02View = null;
        ll03View.setOnClickListener(null);
        ll03View = null;
        refreshAdressView.setOnClickListener(null);
        refreshAdressView = null;
        image1View.setOnClickListener(null);
        image1View = null;
        tvRefreshAddressView.setOnClickListener(null);
        tvRefreshAddressView = null;
    }
}
