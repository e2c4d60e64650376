/*
 * Fills each view field of ReadRecordActivity by looking its id up under a source view, and
 * connects smart_btn's clicks to onViewClicked. The constructors must run after the content view
 * is set, and unbind undoes both steps and may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ReadRecordActivity_ViewBinding implements Unbinder {
    private ReadRecordActivity target;

    /**
     * Holds the smart_btn view so that unbind can remove its listener after the target's field is
     * cleared.
     */
    private View view2131297771;

    @UiThread
    public ReadRecordActivity_ViewBinding(ReadRecordActivity target) {
        // Uses the window's decor view as the source, so setContentView has to run first, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadRecordActivity_ViewBinding(final ReadRecordActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing, or not of the given type, makes this fail with an exception that
        // names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
        target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        // One lookup serves both the smartBtn field and the click binding; the description names
        // both for error messages.
        view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.smart_btn, "field 'smartBtn' and method 'onViewClicked'");
        target.smartBtn = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.smart_btn, "field 'smartBtn'", TextView.class);
        view2131297771 = view;
        // The debouncing listener ignores a click that comes while an earlier click from the same
        // burst is still being handled, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadRecordActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivDefBg = null;
        target.framelayout = null;
        target.recyclerView = null;
        target.tvBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.smartBtn = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        view2131297771.setOnClickListener(null);
        view2131297771 = null;
    }
}
