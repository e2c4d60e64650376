/*
 * Connects WithHoldingDetailActivity to its layout. Each required view is found under a root and
 * stored in the activity's field, and the back icon and the next button are wired to the
 * activity's onViewClicked through debounced click listeners. This class keeps its own references
 * to those two clickable views, so that unbind can detach their listeners after it nulls every
 * bound field. unbind works only once; a second call throws because target has already been
 * cleared.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class WithHoldingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind. A null value marks the binding as released.
   */
  private WithHoldingDetailActivity target;

  /**
   * The back icon view, held only so that unbind can remove its click listener.
   */
  private View view2131296982;

  /**
   * The next button view, held for the same reason as the back icon.
   */
  private View view2131298734;

  @UiThread
  public WithHoldingDetailActivity_ViewBinding(WithHoldingDetailActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithHoldingDetailActivity_ViewBinding(final WithHoldingDetailActivity target,
      View source) {
    this.target = target;

    // A working variable reused for the two views that need both a field and a listener. Each is
    // found untyped, cast for the field, remembered in its own field, and then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The failure message names both the field and the method, so a missing view points to both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener collapses quick repeated taps, so one burst of taps runs the handler
    // once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view, so that onViewClicked can choose the action by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.withHodlingDetailTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.with_hodling_detail_title, "field 'withHodlingDetailTitle'", TextView.class);
    target.applicationNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_num, "field 'applicationNum'", TextView.class);
    target.applicationValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_value, "field 'applicationValue'", TextView.class);
    target.applicationName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_name, "field 'applicationName'", TextView.class);
    target.applicationNameValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_name_value, "field 'applicationNameValue'", TextView.class);
    target.applicationTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_time, "field 'applicationTime'", TextView.class);
    target.applicationTimeValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_time_value, "field 'applicationTimeValue'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_name, "field 'typeName'", TextView.class);
    target.typeNameValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_name_value, "field 'typeNameValue'", TextView.class);
    target.sourceDetail = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.source_detail, "field 'sourceDetail'", TextView.class);
    target.sourceDetailValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.source_detail_value, "field 'sourceDetailValue'", TextView.class);
    target.costInfo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.cost_info, "field 'costInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // vLine3 is a plain View, so it is stored without a cast.
    target.vLine3 = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_line3, "field 'vLine3'");
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.with_holding_next_btn, "field 'withHoldingNextBtn' and method 'onViewClicked'");
    target.withHoldingNextBtn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.with_holding_next_btn, "field 'withHoldingNextBtn'", TextView.class);
    view2131298734 = view;
    // Uses the same debounced forwarding as the back icon. onViewClicked tells the two views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assignUserName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.assign_user_name, "field 'assignUserName'", TextView.class);
    target.withHoldRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.with_hold_remark, "field 'withHoldRemark'", TextView.class);
    target.assignAmount = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.assign_amount, "field 'assignAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithHoldingDetailActivity target = this.target;
    // Fails at once if the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.withHodlingDetailTitle = null;
    target.applicationNum = null;
    target.applicationValue = null;
    target.applicationName = null;
    target.applicationNameValue = null;
    target.applicationTime = null;
    target.applicationTimeValue = null;
    target.typeName = null;
    target.typeNameValue = null;
    target.sourceDetail = null;
    target.sourceDetailValue = null;
    target.costInfo = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.vLine3 = null;
    target.withHoldingNextBtn = null;
    target.assignUserName = null;
    target.withHoldRemark = null;
    target.assignAmount = null;

    // The listeners are detached through the views kept here, since the activity's fields are
    // already null by this point. The references are then dropped so this object no longer keeps
    // the views alive.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298734.setOnClickListener(null);
    view2131298734 = null;
  }
}
