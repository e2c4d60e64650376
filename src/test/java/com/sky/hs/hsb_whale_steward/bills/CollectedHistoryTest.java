/*
 * Covers the collected-payments list and its daily statistics screen. The list opens on the
 * current month, so the expected begin and end dates are built from the calendar at run time; May
 * 2024, for example, gives 2024/05/01 to 2024/05/31. A custom range whose start is after its end
 * must toast and send nothing, while a valid range is sent as typed. The statistics screen asks
 * for the current month and prints each day as month/day with its total as a decimal, such as
 * '5/8:' and '3200.0'.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedHistoryActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedHistoryStatisticActivity;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CollectedHistoryTest extends BillsTestBase {

    @Test
    public void collectionsOfADateRangeThenDailyTotals() throws Exception {
        put("propertymanage/getcollectedclientlist", "[{'clientName':'庚公司','projectNumber':'D4','industrialParkName':'东区园',"
                + "'ysAmount':'3200','szAmount':'3200','wsAmount':'0','PayDate':'2024-05-08','billID':'b3'}]");
        put("propertyclientbill/recorddaystat", "{'TotalStr':'3200','Number':'1','List':[{'Current':{'Day':8,'Month':'5','TotalMoney':3200}}]}");
        open(CollectedHistoryActivity.class);
        Calendar c = Calendar.getInstance();
        String month = String.format("%d/%02d/", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        Map<String, String> q = sent("propertymanage/getcollectedclientlist");
        assertEquals(month + "01", q.get("begindate"));
        // getActualMaximum gives the real last day, 28 to 31, so the expectation holds in any
        // month.
        assertEquals(month + c.getActualMaximum(Calendar.DAY_OF_MONTH), q.get("enddate"));
        String s = screen();
        assertTrue(s, s.contains("庚公司") && s.contains("D4-东区园") && s.contains("收款时间：2024-05-08") && s.contains("3200"));

        int before = sentAll("propertymanage/getcollectedclientlist").size();
        click("tv_choose1");
        ((TextView) app.view("et1")).setText("2024/05/20");
        ((TextView) app.view("et2")).setText("2024/05/01");
        click("btn_confirm");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // Comparing counts before and after shows that the rejected range made no request at all.
        assertEquals(before, sentAll("propertymanage/getcollectedclientlist").size());
        ((TextView) app.view("et2")).setText("2024/05/31");
        click("btn_confirm");
        q = sent("propertymanage/getcollectedclientlist");
        assertEquals("2024/05/20", q.get("begindate"));
        assertEquals("2024/05/31", q.get("enddate"));

        click("tv_key_more");
        assertTrue(app.current() instanceof CollectedHistoryStatisticActivity);
        assertEquals(String.valueOf(c.get(Calendar.MONTH) + 1), sent("propertyclientbill/recorddaystat").get("month"));
        s = screen();
        assertTrue(s, s.contains("5/8:") && s.contains("3200.0"));
    }

    @Test
    public void dailyTotalsWithADayOfNoCurrentPeriod() throws Exception {
        // The first entry has only Last and no Current; it must be tolerated, and only the Current
        // day 5/8 is expected on screen.
        put("propertyclientbill/recorddaystat", "{'TotalStr':'3200','Number':'2','List':[{'Last':{'Day':7,'Month':'4','TotalMoney':100}},"
                + "{'Current':{'Day':8,'Month':'5','TotalMoney':3200}}]}");
        open(CollectedHistoryStatisticActivity.class);
        String s = screen();
        assertTrue(s, s.contains("5/8:") && s.contains("3200.0"));
    }
}
