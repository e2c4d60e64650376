/*
 * Shows a paged list of channel teams from the business-team list endpoint, requested with type
 * "2", and opens team details or team members from each row. Loading starts when the fragment
 * first becomes visible. getList posts the page index and size, parses the reply into
 * ChanelOrzBean and appends the rows to mDatas, which the adapter, onRvItemClick and getList all
 * share. Page 1 replaces the list and later pages add to it. The row binder fills the avatar,
 * company name, approval badge and counters, and wires two tap targets per row.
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
import com.sky.hs.hsb_whale_steward.common.domain.ChanelOrzBean;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChanelOrzInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChanelTeamActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * des:渠道管理--团队
 */

public class ChanelOrganizationFragment extends BaseListFragment {

    /**
     * Backing rows for the adapter and for onRvItemClick; only getList changes them, clearing on
     * page 1 and appending otherwise.
     */
    private ArrayList<ChanelOrzBean.DataBean> mDatas=new ArrayList<>();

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
        // Binds each team row from item_channel_organization; the adapter is built on mDatas
        // itself, so positions in the list match positions in mDatas.
        return new BaseQuickAdapter<ChanelOrzBean.DataBean, BaseViewHolder>(R.layout.item_channel_organization,mDatas){

            @Override
            protected void convert(BaseViewHolder helper, final ChanelOrzBean.DataBean item) {

                LinearLayout chanel_organiaztion_info= helper.getView(R.id.channel_organization_info);//整个渠道团队图标
                LinearLayout chanel_organiaztion_team= helper.getView(R.id.chanel_organiaztion_team);//整个按钮
                RoundedImageView channel_head= helper.getView(R.id.channel_head);//头像
                // A null AvatarUrl object is replaced by an empty string so getBigImg is never
                // called on null; head_none is the placeholder, and the image is sized to 300 by
                // 300 and cropped to a circle.
                GlideApp.with(getActivity())
                        .load(item.getAvatarUrl()== null ? "":item.getAvatarUrl().getBigImg())
                        .placeholder(R.drawable.head_none).override(300,300).circleCrop()
                        .into(channel_head);

                // A null company name clears tv1.
                if(item.getCompanyName()!=null){
                    helper.setText(com.shock.pms.R.id.tv1,item.getCompanyName());
                } else {
                    helper.setText(com.shock.pms.R.id.tv1,"");
                }
                // isApprove picks the badge: 1 gives the blue "certified" style, 0 the green
                // "under review" style and 2 the red "rejected" style; any other value leaves
                // tv_channel_status as it was.
                if (item.getIsApprove() == 1) {
                    helper.setTextColor(R.id.tv_channel_status,getResources().getColor(R.color._545DFF));
                    helper.setBackgroundRes(R.id.tv_channel_status,R.drawable.bg_b1b5ff_r5);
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
                // The four counters, including team size on number_of_team, are turned into text
                // by appending an empty string.
                helper.setText(com.shock.pms.R.id.tv3,item.getCJNumber()+"");
                helper.setText(com.shock.pms.R.id.tv4,item.getClientNumber()+"");
                helper.setText(R.id.tv6,item.getFollowNumber()+"");
                helper.setText(R.id.number_of_team,item.getTeamNumber()+"");

                // Tapping the info area opens ChanelOrzInfoActivity with type "2" and the row's
                // channel id, the same screen and extras that onRvItemClick uses.
                chanel_organiaztion_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent teamInfo=new Intent(getActivity(), ChanelOrzInfoActivity.class);
                        teamInfo.putExtra("type","2");
                        teamInfo.putExtra("ObjectId",item.getChannelId());
                        startActivity(teamInfo);
                    }
                });
                // The team button opens ChanelTeamActivity and passes the channel id under the
                // lowercase key "channelid" rather than "ObjectId".
                chanel_organiaztion_team.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(), ChanelTeamActivity.class);
                        intent.putExtra("channelid",item.getChannelId());
                        startActivity(intent);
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

        // Negative positions are ignored; any other position reads that row's channel id from
        // mDatas.
        if (position >= 0) {
            Intent clientInfo = new Intent(getActivity(), ChanelOrzInfoActivity.class);
            clientInfo.putExtra("type","2");
            clientInfo.putExtra("ObjectId", mDatas.get(position).getChannelId());
            startActivity(clientInfo);
        }
    }

    @Override
    protected void getList() {

        // All parameters are sent as strings: the current page index, the page size, and type "2",
        // which asks the shared endpoint for team entries (the personal list sends "1").
        HashMap<String, String> json = new HashMap<>();
        json.put("pageindex", pageindex + "");
        json.put("pagesize", pageSize + "");
        json.put("type","2");
        activity.jsonRequest("https://api.service.example/api/v1_0/businesschannel/getappbusinessteamlist", json, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                // A parse failure is swallowed and leaves respon null, so a bad reply changes
                // neither the rows nor pageCount.
                ChanelOrzBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ChanelOrzBean.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 means a fresh load, so old rows are dropped before the new page is
                    // appended.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    // pageCount is overwritten from the server on every successful reply.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty-state layout is set again after each successful reply, so a first
                    // page with no rows shows it.
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    // commonListHandle runs only when at least one row is loaded.
                    if (mDatas.size() > 0)
                        commonListHandle();
                    // With pageSize 10 and 7 rows returned, 7 < 10, so setRefreshEnable(true,
                    // false) is called; a full page of 10 rows leaves it unchanged.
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
