/*
 * Covers the attendance screens: clocking in from a location fix, the sign-in records, approving
 * an application from the list, retroactive sign-in with its reason and rule checks, and the month
 * picker on the history screen. Location fixes are fed straight into the activity's
 * onLocationChanged rather than coming from a location service. settle lets posted work finish
 * before requests are read. Two tests require that no loading dialog is left showing once a fix is
 * handled, whether or not a sign-in was sent.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.amap.api.location.AMapLocation;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.ApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.CheckWorkHistoryActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.MyApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.MyApplytActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.NewRegisterActivity;
import com.weigan.loopview.LoopView;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AttendanceTest extends MoneyTestBase {

    @Test
    public void clockInSendsTheLocation() throws Exception {
        login();
        app.shake(); // on the home screen: the attendance screen
        settle();
        assertTrue(app.current() instanceof NewRegisterActivity);
        // The tap comes before the fix, so the sign-in waits for the location.
        clickLater("image1");
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.5);
        fix.setLongitude(114.05);
        fix.setAddress("深圳市东区园");
        ((NewRegisterActivity) app.current()).onLocationChanged(fix);
        settle();
        Map<String, String> q = sent("user/signin");
        // 1001 is the user id set by login.
        assertEquals("1001", q.get("userid"));
        assertEquals("深圳市东区园", q.get("address"));
        // Coordinates are sent as their decimal strings, 22.5 and 114.05.
        assertEquals("22.5", q.get("latitude"));
        assertEquals("114.05", q.get("longitude"));
        Dialog d = dialog();
        // Passes when no dialog exists or when the dialog no longer holds the loading text.
        assertTrue(screen(), d == null || find(d.getWindow().getDecorView(), "努力加载中...") == null);
    }

    @Test
    public void recordsThenApproveAnApplication() throws Exception {
        // Time is a count of seconds, and RetroactiveCount is a string.
        put("user/signinfo", "{'SignInfoList':[{'Status':'1','RuleName':'上午上班','Time':'1714611600','Address':'东区园A栋'}],'RetroactiveCount':'3'}");
        put("user/attendanceapproval", "[{'ApplyId':'a1','ApplyType':'1','ApplyName':'李四的补签','ApplyStatus':'待审核','ApprovalResult':'0'}]");
        put("user/attendanceapplydetail", "{'ApplyName':'补签','ApprovalStatus':'待审核','ApprovalResult':'0',"
                + "'ApplyDetail':[{'ShowKey':'补签日期','ShowValue':'2024-05-02','Type':0}]}");
        login();
        app.shake(); // on the home screen: the attendance screen
        settle();
        assertTrue(app.current() instanceof NewRegisterActivity);
        // The records request uses the key userId while the sign-in uses userid, so each
        // endpoint's key case must be kept.
        assertEquals("1001", sent("user/signinfo").get("userId"));
        String s = texts();
        assertTrue(s, s.contains("上午上班") && s.contains("东区园A栋"));

        click("ll_03");
        assertTrue(app.current() instanceof MyApplyListActivity);
        // The application list asks for Approval "0".
        assertEquals("0", sent("user/attendanceapproval").get("Approval"));
        tap("李四的补签");
        assertTrue(app.current() instanceof ApplyDetailActivity);
        assertEquals("a1", sent("user/attendanceapplydetail").get("applyId"));
        s = texts();
        assertTrue(s, s.contains("补签日期") && s.contains("2024-05-02"));
        click("tv_yes");
        tap("确定");
        Map<String, String> q = sent("user/attendanceapprovaloperate");
        assertEquals("a1", q.get("applyId"));
        // Approving through tv_yes and its confirmation sends approval "1" and goes back to the
        // list.
        assertEquals("1", q.get("approval"));
        assertTrue(app.current() instanceof MyApplyListActivity);
    }

    @Test
    public void retroactiveSignInNeedsAReason() throws Exception {
        put("user/ruleretroactive", "[{'RuleID':'r9','RuleName':'上午上班','RuleHour':'09:00'}]");
        // The date extra is a long and comes back unchanged as signDate.
        open(MyApplytActivity.class, "date", 1714611600L);
        click("rl2");
        // The picker label is the rule name and its hour joined by a space.
        pick("上午上班 09:00");
        clickLater("button1");
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        // Without a reason the request is not sent.
        assertNull(sent("user/retroactive"));

        type("et_remark", "忘记打卡");
        clickLater("button1");
        Map<String, String> q = sent("user/retroactive");
        assertEquals("r9", q.get("ruleID"));
        assertEquals("忘记打卡", q.get("remarks"));
        assertEquals("1714611600", q.get("signDate"));
    }

    @Test
    public void clockInWithoutAnAddressLeavesNoLoadingDialog() throws Exception {
        open(NewRegisterActivity.class);
        clickLater("image1");
        ((NewRegisterActivity) app.current()).onLocationChanged(new AMapLocation("gps"));
        settle();
        assertNull(sent("user/signin"));
        Dialog d = dialog();
        assertTrue(screen(), d == null || find(d.getWindow().getDecorView(), "努力加载中...") == null);
    }

    @Test
    public void aRuleWithoutAnHourIsNotTheOneSent() throws Exception {
        // The rule with an empty hour is listed first, so picking the labelled rule must send r9,
        // not the rule at index 0.
        put("user/ruleretroactive", "[{'RuleID':'r1','RuleName':'夜班','RuleHour':''},{'RuleID':'r9','RuleName':'上午上班','RuleHour':'09:00'}]");
        open(MyApplytActivity.class, "date", 1714611600L);
        click("rl2");
        pick("上午上班 09:00");
        type("et_remark", "忘记打卡");
        clickLater("button1");
        assertEquals("r9", sent("user/retroactive").get("ruleID"));
    }

    @Test
    public void aDayTappedAfterTheLastDayOfALongerMonth() throws Exception {
        put("user/signlist", "[]");
        open(CheckWorkHistoryActivity.class);
        month(2024, 3);
        // Day 31 exists in month 3 but not in month 4. After tapping it, switching months must
        // still request month "4" and leave day 10 tappable on the same screen.
        tap("31");
        month(2024, 4);
        assertEquals("4", sent("user/signlist").get("month"));
        tap("10");
        assertTrue(app.current() instanceof CheckWorkHistoryActivity);
    }

    /** Picks a month in the record screen's month picker. */
    private void month(int year, int month) {
        click("tv_choose1");
        ((LoopView) app.view("year")).setCurrentItem(year - 2013);
        ((LoopView) app.view("month")).setCurrentItem(month - 1);
        click("btnSubmit");
    }
}
