/*
 * Connects ExpiredAnalyzeFragment to its layout by finding eight text views, a list and an
 * MPAndroidChart BarChart by id under the root view and storing them in the fragment's fields.
 * unbind() nulls all ten fields and can run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.shock.pms.R;

public class ExpiredAnalyzeFragment_ViewBinding implements Unbinder {
  private ExpiredAnalyzeFragment target;

  /**
   * Runs with the fragment's inflated view as source. Every lookup throws on a missing id or on a
   * view of another type, and the message names the field.
   */
  @UiThread
  public ExpiredAnalyzeFragment_ViewBinding(ExpiredAnalyzeFragment target, View source) {
    this.target = target;

    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The chart is cast to BarChart, so the layout must hold a BarChart, or a subclass of it,
    // under chart1.
    target.chart1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chart1, "field 'chart1'", BarChart.class);
    target.tv20 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv20, "field 'tv20'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv8, "field 'tv8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredAnalyzeFragment target = this.target;
    // The first unbind() nulled target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the ten fields bound in the constructor is released here.
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.recyclerView = null;
    target.chart1 = null;
    target.tv20 = null;
    target.tv8 = null;
  }
}
