package com.sky.hs.hsb_whale_steward.bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import backend.BackendServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.AppDriver;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app against the backend stand-in with a data folder the test writes; opens a screen of the part. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w480dp-h2400dp") // tall enough that the flat layouts show every row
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

    /** The data file for an API path: data (or a whole envelope when it holds "code"); ' stands for ". */
    protected void put(String path, String json) throws IOException {
        File f = new File(data, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** From the app's start: logs in with an account of the data folder, opens the home page's "more" menu, taps a tile. */
    protected void openFromMenu(String tile) throws IOException {
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','HomeType':0}]");
        app.launch();
        type("et_phone", "13800000000");
        type("et_pass", "123456");
        click("radio1");
        click("login_btn");
        BaseQuickAdapter<?, ?> quick = (BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("recyclerView0")).getAdapter();
        quick.getOnItemClickListener().onItemClick(quick, null, 3); // the quick row's "更多应用"
        settle();
        tap(tile);
    }

    /** Taps the view showing this text (or the clickable view holding it) on the current screen. */
    protected void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Opens a screen of the part with extras (name, value pairs), as the screen that starts it would. */
    protected void open(Class<? extends Activity> screen, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Integer) i.putExtra((String) extras[k], (int) (Integer) v);
            else if (v instanceof Boolean) i.putExtra((String) extras[k], (boolean) (Boolean) v);
            else i.putExtra((String) extras[k], (Serializable) v);
        }
        app.open(i);
        settle();
    }

    /** Runs the main looper and follows screens until ~0.25 s pass with no request and no screen change. */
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
        EditText e = (EditText) app.view(idName);
        e.requestFocus();
        e.setText(text);
        settle();
    }

    /** Parameters of the last request to a path (case-insensitive, without host and api version), or null. */
    protected Map<String, String> sent(String path) {
        List<BackendServer.Recorded> all = app.backend.requests();
        for (int k = all.size() - 1; k >= 0; k--) {
            if (all.get(k).path.toLowerCase().endsWith("/" + path.toLowerCase())) return all.get(k).params();
        }
        return null;
    }

    /** Parameters of every request to a path, in order. */
    protected List<Map<String, String>> sentAll(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        for (BackendServer.Recorded r : app.backend.requests()) {
            if (r.path.toLowerCase().endsWith("/" + path.toLowerCase())) out.add(r.params());
        }
        return out;
    }

    /** Clicks the row at an adapter position of a list. */
    protected void clickItem(String listId, int position) {
        ((RecyclerView) app.view(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Types into a search box and presses the keyboard's search key. */
    protected void search(String editId, String text) {
        EditText e = (EditText) app.view(editId);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Picks a row of the showing bottom wheel dialog and confirms it. */
    protected void pickInDialog(int position) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ListView list = find(root, ListView.class);
        list.setItemChecked(position, true);
        found.get(0).performClick();
        settle();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected String screen() {
        return app.dump();
    }
}
