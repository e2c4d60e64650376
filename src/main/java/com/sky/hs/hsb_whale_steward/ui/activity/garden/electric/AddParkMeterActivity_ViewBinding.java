/*
 * Looks up each view AddParkMeterActivity uses from its layout and stores it in the matching
 * activity field, failing on the first one that is absent or of the wrong type. Eight of these
 * views also get a debounced click listener that forwards to the activity's single onViewClicked
 * handler, and each is kept in a field here. unbind reverses both steps. It must be called exactly
 * once, after which neither the activity fields nor the listeners refer to these views.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyAutoInputBox1;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class AddParkMeterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null and treats that null as the mark that
   * unbinding has already happened.
   */
  private AddParkMeterActivity target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener; the
   * listeners capture target, so leaving them attached would keep the activity reachable from its
   * views.
   */
  private View view2131297692;

  private View view2131297697;

  private View view2131298467;

  private View view2131298394;

  private View view2131298283;

  private View view2131298268;

  private View view2131298398;

  private View view2131297677;

  @UiThread
  public AddParkMeterActivity_ViewBinding(AddParkMeterActivity target) {
    // Searches the whole window's decor view, so the activity's content layout must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddParkMeterActivity_ViewBinding(final AddParkMeterActivity target, View source) {
    // Stored first so a completed binding can later be undone by unbind.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. Ids come from two R classes, com.shock.pms.R for tv_title,
    // iv_back, tv_ok and iv_search, and the app's own R for the rest. Keep each reference as it
    // is, since the two classes need not agree on a value for the same name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_name, "field 'et_name'", EditText.class);
    // One local view is reused for each clickable view: it is found, cast into the activity field,
    // saved for unbind and given a listener, in that order.
    View view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time' and method 'onViewClicked'");
    target.rl_time = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    view2131297692 = view;
    // DebouncingOnClickListener clears a single static enabled flag, shared by every such
    // listener, and posts its reset. A second tap on this or any other bound view before that post
    // runs is dropped, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked can
        // tell the sources apart only through that argument.
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type' and method 'onViewClicked'");
    target.rl_type = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_water = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_water, "field 'll_water'", LinearLayout.class);
    target.input_water = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_water, "field 'input_water'", MyAutoInputBox1.class);
    target.ll_electric = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_electric, "field 'll_electric'", LinearLayout.class);
    // The four meter text views that follow are each clickable, bound like the rows above and
    // routed to the same handler.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_ppv_meter, "field 'tv_ppv_meter' and method 'onViewClicked'");
    target.tv_ppv_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_ppv_meter, "field 'tv_ppv_meter'", TextView.class);
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_normal_meter, "field 'tv_normal_meter' and method 'onViewClicked'");
    target.tv_normal_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_normal_meter, "field 'tv_normal_meter'", TextView.class);
    view2131298394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_factory_meter, "field 'tv_factory_meter' and method 'onViewClicked'");
    target.tv_factory_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_factory_meter, "field 'tv_factory_meter'", TextView.class);
    view2131298283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_meter, "field 'tv_dormitory_meter' and method 'onViewClicked'");
    target.tv_dormitory_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_meter, "field 'tv_dormitory_meter'", TextView.class);
    view2131298268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and its two buttons are bound only as fields; no listener is attached to
    // them here.
    target.rg_electric_loss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_electric_loss, "field 'rg_electric_loss'", RadioGroup.class);
    target.radio_yes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_yes, "field 'radio_yes'", RadioButton.class);
    target.radio_no = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_no, "field 'radio_no'", RadioButton.class);
    target.et_multiple = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_multiple, "field 'et_multiple'", EditText.class);
    target.ll_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
    target.input_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_normal_meter, "field 'input_normal_meter'", MyAutoInputBox1.class);
    target.ll_peak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_peak, "field 'll_peak'", LinearLayout.class);
    target.input_peak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_peak, "field 'input_peak'", MyAutoInputBox1.class);
    target.ll_plain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_plain, "field 'll_plain'", LinearLayout.class);
    target.input_plain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_plain, "field 'input_plain'", MyAutoInputBox1.class);
    target.ll_valley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_valley, "field 'll_valley'", LinearLayout.class);
    target.input_valley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_valley, "field 'input_valley'", MyAutoInputBox1.class);
    target.et_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_remark_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tv_remark_num'", TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
    // tv_ok takes its id from com.shock.pms.R, like the title views, and is the seventh clickable
    // view.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are bound only as fields, apart from rl_meter_type below.
    target.timeRight = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.time_right, "field 'timeRight'", ImageView.class);
    target.typeRight = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_right, "field 'typeRight'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvMeterType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_type, "field 'tvMeterType'", TextView.class);
    // rl_meter_type is the eighth and last clickable view and goes through the same find, cast,
    // save and listen steps.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_meter_type, "field 'rlMeterType' and method 'onViewClicked'");
    target.rlMeterType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_meter_type, "field 'rlMeterType'", RelativeLayout.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup here throws, the fields and listeners set earlier stay in place, because
    // nothing is rolled back.
    target.input_sharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_sharp, "field 'input_sharp'", MyAutoInputBox1.class);
    target.llSharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_sharp, "field 'llSharp'", LinearLayout.class);
    target.tvMeterTypeImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_type_img, "field 'tvMeterTypeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled so the activity fields can still be
    // cleared; a second call finds null and throws.
    AddParkMeterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, the clickable ones included, so the activity holds no view
    // from this binding afterwards.
    target.tvTitle = null;
    target.ivBack = null;
    target.et_name = null;
    target.rl_time = null;
    target.tv_time = null;
    target.rl_type = null;
    target.tv_type = null;
    target.ll_water = null;
    target.input_water = null;
    target.ll_electric = null;
    target.tv_ppv_meter = null;
    target.tv_normal_meter = null;
    target.tv_factory_meter = null;
    target.tv_dormitory_meter = null;
    target.rg_electric_loss = null;
    target.radio_yes = null;
    target.radio_no = null;
    target.et_multiple = null;
    target.ll_normal_meter = null;
    target.input_normal_meter = null;
    target.ll_peak = null;
    target.input_peak = null;
    target.ll_plain = null;
    target.input_plain = null;
    target.ll_valley = null;
    target.input_valley = null;
    target.et_remark = null;
    target.tv_remark_num = null;
    target.gv_pic = null;
    target.tv_ok = null;
    target.timeRight = null;
    target.typeRight = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvMeterType = null;
    target.rlMeterType = null;
    target.input_sharp = null;
    target.llSharp = null;
    target.tvMeterTypeImg = null;

    // Listeners are removed through the saved views rather than the activity fields, which were
    // nulled above; each saved view is then dropped too.
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298394.setOnClickListener(null);
    view2131298394 = null;
    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131298268.setOnClickListener(null);
    view2131298268 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
  }
}
