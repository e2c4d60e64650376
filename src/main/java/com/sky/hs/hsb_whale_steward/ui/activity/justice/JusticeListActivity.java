/*
 * Shows a paged list of complaints and suggestions, filtered by a chosen year and month and by
 * submitter type (owner or tenant). The two filter pickers store their choice in mYear, mMonth or
 * proposaltype and call the inherited getRefresh. getList sends those filters, with the base
 * class's pageindex and pageSize, as request parameters. Each parsed page is added to mDatas,
 * which is the adapter's backing list. Tapping a row opens JusticeReplyActivity for a result, and
 * a RESULT_OK return reloads the list.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.justice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getproposalfindlist;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description：投诉/建议
 */

public class JusticeListActivity extends BaseListActivity {
    /**
     * Stays 0 until a month is picked, matching the initial 全部 (all) label, and is sent as "0" in
     * the request until then.
     */
    private int mYear = 0;
    private int mMonth = 0;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    private ArrayList<Getproposalfindlist.DataBean> mDatas = new ArrayList<>();
    private String parkid = "";
    /**
     * Holds 1 for owner (业主) or 2 for tenant (租客): the wheel position plus one.
     */
    private int proposaltype = 1;

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_justice_list;
    }

    @Override
    protected String getPageTitle() {
        return "投诉/意见反馈";
    }

    @Override
    protected void initView() {
        tvChoose1.setText("全部");
        tvChoose2.setText("业主");
        // Only the date and submitter-type filters are shown on this screen.
        tvChoose3.setVisibility(View.GONE);
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog2();
            }
        });
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog3();
            }
        });

    }

    private void showDialog2() {
        long time = System.currentTimeMillis();
        // The year is the first four characters of the "yyyy-MM-dd" form of the current time.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", time).substring(0, 4));
        // The picker's year range runs from 2013 to the current year.
        AlertView alert = new AlertView("选择日期", JusticeListActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String tag, String time) {
                long ltime = DateUtils.convertTimeToLong(time, tag);
                // For a yyyy-MM value, substring(0, 4) is the year and substring(5) is the month
                // after the dash, so a month part of "03" parses to 3.
                String YM = CalendarMonthView.getTime("yyyy-MM", ltime);
                tvChoose1.setText(YM);
                mYear = Integer.parseInt(YM.substring(0, 4));
                mMonth = Integer.parseInt(YM.substring(5));
                getRefresh();
            }
        });
        // The last chosen month is preselected only once both parts have been set.
        if (mYear != 0 && mMonth != 0) {
            alert.setCurrentYear(mYear);
            alert.setCurrentMonth(mMonth);
        }
        alert.show();
    }

    private void showDialog3() {
        ArrayList<String> list = new ArrayList<>();
        list.add("业主");
        list.add("租客");
        DialogManager.alertBottomWheelOption(this
                , "请选择", list, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // A negative position is ignored, which leaves the filter unchanged.
                        if (postion >= 0) {
                            proposaltype = postion + 1;
                            tvChoose2.setText(list.get(postion));
                            getRefresh();
                        }

                    }
                }, proposaltype - 1);
    }


    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // mDatas is the adapter's data list, so getList fills the same list that the rows are
        // drawn from.
        return new BaseQuickAdapter<Getproposalfindlist.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_justice,
                mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getproposalfindlist.DataBean data) {
                if (data != null) {
                    // Each field is applied only when it is non-null.
                    if (data.getAvatarUrl() != null) {
                        GlideApp.with(JusticeListActivity.this)
                                .load(data.getAvatarUrl())
                                .override(200, 200)
                                .placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none)
                                .circleCrop()
                                .into((ImageView) helper.getView(R.id.iv_avator));
                    }

                    if (data.getName() != null) {
                        helper.setText(R.id.tv2, data.getName());
                    }
                    if (data.getAddDateStr() != null) {
                        helper.setText(R.id.tv3, data.getAddDateStr());
                    }
                    if (data.getProjectNumber() != null) {
                        helper.setText(R.id.tv4, data.getProjectNumber());
                    }
                    if (data.getParkName() != null) {
                        helper.setText(R.id.tv5, data.getParkName());
                    }
                    // Status 0 shows the pending badge (未处理) and 1 shows the processed badge
                    // (已处理); any other value leaves the badge views untouched.
                    if (data.getStatus() == 0) {
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.ll_cus_status,
                                com.sky.hs.hsb_whale_steward.R.drawable.shape_dialog_abe3c0_corner10);
                        helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_cus_icon,
                                com.sky.hs.hsb_whale_steward.R.drawable.state_wait);
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_cus_status, "未处理");
                    } else if (data.getStatus() == 1) {
                        helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.ll_cus_status,
                                com.sky.hs.hsb_whale_steward.R.drawable.shape_dialog_72d8a2_corner10);
                        helper.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_cus_icon,
                                com.sky.hs.hsb_whale_steward.R.drawable.state_ok);
                        helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_cus_status, "已处理");
                    }
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        Intent intent = new Intent(this, JusticeReplyActivity.class);
        // Request code 1002 is the code that onActivityResult checks to trigger a reload.
        intent.putExtra("ID", mDatas.get(position).getProposalId());
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        // All parameters are sent as strings, so unset year and month go out as "0".
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("proposaltype", proposaltype + "");
        jsonRequest("http://api.example/api/v1_0/proposal/appfindlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String result) {
                // A parse failure leaves respon null, and the callback then changes nothing.
                Getproposalfindlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(result, Getproposalfindlist.class);
                } catch (Exception ex) {

                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 replaces the list, and later pages are appended to it.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    // The total page count is stored in the inherited pageCount field.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty view is set again on every successful response and is shown while
                    // mDatas is empty.
                    adapter.setEmptyView(LayoutInflater.from(JusticeListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // A page shorter than pageSize is taken as the last one. For example, with
                    // pageSize 10, a page of 7 rows turns off load-more.
                    if (respon.getData().size() < pageSize) {
                        //数据全部加载完毕
                        refreshLayout.setEnableLoadMore(false);
                    }
                }


            }
        }, true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView text views through JusticeListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a cancelled reply screen, leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    getRefresh();
                    break;
            }
        }
    }

}
