/*
 * Adds one view, tvTip, to the base list binding. The base constructor binds its own fields first,
 * then this class binds tvTip. unbind reverses that order, clearing tvTip before calling the base
 * unbind.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class FeeApplyPersonActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept apart from the base class's private target, so each level keeps its own cleared state.
   */
  private FeeApplyPersonActivity target;

  @UiThread
  public FeeApplyPersonActivity_ViewBinding(FeeApplyPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeApplyPersonActivity_ViewBinding(FeeApplyPersonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    FeeApplyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    // Must stay in unbind; the base unbind does its own cleared check, and without this call the
    // base fields stay bound.
    super.unbind();
  }
}
