/*
 * Tests rent collection: the managers' summary, their tenants and parks, a record list, row
 * redraws and paging. Several tests answer the same path a second time with fewer fields and check
 * that the redrawn rows show none of the earlier text. Any row binding that leaves a view
 * untouched when a field is missing therefore fails here. Two tests share
 * failedSecondPageIsAskedForAgain: it serves a first page of 10 rows with pageCount 2, makes page
 * 2 fail, and expects page 2 to be asked for again rather than page 3. Extras such as mYear and
 * mMonth are passed as ints, the others as strings.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import com.sky.hs.hsb_whale_steward.ui.activity.CollectedRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.CustomerRentCollectionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.PlantRentCollectionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.RentCollectManageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.SinglePlantRentCollectionActivity;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;

public class RentCollectTest extends BillsTestBase {

    @Test
    public void managersThenTheirTenants() throws Exception {
        // The '未收(2家)' text asserted below is built from wsNumber, and 6000 comes from wsMoney.
        put("propertymanage/getlistbyselectterm", "[{'userID':'u7','userName':'王管家','companyName':'东区园','IsHasChildren':false,"
                + "'totalNumber':'3','totalMoney':'9000','ysNumber':'1','ysMoney':'3000','wsNumber':'2','wsMoney':'6000'}]");
        put("propertymanage/getuncollectedclientlist", "{'code':0,'extend':{'Receivable':'1','Uncollected':'4500','Received':'0'},'data':[{'clientName':'甲公司','projectNumber':'A1','industrialParkName':'东区园',"
                + "'isBill':true,'isApproval':1,'ysAmount':'0','wsAmount':'4500','billID':'b1','clientID':'c1'}]}");
        open(RentCollectManageActivity.class);
        Map<String, String> q = sent("propertymanage/getlistbyselectterm");
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), q.get("year"));
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), q.get("month"));
        String s = screen();
        assertTrue(s, s.contains("王管家") && s.contains("未收(2家)") && s.contains("6000"));

        click("ll_customer_data");
        assertTrue(app.current() instanceof CustomerRentCollectionActivity);
        q = sent("propertymanage/getuncollectedclientlist");
        assertEquals("u7", q.get("selectuserid"));
        assertEquals("2", q.get("usertype"));
        s = screen();
        assertTrue(s, s.contains("甲公司") && s.contains("￥4500"));
    }

    @Test
    public void recordsOfAManagerWithNothingReceived() throws Exception {
        put("propertyincomerule/getdetaillist", "{'code':0,'count':1,'extend':{'Receivable':'3000'},'data':[{'clientName':'甲公司','ysAmount':'0','szAmount':'3000'}]}");
        // The record lacks several figures; '￥null' on screen would mean a missing one was joined
        // into the text as is.
        open(CollectedRecordActivity.class, "selectuserid", "u7", "year", "2024", "month", "5月", "day", "8");
        String s = screen();
        assertTrue(s, s.contains("甲公司") && !s.contains("￥null"));
    }

    /** A manager's and a park's row redrawn for one without a company, a manager or figures shows none of the old ones. */
    @Test
    public void rowsRedrawnForAnotherManagerOrParkKeepNoneOfTheOldText() throws Exception {
        put("propertymanage/getlistbyselectterm", "[{'userID':'u7','userName':'王管家','companyName':'东区园','IsHasChildren':false,"
                + "'totalNumber':'3','totalMoney':'9000','ysNumber':'1','ysMoney':'3000','wsNumber':'2','wsMoney':'6000'}]");
        open(RentCollectManageActivity.class);
        // The second manager has no companyName or figures, so the row redrawn for it must clear
        // 东区园, 9000 and 6000.
        put("propertymanage/getlistbyselectterm", "[{'userID':'u8','userName':'李管家','IsHasChildren':false}]");
        click("iv_search");
        // Confirming the search dialog reloads the list with the answer just put.
        click("btnSubmit");
        String s = screen();
        assertTrue(s, s.contains("李管家") && !s.contains("东区园") && !s.contains("9000") && !s.contains("6000"));

        put("propertymanage/getuncollectedparklist", "{'code':0,'extend':{'Receivable':'1','Uncollected':'4500','Received':'0'},'data':[{'industrialParkID':'k1',"
                + "'industrialParkName':'东区园','projectNumber':'A1','ParkManager':{'RealName':'李管家','CompanyName':'东区物业'},'ysAmount':'4500','receivedAmount':'0','wsAmount':'4500'}]}");
        click("ll_plant_data");
        assertTrue(app.current() instanceof PlantRentCollectionActivity);
        // The park row joins projectNumber and the ParkManager's RealName as 'A1 | 李管家'.
        assertTrue(screen(), screen().contains("A1 | 李管家"));
        put("propertymanage/getuncollectedparklist", "{'code':0,'extend':{'Receivable':'1','Uncollected':'0','Received':'3000'},'data':[{'industrialParkID':'k2',"
                + "'industrialParkName':'西区园','receivedAmount':'3000'}]}");
        click("tv_choose1");
        // Picking row 1 of the filter dialog triggers the reload that receives the 西区园 answer;
        // that park has no projectNumber, manager or unpaid figure to show.
        pickInDialog(1);
        s = screen();
        assertTrue(s, s.contains("西区园") && s.contains("￥3000") && !s.contains("A1 | 李管家") && !s.contains("￥4500"));
    }

    /** A park page whose load failed is asked for again on the next scroll to the end, not skipped. */
    @Test
    public void aParkPageThatFailedToLoadIsAskedForAgain() throws Exception {
        StringBuilder parks = new StringBuilder();
        // Ten rows fill the first page; with pageCount 2, reaching the end asks for page 2.
        for (int k = 1; k <= 10; k++) parks.append(k > 1 ? "," : "").append("{'industrialParkID':'k" + k + "','industrialParkName':'园区" + k + "','ysAmount':'100'}");
        String page = "{'code':0,'pageCount':2,'extend':{'Receivable':'10','Uncollected':'1000','Received':'0'},'data':[" + parks + "]}";
        failedSecondPageIsAskedForAgain("propertymanage/getuncollectedparklist", page, PlantRentCollectionActivity.class,
                "userType", "2", "selectuserid", "u7", "mYear", 2024, "mMonth", 5);
    }

    /** A park's tenant with an approved bill that comes without isAddNext is listed with its reminder. */
    @Test
    public void anApprovedBillWithoutItsNextMonthFlagIsListed() throws Exception {
        put("propertymanage/getuncollectedclientlist", "{'code':0,'pageCount':1,'data':[{'clientName':'甲公司','isBill':true,'isApproval':1,'wsAmount':'4500','billID':'b1'}]}");
        open(SinglePlantRentCollectionActivity.class, "userType", "2", "selectuserid", "u7", "industrialparkid", "k1", "mYear", 2024, "mMonth", 5);
        String s = screen();
        assertTrue(s, s.contains("甲公司") && s.contains("提醒") && s.contains("￥4500"));
    }

    /** A tenant's row redrawn for one without a name, number, figures or date shows none of the old ones, in the tenant list and in a park's tenant tab. */
    @Test
    public void tenantRowsRedrawnForOneWithoutNameOrFiguresKeepNoneOfTheOldText() throws Exception {
        put("propertymanage/getuncollectedclientlist", "{'code':0,'extend':{'Receivable':'1','Uncollected':'4500','Received':'0'},'data':[{'clientName':'甲公司','projectNumber':'A1',"
                + "'industrialParkName':'东区园','isBill':true,'isApproval':0,'ysAmount':'4500','wsAmount':'4500','payRentDateStr':'每月5日','billID':'b1'}]}");
        open(CustomerRentCollectionActivity.class, "userType", "2", "selectuserid", "u7", "mYear", 2024, "mMonth", 5);
        assertTrue(screen(), screen().contains("甲公司") && screen().contains("A1-东区园"));
        // This tenant has only its bill flags and id, so every text field of the redrawn row must
        // be cleared.
        put("propertymanage/getuncollectedclientlist", "{'code':0,'extend':{'Receivable':'1','Uncollected':'0','Received':'0'},'data':[{'isBill':true,'isApproval':0,'billID':'b2'}]}");
        click("tv_choose1");
        pickInDialog(1);
        String s = screen();
        assertTrue(s, !s.contains("甲公司") && !s.contains("A1-东区园") && !s.contains("￥4500") && !s.contains("每月5日"));

        StringBuilder tenants = new StringBuilder();
        for (int k = 1; k <= 10; k++) {
            // Rows 1 to 5 carry names, numbers and figures, and rows 6 to 10 only bill flags;
            // scrolling down can bind the bare rows into views that showed the full ones.
            tenants.append(k > 1 ? "," : "").append(k <= 5 ? "{'clientName':'公司" + k + "','indexNum':'" + k + "','isBill':true,'isApproval':0,"
                    + "'ysAmount':'100','wsAmount':'100','payRentDateStr':'每月5日','billID':'b" + k + "'}" : "{'isBill':true,'isApproval':0,'billID':'b" + k + "'}");
        }
        put("propertymanage/getuncollectedclientlist", "{'code':0,'pageCount':1,'data':[" + tenants + "]}");
        open(SinglePlantRentCollectionActivity.class, "userType", "2", "selectuserid", "u7", "industrialparkid", "k1", "mYear", 2024, "mMonth", 5);
        assertTrue(screen(), screen().contains("公司1"));
        // An empty answer for any further request keeps the list at its ten rows while it is
        // scrolled.
        put("propertymanage/getuncollectedclientlist", "{'code':0,'pageCount':1,'data':[]}");
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        drag(list, list.getHeight() * 3);
        s = screen();
        // After scrolling three list heights only bare rows should be visible; any of these texts
        // left means a reused view kept old content.
        assertTrue(s, !s.contains("公司") && !s.contains("编号") && !s.contains("￥100") && !s.contains("每月5日"));
    }

    /** A page of a park's tenants whose load failed is asked for again on the next scroll to the end, not skipped. */
    @Test
    public void aParkTenantPageThatFailedToLoadIsAskedForAgain() throws Exception {
        StringBuilder tenants = new StringBuilder();
        for (int k = 1; k <= 10; k++) tenants.append(k > 1 ? "," : "").append("{'clientName':'租客" + k + "','isBill':true,'isApproval':0,'ysAmount':'100','billID':'b" + k + "'}");
        String page = "{'code':0,'pageCount':2,'data':[" + tenants + "]}";
        failedSecondPageIsAskedForAgain("propertymanage/getuncollectedclientlist", page, SinglePlantRentCollectionActivity.class,
                "userType", "2", "selectuserid", "u7", "industrialparkid", "k1", "mYear", 2024, "mMonth", 5);
    }

    /**
     * Opens the screen (extras: name, value pairs) on a first page of 10 rows from path; its second page fails, then is
     * asked for again when the list is pulled back and up to the end, and its rows are added.
     */
    private void failedSecondPageIsAskedForAgain(String path, String page, Class<? extends Activity> screen, Object... extras) throws Exception {
        put(path, page);
        open(screen, extras);
        // Every later request to this path fails with code 1 until the page is put back.
        put(path, "{'code':1,'msg':'网络繁忙'}");
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        drag(list, list.getHeight() * 3);
        // pageindex is 2 for the failed call and must be 2 again for the retry below; 3 there
        // would mean the failed page was skipped.
        assertEquals("2", sent(path).get("pageindex"));
        assertEquals("网络繁忙", toast());

        put(path, page);
        // The list is pulled back a quarter of its height so that the next drag reaches the end
        // anew and triggers another load.
        drag(list, -list.getHeight() / 4);
        drag(list, list.getHeight());
        assertEquals("2", sent(path).get("pageindex"));
        // Ten first-page rows plus the retried ten; a count of 10 would mean the retry's rows were
        // not added.
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
