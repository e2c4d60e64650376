/*
 * Hosts the release management screen: a ViewPager with two PassListFragment pages, one built with
 * the unreviewed approval type and one with the reviewed type. The first filter slot picks the
 * page from a bottom wheel dialog. The second picks a year and month and pushes them to both
 * fragments. Refreshes and the common back action are forwarded to each fragment that exists.
 * refreshNum writes the total, reviewed and unreviewed counts into the header values.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.ReleaseList;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.PassListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;

public class PassActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;

    private PassListFragment fragment=null     ;
    private PassListFragment fragment2=null     ;
    private String[] titles = {"未审核", "已审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int pagePosition=0;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initTopBar and
        // initView, because both use the bound views.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_pass);
        ButterKnife.bind(this);

        initTopBar();
        initView();
        initData();
    }




    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("放行管理");
        setInitColor(false);
    }




    /**
     * Each fragment gets its approval type through its arguments bundle. The list order fixes the
     * pages: index 0 is unreviewed and index 1 is reviewed, matching titles and the dialog
     * options.
     */
    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);

        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.Approval);

        fragment = new PassListFragment();
        fragment.setArguments(bundle);
        fragment2 = new PassListFragment();
        fragment2.setArguments(bundle2);
        // mFragments is still null at this point, so the list is created once here with both
        // fragments.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager manager = getSupportFragmentManager();

        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);

        // The label starts at page 0's title, in line with setCurrentItem(0) and with pagePosition
        // starting at 0.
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
                // The current year is read from the first four characters of today's "yyyy-MM-dd"
                // text.
                long now = System.currentTimeMillis();
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0,4));
                AlertView alertView=new AlertView("选择日期", PassActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // The picked value is reformatted as "yyyy-MM". For example, a picked
                        // March gives a month substring of "03", which parses to 3. Both fragments
                        // are then reloaded for that year and month.
                        long ltime = DateUtils.convertTimeToLong(tag,s);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM",ltime);
                        tvChoose2.setText(dateStr);
                        mYear = Integer.parseInt(dateStr.substring(0,4));
                        mMonth = Integer.parseInt(dateStr.substring(5,7));
                        refreshData(mYear, mMonth);
                    }
                });
                // mYear and mMonth stay 0 until the first pick, so the picker is preset only after
                // a month has been chosen once.
                if(mYear!=0&&mMonth!=0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                alertView.show();
             }
        });
        // Only the status and month filters are used here.
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);

        // These set the labels of the three counters that refreshNum later fills in.
        tvKeyCount1.setText("放行统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");
    }

    private ArrayList<Fragment> mFragments;



    /**
     * The list entries line up with the page indexes, so the picked index is used directly as the
     * ViewPager position.
     */
    private void showDialog3() {
        final ArrayList<String> list = new ArrayList<>();

        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(PassActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Only a non-negative index is acted on. The page switch happens without the
                // smooth scroll animation.
                if (postion >= 0) {
                    pagePosition = postion;
                    tvChoose1.setText(list.get(postion));
                    viewPager.setCurrentItem(pagePosition, false);
                }
            }
        }, pagePosition);
    }


    private int mYear=0;
    private int mMonth=0;
    private void initData() {

    }


    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A RESULT_OK under request 1002 reloads both lists without a month filter.
            if (requestCode == 1002) {
                refreshData();
            }
        }
    }
    /**
     * Each fragment is refreshed only if it was created.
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
     * The parameters shadow the fields, so the values passed in are the ones sent to each
     * fragment.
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
    protected void onCommonBack() {
        // The base class handles the back action first. Then each existing fragment is given the
        // same call.
        super.onCommonBack();
        if (fragment != null) {
            fragment.onCommonBack();
        }
        if (fragment2 != null) {
            fragment2.onCommonBack();
        }
    }

    /**
     * Does nothing when listBean is null. Each count is written only when non-null, so a missing
     * value keeps the text already shown.
     */
    public void refreshNum(ReleaseList.ExtendBean listBean) {
        if(listBean!=null){
            if(listBean.getTotal()!=null) {
                tvKeyValue1.setText(listBean.getTotal());
            }if(listBean.getYsNum()!=null) {
                tvKeyValue2.setText(listBean.getYsNum());
            }if(listBean.getWsNum()!=null) {
                tvKeyValue3.setText(listBean.getWsNum());
            }
        }
    }
}
