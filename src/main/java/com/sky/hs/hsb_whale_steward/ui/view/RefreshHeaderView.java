/*
 * A pull-to-refresh header for SmartRefreshLayout, built on InternalAbstract. It inflates
 * header_refresh, which holds two image views: arrowView shows a GIF loaded with Glide, and
 * arrowView2 is the alternative image. The refresh layout calls onStateChanged as the gesture
 * moves, and the header swaps which image is visible. Pulling shows arrowView2; releasing shows
 * the GIF again and reloads it.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.List;

public class RefreshHeaderView extends InternalAbstract implements RefreshHeader {

    private ImageView arrowView,arrowView2;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.header_refresh, this);
        arrowView = findViewById(R.id.srl_classics_arrow);
        arrowView2 = findViewById(R.id.srl_classics_arrow2);
        // Loaded through the application instance, so this first load is bound to the application
        // rather than to the hosting screen.
        GlideApp.with(App.getInstance()).asGif().load(R.drawable.dropdown).into(arrowView);
        // Reads the hosting activity's fragment list size when the context is a FragmentActivity.
        // Any Throwable is printed and construction still completes.
        try {
            if(context instanceof FragmentActivity){
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if(manager != null){
                    List<Fragment> fragments = manager.getFragments();
                    int size = fragments.size();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Defers entirely to InternalAbstract and returns its value unchanged.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return super.onFinish(refreshLayout, success);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        Log.e("asdasdasd", "onStateChanged: 1111==----------------"+newState+"-----------"+oldState);
        // Only these two states change visibility. Every other state leaves whichever image was
        // last shown.
        switch (newState){
            case PullDownToRefresh:
                arrowView2.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case RefreshReleased:
                arrowView2.setVisibility(GONE);
                arrowView.setVisibility(VISIBLE);
                // Reloads the GIF each time the user releases, with Glide scoped to the refresh
                // layout's view rather than the application.
                GlideApp.with(refreshLayout.getLayout()).asGif().load(R.drawable.dropdown).into(arrowView);
                break;
        }
    }
}
