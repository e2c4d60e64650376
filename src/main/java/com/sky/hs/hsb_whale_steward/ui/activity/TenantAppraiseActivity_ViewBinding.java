/*
 * Binds eleven views of the tenant-appraisal screen to a TenantAppraiseActivity: the title bar
 * parts and a FrameLayout. Each constructor ends with every field set, or throws if a view is
 * absent or of another type. unbind clears the fields and may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class TenantAppraiseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TenantAppraiseActivity target;

  @UiThread
  public TenantAppraiseActivity_ViewBinding(TenantAppraiseActivity target) {
    // Roots the lookups at the decor view so that ids anywhere in the window content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenantAppraiseActivity_ViewBinding(TenantAppraiseActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field.
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // vSpace is bound as a bare View, so any view class with that id is accepted.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // The FrameLayout must exist under source like every other field here.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantAppraiseActivity target = this.target;
    // The guard stops a second unbind from running on an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard catches any call that follows.
    this.target = null;

    // Each reference is dropped so the activity no longer holds the views.
    target.ivRedPoint = null;
    target.ivBack = null;
    target.tvBack = null;
    target.tvNetDismiss = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.vSpace = null;
    target.titlelbar = null;
    target.frameLayout = null;
  }
}
