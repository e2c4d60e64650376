/*
 * Sends one SMS to several recipients at once, built from a server template list and a set of
 * recipients picked on another screen. onCreate loads the templates into two parallel lists, the
 * template beans and their names, which the bottom wheel picker indexes with the same position.
 * Choosing a template stores its id in typeId and clears any chosen recipients, and recipients can
 * be picked only once typeId is set. The confirm button checks both choices, converts the
 * recipients into AddresseeBean3 objects and posts them. On a reply with code 0 it shows the
 * server message for two seconds and then closes the activity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.message_mould;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.AddresseeBean2;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.AddresseeBean3;
import com.sky.hs.hsb_whale_steward.common.domain.message_mould.MessageMouldBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//群发短信
public class SendMessageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rl_mould)
    RelativeLayout rl_mould;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_mould)
    TextView tv_mould;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_name)
    TextView tv_name;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private Unbinder unBinder;
    /**
     * Kept in the same order as listMould so that one wheel position selects both the name and its
     * bean.
     */
    private List<MessageMouldBean.DatasBean> listMouldDatas = new ArrayList<>();
    private ArrayList<String> listMould = new ArrayList<>();
    /**
     * Recipients returned by AddresseeActivity; onActivityResult replaces the whole list instead
     * of appending to it.
     */
    private List<AddresseeBean2> mDatas = new ArrayList();// 收件人
    /**
     * Holds the send payload, rebuilt from mDatas on each confirm.
     */
    private List<AddresseeBean3> mDatas2 = new ArrayList();
    /**
     * Empty until a template is chosen, and the rl_name and tv_ok branches both test this to block
     * the next step.
     */
    public String typeId = "";
    private String message = "";//dialog显示信息
    private AlertDialog dialog;
    /**
     * One-based index of the chosen template; it starts at 1 so that the first wheel opens on
     * position 0.
     */
    private int num_of_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_send_massage);
        unBinder = ButterKnife.bind(this);
        initTopBar();

        // Templates arrive asynchronously, so the wheel opened before the reply comes back shows
        // an empty listMould.
        request2();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("发送短信");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({com.sky.hs.hsb_whale_steward.R.id.rl_mould, com.sky.hs.hsb_whale_steward.R.id.rl_name, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择短信模板
            case com.sky.hs.hsb_whale_steward.R.id.rl_mould:
                // Converts the stored one-based choice back to a wheel position; for example,
                // choosing position 2 stores 3, so the next open starts at 2.
                int i = 0;
                try {
                    i = num_of_type-1;
                }catch (Exception e){}

                DialogManager.alertBottomWheelOption(SendMessageActivity.this, "短信模板", listMould, new DialogManager.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        num_of_type = postion + 1;
                        tv_mould.getPaint().setFakeBoldText(true);
                        // listMould and listMouldDatas are read with the same position, which
                        // relies on request2 having filled them together.
                        tv_mould.setText(listMould.get(postion));
                        tv_content.setText(listMouldDatas.get(postion).getRemark());
                        typeId = listMouldDatas.get(postion).getId();
                        // 清除选择收件人
                        tv_name.getPaint().setFakeBoldText(false);
                        tv_name.setText("");
                        // The recipients belong to the old template, so they are dropped, and the
                        // user must pick them again through rl_name.
                        mDatas.clear();
                    }
                }, i);
                break;

            // 选择收件人，需先选择短信模板
            case com.sky.hs.hsb_whale_steward.R.id.rl_name:
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.show(this, "请先选择短信模板");
                } else {
                    Intent intent = new Intent(this, AddresseeActivity.class);
                    intent.putExtra("typeId", typeId);
                    // Passes the current selection so that AddresseeActivity can show it; the cast
                    // relies on the runtime list being an ArrayList, which is Serializable.
                    intent.putExtra("key", (Serializable) mDatas);
                    // Request code 14 is the value onActivityResult checks to recognise this
                    // reply.
                    startActivityForResult(intent, 14);
                }
                break;

            // 确定
            case R.id.tv_ok:
                request1();
                break;
        }
    }

    // 弹窗显示
    private void showDialog() {
        // Both branches queue message 1 after 2000 ms; the first call only builds the dialog
        // through DialogUtils, and later calls show the existing one again.
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogMessage(this, message);
            mHandler.sendEmptyMessageDelayed(1, 2000);
        } else {
            dialog.show();
            mHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Closes the screen after the success dialog, so a completed send always
                    // leaves the activity.
                    finish();
                    break;
            }
            return false;
        }
    });

    // 确定发送
    private void request1() {
        // Checks the template first, then the recipients, so at most one toast is shown per press.
        if(TextUtils.isEmpty(typeId)){
            ToastUtil.show(SendMessageActivity.this,"短信模板不能为空,请选择");
        }else if(mDatas == null || mDatas.size() == 0){
            ToastUtil.show(SendMessageActivity.this,"收件人不能为空,请选择");
        }else {
            // 将收件人原始数据 转换为实际用途数据
            mDatas2.clear();
            // Copies only the client id, park id, bill id and phone of each AddresseeBean2 into
            // the send payload.
            for (int i=0;i < mDatas.size();i++){
                AddresseeBean3 bean = new AddresseeBean3(mDatas.get(i).getClientid(),
                        mDatas.get(i).getParkid(),mDatas.get(i).getBillid(),mDatas.get(i).getPhone());
                mDatas2.add(bean);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("typeid", typeId);
            map.put("list", mDatas2);
            jsonRequest2("http://api.example/api/v1_0/message/sendmessage", map, null, true, true, new MyCallBack() {
                @Override
                public void callback(String response) {
                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A reply that fails to parse or has a non-zero code shows nothing, and the
                    // screen stays open.
                    if (respon != null && respon.getCode() == 0) {
                        message = respon.getMsg();
                        showDialog();
                    }
                }
            });
        }

    }

    // 获取短信模板
    private void request2() {
        requestGet("http://api.example/api/v1_0/message/smstemplatelist", null, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                MessageMouldBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, MessageMouldBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respon != null && respon.getData() != null && respon.getData().size() > 0) {
                    // addAll appends to the lists; request2 runs only from onCreate, so each list
                    // is filled once.
                    listMouldDatas.addAll(respon.getData());
                    for (int i = 0; i < listMouldDatas.size(); i++) {
                        listMould.add(listMouldDatas.get(i).getName());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful reply to request 14; a cancelled picker leaves mDatas and
        // tv_name as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            // 返回收件人
            mDatas = (List<AddresseeBean2>) data.getSerializableExtra("key");
            tv_name.getPaint().setFakeBoldText(true);
            tv_name.setText("已选择"+mDatas.size()+"人");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unBinder.unbind();
        // Dismisses a dialog still showing when the activity is destroyed, for instance one still
        // waiting for the delayed message.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
