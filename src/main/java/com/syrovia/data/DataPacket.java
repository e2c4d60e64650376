/*
 * Parses one framed packet from a receive buffer. Once 4 bytes are in, it checks the start byte,
 * waits until the data length given by the length byte has arrived, then verifies the XOR before
 * copying the data out.
 */
package com.syrovia.data;

import java.io.InvalidObjectException;

/**
 * SPP 数据包：START_BYTE、命令、数据长度、数据、校验（命令、长度、数据的异或）
 */
public final class DataPacket {

    public static final byte START_BYTE = (byte) 0xA5;

    public final int command;
    public final byte[] data;

    private DataPacket(int command, byte[] data) {
        this.command = command;
        this.data = data;
    }

    /**
     * @return 解析出的数据包；数据还不完整时为 null
     * @throws InvalidObjectException 起始字节或校验不对
     */
    public static DataPacket parse(byte[] buffer, int offset, int length) throws InvalidObjectException {
        // Fewer than 4 bytes can't yet show the length, so null asks for more input; the start
        // byte is not checked at this point.
        if (length < 4) {
            return null;
        }
        if (buffer[offset] != START_BYTE) {
            throw new InvalidObjectException("start byte");
        }
        // Masking gives lengths 0 to 255, so length bytes of 0x80 and above don't turn negative.
        int dataLength = buffer[offset + 2] & 0xFF;
        if (length < dataLength + 4) {
            return null;
        }
        byte check = 0;
        // Example: A5 01 02 10 20 33 has data length 2, and 01^02^10^20 = 33, so it parses as
        // command 1 with data 10 20.
        for (int i = offset + 1; i < offset + 3 + dataLength; i++) {
            check ^= buffer[i];
        }
        if (check != buffer[offset + 3 + dataLength]) {
            throw new InvalidObjectException("check byte");
        }
        byte[] data = new byte[dataLength];
        System.arraycopy(buffer, offset + 3, data, 0, dataLength);
        return new DataPacket(buffer[offset + 1] & 0xFF, data);
    }
}
