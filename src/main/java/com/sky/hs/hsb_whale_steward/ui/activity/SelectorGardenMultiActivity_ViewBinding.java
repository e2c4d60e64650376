/*
 * Binds SelectorGardenMultiActivity's views to its fields, and unbind clears them. Ids come from
 * the imported com.shock.pms.R unless a line names the app's own R class. Every lookup is
 * required, so a missing view or a view of the wrong type throws with the field name in the
 * message. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView;

public class SelectorGardenMultiActivity_ViewBinding implements Unbinder {
  private SelectorGardenMultiActivity target;

  @UiThread
  public SelectorGardenMultiActivity_ViewBinding(SelectorGardenMultiActivity target) {
    // Looking views up under the decor view requires setContentView to have run first, and the
    // activity's onCreate calls it before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorGardenMultiActivity_ViewBinding(SelectorGardenMultiActivity target, View source) {
    // Keeping the target lets unbind clear the same activity's fields and detect a repeated call.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.radio2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio2, "field 'radio2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorGardenMultiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind stop at the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.button1 = null;
    target.ll2 = null;
    target.radio2 = null;
  }
}
