/*
 * Shows the water and electricity meters of one contract as a pull-to-refresh list, and sends each
 * row's actions to the add, edit, replace, print, detail and delete screens. onCreate binds the
 * views, sets up the top bar and builds the adapter, but it makes no request itself. The list is
 * fetched by request1, which is reached through initData on every onResume, on each pull-down and
 * after a successful delete. The contract and park ids come from the launching intent and are
 * forwarded to the screens opened from here. mDatas is the adapter's backing list, and it is
 * refilled in place on each fetch that returns meters.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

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
 * 园区水电表管理
 */

public class ParkElectricManageActivity extends BaseActivity {


    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    /**
     * Pull-to-refresh container around the list. Its refresh animation is ended in onErrorBack and
     * onCommonBack.
     */
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    /**
     * Placeholder shown instead of the list when a fetch returns no meters.
     */
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;

    private Unbinder unBinder;
    /**
     * The adapter holds this same list object, so it is cleared and refilled and never reassigned,
     * and each refill is followed by notifyDataSetChanged.
     */
    private List<WaterElectricManageBean.DatasBean> mDatas = new ArrayList<>();
    private CommonAdapter<WaterElectricManageBean.DatasBean> adapter;
    private LinearLayoutManager manager;
    /**
     * Delete confirmation. It is a field so that its own button listeners and onDestroy can
     * dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Reprint prompt built by showDialog2. Each call replaces this reference and the builder, view
     * and button fields with new ones.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private View view_custom;
    private Button button1;
    private Button button2;
    /**
     * 合同id
     **/
    private String ContractId = "";
    /**
     * 园区id
     **/
    private String NewParkId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_electric_manage);
        SysApplication.getInstance().addActivity(this);
        // Binding must come after setContentView and before initTopBar and initView, because both
        // read the bound views.
        unBinder = ButterKnife.bind(this);
        initTopBar();
        initView();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("水电表管理");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivSearch.setVisibility(View.VISIBLE);
        // The search icon is reused as an add button, which opens the meter form in create mode.
        ivSearch.setImageResource(R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ParkElectricManageActivity.this, AddParkMeterActivity.class);
                intent.putExtra("isEdit", false);
                // The add screen receives the contract id as pccid and the park id as newparkId.
                intent.putExtra("pccid", ContractId);
                intent.putExtra("newparkId", NewParkId);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // Both ids are read before any request can run. getStringExtra returns null when an extra
        // is absent, which replaces the empty defaults.
        ContractId = getIntent().getStringExtra("pccid");
        // The park id arrives under key id but is forwarded as newparkId, newparkid or id,
        // depending on the target screen.
        NewParkId = getIntent().getStringExtra("id");
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Rows are recycled, so each bind resets the texts, visibility and click listeners from
        // the current meter instead of keeping another row's state.
        adapter = new CommonAdapter<WaterElectricManageBean.DatasBean>(this, R.layout.item_owner_water_electric_manage, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final WaterElectricManageBean.DatasBean datasBean, int position) {
                // A bind for a position outside mDatas leaves the row untouched.
                if (position >= 0 && position < mDatas.size()) {
                    ImageView iv_meter = holder.getView(R.id.iv_meter);
                    final ImageView iv_change = holder.getView(R.id.iv_delete);
                    // A printed meter (IsPrint 1) hides the scan hint, and its print button then
                    // asks before printing again.
                    if (datasBean.getIsPrint() == 1) {
                        holder.setVisible(R.id.img_scan_hint, false);
                    } else {
                        holder.setVisible(R.id.img_scan_hint, true);
                    }
                    // The type code picks icon, label and layout. Codes 1 (electric) and 2 (water)
                    // show the single-reading layout, 3 shows peak, flat and valley without the
                    // tip row, and 4 adds the tip row. Any other code leaves these views as they
                    // were.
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

                    if (!TextUtils.isEmpty(datasBean.getTitle())) {
                        holder.setText(R.id.tv_name, datasBean.getTitle());
                    } else {
                        holder.setText(R.id.tv_name, "");
                    }
                    // Missing values fall back to -/-/- for the last reading and its date, and to
                    // --- for each tariff count, so an empty field never keeps text from a
                    // recycled row.
                    if (!TextUtils.isEmpty(datasBean.getLastRecord())) {
                        holder.setText(R.id.tv_last_meter_num, datasBean.getLastRecord());
                    } else {
                        holder.setText(R.id.tv_last_meter_num, "-/-/-");
                    }

                    //峰表
                    if (!TextUtils.isEmpty(datasBean.getPeakMeteCount())) {
                        holder.setText(R.id.PeakMeteCount, datasBean.getPeakMeteCount());
                    } else {
                        holder.setText(R.id.PeakMeteCount, "---");
                    }

                    //尖表
                    if (!TextUtils.isEmpty(datasBean.getTipMeteCount())) {
                        holder.setText(R.id.TipMeteCount, datasBean.getTipMeteCount());
                    } else {
                        holder.setText(R.id.TipMeteCount, "---");
                    }

                    //平表
                    if (!TextUtils.isEmpty(datasBean.getPlainMeteCount())) {
                        holder.setText(R.id.PlainMeteCount, datasBean.getPlainMeteCount());
                    } else {
                        holder.setText(R.id.PlainMeteCount, "---");
                    }

                    //谷表
                    if (!TextUtils.isEmpty(datasBean.getValleyMeteCount())) {
                        holder.setText(R.id.ValleyMeteCount, datasBean.getValleyMeteCount());
                    } else {
                        holder.setText(R.id.ValleyMeteCount, "---");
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

                    //编辑水电表
                    holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ParkElectricManageActivity.this, AddParkMeterActivity.class);
                            intent.putExtra("isEdit", true);
                            intent.putExtra("TitleId", datasBean.getTitleId());
                            intent.putExtra("pccid", ContractId);
                            intent.putExtra("newparkId", NewParkId);
                            startActivity(intent);
                        }
                    });

                    //打印
                    holder.getView(R.id.img_scan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: IsPrint 1 opens the reprint prompt from showDialog2.
                            // IsPrint 0 goes straight to the QR print screen with type 11 and the
                            // meter's type code as imgType.
                            if (datasBean.getIsPrint() == 1) {
                                showDialog2(datasBean.getTitleId(), datasBean.getType());
                            } else {
                                Intent intent = new Intent(ParkElectricManageActivity.this, PrintQRCodeActivity.class);
                                intent.putExtra("titleid", datasBean.getTitleId());
                                intent.putExtra("type", "11");
                                intent.putExtra("imgType", datasBean.getType());
                                startActivity(intent);
                            }
                        }
                    });
                    // Status 1 turns the delete slot into a replace button that opens
                    // ParkUpdateMeterActivity. Any other status makes it a delete button guarded
                    // by a confirmation.
                    if (datasBean.getStatus() == 1) {
                        iv_change.setImageDrawable(getResources().getDrawable(R.drawable.icon_change));

                        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ParkElectricManageActivity.this, ParkUpdateMeterActivity.class);
                                intent.putExtra("isEdit", true);
                                intent.putExtra("TitleId", datasBean.getTitleId());
                                intent.putExtra("pccid", ContractId);
                                // The replace screen takes the park id under key id, not
                                // newparkId.
                                intent.putExtra("id", NewParkId);
                                startActivity(intent);
                            }
                        });

                    } else {
                        iv_change.setImageDrawable(getResources().getDrawable(R.drawable.title_del));
                        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the last of the three listeners deletes; the other two just
                                // close the dialog. request2 reloads the list when the server
                                // reports success.
                                dialog = DialogUtils.createAlertDialogTitleContent(ParkElectricManageActivity.this, "确定删除",
                                        "删除该水电表，将同时删除该表的所有抄表记录，请谨慎操作！", new View.OnClickListener() {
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
        // A row tap opens the meter's expenditure screen. The position indexes mDatas directly, so
        // mDatas must match what the adapter currently shows.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ParkElectricManageActivity.this, EleExpenditureActivity.class);
                intent.putExtra("TitleId", mDatas.get(position).getTitleId());
                intent.putExtra("type", mDatas.get(position).getType());
                intent.putExtra("newparkid", NewParkId);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void showDialog2(final String titleid, final String imgType) {
        // Builds the prompt with a new view on each call, and makes it non-cancelable so that it
        // closes only through its two buttons.
        builder = new AlertDialog.Builder(this);
        view_custom = getLayoutInflater().inflate(R.layout.view_print_dialog1, null, false);
        // 设置自定义的布局文件
        builder.setView(view_custom);
        builder.setCancelable(false);
        alert = builder.create();
        alert.show();
        // The buttons are looked up after show. btn_blog only closes the prompt, while btn_close
        // opens the QR print screen with the same extras as a first print and then closes it.
        button1 = (Button) view_custom.findViewById(R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(R.id.btn_close);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ParkElectricManageActivity.this, PrintQRCodeActivity.class);
                intent.putExtra("titleid", titleid);
                intent.putExtra("type", "11");
                intent.putExtra("imgType", imgType);
                startActivity(intent);
                alert.dismiss();
            }
        });

    }

    /**
     * A pull-down and onResume both end in request1 through initData.
     */
    private void onRefresh() {
        initData();
    }

    private void initData() {
        request1();
    }

    /**
     * 合同水电表列表接口
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", ContractId);
        // Fetches the meter list for ContractId. A reply that fails to parse is logged and leaves
        // the list and placeholder as they were.
        requestGet("http://pmsapi.example/api/v1_0/parkhydropower/gettitlelist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                WaterElectricManageBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, WaterElectricManageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    mDatas.clear();
                    // A missing or empty data list clears mDatas and swaps the list for the
                    // ivDefBg placeholder. A non-empty one shows the list again and replaces its
                    // contents.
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

    /**
     * 删除水电表接口
     */
    private void request2(String titleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", titleId);
        // Sends the meter's titleid to the delete endpoint through the base class's JSON request.
        jsonRequest("http://pmsapi.example/api/v1_0/parkhydropower/deletetitle", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only code 0 counts as success: the list is fetched again and the server's
                // message is shown. Other codes and unparsable replies change nothing on screen.
                if (respon != null && respon.getCode() == 0) {
                    initData();
                    ToastUtil.show(respon.getMsg());
                }
            }
        }, false, false);
    }

    @Override
    public void onErrorBack() {
        super.onErrorBack();
        // ButterKnife's unbind nulls the bound fields, so a reply that arrives after onDestroy
        // skips the header.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    public void onCommonBack() {
        super.onCommonBack();
        // Same null guard as onErrorBack, so the refresh animation stops on either outcome.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also serves as the first load, since onCreate makes no request. Returning from the add,
        // edit, replace or print screens refetches the list as well.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
        // The delete confirmation and the print dialog are closed here, so their windows do not
        // outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (alert != null) {
            alert.dismiss();
        }
    }

}
