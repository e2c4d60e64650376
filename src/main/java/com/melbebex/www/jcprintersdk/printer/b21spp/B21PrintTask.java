/*
 * Runs one label print job over a pair of byte streams. Drawing calls convert millimetres to
 * pixels at 8 px/mm and render onto a canvas through CommonDraw, and endPage captures the rendered
 * page as a bitmap. commitJob hands printing to a background thread, which pauses the heartbeat
 * and, for the first page, sends a job-start instruction. For each copy it then sends page start,
 * page height, trimmed and thresholded packet data in 200-line groups with checks, and page end.
 * The expected call order is startJob, startPage, drawing, endPage, commitJob, then endJob or
 * cancelJob, with volatile flags shared between cancelJob and the worker thread to coordinate
 * stopping.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import androidx.annotation.RequiresApi;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.jingchen.jcimagesdk.jcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A single shared instance serves every job, so its fields carry over from one job to the next
 * except where startJob resets them.
 */
public class B21PrintTask implements PrintTask {
    private static final String TAG = "B21PrintTask";

    /**
     * Starts at 1 for each job and can be replaced through setTotalQuantityOfPrints.
     */
    private int mTotalQuantityOfPrints;
    //本次任务已成功打印份数
    private int mStartPrintQuantity;
    /**
     * Page width and height in printer pixels, computed by mm2Pix in startJob; they size the
     * canvas, the right-side crop and the packet layout.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    //每种标签的打印份数
    private int mPrintCopies;
    //当前打印任务的打印份数
    private int mCurrentPrintJobQuantity;

    /**
     * 单例
     */
    private static volatile B21PrintTask sB21PrintTask = null;
    /*旋转方向*/
    private int mOrientation;
    /**
     * Set by cancelJob or by a failed endJob, and polled by the worker between copies and protocol
     * steps; only startJob clears it.
     */
    private volatile boolean isCancelJob;
    /**
     * True when the worker stopped in a way that needs no endJob call; cancelJob then returns
     * directly, otherwise it calls endJob.
     */
    private volatile boolean isEndJob;
    /**
     * Last page captured by endPage; getPreview also reads it.
     */
    private Bitmap mPageBitmap;
    /**
     * Pages waiting to be printed; endPage clears the list before adding, so it holds at most one
     * bitmap.
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    /*页边距*/
    int mMarginTop;
    /**
     * Margins in pixels from startJob; commitJob passes copies of them to the worker thread.
     */
    int mMarginBottom;
    int mMarginLeft;
    int mMarginRight;

    /**
     * 当前打印测试异常处理结果
     */
    private volatile boolean mPrintingProcessCancelJobSuccess = true;

    /**
     * Rows per data group: sentPageData splits each page into groups of this many lines and asks
     * the printer to confirm each full group.
     */
    private final static int CHECK_FOR_200 = 200;
    /**
     * Worker started by the latest commitJob; each commit creates a new one.
     */
    private CommitJobThread mCommitJobThread;
    /**
     * 打印测试，是否允许执行cancel方法
     */
    private volatile boolean mAllowCancel = true;

    /**
     * 最大标签宽度（像素）
     */
    protected final static int MAX_LABEL_WIDTH = 384;

    /**
     * Not public, so callers go through getInstance.
     */
    protected B21PrintTask() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronised first check see a fully
     * built instance, and the lock makes sure only one gets created.
     */
    public static B21PrintTask getInstance() {
        if (sB21PrintTask == null) {
            synchronized (B21PrintTask.class) {
                if (sB21PrintTask == null) {
                    sB21PrintTask = new B21PrintTask();
                }
            }
        }
        return sB21PrintTask;
    }

    /**
     * Resets cancel and progress state for a new job and converts every millimetre argument to
     * pixels. Both isCancelJob and the shared DataSend.sCancelJob must be cleared, because
     * cancelJob does nothing while either is still set.
     */
    @Override
    public void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        isCancelJob = false;
        DataSend.sCancelJob = false;

        // Both stop flags start false, so a cancel that arrives before the worker reaches a
        // stopping point waits for it.
        mPrintingProcessCancelJobSuccess = false;
        mAllowCancel = false;

        // mPrintCopies accumulates across commits of this job, so it is zeroed here for progress
        // numbers to restart.
        mPrintCopies = 0;
        mCurrentPrintJobQuantity = 0;
        // Drops any page left over from an earlier job.
        mPrintBitmaps.clear();
        //起始打印份数
        mTotalQuantityOfPrints = 1;

        mMarginTop = mm2Pix(marginTop);
        mMarginBottom = mm2Pix(marginBottom);
        mMarginLeft = mm2Pix(marginLeft);
        mMarginRight = mm2Pix(marginRight);
        //接收存储方向
        mOrientation = orientation;
        // Example: a 50 mm by 30 mm label becomes 400 by 240 pixels.
        mWidth = mm2Pix(width);
        mHeight = mm2Pix(height);
    }

    @Override
    public void startPage(Canvas canvas, int orientation) {
        // The canvas is prepared at the job's pixel size, so startJob must run before this.
        CommonDraw.startPage(canvas, mWidth, mHeight, orientation);
    }

    @Override
    public void endPage(int orientation) {
        // Renders the canvas into a bitmap of the job's pixel size; only this latest page is kept
        // for printing.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, orientation);
        //每页只保存末尾页图片
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        this.mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

    /**
     * Returns at once. If a cancel already arrived, it only marks the cancel as complete.
     * Otherwise it starts a CommitJobThread that runs commitJobSync with the stored pixel margins.
     * The orientation given here, not the one from startJob, drives trimming and packet layout.
     */
    @Override
    public void commitJob(boolean isPrintFirstPage, int quantity, int orientation, String printerHardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {


        if (isCancelJob) {
            // A cancel that came before commit needs no printer traffic: both flags go true so a
            // waiting cancelJob can finish, and isEndJob keeps its previous value.
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
        } else {
            //开启数据发送线程，步骤拆分，才能及时响应取消打印
            mAllowCancel = false;
            // Both flags stay false until the worker reaches a stopping point, which makes
            // cancelJob keep polling.
            mPrintingProcessCancelJobSuccess = false;
            mCommitJobThread = new CommitJobThread(isPrintFirstPage, quantity, orientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, outputStream, inputStream, printCallBack);
            mCommitJobThread.start();
        }

    }

    /**
     * Runs on the worker thread. It validates margins, pauses the heartbeat and, for the first
     * page, checks that the printer is free and sends the print-start instruction, mapping each
     * negative result to a callback code and a flag state. Then it hands the stored bitmap to
     * generateAndSendPageData. On each failure or cancel path shown, it sets both stop flags and
     * restarts the heartbeat.
     */
    private void commitJobSync(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        mStartPrintQuantity = 0;
        // mPrintCopies totals copies over all commits of the job, while mCurrentPrintJobQuantity
        // holds only this commit's copies; generateAndSendPageData combines them into progress
        // numbers.
        mPrintCopies = mPrintCopies + quantity;
        mCurrentPrintJobQuantity = quantity;
        //校验页边距是否有误
        if (CommonDraw.marginError(orientation, marginTop, marginLeft, marginBottom, marginRight, mWidth, mHeight)) {
            // A margin error ends the job without any printer traffic, so isEndJob is true and
            // cancelJob will not call endJob.
            isEndJob = true;
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            printCallBack.onAbnormalResponse(24);
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            //打印过程中暂停心跳包
            HeartBeatConstant.getInstance().setBeat(false);
            // Only the first page checks printer state and sends the start instruction; later
            // commits go straight to page data.
            if (isPrintFirstPage) {
                //查询打印机打印状态
                if (!DataSend.getPrinterQueryIsFree(outputStream, inputStream)) {
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;

                    //启动心跳包
                    HeartBeatConstant.getInstance().setBeat(true);
                    //正常结束，以免心跳包被冻结
                    isEndJob = true;
                    // Code 22 is reported when the printer does not answer as free.
                    printCallBack.onAbnormalResponse(22);
                } else {
                    //--------------------发送打印开始指令-----------------------------------------
                    int printStartReceiveValue = DataSend.printStartInstructionSend(outputStream, inputStream, printCallBack);
                    // Cancel is checked after the blocking start instruction. isEndJob stays false
                    // because the start was sent, so cancelJob will follow up with endJob.
                    if (isCancelJob) {
                        isEndJob = false;
                        mAllowCancel = true;
                        mPrintingProcessCancelJobSuccess = true;
                        HeartBeatConstant.getInstance().setBeat(true);
                    } else {
                        switch (printStartReceiveValue) {
                            // -4 ends the job with the same code 22 as the free check.
                            case -4:
                                //正常结束，以免心跳包被冻结
                                isEndJob = true;
                                mAllowCancel = true;
                                mPrintingProcessCancelJobSuccess = true;

                                printCallBack.onAbnormalResponse(22);
                                //启动心跳包
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            // -3 reports nothing through the callback; it sets the global
                            // Constant.isExceptionExitPrint instead.
                            case -3:
                                mAllowCancel = true;
                                //正常结束，以免心跳包被冻结
                                isEndJob = true;
                                mPrintingProcessCancelJobSuccess = true;
                                //IO异常
                                Constant.isExceptionExitPrint = true;
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            case -2:
                                mAllowCancel = true;
                                mPrintingProcessCancelJobSuccess = true;
                                //正常结束，以免心跳包被冻结
                                isEndJob = true;
                                printCallBack.onAbnormalResponse(8);
                                //启动心跳包
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            // -1 leaves isEndJob false, so a later cancelJob still sends endJob.
                            case -1:
                                mAllowCancel = true;
                                mPrintingProcessCancelJobSuccess = true;
                                isEndJob = false;

                                printCallBack.onAbnormalResponse(16);
                                //启动心跳包
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            // Any other value means the start instruction was accepted and page
                            // data can follow.
                            default:
                                isEndJob = false;
                                //查询总打印页数，考虑多页
                                int printBitMapsLength = mPrintBitmaps.size();
                                if (printBitMapsLength != 0) {
                                    generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, printBitMapsLength);
                                } else {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                    // Code 5 is reported when endPage never stored a page.
                                    printCallBack.onAbnormalResponse(5);
                                    HeartBeatConstant.getInstance().setBeat(true);
                                }
                                break;
                        }
                    }
                }
            } else {
                // Later pages skip the start instruction, so only a pending cancel is checked
                // before sending.
                if (isCancelJob) {
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    HeartBeatConstant.getInstance().setBeat(true);
                } else {
                    //查询总打印页数，考虑多页
                    int printBitMapsLength = mPrintBitmaps.size();
                    if (printBitMapsLength != 0) {
                        generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, printBitMapsLength);
                    } else {
                        mAllowCancel = true;
                        mPrintingProcessCancelJobSuccess = true;
                        printCallBack.onAbnormalResponse(5);
                        HeartBeatConstant.getInstance().setBeat(true);
                    }
                }

            }

        }
    }

    /**
     * For each stored page, builds packet data once and sends it quantity times. It reports
     * progress after each accepted copy and page completion after the last one. Pages rotated by
     * 90 or 270 send mWidth as the page height, and other orientations send mHeight. A cancel or a
     * failed copy stops both loops.
     */
    private void generateAndSendPageData(int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack, int printBitMapsLength) {
        List<List<List<Byte>>> printData;
        switch (orientation) {
            case 90:
            case 270:
                for (int i = 0; i < printBitMapsLength; i++) {
                    boolean printQuantityIsSuccess = false;
                    boolean printBreakOff = false;
                    Bitmap printBitmap = mPrintBitmaps.get(i);
                    long printTestStartTime = System.currentTimeMillis();
                    // Packet data is built once per page and reused for every copy; the timing
                    // only goes to the log.
                    printData = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
                    long printTestEndTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-图片处理-开始时间:" + printTestStartTime + "\n" + "DK-功能测试-图片处理结束-时间:" + printTestEndTime + "\n" + "DK-功能测试-图片处理-总时间:" + (printTestEndTime - printTestStartTime));
                    for (int j = 0; j < quantity; j++) {
                        printQuantityIsSuccess = sentPageData(mWidth, printData, outputStream, inputStream, printCallBack);
                        if (printQuantityIsSuccess) {
                            if (printCallBack != null) {
                                mStartPrintQuantity++;
                                // Example: a first commit of 3 copies reports 1, 2, 3; a second
                                // commit of 2 makes mPrintCopies 5 and mCurrentPrintJobQuantity 2,
                                // so it reports 3 + 1 and 3 + 2, that is 4 and 5. Progress counts
                                // only when a callback exists.
                                printCallBack.onPrintProgress((mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity)));
                            }
                        }
                        // Cancel is checked only after the current copy returns from sentPageData,
                        // which itself passes the cancel state to each check.
                        if (isCancelJob) {
                            printBreakOff = true;
                            break;
                        }
                        if (!printQuantityIsSuccess) {
                            printBreakOff = true;
                            break;
                        }
                    }
                    // Set true after each page's copy loop, whether it finished or broke off, so a
                    // waiting cancelJob can go on.
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    if (printBreakOff) {
                        break;
                    }
                    // onPrintPageCompleted fires only if the last copy succeeded, and exception
                    // reporting is switched back on through DataCheck.sAllowReportException.
                    if (printQuantityIsSuccess) {
                        if (printCallBack != null) {
                            printCallBack.onPrintPageCompleted();
                            DataCheck.sAllowReportException = true;
                        }
                    }
                }
                break;
            // Same flow for unrotated pages, with mHeight as the page height.
            default:
                for (int i = 0; i < printBitMapsLength; i++) {
                    boolean printQuantityIsSuccess = false;
                    boolean printBreakOff = false;
                    Bitmap printBitmap = mPrintBitmaps.get(i);
                    long printTestStartTime = System.currentTimeMillis();
                    printData = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
                    long printTestEndTime = System.currentTimeMillis();
                    LogFileUtils.e(TAG, "SDK-功能测试-图片处理-开始时间:" + printTestStartTime + "\n" + "DK-功能测试-图片处理结束-时间:" + printTestEndTime + "\n" + "DK-功能测试-图片处理-总时间:" + (printTestEndTime - printTestStartTime));
                    for (int j = 0; j < quantity; j++) {
                        printQuantityIsSuccess = sentPageData(mHeight, printData, outputStream, inputStream, printCallBack);
                        if (printQuantityIsSuccess) {
                            if (printCallBack != null) {
                                mStartPrintQuantity++;
                                printCallBack.onPrintProgress((mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity)));
                            }
                        }
                        if (isCancelJob) {
                            printBreakOff = true;
                            break;
                        }
                        if (!printQuantityIsSuccess) {
                            printBreakOff = true;
                            break;
                        }
                    }
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    if (printBreakOff) {
                        break;
                    }
                    if (printQuantityIsSuccess) {
                        if (printCallBack != null) {
                            printCallBack.onPrintPageCompleted();
                            DataCheck.sAllowReportException = true;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Trims and thresholds the bitmap, then splits it into packets. The row width given to
     * B21BitmapUtil is the number of 8-pixel groups across the printed edge, rounded up and capped
     * at 48. For 90 or 270 that edge is mHeight and the row count is mWidth; otherwise the two
     * swap.
     */
    private List<List<List<Byte>>> generatePageData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap) {
        List<List<List<Byte>>> printData;
        byte[] bitmapByte = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
        switch (orientation) {
            case 90:
            case 270:
                //换算冗余数据
                int valueWidth;
                // Example: mHeight 100 gives 10*100/8.0 = 125.0, then 12.5, rounded up to 13. 384
                // gives exactly 48, and anything larger is held at 48, matching the 384-pixel crop
                // in calculateCrop.
                if (mHeight > 384) {
                    valueWidth = 48;
                } else {
                    //扩大10倍数，防止Math.ceil进位有问题，得到精确的1.25
                    double v = 10 * mHeight / 8.0;
                    Double d = new Double(v);
                    //向上取整数
                    double ceil = Math.ceil(Double.valueOf(d / 10));
                    valueWidth = (int) ceil;
                }
                printData = B21BitmapUtil.getPacketData(bitmapByte, valueWidth, mWidth);
                break;
            default:
                //换算冗余数据
                int valueWidth1;
                // Same rule on mWidth: for example 300 gives 375.0, then 37.5, rounded up to 38.
                if (mWidth > 384) {
                    valueWidth1 = 48;
                } else {
                    //扩大10倍数，防止Math.ceil进位有问题，得到精确的1.25
                    double v = 10 * mWidth / 8.0;
                    Double d = new Double(v);
                    //向上取整数
                    double ceil = Math.ceil(Double.valueOf(d / 10));
                    valueWidth1 = (int) ceil;
                }
                printData = B21BitmapUtil.getPacketData(bitmapByte, valueWidth1, mHeight);
                break;
        }
        return printData;
    }

    /**
     * Calls DataCheck.checkResponseData with arguments 15 and 2, passing the current cancel state.
     * On success the job is marked ended. On failure both the local and the shared cancel flags
     * are raised, so the worker stops at its next check and a later cancelJob returns true without
     * waiting.
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {

        if (DataCheck.checkResponseData(15, 2, outputStream, inputStream, printCallBack, isCancelJob)) {
            isEndJob = true;
            return true;
        } else {
            //结束失败，标记为已取消
            isCancelJob = true;
            DataSend.sCancelJob = true;
            return false;
        }

    }

    /**
     * Raises the cancel flags, then polls up to 300 times for the worker to report a stopping
     * point through mPrintingProcessCancelJobSuccess. Once the worker has stopped, it restarts the
     * heartbeat if the job already ended, or else calls endJob and returns its result. It returns
     * false if polling runs out or the wait is interrupted, and true at once if a cancel is
     * already in effect.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {

        if ((!isCancelJob) && (!DataSend.sCancelJob)) {
            isCancelJob = true;
            //影响心跳包等指令的返回结果
            DataSend.sCancelJob = true;
            //同步等待打印线程结束，最多重试300次
            int times = 0;
            while (true) {
                // Attempts sleep 10 ms only while mAllowCancel is false, so 300 sleeping attempts
                // bound the wait near 3 seconds; attempts made while mAllowCancel is true use up
                // the budget without pausing.
                if (times >= 300) {
                    return false;
                } else {
                    try {
                        if (!mAllowCancel) {
                            Thread.sleep(10);
                        }
                        LogFileUtils.e(TAG, "SDK-功能测试-进入退出打印cancel方法-退出是否成功：" + mPrintingProcessCancelJobSuccess);
                        if (mPrintingProcessCancelJobSuccess) {
                            if (isEndJob) {
                                //开始心跳包发送
                                HeartBeatConstant.getInstance().setBeat(true);
                                return true;
                            } else {
                                LogFileUtils.e(TAG, "SDK-功能测试-取消打印调用endJob");
                                //成功结束本次打印流程
                                return endJob(outputStream, inputStream, printCallback);
                            }
                        } else {
                            times++;
                            continue;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        } else {
            return true;
        }
    }


    /**
     * @param labelHeight        页高
     * @param printData          打印数据
     * @param outputStream       通讯输出流
     * @param inputStream        通讯输入流
     * @param printCallBack      操作回调接口
     * @return 是否成功打印一页
     */
    private boolean sentPageData(int labelHeight, List<List<List<Byte>>> printData, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {

        // Sends one copy of one page: page start, page height, the packets in 200-line groups,
        // then page end, returning true only if page end is acknowledged. The page needs
        // ceil(labelHeight / 200) groups, and every group except a final partial one gets a
        // 200-line check. Example: 450 lines gives 3 groups with checks after the first two; 400
        // lines gives 2 groups, both checked. This counter numbers the checks from 1.
        int numberOfCheck200 = 1;
        //发送页开始指令,并判断返回数据
        int pageStartReceiveValue = DataSend.printPageStartInstructionSend(outputStream, inputStream, printCallBack);
        switch (pageStartReceiveValue) {
            // -3 from page start only sets the global exit flag; the caller stops on the false
            // result.
            case -3:
                //IO异常
                //打印机异常退出打印
                Constant.isExceptionExitPrint = true;
                return false;
            // -1 counts as a finished cancel when a cancel is pending and as error code 16
            // otherwise; the heartbeat restarts either way.
            case -1:
                //暂停状态下取消的,否则报错
                if (isCancelJob) {
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    //启动心跳包
                    HeartBeatConstant.getInstance().setBeat(true);
                } else {
                    printCallBack.onAbnormalResponse(16);
                    //启动心跳包
                    HeartBeatConstant.getInstance().setBeat(true);
                }
                return false;
            default:
                //--------------------发送页宽和页高指令-----------------------------------------
                //指令发送，数据的传输，并判断返回数据
                int pageHeightReceiveValue = sendPageHeightAndPageWidth(labelHeight, mWidth, outputStream, inputStream, printCallBack);
                //指令返回，成功开始打印图片，失败终止整体打印
                switch (pageHeightReceiveValue) {
                    // The page height reply is handled like the page start reply for -3 and -1.
                    case -3:
                        //IO异常
                        //打印机异常退出打印
                        Constant.isExceptionExitPrint = true;
                        return false;
                    case -1:
                        //暂停状态下取消的,否则报错
                        if (isCancelJob) {
                            mAllowCancel = true;
                            mPrintingProcessCancelJobSuccess = true;
                            //启动心跳包
                            HeartBeatConstant.getInstance().setBeat(true);
                        } else {
                            printCallBack.onAbnormalResponse(16);
                            //启动心跳包
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        return false;
                    default:
                        //每200行检查数据
                        boolean checkFor200Flag;
                        // Whether the last group is a full 200 lines decides whether it gets its
                        // own check.
                        checkFor200Flag = labelHeight % CHECK_FOR_200 == 0;
                        //分包发送
                        int sendTimes;
                        if (checkFor200Flag) {
                            sendTimes = labelHeight / CHECK_FOR_200;
                        } else {
                            sendTimes = (labelHeight / CHECK_FOR_200) + 1;
                        }

                        try {
                            //只有一包数据
                            if (sendTimes == 1) {
                                // A single group is the whole page; it is checked only if the page
                                // is exactly 200 lines.
                                sendData(printData.get(0), outputStream);
                                //条件如果正好200的倍数
                                if (checkFor200Flag) {
                                    //--------------------发送校验200行指令-----------------------------------------
                                    boolean checkFor200 = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck200, isCancelJob);
                                    if (checkFor200) {
                                        //--------------------发送打印结束指令-----------------------------------------------------------
                                        boolean isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream,
                                            printCallBack, isCancelJob);
                                        // A failed page end under a pending cancel counts as a
                                        // finished cancel, so cancelJob stops waiting.
                                        if (!isPageEndSuccess && isCancelJob) {
                                            mAllowCancel = true;
                                            mPrintingProcessCancelJobSuccess = true;
                                        }
                                        //指令返回，成功结束打印一页，失败终止整体打印
                                        return isPageEndSuccess;
                                    } else {
                                        return false;
                                    }
                                } else {
                                    //--------------------发送打印结束指令-----------------------------------------------------------
                                    boolean isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream,
                                        printCallBack, isCancelJob);
                                    if (!isPageEndSuccess && isCancelJob) {
                                        mAllowCancel = true;
                                        mPrintingProcessCancelJobSuccess = true;
                                    }
                                    //指令返回，成功结束打印一页，失败终止整体打印
                                    return isPageEndSuccess;
                                }
                            }
                            //多个200行数据
                            else {
                                //最后一包单独发送
                                sendTimes = sendTimes - 1;
                                // All groups but the last go through this loop, and each must pass
                                // its 200-line check before the next is sent.
                                for (int i = 0; i < sendTimes; i++) {
                                    sendData(printData.get(i), outputStream);
                                    //大包校验200
                                    boolean checkFor200 = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck200, isCancelJob);
                                    if (!checkFor200) {
                                        if (isCancelJob) {
                                            mAllowCancel = true;
                                            mPrintingProcessCancelJobSuccess = true;
                                        }
                                        return false;
                                    }
                                    numberOfCheck200++;
                                }
                                // The last group is sent on its own because it may be shorter than
                                // 200 lines; it gets a check only when labelHeight is a multiple
                                // of 200.
                                sendData(printData.get(sendTimes), outputStream);
                                //最后一包正好200行时校验
                                if (checkFor200Flag) {
                                    //--------------------发送校验200行指令-----------------------------------------
                                    boolean checkFor200 = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck200, isCancelJob);
                                    if (checkFor200) {
                                        //--------------------发送打印结束指令-----------------------------------------------------------
                                        boolean isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream,
                                            printCallBack, isCancelJob);
                                        if (!isPageEndSuccess && isCancelJob) {
                                            mAllowCancel = true;
                                            mPrintingProcessCancelJobSuccess = true;
                                        }
                                        //指令返回，成功结束打印一页，失败终止整体打印
                                        return isPageEndSuccess;
                                    } else {
                                        if (isCancelJob) {
                                            mAllowCancel = true;
                                            mPrintingProcessCancelJobSuccess = true;
                                        }
                                        return false;
                                    }
                                } else {
                                    //--------------------发送打印结束指令-----------------------------------------------------------
                                    boolean isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream,
                                        printCallBack, isCancelJob);
                                    if (!isPageEndSuccess && isCancelJob) {
                                        mAllowCancel = true;
                                        mPrintingProcessCancelJobSuccess = true;
                                    }
                                    //指令返回，成功结束打印一页，失败终止整体打印
                                    return isPageEndSuccess;
                                }
                            }
                        } catch (IOException e) {
                            // A write failure counts as a finished cancel if one is pending.
                            // Otherwise it is reported as code 19 and the heartbeat restarts, but
                            // only when a callback exists.
                            if (isCancelJob) {
                                mAllowCancel = true;
                                mPrintingProcessCancelJobSuccess = true;
                            } else {
                                LogFileUtils.e(TAG, "SDK-功能测试-打印发送数据io异常-打印机断开连接-调起回调");
                                if (printCallBack != null) {
                                    printCallBack.onAbnormalResponse(19);
                                    //启动心跳包
                                    HeartBeatConstant.getInstance().setBeat(true);
                                }
                            }
                            return false;
                        }
                }

        }

    }

    /**
     * 发送页高指令
     *
     * @param labelHeight 标签高度
     * @param pageWidth  页宽（此处未使用）
     * @param outputStream 输出流
     * @return 指令返回值
     */
    protected int sendPageHeightAndPageWidth(int labelHeight, int pageWidth, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // Protected and overridable; this version sends only the height and ignores pageWidth.
        return DataSend.printPageHeightInstructionSend(labelHeight, outputStream, inputStream, printCallBack);
    }

    /**
     * 发送单包数据
     *
     * @param data         数据集合
     * @param outputStream 输出流
     * @throws IOException
     */
    private void sendData(List<List<Byte>> data, OutputStream outputStream) throws IOException {
        // Writes each packet of a group as a byte array, then pauses for a delay read from the
        // packet itself. The delay byte sits at index 6 when byte 2 equals -124 and at index 9
        // otherwise, so packets must be at least that long. The pause is half that value plus 1
        // ms; for example 20 gives 11 ms. An interrupt during a pause ends the loop without
        // throwing, so the rest of the group is not sent.
        try {
            for (int j = 0, size = data.size(); j < size; j++) {
                //发送单包组装数据
                byte[] sendData = new byte[data.get(j).size()];
                for (int k = 0; k < sendData.length; k++) {
                    sendData[k] = data.get(j).get(k);
                }
                long sleepTime;
                //根据包类型读取休眠时长所在字节
                if (sendData[2] == -124) {
                    sleepTime = (long) ((ByteUtil.byte2int(sendData[6]) / 2) + 1);
                } else {
                    sleepTime = (long) ((ByteUtil.byte2int(sendData[9]) / 2) + 1);
                }
                LogFileUtils.e(TAG, "SDK-功能测试-B21发送打印数据：" + ByteUtil.toHexLog(sendData));
                LogFileUtils.e(TAG, "SDK-功能测试-B21休眠时间：" + sleepTime);
                // A negative computed delay falls back to 1 ms, since Thread.sleep rejects
                // negative values.
                if (sleepTime < 0) {
                    sleepTime = 1;
                }
                outputStream.write(sendData);
                Thread.sleep(sleepTime);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void drawText(Canvas canvas, String text, double x, double y, double width, double height, double fontSize, double spacing, float lineSpacing, byte style, int direction, int rotation, boolean wrap, String typeface) {
        // Each drawing method converts positions, sizes, font size, spacing and stroke widths from
        // millimetres with mm2Pix. Flags, style, direction, rotation and lineSpacing pass
        // unchanged to CommonDraw.
        CommonDraw.drawText(canvas, text, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(fontSize), mm2Pix(spacing), lineSpacing, style, direction, rotation, wrap, typeface);
    }

    @Override
    public void drawText(Canvas canvas, String text, double x, double y, double width, double height, double fontSize, double spacing, float lineSpacing, byte style, int direction, int rotation, boolean wrap, Typeface typeface) {
        // Same as the previous overload, but the typeface is given as a Typeface object instead of
        // a string.
        CommonDraw.drawText(canvas, text, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(fontSize), mm2Pix(spacing), lineSpacing, style, direction, rotation, wrap, typeface);
    }

    @Override
    public void drawBarCode(Canvas canvas, String text, int type, double x, double y, double width, double height, double realWidth, double realHeight, int direction, int rotation) {
        // Bar codes also receive the page's pixel size.
        CommonDraw.drawBarCode(canvas, text, type, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(realWidth), mm2Pix(realHeight), direction, rotation, mWidth, mHeight);
    }

    @Override
    public void drawQrCode(Canvas canvas, String text, double x, double y, double width, int rotation) {
        CommonDraw.drawQrCode(canvas, text, mm2Pix(x), mm2Pix(y), mm2Pix(width), rotation);
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int rotation) {
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), rotation);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double thickness, int rotation) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(stopX), mm2Pix(stopY), mm2Pix(thickness), rotation);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double real, double virtual, double thickness, int rotation) {
        // The real and virtual lengths in these overloads are converted to pixels like every other
        // length.
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(stopX), mm2Pix(stopY), mm2Pix(real), mm2Pix(virtual), mm2Pix(thickness), rotation);
    }

    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double thickness, int rotation, int isFullFill) {
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(thickness), rotation, isFullFill);
    }

    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double real, double virtual, double thickness, int rotation, int isFullFill) {
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(real), mm2Pix(virtual), mm2Pix(thickness), rotation, isFullFill);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double thickness, int rotation, int isFullFill) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(radius), mm2Pix(thickness), rotation, isFullFill);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double real, double virtual, double thickness, int rotation, int isFullFill) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(radius), mm2Pix(real), mm2Pix(virtual), mm2Pix(thickness), rotation, isFullFill);
    }

    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double thickness, int isFullFill) {
        CommonDraw.drawCircle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(radius), mm2Pix(thickness), isFullFill);
    }

    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double real, double virtual, double thickness, int isFullFill) {
        CommonDraw.drawCircle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(radius), mm2Pix(real), mm2Pix(virtual), mm2Pix(thickness), isFullFill);
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double thickness, int rotation, int isFullFill) {
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(thickness), rotation, isFullFill);
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double real, double virtual, double thickness, int rotation, int isFullFill) {
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(real), mm2Pix(virtual), mm2Pix(thickness), rotation, isFullFill);
    }

    /**
     * 毫米转像素
     *
     * @param mm
     * @return
     */
    @Override
    public int mm2Pix(double mm) {
        // Eight pixels per millimetre, rounded up when a fractional part of at least 1e-10
        // remains. Smaller fractions count as whole, so tiny floating-point error does not add a
        // pixel. For non-negative input: 10 mm gives 80, 10.01 mm gives 80.08 and so 81, and 0.1
        // mm gives 1.
        double pixelUnit = mm * 8.0;
        //有小数部分时向上取整
        double round = pixelUnit - Math.floor(pixelUnit);
        if (round >= 0.0000000001D) {
            pixelUnit = ((int) pixelUnit) + 1;
        }
        return (int) (pixelUnit);
    }

    /**
     * @return base64字符串转成bitmap
     * 执行imageMarginPro->imageCrop->thresholdImageProcess流程后得到预览图片
     */
    @Override
    public Bitmap getPreview() {
        // Runs the same trim, crop and threshold steps as printing but asks for base64 output,
        // then decodes it to a bitmap. It reads mPageBitmap and the orientation and margins stored
        // by startJob, so endPage must have run first. A null from trimming gives a null preview.
        byte[] trimmingDatas = getTrimmingData(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mPageBitmap, true);
        if (trimmingDatas == null) {
            return null;
        }
        // The threshold step was asked for base64 text, so its bytes are read as a string here.
        String base64BitmapString = new String(trimmingDatas);
        return Base64BitmapUtil.base64ToBitmap(base64BitmapString);
    }

    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmapByte) {
        // The printing path asks for threshold output that is not base64, for use in packet
        // building.
        return getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmapByte, false);
    }

    /**
     * 修剪后的数据
     *
     * @param orientation  方向
     * @param marginTop    上边距
     * @param marginLeft   左边距
     * @param marginBottom 下边距
     * @param marginRight  右边距
     * @param bitmapByte   bitmap
     * @return
     */
    protected byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmapByte, boolean base64) {
        //-------------第一步去除页边距-----------------------------
        String bitmapToBase64 = Base64BitmapUtil.bitmapToBase64(bitmapByte);
        // The bitmap moves between the jcImageSdkApi steps as base64 text; each step returns bytes
        // that are turned back into a String for the next one. A null from margin removal or crop
        // ends the chain with null.
        byte[] outBase64Buf = null;
        outBase64Buf = jcImageSdkApi.imageMarginPro(bitmapToBase64, marginTop, marginLeft, marginBottom, marginRight);
        if (outBase64Buf == null) {
            return null;
        }
        //------------第二步裁减,顺序勿改-----------------------------
        int lastCutRight = calculateCrop(orientation);
        // Skipped when calculateCrop returns 0, so pages no wider than the limit go straight to
        // thresholding.
        if (lastCutRight != 0) {
            outBase64Buf = jcImageSdkApi.imageCrop(new String(outBase64Buf), 0, 0, 0, lastCutRight);
            if (outBase64Buf == null) {
                return null;
            }
        }
        //-------------第三步阈值处理-----------------------------
        outBase64Buf = jcImageSdkApi.thresholdImageProcess(new String(outBase64Buf), false, 1.0, 0x7f, 8, base64);
        return outBase64Buf;
    }

    /**
     * 剪裁模式
     *
     * @param orientation
     * @return
     */
    protected int calculateCrop(int orientation) {
        // Returns how many pixels to cut from the right so the printed edge fits MAX_LABEL_WIDTH,
        // 48 mm at 8 px/mm. For example, mWidth 400 gives 16 and mWidth 300 gives 0. For 90 or 270
        // the measured edge is mHeight instead.
        int right;
        switch (orientation) {
            case 90:
            case 270:
                right = Math.max(0, mHeight - MAX_LABEL_WIDTH);
                break;
            default:
                right = Math.max(0, mWidth - MAX_LABEL_WIDTH);
                break;
        }
        return right;
    }

    /**
     * 打印数据发送线程
     */
    class CommitJobThread extends Thread {
        /**
         * Copies of the commitJob arguments, taken at construction so the thread works with its
         * own commit's values.
         */
        boolean mIsPrintFirstPage;
        int mQuantity;
        int mOrientation;
        int mMarginTop;
        int mMarginLeft;
        int mMarginBottom;
        int mMarginRight;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;

        CommitJobThread(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
            mIsPrintFirstPage = isPrintFirstPage;
            mQuantity = quantity;
            mOrientation = orientation;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mPrintCallBack = printCallBack;
            mMarginTop = marginTop;
            mMarginLeft = marginLeft;
            mMarginBottom = marginBottom;
            mMarginRight = marginRight;
        }

        /**
         * super.run does nothing here because no Runnable was given. The whole commit then runs on
         * this thread, so the callbacks made in commitJobSync arrive on this thread, not the
         * caller's.
         */
        @RequiresApi(api = 24)
        @Override
        public void run() {
            super.run();
            commitJobSync(mIsPrintFirstPage, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream, mPrintCallBack);
        }
    }

}
