/*
 * Shows a paged list of maintenance applications from the maintenance list endpoint, filtered by
 * year, month, status and type. The public getRefresh overloads store a filter in a field and then
 * call the inherited getRefresh, while getList builds each request from those fields. The response
 * callback fills mDatas, the list the adapter was built on. A tapped row opens the detail screen
 * under request code 1002, and an OK result from it reloads the list through initData.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Maintenancelist;
import com.sky.hs.hsb_whale_steward.ui.activity.MainTenanceApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MainTenanceApplyListFragment extends BaseListFragment<Maintenancelist.DataBean> {
    /**
     * Backing list shared with the adapter; each page is appended to it, and it is cleared when
     * page 1 arrives.
     */
    private ArrayList<Maintenancelist.DataBean> mDatas = new ArrayList<>();
    /**
     * The default "-1" is non-empty, so a status parameter is sent unless a caller sets an empty
     * string; type starts empty and is left out of the request.
     */
    private String status = "-1";
    private String type = "";
    /**
     * Both stay 0, and are sent as "0", until getRefresh(year, month) sets them.
     */
    private int year, month;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getRefresh();

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {


        BaseQuickAdapter adapter = new BaseQuickAdapter<Maintenancelist.DataBean, BaseViewHolder>(R.layout.item_list_maintenance_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Maintenancelist.DataBean item) {
                if (item.getTitle() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getTitle());
                }
                if (item.getContent() != null) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getContent());
                }
                if (item.getTypeName() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getTypeName());
                }
                if (item.getAddDateStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getAddDateStr());
                }
                // Only statuses 0, 3 and 6 pick a badge background and icon; any other value sets
                // neither, though the status name text below is still applied.
                int status = item.getStatus();
                if (status == 0) {
                    helper.setBackgroundRes(R.id.ll_cus_status, R.drawable.shape_dialog_abe3c0_corner10);
                    helper.setImageResource(R.id.iv_cus_icon, R.drawable.state_wait);

                } else if (status == 3) {
                    helper.setBackgroundRes(R.id.ll_cus_status, R.drawable.shape_dialog_b2b6ff_corner10);
                    helper.setImageResource(R.id.iv_cus_icon, R.drawable.state_pro);
                } else if (status == 6) {
                    helper.setBackgroundRes(R.id.ll_cus_status, R.drawable.shape_dialog_72d8a2_corner10);
                    helper.setImageResource(R.id.iv_cus_icon, R.drawable.state_ok);
                }
                if (item.getStatusName() != null) {
                    helper.setText(R.id.tv_cus_status, item.getStatusName());
                }
            }
        };
        return adapter;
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
        // A negative position has no row behind it, so the click is dropped before mDatas is
        // indexed.
        if (position < 0) {
            return;
        }
        // Returns without opening anything when TimeUtil.isNormalClick reports false.
        if (!TimeUtil.isNormalClick()) {
            return;
        }
        String id = mDatas.get(position).getMaintenanceId();
        Intent intent = new Intent(getActivity(), MainTenanceApplyDetailActivity.class);
        intent.putExtra("ID", id);
        // 1002 is the request code that onActivityResult checks before reloading.
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("year", "" + year);
        map.put("month", "" + month);

        // A null or empty filter leaves its key out of the request.
        if (!TextUtils.isEmpty(status)) {
            map.put("status", "" + status);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", "" + type);
        }
        activity.jsonRequest("http://pmsapi.example/api/v1_0/maintenance/list", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Maintenancelist respon = null;
                // A parse failure is swallowed and leaves respon null, so the check below returns
                // and the current list stays unchanged.
                try {
                    respon = App.getInstance().gson.fromJson(response, Maintenancelist.class);

                } catch (Exception e) {

                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // Page 1 is a fresh load, so old rows are dropped; later pages are added after the
                // rows already shown.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                //刷新列表
                adapter.replaceData(mDatas);
                // The empty layout is inflated again and set on every parsed response, whether or
                // not rows arrived.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                // commonListHandle is skipped when the merged list is still empty.
                if (mDatas.size() > 0) {
                    commonListHandle();
                }
            }
        }, true, true);
    }

    /**
     * Stores the year and month, which stay in effect for later status or type refreshes, then
     * reloads.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefreshForType(String type) {
        this.type = type;
        getRefresh();
    }

    public void getRefreshForStatus(String status) {
        this.status = status;
        getRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result from the detail screen opened under 1002 triggers a reload.
            if (requestCode == 1002) {
                initData();
            }
        }
    }
}
