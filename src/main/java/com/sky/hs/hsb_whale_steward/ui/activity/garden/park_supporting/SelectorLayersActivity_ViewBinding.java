/*
 * Fills SelectorLayersActivity's view fields by looking up each id under a root view and casting
 * it to the field's type, and clears them again on unbind. ButterKnife.bind(this) in the activity
 * finds this class by its name. The ids come from two R classes, matching the annotations on the
 * activity's fields.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class SelectorLayersActivity_ViewBinding implements Unbinder {
  private SelectorLayersActivity target;

  @UiThread
  public SelectorLayersActivity_ViewBinding(SelectorLayersActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorLayersActivity_ViewBinding(SelectorLayersActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view has another type. The text
    // argument names the field in that error.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.bt, "field 'bt'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.resetBt = Utils.findRequiredViewAsType(source, R.id.reset_bt, "field 'resetBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorLayersActivity target = this.target;
    // The target is nulled on the next line, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity's views are no longer held through these fields.
    target.topBack = null;
    target.topTitle = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.bt = null;
    target.ll2 = null;
    target.etSearch = null;
    target.tabLayout = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.resetBt = null;
  }
}
