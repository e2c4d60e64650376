/*
 * Binds MainActivity's bottom bar, a spacer view, the home ViewPager and the root layout to fields
 * through ButterKnife. The bottom bar has three slots, numbered 0 to 2, and each is bound as an
 * icon, a label and its RelativeLayout container. No listeners are attached, so unbind only clears
 * the fields and blocks a second call.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not the given
    // type.
    target.ivBottom0 = Utils.findRequiredViewAsType(source, R.id.iv_bottom0, "field 'ivBottom0'", ImageView.class);
    target.tvBottom0 = Utils.findRequiredViewAsType(source, R.id.tv_bottom0, "field 'tvBottom0'", TextView.class);
    target.rlBottom0 = Utils.findRequiredViewAsType(source, R.id.rl_bottom0, "field 'rlBottom0'", RelativeLayout.class);
    target.ivBottom1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom1, "field 'ivBottom1'", ImageView.class);
    target.tvBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom1, "field 'tvBottom1'", TextView.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    target.ivBottom2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom2, "field 'ivBottom2'", ImageView.class);
    target.tvBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom2, "field 'tvBottom2'", TextView.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, R.id.rl_bottom2, "field 'rlBottom2'", RelativeLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // vSpace uses the untyped findRequiredView, so any View class is accepted under v_space.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    // homeViewpager must be a support-library ViewPager, matching the android.support.v4.view
    // import.
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a later unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBottom0 = null;
    target.tvBottom0 = null;
    target.rlBottom0 = null;
    target.ivBottom1 = null;
    target.tvBottom1 = null;
    target.rlBottom1 = null;
    target.ivBottom2 = null;
    target.tvBottom2 = null;
    target.rlBottom2 = null;
    target.bottomLl = null;
    target.vSpace = null;
    target.homeViewpager = null;
    target.rlMain = null;
  }
}
