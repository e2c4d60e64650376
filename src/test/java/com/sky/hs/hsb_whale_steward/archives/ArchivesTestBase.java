package com.sky.hs.hsb_whale_steward.archives;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import java.io.IOException;
import org.junit.Before;

/** Archives: logs in with the data folder's account; opens, reads and taps screens. */
public abstract class ArchivesTestBase extends AppTestBase {
    @Before
    public void accounts() throws IOException {
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','HomeType':0}]");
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

    /** Types into a field (no wait). */
    @Override
    protected void type(String idName, String text) {
        ((EditText) app.view(idName)).setText(text);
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

    /** Checks the row with this text in the showing list dialog, then confirms it. */
    protected void pick(String text) {
        ListView list = (ListView) find(dialog().getWindow().getDecorView(), ListView.class);
        for (int k = 0; k < list.getCount(); k++) {
            if (String.valueOf(list.getItemAtPosition(k)).equals(text)) list.setItemChecked(k, true);
        }
        tap("确定");
    }
}
