package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sky.hs.hsb_whale_steward.zxing.android.CaptureActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The meter label scanner: the camera frame holds a QR code, the scanner returns its text; no code, no result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Activity scan(File frame) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra(CaptureActivity.FRAME, frame.getPath());
        return Robolectric.buildActivity(CaptureActivity.class, i).setup().get();
    }

    @Test
    public void decodesTheLabelInTheFrame() throws Exception {
        BitMatrix m = new QRCodeWriter().encode("SCAN-t1", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        File frame = tmp.newFile("frame.png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity a = scan(frame);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("SCAN-t1", shadowOf(a).getResultIntent().getStringExtra(CaptureActivity.CODED_CONTENT));

        a = scan(new File(tmp.getRoot(), "none.png"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
