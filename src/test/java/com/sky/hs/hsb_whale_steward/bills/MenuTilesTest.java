/*
 * Starts once from login and visits each tile of the more menu, then three home-page entries,
 * finishing every opened screen before moving to the next. openFromMenu opens the first tile
 * itself, so the loop taps a tile only when the menu is showing again. After the tiles, one more
 * finish leaves the menu for the home page. There the entries are clicked by view id rather than
 * by text.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;

import com.sky.hs.hsb_whale_steward.ui.activity.CollectedHistoryActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollectedActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingWPListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.ColForeManagementActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillBadListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.HistoryAllBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.PaymentLinkAssignActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.RentCollectManageActivity;
import org.junit.Test;

/** From the app's start: login, the "more" menu's tiles and the home page's entries. */
public class MenuTilesTest extends BillsTestBase {

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        // Each pair is a tile's label and the activity it must open; the first label is the one
        // passed to openFromMenu.
        Object[][] tiles = {{"收租管理", RentCollectManageActivity.class}, {"烂账列表", BillBadListActivity.class},
                {"账单核准", BillApprovalActivity.class}, {"收款关联", PaymentLinkAssignActivity.class},
                {"代扣水电", WithHoldingWPListActivity.class}, {"收款预测", ColForeManagementActivity.class}};
        openFromMenu((String) tiles[0][0]);
        for (Object[] t : tiles) {
            // For the first pair the tile's screen is already open, so the tap is skipped and only
            // its class is checked.
            if (app.current() instanceof MoreFuncationActivity) tap((String) t[0]);
            assertEquals(t[1], app.current().getClass());
            app.current().finish();
            settle();
        }
        app.current().finish(); // the menu, back to the home page
        settle();
        Object[][] home = {{"ll_ws", UnCollectedActivity.class}, {"sl_plant", CollectedHistoryActivity.class},
                {"history_uncollected_relLayout", HistoryAllBillActivity.class}};
        for (Object[] h : home) {
            click((String) h[0]);
            assertEquals(h[1], app.current().getClass());
            app.current().finish();
            settle();
        }
    }
}
