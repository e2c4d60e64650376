/*
 * Shows the signed-in user's profile and lets them replace the avatar. onCreate binds the views,
 * wires the title bar and click handlers, then fetches the profile. That response fills the
 * avatar, user name and masked phone, and records the current avatar id. Choosing a new avatar
 * runs through a dialog, a picker and onActivityResult, which keeps the compressed path of the
 * picked file and uploads it together with that avatar id. Once an upload response arrives,
 * needRefresh is set, so leaving through back() returns RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.Myself;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.StringUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.iv42)
    ImageView iv42;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.iv13)
    ImageView iv13;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.ll1)
    LinearLayout ll1;
    @BindView(com.shock.pms.R.id.ll2)
    LinearLayout ll2;
    /**
     * Holds the unmasked phone number from the profile response; tv32 shows only the form returned
     * by StringUtils.getStarPhone.
     */
    private String UserPhone = "";

    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(com.shock.pms.R.id.ll4)
    LinearLayout ll4;
    @BindView(com.shock.pms.R.id.tv32)
    TextView tv32;
    @BindView(com.shock.pms.R.id.tv31)
    TextView tv31;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(com.shock.pms.R.id.iv_avator)
    ImageView ivAvator;
    /**
     * Holds the id of the current avatar, filled in as text by request1. It stays empty until that
     * response arrives, and request3 sends it as removeid only when it is non-empty.
     */
    private String removeid = "";
    /**
     * Set in the upload callback and read by back() to decide whether to return RESULT_OK.
     */
    boolean needRefresh = false;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    /**
     * Holds the local file paths passed to the upload request. After refreshAdapter it holds at
     * most one path, and the upload callback reads its first entry.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * Order matters: setContentView must run before ButterKnife.bind so the ids exist, and bind
     * must run before initTopBar and initView, which use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    /**
     * The back icon calls back() rather than finish(), so a result code earned by an upload is
     * still delivered.
     */
    private void initTopBar() {
        ivBack.setImageResource(R.drawable.menu_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvTitle.setText("个人资料");
        setInitColor(false);
    }

    private void initView() {
        // Opens FindPasswordActivity with the mobile number from the App's cached user message,
        // not with the UserPhone loaded by request1.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonInfoActivity.this, FindPasswordActivity.class);
                String phone = App.getInstance().getUserMessage().getMobile();
                intent.putExtra(CommonConstant.tele, phone);
                startActivity(intent);
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPicture();
            }
        });
    }

    /**
     * Each dialog button dismisses the dialog before acting. Camera and gallery both go through
     * PermissionUtil checks, and the gallery path asks for storage access as well as the camera.
     */
    private void uploadPicture() {
        final AlertDialog dialog = DialogUtils.createAlertDialogChangeAvator(this);
        Button btn_cancel = dialog.getWindow().findViewById(R.id.btn_game);//取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btn_picture = dialog.getWindow().findViewById(R.id.btn_picture);//相机按钮
        btn_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PermissionUtil.openCameraWithCheck(PersonInfoActivity.this);
            }
        });

        Button btn_gallery = dialog.getWindow().findViewById(R.id.btn_gallery);//图片库按钮
        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PermissionUtil.openCameraAndReadWriteWithCheck(PersonInfoActivity.this);

            }
        });
    }

    private void initData() {
        request1();
    }

    /**
     * Sends an empty parameter map and parses the reply as Myself. A parse failure is logged and
     * leaves respon null, so nothing on screen changes.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        jsonRequest("http://api.example/api/v1_0/user/myselfinfo", map, null, new MyCallBack() {

            @Override
            public void callback(String s) {
                Myself respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(s, Myself.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon != null) {
                    if (respon.getData() != null) {
                        if (respon.getData().getAvatar() != null) {
                            // Concatenating with an empty string turns whatever getId returns into
                            // text, the String form the upload map needs.
                            removeid = respon.getData().getAvatar().getId() + "";
                            if (!TextUtils.isEmpty(respon.getData().getAvatar().getBigImg())) {
                                // The image loads only when the large-image URL is non-empty.
                                // Glide shows head_none until it arrives, decodes it at 300×300
                                // and crops it to a circle.
                                GlideApp.with(PersonInfoActivity.this).load(respon.getData().getAvatar().getBigImg())
                                        .placeholder(R.drawable.head_none).override(300,300).circleCrop().into(ivAvator);
                            }else if (!TextUtils.isEmpty(respon.getData().getAvatar().getBigImg())) {
                                GlideApp.with(PersonInfoActivity.this).load(respon.getData().getAvatar().getBigImg())
                                        .placeholder(R.drawable.head_none).override(300,300).circleCrop().into(ivAvator);
                            }
                        }

                        if (respon.getData().getUserName() != null) {
                            tv22.setText(respon.getData().getUserName());
                        }
                        if (respon.getData().getUserPhone() != null) {
                            UserPhone = respon.getData().getUserPhone();
                            // Displays the masked form, while the full number stays in UserPhone.
                            tv32.setText(StringUtils.getStarPhone(respon.getData().getUserPhone()));
                        }
                    }
                }

            }
        });
    }

    /**
     * Overrides the BaseActivity hook. After the base behaviour it configures PictureSelector for
     * a single camera capture, whose result is expected in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    @Override
    public void PopenCamera() {
        super.PopenCamera();
        PictureSelectorConfig.initSingleCameraConfig(this, true, false);
    }

    /**
     * Does the same as the camera hook above, but picks one image from the gallery.
     */
    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        PictureSelectorConfig.initSingleConfig(this, true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any request code other than CHOOSE_REQUEST are ignored, so no
        // upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;

            }
        }
    }

    /**
     * Uses only compressed items and replaces the list for each one, so the last compressed item
     * wins. For picks A (compressed) and B (not), mPicList becomes [A]; for A and C both
     * compressed, it becomes [C]. If none is compressed, the list keeps its previous contents.
     * request3 runs in every case.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            boolean compressed = localMedia.isCompressed();
            if (compressed) {
                String compressPath = localMedia.getCompressPath();
                mPicList.clear();
                mPicList.add(compressPath);
            }
        }
        request3();
    }

    private void request3() {
        // With no cached user message the upload is skipped entirely, since sourceid comes from
        // that message's user id.
        UserMessage.DataBean userMessage = App.getInstance().getUserMessage();
        if (userMessage != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "9000");
            map.put("subtype", "9001");
            map.put("thumbwh1", "400,600");
            map.put("thumbwh2", "400,600");
            map.put("sourceid", userMessage.getUserId());
            // Adds removeid only once request1 has recorded an avatar id.
            if (!TextUtils.isEmpty(removeid)) {
                map.put("removeid", removeid);
            }

            // The file list is passed separately from the form fields, and the callback runs
            // whatever the response holds.
            request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null,new MyCallBack() {
                @Override
                public void callback(String s) {
                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(s, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The avatar view and needRefresh are updated from the local file for any
                    // response, before the code is checked. The toast shows the server message
                    // only when the code is 0.
                    GlideApp.with(PersonInfoActivity.this).load(mPicList.get(0))
                            .placeholder(R.drawable.head_none).override(300,300).circleCrop().into(ivAvator);
                    needRefresh = true;
                    if (respon != null) {
                        if (respon.getCode() == 0) {
                            ToastUtil.show(respon.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * The hardware back key goes through back() and is consumed by returning true. Other keys
     * return false without reaching the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return false;
    }

    /**
     * Both branches finish. needRefresh only adds RESULT_OK, so a caller that started this screen
     * for a result can tell an avatar upload happened.
     */
    private void back() {
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Clears the pending paths when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPicList.clear();
    }
}
