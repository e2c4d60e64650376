/*
 * Connects the views of a DepositAddActivity's layout to the activity's fields, and sends clicks
 * on eight of those views to its onViewClicked method. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it in the matching field. Each
 * clickable view is also kept in a private field here so that its listener can be removed later.
 * The constructor runs once, after the layout is inflated. unbind then clears every field and
 * listener, and a second call to it throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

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
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

/**
 * Holds the bound activity and the clickable views between construction and unbind, so it keeps
 * state only for one binding pass.
 */
public class DepositAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its marker that the
     * bindings are already cleared.
     */
    private DepositAddActivity target;

    /**
     * These eight fields keep the views that received a click listener, so unbind can detach
     * exactly those listeners. Their names are used as they stand.
     */
    private View view2131296982;
    private View view2131297692;
    private View view2131297084;
    private View view2131297697;
    private View view2131296994;
    private View view2131298398;
    private View view2131297698;
    private View view2131297699;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity's content must already be set when this runs, or the required lookups
     * fail.
     */
    @UiThread
    public DepositAddActivity_ViewBinding(DepositAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The order of the lookups has no effect, because each one only reads the source tree and
     * writes one field. The quoted strings only describe the field or method in the error raised
     * when a view is missing.
     */
    @UiThread
    public DepositAddActivity_ViewBinding(final DepositAddActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException if no view with this
        // id exists under source. The cast to the requested class also fails if the view has a
        // different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        // A click target is found and cast in two steps, because the same uncast view is then
        // stored below and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Stored so that unbind can later call setOnClickListener(null) on this exact view.
        view2131296982 = view;
        // DebouncingOnClickListener ignores further clicks until a posted re-enable runs on the
        // main thread. A quick double tap therefore reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onViewClicked, so the activity must tell the
                // sources apart by the clicked view's id. For example, a tap on iv_back arrives
                // with p0 being that image view.
                target.onViewClicked(p0);
            }
        });
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_1, "field 'layout1'", LinearLayout.class);
        target.income = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.income, "field 'income'", RadioButton.class);
        target.pay = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pay, "field 'pay'", RadioButton.class);
        target.payOrIncome = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.pay_or_income, "field 'payOrIncome'", RadioGroup.class);
        target.layout2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_2, "field 'layout2'", LinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_3, "field 'layout3'", LinearLayout.class);
        // Same pattern as the back icon: the view is bound to its field, stored for unbind and
        // routed to onViewClicked.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
        target.rlTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        view2131297692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.layout_4, "field 'layout4' and method 'onViewClicked'");
        target.layout4 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.layout_4, "field 'layout4'", LinearLayout.class);
        view2131297084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
        target.rlType = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        view2131297697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutIncome = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_income, "field 'layoutIncome'", LinearLayout.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.et12 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et12, "field 'et12'", EditText.class);
        // The clear icon is both a bound field and a click source. Its handling relative to et12
        // lives in the activity's onViewClicked.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.iv_clear, "field 'ivClear'", ImageView.class);
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChange = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_change, "field 'tvChange'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvRemarkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        target.tvUpload = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_upload, "field 'tvUpload'", TextView.class);
        target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gvPic'", MyGridView.class);
        // tv_ok is looked up through the other R class, like tv_title and iv_back. Its id must
        // resolve to the same view in the inflated layout.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view2131298398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.layout16 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_16, "field 'layout16'", LinearLayout.class);
        target.tv16 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv16, "field 'tv16'", TextView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type_1, "field 'rlType1' and method 'onViewClicked'");
        target.rlType1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type_1, "field 'rlType1'", RelativeLayout.class);
        view2131297698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeposit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type_deposit, "field 'rlTypeDeposit' and method 'onViewClicked'");
        target.rlTypeDeposit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type_deposit, "field 'rlTypeDeposit'", RelativeLayout.class);
        view2131297699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.depositDescription = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.deposit_description, "field 'depositDescription'", EditText.class);
        target.layoutDepositDescription = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layout_deposit_description, "field 'layoutDepositDescription'", RelativeLayout.class);
        // Kept as a plain View with no cast, so any view type at this id satisfies the binding.
        target.lineDepositDescription = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.line_deposit_description, "field 'lineDepositDescription'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the individual
        // view fields are reset.
        DepositAddActivity target = this.target;
        // A second unbind finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that even if a later step threw, this binding would still count as
        // unbound.
        this.target = null;

        // Nulling each field stops the activity from keeping view references after unbind. Code in
        // the activity that reads these fields afterwards will see null.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.layout1 = null;
        target.income = null;
        target.pay = null;
        target.payOrIncome = null;
        target.layout2 = null;
        target.layout3 = null;
        target.rlTime = null;
        target.layout4 = null;
        target.rlType = null;
        target.layoutIncome = null;
        target.tv10 = null;
        target.rl3 = null;
        target.tv11 = null;
        target.et12 = null;
        target.ivClear = null;
        target.tvChange = null;
        target.etRemark = null;
        target.tvRemarkNum = null;
        target.tvUpload = null;
        target.gvPic = null;
        target.tvOk = null;
        target.tv8 = null;
        target.tv9 = null;
        target.layout16 = null;
        target.tv16 = null;
        target.rlType1 = null;
        target.tvDeposit = null;
        target.rlTypeDeposit = null;
        target.depositDescription = null;
        target.layoutDepositDescription = null;
        target.lineDepositDescription = null;

        // Each anonymous listener captured target, so removing it means a late click can no longer
        // reach onViewClicked after the fields were nulled. Nulling the stored view then drops
        // this binding's own reference to it.
        view2131296982.setOnClickListener(null);
        view2131296982 = null;
        view2131297692.setOnClickListener(null);
        view2131297692 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
        view2131297697.setOnClickListener(null);
        view2131297697 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
        view2131298398.setOnClickListener(null);
        view2131298398 = null;
        view2131297698.setOnClickListener(null);
        view2131297698 = null;
        // The last of the eight stored views. The eight listener removals must match the eight
        // setOnClickListener calls in the constructor one for one.
        view2131297699.setOnClickListener(null);
        view2131297699 = null;
    }
}
