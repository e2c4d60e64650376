/*
 * Shows the user's received appraisals by placing an AcceptAppraiseListFragment inside a frame
 * layout under a title bar. onCreate binds the views, sets up the title bar and then either reuses
 * or adds the fragment.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.my;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.AcceptAppraiseListFragment;

/**
 * 我收到的评价
 */
public class MyAcceptAppraiseActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private AcceptAppraiseListFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_list);
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        // The back icon only finishes the activity and sets no result.
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("我收到的评价");
        setInitColor(false);

    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // When the activity is re-created, the fragment manager may already hold the fragment in
        // this frame; reusing it avoids stacking a second copy on top.
        if (fm.findFragmentById(R.id.frameLayout) instanceof AcceptAppraiseListFragment) {
            fragment = (AcceptAppraiseListFragment) fm.findFragmentById(R.id.frameLayout);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        fragment = new AcceptAppraiseListFragment();
        ft.add(R.id.frameLayout, fragment);
        // commit() is asynchronous, so the fragment is attached after onCreate returns, not
        // immediately.
        ft.commit();    }

    private void initData() {

    }

}
