/*
 * Shows a paged list of attendance applications for one month, either the user's own (querytype 1)
 * or the list for approval (querytype 2). Two filter labels feed the query: tvChoose1 picks
 * approval state 0 or 1, tvChoose2 picks year and month. Each change stores the value and calls
 * getRefresh to reload. getList sends userId, year, month, approval state and paging fields, then
 * fills mDatas, clearing it on page 1. Tapping a row opens ApplyDetailActivity for a result, and
 * an OK result sets needRefresh so leaving hands RESULT_OK back to the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model.GetApplys;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MyApplyListActivity extends BaseListActivity {


    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    /**
     * Read from the intent under "querytype" with default 1; only the value 2 switches getList to
     * the approval endpoint, and any value but 1 gives the approval title.
     */
    private int querytype = 1;//1我的申请列表，2考勤审批列表
    /**
     * Sent as the Approval field and set straight from the wheel index, so index 0 (未审核) sends 0
     * and index 1 (已审核) sends 1.
     */
    private int approvaltype = 0;
    private int mYear;
    private int mMonth;
    private String parkid = "";
    /**
     * Set once ApplyDetailActivity returns RESULT_OK; back then passes RESULT_OK on to this
     * screen's caller.
     */
    private boolean needRefresh = false;//当前是否需要刷新父页面
    /**
     * The adapter is built on this same list, and getList clears or appends to it.
     */
    private ArrayList<GetApplys.DatasBean> mDatas = new ArrayList<>();
    private int pagePosition = 0;//选择审批状态的下拉框下标（未审核、已审核）

    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_my_apply_list;
    }

    @Override
    protected String getPageTitle() {

        return querytype == 1 ? "我的申请" : "考勤审批";
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        querytype = getIntent().getIntExtra("querytype", 1);
        //默认显示当前年月
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 keeps mMonth in 1..12 as the server and the
        // label expect.
        mMonth = calendar.get(Calendar.MONTH) + 1;
    }

    @Override
    protected void initView() {

        tvChoose1.setText("未审核");

        tvChoose2.setVisibility(View.VISIBLE);
        // Pads single-digit months so the label reads like the picker's yyyy/MM output: month 3
        // shows as year/03, month 11 as year/11.
        String splide = "/";
        if (mMonth < 10) {
            splide = "/0";
        }
        tvChoose2.setText(mYear + splide + mMonth);
        // Only tvChoose3 is hidden here; tvChoose4 is left as the layout declares it.
        tvChoose3.setVisibility(View.GONE);
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog1();
            }
        });
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog2();
            }
        });
    }

    /**
     * 选择年月
     */
    private void showDialog2() {
        //起始日期
        int yearStart = 2013;
        //结束日期
        long now = System.currentTimeMillis();
        // The first four characters of the formatted current date are the current year, which
        // becomes the picker's upper bound.
        int yearEnd = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

        AlertView alertView = new AlertView("选择日期", this, yearStart, yearEnd, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String dateYMD, String dataString) {
                // The picked value is turned into milliseconds and reformatted as yyyy/MM, so
                // characters 0–4 give the year and 5–7 the month, e.g. "/07" at positions 4–6
                // parses to 7.
                long ltime = DateUtils.convertTimeToLong(dataString, dateYMD);
                String dateStr = CalendarMonthView.getTime("yyyy/MM", ltime);
                tvChoose2.setText(dateStr);
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                getRefresh();
            }
        });
        // Preselects the picker only when both year and month are non-zero; otherwise the picker
        // opens on its own default.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<GetApplys.DatasBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_my_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GetApplys.DatasBean item) {
                item.getApplyType();
                //按申请类型设置图标
                int iv_id = 0;
                if (item.getApplyType() != null && item.getApplyType().trim().equalsIgnoreCase("1")) {
                    iv_id = com.sky.hs.hsb_whale_steward.R.drawable.clist_type_02;
                }
                if (item.getApplyType() != null && item.getApplyType().trim().equalsIgnoreCase("2")) {
                    iv_id = com.sky.hs.hsb_whale_steward.R.drawable.clist_type_03;
                }
                if (item.getApplyType() != null && item.getApplyType().trim().equalsIgnoreCase("3")) {
                    iv_id = com.sky.hs.hsb_whale_steward.R.drawable.clist_type_01;
                }
                if (iv_id != 0) {
                    helper.setImageResource(R.id.iv1, iv_id);
                }
                //设置申请时间
                if (item.getApplyDate() != null) {
                    helper.setText(R.id.tv4, item.getApplyDate());
                }
                //设置申请人
                if (item.getApplyName() != null) {
                    helper.setText(R.id.tv2, item.getApplyName());
                }
                //设置操作时间
                if (item.getAddDate() != null) {
                    helper.setText(R.id.tv3, item.getAddDate());
                }
                if (item.getApplyDate() != null) {
                    helper.setText(R.id.tv4, item.getApplyDate());
                }
                //设置审批状态
                if (item.getApplyStatus() != null) {
                    helper.setText(R.id.tv5, item.getApplyStatus());
                }
                // Result "0" or "2" gets one colour and "1" another; any other value leaves the
                // text colour unchanged.
                if (item.getApprovalResult() != null) {
                    //未审核、已拒绝
                    if (item.getApprovalResult().trim().equalsIgnoreCase("0") || item.getApprovalResult().trim().equalsIgnoreCase("2")) {
                        helper.setTextColor(R.id.tv5, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._FF334E));
                    }
                    //已审核
                    if (item.getApprovalResult().trim().equalsIgnoreCase("1")) {
                        helper.setTextColor(R.id.tv5, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._545DFF));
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
        // Negative positions are ignored, so no detail screen opens.
        if (position >= 0) {
            GetApplys.DatasBean bean = mDatas.get(position);
            Intent intent = new Intent(MyApplyListActivity.this, ApplyDetailActivity.class);
            intent.putExtra("ID", bean.getApplyId());
            intent.putExtra("querytype", querytype);
            // Request code 1002 is the one onActivityResult checks for before reloading.
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    protected void getList() {
        UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userInfo.getUserId());
        map.put("SelectYear", mYear + "");
        map.put("SelectMonth", mMonth + "");
        //审批结果,0未审核1已审核
        map.put("Approval", approvaltype + "");
        map.put("PageIndex", pageindex + "");
        map.put("PageSize", pageSize + "");
        String url = "http://api.example/api/v1_0/user/attendanceapply";
        // querytype 2 replaces the URL; every other value keeps the first endpoint.
        if (querytype == 2) {
            url = "http://api.example/api/v1_0/user/attendanceapproval";
        }
        jsonRequest(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                GetApplys respon = null;
                // A parse failure is swallowed and leaves respon null, so the list and paging
                // state stay as they were.
                try {
                    respon = App.getInstance().gson.fromJson(response, GetApplys.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    // Page 1 replaces the list; later pages append, using pageindex kept by the
                    // base list class.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    if (respon != null && respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }
                    // Stored for the base class to decide whether more pages exist.
                    pageCount = respon.getPageCount();
                    adapter.replaceData(mDatas);
                    //设置默认空布局，避免数据删除无法显示空页面
                    adapter.setEmptyView(LayoutInflater.from(MyApplyListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    // commonListHandle runs only when at least one item is present.
                    if (mDatas.size() > 0)
                        commonListHandle();
                }
            }
        });
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * 弹出选择框
     */
    private void showDialog1() {
        final ArrayList<String> list = new ArrayList<>();
        //审批状态,0未审核1已审核
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative index means no choice, so the filter and list stay unchanged.
                if (postion >= 0) {
                    // Remembered so the wheel reopens on the last chosen state.
                    pagePosition = postion;
                    approvaltype = pagePosition;
                    tvChoose1.setText(list.get(postion));
                    getRefresh();
                }
            }
        }, pagePosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1002 marks needRefresh and reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                needRefresh = true;
                getRefresh();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // back runs on the key press, and the event is still passed on to super
                // afterwards.
                back();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void back() {
        if (needRefresh) {
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            finish();
        }
    }
}
