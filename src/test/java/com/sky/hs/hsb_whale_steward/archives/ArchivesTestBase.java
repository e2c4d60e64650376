package com.sky.hs.hsb_whale_steward.archives;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import backend.BackendServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.AppDriver;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app against the backend stand-in with a data folder the test writes; opens, reads and taps screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h4000dp") // tall enough that the flat layouts show every row
public abstract class ArchivesTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected AppDriver app;
    private File data;

    @Before
    public void startBackend() throws Exception {
        data = tmp.newFolder("data");
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','HomeType':0}]");
        app = AppDriver.start(data);
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** The data file for an API path: data (or a whole envelope when it holds "code"); ' stands for ". */
    protected void put(String path, String json) throws IOException {
        File f = new File(data, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** From the app's start: logs in, opens the home page's "more" menu and taps the tile with this label. */
    protected void openFromMenu(String tile) {
        app.launch();
        type("et_phone", "13800000000");
        type("et_pass", "123456");
        click("radio1");
        click("login_btn");
        RecyclerView quick = (RecyclerView) app.view("recyclerView0");
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) quick.getAdapter();
        a.getOnItemClickListener().onItemClick(a, null, 3); // the quick row's "更多应用"
        settle();
        tap(tile);
    }

    /** Launches the app, then has the screen it reached start the given one (extras: name, value pairs). */
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        app.launch();
        Intent i = new Intent(app.current(), screen);
        for (int k = 0; k < extras.length; k += 2) i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
        app.current().startActivity(i);
        settle();
        return app.current();
    }

    /** Parameters of the last request to a path (case-insensitive, without host and api version), or null. */
    protected Map<String, String> sent(String path) {
        List<BackendServer.Recorded> all = app.backend.requests();
        for (int k = all.size() - 1; k >= 0; k--) {
            if (all.get(k).path.toLowerCase().endsWith("/" + path.toLowerCase())) return all.get(k).params();
        }
        return null;
    }

    /** Like AppDriver.waitUntilIdle, with a shorter quiet spell (0.25 s) so that the many steps of a job stay quick. */
    protected void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int seen = -1, quiet = 0;
        Activity last = null;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            app.follow();
            LockSupport.parkNanos(20_000_000L);
            int n = app.backend.requests().size();
            quiet = n == seen && app.current() == last ? quiet + 1 : 0;
            seen = n;
            last = app.current();
        }
        shadowOf(Looper.getMainLooper()).idle();
        app.follow();
    }

    protected void click(String idName) {
        app.view(idName).performClick();
        settle();
    }

    protected void type(String idName, String text) {
        ((EditText) app.view(idName)).setText(text);
    }

    protected String screen() {
        return app.dump();
    }

    /** Taps the first shown view whose text is this (its nearest clickable ancestor), in the showing dialog first. */
    protected void tap(String text) {
        Dialog d = dialog();
        View v = d != null ? find(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = find(app.current().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on\n" + screen());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The most recent dialog still showing (a loading dialog may have come and gone after it), or null. */
    private static Dialog dialog() {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int k = all.size() - 1; k >= 0; k--) if (all.get(k).isShowing()) return all.get(k);
        return null;
    }

    /** Checks the row with this text in the showing list dialog, then confirms it. */
    protected void pick(String text) {
        ListView list = (ListView) find(dialog().getWindow().getDecorView(), ListView.class);
        for (int k = 0; k < list.getCount(); k++) {
            if (String.valueOf(list.getItemAtPosition(k)).equals(text)) list.setItemChecked(k, true);
        }
        tap("确定");
    }

    private static View find(View v, Object what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && ((TextView) v).getText().toString().equals(what)) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), what);
                if (f != null) return f;
            }
        }
        return null;
    }
}
