/*
 * Looks up, in a given root view, each view the activity declares with @BindView and assigns it to
 * the matching field, then clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field if the id is missing or
 * the view has the wrong type, so every id used here must exist in the activity's layout. The ids
 * come from two R classes, matching the activity's annotations.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.shock.pms.R;

public class WithHoldingWPListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind sets it to null and uses that to detect a
     * second call.
     */
    private WithHoldingWPListActivity target;

    @UiThread
    public WithHoldingWPListActivity_ViewBinding(WithHoldingWPListActivity target) {
        // Uses the decor view so the lookups search the whole window content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithHoldingWPListActivity_ViewBinding(WithHoldingWPListActivity target, View source) {
        this.target = target;
        // Each field is set on its own; a missing view stops binding at that point and leaves the
        // later fields unset.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
        target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
        target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
        target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
        target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
        target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
        target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
        target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
        target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithHoldingWPListActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding no longer holds the activity.
        this.target = null;

        // Nulls every bound field, so the activity must not touch these views after unbind.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.tvKeyCount1 = null;
        target.tvKeyValue1 = null;
        target.tvKeyCount2 = null;
        target.tvKeyValue2 = null;
        target.tvKeyCount3 = null;
        target.tvKeyValue3 = null;
        target.ll21 = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.tvKeyCount4 = null;
        target.tvKeyValue4 = null;
        target.tvKeyMore = null;
    }
}
