/*
 * Shows one channel's detail screen: on creation it reads a type and an object id from the
 * launching intent, posts them to a channel-detail endpoint, and fills header text, counters, an
 * approval badge, a picture grid and a process timeline from the parsed reply. The timeline list
 * and the picture list are fields shared between the response callback and the two adapters, so
 * the callback refills them and then notifies each adapter. onCreate's order matters: views are
 * bound, then both adapters are built, and only then is the request sent, because the callback
 * uses both adapters. Tapping a picture opens a full-image viewer, and the back icon closes the
 * screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.channel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ChanelInfoBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChanelOrzInfoActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.chanel_info_name)
    TextView chanelInfoName;
    @BindView(R.id.tv_channel_status)
    TextView tvChannelStatus;
    @BindView(R.id.chanel_time)
    TextView chanelTime;
    @BindView(R.id.chanel_info_clinch_num)
    TextView chanelInfoClinchNum;
    @BindView(R.id.chanel_info_customer_num)
    TextView chanelInfoCustomerNum;
    @BindView(R.id.chanel_info_follow_num)
    TextView chanelInfoFollowNum;
    @BindView(R.id.chanel_info_team_num)
    TextView chanelInfoTeamNum;
    @BindView(R.id.chanel_team_layout1)
    RelativeLayout chanelTeamLayout1;
    @BindView(R.id.chanel_info_company_number)
    TextView chanelInfoCompanyNumber;
    @BindView(R.id.chanel_info_company_money)
    TextView chanelInfoCompanyMoney;
    @BindView(R.id.chanel_info_company_time)
    TextView chanelInfoCompanyTime;
    @BindView(R.id.organization_layout)
    LinearLayout organizationLayout;
    @BindView(R.id.phone_title)
    TextView phoneTitle;
    @BindView(R.id.my_gic)
    MyGridView gvPic;

    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Sent as the request's type parameter; onCreate overwrites this empty default with the intent
     * extra, which is null when the extra is absent.
     */
    String type = "";
    BaseQuickAdapter adapter;
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    /**
     * Big-image addresses shown by the grid and handed to the viewer; request appends to this list
     * rather than replacing it.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Timeline rows backing the RecyclerView adapter; request clears and refills this list before
     * notifying.
     */
    ArrayList<ChanelInfoBean.DataBean.ProcessListBean> datas1 = new ArrayList<>();

    String ObjectId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanel_orz_info);
        // Must run before initView, which sets text and adapters on the bound views.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        ObjectId=getIntent().getStringExtra("ObjectId");
        // initView and initGridView create both adapters before initData sends the request,
        // because the response callback calls notifyDataSetChanged on each.
        initView();
        initGridView();
        initData();
    }

    private void initData() {

        request();
    }

    private void initGridView() {
        // Built over mPicList, which is empty until the detail response arrives; the callback then
        // fills it and notifies this adapter.
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, false);
        gvPic.setAdapter(mGridViewAddImgAdapter);
        gvPic.setVisibility(View.VISIBLE);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position);
            }
        });
    }

    private void viewPluImg(int position) {
        // The viewer receives the whole picture list, the tapped index and deletion turned off,
        // under request code 10; for example, tapping the third tile sends position 2.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);   //图片地址List<String>传递过去
        intent.putExtra("position", position);          //点击的位置传递过去
        intent.putExtra("need_delete", false);      //是否需要删除图片功能
        startActivityForResult(intent, 10);
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("渠道统计");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter is created over datas1 itself, so later changes to that list appear after a
        // notify.
        adapter = InitAdapter1();
        recyclerView.setAdapter(adapter);

    }

    //获得渠道状态
    private void request() {
        // Both parameters carry the intent extras exactly as received; the callback gets the reply
        // as a raw JSON string.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("ObjectId", ObjectId);
        jsonRequest("http://api.example/api/v1_0/businesschannel/getappdetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ChanelInfoBean respon = null;
                // Parse failures are logged and reported to the user. A null result returns early
                // and leaves the screen as laid out.
                try {
                    respon = App.getInstance().gson.fromJson(response, ChanelInfoBean.class);
                } catch (Exception e) {
                    Log.e("ChanelOrzInfoActivity", "Failed to parse channel detail", e);
                    Toast.makeText(ChanelOrzInfoActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
                if (respon == null) {
                    return;
                }
                // Old timeline rows are cleared before refilling so a repeated reply does not
                // stack rows. The optional text fields below are set only when non-empty, and
                // otherwise keep the layout's text.
                datas1.clear();
                if (!TextUtils.isEmpty(respon.getData().getCreateTimeStr())) {
                    chanelTime.setText("认证时间:" + respon.getData().getCreateTimeStr());
                }
                if (!TextUtils.isEmpty(respon.getData().getCompanyName())) {
                    chanelInfoName.setText(respon.getData().getCompanyName());
                }
                // Each counter is concatenated with an empty string to turn the number into text,
                // for example 12 becomes "12"; passing the int straight to setText would make
                // TextView treat it as a resource id.
                chanelInfoClinchNum.setText("" + respon.getData().getCJNumber());
                chanelInfoCustomerNum.setText("" + respon.getData().getClientNumber());
                chanelInfoFollowNum.setText("" + respon.getData().getFollowNumber());
                chanelInfoTeamNum.setText("" + respon.getData().getTeamNumber());
                if (!TextUtils.isEmpty(respon.getData().getOrganizCode())) {
                    chanelInfoCompanyNumber.setText(respon.getData().getOrganizCode());
                }
                if (!TextUtils.isEmpty(respon.getData().getRegisteredCapital())) {
                    // Registered capital is shown with the unit 万 appended, so "500" displays as
                    // "500万".
                    chanelInfoCompanyMoney.setText(respon.getData().getRegisteredCapital() + "万");
                }
                if (!TextUtils.isEmpty(respon.getData().getRegistrationTime())) {
                    chanelInfoCompanyTime.setText(respon.getData().getRegistrationTime());
                }
                // The approval code picks the badge's colour, background and label: 1 shows 已认证, 0
                // shows 认证中, and 2 shows 已驳回. Any other value leaves the badge as laid out.
                if (respon.getData().getIsApprove()==1) {
                    tvChannelStatus.setTextColor(getResources().getColor(R.color._545DFF));
                    tvChannelStatus.setBackground(getResources().getDrawable(R.drawable.bg_b1b5ff_r5));
                    tvChannelStatus.setText("已认证");
                } else if (respon.getData().getIsApprove()==0) {
                    tvChannelStatus.setTextColor(getResources().getColor(R.color._32bf8e));
                    tvChannelStatus.setBackground(getResources().getDrawable(R.drawable.bg_cff5ea_r4));
                    tvChannelStatus.setText("认证中");
                } else if (respon.getData().getIsApprove()==2) {
                    tvChannelStatus.setTextColor(getResources().getColor(R.color._ff3f2e));
                    tvChannelStatus.setBackground(getResources().getDrawable(R.drawable.bg_ffd1d1_r4));
                    tvChannelStatus.setText("已驳回");
                }
                // Timeline rows go into the list the RecyclerView adapter reads. Each picture
                // entry is reduced to its big-image address and appended to mPicList, and then
                // both adapters are notified.
                datas1.addAll(respon.getData().getProcessList());
                ArrayList<ChanelInfoBean.DataBean.PicListBean> listBeans = new ArrayList<>();
                listBeans.addAll(respon.getData().getPicList());
                for (int i = 0; i < listBeans.size(); i++) {
                    mPicList.add(listBeans.get(i).getBigImg());
                }
                mGridViewAddImgAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds each process row: content text goes to tv1 and the date to tv5. The status icon uses
     * the highlighted drawable only for the row at position 0 and the normal drawable for all
     * others.
     */
    private BaseQuickAdapter InitAdapter1() {
        return new BaseQuickAdapter<ChanelInfoBean.DataBean.ProcessListBean, BaseViewHolder>(R.layout.item_list_apply_flow_item3, datas1) {

            @Override
            protected void convert(BaseViewHolder helper, ChanelInfoBean.DataBean.ProcessListBean item) {
                helper.setText(com.shock.pms.R.id.tv1, item.getContent());
                helper.setText(com.shock.pms.R.id.tv5, item.getCreateDateStr());
                if (helper.getPosition() == 0) {
                    helper.setImageDrawable(R.id.iv_status_follow, getResources().getDrawable(R.drawable.prgress_click));
                } else {
                    helper.setImageDrawable(R.id.iv_status_follow, getResources().getDrawable(R.drawable.prgress_nor));
                }
                if (!TextUtils.isEmpty(item.getReason())) {
                    // In this adapter library setGone's boolean means visible, so true shows tv6
                    // with the reason text prefixed, while an empty reason takes the else branch
                    // and hides it.
                    helper.setGone(R.id.tv6, true);
                    helper.setText(R.id.tv6, "理由：" + item.getReason());
                } else {
                    helper.setGone(R.id.tv6, false);
                }
            }
        };
    }

    @OnClick({com.shock.pms.R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both bound ids are routed here, but only the back icon has an action, which ends the
        // activity.
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
