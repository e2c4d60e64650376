/*
 * Connects ChanelOrzInfoActivity's annotated fields to views in its layout and wires its clicks;
 * this is the class ButterKnife.bind looks up for that activity. The constructor finds every
 * required view under a root view, assigns it to the activity's field, and attaches debounced
 * click listeners to the back icon and the submit text, both of which call onViewClicked. unbind
 * reverses this by nulling the fields and removing the two listeners, and it may be called only
 * once.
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

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class ChanelOrzInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ChanelOrzInfoActivity target;

  /**
   * Both clickable views are also kept here so that unbind can clear their listeners after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View tvSubmitView;

  @UiThread
  public ChanelOrzInfoActivity_ViewBinding(ChanelOrzInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanelOrzInfoActivity_ViewBinding(final ChanelOrzInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the description string names the field in that error. Each id comes from the same R class
    // that the activity's @BindView annotation names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // The back icon is both a field and a click target, so it is found first, cast separately, and
    // remembered in ivBackView before its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then forwards the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit text is handled the same way as the back icon: it is stored in tvSubmitView and
    // its click also reaches onViewClicked.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.chanelInfoName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_name, "field 'chanelInfoName'", TextView.class);
    target.tvChannelStatus = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_channel_status, "field 'tvChannelStatus'", TextView.class);
    target.chanelTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_time, "field 'chanelTime'", TextView.class);
    target.chanelInfoClinchNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_clinch_num, "field 'chanelInfoClinchNum'", TextView.class);
    target.chanelInfoCustomerNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_customer_num, "field 'chanelInfoCustomerNum'", TextView.class);
    target.chanelInfoFollowNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_follow_num, "field 'chanelInfoFollowNum'", TextView.class);
    target.chanelInfoTeamNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_team_num, "field 'chanelInfoTeamNum'", TextView.class);
    target.chanelTeamLayout1 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_team_layout1, "field 'chanelTeamLayout1'", RelativeLayout.class);
    target.chanelInfoCompanyNumber = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_company_number, "field 'chanelInfoCompanyNumber'", TextView.class);
    target.chanelInfoCompanyMoney = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_company_money, "field 'chanelInfoCompanyMoney'", TextView.class);
    target.chanelInfoCompanyTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.chanel_info_company_time, "field 'chanelInfoCompanyTime'", TextView.class);
    target.organizationLayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.organization_layout, "field 'organizationLayout'", LinearLayout.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.phone_title, "field 'phoneTitle'", TextView.class);
    // The picture grid is looked up as the MyGridView type, so the layout must hold that view
    // class at this id or the lookup throws.
    target.gvPic = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.my_gic, "field 'gvPic'", MyGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanelOrzInfoActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.chanelInfoName = null;
    target.tvChannelStatus = null;
    target.chanelTime = null;
    target.chanelInfoClinchNum = null;
    target.chanelInfoCustomerNum = null;
    target.chanelInfoFollowNum = null;
    target.chanelInfoTeamNum = null;
    target.chanelTeamLayout1 = null;
    target.chanelInfoCompanyNumber = null;
    target.chanelInfoCompanyMoney = null;
    target.chanelInfoCompanyTime = null;
    target.organizationLayout = null;
    target.phoneTitle = null;
    target.gvPic = null;
    target.recyclerView = null;

    // Listeners are removed from the stored views so they no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
