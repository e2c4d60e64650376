/*
 * Looks up each view AbnormalApplyActivity needs from a root view and stores it in the activity's
 * fields, then clears those fields again on unbind. All lookups happen inside the constructor, so
 * the activity's views are usable as soon as the binding object exists. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument one uses whatever
 * view the caller passes. Each binding instance can be unbound only once, because unbind clears
 * its target before doing anything else.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class AbnormalApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already spent.
   */
  private AbnormalApplyActivity target;

  @UiThread
  public AbnormalApplyActivity_ViewBinding(AbnormalApplyActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found; setContentView must therefore have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalApplyActivity_ViewBinding(AbnormalApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, using the quoted field description in the message, so a layout change that
    // drops or retypes one of these views fails at bind time. Ids come from both com.shock.pms.R
    // and com.sky.hs.hsb_whale_steward.R, and all of them must resolve inside the same root view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    // The four choice texts and the four count/value pairs are each required, so every one of
    // these ids must exist in the layout even if the screen later hides it.
    target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so any
    // later call hits the exception on the next line.
    AbnormalApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the activity keeps no view
    // references after unbind; a view added to the constructor needs a matching line in this list.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tabLayout = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
    target.tvKeyMore = null;
    target.ll21 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
