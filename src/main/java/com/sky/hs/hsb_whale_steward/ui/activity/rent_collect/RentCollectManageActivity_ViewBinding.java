/*
 * Binds six views of RentCollectManageActivity without attaching listeners: its pull-to-refresh
 * frame, empty-state layout, search and back icons, title and load-more list. These are the same
 * six ids as RentCollectManageActivity2, in a different order. Lookups throw IllegalStateException
 * on a missing or mistyped view, so a layout edit fails when the activity binds. unbind clears all
 * six fields and refuses a second call.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RentCollectManageActivity_ViewBinding implements Unbinder {
  private RentCollectManageActivity target;

  @UiThread
  public RentCollectManageActivity_ViewBinding(RentCollectManageActivity target) {
    // Needs the content view already set, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentCollectManageActivity_ViewBinding(RentCollectManageActivity target, View source) {
    this.target = target;

    // The frame must be a PtrFrameLayout; a plain layout with this id fails the class check.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    target.ivDefBg = Utils.findRequiredViewAsType(source, R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentCollectManageActivity target = this.target;
    // Refuses a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.ivDefBg = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
