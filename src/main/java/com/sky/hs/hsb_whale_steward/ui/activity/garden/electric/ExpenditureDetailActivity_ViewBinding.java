/*
 * Binds an expenditure-detail screen's layout views into the fields of an
 * ExpenditureDetailActivity, and later releases them. The constructors look up each view by
 * resource id under a root view, cast it to the field's type and assign it to the activity. They
 * fail fast when a required view is missing or has the wrong type. Three views (the back icon,
 * tv_no and tv_yes) also get debounced click listeners that forward to the activity's
 * onViewClicked, and this object keeps them in its own fields so unbind can detach those
 * listeners. Binding needs the activity's layout already in place, and unbind may run only once;
 * after it, every bound field on the activity is null.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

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

/**
 * Implements Unbinder so the owner can later call unbind to clear every reference this object
 * placed on the activity. One instance covers one activity and one binding pass.
 */
public class ExpenditureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind reads it and then sets it to null, which is
   * how a repeated unbind is detected and rejected.
   */
  private ExpenditureDetailActivity target;

  /**
   * Same object as target.ivBack. It is kept here only so unbind can remove the click listener the
   * constructor attached.
   */
  private View view2131296982;

  /**
   * Same object as target.tvNo, kept so unbind can remove its click listener.
   */
  private View view2131298392;

  /**
   * Same object as target.tvYes, kept so unbind can remove its click listener.
   */
  private View view2131298644;

  /**
   * Binds against the window's decor view, so the whole window hierarchy is searched. The
   * activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public ExpenditureDetailActivity_ViewBinding(ExpenditureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding under any root view; the other constructor delegates here. The target
   * parameter is final because the anonymous listeners below capture it. If any lookup throws, the
   * constructor does not complete and there is no object to unbind, while fields already assigned
   * on the activity stay set.
   */
  @UiThread
  public ExpenditureDetailActivity_ViewBinding(final ExpenditureDetailActivity target,
      View source) {
    // The listeners below reach the activity through the captured parameter, not through this
    // field. That is why unbind must detach them as well as clearing this field.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. The untyped
    // view is fetched once, cast for the field, recorded for unbind, then given its listener.
    View view;
    // Each findRequiredViewAsType call searches source for the id and casts the view to the given
    // class. It throws IllegalStateException naming the quoted field if the id is absent or the
    // view is of another type. Ids come from two different R classes here, and each lookup
    // resolves against the class it names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Fetched untyped first because the same view feeds both the ivBack field and a listener. The
    // description names both, so a missing view is reported against each use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type on its own, so a view that exists but is not an ImageView fails
    // here with the field-only description.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Must be recorded before unbind can run, because unbind dereferences this field without a
    // null check.
    view2131296982 = view;
    // The debouncing base class drops a repeat click that arrives before the previous one has
    // finished dispatching. A fast double tap therefore reaches onViewClicked once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler with the clicked view. onViewClicked has
        // to tell them apart from the view argument it receives.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only assign a field. No listener is attached, so unbind has
    // nothing to detach for them.
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // The gv_pic id is bound into the field named gridView. The id and field name differ, so
    // searching for one will not find the other.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gridView'", MyGridView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Same fetch, cast, record and listen sequence as the back icon, here for tv_no.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view2131298392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last view given a listener; unbind detaches exactly these three.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    view2131298644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, only plain field lookups follow. Each one adds a matching null
    // assignment in unbind.
    target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
    target.slBottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.ivPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvApplicant = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.tvMeterName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_name, "field 'tvMeterName'", TextView.class);
    target.tvLastMeterTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_tip, "field 'tvLastMeterTip'", TextView.class);
    target.tvLastMeterNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_num, "field 'tvLastMeterNum'", TextView.class);
    target.tvMeterTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_tip, "field 'tvMeterTip'", TextView.class);
    target.tvMeterNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_num, "field 'tvMeterNum'", TextView.class);
    target.rlMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_meter, "field 'rlMeter'", RelativeLayout.class);
    // Adding or renaming a view in the layout needs a matching line here and a matching null in
    // unbind. Otherwise the field stays null, or the lookup throws when the old id is gone.
    target.ivPeak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_peak, "field 'ivPeak'", ImageView.class);
    target.tvPeakName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_name, "field 'tvPeakName'", TextView.class);
    target.tvLastPeakTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_tip, "field 'tvLastPeakTip'", TextView.class);
    target.tvLastPeakNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_num, "field 'tvLastPeakNum'", TextView.class);
    target.tvPeakTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_tip, "field 'tvPeakTip'", TextView.class);
    target.tvPeakNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_num, "field 'tvPeakNum'", TextView.class);
    target.ivPlain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_plain, "field 'ivPlain'", ImageView.class);
    target.tvPlainName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_name, "field 'tvPlainName'", TextView.class);
    target.tvLastPlainTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_plain_tip, "field 'tvLastPlainTip'", TextView.class);
    target.tvLastPlainNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_plain_num, "field 'tvLastPlainNum'", TextView.class);
    target.tvPlainTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_tip, "field 'tvPlainTip'", TextView.class);
    target.tvPlainNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_num, "field 'tvPlainNum'", TextView.class);
    target.ivValley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_valley, "field 'ivValley'", ImageView.class);
    target.tvValleyName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_name, "field 'tvValleyName'", TextView.class);
    target.tvLastValleyTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_valley_tip, "field 'tvLastValleyTip'", TextView.class);
    target.tvLastValleyNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_valley_num, "field 'tvLastValleyNum'", TextView.class);
    target.tvValleyTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_tip, "field 'tvValleyTip'", TextView.class);
    target.tvValleyNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_num, "field 'tvValleyNum'", TextView.class);
    target.llPpvMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_ppv_meter, "field 'llPpvMeter'", LinearLayout.class);
    target.tvBasicFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_basic_fee, "field 'tvBasicFee'", TextView.class);
    target.tvAllFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_fee, "field 'tvAllFee'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.basicElectricityBillRl = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.basic_electricity_bill_rl, "field 'basicElectricityBillRl'", RelativeLayout.class);
    target.reviewTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.review_time, "field 'reviewTime'", TextView.class);
    target.typeImage = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_image, "field 'typeImage'", ImageView.class);
    target.parkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_number, "field 'parkNumber'", TextView.class);
    target.inputMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_meter, "field 'inputMeter'", TextView.class);
    target.actualPeak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.actual_peak, "field 'actualPeak'", TextView.class);
    target.actualPlain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.actual_plain, "field 'actualPlain'", TextView.class);
    target.actualValley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.actual_valley, "field 'actualValley'", TextView.class);
    target.actualName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.actual_name, "field 'actualName'", TextView.class);
    target.meterLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.meter_layout1, "field 'meterLayout1'", LinearLayout.class);
    target.remarkTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.remark_title, "field 'remarkTitle'", TextView.class);
    target.s2Bottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.s2_bottom, "field 's2Bottom'", ShadowLayout.class);
    target.tvIsOk = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_is_ok, "field 'tvIsOk'", TextView.class);
    target.tvGoOn = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    // This lookup uses the R class imported at the top rather than the fully qualified one, so its
    // id resolves there.
    target.reviewProcess = Utils.findRequiredViewAsType(source, R.id.review_process, "field 'reviewProcess'", LinearLayout.class);
    // waterLine is fetched with findRequiredView and no cast. Only its presence is checked, any
    // View is accepted, and the field must therefore be declared to hold a plain View.
    target.waterLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.water_line, "field 'waterLine'");
    target.waterMeterPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.water_meter_price, "field 'waterMeterPrice'", TextView.class);
    target.waterMeterCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.water_meter_cost, "field 'waterMeterCost'", TextView.class);
    target.meterWaterLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.meter_water_layout, "field 'meterWaterLayout'", LinearLayout.class);
    target.tvPeakPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_price_num, "field 'tvPeakPriceNum'", TextView.class);
    target.tvPeakCostNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_cost_num, "field 'tvPeakCostNum'", TextView.class);
    target.tvPlainPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_price_num, "field 'tvPlainPriceNum'", TextView.class);
    target.tvPlainCostNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_cost_num, "field 'tvPlainCostNum'", TextView.class);
    target.tvValleyPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_price_num, "field 'tvValleyPriceNum'", TextView.class);
    target.tvValleyCostNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_cost_num, "field 'tvValleyCostNum'", TextView.class);
    target.otherTv1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_tv_1, "field 'otherTv1'", TextView.class);
    target.otherTv2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_tv_2, "field 'otherTv2'", TextView.class);
    target.otherTv3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_tv_3, "field 'otherTv3'", TextView.class);
    target.otherTv4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_tv_4, "field 'otherTv4'", TextView.class);
    target.otherTv5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_tv_5, "field 'otherTv5'", TextView.class);
    target.otherTv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_tv_6, "field 'otherTv6'", TextView.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
    target.pPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.p_price, "field 'pPrice'", TextView.class);
    target.pCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.p_cost, "field 'pCost'", TextView.class);
    target.tvTypeTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type_time, "field 'tvTypeTime'", TextView.class);
    target.tvPeakPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_price, "field 'tvPeakPrice'", TextView.class);
    target.tvPeakCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_cost, "field 'tvPeakCost'", TextView.class);
    target.tvPlainPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_price, "field 'tvPlainPrice'", TextView.class);
    target.tvPlainCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_cost, "field 'tvPlainCost'", TextView.class);
    target.tvValleyPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_price, "field 'tvValleyPrice'", TextView.class);
    target.tvValleyCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_cost, "field 'tvValleyCost'", TextView.class);
    target.aedPayee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.aed_payee, "field 'aedPayee'", TextView.class);
    target.aedBankName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.aed_bank_name, "field 'aedBankName'", TextView.class);
    target.aedBankAccount = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.aed_bank_account, "field 'aedBankAccount'", TextView.class);
    target.waterMeterLossNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.water_meter_loss_num, "field 'waterMeterLossNum'", TextView.class);
    target.relLayoutLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rel_layout_loss, "field 'relLayoutLoss'", RelativeLayout.class);
    target.tvPeakLossNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_loss_num, "field 'tvPeakLossNum'", TextView.class);
    target.tvPlainLossNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_loss_num, "field 'tvPlainLossNum'", TextView.class);
    target.tvValleyLossNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_loss_num, "field 'tvValleyLossNum'", TextView.class);
    target.tvPeakLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_loss, "field 'tvPeakLoss'", TextView.class);
    target.tvPlainLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_loss, "field 'tvPlainLoss'", TextView.class);
    target.tvValleyLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_loss, "field 'tvValleyLoss'", TextView.class);
    target.eleWaterBankLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ele_water_bank_layout, "field 'eleWaterBankLayout'", LinearLayout.class);
    target.sewageFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sewage_fee, "field 'sewageFee'", TextView.class);
    target.garbageFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.garbage_fee, "field 'garbageFee'", TextView.class);
    target.waterSwagLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.water_swag_layout, "field 'waterSwagLayout'", LinearLayout.class);
    target.comprehensiveUnitPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.comprehensive_unit_price, "field 'comprehensiveUnitPrice'", TextView.class);
    target.comprehensiveUnitPriceLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.comprehensive_unit_price_layout, "field 'comprehensiveUnitPriceLayout'", RelativeLayout.class);
    // The sharp views are bound last, with the same name, tip, number, loss, price and cost
    // pattern as the other groups.
    target.ivSharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_sharp, "field 'ivSharp'", ImageView.class);
    target.tvSharpName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_name, "field 'tvSharpName'", TextView.class);
    target.actualSharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.actual_sharp, "field 'actualSharp'", TextView.class);
    target.tvLastSharpTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_sharp_tip, "field 'tvLastSharpTip'", TextView.class);
    target.tvLastSharpNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_sharp_num, "field 'tvLastSharpNum'", TextView.class);
    target.tvSharpTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_tip, "field 'tvSharpTip'", TextView.class);
    target.tvSharpNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_num, "field 'tvSharpNum'", TextView.class);
    target.tvSharpLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_loss, "field 'tvSharpLoss'", TextView.class);
    target.tvSharpLossNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_loss_num, "field 'tvSharpLossNum'", TextView.class);
    target.tvSharpPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_price, "field 'tvSharpPrice'", TextView.class);
    target.tvSharpPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_price_num, "field 'tvSharpPriceNum'", TextView.class);
    target.tvSharpCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_cost, "field 'tvSharpCost'", TextView.class);
    target.tvSharpCostNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_cost_num, "field 'tvSharpCostNum'", TextView.class);
    // The cast is to RelativeLayout, so the element under ll_tip_meter must be a RelativeLayout or
    // a subclass of it. If it is not, binding throws here after every earlier field has been
    // assigned.
    target.llTipMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_tip_meter, "field 'llTipMeter'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the releases
   * below are not skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the writes below still have an
    // activity to write to.
    ExpenditureDetailActivity target = this.target;
    // A second unbind finds the field already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so from this point any later call fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Code in the activity must
    // not use these fields after unbind, since each now reads null.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.gridView = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.tvNo = null;
    target.tvYes = null;
    target.llUnExamine = null;
    target.slBottom = null;
    target.main = null;
    target.tvNetDismiss = null;
    target.ivPass = null;
    target.tvName = null;
    target.tvType = null;
    target.tvEndDate = null;
    target.tvApplicant = null;
    target.tvMeterName = null;
    target.tvLastMeterTip = null;
    target.tvLastMeterNum = null;
    target.tvMeterTip = null;
    target.tvMeterNum = null;
    target.rlMeter = null;
    target.ivPeak = null;
    target.tvPeakName = null;
    target.tvLastPeakTip = null;
    target.tvLastPeakNum = null;
    target.tvPeakTip = null;
    target.tvPeakNum = null;
    target.ivPlain = null;
    target.tvPlainName = null;
    target.tvLastPlainTip = null;
    target.tvLastPlainNum = null;
    target.tvPlainTip = null;
    target.tvPlainNum = null;
    target.ivValley = null;
    target.tvValleyName = null;
    target.tvLastValleyTip = null;
    target.tvLastValleyNum = null;
    target.tvValleyTip = null;
    target.tvValleyNum = null;
    target.llPpvMeter = null;
    target.tvBasicFee = null;
    target.tvAllFee = null;
    target.tvRemark = null;
    target.basicElectricityBillRl = null;
    target.reviewTime = null;
    target.typeImage = null;
    target.parkNumber = null;
    target.inputMeter = null;
    target.actualPeak = null;
    target.actualPlain = null;
    target.actualValley = null;
    target.actualName = null;
    target.meterLayout1 = null;
    target.remarkTitle = null;
    target.s2Bottom = null;
    target.tvIsOk = null;
    target.tvGoOn = null;
    target.reviewProcess = null;
    target.waterLine = null;
    target.waterMeterPrice = null;
    target.waterMeterCost = null;
    target.meterWaterLayout = null;
    target.tvPeakPriceNum = null;
    target.tvPeakCostNum = null;
    target.tvPlainPriceNum = null;
    target.tvPlainCostNum = null;
    target.tvValleyPriceNum = null;
    target.tvValleyCostNum = null;
    target.otherTv1 = null;
    target.otherTv2 = null;
    target.otherTv3 = null;
    target.otherTv4 = null;
    target.otherTv5 = null;
    target.otherTv6 = null;
    target.otherLayout = null;
    target.pPrice = null;
    target.pCost = null;
    target.tvTypeTime = null;
    target.tvPeakPrice = null;
    target.tvPeakCost = null;
    target.tvPlainPrice = null;
    target.tvPlainCost = null;
    target.tvValleyPrice = null;
    target.tvValleyCost = null;
    target.aedPayee = null;
    target.aedBankName = null;
    target.aedBankAccount = null;
    target.waterMeterLossNum = null;
    target.relLayoutLoss = null;
    target.tvPeakLossNum = null;
    target.tvPlainLossNum = null;
    target.tvValleyLossNum = null;
    target.tvPeakLoss = null;
    target.tvPlainLoss = null;
    target.tvValleyLoss = null;
    target.eleWaterBankLayout = null;
    target.sewageFee = null;
    target.garbageFee = null;
    target.waterSwagLayout = null;
    target.comprehensiveUnitPrice = null;
    target.comprehensiveUnitPriceLayout = null;
    target.ivSharp = null;
    target.tvSharpName = null;
    target.actualSharp = null;
    target.tvLastSharpTip = null;
    target.tvLastSharpNum = null;
    target.tvSharpTip = null;
    target.tvSharpNum = null;
    target.tvSharpLoss = null;
    target.tvSharpLossNum = null;
    target.tvSharpPrice = null;
    target.tvSharpPriceNum = null;
    target.tvSharpCost = null;
    target.tvSharpCostNum = null;
    // Last of the plain fields. This list mirrors the constructor's assignments and has to be kept
    // in step with it.
    target.llTipMeter = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the captured activity. The listener is removed through the field before the field is nulled,
    // since afterwards there would be nothing to call it on.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298392.setOnClickListener(null);
    view2131298392 = null;
    // Because these fields are used without null checks, unbind relies on the constructor having
    // completed, which also guarantees all three were set.
    view2131298644.setOnClickListener(null);
    view2131298644 = null;
  }
}
