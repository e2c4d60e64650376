package com.sky.hs.hsb_whale_steward.bills;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import java.io.PrintWriter;
import java.io.StringWriter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExploreTmpTest {
    @Test
    public void all() throws Exception {
        StringBuilder out = new StringBuilder();
        for (String n : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/bills-cls.txt"))).trim().split(",")) {
            if (n.isEmpty()) continue;
            try {
                Class<? extends Activity> c = Class.forName("com.sky.hs.hsb_whale_steward." + n).asSubclass(Activity.class);
                Robolectric.buildActivity(c, new Intent()).setup();
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                out.append("OK   ").append(n).append('\n');
            } catch (Throwable t) {
                StringWriter w = new StringWriter();
                t.printStackTrace(new PrintWriter(w));
                String s = w.toString();
                String[] lines = s.split("\n");
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < lines.length && i < 400; i++) if (i == 0 || lines[i].contains("Caused by") || (lines[i].contains("hsb_whale_steward") && b.length() < 3000)) b.append(lines[i]).append('\n');
                out.append("FAIL ").append(n).append('\n').append(b);
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/bills-explore.txt"), out.toString().getBytes());
    }
}
