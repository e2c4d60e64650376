/*
 * Binds seven views of UnLiquidatedBillActivity, a list, title, confirm text, back icon and an
 * empty-state group, into its fields and clears them in unbind. The search root is the given view,
 * or the window's decor view for the one-argument constructor. A second unbind throws, because the
 * stored target is already null.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class UnLiquidatedBillActivity_ViewBinding implements Unbinder {
  private UnLiquidatedBillActivity target;

  @UiThread
  public UnLiquidatedBillActivity_ViewBinding(UnLiquidatedBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLiquidatedBillActivity_ViewBinding(UnLiquidatedBillActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the ID is missing or the view has another type, so every ID
    // below must be in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The empty-state IDs come from this package's R, and the rest from com.shock.pms.R.
    target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnLiquidatedBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tv_ok = null;
    target.ivBack = null;
    target.ivDefBg = null;
    target.iv_empty = null;
    target.tv_empty = null;
  }
}
