/*
 * Binds the views in SelectorGarden2Activity's layout to its fields, and unbind releases them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form searches any root it is given. Every lookup is required, so a missing id or a
 * view of the wrong type stops construction with an exception that names the field. The ids come
 * from two resource classes: the app's imported R and com.shock.pms.R. unbind may be called only
 * once, and afterwards the activity no longer holds any of these views.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class SelectorGarden2Activity_ViewBinding implements Unbinder {
  private SelectorGarden2Activity target;

  @UiThread
  public SelectorGarden2Activity_ViewBinding(SelectorGarden2Activity target) {
    // The decor view is the window's top-level view, so this form finds the views only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorGarden2Activity_ViewBinding(SelectorGarden2Activity target, View source) {
    // The target is kept so that unbind knows which activity's fields to clear and whether it has
    // already cleared them.
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.bt, "field 'bt'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorGarden2Activity target = this.target;
    // A second unbind fails loudly here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call stops at the null check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.bt = null;
    target.ll2 = null;
    target.etSearch = null;
    target.tabLayout = null;
  }
}
