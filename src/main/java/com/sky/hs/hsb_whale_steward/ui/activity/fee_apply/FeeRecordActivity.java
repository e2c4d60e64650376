/*
 * Shows a paged, searchable list of fee application records with three summary totals, filtered by
 * park, source, fee id, keyword and an optional year and month taken from the starting intent, the
 * search box and a month picker. onCreate binds the views and reads the intent extras, sets up the
 * list, then starts loading. Every load goes through request(), which posts the current filters
 * and page number and merges each response into the one list the adapter shows. A refresh, a
 * search submit or a picked month resets to page one through onRefreshs, while load-more moves
 * pageindex forward and steps it back when a page comes back empty.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.FeeRecordBean;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.adapter.FeeRecordAdapter;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class FeeRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(R.id.tv_key_value4)
    TextView tvKeyValue4;
    @BindView(R.id.tv_key_count4)
    TextView tvKeyCount4;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
    LinearLayout ll21;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
    TextView tvKeyMore;
    Unbinder unbinder;

    /**
     * The filter fields start as empty strings and are only overwritten by non-null intent extras,
     * so request() never puts a null value into the form map.
     */
    String parkid = "";
    String sourcedetails = "";
    String feeid = "";
    FeeRecordAdapter feeRecordAdapter;
    String keyword = "";
    /**
     * Year and month are sent as "0" until a month is picked; the picker preselects them only when
     * both are non-zero.
     */
    int mYear = 0;
    int mMonth = 0;
    /**
     * Page number of the next request: onRefreshs resets it to 1, load-more increments it, and an
     * empty later page decrements it again so a retry asks for the same page.
     */
    int pageindex = 1;
    int pagesize = 10;
    boolean isFirstRequest = true;
    /**
     * The adapter holds this same list instance, so responses must clear and fill it in place
     * rather than replace it, then call notifyDataSetChanged.
     */
    ArrayList<FeeRecordBean.DataBean> dataBeanList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_fee_record);
        unbinder = ButterKnife.bind(this);
        if (this.getIntent().getStringExtra("parkid") != null) {
            parkid = this.getIntent().getStringExtra("parkid");
        }
        if (this.getIntent().getStringExtra("sourcedetails") != null) {
            sourcedetails = this.getIntent().getStringExtra("sourcedetails");
        }
        if (this.getIntent().getStringExtra("feeid") != null) {
            feeid = this.getIntent().getStringExtra("feeid");
        }
        // initData and then onRefreshs each send a page-one request here, and each response clears
        // and refills the list because pageindex is still 1.
        initView();
        initRecyclerView();
        initData();
        onRefreshs();
        initRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        feeRecordAdapter = new FeeRecordAdapter(dataBeanList);
        recyclerView.setAdapter(feeRecordAdapter);
        View view = View.inflate(this, com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null);
        feeRecordAdapter.setEmptyView(view);
        feeRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Scene types 3 and 4 open ExpenditureDetailActivity with the id under "feeid";
                // every other type opens CostApplyDetailActivity under "ID" with querytype 1 and
                // the clear-top flag.
                if (dataBeanList.get(position).getFeeSceneType() == 3) {
                    Intent intent = new Intent(FeeRecordActivity.this, ExpenditureDetailActivity.class);
                    intent.putExtra("feeid", "" + dataBeanList.get(position).getFeeId());
                    startActivity(intent);
                } else if (dataBeanList.get(position).getFeeSceneType() == 4) {
                    Intent intent = new Intent(FeeRecordActivity.this, ExpenditureDetailActivity.class);
                    intent.putExtra("feeid", "" + dataBeanList.get(position).getFeeId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FeeRecordActivity.this, CostApplyDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("ID", "" + dataBeanList.get(position).getFeeId());
                    intent.putExtra("querytype", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("申请记录");
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_date);
        ivSearch.setVisibility(View.VISIBLE);
        tvKeyMore.setVisibility(View.INVISIBLE);
        tvKeyCount1.setText("总数量：");
        tvKeyCount2.setText("总金额：");
        tvKeyCount3.setText("未审：");
        // Only the last typed text is stored here; nothing is reloaded until the keyboard action
        // in the listener below.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = etSearch.getText().toString();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting from the keyboard reloads page one with the stored keyword, then
                // hides the keyboard; returning true consumes the action.
                onRefreshs();
                KeyBoardUtil.hideKeyBoard(FeeRecordActivity.this, etSearch);
                return true;
            }
        });

    }

    private void initData() {
        // The isFirstRequest field is true only for this call, and every other caller also passes
        // true, so jsonRequest always gets true for this argument.
        request(isFirstRequest);
        isFirstRequest = false;
    }

    private void request(boolean isFirstRequest) {
        // All values travel as strings, so pageindex 2 and pagesize 10 become "2" and "10" in the
        // posted form.
        HashMap<String, String> map = new HashMap();
        map.put("parkid", parkid);
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pagesize);
        map.put("sourcedetails", sourcedetails);
        map.put("feeid", feeid);
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        map.put("keyword", keyword);
        jsonRequest("http://api.example/api/v1_0/fee/recordlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                FeeRecordBean feeRecordBean = App.getInstance().gson.fromJson(response, FeeRecordBean.class);
                // A non-empty page updates the totals only when it is page one, clears the list
                // before page one is added, and closes both refresh and load-more indicators.
                if (feeRecordBean.getData().size() > 0) {
                    if (pageindex == 1) {
                        tvKeyValue1.setText("" + feeRecordBean.getExtend().getCount());
                        tvKeyValue2.setText("" + feeRecordBean.getExtend().getTotal());
                        tvKeyValue3.setText("" + feeRecordBean.getExtend().getWsCount());
                    }
                    ArrayList<FeeRecordBean.DataBean> dataBeans = new ArrayList<>();
                    dataBeans = (ArrayList<FeeRecordBean.DataBean>) feeRecordBean.getData();
                    if (pageindex == 1)
                        dataBeanList.clear();
                    dataBeanList.addAll(dataBeans);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Stops further paging once the loaded rows reach the count the response
                    // reports; with a count of 8 and a page size of 10, load-more is disabled
                    // after the first page.
                    if (dataBeanList.size() >= feeRecordBean.getCount()) {
                        refreshLayout.setNoMoreData(true);
                    }
                } else {
                    // On an empty first page the totals are shown as 0 and the list is cleared so
                    // the empty view appears; on an empty later page the increment from load-more
                    // is undone and paging stops.
                    if (pageindex == 1) {
                        tvKeyValue1.setText("0");
                        tvKeyValue2.setText("0");
                        tvKeyValue3.setText("0");
                        dataBeanList.clear();
                    } else {
                        pageindex--;
                        refreshLayout.finishLoadMore();
                        refreshLayout.setNoMoreData(true);
                    }
                }

                // Runs for both branches so the list redraws after every response, including the
                // clear on an empty first page.
                feeRecordAdapter.notifyDataSetChanged();
            }
        }, isFirstRequest, true);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The picker spans 2013 to the current year, read as the first four characters of
                // the formatted current time.
                final long now = System.currentTimeMillis();
                final int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                final AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only a non-empty result carrying the "NO_DHM" tag is used; it is parsed
                        // to a timestamp, reformatted as yyyy-MM, and split into year from the
                        // first four characters and month from the characters after the dash, so a
                        // month of 03 is stored as 3.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                            mYear = Integer.parseInt(dateStr.substring(0, 4));
                            mMonth = Integer.parseInt(dateStr.substring(5));
                            onRefreshs();
                        }
                    }
                });
                alertView.show();
                // Set after show() so a previously chosen month, not the default, is preselected
                // when the dialog opens.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
                break;
            default:
                break;
        }
    }


    //初始化刷新
    void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after 500 ms whether or not the response has arrived; the
                // callback also calls finishRefresh when data comes back.
                refreshLayout.finishRefresh(500);
                onRefreshs();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request so the callback's pageindex checks
                // see the new page.
                pageindex++;
                request(true);
            }
        });
    }

    //下拉刷新
    public void onRefreshs() {
        // Skips the reload while the layout is not bound; in that case pageindex is also left
        // unchanged.
        if (refreshLayout != null) {
            pageindex = 1;
            request(true);
            // Clears the no-more-data state left by a previous last page so load-more works again
            // after a new filter or refresh.
            refreshLayout.setNoMoreData(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate after the base class has
        // finished its own teardown.
        unbinder.unbind();
    }


}
