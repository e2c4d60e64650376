/*
 * Binds the activity's annotated view fields to views found in a layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given. Each lookup is required, so a missing id or a view of another type fails
 * during construction rather than later. unbind() may run once: it drops the target and nulls
 * every bound field.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.shock.pms.R;

public class DeductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null means the bindings have already been released.
     */
    private DeductDetailActivity target;

    @UiThread
    public DeductDetailActivity_ViewBinding(DeductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeductDetailActivity_ViewBinding(DeductDetailActivity target, View source) {
        this.target = target;

        // Ids come from two R classes, com.shock.pms.R and the app package's own R, matching the
        // activity's annotations; the quoted field name appears in the error raised when a view is
        // missing.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
        target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
        target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeductDetailActivity target = this.target;
        // A second unbind() fails fast rather than working on a stale target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds these views, and any use of them sees null.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvNo = null;
        target.tvYes = null;
        target.llUnExamine = null;
        target.slBottom = null;
    }
}
