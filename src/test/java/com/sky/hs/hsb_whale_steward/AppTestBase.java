package com.sky.hs.hsb_whale_steward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.util.ArrayList;
import java.io.FileOutputStream;
import android.widget.GridView;
import android.net.Uri;
import android.graphics.Bitmap;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app against the backend stand-in with a data folder the test writes; opens, reads and drives screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    public AppDriver app; // public: account tests chain fill(...).app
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

    /** Parameters of the last request to a path (case-insensitive, without host and api version), or null. */
    protected Map<String, String> sent(String path) {
        List<Map<String, String>> all = sentAll(path);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Parameters of every request to a path, in order. */
    protected List<Map<String, String>> sentAll(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        for (BackendServer.Recorded r : app.backend.requests()) {
            if (r.path.toLowerCase().endsWith("/" + path.toLowerCase())) out.add(r.params());
        }
        return out;
    }

    /** Taps the last (add) cell of a picture grid, lets the picker return a small image file, as the system gallery would. */
    protected void addPicture(String gridId) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView g = (GridView) app.view(gridId);
        int last = g.getChildCount() - 1;
        g.performItemClick(AppDriver.reach(g.getChildAt(last)), last, last);
        settle();
        returnPicture();
    }

    /** Lets the picker a tap opened return a small image file, as the system gallery would. */
    protected void returnPicture() throws IOException {
        File img = File.createTempFile("proof", ".jpg", tmp.getRoot());
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(img));
        Intent ask = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(app.current()).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        settle();
    }

    /** Drags a finger up over half of v, as a user pulls a list up to load more, and waits. */
    protected void pullUp(View v) {
        drag(v, v.getHeight() / 2f);
    }

    /**
     * On a list showing page (a first page of several, from path), a refused next page shows the server's message and is
     * asked for again on the next pull, once page comes back.
     */
    protected void refusedPageIsAskedForAgain(String path, String page) throws IOException {
        put(path, "{'code':5,'msg':'服务繁忙'}");
        pullUp(app.view("refreshLayout"));
        assertEquals("服务繁忙", toast());
        put(path, page);
        pullUp(app.view("refreshLayout"));
        List<Map<String, String>> q = sentAll(path);
        assertEquals(3, q.size());
        assertEquals("2", q.get(2).get("pageindex"));
    }

    /** A finger pushes v's content up by dy pixels (down for a negative dy), then lifts, and waits. */
    protected void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = dy < 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE, x, y - dy * k / 10f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - dy, 0));
        settle();
    }

    /** Waits until the app is quiet (AppDriver's wait); parts with many steps use a shorter settle(n). */
    protected void settle() {
        app.waitUntilIdle();
    }

    /** Runs the main looper and follows screens until n 20 ms steps pass with no request and no screen change. */
    protected void settle(int n) {
        long end = System.currentTimeMillis() + 10_000;
        int seen = -1, quiet = 0;
        Activity last = null;
        while (quiet < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            app.follow();
            LockSupport.parkNanos(20_000_000L);
            int r = app.backend.requests().size();
            quiet = r == seen && app.current() == last ? quiet + 1 : 0;
            seen = r;
            last = app.current();
        }
        shadowOf(Looper.getMainLooper()).idle();
        app.follow();
    }

    /** Opens a screen with extras (name, value pairs), as the screen that starts it would. */
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        app.open(intent(RuntimeEnvironment.getApplication(), screen, extras));
        settle();
        return app.current();
    }

    /** Has the current screen start the given one (extras: name, value pairs). */
    protected Activity start(Class<? extends Activity> screen, Object... extras) {
        app.current().startActivity(intent(app.current(), screen, extras));
        settle();
        return app.current();
    }

    private static Intent intent(Context from, Class<? extends Activity> screen, Object... extras) {
        Intent i = new Intent(from, screen);
        for (int k = 0; k < extras.length; k += 2) i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
        return i;
    }

    protected void click(String idName) {
        AppDriver.reach(app.view(idName)).performClick();
        settle();
    }

    protected void type(String idName, String text) {
        EditText e = AppDriver.reach((EditText) app.view(idName));
        e.requestFocus();
        e.setText(text);
        settle();
    }

    /** Types into a search box and presses the keyboard's search key. */
    protected void search(String editId, String text) {
        EditText e = (EditText) app.view(editId);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Clicks the row at an adapter position of a list. */
    protected void clickItem(String listId, int position) {
        AppDriver.reach(((RecyclerView) app.view(listId)).findViewHolderForAdapterPosition(position).itemView).performClick();
        settle();
    }

    protected String screen() {
        return app.dump();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The most recent dialog still showing (a loading dialog may have come and gone after it), or null. */
    protected static Dialog dialog() {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int k = all.size() - 1; k >= 0; k--) if (all.get(k).isShowing()) return all.get(k);
        return null;
    }

    /** The first shown text view whose text contains this, or null. */
    protected static View containing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = containing(((ViewGroup) v).getChildAt(k), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first shown view whose text is this (a String) or of this type (a Class), or null. */
    protected static View find(View v, Object what) {
        return AppDriver.find(v, what);
    }
}
