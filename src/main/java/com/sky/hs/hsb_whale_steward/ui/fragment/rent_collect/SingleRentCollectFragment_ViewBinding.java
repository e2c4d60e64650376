/*
 * Binds a LinearLayout ivDefBg, a PtrFrameLayout and a LoadMoreRecyclerView into
 * SingleRentCollectFragment's fields, looking each one up by id under the fragment's root view.
 * unbind() nulls all three and throws if the bindings were already cleared.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.rent_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SingleRentCollectFragment_ViewBinding implements Unbinder {
  private SingleRentCollectFragment target;

  @UiThread
  public SingleRentCollectFragment_ViewBinding(SingleRentCollectFragment target, View source) {
    this.target = target;

    target.ivDefBg = Utils.findRequiredViewAsType(source, R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    // recyclerView's id is read from com.shock.pms.R, while the other two ids come from this
    // package's R. The lookup throws if that id yields no LoadMoreRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRentCollectFragment target = this.target;
    // target is null only after an earlier unbind(), so this second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's three fields are nulled, so code touching them after unbind() sees null.
    target.ivDefBg = null;
    target.framelayout = null;
    target.recyclerView = null;
  }
}
