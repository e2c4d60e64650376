/*
 * Wires GeneralApplyActivity's annotated fields to views in the layout and sends clicks on the
 * type row, back icon and submit button to onViewClicked. The constructor looks up each view by id
 * and assigns it to the activity's fields. The three clickable views are also kept here so that
 * unbind can remove their listeners after clearing every field. Binding has to happen after
 * setContentView, since the lookups search the already inflated view tree.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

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

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

/**
 * Holds the activity and the three views that carry click listeners between binding and unbind.
 */
public class GeneralApplyActivity_ViewBinding implements Unbinder {
  private GeneralApplyActivity target;

  private View view2131297674;

  private View view2131296982;

  private View view2131298398;

  @UiThread
  public GeneralApplyActivity_ViewBinding(GeneralApplyActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralApplyActivity_ViewBinding(final GeneralApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent
    // from the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_general_type, "field 'rlGeneralType' and method 'onViewClicked'");
    target.rlGeneralType = Utils.castView(view, R.id.rl_general_type, "field 'rlGeneralType'", RelativeLayout.class);
    view2131297674 = view;
    // DebouncingOnClickListener drops a click that repeats too soon after another, so one tap
    // cannot trigger onViewClicked twice, for example starting two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept here, since
    // unbind has no listener to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvGeneralType = Utils.findRequiredViewAsType(source, R.id.tv_general_type, "field 'tvGeneralType'", TextView.class);
    target.tvGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_general_title, "field 'tvGeneralTitle'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    view = Utils.findRequiredView(source, com.shock.pms.R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, com.shock.pms.R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131298398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; like every other lookup it fails when the id is missing.
    target.tvGeneralAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvGeneralAmount'", EditText.class);
  }

  /**
   * Must run at most once: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    GeneralApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call is caught by the check above even though the
    // field clearing below has already run.
    this.target = null;

    target.rlGeneralType = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvGeneralType = null;
    target.tvGeneralTitle = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.tvUpload = null;
    target.gvPic = null;
    target.tvOk = null;
    target.tvGeneralAmount = null;

    // Detaching the listeners releases their reference to the activity; each view field is cleared
    // after its listener is removed.
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
  }
}
