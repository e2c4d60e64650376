/*
 * Holds the state shared by one UDP printer search: the socket, the broadcast address, a prebuilt
 * search packet, a receive packet, and the two run flags that the send and receive threads poll.
 */
package com.melbebex.www.jcprintersdk.search;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class PrinterSearchUdpConfig {

    private DatagramSocket sendDs = null;
    private InetAddress mInetAddress;

    private DatagramPacket sendDp;
    private DatagramPacket receiveDp;

    /**
     * These flags are volatile because one thread sets them while the other thread's loop reads
     * them.
     */
    private volatile boolean sendUdping;
    private volatile boolean receviceUdp;


    /**
     * Called after the socket is closed, so that the receive loop sees null and stops.
     */
    void setNullSendDs() {
        sendDs = null;
    }

    DatagramSocket getSendDs() {
        return sendDs;
    }

    private PrinterSearchUdpConfig() {

    }

    /**
     * The constructor marks sending as active, and the search packet is addressed to port 3289 of
     * the given address.
     */
    PrinterSearchUdpConfig(DatagramSocket sendDs, InetAddress inetAddress) {
        this.sendDs = sendDs;
        this.mInetAddress = inetAddress;
        setSendUdping(true);
        byte[] getData = new byte[50];
        byte[] sendDate = InstructionSetWiFi.insertIpData(Constant.SEARCH_PRINTER_DEVICE, InstructionSetWiFi.getInstance().setIpEnd());//要发送的信息
        sendDp = new DatagramPacket(sendDate, sendDate.length, inetAddress, 3289);// 创建发送方的数据报信息
        // Every receive reuses this same 50-byte buffer, so at most 50 bytes of a reply are
        // parsed.
        receiveDp = new DatagramPacket(getData, getData.length);

    }

    public boolean isReceviceUdp() {
        return receviceUdp;
    }

    void setReceviceUdp(boolean receviceUdp) {
        this.receviceUdp = receviceUdp;
    }

    boolean isSendUdping() {
        return sendUdping;
    }

    void setSendUdping(boolean sendUdping) {
        this.sendUdping = sendUdping;
    }

    DatagramPacket getSendDp() {
        return sendDp;
    }

    DatagramPacket getReceiveDp() {
        return receiveDp;
    }

    InetAddress getInetAddress() {
        return mInetAddress;
    }
}
