/*
 * Shows the details of one withholding record and lets the user pass the record on to another
 * park. onCreate reads the record id from the launching intent, binds the views, sets up a
 * three-column image grid and fetches the details with a GET request. The callback fills the text
 * views and copies the images into the list that the grid adapter reads. Tapping the next button
 * opens a selector under request code 101. On a successful result, the chosen park id is sent in a
 * JSON request, after which the activity opens the list screen, posts an ApprovalEvent and
 * finishes itself.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ApprovalEvent;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.WithHoldDetailBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.adapter.ImageAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WithHoldingDetailActivity extends BaseActivity {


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
  @BindView(R.id.with_hodling_detail_title)
  TextView withHodlingDetailTitle;
  @BindView(R.id.application_num)
  TextView applicationNum;
  @BindView(R.id.application_value)
  TextView applicationValue;
  @BindView(R.id.application_name)
  TextView applicationName;
  @BindView(R.id.application_name_value)
  TextView applicationNameValue;
  @BindView(R.id.application_time)
  TextView applicationTime;
  @BindView(R.id.application_time_value)
  TextView applicationTimeValue;
  @BindView(R.id.type_name)
  TextView typeName;
  @BindView(R.id.type_name_value)
  TextView typeNameValue;
  @BindView(R.id.source_detail)
  TextView sourceDetail;
  @BindView(R.id.source_detail_value)
  TextView sourceDetailValue;
  @BindView(R.id.cost_info)
  TextView costInfo;
  @BindView(com.shock.pms.R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.scrollView)
  ScrollView scrollView;
  @BindView(R.id.v_line3)
  View vLine3;
  @BindView(R.id.with_holding_next_btn)
  TextView withHoldingNextBtn;
  @BindView(R.id.assign_user_name)
  TextView assignUserName;
  @BindView(R.id.with_hold_remark)
  TextView withHoldRemark;
  @BindView(R.id.assign_amount)
  TextView assignAmount;
  /**
   * Holds the record id taken from the intent extra "allocatedid". It is sent as a parameter in
   * both requests and passed on to the selector.
   */
  private String AllocatedId="";
  private int querytype=1;
  /**
   * The grid adapter is built in initRecyclerView over mDatas2. That list must be changed in
   * place, never replaced, for notifyDataSetChanged to show new images.
   */
  private ImageAdapter adapter2 = null;
  private ArrayList<String> mPicList2 = new ArrayList<>();
  boolean isClose = false;
  ArrayList<AvatarBean> mDatas2 = new ArrayList<>();
  WithHoldDetailBean withHoldDetailBean;
  Unbinder unbinder;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_with_holding_detail);
    AllocatedId =getIntent().getStringExtra("allocatedid");
    // Binding has to come before initRecyclerView and intView, which use the bound fields.
    // initRecyclerView has to come before intData, because the response callback calls
    // notifyDataSetChanged on adapter2.
    unbinder = ButterKnife.bind(this);
    initRecyclerView();
    intView();
    intData();
  }

  private void intView() {
    setInitColor(false);
    tvTitle.setText("代扣详情");
  }

  private void intData() {
    request();
  }
  private void initRecyclerView() {
    recyclerView.setHasFixedSize(true);
    // Nested scrolling is off, so the grid scrolls along with the enclosing ScrollView instead of
    // on its own.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setVisibility(View.VISIBLE);
    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
    adapter2 = new ImageAdapter(mDatas2);
    recyclerView.setAdapter(adapter2);
  }

  /**
   * A position of 0 scrolls to the top and 1 scrolls to the bottom. Any other value does nothing.
   */
  public void initPosition(int poistion) {
    if (poistion == 0) {
      //回到顶部
      scrollView.scrollTo(0, 0);
    } else if (poistion == 1) {
      //scrollview滑到底部
      scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
  }
  /**
   * Rebuilds the image list by clearing it and then appending each image in the response's order.
   * A null image list leaves the grid empty. This method expects respon.getData() to be non-null,
   * which request checks before calling it.
   */
  public void  refreshData(WithHoldDetailBean respon){
    mDatas2.clear();
    mPicList2.clear();
    if(respon.getData().getImages()!=null){
      int size=respon.getData().getImages().size();
      for(int i=0;i<size;i++){
        AvatarBean  avatarBean =respon.getData().getImages().get(i);
        mDatas2.add(avatarBean);
      }
    }
    adapter2.notifyDataSetChanged();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the view references held through the binding, after the superclass teardown.
    unbinder.unbind();
  }
  private void request() {
    HashMap<String, String> map = new HashMap<>();
    map.put("allocatedid", AllocatedId);
    requestGet("https://api.steward.example/api/v1_0/withhold/detail", map, null, new MyCallBack() {
      @Override
      public void callback(String response) {
        WithHoldDetailBean.DataBean dataBean = null;
        // A parse failure shows a message. dataBean then stays null and the views keep their current
        // text.
        try {
         withHoldDetailBean = App.getInstance().gson.fromJson(response, WithHoldDetailBean.class);
          dataBean = withHoldDetailBean.getData();
        } catch (Exception e) {
          ToastUtil.show("数据解析失败");
        }
        // withHoldDetailBean is a field, so after a failed parse it can still hold an earlier
        // response. The dataBean check is what keeps the views from being filled in that case.
        if (withHoldDetailBean != null && withHoldDetailBean.getData() != null) {
          if (dataBean != null) {
            applicationValue.setText(dataBean.getAllocatedNo());
            applicationNameValue.setText(dataBean.getCreateUserName());
            applicationTimeValue.setText(dataBean.getCreateDate());
            typeNameValue.setText(dataBean.getTypeName());
            sourceDetailValue.setText(dataBean.getDetailsName());
            assignUserName.setText(dataBean.getTitle());
            // The amount is shown with a fullwidth yen sign in front of it.
            assignAmount.setText("￥"+dataBean.getAmount());
            withHoldRemark.setText(dataBean.getRemark());
            refreshData(withHoldDetailBean);
          }
        }
      }
    }, false, false);
  }
  @OnClick({com.shock.pms.R.id.iv_back, R.id.with_holding_next_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case com.shock.pms.R.id.iv_back:
        finish();
        break;
      case R.id.with_holding_next_btn:
        Intent intent = new Intent(this, SelectorGarden2Activity.class);
        // querytype is sent as the string "1", not taken from the int field of the same name.
        intent.putExtra("querytype","1");
        intent.putExtra("allocatedid",AllocatedId);
        // Request code 101 is the one matched in onActivityResult.
        startActivityForResult(intent, 101);
        break;
    }
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a 101 result with RESULT_OK and non-null extras starts the reassignment. A cancelled
    // selector leaves this screen unchanged.
    if (requestCode == 101 && resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      if (null!=bundle){
        String newparkid=bundle.getString("newparkid");
        isClose=true;
        request2(newparkid);
      }
    }
  }
  private void request2(String  newparkid) {
    HashMap<String, String> map = new HashMap<>();
    map.put("allocatedid",AllocatedId);
    map.put("newparkid",newparkid);
    jsonRequest("https://api.steward.example/api/v1_0/withhold/allocated", map, null, new MyCallBack() {
      @Override
      public void callback(String response) {
        // Shows the server's message, opens the list screen and posts an ApprovalEvent for any
        // subscribers. It then finishes this activity through AppManager, so the user does not
        // come back to the old detail.
        ResMsg resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
        ToastUtil.show(resMsg.getMsg());
        Intent intent = new Intent(WithHoldingDetailActivity.this, WithHoldingWPListActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new ApprovalEvent());
        AppManager.getInstance().finishActivity(WithHoldingDetailActivity.this);
      }
    }, false, false);
  }
}
