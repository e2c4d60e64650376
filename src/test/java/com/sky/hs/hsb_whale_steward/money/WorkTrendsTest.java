/*
 * Drives posting a work trend. It covers the feed from the menu, the post screen refusing a public
 * post with no park, the multi-park selector, and the post request carrying the chosen park ids.
 * The second test reopens the selector after a choice and confirms without changes, then checks
 * that the sent ids hold only the earlier choice.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.PostActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.SelectorGardenMultiActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WorkTrendsActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WorkTrendsTest extends MoneyTestBase {

    @Test
    public void feedThenPostToAPark() throws Exception {
        put("worktrend/list", "{'list':[{'WorkTrendId':'w1','UserId':'u2','Name':'王管家','Head':{'BigImg':''},'Content':'今日巡园',"
                + "'FabulousNum':'0','FabulousList':[],'IsFabulous':false}]}");
        put("worktrend/getparklist", "[{'Id':'p7','Name':'东区园','Remark':'深圳'}]");
        put("worktrend/post", "{'code':0,'msg':'发布成功','data':'t1'}");
        menu("工作动态");
        assertTrue(app.current() instanceof WorkTrendsActivity);
        assertTrue(texts(), texts().contains("今日巡园"));

        click("iv_search");
        assertTrue(app.current() instanceof PostActivity);
        type("et_content", "东区园消防检查完成");
        clickLater("button1");
        // With content typed but no park chosen, the post is refused by toast, and no post request
        // may be recorded.
        assertEquals("公开发布需至少选择一个园区", ShadowToast.getTextOfLatestToast());
        assertNull(sent("worktrend/post"));

        click("ll3");
        assertTrue(app.current() instanceof SelectorGardenMultiActivity);
        tap("东区园");
        click("button1");
        assertTrue(app.current() instanceof PostActivity);
        clickLater("button1");
        // The post carries the typed content, the chosen park's Id p7 as parkidstr, and ispublic
        // '1'.
        Map<String, String> q = sent("worktrend/post");
        assertEquals("东区园消防检查完成", q.get("content"));
        assertEquals("p7", q.get("parkidstr"));
        assertEquals("1", q.get("ispublic"));
        assertTrue(app.current() instanceof WorkTrendsActivity);
    }

    @Test
    public void reopenedParkChoiceKeepsOnlyTheChosenPark() throws Exception {
        put("worktrend/list", "{'list':[]}");
        // The ids '7' and '17' are chosen so that one is contained in the other, which makes any
        // stray or repeated id visible in parkidstr.
        put("worktrend/getparklist", "[{'Id':'7','Name':'东区园'},{'Id':'17','Name':'西区园'}]");
        put("worktrend/post", "{'code':0,'msg':'发布成功','data':'t1'}");
        menu("工作动态");
        click("iv_search");
        type("et_content", "西区园巡检");
        click("ll3");
        tap("西区园");
        click("button1");
        click("ll3");
        assertTrue(app.current() instanceof SelectorGardenMultiActivity);
        // Reopening the selector and confirming with no change must still send exactly '17'.
        click("button1");
        clickLater("button1");
        assertEquals("17", sent("worktrend/post").get("parkidstr"));
    }
}
