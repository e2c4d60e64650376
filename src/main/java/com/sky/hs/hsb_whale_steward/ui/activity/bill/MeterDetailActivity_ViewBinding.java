/*
 * Binds five views of MeterDetailActivity's layout into its fields and releases them in unbind.
 * The lookups search the given root, or the window's decor view when the one-argument constructor
 * is used. unbind may run only once, because it throws when the stored target is already null.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class MeterDetailActivity_ViewBinding implements Unbinder {
  private MeterDetailActivity target;

  @UiThread
  public MeterDetailActivity_ViewBinding(MeterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterDetailActivity_ViewBinding(MeterDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These two IDs come from this package's R, while the rest come from com.shock.pms.R. A
    // missing view or a wrong type throws, and the message quotes the field text.
    target.iv_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_meter, "field 'iv_meter'", ImageView.class);
    target.tv_meter_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_name, "field 'tv_meter_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.iv_meter = null;
    target.tv_meter_name = null;
  }
}
