/*
 * Connects CompanyInfoActivity's annotated fields to the views in its layout and routes clicks on
 * the back icon and the submit button to onViewClicked. The constructor looks up every bound view
 * under the given root and attaches the two click listeners. unbind nulls the same fields and
 * detaches both listeners, so the binding no longer holds the activity's views. A binding can be
 * cleared only once, and a second unbind throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CompanyInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View ivBackView;

  private View btView;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, so a
    // layout that drops one of these ids fails at bind time. The description string names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The back icon needs both the field and a click listener, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onViewClicked once; for bt that keeps a double tap from posting two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", ShadowLayout.class);
    target.nt1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.nt_1, "field 'nt1'", NewEditTextView.class);
    target.nt2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.nt_2, "field 'nt2'", NewEditTextView.class);
    target.nt3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.nt_3, "field 'nt3'", NewEditTextView.class);
    target.nt4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.nt_4, "field 'nt4'", NewEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // Clearing target first makes any later call fail here instead of clearing the fields again.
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
    target.bt = null;
    target.ll2 = null;
    target.nt1 = null;
    target.nt2 = null;
    target.nt3 = null;
    target.nt4 = null;

    // Removing the listeners releases the anonymous classes that still reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btView.setOnClickListener(null);
    btView = null;
  }
}
