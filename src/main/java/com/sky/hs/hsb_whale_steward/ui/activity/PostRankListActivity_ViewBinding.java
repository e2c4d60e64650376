/*
 * Binds the rank-list screen's own four views on top of the fields handled by the base list
 * binder. The constructor lets the base binder bind first, then looks up these views under the
 * same root. unbind clears this class's fields and then calls the base unbind.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class PostRankListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PostRankListActivity target;

  @UiThread
  public PostRankListActivity_ViewBinding(PostRankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostRankListActivity_ViewBinding(PostRankListActivity target, View source) {
    // The base binder runs first, so the inherited fields are bound before these.
    super(target, source);
    this.target = target;

    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostRankListActivity target = this.target;
    // A second unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyCount1 = null;
    target.tvKeyValue1 = null;
    target.tvKeyValue2 = null;
    target.ll21 = null;

    // The base binder's fields are released after this class's own.
    super.unbind();
  }
}
