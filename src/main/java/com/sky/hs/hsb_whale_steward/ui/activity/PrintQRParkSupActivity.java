/*
 * Shows a park-facility QR label screen, loads the label's data from the server and prints it on a
 * Bluetooth label printer through the JCAPI SDK. onCreate reads the id, type1 and type2 extras,
 * binds the views, sets up the SDK callbacks and the Bluetooth receiver, fetches the label with
 * request1, then asks for location permissions. The fetched printInfoBean is shared by the screen,
 * printLabel and request2, so printing before it arrives only shows a toast. Lianjie lists bonded
 * devices that pass a class filter and starts discovery, and the receiver registered in onResume
 * opens bonded printers found during discovery. When a page finishes printing, the job is ended
 * and request2 reports the print, setting result 1011 on success.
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
import com.melbebex.www.jcprintersdk.callback.Callback;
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

public class PrintQRParkSupActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_add_date)
    TextView tvAddDate;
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
    @BindView(R.id.itme_center_line)
    View itmeCenterLine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    /**
     * The three fields below hold intent extras that are sent unchanged to both server requests;
     * getStringExtra returns null for a missing extra, which replaces these empty defaults.
     */
    String type1 = "";
    String type2 = "";
    String id = "";
    /**
     * Stays null until request1's callback parses the response; printLabel checks this, and
     * request2 reads the data id from it, so reporting depends on a finished load.
     */
    PrintFileInfoBean printInfoBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_qrcode);
        ButterKnife.bind(this);
        // Extras are read before initData so that request1 can send them.
        id = getIntent().getStringExtra("id");
        type1 = getIntent().getStringExtra("type1");
        type2 = getIntent().getStringExtra("type2");
        // Click listeners set here use mJCAPI only when clicked, which is after initPrint has
        // created it on the next line.
        initView();
        initPrint();
        initData();
        checkPermission();
    }

    private void initData() {
        request1();
    }

    /**
     * Sends id, type1 and type2 as request parameters, parses the reply into printInfoBean and
     * turns an empty name or code into "" so later text drawing gets non-null strings.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type1", type1);
        map.put("type2", type2);
        requestGet("http://pmsapi.vendor.example/api/v1_0/folder/getscancodelabel", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                printInfoBean = App.getInstance().gson.fromJson(response, PrintFileInfoBean.class);
                // TextUtils.isEmpty treats null and "" alike, so a null name becomes "" here, and
                // tvName below is only set for a non-empty name.
                if(TextUtils.isEmpty(printInfoBean.getData().getName())){
                    printInfoBean.getData().setName("");
                }
                // With code "A01" the label reads the prefix plus "A01"; with a null code the code
                // becomes "" and tvAddDate keeps its layout text.
                if(!TextUtils.isEmpty(printInfoBean.getData().getCode())){
                    tvAddDate.setText("编号："+printInfoBean.getData().getCode());
                }else{
                    printInfoBean.getData().setCode("");
                }
                if(!TextUtils.isEmpty(printInfoBean.getData().getName())){
                    tvName.setText(printInfoBean.getData().getName());
                }else{
                    printInfoBean.getData().setName("");
                }

            }
        });
    }

    /**
     * Reports a finished print with the server's data id rather than the intent id, together with
     * the same type1 and type2.
     */
    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", printInfoBean.getData().getId());
        map.put("type1", type1);
        map.put("type2", type2);
        requestGet("http://pmsapi.vendor.example/api/v1_0/folder/submittscancodeprint", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = App.getInstance().gson.fromJson(response, ResMsg.class);
                // Only a true status sets result 1011, which the calling activity receives when
                // this one finishes; a false status leaves the result untouched.
                if (resMsg.isStatus()) {
                    setResult(1011);
                }
            }
        });
    }

    /**
     * Sets fixed titles, hides the edit, search and head image views, and turns tvSubmit into a
     * connect-device button.
     */
    private void initView() {
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintQRParkSupActivity.this.finish();
            }
        });
        ivEdit.setVisibility(View.GONE);
        tvTitle.setText("园区配套二维码");
        tv1.setText("打印园区配套二维码标签");
        tv2.setText("园区配套二维码标签");
        ivSearch.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText("连接设备");
        tvSubmit.setTextSize(16);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrintQRParkSupActivity.this, PrintListActivity.class);
                // isConnection() returning 0 is treated as connected here, in the print button and
                // in Lianjie; the "ischange" extra tells PrintListActivity whether a printer is
                // connected now.
                if (mJCAPI.isConnection() == 0) {
                    intent.putExtra("ischange", true);
                } else {
                    intent.putExtra("ischange", false);
                }
                startActivity(intent);
            }
        });
        btnPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prints only while connected; otherwise it shows a toast and opens the device
                // list without the "ischange" extra.
                if (mJCAPI.isConnection() == 0) {
                    printLabel();
                } else {
                    ToastUtil.show("打印机未连接，跳转到连接页面！");
                    Intent intent = new Intent(PrintQRParkSupActivity.this, PrintListActivity.class);
                    startActivity(intent);
                }
            }
        });
        headImg.setVisibility(View.GONE);
    }

    /**
     * Builds one label in the SDK's order: startJob, startPage, the draw calls, endPage, then
     * commitJob; endJob is called later from mPrintCallback, not here.
     */
    private void printLabel() {
        // Guards against a tap before request1 has answered, or an answer without data.
        if (printInfoBean == null || printInfoBean.getData() == null) {
            ToastUtil.show("标签数据未加载，请稍后重试");
            return;
        }
        final int batchPrintNum = 1;
        double labelWidth = 30;//标签宽 单位MM
        double labelHeight = 20;//标签高 单位MM
        mJCAPI.startJob(labelWidth, labelHeight, 0);
        mJCAPI.startPage();

        // Byte.valueOf parses the string as decimal, so this is zero; the same value goes to every
        // drawText call.
        Byte verticalFlip = Byte.valueOf("00000000");

        // The QR code holds the data id, the same id that request2 reports after printing.
        mJCAPI.drawQrCode(printInfoBean.getData().getId(), 2, 1, 13, 0);

        // The name needs no null check here because request1 already replaced an empty name with
        // "".
        mJCAPI.drawText(printInfoBean.getData().getName(), 16, 0.0, 13, 5, 2.2, 0.0, 1, verticalFlip, 0, 0, true, "");
        // The code is checked again so that a null code still draws as "".
        mJCAPI.drawText(TextUtils.isEmpty(printInfoBean.getData().getCode())?"":printInfoBean.getData().getCode(), 16, 5, 13, 4, 2.2, 0.0, 1, verticalFlip, 0, 0, true, "");
        // The time is drawn as received from the server, in the lower strip of the 20 mm label.
        mJCAPI.drawText(printInfoBean.getData().getTime(), 2, 14, 28, 4, 3.0, 0.0, 1, verticalFlip, 0, 0, true, "");

        mJCAPI.endPage();
        // Completion and errors of this job arrive in mPrintCallback.
        mJCAPI.commitJob(1, batchPrintNum, 3,mPrintCallback);
    }


    //-----------------------------------以下代码可以不看------------------------------------

    //存放蓝牙接口拓展
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Created in initPrint by JCAPI.getInstance; connection events go to the Callback passed
     * there.
     */
    private JCAPI mJCAPI = null;
    private PrintCallback mPrintCallback = null;
    private int mLastState = 0;//最后的连接状态
    //上次连接成功
    private String mLastConnectSuccessDeviceName = "";
    /**
     * Reset to -1 in initPrint and at every Lianjie run.
     */
    private int mLastConnectSuccessItemPosition;
    //连接列表
    private final List<Device> mDeviceList = new ArrayList<>();
    //地址列表
    private final List<String> mDeviceAddressList = new ArrayList<>();
    //自定义广播接受实例
    private BroadcastReceiver mReceiver;

    /**
     * Builds the connection callback, the print callback, the SDK instance and the Bluetooth
     * receiver, then checks Bluetooth; this must run before any click can reach mJCAPI.
     */
    private void initPrint() {
        Callback mCallback = new Callback() {
            @Override
            public void onConnectSuccess(String macAddress, int state) {
                // Toasts are posted with runOnUiThread so they show whatever thread the SDK calls
                // back on.
                PrintQRParkSupActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRParkSupActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                    }
                });

            }
            @Override
            public void onDisConnect() {
                PrintQRParkSupActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRParkSupActivity.this, "连接断开", Toast.LENGTH_SHORT).show();
                    }
                });

            }
            @Override
            public void onElectricityChange(int electricity) {
            }
            @Override
            public void onCoverStatus(int cover) {
            }
            @Override
            public void onPaperStatus(int paperStatus) {
            }
            @Override
            public void onHeartDisConnect() {
            }
        };

        mPrintCallback =  new PrintCallback(){
            @Override
            public void onRibbonUsed(double i) {

            }

            @Override
            public void onPrintProgress(int i) {

            }
            @Override
            public void onPrintPageCompleted() {
                // The job is ended as soon as the page completes, before the UI work below runs.
                mJCAPI.endJob();

                PrintQRParkSupActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintQRParkSupActivity.this, "打印成功", Toast.LENGTH_SHORT).show();
                        // Reporting runs only after a completed page, so a failed print is never
                        // reported to the server.
                        request2();
                    }
                });

            }
            @Override
            public void onPageNumberReceivingTimeout() {

            }
            // Codes below 8 end the job after logging, without a toast; codes of 8 or more leave
            // the job open and show the code, for example 9 gives a toast ending in 9.
            @Override
            public void onAbnormalResponse(final int i) {
                Log.d(TAG, "打印测试-取消打印-异常回调: " + i);
                //异常代码小于8时结束本次打印任务，否则提示异常代码
                if (i < 8) {
                    mJCAPI.endJob();
                } else {
                    PrintQRParkSupActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PrintQRParkSupActivity.this, "打印失败异常代码为:" + i, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        mJCAPI = JCAPI.getInstance(mCallback);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Handles Bluetooth broadcasts while the activity is resumed; it reads the device extra
        // first, which is absent for adapter state changes.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //获取蓝牙传过来的参数
                String action = intent.getAction();
                BluetoothDevice devices = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // When the adapter reaches STATE_ON, possibly after turnOnBluetooth, Lianjie
                // rebuilds the list; returning here keeps the device-based branches from running.
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        Lianjie();
                    }
                    return;
                }
                // A device found by discovery is kept only with a non-null name and a device class
                // equal to 1664; it is wrapped with its bond state and handed to
                // openPrinterIfBonded, not added to mDeviceList.
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    String address = devices.getAddress();
                    String name = devices.getName();
                    //通过 class 属性可以过滤设备只保留打印机 ； 其他打印机的 class 属性 name属性可以具体使用
                    boolean isprint = devices.getBluetoothClass().getDeviceClass() == 1664;
                    if (name != null && isprint) {
                        Device Device = null;
                        //根据蓝牙的绑定状态对设备分类
                        if (devices.getBondState() == BluetoothDevice.BOND_BONDED) {
                            Device = new Device(devices.getName(), address, BluetoothDevice.BOND_BONDED);
                        } else if (devices.getBondState() != BluetoothDevice.BOND_BONDED) {
                            Device = new Device(devices.getName(), address, BluetoothDevice.BOND_NONE);
                        }
                        openPrinterIfBonded(Device);
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                    String address = devices.getAddress();
                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    // On a disconnect of a listed address, the first matching Device whose stored
                    // status is not bonded is updated to the device's current bond state; bonded
                    // entries keep their status.
                    String address = devices.getAddress();
                    if (mDeviceAddressList.contains(address)) {
                        for (Device device : mDeviceList) {
                            if (device.getDeviceAddress().equals(address)) {
                                if (device.getDeviceStatus() != BluetoothDevice.BOND_BONDED) {
                                    if (devices.getBondState() == BluetoothDevice.BOND_BONDED) {
                                        device.setDeviceConnectStatus(BluetoothDevice.BOND_BONDED);
                                    } else if (devices.getBondState() != BluetoothDevice.BOND_BONDED) {
                                        device.setDeviceConnectStatus(BluetoothDevice.BOND_NONE);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        };
        // Either shows the enable dialog or runs Lianjie immediately; the index reset after it
        // gives -1 in both cases.
        ChikcBlue();
        mLastConnectSuccessItemPosition = -1;
    }

    /**
     * The receiver is registered on each resume and removed in onPause, so broadcasts sent while
     * the screen is paused are missed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter mFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        mFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // ACTION_PAIRING_REQUEST is public only from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }

    /**
     * Stops any running discovery before connecting, records the device's status in mLastState and
     * opens the printer by address only for bonded devices; unbonded ones are left alone.
     */
    public void openPrinterIfBonded(Device devices) {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        String address = devices.getDeviceAddress();
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        mLastState = devices.getDeviceStatus();
        String adre = devices.getDeviceAddress();
        //已绑定的设备直接打开打印机
        if (devices.getDeviceStatus() == BluetoothDevice.BOND_BONDED) {
            mJCAPI.openPrinterByAddress(this.getApplication(), adre, 0);
        }
    }

    /**
     * Returns false when there is no adapter; true from enable() means enabling has started, and
     * the finished switch arrives later as ACTION_STATE_CHANGED.
     */
    public static boolean turnOnBluetooth() {
        boolean bluetoothState = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            bluetoothState = bluetoothAdapter.enable();//开启蓝牙
        }
        return bluetoothState;
    }

    /**
     * A missing adapter gives a toast, a disabled one a dialog, and an enabled one an immediate
     * Lianjie run.
     */
    public void ChikcBlue() {
        final BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();    //获取本地蓝牙适配器
        //判断是否打开蓝牙设备
        if (blueadapter != null) {
            if (!blueadapter.isEnabled())    //判断蓝牙是否开启
            {
                new AlertDialog.Builder(this)
                        .setTitle("蓝牙功能尚未打开，是否打开蓝牙")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On success nothing happens here: the receiver calls Lianjie when
                                // STATE_ON is broadcast.
                                if(PrintQRParkSupActivity.turnOnBluetooth()){
                                    //蓝牙开启完成后在广播中连接
                                }else{
                                    Toast tst = Toast.makeText(PrintQRParkSupActivity.this, "打开蓝牙失败！！", Toast.LENGTH_SHORT);
                                    tst.show();
                                }
                            }
                        })
                        .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            } else {
                Lianjie();
            }
        } else {
            Toast tst = Toast.makeText(this, "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT);
            tst.show();
        }
    }
    //链接
    public void Lianjie() {
        // Rebuilds both lists from scratch on every call so that repeated runs from the receiver
        // or the permission result do not pile up entries.
        mDeviceList.clear();
        mDeviceAddressList.clear();
        mLastConnectSuccessItemPosition = -1;
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        //遍历所有已配对设备
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                String address = device.getAddress();
                String name = device.getName();

                //通过 class 属性可以过滤设备只保留打印机 ； 其他打印机的 class 属性 name属性可以具体使用
                boolean isprint = device.getBluetoothClass().getDeviceClass() == 1664;
                if (!mDeviceAddressList.contains(address) && (name != null && isprint)) {
                    Device Device;
                    // A device matching the last connected name gets status 14 while
                    // isConnection() returns 0; every other accepted device is listed as
                    // BOND_BONDED.
                    if (!mLastConnectSuccessDeviceName.isEmpty() && mLastConnectSuccessDeviceName.equals(name)) {
                        if (mJCAPI.isConnection() == 0) {
                            Device = new Device(device.getName(), device.getAddress(), 14);
                        } else {
                            Device = new Device(device.getName(), device.getAddress(), BluetoothDevice.BOND_BONDED);
                        }
                    } else {
                        Device = new Device(device.getName(), device.getAddress(), BluetoothDevice.BOND_BONDED);
                    }
                    mDeviceList.add(Device);
                    mDeviceAddressList.add(address);
                }
            }
        }
        // Discovery results arrive as ACTION_FOUND in mReceiver, which may open a bonded printer
        // directly.
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Asks for fine and coarse location at runtime only when both the device and the app's target
     * SDK are at API 23 or higher; if the package lookup fails, targetSdkVersion stays 0 and
     * nothing is requested.
     */
    public void checkPermission() {
        int targetSdkVersion = 0;
        final String[] PermissionString = {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PackageInfo info;
        try {
            info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
            //检查是否获得了权限（Android6.0运行时权限）
            boolean isAllGranted = checkPermissionAllGranted(PermissionString);
            if (!isAllGranted) {
                // 如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(this, PermissionString,  1);
            }
        }
    }
    /**
     * Returns false at the first permission not granted and true when all are granted or the array
     * is empty.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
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
        switch (requestCode) {
            case 1:{
                boolean isAllGranted = true;
                for (int result:grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    Log.e("err", "权限都授权了");
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        // Discovery is stopped before Lianjie starts a new one with the
                        // permissions in place.
                        mBluetoothAdapter.cancelDiscovery();
                        Lianjie();
                    }
                }
            }
        }
    }
}
