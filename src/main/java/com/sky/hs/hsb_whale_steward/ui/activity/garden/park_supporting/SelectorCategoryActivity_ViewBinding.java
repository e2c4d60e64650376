/*
 * Connects the views of SelectorCategoryActivity to its fields and clears them again. Each
 * constructor looks up every required view by id under a root view and assigns it to the matching
 * field. unbind sets those fields back to null, so the activity no longer holds the views.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;

public class SelectorCategoryActivity_ViewBinding implements Unbinder {
    private SelectorCategoryActivity target;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * layout.
     */
    @UiThread
    public SelectorCategoryActivity_ViewBinding(SelectorCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectorCategoryActivity_ViewBinding(SelectorCategoryActivity target, View source) {
        this.target = target;

        // Ids come from two R classes, com.sky.hs.hsb_whale_steward.R and com.shock.pms.R,
        // matching the activity's annotations. Each lookup fails with a message naming the field
        // if the view is absent or of another type.
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.resetBt = Utils.findRequiredViewAsType(source, R.id.reset_bt, "field 'resetBt'", TextView.class);
        target.bt = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.bt, "field 'bt'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll2, "field 'll2'", ShadowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is cleared first, so a second unbind throws instead of running
        // again.
        SelectorCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.titleBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.layout = null;
        target.resetBt = null;
        target.bt = null;
        target.ll2 = null;
    }
}
