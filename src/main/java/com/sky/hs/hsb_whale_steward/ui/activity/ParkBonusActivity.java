/*
 * Shows one park's settlement summary and a list of its records, all loaded from a single JSON
 * request. onCreate binds the views and reads the park id from the "ID" intent extra. It then sets
 * up the title bar, builds the RecyclerView and only then starts request1, so the adapter already
 * exists when the response arrives. The callback parses the response with the app's Gson instance,
 * fills the header text views, and refills mDatas, the list the adapter was built on, before
 * notifying it. Tapping a row opens BonusDetailActivity with that row's record id.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Parkfh;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkBonusActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv8)
    TextView tv8;
    @BindView(R.id.ll1)
    RelativeLayout ll1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl)
    ShadowLayout sl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter adapter;
    /**
     * Backing list shared with the adapter, which is constructed on this same instance; request1
     * must clear and refill it in place, because assigning a new list would leave the adapter
     * showing the old rows.
     */
    private List<Parkfh.DataBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Replaced in onCreate by the "ID" extra, which is null if the caller did not put one;
     * request1 sends it as the only request parameter.
     */
    private String ParkId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_park_bonus);
        ButterKnife.bind(this);
        ParkId = getIntent().getStringExtra("ID");
        initTopBar();
        // initView runs before initData so adapter is already non-null when the request callback
        // reaches notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        request1();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("项目分红");
        setInitColor(false);
    }

    private void initView() {
        initRecyclerView();
    }

    /**
     * Sends ParkId through the inherited jsonRequest; everything shown on screen is set inside the
     * callback below, so nothing is filled until the response is handled.
     */
    private void request1() {
        HashMap<String, String > map = new HashMap<>();
        map.put("ParkId",""+ParkId);
        String url = "http://api.example/api/v1_0/parksettlement/parkfh";
        jsonRequest(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Parkfh respon = null;
                // Any parse error is logged, leaving respon null, so the check below returns
                // and the screen keeps its previous content.
                try {
                    respon = App.getInstance().gson.fromJson(response, Parkfh.class);
                } catch (Exception e) {
                    Log.w("ParkBonusActivity", "Failed to parse parkfh response", e);
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                if (respon.getData().getName()!=null){
                    tv1.setText(respon.getData().getName());
                }
                List<Parkfh.DataBean.ProportionsBean> list = respon.getData().getProportions();
                // Only entries 0 and 1 are shown, entry 0 in tv2/tv3 and entry 1 in tv4/tv5; later
                // entries are ignored, and an entry with a null key is skipped, value included.
                // Example: [{key A, value 30}, {key B, value 70}] shows "30%" and A, then "70%"
                // and B.
                if (list!=null && list.size()>0){
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (list.get(i).getKey()!=null && i==0){
                            if (list.get(i).getValue()!=null){
                                tv2.setText(list.get(i).getValue()+"%");
                            }
                            if (list.get(i).getKey()!=null){
                                tv3.setText(list.get(i).getKey());
                            }
                        }else if (list.get(i).getKey()!=null && i==1){
                            if (list.get(i).getValue()!=null){
                                tv4.setText(list.get(i).getValue()+"%");
                            }
                            if (list.get(i).getKey()!=null){
                                tv5.setText(list.get(i).getKey());
                            }
                        }
                    }
                }
                // Null name or total leaves the previous text in place rather than clearing it.
                if (respon.getData().getTotal()!=null){
                    tv7.setText(respon.getData().getTotal());
                }

                // Cleared even when the new list is null or empty, so a response without rows
                // empties the list and the adapter shows its empty view.
                mDatas.clear();
                if (respon.getData().getList() != null && respon.getData().getList().size() > 0) {
                    mDatas.addAll(respon.getData().getList());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, true, true);
    }

    private void initRecyclerView() {
        adapter = initRvAdaptar();
        // Empty view is inflated without a parent and is displayed by the adapter whenever mDatas
        // has no rows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        // Both hooks return null in this class, so a LinearLayoutManager and no decoration are
        // used; a non-null hook is called twice, once to test and once to use.
        if (initRvLayoutManager() != null) {
            recyclerView.setLayoutManager(initRvLayoutManager());
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (addItemDecoration() != null) {
            recyclerView.addItemDecoration(addItemDecoration());
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            if (setIsCanClick()) {
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes mDatas directly, which lines up because the adapter is
                        // built on that list and no header is added here; TYPE 1 and request code
                        // 1002 go to the detail screen as they stand.
                        Intent intent = new Intent(ParkBonusActivity.this, BonusDetailActivity.class);
                        intent.putExtra("ID", mDatas.get(position).getRecordId());
                        intent.putExtra("TYPE", 1);
                        startActivityForResult(intent, 1002);
                    }
                });
            }
        }
    }

    /**
     * Each row shows the item's name, current and time in tv2, tv3 and tv4 of the item layout.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Parkfh.DataBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_stock_park, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Parkfh.DataBean.ListBean item) {
                // A null field clears that view.
                if (item.getName()!= null) {
                    helper.setText(R.id.tv2, item.getName());
                } else {
                    helper.setText(R.id.tv2, "");
                }
                if (item.getCurrent()!= null) {
                    helper.setText(R.id.tv3, item.getCurrent());
                } else {
                    helper.setText(R.id.tv3, "");
                }
                if (item.getTime()!= null) {
                    helper.setText(R.id.tv4, item.getTime());
                } else {
                    helper.setText(R.id.tv4, "");
                }
            }
        };
    }

    /**
     * Override hook; null means the default linear layout from initRecyclerView.
     */
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    /**
     * Override hook; null means no item decoration is added.
     */
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    /**
     * Override hook; returning false leaves rows without a click listener.
     */
    protected boolean setIsCanClick() {
        return true;
    }
}
