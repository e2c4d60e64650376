/*
 * Shows one suggestion fetched by the id that AdviceActivity passes in the "ID" extra: publisher,
 * date and content text plus a three-column grid of attached images. onCreate binds views, sets up
 * the title bar and builds the image grid before it requests the data. That order matters because
 * the response callback refills mDatas2 and mPicList2 and then notifies adapter2. mDatas2 feeds
 * the grid, and mPicList2 holds each attachment's large image in the same order, so a tapped grid
 * position opens the same picture in PlusImageActivity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getsuggestappdetail;
import com.sky.hs.hsb_whale_steward.ui.adapter.ImageAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提议详情
 */
public class AdviceDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv6)
    TextView tv6;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    protected void getExtraData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_advice_detail);
        ButterKnife.bind(this);
        initTopBar();
        initView();
        // Must run before initData so adapter2 exists when the response callback notifies it.
        initRecyclerView();
        initData();
    }

    private void initView() {

    }

    protected void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("提议详情");
        setInitColor(false);
    }

    private ImageAdapter adapter2 = null;
    private ArrayList<String> mPicList2 = new ArrayList<>();
    /**
     * Attachment items drawn by ImageAdapter; kept index-aligned with mPicList2.
     */
    ArrayList<AvatarBean> mDatas2 = new ArrayList<>();

    private void initRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        adapter2 = new ImageAdapter(mDatas2);
        recyclerView.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AdviceDetailActivity.this, PlusImageActivity.class);
                // Passes the full large-image list and the tapped index, with need_delete set to
                // false.
                intent.putStringArrayListExtra("img_list", mPicList2);
                intent.putExtra("position", position);
                intent.putExtra("need_delete", false);
                startActivity(intent);
            }
        });
    }


    private void initData() {
        String suggestid = getIntent().getStringExtra("ID");

        HashMap<String, String> map = new HashMap<>();
        // If the extra is absent, string concatenation turns the null into the text "null", which
        // is then sent as the id.
        map.put("suggestid", "" + suggestid);

        jsonRequest("http://api.example/api/v1_0/suggest/getsuggestappdetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getsuggestappdetail respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getsuggestappdetail.class);
                } catch (Exception e) {
                    // A parse failure is logged and reported with a short toast; respon stays
                    // null, so the screen is left as it was.
                    Log.e("AdviceDetailActivity", "getsuggestappdetail parse failed", e);
                    Toast.makeText(AdviceDetailActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
                if (respon != null) {
                    if (respon.getData() != null) {

                        // Each text field is set only when the server supplies it, so the layout's
                        // default text remains otherwise.
                        if (respon.getData().getPublisherName() != null) {
                            tv2.setText(respon.getData().getPublisherName());
                        }
                        if (respon.getData().getAddDateStr() != null) {
                            tv4.setText(respon.getData().getAddDateStr());
                        }
                        if (respon.getData().getContent() != null) {
                            tv6.setText(respon.getData().getContent());
                        }

                        // Both lists are cleared together before refilling, so a later response
                        // cannot leave stale or misaligned entries; with no attachment list both
                        // end up empty.
                        mDatas2.clear();
                        mPicList2.clear();
                        if (respon.getData().getList() != null) {
                            mDatas2.addAll(respon.getData().getList());
                            // 初始化大图列表
                            int size = mDatas2.size();
                            // Builds the large-image list in the same order as mDatas2, so index i
                            // in the grid and in mPicList2 name the same attachment.
                            for (int i = 0; i < size; i++) {
                                mPicList2.add(mDatas2.get(i).getBigImg());
                            }
                        }
                        // Redraws the grid after mDatas2 was changed in place.
                        adapter2.notifyDataSetChanged();


                    }
                }
            }

        }, true, true);

    }

}
