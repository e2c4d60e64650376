/*
 * Binds the views of a password-recovery screen's layout onto fields of its activity, routes
 * clicks on three of them to one handler, and undoes all of that in unbind. The constructor looks
 * up each view by id inside a root view and stores it in the activity. For the three clickable
 * views it also keeps a private reference so their listeners can be removed later. unbind may run
 * at most once, after the constructor, and leaves the activity's view fields null.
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

public class FindPasswordActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; set in the constructor and cleared by unbind, which treats a null
   * value as a sign of a second call.
   */
  private FindPasswordActivity2 target;

  /**
   * This field and the next two are kept only so unbind can detach the click listeners; the
   * activity's fields hold the same views after casting.
   */
  private View ivClearCheckView;

  private View tvSendIcView;

  private View button1View;

  /**
   * Uses the window's decor view as the search root, so every id below must appear in the
   * activity's content; call it after setContentView or the lookups fail.
   */
  @UiThread
  public FindPasswordActivity2_ViewBinding(FindPasswordActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, when the id is absent from
   * source or the view is not of the requested class, so a missing or retyped view fails here
   * rather than later.
   */
  @UiThread
  public FindPasswordActivity2_ViewBinding(final FindPasswordActivity2 target, View source) {
    this.target = target;

    // Reused temporary for the three clickable views, which are found as plain View first so the
    // same object gets both a listener and a typed field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear_check, "field 'ivClearCheck' and method 'onViewClicked'");
    target.ivClearCheck = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_clear_check, "field 'ivClearCheck'", ImageView.class);
    ivClearCheckView = view;
    // The debouncing listener ignores further clicks until the current one has been delivered, so
    // a double tap reaches onViewClicked once; all three views share that method, which must tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_send_ic, "field 'tvSendIc' and method 'onViewClicked'");
    target.tvSendIc = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_send_ic, "field 'tvSendIc'", TextView.class);
    tvSendIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Copies and clears the field before touching anything else, so a second call hits the null
    // check and throws instead of running twice.
    FindPasswordActivity2 target = this.target;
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
    target.tvCheckCode = null;
    target.etPhone = null;
    target.etCheckCode = null;
    target.ivClearCheck = null;
    target.tvSendIc = null;
    target.button1 = null;

    // Listeners are removed so the views no longer hold callbacks into the activity after
    // unbinding.
    ivClearCheckView.setOnClickListener(null);
    ivClearCheckView = null;
    tvSendIcView.setOnClickListener(null);
    tvSendIcView = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
