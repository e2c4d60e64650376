/*
 * Shows a paged, searchable list of tenants fetched from the server and lets the user tick rows to
 * build a picked list that is handed back to the caller. The picked list mDatas2 arrives in the
 * starting intent under "key" and goes back under the same key when the top-right icon is tapped.
 * Each row in mDatas carries a select flag, which is kept in step with mDatas2 by matching bill
 * ids when a row is tapped, when a label is tapped and when a page arrives. First load,
 * pull-to-refresh and search all go through initData and restart at page 1, while scrolling to the
 * end asks request1 for the next page.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.AddresseeBean;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.AddresseeBean2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyLabelsView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddresseeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_plant)
    ShadowLayout sl_plant;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.labels)
    MyLabelsView labels;
    private Unbinder unBinder;
    /**
     * Inflated once in onCreate; showFooter attaches and removes this same view as the adapter
     * footer.
     */
    View footerView = null;
    private LinearLayoutManager manager;
    private BaseQuickAdapter<AddresseeBean.DatasBean, BaseViewHolder> adapter;
    /**
     * Rows of every page loaded so far, and also the list the adapter is built on, so adding to it
     * feeds the adapter directly.
     */
    private List<AddresseeBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Picked tenants, matched to rows by bill id. It is replaced in initView by the list passed
     * in, and it drives the label strip and the returned result.
     */
    private List<AddresseeBean2> mDatas2 = new ArrayList<>();
    /**
     * Page the latest request asks for; a response is applied only while this still equals the
     * page it was sent for.
     */
    private int pageIndex = 1;
    /**
     * Last page whose response parsed, 0 before any has.
     */
    private int loadedPageIndex = 0;
    private int pageSize = 10;
    /**
     * Total pages reported by the last parsed response; only commonListHandle reads it.
     */
    private int pageCount = 1;
    /**
     * Sent as the typeid filter; overwritten from the intent in initView.
     */
    private String typeId = "";
    private String keyWords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_addressee);
        unBinder = ButterKnife.bind(this);
        footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        // The views must be bound before these run, and initView must set typeId and mDatas2
        // before initData sends the first request.
        initTopBar();
        initView();
        initData();
    }


    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("选择租客");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_ok);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pick is refused with a toast, and the screen stays open.
                if (mDatas2.size() == 0) {
                    ToastUtil.show("请选择租客后提交");
                } else {
                    Intent it = new Intent();
                    // The pick goes back under the same "key" extra it came in under, so the
                    // caller can pass it back in to reopen the screen with the same ticks.
                    it.putExtra("key", (Serializable) mDatas2);
                    setResult(RESULT_OK, it);
                    finish();
                }
            }
        });
    }

    private void initView() {
        typeId = getIntent().getStringExtra("typeId");
        // mDatas2.size() is read further down with no null check, so the starting intent must
        // carry this list.
        mDatas2 = (List<AddresseeBean2>) getIntent().getSerializableExtra("key");
        //设置刷新监听
        framelayout.setPtrHandler(new PtrHandler() {
            //向下拉刷新触发的方法
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            //判断是否执行向下拉刷新的方法
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);
        //设置RecyclerView的布局管理器
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Binds one row per item of mDatas using the item_addressee layout; the click listener
        // below relies on positions matching indexes in mDatas.
        adapter = new BaseQuickAdapter<AddresseeBean.DatasBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_addressee, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, AddresseeBean.DatasBean datasBean) {
                ImageView iv_select = holder.getView(com.sky.hs.hsb_whale_steward.R.id.iv_select);
                // The radio icon mirrors the row's select flag, so any flag change needs
                // notifyDataSetChanged to show.
                if (datasBean.isSelect()) {
                    iv_select.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_select);
                } else {
                    iv_select.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                }
                // Each text is set only when the field is non-empty.
                if (!TextUtils.isEmpty(datasBean.getClientName())) {
                    holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, datasBean.getClientName());
                }
                if (!TextUtils.isEmpty(datasBean.getTotalMoney())) {
                    // The amount is prefixed with a yuan sign, so "120.00" shows as "¥120.00".
                    holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_money, "¥" + datasBean.getTotalMoney());
                }
                if (!TextUtils.isEmpty(datasBean.getParkTitle())) {
                    holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_park_name, datasBean.getParkTitle());
                }
                if (!TextUtils.isEmpty(datasBean.getBillStr())) {
                    holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_num, datasBean.getBillStr());
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is guarded against mDatas bounds before the row is read.
                if (position >= 0 && position < mDatas.size()) {
                    AddresseeBean.DatasBean bean = mDatas.get(position);
                    // A ticked row is unticked, and its entry is dropped from mDatas2 by comparing
                    // bill ids.
                    if (bean.isSelect()) {
                        mDatas.get(position).setSelect(false);
                        for (int i = 0; i < mDatas2.size(); i++) {
                            if (mDatas.get(position).getBillId().equals(mDatas2.get(i).getBillid())) {
                                mDatas2.remove(i);
                            }
                        }
                    } else {
                        mDatas.get(position).setSelect(true);
                        // An unticked row is ticked, and a picked entry is built from its client
                        // id, name, park id, bill id and phone.
                        AddresseeBean2 addresseeBean2 = new AddresseeBean2(
                                mDatas.get(position).getClientId(), mDatas.get(position).getClientName(),
                                mDatas.get(position).getParkId(), mDatas.get(position).getBillId(),
                                mDatas.get(position).getClientPhone());
                        mDatas2.add(addresseeBean2);
                    }
                    adapter.notifyDataSetChanged();
                    // The label strip is shown only while at least one tenant is picked.
                    if (mDatas2.size() > 0) {
                        sl_plant.setVisibility(View.VISIBLE);
                    } else {
                        sl_plant.setVisibility(View.GONE);
                    }
                    // The labels are rebuilt from the whole of mDatas2 on each change, and a null
                    // entry or name shows as an empty label.
                    labels.setLabels(mDatas2, new MyLabelsView.LabelTextProvider<AddresseeBean2>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, AddresseeBean2 data) {
                            if (data != null && data.getClientname() != null) {
                                return data.getClientname();
                            } else {
                                return "";
                            }
                        }
                    });
                    /*调整scrollView到最下*/
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // This runs in a posted Runnable so the scroll happens after the
                            // rebuilt labels are laid out; scrolling at once would use the old
                            // height.
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });

        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set from the last page that loaded before the request, so a page that failed is
                // asked for again.
                pageIndex = loadedPageIndex + 1;
                // Unlike initData, this keeps the rows already loaded, because request1 clears
                // mDatas only for page 1.
                request1();
            }
        });

        // Shows the labels for a pick passed in by the caller before any page has loaded.
        if (mDatas2.size() > 0) {
            sl_plant.setVisibility(View.VISIBLE);
            labels.setLabels(mDatas2, new MyLabelsView.LabelTextProvider<AddresseeBean2>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, AddresseeBean2 data) {
                    return data.getClientname();
                }
            });
        } else {
            sl_plant.setVisibility(View.GONE);
        }
        labels.setOnLabelClickListener(new MyLabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A tapped label unticks every loaded row with the same bill id, then leaves the
                // pick.
                if (position >= 0 && position < mDatas2.size()) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).getBillId().equals(mDatas2.get(position).getBillid())) {
                            mDatas.get(i).setSelect(false);
                        }
                    }
                    // The removal comes after the loop because the loop reads
                    // mDatas2.get(position).
                    mDatas2.remove(position);
                    if (mDatas2.size() > 0) {
                        sl_plant.setVisibility(View.VISIBLE);
                    } else {
                        sl_plant.setVisibility(View.GONE);
                    }
                    labels.setLabels(mDatas2, new MyLabelsView.LabelTextProvider<AddresseeBean2>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, AddresseeBean2 data) {
                            if (data != null && data.getClientname() != null) {
                                return data.getClientname();
                            } else {
                                return "";
                            }
                        }
                    });
                    // The submit icon is hidden only when there is neither a row to pick nor a
                    // pick to submit.
                    if (mDatas.size() == 0 && mDatas2.size() == 0) {
                        ivSearch.setVisibility(View.GONE);
                    } else {
                        ivSearch.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //处理搜索edit
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Either the Send action or an Enter key event counts as a search.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Restarts at page 1; request1 reads the search text itself.
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Resetting both counters makes the next load-more ask for page 2.
        pageIndex = 1;
        loadedPageIndex = 0;
        request1();
    }

    private void request1() {
        // The search text is read on every request, so later pages use whatever the box holds at
        // that moment.
        keyWords = et_search.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        // Captured so the callback can tell whether this request is still current.
        final int requestIndex = pageIndex;
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", pageSize + "");
        map.put("typeid", typeId);
        map.put("keywords", keyWords);

        jsonRequest("http://api.example/api/v1_0/message/getclientlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Example: page 2 is in flight when a refresh sets pageIndex to 1, so page 2's
                // reply carries requestIndex 2, which is not 1, and is dropped.
                if (requestIndex != pageIndex) {
                    return;
                }
                // When the parse gives null, nothing changes and loadedPageIndex stays put, so the
                // next load-more asks for the same page again.
                AddresseeBean respon = App.getInstance().gson.fromJson(response, AddresseeBean.class);
                if (respon != null) {
                    loadedPageIndex = requestIndex;
                    pageCount = respon.getPageCount();
                    // Page 1 replaces the rows. The submit icon stays visible if either the new
                    // page has rows or something is already picked.
                    if (pageIndex == 1) {
                        mDatas.clear();
                        if (respon.getData() == null || respon.getData().size() == 0) {
                            if (mDatas2.size() == 0) {
                                ivSearch.setVisibility(View.GONE);
                            } else {
                                ivSearch.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivSearch.setVisibility(View.VISIBLE);
                        }
                    }
                    if (respon.getData() != null) {
                        mDatas.addAll(respon.getData());

                        // Flags rows whose bill id is already picked, so ticks survive refresh,
                        // search and paging; it compares every pick with every loaded row.
                        if (mDatas2.size() > 0) {
                            for (int i = 0; i < mDatas2.size(); i++) {
                                for (int j = 0; j < mDatas.size(); j++) {
                                    if (mDatas2.get(i).getBillid().equals(mDatas.get(j).getBillId())) {
                                        mDatas.get(j).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                    // mDatas is passed in as the new data for the adapter.
                    adapter.replaceData(mDatas);
                    // With no rows at all, the list is hidden and the ivDefBg view shows instead.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                        ivDefBg.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivDefBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    public void commonListHandle() {
        // The footer shows only when pageIndex is above both pageCount and 1. Example: with
        // pageCount 3, pageIndex 4 shows it and pageIndex 3 hides it.
        if (pageIndex <= pageCount || pageIndex <= 1) {
            showFooter(false);
        } else {
            showFooter(true);
        }
    }

    //下拉刷新
    private void onRefresh() {
        initData();
    }

    /**
     * Both callback hooks end the pull-to-refresh animation; the null check is there because
     * unbind clears framelayout.
     */
    @Override
    public void onErrorBack() {
        super.onErrorBack();
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    public void onCommonBack() {
        super.onCommonBack();
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, so no code may touch them after this.
        unBinder.unbind();
    }
}
