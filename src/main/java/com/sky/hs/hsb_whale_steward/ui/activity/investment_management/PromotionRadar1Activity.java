/*
 * Shows one project's promotion radar: a header with the project image, number and name taken from
 * the launching intent, three counters, and a paged list of visitor records loaded from the
 * server. Pull-to-refresh and load-more both adjust pageindex and then call getRefresh, which
 * posts the current page and ids through jsonRequest. The callback parses the JSON, either
 * replaces or extends mDatas (the same list the adapter displays), tells the adapter, and fills
 * the counters. Views are injected by ButterKnife in onCreate, so the view bind must happen before
 * initView, initRecyclerView or any request touches a field.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.RadarItemInfoBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.CircleHeaderWidget;

import java.util.ArrayList;
import java.util.HashMap;

public class PromotionRadar1Activity extends BaseActivity {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * Both the back icon and the submit text call this method; only the back icon's id has a
     * branch, which closes the screen, and any other id reaches default and does nothing.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.park_num)
    TextView parkNum;
    @BindView(R.id.wechat_num)
    TextView wechatNum;
    @BindView(R.id.friend_num)
    TextView friendNum;
    @BindView(R.id.look_num)
    TextView lookNum;
    @BindView(R.id.project_lable_1)
    TextView projectLable1;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.arce_layout1)
    LinearLayout arceLayout1;
    @BindView(R.id.radar_layout41)
    LinearLayout radarLayout41;
    @BindView(R.id.radar_layout42)
    LinearLayout radarLayout42;
    @BindView(R.id.radar_layout43)
    LinearLayout radarLayout43;
    /**
     * Created in initRecyclerView and null before that, so the request callback depends on
     * initRecyclerView having run before the first request in onCreate.
     */
    private BaseQuickAdapter adapter = null;
    /**
     * The adapter is built over this exact list, so rows change only by mutating it in place and
     * then calling notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    ArrayList<RadarItemInfoBean.DataBean.ListBean> mDatas = new ArrayList();

    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more adds one,
     * and a failed response rolls it back, e.g. a failed page 3 drops it to 2 so the next
     * load-more asks for page 3 again.
     */
    int pageindex = 1;
    int pagesize = 10;

    /**
     * These defaults are replaced in onCreate by getStringExtra, which yields null for any extra
     * the intent lacks.
     */
    private String businessid = "";//项目id
    private String userid = "";
    private String imgURL = "";//项目图片
    private String parkId = "";//项目编号
    private String parkName = "";//项目名
    @BindView(com.shock.pms.R.id.ivIcon)
    CircleHeaderWidget ivIcon;
    @BindView(com.shock.pms.R.id.tvContent)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_radar1);
        // Must run before initView and initRecyclerView, which dereference the injected views.
        ButterKnife.bind(this);

        businessid = getIntent().getStringExtra("businessid");
        userid = getIntent().getStringExtra("userid");
        imgURL = getIntent().getStringExtra("img");
        parkId = getIntent().getStringExtra("parkID");
        parkName = getIntent().getStringExtra("parkName");

        initView();

        initRecyclerView();
        // Initial load of page 1 once the adapter and refresh listeners are in place.
        getRefresh();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("推广雷达");
        // The image is requested at 240x200 and the placeholder stays visible until it loads or if
        // the URL is null.
        GlideApp.with(this).load(imgURL).placeholder(R.drawable.none_01).override(240, 200).into(ivIcon);
        parkNum.setText(parkId);
        tvParkName.setText(parkName);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = initAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback clear mDatas instead of appending, so a
                // refresh replaces the list.
                pageindex = 1;
                getRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the callback decrements it again if the response
                // has no usable list.
                pageindex += 1;
                getRefresh();
            }
        });
    }

    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<RadarItemInfoBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_radar1, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, RadarItemInfoBean.DataBean.ListBean item) {

                RoundedImageView roundedImageView = helper.getView(R.id.radar_head);
                GlideApp.with(PromotionRadar1Activity.this).load(item.getHeadImgUrl()).placeholder(R.drawable.head_none).override(300, 300)
                        .circleCrop().into(roundedImageView);
                helper.setText(R.id.radar_name, item.getName());//昵称
                // Every branch sets text, colour and background together, because rows are
                // recycled and a branch that skipped one would keep the previous item's styling.
                if (item.getOperateType() == 1) {//operateType  1、浏览  2、转发  其他、分享
                    helper.setTextColor(R.id.radar_stauts,getResources().getColor(R.color._32bf8e));
                    helper.setText(R.id.radar_stauts, "浏览");
                    helper.setBackgroundRes(R.id.radar_stauts, R.drawable.bg_cff5ea_r4);
                } else if(item.getOperateType() == 2){
                    helper.setText(R.id.radar_stauts, "转发");
                    helper.setTextColor(R.id.radar_stauts,getResources().getColor(R.color._ff9300));
                    helper.setBackgroundRes(R.id.radar_stauts, R.drawable.bg_ffecd1_r5);
                }else {
                    helper.setText(R.id.radar_stauts, "分享");
                    helper.setTextColor(R.id.radar_stauts,getResources().getColor(R.color._545DFF));
                    helper.setBackgroundRes(R.id.radar_stauts, R.drawable.bg_b1b5ff_r5);
                }
                 helper.setText(R.id.radar_company_name, item.getContent());//公司名字
                 helper.setText(R.id.radar_time, item.getCreateDateStr());//时间

            }
        };
    }

    private void getRefresh() {
        request1();
    }

    /**
     * Sends the current page, page size, project id and user id as string parameters; the callback
     * both updates the list and stops whichever refresh indicator is running.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("businessid", businessid);
        map.put("userid", userid);
        String url = "http://api.example/api/v1_0/businessshareradar/getappparkshareradardeatail";
        jsonRequest(url, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                RadarItemInfoBean respon = null;
                try {
                    // Any parse exception is swallowed, leaving respon null so the guard below
                    // treats it like a response without data.
                    respon = App.getInstance().gson.fromJson(response, RadarItemInfoBean.class);
                } catch (Exception e) {
                }
                // unparsable response or missing data: undo the page step and stop the refresh indicators
                if (respon == null || respon.getData() == null || respon.getData().getList() == null) {
                    // Page 1 is never decremented, so pageindex stays at least 1.
                    if (pageindex > 1) {
                        pageindex -= 1;
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    return;
                }

                // Page 1 replaces the list; later pages are appended to what is already shown.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(respon.getData().getList());

                // The empty view is set only when the combined list is empty, e.g. page 1 returned
                // no rows.
                if (mDatas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(PromotionRadar1Activity.this).inflate(R.layout.layout_data_emtry, null));
                }
                // Both indicators are finished because this callback serves both refresh and
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();

                // Counters are overwritten on every successful page, so load-more pages also
                // refresh them.
                wechatNum.setText(respon.getData().getFriend());
                friendNum.setText(respon.getData().getCircle());
                lookNum.setText(respon.getData().getBrowses());
            }
        });
    }



}
