/*
 * Binds the login screen's views into LoginActivity's fields and clears them again on unbind.
 * ButterKnife.bind(this) in LoginActivity creates it after setContentView, searching the window's
 * decor view. Each lookup throws if its id is missing or the view has another class, so each
 * @BindView field in LoginActivity needs a line here and another in unbind().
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
import butterknife.internal.Utils;

import com.shock.pms.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null to reject a second call.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // tv1's id comes from com.shock.pms.R, while the others use com.sky.hs.hsb_whale_steward.R,
    // matching the ids in LoginActivity's annotations.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_pass, "field 'etPass'", EditText.class);
    target.ivPassShow = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass_show, "field 'ivPassShow'", ImageView.class);
    target.llPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.login_btn, "field 'loginBtn'", Button.class);
    target.rlMain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // vSpace is declared as a plain View, so it is looked up without a type cast.
    target.vSpace = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_space, "field 'vSpace'");
    target.ivLogo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio1, "field 'radio1'", ImageView.class);
    target.tvAppSdk = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_app_sdk, "field 'tvAppSdk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled before its fields, so a repeated unbind() throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that reads them must not run later.
    target.tv1 = null;
    target.etPhone = null;
    target.etPass = null;
    target.ivPassShow = null;
    target.llPass = null;
    target.llCenter = null;
    target.loginBtn = null;
    target.rlMain = null;
    target.vSpace = null;
    target.ivLogo = null;
    target.tvForget = null;
    target.tvPrivacy = null;
    target.radio1 = null;
    target.tvAppSdk = null;
  }
}
