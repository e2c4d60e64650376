/*
 * Shows the about screen: the installed version name, links to the version list, feedback, user
 * agreement and website, and an update check. On creation it binds views, sets up the title bar
 * and click handlers, then posts a version-check request whose parsed CheckVersionBean is kept in
 * respon. Tapping the update row shows a dialog built from respon. If the server reports an
 * update, confirming starts downloadAPK, which writes the file on a worker thread and pushes
 * progress through handler to a notification built by getNot. Only after isSignedLikeThisApp
 * matches the file to this app does installAPK hand it over.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.PkgConfig;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.CheckVersionBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.MyNotificationUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 *        关于页面
 *
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * ButterKnife binds these in onCreate, and they are valid only until the unbind in onDestroy.
     * Ids come from two R classes, the imported com.shock.pms.R and the fully qualified app R, so
     * each id must exist in the class it names.
     */
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_version)
    TextView tv_version;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_website)
    TextView tv_website;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.layout_3)
    LinearLayout layout3;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.v_space)
    View vSpace;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.website)
    LinearLayout website;
    private Unbinder unbinder;
    private String APKURL = "";
    /**
     * Shared by the version-check callback, onCommonBack and showDialog. It stays null until a
     * response parses, and while null the update dialog never shows.
     */
    CheckVersionBean respon = null;
    private File apkFile;
    private static NotificationManager manager;
    private AlertDialog dialog = null;
    /**
     * Created by getNot before the download thread starts; handler skips progress updates while it
     * is null.
     */
    NotificationCompat.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_about_us);
        // Binding must come after setContentView so the annotated views are found in the inflated
        // layout. initTopBar and initView both rely on those views.
        unbinder = ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        tvTitle.setText("关于");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setInitColor(false);
    }

    private void initView() {
        // 版本号
        tv_version.setText("版本号 v"+ getVerName(this));
        // Each row only opens another screen or a dialog. The ll2 row depends on respon having
        // been filled by the check started in initData.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this,VersionListActivity.class);
                startActivity(intent);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this,AddAdviceActivity.class);
                startActivity(intent);
            }
        });

        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = "https://pms.vendor.example/html/Agreement.html";
                String title = "用户协议及隐私政策";
                // Opens the agreement in WebViewActivity2 with the same extra keys GoWebDownload
                // uses: url, title, ScheduleId and status.
                Intent intent = new Intent(AboutUsActivity.this,WebViewActivity2.class);
                intent.putExtra("url", link);
                intent.putExtra("title", title);
                intent.putExtra("ScheduleId", title);
                intent.putExtra("status", false);
                startActivity(intent);
            }
        });

        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is whatever text tv_website currently shows, so changing that text
                // changes what ACTION_VIEW opens.
                String url = tv_website.getText().toString();
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(it);
            }
        });
        }


    private void initData() {
           request1();
    }

    /**
     *   版本检查
     */
    private void request1() {
        // JPush may not have a registration id yet, so null is replaced by an empty string before
        // it goes into the request map.
        String registration_id = JPushInterface.getRegistrationID(App.getInstance());
        if (registration_id == null) {
            registration_id = "";
        }
        HashMap<String, String> map = new HashMap<>();
        // version_no comes from getVerName, which returns an empty string if the package lookup
        // fails.
        map.put("version_no",getVerName(this));
        map.put("registration_id",""+registration_id);
        map.put("device_type","4");
       // The callback parses the body into respon. A parse exception is caught and ignored, which
       // leaves respon as it was.
       jsonRequest("http://pmsapi.vendor.example/api/v1_0/About/CheckVersion",map,null, new MyCallBack() {
    @Override
    public void callback(String response) {
        try {
            respon = App.getInstance().gson.fromJson(response, CheckVersionBean.class);
        } catch (Exception e) {
        }
        if (respon != null) {
            if (respon.getData() == null) {
            }
        }
    }
},true,true);
    }

    @Override
    protected void onCommonBack(String response) {
        // Parses the response into respon the same way as the callback in request1, so whichever
        // of the two writes last decides respon.
        super.onCommonBack(response);
        try {
            respon = App.getInstance().gson.fromJson(response, CheckVersionBean.class);
        } catch (Exception e) {
        }
        if (respon != null) {
            if (respon.getData() == null) {
            }
        }
    }

    private void showDialog() {
        // Without a parsed response carrying data the tap does nothing, for example before the
        // check returns or after a failed parse.
        if (respon!= null && respon.getData() != null) {
            // The dialog is built only on the first tap. Its tips text is fixed at creation, while
            // the confirm listener reads respon at click time.
            if (dialog == null) {
                dialog = DialogUtils.createAlertDialogTitleContentSingle(this, "检查更新", respon.getData().getTipsStr(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        Log.d(TAG, "onClick: "+respon.getData());
                        // Downloading starts only when isIsUpdate is true; otherwise confirming
                        // just closes the dialog.
                        if(respon.getData().isIsUpdate()){
                            ToastUtil.showToastLong(AboutUsActivity.this,"正在更新中，等待下载完成后安装！");
                            downloadAPK(respon.getData().getLink());
                        }
                    }
                });
                ((Button) dialog.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_confirm)).setText("好的");
            }
            dialog.show();

        }
    }

    public void GoWebDownload() {
        Intent intent = new Intent(this, WebViewActivity2.class);
        intent.putExtra("url", APKURL);
        intent.putExtra("title", "应用更新");
        intent.putExtra("status", false);
        intent.putExtra("ScheduleId", "");
        startActivity(intent);
    }

    @Override
    public void PreadAndWrite() {
        super.PreadAndWrite();
        loadApk();

    }

    private void loadApk() {

        // Clears the cache, then opens the download page in whatever app handles ACTION_VIEW for
        // that address.
        FileUtil.clearAllCache(this);

        Uri content_url = Uri.parse("https://property.vendor.example/Home/Download");
        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds views and dismisses a cached dialog so it does not outlive the activity window.
        unbinder.unbind();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 获取版本号
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // Reads the versionName of this installed package. On NameNotFoundException the empty
            // default is returned, so the screen shows just "版本号 v".
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 下载apk，对应的url
     */
    public void downloadAPK(final String path) {
        //创建文件，apk文件的路径
        apkFile =  new File(Environment.getExternalStorageDirectory() + File.separator, "update.apk");
        // getNot must run before the thread starts so that builder and manager exist when the
        // first progress message arrives.
        getNot();
        //子线程开始下载apk
        new Thread(new Runnable() {
            public void run() {
                try {

                    String APKUrl = path;
                    // When PkgConfig.APKVersion is 2, the HSBangProperty part of the link becomes
                    // HSPropertySepare, e.g. .../HSBangProperty.apk turns into
                    // .../HSPropertySepare.apk. Any other value keeps path as given.
                    if(PkgConfig.APKVersion == 2){
                        APKUrl =path.replace("HSBangProperty","HSPropertySepare");
                    }
                    URL url = new URL(APKUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                    // Connecting may take up to 5000 ms and each read may block up to 10000 ms. A
                    // timeout throws into the outer catch, which cancels the notification and
                    // shows the failure toast.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    connection.connect();
                    // Only status 200 writes the file. Any other status skips writing but still
                    // falls through to the install step, where the file checks decide.
                    if (connection.getResponseCode() == 200) {
                        InputStream is = connection.getInputStream();
                        // FileOutputStream truncates any earlier update.apk, so each download
                        // replaces the previous file.
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        try {
                        byte[] buffer = new byte[1024];
                        int len;
                        int lens = 0;
                        // Reads in 1 KB chunks and adds each chunk's size to the running total in
                        // lens.
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            lens += len;
                            Message message = new Message();
                            message.what = 1;
                            // Percent is lens * 100 / total length, computed in float and then
                            // truncated; e.g. 512000 of 1024000 bytes gives 50. The float math
                            // keeps lens * 100 from overflowing int on large files.
                            message.arg1 = (int) ((lens * 100f / connection.getContentLength()));
                            // A new Message is sent for each chunk, so the main thread receives
                            // one progress update per read.
                            handler.sendMessage(message);
                        }
                        } finally {
                        fos.close();
                        is.close();
                        }
                    }
                    } finally {
                    // Disconnect sits in finally so the connection is released on both success and
                    // failure.
                    connection.disconnect();
                    }
                    //通知主线程，下载已经完成了，可以开始安装apk了
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread because it touches the notification and starts
                            // the installer activity.
                            MyNotificationUtils.cancleNotification(com.sky.hs.hsb_whale_steward.ui.activity.AboutUsActivity.this);
                            installAPK();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyNotificationUtils.cancleNotification(com.sky.hs.hsb_whale_steward.ui.activity.AboutUsActivity.this);
                            ToastUtil.showToastLong(AboutUsActivity.this, "更新下载失败，请稍后重试！");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so it binds to the main
     * looper. handleMessage therefore runs there, not on the download thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1 means progress, and arg1 carries the percent computed in the download
                // loop.
                case 1:
                    // 通知栏未创建时不更新进度
                    if (builder != null) {
                        builder.setProgress(100, msg.arg1, false);
                        // The notification id is the logo drawable id, the same one getNot uses,
                        // so each notify replaces the existing notification instead of adding
                        // another.
                        manager.notify(com.sky.hs.hsb_whale_steward.R.drawable.logo, builder.build());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void getNot() {

        // Builds the download notification; setOnlyAlertOnce keeps the later progress updates from
        // alerting again.
        builder = MyNotificationUtils.getNotificationBuilder(this, "鲸管家",
                "正在下载", "20210226");
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);
        // The bar stays indeterminate until handler posts the first percent, which turns it into a
        // determinate 0 to 100 bar.
        builder.setProgress(100, 0, true);
        builder.setWhen(System.currentTimeMillis());

        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(com.sky.hs.hsb_whale_steward.R.drawable.logo, builder.build());
    }

    /**
     * 安装apk
     */
    private void installAPK() {
        try {
            // Writing global settings normally needs a system permission, so the SecurityException
            // is caught and installation continues.
            Settings.Global.putInt(getContentResolver(), Settings.Global.INSTALL_NON_MARKET_APPS, 1);
        } catch (SecurityException e) {

        }
        String fileName = apkFile.getName();
        // For update.apk, lastIndexOf(".") is 6 and the substring from 7 is "apk". A name without
        // a dot gives index -1, so the whole name is compared.
        int index = fileName.lastIndexOf(".");
        // Both the extension check and isSignedLikeThisApp must pass; otherwise nothing happens
        // and no message is shown.
        if (fileName.substring(index + 1, fileName.length()).equals("apk") && isSignedLikeThisApp(apkFile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
                Uri apkUri = FileProvider.getUriForFile(AboutUsActivity.this, getPackageName() + ".provider", apkFile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        }
    }

    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            // Reads the archive's package info and signatures without installing it; null means
            // the file is missing or is not a readable package.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects the file when the archive's package name differs from this app's, before any
            // signatures are compared.
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            // Signatures are compared as sets, so order and duplicates do not matter; e.g.
            // installed {A} against archive {A} passes, {A} against {A, B} fails.
            return new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package cannot be found, the download is treated as not matching.
            return false;
        }
    }
}
