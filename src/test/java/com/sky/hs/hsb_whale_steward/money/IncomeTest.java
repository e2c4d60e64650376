/*
 * Tests the income screens: the list reached from the menu, the add form with park, two-level type
 * and date pickers, the detail with approval, and detail state across a recreate. Pickers are
 * driven through dialogs, using tap for rows and pick for checkable list dialogs, and the add
 * request is checked field by field. One test checks that a type change which clears the subtype
 * blocks the submit with a toast.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeApprovaAddActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeApprovalDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeApprovalListActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.IncomeDetailFragment;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class IncomeTest extends MoneyTestBase {

    @Test
    public void addIncomeThenApproveOne() throws Exception {
        // The list row's Money 9000 is shown as ￥9000, and Status "0" as 未审核.
        put("income/findlist", "{'code':0,'data':[{'IncomeId':'i1','Title':'广告位租金','ParkName':'东区园','IncomeDate':'2024-05-02','Status':'0','Money':'9000'}],"
                + "'extend':{'Count':1,'WsCount':1,'YsCount':0}}");
        // The type tree holds a first-level t1 with one subtype t11, picked in two steps below.
        put("income/GetIncomeType", "{'code':0,'datas':[{'Id':'t1','Name':'其他收入','List':[{'Id':'t11','Name':'广告收入'}]}]}");
        // The chosen park's NewParkId p7 is what the add request sends as parkid.
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        put("income/add", "{'code':0,'msg':'提交成功','data':'i9'}");
        put("income/details", "{'Status':1,'ParkName':'东区园','CreateName':'李四','DataDictionaryName':'广告收入','Money':'9000','Title':'广告位租金'}");
        menu("添加收入");
        assertTrue(app.current() instanceof IncomeApprovalListActivity);
        String s = texts();
        assertTrue(s, s.contains("广告位租金") && s.contains("￥9000") && s.contains("未审核"));

        click("iv_search");
        assertTrue(app.current() instanceof IncomeApprovaAddActivity);
        click("rl_park");
        tap("东区园");
        click("bt");
        click("rl_type");
        pick("其他收入");
        click("button1");
        // With only the first-level type chosen, the submit stops at this toast.
        assertEquals("请选择二级", ShadowToast.getTextOfLatestToast());
        click("rl3");
        pick("广告收入");
        click("rl4");
        click("btnSubmit");
        type("et52", "停车场广告");
        type("et12", "1200");
        type("et_remark", "五月份");
        assertNull(sent("income/add"));
        click("button1");
        Map<String, String> q = sent("income/add");
        assertEquals("p7", q.get("parkid"));
        // The parent and subtype ids come from the two picks: t1 from rl_type, t11 from rl3.
        assertEquals("t1", q.get("datadictionaryparentid"));
        assertEquals("t11", q.get("datadictionarydetailid"));
        assertEquals("停车场广告", q.get("title"));
        assertEquals("1200", q.get("money"));
        // incomedate depends on the clock, so only its leading yyyy-MM-dd shape is checked.
        assertTrue(q.get("incomedate"), q.get("incomedate").matches("\\d{4}-\\d{2}-\\d{2}.*"));
        assertTrue(app.current() instanceof IncomeApprovalListActivity);

        tap("广告位租金");
        assertTrue(app.current() instanceof IncomeApprovalDetailActivity);
        assertEquals("i1", sent("income/details").get("incomeid"));
        assertTrue(texts().contains("广告收入"));
        click("tv_yes");
        tap("确定");
        q = sent("income/approval");
        assertEquals("i1", q.get("incomeid"));
        // Approving an income is sent as status 1.
        assertEquals("1", q.get("status"));
    }

    @Test
    public void aRotatedIncomeDetailKeepsOneDetailList() throws Exception {
        put("income/details", "{'Status':1,'ParkName':'东区园','DataDictionaryName':'广告收入','Money':'9000','Title':'广告位租金'}");
        // Logging in first gives app.current() as the context for the Intent built next.
        login();
        ActivityController<IncomeApprovalDetailActivity> c = Robolectric.buildActivity(IncomeApprovalDetailActivity.class,
                new Intent(app.current(), IncomeApprovalDetailActivity.class).putExtra("ID", "i1")).setup();
        // recreate rebuilds the activity as a configuration change would, keeping its fragment
        // manager state.
        c.recreate();
        // Exactly one IncomeDetailFragment must remain after the rebuild.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof IncomeDetailFragment).count());
        // Ends the lifecycle of the activity built here, outside AppDriver.
        c.pause().stop().destroy();
    }

    @Test
    public void switchingToATypeWithoutSubtypesSendsNoneOfTheOldType() throws Exception {
        put("income/findlist", "{'code':0,'data':[],'extend':{'Count':0,'WsCount':0,'YsCount':0}}");
        // The second type t2 has no List, so choosing it leaves no subtype to pick.
        put("income/GetIncomeType", "{'code':0,'datas':[{'Id':'t1','Name':'其他收入','List':[{'Id':'t11','Name':'广告收入'}]},{'Id':'t2','Name':'押金收入'}]}");
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        put("income/add", "{'code':0,'msg':'提交成功','data':'i9'}");
        menu("添加收入");
        click("iv_search");
        click("rl_park");
        tap("东区园");
        click("bt");
        click("rl_type");
        pick("其他收入");
        click("rl3");
        pick("广告收入");
        // Switching to t2 after t11 was chosen must drop the old subtype.
        click("rl_type");
        pick("押金收入");
        click("rl4");
        click("btnSubmit");
        type("et52", "押金");
        type("et12", "500");
        type("et_remark", "五月份");
        click("button1");
        // No add is sent; the form reports a missing type.
        assertNull(sent("income/add"));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
    }
}
