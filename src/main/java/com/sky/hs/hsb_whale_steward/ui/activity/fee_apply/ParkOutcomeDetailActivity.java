/*
 * Shows the details of one expense journal entry, whose id comes from the "ID" intent extra.
 * onCreate binds the views, then sets up all three lists and their adapters, then sends a single
 * GET request. The adapters must exist before the request, because its callback notifies them. The
 * response fills three sections, each backed by a list that the activity shares with an adapter: a
 * parent key-value list, a list of child items that each nest their own key-value list and image
 * grid, and a voucher image grid. Tapping any image opens PlusImageActivity with that group's
 * big-image URLs, the tapped position, and deletion disabled.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Journaldetail;
import com.sky.hs.hsb_whale_steward.common.domain.KeyValue;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.ImageAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.KeyValueAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkOutcomeDetailActivity extends BaseActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_line)
    View vLine;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_line2)
    View vLine2;

    /**
     * Replaced in onCreate by the "ID" extra, which is null when the launching intent carries no
     * such extra; the value is sent as the "journalid" query parameter.
     */
    private String journalid = "";


    /**
     * The adapters hold these three list instances, so the response callback must refill them in
     * place with clear and addAll rather than assign new lists.
     */
    private List<KeyValue> mDatas = new ArrayList<>();
    private List<Journaldetail.DataBean.ChildrenBean.ListBean> mDatas2 = new ArrayList<>();
    private List<AvatarBean> mDatas3 = new ArrayList<>();

    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter adapter3;

    /**
     * Kept index-aligned with mDatas3: entry i is the big-image URL of voucher image i. This lets
     * a grid position pick the matching full image.
     */
    final ArrayList<String> mPicList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_park_outcome_detail);
        ButterKnife.bind(this);

        journalid = getIntent().getStringExtra("ID");

        initTopBar();
        initRecyclerView();
        initData();
    }


    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("支出详情");
        setInitColor(false);
    }

    private void initRecyclerView() {
        // Nested scrolling is turned off on each inner list so the enclosing NestedScrollView
        // scrolls the whole page as one.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new KeyValueAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter != null) recyclerView.setAdapter(adapter);

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        adapter2 = initRvAdaptar2();
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        if (adapter2 != null) recyclerView2.setAdapter(adapter2);

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        adapter3 = new ImageAdapter(mDatas3);
        // Sends mPicList2 with the tapped grid position. For example, tapping the third voucher
        // tile sends position 2, which opens mPicList2.get(2).
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(ParkOutcomeDetailActivity.this, PlusImageActivity.class);
                intent.putStringArrayListExtra("img_list", mPicList2);
                intent.putExtra("position", position);
                intent.putExtra("need_delete", false);
                startActivity(intent);

            }
        });
        // Three columns, so seven voucher images lay out as three rows: 3, 3 and 1.
        recyclerView3.setLayoutManager(new GridLayoutManager(ParkOutcomeDetailActivity.this, 3));
        if (adapter3 != null) recyclerView3.setAdapter(adapter3);
    }

    private void initData() {
        request1();
    }

    /**
     * Builds the adapter for child items. Each row shows a title and an amount, plus a nested
     * key-value list and a nested image grid. convert runs every time a row is bound, so both
     * nested adapters are rebuilt on each bind.
     */
    protected BaseQuickAdapter initRvAdaptar2() {
        return new BaseQuickAdapter<Journaldetail.DataBean.ChildrenBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_park_out_message2, mDatas2) {
            @Override
            protected void convert(BaseViewHolder helper, Journaldetail.DataBean.ChildrenBean.ListBean item) {
                if (item.getLittleTitle() != null) helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_key1, item.getLittleTitle());
                if (item.getMoney() != null) helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_value1, item.getMoney());

                //键值列表
                final RecyclerView recyclerView_kv = helper.getView(com.sky.hs.hsb_whale_steward.R.id.recyclerView_kv);
                recyclerView_kv.setHasFixedSize(true);
                recyclerView_kv.setNestedScrollingEnabled(false);
                // Row views are recycled, so the list is set to GONE whenever the item's data is
                // null or empty. Without this, a reused row would still show the previous item's
                // key-value list.
                if (item.getDatas() != null) {
                    int size2 = item.getDatas().size();
                    if (size2 > 0) {
                        recyclerView_kv.setVisibility(View.VISIBLE);
                        recyclerView_kv.setLayoutManager(new LinearLayoutManager(ParkOutcomeDetailActivity.this));
                        KeyValueAdapter adapter_item = new KeyValueAdapter(item.getDatas());
                        recyclerView_kv.setAdapter(adapter_item);
                    } else {
                        recyclerView_kv.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView_kv.setVisibility(View.GONE);
                }

                //图片列表
                final RecyclerView recyclerView_item = helper.getView(com.sky.hs.hsb_whale_steward.R.id.recyclerView_item);
                recyclerView_item.setHasFixedSize(true);
                recyclerView_item.setNestedScrollingEnabled(false);
                // Same rule as the key-value list: with no images the grid is hidden, so a
                // recycled row does not keep another item's pictures.
                if (item.getImages() != null) {
                    int size1 = item.getImages().size();
                    if (size1 > 0) {
                        recyclerView_item.setVisibility(View.VISIBLE);
                        recyclerView_item.setLayoutManager(new GridLayoutManager(recyclerView_item.getContext(), 3));
                        ImageAdapter adapter_item = new ImageAdapter(item.getImages());
                        recyclerView_item.setAdapter(adapter_item);
                        // Built fresh on each bind and captured by this row's click listener, so a
                        // tap opens only this item's big images, in grid order.
                        final ArrayList<String> mPicList = new ArrayList<>();
                        for (int i = 0; i < size1; i++) {
                            mPicList.add(item.getImages().get(i).getBigImg());
                        }

                        adapter_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // The intent is built with the adapter's context and started from
                                // the nested grid's own context.
                                Intent intent = new Intent(mContext, PlusImageActivity.class);
                                intent.putStringArrayListExtra("img_list", mPicList);
                                intent.putExtra("position", position);
                                intent.putExtra("need_delete", false);
                                recyclerView_item.getContext().startActivity(intent);

                            }
                        });

                    } else {
                        recyclerView_item.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView_item.setVisibility(View.GONE);
                }

            }
        };
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("journalid", journalid);

        // Fetches the journal detail with the id as the only query parameter. The response is
        // handled in the callback below.
        requestGet("http://api.example/api/v1_0/fee/journaldetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A response that fails to parse leaves respon null. The exception is logged, and
                // nothing on the page changes.
                Journaldetail respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Journaldetail.class);
                } catch (Exception e) {
                    Log.e("ParkOutcomeDetail", "Failed to parse journal detail response", e);
                }
                // Nothing is updated when parsing fails or data is null, so the page keeps
                // whatever it already showed.
                if (respon != null) {
                    if (respon.getData() != null) {
                        // Each section is emptied before it is refilled, so a response replaces
                        // the earlier contents instead of appending to them.
                        mDatas.clear();

                        // Both divider lines start hidden and are shown again only if their
                        // section has a title or rows. For example, a parent with a null title and
                        // two entries hides tv1, but vLine shows because the size check passes. If
                        // the parent or its datas are null, that section's views are left as they
                        // were.
                        vLine.setVisibility(View.GONE);
                        vLine2.setVisibility(View.GONE);

                        if (respon.getData().getParent() != null) {
                            if (respon.getData().getParent().getDatas() != null) {

                                if(respon.getData().getParent().getTitle() != null){
                                    vLine.setVisibility(View.VISIBLE);
                                    tv1.setText(respon.getData().getParent().getTitle());
                                }else{
                                    tv1.setVisibility(View.GONE);
                                }

                                mDatas.addAll(respon.getData().getParent().getDatas());
                                if(mDatas.size()>0){
                                    vLine.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }else{
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                        }

                        mDatas2.clear();

                        if (respon.getData().getChildren() != null) {
                            if (respon.getData().getChildren().getList() != null) {

                                // The child list is filled before its title is checked, so the
                                // size check below sees the new rows.
                                mDatas2.addAll(respon.getData().getChildren().getList());

                                if(respon.getData().getChildren().getTitle() != null){
                                    vLine2.setVisibility(View.VISIBLE);
                                    tv2.setText(respon.getData().getChildren().getTitle());
                                }else{
                                    tv2.setVisibility(View.GONE);
                                }
                                if(mDatas2.size()>0){
                                    vLine2.setVisibility(View.VISIBLE);
                                    recyclerView2.setVisibility(View.VISIBLE);
                                }else{
                                    recyclerView2.setVisibility(View.GONE);
                                }
                            }
                        }

                        // mDatas3 and mPicList2 are cleared and filled together so that their
                        // indexes stay aligned for the voucher click listener.
                        mDatas3.clear();
                        mPicList2.clear();

                        if (respon.getData().getCoucher() != null) {
                            if (respon.getData().getCoucher().getImages() != null) {
                                mDatas3.addAll(respon.getData().getCoucher().getImages());
                                for (int i = 0; i < mDatas3.size(); i++) {
                                    mPicList2.add(mDatas3.get(i).getBigImg());
                                }

                                if(respon.getData().getCoucher().getTitle() != null){
                                    tv3.setText(respon.getData().getCoucher().getTitle());
                                }else{
                                    tv3.setVisibility(View.GONE);
                                }
                                if(mDatas3.size()>0){
                                    recyclerView3.setVisibility(View.VISIBLE);
                                }else{
                                    recyclerView3.setVisibility(View.GONE);
                                }
                            }
                        }

                        // The adapters are notified only after all three backing lists are
                        // refilled. Each adapter then redraws from the shared list it holds.
                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        adapter3.notifyDataSetChanged();

                    }
                }

            }

        }, true, true);
    }
}
