/*
 * Hosts the app's main screen: a three-page ViewPager with a bottom tab bar whose highlighted icon
 * follows the selected page. On creation it binds views, wires the tabs and pager, sends device
 * and version details, routes any extras carried by the launching intent, and asks for storage
 * permission. A reply handled in onCommonBack(String) may raise an update dialog, and the
 * permission callback PreadAndWrite then either clears cached pictures or downloads the update,
 * depending on commandType. The download runs on its own thread and reports percent through a
 * Handler into a progress notification. It installs only when the file's signatures match the
 * app's own.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.PkgConfig;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.NewRegisterActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseController;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.HomeFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.GardenFragment;
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.TenantlistFragment;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.MyNotificationUtils;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.utils.SensorManagerHelper;
import com.sky.hs.hsb_whale_steward.utils.ShareUtils;
import com.sky.hs.hsb_whale_steward.utils.SingleLineUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_bottom0)
    ImageView ivBottom0;
    @BindView(R.id.tv_bottom0)
    TextView tvBottom0;
    @BindView(R.id.rl_bottom0)
    RelativeLayout rlBottom0;
    @BindView(R.id.iv_bottom1)
    ImageView ivBottom1;
    @BindView(R.id.tv_bottom1)
    TextView tvBottom1;
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    @BindView(R.id.iv_bottom2)
    ImageView ivBottom2;
    @BindView(R.id.tv_bottom2)
    TextView tvBottom2;
    @BindView(R.id.rl_bottom2)
    RelativeLayout rlBottom2;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    private File apkFile;
    private HomeFragment firstFragment;
    private GardenFragment secondFragment;
    private TenantlistFragment thirdFragment;
    private AlertDialog alertDialog = null;
    /**
     * Tells PreadAndWrite what to do once storage permission is granted: 1 clears cached pictures,
     * any other value downloads from APKURL. requestClearFile sets it to 1 and the optional-update
     * confirm button sets it to 2.
     */
    private int commandType = 1;
    /**
     * Overwritten from the extend field of every reply parsed in onCommonBack(String); while it is
     * empty, PreadAndWrite skips the download.
     */
    private String APKURL = "";
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * refreshDialog opens the H5 page only when both flags are true. canShowWeb is set when a
     * reply reaches onCommonBack(String) and showH5 by refreshMessage, and both are cleared once
     * the page opens, so each request opens it at most once.
     */
    private boolean canShowWeb = false;
    private boolean showH5 = false;
    private String h5Title = "";
    private String h5Link = "";
    private String h5Content = "";
    private String messageType = "";
    private String picture = "";
    ArrayMap arrayMap;
    /**
     * Shared worker from SingleLineUtil; clearCacheFile queues file deletion on it so disk work
     * stays off the UI thread.
     */
    private ExecutorService singleThreadExecutor;//单线程
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before setListener and FirstUiChange, because both dereference the bound views.
        ButterKnife.bind(this);
        singleThreadExecutor = SingleLineUtil.getInstance().getSingle();//获取单线程
        initTopBar();
        setListener();
        FirstUiChange();
        initData();
        // Routes any target carried in the launching intent's extras; onNewIntent repeats this for
        // intents delivered later.
        checkReceiver();
        requestClearFile();
    }

    private void requestClearFile() {
        commandType = 1;
        // The follow-up work happens in PreadAndWrite, which reads commandType, so commandType has
        // to be set before this call.
        PermissionUtil.readAndWriteWithCheck(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shake handling is set up only when PkgConfig.APKVersion differs from 3; initYaoYiYao's
        // own null check keeps repeated onStart calls from creating a second helper.
        if (PkgConfig.APKVersion != 3){
            initYaoYiYao();
        }
    }

    /**
     * 摇一摇
     */
    private SensorManagerHelper sensorHelper;
    private SensorManagerHelper.OnShakeListener shakeListener;

    private void initYaoYiYao() {
        // 摇一摇实现
        if (sensorHelper == null) {
            sensorHelper = new SensorManagerHelper(MainActivity.this);
            shakeListener = new SensorManagerHelper.OnShakeListener() {
                public void onShake() {
                    //首页才可以摇一摇
                    if (firstFragment != null && firstFragment.isVisible) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrates for 300 ms as feedback before opening the registration screen.
                        vibrator.vibrate(300);
                        startRegister(MainActivity.this);
                    }
                }
            };
            sensorHelper.setOnShakeListener(shakeListener);

        }
    }



    private void clearCacheFile() {
        try {
            // An exception thrown while queueing the task is ignored, so a failed clear produces
            // no message.
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Passes the absolute path of the public DCIM directory and the name "HSBJGJ"
                    // to FileUtil.deleteCacheFile; this runs on the single worker thread.
                    FileUtil.deleteCacheFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "HSBJGJ");
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing, so its window does not outlive the
        // activity.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    private void initTopBar() {
   
    }

    private void initData() {
        request2();
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        // After the activity is recreated, the pager's fragments come back from saved state
        // without getItem being called. Capturing them here keeps the three fields pointing at the
        // live instances, and only the first fragment of each type is kept.
        if (firstFragment == null && fragment instanceof HomeFragment) {
            firstFragment = (HomeFragment) fragment;
        }
        if (secondFragment == null && fragment instanceof GardenFragment) {
            secondFragment = (GardenFragment) fragment;
        }
        if (thirdFragment == null && fragment instanceof TenantlistFragment) {
            thirdFragment = (TenantlistFragment) fragment;
        }
    }

    private void resetUi() {
        // Sets all three tabs to their normal icon; each *UiChange method calls this first and
        // then highlights a single tab.
        ivBottom0.setImageResource(R.drawable.label_01_nor);
        ivBottom1.setImageResource(R.drawable.label_02_nor);
        ivBottom2.setImageResource(R.drawable.label_03_nor);
    }

    public void setListener() {
        rlBottom0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePage(0);
            }
        });

        rlBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePage(1);
            }
        });

        rlBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePage(2);
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        fm.beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        MyFragmentStatemPagerAdapter mAdapter = new MyFragmentStatemPagerAdapter(fm);
        homeViewpager.setAdapter(mAdapter);
        // With three pages and a limit of 3, every page stays within the offscreen range of any
        // other page. From page 0, page 2 is only two away, so all three fragments stay alive
        // after creation.
        homeViewpager.setOffscreenPageLimit(3);
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and choosePage reach this method, so the tab icons track the page
                // however it was changed.
                if (position == 0) {
                    FirstUiChange();
                } else if (position == 1) {
                    SecondUiChange();
                } else if (position == 2) {
                    ThirdUiChange();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //    选择待创建订单的页面
    public void toUnCreateOrderList() {
        // Shows the third page and then sets its approval state to 1. If the fragment has never
        // been created, only the page switch happens.
        choosePage(2);
        if (thirdFragment != null) {
            thirdFragment.initApprovalState(1);
        }
    }

    public void choosePage(int pageIndex) {
        // Passing false jumps to the page without the smooth-scroll animation.
        homeViewpager.setCurrentItem(pageIndex,false);
    }

    public static void startRegister(Context context) {
        Intent starter = new Intent(context, NewRegisterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent inside checkReceiver reads the new extras
        // instead of the ones the activity was first started with.
        setIntent(intent);
        checkReceiver();
    }

    private void checkReceiver() {
        try {
            Intent intent = getIntent();
            // The "activity" extra names the target screen, and the optional "parameter" extra is
            // a JSON object holding ids, types and H5 details.
            String activity = intent.getStringExtra("activity");
            if (activity != null && !activity.equalsIgnoreCase("")) {
                String parameter = intent.getStringExtra("parameter");
                JsonObject object = null;
                String ID = "";
                String ID1 = "";
                int QueryType = -1;
                int Type = -1;
                if (!TextUtils.isEmpty(parameter)) {
                    try {
                        // Absent keys leave the defaults: "" for Id and Id1, -1 for Type and
                        // QueryType. A parse or type error is logged and shown as a toast, and
                        // routing then continues with whatever values were read before the
                        // failure.
                        object = new JsonParser().parse(parameter).getAsJsonObject();
                        if (object.get("Id") != null) {
                            ID = object.get("Id").getAsString();
                        }
                        if (object.get("Id1") != null) {
                            ID1 = object.get("Id1").getAsString();
                        }
                        if (object.get("Type") != null) {
                            Type = object.get("Type").getAsInt();
                        }
                        if (object.get("QueryType") != null) {
                            QueryType = object.get("QueryType").getAsInt();
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "checkReceiver: " + e);
                        ToastUtil.show(e + "");
                    }
                }
                // For H5Controller, a web page opens with title, url, shareTitle and shareContent,
                // each defaulting to "". If the parameter was missing or did not parse into an
                // object, object stays null and nothing opens.
                if (!TextUtils.isEmpty(activity) && activity.equalsIgnoreCase("H5Controller")) {
                    if (object != null) {
                        String title = "";
                        if (object.get("title") != null) {
                            title = object.get("title").getAsString();
                        }
                        String url = "";
                        if (object.get("url") != null) {
                            url = object.get("url").getAsString();
                        }
                        String shareTitle = "";
                        if (object.get("shareTitle") != null) {
                            shareTitle = object.get("shareTitle").getAsString();
                        }
                        String shareContent = "";
                        if (object.get("shareContent") != null) {
                            shareContent = object.get("shareContent").getAsString();
                        }
                        Intent intent1 = new Intent(MainActivity.this, WebViewEmptyActivity.class);
                        intent1.putExtra("title", title);
                        intent1.putExtra("url", url);
                        intent1.putExtra("shareTitle", shareTitle);
                        intent1.putExtra("shareContent", shareContent);
                        startActivity(intent1);
                    }
                } else if (!TextUtils.isEmpty(activity)) {
                    // The routing order is: a non-empty Id1 first, then Type, then QueryType, then
                    // the plain id. For example {"Id":"7","Type":2,"QueryType":1} has no Id1, and
                    // Type 2 is not -1, so toController1 gets "7" and 2 while QueryType is
                    // ignored.
                    if (!TextUtils.isEmpty(ID1)) {
                        BaseController.toController(this, activity, ID, ID1, QueryType);
                    } else if (Type != -1) {
                        BaseController.toController1(this, activity, ID, Type);
                    } else if (QueryType != -1) {
                        BaseController.toController(this, activity, ID, QueryType);
                    } else {
                        toController(activity, ID);
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure is only printed, and the activity stays on the main screen.
            e.printStackTrace();
        }
    }

    class MyFragmentStatemPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentStatemPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            // getCount is 3, so positions run from 0 to 2 and the remainder leaves them unchanged;
            // only a negative position would fall through to default.
            switch (position % 3) {
                case 0:
                    // Each page is created once and then reused, so the fields that other methods
                    // call into refer to the same instance the pager shows.
                    if (firstFragment == null) {
                        firstFragment = new HomeFragment();
                    }
                    fragment = firstFragment;
                    break;
                case 1:
                    if (secondFragment == null) {
                        secondFragment = GardenFragment.newInstance();
                    }
                    fragment = secondFragment;
                    break;
                case 2:
                    if (thirdFragment == null) {
                        thirdFragment = new TenantlistFragment();
                    }
                    fragment = thirdFragment;
                    break;
                default:
                    fragment = firstFragment;
                    break;
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return 3;
        }

    }



    /**
     * Highlights the first tab; onCreate calls it directly because page 0 is shown before any
     * page-change callback fires.
     */
    private void FirstUiChange() {
        resetUi();
        ivBottom0.setImageResource(R.drawable.label_01_click);
    }

    private void SecondUiChange() {
        resetUi();
        ivBottom1.setImageResource(R.drawable.label_02_click);
        if (secondFragment != null && secondFragment.isVisible()) {

        }

    }


    public void ThirdUiChange() {
        resetUi();
        ivBottom2.setImageResource(R.drawable.label_03_click);
        if (thirdFragment != null && thirdFragment.isVisible()) {

        }
    }


    private void request2() {
        UserMessage.DataBean dataBean = App.getInstance().getUserMessage();
        // Nothing is sent unless a user record is loaded in App.
        if (dataBean != null) {
            String JpushID = JPushInterface.getRegistrationID(App.getInstance());
            // A null push registration id is sent as an empty string.
            if (JpushID == null) JpushID = "";
            String deviceid = SPUtils.get(MainActivity.this, SPUtils.FILE_NAME_2, "deviceId", "");
            String deviceID = "";
            String deviceid1 = "";
            try {
                // A failure to read the file is ignored and leaves deviceid1 as "".
                deviceid1 = FileUtil.read("deviceId");
            } catch (Exception e) {

            }
            // The device id comes from the preference value in FILE_NAME_2 under "deviceId", then
            // from the "deviceId" file if that is not blank, and otherwise stays "". For example,
            // an empty preference and a file holding "  " give "" because the trimmed file content
            // is empty.
            if (!TextUtils.isEmpty(deviceid)) {
                deviceID = deviceid;
            } else if (!TextUtils.isEmpty(deviceid1) && !TextUtils.isEmpty(deviceid1.trim())) {
                deviceID = deviceid1;

            }
            HashMap<String, String> hashMap = new HashMap<>();
            // The map keys are sent exactly as spelled here, including "equipmentnumbe".
            hashMap.put("version_no", getVerName(this));
            hashMap.put("registration_id", JpushID + "");
            hashMap.put("type", "4");
            hashMap.put("equipmentnumbe", deviceID);

            jsonRequest("http://steward-api.example/api/v1_0/user/verifyversion", hashMap, null, new MyCallBack() {
                @Override
                public void callback(String json) {

                }
            }, false, false, false);
        }
    }


    public static int getVersionCode(Context mContext) {
        // Returns 0 if the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //用来获取app的版本名称 例如:1.0.1
    public static String getVerName(Context context) {
        // Returns "" if the package lookup throws NameNotFoundException.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    private void refreshDialog() {
        // Runs from refreshMessage and when an update dialog is dismissed; whichever of the two
        // flags becomes true last lets the page open on the next of these calls.
        if (canShowWeb && showH5) {
            showH5 = false;
            canShowWeb = false;
            showWebView();
        }
    }

    private void showWebView() {
        // With an empty link nothing opens, although both flags have already been cleared by
        // refreshDialog. h5Content is not passed here; only showWechatShare uses it.
        if (!TextUtils.isEmpty(h5Link)) {
            Intent intent1 = new Intent(MainActivity.this, WebViewEmptyActivity.class);
            intent1.putExtra("title", h5Title);
            intent1.putExtra("url", h5Link);
            startActivity(intent1);
        }
    }

    public void refreshMessage(boolean show, String h5Title1, String h5Content1, String h5Link1) {
        // Stores the H5 details before calling refreshDialog, so a page that cannot open yet still
        // has them ready when a later dialog dismissal calls refreshDialog again.
        showH5 = show;
        h5Title = h5Title1;
        h5Content = h5Content1;
        h5Link = h5Link1;
        refreshDialog();
    }

    private void showWechatShare() {
        // Shares the stored H5 link, title and content together with the picture field through
        // ShareUtils.
        ShareUtils.shareWeb(MainActivity.this, h5Link, h5Title, h5Content, picture, 0, null, SHARE_MEDIA.WEIXIN);
    }

    @Override
    protected void onCommonBack(String json) {
        super.onCommonBack(json);
        Log.d("qwer", "onCommonBack: " + json);
        // Set before parsing, so even a reply that fails to parse allows a pending H5 page to open
        // later.
        canShowWeb = true;
        BaseID baseID = null;
        try {
            // If parsing fails, baseID stays null and no dialog is built.
            baseID = App.getInstance().gson.fromJson(json, BaseID.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baseID != null) {
            APKURL = baseID.getExtend();

            // 强制更新：取消即退出
            if (baseID.getCode() == 1007 || baseID.getCode() == 42002) {
                alertDialog = DialogUtils.createAlertDialogUpdate(this, baseID.getData(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadAPK(APKURL);
                        ToastUtil.showToastLong(MainActivity.this, "正在更新中，等待下载完成后安装！");

                    }
                });
            } else if (baseID.getCode() == 1008 || baseID.getCode() == 42001) {
                alertDialog = DialogUtils.createAlertDialogUpdate(this, baseID.getData(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        commandType = 2;
                        ToastUtil.showToastLong(MainActivity.this, "正在更新中，等待下载完成后安装！");
                        PermissionUtil.readAndWriteWithCheck(MainActivity.this);

                    }
                });
            }
            if (alertDialog != null) {
                // Dismissing the update dialog reruns refreshDialog, so an H5 page queued by
                // refreshMessage opens after the prompt closes.
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        refreshDialog();
                    }
                });
            }
        }
    }

    public void GoWebDownload() {

        // Opens the update URL in a web screen as an alternative to the in-app download.
        Intent intent = new Intent(MainActivity.this, WebViewActivity2.class);
        intent.putExtra("url", APKURL);
        intent.putExtra("title", "应用更新");
        intent.putExtra("status", false);
        intent.putExtra("ScheduleId", "");
        startActivity(intent);
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there. Message 1 carries the percent in arg1, and reposting under the same notification id
     * replaces the previous progress entry.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // builder is set by getNot, which downloadAPK calls before any progress
                    // message can be sent.
                    builder.setProgress(100, msg.arg1, false);
                    if (manager != null) {
                        manager.notify(R.drawable.logo, builder.build());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    NotificationCompat.Builder builder;
    private static NotificationManager manager;

    @Override
    public void PreadAndWrite() {
        super.PreadAndWrite();
        // Ignores a permission result that arrives while the activity is finishing or already
        // destroyed.
        if (!isFinishing() && !isDestroyed()) {
            if (commandType == 1) {
                clearCacheFile();
            } else {
                if (!APKURL.equals(""))
                    downloadAPK(APKURL);
            }
        }
    }

    public void downloadAPK(final String path) {
        getNot();
        // Always the same file, HSUpdate.apk at the root of external storage, so each download
        // overwrites the previous one.
        apkFile = new File(Environment.getExternalStorageDirectory() + File.separator, "HSUpdate.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String APKUrl;
                    // When PkgConfig.APKVersion is 2, every "HSBangProperty" in the URL is
                    // replaced with "HSPropertySepare" before connecting.
                    if (PkgConfig.APKVersion == 2) {
                        APKUrl = path.replace("HSBangProperty", "HSPropertySepare");
                    } else {
                        APKUrl = path;
                    }
                    URL url = new URL(APKUrl);

                    //打开连接
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    //设置请求的超时时间
                    con.setConnectTimeout(5000);
                    // Connecting may take up to 5 s, and each read may wait up to 10 s before
                    // throwing, which sends control to the failure branch.
                    con.setReadTimeout(10000);


                    con.connect();
                    //获取请求的响应码
                    int responseCode = con.getResponseCode();
                    //请求服务器成功，并写下载文件写入本地手机
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        //获取服务器返回的一个输入流
                        InputStream is = con.getInputStream();
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(apkFile);
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            int lens = 0;
                            // the percent last sent to the handler (-1: none yet), so the notification is posted once per percent
                            int sent = -1;
                            //当读取到的长度不等于-1的时候执行
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                //记录总的下载进度长度
                                lens += len;
                                // Multiplying by 100f keeps the arithmetic in float, so lens * 100
                                // cannot overflow an int on large files. For example, 2048 bytes
                                // of a 200000-byte file give 1.024, which truncates to 1. With no
                                // declared length, getContentLength returns -1 and the percent
                                // comes out negative.
                                int percent = (int) (lens * 100f / con.getContentLength());
                                // Posting only when the percent changes limits traffic to about
                                // one message per percent, rather than one per 1024-byte read.
                                if (percent != sent) {
                                    sent = percent;
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.arg1 = percent;
                                    handler.sendMessage(msg);
                                }
                            }
                        } finally {
                            //关闭流
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } finally {
                                is.close();
                            }
                        }


                    }
                    //断开连接
                    con.disconnect();
                    // Removes the progress notification and starts installation on the UI thread,
                    // which startActivity needs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyNotificationUtils.cancleNotification(MainActivity.this);
                            installAPK();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception during the download removes the notification and shows a retry
                    // toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyNotificationUtils.cancleNotification(MainActivity.this);
                            ToastUtil.showToastLong(MainActivity.this, "下载失败，请稍后重试！");
                        }
                    });
                }
            }
        }).start();
    }

    private void getNot() {
        builder = MyNotificationUtils.getNotificationBuilder(MainActivity.this, "鲸管家", "正在下载", "20210226");
        // Progress updates then replace the notification without repeating its alert, and it
        // starts as an indeterminate bar until the first percent message arrives.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(8);
        builder.setProgress(100, 0, true);
        builder.setWhen(System.currentTimeMillis());
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posts under the same id the Handler later uses, so progress updates replace this entry
        // instead of adding new ones.
        manager.notify(R.drawable.logo, builder.build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears each fragment's visibility flag so a shake while paused does not open the
        // registration screen.
        if (firstFragment != null) {
            firstFragment.isVisible = false;
        }
        if (secondFragment != null) {
            secondFragment.isVisible = false;
        }
        if (thirdFragment != null) {
            thirdFragment.isVisible = false;
        }
    }

    /**
     * 安装apk
     */
    private void installAPK() {
        //修改系统权限 'install_non_market_apps' 未知来源的Settings
        try {
            // A SecurityException from this write is ignored, and installation continues.
            Settings.Global.putInt(getContentResolver(), "install_non_market_apps", 1);
        } catch (SecurityException e) {
        }


        String pathName = apkFile.getName();
        // Takes the text after the last dot, so "HSUpdate.apk" gives "apk". A name with no dot
        // gives index -1, and the whole name is compared.
        int i = pathName.lastIndexOf(".");
        String substring = pathName.substring(i + 1, pathName.length());
        if (substring.equals("apk") && hasOwnSignature(apkFile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0及以上
                //第二个参数是在mainfest文件中provider的authorities属性
                Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        }

    }

    /**
     * Returns true only when the archive's signature set equals the installed app's set, ignoring
     * order. A missing or empty archive signature list, a missing own list, or any exception gives
     * false.
     */
    private boolean hasOwnSignature(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || own == null || own.signatures == null) {
                return false;
            }
            HashSet<Signature> archiveSet = new HashSet<>(Arrays.asList(archive.signatures));
            HashSet<Signature> ownSet = new HashSet<>(Arrays.asList(own.signatures));
            return archiveSet.equals(ownSet);
        } catch (Exception e) {
            return false;
        }
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press at t=10000 ms: 10000-0 exceeds 2000, so a toast is shown and exitTime
        // becomes 10000. A second press at 11500 is only 1500 later, so every activity closes.
        // Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //如果两次按键时间间隔大于2秒，则不退出
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(App.getInstance(), "再按一次退出程序", Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                App.getInstance().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onErrorBack() {
        // Forwards the error callback to each page fragment that has been created.
        super.onErrorBack();
        if (firstFragment != null) {
            firstFragment.onErrorBack();
        }

        if (secondFragment != null) {
            secondFragment.onErrorBack();
        }

        if (thirdFragment != null) {
            thirdFragment.onErrorBack();
        }

    }

    @Override
    protected void onCommonBack() {
        // Calls onErrorBack on each existing fragment, the same calls the error path makes.
        super.onCommonBack();
        if (firstFragment != null) {
            firstFragment.onErrorBack();
        }

        if (secondFragment != null) {
            secondFragment.onErrorBack();
        }

        if (thirdFragment != null) {
            thirdFragment.onErrorBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled result is dropped here, so the superclass handling, including
        // FragmentActivity's dispatch to fragments, runs only for other results.
        if (resultCode != RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void toController(String activity, String parameter) {
        // Used by checkReceiver when neither Id1, Type nor QueryType was supplied, passing the
        // plain id as the parameter.
        BaseController.toController(this, activity, parameter);
    }


}
