/*
 * Opens the message list from the home bell, checks that reading an unread message marks it read,
 * and checks that a push intent naming a web page opens it with its title. Messages come from the
 * backend replies written before login, and read marking is checked through the setread request,
 * its toast and the unread mark.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MessageListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WebViewEmptyActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The message list from the home bell, and a push that opens a web page. */
public class MessagesTest extends AccountTestBase {

    @Test
    public void readingAMessageMarksItRead() throws Exception {
        // m1 is unread (IsMsgRed true) and m2 is already read.
        put("message/list", "[{'MessageId':'m1','Title':'账单待审批','Content':'东区园5月账单','CreateDateStr':'2024-05-02','IsMsgRed':true},"
                + "{'MessageId':'m2','Title':'押金已退','Content':'西区园押金','CreateDateStr':'2024-05-01','IsMsgRed':false}]");
        put("message/setread", "{'code':0,'msg':'已读'}");
        login("13800000000", "123456");
        app.click("iv_message");
        assertTrue(screen(), app.current() instanceof MessageListActivity);
        // The list asks for the first page.
        assertEquals("1", sent("message/list").get("pageindex"));
        String s = screen();
        assertTrue(s, s.contains("\"账单待审批\"") && s.contains("\"东区园5月账单\"") && s.contains("\"押金已退\""));
        // The first iv1 found is the unread mark, visible while m1 is unread.
        assertEquals(View.VISIBLE, app.view("iv1").getVisibility());

        tap("押金已退");
        // Opening an already read message sends no setread.
        assertNull(sent("message/setread"));
        tap("账单待审批");
        // Opening the unread one sends its MessageId, shows the server's msg and hides the mark.
        assertEquals("m1", sent("message/setread").get("MessageId"));
        assertEquals("已读", toast());
        assertEquals(View.INVISIBLE, app.view("iv1").getVisibility());
        app.click("iv_back");
        assertTrue(screen(), app.current() instanceof MainActivity);
    }

    @Test
    public void pushForAWebPageOpensIt() throws Exception {
        login("13800000000", "123456");
        // The extras name H5Controller as the target, and parameter is a JSON holding the page
        // title and url.
        app.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("activity", "H5Controller")
                .putExtra("parameter", "{\"title\":\"园区活动\",\"url\":\"https://h5.example/event?from=app\"}")).waitUntilIdle();
        // The page opens with the title from the parameter JSON.
        assertTrue(screen(), app.current() instanceof WebViewEmptyActivity && screen().contains("#tv_title \"园区活动\""));
    }
}
