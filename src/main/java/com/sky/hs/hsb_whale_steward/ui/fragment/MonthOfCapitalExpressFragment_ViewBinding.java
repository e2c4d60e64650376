/*
 * Binds the views of the fragment's layout to the fragment's fields and routes taps on two of them
 * to the fragment's onViewClicked. The constructor fills the fields and attaches the click
 * listeners. unbind() later clears every field and detaches both listeners. unbind() may run only
 * once per binding, and the second call throws.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class MonthOfCapitalExpressFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind(). unbind() sets it to null, and that
   * null is how a second unbind() call is detected.
   */
  private MonthOfCapitalExpressFragment target;

  /**
   * Kept so that unbind() can detach the click listener. Only month_select and
   * day_of_express_time get listeners.
   */
  private View monthSelectView;

  /**
   * The view that carries the day_of_express_time listener, kept for the same reason as
   * monthSelectView.
   */
  private View dayOfExpressTimeView;

  /**
   * Must run on the main thread. Each findRequired* call throws when the id is absent from source,
   * and the quoted description names the field in that error.
   */
  @UiThread
  public MonthOfCapitalExpressFragment_ViewBinding(final MonthOfCapitalExpressFragment target,
      View source) {
    this.target = target;

    target.teamCompanyName = Utils.findRequiredViewAsType(source, R.id.team_company_name, "field 'teamCompanyName'", TextView.class);
    // The view is looked up once and then cast, so the object stored in the field is the same one
    // that receives the click listener.
    View view = Utils.findRequiredView(source, R.id.month_select, "field 'monthSelect' and method 'onViewClicked'");
    target.monthSelect = Utils.castView(view, R.id.month_select, "field 'monthSelect'", ImageView.class);
    monthSelectView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayLayout1 = Utils.findRequiredViewAsType(source, R.id.day_layout_1, "field 'dayLayout1'", LinearLayout.class);
    // These ids come from a different R class than the others, but every id must still resolve to
    // a view inside the same source layout.
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_of_express_time, "field 'dayOfExpressTime' and method 'onViewClicked'");
    target.dayOfExpressTime = Utils.castView(view, R.id.day_of_express_time, "field 'dayOfExpressTime'", TextView.class);
    dayOfExpressTimeView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthOfCapitalExpressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamCompanyName = null;
    target.monthSelect = null;
    target.dayLayout1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.dayOfExpressTime = null;
    target.recyclerView = null;
    target.lableLayout = null;
    target.refreshLayout = null;

    // The listeners are removed because each anonymous listener holds the fragment; leaving them
    // attached would keep the fragment reachable from the views.
    monthSelectView.setOnClickListener(null);
    monthSelectView = null;
    dayOfExpressTimeView.setOnClickListener(null);
    dayOfExpressTimeView = null;
  }
}
