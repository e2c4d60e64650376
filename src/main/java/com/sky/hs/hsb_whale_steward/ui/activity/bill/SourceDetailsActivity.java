/*
 * Shows one collection record. It reads "recordid" from the launching intent, requests that
 * record, and fills in the total, pay type, pay date, allocated amount and undistributed amount.
 * The response's pictures feed a grid, and tapping a picture opens a full-screen viewer. Its bills
 * feed a RecyclerView, and tapping a row opens BillDetailActivity for that bill. Both adapters are
 * built over mPicList and mDatas, which each response clears and refills in place before the
 * adapters are notified. onCreate's order matters: the views must be bound before the adapters are
 * set up, and recordid must be read before the request is sent.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.bill.SourceDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class SourceDetailsActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.source_tv6)
    TextView sourceTv6;
    @BindView(R.id.type_source)
    TextView typeSource;
    @BindView(R.id.type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.source_detail_time)
    TextView sourceDetailTime;
    @BindView(R.id.source_detail_line)
    View sourceDetailLine;
    @BindView(R.id.source_tv7)
    TextView sourceTv7;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.balance_tv_num)
    TextView balanceTvNum;
    @BindView(R.id.layout_balance)
    LinearLayout layoutBalance;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.layout_img_list)
    LinearLayout layoutImgList;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.recyclerview_2)
    RecyclerView recyclerview2;
    @BindView(R.id.assign_list_layout)
    LinearLayout assignListLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * These are the picture URLs behind the grid, and the whole list is also handed to the image
     * viewer. request() clears and refills this same list instead of assigning a new one.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    public BaseQuickAdapter adapter = null;
    /**
     * These are the bills behind the RecyclerView. The row click listener indexes this list by
     * adapter position, so its order must match the rows shown.
     */
    private ArrayList<SourceDetailBean.DataBean.BillsBean> mDatas = new ArrayList<>();
    /**
     * This starts as an empty string until initView reads the intent extra. getStringExtra returns
     * null if the launcher did not supply "recordid".
     */
    private String recordid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_details);
        // Binding must come first because initGridView and initView both call methods on bound
        // views.
        ButterKnife.bind(this);
        initGridView();
        // initView has to run before initData, because request() sends the recordid that initView
        // reads.
        initView();
        initData();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("来源详情");
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview2.setLayoutManager(manager);
        recyclerview2.setAdapter(adapter);
        // This is the only place recordid is set, and it happens before initData sends it as a
        // query parameter.
        recordid = getIntent().getStringExtra("recordid");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SourceDetailsActivity.this, BillDetailActivity.class);
                // No header view is added to the adapter, so the clicked position indexes mDatas
                // directly. For example, row 2 sends the BillId of mDatas.get(2).
                intent.putExtra("BillId", mDatas.get(position).getBillId());
                startActivity(intent);
            }
        });
    }


    /**
     * Builds a single-layout adapter over mDatas. convert fills one item_layout_source_list row
     * per bill.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<SourceDetailBean.DataBean.BillsBean, BaseViewHolder>(R.layout.item_layout_source_list,
                mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, SourceDetailBean.DataBean.BillsBean item) {
                ImageView imageView = helper.getView(R.id.item_source_img);
                // billType is a 1-based index into LISTICON: type 1 uses LISTICON[0] and type 3
                // uses LISTICON[2]. A type of 0 or less skips setImageResource and leaves the
                // image view as it is.
                if (item.getBillType() > 0) {
                    imageView.setImageResource(CommonConstant.LISTICON[item.getBillType() - 1]);
                }
                helper.setText(R.id.item_source_title, item.getTitle());
                helper.setText(R.id.item_source_time, item.getPayDate());
                helper.setText(R.id.item_source_number, item.getBillNo());
                // The amount is shown after a yuan sign, so a paid amount of 120.5 reads "￥120.5".
                helper.setText(R.id.item_source_money_num, "￥" + item.getPaidMoney());
            }
        };
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position becomes the viewer's starting picture. Tapping the third
                // picture passes position 2.
                viewPluImg(i);
            }
        });
    }


    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        // The viewer receives the whole picture list and the index to open at. need_delete=false
        // is passed so it opens only for viewing.
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * The back icon in the title bar closes the screen.
     */
    @OnClick(com.shock.pms.R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initData() {
        request();

    }

    private void request() {
        HashMap<String, String> map = new HashMap();
        // The record id is the only query parameter. If the extra was missing, the value put here
        // is null.
        map.put("recordid", recordid);
        requestGet("http://api.example/api/v2_0/propertyclientbill/collectionrecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // The response is parsed with the app-wide Gson instance, and every field below is
                // read through getData().
                SourceDetailBean sourceDetailBean = App.getInstance().gson.fromJson(response, SourceDetailBean.class);
                allMoney.setText("￥" + sourceDetailBean.getData().getTotal());
                typeSource.setText(sourceDetailBean.getData().getPayType());
                sourceDetailTime.setText(sourceDetailBean.getData().getPayDate());
                sourceTv7.setText("￥" + sourceDetailBean.getData().getAllocated());
                balanceTvNum.setText("￥" + sourceDetailBean.getData().getUndistributed());
                //图片
                mPicList.clear();
                if (sourceDetailBean.getData().getPictures() != null) {
                    for (int i = 0; i < sourceDetailBean.getData().getPictures().size(); i++) {
                        // Only each picture's large-image URL is kept. The grid and the viewer
                        // both use these URLs.
                        mPicList.add(sourceDetailBean.getData().getPictures().get(i).getBigImg());
                    }
                }
                //账单
                mDatas.clear();
                if (sourceDetailBean.getData().getBills() != null) {
                    mDatas.addAll(sourceDetailBean.getData().getBills());
                }
                // Both adapters are notified only after both lists have been refilled, so neither
                // one redraws half-updated data.
                adapter.notifyDataSetChanged();
                mGridViewAddImgAdapter.notifyDataSetChanged();
                // An empty picture list hides the whole image section rather than showing an empty
                // grid.
                if (mPicList.size() == 0) {
                    layoutImgList.setVisibility(View.GONE);
                } else {
                    layoutImgList.setVisibility(View.VISIBLE);
                }
                // The bill section is hidden the same way when the record has no bills.
                if (mDatas.size() == 0) {
                    assignListLayout.setVisibility(View.GONE);
                } else {
                    assignListLayout.setVisibility(View.VISIBLE);
                }
            }

        });
    }
}
