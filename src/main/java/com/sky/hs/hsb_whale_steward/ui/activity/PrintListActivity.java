/*
 * Lists nearby Bluetooth printers, lets the user pair with one, and then opens a connection to it
 * through the JCAPI printer SDK. onCreate builds the list, creates the SDK callbacks and a
 * broadcast receiver for discovery, pairing and ACL events, wires the button and row clicks, and
 * asks for location permissions. Printers are kept in mDeviceList, and mDeviceAddressList blocks
 * duplicates; searchBluetoothDevice clears and refills both lists. A row's status moves from
 * BOND_NONE to BOND_BONDED after pairing, and to 14 after a successful open; the receiver and
 * click handlers set it and refresh the adapter on the UI thread. The ischange flag decides
 * whether the submit button closes the connection or starts a new search.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbebex.www.jcprintersdk.JCAPI;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.Device;
import com.sky.hs.hsb_whale_steward.ui.adapter.DeviceAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ClsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A screen that turns Bluetooth discovery results into a list of Device rows, holding the SDK
 * handle and the connection bookkeeping that the receiver and click handlers share.
 */
public class PrintListActivity extends BaseActivity {

    private static final String TAG = "qwer";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rl_device)
    RecyclerView rlDevice;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    /**
     * Assigned once in initPrint from JCAPI.getInstance, then shared by the connect callback, the
     * print callback, the click handlers and printLabel.
     */
    private JCAPI mJCAPI = null;
    private PrintCallback mPrintCallback = null;

    /**
     * Status of the row tapped last, copied in the item click handler; an ACL connect event only
     * marks a row as 14 when this was BOND_BONDED.
     */
    private int mLastState=0;

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * -1 means no row is marked connected; it is reset to -1 whenever the list is rebuilt, because
     * old positions no longer match.
     */
    private int mLastConnectSuccessItemPosition; //记录当前连接成功的设备的项位置
    /**
     * Survives list rebuilds, so searchBluetoothDevice can show the connected printer as 14 again.
     * The empty string means no printer has connected yet.
     */
    private String mLastConnectSuccessDeviceName="";
    private BroadcastReceiver mReceiver;
    /**
     * A pairing request is only auto-confirmed for this address, and the field is cleared on the
     * first match, so each tap confirms at most one request.
     */
    private String mPendingBondAddress; //记录当前由用户发起配对的设备地址

    /**
     * Both lists always gain entries together and are cleared together, so an address in
     * mDeviceAddressList always has exactly one Device here.
     */
    private final List<Device> mDeviceList = new ArrayList<>();
    private final List<String> mDeviceAddressList = new ArrayList<>();
    private DeviceAdapter mDeviceAdapter;
    public boolean ischange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, or the bound view fields stay null.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_print_list);
        ButterKnife.bind(this);

        // The order matters: initView creates mDeviceAdapter, which the callbacks and initEvent
        // use, and initPrint sets mBluetoothAdapter and mJCAPI before initEvent may start a
        // search.
        initView();
        initPrint();
        initEvent();
        checkPermission();
    }

    private void initPrint() {
        // Of the connection events, only connect success acts; the other overrides are empty.
        com.melbebex.www.jcprintersdk.callback.Callback mCallback = new com.melbebex.www.jcprintersdk.callback.Callback() {
            @Override
            public void onConnectSuccess(String address, int port) {
                // UI changes are posted to the main thread because the SDK may call back from
                // another thread.
                PrintListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintListActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                        // With ischange true, the next tap on the submit button closes the
                        // connection instead of searching.
                        ischange = true;
                        tvSubmit.setText("断开连接");
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                });
            }
            @Override
            public void onDisConnect() {
                PrintListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            @Override
            public void onElectricityChange(int electricityNum) {
            }
            @Override
            public void onCoverStatus(int coverStatus) {
            }
            @Override
            public void onPaperStatus(int paperStatus) {
            }
            @Override
            public void onHeartDisConnect() {
            }
        };

        // Passed to commitJob in printLabel, so it reports on the jobs started there.
        mPrintCallback = new PrintCallback() {
            @Override
            public void onRibbonUsed(double ribbonLength) {
            }
            @Override
            public void onPrintProgress(int printProgress) {
            }
            @Override
            public void onPrintPageCompleted() {
                // The job is ended on the callback's own thread; only the toast goes to the UI
                // thread.
                mJCAPI.endJob();
                PrintListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrintListActivity.this, "打印成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onPageNumberReceivingTimeout() {
            }
            @Override
            public void onAbnormalResponse(int code) {

                Log.d(TAG, "打印测试-取消打印-异常回调: " + code);
                // Codes below 8 end the job with no message, and codes from 8 up only show a
                // toast. For example, code 3 calls endJob, while code 9 shows the toast and leaves
                // the job open.
                if ( code < 8) {
                    mJCAPI.endJob();
                }else {
                    PrintListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() { Toast.makeText(PrintListActivity.this, "打印失败异常代码为:"+code, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };

        mJCAPI = JCAPI.getInstance(mCallback);
        // getDefaultAdapter returns null on hardware without Bluetooth, which the discovery start
        // below checks for.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // One receiver handles discovery, bond, scan mode, adapter state and ACL link events; a
        // scan mode change matches no branch in onReceive.
        IntentFilter mFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);// 配对状态改变
        mFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);// 扫描模式改变
        mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);    // 蓝牙状态改变
        mFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);     // 设备连接
        mFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);  // 设备断开连接
        // The pairing request action is only added on KitKat and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {   // 设备配对
            mFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }


        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "onReceive1111111111111: ");
                String action = intent.getAction();
                // Read for every action, but only the device branches use it; the adapter state
                // branch never touches it.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 发现新设备
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    Log.d(TAG, "onReceive2222222222222: ");
                    String deviceAddress = device.getAddress();
                    String deviceName = device.getName();
                    // Only devices whose class equals 0x680, the value the code treats as a
                    // printer, are listed.
                    boolean isPrinterType = device.getBluetoothClass().getDeviceClass() == 0x680;
                    Log.d(TAG, "onReceive2222222222222: " + deviceName + isPrinterType + !mDeviceAddressList.contains(deviceAddress));
                    // A printer that searchBluetoothDevice already listed from the bonded set is
                    // skipped here, so its BOND_BONDED or 14 status is not overwritten by a found
                    // event.
                    if (!mDeviceAddressList.contains(deviceAddress) && deviceName != null&&isPrinterType) {
                        mDeviceAddressList.add(deviceAddress);
                        // A bonded device is listed as BOND_BONDED; any other bond state,
                        // including one that is still bonding, becomes BOND_NONE.
                        Device mDevice=null;
                        // 配对状态
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            // 设置设备状态字段
                              mDevice = new Device(device.getName(), deviceAddress, BluetoothDevice.BOND_BONDED);
                        } else if (device.getBondState() != BluetoothDevice.BOND_BONDED) {

                            mDevice = new Device(device.getName(), deviceAddress, BluetoothDevice.BOND_NONE);

                        }
                        mDeviceList.add(mDevice);
                        Log.d(TAG, "onReceive11: "+mDeviceList.size());
                        PrintListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDeviceAdapter.notifyDataSetChanged();

                            }
                        });
                    }
                }else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) { // 设备配对
                    Log.d(TAG, "2onReceive: ");
                    String address = device.getAddress();
                    // Pairing requests for devices the user did not tap here pass through to the
                    // system untouched.
                    if (address == null || !address.equals(mPendingBondAddress)) {
                        return;
                    }
                    mPendingBondAddress = null;

                    try {
                        // ClsUtils supplies a fixed PIN and confirms the pairing, so the system
                        // pairing dialog is not needed for this device.
                        ClsUtils.setPin(device.getClass(), device, "0000");
                        ClsUtils.setPairingConfirmation(device.getClass(), device, true);

                        // abortBroadcast only works on an ordered broadcast, so this log shows
                        // whether the request arrived as one.
                        Log.i("order...", "isOrderedBroadcast:" + isOrderedBroadcast()
                                + ",isInitialStickyBroadcast:" + isInitialStickyBroadcast());

                        abortBroadcast();

                        // 按下这个方法后系统就不会继续收到其他相同请求

                        for (Device mDeviceObj : mDeviceList) {
                            // The row is shown as bonded as soon as the request is confirmed,
                            // before the system reports that the bond has finished.
                            if (address.equals(mDeviceObj.getDeviceAddress())) {
                                mDeviceObj.setDeviceConnectStatus(BluetoothDevice.BOND_BONDED);
                            }
                        }
                        PrintListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDeviceAdapter.notifyDataSetChanged();
                              Toast.makeText(PrintListActivity.this, "开始配对", Toast.LENGTH_SHORT).show();

                            }
                        });

                    } catch (Exception e) {
                        // If a ClsUtils call throws, the rows are not updated and no toast
                        // appears.
                        e.printStackTrace();
                    }

                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) { // 设备连接
                    Log.d(TAG, "3onReceive: ");
                    String address = device.getAddress();
                    // The row only turns to 14 when the last tapped row was already bonded,
                    // meaning the link came from an open attempt and not from pairing.
                    if (mLastState == BluetoothDevice.BOND_BONDED && mDeviceAddressList.contains(address)) {
                        for (Device deviceObj : mDeviceList) {
                            if (deviceObj.getDeviceAddress().equals(address)) {
                                // Skips the refresh when the row already shows 14; the return
                                // stops at the first match, since addresses in the list are
                                // unique.
                                if (deviceObj.getDeviceStatus() != 14) {
                                    deviceObj.setDeviceConnectStatus(14);
                                    PrintListActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDeviceAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                return;
                            }
                        }
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) { // 设备断开连接

                    Log.d(TAG, "4onReceive: ");
                    String address = device.getAddress();
                    // Only addresses in the list are handled; link drops from other devices are
                    // ignored.
                    if (mDeviceAddressList.contains(address)) {
                        for (Device deviceObj : mDeviceList) {
                            if (deviceObj.getDeviceAddress().equals(address)) {
                                // A device already at BOND_BONDED is left alone. Otherwise it drops back to
                                // bonded or unbonded, depending on its bond state at the moment of
                                // the disconnect.
                                if (deviceObj.getDeviceStatus() != BluetoothDevice.BOND_BONDED) {
                                    if (BluetoothDevice.BOND_BONDED == device.getBondState()){
                                        deviceObj.setDeviceConnectStatus(BluetoothDevice.BOND_BONDED);
                                    }else if (BluetoothDevice.BOND_BONDED != device.getBondState()){
                                        deviceObj.setDeviceConnectStatus(BluetoothDevice.BOND_NONE);
                                    }
                                    PrintListActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDeviceAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                return;
                            }
                        }
                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                        && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    searchBluetoothDevice();
                }
            }
        };
        Log.d(TAG, "initPrint: ");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(mReceiver, mFilter);//监听，当搜索到新设备时，回调OnReceive()

        if (mBluetoothAdapter != null) {
            // Each device found during this scan arrives as ACTION_FOUND in the receiver above.
            mBluetoothAdapter.startDiscovery(); // 开始扫描蓝牙设备
        }
        mLastConnectSuccessItemPosition = -1;
    }


    private void initView() {
        // A caller can open the screen already connected by passing ischange; the default is
        // false.
        ischange = getIntent().getBooleanExtra("ischange", false);
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }

        });
        String[] items = new String[]{"设置纸张类型", "间隙纸", "黑标纸", "连续纸", "过孔纸", "透明纸"};
        String[] directItems = new String[]{"设置纸张出纸角度", "0度", "90度", "180度", "270度"};
        ArrayAdapter<String> spinnerAdapterItems = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, items);
        ArrayAdapter<String> spinnerAdapterDirect = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, directItems);
        spinnerAdapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAdapterDirect.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlDevice.setLayoutManager(linearLayoutManager);

        // The adapter shares mDeviceList itself, so each change to the list only needs
        // notifyDataSetChanged to show.
        mDeviceAdapter = new DeviceAdapter( mDeviceList);
        rlDevice.setAdapter(mDeviceAdapter);

        tvSubmit.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        // The button label follows ischange: disconnect when connected, search otherwise.
        if (ischange){
            tvSubmit.setText("断开连接");
        }else {
            tvSubmit.setText("搜索设备");
        }
    }

    private void initEvent() {
        // May start a search before the click listeners below are attached.
        ChikcBlue();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ischange set, the button closes the printer connection instead of
                // searching. ischange is reset here, so the next tap searches again.
                if (ischange){
                    // Closing through the SDK does not change any row's status here; rows change
                    // only through the ACL disconnect broadcast.
                    mJCAPI.close();
                    ischange = false;
                    tvSubmit.setText("搜索设备");
                }else {
                    searchBluetoothDevice();
                }
            }
        });

        // A tap pairs an unbonded printer or opens a bonded one.
        mDeviceAdapter.setOnItemClickListener(new DeviceAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                PrintListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Discovery is stopped first, as the platform advises stopping it before
                        // pairing or connecting.
                        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
                            // 关闭搜索蓝牙设备
                            mBluetoothAdapter.cancelDiscovery();

                        }
                        final Device device = mDeviceList.get(position);
                        final String deviceAddress = device.getDeviceAddress();
                        final BluetoothDevice bluetoothDevice = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                        int deviceStatus = device.getDeviceStatus();
                        // Saved so the ACL connect broadcast can tell an open attempt from a
                        // pairing.
                        mLastState = device.getDeviceStatus();
                        // mPendingBondAddress is set before createBond, so the pairing request
                        // that follows is recognised and auto-confirmed by the receiver.
                        if (deviceStatus == BluetoothDevice.BOND_NONE) {

                            try {
                                mPendingBondAddress = deviceAddress;
                                Boolean isCreat = ClsUtils.createBond(bluetoothDevice.getClass(), bluetoothDevice);
                                // On success the row stays BOND_NONE; the pairing request handler
                                // is what changes it to BOND_BONDED.
                                if (isCreat) {

                                    PrintListActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(PrintListActivity.this, "开始配对", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    PrintListActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDeviceAdapter.notifyDataSetChanged();

                                        }
                                    });

                                } else {
                                    PrintListActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(PrintListActivity.this, "配对失败", Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A row at 14 matches neither branch, so tapping a printer that is already
                        // connected does nothing. The open runs on a new thread so the UI thread
                        // does not wait on it.
                        if (deviceStatus == BluetoothDevice.BOND_BONDED) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "qqqqqqqqqqqqqrun: ");
                                    final int isOpenSuccess = mJCAPI.openPrinterByAddress(getApplication(), deviceAddress, 0);
                                        // The code treats 0 as success; any other result leaves
                                        // every row unchanged.
                                        if (isOpenSuccess == 0 ) {
                                            PrintListActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                            // The previous connected row goes back to BOND_BONDED,
                                            // so at most one row shows 14. For example, with row 2
                                            // connected, tapping row 0 sets row 2 to BOND_BONDED,
                                            // row 0 to 14, and the position to 0.
                                            if (mLastConnectSuccessItemPosition != -1) {
                                                mDeviceList.get(mLastConnectSuccessItemPosition).setDeviceConnectStatus(BluetoothDevice.BOND_BONDED);
                                            }
                                            device.setDeviceConnectStatus(14);
                                            // indexOf on the captured Device gives -1 if the list
                                            // was rebuilt during the open, which later acts as no
                                            // connected row.
                                            mLastConnectSuccessItemPosition = mDeviceList.indexOf(device); // 记录原项位置
                                            mLastConnectSuccessDeviceName = device.getDeviceName();
                                                    mDeviceAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                }

                            }).start();
                        }
                    }

                });
            }
        });
    }

    /**
     * Three cases: Bluetooth present and on starts a search, present but off asks the user to turn
     * it on, and missing shows a toast.
     */
    public void ChikcBlue() {
        //蓝牙开启关闭

        //定义一个BluetoothAdapter 适配器对象
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
      Log.d(TAG, "ChikcBlue: 1");
        if (blueadapter != null) {//有蓝牙设备
            Log.d(TAG, "ChikcBlue: 2");
            if (blueadapter.isEnabled()){
                Log.d(TAG, "ChikcBlue: 3");
                searchBluetoothDevice();
            }
            else {
                //弹出窗口提示用户是否打开
                new AlertDialog.Builder(this).setTitle("蓝牙功能尚未打开，是否打开蓝牙")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 尝试打开蓝牙
                                        if (turnOnBluetooth()) {
                                            // enable() only starts turning the adapter on, so
                                            // isEnabled is usually still false here; the search
                                            // then comes from the STATE_ON broadcast.
                                            if (mBluetoothAdapter.isEnabled()) {
                                                searchBluetoothDevice();
                                            }
                                        } else {
                                            Toast tst = Toast.makeText(PrintListActivity.this, "打开蓝牙失败！！", Toast.LENGTH_SHORT);
                                            tst.show();

                                        }
                                    }
                                }).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        }
        else {
            Toast tst = Toast.makeText(this, "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT);
            tst.show();
        }
    }
    /**
     * Asks the default adapter to turn on; returns false when there is no adapter or the request
     * is refused.
     */
    public static boolean turnOnBluetooth() {
        //定义一个BluetoothAdapter 适配器对象
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.enable();
        }

        return false;
    }
    /**
     * The lists are cleared at once, bonded printers are added on the UI thread, and then
     * discovery adds the unbonded ones. When called on the UI thread, runOnUiThread runs the block
     * immediately, so bonded entries are in place before discovery starts.
     */
    private void searchBluetoothDevice() {
        Log.d(TAG, "searchBluetoothDevice: 1");
        if (mBluetoothAdapter.isEnabled()) {
            Log.d(TAG, "searchBluetoothDevice: 2");
            mDeviceList.clear();
            mDeviceAddressList.clear();
            PrintListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "searchBluetoothDevice: 3");
                    // Positions from before the clear are no longer valid.
                    mLastConnectSuccessItemPosition = -1;
                     Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                    if (pairedDevices.size() > 0) {
                        Log.d(TAG, "searchBluetoothDevice: 4");
                        for (BluetoothDevice device : pairedDevices) {
                            String deviceAddress = device.getAddress();
                            String deviceName = device.getName();
                            boolean isPrinterType = device.getBluetoothClass().getDeviceClass() == 0x680;
                            // Uses the same filter as the found handler: a new address, a non-null
                            // name and the printer class value.
                            if (!mDeviceAddressList.contains(deviceAddress) && deviceName != null&&isPrinterType) {
                                mDeviceAddressList.add(deviceAddress);
                                // 设置设备状态字段
                                // 当前打印机是否是连接设备中的一个或者是否连接蓝牙设备
                                Device mDevice;
                                // The code treats 0 from isConnection() as connected, matching the
                                // 0 returned by openPrinterByAddress on success. A bonded printer
                                // with the last connected name is then shown as 14, and every
                                // other one as BOND_BONDED.
                                if (!mLastConnectSuccessDeviceName.isEmpty()&&mLastConnectSuccessDeviceName.equals(deviceName) && mJCAPI.isConnection() == 0) {
                                    mDevice = new Device(device.getName(), device.getAddress(),14);
                                }else {
                                    mDevice = new Device(device.getName(), device.getAddress(),BluetoothDevice.BOND_BONDED);
                                }

                                mDeviceList.add(mDevice);

                                Log.d(TAG, "searchBluetoothDevice: 5");

                            }
                        }
                    }
                    // Runs even when no bonded printers exist, so the cleared list is shown empty.
                    mDeviceAdapter.notifyDataSetChanged();
                }
            });
            // Bonded printers added above are skipped by the found handler, since their addresses
            // are already listed.
            mBluetoothAdapter.startDiscovery(); // 开始扫描蓝牙设备
        } else {
            // The lists are left as they were when Bluetooth is off.
            Toast.makeText(this, "请开启蓝牙", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initPrint.
        unregisterReceiver(mReceiver);// 解除注册
    }

    /**
     * Draws one label page: start the job, start the page, draw a QR code and four text lines, end
     * the page, then commit. Results arrive through mPrintCallback, whose page completed handler
     * ends the job.
     */
    private void printLabel() {
        mJCAPI.startJob(30, 20, 0);
        mJCAPI.startPage();
        // Parses the binary string as base 2, giving a style byte of 0.
        byte fontStyle = Byte.valueOf("00000000", 2);
        mJCAPI.drawQrCode("01-02-0231231000", 2, 0, 13, 0);
        mJCAPI.drawText("#HS199", 16, 0, 14, 5, 2, 0, 1.0f, fontStyle, 0, 0, true, "");
        mJCAPI.drawText("这是名字六字", 16, 5, 14, 5, 2, 0, 1.0f, fontStyle, 0, 0, true, "");
        mJCAPI.drawText("这是电表六字", 16, 10, 14, 5, 2, 0, 1.0f, fontStyle, 0, 0, true, "");
        mJCAPI.drawText("2021年8月12日10:05:16", 2, 14, 30, 2, 3, 0, 1.0f, fontStyle, 0, 0, true, "");
        mJCAPI.endPage();
        mJCAPI.commitJob(1, 1, 3, mPrintCallback);
    }


    /**
     * Location permissions are only requested on Android 6.0 and newer, and only when the app
     * targets 23 or higher. If the package lookup fails, targetSdkVersion stays 0 and nothing is
     * requested.
     */
    public void checkPermission() {

            String[] PermissionString = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

            int targetSdkVersion = 0;
            try {

                PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                targetSdkVersion = info.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }

            //>=6.0且targetSdkVersion>=23才请求权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
                boolean isAllGranted = checkPermissionAllGranted(PermissionString);
                if (!isAllGranted) {
                    // Request code 1 is what onRequestPermissionsResult checks for.
                    ActivityCompat.requestPermissions(
                            this,
                            PermissionString,
                            1
                    );
                }
            }

    }
    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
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
        if (requestCode == 1) {
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了
                Log.e("err","权限都授权了");
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    // Discovery is cancelled and restarted so that it runs again now that location
                    // access, which discovery results need on these versions, is granted.
                    mBluetoothAdapter.cancelDiscovery();
                    mBluetoothAdapter.startDiscovery();
                }
            }
        }
    }
}
