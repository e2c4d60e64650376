/*
 * Shows the details of one archive folder, identified by the folderid extra of the starting
 * intent. onCreate binds the views, sets up a list of attachment rows and a grid of pictures, then
 * requests the folder detail for that id. The response callback parses it with Gson, fills the
 * text fields, and refills the picture URL list and the attachment list before notifying both
 * adapters. Tapping a picture opens PlusImageActivity with every picture URL and the tapped
 * position. The back icon closes the screen, and onDestroy releases the bindings.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileDetailBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class FileDetailActivity extends BaseActivity {

  @BindView(com.shock.pms.R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(com.shock.pms.R.id.iv_back)
  ImageView ivBack;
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
  @BindView(com.shock.pms.R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.cloud_space_file_num)
  TextView cloudSpaceFileNum;
  @BindView(R.id.file_user_name)
  TextView fileUserName;
  @BindView(R.id.file_type)
  TextView fileType;
  @BindView(R.id.file_description)
  TextView fileDescription;
  @BindView(R.id.file_park_name)
  TextView fileParkName;
  @BindView(R.id.file_department)
  TextView fileDepartment;
  @BindView(R.id.file_create_time)
  TextView fileCreateTime;
  @BindView(R.id.file_cloud)
  TextView fileCloud;
  @BindView(com.shock.pms.R.id.tv12)
  TextView tv12;
  @BindView(R.id.gridView)
  MyGridView gridView;
  @BindView(R.id.attachment_line)
  View attachmentLine;
  @BindView(R.id.attachment)
  TextView attachment;
  @BindView(R.id.line_img)
  View lineImg;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  /**
   * Grid adapter created in initGridView, which onCreate runs before request1, whose callback
   * notifies it.
   */
  private GridViewAdapter2 mGridViewAddImgAdapter = null;
  /**
   * Big-image URLs of the pictures, rebuilt on each response and passed whole to the image viewer.
   */
  private ArrayList<String> mPicList = new ArrayList<>();
  @BindView(R.id.remark)
  TextView remark;
  @BindView(R.id.remark_name)
  TextView remarkName;
  /**
   * Binding returned in onCreate and released in onDestroy.
   */
  private Unbinder unbinder;
  /**
   * Folder id taken from the intent extra and sent as the folderid request parameter.
   */
  String folderid = "";
  /**
   * Replaced by the data of each successfully parsed response.
   */
  FileDetailBean.DataBean dataBean = new FileDetailBean.DataBean();
  /**
   * Attachment rows shown by the RecyclerView adapter; changed in place rather than replaced, so
   * the list object handed to the adapter is the one refilled.
   */
  ArrayList<FileDetailBean.DataBean.EnclosureBean> mDatas = new ArrayList<>();
  BaseQuickAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_file_detail);
    // Binding must come before initView, which uses tvTitle and recyclerView.
    unbinder = ButterKnife.bind(this);
    folderid = getIntent().getStringExtra("folderid");
    initView();
    // Both adapters must exist before request1 starts, since its callback notifies them.
    initGridView();
    initData();
  }


  private void initView() {
    setInitColor(false);
    tvTitle.setText("档案文件详情");
    LinearLayoutManager manager = new LinearLayoutManager(this);
    adapter = initRvAdaptar();
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
  }


  void initData() {
    request1();
  }

  private void initGridView() {
    //设置Gridview
    mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
    gridView.setAdapter(mGridViewAddImgAdapter);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        viewPluImg(position);
      }
    });
  }

  //跳转到显示大图页面
  private void viewPluImg(int position) {
    // The viewer gets all URLs and the tapped index with deletion turned off, under request code
    // 10.
    Intent intent = new Intent(this, PlusImageActivity.class);
    intent.putStringArrayListExtra("img_list", mPicList);
    intent.putExtra("position", position);
    intent.putExtra("need_delete", false);
    startActivityForResult(intent, 10);
  }

  /**
   * Only the back icon is bound here, so the method needs no view argument.
   */
  @OnClick({
      com.shock.pms.R.id.iv_back})
  public void onViewClicked() {
    finish();
  }


  /**
   * Fetches the folder detail for folderid by GET; the callback changes the screen only when
   * parsing succeeds.
   */
  private void request1() {
    HashMap<String, String> map = new HashMap<>();
    map.put("folderid", folderid);
    requestGet("http://api.example/api/v1_0/folder/detail", map, null, new MyCallBack() {
      @Override
      public void callback(String response) {
        // On a parse failure respon stays null, a message is shown and the screen keeps whatever it
        // already showed.
        FileDetailBean respon = null;
        try {
          respon = App.getInstance().gson.fromJson(response, FileDetailBean.class);
        } catch (Exception e) {
          Toast.makeText(FileDetailActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
        }
        if (respon != null) {
          dataBean = respon.getData();
          // Each text view is set only when its value is non-empty, so an empty or absent value
          // leaves the text the view already had. For example, a blank remark keeps the previous
          // description.
          if(!TextUtils.isEmpty(dataBean.getCode()))
            cloudSpaceFileNum.setText(dataBean.getCode());
          if(!TextUtils.isEmpty( dataBean.getName()))
            fileUserName.setText(dataBean.getName());
          if(!TextUtils.isEmpty(dataBean.getTypeName()))
            fileType.setText(dataBean.getTypeName());
          if(!TextUtils.isEmpty(dataBean.getRemark()))
            fileDescription.setText(dataBean.getRemark());
          if(!TextUtils.isEmpty(dataBean.getParkName()))
            fileParkName.setText(dataBean.getParkName());
          if(!TextUtils.isEmpty(dataBean.getDepartment()))
            fileDepartment.setText(dataBean.getDepartment());
          if(!TextUtils.isEmpty(dataBean.getCreateDate()))
            fileCreateTime.setText(dataBean.getCreateDate());
          if(!TextUtils.isEmpty(dataBean.getParentName()))
            fileCloud.setText(dataBean.getParentName());
          // Picture URLs are rebuilt from scratch. With two pictures the list becomes their two
          // big-image URLs and the picture label is shown; with none, the list is emptied and the
          // label hidden.
          mPicList.clear();
          if (dataBean.getPicture().size() > 0) {
            tv12.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getPicture().size(); i++) {
              mPicList.add(dataBean.getPicture().get(i).getBigImg());
            }

          } else {
            tv12.setVisibility(View.GONE);
          }
          // Attachments are replaced the same way; an empty list hides the attachment heading and
          // its divider, and any entry shows both.
          mDatas.clear();
          mDatas.addAll(dataBean.getEnclosure());
          if (mDatas.size()==0){
            attachment.setVisibility(View.GONE);
            attachmentLine.setVisibility(View.GONE);
          }
          else {
            attachmentLine.setVisibility(View.VISIBLE);
            attachment.setVisibility(View.VISIBLE);
          }
          // Both adapters are notified only after both lists are refilled.
          mGridViewAddImgAdapter.notifyDataSetChanged();
          adapter.notifyDataSetChanged();
        }
      }
    });
  }


  //初始化RV的适配器
  protected BaseQuickAdapter initRvAdaptar() {
    // Builds the attachment-row adapter over mDatas using the item_list_file_info layout.
    return new BaseQuickAdapter<FileDetailBean.DataBean.EnclosureBean, BaseViewHolder>(
        R.layout.item_list_file_info, mDatas) {
      @Override
      protected void convert(BaseViewHolder helper, FileDetailBean.DataBean.EnclosureBean item) {
        // Name and time are set only when present; the time shows just its first ten characters.
        if (!TextUtils.isEmpty(item.getResourceName())) {
          helper.setText(com.shock.pms.R.id.tv1, item.getResourceName());
        }
        if (!TextUtils.isEmpty(item.getCreateTime()))
          helper.setText(R.id.cloud_space_time,item.getCreateTime().substring(0, 10));

        // The icon is picked by the first matching substring of the extension, checked in the
        // order doc, pdf, xls. For example, docx matches doc and gets the Word icon; an extension
        // matching none leaves the icon unchanged.
        if (item.getExtension().contains("doc")) {
          helper.setImageDrawable(R.id.af_img, getResources().getDrawable(R.drawable.icon_word));
        } else if (item.getExtension().contains("pdf")) {
          helper.setImageDrawable(R.id.af_img, getResources().getDrawable(R.drawable.icon_pdf));
        } else if (item.getExtension().contains("xls")) {
          helper.setImageDrawable(R.id.af_img, getResources().getDrawable(R.drawable.icon_excel));
        }
      }
    };
  }



  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the view bindings after the base teardown.
    unbinder.unbind();
  }

}
