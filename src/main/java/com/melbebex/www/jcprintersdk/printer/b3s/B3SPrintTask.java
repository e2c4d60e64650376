/*
 * Renders label pages for a B3S printer at 8 pixels per millimetre and streams them to the device
 * over the given streams. A caller calls startJob to fix page size and margins, draws between
 * startPage and endPage (which keeps the rendered bitmap as the only page), then calls commitJob,
 * which runs commitJobSync on a new thread to send the start instruction, trim and threshold the
 * page, split it into 200-row packets and send each copy with printer checks. The volatile flags
 * isCancelJob, mAllowCancel, mPrintingProcessCancelJobSuccess and isEndJob let cancelJob, on
 * another thread, wait for the sender before sending the end command.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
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
 * One shared instance holds all job state, so one job at a time uses it; the draw methods convert
 * millimetre arguments with mm2Pix and delegate to CommonDraw.
 */
public class B3SPrintTask implements PrintTask {

    /**
     * Log tag used by every LogFileUtils call in this class.
     */
    private static final String TAG = "B3SPrintTask";
    //B3S的MAX_LABEL_WIDTH，定位在72
    private static final int MAX_LABEL_WIDTH = 576;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile B3SPrintTask sB3SPrintTask = null;
    /**
     * Number of bitmap rows per data packet; after each full 200-row packet the sender waits for
     * DataCheck.printCheckData200 before going on.
     */
    private static final int CHECK_FOR_200 = 200;
    //终止任务
    private volatile boolean isCancelJob;
    //当前打印任务已经完成，收到了A3结束命令
    private volatile boolean isEndJob;

    /**
     * Last page produced by endPage; getPreview reads it, so a preview exists only after endPage
     * has run.
     */
    private Bitmap mPageBitmap;
    /*************全局变量************/
    private List<Bitmap> mPrintBitmaps;

    //宽度
    private int mWidth = 0;
    //长度
    private int mHeight = 0;

    /**
     * Orientation given to startJob; in this class only getPreview reads it, while the print path
     * uses the orientation passed to commitJob.
     */
    private int mOrientation;
    //底边距
    int mMarginBottom;
    //左边距
    int mMarginLeft;
    //右边距
    int mMarginRight;
    //上边距
    int mMarginTop;

    //是否需要外部提供允许退出打印流程的标志
    private volatile boolean mPrintingProcessCancelJobSuccess = true;
    /**
     * With mPrintingProcessCancelJobSuccess this forms the handshake with cancelJob: the sending
     * side sets both to false while it owns the streams and back to true once the end command may
     * be sent. cancelJob sleeps while this flag is false and proceeds once the success flag is
     * true.
     */
    private volatile boolean mAllowCancel = true;

    //当前任务已发送的份数
    private int mStartPrintQuantity;
    //总份数
    private int mPrintCopies;
    //当前任务份数
    private int mCurrentPrintJobQuantity;
    //单次任务数
    private int mTotalQuantityOfPrints;

    private B3SPrintTask() {
        // The list is created once and reused; startJob and endPage clear it rather than replacing
        // it.
        mPrintBitmaps = new ArrayList<>();
    }

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static B3SPrintTask getInstance() {
        if (sB3SPrintTask == null) {
            synchronized (B3SPrintTask.class) {
                if (sB3SPrintTask == null) {
                    sB3SPrintTask = new B3SPrintTask();
                }
            }
        }
        return sB3SPrintTask;
    }

    /**
     * 开始打印任务
     *
     * @param width        纸张宽(mm)
     * @param height       纸张高(mm)
     * @param orientation  打印方向
     * @param marginTop    上边距(mm)
     * @param marginLeft   左边距(mm)
     * @param marginBottom 下边距(mm)
     * @param marginRight  右边距(mm)
     */
    @Override
    public void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        // Clears both this instance's and DataSend's cancel flag, since cancelJob sets both; a
        // cancel left over from an earlier job would otherwise make commitJob skip this one.
        isCancelJob = false;
        DataSend.sCancelJob = false;
        // Marks the job as in progress, so a cancelJob arriving before a commit finishes keeps
        // polling instead of sending the end command at once.
        mPrintingProcessCancelJobSuccess = false;
        mAllowCancel = false;
        // mPrintCopies accumulates over all commits of the job and feeds the progress numbers, so
        // it restarts at zero for each new job.
        mPrintCopies = 0;
        mCurrentPrintJobQuantity = 0;
        // Drops pages of an earlier job; committing without an endPage now finds a page count of
        // zero and reports code 5.
        mPrintBitmaps.clear();
        mTotalQuantityOfPrints = 1;
        mOrientation = orientation;
        //单位mm
        mMarginBottom = mm2Pix(marginBottom);
        mMarginLeft = mm2Pix(marginLeft);
        mMarginRight = mm2Pix(marginRight);
        mMarginTop = mm2Pix(marginTop);
        // All sizes are kept in pixels from here on, rounded up by mm2Pix; a 50 mm by 30.1 mm
        // label gives mWidth 400 and mHeight 241.
        mWidth = mm2Pix(width);
        mHeight = mm2Pix(height);

    }

    /**
     * 开始打印页任务
     *
     * @param canvas
     */
    @Override
    public void startPage(Canvas canvas, int orientation) {
        // Prepares the canvas for the pixel size fixed in startJob, so startJob must run before
        // any drawing.
        CommonDraw.startPage(canvas, mWidth, mHeight, orientation);
    }


    /**
     * 结束页任务，生成当前页位图
     *
     * @param orientation 打印方向
     */
    @Override
    public void endPage(int orientation) {
        // The page bitmap is built from the same pixel size as the canvas and the orientation
        // given here.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, orientation);
        // Only the latest page is kept: the list holds at most one bitmap, so
        // generateAndSendPageData sees a page count of 0 or 1.
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    /**
     * 设置打印任务总量
     *
     * @param num 打印总量
     */
    @Override
    public void setTotalQuantityOfPrints(int num) {
        // Stores the total; startJob resets it to 1.
        mTotalQuantityOfPrints = num;
    }


    /**
     * 提交任务
     *
     * @param isPrintFirstPage 是否为首页
     * @param num              任务的份数
     * @param canvasTypeEnum   打印方向
     * @param versionNumber    打印机硬件版本
     * @param outputStream     输出流
     * @param inputStream      输入流
     * @param printCallBack    打印结果回调
     */
    @Override
    public void commitJob(boolean isPrintFirstPage, int num, int canvasTypeEnum, String versionNumber, OutputStream outputStream,
                          InputStream inputStream, PrintCallback printCallBack) {
        // A job cancelled before commit sends nothing; setting both handshake flags lets a waiting
        // cancelJob stop polling and send the end command itself.
        if (isCancelJob) {
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
        } else {
            mAllowCancel = false;
            mPrintingProcessCancelJobSuccess = false;
            // Margins are copied from the fields now, but page size and the page list are still
            // read from fields while the thread runs.
            mCommitJobThread = new CommitJobThread(isPrintFirstPage, num, canvasTypeEnum, mMarginTop,
                    mMarginLeft, mMarginBottom, mMarginRight, outputStream, inputStream, printCallBack);
            // Sending runs off the caller's thread; commitJob returns at once and results arrive
            // only through printCallBack.
            mCommitJobThread.start();
        }
    }

    /**
     * Holds the most recent sending thread; a new commitJob replaces it without waiting for the
     * previous one.
     */
    private CommitJobThread mCommitJobThread;

    /**
     * Carries one commit's arguments into commitJobSync; its fields hold the values captured when
     * commitJob was called.
     */
    class CommitJobThread extends Thread {
        int mQuantity;
        boolean mIsPrintFirstPage;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;

        int mMarginTop;
        int mMarginBottom;
        int mMarginLeft;
        int mMarginRight;
        int mOrientation;

        CommitJobThread(boolean isPrintFirstPage, int num, int canvasTypeEnum, int marginTop,
                        int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
            this.mIsPrintFirstPage = isPrintFirstPage;
            mQuantity = num;
            // canvasTypeEnum is used as the orientation in degrees; commitJobSync and
            // generatePageData test it against 90 and 270.
            this.mOrientation = canvasTypeEnum;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mPrintCallBack = printCallback;
            mMarginTop = marginTop;
            mMarginBottom = marginBottom;
            mMarginLeft = marginLeft;
            mMarginRight = marginRight;
        }

        @Override
        public void run() {
            super.run();
            // All printing work and every callback of this commit happen on this thread.
            commitJobSync(mIsPrintFirstPage, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream, mPrintCallBack);
        }
    }

    /**
     * Runs one commit: validates margins, sends the start instruction only for the first page of a
     * job, then hands the pages to generateAndSendPageData. Each exit path sets mAllowCancel and
     * mPrintingProcessCancelJobSuccess to true, so a concurrent cancelJob can stop polling.
     */
    private void commitJobSync(boolean isPrintFirstPage, int num, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // mStartPrintQuantity counts copies sent by this commit only, while mPrintCopies keeps the
        // running total requested since startJob.
        mStartPrintQuantity = 0;
        mPrintCopies = mPrintCopies + num;
        // Progress is reported as mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity):
        // if a first commit asks for 3 copies and a second for 2, the second starts with
        // mPrintCopies 5 and mCurrentPrintJobQuantity 2, so its copies report 4 and 5.
        mCurrentPrintJobQuantity = num;
        //检查传入的margin，如果有问题返回异常
        if (CommonDraw.marginError(orientation, marginTop, marginLeft, marginBottom, marginRight, mWidth, mHeight)) {
            // On a margin error nothing is sent; the job is released for cancelJob before code 24
            // is reported.
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            printCallBack.onAbnormalResponse(24);
        }
        //发送开始打印指令，新增cancel判断,所有的抽象层次是相同的
        else if (isPrintFirstPage) {
            // The result drives the switch below: -1, -2 and -3 are failure or cancel cases, and
            // any other value counts as success.
            int startInstructionSend = DataSend.printStartInstructionSend(outputStream, inputStream, printCallBack);
            // A cancel that arrived while the start instruction was in flight stops here without
            // reporting an error.
            if (isCancelJob) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                return;
            }
            switch (startInstructionSend) {
                // Listed first, but as in any Java switch it matches only values not named by the
                // cases below.
                default:
                    //进入开始打印流程
                    isEndJob = false;
                    int pageCount = mPrintBitmaps.size();
                    // No endPage has supplied a bitmap for this job.
                    if (pageCount == 0) {
                        mAllowCancel = true;
                        mPrintingProcessCancelJobSuccess = true;
                        printCallBack.onAbnormalResponse(5);
                        return;
                    }
                    generateAndSendPageData(num, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, pageCount);
                    break;
                case -1:
                    //接收返回信息失败_标签打印结果未知（写入指令后接收打印机返回信息异常）
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    // isEndJob stays false, so a later cancelJob still sends the end command
                    // through endJob.
                    isEndJob = false;
                    printCallBack.onAbnormalResponse(16);
                    break;
                case -2:
                    // 打印任务初始化冲突
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    // isEndJob becomes true, so a later cancelJob returns true without sending the
                    // end command.
                    isEndJob = true;
                    printCallBack.onAbnormalResponse(8);
                    break;
                case -3:
                    //用户请求取消任务. 不需要进行endJob / 切页动作。
                    mAllowCancel = true;
                    // No error is reported; with isEndJob true a cancelJob in progress returns
                    // true and skips endJob.
                    isEndJob = true;
                    mPrintingProcessCancelJobSuccess = true;
                    break;
            }
        } else {
            // Later pages skip the start instruction, so a pending cancel is checked here before
            // any data goes out.
            if (isCancelJob) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                return;
            }
            int pageCount = mPrintBitmaps.size();
            if (pageCount == 0) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                printCallBack.onAbnormalResponse(5);
                return;
            }
            generateAndSendPageData(num, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, pageCount);
        }
    }

    /**
     * Sends every page num times: each page is trimmed and packed once by generatePageData, then
     * the same packets are resent for each copy. A failed copy or a cancel stops all remaining
     * copies and pages, and onPrintPageCompleted fires once per page only after all of its copies
     * succeeded. The two orientation branches differ only in which dimension is the page length.
     */
    private void generateAndSendPageData(int num, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack, int pageCount) {
        int pageHeight = 0;
        boolean breakFlag = false;
        boolean sentPageDataSuccess = false;
        switch (orientation) {
            case 90:
            case 270:
                // For 90 and 270 the page length is the label width, matching the row count
                // generatePageData passes for these orientations.
                pageHeight = mWidth;
                for (int index = 0; index < pageCount; index++) {
                    breakFlag = false;
                    sentPageDataSuccess = false;
                    Bitmap bitmap = mPrintBitmaps.get(index);
                    // The timing around generatePageData is only logged and has no effect on
                    // sending.
                    long startTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理开始时间：" + startTime);
                    List<List<List<Byte>>> packetData = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
                    long endTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理结束时间：" + endTime);
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理耗时：" + (endTime - startTime));
                    // When num is 0 no copy is sent, sentPageDataSuccess stays false and the
                    // page-completed callback is skipped.
                    for (int i = 0; i < num; i++) {
                        sentPageDataSuccess = sentPageData(pageHeight, packetData, outputStream, inputStream, printCallBack);
                        if (printCallBack != null) {
                            // Progress is counted after each attempt whether or not the copy
                            // succeeded, and only when a callback exists.
                            mStartPrintQuantity = mStartPrintQuantity + 1;
                            printCallBack.onPrintProgress(mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                        }

                        // The cancel flag is checked only after a copy returns; during a copy,
                        // sentPageData passes it on to the DataCheck calls.
                        if (isCancelJob) {
                            breakFlag = true;
                            break;
                        }

                        if (!sentPageDataSuccess) {
                            breakFlag = true;
                            break;
                        }
                    }
                    //允许退出打印流程
                    mAllowCancel = true;
                    // Set after each page even when the loop broke, so cancelJob can proceed once
                    // sending has stopped or a page is done.
                    mPrintingProcessCancelJobSuccess = true;
                    if (breakFlag) {
                        break;
                    }
                    // 返回上一张图片传送完成
                    if (sentPageDataSuccess && printCallBack != null) {
                        printCallBack.onPrintPageCompleted();
                        DataCheck.sAllowReportException = true;
                    }
                }
            break;
            default:
                // For 0, 180 or any other value the page length is the label height in pixels.
                pageHeight = mHeight;
                // Same flow as the 90 and 270 branch; only pageHeight differs.
                for (int index = 0; index < pageCount; index++) {
                    breakFlag = false;
                    sentPageDataSuccess = false;
                    Bitmap bitmap = mPrintBitmaps.get(index);
                    long startTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理开始时间：" + startTime);
                    List<List<List<Byte>>> packetData = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
                    long endTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理结束时间：" + endTime);
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S图片处理耗时：" + (endTime - startTime));
                    for (int i = 0; i < num; i++) {
                        sentPageDataSuccess = sentPageData(pageHeight, packetData, outputStream, inputStream, printCallBack);
                        if (printCallBack != null) {
                            mStartPrintQuantity = mStartPrintQuantity + 1;
                            printCallBack.onPrintProgress(mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                        }

                        if (isCancelJob) {
                            breakFlag = true;
                            break;
                        }

                        if (!sentPageDataSuccess) {
                            breakFlag = true;
                            break;
                        }
                    }
                    //允许退出打印流程
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    if (breakFlag) {
                        break;
                    }
                    // 返回上一张图片传送完成
                    if (sentPageDataSuccess && printCallBack != null) {
                        printCallBack.onPrintPageCompleted();
                        DataCheck.sAllowReportException = true;
                    }
                }
            break;
        }
    }

    /**
     * Turns a page bitmap into packets: getTrimmingData removes margins, crops any extent beyond
     * 576 pixels and thresholds the image, then B3SBitmapUtil.getPacketData splits it by bytes per
     * row and row count. The print-head dimension is mHeight for 90 and 270 and mWidth otherwise.
     */
    private List<List<List<Byte>>> generatePageData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap) {
        int printWidth;
        List<List<List<Byte>>> packetData;
        byte[] trimmingData = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
        switch (orientation) {
            case 90:
            case 270:
                //每行字节数，最多72字节
                if (mHeight > MAX_LABEL_WIDTH) {
                    // 576 pixels at 8 pixels per byte is 72 bytes, the cap for one row;
                    // getTrimming has already cropped wider images to 576.
                    printWidth = 72;
                } else {
                    // Integer arithmetic forms height*10/8 before the float conversion, then ceil
                    // of a tenth rounds up: 400 gives 500 and 50 bytes, while 401 gives 501, then
                    // 50.1, so 51 bytes, the same as rounding 401/8 up.
                    float temp = (mHeight * 10) / 8;
                    printWidth = (int) Math.ceil(temp / 10);
                }
                // mWidth is passed as the row count because for these orientations the page length
                // is the label width.
                packetData = B3SBitmapUtil.getPacketData(trimmingData, printWidth, mWidth);
                break;
            default:
                //每行字节数，最多72字节
                if (mWidth > MAX_LABEL_WIDTH) {
                    printWidth = 72;
                } else {
                    // Same rounding rule as the rotated case, applied to mWidth.
                    float temp = (mWidth * 10) / 8;
                    printWidth = (int) Math.ceil(temp / 10);
                }
                // Rows are mHeight here, matching pageHeight in generateAndSendPageData.
                packetData = B3SBitmapUtil.getPacketData(trimmingData, printWidth, mHeight);
        }
        return packetData;
    }

    /**
     * 取消任务(包括发送前.发送中)
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallback 打印回调
     * @return
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Cancels from any thread and returns whether the end of the job was confirmed. It marks
        // cancellation, then polls until the sending side releases the streams; a second cancel
        // while one is already set returns false at once.
        boolean cancelBoolean = false;
        // Either flag counts as already cancelled, so only the first caller enters the wait.
        if (isCancelJob || DataSend.sCancelJob) {
            return cancelBoolean;
        }
        isCancelJob = true;
        // Set alongside isCancelJob; startJob clears both.
        DataSend.sCancelJob = true;
        int id = 0;
        // At most 1000 polls. The 10 ms sleep happens only while mAllowCancel is false; once it is
        // true the loop continues without pausing until the success flag is set or the count runs
        // out, and then false is returned.
        while (id < 1000) {
            try {
                if (!mAllowCancel) {
                    Thread.sleep(10);
                }
                if (mPrintingProcessCancelJobSuccess) {
                    //打印结束
                    if (isEndJob) {
                        // isEndJob true means the job was already ended, or the start instruction
                        // returned -2 or -3, so no end command is sent and true is returned.
                        cancelBoolean = true;
                    } else {
                        LogFileUtils.e(TAG, "SDK-功能测试-进入退出打印cancel方法-退出成功");
                        // Otherwise the end command is sent on the caller's thread, over the
                        // streams passed to cancelJob.
                        cancelBoolean = endJob(outputStream, inputStream, printCallback);
                    }
                    break;
                }
                id++;
            } catch (InterruptedException e) {
                // An interrupted wait gives up and returns false.
                e.printStackTrace();
                break;
            }
        }
        return cancelBoolean;
    }

    /**
     * 发送一页打印数据_循环发送
     *
     * @param pageHeight    每页长度
     * @param packetData    生成的图片信息
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 打印结果回调
     * @return 是否成功发送信息
     */
    private boolean sentPageData(int pageHeight, List<List<List<Byte>>> packetData,
                                 OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        //是否成功发送信息
        boolean sentOnePageDataSuccess = false;
        //当前校验的数据包序号
        int successCount = 1;
        //发送打印请求指令
        int requestInstructionSend = DataSend.printPageStartInstructionSend(outputStream, inputStream, printCallBack);
        // Sends one copy of a page: a page-start request, then the page height, then the packets,
        // returning true only when the final response check passes. A -1 from either instruction
        // reports code 16 unless a cancel is pending, in which case the handshake flags are
        // released instead; -3 returns false quietly, and any other value counts as success.
        switch (requestInstructionSend) {
            case -1:
                //接收返回信息失败（写入指令后接收打印机返回信息异常）
                if (isCancelJob) {
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    break;
                }
                printCallBack.onAbnormalResponse(16);
                break;
            case -3:
                //用户请求取消任务
                break;
            default:
                //请求结果_成功
                int num = DataSend.printPageHeightInstructionSend(pageHeight, outputStream, inputStream, printCallBack);
                // pageHeight is the row count chosen by orientation in generateAndSendPageData.
                switch (num) {
                    case -1:
                        //接收返回信息失败（写入指令后接收打印机返回信息异常）
                        if (isCancelJob) {
                            mAllowCancel = true;
                            mPrintingProcessCancelJobSuccess = true;
                            break;
                        }
                        printCallBack.onAbnormalResponse(16);
                        break;
                    case -3:
                        //用户请求取消任务
                        break;
                    default:
                        //发送位图数据
                        boolean sendDataSuccess = false;
                        //页长是否为200行的整数倍
                        boolean writeResultPrint200 = pageHeight % CHECK_FOR_200 == 0;
                        //每200行为一包，计算需要发送的包数
                        int packetCount = writeResultPrint200 ? pageHeight / CHECK_FOR_200 : pageHeight / CHECK_FOR_200 + 1;
                        // A 400-row page gives 2 packets ending exactly on 200 rows; 450 rows
                        // gives 3 packets, the last with 50 rows. Each full 200-row packet is
                        // confirmed with printCheckData200 using sequence number successCount,
                        // starting at 1, and the check with 0xf and 0x1 confirms the whole page.
                        try {

                            // One packet means at most 200 rows: exactly 200 still needs the
                            // 200-row check before the final check, while shorter pages go
                            // straight to the final check.
                            if (packetCount == 1) {
                                sendData(packetData.get(0), outputStream);
                                if (writeResultPrint200) {
                                    // If this check fails the copy returns false without the final
                                    // check.
                                    boolean success = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, successCount, isCancelJob);
                                    if (success) {
                                        sendDataSuccess = DataCheck.checkResponseData(0xf, 0x1, outputStream, inputStream, printCallBack, isCancelJob);
                                        //发送数据结束指令,判断发送数据指令结果_成功发送
                                        if (sendDataSuccess) {
                                            sentOnePageDataSuccess = true;
                                        } else {
                                            // A failed final check during a cancel releases the
                                            // handshake flags; without a cancel the copy simply
                                            // returns false.
                                            if (isCancelJob) {
                                                mAllowCancel = true;
                                                mPrintingProcessCancelJobSuccess = true;
                                            }
                                        }
                                    }
                                } else {
                                    sendDataSuccess = DataCheck.checkResponseData(0xf, 0x1, outputStream, inputStream, printCallBack, isCancelJob);
                                    //发送数据结束指令,判断发送数据指令结果_成功发送
                                    if (sendDataSuccess) {
                                        sentOnePageDataSuccess = true;
                                    } else {
                                        if (isCancelJob) {
                                            mAllowCancel = true;
                                            mPrintingProcessCancelJobSuccess = true;
                                        }
                                    }
                                }
                                //已发送完图片所有数据

                            } else {
                                //非最后一包
                                packetCount--;
                                // All packets but the last are sent here, each followed by a
                                // 200-row check; successCount rises after each confirmed packet so
                                // the next check uses the next number. With pageHeight 0 the count
                                // is -1, the loop is skipped, and the test below makes the copy
                                // return false without sending.
                                int i = 0;
                                for (; i < packetCount; i++) {
                                    sendData(packetData.get(i), outputStream);
                                    LogFileUtils.d(TAG, " SDK-功能测试-发送完成第" + i + "包数据");
                                    //等待接收缓存区写入成功the result of check
                                    boolean success = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, successCount, isCancelJob);
                                    if (!success) {
                                        break;
                                    } else {
                                        successCount++;
                                    }
                                }
                                // A failed check left i short of packetCount; break leaves the
                                // inner switch and the copy returns false without sending the
                                // rest.
                                if (i != packetCount) {
                                    break;
                                }
                                //发送最后一包
                                sendData(packetData.get(i), outputStream);
                                LogFileUtils.d(TAG, " SDK-功能测试-发送完成最后一包数据");
                                //等待接收打印机返回信息
                                if (writeResultPrint200) {
                                    // Exact multiple: the last packet is also a full 200 rows and
                                    // is checked with the already increased successCount, e.g. 3
                                    // for a 600-row page.
                                    boolean success = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, successCount, isCancelJob);
                                    if (success) {
                                        sendDataSuccess = DataCheck.checkResponseData(0xf, 0x1, outputStream, inputStream, printCallBack, isCancelJob);
                                        //发送数据结束指令,判断发送数据指令结果_成功发送
                                        if (sendDataSuccess) {
                                            sentOnePageDataSuccess = true;
                                        } else {
                                            if (isCancelJob) {
                                                mAllowCancel = true;
                                                mPrintingProcessCancelJobSuccess = true;
                                            }
                                        }
                                    }
                                } else {
                                    // A shorter last packet skips the 200-row check and goes
                                    // straight to the final response check.
                                    sendDataSuccess = DataCheck.checkResponseData(0xf, 0x1, outputStream, inputStream, printCallBack, isCancelJob);
                                    //发送数据结束指令,判断发送数据指令结果_成功发送
                                    if (sendDataSuccess) {
                                        sentOnePageDataSuccess = true;
                                    } else {
                                        if (isCancelJob) {
                                            mAllowCancel = true;
                                            mPrintingProcessCancelJobSuccess = true;
                                        }
                                    }
                                }
                                //已发送完图片所有数据

                            }
                        } catch (IOException e) {
                            // A write failure in sendData ends this copy with false; code 19 is
                            // reported only when no cancel is pending and a callback exists.
                            LogFileUtils.e(TAG, "SDK-功能测试-单次打印-进入io异常 ");
                            if (isCancelJob) {
                                break;
                            }
                            if (printCallBack != null) {
                                printCallBack.onAbnormalResponse(19);
                            }
                        }
                }
        }
        // Only a passed final check sets this to true; every failure and cancel path returns
        // false.
        return sentOnePageDataSuccess;
    }

    /**
     * Writes each inner list of a packet with one write call, in list order, after copying its
     * Byte values into a byte array.
     */
    private void sendData(List<List<Byte>> packetData, OutputStream outputStream) throws IOException {
        try {
            //发送图片打印数据
            for (int j = 0, len2 = packetData.size(); j < len2; j++) {
                int bmpSize;
                if (packetData.size() > 1) {
                    bmpSize = packetData.get(j).size();
                } else {
                    //获取该行图片字节组
                    bmpSize = packetData.get(j).size();
                }
                //定义字节数组
                byte bt[] = new byte[bmpSize];

                for (int k = 0; k < bmpSize; k++) {
                    if (packetData.size() > 1) {
                        bt[k] = packetData.get(j).get(k);
                    } else {
                        bt[k] = packetData.get(j).get(k);
                    }
                }
                // An IOException is not caught here; it propagates to sentPageData, which handles
                // it.
                outputStream.write(bt);
                // Pauses 1 ms between writes; an interrupt during the pause is logged and ends the
                // packet without an exception.
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * 结束打印任务
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 打印回调
     * @return 是否成功结束打印任务
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // Sends the end check with 0xf and 0x2, passing the current cancel flag; on success
        // isEndJob becomes true, which makes a later cancelJob skip a second end command.
        boolean endJobSuccess;
        if (DataCheck.checkResponseData(0xf, 0x2, outputStream, inputStream, printCallBack, isCancelJob)) {
            isEndJob = true;
            LogFileUtils.e(TAG, "SDK-功能测试-进入endJob方法-是否结束成功：" + isEndJob);
            endJobSuccess = isEndJob;
        } else {
            endJobSuccess = false;
            LogFileUtils.e(TAG, "SDK-功能测试-进入打印endJob方法-是否结束成功：" + endJobSuccess);
        }
        return endJobSuccess;
    }

    /**
     * 绘制文字
     *
     * @param canvas     画布
     * @param s          文字
     * @param x          位置X(mm)
     * @param y          位置Y(mm)
     * @param width      文字长度(mm)
     * @param height     文字宽度(mm)
     * @param fontHeigth 字符高度(mm)
     * @param textGap    字间距
     * @param row        行距
     * @param fontMode   字体风格
     * @param align      字体排列方式
     * @param angle      绘制角度
     * @param isWrap     是否换行
     * @param fontPath   字体路径
     */
    @Override
    public void drawText(Canvas canvas, String s, double x, double y, double width, double height, double fontHeigth, double textGap, float row, byte fontMode, int align, int angle, boolean isWrap, String fontPath) {
        // Every length, including the character gap, goes through mm2Pix; row, mode, alignment,
        // angle and wrapping pass unchanged.
        CommonDraw.drawText(canvas, s, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontHeigth), mm2Pix(textGap), row, fontMode, align, angle, isWrap, fontPath);
    }

    /**
     * 绘制文字
     *
     * @param canvas     画布
     * @param s          文字
     * @param x          位置X(mm)
     * @param y          位置Y(mm)
     * @param width      文字长度(mm)
     * @param height     文字宽度(mm)
     * @param fontHeigth 字符高度(mm)
     * @param textGap    字间距
     * @param row        行距
     * @param fontMode   字体风格
     * @param align      字体排列方式
     * @param angle      绘制角度
     * @param isWrap     是否换行
     * @param typeface   字体
     */
    @Override
    public void drawText(Canvas canvas, String s, double x, double y, double width, double height, double fontHeigth, double textGap, float row, byte fontMode, int align, int angle, boolean isWrap, Typeface typeface) {
        // Same conversion as the font-path overload, with a Typeface object instead of a path.
        CommonDraw.drawText(canvas, s, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontHeigth), mm2Pix(textGap), row, fontMode, align, angle, isWrap, typeface);
    }

    /**
     * 绘制条形码
     *
     * @param canvas      画布
     * @param content     内容
     * @param type        条码类型
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param fontHeigth  字体大小(mm)
     * @param lineHeight  文字高度(mm)
     * @param position    文字相对条码位置
     * @param orientation 角度
     */
    @Override
    public void drawBarCode(Canvas canvas, String content, int type, double x, double y, double width, double height, double fontHeigth, double lineHeight, int position, int orientation) {
        // The label size in pixels from startJob is passed along, so startJob must run before
        // drawing a barcode.
        CommonDraw.drawBarCode(canvas, content, type, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontHeigth), mm2Pix(lineHeight), position, orientation, mWidth, mHeight);
    }

    /**
     * 绘制二维码
     *
     * @param canvas      画布
     * @param content     内容
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param height      宽度(mm)
     * @param orientation 角度
     */
    @Override
    public void drawQrCode(Canvas canvas, String content, double x, double y, double height, int orientation) {
        // Only x, y and height are converted to pixels; orientation passes unchanged.
        CommonDraw.drawQrCode(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(height), orientation);
    }

    /**
     * 绘制图片
     *
     * @param canvas      画布
     * @param bitmap      内容
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param orientation 角度
     */
    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int orientation) {
        // The source bitmap is passed as given; only the target rectangle is converted to pixels.
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), orientation);
    }

    /**
     * 绘制线
     *
     * @param canvas      画布
     * @param x1          起始位置X(mm)
     * @param y1          起始位置Y(mm)
     * @param x2          目标位置X(mm)
     * @param y2          目标位置Y(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     */
    @Override
    public void drawLine(Canvas canvas, double x1, double y1, double x2, double y2, double lineHeight, int orientation) {
        // Both end points and the line height are converted to pixels; orientation passes
        // unchanged.
        CommonDraw.drawLine(canvas, mm2Pix(x1), mm2Pix(y1), mm2Pix(x2), mm2Pix(y2), mm2Pix(lineHeight), orientation);
    }

    /**
     * 绘制线
     *
     * @param canvas      画布
     * @param x1          起始位置X(mm)
     * @param y1          起始位置Y(mm)
     * @param x2          目标位置X(mm)
     * @param y2          目标位置Y(mm)
     * @param lineSolid   线实(mm)
     * @param lineGap     线虚(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     */
    @Override
    public void drawLine(Canvas canvas, double x1, double y1, double x2, double y2, double lineSolid, double lineGap, double lineHeight, int orientation) {
        // Dashed variant: solid and gap lengths are converted to pixels like the other lengths.
        CommonDraw.drawLine(canvas, mm2Pix(x1), mm2Pix(y1), mm2Pix(x2), mm2Pix(y2), mm2Pix(lineSolid), mm2Pix(lineGap), mm2Pix(lineHeight), orientation);
    }

    /**
     * 绘制矩形
     *
     * @param canvas      画布
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     * @param fill        填充方式
     */
    @Override
    public void drawRectangle(Canvas canvas, double x, double y, double width, double height, double lineHeight, int orientation, int fill) {
        // fill and orientation pass through unchanged to CommonDraw.
        CommonDraw.drawRectangle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineHeight), orientation, fill);
    }

    /**
     * 绘制矩形
     *
     * @param canvas      画布
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param lineSolid   线实(mm)
     * @param lineGap     线虚(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     * @param fill        填充方式
     */
    @Override
    public void drawRectangle(Canvas canvas, double x, double y, double width, double height, double lineSolid, double lineGap, double lineHeight, int orientation, int fill) {
        // Dashed variant of the rectangle above, with solid and gap lengths in pixels.
        CommonDraw.drawRectangle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineSolid), mm2Pix(lineGap), mm2Pix(lineHeight), orientation, fill);
    }

    /**
     * 绘制圆角矩形
     *
     * @param canvas      画布
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param radius      半径(mm)
     * @param paintHeight 线高(mm)
     * @param orientation 角度
     * @param fill        填充方式
     */
    @Override
    public void drawRoundRect(Canvas canvas, double x, double y, double width, double height, double radius, double paintHeight, int orientation, int fill) {
        // The corner radius is converted to pixels along with the box and line height.
        CommonDraw.drawRoundRect(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(radius), mm2Pix(paintHeight), orientation, fill);
    }

    /**
     * 绘制圆角矩形
     *
     * @param canvas      画布
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param radius      半径(mm)
     * @param lineSolid   线实(mm)
     * @param lineGap     线虚(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     * @param fill        填充方式
     */
    @Override
    public void drawRoundRect(Canvas canvas, double x, double y, double width, double height, double radius, double lineSolid, double lineGap, double lineHeight, int orientation, int fill) {
        // Dashed variant of the rounded rectangle, all lengths converted with mm2Pix.
        CommonDraw.drawRoundRect(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(radius), mm2Pix(lineSolid), mm2Pix(lineGap), mm2Pix(lineHeight), orientation, fill);
    }

    /**
     * 绘制圆形
     *
     * @param canvas     画布
     * @param x          起始位置X(mm)
     * @param y          起始位置Y(mm)
     * @param radius     半径(mm)
     * @param lineHeight 线高(mm)
     * @param fill       填充方式
     */
    @Override
    public void drawCircle(Canvas canvas, double x, double y, double radius, double lineHeight, int fill) {
        // No orientation is passed for circles; centre, radius and line height are converted.
        CommonDraw.drawCircle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(radius), mm2Pix(lineHeight), fill);
    }

    /**
     * 绘制圆形
     *
     * @param canvas     画布
     * @param x          起始位置X(mm)
     * @param y          起始位置Y(mm)
     * @param radius     半径(mm)
     * @param lineSolid  线实(mm)
     * @param lineGap    线虚(mm)
     * @param lineHeight 线高(mm)
     * @param fill       填充方式
     */
    @Override
    public void drawCircle(Canvas canvas, double x, double y, double radius, double lineSolid, double lineGap, double lineHeight, int fill) {
        // Dashed circle; solid and gap lengths are converted like the radius.
        CommonDraw.drawCircle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(radius), mm2Pix(lineSolid), mm2Pix(lineGap), mm2Pix(lineHeight), fill);
    }

    /**
     * 绘制椭圆
     *
     * @param canvas      画布
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     * @param fill        填充方式
     */
    @Override
    public void drawOval(Canvas canvas, double x, double y, double width, double height, double lineHeight, int orientation, int fill) {
        // Box and line height are converted; orientation and fill pass unchanged.
        CommonDraw.drawOval(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineHeight), orientation, fill);
    }

    /**
     * 绘制椭圆
     *
     * @param canvas      画布
     * @param x           起始位置X(mm)
     * @param y           起始位置Y(mm)
     * @param width       宽度(mm)
     * @param height      高度(mm)
     * @param lineSolid   线实(mm)
     * @param lineGap     线虚(mm)
     * @param lineHeight  线高(mm)
     * @param orientation 角度
     * @param fill        填充方式
     */
    @Override
    public void drawOval(Canvas canvas, double x, double y, double width, double height, double lineSolid, double lineGap, double lineHeight, int orientation, int fill) {
        // Dashed oval, all lengths converted with mm2Pix.
        CommonDraw.drawOval(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineSolid), mm2Pix(lineGap), mm2Pix(lineHeight), orientation, fill);
    }

    /**
     * 毫米转像素
     *
     * @param mm
     * @return
     */
    @Override
    public int mm2Pix(double mm) {
        //一毫米等于8个像素
        double v = mm * (double) 8;
        // Rounds up to whole pixels, with a 1e-10 tolerance so products already on an integer are
        // not bumped: 2.5 mm gives 20 px, 2.51 mm gives 20.08 and so 21 px.
        if (v - Math.floor(v) >= 1e-10) {
            v = ((int) v) + 1;
        }
        return (int) v;
    }

    /**
     * 获取预览图_需要在endPage以及close之间
     *
     * @return 返回预览位图
     */
    @Override
    public Bitmap getPreview() {
        // Returns null before any endPage; otherwise uses the margins and orientation stored by
        // startJob and asks for base64 output, which is decoded back into a Bitmap.
        if (mPageBitmap == null) {
            return null;
        }
        //去除边距处理
        byte[] trimmingData = getBitmapBase64Bytes(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mPageBitmap, true);
        // A null result from the image pipeline gives no preview.
        if (trimmingData == null) {
            return null;
        }
        // The bytes hold base64 text, so they become a String before decoding.
        return Base64BitmapUtil.base64ToBitmap(new String(trimmingData));
    }

    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap) {
        // Same pipeline as the preview but with isBase64 false; the result goes straight to
        // B3SBitmapUtil.getPacketData.
        return getBitmapBase64Bytes(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap, false);
    }

    /**
     * Shared by printing and preview: the bitmap is base64-encoded for jcImageSdkApi, margins are
     * removed, any extent beyond 576 pixels is cropped, and the image is thresholded; isBase64
     * selects the output form of the last step.
     */
    private byte[] getBitmapBase64Bytes(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap, boolean isBase64) {
        //调用三方库去除边距
        byte[] marginPro = jcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(bitmap), marginTop, marginLeft, marginBottom, marginRight);
        // The margin result is passed on as text to the crop and threshold calls.
        String marginProBase64 = new String(marginPro);
        //裁切处理
        int trimming = getTrimming(orientation);
        String imageCropBase64;
        // With no excess beyond 576 pixels the crop call is skipped.
        if (trimming == 0) {
            imageCropBase64 = marginProBase64;
        } else {
            // Only the last crop argument is non-zero: the pixel count beyond 576 from
            // getTrimming.
            byte[] crop = jcImageSdkApi.imageCrop(marginProBase64, 0, 0, 0, trimming);
            imageCropBase64 = new String(crop);
        }

        //位图处理
        return jcImageSdkApi.thresholdImageProcess(imageCropBase64, false, 1.0d, 127, 8, isBase64);
    }

    /**
     * 获取超出最大打印宽度需要裁掉的长度
     *
     * @param orientation 打印方向
     * @return
     */
    private int getTrimming(int orientation) {
        // Returns how many pixels of the print-head dimension exceed 576: mHeight for 90 and 270,
        // mWidth otherwise. A 90 mm label is 720 px, so 144 px are cropped; 72 mm or less gives 0.
        int trimming;
        switch (orientation) {
            case 90:
            case 270:
                trimming = mHeight > MAX_LABEL_WIDTH ? mHeight - MAX_LABEL_WIDTH : 0;
                break;
            default:
                trimming = mWidth > MAX_LABEL_WIDTH ? mWidth - MAX_LABEL_WIDTH : 0;
        }
        return trimming;
    }


}
