/*
 * Connects the activity's view fields to views in its layout, then clears them again. The
 * one-argument constructor looks in the window's decor view. The two-argument one looks up each id
 * in the given view, casts it to the field's type, and fails with the field's name if a view is
 * missing or of the wrong type. unbind sets the target and each bound field to null. A second call
 * throws IllegalStateException.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyLabelsView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AddresseeActivity_ViewBinding implements Unbinder {
  private AddresseeActivity target;

  @UiThread
  public AddresseeActivity_ViewBinding(AddresseeActivity target) {
    // The window's decor view holds the whole layout set by setContentView, so it must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddresseeActivity_ViewBinding(AddresseeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.sl_plant = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_plant, "field 'sl_plant'", ShadowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.labels = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.labels, "field 'labels'", MyLabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddresseeActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail instead of silently writing nulls
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.et_search = null;
    target.ivDefBg = null;
    target.framelayout = null;
    target.recyclerView = null;
    target.sl_plant = null;
    target.scrollView = null;
    target.labels = null;
  }
}
