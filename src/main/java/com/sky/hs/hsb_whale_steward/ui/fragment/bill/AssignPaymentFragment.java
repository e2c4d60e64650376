/*
 * Shows a paged, pull-to-refresh list of payment distribution records together with three summary
 * totals. onCreateView binds the views, reads the arguments, sets up the adapter and refresh
 * listeners, then requests the first page. getList sends pageindex, pageSize, keyword,
 * distributiontype and the optional year and month. Its callback either replaces mDatas (page 1)
 * or appends to it, then advances pageindex through commonListHandle. Each getRefresh variant and
 * the wheel dialog sets a filter field, resets to page 1 and reloads, while load-more requests
 * whatever pageindex currently holds.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.bill.AssignPaymentRelationBean;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.CollectionDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;

public class AssignPaymentFragment extends BaseFragment {

    private String TAG = "BaseListFragment";
    public BaseQuickAdapter adapter = null;
    View footerView = null;// footer视图
    View view = null;
    // 页码
    public int pageindex = 1, pageSize = 10, pageCount = 1;
    /**
     * Backing list handed to the adapter; it is cleared only when a page-1 response arrives,
     * otherwise new rows are appended.
     */
    private ArrayList<AssignPaymentRelationBean.DataBean> mDatas = new ArrayList<>();
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    Unbinder unbinder;
    private int type, querytype = 1;
    BaseEnum.ApprovalType approvalType;
    /**
     * A value of 0 means no filter, because getList leaves the year or month key out of the
     * request when it is zero.
     */
    private int year = 0;
    private int month = 0;
    String parkid = "";
    String keyword = "";//搜索关键字
    /**
     * Index picked in the wheel dialog (0, 1 or 2), sent as the distributiontype parameter.
     */
    int distributiontype = 0;//分配选择类型

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = getLayoutInflater().inflate(R.layout.assign_payment, null);
        // Binding has to happen before initView and initRecyclerView, because both use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        // initRecyclerView must create the adapter before initData, since the response callback
        // writes into that adapter.
        initView();
        initRecyclerView();
        initData();
        return view;
    }

    private void initRecyclerView() {
        adapter = initRvAdaptar();
        /* LinearLayoutManager*/
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);
        if (setIsCanClick()) {
            //子条目点击监听
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    onRvItemClick(view, position);
                }
            });
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner stops after 500 ms whatever the request outcome; the reload itself
                // goes through getRefresh.
                refreshlayout.finishRefresh(500);
                getRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMore();
            }
        });
    }

    /**
     * Resetting to page 1 makes the next response clear mDatas, and it re-enables load-more after
     * an earlier no-more-data state.
     */
    public void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        getList();
    }

    /**
     * Behaves like getRefresh() but first replaces the keyword; an empty string is sent as it is.
     */
    public void getRefresh(String searchKeyword) {
        keyword = searchKeyword;
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        getList();
    }

    /**
     * No increment here: commonListHandle already advanced pageindex after the previous load, so
     * this fetches the following page.
     */
    public void getMore() {
        refreshLayout.finishLoadMore(500);
        getList();
    }

    /**
     * Runs after a non-empty response. Example: with pageCount 3, loading page 3 moves pageindex
     * to 4, which is above 3, so no-more-data is set and the footer is shown. Loading page 1 moves
     * it to 2, so the footer is removed.
     */
    public void commonListHandle() {
        pageindex++;
        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setNoMoreData(true);
            showFooter(true);
        } else {
            showFooter(false);
        }
    }


    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    public void setRefreshEnable(boolean refrsh, boolean loadMore) {
        refreshLayout.setEnableRefresh(refrsh);
        refreshLayout.setEnableLoadMore(loadMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinding a second time throws.
        unbinder.unbind();
    }

    protected void initView() {
        //init 初始化view及成员变量
        approvalType = (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        querytype = getArguments().getInt("querytype");
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();

            }
        });
    }

    @Override
    protected void isFirstVisiable() {
        // Reloads from page 1 when the fragment first becomes visible, on top of the request
        // initData made in onCreateView.
        super.isFirstVisiable();
        getRefresh();
    }

    protected void initData() {
        //请求数据
        getList();
    }

    /**
     * Each row shows the total, allocated and undistributed amounts plus creator, bank, payer and
     * transaction date, all taken from the matching DataBean.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        // item 布局
        // 数据集合
        BaseQuickAdapter adaptar = new BaseQuickAdapter<AssignPaymentRelationBean.DataBean, BaseViewHolder>(R.layout.item_list_un_payment_assign, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, AssignPaymentRelationBean.DataBean item) {
                TextView view = helper.getView(R.id.assign_list_btn);

                // Appending "" turns each amount into its string form for setText.
                helper.setText(R.id.all_amont, item.getTotal() + "");
                helper.setText(R.id.assign_amount, item.getAllocated() + "");
                helper.setText(R.id.last_amont, item.getUndistributed() + "");
                helper.setText(R.id.applicat_money_user, item.getCreateUserName());
                helper.setText(R.id.payment_bank, item.getOpenBankName());
                helper.setText(R.id.pay_money_user, item.getPayer());
                helper.setText(R.id.application_time, item.getTransactionDate());
            }
        };


        return adaptar;
    }

    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }


    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    /**
     * Returning true makes initRecyclerView install the item click listener.
     */
    protected boolean setIsCanClick() {
        return true;
    }

    /**
     * The position is used directly as an index into mDatas, and the row's distribute id is passed
     * as the "distributeid" extra.
     */
    protected void onRvItemClick(View view, int position) {
        if (position >= 0) {
            Intent intent = new Intent(getActivity(), CollectionDetailsActivity.class);
            intent.putExtra("distributeid", mDatas.get(position).getDistributeId());
            startActivity(intent);
        }
    }

    /**
     * year and month stay set for later reloads until they are replaced; passing 0 clears that
     * filter.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefreshForType(int type) {
        this.type = type;
        getRefresh();
    }


    public void getRefreshForPark(String parkid) {
        this.parkid = parkid;
        getRefresh();
    }

    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvaltype) {
        approvalType = approvaltype;
        getRefresh();
    }


    public void getList() {
        // 请求数据
        HashMap<String, String> map = new HashMap<>();
        // All parameters are strings; isdistribute is always "1".
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("isdistribute", "1");
        map.put("keyword", keyword);
        map.put("distributiontype", distributiontype + "");
        if (year != 0) {
            map.put("year", year + "");
        }
        if (month != 0) {
            map.put("month", month + "");
        }
        activity.jsonRequest("https://api.property.example/api/v1_0/incomeflowdistribute/getlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                AssignPaymentRelationBean respon = null;
                // A parse exception leaves respon null, so the callback returns without touching
                // the list or the paging state.
                try {
                    respon = App.getInstance().gson.fromJson(response, AssignPaymentRelationBean.class);
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null)
                    return;
                // Page 1 replaces the list, and later pages append to it.
                if (pageindex == 1)
                    mDatas.clear();
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                adapter.replaceData(mDatas);
                // The empty view is set on every response and appears whenever mDatas has no rows.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                // Skipped for an empty result, so pageindex is not advanced when no rows came
                // back.
                if (mDatas.size() > 0)
                    commonListHandle();
                // A short page counts as the last one. Example: 7 rows with pageSize 10 disables
                // load-more; a full 10 rows keeps it enabled.
                if (respon.getData().size() < pageSize) {
                    setRefreshEnable(true, false);
                } else {
                    setRefreshEnable(true, true);
                }
                // The three totals from the response's extend part overwrite the summary fields on
                // every page.
                tvKeyValue1.setText(respon.getExtend().getA1() + "");
                tvKeyValue2.setText(respon.getExtend().getA2() + "");
                tvKeyValue3.setText(respon.getExtend().getA3() + "");


            }
        }, true, true);

    }


    /**
     * Holds the last chosen wheel index, which is preselected when the dialog reopens.
     */
    int checkStaus = 0;

    private void showDialog() {
        final ArrayList<String> listChoose = new ArrayList<>();
        listChoose.add("全部");
        listChoose.add("未分配完");
        listChoose.add("已分配完");
        DialogManager.alertBottomWheelOption(getActivity(), "分配选择！", listChoose, new
                DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        checkStaus = postion;
                        tvChoose1.setText(listChoose.get(checkStaus));
                        // The wheel position doubles as distributiontype, so the order of the
                        // three options fixes the values 0, 1 and 2.
                        distributiontype = postion;
                        pageindex = 1;
                        // Page 1 is requested next, and the following response overwrites
                        // pageCount.
                        pageCount = 10;
                        refreshLayout.setNoMoreData(false);
                        getList();
                    }
                }, checkStaus);
    }


}
