/*
 * Connects PromotionRadarActivity's view fields to views found under a source view and attaches
 * click handling, then reverses that in unbind. The constructor looks up each view by id and casts
 * it to the field's type, keeping the two clickable views in fields so unbind can remove their
 * listeners. Unqualified R ids here come from com.shock.pms.R, the qualified ones from the app's
 * own R class. unbind may run only once per instance.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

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

public class PromotionRadarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PromotionRadarActivity target;

  /**
   * Kept so unbind can detach the listener set on the iv_back view.
   */
  private View view2131296982;

  /**
   * Kept so unbind can detach the listener set on the tv_submit view.
   */
  private View view2131298566;

  @UiThread
  public PromotionRadarActivity_ViewBinding(PromotionRadarActivity target) {
    // Without an explicit root, lookups search the activity's window decor view, so setContentView
    // must already have run, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionRadarActivity_ViewBinding(final PromotionRadarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from the
    // layout or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Found first as a plain View so the same instance can get a listener and be remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, whose switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit is routed to the same onViewClicked method as iv_back.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.share_num, "field 'shareNum'", TextView.class);
    target.arceLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.arce_layout1, "field 'arceLayout1'", LinearLayout.class);
    // lineView is declared as a plain View, so no cast is needed.
    target.lineView = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.line_view, "field 'lineView'");
    target.wechatNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.wechat_num, "field 'wechatNum'", TextView.class);
    target.radarLayout41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radar_layout41, "field 'radarLayout41'", LinearLayout.class);
    target.friendNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.friend_num, "field 'friendNum'", TextView.class);
    target.radarLayout42 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radar_layout42, "field 'radarLayout42'", LinearLayout.class);
    target.lookNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.look_num, "field 'lookNum'", TextView.class);
    target.radarLayout43 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radar_layout43, "field 'radarLayout43'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionRadarActivity target = this.target;
    // A second unbind call throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvParkName = null;
    target.tvContent = null;
    target.shareNum = null;
    target.arceLayout1 = null;
    target.lineView = null;
    target.wechatNum = null;
    target.radarLayout41 = null;
    target.friendNum = null;
    target.radarLayout42 = null;
    target.lookNum = null;
    target.radarLayout43 = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed from the stored views so they stop calling back into the activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
  }
}
