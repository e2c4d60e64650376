/*
 * Binds the views of a PrintQRCodeActivity layout to that activity's fields and later clears them.
 * A constructor looks up each view by resource id under a root view and assigns it to the matching
 * field on the target. unbind then nulls every one of those fields and drops the binder's
 * reference to the activity. The binder holds the activity from construction until unbind, which
 * may succeed only once.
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
 * Implementing Butterknife's Unbinder lets callers release these view references through one
 * interface without knowing the activity's fields.
 */
public class PrintQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null serves as the marker that bindings were
   * already cleared.
   */
  private PrintQRCodeActivity target;

  @UiThread
  public PrintQRCodeActivity_ViewBinding(PrintQRCodeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set and
    // every id must exist somewhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintQRCodeActivity_ViewBinding(PrintQRCodeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, naming the field, if the id is absent or the view
    // has another class, so a layout edit that removes or retypes a view fails here rather than at
    // first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    // The only lookup without a class check, so this field receives a plain View.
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
    PrintQRCodeActivity target = this.target;
    // A second unbind throws instead of silently passing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so that after this call the binder itself no longer keeps the activity
    // reachable.
    this.target = null;

    // Every field bound in the constructor is nulled here, releasing the views; a field added
    // there needs a matching line in this list.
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
