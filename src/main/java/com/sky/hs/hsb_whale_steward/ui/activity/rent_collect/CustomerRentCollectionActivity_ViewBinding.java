/*
 * Connects the rent-collection activity's fields to views found by id under a root view, checking
 * each view's class, and clears them on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so the content view must be set first. Unbind may be called
 * only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CustomerRentCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; afterwards null marks the bindings as cleared.
     */
    private CustomerRentCollectionActivity target;

    @UiThread
    public CustomerRentCollectionActivity_ViewBinding(CustomerRentCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerRentCollectionActivity_ViewBinding(CustomerRentCollectionActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // a different class. A layout mismatch therefore shows up at bind time, not later as a
        // null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
        target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
        target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
        target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
        target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
        target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
        target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
        target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
        target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
        // The recycler field expects the custom LoadMoreRecyclerView class, not a plain
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
        // Ids come from two R classes; these last two use the app package's R. ivDefBg is looked
        // up as a LinearLayout.
        target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
        target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    }

    /**
     * The annotation requires subclasses that override unbind to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read and the field nulled before clearing, so a second call hits the null
        // check and throws instead of silently succeeding.
        CustomerRentCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they are not held
        // after unbinding.
        target.tvTitle = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.tvChoose1 = null;
        target.tvChoose2 = null;
        target.tvChoose3 = null;
        target.tvKeyCount1 = null;
        target.tvKeyValue1 = null;
        target.tvKeyCount2 = null;
        target.tvKeyValue2 = null;
        target.tvKeyCount3 = null;
        target.tvKeyValue3 = null;
        target.recyclerView = null;
        target.ivDefBg = null;
        target.framelayout = null;
    }
}
