/*
 * Tests the budget screens reached from the app menu: a list of budgets, a detail with approve and
 * reject, a next-item step driven by the approval reply, and a screenshot button. Replies are
 * stored with put before the menu tap, and each test checks the request parameters sent, the
 * toasts shown, or which screen is current. Two tests cover the screenshot path: one where saving
 * fails, and one where the user leaves the detail right after asking.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_budget.FeeBudgetActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_budget.FeeBudgetDetailActivity;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeeBudgetTest extends MoneyTestBase {

    @Test
    public void rejectABudgetThenGoToTheNext() throws Exception {
        // Unlike the fee list, this list reply is a bare JSON array with no code or extend
        // wrapper.
        put("parkexpenditure/findlist", "[{'ExId':'e1','IPName':'东区园','Total':'12000','ExDate':'2024-05','Status':'0','StatusName':'待审核'}]");
        put("parkexpenditure/detail", "{'Status':'0','ExDate':'2024-05','RentFee':'8000','Total':'12000'}");
        // Type 6 with ObjectId e2 in the approval reply names the budget that 下一条 opens.
        put("parkexpenditure/approval", "{'code':0,'msg':'已驳回','data':{'Type':6,'ObjectId':'e2'}}");
        menu("费用预算");
        assertTrue(app.current() instanceof FeeBudgetActivity);
        String s = texts();
        assertTrue(s, s.contains("东区园") && s.contains("待审核"));

        tap("东区园");
        assertTrue(app.current() instanceof FeeBudgetDetailActivity);
        assertEquals("e1", sent("parkexpenditure/detail").get("exid"));
        // RentFee 8000 is shown with a ￥ prefix.
        assertTrue(texts().contains("￥8000"));
        click("tv_no");
        tap("确定");
        // Rejecting with an empty reason stops at this toast, and the next assert checks that no
        // approval request was sent.
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        assertNull(sent("parkexpenditure/approval"));
        type("et_reason", "金额有误");
        tap("确定");
        Map<String, String> q = sent("parkexpenditure/approval");
        assertEquals("e1", q.get("exid"));
        // A reject is sent as type 2, against type 1 for an approve.
        assertEquals("2", q.get("type"));
        assertEquals("金额有误", q.get("remark"));

        tap("下一条");
        assertEquals("e2", sent("parkexpenditure/detail").get("exid"));
    }

    @Test
    public void approveTheNextBudgetThenGoBackToTheList() throws Exception {
        put("parkexpenditure/findlist", "[{'ExId':'e1','IPName':'东区园','Total':'12000','ExDate':'2024-05','Status':'0','StatusName':'待审核'}]");
        put("parkexpenditure/detail", "{'Status':'0','ExDate':'2024-05','RentFee':'8000','Total':'12000'}");
        put("parkexpenditure/approval", "{'code':0,'msg':'已审核','data':{'Type':6,'ObjectId':'e2'}}");
        menu("费用预算");
        tap("东区园");
        click("tv_no");
        type("et_reason", "金额有误");
        tap("确定");
        tap("下一条");
        assertEquals("e2", sent("parkexpenditure/detail").get("exid"));

        click("tv_yes");
        tap("确定");
        Map<String, String> q = sent("parkexpenditure/approval");
        assertEquals("e2", q.get("exid"));
        assertEquals("1", q.get("type"));
        assertEquals("", q.get("remark"));
        // The findlist requests are counted before going back, so the assert after 返回 proves
        // exactly one reload on return.
        int lists = sentAll("parkexpenditure/findlist").size();
        tap("返回");
        assertTrue(app.current() instanceof FeeBudgetActivity);
        assertEquals(lists + 1, sentAll("parkexpenditure/findlist").size());
    }

    @Test
    public void aScreenshotThatCannotBeSavedSaysSo() throws Exception {
        put("parkexpenditure/findlist", "[{'ExId':'e1','IPName':'东区园','Total':'12000','ExDate':'2024-05','Status':'0','StatusName':'待审核'}]");
        put("parkexpenditure/detail", "{'Status':'0','ExDate':'2024-05','RentFee':'8000','Total':'12000'}");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // assertTrue on createNewFile also checks that nothing named Camera existed there before
        // this test.
        assertTrue(new File(dcim, "Camera").createNewFile()); // a file where the Camera folder should be
        menu("费用预算");
        tap("东区园");
        // On this detail screen iv_search asks for the screenshot, whose save fails with the toast
        // checked next.
        click("iv_search");
        assertEquals("截屏图片失败", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving a budget at once after asking for its screenshot goes back to the list. */
    @Test
    public void leavingRightAfterAskingForAScreenshotGoesBack() throws Exception {
        put("parkexpenditure/findlist", "[{'ExId':'e1','IPName':'东区园','Total':'12000','ExDate':'2024-05','Status':'0','StatusName':'待审核'}]");
        put("parkexpenditure/detail", "{'Status':'0','ExDate':'2024-05','RentFee':'8000','Total':'12000'}");
        menu("费用预算");
        tap("东区园");
        // Both clicks run with no settle between them, so back arrives while the screenshot
        // request is still pending.
        AppDriver.reach(app.view("iv_search")).performClick();
        AppDriver.reach(app.view("iv_back")).performClick();
        // settle runs the queued work of both clicks before the screen is checked.
        settle();
        assertTrue(app.current() instanceof FeeBudgetActivity);
    }
}
