/*
 * Binds the splash screen's views to a SplashActivity and wires the countdown area's clicks to
 * onViewClicked. The guide_time_layout view both fills a field and carries the click listener. It
 * is therefore also kept in this object so unbind can detach the listener after clearing the
 * activity's fields. unbind may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept because unbind has to reach this view after the activity's own field for it is nulled.
   */
  private View guideTimeLayoutView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the decor view as root, so every id in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.videoView, "field 'videoView'", VideoView.class);
    target.splashLogo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.splash_logo, "field 'splashLogo'", ImageView.class);
    target.guideTimeNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.guide_time_num, "field 'guideTimeNum'", TextView.class);
    // Found as a plain View first because the one view serves both as a field and as the click
    // source. The message names both uses for the failure case.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.guide_time_layout, "field 'guideTimeLayout' and method 'onViewClicked'");
    // Throws if the found view is not a LinearLayout.
    target.guideTimeLayout = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.guide_time_layout, "field 'guideTimeLayout'", LinearLayout.class);
    guideTimeLayoutView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPrivacy = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.videoView = null;
    target.splashLogo = null;
    target.guideTimeNum = null;
    target.guideTimeLayout = null;
    target.tvPrivacy = null;

    // Removing the listener breaks the chain from the view back to target, which the anonymous
    // listener captures.
    guideTimeLayoutView.setOnClickListener(null);
    guideTimeLayoutView = null;
  }
}
