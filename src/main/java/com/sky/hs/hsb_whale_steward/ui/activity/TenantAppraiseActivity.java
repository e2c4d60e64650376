/*
 * Shows a screen that holds a single TenantAppraiseListFragment in the frameLayout container,
 * under a title bar whose back arrow closes the activity. onCreate sets the layout, binds the
 * annotated views, then runs top bar, fragment and data setup in that order. The bind has to come
 * before initTopBar, because that method uses ivBack and tvTitle straight away.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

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
import com.sky.hs.hsb_whale_steward.ui.fragment.TenantAppraiseListFragment;

public class TenantAppraiseActivity extends BaseActivity {
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Set by initView to either the fragment the FragmentManager restored or a newly added one.
     */
    private TenantAppraiseListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_list);
        // Has to follow setContentView, since the binding looks up each annotated id in the
        // content that was just inflated.
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        //设置返回键图片
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("租客评价");
        setInitColor(false);
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change or process restore, the FragmentManager puts the earlier
        // fragment back into the container by itself. Reusing it avoids stacking a second list
        // fragment on top.
        if (fm.findFragmentById(R.id.frameLayout) instanceof TenantAppraiseListFragment) {
            fragment = (TenantAppraiseListFragment) fm.findFragmentById(R.id.frameLayout);
            return;
        }
        // First launch: the container is empty, so a new fragment is added. It is committed
        // asynchronously and is attached after onCreate returns.
        FragmentTransaction ft = fm.beginTransaction();
        fragment = new TenantAppraiseListFragment();
        ft.add(R.id.frameLayout, fragment);
        ft.commit();
    }

    private void initData() {
    }
}
