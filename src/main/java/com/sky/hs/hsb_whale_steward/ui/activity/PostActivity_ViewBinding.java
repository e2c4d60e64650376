/*
 * Binds the post screen's nineteen views onto PostActivity's fields and nulls them in unbind. Each
 * lookup checks that the id exists under the root view and that the view has the field's type, and
 * throws IllegalStateException if not. A layout change that drops or retypes any of these views
 * therefore fails at binding time rather than later. No click listeners are attached here, so
 * unbind only has fields to clear.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    // Roots the lookups at the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvParkChoose = Utils.findRequiredViewAsType(source, R.id.tv_park_choose, "field 'tvParkChoose'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll3, "field 'll3'", LinearLayout.class);
    // The grid must be declared as the app's MyGridView class in the layout. A plain GridView
    // under this id fails the type check.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", LinearLayout.class);
    // vSpace is looked up without a type, so any view with that id is accepted.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostActivity target = this.target;
    // The target field marks whether binding is still live, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the view tree from the activity object, even if that object
    // stays referenced.
    target.radio1 = null;
    target.tvAddress = null;
    target.tvParkChoose = null;
    target.ll3 = null;
    target.gridView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.titlelbar = null;
    target.etContent = null;
    target.tvBack = null;
    target.ivRedPoint = null;
    target.tvSubmit = null;
    target.tvNetDismiss = null;
    target.button1 = null;
    target.ivEdit = null;
    target.ivMap = null;
    target.mapLayout = null;
    target.vSpace = null;
    target.ivSearch = null;
  }
}
