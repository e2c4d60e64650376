/*
 * Binds the views of ColForeManagementActivity to its fields with ButterKnife and routes taps on
 * three of them to the activity's onViewClicked. The constructor finds each view by id in a root
 * view and casts it to the field's type. For the clickable ones it also keeps the view in a
 * private field and attaches a debouncing listener. unbind later uses those kept views to remove
 * the listeners, clears every activity field, and may run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class ColForeManagementActivity_ViewBinding implements Unbinder {
  private ColForeManagementActivity target;

  /**
   * Kept so unbind can detach the listener; the activity's ivBack field is nulled first, so this
   * copy is the only way back to the view.
   */
  private View ivBackView;

  private View tvChoose1View;

  private View tvChoose2View;

  @UiThread
  public ColForeManagementActivity_ViewBinding(ColForeManagementActivity target) {
    // Uses the window's decor view as root, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColForeManagementActivity_ViewBinding(final ColForeManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where a listener is needed, because the untyped view
    // is kept and given the listener; the lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler; the activity tells them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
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
    // tvChoose3 and tvChoose4 are bound as plain fields with no listener, unlike tvChoose1 and
    // tvChoose2.
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColForeManagementActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.titlelbar = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvSubmit = null;
    target.ivRedPoint = null;
    target.ivEdit = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;
    target.tvNetDismiss = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners releases the anonymous classes that captured the activity, so the
    // views no longer hold it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChoose1View.setOnClickListener(null);
    tvChoose1View = null;
    tvChoose2View.setOnClickListener(null);
    tvChoose2View = null;
  }
}
