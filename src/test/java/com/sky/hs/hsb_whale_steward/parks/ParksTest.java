/*
 * Exercises the park management screens under Robolectric. These cover the parks tab with its
 * search and paging, the building, floor and card lists, and new or edited parks, buildings and
 * floors. They also cover owner contracts and their change reviews, facilities, idle cards,
 * transformer power, and the manager and tenant pickers. Each test stubs replies by request path
 * with put, then opens an activity or reaches it from a logged-in start, and drives views through
 * the app driver. It then checks what sent recorded, the toast, the current activity or the text
 * of screen(). A validation toast is usually checked together with the absence of the request,
 * which shows the check happens before anything is sent.
 */
package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import org.robolectric.RuntimeEnvironment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.ui.activity.CardPositionListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.MainActivity;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.AddBuildingActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.AddTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.AddNewFloorActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.ParkElectListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting.ParkCostSupportingActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting.ParkCostSupportingInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.park_supporting.NewParkSupportingActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenContractDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenInformationActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.SelectorHeadActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.SelectorHeadActivity2;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.SelectorTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractDetailsApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewGardenActivity;
import java.util.Map;
import org.junit.Test;

/** Parks, their buildings, contracts, facilities, idle cards and analytics. */
public class ParksTest extends ParksTestBase {

    /** From the app's start with a stored login: MainActivity, tab 1 (parks). */
    private void parksTab() {
        // Stores a login result with session s1 and HomeType 0, so that launching lands on
        // MainActivity, as asserted next.
        SPUtils.put(App.getInstance(), CommonConstant.loginResult, "{\"code\":0,\"data\":{\"SessionId\":\"s1\",\"HomeType\":0}}");
        SPUtils.put(App.getInstance(), CommonConstant.HomeType, 0);
        app.launch();
        assertTrue(app.current() instanceof MainActivity);
        app.click("rl_bottom1");
    }

    /**
     * One park row. Number, UserName and CompanyName show joined as 'N1 | 王  甲' in the list.
     */
    static final String PARK = "{'ParkName':'东园','Number':'N1','UserName':'王','CompanyName':'甲','ContractStartDate':'2020-01-01',"
            + "'ContractEndDate':'2030-01-01','Area':100,'LeasedArea':50,'NewParkID':'p1','Status':true,'ParkType':1,'ParkTypeName':'自营'}";

    @Test
    public void searchParks() throws Exception {
        // This reply is the bare data object, without the code/count wrapper that the paging test
        // uses.
        put("park/findlist", "{'ParkCount':'2','CardCount':'30','TotalArea':'5000','Parks':[" + PARK + "]}");
        parksTab();
        EditText search = AppDriver.reach((EditText) app.view("etSearch"));
        search.setText("东");
        // The search runs on the IME search action, not on text change; waitUntilIdle lets the
        // request and the list refresh finish.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntilIdle();
        Map<String, String> q = sent("park/findlist");
        assertEquals("东", q.get("keyword"));
        assertEquals("1", q.get("pageindex"));
        String s = screen();
        // #tv_key_value2 holds the card count 30 from the header fields.
        assertTrue(s, s.contains("\"东园\"") && s.contains("#tv_key_value2 \"30\"") && s.contains("N1 | 王  甲"));
    }

    @Test
    public void parksShownAgainReloadFromTheFirstPage() throws Exception {
        // With count 25 in the wrapped reply, a pull-up asks for page 2. Leaving the tab and
        // coming back must restart at page 1.
        put("park/findlist", "{'code':0,'count':25,'data':{'ParkCount':'25','CardCount':'30','TotalArea':'5000','Parks':[" + PARK + "]}}");
        parksTab();
        pullUp(app.view("refreshLayout"));
        assertEquals("2", sent("park/findlist").get("pageindex"));
        app.click("rl_bottom0");
        app.click("rl_bottom1");
        assertEquals("1", sent("park/findlist").get("pageindex"));
    }

    @Test
    public void parkBuildingsFloorsCards() throws Exception {
        put("park/getbuild", "[{'BuildId':'b1','Name':'1号楼'}]");
        put("park/parkinfo", "{'ParkName':'东园','Number':'N1','UserName':'王','CompanyName':'甲','ContractStartDate':'','ContractID':'c9',"
                + "'Area':100,'LeasedArea':50,'ApplyStatus':'1','Report':{'YSTotal':'1','Total':'2','Expenditure':'3','Profit':'4'},'transformer':{'Total':''}}");
        put("park/getbuildfloorcard", "{'LeasedArea':'40','UnleasedArea':'60','Floors':[{'Name':'3','CardCount':'1','LeasedArea':'40','UnleasedArea':'60',"
                + "'Cards':[{'Name':'301','Area':'40','ClientName':'乙公司','CompanyName':'乙','Rent':'900','Status':'1','SurplusTime':'30天','ClientId':'k1','ContractId':'c1'}]}]}");
        open(GardenDetailsActivity.class, "id", "p1");
        assertEquals("p1", sent("park/getbuild").get("newparkid"));
        // The building list's first id b1 is used straight away to load its floors and cards.
        assertEquals("b1", sent("park/getbuildfloorcard").get("buildid"));
        assertTrue(screen(), screen().contains("\"东园\""));
        RecyclerView floors = (RecyclerView) app.view("recyclerView");
        // The first floor sits at adapter position 1, so the test scrolls there before reaching
        // its nested card list. The floor Name 3 is shown as 3F.
        floors.scrollToPosition(1);
        app.waitUntilIdle();
        assertTrue(screen(), screen().contains("\"3F\"") && screen().contains("乙公司"));
        RecyclerView cards = floors.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        put("propertyclient/getclientdetail", "{'CName':'乙公司','CPhone':'13900000000','ClientId':'k1','ContractId':'c1','IsHaveContract':true}");
        // Tapping the card's cl1 opens the tenant detail, which asks for that card's ContractId
        // c1.
        AppDriver.reach(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl1)).performClick();
        app.waitUntilIdle();
        assertTrue(app.current() instanceof TenantDetailsActivity);
        assertEquals("c1", sent("propertyclient/getclientdetail").get("contractid"));
    }

    @Test
    public void newPark_requiredFieldsThenSaved() throws Exception {
        put("park/findlist", "{'ParkCount':'0','CardCount':'0','TotalArea':'0','Parks':[]}");
        put("park/getcurrentunit", "[{'Key':'u1','Value':'甲公司'}]");
        // submitpark replies with the bare id string 'p9', which the second step sends back as
        // newparkid.
        put("park/submitpark", "'p9'");
        put("park/getstructure", "[{'Id':'s1','Name':'钢结构','IsSelected':false}]");
        parksTab();
        app.click("ivMenuAdd");
        assertTrue(app.current() instanceof NewGardenActivity);
        app.click("tvNext");
        // The first missing field stops the step, and nothing is sent.
        assertEquals("请输入园区编号", toast());
        assertNull(sent("park/submitpark"));

        fill("tvGardenNum", "G1");
        fill("tvGardenName", "西园");
        fill("tvTransformer", "800");
        app.type("tvEditLocation", "临江路1号");
        app.click("tvNext");
        assertEquals("请选择所属企业", toast());
        // The company is chosen in a picker activity: the first row (u1) is confirmed with bt,
        // which returns to the form.
        app.click("tvAffiliatedCompany");
        clickItem("recyclerView", 0);
        app.click("bt");
        assertTrue(app.current() instanceof NewGardenActivity);
        app.click("tvNext");
        // The first step goes out with type 1.
        Map<String, String> q = sent("park/submitpark");
        assertEquals("G1", q.get("projectnumber"));
        assertEquals("西园", q.get("name"));
        assertEquals("临江路1号", q.get("address"));
        assertEquals("u1", q.get("currentunitid"));
        assertEquals("1", q.get("type"));

        fill("tvBuildingCount", "3"); // 园区配置 is shown now: reach() refuses a hidden row
        app.click("tvNext2");
        // The second step goes out with type 2. It repeats the project number and unit from step
        // one and adds newparkid p9 from step one's reply.
        q = sent("park/submitpark");
        assertEquals("2", q.get("type"));
        assertEquals("p9", q.get("newparkid"));
        assertEquals("3", q.get("factoryhouse"));
        assertEquals("G1", q.get("projectnumber"));
        assertEquals("u1", q.get("currentunitid"));
        AppDriver.reach(app.view("bt1")); // then the pictures
    }

    @Test
    public void editBuilding_refusedThenSaved() throws Exception {
        put("park/getstructure", "[{'Id':'s1','Name':'钢结构','IsSelected':false}]");
        put("park/getbuildtype", "[{'TypeId':'t1','Name':'厂房','List':[{'TypeId':'t2','Name':'标准'}]}]");
        put("park/getbuildfloorinfo", "{'BuildId':'b1','Name':'1号楼','Area':'500','RealArea':'480','Structure':'s1','StructureName':'钢结构',"
                + "'BuildType':'t1','BuildTypeName':'厂房','BuildType2':'t2','BuildType2Name':'标准','TotalPrice':'9',"
                + "'Floors':[{'FId':'f1','Name':'1','Area':'250','RealArea':'240','Status':'0'}]}");
        // The first save is stubbed to fail with code 1, so the server's message must show and the
        // form must keep its data for a retry.
        put("park/submitbuild", "{'code':1,'msg':'建筑名称重复'}");
        open(AddBuildingActivity.class, "id", "b1", "newparkid", "p1");
        assertEquals("b1", sent("park/getbuildfloorinfo").get("buildid"));
        assertEquals("1号楼", text("tvName"));
        assertEquals("钢结构", text("tvSelectorBuilding"));
        // An emptied name blocks the save locally.
        fill("tvName", "");
        app.click("btCommment");
        assertEquals("请输入建筑简称", toast());
        assertNull(sent("park/submitbuild"));
        fill("tvName", "2号楼");
        app.click("btCommment");
        Map<String, String> q = sent("park/submitbuild");
        assertEquals("b1", q.get("buildid"));
        assertEquals("p1", q.get("newparkid"));
        assertEquals("2号楼", q.get("name"));
        assertEquals("s1", q.get("structure"));
        // buildtype2 is the loaded child type t2, sent without picking it again.
        assertEquals("t2", q.get("buildtype2"));
        assertEquals("建筑名称重复", toast());
        // Once saved, the activity stays open so that floors can be added to b1.
        put("park/submitbuild", "{'code':0,'msg':'保存成功','data':'b1'}");
        app.click("btCommment");
        assertEquals("保存成功", toast());
        assertTrue(app.current() instanceof AddBuildingActivity);
        assertEquals(app.view("btCommment"), app.current().getCurrentFocus()); // the keyboard was hidden through it
        put("park/submitfloor", "{'code':0,'msg':'楼层已保存','data':'b1'}");
        app.click("tvAddBuilding");
        assertTrue(app.current() instanceof AddNewFloorActivity);
        fill("tvNewFloorName", "2");
        fill("tvNewFloorRentalArea", "260");
        fill("tvNewFloorTotalPrice", "5");
        fill("tvNewFloorActualAre", "250");
        for (String row : new String[]{"tvNewFloorSelectorMatching", "tvNewFloorSelectorMatchingInfo"}) {
            // Each type row is opened through its inner tv_content and confirmed with tvCommit;
            // the floor is then sent with buildtype2 t2.
            AppDriver.reach(app.view(row).findViewById(R.id.tv_content)).performClick();
            app.click("tvCommit");
        }
        app.click("btCommment");
        q = sent("park/submitfloor");
        assertEquals("b1", q.get("buildid"));
        assertEquals("2", q.get("name"));
        assertEquals("260", q.get("area"));
        assertEquals("t2", q.get("buildtype2"));
        assertEquals("楼层已保存", toast());
        assertEquals(app.view("btCommment"), app.current().getCurrentFocus());
    }

    @Test
    public void parkInformation() throws Exception {
        put("park/getparkcontractinfo", "{'ContractId':'c1','OwnerId':'o1','UserName':'张业主','ParkName':'东园','Address':'临江路1号','Area':'900',"
                + "'Remark':'','PictureId':'pic1','Picture':'','NewKeyValues':[],'IncrementalList':[],'Pictures':[],'ContractPictures':[],'ParkImages':[],'Latitude':'30','Longitude':'120'}");
        open(GardenInformationActivity.class, "id", "p1");
        assertEquals("p1", sent("park/getparkcontractinfo").get("newparkid"));
        assertEquals("张业主", text("ftwHead"));
        assertEquals("临江路1号", text("parkAddress"));
        // Area 900 is shown with a ㎡ suffix.
        assertEquals("900㎡", text("tvArea"));
        app.click("parkCostSupporting");
        assertTrue(app.current() instanceof ParkCostSupportingActivity);
    }

    @Test
    public void ownerContract() throws Exception {
        // submitcontract replies with the bare id 'c7', and the form then loads
        // getcontracteditinfo for that id.
        put("park/submitcontract", "'c7'");
        put("park/getcontracteditinfo", "{'Name':'张业主','Phone':'13800000000','IDCards':'330102199001011234','StartDate':'2024/01/01','EndDate':'2026/12/31',"
                + "'RentDay':'5','Rent':'10000','ParkArea':'900','Deposit':'1','ElectricityFeeDeposit':'1','OtherDeposit':'1','ManagementFees':'1',"
                + "'Taxation':'1','Remark':'','Pictures':[],'ContractPictures':[],'Incremental':[],'Incremental2':[]}");
        open(NewTenantActivity.class, "id", "p1");
        app.click("tvNext");
        assertEquals("请输入业主姓名", toast());
        fill("tvName", "张业主");
        // A seven-digit phone is refused; the full eleven digits pass.
        fill("tvPhone", "1380000");
        app.click("tvNext");
        assertEquals("输入完整客户电话", toast());
        fill("tvPhone", "13800000000");
        fill("tvNum", "330102199001011234");
        // The date and rent-day fields are NewEditTextView views set through setTextContent rather
        // than fill.
        AppDriver.reach((NewEditTextView) app.view("tvStarData")).setTextContent("2024/01/01");
        AppDriver.reach((NewEditTextView) app.view("tvEndData")).setTextContent("2026/12/31");
        AppDriver.reach((NewEditTextView) app.view("tvCenterData")).setTextContent("5号");
        for (String f : new String[]{"tvArea", "tvMoney", "tvOldMoney", "tvElectricityFeeDeposit", "tvOtherDeposit", "tvShuiMoney", "tvManagerMoney"}) {
            fill(f, "1000");
        }
        // Nothing is sent before tvNext is tapped.
        assertNull(sent("park/submitcontract"));
        app.click("tvNext");
        Map<String, String> q = sent("park/submitcontract");
        assertEquals("p1", q.get("newparkid"));
        assertEquals("张业主", q.get("name"));
        assertEquals("13800000000", q.get("phone"));
        assertEquals("2024/01/01", q.get("startdate"));
        assertEquals("c7", sent("park/getcontracteditinfo").get("ContractId"));
    }

    @Test
    public void ownerContractChangesToReview() throws Exception {
        put("updateinforecord/getupdateownercontractlist", "{'code':0,'msg':'','pageCount':1,'extend':{'Count':1,'YsCount':0,'WsCount':1,'BhCount':0},"
                + "'data':[{'OwnerName':'张业主','OwnerPhone':'13800000000','StatusName':'待审核','IsApprove':0,'ContractNumber':'HT-01','UpdateFieldCount':'2','UpdateRecordId':'r1'}]}");
        // The querytype extra 2 is sent back as the list filter, and paging starts at 1.
        open(OwerContractApplyListActivity.class, "querytype", 2);
        Map<String, String> q = sent("updateinforecord/getupdateownercontractlist");
        assertEquals("2", q.get("querytype"));
        assertEquals("1", q.get("pageindex"));
        String s = screen();
        assertTrue(s, s.contains("张业主") && s.contains("HT-01") && s.contains("待审核"));
    }

    @Test
    public void ownerContractListFilteredByPark() throws Exception {
        put("updateinforecord/getupdateownercontractlist", "{'code':0,'msg':'','pageCount':1,'extend':{'Count':0,'YsCount':0,'WsCount':0,'BhCount':0},'data':[]}");
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        open(OwerContractApplyListActivity.class, "querytype", 2);
        // tv_choose3 opens the park picker. The chosen park's NewParkId p7 becomes the parkid
        // filter of the reloaded list.
        app.click("tv_choose3");
        clickItem("recyclerView", 0);
        app.click("bt");
        assertTrue(app.current() instanceof OwerContractApplyListActivity);
        assertEquals("p7", sent("updateinforecord/getupdateownercontractlist").get("parkid"));
    }

    @Test
    public void parkFacilities() throws Exception {
        put("parkfacilities/getfacilities", "{'ParkName':'东园','Area':1200,'Rent':5000,'Total':300,'CostAmount':200,"
                + "'FacilitiesList':[{'Name':'消防设施','Total':300,'CostAmount':200,'List':[]}]}");
        open(ParkCostSupportingActivity.class, "id", "p1");
        assertEquals("p1", sent("parkfacilities/getfacilities").get("newparkid"));
        String s = screen();
        // Area 1200 is shown as 1200.0m².
        assertTrue(s, s.contains("东园") && s.contains("1200.0m²") && s.contains("消防设施"));
    }

    @Test
    public void idleCards() throws Exception {
        put("park/getparkfromclient", "[{'ParkName':'东园','ParkNumber':'N1','UserName':'王','SurplusBox':'3间','SurplusArea':'300㎡','ParkType':1,'ParkTypeName':'自营'}]");
        put("park/getcardtotal", "{'CardCount':'10','CardArea':'1000㎡','SurplusCardCount':'3','SurplusCardArea':'300㎡'}");
        open(CardPositionListActivity.class);
        Map<String, String> q = sent("park/getparkfromclient");
        assertEquals("1", q.get("pageindex"));
        // The first page is requested with parktype 0.
        assertEquals("0", q.get("parktype"));
        String s = screen();
        // A row joins SurplusBox and SurplusArea with two spaces, and the totals 3 and 300㎡ are
        // joined the same way.
        assertTrue(s, s.contains("东园") && s.contains("3间  300㎡") && s.contains("3  300㎡"));
    }

    @Test
    public void transformerPower() throws Exception {
        put("park/GetTransformer", "{'Transformer':{'Total':'630','Used':'400','Surplus':'230'},'List':[{'Name':'1号楼','Electricity':'200KVA'}]}");
        // The park id goes in as extra ID and is sent as NewParkID.
        open(ParkElectListActivity.class, "ID", "p1");
        assertEquals("p1", sent("park/GetTransformer").get("NewParkID"));
        String s = screen();
        // Total 630 and Surplus 230 get a KVA suffix; 400 used is not checked.
        assertTrue(s, s.contains("630KVA") && s.contains("230KVA") && s.contains("1号楼"));
    }

    @Test
    public void ownerContractIncrements() throws Exception {
        put("park/getcontracteditinfo", "{'Name':'张业主','Phone':'13800000000','IDCards':'330102199001011234','StartDate':'2024/01/01','EndDate':'2026/12/31',"
                + "'RentDay':'5','Rent':'10000','ParkArea':'900','Deposit':'1','ElectricityFeeDeposit':'1','OtherDeposit':'1','ManagementFees':'1',"
                + "'Taxation':'1','Remark':'','Pictures':[],'ContractPictures':[],"
                + "'Incremental':[{'StartDate':'2025/01/01','EndDate':'2026/12/31','Percentage':'5','Money':'10500'}],"
                + "'Incremental2':[{'StartDate':'2025/01/01','EndDate':'2026/12/31','Percentage':'3','Money':'10300'}]}");
        put("park/rentpreview", "[]");
        // Opening with ContractId c7 loads the saved contract, which has one increment in each
        // list.
        open(NewTenantActivity.class, "id", "p1", "ContractId", "c7");
        app.click("cl31");
        app.click("tvAdd32");
        // The stray '.' and '-' are typed only to show the form does not break on them. The final
        // 5 in et3 sets et4 to 10500 × 1.05 = 11025.0.
        type("et3", ".");
        type("et4", "-");
        type("et3", "5");
        assertEquals("11025.0", text("et4"));
        app.click("ivClose");
        app.click("tvReview31");
        // After the added row is closed, the preview sends the first list's 10500 but not the
        // second list's 10300.
        String list = sent("park/rentpreview").get("list");
        assertTrue(list, list.contains("10500") && !list.contains("10300"));
    }

    @Test
    public void ownerContractChangeWithoutApprovalHistory() throws Exception {
        put("updateinforecord/getupdateownercontractdetail", "{'NewParkID':'p1','ContractId':'c7','Type':1,'ParkName':'东园','Number':'N1','Area':'900','Address':'临江路1号','Remark':'',"
                + "'IsApprove':0,'ButtonShow':'1','AddincrementStatus':'0','NewContractList':[],'NewClientDatas':[],'IncrementalList':[]}");
        // An empty approval history must still leave the yes choice for a pending change with
        // IsApprove 0.
        put("updateinforecord/approvalrecordlist", "[]");
        open(OwerContractDetailsApplyActivity.class, "UpdateRecordId", "r1", "QueryType", "2");
        assertEquals("r1", sent("updateinforecord/approvalrecordlist").get("objectId"));
        String s = screen();
        assertTrue(s, s.contains("东园") && s.contains("#tv_yes"));
    }

    @Test
    public void parkManagersKeepTheChosenUsers() throws Exception {
        String u1 = "{'UserId':'u1','UserName':'张三','CompanyName':'甲','Imagge':'','Status':'1'}";
        String u2 = "{'UserId':'u2','UserName':'李四','CompanyName':'甲','Imagge':'','Status':'0'}";
        // count 20 with two rows leaves more pages, so a pull-up asks for page 2. Row 1 (u2),
        // chosen before paging, must survive that load and be the only id submitted.
        put("park/getmanageruserbytype", "{'code':0,'count':20,'data':[" + u1 + "," + u2 + "]}");
        open(SelectorHeadActivity.class, "newparkid", "p1", "type", "1");
        clickItem("recyclerView", 1);
        put("park/getmanageruserbytype", "{'code':0,'count':20,'data':[{'UserId':'u3','UserName':'王五','CompanyName':'乙','Imagge':'','Status':'1'}]}");
        pullUp(app.view("refreshLayout"));
        assertEquals("2", sent("park/getmanageruserbytype").get("pageindex"));
        app.click("tvSubmit");
        assertEquals("u2", sent("park/submitmanageruser").get("userids"));

        put("park/getmanageruserbytype", "{'code':0,'count':2,'data':[" + u1 + "," + u2 + "]}");
        open(SelectorHeadActivity2.class, "newparkid", "p1", "type", "2");
        // The search action on an empty box reloads the list before any row is tapped.
        AppDriver.reach((EditText) app.view("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntilIdle();
        clickItem("recyclerView", 0);
        // Rows 0 and 1 are both tapped, and the result is u2 alone.
        clickItem("recyclerView", 1);
        app.click("tvSubmit");
        assertEquals("u2", sent("park/submitmanageruser").get("userids"));
    }

    /**
     * Edit reply for park p1. The edit test expects DormitoryType 2 to go back out unchanged, and
     * Area 5000 to be replaced by the typed value.
     */
    static final String PARK_EDIT = "{'NewParkId':'p1','ProjectNumber':'A01','Name':'东园','ShowName':'东园','Address':'临江路1号','IsShowAddress':1,'Longitude':'120',"
            + "'Latitude':'30','Area':5000.0,'SpareArea':0.0,'CurrentUnitId':'u1','CurrentUnitName':'甲公司','Structure':'s1','StructureName':'钢结构','FactoryLayer':1,"
            + "'MinSublet':100.0,'FirstLayerHeight':8.0,'NextLayerHeight':4.0,'Bearing':1.0,'Transformer':630.0,'DormitoryType':2,'DormitoryValue':300.0,'Canteen':0,"
            + "'Elevator':0,'FactoryHouse':1,'FireCertificate':1,'EiaCertificate':1,'Remark':'','Cover':[],'Pictures':[]}";

    @Test
    public void editPark_sendsAreaAndKeepsDormitoryUnit() throws Exception {
        put("park/getparkeditinfo", PARK_EDIT);
        put("park/getstructure", "[{'Id':'s1','Name':'钢结构','IsSelected':false}]");
        put("park/submitpark", "'p1'");
        open(NewGardenActivity.class, "id", "p1");
        fill("tvArea", "6000");
        app.click("tvNext");
        Map<String, String> q = sent("park/submitpark");
        assertEquals("p1", q.get("newparkid"));
        // The typed area 6000 replaces the loaded 5000.
        assertEquals("6000", q.get("area"));
        assertEquals("2", q.get("dormitorytype")); // saved in m², the unit shown
    }

    @Test
    public void editPark_coverUploadWithoutPictureData() throws Exception {
        put("park/getparkeditinfo", PARK_EDIT);
        put("park/getstructure", "[{'Id':'s1','Name':'钢结构','IsSelected':false}]");
        put("Picture/UploadImage", "{'code':0,'msg':'上传成功'}");
        open(NewGardenActivity.class, "id", "p1");
        app.click("cl3");
        // Storage and camera permissions are granted before tapping the cover, so the picture
        // picker can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app.click("ivCover");
        returnPicture();
        app.click("bt1");
        // The cover upload is tagged with subtype 3001.
        assertEquals("3001", sent("Picture/UploadImage").get("subtype"));
        assertTrue(app.current() instanceof NewGardenActivity);
        assertEquals("上传成功", toast());
    }

    @Test
    public void editFloor_onlyAreaChangedIsSaved() throws Exception {
        put("park/getbuildtype", "[{'TypeId':'t1','Name':'厂房','List':[{'TypeId':'t2','Name':'标准'}]}]");
        put("park/getfloorinfo", "{'FId':'f1','Name':'1','Area':'250','RealArea':'240','TotalPrice':'5','BuildType':'t1','BuildTypeName':'厂房',"
                + "'BuildType2':'t2','BuildType2Name':'标准'}");
        put("park/submitfloor", "{'code':0,'msg':'楼层已保存','data':'b1'}");
        open(AddNewFloorActivity.class, "builId", "b1", "fid", "f1");
        // Only the rental area changes. The save still sends the loaded fid f1.
        fill("tvNewFloorRentalArea", "300");
        app.click("btCommment");
        Map<String, String> q = sent("park/submitfloor");
        assertEquals("f1", q.get("fid"));
        assertEquals("300", q.get("area"));
        assertEquals("楼层已保存", toast());
    }

    @Test
    public void deletedBuildingLeavesNoFloors() throws Exception {
        put("park/getbuild", "[{'BuildId':'b1','Name':'1号楼'}]");
        put("park/parkinfo", "{'ParkName':'东园','Number':'N1','UserName':'王','CompanyName':'甲','ContractStartDate':'','ContractID':'c9',"
                + "'Area':100,'LeasedArea':50,'ApplyStatus':'1','Report':{'YSTotal':'1','Total':'2','Expenditure':'3','Profit':'4'},'transformer':{'Total':''}}");
        put("park/getbuildfloorcard", "{'LeasedArea':'40','UnleasedArea':'60','Floors':[{'Name':'3','CardCount':'1','LeasedArea':'40','UnleasedArea':'60',"
                + "'Cards':[{'Name':'301','Area':'40','ClientName':'乙公司','CompanyName':'乙','Rent':'900','Status':'1','SurplusTime':'30天','ClientId':'k1','ContractId':'c1'}]}]}");
        open(GardenDetailsActivity.class, "id", "p1");
        put("park/getstructure", "[{'Id':'s1','Name':'钢结构','IsSelected':false}]");
        put("park/getbuildtype", "[{'TypeId':'t1','Name':'厂房','List':[{'TypeId':'t2','Name':'标准'}]}]");
        put("park/getbuildfloorinfo", "{'BuildId':'b1','Name':'1号楼','Area':'500','RealArea':'480','Structure':'s1','StructureName':'钢结构',"
                + "'BuildType':'t1','BuildTypeName':'厂房','BuildType2':'t2','BuildType2Name':'标准','TotalPrice':'9','Floors':[]}");
        put("park/deletebuild", "{'code':0,'msg':'删除成功'}");
        app.click("tvSetBuilding");
        assertTrue(app.current() instanceof AddBuildingActivity);
        // getbuild is stubbed empty before the delete, so the park detail that comes back has no
        // buildings.
        put("park/getbuild", "[]");
        app.click("buildDel");
        assertEquals("b1", sent("park/deletebuild").get("buildid"));
        assertTrue(app.current() instanceof GardenDetailsActivity);
        RecyclerView floors = (RecyclerView) app.view("recyclerView");
        floors.scrollToPosition(1);
        app.waitUntilIdle();
        String s = screen();
        // The empty-building text must replace the stale floor 3F and the card 乙公司.
        assertTrue(s, s.contains("暂未添加建筑") && !s.contains("3F") && !s.contains("乙公司"));
    }

    @Test
    public void editAFacilitySavedWithoutAnEndDate() throws Exception {
        put("parkfacilities/getfacilities", "{'ParkName':'东园','FacilitiesList':[{'Name':'消防设施','ParentId':'c1','Total':300,"
                + "'List':[{'DistId':'d1','Name2':'灭火器','DistName':'灭火器A'}]}]}");
        put("parkfacilities/geteditdata", "{'Category':{'name':'消防设施','value':'c1','children':[]},"
                + "'Build':[{'BuildId':'b1','Name':'1号楼','List':[{'LayerId':'l1','Name':'1F'}]},{'BuildId':'b2','Name':'2号楼','List':[{'LayerId':'l2','Name':'1F'}]}],"
                + "'PropertyRight':[{'Key':1,'Value':'业主自用'}],'Unit':[{'DataDictionaryDetailId':'u1','FullName':'个'}],"
                + "'Dist':{'DistId':'d1','FacilitiesId':'f1','FacilitiesName':'灭火器','PropertyRight':1,'BuildId':'b1','LayerId':'l1','Name':'灭火器A',"
                + "'Value':2,'Unit':'u1','Price':100,'CostAmount':80,'PressContact':'13800000000','Remaks':'','CreateTime':'2024-01-01 08:00:00'}}");
        put("parkfacilities/submitfacilities", "{'code':0,'msg':'保存成功'}");
        open(ParkCostSupportingInfoActivity.class, "newparkid", "p1");
        app.click("item_park_cost_edit");
        assertTrue(app.current() instanceof NewParkSupportingActivity);
        assertEquals("d1", sent("parkfacilities/geteditdata").get("distid"));

        app.click("park_supporting_build");
        // Rows 0 and then 1 are tapped in the building picker, and the result is b2. The loaded
        // layer l1 belongs to b1, so layerid goes out empty.
        clickItem("recyclerView", 0);
        clickItem("recyclerView", 1);
        app.click("bt");
        assertTrue(app.current() instanceof NewParkSupportingActivity);
        app.click("park_supporting_sub");
        Map<String, String> q = sent("parkfacilities/submitfacilities");
        assertEquals("b2", q.get("buildid"));
        assertEquals("", q.get("layerid"));
        // opentime is the date part of CreateTime, and endtime is sent empty.
        assertEquals("2024-01-01", q.get("opentime"));
        assertEquals("", q.get("endtime"));
    }

    @Test
    public void aFacilityIsSavedWithItsPropertyRightKey() throws Exception {
        put("parkfacilities/geteditdata", "{'Category':{'name':'消防设施','value':'c1','children':[]},'Build':[{'BuildId':'b1','Name':'1号楼','List':[]}],"
                + "'PropertyRight':[{'Key':1,'Value':'自持'},{'Key':2,'Value':'委托租售'}],'Unit':[{'DataDictionaryDetailId':'u1','FullName':'个'}],"
                + "'Dist':{'DistId':'d1','FacilitiesId':'f1','FacilitiesName':'灭火器','PropertyRight':2,'BuildId':'b1','Name':'灭火器A',"
                + "'Value':2,'Unit':'u1','Price':100,'CostAmount':80,'PressContact':'13800000000','Remaks':'','CreateTime':'2024-01-01 08:00:00'}}");
        put("parkfacilities/submitfacilities", "{'code':0,'msg':'保存成功'}");
        open(NewParkSupportingActivity.class, "newparkid", "p1", "distid", "d1", "parentId", "c1", "title", "消防设施");
        // The PropertyRight key 2 is shown as its text 委托租售 and sent back as the key, not the
        // text.
        assertEquals("委托租售", text("park_supporting_propertyright"));
        app.click("park_supporting_sub");
        assertEquals("2", sent("parkfacilities/submitfacilities").get("propertyright"));
    }

    static final String CLIENT = "[{'CName':'张三','CPhone':'13900000000','ClientId':'t1','CompanyName':'甲公司'}]";

    @Test
    public void tenantRowsShowTheCompany() throws Exception {
        put("propertyclient/getclientlist", CLIENT);
        open(SelectorTenantActivity.class);
        String s = screen();
        assertTrue(s, s.contains("#tvCompany \"甲公司\""));
    }

    @Test
    public void aPickedTenantShowsItsCompany() throws Exception {
        put("propertyclient/getclientlist", CLIENT);
        open(AddTenantActivity.class, "id", "p1");
        app.click("tvSelectorTenant");
        clickItem("recyclerView", 0);
        app.click("bt");
        assertTrue(app.current() instanceof AddTenantActivity);
        assertEquals("13900000000", text("tvPhone"));
        // Picking a tenant fills the phone and company from its row.
        assertEquals("甲公司", text("tvCompany"));
    }

    @Test
    public void aContractDecisionNamesItsRecord() throws Exception {
        // The contract detail reply fails and approval returns null. The decision must still go
        // out with the UpdateRecordId r1 and type 1.
        put("park/getparkcontractdetail", "{'code':1,'msg':'合同不存在'}");
        put("updateinforecord/approval", "null");
        open(GardenContractDetailsActivity.class, "contractid", "c1", "UpdateRecordId", "r1");
        app.click("tv_yes");
        app.click("btn_confirm");
        Map<String, String> q = sent("updateinforecord/approval");
        assertEquals("r1", q.get("updaterecordid"));
        assertEquals("1", q.get("type"));
    }
}
