/*
 * Fills RegisterActivity2's annotated fields with views from a layout and routes clicks on tv_tip
 * and next_btn to target.onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the lookup root and delegates to the two-argument one, which does the work. Each
 * lookup is required, so a missing or wrongly typed view fails at bind time with the quoted field
 * name in the message. unbind nulls every field and detaches both listeners, and may run only
 * once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.VerificationCodeInput;

public class RegisterActivity2_ViewBinding implements Unbinder {
  private RegisterActivity2 target;

  /**
   * Keeps the tv_tip view so unbind can still remove its listener after target.tv_tip has been
   * nulled.
   */
  private View view2131298569;
  /**
   * Keeps the next_btn view for the same reason.
   */
  private View view2131297317;

  @UiThread
  public RegisterActivity2_ViewBinding(RegisterActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity2_ViewBinding(final RegisterActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_tip, "field 'tv_tip' and method 'onViewClicked'");
    target.tv_tip = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view2131298569 = view;
    // The debouncing listener drops a rapid second tap. Both listeners pass the clicked view
    // through, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.input_code = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_code, "field 'input_code'", VerificationCodeInput.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.next_btn, "field 'next_btn' and method 'onViewClicked'");
    target.next_btn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.next_btn, "field 'next_btn'", Button.class);
    view2131297317 = view;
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
    RegisterActivity2 target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so later calls hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivSearch = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv_phone = null;
    target.tv_tip = null;
    target.input_code = null;
    target.next_btn = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
  }
}
