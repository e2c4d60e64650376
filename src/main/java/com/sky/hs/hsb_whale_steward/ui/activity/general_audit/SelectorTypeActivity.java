/*
 * Shows a single-choice list of general-audit types, fetched page by page from the server and
 * filterable by keyword. It returns the chosen key and name to the caller with result code 1081.
 * onCreate binds the views, then intView wires the listeners and the adapter. intDate then reads
 * any preselected key, enables load-more and requests page 1. The fields id and name hold the
 * current choice and are shared by item clicks, the reset button, the confirm button and the
 * response handler. The data list backs the adapter, and pageindex drives the paging.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.general_audit;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.general_audit.GeneralAuditTypeBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.adapter.SelectorGeneralRecyclerViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectorTypeActivity extends BaseActivity {
  @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
  ImageView topBack;
  @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
  TextView topTitle;
  @BindView(R.id.titleBar)
  RelativeLayout titleBar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.bt)
  TextView bt;
  @BindView(R.id.ll2)
  ShadowLayout ll2;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
  TextView tvSearch;
  @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
  LinearLayout llSearch;
  @BindView(com.sky.hs.hsb_whale_steward.R.id.reset_bt)
  TextView resetBt;

  /**
   * The adapter is given this same list instance, so clearing it or adding to it, followed by
   * notifyDataSetChanged, updates the screen.
   */
  private ArrayList<GeneralAuditTypeBean.DataBean> data = new ArrayList<>();
  private SelectorGeneralRecyclerViewAdapter mSelectorTenantRecyclerViewAdapter;
  private View footerView;
  /**
   * The page number starts at 1, and a response for page 1 replaces the list instead of appending
   * to it.
   */
  private int pageindex = 1;
  /**
   * This holds the total page count from the last successful response, read by commonListHandle.
   */
  private int pageCount = 1;

  private String querytype = "";
  /**
   * The search text, sent as "keyword". It is empty until the user runs a search.
   */
  private String keyWord = "";
  private String name = "";
  private String phone = "";
  /**
   * The key of the selected type. An empty string means no selection, and the confirm button
   * refuses to return in that case.
   */
  private String id = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_company);
    // The views are bound after setContentView, because binding needs the inflated layout.
    ButterKnife.bind(this);
    // The footer is inflated once and reused, so showFooter adds and removes the same instance.
    footerView = View.inflate(this, com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
    // intView must run before intDate, because the response handler started by intDate uses the
    // adapter created in intView.
    intView();
    intDate();
  }

  private void intView() {
    setInitColor(false);
    topTitle.setText("选择类型(单选)");

    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean show = false;
        // Only the keyboard's search action is handled. Returning false for any other action
        // leaves that action to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          KeyBoardUtil.hideKeyBoard(SelectorTypeActivity.this, etSearch);
          keyWord = etSearch.getText().toString().trim();
          // getRefresh restarts at page 1, so the new keyword replaces the list rather than
          // appending to it.
          getRefresh();
          show = true;
        }
        return show;
      }
    });

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);

    mSelectorTenantRecyclerViewAdapter = new SelectorGeneralRecyclerViewAdapter(data);
    recyclerView.setAdapter(mSelectorTenantRecyclerViewAdapter);
    // The empty-data layout is shown by the adapter whenever the list has no rows.
    mSelectorTenantRecyclerViewAdapter.setEmptyView(LayoutInflater.from(this).inflate
        (com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));

    mSelectorTenantRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter
        .OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap records the row's value as the name and its key as the id, then passes the
        // position to the adapter's setI and redraws.
        name =
            data.get(position).getValue();
        id = data.get(position).getKey();
        mSelectorTenantRecyclerViewAdapter.setI(position);
        mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
      }
    });

    bt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (id == null || id.equals("")) {
          ToastUtil.show("请选择类型");
        } else {
          Intent itnent2 = new Intent();
          // If the key came from the intent and matches no loaded row, name is still "" in the result.
          itnent2.putExtra("key", id);
          itnent2.putExtra("name", name);

          // The result carries code 1081, and the activity is closed through AppManager rather
          // than by calling finish directly.
          setResult(1081, itnent2);
          AppManager.getInstance().finishActivity(SelectorTypeActivity.this);
        }
      }
    });

    topBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This closes without calling setResult, so the caller receives the default canceled
        // result and no extras.
        finish();
      }
    });

    resetBt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This passes -1 to setI and empties id and name, so pressing confirm afterwards shows the
        // "select a type" toast.
        mSelectorTenantRecyclerViewAdapter.setI(-1);
        mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
        id = "";
        name = "";
      }
    });
  }

  private void intDate() {
    // A preselected key is adopted only when it is non-empty. The response handler later uses it
    // to look up the name and row.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
      id = getIntent().getStringExtra("key");
    }
    initRefresh();
    requestUser();
  }

  private void initRefresh() {
    // Pull-down refresh is disabled, so new pages arrive only through load-more, and through
    // keyword search, which restarts paging.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the request fetches the next page.
        // For example, after page 1 it asks for page 2.
        pageindex++;
        requestUser();
      }
    });
  }

  private void requestUser() {
    HashMap<String, String> map = new HashMap<>();
    map.put("keyword",keyWord); //关键词
    map.put("pageindex", pageindex + "");
    // The request passes no tag, and the callback runs only for responses that arrive. Failures go
    // to onFailBack.
    requestGet("http://pmsapi.example/api/v1_0/commonflow/getcommonflowtypeoption", map, null, new
        MyCallBack() {
          @Override
          public void callback(String response) {
            GeneralAuditTypeBean generalAuditTypeBean = App.getInstance().gson.fromJson(response,
                GeneralAuditTypeBean.class);
            // Responses with any code other than 0 leave the list untouched.
            if (generalAuditTypeBean.getCode() == 0) {
              // Page 1 replaces the list and later pages append to it. After a search, getRefresh
              // sets pageindex to 1, so the old rows are cleared here.
              if (pageindex == 1) {
                data.clear();
              }
              // Both loading indicators are stopped once a response with code 0 is handled.
              refreshLayout.finishLoadMore();
              refreshLayout.finishRefresh();
              data.addAll(generalAuditTypeBean.getData());
              // count is the server's total number of rows. For example, with a count of 25, pages
              // of 10, 10 and 5 bring the list to 25, and load-more is then marked finished.
              if (data.size() >= generalAuditTypeBean.getCount()) {
                refreshLayout.setNoMoreData(true);
              }
              // The loop searches the whole list again after every page for the preselected key,
              // so a key that arrives on a later page is still found. If a key appears more than
              // once, the last match sets the name and row.
              if (!id.equals("")){
                for (int i=0;i < data.size();i++){
                  if (data.get(i).getKey().equals(id)){
                    name = data.get(i).getValue();
                    mSelectorTenantRecyclerViewAdapter.setI(i);
                  }
                }
              }
              // A single redraw covers the new rows and any row marked by the key search.
              mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
              // The page count is stored for commonListHandle, and it is refreshed on each
              // successful response.
              pageCount = generalAuditTypeBean.getPageCount();
              if (data.size() > 0) {

              }
            }
          }
        });
  }

  @Override
  protected void onFailBack(String httpTag) {
    // On a failed request, both indicators are stopped so the list is not left spinning. The list
    // and page number are left as they are.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  private void getRefresh() {
    // Paging restarts at page 1. The no-more-data flag is cleared and load-more is re-enabled,
    // since an earlier page or commonListHandle may have turned them off.
    pageindex = 1;
    refreshLayout.setNoMoreData(false);
    refreshLayout.setEnableLoadMore(true);
    requestUser();
  }

  void commonListHandle() {
    // This advances the page and compares it to the total. For example, with pageCount 3 and
    // pageindex 3, the new value 4 exceeds 3, so load-more is disabled and the footer is shown.
    pageindex += 1;
    if ((pageindex > pageCount) && (pageindex > 1)) {//如果当前页数大于总页数则不加载更多
      refreshLayout.setNoMoreData(true);
      refreshLayout.setEnableLoadMore(false);
      showFooter(true);
    } else {
      showFooter(false);
    }
  }


  /**
   * The footer is added when true and removed when false, always using the single footerView
   * instance.
   */
  void showFooter(boolean isShowFooter) {
    if (isShowFooter) {//显示footer
      mSelectorTenantRecyclerViewAdapter.setFooterView(footerView);
    } else {//移除footer
      mSelectorTenantRecyclerViewAdapter.removeFooterView(footerView);
    }
  }
}
