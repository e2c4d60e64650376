/*
 * Binds the views of HistoryAllBillActivity's layout into the activity's fields, and clears those
 * fields again on request. The one-argument constructor searches the window's decor view. The
 * two-argument constructor searches any given root, and for each ID it finds the view, checks its
 * type and assigns it. Binding and unbind pair one to one: unbind nulls the stored target before
 * the fields, so a second call throws instead of running twice.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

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

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class HistoryAllBillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is set to null in unbind, which is how a
   * repeated unbind is detected.
   */
  private HistoryAllBillActivity target;

  @UiThread
  public HistoryAllBillActivity_ViewBinding(HistoryAllBillActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAllBillActivity_ViewBinding(HistoryAllBillActivity target, View source) {
    this.target = target;

    // Each call finds the ID under source and casts the view to the given class. A missing view or
    // a wrong type fails with an exception that quotes the field text, so the layout must hold
    // every ID listed here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // IDs come from two R classes, com.shock.pms.R and this package's R. Each line uses the class
    // it names, and the ID must exist there.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // ivDefBg is cast to LinearLayout, so the layout must declare that ID as a LinearLayout or a
    // subclass of it.
    target.ivDefBg = Utils.findRequiredViewAsType(source, R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAllBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views from this binding, so code that reads
    // these fields later gets null.
    target.tvBack = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivDefBg = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll2 = null;
    target.button1 = null;
  }
}
