/*
 * Checks the meter screens that show lists. It covers tenant and park meter lists, the reading
 * list leading into a contract's meters, paged reading totals, one meter's record list with a
 * smart reading and deletions, and the utility payment records. Tests register responses, open a
 * screen with its extras, and then read either the request parameters or the screen() dump. In
 * that dump a quoted string matches a whole shown text.
 */
package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.TableListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TableStatisticActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ParkElectricManageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.WaterElectricManageActivity;
import java.util.Map;
import org.junit.Test;

/** Tenant and park water/electric meters, readings and utility payments. */
public class MetersTest extends ParksTestBase {

    /**
     * One meter, t1, of Type '1' with last reading 1200; MeterFormsTest reuses it for its list
     * screens.
     */
    static final String METERS = "[{'Title':'1号电表','Type':'1','TitleId':'t1','LastRecord':'1200','LastRecordDate':'2024-05-01','IsPrint':0,'SmartMeterType':0,'Status':1}]";

    @Test
    public void tenantMeters() throws Exception {
        put("hydropower/gettitlelist", METERS);
        open(WaterElectricManageActivity.class, "pccid", "c1");
        assertEquals("c1", sent("hydropower/gettitlelist").get("contractid"));
        String s = screen();
        // Quoting "电表" matches a text that is exactly the type label, not the same characters
        // inside the title 1号电表.
        assertTrue(s, s.contains("1号电表") && s.contains("\"电表\""));
    }

    @Test
    public void readingListThenAContractsMeters() throws Exception {
        put("hydropower/getclietlist", "{'code':0,'msg':'','pageCount':1,'extend':{'NoRecrodTitleCount':1},'data':[{'ClientName':'乙公司',"
                + "'NumberId':'K-7','ClientId':'k1','ContractId':'c1','ParkName':'东园','TitleCount':'2','NoRecrodTitleCount':'1'}]}");
        put("hydropower/gettitlelist", METERS);
        open(TableListActivity.class);
        assertEquals("1", sent("hydropower/getclietlist").get("pageindex"));
        // NumberId is shown with its label prefix, as 编号: K-7.
        assertTrue(screen(), screen().contains("乙公司") && screen().contains("编号: K-7"));
        RecyclerView rv = (RecyclerView) app.view("recyclerView");
        // tv4 in the first row opens the meters of that row's ContractId, c1.
        AppDriver.reach(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv4)).performClick();
        app.waitUntilIdle();
        assertTrue(app.current() instanceof WaterElectricManageActivity);
        assertEquals("c1", sent("hydropower/gettitlelist").get("contractid"));
        assertTrue(screen(), screen().contains("1号电表"));
    }

    /** The reading totals ask for the period they were opened for, and a pull asks for the next page. */
    @Test
    public void readingTotalsAskForTheirPeriodAndTheNextPage() throws Exception {
        put("hydropower/getwatermetetotal", "{'code':0,'pageCount':2,'data':[{'UserName':'张三','StructureName':'抄表组','data':{'A':'4','B':'1'}}]}");
        open(TableStatisticActivity.class, "year", 2024, "month", 5);
        Map<String, String> q = sent("hydropower/getwatermetetotal");
        // Joins three parameters so one assertion checks page 1 together with the year and month
        // the screen was opened with.
        assertEquals("1 2024 5", q.get("pageindex") + " " + q.get("year") + " " + q.get("month"));
        // pageCount 2 in the response allows the pull to request a second page.
        pullUp(app.view("refreshLayout"));
        assertEquals("2", sent("hydropower/getwatermetetotal").get("pageindex"));
    }

    @Test
    public void parkMasterMeters() throws Exception {
        put("parkhydropower/gettitlelist", METERS);
        open(ParkElectricManageActivity.class, "id", "p1", "pccid", "pc1");
        assertEquals("pc1", sent("parkhydropower/gettitlelist").get("contractid"));
        String s = screen();
        assertTrue(s, s.contains("1号电表") && s.contains("1200"));
    }

    @Test
    public void peakTipMetersShowTheirTypeName() throws Exception {
        String meters = "[{'Title':'4号电表','Type':'4','TitleId':'t4','IsPrint':1,'SmartMeterType':0,'Status':1}]";
        put("parkhydropower/gettitlelist", meters);
        put("hydropower/gettitlelist", meters);
        open(ParkElectricManageActivity.class, "id", "p1", "pccid", "pc1");
        // Type '4' must show the four-rate name on the park list and then on the tenant list, from
        // the same response.
        assertEquals("峰尖平谷", firstMeterName());
        open(WaterElectricManageActivity.class, "pccid", "c1");
        assertEquals("峰尖平谷", firstMeterName());
    }

    /**
     * Reads the name of the bound row 0; findViewHolderForAdapterPosition returns null if that row
     * is not laid out.
     */
    private String firstMeterName() {
        RecyclerView rv = (RecyclerView) app.view("recyclerView");
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_meter_name);
        return name.getText().toString();
    }

    @Test
    public void smartReadingAfterTheSecondPageShowsNoRecordTwice() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds ten records r0 to r9, adding a comma before each but the first. The dates run
        // 2024-05-10 to 2024-05-19.
        for (int k = 0; k < 10; k++) rows.append(k == 0 ? "" : ",").append("{'RecordId':'r" + k + "','Status':'1','DataStr':'2024-05-1" + k + "'}");
        put("hydropower/getrecord", "{'code':0,'msg':'','pageCount':2,'data':[" + rows + "]}");
        put("hydropower/eleread", "{'code':0,'msg':'已发送抄表'}");
        open(ReadRecordActivity.class, "type", "1", "titleid", "t1", "smartMeterType", true);
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // Dragging three list heights reaches the end, so page 2 is requested.
        drag(list, list.getHeight() * 3);
        assertEquals("2", sent("hydropower/getrecord").get("pageindex"));
        click("smart_btn");
        // The smart reading button reloads from page 1. The list must then hold the ten rows once,
        // not the twenty of both loads.
        assertEquals("1", sent("hydropower/getrecord").get("pageindex"));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** A record with no status, bound into the row of the record deleted before it, shows its own values and deletes itself. */
    @Test
    public void recordWithoutStatusShowsAndDeletesItselfInARecycledRow() throws Exception {
        put("hydropower/getrecord", "{'code':0,'msg':'','pageCount':1,'data':[{'RecordId':'r1','Status':'1','DataStr':'2024-05-01','ActualCount':'100'}]}");
        put("hydropower/deleterecord", "{'code':0,'msg':'删除成功'}");
        open(ReadRecordActivity.class, "type", "1", "titleid", "t1");
        // Replaced before the delete, so the reload after deleting r1 returns r2, which has no
        // Status, into the same row.
        put("hydropower/getrecord", "{'code':0,'msg':'','pageCount':1,'data':[{'RecordId':'r2','DataStr':'2024-06-01','ActualCount':'80'}]}");
        click("iv_delete");
        click("btn_confirm");
        assertEquals("r1", sent("hydropower/deleterecord").get("recordid"));
        String s = screen();
        // r2's own date and count must show, and r1's date must be gone from the row.
        assertTrue(s, s.contains("2024-06-01") && s.contains("\"80\"") && !s.contains("2024-05-01"));
        click("iv_delete");
        click("btn_confirm");
        // The second delete must send r2, the record now bound in the row.
        assertEquals("r2", sent("hydropower/deleterecord").get("recordid"));
    }

    @Test
    public void utilityPaymentRecords() throws Exception {
        put("parkhydropower/getparkwatermeteradarlist", "[{'Title':'1号电表','Type':'1','DataStr':'2024-05','IsApproval':0,'ReadRate':1,"
                + "'SumNumber':'300','BasicReadFee':'30','FeeCount':'270','FeeId':'f1'}]");
        open(ExpenditureRecordActivity.class, "watermetetitleid", "t1");
        Map<String, String> q = sent("parkhydropower/getparkwatermeteradarlist");
        assertEquals("t1", q.get("watermetetitleid"));
        String s = screen();
        // FeeCount 270 is shown with a ￥ prefix, and IsApproval 0 as the unreviewed label.
        assertTrue(s, s.contains("1号电表") && s.contains("未审核") && s.contains("￥270"));
    }
}
