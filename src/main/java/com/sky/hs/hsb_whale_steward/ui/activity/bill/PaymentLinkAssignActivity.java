/*
 * Hosts a two-page payment-association screen: a ViewPager with an unassigned-payment fragment and
 * an assigned-payment fragment, kept in step with a CommonTabLayout. The incoming "id" extra is
 * handed to both fragments as an argument. Each filter the activity gathers is pushed to both
 * fragments at once, so the two lists always share one filter: a search keyword from the
 * keyboard's search action, a year and month from the date picker, or a park returned from another
 * screen. The activity is registered with EventBus between onCreate and onDestroy and reloads both
 * lists when an ApprovalEvent arrives. A flag set after request 1002 decides whether closing
 * reports RESULT_OK to the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.bill.AssignPaymentFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.bill.UnAssignPaymentFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentLinkAssignActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;


    /**
     * Built once in initView. The same two instances are also held in fragment and fragment2, so
     * refresh calls can reach them directly.
     */
    private ArrayList<Fragment> mFragments;
    private UnAssignPaymentFragment fragment = null;
    private AssignPaymentFragment fragment2 = null;
    /**
     * Tab titles. Index 0 belongs to the first fragment and index 1 to the second; the adapter
     * also uses them as page titles.
     */
    private String[] titles = {"待分配", "已分配"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Mirrors the visible page: 1 for position 0 and 2 for any other position.
     */
    private int querytype = 1;//查询类别：1、待分配，2、已分配


    /**
     * Read from the launching intent and passed unchanged into both fragment argument bundles.
     */
    private String id = "";
    /**
     * Set only when request 1002 returns OK; back() then sets RESULT_OK before finishing, so the
     * caller learns that data changed.
     */
    private boolean needRefresh = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_payment_link_assign);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; approvalRefresh is delivered
        // only while registered.
        EventBus.getDefault().register(this);
        // Must be read before initView, because the fragment arguments are built from it.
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
        tvTitle.setText("收款关联");

        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_date);
        //选择日期
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's upper year bound is the current year plus ten, taken from the first
                // four characters of now formatted as yyyy-MM-dd.
                long now = System.currentTimeMillis();
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4)) + 10;
                final AlertView alertView = new AlertView("选择日期", PaymentLinkAssignActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String value, String name) {
                        // The listener acts only on the "NO_DHM" mode the picker was created with,
                        // and ignores an empty value.
                        if (name.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(value)) {
                                long stimel = DateUtils.convertTimeToLong(name, value);
                                // The value is converted to millis and reformatted as yyyy-MM.
                                // Characters 0 to 3 give the year and the text from index 5 gives
                                // the month, so a month written as 07 parses to 7.
                                String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                                mYear = Integer.parseInt(dateStr.substring(0, 4));
                                mMonth = Integer.parseInt(dateStr.substring(5));
                                refreshData(mYear,mMonth);
                            }
                        }
                    }
                });
                alertView.show();
                // mYear and mMonth start at 0, so the first opening keeps the picker's own
                // default. Later openings preset the last chosen month, applied after show().
                if (mYear!=0&&mMonth!=0)
                {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
        setInitColor(false);
    }

    private void initView() {
        // Both fragments get the same id and approval type; they differ only in querytype, 1 for
        // the first page and 2 for the second.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle.putString("id", id);
        bundle.putInt("querytype", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);
        fragment = new UnAssignPaymentFragment();
        fragment.setArguments(bundle);

        fragment2 = new AssignPaymentFragment();
        fragment2.setArguments(bundle2);
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets the same fragment list and titles, so page order matches tab order.
        viewPager.setAdapter(new MyAdapter(fragmentManager, mFragments, titles));
        viewPager.setCurrentItem(0);
        // Swiping a page updates the tab, and clicking a tab (below) moves the page, whose
        // onPageSelected then sets the same querytype again, so both paths end in one state.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                querytype = position == 0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
            }
        });

        for (int i = 0; i < titles.length; i++) {
            // One entry per title; the selected and unselected states both use the same icon
            // resource.
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        //Tab点击事件
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
        //添加文本监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    // 取消软键盘
                    KeyBoardUtil.hideKeyBoard(PaymentLinkAssignActivity.this, etSearch);
                    // The trimmed keyword is kept in a field, so later refreshes from approval
                    // events or request 1002 reuse it.
                    keyWord = etSearch.getText().toString().trim();
                    refreshData();
                }
                return flag;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 1002 returning OK marks the data as changed and reloads both lists with the
            // current keyword.
            if (requestCode == 1002) {
                needRefresh = true;
                refreshData();
            }
            // Request 101 returns the chosen park's id and name in the result intent.
            if (requestCode == 101) {//园区选择返回
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id, name);
            }
        }
    }

    /**
     * A null or empty park id is ignored; otherwise both fragments reload for that park. The name
     * is not used here.
     */
    private void selectedPark(String id, String name) {
        if (!TextUtils.isEmpty(id)) {
            if (fragment != null) {
                fragment.getRefreshForPark(id);
            }
            if (fragment2 != null) {
                fragment2.getRefreshForPark(id);
            }
        }
    }

    public String keyWord = "";
    private int mYear;
    private int mMonth;
    /**
     * Reloads both lists by keyword. Search, request 1002 results and approval events all call it;
     * the null checks cover calls before initView has built the fragments.
     */
    private void refreshData() {
        if (fragment != null) {
            fragment.getRefresh(keyWord);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(keyWord);
        }
    }

    /**
     * Reloads both lists for the chosen year and month; the parameters shadow the fields of the
     * same name.
     */
    private void refreshData(int mYear, int mMonth) {
        if (fragment != null) {
            fragment.getRefresh(mYear,mMonth);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(mYear,mMonth);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key on key-down goes through back() so the needRefresh result is honoured; the
        // event is still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * RESULT_OK is set only when needRefresh is true; otherwise the activity just finishes.
     */
    private void back() {
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCommonBack() {
        // The base handler runs first, then each fragment receives the same callback.
        super.onCommonBack();
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    /**
     * 审批事件后刷新列表
     *
     * @param o
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent o) {
        // The subscription delivers on the main thread, so the fragments can be touched directly;
        // the reload reuses the current keyword.
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
