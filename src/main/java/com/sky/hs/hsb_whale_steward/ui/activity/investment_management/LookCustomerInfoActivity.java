/*
 * Shows one business client's details and a list of its viewing records, loaded by the client id
 * passed in the launching intent. onCreate binds the views, sets up the title and refresh layout,
 * then the list adapter, and then fires two GET requests. One request fills the detail text views
 * and stores businessid and Id; the other refills the shared datas list that the adapter renders.
 * Tapping a list item either opens a QR code dialog built from Id or fetches and shows
 * confirmation details, and the confirm button posts a confirmation and then reloads the list. The
 * ischange flag decides whether result code 5022 is returned when the screen closes.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.CustomerInfoBean;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.LookConfirmBean;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.LookConfirmInfoBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

// 看客户信息
public class LookCustomerInfoActivity extends BaseActivity {

    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.reason_for_finding_factory)
    TextView reasonForFindingFactory;
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.customer_floor)
    TextView customerFloor;
    @BindView(R.id.start_end_area)
    TextView startEndArea;
    @BindView(R.id.follow_time)
    TextView followTime;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.district_name)
    TextView districtName;
    @BindView(R.id.park_cost_down)
    ImageView parkCostDown;
    /**
     * Holds the last parsed detail payload. It is assigned inside request1's try block, so it is
     * read only after the null check that follows.
     */
    CustomerInfoBean.DataBean customerInfoBean;
    @BindView(R.id.bottom_layout_show)
    LinearLayout bottomLayoutShow;
    @BindView(R.id.bottom_layout_hide)
    LinearLayout bottomLayoutHide;
    @BindView(R.id.more_info)
    TextView moreInfo;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customer_phone)
    TextView customerPhone;
    @BindView(R.id.look_to_confirm)
    TextView lookToConfirm;

    /**
     * Created in initRecyclerView. It must exist before any list callback reaches
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter adapter = null;
    /**
     * This is the same list instance handed to the adapter, so callbacks change it in place
     * (clear, addAll) rather than replacing it; otherwise the adapter would keep rendering the old
     * list.
     */
    ArrayList<LookConfirmBean.DataBean> datas = new ArrayList<>();
    ArrayList<CustomerInfoBean.DataBean.FollowRecordBean> datas1 = new ArrayList<>();

    /**
     * Sent as the query or body key by the details, list and confirm requests.
     */
    String businessclientid = "";
    /**
     * Stays empty until request1 succeeds, and requestConfirm sends whatever it holds at that
     * moment.
     */
    String businessid = "";
    private String cPhone;
    /**
     * Keeps the int default 0 until request1 stores the loaded id; it becomes the sourceid of the
     * QR code URL.
     */
    private int Id;
    private GridViewAdapter2 mGridViewAddImgAdapter = null;

    /**
     * Set by onActivityResult on result code 5021 and by a successful removal; read when leaving
     * to decide whether to set result 5022.
     */
    boolean ischange = false;
    private String string = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_customer_info);
        // setContentView must run first, because binding looks the views up in the content just
        // set.
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing, and that value is then put into
        // every request map as is.
        businessclientid = getIntent().getStringExtra("businessclientid");//获取业务客户id
        // initRecyclerView has to run before initData so the adapter is attached before the list
        // response arrives.
        initView();
        initRecyclerView();
        initData();
    }

    private void initData() {
        // The two requests do not wait for each other, so an item can be tapped while Id is still
        // 0.
        request1();
        requestGetList();

    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("客户详情");
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh stays off until a load succeeds; the success paths of both request1 and
        // requestGetList switch it on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads only the list, not the customer details.
                requestGetList();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = initAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's status chooses the action; status 2, or any value other than 0 and 1,
                // does nothing on tap.
                switch (datas.get(position).getStatus()) {

                    case 0://显示二维码
                        // Example: with Id 57 the URL ends in sourceid=57; if details have not
                        // loaded yet, it ends in sourceid=0.
                        String url = "http://api.example/api/v1_0/Weixin/CreateJCTQRCode?type=38000&sourceid=" + Id;
                        // The dialog is kept in the dialog1 field because the close listener reads
                        // that field when clicked, in order to dismiss it.
                        dialog1 = DialogUtils.createAlertDialogScan(LookCustomerInfoActivity.this, url, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });
                        break;
                    case 1://查看确认详情
                        request2(datas.get(position).getFollowRecordId());
                        break;

                }
            }
        });
    }

    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<LookConfirmBean.DataBean, BaseViewHolder>(R.layout.item_look_customer_info, datas) {
            @Override
            protected void convert(BaseViewHolder helper, LookConfirmBean.DataBean item) {
                // Status picks the icon drawable: 0, 1 and 2 each set their own background, and
                // any other value leaves the background unchanged.
                helper.setText(R.id.item_time_look, item.getFlowTimeString());

                switch (item.getStatus()) {
                    case 0:
                        helper.setBackgroundRes(R.id.item_img, R.drawable.code_btn_01);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.item_img, R.drawable.coderight_btn_01);
                        break;
                    case 2:

                        helper.setBackgroundRes(R.id.item_img, R.drawable.codenone_btn_01);
                        break;
                }
            }
        };
    }

    private void request2(String followrecordid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("followrecordid", followrecordid);
        requestGet("http://api.example/api/v1_0/businessclient/takelookconfirmdetails", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LookConfirmInfoBean respon = null;
                try {
                    // Parse errors are swallowed, so a bad response shows no dialog at all.
                    respon = App.getInstance().gson.fromJson(response, LookConfirmInfoBean.class);
                } catch (Exception e) {
                }
                if (respon != null) {
                    // The dialog shows the confirm date, the follow time and the confirming user;
                    // it is kept in dialog2 so its close button can dismiss it.
                    dialog2 = DialogUtils.createAlertDialogmessage1(LookCustomerInfoActivity.this, respon.getData().getConfirmDateString(), respon.getData().getFlowTimeString(),
                            respon.getData().getConfirmUser(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog2.dismiss();
                                }
                            });

                }
            }
        });
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessclientid", businessclientid);
        requestGet("http://api.example/api/v1_0/businessclient/getdetails", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                CustomerInfoBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, CustomerInfoBean.class);
                    // If parsing yields null, the getData call throws, the catch swallows it, and
                    // the guard below returns.
                    customerInfoBean = respon.getData();
                } catch (Exception e) {
                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // businessid is saved for requestConfirm, and Id for the QR code URL built on item
                // tap.
                businessid = respon.getData().getBusinessId();
                Id = respon.getData().getId();

                // Each field is overwritten only when non-empty, so a blank value keeps the text
                // already shown (the layout default or the previous load).
                if (!TextUtils.isEmpty(customerInfoBean.getCarNumber())) {
                    carNumber.setText(customerInfoBean.getCarNumber());//车牌号
                }

                if (!TextUtils.isEmpty(customerInfoBean.getReasonsName())) {
                    reasonForFindingFactory.setText(customerInfoBean.getReasonsName());//找厂原因
                }
                if (!TextUtils.isEmpty(customerInfoBean.getIndustryName())) {
                    industry.setText(customerInfoBean.getIndustryName());//行业
                }
                if (!TextUtils.isEmpty(customerInfoBean.getLayerName())) {
                    customerFloor.setText(customerInfoBean.getLayerName());//楼层
                }
                if (!TextUtils.isEmpty(customerInfoBean.getClientName())) {
                    customerName.setText(customerInfoBean.getClientName());//客户名称
                }
                if (!TextUtils.isEmpty(customerInfoBean.getShortPhone())) {
                    customerPhone.setText(customerInfoBean.getShortPhone());//客户电话
                }
                if (!TextUtils.isEmpty(customerInfoBean.getDistrictName())) {
                    districtName.setText(customerInfoBean.getDistrictName());//客户区域
                }
                // This one is set unconditionally; appending "" turns whatever type getStartArea
                // returns into text.
                startEndArea.setText(customerInfoBean.getStartArea() + "");
                if (!TextUtils.isEmpty(customerInfoBean.getLastFlowTimeString())) {
                    followTime.setText(customerInfoBean.getLastFlowTimeString());//跟进时间
                }
                // Enables pulling once the details are in, and stops any spinner that is running.
                refreshLayout.setEnableRefresh(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void requestGetList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessclientid", businessclientid);
        requestGet("http://api.example/api/v1_0/businessclient/gettakelooklist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LookConfirmBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, LookConfirmBean.class);
                } catch (Exception e) {
                }
                if (respon == null) {
                    // A failed parse still stops the spinner, but keeps the current items.
                    refreshLayout.finishRefresh();
                    return;
                }
                // An empty list clears the previous items from the screen.
                datas.clear();
                datas.addAll(respon.getData());
                refreshLayout.setEnableRefresh(true);
                refreshLayout.finishRefresh();
                // The notify call comes after the list is mutated, so the adapter redraws from the
                // new contents.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void requestConfirm() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessclientid", businessclientid);
        // If request1 has not succeeded yet, businessid is still empty here.
        map.put("businessid", businessid);

        // Unlike the other calls, this one goes through jsonRequest.
        jsonRequest("http://api.example/api/v1_0/businessclient/takelookconfirmapp", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                // Only a parsed response with a true status shows its message and reloads the
                // list; any other outcome is silent.
                if (resMsg != null && resMsg.isStatus()) {
                    ToastUtil.show(resMsg.getMsg());
                    requestGetList();
                }
            }
        });
    }

    //删除跟进记录
    private void delRequest(String followrecordid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("followrecordid", followrecordid);
        requestGet("http://api.example/api/v1_0/businessclient/removerecord", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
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


    @OnClick({com.shock.pms.R.id.iv_back, R.id.bottom_layout_hide, R.id.bottom_layout_show, R.id.look_to_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                if (ischange) {
                    // setResult must come before finish for the caller to receive the result code.
                    setResult(5022);
                }
                finish();

                break;
            case R.id.look_to_confirm:
                requestConfirm();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (ischange) {
            // The result is set before super.onBackPressed, which finishes the activity and
            // delivers whatever result is set at that point.
            setResult(5022);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so any child screen returning 5021 reloads both the details
        // and the list and marks the data as changed.
        if (resultCode == 5021) {
            initData();
            ischange = true;
        }

    }

    private AlertDialog dialog;
    /**
     * dialog1 and dialog2 hold the currently shown QR and confirmation dialogs so their own
     * listeners can dismiss them.
     */
    private AlertDialog dialog1;
    private AlertDialog dialog2;
}
