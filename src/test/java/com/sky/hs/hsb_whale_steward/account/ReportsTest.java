/*
 * Checks three report screens reached from the "more" menu against stubbed server figures. Each
 * report is opened by picking a row in the menu's left list and then tapping its entry by text.
 * The test reads the year, month and day the app should send from the device calendar at run time,
 * so the asserted parameters follow the current date.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.CapitalExpressActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.OperationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.AccountDetailsActivity;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;

/** Capital express (day and month), operation analysis and account details, from the "more" menu. */
public class ReportsTest extends AccountTestBase {

    @Test
    public void reportsShowTheServersFigures() throws Exception {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added; in May, MONTH is 4 and month is "5".
        String year = "" + now.get(Calendar.YEAR), month = "" + (now.get(Calendar.MONTH) + 1);
        put("capital/getday", "{'Balance':'98000.00','Income':'1200.00','Expend':'300.00','Profit':'900.00',"
                + "'List':[{'Name':'东区园','Balance':'50000.00','Income':'800.00','Expend':'100.00','Profit':'700.00'}]}");
        put("capital/getmonth", "{'Balance':'98000.00','Income':'36000.00','Expend':'9000.00','Profit':'27000.00','List':[]}");
        put("propertymanage/getcompanysummary", "{'Received':'45000.00','Receivable':'60000.00','Uncollected':'15000.00','LastReceivedPercentage':'5%',"
                + "'Chart':{'Legend':[{'Name':'已收','Color':'#545DFF'},{'Name':'未收','Color':'#FF9600'}],"
                + "'Series':[{'Label':'租金','data':[{'Value':'30000','Color':'#545DFF','Proportion':0.75},{'Value':'10000','Color':'#FF9600'}]}]}}");
        put("journalaccount/getsylist", "{'code':0,'data':[{'JournalId':'j1','ClientName':'甲公司','ParkName':'东区园','Amount':'3200.00',"
                + "'TypeName':'租金','PayDate':'2024-05-06'}],'extend':{'Count':'1','FeeTotal':'3200.00'},'pageCount':1}");
        login("13800000000", "123456");
        // Opens the "more" menu; 3 is the item's position counted from 0.
        clickItem("recyclerView0", 3);

        tapRow("rv_rvliandong_Left", 9);
        tap("资金快报");
        assertTrue(screen(), app.current() instanceof CapitalExpressActivity);
        Map<String, String> day = sent("capital/getday");
        assertEquals(year, day.get("year"));
        // The day goes as a plain number with no zero padding, e.g. "6".
        assertEquals("" + now.get(Calendar.DAY_OF_MONTH), day.get("day"));
        String s = screen();
        assertTrue(s, s.contains("#team_company_name \"98000.00\"") && s.contains("#tv1 \"1200.00\"") && s.contains("#ce_name \"东区园\""));
        // The "本月" tab sends the month request and moves the pager to page 1.
        tap("本月");
        assertEquals(month, sent("capital/getmonth").get("month"));
        ViewPager pages = (ViewPager) app.view("viewPager");
        assertEquals(1, pages.getCurrentItem());
        String incomes = "";
        // The pager keeps nearby pages as children in no set order, so every child's tv1 text is
        // joined and searched.
        for (int k = 0; k < pages.getChildCount(); k++) incomes += ((TextView) pages.getChildAt(k).findViewById(R.id.tv1)).getText() + ";";
        assertTrue(incomes, incomes.contains("36000.00;"));
        app.click("iv_back");

        tapRow("rv_rvliandong_Left", 8);
        tap("运营分析");
        assertTrue(screen(), app.current() instanceof OperationActivity);
        assertEquals(month, sent("propertymanage/getcompanysummary").get("month"));
        s = screen();
        // A data Proportion of 0.75 is shown as "(75%)"; the second value carries no Proportion.
        assertTrue(s, s.contains("#tv3 \"45000.00\"") && s.contains("#tv11 \"15000.00\"") && s.contains("\"已收\"") && s.contains("\"租金\"")
                && s.contains("\"(75%)\""));
        app.click("iv_back");

        tapRow("rv_rvliandong_Left", 0);
        tap("账目明细");
        assertTrue(screen(), app.current() instanceof AccountDetailsActivity);
        Map<String, String> journal = sent("journalaccount/getsylist");
        assertEquals(year, journal.get("year"));
        assertEquals(month, journal.get("month"));
        s = screen();
        // The header is built from extend Count (1) and FeeTotal (3200.00).
        assertTrue(s, s.contains("\"共1笔  合计￥3200.00\"") && s.contains("\"甲公司\"") && s.contains("\"3200.00\"") && s.contains("\"租金\""));
    }

    @Test
    public void operationSummaryWithoutAChartShowsItsFigures() throws Exception {
        // The reply has no Chart or LastReceivedPercentage, and the figures must still show.
        put("propertymanage/getcompanysummary", "{'Received':'45000.00','Receivable':'60000.00','Uncollected':'15000.00'}");
        login("13800000000", "123456");
        clickItem("recyclerView0", 3);
        tapRow("rv_rvliandong_Left", 8);
        tap("运营分析");
        assertTrue(screen(), app.current() instanceof OperationActivity);
        String s = screen();
        assertTrue(s, s.contains("#tv3 \"45000.00\"") && s.contains("#tv11 \"15000.00\""));
    }
}
