/*
 * Binds the views of SpaceFloorActivity: a title bar, a list with a refresh layout, and a header
 * of image and counts. Only the back and search icons get click listeners, and both pass the click
 * to the activity's onViewClicked. The two clicked views are kept here so unbind can remove their
 * listeners after it nulls every field. Each view that is bound must be present and of the stated
 * type, and unbind may follow a finished binding once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.cloud_space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class SpaceFloorActivity_ViewBinding implements Unbinder {
  private SpaceFloorActivity target;

  /**
   * Holds the back icon for unbind, which removes its listener after the activity's own field has
   * been nulled.
   */
  private View ivBackView;

  private View ivSearchView;

  @UiThread
  public SpaceFloorActivity_ViewBinding(SpaceFloorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceFloorActivity_ViewBinding(final SpaceFloorActivity target, View source) {
    this.target = target;

    View view;
    // One lookup gives the view for the field, for the stored reference and for the listener. The
    // quoted text names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The library listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and search share this handler, so the activity must branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // recyclerView and refreshLayout come from com.shock.pms.R, while the header views below
    // mostly come from this package's R. Each ID must exist in the class named, or the lookup
    // throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The header views, af_img, space_num, cloud_space_file_num and cloud_space_time, are only
    // bound here. Filling them is left to the activity.
    target.afImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.af_img, "field 'afImg'", ImageView.class);
    target.spaceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.space_num, "field 'spaceNum'", TextView.class);
    target.cloudSpaceFileNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.cloud_space_file_num, "field 'cloudSpaceFileNum'", TextView.class);
    target.cloudSpaceTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.cloud_space_time, "field 'cloudSpaceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceFloorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvSubmit = null;
    target.tvBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv1 = null;
    target.afImg = null;
    target.spaceNum = null;
    target.cloudSpaceFileNum = null;
    target.cloudSpaceTime = null;

    // Removing the listeners releases the anonymous objects that capture the activity. Nulling the
    // stored views then keeps this object from holding them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
