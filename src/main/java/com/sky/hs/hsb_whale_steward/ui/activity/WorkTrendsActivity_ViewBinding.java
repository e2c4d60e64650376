/*
 * Binds the work-trends screen's list, its pull-to-refresh container and the shared title bar
 * views, twelve fields in all, onto a WorkTrendsActivity. Every view must be present under the
 * given root with the right class, or construction throws. unbind releases the activity and its
 * views, and only once.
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

public class WorkTrendsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. A null value tells unbind that clearing has already happened.
   */
  private WorkTrendsActivity target;

  @UiThread
  public WorkTrendsActivity_ViewBinding(WorkTrendsActivity target) {
    // The decor view is the root of the whole window, so lookups see the full content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTrendsActivity_ViewBinding(WorkTrendsActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is of a different class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // vSpace is looked up without a type, so any view with this id satisfies it.
    target.vSpace = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_space, "field 'vSpace'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh container must be a SmartRefreshLayout or binding fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTrendsActivity target = this.target;
    // On a second call target is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard above catches every later call.
    this.target = null;

    // Dropping these references keeps the activity from holding the views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.tvSubmit = null;
    target.ivRedPoint = null;
    target.tvNetDismiss = null;
    target.tvBack = null;
    target.titlelbar = null;
    target.vSpace = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
