/*
 * Shows a paged list of meter-reading records for the "titleid" and meter "type" passed in the
 * launching intent. It supports pull-to-refresh, load-more, deleting a record, opening its detail
 * screen and, for smart meters, asking the server to take a reading. Every load goes through
 * request1, which reads the shared pageindex and titleid and merges the returned page into mDatas,
 * the list the adapter draws. request2 and request3 end by reloading from page 1. onErrorBack and
 * onCommonBack stop the pull-to-refresh animation after each request.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.water_electric;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.common.domain.water_electric.ReadRecordListBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 抄表记录界面
 */


public class ReadRecordActivity extends BaseActivity {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.smart_btn)
    TextView smartBtn;
    private LinearLayoutManager manager;
    private AlertDialog dialog;
    private Unbinder unBinder;
    View footerView = null;
    private BaseQuickAdapter<ReadRecordListBean.DatasBean, BaseViewHolder> adapter;
    private List<ReadRecordListBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Both strings are overwritten from the intent in initView; type must end up non-null, because
     * the row binder switches on it.
     */
    private String titleid = "", type = "";
    //分页加载变量
    private int pageindex = 1;
    private int pagesize = 10;
    private int pageCount = 1;
    /**
     * When true, the smart reading button is made visible; it is never hidden again here.
     */
    private boolean smartMeterType = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_electric_manage);
        SysApplication.getInstance().addActivity(this);
        // Binding must come before initTopBar and initView, which use the bound views; the
        // returned Unbinder is released in onDestroy.
        unBinder = ButterKnife.bind(this);
        // Inflated once and reused, so showFooter adds and removes the same instance.
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("抄表记录");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadRecordActivity.this.finish();
            }
        });
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        titleid = getIntent().getStringExtra("titleid");
        smartMeterType = getIntent().getBooleanExtra("smartMeterType", false);
        if(smartMeterType) smartBtn.setVisibility(View.VISIBLE);
        // A pull starts onRefresh only when the list is scrolled to its top, as
        // checkContentCanBePulledDown decides.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ReadRecordActivity.this.onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        // The header gets 15dp of top padding, and it is also registered as a UI handler so it
        // follows the pull and refresh states.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter is built over mDatas itself, so request1 fills that same list before calling
        // replaceData.
        adapter = new BaseQuickAdapter<ReadRecordListBean.DatasBean, BaseViewHolder>(R.layout.item_read_record, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, final ReadRecordListBean.DatasBean datasBean) {
                ImageView iv_meter = holder.getView(R.id.iv_meter);
                TextView tv_meter_num3 = holder.getView(R.id.tv_meter_num3);
                TextView tvStatus = holder.getView(R.id.tv_record_status);
                // Only billStatus 1 counts as billed (blue); every other value, including 0, shows
                // the orange unbilled label.
                if(datasBean.getBillStatus() == 1){
                    tvStatus.setText("已生成账单");
                    tvStatus.setTextColor(0xFF545DFF);
                }else{
                    tvStatus.setText("未生成账单");
                    tvStatus.setTextColor(0xFFFFAB19);
                }
                if (!TextUtils.isEmpty(datasBean.getStatus())) {
                    switch (datasBean.getStatus()) {
                        // Status "0" hides the delete icon but keeps its space; "1" shows it;
                        // other values, and an empty status, leave its visibility as it was.
                        case "0":
                            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
                            break;
                        case "1":
                            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // Fields below are written only when non-empty; an empty value leaves whatever
                // text the reused row view already held.
                if (!TextUtils.isEmpty(datasBean.getDataStr())) {
                    holder.setText(R.id.tv_date, datasBean.getDataStr());
                }

                // The meter type picks the icon, the label and which reading blocks show. "1" and
                // "2" hide the peak block, and "2" keeps the multiplier's space but hides it. "3"
                // shows the peak block and hides the tip part. "4" shows the peak block and leaves
                // the tip part as it was. Any other type changes none of these views.
                switch (type) {
                    case "1":
                        holder.getView(R.id.tv_multiple).setVisibility(View.VISIBLE);
                        iv_meter.setImageResource(R.drawable.simply_elec);
                        holder.setText(R.id.tv_meter_num, "普通电表");
                        holder.setGone(R.id.peak_and_tip_layout, false);
                        break;
                    case "2":
                        holder.getView(R.id.tv_multiple).setVisibility(View.INVISIBLE);
                        iv_meter.setImageResource(R.drawable.meter_water);
                        holder.setText(R.id.tv_meter_num, "水表");
                        holder.setGone(R.id.peak_and_tip_layout, false);
                        break;
                    case "3":
                        holder.getView(R.id.tv_multiple).setVisibility(View.VISIBLE);
                        iv_meter.setImageResource(R.drawable.peak_elec);
                        holder.setText(R.id.tv_meter_num, "峰平谷电表");
                        holder.setGone(R.id.tip_layout, false);
                        holder.setGone(R.id.peak_and_tip_layout,true);
                        break;
                    case "4":
                        holder.getView(R.id.tv_multiple).setVisibility(View.VISIBLE);
                        iv_meter.setImageResource(R.drawable.peak_flat);
                        holder.setText(R.id.tv_meter_num, "峰尖平谷电表");
                        holder.setGone(R.id.peak_and_tip_layout,true);
                        break;
                }
                if (!TextUtils.isEmpty(datasBean.getReadRate())) {
                    // For example, a rate of "80" reads "×80倍率".
                    holder.setText(R.id.tv_multiple, "×" + datasBean.getReadRate()+"倍率");
                }
                if (!TextUtils.isEmpty(datasBean.getPeakMeteActualCount())) {
                    holder.setText(R.id.PeakMeteActualCount, datasBean.getPeakMeteActualCount());
                }

                if (!TextUtils.isEmpty(datasBean.getTipMeteActualCount())) {
                    holder.setText(R.id.TipMeteActualCount, datasBean.getTipMeteActualCount());
                }
                if (!TextUtils.isEmpty(datasBean.getPlainMeteActualCount())) {
                    holder.setText(R.id.PlainMeteActualCount, datasBean.getPlainMeteActualCount());
                }

                if (!TextUtils.isEmpty(datasBean.getValleyMeteActualCount())) {
                    holder.setText(R.id.ValleyMeteActualCount, datasBean.getValleyMeteActualCount());
                }

                if (!TextUtils.isEmpty(datasBean.getActualCount())) {
                    holder.setText(R.id.tv_meter_num2, datasBean.getActualCount());
                }
                if (!TextUtils.isEmpty(datasBean.getFeeCount())) {
                    // The three nested small tags shrink only the currency sign; the fee is
                    // appended after them at normal size, so "12.5" shows a small ￥ and then 12.5.
                    tv_meter_num3.setText(Html.fromHtml("<font><small><small><small>￥</small></small></small></font>"+datasBean.getFeeCount()));

                }


                // A listener is set on each bind and captures this row's datasBean, so a reused
                // view deletes the record it currently shows.
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Of the three listeners passed, the first two only close the dialog; only
                        // the third also sends the delete for this row's record id.
                        dialog = DialogUtils.createAlertDialogTitleContent(ReadRecordActivity.this,
                                "确定删除", "是否删除这条抄表记录？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        String recordId = datasBean.getRecordId();
                                        request2(recordId);
                                    }
                                });
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ReadRecordActivity.this, ReadMeterDetailActivity.class);
                // The clicked position indexes mDatas directly, and the record id is passed under
                // the key "recordid".
                intent.putExtra("recordid", mDatas.get(position).getRecordId());
                startActivity(intent);
            }
        });

        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so scrolling past the last page
                // makes pageindex equal pageCount + 1.
                pageindex++;
                request1(true);
            }
        });
    }


    /**
     * Starts again from page 1 without the loading dialog, since the pull header already shows
     * progress; request1 clears the old rows when the page-1 response arrives.
     */
    private void onRefresh() {
        pageindex = 1;
        request1(false);
    }

    /**
     * Same reset as onRefresh but with the loading dialog; it is used on first load and after a
     * successful delete.
     */
    private void initData() {
        pageindex = 1;
        request1(true);
    }

    /**
     * 显示或隐藏列表底部footer
     *
     * @param isShowFooter 是否显示footer
     */
    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * 列表请求后的处理：已超出总页数时显示底部footer，否则隐藏
     */
    public void commonListHandle() {
        // The footer shows only after a request for a page past the last one. For example, with
        // pageCount 3, loading more from page 3 sets pageindex to 4, and 4 > 3 shows the footer.
        // At pageindex 3 or on page 1 it stays hidden.
        if (pageindex > pageCount && pageindex > 1) {
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    /**
     * Fetches page pageindex with pagesize 10 for titleid, and passes showDialog through to
     * requestGet.
     */
    private void request1(boolean showDialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pagesize);
        map.put("titleid", titleid);
        //请求方式和是否显示加载dialog和公用dialog
        requestGet("http://service.example/api/v1_0/hydropower/getrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ReadRecordListBean respon = null;
                try {
                    // A parse failure leaves respon null, and the callback then changes nothing,
                    // so the current list stays as it was.
                    respon = App.getInstance().gson.fromJson(response, ReadRecordListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    pageCount = respon.getPageCount();
                    // Page 1 replaces the list, while later pages append; with pagesize 10, page 2
                    // adds rows 11 to 20 after the first ten.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        mDatas.addAll(respon.getData());
                    }
                    adapter.replaceData(mDatas);
                    // With rows present, the footer is re-evaluated and the list is shown. With
                    // none, the empty background replaces the list, and the footer is not touched.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                        ivDefBg.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, showDialog, true);
    }

    /**
     * Deletes one record by id. Only code 0 reloads from page 1 and shows the server's message;
     * any other code, or an unparsable reply, does nothing here.
     */
    private void request2(String recordId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("recordid", recordId);

        jsonRequest("http://service.example/api/v1_0/hydropower/deleterecord", map, null, new MyCallBack() {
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

    /**
     * Asks the server to take a reading for titleid. Unlike request1 and request2, it calls
     * jsonRequest without the two trailing flags.
     */
    public void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("titleid", titleid);

        jsonRequest("http://service.example/api/v1_0/hydropower/eleread", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response,ResMsg.class);
                }catch (Exception e){

                }
                if(resMsg != null){
                    ToastUtil.show(resMsg.getMsg());
                    // Reloads from page 1 whatever message came back, so a later page is not
                    // appended again; a null parse result shows a failure toast instead.
                    onRefresh();
                }else{
                    ToastUtil.show("抄表失败！");
                }
            }
        });
    }

    /**
     * framelayout is set to null by unbind in onDestroy, so a reply that arrives after that skips
     * the refresh reset.
     */
    @Override
    public void onErrorBack() {
        super.onErrorBack();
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
        // Also runs right after onCreate, so the first page is requested by both initData and
        // here. It starts again from page 1, so a page already shown is not appended twice.
        pageindex = 1;
        request1(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the smart button's click listener; this must run only
        // once.
        unBinder.unbind();
    }

    /**
     * The reading is not waited for; request3's reply only shows a toast and reloads page 1.
     */
    @OnClick(R.id.smart_btn)
    public void onViewClicked() {
        ToastUtil.show("正在抄表中，请稍后手动下拉刷新页面");
        request3();
    }
}
