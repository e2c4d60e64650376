/*
 * Fills the @BindView fields of an IncomeDetailFragment from its inflated layout and clears them
 * on request. ButterKnife.bind in the fragment's onCreateView yields this binding, and the
 * fragment keeps it to call unbind() in onDestroyView. Each lookup fails with an exception when
 * the id is missing or the view has another type.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class IncomeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null value marks a binding that has already
   * been released.
   */
  private IncomeDetailFragment target;

  @UiThread
  public IncomeDetailFragment_ViewBinding(IncomeDetailFragment target, View source) {
    this.target = target;

    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    // tv1 and a few others take their ids from com.shock.pms.R, just as the fragment's annotations
    // do.
    target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv51, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv52, "field 'tv52'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv61 = Utils.findRequiredViewAsType(source, R.id.tv61, "field 'tv61'", TextView.class);
    target.tv62 = Utils.findRequiredViewAsType(source, R.id.tv62, "field 'tv62'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv11, "field 'tv11'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    // Cast to the app's MyGridView, so the layout element with id gridView must be that class.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailFragment target = this.target;
    // unbind() works only once, and a repeated call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment holds no references to its
    // destroyed views.
    target.tvPageTitle = null;
    target.tv1 = null;
    target.tv51 = null;
    target.tv52 = null;
    target.ll2 = null;
    target.tv61 = null;
    target.tv62 = null;
    target.ll3 = null;
    target.ivPass = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.gridView = null;
    target.recyclerView3 = null;
    target.scrollView = null;
  }
}
