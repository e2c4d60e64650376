/*
 * Shows the meters attached to one contract as a pull-to-refresh list, and sends taps to screens
 * for adding, editing, replacing, deleting, printing QR codes for, and reading each meter. The
 * contract id arrives in the launching intent as "pccid" and is kept in ContractId. It is then
 * sent both to the list request and to every screen opened from here. Each resume, pull-to-refresh
 * or successful deletion goes through initData to request1. Its callback refills mDatas and
 * notifies the adapter, or swaps the list for the empty-state layout. The onErrorBack and
 * onCommonBack overrides end the pull-to-refresh animation.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.WaterElectricManageBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRCodeActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 水电管理列表界面
 */

public class WaterElectricManageActivity extends BaseActivity {

    /**
     * Holds the ButterKnife binding made in onCreate and released in onDestroy, so the bound view
     * fields below are only valid between those two calls.
     */
    private Unbinder unBinder;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    private LinearLayoutManager manager;
    private CommonAdapter<WaterElectricManageBean.DatasBean> adapter;

    /**
     * The adapter is built over this exact list instance, so request1 refills it in place (clear,
     * then addAll) instead of assigning a new list; replacing the reference would leave the
     * adapter showing stale rows.
     */
    private List<WaterElectricManageBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Starts empty and is overwritten in initView from the "pccid" extra. If that extra is absent,
     * getStringExtra returns null, and that null is what gets sent in the request map and
     * forwarded extras.
     */
    private String ContractId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_electric_manage);
        SysApplication.getInstance().addActivity(this);
        // Binding must come after setContentView, because ButterKnife looks the annotated views up
        // in the inflated layout. initTopBar and initView both rely on these fields being set.
        unBinder = ButterKnife.bind(this);
        initTopBar();
        initView();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("水电管理");     // 设置标题文字
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The search icon slot is reused as an add button. It is made visible, given the add
        // drawable, and opens AddMeterActivity in create mode (isEdit false) for the current
        // contract.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WaterElectricManageActivity.this, AddMeterActivity.class);
                intent.putExtra("isEdit", false);
                // ContractId is read when the button is clicked, not when the listener is made. So
                // it carries the value set later in initView, even though initTopBar runs first.
                intent.putExtra("pccid", ContractId);
                startActivity(intent);
            }
        });
    }

    private void initView() {

        ContractId = getIntent().getStringExtra("pccid");

        // 下拉刷新
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the content is already scrolled to its top,
                // using the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // 修改头部样式
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        // The top padding of 15dp is converted to pixels. The header is both set as the header
        // view and registered as a UI handler, so it also receives the pull and refresh state
        // changes it draws.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        // recyclerView
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        adapter = new CommonAdapter<WaterElectricManageBean.DatasBean>(this, R.layout.item_water_electric_manage, mDatas) {

            @Override
            protected void convert(ViewHolder holder, final WaterElectricManageBean.DatasBean datasBean, int position) {

                // Binding is skipped when position falls outside mDatas, for example if the list
                // was cleared between layout and bind.
                if (position >= 0 && position < mDatas.size()) {

                    ImageView iv_meter = holder.getView(R.id.iv_meter);
                    ImageView iv_change = holder.getView(R.id.iv_delete);

                    if (datasBean.getIsPrint() == 1) {
                        holder.setVisible(R.id.img_scan_hint, false);
                    } else {
                        holder.setVisible(R.id.img_scan_hint, true);
                    }

                    // Smart meters (SmartMeterType 1) show the status label and hide both the scan
                    // icon and its hint, overriding the visibility just set above. Other meters
                    // show the scan icon and repeat the print check. Example: IsPrint 0 with
                    // SmartMeterType 1 ends with the hint hidden; IsPrint 0 with type 0 ends with
                    // it shown.
                    if (datasBean.getSmartMeterType() == 1) {
                        holder.setVisible(R.id.tv_smart_status, true);
                        holder.setVisible(R.id.img_scan_hint, false);
                        holder.setVisible(R.id.img_scan, false);
                    } else {
                        holder.setVisible(R.id.tv_smart_status, false);
                        holder.setVisible(R.id.img_scan_hint, datasBean.getIsPrint() != 1);
                        holder.setVisible(R.id.img_scan, true);
                    }

                    // Type is a string code. "1" (electric) and "2" (water) use the single-reading
                    // layout. "3" shows the peak/flat/valley block without the tip row, and "4"
                    // shows it with the tip row. Any other value changes none of the icon, name or
                    // layouts, so a recycled holder keeps what its previous row set.
                    switch (datasBean.getType()) {
                        case "1":
                            iv_meter.setImageResource(R.drawable.simply_elec);
                            holder.setText(R.id.tv_meter_name, "电表");
                            holder.setVisible(R.id.peak_and_tip_plain, false);
                            holder.setVisible(R.id.water_meter_layout, true);
                            break;
                        case "2":
                            iv_meter.setImageResource(R.drawable.meter_water);
                            holder.setText(R.id.tv_meter_name, "水表");
                            holder.setVisible(R.id.peak_and_tip_plain, false);
                            holder.setVisible(R.id.water_meter_layout, true);
                            break;
                        case "3":
                            iv_meter.setImageResource(R.drawable.peak_elec);
                            holder.setText(R.id.tv_meter_name, "峰平谷");
                            holder.setVisible(R.id.peak_and_tip_plain, true);
                            holder.setVisible(R.id.water_meter_layout, false);
                            holder.setVisible(R.id.tip_layout, false);
                            break;
                        case "4":
                            iv_meter.setImageResource(R.drawable.peak_flat);
                            holder.setText(R.id.tv_meter_name, "峰尖平谷");
                            holder.setVisible(R.id.peak_and_tip_plain, true);
                            holder.setVisible(R.id.tip_layout, true);
                            holder.setVisible(R.id.water_meter_layout, false);
                            break;
                    }

                    // An empty title clears tv_name; the same applies to the creation date
                    // below.
                    if (!TextUtils.isEmpty(datasBean.getTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getTitle());
                    } else {
                        holder.setText(R.id.tv_name, "");
                    }

                    // Each reading count falls back to "---" when empty, and the last reading date
                    // below falls back to "-/-/-". Because every branch writes a value, a recycled
                    // row never keeps a previous meter's numbers.
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteCount())) {
                        holder.setText(R.id.PeakMeteCount, datasBean.getPeakMeteCount());
                    } else {
                        holder.setText(R.id.PeakMeteCount, "---");
                    }

                    if (!TextUtils.isEmpty(datasBean.getTipMeteCount())) {
                        holder.setText(R.id.TipMeteCount, datasBean.getTipMeteCount());
                    } else {
                        holder.setText(R.id.TipMeteCount, "---");
                    }

                    if (!TextUtils.isEmpty(datasBean.getPlainMeteCount())) {
                        holder.setText(R.id.PlainMeteCount, datasBean.getPlainMeteCount());
                    } else {
                        holder.setText(R.id.PlainMeteCount, "---");
                    }

                    if (!TextUtils.isEmpty(datasBean.getValleyMeteCount())) {
                        holder.setText(R.id.ValleyMeteCount, datasBean.getValleyMeteCount());
                    } else {
                        holder.setText(R.id.ValleyMeteCount, "---");
                    }

                    if (!TextUtils.isEmpty(datasBean.getLastRecord())) {
                        holder.setText(R.id.tv_last_meter_num, datasBean.getLastRecord());
                    } else {
                        holder.setText(R.id.tv_last_meter_num, "---");
                    }

                    if (!TextUtils.isEmpty(datasBean.getLastRecordDate())) {
                        holder.setText(R.id.tv_date_num, datasBean.getLastRecordDate());
                    } else {
                        holder.setText(R.id.tv_date_num, "-/-/-");
                    }

                    if (!TextUtils.isEmpty(datasBean.getCreateDate())) {
                        holder.setText(R.id.tv_add_date, "创建时间：" + datasBean.getCreateDate());
                    } else {
                        holder.setText(R.id.tv_add_date, "");
                    }

                    // Listeners are set again on every bind so the captured datasBean always
                    // matches the row on screen. If the meter is already printed, the tap opens
                    // the showDialog2 dialog first. Otherwise it goes straight to
                    // PrintQRCodeActivity with type "10" and the meter's type as imgType.
                    holder.getView(R.id.img_scan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (datasBean.getIsPrint() == 1) {
                                showDialog2(datasBean.getTitleId(), datasBean.getType());
                            } else {
                                Intent intent = new Intent(WaterElectricManageActivity.this, PrintQRCodeActivity.class);
                                intent.putExtra("titleid", datasBean.getTitleId());
                                intent.putExtra("type", "10");
                                intent.putExtra("imgType", datasBean.getType());
                                startActivity(intent);
                            }
                        }
                    });

                    // 水电表修改
                    holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reuses the add screen in edit mode, identified by the meter's
                            // TitleId and carrying the contract id.
                            Intent intent = new Intent(WaterElectricManageActivity.this, AddMeterActivity.class);
                            intent.putExtra("isEdit", true);
                            intent.putExtra("TitleId", datasBean.getTitleId());
                            intent.putExtra("pccid", ContractId);
                            startActivity(intent);
                        }
                    });

                    // 状态为1时可更换水电表，否则可删除
                    if (datasBean.getStatus() == 1) {
                        // The same iv_delete view serves both actions. Its icon and its click
                        // listener are both replaced on each bind, so a recycled row never keeps
                        // the other status's action.
                        iv_change.setImageDrawable(getResources().getDrawable(R.drawable.icon_change));

                        // 水电表更换
                        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(WaterElectricManageActivity.this, UpdateMeterActivity.class);
                                intent.putExtra("isEdit", true);
                                intent.putExtra("TitleId", datasBean.getTitleId());
                                intent.putExtra("pccid", ContractId);
                                startActivity(intent);
                            }
                        });

                    } else {
                        iv_change.setImageDrawable(getResources().getDrawable(R.drawable.title_del));

                        // 水电表删除
                        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog field keeps the latest confirmation so its listeners
                                // can dismiss it and onDestroy can close it. Of the three
                                // listeners, only the third goes on to delete. The other two only
                                // dismiss.
                                dialog = DialogUtils.createAlertDialogTitleContent(WaterElectricManageActivity.this, "确定删除", "删除该水电表，将同时删除该表的所有抄表记录，请谨慎操作！", new View.OnClickListener() {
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
                                        // request2 deletes by TitleId and, on success, reloads the
                                        // whole list through initData.
                                        request2(datasBean.getTitleId());
                                    }
                                });
                            }
                        });
                    }
                }
            }
        };

        recyclerView.setAdapter(adapter);

        // Row taps are routed by SmartMeterType. Smart meters open ReadRecordActivity with type,
        // smartMeterType true and "titleid". Others open ReadMeterActivity with "TitleId". The key
        // spellings differ between the two targets and must match what each screen reads.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if (mDatas.get(position).getSmartMeterType() == 1) {
                    Intent intent = new Intent(WaterElectricManageActivity.this, ReadRecordActivity.class);
                    intent.putExtra("type", mDatas.get(position).getType());
                    intent.putExtra("smartMeterType", true);
                    intent.putExtra("titleid", mDatas.get(position).getTitleId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WaterElectricManageActivity.this, ReadMeterActivity.class);
                    intent.putExtra("TitleId", mDatas.get(position).getTitleId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they have no effect here.
                return false;
            }
        });
    }

    /**
     * Pull-to-refresh only reloads the data; the header is stopped later by onCommonBack or
     * onErrorBack.
     */
    private void onRefresh() {
        initData();
    }

    private AlertDialog dialog;

    /**
     * The single reload entry point, used by onResume, pull-to-refresh and a successful delete.
     */
    private void initData() {
        request1();     // 水电管理集合数据

    }

    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private View view_custom;
    private Button button1, button2;

    /**
     * Each call builds a fresh non-cancelable dialog and stores the builder, inflated view,
     * buttons and dialog in fields. So alert always refers to the latest one, which is the one
     * onDestroy dismisses. Since it is non-cancelable, only its buttons close it, not the back
     * key.
     */
    private void showDialog2(final String titleid, final String imgType) {
        builder = new AlertDialog.Builder(this);
        view_custom = this.getLayoutInflater().inflate(R.layout.view_print_dialog, null, false);
        builder.setView(view_custom);
        builder.setCancelable(false);
        alert = builder.create();
        alert.show();
        // The buttons are found in the inflated custom view, which is available before and after
        // show.
        button1 = (Button) view_custom.findViewById(R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(R.id.btn_close);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // The second button opens the print screen with the same extras as the direct path from
        // the scan icon, then closes the dialog.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WaterElectricManageActivity.this, PrintQRCodeActivity.class);
                intent.putExtra("titleid", titleid);
                intent.putExtra("type", "10");
                intent.putExtra("imgType", imgType);
                startActivity(intent);
                alert.dismiss();
            }
        });
    }


    // 网络请求

    // 1.水电抄表管理集合
    private void request1() {
        // The contract id is sent under the lowercase key "contractid" as the only query
        // parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", ContractId);
        requestGet("http://api.example/api/v1_0/hydropower/gettitlelist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A parse failure is caught and logged, leaving respon null, and then the list and
                // empty state stay as they were.
                WaterElectricManageBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, WaterElectricManageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Old rows are cleared before new ones are added, so a refresh replaces the
                    // list rather than appending. A null or empty data list hides the RecyclerView
                    // and shows the ivDefBg empty-state layout instead.
                    mDatas.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    // 2.删除水电表
    private void request2(String titleId) {
        HashMap<String, String> map = new HashMap<>();
        // The meter to delete is identified only by its title id; no contract id is sent.
        map.put("titleid", titleId);
        jsonRequest("http://api.example/api/v1_0/hydropower/deletetitle", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Only code 0 counts as success. On success the list is reloaded and the
                    // server's message is shown as a toast; any other code, or an unparseable
                    // response, shows nothing here.
                    if (respon.getCode() == 0) {
                        initData();
                        ToastUtil.show(respon.getMsg());
                    }
                }
            }
        }, false, false);
    }

    @Override
    public void onErrorBack() {
        super.onErrorBack();
        // The refresh header is stopped after both failed and finished requests so it does not
        // keep spinning. The null check covers a call arriving when the view field is not bound.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    public void onCommonBack() {
        super.onCommonBack();
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also performs the first load, since onResume follows onCreate. It also
        // picks up changes made on the add, edit, replace or print screens when the user returns.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, any delete or print dialog still open is dismissed so it does not
        // outlive the destroyed window.
        unBinder.unbind();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (alert != null) {
            alert.dismiss();
        }
    }
}
