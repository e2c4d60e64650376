/*
 * Checks that a firmware update with a check value the setter must reject reports error 4 and no
 * success, and that nothing reaches the printer's output first.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import android.app.Application;

import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class B3sPrinterInfoSetterTest {

    @Test
    public void firmwareWithAWrongCheckValueIsRefusedBeforeThePrinterIsAsked() throws Exception {
        // Records every byte the setter writes. Its size stays zero when the refusal comes before
        // the printer is contacted.
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // The thread-safe list and the latch let the callbacks arrive on a thread other than the
        // test's.
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch reported = new CountDownLatch(1);
        // Two version strings, the four-byte image and its check value come first, then the link's
        // output and input. The empty input stream means any read for a printer reply finds no
        // data.
        new B3sPrinterInfoSetter().setUpdateFirmwareRequest("2.1", "2.0", new byte[]{1, 2, 3, 4}, "00000000",
                sent, new ByteArrayInputStream(new byte[0]), new UpDateDeviceSoftWareCallback() {
                    public void onUpdateAbnormal(int errorCode) {
                        events.add("abnormal " + errorCode);
                        reported.countDown();
                    }

                    public void onUpgradeProgress(String progress) {
                    }

                    public void onUpgradeSuccess() {
                        events.add("success");
                        reported.countDown();
                    }
                });
        // Waits up to 30 s for the first success or failure report, so a missing report fails here
        // instead of hanging.
        assertTrue(reported.await(30, TimeUnit.SECONDS));
        // Exactly one event, the failure with code 4, arrived by this point, with no success
        // before it.
        assertEquals("[abnormal 4]", events.toString());
        assertEquals(0, sent.size());
    }
}
