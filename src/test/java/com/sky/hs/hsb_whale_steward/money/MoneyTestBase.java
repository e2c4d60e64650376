package com.sky.hs.hsb_whale_steward.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;

/** Logs in through the app's start screens against the backend stand-in (data written by the test), then opens a screen. */
public abstract class MoneyTestBase extends AppTestBase {
    @Before
    public void accounts() throws Exception {
        Field last = TimeUtil.class.getDeclaredField("lastClickTime"); // no tap from an earlier test counts
        last.setAccessible(true);
        last.setLong(null, 0);
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','HomeType':0}]");
    }

    /** Logs in from the app's start, then has the screen reached start the given one (extras: name, value pairs). */
    @Override
    protected Activity open(Class<? extends Activity> screen, Object... extras) {
        login();
        return start(screen, extras);
    }

    /** Logs in from the app's start (launch, then the login screen). */
    protected void login() {
        app.launch();
        ((EditText) app.view("et_phone")).setText("13800000000");
        ((EditText) app.view("et_pass")).setText("123456");
        app.click("radio1");
        app.click("login_btn");
    }

    /** Logs in from the app's start, opens the app menu (应用) and taps the tile with this label. */
    protected Activity menu(String label) {
        login();
        start(MoreFuncationActivity.class);
        RecyclerView groups = (RecyclerView) app.view("rv_rvliandong_Right");
        for (int k = 0; find(app.current().getWindow().getDecorView(), label) == null && k < groups.getAdapter().getItemCount(); k++) {
            groups.scrollToPosition(k);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(label);
        return app.current();
    }

    /** A quiet spell of ~0.2 s, shorter than AppDriver.waitUntilIdle. */
    @Override
    protected void settle() {
        settle(10);
    }

    /** Clicks a button that ignores taps coming less than a second after the previous one, as a user would, after a moment. */
    protected void clickLater(String idName) {
        LockSupport.parkNanos(1_100_000_000L);
        click(idName);
    }

    /** The texts of all shown views of the current screen (and a showing dialog), scrolled into view or not, one a line. */
    protected String texts() {
        StringBuilder b = new StringBuilder();
        texts(app.current().getWindow().getDecorView(), b);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), b);
        }
    }

    /** Taps the first shown view with this text (its nearest clickable ancestor), in the showing dialog first. */
    protected void tap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = find(app.current().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on\n" + screen());
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) { // a grid or list row
                AdapterView<?> a = (AdapterView<?>) v.getParent();
                int p = a.getPositionForView(v);
                a.performItemClick(AppDriver.reach(v), p, a.getItemIdAtPosition(p));
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        AppDriver.reach(v).performClick();
        settle();
    }


    /** Touches a field (as a finger would before typing), then types into it. */
    protected void touchAndType(String id, String text) {
        View v = AppDriver.reach(app.view(id));
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        type(id, text);
    }

    /** Checks the row with this text in the showing list dialog, then confirms it. */
    protected void pick(String text) {
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int k = 0; k < list.getCount(); k++) {
            if (String.valueOf(list.getItemAtPosition(k)).equals(text)) list.setItemChecked(k, true);
        }
        tap("确定");
    }
}
