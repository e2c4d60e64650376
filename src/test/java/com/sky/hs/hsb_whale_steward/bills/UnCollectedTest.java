/*
 * Drives the uncollected-bills list from its first request through a keyword search and a staff
 * filter picked on the condition screen. After each step it checks that the list request is sent
 * again with the new parameter.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.ConditionSelectActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollectedActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import java.util.Map;
import org.junit.Test;

public class UnCollectedTest extends BillsTestBase {

    @Test
    public void overdueBillsSearchedAndFilteredByStaff() throws Exception {
        put("propertymanage/gethomeuncollectedclientlist", "{'code':0,'extend':{'Receivable':'12000','Uncollected':'5000'},"
                + "'data':[{'clientName':'乙公司','projectNumber':'B2','industrialParkName':'西区园','isBill':true,'isApproval':1,"
                + "'ysAmount':'12000','wsAmount':'5000','isOverdue':true,'overdueDay':6,'billID':'b9'}]}");
        put("common/getsearchoption", "{'StructureNodes':[{'Name':'招商部','Children':[{'Name':'全部','UserId':'all','UserType':1},"
                + "{'Name':'李四','UserId':'u42','UserType':2}]}]}");
        open(UnCollectedActivity.class, "TYPE", BaseEnum.ApprovalType.UnApproval, "isoverdueRentDay", 1);
        Map<String, String> q = sent("propertymanage/gethomeuncollectedclientlist");
        assertEquals("1", q.get("isoverdueRentDay"));
        // The UnApproval enum extra is sent as type "0".
        assertEquals("0", q.get("type"));
        String s = screen();
        // The row joins project number and park name with a hyphen and prefixes the uncollected
        // amount with the yuan sign.
        assertTrue(s, s.contains("乙公司") && s.contains("B2-西区园") && s.contains("￥5000") && s.contains("逾期"));

        search("et_search", "乙");
        assertEquals("乙", sent("propertymanage/gethomeuncollectedclientlist").get("keyword"));

        click("tv_choose2");
        assertTrue(app.current() instanceof ConditionSelectActivity);
        // The condition screen asks for its options with option "01".
        assertEquals("01", sent("common/getsearchoption").get("option"));
        // Item 1 is the second child of the first node, the staff entry with UserId u42 and
        // UserType 2, not the all-staff entry.
        clickItem("recyclerView5", 1);
        click("tv_ok");
        assertTrue(app.current() instanceof UnCollectedActivity);
        q = sent("propertymanage/gethomeuncollectedclientlist");
        // Selected ids are sent comma-terminated, so one pick gives "u42,".
        assertEquals("u42,", q.get("selectuserid"));
        assertEquals("2", q.get("usertype"));
    }
}
