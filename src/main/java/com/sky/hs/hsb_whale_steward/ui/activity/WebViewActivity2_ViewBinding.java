/*
 * Connects WebViewActivity2's fields to views in its layout and routes review_btn clicks to
 * onViewClicked; unbind reverses both. The single-argument constructor searches from the window's
 * decor view, so it must run after setContentView. Each lookup throws if the id is absent or the
 * view has another type, so the layout must hold every bound view.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;

public class WebViewActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to detect a second call.
   */
  private WebViewActivity2 target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View reviewBtnView;

  @UiThread
  public WebViewActivity2_ViewBinding(WebViewActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity2_ViewBinding(final WebViewActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.webView, "field 'webView'", WebView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
    // The review button is found once and then cast, because the same view serves as both a field
    // and a click source.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.review_btn, "field 'reviewBtn' and method 'onViewClicked'");
    target.reviewBtn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.review_btn, "field 'reviewBtn'", TextView.class);
    reviewBtnView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap normally opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity2 target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected after unbinding.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivSearch = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.webView = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.main = null;
    target.reviewBtn = null;
    target.ll2 = null;

    // Removing the listener drops the view's reference back to the target activity.
    reviewBtnView.setOnClickListener(null);
    reviewBtnView = null;
  }
}
