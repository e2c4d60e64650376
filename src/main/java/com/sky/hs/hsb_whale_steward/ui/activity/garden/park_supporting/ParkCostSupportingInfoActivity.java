/*
 * Shows a park's cost facilities as groups, each with a header (name and ￥ total) and a nested
 * list of child entries, loaded from the server for the park id passed in the starting intent.
 * requests parses the response into data and rebuilds blist, which holds one expanded flag per
 * group at the same index; the outer adapter reads that flag on every bind and flips it on header
 * clicks. Add and edit buttons open NewParkSupportingActivity, and delete asks the server to
 * remove an entry and then reloads. After a successful delete, or when a child screen returns 1015
 * or 1019, isCheck is set and the back button finishes with result 1018.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkCostBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkCostSupportingInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.park_recyclerView)
    RecyclerView parkRecyclerView;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    View headView;
    /**
     * Groups shown by the outer adapter. The same list instance is handed to that adapter when it
     * is created, so requests clears and refills it in place and then only notifies the adapter.
     */
    private List<ParkCostBean.DataBean.FacilitiesListBean> data = new ArrayList<>();
    private BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean, BaseViewHolder> baseQuickAdapter = null;
    /**
     * Reassigned on every group bind, so it only ever holds the child adapter of the most recently
     * bound group.
     */
    private CommonAdapter<ParkCostBean.DataBean.FacilitiesListBean.ListBean> itembaseQuickAdapter = null;
    /**
     * One expanded flag per group, at the same index as data; true means the child list and add
     * button are shown.
     */
    List<Boolean> blist = new ArrayList<>();
    /**
     * Stays empty until initDatas reads the intent extra; sent with the fetch and forwarded to
     * every add and edit screen.
     */
    String newparkid = "";
    /**
     * Holds the confirmation dialog built by the latest delete click so that its button listeners
     * can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Set once this screen has changed data (a delete or a returned child screen) and read only by
     * the back button to choose the result.
     */
    private boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_cost_supporting_info);
        // Views must be bound before initView touches them, and initView must run before initDatas
        // so the adapter exists when the fetch callback notifies it.
        ButterKnife.bind(this);
        initView();
        initDatas();
    }

    /**
     * Also called from onActivityResult to reload; it re-reads the same intent extra each time.
     */
    private void initDatas() {
        newparkid = getIntent().getStringExtra("newparkid");
        requests();
    }

    private void initView() {
        setInitColor(false);
        ivEdit.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvTitle.setText("园区成本配套");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        parkRecyclerView.setLayoutManager(manager);
        parkRecyclerView.setHasFixedSize(true);
        parkRecyclerView.setNestedScrollingEnabled(false);
        baseQuickAdapter = initRvAdaptar();
        parkRecyclerView.setAdapter(baseQuickAdapter);
    }

    protected BaseQuickAdapter initRvAdaptar() {
        // Binds one group per row. Every bind builds a new child adapter for that row's nested
        // list, so a recycled row never shows another group's children.
        return new BaseQuickAdapter<ParkCostBean.DataBean.FacilitiesListBean, BaseViewHolder>(R.layout.item_park_cost_supporting_info, data) {
            @Override
            protected void convert(BaseViewHolder holder, ParkCostBean.DataBean.FacilitiesListBean item) {
                RecyclerView itemrecyclerView = holder.getView(R.id.item_recyclerView);
                itemrecyclerView.setHasFixedSize(true);
                itemrecyclerView.setNestedScrollingEnabled(false);
                itemrecyclerView.setFocusable(false);
                holder.setText(R.id.item_top_module, item.getName());
                holder.setText(R.id.item_top_cost_value, "￥" + item.getTotal());
                LinearLayoutManager manager = new LinearLayoutManager(ParkCostSupportingInfoActivity.this);
                itemrecyclerView.setLayoutManager(manager);

                // The group's parentId and name are captured by the child adapter so that editing
                // a child row sends them to the edit screen.
                itembaseQuickAdapter = initRvAdaptar1(item.getList(), item.getParentId(), item.getName());
                itembaseQuickAdapter.notifyDataSetChanged();
                itemrecyclerView.setAdapter(itembaseQuickAdapter);
                // A group with no children hides its end line. The icon, the child list and the
                // add button follow the group's flag (applyExpanded).
                if (item.getList().size() == 0) {
                    holder.getView(R.id.end_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.end_line).setVisibility(View.VISIBLE);
                }
                // Rows are recycled, so the stored flag is reapplied on each bind; without this a
                // row would keep the expanded state of the group it showed before.
                applyExpanded(holder, blist.get(holder.getPosition()));
                // The position is read when the click happens, not when the row was bound, so the
                // flag flipped belongs to the group the row shows at that moment.
                holder.getView(R.id.item_top_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView recycle = holder.getView(R.id.item_recyclerView);
                        if (blist.get(holder.getPosition())) {
                            blist.set(holder.getPosition(), false);
                            applyExpanded(holder, false);
                        } else {
                            blist.set(holder.getPosition(), true);
                            applyExpanded(holder, true);
                            // The nested list is refreshed only when it is being expanded and has
                            // entries; collapsing just hides it.
                            if (item.getList().size() > 0) {
                                recycle.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                });
                //添加
                holder.getView(R.id.park_cost_add_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ParkCostSupportingInfoActivity.this, NewParkSupportingActivity.class);
                        intent.putExtra("newparkid", newparkid);
                        intent.putExtra("distid", "");
                        intent.putExtra("parentId", item.getParentId());
                        intent.putExtra("title", item.getName());
                        startActivityForResult(intent, 1019);
                    }
                });
            }
        };
    }

    /**
     * The icon, the child list and the add button follow the group's flag: collapsed shows
     * list_more and hides the list and the button, expanded shows select_down and both.
     */
    private void applyExpanded(BaseViewHolder holder, boolean expanded) {
        ImageView imageView = holder.getView(R.id.item_top_more);
        imageView.setImageDrawable(getResources().getDrawable(expanded ? R.drawable.select_down : R.drawable.list_more));
        holder.getView(R.id.item_recyclerView).setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.setGone(R.id.park_cost_add_btn, expanded);
    }

    /**
     * Binds one child entry of a group. parentId and title are not shown; they are only passed on
     * to the edit screen.
     */
    protected CommonAdapter initRvAdaptar1(List<ParkCostBean.DataBean.FacilitiesListBean.ListBean> listData, String parentId, String title) {
        return new CommonAdapter<ParkCostBean.DataBean.FacilitiesListBean.ListBean>(this, R.layout.item_park_cost_module_info, listData) {
            @Override
            protected void convert(ViewHolder helper, ParkCostBean.DataBean.FacilitiesListBean.ListBean item, int position) {
                //类别
                helper.setText(R.id.item_name, item.getName2());
                //名称
                if (!TextUtils.isEmpty(item.getDistName())) {
                    helper.setText(R.id.park_cost_name, item.getDistName());
                } else {
                    helper.setText(R.id.park_cost_name, "");
                }
                //配套类别
                if (!TextUtils.isEmpty(item.getName1())) {
                    helper.setText(R.id.park_matching_type, item.getName1());
                } else {
                    helper.setText(R.id.park_matching_type, "");
                }
                //所属楼宇
                if (!TextUtils.isEmpty(item.getBuildName())) {
                    helper.setText(R.id.park_cost_related_building, item.getBuildName());
                } else {
                    helper.setText(R.id.park_cost_related_building, "");
                }
                //所属楼层
                if (!TextUtils.isEmpty(item.getLayerName())) {
                    helper.setText(R.id.park_cost_related_floor, item.getLayerName());
                } else {
                    helper.setText(R.id.park_cost_related_floor, "");
                }
                //所有权
                if (!TextUtils.isEmpty(item.getPropertyRight())) {
                    helper.setText(R.id.park_cost_ownership, item.getPropertyRight());
                } else {
                    helper.setText(R.id.park_cost_ownership, "");
                }
                //数量
                if (!TextUtils.isEmpty(item.getUnitValue())) {
                    helper.setText(R.id.park_cost_num, item.getUnitValue());
                } else {
                    helper.setText(R.id.park_cost_num, "");
                }
                //单位
                if (!TextUtils.isEmpty(item.getUnit())) {
                    helper.setText(R.id.park_unit, item.getUnit());
                } else {
                    helper.setText(R.id.park_unit, "");
                }
                //费用
                if (!TextUtils.isEmpty("" + item.getMoney())) {
                    helper.setText(R.id.item_top_cost_module_value, "￥" + item.getMoney());
                }
                //成本额
                if (!TextUtils.isEmpty("" + item.getCostAmount())) {
                    helper.setText(R.id.park_value_amount, "￥" + item.getCostAmount());
                }
                //创建日期
                if (!TextUtils.isEmpty(item.getOpenTime())) {
                    helper.setText(R.id.park_cost_creat_time, item.getOpenTime());
                } else {
                    helper.setText(R.id.park_cost_creat_time, "");
                }
                //结束日期
                if (!TextUtils.isEmpty(item.getEndTime())) {
                    helper.setText(R.id.park_end_date, item.getEndTime());
                } else {
                    helper.setText(R.id.park_end_date, "");
                }
                //联系方式
                if (!TextUtils.isEmpty(item.getPressContact())) {
                    helper.setText(R.id.park_connect, item.getPressContact());
                } else {
                    helper.setText(R.id.park_connect, "");
                }
                //备注
                if (!TextUtils.isEmpty(item.getRemark())) {
                    helper.setText(R.id.park_cost_remark, item.getRemark());
                } else {
                    helper.setText(R.id.park_cost_remark, "");
                }
                ImageView btnEdit = helper.getView(R.id.item_park_cost_edit);
                ImageView btnDel = helper.getView(R.id.item_park_cost_del);
                // Deletion needs confirmation. Of the three listeners handed to the dialog, only
                // the third sends the delete, with this child's distid; the other two just close
                // the dialog.
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = DialogUtils.createAlertDialogTitleContent(ParkCostSupportingInfoActivity.this, "确定删除", "确定删除该项目！", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                delRequest(item.getDistId());
                            }
                        });
                    }
                });
                //跳转编辑页面
                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ParkCostSupportingInfoActivity.this, NewParkSupportingActivity.class);
                        intent.putExtra("newparkid", newparkid);
                        intent.putExtra("distid", item.getDistId());
                        intent.putExtra("parentId", parentId);
                        intent.putExtra("title", title);
                        startActivityForResult(intent, 1011);
                    }
                });
            }
        };
    }

    /**
     * Fetches all groups for newparkid. If the response cannot be parsed or has no data, the
     * current list stays as it is.
     */
    private void requests() {
        HashMap<String, String> map = new HashMap<>();
        map.put("newparkid", newparkid);
        requestGet("http://api.parkservice.example/api/v1_0/parkfacilities/getfacilities", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                ParkCostBean respon = GsonUtil.GsonToBean(response, ParkCostBean.class);
                if (respon != null && respon.getData() != null) {
                    data.clear();
                    // Both lists are cleared and rebuilt together so that blist stays
                    // index-aligned with data. Every group starts expanded (true).
                    blist.clear();
                    data.addAll(respon.getData().getFacilitiesList());
                    // For example, a response with three groups leaves data with size 3 and blist
                    // as [true, true, true].
                    for (int i = 0; i < data.size(); i++) {
                        blist.add(true);
                    }
                    // With no groups, a placeholder layout is set as the adapter's empty view
                    // before the notify.
                    if (data.size() == 0) {
                        View view = LayoutInflater.from(ParkCostSupportingInfoActivity.this).inflate(R.layout.layout_data_emtry, null);
                        baseQuickAdapter.setEmptyView(view);
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 根据distid删除
     */
    public void delRequest(String distId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("distid", distId);
        jsonRequest("http://api.parkservice.example/api/v1_0/parkfacilities/deletefacilities", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg msg = App.getInstance().gson.fromJson(response, ResMsg.class);
                if (msg.getCode() == 0) {
                    ToastUtil.show(msg.getMsg());
                    isCheck = true;
                    requests();
                }
            }
        });
    }

    /**
     * With isCheck set, the screen finishes with result 1018 so the caller can tell data changed
     * here; otherwise it finishes without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isCheck) {
                    setResult(1018);
                    finish();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1015) {
            initDatas();
            isCheck = true;
        }
        if (resultCode == 1019) {
            initDatas();
            isCheck = true;
        }
    }
}
