/*
 * Shows expiring-tenant statistics as two fragment pages behind a tab strip. onCreate inflates the
 * layout and binds the views. It then styles the title bar and the status bar. Last, it builds the
 * pages: a list fragment and an analysis fragment go into a pager adapter, and each title gets one
 * tab entity in the tab layout. Selecting a tab moves the pager to the same index, so the order of
 * the titles must match the order of the fragments.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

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
import com.sky.hs.hsb_whale_steward.ui.fragment.ExpiredAnalyzeFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.ExpiredSatisticListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

import java.util.ArrayList;

public class ExpiredTenantStatisticActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * The titles label both the tabs and the adapter pages, so the title at index i belongs to the
     * fragment at index i in mFragments. Adding a page means adding a title here in the same
     * position.
     */
    private String[] titles = {"架构","分析"};
    private ExpiredSatisticListFragment fragment;
    private ExpiredAnalyzeFragment fragment2;
    /**
     * Built once in initView. The null check there keeps a repeated call from appending the same
     * two fragments again.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * initView appends one entry per title. The list is never cleared, so running initView twice
     * would double the tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_card_position_statistic);
        // Binding has to happen before initTopBar and initView, because both read the bound view
        // fields.
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initData() {

    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("到期租客统计");
        // The back icon and title are made white, and the title bar's own background is removed so
        // the view behind it shows.
        ivBack.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_return_w);
        tvTitle.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
        LinearLayout llTitleBar = (LinearLayout) findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_titleBar);
        llTitleBar.setBackground(null);
        // The status bar gets a fixed colour with light icons, which matches the white title text.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(com.sky.hs.hsb_whale_steward.R.color._545DFF)
                .statusBarDarkFont(false)   //状态栏字体为亮色
                .init();

    }

    private void back() {
        finish();
    }

    private void initView() {
        tabLayout.setTextSelectColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.ffffff)); // 设置选中字体颜色
        tabLayout.setTextUnselectColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.half_wihte)); // 设置未选中的字体颜色
        tabLayout.setIndicatorColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.ffffff)); // 设置底部颜色
        tabLayout.setTextsize(16); // 设置字体大小
        fragment = new ExpiredSatisticListFragment();
        fragment2 = new ExpiredAnalyzeFragment();

        // Fresh fragment instances are created above on every call, but they join the list only
        // while it is still null.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager manager = getSupportFragmentManager();
        // The adapter receives the same fragment list and titles. Page 0 is the list fragment, and
        // it is shown first.
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        viewPager.setCurrentItem(0);

        // Both tabs use the same icon for the selected and the unselected state, so only the text
        // colour marks the selection.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // Sync runs one way: picking a tab moves the pager. No page-change listener is set here,
        // so the tab strip follows the pager only through this callback.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setBackground(null);
        // 120 dp, converted to pixels for this screen, is the tab strip's minimum width.
        int dp120 = DensityUtils.dp2px(this, 120);
        tabLayout.setMinimumWidth(dp120);
    }

}
