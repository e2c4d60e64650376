/*
 * Binds the print list screen's title bar views and its device RecyclerView onto
 * PrintListActivity's fields, and nulls them in unbind. The file imports com.shock.pms.R, so bare
 * R.id refers to that class. The remaining ids are qualified with the app's own R, and all are
 * looked up under the same root view. No click listeners are attached here.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class PrintListActivity_ViewBinding implements Unbinder {
  private PrintListActivity target;

  @UiThread
  public PrintListActivity_ViewBinding(PrintListActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintListActivity_ViewBinding(PrintListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The view under rl_device must be a RecyclerView in the layout, or the type check throws at
    // binding time.
    target.rlDevice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_device, "field 'rlDevice'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintListActivity target = this.target;
    // unbind may run only once. The null target marks that binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.rlDevice = null;
    target.tvSubmit = null;
    target.ivRedPoint = null;
    target.ivEdit = null;
    target.titlelbar = null;
    target.tvBack = null;
    target.tvNetDismiss = null;
  }
}
