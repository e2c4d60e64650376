/*
 * Shows a paged, pull-to-refresh list of bill approval entries for one status and one year and
 * month, inside a BillApprovalActivity host. The TYPE, mYear and mMonth arguments are read when
 * the view is created, and page 1 is fetched straight away. Scrolling to the end fetches the next
 * page, and pulling down starts again from page 1. Each response is parsed with the app's shared
 * Gson and merged into mDatas, which the adapter shows; a page-1 response also passes its extend
 * value to the activity's refreshNum. The host can re-query with a new page, year and month
 * through the three-argument request1.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.collect_manage.CustomerCollectBean;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillApprovalFragment extends BaseFragment {

    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    /**
     * Built over mDatas, and after each response it is handed that same list again through
     * replaceData.
     */
    private BaseQuickAdapter<CustomerCollectBean.DatasBean, BaseViewHolder> adapter;

    private Unbinder unbinder;
    private View view;
    private LinearLayoutManager manager;
    View footerView = null;
    /**
     * One-based and sent as pageindex; pageCount holds the total from the last parsed response and
     * is compared against page in commonListHandle.
     */
    private int page = 1;
    private int pageSize = 10;
    private int pageCount = 1;
    /**
     * Sent as the status query parameter on every request.
     */
    private int type;
    private int mYear = 0;
    private int mMonth = 0;
    private List<CustomerCollectBean.DatasBean> mDatas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_uncollect, null);
        unbinder = ButterKnife.bind(this, view);
        // The cast ties this fragment to a BillApprovalActivity host; any other host throws
        // ClassCastException here.
        activity = (BillApprovalActivity) getActivity();
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);

        // getArguments() must be non-null here; a missing key reads as 0.
        type = getArguments().getInt("TYPE");
        mYear = getArguments().getInt("mYear");
        mMonth = getArguments().getInt("mMonth");
        initView();
        initData();
        return view;
    }

    private void initView() {
        // A pull only starts a refresh when checkContentCanBePulledDown allows it, which depends
        // on the list being scrolled to its top.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(activity);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        /**
         * 初始化recyclerview
         */
        manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // Binds one row; only fields with non-empty text are written.
        adapter = new BaseQuickAdapter<CustomerCollectBean.DatasBean, BaseViewHolder>(R.layout.item_item_all_bill, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, CustomerCollectBean.DatasBean datasBean) {
                TextView tv_status = holder.getView(R.id.tv_status);
                // The else branch writes an empty string, so a row with no client name shows
                // nothing rather than earlier text.
                if (!TextUtils.isEmpty(datasBean.getClientName())) {
                    holder.setText(R.id.tv_tip, datasBean.getClientName());
                } else {
                    holder.setText(R.id.tv_tip, "");
                }
                if (!TextUtils.isEmpty(datasBean.getProjectNumber()) && !TextUtils.isEmpty(datasBean.getIndustrialParkName())) {
                    // Set only when both parts are present, joined by a dash, e.g. number "A3" and
                    // park "East" give "A3-East".
                    holder.setText(R.id.tv_plant, datasBean.getProjectNumber() + "-" + datasBean.getIndustrialParkName());
                }
                if (!TextUtils.isEmpty(datasBean.getBillMonth())) {
                    // The bill month is shown with a fixed suffix appended.
                    holder.setText(R.id.tv_num, datasBean.getBillMonth() + "月账单");
                }
                if (!TextUtils.isEmpty(datasBean.getSzAmount())) {
                    holder.setText(R.id.tv_money, datasBean.getSzAmount() );
                }
                if (!TextUtils.isEmpty(datasBean.getApprovalName())) {
                    tv_status.setText(datasBean.getApprovalName());
                }
                // Values 0, 1 and 2 all show tv_status and hide both collect views; 1 uses colour
                // _1dCa6f, while 0 and 2 use _ff3f2e. Any other value changes neither visibility
                // nor colour.
                switch (datasBean.getIsApproval()) {
                    case 0:
                        holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_collect).setVisibility(View.GONE);
                        holder.getView(R.id.tv_no_collect).setVisibility(View.GONE);
                        tv_status.setTextColor(getResources().getColor(R.color._ff3f2e));
                        break;
                    case 1:
                        holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_collect).setVisibility(View.GONE);
                        holder.getView(R.id.tv_no_collect).setVisibility(View.GONE);
                        tv_status.setTextColor(getResources().getColor(R.color._1dCa6f));
                        break;
                    case 2:
                        holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_collect).setVisibility(View.GONE);
                        holder.getView(R.id.tv_no_collect).setVisibility(View.GONE);
                        tv_status.setTextColor(getResources().getColor(R.color._ff3f2e));
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request; the callback steps it back if the response
                // cannot be parsed.
                page++;
                request1(mYear, mMonth);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Guards against a position outside mDatas before reading it.
                if (position >= 0 && position < mDatas.size()) {

                    CustomerCollectBean.DatasBean dataBean = mDatas.get(position);

                    // Only entries with isBill set open the detail screen; the rest only show a
                    // toast.
                    if (dataBean.isBill()) {
                        String billId = dataBean.getBillID();

                        Intent intent = new Intent(activity, BillDetailActivity.class);

                        intent.putExtra("BillId", billId);
                        intent.putExtra("isApproval", true);
                        // Started through the activity with request code 1002, so the result goes
                        // to the activity's onActivityResult, not to this fragment.
                        activity.startActivityForResult(intent, 1002);
                    } else {
                        ToastUtil.show(activity, "暂未生成账单，请先去生成");
                    }
                }

            }
        });

    }

    private void initData() {
        // Resetting to 1 makes the callback clear mDatas, so a refresh replaces the list instead
        // of appending to it.
        page = 1;
        request1(mYear,mMonth);
    }

    /**
     * Stores the page, year and month first, so later load-more and pull-to-refresh calls reuse
     * the new year and month.
     */
    public void request1(int page, int year, int month) {
        this.page = page;
        this.mYear = year;
        this.mMonth = month;
        request1(year, month);
    }



    public void request1(int year, int month) {
        HashMap<String, String> map = new HashMap<>();
        // Every value is sent as a string; for example, page 2 with pageSize 10 sends pageindex
        // "2" and pagesize "10".
        map.put("pageindex", "" + page);
        map.put("pagesize", "" + pageSize);
        map.put("year", "" + year);
        map.put("month", "" + month);
        map.put("status", "" + type);

        activity.requestGet("http://api.example/api/v1_0/propertymanage/getapprovalflowclientlist", map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                CustomerCollectBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerCollectBean.class);
                } catch (Exception e) {
                    // On a parse failure a page above 1 is stepped back, so the next load-more
                    // asks for the same page again; page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.show(activity, "数据解析失败");
                }

                if (respon != null) {
                    // pageCount is updated before the page-1 clear, and rows from later pages are
                    // appended after the existing ones.
                    pageCount = respon.getPageCount();
                    if (page == 1) {
                        mDatas.clear();
                    }
                    if (respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }
                    adapter.replaceData(mDatas);

                    // Only page-1 responses update the activity's counts through refreshNum.
                    if (page == 1) {
                        BillApprovalActivity act = (BillApprovalActivity) getActivity();
                        act.refreshNum(respon.getExtend());
                    }
                    // An empty list hides the RecyclerView and shows the ivDefBg placeholder
                    // instead.
                    if (mDatas.size() > 0) {
                        commonListHandle();

                        ivDefBg.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * 是否显示底部
     *
     * @param isShowFooter
     */
    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * 列表公共处理
     */
    public void commonListHandle() {
        // The footer shows only once page has passed pageCount on a later page; e.g. pageCount 3
        // and page 4 show it, while page 1 never does.
        if (page > pageCount && page > 1) {
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        initData();
    }

    /**
     * 网络数据请求失败处理
     */
    @Override
    public void onErrorBack() {
        // framelayout can be null once the views are unbound, so it is checked before the refresh
        // is ended.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    /**
     * 网络数据请求成功处理
     */
    @Override
    public void onCommonBack() {
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView; unbinder is only set there.
        unbinder.unbind();
    }
}
