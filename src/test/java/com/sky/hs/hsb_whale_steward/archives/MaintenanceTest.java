/*
 * Opens the maintenance screens directly by class and covers the request list, a request's detail
 * with its progress log, and the handling form. The repairwhere reply supplies the HandleStatus
 * choices the form's picker offers, so the status sent is an Id taken from it. One test clicks a
 * picture inside a progress row and checks the image viewer receives that row's pictures and the
 * clicked index. Another checks that the form refuses a submit that has content but no status.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.MainTenanceApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainTenanceApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainTenanceHandleActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A feature that nothing in the app opens, started as the host would: maintenance requests, their progress, handling one. */
public class MaintenanceTest extends ArchivesTestBase {

    @Test
    public void listDetailAndHandle() throws Exception {
        // Only HandleStatus matters for the form: picking an entry's Name later sends its Id, so
        // 已处理 goes out as status 6.
        put("maintenance/repairwhere", "{'Type':[{'Id':'t1','Name':'设备'}],'Status':[],'HandleStatus':[{'Id':'3','Name':'处理中'},{'Id':'6','Name':'已处理'}]}");
        put("maintenance/list", "[{'MaintenanceId':'mt1','Title':'空调漏水','Content':'3楼会议室空调漏水','TypeName':'设备','AddDateStr':'2024-03-02',"
                + "'Status':0,'StatusName':'待处理'}]");
        put("maintenance/detail", "{'MaintenanceId':'mt1','ClientName':'星辰科技','ParkName':'东湖科技园','TypeName':'设备','StatusName':'待处理',"
                + "'Content':'3楼会议室空调漏水','Piclist':[],'Loglist':[{'UserName':'张三','StatusName':'处理中','Content':'已派人查看',"
                + "'AddDateStr':'2024-03-02 15:00'}]}");
        open(MainTenanceApplyActivity.class);
        assertTrue(screen(), screen().contains("空调漏水") && screen().contains("待处理"));
        tap("空调漏水");
        assertTrue(app.current() instanceof MainTenanceApplyDetailActivity);
        // The detail request uses the row's MaintenanceId.
        assertEquals("mt1", sent("maintenance/detail").get("maintenanceid"));
        // Each Loglist entry renders as a status-update line built from its StatusName, followed
        // by its Content.
        assertTrue(screen(), screen().contains("星辰科技") && screen().contains("更新了状态：处理中") && screen().contains("已派人查看"));

        // button1 exists on both screens: on the detail it opens the handle form, and on the form
        // it submits.
        click("button1");
        assertTrue(app.current() instanceof MainTenanceHandleActivity);
        click("button1");
        // An empty submit is refused for the missing content before any request is made, so the
        // content is checked ahead of the status.
        assertEquals("请填写维保进度内容", ShadowToast.getTextOfLatestToast());
        assertNull(sent("maintenance/handle"));
        // ll1 opens the status picker fed by HandleStatus.
        click("ll1");
        pick("已处理");
        type("et_remark", "已更换排水管");
        put("maintenance/handle", "{'code':0,'msg':'提交成功','data':'log1'}");
        click("button1");
        Map<String, String> q = sent("maintenance/handle");
        assertEquals("mt1", q.get("maintenanceid"));
        assertEquals("6", q.get("status"));
        assertEquals("已更换排水管", q.get("content"));
        // A successful handle returns to the detail screen.
        assertTrue(app.current() instanceof MainTenanceApplyDetailActivity);
    }

    @Test
    public void aProgressRowsPictureOpensThatRowsPictures() throws Exception {
        put("maintenance/detail", "{'MaintenanceId':'mt1','ClientName':'星辰科技','TypeName':'设备','StatusName':'待处理','Content':'3楼会议室空调漏水',"
                + "'Piclist':[{'BigImg':'leak.jpg'}],'Loglist':[{'UserName':'张三','StatusName':'处理中','Content':'已更换排水管',"
                + "'AddDateStr':'2024-03-02 15:00','PicList':[{'BigImg':'pipe1.jpg'},{'BigImg':'pipe2.jpg'}]}]}");
        // The detail screen takes the request id from the "ID" extra.
        open(MainTenanceApplyDetailActivity.class, "ID", "mt1");
        // The GridView inside the first progress row is the one clicked, not the request's own
        // Piclist.
        GridView row = ((RecyclerView) app.view("recyclerView")).getChildAt(0).findViewById(R.id.gridView);
        // Clicking position 1 of the row's two pictures means the viewer must get that row's
        // pictures in order and position 1, not the request's top-level picture.
        row.performItemClick(AppDriver.reach(row.getChildAt(1)), 1, 1);
        settle();
        assertTrue(app.current() instanceof PlusImageActivity);
        assertEquals(List.of("pipe1.jpg", "pipe2.jpg"), app.current().getIntent().getStringArrayListExtra("img_list"));
        assertEquals(1, app.current().getIntent().getIntExtra("position", -1));
    }

    @Test
    public void handleWithoutAStatusIsNotSent() throws Exception {
        put("maintenance/handle", "{'code':0,'msg':'提交成功','data':'log1'}");
        open(MainTenanceHandleActivity.class, "ID", "mt1");
        type("et_remark", "已更换排水管");
        // Content is filled but no status is picked, so the refusal here is the status check.
        click("button1");
        assertEquals("请选择维保状态", ShadowToast.getTextOfLatestToast());
        assertNull(sent("maintenance/handle"));
    }
}
