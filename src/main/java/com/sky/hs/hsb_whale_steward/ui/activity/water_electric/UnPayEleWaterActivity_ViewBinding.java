/*
 * Finds the views behind UnPayEleWaterActivity's button1 and ll2 fields in a root view, assigns
 * them, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as root, and the superclass binds the base list fields first. findRequiredViewAsType throws if a
 * view is missing or has another type.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class UnPayEleWaterActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private UnPayEleWaterActivity target;

  @UiThread
  public UnPayEleWaterActivity_ViewBinding(UnPayEleWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnPayEleWaterActivity_ViewBinding(UnPayEleWaterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    UnPayEleWaterActivity target = this.target;
    // unbind works once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button1 = null;
    target.ll2 = null;

    super.unbind();
  }
}
