/*
 * Lists the approval records of one abnormal-report application. initData calls
 * setRefreshEnable(false, false) and takes the application id from the "ID" argument. getList
 * requests the records for that id with a GET and hands the parsed result to refreshData, which
 * replaces the whole list. isFirstVisiable only defers to the base class, so when getList runs is
 * decided by the base list fragment.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.abnormal_apply;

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

public class AbnormalFlowFragment extends BaseListFragment<Getapprovalrecord.DataBean> {
    /**
     * 数据源
     */
    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();
    /**
     * The application id, required in the "ID" argument and sent as "abnormalid". It stays empty
     * until initData runs.
     */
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
        // No load is started here; this only calls the base implementation.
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
        // Rows are not clickable, and both click handlers below are left empty.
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
        map.put("abnormalid", id);
        activity.requestGet("http://api.example/api/v1_0/abnormal/getapprovalrecord", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                // Parse errors are swallowed, and a null result or null data leaves the list
                // unchanged. All records arrive in one response with no paging parameters.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }

                refreshData(respon);
            }
        }, true, true);
    }

    public void refreshData(Getapprovalrecord respon) {
        // Returns without touching the adapter when the host activity is null, finishing or
        // destroyed. Otherwise the list is replaced in full and the empty-data layout is set for a
        // response with no records.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(respon.getData());
        adapter.replaceData(mDatas);
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
    }
}
