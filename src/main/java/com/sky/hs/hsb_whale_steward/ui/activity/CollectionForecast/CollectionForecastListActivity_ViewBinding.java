/*
 * Binds the list activity's views to its fields. The two-argument constructor looks up each
 * required view under the source view, casts it and stores it on the target. Only the back icon
 * gets a click listener, and it calls the target's onViewClicked() with no argument. unbind() may
 * run only once: it nulls every bound field and removes that one listener.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class CollectionForecastListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  private CollectionForecastListActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View ivBackView;

  @UiThread
  public CollectionForecastListActivity_ViewBinding(CollectionForecastListActivity target) {
    // Searches from the window's decor view, so the content view must already be set; each
    // required id missing from the layout makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionForecastListActivity_ViewBinding(final CollectionForecastListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The same View object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Suppresses rapid repeated taps, so finish is not triggered several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // The summary label, value and number views are bound row by row, and all of them must exist
    // in the layout.
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.textNum1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_1, "field 'textNum1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.textNum2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_2, "field 'textNum2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.textNum3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_3, "field 'textNum3'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    // The list and its refresh container are bound here, before the activity's initView uses them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionForecastListActivity target = this.target;
    // Guards against a second call after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor stored on the activity.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.textNum1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue2 = null;
    target.textNum2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.textNum3 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
    target.tvKeyMore = null;
    target.ll21 = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous class's hold on the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
