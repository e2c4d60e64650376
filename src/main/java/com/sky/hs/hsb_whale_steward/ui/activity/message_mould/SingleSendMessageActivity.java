/*
 * Sends one reminder SMS for a single bill and client, whose details come from the server. The
 * starting intent supplies remindtype, billid and clientid, which request2 posts to fetch the
 * template, recipient, amount and content to show. Each non-empty field in the reply overwrites
 * the matching local value, and the method then rebuilds mDatas as a single AddresseeBean3. The
 * confirm button posts typeId and mDatas; a reply with code 0 shows the server message for two
 * seconds and then closes the activity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.AddresseeBean3;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.SingleMessageInfoBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//单个发动短信
public class SingleSendMessageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_mould)
    TextView tv_mould;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_name)
    TextView tv_name;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_type)
    TextView tv_type;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_money)
    TextView tv_money;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private Unbinder unBinder;
    /**
     * Holds at most one recipient, refilled each time the reminder details arrive.
     */
    private List<AddresseeBean3> mDatas = new ArrayList();
    /**
     * Empty until request2's reply supplies a template id.
     */
    public String typeId = "";
    private String message = "";//dialog显示信息
    private AlertDialog dialog;
    /**
     * Read from the intent in initTopBar, defaulting to 0 when the extra is missing.
     */
    private int remindtype;
    /**
     * parkid and phone start empty and are set only from the server reply, while billid and
     * clientid first come from the intent.
     */
    private String billid = "",clientid = "",parkid = "",phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_single_send_massage);
        unBinder = ButterKnife.bind(this);

        initTopBar();
        // initTopBar must run first, because it reads the intent values that request2 sends.
        request2();
    }

    private void initTopBar() {
        setInitColor(false);
        remindtype = getIntent().getIntExtra("remindtype", 0);
        // getStringExtra returns null for an absent extra, so billid or clientid can be null here
        // and in the request map.
        billid = getIntent().getStringExtra("billid");
        clientid = getIntent().getStringExtra("clientid");
        tvTitle.setText("发送短信");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 确定
            case R.id.tv_ok:
                request1();
                break;
        }
    }

    // 弹窗显示
    private void showDialog() {
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogMessage(this, message);
            mHandler.sendEmptyMessageDelayed(1, 2000);
        } else {
            dialog.show();
            mHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * what 1 is the only handled message, and it both closes the dialog and finishes the activity.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                    break;
            }
            return false;
        }
    });

    // 确定发送
    private void request1() {
        // Sends typeId and mDatas exactly as they are now; before request2's callback has run,
        // these still hold their initial values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeid", typeId);
        map.put("list", mDatas);
        jsonRequest2("http://api.example/api/v1_0/message/sendmessage", map, null, true, true, new MyCallBack() {
            @Override
            public void callback(String response) {
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a parsed reply with code 0 shows the success dialog and leads to the
                // delayed finish.
                if (respon != null && respon.getCode() == 0) {
                    message = respon.getMsg();
                    showDialog();
                }
            }
        });
    }

    // 获取短信提醒信息
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        // remindtype is sent as text, so for example 2 goes out as "2".
        map.put("remindtype", "" + remindtype);
        map.put("billid", billid);
        map.put("clientid", clientid);
        jsonRequest("http://api.example/api/v1_0/message/getsmsremind", map, null,  new MyCallBack() {
            @Override
            public void callback(String response) {
                SingleMessageInfoBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, SingleMessageInfoBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every field below is guarded by isEmpty, so an empty or missing value keeps the
                // intent value or the text already shown.
                if (respon != null && respon.getData() != null) {
                    // typeid不为空
                    if(!TextUtils.isEmpty(respon.getData().getTypeId())){
                        typeId = respon.getData().getTypeId();
                    }
                    // clientId不为空
                    if(!TextUtils.isEmpty(respon.getData().getClientId())){
                        clientid = respon.getData().getClientId();
                    }
                    // parkId不为空
                    if(!TextUtils.isEmpty(respon.getData().getParkId())){
                        parkid = respon.getData().getParkId();
                    }
                    // billId不为空
                    if(!TextUtils.isEmpty(respon.getData().getBillId())){
                        billid = respon.getData().getBillId();
                    }
                    // phone不为空
                    if(!TextUtils.isEmpty(respon.getData().getPhone())){
                        phone = respon.getData().getPhone();
                    }
                    // TemplateTitle不为空
                    if(!TextUtils.isEmpty(respon.getData().getTemplateTitle())){
                        tv_mould.setText(respon.getData().getTemplateTitle());
                    }
                    // 收件人
                    if(!TextUtils.isEmpty(respon.getData().getClientName())){
                        tv_name.setText(respon.getData().getClientName());
                    }
                    // 类型
                    if(!TextUtils.isEmpty(respon.getData().getTitle())){
                        tv_type.setText(respon.getData().getTitle());
                    }
                    // 金额
                    if(!TextUtils.isEmpty(respon.getData().getAmount())){
                        tv_money.setText(respon.getData().getAmount());
                    }
                    // 内容
                    if(!TextUtils.isEmpty(respon.getData().getContent())){
                        tv_content.setText(respon.getData().getContent());
                    }
                    // Runs after all overrides, so the recipient uses the merged ids and phone,
                    // for example the intent's clientid combined with the parkid from the reply.
                    mDatas.clear();
                    mDatas.add(new AddresseeBean3(clientid,parkid,billid,phone));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
        // Dismisses the dialog if it is still showing when the activity is destroyed before the
        // delayed finish.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
