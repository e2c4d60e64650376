/*
 * Binds the views of an ArchiveFileActivity screen and routes clicks on the back icon and the
 * first three choose texts to the activity's onViewClicked; tvChoose4 gets no listener. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after the
 * activity's fields are nulled. unbind may be called only once. It clears eighteen fields, then
 * removes the four listeners.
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

public class ArchiveFileActivity_ViewBinding implements Unbinder {
  private ArchiveFileActivity target;

  /**
   * Each of these four fields holds the same view object as the matching activity field, so unbind
   * can still reach it after that field is nulled.
   */
  private View ivBackView;

  private View tvChoose1View;

  private View tvChoose2View;

  private View tvChoose3View;

  @UiThread
  public ArchiveFileActivity_ViewBinding(ArchiveFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchiveFileActivity_ViewBinding(final ArchiveFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes before clicks are re-enabled after the
    // previous one. All four listeners end in the same method, so onViewClicked must branch on the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The failure message names both the field and the method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_choose1, "field 'tvChoose1' and method 'onViewClicked'");
    target.tvChoose1 = Utils.castView(view, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    tvChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose2, "field 'tvChoose2' and method 'onViewClicked'");
    target.tvChoose2 = Utils.castView(view, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    tvChoose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose3, "field 'tvChoose3' and method 'onViewClicked'");
    target.tvChoose3 = Utils.castView(view, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    tvChoose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvChoose4 is bound but gets no click listener from this binding, unlike the three before it.
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // From here on the ids switch between the two R classes from line to line; each must exist in
    // the inflated layout.
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reviewRefreshlayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout, "field 'reviewRefreshlayout'", SmartRefreshLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.reviewRecyclerview = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_recyclerview, "field 'reviewRecyclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveFileActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;
    target.iv = null;
    target.tvNetDismiss = null;
    target.titlelbar = null;
    target.ivRedPoint = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.reviewRefreshlayout = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.reviewRecyclerview = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ll1 = null;

    // Removing the listeners ends the anonymous classes' hold on the activity through the views;
    // the private view fields are read here, so nothing may null them before this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChoose1View.setOnClickListener(null);
    tvChoose1View = null;
    tvChoose2View.setOnClickListener(null);
    tvChoose2View = null;
    tvChoose3View.setOnClickListener(null);
    tvChoose3View = null;
  }
}
