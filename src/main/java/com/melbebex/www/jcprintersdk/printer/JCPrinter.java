/*
 * Drives label printers over Bluetooth or WiFi through three back ends, chosen when a connection
 * opens. Type 99 goes through the LPAPI library and type 52993 through zpBluetoothPrinter; every
 * other type uses a socket wrapper plus a per-model AbstractFactory whose setter, getter and
 * print-task objects do the protocol work. Connection state is kept in fields, most of them static
 * (sPrinterType, sConnectionStatus, sConnectType, the cached SN, address and sPrinterInfo), and
 * nearly every public method branches on sPrinterType or on whether sAbstractFactory is set.
 * Socket-path queries pause the shared heartbeat through HeartBeatConstant around each exchange
 * and resume it afterwards. A print job must run in order: openPrinterByAddress, startJob, then
 * for each page startPage, the draw calls, endPage and commitJob, then endJob, and finally close.
 */
package com.melbebex.www.jcprintersdk.printer;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.syrovia.lpapi.LPAPI;
import com.syrovia.printer.IDzPrinter;
import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand;
import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;
import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;
import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.factory.connecttype.BluetoothDeviceAttributes;
import com.melbebex.www.jcprintersdk.factory.connecttype.WiFiDeviceAttributes;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B3SFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.D11Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.D61Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.P1Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.TSCFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2.B21C2BFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2.B21C2WFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c3.B21C3BFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c3.B21C3WFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21l2.B21L2BFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21l2.B21L2WFactory;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartbeatThread;
import com.melbebex.www.jcprintersdk.util.BarCodeUtil;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.melbebex.www.jcprintersdk.util.WifiSupport;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * Most connection state is static, so separate JCPrinter instances see and change the same printer
 * type, connection flag and heartbeat thread, while the canvas, page bitmaps and job counters
 * belong to each instance.
 */
public class JCPrinter {
    private static final String TAG = "JCPrinter";
    /**
     * 旋转角度
     */
    private static final int ROTATION_ANGLE_0 = 0;
    /**
     * Together with ROTATION_ANGLE_0, these are the only angles checkRotate lets through; any
     * other value becomes 0 before it reaches a draw call.
     */
    private static final int ROTATION_ANGLE_90 = 90;
    private static final int ROTATION_ANGLE_180 = 180;
    private static final int ROTATION_ANGLE_270 = 270;
    private static final int GAP_GAP = 0x01;
    private static final int GAP_TRANSPARENT = 5;

    /**
     * 0 means Bluetooth and 1 means WiFi. isConnection and commitJob read it to choose between the
     * WiFi instruction set and the classic DataSend protocol, and getPrinterFactory may rewrite it
     * to match the connection type.
     */
    private static int sConnectType = 0;
    /**
     * Set by startJob and read by startPage, endPage, commitJob, the trimming calls and the
     * preview, so a job's angle stays fixed from startJob until the next startJob.
     */
    private int mOrientation = 0;

    /**
     * Created fresh by startJob. Every draw call, startPage, endPage and setTotalQuantityOfPrints
     * returns without doing anything while it is null, which is why startJob has to come first.
     */
    private Canvas mCanvas;

    /**
     * Holds the rendered page on the LPAPI and zpBluetoothPrinter paths. endPage fills it, and
     * commitJob, getPreviewBitmap and the background sender read it.
     */
    private Bitmap mPageBitmap;

    /**
     * The page bitmap the background sender works on. Its run method copies in the bitmap captured
     * when the job was queued, and b3CommitJobSyncWithSetLabelAndPrintDensity replaces it with the
     * trimmed version.
     */
    private Bitmap mSendBitmap;

    /**
     * A single worker thread, so jobs committed for type 52993 are sent strictly one after
     * another, in the order commitJob queued them.
     */
    private final ExecutorService mB3SendExecutor = Executors.newSingleThreadExecutor();

    /**
     * Set only by the WiFi connect path. isInitForConnectSuccess uses it, when present, to ask the
     * connection object whether its link is enabled, and otherwise asks the default Bluetooth
     * adapter. cleanLocalData and connectFailClose clear it.
     */
    private Context mContext;
    /**
     * At most one heartbeat thread is referenced at a time. switchClose and close stop it by
     * setting its status to false and dropping the reference, and createBeatThread replaces it.
     */
    private static HeartbeatThread mHeartBeatThread;
    /**
     * The address passed to onConnectSuccess. switchClose, close and cleanLocalData clear it, so
     * every connect path assigns it again after switching off any previous printer.
     */
    private String mDeviceAddress = "";
    private Callback mCallback;
    private PrintCallback mPrintCallback;
    /**
     * LPAPI path only. It accumulates the copies committed since startJob, and the print-progress
     * callback reports the page complete once printCopies reaches this total.
     */
    private int mTotalPrintCopies;
    /**
     * On the LPAPI path it counts successful prints reported by the library. On the
     * zpBluetoothPrinter path it accumulates the copies submitted, and the sender derives its
     * progress numbers from it.
     */
    private int printCopies;
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Set by startJob on the factory path. The first commitJob of a job checks the connection,
     * sets label type, RFID-based density and density, and then clears it, so later pages skip
     * those steps.
     */
    private boolean isPrintFirstPage;
    /**
     * -1 means not connected, 99 selects LPAPI and 52993 selects zpBluetoothPrinter. 255 and 256
     * are assigned on connect, and the other codes come from the printer's reply and select a
     * factory.
     */
    private volatile static int sPrinterType = -1;
    private volatile String sDeviceName;
    /**
     * "-1" marks no cached value. getPrinterBluetoothAddress queries again whenever it holds "-1",
     * "-2" or null, and the close paths reset it to "-1".
     */
    private volatile String sBluetoothAddress = "-1";
    /**
     * Holds the cached serial. getPrinterSn treats null, "-1", "-2" and "-3" as not cached, and
     * the close paths reset it to "-1".
     */
    private volatile String sPrinterSn = "-1";
    /**
     * A process-wide cache of version and capability data. The version getters fill it lazily, and
     * cleanLocalData and successful connects reset it through refreshData.
     */
    public static PrinterInfo sPrinterInfo = new PrinterInfo();
    /**
     * The version getters compare cached versions with this marker and with "-3" to decide whether
     * they need to ask the printer.
     */
    private static String sPrinterDefaultHardwareAndSoftwareVersion = "-1";
    /**
     * Set true by the LPAPI state callback, by successful connects and by createBeatThread.
     * Cleared by the close paths and by isInitForConnectSuccess when it finds no live socket. The
     * LPAPI connect path polls it while waiting for the library.
     */
    private volatile static boolean sConnectionStatus = false;
    /**
     * The four margins are stored in pixels by startJob on the LPAPI and zpBluetoothPrinter paths
     * and are passed to margin validation and bitmap trimming.
     */
    int mMarginTop;
    int mMarginLeft;
    int mMarginBottom;
    int mMarginRight;
    /**
     * Non-null only for socket-based printers. Connecting through LPAPI or zpBluetoothPrinter
     * clears it, and most methods use its null check to pick the library path.
     */
    private volatile AbstractFactory sAbstractFactory;
    /**
     * The Bluetooth or WiFi socket wrapper used by the factory path. Its streams are handed to
     * every factory command and to the heartbeat thread.
     */
    private volatile AbstractDeviceAttributes sAbsDeviceAttributesConnect;

    private LPAPI mLPAPI = null;
    private zpBluetoothPrinter mZpBluetoothPrinter = null;
    /**
     * A printer DPI of 203 maps to a multiple of 8 and 300 maps to 12 in the LPAPI state callback;
     * any other DPI keeps the previous multiple.
     */
    private final static int PRINTER_ACCURACY_203 = 203;
    private final static int PRINTER_ACCURACY_300 = 300;
    /**
     * Pixels per millimetre for mm2Pix and pix2Mm. It is static and rewritten by the LPAPI connect
     * callback, by the zpBluetoothPrinter connect path and by getMultiple.
     */
    private static int sMultiple = 8;

    private LPAPI.Callback mLPAPICallback;
    /**
     * Set when zpBluetoothPrinter opens successfully. switchClose and close only call the
     * library's close while it is true.
     */
    private static boolean mZpConnectionStatus = false;
    /**
     * Handshake flag for cancelJob. The print loops and callbacks set it when a job may be
     * considered cancelled or finished, and cancelJob polls it for up to 300 × 10 ms.
     */
    private boolean mAllowCancel;
    /**
     * Set by cancelJob, and by the LPAPI callback when the library reports Cancelled. The copy
     * loops and callbacks check it so they can stop and raise mAllowCancel; startJob clears it on
     * both library paths.
     */
    private boolean isCancelJob;
    /**
     * Limits failure reports to one per job on the LPAPI path. The first reported failure clears
     * it, and startJob sets it again for type 99.
     */
    private static boolean sAllowReportException = true;
    /**
     * These version thresholds are compared with parsed software and hardware version numbers in
     * setLabelTypeInternal to decide whether the label-type command is sent for type 512.
     */
    private static final double D11_ADD_LABEL_SOFTWARE_VERSION_START = 2.0; //D11开始增加标签版本
    private static final double D11_ADD_LABEL_SOFTWARE_VERSION = 2.1; //D11增加标签版本
    private static final double D61_ADD_LABEL_SOFTWARE_VERSION_START = 1.0; //D61开始增加标签版本
    private static final double D61_ADD_LABEL_SOFTWARE_VERSION = 1.1; //D61增加标签版本
    private static final double D11_D61_ADD_LABEL_HARDWARE_VERSION = 2.0; //D11/D61增加标签硬件版本
    private static final String D11_START_HARDWARE_VERSION = "1"; //D11开始硬件版本

    /**
     * Both library back ends are set up at construction, before the printer type is known, so the
     * LPAPI and zpBluetoothPrinter objects exist for any later connect.
     */
    public JCPrinter(Callback callBack) {
        mCallback = callBack;
        initLPAPI();
        initZPAPI();
    }

    /**
     * 更换回调
     *
     * @param callBack
     */
    protected void setCallBack(Callback callBack) {
        // A null argument is ignored and the previous callback stays in place, so mCallback never
        // becomes null through this method.
        if (callBack != null) {
            mCallback = callBack;
        }
    }

    /**
     * Sends the printer-type query over the protocol of the given connection type and strips the
     * expected reply head. When no reply carries that head it returns -1, which
     * checkPrinterConnect treats as a failed connect; otherwise DataCheck.checkPrinterType decodes
     * the payload into the type code.
     */
    private int getPrinterType(int connectType) {
        byte[] getPrinterTypeReturnValue;
        byte[] datFontXlsReturnValue = null;
        if (1 == connectType) {
            getPrinterTypeReturnValue = DataSendWiFi.printerTypeGetterInstructionSend(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), InstructionSetWiFi.getInstance().getPrinterTypeSuccessHead(), mCallback, false);
            datFontXlsReturnValue = DataCheckWiFi.parseContainHeadData(getPrinterTypeReturnValue, InstructionSetWiFi.getInstance().getPrinterTypeSuccessHead());
        } else {
            getPrinterTypeReturnValue = DataSend.printerTypeGetterInstructionSend(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), Constant.GET_PRINTER_TYPE_SUCCESS_HEAD, 8, mCallback, false);
            datFontXlsReturnValue = DataCheck.parseContainHeadData(getPrinterTypeReturnValue, Constant.GET_PRINTER_TYPE_SUCCESS_HEAD);
        }
        return datFontXlsReturnValue == null ? -1 : DataCheck.checkPrinterType(datFontXlsReturnValue);
    }

    /**
     * For LPAPI printers with a known name it returns a finer code from getDeTonggerDeviceType;
     * for example a device named "S2-12345678" gives 51459. Any other type is returned unchanged.
     */
    protected int getPrinterType() {
        return (sPrinterType == 99 && !TextUtils.isEmpty(sDeviceName)) ? getDeTonggerDeviceType(sDeviceName) : sPrinterType;
    }

    /**
     * The callback is built only while mPrintCallback is null, which holds when the constructor
     * calls this method. The same callback object then serves the single LPAPI instance created
     * below.
     */
    private void initLPAPI() {
        if (mPrintCallback == null) {
            mLPAPICallback = new LPAPI.Callback() {

                @Override
                public void onStateChange(final IDzPrinter.PrinterAddress arg0, final IDzPrinter.PrinterState arg1) {
                    // LPAPI calls this on its own thread for each connection state change.
                    // Connected states finish the asynchronous connect that openPrinterByAddress
                    // is waiting on, and Disconnected clears the connection flag.
                    switch (arg1) {
                        //已连接
                        case Connected:
                        case Connected2: {
                            // Clearing the factory makes every getter, setter and draw call take
                            // its LPAPI branch instead of a stale socket factory.
                            sAbstractFactory = null; // 销毁工厂对象
                            sPrinterType = 99;
                            final IDzPrinter.PrinterInfo printerInfo = mLPAPI.getPrinterInfo();
                            final int deviceDPI = printerInfo.deviceDPI; //打印机分辨率 DPI
                            final String deviceAddress = printerInfo.deviceAddress; //设备地址
                            // The DPI read from the printer picks the multiple used by mm2Pix: 203
                            // gives 8 px/mm and 300 gives 12 px/mm. For example, a 50 mm label at
                            // 300 DPI becomes 600 px.
                            if (PRINTER_ACCURACY_203 == deviceDPI) {
                                sMultiple = 8;
                            } else if (PRINTER_ACCURACY_300 == deviceDPI) {
                                sMultiple = 12;
                            }
                            mDeviceAddress = deviceAddress;
                            mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                            sDeviceName = printerInfo.deviceName;
                            // Setting the flag here is what ends the polling wait in
                            // openPrinterByAddress, which checks it every 100 ms for up to 5 s.
                            sConnectionStatus = true;
                            break;
                        }
                        //已断开
                        case Disconnected:
                            // switchClose sets DT_PRINTER_CLOSE_TYPE to 1 before closing the
                            // printer itself. In that case the disconnect is not reported and the
                            // flag is reset to 0, so only disconnects the code did not start reach
                            // onDisConnect.
                            if (Constant.DT_PRINTER_CLOSE_TYPE == 0) {
                                mCallback.onDisConnect();
                            } else {
                                //主动关闭时不回调断开，复位关闭标志
                                Constant.DT_PRINTER_CLOSE_TYPE = 0;
                            }

                            sConnectionStatus = false;
                            break;
                        case Connecting:
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onProgressInfo(final IDzPrinter.ProgressInfo arg0, final Object arg1) {
                }

                @Override
                public void onPrintProgress(final IDzPrinter.PrinterAddress arg0, final Object arg1, final IDzPrinter.PrintProgress arg2, final Object arg3) {
                    // Each successful LPAPI job adds one to printCopies and is reported as
                    // progress. When the count equals mTotalPrintCopies, which is the sum of the
                    // copies committed since startJob, the page is reported complete. For example,
                    // commitJob with 3 copies sets the total to 3, and the third Success calls
                    // onPrintPageCompleted.
                    switch (arg2) {
                        case Success:
                            // While a cancel is in progress, results are not reported. Setting
                            // mAllowCancel instead lets the polling loop in cancelJob return true.
                            if (isCancelJob) {
                                mAllowCancel = true;
                                return;
                            }
                            printCopies++;
                            if (mPrintCallback != null) {
                                mPrintCallback.onPrintProgress(printCopies);
                                if (printCopies == mTotalPrintCopies) {
                                    try {
                                        // The 500 ms pause blocks the library's callback thread
                                        // before completion is reported.
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    mPrintCallback.onPrintPageCompleted();
                                }
                            }
                            break;
                        case Failed:
                            if (isCancelJob) {
                                mAllowCancel = true;
                                return;
                            }
                            //将打印失败原因转换为异常回调码，每个任务只回调一次
                            if (mPrintCallback != null) {
                                // arg3's string form names the failure reason, and each reason
                                // maps to an abnormal-response code given by the comment above its
                                // case. sAllowReportException lets only the first failure of a job
                                // through until startJob sets it again.
                                String errorInfo = arg3.toString();
                                switch (errorInfo) {
                                    //打印机忙碌/打印中
                                    case "IsPrinting":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(8);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //正在复位
                                    case "IsRotating":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(9);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //电压过低
                                    case "VolTooLow":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(2);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //电压过高
                                    case "VolTooHigh":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(3);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //热敏头未找到
                                    case "TphNotFound":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(10);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //打印头过热
                                    case "TphTooHot":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(6);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //打印头过冷
                                    case "TphTooCold":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(11);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //打印头打开
                                    case "TphOpened":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(12);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //上盖打开
                                    case "CoverOpened":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(0);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //缺纸
                                    case "No_Paper":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(1);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //没有碳带
                                    case "No_Ribbon":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(13);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //碳带不匹配
                                    case "Unmatched_Ribbon":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(14);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //碳带用完
                                    case "Usedup_Ribbon":
                                    case "Usedup_Ribbon2":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(15);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    //取消
                                    case "Cancelled":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(4);
                                            sAllowReportException = false;
                                            // A Cancelled result also sets isCancelJob, so the
                                            // remaining commitJob copies and later callbacks stop
                                            // and raise mAllowCancel instead of reporting.
                                            isCancelJob = true;
                                        }
                                        break;
                                    case "Timeout":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(16);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    case "Other":
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(17);
                                            sAllowReportException = false;
                                        }
                                        break;
                                    // Any reason string not listed is reported with the same code
                                    // as "Other".
                                    default:
                                        if (sAllowReportException) {
                                            mPrintCallback.onAbnormalResponse(17);
                                            sAllowReportException = false;
                                        }
                                }
                            }
                            break;
                        default:
                            break;

                    }
                }

                @Override
                public void onPrinterDiscovery(final IDzPrinter.PrinterAddress arg0, final IDzPrinter.PrinterInfo arg1) {

                }
            };
        }

        // Only one LPAPI instance is created per JCPrinter, and it is bound to the callback built
        // above.
        if (mLPAPI == null) {
            mLPAPI = LPAPI.Factory.createInstance(mLPAPICallback);
        }
    }

    /**
     * The zpBluetoothPrinter object is created once with a null argument and reused for every
     * later connect and print on this instance.
     */
    private void initZPAPI() {
        if (mZpBluetoothPrinter == null) {
            mZpBluetoothPrinter = new zpBluetoothPrinter(null);
        }
    }

    /**
     * Dispatches on connectType: 0 opens over Bluetooth and 1 over WiFi. Any other value returns
     * -1 and leaves all state untouched. The method is synchronized, so two connects on the same
     * instance cannot interleave.
     */
    protected synchronized int openPrinterByAddress(Application application, String deviceAddress, int connectType) {
        int openPrinterByAddressReturnValue = -1;
        switch (connectType) {
            //蓝牙连接
            case 0:
                openPrinterByAddressReturnValue = openPrinterByAddress(deviceAddress);
                break;
            //WiFi连接
            case 1:
                openPrinterByAddressReturnValue = openPrinterByAddress(deviceAddress, application);
                break;
            default:
                break;
        }
        return openPrinterByAddressReturnValue;
    }

    /**
     * A Bluetooth connect requires the device to be bonded and to have a non-empty name. The name
     * then picks one of four paths: LPAPI, zpBluetoothPrinter, a socket with the fixed type 255,
     * or a socket whose type is asked from the printer. The result is 0 on success and -1
     * otherwise.
     */
    private int openPrinterByAddress(String deviceAddress) {
        int openPrinterByAddressReturnValue = 0;
        mDeviceAddress = deviceAddress;
        sConnectionStatus = false;
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
        boolean bonded;
        int bondState = device.getBondState();
        // Any bond state other than BOND_NONE, including BOND_BONDING, counts as bonded here.
        if (bondState == BluetoothDevice.BOND_NONE) {
            bonded = false;
        } else {
            bonded = true;
        }
        String deviceName = device.getName();
        if (bonded) {
            if (TextUtils.isEmpty(deviceName)) {
                mCallback.onDisConnect();
                openPrinterByAddressReturnValue = -1;
            } else {
                // Name patterns for the LPAPI path, all matched case-insensitively. For example,
                // "B11-12345678" matches the first pattern, "U50A-1234567890" the U11_U50 pattern
                // and "T7-12345678" the S1_T7 pattern. The DT60S and DP30S checks use a
                // case-sensitive prefix test.
                final String B11 = "^B[1]{2}[a-zA-Z]?-\\d{8,12}$";
                final String B50 = "^B[5][0][a-zA-Z]?-\\d{8,12}$";
                final String U11_U50 = "^U\\d{2}[a-zA-Z]?-\\d{8,12}$";
                final String S1_T7 = "^[ST]\\d-\\d{8,12}$";
                final String JC_M90 = "^JC-M[9][0]-\\d{8,12}$";
                final String DT60S = "DT60S";
                final String DP30S = "DP30S";
                boolean isDeTonggerPrinter;
                if (Pattern.compile(B11, Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                        Pattern.compile(B50, Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                        Pattern.compile(U11_U50, Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                        Pattern.compile(S1_T7, Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                        Pattern.compile(JC_M90, Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                        deviceName.startsWith(DT60S) ||
                        deviceName.startsWith(DP30S)) {
                    isDeTonggerPrinter = true;
                } else {
                    isDeTonggerPrinter = false;
                }
                // Matches names such as "B3_1234" or "b3_123456": "B3_" followed by 4 to 6 digits,
                // ignoring case.
                final String B3 = "^B[3]_\\d{4,6}$";
                boolean isZicoxPrinter = Pattern.compile(B3, Pattern.CASE_INSENSITIVE).matcher(deviceName).matches();
                //RF-BHS
                final String TSC = "^RF-BHS";
                // find() combined with a leading ^ makes this a case-insensitive prefix test, so
                // "RF-BHS-01" matches.
                boolean isTSCPrinter = Pattern.compile(TSC, Pattern.CASE_INSENSITIVE).matcher(deviceName).find();

                if (isDeTonggerPrinter) {
                    //DP30S
                    if (deviceName.startsWith(DP30S)) {
                        // The static label-width limit used later when trimming LPAPI pages is 72
                        // for DP30S names and 48 for the other names on this path.
                        BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50 = 72;
                    } else {
                        BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50 = 48;
                    }
                    // isConnection returning 0 means some printer is still connected, so it is
                    // closed first. switchClose clears mDeviceAddress, which is why it is assigned
                    // again after the close.
                    if (isConnection() == 0) {
                        //如果已经存在一个打印机连接
                        sConnectType = 0;
                        switchClose();
                        mDeviceAddress = deviceAddress;
                        // openPrinter returns before the link is up. The loop below waits up to 50
                        // × 100 ms = 5 s for the state callback to set sConnectionStatus.
                        sConnectionStatus = mLPAPI.openPrinter(deviceName);
                        sPrinterType = 99;
                        //延时
                        try {
                            int i = 0;
                            while (i < 50 && !sConnectionStatus) {
                                Thread.sleep(100);
                                i++;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // After the wait times out, the connection is torn down. Because
                        // sPrinterType is already 99, switchClose takes its LPAPI branch and
                        // resets the type to -1.
                        if (!sConnectionStatus) {
                            sAbstractFactory = null; // 销毁工厂对象
                            switchClose();
                        } else {
                            sPrinterType = 99;
                            mDeviceAddress = deviceAddress;
                            sDeviceName = deviceName;
                        }
                    } else {
                        //直接建立新的连接
                        sConnectType = 0;
                        sConnectionStatus = mLPAPI.openPrinter(deviceName);
                        try {
                            int i = 0;
                            while (i < 50 && !sConnectionStatus) {
                                Thread.sleep(100);
                                i++;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (!sConnectionStatus) {
                            sAbstractFactory = null; // 销毁工厂对象
                            switchClose();
                        } else {
                            sPrinterType = 99;
                            sDeviceName = deviceName;
                            mDeviceAddress = deviceAddress;
                        }
                    }
                    // Success here is decided by the flag the LPAPI callback sets, not by the
                    // value openPrinter returned.
                    openPrinterByAddressReturnValue = sConnectionStatus ? 0 : -1;
                } else if (isZicoxPrinter) {
                    // zpBluetoothPrinter connects synchronously, so no waiting loop is needed. On
                    // success the code itself calls onConnectSuccess, because no library state
                    // callback is registered on this path.
                    if (isConnection() == 0) {
                        //代表已存在连接
                        sConnectType = 0;
                        switchClose();
                        boolean connect = mZpBluetoothPrinter.openPrinterSync(deviceAddress);
                        if (connect) {
                            sAbstractFactory = null; // 销毁工厂对象
                            mDeviceAddress = deviceAddress;
                            mZpConnectionStatus = true;
                            sConnectionStatus = true;
                            sPrinterType = 52993;
                            sDeviceName = deviceName;
                            // This path fixes the multiple at 8 px/mm for every zpBluetoothPrinter
                            // device.
                            sMultiple = 8; // zp未区分打印机精度，默认精度为8
                            mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                        } else {
                            sAbstractFactory = null; // 销毁工厂对象
                            switchClose();
                        }
                    } else {
                        //开启连接
                        sConnectType = 0;
                        boolean connect = mZpBluetoothPrinter.openPrinterSync(deviceAddress);
                        // The type is set before the result is checked, so that on failure
                        // switchClose takes its 52993 branch, closes the library if it was open
                        // and resets the type to -1.
                        sPrinterType = 52993;
                        if (connect) {
                            sAbstractFactory = null; // 销毁工厂对象
                            mDeviceAddress = deviceAddress;
                            mZpConnectionStatus = true;
                            sConnectionStatus = true;
                            sPrinterType = 52993;
                            sDeviceName = deviceName;
                            sMultiple = 8; // zp未区分打印机精度，默认精度为8
                            mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                        } else {
                            sAbstractFactory = null; // 销毁工厂对象
                            switchClose();
                        }
                    }
                    openPrinterByAddressReturnValue = sConnectionStatus ? 0 : -1;
                } else if (isTSCPrinter) {
                    // The type is fixed at 255 without asking the printer. For that type
                    // getPrinterFactory returns a TSCFactory and starts no heartbeat thread.
                    sConnectType = 0;
                    try {
                        if (sAbsDeviceAttributesConnect != null) {
                            sAbsDeviceAttributesConnect.closeSocket();
                        }
                        sAbsDeviceAttributesConnect = new BluetoothDeviceAttributes(deviceAddress);
                        // If the socket cannot be created, the method returns -1 right away after
                        // reporting onDisConnect.
                        if (!sAbsDeviceAttributesConnect.createSocket()) {
                            sConnectionStatus = false;
                            mCallback.onDisConnect();
                            return -1;
                        }
                        sConnectionStatus = true;
                        sPrinterType = 255;
                        sAbstractFactory = getPrinterFactory(sPrinterType, mCallback);
                        if (sAbstractFactory == null) {
                            switchClose();
                            mCallback.onDisConnect();
                            openPrinterByAddressReturnValue = -1;
                        } else {
                            sConnectionStatus = true;
                            mDeviceAddress = deviceAddress;
                            sDeviceName = deviceName;
                            mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                        }
                    } catch (Exception e) {
                        // When the first attempt throws, the whole socket sequence is retried
                        // once. A second exception is only printed, and the result is then taken
                        // from whatever sConnectionStatus holds.
                        sConnectType = 0;
                        try {
                            if (sAbsDeviceAttributesConnect != null) {
                                sAbsDeviceAttributesConnect.closeSocket();
                            }
                            sAbsDeviceAttributesConnect = new BluetoothDeviceAttributes(deviceAddress);
                            if (!sAbsDeviceAttributesConnect.createSocket()) {
                                sConnectionStatus = false;
                                mCallback.onDisConnect();
                                return -1;
                            }
                            sPrinterType = 255;
                            sAbstractFactory = getPrinterFactory(sPrinterType, mCallback);
                            if (sAbstractFactory == null) {
                                switchClose();
                                mCallback.onDisConnect();
                                openPrinterByAddressReturnValue = -1;
                            } else {
                                sConnectionStatus = true;
                                mDeviceAddress = deviceAddress;
                                sDeviceName = deviceName;
                                mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    openPrinterByAddressReturnValue = sConnectionStatus ? 0 : -1;
                } else {
                    //先断开其它连接的打印机
                    switchClose();
                    //创建多蓝牙连接对象
                    sConnectType = 0;
                    mDeviceAddress = deviceAddress;
                    sAbsDeviceAttributesConnect = new BluetoothDeviceAttributes(deviceAddress);
                    // 256 is only a placeholder. checkPrinterConnect overwrites sPrinterType with
                    // the type the printer reports, or leaves -1 on failure.
                    sPrinterType = 256; //获取打印机类型前先赋B3S多蓝牙的标志
                    sDeviceName = deviceName;

                    // 建立多蓝牙连接
                    if (sAbsDeviceAttributesConnect.createSocket()) {
                        //获取打印机类型
                        openPrinterByAddressReturnValue = checkPrinterConnect(0);
                    } else {
                        sConnectionStatus = false;
                        mCallback.onDisConnect();
                        openPrinterByAddressReturnValue = -1;
                    }
                }
            }
        } else {
            // An unbonded device is rejected without any connection attempt.
            sConnectionStatus = false;
            mCallback.onDisConnect();
            openPrinterByAddressReturnValue = -1;
        }
        return openPrinterByAddressReturnValue;
    }

    /**
     * Checks the patterns in order and returns the code of the first match, or the current
     * sPrinterType (99) when none matches. B50 is tested before B50W because the B50W pattern also
     * accepts "B50-…"; so "B50-12345678" gives 51713 and "B50W-12345678" gives 51714.
     * String.matches is case-sensitive, so "b11-12345678" connects through LPAPI but keeps type 99
     * here.
     */
    private int getDeTonggerDeviceType(String deviceName) {
        final String S1 = "^S[1][a-zA-Z]?-\\d{8,12}$";
        final String S2 = "^S[2][a-zA-Z]?-\\d{8,12}$";
        final String S3 = "^S[3][a-zA-Z]?-\\d{8,12}$";
        final String B50W = "^B[5][0][W]?-\\d{8,12}$";
        final String B50 = "^B[5][0]-\\d{8,12}$";
        final String B11 = "^B[1]{2}[a-zA-Z]?-\\d{8,12}$";
        final String T6 = "^[T][6]-\\d{8,12}$";
        final String T7 = "^[T][7]-\\d{8,12}$";
        final String T8 = "^[T][8]-\\d{8,12}$";
        final String JC_M90 = "^JC-M[9][0]-\\d{8,12}$";
        int type = sPrinterType;
        if (deviceName.matches(S1)) {
            type = 51458; //S1
        } else if (deviceName.matches(S2)) {
            type = 51459; //S2
        } else if (deviceName.matches(S3)) {
            type = 51460; //S3
        } else if (deviceName.matches(B50)) {
            type = 51713;//B50
        } else if (deviceName.matches(B50W)) {
            type = 51714;//B50W
        } else if (deviceName.matches(B11)) {
            type = 51457;//B11
        } else if (deviceName.matches(T6)) {
            type = 51715;//T6
        } else if (deviceName.matches(T7)) {
            type = 51716;//T7
        } else if (deviceName.matches(T8)) {
            type = 51717;//T8
        } else if (deviceName.matches(JC_M90)) {
            type = 51461;//JC-M90
        }
        return type;
    }

    /**
     * A WiFi connect first closes any current printer. It needs a non-empty address, an
     * Application and WiFi switched on, and then probes the printer the same way the generic
     * Bluetooth path does. It returns 0 on success, -3 when the printer is busy and -1 otherwise.
     */
    private int openPrinterByAddress(String deviceAddress, Application application) {
        switchClose();
        int openPrinterByAddressReturnValue = 0;
        sConnectType = 1;
        mDeviceAddress = deviceAddress;
        sConnectionStatus = false;
        if (!TextUtils.isEmpty(deviceAddress) && application != null) {
            // 创建WiFi连接
            WiFiDeviceAttributes wiFiDeviceAttributes = new WiFiDeviceAttributes(deviceAddress);
            sAbsDeviceAttributesConnect = wiFiDeviceAttributes;
            // Storing the Application makes isInitForConnectSuccess ask this connection object
            // whether its link is enabled instead of checking the Bluetooth adapter.
            mContext = application;
            boolean open = WifiSupport.isOpenWifi(application);
            if (!open) {
                mCallback.onDisConnect();
                openPrinterByAddressReturnValue = -1;
            } else {
                // A socket that is still open on this connection object is closed before a new one
                // is created.
                if (wiFiDeviceAttributes.getSocket() != null && wiFiDeviceAttributes.getSocket().isConnected()) {
                    wiFiDeviceAttributes.closeSocket();
                }
                if (wiFiDeviceAttributes.createSocket()) {
                    // setIpEnd runs before any WiFi instruction is sent, so the connect probe and
                    // type query below use an instruction set updated for this connection.
                    InstructionSetWiFi.getInstance().setIpEnd();
                    //获取打印机类型
                    openPrinterByAddressReturnValue = checkPrinterConnect(1);
                    // Only a result of 0 marks the connection as up; -3 (busy) and -1 leave
                    // sConnectionStatus false.
                    sConnectionStatus =  openPrinterByAddressReturnValue == 0 ? true : false;
                } else {
                    mCallback.onDisConnect();
                    openPrinterByAddressReturnValue = -1;
                }
            }

        } else {
            mCallback.onDisConnect();
            openPrinterByAddressReturnValue = -1;
        }
        return openPrinterByAddressReturnValue;
    }

    /**
     * 断开上次连接
     */
    private void switchClose() {
        mDeviceAddress = "";
        if (sPrinterType == 99) {
            //标记为主动关闭，断开回调中不再通知
            Constant.DT_PRINTER_CLOSE_TYPE = 1;
            mLPAPI.closePrinter();
            sPrinterType = -1;
            sDeviceName = "";
            sBluetoothAddress = "-1";
            sPrinterSn = "-1";
        } else if (sPrinterType == 52993) {
            if (mZpConnectionStatus) {
                mZpBluetoothPrinter.close();
            }
            sPrinterType = -1;
            sDeviceName = "";
            sBluetoothAddress = "-1";
            sPrinterSn = "-1";
        } else {
            // With no socket wrapper there is nothing to close, so only the cached connection data
            // is cleared.
            if (sAbsDeviceAttributesConnect == null) {
                cleanLocalData();
            } else {
                // Setting the thread's status to false before dropping the reference lets the
                // running heartbeat loop see that the connection has ended.
                if (mHeartBeatThread != null) {
                    mHeartBeatThread.setConnectionStatus(false);
                    mHeartBeatThread = null;
                }
                // The wrapper reference is dropped only when it had a socket; otherwise it is kept
                // until a later connect replaces it.
                if (sAbsDeviceAttributesConnect.hasSocket()) {
                    sAbsDeviceAttributesConnect.closeSocket();
                    sAbsDeviceAttributesConnect = null;
                }
                if (sAbstractFactory != null) {
                    sAbstractFactory = null;
                }
                cleanLocalData();
            }
        }
    }

    //结束会话
    protected synchronized void close() {
        mDeviceAddress = "";
        if (mHeartBeatThread != null) {
            mHeartBeatThread.setConnectionStatus(false);
            mHeartBeatThread = null;
        }
        if (sPrinterType == 99) {
            mLPAPI.closePrinter();
            cleanLocalData();
        } else if (sPrinterType == 52993) {
            if (mZpConnectionStatus) {
                mZpBluetoothPrinter.close();
            }
            cleanLocalData();
            mCallback.onDisConnect();
        } else {
            if (sAbsDeviceAttributesConnect == null) {
                cleanLocalData();
                mCallback.onDisConnect();
            } else {
                // The wrapper reference is kept after its socket closes; isInitForConnectSuccess
                // reports false for it from then on because hasSocket is checked first.
                if (sAbsDeviceAttributesConnect.hasSocket()) {
                    sAbsDeviceAttributesConnect.closeSocket();
                }
                if (sAbstractFactory != null) {
                    sAbstractFactory = null;
                }
                cleanLocalData();
                mCallback.onDisConnect();
            }
        }
    }

    /**
     * 清除打印机连接信息
     */
    private void cleanLocalData() {
        sDeviceName = "";
        mDeviceAddress = "";
        sPrinterInfo.refreshData();
        sPrinterType = -1;
        mContext = null;
        sConnectionStatus = false;
        sBluetoothAddress = "-1";
        sPrinterSn = "-1";
    }

    /**
     * 判断是否连接成功
     *
     * @param connectType 0：蓝牙连接 1：WiFi连接
     * @return int(0：成功；-1：失败；-3：打印机忙碌)
     */
    private int checkPrinterConnect(int connectType) {
        int checkPrinterConnect = -1;
        // Without a live socket and both streams no handshake is sent; the disconnect is reported
        // and -1 returned.
        if (!isInitForConnectSuccess()) {
            mCallback.onDisConnect();
        } else {
            int connectStatus = -1; //-1: 失败 0:成功 -3:工作中 -4:固件错误
            if (1 == connectType) {
                byte[] connectReturnData = DataSendWiFi.getConnectData(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream());
                if (DataCheckWiFi.isContainData(connectReturnData, InstructionSetWiFi.getInstance().connected())) { // 连接成功
                    connectStatus = 0;
                } else if (DataCheckWiFi.isContainDataHead(connectReturnData, InstructionSetWiFi.getInstance().getPrinterFreeResultSuccess(), 8)) { // 打印机忙碌
                    connectStatus = -3;
                }
            } else {
                byte[] connectReturnData = DataSend.getConnectData(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream());
                if (DataCheck.isContainData(connectReturnData, Constant.CONNECTED)) { // 连接成功
                    connectStatus = 0;
                } else if (DataCheck.isContainDataHead(connectReturnData, Constant.PRINTER_FREE_RESULT_SUCCESS, 8)) { // 连接成功但打印机忙碌
                    connectStatus = -3;
                } else if (DataCheck.isContainData(connectReturnData, Constant.FIRM_ERRORS)) { // 固件错误
                    connectStatus = -4;
                }
            }
            // A firmware-error reply is still treated as connected, so the type query and factory
            // creation run for it too.
            if (connectStatus == 0 || connectStatus == -4) { //连接成功/打印固件错误
                sConnectionStatus = true;
                //获取打印机类型
                sPrinterType = getPrinterType(connectType);
                // A type of -1 means the type reply could not be parsed, and the connection is
                // closed as failed.
                if (sPrinterType == -1) {
                    sConnectionStatus = false;
                    connectFailClose();
                } else {
                    //依据打印机类型返回工厂对象
                    sAbstractFactory = getPrinterFactory(connectType, mCallback);
                    if (sAbstractFactory == null) {
                        switchClose();
                        mCallback.onDisConnect();
                    } else {
                        checkPrinterConnect = 0;
                        // Resets the printer-info cache so version data from an earlier printer is
                        // not reused; the version getters fetch it again on demand.
                        sPrinterInfo.refreshData();
                        mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                    }
                }
            } else { //连接失败/打印机工作繁忙
                // Both failure kinds close the socket, but only the busy case returns -3 so
                // callers can tell it apart from a plain failure.
                if (-1 == connectStatus) {
                    connectFailClose();
                } else {
                    LogFileUtils.e(TAG, "SDK-功能测试-打印机忙碌-退出连接");
                    connectFailClose();
                    checkPrinterConnect = -3;
                }
            }
        }
        return checkPrinterConnect;
    }

    /**
     * 连接失败关闭连接
     */
    private void connectFailClose() {
        if (!sAbsDeviceAttributesConnect.hasSocket()) {
            //不存在连接时不需要断开socket
            sConnectionStatus = false;
        } else {
            //存在一个打印机连接，在当前打印机连接失败时，需同时关闭socket
            sAbsDeviceAttributesConnect.closeSocket();
            sPrinterInfo.refreshData();
            sConnectionStatus = false;
            mContext = null;
            mCallback.onDisConnect();
        }
    }

    /**
     * 检查打印机是否连接
     *
     * @return int （0：已连接 -1：未连接 其它：打印机返回的状态）
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    protected int isConnection() {
        int isConnection = -1;
        if (sPrinterType == 99) {
            if (dtPrinterIsConnection()) {
                isConnection = 0;
            }
        } else if (sPrinterType == 52993) {
            if (zpPrinterIsConnection()) {
                isConnection = 0;
            }
        } else {
            //防止socket断开连接了，socket对象不为空，但是通道关闭了，仍然返回已连接
            if (isInitForConnectSuccess()) {
                if (sPrinterType == 255) {
                    boolean printerState = DataSendWithCommand.getPrinterState(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream());
                    if (!printerState) {
                        isConnection = -1;
                    } else {
                        isConnection = 0;
                    }
                } else {
                    if (sConnectType == 1) {
                        isConnection = DataSendWiFi.printerConnectInstructionSend(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback, false);
                    } else {
                        isConnection = DataSend.printerConnectInstructionSend(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback, false);
                    }
                }
            } else {
                isConnection = -1;
            }
        }
        return isConnection;
    }

    /**
     * True only for Connected or Connected2. The Disconnected and Connecting tests are already
     * implied by that final condition.
     */
    private boolean dtPrinterIsConnection() {
        boolean state = false;
        IDzPrinter.PrinterState printerState = mLPAPI.getPrinterState();
        if (null != printerState &&
                !printerState.equals(IDzPrinter.PrinterState.Disconnected) &&
                !printerState.equals(IDzPrinter.PrinterState.Connecting) &&
                (printerState.equals(IDzPrinter.PrinterState.Connected) ||
                        printerState.equals(IDzPrinter.PrinterState.Connected2))) {
            state = true;
        }
        return state;
    }

    private boolean zpPrinterIsConnection() {
        return mZpBluetoothPrinter.getPrintersState() == 3;
    }

    /**
     * 检查socket是否连接成功
     *
     * @return boolean( true:是       false:否)
     */
    private boolean isInitForConnectSuccess() {
        boolean bluetoothAdapterIsEnable = false;
        if (sAbsDeviceAttributesConnect != null) {
            if (sAbsDeviceAttributesConnect.hasSocket() && sAbsDeviceAttributesConnect.getOutputStream() != null && sAbsDeviceAttributesConnect.getInputStream() != null) {
                bluetoothAdapterIsEnable = (mContext != null) ? sAbsDeviceAttributesConnect.isEnabled(mContext) :
                        BluetoothAdapter.getDefaultAdapter().isEnabled();
            } else {
                LogFileUtils.e(TAG, "SDK-功能测试-socket连接状态为未连接；socket状态:" + sAbsDeviceAttributesConnect.hasSocket() + "socketOutput状态:" + sAbsDeviceAttributesConnect.getOutputStream() + "socketInput状态:" + sAbsDeviceAttributesConnect.getInputStream());
                sConnectionStatus = false;
            }
        }
        return bluetoothAdapterIsEnable;
    }

    //依据打印机类型返回工厂对象
    private AbstractFactory getPrinterFactory(int connectType, Callback callBack) {
        AbstractFactory abstractFactory = null;
        switch (sPrinterType) {
            case 512: // D11工厂
                createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                abstractFactory = new D11Factory();
                break;
            case 768: // B21L2B工厂
            case 769:
                if (connectType != 1) {
                    sConnectType = 0;  //蓝牙
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                    abstractFactory = new B21L2BFactory();
                }
                break;
            case 770: // B21L2W工厂
                if (connectType == 1) {
                    sConnectType = 1;  //wifi
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, InstructionSetWiFi.getInstance().getPrinterAdvancedParameters(), sPrinterType, connectType);
                } else {
                    sConnectType = 0;  //蓝牙
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                }
                abstractFactory = new B21L2WFactory(connectType);
                break;
            case 771: // B21C2B工厂
                if (connectType != 1) {
                    sConnectType = 0;  //蓝牙
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                    abstractFactory = new B21C2BFactory();
                }
                break;
            case 772: // B21C2W工厂
                if (connectType == 1) {
                    sConnectType = 1;  //wifi
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, InstructionSetWiFi.getInstance().getPrinterAdvancedParameters(), sPrinterType, connectType);
                } else {
                    sConnectType = 0;  //蓝牙
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                }
                abstractFactory = new B21C2WFactory(connectType);
                break;
            case 773: // B21C3B工厂
                if (connectType != 1) {
                    sConnectType = 0;  //蓝牙
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                    abstractFactory = new B21C3BFactory();
                }
                break;
            case 774: // B21C3W工厂
                if (connectType == 1) {
                    sConnectType = 1;  //wifi
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, InstructionSetWiFi.getInstance().getPrinterAdvancedParameters(), sPrinterType, connectType);
                } else {
                    sConnectType = 0;  //蓝牙
                    createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                }
                abstractFactory = new B21C3WFactory(connectType);
                break;

            case 256: // B3多蓝牙工厂
                abstractFactory = new B3SFactory();
                break;
            case 255: // TSC工厂
                abstractFactory = new TSCFactory();
                break;
            case 1024: //P1工厂
                createBeatThread(sAbsDeviceAttributesConnect, callBack, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                abstractFactory = new P1Factory();
                break;
            case 1536: //D61工厂，不开启心跳
                abstractFactory = new D61Factory();
                break;
            default:
                break;
        }
        return abstractFactory;
    }

    /**
     * 创建心跳线程
     *
     * @param sAbsDeviceAttributesConnect 蓝牙、WiFi
     * @param callBack                    心跳回调返回状态
     * @param instruction                 心跳指令
     * @param printerType                 打印机类型
     * @param connectType                 连接类型
     */
    private void createBeatThread(AbstractDeviceAttributes sAbsDeviceAttributesConnect, Callback callBack, byte[] instruction, int printerType, int connectType) {
        // The previous thread is only dereferenced here; switchClose and close are the paths that
        // tell a thread to stop.
        if (mHeartBeatThread != null) {
            sConnectionStatus = false;
            mHeartBeatThread = null;
        }
        Constant.lastPowerLevel = -1;
        Constant.lastClosingState = -1;
        Constant.lastFreeOrBusy = -1;
        Constant.lastRfidReadState = -1;
        Constant.lastPaperState = -1;
        mHeartBeatThread = new HeartbeatThread(sAbsDeviceAttributesConnect, callBack, instruction, printerType, connectType);
        sConnectionStatus = true;
        mHeartBeatThread.setConnectionStatus(sConnectionStatus);
        //开启心跳
        HeartBeatConstant.getInstance().setBeat(true);
        //启动心跳工作
        ThreadUtil.getSingleThreadPool().execute(mHeartBeatThread);
    }

    /**
     * 获取缩放倍数
     *
     * @return
     */
    protected int getMultiple() {
        if (sPrinterType == 256 || sPrinterType == 512 || sPrinterType == 1536) {
            sMultiple = 8;
        } else if (sPrinterType == 1024) {
            sMultiple = 12;
        }
        return sMultiple;
    }

    /**
     * 打印浓度设置
     *
     * @param density int(浓度值)
     * @return int(-1：未连接 -2：不支持 其它：打印机设置结果)
     */
    protected int setPrinterDensity(int density) {

        int setPrintDensity = 0;
        if (sPrinterType == 99) {
            setPrintDensity = -2;
        } else if (sPrinterType == 52993) {
            int max = 5;
            int min = 1;
            if (density > max) {
                density = max;
            }
            if (density < min) {
                density = min;
            }
            mZpBluetoothPrinter.settingblackness(density);
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //获取打印机硬件版本
                getPrinterHardWareVersion();
                //暂停发送心跳指令
                HeartBeatConstant.getInstance().setBeat(false);
                setPrintDensity = sAbstractFactory.getPrinterSetter().setPrinterDensity(sPrinterInfo.getPrinterHardwareVersion(), density, sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                setPrintDensity = -1;
            }
        }
        return setPrintDensity;
    }

    /**
     * 获取打印浓度
     *
     * @return int(-1：未连接 -2：不支持 其它：打印浓度)
     */
    protected int getPrinterDensity() {
        LogFileUtils.d(TAG, "SDK-功能测试-方法名:getPrinterDensity-打印机类型: " + sPrinterType);
        int printerDensity = 0;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            printerDensity = -2;
        } else {
            LogFileUtils.d(TAG, "SDK-功能测试-方法名:getPrinterDensity-开始判断工厂类是否实例化以及蓝牙socket是否连接");
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                LogFileUtils.d(TAG, "SDK-功能测试-方法名:getPrinterDensity-工厂类已实例化以及蓝牙socket已连接-开始暂停心跳");
                //暂停发送心跳指令
                HeartBeatConstant.getInstance().setBeat(false);
                LogFileUtils.d(TAG, "SDK-功能测试-方法名:getPrinterDensity-心跳已暂停-进入子类获取打印浓度");
                printerDensity = sAbstractFactory.getPrinterGetter().getPrinterDensity(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                LogFileUtils.d(TAG, "SDK-功能测试-方法名:getPrinterDensity-心跳已暂停-获取打印浓度完成-开启心跳");
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                LogFileUtils.d(TAG, "SDK-功能测试-方法名:getPrinterDensity-向接口调用方返回浓度-浓度为:" + printerDensity);
            } else {
                printerDensity = -1;
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
        return printerDensity;
    }

    /**
     * 打印速度设置
     *
     * @param speed int(速度值)
     * @return int(-1：未连接 -2：不支持 其它：打印机设置结果)
     */
    protected int setPrinterSpeed(int speed) {

        int setPrintSpeed;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            setPrintSpeed = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                String softWareVersion = getPrinterSoftWareVersion();
                //暂停心跳连接
                HeartBeatConstant.getInstance().setBeat(false);
                setPrintSpeed = sAbstractFactory.getPrinterSetter().setPrinterSpeed(softWareVersion, speed, sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳连接
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                //开启心跳连接
                HeartBeatConstant.getInstance().setBeat(true);
                setPrintSpeed = -1;
            }
        }

        return setPrintSpeed;
    }

    /**
     * 获取打印速度
     *
     * @return int(-1：未连接 -2：不支持 其它：打印速度)
     */
    protected int getPrinterSpeed() {
        int printerSpeed;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            printerSpeed = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //暂停发送心跳指令
                HeartBeatConstant.getInstance().setBeat(false);
                printerSpeed = sAbstractFactory.getPrinterGetter().getPrinterSpeed(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                printerSpeed = -1;
            }
        }
        return printerSpeed;
    }

    /**
     * 设置标签类型
     *
     * @param type int(标签类型)
     * @return int(-1：未连接 -2：不支持 其它：打印机设置结果)
     */
    protected int setLabelType(int type) {
        return setLabelTypeInternal(type);
    }

    /**
     * Returns -2 for both library back ends and -1 without a ready socket. Both versions are
     * fetched before the heartbeat is paused because type 512 decides from them whether to send
     * anything.
     */
    private int setLabelTypeInternal(int type) {
        int setLabeType = -2;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            setLabeType = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                getPrinterHardWareVersion();
                getPrinterSoftWareVersion();
                //暂停心跳
                HeartBeatConstant.getInstance().setBeat(false);
                // Both versions are read before the pause because the type-512 rules below depend on them.
                // For 512 with label type 5, the command is sent only when the hardware version
                // number is at least 2.0 and the software version at least 1.1. Otherwise nothing
                // is sent and the result stays -2, which commitJob treats as an unsupported label
                // (code 21). For label type 1, a hardware version starting with "1" returns 0
                // without sending.
                //D11
                if (sPrinterType == 512) {
                    //连续不定位纸
                    if (type == 5) {
                        // 硬件版本<2.0 不处理
                        if (sPrinterInfo.getPrinterHardwareVersionNumber() >= D11_D61_ADD_LABEL_HARDWARE_VERSION) {
                            //软件版本 >= 1.1 处理
                            if (Double.parseDouble(sPrinterInfo.getPrinterSoftwareVersion()) >= D61_ADD_LABEL_SOFTWARE_VERSION_START && Double.parseDouble(sPrinterInfo.getPrinterSoftwareVersion()) >= D61_ADD_LABEL_SOFTWARE_VERSION) {
                                setLabeType = sAbstractFactory.getPrinterSetter().setLabelType(type, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                                //开启心跳
                                HeartBeatConstant.getInstance().setBeat(true);
                                //软件版本 >= 2.1 处理
                            } else if (Double.parseDouble(sPrinterInfo.getPrinterSoftwareVersion()) >= D11_ADD_LABEL_SOFTWARE_VERSION_START && Double.parseDouble(sPrinterInfo.getPrinterSoftwareVersion()) >= D11_ADD_LABEL_SOFTWARE_VERSION) {
                                setLabeType = sAbstractFactory.getPrinterSetter().setLabelType(type, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                                //开启心跳
                                HeartBeatConstant.getInstance().setBeat(true);
                            }
                            //开启心跳
                            else {
                                HeartBeatConstant.getInstance().setBeat(true);
                            }
                        } else {
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                    }
                    //间隙定位纸
                    else if (type == 1) {
                        //D11 硬件版本1.x 不处理
                        if (sPrinterInfo.getPrinterHardwareVersion().startsWith(D11_START_HARDWARE_VERSION)) {
                            // For example, a hardware version "1.5" starts with "1", so gap paper
                            // is reported as set (0) without sending a command; commitJob only
                            // aborts on -2, so the job continues.
                            HeartBeatConstant.getInstance().setBeat(true);
                            setLabeType = 0;
                        } else {
                            //D11 2.0 <= x   处理
                            if (sPrinterInfo.getPrinterHardwareVersionNumber() >= D11_D61_ADD_LABEL_HARDWARE_VERSION) {
                                setLabeType = sAbstractFactory.getPrinterSetter().setLabelType(type, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                                //开启心跳
                                HeartBeatConstant.getInstance().setBeat(true);
                            } else {
                                setLabeType = sAbstractFactory.getPrinterSetter().setLabelType(type, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                                //开启心跳
                                HeartBeatConstant.getInstance().setBeat(true);
                            }
                        }
                    } else {
                        // For type 512, label types other than 1 and 5 are sent with no version
                        // checks.
                        setLabeType = sAbstractFactory.getPrinterSetter().setLabelType(type, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                        //开启心跳
                        HeartBeatConstant.getInstance().setBeat(true);
                    }
                } else {
                    // Every other socket type sends the command with only the software version as
                    // a parameter.
                    setLabeType = sAbstractFactory.getPrinterSetter().setLabelType(type, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                }
            } else {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                setLabeType = -1;
            }
        }
        return setLabeType;
    }

    /**
     * 设置定位校正
     *
     * @param position int(标签类型)
     * @return int(-1：未连接 -2：不支持 其它：打印机设置结果)
     */
    protected int setPositioningCalibration(int position) {
        int setCalibration;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            setCalibration = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                getPrinterSoftWareVersion();
                //暂停心跳
                HeartBeatConstant.getInstance().setBeat(false);
                setCalibration = sAbstractFactory.getPrinterSetter().setPositioningCalibration(position, sPrinterInfo.getPrinterSoftwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                setCalibration = -1;
            }
        }
        return setCalibration;
    }

    /**
     * 获取打印任务参数
     *
     * @param type  标签类型
     * @param theta 浓度
     * @return 打印参数
     */
    private Bundle getPrintQuantityParam(int type, int theta) {
        Bundle bundle = new Bundle();
        if (type >= 0) {
            bundle.putInt("GAP_TYPE", type);
        }
        if (theta >= 0) {
            bundle.putInt("PRINT_DENSITY", theta);
        }
        return bundle;
    }

    /**
     * 获取标签类型
     *
     * @return int(-1：未连接 -2：不支持 其它：标签类型)
     */
    protected int getLabelType() {
        int labelTypeReturnData = -1;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            labelTypeReturnData = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //暂停心跳
                HeartBeatConstant.getInstance().setBeat(false);
                if (sPrinterType == 512) {
                    getPrinterHardWareVersion();
                    //D11 硬件版本1.x 不处理
                    if (sPrinterInfo.getPrinterHardwareVersion().startsWith(D11_START_HARDWARE_VERSION)) {
                        HeartBeatConstant.getInstance().setBeat(true);
                        labelTypeReturnData = 1;
                    } else {
                        if (sPrinterInfo.getPrinterHardwareVersionNumber() >= D11_D61_ADD_LABEL_HARDWARE_VERSION) {
                            //暂停心跳
                            HeartBeatConstant.getInstance().setBeat(false);
                            labelTypeReturnData = sAbstractFactory.getPrinterGetter().getLabelType(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        } else {
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                    }
                } else {
                    //暂停心跳
                    HeartBeatConstant.getInstance().setBeat(false);
                    labelTypeReturnData = sAbstractFactory.getPrinterGetter().getLabelType(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                }
            } else {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
        return labelTypeReturnData;
    }

    /**
     * 是否存在RFID盲区（B21系列打印机）
     *
     * @return
     */
    protected boolean isHasRFIDBlindZone() {
        // Only B21 types are treated as having an RFID blind zone.
        return isB21Printer();
    }

    /**
     * Integer division puts every code from 768 to 1023 into the B21 group; for example 770 / 256
     * = 3, while 1024 / 256 = 4.
     */
    private boolean isB21Printer () {
        return (sPrinterType / 256) == 3;
    }

    /**
     * 获取RFID参数
     *
     * @return HashMap<String, Object>，包含键：
     * RfidUuid, RfidBarCode, RfidBatchSerialNumber, RfidAllPaperMetres, RfidUsedPaperMetres, RfidConsumablesType, RfidDefaultState
     * 未连接时数值项为-1，不支持时数值项为-2
     */
    protected HashMap<String, Object> getPrinterRfidParameter() {
        HeartBeatConstant.getInstance().setBeat(false);
        HashMap<String, Object> rfidParameter = null;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            rfidParameter = new HashMap<>(7);
            rfidParameter.put("RfidUuid", "");
            rfidParameter.put("RfidBarCode", "");
            rfidParameter.put("RfidBatchSerialNumber", "");
            rfidParameter.put("RfidAllPaperMetres", -2);
            rfidParameter.put("RfidUsedPaperMetres", -2);
            rfidParameter.put("RfidConsumablesType", -2);
            rfidParameter.put("RfidDefaultState", -2);
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                // Fetching the hardware version first fills sPrinterInfo, whose hardware string
                // the factory needs to read the RFID data.
                getPrinterHardWareVersion();
                //暂停心跳
                HeartBeatConstant.getInstance().setBeat(false);
                rfidParameter = sAbstractFactory.getPrinterGetter().getPrinterRfidParameter(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback, sPrinterInfo.getPrinterHardwareVersion());
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                rfidParameter = new HashMap<>(7);
                rfidParameter.put("RfidUuid", "");
                rfidParameter.put("RfidBarCode", "");
                rfidParameter.put("RfidBatchSerialNumber", "");
                rfidParameter.put("RfidAllPaperMetres", -1);
                rfidParameter.put("RfidUsedPaperMetres", -1);
                rfidParameter.put("RfidConsumablesType", -1);
                rfidParameter.put("RfidDefaultState", -1);
            }
        }
        //开启心跳
        HeartBeatConstant.getInstance().setBeat(true);
        return rfidParameter;
    }

    /**
     * Type 512 supports RFID only from hardware version 3.0. B21 types follow the printer-info
     * flag when getIsSupportGetPrinterInfo is 0 and otherwise stay supported. Type 1024 is
     * supported, and every other type, including 99 and 52993, is not.
     */
    private boolean isSupportRFID () {
        boolean isSupportRFID = true;
        if (sPrinterType == 512) {
            getPrinterHardWareVersion();
            //D11 硬件版本3.0及以上才支持RFID
            isSupportRFID = sPrinterInfo.getPrinterHardwareVersionNumber() >= 3.0;
        } else if (isB21Printer()) {
            //支持获取打印机信息时以打印机信息为准
            if (sPrinterInfo.getIsSupportGetPrinterInfo() == 0) {
                isSupportRFID = sPrinterInfo.isSupportRfid();
            }
        } else if (sPrinterType != 1024) {
            isSupportRFID = false;
        }
        return isSupportRFID;
    }

    /**
     * 设置打印模式
     *
     * @param type int(模式标识          有效值：
     *             0 热敏模式
     *             1 热转印模式）
     * @return int(-1：未连接 -2：当前打印机不支持设置打印模式 其它：打印机设置结果)
     */
    protected int setPrinterMode(int type) {
        int setPrinterModeReturnValue;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            setPrinterModeReturnValue = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //暂停心跳
                String softWareVersion = getPrinterSoftWareVersion();
                HeartBeatConstant.getInstance().setBeat(false);
                setPrinterModeReturnValue = sAbstractFactory.getPrinterSetter().setPrintMode(softWareVersion, type, sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                setPrinterModeReturnValue = -1;
            }
        }
        return setPrinterModeReturnValue;
    }

    /**
     * 获取打印模式
     *
     * @return int(-2：当前打印机不支持 -1：未连接；0 热敏模式/1 热转印模式）
     */
    protected int getPrinterMode() {
        // Starts at -1, so an unready socket returns -1 without touching the heartbeat.
        int printerModeReturnValue = -1;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            printerModeReturnValue = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //暂停心跳
                HeartBeatConstant.getInstance().setBeat(false);
                printerModeReturnValue = sAbstractFactory.getPrinterGetter().getPrintMode(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
        return printerModeReturnValue;
    }

    /**
     * 设置打印语言
     *
     * @param type 打印语言类型
     * @return int(-2：不支持或未连接 其它：打印机设置结果)
     */
    protected int setPrintLanguage(int type) {
        int printLanguageReturnValue = -2;
        if (sPrinterType != 99 && sPrinterType != 52993 && sAbstractFactory != null && isInitForConnectSuccess()) {
            String softWareVersion = getPrinterSoftWareVersion();
            HeartBeatConstant.getInstance().setBeat(false);
            printLanguageReturnValue = sAbstractFactory.getPrinterSetter().setPrinterLanguage(softWareVersion, type, sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
            HeartBeatConstant.getInstance().setBeat(true);
        }
        return printLanguageReturnValue;
    }

    /**
     * 获取打印语言
     *
     * @return int(-2：当前打印机不支持 -1：未连接 其它：打印语言)
     */
    protected int getPrinterLanguage() {
        // Follows the same pattern as the other getters: -2 for both library back ends, -1 without
        // a ready socket, otherwise the factory's reply with the heartbeat paused.
        int getPrinterLanguageReturnValue;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            getPrinterLanguageReturnValue = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                HeartBeatConstant.getInstance().setBeat(false);
                getPrinterLanguageReturnValue = sAbstractFactory.getPrinterGetter().getPrinterLanguage(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                getPrinterLanguageReturnValue = -1;
            }
        }
        return getPrinterLanguageReturnValue;
    }

    /**
     * 设置自动关机参数
     *
     * @param type int(自动关机时间等级)
     * @return int(-1：未连接 -2：不支持 其它：打印机设置结果)
     */
    protected int setPrinterAutoShutdownTime(int type) {
        int setPrintAutoShutDownTime;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            setPrintAutoShutDownTime = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //暂停心跳
                String softWareVersion = getPrinterSoftWareVersion();
                HeartBeatConstant.getInstance().setBeat(false);
                setPrintAutoShutDownTime = sAbstractFactory.getPrinterSetter().setPrinterAutoShutDownTime(softWareVersion, type, sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                setPrintAutoShutDownTime = -1;
            }
        }
        return setPrintAutoShutDownTime;
    }

    /**
     * 获取打印机自动关机参数
     *
     * @return int(-1：未连接 -2：不支持 其它：自动关机时间)
     */
    protected int getAutoShutDownTime() {
        int autoShutDownTime;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            autoShutDownTime = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                //暂停心跳
                HeartBeatConstant.getInstance().setBeat(false);
                autoShutDownTime = sAbstractFactory.getPrinterGetter().getAutoShutDownTime(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                autoShutDownTime = -1;
            }
        }
        return autoShutDownTime;
    }

    /**
     * 设置打印机重置
     *
     * @return int(-1：未连接 -2：不支持 其它：打印机设置结果)
     */
    protected int setPrinterReset() {
        int setPrintReset;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            setPrintReset = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                HeartBeatConstant.getInstance().setBeat(false);
                setPrintReset = sAbstractFactory.getPrinterSetter().setPrinterReset(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                setPrintReset = -1;
            }
        }
        return setPrintReset;
    }

    /**
     * 获取电量
     *
     * @return int(-1：未连接 -2：不支持 其它：电量)
     */
    protected int getPrinterElectricity() {
        int printerElectricity;
        if (sPrinterType == 99 || sPrinterType == 52993) {
            printerElectricity = -2;
        } else {
            if (sAbstractFactory != null && isInitForConnectSuccess()) {
                HeartBeatConstant.getInstance().setBeat(false);
                printerElectricity = sAbstractFactory.getPrinterGetter().getPrinterElectricity(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                printerElectricity = -1;
            }
        }
        return printerElectricity;
    }

    /**
     * 获取打印机软件版本
     *
     * @return String(-2：不支持 其它：软件版本)
     */
    protected synchronized String getPrinterSoftWareVersion() {
        String printerSoftWareVersion;
        if (sPrinterType == 52993) {
            printerSoftWareVersion = "-2";
        } else {
            if (!sPrinterInfo.getPrinterSoftwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion) && !sPrinterInfo.getPrinterSoftwareVersion().equals("-3")) {
                printerSoftWareVersion = sPrinterInfo.getPrinterSoftwareVersion();
            } else {
                //DT
                if (sPrinterType == 99) {
                    final String deviceVersion = mLPAPI.getPrinterInfo().softwareVersion;
                    // An empty version from LPAPI is not stored, so the cache keeps its sentinel
                    // and the next call asks again.
                    if (!TextUtils.isEmpty(deviceVersion)) {
                        sPrinterInfo.setPrinterSoftwareVersion(deviceVersion);
                    }
                } else {
                    if (sAbstractFactory != null && isInitForConnectSuccess()) {
                        HeartBeatConstant.getInstance().setBeat(false);
                        PrinterInfo tempPrinterInfo = getPrinterInformation();
                        if (tempPrinterInfo.getIsSupportGetPrinterInfo() == -2) {
                            final String printerSoftWareVersionTemp = sAbstractFactory.getPrinterGetter().getPrinterSoftWareVersion(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                            sPrinterInfo.setPrinterSoftwareVersion(printerSoftWareVersionTemp);
                        } else {
                            sPrinterInfo.setData(tempPrinterInfo);
                        }
                    }
                }
                // Resumes the heartbeat on both miss paths, including the LPAPI one that never
                // paused it.
                HeartBeatConstant.getInstance().setBeat(true);
                printerSoftWareVersion = sPrinterInfo.getPrinterSoftwareVersion();
            }
        }
        return printerSoftWareVersion;
    }

    /**
     * 获取打印机SN
     *
     * @return String(-1：无socket通道       -2：不支持该指令)
     */
    protected String getPrinterSn() {
        String getPrinterSnReturnValue;
        if (sPrinterType == 52993) {
            getPrinterSnReturnValue = "-2";
        } else {
            if (sPrinterSn != null && !"-3".equals(sPrinterSn) && !"-1".equals(sPrinterSn) && !"-2".equals(sPrinterSn)) {
                getPrinterSnReturnValue = sPrinterSn;
            } else {
                sPrinterSn = "-2";
                if (sPrinterType == 99) {
                    getPrinterSnReturnValue = mLPAPI.getPrinterInfo().deviceName;
                } else {
                    if (sAbstractFactory != null && isInitForConnectSuccess()) {
                        // The software-version fetch also fills the hardware version through the
                        // printer-info block. An empty hardware string stops here with "-1",
                        // before the heartbeat is paused, so nothing has to be resumed.
                        getPrinterSoftWareVersion();
                        if (TextUtils.isEmpty(sPrinterInfo.getPrinterHardwareVersion())) {
                            return "-1";
                        }
                        HeartBeatConstant.getInstance().setBeat(false);
                        sPrinterSn = sAbstractFactory.getPrinterGetter().getPrinterSn(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                        HeartBeatConstant.getInstance().setBeat(true);
                    }
                    getPrinterSnReturnValue = sPrinterSn;
                }
            }
        }
        return getPrinterSnReturnValue;
    }

    /**
     * 获取打印机硬件版本
     *
     * @return String(-2：不支持 其它：硬件版本)
     */
    protected synchronized String getPrinterHardWareVersion() {
        String getPrinterHardWareVersionReturnValue;
        if (sPrinterType == 52993) {
            getPrinterHardWareVersionReturnValue = "-2";
        } else {
            if (!sPrinterInfo.getPrinterHardwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion) && !sPrinterInfo.getPrinterHardwareVersion().equals("-3")) {
                getPrinterHardWareVersionReturnValue = sPrinterInfo.getPrinterHardwareVersion();
            } else {
                //DT
                if (sPrinterType == 99) {
                    final String deviceVersion = mLPAPI.getPrinterInfo().deviceVersion;
                    if (!TextUtils.isEmpty(deviceVersion)) {
                        sPrinterInfo.setPrinterHardwareVersion(deviceVersion);
                    }
                } else {
                    if (sAbstractFactory != null && isInitForConnectSuccess()) {
                        HeartBeatConstant.getInstance().setBeat(false);
                        PrinterInfo tempPrinterInfo = getPrinterInformation();
                        if (tempPrinterInfo.getIsSupportGetPrinterInfo() == -2) {
                            final String printerHardWareVersionReturnValue = sAbstractFactory.getPrinterGetter().getPrinterHardWareVersion(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                            sPrinterInfo.setPrinterHardwareVersion(printerHardWareVersionReturnValue);
                        } else {
                            sPrinterInfo.setData(tempPrinterInfo);
                        }
                        HeartBeatConstant.getInstance().setBeat(true);
                    }
                }
                getPrinterHardWareVersionReturnValue = sPrinterInfo.getPrinterHardwareVersion();
            }
        }
        return getPrinterHardWareVersionReturnValue;
    }

    /**
     * 获取打印机蓝牙地址
     *
     * @return String(-1：无socket通道       -2：不支持该指令)
     */
    protected String getPrinterBluetoothAddress() {
        String getPrinterBluetoothAddressReturnValue;
        if (sPrinterType == 52993) {
            getPrinterBluetoothAddressReturnValue = "-2";
        } else {
            if (sBluetoothAddress != null && !sBluetoothAddress.equals("-2") && !sBluetoothAddress.equals("-1")) {
                getPrinterBluetoothAddressReturnValue = sBluetoothAddress;
            } else {
                if (sPrinterType == 99) {
                    sBluetoothAddress = mLPAPI.getPrinterInfo().deviceAddress;
                    getPrinterBluetoothAddressReturnValue = sBluetoothAddress;
                } else {
                    if (sAbstractFactory != null && isInitForConnectSuccess()) {
                        HeartBeatConstant.getInstance().setBeat(false);
                        sBluetoothAddress = sAbstractFactory.getPrinterGetter().getPrinterBluetoothAddress(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                        HeartBeatConstant.getInstance().setBeat(true);
                        getPrinterBluetoothAddressReturnValue = sBluetoothAddress;
                    } else {
                        getPrinterBluetoothAddressReturnValue = "-1";
                    }
                }
            }
        }
        return getPrinterBluetoothAddressReturnValue;
    }

    /**
     * 获取打印机基本信息
     *
     * @return PrinterInfo
     */
    private PrinterInfo getPrinterInformation() {
        return sAbstractFactory.getPrinterGetter().getPrinterInformation(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
    }

    /**
     * 开启新的任务
     *
     * @param width        mm
     * @param height       mm
     * @param orientation  0，90， 180， 270
     * @param marginTop    mm
     * @param marginLeft   mm
     * @param marginBottom mm
     * @param marginRight  mm
     */
    protected void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        if (sAbstractFactory != null) {
            Constant.isExceptionExitPrint = false;
            isPrintFirstPage = true;
            mCanvas = new Canvas();
            mOrientation = orientation;
            sAbstractFactory.getPrintTask().startJob(width, height, orientation, marginTop, marginLeft, marginBottom, marginRight);
        } else {
            if (sPrinterType == 99) {
                // Allows one failure report and clears any earlier cancel, so a new job starts
                // reporting again.
                sAllowReportException = true;
                isCancelJob = false;
                mCanvas = new Canvas();
                //统一转换为像素
                mWidth = mm2Pix(width);
                mHeight = mm2Pix(height);
                mMarginTop = mm2Pix(marginTop);
                mMarginLeft = mm2Pix(marginLeft);
                mMarginBottom = mm2Pix(marginBottom);
                mMarginRight = mm2Pix(marginRight);
                mOrientation = orientation;
                // Both counters are reset only here, so the copies of several commitJob calls in
                // one job add up toward the completion report.
                mTotalPrintCopies = 0;
                printCopies = 0;
            } else if (sPrinterType == 52993) {
                // mAllowCancel is reset here too, because the zpBluetoothPrinter sender sets it
                // again as it prints each copy.
                isCancelJob = false;
                mAllowCancel = false;
                mCanvas = new Canvas();
                //统一转换为像素
                mWidth = mm2Pix(width);
                mHeight = mm2Pix(height);
                mMarginTop = mm2Pix(marginTop);
                mMarginLeft = mm2Pix(marginLeft);
                mMarginBottom = mm2Pix(marginBottom);
                mMarginRight = mm2Pix(marginRight);
                mOrientation = orientation;
                printCopies = 0;
            }
        }
    }

    /**
     * 开始绘制每页图像
     */
    protected void startPage() {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().startPage(mCanvas, mOrientation);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    CommonDraw.startPage(mCanvas, mWidth, mHeight, mOrientation);
                }
            }
        }
    }

    /**
     * 绘制每页图像结束
     */
    protected void endPage() {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().endPage(mOrientation);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    mPageBitmap = CommonDraw.endPage(mWidth, mHeight, mOrientation);
                }
            }
        }
    }

    /**
     * 预打印张数总量
     */
    protected void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().setTotalQuantityOfPrints(totalQuantityOfPrints);
            }
        }
    }

    /**
     * 提交任务
     *
     * @param num       int(打印份数，小于1时按1份)
     * @param gapType   int(标签类型)
     * @param theta     int(浓度值)
     * @param callback
     */
    protected void commitJob(int num, int gapType, int theta, PrintCallback callback) {
        if (1 == sConnectType) {
            DataCheckWiFi.sAllowReportException = false;
        } else {
            DataCheck.sAllowReportException = false;
        }
        //判断是否是第一张打印
        if (isPrintFirstPage) {
            // Only -1 and -3 stop the job. Any other status returned by the socket probe lets the
            // job go ahead.
            int checkPrinterStatus = isConnection();
            //判断连接是否正常、打印机是否工作中
            if (checkPrinterStatus == -1) { //蓝牙连接断开
                LogFileUtils.e(TAG, "SDK-功能测试-打印提交检查打印机是否连接-打印机断开连接");
                callback.onAbnormalResponse(19);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else if (checkPrinterStatus == -3) { //打印机忙碌状态
                callback.onAbnormalResponse(22);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }
        }

        mPrintCallback = callback;
        if (sAbstractFactory != null) {
            if (isPrintFirstPage) {
                // A result of -2 means the label type cannot be set. The job is marked cancelled
                // in DataSend and reported with code 21 before anything is sent.
                if (setLabelTypeInternal(gapType) == -2) {
                    DataSend.sCancelJob = true;
                    callback.onAbnormalResponse(21);
                    return;
                }
                // When RFID data is missing, or the used metres have reached the total, theta
                // becomes -1 and that value is what setPrinterDensity receives. For example, all
                // 100 and used 100 give theta -1.
                if (isSupportRFID()) {
                    HashMap<String, Object> printerRfidParameter = getPrinterRfidParameter();
                    if (printerRfidParameter == null) {
                        theta = -1;
                    } else {
                        Integer rfidAllPaperMetres = (Integer) printerRfidParameter.get("RfidAllPaperMetres");
                        Integer rfidUsedPaperMetres = (Integer) printerRfidParameter.get("RfidUsedPaperMetres");
                        if (rfidAllPaperMetres == null || rfidUsedPaperMetres == null) {
                            theta = -1;
                        } else if (rfidUsedPaperMetres >= rfidAllPaperMetres) {
                            theta = -1;
                        }
                    }
                }
                //设置标签类型后再设置浓度
                setPrinterDensity(theta);
            }
            // A copy count below 1 is raised to 1, so 0 or a negative value prints one copy.
            num = num < 1 ? 1 : num;
            // Ensures the hardware version is cached, because the factory's commit takes it as a
            // parameter.
            getPrinterHardWareVersion();
            //全部都需要提交任务
            if (isPrintFirstPage) {
                // The first-page flag is passed to the factory and then cleared, so later
                // commitJob calls skip the checks and settings above.
                sAbstractFactory.getPrintTask().commitJob(isPrintFirstPage, num, mOrientation, sPrinterInfo.getPrinterHardwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), callback);
                isPrintFirstPage = false;
            } else {
                sAbstractFactory.getPrintTask().commitJob(isPrintFirstPage, num, mOrientation, sPrinterInfo.getPrinterHardwareVersion(), sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), callback);
            }
        } else {
            //DT-60/DT-50s打印
            if (sPrinterType == 99) {
                // Margins are checked before anything is counted or sent; invalid margins report
                // 24 and submit nothing.
                if (CommonDraw.marginError(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mWidth, mHeight)) {
                    callback.onAbnormalResponse(24);
                } else if (isCancelJob) {
                    mAllowCancel = true;
                } else {
                    mAllowCancel = false;
                    num = num < 1 ? 1 : num;
                    // Adds this call's copies to the job total that the print-progress callback
                    // compares printCopies against.
                    mTotalPrintCopies += num;
                    int TYPE;
                    // Maps the gap type to the value sent to LPAPI: 1 becomes 2, 2 becomes 3 and 3
                    // becomes 0. Any other gap type reports 21 after the copies were already added
                    // to the total.
                    if (gapType == 1) {//间隙定位纸
                        TYPE = 2;
                    } else if (gapType == 2) {//透明定位纸
                        TYPE = 3;
                    } else if (gapType == 3) { //使用预设标签
                        TYPE = 0;
                    } else {//其它类型不支持
                        callback.onAbnormalResponse(21);
                        return;
                    }
                    // Clamps theta to 1–15 and then shifts it to 0–14 for the library. For
                    // example, 20 becomes 14 and 0 becomes 0.
                    if (theta > 15) {
                        theta = 15;
                    }
                    if (theta < 1) {
                        theta = 1;
                    }
                    theta -= 1;
                    //裁剪图片
                    mPageBitmap = BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50, BitmapFileUtils.CUTTING_POSITION_LEFT);
                    if (mPageBitmap != null) {
                        int newWidth = mWidth;
                        int newHeight = mHeight;
                        // For 90° and 270° the job size is swapped so it matches the rotated page.
                        // For example, 400 × 240 px at 8 px/mm becomes a 30 × 50 mm job.
                        switch (mOrientation) {
                            case ROTATION_ANGLE_90:
                            case ROTATION_ANGLE_270:
                                int temp = newWidth;
                                newWidth = newHeight;
                                newHeight = temp;
                                break;
                            default:
                                break;
                        }
                        // Each copy is a separate LPAPI job. The loop stops at the first commit
                        // the library rejects; failures are reported through the print-progress
                        // callback, not here.
                        for (int i = 0; i < num; i++) {
                            if (isCancelJob) {
                                mAllowCancel = true;
                                return;
                            }

                            // mAllowCancel is true only while the last copy is being submitted, so
                            // a concurrent cancelJob can return once nothing is left to submit.
                            mAllowCancel = i == num - 1;
                            mLPAPI.startJob(pix2Mm(newWidth), pix2Mm(newHeight), 0);
                            mLPAPI.drawBitmap(mPageBitmap, 0, 0, pix2Mm(newWidth), pix2Mm(newHeight));
                            if (!mLPAPI.commitJobWithParam(getPrintQuantityParam(TYPE, theta))) {
                                return;
                            }
                        }
                    } else {
                        // A trimmed page of null reports 5, at most once per job.
                        if (sAllowReportException) {
                            callback.onAbnormalResponse(5);
                            sAllowReportException = false;
                        }
                    }
                }
            } else if (sPrinterType == 52993) {
                if (CommonDraw.marginError(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mWidth, mHeight)) {
                    callback.onAbnormalResponse(24);
                } else {
                    num = num < 1 ? 1 : num;
                    // Copies are counted before the job is queued. For example, commitJob with 2
                    // copies raises printCopies to 2, and the sender reports progress 1 and 2.
                    printCopies += num;
                    if (isCancelJob) {
                        mAllowCancel = true;
                    } else {
                        mAllowCancel = false;
                        //异步发送打印数据
                        B3CommitJobThreadWithSetLabelAndPrintDensity b3CommitJobThreadWithSetLabelAndPrintDensity = new B3CommitJobThreadWithSetLabelAndPrintDensity(num, gapType, theta, callback);
                        mB3SendExecutor.execute(b3CommitJobThreadWithSetLabelAndPrintDensity);
                    }
                }
            } else {
                // A connected type with neither a factory nor a library back end cannot print and
                // reports 17.
                callback.onAbnormalResponse(17);
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
    }

    /**
     * Runs on the single-thread executor. It sets density, maps the gap type (1→1, 2→5, 3→0, 4→4,
     * anything else reports 21), trims the page with the B3 width limit from the right, and draws
     * each copy. After each successful copy it waits mHeight × 4 ms, for example 240 px × 4 = 960
     * ms. It stops at the first failed copy and reports 20; a missing page reports 5.
     */
    private void b3CommitJobSyncWithSetLabelAndPrintDensity(int num, int gapType, int theta, PrintCallback callback) {
        if (isCancelJob) {
            mAllowCancel = true;
        } else {
            boolean isSuccess = false;
            if (mSendBitmap != null) {
                isSuccess = true;
                // Density is set before the gap type is checked, so an unsupported gap type still
                // changes the printer's density.
                setPrinterDensity(theta);
                int TYPE;
                if (gapType == 1) {//间隙定位纸
                    TYPE = 1;
                } else if (gapType == 2) {
                    TYPE = 5;
                } else if (gapType == 3) {
                    TYPE = 0;
                } else if (gapType == 4) {
                    TYPE = 4;
                } else {
                    callback.onAbnormalResponse(21);
                    return;
                }
                //裁剪图片
                mSendBitmap = BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mSendBitmap, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B3, BitmapFileUtils.CUTTING_POSITION_RIGHT);
                for (int i = 0; i < num; i++) {
                    isSuccess = mZpBluetoothPrinter.drawBitmap(mSendBitmap, 0, 0, mWidth, mHeight, 0, TYPE);
                    if (isSuccess) {
                        // The progress number counts across calls. With printCopies at 5 after a
                        // second commitJob of 3 copies, this call reports 3, 4 and 5.
                        callback.onPrintProgress(printCopies - num + i + 1);
                    }
                    if (i == num - 1) {
                        mAllowCancel = true;
                    } else {
                        mAllowCancel = false;
                    }
                    if (isCancelJob) {
                        mAllowCancel = true;
                        return;
                    }
                    if (!isSuccess) {
                        break;
                    } else {
                        try {
                            Thread.sleep(mHeight * 4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isSuccess) {
                    if (isCancelJob) {
                        mAllowCancel = true;
                        return;
                    }
                    callback.onPrintPageCompleted();
                } else {
                    callback.onAbnormalResponse(20);
                }
            } else {
                callback.onAbnormalResponse(5);
            }
        }
    }

    /**
     * 取消打印
     *
     * @return boolean(true：取消成功 false：取消失败)
     */
    protected boolean cancelJob() {
        LogFileUtils.d(TAG, "SDK-功能测试-调用cancelJob方法");
        // This local shadows the field, so this.isCancelJob is the shared flag and the plain name
        // is the return value.
        boolean isCancelJob = false;
        if (sPrinterType == 99) {
            // Breaking out of the labelled block skips the timeout assignment below, so true is
            // kept once mAllowCancel is seen.
            cancelJobTag:
            {
                if (!this.isCancelJob) {
                    this.isCancelJob = true;
                    mLPAPI.cancel();
                    for (int i = 0; i < 300; i++) {
                        if (mAllowCancel) {
                            isCancelJob = true;
                            break cancelJobTag;
                        }
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    isCancelJob = false;
                } else {
                    HeartBeatConstant.getInstance().setBeat(true);
                }
            }
        } else if (sPrinterType == 52993) {
            if (!this.isCancelJob) {
                this.isCancelJob = true;
                for (int i = 0; i < 300; i++) {
                    if (mAllowCancel) {
                        isCancelJob = true;
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            //清空输出流缓存，停止发送数据指令
            if (sAbsDeviceAttributesConnect != null && sAbsDeviceAttributesConnect.hasSocket() && sAbsDeviceAttributesConnect.getOutputStream() != null && sAbsDeviceAttributesConnect.getInputStream() != null) {
                // Without a factory or a print callback from an earlier commitJob, nothing is sent
                // and false is returned.
                if (sAbstractFactory != null && mPrintCallback != null) {
                    boolean cancelJobRt = sAbstractFactory.getPrintTask().cancelJob(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mPrintCallback);
                    if (cancelJobRt) {
                        //开启心跳指令
                        HeartBeatConstant.getInstance().setBeat(true);
                        isCancelJob = true;
                    }
                }
            }
            //未实例化socket 默认停止发送数据指令
            else {
                isCancelJob = true;
            }
        }
        return isCancelJob;
    }

    /**
     * 结束打印任务
     *
     * @return boolean(true：成功 false：失败)
     */
    protected boolean endJob() {
        LogFileUtils.d(TAG, "SDK-功能测试-调用endJob方法");
        boolean isEndJob = false;
        if (sAbstractFactory != null && isInitForConnectSuccess() && mPrintCallback != null) {
            //暂停心跳
            LogFileUtils.d(TAG, "SDK-调用endJob方法指令发送前：心跳状态：" + HeartBeatConstant.getInstance().isBeat());
            HeartBeatConstant.getInstance().setBeat(false);
            isEndJob = sAbstractFactory.getPrintTask().endJob(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mPrintCallback);
            LogFileUtils.d(TAG, "SDK-调用endJob方法指令发送完成：心跳状态：" + HeartBeatConstant.getInstance().isBeat());
            if (isEndJob) {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            }
        } else if (sPrinterType == 99 || sPrinterType == 52993) {
            isEndJob = true;
        }
        return isEndJob;
    }

    /**
     * 文字
     *
     * @param text           文字内容
     * @param x              mm
     * @param y              mm
     * @param width          mm
     * @param height         mm
     * @param fontSize       字体大小mm
     * @param letterSpacing  文字间距mm
     * @param lineSpacing    行间距
     * @param fontStyle      字体样式
     * @param align          对齐方式
     * @param rotate         旋转角度
     * @param isWrap         是否换行
     * @param fontPath       ttf文件路径
     */
    protected void drawText(String text, double x, double y, double width, double height, double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, String fontPath) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawText(mCanvas, text, x, y, width, height, fontSize, letterSpacing, lineSpacing, fontStyle, align, checkRotate(rotate), isWrap, fontPath);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    x = mm2Pix(x);
                    y = mm2Pix(y);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    fontSize = mm2Pix(fontSize);
                    letterSpacing = mm2Pix(letterSpacing);
                    CommonDraw.drawText(mCanvas, text, x, y, width, height, fontSize, letterSpacing, lineSpacing, fontStyle, align, checkRotate(rotate), isWrap, fontPath);
                }
            }
        }
    }


    /**
     * 文字
     *
     * @param text           文字内容
     * @param x              mm
     * @param y              mm
     * @param width          mm
     * @param height         mm
     * @param fontSize       字体大小mm
     * @param letterSpacing  文字间距mm
     * @param lineSpacing    行间距
     * @param fontStyle      字体样式
     * @param align          对齐方式
     * @param rotate         旋转角度
     * @param isWrap         是否换行
     * @param typeface       字体
     */
    protected void drawText(String text, double x, double y, double width, double height, double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, Typeface typeface) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawText(mCanvas, text, x, y, width, height, fontSize, letterSpacing, lineSpacing, fontStyle, align, checkRotate(rotate), isWrap, typeface);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    x = mm2Pix(x);
                    y = mm2Pix(y);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    fontSize = mm2Pix(fontSize);
                    letterSpacing = mm2Pix(letterSpacing);
                    CommonDraw.drawText(mCanvas, text, x, y, width, height, fontSize, letterSpacing, lineSpacing, fontStyle, align, checkRotate(rotate), isWrap, typeface);
                }
            }
        }
    }

    /**
     * 一维条码
     *
     * @param text       条码数据
     * @param type       条码类型
     * @param x          mm
     * @param y          mm
     * @param width      mm
     * @param height     mm，最小8.5
     * @param hriSize    字号 mm，最小2.0
     * @param hriSpacing 文字高度 mm，最小3.5
     * @param hriPos     文字位置
     * @param rotate     0,90,180,270
     */
    protected void drawBarCode(final String text, final int type, double x, double y, double width, double height, double hriSize, double hriSpacing, int hriPos, int rotate) {
        if (mCanvas != null) {
            height = height < 8.5 ? 8.5 : height;
            hriSpacing = hriSpacing < 3.5 ? 3.5 : hriSpacing;
            hriSize = hriSize < 2.0 ? 2.0 : hriSize;
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawBarCode(mCanvas, text, type, x, y, width, height, hriSize, hriSpacing, hriPos, checkRotate(rotate));
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    x = mm2Pix(x);
                    y = mm2Pix(y);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    hriSize = mm2Pix(hriSize);
                    hriSpacing = mm2Pix(hriSpacing);
                    CommonDraw.drawBarCode(mCanvas, text, type, x, y, (int) width, (int) height, (int) hriSize, (int) hriSpacing, hriPos, rotate, mWidth, mHeight);
                }
            }
        }
    }

    /**
     * 校验条码内容是否符合条码类型
     *
     * @param barcodeText
     * @param barcodeType
     * @return 4：内容为空 -1：不支持的类型 其它：校验结果
     */
    protected int checkBarcodeContent(String barcodeText, int barcodeType) {
        int checkResult = 4;
        if (barcodeText == null || "".equals(barcodeText.trim())) {
            checkResult = 4;
        } else {
            if (barcodeType == 20 || barcodeType == 25 || barcodeType == 26 || barcodeType == 22 || barcodeType == 27 || barcodeType == 28 || barcodeType == 21 || barcodeType == 24 || barcodeType == 23) {
                checkResult = BarCodeUtil.barcodeFormatCheck(barcodeType, barcodeText);
            } else {
                checkResult = -1;
            }
        }
        return checkResult;
    }

    /**
     * 创建空数据条形码图片
     *
     * @param barcodeText
     * @param hintContent
     * @param barcodeType
     * @return
     */
    protected Bitmap createEmptyDataBarCode(String barcodeText, String hintContent, int barcodeType, int width, int hight, int hriSize, int hriSpacing, int hriLoc) {
        Bitmap emptyBarcodeBitmap;
        if (barcodeType == 20 || barcodeType == 25 || barcodeType == 26 || barcodeType == 22 || barcodeType == 27 || barcodeType == 28 || barcodeType == 21 || barcodeType == 24 || barcodeType == 23) {
            emptyBarcodeBitmap = CommonDraw.generateEmptyBarCode(barcodeText, hintContent, barcodeType, width, hight, hriSize, hriSpacing, hriLoc);
        } else {
            emptyBarcodeBitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);
        }
        return emptyBarcodeBitmap;
    }

    /**
     * 二维码
     *
     * @param text
     * @param x
     * @param y
     * @param width
     * @param rotate
     */
    protected void drawQrCode(String text, double x, double y, double width, int rotate) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawQrCode(mCanvas, text, x, y, width, checkRotate(rotate));
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    x = mm2Pix(x);
                    y = mm2Pix(y);
                    CommonDraw.drawQrCode(mCanvas, text, x, y, mm2Pix(width), checkRotate(rotate));
                }
            }
        }
    }

    /**
     * 位图
     *
     * @param bitmap
     * @param x
     * @param y
     * @param width
     * @param height
     * @param rotate
     */
    protected void drawBitmap(Bitmap bitmap, double x, double y, double width, double height, int rotate) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawBitmap(mCanvas, bitmap, x, y, width, height, checkRotate(rotate));
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    x = mm2Pix(x);
                    y = mm2Pix(y);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    CommonDraw.drawBitmap(mCanvas, bitmap, x, y, width, height, checkRotate(rotate));
                }
            }
        }
    }

    /**
     * 直线
     *
     * @param startX    起点x坐标mm
     * @param startY    起点y坐标mm
     * @param endX      终点x坐标mm
     * @param endY      终点y坐标mm
     * @param lineWidth 线宽mm
     * @param rotate    旋转角度
     */
    protected void drawLine(double startX, double startY, double endX, double endY, double lineWidth, int rotate) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawLine(mCanvas, startX, startY, endX, endY, lineWidth, rotate);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    endX = mm2Pix(endX);
                    endY = mm2Pix(endY);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawLine(mCanvas, startX, startY, endX, endY, lineWidth, rotate);
                }
            }
        }
    }

    /**
     * 虚线
     *
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     * @param dottedSize
     * @param dottedSpacing
     * @param lineWidth
     * @param rotate
     */
    protected void drawLine(double startX, double startY, double endX, double endY, double dottedSize, double dottedSpacing, double lineWidth, int rotate, boolean isDotted) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawLine(mCanvas, startX, startY, endX, endY, dottedSize, dottedSpacing, lineWidth, rotate);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    endX = mm2Pix(endX);
                    endY = mm2Pix(endY);
                    dottedSize = mm2Pix(dottedSize);
                    dottedSpacing = mm2Pix(dottedSpacing);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawLine(mCanvas, startX, startY, endX, endY, dottedSize, dottedSpacing, lineWidth, rotate);
                }
            }
        }
    }

    /**
     * 矩形
     *
     * @param startX    x坐标mm
     * @param startY    y坐标mm
     * @param width     宽mm
     * @param height    高mm
     * @param lineWidth 线粗mm
     * @param rotate    旋转角度
     * @param fillType  填充类型
     */
    protected void drawRectangle(double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawRectangle(mCanvas, startX, startY, width, height, lineWidth, checkRotate(rotate), fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawRectangle(mCanvas, startX, startY, width, height, lineWidth, checkRotate(rotate), fillType);
                }
            }
        }
    }


    /**
     * 虚线矩形
     *
     * @param startX
     * @param startY
     * @param width
     * @param height
     * @param dottedSize
     * @param dottedSpacing
     * @param lineWidth
     * @param rotate
     * @param fillType
     */
    protected void drawRectangle(double startX, double startY, double width, double height, double dottedSize, double dottedSpacing, double lineWidth, int rotate, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawRectangle(mCanvas, startX, startY, width, height, dottedSize, dottedSpacing, lineWidth, checkRotate(rotate), fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    dottedSize = mm2Pix(dottedSize);
                    dottedSpacing = mm2Pix(dottedSpacing);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawRectangle(mCanvas, startX, startY, width, height, dottedSize, dottedSpacing, lineWidth, checkRotate(rotate), fillType);
                }
            }
        }
    }

    /**
     * 圆角矩形
     *
     * @param startX       x坐标mm
     * @param startY       y坐标mm
     * @param width        宽mm
     * @param height       高mm
     * @param cornerRadius 圆角半径mm
     * @param lineWidth    线粗mm
     * @param rotate       旋转角度
     * @param fillType     填充类型
     */
    protected void drawRoundRect(double startX, double startY, double width, double height, double cornerRadius, double lineWidth, int rotate, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawRoundRect(mCanvas, startX, startY, width, height, cornerRadius, lineWidth, checkRotate(rotate), fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    cornerRadius = mm2Pix(cornerRadius);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawRoundRect(mCanvas, startX, startY, width, height, cornerRadius, lineWidth, checkRotate(rotate), fillType);
                }
            }
        }
    }

    /**
     * 虚线圆角矩形
     *
     * @param startX
     * @param startY
     * @param width
     * @param height
     * @param cornerRadius
     * @param dottedSize
     * @param dottedSpacing
     * @param lineWidth
     * @param rotate
     * @param fillType
     */
    protected void drawRoundRect(double startX, double startY, double width, double height, double cornerRadius, double dottedSize, double dottedSpacing, double lineWidth, int rotate, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawRoundRect(mCanvas, startX, startY, width, height, cornerRadius, dottedSize, dottedSpacing, lineWidth, checkRotate(rotate), fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    cornerRadius = mm2Pix(cornerRadius);
                    dottedSize = mm2Pix(dottedSize);
                    dottedSpacing = mm2Pix(dottedSpacing);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawRoundRect(mCanvas, startX, startY, width, height, cornerRadius, dottedSize, dottedSpacing, lineWidth, checkRotate(rotate), fillType);
                }
            }
        }
    }

    /**
     * 圆
     *
     * @param centerX   圆心x坐标
     * @param centerY   圆心y坐标
     * @param radius    半径
     * @param lineWidth 边框宽度
     * @param fillType  填充类型
     */
    protected void drawCircle(double centerX, double centerY, double radius, double lineWidth, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawCircle(mCanvas, centerX, centerY, radius, lineWidth, fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    centerX = mm2Pix(centerX);
                    centerY = mm2Pix(centerY);
                    radius = mm2Pix(radius);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawCircle(mCanvas, centerX, centerY, radius, lineWidth, fillType);
                }
            }
        }
    }

    /**
     * 虚线圆
     *
     * @param centerX
     * @param centerY
     * @param radius
     * @param dottedSize
     * @param dottedSpacing
     * @param lineWidth
     * @param fillType
     */
    protected void drawCircle(double centerX, double centerY, double radius, double dottedSize, double dottedSpacing, double lineWidth, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawCircle(mCanvas, centerX, centerY, radius, dottedSize, dottedSpacing, lineWidth, fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    centerX = mm2Pix(centerX);
                    centerY = mm2Pix(centerY);
                    radius = mm2Pix(radius);
                    dottedSize = mm2Pix(dottedSize);
                    dottedSpacing = mm2Pix(dottedSpacing);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawCircle(mCanvas, centerX, centerY, radius, dottedSize, dottedSpacing, lineWidth, fillType);
                }
            }
        }
    }

    /**
     * 椭圆
     *
     * @param startX    x坐标mm
     * @param startY    y坐标mm
     * @param width     宽mm
     * @param height    高mm
     * @param lineWidth 线粗mm
     * @param rotate    旋转角度
     * @param fillType  填充类型
     */
    protected void drawOval(double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawOval(mCanvas, startX, startY, width, height, lineWidth, checkRotate(rotate), fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawOval(mCanvas, startX, startY, width, height, lineWidth, checkRotate(rotate), fillType);
                }
            }
        }
    }

    /**
     * 虚线椭圆
     *
     * @param startX
     * @param startY
     * @param width
     * @param height
     * @param dottedSize
     * @param dottedSpacing
     * @param lineWidth
     * @param rotate
     * @param fillType
     */
    protected void drawOval(double startX, double startY, double width, double height, double dottedSize, double dottedSpacing, double lineWidth, int rotate, int fillType) {
        if (mCanvas != null) {
            if (sAbstractFactory != null) {
                sAbstractFactory.getPrintTask().drawOval(mCanvas, startX, startY, width, height, dottedSize, dottedSpacing, lineWidth, checkRotate(rotate), fillType);
            } else {
                if (sPrinterType == 99 || sPrinterType == 52993) {
                    startX = mm2Pix(startX);
                    startY = mm2Pix(startY);
                    width = mm2Pix(width);
                    height = mm2Pix(height);
                    dottedSize = mm2Pix(dottedSize);
                    dottedSpacing = mm2Pix(dottedSpacing);
                    lineWidth = mm2Pix(lineWidth);
                    CommonDraw.drawOval(mCanvas, startX, startY, width, height, dottedSize, dottedSpacing, lineWidth, checkRotate(rotate), fillType);
                }
            }
        }
    }


    /**
     * 获取预览图片
     *
     * @return
     */
    protected Bitmap getPreviewBitmap() {
        return sAbstractFactory != null ? sAbstractFactory.getPrintTask().getPreview() :
                (sPrinterType == 52993 ? BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, getMultiple(),
                        BitmapFileUtils.MAX_LABEL_WIDTH_B3, BitmapFileUtils.CUTTING_POSITION_RIGHT) : (sPrinterType == 99 ? BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50,
                        BitmapFileUtils.CUTTING_POSITION_LEFT) : BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B3S, BitmapFileUtils.CUTTING_POSITION_RIGHT)));
    }

    /**
     * 校验旋转角度
     *
     * @param rotate - 旋转角度
     * @return 0，90， 180， 270
     */
    private int checkRotate(int rotate) {
        int rotation = 0;
        switch (rotate) {
            case ROTATION_ANGLE_0:
            case ROTATION_ANGLE_90:
            case ROTATION_ANGLE_180:
            case ROTATION_ANGLE_270:
                rotation = rotate;
                break;
        }
        return rotation;
    }

    /**
     * 数值长度转换
     *
     * @param mm - 长度值/毫米
     * @return 像素值
     */
    protected int mm2Pix(double mm) {
        double pix = (mm * sMultiple);
        double m = 0.0000000001;
        //存在小数时向上取整
        pix = pix - Math.floor(pix) >= m ? (int) pix + 1 : pix;
        return (int) pix;
    }

    /**
     * 数值长度转换
     *
     * @param pix - 长度值/像素
     * @return 毫米值
     */
    private double pix2Mm(int pix) {
        double mm = 0;
        mm = (double) pix / sMultiple;
        return mm;
    }

    /**
     * Queued on mB3SendExecutor as a Runnable, so it runs on the executor's thread, not as a
     * separately started thread. It holds the job arguments and the page bitmap captured at
     * construction.
     */
    class B3CommitJobThreadWithSetLabelAndPrintDensity extends Thread {
        private int mQuantity;
        private int mLabelType;
        private int mPrintDensity;
        private Bitmap mBitmap;
        private PrintCallback mPrintCallback;

        B3CommitJobThreadWithSetLabelAndPrintDensity(int quantity, int labelType, int printDensity, PrintCallback printCallback) {
            super();
            this.mQuantity = quantity;
            this.mLabelType = labelType;
            this.mPrintDensity = printDensity;
            this.mPrintCallback = printCallback;
            this.mBitmap = mPageBitmap;
        }

        @Override
        public void run() {
            // Thread.run does nothing here because no target Runnable was passed to the
            // constructor; the real work follows.
            super.run();
            // The captured page is published to mSendBitmap because the send method reads and
            // trims that field rather than taking a parameter.
            mSendBitmap = this.mBitmap;
            b3CommitJobSyncWithSetLabelAndPrintDensity(this.mQuantity, this.mLabelType, this.mPrintDensity, this.mPrintCallback);
        }
    }
}
