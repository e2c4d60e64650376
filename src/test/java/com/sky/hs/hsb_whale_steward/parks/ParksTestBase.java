package com.sky.hs.hsb_whale_steward.parks;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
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
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Parks and meters: the backend stand-in with a data folder the test writes; screens opened as their openers do. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h4000dp")
public abstract class ParksTestBase {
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

    /** The data file of an API path: its data, or a whole envelope when it holds "code". Quotes may be written '. */
    protected void put(String path, String json) throws IOException {
        File f = new File(data, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** Opens a screen with extras (name, value pairs) and waits for its requests. */
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Integer) i.putExtra((String) extras[k], (Integer) v);
            else if (v instanceof Boolean) i.putExtra((String) extras[k], (Boolean) v);
            else i.putExtra((String) extras[k], (String) v);
        }
        app.open(i).waitUntilIdle();
        return app.current();
    }

    /** Parameters of the last request to a path (case-insensitive, no host or api version), or null. */
    protected Map<String, String> sent(String path) {
        List<BackendServer.Recorded> all = app.backend.requests();
        for (int k = all.size() - 1; k >= 0; k--) {
            if (all.get(k).path.toLowerCase().endsWith("/" + path.toLowerCase())) return all.get(k).params();
        }
        return null;
    }

    /** Taps row k of a list. */
    protected void clickItem(String listId, int k) {
        RecyclerView rv = (RecyclerView) app.view(listId);
        rv.findViewHolderForAdapterPosition(k).itemView.performClick();
        app.waitUntilIdle();
    }

    /** Fills a form field (NewEditTextView or FormEditTextWidget) by its text box. */
    protected void fill(String id, String text) {
        View f = app.view(id);
        EditText e = f.findViewById(f instanceof NewEditTextView ? R.id.etContent : R.id.tv_content);
        e.requestFocus();
        e.setText(text);
    }

    /** The text a view shows; for a form field, its content. */
    protected String text(String id) {
        View v = app.view(id);
        if (v instanceof NewEditTextView) return ((NewEditTextView) v).getTitle2() + ((NewEditTextView) v).getTextContent();
        if (v instanceof FormEditTextWidget) return ((FormEditTextWidget) v).getTitle();
        if (!(v instanceof TextView)) v = v.findViewById(R.id.tv_content);
        return ((TextView) v).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String screen() {
        return app.dump();
    }
}
