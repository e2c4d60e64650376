/*
 * Looks up the views of a ProjectInfoActivity layout by id, stores each one in a field of the
 * activity, and sends clicks on nine of them to the activity's single onViewClicked handler. The
 * constructor does every lookup and sets every listener in one pass, so the root view must already
 * contain every id before the binding is built. Between the two calls, the binding holds the
 * activity and the nine clickable views. unbind then clears every bound field on the activity and
 * detaches each listener, and it may run only once per binding.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
     * unbind call is detected.
     */
    private ProjectInfoActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners after the
     * activity's own references have been cleared.
     */
    private View ivAvatorView;
    private View ivMessageView;
    private View showMoreView;
    private View playImgView;
    private View projectImg1View;
    private View projectImg2View;
    private View gridLayoutView;
    private View plantAddressView;
    private View radarImgView;

    /**
     * Convenience form for an activity.
     */
    @UiThread
    public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window. It
        // must run after the activity's content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field when the id is missing or
     * the view has another type. A layout that drops one of these ids therefore fails here at bind
     * time, not later as a null field.
     */
    @UiThread
    public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view. The view is found untyped, cast into
        // the activity's field, saved for unbind, and then given a listener.
        View view;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'videoView'", VideoView.class);
        view = Utils.findRequiredView(source, com.shock.pms.R.id.iv_avator, "field 'ivAvator' and method 'onViewClicked'");
        target.ivAvator = Utils.castView(view, com.shock.pms.R.id.iv_avator, "field 'ivAvator'", ImageView.class);
        ivAvatorView = view;
        // The debouncing listener ignores another click until the main thread re-enables clicks. A
        // rapid double tap therefore reaches onViewClicked once, with the tapped view passed along
        // so the handler can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter, not this.target, so
                // it keeps working after unbind until the listener itself is removed.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are only looked up and cast in one step. No reference to
        // them is kept in the binding, because nothing needs detaching later.
        target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lable_layout, "field 'lableLayout'", LinearLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, com.shock.pms.R.id.ll1, "field 'll1'", LinearLayout.class);
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
        target.buildRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.build_recyclerview1, "field 'buildRecyclerview1'", RecyclerView.class);
        target.buildRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.build_recyclerview2, "field 'buildRecyclerview2'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A whole container takes the click here. Taps on children that do not handle clicks
        // themselves reach onViewClicked with the container as the argument.
        view = Utils.findRequiredView(source, R.id.show_more, "field 'showMore' and method 'onViewClicked'");
        target.showMore = Utils.castView(view, R.id.show_more, "field 'showMore'", LinearLayout.class);
        showMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_img, "field 'playImg' and method 'onViewClicked'");
        target.playImg = Utils.castView(view, R.id.play_img, "field 'playImg'", ImageView.class);
        playImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.parkNumber = Utils.findRequiredViewAsType(source, R.id.park_number, "field 'parkNumber'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.projectInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'projectInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.project_img_1, "field 'projectImg1' and method 'onViewClicked'");
        target.projectImg1 = Utils.castView(view, R.id.project_img_1, "field 'projectImg1'", ImageView.class);
        projectImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.project_img_2, "field 'projectImg2' and method 'onViewClicked'");
        target.projectImg2 = Utils.castView(view, R.id.project_img_2, "field 'projectImg2'", ImageView.class);
        projectImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // projectImg3 gets no listener, unlike the two image views before it. Taps on it never
        // reach onViewClicked, and unbind leaves it out of the listener cleanup.
        target.projectImg3 = Utils.findRequiredViewAsType(source, R.id.project_img_3, "field 'projectImg3'", ImageView.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
        // Click target is the RelativeLayout wrapping the image grid, so its id, not a child's, is
        // what onViewClicked sees.
        view = Utils.findRequiredView(source, R.id.grid_layout, "field 'gridLayout' and method 'onViewClicked'");
        target.gridLayout = Utils.castView(view, R.id.grid_layout, "field 'gridLayout'", RelativeLayout.class);
        gridLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.plantType = Utils.findRequiredViewAsType(source, R.id.plant_type, "field 'plantType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.plant_address, "field 'plantAddress' and method 'onViewClicked'");
        target.plantAddress = Utils.castView(view, R.id.plant_address, "field 'plantAddress'", LinearLayout.class);
        plantAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.messageNumber = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'messageNumber'", TextView.class);
        target.projectRegion = Utils.findRequiredViewAsType(source, R.id.project_region, "field 'projectRegion'", TextView.class);
        target.plantStructure = Utils.findRequiredViewAsType(source, R.id.plant_structure, "field 'plantStructure'", TextView.class);
        target.oldAndNew = Utils.findRequiredViewAsType(source, R.id.old_and_new, "field 'oldAndNew'", TextView.class);
        target.messHallIs = Utils.findRequiredViewAsType(source, R.id.mess_hall_is, "field 'messHallIs'", TextView.class);
        target.hostelIs = Utils.findRequiredViewAsType(source, R.id.hostel_is, "field 'hostelIs'", TextView.class);
        target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
        // Last clickable view; after this line all nine listeners are set and the saved view
        // fields are non-null, which unbind relies on.
        view = Utils.findRequiredView(source, R.id.radar_img, "field 'radarImg' and method 'onViewClicked'");
        target.radarImg = Utils.castView(view, R.id.radar_img, "field 'radarImg'", ImageView.class);
        radarImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewText = Utils.findRequiredViewAsType(source, R.id.recyclerView_text, "field 'recyclerViewText'", RecyclerView.class);
        target.rentableArea = Utils.findRequiredViewAsType(source, R.id.rentable_area, "field 'rentableArea'", TextView.class);
        target.projectPrice = Utils.findRequiredViewAsType(source, R.id.project_price, "field 'projectPrice'", TextView.class);
        target.parkAddress = Utils.findRequiredViewAsType(source, R.id.park_address, "field 'parkAddress'", TextView.class);
    }

    /**
     * Must run on the UI thread. Subclasses that override it must call super, or the fields and
     * listeners here stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProjectInfoActivity target = this.target;
        // The target field doubles as the bound flag. Null means unbind already ran, so a second
        // call throws a clear error rather than failing on the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its reference to the activity before anything else
        // is reset.
        this.target = null;

        // After this block, code in the activity that reads these fields gets null. Any use of
        // them after unbind must check for null or run before it.
        target.videoView = null;
        target.ivAvator = null;
        target.ivMessage = null;
        target.lableLayout = null;
        target.ll1 = null;
        target.gvPic = null;
        target.buildRecyclerview1 = null;
        target.buildRecyclerview2 = null;
        target.tabLayout = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.showMore = null;
        target.playImg = null;
        target.parkNumber = null;
        target.webView = null;
        target.projectInfo = null;
        target.projectImg1 = null;
        target.projectImg2 = null;
        target.projectImg3 = null;
        target.imgNum = null;
        target.gridLayout = null;
        target.plantType = null;
        target.plantAddress = null;
        target.messageNumber = null;
        target.projectRegion = null;
        target.plantStructure = null;
        target.oldAndNew = null;
        target.messHallIs = null;
        target.hostelIs = null;
        target.videoImg = null;
        target.projectName = null;
        target.radarImg = null;
        target.recyclerViewText = null;
        target.rentableArea = null;
        target.projectPrice = null;
        target.parkAddress = null;

        // Each listener captures the activity, so removing them stops the views from keeping it
        // reachable. Every saved view is non-null here because the constructor set all nine, and
        // this line would throw otherwise.
        ivAvatorView.setOnClickListener(null);
        ivAvatorView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        showMoreView.setOnClickListener(null);
        showMoreView = null;
        playImgView.setOnClickListener(null);
        playImgView = null;
        projectImg1View.setOnClickListener(null);
        projectImg1View = null;
        projectImg2View.setOnClickListener(null);
        projectImg2View = null;
        gridLayoutView.setOnClickListener(null);
        gridLayoutView = null;
        plantAddressView.setOnClickListener(null);
        plantAddressView = null;
        // Last listener removed; the binding now holds no references to the activity or its views.
        radarImgView.setOnClickListener(null);
        radarImgView = null;
    }
}
