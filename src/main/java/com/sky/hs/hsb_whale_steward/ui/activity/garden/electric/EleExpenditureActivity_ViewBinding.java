/*
 * Connects an EleExpenditureActivity to the views of its inflated layout, and later undoes that
 * connection. The constructor looks up each required view by id, checks its widget type and stores
 * it directly in a field of the activity. Eleven of those views also get a debounced click
 * listener that forwards to the activity's single onViewClicked method, and each of the eleven is
 * also kept in a private field here. unbind reverses both steps: it nulls every activity field,
 * then detaches and forgets the eleven listeners. The binding holds the activity in target from
 * construction until unbind, and unbind may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.sky.hs.hsb_whale_steward.ui.view.MyAutoInputBox1;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

/**
 * Implementing Unbinder lets the owner keep only the returned object and call unbind when the
 * views should no longer be referenced.
 */
public class EleExpenditureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null here as the sign that the
   * bindings were already cleared.
   */
  private EleExpenditureActivity target;

  /**
   * Kept only so unbind can remove the listener. The activity field holds the same view in its
   * typed form, but unbind nulls that field first, so listener removal depends on these private
   * copies.
   */
  private View rlDateView;
  private View tvOkView;
  private View tvRecordView;
  private View ivCollectPersonView;
  private View rlBankView;
  private View ivChangeRecordView;
  private View tvRealWaterCostCleanView;
  private View tvRealPeakCostCleanView;
  private View tvRealSharpCostCleanView;
  private View tvRealPlainCostCleanView;
  private View tvRealValleyCostCleanView;

  /**
   * Covers the usual case of binding the activity against its own window.
   */
  @UiThread
  public EleExpenditureActivity_ViewBinding(EleExpenditureActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any ancestor that contains all the bound ids. Every lookup is required: a
   * missing id, or a view of another type, throws at once with the quoted field description in the
   * message. An absent view therefore never becomes a silently null field. A failure partway
   * through leaves the fields bound before it still set.
   */
  @UiThread
  public EleExpenditureActivity_ViewBinding(final EleExpenditureActivity target, View source) {
    // Set before any lookup. The anonymous listeners below capture the final target parameter, not
    // this field, so they keep reaching the activity until unbind detaches them.
    this.target = target;

    // The ids for the title, back icon, ok button, search icon and line come from the imported R
    // class. All other ids use the fully qualified R class of the com.sky.hs.hsb_whale_steward
    // package. Each must resolve to a view inside source for its lookup to succeed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The quoted string is used only to build the error message when the view is missing or has
    // the wrong type. If a field is renamed without updating it, behaviour is unchanged but
    // failures become misleading.
    target.tv_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", TextView.class);
    // Reused for each clickable view, because that view is both cast into an activity field and
    // kept below as the listener holder.
    View view;
    // Looked up untyped first because this view has two roles: a typed activity field and a click
    // target. The description names both the field and onViewClicked, so a failure points at both
    // bindings.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_date, "field 'rl_date' and method 'onViewClicked'");
    // castView checks the view found above against RelativeLayout and throws with the given
    // description if it is some other type. The id is passed only for that message.
    target.rl_date = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    // unbind later removes the listener through this untyped reference, not through
    // target.rl_date.
    rlDateView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on the date row reaches the activity once. doClick receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this same method, so onViewClicked can tell the clicks apart
        // only from the view p0 it is given.
        target.onViewClicked(p0);
      }
    });
    // Fields like this one are bound without a listener. Only the activity reads or writes them.
    target.tv_date = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
    target.tv_meter_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_name, "field 'tv_meter_name'", TextView.class);
    // Views from the app's ui.view package are type-checked too, so the layout must declare this
    // id as a MyAutoInputBox1 or a subclass of it.
    target.input_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_meter, "field 'input_meter'", MyAutoInputBox1.class);
    target.tv_last_meter_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_num, "field 'tv_last_meter_num'", NewEditTextView.class);
    target.tv_real_meter_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_meter_num, "field 'tv_real_meter_num'", TextView.class);
    target.ll_ppv_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_ppv_meter, "field 'll_ppv_meter'", LinearLayout.class);
    target.input_peak_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_peak_meter, "field 'input_peak_meter'", MyAutoInputBox1.class);
    target.tv_last_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_num, "field 'tv_last_peak_num'", NewEditTextView.class);
    target.tv_real_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_num, "field 'tv_real_peak_num'", TextView.class);
    target.input_plain_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_plain_meter, "field 'input_plain_meter'", MyAutoInputBox1.class);
    target.tv_last_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_plain_num, "field 'tv_last_plain_num'", NewEditTextView.class);
    target.tv_real_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_num, "field 'tv_real_plain_num'", TextView.class);
    target.input_valley_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_valley_meter, "field 'input_valley_meter'", MyAutoInputBox1.class);
    target.tv_last_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_valley_num, "field 'tv_last_valley_num'", NewEditTextView.class);
    target.tv_real_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_num, "field 'tv_real_valley_num'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_remark_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tv_remark_num'", TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
    // Follows the same pattern as the date row: an untyped lookup, a typed cast into tv_ok, a
    // private copy in tvOkView, then a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar fields from tvBack through parkName are bound without listeners. Among the
    // nearby views, only tvRecord below gets one.
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.parkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_name, "field 'parkName'", TextView.class);
    // Bound like the date row. unbind detaches the listener through its private copy,
    // tvRecordView.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateTip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
    // The fee, price, cost and loss fields are all bound as NewEditTextView. Binding only stores
    // them; any reading or writing of their contents happens in the activity.
    target.basicElectricityBill = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.basic_electricity_bill, "field 'basicElectricityBill'", NewEditTextView.class);
    target.feeCount = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.fee_count, "field 'feeCount'", NewEditTextView.class);
    target.parkName1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_name_1, "field 'parkName1'", TextView.class);
    target.imgScanRead = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.img_scan_read, "field 'imgScanRead'", ImageView.class);
    target.typeImage = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_image, "field 'typeImage'", ImageView.class);
    target.lastDegree = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.last_degree, "field 'lastDegree'", TextView.class);
    target.tvRealMeterPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_meter_price, "field 'tvRealMeterPrice'", NewEditTextView.class);
    target.tvRealMeterCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_meter_cost, "field 'tvRealMeterCost'", NewEditTextView.class);
    target.tvRealPeakPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_price, "field 'tvRealPeakPrice'", NewEditTextView.class);
    target.tvRealPeakCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_cost, "field 'tvRealPeakCost'", NewEditTextView.class);
    target.tvRealPlainPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_price, "field 'tvRealPlainPrice'", NewEditTextView.class);
    target.tvRealPlainCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_cost, "field 'tvRealPlainCost'", NewEditTextView.class);
    target.tvRealValleyPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_price, "field 'tvRealValleyPrice'", NewEditTextView.class);
    target.tvRealValleyCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_cost, "field 'tvRealValleyCost'", NewEditTextView.class);
    target.otherFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.other_fee, "field 'otherFee'", TextView.class);
    // The five fee text fields are bound one by one, not as an array. Adding a sixth needs a new
    // activity field, a lookup here and a matching null in unbind.
    target.feeText1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.fee_text1, "field 'feeText1'", NewEditTextView.class);
    target.feeText2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.fee_text2, "field 'feeText2'", NewEditTextView.class);
    target.feeText3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.fee_text3, "field 'feeText3'", NewEditTextView.class);
    target.feeText4 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.fee_text4, "field 'feeText4'", NewEditTextView.class);
    target.feeText5 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.fee_text5, "field 'feeText5'", NewEditTextView.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
    target.tvCollectPersonName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_person_name, "field 'tvCollectPersonName'", TextView.class);
    target.etCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_collect_person, "field 'etCollectPerson'", EditText.class);
    // The collect-person icon is clickable, while the name text and edit field just above it are
    // bound without listeners.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'ivCollectPerson' and method 'onViewClicked'");
    target.ivCollectPerson = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_collect_person, "field 'ivCollectPerson'", ImageView.class);
    ivCollectPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCollectPerson = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_collect_person, "field 'rlCollectPerson'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank, "field 'tvBank'", TextView.class);
    // The listener sits on the row container rlBank rather than on tvBank, so the click arrives at
    // onViewClicked as the row's view.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankNumName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bank_num_name, "field 'tvBankNumName'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.rlBankNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_bank_num, "field 'rlBankNum'", RelativeLayout.class);
    // The only field bound as a plain View with no type check, because findRequiredView does not
    // cast. Any view with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvRealMeterLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_meter_loss, "field 'tvRealMeterLoss'", NewEditTextView.class);
    target.tvRealPeakLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_loss, "field 'tvRealPeakLoss'", NewEditTextView.class);
    target.tvRealPlainLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_loss, "field 'tvRealPlainLoss'", NewEditTextView.class);
    target.tvRealValleyLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_loss, "field 'tvRealValleyLoss'", NewEditTextView.class);
    target.tvRealWaterPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_water_price, "field 'tvRealWaterPrice'", NewEditTextView.class);
    target.tvRealWaterCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_water_cost, "field 'tvRealWaterCost'", NewEditTextView.class);
    target.sewageFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sewage_fee, "field 'sewageFee'", NewEditTextView.class);
    target.garbageFee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.garbage_fee, "field 'garbageFee'", NewEditTextView.class);
    target.sewageFeeLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sewage_fee_layout, "field 'sewageFeeLayout'", LinearLayout.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.meterStartTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.meter_start_time, "field 'meterStartTime'", TextView.class);
    // Bound as a click target, with its private copy in ivChangeRecordView.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_change_record, "field 'ivChangeRecord' and method 'onViewClicked'");
    // Cast to TextView, so the layout element with this id must be a TextView or a subclass of it.
    target.ivChangeRecord = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_change_record, "field 'ivChangeRecord'", TextView.class);
    ivChangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sharp group uses the same three types as the peak, plain and valley groups above: a
    // MyAutoInputBox1, a NewEditTextView and a TextView.
    target.input_sharp_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_sharp_meter, "field 'input_sharp_meter'", MyAutoInputBox1.class);
    target.tv_last_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_sharp_num, "field 'tv_last_sharp_num'", NewEditTextView.class);
    target.tv_real_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_num, "field 'tv_real_sharp_num'", TextView.class);
    target.tvRealSharpLoss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_loss, "field 'tvRealSharpLoss'", NewEditTextView.class);
    target.tvRealSharpPrice = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_price, "field 'tvRealSharpPrice'", NewEditTextView.class);
    target.tvRealSharpCost = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_cost, "field 'tvRealSharpCost'", NewEditTextView.class);
    target.llSharpMeter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_sharp_meter, "field 'llSharpMeter'", LinearLayout.class);
    // Bound without a listener, unlike the five other cost-clean views below, each of which
    // forwards clicks to onViewClicked.
    target.tvRealMeterCostClean = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_meter_cost_clean, "field 'tvRealMeterCostClean'", TextView.class);
    // The water, peak, sharp, plain and valley cost-clean views each get their own listener and
    // private copy. All five are detached at the end of unbind.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_water_cost_clean, "field 'tvRealWaterCostClean' and method 'onViewClicked'");
    target.tvRealWaterCostClean = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_real_water_cost_clean, "field 'tvRealWaterCostClean'", TextView.class);
    tvRealWaterCostCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as the water cost-clean view. Only the id and the private field differ.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_cost_clean, "field 'tvRealPeakCostClean' and method 'onViewClicked'");
    target.tvRealPeakCostClean = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_cost_clean, "field 'tvRealPeakCostClean'", TextView.class);
    tvRealPeakCostCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring. Its id and field name must both match the sharp cost-clean entry, or the
    // failure message names the wrong field.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_cost_clean, "field 'tvRealSharpCostClean' and method 'onViewClicked'");
    target.tvRealSharpCostClean = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_cost_clean, "field 'tvRealSharpCostClean'", TextView.class);
    tvRealSharpCostCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring for the plain cost-clean view.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_cost_clean, "field 'tvRealPlainCostClean' and method 'onViewClicked'");
    target.tvRealPlainCostClean = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_cost_clean, "field 'tvRealPlainCostClean'", TextView.class);
    tvRealPlainCostCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. Any clickable binding added after it needs its own private view field
    // and a matching removal in unbind. Otherwise its listener keeps the activity reachable after
    // unbind.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_cost_clean, "field 'tvRealValleyCostClean' and method 'onViewClicked'");
    target.tvRealValleyCostClean = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_cost_clean, "field 'tvRealValleyCostClean'", TextView.class);
    tvRealValleyCostCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper asks any override of unbind to call this implementation, so the field nulling and
   * listener removal below still run.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first while the activity stays reachable for
    // the nulling that follows.
    EleExpenditureActivity target = this.target;
    // A second unbind call finds null and throws, so owners must call unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops holding the activity and any later unbind
    // call fails at the check above.
    this.target = null;

    // Nulls every view field the constructor set, in the same order, so the activity no longer
    // holds its views. Activity code that touches these fields after unbind sees null.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_name = null;
    target.tv_type = null;
    target.rl_date = null;
    target.tv_date = null;
    target.ll_normal_meter = null;
    target.tv_meter_name = null;
    target.input_meter = null;
    target.tv_last_meter_num = null;
    target.tv_real_meter_num = null;
    target.ll_ppv_meter = null;
    target.input_peak_meter = null;
    target.tv_last_peak_num = null;
    target.tv_real_peak_num = null;
    target.input_plain_meter = null;
    target.tv_last_plain_num = null;
    target.tv_real_plain_num = null;
    target.input_valley_meter = null;
    target.tv_last_valley_num = null;
    target.tv_real_valley_num = null;
    target.et_remark = null;
    target.tv_remark_num = null;
    target.gv_pic = null;
    target.tv_ok = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.parkName = null;
    target.tvRecord = null;
    target.tvDateTip = null;
    target.basicElectricityBill = null;
    target.feeCount = null;
    target.parkName1 = null;
    target.imgScanRead = null;
    target.typeImage = null;
    target.lastDegree = null;
    target.tvRealMeterPrice = null;
    target.tvRealMeterCost = null;
    target.tvRealPeakPrice = null;
    target.tvRealPeakCost = null;
    target.tvRealPlainPrice = null;
    target.tvRealPlainCost = null;
    target.tvRealValleyPrice = null;
    target.tvRealValleyCost = null;
    target.otherFee = null;
    target.feeText1 = null;
    target.feeText2 = null;
    target.feeText3 = null;
    target.feeText4 = null;
    target.feeText5 = null;
    target.layoutOther = null;
    target.tvCollectPersonName = null;
    target.etCollectPerson = null;
    target.ivCollectPerson = null;
    target.rlCollectPerson = null;
    target.tvBankName = null;
    target.tvBank = null;
    target.rlBank = null;
    target.tvBankNumName = null;
    target.etBankNum = null;
    target.rlBankNum = null;
    // The untyped line view is released like the typed fields.
    target.line = null;
    target.tvRealMeterLoss = null;
    target.tvRealPeakLoss = null;
    target.tvRealPlainLoss = null;
    target.tvRealValleyLoss = null;
    target.tvRealWaterPrice = null;
    target.tvRealWaterCost = null;
    target.sewageFee = null;
    target.garbageFee = null;
    target.sewageFeeLayout = null;
    target.bankLayout = null;
    target.tvStartDate = null;
    target.meterStartTime = null;
    // Nulling the typed field does not detach its listener. That happens below through
    // ivChangeRecordView.
    target.ivChangeRecord = null;
    target.input_sharp_meter = null;
    target.tv_last_sharp_num = null;
    target.tv_real_sharp_num = null;
    target.tvRealSharpLoss = null;
    target.tvRealSharpPrice = null;
    target.tvRealSharpCost = null;
    target.llSharpMeter = null;
    // Nulled here, but it has no listener to remove below, matching its listener-free binding.
    target.tvRealMeterCostClean = null;
    target.tvRealWaterCostClean = null;
    target.tvRealPeakCostClean = null;
    target.tvRealSharpCostClean = null;
    target.tvRealPlainCostClean = null;
    target.tvRealValleyCostClean = null;

    // Listeners are removed only after the activity fields are nulled, which is why the private
    // copies exist. Each anonymous listener holds the activity through the constructor's final
    // target parameter, so one left attached would keep the activity reachable from its view.
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    ivCollectPersonView.setOnClickListener(null);
    ivCollectPersonView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    ivChangeRecordView.setOnClickListener(null);
    ivChangeRecordView = null;
    // The five cost-clean views are detached in the order their listeners were added.
    tvRealWaterCostCleanView.setOnClickListener(null);
    tvRealWaterCostCleanView = null;
    tvRealPeakCostCleanView.setOnClickListener(null);
    tvRealPeakCostCleanView = null;
    tvRealSharpCostCleanView.setOnClickListener(null);
    tvRealSharpCostCleanView = null;
    tvRealPlainCostCleanView.setOnClickListener(null);
    tvRealPlainCostCleanView = null;
    // After this step, neither the binding nor any listener it installed refers to the activity.
    tvRealValleyCostCleanView.setOnClickListener(null);
    tvRealValleyCostCleanView = null;
  }
}
