/*
 * Connects this activity's four filter text views to their layout ids, on top of the base binding,
 * and clears them again on unbind. unbind nulls the stored target, so a second call throws
 * IllegalStateException rather than unbinding twice.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class ParkFootStepListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ParkFootStepListActivity target;

  @UiThread
  public ParkFootStepListActivity_ViewBinding(ParkFootStepListActivity target) {
    // Without an explicit source view, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkFootStepListActivity_ViewBinding(ParkFootStepListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView, so the layout must contain all four ids.
    target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkFootStepListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so it marks the bindings as released
    // before super.unbind runs.
    this.target = null;

    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;

    super.unbind();
  }
}
