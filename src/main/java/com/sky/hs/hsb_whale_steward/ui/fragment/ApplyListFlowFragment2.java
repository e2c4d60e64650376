/*
 * Loads the same approval-record request as the flow list, but hands display to
 * ApplyListFlowAdapter over mDatas. The fee id comes from the "ID" argument in initData and is
 * sent as "feeid". A parsed response with data goes to refreshData, which is public so a caller
 * that already holds a parsed response can fill the list directly. isFirstVisiable adds nothing to
 * super, so the shown code starts no load on first display.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 费用审批流
 */

public class ApplyListFlowFragment2 extends BaseListFragment<Getapprovalrecord.DataBean> {

    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();
    private String id = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
       setRefreshEnable(false, false);
       id = getArguments().getString("ID");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new ApplyListFlowAdapter(mDatas);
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
        return false;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("feeid", "" + id);
        activity.requestGet("https://api.example/api/v1_0/fee/getapprovalrecord", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    // Parse errors are swallowed; a null result or null data leaves the list
                    // unchanged.
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    refreshData(respon);
                }
            }
        }, true, true);
    }


    public void refreshData(Getapprovalrecord respon){
        // Skips the update when the host activity is null, finishing or destroyed, so the views of
        // a closing screen are not touched; respon and its data list must be non-null, which
        // getList checks before calling.
        if (null == activity || activity.isFinishing()  ||activity.isDestroyed()) {
            return;
        }

        // mDatas is the list the adapter was built over, so it is refilled in place, and the empty
        // view attached afterwards shows for an empty result.
        mDatas.clear();
        mDatas.addAll(respon.getData());                      //刷新数据源
        adapter.replaceData(mDatas);            //刷新RV
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry,null));
    }

}
