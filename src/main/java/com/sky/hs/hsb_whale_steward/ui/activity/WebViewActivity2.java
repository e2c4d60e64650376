/*
 * Shows a web page given by the launching intent and, when the intent's "status" flag is set, a
 * review panel whose button opens an approve-or-reject dialog. onCreate binds views and calls
 * initData, which reads the "url", "title", "ScheduleId" and "status" extras. The dialog's
 * listeners write the shared fields approvalType and remark, and request2 sends them with
 * ScheduleId to the schedule approval endpoint. When the server confirms, the panel is hidden and
 * the page reloaded so it shows the new state.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.sky.hs.hsb_whale_steward.utils.WebViewUtil;

import java.util.HashMap;

/**
 * @Description: webview界面
 */
public class WebViewActivity2 extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; the fields are package-visible because
     * WebViewActivity2_ViewBinding assigns them directly, and they become null again after unbind
     * in onDestroy.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.webView)
    WebView webView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.main)
    LinearLayout main;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_btn)
    TextView reviewBtn;
    @BindView(R.id.ll2)
    ShadowLayout ll2;

    /**
     * Handle returned by ButterKnife.bind; onDestroy calls unbind on it once.
     */
    private Unbinder unbinder;
    private Bitmap bitmap = null;
    private Boolean isShare = false;
    private Boolean isBanner = false;
    /**
     * Set each time the review dialog is built; the listeners reach the dialog's views through
     * this field, so they act on the most recently created dialog.
     */
    private AlertDialog dialog;
    /**
     * Sent as "remark"; only the fourth dialog listener updates it, so the third listener submits
     * whatever was last read, initially empty.
     */
    String remark = "";
    String url = "";
    /**
     * Sent as "scheduleid"; null when the intent has no such extra.
     */
    String ScheduleId = "";

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_web_view2);
        // Must follow setContentView, since binding looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
    }


    protected void initData() {
        TextView tvTitle =  findViewById(R.id.tv_title);

        // This placeholder is replaced right away by the "title" extra at the next setText.
        tvTitle.setText("详情");
        ImageView ivBack = findViewById(R.id.iv_back);
        webView = findViewById(com.sky.hs.hsb_whale_steward.R.id.webView);
        WebViewUtil.webViewSetting(webView);
        // getStringExtra returns null when the extra is absent; the isEmpty check below then skips
        // loading.
        url = getIntent().getStringExtra("url");

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        ScheduleId = getIntent().getStringExtra("ScheduleId");

        // A missing "status" defaults to false and hides the review panel, so only callers that
        // pass true can reach the review button.
        boolean status = getIntent().getBooleanExtra("status",false);

        if (status){
            ll2.setVisibility(View.VISIBLE);
        }else {
            ll2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title))
            this.tvTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound field and removes the review button's listener; a second call
        // throws IllegalStateException.
        unbinder.unbind();
    }


    /**
     * 1 marks the pass option and 2 the reject option, sent as the "status" field; opening the
     * dialog resets it to 1, so pass is the starting choice.
     */
    private int approvalType = 1;
    @OnClick(com.sky.hs.hsb_whale_steward.R.id.review_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sky.hs.hsb_whale_steward.R.id.review_btn:
                approvalType = 1;
                // DialogUtils receives four listeners in order: select reject, select pass, a
                // submit that hides the keyboard and skips validation, and a submit that requires
                // a reason when rejecting.
                dialog = DialogUtils.createAlertDialogApproval(this, "账单审核", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView iv_reject = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_reject);
                        ImageView iv_pass = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_pass);
                        EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                        // Choosing reject shows the reason field and swaps the radio images so the
                        // reject icon appears checked.
                        et_reason.setVisibility(View.VISIBLE);
                        iv_reject.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_click);
                        iv_pass.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                        approvalType = 2;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView iv_reject = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_reject);
                        ImageView iv_pass = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.iv_pass);
                        EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                        et_reason.setVisibility(View.GONE);
                        iv_reject.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_none);
                        iv_pass.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.radio_click);
                        approvalType = 1;

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden with the clicked view's window token before
                        // dismissing, so it does not stay open over the activity.
                        InputMethodManager imm = (InputMethodManager) getSystemService ( Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        dialog.dismiss();
                        //审核
                        request2();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText et_reason = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                        // Example: with approvalType 2 and input "  ", trimming gives "", so a
                        // toast asks for a reason and the dialog stays open; with approvalType 1
                        // the dialog closes and the request goes out whatever the text.
                        remark = et_reason.getText().toString().trim();
                        if (approvalType == 2) {
                            if (TextUtils.isEmpty(remark)) {
                                ToastUtil.show(WebViewActivity2.this, "请输入驳回理由");
                            } else {
                                dialog.dismiss();
                                //审核
                                request2();
                            }
                        } else if (approvalType == 1) {
                            dialog.dismiss();
                            //审核
                            request2();
                        }
                    }
                });
                break;
        }
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleid",ScheduleId);
        // approvalType is joined with "" to give the string "1" or "2".
        map.put("status", approvalType + "");
        map.put("remark", remark);

        // jsonRequest comes from BaseActivity; the response string reaches the MyCallBack below.
        jsonRequest("http://api.example/api/v1_0/schedule/approval", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg ex = App.getInstance().gson.fromJson(response, ResMsg.class);
                // Code 0 alone only shows the server's message; the panel is hidden and the page
                // reloaded only when the response status is also true, otherwise the panel stays
                // for another attempt.
                if (ex.getCode() == 0) {
                    ToastUtil.show(ex.getMsg());
                    if (ex.isStatus()){
                        ll2.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                    }
                }
            }
        });
    }


}
