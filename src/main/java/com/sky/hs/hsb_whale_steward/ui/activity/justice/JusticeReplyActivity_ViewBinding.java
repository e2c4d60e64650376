/*
 * ButterKnife view binding for JusticeReplyActivity. Its constructor looks up each @BindView id in
 * a root view and writes the view into the matching activity field, and unbind sets those fields
 * back to null. The one-argument constructor uses the activity's window decor view as the root, so
 * setContentView must already have run.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.justice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class JusticeReplyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only while bound. unbind clears it, and that null marks the binding as
     * released.
     */
    private JusticeReplyActivity target;

    @UiThread
    public JusticeReplyActivity_ViewBinding(JusticeReplyActivity target) {
        // The decor view holds the whole content hierarchy, so every id set in the layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the UI thread. A missing id or a view of the wrong class makes ButterKnife's lookup
     * throw, with the field name quoted in the message.
     */
    @UiThread
    public JusticeReplyActivity_ViewBinding(JusticeReplyActivity target, View source) {
        this.target = target;

        // The field is a plain View, so no cast check is needed and the untyped lookup is used.
        target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
        // Ids come from two R classes, com.shock.pms.R and the module's own R. Either kind must
        // exist in the inflated layout, or binding fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.ivAvator = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.iv_avator, "field 'ivAvator'", ImageView.class);
        target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
        target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'tv24'", TextView.class);
        target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'tv25'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv3, "field 'tv3'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Both image grids are bound as MyGridView, so the layout must use that class for these
        // ids.
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.tv5, "field 'tv5'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv26, "field 'tv26'", TextView.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JusticeReplyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the activity
        // once unbind returns.
        this.target = null;

        // Setting each field to null drops the activity's references to its views. The activity
        // must not touch these fields after unbind.
        target.vSpace = null;
        target.tvTitle = null;
        target.tvBack = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.ivRedPoint = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.ivAvator = null;
        target.tv21 = null;
        target.tv22 = null;
        target.tv24 = null;
        target.tv25 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tvContent = null;
        target.gvPic = null;
        target.tv5 = null;
        target.etContent = null;
        target.tv6 = null;
        target.gridView = null;
        target.tv26 = null;
        target.button1 = null;
    }
}
