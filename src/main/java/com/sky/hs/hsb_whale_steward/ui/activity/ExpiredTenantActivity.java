/*
 * Shows a two-page list of tenants whose leases are near or past expiry, with header counters and
 * filters. onCreate binds the views, then initTopBar wires the title bar and the search toggle,
 * initView builds two ExpiredTenantListFragment pages that share the launch extras and differ only
 * in ApprovalType, and initData may jump to the second page. Search text, structure choices from
 * ConditionSelectActivity and filters from ExpiredTenantStatisticActivity are all forwarded to the
 * fragments. The fragments call back into setNum to fill the counters and into requestCall to dial
 * a number.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

import com.flyco.tablayout.listener.CustomTabEntity;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.Clientexpirelist;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.ExpiredTenantListFragment;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpiredTenantActivity extends BaseActivity {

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
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_1)
    TextView textNum1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_2)
    TextView textNum2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.text_num_3)
    TextView textNum3;

    /**
     * Number dialed by PcallPhone; requestCall sets it just before the permission check.
     */
    private String phone = "";
    private int mYear;
    private int mMonth;
    private String keywords = "";
    /**
     * Read from the "TYPE" extra in initData; only the Approval value changes the opening page.
     */
    private BaseEnum.ApprovalType approvalType;

    private List<Clientexpirelist.DataBean> mDatas = new ArrayList<>();
    /**
     * Page list for the pager adapter; index 0 holds fragment and index 1 holds fragment2, in the
     * same order as list and titles.
     */
    private ArrayList<Fragment> mFragments;
    private ExpiredTenantListFragment fragment = null;
    private ExpiredTenantListFragment fragment2 = null;
    /**
     * Page titles passed to MyAdapter, in the same order as the two fragments.
     */
    private String[] titles = {"快到期", "已到期"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Set to 1 when the activity opens on the second page.
     */
    private int type = 0;
    //筛选数据来源
    private ArrayList<Integer> districtCodeList = new ArrayList<>();//区域code
    private ArrayList<String> districtList = new ArrayList<>();//区域
    /**
     * These lists are replaced as a whole on each 1001 result and passed back by toSort, so the
     * selector reopens with the previous choice.
     */
    private ArrayList<String> structureCodeList = new ArrayList<>();//架构code
    private ArrayList<String> structureList = new ArrayList<>();//架构
    private List<String> structureUserTypeList = new ArrayList<>();//架构线上类型
    private int selectRadio = 0;

    /**
     * Index of the shown page; choosePage keeps it in step with the pager, and showDialog uses it
     * to preselect the wheel.
     */
    private int statusPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_expired_tenant);
        // Binding must come before initTopBar and initView, which use the bound views at once.
        ButterKnife.bind(this);
        initTopBar();
        initView();
        // initData runs last because choosePage needs the pager adapter that initView sets.
        initData();

    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("到期租客");
        titlelbar.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search mode swaps the title bar for the search row; the close button swaps them
                // back and hides the keyboard.
                titlelbar.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });
        tvSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlelbar.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                KeyBoardUtil.hideKeyBoard(ExpiredTenantActivity.this, etSearch);

            }
        });
        setInitColor(false);
    }

    private void initView() {
        tvChoose1.setText("快到期");
        // Only the first two selectors are used: one picks the page and the other opens the
        // structure filter.
        tvChoose2.setText("架构");
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        textNum1.setVisibility(View.VISIBLE);
        textNum2.setVisibility(View.VISIBLE);
        textNum3.setVisibility(View.VISIBLE);
        tvKeyCount1.setText("租客统计：");
        tvKeyCount2.setText("快到期：");
        tvKeyCount3.setText("已到期：");

        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSort();
            }
        });

        String minarea = getIntent().getStringExtra("min");
        String maxarea = getIntent().getStringExtra("max");
        String minMonth = getIntent().getStringExtra("minMonth");
        String maxMonth = getIntent().getStringExtra("maxMonth");
        String Type = getIntent().getStringExtra("Type");

        final String UserId = getIntent().getStringExtra("UserId");
        final String UserType = getIntent().getStringExtra("UserType");
        final boolean isSatistic = getIntent().getBooleanExtra("isSatistic", false);


        // A launch with area bounds, or with month or type extras, already carries its filter, so
        // the filter row and ll21 are hidden; either check on its own is enough.
        if (!TextUtils.isEmpty(minarea) || !TextUtils.isEmpty(maxarea)) {
            LinearLayout llchoose = (LinearLayout) findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_choose);
            llchoose.setVisibility(View.GONE);
            ll21.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(minMonth) || !TextUtils.isEmpty(maxMonth) || !TextUtils.isEmpty(Type)) {
            LinearLayout llchoose = (LinearLayout) findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_choose);
            llchoose.setVisibility(View.GONE);
            ll21.setVisibility(View.GONE);
        }
        // Both pages get the same extras; the ApprovalType value is what tells the first page
        // (UnApproval) from the second (Approval).
        Bundle bundle = new Bundle();
        bundle.putSerializable("ApprovalType", BaseEnum.ApprovalType.UnApproval);
        bundle.putString("minarea", minarea);
        bundle.putString("maxarea", maxarea);
        bundle.putString("minMonth", minMonth);
        bundle.putString("maxMonth", maxMonth);
        bundle.putString("Type", Type);
        bundle.putString("UserId", UserId);
        bundle.putString("UserType", UserType);
        bundle.putBoolean("isSatistic", isSatistic);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType", BaseEnum.ApprovalType.Approval);
        bundle2.putString("minarea", minarea);
        bundle2.putString("maxarea", maxarea);
        bundle2.putString("minMonth", minMonth);
        bundle2.putString("maxMonth", maxMonth);
        bundle2.putString("Type", Type);
        bundle2.putString("UserId", UserId);
        bundle2.putString("UserType", UserType);
        bundle2.putBoolean("isSatistic", isSatistic);
        fragment=new ExpiredTenantListFragment();
        fragment.setArguments(bundle);
        fragment2=new ExpiredTenantListFragment();
        fragment2.setArguments(bundle2);
        // mFragments is null on each fresh onCreate, so both pages are always added, in this
        // order.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager manager = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(manager, mFragments, titles));
        viewPager.setCurrentItem(0);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false leaves other actions to
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(ExpiredTenantActivity.this, etSearch);
                    keywords = etSearch.getText().toString().trim();

                    // Only the visible page reloads with the trimmed keyword; the hidden page
                    // keeps its last query until it is refreshed in some other way.
                    if (fragment != null && fragment.isVisible() ) {
                        fragment.getRefresh(keywords);
                    }
                    if (fragment2 != null && fragment2.isVisible() ) {
                        fragment2.getRefresh(keywords);
                    }
                    return true;
                }
                return false;
            }
        });
        tvKeyMore.setVisibility(View.VISIBLE);
        tvKeyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSatistic) {//从统计页面进入，则关闭当前
                    finish();
                } else {//否则进入统计界面
                    // Request code 10 brings the chosen filter back through onActivityResult.
                    Intent intent = new Intent(ExpiredTenantActivity.this, ExpiredTenantStatisticActivity.class);
                    startActivityForResult(intent, 10);
                }
            }
        });
    }


    /**
     * Opens the condition selector in mode 2 with the current selection and expects its answer
     * under request code 1001.
     */
    private void toSort() {
        Intent intent = new Intent(this, ConditionSelectActivity.class);
        intent.putExtra("selectType", 2);
        intent.putExtra("districtCode", districtCodeList);
        intent.putExtra("district", districtList);
        intent.putExtra("structureCode", structureCodeList);
        intent.putExtra("structure", structureList);
        intent.putExtra("selectRadio", selectRadio);
        intent.putExtra("structureUserTypeList", (Serializable) structureUserTypeList);
        startActivityForResult(intent, 1001);
    }

    /**
     * Fills the wheel options before any choosePage call, since choosePage reads its label from
     * list by index.
     */
    private void initData() {
        list.clear();
        list.add("快到期");
        list.add("已到期");
        approvalType = (BaseEnum.ApprovalType) getIntent().getSerializableExtra("TYPE");
        if (approvalType != null) {
            if (approvalType == BaseEnum.ApprovalType.Approval) {
                type = 1;
                choosePage(1);
            }
        }
    }

    /**
     * Wheel options for the page selector; its indices must match pager pages 0 and 1.
     */
    final ArrayList<String> list = new ArrayList<>();

    private void showDialog() {
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // A negative position, meaning no choice, is ignored.
                        if (postion >= 0) {
                            choosePage(postion);
                        }
                    }
                }
                , statusPosition);

    }

    /**
     * postion must be 0 or 1, the size of list; a larger value throws from list.get. The pager
     * switches without animation.
     */
    private void choosePage(int postion) {
        statusPosition = postion;
        tvChoose1.setText(list.get(postion));
        viewPager.setCurrentItem(statusPosition, false);

    }



    @Override
    public void PcallPhone() {
        super.PcallPhone();
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The dial intent starts only when the call permission is granted; otherwise nothing
        // happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode == RESULT_OK) {
            if(requestCode == 1002){
                // Request 1002 reloads both pages with their current query.
                if(fragment != null ){
                    fragment.getRefresh();
                }
                if(fragment2 != null ){
                    fragment2.getRefresh();
                }
            }


            if (requestCode == 1001) {
                // A result without structure codes leaves the previous selection untouched.
                if (data.getStringArrayListExtra("structureCode") != null) {
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();
                    structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                    structureList.addAll(data.getStringArrayListExtra("structure"));
                    structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));
                    // Each code is followed by a comma, so codes "a" and "b" become "a,b,"; the
                    // user types are joined the same way.
                    StringBuilder sb2 = new StringBuilder();
                    for (String code : structureCodeList) {
                        sb2.append(code.toString());
                        sb2.append(",");
                    }
                    StringBuilder sb3 = new StringBuilder();
                    for (String code : structureUserTypeList) {
                        sb3.append(code);
                        sb3.append(",");
                    }


                    // The joined codes and user types travel through the UserId and UserType slots
                    // of refreshData, with empty area bounds.
                    refreshData(sb2.toString(), sb3.toString());
                }
            } else if (requestCode == 10) {
                // Request 10 returns the statistic screen's filter, including area bounds, and it
                // is sent to both pages.
                final String UserId = data.getStringExtra("UserId");
                final String UserType = data.getStringExtra("UserType");
                final String minarea = data.getStringExtra("min");
                final String maxarea = data.getStringExtra("max");
                refreshData(UserId, UserType, minarea, maxarea);
            }
        }
    }

    /**
     * Shorthand that sets both area bounds to empty strings.
     */
    private void refreshData(String UserId, String UserType) {
        refreshData(UserId, UserType, "", "");
    }

    /**
     * Applies the same filter to both pages, each only if it exists.
     */
    private void refreshData(String UserId, String UserType, String minarea, String maxarea) {
        if (fragment != null) {
            fragment.setSortSearch(UserId, UserType, minarea, maxarea);
        }
        if (fragment2 != null) {
            fragment2.setSortSearch(UserId, UserType, minarea, maxarea);
        }
    }

    /**
     * Called to dial a number; phone is stored first because PcallPhone reads the field.
     */
    public void requestCall(String phone) {
        this.phone = phone;
        PermissionUtil.callPhoneWithCheck(this);
    }

    /**
     * Fills the three header counters from a list response; the +"" turns each count into text for
     * setText.
     */
    public void setNum(Clientexpirelist respon) {
        tvKeyValue1.setText(respon.getData().getTotal()+"");
        tvKeyValue2.setText(respon.getData().getWExpireCount()+"");
        tvKeyValue3.setText(respon.getData().getYExpireCount()+"");

    }

}
