/*
 * Attaches every view of an income-analysis layout to the matching field of its activity and
 * clears them again on unbind; no click handling is set up here. The constructor looks up each id
 * under a root view and casts it to the field's type. The views cover summary text, five tip label
 * and icon pairs, two pie charts with their lists, a bar chart and a further list. unbind may run
 * only once, and it nulls exactly the fields the constructor set, in the same order.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.shock.pms.R;

import lecho.lib.hellocharts.view.PieChartView;

public class IncomeAnalyseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private IncomeAnalyseActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public IncomeAnalyseActivity_ViewBinding(IncomeAnalyseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view whose class does not match the one requested, makes the
   * lookup throw IllegalStateException naming the quoted field, so the layout and the activity's
   * fields must be changed together.
   */
  @UiThread
  public IncomeAnalyseActivity_ViewBinding(IncomeAnalyseActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, com.shock.pms.R and the steward package's R; each must resolve
    // to an id present in the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_rent_income = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_rent_income, "field 'tv_rent_income'", TextView.class);
    target.tv_income2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_income2, "field 'tv_income2'", TextView.class);
    target.tv_pay2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_pay2, "field 'tv_pay2'", TextView.class);
    // Five text-and-icon pairs are bound with matching suffixes, from tv_tip1 with tip1 through
    // tv_tip5 with tip5.
    target.tv_tip1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.tip1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tip1, "field 'tip1'", ImageView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tip2, "field 'tip2'", ImageView.class);
    target.tv_tip3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
    target.tip3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tip3, "field 'tip3'", ImageView.class);
    target.tv_tip4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_tip4, "field 'tv_tip4'", TextView.class);
    target.tip4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tip4, "field 'tip4'", ImageView.class);
    target.tv_tip5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_tip5, "field 'tv_tip5'", TextView.class);
    target.tip5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tip5, "field 'tip5'", ImageView.class);
    // The two pie charts use the hellocharts PieChartView, while chart1 below is an MPAndroidChart
    // BarChart; each field's declared type in the activity must accept the class passed here.
    target.pieChartView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    target.pieChartView2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pieChartView2, "field 'pieChartView2'", PieChartView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_income_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_income_type, "field 'tv_income_type'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_label2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_label2, "field 'tv_label2'", TextView.class);
    target.tv_label3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_label3, "field 'tv_label3'", TextView.class);
    target.tv_label4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_label4, "field 'tv_label4'", TextView.class);
    // Two further RecyclerViews, distinct from the recyclerView bound above, are named after the
    // two pie charts.
    target.recyclerViewPie = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.recyclerViewPie, "field 'recyclerViewPie'", RecyclerView.class);
    target.recyclerViewPie2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.recyclerViewPie2, "field 'recyclerViewPie2'", RecyclerView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chart1, "field 'chart1'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAnalyseActivity target = this.target;
    // Reading and clearing target first makes a second call fail at once with
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so any later use of these views in the activity
    // throws NullPointerException; the activity must stop touching them once unbind has run.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_date = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv_all_money = null;
    target.tv_income = null;
    target.tv_pay = null;
    target.tv_rent_income = null;
    target.tv_income2 = null;
    target.tv_pay2 = null;
    target.tv_tip1 = null;
    target.tip1 = null;
    target.tv_tip2 = null;
    target.tip2 = null;
    target.tv_tip3 = null;
    target.tip3 = null;
    target.tv_tip4 = null;
    target.tip4 = null;
    target.tv_tip5 = null;
    target.tip5 = null;
    target.pieChartView = null;
    target.pieChartView2 = null;
    target.recyclerView = null;
    target.tv_income_type = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv_label = null;
    target.tv_label2 = null;
    target.tv_label3 = null;
    target.tv_label4 = null;
    target.recyclerViewPie = null;
    target.recyclerViewPie2 = null;
    target.chart1 = null;
  }
}
