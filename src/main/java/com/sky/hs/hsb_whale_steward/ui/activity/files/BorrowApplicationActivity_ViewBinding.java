/*
 * Wires the borrow-application screen's views into fields of the target activity, and sends clicks
 * on the back icon, the borrow-time field, the return-time field and the submit button to the
 * activity's single onViewClicked method. The two-argument constructor does every lookup against a
 * given root view, and the one-argument form supplies the window's decor view as that root. The
 * four clickable views are also kept in view15–view18 so that unbind can detach their listeners.
 * unbind may run only once: it nulls the activity's view fields, and a second call throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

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

public class BorrowApplicationActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which also marks the binding as
     * already cleared.
     */
    private BorrowApplicationActivity target;

    /**
     * view15–view18 hold the back icon, borrow-time, return-time and submit views only so unbind
     * can remove their click listeners.
     */
    private View view15;
    private View view16;
    private View view17;
    private View view18;

    @UiThread
    public BorrowApplicationActivity_ViewBinding(BorrowApplicationActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BorrowApplicationActivity_ViewBinding(final BorrowApplicationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, and
        // the quoted text names the field in the message. Ids come from two different R classes,
        // and all of them must exist in the layout the activity has inflated.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        // Clickable views are fetched untyped first, so the same View can be cast into the field
        // and also be given a listener; the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view15 = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself
        // after handling the first, which prevents double submits and double-opened pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler with the clicked view, so the activity
                // must tell them apart itself, for example by id.
                target.onViewClicked(p0);
            }
        });
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.afImg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.af_img, "field 'afImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name, "field 'tvName'", TextView.class);
        target.applicationUser = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.application_user, "field 'applicationUser'", TextView.class);
        target.creatTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.creat_time, "field 'creatTime'", TextView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.borrow_time, "field 'borrowTime' and method 'onViewClicked'");
        // The date field is bound as a click target, so tapping anywhere on it reaches
        // onViewClicked.
        target.borrowTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.borrow_time, "field 'borrowTime'", NewEditTextView.class);
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.return_time, "field 'returnTime' and method 'onViewClicked'");
        target.returnTime = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.return_time, "field 'returnTime'", NewEditTextView.class);
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvRemarkNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBorrowNumberValue = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_borrow_number_value, "field 'tvBorrowNumberValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowApplicationActivity target = this.target;
        // A second unbind call reaches this throw because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to the views, so its code cannot reach them
        // after unbinding.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.afImg = null;
        target.tvName = null;
        target.applicationUser = null;
        target.creatTime = null;
        target.borrowTime = null;
        target.returnTime = null;
        target.etRemark = null;
        target.tvRemarkNum = null;
        target.btnSubmit = null;
        target.tvBorrowNumberValue = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
        view18.setOnClickListener(null);
        view18 = null;
    }
}
