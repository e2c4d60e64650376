/*
 * Shows a read-only detail view of one journal-account record. onCreate reads the id from the "ID"
 * extra, sets up the title bar and runs a single GET request with that id as objectid. The parsed
 * reply fills a set of text views field by field. There are no approve or reject controls, and
 * back() returns RESULT_OK only when needRefresh is true.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.JournalAccountDetails;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.IncomeDetailFragment;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;

import java.util.HashMap;

public class IncomeApprovalDetailActivity2 extends BaseActivity {


    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_pass)
    ImageView ivPass;

    private int type;
    /**
     * Id from the intent, sent as objectid; it is null if the extra is absent.
     */
    private String incomeid = "";
    private String confirmreason = "";
    private boolean needRefresh = false;
    /**
     * The views whose names end in 2 get reply values in request1, as do tv1 (park name) and tv16
     * (creation date).
     */
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv31)
    TextView tv31;
    @BindView(com.shock.pms.R.id.tv32)
    TextView tv32;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.tv42)
    TextView tv42;
    @BindView(R.id.tv51)
    TextView tv51;
    @BindView(R.id.tv52)
    TextView tv52;
    @BindView(R.id.tv61)
    TextView tv61;
    @BindView(R.id.tv62)
    TextView tv62;
    @BindView(R.id.tv71)
    TextView tv71;
    @BindView(R.id.tv72)
    TextView tv72;
    @BindView(com.shock.pms.R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv81)
    TextView tv81;
    @BindView(R.id.tv82)
    TextView tv82;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv91)
    TextView tv91;
    @BindView(R.id.tv92)
    TextView tv92;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.gridView)
    MyGridView gridView;

    private IncomeDetailFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before binding. Every id bound above must exist in
        // activity_income_approval_detail2, or binding fails.
        setContentView(R.layout.activity_income_approval_detail2);
        ButterKnife.bind(this);

        incomeid = getIntent().getStringExtra("ID");
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Uses the same title as the approval screen.
        tvTitle.setText("收入详情");
        setInitColor(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs back() on the key press and still passes the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets RESULT_OK only when needRefresh is true; otherwise it finishes with no result set.
     */
    private void back() {
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    private void initView() {
    }

    /**
     * Only one request is made, unlike the approval screen, which makes two.
     */
    private void initData() {
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        // The id goes under the key objectid, not incomeid.
        map.put("objectid", incomeid);
        requestGet("http://api.example/api/v1_0/JournalAccount/Details", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                JournalAccountDetails respon = GsonUtil.GsonToBean(response, JournalAccountDetails.class);
                // If the reply does not parse or has no data, every view keeps its current text.
                if (respon != null && respon.getData() != null) {
                    // Each field is copied only when it is non-null, so a missing value keeps
                    // whatever the view already shows instead of displaying null.
                    if (respon.getData().getParkName() != null)
                        tv1.setText(respon.getData().getParkName());
                    if (respon.getData().getJournalNo() != null)
                        tv52.setText(respon.getData().getJournalNo());
                    if (respon.getData().getSourceName() != null)
                        tv62.setText(respon.getData().getSourceName());
                    if (respon.getData().getTypeName() != null)
                        tv32.setText(respon.getData().getTypeName());
                    if (respon.getData().getCreateName() != null)
                        tv42.setText(respon.getData().getCreateName());
                    if (respon.getData().getCreateDate() != null)
                        tv16.setText( respon.getData().getCreateDate());
                    // Money is prefixed with the ￥ sign, so a money value of 250.5 shows as
                    // ￥250.5.
                    if (respon.getData().getMoney() != null)
                        tv72.setText("￥" + respon.getData().getMoney());
                    if (respon.getData().getPayDate() != null)
                        tv82.setText(respon.getData().getPayDate());
                    if (respon.getData().getRemark() != null)
                        tv92.setText(respon.getData().getRemark());
                }
            }
        });
    }

}
