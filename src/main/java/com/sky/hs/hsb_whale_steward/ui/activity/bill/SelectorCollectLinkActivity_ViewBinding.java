/*
 * Binds the activity's view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind may run only once, since it nulls both the target and its fields.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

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

public class SelectorCollectLinkActivity_ViewBinding implements Unbinder {
  private SelectorCollectLinkActivity target;

  @UiThread
  public SelectorCollectLinkActivity_ViewBinding(SelectorCollectLinkActivity target) {
    // Uses the activity's whole window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorCollectLinkActivity_ViewBinding(SelectorCollectLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain every id listed here.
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
    SelectorCollectLinkActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
