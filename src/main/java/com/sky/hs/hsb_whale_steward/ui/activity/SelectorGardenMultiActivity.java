/*
 * Shows a multi-select list of parks fetched from the server and returns the chosen ids to the
 * caller. onCreate reads the caller's preselected ids ("IDList") and its select-all flag
 * ("isAll"), binds the views, wires the buttons, builds the adapter over mDatas and starts one
 * fetch. The fetch callback fills mDatas, then applies either select-all or the preselected ids.
 * Row taps, the radio2 toggle and button1 all read and change the isSelected flags in mDatas and
 * the isAll field. back() turns those flags into the result intent and then finishes.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getparklist;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectorGardenMultiActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.titleBar)
    TitleBarView titleBar;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.button1)
    Button button1;
    @BindView(com.shock.pms.R.id.ll2)
    ShadowLayout ll2;
    @BindView(R.id.radio2)
    RadioButton radio2;

    /**
     * These fields hold the paging state. getRefresh and commonListHandle move pageindex, getList
     * clears the list only when pageindex is 1, and each response overwrites pageCount.
     */
    public int pageindex = 1;
    public int pageSize = 10;
    public int pageCount = 1;

    BaseQuickAdapter adapter = null;
    private View footerView;

    /**
     * This list is shared with the adapter, and every selection change edits the isSelected flags
     * of its items in place.
     */
    private List<TypeBean> mDatas = new ArrayList<>();
    /**
     * Holds the comma-separated ids to preselect, read from the intent. It is null when the extra
     * is absent, and TextUtils.isEmpty treats that the same as empty.
     */
    private String idList = "";
    /**
     * Tracks whether radio2 is checked. It is sent back with the result, and it decides whether a
     * fetched page is selected all at once.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The footer is inflated once and reused, so showFooter adds and removes the same view
        // instance.
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        idList = getIntent().getStringExtra("IDList");
        isAll = getIntent().getBooleanExtra("isAll",false);

        setContentView(R.layout.activity_selector_garden_multi);

        // Binding must come after setContentView, because the views are looked up in the content
        // that call installs.
        ButterKnife.bind(this);

        initTopBar();
        initView();
        initRecyclerView();
        initData();
    }

    private void initTopBar() {
        ImageView back = (ImageView) findViewById(com.shock.pms.R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();

                }
            });
        }
        setInitColor(false);

    }

    private void initView() {
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, so radio2 works as an on/off toggle rather than a
                // one-way radio choice.
                isAll = !isAll;
                selectAll();
            }
        });
    }

    /**
     * Sets every row's flag to match isAll, checking or clearing all of them, and sets radio2 to
     * the same state.
     */
    private void selectAll(){
        radio2.setChecked(isAll);
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            mDatas.get(i).setIsSelected(isAll);
        }
        adapter.replaceData(mDatas);
    }

    /**
     * Joins the selected ids with commas and returns them with their count and isAll as RESULT_OK.
     * For example, selected ids 5 and 9 give "5,9" with num 2, and an empty selection gives ""
     * with num 0.
     */
    private void back(){
        int size = mDatas.size();
        int sum = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (mDatas.get(i).isIsSelected()){
                sb.append(mDatas.get(i).getId());
                sb.append(",");
                sum++;
            }
        }
        String parkidstr = sb.toString();
        // The trailing comma is cut only if at least one id was added. With sum 0 the string is
        // empty, and substring(0, -1) would throw.
        if (sum>0){
            parkidstr = parkidstr.substring(0, parkidstr.length()-1);
        }
        Intent intent = new Intent();
        intent.putExtra("ID",parkidstr);
        intent.putExtra("num",sum);
        intent.putExtra("isAll",isAll);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void initRecyclerView() {
        adapter = initRvAdaptar();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (setIsCanClick()){
                        onRvItemClick(view, position);
                    }
                }
            });
        }
        // Refresh and load-more are both switched off, so the list comes only from the single
        // request made in initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void initData(){
        getList();
    }

    private BaseQuickAdapter initRvAdaptar() {
        // A row's text is set only when its name or remark is non-null. Its icon shows radio_click
        // when the item is selected and radio_none otherwise.
        return new BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_list_select_garden, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {

                if (item.getName() != null){
                    helper.setText(com.shock.pms.R.id.tv2,item.getName());
                }
                if (item.getRemark() != null){
                    helper.setText(com.shock.pms.R.id.tv3,item.getRemark());
                }
                if (item.isIsSelected()) {
                    helper.setImageResource(com.shock.pms.R.id.iv1, R.drawable.radio_click);
                } else {
                    helper.setImageResource(com.shock.pms.R.id.iv1, R.drawable.radio_none);
                }
            }
        };
    }

    /**
     * Always returns true, so every row tap reaches onRvItemClick.
     */
    private boolean setIsCanClick() {
        return true;
    }

    /**
     * Toggles the tapped row. Clearing any row while isAll is set also clears isAll and unchecks
     * radio2, so the result no longer reports "all".
     */
    private void onRvItemClick(View view, int position) {
        if (position >=0){
            boolean isSelect = mDatas.get(position).isIsSelected();
            if (!isSelect){isSelect=true;}else{isSelect=false;}
            mDatas.get(position).setIsSelected(isSelect);
            adapter.notifyDataSetChanged();
            if (!isSelect && isAll){
                isAll = false;
                radio2.setChecked(false);
            }
        }
    }

    protected int getLayout() {
        return R.layout.activity_common_recycle_list;
    }

    /**
    * 下拉刷新
    */
    public void getRefresh(){
        // Restarting at page 1 makes the next getList callback clear mDatas before adding to it.
        // This also re-enables the load-more that initRecyclerView switched off.
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        getList();
    }

    /**
     * 上拉加载
     */
    public void getMore(){
        // finishLoadMore(500) ends the load-more indicator after a 500 ms delay, whenever the
        // request itself returns.
        refreshLayout.finishLoadMore(500);
        getList();
    }

    /**
     * Requests the park list with an empty parameter map. A body that fails to parse or has no
     * data leaves mDatas and the adapter unchanged.
     */
    private void getList(){
        HashMap<String,String> map = new HashMap<>();

        requestGet("http://api.example/api/v1_0/worktrend/getparklist",map,null,new MyCallBack(){
            @Override
            public void callback(String response) {
                Getparklist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getparklist.class);
                }catch (Exception ignored){}
                if (respon != null){
                    if (respon.getData()!= null){

                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        // When isAll is set, the caller's id list is not consulted. selectAll
                        // marks every row and pushes the list to the adapter itself.
                        if (isAll){
                            selectAll();
                        }else{
                            if (!TextUtils.isEmpty(idList)){
                                // Wrapping the list and each id in commas limits matching to whole
                                // ids. For idList "3,12", id "1" looks for ",1," in ",3,12," and
                                // misses, while id "12" finds ",12,".
                                String ids = "," + idList + ",";
                                int size = mDatas.size();
                                for (int i = 0; i < size; i++) {
                                    String id = mDatas.get(i).getId();
                                    if (!TextUtils.isEmpty(id)){
                                        if (ids.indexOf("," + id + ",") != -1){//找到了
                                            // A match only ever sets a flag to true, so rows not
                                            // in the list keep whatever flag they already had.
                                            mDatas.get(i).setIsSelected(true);
                                        }
                                    }
                                }
                            }
                            adapter.replaceData(mDatas);
                        }
                        // The footer is shown whenever the list has at least one row.
                        if (mDatas.size() > 0)showFooter(true);
                    }
                }
            }
        },true,true);
    }

    /**
     * 下拉上拉一些commonlist的通用处理
     */
    public void commonListHandle() {
        // Advances the page and then compares it with pageCount. With pageCount 3, moving from
        // page 3 to page 4 marks no more data and shows the footer, while any page up to 3 hides
        // it.
        pageindex++;
        if (pageindex > pageCount && pageindex > 1){
            refreshLayout.setNoMoreData(true);
            showFooter(true);
        }else {
            showFooter(false);
        }
    }

    /**
     * 是否显示footer
     * @param isShowFooter
     */
    public void showFooter(boolean isShowFooter){
        if (isShowFooter)
            adapter.setFooterView(footerView);
        else
            adapter.removeFooterView(footerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared list when the activity is destroyed.
        mDatas.clear();
    }
}
