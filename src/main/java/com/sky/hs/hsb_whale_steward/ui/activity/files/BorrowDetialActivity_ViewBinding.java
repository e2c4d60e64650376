/*
 * Binds the views of the borrow-detail activity: the constructor finds each required view by id
 * under a root view, casts it to its field's type and stores it in a field of the activity. It
 * also hooks the back, no and yes views to the activity's onViewClicked through debouncing click
 * listeners. Those three views are kept in fields of this object so that unbind can later detach
 * their listeners. unbind may run once per binding; it clears every field the constructor set and
 * drops the reference to the activity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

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
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class BorrowDetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set by the constructor and set to null by unbind, where null
   * means the bindings are already cleared.
   */
  private BorrowDetialActivity target;

  /**
   * Back image view, kept only so unbind can remove the click listener set on it.
   */
  private View view7f0902d6;

  /**
   * The no view, kept for the same reason as the back view.
   */
  private View view7f090858;

  /**
   * The yes view, kept for the same reason as the back view.
   */
  private View view7f090954;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the content view must already be set or the required lookups fail.
   */
  @UiThread
  public BorrowDetialActivity_ViewBinding(BorrowDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is absent under source
   * or the view has another type, so a layout change makes construction fail at the first bad id.
   * Ids come from two resource classes, and each lookup uses the class written on its own line.
   */
  @UiThread
  public BorrowDetialActivity_ViewBinding(final BorrowDetialActivity target, View source) {
    this.target = target;

    // Reused holder for the three clickable views, each needed both as a field and as the owner of
    // a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Looked up untyped first and then cast, because the same view also receives a click listener
    // and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902d6 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the next main-loop pass
    // after a handled one. It passes the clicked view on so the activity can tell which of the
    // three views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.detailBorrowFileName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_file_name, "field 'detailBorrowFileName'", TextView.class);
    target.ivApproval = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_approval, "field 'ivApproval'", ImageView.class);
    target.detailBorrowApplicationUser = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_application_user, "field 'detailBorrowApplicationUser'", TextView.class);
    target.detailBorrowApplicationTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_application_time, "field 'detailBorrowApplicationTime'", TextView.class);
    target.detailEstimatedReturnTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_estimated_return_time, "field 'detailEstimatedReturnTime'", TextView.class);
    target.detailBorrowRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_remark, "field 'detailBorrowRemark'", TextView.class);
    target.detailBorrowUser = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_user, "field 'detailBorrowUser'", TextView.class);
    target.detailBorrowTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_time, "field 'detailBorrowTime'", TextView.class);
    target.detailBorrowLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_layout, "field 'detailBorrowLayout'", LinearLayout.class);
    target.detailReturnStatue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_return_statue, "field 'detailReturnStatue'", TextView.class);
    target.detailReturnUser = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_return_user, "field 'detailReturnUser'", TextView.class);
    target.detailReturnTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_return_time, "field 'detailReturnTime'", TextView.class);
    target.detailReturnLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_return_layout, "field 'detailReturnLayout'", LinearLayout.class);
    target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    target.reviewTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_time, "field 'reviewTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The no view follows the same pattern as the back view: typed field, stored reference and the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view7f090858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The yes view is wired the same way; all three routes end in the one onViewClicked, which
    // receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    view7f090954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
    target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
    target.detailBorrowFileNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_file_number, "field 'detailBorrowFileNumber'", TextView.class);
    target.detailBorrowInfoTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.detail_borrow_info_time, "field 'detailBorrowInfoTime'", TextView.class);
  }

  /**
   * At most one call per binding; a second call finds target already null and throws. Overriding
   * subclasses must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    BorrowDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer refers to the views
    // after unbinding.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tv1 = null;
    target.detailBorrowFileName = null;
    target.ivApproval = null;
    target.detailBorrowApplicationUser = null;
    target.detailBorrowApplicationTime = null;
    target.detailEstimatedReturnTime = null;
    target.detailBorrowRemark = null;
    target.detailBorrowUser = null;
    target.detailBorrowTime = null;
    target.detailBorrowLayout = null;
    target.detailReturnStatue = null;
    target.detailReturnUser = null;
    target.detailReturnTime = null;
    target.detailReturnLayout = null;
    target.gvPic = null;
    target.reviewTime = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.tvNo = null;
    target.tvYes = null;
    target.llUnExamine = null;
    target.slBottom = null;
    target.main = null;
    target.detailBorrowFileNumber = null;
    target.detailBorrowInfoTime = null;

    // Detaching the listeners matters because each anonymous listener captures the activity; a
    // view still referenced elsewhere would otherwise keep the activity reachable.
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f090858.setOnClickListener(null);
    view7f090858 = null;
    view7f090954.setOnClickListener(null);
    view7f090954 = null;
  }
}
