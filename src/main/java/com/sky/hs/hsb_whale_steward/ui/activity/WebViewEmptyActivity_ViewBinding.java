/*
 * Connects a WebViewEmptyActivity to its layout by finding each view under a root by id, casting
 * it to the field's type and storing it on the activity. unbind later sets the same fields to null
 * so the activity stops holding the views. The constructor must run before unbind, and unbind
 * works only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewEmptyActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WebViewEmptyActivity target;

  @UiThread
  public WebViewEmptyActivity_ViewBinding(WebViewEmptyActivity target) {
    // The window's decor view is the search root, so a view anywhere in the activity's window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewEmptyActivity_ViewBinding(WebViewEmptyActivity target, View source) {
    this.target = target;

    // Every lookup is required. If no view with the id exists under the root, or it is not of the
    // expected class, the library throws an exception whose message names the field in the quoted
    // string. The ids are taken from two different R classes, as written.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.webView, "field 'webView'", WebView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewEmptyActivity target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.webView = null;
    target.ivRedPoint = null;
    target.rlMain = null;
  }
}
