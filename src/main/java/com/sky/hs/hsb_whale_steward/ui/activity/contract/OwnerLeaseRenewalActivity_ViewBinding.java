/*
 * Wires an OwnerLeaseRenewalActivity's views into its fields and routes taps on the back image to
 * the activity's onViewClicked method, then undoes all of it in unbind. The constructor looks up
 * each required view by id under the source view, casts it to the field's type and stores it on
 * the target. A missing or wrongly typed view makes the lookup throw an error that names the
 * field. The back image is also kept in a field of its own so that unbind can remove its listener.
 * unbind may be called only once, and afterwards the target's view fields are null.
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

public class OwnerLeaseRenewalActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the bindings can be cleared; null here marks them as already cleared.
   */
  private OwnerLeaseRenewalActivity target;

  /**
   * The back image, held so unbind can detach the click listener set on it.
   */
  private View view2131296982;

  @UiThread
  public OwnerLeaseRenewalActivity_ViewBinding(OwnerLeaseRenewalActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerLeaseRenewalActivity_ViewBinding(final OwnerLeaseRenewalActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Fetched as a plain View first because the back image is both a field and a click source; the
    // message names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    OwnerLeaseRenewalActivity target = this.target;
    // A second unbind throws instead of silently passing, because the first call set target to
    // null.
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

    // Removing the listener drops the anonymous class's hold on the activity before the reference
    // itself is cleared.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
  }
}
