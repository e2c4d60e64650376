/*
 * Opens the bill approval list and checks that it requests unreviewed bills with status 0 and
 * renders the row. It then opens that bill, approves it, checks the approve request and checks
 * that the list is fetched again on return. Replies are stubbed with put, and requests are read
 * back with sent and sentAll.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class BillApprovalTest extends BillsTestBase {

    @Test
    public void unreviewedBillApprovedFromTheList() throws Exception {
        put("propertymanage/getapprovalflowclientlist", "{'code':0,'extend':{'Receivable':'3','Uncollected':'1','Received':'1','Reject':'1'},"
                + "'data':[{'clientName':'己公司','projectNumber':'C3','industrialParkName':'中区园','billMonth':'6','szAmount':'7200',"
                + "'isApproval':0,'ApprovalName':'待审核','isBill':true,'billID':'b8'}]}");
        put("PropertyClientBill/GetDetails", "{'billId':'b8','BillType':1,'cName':'己公司','isApproval':0,'isShowApproval':true,'isShowFooter':true}");
        put("propertyclientbill/postexamine", "{'code':0,'msg':'审核成功'}");
        open(BillApprovalActivity.class);
        List<Map<String, String>> lists = sentAll("propertymanage/getapprovalflowclientlist");
        // The check looks at every list request made while opening, so it passes whichever tab
        // loads last.
        assertTrue(lists.toString(), lists.stream().anyMatch(q -> "0".equals(q.get("status"))));
        String s = screen();
        // The row joins projectNumber and the park name with a hyphen, and billMonth gets the
        // month-bill suffix.
        assertTrue(s, s.contains("己公司") && s.contains("C3-中区园") && s.contains("6月账单") && s.contains("7200"));

        clickItem("recyclerView", 0);
        assertTrue(app.current() instanceof BillDetailActivity);
        assertEquals("b8", sent("PropertyClientBill/GetDetails").get("billid"));
        // Counting list requests before approving lets the last assertion prove the list was
        // fetched again afterwards.
        int before = sentAll("propertymanage/getapprovalflowclientlist").size();
        click("tv_approval");
        // tv_approval opens a confirm step, and btn_confirm sends postexamine for b8 with
        // isapproval 1.
        click("btn_confirm");
        Map<String, String> b = sent("propertyclientbill/postexamine");
        assertEquals("b8", b.get("billid"));
        assertEquals("1", b.get("isapproval"));
        assertTrue(app.current() instanceof BillApprovalActivity);
        assertTrue(sentAll("propertymanage/getapprovalflowclientlist").size() > before);
    }
}
