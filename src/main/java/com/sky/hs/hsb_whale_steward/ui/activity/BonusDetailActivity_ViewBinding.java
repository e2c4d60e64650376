/*
 * Looks up each view the bonus detail screen uses from a root view and stores it in the matching
 * field of a BonusDetailActivity, then clears those fields again on unbind. The one-argument
 * constructor takes the activity window's decor view as root and hands off to the two-argument
 * one. The stored target is the only state and shows whether the bindings are still live. unbind
 * may be called at most once after construction, because a second call finds the target null and
 * throws.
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

import com.lihang.ShadowLayout;
import com.shock.pms.R;

public class BonusDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled. It is set in the constructor and nulled by unbind, so
   * non-null means the bindings are still in place.
   */
  private BonusDetailActivity target;

  @UiThread
  public BonusDetailActivity_ViewBinding(BonusDetailActivity target) {
    // The decor view is the window's top-level view, so every ID in the activity's content layout
    // lies under it. The content layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusDetailActivity_ViewBinding(BonusDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view has another type, and the
    // quoted string names the field in that error. IDs come from both com.shock.pms.R and the app
    // package's R, so each referenced ID must exist in the class used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv14, "field 'tv14'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tvB1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_b1, "field 'tvB1'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // slBottom must be a com.lihang ShadowLayout in the layout, or the type check throws.
    target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusDetailActivity target = this.target;
    // A repeated unbind fails at once here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the view tree can be
    // freed even while the activity object is still held.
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
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tvB1 = null;
    target.tvOk = null;
    target.tvAllMoney = null;
    target.slBottom = null;
    target.recyclerView3 = null;
  }
}
