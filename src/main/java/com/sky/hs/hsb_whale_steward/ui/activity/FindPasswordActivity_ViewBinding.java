/*
 * Binds FindPasswordActivity's views to its fields via ButterKnife and forwards taps on three
 * views to the activity's single onViewClicked. The constructor finds and casts each view from the
 * root, keeping the three clickable ones privately so unbind can detach their listeners. unbind
 * clears all activity fields first, then removes the listeners, and refuses to run twice.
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

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * There is one private field for each view that gets a listener: tv_send_ic, button1 and
   * iv_clear_check.
   */
  private View tvSendIcView;

  private View button1View;

  private View ivClearCheckView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // The decor view is searched, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    // Untyped lookup so the same View can be stored and given a listener; castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_send_ic, "field 'tvSendIc' and method 'onViewClicked'");
    target.tvSendIc = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_send_ic, "field 'tvSendIc'", TextView.class);
    tvSendIcView = view;
    // The debouncing listener ignores a tap that arrives while another debounced tap is pending,
    // so repeated quick taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCheckCode is bound without a listener; only its field is set.
    target.etCheckCode = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    // button1 is cast to Button; a view of another class under this id makes castView throw.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // This is the third view routed to onViewClicked, and the handler must tell it apart by the
    // view passed in.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear_check, "field 'ivClearCheck' and method 'onViewClicked'");
    target.ivClearCheck = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_clear_check, "field 'ivClearCheck'", ImageView.class);
    ivClearCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRedPoint = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.tvNetDismiss = null;
    target.tvSubmit = null;
    target.titlelbar = null;
    target.tvCheckCode = null;
    target.tvSendIc = null;
    target.etCheckCode = null;
    target.button1 = null;
    target.tvBack = null;
    target.ivClearCheck = null;
    target.tv1 = null;

    // Removing the listeners drops the anonymous listener objects that hold the final target
    // reference.
    tvSendIcView.setOnClickListener(null);
    tvSendIcView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    ivClearCheckView.setOnClickListener(null);
    ivClearCheckView = null;
  }
}
