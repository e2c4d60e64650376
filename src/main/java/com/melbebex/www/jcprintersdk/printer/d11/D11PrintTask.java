/*
 * Runs one label print job for a printer whose rows are at most 96 dots (12 bytes) wide, as a
 * single shared instance. Callers draw in millimetres, which are converted to dots at 8 per mm,
 * and endPage stores the finished page as a one-bitmap list. commitJob hands that list to a
 * short-lived thread, which queues the real work on a single-thread executor; there each bitmap is
 * trimmed, cropped and thresholded, sent as a command sequence plus row segments of up to 200
 * rows, and checked against the printer's replies. The worker then waits until the printer's
 * running copy count reaches the total requested since startJob, reporting through PrintCallback.
 * cancelJob runs on the caller's thread and coordinates with the worker only through volatile
 * flags, while the heartbeat is switched off during sending and back on at most exits.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * D11系列打印机在sdk内部的实际打印任务
 */

public class D11PrintTask implements PrintTask {
    private static final String TAG = "D11PrintTask";
    //D11打印机最大打印宽度
    private static final int MAX_LABEL_WIDTH = 96;
    //每段发送数据的行数
    private static final int CHECK_FOR_200 = 200;
    //画布宽高（像素）
    private int mWidth = 0;
    /**
     * mWidth and mHeight are the canvas size in printer dots, not millimetres; every
     * size-dependent step (row bytes, crop, segment count) reads them, so startJob must run before
     * drawing or committing. With 8 dots per mm, the 96-dot MAX_LABEL_WIDTH is 12 mm and 12 bytes
     * per row.
     */
    private int mHeight = 0;
    //上边距
    int mMarginTop;
    //下边距
    int mMarginBottom;
    //左边距
    int mMarginLeft;
    //右边距
    int mMarginRight;
    //打印方向
    private int mOrientation;
    //打印旋转角度
    private static final int ROTATION_ANGLE_0 = 0;
    /**
     * Only 90 and 270 swap which canvas side runs across the print head; 0, 180 and any other
     * value take the default branches in generateAndSendPageData and calculateCrop.
     */
    private static final int ROTATION_ANGLE_90 = 90;
    private static final int ROTATION_ANGLE_180 = 180;
    private static final int ROTATION_ANGLE_270 = 270;
    //打印任务单例
    private static volatile D11PrintTask sSMTPrintTask = null;
    /**
     * data
     **/
    //打印总数
    private volatile int mTotalQuantityOfPrints;
    //开始打印任务时中任务中参数中的打印个数
    private volatile int mPrintCopies;
    //一个页面中的bitmap集合
    private volatile List<Bitmap> mPrintBitmaps = new ArrayList<>();
    //默认为false,打印过程中取消任务完成时赋值为true
    private volatile boolean mPrintingProcessCancelJobSuccess = false;
    //标记是否允许发送 取消任务
    private volatile boolean mAllowSendCancelCommand;
    //取消任务退出,是否退出子线程
    private volatile boolean isCancelCommitJobThread;
    //取消任务退出,是否退出打印任务
    private volatile boolean isCancelJob;
    //当前页面Bitmap
    private Bitmap mPageBitmap;
    /**
     * threads
     **/
    //提交任务线程
    private volatile CommitJobThread mCommitJobThread;
    //线程池执行任务
    private ExecutorService singleService = Executors.newSingleThreadExecutor();

    /**
     * Private so that the single shared instance from getInstance is the only one, which is why
     * every job resets its state in startJob.
     */
    private D11PrintTask() {

    }

    /**
     * Double-checked locking: the volatile field plus the second null check inside the class lock
     * keep two threads that race here from each building an instance.
     */
    public static D11PrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (D11PrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new D11PrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }

    /**
     * 开始打印任务时初始化任务参数并设置画布尺寸
     *
     * @param width        画布宽度
     * @param height       画布长度
     * @param directions   打印方向
     * @param marginTop    顶边距
     * @param marginLeft   左边距
     * @param marginBottom 底边距
     * @param marginRight  右边距
     */
    @Override
    public void startJob(double width, double height, int directions,
                         double marginTop, double marginLeft, double marginBottom, double marginRight) {
        //设置初始化数据
        {
            // Clears every flag shared with the worker and cancelJob, including the static
            // DataSend.sCancelJob, so a cancel left over from a previous job neither stops this
            // one nor makes the next cancelJob return false at once.
            isCancelJob = false;
            DataSend.sCancelJob = false;
            mPrintingProcessCancelJobSuccess = false;
            mAllowSendCancelCommand = false;
            isCancelCommitJobThread = false;
            // mPrintCopies accumulates quantity over every commitJob in this job and is the page
            // count the worker waits for, so it must start from zero here.
            mPrintCopies = 0;
            mPrintBitmaps = new ArrayList<>();
            //设置初始化总份数
            mTotalQuantityOfPrints = 1;
        }
        //设置打印方向
        mOrientation = directions;
        //设置上下左右边距
        {
            // Margins are stored in dots; for example 1.5 mm becomes 12 and 1.51 mm becomes 13,
            // since mm2Pix rounds up.
            mMarginTop = mm2Pix(marginTop);
            mMarginBottom = mm2Pix(marginBottom);
            mMarginLeft = mm2Pix(marginLeft);
            mMarginRight = mm2Pix(marginRight);
        }
        // For example a 50 x 30 mm label gives a 400 x 240 dot canvas; 400 is above 96, so rows
        // are later capped at 12 bytes and the page is cropped.
        mWidth = mm2Pix(width);
        mHeight = mm2Pix(height);
    }

    /**
     * 开始画页-设置画布原点
     */
    @Override
    public void startPage(Canvas mCanvas, int directions) {
        // Uses the dot sizes from startJob; called before startJob, the canvas would be set up
        // with zero width and height.
        CommonDraw.startPage(mCanvas, mWidth, mHeight, directions);
    }

    /**
     * 完成页面绘制
     */
    @Override
    public void endPage(int directions) {
        // The list is replaced by a new one-element list rather than appended to, so a commit
        // sends only the most recently ended page, and a CommitJobThread already holding the
        // previous list keeps it unchanged.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, directions);
        List<Bitmap> printBitmaps = new ArrayList<>();
        printBitmaps.add(mPageBitmap);
        mPrintBitmaps = printBitmaps;
    }

    /**
     * 设置打印总份数
     *
     * @param totalQuantityOfPrints 总共打印份数
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        // Stored only; startJob resets it to 1 for each job.
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

    /**
     * 提交任务信息到打印机服务
     *
     * @param isPrintFirstPage         是否打印第一页
     * @param quantity                 打印份数
     * @param directions               方向
     * @param printerHardwareVersion   该打印机硬件版本号
     * @param printCallBack            打印任务回调
     */
    @Override
    public void commitJob(boolean isPrintFirstPage, int quantity, int directions,
                          String printerHardwareVersion, OutputStream mOutputStream, InputStream mInputStream,
                          PrintCallback printCallBack) {
        // The margins passed on are the dot values stored by startJob, not arguments of this call.
        // The thread captures mPrintBitmaps when built, and this field is the thread cancelJob
        // interrupts, so a later commit replaces it.
        mCommitJobThread = new CommitJobThread(isPrintFirstPage, quantity, directions,
                mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, printerHardwareVersion, mOutputStream,
                mInputStream, printCallBack);
        // Returns at once; the outcome of the page reaches the caller only through printCallBack.
        mCommitJobThread.start();
    }

    /**
     * 提交任务打印信息()
     * 1.清空输入流缓存
     * 2.验证边距
     * 3.打印开始指令
     * 4.生成并发送页面数据
     *
     * @param quantity                 份数
     * @param directions               方向
     */
    private void commitJobSync(boolean isPrintFirstPage, int quantity, int directions,
                               int marginTop, int marginLeft, int marginBottom, int marginRight,
                               String printerHardwareVersion, OutputStream mOutputStream, InputStream mInputStream,
                               PrintCallback printCallBack, List<Bitmap> printBitmaps) {
        // The single-thread executor runs commits one at a time in submission order, so a second
        // commitJob queues behind the first; the CommitJobThread itself ends right after this
        // submit.
        singleService.submit(new Runnable() {
            @Override
            public void run() {
                LogFileUtils.e(TAG, "commitJobSync thread name is " + Thread.currentThread().getName());
                //1.修改标记位，发送数据时，停止心跳发送
                HeartBeatConstant.getInstance().setBeat(false);
                //2.清空通道数据
                byte[] clearJobBytes = new byte[40];
                try {
                    // Stale bytes in the input stream are drained first so the replies read later
                    // belong to this page; the 40-byte array is the buffer handed to DataSend for
                    // that.
                    DataSend.clearCatchStream(mInputStream, clearJobBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure during a cancel is treated as the cancel taking effect:
                    // setting the success flag lets a polling cancelJob return true, and no error
                    // callback is made.
                    if (isCancelJob) {
                        mPrintingProcessCancelJobSuccess = true;
                        return;
                    } else {
                        printCallBack.onAbnormalResponse(19);
                        HeartBeatConstant.getInstance().setBeat(true);
                        return;
                    }
                }
                //3.验证边距
                if (CommonDraw.marginError(directions, marginTop, marginLeft, marginBottom,
                        marginRight, mWidth, mHeight)) {
                    //边距越界回调
                    mPrintingProcessCancelJobSuccess = true;
                    // The margin check fails before mPrintCopies is raised and before anything is
                    // sent; the success flag set just above also releases a cancelJob that is
                    // polling.
                    printCallBack.onAbnormalResponse(24);
                    HeartBeatConstant.getInstance().setBeat(true);
                    return;
                }
                // Worked example: two commits with quantity 2 each in one job raise the target to
                // 2, then 4, so the second page waits for the printer to report 4.
                mPrintCopies += quantity;
                // Only the first commit of a job sends the print start instruction; later commits
                // go straight to page data.
                if (isPrintFirstPage) {
                    //4.打印开始指令
                    int mPrintStartReceiveValue = DataSend.printStartInstructionSend(mOutputStream, mInputStream, printCallBack);
                    // The cancel is checked after the start instruction returns, so a cancel
                    // during that exchange ends the commit before any page data is sent.
                    if (isCancelJob) {
                        mPrintingProcessCancelJobSuccess = true;
                        HeartBeatConstant.getInstance().setBeat(true);
                    } else {
                        // -1, -2 and -3 are the failure results handled here; any other value, 0
                        // included, falls to default and sends the page. The -3 case leaves the
                        // heartbeat off.
                        switch (mPrintStartReceiveValue) {
                            default:
                                //5.开始打印
                                //6.Bitmap转换为指定字节数
                                //7.逐Bitmap打印
                                generateAndSendPageDataWithWaitPageNumber(quantity, directions, marginTop, marginLeft, marginBottom, marginRight,
                                        printerHardwareVersion, mOutputStream, mInputStream, printCallBack, printBitmaps);
                                break;
                            case -1:
                                printCallBack.onAbnormalResponse(16);
                                //开启心跳
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            case -2:
                                printCallBack.onAbnormalResponse(8);
                                //开启心跳
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            case -3:
                                //异常退出,不开启心跳
                                Constant.isExceptionExitPrint = true;
                                break;
                        }
                    }
                } else {
                    //5.开始打印
                    //6.由PageBitmap转换为指定字节数
                    //7.逐Bitmap打印
                    mAllowSendCancelCommand = false;
                    // mAllowSendCancelCommand was cleared just above, so a cancelJob arriving
                    // while this page's data is sent keeps polling instead of sending the cancel
                    // instruction mid-stream.
                    generateAndSendPageDataWithWaitPageNumber(
                            quantity, directions, marginTop, marginLeft, marginBottom, marginRight,
                            printerHardwareVersion, mOutputStream, mInputStream, printCallBack, printBitmaps);
                }
            }
        });
    }

    //生成并打印数据
    private void generateAndSendPageDataWithWaitPageNumber(int quantity,
                                                           int directions, int marginTop, int marginLeft, int marginBottom, int marginRight,
                                                           String printerHardwareVersion, OutputStream mOutputStream,
                                                           InputStream mInputStream, PrintCallback printCallBack, List<Bitmap> printBitmaps) {
        // An empty bitmap list ends the commit with callback 5 and the heartbeat back on; nothing
        // is sent.
        int printBitMapsLength = printBitmaps.size();
        if (printBitMapsLength != 0) {
            for (int i = 0; i < printBitMapsLength; i++) {
                // An interrupt of the executor thread ends the loop with no callback and no
                // heartbeat change.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // The cancel flag is checked before each bitmap, so a cancel between bitmaps stops
                // before the next one is sent.
                if (isCancelJob) {
                    mPrintingProcessCancelJobSuccess = true;
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    return;
                }
                Bitmap bitmap;
                bitmap = printBitmaps.get(i);
                {
                    // On failure the remaining bitmaps are skipped and the heartbeat is restarted
                    // here; any error callback comes from sentPageData or the calls it makes.
                    boolean isPrintSuccess = generateAndSendPageData(directions, bitmap, quantity, marginTop, marginLeft,
                            marginBottom, marginRight, printerHardwareVersion, mOutputStream, mInputStream, printCallBack);
                    if (!isPrintSuccess) {
                        HeartBeatConstant.getInstance().setBeat(true);
                        return;
                    }
                }
                //允许发送 取消任务命令
                mAllowSendCancelCommand = true;
                // mAllowSendCancelCommand was set just above: only once a page's data is fully
                // written may cancelJob send the cancel instruction instead of waiting, and
                // waitReceivePrintTimesData clears it again when the target count arrives.
                try {
                    if (waitReceivePrintTimesData(mOutputStream, mInputStream, printCallBack)) {
                        //完成页面打印
                        printCallBack.onPrintPageCompleted();
                        //回调成功后,允许服务发送异常报错
                        DataCheck.sAllowReportException = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // During a cancel this branch sets the flag but does not return; the loop goes
                    // on and the cancel check at the top of the next pass ends it.
                    if (isCancelJob) {
                        mPrintingProcessCancelJobSuccess = true;
                        //开启心跳
                        HeartBeatConstant.getInstance().setBeat(true);
                    } else {
                        // Outside a cancel, a read failure while waiting for the page count ends
                        // the commit with callback 19.
                        printCallBack.onAbnormalResponse(19);
                        HeartBeatConstant.getInstance().setBeat(true);
                        return;
                    }
                }
            }
        } else {
            //打印位图数量为0
            printCallBack.onAbnormalResponse(5);
            //开启心跳
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * 生成并打印页面数据
     *
     * @param directions       打印方向
     * @param bitmap           Bitmap
     * @param printQuantity    打印份数
     * @param marginTop        顶边距
     * @param marginLeft       左边距
     * @param marginBottom     底边距
     * @param marginRight      右边距
     * @param mOutputStream    输出流
     * @param printCallBack    打印回调
     * @return true:打印成功；false:打印失败
     */
    private boolean generateAndSendPageData(int directions, Bitmap bitmap, int printQuantity, int marginTop, int marginLeft, int marginBottom, int marginRight,
                                            String printerHardwareVersion, OutputStream mOutputStream, InputStream mInputStream, PrintCallback printCallBack) {
        boolean generateDataSuccess;
        switch (directions) {
            // For 90 and 270 degrees the canvas height lies across the print head and the canvas
            // width becomes the number of rows fed; other directions use width across and height
            // along.
            case ROTATION_ANGLE_90:
            case ROTATION_ANGLE_270:
                //1.裁剪边距，并响应图片裁剪成居中图片
                byte[] bytes1 = getTrimmingData(directions, marginTop, marginLeft, marginBottom, marginRight, bitmap);
                //2.Bitmap转换为指定字节数
                //2.1计算页宽字节数
                int mLineCountOfWidth1;
                // Bytes per row: above 96 dots the row is capped at 12 bytes, matching the crop;
                // otherwise mHeight*10/8 is integer-divided before the float division, then
                // rounded up. Example: 80 gives 800/8=100, 10.0, so 10 bytes; 81 gives 810/8=101,
                // 10.1, so 11 bytes.
                if (mHeight > MAX_LABEL_WIDTH) {
                    mLineCountOfWidth1 = MAX_LABEL_WIDTH / 8;
                } else {
                    mLineCountOfWidth1 = (int) Math.ceil((mHeight * 10 / 8 / 10f));
                }
                //2.2通过Bitmap获取行数据集合
                List<List<List<Byte>>> printData = D11BitmapUtil.getPacketData(bytes1, mLineCountOfWidth1, mWidth);

                //3.逐Bitmap打印
                generateDataSuccess = sentPageData(mWidth, printData, printQuantity, printerHardwareVersion, mOutputStream, mInputStream, printCallBack);
                break;
            default:
                //1.裁剪边距，并响应图片裁剪成居中图片
                byte[] bytes3 = getTrimmingData(directions, marginTop, marginLeft, marginBottom, marginRight, bitmap);
                //2.Bitmap转换为指定字节数
                //2.1计算页宽字节数
                int mLineCountOfWidth3;
                // Same rule on mWidth; for example 120 dots is capped to 12 bytes after
                // calculateCrop removed 12 dots twice, leaving 96.
                if (mWidth > MAX_LABEL_WIDTH) {
                    mLineCountOfWidth3 = MAX_LABEL_WIDTH / 8;
                } else {
                    mLineCountOfWidth3 = (int) Math.ceil((mWidth * 10 / 8 / 10f));
                }
                //2.2通过Bitmap获取行数据集合
                printData = D11BitmapUtil.getPacketData(bytes3, mLineCountOfWidth3, mHeight);
                //3.逐Bitmap打印
                generateDataSuccess = sentPageData(mHeight, printData, printQuantity, printerHardwareVersion, mOutputStream, mInputStream, printCallBack);
                break;
        }
        return generateDataSuccess;
    }

    /**
     * 取消打印任务
     *
     * @return 是否取消任务成功
     */
    @Override
    public boolean cancelJob(OutputStream mOutputStream, InputStream mInputStream, PrintCallback printCallback) {
        //取消任务已标记完成，则不再进行标志位标记
        if (!(isCancelJob || DataSend.sCancelJob)) {
            // A cancel starts only when neither isCancelJob nor the static DataSend.sCancelJob is
            // set; both are raised together here and startJob clears both, so at most one cancel
            // runs per job.
            int cnt = 0;//取消任务倒计时
            //isCancelJob作为各个阶段取消标记让for循环停止，并且是否发送取消任务
            isCancelJob = true;
            DataSend.sCancelJob = true;
            boolean cancelJobSuccess = false;
            // Polls up to 300 times at 10 ms, about 3 seconds, while sending the instruction is
            // not yet allowed, and stops early as soon as the worker reports it has stopped; once
            // sending is allowed the instruction is sent once and the loop ends.
            while (cnt < 300) {
                try {
                    if (!mAllowSendCancelCommand) {
                        Thread.sleep(10);
                        cnt++;
                        if (mPrintingProcessCancelJobSuccess) {
                            break;
                        }
                    } else {
                        //发送取消打印命令
                        int cancelReceivedValue = DataSend.cancelPrintInstructionSend(mOutputStream, mInputStream);
                        // A result of 0 from the cancel instruction counts as accepted; any other
                        // value leaves cancelJobSuccess false.
                        if (cancelReceivedValue == 0) {
                            //取消任务成功退出
                            cancelJobSuccess = true;
                        } else {
                            //取消任务失败退出
                            cancelJobSuccess = false;
                        }
                        LogFileUtils.e(TAG, "SDK-功能测试-发送打印结束返回-返回值：" + cancelJobSuccess);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including an interrupt of the sleep, ends the wait with
                    // cancelJobSuccess still false.
                    break;
                }
            }
            //当标志位为取消任务成功时，立即返回
            if (mPrintingProcessCancelJobSuccess) {
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                // If the worker acknowledged the cancel itself, true is returned even when the
                // instruction was never sent or was refused.
                return true;
            } else {
                // After an accepted cancel instruction, isCancelCommitJobThread makes
                // waitReceivePrintTimesData stop waiting for data without a timeout callback. If
                // the 3-second wait ran out with no acknowledgement and no instruction sent, false
                // is returned.
                if (cancelJobSuccess) {
                    //退出子线程
                    mCommitJobThread.interrupt();
                    isCancelJob = true;
                    isCancelCommitJobThread = true;
                    LogFileUtils.e(TAG, "SDK-功能测试-进入等待线程结束-返回值：" + cancelJobSuccess);
                }
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
                return cancelJobSuccess;
            }
        } else {
            //设置第二次取消打印任务，无效
            LogFileUtils.e(TAG, "SDK-功能测试-进入退出-退出打印失败是否取消1“isCancelJob”：" + isCancelJob
                    + "是否取消发送流程DataSend.sCancelJob：" + DataSend.sCancelJob);
            // A second cancel in the same job does nothing and returns false until startJob resets
            // the flags.
            return false;
        }
    }

    /**
     * 逐Bitmap打印
     *
     * @param labelHeight      页面长度
     * @param printData        打印数据
     * @param quantity         打印份数
     * @param mOutputStream    输出流
     * @param printCallBack    打印回调
     * @return true:打印成功；false:打印失败
     */
    private boolean sentPageData(int labelHeight, List<List<List<Byte>>>
            printData, int quantity, String printerHardwareVersion, OutputStream mOutputStream, InputStream mInputStream,
                                 PrintCallback printCallBack) {
        int mirClearInstructionSendWithSOHValue;
        //（一、1）硬件版本3.0及以上发送允许打印清除指令
        if (isCancelJob) {
            mPrintingProcessCancelJobSuccess = true;
            return false;
        } else {
            // A hardware version of 3 or more first sends the allow-print-clear instruction; lower
            // versions skip it and act as if it returned 0. A version string that is not numeric
            // makes Double.parseDouble throw NumberFormatException out of this method.
            if (Double.parseDouble(printerHardwareVersion) >= 3) {
                mirClearInstructionSendWithSOHValue = DataSend.allowPrintClearInstructionSend(mOutputStream, mInputStream, printCallBack);
            } else {
                mirClearInstructionSendWithSOHValue = 0;
            }
        }
        // Pattern shared by the four command steps: 0 proceeds; -1 returns false, silently during
        // a cancel, otherwise with callback 16 and the heartbeat on; -3 flags an exceptional exit
        // and leaves the heartbeat off. Values not listed match no case and the sequence
        // continues.
        switch (mirClearInstructionSendWithSOHValue) {
            case 0:
                break;
            case -1:
                if (isCancelJob) {
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
                //开启心跳
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
            case -3:
                //异常退出,不开启心跳
                Constant.isExceptionExitPrint = true;
                return false;
        }
        //（一、2）页开始打印指令
        int assignPageStartInstructionSendValue = DataSend.printPageStartInstructionSend(mOutputStream, mInputStream, printCallBack);
        // The page start instruction comes after the optional clear step and before the page
        // height and copy count.
        switch (assignPageStartInstructionSendValue) {
            case 0:
                break;
            case -1:
                if (isCancelJob) {
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
                //开启心跳
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
            case -3:
                //异常退出,不开启心跳
                Constant.isExceptionExitPrint = true;
                return false;
        }
        //（一、3）打印机页高
        int assignPageHeightInstructionSendWithSLEN0Value = DataSend.printPageHeightInstructionSend(labelHeight, mOutputStream, mInputStream, printCallBack);
        // labelHeight is the number of rows fed for this page, the same value that sets the
        // segment count below.
        switch (assignPageHeightInstructionSendWithSLEN0Value) {
            case 0:
                break;
            case -1:
                if (isCancelJob) {
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
                //开启心跳
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
            case -3:
                //异常退出,不开启心跳
                Constant.isExceptionExitPrint = true;
                return false;
        }
        //（一、4）打印份数
        int printPageConcentrationInstructionSendValue = DataSend.printTimesInstructionSend(quantity, mOutputStream, mInputStream, printCallBack);
        // quantity is this commit's copy count; the cumulative target the worker later waits for
        // is mPrintCopies.
        switch (printPageConcentrationInstructionSendValue) {
            case 0:
                break;
            case -1:
                if (isCancelJob) {
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
                //开启心跳
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                return false;
            case -3:
                //异常退出,不开启心跳
                Constant.isExceptionExitPrint = true;
                return false;
        }
        //（一、5）页高是否为200行的整数倍
        boolean checkFor200Flag;
        //（二）打印数据
        if (labelHeight % CHECK_FOR_200 == 0) {
            checkFor200Flag = true;
        } else {
            checkFor200Flag = false;
        }
        //（二、2）D11打印机如下方式发送RAW数据：
        //发送规则为固定发送200行 取整
        int countOfSpecialLength = CHECK_FOR_200;
        int rawPrintTimes = 0;
        if (checkFor200Flag) {
            // Segment count is the page length divided by 200, rounded up. Example: 400 rows gives
            // 2 full segments; 450 rows gives 450/200+1 = 3, the last holding 50 rows. printData
            // must hold at least this many entries.
            rawPrintTimes = labelHeight / countOfSpecialLength;
        } else {
            rawPrintTimes = labelHeight / countOfSpecialLength + 1;
        }
        boolean checkResult;
        //设置发送数据检测2行计数
        int numberOfCheck200 = 1;
        // Every segment but the last is followed by printCheckData200; the last is checked that
        // way only when it is a full 200 rows, and the page then ends with checkResponseData(10,
        // 1, ...).
        try {
            //总段数 != 1
            if (rawPrintTimes != 1) {
                //逐段发送前面的数据，每段发送后进行检测
                for (int i = 0; i < rawPrintTimes - 1; i++) {
                    //发送行数据
                    sendData(printData.get(i), mOutputStream);
                    //检测已发送的数据
                    boolean result = DataCheck.printCheckData200(mOutputStream, mInputStream, printCallBack, numberOfCheck200, isCancelJob);
                    // The counter passed to printCheckData200 is the 1-based index of the segment
                    // just sent; after the loop it equals the final segment's index, so a 400-row
                    // page is checked with 1 and then 2.
                    numberOfCheck200++;
                    if (!result) {
                        if (isCancelJob) {
                            mPrintingProcessCancelJobSuccess = true;
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        // A failed segment check outside a cancel returns false without a callback
                        // from this method.
                        return false;
                    }
                }
                //发送最后一段数据
                sendData(printData.get(rawPrintTimes - 1), mOutputStream);
                // A full final segment gets the same segment check as the others before the
                // page-end reply is read.
                if (checkFor200Flag) {
                    //最后一段为完整的200行，发送数据检测
                    boolean result2 = DataCheck.printCheckData200(mOutputStream, mInputStream, printCallBack, numberOfCheck200, isCancelJob);
                    if (!result2) {
                        if (isCancelJob) {
                            mPrintingProcessCancelJobSuccess = true;
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                            return false;
                        }
                        return false;
                    }
                    // Page-end reply: only after it passes does the page count as sent.
                    checkResult = DataCheck.checkResponseData(10, 1, mOutputStream, mInputStream, printCallBack, isCancelJob);
                    //（二、7）判断是否页尾打印成功
                    if (!checkResult) {
                        if (isCancelJob) {
                            mPrintingProcessCancelJobSuccess = true;
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        return false;
                    }
                } else {
                    //检测页尾应答
                    checkResult = DataCheck.checkResponseData(10, 1, mOutputStream, mInputStream, printCallBack, isCancelJob);
                    //（二、7）判断是否页尾打印成功
                    if (!checkResult) {
                        if (isCancelJob) {
                            mPrintingProcessCancelJobSuccess = true;
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        return false;
                    }
                }
            } else {
                //发送RAW打印数据
                sendData(printData.get(0), mOutputStream);
                if (checkFor200Flag) {
                    //数据为完整的200行，发送数据检测
                    boolean result = DataCheck.printCheckData200(mOutputStream, mInputStream, printCallBack, numberOfCheck200, isCancelJob);
                    if (result) {
                    } else {
                        return false;
                    }
                    //检测页尾应答
                    checkResult = DataCheck.checkResponseData(10, 1, mOutputStream, mInputStream, printCallBack, isCancelJob);
                    //判断是否页尾打印成功
                    if (!checkResult) {
                        if (isCancelJob) {
                            mPrintingProcessCancelJobSuccess = true;
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        return false;
                    }
                } else {
                    //检测页尾应答
                    checkResult = DataCheck.checkResponseData(10, 1, mOutputStream, mInputStream, printCallBack, isCancelJob);
                    //（二、7）判断是否页尾打印成功
                    if (!checkResult) {
                        if (isCancelJob) {
                            mPrintingProcessCancelJobSuccess = true;
                            //开启心跳
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        return false;
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from sending or checking counts as cancel acknowledgement during a
            // cancel; otherwise it ends the page with callback 19. The heartbeat is switched back
            // on in both cases.
            if (isCancelJob) {
                mPrintingProcessCancelJobSuccess = true;
                //开启心跳
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                e.printStackTrace();
                printCallBack.onAbnormalResponse(19);
                HeartBeatConstant.getInstance().setBeat(true);
            }
            return false;
        }
        // Reached once every command step has passed or been skipped, every segment was written,
        // and the page-end reply passed.
        return true;
    }

    /**
     * 发送RAW数据
     *
     * @param rawData 数据源
     * @param mOutputStream 输出流
     */
    private void sendData(List<List<Byte>> rawData, OutputStream mOutputStream) throws IOException {
        try {
            //1.1数据行数
            int rawLength = rawData.size();
            for (int j = 0; j < rawLength; j++) {
                //1.2每行字节数
                int rowLength = rawData.get(j).size();
                byte[] outSocketStream = new byte[rowLength];
                for (int i = 0; i < rowLength; i++) {
                    outSocketStream[i] = rawData.get(j).get(i);
                }
                //1.3分段发送流
                mOutputStream.write(outSocketStream);
                // A 1 ms pause separates rows on the stream.
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            // An interrupt during the pause ends the remaining rows of this segment without an
            // exception to the caller, which goes on to its check step; the throwing sleep also
            // clears the thread's interrupt status.
            e.printStackTrace();
        }
    }

    /**
     * 完成了打印任务
     */
    @Override
    public boolean endJob(OutputStream mOutputStream, InputStream mInputStream, PrintCallback printCallBack) {
        // Waits for the end-of-job reply through checkResponseData(10, 2, ...), passing the
        // current cancel flag; the result is whether that reply passed.
        return DataCheck.checkResponseData(10, 2, mOutputStream, mInputStream, printCallBack, isCancelJob);
    }

    /**
     * Every position and size, here including both multipliers, is converted from mm to dots
     * before CommonDraw draws; rotateAngle, align, layoutMode, rotate and isMask pass through as
     * given.
     */
    @Override
    public void drawText(Canvas mCanvas, String drawText, double top, double left,
                         double dWidth, double dHeight, double xMultiplier, double yMultiplier, float rotateAngle,
                         byte align, int layoutMode, int rotate, boolean isMask, String path) {
        CommonDraw.drawText(mCanvas, drawText, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth),
                mm2Pix(dHeight), mm2Pix(xMultiplier), mm2Pix(yMultiplier), rotateAngle, align, layoutMode, rotate, isMask, path);
    }

    /**
     * Same conversion as the font-path overload, with a Typeface given directly.
     */
    @Override
    public void drawText(Canvas mCanvas, String drawText, double top, double left,
                         double dWidth, double dHeight, double xMultiplier, double yMultiplier, float rotateAngle,
                         byte align, int layoutMode, int rotate, boolean isMask, Typeface typeface) {
        CommonDraw.drawText(mCanvas, drawText, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth),
                mm2Pix(dHeight), mm2Pix(xMultiplier), mm2Pix(yMultiplier), rotateAngle, align, layoutMode, rotate, isMask, typeface);
    }

    /**
     * The barcode call also gets the canvas size in dots from startJob, so startJob must have run
     * first.
     */
    @Override
    public void drawBarCode(Canvas mCanvas, String drawText, int align, double top, double left,
                            double dWidth, double dHeight, double barWidth, double barHeight, int directionsValue, int layoutMode) {
        CommonDraw.drawBarCode(mCanvas, drawText, align, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth),
                mm2Pix(dHeight), mm2Pix(barWidth), mm2Pix(barHeight), directionsValue, layoutMode, mWidth, mHeight);
    }

    /**
     * The QR code's single side length is converted like the other sizes.
     */
    @Override
    public void drawQrCode(Canvas mCanvas, String drawText, double top, double left, double length,
                           int directions) {
        CommonDraw.drawQrCode(mCanvas, drawText, mm2Pix(top), mm2Pix(left), mm2Pix(length), directions);
    }

    @Override
    public void drawBitmap(Canvas mCanvas, Bitmap drawBitmap, double top, double left,
                           double bitmapWidth, double bitmapHeight, int directions) {
        CommonDraw.drawBitmap(mCanvas, drawBitmap, mm2Pix(top), mm2Pix(left), mm2Pix(bitmapWidth),
                mm2Pix(bitmapHeight), directions);
    }

    /**
     * Start, end and stroke width are all converted from mm to dots.
     */
    @Override
    public void drawLine(Canvas mCanvas, double sx, double sy, double ex, double ey,
                         double pWidth, int directions) {
        CommonDraw.drawLine(mCanvas, mm2Pix(sx), mm2Pix(sy), mm2Pix(ex), mm2Pix(ey), mm2Pix(pWidth), directions);
    }

    /**
     * Dashed variant: the dash and gap lengths are converted to dots as well.
     */
    @Override
    public void drawLine(Canvas mCanvas, double sx, double sy, double ex, double ey,
                         double realLineSpaceWidth, double blankSpaceWidth, double pWidth, int directions) {
        CommonDraw.drawLine(mCanvas, mm2Pix(sx), mm2Pix(sy), mm2Pix(ex), mm2Pix(ey),
                mm2Pix(realLineSpaceWidth), mm2Pix(blankSpaceWidth), mm2Pix(pWidth), directions);
    }

    @Override
    public void drawRectangle(Canvas mCanvas, double top, double left, double dWidth,
                              double dHeight, double pWidth, int directionsValue, int padding) {
        CommonDraw.drawRectangle(mCanvas, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth),
                mm2Pix(dHeight), mm2Pix(pWidth), directionsValue, padding);
    }

    /**
     * rotate and fillType pass through unconverted; only the lengths become dots.
     */
    @Override
    public void drawRectangle(Canvas mCanvas, double top, double left, double dWidth, double dHeight,
                              double realLineSpaceWidth, double blankSpaceWidth, double pWidth, int rotate, int fillType) {
        CommonDraw.drawRectangle(mCanvas, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth),
                mm2Pix(dHeight), mm2Pix(realLineSpaceWidth), mm2Pix(blankSpaceWidth), mm2Pix(pWidth), rotate, fillType);
    }

    @Override
    public void drawRoundRect(Canvas mCanvas, double x, double y, double width,
                              double height, double rxAndry, double pWidth, int directionsValue, int padding) {
        CommonDraw.drawRoundRect(mCanvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(rxAndry), mm2Pix(pWidth), directionsValue, padding);
    }

    /**
     * Dashed rounded rectangle: corner size, dash, gap and stroke are all converted.
     */
    @Override
    public void drawRoundRect(Canvas mCanvas, double top, double left, double dWidth,
                              double dHeight, double roundWidth, double actualSolid, double blankSpaceWidth,
                              double pWidth, int directionsValue, int padding) {
        CommonDraw.drawRoundRect(mCanvas, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth),
                mm2Pix(dHeight), mm2Pix(roundWidth), mm2Pix(actualSolid), mm2Pix(blankSpaceWidth), mm2Pix(pWidth), directionsValue, padding);
    }

    @Override
    public void drawCircle(Canvas mCanvas, double intron_x, double intron_y,
                           double radius, double pWidth, int padding) {
        CommonDraw.drawCircle(mCanvas, mm2Pix(intron_x), mm2Pix(intron_y), mm2Pix(radius),
                mm2Pix(pWidth), padding);
    }

    /**
     * Dashed circle: centre, radius, dash, gap and stroke are all converted.
     */
    @Override
    public void drawCircle(Canvas mCanvas, double intron_x, double intron_y, double radius,
                           double actualSolid, double blankSpaceWidth, double pWidth, int padding) {
        CommonDraw.drawCircle(mCanvas, mm2Pix(intron_x), mm2Pix(intron_y), mm2Pix(radius), mm2Pix(actualSolid),
                mm2Pix(blankSpaceWidth), mm2Pix(pWidth), padding);
    }

    @Override
    public void drawOval(Canvas mCanvas, double top, double left, double dWidth,
                         double dHeight, double pWidth, int directionsValue, int padding) {
        CommonDraw.drawOval(mCanvas, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth), mm2Pix(dHeight),
                mm2Pix(pWidth), directionsValue, padding);
    }

    /**
     * Dashed oval: all lengths are converted; directionsValue and padding pass unchanged.
     */
    @Override
    public void drawOval(Canvas mCanvas, double top, double left, double dWidth, double dHeight,
                         double actualSolid, double blankSpaceWidth, double pWidth, int directionsValue, int padding) {
        CommonDraw.drawOval(mCanvas, mm2Pix(top), mm2Pix(left), mm2Pix(dWidth), mm2Pix(dHeight),
                mm2Pix(actualSolid), mm2Pix(blankSpaceWidth), mm2Pix(pWidth), directionsValue, padding);
    }

    /**
     * 毫米转换为像素(每毫米8点，向上取整)
     */
    @Override
    public int mm2Pix(double mm) {
        double mmt;
        // 8 dots per mm, rounded up. Examples: 2.5 mm gives 20.0, so 20; 2.51 mm gives 20.08, so
        // 21.
        mm = mm * 8;
        mmt = mm - Math.floor(mm);
        // A fraction below 1e-10 counts as zero, so a product that is a whole number but carries a
        // tiny binary rounding excess is not pushed up by one dot.
        if (mmt >= 0.0000000001) {
            return ((int) mm) + 1;
        } else {
            return (int) (mm);
        }
    }

    //等待接收打印次数数据
    private Boolean waitReceivePrintTimesData(OutputStream mOutputStream, InputStream mInputStream, PrintCallback printCallBack) throws IOException {
        //打印接口异常参数
        boolean isExceptionStopPrint = false;
        // Each pass either handles one read of printer data or waits for some; the loop ends on a
        // return, a break after a silent wait, or an interrupt of the thread.
        while (!Thread.currentThread().isInterrupted()) {
            if (isCancelJob) {
                return false;
            }
            // The wait counter restarts every pass, so each pass allows 500 sleeps of 10 ms, about
            // 5 seconds of silence, before it gives up.
            int timeoutSum = 0;
            int availableSize = 0;
            while (availableSize == 0) {
                //等待输入数据，超时或取消线程时退出
                availableSize = mInputStream.available();
                timeoutSum++;
                try {
                    // Once cancelJob has had its cancel instruction accepted,
                    // isCancelCommitJobThread stops the wait at once, without sleeping out the
                    // timeout.
                    if (isCancelCommitJobThread || (timeoutSum > 500)) {
                        break;
                    }
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupted sleep ends the wait with false: during a cancel it counts as
                    // acknowledgement, otherwise callback 19 is made when a callback exists.
                    if (isCancelJob) {
                        mPrintingProcessCancelJobSuccess = true;
                        //开启心跳
                        HeartBeatConstant.getInstance().setBeat(true);
                        return false;
                    } else {
                        if (null != printCallBack) {
                            printCallBack.onAbnormalResponse(19);
                        }
                    }
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    return false;
                }
            }
            if (availableSize != 0) {
                // One read of up to 30 bytes is checked per pass; bytes the read does not fill
                // stay zero, and a reply split across reads is checked piece by piece in later
                // passes.
                byte[] checkData = new byte[30];
                mInputStream.read(checkData);
                LogFileUtils.d(TAG, " SDK-功能测试-等待页码方法-心跳状态:"+HeartBeatConstant.getInstance().isBeat()+"，收到的数据 :" + ByteUtil.toHexLog(checkData));
                // The eight abnormal responses 0 to 7 are tested in order and the first match
                // wins; every match returns false, and each one except code 3 also sets
                // Constant.isExceptionExitPrint.
                if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(0))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(0);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(1))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(1);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(2))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(2);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(3))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(3);
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(4))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(4);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(5))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(5);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(6))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(6);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else if (DataCheck.isContainData(checkData, DataGenerator.generateAbnormalResponse(7))) {
                    assert printCallBack != null;
                    printCallBack.onAbnormalResponse(7);
                    Constant.isExceptionExitPrint = true;
                    return false;
                } else {
                    //获取实时打印页码
                    int receivePrintQuantity = checkPrintQuantity(checkData);
                    // A read without a valid count frame gives -1, makes no progress callback and
                    // loops back to waiting; every parsed count is reported.
                    if (printCallBack != null) {
                        if (receivePrintQuantity != -1) {
                            //打印进度吐出
                            printCallBack.onPrintProgress(receivePrintQuantity);
                        }
                        // A count one short of the target while cancelled ends the wait here, so
                        // the cancel is acknowledged before the last copy is reported.
                        if (receivePrintQuantity == mPrintCopies - 1) {
                            if (isCancelJob) {
                                mPrintingProcessCancelJobSuccess = true;
                                return false;
                            }
                        }
                        // Reaching the target clears mAllowSendCancelCommand, so a later cancelJob
                        // waits rather than sending the instruction for a page already printed.
                        if (receivePrintQuantity == mPrintCopies) {
                            //如果收到的页码等于总份数回调成功
                            mAllowSendCancelCommand = false;
                            if (isCancelJob) {
                                mPrintingProcessCancelJobSuccess = true;
                                return false;
                            }
                            return true;
                        }
                    } else {
                        // Without a callback the same count rules apply, only without progress
                        // reports.
                        if (receivePrintQuantity == mPrintCopies - 1) {
                            if (isCancelJob) {
                                mPrintingProcessCancelJobSuccess = true;
                                return false;
                            }
                        }
                        if (receivePrintQuantity == mPrintCopies) {
                            //如果收到的页码等于总份数回调成功
                            mAllowSendCancelCommand = false;
                            if (isCancelJob) {
                                mPrintingProcessCancelJobSuccess = true;
                                return false;
                            }
                            return true;
                        }
                    }
                }
            } else {
                assert printCallBack != null;
                // No data after the wait: after an accepted cancel the pass ends silently,
                // otherwise the timeout callback is made and the heartbeat restarted; either way
                // false is returned.
                if (isCancelCommitJobThread) {
                    LogFileUtils.e(TAG, "SDK-功能测试-D11-等待页数据第一次-取消线程—无回调取消状态：" + isCancelCommitJobThread);
                    isExceptionStopPrint = true;
                    break;
                } else {
                    LogFileUtils.e(TAG, "SDK-功能测试-D11-等待页数据第一次-超时—调起超时回调");
                    printCallBack.onPageNumberReceivingTimeout();
                    //开启心跳
                    HeartBeatConstant.getInstance().setBeat(true);
                    isExceptionStopPrint = true;
                    break;
                }
            }
        }
        // False when the wait was ended by a cancel or a timeout; the interrupt exit of the loop
        // leaves the flag false and gives true.
        return isExceptionStopPrint ? false : true;
    }

    /**
     * 解析打印页码，未解析到时返回-1
     */
    private int checkPrintQuantity(byte[] sources) {
        LogFileUtils.d(TAG, "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(sources));
        int printQuantity = -1;
        // An empty array gives -1 straight away.
        if (sources.length != 0) {
            for (int i = 0; i < sources.length; i++) {
                // A frame is 9 bytes: 0x55 0x55 0xE0 0x02, two count bytes, a check byte equal to
                // the XOR of the four bytes before it, then 0xAA 0xAA. The loop does not stop at a
                // match, so the last valid frame in the buffer wins.
                if (sources[i] == (byte) 0x55) {
                    if (i + 9 <= sources.length) {
                        if ((sources[i + 1] == (byte) 0x55) && (sources[i + 2] == (byte) 0xe0) && (sources[i + 3] == (byte) 0x02)) {
                            if (sources[i + 6] == (sources[i + 2] ^ sources[i + 3] ^ sources[i + 4] ^ sources[i + 5])) {
                                if ((sources[i + 7] == (byte) 0xaa) && (sources[i + 8] == (byte) 0xaa)) {
                                    // Count is high byte times 256 plus low byte. Example: 55 55
                                    // E0 02 00 03 E1 AA AA gives 3 (E0^02^00^03 = E1); count bytes
                                    // 01 02 with check E1 give 258.
                                    printQuantity = ByteUtil.byte2int(sources[i + 4]) * 256 + ByteUtil.byte2int(sources[i + 5]);
                                }
                            }
                        }
                    }
                }
            }
        }
        LogFileUtils.d(TAG, "SDK-功能测试-解析页码数据-解析完成页码为:" + printQuantity);
        return printQuantity;
    }

    @Override
    public Bitmap getPreview() {
        // null before any endPage; otherwise the last page is trimmed with the direction and
        // margins stored by startJob.
        if (mPageBitmap == null) {
            return null;
        }
        // isBase64 true asks the threshold step for Base64 text, which is decoded back into a
        // Bitmap below.
        byte[] trimmingBytes = getTrimmingData(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mPageBitmap, true);
        if (trimmingBytes == null) {
            return null;
        }
        String trimmingData = new String(trimmingBytes);
        return Base64BitmapUtil.base64ToBitmap(trimmingData);
    }

    /**
     * Print path: same processing as the preview, but the threshold step returns raw print data
     * rather than Base64.
     */
    private byte[] getTrimmingData(int directions, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap) {
        return getTrimmingData(directions, marginTop, marginLeft, marginBottom, marginRight, bitmap, false);
    }

    /**
     * 获取裁剪后的D11打印数据
     *
     * @param directions   打印方向
     * @param marginTop    顶边距
     * @param marginLeft   左边距
     * @param marginBottom 底边距
     * @param marginRight  右边距
     * @param bitmap       Bitmap
     * @param isBase64     是否为Base64编码
     * @return 裁剪后的D11打印数据
     */
    private byte[] getTrimmingData(int directions, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap, boolean isBase64) {
        //1.裁剪边距
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        // Margins are applied first on the Base64 form of the page; a null result ends processing
        // with null.
        byte[] bytes = jcImageSdkApi.imageMarginPro(base64, marginTop, marginLeft, marginBottom, marginRight);
        if (bytes == null) {
            return null;
        }
        //2.计算剪裁的方向值
        int crop = calculateCrop(directions);
        //3.裁剪图片
        if (crop != 0) {
            // The same crop value goes to the second and fourth offset arguments, with zero for
            // the others, so a page wider than 96 dots loses equal amounts from two opposite
            // sides.
            bytes = jcImageSdkApi.imageCrop(new String(bytes), 0, crop, 0, crop);
        }
        // Also catches a failed crop; without a crop the null check above has already passed.
        if (bytes == null) {
            return null;
        }
        //4.二值化处理
        return jcImageSdkApi.thresholdImageProcess(new String(bytes), false, 1.0, 127, 8, isBase64);
    }

    /**
     * 根据打印方向计算裁剪图片参数
     * @param directions 打印方向
     * @return 裁剪的距离
     */
    private int calculateCrop(int directions) {
        // Zero means no crop. Example: mWidth 120 gives (120-96)/2 = 12; 101 gives 5/2 = 2 by
        // integer division, leaving 97 dots.
        int crop = 0;
        //获取打印长宽与最大打印宽度相比较是否需要剪裁
        switch (directions) {
            case ROTATION_ANGLE_90:
            case ROTATION_ANGLE_270:
                if (mHeight > MAX_LABEL_WIDTH) {
                    crop = (mHeight - MAX_LABEL_WIDTH) / 2;
                }
                break;
            default:
                if (mWidth > MAX_LABEL_WIDTH) {
                    crop = (mWidth - MAX_LABEL_WIDTH) / 2;
                }
        }
        return crop;
    }

    /**
     * Holds the arguments of one commitJob and, when started, only hands them to commitJobSync,
     * which queues the work on the executor.
     */
    class CommitJobThread extends Thread {

        boolean mIsPrintFirstPage;
        int mQuantity;
        /**
         * The direction passed to commitJob, which shadows the outer task's mOrientation set by
         * startJob.
         */
        int mOrientation;
        String mPrinterHardwareVersion;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;
        int mMarginTop;
        int mMarginBottom;
        int mMarginLeft;
        int mMarginRight;
        /**
         * Initialised when the thread object is built, so it holds the page list as it was at
         * commitJob time; a later endPage swaps in a new list without touching this one.
         */
        List<Bitmap> mPageBitmaps = mPrintBitmaps;

        CommitJobThread(boolean mIsPrintFirstPage, int quantity, int directions,
                        int marginTop, int marginLeft, int marginBottom, int marginRight,
                        String printerHardwareVersion, OutputStream mOutputStream, InputStream mInputStream,
                        PrintCallback printCallback) {
            this.mIsPrintFirstPage = mIsPrintFirstPage;
            this.mQuantity = quantity;
            this.mOrientation = directions;
            this.mPrinterHardwareVersion = printerHardwareVersion;
            this.mOutputStream = mOutputStream;
            this.mInputStream = mInputStream;
            this.mPrintCallBack = printCallback;
            this.mMarginTop = marginTop;
            this.mMarginBottom = marginBottom;
            this.mMarginLeft = marginLeft;
            this.mMarginRight = marginRight;
        }

        @Override
        public void run() {
            // The thread was built without a Runnable, so Thread.run does nothing here before the
            // delegation.
            super.run();
            //提交任务线程
            D11PrintTask.this.commitJobSync(this.mIsPrintFirstPage, this.mQuantity, this.mOrientation,
                    this.mMarginTop, this.mMarginLeft, this.mMarginBottom, this.mMarginRight,
                    this.mPrinterHardwareVersion, this.mOutputStream, this.mInputStream,
                    this.mPrintCallBack, this.mPageBitmaps);
        }
    }

}
