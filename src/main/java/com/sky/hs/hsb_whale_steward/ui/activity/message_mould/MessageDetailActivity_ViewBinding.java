/*
 * Binds six views of the message detail screen (back icon, title, message title, body, time and a
 * list) onto MessageDetailActivity's fields, with no click handling. The constructor must run
 * after setContentView and before those fields are used. unbind nulls all six fields and throws
 * IllegalStateException if called again.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException at once.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_message_title = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_message_title, "field 'tv_message_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Guards against a double unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_message_title = null;
    target.tv_content = null;
    target.tv_time = null;
    target.recyclerView = null;
  }
}
