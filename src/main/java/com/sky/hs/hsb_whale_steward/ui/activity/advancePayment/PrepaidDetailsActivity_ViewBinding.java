/*
 * Wires PrepaidDetailsActivity to its layout for ButterKnife. The constructor finds each view by
 * id under the source view, casts it to the field's type and stores it in the activity. It also
 * attaches debouncing click listeners to iv_back, tv_no and tv_yes, and each of them forwards to
 * onViewClicked. unbind reverses this by nulling every field and detaching the three listeners,
 * and it may succeed only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;

public class PrepaidDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PrepaidDetailsActivity target;

  /**
   * These three views are the only ones given listeners. They are kept here so unbind can detach
   * the listeners without going through the activity's fields.
   */
  private View ivBackView;

  private View tvNoView;

  private View tvYesView;

  @UiThread
  public PrepaidDetailsActivity_ViewBinding(PrepaidDetailsActivity target) {
    // Searches from the window's decor view, so any view in the activity, the title bar included,
    // can be found. The content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidDetailsActivity_ViewBinding(final PrepaidDetailsActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views, which need the plain View for both the cast and the
    // listener.
    View view;
    // Bare R here is com.shock.pms.R. The other ids name the app's R in full, matching what each
    // @BindView uses.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the UI thread
    // re-enables them. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.apdParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apd_park_name, "field 'apdParkName'", TextView.class);
    target.apdApplicationUser = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apd_application_user, "field 'apdApplicationUser'", TextView.class);
    target.apdApplicationTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apd_application_time, "field 'apdApplicationTime'", TextView.class);
    target.apdTypeName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apd_type_name, "field 'apdTypeName'", TextView.class);
    target.apdAmount = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.apd_amount, "field 'apdAmount'", TextView.class);
    target.reviewTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_time, "field 'reviewTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.reviewProcess = Utils.findRequiredViewAsType(source, R.id.review_process, "field 'reviewProcess'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Same pattern as iv_back: look up, cast, remember the view, then attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
    target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidDetailsActivity target = this.target;
    // A second call lands here, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity even while the rest of the method
    // runs.
    this.target = null;

    // Drops the activity's references to its views. Activity code that reads these fields after
    // onDestroy gets null.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.apdParkName = null;
    target.apdApplicationUser = null;
    target.apdApplicationTime = null;
    target.apdTypeName = null;
    target.apdAmount = null;
    target.reviewTime = null;
    target.recyclerView = null;
    target.reviewProcess = null;
    target.scrollView = null;
    target.tvNo = null;
    target.tvYes = null;
    target.llUnExamine = null;
    target.slBottom = null;
    target.main = null;

    // The anonymous listeners capture target, so detaching them frees the views from holding the
    // activity. The view fields are then nulled too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
