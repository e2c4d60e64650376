/*
 * Fills the fourteen view fields of an AllBillActivity from a view tree with ButterKnife and
 * clears them again. The one-argument constructor searches the activity's whole window, and the
 * two-argument one looks up each id and casts the view to its field's type. unbind sets every
 * field back to null and can only be called once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AllBillActivity_ViewBinding implements Unbinder {
  /**
   * Also marks the binding as live; unbind sets it to null.
   */
  private AllBillActivity target;

  @UiThread
  public AllBillActivity_ViewBinding(AllBillActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBillActivity_ViewBinding(AllBillActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and the quoted
    // field name goes into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.button1, "field 'button1'", Button.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBillActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after this sees null fields, which is why onErrorBack and
    // onCommonBack check framelayout for null.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivDefBg = null;
    target.framelayout = null;
    target.recyclerView = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.button1 = null;
    target.ll2 = null;
  }
}
