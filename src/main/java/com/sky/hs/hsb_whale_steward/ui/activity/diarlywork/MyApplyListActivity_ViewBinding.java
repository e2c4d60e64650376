/*
 * Extends the base list binding with the four filter labels of MyApplyListActivity. The base
 * constructor first binds its own views from the same root. unbind clears the four labels, then
 * the base views, so one call releases all of them.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class MyApplyListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyApplyListActivity target;

  @UiThread
  public MyApplyListActivity_ViewBinding(MyApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyListActivity_ViewBinding(MyApplyListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
  }

  @Override
  public void unbind() {
    MyApplyListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
