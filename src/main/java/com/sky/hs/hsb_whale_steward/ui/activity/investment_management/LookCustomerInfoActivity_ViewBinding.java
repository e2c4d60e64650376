/*
 * Connects LookCustomerInfoActivity's annotated fields to views in its window and routes clicks on
 * four views to the activity's onViewClicked. The constructor looks each view up by id and fails
 * as soon as a required view is missing or has the wrong type. It keeps the four clickable views
 * in fields of its own so unbind can detach their listeners later. unbind may run once: it clears
 * target first, then nulls every bound field on the activity and removes the listeners.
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

public class LookCustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks that the bindings are already cleared.
   */
  private LookCustomerInfoActivity target;

  /**
   * The clickable views are kept separately because the activity fields pointing at them are
   * nulled before the listeners are removed.
   */
  private View ivBackView;
  private View bottomLayoutShowView;
  private View bottomLayoutHideView;
  private View lookToConfirmView;

  @UiThread
  public LookCustomerInfoActivity_ViewBinding(LookCustomerInfoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCustomerInfoActivity_ViewBinding(LookCustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The lookup and the cast are split here so the raw view can be stored for listener removal
    // and also cast into the activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why unbind removes it; otherwise the view would
        // keep the activity reachable.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.customer_name, "field 'customerName'", TextView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.customer_phone, "field 'customerPhone'", TextView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.car_number, "field 'carNumber'", TextView.class);
    target.districtName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.district_name, "field 'districtName'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.industry, "field 'industry'", TextView.class);
    target.customerFloor = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.customer_floor, "field 'customerFloor'", TextView.class);
    target.startEndArea = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.start_end_area, "field 'startEndArea'", TextView.class);
    target.reasonForFindingFactory = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.reason_for_finding_factory, "field 'reasonForFindingFactory'", TextView.class);
    target.followTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.follow_time, "field 'followTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.moreInfo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.more_info, "field 'moreInfo'", TextView.class);
    target.parkCostDown = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_cost_down, "field 'parkCostDown'", ImageView.class);
    // This view and the next one are wired to onViewClicked the same way as the back button.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_show, "field 'bottomLayoutShow' and method 'onViewClicked'");
    target.bottomLayoutShow = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_show, "field 'bottomLayoutShow'", LinearLayout.class);
    bottomLayoutShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_hide, "field 'bottomLayoutHide' and method 'onViewClicked'");
    target.bottomLayoutHide = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_hide, "field 'bottomLayoutHide'", LinearLayout.class);
    bottomLayoutHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clicks on this view reach onViewClicked, which starts the confirm request.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.look_to_confirm, "field 'lookToConfirm' and method 'onViewClicked'");
    target.lookToConfirm = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.look_to_confirm, "field 'lookToConfirm'", TextView.class);
    lookToConfirmView = view;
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
    LookCustomerInfoActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call hits the check above.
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
    target.customerName = null;
    target.customerPhone = null;
    target.carNumber = null;
    target.districtName = null;
    target.industry = null;
    target.customerFloor = null;
    target.startEndArea = null;
    target.reasonForFindingFactory = null;
    target.followTime = null;
    target.recyclerView = null;
    target.moreInfo = null;
    target.parkCostDown = null;
    target.bottomLayoutShow = null;
    target.bottomLayoutHide = null;
    target.refreshLayout = null;
    target.lookToConfirm = null;

    // Detaching each listener drops the view's reference to the activity held by the anonymous
    // click handler; the stored view field is then nulled as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bottomLayoutShowView.setOnClickListener(null);
    bottomLayoutShowView = null;
    bottomLayoutHideView.setOnClickListener(null);
    bottomLayoutHideView = null;
    lookToConfirmView.setOnClickListener(null);
    lookToConfirmView = null;
  }
}
