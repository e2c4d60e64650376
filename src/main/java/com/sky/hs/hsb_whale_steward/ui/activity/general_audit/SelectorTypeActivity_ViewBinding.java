/*
 * Binds SelectorTypeActivity's annotated view fields by id and type, and nulls them again on
 * unbind. ButterKnife.bind(activity) in the activity finds and constructs this class, passing the
 * decor view as the source. A second unbind throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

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

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class SelectorTypeActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind, which uses its null value to detect a repeated
   * call.
   */
  private SelectorTypeActivity target;

  @UiThread
  public SelectorTypeActivity_ViewBinding(SelectorTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorTypeActivity_ViewBinding(SelectorTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has a different type, so the layout
    // must contain all eleven views.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Some ids come from the other package's resource class. All of them are searched in the same
    // decor view.
    target.titleBar = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.bt, "field 'bt'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.resetBt = Utils.findRequiredViewAsType(source, R.id.reset_bt, "field 'resetBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTypeActivity target = this.target;
    // The target is checked before any field is cleared, so a second unbind fails without side
    // effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Listeners set in intView
    // that read these fields will see null afterwards.
    target.topBack = null;
    target.topTitle = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.bt = null;
    target.ll2 = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.resetBt = null;
  }
}
