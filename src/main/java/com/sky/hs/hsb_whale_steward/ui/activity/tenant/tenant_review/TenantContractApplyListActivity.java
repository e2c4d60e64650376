/*
 * Shows contract applications in two tabs and forwards filter choices to both tabs. The tabs use a
 * pager that cannot be swiped. The same fragment class is created twice, and the only difference
 * is the "querytype" argument (1 or 2). The field querytype follows the visible tab and picks
 * which cached summary bean fills the four count labels. Fragments push summaries in through
 * refreshNum(extend, querytype). Status, month, park, event-bus and activity-result triggers each
 * call back into every fragment that exists. EventBus is registered in onCreate and unregistered
 * in onDestroy, and RESULT_OK is returned on exit only after request 1002 has come back OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.common.domain.tenant.TenantContractItemBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.contract_review.ContractApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租客合同申请列表
 */
public class TenantContractApplyListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Built only once, and its order fixes the pager pages: position 0 is fragment (querytype 1)
     * and position 1 is fragment2 (querytype 2).
     */
    private ArrayList<Fragment> mFragments;
    private ContractApplyListFragment fragment = null;
    private ContractApplyListFragment fragment2 = null;
    /**
     * Its length sets how many tabs are created, so it has to match the number of entries in
     * mFragments.
     */
    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds 1 or 2, which is the selected page index plus one. It starts from the intent extra,
     * defaulting to 1, and is rewritten on every tab selection.
     */
    private int querytype = 1;
    /**
     * Passed unchanged to both fragments. It is null when the intent carries no "id" extra,
     * because getStringExtra returns null for a missing key.
     */
    private String id = "";
    /**
     * Set only by a RESULT_OK reply to request 1002, and decides whether back() reports RESULT_OK
     * to the caller.
     */
    private boolean needRefresh = false;
    /**
     * Last wheel index chosen in showDialog3 (0 to 2). It preselects the wheel the next time the
     * dialog opens.
     */
    private int pagePosition = 0;
    /**
     * Filled by request2. The contents are replaced only when the server sends a non-empty list;
     * otherwise the old contents are kept.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();

    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    /**
     * Both stay 0 until a month is picked, and the date picker uses that zero to skip restoring an
     * earlier choice.
     */
    private int mYear;
    private int mMonth;
    /**
     * Last summary pushed by each fragment, kept per tab so that switching tabs can redraw the
     * counts without a new request.
     */
    private TenantContractItemBean.ExtendBean bean1 = null;
    private TenantContractItemBean.ExtendBean bean2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_tenant_contract_apply_list);
        // Views must be bound before initTopBar and initView touch them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // A value other than 1 or 2 here flows straight into setCurrentItem and setCurrentTab as
        // querytype - 1.
        querytype = getIntent().getIntExtra("querytype", 1);
        // Order matters: id and querytype are read first because initView copies id into the
        // fragment arguments and uses querytype to choose the starting page.
        initTopBar();
        initView();
        initData();
    }


    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("租客合同审核");
        ivSearch.setVisibility(View.GONE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        setInitColor(false);
    }

    private void initView() {
        // The two bundles are identical except for "querytype", which is 1 for the first tab and 2
        // for the second.
        Bundle bundle = new Bundle();
        bundle.putInt("ApprovalType", 1);
        bundle.putString("id", id);
        bundle.putInt("querytype", 1);
        bundle.putInt("type", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("ApprovalType", 1);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);
        bundle2.putInt("type", 2);


        fragment = new ContractApplyListFragment();
        fragment.setArguments(bundle);
        fragment2 = new ContractApplyListFragment();
        fragment2.setArguments(bundle2);

        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager fm = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(fm, mFragments, titles));
        // Converts the 1-based querytype into a page index. For example, querytype 2 opens page 1,
        // which is fragment2.
        viewPager.setCurrentItem(querytype - 1);
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps position to querytype (0 gives 1, anything else gives 2). refreshNum runs
                // before the page switch, so the counts show the cached bean for the new tab.
                if (position == 0) {
                    querytype = 1;
                } else {
                    querytype = 2;
                }
                refreshNum();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tvChoose1.setText("未审核");
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog3();
            }
        });
        tvChoose2.setText("全部");
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today's year comes from the first four characters of a "yyyy-MM-dd" string. It
                // becomes the upper end of the picker range, which starts at 2013.
                long today = System.currentTimeMillis();
                String date = CalendarMonthView.getTime("yyyy-MM-dd", today);
                int year = Integer.parseInt(date.substring(0, 4));
                AlertView alertView = new AlertView("选择日期", TenantContractApplyListActivity.this, 2013, year,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String chooseTime, String type) {
                        // The picked text is parsed with the format key given by the picker and
                        // re-rendered as "yyyy-MM". substring(5, 7) skips the dash at index 4, so
                        // "03" would parse to month 3.
                        long time = DateUtils.convertTimeToLong(type, chooseTime);
                        String format = CalendarMonthView.getTime("yyyy-MM", time);
                        tvChoose2.setText(format);
                        mYear = Integer.parseInt(format.substring(0, 4));
                        mMonth = Integer.parseInt(format.substring(5, 7));
                        // Every existing fragment reloads for the chosen year and month.
                        refreshData(mYear, mMonth);
                    }
                });
                // Reopens the picker on the previous choice, but only after one has been made.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });
        tvChoose3.setVisibility(View.GONE);
        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("未审核: ");
        tvKeyCount3.setText("已通过: ");
        tvKeyCount4.setText("已驳回: ");
        tvKeyCount4.setVisibility(View.VISIBLE);
        tvKeyValue4.setVisibility(View.VISIBLE);

    }

    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已通过");
        list.add("已驳回");
        DialogManager.alertBottomWheelOption(TenantContractApplyListActivity.this,
                "请选择", list, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // A negative index changes nothing. Otherwise the wheel index is shifted
                        // to a 1-based status (index 1 becomes 2) and sent to both fragments, so
                        // both tabs keep the same filter.
                        if (postion >= 0) {
                            pagePosition = postion;
                            tvChoose1.setText(list.get(postion));
                            if (fragment != null) {
                                fragment.getRefreshForApprovalType(postion + 1);
                            }
                            if (fragment2 != null) {
                                fragment2.getRefreshForApprovalType(postion + 1);
                            }
                        }
                    }
                }, pagePosition);


    }

    private void initData() {
        request2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled. Request 1002 marks the list as changed and reloads
        // both tabs, and request 101 carries a park id and name.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                needRefresh = true;
                refreshData();
            }
            if (requestCode == 101) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id, name);
            }
        }
    }

    //选择园区、楼栋
    private void selectedPark(String id, String name) {
        // A null name leaves the label as it was. An empty or null id skips the fragment reload,
        // so the name can change without the list being filtered.
        if (name != null) {
            tvChoose3.setText(name);
        }
        if (!TextUtils.isEmpty(id)) {
            if (fragment != null) {
                fragment.getRefreshForPark(id);
            }
            if (fragment2 != null) {
                fragment2.getRefreshForPark(id);
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Each fragment is null-checked because the methods that call this may run whenever a
        // result or event arrives.
        if (fragment != null) {
            fragment.getRefresh();
        }
        if (fragment2 != null) {
            fragment2.getRefresh();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(int year, int month) {
        if (fragment != null) {
            fragment.getRefresh(year, month);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(year, month);
        }
    }

    /**
     * 获取园区列表
     */
    private void request2() {
        // Sends no query parameters. A parse failure or a missing data block returns silently and
        // leaves the previous lists untouched.
        HashMap<String, String> paramMap = new HashMap<>();
        String url = "http://api.example/api/v1_0/fee/feelistwhere";
        requestGet(url, paramMap, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                if (respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0) {
                    ParkList.clear();
                    ParkList.addAll(respon.getData().getParkList());


                }
                if (respon.getData().getType() != null && respon.getData().getType().size() > 0) {
                    Type.clear();
                    Type.addAll(respon.getData().getType());
                }
            }
        }, false, false);

    }

    /**
     * The parameter shadows the field. The bean is stored in the slot named by the parameter, but
     * the redraw uses the field. As a result, an update from the hidden tab is cached without
     * changing the labels.
     */
    public void refreshNum(TenantContractItemBean.ExtendBean extend, int querytype) {
        if (querytype == 1) {
            bean1 = extend;
        } else {
            bean2 = extend;
        }
        refreshNum();
    }

    public void refreshNum() {

        TenantContractItemBean.ExtendBean bean;
        // Picks the bean for the tab currently shown. A null bean, meaning that tab has not
        // reported yet, leaves the previous numbers on screen.
        if (querytype == 1) {
            bean = bean1;
        } else {
            bean = bean2;
        }
        if (bean != null) {
            // Appending "" turns each int into text. Passing a bare int to setText would be read
            // as a string resource id.
            tvKeyValue1.setText(bean.getCount() + "");
            tvKeyValue2.setText(bean.getWsCount() + "");
            tvKeyValue3.setText(bean.getYsCount() + "");
            tvKeyValue4.setText(bean.getBhCount() + "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key press, back() runs first and then the default key handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // needRefresh is true only after request 1002 returned OK, so the caller gets RESULT_OK
        // only when something changed here.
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
        // Passes the common back action on to each fragment after the base class has handled it.
        if (fragment != null) {
            fragment.onCommonBack();

        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }


    }

    /**
     * 刷新
     *
     * @param event 消息类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent event) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
