/*
 * Shows a prepaid-payment detail screen. onCreate inflates the layout, binds the annotated view
 * fields through ButterKnife, then runs initView and then initData, which issues request1. Clicks
 * on the back icon, tv_no and tv_yes all arrive at onViewClicked, which either finishes the
 * activity or fires request2 or request3. The Unbinder returned by bind is held until onDestroy
 * releases it, so the view fields are filled only between those two callbacks.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.HashMap;

public class PrepaidDetailsActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.apd_park_name)
    TextView apdParkName;
    @BindView(R.id.apd_application_user)
    TextView apdApplicationUser;
    @BindView(R.id.apd_application_time)
    TextView apdApplicationTime;
    @BindView(R.id.apd_type_name)
    TextView apdTypeName;
    @BindView(R.id.apd_amount)
    TextView apdAmount;
    @BindView(R.id.review_time)
    TextView reviewTime;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.shock.pms.R.id.review_process)
    LinearLayout reviewProcess;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.shock.pms.R.id.tv_no)
    TextView tvNo;
    @BindView(com.shock.pms.R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.ll_un_examine)
    LinearLayout llUnExamine;
    @BindView(R.id.sl_bottom)
    ShadowLayout slBottom;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Set only in onCreate and used once, in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_details);
        // Binding must follow setContentView because it looks the views up in the inflated layout.
        // It also has to come before initView and initData, so those can use the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        request1();
    }

    private void initView() {
        setInitColor(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. A second unbind on the same Unbinder throws
        // IllegalStateException, because the binding clears its target on the first call.
        unbinder.unbind();
    }


    /**
     * One handler serves all three clickable views. The switch uses com.shock.pms.R ids, the same
     * ones the binding registers listeners under, so any other id falls to default and does
     * nothing.
     */
    @OnClick({com.shock.pms.R.id.iv_back, com.shock.pms.R.id.tv_no, com.shock.pms.R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case com.shock.pms.R.id.tv_no:
                request2();
                break;
            case com.shock.pms.R.id.tv_yes:
                request3();
                break;
            default:
                break;
        }
    }



    /**
     * Sends an empty parameter map through the inherited jsonRequest with null as the third
     * argument. The callback body is empty, so nothing on screen changes when the reply arrives.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<String, String>();
        jsonRequest("http://api.example/api/v1_0/park/getparktype", map, null, new MyCallBack() {

            @Override
            public void callback(String response) {

            }

        });
    }


    /**
     * Reached from tv_no. Builds the same request, with the same empty callback, as request1.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<String, String>();
        jsonRequest("http://api.example/api/v1_0/park/getparktype", map, null, new MyCallBack() {

            @Override
            public void callback(String response) {

            }

        });
    }


    /**
     * Reached from tv_yes. Same request and empty callback as the other two.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<String, String>();
        jsonRequest("http://api.example/api/v1_0/park/getparktype", map, null, new MyCallBack() {

            @Override
            public void callback(String response) {

            }

        });
    }
}
