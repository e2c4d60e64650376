/*
 * Lets the user tick several buildings from a list passed in the launching intent, filter them by
 * name and return the chosen names and ids. onCreate binds the views and calls intView, which
 * reads the "list" and "id" extras, marks the preselected buildings and wires the search,
 * item-click, confirm and back handlers. The adapter shows `list`, which a search refills in
 * place, while `list1` keeps every building; both hold the same bean objects, so a tick made in a
 * filtered view still counts when confirm walks `list1`. Confirming with at least one tick returns
 * result code 102 with comma-joined "name" and "buildId" extras.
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
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBeanData;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostItemBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectorBuildsActivity extends BaseActivity {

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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.reset_bt)
    TextView resetBt;
    /**
     * Built once in intView over `list`; the search and click handlers call notifyDataSetChanged
     * on it after changing that list.
     */
    private BaseQuickAdapter baseQuickAdapter;
    private ArrayList<SelectorGardenBeanData> data = new ArrayList<>();
    private int pageindex = 1;
    private String keyWord = "";

    /**
     * Comma-joined names and ids of the ticked buildings, built by the confirm handler and put
     * into the result bundle.
     */
    String stringBuild = "";
    String stringBuildId = "";
    /**
     * Backing list of the adapter and the rows on screen; replaced by the intent's list before the
     * adapter is built, then only cleared and refilled.
     */
    List<ParkCostItemBean.DataBean.BuildBean> list = new ArrayList();
    /**
     * Every building from the intent, never filtered; searches and the confirm handler read from
     * it.
     */
    List<ParkCostItemBean.DataBean.BuildBean> list1 = new ArrayList();
    String[] llist;
    int index = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_garden2);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {

        // The tab bar and the ll_search row get no handlers in this class and stay hidden.
        tabLayout.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        setInitColor(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(SelectorBuildsActivity.this, SelectorBuildsActivity.this.etSearch);
                    keyWord = SelectorBuildsActivity.this.etSearch.getText().toString().trim();

                    // The list is rebuilt from the full source with every building whose name
                    // contains the keyword. With no match it ends empty. An empty keyword matches
                    // every name.
                    list.clear();
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).getName().contains(keyWord)) {
                            list.add(list1.get(i));
                        }
                    }
                    // The adapter holds this same list object, so clearing and refilling it,
                    // rather than assigning a new list, is what lets this refresh show the
                    // filtered rows.
                    baseQuickAdapter.notifyDataSetChanged();

                    return true;
                }
                return false;
            }
        });


        topTitle.setText("选择关联楼栋(可多选)");
        list = (List<ParkCostItemBean.DataBean.BuildBean>) getIntent().getSerializableExtra("list");
        // The copy holds the same bean references as `list`, so a selection flag set through
        // either list is visible in both.
        list1 = new ArrayList<>(list);
        // Preselect the buildings whose ids were passed in
        llist = getIntent().getStringExtra("id").split(",");
        for (int i = 0 ; i< llist.length;i++){
            for (int j = 0;j<list.size();j++){
                if ((list.get(j).getBuildId().equals(llist[i]))){
                    list.get(j).setBselect(true);
                }
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        baseQuickAdapter = InitAdapter();
        recyclerView.setAdapter(baseQuickAdapter);
        // This layout shows when a search leaves `list` empty.
        baseQuickAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the filtered `list`, which is what the adapter shows, so
                // the right bean is flipped even during a search.
                if (list.get(position).isBselect()) {
                    list.get(position).setBselect(false);
                } else {
                    list.get(position).setBselect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With building A (id 3) and B (id 7) ticked, this builds "A,B" and "3,7", in the
                // order of the full list, whether or not a search hides them.
                int num = 0;
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).isBselect()) {
                        if (stringBuild.equals("")) {
                            stringBuild = list1.get(i).getName();
                        } else {
                            stringBuild = stringBuild + "," + list1.get(i).getName();
                        }
                        if (stringBuildId.equals("")) {
                            stringBuildId = list1.get(i).getBuildId();
                        } else {
                            stringBuildId = stringBuildId + "," + list1.get(i).getBuildId();
                        }
                        num++;
                    }
                }
                // With nothing ticked the user only sees a toast and the screen stays open.
                if (num==0){
                    ToastUtil.show("请选择关联楼栋");
                }else{
                    Intent itnent2=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putString("name",stringBuild);
                    bundle.putString("buildId",stringBuildId);
                    itnent2.putExtras(bundle);
                    // The caller tells this result apart by code 102 and reads the "name" and
                    // "buildId" extras.
                    setResult(102,itnent2);
                    AppManager.getInstance().finishActivity(SelectorBuildsActivity.this);
                }
            }
        });
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without setResult hands the caller the default cancelled result and no
                // extras.
                finish();
            }
        });
    }

    /**
     * Renders each building's name plus a selected or empty radio icon taken from its bselect
     * flag, so any flag change shows on the next notifyDataSetChanged.
     */
    private BaseQuickAdapter InitAdapter() {
        return new BaseQuickAdapter<ParkCostItemBean.DataBean.BuildBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_selector_cost, list) {
            @Override
            protected void convert(BaseViewHolder helper, ParkCostItemBean.DataBean.BuildBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, item.getName());
                if (item.isBselect()) {
                    helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                } else {
                    helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                }
            }
        };
    }
}
