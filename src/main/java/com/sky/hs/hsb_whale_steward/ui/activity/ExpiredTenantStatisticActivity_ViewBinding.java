/*
 * Binds ExpiredTenantStatisticActivity's title bar views, a CommonTabLayout and a
 * NoScrollViewPager to its fields with ButterKnife. It only assigns fields and sets no listeners,
 * so unbind just clears the fields and marks the binding as used.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;

/**
 * Holds no listener views, so unbind has nothing to detach.
 */
public class ExpiredTenantStatisticActivity_ViewBinding implements Unbinder {
  private ExpiredTenantStatisticActivity target;

  @UiThread
  public ExpiredTenantStatisticActivity_ViewBinding(ExpiredTenantStatisticActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredTenantStatisticActivity_ViewBinding(ExpiredTenantStatisticActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // Each lookup throws if the id is missing or the view is not the stated type, for example a
    // tabLayout view that is not a CommonTabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    // viewPager is taken from com.shock.pms.R while tabLayout uses com.sky.hs.hsb_whale_steward.R;
    // both must exist in the same view tree.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredTenantStatisticActivity target = this.target;
    // Throws on a repeated call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.ivRedPoint = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.tvNetDismiss = null;
    target.tvSubmit = null;
    target.titlelbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
