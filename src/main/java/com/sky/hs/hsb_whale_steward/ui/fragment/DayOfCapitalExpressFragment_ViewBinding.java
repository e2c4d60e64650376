/*
 * Binds DayOfCapitalExpressFragment's views from a source view and wires two debounced click
 * listeners that both forward to the fragment's onViewClicked. The constructor looks up every view
 * by id and stores it on the fragment. It keeps the two clickable views so their listeners can be
 * removed later. unbind() then clears every field it set and detaches both listeners, and it may
 * run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class DayOfCapitalExpressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private DayOfCapitalExpressFragment target;

  private View dayOfExpressTimeView;

  /**
   * month_select has no field on the fragment, so this reference exists only so unbind can remove
   * its click listener.
   */
  private View monthSelectView;

  @UiThread
  public DayOfCapitalExpressFragment_ViewBinding(final DayOfCapitalExpressFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error message when the id is missing
    // from source or the view has the wrong type.
    target.teamCompanyName = Utils.findRequiredViewAsType(source, R.id.team_company_name, "field 'teamCompanyName'", TextView.class);
    target.dayLayout1 = Utils.findRequiredViewAsType(source, R.id.day_layout_1, "field 'dayLayout1'", LinearLayout.class);
    // day_of_express_time is looked up once as a plain View so that one reference gets both the cast
    // field and the click listener. It is kept in dayOfExpressTimeView so unbind can detach it.
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_of_express_time, "field 'dayOfExpressTime' and method 'onViewClicked'");
    target.dayOfExpressTime = Utils.castView(view, R.id.day_of_express_time, "field 'dayOfExpressTime'", TextView.class);
    dayOfExpressTimeView = view;
    // Both anonymous listeners capture the fragment, and the shared onViewClicked must tell the
    // two clicks apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv3, "field 'tv3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lable_layout, "field 'lableLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only a click method is bound here, so the view is kept but never cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.month_select, "method 'onViewClicked'");
    monthSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayOfCapitalExpressFragment target = this.target;
    // A second unbind fails fast here instead of acting on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamCompanyName = null;
    target.dayLayout1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.dayOfExpressTime = null;
    target.recyclerView = null;
    target.lableLayout = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the fragment that the anonymous
    // classes hold.
    dayOfExpressTimeView.setOnClickListener(null);
    dayOfExpressTimeView = null;
    monthSelectView.setOnClickListener(null);
    monthSelectView = null;
  }
}
