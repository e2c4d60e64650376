/*
 * Shows a searchable, paged list of parks for a single choice and returns the chosen park's id and
 * name to the caller. onCreate binds views and inflates the footer, intView hides the tabs and
 * wires the search box, list and buttons, and intDate reads any preselected park and requests page
 * 1. Each request sends the page, a fixed page size, the keyword and the caller's "querytype"
 * extra. Responses fill the shared `data` list behind the adapter. Load-more advances the page, a
 * failed request steps it back, and a search restarts at page 1.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBean;
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBeanData;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter.SelectorGardenRecyclerViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

//选择-园区（页面)
public class SelectorGarden2Activity extends BaseActivity {


    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
    ImageView topBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the list given to the adapter in intView. Responses clear it or append to it before
     * notifyDataSetChanged.
     */
    private ArrayList<SelectorGardenBeanData> data = new ArrayList<>();
    private SelectorGardenRecyclerViewAdapter mSelectorTenantRecyclerViewAdapter;
    private View footerView;
    /**
     * This is the 1-based page number sent as "pageindex". Load-more increments it, a failure
     * undoes that increment, and getRefresh resets it to 1.
     */
    private int pageindex = 1;
    private int pageCount = 1;
    private String querytype = "";
    private String keyWord = "";
    private String name = "";
    private String phone = "";
    private String surplusBox = "";
    /**
     * This is the park id set only by tapping a row. An empty value makes the confirm button show
     * a prompt.
     */
    private String id = "";
    /**
     * This is the preselected park id from the incoming "newparkid" extra. It is used only to
     * highlight a matching row, so `id` stays empty until the user taps.
     */
    String newparkid = "";

    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll2)
    ShadowLayout ll2;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tabLayout)
    CommonTabLayout tabLayout;

    private void intView() {
        // The tab strip in this layout is hidden, so only the list is shown.
        tabLayout.setVisibility(View.GONE);
        setInitColor(false);
        topTitle.setText("选择园区(单选)");

        //搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed. Any other editor action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(SelectorGarden2Activity.this, etSearch);
                    // The trimmed keyword is stored so later load-more pages keep the same filter.
                    keyWord = etSearch.getText().toString().trim();
                    getRefresh();
                    flag = true;
                }
                return flag;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        mSelectorTenantRecyclerViewAdapter = new SelectorGardenRecyclerViewAdapter(data);
        recyclerView.setAdapter(mSelectorTenantRecyclerViewAdapter);
        mSelectorTenantRecyclerViewAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        mSelectorTenantRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name, surplus value and id are copied from the tapped row. setI plus a full
                // redraw moves the highlight to that position.
                name = data.get(position).getParkName();
                surplusBox = data.get(position).getSurplusBox();
                id = data.get(position).getNewParkId();
                mSelectorTenantRecyclerViewAdapter.setI(position);
                mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
            }
        });

        //点击事件
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id != null && !id.equals("")) {
                    Intent itnent2 = new Intent();

                    // 使用Bundle给Intent传值
                    Bundle bundle = new Bundle();
                    // The id and name are returned in a Bundle as "newparkid" and "parkname" with
                    // RESULT_OK.
                    bundle.putString("newparkid", id);
                    bundle.putString("parkname", name);
                    itnent2.putExtras(bundle);
                    setResult(RESULT_OK, itnent2);
                    AppManager.getInstance().finishActivity(SelectorGarden2Activity.this);
                } else {
                    ToastUtil.show("请选择园区");
                }
            }
        });

        //返回事件
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes without setting a result, so the caller gets no extras.
                finish();
            }
        });
    }

    private void intDate() {
        // The preselection is taken only when the extra is non-empty. Otherwise `newparkid` stays
        // "" and the highlight loop is skipped.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("newparkid"))) {
            newparkid = getIntent().getStringExtra("newparkid");
        }
        initRefresh();
        requestUser();
    }

    private void initRefresh() {
        // Pull-to-refresh is off. The list changes only through load-more or a new search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageindex++;
                requestUser();
            }
        });
    }

    private void requestUser() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", String.valueOf(pageindex));
        // The page size is fixed at 10 rows per request.
        map.put("pagesize", "10");
        map.put("keywords", keyWord);
        // "querytype" is read from the intent on every request and hides the unused field of the
        // same name. If the extra is absent, the map holds null for it.
        String querytype = getIntent().getStringExtra("querytype");
        map.put("querytype", querytype);

        jsonRequest("http://api.example/api/v1_0/park/getparkfromclient", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                SelectorGardenBean selectorGardenBean = App.getInstance().gson.fromJson(response, SelectorGardenBean.class);
                // Only code 0 updates the list. Any other code leaves it unchanged.
                if (selectorGardenBean.getCode() == 0) {
                    if (pageindex == 1) {
                        data.clear();
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    data.addAll(selectorGardenBean.getData());
                    // Unlike the company screen, this check runs after addAll, so it compares the
                    // total loaded rows with the server count. For example, with count 23 and 10
                    // rows per page, the third page brings the size to 23 and stops further
                    // loading.
                    if (data.size() >= selectorGardenBean.getCount()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    // The preselected park is searched across all loaded rows after each page,
                    // since it may arrive on any page. The last match sets the highlight.
                    if (!newparkid.equals("")) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getNewParkId().equals(newparkid)) {
                                mSelectorTenantRecyclerViewAdapter.setI(i);
                            }
                        }
                    }
                    mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
                    // `pageCount` is kept only for commonListHandle's end-of-list check.
                    pageCount = selectorGardenBean.getPageCount();
                    if (data.size() > 0) {
                    }
                }
            }
        });
    }

    @Override
    protected void onFailBack(String httpTag) {
        // Both loading indicators are stopped so the layout leaves its loading state after a
        // failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // This undoes load-more's increment so the next load-more asks for the same page again.
        // For example, if loading page 3 fails, pageindex returns to 2 and the retry requests 3.
        // Page 1 is never lowered.
        if (pageindex > 1) {
            pageindex--;
        }
    }


    private void getRefresh() {
        // Starting over for a new keyword clears the earlier "no more data" state and re-enables
        // load-more. The page-1 response then replaces the old rows.
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        requestUser();
    }

    /**
     * ============== 数据共用处理UI数据加载====================
     */
    void commonListHandle() {
        // This advances the page and compares it with `pageCount`. For example, with pageCount 2,
        // moving from 2 to 3 disables load-more and shows the footer, while 1 to 2 removes it.
        pageindex++;

        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.setEnableLoadMore(false);
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    /**
     * 显示页脚
     */
    void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            // This attaches the footer view inflated in onCreate. removeFooterView detaches that
            // same instance.
            mSelectorTenantRecyclerViewAdapter.setFooterView(footerView);
        } else {
            mSelectorTenantRecyclerViewAdapter.removeFooterView(footerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_garden2);
        ButterKnife.bind(this);

        // The footer must exist before any showFooter call, so it is inflated before the listeners
        // and requests are set up.
        footerView = View.inflate(this, com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        intView();
        // intView creates the adapter that the response callback from intDate's first request
        // depends on, so it must run first.
        intDate();
    }

}
