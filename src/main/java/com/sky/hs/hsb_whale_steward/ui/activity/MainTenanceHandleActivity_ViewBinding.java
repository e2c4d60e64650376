/*
 * Binds MainTenanceHandleActivity's title bar, status label, a MyGridView, a button and a remark
 * input with its counter to the activity's fields through ButterKnife. Most ids come from
 * com.sky.hs.hsb_whale_steward.R and a few from com.shock.pms.R, and all are searched in one root
 * view. No listeners are set here; unbind clears the fields and guards against a second call.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class MainTenanceHandleActivity_ViewBinding implements Unbinder {
  private MainTenanceHandleActivity target;

  @UiThread
  public MainTenanceHandleActivity_ViewBinding(MainTenanceHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTenanceHandleActivity_ViewBinding(MainTenanceHandleActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not the
    // requested type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // gridView is cast to the app's MyGridView, so a plain GridView under this id would fail the
    // cast.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    // tvTitle, ivBack, ivSearch and ll1 use com.shock.pms.R ids, unlike the fields around them.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    // vSpace is looked up without a type check, so any View is accepted.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.ll1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll1, "field 'll1'", LinearLayout.class);
    // etRemark and tvRemarkNumber are bound as plain fields; no link between the input and the
    // counter is set up here.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_remark_number, "field 'tvRemarkNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTenanceHandleActivity target = this.target;
    // A repeated unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvSubmit = null;
    target.tvNetDismiss = null;
    target.tvStatus = null;
    target.gridView = null;
    target.button1 = null;
    target.titlelbar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.vSpace = null;
    target.ll1 = null;
    target.etRemark = null;
    target.tvRemarkNumber = null;
  }
}
