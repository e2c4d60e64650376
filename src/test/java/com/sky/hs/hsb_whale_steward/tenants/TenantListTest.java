/*
 * Tests the tenants tab, reached through tenantsTab and inTab, along with a tenant's detail
 * screen, the add and edit tenant form, and a tenant's uncollected-fee list. listData registers a
 * one-tenant answer for the list request, used by the tests that only need a row to click. The
 * tests check the list request's paging and filter parameters as searches, conditions and tab
 * switches are applied. They also check which requests a save, or a failed options load, ends in.
 */
package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollected3Activity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewPeopleActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity;
import java.util.Map;
import org.junit.Test;

/** The tenants tab, a tenant's details, adding a tenant. */
public class TenantListTest extends TenantsTestBase {

    /**
     * A single-row answer with its counts at the top level; the paging test instead wraps them in
     * code, count and data.
     */
    private void listData() throws Exception {
        put("propertyclient/list", "{'Total':1,'YzCount':1,'WzCount':0,'RzCount':1,'List':[{'ClientId':'C1','ContractId':'K1',"
                + "'ClientName':'甲公司','ClientPhone':'13900000000','ParkName':'东区园','ParkNumber':'A01','CCompanyName':'甲科技'}]}");
    }

    @Test
    public void browseAndSearchTenants() throws Exception {
        listData();
        tenantsTab();
        Map<String, String> q = sent("propertyclient/list");
        assertEquals("1", q.get("listtype"));
        assertEquals("1", q.get("pageindex"));
        // The row joins ParkNumber and ParkName with a space.
        assertTrue(screen(), shows("甲公司") && shows("A01 东区园"));

        EditText search = AppDriver.reach((EditText) inTab("etSearch"));
        search.setText("甲");
        // The search runs on the keyboard's search action; setting the text alone does not send
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntilIdle();
        assertEquals("甲", sent("propertyclient/list").get("keywords"));

        put("common/getsearchoption", "{'StructureNodes':[{'Name':'招商部','Children':[{'Name':'全部','UserId':'all','UserType':1},"
                + "{'Name':'王经理','UserId':'u7','UserType':2}]}]}");
        AppDriver.reach(inTab("tv_choose2")).performClick();
        app.waitUntilIdle();
        assertTrue(app.current() instanceof ConditionSelectActivity);
        // radio1, then row 1 of recyclerView5, picks the second child, whose UserId u7 is sent
        // with a trailing comma.
        click("radio1");
        clickItem("recyclerView5", 1);
        click("tv_ok");
        assertEquals("u7,", sent("propertyclient/list").get("userids"));
    }

    @Test
    public void switchingToUnrentedStartsAtTheFirstPage() throws Exception {
        // A count of 25 tells the list there is more than one page, so pulling up asks for page 2.
        put("propertyclient/list", "{'code':0,'count':25,'data':{'Total':25,'YzCount':25,'WzCount':0,'RzCount':1,'List':[{'ClientId':'C1','ContractId':'K1',"
                + "'ClientName':'甲公司','ClientPhone':'13900000000','ParkName':'东区园','ParkNumber':'A01','CCompanyName':'甲科技'}]}}");
        tenantsTab();
        pullUp(inTab("tenants_refreshLayout"));
        assertEquals("2", sent("propertyclient/list").get("pageindex"));
        AppDriver.reach(inTab("tv_choose1")).performClick();
        // Checking item 1 in the dialog switches to listtype 2 and must reset paging to page 1
        // rather than keep page 2.
        View d = dialog().getWindow().getDecorView();
        ((ListView) AppDriver.find(d, ListView.class)).setItemChecked(1, true);
        AppDriver.find(d, "确定").performClick();
        app.waitUntilIdle();
        Map<String, String> q = sent("propertyclient/list");
        assertEquals("2", q.get("listtype"));
        assertEquals("1", q.get("pageindex"));
    }

    @Test
    public void tenantDetails() throws Exception {
        listData();
        put("propertyclient/getclientdetail", "{'CName':'甲公司','CPhone':'13900000000','ClientId':'C1','ContractId':'K1',"
                + "'CompanyName':'东区园','CCompanyName':'甲科技','ContractNumber':'HT-001','IsHaveContract':true,'NoHydropowerNum':2}");
        tenantsTab();
        clickText("甲公司");
        assertTrue(app.current() instanceof TenantDetailsActivity);
        Map<String, String> q = sent("propertyclient/getclientdetail");
        // The row's ClientId is sent as propertyclientid, alongside its ContractId.
        assertEquals("C1", q.get("propertyclientid"));
        assertEquals("K1", q.get("contractid"));
        assertTrue(screen(), shows("HT-001") && shows("甲科技"));
        // Every listed link id is passed to AppDriver.reach on the details screen.
        for (String link : "ll0 c24 ll3 cl1 cl2 cl4 cl6 cl21 ll5 tvLookComment tvCall ll7 cl8 c20 company_info".split(" ")) AppDriver.reach(app.view(link));
    }

    @Test
    public void aRefusedPageOfATenantsUncollectedFeesIsAskedForAgain() throws Exception {
        // The page reports a count of 25 with one row, so more pages exist; the same answer is
        // reused by the refused-page check.
        String page = "{'code':0,'count':25,'extend':{'FeeCount':'100','WaterFee':'40','ElectricityFee':'60'},"
                + "'data':[{'RecordId':'R1','Title':'1号电表','Type':'1','StartDate':'2025-01-01','EndDate':'2025-01-31','FeeCount':'60'}]}";
        put("hydropower/getrecordbypccid", page);
        app.launch();
        open(UnCollected3Activity.class, "pccid", "K1");
        assertTrue(screen(), shows("1号电表"));
        refusedPageIsAskedForAgain("hydropower/getrecordbypccid", page);
    }

    @Test
    public void addTenant() throws Exception {
        listData();
        put("propertyclient/addorupdate", "'C9'");
        tenantsTab();
        AppDriver.reach(inTab("ivMenuAdd")).performClick();
        app.waitUntilIdle();
        assertTrue(app.current() instanceof NewPeopleActivity);
        assertTrue(sent("propertyclient/propertyclientwhere") != null);
        type("tvPhone", "13911112222");
        app.click("btCommit");
        // A phone number without a name blocks the save, and no addorupdate request is made.
        assertEquals("请输入租客姓名", toast());
        assertNull(sent("propertyclient/addorupdate"));

        type("tvName", "乙公司");
        // Counts the list requests before saving, so that the reload afterwards can be detected.
        int lists = sentAll("propertyclient/list").size();
        app.click("btCommit");
        Map<String, String> q = sent("propertyclient/addorupdate");
        assertEquals("乙公司", q.get("cname"));
        assertEquals("13911112222", q.get("cphone"));
        // The form may still be finishing when checked, so either state passes.
        assertTrue(app.current().isFinishing() || !(app.current() instanceof NewPeopleActivity));
        assertTrue("the tenants list reloads after the save", sentAll("propertyclient/list").size() > lists);
    }

    @Test
    public void editingATenantWithoutItsOptionsRemovesTheDeletedPicture() throws Exception {
        // The options request fails with code 1; opening the resource picker must then leave the
        // form in place.
        put("propertyclient/propertyclientwhere", "{'code':1,'msg':'选项加载失败'}");
        put("propertyclient/getclientinfo", "{'CName':'甲公司','CPhone':'13900000000','CSex':'1','CIdCard':'','CCarNumber':'','CCompanyName':'甲科技',"
                + "'CArea':0,'CRemark':'','CSource':'-1','CSourceStr':'','CTrade':'-1','CTradeStr':'','CNature':'-1','CNatureStr':'',"
                + "'PicList':[{'Id':12,'MiniImg1':'','BigImg':''}]}");
        put("propertyclient/addorupdate", "'P1'");
        put("Picture/UploadImage", "[]");
        app.launch();
        open(NewPeopleActivity.class, "id", "P1");
        app.click("tvResource");
        assertTrue(app.current() instanceof NewPeopleActivity);

        RecyclerView grid = (RecyclerView) app.view("recyclerView");
        // Clears the only picture, id 12, from the grid before saving.
        AppDriver.reach(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivClear)).performClick();
        app.click("btCommit");
        assertEquals("P1", sent("propertyclient/addorupdate").get("propertyclientid"));
        // After the tenant is saved, the removed picture's id is sent to the upload request as
        // removeid.
        assertEquals("12", sent("Picture/UploadImage").get("removeid"));
    }
}
