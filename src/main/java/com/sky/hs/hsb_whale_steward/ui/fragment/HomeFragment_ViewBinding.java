/*
 * Copies view references out of an inflated home screen layout into the fields of a HomeFragment
 * and later clears them again. The constructor does all lookups at once: each
 * Utils.findRequiredViewAsType call searches the source view tree by id and casts the result to
 * the given class. If a view is absent or has another type, it throws an IllegalStateException
 * whose message names the field from the quoted string. unbind() is the counterpart and may run
 * only once per binding. Between the two calls every listed HomeFragment field points into the
 * layout passed as source.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.ParallaxRecyclerView;

/**
 * Binds exactly the fields listed in the constructor, and unbind() clears that same set, so adding
 * a view means editing both places in the same order.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is set to null by unbind(), which is how a
   * second unbind() call is detected.
   */
  private HomeFragment target;

  /**
   * Runs on the UI thread, because it reads the view hierarchy. source must be the root that
   * contains every id below. A single missing id aborts the whole binding with an exception,
   * leaving the fields assigned before it already set.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    // This id, like those of the three RecyclerViews, is resolved through com.shock.pms.R rather
    // than the app's own R class. The layout must still contain a view carrying that id.
    target.ivAvator = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComJob = Utils.findRequiredViewAsType(source, R.id.tv_com_job, "field 'tvComJob'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvYsMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_money, "field 'tvYsMoney'", TextView.class);
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    target.tvWs = Utils.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", TextView.class);
    target.tvWsMoney = Utils.findRequiredViewAsType(source, R.id.tv_ws_money, "field 'tvWsMoney'", TextView.class);
    target.llWs = Utils.findRequiredViewAsType(source, R.id.ll_ws, "field 'llWs'", LinearLayout.class);
    target.llCollectMoney = Utils.findRequiredViewAsType(source, R.id.ll_collect_money, "field 'llCollectMoney'", LinearLayout.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.tvTodayCollect = Utils.findRequiredViewAsType(source, R.id.tv_today_collect, "field 'tvTodayCollect'", TextView.class);
    target.tvTodayText = Utils.findRequiredViewAsType(source, R.id.tv_today_text, "field 'tvTodayText'", TextView.class);
    target.tvTodayPercent = Utils.findRequiredViewAsType(source, R.id.tv_today_percent, "field 'tvTodayPercent'", TextView.class);
    target.tvYsText = Utils.findRequiredViewAsType(source, R.id.tv_ys_text, "field 'tvYsText'", TextView.class);
    target.tvButton1 = Utils.findRequiredViewAsType(source, R.id.tv_button1, "field 'tvButton1'", TextView.class);
    // Looked up as the library ShadowLayout type, so the XML element at sl_plant must be that
    // class or a subclass of it.
    target.slPlant = Utils.findRequiredViewAsType(source, R.id.sl_plant, "field 'slPlant'", ShadowLayout.class);
    target.recyclerView0 = Utils.findRequiredViewAsType(source, R.id.recyclerView0, "field 'recyclerView0'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tvExpandSum = Utils.findRequiredViewAsType(source, R.id.tv_expand_sum, "field 'tvExpandSum'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    // Declared as the app's ParallaxRecyclerView, not a plain RecyclerView, so the layout element
    // must be that custom view for the cast to succeed.
    target.recyclerView3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView3, "field 'recyclerView3'", ParallaxRecyclerView.class);
    target.slPlant3 = Utils.findRequiredViewAsType(source, R.id.sl_plant3, "field 'slPlant3'", ShadowLayout.class);
    // The SmartRefreshLayout at refresh_layout becomes the fragment's refreshLayout field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvAnalyseMore = Utils.findRequiredViewAsType(source, R.id.tv_analyse_more, "field 'tvAnalyseMore'", TextView.class);
    target.llYy = Utils.findRequiredViewAsType(source, R.id.ll_yy, "field 'llYy'", LinearLayout.class);
    target.tvSkl = Utils.findRequiredViewAsType(source, R.id.tv_skl, "field 'tvSkl'", TextView.class);
    target.tvSk2 = Utils.findRequiredViewAsType(source, R.id.tv_sk2, "field 'tvSk2'", TextView.class);
    target.tvSk3 = Utils.findRequiredViewAsType(source, R.id.tv_sk3, "field 'tvSk3'", TextView.class);
    target.tvSk4 = Utils.findRequiredViewAsType(source, R.id.tv_sk4, "field 'tvSk4'", TextView.class);
    target.tvYskl = Utils.findRequiredViewAsType(source, R.id.tv_yskl, "field 'tvYskl'", TextView.class);
    target.tvYsk2 = Utils.findRequiredViewAsType(source, R.id.tv_ysk2, "field 'tvYsk2'", TextView.class);
    target.tvZskl = Utils.findRequiredViewAsType(source, R.id.tv_zskl, "field 'tvZskl'", TextView.class);
    target.tvZsk2 = Utils.findRequiredViewAsType(source, R.id.tv_zsk2, "field 'tvZsk2'", TextView.class);
    target.tvTodayPercentRent = Utils.findRequiredViewAsType(source, R.id.tv_today_percent_rent, "field 'tvTodayPercentRent'", TextView.class);
    target.llTodayPercent = Utils.findRequiredViewAsType(source, R.id.ll_today_percent, "field 'llTodayPercent'", LinearLayout.class);
    target.rlYy = Utils.findRequiredViewAsType(source, R.id.rl_yy, "field 'rlYy'", RelativeLayout.class);
    target.historyUncollected = Utils.findRequiredViewAsType(source, R.id.history_uncollected, "field 'historyUncollected'", TextView.class);
    target.historyUncollectedText = Utils.findRequiredViewAsType(source, R.id.history_uncollected_text, "field 'historyUncollectedText'", TextView.class);
    target.historyUncollectedRelLayout = Utils.findRequiredViewAsType(source, R.id.history_uncollected_relLayout, "field 'historyUncollectedRelLayout'", RelativeLayout.class);
    target.allUncollected = Utils.findRequiredViewAsType(source, R.id.all_uncollected, "field 'allUncollected'", TextView.class);
    target.moreHistoryUncollected = Utils.findRequiredViewAsType(source, R.id.more_history_uncollected, "field 'moreHistoryUncollected'", ImageView.class);
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call sees the binding as already spent.
    this.target = null;

    // After this block every bound field is null, and fragment code that touches them once
    // unbind() has run will hit a NullPointerException.
    target.ivTopBack = null;
    target.ivAvator = null;
    target.tvName = null;
    target.tvComJob = null;
    target.tvYs = null;
    target.tvRmb = null;
    target.tvYsMoney = null;
    target.llYs = null;
    target.tvWs = null;
    target.tvWsMoney = null;
    target.llWs = null;
    target.llCollectMoney = null;
    target.tvYuan = null;
    target.tvTodayCollect = null;
    target.tvTodayText = null;
    target.tvTodayPercent = null;
    target.tvYsText = null;
    target.tvButton1 = null;
    target.slPlant = null;
    target.recyclerView0 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tvExpandSum = null;
    target.tvExpand = null;
    target.llExpand = null;
    target.recyclerView3 = null;
    target.slPlant3 = null;
    target.refreshLayout = null;
    target.ivMessage = null;
    target.tvAnalyseMore = null;
    target.llYy = null;
    target.tvSkl = null;
    target.tvSk2 = null;
    target.tvSk3 = null;
    target.tvSk4 = null;
    target.tvYskl = null;
    target.tvYsk2 = null;
    target.tvZskl = null;
    target.tvZsk2 = null;
    target.tvTodayPercentRent = null;
    target.llTodayPercent = null;
    target.rlYy = null;
    target.historyUncollected = null;
    target.historyUncollectedText = null;
    target.historyUncollectedRelLayout = null;
    target.allUncollected = null;
    target.moreHistoryUncollected = null;
    target.ivScanCode = null;
  }
}
