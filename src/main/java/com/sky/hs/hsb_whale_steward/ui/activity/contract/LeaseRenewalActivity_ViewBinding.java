/*
 * Connects LeaseRenewalActivity's view fields and back-button click to views found under a root
 * view, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as the root and hands off to the two-argument one, which does every lookup. Each required
 * lookup fails if the id is absent or the view has a different type, and the description string
 * names the field in that error. unbind can run only once; after it, target and the kept
 * back-button view are null.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class LeaseRenewalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private LeaseRenewalActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View viewIvBack;

  @UiThread
  public LeaseRenewalActivity_ViewBinding(LeaseRenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseRenewalActivity_ViewBinding(final LeaseRenewalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Looked up untyped first so that the same view can be cast into ivBack and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClicked,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.leaseRecyclerView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.lease_recyclerView, "field 'leaseRecyclerView'", RecyclerView.class);
    target.leaseRefreshLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.lease_refreshLayout, "field 'leaseRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseRenewalActivity target = this.target;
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
    target.leaseRecyclerView = null;
    target.leaseRefreshLayout = null;

    // Removing the listener drops its reference to target, since the anonymous listener captured
    // it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
