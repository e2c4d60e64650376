/*
 * Shows a water or electricity meter's QR label and prints it on a Bluetooth label printer, using
 * the identifiers passed in the launching Intent. On creation it loads the label data from the
 * server, fills the screen, sets up the printer SDK callbacks and a Bluetooth broadcast receiver,
 * checks that Bluetooth is on and asks for location permissions. Bonded printers are collected and
 * a discovery scan starts; a matching printer found by the scan stops the scan and is opened if it
 * is already bonded. Printing draws one page, and the page-completed callback ends the job, marks
 * the screen as printed and reports the print to the server. The receiver is registered in
 * onResume and removed in onPause, so Bluetooth events are handled only while the screen is in the
 * foreground.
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
import com.sky.hs.hsb_whale_steward.common.domain.PrintInfoBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * State shared across callbacks lives in fields: the SDK handle, the loaded label data and the
 * print flag are read from click listeners, SDK callbacks and the receiver alike.
 */
public class PrintQRCodeActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.itme_center_line)
    View itmeCenterLine;
    @BindView(R.id.tv_add_date)
    TextView tvAddDate;
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.num_1)
    ImageView num1;
    @BindView(R.id.num_text_1)
    TextView numText1;
    @BindView(R.id.num_2)
    ImageView num2;
    @BindView(R.id.num_text_2)
    TextView numText2;
    @BindView(R.id.num_3)
    ImageView num3;
    @BindView(R.id.num_text_3)
    TextView numText3;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    /**
     * Set in initPrint, which runs right after initView in onCreate; the click listeners treat
     * isConnection() == 0 as a connected printer.
     */
    private JCAPI mJCAPI = null;
    /**
     * Handed to commitJob in printLabel; its page-completed method is where a successful print is
     * recorded.
     */
    private PrintCallback mPrintCallback = null;
    private int mLastState = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private String mLastConnectSuccessDeviceName = "";
    private int mLastConnectSuccessItemPosition;
    /**
     * Filled by Lianjie with bonded printers and kept in step with mDeviceAddressList, which holds
     * the same entries' addresses for quick membership checks.
     */
    private final List<Device> mDeviceList = new ArrayList<>();
    private final List<String> mDeviceAddressList = new ArrayList<>();
    /**
     * The three values come from Intent extras in onCreate; imgType has equals called on it in
     * initView, so the launching Intent must carry it.
     */
    String type = "";
    String titleid = "";
    String imgType = "";
    private BroadcastReceiver mReceiver;
    /**
     * Stays null until the request1 response arrives, and printLabel returns without printing
     * while it is null.
     */
    PrintInfoBean printInfoBean = null;
    /**
     * Becomes true only after a page finishes printing; the back icon and the back key then set
     * result code 1011 before finishing.
     */
    boolean isPrint = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_qrcode);
        ButterKnife.bind(this);
        titleid = getIntent().getStringExtra("titleid");
        type = getIntent().getStringExtra("type");
        imgType = getIntent().getStringExtra("imgType");
        // The view is bound first because initView writes to the bound widgets; its listeners read
        // mJCAPI only when clicked, after initPrint has set it.
        initView();
        initPrint();
        initData();
        checkPermission();
    }

    private void initData() {
        request1();
    }


    /**
     * Fetches the label fields and normalizes them so printLabel never draws a null string. For
     * example, a response with an empty create date gets its client name and its date set to "",
     * and a null park number or an empty title becomes "".
     */
    private void request1() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("titleid", titleid);
        data.put("type", type);

        requestGet("http://api.example/api/v1_0/ParkHydropower/GetScanCodelabel", data, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                printInfoBean = App.getInstance().gson.fromJson(response, PrintInfoBean.class);
                // An empty create date also blanks the client name, so the printed label then
                // shows neither value.
                if (TextUtils.isEmpty(printInfoBean.getData().getCreateDateStr())) {
                    printInfoBean.getData().setClientName("");
                }
                if (!TextUtils.isEmpty(printInfoBean.getData().getCreateDateStr())) {
                    tvAddDate.setText("创建时间：" + printInfoBean.getData().getCreateDateStr());
                } else {
                    printInfoBean.getData().setCreateDateStr("");
                }
                if (printInfoBean.getData().getParkNumber() == null) {
                    printInfoBean.getData().setParkNumber("");
                }
                if (!TextUtils.isEmpty(printInfoBean.getData().getTitle())) {
                    tvName.setText(printInfoBean.getData().getTitle());
                } else {
                    printInfoBean.getData().setTitle("");
                }
            }
        });

    }

    /**
     * Sends the same titleid and type to the server after a page prints; it is called from the
     * print callback on the UI thread.
     */
    private void request2() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("titleid", titleid);
        data.put("type", type);
        requestGet("http://api.example/api/v1_0/ParkHydropower/HydropowerSubmitPrint", data, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg=App.getInstance().gson.fromJson(response,ResMsg.class);
                if(resMsg.isStatus()){
                }
            }
        });

    }

    /**
     * Sets the title-bar texts and the two buttons, and picks the header image from imgType.
     */
    private void initView() {
        setInitColor(false);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPrint) {
                    setResult(1011);
                }
                finish();
            }
        });

        ivEdit.setVisibility(View.GONE);
        tv1.setText("打印水电表二维码标签");
        tv2.setText("水电表二维码标签");
        tvTitle.setText("水电表二维码");
        ivSearch.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText("连接设备");
        tvSubmit.setTextSize(16);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PrintQRCodeActivity.this, PrintListActivity.class);
                // The list screen is told whether a printer is already connected through the
                // ischange extra.
                if (mJCAPI.isConnection() == 0) {
                    i.putExtra("ischange", true);
                } else {
                    i.putExtra("ischange", false);
                }

                startActivity(i);
            }
        });


        btnPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prints only with a live connection; otherwise it shows a toast and opens the
                // printer list without the ischange extra.
                if (mJCAPI.isConnection() == 0) {
                    printLabel();
                } else {
                    ToastUtil.show("打印机未连接，跳转到连接页面！");
                    Intent i = new Intent(PrintQRCodeActivity.this, PrintListActivity.class);
                    startActivity(i);
                }
            }
        });


        // "1" and "2" select their own drawables; any other value falls through to the third
        // image.
        if (imgType.equals("1")) {
            headImg.setImageResource(R.drawable.simply_elec);
        } else if (imgType.equals("2")) {
            headImg.setImageResource(R.drawable.meter_water);

        } else {
            headImg.setImageResource(R.drawable.peak_elec);

        }

    }

    /**
     * Builds the SDK connection callback and the print callback, gets the SDK instance, creates
     * the Bluetooth receiver and then checks the adapter state. The receiver is only created here;
     * onResume registers it.
     */
    private void initPrint() {
        com.melbebex.www.jcprintersdk.callback.Callback mCallback = new com.melbebex.www.jcprintersdk.callback.Callback() {

            @Override
            public void onConnectSuccess(String macAddress, int status) {
                // Each toast is posted to the UI thread, so it shows there whatever thread the SDK
                // calls back on.
                PrintQRCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRCodeActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDisConnect() {
                PrintQRCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRCodeActivity.this, "连接断开", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onHeartDisConnect() {

            }

            @Override
            public void onElectricityChange(int power) {

            }

            @Override
            public void onCoverStatus(int status) {

            }

            @Override
            public void onPaperStatus(int status) {

            }
        };
        mPrintCallback = new PrintCallback() {
            @Override
            public void onPrintPageCompleted() {
                //只打印1页标签，打印完这一页后结束任务
                mJCAPI.endJob();
                // The flag and the server report are set on the UI thread, the same thread that
                // reads isPrint in the back handlers.
                PrintQRCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRCodeActivity.this, "打印成功", Toast.LENGTH_SHORT).show();
                        isPrint = true;
                        request2();
                    }
                });

            }

            @Override
            public void onRibbonUsed(double length) {

            }

            @Override
            public void onPrintProgress(int currentPrintCompletionPercent) {

            }

            @Override
            public void onPageNumberReceivingTimeout() {

            }

            @Override
            public void onAbnormalResponse(int abnormalError) {
                Log.d(TAG, "打印测试-取消打印-异常回调: " + abnormalError);
                // Codes below 8 end the job without a message; 8 and above leave the job as it is
                // and show the code to the user.
                if (abnormalError < 8) {
                    mJCAPI.endJob();
                } else {
                    PrintQRCodeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PrintQRCodeActivity.this, "打印失败异常代码为:" + abnormalError, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };

        // The connection callback is passed in here, so connect and disconnect events arrive in
        // mCallback.
        mJCAPI = JCAPI.getInstance(mCallback);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();


        // Handles every action added to the filter in onResume. The device extra is read before
        // the action is checked, so the state-change branch does not use it.
        mReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
        /* 获取到设备对象 */
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    /* 获取到设备的MAC地址*/
                    String deviceAddress = bluetoothDevice.getAddress();
                    /* 获取到设备的名称*/
                    String deviceName = bluetoothDevice.getName();
                    // Only devices whose class equals 1664 and whose name is not null are treated
                    // as printers, here and in Lianjie.
                    boolean filterPrinter = bluetoothDevice.getBluetoothClass().getDeviceClass() == 1664;
                    if (deviceName != null && filterPrinter) {
                        Device deviceItem = null;
                        // The bond state is reduced to two values: BOND_BONDED, or BOND_NONE for
                        // any other state, including bonding in progress.
                        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                            deviceItem = new Device(bluetoothDevice.getName(), deviceAddress, BluetoothDevice.BOND_BONDED);
                        } else if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                            deviceItem = new Device(bluetoothDevice.getName(), deviceAddress, BluetoothDevice.BOND_NONE);
                        }
                        // Each matching device found during discovery goes straight to openPrinterIfBonded. That
                        // stops the scan and connects if the device is already bonded.
                        openPrinterIfBonded(deviceItem);


                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // Turning the adapter on, from the dialog or elsewhere, reruns Lianjie, which
                    // rebuilds the bonded list and starts a new scan.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        Lianjie();
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
            /* 获取到设备的MAC地址*/
                    bluetoothDevice.getAddress();
                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    /* 已连接的广播 */

                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    /* 获取到设备的MAC地址*/
                    String deviceAddress = bluetoothDevice.getAddress();
                    // Only devices already in the list are updated. An entry recorded as bonded is
                    // left as it is; any other entry takes the device's current bond state.
                    if (mDeviceAddressList.contains(deviceAddress)) {
                        /* 该设备是否是搜索到的设备 */
                        for (Iterator iterator = mDeviceList.iterator(); iterator.hasNext(); ) {
                            Device deviceItem = (Device) iterator.next();
                            if (deviceItem.getDeviceAddress().equals(deviceAddress)) {
                                /* 该设备是否是已绑定，要做区分 */
                                if (deviceItem.getDeviceStatus() != BluetoothDevice.BOND_BONDED) {
                                    if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                        /* 更改该设备的已绑定成功状态 */
                                        deviceItem.setDeviceConnectStatus(BluetoothDevice.BOND_BONDED);
                                    } else if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                                        /* 更改该设备的未绑定状态 */
                                        deviceItem.setDeviceConnectStatus(BluetoothDevice.BOND_NONE);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }

            }
        };


        // Runs last because it may call Lianjie, which needs mBluetoothAdapter and mJCAPI set
        // above; the position is reset again after that call.
        ChikcBlue();
        mLastConnectSuccessItemPosition = -1;
    }


    @Override
    protected void onResume() {
        super.onResume();
        /* 动态注册广播接收器，监听搜索到设备的广播 */
        IntentFilter mFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

    /*监听已连接的广播*/
        mFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

    /*监听断开连接的广播*/
        mFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

    /*API 19及以上才监听配对请求的广播*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }

        // Registration here pairs with unregisterReceiver in onPause, so each resume registers it
        // once and each pause removes it.
        registerReceiver(mReceiver, mFilter);


    }


    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }


    /**
     * Draws one label in SDK order: startJob, startPage, the QR code and four text rows, endPage,
     * commitJob. The print callback ends the job after the first page completes.
     */
    private void printLabel() {
        if (printInfoBean == null) {
            return;
        }
        mJCAPI.startJob(30, 20, 0);
        mJCAPI.startPage();
        String pixels = "00000000";
        // Byte.valueOf parses the string as a decimal byte, giving 0, which is then cast back to
        // byte for every drawText call.
        int j = Byte.valueOf(pixels);

        //绘制二维码
        mJCAPI.drawQrCode(printInfoBean.getData().getScanId(), 2.0, 1.0, 13.0, 0);
        //绘制编号
        mJCAPI.drawText(printInfoBean.getData().getParkNumber(), 16, 0.0f, 13, 5.0f, 2.2, 0.0f, 1.0f, (byte) j, 0, 0, true, "");
        //绘制客户名称
        mJCAPI.drawText(TextUtils.isEmpty(printInfoBean.getData().getClientName()) ? "" : printInfoBean.getData().getClientName(), 16, 5.0f, 13, 5.0f, 2.2, 0, 1.0f, (byte) j, 0, 0, true, "");
        //绘制标题
        mJCAPI.drawText(printInfoBean.getData().getTitle(), 16, 10.0f, 13, 5.0f, 2.2, 0.0f, 1.0f, (byte) j, 0, 0, true, "");
        //绘制创建时间
        mJCAPI.drawText(printInfoBean.getData().getCreateDateStr(), 2, 14.0f, 28, 5.0f, 3, 0, 1.0f, (byte) j, 0, 0, true, "");
        mJCAPI.endPage();
        // The print callback passed here is what ends the job and records a successful print.
        mJCAPI.commitJob(1, 1, 3, mPrintCallback);
    }

    /**
     * Stops any running scan first, even for a device that is not bonded; only a bonded device is
     * then opened through the SDK. The argument must not be null, since its address is read at
     * once.
     */
    public void openPrinterIfBonded(Device devices) {
        /* 如果存在搜索任务就取消 */
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        String deviceAddress = devices.getDeviceAddress();

        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
        int currentState = devices.getDeviceStatus();
        mLastState = devices.getDeviceStatus();
        if (currentState == BluetoothDevice.BOND_BONDED) {
            mJCAPI.openPrinterByAddress(getApplication(), deviceAddress, 0);
        }

    }

    // 打开蓝牙
    public static boolean turnOnBluetooth() {
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
        if (blueadapter != null) {
            return blueadapter.enable();
        } else {
            return false;
        }
    }

    //判断蓝牙状态
    public void ChikcBlue() {
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
        if (blueadapter != null) {
            if (blueadapter.isEnabled()) {
                Lianjie();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("蓝牙功能尚未打开，是否打开蓝牙")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (turnOnBluetooth()) {
                                    Lianjie();
                                } else {
                                    Toast tst = Toast.makeText(PrintQRCodeActivity.this, "打开蓝牙失败！！", Toast.LENGTH_SHORT);
                                    tst.show();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        } else {
            Toast tst = Toast.makeText(this, "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT);
            tst.show();
        }

    }


    //收集已配对的打印机并开始搜索设备
    public void Lianjie() {
        mDeviceList.clear();
        mDeviceAddressList.clear();
        mLastConnectSuccessItemPosition = -1;
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {

                String deviceAddress = device.getAddress();
                String deviceName = device.getName();
                boolean filterPrinter = device.getBluetoothClass().getDeviceClass() == 1664;
                // The address check skips a device already added during this pass.
                if (!mDeviceAddressList.contains(deviceAddress) && deviceName != null && filterPrinter) {
                    Device printer;
                    // A bonded printer gets status 14 only when mLastConnectSuccessDeviceName is
                    // non-empty and equals its name and the SDK reports a connection; otherwise it
                    // is marked BOND_BONDED.
                    if (!mLastConnectSuccessDeviceName.isEmpty() && mLastConnectSuccessDeviceName.equals(deviceName) && mJCAPI.isConnection() == 0) {
                        printer = new Device(device.getName(), device.getAddress(), 14);
                    } else {
                        printer = new Device(device.getName(), device.getAddress(), BluetoothDevice.BOND_BONDED);
                    }
                    mDeviceList.add(printer);
                    mDeviceAddressList.add(deviceAddress);
                }
            }
        }


        mBluetoothAdapter.startDiscovery();


    }


    /**
     * Matches the back icon: result 1011 is set only after a successful print.
     */
    @Override
    public void onBackPressed() {
        if (isPrint) {
            setResult(1011);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Asks for both location permissions at runtime only on Android 6.0 and later, and only when
     * the app also targets 6.0 or later. If the package lookup fails, targetSdkVersion stays 0 and
     * no request is made.
     */
    public void checkPermission() {
        //所需的全部权限
        String[] PermissionString = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        int targetSdkVersion = 0;
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
            //检查是否获得了权限（Android6.0运行时权限）
            boolean isAllGranted = checkPermissionAllGranted(PermissionString);
            if (isAllGranted) {
                return;
            }
            //弹框请求权限
            ActivityCompat.requestPermissions(this, PermissionString, 1);
        }

    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission granted restarts discovery. A denial takes no other action in this
        // screen.
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is cancelled, leaves this flag
            // true.
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                Log.e("err", "权限都授权了");
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    // A running scan is cancelled before Lianjie starts a new one, so discovery
                    // restarts with the permissions now granted.
                    mBluetoothAdapter.cancelDiscovery();
                    Lianjie();
                }
                return;
            }
        }
    }


}
