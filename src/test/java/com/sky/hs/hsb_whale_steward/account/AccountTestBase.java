package com.sky.hs.hsb_whale_steward.account;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runs the app on a common phone screen against the backend stand-in with data the test writes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
public abstract class AccountTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected AppDriver app;
    private File data;

    @Before
    public void startBackend() throws Exception {
        data = tmp.newFolder("data");
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','Mobile':'13800000000','HomeType':0},"
                + "{'u':'13900000000','p':'654321','UserId':'1002','RealName':'李投资','Mobile':'13900000000','HomeType':1}]");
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

    /** From the app's start through the login screen. */
    protected void login(String phone, String password) {
        app.launch().steps("type:et_phone=" + phone + ";type:et_pass=" + password + ";click:radio1;click:login_btn");
    }

    /** Opens a screen as the host would (screens nothing in the app opens). */
    protected void open(Class<?> screen) {
        app.open(new Intent(RuntimeEnvironment.getApplication(), screen)).waitUntilIdle();
    }

    /** Parameters of the last request whose path ends with this one (case-insensitive), or null. */
    protected Map<String, String> sent(String path) {
        List<BackendServer.Recorded> all = app.backend.requests();
        for (int k = all.size() - 1; k >= 0; k--) {
            if (all.get(k).path.toLowerCase().endsWith(path.toLowerCase())) return all.get(k).params();
        }
        return null;
    }

    protected List<String> paths() {
        List<String> p = new ArrayList<>();
        for (BackendServer.Recorded r : app.backend.requests()) p.add(r.path);
        return p;
    }

    protected String screen() {
        return app.dump();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The most recent dialog still showing (a later loading dialog may have come and gone), or null. */
    protected Dialog dialog() {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int k = all.size() - 1; k >= 0; k--) if (all.get(k).isShowing()) return all.get(k);
        return null;
    }

    /** Taps the first shown view with this text (its nearest clickable ancestor), in the showing dialog first. */
    protected void tap(String text) {
        Dialog d = dialog();
        View v = d != null ? find(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = find(app.current().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on\n" + screen());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        app.waitUntilIdle();
    }

    /** Taps a list row by its position (as its item click listener gets it), for rows laid out off screen. */
    protected void tapRow(String listId, int position) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(listId)).getAdapter();
        a.getOnItemClickListener().onItemClick(a, null, position);
        app.waitUntilIdle();
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Types into a field (no wait: typing sends nothing). */
    protected AccountTestBase fill(String idName, String text) {
        ((EditText) app.view(idName)).setText(text);
        return this;
    }

    protected void back() {
        app.current().onBackPressed();
        app.waitUntilIdle();
    }
}
