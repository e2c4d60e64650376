/*
 * Tests the complaint screens: the list reached from the menu, the reply form and its empty-input
 * guard, a complaint that already has a reply, and the list reload after replying. The reply test
 * stores replies, taps into a complaint and checks the request and toast. The read-only test opens
 * the reply screen directly with an ID extra and checks which controls are enabled.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.justice.JusticeListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.justice.JusticeReplyActivity;
import android.widget.TextView;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class JusticeTest extends MoneyTestBase {

    @Test
    public void replyToAComplaint() throws Exception {
        // Status 0 is shown as 未处理 on the list.
        put("proposal/appfindlist", "[{'ProposalId':'p1','Name':'张三','ParkName':'东区园','ProjectNumber':'A-101','AddDateStr':'2024-05-02','Status':0}]");
        put("proposal/detail", "{'Name':'张三','Phone':'13900000000','Content':'楼道灯坏了','ParkName':'东区园'}");
        put("proposal/reply", "{'code':0,'msg':'回复成功','data':'rp1'}");
        menu("投诉建议");
        assertTrue(app.current() instanceof JusticeListActivity);
        String s = texts();
        assertTrue(s, s.contains("张三") && s.contains("未处理") && s.contains("A-101"));

        tap("张三");
        assertTrue(app.current() instanceof JusticeReplyActivity);
        assertEquals("p1", sent("proposal/detail").get("proposalid"));
        assertTrue(texts().contains("楼道灯坏了"));
        // Sending with an empty content stops at this toast, and no reply request goes out.
        click("button1");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertNull(sent("proposal/reply"));

        type("et_content", "已安排维修");
        click("button1");
        Map<String, String> q = sent("proposal/reply");
        assertEquals("p1", q.get("proposalid"));
        assertEquals("已安排维修", q.get("content"));
        // The success toast shows the msg of the reply response.
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answeredComplaintIsReadOnly() throws Exception {
        // A detail that already has ReplyContent is loaded, so the form should open locked.
        put("proposal/detail", "{'Name':'张三','Content':'楼道灯坏了','ReplyContent':'已修好','ReplyDate':'2024-05-03'}");
        open(JusticeReplyActivity.class, "ID", "p1");
        assertFalse(app.view("button1").isEnabled());
        assertFalse(app.view("et_content").isEnabled());
        // tv26 shows ReplyDate as given.
        assertEquals("2024-05-03", ((TextView) app.view("tv26")).getText().toString());
    }

    @Test
    public void aTextReplyLocksTheFormAndTheListReloads() throws Exception {
        put("proposal/appfindlist", "[{'ProposalId':'p1','Name':'张三','ParkName':'东区园','ProjectNumber':'A-101','AddDateStr':'2024-05-02','Status':0}]");
        put("proposal/detail", "{'Name':'张三','Phone':'13900000000','Content':'楼道灯坏了','ParkName':'东区园'}");
        put("proposal/reply", "{'code':0,'msg':'回复成功','data':'rp1'}");
        menu("投诉建议");
        tap("张三");
        type("et_content", "已安排维修");
        click("button1");
        // Exactly one reply request is sent for one tap.
        assertEquals(1, sentAll("proposal/reply").size());
        assertFalse(app.view("button1").isEnabled());
        assertFalse(app.view("et_content").isEnabled());

        // The list requests are counted before going back, so the assert proves one reload on
        // return.
        int lists = sentAll("proposal/appfindlist").size();
        click("iv_back");
        assertTrue(app.current() instanceof JusticeListActivity);
        assertEquals(lists + 1, sentAll("proposal/appfindlist").size());
    }
}
