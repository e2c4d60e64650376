/*
 * Finds the two views that CheckProofActivity uses by id, checks their types and stores them in
 * its fields. unbind clears them and throws if it is called a second time. The one-argument
 * constructor searches the window's decor view, so the layout must already be set.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

import uk.co.senab.photoview.PhotoView;

public class CheckProofActivity_ViewBinding implements Unbinder {
  private CheckProofActivity target;

  @UiThread
  public CheckProofActivity_ViewBinding(CheckProofActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckProofActivity_ViewBinding(CheckProofActivity target, View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckProofActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.iv_img = null;
  }
}
