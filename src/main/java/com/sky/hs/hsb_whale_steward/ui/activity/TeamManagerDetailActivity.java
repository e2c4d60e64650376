/*
 * Shows one team member's profile and, below it, a paged list with two tabs: work trends (tab 1)
 * and client comments (tab 2). onCreate reads the member's details from the launching Intent into
 * a header, then loads page 1 of work trends. getList and getList2 fetch pages into separate
 * caches, mDatas and mDatas2. refreshData rebuilds the shared mList from whichever tab `page`
 * selects and hands it to one adapter. Each tab keeps its own page counters. Tapping a row's
 * appreciate icon posts a like or unlike through request3, then patches that row locally.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getclientcomment;
import com.sky.hs.hsb_whale_steward.common.domain.Myorotherlist;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.TeamManagerBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.TeamManagerAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.TrensAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen state is held in fields shared by the callbacks. `page` decides which cache, counters and
 * footer logic every refresh, load-more and rebuild uses.
 */
public class TeamManagerDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Next work-trend page to request. getRefresh resets it to 1, and commonListHandle advances it
     * after a fetched page is shown.
     */
    public int pageindex = 1;//当前页
    /**
     * Next comment page to request, kept apart from pageindex so switching tabs does not lose
     * either position.
     */
    public int pageindex2 = 1;//当前页
    public int pageSize = 10;//每页条目数
    /**
     * Work-trend page total taken from each response; refreshFooter compares pageindex against it.
     */
    public int pageCount = 1;//总页数
    public int pageCount2 = 1;//总页数
    /**
     * Holds the TeamManagerAdapter built in initRecyclerView; both tabs share this one adapter,
     * its header and its footer.
     */
    private BaseQuickAdapter adapter;
    /**
     * Cache of every work-trend item fetched so far. Tab 1 rows are rebuilt from it in order, so
     * an adapter data position on tab 1 indexes it directly.
     */
    private ArrayList<Myorotherlist.DataBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Cache of every comment fetched so far, kept while tab 1 is shown so switching back needs no
     * new request.
     */
    private ArrayList<Getclientcomment.DataBean> mDatas2 = new ArrayList<>();
    /**
     * List actually given to the adapter, cleared and refilled by refreshData on every rebuild.
     */
    private ArrayList<TeamManagerBean> mList = new ArrayList<>();
    private View footerView;//FooterView
    private String UserId;
    private String UserName = "";
    private String UserPosition = "";
    private int StarLevel = 1;
    private int position;
    private double Score = 1.0;
    private String ScoreStr = "";
    private String WorkTodayCount = "";
    private String CommentTodayCount = "";
    private String WorkSumCount = "";
    private String CommentSumCount = "";
    private String Avatar;
    private Drawable drawable = null;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    /**
     * Active tab, 1 or 2. Only the radio group listener changes it; it starts on tab 1.
     */
    int page = 1;
    /**
     * Work-trend id and row position of the last appreciate tap, stored by the child-click
     * listener for request3 to read.
     */
    String worktrendid = "";
    private int clickPosition = 0;

    private View headView;
    private RadioGroup radioGroup;
    private RadioButton radio1;
    private RadioButton radio2;
    private ImageView ivAvator;
    private TextView tvLevel;
    private TextView tvUsername;
    private TextView tvJob;
    private TextView tvStarNum;
    private ImageView ivStar1;
    private ImageView ivStar2;
    private ImageView ivStar3;
    private ImageView ivStar4;
    private ImageView ivStar5;
    private TextView tvLayoutValue1, tvLayoutValue2, tvLayoutValue3, tvLayoutValue4;
    /**
     * False until tab 2 has been rebuilt once. initPage uses it to choose between fetching
     * comments and reusing mDatas2; refreshData uses it to build the comment empty view only once.
     */
    private boolean haveEmpty2 = false;
    private View emptyView;
    /**
     * Value sent to the like endpoint: 1 to like, -1 to undo.
     */
    private int IsAppreciate = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_team_manager_detail);
        // Binding must happen before any @BindView field is touched by the init methods below.
        ButterKnife.bind(this);
        // Inflated once; showFooter and showFooter2 attach and detach this same instance for both
        // tabs.
        footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        UserId = getIntent().getStringExtra("UserId");
        Avatar = getIntent().getStringExtra("Avatar");
        UserName = getIntent().getStringExtra("UserName");
        UserPosition = getIntent().getStringExtra("UserPosition");
        // Missing extras fall back to 1 for StarLevel, Position and Score; the String extras stay
        // null, and initHeaderView skips null ones.
        StarLevel = getIntent().getIntExtra("StarLevel", 1);
        position = getIntent().getIntExtra("Position", 1);
        Score = getIntent().getDoubleExtra("Score", 1);
        ScoreStr = getIntent().getStringExtra("ScoreStr");
        WorkTodayCount = getIntent().getStringExtra("WorkTodayCount");
        CommentTodayCount = getIntent().getStringExtra("CommentTodayCount");
        WorkSumCount = getIntent().getStringExtra("WorkSumCount");
        CommentSumCount = getIntent().getStringExtra("CommentSumCount");
        // Order matters: the header built inside initRecyclerView reads the extras above, and
        // initData needs the adapter and refreshLayout ready before its first request.
        initTopBar();
        initView();
        initRecyclerView();
        initData();
    }


    /**
     * First load: page 1 of work trends, matching the initial value of `page`.
     */
    private void initData() {
        getRefresh();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("管家详情");
        setInitColor(false);
    }

    private void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initRecyclerView() {
        // Pull-to-refresh reloads page 1 of the active tab only; the other tab's cache is left as
        // it was.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh indicator after 500 ms whether or not the request has
                // answered.
                refreshlayout.finishRefresh(500);
                if (page == 1) {
                    getRefresh();
                } else {
                    getRefresh2();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches the next page of whichever tab is showing.
                if (page == 1) {
                    getMore();
                } else {
                    getMore2();
                }
            }
        });
        adapter = new TeamManagerAdapter(mList);
        // Must follow the adapter's creation, because initHeaderView attaches the header to it.
        initHeaderView();
        // initRvLayoutManager returns null in this class, so the LinearLayoutManager branch is the
        // one taken.
        if (initRvLayoutManager() != null) {
            recyclerView.setLayoutManager(initRvLayoutManager());
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (addItemDecoration() != null)
            recyclerView.addItemDecoration(addItemDecoration());
        recyclerView.setAdapter(adapter);
        // setIsCanClick returns true here, so all three listeners are always registered.
        if (setIsCanClick()) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    onRvItemClick(view, position);
                }
            });
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    onRvItemLongClick(view, position);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the appreciate icon inside a row triggers anything; other child views
                    // are ignored.
                    if (view.getId() == com.sky.hs.hsb_whale_steward.R.id.iv_appreciate) {
                        // The request is sent only when TimeUtil.isNormalClick() returns true;
                        // otherwise the tap is dropped.
                        if (TimeUtil.isNormalClick()) {
                            boolean IsFabulous = mDatas.get(position).isFabulous();
                            worktrendid = mDatas.get(position).getWorkTrendId();
                            // clickPosition and worktrendid are captured now and read by request3
                            // when it sends the request.
                            clickPosition = position;
                            // Flips the row's current state to get the action to send. For
                            // example, a row already liked (true) becomes false, so IsAppreciate
                            // is -1 and request3 sends an unlike.
                            if (!IsFabulous) {
                                IsFabulous = true;
                            } else {
                                IsFabulous = false;
                            }
                            if (IsFabulous) {
                                IsAppreciate = 1;
                            } else {
                                IsAppreciate = -1;
                            }
                            request3();
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the profile header, fills it from the Intent extras and wires the tab switch.
     */
    private void initHeaderView() {
        headView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.header_team_manager_detail, null);
        adapter.addHeaderView(headView);
        adapter.setHeaderAndEmpty(true);//头部与空布局同时显示
        radioGroup = (RadioGroup) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.radioGroup);
        radio1 = (RadioButton) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.radio1);
        radio2 = (RadioButton) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.radio2);
        ivAvator = (ImageView) headView.findViewById(R.id.iv_avator);
        tvLevel = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_level);
        tvUsername = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_username);
        tvJob = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_job);
        tvStarNum = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_star_num);
        ivStar1 = (ImageView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_star1);
        ivStar2 = (ImageView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_star2);
        ivStar3 = (ImageView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_star3);
        ivStar4 = (ImageView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_star4);
        ivStar5 = (ImageView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_star5);
        tvLayoutValue1 = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_1);
        tvLayoutValue2 = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_2);
        tvLayoutValue3 = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_3);
        tvLayoutValue4 = (TextView) headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_layout_value_4);
        // Switching tabs updates `page` first, because initPage and everything it calls read that
        // field.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == com.sky.hs.hsb_whale_steward.R.id.radio1) {
                    page = 1;
                    initPage(page);
                } else if (checkedId == com.sky.hs.hsb_whale_steward.R.id.radio2) {
                    page = 2;
                    initPage(page);
                }
            }
        });
        // The avatar is loaded only when a URL was passed. It is cropped to a circle at 300×300
        // and shows head_none while loading.
        if (Avatar != null) {
            GlideApp.with(this).load(Avatar).placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none).override(300, 300).circleCrop().into(ivAvator);
        }
        tvLevel.setVisibility(View.GONE);
        // Each text field is set only if its extra was present; otherwise the layout's own text
        // stays.
        if (UserName != null)
            tvUsername.setText(UserName);
        if (UserPosition != null)
            tvJob.setText(UserPosition);
        if (ScoreStr != null)
            tvStarNum.setText(ScoreStr);
        if (WorkTodayCount != null) {
            tvLayoutValue1.setText(WorkTodayCount);
        }
        if (CommentTodayCount != null) {
            tvLayoutValue2.setText(CommentTodayCount);
        }
        if (WorkSumCount != null) {
            tvLayoutValue3.setText(WorkSumCount);
        }
        if (CommentSumCount != null) {
            tvLayoutValue4.setText(CommentSumCount);
        }
        // Fills the first StarLevel stars and leaves the rest empty. StarLevel 3 lights stars 1 to
        // 3 and leaves 4 and 5 hollow. Values of 5 or more light all five; 0 or less lights none.
        if (StarLevel >= 5) {
            ivStar1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar2.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar3.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar4.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar5.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
        } else if (StarLevel >= 4) {
            ivStar1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar2.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar3.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar4.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar5.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
        } else if (StarLevel >= 3) {
            ivStar1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar2.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar3.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar4.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar5.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
        } else if (StarLevel >= 2) {
            ivStar1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar2.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar3.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar4.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar5.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
        } else if (StarLevel >= 1) {
            ivStar1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_click);
            ivStar2.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar3.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar4.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar5.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
        } else {
            ivStar1.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar2.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar3.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar4.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
            ivStar5.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.list_score_none);
        }
    }

    /**
     * 根据页面值初始化界面
     *
     * @param type
     */
    private void initPage(int type) {
        // Highlights the chosen tab with the underline drawable, dark colour and 15sp text. Any
        // load-more in progress is closed and the no-more flag is cleared before the rows change.
        if (type == 1) {
            radio1.setCompoundDrawables(null, null, null, getDrawable());
            radio2.setCompoundDrawables(null, null, null, null);
            radio1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
            radio2.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._a8abb4));
            radio1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            radio2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
            // Redraws tab 1 from the cached mDatas with no request; true makes refreshData recheck
            // the footer instead of advancing pageindex.
            refreshData(true);

        } else if (type == 2) {
            radio1.setCompoundDrawables(null, null, null, null);
            radio2.setCompoundDrawables(null, null, null, getDrawable());
            radio1.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._a8abb4));
            radio2.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._3b4664));
            radio1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            radio2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
            // The first visit to tab 2 fetches comment page 1. Once refreshData has built tab 2,
            // later visits reuse mDatas2.
            if (!haveEmpty2) {
                getRefresh2();
            } else {
                refreshData(true);
            }

        }
    }

    /**
     * Loads the tab underline once and caches it in `drawable`, so both radio buttons reuse the
     * same instance. onDestroy clears its callback.
     */
    private Drawable getDrawable() {
        if (drawable == null) {
            drawable = getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.blue_row_line);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        }
        return drawable;
    }


    /**
     * Wraps the work-trend cache mDatas in a TrensAdapter.
     */
    protected TrensAdapter initRvAdaptar() {
        return new TrensAdapter(mDatas);
    }


    /**
     * Setting pageindex to 1 makes getList's callback clear mDatas before adding, so the list is
     * replaced rather than extended.
     */
    public void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        getList();
    }

    public void getRefresh2() {
        pageindex2 = 1;
        refreshLayout.setNoMoreData(false);
        getList2();
    }

    /**
     * Requests the page commonListHandle already advanced pageindex to. The loading indicator is
     * closed after 500 ms regardless of the answer.
     */
    public void getMore() {
        refreshLayout.finishLoadMore(500);
        getList();
    }

    /**
     * Runs after a newly fetched page is shown: moves to the next page number, then decides
     * whether more can load.
     */
    public void commonListHandle() {
        pageindex++;
        refreshFooter();
    }

    /**
     * 刷新列表底部
     */
    private void refreshFooter() {
        // pageindex has passed the total, so everything is loaded. With pageCount 2, after page 2
        // is shown pageindex becomes 3, and 3 > 2 disables load-more and shows the footer. Since
        // this only runs for a non-empty list, a single page leaves pageindex at 2 and ends here
        // when pageCount is 0 or 1.
        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setNoMoreData(true);
            showFooter(true);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            showFooter(false);
        }
    }

    /**
     * Attaches or removes the shared footer view on the adapter.
     */
    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * Same attach/remove of the shared footer, used by the comment tab.
     */
    public void showFooter2(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    //----------------------------加载更多-------------------------------

    public void getMore2() {
        refreshLayout.finishLoadMore(500);
        getList2();
    }

    /**
     * Comment-tab version of commonListHandle, advancing pageindex2 after a fetched page is shown.
     */
    public void commonListHandle2() {
        pageindex2++;
        refreshFooter2();
    }

    /**
     * 刷新列表底部
     */
    private void refreshFooter2() {
        // Same end-of-data test as refreshFooter but on the comment counters. In the finished case
        // it only sets no-more-data and shows the footer; it does not change setEnableLoadMore.
        if (pageindex2 > pageCount2 && pageindex2 > 1) {
            refreshLayout.setNoMoreData(true);
            showFooter2(true);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            showFooter2(false);
        }
    }

    //----------初始化布局Item设置类------------------------------

    /**
     * 自定义recyclerView的LayoutManager 默认为LinearLayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        // Returning null makes initRecyclerView fall back to a vertical LinearLayoutManager.
        return null;
    }

    /**
     * 自定义RecyclerView的ItemDecoration
     *
     * @return
     */
    protected RecyclerView.ItemDecoration addItemDecoration() {
        // Returning null means no item decoration is added.
        return null;
    }

    /**
     * 设置RecyclerView的ItemClick事件,默认可以响应Click、LongClick和ChildClick事件
     *
     * @return
     */
    protected boolean setIsCanClick() {
        // Returning true makes initRecyclerView register the click, long-click and child-click
        // listeners.
        return true;
    }

    /**
     * Empty hook invoked for a row tap.
     */
    protected void onRvItemClick(View view, int position) {

    }

    /**
     * Empty hook invoked for a row long press.
     */
    protected void onRvItemLongClick(View view, int position) {

    }

    //----------------------网络请求-----------------------------

    protected void getList() {

        // Sends the current work-trend page, page size and member id. A missing UserId extra is
        // concatenated as the text "null".
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("userid", UserId + "");

        jsonRequest("https://pmsapi.example/api/v1_0/worktrend/myorotherlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Myorotherlist respon = null;
                // A parse failure is swallowed, leaving respon null, so the callback then changes
                // nothing.
                try {
                    respon = App.getInstance().gson.fromJson(response, Myorotherlist.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    if (respon.getData() != null && respon.getData().getList() != null) {
                        // Page 1 means a fresh load, so old items are dropped. Later pages are
                        // appended to what is already cached.
                        if (pageindex == 1) {
                            mDatas.clear();
                        }
                        pageCount = respon.getPageCount();
                        mDatas.addAll(respon.getData().getList());

                        // The screen is rebuilt only if tab 1 is still showing. If the user moved
                        // to tab 2 while waiting, the items stay cached and pageindex is advanced
                        // here, because commonListHandle will not run.
                        if (page == 1) {
                            refreshData(false);
                        } else if (mDatas.size() > 0) {
                            pageindex++;
                        }
                    }
                }
            }
        }, true, true);
    }


    protected void getList2() {

        // Comment-tab request, built like getList's but with pageindex2.
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageindex", pageindex2 + "");
        map.put("pagesize", pageSize + "");
        map.put("userid", UserId + "");

        jsonRequest("https://pmsapi.example/api/v1_0/comment/getclientcomment", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getclientcomment respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getclientcomment.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    // Unlike getList, only the data object is null-checked before its items are
                    // appended.
                    if (respon.getData() != null) {
                        if (pageindex2 == 1) {
                            mDatas2.clear();
                        }
                        pageCount2 = respon.getPageCount();
                        mDatas2.addAll(respon.getData());

                        // The comments are redrawn only while tab 2 is active; otherwise they wait
                        // in mDatas2 until initPage shows them.
                        if (page == 2) {
                            refreshData(false);
                        }
                    }
                }
            }
        }, true, true);
    }

    /**
     * Rebuilds mList from the active tab's cache. isQuanbu is true when redisplaying cached data,
     * which only rechecks the footer. It is false after a new page arrives, which also advances
     * that tab's page index.
     */
    private void refreshData(boolean isQuanbu) {
        if (page == 1) {
            // Each item is wrapped in a TeamManagerBean whose first argument is the tab number, 1
            // here and 2 below.
            mList.clear();
            int size = mDatas.size();
            for (int i = 0; i < size; i++) {
                TeamManagerBean teamManagerBean = new TeamManagerBean(1, mDatas.get(i));
                mList.add(teamManagerBean);
            }
            adapter.replaceData(mList);
            // A fresh default empty view is inflated on every tab-1 rebuild.
            // setHeaderAndEmpty(true) keeps the header visible above it when mList is empty.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
            // An empty result leaves the page counters and footer untouched.
            if (mList.size() > 0) {
                if (isQuanbu) {
                    refreshFooter();
                } else {
                    commonListHandle();
                }
            }
        } else if (page == 2) {
            mList.clear();
            int size = mDatas2.size();
            for (int i = 0; i < size; i++) {
                TeamManagerBean teamManagerBean = new TeamManagerBean(2, mDatas2.get(i));
                mList.add(teamManagerBean);
            }
            adapter.replaceData(mList);
            // The comment empty view, with its own image and message, is built on the first tab-2
            // rebuild and reused afterwards.
            if (!haveEmpty2) {
                haveEmpty2 = true;
                emptyView = LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null);
                ImageView iv_empty = (ImageView) emptyView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_empty);
                TextView tv_empty = (TextView) emptyView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_empty);
                iv_empty.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.default_04);
                tv_empty.setText("暂无评论内容");
            }
            adapter.setEmptyView(emptyView);
            if (mList.size() > 0) {
                if (isQuanbu) {
                    refreshFooter2();
                } else {
                    commonListHandle2();
                }
            }
        }
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Sends type 4, the tapped trend's id and value 1 (like) or -1 (unlike).
        map.put("type", "4");
        map.put("objectid", worktrendid);
        map.put("value", IsAppreciate + "");
        // The row and the action are copied into finals before sending. The callback then updates
        // the row that was tapped even if another tap changes clickPosition or IsAppreciate before
        // the answer arrives.
        final Myorotherlist.DataBean.ListBean item = mDatas.get(clickPosition);
        final int appreciate = IsAppreciate;
        jsonRequest("https://pmsapi.example/api/v1_0/collection/postfromapp", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                // The row is updated whenever the response parses into a ResMsg; no field of it is
                // read here.
                if (respon != null) {
                    String fabulousNum = item.getFabulousNum();
                    int fNum = 0;
                    // An empty or missing count is taken as 0 before the change is applied.
                    if (!TextUtils.isEmpty(fabulousNum)) {
                        fNum = Integer.parseInt(fabulousNum);
                    }
                    // The current user's real name is added to, or removed from, the row's list of
                    // likers. remove drops the first matching entry.
                    String userName = App.getInstance().getUserMessage().getRealName();
                    if (appreciate == 1) {
                        item.setFabulous(true);
                        item.getFabulousList().add(userName);
                        fNum++;
                    } else {
                        item.setFabulous(false);
                        item.getFabulousList().remove(userName);
                        fNum--;
                    }
                    // Keeps the shown count from going negative. A count of "0" followed by an
                    // unlike gives -1, which is stored as "0".
                    if (fNum < 0) {
                        fNum = 0;
                    }
                    item.setFabulousNum(fNum + "");
                    // Redraws every row and the header, not just the changed row.
                    adapter.notifyDataSetChanged();
                }
            }
        }, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the cached underline drawable from the view it was last set on, as the activity
        // goes away.
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

}
