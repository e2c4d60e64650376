/*
 * Connects a file-detail screen's views to fields of FileDetailActivity and routes clicks on the
 * back icon to its onViewClicked method. The constructor searches one root view by id for every
 * field, using ButterKnife's Utils helpers, which throw if a required view is missing or has the
 * wrong type. The target and the back icon are kept in fields so that unbind can later null every
 * view field and detach the click listener. Bindings are made once per instance, and unbind may
 * run only once after that.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class FileDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private FileDetailActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls that field first and still needs this view
   * to remove its click listener.
   */
  private View ivBackView;

  @UiThread
  public FileDetailActivity_ViewBinding(FileDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDetailActivity_ViewBinding(final FileDetailActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, com.shock.pms.R and the app package's R, and each must resolve
    // to a view inside the same source hierarchy.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_back, "field 'tvBack'", TextView.class);
    // Looked up as a plain View first because it is both a field and a click target; the
    // description names both so a lookup failure reports each use.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
    target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
    target.fileUserName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_user_name, "field 'fileUserName'", TextView.class);
    target.fileType = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_type, "field 'fileType'", TextView.class);
    target.fileDescription = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_description, "field 'fileDescription'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.gridView, "field 'gridView'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.main = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.main, "field 'main'", LinearLayout.class);
    target.remarkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.remark_name, "field 'remarkName'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.remark, "field 'remark'", TextView.class);
    // Bound as a plain View with no type cast, so any view class in the layout is accepted here;
    // the same holds for attachmentLine.
    target.lineImg = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.line_img, "field 'lineImg'");
    target.cloudSpaceFileNum = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.cloud_space_file_num, "field 'cloudSpaceFileNum'", TextView.class);
    target.fileParkName = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_park_name, "field 'fileParkName'", TextView.class);
    target.fileCloud = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_cloud, "field 'fileCloud'", TextView.class);
    target.fileDepartment = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_department, "field 'fileDepartment'", TextView.class);
    target.fileCreateTime = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.file_create_time, "field 'fileCreateTime'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.attachment, "field 'attachment'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.attachmentLine = Utils.findRequiredView(source, com.sky.hs.hsb_whale_steward.R.id.attachment_line, "field 'attachmentLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDetailActivity target = this.target;
    // Reading target into a local and failing on null means a second unbind call throws instead of
    // touching ivBackView, which is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from keeping the old view tree reachable once it
    // is unbound.
    target.tvTitle = null;
    target.tvBack = null;
    target.ivBack = null;
    target.tvSubmit = null;
    target.ivEdit = null;
    target.ivSearch = null;
    target.ivRedPoint = null;
    target.titlelbar = null;
    target.tvNetDismiss = null;
    target.fileUserName = null;
    target.fileType = null;
    target.fileDescription = null;
    target.tv12 = null;
    target.gridView = null;
    target.scrollView = null;
    target.main = null;
    target.remarkName = null;
    target.remark = null;
    target.lineImg = null;
    target.cloudSpaceFileNum = null;
    target.fileParkName = null;
    target.fileCloud = null;
    target.fileDepartment = null;
    target.fileCreateTime = null;
    target.attachment = null;
    target.recyclerView = null;
    target.attachmentLine = null;

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
