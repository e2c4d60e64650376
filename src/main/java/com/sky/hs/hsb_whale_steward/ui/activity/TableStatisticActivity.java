/*
 * Shows a paged list of meter-reading statistics, one row per top-level entry, where each row
 * holds its own nested list of child entries. Tapping a child opens TableListActivity for that
 * child. The year and month come from the launching intent and are sent as optional query filters.
 * getList builds the request, and its callback parses the reply with Gson, adds the rows to mDatas
 * and pushes them to the adapter. mDatas backs the adapter and is shared by the row binder and the
 * request callback. The first page refills it, and later pages add to it.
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
import com.sky.hs.hsb_whale_steward.common.domain.Getparkcardtotal;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TableStatisticActivity extends BaseListActivity {

    /**
     * 0 is both the default and the meaning "no filter". getList leaves out any field that is
     * still 0.
     */
    private int mYear = 0;
    private int mMonth = 0;

    /**
     * Rows loaded so far across every fetched page, in the order the server sent them. It is
     * handed to the adapter at construction and refilled by getList.
     */
    private List<Getparkcardtotal.DataBeanXX> mDatas = new ArrayList<>();

    @Override
    protected String getPageTitle() {
        return "集中抄表统计";
    }

    /**
     * Runs the base top-bar setup first, then replaces the back icon, the title colour and the
     * title bar background. It also tints the status bar to the same colour with light icons.
     */
    @Override
    protected void initTopBar() {
        super.initTopBar();
        ivBack.setImageResource(R.drawable.menu_return_w);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        LinearLayout ll_titleBar = findViewById(R.id.ll_titleBar);
        ll_titleBar.setBackgroundColor(getResources().getColor(R.color._545DFF));
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color._545DFF).statusBarDarkFont(false).init();
    }

    @Override
    protected void getExtraData() {
        // A missing extra reads as 0. For example, an intent with a year but no month leaves
        // mMonth at 0, so only the year is sent.
        super.getExtraData();
        mYear = getIntent().getIntExtra("year", 0);
        mMonth = getIntent().getIntExtra("month", 0);
    }

    @Override
    protected void initView() {
        // The refresh container and the list get different backgrounds, so the accent colour shows
        // only around the list area.
        refreshLayout.setBackgroundColor(getResources().getColor(R.color._545DFF));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_f8));
    }

    @Override
    protected void initData() {
        getRefresh();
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
    protected BaseQuickAdapter initRvAdaptar() {
        // Binds one row per top-level entry: avatar, name, structure name and the two counts. It
        // also builds a nested list from the entry's children, anew on every bind.
        return new BaseQuickAdapter<Getparkcardtotal.DataBeanXX, com.chad.library.adapter.base.BaseViewHolder>(
                R.layout.item_list_un_collected_statistic, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getparkcardtotal.DataBeanXX item) {
                // Each text and image is set only when its source value is non-null. A null value
                // clears that view.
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
                if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                    // The image is requested at 200 by 200 and circle-cropped, with the
                    // placeholder shown until it loads.
                    GlideApp.with(TableStatisticActivity.this).load(item.getPicture().getBigImg())
                            .override(200, 200).placeholder(R.drawable.head_none).circleCrop().into((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                } else {
                    // Any pending Glide load for this recycled view is cleared before the
                    // placeholder is set. Otherwise a previous row's image could arrive later and
                    // overwrite it.
                    GlideApp.with(TableStatisticActivity.this).clear((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                    helper.setImageResource(com.shock.pms.R.id.iv_avator, R.drawable.head_none);
                }

                // The labels are fixed, and both count cells are blanked before the optional
                // values are filled. A recycled row therefore never shows the previous row's
                // counts when data or a value is missing.
                helper.setText(com.shock.pms.R.id.tv2, "未抄表");
                helper.setText(com.shock.pms.R.id.tv4, "总表数");
                helper.setText(com.shock.pms.R.id.tv3, "");
                helper.setText(com.shock.pms.R.id.tv5, "");
                if (item.getData() != null) {
                    if (item.getData().getB() != null) {
                        // B goes into tv3 next to the first label and A into tv5 next to the
                        // second. Prefixing "" turns the int from stringToInt into text.
                        helper.setText(com.shock.pms.R.id.tv3, "" + stringToInt(item.getData().getB()));
                    }
                    if (item.getData().getA() != null) {
                        helper.setText(com.shock.pms.R.id.tv5, "" + stringToInt(item.getData().getA()));
                    }
                }

                RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
                List<Getparkcardtotal.DataBeanXX.ChildrenBean> list = item.getChildren();
                if (list != null && list.size() > 0) {
                    // A new layout manager and adapter are made on each bind, because the child
                    // list belongs to this one entry and the row view may be reused for another.
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));
                    BaseQuickAdapter<Getparkcardtotal.DataBeanXX.ChildrenBean, com.chad.library.adapter.base.BaseViewHolder> adapter = new BaseQuickAdapter<Getparkcardtotal.DataBeanXX.ChildrenBean, com.chad.library.adapter.base.BaseViewHolder>(
                            R.layout.item_list_item_un_collected_statistic, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, Getparkcardtotal.DataBeanXX.ChildrenBean item) {

                            if (item.getUserName() != null) {
                                helper.setText(R.id.tv_name, item.getUserName());
                            }
                            if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                                ImageView iv_avator = helper.getView(com.shock.pms.R.id.iv_avator);
                                // Child avatars load at 300 by 300, circle-cropped, with the same
                                // placeholder.
                                GlideApp.with(helper.getConvertView().getContext()).load(item.getPicture().getBigImg()).placeholder(R.drawable.head_none).override(300,300).circleCrop().into(iv_avator);
                            }
                            if (item.getStructureName() != null) {
                                helper.setText(R.id.tv_com_job, item.getStructureName());
                            }

                            // Only the count cells are blanked on every bind. The two labels are
                            // written only when the child has data.
                            helper.setText(com.shock.pms.R.id.tv3, "");
                            helper.setText(com.shock.pms.R.id.tv5, "");
                            if (item.getData() != null) {
                                helper.setText(com.shock.pms.R.id.tv2, "未抄表");
                                helper.setText(com.shock.pms.R.id.tv4, "总表数");
                                if (item.getData().getB() != null) {
                                    helper.setText(com.shock.pms.R.id.tv3, "" + stringToInt(item.getData().getB()));
                                }
                                if (item.getData().getA() != null) {
                                    helper.setText(com.shock.pms.R.id.tv5, "" + stringToInt(item.getData().getA()));
                                }
                            }
                        }
                    };

                    recyclerView_item.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap is rejected for a negative position, then dropped if
                            // TimeUtil.isNormalClick turns it down. Last, the position is checked
                            // against the child list this listener captured when the row was
                            // bound, so it always refers to this entry's children.
                            if (position < 0) return;
                            if (!TimeUtil.isNormalClick()) return;
                            if (position < list.size()) {
                                Intent data = new Intent(TableStatisticActivity.this, TableListActivity.class);
                                // UserId is passed as returned, UserType is turned into a String
                                // by appending "", and the isSatistic flag is set to true.
                                data.putExtra("UserId", list.get(position).getUserId());
                                data.putExtra("UserType", list.get(position).getUserType() + "");
                                data.putExtra("isSatistic", true);
                                startActivity(data);
                            }
                        }
                    });
                } else {
                    // A row without children gets no adapter, so a recycled nested list stops
                    // showing another row's children.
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
    protected void getList() {
        // pageindex comes from the base class and is always sent. Year and month are added only
        // when set.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        // A year or month of 0 means none was given, so that filter is left out.
        if (mYear != 0) {
            map.put("year", mYear + "");
        }
        if (mMonth != 0) {
            map.put("month", mMonth + "");
        }
        String url = "http://api.example/api/v1_0/hydropower/getwatermetetotal";
        requestGet(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getparkcardtotal respon = null;
                // A parse failure is swallowed and leaves respon null. The list, the page count
                // and the adapter then stay as they were, and no error is shown from here.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getparkcardtotal.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 starts a new list, and later pages append. For example, page 1 with
                    // 10 rows gives 10, then page 2 with 10 more gives 20.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }

                    // Overwritten by every reply that parses and carries data.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty view is inflated again on each such reply. It is what the adapter
                    // shows while the list has no rows.
                    adapter.setEmptyView(LayoutInflater.from(TableStatisticActivity.this).inflate(R.layout.layout_data_emtry, null));
                    // The base list handling runs only when at least one row is loaded, so an
                    // empty first page skips it.
                    if (mDatas.size() > 0) commonListHandle();
                }
            }
        }, true, true);
    }
}
