/*
 * Hosts two lists of cost reimbursement applications, one per query type (1 for the user's own
 * applications, 2 for those the user reviews), in a ViewPager kept in step with a tab bar. Filter
 * controls for status, month, park and keyword pass each choice to both list fragments, so the two
 * pages stay filtered alike. Fragments report their counters back through refreshNum(bean,
 * querytype), which caches one summary per page and shows the one matching the current querytype.
 * A finished new application (request 1002) or any ApprovalEvent reloads both lists, and back()
 * reports RESULT_OK after request 1002 has come back with RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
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
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.Getparkfeelist;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.AllFeeApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.CostApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PatternUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostApplyListActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;
    /**
     * Holds fragment and fragment2 in page order, so a page index plus one equals that page's
     * querytype.
     */
    private ArrayList<Fragment> mFragments;
    private CostApplyListFragment fragment = null;
    private CostApplyListFragment fragment2 = null;

    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Read from the launching intent, defaulting to 1. It is reset on every swipe or tab change
     * and decides whether refreshNum shows bean1 or bean2.
     */
    private int querytype = 1;// 1我的申请 2我的审核
    /**
     * Park id taken from the intent and copied into both fragments' arguments; it is null when the
     * extra is absent.
     */
    private String id = "";
    /**
     * Set only when request 1002 returns RESULT_OK, and tells back() to pass RESULT_OK on to the
     * caller.
     */
    private boolean needRefresh = false;
    private int mYear;  //已选年份
    private int mMonth;  //已选月份

    /**
     * Latest search box text. It is updated on every edit but only sent to the fragments when the
     * search action is pressed.
     */
    String keword = "";

    /**
     * Index of the last status picked in showDialog3, reused as that wheel's starting position the
     * next time it opens.
     */
    private int pagePosition = 0;
    /**
     * Index of the last type picked in showDialog, reused as that wheel's starting position.
     */
    private int typePosition = 0;

    /**
     * Filled by request2. Each list is replaced only when the response carries a non-empty list,
     * so an empty or failed response keeps the previous entries.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();

    /**
     * Latest summary counters reported by the page 1 and page 2 fragments; each stays null until
     * its fragment reports.
     */
    private Getparkfeelist.ExtendBean bean1 = null;
    private Getparkfeelist.ExtendBean bean2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so approvalRefresh only receives events
        // between these two points.
        EventBus.getDefault().register(this);
        // The extras must be read before initView, which copies id into the fragment arguments and
        // uses querytype to choose the starting page and tab.
        id = getIntent().getStringExtra("id");
        querytype = getIntent().getIntExtra("querytype", 1);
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
        tvTitle.setText("费用报销");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CostApplyListActivity.this, AllFeeApplyActivity.class);
                // Request code 1002 is matched in onActivityResult to set needRefresh and reload
                // both lists.
                startActivityForResult(intent, 1002);
            }
        });
        setInitColor(false);
    }

    private void initView() {
        Bundle bundle = new Bundle();
        BaseEnum.ApprovalType approvalType = BaseEnum.ApprovalType.UnApproval;
        // Both fragments start with status 1, the same number the first status option produces as
        // postion + 1 in showDialog3.
        bundle.putInt("ApprovalType", 1);

        bundle.putString("id", id);
        // Each fragment gets a fixed querytype (1 for the first page, 2 for the second),
        // regardless of the value in the intent.
        bundle.putInt("querytype", 1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("ApprovalType", 1);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);

        fragment = new CostApplyListFragment();
        fragment.setArguments(bundle);
        fragment2 = new CostApplyListFragment();
        fragment2.setArguments(bundle2);

        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        // querytype - 1 maps 1 to page 0 and 2 to page 1.
        viewPager.setCurrentItem(querytype - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps querytype, the tab and the counter labels in step when the user swipes;
                // refreshNum then shows the cached summary of the newly selected page.
                querytype = position == 0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
                refreshNum();
            }
        });

        //初始化设置itemview
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    querytype = 1;
                } else {
                    querytype = 2;
                }
                // Runs with the querytype just set. The page listener runs it again if
                // setCurrentItem actually changes the page.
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

        tvChoose2.setText("时间");
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // The year is the first four characters of today's date formatted as yyyy-MM-dd,
                // and it is passed to the picker together with the fixed 2013.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", CostApplyListActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String chooseDateTime, String formatString) {
                        //将选择的时间转换为long类型的时间
                        long ltime = DateUtils.convertTimeToLong(formatString, chooseDateTime);
                        // Reformatted as yyyy-MM, so the year is characters 0 to 3 and the month
                        // is characters 5 and 6, skipping the dash. A month part of 07 parses to
                        // 7.
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose2.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5, 7));
                        refreshData(mYear, mMonth);
                    }
                });
                // Both values stay 0 until the first pick, so the picker is only preset to the
                // previous choice once a month has been chosen.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose3.setText("园区");
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(CostApplyListActivity.this, SelectorGardenActivity.class);
                // querytype is sent as a String extra here. Request code 101 brings back id, name
                // and number, which are handled in selectedPark.
                intent3.putExtra("querytype", "1");
                intent3.putExtra("isCost", true);
                startActivityForResult(intent3, 101);
            }
        });

        // Labels for the four counters that refreshNum fills from the count, ws, ys and bh values
        // of the current summary.
        tvKeyCount1.setText("申请统计: ");
        tvKeyCount2.setText("未审核: ");
        tvKeyCount3.setText("已通过: ");
        tvKeyCount4.setText("已驳回: ");
        tvKeyCount4.setVisibility(View.VISIBLE);
        tvKeyValue4.setVisibility(View.VISIBLE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; typing alone never reloads the lists.
                keword = etSearch.getText().toString();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits the keyword. Returning true consumes
                // it, and any other action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (fragment != null) {
                        // Both fragments receive the same keyword, so switching pages keeps the
                        // same search applied.
                        fragment.getRefresKeword(keword);
                    }
                    if (fragment2 != null) {
                        fragment2.getRefresKeword(keword);
                    }
                    KeyBoardUtil.hideKeyBoard(CostApplyListActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已通过");
        list.add("已驳回");

        // Status numbers sent to the fragments are the wheel index plus one: 未审核 at 0 sends 1, 已通过
        // at 1 sends 2, and 已驳回 at 2 sends 3.
        DialogManager.alertBottomWheelOption(CostApplyListActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {

                // A negative position is ignored, leaving the label, pagePosition and the
                // fragments unchanged.
                if (postion >= 0) {
                    pagePosition = postion;
                    tvChoose1.setText(list.get(postion));
                    BaseEnum.ApprovalType approvalType = BaseEnum.ApprovalType.UnApproval;
                    if (postion == 0) {
                        approvalType = BaseEnum.ApprovalType.UnApproval;
                    } else {
                        approvalType = BaseEnum.ApprovalType.Approval;
                    }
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

    private void showDialog() {
        final ArrayList<String> list = new ArrayList<>();
        // The wheel entries come from Type as loaded by request2; until that load fills it, the
        // wheel has no entries.
        int size = Type.size();
        for (int i = 0; i < size; i++) {
            list.add(Type.get(i).getName());
        }

        DialogManager.alertBottomWheelOption(CostApplyListActivity.this, "类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                typePosition = postion;
                String type = Type.get(postion).getId();
                String name = Type.get(postion).getName();
                tvChoose2.setText(name);
                // The type id is forwarded only when it is non-empty and numeric, because it is
                // parsed to int. Otherwise only the label and typePosition change.
                if (!TextUtils.isEmpty(type) && PatternUtil.isNumeric(type)) {
                    if (fragment != null) {
                        fragment.getRefreshForType(Integer.parseInt(type));
                    }
                    if (fragment2 != null) {
                        fragment2.getRefreshForType(Integer.parseInt(type));
                    }
                }
            }
        }, typePosition);
    }

    private void initData() {
        request2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so cancelling either child screen changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                needRefresh = true;
                refreshData();
            }
            if (requestCode == 101) {
                // This local id shadows the field, so picking a park does not change the
                // activity's own id.
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                String number = data.getStringExtra("number");
                selectedPark(id, name, number);
            }
        }
    }

    private void selectedPark(String id, String name, String number) {
        // The label shows number, but only when name is non-null. An empty id leaves the
        // fragments' park filter untouched.
        if (name != null) {
            tvChoose3.setText(number);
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
     * Asks both fragments to reload; null checks guard the case where a fragment was never
     * created.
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
     * Passes the picked year and month to both fragments, with the month already parsed to 1 to 12
     * from the yyyy-MM label.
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
        HashMap<String, String> params = new HashMap<>();
        // Loads the park list and type list used by the filters. No parameters are sent and the
        // response is parsed on the callback.
        String url = "http://pmsapi.example/api/v1_0/fee/feelistwhere";// 园区、类型查询接口
        requestGet(url, params, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                // A parse error is caught and leaves respon null, so ParkList and Type keep
                // whatever they held before.
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    if (respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0) {
                        ParkList.clear();
                        ParkList.addAll(respon.getData().getParkList());
                    }
                    if (respon.getData().getType() != null && respon.getData().getType().size() > 0) {
                        Type.clear();
                        Type.addAll(respon.getData().getType());
                    }
                }
            }
        }, false, false);
    }

    /**
     * Called by the fragments with their summary. querytype 1 stores it in bean1 and any other
     * value in bean2; the labels then show the summary of the visible page, so a report from the
     * hidden page only updates the cache.
     */
    public void refreshNum(Getparkfeelist.ExtendBean bean, int querytype) {
        if (querytype == 1) {
            bean1 = bean;
        } else {
            bean2 = bean;
        }
        refreshNum();
    }

    public void refreshNum() {
        Getparkfeelist.ExtendBean bean = null;
        if (querytype == 1) {
            bean = bean1;
        } else {
            bean = bean2;
        }
        // Until the visible page has reported, the labels keep their previous values.
        if (bean != null) {
            tvKeyValue1.setText("" + bean.getCount());
            tvKeyValue2.setText("" + bean.getWsCount());
            tvKeyValue3.setText("" + bean.getYsCount());
            tvKeyValue4.setText("" + bean.getBhCount());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() sets the result and finishes first, and the super call then still applies the
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // setResult runs before finish so the caller receives RESULT_OK together with the closing
        // activity.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCommonBack() {
        // Base handling runs first, then the same back event is passed to both fragments.
        super.onCommonBack();
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    // 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent message) {
        // Delivered on the main thread. Any ApprovalEvent reloads both lists; the message content
        // is not read.
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
