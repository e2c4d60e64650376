package com.sky.hs.hsb_whale_steward.archives;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;

/** Archives: logs in with the data folder's account; opens, reads and taps screens. */
public abstract class ArchivesTestBase extends AppTestBase {
    @Before
    public void accounts() throws IOException {
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','HomeType':0}]");
    }

    /** From the app's start: logs in (the home page showing the shipped data's figures) and opens its "more" menu. */
    protected void openMenu() throws IOException {
        for (String home : new String[]{"home/apphometop", "home/apphomebottom"}) {
            put(home, new String(Files.readAllBytes(Paths.get("stubs/backend/data", home + ".json")), StandardCharsets.UTF_8));
        }
        app.launch();
        type("et_phone", "13800000000");
        type("et_pass", "123456");
        click("radio1");
        click("login_btn");
        tap("更多应用");
    }

    /** Launches the app, then has the screen it reached start the given one (extras: name, value pairs). */
    @Override
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        app.launch();
        return start(screen, extras);
    }

    /** A shorter quiet spell (0.25 s) than AppDriver.waitUntilIdle, so that the many steps of a job stay quick. */
    @Override
    protected void settle() {
        settle(6);
    }

    /** Taps the first shown view whose text is this (its nearest clickable ancestor), in the showing dialog first. */
    protected void tap(String text) {
        app.tap(text);
    }

    /** Whether the screen holds a shown text containing this, scrolled into sight as a finger would (reach fails if it can't be). */
    protected boolean shows(String text) {
        View v = containing(app.current().getWindow().getDecorView(), text);
        if (v != null) AppDriver.reach(v);
        return v != null;
    }

    /** Checks the row with this text in the showing list dialog, then confirms it. */
    protected void pick(String text) {
        ListView list = (ListView) find(dialog().getWindow().getDecorView(), ListView.class);
        for (int k = 0; k < list.getCount(); k++) {
            if (String.valueOf(list.getItemAtPosition(k)).equals(text)) list.setItemChecked(k, true);
        }
        tap("确定");
    }
}
