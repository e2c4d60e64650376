/*
 * Shows the follow-up records of one business, taken from the "businessid" extra, as a list
 * fetched ten rows per page from url(). onCreate builds the adapter over the shared datas list and
 * wires pull-to-refresh and load-more. Both set pageindex before calling request. The callback
 * then replaces or extends datas depending on pageindex. Subclasses change only url() and title(),
 * so paging and row layout stay the same. Tapping a row opens CustomerInfoActivity with that
 * record's BusinessClientId.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.ProjectInfoBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The full follow-up record list of one project ("businessid" extra), paged; a row opens its customer.
 */
public class FollowUpRecordActivity extends BaseActivity {

    /**
     * Response shape read by Gson: the ResMsg fields plus a data list of records. If data is
     * absent from the reply, it stays null.
     */
    static class RecordBean extends ResMsg {
        private List<ProjectInfoBean.DataBean.FollowsBean> data;
    }

    private final ArrayList<ProjectInfoBean.DataBean.FollowsBean> datas = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private String businessid;
    /**
     * One-based page number. Refresh resets it to 1, and load-more raises it before each request.
     */
    private int pageindex = 1;

    /**
     * Endpoint that subclasses override; the parameters sent to it are the same for every
     * subclass.
     */
    protected String url() {
        return "http://api.example/api/v1_0/businesspark/appfollowlist";
    }

    protected String title() {
        return "跟进记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_record);
        setInitColor(false);
        businessid = getIntent().getStringExtra("businessid");
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ProjectInfoBean.DataBean.FollowsBean, BaseViewHolder>(R.layout.item_trade_info, datas) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectInfoBean.DataBean.FollowsBean item) {
                helper.setText(R.id.item_trade_time, item.getCreateDate());
                // The creator's name and the client's name are joined by a full-width space.
                helper.setText(R.id.item_trade_name, item.getCreateUserName() + "　" + item.getClientName());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, CustomerInfoActivity.class);
            intent.putExtra("BusinessClientId", datas.get(position).getBusinessClientId());
            startActivity(intent);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(r -> {
            pageindex = 1;
            // A short page may have switched load-more off, so a refresh turns it back on.
            refreshLayout.setEnableLoadMore(true);
            request();
        });
        refreshLayout.setOnLoadMoreListener(r -> {
            // For example, after two full pages pageindex is 2; a pull-up makes it 3 and asks for
            // rows 21 to 30.
            pageindex++;
            request();
        });
        request();
    }

    private void request() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessid", businessid);
        map.put("pageindex", pageindex + "");
        map.put("pagesize", "10");
        jsonRequest(url(), map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Both indicators are stopped, whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                RecordBean respon = App.getInstance().gson.fromJson(response, RecordBean.class);
                // Page 1 replaces the list; later pages are appended to it.
                if (pageindex == 1) {
                    datas.clear();
                }
                if (respon.data != null) {
                    datas.addAll(respon.data);
                }
                // A page shorter than the page size of 10 means there are no more rows. For
                // example, a reply of 7 rows, or no data at all, turns load-more off.
                if (respon.data == null || respon.data.size() < 10) {
                    refreshLayout.setEnableLoadMore(false);
                }
                // The empty view is set only when the list holds no rows at all, meaning page 1
                // came back empty.
                if (datas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(FollowUpRecordActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
