/*
 * ButterKnife view binding for StockRightActivity. The constructor looks up every bound view in a
 * source view and writes it into the matching activity field, failing fast if one is missing or
 * has the wrong type. unbind clears the target and then each of those fields, and a second call
 * throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class StockRightActivity_ViewBinding implements Unbinder {
  private StockRightActivity target;

  @UiThread
  public StockRightActivity_ViewBinding(StockRightActivity target) {
    // With no source given, the activity's window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRightActivity_ViewBinding(StockRightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field description goes into the error message.
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv12, "field 'iv12'", ImageView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll1, "field 'll1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.iv21 = Utils.findRequiredViewAsType(source, R.id.iv21, "field 'iv21'", ImageView.class);
    target.tv14Tit = Utils.findRequiredViewAsType(source, R.id.tv14_tit, "field 'tv14Tit'", TextView.class);
    target.tv15Tit = Utils.findRequiredViewAsType(source, R.id.tv15_tit, "field 'tv15Tit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRightActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field loop so this binding holds no reference to the activity after
    // unbinding.
    this.target = null;

    target.ivTopBack = null;
    target.ivAvator = null;
    target.tvName = null;
    target.iv11 = null;
    target.iv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.ll1 = null;
    target.recyclerView = null;
    target.ll2 = null;
    target.iv21 = null;
    target.tv14Tit = null;
    target.tv15Tit = null;
    target.tvExit = null;
    target.refreshLayout = null;
  }
}
