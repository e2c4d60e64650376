/*
 * Renders one label page into a bitmap through CommonDraw, taking every drawing input in
 * millimetres and converting it at 8 pixels per millimetre. It then sends that page to the printer
 * over the given streams as text commands plus raster bytes, and polls the input stream for a
 * status reply. The call order is: startJob sets the page size, margins and counters; startPage,
 * the draw methods and endPage produce the page bitmap; commitJob sends it on a new thread.
 * cancelJob only sets a volatile flag, which the sending and polling code checks. getPreview runs
 * the same stored bitmap through jcImageSdkApi for margins, cropping and a one-colour conversion.
 */
package com.melbebex.www.jcprintersdk.printer.tsc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface

import com.melbebex.www.jcprintersdk.callback.PrintCallback
import com.melbebex.www.jcprintersdk.data.DataCheckWithCommand
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil
import com.melbebex.www.jcprintersdk.util.CommonDraw
import com.jingchen.jcimagesdk.jcImageSdkApi

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.floor

/**
 * The constructor is private, so callers get the one shared instance through get().
 */
class TSCPrintTask private constructor() : PrintTask {

    /**
     * Runs commitJobSync off the caller's thread, using the arguments captured when commitJob was
     * called; progress and errors reach the caller only through mPrintCallBack.
     */
    inner class CommitJobThread(
        private var mQuantity: Int,
        private var mOrientation: Int,
        private var mOutputStream: OutputStream,
        private var mInputStream: InputStream,
        private var mPrintCallBack: PrintCallback
    ) : Thread() {
        override fun run() {
            super.run()
            try {
                commitJobSync(mQuantity, mOrientation, mOutputStream, mInputStream, mPrintCallBack)
            } catch (e: IOException) {
                // A stream failure while cancelling is expected; otherwise it is reported as 19.
                if (!isCancelJob) {
                    mPrintCallBack.onAbnormalResponse(19)
                }
            }
        }
    }

    companion object {

        @Volatile
        private var isCancelJob = false

        // 打印份数
        private var mPrintCopies = 0

        // 打印的总份数
        private var mTotalQuantityOfPrints = 0

        private var mAllowSendCancelCommand = true

        /**
         * Created lazily on first access and then reused for every job.
         */
        private var sInstance: TSCPrintTask? = null
        private fun setSInstance(instance: TSCPrintTask) {
            sInstance = instance
        }

        private fun getSInstance(): TSCPrintTask? {
            if (sInstance == null) {
                sInstance = TSCPrintTask()
            }
            return sInstance
        }

        /**
         * Synchronized so that concurrent first calls cannot each create their own instance.
         */
        @Synchronized
        fun get(): TSCPrintTask {
            if (getSInstance() == null) {
                throw NullPointerException()
            }
            return getSInstance()!!
        }
    }

    /**
     * Holds the most recently started commit thread; each commitJob call replaces it without
     * waiting for the earlier one.
     */
    private var mCommitJobThread: CommitJobThread? = null

    // 图片要打印的宽度 像素
    private var mWidth: Int = 0

    // 图片要打印的高度 像素
    private var mHeight: Int = 0

    // 待打印的页面图片
    private var mPrintBitmaps = ArrayList<Bitmap>()

    /**
     * Kept from startJob so that getPreview can choose which side to crop; the four margins below
     * are in pixels and only getPreview reads them.
     */
    private var mOrientation = 0
    private var mMarginTop = 0
    private var mMarginBottom = 0
    private var mMarginLeft = 0
    private var mMarginRight = 0

    /**
     * Resets the job state and converts the label size to pixels. One side is capped at 100 mm,
     * which is the width for 0 and 180 degrees and the height for 90 and 270. For example, 120 ×
     * 40 mm at 0 degrees gives mWidth 800 and mHeight 320, and at 90 degrees it gives mWidth 960
     * and mHeight 320.
     */
    override fun startJob(
        width: Double,
        height: Double,
        orientation: Int,
        marginTop: Double,
        marginBottom: Double,
        marginLeft: Double,
        marginRight: Double
    ) {
        // Clearing the flag here keeps a cancel from an earlier job from stopping this job's
        // commit and polling.
        isCancelJob = false
        mAllowSendCancelCommand = false

        // 初始化打印份数
        mPrintCopies = 0
        mTotalQuantityOfPrints = 1
        mOrientation = orientation

        // The margins are not applied to the printed bitmap; only the preview adds them.
        mMarginTop = mm2Pix(marginTop)
        mMarginBottom = mm2Pix(marginBottom)
        mMarginLeft = mm2Pix(marginLeft)
        mMarginRight = mm2Pix(marginRight)
        when (orientation) {
            0, 180 -> {
                mWidth = if (width <= 100) mm2Pix(width) else mm2Pix(100.0)
                mHeight = mm2Pix(height)
            }
            90, 270 -> {
                mWidth = mm2Pix(width)
                mHeight = if (height <= 100) mm2Pix(height) else mm2Pix(100.0)
            }
            else -> { // 当旋转角度不匹配的时候取0度
                mWidth = if (width <= 100) mm2Pix(width) else mm2Pix(100.0)
                mHeight = mm2Pix(height)
            }
        }

    }

    override fun startPage(canvas: Canvas?, orientation: Int) {
        // Every draw call must come after this call and before endPage, and all of them draw at
        // the mWidth × mHeight pixel size set in startJob.
        CommonDraw.startPage(canvas, mWidth, mHeight, orientation)
    }

    override fun endPage(orientation: Int) {
        // The finished page comes from CommonDraw at the job's pixel size.
        val pageBitmap = CommonDraw.endPage(mWidth, mHeight, orientation)
        // Only the latest page is kept, so a job prints a single page; commitJobSync and
        // getPreview both read index 0.
        mPrintBitmaps.clear()
        mPrintBitmaps.add(pageBitmap)
    }

    /**
     * Returns at once; the result arrives later through printCallBack on the new thread.
     * isPrintFirstPage and printerHardwareVersion are not used.
     */
    override fun commitJob(
        isPrintFirstPage: Boolean,
        quantity: Int,
        orientation: Int,
        printerHardwareVersion: String?,
        outputStream: OutputStream,
        inputStream: InputStream,
        printCallBack: PrintCallback
    ) {
        mCommitJobThread = CommitJobThread(
            quantity,
            orientation,
            outputStream,
            inputStream,
            printCallBack
        )
        mCommitJobThread?.start()

    }

    /**
     * Sends nothing to the printer and always returns false. The flag it sets is checked once at
     * the start of commitJobSync and at each pass of the polling loop, so a send already under way
     * still runs to completion.
     */
    override fun cancelJob(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        mPrintCallBack: PrintCallback?
    ): Boolean {
        isCancelJob = true
        return false
    }

    /**
     * Does no cleanup and always returns true.
     */
    override fun endJob(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        printCallBack: PrintCallback?
    ): Boolean {
        return true
    }

    /**
     * Sends the page in a fixed order. First it sends RESPONSE ON. SIZE and TEAR must each be
     * acknowledged or error 16 is reported and the job stops, while the GAP result is ignored.
     * CLS, the BITMAP header, the raster and PRINT then go out as one buffer, and the method polls
     * for the printed count.
     */
    fun commitJobSync(
        quantity: Int,
        orientation: Int,
        outputStream: OutputStream,
        inputStream: InputStream,
        printCallBack: PrintCallback
    ) {
        // If a cancel came before this point, nothing is sent and no callback fires.
        if (!isCancelJob) {
            // The count adds up across commits in the same job and is reset only by startJob. For
            // example, two commits with quantity 3 make it 6, which is the value the printer's
            // reported count must reach at the success check. A quantity of 0 or less counts as 1.
            mPrintCopies += if (quantity < 1) 1 else quantity
            // The conversion truncates, so rounding up in mm2Pix does not carry back. For example,
            // 50.3 mm becomes 403 px, and 403 / 8 = 50.375 gives 50 mm here.
            val labelWidthMillimeter = pix2mm(mWidth).toInt()
            val labelHeightMillimeter = pix2mm(mHeight).toInt()
            // Rounds up to whole bytes at 8 pixels per byte: 403 px gives 50 + 1 = 51 bytes, and
            // 400 px gives exactly 50.
            val bitmapDataWidth = (mWidth / 8) + if (mWidth % 8 == 0) 0 else 1 // 一行所占的字节数，每8个为一个字节

            val sizeInstruction = "SIZE $labelWidthMillimeter mm,$labelHeightMillimeter mm\r\n"
            val gapInstruction = " GAP 6 mm,0 mm\r\n"
            val setTearInstruction = "SET TEAR ON\r\n"
            val setResponseInstruction = "SET RESPONSE ON\r\n"
            val clearCatchInstruction = "CLS\r\n"
            val printBitmapInstruction = when (orientation) {
                // For 90 and 270 degrees the roles of width and height swap, and this matches the
                // swapped arguments to processingBitmapData below. For example, mWidth 320 and
                // mHeight 800 give 100 bytes per row over 320 rows. The header has no line ending
                // because the raster bytes follow it directly.
                90, 270 -> "BITMAP 0,0,${(mHeight / 8) + if (mHeight % 8 == 0) 0 else 1},$mWidth,1,"
                else -> "BITMAP 0,0,$bitmapDataWidth,$mHeight,1,"
            }
            // 打印张数至少为1
            val printInstruction = "PRINT ${(if (quantity < 1) 1 else quantity)}\r\n"
            // If endPage was never called, error 5 is reported and nothing is written to the
            // stream.
            if (mPrintBitmaps.size == 0) {
                printCallBack.onAbnormalResponse(5)
            } else {
                val bitmap = mPrintBitmaps[0]
                val bitmapData = when (orientation) {
                    // The byte layout must match the BITMAP header built above, so width and
                    // height are passed in the same swapped order.
                    90, 270 -> TSCBitmapUtil.processingBitmapData(bitmap, mHeight, mWidth)
                    else -> TSCBitmapUtil.processingBitmapData(bitmap, mWidth, mHeight)
                }
                // 把指令转成字节流
                val sizeInstructionData = sizeInstruction.toByteArray(charset("UTF-8"))
                // All of the commands are plain ASCII text, so their UTF-8 bytes are the same as
                // their ASCII bytes.
                val gapInstructionData = gapInstruction.toByteArray(charset("UTF-8"))
                val setTearInstructionData = setTearInstruction.toByteArray(charset("UTF-8"))
                val setResponseInstructionData = setResponseInstruction.toByteArray(charset("UTF-8"))
                val clearCatchInstructionData = clearCatchInstruction.toByteArray(charset("UTF-8"))
                val printBitmapInstructionData = printBitmapInstruction.toByteArray(charset("UTF-8"))
                val printInstructionData = printInstruction.toByteArray(charset("UTF-8"))

                // Sent first, and its reply is not checked.
                DataSendWithCommand.repeatRequestAndTimeout(outputStream, setResponseInstructionData)

                //发送参数（打印尺寸）
                if (!DataSendWithCommand.setPrintParams(outputStream, inputStream, sizeInstructionData)) {
                    printCallBack.onAbnormalResponse(16)
                } else {

                    //发送参数(设置空白区间)
                    DataSendWithCommand.setPrintParams(outputStream, inputStream, gapInstructionData)

                    //发送参数(设置分离撕纸)
                    if (!DataSendWithCommand.setPrintParams(outputStream, inputStream, setTearInstructionData)) {
                        printCallBack.onAbnormalResponse(16)
                    } else {
                        // Each plus call makes a new, larger array. Joining everything keeps CLS,
                        // the header, the raster and PRINT in one write, in the order the printer
                        // must read them.
                        var sendData = ByteArray(0)
                        sendData = sendData.plus(clearCatchInstructionData)
                        sendData = sendData.plus(printBitmapInstructionData)
                        sendData = sendData.plus(bitmapData)
                        sendData = sendData.plus(printInstructionData)
                        // 发送
                        DataSendWithCommand.repeatRequestAndTimeout(outputStream, sendData)

                        // 允许发送取消指令
                        mAllowSendCancelCommand = true

                        // 轮询接收打印数据
                        if (waitReceivePrintTimesData(inputStream, printCallBack)) {
                            // Fires only when the printer reports status "00" and its count has
                            // reached mPrintCopies.
                            printCallBack.onPrintPageCompleted()
                        }
                    }
                }
            }
        }
    }

    /**
     * The outer loop runs until a cancel. Each pass first waits up to about 5 seconds for any
     * byte, then for at least 10 bytes, then reads one reply of up to 20 bytes. A "00" reply with
     * a count that is not yet reached starts another pass. The listed status codes report progress
     * 7, and any other code reports error 17; both end the loop and return false.
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun waitReceivePrintTimesData(inputStream: InputStream, printCallBack: PrintCallback): Boolean {
        // This value is always true; the method returns true only from the "00" branch.
        val isPrintSuccess = true
        // 轮询接收打印张数的数据
        while (!isCancelJob) {
            // 尝试接收
            var readState = 0
            // Counts the empty polls that time out the wait for the first byte.
            var pageNumOfErrorMsg = 0
            // 轮询判断是否有返回
            while (readState == 0) {
                readState = inputStream.available()
                // The pre-increment reaches 501 only after 500 sleeps of 10 ms, so the timeout is
                // a little over 5 seconds.
                if (++pageNumOfErrorMsg > 500) {
                    // 超时
                    break
                }
                // 没数据就休眠一下
                Thread.sleep(10)
            }

            if (readState != 0) {
                // 等待至少10个字节
                while (true) {
                    // 读取读到的数据量
                    readState = inputStream.available()
                    // This wait has no time limit and does not check isCancelJob, so it returns
                    // only once 10 bytes are available.
                    if (readState >= 10) {
                        break
                    }
                    Thread.sleep(5)
                }
                // 接收读到的数据
                val printResponseData = ByteArray(20)
                // The number of bytes read is not checked, and any part of the 20-byte buffer left
                // unfilled stays zero.
                inputStream.read(printResponseData)
                // 校验获取已经打印张数
                val achievePrintCopies =
                    DataCheckWithCommand.checkPrintQuantity(printResponseData, printCallBack)

                // 响应码
                val resultCode = ByteArray(2)
                // Bytes 1 and 2 are read as two text characters; for example, bytes '0' and 'A'
                // give "0A".
                System.arraycopy(printResponseData, 1, resultCode, 0, 2)
                when (resultCode.toString(charset("UTF-8"))) {
                    "00" -> {
                        // Compared with the running total from commitJobSync, not with the
                        // quantity of the last commit only.
                        if (achievePrintCopies == mPrintCopies) {
                            return isPrintSuccess
                        }
                    }
                    "01" -> {
                        // This break, like the others in this when, leaves the outer loop, so the
                        // method returns false.
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "02" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "03" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "04" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "05" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "08" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "09" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "0A" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "0B" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "0C" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "0D" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "10" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    "20" -> {
                        printCallBack.onPrintProgress(7)
                        break
                    }
                    else -> {
                        // Any code not listed above counts as an unknown reply.
                        printCallBack.onAbnormalResponse(17)
                        break
                    }
                }
            } else {
                // The wait for a reply timed out, so the job ends without a completed-page
                // callback.
                printCallBack.onPageNumberReceivingTimeout()
                break
            }
        }
        return false
    }

    /**
     * Every position and size is converted from millimetres to whole pixels before drawing;
     * lineSpacing is passed through unconverted.
     */
    override fun drawText(
        canvas: Canvas?,
        content: String?,
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        fontSize: Double,
        letterSpacing: Double,
        lineSpacing: Float,
        fontStyle: Byte,
        align: Int,
        rotate: Int,
        isWrap: Boolean,
        fontFamilyPath: String?
    ) {
        CommonDraw.drawText(
            canvas, content, px(x), px(y),
            px(width), px(height), px(fontSize), px(letterSpacing), lineSpacing, fontStyle, align, rotate, isWrap, fontFamilyPath
        )
    }

    /**
     * Same conversion as the overload above; only the font source differs.
     */
    override fun drawText(
        canvas: Canvas?,
        content: String?,
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        fontSize: Double,
        letterSpacing: Double,
        lineSpacing: Float,
        fontStyle: Byte,
        align: Int,
        rotate: Int,
        isWrap: Boolean,
        typeface: Typeface?
    ) {
        CommonDraw.drawText(
            canvas, content, px(x), px(y),
            px(width), px(height), px(fontSize), px(letterSpacing), lineSpacing, fontStyle, align, rotate, isWrap, typeface
        )
    }

    /**
     * Positions go through px as Double, while sizes go through mm2Pix as Int. The page size in
     * pixels is passed too, so CommonDraw has the page bounds.
     */
    override fun drawBarCode(
        canvas: Canvas,
        content: String,
        type: Int,
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        fontSize: Double,
        fontHeight: Double,
        position: Int,
        rotate: Int
    ) {
        CommonDraw.drawBarCode(
            canvas,
            content,
            type,
            px(x),
            px(y),
            mm2Pix(width),
            mm2Pix(height),
            mm2Pix(fontSize),
            mm2Pix(fontHeight),
            position,
            rotate,
            mWidth,
            mHeight
        )
    }

    /**
     * Stores the value without any range check.
     */
    override fun setTotalQuantityOfPrints(totalQuantityOfPrints: Int) {
        mTotalQuantityOfPrints = totalQuantityOfPrints
    }

    override fun drawQrCode(
        canvas: Canvas?,
        content: String?,
        x: Double,
        y: Double,
        width: Double,
        rotate: Int
    ) {
        // The QR code size is passed as whole pixels from mm2Pix.
        CommonDraw.drawQrCode(
            canvas,
            content,
            px(x),
            px(y),
            mm2Pix(width),
            rotate
        )
    }

    override fun drawBitmap(
        canvas: Canvas?,
        bitmap: Bitmap?,
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        rotate: Int
    ) {
        // All four position and size values are converted from millimetres; the rotation is passed
        // through as given.
        CommonDraw.drawBitmap(canvas, bitmap, px(x), px(y), px(width), px(height), rotate)
    }

    override fun drawLine(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        endX: Double,
        endY: Double,
        lineWidth: Double,
        rotate: Int
    ) {
        CommonDraw.drawLine(canvas, px(startX), px(startY), px(endX), px(endY), px(lineWidth), rotate)
    }

    override fun drawLine(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        endX: Double,
        endY: Double,
        dottedWidth: Double,
        offsetWidth: Double,
        lineWidth: Double,
        rotate: Int
    ) {
        // The dash and gap lengths are converted to pixels like the coordinates.
        CommonDraw.drawLine(
            canvas,
            px(startX),
            px(startY),
            px(endX),
            px(endY),
            px(dottedWidth),
            px(offsetWidth),
            px(lineWidth),
            rotate
        )
    }

    override fun drawRectangle(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        width: Double,
        height: Double,
        lineWidth: Double,
        rotate: Int,
        fillType: Int
    ) {
        // fillType and rotate are passed through unchanged; only the measures are converted.
        CommonDraw.drawRectangle(canvas, px(startX), px(startY), px(width), px(height), px(lineWidth), rotate, fillType)
    }

    override fun drawRectangle(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        width: Double,
        height: Double,
        dottedWidth: Double,
        offsetWidth: Double,
        lineWidth: Double,
        rotate: Int,
        fillType: Int
    ) {
        CommonDraw.drawRectangle(
            canvas,
            px(startX),
            px(startY),
            px(width),
            px(height),
            px(dottedWidth),
            px(offsetWidth),
            px(lineWidth),
            rotate,
            fillType
        )
    }

    override fun drawRoundRect(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        width: Double,
        height: Double,
        radius: Double,
        lineWidth: Double,
        rotate: Int,
        fillType: Int
    ) {
        // The corner radius is converted like the other lengths.
        CommonDraw.drawRoundRect(canvas, px(startX), px(startY), px(width), px(height), px(radius), px(lineWidth), rotate, fillType)
    }

    override fun drawRoundRect(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        width: Double,
        height: Double,
        radius: Double,
        dottedWidth: Double,
        offsetWidth: Double,
        lineWidth: Double,
        rotate: Int,
        fillType: Int
    ) {
        CommonDraw.drawRoundRect(
            canvas,
            px(startX),
            px(startY),
            px(width),
            px(height),
            px(radius),
            px(dottedWidth),
            px(offsetWidth),
            px(lineWidth),
            rotate,
            fillType
        )
    }

    override fun drawCircle(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        radius: Double,
        lineWidth: Double,
        fillType: Int
    ) {
        // startX, startY and radius are all converted from millimetres.
        CommonDraw.drawCircle(canvas, px(startX), px(startY), px(radius), px(lineWidth), fillType)
    }

    override fun drawCircle(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        radius: Double,
        dottedWidth: Double,
        offsetWidth: Double,
        lineWidth: Double,
        fillType: Int
    ) {
        CommonDraw.drawCircle(
            canvas,
            px(startX),
            px(startY),
            px(radius),
            px(dottedWidth),
            px(offsetWidth),
            px(lineWidth),
            fillType
        )
    }

    override fun drawOval(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        width: Double,
        height: Double,
        lineWidth: Double,
        rotate: Int,
        fillType: Int
    ) {
        // Width and height are converted separately, so the oval keeps its proportions in pixels.
        CommonDraw.drawOval(canvas, px(startX), px(startY), px(width), px(height), px(lineWidth), rotate, fillType)
    }

    override fun drawOval(
        canvas: Canvas?,
        startX: Double,
        startY: Double,
        width: Double,
        height: Double,
        dottedWidth: Double,
        offsetWidth: Double,
        lineWidth: Double,
        rotate: Int,
        fillType: Int
    ) {
        CommonDraw.drawOval(
            canvas,
            px(startX),
            px(startY),
            px(width),
            px(height),
            px(dottedWidth),
            px(offsetWidth),
            px(lineWidth),
            rotate,
            fillType
        )
    }

    // 每毫米8个像素
    override fun mm2Pix(millimeter: Double): Int {
        // Rounds up to the next whole pixel at 8 pixels per millimetre. For example, 12.34 mm
        // gives 98.72, which becomes 99, while 40 mm gives exactly 320. Fractions below 1e-10 are
        // dropped rather than rounded up.
        var pix = millimeter * 8
        if (pix - floor(pix) >= 0.0000000001) {
            pix = (pix.toInt() + 1).toDouble()
        }
        return pix.toInt()
    }

    // CommonDraw takes pixel positions as Double
    private fun px(millimeter: Double): Double = mm2Pix(millimeter).toDouble()

    private fun pix2mm(pixel: Int): Double {
        // The inverse of mm2Pix without rounding, so 403 px gives 50.375 mm.
        return pixel / 8.0
    }

    // 获取预览图
    override fun getPreview(): Bitmap? {

        // 增加边距
        val base64 =
            jcImageSdkApi.imageMarginPro(
                Base64BitmapUtil.bitmapToBase64(mPrintBitmaps[0]),
                mMarginTop,
                mMarginLeft,
                mMarginBottom,
                mMarginRight
            ).toString(
                 charset("UTF-8")
            )


        // 裁掉右侧超出的部分
        val cropSize = when (mOrientation) {
            90, 270 -> {
                // Only the amount above 100 mm is cropped. At or below that, the crop size is 0.
                val cropHeight = if (mHeight > mm2Pix(100.0)) mHeight - mm2Pix(100.0) else 0
                cropHeight
            }
            else -> { // 与0度旋转方法作相同处理
                val cropWidth = if (mWidth > mm2Pix(100.0)) mWidth - mm2Pix(100.0) else 0
                cropWidth
            }
        }
        // The image is processed in order: margins are added first, then the crop is applied, and
        // the cropped result goes to the one-colour conversion below.
        val cropBase64 = jcImageSdkApi.imageCrop(
            base64,
            0,
            0,
            0,
            cropSize
        ).toString(
             charset("UTF-8")
        )

        // 处理预览图为单色
        val thresholdBase64String =
            jcImageSdkApi.thresholdImageProcess(
                cropBase64,
                false,
                1.0,
                127,
                8,
                true
            ).toString(
                charset("UTF-8")
            )

        // endPage must have run before getPreview, because mPrintBitmaps[0] is read both above and
        // here. If the processed image does not decode, the preview falls back to the raw page
        // without margins.
        var bitmap = Base64BitmapUtil.base64ToBitmap(thresholdBase64String)
        if (bitmap == null) bitmap = mPrintBitmaps[0]

        return bitmap

    }

}
