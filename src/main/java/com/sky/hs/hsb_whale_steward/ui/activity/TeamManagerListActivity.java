/*
 * Hosts a TeamManagerListFragment in frameLayout under a top bar with a back button and a title.
 * It shows a team count that outside code supplies through refreshNum. onCreate sets the layout
 * and binds the views before initTopBar and initView use them. Back handling in onCommonBack is
 * passed on to the fragment after the base class has handled it.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.TeamManagerListFragment;

public class TeamManagerListActivity extends BaseActivity {

    @BindView(R.id.v_space)
    View vSpace;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Kept so back events can reach the fragment. It stays null until initView runs.
     */
    private TeamManagerListFragment fragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_manager_list);
        // Must come after setContentView, because binding searches the window's views, and before
        // the init calls that use the bound fields.
        ButterKnife.bind(this);

        // The top bar, then the view, then the data are set up, in that order.
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("团队管理");
        setInitColor(false);
    }

    private void initView() {
        tvKeyCount1.setText("团队统计: ");
        FragmentManager fm = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager may already hold the fragment in
        // frameLayout. Reusing it prevents a second copy from being added on top.
        if (fm.findFragmentById(R.id.frameLayout) instanceof TeamManagerListFragment) {
            fragment = (TeamManagerListFragment) fm.findFragmentById(R.id.frameLayout);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        fragment = new TeamManagerListFragment();
        ft.add(R.id.frameLayout, fragment);
        ft.commit();
    }

    /**
     * A null count is ignored, so the previous value stays on screen.
     */
    public void refreshNum(String num) {
        if (num != null) {
            tvKeyValue1.setText(num);
        }
    }

    private void initData() {

    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // fragment is null only if this runs before initView has set it.
        if (fragment != null) {
            fragment.onCommonBack();
        }
    }
}
