/*
 * Binds sixteen views of the password screen to fields of a SetPasswordActivity, and later clears
 * them. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under that root and casts the view to the field's type. unbind
 * releases the activity and every bound view, and may run only once.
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
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null means the bindings are already cleared.
   */
  private SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The decor view holds the whole window content, so every id in the activity's layout can be
    // found under it once the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or belongs to a view
    // of another class. A layout change that drops or retypes one of these views therefore fails
    // at bind time, not later.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    target.iv3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv4, "field 'tv4'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call trips the guard above.
    this.target = null;

    // Nulling each field drops the activity's hold on the views, so they are not kept alive after
    // unbinding.
    target.button1 = null;
    target.et2 = null;
    target.et5 = null;
    target.iv3 = null;
    target.iv6 = null;
    target.ivBack = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.ivSearch = null;
    target.tv1 = null;
    target.tv4 = null;
    target.tvBack = null;
    target.tvNetDismiss = null;
    target.tvSubmit = null;
    target.tvTitle = null;
    target.titlelbar = null;
  }
}
