/*
 * Shows the contract-renewal screen. It inflates activity_contract_add, binds its many views, sets
 * the title text, and makes the back icon close the screen. initView and initData are empty, so
 * after setup the only behavior is the back button.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

public class ContractAddActivity extends BaseActivity {
    /**
     * These fields are bound in onCreate by ButterKnife.bind. They stay null until then, and only
     * ivBack and tvTitle are used here.
     */
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.shock.pms.R.id.ll1)
    LinearLayout ll1;
    @BindView(com.shock.pms.R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    @BindView(com.shock.pms.R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(com.shock.pms.R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.ll_page1)
    LinearLayout llPage1;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.ll_page2)
    LinearLayout llPage2;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the ids up in the
        // current content view.
        setContentView(R.layout.activity_contract_add);
        ButterKnife.bind(this);

        // The top bar is set up after binding, because it uses the bound ivBack and tvTitle.
        initTopBar();
        initView();
        initData();
    }

    /**
     * Sets the back icon so that a tap finishes the activity, and puts the renewal title text in
     * the bar. It then calls BaseActivity's setInitColor with false.
     */
    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("合同续约");
        setInitColor(false);
    }

    private void initView() {

    }

    private void initData() {

    }
}
