/*
 * Binds the views of IncomeApprovaAddActivity's layout to the activity's fields, and later clears
 * them. The constructor looks up each view by id under a root view and casts it to the field's
 * type. unbind() then sets each of those fields back to null and drops the activity. Ids come from
 * two R classes, com.shock.pms.R and the app's own R, so each view must exist under the id from
 * the class named on its line.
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
 * Implements Unbinder, so whoever creates this binding can keep it and call unbind() once the
 * activity's views should no longer be referenced.
 */
public class IncomeApprovaAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private IncomeApprovaAddActivity target;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found. The activity's content must already be set when this runs, or the lookups will
   * not find the views.
   */
  @UiThread
  public IncomeApprovaAddActivity_ViewBinding(IncomeApprovaAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeApprovaAddActivity_ViewBinding(IncomeApprovaAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source, or
    // if the view found cannot be cast to the given class. The quoted field description is used in
    // the message. A layout change that drops or retypes any of these views makes binding fail at
    // once instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvPark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park, "field 'tvPark'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.rlPark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_park, "field 'rlPark'", RelativeLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    // tv31 and tv32 take their ids from com.shock.pms.R while most neighbouring rows use the app's
    // R. Both must resolve to ids that exist in this layout.
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tv41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv41, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv42, "field 'tv42'", TextView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.tv51 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv51, "field 'tv51'", TextView.class);
    // et52 and et12 are cast to EditText, so those ids must name editable fields in the layout.
    target.et52 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et52, "field 'et52'", EditText.class);
    target.rl5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.tv61 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv61, "field 'tv61'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.et12 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et12, "field 'et12'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_change, "field 'tvChange'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_number, "field 'tvRemarkNumber'", TextView.class);
    // The view under gridView must be a MyGridView or a subclass of it; a plain GridView would
    // fail the cast.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    target.tvTypeDetail = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type_detail, "field 'tvTypeDetail'", TextView.class);
    target.llTypeDetail = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_type_detail, "field 'llTypeDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeApprovaAddActivity target = this.target;
    // A second call fails here because the first call already set target to null. unbind()
    // therefore runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding keeps no reference to the activity.
    this.target = null;

    // Nulling each field lets the activity drop its references into the view tree. Any later use
    // of these fields in the activity throws NullPointerException.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvPark = null;
    target.tvParkName = null;
    target.rlPark = null;
    target.tvTypeName = null;
    target.tvType = null;
    target.rlType = null;
    target.tv31 = null;
    target.tv32 = null;
    target.rl3 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.rl4 = null;
    target.tv51 = null;
    target.et52 = null;
    target.rl5 = null;
    target.tv61 = null;
    target.rl6 = null;
    target.tv11 = null;
    target.et12 = null;
    target.ivClear = null;
    target.tvChange = null;
    target.etRemark = null;
    target.tvRemarkNumber = null;
    target.gridView = null;
    target.button1 = null;
    target.tvTypeDetail = null;
    target.llTypeDetail = null;
  }
}
