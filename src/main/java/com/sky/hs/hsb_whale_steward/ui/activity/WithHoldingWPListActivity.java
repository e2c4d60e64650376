/*
 * Hosts two list fragments in a ViewPager kept in step with a CommonTabLayout, and shows summary
 * counts for whichever page is selected. Each fragment gets the same id from the launching intent
 * but a different querytype (1 or 2), and the activity drives both through refresh calls: a plain
 * reload, a reload for a picked year and month, or a reload for a picked park id. Fragments push
 * their counts back through refreshNum(bean, querytype), which caches them per type so switching
 * tabs can redisplay them without a reload. The needRefresh flag is set when a 1002 request
 * returns OK, and it decides whether finishing reports RESULT_OK to the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.WithHoldList;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.AssignListFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.UnAssignListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : 代扣水电列表
 * </pre>
 */
public class WithHoldingWPListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;

    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;

    /**
     * Kept as fields, not only in mFragments, so refresh, park-filter and back calls can reach
     * each page directly; pager index 0 is fragment (querytype 1) and index 1 is fragment2
     * (querytype 2).
     */
    private AssignListFragment fragment = null;
    private UnAssignListFragment fragment2 = null;
    /**
     * Position i here is pager page i and tab i, and both listeners map position 0 to querytype 1
     * and any other position to 2.
     */
    private String[] titles = {"待分配", "已分配"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<Fragment> mFragments;

    /**
     * Chooses which cached counts refreshNum() shows; both the pager listener and the tab listener
     * update it.
     */
    private int querytype = 1;//1：待分配 2：已分配
    private String id = "";

    /**
     * Set only by a successful 1002 result and read by back().
     */
    private boolean needRefresh = false;//是否需要刷新
    /**
     * Last counts reported for querytype 1 and 2; each is null until its fragment reports, and
     * while it is null the count views keep their previous text.
     */
    private WithHoldList.ExtendBean bean1 = null;
    private WithHoldList.ExtendBean bean2 = null;
    /**
     * Year and month of the last picked date; both stay 0 until the first pick, which is how the
     * date button knows whether to preset the picker.
     */
    private int mYear, mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_with_holding_wp_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so approvalRefresh only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        // Null if the launching intent has no "id" extra; it is passed unchanged to both
        // fragments.
        id = getIntent().getStringExtra("id");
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
        tvTitle.setText("代扣水电");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_date);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Takes the first four characters of the yyyy-MM-dd form of the current time as
                // the current year, which is passed to the picker.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

                AlertView alertView = new AlertView("选择日期", WithHoldingWPListActivity.this,2013,year,"NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String stime, String tag) {
                        // Only results tagged "NO_DHM" with a non-empty time are used; the time is
                        // converted to millis and re-formatted as yyyy-MM, so substring(0, 4) is
                        // the year and substring(5) is the month, e.g. a month part "07" parses to
                        // 7.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(stime)) {
                            long stimel = DateUtils.convertTimeToLong(tag, stime);
                            String dateStr = CalendarMonthView.getTime("yyyy-MM",stimel);
                            mYear = Integer.parseInt(dateStr.substring(0, 4));
                            mMonth = Integer.parseInt(dateStr.substring(5));
                            refreshData(mYear,mMonth);
                        }
                    }
                });
                alertView.show();
                // Presets the picker to the previous pick, and only once a pick has happened; it
                // is skipped while mYear or mMonth is still 0.
                if (mYear!=0&&mMonth!=0){
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
        setInitColor(false);
    }

    private void initView() {
        // 创建第一个Fragment
        Bundle bundle = new Bundle();
        // Both fragments receive the same ApprovalType and id; only querytype differs, 1 for the
        // first page and 2 for the second.
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle.putString("id",id);
        bundle.putInt("querytype",1);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle2.putString("id",id);
        bundle2.putInt("querytype",2);
        fragment = new AssignListFragment();
        fragment.setArguments(bundle);
        fragment2 = new UnAssignListFragment();
        fragment2.setArguments(bundle2);
        // 初始化Fragment列表
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager fm = getSupportFragmentManager();
        MyAdapter adapter = new MyAdapter(fm, mFragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab, querytype and counts in step when the user swipes.
                querytype = position == 0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
                refreshNum();
            }
        });
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {//1：待分配 2：已分配
                // A tab tap sets querytype and redraws the counts before moving the pager, whose
                // page listener then applies the same mapping again.
                if (position == 0) {
                    querytype = 1;
                }else{
                    querytype = 2;
                }
                refreshNum();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Only the first three label/value pairs are filled; refreshNum writes into the matching
        // tvKeyValue1 to tvKeyValue3.
        tvKeyCount1.setText("分配统计: ");
        tvKeyCount2.setText("待分配: ");
        tvKeyCount3.setText("已分配: ");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results act: 1002 reloads both lists and marks that the caller must refresh too,
        // and 101 reads the picked park id from data.
        if (resultCode == RESULT_OK) {
            if( requestCode == 1002 ){
                needRefresh = true;
                refreshData();
            }
            if (requestCode == 101) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id,name);
            }
        }
    }

    private void selectedPark(String areaId, String areaName) {
        // A null or empty id is ignored, so both lists keep their current filter.
        if (!TextUtils.isEmpty(areaId)) {
            if (fragment != null) {
                fragment.getRefreshForPark(areaId);
            }
            if (fragment2 != null) {
                fragment2.getRefreshForPark(areaId);
            }
        }
    }

    private void refreshData() {
        if (fragment != null) {
            fragment.getRefresh();
        }
        if (fragment2 != null) {
            fragment2.getRefresh();
        }
    }

    /**
     * Passes the picked year and month (month as 1 to 12 from the yyyy-MM parse) to both
     * fragments.
     */
    private void refreshData(int year,int month) {
        if (fragment != null) {
            fragment.getRefresh(year,month);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(year,month);
        }
    }
    /**
     * The fragments call this with their counts; it caches them by querytype (1 to bean1, anything
     * else to bean2) and then redraws for the selected page, so a report from the hidden page only
     * updates the cache.
     */
    public void refreshNum(WithHoldList.ExtendBean bean, int querytype) {
        if (querytype == 1) {
            bean1 = bean;
        }else{
            bean2 = bean;
        }
        refreshNum();
    }
    public void refreshNum() {
        WithHoldList.ExtendBean bean = null;
        if (querytype == 1) {
            bean = bean1;
        }else{
            bean = bean2;
        }
        // getCount, getWsCount and getYsCount fill the first, second and third value views; with
        // no cached bean for this page nothing changes.
        if (bean != null) {
            tvKeyValue1.setText("" + bean.getCount());
            tvKeyValue2.setText("" + bean.getWsCount());
            tvKeyValue3.setText("" + bean.getYsCount());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On ACTION_DOWN the back key goes through back(), so the result code reflects
        // needRefresh; the event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // RESULT_OK is reported only after a 1002 request came back OK; otherwise the activity
        // finishes without setting a result.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // Forwards the common back action to both fragments after the base handling.
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    /**
     * Any ApprovalEvent, delivered on the main thread, triggers a plain reload of both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent event){
        refreshData();
    }
    // 在需要解除注册的类中，对应于EventBus.getDefault().register(this)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
