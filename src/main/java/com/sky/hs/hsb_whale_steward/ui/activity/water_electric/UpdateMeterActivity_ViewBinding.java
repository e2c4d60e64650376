/*
 * Connects the meter-update screen's layout views to the fields of an UpdateMeterActivity and
 * routes eight of those views' clicks into the activity's single onViewClicked handler. The
 * constructor looks up each view by id in a source view, casts it to the field's declared type and
 * stores it on the activity. For the clickable views it also keeps its own reference so the
 * listener can be detached later. unbind reverses this: it clears every activity field and removes
 * every listener, and it may be called only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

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

public class UpdateMeterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in by the constructor. unbind sets it to null, and that
     * null marks the binding as already cleared.
     */
    private UpdateMeterActivity target;

    /**
     * Each of these eight fields holds a view that received a click listener. unbind uses them to
     * remove the listeners without going back through the activity, whose fields it has already
     * nulled.
     */
    private View rlTimeView;
    private View rlTypeView;
    private View tvPpvMeterView;
    private View tvNormalMeterView;
    private View tvFactoryMeterView;
    private View tvDormitoryMeterView;
    private View tvOkView;
    private View smartMeterTypeLayoutView;

    /**
     * Binds against the activity's window decor view, so every id below must be found somewhere in
     * the activity's whole view tree. This form needs the activity's content view to be set before
     * it is constructed, otherwise the required lookups fail.
     */
    @UiThread
    public UpdateMeterActivity_ViewBinding(UpdateMeterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup here uses the required variants, so one
     * missing id or wrong widget type makes the ButterKnife utilities throw, and no binding is
     * returned for the activity.
     */
    @UiThread
    public UpdateMeterActivity_ViewBinding(final UpdateMeterActivity target, View source) {
        this.target = target;

        // The ids for tv_title, iv_back, tv_ok and iv_search are read from the imported
        // com.shock.pms R class. All other ids are read from the fully qualified
        // com.sky.hs.hsb_whale_steward R class, so a layout change has to keep both sets of ids in
        // the inflated tree.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_name, "field 'et_name'", EditText.class);
        // A clickable view is bound in three steps. It is first looked up as a plain View, and the
        // description names both the field and the method so a lookup failure mentions both. It is
        // then cast into the typed field, and the raw view is kept for unbind.
        View view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time' and method 'onViewClicked'");
        target.rl_time = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
        rlTimeView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a rapid double tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight listeners call the same onViewClicked with the tapped view. The
                // activity must therefore branch on that view's id, and any new clickable id has
                // to be handled there as well.
                target.onViewClicked(clickedView);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type' and method 'onViewClicked'");
        target.rl_type = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", TextView.class);
        // ll_water and ll_electric are container layouts bound only as fields. Switching between
        // the water and electric sections happens in the activity, not here.
        target.ll_water = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_water, "field 'll_water'", LinearLayout.class);
        target.input_water = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_water, "field 'input_water'", MyAutoInputBox1.class);
        target.ll_electric = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_electric, "field 'll_electric'", LinearLayout.class);
        // The four meter-kind text views are bound one after another, each with its own listener.
        // All of them lead to the shared click handler.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_ppv_meter, "field 'tv_ppv_meter' and method 'onViewClicked'");
        target.tv_ppv_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_ppv_meter, "field 'tv_ppv_meter'", TextView.class);
        tvPpvMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_normal_meter, "field 'tv_normal_meter' and method 'onViewClicked'");
        target.tv_normal_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_normal_meter, "field 'tv_normal_meter'", TextView.class);
        tvNormalMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_factory_meter, "field 'tv_factory_meter' and method 'onViewClicked'");
        target.tv_factory_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_factory_meter, "field 'tv_factory_meter'", TextView.class);
        tvFactoryMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_meter, "field 'tv_dormitory_meter' and method 'onViewClicked'");
        target.tv_dormitory_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_meter, "field 'tv_dormitory_meter'", TextView.class);
        tvDormitoryMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Every radio group and its buttons are bound as plain fields with no listener. The
        // activity reads their checked state itself or attaches its own listeners.
        target.rg_electric_loss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_electric_loss, "field 'rg_electric_loss'", RadioGroup.class);
        target.radio_yes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_yes, "field 'radio_yes'", RadioButton.class);
        target.radio_no = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_no, "field 'radio_no'", RadioButton.class);
        target.et_multiple = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_multiple, "field 'et_multiple'", EditText.class);
        target.ll_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
        // Each reading row is bound as a pair: a LinearLayout container followed by its
        // MyAutoInputBox1 input. The same pattern covers normal, peak, plain and valley, and sharp
        // further down.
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
        // tv_ok is the only clickable view here whose id comes from the imported R class. Its
        // click goes to the same onViewClicked as the others.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here to the end of the constructor the bindings are title-bar widgets and
        // smart-meter fields. Only smart_meter_type_layout, bound last, gets a listener.
        target.radioChange1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_change_1, "field 'radioChange1'", RadioButton.class);
        target.radioChange2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_change_2, "field 'radioChange2'", RadioButton.class);
        target.meterChangeCause = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.meter_change_cause, "field 'meterChangeCause'", RadioGroup.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.smartYes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_yes, "field 'smartYes'", RadioButton.class);
        target.smartNo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_no, "field 'smartNo'", RadioButton.class);
        target.rgEquipmentType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_equipment_type, "field 'rgEquipmentType'", RadioGroup.class);
        target.smartNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_number, "field 'smartNumber'", EditText.class);
        target.collectionNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.collection_number, "field 'collectionNumber'", EditText.class);
        target.preChargeYes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pre_charge_yes, "field 'preChargeYes'", RadioButton.class);
        target.preChargeNo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pre_charge_no, "field 'preChargeNo'", RadioButton.class);
        target.rgPreCharge = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_pre_charge, "field 'rgPreCharge'", RadioGroup.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_layout, "field 'smartLayout'", LinearLayout.class);
        target. tv_meter_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_type, "field 'tv_meter_type'", TextView .class);
        target. rlMeterType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl_meter_type, "field 'rlMeterType'", RelativeLayout.class);
        target. input_sharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_sharp, "field 'input_sharp'", MyAutoInputBox1 .class);
        target. llSharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_sharp, "field 'llSharp'", LinearLayout.class);
        target. tvSmartMeterType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_smart_meter_type, "field 'tvSmartMeterType'", TextView.class);
        // This is the eighth and last listener. Its saved view is the final one detached in
        // unbind.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.smart_meter_type_layout, "field 'smartMeterTypeLayout' and method 'onViewClicked'");
        target.smartMeterTypeLayout = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.smart_meter_type_layout, "field 'smartMeterTypeLayout'", RelativeLayout.class);
        smartMeterTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared. The nulling below can still
        // reach the activity, while the cleared field records that unbinding has happened.
        UpdateMeterActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException, so each
        // binding supports exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned on the activity is reset to null. The list must
        // stay in step with the constructor, or a removed view would stay referenced after unbind.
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
        target.radioChange1 = null;
        target.radioChange2 = null;
        target.meterChangeCause = null;
        target.tvBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.smartYes = null;
        target.smartNo = null;
        target.rgEquipmentType = null;
        target.smartNumber = null;
        target.collectionNumber = null;
        target.preChargeYes = null;
        target.preChargeNo = null;
        target.rgPreCharge = null;
        target.smartLayout = null;
        target. tv_meter_type = null;
        target. rlMeterType = null;
        target. input_sharp = null;
        target. llSharp = null;
        target. tvSmartMeterType = null;
        target. smartMeterTypeLayout = null;

        // Each saved clickable view has its listener removed before the reference is dropped. The
        // listener captures the activity, so leaving it attached would keep the activity reachable
        // from the view. These calls rely on the constructor having set all eight fields, which it
        // does whenever it returns normally.
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
        tvPpvMeterView.setOnClickListener(null);
        tvPpvMeterView = null;
        tvNormalMeterView.setOnClickListener(null);
        tvNormalMeterView = null;
        tvFactoryMeterView.setOnClickListener(null);
        tvFactoryMeterView = null;
        tvDormitoryMeterView.setOnClickListener(null);
        tvDormitoryMeterView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        smartMeterTypeLayoutView.setOnClickListener(null);
        smartMeterTypeLayoutView = null;
    }
}
