/*
 * Shows an investor's equity summary: one GET request fills the profile header, three amount
 * labels and a list of parks, and pull-to-refresh repeats that same request. Tapping an amount or
 * the bonus row opens StockIncomeListActivity or StockBonusActivity, with a TYPE extra choosing
 * the view, and tapping a park opens ParkBonusActivity with its park ID. The last fetched amount
 * is kept in a field, so the show/hide toggle can mask and restore it without a new request. The
 * TYPE extra this screen was started with decides whether the bottom button finishes the screen or
 * calls toLogin.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Appinvesthome;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockRightActivity extends BaseActivity {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(com.shock.pms.R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv12)
    ImageView iv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(com.shock.pms.R.id.ll1)
    LinearLayout ll1;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.iv21)
    ImageView iv21;
    @BindView(R.id.tv14_tit)
    TextView tv14Tit;
    @BindView(R.id.tv15_tit)
    TextView tv15Tit;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built by initRvAdaptar over mDatas itself, so request1's callback only has to refill mDatas
     * and call notifyDataSetChanged on this adapter.
     */
    private BaseQuickAdapter adapter;

    //数据
    private List<Appinvesthome.DataBean.ParkListBean> mDatas = new ArrayList<>();
    //金额
    private String amount = "";
    //login type
    private int loginType = 0;

    /**
     * True means tv13 shows the real amount and false means it shows asterisks; request1 writes
     * tv13 only while this is true, so a refresh never unmasks a hidden amount.
     */
    private boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_right);
        ButterKnife.bind(this);
        // A missing extra gives 0, which the exit button treats as plain back navigation.
        loginType = getIntent().getIntExtra("TYPE", 0);
        initTopBar();
        initView();
        // initData runs after initView because the response callback calls notifyDataSetChanged on
        // the adapter that initView creates.
        initData();
    }

    private void initData() {
        request1();
    }

    private void initTopBar() {
        ImmersionBar.with(this).init();
    }

    private void initView() {

        //列表
        initRecyclerView();

        // Opens the income list with TYPE 1, the same thing toIncomeList(1) would do; tv14 and
        // tv15 and their titles use types 2 and 3.
        tv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockRightActivity.this, StockIncomeListActivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);
            }
        });

        tv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toIncomeList(2);
            }
        });
        tv14Tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toIncomeList(2);
            }
        });
        tv15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toIncomeList(3);
            }
        });
        tv15Tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toIncomeList(3);
            }
        });

        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockRightActivity.this, StockBonusActivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);
            }
        });

        iv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mask state. Showing writes back the cached amount, which is still ""
                // before the first response arrives, so the label is cleared in that case.
                isShow = !isShow;
                if (isShow) {
                    iv12.setImageResource(R.drawable.icon_show);
                    if (amount != null) {
                        tv13.setText(amount);
                    }
                } else {
                    iv12.setImageResource(R.drawable.icon_hide);
                    tv13.setText("******");
                }
            }
        });

        //back
        if (loginType == 0) {
            // Both the label and the click action below depend on loginType: 0 gives back
            // navigation, and any other value gives account exit.
            tvExit.setText("返回");
        } else {
            tvExit.setText("退出账号");
        }

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is acted on only when TimeUtil.isNormalClick returns true.
                if (TimeUtil.isNormalClick()) {
                    if (loginType == 0) {
                        finish();
                    } else {
                        toLogin();
                    }
                }

            }
        });

    }

    private void toIncomeList(int type) {
        Intent intent = new Intent(StockRightActivity.this, StockIncomeListActivity.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    private void initRecyclerView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Ends the refresh animation after 500 ms whatever the request's outcome, since
                // request1's callback never touches the refresh layout.
                refreshlayout.finishRefresh(500);
                request1();
            }
        });

        // 绑定数据
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = initRvAdaptar();
        // BaseQuickAdapter shows this layout while mDatas is empty, including before the first
        // response and after a reply that has no park list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null));

        // Each hook is called twice, once to test and once to use, so an override must return a
        // usable object on both calls; here both return null and the defaults apply.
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
            // The hook returns true here, so park rows are clickable unless a subclass overrides
            // it.
            if (setIsCanClick()) {
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // position indexes mDatas directly; this is valid because the adapter's
                        // data list is mDatas itself.
                        String id = mDatas.get(position).getNewParkID();
                        Intent intent = new Intent(StockRightActivity.this, ParkBonusActivity.class);
                        intent.putExtra("ID", id);
                        startActivity(intent);

                    }
                });
            }
        }
    }

    /**
     * 初始化适配器
     *
     * @return
     */
    protected BaseQuickAdapter initRvAdaptar() {

        // Binds one park row. Each field is set only when its value is non-null, and the picture
        // is loaded through Glide with a placeholder only when a big-image URL exists.
        return new BaseQuickAdapter<Appinvesthome.DataBean.ParkListBean, BaseViewHolder>(R.layout.item_list_stock_right, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Appinvesthome.DataBean.ParkListBean item) {

                if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                    RoundedImageView iv1 = helper.getView(com.shock.pms.R.id.iv1);
                    GlideApp.with(StockRightActivity.this).load(item.getPicture().getBigImg()).placeholder(R.drawable.pic_none).into(iv1);
                }
                if (item.getParkName() != null) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getParkName());
                }
                if (item.getContractDateStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getContractDateStr());
                }

            }
        };
    }

    /**
     * 需要自定义重写
     *
     * @return
     */
    protected RecyclerView.LayoutManager initRvLayoutManager() {

        return null;
    }

    protected RecyclerView.ItemDecoration addItemDecoration() {

        return null;
    }

    protected boolean setIsCanClick() {

        return true;
    }

    /**
     * Sends a GET with no query parameters and applies the reply on the callback. If Gson fails to
     * parse it, the exception is printed, respon stays null and nothing on screen changes.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        String url = "http://backend.example/api/v1_0/home/appinvesthome";

        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                Appinvesthome respon = null;
                try {
                    Gson gson = App.getInstance().gson;
                    respon = gson.fromJson(response, Appinvesthome.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {
                    //设置信息
                    if (respon.getData().getUserModel() != null) {
                        if (respon.getData().getUserModel().getAvatar() != null && respon.getData().getUserModel().getAvatar().getBigImg() != null) {
                            GlideApp.with(StockRightActivity.this).load(respon.getData().getUserModel().getAvatar().getBigImg()).placeholder(R.drawable.head_none).circleCrop().into(ivAvator);
                        }
                        if (respon.getData().getUserModel().getUserName() != null) {
                            tvName.setText(respon.getData().getUserModel().getUserName());
                        }
                    }

                    // The indicator on the bonus row is visible only while the reply's
                    // new-settlement flag is set.
                    if (respon.getData().isIsNewSettlement()) {
                        iv21.setVisibility(View.VISIBLE);
                    } else {
                        iv21.setVisibility(View.GONE);
                    }

                    // Each amount label is written only when its value is non-null, so a missing
                    // value leaves the previous text in place.
                    if (respon.getData().getSumAmountModel() != null) {
                        if (respon.getData().getSumAmountModel().getAmount() != null) {
                            // Cached even while masked, so the next show toggle can display it.
                            amount = respon.getData().getSumAmountModel().getAmount();
                            if (isShow) {
                                tv13.setText(respon.getData().getSumAmountModel().getAmount());
                            }
                        }
                        if (respon.getData().getSumAmountModel().getTotalAmount() != null) {
                            tv14.setText(respon.getData().getSumAmountModel().getTotalAmount());
                        }
                        if (respon.getData().getSumAmountModel().getThisYearAmount() != null) {
                            tv15.setText(respon.getData().getSumAmountModel().getThisYearAmount());
                        }
                    }

                    //list
                    mDatas.clear();
                    // mDatas was cleared just above, so a null park list leaves the list empty and
                    // the adapter falls back to its empty view.
                    if (respon.getData().getParkList() != null) {
                        mDatas.addAll(respon.getData().getParkList());
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

}
