/*
 * Attaches views from a layout hierarchy to the view fields of a BillPreviewActivity2 and routes
 * clicks on three of those views to the activity's onViewClicked method. The constructor must run
 * first, after the layout is in place, because it looks up every view by id. unbind must run at
 * most once afterwards. It nulls each field and detaches the three listeners, and a second call
 * throws. Some ids resolve through the imported R class, while the rest name the app package's R
 * explicitly.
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.ChildClickableLinearLayout;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class BillPreviewActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  private BillPreviewActivity2 target;

  /**
   * The electricity button view is kept, as are the two views below, so that unbind can remove the
   * click listener set on it.
   */
  private View electricBtnView;

  private View waterBtnView;

  private View okBtnView;

  @UiThread
  public BillPreviewActivity2_ViewBinding(BillPreviewActivity2 target) {
    // With no source view given, the window's decor view is the search root, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPreviewActivity2_ViewBinding(final BillPreviewActivity2 target, View source) {
    this.target = target;

    // Temporary holder that is reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted field text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_collect_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_collect_time, "field 'tv_collect_time'", TextView.class);
    target.tv_bill_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_bill_time, "field 'tv_bill_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_plant_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_name, "field 'tv_plant_name'", TextView.class);
    target.tv_plant_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_num, "field 'tv_plant_num'", TextView.class);
    target.tv_plant_rent = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant_rent, "field 'tv_plant_rent'", TextView.class);
    target.tv_dormitory_rent = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_rent, "field 'tv_dormitory_rent'", TextView.class);
    target.tv_electric_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_electric_money, "field 'tv_electric_money'", TextView.class);
    target.tv_service_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_service_money, "field 'tv_service_money'", TextView.class);
    // Clickable views are found untyped first because the raw View is needed for the listener and
    // for the unbind reference, then cast for the field.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_electric_btn, "field 'tv_electric_btn' and method 'onViewClicked'");
    target.tv_electric_btn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_electric_btn, "field 'tv_electric_btn'", TextView.class);
    electricBtnView = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap yields one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button is wired like the electricity button: it goes to the same onViewClicked handler,
    // which has to tell the buttons apart by the clicked view.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_water_btn, "field 'tv_water_btn' and method 'onViewClicked'");
    target.tv_water_btn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_water_btn, "field 'tv_water_btn'", TextView.class);
    waterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
    target.ll_ppv_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_ppv_meter, "field 'll_ppv_meter'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.ll_water_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_water_meter, "field 'll_water_meter'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.tv_property_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_property_money, "field 'tv_property_money'", TextView.class);
    target.tv_elevator = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_elevator, "field 'tv_elevator'", TextView.class);
    target.tv_hygiene_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_hygiene_money, "field 'tv_hygiene_money'", TextView.class);
    target.tv_lease_tax = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_lease_tax, "field 'tv_lease_tax'", TextView.class);
    target.tv_late_fee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_late_fee, "field 'tv_late_fee'", TextView.class);
    target.tv_last_balance = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_balance, "field 'tv_last_balance'", TextView.class);
    target.et_fee_waiver = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_fee_waiver, "field 'et_fee_waiver'", EditText.class);
    target.sw_waiver = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sw_waiver, "field 'sw_waiver'", Switch.class);
    // The waiver container is bound as the custom ChildClickableLinearLayout type, so the cast
    // fails if the layout uses a plain LinearLayout here.
    target.ll_waiver = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_waiver, "field 'll_waiver'", ChildClickableLinearLayout.class);
    target.et_waiver_reason = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_waiver_reason, "field 'et_waiver_reason'", EditText.class);
    target.tv_other_fee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_other_fee, "field 'tv_other_fee'", TextView.class);
    target.et_add_fee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_add_fee, "field 'et_add_fee'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'et_remark'", EditText.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_inner = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_inner, "field 'll_inner'", LinearLayout.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    // The confirm button takes its id from the imported R class, unlike most fields above, so its
    // id has to exist in that class.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    okBtnView = view;
    // Confirm clicks also go to onViewClicked, which is the single entry point for all three
    // clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared before the views are released.
    BillPreviewActivity2 target = this.target;
    // A second unbind, or one after the target was cleared, throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, and any later access to
    // these fields in the activity will see null.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_customer = null;
    target.tv_collect_time = null;
    target.tv_bill_time = null;
    target.tv_num = null;
    target.tv_plant_name = null;
    target.tv_plant_num = null;
    target.tv_plant_rent = null;
    target.tv_dormitory_rent = null;
    target.tv_electric_money = null;
    target.tv_service_money = null;
    target.tv_electric_btn = null;
    target.tv_water_btn = null;
    target.ll_normal_meter = null;
    target.ll_ppv_meter = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.ll_water_meter = null;
    target.recyclerView3 = null;
    target.tv_property_money = null;
    target.tv_elevator = null;
    target.tv_hygiene_money = null;
    target.tv_lease_tax = null;
    target.tv_late_fee = null;
    target.tv_last_balance = null;
    target.et_fee_waiver = null;
    target.sw_waiver = null;
    target.ll_waiver = null;
    target.et_waiver_reason = null;
    target.tv_other_fee = null;
    target.et_add_fee = null;
    target.et_remark = null;
    target.gv_pic = null;
    target.scrollView = null;
    target.ll_inner = null;
    target.tv_all_money = null;
    target.tvOk = null;

    // Listeners are removed because each one captures the target activity, and the stored views
    // would otherwise keep it reachable.
    electricBtnView.setOnClickListener(null);
    electricBtnView = null;
    waterBtnView.setOnClickListener(null);
    waterBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
