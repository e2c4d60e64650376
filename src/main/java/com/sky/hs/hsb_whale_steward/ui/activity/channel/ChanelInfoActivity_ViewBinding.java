/*
 * Connects ChanelInfoActivity's view fields to views found in a source view and routes clicks on
 * iv_back and tv_submit to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the source, so lookups cover the whole content of the screen. Each click
 * view is also kept in its own field so unbind can remove its listener. unbind clears every bound
 * field and both listeners, and works only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.channel;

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

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class ChanelInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private ChanelInfoActivity target;

  /**
   * The iv_back view, held so unbind can detach its click listener.
   */
  private View view2131296982;

  /**
   * The tv_submit view, held so unbind can detach its click listener.
   */
  private View view2131298566;

  @UiThread
  public ChanelInfoActivity_ViewBinding(ChanelInfoActivity target) {
    // Searches from the decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanelInfoActivity_ViewBinding(final ChanelInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or has another type; the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Found once as a plain View so the same instance can be both cast into ivBack and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit gets the same find, cast, store and listener steps as iv_back.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without click handling.
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.chanelInfoName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_name, "field 'chanelInfoName'", TextView.class);
    target.tvChannelStatus = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_channel_status, "field 'tvChannelStatus'", TextView.class);
    target.chanelTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_time, "field 'chanelTime'", TextView.class);
    target.chanelInfoClinchNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_clinch_num, "field 'chanelInfoClinchNum'", TextView.class);
    target.chanelInfoCustomerNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_customer_num, "field 'chanelInfoCustomerNum'", TextView.class);
    target.chanelInfoFollowNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_follow_num, "field 'chanelInfoFollowNum'", TextView.class);
    target.chanelInfoPhone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_phone, "field 'chanelInfoPhone'", TextView.class);
    target.chanelInfoStartTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_start_time, "field 'chanelInfoStartTime'", TextView.class);
    target.chanelInfoCompany = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_company, "field 'chanelInfoCompany'", TextView.class);
    target.persionLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.persion_layout, "field 'persionLayout'", LinearLayout.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.phone_title, "field 'phoneTitle'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.my_gic, "field 'gvPic'", MyGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topNameTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.top_name_title, "field 'topNameTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanelInfoActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call cannot reach the activity.
    this.target = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.chanelInfoName = null;
    target.tvChannelStatus = null;
    target.chanelTime = null;
    target.chanelInfoClinchNum = null;
    target.chanelInfoCustomerNum = null;
    target.chanelInfoFollowNum = null;
    target.chanelInfoPhone = null;
    target.chanelInfoStartTime = null;
    target.chanelInfoCompany = null;
    target.persionLayout = null;
    target.phoneTitle = null;
    target.gvPic = null;
    target.recyclerView = null;
    target.topNameTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
  }
}
