/*
 * Shows the approval records of one deduction as a list that cannot be refreshed or clicked. The
 * deduction id comes from the "ID" argument. Loading waits until the fragment first becomes
 * visible. getList sends a GET request with that id as deductionid and parses the JSON with the
 * app's shared Gson. When the data is non-null it goes to refreshData, which swaps the adapter's
 * contents and sets its empty view.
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
 * 动账审批记录列表
 */

public class DeductListFlowFragment extends BaseListFragment<Getapprovalrecord.DataBean> {
    /**
     * The list behind the adapter; it is cleared and refilled on every successful response.
     */
    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();
    private String id = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setRefreshEnable(false, false);
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced here and again in getList.
        id = getArguments().getString("ID");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // The network request is deferred until the fragment is first shown, not issued when it is
        // created.
        getRefresh();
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
        // Items are not clickable, which is why the click and long-click handlers below are empty.
        return false;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * 获取动账审批记录
     */
    @Override
    protected void getList() {
        // This local id shadows the field and is read again from the arguments on every call.
        String id = getArguments().getString("ID");
        HashMap<String, String> map = new HashMap<>();
        map.put("deductionid", id);
        activity.requestGet("http://api.example/api/v1_0/deduction/getapprovalrecord", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                // Parse errors are swallowed, and a response with null data leaves the current
                // list on screen unchanged.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        refreshData(respon);
                    }
                }
            }
        }, true, true);
    }

    /**
     * 刷新动账审批记录
     */
    public void refreshData(Getapprovalrecord respon) {
        // The callback can arrive after the host activity has started finishing, so the update is
        // skipped in that case.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(respon.getData());
        adapter.replaceData(mDatas);
        // BaseQuickAdapter shows this empty view whenever the replaced list has no items.
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
    }
}
