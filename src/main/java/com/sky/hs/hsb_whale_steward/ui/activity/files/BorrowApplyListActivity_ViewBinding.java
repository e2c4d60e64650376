/*
 * Wires the views of a BorrowApplyListActivity layout to the activity's fields, and later clears
 * them. The one-argument constructor uses the activity window's decor view as the root for the
 * lookup. The two-argument constructor looks up each id under that root, checks that it is the
 * expected widget class, and assigns it to the matching field. unbind nulls the same fields again
 * and only works once. Create the binding after the content view is set, and call unbind at most
 * once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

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

public class BorrowApplyListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; a null here means the bindings were already cleared, which is what the
   * guard in unbind tests.
   */
  private BorrowApplyListActivity target;

  @UiThread
  public BorrowApplyListActivity_ViewBinding(BorrowApplyListActivity target) {
    // The lookup starts at the decor view, so setContentView must already have run or the required
    // views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowApplyListActivity_ViewBinding(BorrowApplyListActivity target, View source) {
    this.target = target;

    // Each lookup must find the id under source and cast it to the given class. If either step
    // fails, an exception is thrown, and its message includes the quoted field description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Ids come from two different R classes, but every one of them must still exist in the layout
    // that source holds.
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
    // The class argument must match the widget actually declared in the layout: a support-library
    // ViewPager here and a CommonTabLayout on the next line. Otherwise the cast check fails.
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
    // Take a local copy so the field can be cleared before the activity's views are released.
    BorrowApplyListActivity target = this.target;
    // Any second call lands here, because the line below leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so this list must stay in step with
    // the constructor's list. After unbind the activity's view fields are null and must not be
    // used.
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
