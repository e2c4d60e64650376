package com.sky.hs.hsb_whale_steward.tenants;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.tenant.TenantlistFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.R;
import org.robolectric.shadows.ShadowToast;
import com.sky.hs.hsb_whale_steward.AppDriver;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** The app against the backend stand-in with a data folder the test writes: log in, then go to the tenants tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class TenantsTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected AppDriver app;
    private File data;

    @Before
    public void startBackend() throws IOException {
        data = tmp.newFolder("data");
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'管家','HomeType':0}]");
        app = AppDriver.start(data);
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** The data file for an API path: its data, or a whole envelope when it holds "code". */
    protected void put(String path, String json) throws IOException {
        File f = new File(data, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** From the app's start: log in and open the tenants tab (MainActivity tab 2). */
    protected void tenantsTab() {
        app.launch().steps("type:et_phone=13800000000;type:et_pass=123456;click:radio1;click:login_btn;click:rl_bottom2");
    }

    /** A view of the tenants tab (the other tabs hold views with the same ids). */
    protected View inTab(String idName) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TenantlistFragment) {
                return f.getView().findViewById(app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName()));
            }
        }
        throw new AssertionError("no tenants tab on\n" + screen());
    }

    /** Has the current screen start the given one with extras (name, value pairs). */
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        Intent i = new Intent(app.current(), screen);
        for (int k = 0; k < extras.length; k += 2) i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
        app.current().startActivity(i);
        app.waitUntilIdle();
        return app.current();
    }

    /** Parameters of the last request to a path (without host and api version), or null. */
    protected Map<String, String> sent(String path) {
        List<BackendServer.Recorded> all = app.backend.requests();
        for (int k = all.size() - 1; k >= 0; k--) {
            if (all.get(k).path.toLowerCase().endsWith("/" + path.toLowerCase())) return all.get(k).params();
        }
        return null;
    }

    /** Types into an EditText, or into the edit box of a form row (NewEditTextView). */
    protected void type(String idName, String text) {
        View v = app.view(idName);
        EditText e = v instanceof EditText ? (EditText) v : v.findViewById(R.id.etContent);
        e.setText(text);
        app.waitUntilIdle();
    }

    /** True when a visible text on the current screen contains t. */
    protected boolean shows(String t) {
        return find(app.current().getWindow().getDecorView(), t) != null;
    }

    /** Clicks the nearest clickable view around the first visible text containing t (a list row, a tab). */
    protected void clickText(String t) {
        View v = find(app.current().getWindow().getDecorView(), t);
        if (v == null) throw new AssertionError("no text " + t + " on\n" + screen());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        app.waitUntilIdle();
    }

    private static View find(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(t)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), t);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String screen() {
        return app.dump();
    }
}
