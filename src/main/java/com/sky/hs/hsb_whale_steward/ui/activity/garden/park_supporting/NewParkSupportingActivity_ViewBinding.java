/*
 * Binds the views of a NewParkSupportingActivity layout into the activity's fields and routes
 * their clicks back to it, using ButterKnife's Unbinder contract. The constructor looks up each
 * view by id under a root view, casts it to the declared type and assigns it to the matching
 * activity field. Ten of those views also get a debouncing click listener that forwards to
 * target.onViewClicked, and each is kept in a private field here. unbind() reverses this: it nulls
 * the activity's fields and then detaches and drops the ten listener views, and it may run only
 * once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;

/**
 * Holds the activity between construction and unbind(); a null target means the bindings were
 * already cleared.
 */
public class NewParkSupportingActivity_ViewBinding implements Unbinder {
	private NewParkSupportingActivity target;

	@UiThread
	public NewParkSupportingActivity_ViewBinding(NewParkSupportingActivity target) {
		// Uses the window's decor view as the lookup root, so the activity's content view must
		// already be set; otherwise the required lookups below throw instead of returning null.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup here is required, and the quoted description strings appear in the exception
	 * message when an id is missing or its view has the wrong type.
	 */
	@UiThread
	public NewParkSupportingActivity_ViewBinding(final NewParkSupportingActivity target,
			View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
		// The lookup and the cast are split so the uncast View can be kept in ivBackView; unbind()
		// needs that reference to remove the listener.
		View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
		// main thread, so a fast double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every clickable view shares this one handler, so the activity has to tell the
				// sources apart by the id of p0.
				target.onViewClicked(p0);
			}
		});
		target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
		target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
		target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
		target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
		target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
		// The local view variable is reused for each clickable binding; its value is copied into a
		// dedicated field before being overwritten.
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_type, "field 'parkSupportingType' and method 'onViewClicked'");
		target.parkSupportingType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_type, "field 'parkSupportingType'", NewEditTextView.class);
		parkSupportingTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_build, "field 'parkSupportingBuild' and method 'onViewClicked'");
		target.parkSupportingBuild = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_build, "field 'parkSupportingBuild'", NewEditTextView.class);
		parkSupportingBuildView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_layer, "field 'parkSupportingLayer' and method 'onViewClicked'");
		target.parkSupportingLayer = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_layer, "field 'parkSupportingLayer'", NewEditTextView.class);
		parkSupportingLayerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_propertyright, "field 'parkSupportingPropertyright' and method 'onViewClicked'");
		target.parkSupportingPropertyright = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_propertyright, "field 'parkSupportingPropertyright'", NewEditTextView.class);
		parkSupportingPropertyrightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_creat_time, "field 'parkSupportingCreatTime' and method 'onViewClicked'");
		target.parkSupportingCreatTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_creat_time, "field 'parkSupportingCreatTime'", NewEditTextView.class);
		parkSupportingCreatTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_cost_amount, "field 'parkSupportingCostAmount' and method 'onViewClicked'");
		target.parkSupportingCostAmount = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_cost_amount, "field 'parkSupportingCostAmount'", NewEditTextView.class);
		parkSupportingCostAmountView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The remark field is bound from the et_remark id as a plain EditText, not a
		// NewEditTextView, and gets no click listener.
		target.parkSupportingRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'parkSupportingRemark'", EditText.class);
		// parkSupportingSub is cast to Button, and its clicks go through the same onViewClicked
		// handler as the field views.
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_sub, "field 'parkSupportingSub' and method 'onViewClicked'");
		target.parkSupportingSub = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_sub, "field 'parkSupportingSub'", Button.class);
		parkSupportingSubView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Name and number are bound for reading and writing only; unlike the neighbouring fields
		// they get no click listener.
		target.parkSupportingName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_name, "field 'parkSupportingName'", NewEditTextView.class);
		target.parkSupportingNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_num, "field 'parkSupportingNum'", NewEditTextView.class);
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_unit, "field 'parkSupportingUnit' and method 'onViewClicked'");
		target.parkSupportingUnit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_unit, "field 'parkSupportingUnit'", NewEditTextView.class);
		parkSupportingUnitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The value amount is bound without a listener, while the cost amount above is clickable.
		target.parkSupportingValueAmount = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_value_amount, "field 'parkSupportingValueAmount'", NewEditTextView.class);
		view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_end_time, "field 'parkSupportingEndTime' and method 'onViewClicked'");
		target.parkSupportingEndTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.park_supporting_end_time, "field 'parkSupportingEndTime'", NewEditTextView.class);
		parkSupportingEndTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.parkSupportingConnect = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.park_supporting_connect, "field 'parkSupportingConnect'", NewEditTextView.class);
		// tvRemarkNum is the last binding. A new clickable view needs its own private View field,
		// an assignment here and a matching removal in unbind().
		target.tvRemarkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
	}

	/**
	 * Releases the activity's view references and click listeners. A second call throws
	 * IllegalStateException because target is already null.
	 */
	@Override
	@CallSuper
	public void unbind() {
		NewParkSupportingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields are nulled, so a call that fails part-way still
		// makes later calls throw rather than repeat the work.
		this.target = null;

		// Nulling these fields drops the activity's references to the views, so any later use of
		// them in the activity will hit a NullPointerException.
		target.tvTitle = null;
		target.tvBack = null;
		target.ivBack = null;
		target.tvSubmit = null;
		target.ivEdit = null;
		target.ivSearch = null;
		target.ivRedPoint = null;
		target.titlelbar = null;
		target.tvNetDismiss = null;
		target.parkSupportingType = null;
		target.parkSupportingBuild = null;
		target.parkSupportingLayer = null;
		target.parkSupportingPropertyright = null;
		target.parkSupportingCreatTime = null;
		target.parkSupportingCostAmount = null;
		target.parkSupportingRemark = null;
		target.parkSupportingSub = null;
		target.parkSupportingName = null;
		target.parkSupportingNum = null;
		target.parkSupportingUnit = null;
		target.parkSupportingValueAmount = null;
		target.parkSupportingEndTime = null;
		target.parkSupportingConnect = null;
		target.tvRemarkNum = null;

		// Each listener view is detached before its field is dropped, so the stored views no
		// longer hold listeners that reference the activity. These ten pairs must match the ten
		// listeners set in the constructor; a missing pair would throw on null here.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		parkSupportingTypeView.setOnClickListener(null);
		parkSupportingTypeView = null;
		parkSupportingBuildView.setOnClickListener(null);
		parkSupportingBuildView = null;
		parkSupportingLayerView.setOnClickListener(null);
		parkSupportingLayerView = null;
		parkSupportingPropertyrightView.setOnClickListener(null);
		parkSupportingPropertyrightView = null;
		parkSupportingCreatTimeView.setOnClickListener(null);
		parkSupportingCreatTimeView = null;
		parkSupportingCostAmountView.setOnClickListener(null);
		parkSupportingCostAmountView = null;
		parkSupportingSubView.setOnClickListener(null);
		parkSupportingSubView = null;
		parkSupportingUnitView.setOnClickListener(null);
		parkSupportingUnitView = null;
		parkSupportingEndTimeView.setOnClickListener(null);
		parkSupportingEndTimeView = null;
	}

	/**
	 * Uncast references to the clickable views. They are set only in the constructor and read only
	 * in unbind(), where removing the listener needs no cast type.
	 */
	private View ivBackView;
	private View parkSupportingTypeView;
	private View parkSupportingBuildView;
	private View parkSupportingLayerView;
	private View parkSupportingPropertyrightView;
	private View parkSupportingCreatTimeView;
	private View parkSupportingCostAmountView;
	private View parkSupportingSubView;
	private View parkSupportingUnitView;
	private View parkSupportingEndTimeView;
}
