/*
 * Shows one park's rent collection for a month: a header card built from intent extras and two
 * tabs, "未收" and "已收". Each tab is a SingleRentCollectFragment. Both fragments receive the same
 * year, month, user, userType and park id, and differ only in TYPE 0 or 1. Tab taps move the
 * ViewPager and page changes move the tab bar. index remembers the last selected page so onStart
 * can restore the tab, and tapping the card opens the park's information screen. The base-class
 * callbacks are passed on to whichever fragment is visible.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenInformationActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.fragment.rent_collect.SingleRentCollectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个园区的  收租情况界面
 */
public class SinglePlantRentCollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.viewpager)
    ViewPager mViewPager;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_plant)
    RoundedImageView iv_plant;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_park_name)
    TextView tv_park_name;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_status)
    TextView tv_status;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_plant)
    ShadowLayout sl_plant;

    private Unbinder unbinder;
    private FragmentManager manager;
    private List<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private SingleRentCollectFragment unCollectFragment;
    private SingleRentCollectFragment collectFragment;
    /**
     * The last selected page, updated in onPageSelected and applied to the tab bar in onStart.
     */
    private int index = 0;
    /**
     * The order of titles must match mFragments: position 0 is the TYPE 0 fragment and position 1
     * the TYPE 1 fragment.
     */
    private String[] titles = {"未收", "已收"};

    private String selectuserid = "";
    private String userType = "";
    private String industrialparkid = "";
    private String img = "";
    private String parkName = "";
    private String projectNumber = "";
    private String name = "";
    private String companyName = "";
    private int mYear, mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_single_plant_rent_collection);
        // Binding must come before initTopBar and initView, which both use the bound views.
        unbinder = ButterKnife.bind(this);
        initTopBar();
        initView();
    }

    private void initView() {
        // Missing int extras become 0 and missing string extras become null. String concatenation
        // in the status line would show a null extra as the text "null".
        mYear = getIntent().getIntExtra("mYear", 0);
        mMonth = getIntent().getIntExtra("mMonth", 0);
        selectuserid = getIntent().getStringExtra("selectuserid");
        userType = getIntent().getStringExtra("userType");
        industrialparkid = getIntent().getStringExtra("industrialparkid");
        img = getIntent().getStringExtra("img");
        parkName = getIntent().getStringExtra("parkName");
        projectNumber = getIntent().getStringExtra("projectNumber");
        name = getIntent().getStringExtra("name");
        companyName = getIntent().getStringExtra("companyName");

        // The park image is cropped to fill the card, with a placeholder cover while loading and
        // no disk caching.
        GlideApp.with(this).load(img).centerCrop()
                .placeholder(com.sky.hs.hsb_whale_steward.R.drawable.cover_none).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_plant);
        tv_park_name.setText(parkName);
        tv_status.setText(projectNumber + " | " + name + "  " + companyName);

        unCollectFragment = new SingleRentCollectFragment();
        collectFragment = new SingleRentCollectFragment();
        Bundle bundle = new Bundle();
        // The two argument bundles are identical except for TYPE, which tells each fragment which
        // list it shows.
        bundle.putInt("TYPE", 0);
        bundle.putInt("mYear", mYear);
        bundle.putInt("mMonth", mMonth);
        bundle.putString("selectuserid", selectuserid);
        bundle.putString("userType", userType);
        bundle.putString("industrialparkid", industrialparkid);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE", 1);
        bundle2.putInt("mYear", mYear);
        bundle2.putInt("mMonth", mMonth);
        bundle2.putString("selectuserid", selectuserid);
        bundle2.putString("userType", userType);
        bundle2.putString("industrialparkid", industrialparkid);

        unCollectFragment.setArguments(bundle);
        collectFragment.setArguments(bundle2);
        // The list is only built when empty, so the two fragments are added once and in tab order.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(unCollectFragment);
            mFragments.add(collectFragment);
        }
        manager = getSupportFragmentManager();
        // The adapter hands out the prebuilt fragments by position instead of creating new ones.
        mViewPager.setAdapter(new MyAdapter(manager));
        // The activity itself listens to page changes so it can record index.
        mViewPager.addOnPageChangeListener(this);

        for (int i = 0; i < titles.length; i++) {
            // One tab per title, with the same icon for the selected and unselected states.
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager. The page listener below moves the tab back,
                // which keeps the two in step in both directions.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //设置监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe between pages updates the highlighted tab.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);

        sl_plant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SinglePlantRentCollectionActivity.this, GardenInformationActivity.class);
                // The park id from the intent is passed so the information screen opens the same
                // park.
                intent.putExtra("id", industrialparkid);
                startActivity(intent);
            }
        });
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("园区租客管理");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        index = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart() {
        // The tab is restored from index before super.onStart, so returning to this screen
        // highlights the page last shown.
        tabLayout.setCurrentTab(index);
        super.onStart();
    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView for this position. The count comes from
            // mFragments, so there are as many pages as fragments.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from the same titles array that builds the tab bar.
            return titles[position];
        }
    }

    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        // Only a fragment whose view is currently visible receives the callback, so a hidden or
        // detached page is skipped.
        if (unCollectFragment != null && unCollectFragment.isVisible()) {
            unCollectFragment.onErrorBack();
        }
        if (collectFragment != null && collectFragment.isVisible()) {
            collectFragment.onErrorBack();
        }
    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // Like the error path, this forwards to the visible fragment's onErrorBack.
        if (unCollectFragment != null && unCollectFragment.isVisible()) {
            unCollectFragment.onErrorBack();
        }
        if (collectFragment != null && collectFragment.isVisible()) {
            collectFragment.onErrorBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the ButterKnife view references after the activity is destroyed.
        unbinder.unbind();
    }
}
