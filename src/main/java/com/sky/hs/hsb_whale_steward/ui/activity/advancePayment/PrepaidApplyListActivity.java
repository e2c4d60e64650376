/*
 * Runs a two-page history screen: a ViewPager holds a prepayment-record list and a
 * write-off-record list, kept in step with a CommonTabLayout. The approval-status, type and park
 * filters send each choice to both list fragments, so the two lists stay filtered the same way.
 * The park and type options come from lists that request2 fetches once at startup. The fragments
 * report their header counts back through refreshNum(extend, querytype), which keeps one summary
 * per page and shows the one for the current querytype. EventBus registration in onCreate pairs
 * with unregistration in onDestroy, and each ApprovalEvent reloads both lists.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.common.domain.advance_payment.PaymentFeeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.fragment.prepaid.PrepaidApplyListFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.prepaid.WirteOffRecordsFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.PatternUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预付和核销管理
 */

public class PrepaidApplyListActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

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



    //滑动页面
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;


    /**
     * Order matters here: index 0 is the prepayment list and index 1 the write-off list, matching
     * titles and the querytype-1 page index used throughout.
     */
    private ArrayList<Fragment> mFragments;
    private PrepaidApplyListFragment fragment = null;
    private WirteOffRecordsFragment fragment2 = null;
    private String[] titles = {"预付记录","核销记录"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Defaults to 1 and is updated by both the tab listener and the page listener, so refreshNum
     * always picks the summary of the visible page.
     */
    private int querytype =1;//1=预付记录，2=核销记录
    /**
     * Sent to both fragments as "id". getStringExtra replaces the "" default with null when the
     * launching intent lacks the extra.
     */
    private String SourceId="";
    private String newParkId="";
    /**
     * Set only by a RESULT_OK answer to request 1002; back() then reports RESULT_OK to the caller.
     */
    private boolean needRefresh=false;

    private int mYear;
    private int mMonth;

    /**
     * Views are bound before initTopBar and initView touch them, and the extras are read first
     * because initView copies SourceId, newParkId and querytype into the fragment arguments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cost_apply_prepaid);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        SourceId = getIntent().getStringExtra("SourceId");
        newParkId = getIntent().getStringExtra("newparkid");
        // Chooses the first page shown: 1 opens index 0 (prepayment), 2 opens index 1 (write-off).
        querytype = getIntent().getIntExtra("querytype", 1);
        initTopBar();
        initView();
        initData();

    }



    /**
     * Routes the title-bar back icon through back(), so it sets the same result as the hardware
     * back key.
     */
    private void initTopBar(){
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("历史记录");
        ivSearch.setVisibility(View.GONE);
        setInitColor(false);
    }


    /**
     * Latest header summaries reported by the prepayment list (bean1) and the write-off list
     * (bean2). Each stays null until its fragment reports.
     */
    private PaymentFeeBean.ExtendBean bean1=null,bean2=null;
    /**
     * Both fragments start with the UnApproval filter and the same id and park. Their argument
     * bundles differ only in querytype, 1 versus 2.
     */
    private void initView() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("ApprovalType",BaseEnum.ApprovalType.UnApproval);
        bundle.putString("id", SourceId);
        bundle.putString("newparkid",newParkId);
        bundle.putInt("querytype", 1);

        final Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ApprovalType",BaseEnum.ApprovalType.UnApproval);
        bundle2.putString("id", SourceId);
        bundle2.putInt("querytype", 2);
        bundle2.putString("newparkid",newParkId);

        fragment = new PrepaidApplyListFragment();
        fragment.setArguments(bundle);

        fragment2 = new WirteOffRecordsFragment();
        fragment2.setArguments(bundle2);

        if (mFragments == null){
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }
        FragmentManager manager = getSupportFragmentManager();


        viewPager.setAdapter(new MyAdapter(manager,mFragments,titles));
        // Opens the page for the launch querytype, e.g. querytype 2 shows index 1, the write-off
        // list.
        viewPager.setCurrentItem(querytype-1);
        // One tab entry per title, using the same icon for the selected and unselected states.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio,
                    com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype-1);
        // The tab listener moves the pager and the page listener moves the tab. A tap or a swipe
        // therefore leaves querytype, the tab highlight and the page all in step, and the header
        // is redrawn from the cached summary.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if(position==0){
                    querytype=1;
                }else{
                    querytype=2;
                }
                refreshNum();

                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to querytype 1 and every other page to 2.
                querytype = position==0 ? 1 : 2;
                tabLayout.setCurrentTab(position);
                refreshNum();
            }
        });


        // Starts as "unapproved", matching the UnApproval type placed in both fragment bundles.
        tvChoose1.setText("未审核");
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog3();
            }
        });
        // The type and park choosers are hidden but stay wired, so showing them needs no further
        // code.
        tvChoose2.setVisibility(View.GONE);
        tvChoose2.setText("类型");
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();//类型
            }
        });
        tvChoose3.setVisibility(View.GONE);
        tvChoose3.setText("园区");
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen park comes back under request code 101, where onActivityResult passes
                // it to selectedPark.
                Intent intent3 = new Intent(PrepaidApplyListActivity.this, SelectorGardenActivity.class);
                intent3.putExtra("querytype","1");
                startActivityForResult(intent3, 101);
            }
        });

        tvKeyCount1.setText("申请统计: ");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");
    }


    /**
     * Index last picked in the park wheel, reused as the wheel's initial selection.
     */
    private int statusPosition = 0;

    /**
     * 选择园区
     */
    private void showDialog2(){
        ArrayList<String> list=new ArrayList<>();
        int size = ParkList.size();
        for (int i = 0; i < size; i++) {
            list.add(ParkList.get(i).getName());
        }

        DialogManager.alertBottomWheelOption(this, "园区", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                statusPosition= postion;

                String type = ParkList.get(postion).getId();
                String name = ParkList.get(postion).getName();

                selectedPark(type,name);
            }
        }, statusPosition);
    }


    /**
     * Index last picked in the approval-status wheel, reused as its initial selection.
     */
    private int pagePosition = 0;

    /**
     * 审核状态弹框.
     */
    private void showDialog3(){
        final ArrayList<String> list=new ArrayList<>();
        list.add("未审核");
        list.add("已审核");

        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position means no selection, so the label and filters stay as they
                // were.
                if (postion>=0){
                   pagePosition=postion;
                    tvChoose1.setText(list.get(postion));

                   BaseEnum.ApprovalType approvalType;
                   if(postion==0){
                       approvalType = BaseEnum.ApprovalType.UnApproval;
                   }else{
                       approvalType = BaseEnum.ApprovalType.Approval;
                   }
                   if (fragment != null){
                       fragment.getRefreshForApprovalType(approvalType);
                   }

                    if (fragment2 != null){
                        fragment2.getRefreshForApprovalType(approvalType);
                    }
                }
            }
        }, pagePosition);
    }


    /**
     * Index last picked in the type wheel, reused as its initial selection.
     */
    private int typePosition = 0;

    /**
     * 选择类型
     */
    private void showDialog() {

        ArrayList<String> list=new ArrayList<>();
        int size = Type.size();
        for (int i = 0; i < size; i++) {
            list.add(Type.get(i).getName());
        }

        DialogManager.alertBottomWheelOption(this, "类型", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                typePosition= postion;

                String type = Type.get(postion).getId();
                String name = Type.get(postion).getName();
                tvChoose2.setText(name);

                if (!TextUtils.isEmpty(type) && PatternUtil.isNumeric(type)) {
                    if (fragment != null){
                        fragment.getRefreshForType(Integer.parseInt(type));
                    }
                    if (fragment2 != null){
                        fragment2.getRefreshForType(Integer.parseInt(type));
                    }
                }
            }
        }, typePosition);
    }

    private void initData() {
        request2();
    }


    /**
     * Only RESULT_OK answers are handled. For 101, the data intent is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                needRefresh=true;
                refreshData();
            }

            //选择园区回调
            if (requestCode == 101) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id,name);
            }
        }
    }

    /**
     * 选择园区返回
     * @param id
     * @param name
     */
    private void selectedPark(String id,String name) {
        if (name != null) {
            tvChoose3.setText(name);
        }

        if (!TextUtils.isEmpty(id)) {
            if (fragment != null){
                fragment.getRefreshForPark(id);
            }

            if (fragment2 != null){
                fragment2.getRefreshForPark(id);
            }
        }
    }

    /**
     * 新增申请返回 刷新数据
     */
    private void refreshData() {
        if (fragment != null){
            fragment.getRefresh();
        }

        if (fragment2 != null){
            fragment2.getRefresh();
        }
    }

    private void refreshData(int year,int month) {
        if (fragment != null){
            fragment.getRefresh(year,month);
        }

        if (fragment2 != null){
            fragment2.getRefresh(year,month);
        }
    }

    /**
     * Filled by request2 and read by the type and park dialogs. Both lists stay empty until the
     * response arrives.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();

    /**
     * 获取  园区  类型
     */
    private void request2() {
        HashMap<String,String> parms=new HashMap<>();
        requestGet("http://api.example/api/v1_0/fee/feelistwhere",parms,null,new MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    //园区
                    if (respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0) {
                        ParkList.clear();
                        ParkList.addAll(respon.getData().getParkList());
                    }
                   //类型
                    if (respon.getData().getType() != null && respon.getData().getType().size() > 0) {
                        Type.clear();
                        Type.addAll(respon.getData().getType());
                    }
                }
            }
        },false,false);

    }

    /**
     * 获取头部的统计数
     * @param extend
     * @param querytype
     */
    public void refreshNum(PaymentFeeBean.ExtendBean extend,int querytype) {
        if(querytype==1){//1=预付记录，2=核销记录
            bean1=extend;
        }else{
            bean2=extend;
        }
        refreshNum();
    }

    /**
     * 刷新头部的统计数
     */
    public void refreshNum(){
        // With a null summary the header keeps its previous text. The three values fill the
        // "applications", "approved" and "unapproved" labels set in initView.
        PaymentFeeBean.ExtendBean extend = querytype==1?bean1:bean2;
        if(extend!=null){
            tvKeyValue1.setText(""+extend.getCount());
            tvKeyValue2.setText(""+extend.getYsCount());
            tvKeyValue3.setText(""+extend.getWsCount());

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()== KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets RESULT_OK only when needRefresh is true; otherwise the activity finishes with no result
     * set.
     */
    private void back(){
        if(needRefresh){
            setResult(RESULT_OK);
            finish();
        }else {
            finish();
        }
    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        if (fragment != null){
            fragment.onCommonBack();
        }

        if (fragment2 != null){
            fragment2.onCommonBack();
        }

    }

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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;

    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;

    /**
     * 审核状态变化时刷新列表
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void approvalRefresh(ApprovalEvent msgEvent){
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
