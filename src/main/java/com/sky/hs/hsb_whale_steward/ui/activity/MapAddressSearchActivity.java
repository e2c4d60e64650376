/*
 * Suggests addresses as the user types, using the AMap Inputtips service, and returns the chosen
 * one to the caller. Each change to the search text sends an asynchronous query biased to the city
 * given by the caller. The listener replaces mdatas with the reply, and the adapter shows that
 * same list. Tapping a row returns the tip's name and point through the result intent and closes
 * the screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.ui.adapter.MapAddressAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MapAddressSearchActivity extends BaseActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;

    private MapAddressAdapter adapter;
    /**
     * The list shared with the adapter. Item clicks index into it directly, so it must always
     * match what is shown.
     */
    private ArrayList<Tip> mdatas = new ArrayList<>();

    /**
     * City passed in by the caller under "city", used to bias the query. It is null if the extra
     * is absent.
     */
    private String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_map_address_search);
        ButterKnife.bind(this);
        city = getIntent().getStringExtra("city");
        initTopBar();
        initView();
    }

    private void initView() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit fires a new query. Clearing the field sends nothing, so the last
                // results stay on screen.
                getAddress(s.toString());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MapAddressAdapter(this, com.sky.hs.hsb_whale_steward.R.layout.item_search_location, mdatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Tip item = mdatas.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", item.getName());
                // Sends the tip's point object back under "latlng" together with its name under
                // "name".
                intent.putExtra("latlng", item.getPoint());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initTopBar() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llSearch.setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.shape_dialog_search_gray);
        setViewSpace(vSpace, true);
        initImmersionBar(true, com.sky.hs.hsb_whale_steward.R.color.text_color_f3);
    }

    //搜索地址
    private void getAddress(String key) {
        // Empty text returns early, so no request is made and mdatas is left untouched.
        if (!TextUtils.isEmpty(key)) {
            InputtipsQuery inputquery = new InputtipsQuery(key, city);
            // With the city limit off, tips from other cities can still appear.
            inputquery.setCityLimit(false);//是否限制城市
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int rCode) {
                    // The list is cleared before the reply is checked, so a null or empty reply,
                    // whatever rCode is, leaves the list empty.
                    mdatas.clear();
                    if (list != null && list.size() > 0) {
                        mdatas.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            inputTips.requestInputtipsAsyn();
        }
    }
}
