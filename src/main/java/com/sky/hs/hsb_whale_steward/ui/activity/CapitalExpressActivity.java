/*
 * Shows a capital report screen with two tabs, day and month, each backed by its own fragment in a
 * NoScrollViewPager. onCreate sets the layout, binds views with ButterKnife, then sets up the top
 * bar and then the tabs, since both need the bound fields. Selecting a tab updates querytype and
 * the pager page together. The back key and the back icon both finish the activity, and
 * onCommonBack is passed on to both fragments.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.sky.hs.hsb_whale_steward.ui.fragment.DayOfCapitalExpressFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.MonthOfCapitalExpressFragment;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CapitalExpressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private MonthOfCapitalExpressFragment fragment2 = null;

    private DayOfCapitalExpressFragment fragment = null;

    /**
     * Tab labels (day, month). Their order must match the fragment order in mFragments, because
     * tab position i selects pager page i.
     */
    private String[] titles = {"本日", "本月"};
    private ArrayList<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private int querytype = 1; //  查询标志：可选值 1-按日查询，  2-按月查询

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_capital_express_list);

        // Must run after setContentView so the annotated fields can be found in the layout, and
        // before initTopBar and initView, which use them.
        ButterKnife.bind(this);

        initTopBar();

        initView();

    }


    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();

            }
        });
        tvTitle.setText("资金快报");
        // Colours the status bar and keeps content below it through fitsSystemWindows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.sky.hs.hsb_whale_steward.R.color._545DFF).statusBarDarkFont(true).init();
    }

    private void initView() {
        //选项卡
        fragment = new DayOfCapitalExpressFragment();
        fragment2 = new MonthOfCapitalExpressFragment();
        // The day fragment is added first and the month fragment second, matching the order of
        // titles.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        final FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        // querytype minus one is the page index: the default 1 opens page 0 (day), and 2 would
        // open page 1 (month).
        viewPager.setCurrentItem(querytype - 1);

        // Builds one tab entity per title, each using the same icon for its selected and
        // unselected states.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // Kept in step with the pager so the highlighted tab matches the page shown at start.
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                // Position 0 maps to querytype 1 (day), and any other position maps to 2 (month).
                if (position == 0) {
                    querytype = 1;
                } else {
                    querytype = 2;
                }
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes only on the back key's down event. The event is still passed to the superclass
        // afterwards, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // The null checks cover a call made before initView has created the fragments.
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    /**
     * 退出界面
     */
    private void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑事件总线
        EventBus.getDefault().unregister(this);
    }
}
