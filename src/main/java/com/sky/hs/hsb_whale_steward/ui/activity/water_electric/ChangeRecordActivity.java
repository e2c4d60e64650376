/*
 * Shows the meter replacement records of one item, whose id comes in the launching intent as
 * "titleid", in a list with pull-to-refresh. onCreate looks up the views and sets up the top bar,
 * then the refresh frame and an adapter that reads mDatas. Data loads in onResume and on each
 * pull, but only when the intent's "ischange" flag is true. request1 sends the id in a GET, parses
 * the JSON into ChangeRecordBean, refills mDatas and switches between the list and an empty
 * placeholder. The overrides onErrorBack and onCommonBack close the refresh header.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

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

public class ChangeRecordActivity extends BaseActivity {
    /**
     * These views are looked up by hand in onCreate and are null until setContentView has run
     * there.
     */
    TextView changeRecordTitle;
    ImageView changeRecordBack;
    RelativeLayout topLayout;
    LoadMoreRecyclerView recyclerView;
    PtrFrameLayout framelayout;
    LinearLayout ivDefBg;
    private LinearLayoutManager manager;
    private CommonAdapter<ChangeRecordBean.DatasBean> adapter;
    /**
     * The adapter reads this same list object, so request1 changes it in place and then notifies.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<ChangeRecordBean.DatasBean> mDatas = new ArrayList<>();
    private AlertDialog dialog;
    /**
     * Stays "" until initView reads the extra. getStringExtra returns null when the extra is
     * absent, and that null is then put into the request map.
     */
    private String titleid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, and initView needs every one of
        // these views.
        setContentView(R.layout.activity_change_record);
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
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // The id is read here, before onResume, so the first request1 already has it.
        titleid = getIntent().getStringExtra("titleid");
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The standard check only starts a refresh when the content is scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // The header is both the shown view and a UI handler, so it follows the pull states. The
        // 15 dp top padding is converted to pixels.
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<ChangeRecordBean.DatasBean>(this, R.layout.item_change_record, mDatas) {
            @Override
            protected void convert(ViewHolder holder, ChangeRecordBean.DatasBean datasBean, int position) {
                // Skips binding when the position is outside the backing list.
                if (position < 0 || position >= mDatas.size()) {
                    return;
                }
                ImageView iv_meter = holder.getView(R.id.iv_change_record_img);
                LinearLayout linearLayout = holder.getView(R.id.change_elect_layout);
                View end_view = holder.getView(R.id.layout_end_view);
                LinearLayout endlayout = holder.getView(R.id.layout_end);
                // The type string picks the layout. "1" is a simple electric meter: the split
                // section is shown with "--/--" placeholders and the tip row is hidden. "2" is
                // water: the split section is hidden and only the single end reading shows. "3"
                // shows peak/flat/valley but not the single end reading. "4" is the same as "3"
                // and also shows the tip row. For any other value, nothing is set, so the recycled
                // holder keeps what it showed before.
                switch (datasBean.getType()) {
                    case "1":
                        // Holders are reused, so each case sets the visibility of each section it
                        // relies on as well as the texts.
                        iv_meter.setImageResource(R.drawable.simply_elec);
                        linearLayout.setVisibility(View.VISIBLE);
                        holder.setVisible(R.id.tip_layout,false);
                        endlayout.setVisibility(View.VISIBLE);
                        holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle());
                        holder.setText(R.id.record_meter_time, datasBean.getDateStr());
                        holder.setText(R.id.change_user_name, datasBean.getReplaceUser());
                        holder.setText(R.id.change_meter_cause, datasBean.getChangeReason());
                        holder.setText(R.id.change_end_num_1, datasBean.getWaterMetCount());
                        // This type has one end reading only, but the split section is visible, so
                        // its cells get placeholder text.
                        holder.setText(R.id.change_peak_num, "--/--");
                        holder.setText(R.id.change_flat_num, "--/--");
                        holder.setText(R.id.change_valley_num, "--/--");
                        break;
                    case "2":
                        iv_meter.setImageResource(R.drawable.meter_water);
                        holder.setVisible(R.id.tip_layout,false);
                        linearLayout.setVisibility(View.GONE);
                        end_view.setVisibility(View.VISIBLE);
                        endlayout.setVisibility(View.VISIBLE);
                        holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle());
                        holder.setText(R.id.record_meter_time, datasBean.getDateStr());
                        holder.setText(R.id.change_user_name, datasBean.getReplaceUser());
                        holder.setText(R.id.change_meter_cause, datasBean.getChangeReason());
                        holder.setText(R.id.change_end_num_1, datasBean.getWaterMetCount());
                        break;
                    case "3":
                        iv_meter.setImageResource(R.drawable.peak_elec);
                        linearLayout.setVisibility(View.VISIBLE);
                        endlayout.setVisibility(View.GONE);
                        holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle());
                        holder.setText(R.id.record_meter_time, datasBean.getDateStr());
                        holder.setText(R.id.change_user_name, datasBean.getReplaceUser());
                        holder.setText(R.id.change_meter_cause, datasBean.getChangeReason());
                        holder.setText(R.id.change_peak_num, datasBean.getPeakMeteCount());
                        holder.setText(R.id.change_flat_num, datasBean.getPlainMeteCount());
                        holder.setText(R.id.change_valley_num, datasBean.getValleyMeteCount());
                        holder.setVisible(R.id.tip_layout,false);
                        break;
                    case "4":
                        // This is the only case that shows the tip row and fills change_tip_num.
                        holder.setVisible(R.id.tip_layout,true);
                        linearLayout.setVisibility(View.VISIBLE);
                        iv_meter.setImageResource(R.drawable.peak_elec);
                        endlayout.setVisibility(View.GONE);
                        holder.setText(R.id.iv_change_record_meter_name, datasBean.getTitle());
                        holder.setText(R.id.record_meter_time, datasBean.getDateStr());
                        holder.setText(R.id.change_user_name, datasBean.getReplaceUser());
                        holder.setText(R.id.change_meter_cause, datasBean.getChangeReason());
                        holder.setText(R.id.change_peak_num, datasBean.getPeakMeteCount());
                        holder.setText(R.id.change_flat_num, datasBean.getPlainMeteCount());
                        holder.setText(R.id.change_tip_num, datasBean.getTipMeteCount());
                        holder.setText(R.id.change_valley_num, datasBean.getValleyMeteCount());
                        break;
                }
            }
        };


        recyclerView.setAdapter(adapter);
    }

    private void onRefresh() {
        initData();
    }

    /**
     * "ischange" defaults to false when it is missing, and then no request is made at all.
     */
    private void initData() {
        boolean ischange = getIntent().getBooleanExtra("ischange", false);
        if (ischange) {
            request1();
        }
    }

    /**
     * 换表记录查询
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", titleid);
        requestGet("http://api.steward.example/api/v1_0/hydropower/replacetitlelist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If parsing throws, respon stays null and the list keeps what it showed before.
                ChangeRecordBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ChangeRecordBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    // The list is cleared first, so a refresh replaces the rows instead of adding
                    // to them.
                    mDatas.clear();
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivDefBg.setVisibility(View.GONE);
                        mDatas.addAll(respon.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A null or empty data list hides the RecyclerView and shows the empty
                        // placeholder.
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }


            }
        });
    }

    /**
     * title删除
     */
    private void request2(String titleId) {
        // Sends the id to the delete endpoint. Only a response code of 0 reloads the list through
        // initData and shows the server's message. Any other code, or a parse failure, does
        // nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", titleId);
        jsonRequest("http://api.steward.example/api/v1_0/hydropower/deletetitle", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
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
        // The refresh header is closed on failure as well as on normal completion. The null check
        // skips this when the frame has not been looked up.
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
        // onResume also runs right after onCreate, so this is the first load. It also reloads each
        // time the screen comes back to the front.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is only dismissed when it was set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * ChangeRecordActivity_ViewBinding attaches the click listener that calls this method.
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
