/*
 * Binds BillApprovalFragment's LoadMoreRecyclerView, its PtrFrameLayout pull-to-refresh container
 * and the LinearLayout ivDefBg to views under its root, and clears all three in unbind().
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BillApprovalFragment_ViewBinding implements Unbinder {
  private BillApprovalFragment target;

  @UiThread
  public BillApprovalFragment_ViewBinding(BillApprovalFragment target, View source) {
    this.target = target;

    // The view under this id must be a LoadMoreRecyclerView. A plain RecyclerView would fail the
    // type check and throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
    // The cube-ptr frame must be present in the layout with this id, or construction throws.
    target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillApprovalFragment target = this.target;
    // A repeated unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.framelayout = null;
    target.ivDefBg = null;
  }
}
