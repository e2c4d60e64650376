/*
 * Links the activity's annotated view fields to views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root for lookups. The two-argument
 * constructor lets the base binding attach the inherited fields first, then finds each view here
 * by id, requiring it to exist and to have the stated type. unbind() drops the target, nulls every
 * field and then runs the base unbind.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class TerminateRentApplyListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept until unbind(); a null value marks the binding as already cleared.
   */
  private TerminateRentApplyListActivity target;

  @UiThread
  public TerminateRentApplyListActivity_ViewBinding(TerminateRentApplyListActivity target) {
    // Uses the whole window as the root, so any view in the activity's layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminateRentApplyListActivity_ViewBinding(TerminateRentApplyListActivity target,
      View source) {
    // Runs first so the inherited fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field when its id is missing or the view
    // has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvChoose1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, R.id.ll21, "field 'll21'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TerminateRentApplyListActivity target = this.target;
    // A second unbind() throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the guard above.
    this.target = null;

    target.tabLayout = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
    target.tvKeyMore = null;
    target.ll21 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
