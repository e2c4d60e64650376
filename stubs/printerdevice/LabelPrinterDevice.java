// Stands in for a B21-class Bluetooth SPP label printer, type 768 with 384 dots at 8 per mm (the hardware can't be had in a test run).
package printerdevice;

import com.melbebex.www.jcprintersdk.Constant;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The printer end of the SPP link: reads the frames the SDK writes to {@link #getOutputStream()},
 * answers each request on {@link #getInputStream()} with the frames of {@link Constant} (one reply
 * per read), and keeps the label pages it printed. Replies are made on the writing thread, so they
 * are ready before the SDK polls available().
 */
public class LabelPrinterDevice {

    public enum Mode {READY, BUSY, DISCONNECTED}

    /** A printed label: height rows of widthBytes bytes each, leftmost dot in the high bit, 1 = black. */
    public static final class Page {
        public final int height;
        public final int widthBytes;
        public final byte[][] rows;

        Page(int height, int widthBytes, byte[][] rows) {
            this.height = height;
            this.widthBytes = widthBytes;
            this.rows = rows;
        }
    }

    private static final int HEAD_BYTES = 48;

    private final int type;
    private final ArrayDeque<byte[]> replies = new ArrayDeque<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<Page> pages = Collections.synchronizedList(new ArrayList<>());
    private volatile Mode mode = Mode.READY;
    private volatile int density = -1;
    private volatile int labelType = -1;
    private byte[][] rows;
    private int widthBytes;

    /** @param type the printer type the device reports, e.g. 768 */
    public LabelPrinterDevice(int type) {
        this.type = type;
    }

    /** READY answers every request; BUSY answers each with PRINTER_IS_BUSY; DISCONNECTED refuses CONNECT and answers nothing else. */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public List<Page> getPages() {
        return new ArrayList<>(pages);
    }

    public int getDensity() {
        return density;
    }

    public int getLabelType() {
        return labelType;
    }

    public InputStream getInputStream() {
        return input;
    }

    public OutputStream getOutputStream() {
        return output;
    }

    private final OutputStream output = new OutputStream() {
        @Override
        public void write(int b) {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            receive(b, off, len);
        }

        @Override
        public void close() {
            dropConnection();
        }
    };

    private final InputStream input = new InputStream() {
        @Override
        public int available() {
            synchronized (replies) {
                int count = 0;
                for (byte[] reply : replies) {
                    count += reply.length;
                }
                return count;
            }
        }

        @Override
        public int read() {
            byte[] one = new byte[1];
            return read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            synchronized (replies) {
                while (replies.isEmpty()) {
                    try {
                        replies.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return -1;
                    }
                }
                byte[] reply = replies.poll();
                int count = Math.min(len, reply.length);
                System.arraycopy(reply, 0, b, off, count);
                if (count < reply.length) {
                    replies.addFirst(Arrays.copyOfRange(reply, count, reply.length));
                }
                return count;
            }
        }

        @Override
        public void close() {
            dropConnection();
        }
    };

    /**
     * Closing either stream only empties the reply queue and any partial frame: a read already
     * waiting stays blocked, and later writes and reads go on working. Closing the streams of an
     * Android Bluetooth socket instead aborts a blocked read and makes later calls throw
     * IOException.
     */
    private void dropConnection() {
        synchronized (replies) {
            replies.clear();
        }
        synchronized (this) {
            received.reset();
        }
    }

    /** Frames are 55 55 cmd len data(len) xor AA AA; bytes that start no such frame are skipped. */
    private synchronized void receive(byte[] b, int off, int len) {
        received.write(b, off, len);
        byte[] buffer = received.toByteArray();
        int pos = 0;
        while (buffer.length - pos >= 4) {
            if (buffer[pos] != 0x55 || buffer[pos + 1] != 0x55) {
                pos++;
                continue;
            }
            int end = pos + (buffer[pos + 3] & 0xFF) + 7;
            if (end > buffer.length) {
                break;
            }
            if (buffer[end - 2] == (byte) 0xAA && buffer[end - 1] == (byte) 0xAA) {
                handle(Arrays.copyOfRange(buffer, pos, end));
                pos = end;
            } else {
                pos++;
            }
        }
        received.reset();
        received.write(buffer, pos, buffer.length - pos);
    }

    private void handle(byte[] frame) {
        int cmd = frame[2] & 0xFF;
        int[] data = new int[frame[3] & 0xFF];
        for (int i = 0; i < data.length; i++) {
            data[i] = frame[4 + i] & 0xFF;
        }
        if (cmd == 0x83 || cmd == 0x84 || cmd == 0x85) {
            raster(cmd, data);
        } else if (mode == Mode.DISCONNECTED) {
            if (Arrays.equals(frame, Constant.CONNECT)) {
                reply(Constant.DISCONNECT);
            }
        } else {
            reply(mode == Mode.BUSY ? Constant.PRINTER_IS_BUSY : answer(frame, cmd, data));
        }
    }

    private byte[] answer(byte[] frame, int cmd, int[] data) {
        if (Arrays.equals(frame, Constant.CONNECT)) {
            return Constant.CONNECTED;
        } else if (Arrays.equals(frame, Constant.PRINTER_FREE)) {
            return Constant.PRINTER_IS_FREE;
        } else if (Arrays.equals(frame, Constant.GET_PRINTER_ADVANCED_PARAMETERS)) {
            // cover, battery (4), paper and RFID read state sit at data 9..12 for this class
            return Constant.frame(Constant.GET_PRINTER_ADVANCED_PARAMETERS_SUCCESS_HEAD[2], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0);
        } else if (Arrays.equals(frame, Constant.QUERY_RFID_PARAMETER)) {
            return Constant.ILLEGAL_RFID_PARAMETER;
        } else if (Arrays.equals(frame, Constant.START_PRINT)) {
            return Constant.ALLOW_START_PRINT;
        } else if (Arrays.equals(frame, Constant.START_PAGE_PRINT)) {
            rows = null;
            return Constant.ALLOW_PAGE_PRINT;
        } else if (Arrays.equals(frame, Constant.END_PAGE_PRINT)) {
            endPage();
            return Constant.ALLOW_END_PAGE_PRINT;
        } else if (Arrays.equals(frame, Constant.END_PRINT)) {
            return Constant.ALLOW_END_PRINT;
        } else if (Arrays.equals(frame, Constant.CANCEL_PRINT_JOB)) {
            rows = null;
            return Constant.ALLOW_CANCEL_PRINT_JOB;
        }
        switch (cmd) {
            case 0x40:
                int[] value = info(data[0]);
                return value == null ? Constant.PRINTER_NOT_SUPPORTED : Constant.frame(0x40 + data[0], value);
            case 0x21:
                density = data[0];
                return Constant.SET_PRINT_DENSITY_SUCCESS;
            case 0x23:
                labelType = data[0];
                return Constant.SET_LABEL_TYPE_SUCCESS;
            case 0x13:
                rows = new byte[data[0] << 8 | data[1]][HEAD_BYTES];
                widthBytes = data.length == 4 ? ((data[2] << 8 | data[3]) + 7) / 8 : 0;
                return Constant.RECEIVED_PAGE_HEIGHT;
            case 0xD3:
            case 0x86:
                // the rows up to data 0..1 arrived: allow the next 200
                return Constant.frame(0xD3, data[0], data[1], 1);
            default:
                return Constant.PRINTER_NOT_SUPPORTED;
        }
    }

    private int[] info(int what) {
        switch (what) {
            case 1:
                return new int[]{density};
            case 3:
                return new int[]{labelType};
            case 8:
                return new int[]{type >> 8, type & 0xFF};
            case 9:
                return new int[]{1, 30};
            case 0x0A:
                return new int[]{4};
            case 0x0C:
                return new int[]{1, 0};
            default:
                return null;
        }
    }

    /** 0x84: row, count (blank); 0x83: row, 3 dot counts, count, x as 2 bytes each; 0x85: row, 3 dot counts, count, packed dots. */
    private void raster(int cmd, int[] data) {
        if (rows == null) {
            return;
        }
        int row = data[0] << 8 | data[1];
        byte[] dots = new byte[HEAD_BYTES];
        int count;
        if (cmd == 0x84) {
            count = data[2];
        } else {
            count = data[5];
            for (int i = 6; i < data.length; i += cmd == 0x83 ? 2 : 1) {
                if (cmd == 0x83) {
                    int x = data[i] << 8 | data[i + 1];
                    dots[x / 8] |= (byte) (0x80 >> (x % 8));
                    widthBytes = Math.max(widthBytes, x / 8 + 1);
                } else {
                    dots[i - 6] = (byte) data[i];
                    widthBytes = Math.max(widthBytes, data.length - 6);
                }
            }
        }
        for (int r = row; r < row + count && r < rows.length; r++) {
            rows[r] = dots.clone();
        }
    }

    private void endPage() {
        if (rows == null) {
            return;
        }
        byte[][] printed = new byte[rows.length][];
        for (int r = 0; r < rows.length; r++) {
            printed[r] = Arrays.copyOf(rows[r], widthBytes);
        }
        pages.add(new Page(rows.length, widthBytes, printed));
        rows = null;
    }

    private void reply(byte[] frame) {
        synchronized (replies) {
            replies.add(frame);
            replies.notifyAll();
        }
    }
}
