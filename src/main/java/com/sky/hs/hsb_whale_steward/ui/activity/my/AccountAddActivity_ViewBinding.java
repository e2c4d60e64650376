/*
 * Connects the view fields of AccountAddActivity to views in its layout and routes taps on
 * iv_back, account_add and tv_forget to its onViewClicked; unbind reverses both. Every lookup is
 * required, so a missing or wrongly typed view throws during construction with the quoted field
 * name in the message. The three clickable views are also kept in fields of this class, so unbind
 * can remove their listeners after the activity's own fields have been set to null. Each field
 * that carries a BindView annotation in the activity is assigned here, and unbind may run only
 * once after construction.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.my;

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

public class AccountAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign it has already run.
   */
  private AccountAddActivity target;

  /**
   * This field and the next two hold the iv_back, account_add and tv_forget views, in the order
   * the constructor binds them, so their listeners can be detached later.
   */
  private View view2131296982;

  private View view2131296311;

  private View view2131298291;

  @UiThread
  public AccountAddActivity_ViewBinding(AccountAddActivity target) {
    // Looks up views across the whole window through its decor view, which works only after
    // setContentView, as the activity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAddActivity_ViewBinding(final AccountAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back,
        "field 'tvBack'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // All three listeners call the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit,
        "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit,
        "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point,
        "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar,
        "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss,
        "field 'tvNetDismiss'", TextView.class);
    target.accountTopName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.account_top_name,
        "field 'accountTopName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_phone,
        "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_pass,
        "field 'etPass'", EditText.class);
    target.ivPassShow = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass_show,
        "field 'ivPassShow'", ImageView.class);
    target.llPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_pass,
        "field 'llPass'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_center,
        "field 'llCenter'", LinearLayout.class);
    // A tap on account_add ends up in AddAccount through onViewClicked.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.account_add,
        "field 'accountAdd' and method 'onViewClicked'");
    target.accountAdd = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.account_add, "field 'accountAdd'",
        Button.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_forget,
        "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_forget, "field 'tvForget'",
        TextView.class);
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMain is the last lookup, so a failure here comes after all three click listeners are
    // already attached.
    target.rlMain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_main,
        "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAddActivity target = this.target;
    // A second call throws before any field or listener is touched.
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
    target.accountTopName = null;
    target.etPhone = null;
    target.etPass = null;
    target.ivPassShow = null;
    target.llPass = null;
    target.llCenter = null;
    target.accountAdd = null;
    target.tvForget = null;
    target.rlMain = null;

    // The saved views still refer to the clickable views after the activity's fields are cleared,
    // so the listeners can be removed here, one view at a time.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
  }
}
