/*
 * Covers the contract screens with canned server answers. The tests renew a contract from the
 * renewal list into the contract form, view a contract and edit its company's business info, and
 * change a contract's rental units. They also exercise the rent-increase editor inside the
 * contract form. Most tests follow the same order: put the answers, launch, open the screen with
 * its intent extras, act through view ids, then read back the parameters of the request each
 * action sent. The increase tests reach the edit icon of the first row of recyclerView2 directly
 * and then type into et3, a percentage, and et4, the resulting amount.
 */
package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.contract.LeaseRenewalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.ChangeFloorActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.CompanyInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.ContractDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewContractActivity;
import java.util.Map;
import org.junit.Test;

/** Adding and renewing a tenant contract; a contract's details and its company's info. */
public class ContractTest extends TenantsTestBase {

    @Test
    public void renewContract() throws Exception {
        put("clientcontract/getreletlist", "[{'ContractID':'K1','CreateName':'张三','StartDate':'2024-01-01','EndDate':'2024-12-31',"
                + "'Area':'120','Rent':'3500','Type':1,'ShowButton':1}]");
        // The one loaded increase, 3675, is the rent of 3500 raised by its Percentage of 5.
        put("clientcontract/getclientcontracteditinfo", "{'ContractId':'K1','ContractDate':'2024-01-01','StartDate':'2025-01-01T00:00:00',"
                + "'EndDate':'2025-12-31T00:00:00','RentDay':'5','ParkRentFee':'3500','WorkshopDeposit':'7000','Purpose':'1','PurposeStr':'厂房',"
                + "'Incremental':[{'StartDate':'2025-07-01','EndDate':'2025-12-31','Money':3675,'Percentage':5}],'RentFreeNumber':0}");
        put("clientcontract/getcontractwhere", "{'PurposeList':[{'Id':'1','Name':'厂房'}],'OfficialSealList':[{'Id':'S1','Name':'公章'}]}");
        put("clientcontract/reletcontract", "'K2'");
        app.launch();
        open(LeaseRenewalActivity.class, "id", "K1");
        // The renewal list forwards its "id" extra as contractid.
        assertEquals("K1", sent("clientcontract/getreletlist").get("contractid"));
        assertTrue(screen(), shows("￥3500"));
        app.click("item_lease_renewal_new");
        assertTrue(app.current() instanceof NewContractActivity);
        Map<String, String> q = sent("clientcontract/getclientcontracteditinfo");
        assertEquals("K1", q.get("ContractId"));
        // The form is opened in renewal mode, which the edit-info request carries as operatetype
        // 2.
        assertEquals("2", q.get("operatetype"));
        // The answer's ISO date-times are shown in slash form, and RentDay 5 appears with the 号
        // suffix.
        assertTrue(screen(), shows("2025/01/01") && shows("5号") && shows("厂房"));

        // Clearing the rent must stop the renewal with a toast before any reletcontract request is
        // made.
        type("tvCompanyMoney", "");
        app.click("tvNext");
        assertEquals("请输入租金", toast());
        assertNull(sent("clientcontract/reletcontract"));

        type("tvCompanyMoney", "3800");
        app.click("tvNext");
        q = sent("clientcontract/reletcontract");
        assertEquals("K1", q.get("contractid"));
        // Only the rent was retyped; the other fields echo the loaded contract, with the time part
        // dropped from the dates.
        assertEquals("3800", q.get("parkrentfee"));
        assertEquals("2025-01-01", q.get("startdate"));
        assertEquals("2025-12-31", q.get("enddate"));
        assertEquals("5", q.get("rentday"));
        // The increases go out in a second request keyed by the new contract's id, K2, which is
        // the reletcontract answer.
        q = sent("clientcontract/reletincrement");
        assertEquals("K2", q.get("sourceid"));
        assertTrue(q.get("list"), q.get("list").contains("3675"));
        // After both requests the form is no longer on top.
        assertFalse(app.current() instanceof NewContractActivity);
    }

    @Test
    public void contractDetailsAndCompanyInfo() throws Exception {
        put("clientcontract/getcontractdetail", "{'ParkName':'东区园','ParkAddress':'东路1号','ParkNumber':'A01','ParkId':'P1','Bg':{'BigImg':''},"
                + "'ContractId':'K1','Remarks':'按月交租','Type':1,'RentFreeNumber':0}");
        put("ClientContract/GetClientBusinessInfo", "{'Trade':'','TradeStr':'','RegisteredCapital':'100','PeopleNumber':'','CompanyOutPut':''}");
        put("Common/GetClientTradeSelect", "[{'Key':'制造业','Value':'T1'},{'Key':'物流','Value':'T2'}]");
        app.launch();
        open(ContractDetailsActivity.class, "id", "K1");
        // The details screen forwards its "id" extra as contractid.
        assertEquals("K1", sent("clientcontract/getcontractdetail").get("contractid"));
        assertTrue(screen(), shows("东区园") && shows("按月交租"));

        open(CompanyInfoActivity.class, "contractid", "K1");
        assertEquals("K1", sent("ClientContract/GetClientBusinessInfo").get("contractid"));
        // Trade is empty in the loaded info, so the first submit asks for an industry.
        app.click("bt");
        assertEquals("请选择行业！", toast());
        // nt_1 opens the industry list; picking 物流 by its Key sets Trade to that entry's Value,
        // T2.
        app.click("nt_1");
        clickText("物流");
        app.click("bt");
        type("nt_3", "25");
        type("nt_4", "800");
        app.click("bt");
        Map<String, String> q = sent("ClientContract/SubmitClientBusinessInfo");
        assertEquals("T2", q.get("Trade"));
        // RegisteredCapital was never retyped, so the loaded 100 is sent back.
        assertEquals("100", q.get("RegisteredCapital"));
        assertEquals("25", q.get("PeopleNumber"));
        assertEquals("K1", q.get("ContractID"));
    }

    @Test
    public void aRefusedCardChangeKeepsThePickerOpenAndARetryReloadsTheContract() throws Exception {
        // RentalUnitList gives the contract its current unit C1, the same unit the unleased-card
        // answer offers.
        put("clientcontract/getcontractdetail", "{'ParkName':'东区园','ParkId':'P1','Bg':{'BigImg':''},'ContractId':'K1','Type':1,'RentFreeNumber':0,"
                + "'RentalUnitList':[{'Area':'50','CId':'C1','Name':'A-101'}]}");
        put("park/getunleasedcard", "[{'Name':'1楼','List':[{'Area':'50','CId':'C1','FloorName':'1楼','Name':'A-101'}]}]");
        // The first save is refused with code 1, and its msg becomes the toast.
        put("clientcontract/submitcontractcard", "{'code':1,'msg':'卡位已出租'}");
        app.launch();
        open(ContractDetailsActivity.class, "id", "K1");
        app.click("tvCard");
        assertTrue(app.current() instanceof ChangeFloorActivity);
        app.click("bt");
        // Without any pick, the sent cards already include the contract's current unit C1.
        assertTrue(sent("clientcontract/submitcontractcard").get("cards").contains("C1"));
        assertEquals("卡位已出租", toast());
        assertTrue("a refused change stays on the picker", app.current() instanceof ChangeFloorActivity);

        // The retry is answered with code 0, so the picker closes and the details screen reloads.
        put("clientcontract/submitcontractcard", "{'code':0,'msg':'保存成功'}");
        app.click("bt");
        assertTrue(app.current() instanceof ContractDetailsActivity);
        // Two detail requests: one when the screen first opened and one after the accepted change.
        assertEquals(2, sentAll("clientcontract/getcontractdetail").size());
    }

    @Test
    public void industryListOpensForACompanyWithoutIndustry() throws Exception {
        // Unlike the other company-info test, this answer has no Trade or TradeStr keys at all.
        put("ClientContract/GetClientBusinessInfo", "{'RegisteredCapital':'100','PeopleNumber':'25','CompanyOutPut':'800'}");
        put("Common/GetClientTradeSelect", "[{'Key':'制造业','Value':'T1'},{'Key':'物流','Value':'T2'}]");
        app.launch();
        open(CompanyInfoActivity.class, "contractid", "K1");
        app.click("nt_1");
        clickText("制造业");
        // As in the other company-info test, bt is pressed once after the pick and once more to
        // send.
        app.click("bt");
        app.click("bt");
        assertEquals("T1", sent("ClientContract/SubmitClientBusinessInfo").get("Trade"));
    }

    @Test
    public void anIncreaseEditedAfterTheRentChangedIsPricedOnTheNewRent() throws Exception {
        put("clientcontract/getclientcontracteditinfo", "{'ContractId':'K1','ContractDate':'2024-01-01','StartDate':'2025-01-01T00:00:00',"
                + "'EndDate':'2025-12-31T00:00:00','RentDay':'5','ParkRentFee':'3500','WorkshopDeposit':'7000','Purpose':'1','PurposeStr':'厂房',"
                + "'Incremental':[{'StartDate':'2025-07-01','EndDate':'2025-12-31','Money':3675,'Percentage':5}],'RentFreeNumber':0}");
        put("clientcontract/getcontractwhere", "{'PurposeList':[{'Id':'1','Name':'厂房'}],'OfficialSealList':[{'Id':'S1','Name':'公章'}]}");
        put("clientcontract/submitcontract", "'K1'");
        app.launch();
        open(NewContractActivity.class, "contractid", "K1");
        // The rent is changed to 4000 before the increase row is edited.
        type("tvCompanyMoney", "4000");
        RecyclerView increases = (RecyclerView) app.view("recyclerView2");
        // The edit icon of the first increase row is reached through its view holder and clicked
        // to open the editor.
        AppDriver.reach(increases.findViewHolderForAdapterPosition(0).itemView.findViewById(com.shock.pms.R.id.ivEdit)).performClick();
        settle();
        app.type("et3", "6");
        // The amount is the current rent raised by the typed percentage: 4000 × 1.06 = 4240.0, not
        // 3500 × 1.06 from the rent the row was loaded with.
        assertEquals("4240.0", ((EditText) app.view("et4")).getText().toString());
        // tvCommit closes the editor; tvNext then submits the contract together with the edited
        // increase list.
        app.click("tvCommit");
        app.click("tvNext");
        Map<String, String> q = sent("clientcontract/submitcontract");
        assertEquals("4000", q.get("parkrentfee"));
        assertTrue(q.get("list"), q.get("list").contains("4240"));
    }

    @Test
    public void aLoneDecimalPointOrMinusSignInAnIncreaseDoesNotCrash() throws Exception {
        put("clientcontract/getclientcontracteditinfo", "{'ContractId':'K1','ContractDate':'2024-01-01','StartDate':'2025-01-01T00:00:00',"
                + "'EndDate':'2025-12-31T00:00:00','RentDay':'5','ParkRentFee':'3500','WorkshopDeposit':'7000','Purpose':'1','PurposeStr':'厂房',"
                + "'Incremental':[{'StartDate':'2025-07-01','EndDate':'2025-12-31','Money':3675,'Percentage':5}],'RentFreeNumber':0}");
        put("clientcontract/getcontractwhere", "{'PurposeList':[{'Id':'1','Name':'厂房'}],'OfficialSealList':[{'Id':'S1','Name':'公章'}]}");
        app.launch();
        open(NewContractActivity.class, "contractid", "K1");
        RecyclerView increases = (RecyclerView) app.view("recyclerView2");
        AppDriver.reach(increases.findViewHolderForAdapterPosition(0).itemView.findViewById(com.shock.pms.R.id.ivEdit)).performClick();
        settle();
        // A lone "." in the percentage and a lone "-" in the amount are typed before a valid
        // value; neither may crash the calculation.
        app.type("et3", ".");
        app.type("et4", "-");
        app.type("et3", "6");
        // With the loaded rent of 3500, 6 percent gives 3500 × 1.06 = 3710.0.
        assertEquals("3710.0", ((EditText) app.view("et4")).getText().toString());
    }
}
