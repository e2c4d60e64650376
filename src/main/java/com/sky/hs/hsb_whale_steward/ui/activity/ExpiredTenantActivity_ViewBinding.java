/*
 * Attaches each view field of ExpiredTenantActivity by looking up its id under a root view and
 * casting the result to the field's type, and detaches them again. The one-argument constructor
 * uses the activity window's decor view as the root. unbind nulls every field and may run only
 * once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;

public class ExpiredTenantActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ExpiredTenantActivity target;

    /**
     * Needs the content view to be set already, since lookups start at the window's decor view.
     */
    @UiThread
    public ExpiredTenantActivity_ViewBinding(ExpiredTenantActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the fields in declaration order; the quoted field name appears in the error raised
     * when an id is missing from the layout or its view has another type.
     */
    @UiThread
    public ExpiredTenantActivity_ViewBinding(ExpiredTenantActivity target, View source) {
        this.target = target;

        // Ids come from two R classes, com.shock.pms.R and the app's own, and both must resolve to
        // views in the inflated layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
        target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
        target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
        target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
        target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
        target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
        target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
        target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
        target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
        // The pager must be a NoScrollViewPager, not just any ViewPager, or the typed lookup
        // fails.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearchClose = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_search_close, "field 'tvSearchClose'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
        target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
        target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
        target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
        target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
        target.textNum1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_1, "field 'textNum1'", TextView.class);
        target.textNum2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_2, "field 'textNum2'", TextView.class);
        target.textNum3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_3, "field 'textNum3'", TextView.class);
    }

    /**
     * Subclasses that override this must call it so the fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExpiredTenantActivity target = this.target;
        // A second call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so any later call sees the cleared
        // state.
        this.target = null;

        // Each bound field is set to null so the activity no longer holds its views; any use after
        // this point gets null.
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.tvChoose1 = null;
        target.tvChoose2 = null;
        target.tvChoose3 = null;
        target.tvKeyCount1 = null;
        target.tvKeyValue1 = null;
        target.tvKeyCount2 = null;
        target.tvKeyValue2 = null;
        target.tvKeyCount3 = null;
        target.tvKeyValue3 = null;
        target.viewPager = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.tvSearchClose = null;
        target.llSearch = null;
        target.tvChoose4 = null;
        target.tvKeyCount4 = null;
        target.tvKeyValue4 = null;
        target.ll21 = null;
        target.tvKeyMore = null;
        target.textNum1 = null;
        target.textNum2 = null;
        target.textNum3 = null;
    }
}
