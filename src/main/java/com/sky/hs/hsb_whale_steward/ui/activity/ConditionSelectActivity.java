/*
 * Lets the user pick filter conditions from two trees loaded from the server: a three-level
 * district tree (city, town, street) and a two-level structure tree (node, child). onCreate reads
 * earlier selections from Intent extras and sets them up, initView builds five list columns over
 * the five mDatas lists, and initData calls request1, whose callback fills those lists and
 * re-ticks the saved picks. Click handlers keep the selected flags on the beans and the parallel
 * result lists in step. A new street pick clears every structure pick, and a new child pick clears
 * every district pick. The OK button returns the lists and selectRadio as the activity result.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ConditionSelectData;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on BaseActivity for setInitColor and requestGet, which are called here without a
 * qualifier. All selection state lives in the fields below and is shared by the click listeners
 * and the network callback.
 */
public class ConditionSelectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds the ButterKnife binding made in onCreate so that onDestroy can release the bound
     * views.
     */
    private Unbinder unbinder;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.radio1)
    RadioButton radio1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.radio2)
    RadioButton radio2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_reset)
    LinearLayout ll_reset;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_district)
    LinearLayout ll_district;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_structure)
    LinearLayout ll_structure;

    private LinearLayoutManager manager;
    private LinearLayoutManager manager2;
    private LinearLayoutManager manager3;
    private LinearLayoutManager manager4;
    private LinearLayoutManager manager5;

    /**
     * Backing lists for the five columns. Each adapter is built over the same list instance and is
     * refreshed with replaceData on that list. mDatas2, mDatas3 and mDatas5 are refilled with
     * beans taken from inside mDatas and mDatas4, so a flag set through them also changes the full
     * tree.
     */
    private List<ConditionSelectData.DataBean.DistrictsBean> mDatas = new ArrayList<>();
    private List<ConditionSelectData.DataBean.DistrictsBean.TownListBean> mDatas2 = new ArrayList<>();
    private List<ConditionSelectData.DataBean.DistrictsBean.TownListBean.StreetListBean> mDatas3 = new ArrayList<>();
    private List<ConditionSelectData.DataBean.StructureNodesBean> mDatas4 = new ArrayList<>();
    private List<ConditionSelectData.DataBean.StructureNodesBean.ChildrenBean> mDatas5 = new ArrayList<>();

    /**
     * One adapter per column, in the same order as the lists: cities, towns, streets, structure
     * nodes, structure children.
     */
    private BaseQuickAdapter<ConditionSelectData.DataBean.DistrictsBean,BaseViewHolder> adapter;
    private BaseQuickAdapter<ConditionSelectData.DataBean.DistrictsBean.TownListBean, BaseViewHolder> adapter2;
    private BaseQuickAdapter<ConditionSelectData.DataBean.DistrictsBean.TownListBean.StreetListBean, BaseViewHolder> adapter3;
    private BaseQuickAdapter<ConditionSelectData.DataBean.StructureNodesBean, BaseViewHolder> adapter4;
    private BaseQuickAdapter<ConditionSelectData.DataBean.StructureNodesBean.ChildrenBean, BaseViewHolder> adapter5;

    /**
     * Underline drawable for the active tab, created lazily and cached by getDrawable.
     */
    private Drawable drawable = null;

    /**
     * Names of the most recently clicked city, town, street, node and child. They are overwritten
     * on each click.
     */
    private String districtCity = "";
    private String districtArea = "";
    private String districtTown = "";
    private String structureF = "";
    private String structureC = "";
    /**
     * Id and user type of the most recently clicked child. The child click handler uses them to
     * add the entry to the structure result lists or remove it.
     */
    private String structureCode;
    private String structureUserType = "";

    /**
     * Code of the most recently clicked street. The street handler adds it to districtCodeList or
     * removes it from there.
     */
    private int districtCode;
    /**
     * Mode from the Intent: 1 is district only, 2 is structure only, and 3 (also the default)
     * shows both behind the radio tabs.
     */
    private int selectType = 0;

    /**
     * Result lists, kept parallel: index i of districtCodeList belongs to index i of districtList,
     * and the three structure lists line up the same way. They arrive as Intent extras and go back
     * unchanged in form from the OK button.
     */
    private List<Integer>districtCodeList;
    private List<String>districtList;
    private List<String>structureCodeList;
    private List<String>structureList;
    private List<String>structureUserTypeList;
    /**
     * Street indices, within the town found last, of the saved codes matched while request1
     * restores the district selection.
     */
    private List<Integer>townPositionList = new ArrayList<>();
    private List<Integer>childPositionList = new ArrayList<>();

    /**
     * Active tab: 1 shows the structure pane through check1, and 2 shows the district pane through
     * check2.
     */
    private int selectRadio = 0;
    /**
     * Positions found while restoring saved picks in request1. parentPosition is a structure node,
     * and cityPosition and areaPosition locate a city and one of its towns.
     */
    private int parentPosition;
    private int cityPosition;
    private int areaPosition;
    /**
     * First character of the incoming user type list, or "0" when that list is missing or empty.
     * request1 reads it to choose how saved structure ids are re-ticked.
     */
    private String userType = "0";

    /**
     * Reads the earlier selections from the Intent, replaces missing lists with empty ones so that
     * later code can call clear and add on them, then builds the views and starts the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_condition_select);
        unbinder = ButterKnife.bind(this);
        // With no "selectType" extra the screen opens in combined mode 3.
        selectType = getIntent().getIntExtra("selectType",3);
        districtCodeList = getIntent().getIntegerArrayListExtra("districtCode");
        districtList = getIntent().getStringArrayListExtra("district");
        structureCodeList = getIntent().getStringArrayListExtra("structureCode");
        structureUserTypeList = getIntent().getStringArrayListExtra("structureUserTypeList");
        structureList = getIntent().getStringArrayListExtra("structure");
        selectRadio = getIntent().getIntExtra("selectRadio",0);
        // Applies the saved tab's styling and pane visibility. Any other value leaves the layout
        // as inflated.
        switch (selectRadio){
            case 1:
                radio1.setChecked(true);
                check1();
                break;
            case 2:
                radio2.setChecked(true);
                check2();
                break;
            default:
                break;
        }
        // The district code list and the district name list are replaced together, which keeps the
        // two lists parallel.
        if (districtCodeList == null){
            districtCodeList = new ArrayList<>();
            districtList = new ArrayList<>();
        }
        // The structure code and name lists are replaced as a pair, for the same reason.
        if (structureCodeList == null){
            structureCodeList = new ArrayList<>();
            structureList = new ArrayList<>();
        }
        if (structureUserTypeList == null){
            structureUserTypeList = new ArrayList<>();
        }else {
            // Joins the entries with commas and keeps only the first character. For example,
            // ["2","1"] gives "2,1," and userType becomes "2".
            if (structureUserTypeList.size()>0){
                StringBuilder sb = new StringBuilder();
                for (String code : structureUserTypeList){
                    sb.append(code).append(",");
                }
                if (sb.toString().length()>0){
                    userType = sb.toString().substring(0,1);
                }
            }
        }
        // initView has to run before initData, because the request1 callback calls replaceData on
        // the adapters that initView creates.
        initTopBar();
        initView();
        initData();
    }

    /**
     * Picks the title, the visible panes and the option code sent to request1 from selectType. Any
     * value outside 1 to 3 loads nothing.
     */
    private void initData(){
        switch (selectType){
            case 1:
                tvTitle.setText("地区");
                // District-only mode hides the tabs and leaves the panes as the layout defines
                // them.
                radioGroup.setVisibility(View.GONE);
                request1("10");
                break;
            case 2:
                tvTitle.setText("架构");
                radioGroup.setVisibility(View.GONE);
                // Structure-only mode hides the tabs and the district pane and shows the structure
                // pane.
                ll_district.setVisibility(View.GONE);
                ll_structure.setVisibility(View.VISIBLE);
                request1("01");
                break;
            case 3:
                tvTitle.setText("筛选");
                // Combined mode keeps the radio tabs, so the user switches panes through check1
                // and check2.
                request1("11");
                break;
            default:
                break;
        }
    }

    /**
     * Configures the top bar. Back closes the screen without setResult, so the caller gets no
     * selection data.
     */
    private void initTopBar() {
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the five columns. Each one gets a LinearLayoutManager, an adapter over its mDatas
     * list that draws the shared item layout, and a click listener that updates the bean flags and
     * the result lists.
     */
    private void initView() {
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // A city row shows its name in the highlight color when isSelected is set and in the muted
        // color otherwise. A city with an empty name keeps whatever text the row already shows.
        adapter = new BaseQuickAdapter<ConditionSelectData.DataBean.DistrictsBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_condition_select, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionSelectData.DataBean.DistrictsBean item) {
                TextView tv_label = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_label);
                if (item.isIsSelected()) {
                    tv_label.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                } else {
                    tv_label.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._aeb3c0));
                }
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    tv_label.setText(item.getAreaName());
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // A city click highlights only that city and unticks every street of every city. It
        // then loads the city's towns, and the streets of its first town, into the next two
        // columns. The district result lists are cleared, so a city switch always starts an empty
        // district selection.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Guards against positions outside the current list before indexing into it.
                if (position >= 0 && position < mDatas.size()) {
                    ConditionSelectData.DataBean.DistrictsBean item = mDatas.get(position);
                    districtCity = item.getAreaName();
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (i == position){
                            mDatas.get(i).setIsSelected(true);
                        }else {
                            mDatas.get(i).setIsSelected(false);
                            for (int j = 0; j < mDatas.get(i).getTownList().size(); j++) {
                                for (int k = 0; k < mDatas.get(i).getTownList().get(j).getStreetList().size(); k++) {
                                    mDatas.get(i).getTownList().get(j).getStreetList().get(k).setIsSelected(false);
                                }
                            }
                        }
                    }
                    // The clicked city's own streets are unticked too, so no street stays ticked
                    // once the city changes.
                    for (int j = 0; j < item.getTownList().size(); j++) {
                        for (int k = 0; k < item.getTownList().get(j).getStreetList().size(); k++) {
                            item.getTownList().get(j).getStreetList().get(k).setIsSelected(false);
                        }
                    }
                    mDatas2.clear();
                    mDatas3.clear();
                    mDatas2.addAll(item.getTownList());
                    // Needs the clicked city to have at least one town, because get(0) is called
                    // on its town list.
                    mDatas3.addAll(item.getTownList().get(0).getStreetList());
                    for (int i = 0; i < mDatas2.size(); i++) {
                        if (i == 0){
                            mDatas2.get(i).setIsSelected(true);
                        }else {
                            mDatas2.get(i).setIsSelected(false);
                        }
                    }
                    // No street is picked yet, so the street name is reset, and town 0 becomes the
                    // current town.
                    districtTown = "";
                    districtArea = mDatas2.get(0).getTownName();
                    districtCodeList.clear();
                    districtList.clear();
                    // Passing each adapter its own backing list makes it redraw with the flags
                    // that were just changed.
                    adapter.replaceData(mDatas);
                    adapter2.replaceData(mDatas2);
                    adapter3.replaceData(mDatas3);
                }
            }
        });

        manager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        // A town row uses the same two colors, keyed on the town's isSelected flag.
        adapter2 = new BaseQuickAdapter<ConditionSelectData.DataBean.DistrictsBean.TownListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_condition_select, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionSelectData.DataBean.DistrictsBean.TownListBean item) {
                TextView tv_label = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_label);
                if (item.isIsSelected()) {
                    tv_label.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                } else {
                    tv_label.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._aeb3c0));
                }
                if (!TextUtils.isEmpty(item.getTownName())) {
                    tv_label.setText(item.getTownName());
                }
            }
        };
        recyclerView2.setAdapter(adapter2);
        // A town click highlights only that town and loads its streets into the third column.
        // Street ticks and the district result lists are left as they are, so picks made in other
        // towns of the same city are kept.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && position < mDatas2.size()) {
                    ConditionSelectData.DataBean.DistrictsBean.TownListBean item = mDatas2.get(position);
                    districtArea = item.getTownName();
                    for (int i = 0; i < mDatas2.size(); i++) {
                        if (i == position){
                            mDatas2.get(i).setIsSelected(true);
                        }else {
                            mDatas2.get(i).setIsSelected(false);
                        }
                    }
                    mDatas3.clear();
                    mDatas3.addAll(item.getStreetList());
                    districtArea = item.getTownName();
                    districtTown = "";
                    adapter2.replaceData(mDatas2);
                    adapter3.replaceData(mDatas3);
                }
            }
        });

        manager3 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager3);
        // A street row shows the select icon. It draws radio_select when the street is ticked and
        // radio_none when it is not.
        adapter3 = new BaseQuickAdapter<ConditionSelectData.DataBean.DistrictsBean.TownListBean.StreetListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_condition_select, mDatas3) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionSelectData.DataBean.DistrictsBean.TownListBean.StreetListBean item) {
                ImageView iv_select = helper.getView(com.sky.hs.hsb_whale_steward.R.id.iv_select);
                TextView tv_label = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_label);
                iv_select.setVisibility(View.VISIBLE);
                if (item.isIsSelected()) {
                    iv_select.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                } else {
                    iv_select.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                }
                if (!TextUtils.isEmpty(item.getStreetName())) {
                    tv_label.setText(item.getStreetName());
                }
            }
        };
        recyclerView3.setAdapter(adapter3);
        // Toggles one street. The branch is chosen by the street's flag before the toggle at the
        // end.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && position < mDatas3.size()) {
                    ConditionSelectData.DataBean.DistrictsBean.TownListBean.StreetListBean item = mDatas3.get(position);
                    districtCode = item.getStreetCode();
                    districtTown = item.getStreetName();
                    // Ticking a street drops any structure choice. Node 0 becomes the highlighted
                    // node, the shown children are unticked and the three structure lists are
                    // cleared.
                    if (!item.isIsSelected()) {
                        for (int i = 0; i < mDatas4.size(); i++) {
                            if (i == 0){
                                mDatas4.get(i).setClick(true);
                            }else {
                                mDatas4.get(i).setClick(false);
                            }
                        }
                        for (int i = 0; i < mDatas5.size(); i++) {
                            mDatas5.get(i).setClick(false);
                        }
                        structureCodeList.clear();
                        structureList.clear();
                        structureUserTypeList.clear();
                        adapter4.replaceData(mDatas4);
                        adapter5.replaceData(mDatas5);
                        // Street 0 excludes the others. Ticking it unticks the rest of the column
                        // and replaces both district lists with street 0 alone.
                        if (position == 0){
                            for (int i = 1; i < mDatas3.size(); i++) {
                                mDatas3.get(i).setIsSelected(false);
                            }
                            districtCodeList.clear();
                            districtList.clear();
                            districtCodeList.add(mDatas3.get(0).getStreetCode());
                            districtList.add(mDatas3.get(0).getStreetName());
                        }else {
                            mDatas3.get(0).setIsSelected(false);
                            // Integer values are compared with equals, which compares by value
                            // rather than by reference.
                            for (int i = 0; i < districtCodeList.size(); i++) {
                                if (districtCodeList.get(i).equals(mDatas3.get(0).getStreetCode())){
                                    districtCodeList.remove(i);
                                    districtList.remove(i);
                                }
                            }
                            districtCodeList.add(districtCode);
                            districtList.add(districtTown);
                        }
                    } else {
                        for (int i = 0; i < districtCodeList.size(); i++) {
                            if (districtCodeList.get(i).equals(districtCode)) {
                                districtCodeList.remove(i);
                            }
                        }
                        for (int i = 0; i < districtList.size(); i++) {
                            if (districtList.get(i).equals(districtTown)) {
                                districtList.remove(i);
                            }
                        }
                    }
                    // The flag is flipped only after the branch above has read the old value.
                    mDatas3.get(position).setIsSelected(!mDatas3.get(position).isIsSelected());
                    adapter3.replaceData(mDatas3);
                }
            }
        });

        manager4 = new LinearLayoutManager(this);
        recyclerView4.setLayoutManager(manager4);
        // A structure node row is highlighted when its isClick flag is set.
        adapter4 = new BaseQuickAdapter<ConditionSelectData.DataBean.StructureNodesBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_condition_select, mDatas4) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionSelectData.DataBean.StructureNodesBean item) {
                TextView tv_label = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_label);
                if (item.isClick()) {
                    tv_label.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
                } else {
                    tv_label.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._aeb3c0));
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    tv_label.setText(item.getName());
                }
            }
        };
        recyclerView4.setAdapter(adapter4);
        // A node click highlights only that node, unticks the children of every other node, and
        // shows its own children. The whole structure selection is cleared and structureC is
        // reset.
        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && position < mDatas4.size()) {
                    ConditionSelectData.DataBean.StructureNodesBean item = mDatas4.get(position);
                    structureF = item.getName();
                    for (int i = 0; i < mDatas4.size(); i++) {
                        if (i == position){
                            mDatas4.get(i).setClick(true);
                        }else {
                            mDatas4.get(i).setClick(false);
                            for (int j = 0; j < mDatas4.get(i).getChildren().size(); j++) {
                                mDatas4.get(i).getChildren().get(j).setClick(false);
                            }
                        }
                    }
                    mDatas5.clear();
                    mDatas5.addAll(item.getChildren());
                    structureC = "";
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();
                    adapter4.replaceData(mDatas4);
                    adapter5.replaceData(mDatas5);
                }
            }
        });

        manager5 = new LinearLayoutManager(this);
        recyclerView5.setLayoutManager(manager5);
        // A child row shows the select icon with radio_select or radio_none, based on isClick.
        adapter5 = new BaseQuickAdapter<ConditionSelectData.DataBean.StructureNodesBean.ChildrenBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_condition_select, mDatas5) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionSelectData.DataBean.StructureNodesBean.ChildrenBean item) {
                ImageView iv_select = helper.getView(com.sky.hs.hsb_whale_steward.R.id.iv_select);
                TextView tv_label = helper.getView(com.sky.hs.hsb_whale_steward.R.id.tv_label);
                iv_select.setVisibility(View.VISIBLE);
                if (item.isClick()) {
                    iv_select.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                } else {
                    iv_select.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    tv_label.setText(item.getName());
                }
            }
        };
        recyclerView5.setAdapter(adapter5);
        // Toggles one structure child. It mirrors the street handler, with the roles of the two
        // trees swapped.
        adapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (position >= 0 && position < mDatas5.size()) {
                    ConditionSelectData.DataBean.StructureNodesBean.ChildrenBean item = mDatas5.get(position);
                    structureC = item.getName();
                    structureCode = item.getUserId();
                    structureUserType = item.getUserType()+"";
                    // Ticking a child drops any district choice. The columns return to city 0 and
                    // its town 0, the streets shown are unticked, and both district lists are
                    // cleared.
                    if (!item.isClick()) {
                        // Skips the refill when no districts were loaded. It needs the first city
                        // to have at least one town.
                        if (mDatas.size() > 0){
                            mDatas2.clear();
                            mDatas3.clear();
                            mDatas2.addAll(mDatas.get(0).getTownList());
                            mDatas3.addAll(mDatas2.get(0).getStreetList());
                        }
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (i == 0){
                                mDatas.get(i).setIsSelected(true);
                            }else {
                                mDatas.get(i).setIsSelected(false);
                            }
                        }

                        for (int i = 0; i < mDatas2.size(); i++) {
                            if (i == 0){
                                mDatas2.get(i).setIsSelected(true);
                            }else {
                                mDatas2.get(i).setIsSelected(false);
                            }
                        }

                        for (int i = 0; i < mDatas3.size(); i++) {
                            mDatas3.get(i).setIsSelected(false);
                        }

                        districtCodeList.clear();
                        districtList.clear();

                        adapter.replaceData(mDatas);
                        adapter2.replaceData(mDatas2);
                        adapter3.replaceData(mDatas3);

                        // Child 0 excludes the other children. Ticking it unticks them and leaves
                        // only child 0 in the three structure lists.
                        if (position == 0){
                            for (int i = 1; i < mDatas5.size(); i++) {
                                mDatas5.get(i).setClick(false);
                            }
                            structureCodeList.clear();
                            structureUserTypeList.clear();
                            structureList.clear();
                            structureCodeList.add(mDatas5.get(0).getUserId());
                            structureList.add(mDatas5.get(0).getName());
                            structureUserTypeList.add(mDatas5.get(0).getUserType()+"");
                        }else {
                            mDatas5.get(0).setClick(false);
                            for (int i = 0; i < structureCodeList.size(); i++) {
                                if (structureCodeList.get(i).equals(mDatas5.get(0).getUserId())){
                                    structureCodeList.remove(i);
                                    structureList.remove(i);
                                    if (structureUserTypeList.size()>i){
                                        structureUserTypeList.remove(i);
                                    }
                                }
                            }
                            structureCodeList.add(structureCode);
                            structureList.add(structureC);
                            structureUserTypeList.add(structureUserType);
                        }
                    } else {
                        for (int i = 0; i < structureCodeList.size(); i++) {
                            if (structureCodeList.get(i).equals(structureCode)) {
                                structureCodeList.remove(i);
                            }
                        }

                        for (int i = 0; i < structureList.size(); i++) {
                            if (structureList.get(i).equals(structureC)) {
                                structureList.remove(i);
                            }
                        }

                        for (int i = 0; i < structureUserTypeList.size(); i++) {
                            if (structureUserTypeList.get(i).equals(structureUserType)) {
                                structureUserTypeList.remove(i);
                            }
                        }
                    }
                    // The child's flag is flipped last, after the branch above has read the old
                    // value.
                    mDatas5.get(position).setClick(!mDatas5.get(position).isClick());
                    adapter5.replaceData(mDatas5);
                }
            }
        });
        // Switching tabs only swaps the visible pane and its styling. Selections in both trees are
        // kept.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.sky.hs.hsb_whale_steward.R.id.radio1) {
                    check1();
                } else if (checkedId == com.sky.hs.hsb_whale_steward.R.id.radio2) {
                    check2();
                }
            }
        });
        // Returns all five lists as extras. selectRadio becomes 2 when at least one district code
        // is chosen and 1 otherwise. For example, district codes [5] give 2, and an empty district
        // list with structure ids gives 1.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The casts rely on the lists being ArrayList instances, either from the Intent
                // getters or created in onCreate, and ArrayList implements Serializable.
                intent.putExtra("districtCode", (Serializable) districtCodeList);
                intent.putExtra("district", (Serializable) districtList);
                intent.putExtra("structureCode", (Serializable) structureCodeList);
                intent.putExtra("structure", (Serializable) structureList);
                intent.putExtra("structureUserTypeList", (Serializable) structureUserTypeList);
                if (districtCodeList!=null&&districtCodeList.size()>0){
                    selectRadio = 2;
                }else {
                    selectRadio = 1;
                }
                intent.putExtra("selectRadio", selectRadio);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Reset unticks the streets in the third column whose codes are in districtCodeList, and
        // the children in the fifth column whose ids are in structureCodeList. It then empties the
        // matching result lists. Ticks on beans in columns not shown at that moment are not
        // visited.
        ll_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (districtCodeList!=null&&districtCodeList.size()>0){
                    for (int i = 0; i < mDatas3.size(); i++) {
                        for (int j = 0; j < districtCodeList.size(); j++) {
                            if (mDatas3.get(i).getStreetCode() == districtCodeList.get(j)){
                                mDatas3.get(i).setIsSelected(false);
                            }
                        }
                    }
                    adapter3.replaceData(mDatas3);
                    districtCodeList.clear();
                    districtList.clear();
                }
                if (structureCodeList!=null&&structureCodeList.size()>0){
                    for (int i = 0; i < mDatas5.size(); i++) {
                        for (int j = 0; j < structureCodeList.size(); j++) {
                            if (mDatas5.get(i).getUserId().equals(structureCodeList.get(j))){
                                mDatas5.get(i).setClick(false);
                            }
                        }
                    }
                    adapter5.replaceData(mDatas5);
                    structureCodeList.clear();
                    structureList.clear();
                    structureUserTypeList.clear();
                }
            }
        });
    }

    /**
     * Styles radio1 as the active tab, with the underline, darker 15sp text and radio2 at 13sp,
     * and shows only the structure pane.
     */
    private void check1(){
        radio1.setCompoundDrawables(null,null,null, getDrawable());
        radio2.setCompoundDrawables(null,null,null,null);
        radio1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
        radio2.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._a8abb4));
        radio1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        radio2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        ll_structure.setVisibility(View.VISIBLE);
        ll_district.setVisibility(View.GONE);
    }

    /**
     * Mirror of check1: radio2 becomes the active tab and only the district pane is shown.
     */
    private void check2(){
        radio1.setCompoundDrawables(null,null,null,null);
        radio2.setCompoundDrawables(null,null,null, getDrawable());
        radio1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._a8abb4));
        radio2.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
        radio1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        radio2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ll_structure.setVisibility(View.GONE);
        ll_district.setVisibility(View.VISIBLE);
    }

    /**
     * setCompoundDrawables draws with the bounds the drawable already has, so they are set once
     * here to its minimum size. The cached instance moves between the two radio buttons.
     */
    private Drawable getDrawable() {
        if (drawable == null) {
            drawable = getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.blue_row_line);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    /**
     * Sends a GET with the given option code and rebuilds all five columns from the parsed
     * response.
     */
    public void request1(String option){
        HashMap<String,String>map = new HashMap<>();
        map.put("option",option);
        requestGet("http://api.example/api/v1_0/common/getsearchoption",map,null,new MyCallBack(){
            @Override
            public void callback(String response) {
                ConditionSelectData respon = null;
                // Parse errors are swallowed. The response is then null, and the columns stay as
                // they were.
                try {
                    respon = App.getInstance().gson.fromJson(response, ConditionSelectData.class);
                }catch (Exception e){}
                if (respon!=null && respon.getData()!=null){
                    // All five lists are emptied first, so a section missing from the response
                    // leaves its columns empty.
                    mDatas.clear();
                    mDatas2.clear();
                    mDatas3.clear();
                    mDatas4.clear();
                    mDatas5.clear();
                    if (respon.getData().getDistricts()!=null && respon.getData().getDistricts().size()>0){
                        mDatas.addAll(respon.getData().getDistricts());
                        // City 0, its town 0 and that town's streets make up the default view.
                        // This needs the first city to have a town.
                        mDatas2.addAll(respon.getData().getDistricts().get(0).getTownList());
                        mDatas3.addAll(respon.getData().getDistricts().get(0).getTownList().get(0).getStreetList());
                        mDatas.get(0).setIsSelected(true);
                        mDatas2.get(0).setIsSelected(true);
                        districtCity = mDatas.get(0).getAreaName();
                        districtArea = mDatas2.get(0).getTownName();
                        if (districtCodeList!=null && districtCodeList.size()>0){
                            // Scans every street of every city for the incoming codes and ticks
                            // each matched street. cityPosition and areaPosition end at the last
                            // match, and townPositionList keeps the street indices of that town.
                            for (int i = 0; i < mDatas.size(); i++) {
                                for (int j = 0; j < mDatas.get(i).getTownList().size(); j++) {
                                    for (int k = 0; k < mDatas.get(i).getTownList().get(j).getStreetList().size(); k++) {
                                        for (int t = 0; t < districtCodeList.size(); t++) {
                                            if (mDatas.get(i).getTownList().get(j).getStreetList().get(k).getStreetCode()==districtCodeList.get(t)){
                                                // Moving to another town discards the indices
                                                // gathered so far, so only the indices of the last
                                                // matched town remain. For example, matches at city
                                                // 0 town 1 streets 2 and 4, and then at city 2 town
                                                // 0 street 1, leave cityPosition 2, areaPosition 0
                                                // and townPositionList [1].
                                                if (cityPosition != i || areaPosition != j){
                                                    townPositionList.clear();
                                                }
                                                cityPosition = i;
                                                areaPosition = j;
                                                townPositionList.add(k);
                                                mDatas.get(i).getTownList().get(j).getStreetList().get(k).setIsSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // When no saved code matches, only street 0 of town 0 is ticked.
                            if (townPositionList.isEmpty()){
                                mDatas3.get(0).setIsSelected(true);
                            }else {
                                // Moves the columns and the highlights from city 0 and town 0 to
                                // the town found last, and re-ticks its matched streets.
                                mDatas2.clear();
                                mDatas3.clear();
                                mDatas2.addAll(mDatas.get(cityPosition).getTownList());
                                mDatas3.addAll(mDatas2.get(areaPosition).getStreetList());
                                mDatas.get(0).setIsSelected(false);
                                mDatas.get(cityPosition).setIsSelected(true);
                                mDatas2.get(0).setIsSelected(false);
                                mDatas2.get(areaPosition).setIsSelected(true);
                                for (int t = 0; t < townPositionList.size(); t++) {
                                    mDatas3.get(townPositionList.get(t)).setIsSelected(true);
                                }
                            }
                        }
                    }
                    // Structure node 0 is the default highlighted node, with its children shown.
                    if (respon.getData().getStructureNodes()!=null && respon.getData().getStructureNodes().size()>0){
                        mDatas4.addAll(respon.getData().getStructureNodes());
                        mDatas5.addAll(respon.getData().getStructureNodes().get(0).getChildren());
                        mDatas4.get(0).setClick(true);
                        if (structureCodeList!=null&&structureCodeList.size()>0){
                            // User type "1": the first node other than node 0 that holds a saved
                            // id becomes the shown node, and after the scan only child 0 of the
                            // shown list is ticked.
                            if (userType.equals("1")){
                                boolean isAdd = false;
                                for (int i = 0; i < mDatas4.size(); i++) {
                                    for (int j = 0; j < mDatas4.get(i).getChildren().size(); j++) {
                                        String id = mDatas4.get(i).getChildren().get(j).getUserId();
                                        for (int z = 0; z < structureCodeList.size(); z++) {
                                            if (id.equals(structureCodeList.get(z))){
                                                parentPosition = i;
                                                if (parentPosition!=0&& !isAdd){
                                                    isAdd = true;
                                                    mDatas5.clear();
                                                    mDatas4.get(0).setClick(false);
                                                    mDatas4.get(parentPosition).setClick(true);
                                                    mDatas5.addAll(mDatas4.get(parentPosition).getChildren());
                                                }
                                            }
                                        }
                                    }
                                }
                                // Leaves exactly one ticked child. With three children shown, the
                                // flags become true, false, false.
                                for (int j = 0; j < mDatas5.size(); j++) {
                                    if (j == 0){
                                        mDatas5.get(j).setClick(true);
                                    } else {
                                        mDatas5.get(j).setClick(false);
                                    }
                                }
                            } else if (userType.equals("2")){
                                boolean isAdd = false;
                                for (int i = 0; i < mDatas4.size(); i++) {
                                    for (int j = 0; j < mDatas4.get(i).getChildren().size(); j++) {
                                        String id = mDatas4.get(i).getChildren().get(j).getUserId();
                                        for (int z = 0; z < structureCodeList.size(); z++) {
                                            if (id.equals(structureCodeList.get(z))){
                                                parentPosition = i;
                                                if (parentPosition!=0&& !isAdd){
                                                    isAdd = true;
                                                    mDatas5.clear();
                                                    mDatas4.get(0).setClick(false);
                                                    mDatas4.get(parentPosition).setClick(true);
                                                    mDatas5.addAll(mDatas4.get(parentPosition).getChildren());
                                                }
                                                mDatas5.get(j).setClick(true);
                                            }
                                        }
                                        mDatas5.get(0).setClick(false);
                                    }
                                }
                            }
                        }
                    }
                    // Redraws all five columns after the restore, including columns whose list
                    // stayed empty.
                    adapter.replaceData(mDatas);
                    adapter2.replaceData(mDatas2);
                    adapter3.replaceData(mDatas3);
                    adapter4.replaceData(mDatas4);
                    adapter5.replaceData(mDatas5);
                }
            }
        });
    }

    /**
     * Releases the ButterKnife view bindings made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
