/*
 * Wires each view field of TerminateRentApplyActivity to the view with the matching id under a
 * root view, and clears those fields again. The constructor does every lookup in one pass, so the
 * binding is either complete or fails at the first missing or mistyped view. unbind nulls the same
 * fields and drops the activity reference. It can succeed only once, because a second call throws
 * IllegalStateException.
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

public class TerminateRentApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind sets this to null, which is how it detects a
   * repeated unbind.
   */
  private TerminateRentApplyActivity target;

  /**
   * Uses the window's decor view as the root so the lookups cover the whole activity content. Call
   * it only after the activity has set its content view, or the required views will not be found.
   */
  @UiThread
  public TerminateRentApplyActivity_ViewBinding(TerminateRentApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds a view by id under source and casts it to the given
   * class. A missing id or a wrong type throws, and the quoted description names the field in that
   * error. So a layout that lacks any one of these views makes the whole bind fail.
   */
  @UiThread
  public TerminateRentApplyActivity_ViewBinding(TerminateRentApplyActivity target, View source) {
    this.target = target;

    // Ids come from two R classes. The imported com.shock.pms.R is used unqualified, and
    // com.sky.hs.hsb_whale_steward.R is written out in full. Each id must exist in the class used
    // on its line, and the two classes are not interchangeable.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // tv1 to tv5, tv7, tv9, tv10 and tv11 resolve through the imported com.shock.pms.R. tv6, tv8
    // and tv20 to tv25 resolve through the fully qualified class.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv20, "field 'tv20'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv23, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv24, "field 'tv24'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv25, "field 'tv25'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    // The editable fields are cast to EditText. The widget declared in the layout must therefore
    // be an EditText or a subclass of it, or the cast check throws.
    target.et12 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et12, "field 'et12'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvBillName2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_name2, "field 'tvBillName2'", TextView.class);
    target.tvBillNum2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_num2, "field 'tvBillNum2'", TextView.class);
    target.tvCollectPersonName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_person_name, "field 'tvCollectPersonName'", TextView.class);
    target.etCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_collect_person, "field 'etCollectPerson'", EditText.class);
    target.ivCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'ivCollectPerson'", ImageView.class);
    target.rlCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_collect_person, "field 'rlCollectPerson'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.rlBank = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.tvBankNumName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_num_name, "field 'tvBankNumName'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.rlBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank_num, "field 'rlBankNum'", RelativeLayout.class);
    target.llPayee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_payee, "field 'llPayee'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_number, "field 'tvRemarkNumber'", TextView.class);
    // The cast checks against the custom MyGridView class. A plain GridView in the layout under
    // this id would fail the bind.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    target.tvDeductName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_deduct_name, "field 'tvDeductName'", TextView.class);
    target.tvDeductNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_deduct_num, "field 'tvDeductNum'", TextView.class);
    target.tvUnpayName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_unpay_name, "field 'tvUnpayName'", TextView.class);
    // Last lookup. Any field added to the activity needs a matching line here and a matching null
    // assignment in unbind.
    target.tvUnpayNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_unpay_num, "field 'tvUnpayNum'", TextView.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind must call this version or the fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the fields can still be cleared after the shared reference is dropped
    // on the next lines.
    TerminateRentApplyActivity target = this.target;
    // A second unbind finds target already null and throws, so double unbinding shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing marks this binding as used and stops it from holding
    // the activity.
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer refers to the views
    // of its old layout. Code that reads these fields after unbind gets null.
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
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv20 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tv25 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.rl1 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.rl2 = null;
    target.tv10 = null;
    target.rl3 = null;
    target.tv11 = null;
    target.et12 = null;
    target.ivClear = null;
    target.tvChange = null;
    target.tvBillName = null;
    target.tvBillNum = null;
    target.tvBillName2 = null;
    target.tvBillNum2 = null;
    target.tvCollectPersonName = null;
    target.etCollectPerson = null;
    target.ivCollectPerson = null;
    target.rlCollectPerson = null;
    target.tvBankName = null;
    target.tvBank = null;
    target.rlBank = null;
    target.tvBankNumName = null;
    target.etBankNum = null;
    target.rlBankNum = null;
    target.llPayee = null;
    target.etRemark = null;
    target.tvRemarkNumber = null;
    // The grid and the fields that follow are cleared in the same order they were bound. That
    // keeps both lists easy to compare when a field is added or removed.
    target.gridView = null;
    target.button1 = null;
    target.tvDeductName = null;
    target.tvDeductNum = null;
    target.tvUnpayName = null;
    target.tvUnpayNum = null;
  }
}
