/*
 * Builds the byte frames sent to the printer over Wi-Fi, along with the checksums that protect
 * them. Most frames start with 0x57 0x46 and end with 0xAA 0xAA, with a command, a length and a
 * payload in between. Fixed frames carry a one-byte XOR check, while firmware chunks carry either
 * an XOR or a four-byte CRC32. Several builders take their third byte from the shared
 * InstructionSetWiFi singleton, and some results pass through its bytesDataProcessing before being
 * returned. All CRC builders funnel into generateCyclicRedundancyCheckInstruction, which renders
 * CRC32 as four big-endian bytes.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * description:
 * 下发指令生成类
 */
public class DataGeneratorWifi {

    /**
     * Builds the frame 57 46 DB 01 code check AA AA. Parameters 0 to 7 become codes 1 to 8
     * (parameter plus one), and any other parameter leaves the code byte 0.
     */
    public static byte[] generateAbnormalResponse(int parameter) {
        byte[] data = new byte[8];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        data[2] = (byte) 0xDB;
        data[3] = (byte) 0x01;
        switch (parameter) {
            case 0:
                data[4] = (byte) 0x01;
                break;
            case 1:
                data[4] = (byte) 0x02;
                break;
            case 2:
                data[4] = (byte) 0x03;
                break;
            case 3:
                data[4] = (byte) 0x04;
                break;
            case 4:
                data[4] = (byte) 0x05;
                break;
            case 5:
                data[4] = (byte) 0x06;
                break;
            case 6:
                data[4] = (byte) 0x07;
                break;
            case 7:
                data[4] = (byte) 0x08;
                break;
            default:
                break;
        }
        // The XOR check covers bytes 2 to 4; for parameter 2 it is 0xDB ^ 0x01 ^ 0x03 = 0xD9.
        data[5] = (byte) (data[2] ^ data[3] ^ data[4]);
        data[6] = (byte) 0xAA;
        data[7] = (byte) 0xAA;
        return data;
    }

    /**
     * Builds a command 0x15 frame whose length byte is 2 and whose two payload bytes hold
     * parameter big-endian.
     */
    static byte[] generateSendPrintQuantity(int parameter) {
        byte[] data = new byte[10];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        // The third byte comes from the shared InstructionSetWiFi instance and is included in the
        // XOR check below.
        data[2] = InstructionSetWiFi.getInstance().getIpByte();
        data[3] = (byte) 0x15;
        data[4] = (byte) 0x02;
        // For 300 this gives high 1 and low 44 (0x2C); counts above 65535 lose their upper bits in
        // the byte casts.
        byte quantityHigh = (byte) (parameter / 256);
        byte quantityLow = (byte) (parameter % 256);
        data[5] = quantityHigh;
        data[6] = quantityLow;
        data[7] = (byte) (data[2] ^ data[3] ^ data[4] ^ data[5] ^ data[6]);
        data[8] = (byte) 0xAA;
        data[9] = (byte) 0xAA;
        return data;
    }

    /**
     * Builds a command 0x40 frame with one payload byte; parameters 1 to 12 are copied as is, and
     * any other value leaves that byte 0.
     */
    static byte[] generateGetPrinterInfoType(int parameter) {
        byte[] data = new byte[9];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        data[2] = InstructionSetWiFi.getInstance().getIpByte();
        data[3] = (byte) 0x40;
        data[4] = (byte) 0x01;
        switch (parameter) {
            case 1:
                data[5] = (byte) 0x01;
                break;
            case 2:
                data[5] = (byte) 0x02;
                break;
            case 3:
                data[5] = (byte) 0x03;
                break;
            case 4:
                data[5] = (byte) 0x04;
                break;
            case 5:
                data[5] = (byte) 0x05;
                break;
            case 6:
                data[5] = (byte) 0x06;
                break;
            case 7:
                data[5] = (byte) 0x07;
                break;
            case 8:
                data[5] = (byte) 0x08;
                break;
            case 9:
                data[5] = (byte) 0x09;
                break;
            case 10:
                data[5] = (byte) 0x0A;
                break;
            case 11:
                data[5] = (byte) 0x0B;
                break;
            case 12:
                data[5] = (byte) 0x0C;
                break;
            default:
                break;
        }
        // The XOR runs over the third byte, the command, the length and the payload, which are
        // bytes 2 to 5.
        data[6] = (byte) (data[2] ^ data[3] ^ data[4] ^ data[5]);
        data[7] = (byte) 0xAA;
        data[8] = (byte) 0xAA;
        return data;
    }

    /**
     * Sends row*200-1 as a big-endian pair plus a flag byte. multiBlock 2 selects third byte 0x86
     * and an extra bytesDataProcessing pass, and any other value uses 0xD3.
     */
    static byte[] generateCheckData200(int row, int multiBlock) {
        byte[] data = new byte[10];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        if (multiBlock == 2) {
            data[2] = (byte) 0x86;
            data[3] = (byte) 0x03;
        } else {
            data[2] = (byte) 0xD3;
            data[3] = (byte) 0x03;
        }
        // For row 3 the value is 3*200-1 = 599, so the high byte is 2 and the low byte is 87
        // (0x57).
        byte rowHigh = (byte) ((row * 200 - 1) / 256);
        byte rowLow = (byte) ((row * 200 - 1) % 256);
        data[4] = rowHigh;
        data[5] = rowLow;
        // The flag is 0 only for multiBlock 1; 2 and every other value give 1.
        if (multiBlock == 1) {
            data[6] = (byte) 0x00;
        } else {
            data[6] = (byte) 0x01;
        }
        data[7] = (byte) (data[2] ^ data[3] ^ data[4] ^ data[5] ^ data[6]);
        data[8] = (byte) 0xAA;
        data[9] = (byte) 0xAA;

        // This step runs after the check and trailer are in place, so it works on the finished
        // ten-byte frame.
        if (multiBlock == 2) {
            data = InstructionSetWiFi.getInstance().bytesDataProcessing(data);
        }
        return data;
    }

    /**
     * Builds a command 0xF5 frame carrying the first two numbers of a dotted string as payload.
     */
    public static byte[] generateUpdateFirmwareInstruction(String versionName) {
        byte[] data = new byte[10];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        data[2] = InstructionSetWiFi.getInstance().getIpByte();
        data[3] = (byte) 0xF5;
        data[4] = (byte) 0x02;
        // Splits on literal dots, so "3.12" gives 3 and 12 and any parts after the second are
        // ignored. A null name becomes "null" and fails to parse, and a name without a dot has no
        // second element, so both cases throw.
        String[] version = String.valueOf(versionName).split("\\.");
        int big = Integer.parseInt(version[0]);
        int small = Integer.parseInt(version[1]);
        // Numbers above 255 keep only their low eight bits.
        data[5] = (byte) big;
        data[6] = (byte) small;
        data[7] = (byte) (data[2] ^ data[3] ^ data[4] ^ data[5] ^ data[6]);
        data[8] = (byte) 0xAA;
        data[9] = (byte) 0xAA;
        return data;
    }

    /**
     * Builds a command 0xF6 frame with a single flag byte: 1 when parameter is 0, otherwise 0.
     */
    public static byte[] generateUpdateFirmwareInstructionCheck(int parameter) {
        byte[] data = new byte[8];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        data[2] = (byte) 0xF6;
        data[3] = (byte) 0x01;
        if (parameter == 0) {
            data[4] = (byte) 0x01;
        } else {
            data[4] = (byte) 0x00;
        }
        data[5] = (byte) (data[2] ^ data[3] ^ data[4]);
        data[6] = (byte) 0xAA;
        data[7] = (byte) 0xAA;
        return data;
    }

    /**
     * 生成带BBC校验的固件分包数据
     *
     * @param subPackage  分包指令，第3、4字节为当前分包序号
     * @param sendSizeEnd 为0时发送固件数据，否则发送结束指令
     * @return 分包数据
     */
    public static List<Byte> generateSendInstructionWithBbc(byte[] subPackage, int sendSizeEnd,
                                                            byte[] init, int downloadSize) {
        // 当前需要发送的分包序号
        int position = ByteUtil.byte2int(subPackage[3]) * 256 + ByteUtil.byte2int(subPackage[4]);
        // A data chunk is laid out as 57 46 ip 9B hi lo len payload check AA AA; when sendSizeEnd
        // is nonzero the end frame 57 46 ip 9C 00 00 01 01 check AA AA is built instead. Each
        // chunk is up to 200 bytes of init starting at position*200, where position is the
        // unsigned big-endian value of subPackage[3] and subPackage[4].
        List<Byte> data = new ArrayList<>();

        data.add((byte) 0x57);
        data.add((byte) 0x46);
        data.add(InstructionSetWiFi.getInstance().getIpByte());
        if (sendSizeEnd == 0) {
            // 包含下载指令
            data.add((byte) 0x9B);
            data.add(subPackage[3]);
            data.add(subPackage[4]);
            // 如果(发送位置+1) * 200 > 升级包总长度则取最后余数发送即可
            int end;
            // A full 200-byte chunk (0xC8) is sent while the next boundary is below downloadSize,
            // and the tail otherwise. With downloadSize 450, positions 0 and 1 send 200 bytes each
            // and position 2 sends 450-400 = 50. When the size is an exact multiple of 200, the
            // last chunk reaches the else branch with length 200.
            if ((position + 1) * 200 < downloadSize) {
                end = (position + 1) * 200;
                data.add((byte) 0xC8);
            } else {
                end = downloadSize;
                data.add((byte) (downloadSize - position * 200));
            }

            // BBC校验
            int check = subPackage[3] ^ 0x9B;
            // The XOR starts at the command byte and skips the ip byte, and data.get(6) is the
            // length byte just added. Sign extension inside the int is harmless because the final
            // cast keeps only the low eight bits.
            check = check ^ subPackage[4];
            check = check ^ data.get(6);

            // init must hold at least end bytes, and each copied byte is also folded into the
            // check.
            for (int i = position * 200; i < end; i++) {
                data.add(init[i]);
                check = check ^ init[i];
            }
            data.add((byte) check);
        } else {
            // 不包含下载指令
            data.add((byte) 0x9C);
            data.add((byte) 0x00);
            data.add((byte) 0x00);
            data.add((byte) 0x01);
            data.add((byte) 0x01);
            // BBC校验不包括引导符和结束符
            int checkEnd = 0x01 ^ 0x01 ^ 0x9C;
            // The two 0x01 bytes cancel and the zeros change nothing, so this check byte equals
            // 0x9C.
            data.add((byte) checkEnd);
        }
        data.add((byte) 0xAA);
        data.add((byte) 0xAA);
        return data;
    }

    /**
     * 生成带CRC校验的固件分包数据
     *
     * @param subPackage  分包指令，第3、4字节为当前分包序号
     * @param sendSizeEnd 为0时发送固件数据，否则发送结束指令
     * @return 分包数据
     */
    public static List<Byte> generateSendInstructionWithCrc(byte[] subPackage, int sendSizeEnd,
                                                            byte[] init, int downloadSize) {
        // 当前需要发送的分包序号
        int position = ByteUtil.byte2int(subPackage[3]) * 256 + ByteUtil.byte2int(subPackage[4]);
        // Uses the same chunking as the XOR variant but has no ip byte (57 46 9B hi lo len payload
        // crc(4) AA AA), so the length byte sits at index 5 here.
        List<Byte> data = new ArrayList<>();

        data.add((byte) 0x57);
        data.add((byte) 0x46);
        if (sendSizeEnd == 0) {
            // 包含下载指令
            data.add((byte) 0x9B);
            data.add(subPackage[3]);
            data.add(subPackage[4]);
            // 如果(发送位置+1) * 200 > 升级包总长度则取最后余数发送即可
            int end;
            if ((position + 1) * 200 < downloadSize) {
                end = (position + 1) * 200;
                data.add((byte) 0xC8);
            } else {
                end = downloadSize;
                data.add((byte) (downloadSize - position * 200));
            }

            // The CRC input is the command, both position bytes, the length byte and the payload,
            // so for a full chunk it is 204 bytes long.
            byte[] crcInstruction = new byte[end - position * 200 + 4];
            crcInstruction[0] = (byte) 0x9B;
            crcInstruction[1] = subPackage[3];
            crcInstruction[2] = subPackage[4];
            crcInstruction[3] = data.get(5);

            // count is the write offset into crcInstruction while i walks through init.
            int count = 0;
            for (int i = position * 200; i < end; i++) {
                data.add(init[i]);
                crcInstruction[4 + count] = init[i];
                count++;
            }
            // CRC校验
            byte[] crcBytes = DataGeneratorWifi.generateCyclicRedundancyCheckInstruction(crcInstruction);
            // The CRC32 is sent big-endian, highest byte first.
            data.add(crcBytes[0]);
            data.add(crcBytes[1]);
            data.add(crcBytes[2]);
            data.add(crcBytes[3]);
        } else {
            // 不包含下载指令
            data.add((byte) 0x9C);
            data.add((byte) 0x00);
            data.add((byte) 0x00);
            data.add((byte) 0x01);
            data.add((byte) 0x01);

            // The end frame's CRC covers the same five bytes that were just appended.
            byte[] crcBytes = { (byte) 0x9C, (byte) 0x00, (byte) 0x00, (byte) 0x01, (byte) 0x01 };
            crcBytes = DataGeneratorWifi.generateCyclicRedundancyCheckInstruction(crcBytes);
            data.add(crcBytes[0]);
            data.add(crcBytes[1]);
            data.add(crcBytes[2]);
            data.add(crcBytes[3]);
        }
        data.add((byte) 0xAA);
        data.add((byte) 0xAA);
        return data;
    }

    /**
     * Builds a 16-byte frame of 57 46 91 00 00 04, four value bytes, four CRC bytes and AA AA,
     * then passes it through bytesDataProcessing. value is read as hexadecimal digits.
     */
    public static byte[] generateCyclicRedundancyCheckSendInstruction(String value) {
        byte[] data = new byte[16];
        data[0] = (byte) 0x57;
        data[1] = (byte) 0x46;
        data[2] = (byte) 0x91;
        data[3] = (byte) 0x00;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0x04;
        int length = value.length();
        // Shorter strings are left-padded with zeros to eight digits, with the switch covering
        // lengths 5 to 7 and the loop the rest. For example, "1a2b3" becomes "0001a2b3" and yields
        // the bytes 00 01 A2 B3.
        switch (length) {
            case 5:
                value = "000" + value;
                break;
            case 6:
                value = "00" + value;
                break;
            case 7:
                value = 0 + value;
                break;
            default:
                break;
        }
        while (value.length() < 8) {
            value = "0" + value;
        }
        // Strings longer than eight characters skip this block, which leaves bytes 6 to 15 zero.
        if (value.length() == 8) {
            byte[] valueBytes = cyclicRedundancyCheckStringToInstruction(value);
            int valueLength = valueBytes.length;
            System.arraycopy(valueBytes, 0, data, 6, valueLength);

            // The CRC covers bytes 2 to 9 (command, two zero bytes, length 4 and the value) and is
            // written to bytes 10 to 13.
            int crcLength = valueBytes.length + 4;
            byte[] crcByte = new byte[crcLength];
            System.arraycopy(data, 2, crcByte, 0, crcLength);

            byte[] crc32InstructionCheck = generateCyclicRedundancyCheckInstruction(crcByte);

            System.arraycopy(crc32InstructionCheck, 0, data, crcLength + 2, 4);
            data[14] = (byte) 0xAA;
            data[15] = (byte) 0xAA;

        }
        return InstructionSetWiFi.getInstance().bytesDataProcessing(data);
    }

    /**
     * 在数据末尾追加CRC校验码和结束符，校验范围不含前两个字节
     *
     * @param bytes 原始数据
     * @return 追加校验后的数据，原始数据为null时返回null
     */
    public static byte[] generateCyclicRedundancyCheck(byte[] bytes) {
        // Returns null for null input; otherwise it returns a copy with four CRC bytes and the AA
        // AA trailer appended. For a 5-byte input the CRC is taken over its last three bytes and
        // the result is 11 bytes long, while inputs shorter than two bytes make copyOfRange throw.
        byte[] all = null;
        if (bytes != null) {
            all = new byte[bytes.length + 6];
            // 跳过前两个字节计算CRC
            byte[] crcValue = Arrays.copyOfRange(bytes, 2, bytes.length);
            byte[] crcBytes = DataGeneratorWifi.generateCyclicRedundancyCheckInstruction(crcValue);
            System.arraycopy(bytes, 0, all, 0, bytes.length);

            all[bytes.length + 0] = crcBytes[0];
            all[bytes.length + 1] = crcBytes[1];
            all[bytes.length + 2] = crcBytes[2];
            all[bytes.length + 3] = crcBytes[3];
            all[bytes.length + 4] = (byte) 0xAA;
            all[bytes.length + 5] = (byte) 0xAA;
        }
        return all;
    }

    /**
     * CRC校验专用
     *
     * @return 4字节CRC32校验码
     */
    public static byte[] generateCyclicRedundancyCheckInstruction(byte[] crcBytes) {
        // A CRC32 value fits in 32 bits, so toHexString yields 1 to 8 lowercase digits with no
        // leading zeros.
        CRC32 crc32 = new CRC32();
        crc32.update(crcBytes);

        String value = Long.toHexString(crc32.getValue());

        // 当第一位为0时，16进制取出前两位为0，转为byte会丢失一位，补0
        int length = value.length();
        // Pads to exactly eight digits so the parser can split the string into four pairs. A CRC
        // of 0x00ABCDEF prints as "abcdef", is padded to "00abcdef" and becomes 00 AB CD EF.
        switch (length) {
            case 1:
                value = "0000000" + value;
                break;
            case 2:
                value = "000000" + value;
                break;
            case 3:
                value = "00000" + value;
                break;
            case 4:
                value = "0000" + value;
                break;
            case 5:
                value = "000" + value;
                break;
            case 6:
                value = "00" + value;
                break;
            case 7:
                value = 0 + value;
                break;
            default:
                break;
        }
        return cyclicRedundancyCheckStringToInstruction(value);
    }

    /**
     * 计算CRC32校验值
     *
     * @param crcBytes 需要校验的数据
     * @return 16进制校验值字符串，不补0
     */
    public static String generateCyclicRedundancyCheckValue(byte[] crcBytes) {
        // Unlike generateCyclicRedundancyCheckInstruction, this string keeps no leading zeros, so
        // its length varies from 1 to 8.
        CRC32 crc32 = new CRC32();
        crc32.update(crcBytes);

        return Long.toHexString(crc32.getValue());
    }

    private static byte[] cyclicRedundancyCheckStringToInstruction(String value) {
        // Expects exactly eight hex digits, which both callers in this class supply. Each pair
        // parses to 0 to 255, and the byte cast stores values above 127 as negatives, so "ff"
        // becomes -1.
        byte[] crcInstructionSuffix = new byte[value.length() / 2];
        String first = value.substring(0, 2);
        String second = value.substring(2, 4);
        String third = value.substring(4, 6);
        String fourth = value.substring(6);
        crcInstructionSuffix[0] = (byte) Integer.parseInt(first, 16);
        crcInstructionSuffix[1] = (byte) Integer.parseInt(second, 16);
        crcInstructionSuffix[2] = (byte) Integer.parseInt(third, 16);
        crcInstructionSuffix[3] = (byte) Integer.parseInt(fourth, 16);
        return crcInstructionSuffix;
    }

}
