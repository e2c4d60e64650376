package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;

import com.sky.hs.hsb_whale_steward.ui.activity.MoreFuncationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ProjectRadarActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChannelListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.cloud_space.CloudSpaceActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.ArchiveFileActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.InvestmentCustomerActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.ProjectManagementActivity;
import org.junit.Test;

/** Jobs 63, 64, 66, 67 and 69 from the app's start: login, the home page's "more" menu, each tile's screen. */
public class MenuTilesTest extends ArchivesTestBase {

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        for (String path : new String[]{"folder/findlist", "folder/getarchivestype", "folder/getdepartment", "filespacemanager/findlist",
                "folder/borrowfindlist", "businesspark/appfindlist", "businessclient/getlist", "businesschannel/getappbusinessteamlist"}) {
            put(path, "[]");
        }
        put("businessshareradar/getappprojectshareradarlist", "{'List':[]}");
        put("businessclient/getbusinessclientstatus", "{'':'全部'}");
        Object[][] tiles = {{"档案文件", ArchiveFileActivity.class}, {"云空间", CloudSpaceActivity.class},
                {"借阅审核", BorrowApplyListActivity.class}, {"项目管理", ProjectManagementActivity.class},
                {"推广雷达", ProjectRadarActivity.class}, {"招商客户", InvestmentCustomerActivity.class},
                {"渠道管理", ChannelListActivity.class}};
        openFromMenu((String) tiles[0][0]);
        for (Object[] t : tiles) {
            if (app.current() instanceof MoreFuncationActivity) tap((String) t[0]);
            assertEquals(t[1], app.current().getClass());
            app.current().finish();
            settle();
        }
    }
}
