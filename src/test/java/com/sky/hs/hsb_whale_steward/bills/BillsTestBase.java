package com.sky.hs.hsb_whale_steward.bills;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.AppTestBase;
import java.io.IOException;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowDialog;

/** Bills: the app against the backend stand-in with a data folder the test writes; opens a screen of the part. */
public abstract class BillsTestBase extends AppTestBase {
    /** From the app's start: logs in with an account of the data folder, opens the home page's "more" menu, taps a tile. */
    protected void openFromMenu(String tile) throws IOException {
        put("accounts", "[{'u':'13800000000','p':'123456','UserId':'1001','RealName':'王经理','HomeType':0}]");
        app.launch();
        type("et_phone", "13800000000");
        type("et_pass", "123456");
        click("radio1");
        click("login_btn");
        clickItem("recyclerView0", 3); // the quick row's "更多应用"
        tap(tile);
    }

    /** Taps the view showing this text (or the clickable view holding it) on the current screen. */
    protected void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        View root = app.current().getWindow().getDecorView();
        for (int i = 0; i < 20 && found.isEmpty(); i++) {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) swipeUp(root);
        }
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.reach(v).performClick();
        settle();
    }

    /** Scrolls the first list or page that can go further down by half its height, as a finger's swipe. */
    private static boolean swipeUp(View v) {
        if (!v.isShown()) return false;
        if (v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight() / 2);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (swipeUp(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** A quiet spell of ~0.25 s, shorter than AppDriver.waitUntilIdle. */
    @Override
    protected void settle() {
        settle(6);
    }


    /** Picks a row of the showing bottom wheel dialog and confirms it. */
    protected void pickInDialog(int position) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ListView list = first(root, ListView.class);
        list.setItemChecked(position, true);
        found.get(0).performClick();
        settle();
    }

    /** The first view of a type, shown or not. */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
