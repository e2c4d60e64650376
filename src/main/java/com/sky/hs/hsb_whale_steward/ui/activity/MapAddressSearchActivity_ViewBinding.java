/*
 * Binds the map address search screen's views onto MapAddressSearchActivity's fields and later
 * clears them. The constructor looks each required view up by id under a root view and casts it to
 * the field's type. unbind then sets every field to null once, so the activity no longer holds the
 * views.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class MapAddressSearchActivity_ViewBinding implements Unbinder {
  private MapAddressSearchActivity target;

  @UiThread
  public MapAddressSearchActivity_ViewBinding(MapAddressSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapAddressSearchActivity_ViewBinding(MapAddressSearchActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAddressSearchActivity target = this.target;
    // The target reference doubles as the cleared flag, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.llSearch = null;
    target.vSpace = null;
  }
}
