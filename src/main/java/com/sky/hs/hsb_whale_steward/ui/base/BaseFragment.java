package com.sky.hs.hsb_whale_steward.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the fragments: the hosting BaseActivity (for its requests) and lazy visibility hooks.
 * isFirstVisiable() runs once, the first time the fragment is visible with its view made;
 * initImmersionBar() and onVisible() run each time it becomes visible.
 */
public class BaseFragment extends Fragment {

    public BaseActivity activity;
    /** True while the fragment is the one shown; MainActivity clears it in onPause. */
    public boolean isVisible;
    private boolean viewReady;
    private boolean firstShown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        if (getUserVisibleHint() && !isHidden()) {
            shown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            shown();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isVisible = false;
        } else {
            shown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = viewReady && getUserVisibleHint() && !isHidden();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    private void shown() {
        if (!viewReady) {
            return;
        }
        isVisible = true;
        if (!firstShown) {
            firstShown = true;
            isFirstVisiable();
        }
        initImmersionBar();
        onVisible();
    }

    /** Once, the first time the fragment is visible. */
    protected void isFirstVisiable() {
    }

    /** Each time the fragment becomes visible. */
    protected void onVisible() {
    }

    /** The fragment's view; throws when it has none. */
    public View requireView() {
        View v = getView();
        if (v == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return v;
    }

    public void initImmersionBar() {
    }

    public void onCommonBack() {
    }

    public void onErrorBack() {
    }
}
