/*
 * Shows a paged list of release applications for one year and month, filtered by approval type.
 * Tapping a row opens its detail screen. initView reads the approval type from the fragment
 * arguments, and the first time the fragment becomes visible it triggers a refresh that reaches
 * getList. The response callback fills mDatas, which the adapter and the click handler share. On
 * page 1 the callback also hands the response's extend data to the hosting PassActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ReleaseList;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.PassActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PassDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class PassListFragment extends BaseListFragment<ResMsg> {

    /**
     * This backing list is shared with the adapter, and onRvItemClick uses click positions as
     * indexes into it, so it must stay in the same order as the displayed rows.
     */
    private ArrayList<ReleaseList.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle holding "ApprovalType". getList
        // uses this value to choose listenum.
        Bundle extras = getArguments();
        approvalType = (BaseEnum.ApprovalType) extras.getSerializable("ApprovalType");
    }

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
        return new BaseQuickAdapter<ReleaseList.DataBean, BaseViewHolder>(R.layout.item_list_pass, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ReleaseList.DataBean item) {
                if (item.getParkName() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getParkName());
                }
                // Views are recycled between rows, so the colours are set on every bind rather
                // than once.
                helper.setTextColor(com.shock.pms.R.id.tv1, getResources().getColor(R.color._3b4664));
                helper.setTextColor(com.shock.pms.R.id.tv3, getResources().getColor(R.color._3b4664));
                // Status 10 hides tv2 and every other status shows it. 20 is green, 30 and 50 are
                // red, and other statuses use the default text color.
                if (item.getStatus() != 10) {
                    if (item.getStatusStr() != null) {
                        helper.setText(com.shock.pms.R.id.tv2, item.getStatusStr());
                    }
                    // The default colour is applied first and then overridden for statuses 20, 30
                    // and 50. Without this, a recycled row could keep a previous row's green or
                    // red.
                    helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._3b4664));
                    if (item.getStatus() == 20) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._1dCa6f));
                    } else if (item.getStatus() == 30 || item.getStatus() == 50) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                    } else if (item.getStatus() == 40) {
                    }
                    // In this adapter library, setGone(id, true) makes the view VISIBLE and false
                    // makes it GONE.
                    helper.setGone(com.shock.pms.R.id.tv2, true);
                } else {
                    helper.setGone(com.shock.pms.R.id.tv2, false);
                }
                if (item.getContent() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getContent());
                }
                if (item.getClientName() != null) {
                    // The client name and the add date each get a fixed label prefix, and a null
                    // value leaves the view's text untouched.
                    helper.setText(com.shock.pms.R.id.tv4, "申请人: " + item.getClientName());
                }
                if (item.getAddDateStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv5, "申请时间: " + item.getAddDateStr());
                }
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


        // A negative position is skipped; any other position is used directly as an index into
        // mDatas.
        if (position >= 0) {
            String id = mDatas.get(position).getReleaseId();
            Intent mIntent = new Intent(getActivity(), PassDetailActivity.class);
            mIntent.putExtra("ID", id);
            // The activity is started from the host activity with request code 1002, so the result
            // is delivered to the host's onActivityResult, not to this fragment.
            activity.startActivityForResult(mIntent, 1002);
        }

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * Both values start at 0 and are sent as query parameters until getRefresh(year, month)
     * supplies real values.
     */
    private int year;
    private int month;


    BaseEnum.ApprovalType approvalType;

    /**
     * Stores the period first so that the getList call triggered by the refresh sends the new year
     * and month.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }


    @Override
    protected void getList() {
        // listenum is 2 for ApprovalType.Approval and 1 for any other type, including a null type.
        int listenum = 1;
        if(approvalType== BaseEnum.ApprovalType.Approval){
            listenum = 2;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("year", ""+year);
        map.put("month", ""+month);
        map.put("listenum", ""+listenum);
        activity.jsonRequest("http://api.company.example/api/v1_0/release/list", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                //请求内容返回
                ReleaseList respon = null;
                try {
                    // A parse failure is swallowed and leaves respon null, so that response
                    // changes nothing on screen.
                    respon = App.getInstance().gson.fromJson(response, ReleaseList.class);
                } catch (Exception e) {

                }
                if (respon != null) {
                    if (respon.getData() != null) {

                        if(pageindex==1){
                            // The host must be a PassActivity, because the cast throws for any
                            // other activity.
                            PassActivity act = (PassActivity) getActivity();
                            act.refreshNum(respon.getExtend());
                        }

                        // Page 1 replaces the list and later pages append to it. For example, page
                        // 2 adds its rows after the 10 already shown.
                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        adapter.replaceData(mDatas);
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                        if (mDatas.size() > 0) {
                            commonListHandle();
                        }
                        // When a page returns fewer than 10 rows, setRefreshEnable(true, false) is
                        // called. For example, 7 rows trigger it and 10 rows do not.
                        if (respon.getData().size() < 10) {
                            setRefreshEnable(true,false);
                        }
                    }
                }
            }
        }, true, true);


    }







}
