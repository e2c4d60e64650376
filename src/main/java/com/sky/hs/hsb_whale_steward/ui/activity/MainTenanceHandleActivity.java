/*
 * Lets a user record progress on one maintenance item: pick a status from a bottom wheel, type a
 * remark, and attach up to 9 pictures. Submitting first posts the status and remark to the handle
 * endpoint. If pictures are attached, the ID it returns becomes sourceId and the pictures are then
 * uploaded against it. mPicList is shared with the grid adapter and the image viewer, so any
 * change to it is followed by notifyDataSetChanged(). Once sourceId is set, a later submit skips
 * the handle request and only uploads again.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.sky.hs.hsb_whale_steward.common.domain.DataList;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.TypeBean;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.ui.view.RemarkTextWatcher;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainTenanceHandleActivity extends BaseActivity {
  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(R.id.tv_net_dismiss)
  TextView tvNetDismiss;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.gridView)
  MyGridView gridView;
  @BindView(R.id.button1)
  Button button1;
  @BindView(R.id.titlelbar)
  RelativeLayout titlelbar;
  @BindView(com.shock.pms.R.id.tv_title)
  TextView tvTitle;
  @BindView(com.shock.pms.R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_edit)
  ImageView ivEdit;
  @BindView(com.shock.pms.R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.iv_red_point)
  ImageView ivRedPoint;
  @BindView(R.id.v_space)
  View vSpace;
  @BindView(com.shock.pms.R.id.ll1)
  LinearLayout ll1;
  @BindView(R.id.et_remark)
  EditText etRemark;
  @BindView(R.id.tv_remark_number)
  TextView tvRemarkNumber;

  /**
   * Maintenance item ID taken from the "ID" intent extra and sent as "maintenanceid". It is null
   * if the extra is missing.
   */
  private String id = "";
  private ArrayList<String> mPicList = new ArrayList<>();
  private GridViewAdapter mGridViewAddImgAdapter = null;
  /**
   * Stays null until a wheel option is picked; it then holds the chosen TypeBean's id.
   */
  private String status;//状态
  /**
   * Empty until the handle request returns data. From then on request1() goes straight to
   * uploadFile().
   */
  private String sourceId = "";
  /**
   * Index of the last wheel choice, passed back to the dialog so it opens on that option.
   */
  private int handlePosition = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_tenance_handle);
    id = getIntent().getStringExtra("ID");
    // Binding has to come before initTopBar() and initView(), because both dereference bound
    // views.
    ButterKnife.bind(this);
    initTopBar();
    initView();
  }

  private void initTopBar() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    tvTitle.setText("维保处理");
    setInitColor(false);
  }

  private void initView() {
    ll1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDialog2();
      }
    });
    button1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        request1();
      }
    });
    etRemark.addTextChangedListener(new RemarkTextWatcher(tvRemarkNumber));
    initGridView();
  }

  private void initGridView() {
    // The adapter gets the same mPicList instance and a limit of 9, so edits to the list show up
    // after a notify call.
    mGridViewAddImgAdapter = new GridViewAdapter(MainTenanceHandleActivity.this, mPicList, 9);
    gridView.setAdapter(mGridViewAddImgAdapter);
    mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
      @Override
      public void delCallBack(int pos) {
        // Negative positions are ignored, so only a real index is removed.
        if (pos >= 0) {
          mPicList.remove(pos);
          mGridViewAddImgAdapter.notifyDataSetChanged();
        }
      }
    });
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int pos,
                              long id) {
        // A tap is treated as "add picture" when it lands on the last visible child of the grid.
        // When 9 pictures are already held, that tap opens the viewer instead of the picker.
        if (pos == (parent.getChildCount() - 1)) {// 点击添加图片
          if (mPicList.size() == 9) {// 9张图片不能添加
            viewPluImg(pos);
          } else {
            PermissionUtil.openCameraAndReadWriteWithCheck(MainTenanceHandleActivity.this);
          }

        } else {// 点击显示图片
          viewPluImg(pos);
        }
      }
    });
  }

  /**
   * Opens the full-screen viewer at position with deletion turned off. Request code 10 ties the
   * result to the block in onActivityResult that handles result code 11.
   */
  private void viewPluImg(int position) {
    Intent intent = new Intent(this, PlusImageActivity.class);
    intent.putStringArrayListExtra("img_list", mPicList);
    intent.putExtra("position", position);
    intent.putExtra("need_delete", false);
    startActivityForResult(intent, 10);
  }


  @Override
  public void PreadAndWriteAndCamera() {
    super.PreadAndWriteAndCamera();
    // Asks the picker only for the slots still free: with 3 pictures held, max is 9 - 3 = 6.
    selectPic(9 - mPicList.size());
  }

  private void selectPic(int max) {
    PictureSelectorConfig.initMultiConfig(this, max);
  }

  /**
   * 刷新图片列表数据
   */
  private void refreshAdapter(List<LocalMedia> picList) {
    // Only compressed items are kept, and their compressed path is stored rather than the original
    // file.
    for (LocalMedia localMedia : picList) {
      if (localMedia.isCompressed()) {
        String path = localMedia.getCompressPath();
        mPicList.add(path);
        mGridViewAddImgAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Picker results are handled only on RESULT_OK. The viewer's custom result code 11 is checked
    // separately below.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
          refreshAdapter(picList);
          break;
        default:
          break;
      }
    }

    // The viewer sends back its full list, which replaces mPicList wholesale instead of being
    // merged into it.
    if (requestCode == 10 && resultCode == 11) {
      ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
      mPicList.clear();
      mPicList.addAll(toDeletePicList);
      mGridViewAddImgAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Checks the remark first and then the status, showing only the first failing message. After
   * that it either resends just the pictures or starts with the handle request.
   */
  private void request1() {
    String content = etRemark.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      ToastUtil.show(App.getInstance(), "请填写维保进度内容");
    } else if (TextUtils.isEmpty(status)) {
      ToastUtil.show(App.getInstance(), "请选择维保状态");
    } else if (!TextUtils.isEmpty(sourceId)) {
      uploadFile();
    } else {
      HashMap<String, String> map = new HashMap<>();
      map.put("maintenanceid", id);
      // status stays null until a wheel option is picked; the check above keeps it from being
      // sent as the text "null".
      map.put("status", "" + status);
      map.put("content", "" + content);
      jsonRequest("http://api.example/api/v1_0/maintenance/handle", map, null, new MyCallBack() {
        @Override
        public void callback(String response) {
          BaseID respon = null;
          try {
            respon = App.getInstance().gson.fromJson(response, BaseID.class);

          } catch (Exception e) {
          }

          // A response that fails to parse or has no data closes the dialog and shows a message;
          // the screen stays open.
          if (respon == null || respon.getData() == null) {
            closeDialog();
            ToastUtil.show(App.getInstance(),
                respon != null && respon.getMsg() != null ? respon.getMsg() : "提交失败");
          } else {
            // With no pictures there is nothing to upload, so the screen closes with RESULT_OK
            // straight away.
            if (mPicList.size() == 0) {
              closeDialog();
              if (respon.getMsg() != null) {
                ToastUtil.show(App.getInstance(), respon.getMsg());
              }
              setResult(RESULT_OK);
              finish();
            } else {
              // The returned data becomes the upload's sourceId, and it stays stored for any
              // retry.
              sourceId = respon.getData();
              uploadFile();
            }
          }
        }
      }, true, false);
    }
  }

  /**
   * Posts every picture path in one request, tagged with the maintenance type and subtype and with
   * sourceId. The screen finishes with RESULT_OK whether or not the reply parses.
   */
  private void uploadFile() {
    HashMap<String, String> map = new HashMap<>();
    map.put("type", "" + CommonConstant.code_maintenance);//类型
    map.put("subtype", "" + CommonConstant.subtype_id_maintenance);//子类型
    map.put("sourceId", sourceId);//源数据ID
    map.put("thumbwh1", "400,600");//缩放大小
    map.put("thumbwh2", "400,600");//缩放大小

    HashMap<String, String> map2 = new HashMap<>();
    int size = mPicList.size();
    for (int i = 0; i < size; i++) {
      // Keys are "pic" + index + "1": index 0 gives "pic01" and index 8 gives "pic81".
      map2.put("pic" + i + "1", mPicList.get(i));
    }
    requestFileList("http://api.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
      @Override
      public void callback(String response) {
        ResMsg respon = null;
        try {
          respon = App.getInstance().gson.fromJson(response, ResMsg.class);
        } catch (Exception e) {
        }
        if (respon != null && respon.getMsg() != null) {
          ToastUtil.show(App.getInstance(), respon.getMsg());
        }
        setResult(RESULT_OK);
        finish();
      }
    }, true);
  }

  //显示底部弹窗
  private void showDialog2() {
    // The names list is built in the same order as handleStatus, so the wheel index picks the
    // matching TypeBean.
    ArrayList<TypeBean> handleStatus = DataList.getHandleStatus();
    ArrayList<String> list = new ArrayList<>();
    int size = handleStatus.size();
    for (int i = 0; i < size; i++) {
      list.add(handleStatus.get(i).getName());
    }
    DialogManager.alertBottomWheelOption(this, "状态", list, new DialogManager.OnWheelViewClick() {
      @Override
      public void onClick(View view, int postion) {
        // A negative index leaves the previous status, label and position unchanged.
        if (postion >= 0) {
          handlePosition = postion;
          status = handleStatus.get(postion).getId();
          tvStatus.setText(handleStatus.get(postion).getName());
        }
      }
    }, handlePosition);
  }
}
