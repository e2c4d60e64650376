/*
 * Shows a park's transformer capacity summary above a list of electricity items, both taken from
 * one request keyed by a park ID that arrives in the intent. The base list activity drives the
 * screen through its hooks: getExtraData reads the ID, initView labels the summary rows, and
 * initData turns off load-more before asking for a refresh. getList sends the paging values and
 * park ID as query parameters. Its callback parses the body, refills the shared mDatas list,
 * writes the capacity figures through refreshData and gives the list to the adapter from
 * initRvAdaptar, which fills each row's name and electricity value.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.GetTransformer;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkElectListActivity extends BaseListActivity {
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
    @BindView(com.shock.pms.R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.shock.pms.R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    /**
     * Park ID read from the "ID" intent extra; it stays "" until getExtraData runs.
     */
    private String id = "";
    /**
     * The same list object is handed to the adapter when it is built, and getList clears and
     * refills it on each response, so it holds only the latest result.
     */
    private List<GetTransformer.DataBean.ListBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_park_ele_list;
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        id = getIntent().getStringExtra("ID");
    }

    @Override
    protected String getPageTitle() {
        return "用电总览";
    }

    @Override
    protected void initView() {
        // Labels for the three summary rows whose values refreshData fills in.
        tvKeyCount1.setText("变压器  ");
        tvKeyCount2.setText("已用  ");
        tvKeyCount3.setText("剩余  ");
    }

    @Override
    protected void initData() {
        // With load-more off, only a refresh reloads the list, and getList replaces the rows
        // rather than appending a page.
        refreshLayout.setEnableLoadMore(false);
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<GetTransformer.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_ele, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GetTransformer.DataBean.ListBean item) {
                // A null field leaves that view's current text untouched instead of clearing it.
                if (item.getName()!=null)
                    helper.setText(com.shock.pms.R.id.tv1, item.getName());
                if (item.getElectricity()!=null)
                    helper.setText(com.shock.pms.R.id.tv3, item.getElectricity());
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

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        // The empty-string concatenation turns the paging counters from the base class into query
        // strings.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("NewParkID", "" + id);
        requestGet("http://api.example/api/v1_0/park/GetTransformer", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                GetTransformer respon = null;
                // A body that fails to parse leaves respon null; a message is shown and the screen
                // keeps its current data.
                try {
                    respon = App.getInstance().gson.fromJson(response, GetTransformer.class);
                } catch (Exception e) {

                }
                if (respon == null) {
                    Toast.makeText(ParkElectListActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A parsed response with no data part is dropped with no message, and the screen
                // keeps its old rows and figures.
                if (respon.getData() != null) {
                    pageCount = respon.getPageCount();
                    // Clearing before addAll keeps repeated refreshes from stacking duplicate
                    // rows.
                    mDatas.clear();
                    if (respon.getData().getList() != null)
                        mDatas.addAll(respon.getData().getList());
                    // The summary is only rewritten when the response carries a transformer block.
                    if (respon.getData().getTransformer() != null)
                        refreshData(respon.getData().getTransformer());
                    adapter.replaceData(mDatas);
                    // The placeholder layout is set on each parsed response, so an empty list
                    // shows it instead of a blank area.
                    adapter.setEmptyView(LayoutInflater.from(ParkElectListActivity.this).inflate(R.layout.layout_data_emtry, null));
                    // commonListHandle is called only when at least one row arrived.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }


            }
        }, true, true);
    }


    @Override
    protected void onRvItemLongClick(View view, int position) {

    }


    /**
     * Each value gets the KVA suffix, so a total of "500" shows as "500KVA". A null field keeps
     * whatever that row showed before.
     */
    private void refreshData(GetTransformer.DataBean.TransformerBean transformer) {
        if (transformer.getTotal() != null) {
            tvKeyValue1.setText(transformer.getTotal() + "KVA");
        }
        if (transformer.getUsed() != null) {
            tvKeyValue2.setText(transformer.getUsed() + "KVA");
        }
        if (transformer.getSurplus() != null) {
            tvKeyValue3.setText(transformer.getSurplus() + "KVA");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields used by initView and refreshData; they are null until this
        // call.
        ButterKnife.bind(this);
    }
}
