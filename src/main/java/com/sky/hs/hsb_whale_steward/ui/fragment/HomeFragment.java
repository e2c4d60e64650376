/*
 * Builds the home screen: binds the layout views, wires taps to other screens, and fills four
 * RecyclerView lists and many summary text views from two home endpoints. onCreateView binds views
 * with ButterKnife, then initView attaches click listeners and initRecyclerView creates the four
 * adapters over the mDatas0–mDatas3 lists. The adapters keep those lists, so the request callbacks
 * clear and refill a list and then refresh its adapter. initData runs request2 and request3
 * whenever the base class reports visibility, on pull-to-refresh and after some activity results,
 * and only its first call passes true as the showDialog argument. request2 may also open an
 * announcement dialog, kept in dialog3 so it is built only once.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Apphome;
import com.sky.hs.hsb_whale_steward.common.domain.Apphomebottom;
import com.sky.hs.hsb_whale_steward.common.domain.Apphometop;
import com.sky.hs.hsb_whale_steward.common.domain.HomeGridMenuBean;
import com.sky.hs.hsb_whale_steward.common.domain.ManagerAssisBean;
import com.sky.hs.hsb_whale_steward.common.domain.MenuBean;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedHistoryActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.DeductApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeApprovalListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MessageListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.OperationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockBonusActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockDistributionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TeamManagerListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollectedActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WorkTrendsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.abnormal_apply.AbnormalApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.AccountDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.HistoryAllBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositReviewActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_budget.FeeBudgetActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralAuditListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.my.MyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.CustomerRentCollectionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.RentCollectManageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.TenantContractApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseController;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.ParallaxRecyclerView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.sky.hs.hsb_whale_steward.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Depends on the inherited activity field for requestGet, getColor and getResource, and casts it
 * to MainActivity in request2 and in the dialog's third button, so the host must be a
 * MainActivity.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Shows the to-do total from request3 followed by the "条" suffix, e.g. a total of 7 shows
     * "7条".
     */
    @BindView(R.id.tv_expand_sum)
    TextView tvExpandSum;
    @BindView(R.id.rl_yy)
    RelativeLayout rlYy;
    @BindView(R.id.tv_yskl)
    TextView tvYskl;
    @BindView(R.id.tv_zsk2)
    TextView tvZsk2;
    @BindView(R.id.tv_ysk2)
    TextView tvYsk2;
    @BindView(R.id.tv_sk4)
    TextView tvSk4;
    @BindView(R.id.tv_sk3)
    TextView tvSk3;
    @BindView(R.id.tv_zskl)
    TextView tvZskl;
    @BindView(R.id.tv_skl)
    TextView tvSkl;
    @BindView(R.id.tv_sk2)
    TextView tvSk2;
    /**
     * Some bindings use ids from com.shock.pms.R and others from this app's R. ButterKnife
     * requires every bound id to exist in fragment_home, or bind throws.
     */
    @BindView(com.shock.pms.R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_com_job)
    TextView tvComJob;
    @BindView(R.id.tv_today_collect)
    TextView tvTodayCollect;
    @BindView(R.id.tv_today_percent)
    TextView tvTodayPercent;
    @BindView(R.id.tv_today_text)
    TextView tvTodayText;
    @BindView(R.id.ll_today_percent)
    LinearLayout llTodayPercent;
    @BindView(R.id.tv_ys_money)
    TextView tvYsMoney;
    @BindView(R.id.tv_ys_text)
    TextView tvYsText;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.tv_ws_money)
    TextView tvWsMoney;
    @BindView(R.id.tv_ws)
    TextView tvWs;
    @BindView(R.id.ll_ws)
    LinearLayout llWs;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.ll_collect_money)
    LinearLayout llCollectMoney;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView0)
    RecyclerView recyclerView0;
    @BindView(com.shock.pms.R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(com.shock.pms.R.id.recyclerView3)
    ParallaxRecyclerView recyclerView3;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Taken from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The four data lists are the same list objects passed to the adapter constructors, so
     * clearing or refilling one changes what its adapter shows once it is refreshed.
     */
    private List<MenuBean> mDatas0 = new ArrayList<>();
    private List<ManagerAssisBean> mDatas1 = new ArrayList<>();
    private List<HomeGridMenuBean> mDatas2 = new ArrayList<>();
    private List<Apphomebottom.DataBean.ToDoBean.ListBean> mDatas3 = new ArrayList<>();
    private BaseQuickAdapter<MenuBean, BaseViewHolder> adapter0;
    private BaseQuickAdapter<ManagerAssisBean, BaseViewHolder> adapter1;
    private BaseQuickAdapter<HomeGridMenuBean, BaseViewHolder> adapter2;
    private BaseQuickAdapter<Apphomebottom.DataBean.ToDoBean.ListBean, BaseViewHolder> adapter3;
    private boolean isFirst;
    /**
     * Starts true and is set false at the end of the first initData, so only the first load asks
     * requestGet to show its dialog.
     */
    private boolean isFirstRequest = true;
    @BindView(R.id.ll_yy)
    LinearLayout llYy;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.sl_plant)
    ShadowLayout slPlant;
    @BindView(R.id.sl_plant3)
    ShadowLayout slPlant3;
    @BindView(R.id.tv_analyse_more)
    TextView tvAnalyseMore;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.all_uncollected)
    TextView allUncollected;
    @BindView(R.id.history_uncollected)
    TextView historyUncollected;
    @BindView(R.id.history_uncollected_text)
    TextView historyUncollectedText;
    @BindView(R.id.more_history_uncollected)
    ImageView moreHistoryUncollected;
    @BindView(R.id.history_uncollected_relLayout)
    RelativeLayout historyUncollectedRelLayout;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_button1)
    TextView tvButton1;
    @BindView(R.id.tv_today_percent_rent)
    TextView tvTodayPercentRent;
    /**
     * Set the first time showDialog3 runs and never set back to null in this class, so the
     * announcement dialog is shown at most once per fragment instance.
     */
    private AlertDialog dialog3 = null;
    /**
     * Set true in onCreateView, onStart and onActivityResult, and false in onDestroyView.
     */
    public boolean homeIsVisible = false;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the root element's layout_ attributes are not resolved
        // against the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null);
        // Binding must come before initView and initRecyclerView, because both dereference the
        // bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initRecyclerView();
        homeIsVisible = true;
        return view;
    }

    /**
     * Request code 1002 (profile) makes a RESULT_OK return reload the data. Code 1003 (messages,
     * operations) makes a RESULT_OK return read the haveRed extra to pick the message icon.
     */
    private void initView() {
        historyUncollectedRelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryAllBillActivity.class);
                startActivity(intent);
            }
        });

        // Both money rows open UnCollectedActivity and differ only in the TYPE extra: Approval
        // here, UnApproval for the llWs row below.
        llYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UnCollectedActivity.class);
                intent.putExtra("TYPE", BaseEnum.ApprovalType.Approval);
                startActivity(intent);
            }
        });
        llWs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UnCollectedActivity.class);
                intent.putExtra("TYPE", BaseEnum.ApprovalType.UnApproval);
                startActivity(intent);
            }
        });

        ivAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyActivity.class);
                startActivityForResult(intent, 1002);
            }
        });

        slPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectedHistoryActivity.class);
                startActivity(intent);
            }
        });

        ivScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission it only asks for it with request code 1 through the
                // host activity, so the answer goes to the activity, not to this fragment. The
                // user must tap again to start scanning.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                    // REQUEST_CODE_SCAN is 0. onActivityResult here handles only request codes
                    // 1002 and 1003 and the result code 1022.
                    startActivityForResult(openCameraIntent, REQUEST_CODE_SCAN);
                }
            }
        });

        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                startActivityForResult(intent, 1003);
            }
        });

        rlYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OperationActivity.class);
                // Uses the same code 1003 as the message screen, so a RESULT_OK return from
                // OperationActivity also drives the message icon through the haveRed extra.
                startActivityForResult(intent, 1003);
            }
        });

        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the field, updates the label and arrow, and hands the new state to
                // recyclerView3. notifyDataSetChanged then rebinds the rows; the collapsing itself
                // is left to ParallaxRecyclerView.setExpandState.
                isExpand = !isExpand;
                setExpandState(isExpand);
                recyclerView3.setExpandState(isExpand);
                adapter3.notifyDataSetChanged();
            }
        });
    }

    /**
     * The parameter hides the isExpand field. true shows the collapse label with the select_up
     * arrow, false shows the expand label with select_down.
     */
    private void setExpandState(boolean isExpand) {
        if (isExpand) {
            tvExpand.setText("收起");
            tvExpand.setCompoundDrawables(null, null, getDrawable(R.drawable.select_up), null);
        } else {
            tvExpand.setText("展开");
            tvExpand.setCompoundDrawables(null, null, getDrawable(R.drawable.select_down), null);
        }
    }

    /**
     * Bounds come from the drawable's minimum width and height, the size needed by
     * setCompoundDrawables, which draws with whatever bounds are already set.
     */
    private Drawable getDrawable(int resid) {
        Drawable drawable = getResources().getDrawable(resid);
        //要设置一下图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Sets up, in order, the 4-column quick-menu grid, the assistance list, the 3-column count
     * grid and the expandable to-do list. It also attaches pull-to-refresh.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(500) ends the refresh animation after 500 ms whether or not the
                // two requests started by initData have answered.
                refreshlayout.finishRefresh(500);
                initData();
            }
        });
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        refreshLayout.setEnableLoadMore(false);
        // SPAN_COUNT is 4, so the four fixed menu entries added below fill one row.
        recyclerView0.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));

        adapter0 = new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_list_grid_iv_text, mDatas0) {

            @Override
            protected void convert(BaseViewHolder helper, MenuBean item) {
                helper.setImageResource(R.id.iv_picture, item.resId);
                if (item.title != null) {
                    helper.setText(R.id.tv_name, item.title);
                }
            }
        };

        recyclerView0.setAdapter(adapter0);
        recyclerView0.setHasFixedSize(true);
        recyclerView0.setNestedScrollingEnabled(false);


        // Dispatch depends only on position, so it has to match the order of the entries added
        // below: 0 rent collection, 1 team, 2 work trends, 3 more apps. Any other position does
        // nothing.
        adapter0.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against stale or out-of-range positions before indexing mDatas0.
                if (position < 0 || position >= mDatas0.size()) {
                    return;
                }
                MenuBean bean = mDatas0.get(position);
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), RentCollectManageActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), TeamManagerListActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), WorkTrendsActivity.class);
                    startActivity(intent);
                } else if(position == 3){
                    Intent intent = new Intent(getActivity(), MoreFuncationActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The quick menu is static. Clearing first keeps entries from doubling if this setup runs
        // again on the same fragment.
        mDatas0.clear();
        mDatas0.add(new MenuBean(R.drawable.h_quick_07, "收租管理"));
        mDatas0.add(new MenuBean(R.drawable.h_quick_11, "团队管理"));
        mDatas0.add(new MenuBean(R.drawable.h_quick_08, "工作动态"));
        mDatas0.add(new MenuBean(R.drawable.h_q_more, "更多应用"));
        adapter0.notifyDataSetChanged();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Puts the five label texts into tv1, tv3, tv5, tv7 and tv8, and the Total, NoTarget and
        // CompleteP values into tv2, tv4 and tv6. Each field is written only when it is non-null.
        adapter1 = new BaseQuickAdapter<ManagerAssisBean, BaseViewHolder>(R.layout.item_list_manager_assistance, mDatas1) {

            @Override
            protected void convert(BaseViewHolder helper, ManagerAssisBean item) {
                if (item != null) {
                    if (item.text1 != null) {
                        helper.setText(com.shock.pms.R.id.tv1, item.text1);
                    }

                    if (item.text2 != null) {
                        helper.setText(com.shock.pms.R.id.tv3, item.text2);
                    }

                    if (item.text3 != null) {
                        helper.setText(com.shock.pms.R.id.tv5, item.text3);
                    }

                    if (item.text4 != null) {
                        helper.setText(com.shock.pms.R.id.tv7, item.text4);
                    }

                    if (item.text5 != null) {
                        helper.setText(R.id.tv8, item.text5);
                    }

                    if (item.Total != null) {
                        helper.setText(com.shock.pms.R.id.tv2, item.Total);
                    }

                    if (item.NoTarget != null) {
                        helper.setText(com.shock.pms.R.id.tv4, item.NoTarget);
                    }

                    if (item.CompleteP != null) {
                        helper.setText(R.id.tv6, item.CompleteP);
                    }

                    // When a color resource is given, it tints tv2, tv4, tv6 and tvp and fills
                    // tv8's background. This requires tv8's background to be a GradientDrawable (a
                    // shape), or the cast throws ClassCastException.
                    if (item.color != null) {
                        if (HomeFragment.this.activity != null) {
                            helper.setTextColor(com.shock.pms.R.id.tv2, HomeFragment.this.activity.getColor(item.color));
                            helper.setTextColor(com.shock.pms.R.id.tv4, HomeFragment.this.activity.getColor(item.color));
                            helper.setTextColor(R.id.tv6, HomeFragment.this.activity.getColor(item.color));
                            helper.setTextColor(R.id.tvp, HomeFragment.this.activity.getColor(item.color));
                            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv8).getBackground();
                            drawable.setColor(HomeFragment.this.activity.getColor(item.color));
                        }
                    }
                }
            }
        };

        recyclerView.setAdapter(adapter1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);


        // Rows are matched by position, so the target depends on which rows request2 added. With
        // both models present, row 0 is the rent bill row and row 1 is the collection row; if the
        // bill model is missing, the collection row moves to position 0.
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= mDatas1.size()) {
                    return;
                }
                if (position == 0) {
                    Calendar calendar = Calendar.getInstance();
                    int mYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so one is added. For example, March reads as 2
                    // and is sent as mMonth 3.
                    int mMonth = calendar.get(Calendar.MONTH) + 1;

                    UserMessage.DataBean userinfo = App.getInstance().getUserMessage();
                    // The screen opens only when App has a cached user message; otherwise the tap
                    // does nothing.
                    if (userinfo != null) {
                        Intent intent = new Intent(getActivity(), CustomerRentCollectionActivity.class);
                        intent.putExtra("selectuserid", "");
                        intent.putExtra("userType", "");
                        intent.putExtra("mYear", mYear);
                        intent.putExtra("mMonth", mMonth);
                        intent.putExtra("orderPostion", 1);
                        startActivity(intent);
                    }
                } else if (position == 1) {
                    Intent intent = new Intent(activity, UnCollectedActivity.class);
                    intent.putExtra("TYPE", BaseEnum.ApprovalType.UnApproval);
                    activity.startActivity(intent);
                }
            }
        });

        // Three columns match the three count cells request2 adds.
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        adapter2 = new BaseQuickAdapter<HomeGridMenuBean, BaseViewHolder>(R.layout.item_list_manager_grid, mDatas2) {

            @Override
            protected void convert(BaseViewHolder helper, HomeGridMenuBean item) {
                if (item != null) {
                    if (item.num != null) {
                        helper.setText(com.shock.pms.R.id.tv1, item.num);
                    }
                    if (item.text != null) {
                        helper.setText(com.shock.pms.R.id.tv2, item.text);
                    }
                }
            }
        };

        recyclerView2.setAdapter(adapter2);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        // Needs the host activity because both branches start screens through it. Clicks are
        // routed by label text rather than position.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= mDatas2.size()) {
                    return;
                }
                if (activity == null) {
                    return;
                }
                // text is non-null for the cells built in request2, since each is given a literal
                // label. The "到期租客" literal here must match the one used there.
                if (mDatas2.get(position).text.equalsIgnoreCase("到期租客")) {
                    Intent intent = new Intent(activity, ExpiredTenantActivity.class);
                    intent.putExtra("TYPE", BaseEnum.ApprovalType.Approval);
                    activity.startActivity(intent);
                } else {
                    // Any other label is passed to BaseController.toController, which picks a
                    // screen from the text.
                    BaseController.toController(getActivity(), mDatas2.get(position).text);
                }
            }
        });

        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Shows the count with the "条" suffix. The icon name from the server is turned into a
        // resource id by the host activity's getResource.
        adapter3 = new BaseQuickAdapter<Apphomebottom.DataBean.ToDoBean.ListBean, BaseViewHolder>(R.layout.item_list_home_r3, mDatas3) {

            @Override
            protected void convert(BaseViewHolder helper, Apphomebottom.DataBean.ToDoBean.ListBean item) {
                if (item != null) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getCount() + "条");
                    if (item.getTitle() != null) {
                        helper.setText(com.shock.pms.R.id.tv3, item.getTitle());
                    }
                    if (item.getIcon() != null) {
                        helper.setImageResource(R.id.iv5, HomeFragment.this.activity.getResource(item.getIcon()));
                    }
                }
            }
        };

        recyclerView3.setAdapter(adapter3);
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);

        // Routes by the numeric type sent by the server; types 1 to 15 are mapped, and any other
        // value shows a toast. Types 2–5 use request code 1002, so a RESULT_OK return reloads the
        // home data. Types 8–12 start through the host activity, so their results go to the
        // activity instead.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= mDatas3.size()) {
                    return;
                }
                int stype = mDatas3.get(position).getType();
                if (stype == 1) {
                    Intent intent = new Intent(getActivity(), CostApplyListActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivity(intent);
                } else if (stype == 2) {
                    Intent intent = new Intent(getActivity(), AbnormalApplyActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivityForResult(intent, 1002);
                } else if (stype == 3) {
                    Intent intent = new Intent(getActivity(), BillApprovalActivity.class);
                    startActivityForResult(intent, 1002);
                } else if (stype == 4) {
                    Intent intent = new Intent(getActivity(), DeductApprovalActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivityForResult(intent, 1002);
                } else if (stype == 5) {
                    Intent intent = new Intent(getActivity(), TerminateRentApplyListActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivityForResult(intent, 1002);
                } else if (stype == 6) {
                    Intent intent = new Intent(getActivity(), FeeBudgetActivity.class);
                    startActivity(intent);
                } else if (stype == 7) {
                    Intent intent = new Intent(getActivity(), IncomeApprovalListActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivity(intent);
                } else if (stype == 8) {
                    Intent intent = new Intent(activity, StockDistributionActivity.class);
                    activity.startActivity(intent);
                } else if (stype == 9) {
                    // Types 9 and 10 open the same StockBonusActivity and differ only in the TYPE
                    // extra, 2 or 1.
                    Intent intent = new Intent(activity, StockBonusActivity.class);
                    intent.putExtra("TYPE", 2);
                    activity.startActivity(intent);
                } else if (stype == 10) {
                    Intent intent = new Intent(activity, StockBonusActivity.class);
                    intent.putExtra("TYPE", 1);
                    activity.startActivity(intent);
                } else if (stype == 11) {
                    Intent intent = new Intent(activity, DepositReviewActivity.class);
                    activity.startActivity(intent);
                } else if (stype == 12) {
                    Intent intent = new Intent(activity, AccountDetailsActivity.class);
                    activity.startActivity(intent);
                } else if (stype == 13) {
                    Intent intent = new Intent(getActivity(), GeneralAuditListActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivity(intent);
                } else if(stype == 14){
                    Intent intent = new Intent(getActivity(), TenantContractApplyListActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivity(intent);
                } else if(stype == 15){
                    Intent intent = new Intent(getActivity(), OwerContractApplyListActivity.class);
                    intent.putExtra("querytype", 2);
                    startActivity(intent);
                }else {
                    ToastUtil.show("跳转类型暂无匹配，请尝试更新版本");
                }
            }
        });
    }

    /**
     * Starts both requests with the same flag and then clears it. For example, the first onVisible
     * passes true to both, and a later pull-to-refresh passes false.
     */
    private void initData() {
        request2(isFirstRequest);
        request3(isFirstRequest);
        isFirstRequest = false;
    }

    /**
     * Loads the home summary and fills the avatar, name, company and position line, and monthly
     * received and unreceived amounts. A parse failure or missing data leaves the views unchanged.
     */
    private void request1(boolean showDialog) {
        HashMap<String, String> map = new HashMap<>();
        activity.requestGet("http://api.example/api/v1_0/home/apphome", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Apphome respon = null;
                try {
                    // A parse exception is printed and leaves respon null, so the null check below
                    // returns early.
                    respon = App.getInstance().gson.fromJson(response, Apphome.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                if (respon.getData().getRemark() != null) {
                }
                if (respon.getData().getAvatar() != null && respon.getData().getAvatar().getBigImg() != null) {
                    // Loads the large avatar image, scaled to 300×300 and circle-cropped, with
                    // head_none shown while it loads.
                    GlideApp.with(getActivity()).load(respon.getData().getAvatar().getBigImg())
                            .placeholder(R.drawable.head_none).override(300, 300).circleCrop().into(ivAvator);
                }
                if (respon.getData().getUserName() != null) {
                    tvName.setText(respon.getData().getUserName());
                }
                // Joins company and position with " | ". For example, "A" and "B" give "A | B"; a
                // missing company gives " | B", and both missing give an empty line.
                StringBuilder sb = new StringBuilder();
                if (respon.getData().getCompanyName() != null) {
                    sb.append(respon.getData().getCompanyName());
                }
                if (respon.getData().getUserPosition() != null) {
                    sb.append(" | ").append(respon.getData().getUserPosition());
                }
                tvComJob.setText(sb.toString());

                if (respon.getData().getMonthYs() != null) {
                    tvYsMoney.setText(respon.getData().getMonthYs());
                }
                if (respon.getData().getMonthWs() != null) {
                    tvWsMoney.setText(respon.getData().getMonthWs());
                }
            }
        }, showDialog, true);
    }

    private final int SPAN_COUNT = 4;

    /**
     * Loads the top section: avatar, name, position, message icon, collection figures, and the two
     * lists fed by mDatas1 and mDatas2. It also reads optional announcement data. The userModel
     * and skSummary objects are dereferenced without checks, so the response is expected to carry
     * them.
     */
    private void request2(boolean showDialog) {
        HashMap<String, String> map = new HashMap<>();
        activity.requestGet("http://api.example/api/v1_0/home/apphometop", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Apphometop respon = GsonUtil.GsonToBean(response, Apphometop.class);
                if (respon == null || respon.getData() == null) {
                    return;
                }

                if (respon.getData().getUserModel().getAvatar() != null && respon.getData().getUserModel().getAvatar().getBigImg() != null) {
                    GlideApp.with(ivAvator.getContext()).load(respon.getData().getUserModel().getAvatar().getBigImg())
                            .placeholder(R.drawable.head_none).circleCrop().into(ivAvator);
                }

                if (respon.getData().getSkSummary().getHistorymoney() != null) {
                    historyUncollected.setText(respon.getData().getSkSummary().getHistorymoney());
                }

                if (respon.getData().getSkSummary().getTotalUncollected() != null) {
                    allUncollected.setText(respon.getData().getSkSummary().getTotalUncollected());
                }

                if (respon.getData().getUserModel().getUserName() != null) {
                    tvName.setText(respon.getData().getUserModel().getUserName());
                }
                if (respon.getData().getUserModel().getUserPosition() != null) {
                    tvComJob.setText(respon.getData().getUserModel().getUserPosition());
                }
                // Picks manage_icon when the server reports new messages and manage_icon_02
                // otherwise; onActivityResult makes the same choice from haveRed.
                if (respon.getData().getUserModel().isMessageNew()) {
                    ivMessage.setImageResource(R.drawable.manage_icon);
                } else {
                    ivMessage.setImageResource(R.drawable.manage_icon_02);
                }

                if (respon.getData().getSkSummary().getMonthYs() != null) {
                    tvYsMoney.setText(respon.getData().getSkSummary().getMonthYs());
                }
                if (respon.getData().getSkSummary().getMonthWs() != null) {
                    tvWsMoney.setText(respon.getData().getSkSummary().getMonthWs());
                }
                if (respon.getData().getSkSummary().getDaySk() != null) {
                    tvTodayCollect.setText(respon.getData().getSkSummary().getDaySk());
                }
                // A value that cannot be parsed stays 0 and counts as non-negative. For example,
                // "5.2" shows "+5.2" in _FF9600, "-3" shows "-3" in _545DFF, and "abc" shows
                // "+abc" in _FF9600.
                if (respon.getData().getSkSummary().getIncreaseP() != null) {
                    double IncreaseP = 0;
                    try {
                        IncreaseP = Double.parseDouble(respon.getData().getSkSummary().getIncreaseP());
                    }catch (Exception e){

                    }
                    if(IncreaseP>=0){
                        tvTodayPercent.setText("+" + respon.getData().getSkSummary().getIncreaseP());
                        tvTodayPercent.setTextColor(getResources().getColor(R.color._FF9600));
                        tvTodayPercentRent.setTextColor(getResources().getColor(R.color._FF9600));
                    }else {
                        tvTodayPercent.setText(respon.getData().getSkSummary().getIncreaseP());
                        tvTodayPercent.setTextColor(getResources().getColor(R.color._545DFF));
                        tvTodayPercentRent.setTextColor(getResources().getColor(R.color._545DFF));
                    }
                }
                // Rebuilds the assistance list with up to two rows, bill first and collection
                // second. A missing model skips its row and shifts the next one up.
                mDatas1.clear();
                Apphometop.DataBean.BillModelBean BillModel = respon.getData().getBillModel();
                Apphometop.DataBean.CollectionModelBean SKBean = respon.getData().getCollectionModel();
                if (BillModel != null) {
                    ManagerAssisBean bean = new ManagerAssisBean("租金账单", "总数",
                            "未生成", "完成度", BillModel.getTotal(),
                            BillModel.getNoTarget(), BillModel.getCompleteP());
                    mDatas1.add(bean);
                }
                if (SKBean != null) {
                    ManagerAssisBean bean = new ManagerAssisBean("收款", "总数",
                            "未收款", "完成度", SKBean.getTotal(),
                            SKBean.getNoTarget(), SKBean.getCompleteP());
                    mDatas1.add(bean);
                }
                // Refreshes adapter1 over the rebuilt list.
                adapter1.replaceData(mDatas1);
                Apphometop.DataBean.OtherModelBean otherModelBean = respon.getData().getOtherModel();
                // Adds three count cells in a fixed order (overdue bills, idle slots, expiring
                // tenants), or none when otherModel is missing. The labels also drive adapter2's
                // click routing.
                mDatas2.clear();
                if (otherModelBean != null) {
                    HomeGridMenuBean bean = new HomeGridMenuBean(otherModelBean.getCBillOverdue(), "逾期账单");
                    mDatas2.add(bean);
                    HomeGridMenuBean bean2 = new HomeGridMenuBean(otherModelBean.getFreeBox(), "闲置卡位");
                    mDatas2.add(bean2);
                    HomeGridMenuBean bean3 = new HomeGridMenuBean(otherModelBean.getCContractExpire(), "到期租客");
                    mDatas2.add(bean3);
                }
                adapter2.replaceData(mDatas2);


                // Stores SZLink on the App singleton. The H5Info list must have at least four
                // entries: a flag, a title, a content text and a link. For example,
                // ["true","T","C","L"] opens the dialog, while "false" or a three-entry list does
                // nothing. Boolean.parseBoolean is true only for "true", ignoring case.
                List<String> list = respon.getData().getH5Info();
                App.getInstance().SZLink = respon.getData().getSZLink();
                MainActivity activity = (MainActivity) HomeFragment.this.activity;

                if (list != null && list.size() >= 4) {
                    try {
                        boolean isShowH5 = Boolean.parseBoolean(list.get(0));
                        String title = list.get(1);
                        String content = list.get(2);
                        String link = list.get(3);
                        if (isShowH5) {
                            showDialog3(isShowH5, title, content, link);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }, showDialog, true);
    }

    /**
     * Returns without showing anything if there is no host or a dialog was already created. The
     * first two listeners only dismiss; the third also passes the four values to
     * MainActivity.refreshMessage.
     */
    private void showDialog3(boolean showH5, String h5Title, String content, String h5Link) {
        if (this.activity == null) {
            return;
        }
        if (dialog3 != null) {
            return;
        }
        dialog3 = DialogUtils.createAlertDialogTitleContent(getActivity(), h5Title, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                // Skips the call when the host is gone or destroyed, since the button can be
                // tapped after the activity has started closing.
                if (HomeFragment.this.activity != null && !HomeFragment.this.activity.isDestroyed()) {
                    MainActivity act = (MainActivity) HomeFragment.this.activity;
                    act.refreshMessage(showH5, h5Title, content, h5Link);
                }
            }
        });
        dialog3.show();
    }

    /**
     * Loads the bottom section: the to-do list behind adapter3 and its total, and the report
     * figures.
     */
    private void request3(boolean showDialog) {
        HashMap<String, String> map = new HashMap<>();
        activity.requestGet("http://api.example/api/v1_0/home/apphomebottom", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Apphomebottom respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Apphomebottom.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                mDatas3.clear();
                if (respon.getData().getToDo() != null) {
                    tvExpandSum.setText(respon.getData().getToDo().getTotal() + "条");
                    if (respon.getData().getToDo().getList() != null) {
                        mDatas3.addAll(respon.getData().getToDo().getList());
                    }
                }
                adapter3.replaceData(mDatas3);

                if (respon.getData().getReport() != null) {
                    if (respon.getData().getReport().getCollection() != null) {
                        tvSk2.setText(respon.getData().getReport().getCollection());
                    }

                    // Unparseable text counts as 0 and gets the up arrow and _FF9600. For example,
                    // "-12.5" shows the down arrow and "-12.5%", and "8" shows the up arrow and
                    // "8%".
                    if (respon.getData().getReport().getLastCollection() != null) {
                        double last = 0;
                        try {
                            last = Double.parseDouble(respon.getData().getReport().getLastCollection());
                        } catch (Exception e) {

                        }
                        if (last < 0) {
                            tvSk4.setTextColor(getResources().getColor(R.color._545DFF));
                            tvSk4.setCompoundDrawables(null, null, getDrawable(R.drawable.h_data_down), null);
                        } else {
                            tvSk4.setTextColor(getResources().getColor(R.color._FF9600));
                            tvSk4.setCompoundDrawables(null, null, getDrawable(R.drawable.h_data_up), null);
                        }

                        tvSk4.setText(respon.getData().getReport().getLastCollection() + "%");
                    }

                    if (respon.getData().getReport().getTotalMoney() != null) {
                        // Both money figures get the "￥" prefix; for example, "1200" shows
                        // "￥1200".
                        tvYsk2.setText("￥" + respon.getData().getReport().getTotalMoney());
                    }

                    if (respon.getData().getReport().getYsMoney() != null) {
                        tvZsk2.setText("￥" + respon.getData().getReport().getYsMoney());
                    }
                }
            }
        }, showDialog, true);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent with light (non-dark) icons over the header.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
    }

    /**
     * Reloads both sections each time the base class calls onVisible. The first such call also
     * sets isFirstRequest to false.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        homeIsVisible = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dismisses the announcement dialog so its window does not stay attached after the
        // fragment is destroyed.
        super.onDestroy();
        if (dialog3 != null) {
            dialog3.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the ButterKnife view fields, and homeIsVisible is reset to match.
        unbinder.unbind();
        homeIsVisible = false;
        Log.d("123", "onDestroyView: ");

    }

    private static final int REQUEST_CODE_SCAN = 0;

    /**
     * With RESULT_OK (-1), code 1002 reloads both sections and code 1003 sets the message icon
     * from the haveRed extra, which defaults to false. A result code of 1022 reloads regardless of
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        homeIsVisible = true;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                initData();
            } else if (requestCode == 1003) {
                boolean haveRed = data.getBooleanExtra("haveRed", false);
                if (haveRed) {
                    ivMessage.setImageResource(R.drawable.manage_icon);
                } else {
                    ivMessage.setImageResource(R.drawable.manage_icon_02);
                }
            }
        }
        if (resultCode == 1022) {
            initData();
        }
    }

    /**
     * false at start and changed only by tvExpand's click, which passes it to setExpandState and
     * recyclerView3.
     */
    boolean isExpand = false;

}
