/*
 * Lists the meter replacement records for the title id passed in the intent, with each row laid
 * out according to its meter type. onResume and pull-to-refresh call initData, which requests only
 * when the intent's "ischange" flag is true and otherwise just closes the refresh header. request1
 * fetches the whole list in one GET and replaces mDatas, with no paging. request2 posts a delete
 * for a title id and reloads on success code 0. The BaseActivity hooks onErrorBack and
 * onCommonBack close the refresh header.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.electric;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.ChangeRecordBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkChangeRecordActivity extends BaseActivity {

    /**
     * These views are looked up with findViewById in onCreate; initTopBar and initView rely on
     * them being set first.
     */
    LoadMoreRecyclerView recyclerView;
    PtrFrameLayout framelayout;
    private LinearLayoutManager manager;
    private AlertDialog dialog;
    /**
     * Title id read from the intent and sent as the query parameter of the list request.
     */
    private String titleid = "";
    private CommonAdapter<ChangeRecordBean.DatasBean> adapter;
    /**
     * Backing list rendered by the adapter and fully replaced by each successful request1 reply.
     */
    private List<ChangeRecordBean.DatasBean> mDatas = new ArrayList<>();
    TextView changeRecordTitle;
    ImageView changeRecordBack;
    RelativeLayout topLayout;
    LinearLayout ivDefBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_record);
        // The lookups have to run after setContentView and before initTopBar and initView use
        // these views.
        changeRecordTitle = (TextView) findViewById(R.id.change_record_title);
        changeRecordBack = (ImageView) findViewById(R.id.change_record_back);
        topLayout = (RelativeLayout) findViewById(R.id.top_layout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.change_record_recyclerView);
        framelayout = (PtrFrameLayout) findViewById(R.id.change_record_framelayout);
        ivDefBg = (LinearLayout) findViewById(R.id.change_layout_emty);
        initTopBar();
        initView();
    }

    private void initTopBar() {
        setInitColor(false);
        changeRecordTitle.setText("换表记录");
        changeRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        // Becomes null when the extra is absent, replacing the empty default.
        titleid = getIntent().getStringExtra("titleid");
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // header
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<ChangeRecordBean.DatasBean>(this, R.layout.item_change_record, mDatas) {
            @Override
            protected void convert(ViewHolder holder, ChangeRecordBean.DatasBean datasBean, int position) {
                // Skips binding for a position outside the current list.
                if (position >= 0 && position < mDatas.size()) {
                    ImageView iv_meter = holder.getView(R.id.iv_change_record_img);
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.change_elect_layout);
                    View view = holder.getView(R.id.layout_end_view);
                    LinearLayout endlayout = holder.getView(R.id.layout_end);
                    //类型（1简单电表、2水表，3尖峰平谷，4尖平谷）
                    switch (datasBean.getType()) {
                        case "1":
                            //1简单电表
                            iv_meter.setImageResource(R.drawable.simply_elec);
                            // Simple electric meters show the single reading, hide the divider
                            // view, and fill the multi-rate fields with the "--/--" placeholder.
                            view.setVisibility(View.GONE);
                            endlayout.setVisibility(View.VISIBLE);
                            linearLayout.setVisibility(View.GONE);
                            holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle()); //表计名称
                            holder.setText(R.id.record_meter_time, datasBean.getDateStr()); //读取时间
                            holder.setText(R.id.change_user_name, datasBean.getReplaceUser()); //抄表员名称
                            holder.setText(R.id.change_meter_cause, datasBean.getChangeReason());  //更换原因
                            holder.setText(R.id.change_end_num_1, datasBean.getWaterMetCount());
                            holder.setText(R.id.change_peak_num, "--/--");
                            holder.setText(R.id.change_flat_num, "--/--");
                            holder.setText(R.id.change_valley_num, "--/--");
                            break;
                        case "2":
                            //2水表
                            iv_meter.setImageResource(R.drawable.meter_water);
                            linearLayout.setVisibility(View.GONE);
                            // Water meters show the divider as well, but do not reset the
                            // multi-rate fields.
                            view.setVisibility(View.VISIBLE);
                            endlayout.setVisibility(View.VISIBLE);
                            holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle()); //表计名称
                            holder.setText(R.id.record_meter_time, datasBean.getDateStr()); //读取时间
                            holder.setText(R.id.change_user_name, datasBean.getReplaceUser());  //抄表员名称
                            holder.setText(R.id.change_meter_cause, datasBean.getChangeReason()); //更换原因
                            holder.setText(R.id.change_end_num_1, datasBean.getWaterMetCount()); //换表之前的读数
                            break;
                        case "3":
                            //3尖峰平谷
                            iv_meter.setImageResource(R.drawable.peak_elec);
                            linearLayout.setVisibility(View.VISIBLE);
                            endlayout.setVisibility(View.GONE);
                            holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle()); //表计名称
                            holder.setText(R.id.record_meter_time, datasBean.getDateStr()); //读取时间
                            holder.setText(R.id.change_user_name, datasBean.getReplaceUser());  //抄表员名称
                            holder.setText(R.id.change_meter_cause, datasBean.getChangeReason()); //更换原因
                            holder.setText(R.id.change_peak_num, datasBean.getPeakMeteCount());
                            holder.setText(R.id.change_flat_num, datasBean.getPlainMeteCount());
                            holder.setText(R.id.change_valley_num, datasBean.getValleyMeteCount());
                            // Type 3 hides the tip row and leaves change_tip_num unset. Type 4
                            // shows that row and fills it from getTipMeteCount.
                            holder.setVisible(R.id.tip_layout, false);
                            break;
                        case "4":
                            //4尖平谷
                            holder.setVisible(R.id.tip_layout, true);
                            iv_meter.setImageResource(R.drawable.peak_flat);
                            linearLayout.setVisibility(View.VISIBLE);
                            endlayout.setVisibility(View.GONE);
                            holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle()); //表计名称
                            holder.setText(R.id.record_meter_time, datasBean.getDateStr()); //读取时间
                            holder.setText(R.id.change_user_name, datasBean.getReplaceUser());  //抄表员名称
                            holder.setText(R.id.change_meter_cause, datasBean.getChangeReason()); //更换原因
                            holder.setText(R.id.change_peak_num, datasBean.getPeakMeteCount());
                            holder.setText(R.id.change_flat_num, datasBean.getPlainMeteCount());
                            holder.setText(R.id.change_tip_num, datasBean.getTipMeteCount());
                            holder.setText(R.id.change_valley_num, datasBean.getValleyMeteCount());
                            break;
                    }

                }

            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh() {
        initData();
    }

    private void initData() {
        // The flag is read on every call, so it governs both the resume load and each
        // pull-to-refresh.
        boolean ischange = getIntent().getBooleanExtra("ischange", false);
        if (ischange) {
            request1();
        } else {
            // Without a request, no callback would close the header, so a pull gesture is ended
            // here directly.
            framelayout.refreshComplete();
        }
    }

    /**
     * Sends titleid as a GET parameter; the reply holds the complete list, so no page state is
     * kept.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", titleid);

        requestGet("http://api.example/api/v1_0/parkhydropower/replacetitlelist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ChangeRecordBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ChangeRecordBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // Clears before adding, so a reload never duplicates rows; a failed parse
                    // leaves the old list as it was.
                    mDatas.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty reply hides the list and shows the empty-state layout.
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Posts the given title id to the delete endpoint.
     */
    private void request2(String titleId) {
        HashMap<String, String> map = new HashMap<>();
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
                    // On code 0 the list is reloaded through initData, which depends on the
                    // "ischange" flag, and the server's message is shown. Any other code gets no
                    // handling here.
                    if (respon.getCode() == 0) {
                        initData();
                        ToastUtil.show(respon.getMsg());
                    }
                }
            }
        },false,false);
    }


    @Override
    public void onErrorBack() {
        super.onErrorBack();
        if (framelayout != null) {
            // Closes the header on the error path so a pull gesture does not stay stuck open.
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
        // Loads the list each time the screen becomes visible, including after onCreate.
        super.onResume();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Reached through the click listener that ParkChangeRecordActivity_ViewBinding attaches to
     * tvBack.
     */
    @OnClick(R.id.tvBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
