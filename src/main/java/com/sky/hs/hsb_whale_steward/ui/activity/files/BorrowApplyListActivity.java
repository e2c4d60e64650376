/*
 * Hosts two BorrowApplyListFragment pages in a ViewPager that is kept in step with a
 * CommonTabLayout; query type 1 is the first page and query type 2 the second. The approval-status
 * wheel, file-status wheel, year-month picker and search box each push the same filter to both
 * fragments, so the two pages are always filtered alike. Fragments report summary counts back
 * through refreshNum(bean, querytype). The activity caches one bean per query type and shows only
 * the one for the current page. An ApprovalEvent from EventBus, or result code 1011 from the
 * launched ApplySealActivity, reloads both fragments; the EventBus registration is made in
 * onCreate and removed in onDestroy.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.app.Activity;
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
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.files.BorrowApplyBean;
import com.sky.hs.hsb_whale_steward.ui.activity.seal.ApplySealActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.BorrowApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BorrowApplyListActivity extends BaseActivity {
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;

    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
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
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;

    private BorrowApplyListFragment fragment = null;
    private BorrowApplyListFragment fragment2 = null;
    /**
     * Tab and page titles; index 0 corresponds to querytype 1 and index 1 to querytype 2
     * throughout the class.
     */
    private String titles[] = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    /**
     * Query type of the page now shown. It starts from the intent extra and is updated on every
     * tab click or page swipe, and refreshNum uses it to pick which cached counts to display.
     */
    private int querytype = 1; //1-我的申请 2-我的审核
    private String id = "";
    /**
     * Set once ApplySealActivity returns result code 1011; back() then reports RESULT_OK to the
     * caller.
     */
    private boolean needRefresh = false;
    /**
     * Latest search-box text; it is updated on every edit but only sent to the fragments when the
     * search action fires.
     */
    String keword = "";
    /**
     * Last chosen indexes in the approval-status and file-status wheels, passed back so each wheel
     * reopens on the previous choice.
     */
    private int pagePosition = 0;
    private int typePosition = 0;
    /**
     * Cached counts reported by the fragments for querytype 1 and querytype 2; each stays null
     * until its fragment reports.
     */
    private BorrowApplyBean.ExtendBean bean1 = null;
    private BorrowApplyBean.ExtendBean bean2 = null;
    /**
     * Year and month chosen in the picker; 0 means nothing has been chosen yet.
     */
    private int mYear;
    private int mMonth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_seal_apply_list);
        ButterKnife.bind(this);
        // Registered here so approvalRefresh receives events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // A missing extra defaults to 1. initView later opens page querytype - 1, so 1 opens page
        // 0 and 2 opens page 1.
        querytype = getIntent().getIntExtra("querytype", 1);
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
        tvTitle.setText("借阅审核");
        ll1.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BorrowApplyListActivity.this, ApplySealActivity.class);
                // Request code 1012; onActivityResult checks only the result code, not this
                // request code.
                startActivityForResult(intent, 1012);

            }
        });
        setInitColor(false);
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // Both fragments start filtered to UnApproval, which matches the "未审核" label set on
        // tvChoose1 below. The two bundles differ only in querytype.
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle.putString("id", id);
        bundle.putInt("querytype", 1);

        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle2.putString("id", id);
        bundle2.putInt("querytype", 2);

        fragment = new BorrowApplyListFragment();
        fragment.setArguments(bundle);

        fragment2 = new BorrowApplyListFragment();
        fragment2.setArguments(bundle2);
        // The list is built only when absent, and its order fixes page 0 as querytype 1 and page 1
        // as querytype 2.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }

        FragmentManager fm = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(fm, mFragments, titles));
        viewPager.setCurrentItem(querytype - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // querytype is updated before refreshNum, so the counts shown belong to the newly
                // selected page.
                querytype = position == 0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
                refreshNum();
            }
        });
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // Aligns the tab with the page chosen from the intent extra.
        tabLayout.setCurrentTab(viewPager.getCurrentItem());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab click sets querytype and the counts first. It then moves the pager, which
                // fires onPageSelected and repeats the same update for that position.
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
                showDialog();
            }
        });

        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose3.setText("时间");
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long time = System.currentTimeMillis();
                // The first four characters of the yyyy-MM-dd text are the current year, which is
                // handed to the picker.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", time).substring(0, 4));
                AlertView alertView = new AlertView("选择日期", BorrowApplyListActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The picked text is parsed with the pattern passed as tag and
                        // re-formatted as yyyy-MM. Characters 0–3 then give the year and 5–6 the
                        // month; for "2020-09", that is 2020 and 9.
                        long ltime = DateUtils.convertTimeToLong(tag, s);
                        String time = CalendarMonthView.getTime("yyyy-MM", ltime);
                        tvChoose3.setText(time);
                        mYear = Integer.parseInt(time.substring(0, 4));
                        mMonth = Integer.parseInt(time.substring(5, 7));
                        refreshData(mYear, mMonth);
                    }
                });
                // The picker reopens on the previous choice only after one has been made, since
                // both values are 0 until then.
                if(mYear!=0&& mMonth!=0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
            }
        });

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
            public void afterTextChanged(Editable editable) {
                // This only caches the text; no query runs until the search action on the
                // keyboard.
                keword = etSearch.getText().toString();
            }
        });

        //软键盘监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search action applies the cached keyword to both fragments, hides the
                // keyboard and returns true to consume the action. Any other action returns false,
                // so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (fragment != null) {
                        fragment.getRefresKeword(keword);
                    }
                    if (fragment2 != null) {
                        fragment2.getRefresKeword(keword);
                    }
                    KeyBoardUtil.hideKeyBoard(BorrowApplyListActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });


    }

    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");

        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position means nothing was selected, so the label and filters are
                // left unchanged.
                if (postion < 0) return;
                pagePosition = postion;
                tvChoose1.setText(list.get(postion));
                // Index 0 maps to UnApproval and any other index to Approval.
                BaseEnum.ApprovalType approvalType = BaseEnum.ApprovalType.UnApproval;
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
        }, pagePosition);
    }

    private void showDialog() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未取文件");
        list.add("已取文件");
        list.add("文件已归还");

        DialogManager.alertBottomWheelOption(this, "类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                typePosition = postion;
                tvChoose2.setText(list.get(postion));
                if (fragment != null) {
                    // The file status is sent as the wheel index in text form: "0", "1" or "2" for
                    // the three labels in list order.
                    fragment.getRefreshForFileStatus("" + postion);
                }
                if (fragment2 != null) {
                    fragment2.getRefreshForFileStatus("" + postion);
                }
            }
        }, typePosition);
    }

    //印章申请返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1011 counts. It marks needRefresh so that leaving the screen returns
        // RESULT_OK, then reloads both pages.
        if (resultCode == 1011) {
            needRefresh = true;
            refreshData();
        }
    }

    /**
     * Reloads both pages without changing their filters; it is also used for ApprovalEvent.
     */
    private void refreshData() {
        if (fragment != null) {
            fragment.getRefresh();
        }
        if (fragment2 != null) {
            fragment2.getRefresh();
        }
    }

    private void refreshData(int year,int month) {
        if (fragment != null) {
            fragment.getRefresh(year, month);
        }
        if (fragment2 != null) {
            fragment2.getRefresh(year, month);
        }
    }

    /**
     * Fragments call this with their counts. querytype 1 stores into bean1 and any other value
     * into bean2, and the display changes only if that bean belongs to the page now shown.
     */
    public void refreshNum(BorrowApplyBean.ExtendBean bean, int querytype) {
        if (querytype == 1) {
            bean1 = bean;
        } else {
            bean2 = bean;
        }
        refreshNum();
    }

    /**
     * Shows the current page's total, reviewed and unreviewed counts in the three value fields. A
     * null bean leaves the previous text in place.
     */
    public void refreshNum() {
        BorrowApplyBean.ExtendBean bean = null;
        if (querytype == 1) {
            bean = bean1;
        } else {
            bean = bean2;
        }
        if (bean != null) {
            tvKeyValue1.setText(bean.getCount() + "");
            tvKeyValue2.setText(bean.getYsCount() + "");
            tvKeyValue3.setText(bean.getWsCount() + "");

        }
    }

    //返回键单击返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down goes through back() so the RESULT_OK flag can be reported; super still
        // receives the event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // With needRefresh set, the caller receives RESULT_OK before the activity finishes;
        // otherwise the activity just finishes.
        if (needRefresh) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCommonBack() {
        // The base handling runs first, then the same callback is forwarded to both fragments.
        super.onCommonBack();
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    /**
     * Delivered on the main thread; the event's contents are not read, and any ApprovalEvent
     * reloads both pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent event) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
