/*
 * Follows a withheld fee from the list through its detail screen to the park picker. Submitting
 * there first without a park and then with one sends the reassignment and returns to the list. A
 * second test checks paging in the same picker by handing a three-page reply to the base class's
 * refused-page check.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.sky.hs.hsb_whale_steward.ui.activity.SelectorGarden2Activity;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingWPListActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithHoldingTest extends BillsTestBase {

    @Test
    public void withheldFeeReassignedToAnotherPark() throws Exception {
        put("withhold/list", "{'code':0,'extend':{'Count':1,'WsCount':1,'YsCount':0},"
                + "'data':[{'AllocatedId':'a1','Type':1,'CreateUserName':'赵会计','Amount':'860','CreateDate':'2024-06-03'}]}");
        put("withhold/detail", "{'AllocatedNo':'WH001','CreateUserName':'赵会计','TypeName':'电费','Amount':'860','Remark':'六月电费'}");
        put("park/getparkfromclient", "{'code':0,'count':2,'pageCount':1,'data':[{'NewParkId':'k1','ParkName':'东区园','ParkNumber':'A',"
                + "'UserName':'王','CompanyName':'甲','SurplusBox':'3'},{'NewParkId':'k2','ParkName':'西区园','ParkNumber':'B',"
                + "'UserName':'李','CompanyName':'乙','SurplusBox':'5'}]}");
        put("withhold/allocated", "{'code':0,'msg':'分配成功'}");
        open(WithHoldingWPListActivity.class);
        // The list may be requested more than once, so only one of those requests needs status
        // "0".
        assertTrue(sentAll("withhold/list").stream().anyMatch(q -> "0".equals(q.get("status"))));
        String s = screen();
        assertTrue(s, s.contains("电费") && s.contains("赵会计") && s.contains("860"));

        clickItem("recyclerView", 0);
        assertTrue(app.current() instanceof WithHoldingDetailActivity);
        // The detail request uses the tapped row's AllocatedId.
        assertEquals("a1", sent("withhold/detail").get("allocatedid"));
        s = screen();
        assertTrue(s, s.contains("WH001") && s.contains("六月电费"));

        click("with_holding_next_btn");
        assertTrue(app.current() instanceof SelectorGarden2Activity);
        click("bt");
        // Submitting with no park chosen only shows the toast, and the allocation request comes
        // after a row is picked.
        assertEquals("请选择园区", ShadowToast.getTextOfLatestToast());
        // Row 1 is the second park, so newparkid must be k2, not k1.
        clickItem("recyclerView", 1);
        click("bt");
        Map<String, String> b = sent("withhold/allocated");
        assertEquals("a1", b.get("allocatedid"));
        assertEquals("k2", b.get("newparkid"));
        assertTrue(app.current() instanceof WithHoldingWPListActivity);
    }

    @Test
    public void parkPickerAsksAgainForARefusedPage() throws Exception {
        // A count of 30 and a pageCount of 3 with a single row leave more pages to load after the
        // first.
        String parks = "{'code':0,'count':30,'pageCount':3,'data':[{'NewParkId':'k1','ParkName':'东区园','ParkNumber':'A',"
                + "'UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}";
        put("park/getparkfromclient", parks);
        open(SelectorGarden2Activity.class, "querytype", "1");
        refusedPageIsAskedForAgain("park/getparkfromclient", parks);
    }
}
