/*
 * Binds MainTenanceApplyActivity's title bar views, three choice labels and a FrameLayout to its
 * fields through ButterKnife. No click handling is attached here; unbind clears each field once
 * and throws on a second call.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class MainTenanceApplyActivity_ViewBinding implements Unbinder {
  private MainTenanceApplyActivity target;

  @UiThread
  public MainTenanceApplyActivity_ViewBinding(MainTenanceApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTenanceApplyActivity_ViewBinding(MainTenanceApplyActivity target, View source) {
    this.target = target;

    // Ids for ivBack, tvTitle, ivSearch and the choice labels come from com.shock.pms.R, the rest
    // from com.sky.hs.hsb_whale_steward.R; a lookup throws if its id is missing from source.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // vSpace is fetched untyped, so any View class is accepted for v_space.
    target.vSpace = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_space, "field 'vSpace'");
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    // tvChoose1 to tvChoose3 get fields only, so taps on them need listeners set elsewhere.
    target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    // frameLayout must be a FrameLayout or the lookup throws.
    target.frameLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTenanceApplyActivity target = this.target;
    // Throws if unbind already ran, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvBack = null;
    target.ivEdit = null;
    target.tvSubmit = null;
    target.vSpace = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.ivRedPoint = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.frameLayout = null;
  }
}
