/*
 * Builds byte frames for the printer. Most frames start with 0x55 0x55, then a command byte, a
 * length or index field, the payload and a check value, and end with 0xAA 0xAA. The fixed-size
 * frames use a one-byte XOR over everything between the header and the check byte. The
 * firmware-block builders choose between that XOR (BBC) and a 4-byte big-endian CRC32 from
 * generateCyclicRedundancyCheckInstruction. That method zero-pads the hex text of the CRC and
 * turns it into bytes through cyclicRedundancyCheckStringToInstruction. All methods are static and
 * share no state.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * 功能描述 : 生成发送给打印机的指令
 */
public class DataGenerator {

    /**
     * 异常code 为打印机的返回的指令
     * @param errorCode 异常code
     * @return 生成给打印机的指令
     */
    public static byte[] generateAbnormalResponse(int errorCode) {
        // Layout: header 55 55, command DB, length 01, one code byte, XOR check, trailer AA AA.
        byte[] receiveAbnormalResponse = new byte[8];
        receiveAbnormalResponse[0] = (byte) 0x55;
        receiveAbnormalResponse[1] = (byte) 0x55;
        receiveAbnormalResponse[2] = (byte) 0xDB;
        receiveAbnormalResponse[3] = (byte) 0x01;
         // Codes 0 to 7 map to 0x01 to 0x08 and code 8 maps to 0x0A. Any other value leaves byte 4
         // at 0, so errorCode 9 gives a check byte of DB^01 = 0xDA.
         switch (errorCode) {
             case 0:
                 receiveAbnormalResponse[4] = (byte) 0x01;
                 break;
             case 1:
                 receiveAbnormalResponse[4] = (byte) 0x02;
                 break;
             case 2:
                 receiveAbnormalResponse[4] = (byte) 0x03;
                 break;
             case 3:
                 receiveAbnormalResponse[4] = (byte) 0x04;
                 break;
             case 4:
                 receiveAbnormalResponse[4] = (byte) 0x05;
                 break;
             case 5:
                 receiveAbnormalResponse[4] = (byte) 0x06;
                 break;
             case 6:
                 receiveAbnormalResponse[4] = (byte) 0x07;
                 break;
             case 7:
                 receiveAbnormalResponse[4] = (byte) 0x08;
                 break;
             case 8:
                 receiveAbnormalResponse[4] = (byte) 0x0A;
                 break;
             default:
                 break;
        }
        // The check byte covers only the command, length and payload. For errorCode 0 it is
        // DB^01^01 = 0xDB.
        receiveAbnormalResponse[5] = (byte) (receiveAbnormalResponse[2] ^ receiveAbnormalResponse[3] ^ receiveAbnormalResponse[4]);
        receiveAbnormalResponse[6] = (byte) 0xAA;
        receiveAbnormalResponse[7] = (byte) 0xAA;
        return receiveAbnormalResponse;
    }

    /**
     * 生成发送打印数量指令
     * @param printQuantity 打印数量
     * @return
     */
    static byte[] generateSendPrintQuantity(int printQuantity) {
        // Layout: 55 55, command 15, length 02, quantity high byte, quantity low byte, XOR, AA AA.
        byte[] sendPrintQuantity = new byte[9];
        sendPrintQuantity[0] = (byte) 0x55;
        sendPrintQuantity[1] = (byte) 0x55;
        sendPrintQuantity[2] = (byte) 0x15;
        sendPrintQuantity[3] = (byte) 0x02;
        // Splits the quantity big-endian, so 300 gives 0x01 and 0x2C. Only 0 to 65535 fits,
        // because the cast keeps just the low 8 bits of a larger high part.
        byte quantityHigh =  (byte)(printQuantity/256);
        byte quantityLow = (byte)(printQuantity%256);
        sendPrintQuantity[4] = quantityHigh;
        sendPrintQuantity[5] = quantityLow;
        // For 300 the check byte is 15^02^01^2C = 0x3A.
        sendPrintQuantity[6] = (byte) (sendPrintQuantity[2] ^ sendPrintQuantity[3] ^ sendPrintQuantity[4] ^ sendPrintQuantity[5]) ;
        sendPrintQuantity[7] = (byte) 0xAA;
        sendPrintQuantity[8] = (byte) 0xAA;
        return sendPrintQuantity;
    }

    /**
     * 生成获取打印机参数的指令
     * @param type
     * @return
     */
    static byte[] generateGetPrinterInfoType(int type) {
        byte[] getPrintInfoType = new byte[8];
        getPrintInfoType[0] = (byte) 0x55;
        getPrintInfoType[1] = (byte) 0x55;
        getPrintInfoType[2] = (byte) 0x40;
        getPrintInfoType[3] = (byte) 0x01;
        // Types 1 to 14 are copied unchanged into byte 4. Any other type leaves it 0, and the
        // check byte then covers just 40^01 = 0x41.
        switch (type) {
            case 1:
                getPrintInfoType[4] = (byte) 1;
                break;
            case 2:
                getPrintInfoType[4] = (byte) 2;
                break;
            case 3:
                getPrintInfoType[4] = (byte) 3;
                break;
            case 4:
                getPrintInfoType[4] = (byte) 4;
                break;
            case 5:
                getPrintInfoType[4] = (byte) 5;
                break;
            case 6:
                getPrintInfoType[4] = (byte) 6;
                break;
            case 7:
                getPrintInfoType[4] = (byte) 7;
                break;
            case 8:
                getPrintInfoType[4] = (byte) 8;
                break;
            case 9:
                getPrintInfoType[4] = (byte) 9;
                break;
            case 10:
                getPrintInfoType[4] = (byte) 10;
                break;
            case 11:
                getPrintInfoType[4] = (byte) 11;
                break;
            case 12:
                getPrintInfoType[4] = (byte) 12;
                break;
            case 13:
                getPrintInfoType[4] = (byte) 13;
                break;
            case 14:
                getPrintInfoType[4] = (byte) 14;
            default:
                break;
        }
        getPrintInfoType[5] = (byte) (getPrintInfoType[2] ^ getPrintInfoType[3] ^ getPrintInfoType[4]);
        getPrintInfoType[6] = (byte) 0xAA;
        getPrintInfoType[7] = (byte) 0xAA;
        return getPrintInfoType;
    }

    /**
     * 生成发送图片数据的校验指令
     * @param currentSendTimes 第几次发送
     * @param type 指令类型
     * @return
     */
    static byte[] generateCheckData200(int currentSendTimes, int type) {
        // Layout: 55 55, command, length 03, row high byte, row low byte, flag, XOR, AA AA.
        byte[] sendCheck200 = new byte[10];
        sendCheck200[0] = (byte) 0x55;
        sendCheck200[1] = (byte) 0x55;

        // Type 2 selects command 0x86 and every other type selects 0xD3. Both use a length of 3.
        if(type == 2) {
            sendCheck200[2] = (byte) 0x86;
            sendCheck200[3] = (byte) 0x03;

        }else{
            sendCheck200[2] = (byte) 0xD3;
            sendCheck200[3] = (byte) 0x03;
        }
       // Encodes the index of the last row in this batch of 200 rows, high byte first. With
       // currentSendTimes 2 the row is 399, sent as 0x01 0x8F.
       byte rowHigh =  (byte)((currentSendTimes * 200 - 1)/256);
       byte rowLow = (byte)((currentSendTimes * 200 - 1)%256);
        sendCheck200[4] = rowHigh;
        sendCheck200[5] = rowLow;

        // The flag is 0x00 only for type 1, so type 2 and any other type send 0x01.
        if(type == 1){
            sendCheck200[6] = (byte)0x00;
        }else{
            sendCheck200[6] = (byte) 0x01;
        }

        // The XOR covers bytes 2 to 6: the command, the length, both row bytes and the flag.
        sendCheck200[7] = (byte) (sendCheck200[2] ^ sendCheck200[3] ^ sendCheck200[4] ^ sendCheck200[5] ^ sendCheck200[6]) ;
        sendCheck200[8] = (byte) 0xAA;
        sendCheck200[9] = (byte) 0xAA;

        return sendCheck200;
    }

    /**
     *生成固件升级指令
     * @param deviceSoftWareVersion 设备软件版本号
     * @return
     */
    public static byte[] generateUpdateFirmwareInstruction(String deviceSoftWareVersion) {
        byte[] updateFirmwareInstruction = new byte[9];
        updateFirmwareInstruction[0] = (byte) 0x55;
        updateFirmwareInstruction[1] = (byte) 0x55;
        updateFirmwareInstruction[2] = (byte) 0xF5;
        updateFirmwareInstruction[3] = (byte) 0x02;
        // Uses only the first two dot-separated parts, so "3.12" becomes bytes 0x03 0x0C and
        // "1.2.3" sends 1 and 2. Text without a dot throws ArrayIndexOutOfBoundsException, and a
        // null version becomes "null" and throws NumberFormatException.
        String[] versionNumberList = String.valueOf(deviceSoftWareVersion).split("\\.");
        int integerVersion = Integer.parseInt(versionNumberList[0]);
        int decimalVersion = Integer.parseInt(versionNumberList[1]);
        // The casts keep only the low 8 bits, so each part fits only in the range 0 to 255.
        updateFirmwareInstruction[4] = (byte) integerVersion;
        updateFirmwareInstruction[5] = (byte) decimalVersion;
        updateFirmwareInstruction[6] = (byte) (updateFirmwareInstruction[2] ^ updateFirmwareInstruction[3] ^ updateFirmwareInstruction[4] ^ updateFirmwareInstruction[5]);
        updateFirmwareInstruction[7] = (byte) 0xAA;
        updateFirmwareInstruction[8] = (byte) 0xAA;
        return updateFirmwareInstruction;
    }

    /**
     * 生成校验是否支持版本号升级
     * @param updateResult 校验结果 0 支持
     * @return
     */
    public static byte[] generateUpdateFirmwareInstructionCheck(int updateResult) {
        byte[] updateFirmwareInstructionCheck = new byte[8];
        updateFirmwareInstructionCheck[0] = (byte) 0x55;
        updateFirmwareInstructionCheck[1] = (byte) 0x55;
        updateFirmwareInstructionCheck[2] = (byte) 0xF6;
        updateFirmwareInstructionCheck[3] = (byte) 0x01;
        // The mapping is inverted: a result of 0 sends payload 0x01, and any other result sends
        // 0x00.
        if (updateResult == 0) {
            updateFirmwareInstructionCheck[4] = (byte) 0x01;
        }else {
            updateFirmwareInstructionCheck[4] = (byte) 0x00;
        }
        updateFirmwareInstructionCheck[5] = (byte) (updateFirmwareInstructionCheck[2] ^ updateFirmwareInstructionCheck[3] ^ updateFirmwareInstructionCheck[4]);
        updateFirmwareInstructionCheck[6] = (byte) 0xAA;
        updateFirmwareInstructionCheck[7] = (byte) 0xAA;
        return updateFirmwareInstructionCheck;
    }

    /**
     * 校验采用BBC时 打印机发来了指令时生成发给打印机的指令
     * @param reply 打印机反馈的指令
     * @param updateFirmwareResult 校验结果，0 表示可以升级
     * @param firmwareContent 固件内容
     * @param firmwareSize 固件大小
     * @return
     */
    public static List<Byte> generateSendInstructionWithBbc(byte[] reply, int updateFirmwareResult, byte[] firmwareContent, int firmwareSize) {
        List<Byte> sendReplyWriteData = new ArrayList<>();
        // Block index requested by the printer, taken from reply bytes 3 and 4 with the high byte
        // first. The reply therefore needs at least 5 bytes.
        int receiveIndex = ByteUtil.byte2int(reply[3]) * 256 + ByteUtil.byte2int(reply[4]);//需要读取的数
        sendReplyWriteData.add((byte) 0x55);
        sendReplyWriteData.add((byte) 0x55);
        // 校验可以升级
        if (updateFirmwareResult == 0) {
            sendReplyWriteData.add((byte) 0x9B);
            sendReplyWriteData.add(reply[3]);
            sendReplyWriteData.add(reply[4]);
            //num1表示发送的数据的结束位置
            int num1;
            //将CMD  Index Index Num Data Data..Data BBC 的前5 添加进去
            int BBC = 0x9B ^ reply[3];
            BBC = BBC ^ reply[4];
            // Block k covers firmware bytes k*200 up to (k+1)*200-1. Full blocks send the count
            // 0xC8 (200), and the last block sends the remainder. With firmwareSize 450 and index
            // 2 this gives num1 450 and count 50, covering bytes 400 to 449. An exact fit such as
            // size 600 at index 2 also lands here and sends 200. The index must be below the block
            // count.
            if ((1 + receiveIndex) * 200 < firmwareSize) {
                num1 = (1 + receiveIndex) * 200;
                sendReplyWriteData.add((byte) 0xC8);
            } else {
                num1 = firmwareSize;
                sendReplyWriteData.add((byte) (num1 - receiveIndex * 200));
            }
            // Position 5 holds the count byte just added, after the header at 0 and 1, the command
            // at 2 and the index at 3 and 4.
            BBC = BBC ^ sendReplyWriteData.get(5);
            for (int position = receiveIndex * 200; position < num1; position++) {
                sendReplyWriteData.add(firmwareContent[position]);
                BBC = BBC ^ firmwareContent[position];
            }
            sendReplyWriteData.add((byte) BBC);
        } else {
            // Refusal frame: command 9C, index 00 00, count 01 and data 01. Its check byte
            // 9C^00^00^01^01 equals 0x9C, which matches the XOR rule.
            sendReplyWriteData.add((byte) 0x9C);
            sendReplyWriteData.add((byte) 0x00);
            sendReplyWriteData.add((byte) 0x00);
            sendReplyWriteData.add((byte) 0x01);
            sendReplyWriteData.add((byte) 0x01);
            sendReplyWriteData.add((byte) 0x9C);
        }
        sendReplyWriteData.add((byte) 0xAA);
        sendReplyWriteData.add((byte) 0xAA);
        return sendReplyWriteData;
    }


    /**
     * 校验是CRC 生成发给打印机的指令
     * @param reply 打印机反馈的指令
     * @param updateFirmwareResult 校验结果，0 表示可以升级
     * @param firmwareContent 固件内容
     * @param firmwareSize 固件大小
     * @return
     */
    public static List<Byte> generateSendInstructionWithCrc(byte[] reply, int updateFirmwareResult, byte[] firmwareContent, int firmwareSize) {
        // Builds the same frame as the BBC variant, but the single check byte is replaced by four
        // CRC32 bytes.
        List<Byte> sendCrcReplyWriteData = new ArrayList<>();
        int receiveIndex = ByteUtil.byte2int(reply[3]) * 256 + ByteUtil.byte2int(reply[4]);//需要读取的数
        sendCrcReplyWriteData.add((byte) 0x55);
        sendCrcReplyWriteData.add((byte) 0x55);
        // 校验可以升级
        if (updateFirmwareResult == 0) {
            sendCrcReplyWriteData.add((byte) 0x9B);
            sendCrcReplyWriteData.add(reply[3]);
            sendCrcReplyWriteData.add(reply[4]);
            //num1表示发送的数据的结束位置
            int num1;
            if ((1 + receiveIndex) * 200 < firmwareSize) {
                num1 = (1 + receiveIndex) * 200;
                sendCrcReplyWriteData.add((byte) 0xC8);
            } else {
                num1 = firmwareSize;
                sendCrcReplyWriteData.add((byte) (num1 - receiveIndex * 200));
            }
            //CRC 校验 CMD Index Index Num Data..Data
            int needCheckBitNumber = num1 - receiveIndex * 200;
            byte[] needCrcData = new byte[needCheckBitNumber + 4];
            needCrcData[0] = (byte) 0x9B;
            needCrcData[1] = reply[3];
            needCrcData[2] = reply[4];
            needCrcData[3] = sendCrcReplyWriteData.get(5);
            int checkIndex = 0;
            for (int position = receiveIndex * 200; position < num1; position++) {
                sendCrcReplyWriteData.add(firmwareContent[position]);
                needCrcData[checkIndex + 4] = firmwareContent[position];
                checkIndex++;
            }
            // The four CRC bytes are appended most significant first.
            byte[] crcData = generateCyclicRedundancyCheckInstruction(needCrcData);
            sendCrcReplyWriteData.add(crcData[0]);
            sendCrcReplyWriteData.add(crcData[1]);
            sendCrcReplyWriteData.add(crcData[2]);
            sendCrcReplyWriteData.add(crcData[3]);
        } else {
            sendCrcReplyWriteData.add((byte) 0x9C);
            sendCrcReplyWriteData.add((byte) 0x00);
            sendCrcReplyWriteData.add((byte) 0x00);
            sendCrcReplyWriteData.add((byte) 0x01);
            sendCrcReplyWriteData.add((byte) 0x01);
            // The refusal frame keeps the same five body bytes as the BBC variant, with the CRC
            // computed over exactly those five bytes.
            byte[] sendData = new byte[]{(byte) 0x9C, (byte) 0x00, (byte) 0x00,
                    (byte) 0x01, (byte) 0x01};
            byte[] crcData = generateCyclicRedundancyCheckInstruction(sendData);
            sendCrcReplyWriteData.add(crcData[0]);
            sendCrcReplyWriteData.add(crcData[1]);
            sendCrcReplyWriteData.add(crcData[2]);
            sendCrcReplyWriteData.add(crcData[3]);
        }
        sendCrcReplyWriteData.add((byte) 0xAA);
        sendCrcReplyWriteData.add((byte) 0xAA);
        return sendCrcReplyWriteData;
    }


    /**
     * 生成发给打印机的固件CRC 校验指令
     * @param checkData 打印固件传输的CRC
     * @return
     */
    public static byte[] generateCyclicRedundancyCheckSendInstruction(String checkData) {
        // The 16-byte frame is: 55 55, command 91, 00 00 04, four bytes of the given CRC value at
        // 6 to 9, the CRC32 of bytes 2 to 9 at 10 to 13, and AA AA at 14 and 15.
        byte[] generateByte = new byte[16];
        generateByte[0] = (byte) 0x55;
        generateByte[1] = (byte) 0x55;
        generateByte[2] = (byte) 0x91;
        generateByte[3] = (byte) 0x00;
        generateByte[4] = (byte) 0x00;
        generateByte[5] = (byte) 0x04;
        // Restores the leading zeros that a hex string drops. Text longer than 8 digits leaves
        // bytes 6 to 15 zero, and no CRC or 0xAA trailer is written.
        switch (checkData.length()) {
            case 5:
                checkData = "000" + checkData;
                break;
            case 6:
                checkData = "00" + checkData;
                break;
            case 7:
                checkData = "0" + checkData;
                break;
            default:
        }
        // Text shorter than 5 digits is not changed by the switch, so it is padded here; for
        // example "1a" becomes "0000001a".
        while (checkData.length() < 8) {
            checkData = "0" + checkData;
        }
        // Text with a non-hex character throws NumberFormatException during the conversion, and
        // null text fails earlier at length().
        if (checkData.length() == 8) {
            byte[] generateCrcByteData = cyclicRedundancyCheckStringToInstruction(checkData);
            // Traces the offsets: number starts at 4, becomes 8 so that bytes 2 to 9 are checked,
            // and then 10, where the four CRC bytes are copied.
            int number = generateCrcByteData.length;
            System.arraycopy(generateCrcByteData, 0, generateByte, 6, number);
            number = number + 4;
            byte[] needToCheckDataByte = new byte[number];
            System.arraycopy(generateByte, 2, needToCheckDataByte, 0, number);
            number = number + 2;
            byte[] getCrcInstruction = generateCyclicRedundancyCheckInstruction(needToCheckDataByte);
            System.arraycopy(getCrcInstruction, 0, generateByte, number, 4);
            generateByte[14] = (byte) 0xAA;
            generateByte[15] = (byte) 0xAA;
        }
        return generateByte;
    }

    /**
     * Returns a copy of receiveBytes that is 6 bytes longer, holding a CRC32 of everything from
     * index 2 on, followed by AA AA. The first two bytes are excluded from the CRC. Null input
     * returns null, and an array shorter than 2 bytes makes copyOfRange throw.
     */
    public static byte[] generateCyclicRedundancyCheck(byte[] receiveBytes){
        byte[] everyCommandSend = null;
        if(receiveBytes != null){
            everyCommandSend = new byte[receiveBytes.length + 6];
            byte[] needToCheckDataByte = Arrays.copyOfRange(receiveBytes, 2, receiveBytes.length);
            byte[] getCrcInstruction = generateCyclicRedundancyCheckInstruction(needToCheckDataByte);
            System.arraycopy(receiveBytes, 0,everyCommandSend, 0, receiveBytes.length);
            everyCommandSend[everyCommandSend.length - 6] = getCrcInstruction[0];
            everyCommandSend[everyCommandSend.length - 5] = getCrcInstruction[1];
            everyCommandSend[everyCommandSend.length - 4] = getCrcInstruction[2];
            everyCommandSend[everyCommandSend.length - 3] = getCrcInstruction[3];
            everyCommandSend[everyCommandSend.length - 2] = (byte) 0xAA;
            everyCommandSend[everyCommandSend.length - 1] = (byte) 0xAA;
        }

        return everyCommandSend;
    }

    /**
     * 根据需要校验的 指令生成CRC 校验指令
     * @param needCheckData
     * @return
     */
    public static byte[] generateCyclicRedundancyCheckInstruction(byte[] needCheckData){
        // CRC32 yields 0 to 2^32-1, but Long.toHexString drops leading zeros, so the text is
        // padded to 8 digits before conversion. For example 0x1a2b3 becomes "0001a2b3" and then
        // the bytes 00 01 A2 B3. Empty input gives CRC 0, which becomes 00 00 00 00.
        CRC32 crc32 = new CRC32();
        crc32.update(needCheckData);
        String crcValue = Long.toHexString(crc32.getValue());
        switch (crcValue.length()) {
            case 5:
                crcValue = "000" + crcValue;
                break;
            case 6:
                crcValue = "00" + crcValue;
                break;
            case 7:
                crcValue = "0" + crcValue;
                break;
            default:
        }
        while (crcValue.length() < 8) {
            crcValue = "0" + crcValue;
        }
        return cyclicRedundancyCheckStringToInstruction(crcValue);
    }

    /**
     * 根据byte数组 生成 16 进制
     * @param needCheckData  校验数据
     * @return String 数据
     */
    public static String generateCyclicRedundancyCheckValue(byte[] needCheckData){
        // Returns lowercase hex without padding, so the result can be shorter than 8 digits.
        // generateCyclicRedundancyCheckSendInstruction pads such text back to 8 digits.
        CRC32 crc32 = new CRC32();
        crc32.update(needCheckData);
        return Long.toHexString(crc32.getValue());
    }

    /**
     * crc 字符串转换成需要传输给打印的指令
     * @param checkData crc 的16进制字符串
     * @return
     */
    private static byte[] cyclicRedundancyCheckStringToInstruction(String checkData){
        // Expects exactly 8 hex digits and fills four bytes from the pairs, most significant
        // first. Each pair is parsed in base 16 and narrowed to a byte, so "ff" becomes -1 (0xFF).
        byte[] generateByte = new byte[checkData.length()/2];
        String firstString = checkData.substring(0, 2);
        String twoString = checkData.substring(2, 4);
        String threeString = checkData.substring(4, 6);
        String fourString = checkData.substring(6);
        generateByte[0] = (byte)Integer.parseInt(firstString, 16);
        generateByte[1] = (byte)Integer.parseInt(twoString, 16);
        generateByte[2] = (byte)Integer.parseInt(threeString, 16);
        generateByte[3] = (byte)Integer.parseInt(fourString, 16);
        return generateByte;
    }

}
