/*
 * Binds the view fields of SelectorBuildsActivity from a view tree and clears them again, in the
 * ButterKnife manner. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id with Utils.findRequiredViewAsType, whose string
 * argument names the field in its error when a view is missing or has another type. Ids come from
 * two R classes, matching the activity's annotations. unbind nulls the target and each bound
 * field.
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

public class SelectorBuildsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SelectorBuildsActivity target;

  @UiThread
  public SelectorBuildsActivity_ViewBinding(SelectorBuildsActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorBuildsActivity_ViewBinding(SelectorBuildsActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // These ids come from com.shock.pms.R, the other ones from the imported R, the same split as
    // in the activity's @BindView annotations.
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
    SelectorBuildsActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no view references after
    // unbind.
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
