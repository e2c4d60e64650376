/*
 * Shows a seal-use application screen with two tabs, the user's own applications and the ones they
 * review, each a SealApplyListFragment in a ViewPager kept in step with a CommonTabLayout. The
 * filter bar (review status, seal type, month) and the search box push each chosen filter into
 * both fragments at once, so switching tabs keeps the same filters. Fragments report their summary
 * counts through refreshNum(bean, querytype), which caches them per tab, and the visible numbers
 * follow the querytype field. Seal types are fetched once at start for the type picker, and a
 * finished new application makes closing the screen return RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.seal;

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
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealItemDetailBean;
import com.sky.hs.hsb_whale_steward.common.domain.seal.SealTypeBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.seal.SealApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SealApplyListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv)
    ImageView iv;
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
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    /**
     * Index 0 is the applicant list and index 1 the reviewer list, matching titles and the
     * querytype - 1 page index.
     */
    private ArrayList<Fragment> mFragments;
    private SealApplyListFragment fragment = null;
    private SealApplyListFragment fragment2 = null;
    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * 1: 我的申请(申请人) 2: 我的审批（审批人）
     */
    private int querytype = 1;
    /**
     * Passed unchanged to both fragments; getStringExtra replaces the empty default with null when
     * the extra is absent.
     */
    private String id = "";
    /**
     * Set only by onActivityResult and read by back() to decide whether to report RESULT_OK.
     */
    private boolean needRefresh = false;//需要刷新
    /**
     * Latest text of the search box, kept on every edit but sent to the fragments only on the
     * keyboard search action.
     */
    String keword = "";
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Wheel index chosen in the review-status picker (0 unreviewed, 1 reviewed), reused as that
     * picker's starting row.
     */
    private int pagePosition = 0;
    /**
     * Index into Type of the last chosen seal type, reused as the type picker's starting row.
     */
    private int typePosition = 0;
    /**
     * Filled by request2; stays empty until the response arrives, so the type picker has no rows
     * before then.
     */
    private List<SealTypeBean.DataBean> Type = new ArrayList<>();
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;

    /**
     * Counts last reported for each tab, null until that tab's fragment reports; refreshNum shows
     * whichever matches querytype.
     */
    private SealItemDetailBean.ExtendBean bean1 = null;
    private SealItemDetailBean.ExtendBean bean2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_seal_apply_list);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Read before initView because it picks the starting page and tab: 1 gives page 0, 2 gives
        // page 1.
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

        tvTitle.setText("用章申请");

        // The search icon is reused as an add button that opens a new application with request
        // code 1012.
        ll1.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SealApplyListActivity.this, ApplySealActivity.class);
                // The outcome is handled in onActivityResult, which checks the result code rather
                // than this request code.
                startActivityForResult(intent, 1012);
            }
        });
        setInitColor(false);
    }

    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle.putString("id", id);
        // Each fragment gets a fixed querytype (1 here, 2 below) no matter which tab the activity
        // opens on.
        bundle.putInt("querytype", 1);

        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);
        fragment = new SealApplyListFragment();
        fragment.setArguments(bundle);
        fragment2 = new SealApplyListFragment();
        fragment2.setArguments(bundle2);
        // Creates the list only once, so a second call would keep the first pair of fragments in
        // the pager.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        viewPager.setCurrentItem(querytype - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to querytype 1 and any other page to 2; refreshNum then swaps the
                // counters to the cached values for that tab.
                querytype = position == 0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
                refreshNum();
            }
        });
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // querytype is set before paging; setCurrentItem then also fires the pager
                // listener when the page changes, repeating the same assignment.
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

        tvChoose2.setText("类型");
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose3.setText("时间");
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final long now = System.currentTimeMillis();
                // The current year is cut from the first four characters of a yyyy-MM-dd string
                // and becomes the picker's upper year bound, with 2013 as the lower one.
                final int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", SealApplyListActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String date, String oldDateStr) {
                        // The picked value is turned back into milliseconds and reformatted as
                        // yyyy-MM, so characters 0-3 are the year and 5-6 the month; a month text
                        // of "07" parses to 7.
                        long ltime = DateUtils.convertTimeToLong(oldDateStr, date);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose3.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0, 4));
                        mMonth = Integer.parseInt(dateStr.substring(5, 7));
                        refreshData(mYear, mMonth);
                    }
                });

                // Zero means no month has been picked yet; otherwise the picker reopens at the
                // last choice.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }

                alertView.show();
            }
        });

        // Labels for total, reviewed and unreviewed counts; refreshNum fills the matching value
        // views, and the fourth pair is left as laid out.
        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");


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
                // Returns true to consume the search action; any other action returns false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //请求搜索
                    if (fragment != null) {
                        fragment.getRefresKeword(keword);
                    }
                    if (fragment2 != null) {
                        fragment2.getRefresKeword(keword);
                    }
                    //关闭键盘
                    KeyBoardUtil.hideKeyBoard(SealApplyListActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });

    }

    private void showDialog3() {
        ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative wheel index is ignored, leaving the label and filter unchanged.
                if (postion >= 0) {
                    pagePosition = postion;
                    tvChoose1.setText(list.get(postion));
                    BaseEnum.ApprovalType approvalType;
                    // Row 0 maps to UnApproval and any other row to Approval, and both fragments
                    // get the same status.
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


    private void showDialog() {
        ArrayList<String> list = new ArrayList<>();
        // Rows follow Type's order, so the chosen wheel index maps straight back to a Type entry.
        for (int i = 0, len = Type.size(); i < len; i++) {
            list.add(Type.get(i).getShortName());
        }
        DialogManager.alertBottomWheelOption(this, "类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Guards against an index outside Type, which request2 may replace while the
                // dialog is open.
                if (postion < 0 || postion >= Type.size()) {
                    return;
                }
                typePosition = postion;
                final String offcialSealId = Type.get(postion).getOfficialSealId();
                String name = Type.get(postion).getShortName();
                tvChoose2.setText(name);

                // An empty seal id still updates the label and typePosition but sends no filter to
                // the fragments.
                if (!TextUtils.isEmpty(offcialSealId)) {
                    if (fragment != null) {
                        fragment.getRefreshForOffcialSealId(offcialSealId);
                    }
                    if (fragment2 != null) {
                        fragment2.getRefreshForOffcialSealId(offcialSealId);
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
        // Only a child that sets result code 1012 triggers the reload and the RESULT_OK reply on
        // close.
        if (resultCode == 1012) {
            needRefresh = true;
            refreshData();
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
     * Month filter from the date picker, applied to both fragments like the other filters.
     */
    private void refreshData(int mYear, int mMonth) {
        if (fragment != null) {
            fragment.getRefresh(mYear, mMonth);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(mYear, mMonth);
        }
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("currentUnitId", "");
        // The response is parsed with the app's shared Gson; a parse error is swallowed, leaving
        // respon null so the old Type list stays.
        requestGet("http://api.example/api/v1_0/officialsealapi/getofficialsealalllist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                SealTypeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, SealTypeBean.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Clearing before adding replaces the list rather than appending duplicates on
                    // a repeat call.
                    Type.clear();
                    Type.addAll(respon.getData());
                }
            }
        }, false, false);
    }

    /**
     * Last month chosen in the date picker; both stay 0 until the first choice.
     */
    private int mYear, mMonth;

    /**
     * The querytype parameter shadows the field and chooses the cache slot; a report for the
     * hidden tab is stored but not shown until that tab is selected.
     */
    public void refreshNum(SealItemDetailBean.ExtendBean bean, int querytype) {
        if (querytype == 1) {
            bean1 = bean;
        } else {
            bean2 = bean;
        }
        refreshNum();
    }

    public void refreshNum() {
        SealItemDetailBean.ExtendBean bean = null;
        if (querytype == 1) {
            bean = bean1;
        } else {
            bean = bean2;
        }
        // With no cached counts for the current tab the previous numbers stay on screen.
        if (bean != null) {
            tvKeyValue1.setText(bean.getCount() + "");
            tvKeyValue2.setText(bean.getYsCount() + "");
            tvKeyValue3.setText(bean.getWsCount() + "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so a pending refresh is reported to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // RESULT_OK is set only after a new application came back with result code 1012.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCommonBack() {
        // After the base handling, the same callback is forwarded to both fragments.
        super.onCommonBack();
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
