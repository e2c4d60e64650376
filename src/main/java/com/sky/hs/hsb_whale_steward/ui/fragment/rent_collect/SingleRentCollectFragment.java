/*
 * Shows a paged list of tenants' rent collection for one year and month, filtered by the type,
 * user and park ids passed in the fragment arguments, and lets the user act on each row.
 * onCreateView reads the arguments, initView builds the pull-to-refresh header and the adapter,
 * then initData resets paging and calls request1. The request1 callback clears mDatas on page 1,
 * appends later pages and switches between the list and the empty view. Pull-to-refresh restarts
 * at page 1, load-more asks for loadedPage + 1, and a reply is kept only while page still equals
 * the page it asked for. Row buttons open bill, message or bill-generation screens, and the phone
 * icon dials through the permission dispatcher, which reads the number from the shared cPhone
 * field.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.rent_collect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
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
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillPreviewActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.UnLiquidatedBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.message_mould.SingleSendMessageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.SinglePlantRentCollectionActivity;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SingleRentCollectFragment extends BaseFragment {

    /**
     * Host activity, cast in onCreateView; it is the Context for every Intent here and runs the
     * GET in request1.
     */
    private SinglePlantRentCollectionActivity activity;
    private Unbinder unbinder;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    private View view;

    /**
     * Year and month come from the "mYear" and "mMonth" arguments and are sent with each request.
     */
    private int mYear;
    private int mMonth;
    /**
     * Read from the "TYPE" argument and sent as the "type" request field; 0 also shows each row's
     * bottom bar.
     */
    private int type;
    private String userType = "";
    private String selectuserid = "";
    private String industrialparkid = "";
    private LinearLayoutManager manager;
    View footerView = null;
    /**
     * Page number being requested; compared in the request1 callback to drop stale replies.
     */
    private int page = 1;
    /**
     * Last page whose reply parsed; 0 means none yet, so the next load-more asks for page 1.
     */
    private int loadedPage = 0;
    private int pageSize = 10;
    /**
     * Total pages from the last parsed reply; commonListHandle compares page against it.
     */
    private int pageCount = 1;
    private BaseQuickAdapter<CustomerCollectBean.DatasBean, BaseViewHolder> adapter;

    //所有列表数据
    private List<CustomerCollectBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Set by the phone-icon click just before the dispatcher runs, because callPhone takes no
     * arguments and may run later, after the permission dialog.
     */
    private String cPhone = "";
    private String pccid = "";
    private String billid = "";
    private String clientid = "";
    /**
     * Reused for every edit launch: cleared and refilled with one bill id before each
     * BillPreviewActivity start.
     */
    private ArrayList<String> billIdList = new ArrayList<>();
    /**
     * 1 for a reminder on a bill that is not overdue, 2 for a bill that is overdue.
     */
    private int remindtype;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields from this view.
        view = inflater.inflate(R.layout.fragment_uncollect, null);
        unbinder = ButterKnife.bind(this, view);

        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (SinglePlantRentCollectionActivity) getActivity();
        // Inflated once so showFooter adds and removes the same view instance.
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);

        // getArguments() must be non-null. A missing int key yields 0, and a missing string key
        // yields null, which replaces the "" defaults and goes into the request map.
        mYear = getArguments().getInt("mYear");
        mMonth = getArguments().getInt("mMonth");
        type = getArguments().getInt("TYPE");
        userType = getArguments().getString("userType");
        selectuserid = getArguments().getString("selectuserid");
        industrialparkid = getArguments().getString("industrialparkid");
        // initView must run before initData because the request1 callback uses adapter and the
        // bound views.
        initView();
        initData();
        return view;
    }


    /**
     * 初始化视图
     */
    private void initView() {
        // A pull gesture calls onRefresh, which goes through initData and restarts from page 1.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only while the list content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // body 刷新头部
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(getActivity());
        // Adds 15dp of top padding to the header, converted to pixels for the current screen
        // density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        // Registers the header as a UI handler as well, so it follows the pull, refresh and
        // complete states.
        framelayout.addPtrUIHandler(header);

        //recyclerview初始化
        manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // The adapter is built on the mDatas list itself, so request1 and the click handlers index
        // the same data.
        adapter = new BaseQuickAdapter<CustomerCollectBean.DatasBean, BaseViewHolder>(R.layout.item_plant_rent_collect2, mDatas) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final CustomerCollectBean.DatasBean item) {
                // Holders are recycled, so each branch below sets the visibility, text and color
                // of the views it changes.
                final TextView tv_collect = viewHolder.getView(R.id.tv_collect);
                final TextView tv_no_collect = viewHolder.getView(R.id.tv_no_collect);

                // Type 0 shows the bottom bar; any other type hides it.
                if (type == 0) {
                    viewHolder.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
                }else{
                    viewHolder.getView(R.id.rl_bottom).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getClientName())) {
                    viewHolder.setText(R.id.tv_name, item.getClientName());
                } else {
                    viewHolder.setText(R.id.tv_name, "");
                }
                if (!TextUtils.isEmpty(item.getIndexNum())) {
                    viewHolder.setText(R.id.tv_num, "编号：" + item.getIndexNum());
                } else {
                    viewHolder.setText(R.id.tv_num, "");
                }
                // Only "0" hides the previous-month label and any other non-empty value shows it;
                // an empty value leaves its visibility as it is.
                if (!TextUtils.isEmpty(item.getIsAddNext())) {
                    if (item.getIsAddNext().equals("0")) {
                        viewHolder.getView(R.id.tv_last_month).setVisibility(View.GONE);
                    } else {
                        viewHolder.getView(R.id.tv_last_month).setVisibility(View.VISIBLE);
                    }
                }

                if (!TextUtils.isEmpty(item.getAddNextTitle())) {
                    viewHolder.setText(R.id.tv_last_month, "（" + item.getAddNextTitle() + "）");
                } else {
                    viewHolder.setText(R.id.tv_last_month, "");
                }

                // A row with a bill branches on getIsApproval: 0 waiting, 1 approved, 2 rejected.
                // Any other value sets none of the tip or amount views.
                if (item.isBill()) {
                    switch (item.getIsApproval()) {
                        //待审核
                        case 0:
                            viewHolder.getView(R.id.ll_tip).setVisibility(View.GONE);
                            viewHolder.getView(R.id.tv_approval).setVisibility(View.VISIBLE);
                            viewHolder.setText(R.id.tv_approval, "等待审核");
                            if (!TextUtils.isEmpty(item.getYsAmount())) {
                                tv_collect.setText("￥" + item.getYsAmount());
                                tv_collect.setTextColor(getResources().getColor(R.color._3b4664));
                            } else {
                                tv_collect.setText("");
                            }
                            if (!TextUtils.isEmpty(item.getWsAmount())) {
                                tv_no_collect.setText("￥" + item.getWsAmount());
                                tv_no_collect.setTextColor(getResources().getColor(R.color._3b4664));
                            } else {
                                tv_no_collect.setText("");
                            }
                            break;
                        //审核通过
                        case 1:
                            // A missing isAddNext in case 1 is treated as not "1".
                            if ("1".equals(item.getIsAddNext())) {//前瞻会出现，不显示提醒
                                viewHolder.getView(R.id.ll_tip).setVisibility(View.GONE);
                                viewHolder.getView(R.id.iv_tip).setVisibility(View.GONE);
                                viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                            } else {
                                viewHolder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                                viewHolder.getView(R.id.iv_tip).setVisibility(View.VISIBLE);
                                viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                                viewHolder.getView(R.id.ll_tip).setBackgroundResource(R.drawable.shape_545dff_3_cor);
                                viewHolder.setText(R.id.tv_tip, "提醒");
                            }
                            if (!TextUtils.isEmpty(item.getYsAmount())) {
                                tv_collect.setText("￥" + item.getYsAmount());
                                tv_collect.setTextColor(getResources().getColor(R.color._3b4664));
                            } else {
                                tv_collect.setText("");
                            }
                            if (!TextUtils.isEmpty(item.getWsAmount())) {
                                tv_no_collect.setText("￥" + item.getWsAmount());
                                tv_no_collect.setTextColor(getResources().getColor(R.color._3b4664));
                            } else {
                                tv_no_collect.setText("");
                            }
                            break;
                        //审核驳回
                        case 2:
                            // For a rejected bill, both amount fields show a red rejection note
                            // and the tip button invites editing.
                            viewHolder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                            viewHolder.getView(R.id.iv_tip).setVisibility(View.GONE);
                            viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                            viewHolder.getView(R.id.ll_tip).setBackgroundResource(R.drawable.shape_ff334e_3_cor);
                            tv_collect.setText("账单已驳回");
                            tv_no_collect.setText("账单已驳回");
                            tv_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                            tv_no_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                            viewHolder.setText(R.id.tv_tip, "去编辑");
                            break;
                    }
                } else {//未生成账单
                    // With no bill yet, both amount fields show a red note and the tip button
                    // offers to generate one.
                    viewHolder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_approval).setVisibility(View.GONE);
                    viewHolder.getView(R.id.iv_tip).setVisibility(View.GONE);
                    viewHolder.getView(R.id.ll_tip).setBackgroundResource(R.drawable.shape_ff334e_3_cor);
                    viewHolder.setText(R.id.tv_tip, "去生成");
                    tv_collect.setText("未生成账单");
                    tv_no_collect.setText("未生成账单");
                    tv_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                    tv_no_collect.setTextColor(getResources().getColor(R.color._ff3f2e));
                }
                if (!TextUtils.isEmpty(item.getPayRentDateStr())) {
                    viewHolder.setText(R.id.tv_collect_date, item.getPayRentDateStr());
                } else {
                    viewHolder.setText(R.id.tv_collect_date, "");
                }
                // Overdue rows label the day count as overdue in red; other rows label it as days
                // remaining in blue. The number is getOverdueDay in both cases.
                if (item.isOverdue()) {
                    viewHolder.setText(R.id.tv_left, "逾期");
                    viewHolder.setTextColor(R.id.tv_day, getResources().getColor(R.color._FF334E));
                    viewHolder.setTextColor(com.shock.pms.R.id.tv_unit, getResources().getColor(R.color._FF334E));
                } else {
                    viewHolder.setText(R.id.tv_left, "还剩");
                    viewHolder.setTextColor(R.id.tv_day, getResources().getColor(R.color._545DFF));
                    viewHolder.setTextColor(com.shock.pms.R.id.tv_unit, getResources().getColor(R.color._545DFF));
                }
                viewHolder.setText(R.id.tv_day, item.getOverdueDay() + "");
                // Listeners are set again on each bind so that they capture the item now shown in
                // this row.
                viewHolder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty phone number makes the tap do nothing.
                        if (!TextUtils.isEmpty(item.getClientPhone())) {
                            cPhone = item.getClientPhone();
                            SingleRentCollectFragmentPermissionsDispatcher.callPhoneWithCheck(SingleRentCollectFragment.this);
                        }
                    }
                });
                // The tip button's action follows the same bill and approval states used to draw
                // it.
                viewHolder.getView(R.id.ll_tip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isBill()) {
                            // Without a bill id the tap is ignored.
                            if (!TextUtils.isEmpty(item.getBillID())) {
                                switch (item.getIsApproval()) {
                                    // A bill waiting for approval has no action.
                                    case 0:
                                        break;
                                    case 2:
                                        //去编辑
                                        billIdList.clear();
                                        billIdList.add(item.getBillID());
                                        // Opens the bill preview in edit mode for the single
                                        // rejected bill; the water and meter ids are sent empty.
                                        Intent intent2 = new Intent(activity, BillPreviewActivity.class);
                                        intent2.putStringArrayListExtra("billIdList", billIdList);
                                        intent2.putExtra("waterid", "");
                                        intent2.putExtra("meteid", "");
                                        intent2.putExtra("isEdit", true);
                                        startActivity(intent2);
                                        break;
                                    case 1:
                                        /**  1为发送当前逾期消息（提醒）  2为发送逾期一个周期消息（催款）*/
                                        if (item.isOverdue()) {
                                            remindtype = 2;
                                        } else {
                                            remindtype = 1;
                                        }
                                        billid = item.getBillID();
                                        clientid = item.getClientID();
                                        // Opens the single-message screen with the reminder type,
                                        // bill id and client id.
                                        Intent intent = new Intent(activity, SingleSendMessageActivity.class);
                                        intent.putExtra("remindtype", remindtype);
                                        intent.putExtra("billid", billid);
                                        intent.putExtra("clientid", clientid);
                                        startActivity(intent);
                                        break;
                                }
                            }
                        } else {
                            // Generating a bill needs a contract id; without one the tap does
                            // nothing.
                            if (!TextUtils.isEmpty(item.getContractID())) {
                                //去生成账单
                                pccid = item.getContractID();
                                // The contract id is passed under the "pccid" key.
                                Intent intent = new Intent(activity, UnLiquidatedBillActivity.class);
                                intent.putExtra("pccid", pccid);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The page is set from the last page that loaded before the request, so a page that failed
        // is asked for again. request1 reads the page field, not a parameter.
        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = loadedPage + 1;
                request1(mYear, mMonth);
            }
        });
        // A tap anywhere on a row opens the bill detail, or shows a toast when no bill exists yet.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Positions outside mDatas, such as the footer row, are ignored.
                if (position >= 0 && position < mDatas.size()) {
                    CustomerCollectBean.DatasBean bean = mDatas.get(position);
                    if (bean.isBill()) {
                        String billId = bean.getBillID();
                        Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                        intent.putExtra("BillId", billId);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(activity,"暂未生成账单，请先去生成");
                    }

                }

            }
        });
    }


    /**
     * Resetting page to 1 makes the callback clear mDatas before adding. Any reply still pending
     * for a later page is then dropped, because page no longer matches it.
     */
    private void initData() {
        page = 1;
        loadedPage = 0;
        request1(mYear, mMonth);
    }

    /**
     * 申请未收租列表数据
     */
    public void request1(int year, final int month) {

        // All request values are sent as strings, for example year 2024 as "2024".
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("usertype", userType);
        map.put("selectuserid", selectuserid);
        map.put("year", year + "");
        map.put("month", month + "");
        map.put("type", type + "");
        map.put("industrialparkid", industrialparkid);
        map.put("pageindex", page + "");
        map.put("pagesize", pageSize + "");
        // Snapshot of the requested page. For example, load-more sets page to 3, then a pull sets
        // it to 1 before page 3 replies; that reply carries 3, which is not 1, so it is dropped.
        final int requestPage = page;
        // The activity performs the GET and delivers the raw response string to callback.
        activity.requestGet("https://pmsapi.rental.example/api/v1_0/propertymanage/getuncollectedclientlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                // A reply to a page that a reload has since replaced is dropped.
                if (requestPage != page) {
                    return;
                }
                CustomerCollectBean respon = null;
                // A parse failure leaves respon null, so a toast is shown and loadedPage stays the
                // same; the next load-more asks for the same page again.
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerCollectBean.class);
                } catch (Exception e) {

                }
                if (respon != null) {
                    // Only a parsed reply advances loadedPage and updates pageCount.
                    loadedPage = requestPage;
                    pageCount = respon.getPageCount();
                    // Page 1 replaces the list and later pages append to it. For example, 10 rows
                    // on page 1 and then 4 on page 2 give 14 rows.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    if (respon != null && respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }
                    // Refreshes the adapter from mDatas after every parsed reply.
                    adapter.replaceData(mDatas);
                    // An empty result hides the list and shows the ivDefBg empty view instead.
                    if (mDatas.size() > 0) {
                        // The footer decision is made only when there are rows to show.
                        commonListHandle();
                        ivDefBg.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(activity, "数据加载失败");
                }
            }
        });
    }

    /**
     * 设置上拉加载的样式是否展示
     *
     * @param isShowFooter
     */
    public void showFooter(boolean isShowFooter) {
        // The same footerView instance is added or removed, so repeated calls toggle one footer.
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * 判断reclclerview是否需要显示上拉加载的样式
     */
    public void commonListHandle() {
        // The footer shows only once page has passed the server's page count. With pageCount 3,
        // page 4 shows it and page 3 hides it. Page 1 never shows it, even when pageCount is 0.
        if (page > pageCount && page > 1) {
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    public void onRefresh() {
        initData();
    }

    @Override
    public void onErrorBack() {
        // framelayout can be null after onDestroyView unbinds the views, so this check avoids
        // calling refreshComplete on a cleared field.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    public void onCommonBack() {
        // Ends the pull-to-refresh animation, the same way onErrorBack does.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    /**
     * The dispatcher calls this only after CALL_PHONE is held or has just been granted.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        if (!TextUtils.isEmpty(cPhone)) {
            // ACTION_DIAL opens the dialer with the number filled in, built as a tel: URI from
            // cPhone.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cPhone));
            // Checks the permission again before starting the dial intent; if it is not granted,
            // nothing happens.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager
                    .PERMISSION_GRANTED) {
                startActivity(intent);
            }
        } else {
            // Uses the application context for the toast when the stored number is empty.
            ToastUtil.show(App.getInstance(), "号码不存在");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView and clears their fields.
        unbinder.unbind();
    }
}
