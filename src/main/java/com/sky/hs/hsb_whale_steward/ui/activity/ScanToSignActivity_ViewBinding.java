/*
 * Binds ScanToSignActivity's view fields and sends clicks on the back icon and the QR image to
 * onViewClicked through Butter Knife's debouncing listener. The two clickable views are also kept
 * in their own fields so unbind can remove their listeners. Unbind clears every field and may run
 * only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.shock.pms.R;

public class ScanToSignActivity_ViewBinding implements Unbinder {
  private ScanToSignActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131296982;

  /**
   * Holds the QR image so unbind can remove its click listener.
   */
  private View view2131297715;

  @UiThread
  public ScanToSignActivity_ViewBinding(ScanToSignActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanToSignActivity_ViewBinding(final ScanToSignActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    View view;
    // Lookup and type check are done in separate steps because the same view also receives a
    // listener; the message names both the field and the method for the error raised when it is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.scanParkHead = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scan_park_head, "field 'scanParkHead'", RoundedImageView.class);
    target.scanParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scan_park_name, "field 'scanParkName'", TextView.class);
    target.channelTopLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.channel_top_layout_1, "field 'channelTopLayout1'", RelativeLayout.class);
    target.scanParkNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scan_park_number, "field 'scanParkNumber'", TextView.class);
    // Same lookup, cast and listener pattern as the back icon, for the QR image.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.scan_image, "field 'scanImage' and method 'onViewClicked'");
    target.scanImage = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.scan_image, "field 'scanImage'", ImageView.class);
    view2131297715 = view;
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
    ScanToSignActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding its views after unbinding.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.scanParkHead = null;
    target.scanParkName = null;
    target.channelTopLayout1 = null;
    target.scanParkNumber = null;
    target.scanImage = null;

    // The listeners capture target, so they are removed before the view fields are dropped;
    // otherwise the views would still reach the activity through them.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131297715.setOnClickListener(null);
    view2131297715 = null;
  }
}
