/*
 * Wires the statistic screen's views into fields of CollectedHistoryStatisticActivity through
 * ButterKnife, on top of the list bindings kept by BaseListActivity_ViewBinding. The two-argument
 * constructor lets the base binding run first, then looks up each view by id in the given root and
 * stores it on the activity. unbind reverses this, clearing this class's fields before handing
 * over to the base unbind. No click listeners are attached here, so any interaction with these
 * views is set up by the activity itself.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class CollectedHistoryStatisticActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Activity whose fields receive the views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CollectedHistoryStatisticActivity target;

  @UiThread
  public CollectedHistoryStatisticActivity_ViewBinding(CollectedHistoryStatisticActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set, otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectedHistoryStatisticActivity_ViewBinding(CollectedHistoryStatisticActivity target, View source) {
    // The base binding runs first, so the fields it assigns are in place before this constructor
    // adds its own.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if no view with the id exists under source or if the
    // view is not of the given class; the quoted field text is used only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // From here some ids come from com.sky.hs.hsb_whale_steward.R rather than com.shock.pms.R;
    // both kinds must resolve to views inside the same source tree.
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv6, "field 'tv6'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectedHistoryStatisticActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.refreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.recyclerView = null;
    target.ll2 = null;
    target.ll1 = null;
    target.tv5 = null;
    target.tvBack = null;
    target.tvNetDismiss = null;
    target.ivEdit = null;
    target.tv6 = null;
    target.tvSubmit = null;
    target.tv7 = null;
    target.ivRedPoint = null;
    target.titlelbar = null;

    // The base class fields are released last, after this class has dropped its own references.
    super.unbind();
  }
}
