/*
 * Turns millimetre-based drawing calls into a page bitmap at 12 pixels per millimetre and streams
 * that page to a label printer as rows of MAX_LABEL_WIDTH / 8 = 84 bytes. A job runs startJob,
 * then startPage, the draw methods and endPage, then commitJob. commitJob hands the transfer to a
 * worker thread, which crops and thresholds the image, strips blank rows at both ends and sends
 * the page once per copy through handshake instructions from DataSend and DataCheck. endJob closes
 * the printer-side job and cancelJob stops one that is running. Volatile flags shared between the
 * caller and the worker signal cancellation and completion, and the heartbeat is switched off
 * while data moves and back on when a run stops.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance serves every job, so all job state lives in instance fields: startJob stores
 * the canvas size and margins in pixels, mPrintBitmaps holds the page from endPage, and
 * mPrintCopies keeps a running total across the commits of one job. Cancellation uses four
 * volatile flags. isCancelJob asks the worker to stop. mAllowCancel and
 * mPrintingProcessCancelJobSuccess are cleared by startJob and commitJob and set true by the
 * worker as it leaves the send path. isEndJob tells cancelJob whether endJob is still needed.
 */
public class P1PrintTask implements PrintTask {
    /**
     * 类名
     */
    private static final String TAG = "P1PrintTask";

    /**
     * 200行校验
     */
    private static final int CHECK_FOR_200 = 200;

    /**
     * 标签最大宽度（像素）
     */
    private static final int MAX_LABEL_WIDTH = 672;

    /**
     * 最小页边界距离顶部距离
     */
    private static final int MIN_MARGIN_TOP = 3;

    /**
     * P1PrintTask实例
     */
    private static volatile P1PrintTask sP1PrintTask = null;

    /**
     * 画布宽
     */
    private int mWidth = 0;

    /**
     * 画布高
     */
    private int mHeight = 0;

    /**
     * 需要打印的数据集合
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    /**
     * 是否被中断打印
     */
    private volatile boolean isCancelJob;

    /**
     * 是否结束打印再次设置心跳包
     */
    private volatile boolean isEndJob = true;

    /**
     * 取消打印进程是否成功
     */
    private volatile boolean mPrintingProcessCancelJobSuccess = true;

    /**
     * 是否允许取消打印
     */
    private volatile boolean mAllowCancel = true;

    /**
     * 标签打印方向
     */
    private int mOrientation;

    /**
     * 页边距
     */
    int mMarginTop, mMarginBottom, mMarginLeft, mMarginRight;

    /**
     * 打印份数（副本数）
     */
    private int mPrintCopies;


    /**
     * 总张数
     */
    private int mTotalQuantityOfPrints;

    /**
     * 起始发送次数
     */
    private int mStartPrintQuantity;

    /**
     * 当前任务打印张数
     */
    private int mCurrentPrintJobQuantity;

    /**
     * 页面数据生成图片
     */
    private Bitmap mPageBitmap;

    /**
     * 打印线程
     */
    private CommitJobThread mCommitJobThread;

    private P1PrintTask() {
    }

    /**
     * 获取P1PrintTask实例方法
     *
     * @return P1PrintTask实例对象
     */
    public static P1PrintTask getInstance() {
        // Double-checked locking: the unsynchronized test skips the lock once the instance exists,
        // and the second test inside the lock stops two threads that both saw null from creating
        // two instances; the field is volatile so the published object is fully constructed.
        if (sP1PrintTask == null) {
            synchronized (P1PrintTask.class) {
                if (sP1PrintTask == null) {
                    sP1PrintTask = new P1PrintTask();
                }
            }
        }
        return sP1PrintTask;
    }

    /**
     * Resets per-job state and must run before startPage, because the canvas size and margins used
     * by drawing, cropping and sending are all set here. Sizes go through mm2Pix, so a 50 x 30 mm
     * label gives mWidth 600 and mHeight 360.
     */
    @Override
    public void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        // Both cancel flags are cleared, this one and the copy in DataSend, so a cancel from the
        // previous job does not stop this one.
        isCancelJob = false;

        DataSend.sCancelJob = false;

        //是否被取消初始化
        mPrintingProcessCancelJobSuccess = false;

        //设置唤醒状态
        mAllowCancel = false;

        //打印总张数
        mPrintCopies = 0;

        //任务初始化
        mCurrentPrintJobQuantity = 0;
        // Dropping any page left from an earlier job means a commit made before endPage finds the
        // list empty and reports error 5.
        mPrintBitmaps.clear();

        //默认第一张
        mTotalQuantityOfPrints = 1;

        // Kept only for getPreview; commits receive their orientation as an argument.
        mOrientation = orientation;

        // The top margin is raised to at least MIN_MARGIN_TOP millimetres before conversion, so 1
        // mm becomes 3 mm, which is 36 pixels; the other margins are converted as given.
        mMarginTop = mm2Pix(marginTop < MIN_MARGIN_TOP ? MIN_MARGIN_TOP : marginTop);
        mMarginBottom = mm2Pix(marginBottom);
        mMarginLeft = mm2Pix(marginLeft);
        mMarginRight = mm2Pix(marginRight);

        mWidth = mm2Pix(width);
        mHeight = mm2Pix(height);
    }

    @Override
    public void startPage(Canvas canvas, int orientation) {
        // The canvas is sized from the pixel dimensions stored by startJob, so startJob must come
        // first.
        CommonDraw.startPage(canvas, mWidth, mHeight, orientation);
    }

    @Override
    public void endPage(int orientation) {
        // The rendered page replaces whatever was in mPrintBitmaps, so the list holds at most this
        // one bitmap and only the last page drawn before a commit is sent; it is also kept in
        // mPageBitmap for getPreview.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, orientation);
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        // Sent to the printer as the page count on the first commit only; startJob resets it to 1,
        // so it must be set after startJob and before that commit.
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

    @Override
    public void commitJob(boolean isPrintFirstPage, int quantity, int orientation, String printerHardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // A cancel that arrived before the commit marks the run finished at once so a waiting
        // cancelJob can return; no callback is made.
        if (isCancelJob) {
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            return;
        }
        // Both flags are cleared on the calling thread before the worker starts, so a cancelJob
        // issued right after this call waits for the worker instead of seeing a stale true.
        mAllowCancel = false;
        mPrintingProcessCancelJobSuccess = false;

        //使用子线程提交打印任务
        mCommitJobThread = new CommitJobThread(isPrintFirstPage, quantity, orientation, mMarginTop,
                mMarginLeft, mMarginBottom, mMarginRight, outputStream, inputStream, printCallBack);
        // The call returns at once; results reach the caller only through printCallBack and the
        // shared flags.
        mCommitJobThread.start();
    }

    /**
     * P1-线程打印方式
     */
    class CommitJobThread extends Thread {
        /**
         * Snapshot of the commitJob arguments for the worker; the margins here are already in
         * pixels.
         */
        boolean mIsPrintFirstPage;
        int mQuantity;
        int mOrientation;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;
        int mMarginTop;
        int mMarginBottom;
        int mMarginLeft;
        int mMarginRight;

        /**
         * Values are copied at construction, so the worker uses the margins that were current when
         * commitJob ran, even if startJob changes the fields later.
         */
        CommitJobThread(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
            this.mIsPrintFirstPage = isPrintFirstPage;
            this.mQuantity = quantity;
            this.mOrientation = orientation;
            this.mOutputStream = outputStream;
            this.mInputStream = inputStream;
            this.mPrintCallBack = printCallback;
            this.mMarginTop = marginTop;
            this.mMarginBottom = marginBottom;
            this.mMarginLeft = marginLeft;
            this.mMarginRight = marginRight;
        }

        @Override
        public void run() {
            super.run();
            // Runs the whole send on this worker thread; nothing joins it, so the caller learns
            // the outcome only from the callback and the flags.
            commitJobSync(mIsPrintFirstPage, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream, mPrintCallBack);
        }
    }

    /**
     * 全部在点击打印和完成后执行 同步代码
     *
     * @param isPrintFirstPage   是否是第一页
     * @param quantity           打印份数
     * @param orientation        打印方向
     * @param marginTop          页边距上
     * @param marginLeft         页边距左
     * @param marginBottom       页边距下
     * @param marginRight        页边距右
     * @param outputStream       数据流
     * @param inputStream        数据流
     * @param printCallBack      回调
     */
    private void commitJobSync(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        // mStartPrintQuantity counts copies sent in this commit, while mPrintCopies totals all
        // commits of the job so progress keeps rising; commits of 2 and then 3 copies leave
        // mPrintCopies at 2 and then 5.
        mStartPrintQuantity = 0;
        mPrintCopies += quantity;

        //当前任务打印张数
        mCurrentPrintJobQuantity = quantity;

        //设置唤醒状态
        HeartBeatConstant.getInstance().setBeat(false);

        //页边距校验
        if (CommonDraw.marginError(orientation, marginTop, marginLeft, marginBottom, marginRight, mWidth, mHeight)) {
            // Margins that CommonDraw rejects for this canvas end the run with error 24 before
            // anything is sent, and the heartbeat is restored.
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            printCallBack.onAbnormalResponse(24);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }

        // Only the first commit of a job opens the printer-side job and sends the total page
        // count; later commits skip to the cancel check and page data further down.
        if (isPrintFirstPage) {
            //开始标签打印任务
            HeartBeatConstant.getInstance().setBeat(false);
            // The result drives the switch below: -3 sets Constant.isExceptionExitPrint, -2
            // reports error 8, -1 reports error 16, and any other value goes on to the page count.
            int printStartReceiveValue = DataSend.printStartInstructionSend(outputStream, inputStream, printCallBack);
            HeartBeatConstant.getInstance().setBeat(false);

            // A cancel during the start instruction ends the run here. isEndJob becomes true only
            // for results -3 and -2, so cancelJob then returns without calling endJob; for other
            // results cancelJob calls endJob to close the job.
            if (isCancelJob) {
                //设置唤醒状态
                isEndJob = printStartReceiveValue == -3 || printStartReceiveValue == -2;
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }

            switch (printStartReceiveValue) {
                // -3 raises the global exit flag without a callback and leaves the heartbeat off.
                case -3:
                    mAllowCancel = true;
                    isEndJob = true;
                    mPrintingProcessCancelJobSuccess = true;
                    Constant.isExceptionExitPrint = true;
                    break;
                case -2:
                    // Like -3, this sets isEndJob, so a later cancelJob does not call endJob.
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    isEndJob = true;
                    printCallBack.onAbnormalResponse(8);
                    HeartBeatConstant.getInstance().setBeat(true);
                    break;
                case -1:
                    // -1 leaves isEndJob false, so a later cancelJob still calls endJob.
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    isEndJob = false;
                    printCallBack.onAbnormalResponse(16);
                    HeartBeatConstant.getInstance().setBeat(true);
                    break;
                default:
                    isEndJob = false;
                    //开始页打印张数
                    int pageNumberReceiveValue = DataSend.printPageNumberInstructionSend(mTotalQuantityOfPrints, outputStream, inputStream, printCallBack);
                    LogFileUtils.e(TAG, "SDK-功能测试-发送总张数：" + mTotalQuantityOfPrints);
                    switch (pageNumberReceiveValue) {
                        case -3:
                            Constant.isExceptionExitPrint = true;
                            break;
                        case -1:
                            if (isCancelJob) {
                                mAllowCancel = true;
                                mPrintingProcessCancelJobSuccess = true;
                                HeartBeatConstant.getInstance().setBeat(true);
                            }
                            mAllowCancel = true;
                            mPrintingProcessCancelJobSuccess = true;
                            printCallBack.onAbnormalResponse(16);
                            HeartBeatConstant.getInstance().setBeat(true);
                            break;
                        default:
                            int printBitMapsLength = mPrintBitmaps.size();

                            //取消心跳包
                            HeartBeatConstant.getInstance().setBeat(false);

                            // The list is empty only when endPage has not run since startJob; that
                            // ends the run with error 5.
                            if (printBitMapsLength == 0) {
                                mAllowCancel = true;
                                mPrintingProcessCancelJobSuccess = true;
                                printCallBack.onAbnormalResponse(5);
                                HeartBeatConstant.getInstance().setBeat(true);
                                return;
                            }

                            //生成发送图片信息
                            generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, printBitMapsLength);
                            break;
                    }
                    break;
            }

            // The first-commit path ends here whatever the outcome, so the code below serves only
            // later commits of the same job.
            return;
        }

        if (isCancelJob) {
            //设置唤醒状态
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            //打开心跳包
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }

        // Later commits send the page currently in mPrintBitmaps, so a further copy count can be
        // sent without drawing again.
        int printBitMapsLength = mPrintBitmaps.size();
        if (printBitMapsLength == 0) {
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            printCallBack.onAbnormalResponse(5);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream, printCallBack, printBitMapsLength);
    }

    /**
     * 生成并发送打印数据
     *
     * @param quantity           打印份数
     * @param orientation        打印方向
     * @param marginTop          上边距
     * @param marginLeft         左边距
     * @param marginBottom       下边距
     * @param marginRight        右边距
     * @param outputStream       数据流
     * @param inputStream        数据流
     * @param printCallBack      回调
     * @param printBitMapsLength 打印长度
     */
    private void generateAndSendPageData(int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack, int printBitMapsLength) {
        // Each page is cropped and thresholded into 84-byte rows. Blank rows are stripped from the
        // bottom and then from the top, and the page is sent quantity times. The number of
        // stripped top rows is passed on as the page's top margin in place of those rows.
        for (int i = 0; i < printBitMapsLength; i++) {
            boolean isPageEndSuccess = false;
            boolean isExitBreak = false;
            Bitmap printBitmap = mPrintBitmaps.get(i);

            // A null from the image pipeline ends the run with error 5.
            byte[] bitmapData = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
            if (bitmapData == null) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                printCallBack.onAbnormalResponse(5);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }

            // For 90 and 270 degrees the page's rows run along the canvas width, so a 50 x 30 mm
            // label gives 600 rows instead of 360.
            int valueHeight = mHeight;
            if (90 == orientation || 270 == orientation) {
                valueHeight = mWidth;
            }

            // Every row is MAX_LABEL_WIDTH / 8 = 84 bytes, the same width calculateCrop trims the
            // page towards.
            int valueWidth = MAX_LABEL_WIDTH / 8;

            List<List<List<Byte>>> printData = new ArrayList<>();

            byte[] bitmapRemoveTailData;
            // Trailing blank rows are cut first, and then leading ones from what remains: 360 rows
            // with 20 blank at the bottom and 10 at the top leave 330 rows, that is 27720 bytes,
            // with headNullLine 10.
            int endNullLine = getTailBlankLine(bitmapData, valueWidth);
            if (endNullLine > 0) {
                bitmapRemoveTailData = new byte[(bitmapData.length - valueWidth * endNullLine)];
                System.arraycopy(bitmapData, 0, bitmapRemoveTailData, 0, (bitmapData.length - valueWidth * endNullLine));
            } else {
                bitmapRemoveTailData = bitmapData;
            }

            byte[] endPageData;
            int headNullLine = getHeadBlankLine(bitmapRemoveTailData, valueWidth);
            if (headNullLine > 0) {
                endPageData = new byte[(bitmapRemoveTailData.length - valueWidth * headNullLine)];
                System.arraycopy(bitmapRemoveTailData, valueWidth * headNullLine, endPageData, 0, (bitmapRemoveTailData.length - valueWidth * headNullLine));
            } else {
                endPageData = bitmapRemoveTailData;
            }

            int height;
            // An all-blank page leaves no data, so 60 blank rows are generated instead and no top
            // margin is sent; height is multiplied by valueWidth here only so that the shared
            // division below yields 60 again.
            if (endPageData.length == 0) {
                //整页空白时发送60行空白行
                byte rowH = 0x00;
                byte rowL = 0x00;
                height = 60;
                List<List<Byte>> data200 = new ArrayList<>();
                List<Byte> list = P1BitmapUtil.generateBlankLineData(height, rowH, rowL);
                data200.add(list);
                printData.add(data200);
                height *= valueWidth;
                headNullLine = 0;
            } else {
                // Here height is a byte count; the division below turns it into rows, so 27720 /
                // 84 gives 330.
                height = endPageData.length;
                // getPacketData receives the row count left after trimming, valueHeight -
                // headNullLine - endNullLine.
                printData = P1BitmapUtil.getPacketData(endPageData, valueWidth, (valueHeight - headNullLine - endNullLine));
            }
            height /= valueWidth;

            //发送起始页打印
            for (int j = 0; j < quantity; j++) {
                //发送页开始
                isPageEndSuccess = sentPageData(height, headNullLine, printData, outputStream, inputStream, printCallBack);

                // Progress is reported after each copy attempt, even a failed one, as this
                // commit's count plus the copies of earlier commits; with commits of 2 and then 3,
                // the second reports 3, 4 and 5. Ribbon use is the sent row count in millimetres,
                // so 330 rows gives 27.5.
                if (printCallBack != null) {
                    mStartPrintQuantity++;
                    printCallBack.onPrintProgress(mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                    //每次打印当前bitmap的高度
                    printCallBack.onRibbonUsed(pix2mm(height));
                }

                // Cancel is checked after each copy; breaking out skips the completion callback
                // below.
                if (isCancelJob) {
                    isExitBreak = true;
                    break;
                }

                if (!isPageEndSuccess) {
                    isExitBreak = true;
                    break;
                }
            }
            //设置唤醒状态
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            // The flags were set just above on both the break and the normal path, so a waiting
            // cancelJob is released in either case.
            if (isExitBreak) {
                return;
            }

            // Page completion is reported only when the last copy sent succeeded, and
            // DataCheck.sAllowReportException is then set true.
            if (isPageEndSuccess && printCallBack != null) {
                printCallBack.onPrintPageCompleted();
                DataCheck.sAllowReportException = true;
            }
        }
    }

    /**
     * 尾部空白行
     *
     * @param bitmapData 每页图片流数据
     * @param valueWidth 图片宽度
     * @return 空白行数
     */
    public static int getTailBlankLine(byte[] bitmapData, int valueWidth) {
        // Counts all-zero rows backwards from the end, stopping at the first row with a nonzero
        // byte. With 84-byte rows where only the first of 3 rows has a nonzero byte, the result is
        // 2. An all-zero array returns its full row count and an empty one returns 0.
        int bitmapDataLength = bitmapData.length;
        int valueHeight = bitmapDataLength / valueWidth;

        int count = 0;
        byte data;
        byte[] widthData = new byte[valueWidth];
        for (int j = 0; j < valueHeight; j++) {
            System.arraycopy(bitmapData, bitmapDataLength - (j + 1) * valueWidth, widthData, 0, valueWidth);
            for (int k = 0; k < valueWidth; k++) {
                data = widthData[k];
                if (data != 0) {
                    return count;
                }
            }
            count++;
        }
        return count;
    }

    /**
     * 头部空白行
     *
     * @param bitmapData 每页图片流数据
     * @param valueWidth 图片宽度
     * @return 头部需要删除多少行
     */
    public static int getHeadBlankLine(byte[] bitmapData, int valueWidth) {
        // Counts all-zero rows from the start instead of the end. It runs on the tail-trimmed
        // data, so for an all-zero page the tail pass has already counted every row, this pass
        // sees an empty array and returns 0.
        int bitmapDataLength = bitmapData.length;
        int valueHeight = bitmapDataLength / valueWidth;

        int count = 0;
        byte data;
        byte[] widthData = new byte[valueWidth];
        for (int j = 0; j < valueHeight; j++) {
            System.arraycopy(bitmapData, j * valueWidth, widthData, 0, valueWidth);
            for (int k = 0; k < valueWidth; k++) {
                data = widthData[k];
                if (data != 0) {
                    return count;
                }
            }
            count++;
        }
        return count;
    }

    /**
     * 最后一行为空行数据时，去掉该行并重新计算页高
     *
     * @param printData 打印数据
     * @param height    原页高
     * @return 页高
     */
    private int getHeight(List<List<List<Byte>>> printData, int height) {
        boolean isEmptyData = true;
        List<List<Byte>> endPackage = printData.get(printData.size() - 1);
        List<Byte> dataByteList = endPackage.get(endPackage.size() - 1);
        for (int j = 0; j < Constant.EMPTY_ROW_DATA_HEADER.length; j++) {
            if (Constant.EMPTY_ROW_DATA_HEADER[j] != dataByteList.get(j).byteValue()) {
                isEmptyData = false;
            }
        }
        if (isEmptyData) {
            height = mHeight - ByteUtil.byte2int(dataByteList.get(6).byteValue());
            printData.get(printData.size() - 1).remove(printData.get(printData.size() - 1).size() - 1);
        }
        return height;
    }

    /**
     * 获取预览
     *
     * @return bitmap
     */
    @Override
    public Bitmap getPreview() {
        // Builds the preview from the last page passed to endPage, with the orientation and
        // margins stored by startJob. Base64 output is requested from the pipeline and decoded
        // back into a Bitmap; a null from the pipeline yields null.
        byte[] trimmingData = getTrimmingData(
                mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight,
                mPageBitmap, true);
        if (trimmingData == null) {
            return null;
        }
        return Base64BitmapUtil.base64ToBitmap(new String(trimmingData));
    }

    /**
     * 获取裁剪后的打印数据
     *
     * @param orientation  旋转方向
     * @param marginTop    页边距上
     * @param marginLeft   页边距左
     * @param marginBottom 页边距下
     * @param marginRight  页边距右
     * @param printBitmap  打印图片
     * @return 打印图片数据
     */
    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap) {
        // Print path: the pipeline output is used as raw row bytes rather than Base64 text.
        return getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap, false);
    }

    /**
     * 获取裁剪后的打印数据
     *
     * @param orientation  旋转方向
     * @param marginTop    页边距上
     * @param marginLeft   页边距左
     * @param marginBottom 页边距下
     * @param marginRight  页边距右
     * @param printBitmap  打印图片
     * @param isBase64     是否是Base64
     * @return 打印图片数据
     */
    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap, boolean isBase64) {
        // The bitmap passes between the image library calls as Base64 text. Margins in pixels are
        // removed first, in the order top, left, bottom, right, and a null at either step ends
        // with null.
        byte[] bitmapCropMargin = jcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(printBitmap), marginTop, marginLeft, marginBottom, marginRight);
        if (bitmapCropMargin == null) {
            return null;
        }

        // When the page width differs from MAX_LABEL_WIDTH, crop is passed in the second and
        // fourth positions, the places of left and right in the margin call above, so equal
        // amounts are cut from both sides.
        int crop = calculateCrop(orientation);
        if (crop != 0) {
            //设置裁切起始位置
            bitmapCropMargin = jcImageSdkApi.imageCrop(new String(bitmapCropMargin), 0, crop, 0, crop);
            if (bitmapCropMargin == null) {
                return null;
            }
        }

        // Thresholds the image with fixed parameters; isBase64 chooses Base64 text for the preview
        // or row data for printing.
        return jcImageSdkApi.thresholdImageProcess(
                new String(bitmapCropMargin), false, 1.0, 127, 12, isBase64);
    }

    /**
     * 计算裁剪的坐标
     *
     * @param orientation 方向
     * @return 坐标
     */
    private int calculateCrop(int orientation) {
        // Half the difference between the page's row width and MAX_LABEL_WIDTH: a 60 mm wide page
        // is 720 pixels, giving 24. For 90 and 270 degrees the row width is mHeight instead of
        // mWidth.
        int crop = 0;

        if (orientation == 90 || orientation == 270) {
            //横向
            if (mHeight != MAX_LABEL_WIDTH) {
                crop = (mHeight - MAX_LABEL_WIDTH) / 2;
            }
        } else {
            //纵向
            if (mWidth != MAX_LABEL_WIDTH) {
                crop = (mWidth - MAX_LABEL_WIDTH) / 2;
            }
        }

        return crop;
    }

    /**
     * 发送每页数据
     *
     * @param height        高度
     * @param marginTop     上边距
     * @param printData     打印数据
     * @param outputStream  数据流
     * @param inputStream   数据流
     * @param printCallBack 回调
     * @return 是否完成
     */
    private boolean sentPageData(int height, int marginTop, List<List<List<Byte>>> printData,
                                 OutputStream outputStream, InputStream inputStream,
                                 PrintCallback printCallBack) {
        // Sends one copy of one page: page start, then the top margin in rows, then the height in
        // rows, then the row packets, and finally the page-end response check. Each instruction
        // answers -3, which sets Constant.isExceptionExitPrint, or -1, which reports error 16
        // unless cancelled; any other value goes on to the next step. Returns true only when the
        // page-end check passes.
        final int numberOfCheck200 = 1;

        boolean isPageEndSuccess = false;
        int pageStartReceiveValue = DataSend.printPageStartInstructionSend(outputStream, inputStream, printCallBack);
        switch (pageStartReceiveValue) {
            case -3:
                Constant.isExceptionExitPrint = true;
                break;
            case -1:
                if (isCancelJob) {
                    //设置唤醒状态
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    //打开心跳包
                    HeartBeatConstant.getInstance().setBeat(true);
                    break;
                }
                printCallBack.onAbnormalResponse(16);
                HeartBeatConstant.getInstance().setBeat(true);
                break;
            default:
                // headNullLine arrives here as marginTop, so the blank rows trimmed from the top
                // are sent as a count rather than as data.
                int marginTopReceiveValue = DataSend.printMarginTopInstructionSend(marginTop, outputStream, inputStream, printCallBack);
                switch (marginTopReceiveValue) {
                    case -3:
                        Constant.isExceptionExitPrint = true;
                        break;
                    case -1:
                        if (isCancelJob) {
                            mAllowCancel = true;
                            mPrintingProcessCancelJobSuccess = true;
                            HeartBeatConstant.getInstance().setBeat(true);
                            break;
                        }
                        printCallBack.onAbnormalResponse(16);
                        HeartBeatConstant.getInstance().setBeat(true);
                        break;
                    default:
                        // height is the row count after trimming, such as 330, not the full canvas
                        // height.
                        int pageHeightReceiveValue = DataSend.printPageHeightInstructionSend(height, outputStream, inputStream, printCallBack);
                        LogFileUtils.e(TAG, "SDK-功能测试-页高高度像素：" + height);
                        switch (pageHeightReceiveValue) {
                            case -3:
                                Constant.isExceptionExitPrint = true;
                                break;
                            case -1:
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    break;
                                }
                                printCallBack.onAbnormalResponse(16);
                                HeartBeatConstant.getInstance().setBeat(true);
                                break;
                            default:
                                // Packets hold 200 rows each and a 200-row check with a rising
                                // counter follows each full packet. forLength is height / 200
                                // rounded up: 400 rows give 2 packets, both checked; 450 rows give
                                // 3, the first two checked and the last 50 sent unchecked before
                                // the page-end check.
                                boolean checkFor200Flag = height % CHECK_FOR_200 == 0;

                                int forLength = 0;
                                if (checkFor200Flag) {
                                    //页高度是200的倍数，每两百行做一次校验，结束页单独发送
                                    forLength = height / CHECK_FOR_200;
                                } else {
                                    //页高度不是200的倍数，每两百行做一次校验，由于剩余多少页高度未知，结束页在没发送完内容前先不发送
                                    forLength = height / CHECK_FOR_200 + 1;
                                }

                                try {
                                    int numberOfCheck = numberOfCheck200;
                                    // A page of 200 rows or fewer is one packet: exactly 200 rows
                                    // get a 200-row check before the page end, fewer go straight
                                    // to the page-end check.
                                    if (forLength == 1) {
                                        //发送按段分好的每一行的字节码
                                        sendData(printData.get(0), outputStream);
                                        if (checkFor200Flag) {
                                            boolean checkFor200 = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck, isCancelJob);
                                            if (checkFor200) {
                                                // checkResponseData with 15 and 1 is the page-end
                                                // check here; endJob makes the same call with 2.
                                                isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                                                if (isPageEndSuccess) {
                                                    return true;
                                                } else {
                                                    if (isCancelJob) {
                                                        //设置唤醒状态
                                                        mAllowCancel = true;
                                                        mPrintingProcessCancelJobSuccess = true;
                                                    }
                                                    return false;
                                                }
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                                            if (isPageEndSuccess) {
                                                return true;
                                            } else {
                                                if (isCancelJob) {
                                                    //设置唤醒状态
                                                    mAllowCancel = true;
                                                    mPrintingProcessCancelJobSuccess = true;
                                                }
                                                return false;
                                            }
                                        }
                                    }

                                    // printData must hold at least forLength packets, or get
                                    // throws IndexOutOfBoundsException; numberOfCheck starts at 1
                                    // and goes up by one for each packet that passes its check.
                                    for (int i = 0; i < forLength - 1; i++) {
                                        //发送按段分好的每一行的字节码
                                        sendData(printData.get(i), outputStream);
                                        boolean checkFor200 = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck, isCancelJob);
                                        if (checkFor200) {
                                            numberOfCheck++;
                                        } else {
                                            if (isCancelJob) {
                                                //设置唤醒状态
                                                mAllowCancel = true;
                                                mPrintingProcessCancelJobSuccess = true;
                                            }
                                            return false;
                                        }
                                    }

                                    //发送按段分好的每一行的字节码
                                    sendData(printData.get(forLength - 1), outputStream);

                                    if (checkFor200Flag) {
                                        boolean checkFor200 = DataCheck.printCheckData200(outputStream, inputStream, printCallBack, numberOfCheck, isCancelJob);
                                        if (checkFor200) {
                                            isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                                            if (isPageEndSuccess) {
                                                return true;
                                            } else {
                                                if (isCancelJob) {
                                                    //设置唤醒状态
                                                    mAllowCancel = true;
                                                    mPrintingProcessCancelJobSuccess = true;
                                                }
                                                return false;
                                            }
                                        } else {
                                            if (isCancelJob) {
                                                //设置唤醒状态
                                                mAllowCancel = true;
                                                mPrintingProcessCancelJobSuccess = true;
                                            }
                                            return false;
                                        }
                                    } else {
                                        isPageEndSuccess = DataCheck.checkResponseData(15, 1, outputStream, inputStream, printCallBack, isCancelJob);
                                        if (isPageEndSuccess) {
                                            return true;
                                        } else {
                                            if (isCancelJob) {
                                                //设置唤醒状态
                                                mAllowCancel = true;
                                                mPrintingProcessCancelJobSuccess = true;
                                            }
                                            return false;
                                        }
                                    }
                                } catch (IOException e) {
                                    // A write error during a cancel counts as the cancel taking
                                    // effect and makes no callback; otherwise error 19 is reported
                                    // and the heartbeat restored.
                                    if (isCancelJob) {
                                        //设置唤醒状态
                                        mAllowCancel = true;
                                        mPrintingProcessCancelJobSuccess = true;
                                        return false;
                                    }

                                    if (printCallBack != null) {
                                        printCallBack.onAbnormalResponse(19);
                                        HeartBeatConstant.getInstance().setBeat(true);
                                    }
                                    return false;
                                }
                        }
                }
        }
        // Reached only through the instruction error branches above, where isPageEndSuccess is
        // still false.
        return isPageEndSuccess;
    }

    /**
     * 发送数据到打印机
     *
     * @param printData    页数据
     * @param outputStream 数据流
     * @throws IOException 读或写异常
     */
    private void sendData(List<List<Byte>> printData, OutputStream outputStream) throws IOException {
        // Writes the packet one row at a time, unboxing each List<Byte> into a byte array, and
        // pauses 1 ms after each row. An interrupt during the pause is printed and the loop goes
        // on with the next row. A write failure propagates to sentPageData.
        for (int j = 0, printDataSize = printData.size(); j < printDataSize; j++) {
            byte[] data = new byte[printData.get(j).size()];
            for (int i = 0, dataSize = printData.get(j).size(); i < dataSize; i++) {
                data[i] = printData.get(j).get(i);
            }
            outputStream.write(data);
            try {
                //每发完一行休眠1ms
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the printer-side job by waiting on a response check. On success the heartbeat resumes
     * and isEndJob is set, so a later cancelJob returns without calling this again. On failure
     * both cancel flags are cleared, so a later cancelJob is not cut short by them, and false is
     * returned.
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        boolean checkResponseData = DataCheck.checkResponseData(15, 2, outputStream, inputStream, printCallBack, isCancelJob);
        if (checkResponseData) {
            //打开心跳包
            HeartBeatConstant.getInstance().setBeat(true);
            isEndJob = true;
            LogFileUtils.e(TAG, "SDK-功能测试-进入endJob方法-是否结束成功：true");
        } else {
            isCancelJob = false;
            DataSend.sCancelJob = false;
            LogFileUtils.e(TAG, "SDK-功能测试-进入打印endJob方法-是否结束成功：false");
            return false;
        }
        return isEndJob;
    }

    /**
     * Returns true at once if a cancel is already pending. Otherwise it raises both flags and
     * polls up to 500 times, sleeping 10 ms per pass while mAllowCancel is false, which bounds the
     * wait at roughly 5 seconds. Once the worker reports it has stopped, the result is true if
     * isEndJob shows nothing left to close, or else whatever endJob returns. A timeout or an
     * interrupt gives false.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        if (isCancelJob || DataSend.sCancelJob) {
            return true;
        }

        //标记取消打印，正在进行的打印流程据此退出
        isCancelJob = true;

        // The same flag is raised in DataSend, whose copy startJob and endJob also reset.
        DataSend.sCancelJob = true;

        //最多轮询500次等待打印流程退出
        int time = 500;

        for (int i = 0; i < time; i++) {
            try {
                if (!mAllowCancel) {
                    Thread.sleep(10);
                }

                LogFileUtils.e(TAG, "SDK-功能测试-进入退出打印cancel方法-退出是否成功：" + mPrintingProcessCancelJobSuccess);

                if (mPrintingProcessCancelJobSuccess) {
                    if (isEndJob) {
                        HeartBeatConstant.getInstance().setBeat(true);
                        return true;
                    }
                    LogFileUtils.e(TAG, "SDK-功能测试-进入退出打印cancel方法-退出成功");
                    return endJob(outputStream, inputStream, printCallback);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
        return false;
    }

    @Override
    public void drawText(Canvas canvas, String content, double x, double y, double width, double height, double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, String fontFamilyPath) {
        // Position, box size, font size and letter spacing are converted from millimetres to
        // pixels; line spacing, style, alignment, rotation and wrapping pass through unchanged.
        CommonDraw.drawText(canvas,
                content,
                mm2Pix(x),
                mm2Pix(y),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(fontSize),
                mm2Pix(letterSpacing),
                lineSpacing,
                fontStyle,
                align,
                rotate,
                isWrap,
                fontFamilyPath
        );
    }

    @Override
    public void drawText(Canvas canvas, String content, double x, double y, double width, double height, double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, Typeface typeface) {
        // Same conversion as the font-path overload, with the Typeface given directly.
        CommonDraw.drawText(canvas,
                content,
                mm2Pix(x),
                mm2Pix(y),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(fontSize),
                mm2Pix(letterSpacing),
                lineSpacing,
                fontStyle,
                align,
                rotate,
                isWrap,
                typeface
        );
    }

    @Override
    public void drawBarCode(Canvas canvas, String content, int type, double x, double y, double width, double height, double fontSize, double fontHeight, int position, int rotate) {
        // Unlike the other draw calls, the barcode call also receives the canvas size in pixels
        // from startJob.
        CommonDraw.drawBarCode(canvas,
                content,
                type,
                mm2Pix(x),
                mm2Pix(y),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(fontSize),
                mm2Pix(fontHeight),
                position,
                rotate,
                mWidth,
                mHeight
        );
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double x, double y, double width, int rotate) {
        // The QR code takes a single size, converted like the coordinates.
        CommonDraw.drawQrCode(canvas,
                content,
                mm2Pix(x),
                mm2Pix(y),
                mm2Pix(width),
                rotate
        );
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int rotate) {
        CommonDraw.drawBitmap(canvas,
                bitmap,
                mm2Pix(x),
                mm2Pix(y),
                mm2Pix(width),
                mm2Pix(height),
                rotate
        );
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, int rotate) {
        // Every length, line width included, is converted to pixels; rotate passes through.
        CommonDraw.drawLine(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(endX),
                mm2Pix(endY),
                mm2Pix(lineWidth),
                rotate
        );
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double dottedWidth, double offsetWidth, double lineWidth, int rotate) {
        // Dash length and gap are converted to pixels as well.
        CommonDraw.drawLine(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(endX),
                mm2Pix(endY),
                mm2Pix(dottedWidth),
                mm2Pix(offsetWidth),
                mm2Pix(lineWidth),
                rotate
        );
    }

    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        // rotate and fillType pass through unconverted.
        CommonDraw.drawRectangle(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(lineWidth),
                rotate,
                fillType
        );
    }

    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRectangle(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(dottedWidth),
                mm2Pix(offsetWidth),
                mm2Pix(lineWidth),
                rotate,
                fillType
        );
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double lineWidth, int rotate, int fillType) {
        // The corner radius is converted like any other length.
        CommonDraw.drawRoundRect(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(radius),
                mm2Pix(lineWidth),
                rotate,
                fillType
        );
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRoundRect(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(radius),
                mm2Pix(dottedWidth),
                mm2Pix(offsetWidth),
                mm2Pix(lineWidth),
                rotate,
                fillType
        );
    }

    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double lineWidth, int fillType) {
        // Centre, radius and line width are converted; there is no rotation for a circle.
        CommonDraw.drawCircle(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(radius),
                mm2Pix(lineWidth),
                fillType
        );
    }

    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double dottedWidth, double offsetWidth, double lineWidth, int fillType) {
        CommonDraw.drawCircle(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(radius),
                mm2Pix(dottedWidth),
                mm2Pix(offsetWidth),
                mm2Pix(lineWidth),
                fillType
        );
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        // Width and height are given separately, so the oval may be stretched; both are converted.
        CommonDraw.drawOval(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(lineWidth),
                rotate,
                fillType
        );
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawOval(canvas,
                mm2Pix(startX),
                mm2Pix(startY),
                mm2Pix(width),
                mm2Pix(height),
                mm2Pix(dottedWidth),
                mm2Pix(offsetWidth),
                mm2Pix(lineWidth),
                rotate,
                fillType
        );
    }

    /**
     * 格式化像素点，向上取整
     *
     * @param millimeter 毫米值
     * @return 格式后的像素点
     */
    @Override
    public int mm2Pix(double millimeter) {
        // Multiplies by 12 pixels per millimetre and rounds any fractional part up, while
        // fractions below 1e-10 are dropped so that floating-point excess does not add a pixel.
        // 1.05 mm gives 12.6 and becomes 13; 50 mm stays 600.
        double pixel = millimeter * 12.0;
        if ((pixel - Math.floor(pixel)) >= 1e-10) {
            pixel = (int) pixel + 1;
        }
        return (int) pixel;
    }

    public double pix2mm(double pixel) {
        // Inverse of mm2Pix, rounded up to two decimals: rounding mode 2 is ROUND_CEILING, so 100
        // pixels, 8.333 mm, becomes 8.34, while 330 pixels gives exactly 27.5.
        double millimeter = pixel / 12.0;
        BigDecimal b = new BigDecimal(millimeter);
        return b.setScale(2, 2).doubleValue();
    }
}
