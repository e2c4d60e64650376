package com.melbebex.www.jcprintersdk.printer.tsc;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TSCPrinterInfoGetterTest {

    /** A TSPL printer in ribbon mode: "RIBBON  = 1" to the ribbon query. */
    private final Queue<Byte> replies = new ConcurrentLinkedQueue<>();

    private final InputStream input = new InputStream() {
        @Override
        public int available() {
            return replies.size();
        }

        @Override
        public int read() {
            Byte b = replies.poll();
            return b == null ? -1 : b & 0xFF;
        }
    };

    private final OutputStream output = new OutputStream() {
        @Override
        public void write(int b) {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            String command = new String(b, off, len, StandardCharsets.ISO_8859_1);
            String reply = command.startsWith("OUT \"RIBBON") ? "RIBBON  = 1\r\n" : "";
            for (byte r : reply.getBytes(StandardCharsets.ISO_8859_1)) {
                replies.add(r);
            }
        }
    };

    @Test
    public void printModeIsReadFromTheRibbonReply() {
        assertEquals(1, new TSCPrinterInfoGetter().getPrintMode(output, input, null));
    }
}
