/*
 * Binds the views of the SinglePlantRentCollectionActivity layout to that activity's fields, and
 * later clears them. The constructor looks up each view by id inside a source view and assigns it
 * to the matching field. The one-argument form uses the window's decor view as the source. unbind
 * drops the stored activity and sets every field back to null, so each binding can be unbound only
 * once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shock.pms.R;

public class SinglePlantRentCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound. It becomes null after unbind, which is how a second unbind
     * call is caught.
     */
    private SinglePlantRentCollectionActivity target;

    @UiThread
    public SinglePlantRentCollectionActivity_ViewBinding(SinglePlantRentCollectionActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SinglePlantRentCollectionActivity_ViewBinding(SinglePlantRentCollectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name goes into that error. The ids for tvTitle and ivBack
        // come from com.shock.pms.R, while the rest come from the app's own R.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.sl_plant = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.sl_plant, "field 'sl_plant'", ShadowLayout.class);
        target.iv_plant = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_plant, "field 'iv_plant'", RoundedImageView.class);
        target.tv_park_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglePlantRentCollectionActivity target = this.target;
        // A repeated unbind fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.sl_plant = null;
        target.iv_plant = null;
        target.tv_park_name = null;
        target.tv_status = null;
        target.tabLayout = null;
        target.mViewPager = null;
    }
}
