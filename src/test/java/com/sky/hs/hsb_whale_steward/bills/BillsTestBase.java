package com.sky.hs.hsb_whale_steward.bills;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Starts the app against the backend stand-in with a data folder the test writes; opens a screen of the part. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w480dp-h2400dp")
public abstract class BillsTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected AppDriver app;
    private File data;

    @Before
    public void startBackend() throws Exception {
        data = tmp.newFolder("data");
        app = AppDriver.start(data);
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** The data file for an API path: data (or a whole envelope when it holds "code"). */
    protected void put(String path, String json) throws IOException {
        File f = new File(data, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** Opens a screen of the part with extras (name, value pairs), as the screen that starts it would. */
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Integer) i.putExtra((String) extras[k], (Integer) v);
            else if (v instanceof Boolean) i.putExtra((String) extras[k], (Boolean) v);
            else if (v instanceof java.io.Serializable) i.putExtra((String) extras[k], (java.io.Serializable) v);
        }
        app.open(i).waitUntilIdle();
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

    /** Clicks the row at an adapter position of a list. */
    protected void clickItem(String listId, int position) {
        ((RecyclerView) app.view(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        app.waitUntilIdle();
    }

    /** Types into a search box and presses the keyboard's search key. */
    protected void search(String editId, String text) {
        EditText e = (EditText) app.view(editId);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntilIdle();
    }

    protected String screen() {
        return app.dump();
    }
}
