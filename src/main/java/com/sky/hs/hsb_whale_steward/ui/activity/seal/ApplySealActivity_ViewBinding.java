/*
 * Binds an ApplySealActivity to the views of its layout, using ButterKnife's helper utilities. The
 * constructor finds each required view by id under a root view and stores it in a field on the
 * activity. Six of these views also get a click listener, and every listener forwards to the
 * activity's single onViewClicked. The binding keeps its own reference to each of those six views
 * so that unbind can later remove their listeners. unbind then clears every activity field and can
 * succeed only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class ApplySealActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null doubles as the "already
   * unbound" marker checked there.
   */
  private ApplySealActivity target;

  /**
   * Each of the six *View fields keeps the raw clickable view so unbind can detach its listener
   * after the matching activity field has been set to null.
   */
  private View ivBackView;

  private View rlSealTypeView;

  private View rlSealTimeView;

  private View tvOkView;

  private View rlSealFileTypeView;

  private View rlSealCompanyView;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's window
   * can be found by id.
   */
  @UiThread
  public ApplySealActivity_ViewBinding(ApplySealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySealActivity_ViewBinding(final ApplySealActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the raw View before it is cast and stored.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Clickable views are found and cast in two steps because the uncast View is also needed for
    // the listener and for the saved reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its reset has run on the
    // main thread. A rapid double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart from the view it receives, e.g. by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // Cast as EditText, so the layout must hold an EditText, or a subclass, at this id or binding
    // throws.
    target.tvFileName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_file_name, "field 'tvFileName'", EditText.class);
    target.tvFileNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_file_num, "field 'tvFileNum'", EditText.class);
    target.tvSealType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_seal_type, "field 'rlSealType' and method 'onViewClicked'");
    target.rlSealType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_seal_type, "field 'rlSealType'", RelativeLayout.class);
    rlSealTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSealTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_seal_time, "field 'tvSealTime'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_seal_time, "field 'rlSealTime' and method 'onViewClicked'");
    target.rlSealTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_seal_time, "field 'rlSealTime'", RelativeLayout.class);
    rlSealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.et12 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et12, "field 'et12'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_upload, "field 'tvUpload'", TextView.class);
    // Requires the layout to contain a MyGridView (or subclass) at this id.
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
    target.tvSealFileType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_seal_file_type, "field 'tvSealFileType'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_seal_file_type, "field 'rlSealFileType' and method 'onViewClicked'");
    target.rlSealFileType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_seal_file_type, "field 'rlSealFileType'", RelativeLayout.class);
    rlSealFileTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSealCompany = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_seal_company, "field 'tvSealCompany'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_seal_company, "field 'rlSealCompany' and method 'onViewClicked'");
    target.rlSealCompany = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_seal_company, "field 'rlSealCompany'", RelativeLayout.class);
    rlSealCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before any clearing, so a second unbind
    // call fails the check below instead of clearing again.
    ApplySealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity reads null, so activity code running
    // after unbind must not touch these views.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvFileName = null;
    target.tvFileNum = null;
    target.tvSealType = null;
    target.rlSealType = null;
    target.tvSealTime = null;
    target.rlSealTime = null;
    target.tv11 = null;
    target.et12 = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.tvUpload = null;
    target.gvPic = null;
    target.tvOk = null;
    target.tvSealFileType = null;
    target.rlSealFileType = null;
    target.tvSealCompany = null;
    target.rlSealCompany = null;

    // Listeners are removed through the saved views because the activity's fields are already
    // null. Otherwise each view would keep a listener that still refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSealTypeView.setOnClickListener(null);
    rlSealTypeView = null;
    rlSealTimeView.setOnClickListener(null);
    rlSealTimeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rlSealFileTypeView.setOnClickListener(null);
    rlSealFileTypeView = null;
    rlSealCompanyView.setOnClickListener(null);
    rlSealCompanyView = null;
  }
}
