/*
 * Shows one sent SMS, fetched by the id passed in the launching intent: a header with title,
 * content and send time, and a list of its recipient rows. onCreate binds the views, sets up the
 * top bar and the list, then sends one request. The response callback fills the header fields and
 * replaces the contents of mDatas, the list the adapter was built on, then asks the adapter to
 * redraw.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.MessageDetailBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageDetailActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_message_title)
    TextView tv_message_title;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_content)
    TextView tv_content;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unBinder;
    /**
     * Built once in initView over mDatas, so later changes go into mDatas followed by a notify
     * call and the adapter is never replaced.
     */
    private CommonAdapter<MessageDetailBean.DatasBean.ListBean> adapter;
    private LinearLayoutManager manager;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place in the response
     * callback.
     */
    private ArrayList<MessageDetailBean.DatasBean.ListBean> mDatas = new ArrayList<>();
    private String smsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_message_detail);
        // Binding must happen before initTopBar and initView, which both touch the bound fields.
        unBinder = ButterKnife.bind(this);
        initTopBar();
        // Must run before request1, because it reads smsId from the intent and creates the adapter
        // that the callback notifies.
        initView();
        request1();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("短信详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initView() {
        // If the launching intent has no "smsId" extra, this returns null and that value is sent
        // as the request parameter.
        smsId = getIntent().getStringExtra("smsId");
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<MessageDetailBean.DatasBean.ListBean>(this,
                com.sky.hs.hsb_whale_steward.R.layout.item_message_detail, mDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageDetailBean.DatasBean.ListBean datasBean, int position) {
                // Guards against a position outside the current backing list before reading the
                // row.
                if (position >= 0 && position < mDatas.size()) {
                    // Each field is written only when non-empty, so an empty value leaves whatever
                    // text the row view already holds.
                    if (!TextUtils.isEmpty(datasBean.getClientName())) {
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_name, datasBean.getClientName());
                    }
                    if (!TextUtils.isEmpty(datasBean.getTotalAmount())) {
                        // Prefixes a currency sign to the raw amount string; an amount of "120.00"
                        // displays as "¥120.00".
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_money, "¥" + datasBean.getTotalAmount());
                    }
                    if (!TextUtils.isEmpty(datasBean.getParkName())) {
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_park_name, datasBean.getParkName());
                    }
                    if (!TextUtils.isEmpty(datasBean.getBillNoStr())) {
                        holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_num, datasBean.getBillNoStr());
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("smsid", smsId);
        jsonRequest("http://pmsapi.example/api/v1_0/message/messagedetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                MessageDetailBean respon = null;
                // A response that fails to parse is logged and leaves respon null, so nothing on
                // screen changes.
                try {
                    respon = App.getInstance().gson.fromJson(response, MessageDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null && respon.getData() != null) {
                    if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                        tv_message_title.setText(respon.getData().getTitle());
                    }
                    if (!TextUtils.isEmpty(respon.getData().getContent())) {
                        tv_content.setText(respon.getData().getContent());
                    }
                    // The send time is shown with a fixed label in front of the server's formatted
                    // date string.
                    if (!TextUtils.isEmpty(respon.getData().getCreateDateStr())) {
                        tv_time.setText("发送时间: " + respon.getData().getCreateDateStr());
                    }
                    // Clearing first makes each response replace the rows rather than add to them,
                    // and a missing or empty list still leaves the list empty after the notify
                    // below.
                    mDatas.clear();
                    if (respon.getData().getList() != null && respon.getData().getList().size() > 0) {
                        mDatas.addAll(respon.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unBinder.unbind();
    }
}
