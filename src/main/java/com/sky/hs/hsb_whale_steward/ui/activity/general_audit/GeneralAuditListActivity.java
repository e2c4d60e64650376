/*
 * Hosts two list pages of general approvals (one opened with query type 1, one with query type 2)
 * in a ViewPager kept in step with a tab bar. Each filter the screen offers (the search word, the
 * pending/approved status, the month and the flow type) is pushed to both page fragments together,
 * so the two lists always share the same filters. The field querytype records which page is on
 * screen, and it decides which stored set of summary counts fills the count labels. The list pages
 * reload when a new application comes back, when the type selector returns a choice, or when an
 * ApprovalEvent arrives over EventBus.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.general_audit.GeneralAuditItemBean;
import com.sky.hs.hsb_whale_steward.common.domain.general_audit.GeneralAuditTypeBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.general_audit.GeneralApplyFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralAuditListActivity extends BaseActivity {

    /**
     * First page fragment, created with query type 1. Every filter and refresh call is
     * null-checked before it is forwarded here.
     */
    private GeneralApplyFragment fragment = null;
    /**
     * Second page fragment, created with query type 2 and otherwise given the same arguments as
     * the first.
     */
    private GeneralApplyFragment fragment2 = null;
    private ArrayList<Fragment> mFragments;
    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * 1 while the first page is shown and 2 while the second is; the page index is always
     * querytype - 1.
     */
    private int querytype = 1;
    /**
     * Identifier taken from the launching intent and passed unchanged to both fragments.
     */
    private String id = "";

    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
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

    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so approvalRefresh only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // Chooses the page shown first; an intent without this extra opens the first page.
        querytype = getIntent().getIntExtra("querytype", 1);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("通用审批");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Launched with request code 1021 to create a new application. The result is
                // matched in onActivityResult by its result code.
                Intent intent = new Intent(GeneralAuditListActivity.this, GeneralApplyActivity.class);
                startActivityForResult(intent, 1021);
            }
        });
        setInitColor(false);
    }

    private void initView() {
        // Both bundles start on the pending status with the same id and differ only in querytype,
        // which is what gives the two pages different lists.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle.putString("id", id);
        bundle.putInt("querytype", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);
        fragment = new GeneralApplyFragment();
        fragment.setArguments(bundle);
        fragment2 = new GeneralApplyFragment();
        fragment2.setArguments(bundle2);

        // The fragment list is filled only once; if it already exists, the fragments created above
        // are not added to it.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }

        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        // Subtracting 1 turns query type 1 or 2 into page index 0 or 1.
        viewPager.setCurrentItem(querytype - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any page other than index 0 counts as query type 2, and the count labels are
                // redrawn from that page's stored counts.
                querytype = position == 0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
                refreshNum();
            }
        });
        // One tab entry per title, so the tab bar and the ViewPager both have titles.length
        // positions.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype - 1);
        // Tapping a tab updates querytype and the counts first, then moves the pager. The page
        // listener then sets the same tab again, which leaves the two controls in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

        tvChoose3.setText("时间");
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Takes the current year from the first four characters of a yyyy-MM-dd string and
                // uses it to set the top of the picker's year range. The range runs from 2013 to
                // four years past that year.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", GeneralAuditListActivity.this, 2013, year + 4, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String choosetime, String tag) {
                        String dateStr;
                        // The picker result is turned into milliseconds and then reformatted as
                        // yyyy-MM. Characters 0 to 3 are the year, and 5 to 6 skip the dash to
                        // give the month, so a month written 07 parses as 7.
                        long ltime = DateUtils.convertTimeToLong(tag, choosetime);
                        dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose3.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5, 7));
                        refreshData(mYear, mMonth);
                    }
                });
                // Zero in either field means no month has been picked yet, so the picker opens at
                // its own default. Otherwise it reopens on the last month chosen.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

        tvChoose2.setVisibility(View.VISIBLE);
        tvChoose2.setText("类型");
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GeneralAuditListActivity.this, SelectorTypeActivity.class);
                // Passes the currently selected flow key so the selector can start from it; this
                // is empty until a type has been chosen.
                intent.putExtra("key", key);
                startActivityForResult(intent, 1081);
            }
        });

        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");

        // Typing only stores the text in keword. The lists are filtered only when the keyboard's
        // search action is pressed.
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keword = etSearch.getText().toString();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // The search action sends the stored word to both pages and hides the keyboard.
                // Returning true consumes that action, while any other editor action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (fragment != null) {
                        fragment.getRefresKeword(keword);
                    }
                    if (fragment2 != null) {
                        fragment2.getRefresKeword(keword);
                    }
                    KeyBoardUtil.hideKeyBoard(GeneralAuditListActivity.this, etSearch);
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * Search text as last typed, sent to the fragments on the search action.
     */
    String keword = "";
    /**
     * Flow type key last returned by the type selector, both sent to the fragments and handed back
     * to the selector.
     */
    String key = "";
    String name = "";

    private int typePosition = 0;
    private List<GeneralAuditTypeBean.DataBean> typeList = new ArrayList<>();
    private List<String> TypeKey = new ArrayList<>();
    ArrayList<String> TypeValue = new ArrayList<>();

    private void showDialog() {
        DialogManager.alertBottomWheelOption(this, "选择类型", TypeValue, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                typePosition = postion;
                String type = TypeKey.get(postion);
                String name = TypeValue.get(postion);
                if (fragment != null) {
                    fragment.getRefreshForCommonflowid(type);
                }
                if (fragment2 != null) {
                    fragment2.getRefreshForCommonflowid(type);
                }
                tvChoose2.setText(name);
            }
        }, typePosition);
    }

    private int mYear, mMonth;
    private int pagePosition = 0;

    /**
     * Bottom wheel for the approval status. Position 0 maps to UnApproval and any other valid
     * position maps to Approval, and the status is applied to both pages.
     */
    private void showDialog3() {
        ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position is ignored, leaving the label, the status and the remembered
                // position unchanged.
                if (postion >= 0) {
                    // Remembered so the wheel reopens on the current choice.
                    pagePosition = postion;
                    tvChoose1.setText(list.get(postion));
                    BaseEnum.ApprovalType approvalType;
                    if (postion == 0) {
                        approvalType = BaseEnum.ApprovalType.UnApproval;
                    } else {
                        approvalType = BaseEnum.ApprovalType.Approval;
                    }
                    if (fragment != null) {
                        fragment.getRefreshForApprovalType(approvalType);
                    }
                    if (fragment2 != null) {
                        fragment2.getRefreshForApprovalType(approvalType);
                    }
                }
            }
        }, pagePosition);
    }

    private void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this branch sets needRefresh, which makes back() report RESULT_OK to the screen
        // that opened this one.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            needRefresh = true;
            refreshData();
        }
        // Checked against the result code alone, without the request code, and reloads both pages
        // without changing needRefresh.
        if (resultCode == 1021) {
            refreshData();
        }
        // The type selector's result carries the chosen flow key and its display name in the
        // extras "key" and "name". The key is kept for the next selector launch and sent to both
        // pages, and the name becomes the label.
        if (resultCode == 1081) {
            key = data.getStringExtra("key");
            String name = data.getStringExtra("name");
            if (fragment != null) {
                fragment.getRefreshForCommonflowid(key);
            }
            if (fragment2 != null) {
                fragment2.getRefreshForCommonflowid(key);
            }
            tvChoose2.setText(name);
        }
    }

    /**
     * Reloads both pages with the filters they already hold.
     */
    private void refreshData() {
        if (fragment != null) {
            fragment.getRefresh();
        }
        if (fragment2 != null) {
            fragment2.getRefresh();
        }
    }

    /**
     * Reloads both pages restricted to the given year and month, where month runs from 1 to 12 as
     * parsed from the picker text.
     */
    private void refreshData(int year, int month) {
        if (fragment != null) {
            fragment.getRefresh(year, month);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(year, month);
        }
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        requestGet("http://pmsapi.example/api/v1_0/commonflow/getcommonflowtypeoption", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                GeneralAuditTypeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, GeneralAuditTypeBean.class);
                } catch (Exception e) {

                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        if (respon.getData() != null && respon.getData().size() > 0) {
                            typeList.clear();
                            typeList.addAll(respon.getData());
                        }
                        for (int i = 0; i < typeList.size(); i++) {
                            TypeValue.add(typeList.get(i).getName());
                            TypeKey.add(typeList.get(i).getKey());
                        }
                    }
                }
            }
        }, false, false);
    }

    /**
     * Latest summary counts for query type 1; bean2 holds those for query type 2. Each stays null
     * until counts for that type are first stored.
     */
    private GeneralAuditItemBean.ExtendBean bean1 = null;
    private GeneralAuditItemBean.ExtendBean bean2 = null;

    /**
     * Stores the counts in the slot for the given query type and then redraws. Counts for the page
     * not on screen are kept, and appear when the user switches to that page.
     */
    public void refreshNum(GeneralAuditItemBean.ExtendBean bean, int querytype) {
        if (querytype == 1) {
            bean1 = bean;
        } else {
            bean2 = bean;
        }
        refreshNum();
    }

    /**
     * Picks the stored counts for the visible page. If they are still null, the labels are left as
     * they are, so they may still show the other page's figures until counts for this page arrive.
     */
    public void refreshNum() {
        GeneralAuditItemBean.ExtendBean bean;
        if (querytype == 1) {
            bean = bean1;
        } else {
            bean = bean2;
        }
        if (bean != null) {
            tvKeyValue1.setText("" + bean.getCount());
            tvKeyValue2.setText("" + bean.getYsCount());
            tvKeyValue3.setText("" + bean.getWsCount());
        }
    }

    private boolean needRefresh = false;

    /**
     * A back key press runs back(), which may set a result and finish, and the event is then still
     * passed to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both paths finish the activity. Setting RESULT_OK first tells the caller that an earlier
     * application result, request 1002, came back OK.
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
     * Runs the base handling first and then passes the call to each existing fragment.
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
     * Delivered on the main thread, so it can reload both lists directly whenever an ApprovalEvent
     * is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent event) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the destroyed activity no
        // longer gets events.
        EventBus.getDefault().unregister(this);
    }
}
