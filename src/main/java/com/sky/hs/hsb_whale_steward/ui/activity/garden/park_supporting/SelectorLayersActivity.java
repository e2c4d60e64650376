/*
 * Lets the user pick one or more floor entries from a list handed in by the caller, then returns
 * the picks. onCreate reads the "list" extra and ticks each entry whose layer id appears in the
 * comma-separated "id" extra. It shows the entries through a quick adapter with a tick icon per
 * row. Tapping a row flips its flag, the keyboard search action narrows the shown rows by name,
 * and the confirm button joins the ticked names and ids and returns them with result code 103. The
 * shown list and the full list hold the same entry objects, so ticks made while filtered still
 * count at confirm time.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostItemBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectorLayersActivity extends BaseActivity {
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
    ImageView topBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
    TextView topTitle;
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
    @BindView(com.sky.hs.hsb_whale_steward.R.id.reset_bt)
    TextView resetBt;

    private BaseQuickAdapter baseQuickAdapter;
    private int pageindex = 1;
    private String keyWord = "";
    String stringLayer="";
    String stringLayerId="";

    String[] llist;
    /**
     * Rows the adapter draws. Search refills it in place, so it must stay the object the adapter
     * was built with.
     */
    List<ParkCostItemBean.DataBean.BuildBean.ListBean> list=new ArrayList<>();
    /**
     * All entries, unfiltered. Search filters from it, and confirm reads the ticks from it.
     */
    List<ParkCostItemBean.DataBean.BuildBean.ListBean> list1=new ArrayList<>();
    int index=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_garden2);
        ButterKnife.bind(this);
        intView();
    }
    private void intView() {

        // The tab strip and the search row are hidden on this screen.
        tabLayout.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        setInitColor(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled here. Other actions return false, so the system's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(SelectorLayersActivity.this, etSearch);
                    keyWord = etSearch.getText().toString().trim();
                    // Refills the shown list in place from the full one. An empty keyword keeps
                    // every name, since any string contains "". The keyword "2" keeps "2F" and
                    // "12F" but drops "1F".
                    list.clear();
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).getName().contains(keyWord)) {
                            list.add(list1.get(i));
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();

                    return true;
                }
                return false;
            }
        });
        topTitle.setText("选择关联楼层(可多选)");
        // List is reassigned before the adapter is built at 116, so the adapter holds this object.
        // The copy in list1 is shallow, so both lists share the same entry objects.
        list= (List<ParkCostItemBean.DataBean.BuildBean.ListBean>) getIntent().getSerializableExtra("list");
        list1= new ArrayList<>(list);
        // The "id" extra holds previously chosen layer ids. For example, "3,7" splits into "3" and
        // "7", and each entry whose id equals one of them starts ticked. The comparison is on
        // exact strings, so " 7" would not match "7".
        llist=getIntent().getStringExtra("id").split(",");
        for (int i = 0; i <llist.length ; i++) {
            for (int j = 0; j < list.size(); j++) {
                if(list.get(j).getLayerId().equals(llist[i])){
                    list.get(j).setLselect(true);
                }
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        baseQuickAdapter = InitAdapter();
        recyclerView.setAdapter(baseQuickAdapter);
        // Shown when the list is empty, for example after a search that matches no name.
        baseQuickAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the shown list, which may be filtered. Flipping the flag on
                // the shared object also changes it in the full list.
                if (list.get(position).isLselect()) {
                    list.get(position).setLselect(false);
                }else{
                    list.get(position).setLselect(true);
                }
                // Redraws all rows so each icon matches its entry's flag.
                adapter.notifyDataSetChanged();

            }
        });

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the full list in order, whether or not a search hides an entry, and joins
                // the selected names and ids with commas; num counts the selected entries. For
                // example, "1F" (id 3) and "2F" (id 7) give "1F,2F" and "3,7".
                int num=0;
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).isLselect()) {
                        if(stringLayer.equals("")){
                            stringLayer=list1.get(i).getName();
                        }else{
                            stringLayer=stringLayer+","+list1.get(i).getName();
                        }
                        if(stringLayerId.equals("")){
                            stringLayerId=list1.get(i).getLayerId();
                        }else{
                            stringLayerId=stringLayerId+","+list1.get(i).getLayerId();
                        }
                        num++;
                    }
                }

                // With nothing ticked, a toast asks for a floor and the screen stays open.
                if(num==0){
                    ToastUtil.show("请选择关联楼层");
                }else{
                    Intent itnent2 = new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putString("name",stringLayer);
                    bundle.putString("layerId",stringLayerId);
                    itnent2.putExtras(bundle);
                    // The caller reads "name" and "layerId" from the extras under result code 103.
                    setResult(103,itnent2);
                    AppManager.getInstance().finishActivity(SelectorLayersActivity.this);
                }
            }
        });

        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves without setting a result, so the caller receives no new selection.
                finish();
            }
        });

    }
    private BaseQuickAdapter InitAdapter() {
        // Each row shows the entry's name, with the radio_select icon when its flag is set and
        // radio_none when it is not.
        return new BaseQuickAdapter<ParkCostItemBean.DataBean.BuildBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_selector_cost, list) {
            @Override
            protected void convert(BaseViewHolder helper, ParkCostItemBean.DataBean.BuildBean.ListBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, (item.getName()));

                if (item.isLselect()) {
                    helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_select);

                } else {
                    helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_none);

                }
            }
        };
    }
}
