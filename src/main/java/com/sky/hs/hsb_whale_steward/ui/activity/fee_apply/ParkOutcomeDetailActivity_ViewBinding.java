/*
 * Binds eighteen views of a ParkOutcomeDetailActivity screen into its fields and clears them in
 * unbind, with no click listeners. The bound views include a NestedScrollView, three TextView and
 * RecyclerView pairs, and two plain views. Unlike FeeRecordActivity_ViewBinding, the imported R
 * here is the app package's own, and some ids are qualified with the second R class. Every id,
 * from either class, must be in the inflated layout.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class ParkOutcomeDetailActivity_ViewBinding implements Unbinder {
  private ParkOutcomeDetailActivity target;

  @UiThread
  public ParkOutcomeDetailActivity_ViewBinding(ParkOutcomeDetailActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkOutcomeDetailActivity_ViewBinding(ParkOutcomeDetailActivity target, View source) {
    this.target = target;

    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Each lookup throws an IllegalStateException naming its field if the id is missing or the
    // view has another class; fields bound before the failure keep their views.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv2, "field 'tv2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv3, "field 'tv3'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // Plain View lookups check only that the id exists, not the view's class.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkOutcomeDetailActivity target = this.target;
    // Stops a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen fields in the order they were bound; the activity must not use them after
    // this.
    target.titlelbar = null;
    target.ivRedPoint = null;
    target.ivEdit = null;
    target.tvNetDismiss = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.scrollView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tv1 = null;
    target.recyclerView = null;
    target.tv2 = null;
    target.recyclerView2 = null;
    target.tv3 = null;
    target.recyclerView3 = null;
    target.vLine = null;
    target.vLine2 = null;
  }
}
