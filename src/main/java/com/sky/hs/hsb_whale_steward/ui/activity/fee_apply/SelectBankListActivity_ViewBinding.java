/*
 * Binds the nine views of a SelectBankListActivity screen and clears them in unbind, with no
 * listeners. The views include a search EditText, a LoadMoreRecyclerView and a PtrFrameLayout. Ids
 * for the first five views come from the imported R, and the rest from the app package's own R. A
 * missing or wrongly typed view makes the constructor throw.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SelectBankListActivity_ViewBinding implements Unbinder {
  private SelectBankListActivity target;

  @UiThread
  public SelectBankListActivity_ViewBinding(SelectBankListActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankListActivity_ViewBinding(SelectBankListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The field name et_search must match the activity's field exactly as written.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The view under this id must itself be a LoadMoreRecyclerView, not just any RecyclerView, or
    // the class check throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    // ivDefBg is bound as a LinearLayout, so the view under this id must be one.
    target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.et_search = null;
    target.recyclerView = null;
    target.framelayout = null;
    target.ivDefBg = null;
    target.tvSubmit = null;
    target.main = null;
  }
}
