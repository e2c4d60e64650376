/*
 * Wires a ProjectManagementActivity to the views of its layout, in the ButterKnife view-binding
 * style. The constructor looks up each view by id under a root view, stores it in a field of the
 * activity, and attaches a debouncing click listener to sixteen of them; every listener forwards
 * the clicked view to the activity's single onViewClicked method. unbind() undoes this by nulling
 * the activity's view fields and detaching those sixteen listeners. Construct it only after the
 * activity's content view exists, call unbind() at most once, and do not touch the activity's view
 * fields after unbinding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;

/**
 * One instance serves one activity for one bind/unbind cycle; the Unbinder interface is what lets
 * a caller release the bindings without knowing the concrete class.
 */
public class ProjectManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), where it is cleared first; it doubles as the "still
   * bound" flag that makes a second unbind() fail.
   */
  private ProjectManagementActivity target;

  /**
   * Raw references to the sixteen views that got a click listener, kept only so unbind() can
   * detach those listeners; views bound without a listener have no entry here.
   */
  private View viewIvBack;
  private View viewIv;
  private View viewTvChoose1;
  private View viewTvChoose2;
  private View viewTvChoose3;
  private View viewTvChoose4;
  private View viewBtnBlog;
  private View viewBtnClose;
  private View viewUnitPriceBtnBlog;
  private View viewUnitPriceBtnClose;
  private View viewAreaOtherTv;
  private View viewOtherTv;
  private View viewLayerTv1;
  private View viewLayerTv2;
  private View viewLayerTv3;
  private View viewLayerOtherTv;

  @UiThread
  public ProjectManagementActivity_ViewBinding(ProjectManagementActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window; if setContentView has not run yet, the first required lookup finds nothing and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectManagementActivity_ViewBinding(final ProjectManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; the quoted description is only used to build
    // the error message naming the field that could not be bound.
    target.tvTitle = Utils
      .findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This id comes from the app-package R class while tv_title above comes from the imported R
    // class; the inflated layout must contain the view under whichever id is named here, or the
    // lookup throws.
    target.tvBack = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Found and cast in two steps because the uncast View is also needed: it is kept in viewIvBack
    // and receives the listener, while the typed ImageView goes to the activity field.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The anonymous listener captures target (hence the final parameter) and so keeps the activity
    // reachable from the view until unbind() sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All sixteen listeners call this same method with the clicked view, so onViewClicked is
        // the single place that must tell the sources apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvSubmit = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils
      .findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    // Same find, cast, remember and listen sequence as ivBack, repeated for each clickable view
    // below.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    viewIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSearch = Utils
      .findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ll1 = Utils
      .findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // The four chooser text views share one handler; the matching imgChoose1 to imgChoose4 images
    // bound at the end get no listener.
    view = Utils.findRequiredView(source, R.id.tv_choose1, "field 'tvChoose1' and method 'onViewClicked'");
    target.tvChoose1 = Utils.castView(view, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    viewTvChoose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose2, "field 'tvChoose2' and method 'onViewClicked'");
    target.tvChoose2 = Utils.castView(view, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    viewTvChoose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose3, "field 'tvChoose3' and method 'onViewClicked'");
    target.tvChoose3 = Utils.castView(view, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
    viewTvChoose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose4, "field 'tvChoose4' and method 'onViewClicked'");
    target.tvChoose4 = Utils.castView(view, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
    viewTvChoose4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list and its refresh container are bound as plain fields only; any adapter or refresh
    // callbacks must be set up by the activity itself.
    target.recyclerView = Utils
      .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils
      .findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchLayout = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.chooseLayout = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.choose_layout, "field 'chooseLayout'", LinearLayout.class);
    // The two area inputs have no listeners; their text is only reachable through the activity
    // fields, so reading them after unbind() means dereferencing null.
    target.areaVEt1 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.area_v_et1, "field 'areaVEt1'", EditText.class);
    target.areaVEt2 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.area_v_et2, "field 'areaVEt2'", EditText.class);
    // The area dialog's two buttons are clickable, while the dialog container areaDialogLayout
    // bound after them is not.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.btn_blog, "field 'btnBlog' and method 'onViewClicked'");
    target.btnBlog = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.btn_blog, "field 'btnBlog'", Button.class);
    viewBtnBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.btn_close, "field 'btnClose'", Button.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.areaDialogLayout = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.area_dialog_layout, "field 'areaDialogLayout'", LinearLayout.class);
    // Second pair of inputs, followed by the unit-price dialog's own pair of clickable buttons,
    // mirroring the area dialog block above.
    target.vEditText1 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.v_editText1, "field 'vEditText1'", EditText.class);
    target.vEditText2 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.v_editText2, "field 'vEditText2'", EditText.class);
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.unit_price_btn_blog, "field 'unitPriceBtnBlog' and method 'onViewClicked'");
    target.unitPriceBtnBlog = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.unit_price_btn_blog, "field 'unitPriceBtnBlog'", Button.class);
    viewUnitPriceBtnBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.unit_price_btn_close, "field 'unitPriceBtnClose' and method 'onViewClicked'");
    target.unitPriceBtnClose = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.unit_price_btn_close, "field 'unitPriceBtnClose'", Button.class);
    viewUnitPriceBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.unitPriceDialogLayout = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.unit_price_dialog_layout, "field 'unitPriceDialogLayout'", LinearLayout.class);
    // The "other" text views and the layer options below all route through the same onViewClicked
    // as the dialog buttons.
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.area_other_tv, "field 'areaOtherTv' and method 'onViewClicked'");
    target.areaOtherTv = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.area_other_tv, "field 'areaOtherTv'", TextView.class);
    viewAreaOtherTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.other_tv, "field 'otherTv' and method 'onViewClicked'");
    target.otherTv = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.other_tv, "field 'otherTv'", TextView.class);
    viewOtherTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.layer_tv_1, "field 'layerTv1' and method 'onViewClicked'");
    target.layerTv1 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.layer_tv_1, "field 'layerTv1'", TextView.class);
    viewLayerTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.layer_tv_2, "field 'layerTv2' and method 'onViewClicked'");
    target.layerTv2 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.layer_tv_2, "field 'layerTv2'", TextView.class);
    viewLayerTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.layer_tv_3, "field 'layerTv3' and method 'onViewClicked'");
    target.layerTv3 = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.layer_tv_3, "field 'layerTv3'", TextView.class);
    viewLayerTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.layer_other_tv, "field 'layerOtherTv' and method 'onViewClicked'");
    target.layerOtherTv = Utils.castView(view, com.sky.hs.hsb_whale_steward.R.id.layer_other_tv, "field 'layerOtherTv'", TextView.class);
    viewLayerOtherTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Remaining bindings are plain lookups; the constructor ends once imgChoose4 is assigned, and
    // any exception before that point leaves later fields unset.
    target.layerDialogLayout = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.layer_dialog_layout, "field 'layerDialogLayout'", LinearLayout.class);
    target.imgChoose1 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.img_choose1, "field 'imgChoose1'", ImageView.class);
    target.imgChoose2 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.img_choose2, "field 'imgChoose2'", ImageView.class);
    target.imgChoose3 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.img_choose3, "field 'imgChoose3'", ImageView.class);
    target.imgChoose4 = Utils
      .findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.img_choose4, "field 'imgChoose4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectManagementActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // callers must keep unbind() to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup below, so even if a later step threw, the
    // binding would already count as released.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; code in the
    // activity that still reads these fields afterwards will see null.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.iv = null;
    target.etSearch = null;
    target.ll1 = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.tvChoose4 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchLayout = null;
    target.chooseLayout = null;
    target.areaVEt1 = null;
    target.areaVEt2 = null;
    target.btnBlog = null;
    target.btnClose = null;
    target.areaDialogLayout = null;
    target.vEditText1 = null;
    target.vEditText2 = null;
    target.unitPriceBtnBlog = null;
    target.unitPriceBtnClose = null;
    target.unitPriceDialogLayout = null;
    target.areaOtherTv = null;
    target.otherTv = null;
    target.layerTv1 = null;
    target.layerTv2 = null;
    target.layerTv3 = null;
    target.layerOtherTv = null;
    target.layerDialogLayout = null;
    target.imgChoose1 = null;
    target.imgChoose2 = null;
    target.imgChoose3 = null;
    target.imgChoose4 = null;

    // Each listener is removed before its reference is dropped, breaking the view-to-activity link
    // held by the anonymous listener; without this a view that outlives the activity would keep it
    // in memory.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIv.setOnClickListener(null);
    viewIv = null;
    viewTvChoose1.setOnClickListener(null);
    viewTvChoose1 = null;
    viewTvChoose2.setOnClickListener(null);
    viewTvChoose2 = null;
    viewTvChoose3.setOnClickListener(null);
    viewTvChoose3 = null;
    viewTvChoose4.setOnClickListener(null);
    viewTvChoose4 = null;
    viewBtnBlog.setOnClickListener(null);
    viewBtnBlog = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewUnitPriceBtnBlog.setOnClickListener(null);
    viewUnitPriceBtnBlog = null;
    viewUnitPriceBtnClose.setOnClickListener(null);
    viewUnitPriceBtnClose = null;
    viewAreaOtherTv.setOnClickListener(null);
    viewAreaOtherTv = null;
    viewOtherTv.setOnClickListener(null);
    viewOtherTv = null;
    viewLayerTv1.setOnClickListener(null);
    viewLayerTv1 = null;
    viewLayerTv2.setOnClickListener(null);
    viewLayerTv2 = null;
    viewLayerTv3.setOnClickListener(null);
    viewLayerTv3 = null;
    viewLayerOtherTv.setOnClickListener(null);
    // After this last pair, both the activity fields and this object's view references are null,
    // so the instance cannot be reused and must not be bound again.
    viewLayerOtherTv = null;
  }
}
