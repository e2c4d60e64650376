/*
 * Connects FollowUpStatusAddActivity's annotated fields to views found under a root view, and
 * sends taps on four of them to onViewClicked. The constructor fills every field, and keeps its
 * own references to the four clickable views and the target. unbind clears the fields, detaches
 * those listeners and drops the target. Lookups throw when a required view is missing or has the
 * wrong type, and a second unbind throws as well.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

/**
 * One instance binds one activity. Its state lives from construction until unbind.
 */
public class FollowUpStatusAddActivity_ViewBinding implements Unbinder {
  private FollowUpStatusAddActivity target;

  private View ivBackView;

  private View followUpStatusTimeView;

  private View tvOkView;

  private View radio1View;

  @UiThread
  public FollowUpStatusAddActivity_ViewBinding(FollowUpStatusAddActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    // onCreate calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpStatusAddActivity_ViewBinding(final FollowUpStatusAddActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped so the listener can be
    // attached to it, and is then cast into the typed field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The description string is used only in the exception message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated taps before forwarding to the
    // activity's shared click handler.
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
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.follow_up_status_time, "field 'followUpStatusTime' and method 'onViewClicked'");
    target.followUpStatusTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.follow_up_status_time, "field 'followUpStatusTime'", NewEditTextView.class);
    followUpStatusTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.radio1, "field 'radio1' and method 'onViewClicked'");
    target.radio1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.radio1, "field 'radio1'", ImageView.class);
    radio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrivacy = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.radioStaus1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_staus_1, "field 'radioStaus1'", RadioButton.class);
    target.radioStaus2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_staus_2, "field 'radioStaus2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpStatusAddActivity target = this.target;
    // The target is cleared on the first call, so a repeat call is detected here and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.followUpStatusTime = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.gvPic = null;
    target.tvOk = null;
    target.radio1 = null;
    target.tvPrivacy = null;
    target.radioStaus1 = null;
    target.radioStaus2 = null;
    target.radioGroup = null;

    // The listeners capture the target, so they are detached from the kept views before those
    // references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    followUpStatusTimeView.setOnClickListener(null);
    followUpStatusTimeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    radio1View.setOnClickListener(null);
    radio1View = null;
  }
}
