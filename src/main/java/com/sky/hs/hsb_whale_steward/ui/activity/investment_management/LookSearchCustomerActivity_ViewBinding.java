/*
 * Binds the views of the customer search screen onto fields of LookSearchCustomerActivity and
 * sends taps on the back icon to its onViewClicked. The one-argument constructor looks up views in
 * the window's decor view, and the two-argument one accepts any root that holds the same ids.
 * Construction must finish before the activity reads those fields. unbind must run once at
 * teardown: it nulls every field and detaches the click listener, and a second call throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class LookSearchCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared, which unbind checks.
   */
  private LookSearchCustomerActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still reach the view and remove its listener after
   * the activity's fields are nulled.
   */
  private View ivBackView;

  @UiThread
  public LookSearchCustomerActivity_ViewBinding(LookSearchCustomerActivity target) {
    // Uses the decor view, so ids anywhere in the activity's content, including the title bar, are
    // found. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookSearchCustomerActivity_ViewBinding(final LookSearchCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another class. A layout change therefore fails at bind time rather than later
    // as a null.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // Found untyped first because the same view gets both the field and a listener; castView then
    // checks its class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a click that lands before the previous one has been released on the main
    // thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.reviewRecyclerview = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_recyclerview, "field 'reviewRecyclerview'", RecyclerView.class);
    target.reviewRefreshlayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout, "field 'reviewRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookSearchCustomerActivity target = this.target;
    // Throws on a second call because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ll1 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.tvBack = null;
    target.tvNetDismiss = null;
    target.ivRedPoint = null;
    target.ivEdit = null;
    target.tvSubmit = null;
    target.titlelbar = null;
    target.reviewRecyclerview = null;
    target.reviewRefreshlayout = null;

    // Removal goes through the saved view, because target.ivBack is already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
