/*
 * Binds twelve views of the team-manager detail screen to a TeamManagerDetailActivity: its list
 * and pull-to-refresh container plus the title bar parts. Construction finds every view under one
 * root and fails at once if any is missing or of the wrong class. unbind reverses this and may run
 * only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class TeamManagerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses the null value as its already-cleared marker.
   */
  private TeamManagerDetailActivity target;

  @UiThread
  public TeamManagerDetailActivity_ViewBinding(TeamManagerDetailActivity target) {
    // The decor view covers the whole window, so the one-argument form needs the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerDetailActivity_ViewBinding(TeamManagerDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is not under source or the view has another
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh container must be a SmartRefreshLayout or binding fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // vSpace is taken as a plain View, so only its presence is checked, not its class.
    target.vSpace = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_space, "field 'vSpace'");
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManagerDetailActivity target = this.target;
    // Reached on a repeat call, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that no second unbind can get past the guard.
    this.target = null;

    // Dropping each reference lets the views be released even if the activity object lives on.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.vSpace = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
  }
}
