/*
 * Shows a paged list of individual channel members from the business-team list endpoint, requested
 * with type "1", and opens a member's detail screen on tap. Loading starts when the fragment first
 * becomes visible. getList sends the page index and size, parses the reply into ChanelBean and
 * appends the rows to mDatas, which the adapter and onRvItemClick share. Page 1 replaces the list
 * and later pages add to it. Each row shows the avatar, name, approval badge and three counters.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.channel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ChanelBean;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChanelInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * des:渠道管理-个人
 */

public class ChanelpersonalFragment extends BaseListFragment {

    /**
     * Backing rows for the adapter and for onRvItemClick; only getList changes them, clearing on
     * page 1 and appending otherwise.
     */
    private ArrayList<ChanelBean.DataBean> mDatas=new ArrayList<>();

    @Override
    protected void initView() {

    }

    /**
     * The first load is started here rather than in initView or initData, both of which are empty.
     */
    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        getRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds each member row from item_channel_personal; the adapter is built on mDatas itself,
        // so row positions match list positions.
        return new BaseQuickAdapter<ChanelBean.DataBean, BaseViewHolder>(R.layout.item_channel_personal,mDatas){

            @Override
            protected void convert(BaseViewHolder helper, final ChanelBean.DataBean item) {
                LinearLayout chanel_axist_info= helper.getView(R.id.chanel_person_info);//整个渠道个人图标
                RoundedImageView channel_head= helper.getView(R.id.channel_head);//头像
                // A null AvatarUrl object becomes an empty string so getBigImg is never called on
                // null; head_none is the placeholder, and the image is sized to 300 by 300 and
                // cropped to a circle.
                GlideApp.with(getActivity())
                        .load(item.getAvatarUrl()== null ? "":item.getAvatarUrl().getBigImg())
                        .placeholder(R.drawable.head_none).override(300,300).circleCrop()
                        .into(channel_head);
                // A null name clears tv1.
                if(item.getName()!=null){
                    helper.setText(com.shock.pms.R.id.tv1,item.getName());
                } else {
                    helper.setText(com.shock.pms.R.id.tv1,"");
                }
                // isApprove picks the badge: 1 is "certified" on the bg_wheel_d9e2ff background, 0
                // is green "under review", 2 is red "rejected"; any other value leaves
                // tv_channel_status untouched.
                if (item.getIsApprove() == 1) {
                    helper.setTextColor(R.id.tv_channel_status,getResources().getColor(R.color._545DFF));
                    helper.setBackgroundRes(R.id.tv_channel_status,R.drawable.bg_wheel_d9e2ff);
                    helper.setText(R.id.tv_channel_status,"已认证");
                } else if (item.getIsApprove() == 0) {
                    helper.setTextColor(R.id.tv_channel_status,getResources().getColor(R.color._32bf8e));
                    helper.setBackgroundRes(R.id.tv_channel_status,R.drawable.bg_cff5ea_r4);
                    helper.setText(R.id.tv_channel_status,"认证中");
                } else if (item.getIsApprove() == 2) {
                    helper.setTextColor(R.id.tv_channel_status,getResources().getColor(R.color._ff3f2e));
                    helper.setBackgroundRes(R.id.tv_channel_status,R.drawable.bg_ffd1d1_r4);
                    helper.setText(R.id.tv_channel_status,"已驳回");
                }
                // Three counters are shown as text by appending an empty string; unlike the team
                // row there is no team size.
                helper.setText(com.shock.pms.R.id.tv3,item.getCJNumber()+"");
                helper.setText(com.shock.pms.R.id.tv4,item.getClientNumber()+"");
                helper.setText(R.id.tv6,item.getFollowNumber()+"");
                
                // The info area opens ChanelInfoActivity with type "1" and the member's mediation
                // id, matching onRvItemClick.
                chanel_axist_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       Intent personInfo=new Intent(getActivity(), ChanelInfoActivity.class);
                       personInfo.putExtra("type","1");
                       personInfo.putExtra("ObjectId",item.getMediationID());
                       startActivity(personInfo);
                    }
                });
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Negative positions are ignored; any other position reads that row's mediation id from
        // mDatas.
        if (position >= 0) {
            Intent clientInfo = new Intent(getActivity(), ChanelInfoActivity.class);
            clientInfo.putExtra("type","1");
            clientInfo.putExtra("ObjectId", mDatas.get(position).getMediationID());
            startActivity(clientInfo);
        }
    }

    @Override
    protected void getList() {

        // All parameters are strings; type "1" asks the shared endpoint for personal entries
        // instead of teams.
        HashMap<String, String> json = new HashMap<>();
        json.put("pageindex", pageindex + "");
        json.put("pagesize", pageSize + "");
        json.put("type","1");
        activity.jsonRequest("https://api.service.example/api/v1_0/businesschannel/getappbusinessteamlist", json, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                // A parse failure is swallowed and leaves respon null, so a bad reply changes
                // neither the rows nor pageCount.
                ChanelBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ChanelBean.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 is a fresh load, so the old rows are cleared before appending.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty-state layout is set on every successful reply, so a first page
                    // with no rows shows it.
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    // commonListHandle runs only when at least one row is loaded.
                    if (mDatas.size() > 0)
                        commonListHandle();
                    // With pageSize 10 and 4 rows returned, 4 < 10, so setRefreshEnable(true,
                    // false) is called; a full page leaves it unchanged.
                    if (respon.getData().size() < pageSize) {//最后一页了
                        setRefreshEnable(true, false);
                    }
                }
            }
        }, true, true);
    }
    
    @Override
    protected void onRvItemLongClick(View view, int position) {
           
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 5023 from a returning screen reloads the list through getRefresh.
        if(resultCode==5023){
            getRefresh();
        }
    }
}
