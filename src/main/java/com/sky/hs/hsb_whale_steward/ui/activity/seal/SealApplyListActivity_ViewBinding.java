/*
 * Binds the activity's annotated view fields to views found in its layout and clears them again,
 * in the ButterKnife pattern. The one-argument constructor searches the window's decor view, so
 * the layout must already be set when it runs, as onCreate does by calling setContentView before
 * ButterKnife.bind. Each lookup fails with an error naming the field if the id is missing or the
 * view has another type. unbind() nulls every field it set and may run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.shock.pms.R;

public class SealApplyListActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null marks the bindings as already cleared.
     */
    private SealApplyListActivity target;

    @UiThread
    public SealApplyListActivity_ViewBinding(SealApplyListActivity target) {
        // Delegates with the decor view as the search root, covering the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SealApplyListActivity_ViewBinding(SealApplyListActivity target, View source) {
        // Stored first so unbind can later reach the same activity.
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Ids come from two R classes, matching the ones named in the activity's annotations.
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
        target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
        target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
        target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
        target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.textNum1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_1, "field 'textNum1'", TextView.class);
        target.textNum2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_2, "field 'textNum2'", TextView.class);
        target.textNum3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.text_num_3, "field 'textNum3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for clearing after the field itself is nulled.
        SealApplyListActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once unbound.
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
        target.ll21 = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.tvChoose4 = null;
        target.tvKeyCount4 = null;
        target.tvKeyValue4 = null;
        target.tvKeyMore = null;
        target.iv = null;
        target.etSearch = null;
        target.ll1 = null;
        target.textNum1 = null;
        target.textNum2 = null;
        target.textNum3 = null;
    }
}
