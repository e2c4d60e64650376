/*
 * Wires a DeductListMessageFragment to the views of its inflated layout. The constructor looks up
 * each view by id in the given root and stores it in the matching fragment field. unbind later
 * sets every one of those fields back to null. The instance holds the target only between these
 * two calls, so unbind may run once per construction. Ids come from two R classes, com.shock.pms.R
 * and com.sky.hs.hsb_whale_steward.R, and every lookup searches only the source view.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and release all of its
 * views with one unbind call.
 */
public class DeductListMessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. Null means the bindings were already cleared, which
   * unbind checks before doing anything.
   */
  private DeductListMessageFragment target;

  /**
   * Must run on the UI thread, with source as the root of the fragment's layout. The fragment's
   * fields must be reachable from this package, because they are assigned directly.
   */
  @UiThread
  public DeductListMessageFragment_ViewBinding(DeductListMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view found is not of the given class, and puts the quoted field name in the message. So
    // a layout lacking any of these ids fails here instead of leaving a null field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // This id comes from the app's own R class rather than com.shock.pms.R, but the lookup still
    // searches only source, so the view must sit inside it.
    target.tv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ivPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv13, "field 'tv13'", TextView.class);
    // The view is checked against the project's MyGridView type, so a view of any other class
    // under this id fails the type check.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv18, "field 'tv18'", TextView.class);
    target.tv30 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv30, "field 'tv30'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.llpayee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.llpayee, "field 'llpayee'", LinearLayout.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv33, "field 'tv33'", TextView.class);
    target.llpayee2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.llpayee2, "field 'llpayee2'", LinearLayout.class);
    target.tv34 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv34, "field 'tv34'", TextView.class);
    target.tv35 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv35, "field 'tv35'", TextView.class);
    target.llpayee3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.llpayee3, "field 'llpayee3'", LinearLayout.class);
    target.tv21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv23, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv24, "field 'tv24'", TextView.class);
    target.ll22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll22, "field 'll22'", LinearLayout.class);
    // The RecyclerView and NestedScrollView checks use the support-library classes, so the layout
    // must use those exact types.
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.dkTv = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.dk_tv, "field 'dkTv'", TextView.class);
    target.dkTvText = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.dk_tv_text, "field 'dkTvText'", TextView.class);
    target.dkLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.dk_layout, "field 'dkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before clearing. A second unbind
    // then finds null and throws instead of running again.
    DeductListMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the fragment holds no views
    // once unbound. Any field added to the constructor needs a matching null here.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.ll3 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.ll4 = null;
    target.ivPass = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.gridView = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv30 = null;
    target.tv31 = null;
    target.llpayee = null;
    target.tv32 = null;
    target.tv33 = null;
    target.llpayee2 = null;
    target.tv34 = null;
    target.tv35 = null;
    target.llpayee3 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.ll22 = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.tvPageTitle = null;
    target.dkTv = null;
    target.dkTvText = null;
    target.dkLayout = null;
  }
}
