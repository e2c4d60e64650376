/*
 * Runs one label print job over a pair of byte streams. Callers size the label with startJob, draw
 * into a canvas whose lengths mm2Pix scales by 8, and endPage captures the drawing as the page
 * bitmap. commitJob starts a CommitJobThread that clears the input, checks margins, sends the
 * start handshake on a job's first commit, then trims, crops to at most 96 pixels across,
 * thresholds and sends the page in 200-line chunks before polling for the printed count.
 * cancelJob, on the caller's thread, coordinates with that worker through volatile flags. All
 * state lives in one lazily created shared instance that startJob resets.
 */
package com.melbebex.www.jcprintersdk.printer.d61;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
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

public class D61PrintTask implements PrintTask {
    private static final String TAG = "D61PrintTask";

    //标签纸最大宽度(像素)
    private static final int MAX_LABEL_WIDTH = 96;

    /**
     * Number of lines per data chunk: sentPageData splits the label height into chunks of this
     * size and runs the 200-line check after each full chunk.
     */
    private static final int CHECK_FOR_200 = 200;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile D61PrintTask sSMTPrintTask = null;

    /* 标签宽度 */
    private int mWidth = 0;

    /* 标签高度 */
    private int mHeight = 0;

    /**
     * Pages to print; startJob clears it and endPage replaces its contents, so it holds at most
     * the last ended page when a commit iterates it.
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    /* 纸张边距 */
    int mMarginTop,mMarginBottom,mMarginLeft,mMarginRight;

    /**
     * Last bitmap produced by endPage; getPreview renders from it using the margins and
     * orientation stored by startJob.
     */
    private Bitmap mPageBitmap;

    /**
     * Orientation given to startJob, read only by getPreview; printing uses the orientation passed
     * to commitJob, which the commit thread keeps in its own field.
     */
    private int mOrientation;

    //本次任务累计提交的打印份数
    private volatile int mPrintCopies;

    //打印线程是否已被取消
    private volatile boolean isCancelCommitJobThread;

    //是否已取消任务
    private volatile boolean isCancelJob;

    //是否允许发送取消打印指令
    private volatile boolean mAllowSendCancelCommand;

    //打印过程中取消任务是否已处理完成
    private volatile boolean mPrintingProcessCancelJobSuccess = false;

    //打印主线程
    private CommitJobThread mCommitJobThread;

    //需要打印的标签份数
    private volatile int mTotalQuantityOfPrints;

    /**
     * Private so that instances come only from getInstance.
     */
    private D61PrintTask() {
    }

    /**
     * The unsynchronised first test skips the lock once the instance exists; the second test
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static D61PrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (D61PrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new D61PrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }

    /**
     * Resets every cancel and progress flag, including the static flag in DataSend, so a cancel
     * from the previous job cannot carry into this one. Sizes and margins are converted to pixels
     * here: a 12 mm wide label becomes 96 pixels, exactly MAX_LABEL_WIDTH.
     */
    @Override
    public void startJob(double width, double height, int orientation, double margin_top, double margin_left, double margin_bottom, double margin_right) {
        //重置任务状态
        isCancelJob = false;

        DataSend.sCancelJob = false;

        mPrintingProcessCancelJobSuccess=false;

        mAllowSendCancelCommand = false;

        isCancelCommitJobThread = false;

        // Copies accumulate across commitJob calls until the next startJob, and
        // waitReceivePrintTimesData matches the printer's reported count against this running
        // total.
        mPrintCopies = 0;
        mTotalQuantityOfPrints = 1;
        mPrintBitmaps.clear();

        this.mOrientation = orientation;
        this.mMarginTop = mm2Pix(margin_top);
        this.mMarginBottom =mm2Pix(margin_bottom);
        this.mMarginLeft = mm2Pix(margin_left);
        this.mMarginRight = mm2Pix(margin_right);

        mWidth = mm2Pix(width);
        mHeight = mm2Pix(height);
    }

    /**
     * Sets up the canvas at the pixel size from startJob, so startJob must run first; otherwise
     * the size is the previous job's, or 0 by 0 on a fresh instance.
     */
    @Override
    public void startPage(Canvas canvas, int orientation) {
        CommonDraw.startPage(canvas, mWidth, mHeight, orientation);
    }

    /**
     * Clearing before adding means only the most recently ended page is printed; ending two pages
     * before commitJob discards the first.
     */
    @Override
    public void endPage(int orientation) {
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, orientation);
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    /**
     * 设置需要打印的份数
     * @param totalQuantityOfPrints 需要打印的标签份数
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints){
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

    /**
     * Returns at once; the work runs on a new CommitJobThread that copies the margins stored by
     * startJob, and the thread is kept so cancelJob can interrupt it. Outcomes reach the caller
     * only through the PrintCallback.
     */
    @Override
    public void commitJob(boolean isPrintFirstPage, int quantity, int orientation,
                          String printerHardwareVersion, OutputStream outputStream,
                          InputStream inputStream, PrintCallback PrintCallBack)
    {
        mCommitJobThread = new CommitJobThread(isPrintFirstPage, quantity, orientation,
                mMarginTop,mMarginLeft,mMarginBottom,mMarginRight, outputStream,inputStream, PrintCallBack);
        mCommitJobThread.start();
    }

    /**
     * Runs on the commit thread. Every early exit taken because isCancelJob is set marks
     * mPrintingProcessCancelJobSuccess, which is what lets a waiting cancelJob stop polling and
     * return true.
     */
    private void commitJobSync(boolean isPrintFirstPage, int quantity, int marginTop,
                               int marginLeft, int marginBottom, int marginRight, int orientation,
                               OutputStream outputStream,InputStream inputStream, PrintCallback PrintCallBack)
    {
        //清空串口缓存
        byte[] clearData = new byte[40];
        try {
            DataSend.clearCatchStream(inputStream, clearData);
        } catch (IOException e) {
            // A read failure here counts as the cancel finishing when a cancel is in progress, and
            // otherwise is reported as code 19.
            if(isCancelJob){
                mPrintingProcessCancelJobSuccess=true;
                return;
            }
            PrintCallBack.onAbnormalResponse(19);
            return;
        }
        //检测：边距设置
        if(CommonDraw.marginError(orientation, marginTop, marginLeft, marginBottom, marginRight, mWidth, mHeight)){
            // A margin error also sets mPrintingProcessCancelJobSuccess, so a cancelJob already
            // waiting sees the worker as finished and returns true instead of waiting out its
            // limit.
            mPrintingProcessCancelJobSuccess=true;
            PrintCallBack.onAbnormalResponse(24);
            return;
        }
        // Added before any instruction is sent, so the running total includes this commit even if
        // a later step fails.
        mPrintCopies += quantity;
        if(isPrintFirstPage){//判断是否是任务中的第一次打印 true：是 false：否
            // The handshake runs only for the first commit of a job; later commits go straight to
            // page data. A cancel during the handshake ends the commit silently whatever value
            // came back.
            int receiveValue = DataSend.printStartInstructionSend(outputStream, inputStream, PrintCallBack);
            if(isCancelJob){
                mPrintingProcessCancelJobSuccess=true;
                return;
            }
            switch(receiveValue){
                case -1://打印开始指令失败或接收超时
                    PrintCallBack.onAbnormalResponse(16);
                    break;
                case -2://打印身份验证失败或接收超时
                    PrintCallBack.onAbnormalResponse(8);
                    break;
                // A -3 result ends the commit without any callback.
                case -3:
                    break;
                default:
                    generateAndSendPageDataWithWaitPageNumber(quantity, orientation, marginTop, marginLeft,
                            marginBottom, marginRight, outputStream ,inputStream, PrintCallBack);
                    break;
            }
        }else{
            // Cleared because an earlier commit may have left it set, so cancelJob does not send a
            // cancel command until this commit's page data has gone out.
            mAllowSendCancelCommand = false;
            generateAndSendPageDataWithWaitPageNumber(quantity,  orientation, marginTop, marginLeft, marginBottom,
                    marginRight, outputStream, inputStream, PrintCallBack);
        }
    }

    /**
     * 生成打印数据并发送数据，此方法会等待打印机返回已打印份数
     *
     * @param quantity     打印份数
     * @param orientation  打印方向
     * @param marginTop    上边距
     * @param marginLeft   左边距
     * @param marginBottom 下边距
     * @param marginRight  右边距
     * @param PrintCallBack 回调接口
     */
    private void generateAndSendPageDataWithWaitPageNumber(int quantity, int orientation,
                                                           int marginTop, int marginLeft, int marginBottom,
                                                           int marginRight, OutputStream mOutputStream,
                                                           InputStream mInputStream, PrintCallback PrintCallBack
    ) {
        //获取打印位图长度
        int printBitMapsLength = mPrintBitmaps.size();
        // Each page is sent and then its printed count awaited. A send failure, a cancel or a
        // thread interrupt stops the loop, while a failed or timed-out wait moves on to the next
        // page. With no page ended since startJob the list is empty and code 5 is reported.
        if (printBitMapsLength != 0)
            for (int i = 0; i < printBitMapsLength; i++)
                if (!Thread.currentThread().isInterrupted()) {
                    //已取消任务
                    if (isCancelJob) {
                        mPrintingProcessCancelJobSuccess=true;
                        break;
                    }

                    Bitmap printBitmap = mPrintBitmaps.get(i);

                    //发送页数据
                     boolean isPrintSuccess= generateAndSendPageData(orientation, printBitmap, quantity, marginTop, marginLeft,
                            marginBottom, marginRight, mOutputStream, mInputStream, PrintCallBack);
                     if(!isPrintSuccess) break;

                    //允许发送取消打印指令
                    mAllowSendCancelCommand = true;

                    //等待打印份数
                    try {
                        // Only a confirmed final count leads to onPrintPageCompleted and sets
                        // DataCheck.sAllowReportException; a timeout, printer error or cancel has
                        // already reported its own outcome inside the wait.
                        if(waitReceivePrintTimesData(mInputStream,PrintCallBack)){
                            //确认软件端、打印机端打印任务都已经完成
                            PrintCallBack.onPrintPageCompleted();

                            DataCheck.sAllowReportException = true;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A stream failure during the wait counts as the cancel finishing when a
                        // cancel is in progress, and otherwise is reported as code 19.
                        if(isCancelJob){
                            mPrintingProcessCancelJobSuccess=true;
                        }else{
                            PrintCallBack.onAbnormalResponse(19);
                        }
                    }

                } else {
                    break;
                }
        else {
            PrintCallBack.onAbnormalResponse(5);
        }
    }


    /*
     * 参数：
     *         orientation：打印方向
     *         marginTop：上边距
     *         marginLeft：左边距
     *         marginBottom：下边距
     *         marginRight：右边距
     *         printBitmap：打印标签图片位图
     */
    private boolean generateAndSendPageData(int orientation, Bitmap printBitmap, int printQuantity, int marginTop,
                                         int marginLeft, int marginBottom, int marginRight,
                                         OutputStream mOutputStream, InputStream mInputStream,
                                         PrintCallback PrintCallBack) {
        boolean sentPageData;
        // Turns the page bitmap into thresholded image bytes after margin trimming and width
        // cropping; a null from any image step is reported as code 5 and the page is not sent.
        byte[] bitmapData = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, printBitmap);
        if (bitmapData == null) {
            PrintCallBack.onAbnormalResponse(5);
            return false;
        }

        // For 90 and 270 the roles swap: mHeight sets the bytes per row and mWidth is the number
        // of lines sent. Every other value, including 0 and 180, uses mWidth across and mHeight
        // down.
        switch (orientation){
            case 90:
            case 270:
                /*横向超过96像素时按96像素宽度取数据*/
                int valueWidth;
                // Bytes per row is the pixel width over 8, rounded up and capped at 12 for widths
                // above 96. The times-10 step keeps one decimal before Math.ceil: 50 pixels gives
                // 500 / 8 = 62, and 6.2 rounds up to 7; 48 pixels gives 480 / 8 = 60, exactly 6.
                if(mHeight > MAX_LABEL_WIDTH) {
                    valueWidth = MAX_LABEL_WIDTH/8;
                }else {
                    valueWidth = mHeight * 10 / 8;
                    float value = ((float)valueWidth) / 10.0F;
                    valueWidth = (int) (Math.ceil(value));
                }
                // Splits the image into nested packet lists; sentPageData sends one outer element
                // per 200-line chunk and writes each innermost list with one write call.
                List<List<List<Byte>>> landscapePage = D61BitmapUtil.getPacketData(bitmapData, valueWidth,mWidth);
                sentPageData = sentPageData(mWidth, landscapePage, printQuantity, mOutputStream, mInputStream, PrintCallBack);
                break;
            default:
                /*纵向超过96像素时按96像素宽度取数据*/
                if(mWidth > MAX_LABEL_WIDTH) {
                    valueWidth = MAX_LABEL_WIDTH/8;
                }else {
                    valueWidth = mWidth * 10 / 8;
                    float value = ((float)valueWidth) / 10.0F;
                    valueWidth = (int) (Math.ceil(value));
                }
                // Same steps for portrait, with mHeight as the line count that also goes out in
                // the page-height instruction.
                List<List<List<Byte>>> portraitPage = D61BitmapUtil.getPacketData(bitmapData,valueWidth,mHeight);
                sentPageData = sentPageData(mHeight, portraitPage, printQuantity,mOutputStream, mInputStream, PrintCallBack);
                break;
        }
        return sentPageData;
    }

    @Override
    public boolean cancelJob(OutputStream outputStream,InputStream inputStream,PrintCallback PrintCallBack) {
        // Only the first call per job gets past this test. Both this object's flag and the static
        // DataSend flag are checked, so repeated taps, or a cancel after one has been issued,
        // return false.
        if(!isCancelJob && !DataSend.sCancelJob){
            // Stays true when the worker has wound down by the end of the wait, so the cancel
            // counts as done even if no command was sent.
            boolean result = true;
            //防止多次点击
            isCancelJob = true;
            DataSend.sCancelJob = true;
            //取消打印指令是否发送成功
            boolean flag = false;
            // Polls every 10 ms for up to 300 rounds, about 3 seconds. The loop ends as soon as
            // the worker allows a cancel command, which is then sent once with 0 meaning success,
            // or as soon as the worker reports it has already wound down.
            int timeCounter = 0;
            int cancelPrintCommandReturnValue;
            while (timeCounter < 300) {
                try {
                    if(!mAllowSendCancelCommand) {
                        Thread.sleep(10);
                        // Keep waiting only while the worker has neither allowed the command nor
                        // finished.
                        if (!mPrintingProcessCancelJobSuccess) {
                            timeCounter++;
                            continue;
                        }
                    } else {
                        cancelPrintCommandReturnValue =  DataSend.cancelPrintInstructionSend(outputStream,inputStream);
                        if(cancelPrintCommandReturnValue==0){
                            flag=true;
                        }else{
                            flag=false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            //当前打印任务是否在取消任务情况下是已经打印成功
            if(!mPrintingProcessCancelJobSuccess){
                // Reached only when the worker has not wound down. On a successful command the
                // worker is interrupted and isCancelCommitJobThread stops its count polling; a
                // failed command or a timed-out wait returns false.
                if(flag){
                    this.mCommitJobThread.interrupt();
                    this.isCancelCommitJobThread = true;
                    isCancelJob = true;
                    LogFileUtils.e(TAG, "SDK-功能测试-进入等待线程结束-返回值：" + flag);
                }
                result = flag;
            }
            return result;
        }
        return false;
    }


    /**
     * 发送一页打印数据：
     *      step1.发送页开始指令
     *      step2.发送页面高度指令
     *      step3.发送打印份数指令
     *      step4.按每200行分包发送页数据并进行校验，最后发送页尾
     */
    private boolean sentPageData(int labelHeight, List<List<List<Byte>>> packetData, int quantity,
                              OutputStream outputStream, InputStream inputStream,
                              PrintCallback PrintCallBack) {
        // The three setup instructions share one rule: -1 is a timeout, reported as code 16 unless
        // a cancel is in progress; -3 fails silently; any other value continues to the next step.
        boolean sentDataStatus;

        //步骤1：发送 打印页开始指令
        int pageStartReceiveValue = DataSend.printPageStartInstructionSend(outputStream, inputStream, PrintCallBack);
        switch (pageStartReceiveValue) {
            case -1://读取数据超时
                if (isCancelJob) {
                    sentDataStatus = false;
                    return sentDataStatus;
                }
                PrintCallBack.onAbnormalResponse(16);
                sentDataStatus = false;
                return sentDataStatus;
            case -3:
                sentDataStatus = false;
                return sentDataStatus;
        }


        //步骤2：发送 页面高度指令
        int pageHeightReceiveValue = DataSend.printPageHeightInstructionSend(labelHeight, outputStream, inputStream, PrintCallBack);
        switch (pageHeightReceiveValue) {
            case -1://读取数据超时
                if (isCancelJob) {
                    sentDataStatus = false;
                    return sentDataStatus;
                }
                PrintCallBack.onAbnormalResponse(16);
                sentDataStatus = false;
                return sentDataStatus;
            case -3:
                sentDataStatus = false;
                return sentDataStatus;
        }

        //步骤3：发送 打印份数指令
        int pagePrintTimeReceiveValue = DataSend.printTimesInstructionSend(quantity, outputStream, inputStream, PrintCallBack);
        switch (pagePrintTimeReceiveValue) {
            case -1://读取数据超时
                if (isCancelJob) {
                    sentDataStatus = false;
                    return sentDataStatus;
                }
                PrintCallBack.onAbnormalResponse(16);
                sentDataStatus = false;
                return sentDataStatus;
            case -3:
                sentDataStatus = false;
                return sentDataStatus;
        }

        //是否被200整除
        boolean checkFor200Flag = (labelHeight % CHECK_FOR_200) == 0;
        //按200行分包的发送次数
        int sendTimes = checkFor200Flag ? labelHeight / CHECK_FOR_200 : (labelHeight / CHECK_FOR_200 + 1);
        // The chunk count is the label height over 200, rounded up: 400 lines give 2 chunks and
        // 450 give 3. Every chunk but the last is followed by the 200-line check. The last chunk
        // gets that check only when the height is an exact multiple of 200, and the page-end check
        // always comes last.
        try {
            // With one chunk, such as a 96-line label, only packetData.get(0) is sent; a height of
            // exactly 200 also takes this path and gets the 200-line check with counter 1.
            if (sendTimes == 1) {
                //步骤4.1：发送 页数据指令
                sendData(packetData.get(0), outputStream);

                //步骤4.2：发送 200 校验指令
                if (checkFor200Flag) {
                    sentDataStatus = DataCheck.printCheckData200(outputStream, inputStream, PrintCallBack, 1,isCancelJob);
                    if (sentDataStatus) {
                        //步骤4.2.1：发送 页尾
                        sentDataStatus = DataCheck.checkResponseData(10, 1, outputStream, inputStream, PrintCallBack,isCancelJob);
                        if(sentDataStatus){
                            return true;
                        }else{
                            // A failure while a cancel is in progress is recorded as the cancel
                            // finishing, so a waiting cancelJob can return true; the method
                            // returns false in both branches.
                            if(isCancelJob){
                                mPrintingProcessCancelJobSuccess=true;
                                return false;
                            }else{
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                } else {
                    //步骤4.2.1：发送 页尾
                    sentDataStatus = DataCheck.checkResponseData(10, 1, outputStream, inputStream, PrintCallBack,isCancelJob);
                    if(sentDataStatus){
                        return true;
                    }else{
                        if(isCancelJob){
                            mPrintingProcessCancelJobSuccess=true;
                            return false;
                        }else{
                            return false;
                        }
                    }
                }
            } else {
                // Counts the 200-line checks and is passed to each one: for 450 lines the two full
                // chunks use 1 and 2, and for 400 lines the last chunk's check gets 2.
                int outerCircleTimes = 1;
                //步骤4.2：发送 页数据指令
                for (int i = 0; i < sendTimes - 1; i++) {
                    //发送一次数据
                    sendData(packetData.get(i), outputStream);
                    //发送校验指令
                    sentDataStatus = DataCheck.printCheckData200(outputStream, inputStream, PrintCallBack, outerCircleTimes,isCancelJob);
                    if (!sentDataStatus) {
                        if(isCancelJob){
                            mPrintingProcessCancelJobSuccess=true;
                            return false;
                        }else{
                            return false;
                        }
                    }
                    outerCircleTimes++;
                }
                //发送最后一次数据
                sendData(packetData.get(sendTimes - 1), outputStream);

                //步骤4.3：发送 200 校验指令
                if (checkFor200Flag) {
                    sentDataStatus = DataCheck.printCheckData200(outputStream, inputStream, PrintCallBack, outerCircleTimes,isCancelJob);
                    if (sentDataStatus) {
                        //步骤4.3.1：发送 页尾
                        sentDataStatus = DataCheck.checkResponseData(10, 1, outputStream, inputStream, PrintCallBack,isCancelJob);
                        if(sentDataStatus){
                            return true;
                        }else{
                            if(isCancelJob){
                                mPrintingProcessCancelJobSuccess=true;
                                return false;
                            }else{
                                return false;
                            }
                        }
                    } else {
                        if(isCancelJob){
                            mPrintingProcessCancelJobSuccess=true;
                            return false;
                        }else{
                            return false;
                        }
                    }
                } else {
                    //步骤4.3.1：发送 页尾
                    sentDataStatus = DataCheck.checkResponseData(10, 1, outputStream, inputStream, PrintCallBack,isCancelJob);
                    if(sentDataStatus){
                        return true;
                    }else{
                        if(isCancelJob){
                            mPrintingProcessCancelJobSuccess=true;
                            return false;
                        }else{
                            return false;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
            // A write or read failure in any chunk is reported as code 19, or counts as the cancel
            // finishing when a cancel is in progress.
            if(isCancelJob){
                mPrintingProcessCancelJobSuccess=true;
                return false;
            }
            PrintCallBack.onAbnormalResponse(19);
            return false;
        }
    }

    /**
     * 发送一次数据
     *
     * @param packet 数据
     * @throws IOException IO异常
     */
    private void sendData(List<List<Byte>> packet, OutputStream mOutputStream) throws IOException {
        // Each inner Byte list is unboxed into a byte array and written with one write call, with
        // a 1 ms pause between writes. An InterruptedException from a pause ends the loop and is
        // caught here, so the method still returns normally.
        try {
            for (int j = 0, size = packet.size(); j < size; j++) {
                byte[] data = new byte[packet.get(j).size()];
                for (int i = 0, length = data.length; i < length; i++) {
                    data[i] = packet.get(j).get(i);
                }
                mOutputStream.write(data);
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the job-end check, the page-end check with 2 in place of 1, passing the current cancel
     * flag.
     */
    @Override
    public boolean endJob(OutputStream outputStream,InputStream inputStream,PrintCallback PrintCallBack) {
        //发送任务结束状态
        return  DataCheck.checkResponseData(10, 2, outputStream, inputStream, PrintCallBack,isCancelJob);
    }

    /**
     * Every position and length, including font size and letter spacing, goes through mm2Pix
     * before drawing; lineSpacing, style, alignment and rotation pass through unchanged.
     */
    @Override
    public void drawText(Canvas canvas, String content, double x, double y, double width, double height,
                         double fontSize, double letterSpacing, float lineSpacing, byte fontStyle,
                         int align, int rotate, boolean isWrap, String fontFamilyPath) {
        CommonDraw.drawText(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontSize), mm2Pix(letterSpacing), lineSpacing, fontStyle,
                align, rotate, isWrap, fontFamilyPath);
    }

    /**
     * Same conversion as the font-path overload, taking a Typeface instead of a font file path.
     */
    @Override
    public void drawText(Canvas canvas, String content, double x, double y, double width, double height,
                         double fontSize, double letterSpacing, float lineSpacing, byte fontStyle,
                         int align, int rotate, boolean isWrap, Typeface typeface) {
        CommonDraw.drawText(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height),
                mm2Pix(fontSize), mm2Pix(letterSpacing), lineSpacing, fontStyle,
                align, rotate, isWrap, typeface);
    }

    /**
     * Also passes the label size in pixels from startJob, so startJob must run before drawing a
     * barcode.
     */
    @Override
    public void drawBarCode(Canvas canvas, String content, int type, double x, double y, double width,
                            double height, double fontSize, double fontHeight, int position, int rotate) {
        CommonDraw.drawBarCode(canvas, content, type, mm2Pix(x), mm2Pix(y), mm2Pix(width),
                mm2Pix(height), mm2Pix(fontSize), mm2Pix(fontHeight), position, rotate,
                mWidth, mHeight);
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double x, double y, double width, int rotate) {
        CommonDraw.drawQrCode(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), rotate);
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int rotate) {
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(x), mm2Pix(y), mm2Pix(width),
                mm2Pix(height), rotate);
    }

    /**
     * Line width is converted like the coordinates: 0.125 gives exactly 1 pixel, and any thinner
     * positive width still rounds up to 1.
     */
    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, int rotate) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(endX), mm2Pix(endY), mm2Pix(lineWidth), rotate);
    }

    /**
     * Dash length and gap are converted with mm2Pix like the other lengths.
     */
    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double dottedWidth, double offsetWidth, double lineWidth, int rotate) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(endX), mm2Pix(endY), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate);
    }

    /**
     * rotate and fillType pass through unchanged; only lengths are converted.
     */
    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), rotate, fillType);
    }

    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate, fillType);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(radius), mm2Pix(lineWidth), rotate, fillType);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double radius, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(radius), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate, fillType);
    }

    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double lineWidth, int fillType) {
        CommonDraw.drawCircle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(radius), mm2Pix(lineWidth), fillType);
    }

    @Override
    public void drawCircle(Canvas canvas, double startX, double startY, double radius, double dottedWidth, double offsetWidth, double lineWidth, int fillType) {
        CommonDraw.drawCircle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(radius), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), fillType);
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), rotate, fillType);
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(dottedWidth), mm2Pix(offsetWidth), mm2Pix(lineWidth), rotate, fillType);
    }

    /**
     * Scales by 8 and rounds any fractional part up: 12.5 gives 100, while 12.51 gives 100.08 and
     * so 101. A fraction below 1e-10 counts as none, so a product that floating-point error leaves
     * a hair above a whole number is not pushed to the next pixel.
     */
    @Override
    public int mm2Pix(double value) {
        int pixResult;

        double v1 = value * 8;

        double v2 = v1 - Math.floor(v1);

        //浮点数运算后 小数位如果不为0则向上进一，如果为0则不进一
        if (v2 >= 0.0000000001) {
            v1 = (int) (v1) + 1;
        }
        pixResult = (int) (v1);
        return pixResult;
    }

    //等待打印机返回已打印份数
    private Boolean waitReceivePrintTimesData(InputStream inputStream,PrintCallback PrintCallBack) throws IOException {
        // Returns true only when a frame reports a count equal to mPrintCopies and no cancel is in
        // progress; every printer error, timeout, interrupt or cancel gives false. A count below
        // the total is reported as progress, and the outer loop goes on waiting for the next
        // frame.
        boolean flag = true;
        while (!Thread.currentThread().isInterrupted()) {
            if (isCancelJob) {
                flag = false;
                break;
            }
            int available;
            //超时次数
            int timeCounter = 0;
            // Polls available() every 10 ms and stops after 500 polls, about 5 seconds with no
            // bytes, or as soon as cancelJob sets isCancelCommitJobThread. The counter restarts
            // for each frame, so the limit applies between reports, not to the whole wait.
            do {
                available = inputStream.available();
                //超时
                timeCounter++;
                try {
                    if(isCancelCommitJobThread || timeCounter > 500) {
                        break;
                    }
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt while sleeping ends the wait: silently as the cancel finishing
                    // when a cancel is in progress, otherwise as code 19.
                    if (isCancelJob) {
                        mPrintingProcessCancelJobSuccess=true;
                        return false;
                    }
                    if (PrintCallBack != null) {
                        PrintCallBack.onAbnormalResponse(19);
                    }
                    return false;
                }
            } while (available == 0);

            if(available != 0){
                // Reads at most 20 bytes into a new zeroed buffer, so bytes from an earlier read
                // cannot take part in a match.
                byte[] buffer = new byte[20];
                available = inputStream.available();
                if (available != 0) {
                    inputStream.read(buffer);
                    // The bytes are first matched against the abnormal responses for codes 0
                    // through 7; a match is reported with the same code and ends the wait with
                    // false.
                    if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(0))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(0);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(1))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(1);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(2))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(2);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(3))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(3);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(4))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(4);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(5))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(5);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(6))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(6);
                        flag = false;
                        break;
                    } else if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(7))) {
                        assert PrintCallBack != null;
                        PrintCallBack.onAbnormalResponse(7);
                        flag = false;
                        break;
                    } else {
                        // Not an error frame: checkPrintQuantity gives -1 when no complete count
                        // frame is present, and the loop then keeps waiting for more bytes.
                        int receivePrintQuantity = checkPrintQuantity(buffer);
                        if (PrintCallBack != null) {
                            if (receivePrintQuantity != -1) {
                                PrintCallBack.onPrintProgress(receivePrintQuantity);
                            }
                            // One copy short of the total with a cancel pending marks the cancel
                            // as handled but keeps waiting for the final count. Reaching the total
                            // clears mAllowSendCancelCommand, so cancelJob no longer sends a
                            // command.
                            if (receivePrintQuantity == mPrintCopies - 1) {
                                if (isCancelJob) {
                                    mPrintingProcessCancelJobSuccess = true;
                                    flag = false;
                                }
                            }

                            if (receivePrintQuantity == mPrintCopies) {
                                mAllowSendCancelCommand = false;
                                if (isCancelJob) {
                                    mPrintingProcessCancelJobSuccess = true;
                                    flag = false;
                                }
                                break;
                            }
                        } else {
                            // 此时正在打印最后一页
                            if (receivePrintQuantity == mPrintCopies - 1) {
                                if (isCancelJob) {
                                    mPrintingProcessCancelJobSuccess = true;
                                    flag = false;
                                }
                            }

                            if (receivePrintQuantity == mPrintCopies) {
                                mAllowSendCancelCommand = false;

                                if (isCancelJob) {
                                    mPrintingProcessCancelJobSuccess = true;
                                    flag = false;
                                }

                                break;
                            }
                        }
                    }
                } else {
                    // Bytes seen while polling but no longer available at the second check are
                    // handled like a timeout.
                    assert PrintCallBack != null;
                    if (isCancelCommitJobThread) {
                        flag = false;
                        break;
                    } else {
                        PrintCallBack.onPageNumberReceivingTimeout();
                        flag = false;
                        break;
                    }
                }
            }else {
                // No bytes within the polling limit: reported as a page-number timeout unless
                // cancelJob has stopped this thread.
                assert PrintCallBack != null;
                if (isCancelCommitJobThread) {
                    flag = false;
                    break;
                } else {
                    PrintCallBack.onPageNumberReceivingTimeout();
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Scans for a 9-byte frame: the first head byte twice, the second head byte, a type byte, two
     * count bytes, a check byte equal to the XOR of the second head, type and both count bytes,
     * then two tail bytes. The count is the high byte times 256 plus the low byte, so count bytes
     * 1 and 2 give 258. The scan goes on after a match, so the last valid frame wins; none gives
     * -1.
     */
    private int checkPrintQuantity(byte[] sources) {
        int quantity = -1;
        byte head1 = (byte) 85;
        byte head2 = (byte) -32;
        byte type1 = (byte) 2;
        byte crc = (byte) 0;
        byte tail1 = (byte) -86;
        byte tail2 = (byte) -86;
        int length = 9;
        int sourcesLength = sources.length;

        if (sourcesLength != 0) {
            for (int i = 0; i < sourcesLength; i++) {
                byte currentByte = sources[i];
                if (currentByte == head1) {
                    // Keeps all nine indexes inside the array, so a frame cut off by the end of
                    // the buffer is skipped.
                    if (i + length <= sourcesLength) {
                        if (sources[i + 1] == head1) {
                            if (sources[i + 2] == head2) {
                                if (sources[i + 3] == type1) {
                                    crc = (byte) (head2 ^ type1 ^ sources[i + 4] ^ sources[i + 5]);
                                    if (sources[i + 6] == crc) {
                                        if (sources[i + 7] == tail1 && sources[i + 8] == tail2) {
                                            quantity = ByteUtil.byte2int(sources[i + 4]) * 256 + ByteUtil.byte2int(sources[i + 5]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return quantity;
    }




    /**
     * Runs the same trimming, cropping and thresholding as printing, but asks for base64 output
     * and decodes it into a Bitmap. It uses the last page from endPage and the margins and
     * orientation from startJob, and returns null when an image step fails.
     */
    @Override
    public Bitmap getPreview() {
        byte[] bytes = getTrimmingData(mOrientation,mMarginTop,mMarginLeft,mMarginBottom, mMarginRight,mPageBitmap,true);
        if (bytes == null) {
            return null;
        }
        String base64Data = new String(bytes);
        return  Base64BitmapUtil.base64ToBitmap(base64Data);
    }

    /**
     * Printing overload: asks for raw image bytes rather than base64 text.
     */
    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap){
        return getTrimmingData(orientation,marginTop,marginLeft,marginBottom, marginRight,printBitmap,false);
    }

    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap printBitmap, boolean isReturnBase64) {
        // The image SDK steps exchange the image as base64 text, so the bytes from one step become
        // a String before the next; a null from any step makes the method return null.
        byte[] source = jcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(printBitmap), marginTop, marginLeft, marginBottom, marginRight);
        byte[] result;
        if (source == null) {
            result =  null;
        }else {
            // Cropping comes after margin trimming and passes the same amount in the second and
            // fourth positions, the places that hold the left and right margins in the
            // imageMarginPro call.
            int crop =calculateCrop( orientation);
            if (crop != 0) {
                String imageBase64 = new String(source);
                //裁剪超出宽度的部分
                source = jcImageSdkApi.imageCrop(imageBase64, 0, crop, 0, crop);
                //裁剪失败则直接返回
                if (source == null) {
                   return null;
                }
            }
            //二值化
            result =  jcImageSdkApi.thresholdImageProcess(new String(source), false, 1.0, 127, 8,isReturnBase64);
        }
        return result;
    }

    /**
     * Returns half the excess over 96 pixels in the dimension that becomes the row width: a
     * 120-pixel-wide portrait label gives (120 - 96) / 2 = 12 per side. Integer division drops the
     * remainder, so 121 pixels also gives 12.
     */
    private int calculateCrop(int orientation) {
        //纵向
        if (orientation != 90 && orientation != 270) {
            if (mWidth > MAX_LABEL_WIDTH) {
                return (mWidth - MAX_LABEL_WIDTH) / 2;
            }
            //横向
        } else {
            if (mHeight > MAX_LABEL_WIDTH) {
                return (mHeight - MAX_LABEL_WIDTH) / 2;
            }
        }
        //未超过96像素时不裁剪
        return 0;
    }

    /**
     * Holds its own copy of the commit arguments, so a later startJob cannot change the margins of
     * a commit already running; the page list, sizes and flags are still read live from the
     * enclosing instance.
     */
    class CommitJobThread extends Thread {
        boolean mIsPrintFirstPage;
        int mQuantity, mOrientation, mMarginTop,mMarginLeft,mMarginBottom,mMarginRight;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;

        CommitJobThread(boolean isPrintFirstPage,int quantity, int orientation, int marginTop, int marginLeft,
                        int marginBottom, int marginRight, OutputStream outputStream,
                        InputStream inputStream, PrintCallback callback) {
            mIsPrintFirstPage = isPrintFirstPage;
            mQuantity = quantity;
            mOrientation = orientation;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mPrintCallBack = callback;
            mMarginTop = marginTop;
            mMarginBottom = marginBottom;
            mMarginLeft = marginLeft;
            mMarginRight = marginRight;
        }

        @Override
        public void run() {
            // Thread.run does nothing here because no Runnable was given; all the work is in
            // commitJobSync.
            super.run();
            commitJobSync(mIsPrintFirstPage,mQuantity, mMarginTop, mMarginLeft,
            mMarginBottom, mMarginRight,mOrientation, mOutputStream,mInputStream, mPrintCallBack);
        }
    }
}
