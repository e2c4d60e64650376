/*
 * Looks up every view that BillPreviewActivity reads from its layout and stores each one in the
 * activity's matching field, then undoes that on unbind. The two-argument constructor does all
 * lookups in one pass against a root view. The one-argument form uses the activity window's decor
 * view, so the content view must already be set when it runs. Four views (the search icon and the
 * water, electric and OK buttons) also get a debouncing click listener that forwards to the
 * activity's onViewClicked. Those four are kept in private fields so that unbind can detach their
 * listeners after nulling every bound field.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.ChildClickableLinearLayout;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

/**
 * Implements Unbinder so the activity can drop its view references later. The target reference
 * plus the four listener-bearing views are all the state this binding keeps.
 */
public class BillPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means unbind has already run.
   */
  private BillPreviewActivity target;

  /**
   * The search icon, kept only so unbind can remove its click listener. The three fields below do
   * the same for the water, electric and OK buttons.
   */
  private View view7f0902cd;

  private View view7f090415;

  private View view7f09041b;

  private View view7f0904da;

  /**
   * Binds against the decor view, which contains the activity's whole layout. Call it after
   * setContentView, or the required lookups find nothing and throw.
   */
  @UiThread
  public BillPreviewActivity_ViewBinding(BillPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPreviewActivity_ViewBinding(final BillPreviewActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a typed field and a click listener.
    View view;
    // Every lookup is required: if the id is absent from source, or the found view is not an
    // instance of the given class, the helper throws with the quoted field text in its message. A
    // layout that drops or retypes any of these views therefore fails here, not later with a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // Lookup and cast are split so the untyped view can be both assigned to the field and stored
    // for listener removal. The description names the method as well, so an error for a missing
    // view points at both bindings.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Remembered so unbind can call setOnClickListener(null) on this exact view.
    view7f0902cd = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has run the work
    // it queued for the previous tap, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, and the clicked view passed in is the only
        // thing that tells it which source fired.
        target.onViewClicked(p0);
      }
    });
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCollectTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_tip, "field 'tvCollectTip'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvNoCollect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_no_collect, "field 'tvNoCollect'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.tvPlantName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    target.tvPlantNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_num, "field 'tvPlantNum'", TextView.class);
    target.tvPlantRent = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_rent, "field 'tvPlantRent'", TextView.class);
    target.tvDormitoryRent = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_rent, "field 'tvDormitoryRent'", TextView.class);
    target.tvElectricMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_electric_money, "field 'tvElectricMoney'", TextView.class);
    target.tvPropertyMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_property_money, "field 'tvPropertyMoney'", TextView.class);
    target.tvElevatorNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_elevator_num, "field 'tvElevatorNum'", TextView.class);
    target.tvRentTaxNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_rent_tax_num, "field 'tvRentTaxNum'", TextView.class);
    target.tvOtherNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_other_num, "field 'tvOtherNum'", TextView.class);
    target.etLateFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_late_fee, "field 'etLateFee'", EditText.class);
    target.ll11 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll11, "field 'll11'", LinearLayout.class);
    // The water button follows the same field-plus-listener pattern as the search icon, and its
    // view is kept in view7f090415.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_water_btn, "field 'tvWaterBtn' and method 'onViewClicked'");
    target.tvWaterBtn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_water_btn, "field 'tvWaterBtn'", TextView.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWaterFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_water_fee, "field 'rlWaterFee'", RelativeLayout.class);
    // Bound as a plain View through findRequiredView, so only the id's presence is checked, not
    // the type.
    target.vWaterFee = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_water_fee, "field 'vWaterFee'");
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.llWaterMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_water_meter, "field 'llWaterMeter'", LinearLayout.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    // The electric button is wired like the water button and kept in view7f09041b.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_electric_btn, "field 'tvElectricBtn' and method 'onViewClicked'");
    target.tvElectricBtn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_electric_btn, "field 'tvElectricBtn'", TextView.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlElectricFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_electric_fee, "field 'rlElectricFee'", RelativeLayout.class);
    target.vElectricFee = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.v_electric_fee, "field 'vElectricFee'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNormalMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'llNormalMeter'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llPpvMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_ppv_meter, "field 'llPpvMeter'", LinearLayout.class);
    target.etEleLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_ele_loss, "field 'etEleLoss'", EditText.class);
    target.ll31 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll31, "field 'll31'", LinearLayout.class);
    target.etAddFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_add_fee, "field 'etAddFee'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvWaiverYes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_waiver_yes, "field 'tvWaiverYes'", TextView.class);
    target.swWaiver = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sw_waiver, "field 'swWaiver'", Switch.class);
    target.tvWaiverNo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_waiver_no, "field 'tvWaiverNo'", TextView.class);
    target.etFeeWaiver = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_fee_waiver, "field 'etFeeWaiver'", EditText.class);
    target.etWaiverReason = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_waiver_reason, "field 'etWaiverReason'", EditText.class);
    target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    // Project-specific types (MyGridView, ChildClickableLinearLayout, and ShadowLayout below) are
    // type-checked the same way. The layout must declare exactly these classes or subclasses of
    // them.
    target.llWaiver = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_waiver, "field 'llWaiver'", ChildClickableLinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The OK button is the last view with a listener and is kept in view7f0904da.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAllMoney1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_money1, "field 'tvAllMoney1'", TextView.class);
    target.ivBillType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_bill_type, "field 'ivBillType'", ImageView.class);
    target.iv_seal = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_seal, "field 'iv_seal'", ImageView.class);
    // ShadowLayout comes from an external library, so its class must stay on the classpath for
    // this lookup's type check to pass.
    target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.tvHygieneMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_hygiene_money, "field 'tvHygieneMoney'", TextView.class);
    target.ivBillType1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_bill_type1, "field 'ivBillType1'", ImageView.class);
    target.powerConsumption = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.power_consumption, "field 'powerConsumption'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // Last lookup. Any id added to or removed from this constructor needs the matching null
    // assignment in unbind.
    target.llTipMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_tip_meter, "field 'llTipMeter'", LinearLayout.class);
  }

  /**
   * Releases the bindings once. It clears the target reference first, nulls every field the
   * constructor set, then detaches the four click listeners so the views no longer hold listeners
   * that capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillPreviewActivity target = this.target;
    // A second call throws here instead of running on, which would otherwise reach the
    // already-nulled listener views and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so any later call is caught by the check above.
    this.target = null;

    // Each field set in the constructor is reset here in the same order, so a field added to one
    // list must be added to the other.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvMonth = null;
    target.tvMoney = null;
    target.tvCollectTip = null;
    target.tvCollect = null;
    target.tvNoCollect = null;
    target.tvCustomer = null;
    target.tvCollectTime = null;
    target.tvBillTime = null;
    target.tvPlantName = null;
    target.tvPlantNum = null;
    target.tvPlantRent = null;
    target.tvDormitoryRent = null;
    target.tvElectricMoney = null;
    target.tvPropertyMoney = null;
    target.tvElevatorNum = null;
    target.tvRentTaxNum = null;
    target.tvOtherNum = null;
    target.etLateFee = null;
    target.ll11 = null;
    target.tvWaterBtn = null;
    target.rlWaterFee = null;
    target.vWaterFee = null;
    target.recyclerView3 = null;
    target.llWaterMeter = null;
    target.ll21 = null;
    target.tvElectricBtn = null;
    target.rlElectricFee = null;
    target.vElectricFee = null;
    target.recyclerView = null;
    target.llNormalMeter = null;
    target.recyclerView2 = null;
    target.llPpvMeter = null;
    target.etEleLoss = null;
    target.ll31 = null;
    target.etAddFee = null;
    target.etRemark = null;
    target.tvWaiverYes = null;
    target.swWaiver = null;
    target.tvWaiverNo = null;
    target.etFeeWaiver = null;
    target.etWaiverReason = null;
    target.gvPic = null;
    target.llWaiver = null;
    target.llContent = null;
    target.scrollView = null;
    target.tvOk = null;
    target.tvAllMoney = null;
    target.tvAllMoney1 = null;
    target.ivBillType = null;
    target.iv_seal = null;
    target.slBottom = null;
    target.tvHygieneMoney = null;
    target.ivBillType1 = null;
    target.powerConsumption = null;
    target.recyclerView4 = null;
    target.llTipMeter = null;

    // Removing each listener drops its captured reference to the activity, and nulling the field
    // then drops this binding's reference to the view.
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
  }
}
