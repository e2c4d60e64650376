/*
 * Connects the fragment's annotated view fields to the views of an inflated layout and later
 * releases them. The constructor runs inside ButterKnife.bind, called from onCreateView. It looks
 * up each id in source, checks the view's class and stores the view in the matching field of
 * target. This object is the Unbinder the fragment keeps, and its unbind, reached from
 * onDestroyView, sets each of those fields back to null. Each field filled in the constructor is
 * cleared in unbind, so a field added to the fragment needs a line in both places.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

/**
 * Each instance binds one fragment once; after unbind it cannot be used again.
 */
public class TerminateRentMessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TerminateRentMessageFragment target;

  /**
   * Runs on the UI thread with the fragment's root view as source. A lookup that finds no view, or
   * a view of another class, throws. So a layout lacking one of these ids fails at bind time, not
   * when the field is first used. The quoted text, such as "field 'tv1'", names the field in that
   * error message.
   */
  @UiThread
  public TerminateRentMessageFragment_ViewBinding(TerminateRentMessageFragment target,
      View source) {
    this.target = target;

    // Ids written without a package come from the imported resource class, and ids written in full
    // come from the app's own resource class. Each choice matches the resource class in the
    // fragment's annotation for that field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.tv40 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv40, "field 'tv40'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv41, "field 'tv41'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    // Field name and id differ here: the view with id iv_pass is stored in ivPass.
    target.ivPass = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv18, "field 'tv18'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv20, "field 'tv20'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv23, "field 'tv23'", TextView.class);
    target.tv30 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv30, "field 'tv30'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.llpayee = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.llpayee, "field 'llpayee'", LinearLayout.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv33, "field 'tv33'", TextView.class);
    target.llpayee2 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.llpayee2, "field 'llpayee2'", LinearLayout.class);
    target.tv34 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv34, "field 'tv34'", TextView.class);
    target.tv35 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv35, "field 'tv35'", TextView.class);
    target.llpayee3 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.llpayee3, "field 'llpayee3'", LinearLayout.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv13, "field 'tv13'", TextView.class);
    // The layout's view for this id must be a MyGridView, because the class check rejects a plain
    // GridView.
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv51, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv52, "field 'tv52'", TextView.class);
    target.tv53 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv53, "field 'tv53'", TextView.class);
    target.tv54 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv54, "field 'tv54'", TextView.class);
    // The flow list's RecyclerView; initRecyclerView in the fragment needs it bound before it
    // runs.
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tv115 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv115, "field 'tv115'", TextView.class);
    target.tv116 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv116, "field 'tv116'", TextView.class);
    target.tv117 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv117, "field 'tv117'", TextView.class);
    target.tv118 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv118, "field 'tv118'", TextView.class);
  }

  /**
   * The fragment's unbinder.unbind() in onDestroyView arrives here.
   */
  @Override
  @CallSuper
  public void unbind() {
    TerminateRentMessageFragment target = this.target;
    // A second call throws IllegalStateException instead of passing silently, so the fragment must
    // unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling each view field drops the fragment's references to the destroyed view tree. After
    // this, any code in the fragment that reads these fields, such as refreshData, gets null and
    // throws a NullPointerException if it calls a method on it.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.ll3 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.ll4 = null;
    target.tv40 = null;
    target.tv41 = null;
    target.ll5 = null;
    target.ivPass = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv20 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv30 = null;
    target.tv31 = null;
    target.llpayee = null;
    target.tv32 = null;
    target.tv33 = null;
    target.llpayee2 = null;
    target.tv34 = null;
    target.tv35 = null;
    target.llpayee3 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.gridView = null;
    target.tv51 = null;
    target.tv52 = null;
    target.tv53 = null;
    target.tv54 = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.tvPageTitle = null;
    target.tv115 = null;
    target.tv116 = null;
    target.tv117 = null;
    target.tv118 = null;
  }
}
