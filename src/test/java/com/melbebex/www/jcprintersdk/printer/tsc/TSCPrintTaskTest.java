/*
 * Runs TSCPrintTask jobs against an in-memory TSPL printer: the output stream records each command
 * and queues the matching reply on the input the task reads. The print helper starts, draws and
 * commits one page, then joins the task's commit thread so the events are final before any
 * assertion. Tests cover a one-copy print, a link lost while the label bitmap is sent, the bitmap
 * header of a page turned 90 degrees, and reading the print mode from the ribbon reply.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import android.app.Application;
import android.graphics.Canvas;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import printerdevice.QueuedReplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TSCPrintTaskTest {

    /**
     * A TSPL printer: "1 \r\n" to each setting, a status of 00 with the printed count after PRINT,
     * and "RIBBON  = 1" (ribbon mode) to the ribbon query.
     */
    private final QueuedReplies input = new QueuedReplies();
    /**
     * Every command string written, in order, so the bitmap header can be searched for afterwards.
     */
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * volatile because the test thread sets it while write() reads it on the task's thread.
     */
    private volatile boolean disconnected;

    private final OutputStream output = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            String command = new String(b, off, len, StandardCharsets.ISO_8859_1);
            // Only a frame starting with CLS, which opens the label bitmap, fails when
            // disconnected. The setting commands before it still succeed.
            if (disconnected && command.startsWith("CLS")) {
                throw new IOException("link lost");
            }
            commands.add(command);
            // A frame holding PRINT 1 gets status 00 with count 1, and SET RESPONSE gets an empty
            // reply that is still queued. The ribbon query gets mode 1, and every other command
            // gets the 1 acknowledgement.
            String reply = command.contains("PRINT 1\r\n") ? "{00,00001}" : command.startsWith("SET RESPONSE") ? ""
                    : command.startsWith("OUT \"RIBBON") ? "RIBBON  = 1\r\n" : "1 \r\n";
            input.add(reply.getBytes(StandardCharsets.ISO_8859_1));
        }
    };

    private void print(int orientation) throws InterruptedException {
        TSCPrintTask task = TSCPrintTask.Companion.get();
        task.startJob(30, 20, orientation, 0, 0, 0, 0);
        task.startPage(new Canvas(), orientation);
        task.endPage(orientation);
        task.commitJob(true, 1, orientation, "", output, input, new PrintCallback() {
            public void onPrintPageCompleted() {
                events.add("completed");
            }

            public void onRibbonUsed(double length) {
            }

            public void onPrintProgress(int progress) {
                events.add("progress " + progress);
            }

            public void onPageNumberReceivingTimeout() {
                events.add("timeout");
            }

            public void onAbnormalResponse(int errorCode) {
                events.add("abnormal " + errorCode);
            }
        });
        // Reads the private commit thread by reflection and waits up to 30 s for it to end, so its
        // callbacks have run before the events are checked.
        Thread thread = ReflectionHelpers.getField(task, "mCommitJobThread");
        thread.join(30_000);
    }

    @Test
    public void oneCopyPrintedCompletesThePageOnce() throws Exception {
        print(0);
        // One copy printed: progress reaches 1, then the page completes once.
        assertEquals("[progress 1, completed]", events.toString());
    }

    @Test
    public void printerLostWhileTheLabelIsSentReportsTheFailure() throws Exception {
        disconnected = true;
        print(0);
        // The IOException thrown on the CLS write is reported as error 19, with no progress or
        // completion.
        assertEquals("[abnormal 19]", events.toString());
    }

    @Test
    public void quarterTurnedPageHeaderGivesTheTurnedRowWidthAndCount() throws Exception {
        // Turned a quarter, the page's 20 mm side becomes the row width and its 30 mm side the row
        // count. 160 dots over 20 mm implies 8 dots a mm, so 30 mm gives 240 rows, and 160 dots
        // pack into 20 bytes.
        print(90);
        // the 30 x 20 mm page turned a quarter: 160 dots (20 bytes) wide, 240 rows
        assertTrue(commands.stream().anyMatch(c -> c.startsWith("CLS\r\nBITMAP 0,0,20,240,1,")));
        assertEquals("[progress 1, completed]", events.toString());
    }

    @Test
    public void printModeIsReadFromTheRibbonReply() {
        // getPrintMode runs on the test thread with the same scripted streams, and the reply to
        // the OUT "RIBBON" query yields mode 1.
        assertEquals(1, new TSCPrinterInfoGetter().getPrintMode(output, input, null));
    }
}
