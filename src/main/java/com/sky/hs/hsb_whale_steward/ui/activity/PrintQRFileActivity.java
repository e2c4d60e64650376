/*
 * Shows the QR-code label for an archive file or folder and prints it on a Bluetooth label printer
 * through the JCAPI SDK. onCreate reads the id and two type extras, builds the UI, sets up the
 * printer SDK and a Bluetooth broadcast receiver, fetches the label data, then asks for location
 * permission. Lianjie lists bonded printers and then starts discovery. While the activity is
 * resumed, the receiver opens any bonded printer that discovery reports. Tapping print draws one
 * label page from the fetched bean and commits it. When the page completes, the job is ended and a
 * second request reports the print to the server.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbebex.www.jcprintersdk.JCAPI;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Device;
import com.sky.hs.hsb_whale_steward.common.domain.PrintFileInfoBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PrintQRFileActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add_date)
    TextView tvAddDate;
    @BindView(R.id.itme_center_line)
    View itmeCenterLine;
    @BindView(R.id.num_1)
    ImageView num1;
    @BindView(R.id.num_2)
    ImageView num2;
    @BindView(R.id.num_3)
    ImageView num3;
    @BindView(R.id.num_text_1)
    TextView numText1;
    @BindView(R.id.num_text_2)
    TextView numText2;
    @BindView(R.id.num_text_3)
    TextView numText3;
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    /**
     * These are request parameters from the launching intent, sent unchanged to both server calls;
     * type2 also picks the header icon in initView.
     */
    String type1 = "";
    String type2 = "";
    String id = "";

    /**
     * Stays null until request1's callback parses a response; printLabel returns early while it is
     * null, so no label and no submit request can happen before data arrives.
     */
    PrintFileInfoBean printInfoBean = null;

    /**
     * 初始化API
     */
    private JCAPI mJCAPI = null;
    /**
     * 初始化打印监听
     */
    private PrintCallback mPrintCallback = null;


    /**
     * 上次的状态
     */
    private int mLastState = 0;
    /**
     * 上次连接成功的名称
     */
    private String mLastConnectSuccessDeviceName = "";
    /**
     * 蓝牙列表
     */
    private final List<Device> mDeviceList = new ArrayList<Device>();
    /**
     * 蓝牙Mac地址集合
     */
    private final List<String> mDeviceAddressList = new ArrayList<String>();
    /**
     * 蓝牙适配器
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * 上次连接成功的列表下标
     */
    private int mLastConnectSuccessItemPosition;
    /**
     * 蓝牙消息广播
     */
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_qrcode);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra, so an absent extra replaces the ""
        // default with null.
        id = getIntent().getStringExtra("id");
        type1 = getIntent().getStringExtra("type1");
        type2 = getIntent().getStringExtra("type2");

        // Runs after ButterKnife.bind so the bound views are set before listeners and texts are
        // applied to them.
        initView();
        initPrint();
        initData();

        // Permission is requested last; its grant callback restarts the paired-device scan through
        // Lianjie if the adapter is on.
        checkPermission();
    }

    private void initData() {
        request1();
    }

    /**
     * Fetches label data for id, type1 and type2 and normalizes the bean so that name and code are
     * not null afterwards: a null or empty value is replaced by "", and only non-empty values
     * reach the views. For example, code "A12" shows 编号：A12, while a missing code leaves tvAddDate
     * unchanged.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("type1", type1);
        map.put("type2", type2);
        requestGet("https://api.example/api/v1_0/folder/getscancodelabel",
                map, null, new MyCallBack() {

                    @Override
                    public void callback(String t) {
                        printInfoBean = App.getInstance().gson.fromJson(t, PrintFileInfoBean.class);
                        if (TextUtils.isEmpty(printInfoBean.getData().getName())) {
                            printInfoBean.getData().setName("");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getData().getCode())) {
                            tvAddDate.setText("编号：" + printInfoBean.getData().getCode());
                        } else {
                            printInfoBean.getData().setCode("");
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getData().getName())) {
                            tvName.setText(printInfoBean.getData().getName());
                        } else {
                            printInfoBean.getData().setName("");
                        }
                    }
                });
    }


    /**
     * Reports a completed print for the loaded item's id. It reads printInfoBean and is only
     * reached from onPrintPageCompleted after printLabel, which needs the bean. A response with
     * status true sets result 1011 for the caller; any other status leaves the result untouched.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", printInfoBean.getData().getId());
        map.put("type1", type1);
        map.put("type2", type2);
        requestGet("https://api.example/api/v1_0/folder/submittscancodeprint",
                map, null, new MyCallBack() {

                    @Override
                    public void callback(String t) {
                        ResMsg resMsg = App.getInstance().gson.fromJson(t, ResMsg.class);
                        if (resMsg.isStatus()) {
                            setResult(1011);
                        }
                    }
                });
    }

    private void initView() {
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivEdit.setVisibility(View.GONE);

        tv1.setText("打印档案文件二维码标签");
        tv2.setText("档案文件二维码标签");
        tvTitle.setText("档案文件二维码");
        ivSearch.setVisibility(View.GONE);

        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText("连接设备");
        tvSubmit.setTextSize(16);

        // The connect screen gets ischange true when the SDK returns 0 from isConnection(), and
        // false otherwise.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(PrintQRFileActivity.this, PrintListActivity.class);
                if (mJCAPI.isConnection() == 0 ) {
                    mIntent.putExtra("ischange", true);
                } else {
                    mIntent.putExtra("ischange", false);
                }
                startActivity(mIntent);
            }
        });

        btnPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isConnection() == 0 is treated as connected, so the label is printed directly;
                // any other value sends the user to the printer list instead.
                if (mJCAPI.isConnection() == 0) {
                    printLabel();
                } else {
                    ToastUtil.show("打印机未连接，跳转到连接页面！");
                    Intent intent = new Intent(PrintQRFileActivity.this, PrintListActivity.class);
                    startActivity(intent);
                }
            }
        });

        // A type2 of "15" shows the folder icon; every other value shows the file icon.
        if (type2.equals("15")) {
            headImg.setImageResource(R.drawable.folder_icon);
        } else {
            headImg.setImageResource(R.drawable.file_icon);
        }
    }


    /**
     * Builds the connection callback, the print callback, the SDK instance and the Bluetooth
     * receiver, then checks the adapter. The receiver is only created here; onResume registers it.
     */
    private void initPrint() {
        //监听连接回调
        com.melbebex.www.jcprintersdk.callback.Callback mCallback = new com.melbebex.www.jcprintersdk.callback.Callback() {
            @Override
            public void onConnectSuccess(String s, int i) {
                // Connection events only show toasts; runOnUiThread keeps them on the main thread
                // whichever thread the SDK calls from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRFileActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDisConnect() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRFileActivity.this, "连接断开", Toast.LENGTH_SHORT).show();

                    }
                });
            }

            // Battery, cover, paper and heartbeat events are ignored.
            @Override
            public void onElectricityChange(int i) {

            }

            @Override
            public void onCoverStatus(int i) {

            }

            @Override
            public void onPaperStatus(int i) {

            }

            @Override
            public void onHeartDisConnect() {

            }
        };

        //监听打印回调
        mPrintCallback = new PrintCallback() {
            @Override
            public void onPrintPageCompleted() {
                // The job is ended before the toast and the submit request. request2 runs inside
                // the UI runnable, so the server is told only after a page has completed.
                mJCAPI.endJob();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRFileActivity.this, "打印成功", Toast.LENGTH_SHORT).show();
                        request2();
                    }
                });
            }

            @Override
            public void onAbnormalResponse(final int i) {
                Log.d(TAG, "打印测试-取消打印-异常回调: " + i);
                // Codes below 8 end the job without a message. Codes of 8 and above do not call
                // endJob and show the code instead: 3 ends the job, while 9 shows 打印失败异常代码为:9.
                if (i < 8) {//结束任务
                    mJCAPI.endJob();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PrintQRFileActivity.this, "打印失败异常代码为:" + i, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onPrintProgress(int i) {

            }

            @Override
            public void onPageNumberReceivingTimeout() {

            }

            @Override
            public void onRibbonUsed(double v) {

            }
        };

        //获取printerSDK实例
        mJCAPI = JCAPI.getInstance(mCallback);
        // Stored for Lianjie and openPrinterIfBonded. It is null on hardware without Bluetooth,
        // and ChikcBlue checks for that before Lianjie can be reached.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Only named printers from ACTION_FOUND are passed to openPrinterIfBonded. Unbonded ones are passed too,
        // but openPrinterIfBonded opens only bonded ones.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // isPrint is set only for ACTION_FOUND devices whose device class equals 1664.
                boolean isPrint = false;
                String action = intent.getAction();

                // 获取到蓝牙列表
                BluetoothDevice device = intent.getParcelableExtra(
                        BluetoothDevice.EXTRA_DEVICE);
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {  // 发现设备
                    String mDeviceAddress = device.getAddress();
                    String mDeviceName = device.getName();
                    if (device.getBluetoothClass().getDeviceClass() == 1664) {//打印机类型
                        isPrint = true;
                    }
                    if (mDeviceName != null && isPrint == true) {
                        Device mDevice = null;

                        // The bond state at discovery time decides the stored status. The two
                        // branches cover every state, so mDevice is never null when it is passed
                        // on.
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            mDevice = new Device(device.getName(), mDeviceAddress, BluetoothDevice.BOND_BONDED);
                        } else if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                            mDevice = new Device(device.getName(), mDeviceAddress, BluetoothDevice.BOND_NONE);
                        }
                        openPrinterIfBonded(mDevice);

                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // When the adapter reaches STATE_ON, for example after the dialog in ChikcBlue
                    // enabled it, the bonded list is rebuilt and discovery starts again.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        Lianjie();
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {//蓝牙配对请求
                    String mDeviceAddress = device.getAddress();
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {//设备连接断开
                    // Only devices already listed by Lianjie are updated. An entry already marked
                    // BOND_BONDED is left as it is. Any other status, such as 14, is replaced with
                    // bonded or none from the device's current bond state, and the loop stops at
                    // the first address match.
                    String mDeviceAddress = device.getAddress();
                    if (mDeviceAddressList.contains(mDeviceAddress)) {
                        for (final Device mItemDevice : mDeviceList) {
                            if (mItemDevice.getDeviceAddress().equals(mDeviceAddress)) {
                                if (mItemDevice.getDeviceStatus() != BluetoothDevice.BOND_BONDED) {
                                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                                        mItemDevice.setDeviceConnectStatus(BluetoothDevice.BOND_BONDED);
                                    } else if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                                        mItemDevice.setDeviceConnectStatus(BluetoothDevice.BOND_NONE);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        };
        ChikcBlue();
        mLastConnectSuccessItemPosition = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ACTION_PAIRING_REQUEST is added only from KitKat on, where the constant is public.
        IntentFilter mFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);//Action_Found：发现蓝牙设备Filter
        mFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        mFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }
        // Registered in onResume and unregistered in onPause, so broadcasts are handled only while
        // the activity is in the foreground. The pairing also ensures that each unregisterReceiver
        // call follows a matching registration.
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }

    /**
     * 打印标签
     */
    private void printLabel() {
        if (printInfoBean == null) {
            return;
        }
        mJCAPI.startJob(30, 20, 0);
        mJCAPI.startPage();

        // Byte.valueOf parses the string as a decimal number, so align is 0.
        byte align = Byte.valueOf("00000000");
        double fontSize = 16;

        // The QR code encodes the item id. It is followed by the name and code text lines, then
        // the time at font size 2 instead of 16. An empty code is passed as "".
        mJCAPI.drawQrCode(printInfoBean.getData().getId(), 2, 1, 13, 0);
        mJCAPI.drawText(printInfoBean.getData().getName(), fontSize, 0, 13, 5, 2.2, 0, 1, align, 0, 0, true, "");
        mJCAPI.drawText(TextUtils.isEmpty(printInfoBean.getData().getCode()) ? "" : printInfoBean.getData().getCode(),
                fontSize, 5, 13, 4, 2.2, 0, 1, align, 0, 0, true, "");
        mJCAPI.drawText(printInfoBean.getData().getTime(), 2, 14, 28, 4, 3, 0, 1, align, 0, 0, true, "");

        mJCAPI.endPage();
        // Committing with mPrintCallback is what later triggers endJob, the success toast and
        // request2.
        mJCAPI.commitJob(1, 1, 3, mPrintCallback);
    }
    public void openPrinterIfBonded(Device devices) {
        // Discovery is cancelled first. The status is recorded in mLastState in every case, but
        // the printer is opened by address only when the stored status is BOND_BONDED.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering())//如果处于搜索状态则关闭搜索
            mBluetoothAdapter.cancelDiscovery();
        final Device mDevice = devices;
        final String mDeviceAddress = mDevice.getDeviceAddress();
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mDeviceAddress);
        final int mLastConnectDeviceStatus = mDevice.getDeviceStatus();
        mLastState = mDevice.getDeviceStatus();
        if (mLastConnectDeviceStatus == BluetoothDevice.BOND_BONDED) {//连接
            mJCAPI.openPrinterByAddress(getApplication(), mDeviceAddress, 0);
        }
    }

    /**
     * 打开蓝牙
     */
    public static boolean turnOnBluetooth() {
        // Returns false when the device has no adapter; otherwise it returns the result of
        // enable(), which only reports that enabling has started. The finished state arrives later
        // as ACTION_STATE_CHANGED.
        BluetoothAdapter bA = BluetoothAdapter.getDefaultAdapter();
        return bA != null ? bA.enable() : false;
    }


    /**
     * 判断蓝牙是否打开
     */
    public void ChikcBlue() {
        // There are three outcomes. With no adapter, a toast is shown and nothing else happens. An
        // enabled adapter goes straight to Lianjie. A disabled adapter asks the user first, and
        // Cancel does nothing.
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();             //得到默认的蓝牙适配器
        if (blueadapter == null) {
            Toast tst = Toast.makeText(this, "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT);
            tst.show();
        } else {
            boolean isbluetooth = blueadapter.isEnabled();              //判断蓝牙是否打开
            if (isbluetooth) {                                              //蓝牙已打开
                Lianjie();
            } else {
                new AlertDialog.Builder(this).setTitle("蓝牙功能尚未打开，是否打开蓝牙").setIcon(
                        android.R.drawable.ic_dialog_info).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (turnOnBluetooth()) {                //打开蓝牙功能
                                    // Lianjie runs from mReceiver once the adapter reports STATE_ON.
                                } else {
                                    Toast tst = Toast.makeText(PrintQRFileActivity.this, "打开蓝牙失败！！", Toast.LENGTH_SHORT);
                                    tst.show();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener()

                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }

                        })
                        .show();
            }
        }
    }

    /**
     * 查询已配对的蓝牙设备
     */
    public void Lianjie() {
        // Rebuilds the printer list from scratch. Both lists are cleared, then each bonded device
        // with a name, device class 1664 and an address not yet listed is added; a bonded printer
        // P plus a bonded headset gives one entry for P. Discovery starts afterwards even if no
        // printer was found, so nearby printers still reach the receiver.
        mDeviceList.clear();
        mDeviceAddressList.clear();
        mLastConnectSuccessItemPosition = -1;
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();//获取当前配对过的蓝牙设备
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                String mDeviceAdress = device.getAddress();
                String mDeviceName = device.getName();
                boolean isPrint = false;
                if (device.getBluetoothClass().getDeviceClass() == 1664) {//打印机类型
                    isPrint = true;
                }
                if (!mDeviceAddressList.contains(mDeviceAdress) && mDeviceName != null && isPrint == true) {
                    Device mItemDevice = null;
                    // An entry gets status 14 only when its name matches the last connected name
                    // and the SDK reports a connection. The name check comes first, so
                    // isConnection() is not called while the stored name is empty.
                    if (!mLastConnectSuccessDeviceName.isEmpty() && mLastConnectSuccessDeviceName.equals(mDeviceName) && mJCAPI.isConnection() == 0) {//已连接
                        mItemDevice = new Device(device.getName(), device.getAddress(), 14);
                    } else {
                        mItemDevice = new Device(device.getName(), device.getAddress(), BluetoothDevice.BOND_BONDED);
                    }
                    mDeviceList.add(mItemDevice);
                    mDeviceAddressList.add(mDeviceAdress);
                }
            }
        }
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Location permissions are requested at runtime only when both the device and the app's target
     * are API 23 or higher. If the package lookup fails, targetSdkVersion stays 0 and nothing is
     * requested.
     */
    public void checkPermission() {
        //所需的全部权限
        final String[] PermissionString = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };

        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {

            boolean isAllGranted = checkPermissionAllGranted(
                    PermissionString
            );

            // Nothing is requested when every permission is already granted; otherwise request
            // code 1 is used, which onRequestPermissionsResult checks.
            if (isAllGranted) {
                return;
            }

            // 申请权限
            ActivityCompat.requestPermissions(
                    this,
                    PermissionString,
                    1
            );
        }
    }


    /**
     * 检查多个权限有没有被拒绝
     *
     * @return 是否全部授权
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any request code other than 1 are ignored.
        if (requestCode != 1) {
            return;
        }

        // Starts as true, so an empty grantResults array counts as all granted.
        boolean isAllGranted = true;

        // 判断是否所有的权限都已经授予了
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }

        // Only the all-granted case is logged and restarts discovery. A denial takes no action here.
        if (isAllGranted) {
            // 所有的权限都已授予
            Log.e("err", "权限都授权了");
            // Any running discovery is cancelled before Lianjie starts it again, so the scan
            // reruns now that permission is granted. Nothing happens if the adapter is null or
            // off.
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.cancelDiscovery();
                Lianjie();
            }
        }
    }
}
