/*
 * Drives one label print job over a Wi-Fi stream. Drawing calls take millimetres and convert them
 * to pixels at 8 per millimetre, rounding any fraction up, and endPage keeps the finished page
 * bitmap. commitJob hands that page to a worker thread. The worker may send the job start command,
 * turns the bitmap into padded, cropped and thresholded bytes split into 200-line packets, and
 * sends them once per copy, checking the printer's reply between packets. cancelJob and endJob run
 * on the caller's thread and coordinate with the worker through volatile flags. startJob must come
 * before page drawing, and endPage before commitJob.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.jingchen.jcimagesdk.jcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * getInstance hands out only one instance, so every job shares the same page buffer and flags;
 * each startJob resets them for the next label.
 */
public class B21WiFiPrintTask implements PrintTask {

    private static final String TAG = "B21WiFiPrintTask";

    /**
     * Wider rows are cropped in getTrimmingData and packed at 48 bytes (384 / 8) per row.
     */
    private static final int MAX_LABEL_WIDTH = 384;// 最大打印标签宽度384个像素
    /**
     * Number of print lines per packet. For example, 480 lines go out as packets of 200, 200 and
     * 80, with a check after each full packet.
     */
    private static final int CHECK_FOR_200 = 200;

    // 纸张信息
    private int mWidth = 0;
    /**
     * Together with mWidth, this is the page size in pixels set by startJob through mm2Pix; both
     * stay 0 until the first startJob.
     */
    private int mHeight = 0;
    /**
     * Last page rendered by endPage; getPreview builds its preview from it.
     */
    private Bitmap mPageBitmap;
    private int mOrientation;// 纸张方向
    private int mTotalQuantityOfPrints;// 打印总数量
    /**
     * Written by cancelJob on the caller's thread and read by the worker between copies and inside
     * sentPageData. startJob clears it, and endJob also clears it when the end command fails.
     */
    private volatile boolean isCancelJob;// 是否取消打印
    /**
     * cancelJob polls this flag and only decides about the end command once the worker sets it
     * true at a stopping point. startJob and commitJob set it false while a job is in flight.
     */
    private volatile boolean mPrintingProcessCancelJobSuccess = true;
    /**
     * When true at cancel time, cancelJob returns without sending the end command. endJob sets it
     * on success, and the worker sets it on a margin error and on start replies -4, -3 and -2.
     */
    private volatile boolean isEndJob;//是否结束打印

    /**
     * While false, each cancelJob poll sleeps 10 ms before checking again; the worker sets it true
     * at every exit point.
     */
    private volatile boolean mAllowCancel = true;
    // 当前正在进行的打印总数量（用于计算当前打印的张数）
    private int mCurrentPrintJobQuantity;
    /**
     * Copies of the current commit that went through; used only for the progress count.
     */
    private int mStartPrintQuantity;
    /**
     * Sum of the quantities of all commits since startJob. Subtracting mCurrentPrintJobQuantity
     * gives the copies printed by earlier commits.
     */
    private int mPrintCopies;
    /**
     * Holds at most the last page, because endPage clears the list before adding, so a commit
     * prints only the most recent page.
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();
    /**
     * Created lazily and volatile, so the double-checked locking in getInstance publishes a fully
     * constructed object.
     */
    private static volatile B21WiFiPrintTask sB21WiFiPrintTask = null;
    /**
     * Margins in pixels from startJob; commitJob hands them to the worker thread.
     */
    int mMarginTop, mMarginLeft, mMarginBottom, mMarginRight;
    /**
     * Worker started by the most recent commitJob; a new commit replaces this reference without
     * waiting for the earlier worker.
     */
    private CommitJobThread mCommitJobThread;

    /**
     * Protected, so callers go through getInstance while subclasses can still be created.
     */
    protected B21WiFiPrintTask() {

    }

    public static B21WiFiPrintTask getInstance() {
        if (sB21WiFiPrintTask == null) {
            synchronized (B21WiFiPrintTask.class) {
                if (sB21WiFiPrintTask == null) {
                    sB21WiFiPrintTask = new B21WiFiPrintTask();
                }
            }
        }
        return sB21WiFiPrintTask;
    }


    @Override
    public void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        // Clears the cancel flags here and in the shared DataSendWiFi flag, so a cancel left over
        // from an earlier job does not stop this one. The job counts as not yet cancellable until
        // a commit finishes.
        isCancelJob = false;
        DataSendWiFi.sCancelJob = false;
        mPrintingProcessCancelJobSuccess = false;
        mAllowCancel = false;
        mPrintCopies = 0;
        mCurrentPrintJobQuantity = 0;
        mPrintBitmaps.clear();
        // Defaults to one copy until setTotalQuantityOfPrints is called.
        mTotalQuantityOfPrints = 1;
        mOrientation = orientation;
        // All geometry is kept in pixels from here on; for example, a 50 mm by 30 mm label becomes
        // 400 by 240 pixels.
        mMarginTop = mm2Pix(marginTop);
        mMarginBottom = mm2Pix(marginBottom);
        mMarginLeft = mm2Pix(marginLeft);
        mMarginRight = mm2Pix(marginRight);
        mWidth = mm2Pix(width);
        mHeight = mm2Pix(height);
    }

    @Override
    public void startPage(Canvas canvas, int orientation) {
        // Uses the pixel page size from startJob, so startJob must run first.
        CommonDraw.startPage(canvas, mWidth, mHeight, orientation);
    }

    @Override
    public void endPage(int orientation) {
        // Replaces the page list rather than appending to it, so the next commit prints only this
        // page.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, orientation);
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

    @Override
    public void commitJob(boolean isPrintFirstPage, int quantity, int orientation, String printerHardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // A cancel that arrived before the commit is marked complete at once, so cancelJob's poll
        // can finish; nothing is sent.
        if (isCancelJob) {
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
        } else {
            this.mAllowCancel = false;
            this.mPrintingProcessCancelJobSuccess = false;
            // Margins come from the startJob fields, not from the arguments. The work runs on its
            // own thread, so commitJob returns at once and results arrive through printCallBack.
            mCommitJobThread = new CommitJobThread(isPrintFirstPage, quantity, orientation,mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, outputStream, inputStream, printCallBack);
            mCommitJobThread.start();
        }
    }

    /**
     * Worker-thread body: checks the margins, sends the job start command for a first page, then
     * prints the stored page quantity times. Every exit path sets mAllowCancel and
     * mPrintingProcessCancelJobSuccess true so a waiting cancelJob can proceed, and sets the
     * heartbeat flag back to true.
     */
    private void commitJobSync(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight,OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        mStartPrintQuantity = 0;
        // Example: a first commit of 2 copies makes mPrintCopies 2 and reports progress 1 and 2. A
        // second commit of 3 makes it 5, with an offset of 5 - 3 = 2, so progress continues 3, 4,
        // 5.
        mPrintCopies += quantity;
        mCurrentPrintJobQuantity = quantity;
        // 边距判断
        if (CommonDraw.marginError(orientation, marginTop, marginLeft, marginBottom, marginRight, mWidth, mHeight)) {
            printCallBack.onAbnormalResponse(24);
            isEndJob = true;
            this.mAllowCancel = true;
            this.mPrintingProcessCancelJobSuccess = true;
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The heartbeat flag is off while the job uses the streams; each return below sets it back
        // to true.
        HeartBeatConstant.getInstance().setBeat(false);
        int printStartReceiveValue;
        // Only a first page sends the job start command; later pages go straight to page data.
        if (isPrintFirstPage) {
            // 首页首先发送startDoc指令
            printStartReceiveValue = DataSendWiFi.printStartInstructionSend(outputStream, inputStream, printCallBack);
            // A cancel during the start exchange returns with isEndJob false, so cancelJob will
            // still send the end command.
            if (isCancelJob) {
                this.isEndJob = false;
                this.mAllowCancel = true;
                this.mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }
            // Each error reply ends the worker. -4, -3 and -2 set isEndJob so a cancel skips the
            // end command, while -1 leaves it false. -3 reports nothing through the callback but
            // sets Constant.isExceptionExitPrint.
            switch (printStartReceiveValue) {
                case -4:// 停止后续操作，结束时不发送结束指令
                    this.isEndJob = true;
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                    printCallBack.onAbnormalResponse(22);
                    HeartBeatConstant.getInstance().setBeat(true);
                    return;
                case -3:// 打印过程中无法退出
                    this.mAllowCancel = true;
                    this.isEndJob = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                    Constant.isExceptionExitPrint = true;
                    HeartBeatConstant.getInstance().setBeat(true);
                    return;
                case -2:
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                    this.isEndJob = true;
                    printCallBack.onAbnormalResponse(8);
                    HeartBeatConstant.getInstance().setBeat(true);
                    return;
                case -1:
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                    this.isEndJob = false;
                    printCallBack.onAbnormalResponse(16);
                    HeartBeatConstant.getInstance().setBeat(true);
                    return;
                default:// 请求数据返回正常
                    this.isEndJob = false;
                    break;
            }
        } else {
            // Later pages still honour a cancel that came in before the worker started.
            if (isCancelJob) {
                this.mAllowCancel = true;
                this.mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }
        }
        // Zero means endPage was not called after startJob; this is reported as code 5 whether or
        // not it is a first page.
        int length = mPrintBitmaps.size();
        if (length == 0) {
            if (isPrintFirstPage) {
                this.mAllowCancel = true;
                this.mPrintingProcessCancelJobSuccess = true;
                printCallBack.onAbnormalResponse(5);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else {
                this.mAllowCancel = true;
                this.mPrintingProcessCancelJobSuccess = true;
                printCallBack.onAbnormalResponse(5);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }
        }
        generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, length);
        HeartBeatConstant.getInstance().setBeat(true);
    }

    /**
     * Prints each stored bitmap quantity times, converting it once and resending the same packets
     * for every copy. Orientation 0, and any value other than 90 or 270, sends mHeight lines per
     * page; 90 and 270 send mWidth, matching the row layout chosen in generatePageData.
     */
    private void generateAndSendPageData(int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack, int length) {
        switch (orientation) {
            case 0:
            default:
                for (int i = 0; i < length; i++) {
                    boolean isPrintSuccess = false;
                    boolean isCancel = false;
                    Bitmap printBitmap = mPrintBitmaps.get(i);
                    long startTime = System.currentTimeMillis();
                    List<List<List<Byte>>> printData = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
                    long endTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-图片处理-开始时间:" + startTime + "\n" +
                            "DK-功能测试-图片处理结束-时间:" + endTime + "\n" +
                            "DK-功能测试-图片处理-总时间:" + (endTime - startTime));
                    // Stops at the first failed copy, or as soon as a cancel is seen after a copy.
                    // A copy that succeeded is still counted in the progress before the cancel
                    // check.
                    for (int j = 0; j < quantity; j++) {
                        isPrintSuccess = sentPageData(mHeight, printData, outputStream, inputStream, printCallBack);
                        if (isPrintSuccess) {
                            if (printCallBack != null) {
                                mStartPrintQuantity++;
                                printCallBack.onPrintProgress(mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                            }
                        }
                        if (isCancelJob) {
                            isCancel = true;
                            break;
                        }
                        if (!isPrintSuccess) {
                            isCancel = true;
                            break;
                        }
                    }
                    // However the copies end, the worker marks the cancel as allowed and complete,
                    // so a waiting cancelJob can now send the end command.
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    if (isCancel) {
                        break;
                    }
                    // Completion is reported only when the last copy succeeded and no cancel
                    // stopped the loop; with quantity 0 nothing is reported. Exception reporting
                    // in DataCheckWiFi is turned back on at that point.
                    if (isPrintSuccess) {
                        if (printCallBack != null) {
                            printCallBack.onPrintPageCompleted();
                            DataCheckWiFi.sAllowReportException = true;
                        }
                    }
                }
                break;
            case 90:
            case 270:
                // Same flow as the branch above, with the page width as the line count.
                for (int i = 0; i < length; i++) {
                    boolean isPrintSuccess = false;
                    boolean isCancel = false;
                    Bitmap printBitmap = mPrintBitmaps.get(i);
                    long startTime = System.currentTimeMillis();
                    List<List<List<Byte>>> printData = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
                    long endTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-图片处理-开始时间:" + startTime + "\n" +
                            "DK-功能测试-图片处理结束-时间:" + endTime + "\n" +
                            "DK-功能测试-图片处理-总时间:" + (endTime - startTime));
                    for (int j = 0; j < quantity; j++) {
                        isPrintSuccess = sentPageData(mWidth, printData, outputStream, inputStream, printCallBack);
                        if (isPrintSuccess) {
                            if (printCallBack != null) {
                                mStartPrintQuantity++;
                                printCallBack.onPrintProgress(mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                            }
                        }
                        if (isCancelJob) {
                            isCancel = true;
                            break;
                        }
                        if (!isPrintSuccess) {
                            isCancel = true;
                            break;
                        }
                    }
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    if (isCancel) {
                        break;
                    }
                    if (isPrintSuccess) {
                        if (printCallBack != null) {
                            printCallBack.onPrintPageCompleted();
                            DataCheckWiFi.sAllowReportException = true;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Turns one bitmap into packet data. The bytes from getTrimmingData are split by
     * B21WiFiBitmapUtil.getPacketData using the row length in bytes and the line count, and
     * sentPageData then reads one packet per 200 lines from the result.
     */
    private List<List<List<Byte>>> generatePageData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap) {
        List<List<List<Byte>>> printData;
        switch (orientation) {
            case 0:
            default:
                byte[] bytes = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
                // 一行有多少个8位数字
                int height;
                // Bytes per row is the pixel width over 8, rounded up and capped at 48. Example:
                // width 300 gives 3000 / 8 = 375 in integer maths, 37.5 after dividing by 10.0,
                // and 38 after ceil.
                if (mWidth > MAX_LABEL_WIDTH) {
                    height = (int) Math.ceil(MAX_LABEL_WIDTH * 10 / 8 / 10.0f);
                } else {
                    height = (int) Math.ceil((mWidth * 10 / 8) / 10.0f);
                }
                printData = B21WiFiBitmapUtil.getPacketData(bytes, height, mHeight);
                break;
            case 90:
            case 270:
                bytes = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
                // 一行有多少个8位数字
                if (mHeight > MAX_LABEL_WIDTH) {
                    height = (int) Math.ceil(MAX_LABEL_WIDTH * 10 / 8 / 10.0f);
                } else {
                    height = (int) Math.ceil((mHeight * 10 / 8) / 10.0f);
                }
                printData = B21WiFiBitmapUtil.getPacketData(bytes, height, mWidth);
                break;
        }
        return printData;
    }

    /**
     * Asks the worker to stop and waits up to 300 polls for it to reach a stopping point. A repeat
     * call while a cancel is pending returns true at once. If the worker ended with isEndJob set,
     * no end command is sent; otherwise the result of endJob is returned. If the worker never
     * reports completion, false is returned and the cancel flags stay set.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        if (isCancelJob || DataSendWiFi.sCancelJob) {
            return true;
        }
        isCancelJob = true;
        DataSendWiFi.sCancelJob = true;
        try {
            // Each poll sleeps 10 ms only while mAllowCancel is false, so the wait is at most
            // about 3 seconds. Once it is true, the remaining polls run without sleeping.
            for (int i = 0; i < 300; i++) {
                if (!mAllowCancel) {
                    Thread.sleep(10);
                }
                if (mPrintingProcessCancelJobSuccess) {
                    if (isEndJob) {
                        HeartBeatConstant.getInstance().setBeat(true);
                        return true;
                    } else {
                        LogFileUtils.e(TAG, "SDK-功能测试-进入退出打印cancel方法-退出成功");
                        return endJob(outputStream, inputStream, printCallback);
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends one copy of a page: the page start command, the page height command, then the packets.
     * It returns true only if the final response check succeeds. A reply of -3 sets
     * Constant.isExceptionExitPrint; -1 reports code 16, or marks the cancel complete if a cancel
     * is pending. Any other reply moves on to the next command.
     */
    private boolean sentPageData(int labelHeight, List<List<List<Byte>>> printData, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // 准备打印每一页
        int numberOfCheck200 = 1;
        // 发送打印页开始命令
        int pageStartReceiveValue = DataSendWiFi.printPageStartInstructionSend(outputStream, inputStream, printCallBack);
        switch (pageStartReceiveValue) {
            case -3:// 打印过程无法退出
                Constant.isExceptionExitPrint = true;
                return false;
            case -1:
                if (isCancelJob) {
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
        }
        // 发送打印页高度命令
        int pageHeightReceiveValue = DataSendWiFi.printPageHeightInstructionSend(labelHeight, outputStream, inputStream, printCallBack);
        switch (pageHeightReceiveValue) {
            case -3:// 打印过程无法退出
                Constant.isExceptionExitPrint = true;
                return false;
            case -1:
                if (isCancelJob) {
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
        }
        // 发送数据
        boolean checkDataFor200Bit = labelHeight % CHECK_FOR_200 == 0;
        // The packet count is the line count over 200, rounded up. Only a last packet of exactly
        // 200 lines gets its own check. Example: 480 lines give packets of 200, 200 and 80 with
        // checks 1 and 2 after the first two; 400 lines give two packets with a check after each.
        int num = checkDataFor200Bit ? labelHeight / CHECK_FOR_200 : labelHeight / CHECK_FOR_200 + 1;
        try {
            // With more than one packet, each packet but the last is followed by a numbered check
            // that must pass before the next packet is written.
            if (num != 1) {
                for (int j = 0; j < num - 1; j++) {
                    sendData(printData.get(j), outputStream);
                    LogFileUtils.e(TAG, "SDK-B21-发送完第" + j + "包200行数据");
                    // The check number starts at 1 and rises by one after each passed check, so
                    // the checks are numbered in sending order.
                    boolean check200 = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck200, isCancelJob);
                    if (!check200) {
                        if (isCancelJob) {
                            this.mAllowCancel = true;
                            this.mPrintingProcessCancelJobSuccess = true;
                        }
                        return false;
                    }
                    numberOfCheck200++;
                }
                sendData(printData.get(num - 1), outputStream);
                LogFileUtils.e(TAG, "SDK-B21-发送完最后包-200行数据");
                if (checkDataFor200Bit) {
                    boolean check200 = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck200, isCancelJob);
                    if (!check200) {
                        if (isCancelJob) {
                            this.mAllowCancel = true;
                            this.mPrintingProcessCancelJobSuccess = true;
                        }
                        return false;
                    }
                    // The final response check decides whether the copy succeeded; the
                    // single-packet path below uses the same fixed arguments.
                    boolean dataSuccess = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                    if (dataSuccess) return true;
                } else {
                    boolean dataSuccess = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                    if (dataSuccess) return true;
                }
                // A failed final check during a cancel also marks the cancel complete.
                if (isCancelJob) {
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                }
                return false;
            } else {
                // A single packet covers pages of up to 200 lines. A page of exactly 200 lines
                // gets the 200-line check before the final response check.
                sendData(printData.get(0), outputStream);
                LogFileUtils.e(TAG, "SDK-B21-发送完200行数据");
                if (checkDataFor200Bit) {
                    boolean check200 = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck200, isCancelJob);
                    if (check200) {
                        boolean dataSuccess = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                        if (dataSuccess) return true;
                    } else {
                        return false;
                    }
                } else {
                    boolean dataSuccess = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                    if (dataSuccess) return true;
                }
                if (isCancelJob) {
                    this.mAllowCancel = true;
                    this.mPrintingProcessCancelJobSuccess = true;
                }
                return false;
            }
        } catch (IOException e) {
            // A write failure during a cancel is treated as the cancel completing. Otherwise it is
            // reported as code 19 when a callback is present.
            if (isCancelJob) {
                this.mAllowCancel = true;
                this.mPrintingProcessCancelJobSuccess = true;
                return false;
            }
            if (printCallBack != null) {
                LogFileUtils.e(TAG, "SDK-功能测试-打印发送数据io异常-打印机断开连接");
                printCallBack.onAbnormalResponse(19);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
            }
            return false;
        }
    }

    // 发送每一行的数据
    private void sendData(List<List<Byte>> printData, OutputStream outputStream) throws IOException {
        // Each inner list is copied into a byte array and written in one write, with a 1 ms pause
        // between writes. An interrupt ends the loop early, and the method returns normally
        // without writing the rest.
        try {
            int length = printData.size();
            for (int j = 0; j < length; j++) {
                byte[] sendData = new byte[printData.get(j).size()];
                for (int k = 0; k < sendData.length; k++) {
                    sendData[k] = printData.get(j).get(k);
                }
                outputStream.write(sendData);
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the end command through the response check. On success it sets isEndJob and returns
     * true. On failure it clears both cancel flags, so a later cancelJob does not take its early
     * return, and returns false.
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // 发送打印结束命令
        boolean endDataSuccess = DataCheckWiFi.checkResponseData(15, 2, outputStream, inputStream, printCallBack, isCancelJob);
        if (endDataSuccess) {
            isEndJob = true;
            LogFileUtils.e(TAG, "SDK-功能测试-进入endJob方法-是否结束成功：true");
        } else {
            isCancelJob = false;
            DataSendWiFi.sCancelJob = false;
            LogFileUtils.e(TAG, "SDK-功能测试-进入打印endJob方法-是否结束成功：false");
            return false;
        }
        return isEndJob;
    }

    /**
     * 画文本（字体）
     *
     * @param content        文本
     * @param x              x初始坐标
     * @param y              y初始坐标
     * @param width          宽度
     * @param height         高度
     * @param fontSize       字体大小
     * @param letterSpacing  字间距
     * @param lineSpacing    行间距
     * @param fontStyle      字体样式
     * @param align          对齐方式
     * @param rotate         旋转角度
     * @param isWrap         是否换行
     * @param fontFamilyPath 字体文件路径
     */
    @Override
    public void drawText(Canvas canvas, String content, double x, double y, double width, double height,
                         double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, String fontFamilyPath) {
        // Every length goes through mm2Pix, including font size and letter spacing; lineSpacing is
        // passed unchanged.
        CommonDraw.drawText(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontSize), mm2Pix(letterSpacing), lineSpacing, fontStyle, align, rotate, isWrap, fontFamilyPath);
    }

    /**
     * 画文本（字体对象）
     *
     * @param content       文本
     * @param x             x初始坐标
     * @param y             y初始坐标
     * @param width         宽度
     * @param height        高度
     * @param fontSize      字体大小
     * @param letterSpacing 字间距
     * @param lineSpacing   行间距
     * @param fontStyle     字体样式
     * @param align         对齐方式
     * @param rotate        旋转角度
     * @param isWrap        是否换行
     * @param typeface      字体
     */
    @Override
    public void drawText(Canvas canvas, String content, double x, double y, double width, double height,
                         double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, Typeface typeface) {
        // Same conversion as the overload taking a font path, with a Typeface object in its place.
        CommonDraw.drawText(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontSize), mm2Pix(letterSpacing), lineSpacing, fontStyle, align, rotate, isWrap, typeface);
    }

    /**
     * 画一维码
     *
     * @param content    条形码内容
     * @param x          左上角起始坐标x
     * @param y          左上角起始坐标y
     * @param width      条码宽度
     * @param height     条码高度
     * @param fontSize   字体大小
     * @param fontHeight 文字高度
     * @param type       条码类型
     * @param position   文本位置
     * @param rotate     旋转角度
     */
    @Override
    public void drawBarCode(Canvas canvas, String content, int type, double x, double y, double width, double height,
                            double fontSize, double fontHeight, int position, int rotate) {
        // Also receives the page size in pixels, which the other shapes do not.
        CommonDraw.drawBarCode(canvas, content, type, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontSize), mm2Pix(fontHeight), position, rotate, mWidth, mHeight);
    }

    /**
     * 画二维码
     *
     * @param content 内容
     * @param x       起始坐标x
     * @param y       起始坐标y
     * @param width   二维码边长
     * @param rotate  旋转角度
     */
    @Override
    public void drawQrCode(Canvas canvas, String content, double x, double y, double width, int rotate) {
        // Only one size is scaled: the side length of the code.
        CommonDraw.drawQrCode(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), rotate);
    }

    /**
     * 画图片
     *
     * @param bitmap 图片
     * @param x      起始坐标x
     * @param y      起始坐标y
     * @param width  宽
     * @param height 高
     * @param rotate 旋转角度
     */
    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int rotate) {
        // Position and size are scaled to pixels; the rotation is passed as is.
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), rotate);
    }

    /**
     * 画矩形
     *
     * @param startX    起始坐标x
     * @param startY    起始坐标y
     * @param width     宽度
     * @param height    高度
     * @param rotate    旋转角度
     * @param fillType  填充类型
     * @param lineWidth 线宽度
     */
    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height,
                              double lineWidth, int rotate, int fillType) {
        // Line width is scaled along with the geometry, so a 0.2 mm line gives 1.6 and rounds up
        // to 2 pixels.
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width),
                mm2Pix(height), mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * 画矩形
     *
     * @param startX       起始坐标x
     * @param startY       起始坐标y
     * @param width        宽度
     * @param height       高度
     * @param rotate       旋转角度
     * @param fillType     填充类型
     * @param lineWidth    线宽度
     * @param dottedWidth  线段宽度
     * @param offsetWidth  线段间隔宽度
     */
    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height,
                              double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        // Dash length and gap are scaled the same way as the line width.
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width),
                mm2Pix(height), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * 画圆角矩形
     *
     * @param startX    起始坐标x
     * @param startY    起始坐标y
     * @param width     宽度
     * @param height    高度
     * @param radius    圆角半径
     * @param rotate    旋转角度
     * @param fillType  填充类型
     * @param lineWidth 线宽度
     */
    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius,
                              double lineWidth, int rotate, int fillType) {
        // The corner radius is scaled like the other lengths.
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height),
                mm2Pix(radius), mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * 画圆角矩形
     *
     * @param startX       起始坐标x
     * @param startY       起始坐标y
     * @param width        宽度
     * @param height       高度
     * @param radius       圆角半径
     * @param rotate       旋转角度
     * @param fillType     填充类型
     * @param lineWidth    线宽度
     * @param dottedWidth  线段宽度
     * @param offsetWidth  线段间隔宽度
     */
    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius,
                              double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height),
                mm2Pix(radius), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * 画圆
     *
     * @param startX    起始坐标x
     * @param startY    起始坐标y
     * @param radius    圆半径
     * @param lineWidth 线宽度
     * @param fillType  填充类型
     */
    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double lineWidth, int fillType) {
        // Start point, radius and line width each go through mm2Pix, so each rounds up to a whole
        // pixel on its own.
        CommonDraw.drawCircle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(radius), mm2Pix(lineWidth), fillType);
    }

    /**
     * 画圆
     *
     * @param startX       起始坐标x
     * @param startY       起始坐标y
     * @param radius       圆半径
     * @param dottedWidth  线段宽度
     * @param offsetWidth  线段间隔宽度
     * @param lineWidth    线宽度
     * @param fillType     填充类型
     */
    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius,
                           double dottedWidth, double offsetWidth, double lineWidth, int fillType) {
        // Dash and gap lengths round up to whole pixels just as the radius does.
        CommonDraw.drawCircle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(radius),
                mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), fillType);
    }

    /**
     * 画椭圆
     *
     * @param startX    起始坐标x
     * @param startY    起始坐标y
     * @param width     宽度
     * @param height    高度
     * @param lineWidth 线宽度
     * @param rotate    旋转度
     * @param fillType  填充类型
     */
    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height,
                         double lineWidth, int rotate, int fillType) {
        // Rotation and fill type pass through without conversion.
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height),
                mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * 画椭圆
     *
     * @param startX       起始坐标x
     * @param startY       起始坐标y
     * @param width        宽度
     * @param height       高度
     * @param dottedWidth  线段宽度
     * @param offsetWidth  线段间隔宽度
     * @param lineWidth    线宽度
     * @param rotate       旋转度
     * @param fillType     填充类型
     */
    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height,
                         double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height),
                mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * 画线
     *
     * @param startX    起始坐标X
     * @param startY    起始坐标Y
     * @param endX      结束坐标X
     * @param endY      结束坐标Y
     * @param rotate    旋转角度
     * @param lineWidth 线宽度
     */
    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, int rotate) {
        // Each end point is converted separately; for example, 0.1 mm and 0.2 mm map to 1 and 2
        // pixels.
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(endX),
                mm2Pix(endY), mm2Pix(lineWidth), rotate);
    }

    /**
     * 画线
     *
     * @param startX       起始坐标X
     * @param startY       起始坐标Y
     * @param endX         结束坐标X
     * @param endY         结束坐标Y
     * @param rotate       旋转角度
     * @param dottedWidth  线段宽度
     * @param offsetWidth  线段间隔宽度
     * @param lineWidth    线宽度
     */
    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY,
                         double dottedWidth, double offsetWidth, double lineWidth, int rotate) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(endX), mm2Pix(endY),
                mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate);
    }


    // 毫米转像素（不足一个像素按一个像素计算）
    @Override
    public int mm2Pix(double millimeter) {
        // A fractional part below 1e-10 does not round up, so a product such as 16.0000000000001
        // stays 16. Exactly 2.0 mm gives 16, while 1.1 mm gives 8.8 and rounds up to 9.
        final double d = 1e-10;
        double v = millimeter * 8;
        if (v - Math.floor(v) >= d) {
            v = (int) v + 1;
        }
        return (int) (v);
    }

    @Override
    public Bitmap getPreview() {
        // Runs the stored page through the same pad, crop and threshold steps with the preview
        // flag set, then decodes the result as base64 text into a bitmap. It returns null if an
        // image step returns null, and uses the margins and orientation from startJob with the
        // page from the last endPage.
        byte[] bytes = getTrimmingData(mOrientation, mMarginTop,mMarginLeft,mMarginBottom,mMarginRight, mPageBitmap, true);
        if (bytes == null) {
            return null;
        }
        return Base64BitmapUtil.base64ToBitmap(new String(bytes));
    }

    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap) {
        // Print path: the same processing without the preview flag.
        return getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap, false);
    }

    /**
     * @description: 裁剪图片数据
     * @param orientation     打印方向
     * @param marginTop       上边距
     * @param marginLeft      左边距
     * @param marginBottom    下边距
     * @param marginRight     右边距
     * @param printBitmap     待打印图片数据
     * @param isOutputPreview 是否是获取预览图
     */
    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap, boolean isOutputPreview) {
        byte[] bytes;
        // 补白边操作
        String base64 = Base64BitmapUtil.bitmapToBase64(printBitmap);
        // The page goes to the image library as base64 text and is padded with the pixel margins;
        // each later step takes the previous output as text again.
        bytes = jcImageSdkApi.imageMarginPro(base64, marginTop, marginLeft, marginBottom, marginRight);
        if (bytes == null) {
            return null;
        }

        // Anything beyond 384 pixels in the row direction is cropped off. For example, a
        // 400-pixel-wide page in orientation 0 gives 16 as the last crop amount, while pages of
        // 384 pixels or less skip the crop.
        int cropWidth = calculateCrop(orientation);
        if (cropWidth != 0) {
            bytes = jcImageSdkApi.imageCrop(new String(bytes), 0, 0, 0, cropWidth);
            if (bytes == null) {
                return null;
            }
        }
        // The same threshold settings serve printing and preview; only the final flag differs
        // between the two.
        bytes = jcImageSdkApi.thresholdImageProcess(new String(bytes), false, 1.0, 127, 8, isOutputPreview);
        return bytes;
    }

    /**
     * Orientations 90 and 270 measure the row along the page height, and every other value uses
     * the width. The result is never negative.
     */
    private int calculateCrop(int orientation) {
        switch (orientation) {
            case 90:
            case 270:
                return Math.max(0, mHeight - MAX_LABEL_WIDTH);
            default:
                return Math.max(0, mWidth - MAX_LABEL_WIDTH);
        }
    }

    /**
     * Captures the commit arguments, so the worker runs with the values given when commitJob was
     * called.
     */
    class CommitJobThread extends Thread {

        boolean mIsPrintFirstPage;
        int mQuantity;
        int mOrientation;
        int mMarginTop, mMarginLeft, mMarginBottom, mMarginRight;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;

        CommitJobThread(boolean isPrintFirstPage, int quantity, int orientation,int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack){
            mIsPrintFirstPage = isPrintFirstPage;
            mQuantity = quantity;
            mOrientation = orientation;
            mOutputStream = outputStream;
            mInputStream =inputStream;
            mPrintCallBack = printCallBack;
            mMarginTop = marginTop;
            mMarginBottom = marginBottom;
            mMarginLeft = marginLeft;
            mMarginRight = marginRight;
        }

        @Override
        public void run() {
            // No Runnable was given to the constructor, so Thread.run does nothing here and all
            // the work is in the call below.
            super.run();
            B21WiFiPrintTask.this.commitJobSync(mIsPrintFirstPage, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream, mPrintCallBack);
        }
    }
}
