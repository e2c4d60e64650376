/*
 * Shows a paged list of sent SMS notices, with summary counts and an optional year/month filter.
 * Loading goes through request1, which is reached from initData (on resume and after a month is
 * picked), from onRefresh (pull-down), and from the load-more listener. These share pageIndex,
 * loadedPageIndex, pageCount and the chosen mYear/mMonth. The callback ignores a response whose
 * page no longer matches pageIndex, resets the list and counters on page 1, and appends on later
 * pages. Tapping a row opens MessageDetailActivity with that row's smsId, and the add icon opens
 * SendMessageActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.MessageNoticeBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageNoticeActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;

    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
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
    @BindView(R.id.ll21)
    LinearLayout ll21;


    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;


    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(com.shock.pms.R.id.tv_choose4)
    TextView tvChoose4;


    private Unbinder unbinder;
    private BaseQuickAdapter<MessageNoticeBean.DatasBean, BaseViewHolder> adapter;
    private LinearLayoutManager manager;
    /**
     * mYear and mMonth stay 0 until a month is picked, and 0 is sent as-is in the query, meaning
     * no month filter has been chosen.
     */
    private int mYear = 0;
    private int mMonth = 0;
    /**
     * The page number most recently requested; a response is applied only if it still matches this
     * value.
     */
    public int pageIndex = 1;
    /**
     * Last page whose response was applied; 0 means nothing is loaded yet, so the next load-more
     * requests page 1.
     */
    private int loadedPageIndex = 0;
    public int pageSize = 10;
    /**
     * Total page count reported by the last applied response, used by commonListHandle to decide
     * on the footer.
     */
    private int pageCount = 1;
    /**
     * One footer instance, inflated in onCreate and added to or removed from the adapter by
     * showFooter.
     */
    View footerView = null;


    private ArrayList<MessageNoticeBean.DatasBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice);
        unbinder = ButterKnife.bind(this);
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        initTopBar();
        // No data is requested here; the first load comes from onResume, which calls initData.
        initView();
    }


    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("短信通知");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageNoticeActivity.this, SendMessageActivity.class);
                startActivity(intent);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        tvChoose1.setText("全部");
        // Only the first chooser is used on this screen, as the month filter.
        tvChoose2.setVisibility(View.GONE);
        tvChoose3.setVisibility(View.GONE);
        tvChoose4.setVisibility(View.GONE);
        tvKeyCount1.setText("短信统计：");
        tvKeyCount2.setText("房租通知：");
        tvKeyCount3.setText("滞纳金通知：");
        framelayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Lets the pull-down gesture start only when the list content is scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);

            }
        });
        /** 下拉刷新 */
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        // Offsets the refresh header 15dp from the top edge, converted to pixels for the current
        // screen.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<MessageNoticeBean.DatasBean, BaseViewHolder>(R.layout.item_message_notice, mDatas) {

            @Override
            protected void convert(BaseViewHolder holder, MessageNoticeBean.DatasBean datasBean) {
                if (!TextUtils.isEmpty(datasBean.getTitle())) {
                    holder.setText(R.id.tv_name, datasBean.getTitle());
                }
                if (!TextUtils.isEmpty(datasBean.getCreateDateStr())) {
                    holder.setText(R.id.tv_date, datasBean.getCreateDateStr());
                }
                if (!TextUtils.isEmpty(datasBean.getContent())) {
                    holder.setText(R.id.tv_content, datasBean.getContent());
                }
                if (!TextUtils.isEmpty(datasBean.getTypeName())) {
                    holder.setText(R.id.tv_tip, datasBean.getTypeName());
                }
                if (!TextUtils.isEmpty(datasBean.getColorStr())) {
                    // mutate() gives this row's tag background its own state, so setting its color
                    // does not recolor other rows whose drawables share the same resource state.
                    GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.tv_tip).getBackground().mutate();
                    drawable.setColor(getColor(datasBean.getColorStr()));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessageNoticeActivity.this, MessageDetailActivity.class);
                // The row's id is passed under the "smsId" key, which MessageDetailActivity reads
                // in its initView.
                intent.putExtra("smsId", mDatas.get(position).getSmsId());
                startActivity(intent);
            }
        });

        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set from the last page that loaded before the request, so a page that failed is
                // asked for again. request1 reads pageIndex when it builds the query.
                pageIndex = loadedPageIndex + 1;
                request1(true);
            }
        });
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Takes the first four characters of today's "yyyy-MM-dd" string as the current
                // year Y; the picker then spans 2013 through Y + 10.
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                int future = year + 10;
                AlertView alertView = new AlertView("选择日期", MessageNoticeActivity.this, 2013, future,
                        "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only results tagged "NO_DHM" with a non-empty value are used; anything
                        // else leaves the filter unchanged.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                            tvChoose1.setText(dateStr);
                            mYear = Integer.parseInt(dateStr.substring(0, 4));
                            // dateStr has the form "yyyy-MM", so the text from index 5 is the
                            // month; for a value ending in "-07", mMonth becomes 7.
                            mMonth = Integer.parseInt(dateStr.substring(5));
                            // A new month restarts paging from page 1 with the loading dialog
                            // shown.
                            initData();
                        }

                    }
                });
                alertView.show();
                // The previous choice is preselected only after show(), and only if a month has
                // already been picked.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
    }

    /**
     * Same reset as initData but passes false for the dialog flag, used when the list is pulled
     * down.
     */
    private void onRefresh() {
        pageIndex = 1;
        // Resetting loadedPageIndex to 0 means a load-more after this reset requests page 1 again.
        loadedPageIndex = 0;
        request1(false);
    }

    private void initData() {
        pageIndex = 1;
        loadedPageIndex = 0;
        request1(true);
    }

    private void request1(boolean isShowdig) {
        HashMap<String, String> map = new HashMap<>();
        // Captures the page this request is for, so the callback can tell whether pageIndex has
        // moved since. For example, if page 3 is in flight and a refresh resets pageIndex to 1,
        // the page-3 response sees 3 != 1 and is dropped.
        final int requestIndex = pageIndex;
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", pageSize + "");
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        jsonRequest("http://pmsapi.example/api/v1_0/message/smslist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                if (requestIndex != pageIndex) {
                    return;
                }
                MessageNoticeBean respon = App.getInstance().gson.fromJson(response, MessageNoticeBean.class);
                if (respon != null) {
                    // Only an applied response advances loadedPageIndex, so the next load-more
                    // asks for requestIndex + 1.
                    loadedPageIndex = requestIndex;
                    pageCount = respon.getPageCount();
                    // Page 1 replaces everything: the list is emptied and the three summary counts
                    // are refreshed. Later pages only append.
                    if (pageIndex == 1) {
                        mDatas.clear();
                        tvKeyValue1.setText(respon.getExtend().getTotal());
                        tvKeyValue2.setText(respon.getExtend().getNormalNum());
                        tvKeyValue3.setText(respon.getExtend().getLateNum());
                    }
                    if (respon.getData() != null && respon.getData().size() > 0) {
                        mDatas.addAll(respon.getData());
                    }
                    // Hands the accumulated list to the adapter so it redraws with all pages
                    // loaded so far.
                    adapter.replaceData(mDatas);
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
        }, isShowdig, true);
    }

    /**
     * 显示或隐藏复用的footer
     *
     * @param isShowFooter
     */
    public void showFooter(boolean isShowFooter) {
        // The same footerView object is added or removed each time, so repeated calls toggle one
        // shared footer.
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * 列表公共处理
     */
    public void commonListHandle() {
        // The footer appears only once a page past the last one has been requested. With pageCount
        // 3, reaching pageIndex 4 shows it; on page 1 it stays hidden even when pageCount is 0.
        if (pageIndex > pageCount && pageIndex > 1) {
            showFooter(true);
        } else {
            showFooter(false);
        }
    }

    @Override
    protected void onErrorBack() {
        super.onErrorBack();
        // Stops the pull-to-refresh animation on the error path as well; the null check covers a
        // callback that arrives after the views have been unbound.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onCommonBack() {
        super.onCommonBack();
        // Ends the refresh animation when a request finishes through the common path.
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen becomes visible, for example when returning
        // from SendMessageActivity or MessageDetailActivity.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }
}
