/*
 * Wires AbnormalAddActivity's views. The constructor looks up each required view by id in the
 * source view and stores it on the activity's field. It gives the four clickable views a
 * debouncing listener that forwards to onViewClicked. Those four views are also kept here so
 * unbind can clear every field and detach every listener. unbind may run only once per instance,
 * and a second call throws.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class AbnormalAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AbnormalAddActivity target;

  /**
   * Kept only so unbind can detach its click listener; the three view fields below serve the same
   * purpose.
   */
  private View view2131296982;

  private View view2131297685;

  private View view2131297697;

  private View view2131298398;

  @UiThread
  public AbnormalAddActivity_ViewBinding(AbnormalAddActivity target) {
    // The one-argument form binds against the window's decor view, so ids anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalAddActivity_ViewBinding(final AbnormalAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", 
        TextView.class);
    // findRequiredView fails with this description if the id is not in the layout, naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap on back or submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_plant, "field 'rl_plant' and method 'onViewClicked'");
    target.rl_plant = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_plant, "field 'rl_plant'", RelativeLayout.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only a typed lookup and are not kept in this class.
    target.tv_plant = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_plant, "field 'tv_plant'", 
        TextView.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type' and method 'onViewClicked'");
    target.rl_type = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type, "field 'tv_type'", 
        TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark, "field 'et_remark'", 
        EditText.class);
    target.tv_remark_number = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_number, "field 'tv_remark_number'", 
        TextView.class);
    target.et_remark2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.et_remark2, "field 'et_remark2'", 
        EditText.class);
    target.tv_remark_number2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_remark_number2, "field 'tv_remark_number2'", 
        TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gv_pic, "field 'gv_pic'", 
        MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalAddActivity target = this.target;
    // Guards against a second unbind, since the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rl_plant = null;
    target.tv_plant = null;
    target.rl_type = null;
    target.tv_type = null;
    target.et_remark = null;
    target.tv_remark_number = null;
    target.et_remark2 = null;
    target.tv_remark_number2 = null;
    target.gv_pic = null;
    target.tv_ok = null;

    // Detaching the listeners stops the anonymous listeners, which capture the activity, from
    // staying reachable through its views.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
  }
}
