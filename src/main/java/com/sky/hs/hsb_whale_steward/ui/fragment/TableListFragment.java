/*
 * Lists tenants with their contract ids from the hydropower client endpoint, filtered by keyword,
 * user ids and user type, one page at a time. The user filters come from the fragment arguments or
 * from setSortSearch. Tapping a row opens tenant details, and tapping its tv4 child opens water
 * and electricity management for that contract. On page 1 the response's count is pushed to the
 * hosting TableListActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Hydropowergetclietlist;
import com.sky.hs.hsb_whale_steward.ui.activity.TableListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.WaterElectricManageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.TableListAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TableListFragment extends BaseListFragment<Hydropowergetclietlist.DataBean> {

    private ArrayList<Hydropowergetclietlist.DataBean> mDatas = new ArrayList<>();

    /**
     * keywords is always sent and starts as "", while userids and usertype are sent only when they
     * are non-empty.
     */
    private String keywords = "";
    private boolean isSatistic = false;
    private String userids = "";
    private String usertype = "";
    @Override
    protected void initView() {
        Bundle extras = getArguments();
        // The fragment needs an arguments Bundle. A missing "UserId" or "UserType" entry gives
        // null, which getList then skips.
        userids = extras.getString("UserId");
        usertype = extras.getString("UserType");

    }

    @Override
    protected void initData() {
        // The child-click listener is attached only if the adapter already exists when initData
        // runs. If the adapter is still null here, taps on tv4 have no handler.
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv4) {
                        Intent intent = new Intent(getActivity(), WaterElectricManageActivity.class);
                        // The position indexes mDatas, which holds the same rows the adapter
                        // shows.
                        intent.putExtra("pccid", mDatas.get(position).getContractId());
                        startActivity(intent);
                    }
                }
            });
        }
        getRefresh();
    }


    @Override
    protected TableListAdapter initRvAdaptar() {
        return new TableListAdapter(mDatas);
    }

    /**
     * Stores the keyword and reloads through the base refresh, which leads to getList sending it.
     */
    public void getRefresh(String keyword) {
        keywords = keyword;
        super.getRefresh();
    }

    public void setSortSearch(String userid,String userty) {
        userids = userid;
        // A user type longer than one character is cut to its first character, so "23" becomes
        // "2". A null or one-character value is kept as it is.
        if (userty!=null&&userty.length()>1){
          userty =  userty.substring(0,1);
        }
        usertype = userty;
       getRefresh();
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
        if (position >= 0) {
            // Navigation happens only when TimeUtil.isNormalClick() returns true.
            if (TimeUtil.isNormalClick()) {
                Intent it = new Intent(getActivity(), TenantDetailsActivity.class);
                // The detail screen receives the client id as "pid" and the contract id as "cid".
                it.putExtra("pid", mDatas.get(position).getClientId());
                it.putExtra("cid", mDatas.get(position).getContractId());
                activity.startActivity(it);

            }
        }

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }


    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("keywords", keywords);
        if(!TextUtils.isEmpty(userids)){
            map.put("userids",userids);

        }
        if(!TextUtils.isEmpty(usertype)){
            map.put("usertype",usertype);

        }
        activity.requestGet("http://api.company.example/api/v1_0/hydropower/getclietlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                //请求内容返回
                Hydropowergetclietlist respon = null;
                try {
                    // On a parse failure the exception is printed and a toast is shown. respon
                    // stays null, so the list is left unchanged.
                    respon = App.getInstance().gson.fromJson(response, Hydropowergetclietlist.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        // Page 1 replaces the list and later pages append to it.
                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        adapter.replaceData(mDatas);
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                        if(pageindex==1){
                            // Requires a TableListActivity host and a non-null extend object in
                            // the response, because the cast and the getter call would otherwise
                            // throw.
                            TableListActivity activity = (TableListActivity) getActivity();
                            activity.setCount(""+respon.getExtend().getNoRecrodTitleCount());

                        }
                        if (mDatas.size() > 0) {
                            commonListHandle();
                        }
                        // A page shorter than pageSize triggers setRefreshEnable(true, false). For
                        // example, with a pageSize of 10, a page of 4 rows triggers it.
                        if (respon.getData().size() < pageSize) {
                            setRefreshEnable(true,false);
                        }

                    }
                }
            }
        }, true, true);
    }


}
