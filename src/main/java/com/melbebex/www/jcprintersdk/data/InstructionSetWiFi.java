/*
 * Builds byte frames for a Wi-Fi printer protocol and the reply prefixes used to recognise the
 * printer's answers. A frame has two header bytes, the last IP byte, a command byte, a length
 * byte, data, an XOR checksum and two end bytes. Request templates from Constant go through
 * bytesDataProcessing, which inserts the IP byte and folds it into the checksum. Expected-reply
 * templates go through generateData, which only resets the header and end bytes. The IP byte is
 * static and shared. getInstance sets it once when it first creates the single instance, and every
 * frame built afterwards uses it until setIpEnd runs again.
 */
package com.melbebex.www.jcprintersdk.data;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.util.WifiSupport;

/**
 * Wi-Fi指令
 *
 */
public class InstructionSetWiFi {

    //帧头(Wi-Fi)
    public static final byte FRAME_HEADER = (byte) 87;

    //帧头Tail(Wi-Fi)
    public static final byte FRAME_HEADER_TAIL = (byte) 70;

    //帧尾(Wi-Fi)
    public static final byte FRAME_END = (byte) -86;

    //帧尾Tail(Wi-Fi)
    public static final byte FRAME_END_TAIL = (byte) -86;

    //IP最后一位字节
    private static byte ipByte;

    //查询打印机未完成状态的检测帧头(Wi-Fi)
    public static final byte[] ISERROR_HEAD = new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL,
            (byte) -37};

    //获取历史打印单页数据请求帧头(Wi-Fi)
    public static final byte[] GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER = new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 98};

    //根据业务获取历史打印返回值Pass校验帧头
    public static final byte[] GET_HISTORY_PRINTING_RETURN_PASS_HEADER = new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 99, (byte) 1};

    //单例对象
    private static InstructionSetWiFi singleton;

    /**
     * Returns the shared static IP byte, which is the same value for every caller.
     */
    public byte getIpByte() {
        return ipByte;
    }

    private InstructionSetWiFi() {
    }

    /**
     * Lazily creates the only instance and reads the IP only at that moment. A later IP change
     * reaches the frames only if setIpEnd is called again.
     */
    public static InstructionSetWiFi getInstance() {
        if (singleton == null) {
            singleton = new InstructionSetWiFi();
            singleton.setIpEnd();
        }
        return singleton;
    }

    //连接请求
    byte[] connect() {
        // Request frames come out one byte longer than their template because the IP byte is
        // inserted. connected and Disconnect keep their template length.
        return bytesDataProcessing(Constant.CONNECT);
    }

    //连接成功时/断开连接成功时的返回值
    public byte[] connected() {
        return generateData(Constant.CONNECTED);
    }

    //断开连接请求
    public byte[] Disconnect() {
        return generateData(Constant.DISCONNECT);
    }

    //为指令数据设置帧头帧尾
    private byte[] generateData(byte[] byteData) {
        // Copies the template and overwrites positions 0 and 1 and the last two bytes. The
        // template needs at least four bytes so these slots do not overlap. No IP byte is added
        // and the checksum is left as it is.
        byte[] data = new byte[byteData.length];
        System.arraycopy(byteData, 0, data, 0, data.length);
        data[0] = FRAME_HEADER;
        data[1] = FRAME_HEADER_TAIL;
        data[data.length - 2] = FRAME_END;
        data[data.length - 1] = FRAME_END_TAIL;
        return data;
    }

    //设置打印深度指令
    byte[] setInstructions(int printerDensity) {
        //0~255
        if (printerDensity < 0) {
            // Maps negatives up by 256, for example -1 to 255. The (byte) casts below keep only
            // the low 8 bits, so 300 is sent as 44.
            printerDensity = (printerDensity + 256);
        }
        // XOR over the IP, command, length and value bytes. For example, IP 0x19 and density 3
        // give 0x19^0x21^0x01^0x03 = 0x3A. The cast on the next line keeps the low 8 bits even
        // when ipByte is negative.
        int checkData = ipByte ^ (byte) 0x21 ^ (byte) 1 ^ ((byte) printerDensity);
        // The literals have the same values as FRAME_HEADER, FRAME_HEADER_TAIL, FRAME_END and
        // FRAME_END_TAIL. The IP is already in place, so the frame skips bytesDataProcessing.
        return new byte[]{(byte) 0x57, (byte) 0x46, ipByte, (byte) 0x21, (byte) 0x01, (byte) printerDensity, (byte) checkData, (byte) 0xaa, (byte) 0xaa};
    }

    //设置打印深度成功
    byte[] setPrinterDensitySuccess() {
        return generateData(Constant.SET_PRINT_DENSITY_SUCCESS);
    }

    //设置打印深度失败
    byte[] setPrinterDensityRefuse() {
        return generateData(Constant.SET_PRINT_DENSITY_REFUSE);
    }

    //纸张类型指令
    byte[] settingLabelType(int data) {
        // With data 2, createModeBytes gives the checksum 0x23^0x01^0x02 = 0x20. With IP 0x19,
        // bytesDataProcessing then makes it 0x20^0x19 = 0x39 in a 9-byte frame.
        byte[] byteData = createModeBytes(data, (byte) 0x23);
        return bytesDataProcessing(byteData);

    }

    //纸张类型设置成功
    byte[] setLabelTypeSuccess() {
        return generateData(Constant.SET_LABEL_TYPE_SUCCESS);
    }

    //纸张类型设置失败
    byte[] setLabelTypeRefuse() {
        return generateData(Constant.SET_LABEL_TYPE_REFUSE);
    }

    //自动关机时间指令
    byte[] setShutDownTime(int data) {
        byte[] byteData = createModeBytes(data, (byte) 0x27);
        return bytesDataProcessing(byteData);
    }

    //设置自动关机时间成功
    byte[] setAutoShutDownTimeSuccess() {
        return generateData(Constant.SET_AUTO_SHUT_DOWN_TIME_SUCCESS);
    }

    //打印机重置
    public byte[] setPrinterReset() {
        // The checksum ipByte^0x28 equals the XOR of ipByte, 0x28, 0x01 and 0x01, because the two
        // 0x01 bytes cancel out.
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, ipByte, (byte) 0x28, (byte) 0x01, (byte) 0x01, (byte) (ipByte ^ (byte) 0x28), FRAME_END, FRAME_END_TAIL};
    }

    //设置重置成功
    byte[] setResetSuccess() {
        return generateData(Constant.SET_RESET_SUCCESS);
    }

    //设置重置失败
    byte[] setResetRefuse() {
        return generateData(Constant.SET_RESET_REFUSE);
    }

    //打印开始
    byte[] startPrint() {
        return bytesDataProcessing(Constant.START_PRINT);
    }

    //允许打印开始
    byte[] allowStartPrint() {
        return generateData(Constant.ALLOW_START_PRINT);
    }

    //不允许打印开始
    byte[] refuseStartPrint() {
        return generateData(Constant.REFUSE_START_PRINT);
    }

    //单页数据开始
    byte[] startPagePrint() {
        return bytesDataProcessing(Constant.START_PAGE_PRINT);
    }

    //单页打印：收到单页开始
    byte[] allowPagePrint() {
        return generateData(Constant.ALLOW_PAGE_PRINT);
    }

    //暂停页打印
    byte[] refusePagePrint() {
        return generateData(Constant.REFUSE_PAGE_PRINT);
    }

    //页高度设置
    byte[] setPageHeight(byte pageHigh, byte pageLow) {
        // 0x11 is 0x13^0x02, the XOR of the command and length bytes. bytesDataProcessing later
        // XORs in the IP at index length-3, and the frame grows to 10 bytes.
        byte[] bytesData = {FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x13, (byte) 0x02, pageHigh, pageLow, (byte) ((byte) 0x11 ^ pageHigh ^ pageLow), FRAME_END, FRAME_END_TAIL};
        return bytesDataProcessing(bytesData);
    }

    //收到页高度
    public byte[] receivedPageHeight() {
        return generateData(Constant.RECEIVED_PAGE_HEIGHT);
    }

    //收到打印数据
    public byte[] receivedPrintQuantity() {
        return generateData(Constant.RECEIVED_PRINT_QUANTITY);
    }

    //页打印结束
    byte[] endPagePrint() {
        return bytesDataProcessing(Constant.END_PAGE_PRINT);
    }

    //暂停结束
    byte[] refuseEndPagePrint() {
        // Produces the same bytes as refusePagePrint.
        return generateData(Constant.REFUSE_PAGE_PRINT);
    }

    //允许页打印结束
    byte[] allowEndPagePrint() {
        return generateData(Constant.ALLOW_END_PAGE_PRINT);
    }

    //打印结束
    byte[] endPrint() {
        return bytesDataProcessing(Constant.END_PRINT);
    }

    //允许打印结束
    byte[] allowEndPrint() {
        return generateData(Constant.ALLOW_END_PRINT);
    }

    //暂停打印结束
    byte[] refuseEndPrint() {
        // Produces the same bytes as refusePagePrint and refuseEndPagePrint.
        return generateData(Constant.REFUSE_PAGE_PRINT);
    }

    //更新数据传输完成(CRC验证失败)
    public byte[] updateDataSendCompleteFailCrc() {
        // Eight bytes with the IP at index 2 and no end bytes. It differs from
        // updateDataSendCompleteSuccessCrc only in the last byte.
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x9D, (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x00};
    }

    //更新数据传输完成(CRC验证成功)
    public byte[] updateDataSendCompleteSuccessCrc() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x9D, (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x01};
    }


    //发送标签数据传输完成(CRC验证成功)
    public byte[] confirmReceiveDataSuccessCrc() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x92, (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x01};
    }

    //请求CRC
    public byte[] requestCrc() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x90, (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x01};
    }

    //查询打印机是否空闲
    byte[] getPrinterQueryFree() {
        return bytesDataProcessing(Constant.PRINTER_FREE);
    }

    //收到打印机空闲
    byte[] getPrinterIsFree() {
        return generateData(Constant.PRINTER_IS_FREE);
    }

    //查询打印机是否空闲指令获取成功
    public byte[] getPrinterFreeResultSuccess() {
        // A three-byte prefix of the two header bytes plus one selector byte, with no IP. A new
        // array is built on each call.
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0xC4};
    }

    //收到打印机忙碌
    public byte[] getPrinterIsBusy() {
        return generateData(Constant.PRINTER_IS_BUSY);
    }


    //获取设备信息--纸张类型获取成功
    public byte[] getPrinterLabelTypeSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x43};
    }

    //查询打印机密度
    public byte[] getPrinterDensitySuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x41};
    }

    //查询自动关机时间
    public byte[] getPrinterAutoShutdownSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x47};
    }

    //查询打印机类型
    public byte[] getPrinterTypeSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x48};
    }

    //查询打印机软件版本号
    public byte[] getPrinterSoftwareVersionSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x49};
    }

    //查询打印机电量
    public byte[] getPrinterElectricitySuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x4A};
    }

    //查询打印机串号
    public byte[] getPrinterSerialNumberSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x4B};
    }

    //查询打印机硬件版本号
    public byte[] getPrinterHardwareVersionSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x4C};
    }

    //查询打印机Rfid指令
    byte[] getQueryRfidParameter() {
        return bytesDataProcessing(Constant.QUERY_RFID_PARAMETER);
    }

    //非法Rfid打印参数
    byte[] illegalRfidParameter() {
        return generateData(Constant.ILLEGAL_RFID_PARAMETER);
    }


    //查询Rfid指令获取成功
    byte[] getQueryRfidSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x1B};
    }

    //查询打印机参数指令
    public byte[] getPrinterAdvancedParameters() {
        return bytesDataProcessing(Constant.GET_PRINTER_ADVANCED_PARAMETERS);
    }

    //查询打印机参数指令获取成功
    byte[] getPrinterAdvancedParametersSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0xdd};
    }

    //标签定位校准（黑标纸垂直校准）
    byte[] positioningCalibration() {
        return bytesDataProcessing(Constant.POSITIONING_CALIBRATION);
    }

    //机型不支持
    public byte[] getprinterNotSupported() {
        return generateData(Constant.PRINTER_NOT_SUPPORTED);
    }

    //校准成功
    byte[] calibrationSuccess() {
        return generateData(Constant.CALIBRATION_SUCCESS);
    }

    //校准失败
    byte[] calibrationFail() {
        return generateData(Constant.CALIBRATION_FAIL);
    }

    //Rfid写入成功次数
    public byte[] getPrinterRfidSuccessTimes() {
        return bytesDataProcessing(Constant.GET_PRINTER_RFID_SUCCESS_TIMES);
    }

    //Rfid写入成功次数
    public byte[] getPrinterRfidSuccessTimesHeader() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 100};
    }

    /**
     * 在byte数组第3位插入IP字节，并将其异或到校验位
     */
    public static byte[] insertIpData(byte[] arr, byte data) {
        // Needs at least two input bytes, with the checksum third from the end. For example,
        // [h,h,cmd,len,val,chk,e,e] plus IP becomes [h,h,ip,cmd,len,val,chk^ip,e,e].
        byte[] fristArr = new byte[arr.length + 1];
        System.arraycopy(arr, 0, fristArr, 0, 2);
        fristArr[2] = data;
        System.arraycopy(arr, 2, fristArr, 3, arr.length - 2);
        fristArr[fristArr.length - 3] ^= data;
        return fristArr;
    }

    //IP最后一位字节
    private byte getIpEndByte() {
        return ipByte;
    }

    //生成带单字节参数的设置指令
    private byte[] createModeBytes(int data, byte autoShutdownTime) {
        // The data is cut to its low byte both in the frame and in the checksum. The IP is left
        // out here and added by bytesDataProcessing.
        byte checkCode = (byte) (autoShutdownTime ^ ((byte) 1) ^ ((byte) data));
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, autoShutdownTime, (byte) 0x01, (byte) data, checkCode, FRAME_END, FRAME_END_TAIL};
    }

    //插入IP字节并设置帧头帧尾
    byte[] bytesDataProcessing(byte[] byteData) {
        byte[] data = new byte[byteData.length];
        System.arraycopy(byteData, 0, data, 0, data.length);
        byte ip = getIpEndByte();
        // The IP is inserted before the header and end bytes are set. insertIpData needs the
        // checksum third from the end, which holds for both the original and the extended array.
        data = insertIpData(data, ip);
        data[0] = FRAME_HEADER;
        data[1] = FRAME_HEADER_TAIL;
        data[data.length - 2] = FRAME_END;
        data[data.length - 1] = FRAME_END_TAIL;

        return data;
    }

    //设置IP后缀
    public byte setIpEnd() {
        // Uses the last dot-separated field of the address string. For example, a string ending in
        // ".200" gives the byte -56. An empty string gives -1.
        String sb = WifiSupport.getIpAddressString();
        byte ipHead = -1;
        if (!TextUtils.isEmpty(sb)) {
            String[] split = sb.split("\\.");
            String splitIp = split[split.length - 1];
            // A last field that is not a number makes parseInt throw NumberFormatException, which
            // this method does not catch.
            ipHead = (byte) Integer.parseInt(splitIp);
        }
        // ipByte is static, so this changes every frame any caller builds afterwards.
        ipByte = ipHead;
        return ipByte;
    }
}
