/*
 * Shows a paged feed of work-trend posts under a header with a background image, an avatar, a name
 * and a rank entry. From each post the user can delete it, switch whether tenants can see it, or
 * like and unlike it. onCreate binds the views and wires the list, then getRefresh starts the
 * first load. getList fills mDatas page by page, and commonListHandle advances pageindex and
 * decides when the footer appears. A row tap stores the post's worktrendid and clickPosition in
 * fields; a dialog or a direct call then runs request1, request2 or request3, whose response
 * handlers read those fields back to patch mDatas locally instead of reloading.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Myorotherlist;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.adapter.TrensAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkTrendsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created by initRvAdaptar over mDatas itself, so the adapter and this activity work on one
     * list; changes to mDatas appear only after replaceData or notifyItemChanged.
     */
    protected TrensAdapter adapter;

  
    /**
     * Holds every loaded row in display order; child-click positions index straight into it, and
     * loading page 1 clears it before refilling.
     */
    protected List<Myorotherlist.DataBean.ListBean> mDatas = new ArrayList<>();


    /**
     * 1-based number of the page to request next; getRefresh resets it to 1 and commonListHandle
     * raises it after each non-empty load.
     */
    public int pageindex = 1;
    /**
     * Also the threshold for a short page: a response with fewer than 10 rows turns off load-more.
     */
    public int pageSize = 10;
    /**
     * Total pages reported by the last list response, compared with pageindex to detect the end of
     * the feed.
     */
    public int pageCount = 1;
    /**
     * Inflated once in onCreate, then added or removed by showFooter, so the same instance is
     * reused each time.
     */
    private View footerView;//底部view

    private View headView;
    /**
     * Row tapped last for delete, visibility or like; the response callbacks read it when the
     * reply arrives, so it refers to the most recent tap.
     */
    private int clickPosition = 0;
    LinearLayout llRank;
    RoundedImageView ivAvator;
    View vLine, vLine2;
    ImageView ivNo1,ivCircleBg;
    TextView tvUsername;
    /**
     * When true the header hides the rank row and the header avatar ignores taps; initHeadView
     * reads it once while building the header.
     */
    protected boolean isPersonal = false;
    /**
     * User id that toPerson passes to WorkTrendsPersonActivity, taken either from the list
     * response or from a tapped row's creator.
     */
    private String id = "";
    /**
     * Last parsed list response, kept so the header avatar click can read its user id; a failed
     * parse leaves it null.
     */
    Myorotherlist respon = null;
    private AlertDialog dialog = null;
    /**
     * Visibility of the tapped post when showDialog ran; the reused dialog's confirm listener
     * reads it at click time to choose the value to send.
     */
    private boolean havePublic = true;
    private AlertDialog dialog2 = null;

    /**
     * Id of the post that the pending delete, visibility or like request acts on.
     */
    String worktrendid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_work_trends);
        // Views must be bound before any init method below touches them.
        ButterKnife.bind(this);
        // Inflated before the first load so showFooter always has a view to add or remove.
        footerView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        initTopBar();
        initView();
        // Builds the adapter and the header views that the first response writes into, so it has
        // to run before initData.
        initRecyclerView();
        initData();
    }

    private void initView() {
        titlelbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top only when TimeUtil.isFastDoubleClick() returns true and at
                // least one row is loaded.
                if (TimeUtil.isFastDoubleClick()) {
                    if (mDatas.size() > 0) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    private void initData() {
        getRefresh();
    }

    protected void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkTrendsActivity.this.finish();
            }
        });
        tvTitle.setText("工作动态");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkTrendsActivity.this, PostActivity.class);
                // Request code 1002 is shared with the rank and person screens; onActivityResult
                // reloads from page 1 when any of them returns RESULT_OK.
                startActivityForResult(intent, 1002);

            }
        });
        setInitColor(false);
    }

    private void initRecyclerView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner closes after 500 ms on its own, whenever the list request
                // actually finishes.
                refreshlayout.finishRefresh(500);
                getRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current pageindex, which commonListHandle has already moved past
                // the last page loaded.
                getMore();
            }
        });

        //去除动画

        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Whatever the lines above set, the list ends with no item animator, so data changes
        // redraw rows without animation.
        recyclerView.setItemAnimator(null);

        adapter = initRvAdaptar();
        // Must follow adapter creation because it adds the header to the adapter. It must also
        // precede the ivAvator listener below, because ivAvator is looked up inside that header.
        initHeadView();

        ivAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPersonal) {
                    // Uses the user id from the last list response; before any response arrives,
                    // or after a failed parse, the tap does nothing.
                    if (respon != null && respon.getData() != null && respon.getData().getUserId() != null) {
                        id = respon.getData().getUserId();
                        toPerson();
                    }
                }
            }
        });
        // Both hooks return null here, so the list gets a vertical LinearLayoutManager and no item
        // decoration.
        if (initRvLayoutManager() != null) {
            recyclerView.setLayoutManager(initRvLayoutManager());
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (addItemDecoration() != null) {
            recyclerView.addItemDecoration(addItemDecoration());
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            //单击事件
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (setIsCanClick()) {
                        onRvItemClick(view, position);
                    }
                }
            });

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is used directly as an index into mDatas, whereas request3 adds
                    // one to it for the header when notifying the adapter.
                    if (view.getId() == com.sky.hs.hsb_whale_steward.R.id.tv_del) {
                        worktrendid = mDatas.get(position).getWorkTrendId();
                        clickPosition = position;
                        showDialog2();
                    } else if (view.getId() == com.sky.hs.hsb_whale_steward.R.id.tv_public) {
                        worktrendid = mDatas.get(position).getWorkTrendId();
                        clickPosition = position;
                        showDialog();
                    } else if (view.getId() == com.sky.hs.hsb_whale_steward.R.id.iv_createAvatar) {
                        id = mDatas.get(position).getUserId();
                        toPerson();

                    } else if (view.getId() == com.sky.hs.hsb_whale_steward.R.id.iv_appreciate) {
                        // Proceeds only when TimeUtil.isNormalClick() returns true.
                        if (TimeUtil.isNormalClick()) {
                            boolean IsFabulous = mDatas.get(position).isFabulous();
                            worktrendid = mDatas.get(position).getWorkTrendId();
                            clickPosition = position;
                            // The request carries the new state: a post currently liked sends -1
                            // to unlike it, an unliked post sends 1 to like it.
                            if (IsFabulous) {
                                IsFabulous = false;
                            } else {
                                IsFabulous = true;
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


    private void initHeadView() {
         headView = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.header_work_trends, null);
        adapter.addHeaderView(headView);
        // Keeps the header on screen while the empty view set in getList is showing.
        adapter.setHeaderAndEmpty(true);
        llRank = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.ll_rank);
        vLine = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.v_line);
        vLine2 = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.v_line2);
        ivCircleBg = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_circle_bg);
        ivAvator = headView.findViewById(R.id.iv_avator);
        tvUsername = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_username);
        ivNo1 = headView.findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_no1);
        // Because isPersonal is read only here, changing it after onCreate does not change the
        // header.
        if (!isPersonal) {
            llRank.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            vLine2.setVisibility(View.VISIBLE);
            llRank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WorkTrendsActivity.this, PostRankListActivity.class);
                    startActivityForResult(intent, 1002);
                }
            });
        } else {
            llRank.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            vLine2.setVisibility(View.GONE);

        }

    }

    private void toPerson() {
        // A null or empty id opens nothing.
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(WorkTrendsActivity.this, WorkTrendsPersonActivity.class);
            intent.putExtra("ID", id);
            startActivityForResult(intent, 1002);
        }
    }


    private void onRvItemClick(View view, int position) {

    }

    private RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    private RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    protected TrensAdapter initRvAdaptar() {
        return new TrensAdapter(mDatas, true, true, true);
    }

    /**
     * 获取列表数据
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        jsonRequest("http://api.example/api/v1_0/worktrend/list", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Cleared first so that a parse failure leaves no stale response behind for the
                // avatar click.
                respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Myorotherlist.class);
                } catch (Exception e) {
                }
                // A response that fails to parse or lacks a list leaves the screen and the paging
                // state untouched.
                if (respon != null && respon.getData() != null && respon.getData().getList() != null) {
                    if (respon.getData().getBg() != null && respon.getData().getBg().getBigImg() != null) {
                        String bg = respon.getData().getBg().getBigImg();
                        GlideApp.with(WorkTrendsActivity.this).load(bg).placeholder(com.sky.hs.hsb_whale_steward.R.drawable.update_pic).into(ivCircleBg);
                    }
                    if (respon.getData().getHead() != null && respon.getData().getHead().getBigImg() != null) {
                        String avator = respon.getData().getHead().getBigImg();
                        GlideApp.with(WorkTrendsActivity.this).load(avator)
                                .placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none).into(ivAvator);
                    }
                    if (respon.getData().getRemark() != null) {
                        GlideApp.with(WorkTrendsActivity.this).load(respon.getData().getRemark()).placeholder(com.sky.hs.hsb_whale_steward.R.drawable.head_none).circleCrop().into(ivNo1);
                    }
                    if (respon.getData().getName() != null) {
                        tvUsername.setText(respon.getData().getName());
                    }

                    // Only the first page replaces the list; later pages append to it.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData().getList());
                    adapter.replaceData(mDatas);
                    // With setHeaderAndEmpty(true), this layout shows under the header only while
                    // mDatas is empty.
                    adapter.setEmptyView(LayoutInflater.from(WorkTrendsActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                    // An empty result does not advance pageindex, so a later load-more asks for
                    // the same page again.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // Example: with pageSize 10, a page of 7 rows disables load-more even if
                    // pageCount reports more pages.
                    if (respon.getData().getList().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }

            }
        }, true, true);
    }

    public void getRefresh() {
        pageindex = 1;
        // Re-enables load-more, which a short page or the last page may have turned off.
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);

        getList();
    }

    public void getMore() {
        // Closes the load-more indicator after 500 ms, independent of the request.
        refreshLayout.finishLoadMore(500);
        getList();
    }

    public void commonListHandle() {
        // Example: with pageCount 3, loading page 1 leaves pageindex at 2 and hides the footer.
        // Loading page 3 makes pageindex 4, which exceeds 3, so no-more-data is set and the footer
        // is shown.
        pageindex = pageindex + 1;
        //最后一页，且 让最后一页显示那里也有数据
        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setNoMoreData(true);
            showFooter(true);

        } else {
            showFooter(false);
        }
    }

    public void showFooter(boolean isShowFooter) {
        if (isShowFooter) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }


    protected boolean setIsCanClick() {
        return true;
    }

    //切换状态
    private void showDialog() {
        if (clickPosition >= 0) {
            // Both the prompt text and the value later sent come from the post's current
            // visibility.
            havePublic = mDatas.get(clickPosition).isIsPublic();
            String tips;
            if (havePublic) {
                tips = "设置对租客不公开？";
            } else {
                tips = "设置对租客公开？";
            }
            // The dialog and its listeners are created on the first call only; later calls swap
            // just the tip text, and the listeners read havePublic when clicked.
            if (dialog == null) {
                dialog = DialogUtils.createAlertDialogSure(WorkTrendsActivity.this, "设置状态", tips, null, null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Sends the opposite of the current state: 0 when the post is
                                // public, 1 when it is not.
                                if (havePublic) {
                                    IsPublic = 0;
                                } else {
                                    IsPublic = 1;
                                }
                                request2();
                            }
                        });
            } else {
                TextView tv_tips = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.tv_tips);
                tv_tips.setText(tips);
                dialog.show();
            }

        }
    }

    private void showDialog2() {

        // Built once and reused; confirming deletes whichever post worktrendid names at the moment
        // the button is pressed.
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(WorkTrendsActivity.this, "确定删除？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();


                            request1();
                        }
                    });
        }
        dialog2.show();

    }

    /**
     * 删除
     */

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("worktrendid", worktrendid);
        jsonRequest("http://api.example/api/v1_0/worktrend/delete", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                // Any response that parses counts as done: the row is dropped locally if
                // clickPosition is still within mDatas, and the server message is shown.
                if (respon != null) {
                    if ((clickPosition >= 0 && clickPosition < mDatas.size())) {
                        mDatas.remove(clickPosition);
                        adapter.replaceData(mDatas);
                    }
                    needRefresh=true;
                    if (respon.getMsg() != null) {
                        ToastUtil.showToast(App.getInstance(), respon.getMsg());
                    }
                }

            }
        }, true, true);
    }

    /**
     * Value request2 sends and then writes back to the tapped post: 1 for public, 0 for not
     * public.
     */
    private int IsPublic = 0;

    /**
     * 切换状态
     */

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("worktrendid", worktrendid);
        map.put("IsPublic", IsPublic + "");
        jsonRequest("http://api.example/api/v1_0/worktrend/setpublic", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    // The local row is updated from the value that was sent, not from the response
                    // body.
                    if (IsPublic == 1) {
                        mDatas.get(clickPosition).setIsPublic(true);
                    } else {
                        mDatas.get(clickPosition).setIsPublic(false);
                    }
                    needRefresh=true;
                    adapter.replaceData(mDatas);
                    if (respon.getMsg() != null) {
                        ToastUtil.showToast(App.getInstance(), respon.getMsg());
                    }
                }

            }
        }, true, true);
    }

    /**
     * Set after an accepted delete, visibility or like change and after a RESULT_OK return for
     * request code 1002.
     */
    protected boolean needRefresh = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three screens started with request code 1002 return here.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            needRefresh = true;
            getRefresh();
        }
    }

    /**
     * 点赞
     */

    private int IsAppreciate = 1;

    /**
     * Sends IsAppreciate, set by the like tap, as value: 1 to like, -1 to unlike.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "4");
        map.put("objectid", worktrendid);
        map.put("value", IsAppreciate + "");
        jsonRequest("http://api.example/api/v1_0/collection/postfromapp", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    //点赞者更新，更改赞数
                    String fabulousNum = mDatas.get(clickPosition).getFabulousNum();
                    int fNum = 0;
                    if (!TextUtils.isEmpty(fabulousNum)) {
                        fNum = Integer.parseInt(fabulousNum);
                    }
                    String userName = App.getInstance().getUserMessage().getRealName();
                    if (IsAppreciate == 1) {
                        mDatas.get(clickPosition).setFabulous(true);
                        // The current user's real name is added to or removed from the post's
                        // liker list.
                        mDatas.get(clickPosition).getFabulousList().add(userName);
                        fNum = fNum + 1;
                    } else {
                        mDatas.get(clickPosition).setFabulous(false);
                        mDatas.get(clickPosition).getFabulousList().remove(userName);
                        fNum = fNum - 1;
                    }
                    // Example: an empty count is read as 0, and an unlike gives -1, which is
                    // clamped and stored as "0"; a count of "3" followed by a like is stored as
                    // "4".
                    if (fNum < 0) {
                        fNum = 0;
                    }
                    mDatas.get(clickPosition).setFabulousNum(fNum + "");
                    needRefresh=true;
                    // Adds one because the header occupies adapter position 0, so data row n is
                    // drawn at adapter position n + 1.
                    adapter.notifyItemChanged(clickPosition+1);

                }

            }
        }, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing as the activity is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
