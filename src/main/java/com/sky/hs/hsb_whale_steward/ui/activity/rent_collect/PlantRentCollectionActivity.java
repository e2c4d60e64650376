/*
 * Shows a paged, pull-to-refresh list of ParkCollectBean rows with their amounts for one year and
 * month, filtered by a two-entry status choice. The year, month, user type and selected user id
 * arrive as intent extras. The month picker and the status wheel change mYear, mMonth or type and
 * then reload. Every load goes through request1, and its callback fills mDatas, the three summary
 * labels and the empty-state view. page holds the page last asked for and loadedPage the last one
 * that parsed; initData resets both, and load-more derives the next page from loadedPage. Tapping
 * a row opens SinglePlantRentCollectionActivity with the same filters plus that row's details.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.collect_manage.ParkCollectBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlantRentCollectionActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(com.shock.pms.R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(com.shock.pms.R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(com.shock.pms.R.id.tv_key_count1)
    TextView tvKeyCount1;
    @BindView(com.shock.pms.R.id.tv_key_value1)
    TextView tvKeyValue1;
    @BindView(com.shock.pms.R.id.tv_key_count2)
    TextView tvKeyCount2;
    @BindView(com.shock.pms.R.id.tv_key_value2)
    TextView tvKeyValue2;
    @BindView(com.shock.pms.R.id.tv_key_count3)
    TextView tvKeyCount3;
    @BindView(com.shock.pms.R.id.tv_key_value3)
    TextView tvKeyValue3;
    @BindView(com.shock.pms.R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(R.id.framelayout)
    PtrFrameLayout framelayout;

    private Unbinder unbinder;
    private int mYear;
    private int mMonth;
    /**
     * Inflated once in onCreate; showFooter adds or removes this same instance.
     */
    View footerView = null;
    /**
     * Backing list of the adapter: a page 1 reply clears it and later pages append to it.
     */
    private List<ParkCollectBean.DatasBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<ParkCollectBean.DatasBean, BaseViewHolder> adapter;
    /**
     * The two status labels; a wheel position is stored directly in type, so index 0 or 1 is the
     * value sent as "type".
     */
    private ArrayList<String> list = new ArrayList<>();
    private LinearLayoutManager manager;
    /**
     * page is the page of the latest request, loadedPage the last page whose reply parsed (0
     * before any), and pageCount comes from the last parsed reply and is read only by
     * commonListHandle.
     */
    private int page = 1;
    private int loadedPage = 0;
    private int pageSize = 10;
    private int pageCount = 1;

    /**
     * Passed through unchanged as query parameters and to the detail screen; getStringExtra gives
     * null when an extra is absent.
     */
    private String selectuserid = "";
    private String userType = "";
    private int type = 0;   //0:未收   1:已收

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_rent_collection);
        unbinder = ButterKnife.bind(this);
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        userType = getIntent().getStringExtra("userType");
        selectuserid = getIntent()
                .getStringExtra("selectuserid");
        // getIntExtra falls back to 0; the month picker only preselects when both values are
        // non-zero.
        mYear = getIntent().getIntExtra("mYear", 0);
        mMonth = getIntent().getIntExtra("mMonth", 0);

        // initView must run before initData, because the request callback writes to the adapter
        // and views created there.
        initTopBar();
        initView();
        initData();
    }

    private void initView() {
        list.add("未收");
        list.add("已收");
        tvChoose1.setText(list.get(0));
        String splide = "-";
        // Pads single-digit months: year Y with month 3 shows "Y-03", while month 11 shows "Y-11".
        if (mMonth < 10) {
            splide = "-0";
        }
        tvChoose2.setText(mYear + splide + mMonth);
        // Only two filters apply on this screen, so the third is hidden.
        tvChoose3.setVisibility(View.GONE);
        tvKeyCount1.setText("园区统计：");
        tvKeyCount2.setText("未收：");
        tvKeyCount3.setText("已收：");

        // A pull starts initData, and pulling is allowed only when PtrDefaultHandler reports that
        // the content is scrolled to its top.
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // The header is both the header view and a UI handler, so it receives the pull-state
        // callbacks it draws from.
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<ParkCollectBean.DatasBean, BaseViewHolder>(R.layout.item_plant_rent_collect, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, ParkCollectBean.DatasBean item) {
                RoundedImageView iv_plant = (RoundedImageView) helper.getView(R.id.iv_plant);
                if (!TextUtils.isEmpty(item.getIndustrialParkImg())) {
                    // With DiskCacheStrategy.NONE nothing is written to disk, so an image is
                    // fetched again once it leaves memory. An empty URL loads the cover_none
                    // drawable instead.
                    GlideApp.with(PlantRentCollectionActivity.this).load(item.getIndustrialParkImg())
                            .centerCrop()
                            .placeholder(R.drawable.cover_none)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(iv_plant);
                } else {
                    GlideApp.with(PlantRentCollectionActivity.this).load(R.drawable.cover_none)
                            .centerCrop()
                            .placeholder(R.drawable.cover_none)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(iv_plant);
                }
                // Each field is set on both branches because holders are reused, and a skipped
                // setText would leave the previous row's text.
                if (!TextUtils.isEmpty(item.getIndustrialParkName()))
                    helper.setText(R.id.tv_name, item.getIndustrialParkName());
                else
                    helper.setText(R.id.tv_name, "");
                // A null company name is replaced in the bean with "", so the label does not show
                // "null". The whole status line is cleared without a manager or project number.
                if (item.getParkManager() != null && !TextUtils.isEmpty(item.getProjectNumber())) {
                    if (item.getParkManager().getCompanyName() == null) {
                        item.getParkManager().setCompanyName("");
                    }

                    // Gives "<projectNumber> | <realName>  <companyName>".
                    helper.setText(R.id.tv_status, item.getProjectNumber() + " | " + item.getParkManager().getRealName() + "  " + item.getParkManager().getCompanyName());
                } else {
                    helper.setText(R.id.tv_status, "");
                }
                // Amounts are set only when non-empty, and an empty value clears the view.
                if (!TextUtils.isEmpty(item.getYsAmount()))
                    helper.setText(R.id.tv_plan_collect, "￥" + item.getYsAmount());
                else
                    helper.setText(R.id.tv_plan_collect, "");
                if (!TextUtils.isEmpty(item.getReceivedAmount()))
                    helper.setText(R.id.tv_real_collect, "￥" + item.getReceivedAmount());
                else
                    helper.setText(R.id.tv_real_collect, "");
                if (!TextUtils.isEmpty(item.getWsAmount()))
                    helper.setText(R.id.tv_no_collect, "￥" + item.getWsAmount());
                else
                    helper.setText(R.id.tv_no_collect, "");
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is set from the last page that loaded before the request, so a page
                // that failed is asked for again. pageCount is not checked here.
                page = loadedPage + 1;
                request1(mYear, mMonth);

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores click positions outside mDatas, and rows without a park id.
                if (position >= 0 && position < mDatas.size()) {
                    ParkCollectBean.DatasBean datasBean = mDatas.get(position);
                    if (datasBean != null && !TextUtils.isEmpty(datasBean.getIndustrialParkID())) {
                        Intent i = new Intent(PlantRentCollectionActivity.this, SinglePlantRentCollectionActivity.class);
                        i.putExtra("mYear", mYear);
                        i.putExtra("mMonth", mMonth);
                        i.putExtra("userType", userType);
                        i.putExtra("selectuserid", selectuserid);
                        i.putExtra("industrialparkid", datasBean.getIndustrialParkID());
                        i.putExtra("img", datasBean.getIndustrialParkImg());
                        i.putExtra("parkName", datasBean.getIndustrialParkName());
                        i.putExtra("projectNumber", datasBean.getProjectNumber());
                        // The name and companyName extras are added only when a manager exists, so
                        // the next screen may find them absent.
                        if (datasBean.getParkManager() != null) {
                            i.putExtra("name", datasBean.getParkManager().getRealName());
                            i.putExtra("companyName", datasBean.getParkManager().getCompanyName());
                        }
                        startActivity(i);
                    }
                }
            }
        });
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel opens on the current type. Picking a row stores its index as type and
                // reloads from page 1.
                DialogManager.alertBottomWheelOption(PlantRentCollectionActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        String s = list.get(postion);
                        type = postion;
                        tvChoose1.setText(s);
                        initData();
                    }
                }, type);
            }
        });

        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker years run from 2013 up to the clock's year plus 10, taken from the first
                // four characters of a "yyyy-MM-dd" string.
                long time = System.currentTimeMillis();
                String y = CalendarMonthView.getTime("yyyy-MM-dd", time);
                int temp = Integer.parseInt(y.substring(0, 4)) + 10;
                AlertView mAlertViewExt = new AlertView("选择日期", PlantRentCollectionActivity.this, 2013, temp,
                        "NO_DHM",
                        new OnConfirmeListener() {
                            @Override
                            public void result(String s, String tag) {

                                // Only the "NO_DHM" tag passed above is handled, and an empty
                                // selection changes nothing.
                                if (tag.equals("NO_DHM")) {
                                    if (!TextUtils.isEmpty(s)) {
                                        long timel = DateUtils.convertTimeToLong(tag, s);
                                        // Reformatted to "yyyy-MM", so for "Y-03" the year is the
                                        // first four characters and substring(5) gives "03",
                                        // parsed as 3.
                                        String s2 = CalendarMonthView.getTime("yyyy-MM", timel);
                                        tvChoose2.setText(s2);
                                        mYear = Integer.parseInt(s2.substring(0, 4));
                                        mMonth = Integer.parseInt(s2.substring(5));
                                        initData();
                                    }
                                }

                            }
                        });
                mAlertViewExt.show();
                // Preselection happens after show and only when both fields are non-zero.
                if (mYear != 0 && mMonth != 0) {
                    mAlertViewExt.setCurrentYear(mYear);
                    mAlertViewExt.setCurrentMonth(mMonth);
                }
            }
        });
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("园区");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initData() {
        // Resetting the paging makes the next reply count as page 1, which clears the list and
        // refreshes the summary. It also turns replies still pending for later pages into stale
        // ones.
        page = 1;
        loadedPage = 0;
        request1(mYear, mMonth);
    }

    /**
     * The parameters shadow the fields of the same names; callers pass the fields.
     */
    public void request1(int mYear, int mMonth) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("usertype", userType);
        map.put("selectuserid", selectuserid);
        map.put("year", mYear + "");
        map.put("month", mMonth + "");
        map.put("type", type + "");
        map.put("pageindex", page + "");
        map.put("pagesize", pageSize + "");
        // Captured at send time, because page can change before the reply arrives.
        final int requestPage = page;

        requestGet("http://api.example/api/v1_0/propertymanage/getuncollectedparklist", map, null, new MyCallBack() {
            @Override
            public void callback(String value) {
                // A reply to a page that a reload has since replaced is dropped.
                if (requestPage != page) {
                    return;
                }
                // A parse exception is swallowed and leaves respon null, so the reply changes
                // nothing and loadedPage stays where it was.
                ParkCollectBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(value, ParkCollectBean.class);
                } catch (Exception e) {
                }

                if (respon != null) {
                    // loadedPage advances only on a reply that parsed.
                    loadedPage = requestPage;
                    pageCount = respon.getPageCount();
                    // Summary labels are taken from page 1 replies only.
                    if (requestPage == 1) {
                        mDatas.clear();
                        tvKeyValue1.setText(respon.getExtend().getReceivable());
                        tvKeyValue2.setText(respon.getExtend().getUncollected());
                        tvKeyValue3.setText(respon.getExtend().getReceived());
                    }
                    if (respon.getData() != null) {
                        mDatas.addAll(respon.getData());
                    }
                    adapter.replaceData(mDatas);
                    // The footer check runs only when rows exist; an empty list swaps in ivDefBg.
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

    public void showFooter(boolean show) {
        if (show) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * The footer shows only when page is above both pageCount and 1. With pageCount 3, page 3
     * hides it and page 4 shows it.
     */
    public void commonListHandle() {
        if (page <= pageCount || page <= 1) {
            showFooter(false);
        } else {
            showFooter(true);
        }
    }


    public void onRefresh() {
        initData();
    }

    /**
     * Ends the pull indicator when a request fails. framelayout is null-checked because unbind
     * clears the bound fields.
     */
    @Override
    public void onErrorBack() {
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    /**
     * Ends the pull indicator after a request completes, with the same null check.
     */
    @Override
    public void onCommonBack() {
        if (framelayout != null) {
            framelayout.refreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is torn down.
        unbinder.unbind();
    }
}
