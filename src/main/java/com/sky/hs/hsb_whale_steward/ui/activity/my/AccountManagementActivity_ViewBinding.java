/*
 * Binds the account management screen's title bar, list, refresh layout and add-account row onto
 * AccountManagementActivity. Taps on three views (the back icon, the submit text and the
 * add-new-account row) go to the activity's onViewClicked with the tapped view, so that method
 * must branch on its id. Each of those three views is also held here so unbind can remove its
 * listener once the activity's fields are nulled. The constructor throws if any listed id is
 * absent or of another class, and unbind throws if called twice.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.my;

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

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  /**
   * Saved view for the back icon; it outlives target.ivBack during unbind.
   */
  private View ivBackView;

  private View tvSubmitView;

  private View addNewAccountView;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // Looks up ids across the whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped because the same view also needs a listener; castView then enforces ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: rapid repeated taps reach onViewClicked only once until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add row is cast to LinearLayout; changing its layout element to another class makes
    // binding throw.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.add_new_account, "field 'addNewAccount' and method 'onViewClicked'");
    target.addNewAccount = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.add_new_account, "field 'addNewAccount'", LinearLayout.class);
    addNewAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View with no class check, so any element with this id is accepted, but it
    // must still exist.
    target.addLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.add_line, "field 'addLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.tvSubmit = null;
    target.ivRedPoint = null;
    target.recyclerView = null;
    target.addNewAccount = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.refreshLayout = null;
    target.addLine = null;

    // Listeners are detached after the fields, through the views saved in this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    addNewAccountView.setOnClickListener(null);
    addNewAccountView = null;
  }
}
