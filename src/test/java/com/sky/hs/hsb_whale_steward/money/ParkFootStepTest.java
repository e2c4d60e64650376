/*
 * Tests the park-footprint screens: the summary list from the menu, then a check-in on one park's
 * footprint screen reached by shaking its details screen. The check-in is driven by handing a
 * location fix straight to the activity, then checking the post request and the success text.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.location.AMapLocation;
import com.sky.hs.hsb_whale_steward.ui.activity.ParkFootStepActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ParkFootStepListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenDetailsActivity;
import java.util.Map;
import org.junit.Test;

public class ParkFootStepTest extends MoneyTestBase {

    @Test
    public void visitSummaryThenCheckInAtAPark() throws Exception {
        put("parksignin/signinsummy", "[{'SignInId':'s1','UserId':'u2','UserName':'王管家','CreateDateStr':'05-02 10:00','ProjectNumber':'A-1','ParkName':'东区园'}]");
        // The footprint reply nests its rows under List.Value; Key is the label checked as 今日足迹
        // later.
        put("parksignin/list", "{'List':{'Key':'今日足迹','Key1':'全部足迹','Value':[{'UserId':'u2','UserName':'王管家','CreateDateStr':'10:00'}]}}");
        put("parksignin/post", "{'code':0,'msg':'','data':'s9'}");
        menu("园区足迹");
        assertTrue(app.current() instanceof ParkFootStepListActivity);
        String s = texts();
        assertTrue(s, s.contains("王管家") && s.contains("东区园") && s.contains("05-02 10:00"));

        // The id extra p7 is what the footprint requests send as newparkid.
        start(GardenDetailsActivity.class, "id", "p7");
        app.shake(); // on a park's details: its footprint screen
        assertTrue(app.current() instanceof ParkFootStepActivity);
        assertEquals("p7", sent("parksignin/list").get("newparkid"));
        assertTrue(texts().contains("今日足迹"));
        // image1 ignores taps less than a second after the previous one, so clickLater waits 1.1 s
        // first.
        clickLater("image1");
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.5);
        fix.setLongitude(114.05);
        fix.setAddress("深圳市东区园");
        ((ParkFootStepActivity) app.current()).onLocationChanged(fix);
        // settle lets the post and its reply be handled before the success text is checked.
        settle();
        Map<String, String> q = sent("parksignin/post");
        assertEquals("p7", q.get("newparkid"));
        assertEquals("深圳市东区园", q.get("address"));
        assertTrue(texts().contains("您已成功在该园区留下足迹"));
    }
}
