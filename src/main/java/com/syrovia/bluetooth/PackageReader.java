/*
 * Turns a byte stream, fed one byte at a time or in arrays, into DataPacket objects or text
 * command lines, and passes them to the subclass through onPackage and onCommand. Bytes collect in
 * a fixed 1024-byte buffer, and an optional Splitter gets the first chance to consume them. After
 * that, a buffer starting with DataPacket.START_BYTE is parsed as a packet, and anything else is
 * read as printable ASCII ended by NUL, CR or LF. One deadline field drives timing: a partial unit
 * is dropped after 10 seconds, and after an error bytes are dropped until a one-second quiet gap.
 */
package com.syrovia.bluetooth;

import android.os.SystemClock;
import android.text.TextUtils;

import com.syrovia.common.ByteUtils;
import com.syrovia.common.HexUtils;
import com.syrovia.common.Logger;
import com.syrovia.common.StringUtils2;
import com.syrovia.data.DataPacket;

import java.io.InvalidObjectException;

/**
 * SPP打印的数据包读取器，用于蓝牙打印共用读取数据包代码
 */
public abstract class PackageReader
{
    private static Logger log = Logger.getLogger("Bluetooth.PackageReader");
    /**
     * Holds the unit being assembled; length counts the valid bytes and is reset after each
     * complete packet or line.
     */
    private byte[] buffer = new byte[1024];
    private int length = 0; 

    private Splitter splitter = null;
    /**
     * 0 means idle; a positive value is the uptime at which a partial unit expires; a negative
     * value is the negated uptime until which bytes are dropped.
     */
    private long deadline = 0;

    public final void setSplitter(Splitter splitter)
    {
        this.splitter = splitter;
        // Bytes already buffered are offered to the new splitter at once.
        if (this.splitter != null) {
            splitBuffer();
        }
    }

    private boolean processByte(byte b)
    {
        // Returning false makes onByte clear the buffer and start the one-second drop window.
        if (length >= buffer.length)
        {
            // 包大小超过最大值，将信息丢掉
            log.error("Package exceeds max package size!");
            return false;
        }

        buffer[length++] = b;

        if (null != splitter)
        {
            if (splitBuffer()) {
                return true;
            }

            if (length <= 0) {
                return true;
            }
        }

        if (buffer[0] == DataPacket.START_BYTE) {
            try {
                DataPacket dp = DataPacket.parse(buffer, 0, length);
                // A null result leaves the bytes buffered so the packet can finish with more data.
                if (dp != null) {
                    try {
                        onPackage(dp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    length = 0;
                }
            } catch (InvalidObjectException e) {
                log.error("Invalid package: " + ByteUtils.toHexString(buffer, 0, length));
                e.printStackTrace();
                return false;
            }
            return true;
        }

        // Bytes are signed, so 0x80 and above are negative here; only 0 to 126 may start a line.
        if (buffer[0] < 0 || buffer[0] >= 127)
        {
            // 多字节或非ACSII可见字符作为指令开头的字符，丢掉！
            log.error("Invalid leading byte: " + ByteUtils.toHexString(buffer, 0, length));
            return false;
        }

        int b0 = b & 0xFF;
        if (b0 == 0 || b0 == 0x0D || b0 == 0x0A)
        {
            // A lone terminator only resets the buffer.
            if (length > 1)
            {
                // 包含其他字符，作为一行字符解析
                String s = StringUtils2.decodeString(buffer, 0, length);
                if (s == null)
                {
                    log.error("Invalid command: " + ByteUtils.toHexString(buffer, 0, length));
                    return false;
                }
                s = s.trim();
                if (!TextUtils.isEmpty(s))
                {
                    if (log.isDebugEnabled()) log.debug("onReadCommand: " + s);
                    try {
                        onCommand(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            length = 0;
        }

        return true;
    }

    /**
     * 处理接收到的单个字节
     */
    public final void onByte(byte data)
    {
        long now = SystemClock.uptimeMillis();
        // Example: a deadline of -5000 means drop until 5000; a byte at 4500 is dropped and moves
        // the window to 5500, so a steady stream keeps extending it.
        if (deadline != 0 && (deadline > 0 ? now >= deadline : now < -deadline))
        {
            if (length != 0) {
                log.error("Ignored data: " + ByteUtils.toHexString(buffer, 0, length));
                length = 0;
            }

            // After a partial unit times out, a byte within one second is also dropped, while a
            // later byte is processed normally.
            if (now < Math.abs(deadline) + 1000) {
                log.error("Ignored data: 0x" + HexUtils.toHex(data, false));
                deadline = -(now + 1000);
                return;
            }
        }

        if (processByte(data)) {
            if (length > 0) {
                // 数据包未接收完整，10秒后超时丢弃
                deadline = now + 10000;
            } else {
                // 处理中的正常状态
                deadline = 0;
            }
        } else {
            // 缓存出现异常，1秒内所有数据丢掉
            deadline = -(now + 1000);
            length = 0;
        }
    }

    public final void feed(byte[] buffer)
    {
        if (buffer == null || buffer.length <= 0)
            return;

        for (byte b : buffer)
        {
            onByte(b);
        }
    }

    private boolean splitBuffer() {
        int pos = 0;
        int len = 0;

        while (pos < length) {
            if (null == splitter) {
                len = 0;
                break;
            }

            // The splitter gets the buffer, a start offset and the fill count, and returns the
            // bytes it consumed; 0 stops the loop, and a negative value stops it and makes this
            // method return true.
            len = splitter.split(buffer, pos, length);
            if (len <= 0) {
                break;
            }

            pos += len;
        }

        if (pos > 0) {
            int remain = length - pos;
            if (remain > 0) {
                ByteUtils.arraycopy(buffer, 0, buffer, pos, length);
                length -= pos;
            } else {
                length = 0;
            }
        }

        return len < 0;
    }

    /**
     * 收到合法的数据包时，在该方法中处理数据包
     *
     * @param packet 数据包
     */
    protected abstract void onPackage(DataPacket packet);

    /**
     * 收到合法的指令时，在该方法中处理通知消息
     *
     * @param cmd 指令
     */
    protected abstract void onCommand(String cmd);

    public interface Splitter {
        int split(byte[] raw, int off, int len);
    }
}
