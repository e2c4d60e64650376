/*
 * Shows bill approvals for one month, split into three status pages held in a ViewPager, with a
 * header of summary counts above them. Each page is a BillApprovalFragment. onCreate binds the
 * views, clears CommonConstant.needRefresh and builds the pages. The status picker switches the
 * page, and the month picker stores mYear and mMonth and asks all three fragments to reload for
 * that month. The same reload runs from onResume while needRefresh is set, and after a RESULT_OK
 * for request code 1002. refreshNum writes the totals it is given into the header, and back()
 * reports RESULT_OK to the caller only when needRefresh is set.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import butterknife.Unbinder;

import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.collect_manage.CustomerCollectBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.bill.BillApprovalFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.List;

public class BillApprovalActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, which nulls every bound
     * view field.
     */
    private Unbinder unBinder;
    private FragmentManager manager;
    /**
     * Page 0 is unBillApprovalFragment with TYPE 0, page 1 is billApprovalFragment with TYPE 1,
     * and page 2 is overRuleApprovalFragment with TYPE 2. initView may replace each one with a
     * restored instance.
     */
    private BillApprovalFragment unBillApprovalFragment, overRuleApprovalFragment, billApprovalFragment;
    private List<Fragment> mFragments;
    private int index = 0;
    private String[] titles = {"未审", "已审"};
    /**
     * The chosen month. 0 in both means none has been picked yet. That is the value the fragments
     * receive in their arguments, and it keeps the month picker from being preset.
     */
    private int mYear = 0;
    private int mMonth = 0;
    /**
     * Index of the status picked in showDialog3. It serves both as the ViewPager item and as the
     * picker's initial selection.
     */
    private int pagePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_bill_approval);
        unBinder = ButterKnife.bind(this);
        // Cleared on each creation, so only a needRefresh set after this screen opened triggers
        // refreshData in onResume and RESULT_OK in back().
        CommonConstant.needRefresh = false;
        initTopBar();
        // initView needs the bound views, including viewpager, whose id restoredOr uses in its tag
        // lookup.
        initView();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("账单核准");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    private void initView() {
        unBillApprovalFragment = new BillApprovalFragment();
        overRuleApprovalFragment = new BillApprovalFragment();
        billApprovalFragment = new BillApprovalFragment();
        // Each page gets a TYPE plus the current mYear and mMonth, which are still 0 at this
        // point.
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 0);
        bundle.putInt("mYear", mYear);
        bundle.putInt("mMonth", mMonth);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE", 1);
        bundle2.putInt("mYear", mYear);
        bundle2.putInt("mMonth", mMonth);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("TYPE", 2);
        bundle3.putInt("mYear", mYear);
        bundle3.putInt("mMonth", mMonth);
        unBillApprovalFragment.setArguments(bundle);
        billApprovalFragment.setArguments(bundle2);
        overRuleApprovalFragment.setArguments(bundle3);
        // After the activity is recreated, the fragments the FragmentManager restored are reused,
        // so these fields point at the instances actually on screen. The freshly built ones and
        // their arguments are then dropped, and the restored fragments keep the arguments they
        // were saved with.
        unBillApprovalFragment = restoredOr(0, unBillApprovalFragment);
        billApprovalFragment = restoredOr(1, billApprovalFragment);
        overRuleApprovalFragment = restoredOr(2, overRuleApprovalFragment);
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(unBillApprovalFragment);
            mFragments.add(billApprovalFragment);
            mFragments.add(overRuleApprovalFragment);
        }
        manager = getSupportFragmentManager();
        viewpager.setAdapter(new MyAdapter(manager));
        // size - 1 gives a limit of 2 for three pages, so every page stays within the offscreen
        // range and the month reload reaches fragments that are attached.
        viewpager.setOffscreenPageLimit(mFragments.size() - 1);
        viewpager.setCurrentItem(0);

        tvChoose1.setText("未审核");
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog3();
            }
        });

        tvChoose2.setText("时间");
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker range runs from 2013 to ten years past the current year. The current
                // year is taken as the first four characters of today's yyyy-MM-dd string.
                long now = System.currentTimeMillis();
                String time = CalendarMonthView.getTime("yyyy-MM-dd", now);
                int yearDate = Integer.parseInt(time.substring(0, 4));
                final int max = yearDate + 10;
                AlertView nowAlert = new com.sky.hs.hsb_whale_steward.ui.view.AlertView("选择日期", BillApprovalActivity.this, 2013, max, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only results carrying the NO_DHM tag given to this picker are handled.
                        // An empty selection leaves the month unchanged.
                        if (tag.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(s)) {
                                // The pick is reformatted as yyyy-MM, so characters 0–3 are the
                                // year and everything after the dash is the month.
                                // Integer.parseInt turns a month of 03 into 3.
                                long stime = DateUtils.convertTimeToLong(tag, s);
                                String moutTime = CalendarMonthView.getTime("yyyy-MM", stime);
                                mYear = Integer.parseInt(moutTime.substring(0, 4));
                                mMonth = Integer.parseInt(moutTime.substring(5));
                                tvChoose2.setText(moutTime);
                                // All three pages reload, not just the visible one, so each
                                // already shows the new month when the user switches to it. The
                                // first argument is 1 here and in refreshData.
                                if (unBillApprovalFragment != null) {
                                    unBillApprovalFragment.request1(1, mYear, mMonth);
                                }
                                if (billApprovalFragment != null) {
                                    billApprovalFragment.request1(1, mYear, mMonth);
                                }
                                if (overRuleApprovalFragment != null) {
                                    overRuleApprovalFragment.request1(1, mYear, mMonth);
                                }
                            }
                        }
                    }
                });
                // The picker is preset only once a month has been chosen; otherwise AlertView's
                // own initial value applies.
                if (mYear != 0 && mMonth != 0) {
                    nowAlert.setCurrentYear(mYear);
                    nowAlert.setCurrentMonth(mMonth);
                }
                nowAlert.show();
            }
        });
        // Only the status and month filters are shown. The fourth count pair, made visible below,
        // holds the rejected total that refreshNum writes.
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("未审核: ");
        tvKeyCount3.setText("已通过: ");
        tvKeyCount4.setText("已驳回: ");

        tvKeyCount4.setVisibility(View.VISIBLE);
        tvKeyValue4.setVisibility(View.VISIBLE);
    }

    /**
     * FragmentPagerAdapter tags each fragment it adds as android:switcher:<ViewPager
     * id>:<position>, so this finds a page restored after recreation. When no fragment has that
     * tag, or it is another type, the newly built fragment is returned.
     */
    private BillApprovalFragment restoredOr(int position, BillApprovalFragment created) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewpager.getId() + ":" + position);
        return fragment instanceof BillApprovalFragment ? (BillApprovalFragment) fragment : created;
    }

    /**
     * The list order matches the page order from initView, so the picked index is used directly as
     * the ViewPager item.
     */
    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已通过");
        list.add("已驳回");
        DialogManager.alertBottomWheelOption(BillApprovalActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative index is ignored, leaving both the page and the label as they were.
                if (postion < 0) {
                    return;
                }
                pagePosition = postion;
                tvChoose1.setText(list.get(postion));
                // false switches pages without the smooth-scroll animation.
                viewpager.setCurrentItem(pagePosition, false);
            }
        }, pagePosition);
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

    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Hands back the prebuilt instances. The adapter asks for an item only when no fragment
         * with its tag is already in the FragmentManager, which is why restoredOr must pick up
         * restored ones.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Reloads every page for the stored month. When no month has been chosen, mYear and mMonth are
     * passed as 0.
     */
    private void refreshData() {
        if (unBillApprovalFragment != null) {
            unBillApprovalFragment.request1(1, mYear, mMonth);
        }
        if (billApprovalFragment != null) {
            billApprovalFragment.request1(1, mYear, mMonth);
        }
        if (overRuleApprovalFragment != null) {
            overRuleApprovalFragment.request1(1, mYear, mMonth);
        }
    }

    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        // Forwarded only to pages whose isVisible() returns true.
        if (unBillApprovalFragment != null && unBillApprovalFragment.isVisible()) {
            unBillApprovalFragment.onErrorBack();
        }
        if (billApprovalFragment != null && billApprovalFragment.isVisible()) {
            billApprovalFragment.onErrorBack();
        }
        if (overRuleApprovalFragment != null && overRuleApprovalFragment.isVisible()) {
            overRuleApprovalFragment.onErrorBack();
        }
    }


    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // Handled the same way as an error: each visible page gets onErrorBack.
        if (unBillApprovalFragment != null && unBillApprovalFragment.isVisible()) {
            unBillApprovalFragment.onErrorBack();
        }
        if (billApprovalFragment != null && billApprovalFragment.isVisible()) {
            billApprovalFragment.onErrorBack();
        }
        if (overRuleApprovalFragment != null && overRuleApprovalFragment.isVisible()) {
            overRuleApprovalFragment.onErrorBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData does not clear needRefresh, so every return to this screen reloads again
        // while the flag stays set.
        if (CommonConstant.needRefresh) {
            refreshData();
        }
    }

    /**
     * receivable goes to the first value, uncollected to the second, received to the third and
     * reject to the fourth. A null count leaves that value's previous text, and + "" turns each
     * other count into a string.
     */
    public void refreshNum(CustomerCollectBean.ExtendBean extend) {
        if (extend != null) {
            if (extend.getReceivable() != null) {
                tvKeyValue1.setText(extend.getReceivable() + "");
            }
            if (extend.getReceived() != null) {
                tvKeyValue3.setText(extend.getReceived() + "");
            }
            if (extend.getUncollected() != null) {
                tvKeyValue2.setText(extend.getUncollected() + "");
            }
            if (extend.getReject() != null) {
                tvKeyValue4.setText(extend.getReject() + "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request code 1002 comes back with RESULT_OK; any other result goes
        // only to super.
        if (resultCode== Activity.RESULT_OK  && requestCode==1002){
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view field, so no view can be touched after this point.
        unBinder.unbind();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On key down, back() sets the result and finishes before super.onKeyDown runs, so the
        // result is already in place for the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * When needRefresh was set, RESULT_OK tells the caller to reload. Otherwise no result is set,
     * so the caller sees the default.
     */
    private void back() {
        if (CommonConstant.needRefresh) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            finish();
        }
    }
}
