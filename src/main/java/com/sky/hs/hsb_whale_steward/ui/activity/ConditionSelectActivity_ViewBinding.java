/*
 * Looks up ConditionSelectActivity's title, radio, layout and list views by resource id in a
 * source view and stores them in the activity's fields. Clearing the fields later is the job of
 * unbind. No click handlers are set, and it implements Unbinder directly, with no base binding
 * class.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class ConditionSelectActivity_ViewBinding implements Unbinder {
  private ConditionSelectActivity target;

  @UiThread
  public ConditionSelectActivity_ViewBinding(ConditionSelectActivity target) {
    // With only the activity given, the search runs over the window's decor view, so
    // setContentView must have been called already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionSelectActivity_ViewBinding(ConditionSelectActivity target, View source) {
    // The target is stored so that unbind can clear the same activity's fields later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The radio, group and layout ids come from the app's own R class, while the other ids come
    // from the shared one.
    target.radio1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ll_district = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_district, "field 'll_district'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.ll_structure = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_structure, "field 'll_structure'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
    target.ll_reset = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionSelectActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, so a field added there must also
    // be cleared here.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.ll_district = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.ll_structure = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.ll_reset = null;
    target.tv_ok = null;
  }
}
