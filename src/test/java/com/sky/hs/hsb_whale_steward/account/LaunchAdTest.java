/*
 * Serves a launch ad pointing at a small local picture and checks that the splash screen shows it
 * and counts down its seconds. Stepping the paused main looper in 100 ms slices records every new
 * countdown text in order. The skip area then leads to the login screen.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.LoginActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The launch ad that the server names shows its picture and counts down its seconds; the skip area leaves it. */
public class LaunchAdTest extends AccountTestBase {

    @Test
    public void launchAdShowsTheServersPictureAndSeconds() throws Exception {
        File ad = tmp.newFile("ad.png");
        try (FileOutputStream out = new FileOutputStream(ad)) {
            // A real 30x20 PNG lets the picture load into iv1.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Second 3 sets the countdown the test expects to see: 3, 2, 1.
        put("home/launchpage", "{'Url':'" + Uri.fromFile(ad) + "','Second':3,'Status':1}");
        app.launch();
        assertTrue(screen(), app.current() instanceof SplashActivity);
        assertNotNull(((ImageView) app.view("iv1")).getDrawable());

        List<String> counted = new ArrayList<>();
        TextView count = (TextView) app.view("guide_time_num");
        // At most 50 slices of 100 ms, 5 seconds in all; the loop ends as soon as "1" has been
        // seen.
        for (int k = 0; k < 50 && !counted.contains("1"); k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String t = count.getText().toString();
            // Only new, non-empty texts are kept, so a number that stays for several slices is
            // recorded once.
            if (!t.isEmpty() && !counted.contains(t)) counted.add(t);
        }
        assertEquals(Arrays.asList("3", "2", "1"), counted);
        // Tapping the skip area leaves the ad early.
        app.click("guide_time_layout");
        assertTrue(screen(), app.current() instanceof LoginActivity);
    }
}
