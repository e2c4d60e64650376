/*
 * Shows the detail screen for one business channel, identified by the "type" and "ObjectId" extras
 * of the launching intent. onCreate binds views, builds the timeline adapter and the picture grid,
 * then posts both ids to a detail endpoint through jsonRequest. The callback parses the JSON into
 * ChanelPersonInfoBean, fills the name, time, count, phone, company and status views, and refills
 * the two lists that back the adapters (datas1 for the process timeline, mPicList for the picture
 * grid) before notifying them. Tapping a grid picture opens PlusImageActivity on the same picture
 * list at the tapped index.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.channel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ChanelPersonInfoBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChanelInfoActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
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
    @BindView(R.id.chanel_info_clinch_num)
    TextView chanelInfoClinchNum;
    @BindView(R.id.chanel_info_customer_num)
    TextView chanelInfoCustomerNum;
    @BindView(R.id.chanel_info_follow_num)
    TextView chanelInfoFollowNum;
    @BindView(R.id.chanel_info_phone)
    TextView chanelInfoPhone;
    @BindView(R.id.chanel_info_start_time)
    TextView chanelInfoStartTime;
    @BindView(R.id.chanel_info_name)
    TextView chanelInfoName;
    @BindView(R.id.chanel_time)
    TextView chanelTime;
    @BindView(R.id.tv_channel_status)
    TextView tvChannelStatus;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.chanel_info_company)
    TextView chanelInfoCompany;
   /**
    * Timeline adapter over datas1, created in initView before any response arrives.
    */
   BaseQuickAdapter adapter;
   /**
    * Copied from the intent extra in onCreate and sent unchanged as the "type" request parameter;
    * getStringExtra yields null when the extra is absent.
    */
   String type = "";
   @BindView(R.id.top_name_title)
   TextView topNameTitle;
    @BindView(R.id.persion_layout)
    LinearLayout persionLayout;
    /**
     * Grid adapter built over the mPicList instance, so appending to that list and notifying is
     * enough to show new pictures.
     */
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    /**
     * Full-size image paths gathered from the response; the grid and the picture viewer both read
     * this list.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    @BindView(R.id.my_gic)
    MyGridView gvPic;
    @BindView(R.id.phone_title)
    TextView phoneTitle;
    /**
     * Backing list of the timeline adapter, which was constructed with this exact instance, so it
     * is changed in place with clear and addAll rather than reassigned.
     */
    ArrayList<ChanelPersonInfoBean.DataBean.ProcessListBean> datas1 = new ArrayList<>();
    String   ObjectId= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanel_info);
        // Views must be bound before initView and initGridView touch them.
        ButterKnife.bind(this);
        type =  getIntent().getStringExtra("type");
        ObjectId =  getIntent().getStringExtra("ObjectId");
        // initView and initGridView run before initData so both adapters exist by the time the
        // request callback notifies them.
        initView();
        initGridView();
        initData();
    }

    private void initData() {
            request();
    }
    /**
     * 初始化图片列表
     */
    private void initGridView() {
        // The grid shows mPicList directly, so it starts empty and fills once the response is
        // handled.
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

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        // The viewer receives the whole picture list plus the tapped index, has deletion turned
        // off, and is started with request code 10.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("渠道统计");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = InitAdapter1();
        recyclerView.setAdapter(adapter);


    }

    private void request() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type",type);
        params.put("ObjectId",ObjectId);
        // Posts the type and ObjectId pair; the response is handled in callback on the MyCallBack
        // passed here.
        jsonRequest("http://api.example/api/v1_0/businesschannel/getappdetail", params, null, new MyCallBack() {

            @Override
            public void callback(String response) {
                ChanelPersonInfoBean respon = null;
                // Any parse exception is swallowed and leaves respon null, so a malformed reply
                // simply returns and changes no view.
                try {
                    respon = App.getInstance().gson.fromJson(response, ChanelPersonInfoBean.class);
                } catch (Exception e) {

                }
                if (respon == null) {
                    return;
                }
                // Clearing first makes a later response replace the timeline rather than append to
                // it.
                datas1.clear();
                // Each text field is overwritten only when the response value is non-empty;
                // otherwise the layout's existing text stays.
                if (!TextUtils.isEmpty(respon.getData().getCreateTimeStr())) {
                    chanelTime.setText("认证时间:"+respon.getData().getCreateTimeStr());
                }
                if (!TextUtils.isEmpty(respon.getData().getName())) {
                    chanelInfoName.setText(respon.getData().getName());
                }
                // The counts are concatenated with "" so setText gets a String; passing a bare int
                // to TextView.setText would be read as a string resource id.
                chanelInfoClinchNum.setText(respon.getData().getCJNumber()+"");
                chanelInfoCustomerNum.setText(respon.getData().getClientNumber()+"");
                chanelInfoFollowNum.setText(respon.getData().getFollowNumber()+"");
                if (!TextUtils.isEmpty(respon.getData().getPhone())) {
                    chanelInfoPhone.setText(respon.getData().getPhone());
                }
                if (!TextUtils.isEmpty(respon.getData().getWorkDate())) {
                    chanelInfoStartTime.setText(respon.getData().getWorkDate());
                }
                if (!TextUtils.isEmpty(respon.getData().getCompanyName())) {
                    chanelInfoCompany.setText(respon.getData().getCompanyName());
                }

                // Status 1, 0 and 2 each pick a colour, background and label (certified, in
                // progress, rejected); any other value leaves the badge as it is.
                if (respon.getData().getIsApprove() == 1){
                    tvChannelStatus.setTextColor(getResources().getColor(R.color._545DFF));
                    tvChannelStatus.setBackground(getResources().getDrawable(R.drawable.bg_b1b5ff_r5));
                    tvChannelStatus.setText("已认证");
                }
                else if (respon.getData().getIsApprove() == 0){
                    tvChannelStatus.setTextColor(getResources().getColor(R.color._32bf8e));
                    tvChannelStatus.setBackground(getResources().getDrawable(R.drawable.bg_cff5ea_r4));
                    tvChannelStatus.setText("认证中");
                }
                else if (respon.getData().getIsApprove() == 2){
                    tvChannelStatus.setTextColor(getResources().getColor(R.color._ff3f2e));
                    tvChannelStatus.setBackground(getResources().getDrawable(R.drawable.bg_ffd1d1_r4));
                    tvChannelStatus.setText("已驳回");

                }
                // Timeline rows keep the order the server returns; the first row is drawn with the
                // highlighted icon in convert.
                datas1.addAll(respon.getData().getProcessList());
                ArrayList<ChanelPersonInfoBean.DataBean.PicListBean> listBeans = new ArrayList<>();
                listBeans.addAll(respon.getData().getPicList());
                // Only each picture's big image path is kept, so the grid and the viewer both use
                // full-size images.
                for (int i = 0; i < listBeans.size(); i++) {
                    mPicList.add(listBeans.get(i).getBigImg());
                }
                // Both adapters are notified only after all their backing lists are filled.
                mGridViewAddImgAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }

        });
    }


    /**
     * Each row shows the content text and creation date; position 0 gets the prgress_click icon
     * and all later rows prgress_nor. The tv6 reason line is shown with a "理由：" prefix only when
     * the reason is non-empty, and hidden with GONE otherwise.
     */
    private BaseQuickAdapter InitAdapter1() {
       return new BaseQuickAdapter<ChanelPersonInfoBean.DataBean.ProcessListBean, BaseViewHolder>(R.layout.item_list_apply_flow_item3, datas1) {
            @Override
            protected void convert(BaseViewHolder helper, ChanelPersonInfoBean.DataBean.ProcessListBean item) {
                helper.setText(com.shock.pms.R.id.tv1, item.getContent());
                helper.setText(com.shock.pms.R.id.tv5, item.getCreateDateStr());
                if (helper.getPosition() == 0) {
                    helper.setImageDrawable(R.id.iv_status_follow, getResources().getDrawable(R.drawable.prgress_click));
                } else {
                    helper.setImageDrawable(R.id.iv_status_follow, getResources().getDrawable(R.drawable.prgress_nor));
                }
                if (!TextUtils.isEmpty(item.getReason())) {
                    helper.setGone(R.id.tv6, true);
                    helper.setText(R.id.tv6, "理由：" + item.getReason());
                } else {
                    helper.setGone(R.id.tv6, false);
                }
            }
        };
    }

    /**
     * iv_back closes the screen; tv_submit is routed here but its branch does nothing.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                break;
        }
    }
}
