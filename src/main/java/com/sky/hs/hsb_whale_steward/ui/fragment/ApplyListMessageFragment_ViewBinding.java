/*
 * Binds the views of ApplyListMessageFragment's layout to its fields, wires one click handler, and
 * undoes both on unbind. The constructor looks up each view by id in the given root and casts it
 * to the field's type, so one missing id or wrong type fails the whole bind. Only the
 * application-record view gets a listener, and that view is kept in a field so unbind can detach
 * it. unbind may be called once; afterwards the target's view fields are null and the binding no
 * longer holds the fragment.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class ApplyListMessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and a second unbind detects
   * the null and throws.
   */
  private ApplyListMessageFragment target;

  /**
   * The clickable application-record view, kept only so unbind can remove its listener.
   */
  private View view2131296515;

  /**
   * Must run on the UI thread with source as the inflated root that holds every id below. Each
   * required lookup throws if its view is absent, and the error message names the field.
   */
  @UiThread
  public ApplyListMessageFragment_ViewBinding(final ApplyListMessageFragment target,
      View source) {
    this.target = target;

    // Holds the application-record view between the lookup and the cast, because the same instance
    // is also stored for unbinding.
    View view;
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    // Some ids come from com.shock.pms.R instead of the app's own R. They still have to be present
    // in this same layout.
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    target.tvKey1 = Utils.findRequiredViewAsType(source, R.id.tv_key1, "field 'tvKey1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvKey2 = Utils.findRequiredViewAsType(source, R.id.tv_key2, "field 'tvKey2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvKey3 = Utils.findRequiredViewAsType(source, R.id.tv_key3, "field 'tvKey3'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvKey4 = Utils.findRequiredViewAsType(source, R.id.tv_key4, "field 'tvKey4'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvKey5 = Utils.findRequiredViewAsType(source, R.id.tv_key5, "field 'tvKey5'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tvKey21 = Utils.findRequiredViewAsType(source, R.id.tv_key21, "field 'tvKey21'", TextView.class);
    target.tvValue21 = Utils.findRequiredViewAsType(source, R.id.tv_value21, "field 'tvValue21'", TextView.class);
    target.tvKey22 = Utils.findRequiredViewAsType(source, R.id.tv_key22, "field 'tvKey22'", TextView.class);
    target.tvValue22 = Utils.findRequiredViewAsType(source, R.id.tv_value22, "field 'tvValue22'", TextView.class);
    target.tvKey23 = Utils.findRequiredViewAsType(source, R.id.tv_key23, "field 'tvKey23'", TextView.class);
    target.tvValue23 = Utils.findRequiredViewAsType(source, R.id.tv_value23, "field 'tvValue23'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv31, "field 'tv31'", TextView.class);
    target.tvKey32 = Utils.findRequiredViewAsType(source, R.id.tv_key32, "field 'tvKey32'", TextView.class);
    target.tvValue32 = Utils.findRequiredViewAsType(source, R.id.tv_value32, "field 'tvValue32'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.ivApproval = Utils.findRequiredViewAsType(source, R.id.iv_approval, "field 'ivApproval'", ImageView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.ll32 = Utils.findRequiredViewAsType(source, R.id.ll32, "field 'll32'", LinearLayout.class);
    // vLine3 is kept as a plain View, so no cast is applied.
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.c_application_record, "field 'cApplicationRecord' and method 'onViewClicked'");
    target.cApplicationRecord = Utils.castView(view, R.id.c_application_record, "field 'cApplicationRecord'", TextView.class);
    view2131296515 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed on the main thread. A quick double tap therefore runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv34, "field 'tv34'", TextView.class);
    target.tvValue33 = Utils.findRequiredViewAsType(source, R.id.tv_value33, "field 'tvValue33'", TextView.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the field is already null while the
    // view fields are being nulled.
    ApplyListMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the old views be collected while the fragment itself lives on.
    target.tv0 = null;
    target.tv1 = null;
    target.tvKey1 = null;
    target.tvValue1 = null;
    target.tvKey2 = null;
    target.tvValue2 = null;
    target.tvKey3 = null;
    target.tvValue3 = null;
    target.tvKey4 = null;
    target.tvValue4 = null;
    target.tvKey5 = null;
    target.tvValue5 = null;
    target.recyclerView = null;
    target.tv21 = null;
    target.tvKey21 = null;
    target.tvValue21 = null;
    target.tvKey22 = null;
    target.tvValue22 = null;
    target.tvKey23 = null;
    target.tvValue23 = null;
    target.tv31 = null;
    target.tvKey32 = null;
    target.tvValue32 = null;
    target.recyclerView2 = null;
    target.ivApproval = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.tvPageTitle = null;
    target.ll32 = null;
    target.vLine3 = null;
    target.cApplicationRecord = null;
    target.tv34 = null;
    target.tvValue33 = null;
    target.bankLayout = null;

    // Detaching the listener drops the anonymous class's reference to target. Without it, the view
    // would keep the fragment reachable.
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
