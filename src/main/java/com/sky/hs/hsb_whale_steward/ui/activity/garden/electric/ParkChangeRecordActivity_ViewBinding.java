/*
 * Attaches a debouncing click listener to ParkChangeRecordActivity's tvBack view that forwards to
 * onViewClicked, and detaches it again on unbind.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class ParkChangeRecordActivity_ViewBinding implements Unbinder {
  private ParkChangeRecordActivity target;

  private View view2131297981;

  @UiThread
  public ParkChangeRecordActivity_ViewBinding(ParkChangeRecordActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkChangeRecordActivity_ViewBinding(final ParkChangeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tvBack is absent, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
    view2131297981 = view;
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
    ParkChangeRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the listener so the view no longer holds the activity.
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
  }
}
