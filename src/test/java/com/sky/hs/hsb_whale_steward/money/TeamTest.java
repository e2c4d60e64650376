/*
 * Exercises the team screens. It covers the steward list from the menu, one steward's work-trend
 * feed with a like, and a list refresh whose new row lacks fields the old row had. Responses are
 * registered with put before each screen loads, and the tests then check the shown text and the
 * parameters sent.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.ui.activity.TeamManagerDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TeamManagerListActivity;
import java.util.Map;
import org.junit.Test;

public class TeamTest extends MoneyTestBase {

    @Test
    public void stewardsTheirPostsAndALike() throws Exception {
        put("comment/getteamlistfromapp", "[{'UserId':'u2','UserName':'王管家','UserPosition':'园区管家','ScoreStr':'4.8','WorkTodayCount':'2',"
                + "'CommentTodayCount':'1','WorkSumCount':'40','CommentSumCount':'12'}]");
        // The trend has FabulousNum '3' and IsFabulous false, so liking it must send value '1' and
        // raise the shown count to 4.
        put("worktrend/myorotherlist", "{'list':[{'WorkTrendId':'w1','UserId':'u2','Name':'王管家','Head':{'BigImg':''},'Content':'今日巡园',"
                + "'FabulousNum':'3','FabulousList':['甲','乙','丙'],'IsFabulous':false}]}");
        menu("团队管理");
        assertTrue(app.current() instanceof TeamManagerListActivity);
        String s = texts();
        assertTrue(s, s.contains("王管家") && s.contains("园区管家") && s.contains("4.8"));

        tap("王管家");
        assertTrue(app.current() instanceof TeamManagerDetailActivity);
        assertEquals("u2", sent("worktrend/myorotherlist").get("userid"));
        s = texts();
        assertTrue(s, s.contains("今日巡园") && s.contains("40"));
        clickLater("iv_appreciate");
        // The like is sent against the trend's WorkTrendId, w1, rather than the steward's UserId.
        Map<String, String> q = sent("collection/postfromapp");
        assertEquals("w1", q.get("objectid"));
        assertEquals("1", q.get("value"));
        // The newlines around 4 make the check match a text that is exactly 4, not a digit inside
        // another number.
        assertTrue(texts().contains("\n4\n"));
    }

    @Test
    public void aRefreshedStewardWithoutAPositionShowsNoneOfTheOldOne() throws Exception {
        put("comment/getteamlistfromapp", "[{'UserId':'u2','UserName':'王管家','UserPosition':'园区管家','ScoreStr':'4.8'}]");
        menu("团队管理");
        assertTrue(texts().contains("园区管家"));
        // The second response omits UserPosition and ScoreStr, so the rebound row must show
        // neither the old post nor the old score.
        put("comment/getteamlistfromapp", "[{'UserId':'u3','UserName':'李管家'}]");
        ((SmartRefreshLayout) app.view("refreshLayout")).autoRefresh();
        app.waitUntilIdle();
        String s = texts();
        assertTrue(s, s.contains("李管家") && !s.contains("园区管家") && !s.contains("4.8"));
    }
}
