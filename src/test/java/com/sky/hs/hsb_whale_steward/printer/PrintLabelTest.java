package com.sky.hs.hsb_whale_steward.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melbebex.www.jcprintersdk.JCAPI;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRCodeActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRFileActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRParkSupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import printerdevice.BluetoothPrinterLink;
import printerdevice.LabelPrinterDevice;

/** A 30x20 mm QR label printed from the label screens reaches the printer stand-in and is reported. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrintLabelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The printer reports type 768, the value discover waits for from the SDK.
     */
    private final LabelPrinterDevice printer = new LabelPrinterDevice(768);
    private BluetoothDevice device;
    private File data;
    private AppDriver app;

    @Before
    public void start() throws Exception {
        ReflectionHelpers.setStaticField(JCAPI.class, "api", null); // the SDK is a process-wide singleton: each test's screen makes its own
        device = BluetoothPrinterLink.pair("DC:0D:30:00:00:44", "B21-10020001", printer);
        data = tmp.newFolder("data");
        // The driver starts on the data folder that put writes answers into.
        app = AppDriver.start(data);
    }

    @After
    public void stop() {
        // Closes the SDK connection only when a screen was opened, since only a screen creates the
        // instance.
        if (app.current() != null) JCAPI.getInstance(null).close();
        ReflectionHelpers.setStaticField(JCAPI.class, "api", null);
        app.stop();
    }

    @Test
    public void meterLabelPickedPrinterPrintsAndIsReported() throws Exception {
        put("ParkHydropower/GetScanCodelabel", "{'ScanId':'SC-7001','ParkNumber':'A-101','ClientName':'Li Ming','Title':'Meter 3F','CreateDateStr':'2023-05-06'}");
        open(PrintQRCodeActivity.class, "titleid", "T-44", "type", "11", "imgType", "1");
        // Map.of equality means the request carries exactly these two parameters; imgType is not
        // sent.
        assertEquals(Map.of("titleid", "T-44", "type", "11"), sent("ParkHydropower/GetScanCodelabel"));
        assertEquals("Meter 3F", text("tv_name"));
        assertEquals("创建时间：2023-05-06", text("tv_add_date"));

        click("tv_submit", () -> app.current() instanceof PrintListActivity);
        RecyclerView list = (RecyclerView) app.view("rl_device");
        // The list shows one row, the single paired printer.
        until(() -> list.getChildCount() == 1);
        AppDriver.reach(list.getChildAt(0)).performClick();
        // After the tap, the row's second child shows the connected suffix once the connection is
        // made.
        until(() -> ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString().endsWith("已连接"));
        click("iv_back", () -> app.current() instanceof PrintQRCodeActivity);

        // The report request only goes out after the print, so its arrival marks the end of the
        // job.
        click("btn_printer", () -> sent("ParkHydropower/HydropowerSubmitPrint") != null);
        assertEquals(Map.of("titleid", "T-44", "type", "11"), sent("ParkHydropower/HydropowerSubmitPrint"));
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());
        // The QR holds the ScanId from the answer, not the titleid extra.
        assertLabel("SC-7001");
    }

    @Test
    public void archiveLabelFoundPrinterPrintsAndIsReported() throws Exception {
        put("folder/getscancodelabel", "{'Id':'F-65','Name':'Contracts 2023','Code':'DA-0012','Time':'2023-07-08'}");
        open(PrintQRFileActivity.class, "id", "F-65", "type1", "12", "type2", "15");
        assertEquals(Map.of("id", "F-65", "type1", "12", "type2", "15"), sent("folder/getscancodelabel"));
        assertEquals("Contracts 2023", text("tv_name"));
        assertEquals("编号：DA-0012", text("tv_add_date"));

        // Here the printer is found by broadcast instead of being picked on the list screen.
        discover();
        click("btn_printer", () -> sent("folder/submittscancodeprint") != null);
        assertEquals(Map.of("id", "F-65", "type1", "12", "type2", "15"), sent("folder/submittscancodeprint"));
        assertLabel("F-65");
    }

    @Test
    public void parkFacilityLabelWithoutACodePrintsItsDate() throws Exception {
        // This answer has no Code, so the screen prints the date under the QR.
        put("folder/getscancodelabel", "{'Id':'S-39','Name':'Pump room','Time':'2023-07-08'}");
        open(PrintQRParkSupActivity.class, "id", "S-39", "type1", "13", "type2", "17");
        discover();
        click("btn_printer", () -> sent("folder/submittscancodeprint") != null);
        assertLabel("S-39");
        boolean dated = false;
        LabelPrinterDevice.Page page = printer.getPages().get(0);
        // The QR ends at row 112 (14 mm x 8), so every byte of rows 114 to 159 is scanned for ink
        // below it.
        for (int y = 114; y < page.height; y++) for (int b = 0; b < page.widthBytes; b++) dated |= page.rows[y][b] != 0;
        assertTrue("no date line under the QR code", dated);
    }

    @Test
    public void busyPrinterIsReportedAsNotConnectedAndNothingPrints() throws Exception {
        put("ParkHydropower/GetScanCodelabel", "{'ScanId':'SC-7002','Title':'Meter 4F','CreateDateStr':'2023-05-06'}");
        open(PrintQRCodeActivity.class, "titleid", "T-45", "type", "10", "imgType", "2");
        discover();
        printer.setMode(LabelPrinterDevice.Mode.BUSY);
        // A busy printer leads to the not-connected toast and a jump to the list screen, with no
        // page and no report.
        click("btn_printer", () -> app.current() instanceof PrintListActivity);
        assertEquals("打印机未连接，跳转到连接页面！", ShadowToast.getTextOfLatestToast());
        assertTrue(printer.getPages().isEmpty());
        assertNull(sent("ParkHydropower/HydropowerSubmitPrint"));
    }

    @Test
    public void printTappedWithoutLabelDataPrintsNothing() throws Exception {
        put("ParkHydropower/GetScanCodelabel", "{'code':1,'msg':'标签不存在'}");
        // The open helper can't be used here: it waits for tv_name to fill, which a refused label
        // never does.
        app.open(new Intent(RuntimeEnvironment.getApplication(), PrintQRCodeActivity.class).putExtra("titleid", "T-46").putExtra("type", "10").putExtra("imgType", "1"));
        until(() -> app.current() instanceof PrintQRCodeActivity && sent("ParkHydropower/GetScanCodelabel") != null);
        discover();
        // A condition that is already true just runs one round of the looper after the tap.
        click("btn_printer", () -> true);
        assertTrue(app.current() instanceof PrintQRCodeActivity);
        assertTrue(printer.getPages().isEmpty());
        assertNull(sent("ParkHydropower/HydropowerSubmitPrint"));
    }

    /** The printed page is 30x20 mm at 8 dots/mm; its QR code (2..15 mm, 1..14 mm) reads back the label's id, and the text column beside it is inked. */
    private void assertLabel(String qr) throws Exception {
        List<LabelPrinterDevice.Page> pages = printer.getPages();
        assertEquals(1, pages.size());
        LabelPrinterDevice.Page page = pages.get(0);
        // 20 mm at 8 dots/mm gives 160 rows; 30 mm gives 240 dots, packed 8 per byte into 30
        // bytes.
        assertEquals(160, page.height);
        assertEquals(30, page.widthBytes);
        // The crop is 16 mm x 14 mm from the top-left corner, enough for the QR's edges at 120 and
        // 112 dots plus white margin on the left and top.
        int w = 128, h = 112;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Rows are packed with the highest bit first; x = 10 is byte 1, shifted right by 5,
            // and a set bit becomes a black pixel.
            for (int x = 0; x < w; x++) px[y * w + x] = (page.rows[y][x >> 3] >> (7 - (x & 7)) & 1) == 1 ? 0xFF000000 : 0xFFFFFFFF;
        }
        assertEquals(qr, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText());
        boolean inked = false;
        // Bytes 17 to 29 cover dots 136 to 239, right of the QR's 120-dot edge, in the top 5 mm.
        for (int y = 0; y < 40; y++) for (int b = 17; b < 30; b++) inked |= page.rows[y][b] != 0;
        assertTrue("no text right of the QR code", inked);
    }

    /** The Bluetooth stack reports the bonded printer as found: the label screen opens it itself. */
    private void discover() {
        // Sent from the current screen, so a receiver registered there sees the found device and
        // connects.
        app.current().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        until(() -> JCAPI.getInstance(null).getPrinterType() == 768);
    }

    private void put(String path, String json) throws Exception {
        File f = new File(data, path + ".json");
        f.getParentFile().mkdirs();
        // Single quotes become double quotes, so an answer can't hold an apostrophe inside a
        // value.
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private void open(Class<?> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key and value pairs; an odd count would read past the array's end.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        app.open(i);
        // Waits until the screen is current and tv_name is filled, meaning the label answer has
        // been shown.
        until(() -> screen.isInstance(app.current()) && !text("tv_name").isEmpty());
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private void click(String id, BooleanSupplier done) {
        AppDriver.reach(app.view(id)).performClick();
        until(done);
    }

    /** Runs the main looper and follows screens until the condition holds (print and network threads run meanwhile). */
    private void until(BooleanSupplier done) {
        // A 15-second wall-clock limit.
        long end = System.currentTimeMillis() + 15_000;
        do {
            // Advances the paused looper's clock by 20 ms, then lets the driver pick up any screen
            // started meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            app.follow();
            if (done.getAsBoolean()) {
                // One more step after success lets work posted by the final change finish before
                // the test asserts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return;
            }
            // Sleeps 5 ms of real time so the print and network threads can make progress.
            LockSupport.parkNanos(5_000_000L);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out on\n" + app.dump());
    }

    private Map<String, String> sent(String path) {
        List<BackendServer.Recorded> all = app.backend.requests();
        // Walks backward through the requests, so the latest match wins; the path match ignores
        // case and needs a leading slash, and null means no such request.
        for (int k = all.size() - 1; k >= 0; k--) {
            if (all.get(k).path.toLowerCase().endsWith("/" + path.toLowerCase())) return all.get(k).params();
        }
        return null;
    }
}
