/*
 * Shows the top level of cloud storage spaces as a paged list, loaded ten rows at a time with
 * ParentId empty and Levels 0. onCreate binds views and then runs initView, initRecycleView and
 * initData in that order, because request1's callback fills the adapter and so needs it to exist.
 * mDatas is the one list shared by the adapter and request1. pageindex and the mYear/mMonth filter
 * picked in showTime decide what request1 asks for. Tapping a row opens SpaceShelfActivity with
 * that row, and a row's scan icon leads to PrintQRFileActivity either through a confirmation
 * dialog or directly, depending on printStatus.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.cloud_space;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.space.CloudSpaceBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRFileActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CloudSpaceActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_recyclerview)
    RecyclerView reviewRecyclerview;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout)
    SmartRefreshLayout reviewRefreshlayout;
    /**
     * Backing list handed to the adapter by reference in initRvAdaptar; request1 changes it in
     * place and then calls notifyDataSetChanged, so it must not be reassigned.
     */
    private ArrayList<CloudSpaceBean.DataBean> mDatas = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    Unbinder unbinder;

    /**
     * Month filter sent with every request; both values stay 0 until a month is confirmed in
     * showTime, which only preselects the picker once both are non-zero.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    /**
     * One-based page number: load-more raises it before calling request1, and request1 steps it
     * back when a page above 1 fails. pagesize is what gets sent, but request1 compares against a
     * literal 10 to decide whether more pages exist.
     */
    int pageindex = 1;
    int pagesize = 10;
    String parentid="";

    /**
     * Dialog state rebuilt on each showDialogScan call; the button listeners read alert from here
     * to dismiss the current dialog.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private View view_custom;
    private Button button1;
    private Button button2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_cloud_space);
        unbinder = ButterKnife.bind(this);
        initView();
        initRecycleView();
        initData();
    }

    /**
     * Resets to the first page so request1 clears mDatas before adding the result; used at start,
     * after a month is picked, and on result code 1011.
     */
    private void initData() {
        pageindex = 1;
        request1();
    }

    private void initView() {
        setInitColor(false);
        // The search icon is reused as a month picker: it is shown with a calendar image, and its
        // click goes to showTime.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_date);

        tvTitle.setText("云空间");
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                showTime();
                break;
        }
    }
    private void initRecycleView() {
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reviewRecyclerview.setLayoutManager(manager);
        reviewRecyclerview.setAdapter(adapter);
        // Only load-more is wired here; the page number is raised before the request so request1
        // sends the next page.
        reviewRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageindex++;
                request1();
            }
        });
        //点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CloudSpaceActivity.this, SpaceShelfActivity.class);
                // The tapped row is passed whole as the parent extra, so DataBean must be
                // Serializable; position indexes mDatas directly, which matches the adapter
                // because they share one list.
                intent.putExtra("parent", (Serializable) mDatas.get(position));
                startActivity(intent);
            }
        });
    }

    // 设置RecyclerView 自定义的适配器
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds each DataBean to item_list_cloud_space; text is set only when the value is
        // non-empty, so an empty value leaves whatever the view already held.
        return new BaseQuickAdapter<CloudSpaceBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_cloud_space, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CloudSpaceBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getFileSpaceName())) {
                    helper.setText(R.id.tv1, item.getFileSpaceName());
                }
                if (!TextUtils.isEmpty(item.getCount())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.cloud_space_file_num, item.getCount() + "项");
                }
                if (!TextUtils.isEmpty(item.getCreateDate())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.cloud_space_time, item.getCreateDate());
                }
                // setGone's flag means visible, so a printStatus of 1 hides the scan hint and any
                // other value shows it.
                if (item.getPrintStatus() == 1) {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_scan_hint, false);
                } else {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_scan_hint, true);
                }
                ImageView imageView = helper.getView(com.sky.hs.hsb_whale_steward.R.id.img_scan);
                //设置监听器
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getPrintStatus() == 1) {
                            showDialogScan(item.getFileSpaceManagerId());
                        } else {
                            Intent intent = new Intent(CloudSpaceActivity.this, PrintQRFileActivity.class);
                            intent.putExtra("id", item.getFileSpaceManagerId());
                            intent.putExtra("type1", "12");
                            intent.putExtra("type2", "12");
                            startActivity(intent);
                        }
                    }
                });
            }
        };
    }
    /**
     * Builds a fresh non-cancelable dialog, so back presses and outside taps don't close it and
     * only its two buttons do: btn_blog just dismisses, and btn_close opens PrintQRFileActivity
     * for fileId and then dismisses.
     */
    private void showDialogScan(String fileId) {
        builder = new AlertDialog.Builder(this);
        view_custom = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.view_print_dialog, null, false);
        builder.setView(view_custom);
        builder.setCancelable(false);
        alert = builder.create();
        alert.show();
        // Buttons are looked up in the inflated custom view, where they live, not in the activity
        // layout.
        button1 = (Button) view_custom.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_close);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CloudSpaceActivity.this, PrintQRFileActivity.class);
                intent.putExtra("id", fileId);
                intent.putExtra("type1", "12");
                intent.putExtra("type2", "12");
                startActivity(intent);
                alert.dismiss();
            }
        });
    }
    //1.获取文件夹列表
    private void request1() {
        // Asks for top-level spaces: empty ParentId and Levels 0, plus the current page and month
        // filter.
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", "" + pageindex);//页码
        map.put("PageSize", "" + pagesize);//页码大小
        map.put("ParentId", "");//父级层次
        map.put("Levels", "0");//层级	0云空间，1柜子，2层，3位。
        map.put("Year", "" + mYear);
        map.put("Month", "" + mMonth);
        jsonRequest("http://api.vendor.example/api/v1_0/filespacemanager/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String s) {
                // A parse failure is swallowed and leaves respon null, so bad JSON takes the same
                // path as a missing data field.
                CloudSpaceBean respon =null;
                try {
                    respon =  App.getInstance().gson.fromJson(s, CloudSpaceBean.class);

                }catch (Exception e){

                }
                // On failure both spinners stop and the page steps back so the next load-more asks
                // for it again; for example, a failed page 3 leaves pageindex at 2, and the next
                // load-more sends 3. The empty view is added only if nothing was loaded before.
                if (respon == null || respon.getData() == null) {
                    reviewRefreshlayout.finishRefresh();
                    reviewRefreshlayout.finishLoadMore();
                    if (pageindex > 1) {
                        pageindex--;
                    }
                    if (mDatas.size() == 0) {
                        adapter.setEmptyView(LayoutInflater.from(CloudSpaceActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Page 1 replaces the list, and later pages append to it.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(respon.getData());
                // A short page marks the end: 7 rows turns load-more off, and exactly 10 keeps it
                // on, so a last page of exactly 10 needs one more request returning fewer rows
                // before paging stops.
                if(respon.getData().size()<10){
                    reviewRefreshlayout.setEnableLoadMore(false);
                }else{
                    reviewRefreshlayout.setEnableLoadMore(true);
                }
                reviewRefreshlayout.finishRefresh();
                reviewRefreshlayout.finishLoadMore();
                if (mDatas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(CloudSpaceActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 选择年月后重新加载列表
     */
    private void showTime() {
        // The current year, cut from a formatted date, caps the picker's year range; the range
        // starts at the literal lower bound.
        long now = System.currentTimeMillis();
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // Only the NO_DHM tag with a non-empty value is applied; any other callback leaves
                // the filter unchanged.
                if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                    long stimel = DateUtils.convertTimeToLong(tag, s);//转出提交到服务器的
                    // Reformatted as yyyy-MM, so the first four characters are the year and the
                    // month starts at index 5; parseInt turns a month such as 07 into 7.
                    String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                    mYear = Integer.parseInt(dateStr.substring(0, 4));
                    mMonth = Integer.parseInt(dateStr.substring(5));
                    initData();
                }
            }
        });
        alertView.show();
        // The previous choice is preselected after show(), and only once a month has been picked.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
    }


    //销毁view
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings as the activity is torn down.
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1011 from a started screen reloads from page 1; any other code is ignored.
        if (resultCode == 1011) {
            initData();
        }
    }
}
