/*
 * Wires the views of a ReadMeterActivity's layout into the activity's fields and sends clicks on
 * five of them to the activity's onViewClicked handlers, then undoes all of it in unbind. The
 * constructor finds each id under a source view, casts it to the field's declared type and stores
 * it on the target. For each clickable view it also keeps its own reference. unbind must run at
 * most once after construction: it nulls every field it set, then detaches the five listeners
 * through those kept references. Ids are resolved from two different R classes, so the inflated
 * layout must carry ids from both.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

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

public class ReadMeterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ReadMeterActivity target;

  /**
   * Copies of the clickable views, written only in the constructor. They let unbind remove the
   * listeners after the target's own fields have already been cleared.
   */
  private View rlDateView;
  private View tvOkView;
  private View ivChangeRecordView;
  private View imgScanReadView;
  private View tvRecordView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If a required id is not found under it, the lookup throws before the target is usable.
   */
  @UiThread
  public ReadMeterActivity_ViewBinding(ReadMeterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws IllegalStateException naming the field when the id is absent or the
   * view has another type. A layout change that drops or retypes one of these views therefore
   * fails here, not later as a null field. The description strings only feed those messages.
   */
  @UiThread
  public ReadMeterActivity_ViewBinding(final ReadMeterActivity target, View source) {
    this.target = target;

    // tvTitle and ivBack, and later tv_ok and ivSearch, use ids from com.shock.pms.R, while the
    // rest use the app package's R. Both sets must be present in the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", TextView.class);
    // view is reused for each clickable lookup. findRequiredView fetches it untyped so the same
    // instance can be cast into the field, remembered for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_date, "field 'rl_date' and method 'onViewClicked'");
    target.rl_date = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    rlDateView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled, so a fast double tap reaches onViewClicked once. The clicked view is passed so the
    // shared handler can tell this date row apart from the other click sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
    target.tv_meter_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_name, "field 'tv_meter_name'", TextView.class);
    // The meter inputs are MyAutoInputBox1 views. The typed lookup accepts one only if the
    // inflated view is that class or a subclass of it.
    target.input_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_meter, "field 'input_meter'", MyAutoInputBox1.class);
    target.tv_last_meter_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_num, "field 'tv_last_meter_num'", TextView.class);
    target.tv_real_meter_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_meter_num, "field 'tv_real_meter_num'", TextView.class);
    target.ll_ppv_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_ppv_meter, "field 'll_ppv_meter'", LinearLayout.class);
    // The peak, plain and valley rows each bind an input plus a tv_last_* and a tv_real_*
    // TextView. The sharp row bound near the end follows the same pattern.
    target.input_peak_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_peak_meter, "field 'input_peak_meter'", MyAutoInputBox1.class);
    target.tv_last_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_peak_num, "field 'tv_last_peak_num'", TextView.class);
    target.tv_real_peak_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_peak_num, "field 'tv_real_peak_num'", TextView.class);
    target.input_plain_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_plain_meter, "field 'input_plain_meter'", MyAutoInputBox1.class);
    target.tv_last_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_plain_num, "field 'tv_last_plain_num'", TextView.class);
    target.tv_real_plain_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_plain_num, "field 'tv_real_plain_num'", TextView.class);
    target.input_valley_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_valley_meter, "field 'input_valley_meter'", MyAutoInputBox1.class);
    target.tv_last_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_valley_num, "field 'tv_last_valley_num'", TextView.class);
    target.tv_real_valley_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_valley_num, "field 'tv_real_valley_num'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_remark_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tv_remark_num'", TextView.class);
    target.tv_last_meter_tip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_meter_tip, "field 'tv_last_meter_tip'", TextView.class);
    target.tv_actual_meter_tip = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_actual_meter_tip, "field 'tv_actual_meter_tip'", TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
    // tv_ok is bound with the same three steps as rl_date: cast into the field, kept for unbind,
    // and given a listener. It shares the same single handler, onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_change_record, "field 'ivChangeRecord' and method 'onViewClicked'");
    // ivChangeRecord is cast to TextView, so the layout element with this id must be a TextView or
    // a subclass, or castView throws.
    target.ivChangeRecord = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_change_record, "field 'ivChangeRecord'", TextView.class);
    ivChangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeImage = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.type_image, "field 'typeImage'", ImageView.class);
    target.clientName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.client_name, "field 'clientName'", TextView.class);
    target.parkNumber1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_number1, "field 'parkNumber1'", TextView.class);
    target.lastDegree = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.last_degree, "field 'lastDegree'", TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.img_scan_read, "field 'imgScanRead' and method 'onViewClicked'");
    target.imgScanRead = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.img_scan_read, "field 'imgScanRead'", ImageView.class);
    imgScanReadView = view;
    // Unlike the other four listeners, this one calls the no-argument onViewClicked. The scan
    // icon's click therefore does not go through the View-taking handler, and the clicked view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // tvRecord is the last clickable view. Its kept reference, tvRecordView, completes the five
    // that unbind detaches.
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
    target.input_sharp_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_sharp_meter, "field 'input_sharp_meter'", MyAutoInputBox1.class);
    target.tv_last_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_last_sharp_num, "field 'tv_last_sharp_num'", TextView.class);
    target.tv_real_sharp_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_real_sharp_num, "field 'tv_real_sharp_num'", TextView.class);
    // sharpLayout is the last binding. If any earlier lookup throws, no later field is assigned
    // and the target holds only a partial set of views.
    target.sharpLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sharp_layout, "field 'sharpLayout'", LinearLayout.class);
  }

  /**
   * Reads target into a local, then clears this.target before touching any field. A repeated call
   * therefore hits the null check and throws instead of running twice, while the local keeps the
   * activity available for the rest of the method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadMeterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the view tree can
    // be collected even if the activity object is still held elsewhere.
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
    target.tv_last_meter_tip = null;
    target.tv_actual_meter_tip = null;
    target.gv_pic = null;
    target.tv_ok = null;
    target.ivChangeRecord = null;
    target.typeImage = null;
    target.clientName = null;
    target.parkNumber1 = null;
    target.lastDegree = null;
    target.imgScanRead = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvRecord = null;
    target.tvDateTip = null;
    target.input_sharp_meter = null;
    target.tv_last_sharp_num = null;
    target.tv_real_sharp_num = null;
    target.sharpLayout = null;

    // Listeners are removed through the kept references because the target's fields were nulled
    // above. Each anonymous listener holds the target, so leaving one attached would keep the
    // activity reachable from that view.
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivChangeRecordView.setOnClickListener(null);
    ivChangeRecordView = null;
    imgScanReadView.setOnClickListener(null);
    imgScanReadView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
