/*
 * Binds the views of an AllFeeApplyActivity layout to the activity's fields and routes clicks on
 * six of them to the activity's onViewClicked, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a source view and casts it to the field's type. For
 * each clickable view it also keeps a private reference, so the listener can be removed later.
 * unbind must run at most once after construction: it nulls all 34 bound fields on the activity,
 * detaches the six click listeners and drops the held views. A second call throws.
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

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class AllFeeApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private AllFeeApplyActivity target;

  /**
   * This and the five fields below hold the clickable views separately from the activity's fields,
   * because unbind nulls the activity's fields before it clears the listeners.
   */
  private View rlParkView;

  private View rlTypeView;

  private View applicationRecordView;

  private View rlSourceView;

  private View tvNextView;

  private View relLayoutView;

  @UiThread
  public AllFeeApplyActivity_ViewBinding(AllFeeApplyActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source or if the view is not of the
   * expected class. The quoted field description is used in that error message. Because the
   * lookups run in this order, the first missing or mistyped view aborts the binding and leaves
   * later fields unset.
   */
  @UiThread
  public AllFeeApplyActivity_ViewBinding(final AllFeeApplyActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view. It carries the same object from the
    // lookup, through the cast into the field, to the listener setup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvPark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park, "field 'tvPark'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Clickable views are first found as a plain View, so that one object can be cast into the
    // activity's field, kept in rlParkView, and given a listener.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_park, "field 'rlPark' and method 'onViewClicked'");
    target.rlPark = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_park, "field 'rlPark'", RelativeLayout.class);
    rlParkView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, so a quick double tap calls onViewClicked once. All six clickable views call the
    // same onViewClicked and pass the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeDetail = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type_detail, "field 'tvTypeDetail'", TextView.class);
    target.llTypeDetail = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_type_detail, "field 'llTypeDetail'", LinearLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_type, "field 'etType'", EditText.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuickKey = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_quick_key, "field 'tvQuickKey'", TextView.class);
    // Bound as the app's own MyGridView class. Changing the layout to a plain GridView would make
    // this cast fail at bind time.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_source, "field 'tvSource'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.application_record, "field 'applicationRecord' and method 'onViewClicked'");
    target.applicationRecord = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.application_record, "field 'applicationRecord'", TextView.class);
    applicationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relLayou, a LinearLayout, and relLayout further down, a clickable RelativeLayout, are
    // different views with different ids.
    target.relLayou = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rel_layou, "field 'relLayou'", LinearLayout.class);
    target.recordPrompt = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.record_prompt, "field 'recordPrompt'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_source, "field 'rlSource' and method 'onViewClicked'");
    target.rlSource = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_source, "field 'rlSource'", RelativeLayout.class);
    rlSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlApplyInfo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_apply_info, "field 'rlApplyInfo'", RelativeLayout.class);
    // The field is named recyclerView but is looked up by the id aafa_recyclerView. Renaming
    // either side means updating this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.aafa_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutWaterMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_water_meter, "field 'layoutWaterMeter'", LinearLayout.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.aafaStart = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.aafa_start, "field 'aafaStart'", TextView.class);
    target.quickLinlat = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.quick_linlat, "field 'quickLinlat'", LinearLayout.class);
    target.iconRight = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.icon_right, "field 'iconRight'", ImageView.class);
    // The last of the six clickable views. Its reference is kept in relLayoutView, like the other
    // five, for unbind.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rel_layout, "field 'relLayout' and method 'onViewClicked'");
    target.relLayout = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    relLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version too, or its fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllFeeApplyActivity target = this.target;
    // The target is cleared right after this check, so calling unbind a second time throws here
    // instead of touching a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the view tree is no
    // longer reachable through the activity after unbind.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvPark = null;
    target.ivMore = null;
    target.rlPark = null;
    target.tvTypeDetail = null;
    target.llTypeDetail = null;
    target.tvTypeName = null;
    target.etType = null;
    target.rlType = null;
    target.tvQuickKey = null;
    target.gridView = null;
    target.tvSourceName = null;
    target.tvSource = null;
    target.applicationRecord = null;
    target.relLayou = null;
    target.recordPrompt = null;
    target.rlSource = null;
    target.tvNext = null;
    target.rlApplyInfo = null;
    target.recyclerView = null;
    target.layoutWaterMeter = null;
    target.tvParkName = null;
    target.aafaStart = null;
    target.quickLinlat = null;
    target.iconRight = null;
    target.relLayout = null;

    // The listeners are removed through the privately held views, because the activity's fields
    // were already nulled above. Each anonymous listener captures target, so leaving one attached
    // would keep the activity reachable from its view.
    rlParkView.setOnClickListener(null);
    rlParkView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    applicationRecordView.setOnClickListener(null);
    applicationRecordView = null;
    rlSourceView.setOnClickListener(null);
    rlSourceView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    relLayoutView.setOnClickListener(null);
    relLayoutView = null;
  }
}
