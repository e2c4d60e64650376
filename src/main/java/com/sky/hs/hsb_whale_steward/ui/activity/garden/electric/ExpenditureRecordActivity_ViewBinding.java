/*
 * Binds six views of an ExpenditureRecordActivity layout to the activity's fields and nulls them
 * again on unbind. The six include a pull-to-refresh frame and a load-more list. No listeners are
 * attached, so unbind only clears fields. All ids come from the com.sky.hs.hsb_whale_steward R
 * class.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExpenditureRecordActivity_ViewBinding implements Unbinder {
  private ExpenditureRecordActivity target;

  @UiThread
  public ExpenditureRecordActivity_ViewBinding(ExpenditureRecordActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenditureRecordActivity_ViewBinding(ExpenditureRecordActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if an id is missing or the view has another
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    target.ivDefBg = Utils.findRequiredViewAsType(source, R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureRecordActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.framelayout = null;
    target.ivDefBg = null;
  }
}
