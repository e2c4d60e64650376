/*
 * Looks up each view of the collection-details screen by id and stores it in the matching field of
 * CollectionDetailsActivity. It also attaches a click listener to the back image that calls the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view, so it
 * only works once the activity has set its content view. unbind reverses all of this, nulling
 * every field and detaching the listener, and may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class CollectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private CollectionDetailsActivity target;

  /**
   * The back image's view, kept on its own so unbind can still detach its listener after
   * target.ivBack has been cleared.
   */
  private View view1340;

  @UiThread
  public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionDetailsActivity_ViewBinding(final CollectionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source. A layout missing any of these views therefore fails at bind time instead of
    // leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_collection, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_2, "field 'recyclerView2'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Fetched as a plain View first so the same instance can be cast into ivBack and also receive
    // the click listener.
    view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1340 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the back image
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    // line1 and line2 are kept as plain View, so no cast is done for them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.assignListLayout = Utils.findRequiredViewAsType(source, R.id.assign_list_layout, "field 'assignListLayout'", LinearLayout.class);
    target.layoutImgList = Utils.findRequiredViewAsType(source, R.id.layout_img_list, "field 'layoutImgList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDetailsActivity target = this.target;
    // The target reference is cleared before the fields, so this check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvPageTitle = null;
    target.tv1 = null;
    target.tv14 = null;
    target.gridView = null;
    target.line1 = null;
    target.line2 = null;
    target.tv15 = null;
    target.scrollView = null;
    target.assignListLayout = null;
    target.layoutImgList = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer holds the activity.
    view1340.setOnClickListener(null);
    view1340 = null;
  }
}
