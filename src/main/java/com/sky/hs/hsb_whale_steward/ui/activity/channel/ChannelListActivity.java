/*
 * Hosts two pages of channel statistics, personal first and organization second, in a view pager
 * kept in step with a tab bar. The "querytype" extra, 1 or 2, picks the page shown at start;
 * choosing a tab updates querytype and moves the pager to match. A background request fills the
 * park and type option lists. When a screen opened with request code 1002 returns OK, both pages
 * are told to refresh and the change is reported back to this screen's own caller when it closes.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.channel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.MyAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.channel.ChanelOrganizationFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.channel.ChanelpersonalFragment;
import com.sky.hs.hsb_whale_steward.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelListActivity extends BaseActivity {

    private ChanelOrganizationFragment fragment2 = null;
    private ChanelpersonalFragment fragment = null;


    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * The order of these titles must match the order of the fragments in mFragments, because the
     * same index selects both the tab and the page.
     */
    private String[] titles = { "个人", "机构" };

    private ArrayList<Fragment> mFragments;// ViewPager的数据源
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int querytype = 1;
    private String id = "";
    private boolean needRefresh = false;//是否需要刷新
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_channel_list);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        // Defaults to 1 when the extra is absent; querytype 1 maps to index 0 and querytype 2 to
        // index 1 below.
        querytype = getIntent().getIntExtra("querytype", 1);

        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {

        // The back icon goes through back() so a pending refresh result is reported to the caller.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("渠道统计");
        ivSearch.setVisibility(View.GONE);

        setInitColor(false);
    }

    private void initView() {

        fragment = new ChanelpersonalFragment();
        fragment2 = new ChanelOrganizationFragment();

        // The list is built only while still null, so the two fragments are added once each,
        // personal first.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(fragment);
            mFragments.add(fragment2);
        }

        // 适配器
        FragmentManager fm = getSupportFragmentManager();
        viewPager.setAdapter(new MyAdapter(fm, mFragments, titles));
        // The pager and the tab bar both start at querytype minus 1; for example querytype 2 opens
        // the organization page.
        viewPager.setCurrentItem(querytype-1);

        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(querytype-1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Maps the tab position back to querytype: position 0 gives 1 and any other
                // position gives 2.
                if (position == 0){
                    querytype = 1;
                }else {
                    querytype = 2;
                }
                // Selecting a tab is what switches the page here.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initData() {

        request2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 1002 triggers a refresh; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1002){
            // Remembered so that back() later returns RESULT_OK to whoever opened this screen.
            needRefresh = true;//使列表需要刷新
            refreshData();
        }
    }

    /**
     * Asks both pages to reload; the null checks skip any fragment that has not been created.
     */
    private void refreshData() {
        if (fragment != null) {
            fragment.getRefresh();
        }
        if (fragment2 != null) {
            fragment2.getRefresh();
        }
    }

    private void request2(){

        HashMap<String, String> map = new HashMap<>();
        // Sent with no parameters; the callback below updates ParkList and Type only.
        requestGet("http://api.example/api/v1_0/fee/feelistwhere", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {

                }

                if (respon != null && respon.getData() != null){
                    // Each list is replaced only when the response carries a non-empty list, so an
                    // empty or missing list keeps the previous contents.
                    if (respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0){
                        ParkList.clear();
                        ParkList.addAll(respon.getData().getParkList());
                    }
                    if (respon.getData().getType() != null && respon.getData().getType().size() > 0){// 录入类型
                        Type.clear();
                        Type.addAll(respon.getData().getType());
                    }
                }
            }

        }, false, false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back-key press runs back() first and is then still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==KeyEvent.ACTION_DOWN){
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back(){
        // The result is set before finish so the caller receives RESULT_OK only once a refresh has
        // been recorded.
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
        // The common back action is passed on to both pages after the base handling.
        if (fragment != null){
            fragment.onCommonBack();
        }
        if (fragment2 != null){
            fragment2.onCommonBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
