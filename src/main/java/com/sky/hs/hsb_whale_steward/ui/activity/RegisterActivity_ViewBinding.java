/*
 * Binds the registration screen's views onto RegisterActivity's fields and routes clicks on four
 * of them to a single onViewClicked(View) handler. Each clickable view is found once, cast into
 * the activity's field, and the same object is also kept in a private field. That lets unbind
 * strip the listeners after the activity's fields are nulled. All four listeners pass the clicked
 * view, so the handler has to tell them apart, for example by id. Bare R.id here refers to
 * com.shock.pms.R, and the other ids are qualified with the app's R.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * One of the four listener views. It is kept here rather than read back from the activity
   * because unbind nulls the activity's fields first.
   */
  private View ivClearView;

  private View nextBtnView;

  private View tvServiceView;

  private View llServiceView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Roots the lookups at the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_phone, "field 'et_phone'", EditText.class);
    // The description names both a field and a method. It is the text reported if iv_clear is
    // missing from the layout.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    // castView checks the type on the view already found, so no second lookup is needed for the
    // field.
    target.iv_clear = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread. A quick double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.next_btn, "field 'next_btn' and method 'onViewClicked'");
    target.next_btn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.next_btn, "field 'next_btn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_service gets no listener here. Only tv_service and ll_service forward clicks.
    target.iv_service = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_service, "field 'iv_service'", ImageView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_service, "field 'tv_service' and method 'onViewClicked'");
    target.tv_service = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_service, "field 'tv_service'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.ll_service, "field 'll_service' and method 'onViewClicked'");
    target.ll_service = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.ll_service, "field 'll_service'", LinearLayout.class);
    llServiceView = view;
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
    RegisterActivity target = this.target;
    // The target field doubles as the cleared flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.ivSearch = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.et_phone = null;
    target.iv_clear = null;
    target.next_btn = null;
    target.iv_service = null;
    target.tv_service = null;
    target.ll_service = null;

    // Listener removal runs after the fields are nulled and relies on the private view references,
    // which is why those were stored separately.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
  }
}
