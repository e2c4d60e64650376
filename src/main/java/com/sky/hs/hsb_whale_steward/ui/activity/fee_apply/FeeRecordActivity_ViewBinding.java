/*
 * Binds the views of a FeeRecordActivity screen with Butter Knife and wires three of them, the
 * back icon, the search icon and ll1, to the activity's onViewClicked. For each clickable view the
 * constructor also keeps the view in a private field of this binding. That way unbind can still
 * reach the view after the activity's fields are nulled. unbind first clears the activity's
 * fields, then removes the three listeners, whose anonymous classes hold the activity. Only one
 * unbind call per binding is allowed.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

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

public class FeeRecordActivity_ViewBinding implements Unbinder {
  private FeeRecordActivity target;

  /**
   * Kept here because unbind nulls target.ivBack before it removes the listener; the same holds
   * for the two fields below.
   */
  private View ivBackView;

  private View ivSearchView;

  private View ll1View;

  @UiThread
  public FeeRecordActivity_ViewBinding(FeeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeRecordActivity_ViewBinding(final FeeRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and returns a plain View; castView then checks
    // the class, so one view object serves both the stored View and the typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap calls onViewClicked once. All three views share that one
    // method, so it must tell them apart by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are bound without listeners, so tapping them does nothing unless the
    // activity adds its own listener.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The remaining ids come from the app package's own R; a layout missing any of them makes the
    // constructor throw before the binding is returned.
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Bound as a plain View with no class check, since the field needs nothing more.
    target.vSpace = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_space, "field 'vSpace'");
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeRecordActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.iv = null;
    target.tvKeyValue1 = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue2 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue3 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue4 = null;
    target.tvKeyCount4 = null;
    target.ll1 = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.titlelbar = null;
    target.tvBack = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.tvNetDismiss = null;
    target.tvSubmit = null;
    target.vSpace = null;
    target.ll21 = null;
    target.tvKeyMore = null;

    // The listeners are removed through the private fields because the activity's fields are null
    // by now. Without this step each view's listener would keep the activity referenced for as
    // long as the view exists.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
  }
}
