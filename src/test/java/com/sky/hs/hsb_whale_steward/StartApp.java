/*
 * Runs the app once under Robolectric as a scripted session driven by system properties. It starts
 * the driver on a backend data folder, pairs an in-range label printer, optionally places a camera
 * frame in the app's files, launches, and applies the step script. Whatever happens, it then
 * writes the screen text, the recorded requests, a screenshot and every printed label into the
 * output folder, and stops the app last.
 */
package com.sky.hs.hsb_whale_steward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;

import printerdevice.BluetoothPrinterLink;
import printerdevice.LabelPrinterDevice;

/** The start command (start.sh): launches the app against the backend stand-in, puts -Dstart.frame where the scanner's camera stand-in reads it, pairs one label printer stand-in (in range), applies -Dstart.steps, saves target/start/screen.{png,txt}, requests.txt and each printed label as label.png (label-2.png, ...). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = BluetoothPrinterLink.InRange.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Output folder; defaults to target/start when -Dstart.out is not given.
        File out = new File(System.getProperty("start.out", "target/start"));
        AppDriver app = AppDriver.start(new File(System.getProperty("start.data", "stubs/backend/data")));
        LabelPrinterDevice printer = new LabelPrinterDevice(768);
        BluetoothPrinterLink.pair("DC:0D:30:00:00:01", "B21-10020001", printer);
        // Labels from an earlier run are removed first, so a run that prints fewer labels leaves
        // no stale label-N.png behind; listFiles returns null when the folder does not exist yet,
        // hence the check.
        File[] old = out.listFiles((dir, name) -> name.startsWith("label"));
        if (old != null) for (File f : old) f.delete();
        try {
            // An empty frame property means no camera file is written at all.
            String frame = System.getProperty("start.frame", "");
            if (!frame.isEmpty()) {
                File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera");
                camera.mkdirs();
                // The frame is copied under the app's files dir as camera/frame.png;
                // REPLACE_EXISTING lets a repeated run overwrite the previous frame.
                Files.copy(new File(frame).toPath(), new File(camera, "frame.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            app.launch().steps(System.getProperty("start.steps", ""));
        } finally {
            // Outputs are written in finally so a failing step still leaves its screen and
            // requests for inspection; the inner finally stops the app even if writing fails.
            try {
                out.mkdirs();
                Files.write(new File(out, "screen.txt").toPath(), app.dump().getBytes(StandardCharsets.UTF_8));
                Files.write(new File(out, "requests.txt").toPath(), app.backend.requests().stream().map(Object::toString).collect(Collectors.toList()), StandardCharsets.UTF_8);
                // A screenshot is only possible while an activity is current.
                if (app.current() != null) app.savePng(new File(out, "screen.png"));
                List<LabelPrinterDevice.Page> labels = printer.getPages();
                // The first label is label.png and later ones are numbered from 2: k=0 gives
                // label.png, k=1 gives label-2.png.
                for (int k = 0; k < labels.size(); k++) savePng(labels.get(k), new File(out, k == 0 ? "label.png" : "label-" + (k + 1) + ".png"));
            } finally {
                app.stop();
            }
        }
    }

    /** A printed label as the paper shows it: black dots on white. */
    private static void savePng(LabelPrinterDevice.Page page, File file) throws Exception {
        // Each row byte holds 8 dots, so a page 96 bytes wide becomes a bitmap 768 pixels wide.
        Bitmap bmp = Bitmap.createBitmap(page.widthBytes * 8, page.height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < page.height; y++) {
            // Bits are read most significant first: for x=10 the byte is rows[y][1] and the shift
            // is 7-2=5; a set bit is drawn black and a clear bit white.
            for (int x = 0; x < page.widthBytes * 8; x++) bmp.setPixel(x, y, (page.rows[y][x >> 3] >> (7 - (x & 7)) & 1) == 1 ? 0xFF000000 : 0xFFFFFFFF);
        }
        try (FileOutputStream o = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
