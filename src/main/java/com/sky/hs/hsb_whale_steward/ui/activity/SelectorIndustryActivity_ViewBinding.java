/*
 * Binds SelectorIndustryActivity's views to its fields, and unbind clears them. The one-argument
 * constructor searches the activity window's decor view, and the other searches any root it is
 * given. Every lookup is required, so a missing id or a view of the wrong type throws with the
 * field name in the message. Ids come from the app's imported R except on lines that name
 * com.shock.pms.R. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class SelectorIndustryActivity_ViewBinding implements Unbinder {
  private SelectorIndustryActivity target;

  @UiThread
  public SelectorIndustryActivity_ViewBinding(SelectorIndustryActivity target) {
    // The decor view holds the activity's views only after setContentView, which the activity's
    // onCreate calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorIndustryActivity_ViewBinding(SelectorIndustryActivity target, View source) {
    // Keeping the target lets unbind clear this activity's fields and detect a repeated call.
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.bt, "field 'bt'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.resetBt = Utils.findRequiredViewAsType(source, R.id.reset_bt, "field 'resetBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorIndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.bt = null;
    target.ll2 = null;
    target.resetBt = null;
  }
}
