/*
 * Shows the current user's sign-in rules in a list, fetched from the server when the screen opens.
 * onCreate sets the layout, binds the views, then sets up the title bar, the adapter over mDatas
 * and the request, in that order. The request's callback refills mDatas and notifies the adapter.
 * mDatas is the one list the callback and the adapter share.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Signrules;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class RuleDelActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.del_lv)
    ListView delLv;
    @BindView(R.id.main)
    LinearLayout main;
    private CommonAdapter<Signrules.DataBean> adapter;
    /**
     * The adapter is handed this list itself, so it is always changed in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private ArrayList<Signrules.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kq_rule);
        // Binding must come before initTopBar and initView, which dereference the bound fields.
        ButterKnife.bind(this);
        initTopBar();
        // The adapter is built before initData runs, so the request's callback can always notify
        // it.
        initView();
        initData();
    }

    private void initData() {
        request1();

    }

    private void initView() {
        adapter = new CommonAdapter<Signrules.DataBean>(this, R.layout.rule_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, Signrules.DataBean item, int position) {
                // A null or empty name or hour skips that setText call, so the view keeps whatever
                // text it already held.
                if (item!=null){
                    if(!TextUtils.isEmpty(item.getRuleName())){
                        viewHolder.setText(R.id.list_type_tv,item.getRuleName());
                    }
                    if(!TextUtils.isEmpty(item.getRuleHour())){
                        viewHolder.setText(R.id.list_time_tv,item.getRuleHour());
                    }
                }
            }
        };
        delLv.setAdapter(adapter);

    }

    private void initTopBar() {
        tvTitle.setText("签到规则");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setInitColor(false);

    }

    private void request1() {
        UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
        // With no logged-in user no request is sent and the list stays empty.
        if (userInfo != null) {
            createDialog(null);
            HashMap<String, String> map = new HashMap<>();
            // The user's id is the only query parameter.
            map.put("userId", userInfo.getUserId());
            requestGet("http://api.service.example/api/v1_0/user/signrules", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    Signrules respon = null;
                    try {
                        // A parse failure is swallowed and leaves respon null, so the list keeps
                        // its previous rows.
                        respon = App.getInstance().gson.fromJson(response, Signrules.class);
                    } catch (Exception e) {

                    }
                    if (respon != null) {
                        // Clearing before adding makes each response replace the rows rather than
                        // append; a response with null data empties the list.
                        mDatas.clear();
                        if (respon.getData()!=null){
                            mDatas.addAll(respon.getData());

                        }
                        // Runs whether or not data was present, so an emptied list is redrawn too.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
