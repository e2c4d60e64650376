/*
 * Shows a single-choice list of industries fetched from the server and returns the chosen one.
 * onCreate reads the current choice (the "Trade" id and the "TradeStr" label), sets up the list
 * and starts the fetch. The fetch callback then marks the item whose value equals that id. Tapping
 * a row moves the mark and updates id and name, the reset button clears both, and the confirm
 * button returns them as RESULT_OK or shows a toast if nothing is chosen. id and name are the
 * shared state that every handler reads or writes.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.CompanyIndustryBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.SelectorIndustryRecyclerViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description:行业
 */
public class SelectorIndustryActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll2)
    ShadowLayout ll2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
    ImageView topBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
    TextView topTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.reset_bt)
    TextView resetBt;

    /**
     * Holds the items shown by the adapter. An item's change flag marks it as chosen, and the tap
     * and reset handlers leave at most one flag set.
     */
    private ArrayList<CompanyIndustryBean.DataBean> data = new ArrayList<>();
    private SelectorIndustryRecyclerViewAdapter mSelectorTenantRecyclerViewAdapter;
    private int pageindex = 1;
    private int pageCount = 1;

    private String querytype = "";
    private String keyWord = "";
    private String name = "";
    private String phone = "";
    private String c = "";

    /**
     * Holds the value of the chosen item, starting from the caller's "Trade" extra. A null or
     * empty id means nothing is chosen.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_garden3);
        ButterKnife.bind(this);

        // Either extra may be absent, which leaves id or name null; the confirm and preselect
        // checks test for null before using id.
        id = getIntent().getStringExtra("Trade");
        name = getIntent().getStringExtra("TradeStr");
        intView();
        intDate();
    }


    private void intView() {
        setInitColor(false);
        topTitle.setText("筛选(单选)");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        mSelectorTenantRecyclerViewAdapter = new SelectorIndustryRecyclerViewAdapter(data);
        recyclerView.setAdapter(mSelectorTenantRecyclerViewAdapter);
        mSelectorTenantRecyclerViewAdapter.setEmptyView(LayoutInflater.from(this)
                .inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        mSelectorTenantRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's value becomes the returned id, and its key becomes the returned
                // label.
                id = data.get(position).getValue();
                name = data.get(position).getKey();
                // Every flag is cleared before the tapped one is set, which keeps the choice
                // single: tapping row 2 after row 0 leaves only row 2 marked.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChange(false);
                }
                data.get(position).setChange(true);
                mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
            }
        });

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm returns a result only when id is non-empty. Otherwise the activity stays
                // open and a toast asks the user to pick an industry.
                if (id != null && !id.equals("")) {
                    Intent itnent2 = new Intent();
                    itnent2.putExtra("Trade", id);
                    itnent2.putExtra("TradeStr", name);
                    setResult(RESULT_OK, itnent2);
                    finish();
                } else {
                    ToastUtil.show("请选择行业");
                }


            }
        });
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        resetBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the marks and the current choice; nothing is returned until
                // confirm is pressed.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChange(false);
                }
                id = "";
                name = "";
                mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
            }
        });


    }

    private void intDate() {
        requestUser();
    }

    private void requestUser() {

        HashMap<String, String> map = new HashMap<>();
        // Fetches the industry options with an empty parameter map. The items are appended rather
        // than replacing the list, so this relies on being called once from onCreate.
        requestGet("http://api.example/api/v1_0/Common/GetClientTradeSelect", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CompanyIndustryBean companyIndustryBean = App.getInstance().gson.fromJson(response, CompanyIndustryBean.class);
                data.addAll(companyIndustryBean.getData());
                // Preselection runs only when an id was passed in. Every item's flag is then
                // rewritten, true where the value equals id and false everywhere else, so flags
                // carried in the response do not survive.
                if (id != null && !id.equals("")) {
                    for (int i = 0; i < data.size(); i++) {
                        if (id.equals(data.get(i).getValue())) {
                            data.get(i).setChange(true);
                        } else {
                            data.get(i).setChange(false);
                        }
                    }
                }
                mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }
}
