/*
 * Shows a paged list of the child storage spaces under one parent space. The parent space arrives
 * in the intent extra "parent", and its name, number, item count and creation date fill the
 * header. onCreate reads the parent first, then wires the refresh controls and the adapter, then
 * loads page one through request1. request1 posts the paging fields, the parent's id and Levels,
 * and an optional year/month filter, then merges the rows into mDatas, which is the adapter's own
 * list. Tapping a row opens SpaceFloorActivity one level down. Tapping a row's scan icon opens the
 * QR print screen, with a confirmation dialog first when the row's print status is 1.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.cloud_space;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.space.CloudSpaceBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRFileActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SpaceShelfActivity extends BaseActivity {

    @BindView(R.id.af_img)
    ImageView afImg;
    @BindView(R.id.cloud_space_file_num)
    TextView cloudSpaceFileNum;
    @BindView(R.id.cloud_space_time)
    TextView cloudSpaceTime;
    @BindView(R.id.space_num)
    TextView spaceNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;

    /**
     * Set in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * The adapter is built over this exact list, so request1 clears and fills it in place and then
     * calls notifyDataSetChanged. Replacing it with a new list would leave the adapter showing the
     * old rows.
     */
    private ArrayList<CloudSpaceBean.DataBean> mDatas = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    /**
     * A value of 0 means no month filter has been chosen yet, and it is still sent to the server
     * as "0". showTime sets mYear and mMonth together.
     */
    private int mYear=0,mMonth=0,mDay=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_shelf);
        unbinder = ButterKnife.bind(this);
        // initView, request1 and the row click all read cloudSpaceBean, so it has to be assigned
        // before those calls. A missing extra fails at the first getter in initView.
        cloudSpaceBean = (CloudSpaceBean.DataBean) getIntent().getSerializableExtra("parent");
        initView();
        // The adapter must exist before request1 runs, because its callback calls setEmptyView and
        // notifyDataSetChanged on it.
        initRecycleView();
        initData();
    }

    private void initData() {
        request1();
    }

    private void initView() {
        setInitColor(false);
        tv1.setText(cloudSpaceBean.getFileSpaceName());
        spaceNum.setText("编号：" + cloudSpaceBean.getFileSpaceNumber());
        cloudSpaceFileNum.setText(cloudSpaceBean.getCount()+ "项");
        cloudSpaceTime.setText(cloudSpaceBean.getCreateDate());
        // The date-picker icon is hidden here, but its click handler stays bound through @OnClick.
        ivSearch.setVisibility(View.GONE);
        ivSearch.setImageResource(R.drawable.menu_date);
        tvTitle.setText(cloudSpaceBean.getFileSpaceName());
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Any page after the first is appended, because request1's callback only clears
                // mDatas when pageindex is 1.
                pageindex++;
                request1();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the callback replace the list. mYear and mMonth are
                // kept, so the month filter survives a pull-to-refresh.
                pagesize = 10;
                pageindex = 1;
                request1();
            }
        });
    }


    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case com.shock.pms.R.id.iv_search:
                showTime();
                break;
        }
    }

    CloudSpaceBean.DataBean cloudSpaceBean;

    private View view_custom;

    private void initRecycleView() {
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row becomes the next screen's "parent" and the current parent becomes
                // its "gparent". The position indexes mDatas directly because the adapter draws
                // from that same list.
                Intent intent = new Intent(SpaceShelfActivity.this, SpaceFloorActivity.class);
                intent.putExtra("parent", mDatas.get(position));
                intent.putExtra("gparent", cloudSpaceBean);
                startActivity(intent);
            }
        });
    }

    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<CloudSpaceBean.DataBean, BaseViewHolder>(R.layout.item_list_cloud_space, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CloudSpaceBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getFileSpaceName())) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getFileSpaceName());
                }
                // In this library, setGone(id, false) hides the view and setGone(id, true) shows
                // it. So a row with an empty count loses its count label.
                if (!TextUtils.isEmpty(item.getCount())) {
                    helper.setText(R.id.cloud_space_file_num, item.getCount() + "项");
                } else {
                    helper.setGone(R.id.cloud_space_file_num, false);
                }
                if (!TextUtils.isEmpty(item.getCreateDate())) {
                    helper.setText(R.id.cloud_space_time, item.getCreateDate());
                }
                // With print status 1 the scan hint is hidden. Any other status shows it.
                if (item.getPrintStatus() == 1) {
                    helper.setGone(R.id.img_scan_hint, false);
                } else {
                    helper.setGone(R.id.img_scan_hint, true);
                }
                ImageView imageView = helper.getView(R.id.img_scan);
                // The listener is set again on every bind, so a recycled view always acts on the
                // item it currently shows.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches end on PrintQRFileActivity with the same "id", "type1" and
                        // "type2" extras. Status 1 just asks for confirmation first.
                        if (item.getPrintStatus() == 1) {
                            showDialogScan(item.getFileSpaceManagerId());
                        } else {
                            Intent intent = new Intent(SpaceShelfActivity.this, PrintQRFileActivity.class);
                            intent.putExtra("id", item.getFileSpaceManagerId());
                            intent.putExtra("type1", "12");
                            intent.putExtra("type2", "13");
                            startActivity(intent);
                        }
                    }
                });
            }
        };
    }

    /**
     * These four fields are overwritten on each showDialogScan call, so they only ever refer to
     * the latest dialog.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private Button button1;
    private Button button2;

    private void showDialogScan(final String id) {
        builder = new AlertDialog.Builder(SpaceShelfActivity.this);
        view_custom = getLayoutInflater().inflate(R.layout.view_print_dialog, null, false);
        builder.setView(view_custom);
        // Back and outside taps cannot close the dialog, so only its two buttons dismiss it.
        builder.setCancelable(false);
        alert = builder.create();
        alert.show();
        button1 = (Button) view_custom.findViewById(R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(R.id.btn_close);
        // btn_blog only closes the dialog. btn_close opens the print screen and then closes it.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpaceShelfActivity.this, PrintQRFileActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type1", "12");
                intent.putExtra("type2", "13");
                startActivity(intent);
                alert.dismiss();
            }
        });
    }

    /**
     * pageindex counts from 1, and page 1 is the value the callback treats as a fresh load.
     */
    int pageindex = 1;
    int pagesize = 10;
    String parentid = "";

    /**
     * The parameters are rebuilt on each call from the current state. A first load with no filter
     * sends PageIndex "1", PageSize "10", Year "0" and Month "0", along with the parent's id and
     * Levels.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", pageindex + "");
        map.put("PageSize", pagesize + "");
        map.put("ParentId", cloudSpaceBean.getFileSpaceManagerId());
        map.put("Levels", cloudSpaceBean.getLevels()+"");
        map.put("Year",mYear+"");
        map.put("Month",mMonth+"");
        jsonRequest("http://api.example/api/v1_0/filespacemanager/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CloudSpaceBean respon = null;
                try {
                    // A parse failure leaves respon null, which the code below handles the same as
                    // an empty page.
                    respon = App.getInstance().gson.fromJson(response, CloudSpaceBean.class);
                } catch (Exception e) {
                }
                if (pageindex == 1) {
                    mDatas.clear();
                }
                // hasData is false for an unparsable response and also for a parsed one with null
                // data. Either way load-more is turned off.
                boolean hasData = respon != null && respon.getData() != null;
                if (hasData) {
                    mDatas.addAll(respon.getData());
                }
                // fewer items than a full page means there is nothing more to load
                if (!hasData || respon.getData().size() < 10) {
                    // For example, a page of 7 rows turns load-more off. A page of exactly 10
                    // leaves it on, so the next pull asks for pageindex + 1.
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // The callback does not know whether a refresh or a load-more started it, so it
                // ends both indicators.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (mDatas.size() == 0) {
                    // The empty view is only attached once the list is empty; the adapter displays
                    // it only when there are no rows.
                    adapter.setEmptyView(LayoutInflater.from(SpaceShelfActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        unbinder.unbind();
    }

    private void showTime() {
        //得到当前时间
        long now = System.currentTimeMillis();
        // The first four characters of today's "yyyy-MM-dd" string are the current year, so the
        // picker runs from its fixed start year to ten years ahead.
        int end=Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4))+10;
        AlertView myAlertInputView = new AlertView("选择日期", this, 2013, end, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // The tag is the "NO_DHM" passed to the constructor above. The chosen text is
                // turned into millis, then reformatted as "yyyy-MM".
                if (tag.equals("NO_DHM")) {
                    if (!TextUtils.isEmpty(s)) {
                        long stimel = DateUtils.convertTimeToLong(tag, s);
                        String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                        mYear=Integer.parseInt(dateStr.substring(0, 4));
                        // The month is everything after the dash, so a two-digit month such as
                        // "03" parses to 3.
                        mMonth=Integer.parseInt(dateStr.substring(5));
                        // Going back to page 1 makes the filtered result replace the list rather
                        // than add to it.
                        pageindex = 1;
                        request1();
                    }
                }
            }
        });
        myAlertInputView.show();
        // The picker is preset to the previous choice only after show(), and only once both parts
        // are non-zero.
        if (mYear!=0 && mMonth!=0) {
            myAlertInputView.setCurrentYear(mYear);
            myAlertInputView.setCurrentMonth(mMonth);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1011 reloads the list through request1, using the current page and
        // filter.
        if(resultCode==1011){
            initData();
        }
    }
}
