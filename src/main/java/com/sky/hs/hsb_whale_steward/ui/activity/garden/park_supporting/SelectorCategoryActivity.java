/*
 * Lets the user pick one cost category from a tree passed in through the intent, then returns its
 * name and id to the caller. The tree is shown as a flat list of rows, each with a depth level.
 * Expanding a row inserts its children just after it, and collapsing removes the deeper rows that
 * follow it. The field list is both the adapter's data and the working model, while list1 is
 * re-synced to it after every change and read as a stable copy during edits. The current pick
 * lives in facilitiesid and stringCategory: it is set by the preselected id and by radio taps,
 * cleared on collapse or reset, and sent back by the confirm button.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.graden.CategoryItemBean;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ChildrenBean;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostItemBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a title bar, a list of category rows, a reset button and a confirm button; intView
 * wires all the listeners.
 */
public class SelectorCategoryActivity extends BaseActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
    ImageView topBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
    TextView topTitle;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.layout)
    LinearLayout layout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.reset_bt)
    TextView resetBt;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll2)
    ShadowLayout ll2;
    /**
     * Built over list itself, so the display changes by inserting or removing rows in list and
     * then calling notifyDataSetChanged.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Root category read from the 'list' extra; reset rebuilds the rows from it.
     */
    ParkCostItemBean.DataBean.CategoryBean categoryBeans;
    /**
     * Value of the chosen row. It starts as the 'facilitiesid' extra, so the matching child shows
     * as selected when first expanded, and it is emptied by collapse and reset.
     */
    private String facilitiesid;
    /**
     * Name of the chosen row; confirm is refused while it is empty.
     */
    String stringCategory = "";
    /**
     * Visible rows in display order, each carrying its depth level.
     */
    List<CategoryItemBean> list = new ArrayList<>();
    /**
     * Copy of list taken before edits. The click handler reads the clicked row and its children
     * from here, so removals from list do not shift the indices it is walking.
     */
    List<CategoryItemBean> list1 = new ArrayList<>();
    String firstId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_category);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        setInitColor(false);
        topTitle.setText("选择科目类型(单选)");
        // Only this root becomes the single level-1 row; its children are added when it is
        // clicked.
        categoryBeans = (ParkCostItemBean.DataBean.CategoryBean) getIntent().getSerializableExtra("list");
        list.clear();
        list1.clear();
        list.add(new CategoryItemBean(1, categoryBeans.getName(), categoryBeans.getValue(), categoryBeans.getParentid(), false, categoryBeans.getChildren()));
        list1.addAll(list);
        firstId = categoryBeans.getValue();
        facilitiesid = getIntent().getStringExtra("facilitiesid");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        baseQuickAdapter = InitAdapter();
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the root row is shown, so this is the first expansion. Each child is
                // inserted at position + 1, which reverses their order: children A, B, C give
                // [root, C, B, A]. A child whose value equals facilitiesid is marked selected, and
                // its name becomes the pick.
                if (list.size() == 1) {
                    //折叠状态
                    for (int j = 0; j < list1.get(position).getChildrenBean().size(); j++) {
                        ChildrenBean childrenBean = list1.get(position).getChildrenBean().get(j);
                        if (facilitiesid.equals(childrenBean.getValue())) {
                            stringCategory = childrenBean.getName();
                            list.add(position + 1, new CategoryItemBean(list.get(position).getLeval() + 1, childrenBean.getName(),
                                    childrenBean.getValue(), childrenBean.getParentid(), true, childrenBean.getChildren()));
                        } else {
                            list.add(position + 1, new CategoryItemBean(list.get(position).getLeval() + 1, childrenBean.getName(),
                                    childrenBean.getValue(), childrenBean.getParentid(), false, childrenBean.getChildren()));
                        }
                    }

                } else {
                    // The clicked row counts as expanded when the row after it is deeper; in that
                    // case it is collapsed.
                    if (list.size() > 1 && position + 1 < list.size() &&
                            list.get(position).getLeval() < list.get(position + 1).getLeval()) {
                        list1.clear();
                        list1.addAll(list);
                        if (list1.get(position).getChildrenBean().size() > 0) {
                            boolean removed = false;
                            // Walks the rows after the clicked one, stops at the next row of the
                            // same level, and removes each deeper row from list by value. Example:
                            // with [root(1), X(2), X1(3), X2(3), Y(2)] and X clicked at position
                            // 1, X1 and X2 are removed, the walk stops at Y, and [root, X, Y] is
                            // left.
                            for (int j = 0; j < list1.size(); j++) {
                                if (position < j &&
                                        list1.get(position).getLeval() == list1.get(j).getLeval()) {
                                    break;
                                } else if (position < j &&
                                        list1.get(position).getLeval() < list1.get(j).getLeval()) {
                                    CategoryItemBean item = list1.get(j);
                                    for (int p = 0; p < list.size(); p++) {
                                        if (list.get(p).getValue().equals(item.getValue())) {
                                            // Any collapse that removes rows drops the current
                                            // pick, wherever the picked row was.
                                            facilitiesid = "";
                                            stringCategory = "";
                                            list.remove(p);
                                            removed = true;
                                        }
                                    }
                                }
                            }
                            // Selection flags are cleared to match the emptied pick.
                            if (removed) {
                                for (int k = 0; k < list.size(); k++) {
                                    list.get(k).setSelected(false);
                                }
                            }
                        }
                    } else {
                        // A collapsed row expands the same way as the first expansion, again in
                        // reverse order. If a child matches facilitiesid, all flags are cleared
                        // first, so only that child shows as selected.
                        if (list1.get(position).getChildrenBean().size() > 0) {
                            for (int j = 0; j < list1.get(position).getChildrenBean().size(); j++) {
                                ChildrenBean childrenBean = list1.get(position).getChildrenBean().get(j);
                                if (facilitiesid.equals(childrenBean.getValue())) {
                                    for (int k = 0; k < list.size(); k++) {
                                        list.get(k).setSelected(false);
                                    }
                                    facilitiesid = childrenBean.getValue();
                                    stringCategory = childrenBean.getName();
                                    list.add(position + 1, new CategoryItemBean(list.get(position).getLeval() + 1, childrenBean.getName(),
                                            childrenBean.getValue(), childrenBean.getParentid(), true, childrenBean.getChildren()));
                                } else {
                                    list.add(position + 1, new CategoryItemBean(list.get(position).getLeval() + 1, childrenBean.getName(),
                                            childrenBean.getValue(), childrenBean.getParentid(), false, childrenBean.getChildren()));
                                }
                            }
                        }
                    }
                }
                // Re-syncs the copy with the edited rows before redrawing, so the next click
                // indexes the same rows the user sees.
                list1.clear();
                list1.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a non-empty pick.
                if (stringCategory != null && !stringCategory.equals("")) {
                    Intent itnent2 = new Intent();
                    Bundle bundle = new Bundle();
                    // When the tree is fully collapsed, the pick is sent back empty.
                    if (list.size() == 1) {
                        stringCategory = "";
                        facilitiesid = "";
                    }
                    bundle.putString("name", stringCategory);
                    bundle.putString("facilitiesid", facilitiesid);
                    itnent2.putExtras(bundle);
                    // The caller receives result code 101 with the 'name' and 'facilitiesid'
                    // extras.
                    setResult(101, itnent2);
                    AppManager.getInstance().finishActivity(SelectorCategoryActivity.this);
                } else {
                    ToastUtil.show("请选择科目类型");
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
                //回复初始化第一层选择
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelected(false);
                }
                // Reset clears the pick and rebuilds the root with its direct children shown, not
                // the collapsed start state. The children again appear in reverse order, since
                // each is inserted at index 1.
                facilitiesid = "";
                stringCategory = "";
                list.clear();
                list1.clear();
                list.add(new CategoryItemBean(1, categoryBeans.getName(), categoryBeans.getValue(),
                        categoryBeans.getParentid(), false, categoryBeans.getChildren()));
                list1.addAll(list);
                for (int j = 0; j < list1.get(0).getChildrenBean().size(); j++) {
                    ChildrenBean childrenBean = list1.get(0).getChildrenBean().get(j);
                    list.add(1, new CategoryItemBean(list.get(0).getLeval() + 1, childrenBean.getName(),
                            childrenBean.getValue(), childrenBean.getParentid(), false, childrenBean.getChildren()));
                }
                list1.clear();
                list1.addAll(list);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Radio selection is single-choice: every flag is cleared, then the row at position is marked
     * and its value and name become the pick.
     */
    private void getIDAndName(int position) {
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setSelected(false);
        }
        list.get(position).setSelected(true);
        facilitiesid = list.get(position).getValue();
        stringCategory = list.get(position).getName();
    }

    /**
     * Binds each row according to its level. Rows are recycled, so each visibility, icon and
     * listener is set in both branches and a row never keeps state from the one it showed before.
     */
    private BaseQuickAdapter InitAdapter() {
        return new BaseQuickAdapter<CategoryItemBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_selector_category, list) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryItemBean item) {
                // Level 1 uses its own text view. Deeper levels share item_cost_name and are
                // indented with ideographic spaces (U+3000): none at level 2, two at level 3, then
                // one more per level, up to six at level 7.
                switch (item.getLeval()) {
                    case 1:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name1, item.getName());
                        break;
                    case 2:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, item.getName());
                        break;
                    case 3:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, "\u3000\u3000" + item.getName());
                        break;
                    case 4:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, "\u3000\u3000\u3000" + item.getName());
                        break;
                    case 5:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, "\u3000\u3000\u3000\u3000" + item.getName());
                        break;
                    case 6:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, "\u3000\u3000\u3000\u3000\u3000" + item.getName());
                        break;
                    case 7:
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, "\u3000\u3000\u3000\u3000\u3000\u3000" + item.getName());
                        break;
                }
                // The root hides both arrow views, and its radio slot shows an arrow instead:
                // list_more while only the root is listed, select_down once it is expanded.
                if (item.getLeval() == 1) {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img2, false);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img1, false);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, false);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.item_cost_name1, true);
                    if (list.size() == 1) {
                        helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.list_more);
                    } else {
                        helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.select_down);
                    }
                } else {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.item_cost_name, true);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.item_cost_name1, false);
                    // Other rows show a radio icon that reflects isSelected.
                    if (item.isSelected()) {
                        helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                    } else {
                        helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                    }
                    ImageView iv = helper.getView(R.id.iv);
                    // Tapping the radio picks this row; position 0 is the root and can never be
                    // picked.
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (helper.getPosition() > 0) {
                                getIDAndName(helper.getPosition());
                                baseQuickAdapter.notifyDataSetChanged();
                            }

                        }
                    });
                    // Rows with children show an arrow: select_down when the next row is deeper,
                    // meaning this row is expanded, otherwise list_more. Leaf rows hide both arrow
                    // views.
                    if (item.getChildrenBean().size() > 0) {
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img2, true);
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img1, true);
                        if (helper.getPosition() + 1 < list.size()) {
                            if (list.get(helper.getPosition() + 1).getLeval() > item.getLeval()) {
                                helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.img1, com.sky.hs.hsb_whale_steward.R.drawable.select_down);
                            } else {
                                helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.img1, com.sky.hs.hsb_whale_steward.R.drawable.list_more);
                            }
                        } else {
                            helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.img1, com.sky.hs.hsb_whale_steward.R.drawable.list_more);
                        }
                    } else {
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img2, false);
                        helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img1, false);
                    }
                }
            }
        };
    }
}
