/*
 * Listens on the search socket for printer replies and scans each received buffer for framed
 * answers. Each frame's command and checksum are checked, then its IP, MAC and name are decoded.
 * Each new device is appended to the caller's list, and IPs already present are skipped. It runs
 * until the receive flag in the shared config goes false or the socket is found null.
 */
package com.melbebex.www.jcprintersdk.search;

import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.util.ArrayList;

public class ReceiveUdpRunnable implements Runnable {

    /**
     * This list is shared with the caller; the code here only adds entries and never removes them.
     */
    private ArrayList<PrinterDevice> printerDeviceArrayList;
    private PrinterSearchUdpConfig mPrinterSearchUdpConfig;

    ReceiveUdpRunnable(PrinterSearchUdpConfig printerSearchUdpConfig, ArrayList<PrinterDevice> deviceArrayList) {
        this.mPrinterSearchUdpConfig = printerSearchUdpConfig;
        this.printerDeviceArrayList = deviceArrayList;
    }

    @Override
    public void run() {
        if (mPrinterSearchUdpConfig.getSendDs() == null || mPrinterSearchUdpConfig.getSendDs().isClosed()) {
            return;
        }
        // receive blocks, so the flag is rechecked only after a packet arrives or receive throws,
        // for example when the socket is closed.
        while (mPrinterSearchUdpConfig.isReceviceUdp()) {
            try {
                if (mPrinterSearchUdpConfig.getSendDs() != null) {
                    mPrinterSearchUdpConfig.getSendDs().receive(mPrinterSearchUdpConfig.getReceiveDp());
                } else {
                    mPrinterSearchUdpConfig.setReceviceUdp(false);
                    return;
                }
                //当地址不为空
                if (mPrinterSearchUdpConfig.getReceiveDp().getAddress() != null
                        && mPrinterSearchUdpConfig.getReceiveDp().getAddress().getAddress() != null) {
                    byte[] byteData = mPrinterSearchUdpConfig.getReceiveDp().getData();
                    int byteDataSize = byteData.length;
                    // Every offset is tried as a frame start. A frame is 0x57 0x46, a command
                    // byte, a payload length n at i+3, n payload bytes, a checksum at i+4+n and
                    // two 0xAA bytes, so it ends at i+7+n.
                    for (int i = 0; i < byteDataSize; i++) {
                        // 防止或缺数据越界
                        if (i + 3 < byteDataSize) {
                            int dataLength = i + 7 + ByteUtil.byte2int(byteData[i + 3]);
                            // Scanning ends at the first offset whose claimed end passes the
                            // buffer. With the 50-byte buffer, i = 0 and n = 44 give an end of 51,
                            // so no later offset is tried.
                            if (dataLength > byteDataSize) {
                                break;
                            }
                            if (0x57 == (byteData[i])
                                    && byteData[i + 1] == 0x46
                                    && byteData[dataLength - 2] == (byte) 0xaa
                                    && byteData[dataLength - 1] == (byte) 0xaa) {
                                getDeviceInfo(byteData, byteDataSize, i, dataLength);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Failures are only logged, and the loop goes on while the flag stays true.
                e.printStackTrace();
            }
        }

    }

    /**
     * Only command 0x18 with a matching checksum is accepted; the checksum byte is the one right
     * after the n payload bytes.
     */
    private void getDeviceInfo(byte[] byteData, int byteDataSize, int i, int dataLength) {
        // 正确的查询设备接收
        if (0x18 == byteData[i + 2]) {
            // 检验校验和是否正确
            if (DataCheckWiFi.getCheckData(byteData, i)
                    == byteData[i + 4 + ByteUtil.byte2int(byteData[i + 3])]) {
                if (ByteUtil.byte2int(byteData[i + 3]) + i + 4 < byteDataSize) {
                    PrinterDevice printerDevice = getDeviceInfo(byteData, i, dataLength);
                    boolean hasDevice = false;
                    // Replies from an IP already in the list are dropped, so the first reply from
                    // each IP wins.
                    for (PrinterDevice device : printerDeviceArrayList) {
                        if (printerDevice.getDeviceIp().equals(device.getDeviceIp())) {
                            hasDevice = true;
                            break;
                        }
                    }
                    if (!hasDevice) {
                        printerDeviceArrayList.add(printerDevice);
                    }
                }
            }
        }

    }

    /**
     * 获取 设备的 ip 地址 MAC 地址 设备名   保存数据
     *
     * @param byteData   接收到的数据
     * @param i          数据包起始位置
     * @param dataLength 数据包结束位置
     * @return 设备信息
     */
    private PrinterDevice getDeviceInfo(byte[] byteData, int i, int dataLength) {
        // IP, MAC and name are read at positions 4..7, 8..13 and 14 onward, counted from the
        // frame start i.
        PrinterDevice deviceData = new PrinterDevice();
        StringBuilder stringBuilder = new StringBuilder();
        // An end of i + 11 means n = 4: only an IP, with empty name and MAC.
        if (dataLength - i == 11) {
            // Each of the four IP bytes is printed in decimal, so bytes 192, 168, 1 and 20 give
            // 192.168.1.20.
            stringBuilder.append(ByteUtil.byte2int(byteData[i + 4])).append(".")
                    .append(ByteUtil.byte2int(byteData[i + 5])).append(".")
                    .append(ByteUtil.byte2int(byteData[i + 6])).append(".")
                    .append(ByteUtil.byte2int(byteData[i + 7]));
            deviceData.setDeviceIp(stringBuilder.toString());

            deviceData.setDeviceName("");
            deviceData.setDeviceAddress("");
        } else {
            stringBuilder.append(ByteUtil.byte2int(byteData[i + 4])).append(".")
                    .append(ByteUtil.byte2int(byteData[i + 5])).append(".")
                    .append(ByteUtil.byte2int(byteData[i + 6])).append(".")
                    .append(ByteUtil.byte2int(byteData[i + 7]));
            deviceData.setDeviceIp(stringBuilder.toString());
            // The builder is cleared and reused for the MAC.
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append(byteToHex(byteData[i + 8])).append(":")
                    .append(byteToHex(byteData[i + 9])).append(":")
                    .append(byteToHex(byteData[i + 10])).append(":")
                    .append(byteToHex(byteData[i + 11])).append(":")
                    .append(byteToHex(byteData[i + 12])).append(":")
                    .append(byteToHex(byteData[i + 13]));
            deviceData.setDeviceAddress(stringBuilder.toString());
            // The name is what is left after 4 IP and 6 MAC bytes, clamped to 0..length - 14 - i.
            // n = 18 gives 8 name bytes.
            int nameLength = ByteUtil.byte2int(byteData[i + 3]) - 10;
            nameLength = Math.max(0, Math.min(nameLength, byteData.length - 14 - i));
            byte[] bytesName = new byte[nameLength];
            System.arraycopy(byteData, i + 14, bytesName, 0, bytesName.length);
            // The name bytes are decoded with the platform default charset.
            String decviceName = new String(bytesName);
            deviceData.setDeviceName(decviceName);
        }
        return deviceData;
    }


    /**
     * Masking with 0xFF maps a negative byte to 0..255, and single digits get a leading zero: 0x05
     * gives "05" and (byte) 0xAB gives "ab".
     */
    private static String byteToHex(byte b) {
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        return hex;
    }

}
