/*
 * Walks the home page's "more" menu tile by tile across both groups and checks each tile opens its
 * own activity. Every list request a tile's screen makes is stubbed empty first, so each screen
 * opens with no data rather than waiting on an unanswered call. Each row of tiles holds the group
 * label, the tile label and the expected activity class.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;

import com.sky.hs.hsb_whale_steward.ui.activity.ProjectRadarActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChannelListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.cloud_space.CloudSpaceActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.ArchiveFileActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.InvestmentCustomerActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.ProjectManagementActivity;
import org.junit.Test;

/** From the app's start: login, the home page's "more" menu, each tile's screen. */
public class MenuTilesTest extends ArchivesTestBase {

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        for (String path : new String[]{"folder/findlist", "folder/getarchivestype", "folder/getdepartment", "filespacemanager/findlist",
                "folder/borrowfindlist", "businesspark/appfindlist", "businessclient/getlist", "businesschannel/getappbusinessteamlist"}) {
            put(path, "[]");
        }
        // These two are stubbed separately because their screens expect an object rather than an
        // array.
        put("businessshareradar/getappprojectshareradarlist", "{'List':[]}");
        put("businessclient/getbusinessclientstatus", "{'':'全部'}");
        Object[][] tiles = {{"档案管理", "档案文件", ArchiveFileActivity.class}, {"档案管理", "云空间", CloudSpaceActivity.class},
                {"档案管理", "借阅审核", BorrowApplyListActivity.class}, {"招商管理", "项目管理", ProjectManagementActivity.class},
                {"招商管理", "推广雷达", ProjectRadarActivity.class}, {"招商管理", "招商客户", InvestmentCustomerActivity.class},
                {"招商管理", "渠道管理", ChannelListActivity.class}};
        openMenu();
        for (Object[] t : tiles) {
            tap((String) t[0]); // the group on the left brings its tiles into sight
            tap((String) t[1]);
            assertEquals(t[2], app.current().getClass());
            // Finishing the tile's screen and settling returns to the menu before the next group
            // is tapped.
            app.current().finish();
            settle();
        }
    }
}
