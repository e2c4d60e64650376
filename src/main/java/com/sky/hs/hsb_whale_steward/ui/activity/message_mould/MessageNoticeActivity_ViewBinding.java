/*
 * Binds the views of MessageNoticeActivity's layout to that activity's fields through
 * ButterKnife's Unbinder contract, and clears them again. The constructors look up each view by id
 * under a root view and cast it to the field's type, and unbind later nulls the same fields. The
 * binding keeps the activity it filled so that unbind can reach it, and unbind may run only once
 * after a constructor has run.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Each field name given in findRequiredViewAsType appears in the exception message when its view
 * is missing or has another type, so the lookup fails at bind time rather than with a null later.
 */
public class MessageNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null to mark the bindings as
     * cleared.
     */
    private MessageNoticeActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole content
     * of the activity's window.
     */
    @UiThread
    public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any caller-supplied root must contain all the ids below, because each lookup is required and
     * none may be absent.
     */
    @UiThread
    public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Some ids come from the com.shock.pms R class and others from the app's own R class, so
        // both resource sets must be merged into the layout that is searched.
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.titlelbar = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.titlelbar, "field 'titlelbar'", RelativeLayout.class);
        target.tvNetDismiss = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss, "field 'tvNetDismiss'", TextView.class);
        target.tvChoose1 = Utils.findRequiredViewAsType(source, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
        target.tvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
        target.tvChoose3 = Utils.findRequiredViewAsType(source, R.id.tv_choose3, "field 'tvChoose3'", TextView.class);
        target.tvChoose4 = Utils.findRequiredViewAsType(source, R.id.tv_choose4, "field 'tvChoose4'", TextView.class);
        target.tvKeyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_key_count1, "field 'tvKeyCount1'", TextView.class);
        target.tvKeyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_key_value1, "field 'tvKeyValue1'", TextView.class);
        target.tvKeyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_key_count2, "field 'tvKeyCount2'", TextView.class);
        target.tvKeyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_key_value2, "field 'tvKeyValue2'", TextView.class);
        target.tvKeyCount3 = Utils.findRequiredViewAsType(source, R.id.tv_key_count3, "field 'tvKeyCount3'", TextView.class);
        target.tvKeyValue3 = Utils.findRequiredViewAsType(source, R.id.tv_key_value3, "field 'tvKeyValue3'", TextView.class);
        target.tvKeyCount4 = Utils.findRequiredViewAsType(source, R.id.tv_key_count4, "field 'tvKeyCount4'", TextView.class);
        target.tvKeyValue4 = Utils.findRequiredViewAsType(source, R.id.tv_key_value4, "field 'tvKeyValue4'", TextView.class);
        target.ll21 = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ll21, "field 'll21'", LinearLayout.class);
        // ivDefBg is bound as a LinearLayout, so the layout must declare that id on a LinearLayout
        // or a subclass of it, not on an ImageView.
        target.ivDefBg = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.ivDefBg, "field 'ivDefBg'", LinearLayout.class);
        // recyclerView and framelayout must be the custom LoadMoreRecyclerView and the
        // PtrFrameLayout, because the cast checks the exact class or a subclass.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
        target.framelayout = Utils.findRequiredViewAsType(source, com.sky.hs.hsb_whale_steward.R.id.framelayout, "field 'framelayout'", PtrFrameLayout.class);
    }

    /**
     * Subclasses that override unbind must call this method, as the CallSuper annotation requires.
     */
    @CallSuper
    @Override
    public void unbind() {
        MessageNoticeActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference first, so only the local copy is used to null the
        // activity's fields below.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no views after
        // unbind; a field added above needs a matching line here.
        target.tvTitle = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.ivEdit = null;
        target.ivSearch = null;
        target.titlelbar = null;
        target.tvNetDismiss = null;
        target.tvChoose1 = null;
        target.tvChoose2 = null;
        target.tvChoose3 = null;
        target.tvChoose4 = null;
        target.tvKeyCount1 = null;
        target.tvKeyValue1 = null;
        target.tvKeyCount2 = null;
        target.tvKeyValue2 = null;
        target.tvKeyCount3 = null;
        target.tvKeyValue3 = null;
        target.tvKeyCount4 = null;
        target.tvKeyValue4 = null;
        target.ll21 = null;
        target.ivDefBg = null;
        target.recyclerView = null;
        target.framelayout = null;
    }
}
