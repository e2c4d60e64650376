/*
 * Lets the user view and edit the business details of one contract: an industry chosen on a
 * separate picker screen, registered capital, headcount and output. onCreate reads the contract id
 * from the launching intent, wires the four input views, then fetches the saved details and fills
 * the inputs. A picked industry comes back through onActivityResult under request code 221. The
 * submit button checks the four inputs in order and copies them into the string fields that
 * request1 posts. The screen closes once the server reports a true status.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.CompanyInfoBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.SelectorIndustryActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

public class CompanyInfoActivity extends BaseActivity implements NewEditTextView.Change {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll2)
    ShadowLayout ll2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.nt_1)
    NewEditTextView nt1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.nt_2)
    NewEditTextView nt2;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.nt_3)
    NewEditTextView nt3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.nt_4)
    NewEditTextView nt4;
    /**
     * Contract id from the launching intent, sent as the query key on fetch and as ContractID on
     * submit; null if the intent carries no such extra.
     */
    String contractid = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Display label of the chosen industry, passed to the picker together with the industry code
     * held in Trade.
     */
    String TradeStr = "";
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    /**
     * These three hold the input values that onViewClicked copies in just before request1 reads
     * them.
     */
    String RegisteredCapital = "";
    String PeopleNumber = "";
    String CompanyOutPut = "";
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every bound view in
        // it.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_company_info);
        ButterKnife.bind(this);
        // Read before initData so the fetch carries the contract id.
        contractid = getIntent().getStringExtra("contractid");
        initView();
        initData();
    }

    private void initData() {
        requestGet();
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("企业信息");
        // Tapping the industry field opens the picker instead of taking typed text; 221 must match
        // the request code checked in onActivityResult.
        nt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyInfoActivity.this, SelectorIndustryActivity.class);
                intent.putExtra("Trade", Trade);
                intent.putExtra("TradeStr", TradeStr);
                startActivityForResult(intent, 221);

            }
        });
        // Starts with the default button background, which onChange replaces once any input
        // reports an edit.
        bt.setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.bg_asd_bt);
        nt1.setOnEtListener(this);
        nt2.setOnEtListener(this);
        nt3.setOnEtListener(this);
        nt4.setOnEtListener(this);
    }

    private void requestGet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);
        requestGet("http://api.example/api/v1_0/ClientContract/GetClientBusinessInfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // When data is null the inputs keep whatever they showed before. The industry code
                // is stored in Trade because nt1 only shows the label.
                CompanyInfoBean companyInfoBean = App.getInstance().gson.fromJson(response, CompanyInfoBean.class);
                if (companyInfoBean.getData() != null) {
                    Trade = companyInfoBean.getData().getTrade();
                    nt1.setTextContent(companyInfoBean.getData().getTradeStr());
                    nt2.setContent(companyInfoBean.getData().getRegisteredCapital());
                    nt3.setContent(companyInfoBean.getData().getPeopleNumber());
                    nt4.setContent(companyInfoBean.getData().getCompanyOutPut());

                }
            }
        });
    }


    /**
     * Industry code sent as Trade on submit; filled from the fetch response or from the picker
     * result.
     */
    String Trade = "";


    /**
     * Posts the five fields as JSON, so the values must already have been copied from the inputs.
     * On a false status the screen stays open and the user can submit again.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ContractID", contractid);
        map.put("Trade", Trade);
        map.put("RegisteredCapital", RegisteredCapital);
        map.put("PeopleNumber", PeopleNumber);
        map.put("CompanyOutPut", CompanyOutPut);

        jsonRequest("http://api.example/api/v1_0/ClientContract/SubmitClientBusinessInfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                if (resMsg.isStatus()) {
                    finish();
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt:
                // Checks run in the order industry, capital, headcount, output; the first empty
                // one shows its toast and stops, so request1 runs only when all four are
                // non-empty. Fields copied before a failing check keep their new values.
                if (nt1.getTextContent() == null || nt1.getTextContent().equals("")) {
                    ToastUtil.show("请选择行业！");
                } else {
                    TradeStr=nt1.getTextContent();

                    if (nt2.getTitle() == null || nt2.getTitle().equals("")) {
                        ToastUtil.show("请输入注册资金！");
                    } else {
                        RegisteredCapital=nt2.getTitle();
                        if (nt3.getTitle() == null || nt3.getTitle().equals("")) {
                            ToastUtil.show("请输入人数！");
                        } else {
                            PeopleNumber=nt3.getTitle();
                            if (nt4.getTitle() == null || nt4.getTitle().equals("")) {
                                ToastUtil.show("请输入产值！");
                            } else {
                                CompanyOutPut=nt4.getTitle();
                                request1();
                            }
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checking the result code keeps data from being read when the picker returns without
        // RESULT_OK, where data may be null.
        if (resultCode == RESULT_OK && requestCode == 221) {
            Trade = data.getStringExtra("Trade");
            TradeStr = data.getStringExtra("TradeStr");
            nt1.setTextContent(TradeStr);
        }
    }

    /**
     * Set to true by onChange; nothing in this class sets it back to false.
     */
    boolean change = false;

    @Override
    public void onChange() {
        change = true;
        bt.setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.bg_c545dff_bt);
    }
}
