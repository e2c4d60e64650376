/*
 * Shows one income-distribution record, chosen by the "distributeid" intent extra, in three
 * sections: a key/value list of base fields, a picture grid, and a list of allocation records
 * whose rows open BillDetailActivity. onCreate binds the views first, then builds the grid adapter
 * and both list adapters, and only then starts the two GET requests, so each callback finds its
 * adapter already in place. The adapters are built over mPicList, mDatas and mDatas2. The
 * callbacks refill those same list objects and then notify the adapters, so the lists must be
 * changed in place and never replaced.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.DeductionDetail;
import com.sky.hs.hsb_whale_steward.common.domain.bill.AllocationRecordBean;
import com.sky.hs.hsb_whale_steward.common.domain.bill.CollectionDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.adapter.AssignListAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收款详情
 * Collection details
 */
public class CollectionDetailsActivity extends BaseActivity {
    /**
     * Returned by ButterKnife.bind in onCreate and released once in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.assign_list_layout)
    LinearLayout assignListLayout;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These four ids resolve through com.shock.pms.R, while the other ids resolve through the
     * app's own R.
     */
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(R.id.recyclerview_collection)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview_2)
    RecyclerView recyclerView2;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.layout_img_list)
    LinearLayout layoutImgList;

    /**
     * getList clears mDatas2 only while this value is 1.
     */
    public int pageindex = 1;
    public int pageSize = 10;
    /**
     * Overwritten by every parsed allocation-list response.
     */
    public int pageCount = 1;
    /**
     * Read from the intent in onCreate and again in getList; both requests send it as the
     * "distributeid" parameter.
     */
    private String distributeid = "";
    /**
     * Big-image URLs shared by the grid adapter and the image viewer, so clearing or refilling
     * this list changes what the grid shows.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    public BaseQuickAdapter adapter = null;
    public AssignListAdapter assignListAdapter = null;

    /**
     * Backing list of the base-field adapter; request() refills it in place.
     */
    private ArrayList<CollectionDetailBean.DataBean.BaseMessageBean> mDatas = new ArrayList<>();
    /**
     * Backing list of assignListAdapter; a row's click position indexes into this list.
     */
    private ArrayList<AllocationRecordBean.DataBean> mDatas2 = new ArrayList<>();
    View footerView = null;

    private GridViewAdapter2 mGridViewAddImgAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_details);
        unbinder = ButterKnife.bind(this);

        distributeid = getIntent().getStringExtra("distributeid");
        setInitColor(false);

        // Adapters must exist before initData, because the request callbacks call
        // notifyDataSetChanged on them.
        initGridView();
        initRecyclerView();
        initView();
        initData();
    }

    private void initRecyclerView() {
        footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Built over mDatas2 itself, so later clear and addAll calls on that list reach this
        // adapter.
        assignListAdapter = new AssignListAdapter(mDatas2);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager1);
        recyclerView2.setAdapter(assignListAdapter);

        // Passes the tapped record's bill id as the "BillId" extra.
        assignListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectionDetailsActivity.this, BillDetailActivity.class);
                intent.putExtra("BillId", mDatas2.get(position).getBillId());
                startActivity(intent);
            }
        });
    }

    protected BaseQuickAdapter initRvAdaptar() {
        // Each row shows one key and its value; the + "" turns the value into text, and a null
        // value shows as "null".
        return new BaseQuickAdapter<CollectionDetailBean.DataBean.BaseMessageBean, BaseViewHolder>(R.layout.item_layout_collection_list, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, CollectionDetailBean.DataBean.BaseMessageBean item) {
                helper.setText(R.id.item_name_value, item.getKey());
                helper.setText(R.id.item_content_value, item.getValue() + "");
            }
        };
    }

    private void initView() {
        setInitColor(false);
        // tv1 labels the section, and tvTitle sets the page title.
        tv1.setText("申请信息");
        tvTitle.setText("收款关联详情");
    }

    private void initData() {
        // Each request updates only its own section, so the order in which their callbacks run
        // does not matter.
        request();
        getList();
    }

    protected void getList() {
        distributeid = getIntent().getStringExtra("distributeid");
        HashMap<String, String> map = new HashMap<>();
        map.put("distributeid", distributeid);
        String url = "http://pmsapi.example/api/v1_0/incomeflowdistribute/getlistfp";
        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                AllocationRecordBean respon = null;
                // A parse failure is swallowed; respon stays null and the list is left unchanged.
                try {
                    respon = App.getInstance().gson.fromJson(response, AllocationRecordBean.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // On the first page the old records are dropped before the new ones are
                    // appended, so repeating the call does not duplicate rows.
                    if (pageindex == 1) {
                        mDatas2.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas2.addAll(respon.getData());
                    assignListAdapter.replaceData(mDatas2);
                    // With no records the whole assignment section is hidden; otherwise an empty
                    // view is set and the section is shown.
                    if (mDatas2.size() == 0) {
                        assignListLayout.setVisibility(View.GONE);
                    } else {
                        assignListAdapter.setEmptyView(LayoutInflater.from(CollectionDetailsActivity.this).inflate(R.layout.layout_data_emtry, null));
                        assignListAdapter.notifyDataSetChanged();
                        assignListLayout.setVisibility(View.VISIBLE);

                    }
                }
            }
        }, true, true);
    }

    //请求接口数据
    void request() {
        HashMap<String, String> map = new HashMap<>();
        map.put("distributeid", distributeid);
        String url = "http://pmsapi.example/api/v1_0/incomeflowdistribute/getdetais";
        requestGet(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // If the response does not parse, or getData() is null, nothing is shown. A null
                // getPictures() counts as no pictures.
                CollectionDetailBean collectionDetailBean = null;
                try {
                    collectionDetailBean = App.getInstance().gson.fromJson(response, CollectionDetailBean.class);
                } catch (Exception e) {
                }
                if (collectionDetailBean == null || collectionDetailBean.getData() == null) {
                    return;
                }
                // Cleared before refilling, so a repeated response does not pile up URLs; each
                // picture adds its big image.
                mPicList.clear();
                if (collectionDetailBean.getData().getPictures() != null) {
                    for (int i = 0; i < collectionDetailBean.getData().getPictures().size(); i++) {
                        mPicList.add(collectionDetailBean.getData().getPictures().get(i).getBigImg());
                    }
                }

                // When there are no pictures the grid section is hidden, and the adapter is
                // notified only when the section is shown.
                if (mPicList.size() == 0) {
                    layoutImgList.setVisibility(View.GONE);
                } else {
                    layoutImgList.setVisibility(View.VISIBLE);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
                collectionDetailBean.getData().getBaseMessage();
                // The base fields replace any earlier contents rather than being appended to them.
                mDatas.clear();
                mDatas.addAll(collectionDetailBean.getData().getBaseMessage());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The grid reads mPicList directly, so the request callback only needs to refill that list and
     * notify.
     */
    private void initGridView() {
        // 构造适配器
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList,true);
        // 设置适配器
        gridView.setAdapter(mGridViewAddImgAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's position becomes the viewer's starting picture.
                viewPluImg(position);
            }
        });
    }

    /**
     * Opens the viewer on the whole picture list at the tapped position, with deletion turned off,
     * using request code 10.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete",false);
        startActivityForResult(intent, 10);
    }

    /**
     * Replaces the pictures with the big images from a DeductionDetail. If getImages() is null,
     * the old list is kept but the grid is still notified; if getData() is null, nothing happens.
     */
    public void refreshData(DeductionDetail respon) {
        if (respon.getData() != null) {
            List<AvatarBean> list = respon.getData().getImages();
            if (list != null) {
                mPicList.clear();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    mPicList.add(list.get(i).getBigImg());
                }
            }
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views; since onDestroy runs once per activity, unbind is called only
        // once here.
        unbinder.unbind();
    }

    /**
     * The back icon closes this screen.
     */
    @OnClick(com.shock.pms.R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
