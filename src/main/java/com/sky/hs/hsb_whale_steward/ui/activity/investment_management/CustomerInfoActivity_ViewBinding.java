/*
 * Connects a CustomerInfoActivity to the views of its layout. The constructor looks up each
 * required view by resource id, stores it in the matching activity field, and gives nine of them a
 * debouncing click listener. Every one of those listeners forwards the click to the activity's
 * single onViewClicked(View) method. The binding keeps its own references to those nine views so
 * that unbind() can still detach their listeners after it has nulled the activity's fields. Build
 * it once after the layout is in place, and call unbind() exactly once, because a second call
 * throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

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

/**
 * Implements Unbinder, so the owner can hold this object and release every view reference it set
 * with a single unbind() call.
 */
public class CustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. The constructor sets it and unbind() clears it,
   * and unbind() checks it for null to detect a repeated call.
   */
  private CustomerInfoActivity target;

  /**
   * Kept apart from target.ivBack because unbind() nulls the activity fields before it removes
   * listeners, and it needs this reference to still reach the view.
   */
  private View ivBackView;

  /**
   * Like ivBackView, this and the seven fields below exist only so unbind() can detach each click
   * listener.
   */
  private View addFollowView;

  private View bottomLayoutShowView;

  private View bottomLayoutHideView;

  private View phoneImgView;

  private View relLayout1View;

  private View relLayout2View;

  private View relLayout3View;

  private View relLayout4View;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   * Otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only source's subtree for each id, so source can be any view that contains the whole
   * layout, not just the decor view.
   */
  @UiThread
  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result so the same object can be
    // cast into the activity field, saved for unbind(), and given a listener.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the field from the
    // quoted text, if the id is missing from source or the view found is not of the given class. A
    // layout edit that drops or retypes a view therefore fails here at bind time instead of later
    // as a null. This id, iv_back, iv_search, recyclerView and refreshLayout come from
    // com.shock.pms.R, while the rest come from the app package's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // findRequiredView checks only that the view is present, and the castView call on the next
    // line checks its type separately. Every view that also gets a listener follows this two-step
    // pattern.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances. A click turns the
    // flag off and a runnable posted to the main thread turns it back on. A second tap on any of
    // these nine views before that runnable runs is ignored, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. It is the only thing onViewClicked receives, so it is how that
        // method tells the nine click sources apart.
        target.onViewClicked(p0);
      }
    });
    // The plain lookups that follow only fill fields and attach no listeners, so tapping these
    // views does not reach onViewClicked.
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.customer_name, "field 'customerName'", TextView.class);
    target.moreRight = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.more_right, "field 'moreRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.customer_phone, "field 'customerPhone'", TextView.class);
    target.districtName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.district_name, "field 'districtName'", TextView.class);
    target.startEndArea = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.start_end_area, "field 'startEndArea'", TextView.class);
    target.flowcount = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.flowcount, "field 'flowcount'", TextView.class);
    target.followTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.follow_time, "field 'followTime'", TextView.class);
    target.radioTv = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_tv, "field 'radioTv'", TextView.class);
    target.tvClinchOk = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_clinch_ok, "field 'tvClinchOk'", TextView.class);
    target.clinchTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.clinch_time, "field 'clinchTime'", TextView.class);
    target.clinchTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.clinch_title, "field 'clinchTitle'", TextView.class);
    target.clinchLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.clinch_layout, "field 'clinchLayout'", RelativeLayout.class);
    target.clinchLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.clinch_layout1, "field 'clinchLayout1'", RelativeLayout.class);
    target.setClinchTv = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.set_clinch_tv, "field 'setClinchTv'", TextView.class);
    // Bound as a LinearLayout. castView throws if the layout declares this id as another widget,
    // so changing the container in the layout also means changing the field type.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.add_follow, "field 'addFollow' and method 'onViewClicked'");
    target.addFollow = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.add_follow, "field 'addFollow'", LinearLayout.class);
    addFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.channelCustomer = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.channel_customer, "field 'channelCustomer'", TextView.class);
    target.moreInfo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.more_info, "field 'moreInfo'", TextView.class);
    target.parkCostDown = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_cost_down, "field 'parkCostDown'", ImageView.class);
    // bottom_layout_show and bottom_layout_hide are two separate views, each found, cast and given
    // a listener on its own. Nothing here links them, so any pairing between them lives in the
    // activity.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_show, "field 'bottomLayoutShow' and method 'onViewClicked'");
    target.bottomLayoutShow = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_show, "field 'bottomLayoutShow'", LinearLayout.class);
    bottomLayoutShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_hide, "field 'bottomLayoutHide' and method 'onViewClicked'");
    target.bottomLayoutHide = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.bottom_layout_hide, "field 'bottomLayoutHide'", LinearLayout.class);
    bottomLayoutHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.car_number, "field 'carNumber'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.industry, "field 'industry'", TextView.class);
    target.customerFloor = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.customer_floor, "field 'customerFloor'", TextView.class);
    target.reasonForFindingFactory = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.reason_for_finding_factory, "field 'reasonForFindingFactory'", TextView.class);
    // The field names Referrer and ReferrerValue start with a capital letter. The quoted
    // descriptions must keep that exact spelling so error messages name the real fields.
    target.Referrer = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.Referrer, "field 'Referrer'", TextView.class);
    target.ReferrerValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.Referrer_value, "field 'ReferrerValue'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.phoneNumberValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.phone_number_value, "field 'phoneNumberValue'", TextView.class);
    // Only the image gets a listener; phoneNumber and phoneNumberValue above are bound as text
    // alone.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.phone_img, "field 'phoneImg' and method 'onViewClicked'");
    target.phoneImg = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.phone_img, "field 'phoneImg'", ImageView.class);
    phoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed to the SmartRefreshLayout library class, so the cast check passes only if the layout
    // uses that widget for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCustomerStatus = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_customer_status, "field 'tvCustomerStatus'", TextView.class);
    target.infoTv1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_1, "field 'infoTv1'", TextView.class);
    target.infoTv2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_2, "field 'infoTv2'", TextView.class);
    // Each of the four rel_layout views follows its pair of infoTv fields, and each forwards
    // clicks to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rel_layout_1, "field 'relLayout1' and method 'onViewClicked'");
    target.relLayout1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rel_layout_1, "field 'relLayout1'", RelativeLayout.class);
    relLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTv3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_3, "field 'infoTv3'", TextView.class);
    target.infoTv4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_4, "field 'infoTv4'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rel_layout_2, "field 'relLayout2' and method 'onViewClicked'");
    target.relLayout2 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rel_layout_2, "field 'relLayout2'", RelativeLayout.class);
    relLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTv5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_5, "field 'infoTv5'", TextView.class);
    target.infoTv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_6, "field 'infoTv6'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rel_layout_3, "field 'relLayout3' and method 'onViewClicked'");
    target.relLayout3 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rel_layout_3, "field 'relLayout3'", RelativeLayout.class);
    relLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTv7 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_7, "field 'infoTv7'", TextView.class);
    target.infoTv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.info_tv_8, "field 'infoTv8'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rel_layout_4, "field 'relLayout4' and method 'onViewClicked'");
    target.relLayout4 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rel_layout_4, "field 'relLayout4'", RelativeLayout.class);
    relLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout without a listener, so tab taps are not routed through this binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    // These six are bound with findRequiredView and no class, so any View subclass satisfies them
    // and only presence is checked.
    target.infoRelLine1 = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.info_rel_line1, "field 'infoRelLine1'");
    target.infoRelLine2 = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.info_rel_line2, "field 'infoRelLine2'");
    target.infoRelLine3 = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.info_rel_line3, "field 'infoRelLine3'");
    target.infoRelLine4 = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.info_rel_line4, "field 'infoRelLine4'");
    target.lineView = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.line_view, "field 'lineView'");
    target.clinchLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.clinch_line, "field 'clinchLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first while the activity is still reachable
    // for nulling its fields.
    CustomerInfoActivity target = this.target;
    // A second call finds target already null and throws here before touching anything. Callers
    // must therefore unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that even if a later step threw, the binding would
    // already count as unbound.
    this.target = null;

    // Nulling these drops the activity's references to the view tree, so a retained activity
    // instance does not keep the views alive. Any code that reads these fields after unbind() will
    // see null.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.customerName = null;
    target.moreRight = null;
    target.recyclerView = null;
    target.customerPhone = null;
    target.districtName = null;
    target.startEndArea = null;
    target.flowcount = null;
    target.followTime = null;
    target.radioTv = null;
    target.tvClinchOk = null;
    target.clinchTime = null;
    target.clinchTitle = null;
    target.clinchLayout = null;
    target.clinchLayout1 = null;
    target.setClinchTv = null;
    target.addFollow = null;
    target.channelCustomer = null;
    target.moreInfo = null;
    target.parkCostDown = null;
    target.bottomLayoutShow = null;
    target.bottomLayoutHide = null;
    target.carNumber = null;
    target.industry = null;
    target.customerFloor = null;
    target.reasonForFindingFactory = null;
    target.Referrer = null;
    target.ReferrerValue = null;
    target.phoneNumber = null;
    target.phoneNumberValue = null;
    target.phoneImg = null;
    target.refreshLayout = null;
    target.tvCustomerStatus = null;
    target.infoTv1 = null;
    target.infoTv2 = null;
    target.relLayout1 = null;
    target.infoTv3 = null;
    target.infoTv4 = null;
    target.relLayout2 = null;
    target.infoTv5 = null;
    target.infoTv6 = null;
    target.relLayout3 = null;
    target.infoTv7 = null;
    target.infoTv8 = null;
    target.relLayout4 = null;
    target.tabLayout = null;
    target.infoRelLine1 = null;
    target.infoRelLine2 = null;
    target.infoRelLine3 = null;
    target.infoRelLine4 = null;
    target.lineView = null;
    target.clinchLine = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // just cleared. Removing them stops a late click from calling onViewClicked while the
    // activity's view fields are null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addFollowView.setOnClickListener(null);
    addFollowView = null;
    bottomLayoutShowView.setOnClickListener(null);
    bottomLayoutShowView = null;
    bottomLayoutHideView.setOnClickListener(null);
    bottomLayoutHideView = null;
    phoneImgView.setOnClickListener(null);
    phoneImgView = null;
    relLayout1View.setOnClickListener(null);
    relLayout1View = null;
    relLayout2View.setOnClickListener(null);
    relLayout2View = null;
    relLayout3View.setOnClickListener(null);
    relLayout3View = null;
    relLayout4View.setOnClickListener(null);
    // After this, every field of the binding is null and unbind() cannot run again without
    // throwing.
    relLayout4View = null;
  }
}
