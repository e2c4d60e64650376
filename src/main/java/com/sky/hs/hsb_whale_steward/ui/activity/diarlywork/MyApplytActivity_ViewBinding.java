/*
 * Looks up each view the MyApplytActivity screen needs by resource id inside a root view and
 * stores it in the matching field of that activity, then clears those fields again on request. The
 * constructor does every lookup at once, in a fixed order, so the activity's fields are usable as
 * soon as it returns. unbind() is the paired teardown and may run only once per instance. The held
 * target reference is the only state, and it also records whether the bindings are still live.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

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

public class MyApplytActivity_ViewBinding implements Unbinder {
  /**
   * Set by the binding constructor and nulled by unbind(). Null therefore means the bindings were
   * already cleared, which unbind() checks before anything else.
   */
  private MyApplytActivity target;

  /**
   * Convenience form for an activity whose content is already set: it binds against the window's
   * decor view, so every lookup searches the whole window hierarchy. It must run on the UI thread,
   * after the layout is inflated, or the required lookups fail.
   */
  @UiThread
  public MyApplytActivity_ViewBinding(MyApplytActivity target) {
    // Delegating keeps all the lookup logic in the two-argument constructor, so both entry points
    // bind exactly the same fields.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a missing id or a view of another
   * class stops construction with an exception naming the field. Fields assigned before that point
   * stay set, and the later lines are not reached.
   */
  @UiThread
  public MyApplytActivity_ViewBinding(MyApplytActivity target, View source) {
    // Stored first so that unbind() can later reach the same activity.
    this.target = target;

    // The string argument only labels the field in the error message; the class argument is what
    // the found view is cast to. Ids come from two R classes, the imported one and the fully
    // qualified one, so each id must exist in the class named on its line.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.rl02 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.iv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv6, "field 'iv6'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.rl03 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv13, "field 'tv13'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl2, "field 'rl2'", RelativeLayout.class);
    // llType1, llType2 and llType3 are looked up like any other view; nothing here shows or hides
    // them.
    target.llType1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.tv21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv21, "field 'tv21'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_address, "field 'etAddress'", EditText.class);
    target.rl21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl21, "field 'rl21'", RelativeLayout.class);
    target.tv22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv22, "field 'tv22'", TextView.class);
    target.rl22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl22, "field 'rl22'", RelativeLayout.class);
    target.tv23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv23, "field 'tv23'", TextView.class);
    target.rl23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl23, "field 'rl23'", RelativeLayout.class);
    target.tv24 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv24, "field 'tv24'", TextView.class);
    // Despite the rl prefix, rl24, rl34 and rl3 are cast to LinearLayout. The layout must
    // therefore declare those ids as LinearLayout or a subclass, not RelativeLayout.
    target.rl24 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl24, "field 'rl24'", LinearLayout.class);
    target.llType2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.rl31 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl31, "field 'rl31'", RelativeLayout.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.rl32 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl32, "field 'rl32'", RelativeLayout.class);
    target.tv33 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv33, "field 'tv33'", TextView.class);
    target.rl33 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl33, "field 'rl33'", RelativeLayout.class);
    target.tv34 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv34, "field 'tv34'", TextView.class);
    target.rl34 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl34, "field 'rl34'", LinearLayout.class);
    target.llType3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv14, "field 'tv14'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl3, "field 'rl3'", LinearLayout.class);
    // etRemark, like etAddress, etHour and etHour3, is bound as EditText, so the matching layout
    // elements must be EditText or a subclass of it.
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_number, "field 'tvRemarkNumber'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    target.tv01Title = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_01_title, "field 'tv01Title'", TextView.class);
    target.tv02Title = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_02_title, "field 'tv02Title'", TextView.class);
    target.tv03Title = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_03_title, "field 'tv03Title'", TextView.class);
    // tv2Start, tv2End and etHour, and tv3Start, tv3End and etHour3, form two parallel groups
    // bound with identical calls; nothing in this binding links their values.
    target.tv2Start = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_2_start, "field 'tv2Start'", TextView.class);
    target.tv2End = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_2_end, "field 'tv2End'", TextView.class);
    target.etHour = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_hour, "field 'etHour'", EditText.class);
    target.tv3Start = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_3_start, "field 'tv3Start'", TextView.class);
    target.tv3End = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_3_end, "field 'tv3End'", TextView.class);
    target.etHour3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_hour_3, "field 'etHour3'", EditText.class);
    target.tvQingjiaType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_qingjia_type, "field 'tvQingjiaType'", TextView.class);
    // Last lookup. Once it returns, every field listed above refers to a view inside source.
    target.llBody = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_body, "field 'llBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before nulling it, so the field can be cleared up front while
    // the rest of the method still reaches the activity.
    MyApplytActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this marks the binding as spent and drops this object's reference to the activity
    // itself.
    this.target = null;

    // Nulls the same fields in the same order the constructor assigned them, so the activity no
    // longer holds these views after unbinding. Any field added to the constructor needs a
    // matching line here.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv3 = null;
    target.rl01 = null;
    target.iv4 = null;
    target.tv5 = null;
    target.rl02 = null;
    target.iv6 = null;
    target.tv7 = null;
    target.rl03 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.rl1 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.rl2 = null;
    target.llType1 = null;
    target.tv21 = null;
    target.etAddress = null;
    target.rl21 = null;
    target.tv22 = null;
    target.rl22 = null;
    target.tv23 = null;
    target.rl23 = null;
    target.tv24 = null;
    target.rl24 = null;
    target.llType2 = null;
    target.tv31 = null;
    target.rl31 = null;
    target.tv32 = null;
    target.rl32 = null;
    target.tv33 = null;
    target.rl33 = null;
    target.tv34 = null;
    target.rl34 = null;
    target.llType3 = null;
    target.tv14 = null;
    target.rl3 = null;
    target.etRemark = null;
    target.tvRemarkNumber = null;
    target.button1 = null;
    target.tv01Title = null;
    target.tv02Title = null;
    target.tv03Title = null;
    target.tv2Start = null;
    target.tv2End = null;
    target.etHour = null;
    target.tv3Start = null;
    target.tv3End = null;
    target.etHour3 = null;
    target.tvQingjiaType = null;
    // After this line, every field the constructor assigned is null, so code that touches them
    // after unbind() gets a NullPointerException.
    target.llBody = null;
  }
}
