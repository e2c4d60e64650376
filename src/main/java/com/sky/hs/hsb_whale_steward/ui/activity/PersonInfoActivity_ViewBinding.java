/*
 * Connects a PersonInfoActivity's view fields to the views in its layout, then releases them
 * again. The constructor looks up each required view under a root view, casts it to the field's
 * declared type and stores it on the activity. unbind clears the same fields and the binder's own
 * reference to the activity. The calls pair up: construct once after the layout is in place, then
 * call unbind once when the views are no longer needed; a second unbind throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder fills. The constructor sets it and unbind clears it to
   * null, which is how a repeated unbind is detected.
   */
  private PersonInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so each id below only has to exist somewhere
   * in the activity's whole view tree. The content view must already be set, or the lookups fail.
   */
  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view explicitly. Each lookup throws if the id is absent or the view is not of
   * the requested class, and the quoted description names the failing field in the error.
   */
  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The ids come from two resource classes, one imported and one written out in full. Each id
    // must still resolve in the layout that was actually inflated.
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv13, "field 'iv13'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv22, "field 'tv22'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tv41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv41, "field 'tv41'", TextView.class);
    target.iv42 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv42, "field 'iv42'", ImageView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
  }

  /**
   * Must be called at most once. The target is read and nulled before its fields are cleared, so a
   * second call fails at once with IllegalStateException instead of acting on a released activity.
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, the activity no longer holds any of the bound views.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv11 = null;
    target.ivAvator = null;
    target.iv13 = null;
    target.ll1 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.ll2 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.ll3 = null;
    target.tv41 = null;
    target.iv42 = null;
    target.ll4 = null;
    target.button1 = null;
  }
}
