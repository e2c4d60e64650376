/*
 * Walks the collection-forecast screens: a month's managers, one manager's days, a day's forecasts
 * and the form that edits one. Each step asserts what was sent to open the next: first the current
 * year and month, then the manager's userid, then the tapped day. A broken hand-off therefore
 * shows up at the step where it happens. An edit posts the forecast's date split into eyear,
 * emonth and eday, and finishing returns to the list it came from. Other tests cover a month with
 * no managers, answers with no data, the list being fetched again for the same year after an edit,
 * and the date a new forecast needs.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.ColForeManagementActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.CollectionForecastActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.CollectionForecastAddActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectionForecast.CollectionForecastListActivity;
import com.weigan.loopview.LoopView;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CollectionForecastTest extends BillsTestBase {

    @Test
    public void managerDayForecastUpdated() throws Exception {
        put("collectionforecast/getmangers", "[{'UserId':'u7','UserName':'王管家','Seted':3,'NoSet':1,'State':0,'StateName':'未完成'}]");
        put("collectionforecast/getmangerdetails", "[{'Date':12,'TotalNum':2,'FinshNum':1,'NoFinshNum':1,'TotalMoney':'9000','ReceivedMoney':'4000'}]");
        put("collectionforecast/findlist", "[{'ForecastId':'f1','ClientName':'辛公司','DateStr':'2024-06-12','Remarks':'月中付',"
                + "'TotalMoney':5000,'PaidMoney':0,'UpdateStatus':1}]");
        put("collectionforecast/submitforecast", "{'code':0,'msg':'保存成功'}");
        open(ColForeManagementActivity.class);
        Calendar c = Calendar.getInstance();
        Map<String, String> q = sent("collectionforecast/getmangers");
        assertEquals(String.valueOf(c.get(Calendar.YEAR)), q.get("year"));
        assertEquals(String.valueOf(c.get(Calendar.MONTH) + 1), q.get("month"));
        assertTrue(screen(), screen().contains("王管家") && screen().contains("未完成"));

        click("show_more_layour");
        assertEquals("u7", sent("collectionforecast/getmangerdetails").get("userid"));
        RecyclerView outer = (RecyclerView) app.view("recyclerView");
        // The days sit in a RecyclerView nested inside the manager's row, so the inner list is
        // found through the outer row's view holder.
        RecyclerView days = outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        assertTrue(screen(), screen().contains("12日") && screen().contains("9000"));
        // The whole day row is the click target; its day 12 must be sent as the day of findlist.
        AppDriver.reach(days.findViewHolderForAdapterPosition(0).itemView).performClick();
        settle();
        assertTrue(app.current() instanceof CollectionForecastListActivity);
        q = sent("collectionforecast/findlist");
        assertEquals("12", q.get("day"));
        assertEquals("u7", q.get("userid"));
        assertTrue(screen(), screen().contains("辛公司") && screen().contains("￥5000.0"));

        click("update_layout");
        assertTrue(app.current() instanceof CollectionForecastAddActivity);
        type("et_remark", "改到月底付");
        click("btn_submit");
        Map<String, String> b = sent("collectionforecast/submitforecast");
        assertEquals("f1", b.get("forecastid"));
        // eyear, emonth and eday match the parts of DateStr '2024-06-12', since only the remark
        // was changed on the form.
        assertEquals("2024", b.get("eyear"));
        assertEquals("6", b.get("emonth"));
        assertEquals("12", b.get("eday"));
        assertEquals("改到月底付", b.get("remarks"));
        assertTrue(app.current() instanceof CollectionForecastListActivity);
    }

    @Test
    public void managersOfAMonthWithNone() throws Exception {
        put("collectionforecast/getmangers", "[{'UserId':'u7','UserName':'王管家','Seted':3,'NoSet':1,'State':0,'StateName':'未完成'}]");
        open(ColForeManagementActivity.class);
        assertTrue(screen(), screen().contains("王管家"));
        // The empty answer is put before the picker is confirmed, so the reload for January
        // receives it and the old manager must disappear.
        put("collectionforecast/getmangers", "[]");
        click("tv_choose2");
        ((LoopView) app.view("month")).setCurrentItem(0);
        click("btnSubmit");
        assertEquals("1", sent("collectionforecast/getmangers").get("month"));
        assertFalse(screen(), screen().contains("王管家"));
    }

    @Test
    public void contractForecastAnsweredWithoutData() throws Exception {
        // An object with no list arrives where the other tests give an array; the screen must stay
        // open rather than fail on it.
        put("collectionforecast/findlist", "{'code':0,'msg':''}");
        put("collectionforecast/clientpartinfo", "{'code':0,'msg':''}");
        open(CollectionForecastActivity.class, "contractid", "ct1", "userid", "c1");
        assertTrue(app.current() instanceof CollectionForecastActivity);
        assertEquals("ct1", sent("collectionforecast/findlist").get("contractid"));
        assertEquals("ct1", sent("collectionforecast/clientpartinfo").get("contractid"));
    }

    @Test
    public void contractForecastsAskedAgainForTheirYearAfterAnEdit() throws Exception {
        put("collectionforecast/findlist", "[{'ForecastId':'f1','DateStr':'2024-06-12','Remarks':'月中付','TotalMoney':5000,'PaidMoney':0,'UpdateStatus':1}]");
        put("collectionforecast/submitforecast", "{'code':0,'msg':'保存成功'}");
        open(CollectionForecastActivity.class, "contractid", "ct1", "userid", "c1");
        String year = sent("collectionforecast/findlist").get("year");
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), year);
        click("update_layout");
        click("btn_submit");
        assertEquals("f1", sent("collectionforecast/submitforecast").get("forecastid"));
        assertTrue(app.current() instanceof CollectionForecastActivity);
        // Two findlist calls are expected: the first on opening and the second after returning
        // from the edit, both with the same year.
        assertEquals(2, sentAll("collectionforecast/findlist").size());
        assertEquals(year, sent("collectionforecast/findlist").get("year"));
    }

    @Test
    public void forecastNeedsADate() throws Exception {
        open(CollectionForecastAddActivity.class, "contractid", "ct1");
        // Submitting with no date chosen must toast and send nothing, even though a contractid was
        // given.
        click("btn_submit");
        assertEquals("请选择收款预测日期", ShadowToast.getTextOfLatestToast());
        assertNull(sent("collectionforecast/submitforecast"));
    }
}
