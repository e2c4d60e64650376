/*
 * Shows a paged list of historical bills filtered by a chosen year and month, lets the user tick
 * bills, and passes the ticked ids on to BillDetailActivity. Every load goes through initData,
 * which re-enables refresh and load-more and then calls request1. request1 sends the shared mYear,
 * mMonth, pageindex and pagesize, and either replaces mDatas when pageindex is 1 or appends to it.
 * The month picker, pull-to-refresh, load-more and onResume only adjust those fields before
 * calling initData. Ticks live on each bean's choose flag, and initBillId collects the flagged ids
 * into billid.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.HistoryAllBillBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryAllBillActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unBinder;
    /**
     * List shared with the adapter by reference; request1 changes it in place and then notifies
     * the adapter, so it must not be swapped for a new list.
     */
    private List<HistoryAllBillBean.DataBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<HistoryAllBillBean.DataBean, BaseViewHolder> adapter = null;
    private String pccid = "";
    /**
     * mYear and mMonth stay 0 until a month is picked and are sent as "0" until then; the picker
     * is preset only when both are non-zero.
     */
    int mYear = 0;
    int mMonth = 0;
    /**
     * 1-based page number; page 1 makes the response replace the list, higher pages append to it.
     */
    int pageindex = 1;
    int pagesize = 10;

    @BindView(com.shock.pms.R.id.ll2)
    ShadowLayout ll2;

    @BindView(R.id.button1)
    Button button1;
    /**
     * Comma-separated ids of the ticked bills, rebuilt on every initBillId call.
     */
    private String billid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_all_bill);
        unBinder = ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initData() {
        // Load-more is re-enabled before every request because request1 may have turned it off
        // after a short page, and a new month or a refresh starts paging again.
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        request1(true);
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("历史未收");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.menu_date);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's upper year is the current year, taken from the first four
                // characters of today's yyyy-MM-dd string.
                long now = System.currentTimeMillis();
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

                AlertView alertView = new AlertView("选择日期", HistoryAllBillActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Acts only on results tagged with the same "NO_DHM" mode passed to the
                        // AlertView, and ignores an empty selection.
                        if (tag.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(s)) {
                                long stimel = DateUtils.convertTimeToLong(tag, s);
                                // Reformatted as yyyy-MM, so characters 0–3 give the year and
                                // everything from index 5 gives the month, e.g. a month part "07"
                                // parses to 7.
                                String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                                mYear = Integer.parseInt(dateStr.substring(0, 4));
                                mMonth = Integer.parseInt(dateStr.substring(5));
                                // A new month restarts paging from the first page, so the response
                                // replaces the old list.
                                pageindex = 1;
                                pagesize = 10;

                                initData();

                            }
                        }

                    }
                });
                alertView.show();

                // The preset is applied after show() and only once a month has been chosen, so the
                // first opening keeps the picker's own default.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // pagesize is reset too because the short-page check in request1 compares the
                // response size against it.
                pageindex = 1;
                pagesize = 10;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request so request1 appends instead of
                // clearing. finishLoadMore(500) ends the footer animation after a delay whether or
                // not the request succeeds.
                pageindex++;
                refreshLayout.finishLoadMore(500);
                initData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);


        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<HistoryAllBillBean.DataBean, BaseViewHolder>(R.layout.item_item_history_all_bill, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, HistoryAllBillBean.DataBean datasBean) {

                int BillType = datasBean.getBillType();
                // Registering iv1 as a child click target is what routes taps on the radio image
                // to the OnItemChildClickListener below.
                holder.addOnClickListener(com.shock.pms.R.id.iv1);
                // The radio image mirrors the bean's choose flag, so flipping the flag and
                // rebinding the row is enough to redraw it.
                holder.setImageResource(com.shock.pms.R.id.iv1, datasBean.isChoose() ? R.drawable.radio_select : R.drawable.radio_none);


                // Bill types 1, 2 and 3 each get their own icon, and any other value gets the
                // fourth. In every branch the title is written only when billMonth is non-null.
                if (BillType == 1) {
                    holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_03);
                    if (datasBean.getBillMonth() != null) {
                        holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                    }
                } else if (BillType == 2) {
                    holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_01);
                    if (datasBean.getBillMonth() != null) {
                        holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                    }
                } else if (BillType == 3) {
                    holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_02);
                    if (datasBean.getBillMonth() != null) {
                        holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                    }
                } else {
                    holder.setImageResource(com.shock.pms.R.id.iv2, R.drawable.list_icon_04);
                    if (datasBean.getBillMonth() != null) {
                        holder.setText(com.shock.pms.R.id.tv3, datasBean.getTitle());
                    }
                }

                if (!TextUtils.isEmpty(datasBean.getWsMoney())) {
                    holder.setText(com.shock.pms.R.id.tv5, "¥ " + datasBean.getWsMoney());
                }
                if (!TextUtils.isEmpty(datasBean.getPaidMoney())) {
                    holder.setText(com.shock.pms.R.id.tv11, "已收：¥ " + datasBean.getPaidMoney());
                }

                // Approval states 0 and 2 show fixed texts, and 1 shows the client name when it is
                // non-empty; any other value leaves tv12 as it was.
                int isApproval = datasBean.getIsApproval();
                if (isApproval == 0) {
                    holder.setText(com.shock.pms.R.id.tv12, "等待审核");
                } else if (isApproval == 1) {
                    if (!TextUtils.isEmpty(datasBean.getClientName())) {
                        holder.setText(com.shock.pms.R.id.tv12, datasBean.getClientName());
                    }

                } else if (isApproval == 2) {
                    holder.setText(com.shock.pms.R.id.tv12, "已驳回");
                }
                holder.setText(R.id.tv6, datasBean.getBillYear() + "/" + datasBean.getBillMonth());

                if (!TextUtils.isEmpty(datasBean.getBillNo())) {
                    holder.setText(com.shock.pms.R.id.tv4, datasBean.getBillNo());
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && position < mDatas.size()) {
                    HistoryAllBillBean.DataBean item = mDatas.get(position);
                    //账单详情
                    Intent intent = new Intent(HistoryAllBillActivity.this, BillDetailActivity.class);
                    intent.putExtra("BillId", item.getBillId());
                    intent.putExtra("isApproval", true);
                    intent.putExtra("isShowHistory", true);
                    // Opens a single bill's detail in approval/history mode with request code
                    // 1002; onActivityResult adds nothing beyond the superclass for it.
                    startActivityForResult(intent, 1002);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped bill's choose flag and rebinds only that row, so convert
                // redraws its radio image.
                mDatas.get(position).setChoose(!mDatas.get(position).isChoose());
                adapter.notifyItemChanged(position);
            }
        });
        ll2.setVisibility(View.VISIBLE);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At least two bills must be ticked; on success billid holds their ids joined with
                // no trailing comma.
                if (initBillId()) {
                    Intent intent = new Intent(HistoryAllBillActivity.this, BillDetailActivity.class);
                    intent.putExtra("needRefresh", true);
                    intent.putExtra("isCollect", true);
                    intent.putExtra("BillId", billid);
                    startActivity(intent);
                }

            }
        });
    }


    private void request1(boolean showDialog) {
        // All query values are sent as strings; with no month picked, both year and month are "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);

        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pagesize);

        requestGet("http://pmsapi.example/api/v1_0/propertymanage/getlisthistory", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                HistoryAllBillBean respon = null;
                try {
                    // A parse failure leaves respon null, so the animations below still stop but
                    // the list and the paging state stay unchanged.
                    respon = App.getInstance().gson.fromJson(response, HistoryAllBillBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its animation.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (respon != null) {
                    // Page 1 clears the list before adding, so a reload replaces it; later pages
                    // append.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                    } else {
                        //没有更多了
                        if (pageindex == 1) {
                            // An empty first page swaps the list for the ivDefBg placeholder; an
                            // empty later page leaves the loaded rows visible.
                            recyclerView.setVisibility(View.GONE);
                            ivDefBg.setVisibility(View.VISIBLE);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    // This compares the rows in the last page. With pagesize 10, a page of 7 rows
                    // gives 7 < 10 and turns off load-more.
                    if (respon.getData() == null || respon.getData().size() < pagesize) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, showDialog, true);
    }

    /** Joins the ids of the chosen bills, e.g. "7,9"; needs two at least. */
    private boolean initBillId() {
        // Walks mDatas in display order and appends each ticked id followed by a comma, e.g.
        // ticked bills 7 and 9 give "7,9,".
        StringBuilder stringBuilder = new StringBuilder();
        int billNum = 0;
        for (HistoryAllBillBean.DataBean item : mDatas) {
            if (item.isChoose()) {
                stringBuilder.append(item.getBillId()).append(",");
                billNum++;
            }
        }
        billid = stringBuilder.toString();
        // With fewer than two ticked, billid keeps the untrimmed text (empty when nothing is
        // ticked), and false tells the caller not to use it.
        if (billNum < 2) {
            ToastUtil.showToast(App.getInstance(), "至少选择两个账单");
            return false;
        }
        // Drops the final comma, so "7,9," becomes "7,9".
        billid = billid.substring(0, billid.length() - 1);
        return true;
    }


    private void request2(boolean showDialog) {
        // Runs only with at least two ticked bills; otherwise initBillId has already shown the
        // toast.
        if (initBillId()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("billid", billid);

            jsonRequest("http://pmsapi.example/api/v1_0/propertyclientbill/createmerge", map, null, new MyCallBack() {

                @Override
                public void callback(String response) {
                    // The merged bill's id comes back in the data field, and this screen closes
                    // after opening that bill's detail.
                    BaseID respon = GsonUtil.GsonToBean(response, BaseID.class);
                    if (respon != null) {
                        String BillId = respon.getData();
                        Intent intent = new Intent(HistoryAllBillActivity.this, BillDetailActivity.class);
                        intent.putExtra("needRefresh", true);
                        intent.putExtra("BillId", BillId);
                        startActivity(intent);
                        finish();
                    }

                }
            }, showDialog, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onErrorBack() {
        super.onErrorBack();
    }

    @Override
    public void onCommonBack() {
        super.onCommonBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests again on every return to the foreground, including the first one right after
        // onCreate, going back to page 1 so the response replaces the list.
        pageindex = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the view fields bound in onCreate, using the unbinder kept from that call.
        unBinder.unbind();
    }
}
