/*
 * Connects ChanelTeamActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view under a root view, casts it to the field's type and
 * stores it on the activity. The back icon and the submit text each get a listener that forwards
 * to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;

public class ChanelTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null after the first unbind.
   */
  private ChanelTeamActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296982;

  private View view2131298566;

  @UiThread
  public ChanelTeamActivity_ViewBinding(ChanelTeamActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanelTeamActivity_ViewBinding(final ChanelTeamActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from the layout or the view is not of the
    // requested type, and the message names the field involved.
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
    target.imgCube = Utils.findRequiredViewAsType(source, R.id.img_cube, "field 'imgCube'", ImageView.class);
    target.teamCompanyName = Utils.findRequiredViewAsType(source, R.id.team_company_name, "field 'teamCompanyName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Found as a plain View first so the same reference can be cast for the field and also given a
    // listener.
    view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296982 = view;
    // The debouncing listener drops a click that arrives right after another one, then calls the
    // activity's handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298566 = view;
    // Shares the same handler as the back icon; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.teamImg = Utils.findRequiredViewAsType(source, R.id.team_img, "field 'teamImg'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.teamNumber = Utils.findRequiredViewAsType(source, R.id.team_number, "field 'teamNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lable_layout, "field 'lableLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanelTeamActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the state reads as unbound from this point on.
    this.target = null;

    target.videoImg = null;
    target.imgCube = null;
    target.teamCompanyName = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.titlelbar = null;
    target.teamImg = null;
    target.projectName = null;
    target.teamNumber = null;
    target.recyclerView = null;
    target.lableLayout = null;

    // Listeners are removed so the views no longer refer to the cleared activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
  }
}
