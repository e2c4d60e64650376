package printerdevice;

import java.io.InputStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Test glue: the printer's side of the link, read by the SDK. A test's output stream queues each
 * reply with {@link #add(byte[])}; available() counts the bytes queued, and read() gives -1 once
 * they are used up.
 */
public final class QueuedReplies extends InputStream {

    private final Queue<Byte> bytes = new ConcurrentLinkedQueue<>();

    public void add(byte[] reply) {
        for (byte b : reply) {
            bytes.add(b);
        }
    }

    @Override
    public int available() {
        return bytes.size();
    }

    @Override
    public int read() {
        Byte b = bytes.poll();
        return b == null ? -1 : b & 0xFF;
    }
}
