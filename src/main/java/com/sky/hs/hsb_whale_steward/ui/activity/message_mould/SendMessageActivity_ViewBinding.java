/*
 * Binds the send-message screen's views onto SendMessageActivity and sends taps on three of them
 * to the activity's single onViewClicked: the template row, the name row and the confirm text.
 * That method tells the three apart by the View it receives. Each clickable view is also held in a
 * private field of this binding, so unbind can detach its listener after the activity's fields are
 * cleared. Binding must happen after the layout is set, and unbind may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
  private SendMessageActivity target;

  /**
   * Held apart from target.rl_mould because unbind nulls that field before it removes the
   * listener.
   */
  private View rlMouldView;

  private View rlNameView;

  private View tvOkView;

  @UiThread
  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast onto the field, stored, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_mould, "field 'rl_mould' and method 'onViewClicked'");
    target.rl_mould = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_mould, "field 'rl_mould'", RelativeLayout.class);
    rlMouldView = view;
    // Each listener forwards the tapped view, so one onViewClicked serves the rows and the button
    // alike. Debouncing lets only the first of a burst of rapid taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_name, "field 'rl_name' and method 'onViewClicked'");
    target.rl_name = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_mould = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_mould, "field 'tv_mould'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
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
    SendMessageActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rl_mould = null;
    target.rl_name = null;
    target.tv_mould = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_ok = null;

    // Listeners are removed through the saved views, the only references left after the fields
    // above are nulled.
    rlMouldView.setOnClickListener(null);
    rlMouldView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
