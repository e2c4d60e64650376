/*
 * Binds the map screen's views onto MapViewActivity's fields and wires three click handlers, all
 * of which unbind undoes. Fields are filled first. Then the submit, close and location-confirm
 * views each get a debouncing listener that forwards to one of the activity's onViewClicked
 * overloads. These three views are also kept in their own fields because unbind needs them after
 * the activity's fields are nulled. The submit view is stored in no activity field at all.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sky.hs.hsb_whale_steward.R;

public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  /**
   * Held only so unbind can detach the submit listener, since the activity has no field for this
   * view.
   */
  private View tvSubmitView;

  private View tvCloseView;

  private View tvLocationSureView;

  @UiThread
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    // Roots the lookups at the decor view, which holds the layout only once the activity's content
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_addresse, "field 'tvAddresse'", TextView.class);
    target.llShowLocation = Utils.findRequiredViewAsType(source, R.id.ll_show_location, "field 'llShowLocation'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvLocationSure = Utils.findRequiredViewAsType(source, R.id.tv_location_sure, "field 'tvLocationSure'", TextView.class);
    // The description names a method rather than a field. It is the text reported if tv_submit is
    // missing from the layout.
    view = Utils.findRequiredView(source, com.shock.pms.R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit calls the no-argument overload. Close and location-confirm pass the clicked view,
        // so that one handler can tell them apart.
        target.onViewClicked();
      }
    });
    // tv_close is found a second time although tvClose already holds it. This copy is kept apart
    // so unbind can still reach it.
    view = Utils.findRequiredView(source, com.shock.pms.R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.shock.pms.R.id.tv_location_sure, "method 'onViewClicked'");
    tvLocationSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapViewActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.rlMain = null;
    target.ivPosition = null;
    target.tvAddresse = null;
    target.llShowLocation = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvClose = null;
    target.tvLocationSure = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // that reach the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvLocationSureView.setOnClickListener(null);
    tvLocationSureView = null;
  }
}
