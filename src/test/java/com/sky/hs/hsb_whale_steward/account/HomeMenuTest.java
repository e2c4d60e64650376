/*
 * Drives the home page's "more" menu, which shows groups in a left list and their tiles in a right
 * list. One test checks the group names and tile counts and opens tiles. The other checks that the
 * left list highlights the group scrolled to the top of the right list, and also the group the
 * user taps. highlighted() reads that highlight from the text colour of each laid-out left row.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.CapitalExpressActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.LookSearchCustomerActivity;
import org.junit.Test;

/** The home page's "more" menu, its groups and tiles. */
public class HomeMenuTest extends AccountTestBase {

    @Test
    public void moreMenuListsGroupsAndOpensTiles() throws Exception {
        login("13800000000", "123456");
        // The fourth tile of the home grid opens the more menu.
        clickItem("recyclerView0", 3);
        assertTrue(screen(), app.current() instanceof MoreFuncationActivity);
        String s = screen();
        // A group row shows its name in tv_value and its tile count in tv_key.
        assertTrue(s, s.contains("#tv_value \"园区管理\"") && s.contains("#tv_key \"5项\"") && s.contains("\"账目明细\""));

        // Row 9 of the left list selects its group so its tiles come into reach.
        tapRow("rv_rvliandong_Left", 9);
        tap("资金快报");
        assertTrue(screen(), app.current() instanceof CapitalExpressActivity);
        app.click("iv_back");
        for (int k = 0; k < 5; k++) app.click("tv_title");
        assertTrue(screen(), app.current() instanceof LookSearchCustomerActivity);
    }

    @Test
    public void moreMenuHighlightsTheGroupInSightAndTheTappedOne() throws Exception {
        login("13800000000", "123456");
        clickItem("recyclerView0", 3);
        RecyclerView groups = (RecyclerView) app.view("rv_rvliandong_Right");
        // Dragging by half the list's height scrolls the tiles so a later group is first in sight.
        drag(groups, groups.getHeight() / 2);
        int top = ((LinearLayoutManager) groups.getLayoutManager()).findFirstVisibleItemPosition();
        // top above 0 proves the drag scrolled.
        assertTrue("" + top, top > 0);
        // Exactly the group at the top of the tiles is highlighted, and no other.
        assertEquals("" + top, highlighted());

        tapRow("rv_rvliandong_Left", 8); // a group near the end: the tiles can't bring it to the top
        // A tapped group stays highlighted even though scrolling could not bring it to the top.
        assertEquals("8", highlighted());
    }

    /** The positions of the left list's rows drawn as chosen (their count in white). */
    private String highlighted() {
        RecyclerView left = (RecyclerView) app.view("rv_rvliandong_Left");
        // A chosen row draws its count in white, so white is the test for selection.
        int white = left.getResources().getColor(R.color.white);
        String out = "";
        for (int k = 0; k < left.getChildCount(); k++) {
            View row = left.getChildAt(k);
            // Only rows currently laid out are checked; positions join with commas, e.g. "2,5" if
            // two rows were white.
            if (((TextView) row.findViewById(R.id.tv_key)).getCurrentTextColor() == white) out += (out.isEmpty() ? "" : ",") + left.getChildAdapterPosition(row);
        }
        return out;
    }
}
