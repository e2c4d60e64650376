/*
 * Shows a customer's unsettled bills as an outer list of groups, each with a nested list of
 * monthly bills, and lets the user pick one bill to preview. request1 fetches the groups for the
 * pccid from the intent. It runs on create, on every resume and on every RefreshListEvent, and
 * each time it refills mDatas in place. Selection is kept in two places: the select flag on each
 * bill bean, which drives the radio icons, and billIdList, which the preview button passes to
 * BillPreviewActivity. Tapping a month clears every other flag across all groups and replaces the
 * id list with that bill's id.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.bill.UnLiquidatedBillBean;
import com.sky.hs.hsb_whale_steward.common.event.RefreshListEvent;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未结账单
 */

public class UnLiquidatedBillActivity extends BaseActivity {


    /**
     * Outer adapter with one row per group. Its notifyDataSetChanged re-binds every group, and
     * each bind builds that group's nested adapter again.
     */
    private CommonAdapter<UnLiquidatedBillBean.DatasBean> adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * Shared by the outer adapter and the inner click handlers. It is always refilled with
     * clear/addAll rather than replaced, because the adapter holds this same list object.
     */
    private ArrayList<UnLiquidatedBillBean.DatasBean> mDatas = new ArrayList<>();
    private String url= "http://api.example/api/v1_0/propertyclientbillpreview/gets";//获取账单列表接口
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String pccid = "";//物业客户编码
    /**
     * Ids handed to the preview screen. singleChoice and request1 both clear it before adding, so
     * it holds at most one id.
     */
    private ArrayList<String> billIdList=new ArrayList<>();
    /**
     * Sent as the isuse query value. No shown code changes it from 0.
     */
    private int isuse=0;
    private int billType=0;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_empty)
    ImageView iv_empty;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_empty)
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_unliquidated_bill);
        unbinder = ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        initTopBar();
        initView();
        // initView must run first, because it reads pccid and creates the adapter that the request
        // callback notifies.
        request1();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("未结账单");
        tv_ok.setText("账单预览");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        // getStringExtra returns null if the caller passed no pccid, and that null then goes into
        // the request map.
        pccid = getIntent().getStringExtra("pccid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<UnLiquidatedBillBean.DatasBean>(this, com.sky.hs.hsb_whale_steward.R.layout.item_all_bill, mDatas) {
            @Override
            public void convert(ViewHolder helper, UnLiquidatedBillBean.DatasBean datasBeen, final int position) {
                if (position < 0 || position >= mDatas.size())
                    return;
                // This is the row's own nested list and shadows the activity's recyclerView field.
                RecyclerView recyclerView= (RecyclerView) helper.getView(R.id.recyclerView);
                if (!TextUtils.isEmpty(datasBeen.getKey())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_year, datasBeen.getKey());
                }
                // Same list as datasBeen.getValue(), read by outer position. The click handler
                // below also uses this outer position to recognise the tapped group.
                final List<UnLiquidatedBillBean.DatasBean.ValueBean> mDatas2 = mDatas.get(position).getValue();
                if (mDatas2 != null && mDatas2.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UnLiquidatedBillActivity.this);
                    //设置布局管理器
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // Each outer bind creates a new inner adapter over this group's bills. Its
                    // convert has its own position parameter, but the click listener below sits
                    // outside it and sees the outer group position.
                    CommonAdapter<UnLiquidatedBillBean.DatasBean.ValueBean> adapter2 = new CommonAdapter<UnLiquidatedBillBean.DatasBean.ValueBean>(UnLiquidatedBillActivity.this, com.sky.hs.hsb_whale_steward.R.layout.item_unliquidated_bill, mDatas2) {
                        @Override
                        protected void convert(ViewHolder holder, UnLiquidatedBillBean.DatasBean.ValueBean s, int position) {
                            if (position < 0 || position >= mDatas2.size())
                                return;
                            TextView tv_money = holder.getView(com.sky.hs.hsb_whale_steward.R.id.tv_money);
                            if (mDatas2.get(position).isSelect()) {
                                holder.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_select, com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                            } else {
                                holder.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_select, com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                            }
                            if (!TextUtils.isEmpty(s.getBillMonth())) {
                                holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_month, s.getBillMonth()+"月账单");
                            }
                            if (!TextUtils.isEmpty(s.getTotalMoney())) {
                                tv_money.setText(Html.fromHtml("<font><small><small><small>￥</small></small></small></font>"+s.getTotalMoney()));
                            }
                        }
                    };
                    recyclerView.setAdapter(adapter2);
                    adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                            // i is the index of the tapped bill within this group only.
                            if (i < 0 || i >= mDatas2.size())
                                return;

                            if (i >= 0 && i < mDatas2.size()) {
                                // 只保留被点击的这一项为选中，其余全部取消
                                int sizeAll = mDatas.size();
                                // Example: tapping the second month (i=1) of the first group
                                // (position=0) sets only [0][1] to selected, clears every other
                                // bill in every group, and makes billIdList hold just that bill's
                                // id.
                                for (int m = 0; m < sizeAll; m++) {
                                    if (mDatas.get(m).getValue() != null) {
                                        int size = mDatas.get(m).getValue().size();
                                        for (int j = 0; j < size; j++) {
                                            if (position == m && i == j) {
                                                // mDatas2 is mDatas.get(position).getValue(), so j
                                                // indexes the same bill here.
                                                String billId=mDatas2.get(j).getBillId();
                                                mDatas.get(m).getValue().get(j).setSelect(true);
                                                singleChoice(billId);
                                            } else {
                                                mDatas.get(m).getValue().get(j).setSelect(false);
                                            }
                                        }
                                    }
                                }
                                // The outer adapter is notified, not adapter2, because radio icons
                                // in other groups may have been cleared too.
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            return false;
                        }
                    });
                } else {
                    // Clears the adapter of a recycled row so a group with no bills does not show
                    // the months of a previously bound group.
                    recyclerView.setAdapter(null);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens only when a bill id is selected; an empty list shows a toast
                // instead.
                if(billIdList!=null&&billIdList.size()!=0){
                    Intent intent = new Intent(UnLiquidatedBillActivity.this, BillPreviewActivity.class);
                    intent.putStringArrayListExtra("billIdList",billIdList);
                    intent.putExtra("feeType",0);
                    startActivity(intent);
                }else{
                    ToastUtil.show(UnLiquidatedBillActivity.this,"暂无未结账单，请稍后尝试");
                }
            }
        });

    }

    private void openClick(int position) {
        ToastUtil.show(UnLiquidatedBillActivity.this,"只能选择当前月");
        return;
    }

    /**
     * 多选时移除选择
     *
     * @param id2
     */
    private void removeId(String id2) {
        if (billIdList != null && billIdList.size() > 0) {
            for (int i = 0; i < billIdList.size(); i++) {
                if (billIdList.get(i).equals(id2)) {
                    billIdList.remove(i);
                }
            }
        }
    }

    /**
     * 单选
     *
     * @param id2
     */
    private void singleChoice(String id2) {
        // Clearing before adding keeps the selection to a single id.
        billIdList.clear();
        billIdList.add(id2);
    }
    /**
     * 获取未结账单列表
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pccid", pccid);
        map.put("isuse", ""+isuse);
        requestGet(url, map, null, new BaseActivity.MyCallBack(){
            @Override
            public void callback(String response) {
                UnLiquidatedBillBean respon = null;
                try {
                    // If parsing fails, respon stays null and the callback changes nothing, so the
                    // list shown before stays on screen.
                    respon = App.getInstance().gson.fromJson(response, UnLiquidatedBillBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Both lists are cleared so that ids from the previous load cannot outlive
                    // their beans.
                    mDatas.clear();
                    billIdList.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                        // After a refresh, the first bill of the first group, if it has one, is
                        // selected by default so the preview has an id.
                        if (mDatas.get(0).getValue() != null && mDatas.get(0).getValue().size() > 0) {
                            mDatas.get(0).getValue().get(0).setSelect(true);
                            billIdList.add(mDatas.get(0).getValue().get(0).getBillId());
                        }
                    }else{
                        // An empty or missing data array switches to the empty-state view.
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                        tv_empty.setText("暂无账单");
                        iv_empty.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.default_02);
                    }
                    // Runs in both branches, so an empty result also clears the rows shown before.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so request1 and the view updates in its callback start from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshListEvent event) {
        request1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            // Unregistering stops refresh events from reaching the destroyed activity.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, for example when returning from the preview screen, and this
        // rebuilds the default selection.
        request1();
    }
}
