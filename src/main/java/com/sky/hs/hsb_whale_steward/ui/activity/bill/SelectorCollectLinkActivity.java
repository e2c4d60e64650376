/*
 * Lets the user pick one receipt record to link to a bill, set how much of it to assign, and post
 * that allocation. onCreate reads the bill id and unpaid amount from the intent, sets up the
 * search box, tab bar and list, then loads the first page. Tab switches, pull-to-refresh and
 * keyboard searches all reload through requestUser, which also clears the current pick. Tapping a
 * row's left area stores its position in index and distributeid and rebinds the list, so convert
 * expands that row with a prefilled amount whose watcher caps input and stores it in allocated.
 * The submit button needs a positive allocated before request2 posts distributeid, billid and
 * allocated and closes with RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.bill.SelectorCollectBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectorCollectLinkActivity extends BaseActivity {
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
    ImageView topBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll2)
    ShadowLayout ll2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;
    /**
     * Built by initRvAdaptar over data, so refilling data and notifying this adapter redraws the
     * list.
     */
    private BaseQuickAdapter selectorCollectLinkAdapter = null;
    /**
     * Rows shown by the adapter; because the adapter was given this list, it is cleared and
     * appended in place rather than replaced.
     */
    private List<SelectorCollectBean.DataBean> data = new ArrayList<>();
    /**
     * The first tab loads with isdistribute "1" and the second with "0".
     */
    private String[] titles = {"已分配", "待分配"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Every reset path sets pageindex back to 1, and load-more stays disabled, so only first pages
     * are requested.
     */
    private int pageindex = 1;
    private int pagesize = 10;
    /**
     * Sent as isdistribute in requestUser.
     */
    private String querytype = "1";
    /**
     * querytype of the last successful load; if the next load has the same value, data is cleared
     * before appending.
     */
    private String querytype1 = "";
    private String keyWord = "";

    private String name = "";
    private String phone = "";
    private String emptyText = "";
    private String id = "";
    /**
     * Both come from the intent in onCreate; unmoney may carry a "￥" prefix, which is stripped
     * before it is parsed.
     */
    String billid = "";
    String unmoney = "";
    /**
     * List position of the chosen row, or -1 when none; request2 reads data at this position.
     */
    int distributeid = -1;
    /**
     * Position that convert draws as selected; -1 means no row is expanded.
     */
    int index = -1;
    private View footerView;
    /**
     * Amount string to post; empty means nothing has been stored yet, which blocks the submit
     * button.
     */
    String allocated = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_garden2);
        ButterKnife.bind(this);
        footerView = View.inflate(this, com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        // unmoney is later parsed as a double after removing "￥", so it must be a numeric amount.
        billid = getIntent().getStringExtra("billid");
        unmoney = getIntent().getStringExtra("unmoney");
        // intView must run first because intDate uses refreshLayout and the adapter it sets up.
        intView();
        intDate();
    }

    /**
     * 视图加载
     */
    private void intView() {
        setInitColor(false);
        topTitle.setText("选择关联(单选)");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning true consumes it, and other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(SelectorCollectLinkActivity.this, etSearch);
                    keyWord = etSearch.getText().toString().trim();
                    getRefresh();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        selectorCollectLinkAdapter = initRvAdaptar();
        recyclerView.setAdapter(selectorCollectLinkAdapter);
        selectorCollectLinkAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the post: allocated is filled only by a row's amount watcher, so empty
                // means no amount was entered for a chosen row.
                if (allocated.equals("")) {
                    ToastUtil.show("请先选择关联！");
                } else {
                    // Zero and negative amounts are rejected, for example "0.00" shows the toast
                    // and nothing is sent.
                    if (Double.parseDouble(allocated) < 0.00 || Double.parseDouble(allocated) == 0.00) {
                        ToastUtil.show("分配金额必须大于0");
                    } else {
                        request2();
                    }
                }
            }
        });
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One tab entity per title; both use the same icon for the selected and unselected state.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], com.sky.hs.hsb_whale_steward.R.drawable.icon_audio, com.sky.hs.hsb_whale_steward.R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    querytype = "1";
                } else {
                    querytype = "0";
                }
                // intDate keeps pageindex but drops the selection and reloads with the new
                // querytype.
                intDate();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 视图数据加载
     */
    private void intDate() {
        // Runs at start and on each tab switch; registering the refresh listener again replaces it
        // with an equivalent one.
        initRefresh();
        index = -1;
        requestUser();
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // With load-more off, only pull-to-refresh and explicit reloads request data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageindex = 1;
                pagesize = 10;
                index = -1;
                requestUser();
            }
        });
    }

    /**
     * 可关联的收款列表
     */
    private void requestUser() {
        // Each reload drops the current pick, so the button cannot post a position or amount from
        // an earlier list.
        distributeid = -1;
        allocated = "";
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", String.valueOf(pageindex));
        map.put("pagesize", String.valueOf(pagesize));
        map.put("billid", billid);
        map.put("Keyword", keyWord);
        map.put("isdistribute", querytype);
        jsonRequest("http://api.example/api/v1_0/incomeflowdistribute/getlistgl", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                SelectorCollectBean selectorGardenBean = App.getInstance().gson.fromJson(response, SelectorCollectBean.class);
                // A response with a nonzero code leaves the list untouched; onFailBack stops the
                // refresh indicator.
                if (selectorGardenBean.getCode() == 0) {
                    // A first page replaces the list; the check below also clears it when the type
                    // is unchanged since the last load.
                    if (pageindex == 1) {
                        data.clear();
                    }
                    if (querytype1.equals(querytype)) {
                        data.clear();
                    }
                    querytype1 = querytype;
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // Compares the list size before appending with the server's count.
                    if (data.size() > selectorGardenBean.getCount()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    data.addAll(selectorGardenBean.getData());
                    selectorCollectLinkAdapter.notifyDataSetChanged();
                    // A total count under 10 fits in one page, so no further data is expected.
                    if (selectorGardenBean.getCount() < 10) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onFailBack(String httpTag) {
        super.onFailBack(httpTag);
        refreshLayout.finishRefresh();
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        // Precondition: distributeid is a valid position in data, set when a row's left area was
        // tapped.
        map.put("distributeid", data.get(distributeid).getDistributeId());
        map.put("billid", billid);
        map.put("allocated", allocated);
        jsonRequest("http://api.example/api/v1_0/incomeflowdistribute/post", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                // The result carries an empty bundle, so the caller learns only RESULT_OK; the
                // activity is closed through AppManager.
                Intent itnent2 = new Intent();
                Bundle bundle = new Bundle();
                itnent2.putExtras(bundle);
                setResult(RESULT_OK, itnent2);
                AppManager.getInstance().finishActivity(SelectorCollectLinkActivity.this);
            }
        });
    }

    /**
     * Points at the amount field of whichever row convert bound last; it is overwritten on every
     * bind.
     */
    EditText editText;

    /**
     * Like intDate but also clears the no-more-data flag; used by the keyboard search.
     */
    private void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        index = -1;
        requestUser();
    }

    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<SelectorCollectBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_collect_link, data) {
            // This list shadows the activity's data inside the adapter; the adapter displays the
            // list passed to its constructor.
            List<SelectorCollectBean.DataBean> data = new ArrayList<>();
            // One field shared by all rows: the selected row's bind sets it, and every row's
            // watcher reads it when its text changes.
            SelectorCollectBean.DataBean dataBean = new SelectorCollectBean.DataBean();

            @Override
            protected void convert(BaseViewHolder helper, final SelectorCollectBean.DataBean item) {
                editText = (EditText) helper.getView(com.sky.hs.hsb_whale_steward.R.id.amont_edit);
                TextView textView = helper.getView(com.sky.hs.hsb_whale_steward.R.id.last_money);
                // Expands the selected row and prefills min(unmoney, undistributed); these setText
                // calls run before the old watcher is detached below, so a watcher left from the
                // view's previous bind sees the prefill.
                if (index == helper.getLayoutPosition()) {
                    unmoney = unmoney.replace("￥", "");
                    helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.layout, true);
                    if (data.size() > 0) {
                        dataBean = data.get(helper.getPosition());
                    } else {
                        dataBean = item;
                    }
                    // Example: unmoney 500, undistributed 300.0 gives field "300.00" and remaining
                    // "￥0.00"; unmoney "200.00", undistributed 300 gives field "200.00" and
                    // remaining "￥100.00".
                    if (Double.parseDouble(unmoney) > dataBean.getUndistributed()) {
                        String unss = dataBean.getUndistributed() + "";
                        unss = unss.replace("￥", "");
                        editText.setText("" + getstr(unss));
                        textView.setText("￥0.00");
                    } else {
                        editText.setText(getstr(unmoney));
                        textView.setText("￥" + StringUtils.double2String(dataBean.getUndistributed() - Double.parseDouble(unmoney), 2));
                    }
                } else {
                    // Unselected rows collapse and clear their amount field.
                    helper.setImageResource(R.id.iv, com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.layout, false);
                    editText.setText("");
                }
                String totalText = item.getTotal() + "";
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.all_amont_1, "￥" + getstr(totalText));
                if (!TextUtils.isEmpty(item.getPayer())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.pay_money_user, "打款人：" + item.getPayer());
                } else {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.pay_money_user, "打款人：");
                }
                if (!TextUtils.isEmpty(item.getTransactionDate())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.collect_amount_time, item.getTransactionDate());
                }
                String ssa = item.getAllocated() + "";
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.assigned_money, "￥" + getstr(ssa));
                String uns = item.getUndistributed() + "";
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.un_assigned_money, "￥" + getstr(uns));
                // The tag holds this view's current watcher, so rebinding a recycled view removes
                // the old one first and each field keeps a single watcher.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Shows the receipt's undistributed amount minus the typed amount. An empty
                    // or non-numeric field counts as 0.00.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String string = s.toString();
                        if (string.equals("")) {
                            string = "0.00";
                        }
                        string = string.replace("￥", "");
                        double typed;
                        try {
                            typed = Double.parseDouble(string);
                        } catch (NumberFormatException e) {
                            typed = 0;
                        }
                        textView.setText("￥" + StringUtils.double2String(dataBean.getUndistributed() - typed, 2));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Caps the amount at min(unmoney, undistributed). Larger input raises a
                        // toast, is rewritten to the cap, and the cap is stored. Clearing the
                        // field or entering non-numeric text leaves allocated at its previous value.
                        if (!s.toString().equals("")) {
                            String string = s.toString().replace("￥", "");
                            unmoney = unmoney.replace("￥", "");
                            double doubl;
                            if (Double.parseDouble(unmoney) > dataBean.getUndistributed()) {
                                doubl = dataBean.getUndistributed();
                            } else {
                                doubl = Double.parseDouble(unmoney);
                            }
                            if (string.equals("")) {
                                string = "0.00";
                            }
                            double typed;
                            try {
                                typed = Double.parseDouble(string);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Example: cap 300, typed 350 gives a toast, the text becomes "300.00"
                            // and allocated "300.00"; the replace re-enters this method with
                            // "300.00", which is within the cap and stores the same value.
                            if (typed > doubl) {
                                ToastUtil.show("超出未分配金额最大值！");
                                s.replace(0, s.length(), getstr(String.valueOf(doubl)));
                                allocated = getstr(String.valueOf(doubl));
                            } else {
                                allocated = string;
                            }

                        }
                    }
                };
                editText.addTextChangedListener(watcher);
                editText.setTag(watcher);
                // Tapping the row body opens the receipt's details instead of selecting it.
                helper.getView(com.sky.hs.hsb_whale_steward.R.id.layout_item_collect_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectorCollectLinkActivity.this, CollectionDetailsActivity.class);
                        intent.putExtra("distributeid", item.getDistributeId());
                        startActivity(intent);
                    }
                });
                helper.getView(com.sky.hs.hsb_whale_steward.R.id.layout_left_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same position drives both the highlight and the record posted by
                        // request2; rebinding redraws every row with the new choice.
                        index = helper.getPosition();
                        distributeid = helper.getPosition();
                        selectorCollectLinkAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    protected void onRvItemClick(View view, int position) {

    }

    /**
     * Pads one missing decimal digit: "12.5" has the dot at 2 and length 4, below 5, so it becomes
     * "12.50"; "12.50" is returned as is.
     */
    private String getstr(String s) {
        int a = s.indexOf(".");
        if (s.length() < a + 3) {
            s = s + "0";
        }
        return s;
    }
}
