/*
 * Binds the views of a LookAddCustomerActivity form to the activity's fields: text inputs for
 * phone, name, car number and area, choice labels, a picture grid and a submit button. Eight views
 * send their clicks to the activity's onViewClicked: clear, trade, district, the three layer
 * types, back and submit. Each is also kept in a field here, so unbind can remove its listener
 * after nulling every activity field. Most ids come from the com.sky.hs.hsb_whale_steward R class;
 * the back icon, title and search icon come from com.shock.pms.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class LookAddCustomerActivity_ViewBinding implements Unbinder {
  private LookAddCustomerActivity target;

  /**
   * Each of the eight stored views holds an anonymous listener that captures target. unbind
   * removes them so the views no longer reach the activity.
   */
  private View tvClearView;

  private View lookCustomerTradeView;

  private View lookCustomerDistractView;

  private View layerType1View;

  private View layerType2View;

  private View layerType3View;

  private View ivBackView;

  private View submitLookCustomerView;

  @UiThread
  public LookAddCustomerActivity_ViewBinding(LookAddCustomerActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAddCustomerActivity_ViewBinding(final LookAddCustomerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so the form layout must contain every view bound here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // The debouncing listener ignores repeat clicks until its re-enable runs on the main thread.
    // Every listener in this class forwards to the one onViewClicked, which must tell the eight
    // views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // The four input fields are bound as EditText, with no listener attached here.
    target.lookCustomerPhone = Utils.findRequiredViewAsType(source, R.id.look_customer_phone, "field 'lookCustomerPhone'", EditText.class);
    target.lookCustomerName = Utils.findRequiredViewAsType(source, R.id.look_customer_name, "field 'lookCustomerName'", EditText.class);
    target.lookCustomerCarNumber = Utils.findRequiredViewAsType(source, R.id.look_customer_car_number, "field 'lookCustomerCarNumber'", EditText.class);
    target.lookCustomerArea = Utils.findRequiredViewAsType(source, R.id.look_customer_area, "field 'lookCustomerArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.look_customer_trade, "field 'lookCustomerTrade' and method 'onViewClicked'");
    target.lookCustomerTrade = Utils.castView(view, R.id.look_customer_trade, "field 'lookCustomerTrade'", TextView.class);
    lookCustomerTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_customer_distract, "field 'lookCustomerDistract' and method 'onViewClicked'");
    target.lookCustomerDistract = Utils.castView(view, R.id.look_customer_distract, "field 'lookCustomerDistract'", TextView.class);
    lookCustomerDistractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three layer-type labels each get their own listener, but all of them reach the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.layer_type1, "field 'layerType1' and method 'onViewClicked'");
    target.layerType1 = Utils.castView(view, R.id.layer_type1, "field 'layerType1'", TextView.class);
    layerType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_type2, "field 'layerType2' and method 'onViewClicked'");
    target.layerType2 = Utils.castView(view, R.id.layer_type2, "field 'layerType2'", TextView.class);
    layerType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_type3, "field 'layerType3' and method 'onViewClicked'");
    target.layerType3 = Utils.castView(view, R.id.layer_type3, "field 'layerType3'", TextView.class);
    layerType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three lookups use the com.shock.pms R class, while the surrounding ones use
    // com.sky.hs.hsb_whale_steward.
    view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // The field gridView is bound from the id gv_pic, so the field name and the id differ.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gridView'", MyGridView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_look_customer, "field 'submitLookCustomer' and method 'onViewClicked'");
    target.submitLookCustomer = Utils.castView(view, R.id.submit_look_customer, "field 'submitLookCustomer'", TextView.class);
    submitLookCustomerView = view;
    // Submit goes through the same onViewClicked as the other seven clickable views.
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
    LookAddCustomerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the form's views be released even if the activity object
    // lives on.
    target.tvBack = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.titlelbar = null;
    target.lookCustomerPhone = null;
    target.lookCustomerName = null;
    target.lookCustomerCarNumber = null;
    target.lookCustomerArea = null;
    target.lookCustomerTrade = null;
    target.lookCustomerDistract = null;
    target.layerType1 = null;
    target.layerType2 = null;
    target.layerType3 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.ivRedPoint = null;
    target.tvNetDismiss = null;
    target.gridView = null;
    target.hintText = null;
    target.submitLookCustomer = null;

    // All eight stored views were set in the constructor with target, so each is non-null whenever
    // this point is reached.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    lookCustomerTradeView.setOnClickListener(null);
    lookCustomerTradeView = null;
    lookCustomerDistractView.setOnClickListener(null);
    lookCustomerDistractView = null;
    layerType1View.setOnClickListener(null);
    layerType1View = null;
    layerType2View.setOnClickListener(null);
    layerType2View = null;
    layerType3View.setOnClickListener(null);
    layerType3View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitLookCustomerView.setOnClickListener(null);
    submitLookCustomerView = null;
  }
}
