/*
 * Drives a whole P1 print job against a printer scripted on a stream pair. It checks that a page
 * whose image cannot be processed ends the job with error 5, with neither progress nor completion
 * reported. Each write to the output queues the printer's reply on the input the task reads, so
 * the job moves step by step without a device.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import android.app.Application;
import android.graphics.Canvas;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import printerdevice.QueuedReplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P1PrintTaskTest {

    @Test
    public void pageImageThatCannotBeProcessedIsReported() throws Exception {
        // A P1 that allows the job and takes the page count. The image library stand-in gives no
        // image for a label narrower than the 56 mm head, whose crop comes out negative.
        QueuedReplies input = new QueuedReplies();
        // Each frame written is answered at once by queuing a reply on the input the task reads.
        OutputStream output = new OutputStream() {
            @Override
            public void write(int b) {
                // A single byte is routed through the array write, so every write is handled as a
                // frame.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                // Copies only the written slice, because the caller's buffer may be larger than
                // the frame.
                byte[] frame = Arrays.copyOfRange(b, off, off + len);
                // START_PRINT gets the allow reply, and a frame of more than two bytes with 0x05
                // at index 2 gets the page-number receipt. Anything else gets an empty reply.
                byte[] reply = Arrays.equals(frame, Constant.START_PRINT) ? Constant.ALLOW_START_PRINT
                        : len > 2 && frame[2] == 0x05 ? Constant.RECEIVED_PAGE_NUMBER : new byte[0];
                input.add(reply);
            }
        };
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch reported = new CountDownLatch(1);

        P1PrintTask task = P1PrintTask.getInstance();
        task.startJob(30, 20, 0, 0, 0, 0, 0);
        // startPage and endPage must run before commitJob so the job holds one page. The blank
        // Canvas gives that page nothing drawn.
        task.startPage(new Canvas(), 0);
        task.endPage(0);
        // The test waits on the latch, not on this call, and results come through the callback.
        task.commitJob(true, 1, 0, "", output, input, new PrintCallback() {
            public void onPrintPageCompleted() {
                events.add("completed");
                reported.countDown();
            }

            public void onRibbonUsed(double length) {
            }

            public void onPrintProgress(int progress) {
                events.add("progress " + progress);
            }

            public void onPageNumberReceivingTimeout() {
            }

            public void onAbnormalResponse(int errorCode) {
                events.add("abnormal " + errorCode);
                reported.countDown();
            }
        });

        // Either a completion or a failure releases the latch. The list then shows that only the
        // failure arrived, with code 5, and no progress was reported before it.
        assertTrue(reported.await(10, TimeUnit.SECONDS));
        assertEquals("[abnormal 5]", events.toString());
    }
}
