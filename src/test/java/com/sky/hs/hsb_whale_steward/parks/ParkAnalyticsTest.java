/*
 * Drives a park's detail screen into its annual business report and on into a month report with a
 * bar chart and breakdowns. It also covers the park's fee payment list and journal detail.
 * Separate rules are checked for loss years, refused or empty reports, and months without fees.
 * Small builders assemble the JSON: row gives one period's totals, v gives one named coloured
 * value with a proportion, col gives a chart column of three values, and monthReport registers a
 * full month report. YEAR is the current year, which the screens send when first opened.
 */
package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.BusinessAnalysisActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.IncomeAnalyseActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeePayActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.ParkOutcomeDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenDetailsActivity;
import com.weigan.loopview.LoopView;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;

/** A park's analytics (annual → monthly report) and its fee payments (list → journal detail). */
public class ParkAnalyticsTest extends ParksTestBase {
    /**
     * Each label pairs a series name with a hex colour; the loss colour FF3F2E is what a negative
     * profit must take.
     */
    static final String LABEL = "'Label':[['收入','3A7BFF'],['支出','FF9F2E'],['收益','1DCA6F'],['亏损','FF3F2E']]";
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** The park's detail screen, as the parks list opens it. */
    private void park() throws Exception {
        // The detail screen needs its building list and park info before p1 opens. Tests then
        // click tv_park_profit or tv_park_outcome on it.
        put("park/getbuild", "[]");
        put("park/parkinfo", "{'ParkName':'东园','Number':'N1','UserName':'王','CompanyName':'甲','ContractStartDate':'','ContractID':'c9','ApplyStatus':'1','Area':100,'LeasedArea':50,"
                + "'Report':{'YSTotal':'1','Total':'2','Expenditure':'3','Profit':'4'},'transformer':{'Total':''}}");
        open(GardenDetailsActivity.class, "id", "p1");
    }

    /**
     * Total and Expenditure hold one value twice, while Profit adds the kind as a third element;
     * row(3, "300", "100", "200", "收益") gives Month 3 with Profit ['200','200','收益'].
     */
    private static String row(int month, String total, String out, String profit, String kind) {
        return "{'Year':2024,'Month':" + month + ",'Total':['" + total + "','" + total + "'],'Expenditure':['" + out + "','" + out
                + "'],'Profit':['" + profit + "','" + profit + "','" + kind + "']}";
    }

    /**
     * Proportion is written as a bare JSON number, e.g. 0.125, unlike the quoted Value.
     */
    private static String v(String name, String value, String color, double p) {
        return "{'Name':'" + name + "','Value':'" + value + "','Color':'" + color + "','Proportion':" + p + "}";
    }

    /**
     * The three proportions halve in turn: col("3月", 0.8) gives 0.8 for income, 0.4 for spending
     * and 0.2 for profit.
     */
    private static String col(String name, double p) {
        return "{'Name':'" + name + "','Values':[" + v("收入", "300", "3A7BFF", p) + "," + v("支出", "100", "FF9F2E", p / 2) + "," + v("收益", "200", "1DCA6F", p / 4) + "]}";
    }

    private void monthReport() throws Exception {
        put("management/getmonthreport", "{" + LABEL + ",'Item1':{'Name':'本月收支','Values':[" + v("收入", "300", "3A7BFF", 0) + "," + v("支出", "100", "FF9F2E", 0)
                + "," + v("收益", "200.50", "1DCA6F", 0) + "]},"
                + "'Item2':{'Name':'收支对比','Y':['0','500','1000'],'Values':[" + col("1月", 0.4) + "," + col("2月", 0.2) + "," + col("3月", 0.8) + "]},"
                + "'Item3':{'Name':'支出构成','Label':[['a','111111'],['b','222222'],['c','333333'],['d','444444'],['e','555555']],'Values':["
                + "{'Name':'上月','Values':[" + v("电费", "60", "FF0000", 0.6) + "]},{'Name':'本月','Values':[" + v("水费", "40", "00FF00", 0.4) + "]}]},"
                + "'Item4':{'Name':'收入明细','Values':[{'Icon':'item1','Name':'租金','Values':[" + v("", "250", "3A7BFF", 0) + "," + v("", "50", "3A7BFF", 0)
                + "," + v("", "200", "3A7BFF", 0.125) + "]}]}}");
    }

    @Test
    public void analysisReport_yearPickedThenMonth() throws Exception {
        put("management/getannualreport", "{'Result':{'Year':{'Title':'年度经营','Data':" + row(0, "1000", "400", "600", "收益") + "},"
                + "'Month':{'Title':'月度经营','Data':[" + row(3, "300", "100", "200", "收益") + "]}," + LABEL + "}}");
        monthReport();
        park();
        app.click("tv_park_profit");
        assertTrue(app.current() instanceof BusinessAnalysisActivity);
        Map<String, String> q = sent("management/getannualreport");
        assertEquals("p1", q.get("parkid"));
        assertEquals("" + YEAR, q.get("year"));
        String s = screen();
        // Year data shows Total 1000 in tvMoney1 and Profit 600 in tvMoney3, and the single month
        // row shows month 3.
        assertTrue(s, s.contains("\"年度经营\"") && s.contains("#tvMoney1 \"￥1000\"") && s.contains("#tvMoney3 \"￥600\"") && s.contains("#tvMonth \"3\""));

        // Wheel index 0 sends YEAR - 3, so the year wheel starts three years before the current
        // one.
        pick("iv_search", 0, -1);
        assertEquals("" + (YEAR - 3), sent("management/getannualreport").get("year"));

        // Item 1 opens the month report for that row's Year 2024 and Month 3, for park p1.
        clickItem("recyclerView", 1);
        assertTrue(app.current() instanceof IncomeAnalyseActivity);
        q = sent("management/getmonthreport");
        assertEquals("2024", q.get("year"));
        assertEquals("3", q.get("month"));
        assertEquals("p1", q.get("parkid"));
        assertEquals("2024年3月", text("tv_date"));
        // The profit value is shown with ￥ and its text kept as sent, 200.50.
        assertEquals("￥200.50", text("tv_all_money"));
        BarChart chart = (BarChart) app.view("chart1");
        assertEquals(3, chart.getBarData().getDataSetCount());
        // The income column of 3月 has proportion 0.8 on a Y axis topping at 1000, giving 800.
        assertEquals(800f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.01f);
        s = screen();
        assertTrue(s, s.contains("电费:") && s.contains("￥40"));
        AppDriver.reach(app.view("recyclerView"));
        s = screen();
        // The third 租金 value's proportion 0.125 is shown as a percentage with two decimals,
        // 12.50%.
        assertTrue(s, s.contains("租金") && s.contains("12.50%"));
    }

    @Test
    public void monthReportWithMoreMonthsThanSeries() throws Exception {
        // Item2 has four columns against three series; the chart must still hold three data sets
        // of four entries. The fourth income entry is 0.6 × 1000 = 600.
        put("management/getmonthreport", "{" + LABEL + ",'Item1':{'Name':'本月收支','Values':[" + v("收入", "300", "3A7BFF", 0) + "," + v("支出", "100", "FF9F2E", 0)
                + "," + v("收益", "200", "1DCA6F", 0) + "]},'Item2':{'Name':'收支对比','Y':['0','500','1000'],'Values':["
                + col("1月", 0.4) + "," + col("2月", 0.2) + "," + col("3月", 0.8) + "," + col("4月", 0.6) + "]},"
                + "'Item3':{'Name':'支出构成','Label':[['a','111111'],['b','222222'],['c','333333'],['d','444444'],['e','555555']],'Values':["
                + "{'Name':'上月','Values':[" + v("电费", "60", "FF0000", 0.6) + "]},{'Name':'本月','Values':[" + v("水费", "40", "00FF00", 0.4) + "]}]},"
                + "'Item4':{'Name':'收入明细','Values':[]}}");
        open(IncomeAnalyseActivity.class, "parkId", "p1", "mYear", 2024, "mMonth", 4);
        BarChart chart = (BarChart) app.view("chart1");
        assertEquals(3, chart.getBarData().getDataSetCount());
        assertEquals(4, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals(600f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.01f);
    }

    @Test
    public void feePayments_rowToJournalDetail() throws Exception {
        put("fee/getfeebyparkid", "{'code':0,'pageCount':1,'extend':{'Count':1,'FeeTotal':'520'},'data':[{'JournalId':'j1','FeeId':'f1','CreateName':'李四',"
                + "'StatusName':'已通过','Status':'2','ParkName':'东园','Money':'520','Type':'1','TypeName':'日常','CreateDate':'2024-03-01'}]}");
        put("fee/journaldetail", "{'Parent':{'Title':'基本信息','Datas':[{'Key':'金额','Value':'520'}]},"
                + "'Children':{'Title':'明细','List':[{'LittleTitle':'电费','Money':'320','Datas':[{'Key':'度数','Value':'400'}],'images':[]}]},"
                + "'Coucher':{'Title':'凭证','images':[{'BigImg':'http://127.0.0.1:1/a.jpg','MiniImg1':'http://127.0.0.1:1/a.jpg'}]}}");
        park();
        app.click("tv_park_outcome");
        assertTrue(app.current() instanceof FeePayActivity);
        Map<String, String> q = sent("fee/getfeebyparkid");
        assertEquals("p1", q.get("parkid"));
        assertEquals("" + YEAR, q.get("year"));
        // Calendar.MONTH counts from 0, so one is added to get the month the screen sends.
        assertEquals("" + (Calendar.getInstance().get(Calendar.MONTH) + 1), q.get("month"));
        assertEquals("园区支出", text("tv_title"));
        assertEquals("1", text("tv_key_value1"));
        assertEquals("￥520", text("tv_key_value2"));
        assertTrue(screen().contains("申请时间: 2024-03-01"));

        clickItem("recyclerView", 0);
        assertTrue(app.current() instanceof ParkOutcomeDetailActivity);
        assertEquals("j1", sent("fee/journaldetail").get("journalid"));
        String s = screen();
        assertTrue(s, s.contains("基本信息") && s.contains("金额") && s.contains("电费") && s.contains("度数") && s.contains("\"凭证\""));
        // recyclerView3 holds the single voucher image of Coucher.
        assertEquals(1, ((RecyclerView) app.view("recyclerView3")).getAdapter().getItemCount());
    }

    /** Opens the date picker by its control, turns its year (and month) wheel, confirms. */
    private void pick(String control, int year, int month) {
        app.click(control);
        ((LoopView) app.view("year")).setCurrentItem(year);
        // A negative month leaves the month wheel alone, for pickers that choose only a year.
        if (month >= 0) ((LoopView) app.view("month")).setCurrentItem(month);
        app.click("btnSubmit");
    }

    /** A loss year takes the loss colour; a refused year keeps the rows shown; a year with no report empties them.
     *  Fee payments: a month picked is sent, a month with none shows the empty view. */
    @Test
    public void reportAndPaymentRules() throws Exception {
        put("management/getannualreport", "{'Result':{'Year':{'Title':'年度经营','Data':" + row(0, "100", "300", "-200", "亏损") + "},"
                + "'Month':{'Title':'月度经营','Data':[" + row(3, "100", "300", "-200", "亏损") + "]}," + LABEL + "}}");
        open(BusinessAnalysisActivity.class, "id", "p1");
        assertEquals("￥-200", text("tvMoney3"));
        // A negative profit takes the loss label's colour, FF3F2E.
        assertEquals(Color.parseColor("#FF3F2E"), ((TextView) app.view("tvMoney3")).getCurrentTextColor());
        // A non-zero code with a msg: the year is still requested, the msg is toasted, and the
        // rows from before stay shown.
        put("management/getannualreport", "{'code':1,'msg':'无权查看'}");
        pick("iv_search", 1, -1);
        assertEquals("" + (YEAR - 2), sent("management/getannualreport").get("year"));
        assertEquals("无权查看", toast());
        assertTrue(screen().contains("#tvMonth \"3\""));
        // A null Result removes the rows and shows the empty view.
        put("management/getannualreport", "{'Result':null}");
        pick("iv_search", 0, -1);
        String s = screen();
        assertTrue(s, !s.contains("#tvMonth") && s.contains("#tv_empty"));

        // An empty array for fees shows the empty view and leaves the count text blank.
        put("fee/getfeebyparkid", "[]");
        open(FeePayActivity.class, "id", "p1");
        assertTrue(screen().contains("#tv_empty"));
        assertEquals("", text("tv_key_value1"));
        // Year index 0 and month index 1 send 2013 and 2, shown as 2013-02. This picker's year
        // wheel starts at 2013 and its month wheel at index 0.
        pick("tv_choose1", 0, 1);
        Map<String, String> q = sent("fee/getfeebyparkid");
        assertEquals("2013", q.get("year"));
        assertEquals("2", q.get("month"));
        assertEquals("2013-02", text("tv_choose1"));
    }
}
