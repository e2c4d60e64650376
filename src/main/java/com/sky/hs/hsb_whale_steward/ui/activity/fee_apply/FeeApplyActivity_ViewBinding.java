/*
 * Connects FeeApplyActivity's view fields to the widgets of its layout using ButterKnife, and
 * sends clicks on ten of those widgets to the activity's single onViewClicked handler. The
 * constructor looks up each widget by id, checks it against the field's declared type and stores
 * it in the activity. For clickable widgets it also keeps the view in a private field of this
 * binding, so the listener can be detached later. unbind reverses this: it nulls every field on
 * the activity, then clears each stored listener. The binding needs the activity's layout to be in
 * place first, and it can be unbound only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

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

import com.shock.pms.R;

/**
 * The target reference marks the binding as live: it is non-null from construction until unbind,
 * which checks it to refuse a second call.
 */
public class FeeApplyActivity_ViewBinding implements Unbinder {
  private FeeApplyActivity target;

  /**
   * Each of these ten View fields keeps one clickable widget, so unbind can still reach it to
   * remove the listener after it has cleared the activity's own fields.
   */
  private View tvApplyInfoView;

  private View tvFeeInfoView;

  private View ivPoint1View;

  private View ivPoint2View;

  private View rlParkView;

  private View ivCollectPersonView;

  private View rlBankView;

  private View tvNextView;

  private View tvAddView;

  private View tvOkView;

  @UiThread
  public FeeApplyActivity_ViewBinding(FeeApplyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup below fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeApplyActivity_ViewBinding(final FeeApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the widget is not of
    // the given class; the quoted text only names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable widgets take two steps: findRequiredView finds the untyped view, then castView
    // checks its type. The same view object can then fill the field, be stored for unbind and get
    // the listener.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_apply_info, "field 'tv_apply_info' and method 'onViewClicked'");
    target.tv_apply_info = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_apply_info, "field 'tv_apply_info'", TextView.class);
    tvApplyInfoView = view;
    // DebouncingOnClickListener ignores clicks that arrive again before it re-enables itself on
    // the main thread after a handled click. A fast double tap therefore reaches onViewClicked
    // once, and the handler tells the widgets apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_fee_info, "field 'tv_fee_info' and method 'onViewClicked'");
    target.tv_fee_info = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_fee_info, "field 'tv_fee_info'", TextView.class);
    tvFeeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_point1, "field 'iv_point1' and method 'onViewClicked'");
    target.iv_point1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_point1, "field 'iv_point1'", ImageView.class);
    ivPoint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_point2, "field 'iv_point2' and method 'onViewClicked'");
    target.iv_point2 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_point2, "field 'iv_point2'", ImageView.class);
    ivPoint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields like this one get no listener and no stored View, so unbind only has to null
    // them.
    target.rl_apply_info = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_apply_info, "field 'rl_apply_info'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_park, "field 'rl_park' and method 'onViewClicked'");
    target.rl_park = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_park, "field 'rl_park'", RelativeLayout.class);
    rlParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_park = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park, "field 'tv_park'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_source, "field 'tv_source'", TextView.class);
    // Both EditText fields, this one and et_bank_num, are bound only so the activity can read or
    // set their text; no click handling is attached.
    target.et_collect_person = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_collect_person, "field 'et_collect_person'", EditText.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'iv_collect_person' and method 'onViewClicked'");
    target.iv_collect_person = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'iv_collect_person'", ImageView.class);
    ivCollectPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rl_bank' and method 'onViewClicked'");
    target.rl_bank = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bank = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.et_bank_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
    // tv_next, tv_add and tv_ok follow the same two-step pattern, and all ten click handlers call
    // the same activity method.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_fee_info = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_fee_info, "field 'rl_fee_info'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining widgets, from the title bar parts to the payee and bank labels, are bound as
    // plain fields for the activity to show or update.
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_line, "field 'tvLine'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvCollectPersonName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_person_name, "field 'tvCollectPersonName'", TextView.class);
    target.rlCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_collect_person, "field 'rlCollectPerson'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_num_name, "field 'tvBankNumName'", TextView.class);
    target.rlBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank_num, "field 'rlBankNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeApplyActivity target = this.target;
    // A second call finds target already null and fails with IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use any of these fields; each one is null until the
    // activity is bound again.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_apply_info = null;
    target.tv_fee_info = null;
    target.iv_point1 = null;
    target.iv_point2 = null;
    target.rl_apply_info = null;
    target.rl_park = null;
    target.tv_park = null;
    target.tv_source = null;
    target.et_collect_person = null;
    target.iv_collect_person = null;
    target.rl_bank = null;
    target.tv_bank = null;
    target.et_bank_num = null;
    target.tv_next = null;
    target.rl_fee_info = null;
    target.recyclerView = null;
    target.tv_add = null;
    target.tv_ok = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.llTop = null;
    target.tvLine = null;
    target.rlTop = null;
    target.tvSourceName = null;
    target.tvCollectPersonName = null;
    target.rlCollectPerson = null;
    target.tvBankName = null;
    target.tvBankNumName = null;
    target.rlBankNum = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the view no
    // longer reaches it. The stored view is then released too.
    tvApplyInfoView.setOnClickListener(null);
    tvApplyInfoView = null;
    tvFeeInfoView.setOnClickListener(null);
    tvFeeInfoView = null;
    ivPoint1View.setOnClickListener(null);
    ivPoint1View = null;
    ivPoint2View.setOnClickListener(null);
    ivPoint2View = null;
    rlParkView.setOnClickListener(null);
    rlParkView = null;
    ivCollectPersonView.setOnClickListener(null);
    ivCollectPersonView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
