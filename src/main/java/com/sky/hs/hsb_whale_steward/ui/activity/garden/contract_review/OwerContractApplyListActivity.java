/*
 * Hosts two owner-contract approval lists in a tabbed pager, one fragment built with querytype 1
 * and one with querytype 2, and drives both from one shared filter bar. Status, month and park
 * choices are forwarded to both fragments at once, so the two lists are filtered alike. Each
 * fragment's counts come back through refreshNum(bean, querytype), which caches them per type and
 * shows the set for the selected tab. EventBus events and activity results trigger reloads, and
 * back() reports RESULT_OK to the caller after a 1002 result has caused one.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review;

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
import com.sky.hs.hsb_whale_steward.common.domain.graden.OwerConteractItemBean;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.AllFeeApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.contract_review.OwerContractApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Owns the two list fragments, the filter state and the cached counts; the fragments are reached
 * only through the fragment and fragment2 fields.
 */
public class OwerContractApplyListActivity extends BaseActivity {

    /**
     * Both are created once in initView and then receive every filter and refresh call; each
     * forwarding call checks them for null first.
     */
    private OwerContractApplyListFragment fragment = null;
    private OwerContractApplyListFragment fragment2 = null;

    private ArrayList<Fragment> mFragments;
    /**
     * Index i of this array is tab i and pager page i, so the order here fixes which list sits
     * under which tab.
     */
    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Selected list type: 1 for the first tab, 2 for the second. It comes from the intent (default
     * 1), changes on tab selection, and tells refreshNum() which cached counts to show.
     */
    private int querytype = 1;
    /**
     * Passed unchanged to both fragments; it is null when the launching intent has no "id" extra.
     */
    private String id = "";
    /**
     * Set when a 1002 result arrives, so back() reports RESULT_OK.
     */
    private boolean needRefresh = false;
    /**
     * Row last picked in the status wheel, reused as its preselected row the next time it opens.
     */
    private int pagePosition = 0;

    /**
     * Filled by request2(); left unchanged when the response is missing, cannot be parsed, or
     * carries an empty list.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();
    /**
     * Last counts reported for type 1 (bean1) and type 2 (bean2), kept so switching tabs shows
     * counts without a new request.
     */
    private OwerConteractItemBean.ExtendBean bean1 = null;
    private OwerConteractItemBean.ExtendBean bean2 = null;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_tenant_contract_apply_list);
        ButterKnife.bind(this);
        // Registered before any event can arrive; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // Pager and tab indexes are querytype - 1, so an intent value of 2 opens the second tab.
        querytype = getIntent().getIntExtra("querytype", 1);

        // The bound views and the id and querytype read above must exist first, because initView
        // passes them into the fragments and uses them to pick the tab.
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        tvTitle.setText("业主合同审核");
        ivSearch.setVisibility(View.GONE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OwerContractApplyListActivity.this, AllFeeApplyActivity.class);
                startActivityForResult(intent, 1021);
            }
        });

        setInitColor(false);
    }

    /**
     * Builds both list fragments, links the tab strip to the pager, and sets up the status, month
     * and park filters and the count labels.
     */
    private void initView() {
        Bundle bundle = new Bundle();
        // Both lists start at ApprovalType 1, which matches the initial status label and wheel row
        // 0, since showDialog3 sends row index + 1.
        bundle.putInt("ApprovalType", 1);
        bundle.putString("id", id);
        bundle.putInt("querytype", 1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("ApprovalType", 1);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);

        fragment = new OwerContractApplyListFragment();
        fragment.setArguments(bundle);

        fragment2 = new OwerContractApplyListFragment();
        fragment2.setArguments(bundle2);

        // The list is built only when it is still null, and the adapter below gets this list.
        if (null == mFragments) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }

        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        // querytype 1 maps to page 0 and querytype 2 to page 1.
        viewPager.setCurrentItem(querytype - 1);

        // One tab entity per title, with the same icon for the selected and unselected states.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 gives querytype 1 and any other position gives 2; refreshNum() then
                // shows the counts cached for that type before the page switches.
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
                long now = System.currentTimeMillis();
                // The current year is the first four characters of today's yyyy-MM-dd string,
                // passed to the picker together with 2013.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

                AlertView alertView = new AlertView("选择日期", OwerContractApplyListActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String time, String tag) {
                        long ltime = DateUtils.convertTimeToLong(tag, time);
                        // The pick is reformatted as yyyy-MM, so substring(0, 4) is the year and
                        // substring(5, 7) skips the hyphen to get the month; a month part of 07
                        // parses to 7.
                        final String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose2.setText(dateStr);

                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5, 7));
                        refreshData(mYear, mMonth);
                    }
                });
                // mYear and mMonth stay 0 until the first pick, so the picker preselects the last
                // choice only after one has been made.
                if (0 != mYear && 0 != mMonth) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

        //选择园区
        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose3.setText("园区");
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The park picker answers with request code 101, which onActivityResult passes on
                // to selectedPark().
                Intent intent3 = new Intent(OwerContractApplyListActivity.this, SelectorGardenActivity.class);
                intent3.putExtra("querytype", "1");
                startActivityForResult(intent3, 101);

            }
        });

        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("未审核: ");
        tvKeyCount3.setText("已通过: ");
        tvKeyCount4.setText("已驳回: ");

        // The fourth label pair is made visible because refreshNum() fills it with the rejected
        // count.
        tvKeyCount4.setVisibility(View.VISIBLE);
        tvKeyValue4.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a wheel of the three statuses; a pick stores the row, updates the label and sends row
     * + 1 to both fragments, so row 0 sends 1 and row 2 sends 3.
     */
    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已通过");
        list.add("已驳回");
        DialogManager.alertBottomWheelOption(this, "请选择", list,
                new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // A negative position changes nothing.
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

    /**
     * Only the filter choice lists are loaded here; each fragment loads its own rows.
     */
    private void initData() {
        request2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: 1002 marks the screen for RESULT_OK and reloads
        // both lists, and 101 carries the chosen park's id and name.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                needRefresh = true;
                refreshData();
            }

            if (requestCode == 101) {
                // This local id is the park id and leaves the activity's id field unchanged.
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id, name);
            }
        }
    }

    /**
     * A null name keeps the current label, and a null or empty id skips the reload, so the label
     * can change while the lists stay unfiltered.
     */
    private void selectedPark(String type, String name) {
        if (null != name) {
            tvChoose3.setText(name);
        }

        if (!TextUtils.isEmpty(type)) {
            if (fragment != null) {
                fragment.getRefreshForPark(type);
            }
            if (fragment2 != null) {
                fragment2.getRefreshForPark(type);
            }
        }
    }

    /**
     * Reached from a 1002 result and from every ApprovalEvent.
     */
    private void refreshData() {
        //调用fragment的refresh方法，刷新页面
        if (fragment != null) {
            fragment.getRefresh();
        }
        if (fragment2 != null) {
            fragment2.getRefresh();
        }
    }

    /**
     * Used by the month picker; the year and month come from the parsed yyyy-MM string, with the
     * month in 1–12.
     */
    private void refreshData(int year, int month) {
        //调用fragment的refresh方法，刷新页面
        if (fragment != null) {
            fragment.getRefresh(year, month);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(year, month);
        }
    }

    /**
     * Fetches the park and fee-type choices with no parameters; a parse exception is swallowed,
     * which leaves respon null so neither list changes.
     */
    private void request2() {
        //获取园区和费用类型的数据
        Map<String, String> requestParam = new HashMap<>();
        requestGet("http://api.example/api/v1_0/fee/feelistwhere", requestParam, null, new MyCallBack() {
                    @Override
                    public void callback(String result) {
                        Feelistwhere respon = null;
                        try{
                            respon = App.getInstance().gson.fromJson(result,Feelistwhere.class);
                        }catch (Exception e){

                        }
                        if (null != respon && null != respon.getData()) {
                            if (null != respon.getData().getParkList() && respon.getData().getParkList().size() > 0) {
                                ParkList.clear();
                                ParkList.addAll(respon.getData().getParkList());
                            }
                            if (null != respon.getData().getType() && respon.getData().getType().size() > 0) {
                                Type.clear();
                                Type.addAll(respon.getData().getType());
                            }

                        }
                    }
                }, false,
                false);
    }

    /**
     * Caches counts per list type, with type 1 going to bean1 and any other value to bean2, then
     * redraws for the selected tab; a null bean empties its slot but leaves the labels' text as it
     * was.
     */
    public void refreshNum(OwerConteractItemBean.ExtendBean bean, int querytype) {
        if (querytype == 1) {
            bean1 = bean;
        } else {
            bean2 = bean;
        }
        refreshNum();
    }

    /**
     * Shows the counts cached for the current querytype; when that type has no counts yet, the
     * labels keep their previous text.
     */
    public void refreshNum() {
        OwerConteractItemBean.ExtendBean bean = null;
        if (querytype == 1) {
            bean = bean1;
        } else {
            bean = bean2;
        }
        if (null != bean) {
            // Each count is joined to an empty string to turn it into text.
            tvKeyValue1.setText("" + bean.getCount());
            tvKeyValue2.setText("" + bean.getWsCount());
            tvKeyValue3.setText("" + bean.getYsCount());
            tvKeyValue4.setText("" + bean.getBhCount());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs only on the down action of the back key, and the event is still passed to
        // the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After a 1002 result the caller receives RESULT_OK; otherwise the activity finishes without
     * setting a result.
     */
    private void back() {
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Runs the base handling first, then forwards it to both fragments.
     */
    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    /**
     * Delivered on the main thread because the reload touches views; any ApprovalEvent reloads
     * both lists whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent approvalEntity) {
        refreshData();
    }

    /**
     * Unregisters the subscriber added in onCreate so that no events are delivered to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Year and month from the month picker; 0 means nothing has been picked yet.
     */
    private int mYear;
    private int mMonth;
}
