/*
 * Looks up the views of a recharge form (title bar, amount and remark inputs, a picture grid,
 * collector and bank rows) by resource id inside a root view and stores each one in a field of the
 * given activity. Five of those views also get a click listener, and every click goes to the
 * activity's single onViewClicked method. unbind undoes this: it empties the activity's fields and
 * detaches the five listeners. Construct once after the layout exists, then call unbind at most
 * once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class PrepaidRechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, so a null value means the bindings are
   * already cleared.
   */
  private PrepaidRechargeActivity target;

  /**
   * Each clickable view is also kept here, because unbind needs it to remove the listener after
   * the activity's own fields have been set to null.
   */
  private View ivBackView;

  private View ivClearView;

  private View btnSubmitView;

  private View ivCollectPersonView;

  private View rlBankView;

  @UiThread
  public PrepaidRechargeActivity_ViewBinding(PrepaidRechargeActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content layout must already be set, or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidRechargeActivity_ViewBinding(final PrepaidRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error. Ids come from two R classes, the imported one and the fully
    // qualified one, depending on the line.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views end up here, so onViewClicked has to tell them apart by the
        // clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.acrName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.acr_name, "field 'acrName'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.et12 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et12, "field 'et12'", EditText.class);
    // Same pattern as the back icon: the field, the saved view and the listener all refer to one
    // instance.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChange = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.lastValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.last_value, "field 'lastValue'", TextView.class);
    // The submit button follows the same pattern as the other clickable views, so submitting also
    // goes through onViewClicked.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    target.tvCollectPersonName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_person_name, "field 'tvCollectPersonName'", TextView.class);
    target.etCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_collect_person, "field 'etCollectPerson'", EditText.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'ivCollectPerson' and method 'onViewClicked'");
    target.ivCollectPerson = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'ivCollectPerson'", ImageView.class);
    ivCollectPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_collect_person, "field 'rlCollectPerson'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank, "field 'tvBank'", TextView.class);
    // This row is a whole RelativeLayout, so a click anywhere inside it that is not consumed by a
    // child counts as a click on the row.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankNumName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_num_name, "field 'tvBankNumName'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.rlBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank_num, "field 'rlBankNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    PrepaidRechargeActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clearing work means any later call sees the cleared state, even if a step
    // below throws.
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so it must not touch
    // them once unbind has run.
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
    target.acrName = null;
    target.tv10 = null;
    target.tv11 = null;
    target.et12 = null;
    target.ivClear = null;
    target.tvChange = null;
    target.tv2 = null;
    target.lastValue = null;
    target.btnSubmit = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.gvPic = null;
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

    // The saved views are used because the activity's fields were nulled above. Removing each
    // listener also drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivCollectPersonView.setOnClickListener(null);
    ivCollectPersonView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
  }
}
