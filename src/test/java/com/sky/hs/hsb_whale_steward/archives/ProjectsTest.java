/*
 * Covers the project list and its area filter, a project's detail with buildings, floors and
 * follow-ups, the full follow-up list, and the share radar from project totals down to one
 * sharer's visitor actions. Each screen's reply is put before the tap or click that opens it. The
 * ids passed along are checked in the captured requests: BusinessId flows from the list to the
 * detail, share and follow-up requests, and ObjectId and UserId flow from the radar rows into the
 * deeper radar requests.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.ProjectRadarActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.FollowUpRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.ProjectInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.ProjectManagementActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.PromotionRadar1Activity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.PromotionRadarActivity;
import java.util.Map;
import org.junit.Test;

/** Investment projects filtered by area, a project's detail and its full follow-up list; the share radar. */
public class ProjectsTest extends ArchivesTestBase {

    @Test
    public void filterProjectsThenDetailAndFollowUps() throws Exception {
        put("businesspark/appfindlist", "[{'BusinessId':'p1','Title':'东湖科技园','Area':'1200','District':'东湖区','UnitPrice':'35',"
                + "'BusinessNumber':'B-01','Label':['近地铁']}]");
        open(ProjectManagementActivity.class);
        // Area and UnitPrice arrive as strings and are shown with the m² unit and the ￥ prefix.
        assertTrue(screen(), screen().contains("东湖科技园") && screen().contains("1200m²") && screen().contains("￥35"));

        // tv_choose2 opens the area filter, whose two fields hold the minimum and the maximum.
        click("tv_choose2");

        type("area_v_et1", "100");

        type("area_v_et2", "500");

        // Closing the filter reloads the list with minarea and maxarea. The filter label then
        // shows the range as min-max, here 100-500.
        click("btn_close");
        Map<String, String> q = sent("businesspark/appfindlist");
        assertEquals("100", q.get("minarea"));
        assertEquals("500", q.get("maxarea"));
        assertEquals("100-500", ((TextView) app.view("tv_choose2")).getText().toString());

        put("businesspark/appdetail", "{'BusinessId':'p1','Title':'东湖科技园','UnitPrice':35,'Area':1200,'Address':'东湖路8号',"
                + "'ProjectNumber':'P-001','Label':['近地铁'],'PicList':[{'BigImg':''}],'Builds':[{'Name':'1号楼','Floors':[{'Name':'3层',"
                + "'UnitPrice':35,'Area':600}]}],'FollowShowStatus':1,'Follows':[{'BusinessClientId':'c1','CreateUserName':'张三',"
                + "'ClientName':'星辰科技','CreateDate':'2024-03-01'}],'Deal':[]}");
        // Opening the detail also creates a share relation for the same project, so both replies
        // must be stubbed before the tap.
        put("businessshareradar/createappsharerelation", "'sc1'");
        tap("东湖科技园");
        assertTrue(app.current() instanceof ProjectInfoActivity);
        assertEquals("p1", sent("businesspark/appdetail").get("businessid"));
        assertEquals("p1", sent("businessshareradar/createappsharerelation").get("businessid"));
        // A follow-up row joins the creator's name and the client name with a full-width space.
        assertTrue(screen(), shows("东湖路8号") && shows("1号楼") && shows("3层") && shows("张三　星辰科技"));

        put("businesspark/appfollowlist", "[{'BusinessClientId':'c1','CreateUserName':'张三','ClientName':'星辰科技','CreateDate':'2024-03-01'},"
                + "{'BusinessClientId':'c2','CreateUserName':'李四','ClientName':'远航物流','CreateDate':'2024-02-20'}]");
        // show_more opens the complete follow-up list, which is fetched by the same project id.
        click("show_more");
        assertTrue(app.current() instanceof FollowUpRecordActivity);
        assertEquals("p1", sent("businesspark/appfollowlist").get("businessid"));
        assertTrue(screen(), screen().contains("李四　远航物流") && screen().contains("2024-02-20"));
    }

    @Test
    public void shareRadarTotalsToVisitorActions() throws Exception {
        put("businessshareradar/getappprojectshareradarlist", "{'SumFriend':'12','SumCircle':'5','SumBrowses':'230','List':[{"
                + "'ProjectName':'东湖科技园','ProjectNumber':'P-001','Friend':'12','Circle':'5','Browses':'230','ObjectId':'p1'}]}");
        open(ProjectRadarActivity.class);
        // Project rows show their ProjectNumber after the park-number label.
        assertTrue(screen(), screen().contains("230") && screen().contains("园区编号: P-001"));

        put("businessshareradar/getappparkshareradarlist", "{'SumSharePeople':'1','SumFriend':'3','SumCircle':'1','SumBrowses':'40',"
                + "'List':[{'Name':'王经理','UserId':'u1','Friend':3,'Circle':1,'Browses':40}]}");
        // Tapping a project passes its ObjectId as businessid to the per-park radar.
        tap("东湖科技园");
        assertTrue(app.current() instanceof PromotionRadarActivity);
        assertEquals("p1", sent("businessshareradar/getappparkshareradarlist").get("businessid"));
        put("businessshareradar/getappparkshareradardeatail", "{'Friend':'3','Circle':'1','Browses':'40','List':[{'Name':'访客甲',"
                + "'OperateType':2,'Content':'星辰科技','CreateDateStr':'2024-03-01 10:00'}]}");
        // Tapping a sharer passes its UserId together with the project id carried from the first
        // screen.
        tap("王经理");
        assertTrue(app.current() instanceof PromotionRadar1Activity);
        Map<String, String> q = sent("businessshareradar/getappparkshareradardeatail");
        assertEquals("u1", q.get("userid"));
        assertEquals("p1", q.get("businessid"));
        String s = screen();
        // OperateType 2 is displayed as 转发. The project number from the first screen is still
        // shown on this third screen.
        assertTrue(s, s.contains("访客甲") && s.contains("转发") && s.contains("星辰科技") && s.contains("P-001"));
    }
}
