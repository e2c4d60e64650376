/*
 * Drives the tenant comment screens end to end against canned answers. The first test loads a
 * tenant's comment list and opens the comment form from it. It checks that sending without a
 * picked label is refused, then sends a comment and checks each posted field. The second test
 * opens the form twice: once with the label options answered by an error, and once with the tenant
 * info answered by an error. It checks that the form neither leaves the screen nor posts. Each
 * answer is registered with put before the screen that requests it is opened.
 */
package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.customer.CommentActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.customer.CommentListActivity;
import java.util.Map;
import org.junit.Test;

/** A tenant's comments, and commenting on the tenant. */
public class CommentTest extends TenantsTestBase {

    @Test
    public void readAndWriteComments() throws Exception {
        put("comment/getclientinfo", "{'ClientId':'C1','ClientName':'甲公司','ParkId':'P1','ParkName':'东区园','UserCommentNum':'3','UserPleased':'90%','Describe':'守约'}");
        put("comment/getclientallcomment", "[{'Name':'李管家','AddDateStr':'2025-03-01','Score':4,'Content':'按时交租','LableStr':'准时,',"
                + "'Avatar':{'MiniImg1':''}}]");
        put("comment/getclientoption", "[{'Key':'bad','Name':'差评','Value':[{'Name':'拖欠'}]},{'Key':'good','Name':'好评','Value':[{'Name':'准时'},{'Name':'整洁'}]}]");
        put("comment/clientpost", "''");
        app.launch();
        open(CommentListActivity.class, "id", "C1");
        // The list screen forwards its "id" extra as the clientId parameter of the comment
        // request.
        assertEquals("C1", sent("comment/getclientallcomment").get("clientId"));
        assertTrue(screen(), shows("按时交租") && shows("李管家") && shows("90%"));

        app.click("ivShare");
        assertTrue(app.current() instanceof CommentActivity);
        type("etComment", "很好");
        app.click("tvComment");
        // Text alone is not enough: with no label picked the form only toasts, and the null check
        // below confirms nothing was posted.
        assertEquals("请选择原因", toast());
        assertNull(sent("comment/clientpost"));

        clickText("整洁");
        app.click("tvComment");
        Map<String, String> q = sent("comment/clientpost");
        assertEquals("C1", q.get("receiver"));
        // The label is sent as each picked name followed by a comma, so the single pick of 整洁
        // gives "整洁,".
        assertEquals("整洁,", q.get("label"));
        assertEquals("很好", q.get("content"));
        // No star was touched in this test, yet the posted score is 5.
        assertEquals("5", q.get("score"));
        // parkid is the ParkId from the getclientinfo answer; the intent only carries the client
        // id.
        assertEquals("P1", q.get("parkid"));
        // A successful post returns to the comment list.
        assertTrue(app.current() instanceof CommentListActivity);
    }

    @Test
    public void commentingWhileTheTenantsDataFailedToLoadDoesNotCrash() throws Exception {
        put("comment/getclientinfo", "{'ClientId':'C1','ClientName':'甲公司','ParkId':'P1','ParkName':'东区园','UserCommentNum':'3','UserPleased':'90%','Describe':'守约'}");
        put("comment/getclientoption", "{'code':1,'msg':'标签加载失败'}");
        app.launch();
        open(CommentActivity.class, "id", "C1");
        View bar = AppDriver.reach(app.view("sbvStarBar"));
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() * 3 / 10f, y = bar.getHeight() / 2f; // the second star
        // A down and an up at the same point, 50 ms apart, make a tap on the star bar while the
        // label options have failed to load.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        assertTrue(app.current() instanceof CommentActivity);
        // tvClear is pressed as well, again with no label data loaded.
        app.click("tvClear");

        // Second round: the label options now load, but the tenant info is answered with an error.
        put("comment/getclientinfo", "{'code':1,'msg':'租客加载失败'}");
        put("comment/getclientoption", "[{'Key':'bad','Name':'差评','Value':[{'Name':'拖欠'}]},{'Key':'good','Name':'好评','Value':[{'Name':'准时'}]}]");
        open(CommentActivity.class, "id", "C1");
        clickText("准时");
        type("etComment", "很好");
        app.click("tvComment");
        // With the tenant info missing, sending is blocked even though a label and text are both
        // set.
        assertNull(sent("comment/clientpost"));
        assertTrue(app.current() instanceof CommentActivity);
    }
}
