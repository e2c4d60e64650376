package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.GardenDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.GardenFragment;
import java.util.Map;
import org.junit.Test;

/** Jobs 32-41: parks, their buildings, contracts, facilities, idle cards and analytics. */
public class ParksTest extends ParksTestBase {

    /** MainActivity's park tab, on its own. */
    public static class ParksTab extends BaseActivity {
        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            FrameLayout f = new FrameLayout(this);
            f.setId(android.R.id.custom);
            setContentView(f);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, GardenFragment.newInstance()).commitNow();
        }
    }

    static final String PARK = "{'ParkName':'东园','Number':'N1','UserName':'王','CompanyName':'甲','ContractStartDate':'2020-01-01',"
            + "'ContractEndDate':'2030-01-01','Area':100,'LeasedArea':50,'NewParkID':'p1','Status':true,'ParkType':1,'ParkTypeName':'自营'}";

    @Test
    public void job32_searchParks() throws Exception {
        put("park/findlist", "{'ParkCount':'2','CardCount':'30','TotalArea':'5000','Parks':[" + PARK + "]}");
        open(ParksTab.class);
        EditText search = (EditText) app.view("etSearch");
        search.setText("东");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitUntilIdle();
        Map<String, String> q = sent("park/findlist");
        assertEquals("东", q.get("keyword"));
        assertEquals("1", q.get("pageindex"));
        String s = screen();
        assertTrue(s, s.contains("\"东园\"") && s.contains("#tv_key_value2 \"30\"") && s.contains("N1 | 王  甲"));
    }

    @Test
    public void job33_parkBuildingsFloorsCards() throws Exception {
        put("park/getbuild", "[{'BuildId':'b1','Name':'1号楼'}]");
        put("park/parkinfo", "{'ParkName':'东园','Number':'N1','UserName':'王','CompanyName':'甲','ContractStartDate':'','ContractID':'c9',"
                + "'Area':100,'LeasedArea':50,'ApplyStatus':'1','Report':{'YSTotal':'1','Total':'2','Expenditure':'3','Profit':'4'},'transformer':{'Total':''}}");
        put("park/getbuildfloorcard", "{'LeasedArea':'40','UnleasedArea':'60','Floors':[{'Name':'3','CardCount':'1','LeasedArea':'40','UnleasedArea':'60',"
                + "'Cards':[{'Name':'301','Area':'40','ClientName':'乙公司','CompanyName':'乙','Rent':'900','Status':'1','SurplusTime':'30天'}]}]}");
        open(GardenDetailsActivity.class, "id", "p1");
        assertEquals("p1", sent("park/getbuild").get("newparkid"));
        assertEquals("b1", sent("park/getbuildfloorcard").get("buildid"));
        String s = screen();
        assertTrue(s, s.contains("\"东园\"") && s.contains("\"3F\"") && s.contains("乙公司"));
    }

    @Test
    public void job34_newPark_requiredFieldsThenSaved() throws Exception {
        put("park/findlist", "{'ParkCount':'0','CardCount':'0','TotalArea':'0','Parks':[]}");
        System.out.println("T1 " + System.currentTimeMillis());
        put("park/getcurrentunit", "[{'Key':'u1','Value':'甲公司'}]");
        System.out.println("T2 " + System.currentTimeMillis());
        put("park/submitpark", "'p9'");
        System.out.println("T3 " + System.currentTimeMillis());
        put("park/getstructure", "[{'Id':'s1','Name':'钢结构','IsSelected':false}]");
        System.out.println("T4 " + System.currentTimeMillis());
        open(ParksTab.class);
        System.out.println("T5 " + System.currentTimeMillis());
        app.click("ivMenuAdd");
        System.out.println("T6 " + System.currentTimeMillis());
        assertTrue(app.current() instanceof NewGardenActivity);
        System.out.println("T7 " + System.currentTimeMillis());
        app.click("tvNext");
        System.out.println("T8 " + System.currentTimeMillis());
        assertEquals("请输入园区编号", toast());
        System.out.println("T9 " + System.currentTimeMillis());
        assertNull(sent("park/submitpark"));
        System.out.println("T10 " + System.currentTimeMillis());

        fill("tvGardenNum", "G1");
        System.out.println("T12 " + System.currentTimeMillis());
        fill("tvGardenName", "西园");
        System.out.println("T13 " + System.currentTimeMillis());
        fill("tvTransformer", "800");
        System.out.println("T14 " + System.currentTimeMillis());
        app.type("tvEditLocation", "临江路1号");
        System.out.println("T15 " + System.currentTimeMillis());
        app.click("tvNext");
        System.out.println("T16 " + System.currentTimeMillis());
        assertEquals("请选择所属企业", toast());
        System.out.println("T17 " + System.currentTimeMillis());
        app.click("tvAffiliatedCompany");
        System.out.println("T18 " + System.currentTimeMillis());
        clickItem("recyclerView", 0);
        System.out.println("T19 " + System.currentTimeMillis());
        app.click("bt");
        System.out.println("T20 " + System.currentTimeMillis());
        assertTrue(app.current() instanceof NewGardenActivity);
        System.out.println("T21 " + System.currentTimeMillis());
        app.click("tvNext");
        System.out.println("T22 " + System.currentTimeMillis());
        Map<String, String> q = sent("park/submitpark");
        System.out.println("T23 " + System.currentTimeMillis());
        assertEquals("G1", q.get("projectnumber"));
        System.out.println("T24 " + System.currentTimeMillis());
        assertEquals("西园", q.get("name"));
        System.out.println("T25 " + System.currentTimeMillis());
        assertEquals("临江路1号", q.get("address"));
        System.out.println("T26 " + System.currentTimeMillis());
        assertEquals("u1", q.get("currentunitid"));
        System.out.println("T27 " + System.currentTimeMillis());
        assertEquals("1", q.get("type"));
        System.out.println("T28 " + System.currentTimeMillis());
    }
}
