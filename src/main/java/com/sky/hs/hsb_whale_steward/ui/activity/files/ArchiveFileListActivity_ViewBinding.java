/*
 * Binds fourteen views of an ArchiveFileListActivity screen and hooks only the back icon to the
 * activity's onViewClicked; the search icon and the rest are bound without listeners. The back
 * icon is also kept in a private field. unbind nulls the activity's fields first and then removes
 * that listener through the private field.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class ArchiveFileListActivity_ViewBinding implements Unbinder {
  private ArchiveFileListActivity target;

  /**
   * The same view as target.ivBack, held separately because unbind nulls that field first.
   */
  private View ivBackView;

  @UiThread
  public ArchiveFileListActivity_ViewBinding(ArchiveFileListActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchiveFileListActivity_ViewBinding(final ArchiveFileListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so repeated fast taps on back reach onViewClicked once; through this binding,
    // only the back view ever calls that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSearch gets no listener here, unlike the search icon in FeeRecordActivity_ViewBinding.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.reviewRecyclerview = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_recyclerview, "field 'reviewRecyclerview'", RecyclerView.class);
    target.reviewRefreshlayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout, "field 'reviewRefreshlayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveFileListActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.titlelbar = null;
    target.ll1 = null;
    target.reviewRecyclerview = null;
    target.reviewRefreshlayout = null;
    target.iv = null;
    target.tvSubmit = null;
    target.tvBack = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.tvNetDismiss = null;

    // Removing the listener ends the anonymous class's hold on the activity through the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
