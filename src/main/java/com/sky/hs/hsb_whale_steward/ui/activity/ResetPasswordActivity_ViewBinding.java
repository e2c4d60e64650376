/*
 * Binds the password reset screen's views onto ResetPasswordActivity's fields and sends clicks on
 * iv3, iv6 and button1 to the activity's onViewClicked(View). Plain views are found and cast in
 * one step. The three clickable ones are found, cast into the activity's field, and also kept in a
 * private field for unbind. Bare R.id refers to com.shock.pms.R, so iv_back, tv_title, iv_search,
 * tv4, tv1 and iv3 come from that class and the rest from the app's own R. unbind clears the
 * fields first and then the listeners.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Kept so unbind can still detach iv3's listener after target.iv3 has been nulled.
   */
  private View iv3View;

  private View iv6View;

  private View button1View;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the root, which holds the layout only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et2, "field 'et2'", EditText.class);
    // Found once and reused for both the field and the listener, so the field and the clicked view
    // are the same object.
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one handler that receives the clicked view, so the handler must
        // branch on which view it is.
        target.onViewClicked(p0);
      }
    });
    target.et5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et5, "field 'et5'", EditText.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv6, "field 'iv6'", ImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // button1 also goes through a debouncing listener, so a second tap before the first is handled
    // is ignored.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    button1View = view;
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
    ResetPasswordActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv4 = null;
    target.ivRedPoint = null;
    target.tvBack = null;
    target.tv1 = null;
    target.et2 = null;
    target.iv3 = null;
    target.et5 = null;
    target.iv6 = null;
    target.button1 = null;

    // Listeners are removed last, through the private references, because the activity's fields
    // are already null by then.
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
