/*
 * Binds the views of PassDetailActivity's layout onto that activity's fields with ButterKnife, and
 * releases them again. A constructor looks up each id under a root view, casts it to the declared
 * widget type and assigns it to the matching field on the target, so those fields are usable only
 * after construction. unbind() reverses this by nulling every field it set and dropping the stored
 * target. It may be called once per instance, and the field lists in the constructor and in
 * unbind() must stay in step.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

/**
 * Implements Unbinder so the activity can hold this object and release its views through that
 * interface alone.
 */
public class PassDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which sets it to
   * null; that null is what marks the bindings as cleared.
   */
  private PassDetailActivity target;

  /**
   * Binds against the window's decor view, the top of the activity's view tree, so every id in the
   * content layout can be found. The layout must already be set with setContentView, or the first
   * required lookup fails.
   */
  @UiThread
  public PassDetailActivity_ViewBinding(PassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view explicitly, so the same lookups can run against any view tree holding
   * these ids. Each findRequiredViewAsType call throws if the id is absent under source or the
   * view is not of the given class, and the quoted field name goes into that error. A layout
   * change that drops or retypes one of these views therefore fails here, at bind time, rather
   * than later as a null field.
   */
  @UiThread
  public PassDetailActivity_ViewBinding(PassDetailActivity target, View source) {
    this.target = target;

    // Lookups run in sequence, so if one throws, fields assigned by earlier lines stay set on the
    // target and later ones stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // tv1 to tv13 are thirteen TextViews bound by plain numbered ids; adding or removing one means
    // changing both this list and unbind().
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv13, "field 'tv13'", TextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    // The class argument must match the element type in the layout, so turning this LinearLayout
    // into another container type needs a matching change here.
    target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
    target.tvPass2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass2, "field 'tvPass2'", TextView.class);
    target.tvPass22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass22, "field 'tvPass22'", TextView.class);
    target.tvPass23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass23, "field 'tvPass23'", TextView.class);
    target.tvPass24 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass24, "field 'tvPass24'", TextView.class);
    target.tvPass25 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass25, "field 'tvPass25'", TextView.class);
    target.tvPass26 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass26, "field 'tvPass26'", TextView.class);
    target.tvPass27 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass27, "field 'tvPass27'", TextView.class);
    target.llPass2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_pass2, "field 'llPass2'", LinearLayout.class);
    target.ivPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.rlPass2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_pass2, "field 'rlPass2'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ll23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll23, "field 'll23'", LinearLayout.class);
    target.ll24 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll24, "field 'll24'", LinearLayout.class);
    target.ll25 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll25, "field 'll25'", LinearLayout.class);
    target.tvPass20 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass20, "field 'tvPass20'", TextView.class);
    target.tvPass21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass21, "field 'tvPass21'", TextView.class);
    target.ll22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll22, "field 'll22'", LinearLayout.class);
    target.tvPass28 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass28, "field 'tvPass28'", TextView.class);
    target.tvPass29 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pass29, "field 'tvPass29'", TextView.class);
    target.ll26 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll26, "field 'll26'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are nulled; the local copy keeps the
    // activity reachable for the assignments below.
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order, so the activity no longer
    // holds views from a layout that is being discarded.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.ivCircle = null;
    target.tvNo = null;
    target.tvYes = null;
    target.llUnExamine = null;
    target.tvPass2 = null;
    target.tvPass22 = null;
    target.tvPass23 = null;
    target.tvPass24 = null;
    target.tvPass25 = null;
    target.tvPass26 = null;
    target.tvPass27 = null;
    target.llPass2 = null;
    target.ivPass = null;
    target.rlPass2 = null;
    target.tvReason = null;
    target.ll23 = null;
    target.ll24 = null;
    target.ll25 = null;
    target.tvPass20 = null;
    target.tvPass21 = null;
    target.ll22 = null;
    target.tvPass28 = null;
    target.tvPass29 = null;
    // The last field cleared matches the last one bound; any field added to the constructor needs
    // its null assignment here too.
    target.ll26 = null;
  }
}
