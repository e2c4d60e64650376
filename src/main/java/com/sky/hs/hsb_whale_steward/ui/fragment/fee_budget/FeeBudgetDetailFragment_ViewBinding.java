/*
 * Connects the views in the fee budget detail layout to the fragment's fields and later clears
 * them again. The constructor looks up each id in the given root view and writes the typed view
 * straight into the matching field of the fragment. unbind undoes this by setting the same fields
 * back to null. It can be called only once per binding, because it drops its reference to the
 * fragment first.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.fee_budget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class FeeBudgetDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private FeeBudgetDetailFragment target;

  /**
   * Must run on the UI thread once the layout is inflated. A missing id makes the Butter Knife
   * lookup throw, and the quoted field name goes into that error message.
   */
  @UiThread
  public FeeBudgetDetailFragment_ViewBinding(FeeBudgetDetailFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvKey1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key1, "field 'tvKey1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvKey2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key2, "field 'tvKey2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvKey3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key3, "field 'tvKey3'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvKey4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key4, "field 'tvKey4'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvKey5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key5, "field 'tvKey5'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv21, "field 'tv21'", TextView.class);
    target.tvKey21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key21, "field 'tvKey21'", TextView.class);
    target.tvValue21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value21, "field 'tvValue21'", TextView.class);
    target.tvKey22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key22, "field 'tvKey22'", TextView.class);
    target.tvValue22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value22, "field 'tvValue22'", TextView.class);
    target.tvKey6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key6, "field 'tvKey6'", TextView.class);
    target.tvValue6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value6, "field 'tvValue6'", TextView.class);
    target.tvKey7 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key7, "field 'tvKey7'", TextView.class);
    target.tvValue7 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value7, "field 'tvValue7'", TextView.class);
    // Bound with the untyped lookup because the field is a plain View, so no cast check is needed.
    target.vLine3 = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_line3, "field 'vLine3'");
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.ivApproval = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_approval, "field 'ivApproval'", ImageView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv41, "field 'tv41'", TextView.class);
    target.tvKey11 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key11, "field 'tvKey11'", TextView.class);
    target.tvValue11 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value11, "field 'tvValue11'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, since only this method clears the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeeBudgetDetailFragment target = this.target;
    // A second call throws here instead of silently running again over a fragment that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even an early exit leaves the binding marked as used.
    this.target = null;

    // Nulling each field lets the destroyed view hierarchy be freed while the fragment instance
    // lives on.
    target.tv1 = null;
    target.tvKey1 = null;
    target.tvValue1 = null;
    target.tvKey2 = null;
    target.tvValue2 = null;
    target.tvKey3 = null;
    target.tvValue3 = null;
    target.tvKey4 = null;
    target.tvValue4 = null;
    target.tvKey5 = null;
    target.tvValue5 = null;
    target.recyclerView = null;
    target.tv21 = null;
    target.tvKey21 = null;
    target.tvValue21 = null;
    target.tvKey22 = null;
    target.tvValue22 = null;
    target.tvKey6 = null;
    target.tvValue6 = null;
    target.tvKey7 = null;
    target.tvValue7 = null;
    target.vLine3 = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.tvPageTitle = null;
    target.ivApproval = null;
    target.tv41 = null;
    target.tvKey11 = null;
    target.tvValue11 = null;
  }
}
