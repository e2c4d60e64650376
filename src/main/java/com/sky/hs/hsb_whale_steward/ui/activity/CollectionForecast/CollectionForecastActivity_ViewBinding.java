/*
 * Connects CollectionForecastActivity's fields to the views of its layout through ButterKnife and
 * sends taps on the back icon and the year_date icon to onViewClicked. All ids here come from the
 * app's own R class. The constructor looks up and assigns each view, storing the two clickable
 * views privately. unbind clears all activity fields, then uses the stored views to take the
 * listeners off. The binding should be created after the layout is set, and unbind should be
 * called once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast;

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

public class CollectionForecastActivity_ViewBinding implements Unbinder {
  private CollectionForecastActivity target;

  private View ivBackView;

  /**
   * Holds the year_date view so its click listener can be removed in unbind after the activity's
   * yearDate field is cleared.
   */
  private View yearDateView;

  @UiThread
  public CollectionForecastActivity_ViewBinding(CollectionForecastActivity target) {
    // The root is the decor view, so the content view must be attached first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionForecastActivity_ViewBinding(final CollectionForecastActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws when the id is missing from source or the view has another
    // class, so the binding fails at construction rather than leaving a field null.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a second tap that arrives before the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // year_date is cast to ImageView; if the layout's view with that id is a different class,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.year_date, "field 'yearDate' and method 'onViewClicked'");
    target.yearDate = Utils.castView(view, R.id.year_date, "field 'yearDate'", ImageView.class);
    yearDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onViewClicked with the back icon, so the activity must branch on the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    // headName, contractNumber and companyName are fields only; no listener is attached to them
    // here.
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contract_number, "field 'contractNumber'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionForecastActivity target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivBack = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.tvTitle = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.yearDate = null;
    target.headName = null;
    target.contractNumber = null;
    target.companyName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSubmit = null;

    // Listeners are removed only from the two views that received one in the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    yearDateView.setOnClickListener(null);
    yearDateView = null;
  }
}
