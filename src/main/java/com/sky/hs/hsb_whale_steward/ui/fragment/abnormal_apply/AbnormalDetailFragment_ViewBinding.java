/*
 * ButterKnife view binding for AbnormalDetailFragment. The constructor looks up each bound view in
 * the inflated layout and assigns it to the fragment's field, and unbind sets those fields back to
 * null. The fragment calls ButterKnife.bind in onCreateView and unbind in onDestroyView, so its
 * view fields are usable only between those two calls.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.abnormal_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class AbnormalDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private AbnormalDetailFragment target;

  @UiThread
  public AbnormalDetailFragment_ViewBinding(AbnormalDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view has another type,
    // so the layout must contain all thirteen views. The ids for tv1 and recyclerView3 come from
    // com.shock.pms.R, the rest from the app package's R.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.tvValue6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value6, "field 'tvValue6'", TextView.class);
    target.tvValue7 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_value7, "field 'tvValue7'", TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.ivApproval = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_approval, "field 'ivApproval'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalDetailFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so the fragment holds no views once its view
    // is destroyed.
    target.tv1 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.tvValue7 = null;
    target.gv_pic = null;
    target.recyclerView3 = null;
    target.ivApproval = null;
    target.scrollView = null;
    target.tvPageTitle = null;
  }
}
