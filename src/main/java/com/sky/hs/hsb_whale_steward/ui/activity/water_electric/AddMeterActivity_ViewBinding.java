/*
 * Binds AddMeterActivity's view fields to views found under a root view and sends clicks on seven
 * of them to the activity's single onViewClicked handler. The constructor fills the fields and
 * stores the seven clickable views in this binding. unbind later uses those stored views to remove
 * the listeners and nulls every field it set. The binding holds the activity until unbind runs,
 * and unbind may run only once.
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

/**
 * 添加水电表
 */

public class AddMeterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were cleared, so a second
     * unbind throws.
     */
    private AddMeterActivity target;

    /**
     * The seven views that got click listeners are kept here because unbind nulls the activity's
     * own fields before it detaches the listeners.
     */
    private View rlTimeView;
    private View rlTypeView;
    private View tvFactoryMeterView;
    private View tvDormitoryMeterView;
    private View tvOkView;
    private View rlMeterTypeView;
    private View smartMeterTypeLayoutView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups fail.
     */
    @UiThread
    public AddMeterActivity_ViewBinding(AddMeterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is missing under source or has the wrong type, and
     * the quoted field text names the culprit in the error. So the layout must contain every id
     * below.
     */
    @UiThread
    public AddMeterActivity_ViewBinding(final AddMeterActivity target, View source) {
        this.target = target;

        // Ids come from two R classes: tv_title, iv_back, tv_ok and iv_search use com.shock.pms.R,
        // the rest com.sky.hs.hsb_whale_steward.R. All must still resolve to views inside the same
        // source layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_name, "field 'et_name'", EditText.class);
        // For clickable views the lookup and the cast are separate steps, because the same View is
        // both stored on the activity and given a listener. The local view variable is reused for
        // each of the seven.
        View view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time' and method 'onViewClicked'");
        target.rl_time = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
        rlTimeView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks. Every clickable view calls
        // the same onViewClicked, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_time, "field 'tv_time'", TextView.class);
        // The type row is clickable like the time row and reports through the same handler.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type' and method 'onViewClicked'");
        target.rl_type = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_meter_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_type, "field 'tv_meter_type'", TextView.class);
        // Water and electric sections are separate containers, so the activity can show one and
        // hide the other.
        target.ll_water = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_water, "field 'll_water'", LinearLayout.class);
        target.input_water = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_water, "field 'input_water'", MyAutoInputBox1.class);
        target.ll_electric = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_electric, "field 'll_electric'", LinearLayout.class);
        // Factory and dormitory meter choices are clickable text views rather than radio buttons,
        // so the selection state lives in the activity's click handling.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_factory_meter, "field 'tv_factory_meter' and method 'onViewClicked'");
        target.tv_factory_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_factory_meter, "field 'tv_factory_meter'", TextView.class);
        tvFactoryMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_meter, "field 'tv_dormitory_meter' and method 'onViewClicked'");
        target.tv_dormitory_meter = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_dormitory_meter, "field 'tv_dormitory_meter'", TextView.class);
        tvDormitoryMeterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The loss radio group and its yes/no buttons are bound individually, so the activity can
        // read either the group or each button.
        target.rg_electric_loss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_electric_loss, "field 'rg_electric_loss'", RadioGroup.class);
        target.radio_yes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_yes, "field 'radio_yes'", RadioButton.class);
        target.radio_no = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio_no, "field 'radio_no'", RadioButton.class);
        target.et_multiple = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_multiple, "field 'et_multiple'", EditText.class);
        // Each reading input (normal, peak, plain, valley, and sharp below) comes paired with its
        // own LinearLayout, so individual rows can be toggled.
        target.ll_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_normal_meter, "field 'll_normal_meter'", LinearLayout.class);
        target.input_normal_meter = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_normal_meter, "field 'input_normal_meter'", MyAutoInputBox1.class);
        target.ll_peak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_peak, "field 'll_peak'", LinearLayout.class);
        target.input_peak = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_peak, "field 'input_peak'", MyAutoInputBox1.class);
        target.ll_plain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_plain, "field 'll_plain'", LinearLayout.class);
        target.input_plain = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_plain, "field 'input_plain'", MyAutoInputBox1.class);
        target.ll_valley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_valley, "field 'll_valley'", LinearLayout.class);
        target.input_valley = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_valley, "field 'input_valley'", MyAutoInputBox1.class);
        // The remark box and its counter text are bound together for showing the typed length.
        target.et_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_remark_num = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tv_remark_num'", TextView.class);
        target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", MyGridView.class);
        // The confirm button is one of the seven click targets and goes to the same handler as the
        // selectors.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title-bar views are bound here too, so every such id must exist in this screen's layout.
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        // The sharp-rate input and its container are bound after the title bar but belong to the
        // same reading rows as peak, plain and valley.
        target.input_sharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.input_sharp, "field 'input_sharp'", MyAutoInputBox1.class);
        target.llSharp = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_sharp, "field 'llSharp'", LinearLayout.class);
        // Smart-meter controls: the equipment-type and pre-charge radio groups, each with explicit
        // yes/no buttons, plus the meter number field and the smartLayout container that holds
        // them.
        target.smartYes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_yes, "field 'smartYes'", RadioButton.class);
        target.smartNo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_no, "field 'smartNo'", RadioButton.class);
        target.rgEquipmentType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_equipment_type, "field 'rgEquipmentType'", RadioGroup.class);
        target.smartNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_number, "field 'smartNumber'", EditText.class);
        target.preChargeYes = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pre_charge_yes, "field 'preChargeYes'", RadioButton.class);
        target.preChargeNo = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pre_charge_no, "field 'preChargeNo'", RadioButton.class);
        target.rgPreCharge = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rg_pre_charge, "field 'rgPreCharge'", RadioGroup.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.smart_layout, "field 'smartLayout'", LinearLayout.class);
        // Meter-type row, seventh-last in lookup order; clickable and routed to onViewClicked.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_meter_type, "field 'rlMeterType' and method 'onViewClicked'");
        target.rlMeterType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_meter_type, "field 'rlMeterType'", RelativeLayout.class);
        rlMeterTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSmartMeterType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_smart_meter_type, "field 'tvSmartMeterType'", TextView.class);
        // The smart meter type row is the last click target, and its stored view is detached last
        // in unbind.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.smart_meter_type_layout, "field 'smartMeterTypeLayout' and method 'onViewClicked'");
        target.smartMeterTypeLayout = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.smart_meter_type_layout, "field 'smartMeterTypeLayout'", RelativeLayout.class);
        smartMeterTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Arrow images beside the time and type rows are bound so the activity can show or hide
        // them.
        target.timeRightImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.time_right_img, "field 'timeRightImg'", ImageView.class);
        target.tvSmartMeterTypeImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_smart_meter_type_img, "field 'tvSmartMeterTypeImg'", ImageView.class);
        target.tvMeterTypeImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_meter_type_img, "field 'tvMeterTypeImg'", ImageView.class);
        // Bound as a plain View without a cast, since only its visibility or layout is needed.
        target.rlMeterTypeLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_meter_type_line, "field 'rlMeterTypeLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMeterActivity target = this.target;
        // Reading target into a local and clearing the field before the nulling means a repeated
        // call hits this check instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to the view tree; code that
        // touches these fields after unbind gets null.
        target.tvTitle = null;
        target.ivBack = null;
        target.et_name = null;
        target.rl_time = null;
        target.tv_time = null;
        target.rl_type = null;
        target.tv_type = null;
        target.tv_meter_type = null;
        target.ll_water = null;
        target.input_water = null;
        target.ll_electric = null;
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
        target.tvBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.input_sharp = null;
        target.llSharp = null;
        target.smartYes = null;
        target.smartNo = null;
        target.rgEquipmentType = null;
        target.smartNumber = null;
        target.preChargeYes = null;
        target.preChargeNo = null;
        target.rgPreCharge = null;
        target.smartLayout = null;
        target.rlMeterType = null;
        target.tvSmartMeterType = null;
        target.smartMeterTypeLayout = null;
        target.timeRightImg = null;
        target.tvSmartMeterTypeImg = null;
        target.tvMeterTypeImg = null;
        target.rlMeterTypeLine = null;

        // Listeners are removed through the stored views, because the activity fields above are
        // already null. After this no click reaches onViewClicked, and each stored reference is
        // then released.
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
        tvFactoryMeterView.setOnClickListener(null);
        tvFactoryMeterView = null;
        tvDormitoryMeterView.setOnClickListener(null);
        tvDormitoryMeterView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        rlMeterTypeView.setOnClickListener(null);
        rlMeterTypeView = null;
        smartMeterTypeLayoutView.setOnClickListener(null);
        smartMeterTypeLayoutView = null;
    }
}
