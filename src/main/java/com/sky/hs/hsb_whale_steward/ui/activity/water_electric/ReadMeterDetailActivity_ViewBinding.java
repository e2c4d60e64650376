/*
 * Looks up the views of a meter-reading detail screen and assigns them to fields of a
 * ReadMeterDetailActivity, using ButterKnife's Unbinder contract. The constructor resolves each id
 * against a source view, casts the result to the declared widget type, and wires click handling
 * for the two action buttons to the activity's onViewClicked. The binding keeps a reference to the
 * activity and to those two buttons until unbind runs. unbind then nulls the activity's view
 * fields and detaches the click listeners, so the binding must be constructed after the layout is
 * inflated and unbound once, before the views are discarded.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Holds the link between one activity instance and its inflated views; one instance serves one
 * bind and unbind cycle.
 */
public class ReadMeterDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared in unbind, which uses a null value here
   * to detect a second unbind call.
   */
  private ReadMeterDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this button; the listener
   * captures the activity, so leaving it attached would keep the activity reachable through the
   * view.
   */
  private View tvIsOkView;

  /**
   * Same role as tvIsOkView, for the second action button that also routes clicks to
   * onViewClicked.
   */
  private View tvGoOnView;

  @UiThread
  public ReadMeterDetailActivity_ViewBinding(ReadMeterDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail with an exception naming the missing
    // field.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views found under source, which lets callers pass any root that contains the layout, not
   * just the decor view.
   */
  @UiThread
  public ReadMeterDetailActivity_ViewBinding(final ReadMeterDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity, but unbind is not meaningful if
    // construction throws partway through.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id, throws IllegalStateException if
    // it is absent or of the wrong type, and uses the quoted field description in that message. A
    // layout missing any of these ids therefore stops binding at that point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.rl_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_meter, "field 'rl_meter'", RelativeLayout.class);
    target.tv_meter_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_name, "field 'tv_meter_name'", TextView.class);
    target.tv_last_meter_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_num, "field 'tv_last_meter_num'", TextView.class);
    target.tv_meter_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_num, "field 'tv_meter_num'", TextView.class);
    // ll_ppv_meter and the peak, plain and valley rows below are all required, so the layout must
    // contain them even when a given meter does not use them; only their visibility can vary.
    target.ll_ppv_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_ppv_meter, "field 'll_ppv_meter'", LinearLayout.class);
    target.tv_actual_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_actual_peak_num, "field 'tv_actual_peak_num'", TextView.class);
    target.tv_last_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_num, "field 'tv_last_peak_num'", TextView.class);
    target.tv_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_num, "field 'tv_peak_num'", TextView.class);
    target.tv_actual_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_actual_plain_num, "field 'tv_actual_plain_num'", TextView.class);
    target.tv_last_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_plain_num, "field 'tv_last_plain_num'", TextView.class);
    target.tv_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_num, "field 'tv_plain_num'", TextView.class);
    target.tv_actual_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_actual_valley_num, "field 'tv_actual_valley_num'", TextView.class);
    target.tv_last_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_valley_num, "field 'tv_last_valley_num'", TextView.class);
    target.tv_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_num, "field 'tv_valley_num'", TextView.class);
    target.tv_all_fee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_fee, "field 'tv_all_fee'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // MyGridView is the project's own grid widget; the cast requires the layout element with this
    // id to be that class or a subclass.
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvMeterPeakPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_peak_price, "field 'tvMeterPeakPrice'", TextView.class);
    target.tvMeterPeakPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_peak_price_num, "field 'tvMeterPeakPriceNum'", TextView.class);
    target.tvLastMeterTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_tip, "field 'tvLastMeterTip'", TextView.class);
    target.tvMeterTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_tip, "field 'tvMeterTip'", TextView.class);
    target.ivPeak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_peak, "field 'ivPeak'", ImageView.class);
    target.tvPeakName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_name, "field 'tvPeakName'", TextView.class);
    target.tvLastPeakTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_tip, "field 'tvLastPeakTip'", TextView.class);
    target.tvLastPeakPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_price, "field 'tvLastPeakPrice'", TextView.class);
    target.tvLastPeakPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_price_num, "field 'tvLastPeakPriceNum'", TextView.class);
    target.tvPeakTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_peak_tip, "field 'tvPeakTip'", TextView.class);
    target.ivPlain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_plain, "field 'ivPlain'", ImageView.class);
    target.tvPlainName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_name, "field 'tvPlainName'", TextView.class);
    target.tvPlainPeakPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_peak_price, "field 'tvPlainPeakPrice'", TextView.class);
    target.tvPlainPeakPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_peak_price_num, "field 'tvPlainPeakPriceNum'", TextView.class);
    target.tvLastPlainTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_plain_tip, "field 'tvLastPlainTip'", TextView.class);
    target.tvPlainTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plain_tip, "field 'tvPlainTip'", TextView.class);
    target.ivValley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_valley, "field 'ivValley'", ImageView.class);
    target.tvValleyName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_name, "field 'tvValleyName'", TextView.class);
    target.tvValleyPeakPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_peak_price, "field 'tvValleyPeakPrice'", TextView.class);
    target.tvActualPeakPriceNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_actual_peak_price_num, "field 'tvActualPeakPriceNum'", TextView.class);
    target.tvLastValleyTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_valley_tip, "field 'tvLastValleyTip'", TextView.class);
    target.tvValleyTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_valley_tip, "field 'tvValleyTip'", TextView.class);
    // inputMeter is bound as a TextView, so the view with this id may be any TextView subclass,
    // including an editable one.
    target.inputMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_meter, "field 'inputMeter'", TextView.class);
    target.typeImage = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_image, "field 'typeImage'", ImageView.class);
    target.tvApplicant = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.parkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_number, "field 'parkNumber'", TextView.class);
    target.actualName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.actual_name, "field 'actualName'", TextView.class);
    target.meterLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.meter_layout1, "field 'meterLayout1'", LinearLayout.class);
    // Found as a plain View first because the same reference is needed both for the typed field
    // and for attaching the listener; the description names both the field and the method so a
    // missing id reports both.
    View view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_is_ok, "field 'tvIsOk' and method 'onViewClicked'");
    // castView checks the type separately and throws IllegalStateException with this description
    // if the view is not a TextView.
    target.tvIsOk = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_is_ok, "field 'tvIsOk'", TextView.class);
    // Saved before the listener is set so unbind has a handle to clear it even though the
    // activity's own field is nulled first.
    tvIsOkView = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts its re-enable, so
    // a rapid double tap on this button reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both action buttons call the same handler with the clicked view, so onViewClicked has to
        // tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Reuses the local view variable for the second button; tvIsOkView already holds the first
    // reference, so overwriting it here loses nothing.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    tvGoOnView = view;
    // Same debounced listener as above; the debounce state is shared in ButterKnife, so a click on
    // one button briefly blocks clicks on the other as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnExamine = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_un_examine, "field 'llUnExamine'", LinearLayout.class);
    // ShadowLayout comes from an external library, so the layout element with this id must use
    // that exact class for the cast to succeed.
    target.s2Bottom = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.s2_bottom, "field 's2Bottom'", ShadowLayout.class);
    target.tvNumText = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_num_text, "field 'tvNumText'", TextView.class);
    target.ivSharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_sharp, "field 'ivSharp'", ImageView.class);
    target.tvSharpName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_name, "field 'tvSharpName'", TextView.class);
    target.tv_actual_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_actual_sharp_num, "field 'tv_actual_sharp_num'", TextView.class);
    target.tv_sharp_peak_price = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_peak_price, "field 'tv_sharp_peak_price'", TextView.class);
    target.tv_sharp_peak_price_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_peak_price_num, "field 'tv_sharp_peak_price_num'", TextView.class);
    target.tv_last_sharp_tip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_sharp_tip, "field 'tv_last_sharp_tip'", TextView.class);
    target.tv_last_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_sharp_num, "field 'tv_last_sharp_num'", TextView.class);
    target.tvSharpTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_tip, "field 'tvSharpTip'", TextView.class);
    target.tv_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_sharp_num, "field 'tv_sharp_num'", TextView.class);
    target.sharpLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sharp_layout, "field 'sharpLayout'", LinearLayout.class);
    target.smartNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_number, "field 'smartNumber'", TextView.class);
    target.collectionNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.collection_number, "field 'collectionNumber'", TextView.class);
    target.smartLayoutDetail = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_layout_detail, "field 'smartLayoutDetail'", RelativeLayout.class);
    // Last required lookup; once it returns, every field assigned above is non-null until unbind.
    target.smartMeterType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_meter_type, "field 'smartMeterType'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity's fields and
   * listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared immediately while the fields below are still
    // reachable.
    ReadMeterDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later line throws, a repeat call still fails
    // fast instead of running twice.
    this.target = null;

    // Nulling the activity's view references lets the views be collected while the activity object
    // itself may still exist.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_end_date = null;
    target.rl_meter = null;
    target.tv_meter_name = null;
    target.tv_last_meter_num = null;
    target.tv_meter_num = null;
    target.ll_ppv_meter = null;
    target.tv_actual_peak_num = null;
    target.tv_last_peak_num = null;
    target.tv_peak_num = null;
    target.tv_actual_plain_num = null;
    target.tv_last_plain_num = null;
    target.tv_plain_num = null;
    target.tv_actual_valley_num = null;
    target.tv_last_valley_num = null;
    target.tv_valley_num = null;
    target.tv_all_fee = null;
    target.tv_remark = null;
    target.gv_pic = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvMeterPeakPrice = null;
    target.tvMeterPeakPriceNum = null;
    target.tvLastMeterTip = null;
    target.tvMeterTip = null;
    target.ivPeak = null;
    target.tvPeakName = null;
    target.tvLastPeakTip = null;
    target.tvLastPeakPrice = null;
    target.tvLastPeakPriceNum = null;
    target.tvPeakTip = null;
    target.ivPlain = null;
    target.tvPlainName = null;
    target.tvPlainPeakPrice = null;
    target.tvPlainPeakPriceNum = null;
    target.tvLastPlainTip = null;
    target.tvPlainTip = null;
    target.ivValley = null;
    target.tvValleyName = null;
    target.tvValleyPeakPrice = null;
    target.tvActualPeakPriceNum = null;
    target.tvLastValleyTip = null;
    target.tvValleyTip = null;
    target.inputMeter = null;
    target.typeImage = null;
    target.tvApplicant = null;
    target.parkNumber = null;
    target.actualName = null;
    target.meterLayout1 = null;
    // tvIsOk and tvGoOn are cleared here like the other fields, but their listeners are removed
    // separately below through the saved view references.
    target.tvIsOk = null;
    target.tvGoOn = null;
    target.llUnExamine = null;
    target.s2Bottom = null;
    target.tvNumText = null;
    target.ivSharp = null;
    target.tvSharpName = null;
    target.tv_actual_sharp_num = null;
    target.tv_sharp_peak_price = null;
    target.tv_sharp_peak_price_num = null;
    target.tv_last_sharp_tip = null;
    target.tv_last_sharp_num = null;
    target.tvSharpTip = null;
    target.tv_sharp_num = null;
    target.sharpLayout = null;
    target.smartNumber = null;
    target.collectionNumber = null;
    target.smartLayoutDetail = null;
    target.smartMeterType = null;

    // Passing null removes the debounced listener and with it the captured activity reference; the
    // saved field is then cleared so this binding holds no views either.
    tvIsOkView.setOnClickListener(null);
    tvIsOkView = null;
    // Mirrors the step above for the second button; after this the binding references neither the
    // activity nor any view.
    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
  }
}
