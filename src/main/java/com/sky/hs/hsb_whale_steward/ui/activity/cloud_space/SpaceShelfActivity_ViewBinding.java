/*
 * Binds the same set of views as the floor screen for SpaceShelfActivity, in a different order,
 * and attaches listeners to the back and search icons that forward to onViewClicked. Its default R
 * is this package's, and the list, refresh, back, title, search and tv1 IDs come from
 * com.shock.pms.R. unbind nulls every field, then detaches and drops the two stored views, and
 * throws if the target was already cleared.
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
import com.sky.hs.hsb_whale_steward.R;

public class SpaceShelfActivity_ViewBinding implements Unbinder {
  private SpaceShelfActivity target;

  /**
   * Holds the back icon so unbind can remove its listener; the activity's own field is nulled
   * before that happens.
   */
  private View ivBackView;

  private View ivSearchView;

  @UiThread
  public SpaceShelfActivity_ViewBinding(SpaceShelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceShelfActivity_ViewBinding(final SpaceShelfActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order written, and the first missing or mistyped view throws, so fields
    // bound earlier stay set when a later lookup fails.
    target.afImg = Utils.findRequiredViewAsType(source, R.id.af_img, "field 'afImg'", ImageView.class);
    target.cloudSpaceFileNum = Utils.findRequiredViewAsType(source, R.id.cloud_space_file_num, "field 'cloudSpaceFileNum'", TextView.class);
    target.cloudSpaceTime = Utils.findRequiredViewAsType(source, R.id.cloud_space_time, "field 'cloudSpaceTime'", TextView.class);
    target.spaceNum = Utils.findRequiredViewAsType(source, R.id.space_num, "field 'spaceNum'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // These two IDs are taken from com.shock.pms.R, where the floor screen's binding names the
    // same field names.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is found untyped first so the one reference can serve as the field, as the stored
    // view and as the click source.
    view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The library listener ignores rapid repeat clicks, so onViewClicked fires once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and search both arrive here, so onViewClicked has to check the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBack and tvNetDismiss use this package's R again, after the block of com.shock.pms.R IDs
    // above.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceShelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afImg = null;
    target.cloudSpaceFileNum = null;
    target.cloudSpaceTime = null;
    target.spaceNum = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvBack = null;
    target.tvNetDismiss = null;
    target.tv1 = null;

    // Listener removal comes last and assumes the constructor finished, because the stored views
    // are only set once their lookups succeed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
