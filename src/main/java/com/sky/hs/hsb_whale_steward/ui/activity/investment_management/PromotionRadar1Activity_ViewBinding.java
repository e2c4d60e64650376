/*
 * Connects PromotionRadar1Activity's annotated fields to views found under a root view and routes
 * clicks on the back icon and submit text to onViewClicked. The constructor looks up each id and
 * casts it to the field's type, storing the two clickable views so unbind can later detach their
 * listeners. unbind reverses all of this once: it nulls every field and listener and refuses a
 * second call.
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
import com.sky.hs.hsb_whale_steward.ui.view.CircleHeaderWidget;

public class PromotionRadar1Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect an earlier unbind.
   */
  private PromotionRadar1Activity target;

  /**
   * Kept only so unbind can remove the click listener this class installed.
   */
  private View view2131296982;

  private View view2131298566;

  @UiThread
  public PromotionRadar1Activity_ViewBinding(PromotionRadar1Activity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionRadar1Activity_ViewBinding(final PromotionRadar1Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is not found under source or the view is not the
    // expected type, rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The view is found once and reused for the field, the stored reference and the listener, so
    // all three refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // A debouncing listener filters rapid repeat taps before forwarding the clicked view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit text uses the same handler, so it reaches onViewClicked with its own id.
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
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", CircleHeaderWidget.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.parkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_num, "field 'parkNum'", TextView.class);
    target.arceLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.arce_layout1, "field 'arceLayout1'", LinearLayout.class);
    target.wechatNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.wechat_num, "field 'wechatNum'", TextView.class);
    target.radarLayout41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radar_layout41, "field 'radarLayout41'", LinearLayout.class);
    target.friendNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.friend_num, "field 'friendNum'", TextView.class);
    target.radarLayout42 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radar_layout42, "field 'radarLayout42'", LinearLayout.class);
    target.lookNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.look_num, "field 'lookNum'", TextView.class);
    target.radarLayout43 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radar_layout43, "field 'radarLayout43'", LinearLayout.class);
    target.projectLable1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.project_lable_1, "field 'projectLable1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionRadar1Activity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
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
    target.ivIcon = null;
    target.tvParkName = null;
    target.tvContent = null;
    target.parkNum = null;
    target.arceLayout1 = null;
    target.wechatNum = null;
    target.radarLayout41 = null;
    target.friendNum = null;
    target.radarLayout42 = null;
    target.lookNum = null;
    target.radarLayout43 = null;
    target.projectLable1 = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through target.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
  }
}
