/*
 * Shows a paged list of shareholder stock-distribution records filtered by approval state, with
 * summary counts above the list. A two-option wheel dialog on tvChoose1 switches approvaltype
 * between 1 and 2 and refreshes. Each page load goes from getList to request1, which sends
 * pageindex, pagesize and approvaltype, parses the JSON reply with the app's Gson and appends the
 * rows to mDatas, the list the adapter renders. The first page also clears mDatas and fills the
 * counters through setNum. Tapping a row opens StockDistributionDetailActivity for a result, and
 * an OK result reloads the list.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getsylist;
import com.sky.hs.hsb_whale_steward.common.domain.Shareholderlist;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * desc   : 股权分配
 */
public class StockDistributionActivity extends BaseListActivity {

    /**
     * These fields are filled by StockDistributionActivity_ViewBinding from the
     * activity_un_collected layout and set to null on unbind, so they are usable only between
     * binding and unbind.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
    TextView tvSearchClose;
    /**
     * Index last picked in the wheel dialog (0 or 1); it also preselects the wheel the next time
     * it opens.
     */
    private int pagePosition = 0;
    /**
     * Approval filter sent with every page request, kept equal to pagePosition + 1: index 0 gives
     * 1, index 1 gives 2.
     */
    private int approvaltype = 1;
    /**
     * Current year and 1-based month, filled in getExtraData.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private ArrayList<Shareholderlist.DataBean> mDatas = new ArrayList<>();
    /**
     * Set by setSortSearch together with usertype.
     */
    private String userids = "";

    private String usertype = "";
    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_un_collected;
    }

    @Override
    protected String getPageTitle() {
        return "股权分配";
    }


    @Override
    protected void getExtraData() {
        super.getExtraData();
        Calendar calendar = Calendar.getInstance();//获取日历的实体
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        mMonth = calendar.get(Calendar.MONTH)+1;

    }

    @Override
    protected void initView() {
        tvChoose1.setText("未审核");
        tvChoose1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        // Only the first chooser is used on this page, so the other three are removed from the
        // layout.
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvKeyCount1.setText("统计: ");
        tvKeyCount2.setText("已审: ");

        tvKeyCount3.setText("未审: ");
        // The search row is hidden, so this list is filtered only by approval state.
        llSearch.setVisibility(View.GONE);
    }

    private void showDialog1() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this,  "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position counts as no selection and leaves the filter, label and list
                // unchanged.
                if (postion>=0) {
                    pagePosition = postion;
                    approvaltype = pagePosition + 1;
                    tvChoose1.setText(list.get(postion));

                    // Reloads with the new approvaltype, which is read when the next request is
                    // built.
                    getRefresh();
                }
            }
        },pagePosition);
    }


    @Override
    protected void initData() {
        getRefresh();
    }



    /**
     * 返回初始化好的适配器
     */
    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Shareholderlist.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_stock_distribute, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Shareholderlist.DataBean item) {
                if (item.getParkName() != null) {
                    helper.setText(R.id.tv1, item.getParkName());
                }
                // Status 0 and 2 are shown in one color and 1 in another; any other value sets
                // nothing on tv2.
                int status = item.getStatus();//审核状态:0=未审核,1=已审核,2=已驳回
                if (status==0){
                    helper.setTextColor(R.id.tv2,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));//状态字体颜色
                    helper.setText(R.id.tv2,"未审核");
                }else if (status==1) {
                    helper.setTextColor(R.id.tv2,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._1dCa6f));//状态字体颜色
                    helper.setText(R.id.tv2, "已审核");
                }else if (status==2) {
                    helper.setTextColor(R.id.tv2,getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));//状态字体颜色
                    helper.setText(R.id.tv2,"已驳回");
                }

                if (item.getContractDateStr() != null) {
                    helper.setText(R.id.tv4, item.getContractDateStr());
                }

            }
        };
    }

    /**
     * 返回该页面Rv的布局管理器
     */
    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    /**
     * 对RecyclerView加入自定义分割线
     */
    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    /**
     * RecyclerView item的短按回调
     */
    @Override
    protected void onRvItemClick(View view, int position) {

        Intent intent = new Intent(this, StockDistributionDetailActivity.class);
        // position indexes mDatas, the same list the adapter shows, and the row's stock-right id
        // is passed under the key "ID".
        intent.putExtra("ID" , mDatas.get(position).getStockRightOnlyId());
        // Request code 1002 is matched in onActivityResult to reload the list after the detail
        // page returns.
        startActivityForResult(intent,1002);
    }

    /**
     * RecyclerView item的长按回调
     */
    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        request1();

    }

    protected void request1() {
        HashMap<String, String> map = new HashMap<>();
        // All values go as strings; pageindex and pageSize are paging state kept by
        // BaseListActivity.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("approvaltype", "" + approvaltype);
        String url = "http://pmsapi.example/api/v1_0/parksettlement/shareholderlist";
        jsonRequest(url, map, null,
                new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {
                        Shareholderlist respon = null;
                        try {
                            // A parse failure is swallowed, which leaves respon null.
                            respon = App.getInstance().gson.fromJson(response,
                                    Shareholderlist.class);
                        } catch (Exception e) {

                        }
                        // A malformed reply or one without data ends the callback without touching
                        // the list or the counters.
                        if (respon == null || respon.getData() == null) {
                            return;
                        }
                        // Only the first page refreshes the counters and drops old rows; later
                        // pages append, so pages 1 and 2 of 10 rows each leave 20 rows in mDatas.
                        if (pageindex == 1) {
                            setNum(respon);
                            mDatas.clear();
                        }
                        // The server's page count is stored for the base class's paging.
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        adapter.replaceData(mDatas);
                        // The adapter shows this placeholder view while it has no rows.
                        adapter.setEmptyView(LayoutInflater.from(StockDistributionActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));

                        if (mDatas.size() > 0) {
                            commonListHandle();
                        }
                        // A short page marks the end: with pageSize 10, a reply of 7 rows turns
                        // load-more off.
                        if (respon.getData().size() < pageSize) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, true, true);

    }



    public void setNum(Shareholderlist respon) {
        // When the reply has no extend block, the counters keep their previous values.
        if (respon.getExtend()!=null){
            tvKeyValue1.setText("" + respon.getExtend().getCount());
            tvKeyValue2.setText("" + respon.getExtend().getYsCount());
            tvKeyValue3.setText("" + respon.getExtend().getWsCount());
        }

    }
    /**
     * Fills the counters from a Getsylist reply instead: tvKeyValue1 is written twice and ends
     * with the extend count, and tvKeyValue2 gets the fee total after a ￥ sign; nothing changes
     * when respon or its extend is null.
     */
    public void setNum(Getsylist respon) {
        if (respon!=null && respon.getExtend()!=null){
            tvKeyValue1.setText("" + respon.getCount());
            if (respon.getExtend()!=null){
                tvKeyValue1.setText("" + respon.getExtend().getCount());
                tvKeyValue2.setText("￥" + respon.getExtend().getFeeTotal());
            }
        }

    }
    /**
     * Stores the user filter and reloads the list. usertype must not be null: a longer value is
     * cut to its first character, so "AB" becomes "A", while "" or a single character is kept as
     * is.
     */
    public void setSortSearch(String userids , String usertype){
        this.userids=userids;
        if ( usertype.length()>1) {
            this.usertype = usertype.substring(0, 1);
        }
        else{
            this.usertype = usertype;
        }
        initData();
    }


    //从详情页返回后刷新列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1002 reloads the list; any other return leaves it as it
        // was.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 1002:
                    getRefresh();

                    break;
                default:
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
