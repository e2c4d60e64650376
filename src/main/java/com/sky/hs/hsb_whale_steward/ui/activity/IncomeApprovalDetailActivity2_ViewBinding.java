/*
 * Looks up the views of IncomeApprovalDetailActivity2's layout and stores each one in a matching
 * field on the activity, then clears those fields again when unbind is called. The constructors
 * run once, on the UI thread, after the activity's layout is in place. unbind may run only once,
 * and it ends the binding's use. Each lookup passes the field name as its description so that a
 * failure names the field. Resource ids come from both com.shock.pms.R and the app's own R class,
 * so each view's id must exist in the class it is read from.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class IncomeApprovalDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here means the bindings have
   * already been cleared.
   */
  private IncomeApprovalDetailActivity2 target;

  @UiThread
  public IncomeApprovalDetailActivity2_ViewBinding(IncomeApprovalDetailActivity2 target) {
    // Searches the window's decor view, which holds the whole view tree, so setContentView must
    // already have run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeApprovalDetailActivity2_ViewBinding(IncomeApprovalDetailActivity2 target,
      View source) {
    // The target is stored first so that a fully built binding can always be unbound later.
    this.target = target;

    // In ButterKnife, each required lookup throws IllegalStateException, naming the field, if the
    // id is missing from source or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    // The numbered text and layout fields are bound under their names as they stand; only their
    // ids tie them to the layout.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv51, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv52, "field 'tv52'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv61 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv61, "field 'tv61'", TextView.class);
    target.tv62 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv62, "field 'tv62'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ivPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv41, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv42, "field 'tv42'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv16, "field 'tv16'", TextView.class);
    target.tv71 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv71, "field 'tv71'", TextView.class);
    target.tv72 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv72, "field 'tv72'", TextView.class);
    target.tv81 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv81, "field 'tv81'", TextView.class);
    target.tv82 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv82, "field 'tv82'", TextView.class);
    target.tv91 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv91, "field 'tv91'", TextView.class);
    target.tv92 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv92, "field 'tv92'", TextView.class);
    // The view for this id must be a MyGridView or one of its subclasses, or the typed lookup
    // fails.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    // This is the support-library NestedScrollView, so the layout must declare that class and not
    // the platform ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the cleanup working after the field is cleared, and a second call fails
    // fast here instead of doing nothing.
    IncomeApprovalDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as spent, so any later call hits
    // the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the view tree can
    // be freed even if the activity lives on.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvPageTitle = null;
    target.tv1 = null;
    target.tv51 = null;
    target.tv52 = null;
    target.ll2 = null;
    target.tv61 = null;
    target.tv62 = null;
    target.ll3 = null;
    target.ivPass = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv71 = null;
    target.tv72 = null;
    target.tv81 = null;
    target.tv82 = null;
    target.tv91 = null;
    target.tv92 = null;
    target.gridView = null;
    target.scrollView = null;
    // After this last field, the activity holds no views bound by this class.
    target.main = null;
  }
}
