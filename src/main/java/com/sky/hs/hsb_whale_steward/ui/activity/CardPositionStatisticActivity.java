/*
 * Hosts a two-page statistics screen in which a tab strip and a view pager show a list fragment
 * and an analysis fragment. onCreate binds the views, then initTopBar styles the title bar and
 * status bar and reads the "parktype" extra from the launching Intent, then initView hands that
 * value to both fragments and links tabs to pages. The order matters: parktype has to be read
 * before the fragments are created, or they would receive the default 0.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.CardPositionAnalyzeFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.SatisticListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

import java.util.ArrayList;

public class CardPositionStatisticActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    /**
     * Pages shown by the pager; position 0 is the list fragment and position 1 is the analysis
     * fragment, in the same order as titles.
     */
    private ArrayList<Fragment> mFragments;
    private SatisticListFragment fragment;
    private CardPositionAnalyzeFragment fragment2;

    /**
     * Tab labels; tab i selects pager page i, so this array and mFragments must stay the same
     * length and order.
     */
    private String[] titles = {"架构", "分析"};
    /**
     * Park type forwarded to both fragments; stays 0 when the Intent carries no "parktype" extra.
     */
    public int parktype = 0;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_card_position_statistic);
        ButterKnife.bind(this);
        // Must run before initView because it fills parktype, which initView passes to the
        // fragments.
        initTopBar();
        initView();
        initData();
    }

    private void initData() {

    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        tvTitle.setText("闲置卡位统计");
        ivBack.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_return_w);
        tvTitle.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
        LinearLayout llTitleBar = (LinearLayout) findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_titleBar);
        // Removes the title bar's own background so whatever lies behind it shows through.
        llTitleBar.setBackground(null);
        // ImmersionBar sets the status bar color, keeps its icons light, and pads the content so
        // it starts below the status bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.sky.hs.hsb_whale_steward.R.color._545DFF).statusBarDarkFont(false).init();
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent.
        parktype = intent.getIntExtra("parktype", 0);
    }

    private void back() {
        finish();
    }

    private void initView() {
        tabLayout.setTextSelectColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.ffffff));
        tabLayout.setTextUnselectColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.half_wihte));
        tabLayout.setIndicatorColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.ffffff));
        tabLayout.setTextsize(16);
        fragment = new SatisticListFragment();
        fragment2 = new CardPositionAnalyzeFragment();
        // The park type is given to the fragments before they are attached, so it is set for their
        // first load.
        fragment.setParkType(parktype);
        fragment2.setParkType(parktype);
        // Builds the page list only when no list exists yet, so the two fragments are added once
        // per activity instance.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(fragmentManager, mFragments, titles));
        // Starts on the first page, the list fragment, to match the first tab.
        viewPager.setCurrentItem(0);
        // Adds one tab per title, using the same icon for the selected and unselected states.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection is what moves the pager to the matching page; reselecting a tab
                // does nothing.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setBackground(null);
        // 120 dp is converted to pixels through DensityUtils, so the tab strip's minimum width
        // scales with screen density.
        int width = DensityUtils.dp2px(this, 120);
        tabLayout.setMinimumWidth(width);
    }

}
