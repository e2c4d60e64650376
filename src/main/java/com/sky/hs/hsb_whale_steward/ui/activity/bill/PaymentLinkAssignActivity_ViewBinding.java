/*
 * Fills the fields of PaymentLinkAssignActivity with the views of its layout: a title bar, a
 * search box, a CommonTabLayout and a ViewPager. Both constructors run the same lookups; the
 * one-argument form searches under the window's decor view. unbind nulls every field once, and it
 * throws if the target has already been cleared, so each binding must be unbound exactly once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.shock.pms.R;

public class PaymentLinkAssignActivity_ViewBinding implements Unbinder {
  private PaymentLinkAssignActivity target;

  @UiThread
  public PaymentLinkAssignActivity_ViewBinding(PaymentLinkAssignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentLinkAssignActivity_ViewBinding(PaymentLinkAssignActivity target, View source) {
    this.target = target;

    // Every lookup must succeed: a missing ID, or a view that is not of the stated class, throws
    // and stops the binding at that line.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // tabLayout and viewPager are bound as separate fields. Nothing here links tabs to pages, so
    // any such link has to be set up by the activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_search, "field 'tvSearch'", TextView.class);
    // etSearch is cast to EditText, so the view behind et_search must be an EditText or a subclass
    // of it.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentLinkAssignActivity target = this.target;
    // The target is cleared before the fields, which makes a second call fail at the check above
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.titlelbar = null;
    target.ivRedPoint = null;
    target.tvSubmit = null;
    target.tvBack = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.tvNetDismiss = null;
    target.ivEdit = null;
    target.llSearch = null;
  }
}
