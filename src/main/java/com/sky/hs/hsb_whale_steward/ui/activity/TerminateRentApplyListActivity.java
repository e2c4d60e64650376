/*
 * Shows a paged list of rent-termination records that the user either filed or must approve,
 * narrowed by a tab, an approval status, a year and month, and a park. Each filter is kept in a
 * field, and choosing a filter calls the inherited getRefresh. getList builds its request from
 * those fields, so every reload uses the current selection. On the first page getList also
 * replaces the rows and the summary counts. Tapping a row opens the detail screen. When that
 * screen returns RESULT_OK, needRefresh is set, and back() later passes RESULT_OK on to this
 * screen's caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.TuizurecordFindlist;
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
 * 退租申请列表页面
 */
public class TerminateRentApplyListActivity extends BaseListActivity {
    /**
     * Two tabs; tab index 0 maps to querytype 1 and index 1 to querytype 2.
     */
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(com.shock.pms.R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;  //统计
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    /**
     * tvKeyValue1 to tvKeyValue3 show the total, approved and unapproved counts written by
     * refreshNum.
     */
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;  //已审
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;  //未审
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.shock.pms.R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(com.shock.pms.R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_key_more)
    TextView tvKeyMore;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    /**
     * Must stay 1 or 2, because initView selects tab querytype - 1 and getList sends it as the
     * request's querytype.
     */
    private int querytype = 1;//  1  我的申请  2  我的审核
    /**
     * Derived from the status wheel as pagePosition + 1.
     */
    private int approvaltype = 1;//1  未审核  2  已审核
    /**
     * Starts empty and is sent as-is in every list request until a park with a non-empty id is
     * chosen.
     */
    private String parkid = "";
    /**
     * Set only after the detail screen returns RESULT_OK; read by back() to decide the result.
     */
    private boolean needRefresh = false;//是否需要刷新界面
    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Wheel index last chosen in the park dialog, reused as its initial selection.
     */
    private int statusPosition = 0;
    /**
     * Filled by request2; its order matches the names shown in the park wheel, so a wheel index is
     * also a ParkList index.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();
    /**
     * Backing list shared with the adapter; onRvItemClick indexes into it directly.
     */
    private ArrayList<TuizurecordFindlist.DataBean> mDatas = new ArrayList<>();
    /**
     * Wheel index last chosen in the status dialog (0 or 1), reused as its initial selection.
     */
    private int pagePosition = 0;
    /**
     * mYear and mMonth stay 0 until a date is picked, and a 0 value keeps the field out of the
     * request.
     */
    private int mYear;
    private int mMonth;

    @Override
    protected int getLayout() {
        return R.layout.activity_fee_pay_apply;
    }

    @Override
    protected String getPageTitle() {
        return "退租处理";
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();

    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        // Falls back to 1 (my applications) when the caller passes no value.
        querytype = getIntent().getIntExtra("querytype", 1);
    }

    @Override
    protected void initView() {
        tvChoose1.setText("未审核");
        tvChoose2.setVisibility(View.VISIBLE);
        tvChoose3.setVisibility(View.VISIBLE);
        tvChoose2.setText("全部");
        tvChoose3.setText("园区");
        tvKeyCount1.setText("统计：");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");

        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });

        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });

        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 101 is matched in onActivityResult, which reads the "id" and "name"
                // extras.
                Intent intent = new Intent(TerminateRentApplyListActivity.this, SelectorGardenActivity.class);
                // Sent as the String "1", not as an int like this screen's own querytype extra.
                intent.putExtra("querytype", "1");
                startActivityForResult(intent, 101);
            }
        });

        for (int i = 0; i < titles.length; i++) {
            // Both tabs use the same drawable for the selected and unselected states.
            mTabEntities.add(new TabEntity(titles[i], R.drawable.icon_audio, R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // Maps querytype 1 to tab 0 and querytype 2 to tab 1.
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 is treated as "my approvals".
                if (position == 0) {
                    querytype = 1;
                } else {
                    querytype = 2;
                }
                getRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void showDialog2() {
        // The current year is cut from the first four characters of a yyyy-MM-dd string, e.g.
        // "2020-05-14" gives 2020, and is passed to the picker with 2013.
        long now = System.currentTimeMillis();
        String date = CalendarMonthView.getTime("yyyy-MM-dd", now);
        int year = Integer.parseInt(date.substring(0, 4));
        AlertView mAlertView = new AlertView("选择日期", this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String s, String tag) {
                // The picked text is parsed with the format given in tag, then reformatted as
                // yyyy-MM. For example "2019-07" gives mYear 2019 from substring(0,4) and mMonth 7
                // from substring(5,7).
                long ltime = DateUtils.convertTimeToLong(tag, s);
                String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);
                tvChoose2.setText(dateStr);
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                getRefresh();
            }
        });
        // Preselects the earlier choice only when both a year and a month have already been
        // picked.
        if (mYear != 0 && mMonth != 0) {
            mAlertView.setCurrentYear(mYear);
            mAlertView.setCurrentMonth(mMonth);
        }
        mAlertView.show();
    }


    private void showDialog3() {
        // Names are added in ParkList order, so the chosen index maps straight back to the
        // matching park id.
        ArrayList<String> list = new ArrayList<>();
        int size = ParkList.size();
        for (int i = 0; i < size; i++) {
            list.add(ParkList.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(this, "园区", list, new DialogManager.OnWheelViewClick() {

            @Override
            public void onClick(View view, int postion) {
                statusPosition = postion;
                parkid = ParkList.get(postion).getId();
                String name = ParkList.get(postion).getName();
                selectedPark(parkid, name);
            }
        }, statusPosition);

    }

    private void request2() {
        HashMap<String, String> params = new HashMap<>();
        // Loads the park and type options. A parse failure is swallowed, which leaves respon null
        // and the lists unchanged.
        requestGet("http://api.example/api/v1_0/fee/feelistwhere", params, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Feelistwhere.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    // Lists are replaced only when the response holds a non-empty list, so an
                    // empty reply keeps the earlier options.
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
        }, false, false);
    }


    @Override
    protected void initData() {
        // The first list load and the options request start together and do not wait for each
        // other.
        getRefresh();
        request2();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds only the fields that are non-null. The status is trimmed and matched: "0" shows
        // 未审核 in red, "1" shows 已通过 in green, and "2" shows 驳回 in red.
        return new BaseQuickAdapter<TuizurecordFindlist.DataBean, BaseViewHolder>(R.layout.item_list_ter_rent_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, TuizurecordFindlist.DataBean item) {
                if (item.getCreateName() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getCreateName());
                }
                if (item.getIsApprove() != null) {
                    if (item.getIsApprove().trim().equalsIgnoreCase("0")) {
                        helper.setTextColor(R.id.tv6, getResources().getColor(R.color._ff3f2e));
                        helper.setText(R.id.tv6, "未审核");
                    } else if (item.getIsApprove().trim().equalsIgnoreCase("1")) {
                        helper.setTextColor(R.id.tv6, getResources().getColor(R.color._1dCa6f));
                        helper.setText(R.id.tv6, "已通过");
                    } else if (item.getIsApprove().trim().equalsIgnoreCase("2")) {
                        helper.setTextColor(R.id.tv6, getResources().getColor(R.color._ff3f2e));
                        helper.setText(R.id.tv6, "驳回");
                    }
                }
                if (item.getIPName() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getIPName());
                }
                if (item.getTotalDeposit() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getTotalDeposit());
                }
                if (item.getTuiZuDate() != null) {
                    helper.setText(com.shock.pms.R.id.tv5, "退租时间: " + item.getTuiZuDate());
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
        // Skips negative positions before indexing mDatas.
        if (position >= 0) {
            TuizurecordFindlist.DataBean bean = mDatas.get(position);
            Intent intent = new Intent(TerminateRentApplyListActivity.this, TerminateRentDetailActivity.class);
            // The record id goes out under "ID". Request code 1002 lets a RESULT_OK return trigger
            // a reload.
            intent.putExtra("ID", bean.getRecordId());
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        HashMap<String, String> params = new HashMap<>();
        // pageindex and pageSize come from the base list class and set which page this call
        // fetches.
        params.put("pageindex", "" + pageindex);
        params.put("pagesize", "" + pageSize);
        params.put("querytype", "" + querytype);
        params.put("approvaltype", "" + approvaltype);
        params.put("parkid", "" + parkid);
        // Year and month are added only once chosen, so a request without a date filter carries
        // neither key.
        if (mYear != 0) {
            params.put("year", "" + mYear);
        }
        if (mMonth != 0) {
            params.put("month", "" + mMonth);
        }
        jsonRequest("http://api.example/api/v1_0/tuizurecord/findlist", params, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                TuizurecordFindlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, TuizurecordFindlist.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 refreshes the counts and clears the old rows, while later pages are
                    // appended.
                    if (pageindex == 1) {
                        refreshNum(respon.getExtend());
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    // Hands the adapter the same mDatas list, which now holds every page loaded so
                    // far.
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(TerminateRentApplyListActivity.this).inflate(R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // A short page ends paging; for example, with pageSize 10 a reply of 7 rows
                    // turns load-more off.
                    if (respon.getData().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        }, true, true);
    }

    /**
     * The wheel has two entries: index 0 gives approvaltype 1 (未审核) and index 1 gives approvaltype
     * 2 (已审核).
     */
    private void showDialog1() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Ignores negative indexes, so a dismissal without a pick leaves the filter
                // unchanged.
                if (postion >= 0) {
                    pagePosition = postion;
                    approvaltype = pagePosition + 1;
                    tvChoose1.setText(list.get(postion));
                    getRefresh();
                }
            }
        }, pagePosition);
    }

    /**
     * A null bean leaves the previously shown counts in place.
     */
    public void refreshNum(TuizurecordFindlist.ExtendBean bean) {
        if (bean != null) {
            tvKeyValue1.setText(bean.getCount() + "");
            tvKeyValue2.setText(bean.getYsCount() + "");
            tvKeyValue3.setText(bean.getWsCount() + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a child screen changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                needRefresh = true;
                getRefresh();
            }
            if (requestCode == 101) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id, name);
            }
        }
    }

    /**
     * The label follows any non-null name. Only a non-empty id replaces parkid and reloads; an
     * empty id keeps the previous park filter.
     */
    private void selectedPark(final String type, final String name) {
        if (name != null) {
            tvChoose3.setText(name);
        }
        if (!TextUtils.isEmpty(type)) {
            parkid = type;
            tvChoose3.setText(name);
            getRefresh();
        }
    }

    /**
     * 监听退出事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() runs on the key-down event, and the event is then still passed to the
            // superclass handler.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void back() {
        // RESULT_OK tells this screen's caller that a record changed through the detail screen;
        // otherwise the screen closes with the default result.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the inflated layout once the superclass has run
        // onCreate.
        ButterKnife.bind(this);
    }
}
