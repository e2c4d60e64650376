/*
 * Connects DepositReviewActivity's fields to the views of its layout and sends clicks on four of
 * them to onViewClicked. The constructor looks up each view by id as a required view of the
 * expected type. For the back icon and the three filter labels, it also keeps the view in a field
 * and attaches a DebouncingOnClickListener. unbind reverses this by nulling each activity field,
 * detaching the four listeners and dropping its target, so it can run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

public class DepositReviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DepositReviewActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can remove the listeners set on
   * them.
   */
  private View view2131296982;

  private View view2131298214;

  private View view2131298215;

  private View view2131298216;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole view tree, which
   * means the content view must already be set.
   */
  @UiThread
  public DepositReviewActivity_ViewBinding(DepositReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an exception naming the field when an id is absent or has the
   * wrong view type, so a layout missing any of these ids stops binding here.
   */
  @UiThread
  public DepositReviewActivity_ViewBinding(final DepositReviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The back icon is looked up once, cast to ImageView for the field, and that same view object
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, then passes
    // the view to onViewClicked, which switches on its id.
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
    view = Utils.findRequiredView(source, R.id.tv_choose1, "field 'tvChoose1' and method 'onViewClicked'");
    target.tvChoose1 = Utils.castView(view, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    view2131298214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose2, "field 'tvChoose2' and method 'onViewClicked'");
    target.tvChoose2 = Utils.castView(view, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    view2131298215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose3, "field 'tvChoose3' and method 'onViewClicked'");
    target.tvChoose3 = Utils.castView(view, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    view2131298216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, fields are bound without listeners; tvChoose4 is bound even though initView
    // hides it.
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    target.reviewRecyclerview = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_recyclerview, "field 'reviewRecyclerview'", RecyclerView.class);
    target.reviewRefreshlayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout, "field 'reviewRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositReviewActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity, such as a late network callback setting
    // text, throws a NullPointerException.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
    target.tvKeyMore = null;
    target.ll21 = null;
    target.reviewRecyclerview = null;
    target.reviewRefreshlayout = null;

    // Listener removal uses the four views stored by the constructor, and each is nulled right
    // after its listener is cleared.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298214.setOnClickListener(null);
    view2131298214 = null;
    view2131298215.setOnClickListener(null);
    view2131298215 = null;
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
  }
}
