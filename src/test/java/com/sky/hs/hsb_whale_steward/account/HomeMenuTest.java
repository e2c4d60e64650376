package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.CapitalExpressActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.LookSearchCustomerActivity;
import org.junit.Test;

/** Job 8: the home page's "more" menu, its groups and tiles. */
public class HomeMenuTest extends AccountTestBase {

    @Test
    public void moreMenuListsGroupsAndOpensTiles() throws Exception {
        login("13800000000", "123456");
        clickItem("recyclerView0", 3);
        assertTrue(screen(), app.current() instanceof MoreFuncationActivity);
        String s = screen();
        assertTrue(s, s.contains("#tv_value \"园区管理\"") && s.contains("#tv_key \"5项\"") && s.contains("\"账目明细\""));

        tapRow("rv_rvliandong_Left", 9);
        tap("资金快报");
        assertTrue(screen(), app.current() instanceof CapitalExpressActivity);
        app.click("iv_back");
        for (int k = 0; k < 5; k++) app.click("tv_title");
        assertTrue(screen(), app.current() instanceof LookSearchCustomerActivity);
    }
}
