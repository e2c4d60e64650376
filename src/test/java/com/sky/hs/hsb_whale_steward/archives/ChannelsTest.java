/*
 * Drives the channel list through its personal tab and into one agent's detail screen. Each server
 * reply is stubbed with put before the screen that requests it. Each step then checks both the
 * request parameters read back through sent and the text the screen renders.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChanelInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.channel.ChannelListActivity;
import java.util.Map;
import org.junit.Test;

/** Channel statistics, personal tab → an agent's figures and approval timeline. */
public class ChannelsTest extends ArchivesTestBase {

    @Test
    public void personalChannelsToAgentDetail() throws Exception {
        put("businesschannel/getappbusinessteamlist", "[{'MediationID':'m1','Name':'李经理','IsApprove':1,'CJNumber':2,'ClientNumber':9,'FollowNumber':4}]");
        open(ChannelListActivity.class);
        Map<String, String> q = sent("businesschannel/getappbusinessteamlist");
        // The list is requested with type 1, the personal tab, and the detail request below must
        // carry the same type.
        assertEquals("1", q.get("type"));
        String s = screen();
        assertTrue(s, s.contains("李经理") && s.contains("已认证") && s.contains("9"));

        // This stub is put before the tap because the detail screen requests it as it opens. Its
        // ProcessList of two entries feeds the approval timeline, and only the second entry has a
        // Reason, which is shown with its label prefix.
        put("businesschannel/getappdetail", "{'Name':'李经理','Phone':'13900000002','CreateTimeStr':'2024-01-05','IsApprove':1,'CJNumber':2,"
                + "'ClientNumber':9,'FollowNumber':4,'CompanyName':'远航地产','PicList':[],'ProcessList':[{'Content':'提交认证',"
                + "'CreateDateStr':'2024-01-04'},{'Content':'认证通过','CreateDateStr':'2024-01-05','Reason':'资料齐全'}]}");
        tap("李经理");
        assertTrue(app.current() instanceof ChanelInfoActivity);
        q = sent("businesschannel/getappdetail");
        // The row's MediationID from the list reply becomes the detail request's ObjectId.
        assertEquals("m1", q.get("ObjectId"));
        assertEquals("1", q.get("type"));
        s = screen();
        assertTrue(s, s.contains("认证时间:2024-01-05") && s.contains("远航地产") && s.contains("提交认证") && s.contains("理由：资料齐全"));
    }
}
