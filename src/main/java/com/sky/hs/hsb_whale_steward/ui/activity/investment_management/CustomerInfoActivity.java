/*
 * Shows one business client's details and a timeline of its follow-up records, loaded from a
 * details endpoint, with four tabs that filter the timeline. request1 fills the header views,
 * splits the records into per-tab lists (all, status 5, 10 and 12), and copies the chosen list
 * into datas, the list the RecyclerView adapter was built over. When the client's transaction has
 * flow status 20, getdatas trims the shown list to two rows, and an expand/collapse bar switches
 * between those rows and the full showDatas list. Row actions delete a record or confirm a
 * viewing, and each successful change reloads the screen. ischange records that something changed,
 * so leaving the screen returns result 5022 to the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.CustomerInfoBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewPeopleActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter4;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CustomerInfoActivity extends BaseActivity {
    @BindView(R.id.set_clinch_tv)
    TextView setClinchTv;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.add_follow)
    LinearLayout addFollow;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.channel_customer)
    TextView channelCustomer;
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.customer_floor)
    TextView customerFloor;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.customer_phone)
    TextView customerPhone;
    @BindView(R.id.district_name)
    TextView districtName;
    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.tv_customer_status)
    TextView tvCustomerStatus;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.reason_for_finding_factory)
    TextView reasonForFindingFactory;
    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.Referrer)
    TextView Referrer;
    @BindView(R.id.start_end_area)
    TextView startEndArea;
    @BindView(R.id.flowcount)
    TextView flowcount;
    @BindView(R.id.follow_time)
    TextView followTime;
    @BindView(R.id.park_cost_down)
    ImageView parkCostDown;
    @BindView(R.id.more_info)
    TextView moreInfo;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.info_tv_1)
    TextView infoTv1;
    @BindView(R.id.info_rel_line1)
    View infoRelLine1;
    @BindView(R.id.info_rel_line2)
    View infoRelLine2;
    @BindView(R.id.info_tv_2)
    TextView infoTv2;
    @BindView(R.id.rel_layout_1)
    RelativeLayout relLayout1;
    @BindView(R.id.info_tv_3)
    TextView infoTv3;
    @BindView(R.id.info_tv_4)
    TextView infoTv4;
    @BindView(R.id.rel_layout_2)
    RelativeLayout relLayout2;
    @BindView(R.id.info_tv_5)
    TextView infoTv5;
    @BindView(R.id.info_tv_6)
    TextView infoTv6;
    @BindView(R.id.rel_layout_3)
    RelativeLayout relLayout3;
    @BindView(R.id.info_tv_7)
    TextView infoTv7;
    @BindView(R.id.info_tv_8)
    TextView infoTv8;
    @BindView(R.id.rel_layout_4)
    RelativeLayout relLayout4;
    @BindView(R.id.clinch_title)
    TextView clinchTitle;
    @BindView(R.id.more_right)
    TextView moreRight;
    @BindView(R.id.clinch_time)
    TextView clinchTime;
    @BindView(R.id.clinch_layout)
    RelativeLayout clinchLayout;
    @BindView(R.id.clinch_layout1)
    RelativeLayout clinchLayout1;
    @BindView(R.id.clinch_line)
    View clinchLine;
    @BindView(R.id.tv_clinch_ok)
    TextView tvClinchOk;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.info_rel_line3)
    View infoRelLine3;
    @BindView(R.id.info_rel_line4)
    View infoRelLine4;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.bottom_layout_show)
    LinearLayout bottomLayoutShow;
    @BindView(R.id.bottom_layout_hide)
    LinearLayout bottomLayoutHide;
    @BindView(R.id.phone_number_value)
    TextView phoneNumberValue;
    @BindView(R.id.Referrer_value)
    TextView ReferrerValue;
    @BindView(R.id.radio_tv)
    TextView radioTv;
    /**
     * Built once in initRecyclerView over datas and read by every refresh and tab switch, so it
     * must exist before any network callback runs.
     */
    private BaseQuickAdapter adapter = null;
    /**
     * The only list the adapter renders: every tab switch, reload and expand/collapse step clears
     * and refills it in place and then calls notifyDataSetChanged, because the adapter keeps this
     * exact list object.
     */
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas = new ArrayList<>();//跟进列表
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datass = new ArrayList<>();//跟进列表
    /**
     * All follow records of the last load, shown by the first tab; refilled by request1 in the
     * same order as the server list.
     */
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas1 = new ArrayList<>();
    /**
     * Records whose flow status is 5, shown by the second tab and counted in infoTv4.
     */
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas22 = new ArrayList<>();
    /**
     * Records whose flow status is 10, shown by the third tab and counted in infoTv6.
     */
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas3 = new ArrayList<>();
    /**
     * Records whose flow status is 12, shown by the fourth tab and counted in infoTv8.
     */
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas4 = new ArrayList<>();
    /**
     * A second copy of all records; request1 hands it to getdatas after a load with a status-20
     * transaction, so showDatas starts out pointing at it.
     */
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datasnow = new ArrayList<>();
    // The list last trimmed by getdatas, which "show more" expands in full.
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> showDatas = datasnow;
    /**
     * Client id read from the launching Intent's "BusinessClientId" extra; it is the only key sent
     * by request1 and the one passed on by the set-as-deal button.
     */
    String businessclientid = "";
    private GridViewAdapter2 mGridViewAddImgAdapter = null;

    /**
     * Handles every ButterKnife-bound click: adding a follow-up, expanding or collapsing the
     * timeline, going back, dialing, and the four filter tabs.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.phone_img, R.id.add_follow, R.id.rel_layout_1, R.id.rel_layout_2, R.id.rel_layout_3, R.id.rel_layout_4, R.id.bottom_layout_show, R.id.bottom_layout_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adding a follow-up needs loaded details and a client status other than 20; otherwise
            // the click does nothing. Request code 5021 starts the form, and onActivityResult
            // reloads when that form returns result code 5021.
            case R.id.add_follow:
                if (customerInfoBean != null && customerInfoBean.getStatus() != 20) {
                    Intent intent = new Intent(this, FollowUpStatusAddActivity.class);
                    intent.putExtra("businessid", customerInfoBean.getBusinessId());
                    intent.putExtra("businessclientid", customerInfoBean.getBusinessClientId());
                    startActivityForResult(intent, 5021);
                }
                break;
            // Collapsing takes the first two entries of the selected tab's list.
            case R.id.bottom_layout_hide:
                ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas2 = new ArrayList<>();
                for (int i = 0; i < showDatas.size(); i++) {
                    if (i < 2) {
                        datas2.add(showDatas.get(i));
                    }
                }
                // datas is cleared only after the two rows are copied out of showDatas, so the
                // adapter then holds at most two entries; for example, five records collapse to
                // the records at index 0 and 1.
                datas.clear();
                datas.addAll(datas2);
                adapter.notifyDataSetChanged();

                // The bar flips back to "show more", so the next tap runs the bottom_layout_show
                // case below.
                bottomLayoutShow.setVisibility(View.VISIBLE);
                bottomLayoutHide.setVisibility(View.GONE);
                break;
            case R.id.bottom_layout_show:
                // Expanding copies every entry of showDatas, the list getdatas last trimmed, not
                // the full record set, so the expanded rows always belong to the tab that was
                // selected when the list was trimmed.
                datas.clear();
                datas.addAll(showDatas);
                adapter.notifyDataSetChanged();

                bottomLayoutShow.setVisibility(View.GONE);
                bottomLayoutHide.setVisibility(View.VISIBLE);
                break;
            case com.shock.pms.R.id.iv_back:
                // 5022 goes back to the caller only after a delete or a new follow-up in this
                // session; otherwise no result is set before finish.
                if (ischange){
                    setResult(5022);
                }
                finish();
                break;
            case R.id.phone_img:
                // cPhone is overwritten only when the mediation contact has a non-empty phone, so
                // without one it keeps its earlier value (null at first), and callPhone then shows
                // a "number missing" toast.
                if (customerInfoBean != null && customerInfoBean.getBusinessMediation() != null && !TextUtils.isEmpty(customerInfoBean.getBusinessMediation().getPhone())) {
                    cPhone = customerInfoBean.getBusinessMediation().getPhone();
                }
                //倘若已经拨过，判断权限是否存在
                CustomerInfoActivityPermissionsDispatcher.callPhoneWithCheck(this);
                break;
            case R.id.rel_layout_1:
                // setColorText first turns all four tabs grey and hides their underlines; only
                // then is this tab's label, count and underline highlighted, so exactly one tab
                // looks selected.
                setColorText();
                infoTv1.setTextColor(getResources().getColor(R.color._3b4664));
                infoTv2.setTextColor(getResources().getColor(R.color._545DFF));
                infoRelLine1.setBackground(getResources().getDrawable(R.color._545DFF));
                infoRelLine1.setVisibility(View.VISIBLE);
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                datas.clear();
                // A status-20 transaction shows the deal block above the list and sends the tab's
                // list through getdatas, which trims it to two rows; without one, the whole list
                // is shown and the deal block is hidden.
                if (customerInfoBean != null && customerInfoBean.getTransaction() != null && customerInfoBean.getTransaction().getFlowStatus() == 20) {
                    clinchLayout.setVisibility(View.VISIBLE);
                    clinchLayout1.setVisibility(View.VISIBLE);
                    clinchLine.setVisibility(View.VISIBLE);
                    clinchTime.setText(customerInfoBean.getTransaction().getFlowTimeString());
                    clinchTitle.setText(customerInfoBean.getTransaction().getTitle());
                    getdatas(datas1);
                } else {
                    datas.addAll(datas1);
                    clinchLayout.setVisibility(View.GONE);
                    clinchLayout1.setVisibility(View.GONE);
                    clinchLine.setVisibility(View.GONE);
                }
                // The empty view carries a tab-specific message, and it is only set when the
                // filtered list has no rows.
                if (datas.size() == 0) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null);
                    TextView tv_empty = view1.findViewById(R.id.tv_empty);
                    tv_empty.setText("暂无内容");
                    adapter.setEmptyView(view1);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.rel_layout_2:
                // Same flow as the first tab but over datas22, the status-5 records.
                setColorText();
                infoTv3.setTextColor(getResources().getColor(R.color._3b4664));
                infoTv4.setTextColor(getResources().getColor(R.color._545DFF));
                infoRelLine2.setBackground(getResources().getDrawable(R.color._545DFF));
                infoRelLine2.setVisibility(View.VISIBLE);
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                datas.clear();
                // Same status-20 check as the first tab: a closed deal trims datas22 to two rows
                // through getdatas.
                if (customerInfoBean != null && customerInfoBean.getTransaction() != null && customerInfoBean.getTransaction().getFlowStatus() == 20) {
                    clinchLayout.setVisibility(View.VISIBLE);
                    clinchLayout1.setVisibility(View.VISIBLE);
                    clinchLine.setVisibility(View.VISIBLE);
                    clinchTime.setText(customerInfoBean.getTransaction().getFlowTimeString());
                    clinchTitle.setText(customerInfoBean.getTransaction().getTitle());
                    getdatas(datas22);
                } else {
                    datas.addAll(datas22);
                    clinchLayout.setVisibility(View.GONE);
                    clinchLayout1.setVisibility(View.GONE);
                    clinchLine.setVisibility(View.GONE);
                }
                if (datas.size() == 0) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null);
                    TextView tv_empty = view1.findViewById(R.id.tv_empty);
                    tv_empty.setText("暂无带看");
                    adapter.setEmptyView(view1);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.rel_layout_3:
                // Same flow as the first tab but over datas3, the status-10 records.
                setColorText();
                infoTv5.setTextColor(getResources().getColor(R.color._3b4664));
                infoTv6.setTextColor(getResources().getColor(R.color._545DFF));
                infoRelLine3.setBackground(getResources().getDrawable(R.color._545DFF));
                infoRelLine3.setVisibility(View.VISIBLE);
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                datas.clear();
                // Same status-20 check as the first tab: a closed deal trims datas3 to two rows
                // through getdatas.
                if (customerInfoBean != null && customerInfoBean.getTransaction() != null && customerInfoBean.getTransaction().getFlowStatus() == 20) {
                    clinchLayout.setVisibility(View.VISIBLE);
                    clinchLayout1.setVisibility(View.VISIBLE);
                    clinchLine.setVisibility(View.VISIBLE);
                    clinchTime.setText(customerInfoBean.getTransaction().getFlowTimeString());
                    clinchTitle.setText(customerInfoBean.getTransaction().getTitle());
                    getdatas(datas3);
                } else {
                    datas.addAll(datas3);
                    clinchLayout.setVisibility(View.GONE);
                    clinchLayout1.setVisibility(View.GONE);
                    clinchLine.setVisibility(View.GONE);
                }
                if (datas.size() == 0) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null);
                    TextView tv_empty = view1.findViewById(R.id.tv_empty);
                    tv_empty.setText("暂无跟进");
                    adapter.setEmptyView(view1);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.rel_layout_4:
                // Same flow as the first tab but over datas4, the status-12 records.
                setColorText();
                infoTv7.setTextColor(getResources().getColor(R.color._3b4664));
                infoTv8.setTextColor(getResources().getColor(R.color._545DFF));
                infoRelLine4.setBackground(getResources().getDrawable(R.color._545DFF));
                infoRelLine4.setVisibility(View.VISIBLE);
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                datas.clear();
                // Same status-20 check as the first tab: a closed deal trims datas4 to two rows
                // through getdatas.
                if (customerInfoBean != null && customerInfoBean.getTransaction() != null && customerInfoBean.getTransaction().getFlowStatus() == 20) {
                    clinchLayout.setVisibility(View.VISIBLE);
                    clinchLayout1.setVisibility(View.VISIBLE);
                    clinchLine.setVisibility(View.VISIBLE);
                    clinchTime.setText(customerInfoBean.getTransaction().getFlowTimeString());
                    clinchTitle.setText(customerInfoBean.getTransaction().getTitle());
                    getdatas(datas4);
                } else {
                    datas.addAll(datas4);
                    clinchLayout.setVisibility(View.GONE);
                    clinchLayout1.setVisibility(View.GONE);
                    clinchLine.setVisibility(View.GONE);
                }
                if (datas.size() == 0) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null);
                    TextView tv_empty = view1.findViewById(R.id.tv_empty);
                    tv_empty.setText("暂无谈判");
                    adapter.setEmptyView(view1);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shows at most two records of datas_ and remembers datas_ in showDatas so the expand/collapse
     * bar can switch back to the full list. With more than two records, the first two are shown
     * and "show more" appears; with two or fewer, all are shown and both bar states are hidden.
     * Example: four records show indexes 0 and 1 and the show bar.
     */
    private void getdatas(ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas_) {
        // Saving the list reference, not a copy, means a later clear or refill of that list by
        // request1 also changes what expanding shows.
        showDatas = datas_;
        if (datas_.size() > 2) {
            bottomLayoutShow.setVisibility(View.VISIBLE);
            bottomLayoutHide.setVisibility(View.GONE);
            ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas2 = new ArrayList<>();
            for (int i = 0; i < datas_.size(); i++) {
                if (i < 2) {
                    datas2.add(datas_.get(i));
                }
            }
            datas.clear();
            datas.addAll(datas2);
        } else {
            // Appends without clearing, so every caller must empty datas first, as each tab case
            // and request1 do.
            datas.addAll(datas_);
            bottomLayoutShow.setVisibility(View.GONE);
            bottomLayoutHide.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets all four tabs to the unselected look: grey label and count colors, and an underline
     * that is INVISIBLE with the neutral line color. INVISIBLE keeps the underline's space, so the
     * tab row does not shift when a different tab is highlighted.
     */
    private void setColorText() {
        infoTv1.setTextColor(getResources().getColor(R.color._a8abb4));
        infoTv2.setTextColor(getResources().getColor(R.color._b1b5ff));
        infoTv3.setTextColor(getResources().getColor(R.color._a8abb4));
        infoTv4.setTextColor(getResources().getColor(R.color._b1b5ff));
        infoTv5.setTextColor(getResources().getColor(R.color._a8abb4));
        infoTv6.setTextColor(getResources().getColor(R.color._b1b5ff));
        infoTv7.setTextColor(getResources().getColor(R.color._a8abb4));
        infoTv8.setTextColor(getResources().getColor(R.color._b1b5ff));
        infoRelLine4.setVisibility(View.INVISIBLE);
        infoRelLine3.setVisibility(View.INVISIBLE);
        infoRelLine2.setVisibility(View.INVISIBLE);
        infoRelLine1.setVisibility(View.INVISIBLE);

        infoRelLine1.setBackground(getResources().getDrawable(R.color.line_color));
        infoRelLine2.setBackground(getResources().getDrawable(R.color.line_color));
        infoRelLine3.setBackground(getResources().getDrawable(R.color.line_color));
        infoRelLine4.setBackground(getResources().getDrawable(R.color.line_color));
    }

    /**
     * Holds the most recent dialog from either row action; every listener looks it up when
     * clicked, so its buttons act on whichever dialog was opened last.
     */
    private AlertDialog dialog;
    /**
     * Binding must come before initView and initRecyclerView, which touch the bound views, and the
     * client id must be read before initData sends it in the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_info);
        ButterKnife.bind(this);
        businessclientid = getIntent().getStringExtra("BusinessClientId");
        initView();
        initRecyclerView();
        initData();
    }

    /**
     * Every reload goes through here: after a viewing confirmation, after a delete, and when the
     * follow-up form returns.
     */
    private void initData() {
        request1();
    }

    /**
     * Sets the title, wires the set-as-deal button and pull-to-refresh; load-more is off because
     * the details call returns all records at once.
     */
    private void initView() {
        setInitColor(false);
        tvTitle.setText("客户详情");
        setClinchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deal screen opens only after details have loaded and the client's status is
                // not 20; it gets the id from the Intent, not from the loaded bean.
                if (customerInfoBean != null && customerInfoBean.getStatus() != 20) {
                    // 设为成交
                    Intent intent = new Intent(CustomerInfoActivity.this, NewPeopleActivity.class);
                    intent.putExtra("businessclientid", businessclientid);
                    startActivity(intent);

                }

            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull simply reruns the details request; request1 ends the refresh animation on
                // both its early-return and normal paths.
                request1();
            }
        });
    }

    /**
     * A vertical list whose adapter is built over datas; this runs before initData so the first
     * response always finds an adapter to notify.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = initAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one follow record per row: a status badge, timeline connectors, remark, public flag,
     * avatar tint, delete link, title, time, a picture grid and the viewing-confirmation action.
     */
    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<CustomerInfoBean.DataBean.FollowRecordBean, BaseViewHolder>(R.layout.item_customer_info, datas) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerInfoBean.DataBean.FollowRecordBean item) {
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                TextView status = helper.getView(R.id.brought_to_see);
                // The badge text and colors follow the record's flow status (1, 5, 10, 12 or 20);
                // any other value leaves the recycled view as it was last bound.
                if (item.getFlowStatus() == 1) {
                    status.setText("已预约");
                    status.setTextColor(getResources().getColor(R.color.white));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_b7becb_r5));
                }
                if (item.getFlowStatus() == 5) {
                    status.setText("已带看");
                    status.setTextColor(getResources().getColor(R.color._32bf8e));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_cbf5ea_r5));
                }
                if (item.getFlowStatus() == 10) {
                    status.setText("已跟进");
                    status.setTextColor(getResources().getColor(R.color._ffc812));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_ffecd1_r5));
                }
                if (item.getFlowStatus() == 12) {
                    status.setText("已谈判");
                    status.setTextColor(getResources().getColor(R.color._ff6f6f));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_ffd9d9_r5));
                }
                if (item.getFlowStatus() == 20) {
                    status.setText("已成交");
                    status.setTextColor(getResources().getColor(R.color._545DFF));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_b1b5ff_r5));
                }
                MyGridView myGridView = helper.getView(R.id.gv_pic);
                // Connector lines join the timeline dots: the top line is hidden on the first row,
                // and the bottom line only on the last row when there is more than one row. With
                // three rows, row 0 has only a bottom line, row 1 both, row 2 only a top line; a
                // single row keeps its bottom line.
                helper.setVisible(R.id.tv_line_up, helper.getPosition() != 0);
                helper.setVisible(R.id.tv_line_down, !((helper.getPosition() + 1) == datas.size() && helper.getPosition() != 0));
                if (!TextUtils.isEmpty(item.getRemark())) {

                    // BaseViewHolder.setGone takes a visibility flag: true shows the remark, false
                    // makes it GONE so an empty remark leaves no gap.
                    helper.setGone(com.shock.pms.R.id.tv3, true);
                    helper.setText(com.shock.pms.R.id.tv3, item.getRemark());
                } else {
                    helper.setGone(com.shock.pms.R.id.tv3, false);

                }
                if (!TextUtils.isEmpty(item.getFlowStatusName())) {
                    helper.setText(R.id.FlowStatusName, item.getFlowStatusName());
                }
                // The public marker tv6 is shown only when isPublic equals 1.
                if (item.getIsPublic() == 1) {
                    helper.setGone(R.id.tv6, true);
                } else {
                    helper.setGone(R.id.tv6, false);
                }
                RoundedImageView view1 = helper.getView(com.shock.pms.R.id.iv_avator);
                // Only the newest entry, at position 0, gets the accent dot; the rest get the
                // neutral grey.
                if (helper.getPosition() == 0) {
                    helper.setBackgroundRes(com.shock.pms.R.id.iv_avator, R.color._545DFF);
                } else {
                    helper.setBackgroundRes(com.shock.pms.R.id.iv_avator, R.color._ebebeb);
                }
                TextView textView = helper.getView(com.shock.pms.R.id.tv2);
                // The delete link appears only for records whose isDelete flag is set.
                if (item.isIsDelete()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                helper.setText(com.shock.pms.R.id.tv1, item.getTitle());
                //设置时间
                helper.setText(com.shock.pms.R.id.tv5, item.getFlowTimeString());
                // The grid and the full-screen viewer both get each picture's big-image URL, in
                // the record's order, so a grid index maps directly to the viewer's start
                // position.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < item.getPictures().size(); i++) {
                    list.add(item.getPictures().get(i).getBigImg());
                }
                GridViewAdapter4 mGridViewAddImgAdapter = new GridViewAdapter4(CustomerInfoActivity.this, list, true);
                myGridView.setAdapter(mGridViewAddImgAdapter);
                myGridView.setVisibility(View.VISIBLE);
                mGridViewAddImgAdapter.notifyDataSetChanged();
                // A tap opens the full-screen viewer at the tapped picture with this row's URL
                // list.
                myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        viewPluImg(position, list);
                    }
                });
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Of the three click handlers passed to the confirm dialog, only the third
                        // sends the delete; the first two just close it.
                        dialog = DialogUtils.createAlertDialogTitleContent(CustomerInfoActivity.this, "跟进记录", "是否删除此条跟进记录？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The dialog is closed before the request goes out; delRequest
                                // reloads the screen only when the server reports success.
                                delRequest(item.getFollowRecordId());
                            }
                        });
                    }
                });
                helper.getView(R.id.look_to_confirm_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The choice is reset every time the dialog opens, so an earlier row's
                        // choice is never sent for this one.
                        string = "";
                        dialog = DialogUtils.createAlertDialoglook(CustomerInfoActivity.this, "带看确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView iv_reject = dialog.getWindow().findViewById(R.id.iv_reject);
                                ImageView iv_pass = dialog.getWindow().findViewById(R.id.iv_pass);
                                iv_reject.setImageResource(R.drawable.radio_click);
                                iv_pass.setImageResource(R.drawable.radio_none);
                                // Picking the first option marks it checked, unchecks the second,
                                // and stores "1" as the isconfirm value.
                                string = "1";
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView iv_reject = dialog.getWindow().findViewById(R.id.iv_reject);
                                ImageView iv_pass = dialog.getWindow().findViewById(R.id.iv_pass);

                                iv_reject.setImageResource(R.drawable.radio_none);
                                iv_pass.setImageResource(R.drawable.radio_click);
                                // Picking the second option stores "2"; whichever option was
                                // picked last wins.
                                string = "2";
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submitting without a choice only shows a toast and keeps the
                                // dialog open; with one, the request goes out and the dialog
                                // closes.
                                if (string.equals("")) {
                                    ToastUtil.show("请选择带看确认状态");
                                } else {
                                    request2(string, item.getFollowRecordId());
                                    dialog.dismiss();
                                }

                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Opens the image viewer read-only, starting at the tapped index; need_delete false hides
     * removal, and its result under request code 10 is not handled here.
     */
    private void viewPluImg(int position, ArrayList<String> mPicList) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Sends the viewing-confirmation choice ("1" or "2") for one follow record as a GET request.
     * On code 0 it shows the server message and reloads the details; any other code, or a body
     * that fails to parse, leaves the screen unchanged with no feedback.
     */
    private void request2(String string, String followrecordid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("followrecordid", followrecordid);
        map.put("isconfirm", string);
        requestGet("https://pmsapi.vendor.example/api/v1_0/businessclient/isconfirm", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (resMsg != null) {
                    if (resMsg.getCode() == 0) {
                        ToastUtil.show(resMsg.getMsg());
                        initData();
                    }
                }
            }
        });
    }

    /**
     * The details of the last successful load; null until a response parses with data, and read by
     * click handlers to decide what is allowed.
     */
    CustomerInfoBean.DataBean customerInfoBean;

    /**
     * Fetches the client's details and rebuilds all header text, the per-tab lists, tab counts and
     * status colors. Each list is cleared before refilling, so repeated refreshes never duplicate
     * rows.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessclientid", businessclientid);
        requestGet("https://pmsapi.vendor.example/api/v1_0/businessclient/details", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A parsing exception is swallowed, so the field keeps the previous load's value;
                // the early return below only fires when no details were ever loaded or the
                // response carried no data.
                try {
                    CustomerInfoBean respon = App.getInstance().gson.fromJson(response, CustomerInfoBean.class);
                    customerInfoBean = respon.getData();
                } catch (Exception e) {
                }
                if (customerInfoBean == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // Each text field is set only when the server value is non-empty, so an empty
                // value keeps whatever the view showed before.
                if (!TextUtils.isEmpty(customerInfoBean.getCarNumber())) {
                    carNumber.setText(customerInfoBean.getCarNumber());
                }
                if (!TextUtils.isEmpty(customerInfoBean.getReasonsName())) {
                    reasonForFindingFactory.setText(customerInfoBean.getReasonsName());
                }
                if (!TextUtils.isEmpty(customerInfoBean.getIndustryName())) {
                    industry.setText(customerInfoBean.getIndustryName());
                }
                if (!TextUtils.isEmpty(customerInfoBean.getLayerName())) {
                    customerFloor.setText(customerInfoBean.getLayerName());
                }
                if (!TextUtils.isEmpty(customerInfoBean.getClientName())) {
                    customerName.setText(customerInfoBean.getClientName());
                }
                if (!TextUtils.isEmpty(customerInfoBean.getShortPhone())) {
                    customerPhone.setText(customerInfoBean.getShortPhone());
                }
                if (!TextUtils.isEmpty(customerInfoBean.getDistrictName())) {
                    districtName.setText(customerInfoBean.getDistrictName());
                }
                if (customerInfoBean.getBusinessMediation() != null) {  //当前联系人不为空

                    if (!TextUtils.isEmpty(customerInfoBean.getBusinessMediation().getName())) {
                        ReferrerValue.setText(customerInfoBean.getBusinessMediation().getName());
                    }
                    if (!TextUtils.isEmpty(customerInfoBean.getBusinessMediation().getPhone())) {
                        phoneNumberValue.setText(customerInfoBean.getBusinessMediation().getPhone());
                    }
                }
                //客户意向
                startEndArea.setText("" + customerInfoBean.getStartArea());
                // Concatenating with "" turns the area and follow count into display text.
                flowcount.setText("" + customerInfoBean.getFlowCount());
                if (!TextUtils.isEmpty(customerInfoBean.getCreateTimeString())) {
                    followTime.setText(customerInfoBean.getCreateTimeString());
                }

                // Each list is reset before any refill, so a reload replaces the previous records
                // instead of adding to them.
                datas.clear();
                datass.clear();
                datas1.clear();
                datas22.clear();
                datas3.clear();
                datas4.clear();
                datasnow.clear();
                // datasnow and datas1 each hold the full record list; getFollowRecord must be
                // non-null here.
                datasnow.addAll(customerInfoBean.getFollowRecord());
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                datas1.addAll(customerInfoBean.getFollowRecord());
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                if (customerInfoBean.getTransaction() != null && customerInfoBean.getTransaction().getFlowStatus() == 20) {
                    // With a closed deal, the first tab's rows go through getdatas, so datas
                    // starts trimmed to two and showDatas points at datasnow.
                    clinchLayout.setVisibility(View.VISIBLE);
                    clinchLayout1.setVisibility(View.VISIBLE);
                    clinchLine.setVisibility(View.VISIBLE);
                    clinchTime.setText(customerInfoBean.getTransaction().getFlowTimeString());
                    clinchTitle.setText(customerInfoBean.getTransaction().getTitle());
                    getdatas(datasnow);
                } else {
                    // Without a closed deal, all records are shown untrimmed, and showDatas keeps
                    // its previous reference.
                    datas.addAll(customerInfoBean.getFollowRecord());
                    clinchLayout.setVisibility(View.GONE);
                    clinchLayout1.setVisibility(View.GONE);
                    clinchLine.setVisibility(View.GONE);
                }
                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                infoTv2.setText("0");
                // All counts are reset to "0" first, because the loop below only writes a count
                // when it finds a matching record.
                infoTv4.setText("0");
                infoTv6.setText("0");
                infoTv8.setText("0");
                // The first tab counts every record, including status 1 and 20, which have no tab
                // of their own.
                infoTv2.setText("" + customerInfoBean.getFollowRecord().size());
                // Sorts records into the status-5, 10 and 12 lists and writes each running size to
                // its tab count. Example: statuses [5, 10, 10, 1] give counts 4, 1, 2 and 0.
                for (int i = 0; i < customerInfoBean.getFollowRecord().size(); i++) {
                    switch (customerInfoBean.getFollowRecord().get(i).getFlowStatus()) {
                        case 5:
                            datas22.add(customerInfoBean.getFollowRecord().get(i));
                            infoTv4.setText("" + datas22.size());
                            break;
                        case 10://已跟进
                            datas3.add(customerInfoBean.getFollowRecord().get(i));
                            infoTv6.setText("" + datas3.size());
                            break;
                        case 12://已谈判
                            datas4.add(customerInfoBean.getFollowRecord().get(i));
                            infoTv8.setText("" + datas4.size());
                            break;
                    }
                }

                //设为成交状态不可点
                if (customerInfoBean.getStatus() == 20) {
                    // A client with status 20 gets greyed set-as-deal and channel styles; the
                    // click handlers separately refuse status-20 clients.
                    setClinchTv.setBackground(getResources().getDrawable(R.drawable.fillet_pc_btn_b7becb));
                    setClinchTv.setTextColor(getResources().getColor(R.color.white));
                    channelCustomer.setTextColor(getResources().getColor(R.color.text_color_99));
                    moreRight.setBackground(getResources().getDrawable(R.drawable.list_more));
                } else {
                    setClinchTv.setBackground(getResources().getDrawable(R.drawable.selector_fillet_btn_main_dark));
                    channelCustomer.setTextColor(getResources().getColor(R.color._545DFF));
                    moreRight.setBackground(getResources().getDrawable(R.drawable.right_2));
                }

                //客户状态	1预约 5带看 10跟进 12谈判 20成交
                tvCustomerStatus.setText(customerInfoBean.getStatusName());
                // The header badge uses the same colors as the row badges for statuses 1, 5, 10,
                // 12 and 20; any other status keeps the previous colors.
                switch (customerInfoBean.getStatus()) {
                    case 1:
                        tvCustomerStatus.setTextColor(getResources().getColor(R.color.white));
                        tvCustomerStatus.setBackground(getResources().getDrawable(R.drawable.bg_b7becb_r5));
                        break;
                    case 5:
                        tvCustomerStatus.setTextColor(getResources().getColor(R.color._32bf8e));
                        tvCustomerStatus.setBackground(getResources().getDrawable(R.drawable.bg_cbf5ea_r5));
                        break;
                    case 10:
                        tvCustomerStatus.setTextColor(getResources().getColor(R.color._ffc812));
                        tvCustomerStatus.setBackground(getResources().getDrawable(R.drawable.bg_ffecd1_r5));
                        break;
                    case 12:
                        tvCustomerStatus.setTextColor(getResources().getColor(R.color._ff6f6f));
                        tvCustomerStatus.setBackground(getResources().getDrawable(R.drawable.bg_ffd9d9_r5));
                        break;
                    case 20:
                        tvCustomerStatus.setTextColor(getResources().getColor(R.color._545DFF));
                        tvCustomerStatus.setBackground(getResources().getDrawable(R.drawable.bg_b1b5ff_r5));
                        break;
                }
                // The default empty view is set only when the first tab has no rows.
                if (datas.size() == 0) {
                    View view = LayoutInflater.from(CustomerInfoActivity.this).inflate(R.layout.layout_data_emtry, null);
                    adapter.setEmptyView(view);
                }
                // The refresh animation is stopped before the list is redrawn, so a
                // pull-to-refresh always ends even when nothing changed.
                refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Removes one follow record by id. Unlike request2 it checks isStatus: success marks ischange
     * and reloads, failure shows the server message, and an unparseable body is ignored.
     */
    private void delRequest(String followrecordid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("followrecordid", followrecordid);
        requestGet("https://pmsapi.vendor.example/api/v1_0/businessclient/removerecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                // unparseable response
                if (resMsg == null) {
                    return;
                }
                if (resMsg.isStatus()) {
                    ischange = true;
                    initData();
                } else {
                    ToastUtil.show(resMsg.getMsg());
                }
            }
        });
    }

    /**
     * The viewing-confirmation choice: "" for none, "1" or "2" once an option is tapped.
     */
    private String string = "";
    private int num1 = 0;
    private int num2 = 0;
    private int num3 = 0;
    private int num4 = 0;
    /**
     * Number used by callPhone; set only by the phone icon handler from the mediation contact.
     */
    private String cPhone;
    /**
     * Set after a delete or a returning follow-up form; both exit paths then return result 5022.
     */
    boolean ischange = false;

    /**
     * With CALL_PHONE granted, opens the dialer prefilled with cPhone, or toasts when no number is
     * known. The extra permission check means the dialer only starts while the permission is still
     * held.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    //授权通过，可以直接调用拨号方法
    void callPhone() {
        if (!TextUtils.isEmpty(cPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cPhone));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        } else {
            ToastUtil.show(App.getInstance(), "号码不存在");
        }

    }

    /**
     * Passes permission results on to PermissionsDispatcher, which then calls callPhone after a
     * grant; without this forwarding a grant from the system prompt would never reach callPhone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        CustomerInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The system back key follows the same rule as the title bar back arrow: result 5022 only when
     * ischange is set.
     */
    @Override
    public void onBackPressed() {
        if (ischange) {
            setResult(5022);
        }
        super.onBackPressed();
    }

    /**
     * Switches on the result code, not the request code: any child that returns 5021 triggers a
     * reload and marks the screen changed; other results, including the image viewer's, are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 5021:
                initData();
                ischange = true;
                break;
        }
    }
}
