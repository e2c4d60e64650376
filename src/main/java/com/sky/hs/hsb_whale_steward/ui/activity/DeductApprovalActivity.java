/*
 * Shows rent deduction applications in two tabs: the user's own requests (querytype 1) and the
 * requests waiting for the user's review (querytype 2). The list can be narrowed by approval
 * state, by a year and month, and by a park. Every filter change first stores its value in a field
 * and then calls getRefresh; getList reads those fields as request parameters, rebuilds mDatas on
 * page one and appends to it on later pages. When the screen is opened for a contract, the park
 * chooser is hidden, the contract id is sent with each list request, and a top-bar button opens
 * the apply screen. An OK result from the apply or detail screen sets needRefresh, and back() then
 * reports RESULT_OK to this screen's caller.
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
import com.sky.hs.hsb_whale_steward.common.domain.DeductionFindlist;
import com.sky.hs.hsb_whale_steward.common.domain.Feelistwhere;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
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
 * 租金抵扣审批管理
 */

public class DeductApprovalActivity extends BaseListActivity {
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

    @BindView(R.id.tv_key_more)
    TextView tvKeyMore;

    @BindView(R.id.ll21)
    LinearLayout ll21;

    /**
     * 1 means my applications and 2 means my reviews; the value also picks the starting tab as
     * querytype - 1.
     */
    private int querytype = 1;
    /**
     * Approval filter sent as approvaltype: 1 for unreviewed, 2 for reviewed; showDialog1 sets it
     * to the wheel position plus one.
     */
    private int approvaltype = 1;
    /**
     * Sent with every list request; only selectedPark changes it, and only when it receives a
     * non-empty id.
     */
    private String parkid = "";
    /**
     * Set when the apply or detail screen returns RESULT_OK, so that back() can pass RESULT_OK on
     * to this screen's caller.
     */
    private boolean needRefresh = false;
    /**
     * Contract id from the intent; when non-empty it limits the list to that contract, hides the
     * park chooser and shows the add button.
     */
    private String contractid = "";
    private String name = "";
    private String number = "";
    private String parkName = "";
    private String[] titles = {"我的申请", "我的审核"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Year and month picked in showDialog2; zero means no choice yet, and getList then sends no
     * year or month key.
     */
    private int mYear;
    private int mMonth;
    /**
     * Wheel position last picked in showDialog3, used as the wheel's starting position the next
     * time it opens.
     */
    private int statusPosition = 0;
    /**
     * Filled by request2 from the filter-options response; showDialog3 reads its names and ids by
     * the same index.
     */
    private List<TypeBean> ParkList = new ArrayList<>();
    private List<TypeBean> Type = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_fee_pay_apply;
    }

    @Override
    protected String getPageTitle() {
        return "租金抵扣";
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        // querytype falls back to 1 when the extra is absent; the string extras stay null when
        // absent, and TextUtils.isEmpty treats a null contractid like an empty one.
        querytype = getIntent().getIntExtra("querytype", 1);
        contractid = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        parkName = getIntent().getStringExtra("parkName");
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // The add button appears only on a contract-scoped screen, because the apply screen is
        // given this contract's id, name, number and park name; request code 1002 is shared with
        // the detail screen, so both lead to the same refresh.
        if (!TextUtils.isEmpty(contractid)) {
            ivSearch.setVisibility(View.VISIBLE);
            ivSearch.setImageResource(R.drawable.release_add);
            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DeductApprovalActivity.this, DeductApplyActivity.class);
                    intent.putExtra("id", contractid);
                    intent.putExtra("name", name);
                    intent.putExtra("number", number);
                    intent.putExtra("parkName", parkName);
                    startActivityForResult(intent, 1002);
                }
            });
        }
    }

    @Override
    protected void initView() {
        tvChoose1.setText("未审核");
        tvChoose2.setVisibility(View.VISIBLE);
        // Park filtering is offered only when the list is not already limited to one contract.
        if (TextUtils.isEmpty(contractid)) {
            tvChoose3.setVisibility(View.VISIBLE);
        } else {
            tvChoose3.setVisibility(View.GONE);
        }
        tvChoose2.setText("全部");
        tvChoose3.setText("园区");
        tvKeyCount1.setText("统计：");
        tvKeyCount2.setText("已审: ");
        tvKeyCount3.setText("未审: ");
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

        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The park picker returns its choice through onActivityResult with request code
                // 101, which then calls selectedPark.
                Intent intent3 = new Intent(DeductApprovalActivity.this, SelectorGardenActivity.class);
                intent3.putExtra("querytype", "1");
                startActivityForResult(intent3, 101);
            }
        });

        // Each tab uses the same icon for its selected and unselected states; titles order fixes
        // tab 0 as applications and tab 1 as reviews.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], R.drawable.icon_audio, R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // querytype counts from 1 while tab indexes count from 0, so querytype 2 selects the
        // second tab.
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {//切换Tab 刷新数据源
                // Any tab other than the first maps to querytype 2, and the list is reloaded with
                // the new value.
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

        // The current year is found by formatting now as yyyy-MM-dd and parsing its first four
        // characters.
        long now = System.currentTimeMillis();
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
        AlertView alertView = new AlertView("选择日期", DeductApprovalActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
            @Override
            public void result(String choose, String tag) {
                // The picked value is turned into milliseconds and reformatted as yyyy-MM, so
                // substring(0, 4) is the year and substring(5, 7) the month; a month part of 07
                // parses to 7.
                long ltime = DateUtils.convertTimeToLong(tag, choose);
                String dateStr = CalendarMonthView.getTime("yyyy-MM", ltime);

                tvChoose2.setText(dateStr);
                mYear = Integer.parseInt(dateStr.substring(0, 4));
                mMonth = Integer.parseInt(dateStr.substring(5, 7));
                getRefresh();
            }
        });
        // Reopens the picker at the month chosen before; until a choice is made both fields are
        // zero and these setters are skipped.
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();
    }

    private void showDialog3() {
        // Names are added in ParkList order, so the wheel position indexes straight back into
        // ParkList.
        ArrayList<String> list = new ArrayList<>();
        int size = ParkList.size();
        for (int i = 0; i < size; i++) {
            list.add(ParkList.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(this, "园区", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                statusPosition = postion;
                // These locals shadow the parkid and name fields; selectedPark is what stores the
                // chosen id in the field.
                String parkid = ParkList.get(postion).getId();
                String name = ParkList.get(postion).getName();
                selectedPark(parkid, name);
            }
        }, statusPosition);
    }

    //获取园区、抵扣类型
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        // Loads the park and deduction-type options once, from initData; a parse failure leaves
        // respon null and the callback returns without changing anything.
        requestGet("http://api.example/api/v1_0/fee/feelistwhere", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(final String result) {
                Feelistwhere respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(result, Feelistwhere.class);
                } catch (Exception e) {

                }
                if (respon == null || respon.getData() == null)
                    return;
                // Each list is replaced only when the response carries a non-empty one, so an
                // empty or missing list keeps the previous contents.
                if (respon.getData().getParkList() != null && respon.getData().getParkList().size() > 0) {
                    ParkList.clear();
                    ParkList.addAll(respon.getData().getParkList());
                }
                if (respon.getData().getType() != null && respon.getData().getType().size() > 0) {
                    Type.clear();
                    Type.addAll(respon.getData().getType());
                }
            }
        }, false, false);

    }

    @Override
    protected void initData() {
        // The list load and the options load start independently; the list request does not wait
        // for the park list.
        getRefresh();
        request2();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // The adapter shows mDatas directly, and getList refills it and hands it back through
        // replaceData.
        return new BaseQuickAdapter<DeductionFindlist.DataBean, BaseViewHolder>(R.layout.item_list_cost_apply,
                mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DeductionFindlist.DataBean item) {
                // Each row field is written only when its source value is non-null.
                if (item.getCreateName() != null)
                    helper.setText(com.shock.pms.R.id.tv1, item.getCreateName());

                //0=未审核 1=通过 2=驳回
                if (item.getStatus() != null) {
                    // Status comes as a string and is trimmed before it is compared: 0 shows red
                    // unreviewed, 1 green reviewed, 2 red rejected; any other value leaves tv2
                    // untouched.
                    if (item.getStatus().trim().equalsIgnoreCase("0")) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                        helper.setText(com.shock.pms.R.id.tv2, "未审核");
                    } else if (item.getStatus().trim().equalsIgnoreCase("1")) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._1dCa6f));
                        helper.setText(com.shock.pms.R.id.tv2, "已审核");
                    } else if (item.getStatus().trim().equalsIgnoreCase("2")) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(R.color._ff3f2e));
                        helper.setText(com.shock.pms.R.id.tv2, "驳回");
                    }
                }
                if (item.getIPName() != null)
                    helper.setText(com.shock.pms.R.id.tv3, item.getIPName());

                if (item.getMoney() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getMoney());
                }
                // Deduction type 1 gets the water-and-electricity tag and 2 the rent tag, each
                // with its own background; other values leave tv5 untouched.
                if (item.getDeductionType() == 1) {
                    helper.setBackgroundRes(com.shock.pms.R.id.tv5, R.drawable.shape_ffb2b2_10_cor);
                    helper.setText(com.shock.pms.R.id.tv5, "水电抵扣");
                } else if (item.getDeductionType() == 2) {
                    helper.setBackgroundRes(com.shock.pms.R.id.tv5, R.drawable.shape_b1b5ff_10_cor);
                    helper.setText(com.shock.pms.R.id.tv5, "房租抵扣");
                }

                if (item.getCreateDate() != null)
                    helper.setText(R.id.tv6, ("申请时间: " + item.getCreateDate()));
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
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Negative positions are ignored; the detail screen opens with request code 1002, so an OK
        // result reloads the list just as a new application does.
        if (position < 0)
            return;
        DeductionFindlist.DataBean bean = mDatas.get(position);

        Intent intent = new Intent(this, DeductDetailActivity.class);
        intent.putExtra("ID", bean.getDeductionId());
        startActivityForResult(intent, 1002);
    }

    //获取列表
    @Override
    protected void getList() {
        // pageindex, pageSize and pageCount are inherited paging fields; every filter field is
        // sent as a string.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("querytype", "" + querytype);
        map.put("approvaltype", "" + approvaltype);//1=未审核 2=已审核
        map.put("parkid", "" + parkid);
        // contractid is sent only on a contract-scoped screen; otherwise the key is left out.
        if (!TextUtils.isEmpty(contractid)) {
            map.put("contractid", "" + contractid);
        }

        // Year and month are checked separately, although showDialog2 always sets both together.
        if (mYear != 0)
            map.put("year", "" + mYear);
        if (mMonth != 0)
            map.put("month", "" + mMonth);

        jsonRequest("http://api.example/api/v1_0/deduction/findlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(final String result) {
                DeductionFindlist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(result, DeductionFindlist.class);
                } catch (Exception e) {

                }
                // A missing or unparsable body is treated as a failed load.
                if (respon == null || respon.getData() == null) {
                    // A failed first page must not leave the previous filter's rows and counts shown.
                    if (pageindex == 1) {
                        mDatas.clear();
                        adapter.replaceData(mDatas);
                        tvKeyValue1.setText("");
                        tvKeyValue2.setText("");
                        tvKeyValue3.setText("");
                    }
                    return;
                }
                // Only page one resets the rows and the counters from the extend block; later
                // pages only append.
                if (pageindex == 1) {
                    refreshNum(respon.getExtend());//刷新数量统计
                    mDatas.clear();
                }
                // The server's page count is stored for the inherited paging logic.
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                adapter.replaceData(mDatas);
                // The empty view is attached after each successful load and shows whenever mDatas
                // ends up with no rows.
                adapter.setEmptyView(LayoutInflater.from(DeductApprovalActivity.this).inflate(R.layout.layout_data_emtry, null));
                if (mDatas.size() > 0)
                    commonListHandle();
                // A page shorter than pageSize is treated as the last one; for example, 7 rows
                // with a pageSize of 10 turns load-more off.
                if (respon.getData().size() < pageSize) {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }, true, true);
    }

    /**
     * Wheel position of the approval filter; its starting value 0 matches the default approvaltype
     * of 1.
     */
    private int pagePosition = 0;

    private void showDialog1() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion < 0)
                    return;
                pagePosition = postion;
                // Position 0 (unreviewed) gives approvaltype 1 and position 1 (reviewed) gives 2.
                approvaltype = pagePosition + 1;
                tvChoose1.setText(list.get(postion));
                getRefresh();
            }
        }, pagePosition);
    }

    /**
     * Rows shared by the adapter and getList; a field initializer runs when the object is
     * constructed, so the list exists before initRvAdaptar uses it.
     */
    private ArrayList<DeductionFindlist.DataBean> mDatas = new ArrayList<>();

    /**
     * Fills the total, reviewed and unreviewed counters; a null extend block leaves the earlier
     * numbers on screen.
     */
    public void refreshNum(DeductionFindlist.ExtendBean bean) {//刷新数字
        if (bean != null) {
            tvKeyValue1.setText(bean.getCount() + "");
            tvKeyValue2.setText(bean.getYsCount() + "");
            tvKeyValue3.setText(bean.getWsCount() + "");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled apply, detail or park screen changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {//申请或详情返回成功，刷新
                needRefresh = true;
                getRefresh();
            }
            if (requestCode == 101) {//选择园区返回
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                selectedPark(id, name);
            }
        }
    }

    /**
     * A non-null name updates the park label even when id is empty, but only a non-empty id
     * changes parkid and reloads the list.
     */
    private void selectedPark(String id, String name) {
        if (name != null)
            tvChoose3.setText(name);
        if (!TextUtils.isEmpty(id)) {
            parkid = id;
            tvChoose3.setText(name);
            getRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back goes through back(), so needRefresh is turned into a result before the
        // screen closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN)
            back();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void back() {
        // RESULT_OK is set only after a child screen reported success; otherwise the screen simply
        // finishes with no result set here.
        if (needRefresh) {
            setResult(RESULT_OK);
            this.finish();
        } else {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
