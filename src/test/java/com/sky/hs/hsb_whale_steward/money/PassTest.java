/*
 * Tests the release-pass screens: the list from the menu, the detail with its pending panel,
 * confirming a pass, and the row colours after the list reloads. The stored detail or list reply
 * is swapped with put before confirming, so the reloads after the confirm show the new state. The
 * checks cover request parameters, panel visibility, request counts and the text colour of
 * reloaded rows.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.PassActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PassDetailActivity;
import java.util.Map;
import org.junit.Test;

public class PassTest extends MoneyTestBase {

    @Test
    public void listThenConfirmAPass() throws Exception {
        // The extend counts are strings here, and Status 10 is the pending state shown as 未审核.
        put("release/list", "{'code':0,'data':[{'ReleaseId':'r1','ParkName':'东区园','Content':'搬出设备两台','ClientName':'甲公司',"
                + "'AddDateStr':'2024-05-02','Status':10,'StatusStr':'未审核'}],'extend':{'Total':'3','WsNum':'1','YsNum':'2'},'pageCount':1}");
        put("release/detail", "{'ReleaseId':'r1','ParkName':'东区园','ClientName':'甲公司','CarNumber':'粤B12345','Content':'搬出设备两台','Status':10}");
        menu("放行管理");
        assertTrue(app.current() instanceof PassActivity);
        // The first list request asks with listenum 1.
        assertEquals("1", sent("release/list").get("listenum"));
        String s = texts();
        // ClientName is shown behind the "申请人: " prefix.
        assertTrue(s, s.contains("东区园") && s.contains("搬出设备两台") && s.contains("申请人: 甲公司"));

        tap("搬出设备两台");
        assertTrue(screen(), app.current() instanceof PassDetailActivity);
        assertEquals("r1", sent("release/detail").get("releaseid"));
        s = texts();
        assertTrue(s, s.contains("粤B12345"));
        // The pending panel ll_un_examine is shown for a status-10 detail.
        assertTrue(app.view("ll_un_examine").isShown());
        // The detail reply is swapped before confirming, so the detail reloaded after setconfirm
        // shows status 20 with the confirmer.
        put("release/detail", "{'ReleaseId':'r1','ParkName':'东区园','Status':20,'ConfirmUserName':'王经理','ConfirmDate':'2024-05-02 15:00'}");
        click("tv_yes");
        tap("确定");
        Map<String, String> q = sent("release/setconfirm");
        assertEquals("r1", q.get("releaseid"));
        assertEquals("1", q.get("type"));
        // The hidden panel and the confirm date prove the detail was reloaded after the confirm.
        assertFalse(app.view("ll_un_examine").isShown());
        assertTrue(texts().contains("2024-05-02 15:00"));
        click("iv_back");
        assertTrue(app.current() instanceof PassActivity);
        // All list requests over the whole run are counted; three is the expected total once back
        // on the list.
        assertEquals(3, app.backend.requests().stream().filter(r -> r.path.endsWith("release/list")).count());
    }

    @Test
    public void aReloadedRowDoesNotKeepTheGreenOfAPassedOne() throws Exception {
        // The first list has two passed rows (status 20) and one pending row, which is tapped.
        put("release/list", "{'code':0,'data':[{'ReleaseId':'r1','ParkName':'东区园','Status':20,'StatusStr':'已通过'},"
                + "{'ReleaseId':'r2','ParkName':'东区园','Status':20,'StatusStr':'已通过'},"
                + "{'ReleaseId':'r3','ParkName':'东区园','Content':'搬出设备两台','Status':10,'StatusStr':'未审核'}],'pageCount':1}");
        put("release/detail", "{'ReleaseId':'r3','ParkName':'东区园','Content':'搬出设备两台','Status':10}");
        menu("放行管理");
        tap("搬出设备两台");
        // The list reply is swapped before confirming: r1 and r2 are now 已放行 (40) and r3 is 已通过,
        // so the reload after going back shows these.
        put("release/list", "{'code':0,'data':[{'ReleaseId':'r1','ParkName':'东区园','Status':40,'StatusStr':'已放行'},"
                + "{'ReleaseId':'r2','ParkName':'东区园','Status':40,'StatusStr':'已放行'},"
                + "{'ReleaseId':'r3','ParkName':'东区园','Content':'搬出设备两台','Status':20,'StatusStr':'已通过'}],'pageCount':1}");
        click("tv_yes");
        tap("确定");
        click("iv_back");
        assertTrue(app.current() instanceof PassActivity);
        RecyclerView list = (RecyclerView) find(app.current().getWindow().getDecorView(), RecyclerView.class);
        int released = 0;
        for (int k = 0; k < list.getChildCount(); k++) {
            // tv2 is the status text of each row.
            TextView status = list.getChildAt(k).findViewById(com.shock.pms.R.id.tv2);
            if ("已放行".equals(status.getText().toString())) {
                released++;
                // A 已放行 row must not keep the green #1DCA6F of a passed row that the reload
                // replaced.
                assertFalse(status.getCurrentTextColor() == Color.parseColor("#1DCA6F"));
            }
        }
        // Both released rows must be on screen and checked.
        assertEquals(2, released);
    }
}
