/*
 * Shows per-person statistics of uncollected charges for a given year and month, each row with a
 * nested list of child entries. getExtraData reads the year, month and type from the Intent.
 * getList requests the statistics and appends them to mDatas, which the paged list in
 * BaseListActivity renders through the adapter from initRvAdaptar. Each row builds its own child
 * adapter, and tapping a child opens UnCollectedActivity for that user.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getareanotreceivedstat;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnCollectStatisticActivity extends BaseListActivity {

    private List<Getareanotreceivedstat.DataBeanXX> mDatas = new ArrayList<>();
    /**
     * Read from the "type" extra, which defaults to 1. Only the values 0 and 1 select the endpoint
     * URL and fill the count and amount cells.
     */
    private int mType = 0;
    /**
     * Labels put in front of the three counts, in the order uncollected, collected and due. Both
     * the rows and the nested rows read them.
     */
    String[] keys = {"未收", "已收", "应收"};
    private int mYear = 0;
    /**
     * Both default to 0 when the extras are missing and are sent as strings in the request.
     */
    private int mMonth = 0;

    @Override
    protected String getPageTitle() {
        return "本月未收统计";
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        mYear = getIntent().getIntExtra("year", 0);
        mMonth = getIntent().getIntExtra("month", 0);
        mType = getIntent().getIntExtra("type", 1);
        // For type 0 or 1 the labels are set to the same values the array starts with.
        if (mType == 0 || mType == 1) {
            keys[0] = "未收";
            keys[1] = "已收";
            keys[2] = "应收";
        }
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        ivBack.setImageResource(R.drawable.menu_return_w);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        LinearLayout ll_titleBar = findViewById(R.id.ll_titleBar);
        ll_titleBar.setBackgroundColor(getResources().getColor(R.color._545DFF));
        // The status bar is tinted with the same _545DFF colour as the title bar, with light
        // icons, so the two look joined.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color._545DFF)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initView() {
        // The refresh layout takes the title colour while the list keeps the bg_f8 background.
        refreshLayout.setBackgroundColor(getResources().getColor(R.color._545DFF));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_f8));
    }

    @Override
    protected void initData() {
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Getareanotreceivedstat.DataBeanXX, BaseViewHolder>(R.layout.item_list_un_collected_statistic, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, Getareanotreceivedstat.DataBeanXX item) {
                // Every field is null-checked, and a cell without data is cleared.
                if (item.getUserName() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getUserName());
                } else {
                    helper.setText(com.shock.pms.R.id.tv1, "");
                }
                if (item.getStructureName() != null) {
                    helper.setText(com.shock.pms.R.id.tv11, item.getStructureName());
                } else {
                    helper.setText(com.shock.pms.R.id.tv11, "");
                }
                // The avatar is loaded at 200x200, cropped to a circle, with head_none as the
                // placeholder.
                if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                    GlideApp.with(UnCollectStatisticActivity.this).load(item.getPicture().getBigImg()).
                            override(200, 200).placeholder(R.drawable.head_none).circleCrop().into(((ImageView) helper.getView(com.shock.pms.R.id.iv_avator)));
                } else {
                    ImageView iv_head = helper.getView(com.shock.pms.R.id.iv_avator);
                    // Clearing the view cancels any Glide load still pending from a recycled row,
                    // so another person's picture cannot land on this one after head_none is set.
                    GlideApp.with(UnCollectStatisticActivity.this).clear(iv_head);
                    iv_head.setImageResource(R.drawable.head_none);
                }
                if (item.getData() != null) {
                    // For a type other than 0 or 1, the six cells are not written and keep
                    // whatever the recycled view held.
                    if (mType == 0 || mType == 1) {
                        // Each count is rendered as label plus count plus "家". For example, a
                        // WSNum of 3 gives "未收(3家)".
                        helper.setText(com.shock.pms.R.id.tv2, keys[0] + "(" + item.getData().getWSNum() + "家)");
                        helper.setText(com.shock.pms.R.id.tv4, keys[1] + "(" + item.getData().getPaidNum() + "家)");
                        helper.setText(R.id.tv6, keys[2] + "(" + item.getData().getTotalNum() + "家)");
                        // The amounts are prefixed with ￥, and a cell is cleared when its
                        // value is null.
                        if (item.getData().getWSMoney() != null) {
                            helper.setText(com.shock.pms.R.id.tv3, "￥" + item.getData().getWSMoney());
                        } else {
                            helper.setText(com.shock.pms.R.id.tv3, "");
                        }
                        if (item.getData().getPaidMoney() != null) {
                            helper.setText(com.shock.pms.R.id.tv5, "￥" + item.getData().getPaidMoney());
                        } else {
                            helper.setText(com.shock.pms.R.id.tv5, "");
                        }
                        if (item.getData().getTotalMoney() != null) {
                            helper.setText(com.shock.pms.R.id.tv7, "￥" + item.getData().getTotalMoney());
                        } else {
                            helper.setText(com.shock.pms.R.id.tv7, "");
                        }
                    }
                } else {
                    helper.setText(com.shock.pms.R.id.tv2, "");
                    helper.setText(com.shock.pms.R.id.tv3, "");
                    helper.setText(com.shock.pms.R.id.tv4, "");
                    helper.setText(com.shock.pms.R.id.tv5, "");
                    helper.setText(R.id.tv6, "");
                    helper.setText(com.shock.pms.R.id.tv7, "");
                }

                // Nested list of child entries under this item
                RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
                List<Getareanotreceivedstat.DataBeanXX.ChildrenBean> list = item.getChildren();
                if (list != null && list.size() > 0) {
                    // A new layout manager and a new adapter are created on every bind, because
                    // the child list differs from row to row.
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));
                    BaseQuickAdapter adapter = new BaseQuickAdapter<Getareanotreceivedstat.DataBeanXX.ChildrenBean, BaseViewHolder>(R.layout.item_list_item_un_collected_statistic, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, Getareanotreceivedstat.DataBeanXX.ChildrenBean item) {
                            // In child rows each field is written only when it is present. A
                            // missing value leaves the text from the previously bound child.
                            if (item.getUserName() != null) {
                                helper.setText(R.id.tv_name, item.getUserName());
                            }
                            if (item.getPicture() != null) {
                                GlideApp.with(UnCollectStatisticActivity.this).load(item.getPicture().getBigImg()).
                                        override(200, 200).placeholder(R.drawable.head_none).circleCrop().into(((ImageView) helper.getView(com.shock.pms.R.id.iv_avator)));
                            }
                            if (item.getStructureName() != null) {
                                helper.setText(R.id.tv_com_job, item.getStructureName());
                            }
                            if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                                ImageView iv_avator = helper.getView(com.shock.pms.R.id.iv_avator);
                                GlideApp.with(helper.getConvertView().getContext()).load(item.getPicture().getBigImg())
                                        .placeholder(R.drawable.head_none).override(300, 300)
                                        .circleCrop().into(iv_avator);
                            }
                            if (item.getData() != null) {
                                helper.setText(com.shock.pms.R.id.tv2, keys[0] + "(" + item.getData().getWSNum() + "家)");
                                helper.setText(com.shock.pms.R.id.tv4, keys[1] + "(" + item.getData().getPaidNum() + "家)");
                                helper.setText(R.id.tv6, keys[2] + "(" + item.getData().getTotalNum() + "家)");
                                if (item.getData().getWSMoney() != null) {
                                    helper.setText(com.shock.pms.R.id.tv3, "￥" + item.getData().getWSMoney());
                                }
                                if (item.getData().getPaidMoney() != null) {
                                    helper.setText(com.shock.pms.R.id.tv5, "￥" + item.getData().getPaidMoney());
                                }
                                if (item.getData().getTotalMoney() != null) {
                                    helper.setText(com.shock.pms.R.id.tv7, "￥" + item.getData().getTotalMoney());
                                }
                            }
                        }
                    };
                    recyclerView_item.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap is ignored when TimeUtil.isNormalClick returns false. The
                            // bounds checks keep list.get inside the child list.
                            if (position >= 0) {
                                if (!TimeUtil.isNormalClick()) {
                                    return;
                                }
                                if (position < list.size()) {
                                    Intent data = new Intent(UnCollectStatisticActivity.this, UnCollectedActivity.class);
                                    data.putExtra("UserId", list.get(position).getUserId());
                                    // UserType is sent as a string by concatenating it with "".
                                    // isSatistic set to true is passed along with the user.
                                    data.putExtra("UserType", "" + list.get(position).getUserType());
                                    data.putExtra("isSatistic", true);
                                    startActivity(data);
                                }
                            }
                        }
                    });
                } else {
                    // Removing the adapter stops a recycled row from showing the children of the
                    // row it was last bound to.
                    recyclerView_item.setAdapter(null);
                }
            }
        };
    }

    @Override
    protected void onRvItemClick(View view, int position) {
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", "" + mYear);
        map.put("month", "" + mMonth);
        String url = "";
        // Only type 0 or 1 selects the statistics endpoint.
        if (mType == 0 || mType == 1) {
            url = "https://api.estate.example/api/v1_0/propertymanage/getareanotreceivedstat";
        }

        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getareanotreceivedstat respon = null;
                // A response that cannot be parsed leaves respon null, so the list, page count and
                // empty view stay unchanged.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getareanotreceivedstat.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    // When pageindex is 1 the earlier rows are dropped, so a first-page load
                    // replaces the list. Any later page is appended.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    // The adapter is handed mDatas itself after the append, so it shows all pages
                    // loaded so far.
                    adapter.replaceData(mDatas);
                    //空数据时候,提示页面空布局
                    adapter.setEmptyView(LayoutInflater.from(UnCollectStatisticActivity.this).inflate(R.layout.layout_data_emtry, null));
                    // commonListHandle is called only when there is at least one row. An empty
                    // result shows just the empty layout set above.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                }
            }
        }, true, true);
    }


}
