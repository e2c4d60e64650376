/*
 * Runs the attendance clock-in screen: it shows the current time, the signed-in user's punch
 * records in a list, and the address from the latest location fix. A tap on the clock button sets
 * isSign and checks that system location is on. When a location callback then brings a non-empty
 * address, onLocationChanged clears isSign and calls request3, which posts the sign-in. The
 * success callback of that post reloads the records through request1. Every resume reloads the
 * records and rechecks location, and onDestroy releases the location client and the view bindings.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.common.domain.WorkAttendance;
import com.sky.hs.hsb_whale_steward.ui.activity.RuleDelActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.AnimUtil;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @explain 考勤打卡
 */
public class NewRegisterActivity extends BaseActivity implements AMapLocationListener {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.shock.pms.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.ll_01)
    LinearLayout ll01;
    @BindView(com.shock.pms.R.id.shadow1)
    ShadowLayout shadow1;
    @BindView(com.shock.pms.R.id.ll_02)
    LinearLayout ll02;
    @BindView(com.shock.pms.R.id.shadow2)
    ShadowLayout shadow2;
    @BindView(com.shock.pms.R.id.ll_03)
    LinearLayout ll03;
    @BindView(com.shock.pms.R.id.shadow3)
    ShadowLayout shadow3;
    @BindView(com.shock.pms.R.id.rl_toolbar_top)
    RelativeLayout rlToolbarTop;
    @BindView(com.shock.pms.R.id.tv_clock)
    TextView tvClock;
    @BindView(com.shock.pms.R.id.tv_clock_alert)
    TextView tvClockAlert;
    @BindView(com.shock.pms.R.id.address_img)
    ImageView addressImg;
    @BindView(com.shock.pms.R.id.dk_adress_tv1)
    TextView dkAdressTv1;
    @BindView(com.shock.pms.R.id.adress_rl)
    RelativeLayout adressRl;
    @BindView(com.shock.pms.R.id.refresh_adress)
    ImageButton refreshAdress;
    @BindView(com.shock.pms.R.id.dk_lv)
    RecyclerView dkLv;
    @BindView(com.shock.pms.R.id.rl_main)
    LinearLayout rlMain;
    @BindView(com.shock.pms.R.id.ll_titleBar)
    LinearLayout llTitleBar;
    @BindView(com.shock.pms.R.id.image1)
    LinearLayout image1;
    private int dp10;
    @BindView(com.shock.pms.R.id.v_space)
    View vSpace;

    private Unbinder unBinder;
    /**
     * Created on the first PLocation call and reused after that. It is null again after onDestroy,
     * so the refresh button only animates until a location request has built it.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Coordinates are kept as text built by string concatenation, so 113.94 becomes "113.94". They
     * are sent unchanged in the sign-in request.
     */
    private String Longitude = "";
    private String Latitude = "";
    /**
     * Address text from the last location fix. request3 is only reached from onLocationChanged
     * after this value is non-empty.
     */
    private String address = "";
    public String city;
    /**
     * The backing list handed to the adapter. request1 clears and refills it from each records
     * response that carries data.
     */
    private ArrayList<WorkAttendance.DataBean.SignInfoListBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter adapter = null;
    private boolean isSign = false;//是否执行了签到功能
    private int click = 0;
    private LocationManager locationManager;
    private String sign_pic_name = "hsb_sign";
    /**
     * True only until the first onResume runs. The loading dialog therefore shows for the first
     * records load, and later resumes refresh without it.
     */
    private boolean isFirstShow = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        dp10 = DensityUtils.dp2px(this, 10);
        // Binding must come before initTopBar and initView because both read the bound fields.
        // initView then overrides some of the listeners that this binding installed.
        unBinder = ButterKnife.bind(this);

        initTopBar();
        initView();
        initData();
    }

    /**
    * 设置标题栏
    */
    private void initTopBar() {
        setViewSpace(vSpace, true);
        ImmersionBar.with(this).init();
        tvTitle.setText("打卡中心");
        ivBack.setImageResource(R.drawable.menu_back_w);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        // The right-hand title action is reused as a rules link that opens RuleDelActivity.
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText("规则");
        tvSubmit.setTextColor(getResources().getColor(R.color.white));
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewRegisterActivity.this, RuleDelActivity.class);
                startActivity(intent);
            }
        });

        //设置透明效果
        llTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * 检查定位功能是否开启
     */
    private boolean checkFuncation() {
        // These are two separate system checks. Location counts as off only when both report
        // disabled; otherwise the flow moves on to the runtime permission check.
        boolean flag = SystemUtil.isLocationEnabled(this);
        boolean servicesOk = SystemUtil.isLocServiceEnable(this);
        if (!flag && !servicesOk) {//系统定位关闭
            ToastUtil.showToast(App.getInstance(), "定位功能未开启");
            closeDialog();
        } else {
            PermissionUtil.LocationWithCheck(NewRegisterActivity.this);//如果定位功能开启 查看权限是否添加.
        }
        // Only the first check is returned. A disabled flag with an enabled service still reaches
        // the permission check but returns false. When location is off, isSign keeps its value.
        return flag;//返回系统检测结果
    }

    /**
     * 初始化View
     */
    private void initView() {

        // ButterKnife.bind ran earlier in onCreate, so these calls replace the debouncing
        // listeners it set on ll01, ll02 and ll03. Taps on these rows open their screens instead
        // of reaching onViewClicked.
        ll01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewRegisterActivity.this, CheckWorkHistoryActivity.class);
                startActivity(intent);
            }
        });
        ll02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewRegisterActivity.this, MyApplytActivity.class);
                // querytype tells the two request lists apart: 1 for this row and 2 for the ll03
                // row.
                intent.putExtra("querytype", 1);
                startActivity(intent);

            }
        });
        ll03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewRegisterActivity.this, MyApplyListActivity.class);
                intent.putExtra("querytype", 2);
                startActivity(intent);
            }
        });
        //当前时间
        tvClock.setText(DateUtils.timeMinute("" + System.currentTimeMillis() / 1000));
        dkLv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows a status icon, the rule name, the formatted time and the address from one
        // SignInfoListBean.
        adapter = new BaseQuickAdapter<WorkAttendance.DataBean.SignInfoListBean, BaseViewHolder>(R.layout.dk_list_item, mDatas) {
            @Override
            protected void convert(BaseViewHolder viewHolder, WorkAttendance.DataBean.SignInfoListBean item) {
                // Status "1" selects the clock_work icon and "2" selects clock_off. An empty or
                // any other status sets no icon in this method.
                if (!TextUtils.isEmpty(item.getStatus())) {
                    if (item.getStatus().equalsIgnoreCase("1")) {
                        viewHolder.setImageResource(com.shock.pms.R.id.iv1, R.drawable.clock_work);
                    } else if (item.getStatus().equalsIgnoreCase("2")) {
                        viewHolder.setImageResource(com.shock.pms.R.id.iv1, R.drawable.clock_off);
                    }
                }
                // A null rule name or null address is skipped rather than passed to setText.
                if (item.getRuleName() != null) {
                    viewHolder.setText(com.shock.pms.R.id.tv2, item.getRuleName());
                }
                viewHolder.setText(com.shock.pms.R.id.tv3, DateUtils.timeMinute("" + item.getTime()));

                if (item.getAddress() != null) {
                    viewHolder.setText(com.shock.pms.R.id.tv4, item.getAddress());
                }
            }
        };
        dkLv.setAdapter(adapter);
        //无数据的时候
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null));
    }

    /**
    * 初始化数据
    */
    private void initData() {
    }

    /**
     * 打卡签到
     */
    private void request3() {
        // Sign-in needs a stored login result. Without one the method stops and closes any loading
        // dialog left from the location step.
        if (TextUtils.isEmpty(App.getInstance().getLoginResult())) {
            closeDialog();
            return;
        }
        //获得包名
        String pkgName = getPackageName();
        // The installed package name must equal com.shock.pms. Any other name aborts with a
        // warning toast before any location data is sent.
        if (!pkgName.equalsIgnoreCase("com.shock.pms")) {//应用异常
            ToastUtil.showToast("检测到应用异常，请及时卸载虚拟定位等不合法应用,存在数据泄露风险。");
            closeDialog();
            return;
        }
        //检查手机是否有模拟定位的设置
        if (SystemUtil.isVirtualPositioning()) {
            ToastUtil.showToastLong(App.getInstance(), "打开了虚拟定位,请关闭");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            startActivity(intent);
            closeDialog();
            return;
        }

        final UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
        if (userInfo == null) {
            closeDialog();
            return;
        }
        // The dialog opens only after all checks pass. Each earlier exit calls closeDialog
        // instead.
        createDialog(null);
        final HashMap<String, String> map = new HashMap<>();
        map.put("userid", userInfo.getUserId());
        map.put("longitude", "" + Longitude);
        map.put("latitude", "" + Latitude);
        map.put("address", "" + address);
        map.put("stepnumber", "" + 0);
        // On success, request1(false) reloads the records without opening a second dialog, because
        // this request already shows one. stepnumber is always sent as 0.
        jsonRequest("http://api.example/api/v1_0/user/signin", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                request1(false);
            }
        }, true, true);
    }


    /**
     * 查询考勤记录
     *
     * @param showDialog
     */
    private void request1(boolean showDialog) {

        // Without user info nothing is requested and the list keeps its current rows.
        final UserMessage.DataBean userInfo = App.getInstance().getUserMessage();
        //检查当前是否为登录状态
        if (userInfo == null) {
            return;
        }

        if (showDialog) {
            createDialog(null);
        }
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", userInfo.getUserId());
        jsonRequest("http://api.example/api/v1_0/user/signinfo", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                WorkAttendance respon = null;
                // Parse failures are swallowed and leave respon null. A malformed response then
                // changes neither the list nor the counters.
                try {
                    respon = App.getInstance().gson.fromJson(response, WorkAttendance.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {

                    // The list is cleared whenever data is present. A response with data but a
                    // null sign list therefore shows the empty view.
                    mDatas.clear();
                    if (respon.getData().getSignInfoList() != null) {
                        mDatas.addAll(respon.getData().getSignInfoList());
                    }
                    // The retroactive, go-out and leave counts are stored on the App singleton,
                    // where other screens can read them.
                    App.getInstance().retroactiveCount = respon.getData().getRetroactiveCount();
                    App.getInstance().goOutCount = respon.getData().getGoOutCount();
                    App.getInstance().leaveCount = respon.getData().getLeaveCount();
                    //设置数据
                    adapter.replaceData(mDatas);

                }
            }
        }, showDialog, true);

    }


    /**
     * 定位
     */
    @Override
    public void PLocation() {
        // Overrides a BaseActivity location hook. The dialog appears only when the request comes
        // from a clock-in tap, not from a plain address refresh.
        super.PLocation();

        try {
            if (isSign) {//点击了打卡
                createDialog(null);
            }
            // The client and its options are built once and reused on later calls, so the listener
            // is registered only once.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式,Hight_Accuracy为高精度模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位监听
                locationClient.setLocationListener(this);
                //设置是否只定位一次,默认为false
                locationOption.setOnceLocation(true);
                //设置是否强制刷新WIFI，默认为false，启动定位时SDK会主动刷新WIFI列表。
                locationOption.setWifiActiveScan(true);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
            }
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            closeDialog();
            ToastUtil.showToast(App.getInstance(), "定位失败");
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Ignores null results and callbacks that arrive after the activity has begun finishing.
        if (aMapLocation == null || isFinishing()) {
            return;
        }
        // If a getter throws, the fields assigned before it keep their new values. address may
        // then still hold the text from the previous fix.
        try {
            city = aMapLocation.getCity();
            Longitude = aMapLocation.getLongitude() + "";
            Latitude = aMapLocation.getLatitude() + "";
            address = aMapLocation.getAddress();
        } catch (Exception e) {
            closeDialog();
        }
        // A non-empty address updates the label. If a clock-in is pending, isSign is cleared
        // before request3 so that a later fix does not submit a second punch.
        if (!TextUtils.isEmpty(address)) {
            dkAdressTv1.setText(address);
            if (isSign) {
                isSign = false;
                request3();
            }
        } else if (isSign) {
            closeDialog();
        }
    }

    @OnClick({com.shock.pms.R.id.image1, com.shock.pms.R.id.ll_01, com.shock.pms.R.id.ll_02, com.shock.pms.R.id.ll_03, com.shock.pms.R.id.refresh_adress, com.shock.pms.R.id.tv_refresh_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.image1:
                // TimeUtil.isNormalClick filters rapid repeated taps before a clock-in starts.
                if (TimeUtil.isNormalClick()) {
                    isSign = true;
                    //检查定位功能
                    checkFuncation();
                }
                break;
            case com.shock.pms.R.id.ll_01:
            case com.shock.pms.R.id.ll_02:
            case com.shock.pms.R.id.ll_03:
                ToastUtil.showToast("暂未开放该功能");
                break;
            // Both the refresh icon and its text label spin the icon and ask for a new fix. Before
            // PLocation has created the client, only the animation runs.
            case com.shock.pms.R.id.refresh_adress:
            case com.shock.pms.R.id.tv_refresh_address:
                Animation animation = AnimUtil.rotateAnimation(this);
                refreshAdress.startAnimation(animation);
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client and clears the field, then releases the
        // ButterKnife views, all before the superclass teardown.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records reload on every resume, with a dialog only on the first one. Location is
        // rechecked each time, which can restart the permission and location flow.
        request1(isFirstShow);
        if (isFirstShow) {
            isFirstShow = false;
        }
        //检查定位功能
        checkFuncation();
    }

    /**
     * 读写及相机权限获取成功
     */
    @Override
    public void PreadAndWriteAndCamera() {
        // Passes straight through to BaseActivity with no extra handling.
        super.PreadAndWriteAndCamera();
    }
}
