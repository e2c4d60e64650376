/*
 * Binds SourceDetailsActivity's view fields and its back-icon click, and undoes both in unbind.
 * Every lookup is "required", so Utils throws and names the field in quotes if an id is missing or
 * the view has the wrong type. Only the back icon gets a listener, and its view is kept so unbind
 * can detach that listener. After unbind has cleared the bindings, calling it again throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class SourceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This field becomes null in unbind. That null is how a second unbind call is detected.
   */
  private SourceDetailsActivity target;

  /**
   * This holds the back icon, which is the only view given a click listener, so unbind can remove
   * the listener later.
   */
  private View view2131296982;

  @UiThread
  public SourceDetailsActivity_ViewBinding(SourceDetailsActivity target) {
    // Using the window's decor view as the root lets every id in the activity's content layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceDetailsActivity_ViewBinding(final SourceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The imported R is com.shock.pms.R. Unqualified ids such as tv_title, iv_back, iv_search and
    // tv1 therefore match the activity annotations that name that class. The other ids use the
    // app's own R, fully qualified.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The back icon is fetched untyped first because the same view serves as both a field and the
    // click target. The error message names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onViewClicked twice. The anonymous listener keeps a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.all_money, "field 'allMoney'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    target.sourceDetailTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.source_detail_time, "field 'sourceDetailTime'", TextView.class);
    // sourceDetailLine is declared as a plain View, so it needs no cast.
    target.sourceDetailLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.source_detail_line, "field 'sourceDetailLine'");
    target.sourceTv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.source_tv6, "field 'sourceTv6'", TextView.class);
    target.sourceTv7 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.source_tv7, "field 'sourceTv7'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.balanceTvNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.balance_tv_num, "field 'balanceTvNum'", TextView.class);
    target.layoutBalance = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_balance, "field 'layoutBalance'", LinearLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv14, "field 'tv14'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.layoutImgList = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_img_list, "field 'layoutImgList'", LinearLayout.class);
    target.tv15 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv15, "field 'tv15'", TextView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.recyclerview_2, "field 'recyclerview2'", RecyclerView.class);
    target.assignListLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.assign_list_layout, "field 'assignListLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Each lookup is independent of the others, so binding typeSource last has no effect on the
    // result.
    target.typeSource = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_source, "field 'typeSource'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SourceDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and fail on the
    // listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field loop so that any later call hits the guard above.
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv1 = null;
    target.allMoney = null;
    target.typeLayout = null;
    target.sourceDetailTime = null;
    target.sourceDetailLine = null;
    target.sourceTv6 = null;
    target.sourceTv7 = null;
    target.balanceTv = null;
    target.balanceTvNum = null;
    target.layoutBalance = null;
    target.tv14 = null;
    target.gridView = null;
    target.layoutImgList = null;
    target.tv15 = null;
    target.recyclerview2 = null;
    target.assignListLayout = null;
    target.scrollView = null;
    target.typeSource = null;

    // Removing the listener breaks the view's reference to target, which the anonymous click
    // listener captured.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
  }
}
