/*
 * Shows one business park project, identified by the "businessid" intent extra, and lets the user
 * share it as a poster image. request1 parses the project detail into the field respon and fills
 * the text views, the label, building, floor and record lists, up to three preview images and an
 * optional looping video. request2 fetches scanId, which the poster popup uses in its QR code URL.
 * showDialog builds that popup from respon and datas0; initBitmap captures it as a bitmap, which
 * is then saved to the gallery after storage permission or sent to WeChat chat or timeline. Tab
 * switches, clicks and the popup all read respon, so they depend on request1 having loaded it;
 * pull-to-refresh and a child result of 5011 rerun both requests.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hacknife.loginsharepay.util.Util;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.TabEntity;
import com.sky.hs.hsb_whale_steward.common.domain.investment_management.ProjectInfoBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter3;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.AMapUtil;
import com.sky.hs.hsb_whale_steward.utils.BitMapUtil;
import com.sky.hs.hsb_whale_steward.utils.SDUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates ProjectInfoActivityPermissionsDispatcher from this annotation,
 * and the save button reaches saveFile through its saveFileWithCheck method.
 */
@RuntimePermissions
public class ProjectInfoActivity extends BaseActivity implements UMShareListener {

    /**
     * Used twice per share: to create the IWXAPI instance and to register the app with it right
     * before sendReq.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @BindView(com.shock.pms.R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.recyclerView_text)
    RecyclerView recyclerViewText;
    @BindView(R.id.build_recyclerview1)
    RecyclerView buildRecyclerview1;
    @BindView(R.id.build_recyclerview2)
    RecyclerView buildRecyclerview2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.show_more)
    LinearLayout showMore;
    @BindView(R.id.radar_img)
    ImageView radarImg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.play_img)
    ImageView playImg;
    @BindView(R.id.iv_top_back)
    VideoView videoView;
    @BindView(com.shock.pms.R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.plant_type)
    TextView plantType;
    @BindView(R.id.plant_address)
    LinearLayout plantAddress;
    @BindView(R.id.park_address)
    TextView parkAddress;
    @BindView(R.id.mess_hall_is)
    TextView messHallIs;
    @BindView(R.id.hostel_is)
    TextView hostelIs;
    @BindView(R.id.old_and_new)
    TextView oldAndNew;
    @BindView(R.id.plant_structure)
    TextView plantStructure;
    @BindView(R.id.project_info)
    TextView projectInfo;


    @BindView(R.id.rentable_area)
    TextView rentableArea;
    @BindView(R.id.project_img_1)
    ImageView projectImg1;
    @BindView(R.id.project_img_2)
    ImageView projectImg2;
    @BindView(R.id.project_img_3)
    ImageView projectImg3;
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.grid_layout)
    RelativeLayout gridLayout;
    @BindView(R.id.lable_layout)
    LinearLayout lableLayout;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_price)
    TextView projectPrice;
    @BindView(R.id.park_number)
    TextView parkNumber;
    @BindView(R.id.message_number)
    TextView messageNumber;
    @BindView(R.id.project_region)
    TextView projectRegion;
    @BindView(R.id.video_img)
    ImageView videoImg;

    /**
     * Replaced by a new PopupWindow on every showDialog call; onBackPressed and the popup's own
     * buttons dismiss whichever one was created last.
     */
    PopupWindow popupWindow;

    //要弹出来的布局vew
    NestedScrollView scrollView;

    /**
     * adapterN is built over datasN. The adapters keep references to these lists, so the lists are
     * always cleared and refilled in place, never reassigned, and then the adapter is notified.
     */
    BaseQuickAdapter adapter0 = null;
    BaseQuickAdapter adapter1 = null;
    BaseQuickAdapter adapter2 = null;
    BaseQuickAdapter adapter3 = null;
    /**
     * Label strings from the detail response; showDialog also reads the first two of them for the
     * poster.
     */
    private ArrayList<String> datas0 = new ArrayList<>();
    /**
     * Buildings of the project; after a load or a building tap exactly one entry has check set,
     * and datas2 holds that building's floors.
     */
    ArrayList<ProjectInfoBean.DataBean.BuildsBean> datas1 = new ArrayList<>();
    ArrayList<ProjectInfoBean.DataBean.BuildsBean.FloorsBean> datas2 = new ArrayList<>();
    /**
     * One list shared by both tabs; it holds the follows or the deal records, depending on
     * querytype.
     */
    ArrayList<ProjectInfoBean.DataBean.FollowsBean> datas3 = new ArrayList<>();
    //图片gridview
    private GridViewAdapter3 mGridViewAddImgAdapter = null;
    /**
     * Big-image URLs in server order; the grid adapter and PlusImageActivity both read it, and
     * image slots pass indexes into it.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    //tablayout
    private String[] titles = {"跟进中", "已成交"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * 1 means the first tab (follows) and 2 means the second (deal); the tab index is querytype -
     * 1. show_more also uses it to pick which record screen to open.
     */
    private int querytype = 1;


    private String businessid = "";
    String videoUrl = "";
    /**
     * Last parsed detail response; if parsing throws, the assignment is skipped, so the value from
     * an earlier load stays in place.
     */
    ProjectInfoBean respon = null;
    /**
     * Snapshot of the poster popup. initBitmap only builds one when this is null, so every caller
     * sets it to null first to force a fresh capture.
     */
    private Bitmap mBitmap = null;

    private AlertDialog dialog;

    /**
     * Set by request2 and appended as sourceid to the QR code URL in showDialog.
     */
    String scanId = "";//生成二维码的scanid

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_info);
        getWindow().setStatusBarColor(Color.TRANSPARENT);                                 // 透明状态栏
        // Lets the layout extend under the navigation bar, together with the transparent status
        // bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        ButterKnife.bind(this);
        // Sent unchanged as the businessid parameter of both requests and passed on to the radar
        // and record screens.
        businessid = getIntent().getStringExtra("businessid");
        // Adapters and listeners must exist before initData, because the request callbacks notify
        // adapter0 to adapter3.
        initView();
        initGridView();
        initData();
    }


    /**
     * The two requests are independent; only request1 ends the pull-to-refresh animation.
     */
    private void initData() {
        request1();
        request2();
    }

    private void initView() {
        setInitColor(false);

        // Buildings scroll horizontally as selectable chips; the floors list further down is
        // vertical.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        buildRecyclerview1.setLayoutManager(manager1);
        adapter1 = InitAdapter1();
        buildRecyclerview1.setAdapter(adapter1);

        LinearLayoutManager manager0 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewText.setLayoutManager(manager0);
        adapter0 = InitAdapter0();
        recyclerViewText.setAdapter(adapter0);


        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        buildRecyclerview2.setLayoutManager(manager2);
        adapter2 = InitAdapter2();
        buildRecyclerview2.setAdapter(adapter2);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager3);
        adapter3 = InitAdapter3();
        recyclerview.setAdapter(adapter3);


        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.GONE);

        // Only pull-to-refresh is offered; every refresh reloads the whole detail through
        // initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Each touch event delivered to the video toggles between pause and start. Returning false
        // leaves the event unconsumed.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
                return false;
            }
        });

        // Called once the URI set in request1 is prepared; setting looping here makes the video
        // repeat.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 循环播放
                mp.setLooping(true);
            }
        });


        // One tab per title, "跟进中" (follows) and "已成交" (deal), using the same icon for the
        // selected and unselected states.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], R.drawable.icon_audio, R.drawable.icon_audio));
        }
        tabLayout.setTabData(mTabEntities);
        // Selects the tab that matches the current querytype, so querytype 1 shows tab 0.
        tabLayout.setCurrentTab(querytype - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs reads the records already held in respon rather than requesting
                // them again.
                if (position == 0) {
                    querytype = 1;
                    datas3.clear();
                    datas3.addAll(respon.getData().getFollows());
                    // A show status of 0 hides the "more" link for the chosen record type; any
                    // other value shows it.
                    if (respon.getData().getFollowShowStatus() == 0) {
                        showMore.setVisibility(View.GONE);
                    } else {
                        showMore.setVisibility(View.VISIBLE);
                    }
                    // The empty view is set only when the chosen list has no records;
                    // BaseQuickAdapter displays it while its data is empty.
                    if (datas3.size() == 0) {
                        adapter3.setEmptyView(LayoutInflater.from(ProjectInfoActivity.this).inflate(R.layout.layout_data_emtry, null));
                    }
                } else {
                    datas3.clear();
                    querytype = 2;
                    datas3.addAll(respon.getData().getDeal());
                    if (respon.getData().getDealShowStatus() == 0) {
                        showMore.setVisibility(View.GONE);
                    } else {
                        showMore.setVisibility(View.VISIBLE);
                    }
                    if (datas3.size() == 0) {
                        adapter3.setEmptyView(LayoutInflater.from(ProjectInfoActivity.this).inflate(R.layout.layout_data_emtry, null));
                    }
                }
                adapter3.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Single selection: all buildings are unchecked, the tapped one is checked, and datas2 is
        // replaced with its floors. For example, tapping position 2 of three buildings leaves only
        // index 2 checked and lists that building's floors.
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < datas1.size(); i++) {
                    datas1.get(i).setCheck(false);
                }
                datas1.get(position).setCheck(true);
                if (datas1.get(position).isCheck()) {
                    datas2.clear();
                    datas2.addAll(datas1.get(position).getFloors());
                }
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });

        //成交记录，跟进记录点击详情监听
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the client detail with request code 5011; onActivityResult reloads this
                // page when the returned result code is 5011.
                Intent intent = new Intent(ProjectInfoActivity.this, CustomerInfoActivity.class);
                intent.putExtra("BusinessClientId", datas3.get(position).getBusinessClientId());
                startActivityForResult(intent, 5011);
            }
        });
    }

    /**
     * The grid starts hidden; it shares mPicList with request1 and opens the image viewer at the
     * tapped position.
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter3(this, mPicList, true);
        gvPic.setAdapter(mGridViewAddImgAdapter);
        gvPic.setVisibility(View.GONE);

        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                viewPluImg(pos);
            }
        });

    }

    /**
     * Opens the full-screen image viewer at the given index over the whole mPicList, with deletion
     * turned off; request code 0x0a is 10.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(ProjectInfoActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 0x0a);
    }

    /**
     * Each label string becomes one horizontal chip.
     */
    private BaseQuickAdapter InitAdapter0() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_lable, datas0) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.project_lable_1, item);
            }
        };
    }

    /**
     * The checked building is drawn with the dark background and the others with the light one, so
     * notifyDataSetChanged after a tap moves the highlight.
     */
    private BaseQuickAdapter InitAdapter1() {
        return new BaseQuickAdapter<ProjectInfoBean.DataBean.BuildsBean, BaseViewHolder>(R.layout.item_build, datas1) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectInfoBean.DataBean.BuildsBean item) {
                if (item.isCheck()) {
                    helper.setBackgroundRes(R.id.build_name, R.drawable.selector_fillet_btn_main_dark);
                } else {
                    helper.setBackgroundRes(R.id.build_name, R.drawable.selector_fillet_btn_b1b5ff);
                }
                helper.setText(R.id.build_name, item.getName());
            }
        };
    }

    private BaseQuickAdapter InitAdapter2() {
        return new BaseQuickAdapter<ProjectInfoBean.DataBean.BuildsBean.FloorsBean, BaseViewHolder>(R.layout.item_build_info, datas2) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectInfoBean.DataBean.BuildsBean.FloorsBean item) {
                helper.setText(R.id.build_fooler_name, item.getName());
                // Price and area get units added, e.g. unitPrice 25 and area 1200 show as "￥25/m²"
                // and "1200m²".
                helper.setText(R.id.build_name, "￥" + item.getUnitPrice() + "/m²");
                helper.setText(R.id.build_area, item.getArea() + "m²");
            }
        };
    }

    /**
     * Each record row shows its creation date, then the creator name, a full-width space and the
     * client name.
     */
    private BaseQuickAdapter InitAdapter3() {
        return new BaseQuickAdapter<ProjectInfoBean.DataBean.FollowsBean, BaseViewHolder>(R.layout.item_trade_info, datas3) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectInfoBean.DataBean.FollowsBean item) {
                helper.setText(R.id.item_trade_time, item.getCreateDate());
                if (querytype == 1) {
                    helper.setText(R.id.item_trade_name, item.getCreateUserName() + "　" + item.getClientName());
                } else {
                    helper.setText(R.id.item_trade_name, item.getCreateUserName() + "　" + item.getClientName());
                }
            }
        };
    }


    /**
     * Loads the project detail by businessid and fills the whole page from it; it also runs again
     * on refresh and when a child returns 5011.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessid", businessid);
        requestGet("http://api.example/api/v1_0/businesspark/appdetail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Parse errors are swallowed; the null check below then decides whether anything
                // is rendered.
                try {
                    respon = App.getInstance().gson.fromJson(response, ProjectInfoBean.class);
                } catch (Exception e) {
                }
                // The refresh animation is ended before returning early, so a failed load does not
                // leave the spinner running.
                if (respon == null || respon.getData() == null) {
                    refreshLayout.finishRefresh();
                    return;
                }

                // Empty optional fields leave the view's current text as it is. Only the remark
                // falls back to "暂无" (none).
                if (!TextUtils.isEmpty(respon.getData().getTitle())) {
                    projectName.setText(respon.getData().getTitle());
                }
                projectPrice.setText("￥" + respon.getData().getUnitPrice());
                rentableArea.setText(respon.getData().getArea() + "m²");
                if (!TextUtils.isEmpty(respon.getData().getWorkshopType())) {
                    plantType.setText(respon.getData().getWorkshopType());
                }
                if (!TextUtils.isEmpty(respon.getData().getAddress())) {
                    parkAddress.setText(respon.getData().getAddress());
                }
                if (!TextUtils.isEmpty(respon.getData().getRemark())) {
                    projectInfo.setText(respon.getData().getRemark());
                } else {
                    projectInfo.setText("暂无");
                }
                if (!TextUtils.isEmpty(respon.getData().getProjectNumber())) {
                    parkNumber.setText(respon.getData().getProjectNumber());
                }
                if (!TextUtils.isEmpty(respon.getData().getBusinessNumber())) {
                    messageNumber.setText(respon.getData().getBusinessNumber());
                }
                if (!TextUtils.isEmpty(respon.getData().getDistrict())) {
                    projectRegion.setText(respon.getData().getDistrict());
                }
                if (!TextUtils.isEmpty(respon.getData().getStructureType())) {
                    plantStructure.setText(respon.getData().getStructureType());
                }
                if (!TextUtils.isEmpty(respon.getData().getOldAndNewType())) {
                    oldAndNew.setText(respon.getData().getOldAndNewType());
                }
                if (!TextUtils.isEmpty(respon.getData().getDormitoryStr())) {
                    hostelIs.setText(respon.getData().getDormitoryStr());
                }
                if (!TextUtils.isEmpty(respon.getData().getCanteenStr())) {
                    messHallIs.setText(respon.getData().getCanteenStr());
                }
                // Labels are cleared on every load; adapter0 is notified only when the response
                // carries a label list.
                datas0.clear();
                if (respon.getData().getLabel() != null) {
                    datas0.addAll(respon.getData().getLabel());
                    adapter0.notifyDataSetChanged();
                }
                // The first building is preselected and its floors are shown. For example, with
                // buildings A and B, A is checked and datas2 holds A's floors.
                datas1.clear();
                datas1.addAll(respon.getData().getBuilds());
                if (datas1.size() > 0) {
                    datas1.get(0).setCheck(true);
                }
                adapter1.notifyDataSetChanged();
                datas2.clear();
                if (datas1.size() > 0) {
                    datas2.addAll(datas1.get(0).getFloors());
                }

                adapter2.notifyDataSetChanged();


                // The first three images go to the fixed slots; index 2 reveals the grid_layout
                // container around the third slot. Every URL is also collected into mPicList.
                mPicList.clear();
                for (int i = 0; i < respon.getData().getPicList().size(); i++) {
                    if (i == 0) {
                        projectImg1.setVisibility(View.VISIBLE);
                        GlideApp.with(ProjectInfoActivity.this).load(respon.getData().getPicList().get(i).getBigImg()).placeholder(R.drawable.none_01)
                                .override(300, 300).diskCacheStrategy(DiskCacheStrategy.ALL).into(projectImg1);
                    }
                    if (i == 1) {
                        projectImg2.setVisibility(View.VISIBLE);
                        GlideApp.with(ProjectInfoActivity.this).load(respon.getData().getPicList().get(i).getBigImg()).placeholder(R.drawable.none_01)
                                .override(300, 300).diskCacheStrategy(DiskCacheStrategy.ALL).into(projectImg2);
                    }
                    if (i == 2) {
                        gridLayout.setVisibility(View.VISIBLE);
                        GlideApp.with(ProjectInfoActivity.this).load(respon.getData().getPicList().get(i).getBigImg()).placeholder(R.drawable.none_01)
                                .override(300, 300).diskCacheStrategy(DiskCacheStrategy.ALL).into(projectImg3);
                    }

                    mPicList.add(respon.getData().getPicList().get(i).getBigImg());
                }
                // Count of images beyond the three slots, e.g. five images show "+2"; with three
                // or fewer images imgNum is left unchanged.
                if (mPicList.size() > 3) {
                    imgNum.setText("+" + (mPicList.size() - 3));
                }

                mGridViewAddImgAdapter.notifyDataSetChanged();

                // The first picture also serves as the video cover.
                GlideApp.with(ProjectInfoActivity.this).load(respon.getData().getPicList().get(0).getBigImg())
                        .placeholder(R.drawable.none_01).override(700, 340).into(videoImg);

                // Without a video URL the play button is hidden. Otherwise the URI is set on the
                // view with a hidden controller, and playback waits for a tap on play_img.
                if (TextUtils.isEmpty(respon.getData().getVideo())) {
                    playImg.setVisibility(View.GONE);
                    Log.d("qwer", "callback: " + respon.getData().getPicList().get(0).getBigImg());

                } else {
                    videoUrl = respon.getData().getVideo();
                    playImg.setVisibility(View.VISIBLE);
                    MediaController mediaController = new MediaController(ProjectInfoActivity.this);
                    mediaController.setVisibility(View.GONE);
                    Uri uri = Uri.parse(videoUrl);
                    videoView.setMediaController(mediaController);
                    //设置视频路径
                    videoView.setVideoURI(uri);
                    videoView.requestFocus();
                }


                // The record list is refilled from the follows, and the "more" link follows the
                // follow show status.
                datas3.clear();
                datas3.addAll(respon.getData().getFollows());
                if (datas3.size() == 0) {
                    adapter3.setEmptyView(LayoutInflater.from(ProjectInfoActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
                if (respon.getData().getFollowShowStatus() == 0) {
                    showMore.setVisibility(View.GONE);
                } else {
                    showMore.setVisibility(View.VISIBLE);
                }

                // The spinner is stopped only after the page has been filled on the success path.
                refreshLayout.finishRefresh();
                adapter3.notifyDataSetChanged();
            }
        });
    }

    @OnClick({com.shock.pms.R.id.iv_avator, R.id.iv_message, R.id.play_img, R.id.plant_address,
            R.id.project_img_1, R.id.radar_img, R.id.show_more, R.id.grid_layout, R.id.project_img_2})
    public void onViewClicked(View view) {
        // Dispatches clicks for all the views bound in the annotation above.
        switch (view.getId()) {
            case R.id.project_img_1:
                // The three image slots open the viewer at indexes 0, 1 and 2, which match the
                // order of mPicList.
                viewPluImg(0);
                break;

            case R.id.project_img_2:
                viewPluImg(1);
                break;
            case R.id.grid_layout:
                viewPluImg(2);
                break;
            // The avatar icon closes this screen.
            case com.shock.pms.R.id.iv_avator:
                finish();
                break;
            case R.id.iv_message:
                showDialog();

                break;
            case R.id.plant_address:
                // Opens navigation in the external map app at respon's latitude and longitude when
                // AMapUtil finds it installed; otherwise a toast says the map app is not
                // installed.
                if (AMapUtil.isGdMapInstalled()) {
                    AMapUtil.openGaoDeMap(ProjectInfoActivity.this, "com.autonavi.minimap", "目的地",
                            respon.getData().getLatitude(),
                            respon.getData().getLongitude(),
                            "0",
                            "0");
                } else {
                    Toast.makeText(ProjectInfoActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.play_img:
                // Plays only when request1 has stored a video URL; the cover and the play button
                // are hidden so the video shows.
                if (!TextUtils.isEmpty(videoUrl)) {
                    playImg.setVisibility(View.GONE);
                    videoImg.setVisibility(View.GONE);
                    videoView.start();
                }

                break;
            case R.id.radar_img:

                // The promotion radar screen gets the business id, the first image, the project
                // number and the title.
                Intent intent5 = new Intent(this, PromotionRadarActivity.class);
                intent5.putExtra("businessid", businessid);
                intent5.putExtra("img", respon.getData().getPicList().get(0).getBigImg());
                intent5.putExtra("parkID", respon.getData().getProjectNumber());
                intent5.putExtra("parkName", respon.getData().getTitle());
                startActivity(intent5);
                break;
            case R.id.show_more:
                // "More" opens the full follow-up list on the first tab and the deal list on the
                // second.
                if (querytype == 1) {
                    Intent intent3 = new Intent(this, FollowUpRecordActivity.class);
                    intent3.putExtra("businessid", businessid);
                    startActivity(intent3);
                } else {
                    Intent intent3 = new Intent(this, ClinchRecordActivity.class);
                    intent3.putExtra("businessid", businessid);
                    startActivity(intent3);
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The activity is finished first; the popup is then dismissed if showDialog has created
        // one.
        super.onBackPressed();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * Builds a full-screen poster popup from respon and datas0: cover image, title, price, area,
     * district, up to two labels, and a QR code image. Its buttons save the poster or share it to
     * WeChat; all of them capture the content of scrollView through initBitmap.
     */
    private void showDialog() {


        View view2 = LayoutInflater.from(this).inflate(R.layout.view_project_show_dialog, null);
        popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        scrollView = (NestedScrollView) view2.findViewById(R.id.p_d_scrollview);
        RoundedImageView project_diaolg_img = (RoundedImageView) view2.findViewById(R.id.project_diaolg_img);
        GlideApp.with(this).load(respon.getData().getPicList().get(0).getBigImg()).placeholder(R.drawable.none_01).override(700, 340).into(project_diaolg_img);
        TextView p_d_park_name = (TextView) view2.findViewById(R.id.p_d_park_name);
        p_d_park_name.setText(respon.getData().getTitle());
        TextView p_d_area = (TextView) view2.findViewById(R.id.p_d_area);
        TextView p_d_price = (TextView) view2.findViewById(R.id.p_d_price);
        TextView p_d_location = (TextView) view2.findViewById(R.id.p_d_location);
        ImageView prject_scan_image = (ImageView) view2.findViewById(R.id.prject_scan_image);
        p_d_price.setText("￥" + respon.getData().getUnitPrice());
        p_d_area.setText("" + respon.getData().getArea());
        p_d_location.setText(respon.getData().getDistrict());
        TextView project_lable_1 = (TextView) view2.findViewById(R.id.project_lable_1);
        TextView project_lable_2 = (TextView) view2.findViewById(R.id.project_lable_2);

        // Only the first two labels appear on the poster; their views are made visible only when
        // such a label exists.
        for (int i = 0; i < datas0.size(); i++) {
            if (i == 0) {
                project_lable_1.setVisibility(View.VISIBLE);
                project_lable_1.setText(datas0.get(i));
            }
            if (i == 1) {
                project_lable_2.setVisibility(View.VISIBLE);
                project_lable_2.setText(datas0.get(i));
            }
        }

        //加载分享二维码
        String url = "http://api.example/api/v1_0/Weixin/CreateJCTQRCode?type=36000&sourceid=" + scanId;
        // The QR image is loaded from a server URL built with scanId, so it depends on request2
        // having finished before the popup opens.
        GlideApp.with(ProjectInfoActivity.this).load(url).skipMemoryCache(false)
                .placeholder(R.drawable.none_01).override(700, 340).into(prject_scan_image);


        // Tapping the RelativeLayout1 area or the close icon dismisses the popup.
        view2.findViewById(R.id.RelativeLayout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });


        view2.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The save button is hidden, then the dispatcher checks storage permissions and calls
        // saveFile once they are granted.
        view2.findViewById(R.id.save_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.findViewById(R.id.save_img).setVisibility(View.GONE);
                ProjectInfoActivityPermissionsDispatcher.saveFileWithCheck(ProjectInfoActivity.this);
            }
        });


        view2.findViewById(R.id.p_d_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing mBitmap forces initBitmap to capture the poster as it looks now.
                mBitmap = null;
                initBitmap();

                WXImageObject imgObj = new WXImageObject(mBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The thumbnail is scaled to 1024x2048 before the full bitmap is recycled; after
                // recycle, mBitmap must not be drawn again.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, 1024, 2048, true);
                mBitmap.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "supplier";
                req.message = msg;
                // WXSceneSession sends the image to a WeChat chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                IWXAPI api = WXAPIFactory.createWXAPI(ProjectInfoActivity.this, WX_APP_ID);
                api.registerApp(WX_APP_ID);
                Log.d("qwer", "run: " + WX_APP_ID);
                api.sendReq(req);

                popupWindow.dismiss();
            }
        });


        view2.findViewById(R.id.p_d_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the chat share above; only the scene differs.
                mBitmap = null;
                initBitmap();

                WXImageObject imgObj = new WXImageObject(mBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, 1024, 2048, true);
                mBitmap.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "supplier";
                req.message = msg;
                // WXSceneTimeline posts the image to the WeChat timeline.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                IWXAPI api = WXAPIFactory.createWXAPI(ProjectInfoActivity.this, WX_APP_ID);
                api.registerApp(WX_APP_ID);
                Log.d("qwer", "run: " + WX_APP_ID);
                api.sendReq(req);

                popupWindow.dismiss();
            }
        });


        // The popup is widened to fill the screen and shown centered over the activity's root
        // content view; its outside touch and background settings are applied again.
        popupWindow.setContentView(view2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);


    }

    /**
     * Reached only through the generated dispatcher once both storage permissions are granted. It
     * saves a fresh capture of the poster to the gallery, shows a toast and closes the popup.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void saveFile() {
        mBitmap = null;
        initBitmap();
        SDUtil.saveImageToGallery(this, mBitmap);
        ToastUtil.show(this, "图片保存成功");
        popupWindow.dismiss();

    }

    /**
     * Draws scrollView into a bitmap and downsamples it to fit 1024x2048. It needs showDialog to
     * have run first, because that is where scrollView is assigned.
     */
    private void initBitmap() {
        if (mBitmap == null) {
            mBitmap = SystemUtil.getBitmapByView(scrollView);
            mBitmap = BitMapUtil.decodeSampleBitmapFromBitmap(mBitmap, 1024, 2048);
        }
    }

    /**
     * Asks the server to create a share relation for businessid; the returned id becomes scanId
     * for the poster's QR code.
     */
    void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessid", businessid);
        jsonRequest("http://api.example/api/v1_0/businessshareradar/createappsharerelation", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // This local respon is separate from the detail field and is used only to read the
                // id.
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                }
                // On a failed parse, scanId keeps its previous value.
                if (respon != null) {
                    scanId = respon.getData();
                }
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only WEIXIN_FAVORITE results show a success toast; the other callbacks of this listener do
     * nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (share_media.name().equals("WEIXIN_FAVORITE")) {
            ToastUtil.show(this, share_media + " 分享成功");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Reloads the whole page when a returning activity reports result code 5011; the request code
     * is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5011) {
            initData();
        }
    }
}
