/*
 * Binds the views of ContractAddActivity's layout to that activity's view fields and later
 * releases them, as a ButterKnife Unbinder. A constructor looks up each view by id under a root
 * view, casts it to the field's declared type and assigns it to the target. unbind() then sets the
 * same fields back to null and drops the target, so each binding can be released only once.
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
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

/**
 * The binding is live while target is non-null: it is set by the constructor and cleared by the
 * first unbind() call.
 */
public class ContractAddActivity_ViewBinding implements Unbinder {
  private ContractAddActivity target;

  /**
   * Uses the activity window's decor view as the search root, so setContentView must already have
   * run; otherwise every required lookup below fails.
   */
  @UiThread
  public ContractAddActivity_ViewBinding(ContractAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup, because unbind() reads it to know which fields to
   * clear.
   */
  @UiThread
  public ContractAddActivity_ViewBinding(ContractAddActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws
    // IllegalStateException, whose message includes the quoted description, e.g. "field
    // 'tvTitle'". Ids come from two R classes, com.shock.pms.R and the app's own R, so each id
    // must exist in the class named on its line and in the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.textView2, "field 'textView2'", TextView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.et4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et4, "field 'et4'", EditText.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.et5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et5, "field 'et5'", EditText.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_number, "field 'tvRemarkNumber'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_upload, "field 'tvUpload'", TextView.class);
    // The view with this id must be a MyGridView or a subclass of it; a plain GridView fails the
    // type check.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    target.llPage1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_page1, "field 'llPage1'", LinearLayout.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button2, "field 'button2'", Button.class);
    target.llPage2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_page2, "field 'llPage2'", LinearLayout.class);
    // Lookups run in source order, and a failure propagates out of the constructor. Fields
    // assigned before the failing line stay set, and later ones stay unassigned.
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the member is then nulled. A second call therefore sees
    // null and throws "Bindings already cleared." instead of clearing fields twice.
    ContractAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views. After this, any code
    // in the activity that uses these fields gets null.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.textView1 = null;
    target.textView2 = null;
    target.imageView11 = null;
    target.imageView12 = null;
    target.rlTop = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.et4 = null;
    target.ll4 = null;
    target.et5 = null;
    target.ll5 = null;
    target.etRemark = null;
    target.tvRemarkNumber = null;
    target.tvUpload = null;
    target.gridView = null;
    target.button1 = null;
    target.llPage1 = null;
    target.ll21 = null;
    target.tvAdd = null;
    target.button2 = null;
    target.llPage2 = null;
    target.main = null;
  }
}
