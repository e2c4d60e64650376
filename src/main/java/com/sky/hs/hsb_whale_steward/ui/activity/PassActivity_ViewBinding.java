/*
 * Looks up the views of a PassActivity screen by resource id, stores each one in a field of the
 * activity, and clears those fields again on request. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor does all lookups against whatever
 * root it is given. unbind sets every field back to null, and it works only once per binding
 * because it empties the stored target.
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

public class PassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind uses null here to detect that it was already
   * called.
   */
  private PassActivity target;

  @UiThread
  public PassActivity_ViewBinding(PassActivity target) {
    // The decor view holds the views only after the activity's content has been set, so building
    // the binding earlier makes the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassActivity_ViewBinding(PassActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from source, and the
    // quoted description names the field in the message.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    // Ids come from two resource classes, com.sky.hs.hsb_whale_steward.R and com.shock.pms.R, so
    // the inflated layout must contain views matching the ids from both.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredViewAsType also fails when the found view is not an instance of the given class,
    // e.g. if tv_submit were not a TextView.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvChoose1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, R.id.ll21, "field 'll21'", LinearLayout.class);
    // The layout must use the support-library ViewPager, since the found view is checked against
    // that class.
    target.viewPager = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // instead of silently repeating the work.
    PassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code reading them once unbind has run
    // must handle null.
    target.vSpace = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.ll21 = null;
    target.viewPager = null;
    target.tvChoose4 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
  }
}
