/*
 * Drives JCAPI end to end under Robolectric. Each test pairs a MAC address and a Bluetooth name
 * with a LabelPrinterDevice through BluetoothPrinterLink, opens it by address and prints, then
 * checks both the callback events and the rows that device recorded. Connection events come
 * through recording() and print events through a PrintCallback, all into a CopyOnWriteArrayList,
 * because they may arrive off the test thread. A CountDownLatch makes each test wait until the job
 * ends, whether it succeeds or fails. JCAPI is reset before and after each test, so the next
 * getInstance builds a fresh instance with the new callback.
 */
package com.melbebex.www.jcprintersdk;

import android.app.Application;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import printerdevice.BluetoothPrinterLink;
import printerdevice.LabelPrinterDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode renders the drawn QR code, text and frames into real bitmaps, so the page
 * rows hold actual dots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JCAPIPrintTest {

    private static final String MAC = "DC:0D:30:12:34:56";

    @Before
    public void start() {
        ReflectionHelpers.setStaticField(JCAPI.class, "api", null); // the SDK is a process-wide singleton: each test makes its own
    }

    @After
    public void stop() {
        // Resetting again after the test keeps a connected instance from leaking into other test
        // classes.
        ReflectionHelpers.setStaticField(JCAPI.class, "api", null);
    }

    @Test
    public void meterLabelReachesTheB21PrinterAs30x20mmRows() throws Exception {
        LabelPrinterDevice printer = new LabelPrinterDevice(768);
        BluetoothPrinterLink.pair(MAC, "B21-10020001", printer);
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);

        JCAPI api = JCAPI.getInstance(recording(events));
        assertEquals(0, api.openPrinterByAddress(RuntimeEnvironment.getApplication(), MAC, 0));
        // A B21- name on this device reports type 768; the RF-BHS- name in the last test reports
        // 255.
        assertEquals(768, api.getPrinterType());

        // 30 by 20 mm at 8 dots per mm is 240 by 160 dots, which the asserts below check as 160
        // rows of 30 bytes.
        api.startJob(30, 20, 0);
        api.startPage();
        api.drawQrCode("SC20230001", 2.0, 1.0, 13.0, 0);
        api.drawText("A-101", 16, 0.0f, 13, 5.0f, 2.2, 0.0f, 1.0f, (byte) 0, 0, 0, true, "");
        api.drawText("2023-01-01", 2, 14.0f, 28, 5.0f, 3, 0, 1.0f, (byte) 0, 0, 0, true, "");
        api.endPage();
        api.commitJob(1, 1, 3, new PrintCallback() {
            public void onPrintPageCompleted() {
                // endJob is called from inside the completion callback and its result is recorded,
                // so the expected list shows whether it succeeded there.
                events.add("endJob " + api.endJob());
                finished.countDown();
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
                finished.countDown();
            }
        });

        assertTrue(finished.await(30, TimeUnit.SECONDS));
        api.close();
        // The exact list fixes the order: one progress report of 1, endJob true, then the
        // disconnect caused by close().
        assertEquals("[connected " + MAC + ", progress 1, endJob true, disconnected]", events.toString());
        assertEquals(1, printer.getLabelType());
        List<LabelPrinterDevice.Page> pages = printer.getPages();
        assertEquals(1, pages.size());
        LabelPrinterDevice.Page page = pages.get(0);
        assertEquals(20 * 8, page.height);
        assertEquals(30 * 8 / 8, page.widthBytes);
        // blank top edge, the QR code (y 1 mm, 13 mm tall) and the date line (y 14 mm)
        assertTrue(isBlank(page.rows[0]));
        // Row 40 is 5 mm down, inside the QR code's span of 1 to 14 mm. Row 135 is about 16.9 mm
        // down, inside the date line.
        assertTrue(!isBlank(page.rows[40]) && !isBlank(page.rows[135]));
    }

    @Test
    public void labelOf201RowsPrintsItsLastRow() throws Exception {
        LabelPrinterDevice printer = new LabelPrinterDevice(768);
        BluetoothPrinterLink.pair(MAC, "B21-10020001", printer);
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        JCAPI api = JCAPI.getInstance(recording(events));
        try {
            assertEquals(0, api.openPrinterByAddress(RuntimeEnvironment.getApplication(), MAC, 0));
            // 25.1 mm at 8 dots per mm is 201 rows; the frame's bottom edge lies on the last one
            api.startJob(30, 25.1, 0);
            api.startPage();
            // A 0.5 mm line is 4 dots wide, so the rectangle's bottom edge reaches the last row,
            // index 200.
            api.drawRectangle(0, 0, 30, 25.1, 0.5, 0, 0);
            api.endPage();
            api.commitJob(1, 1, 3, endingJob(api, events, finished));
            assertTrue(finished.await(30, TimeUnit.SECONDS));
        } finally {
            // close() sits in finally, so a failed assertion still disconnects before the next
            // test.
            api.close();
        }
        // No progress entry appears because endingJob ignores onPrintProgress.
        assertEquals("[connected " + MAC + ", endJob true, disconnected]", events.toString());
        List<LabelPrinterDevice.Page> pages = printer.getPages();
        assertEquals(1, pages.size());
        assertEquals(201, pages.get(0).height);
        assertTrue(!isBlank(pages.get(0).rows[200]));
    }

    @Test
    public void jobWithoutAPageReportsNoPageInsteadOfTheLastLabel() throws Exception {
        LabelPrinterDevice printer = new LabelPrinterDevice(768);
        BluetoothPrinterLink.pair(MAC, "B21-10020001", printer);
        List<String> events = new CopyOnWriteArrayList<>();
        JCAPI api = JCAPI.getInstance(recording(events));
        try {
            assertEquals(0, api.openPrinterByAddress(RuntimeEnvironment.getApplication(), MAC, 0));
            for (int job = 0; job < 2; job++) {
                // Each job gets its own latch, because a latch counts down only once.
                CountDownLatch finished = new CountDownLatch(1);
                api.startJob(30, 20, 0);
                // only the first job ends a page
                if (job == 0) {
                    api.startPage();
                    api.drawRectangle(0, 0, 30, 20, 0.5, 0, 0);
                    api.endPage();
                }
                // The second commit has no page to send. It must report abnormal code 5 through
                // onAbnormalResponse, which also counts down, instead of printing the first label
                // again.
                api.commitJob(1, 1, 3, endingJob(api, events, finished));
                assertTrue(finished.await(30, TimeUnit.SECONDS));
            }
        } finally {
            api.close();
        }
        assertEquals("[connected " + MAC + ", endJob true, abnormal 5, disconnected]", events.toString());
        // Only the first job's page reached the device.
        assertEquals(1, printer.getPages().size());
    }

    @Test
    public void rfBhsNamedPrinterConnectsThroughTheTscFactory() throws Exception {
        BluetoothPrinterLink.pair(MAC, "RF-BHS-20230001", new LabelPrinterDevice(768));
        List<String> events = new CopyOnWriteArrayList<>();
        JCAPI api = JCAPI.getInstance(recording(events));
        try {
            assertEquals(0, api.openPrinterByAddress(RuntimeEnvironment.getApplication(), MAC, 0));
            assertEquals(255, api.getPrinterType());
            // Events are checked before close(), so no disconnect entry is expected yet.
            assertEquals("[connected " + MAC + "]", events.toString());
        } finally {
            api.close();
        }
    }

    /**
     * Only connect and disconnect are recorded; the other status callbacks are ignored, so the
     * event list can be compared exactly.
     */
    private static Callback recording(List<String> events) {
        return new Callback() {
            public void onConnectSuccess(String address, int connectType) {
                events.add("connected " + address);
            }

            public void onDisConnect() {
                events.add("disconnected");
            }

            public void onHeartDisConnect() {
            }

            public void onElectricityChange(int powerLevel) {
            }

            public void onCoverStatus(int coverStatus) {
            }

            public void onPaperStatus(int paperStatus) {
            }
        };
    }

    /** Ends the job when its page is printed; records that and any abnormal code, then counts down. */
    private static PrintCallback endingJob(JCAPI api, List<String> events, CountDownLatch finished) {
        return new PrintCallback() {
            public void onPrintPageCompleted() {
                events.add("endJob " + api.endJob());
                finished.countDown();
            }

            public void onRibbonUsed(double length) {
            }

            public void onPrintProgress(int progress) {
            }

            public void onPageNumberReceivingTimeout() {
            }

            public void onAbnormalResponse(int errorCode) {
                events.add("abnormal " + errorCode);
                finished.countDown();
            }
        };
    }

    /**
     * A zero byte means none of its 8 dots is set; an empty row counts as blank.
     */
    private static boolean isBlank(byte[] row) {
        for (byte b : row) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }
}
