/*
 * Binds the title bar, its icons and a RecyclerView of a ParkCostSupportingInfoActivity layout to
 * the activity's fields. Only the back icon gets a click handler, which forwards to the activity's
 * onViewClicked. unbind nulls the fields and removes that handler. All ids come from the
 * com.shock.pms R class.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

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

import com.shock.pms.R;

public class ParkCostSupportingInfoActivity_ViewBinding implements Unbinder {
  private ParkCostSupportingInfoActivity target;

  /**
   * Kept so unbind can remove the listener, which captures target and would otherwise keep the
   * activity reachable.
   */
  private View ivBackView;

  @UiThread
  public ParkCostSupportingInfoActivity_ViewBinding(ParkCostSupportingInfoActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkCostSupportingInfoActivity_ViewBinding(final ParkCostSupportingInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first, so the same View can be cast into ivBack, stored for unbind and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks until its re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of another type throws IllegalStateException naming the quoted field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.parkRecyclerView = Utils.findRequiredViewAsType(source, R.id.park_recyclerView, "field 'parkRecyclerView'", RecyclerView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkCostSupportingInfoActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.titlelbar = null;
    target.parkRecyclerView = null;
    target.tvNetDismiss = null;

    // Set in the constructor with target, so it is non-null when this point is reached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
