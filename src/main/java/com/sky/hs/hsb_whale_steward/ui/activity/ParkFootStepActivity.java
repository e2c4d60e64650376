/*
 * Shows a park check-in screen: a header with a map, the current address, a clock and a check-in
 * button sits above a list of check-in records. Tapping the button sets isSign and runs the
 * location checks. PLocation then starts a one-shot AMap location fix, and onLocationChanged
 * stores the coordinates and address. When isSign is set, onLocationChanged posts the check-in
 * through request3, which shows a success dialog offering to post an update and then reloads the
 * list. The list comes from getList via request1, filtered by the type that the two header tabs
 * switch between, and the MapView gets its lifecycle calls forwarded from the activity.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ParksigninList;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.AnimUtil;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.MathUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 园区足迹
 */
public class ParkFootStepActivity extends BaseListActivity implements AMapLocationListener {

    /**
     * Backing list handed to the adapter in initRvAdaptar; request1 clears and refills it, then
     * passes it to replaceData.
     */
    private List<ParksigninList.DataBean.ListBean.ValueBean> mDatas = new ArrayList<>();

    //定位初始化
    private AMapLocationClient locationClient = null;
    //定位参数
    private AMapLocationClientOption locationOption = null;

    /**
     * Coordinates are kept as strings truncated to six digits, because request3 sends them as
     * string form values.
     */
    private String Longitude = "";
    private String Latitude = "";
    private String address = "";
    public String city;

    /**
     * Set only by the check-in button and cleared in onLocationChanged before request3. A plain
     * address refresh therefore never posts a check-in.
     */
    private boolean isSign = false;
    /**
     * Park id sent with both the list and check-in requests; getExtraData overwrites this empty
     * default.
     */
    private String newparkid = "";
    /**
     * Id returned by a successful check-in; the success dialog's post button forwards it to
     * PostActivity.
     */
    private String signinid = "";

    TextView tvRefreshAddress;
    LinearLayout image1;
    TextView tvClock;
    TextView tvClockAlert;
    TextView tv21;
    TextView tv22;

    ImageView addressImg;
    TextView dkAdressTv1;
    MapView map;
    ImageView refreshAdress;

    /**
     * List filter sent as "type": 0 for the first tab (tv21), 1 for the second (tv22).
     */
    private int type = 0;
    /**
     * Makes request1 show its loading dialog only on the first load; later pages and refreshes
     * load without it.
     */
    private boolean showDialog = true;

    @Override
    protected String getPageTitle() {
        return "园区足迹";
    }

    @Override
    protected void getExtraData() {
        super.getExtraData();
        // If the intent has no "ID" extra, newparkid becomes null instead of the empty default.
        newparkid = getIntent().getStringExtra("ID");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // All header widgets, including the map, live in this inflated header rather than the
        // activity layout, so they are bound from headView.
        View headView = getLayoutInflater().inflate(R.layout.header_park_foot_step, null);
        map = headView.findViewById(R.id.map);
        addressImg = headView.findViewById(R.id.address_img);
        dkAdressTv1 = headView.findViewById(R.id.dk_adress_tv1);
        refreshAdress = headView.findViewById(R.id.refresh_adress);
        tvRefreshAddress = headView.findViewById(R.id.tv_refresh_address);
        tvClock = headView.findViewById(R.id.tv_clock);
        tvClockAlert = headView.findViewById(R.id.tv_clock_alert);
        image1 = headView.findViewById(R.id.image1);
        tv21 = headView.findViewById(R.id.tv21);
        tv22 = headView.findViewById(R.id.tv22);

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TimeUtil.isNormalClick filters rapid repeat taps, so one burst of taps cannot
                // start several check-ins.
                if (TimeUtil.isNormalClick()){
                    isSign = true;
                    checkFuncation();
                }
            }
        });
        tv21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs sets the filter, swaps the highlight colours and reloads the list
                // from the start through getRefresh.
                type = 0;
                tv21.setTextColor(getResources().getColor(R.color._545DFF));
                tv22.setTextColor(getResources().getColor(R.color._cccfff));
                getRefresh();
            }
        });
        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                tv21.setTextColor(getResources().getColor(R.color._cccfff));
                tv22.setTextColor(getResources().getColor(R.color._545DFF));
                getRefresh();
            }
        });

        // DateUtils.timeMinute receives the current time in whole seconds as a string, set once
        // here and not updated afterwards.
        tvClock.setText(DateUtils.timeMinute(System.currentTimeMillis()/1000+""));
        tvRefreshAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshAdd();
            }
        });
        refreshAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshAdd();
            }
        });
        // The header, with its map and check-in button, is attached only when the base class has
        // already created the adapter; setHeaderAndEmpty keeps it visible when the list is empty.
        if (adapter != null) {
            adapter.addHeaderView(headView);
            adapter.setHeaderAndEmpty(true);
        }
        UiSettings uiSettings = map.getMap().getUiSettings(); //实例化UiSettings类对象
        uiSettings.setZoomControlsEnabled(false);             //是否显示缩放控件
        uiSettings.setMyLocationButtonEnabled(false);         //是否显示定位按钮

        // 缩放级别
        float mZoomLevel = 17;
        // Zoom 17 matches the level updateToNewLocation uses, so recentring after a fix does not
        // change the zoom.
        map.getMap().animateCamera(CameraUpdateFactory.zoomTo(mZoomLevel));
        map.getMap().getUiSettings().setRotateGesturesEnabled(false);

        // 禁止旋转
        map.getMap().getUiSettings().setRotateGesturesEnabled(false);
        // 禁止拖动
        map.getMap().getUiSettings().setScrollGesturesEnabled(false);
        // 禁止倾斜
        map.getMap().getUiSettings().setTiltGesturesEnabled(false);
        // The first location check runs with isSign false, so startup only fills in the address
        // and map position without checking in.
        checkFuncation();
        getRefresh();
    }

    @Override
    protected void onCreateSavedInstanceState(Bundle savedInstanceState) {
        super.onCreateSavedInstanceState(savedInstanceState);
        // MapView needs onCreate forwarded before it can render. This relies on initData having
        // assigned map already, since there is no null check here.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null) {
            //保存地图当前的状态
            map.onSaveInstanceState(outState);
        }
    }

    /**
     * Spins the refresh icon and asks for a new one-shot fix. Before PLocation has created the
     * client this only plays the animation.
     */
    private void refreshAdd() {
        Animation rotateAnimation = AnimUtil.rotateAnimation(ParkFootStepActivity.this);
        refreshAdress.startAnimation(rotateAnimation);
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * Location counts as available if either SystemUtil check passes, and then the permission
     * helper runs. Otherwise only a toast is shown and any pending isSign stays set. Callers in
     * this file ignore the return value.
     */
    private boolean checkFuncation() {
        boolean p1 = SystemUtil.isLocationEnabled(this);
        boolean p2 = SystemUtil.isLocServiceEnable(this);
        if (p1 || p2) {
            PermissionUtil.LocationWithCheck(this);
        } else {
            ToastUtil.showToast(App.getInstance(), "定位功能未开启");
        }
        return p1;
    }

    @Override
    public void PLocation() {
        super.PLocation();
        try{
            // A check-in shows the loading dialog before the fix arrives; onLocationChanged or
            // request3 closes it.
            if (isSign) {
                createDialog(null);
            }
            // The client is created once and reused. Once mode makes each startLocation deliver a
            // single fix to onLocationChanged, and refreshAdd reuses the same client.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                // 设置定位模式为高精度模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationListener(this);
                locationOption.setOnceLocation(true);
                locationOption.setWifiActiveScan(true);
                locationClient.setLocationOption(locationOption);
            }
            locationClient.startLocation();
        }catch (Exception e){
            // Any failure while setting up or starting location closes a pending check-in dialog
            // and reports the failure.
            closeDialog();
            ToastUtil.showToast(App.getInstance(), "定位失败");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive after the activity starts finishing are dropped, so no views are
        // updated or requests sent then.
        if (aMapLocation != null && !isFinishing()) {
            try {
                city = aMapLocation.getCity();
                Longitude = aMapLocation.getLongitude() + "";//经度
                Latitude = aMapLocation.getLatitude() + "";//纬度
                Log.i("AAA", Latitude + "  lon:" + Longitude);
                // The raw values are logged first, then cut to six digits by MathUtil.getNumSplic
                // before request3 sends them.
                Longitude = MathUtil.getNumSplic(Longitude, 6);
                Latitude = MathUtil.getNumSplic(Latitude, 6);
                address = aMapLocation.getAddress();
                updateToNewLocation(aMapLocation);
            } catch (Exception e) {
                closeDialog();
            }
            // An empty address counts as a failed fix: the dialog closes and isSign stays true, so
            // the next fix can still complete the check-in.
            if (!TextUtils.isEmpty(address)) {
                dkAdressTv1.setText(address);
                if (isSign) {
                    isSign = false;
                    request3();
                }
            } else {
                closeDialog();
            }
        }
    }

    /**
     * AMapLocation is a Location, so the fix recentres the map at zoom 17 with bearing and tilt
     * both 0, matching the locked-rotation and locked-tilt setup.
     */
    protected void updateToNewLocation(Location mLocation) {
        if (mLocation != null) {
            map.getMap().animateCamera(CameraUpdateFactory.newCameraPosition
                    (new CameraPosition(
                            new LatLng(
                                    mLocation.getLatitude(),
                                    mLocation.getLongitude()),
                            17, 0, 0)));
        }
    }

    /**
     * Posts the check-in with the park id, coordinates and address from the last fix. It closes
     * the dialog and sends nothing when no user data is stored.
     */
    private void request3() {
        UserMessage.DataBean userMessage = App.getInstance().getUserMessage();
        if (userMessage == null) {
            closeDialog();
            return;
        }
        createDialog(null);
        HashMap<String, String> map = new HashMap<>();
        map.put("newparkid", newparkid);
        map.put("longitude", Longitude + "");
        map.put("latitude", Latitude + "");
        map.put("address", address + "");
        jsonRequest("http://api.parkservice.example/api/v1_0/parksignin/post", map, null,
                new MyCallBack() {
                    @Override
                    public void callback(String result) {
                        // The response's data field holds the new check-in id. The success dialog
                        // opens only when that id is non-empty, but the list reloads whenever the
                        // response parses.
                        BaseID baseID = GsonUtil.GsonToBean(result, BaseID.class);
                        if (baseID != null) {
                            signinid = baseID.getData();
                            if (!TextUtils.isEmpty(signinid)) {
                                showDialog2();
                            }
                            getRefresh();
                        }
                    }
                }, true, true);
    }

    /**
     * Loads one page using the base class's pageindex and pageSize plus the current tab type.
     * Nothing is requested when no user data is stored.
     */
    private void request1() {
        UserMessage.DataBean userMessage = App.getInstance().getUserMessage();
        if (userMessage != null) {
            if (showDialog) {
                showDialog = false;
                createDialog(null);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("pageindex", pageindex + "");
            map.put("pagesize", pageSize + "");
            map.put("newparkid", newparkid + "");
            map.put("type", type + "");
            jsonRequest("http://api.parkservice.example/api/v1_0/parksignin/list", map, null,
                    new MyCallBack() {
                        @Override
                        public void callback(String result) {
                            // Parse failures are swallowed and leave the shown list unchanged.
                            ParksigninList repairPersonList = null;
                            try {
                                repairPersonList = App.getInstance().gson.fromJson(result, ParksigninList.class);
                            } catch (Exception e) {
                            }
                            if (repairPersonList != null && repairPersonList.getData() != null) {
                                // The page replaces the whole list rather than appending, and tab
                                // labels come from the response's key and key1 when present.
                                mDatas.clear();
                                if (repairPersonList.getData().getList() != null) {
                                    if (repairPersonList.getData().getList().getValue() != null) {
                                        mDatas.addAll(repairPersonList.getData().getList().getValue());
                                    }
                                    if(repairPersonList.getData().getList().getKey() != null){
                                        tv21.setText(repairPersonList.getData().getList().getKey());
                                    }
                                    if(repairPersonList.getData().getList().getKey1() != null){
                                        tv22.setText(repairPersonList.getData().getList().getKey1());
                                    }
                                }
                                adapter.replaceData(mDatas);
                            }
                        }
                    }, showDialog, true);
        }
    }

    /**
     * Built once and reused. The post button reads the signinid field at click time, so it always
     * uses the latest check-in.
     */
    private AlertDialog dialog2 = null;

    private void showDialog2() {
        //创建对话框并指定其显示内容、按钮及监听器
        if (dialog2 == null) {
            // The first two listeners only dismiss. The third opens PostActivity with the check-in
            // and park ids under request code 1002, and its button is relabelled in the lines
            // below.
            dialog2 = DialogUtils.createAlertDialogTitleContent(this, "成功留下足迹", "您已成功在该园区留下足迹", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                    Intent intent = new Intent(ParkFootStepActivity.this, PostActivity.class);
                    intent.putExtra("signinid", signinid);
                    intent.putExtra("newparkid", newparkid);
                    startActivityForResult(intent, 1002);
                }
            });
            Button btn_confirm = ((Button) dialog2.getWindow().findViewById(R.id.btn_confirm));
            TextView tv_content = ((TextView) dialog2.getWindow().findViewById(R.id.tv_content));
            tv_content.setGravity(Gravity.CENTER);
            btn_confirm.setText("发布动态");
        }
        dialog2.show(); //显示对话框
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // The adapter is built over mDatas itself, so refilling that list and calling replaceData
        // is what updates the rows.
        return new BaseQuickAdapter<ParksigninList.DataBean.ListBean.ValueBean, BaseViewHolder>(R.layout.item_list_foot_step, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final ParksigninList.DataBean.ListBean.ValueBean item) {
                if (item != null) {
                    ImageView iv_avator = helper.getView(com.shock.pms.R.id.iv1);
                    if (item.getPicModel() != null) {
                        if (item.getPicModel().getBigImg() != null) {
                            // The avatar loads only when a big image URL exists; it is cropped to
                            // a 300 by 300 circle with the default head as placeholder.
                            GlideApp.with(iv_avator).load(item.getPicModel().getBigImg()).placeholder(R.drawable.head_none)
                                    .override(300, 300).circleCrop().into(iv_avator);
                        }
                    }
                    if (item.getUserName() != null) {
                        helper.setText(com.shock.pms.R.id.tv2, item.getUserName());
                    }

                    if (item.getCreateDateStr() != null) {
                        helper.setText(com.shock.pms.R.id.tv4, item.getCreateDateStr());
                    }
                    // BaseViewHolder.setGone shows iv3 when isIsWorkBtn is true and hides it
                    // otherwise; tapping it opens that user's activity page under request code
                    // 1002.
                    helper.setGone(com.shock.pms.R.id.iv3,item.isIsWorkBtn());
                    helper.getView(com.shock.pms.R.id.iv3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getUserId() != null) {
                                Intent intent = new Intent(ParkFootStepActivity.this, WorkTrendsPersonActivity.class);
                                String id = item.getUserId();
                                intent.putExtra("ID", id);
                                startActivityForResult(intent,1002);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
    }

    /**
     * The base list class calls this for loading; all loads go through request1.
     */
    @Override
    protected void getList() {
        request1();
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 is shared by PostActivity and WorkTrendsPersonActivity. Either one
        // returning RESULT_OK reloads the list so new posts or changes appear.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            getRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        // The location client is stopped and destroyed with the activity, and the field is set to
        // null so no later call reuses it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
