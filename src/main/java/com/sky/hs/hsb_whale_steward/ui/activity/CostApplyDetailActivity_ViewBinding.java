/*
 * Looks up each view of the cost application detail screen by id inside a root view and stores it
 * into the matching field of the activity, then sets those fields back to null on unbind. The two
 * constructors differ only in the root: the one-argument form searches the activity window's decor
 * view, and the two-argument form searches any view it is given. Unbind also clears the target
 * reference, so calling it a second time throws instead of silently doing nothing.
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

public class CostApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set by the constructor and nulled by unbind, and
   * that null is what marks the binding as already cleared.
   */
  private CostApplyDetailActivity target;

  @UiThread
  public CostApplyDetailActivity_ViewBinding(CostApplyDetailActivity target) {
    // Searching from the decor view only finds the layout's views if setContentView has already
    // run; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostApplyDetailActivity_ViewBinding(CostApplyDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type. Ids come from two different R classes, so both must resolve to views in the
    // same layout.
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
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is nulled, so the views below can still be cleared
    // through it.
    CostApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.main = null;
  }
}
