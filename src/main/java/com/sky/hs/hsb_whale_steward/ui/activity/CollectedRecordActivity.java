/*
 * Shows a paged list of collection records for one day, given by year, month and day, and
 * optionally for one selected user, with a count and amount summary above the list. getExtraData
 * reads the date and user from the launching Intent, and initData starts the load. The overridden
 * getList hook runs request1, which posts the page index, page size, date and user to a
 * detail-list endpoint and parses the reply with the app's Gson. Page 1 clears the rows and
 * refreshes the summary through setNum, while later pages append to the same list. Tapping a row
 * opens the bill detail screen for that row's bill id.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Gethomeuncollectedclientlist;
import com.sky.hs.hsb_whale_steward.common.domain.Getsylist;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CollectedRecordActivity extends BaseListActivity {

    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;

    private String begindate = "",enddate = "",oldBegindate = "",oldEnddate = "";

    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;

    @BindView(R.id.tv_key_more)
    TextView tvKeyMore;

    @BindView(R.id.ll21)
    LinearLayout ll21;

    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.shock.pms.R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.shock.pms.R.id.tv_key_value4)
    TextView tvKeyValue4;

    /**
     * Sent as a request parameter. An empty or null value makes setNum use its default summary
     * layout, and a non-empty value makes it relabel the counters.
     */
    private String selectuserid = "",keywords = "";

    /**
     * The three date fields start as today and are then replaced from the Intent in getExtraData.
     * mMonth is 1-based, from 1 to 12.
     */
    private int mYear = 0;//当前年
    private int mMonth = 0;//当前月
    private int mDay = 0;

    /**
     * The adapter is built on this list instance, and row clicks index into it, so request1 must
     * refill it in place rather than replace it.
     */
    private ArrayList<Gethomeuncollectedclientlist.DataBean> mDatas = new ArrayList<>();
    /**
     * Filled only by request2, which swaps the adapter's data to this list.
     */
    private ArrayList<Gethomeuncollectedclientlist.DataBean> mDatas2 = new ArrayList<>();

    /**
     * The structure lists are refilled together from a 1001 result and joined into comma strings
     * for setSortSearch.
     */
    private List<String> structureCodeList = new ArrayList<>();
    private List<String> structureUserTypeList = new ArrayList<>();

    private List<String> structureList = new ArrayList<>();
    private String userids = "",usertype = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_collected_record;
    }

    @Override
    protected String getPageTitle() {
        return "收款记录";
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Each of the year, month and day extras must be present and numeric, or the parsing below
     * throws. A month text of three characters keeps its first two, which are then parsed.
     */
    @Override
    protected void getExtraData() {
        super.getExtraData();
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1–12 month that is sent to the
        // server.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = AlertView.getDayNum(mYear,mMonth);

        selectuserid = getIntent().getStringExtra("selectuserid");


        String year= getIntent().getStringExtra("year");
        mYear = Integer.parseInt(year);
        String month= getIntent().getStringExtra("month");
        // drop the trailing unit character of the month text
        mMonth = Integer.parseInt(month.substring(0,month.length()-1));
        String day= getIntent().getStringExtra("day");
        mDay = Integer.parseInt(day);
    }

    @Override
    protected void initData() {
        // Loading is handed to getRefresh from the list base class. setSortSearch also calls this
        // method to reload.
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds each DataBean to a row of item_list_collected_history. Passing mDatas here ties
        // the adapter to the list that request1 fills.
        return new BaseQuickAdapter<Gethomeuncollectedclientlist.DataBean, BaseViewHolder>(R.layout.item_list_collected_history, mDatas) {


            @Override
            protected void convert(BaseViewHolder helper, Gethomeuncollectedclientlist.DataBean item) {

                // Each field is written when it is non-null. A null field clears the text the
                // recycled row already holds.
                if(item.getClientName()!=null)
                    helper.setText(com.shock.pms.R.id.tv1, item.getClientName());
                else
                    helper.setText(com.shock.pms.R.id.tv1, "");

                // Builds the location line. For example, a project number A1 and park P give
                // "A1-P", and a missing park gives "A1-" with the dash kept. If both are missing,
                // the line is empty.
                StringBuilder sb = new StringBuilder();
                if(item.getProjectNumber()!=null){
                    sb.append(item.getProjectNumber()).append("-");
                }
                if(item.getIndustrialParkName()!=null){
                    sb.append(item.getIndustrialParkName());
                }

                helper.setText(com.shock.pms.R.id.tv3, sb.toString());

                if(item.getPayDate()!=null)
                    helper.setText(com.shock.pms.R.id.tv5, "收款时间："+item.getPayDate());
                else
                    helper.setText(com.shock.pms.R.id.tv5, "");
                if(item.getYsAmount()!=null)
                    helper.setText(com.shock.pms.R.id.tv2, item.getYsAmount());
                else
                    helper.setText(com.shock.pms.R.id.tv2, "");
                // The unpaid amount is parsed only to pick its color. For example, "12.5" is above
                // 0 and gets the first color, while "0", a negative value or unparsable text stays
                // at 0 and gets the second color.
                if(item.getWsAmount()!=null){
                    helper.setText(R.id.tv6, "未收: "+item.getWsAmount());
                    double wsAmount = 0d;
                    try {
                        wsAmount = Double.parseDouble(item.getWsAmount());
                    } catch (Exception e) {

                    }
                    if(wsAmount>0) {
                        helper.setTextColor(R.id.tv6, CollectedRecordActivity.this.getResources().getColor(R.color._ff3f2e));
                    } else {
                        helper.setTextColor(R.id.tv6, CollectedRecordActivity.this.getResources().getColor(R.color._3b4664));
                    }
                } else {
                    helper.setText(R.id.tv6, "");
                }

                if(item.getSzAmount()!=null)
                    helper.setText(com.shock.pms.R.id.tv4, "应收: "+item.getSzAmount());
                else
                    helper.setText(com.shock.pms.R.id.tv4, "");


            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    /**
     * The position indexes mDatas, so it matches the rows shown only while the adapter is showing
     * mDatas. The bill id goes to BillDetailActivity under the key "BillId".
     */
    @Override
    protected void onRvItemClick(View view, int position) {
        Intent intent = new Intent(this,BillDetailActivity.class);
        intent.putExtra("BillId",mDatas.get(position).getBillID());
        startActivity(intent);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        request1();
    }

    /**
     * Requests one page for the current date and user. The date is sent as separate year, month
     * and day parameters, and pageindex and pageSize come from the list base.
     */
    protected void request1() {

        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex",""+ pageindex);
        map.put("pagesize",""+ pageSize);

        String url = "https://pmsapi.example/api/v1_0/propertyincomerule/getdetaillist";

        map.put("year", ""+mYear);
        map.put("month", ""+mMonth);
        map.put("day", ""+mDay);
        map.put("selectuserid" ,selectuserid);

        jsonRequest(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                // If the JSON fails to parse, respon stays null. Then neither the list nor the
                // summary changes.
                Gethomeuncollectedclientlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response,Gethomeuncollectedclientlist.class);
                } catch (Exception e) {

                }
                if(respon!=null && respon.getData()!=null) {
                    // On the first page the summary is refreshed and the old rows are dropped
                    // before the new page is appended. Later pages only append.
                    if (pageindex == 1) {
                        setNum(respon);
                        mDatas.clear();
                    }
                    // pageCount is updated from every response, so the list base always sees the
                    // latest total page count.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty-state view is set again on each response, so an empty first page
                    // shows the empty layout.
                    adapter.setEmptyView(LayoutInflater.from(CollectedRecordActivity.this).inflate(R.layout.layout_data_emtry,null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        },true, true);
    }

    /**
     * Same request and handling as request1. The difference is that rows collect in mDatas2 and
     * are shown from there, and the two trailing flags are passed as false.
     */
    protected void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex","" + pageindex);
        map.put("pagesize","" + pageSize);

        String url = "https://pmsapi.example/api/v1_0/propertyincomerule/getdetaillist";

        map.put("year", ""+mYear);
        map.put("month", ""+mMonth);
        map.put("day", ""+mDay);
        map.put("selectuserid" ,selectuserid);

        jsonRequest(url, map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                Gethomeuncollectedclientlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response,Gethomeuncollectedclientlist.class);
                } catch (Exception e) {

                }
                if(respon!=null && respon.getData()!=null) {
                    if (pageindex == 1) {
                        setNum(respon);
                        mDatas2.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas2.addAll(respon.getData());
                    adapter.replaceData(mDatas2);
                    adapter.setEmptyView(LayoutInflater.from(CollectedRecordActivity.this).inflate(R.layout.layout_data_emtry,null));
                    if (mDatas2.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        },false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a 1001 request that returns RESULT_OK with a structureCode list changes the filter.
        // Otherwise the current filter stays.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data.getStringArrayListExtra("structureCode") != null) {
                structureCodeList.clear();
                structureList.clear();
                structureUserTypeList.clear();
                structureCodeList.addAll(data.getStringArrayListExtra("structureCode"));
                structureList.addAll(data.getStringArrayListExtra("structure"));
                structureUserTypeList.addAll(data.getStringArrayListExtra("structureUserTypeList"));

                // Joins each list with a trailing comma. For example, codes ["a","b"] become
                // "a,b,", and an empty list becomes "".
                StringBuilder code2 = new StringBuilder();
                for (String d : structureCodeList) {
                    code2.append(d).append(",");
                }
                StringBuilder code3 = new StringBuilder();
                for (String d : structureUserTypeList) {
                    code3.append(d).append(",");
                }
                setSortSearch(code2.toString(), code3.toString());
            }

        }
    }

    /**
     * Fills the summary header from a list response. With no selected user, the count is shown,
     * and the received amount is shown with a ¥ prefix or as "0" when absent.
     */
    public void setNum(Gethomeuncollectedclientlist respon) {
        if (TextUtils.isEmpty(selectuserid)) {
            tvKeyValue1.setText(""+respon.getCount());
            if (respon.getExtend() != null && respon.getExtend().getReceived() != null) {
                tvKeyValue2.setText("￥" + respon.getExtend().getReceived());
            } else {
                tvKeyValue2.setText("0");
            }
        } else {
            // With a selected user the labels are rewritten. The amount is updated only when
            // extend and its received amount are present, otherwise the old text stays.
            tvKeyCount1.setText("数量统计：");
            tvKeyValue1.setText(""+respon.getCount());
            if (respon.getExtend() != null &&  respon.getExtend().getReceived() != null) {
                tvKeyCount2.setText("收款统计");
                tvKeyValue2.setText("￥" + respon.getExtend().getReceived());

            }
        }
    }

    /**
     * Shows the extend block's count and fee total. It does nothing when respon or its extend
     * block is null.
     */
    public void setNum(Getsylist respon) {
        if (respon != null &&  respon.getExtend() != null) {
            tvKeyValue1.setText("" + respon.getCount());
            if (respon.getExtend() != null) {
                tvKeyValue1.setText(""+ respon.getExtend().getCount());
                tvKeyValue2.setText("￥" + respon.getExtend().getFeeTotal());
            }
        }
    }

    /**
     * Stores the joined user ids and user type, then reloads through initData.
     */
    public void setSortSearch(String userids, String usertype) {
        this.userids = userids;
        // only the first user type is kept
        if (usertype.length() > 1) {
            this.usertype = usertype.substring(0,1);
        } else {
            this.usertype = usertype;
        }

        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
