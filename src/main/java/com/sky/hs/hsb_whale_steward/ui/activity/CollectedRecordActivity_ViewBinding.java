/*
 * Binds CollectedRecordActivity's view fields by resource id from a source view. It also routes
 * clicks on the back view to onViewClicked. The base binding is set up first, and unbind later
 * clears this class's fields and listener before the base class's fields.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity_ViewBinding;

public class CollectedRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CollectedRecordActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View tvBackView;

  @UiThread
  public CollectedRecordActivity_ViewBinding(CollectedRecordActivity target) {
    // When no source view is given, the activity window's decor view is searched, which holds the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectedRecordActivity_ViewBinding(final CollectedRecordActivity target, View source) {
    // The base class binds its own fields first, and then the fields declared on this activity are
    // bound.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the given type. The quoted text names the field in that error.
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CollectedRecordActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyValue1 = null;
    target.tvKeyValue2 = null;
    target.tvKeyMore = null;
    target.ll21 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvKeyCount1 = null;
    target.tvKeyCount2 = null;
    target.tvKeyCount3 = null;
    target.tvKeyValue3 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;

    // The listener is removed so the view stops calling into the activity after unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;

    super.unbind();
  }
}
