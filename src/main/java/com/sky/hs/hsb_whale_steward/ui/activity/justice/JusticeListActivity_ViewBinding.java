/*
 * Binds the activity's four filter text views after the base binder has bound its own views, and
 * unbind clears them again. It keeps the target so that unbind can null the fields, and a second
 * unbind throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.justice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class JusticeListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private JusticeListActivity target;

  @UiThread
  public JusticeListActivity_ViewBinding(JusticeListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JusticeListActivity_ViewBinding(JusticeListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or is not a TextView.
    target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
  }

  @Override
  public void unbind() {
    JusticeListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;

    // Base-class bindings are cleared after this class's own fields.
    super.unbind();
  }
}
