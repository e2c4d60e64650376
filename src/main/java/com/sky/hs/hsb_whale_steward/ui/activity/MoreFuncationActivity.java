/*
 * Shows a two-pane screen of function menus: a left list of ten group names with item counts, and
 * a right list where each group draws its own three-column icon grid. Tapping a left entry jumps
 * the right list to that group, and dragging the right list moves the left highlight to whichever
 * group is at the top. The mIsFromClick flag, leftCheckPostion and the check flags inside mDatas
 * are the shared state that keeps the two panes in step. initView must run before initData,
 * because initData fills the lists that initView's adapters already wrap. Grid taps are routed
 * through BaseController by menu title, and two icons pass an extra code.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.GetAllMenu;
import com.sky.hs.hsb_whale_steward.common.domain.MenuBean;
import com.sky.hs.hsb_whale_steward.common.domain.MoreMenuBean;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.LookSearchCustomerActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseController;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreFuncationActivity extends BaseActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rv_rvliandong_Left)
    RecyclerView recyclerView1;
    /**
     * Left-list adapter; it wraps mDatas itself, so changes to that list appear after a notify
     * call.
     */
    public BaseQuickAdapter adapter = null;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rv_rvliandong_Right)
    RecyclerView recyclerView2;
    /**
     * Right-list adapter; it wraps mDatas0, one row per menu group.
     */
    public BaseQuickAdapter adapter2 = null;
    //点击左列表时，避免右列表滚动反向触发左列表联动
    private boolean mIsFromClick = false;
    /**
     * Kept as a field so the scroll listener can read the first visible group and the click
     * handler can jump to a group.
     */
    private LinearLayoutManager mManagerRight;
    /**
     * Right-pane groups. Index i here must be the same group as index i in mDatas, because
     * positions are passed straight from one list to the other.
     */
    private ArrayList<GetAllMenu> mDatas0 = new ArrayList<>();
    /**
     * Left-pane entries. At most one entry has its check flag set, and that entry is drawn
     * highlighted.
     */
    private ArrayList<MoreMenuBean> mDatas = new ArrayList<>();
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_more_funcation1);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // initView creates the adapters over the still-empty lists, and initData fills those lists
        // afterwards.
        initView();
        initData();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("应用");
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts every tap on the title, whatever the gap in time between taps. The fifth
                // tap opens LookSearchCustomerActivity and resets the count, so the next five taps
                // open it again.
                click++;
                if (click == 5) {
                    click = 0;
                    startActivity(new Intent(MoreFuncationActivity.this, LookSearchCustomerActivity.class));
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //左侧rv
        LinearLayoutManager mManagerLeft = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(mManagerLeft);
        // Both adapters are built before any click or scroll listener that uses them is attached.
        adapter = InitRvAdaptar();
        recyclerView1.setAdapter(adapter);
        //右侧rv
        mManagerRight = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(mManagerRight);
        adapter2 = InitRvAdaptar2();
        recyclerView2.setAdapter(adapter2);
        // 监听recyclerView2的滚动事件
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag by the user clears the click flag, so scrolling after a tap-triggered
                // jump starts syncing the left list again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIsFromClick = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While mIsFromClick is true, scroll events caused by the programmatic jump are
                // ignored. This keeps the tapped entry highlighted even when the right list cannot
                // bring that group to the top, for example a short final group.
                if (!mIsFromClick) {
                    changePosition();
                }
            }

            /**
             * 更改具体的位置
             */
            private void changePosition() {
                // The first visible right-list position is used directly as a left-list index,
                // which relies on the two lists sharing the same order. If RecyclerView reports no
                // position (-1), the loop leaves every entry unchecked.
                int firstPosition = mManagerRight.findFirstVisibleItemPosition();
                // The left list is redrawn only when the top group changes, not on every scrolled
                // pixel.
                if (leftCheckPostion != firstPosition) {
                    leftCheckPostion = firstPosition;
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setCheck(i == firstPosition);
                    }
                    // The whole list is refreshed rather than one row, because the backgrounds of
                    // the rows next to the checked one also change.
                    adapter.notifyDataSetChanged();
                    // 左侧列表滚动到对应位置
                    recyclerView1.scrollToPosition(leftCheckPostion);
                }
            }
        });
        // 左列表点击处理，设置 RecyclerView 的滚动位置
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Storing the tapped index means that, after a later drag, changePosition compares
                // against the entry the user chose.
                leftCheckPostion = position;
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setCheck(false);
                }
                mDatas.get(position).setCheck(true);
                // This adapter is the callback parameter, which is the left-list adapter, not the
                // right one.
                adapter.notifyDataSetChanged();
                mIsFromClick = true;
                // An offset of 0 places the tapped group's header at the very top of the right
                // list.
                mManagerRight.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    /**
     * Index of the highlighted left entry. It starts at 0 to match initData, which checks only the
     * first entry.
     */
    int leftCheckPostion = 0;
    int click = 0;

    /**
     * Builds all menu groups in code. Each MenuBean takes an icon drawable and a title, and some
     * also take a third string.
     */
    private void initData() {
        mDatas0.clear();
        GetAllMenu getAllMenu1 = new GetAllMenu("园区管理");
        GetAllMenu getAllMenu2 = new GetAllMenu("客户管理");
        GetAllMenu getAllMenu3 = new GetAllMenu("日常办公");
        GetAllMenu getAllMenu4 = new GetAllMenu("财务管理");
        GetAllMenu getAllMenu5 = new GetAllMenu("费用管理");
        GetAllMenu getAllMenu6 = new GetAllMenu("招商管理");
        GetAllMenu getAllMenu7 = new GetAllMenu("档案管理");
        GetAllMenu getAllMenu8 = new GetAllMenu("投融资管理");
        GetAllMenu getAllMenu9 = new GetAllMenu("数据分析");
        GetAllMenu getAllMenu10 = new GetAllMenu("BOSS掌控");
        List<MenuBean> list1 = new ArrayList<>();
        list1.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_01, "园区足迹", ""));
        list1.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_03, "添加收入", ""));
        list1.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_04, "账目明细", "查看账目明细"));
        list1.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_31, "预付金", "查看预付金"));
        // This entry and the 合同审核 entry in list2 share a title, so the grid click handler tells
        // them apart by icon id. h_quick_43 and h_quick_44 must therefore stay on these items
        // only.
        list1.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_43, "合同审核", "查看合同审核"));
        getAllMenu1.setList(list1);

        List<MenuBean> list2 = new ArrayList<>();
        list2.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_05, "集中抄表", "查看抄表记录"));
        list2.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_21, "退租处理", "查看退租申请"));
        list2.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_06, "到期租客", "暂无到期租客"));
        list2.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_44, "合同审核", ""));
        getAllMenu2.setList(list2);

        List<MenuBean> list3 = new ArrayList<>();
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_07, "收租管理"));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_08, "工作动态"));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_09, "放行管理"));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_10, "投诉建议", ""));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_11, "团队管理"));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_12, "异常处理", "查看异常申请"));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_13, "烂账列表", ""));
        list3.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_42, "通用审批", ""));
        getAllMenu3.setList(list3);

        List<MenuBean> list4 = new ArrayList<>();
        list4.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_14, "代扣水电", "查看代扣水电"));
        list4.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_15, "押金审核", "查看押金审核"));
        list4.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_16, "账单核准", "账单快速审批"));
        list4.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_17, "租金抵扣", "查看抵扣申请"));
        list4.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_18, "收款关联", "查看收款关联"));
        getAllMenu4.setList(list4);
        List<MenuBean> list5 = new ArrayList<>();
        list5.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_19, "费用报销", "查看费用报销"));
        list5.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_20, "费用预算", "查看费用预算"));
        getAllMenu5.setList(list5);
        List<MenuBean> list6 = new ArrayList<>();
        list6.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_22, "闲置卡位", "0卡"));
        list6.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_37, "项目管理", "查看项目管理"));
        list6.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_39, "推广雷达", "查看项目雷达"));
        list6.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_41, "招商客户", "查看客户管理"));
        list6.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_38, "渠道管理", "查看渠道管理"));
        getAllMenu6.setList(list6);
        List<MenuBean> list7 = new ArrayList<>();
        list7.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_34, "云空间"));
        list7.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_35, "档案文件"));
        list7.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_33, "用章申请"));
        list7.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_32, "借阅审核"));
        getAllMenu7.setList(list7);
        List<MenuBean> list8 = new ArrayList<>();
        list8.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_26, "投资分红", "查看投资分红"));
        list8.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_27, "园区结算", "查看园区结算"));
        list8.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_28, "股权分配", "查看股权分配"));
        getAllMenu8.setList(list8);
        List<MenuBean> list9 = new ArrayList<>();
        list9.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_29, "运营分析", "大数据统计分析"));
        list9.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_36, "收款预测", "查看收款预测"));
        getAllMenu9.setList(list9);
        List<MenuBean> list10 = new ArrayList<>();
        list10.add(new MenuBean(com.sky.hs.hsb_whale_steward.R.drawable.h_quick_40, "资金快报", "查看资金快报"));
        getAllMenu10.setList(list10);


        mDatas0.add(getAllMenu1);
        mDatas0.add(getAllMenu2);
        mDatas0.add(getAllMenu3);
        mDatas0.add(getAllMenu4);
        mDatas0.add(getAllMenu5);
        mDatas0.add(getAllMenu6);
        mDatas0.add(getAllMenu7);
        mDatas0.add(getAllMenu8);
        mDatas0.add(getAllMenu9);
        mDatas0.add(getAllMenu10);
        // Refreshes the right list with the ten groups in the order they were added.
        adapter2.replaceData(mDatas0);

        // Left entries are built in the same order as mDatas0, with counts taken from each list's
        // size. For example, list1 has 5 items, so 园区管理 shows "5项". Only the first entry is
        // checked.
        mDatas.clear();
        mDatas.add(new MoreMenuBean(getAllMenu1.getName(), list1.size(), true));
        mDatas.add(new MoreMenuBean(getAllMenu2.getName(), list2.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu3.getName(), list3.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu4.getName(), list4.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu5.getName(), list5.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu6.getName(), list6.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu7.getName(), list7.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu8.getName(), list8.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu9.getName(), list9.size(), false));
        mDatas.add(new MoreMenuBean(getAllMenu10.getName(), list10.size(), false));

        // mDatas was changed in place, so the left adapter has to be told to redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the left-list adapter. Each row shows a group name and its item count, and its
     * styling depends on whether it or a neighbour is checked.
     */
    private BaseQuickAdapter InitRvAdaptar() {
        return new BaseQuickAdapter<MoreMenuBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_more_funcation_menu, mDatas) {
            @Override
            protected void convert(BaseViewHolder viewHolder, MoreMenuBean item) {
                // An empty name leaves whatever text the recycled row already had.
                if (!TextUtils.isEmpty(item.getName())) {
                    viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_value, item.getName());
                }
                // The count is shown with a 项 suffix, for example 8 becomes "8项".
                viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_key, item.getNun() + "项");
                // The checked row gets a white background, a blue name, and a white count on a
                // filled badge.
                if (item.isCheck()) {
                    viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.color.white);
                    viewHolder.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_value, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.blue));
                    viewHolder.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_key, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.white));
                    viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_key, com.sky.hs.hsb_whale_steward.R.drawable.bg_545dff_r20);
                } else {
                    viewHolder.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_key, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.blue));
                    // An unchecked row next to the checked one gets a rounded corner. The row
                    // above it gets a bottom-right corner and the row below it gets a top-right
                    // corner. For example, if index 3 is checked, row 2 uses
                    // bg_f5f9ff_r10_bottom_right, row 4 uses bg_f5f9ff_r10_top_right, and the rest
                    // use plain _F5F9FF.
                    int itemn = viewHolder.getPosition();
                    // The first and last rows look at only their one neighbour, which keeps the
                    // lookups inside mDatas.
                    if (itemn == 0) {
                        if (mDatas.get(itemn + 1).isCheck()) {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.drawable.bg_f5f9ff_r10_bottom_right);
                        } else {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.color._F5F9FF);
                        }
                    } else if (itemn == mDatas.size() - 1) {
                        if (mDatas.get(itemn - 1).isCheck()) {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.drawable.bg_f5f9ff_r10_top_right);
                        } else {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.color._F5F9FF);
                        }
                    } else {
                        // Only one entry is checked at a time, so at most one of these two
                        // neighbour tests can match.
                        if (mDatas.get(itemn + 1).isCheck()) {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.drawable.bg_f5f9ff_r10_bottom_right);
                        } else if (mDatas.get(itemn - 1).isCheck()) {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.drawable.bg_f5f9ff_r10_top_right);
                        } else {
                            viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.lin_out, com.sky.hs.hsb_whale_steward.R.color._F5F9FF);
                        }
                    }
                    // Unchecked rows always get the light count badge and a black name, whatever
                    // their corner background.
                    viewHolder.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.tv_key, com.sky.hs.hsb_whale_steward.R.drawable.bg_e2ebff_r20);
                    viewHolder.setTextColor(com.sky.hs.hsb_whale_steward.R.id.tv_value, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.black));

                }
            }
        };
    }

    /**
     * Builds the right-list adapter. Each bind creates a new GridLayoutManager and CommonAdapter
     * for that group's nested RecyclerView.
     */
    private BaseQuickAdapter InitRvAdaptar2() {
        return new BaseQuickAdapter<GetAllMenu, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_app_group, mDatas0) {
            @Override
            protected void convert(BaseViewHolder viewHolder, GetAllMenu item) {
                // Toggles while_tv so that the last group is shown differently from all the
                // others.
                if (viewHolder.getPosition() == mDatas0.size() - 1) {
                    viewHolder.setGone(com.sky.hs.hsb_whale_steward.R.id.while_tv, true);
                } else {
                    viewHolder.setGone(com.sky.hs.hsb_whale_steward.R.id.while_tv, false);
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_chile_title, item.getName());
                }
                RecyclerView recyclerView = viewHolder.getView(R.id.recyclerView);
                //设置网格布局
                GridLayoutManager manager = new GridLayoutManager(MoreFuncationActivity.this, 3);
                //根据适配器创建所需的viewHolder
                CommonAdapter<MenuBean> adapter = new CommonAdapter<MenuBean>(MoreFuncationActivity.this, com.sky.hs.hsb_whale_steward.R.layout.item_list_grid_iv_text, item.getList()) {
                    @Override
                    protected void convert(ViewHolder helper, MenuBean item, int position) {
                        helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_picture, item.resId);
                        // A null title leaves the recycled text unchanged.
                        if (item.title != null) {
                            helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, item.title);
                        }
                    }
                };
                //将设置好的网格布局设置给recyclerView
                recyclerView.setLayoutManager(manager);
                //将适配器设置给recyclerView
                recyclerView.setAdapter(adapter);
                //设置条目监听
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The bounds check drops click positions that fall outside the group's
                        // list.
                        if (position >= 0 && position < item.getList().size()) {
                            MenuBean menuBean = item.getList().get(position);

                            // Routing is by icon because both 合同审核 entries share a title.
                            // h_quick_43 passes code 2 and h_quick_44 passes code 1, and every
                            // other item goes by title alone.
                            if (menuBean.resId == com.sky.hs.hsb_whale_steward.R.drawable.h_quick_43) {
                                //合同审核
                                BaseController.toController(2,MoreFuncationActivity.this, menuBean.title);
                            } else if (menuBean.resId == com.sky.hs.hsb_whale_steward.R.drawable.h_quick_44) {
                                //合同审核
                                BaseController.toController(1,MoreFuncationActivity.this, menuBean.title);
                            } else {
                                BaseController.toController(MoreFuncationActivity.this, menuBean.title);
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unconsumed, so they do nothing here.
                        return false;
                    }
                });
            }
        };
    }

}
