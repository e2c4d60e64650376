/*
 * Lists the customers of an on-site viewing, found by a phone keyword and fetched from a JSON
 * endpoint ten at a time. Tapping a row opens that customer's details, and a link in the empty
 * view opens the add-customer screen. The refresh layout drives paging: pull-to-refresh and the
 * keyboard search key go through reload, which resets to page 1, while load-more increments
 * pageindex. Both paths end in request1, whose callback fills mDatas, the list the adapter shows.
 * A text watcher keeps keword equal to the search box text, and businessid comes from the
 * launching intent and goes to both the request and the add screen.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.LookCustomerItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 现场带看我的客户
 * */
public class LookSearchCustomerActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_recyclerview)
    RecyclerView reviewRecyclerview;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout)
    SmartRefreshLayout reviewRefreshlayout;
    /**
     * Built in initRecycleView with mDatas as its data list; request1 edits that list and then
     * calls notifyDataSetChanged.
     */
    BaseQuickAdapter adapter = null;
    private ArrayList<LookCustomerItemBean.DataBean> mDatas = new ArrayList<>();
    /**
     * One-based wheel choice; showDialog1 passes pagePosition1 - 1 as the preselected index, so
     * the starting 1 preselects the first option.
     */
    private int pagePosition1 = 1;
    /**
     * Starts at 0, so showDialog2 passes -1 as the preselected index until an option has been
     * picked.
     */
    private int pagePosition2 = 0;
    /**
     * Zero means no month has been picked yet; showDialog3 preselects year and month only when
     * both are nonzero.
     */
    private int mYear = 0;
    private int mMonth = 0;
    /**
     * One-based page sent to the server; the value 1 also tells request1 to clear mDatas before
     * adding rows.
     */
    int pageindex = 1;
    /**
     * A response holding fewer rows than this turns load-more off.
     */
    int pagesize = 10;
    String depositid = "";
    /**
     * Holds the search box text through afterTextChanged and is sent as the keyword parameter.
     */
    String keword = "";
    private String businessid = "";
    /**
     * The add-new-customer link inside the empty view; hidden at first and shown by request1 when
     * a response has no rows or cannot be read.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_look_search_customer);
        // Must run before initView, because initView uses the bound views.
        unbinder = ButterKnife.bind(this);
        // getStringExtra returns null when the launching intent has no such extra.
        businessid = getIntent().getStringExtra("businessid");
        initView();
        initRecycleView();
        // initData does nothing, so the list stays empty until a refresh or a search runs
        // request1.
        initData();
    }

    private void initData() {

    }

    private void initRecycleView() {
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reviewRecyclerview.setLayoutManager(manager);
        reviewRecyclerview.setAdapter(adapter);
        //条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas directly, which matches the rows because the adapter
                // shows that same list.
                Intent intent = new Intent(LookSearchCustomerActivity.this, LookCustomerInfoActivity.class);
                intent.putExtra("businessclientid", mDatas.get(position).getBusinessClientId());
                startActivity(intent);
            }
        });
        //emptyview
        View view = LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_look_data_emtry, null);
        textView = view.findViewById(com.sky.hs.hsb_whale_steward.R.id.add_new_customer);

        // Stays hidden until a request comes back empty.
        textView.setVisibility(View.GONE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LookSearchCustomerActivity.this, LookAddCustomerActivity.class);
                intent.putExtra("businessid", businessid);
                startActivity(intent);
            }
        });
        adapter.setEmptyView(view);
    }

    protected BaseQuickAdapter initRvAdaptar() {
        // Each text view is set only when its value is non-empty, so an empty value leaves that
        // view's text unchanged.
        return new BaseQuickAdapter<LookCustomerItemBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_look_search_customer, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, LookCustomerItemBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getClientName()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_name_value, item.getClientName());

                if (!TextUtils.isEmpty(item.getShortPhone()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_phone, item.getShortPhone());

                if (!TextUtils.isEmpty(item.getRecommender()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.account_recommend_name, item.getRecommender());

                if (!TextUtils.isEmpty(item.getCreateTimeString()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.account_detail_time, item.getCreateTimeString());
            }
        };
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("现场带看");
        // Refresh is on from the start, while no-more-data is set until reload turns load-more
        // back on.
        reviewRefreshlayout.setEnableRefresh(true);
        reviewRefreshlayout.setNoMoreData(true);

        reviewRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
        //加载更多
        reviewRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // request1 clears mDatas only for page 1, so load-more appends the newly fetched
                // page below the pages before it.
                pageindex++;
                request1();
            }
        });

        //监听输入框
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keword = etSearch.getText().toString();
            }
        });
        //监听搜索按钮
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This check runs before actionId is tested, so any editor action with fewer than
                // six characters shows the toast and returns false; for example, five digits are
                // rejected and six pass.
                if (keword.length() < 6) {
                    ToastUtil.show("输入的手机号码要大于六位！");
                    return false;
                }

                // Only the search action reloads; other actions with a long enough keyword return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    reload();

                    KeyBoardUtil.hideKeyBoard(LookSearchCustomerActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Restarts at page 1 and turns load-more back on, since request1 turns it off after a short
     * page.
     */
    private void reload() {
        pageindex = 1;
        reviewRefreshlayout.setEnableLoadMore(true);
        request1();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void showDialog3() {
        long now = System.currentTimeMillis();
        // The picker's upper year is the current year plus ten, taken from the first four
        // characters of a yyyy-MM-dd string.
        int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4)) + 10;
        AlertView alertView = new AlertView("选择日期", this, 2013, year, "NO_DHM",
                new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        if (tag.equals("NO_DHM")) {
                            if (!TextUtils.isEmpty(s)) {
                                long stimel = DateUtils.convertTimeToLong(tag, s);
                                // The yyyy-MM string is split so that the characters from index 5
                                // are the month; parseInt drops a leading zero.
                                String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                                mYear = Integer.parseInt(dateStr.substring(0, 4));
                                mMonth = Integer.parseInt(dateStr.substring(5));
                                request1();
                            }
                        }
                    }
                });
        //设置选中的日期
        if (mYear != 0 && mMonth != 0) {
            alertView.setCurrentYear(mYear);
            alertView.setCurrentMonth(mMonth);
        }
        alertView.show();
    }

    private void showDialog2() {
        final ArrayList<String> list = new ArrayList();
        list.add("收入");
        list.add("支出");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, final int postion) {
                // A negative position is ignored; a valid choice is stored plus one so the next
                // dialog preselects it through postion.
                if (postion >= 0) {
                    pagePosition2 = postion + 1;
                    //请求网络
                    request1();
                }
            }
        }, pagePosition2 - 1);
    }

    private void showDialog1() {
        final ArrayList<String> list = new ArrayList();
        list.add("未审核");
        list.add("已审核");
        DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, final int postion) {
                if (postion >= 0) {
                    pagePosition1 = postion + 1;
                    //请求网络
                    request1();
                }
            }
        }, pagePosition1 - 1);
    }

    /*
     * 请求数据
     * */
    private void request1() {
        // Every value is sent as a string, with page numbers turned to text by concatenation.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("businessid", businessid);
        map.put("keyword", keword);
        // The callback below serves refresh, load-more and search alike.
        jsonRequest("http://api.example/api/v1_0/businessclient/getlistfortakelook", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LookCustomerItemBean respon = null;
                try {
                    // On a parse failure respon stays null; the NullPointerException catch below
                    // then shows the empty view, notifies the adapter, finishes both spinners and
                    // returns.
                    respon = App.getInstance().gson.fromJson(response, LookCustomerItemBean.class);
                } catch (Exception e) {
                }
                // Cleared for page 1 before the response is checked, so an unreadable first-page
                // response also leaves mDatas empty.
                if (pageindex == 1) mDatas.clear();  //清除数据
                try {
                    // A null respon or a null data list throws here, and the catch shows the link
                    // and ends both spinners.
                    if (respon.getData().size() == 0) {
                        textView.setVisibility(View.VISIBLE);

                    } else {
                        textView.setVisibility(View.GONE);
                        if (respon.getData().size() > 0) {
                            // Appends to rows from earlier pages, since only page 1 cleared the
                            // list.
                            mDatas.addAll(respon.getData());
                        }
                    }
                } catch (NullPointerException e) {
                    textView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    reviewRefreshlayout.finishLoadMore();
                    reviewRefreshlayout.finishRefresh();
                    return;
                }

                // For example, a page of 7 rows is less than 10 and turns load-more off; a full
                // page of 10 keeps it on, and the next page may then return no rows.
                if (respon.getData().size() < pagesize) {  //无更多数据
                    reviewRefreshlayout.setEnableLoadMore(false);
                }

                // Both spinners are finished because the same callback answers a refresh or a
                // load-more.
                adapter.notifyDataSetChanged();
                reviewRefreshlayout.finishLoadMore();
                reviewRefreshlayout.finishRefresh();
            }
        });
    }


}
