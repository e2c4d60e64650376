/*
 * Binds the views of SingleSendMessageActivity's layout to its fields and routes taps on tv_ok to
 * its onViewClicked, and unbind undoes both. The constructor looks up each view in source and
 * casts it to the field's type, so a missing or wrongly typed view fails while binding rather than
 * later on first use. unbind may run only once after construction; it clears the activity's fields
 * and then detaches the one stored click listener.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class SingleSendMessageActivity_ViewBinding implements Unbinder {
  private SingleSendMessageActivity target;

  /**
   * Keeps the tv_ok view after binding so unbind can still remove its listener once the activity's
   * tv_ok field has been cleared.
   */
  private View view2131298398;

  @UiThread
  public SingleSendMessageActivity_ViewBinding(SingleSendMessageActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSendMessageActivity_ViewBinding(final SingleSendMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_mould = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_mould,
        "field 'tv_mould'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_name,
        "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_type,
        "field 'tv_type'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_money,
        "field 'tv_money'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_content,
        "field 'tv_content'", TextView.class);
    // tv_ok is found once as a plain View and then cast, so the field and the click listener get
    // the same instance.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298398 = view;
    // The listener keeps a reference to target, so the activity stays reachable through this view
    // until unbind detaches it.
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
    SingleSendMessageActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tv_mould = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_money = null;
    target.tv_content = null;
    target.tv_ok = null;

    view2131298398.setOnClickListener(null);
    view2131298398 = null;
  }
}
