/*
 * Reads printer settings over a pair of byte streams and answers the rest of the PrinterInfoGetter
 * contract with fixed values. Density, speed, label type and print mode each follow one path. A
 * query is built by DataGeneratorWithCommand, sent and answered through DataSendWithCommand, the
 * reply's last two bytes are dropped, and DataCheckWithCommand parses the rest into an Int. Every
 * other method does no stream I/O and returns -2, the string "-2", false, an empty list, or maps
 * filled with -2 and empty strings. The class holds no state, and no method here uses its callBack
 * argument.
 */
package com.melbebex.www.jcprintersdk.printer.tsc

import com.melbebex.www.jcprintersdk.bean.PrinterInfo
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData
import com.melbebex.www.jcprintersdk.callback.Callback
import com.melbebex.www.jcprintersdk.data.DataCheckWithCommand
import com.melbebex.www.jcprintersdk.data.DataGeneratorWithCommand
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter

import java.io.InputStream
import java.io.OutputStream

/**
 * @description TSC打印机信息获取实现类
 */
class TSCPrinterInfoGetter : PrinterInfoGetter {

    //获取打印机当前打印浓度等级
    override fun getPrinterDensity(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // The three-argument form of repeatRequestAndTimeout writes the query and returns the
        // reply bytes. TSCPrinterInfoSetter uses the same query, trim and parser to verify a
        // density write.
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterDensityInstruction()
        )
        // Drops the final two bytes of the reply before parsing. For example, a 6-byte reply
        // leaves 4 bytes for checkPrinterDensity. The reply must hold at least two bytes, because
        // copyOf with a negative size throws NegativeArraySizeException.
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        return DataCheckWithCommand.checkPrinterDensity(cutPrintData)
    }

    //获取打印机当前打印速度等级
    override fun getPrinterSpeed(
        outputStream: OutputStream,
        inputStream: InputStream,
        callBack: Callback
    ): Int {
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterSpeedInstruction()
        )
        // Same two-byte trim as getPrinterDensity, with the same need for a reply of at least two
        // bytes.
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        // TSCPrinterInfoSetter sends the level plus one and checks for that value, so one is
        // taken off a positive parsed value to give back the level that was set.
        val speed = DataCheckWithCommand.checkPrinterSpeed(cutPrintData)
        // Example: a parsed 3 gives level 2, which TSCPrinterInfoSetter sent as 3. A parsed 0 or
        // negative value is passed on unchanged.
        return if (speed > 0) speed - 1 else speed
    }

    //获取打印机当前标签类型
    override fun getLabelType(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterLabelTypeInstruction()
        )
        // Trimmed and parsed the same way setLabelType in TSCPrinterInfoSetter parses its
        // read-back, so the result compares directly with the 1 to 3 range that setter clamps to.
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        return DataCheckWithCommand.checkPrinterLabelType(cutPrintData)
    }

    //获取打印机当前打印模式
    override fun getPrintMode(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        val readBuffer = DataSendWithCommand.repeatRequestAndTimeout(
            outputStream, inputStream,
            DataGeneratorWithCommand.generateGetPrinterModeInstruction()
        )
        // Print mode has no read-back in TSCPrinterInfoSetter, so this query is the only way to
        // see what setPrintMode's value of 1 or 2 produced.
        val cutPrintData = readBuffer.copyOf(readBuffer.size - 2)
        return DataCheckWithCommand.checkPrintMode(cutPrintData)
    }

    //获取打印机自动关机时间
    override fun getAutoShutDownTime(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // Returns a fixed -2 without touching the streams.
        return -2
    }

    //获取打印机当前语言类型
    override fun getPrinterLanguage(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        // Same fixed -2 as getAutoShutDownTime; no query is sent.
        return -2
    }

    /**
     * 打印机是否支持写rfid标签标志位
     * @return Boolean
     */
    override fun isPrinterSupportrWriteRfid(): Boolean {
        // Fixed false; no method in this class queries the printer about RFID writing.
        return false
    }

    /**
     * 是否支持获取打印历史记录
     * @return Boolean
     */
    override fun isSupportGetPrinterHistory(): Boolean {
        // Fixed false, matching getPrintingHistory, which returns an empty list.
        return false
    }

    /**
     * 获取软件版本号
     * @return String
     */
    override fun getPrinterSoftWareVersion(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): String {
        // The String-returning queries here (software version, SN, hardware version, Bluetooth
        // address) each return the text "-2" rather than null, and none of them sends a query.
        return "-2"
    }

    /**
     * 获取电量值
     * @return Int
     */
    override fun getPrinterElectricity(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): Int {
        return -2
    }

    /**
     * 获取SN号
     * @return String?
     */
    override fun getPrinterSn(
        outputStream: OutputStream,
        inputStream: InputStream,
        callBack: Callback
    ): String? {
        return "-2"
    }

    /**
     * 获取硬件版本号
     * @return String
     */
    override fun getPrinterHardWareVersion(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): String {
        return "-2"
    }

    /**
     * 是否支持获取rfid读取成功次数
     * @return Boolean
     */
    override fun isSupportGetPrinterSuccessRfid(): Boolean {
        return false
    }

    /**
     * 获取rfid标签参数
     * @param outputStream OutputStream?
     * @param inputStream InputStream?
     * @param callBack Callback?
     */
    override fun getPrinterRfidParameter(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?,
        printerHardwareVersionL: String?
    ): HashMap<String, Any> {
        // The capacity of 7 matches the seven keys put below. The three String entries get an
        // empty string and the four numeric entries get -2. printerHardwareVersionL and the
        // streams are not read.
        val rfidData = HashMap<String, Any>(7)
        //设置rfidUuid
        rfidData["RfidUuid"] = ""
        //rfid条形码信息
        rfidData["RfidBarCode"] = ""
        //rfid 批次号
        rfidData["RfidBatchSerialNumber"] = ""
        //rfid 总标签纸长度
        rfidData["RfidAllPaperMetres"] = -2
        //rfid 已用标签纸长度
        rfidData["RfidUsedPaperMetres"] = -2
        //rfid 耗材类型
        rfidData["RfidConsumablesType"] = -2
        //rfid 默认状态
        rfidData["RfidDefaultState"] = -2
        return rfidData
    }

    /**
     *  获取网络状态
     * @return Int
     */
    override fun getPrinterNetworkState(
        outputStream: OutputStream,
        inputStream: InputStream,
        callBack: Callback
    ): Int {
        return -2
    }


    /**
     * 获取打印记录
     * @param outputStream OutputStream
     * @param inputStream InputStream
     * @param callBack Callback
     * @return ArrayList<PrintingHistoryData>?
     */
    override fun getPrintingHistory(
        outputStream: OutputStream,
        inputStream: InputStream,
        callBack: Callback
    ): ArrayList<PrintingHistoryData>? {
        // Returns an empty list, never null, even though the declared return type allows null.
        return arrayListOf()
    }


    //获取打印机设备信息
    override fun getPrinterInformation(
        outputStream: OutputStream?,
        inputStream: InputStream?,
        callBack: Callback?
    ): PrinterInfo? {
        // A fresh PrinterInfo on which only the support flag is set here, to -2; every other field
        // keeps whatever PrinterInfo's constructor gives it.
        val printerInfo = PrinterInfo()
        printerInfo.setIsSupportGetPrinterInfo(-2)
        return printerInfo
    }

    //获取rfid成功次数.总的读取次数
    override fun getPrinterRfidSuccessTimes(
        outputStream: OutputStream,
        inputStream: InputStream,
        callBack: Callback
    ): HashMap<String, Any> {
        // The capacity of 3 matches the three keys put below; every value is -2 and the streams
        // are not read.
        val rfidReadNumber = HashMap<String, Any>(3)
        //默认rfid状态
        rfidReadNumber["RfidDefaultState"] = -2
        //rfid读取总次数
        rfidReadNumber["RfidReadTotalNumber"] = -2
        //rfid读取成功次数
        rfidReadNumber["RfidReadSuccessNumber"] = -2
        return rfidReadNumber
    }

    /**
     * 获取蓝牙地址
     * @return String?
     */
    override fun getPrinterBluetoothAddress(
        outputStream: OutputStream,
        inputStream: InputStream,
        callBack: Callback
    ): String? {
        return "-2"
    }

}
