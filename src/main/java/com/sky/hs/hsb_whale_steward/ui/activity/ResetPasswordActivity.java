/*
 * Sets a new password from two entry fields, with eye icons that switch each field between masked
 * and plain text. On confirm, the fields are read and checked for presence, equality and length,
 * in that order, and then request1 sends the password as JSON. The isForget and mobile extras read
 * in onCreate choose between the savepassword endpoint and the forgetpassword endpoint, and the
 * latter also carries the mobile number. Any parsed response that has a message is shown as a
 * toast and closes the screen, whatever its code.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity {
  @BindView(com.shock.pms.R.id.iv_back)
  ImageView ivBack;
  @BindView(com.shock.pms.R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(com.shock.pms.R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.iv_edit)
  ImageView ivEdit;
  @BindView(R.id.titlelbar)
  RelativeLayout titlelbar;
  @BindView(R.id.tv_net_dismiss)
  TextView tvNetDismiss;
  @BindView(com.shock.pms.R.id.tv4)
  TextView tv4;

  @BindView(R.id.iv_red_point)
  ImageView ivRedPoint;
  @BindView(R.id.tv_back)
  TextView tvBack;//返回
  @BindView(com.shock.pms.R.id.tv1)
  TextView tv1;//新密码提示
  @BindView(R.id.et2)
  EditText et2;//新密码
  @BindView(com.shock.pms.R.id.iv3)
  ImageView iv3;//显示/隐藏新密码
  @BindView(R.id.et5)
  EditText et5;//确认密码
  @BindView(R.id.iv6)
  ImageView iv6;//显示/隐藏确认密码
  @BindView(R.id.button1)
  Button button1;//确定


  private String password = "";
  private String ensurePass = "";
  /**
   * False when the launching intent has no "isForget" extra, which selects the savepassword path.
   */
  private boolean isForget = false;
  private String mobile = "";
  /**
   * Both flags start false, so the first tap on an eye icon shows that field's text and the next
   * tap masks it again.
   */
  private boolean showPass = false;
  private boolean showPass2 = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_password);
    ButterKnife.bind(this);
    isForget = getIntent().getBooleanExtra("isForget", false);
    mobile = getIntent().getStringExtra("mobile");
    initTopBar();
    initView();
  }

  private void initTopBar() {
    tvTitle.setText("修改密码");
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    this.setInitColor(false);

  }

  private void initView() {
  }

  @OnClick({R.id.button1, com.shock.pms.R.id.iv3,R.id.iv6})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.button1://确定
        // Both fields are re-read on every confirm, so edits made after a failed check are picked
        // up.
        password = et2.getText().toString();
        ensurePass = et5.getText().toString();
        if (TextUtils.isEmpty(password)) {
          ToastUtil.show(App.getInstance(), "请输入新密码");
          return;
        }
        if (TextUtils.isEmpty(ensurePass)) {
          ToastUtil.show(App.getInstance(), "请输入确认密码");
          return;
        }
        // Equality is checked before length, so "abc" and "abd" report a mismatch, while "abc"
        // typed twice reports that it is too short.
        if (!ensurePass.equals(password)) {
          ToastUtil.show(App.getInstance(), "两次输入的密码不一致");
          return;
        }
        if (password.length() < 6) {
          ToastUtil.show(App.getInstance(), "密码长度小于6位");
          return;
        }
        request1();
        break;
      case com.shock.pms.R.id.iv3:
        showPass = !showPass;
        if (showPass) {
          // Shows plain text. The setSelection that follows moves the cursor back to the end of
          // the text after the transformation change.
          et2.setTransformationMethod(HideReturnsTransformationMethod
                  .getInstance());
          et2.setSelection(et2.getText().toString().length());
        } else {
          // Masks the text again and keeps the cursor at the end of the field.
          et2.setTransformationMethod(PasswordTransformationMethod
                  .getInstance());
          et2.setSelection(et2.getText().toString().length());
        }
        break;
      case R.id.iv6:
        showPass2 = !showPass2;
        if (showPass2) {
          // Same toggle as iv3, applied to the confirmation field.
          et5.setTransformationMethod(HideReturnsTransformationMethod
                  .getInstance());
          et5.setSelection(et5.getText().toString().length());
        } else {
          et5.setTransformationMethod(PasswordTransformationMethod
                  .getInstance());
          et5.setSelection(et5.getText().toString().length());
        }
        break;
    }
  }

  private void request1() {
    String urls = "https://pmsapi.example/api/v1_0/user/savepassword";
    HashMap<String, String> map = new HashMap<>();
    map.put("password", password);
    // Forget mode adds the mobile from the extras and switches the endpoint. Without the "mobile"
    // extra, that value is null.
    if (isForget) {
      map.put("mobile", mobile);
      urls = "https://pmsapi.example/api/v1_0/user/forgetpassword";
    }
    jsonRequest(urls, map, null, new BaseActivity.MyCallBack() {
      @Override
      public void callback(String jsonString) {
        ResMsg respon = null;
        try {
          respon = App.getInstance().gson.fromJson(jsonString, ResMsg.class);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        // Closes on any parsed response that carries a message, whether it reports success or an
        // error. A parse failure or a missing message leaves the screen open with no feedback.
        if (respon != null && respon.getMsg() != null) {
          ToastUtil.show(App.getInstance(), respon.getMsg());
          finish();
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
