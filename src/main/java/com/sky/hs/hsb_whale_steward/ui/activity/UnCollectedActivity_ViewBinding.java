/*
 * Extends the list-screen binding with the filter, search and key-figure views of
 * UnCollectedActivity. Construction first lets the base binding bind its own views, then fills
 * this class's eighteen fields. unbind undoes this in reverse: it clears this class's fields, then
 * hands over to the base unbind. Only the first unbind gets past this class's guard.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class UnCollectedActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept apart from whatever target the base binding holds. It types the activity as
   * UnCollectedActivity so this class's fields can be reached.
   */
  private UnCollectedActivity target;

  @UiThread
  public UnCollectedActivity_ViewBinding(UnCollectedActivity target) {
    // The decor view contains all of the window content, so ids from both this layout and the base
    // list layout are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnCollectedActivity_ViewBinding(UnCollectedActivity target, View source) {
    // Java requires the base constructor to run first, so the base views are bound before any
    // lookup below.
    super(target, source);

    this.target = target;

    // Like every lookup here, this throws with the field name if the id is missing or the view is
    // not of the requested class.
    target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    // The search box must be an EditText. A plain TextView with this id would fail binding.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchClose = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_search_close, "field 'tvSearchClose'", TextView.class);
    // The search bar container must be a LinearLayout.
    target.llSearch = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnCollectedActivity target = this.target;
    // A second call stops here, before reaching the base unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the guard above trips on any repeat call.
    this.target = null;

    // Releases the activity's hold on each of this class's views.
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.etSearch = null;
    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyValue2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
    target.tvChoose4 = null;
    target.tvSearch = null;
    target.tvSearchClose = null;
    target.llSearch = null;
    target.tvKeyMore = null;
    target.ll21 = null;

    // Called last, so the base binding's views are released only after this class's, under the
    // base class's own rules.
    super.unbind();
  }
}
