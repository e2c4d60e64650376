/*
 * Lists complaint and suggestion entries fetched page by page from the server, filtered by a
 * chosen year and month and an optional park id, and shows the total count above the list.
 * initView wires the first chip to a month picker and the second to SelectorGardenActivity. Both
 * paths write mYear, mMonth or parkid and then call getRefresh, and getList reads those fields
 * when it builds each request. mDatas is the list the adapter draws, and it also supplies the
 * suggestion id handed to AdviceDetailActivity when a row is tapped. initData also loads park and
 * type options into ParkList and Type for the park wheel dialog.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.Getsuggestapplist;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 投诉提议
 */
public class AdviceActivity extends BaseListActivity {


    /**
     * Backing list for the adapter; getList clears it only on page 1 and appends later pages, so
     * row positions index straight into it.
     */
    private List<Getsuggestapplist.DataBean> mDatas = new ArrayList<>();
    /**
     * Four count/value label pairs are bound, but only the first pair is written here: its label
     * in initView and its value in setNum.
     */
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;

    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;

    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;

    @BindView(com.shock.pms.R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.shock.pms.R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(com.shock.pms.R.id.tv_choose4)
    TextView tvChoose4;
    /**
     * Stays 0 until a month is picked; getList then sends year 0 and month 0, and showDialog skips
     * presetting the picker while either is 0.
     */
    private int mYear;
    private int mMonth;
    /**
     * Empty means no park filter: getList adds the parkid parameter only when this is non-empty.
     */
    private String parkid = "";
    /**
     * Filled by request2 and read by showDialog2, which maps a wheel position to an entry here by
     * index.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();

    @BindView(R.id.ll21)
    LinearLayout ll21;

    @Override
    protected void initView() {

        tvChoose1.setText("全部");
        tvChoose2.setText("园区");
        tvKeyCount1.setText("提议统计：");
        // Opens the month picker; the chosen month becomes the date filter for the list.
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showDialog();

            }
        });
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 101 must match the check in onActivityResult, which reads the
                // picked park's id and name.
                Intent intent3 = new Intent(AdviceActivity.this, SelectorGardenActivity.class);

                intent3.putExtra("querytype", "1");
                startActivityForResult(intent3, 101);
            }
        });
        // Only the first two filter chips are used on this page.
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // The list and the park/type options are fetched independently; the list request does not
        // wait for request2.
        getRefresh();
        request2();
    }

    // 列表适配器
    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Getsuggestapplist.DataBean, BaseViewHolder>(R.layout.item_list_advice,
                mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getsuggestapplist.DataBean item) {
                // Each field is set only when non-null, so a null leaves whatever text the
                // recycled row last showed.
                if (item.getParkName() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getParkName());
                }
                if (item.getContent() != null) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getContent());
                }
                if (item.getUserNameStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getUserNameStr());
                }
                if (item.getAddDateStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getAddDateStr());
                }

            }
        };
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advice;
    }

    @Override
    protected String getPageTitle() {
        return "投诉提议";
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
        // Guards against negative positions before indexing mDatas.
        if (position >= 0) {
            Intent intent = new Intent(this, AdviceDetailActivity.class);
            intent.putExtra("ID", mDatas.get(position).getSuggestId());
            startActivity(intent);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * 获取建议列表
     */
    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        // Paging and filter values are sent as strings; mYear and mMonth go out even when they are
        // still 0.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        if (!TextUtils.isEmpty(parkid)) {
            map.put("parkid", "" + parkid);
        }
        jsonRequest("http://api.example/api/v1_0/suggest/getsuggestapplist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getsuggestapplist respon = null;
                // A parse failure is swallowed and leaves respon null, so the callback then does
                // nothing and the list keeps its old rows.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getsuggestapplist.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getData() != null) {

                        // 设置页面分类数目
                        setNum(respon);

                        // Page 1 means a fresh load, so old rows are dropped; later pages append
                        // to what is already there.
                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        // pageCount is kept for the base list class's paging.
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData());
                        adapter.replaceData(mDatas);
                        // The empty-view layout is set on every successful response, so it appears
                        // whenever mDatas ends up empty.
                        adapter.setEmptyView(LayoutInflater.from(AdviceActivity.this).inflate(R.layout.layout_data_emtry, null));
                        // commonListHandle runs only when there is at least one row.
                        if (mDatas.size() > 0) {
                            commonListHandle();
                        }
                    }
                }
            }

        }, true, true);
    }

    // 设置页面分类数目
    public void setNum(final Getsuggestapplist respon) {
        // Shows the server's total count, not the size of the page just loaded.
        tvKeyValue1.setText("" + respon.getCount());

    }

    /**
     * Fetches the park and type options with no query parameters.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();

        requestGet("http://api.example/api/v1_0/fee/feelistwhere", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        // Each list is replaced only when the response carries a non-empty one, so
                        // an empty or missing list keeps the previous options.
                        if (respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0) {
                            ParkList.clear();
                            ParkList.addAll(respon.getData().getParkList());
                        }

                        if (respon.getData().getType() != null && respon.getData().getType().size() > 0) {
                            Type.clear();
                            Type.addAll(respon.getData().getType());
                        }

                    }
                }
            }

        }, false, false);
    }

    /**
     * 选择日期
     */
    private void showDialog() {
        long now = System.currentTimeMillis();
        // The picker's upper year is the current year plus ten, read from the first four
        // characters of today's yyyy-MM-dd string; the lower year is the constant passed below.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4)) + 10;

        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {

                //转化为时间戳
                long ltime = DateUtils.convertTimeToLong(tag, s);

                String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                tvChoose1.setText(dateStr);

                // In a yyyy-MM string, characters 0 to 3 hold the year and 5 to 6 the month, so a
                // month written as 03 parses to 3.
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                getRefresh();
            }
        });

        // Reopens the picker on the last chosen month, but only after a month has been picked.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);

        }

        alertView.show();

    }

    /**
     * Last wheel index chosen in showDialog2, passed back so the wheel reopens on it.
     */
    private int statusPosition = 0;

    /**
     * 园区
     */
    private void showDialog2() {
        ArrayList<String> list = new ArrayList<String>();
        int size = ParkList.size();
        for (int i = 0; i < size; i++) {
            list.add(ParkList.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(this, "园区", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                statusPosition = postion;
                // The wheel list was built in ParkList order, so postion indexes ParkList
                // directly.
                parkid = ParkList.get(postion).getId();

                String name = ParkList.get(postion).getName();
                selectedPark(parkid, name);
            }
        }, statusPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


//注意RESULT_OK的值为-1 而RESULT_CANCEL为0
        if (resultCode == RESULT_OK && requestCode == 101) {

            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");


            selectedPark(id, name);

        }

    }

    /**
     * An empty or null id leaves parkid unchanged and skips the refresh, so the filter changes
     * only when a real id comes back.
     */
    private void selectedPark(String id, String name) {
        if (name != null) {
            tvChoose3.setText(name);
        }
        if (!TextUtils.isEmpty(id)) {
            parkid = id;
            // The park name replaces the chip's placeholder text so the active filter is visible.
            tvChoose2.setText(name);

            getRefresh();
        }

    }

}
