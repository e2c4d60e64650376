/*
 * Binds the views of the seal-application detail screen to fields of ApplySealDetailActivity using
 * ButterKnife's lookup helpers, and undoes that binding later. The constructor looks up each view
 * ID under a root view, casts it to the field's declared type and assigns it straight into the
 * activity's fields. Three of those views (ivBack, tvNo, tvYes) also get click listeners that all
 * forward to the activity's single onViewClicked method. unbind reverses this by nulling every
 * field and detaching those listeners, and it may run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class ApplySealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; being null is what marks the binding as already
   * cleared.
   */
  private ApplySealDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the same holds for
   * tvNoView and tvYesView.
   */
  private View ivBackView;

  private View tvNoView;

  private View tvYesView;

  @UiThread
  public ApplySealDetailActivity_ViewBinding(ApplySealDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySealDetailActivity_ViewBinding(final ApplySealDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Clickable views are fetched as a plain View first and cast separately, so the same object
    // can serve both as the typed field and as the holder of the listener saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // pending, which stops a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler passes the clicked view through, so onViewClicked has to tell back, no and
        // yes apart by view ID.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.applySealName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_name, "field 'applySealName'", TextView.class);
    target.applySealTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_time, "field 'applySealTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.applySealFileName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_file_name, "field 'applySealFileName'", TextView.class);
    target.applySealFileNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_file_num, "field 'applySealFileNum'", TextView.class);
    target.applySealType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_type, "field 'applySealType'", TextView.class);
    target.applySealFileTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_file_time, "field 'applySealFileTime'", TextView.class);
    target.applySealFileReceive = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_file_receive, "field 'applySealFileReceive'", TextView.class);
    target.remarkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.remark_name, "field 'remarkName'", TextView.class);
    target.applySealRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_remark, "field 'applySealRemark'", TextView.class);
    target.ivPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass, "field 'ivPass'", ImageView.class);
    // lineImg is bound without a type check, so it can be any View subclass in the layout.
    target.lineImg = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.line_img, "field 'lineImg'");
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.tvValue32 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value32, "field 'tvValue32'", TextView.class);
    target.ll32 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll32, "field 'll32'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // Same debounced forwarding as ivBack; a press on tvNo reaches onViewClicked with tvNo as the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    // Same forwarding for tvYes; all three listeners capture target, which is why unbind must
    // detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
    target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
    target.applySealFileType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_file_type, "field 'applySealFileType'", TextView.class);
    target.applySealCompany = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apply_seal_company, "field 'applySealCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySealDetailActivity target = this.target;
    // A second unbind call hits this check, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already trips if a later call comes
    // in.
    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy; code in the
    // activity that touches these fields after unbind gets null.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.applySealName = null;
    target.applySealTime = null;
    target.tv1 = null;
    target.applySealFileName = null;
    target.applySealFileNum = null;
    target.applySealType = null;
    target.applySealFileTime = null;
    target.applySealFileReceive = null;
    target.remarkName = null;
    target.applySealRemark = null;
    target.ivPass = null;
    target.lineImg = null;
    target.tv12 = null;
    target.gridView = null;
    target.tv31 = null;
    target.tvValue32 = null;
    target.ll32 = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.tvNo = null;
    target.tvYes = null;
    target.llUnExamine = null;
    target.slBottom = null;
    target.main = null;
    target.applySealFileType = null;
    target.applySealCompany = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous handlers; these saved views must not be null here, which holds because the
    // constructor always assigns them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
