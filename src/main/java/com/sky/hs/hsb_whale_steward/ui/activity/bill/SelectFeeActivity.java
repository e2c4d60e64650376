/*
 * Lets the user pick water or electricity charge records for a client and returns the chosen
 * record ids to the caller. The launching intent supplies feeType, pccid and an optional list of
 * already chosen ids. On each onResume the screen fetches records for pccid and feeType, marks
 * those whose WMid is in that list and redraws. Tapping a row toggles its select flag and adds or
 * removes its id in feeIdList, which is the list the confirm button returns. Confirming with at
 * least one id sends result code 13 on the original intent, carrying feeType, the id list and
 * btnType, then finishes.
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
import com.sky.hs.hsb_whale_steward.common.domain.bill.SelectFeeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.WaterElectricManageActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectFeeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_empty)
    ImageView iv_empty;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_empty)
    TextView tv_empty;
    /**
     * Built in initView, which runs in onCreate before onResume triggers the first request,
     * because the response handler calls notifyDataSetChanged on it.
     */
    private CommonAdapter<SelectFeeBean.DatasBean> adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<SelectFeeBean.DatasBean> mDatas = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Stays 0 unless the intent supplies it. 1 selects the electricity title and labels and 2 the
     * water ones; any other value leaves the title empty and the amount label unset.
     */
    private int feeType = 0;
    private String title = "";
    private String pccid = "";
    private String waterid = "";
    private String meteid = "";
    // 当前选中的收费项id列表
    private ArrayList<String> feeIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_unliquidated_bill);
        unbinder = ButterKnife.bind(this);
        initTopBar();
        initView();
    }

    private void initTopBar() {
        setInitColor(false);
        // Falls back to the current value, 0, when the extra is missing.
        feeType = getIntent().getIntExtra("feeType", feeType);
        pccid = getIntent().getStringExtra("pccid");

        // The caller's earlier selection is copied in, so a reopened screen starts with those ids
        // selected; a null or empty extra leaves the list empty.
        ArrayList<String> list = getIntent().getStringArrayListExtra("feeIdList");
        feeIdList.clear();
        if (list != null && list.size() > 0) {
            feeIdList.addAll(list);
        }

        switch (feeType) {
            case 1:
                title = "选择电费";
                break;
            case 2:
                title = "选择水费";
                break;
        }
        tvTitle.setText(title);
        tv_ok.setText("确定");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_search.setVisibility(View.VISIBLE);
        iv_search.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_copy);
        // Opens the water and electricity management screen for the same pccid. When the user
        // returns, onResume queries again, so new records appear.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectFeeActivity.this, WaterElectricManageActivity.class);
                intent1.putExtra("pccid", pccid);
                startActivity(intent1);
            }
        });
    }

    /**
     * 查询
     */
    private void request1() {
        // Query parameters are pccid, and feeType as text under watermetetype.
        HashMap<String, String> map = new HashMap<>();
        map.put("pccid", pccid);
        map.put("watermetetype", feeType + "");
        requestGet("http://pmsapi.example/api/v1_0/propertyclientbillpreview/getwm", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If parsing fails, respon stays null and the list and empty view are left as they
                // were.
                SelectFeeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, SelectFeeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Old rows are dropped first, so each response replaces the list rather than
                    // appending to it.
                    mDatas.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);

                        mDatas.addAll(respon.getData());
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                        tv_empty.setText("暂无内容");
                        iv_empty.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.default_01);
                    }
                    // Restores the selection by matching each row's WMid against feeIdList; rows
                    // whose id is absent keep the select value they arrived with.
                    int size = mDatas.size();
                    String ids = feeIdList.toString();
                    if (!TextUtils.isEmpty(ids)) {
                        for (int j = 0; j < size; j++) {
                            if (feeIdList.contains(mDatas.get(j).getWMid())) {
                                mDatas.get(j).setSelect(true);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 去选中的集合中移除
     *
     * @param feeId
     */
    private void removeId(String feeId) {
        // Called when a row is deselected, to take its id out of the returned selection; a null or
        // empty list does nothing.
        if (feeIdList != null && feeIdList.size() > 0) {
            for (int i = 0; i < feeIdList.size(); i++) {
                if (feeIdList.get(i).equals(feeId)) {
                    feeIdList.remove(i);
                }
            }
        }
    }

    /**
     * 列表样式
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<SelectFeeBean.DatasBean>(this, com.sky.hs.hsb_whale_steward.R.layout.item_select_fee, mDatas) {
            @Override
            protected void convert(ViewHolder helper, final SelectFeeBean.DatasBean item, int position) {
                // Guards against positions outside mDatas before reading the row.
                if (position >= 0 && position < mDatas.size()) {
                    TextView tv_amount_num = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_amount_num);
                    TextView tv_money = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_money);
                    //选中状态
                    if (mDatas.get(position).isSelect()) {
                        helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_select, com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                    } else {
                        helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_select, com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                    }
                    // The row title is shown only when both year and month are present; otherwise
                    // the date text is cleared.
                    if (!TextUtils.isEmpty(item.getMonth()) && !TextUtils.isEmpty(item.getYear()))
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_date, item.getTitle());//收费年月
                    else
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_date, "");
                    // The count is followed by a unit in small font through Html.fromHtml. For
                    // water a count of 12 shows as 12 with a small m³; for electricity the small
                    // tags are empty, so only the number shows.
                    if (!TextUtils.isEmpty(item.getTotalCount())) {
                        switch (feeType) {
                            case 1:
                                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_amount, "用电量:");
                                tv_amount_num.setText(Html.fromHtml( item.getTotalCount()+"<font><small><small><small></small></small></small></font>"));
                                break;
                            case 2:
                                helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_amount, "用水量:");
                                tv_amount_num.setText(Html.fromHtml( item.getTotalCount()+"<font><small><small><small>m³</small></small></small></font>"));
                                break;
                        }
                    } else {
                        tv_amount_num.setText("");
                    }
                    //費用
                    if (!TextUtils.isEmpty(item.getFee())) {
                        // The fee is shown with a smaller currency sign in front of it.
                        tv_money.setText(Html.fromHtml( "<font><small><small><small>￥</small></small></small></font>"+item.getFee()));//费用
                    } else {
                        tv_money.setText("");
                    }
                    //查看明细
                    helper.getView(com.sky.hs.hsb_whale_steward.R.id.iv_detail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SelectFeeActivity.this, MeterDetailActivity.class);
                            intent.putExtra("type", feeType + "");
                            intent.putExtra("pccid", pccid);
                            intent.putExtra("ID", item.getWMid());
                            intent.putExtra("radaryear", item.getYear());
                            intent.putExtra("radarmonth", item.getMonth());
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keeps the select flags and feeIdList in step: deselecting removes the id,
                // selecting appends it.
                if (position >= 0 && position < mDatas.size()) {
                    if (mDatas.get(position).isSelect()) {
                        mDatas.get(position).setSelect(false);
                        removeId(mDatas.get(position).getWMid());
                    } else {
                        mDatas.get(position).setSelect(true);
                        feeIdList.add(mDatas.get(position).getWMid());
                    }
                    // A full redraw makes the radio icons match the new flags.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast is shown and the screen stays open.
                int size = feeIdList.size();
                if (size == 0) {
                    ToastUtil.showToast(App.getInstance(), "至少选择一个");
                } else {
                    // The launching intent is reused as the result, so its original extras travel
                    // back together with the updated ones.
                    Intent intent = getIntent();
                    intent.putExtra("feeType", feeType);
                    intent.putStringArrayListExtra("feeIdList", feeIdList);
                    if (feeIdList != null && feeIdList.size() > 0) {
                        intent.putExtra("btnType", 1);
                    } else {
                        intent.putExtra("btnType", 0);
                    }
                    // The result code is 13, not RESULT_OK, so the caller has to test for 13.
                    setResult(13, intent);
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here reloads the list whenever the screen returns to the foreground, for
        // example from the management screen. feeIdList is kept, so the selection survives the
        // reload.
        request1();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();

    }
}
