/*
 * Writes settings to the printer and, for density, speed and label type, checks each write by
 * reading it back. Those three methods share one sequence: clamp the requested level into range,
 * send a set command built by DataGeneratorWithCommand, and sleep 30 ms. They then send the
 * matching get query, trim two bytes from the reply, parse it with DataCheckWithCommand, and
 * return 0 on a match and -1 otherwise. Print mode and reset only send their command, the
 * remaining setters return -2 without stream I/O, and the firmware methods have empty bodies. No
 * method uses its callback or version arguments.
 */
package com.melbebex.www.jcprintersdk.printer.tsc

import com.melbebex.www.jcprintersdk.callback.Callback
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback
import com.melbebex.www.jcprintersdk.data.DataCheckWithCommand
import com.melbebex.www.jcprintersdk.data.DataGeneratorWithCommand
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter

import java.io.InputStream
import java.io.OutputStream

/**
 * @description TSC打印机设置数据
 */
class TSCPrinterInfoSetter : PrinterInfoSetter {

    //设置打印机当前浓度等级
    override fun setPrinterDensity(
        hardWareVersion: String?,
        printerDensityLevel: Int,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        var printDensity = printerDensityLevel
        // Clamps to 0..15, so a request of 20 becomes 15 and -3 becomes 0. The clamped value, not
        // the request, is what gets sent and later compared.
        if (printDensity > 15) {
            printDensity = 15
        }
        if (printDensity < 0) {
            printDensity = 0
        }
        val setPrinterDensityInstruction =
            DataGeneratorWithCommand.generateSetPrinterDensityInstruction(printDensity)
        // The two-argument form only writes, and its result is ignored; success is judged solely
        // by the read-back below.
        DataSendWithCommand.repeatRequestAndTimeout(
            outputStream,
            setPrinterDensityInstruction
        )
        //休眠一定时间后再读取，保证写入成功
        Thread.sleep(30L)
        //回读下浓度数据，看是否设置成功 避免漏写
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterDensityInstruction()
        )
        // Same two-byte trim as TSCPrinterInfoGetter.getPrinterDensity, so both parse the reply
        // identically; the reply must hold at least two bytes.
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        val getPrintDensity = DataCheckWithCommand.checkPrinterDensity(
            cutPrintData
        )
        // Returns 0 only when the printer reports exactly the clamped value; any other parsed
        // value gives -1.
        return if (printDensity == getPrintDensity) 0 else -1
    }

    //设置打印机当前速度等级
    override fun setPrinterSpeed(
        softwareVersion: String,
        printerSpeedLevel: Int,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        var printSpeed = printerSpeedLevel
        // Clamps to 1..4 before the +1 below, so the value sent is always 2..5. For example, level
        // 7 becomes 4 and is sent as 5, and level 0 becomes 1 and is sent as 2.
        if (printSpeed > 4) {
            printSpeed = 4
        }
        if (printSpeed < 1) {
            printSpeed = 1
        }
        //下发和回读比较的速度值均在等级基础上+1
        printSpeed++
        val setPrinterSpeedInstruction =
            DataGeneratorWithCommand.generateSetPrinterSpeedInstruction(printSpeed)
        // Write only, as in setPrinterDensity; the result is discarded.
        DataSendWithCommand.repeatRequestAndTimeout(
            outputStream,
            setPrinterSpeedInstruction
        )
        //休眠一定时间后再读取，保证写入成功
        Thread.sleep(30L)
        //回读下速度数据，看是否设置成功 避免漏写
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterSpeedInstruction()
        )
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        val getPrintSpeed = DataCheckWithCommand.checkPrinterSpeed(
            cutPrintData
        )
        // Compares against the incremented value, so a read-back of 5 confirms level 4.
        // TSCPrinterInfoGetter.getPrinterSpeed takes the 1 off again when reading.
        return if (printSpeed == getPrintSpeed) 0 else -1

    }

    /**
     * 给打印机配置wifi名称和密码
     * @param wifiName String?
     * @param wifiPassWord String?
     */
    override fun setBluetoothDistributionNetwork(
        wifiName: String?,
        wifiPassWord: String?,
        sPrinterSoftwareVersion: String?,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // Returns -2 without sending anything; wifiName and wifiPassWord are not read.
        return -2
    }

    /**
     * 设置打印机标签类型
     * @return Int
     */
    override fun setLabelType(
        labelType: Int,
        softwareVersion: String,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        var printerLabelType = labelType
        // Clamps to 1..3, so 0 becomes 1 and 9 becomes 3; the clamped value is both sent and
        // compared.
        if (printerLabelType > 3) {
            printerLabelType = 3
        }
        if (printerLabelType < 1) {
            printerLabelType = 1
        }
        val setPrinterLabelTypeInstruction =
            DataGeneratorWithCommand.generateSetPrinterLabelTypeInstruction(printerLabelType)
        DataSendWithCommand.repeatRequestAndTimeout(
            outputStream,
            setPrinterLabelTypeInstruction
        )
        //休眠一定时间后再读取，保证写入成功
        Thread.sleep(30L)
        //回读下标签类型数据，看是否设置成功 避免漏写
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterLabelTypeInstruction()
        )
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        val getPrintLabel = DataCheckWithCommand.checkPrinterLabelType(
            cutPrintData
        )
        // Same rule as density and speed: 0 on an exact match with the clamped value, -1
        // otherwise.
        return if (printerLabelType == getPrintLabel) 0 else -1
    }

    /**
     * 设置定位校准
     * @param labelType Int 标签类型
     */
    override fun setPositioningCalibration(
        labelType: Int,
        softwareVersion: String?,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // Fixed -2; labelType is ignored and nothing is sent.
        return -2
    }

    //设置打印机打印模式
    override fun setPrintMode(
        softwareVersion: String,
        printMode: Int,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        var printerMode = printMode
        // Clamps to 1..2, so 0 becomes 1 and 5 becomes 2.
        if (printerMode > 2) {
            printerMode = 2
        }
        if (printerMode < 1) {
            printerMode = 1
        }
        val setPrinterModeInstruction =
            DataGeneratorWithCommand.generateSetPrinterModeInstruction(printerMode)
        DataSendWithCommand.repeatRequestAndTimeout(
            outputStream,
            setPrinterModeInstruction
        )
        // Returns 0 once the send call returns. There is no sleep or read-back here, so 0 does not
        // confirm that the printer applied the mode.
        return 0
    }

    //设置打印机自动关机时间
    override fun setPrinterAutoShutDownTime(
        softwareVersion: String,
        autoShutDownTimeLevel: Int,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // Fixed -2; autoShutDownTimeLevel is ignored and nothing is sent.
        return -2
    }

    //设置打印机语言类型
    override fun setPrinterLanguage(
        softwareVersion: String,
        printerLanguageType: Int,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // Fixed -2; printerLanguageType is ignored and nothing is sent.
        return -2
    }

    //打印机恢复出厂设置
    override fun setPrinterReset(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        val setResetInstruction = DataGeneratorWithCommand.generateSetPrinterResetInstruction()
        // The reset command is written, but the method returns -2 after the send call returns, so
        // the result carries no read-back check.
        DataSendWithCommand.repeatRequestAndTimeout(
            outputStream,
            setResetInstruction
        )
        return -2
    }

    //更新打印机固件
    override fun setUpdateFirmwareRequest(
        updateDeviceSoftWareVersion: String?,
        hardWareVersion: String?,
        firmware: ByteArray?,
        checkValue: String?,
        outputStream: OutputStream?,
        inputStream: InputStream?,
        upDateDeviceSoftWareCallback: UpDateDeviceSoftWareCallback?
    ) {
    }

    /**
     * Empty body, like setUpdateFirmwareRequest; neither method touches any stream.
     */
    override fun cancelUpdateFirmwareRequest() {

    }
}
