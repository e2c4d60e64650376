/*
 * Looks up each view that TableListActivity exposes as a field, assigns it, and clears those
 * fields again on unbind. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor, which does every lookup in one pass. unbind
 * undoes those assignments. The resource IDs come from two different R classes. Each one must
 * exist in the searched view tree with the stated widget type, or the lookup fails. The instance
 * holds the activity only from construction until the first unbind call.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class TableListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, so a second unbind can be
   * detected and this object no longer refers to the activity.
   */
  private TableListActivity target;

  /**
   * Searches the whole window, so it finds the views only after the activity's content view has
   * been set. Called earlier, the first required lookup fails.
   */
  @UiThread
  public TableListActivity_ViewBinding(TableListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search, and each field is found beneath it by ID. A missing ID makes the
   * library throw an IllegalStateException whose message names the field through the quoted
   * description. A view of another class fails the typed lookup in the same way.
   */
  @UiThread
  public TableListActivity_ViewBinding(TableListActivity target, View source) {
    this.target = target;

    // vSpace is looked up without a type, so any View subclass is accepted for it.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    // IDs alternate between the app's R class and com.shock.pms.R. Both kinds must resolve to
    // views inside source, and each must match the ID declared for that field in the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchClose = Utils.findRequiredViewAsType(source, R.id.tv_search_close, "field 'tvSearchClose'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvChoose1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    target.tvChoose2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    target.tvChoose3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    target.tvKeyCount1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
    target.tvKeyValue1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
    target.tvKeyCount2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
    target.tvKeyValue2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
    target.tvKeyCount3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
    target.tvKeyValue3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
    target.ll21 = Utils.findRequiredViewAsType(source, R.id.ll21, "field 'll21'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvChoose4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    target.tvKeyCount4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
    target.tvKeyValue4 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
    target.tvKeyMore = Utils.findRequiredViewAsType(source, R.id.tv_key_more, "field 'tvKeyMore'", TextView.class);
  }

  /**
   * May succeed only once per binding. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TableListActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before touching any field marks this binding as spent.
    this.target = null;

    // Nulling each field releases the activity's references to its views. The fields cleared here
    // are the same 29 that the constructor assigns, so one cannot be added without the other.
    target.vSpace = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.tvSearchClose = null;
    target.llSearch = null;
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
    target.frameLayout = null;
    target.tvChoose4 = null;
    target.tvKeyCount4 = null;
    target.tvKeyValue4 = null;
    target.tvKeyMore = null;
  }
}
