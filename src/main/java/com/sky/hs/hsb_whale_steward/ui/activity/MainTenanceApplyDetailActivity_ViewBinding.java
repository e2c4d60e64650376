/*
 * Binds the views of the maintenance apply detail screen into the fields of a
 * MainTenanceApplyDetailActivity, and later clears them. Each lookup resolves an ID under a root
 * view and casts it to the field's type. Some IDs come from com.shock.pms.R and the rest from the
 * app's own R, so the layout must contain views for both sets. Binding happens once, in the
 * constructor. unbind() releases every field and can run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class MainTenanceApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null until unbind() runs, and unbind() uses it to
   * detect a second call.
   */
  private MainTenanceApplyDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * activity layout.
   */
  @UiThread
  public MainTenanceApplyDetailActivity_ViewBinding(MainTenanceApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source and writes it straight into the target's fields. The required
   * lookups fail if an ID is absent, and the typed ones also fail if a view has the wrong type;
   * the quoted field name is used in that error.
   */
  @UiThread
  public MainTenanceApplyDetailActivity_ViewBinding(MainTenanceApplyDetailActivity target,
      View source) {
    this.target = target;

    // vSpace is typed only as View, so it needs no cast.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv2, "field 'tv2'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv4, "field 'tv4'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.sl2 = Utils.findRequiredViewAsType(source, R.id.sl2, "field 'sl2'", LinearLayout.class);
  }

  /**
   * Nulls every field that the constructor set, so the activity no longer holds references to its
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainTenanceApplyDetailActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvTopStatus = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ivPhone = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvContent = null;
    target.gridView = null;
    target.recyclerView = null;
    target.button1 = null;
    target.sl2 = null;
  }
}
