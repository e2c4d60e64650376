/*
 * Binds the print-QR activity's view fields to views found by ID under a layout root, and later
 * releases them. Construction looks up each required view and assigns it to the matching field of
 * the target activity. unbind then nulls those same fields. The binder holds the target from
 * construction until unbind, so unbind can succeed only once.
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
import butterknife.internal.Utils;

import com.shock.pms.R;

/**
 * No click listeners are attached here; every binding is a plain field assignment, so unbind has
 * nothing to detach beyond the fields.
 */
public class PrintQRParkSupActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PrintQRParkSupActivity target;

  @UiThread
  public PrintQRParkSupActivity_ViewBinding(PrintQRParkSupActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintQRParkSupActivity_ViewBinding(PrintQRParkSupActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is absent under source or the
    // view has another class. A layout change that drops or retypes one of these views therefore
    // breaks construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // IDs come from two R classes, but all lookups search the same source view, so every one must
    // resolve within that single layout.
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.head_img, "field 'headImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddDate = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.btnPrinter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.btn_printer, "field 'btnPrinter'", Button.class);
    // Bound as a plain View with no cast, so a view of any type with this ID is accepted.
    target.itmeCenterLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.itme_center_line, "field 'itmeCenterLine'");
    target.num1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.num_1, "field 'num1'", ImageView.class);
    target.numText1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.num_text_1, "field 'numText1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.num_2, "field 'num2'", ImageView.class);
    target.numText2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.num_text_2, "field 'numText2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.num_3, "field 'num3'", ImageView.class);
    target.numText3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.num_text_3, "field 'numText3'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintQRParkSupActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binder drops its own reference to the activity; the
    // rest of the method works on the local copy.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; a field added there must also be
    // cleared here.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.headImg = null;
    target.tvName = null;
    target.tvAddDate = null;
    target.btnPrinter = null;
    target.itmeCenterLine = null;
    target.num1 = null;
    target.numText1 = null;
    target.num2 = null;
    target.numText2 = null;
    target.num3 = null;
    target.numText3 = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
