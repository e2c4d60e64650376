/*
 * Tests the contract-change review flow and the rent-deduction screens. Change requests are opened
 * either from the apply list or directly by intent. They are approved or rejected through tv_yes
 * or tv_no and a confirm dialog, and each test checks the parameters of the approval request. The
 * deduction tests walk the deduction list, the apply form's validation and the detail screen's
 * approval. They also check that a tab whose answer lacks data empties the list.
 */
package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.DeductApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.DeductApprovalActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.DeductDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.ContractDetailsApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.TenantContractApplyListActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Contract change requests and rent deductions: apply, review, reject. */
public class ReviewTest extends TenantsTestBase {

    @Test
    public void rejectContractChange() throws Exception {
        put("updateinforecord/getupdateclientcontractlist", "{'code':0,'count':1,'extend':{'Count':1,'WsCount':1},'data':[{'UpdateRecordId':'U1',"
                + "'ClientName':'甲公司','StatusName':'待审核','ContractNumber':'HT-001'}]}");
        put("updateinforecord/getupdateclientcontractdetail", "{'ParkName':'东区园','ParkId':'P1','ContractId':'K1','Bg':{'BigImg':''},"
                + "'Remarks':'改租金','ButtonShow':'1','AddincrementStatus':'0','IsApprove':0,'Type':1}");
        put("updateinforecord/approval", "null");
        app.launch();
        open(TenantContractApplyListActivity.class, "querytype", 2);
        // The querytype extra, given as an int, is sent as the string "2".
        assertEquals("2", sent("updateinforecord/getupdateclientcontractlist").get("querytype"));
        clickText("甲公司");
        assertTrue(app.current() instanceof ContractDetailsApplyActivity);
        Map<String, String> q = sent("updateinforecord/getupdateclientcontractdetail");
        // Clicking a row opens its detail screen with that row's UpdateRecordId.
        assertEquals("U1", q.get("UpdateRecordId"));
        assertTrue(screen(), shows("东区园") && shows("改租金"));

        app.click("tv_no");
        app.click("btn_confirm");
        // An empty reason blocks the rejection, and no approval request is made.
        assertEquals("请输入驳回原因", toast());
        assertNull(sent("updateinforecord/approval"));
        type("et_reason", "资料不全");
        app.click("btn_confirm");
        q = sent("updateinforecord/approval");
        assertEquals("U1", q.get("updaterecordid"));
        // A rejection is type 2, with its reason in remark.
        assertEquals("2", q.get("type"));
        assertEquals("资料不全", q.get("remark"));
    }

    @Test
    public void aRejectionAfterARefusedApprovalIsSent() throws Exception {
        put("updateinforecord/getupdateclientcontractdetail", "{'ParkName':'东区园','ParkId':'P1','ContractId':'K1','Bg':{'BigImg':''},"
                + "'Remarks':'改租金','ButtonShow':'1','AddincrementStatus':'0','IsApprove':0,'Type':1}");
        // The answer has code 0 but status false: the request went through yet was refused, and
        // its msg is shown.
        put("updateinforecord/approval", "{'code':0,'status':false,'msg':'审批人不符'}");
        app.launch();
        open(ContractDetailsApplyActivity.class, "UpdateRecordId", "U1", "QueryType", "2");
        app.click("tv_yes");
        app.click("btn_confirm");
        assertEquals("审批人不符", toast());
        // The next answer succeeds; a rejection must still be possible after the refused approval.
        put("updateinforecord/approval", "null");
        app.click("tv_no");
        type("et_reason", "资料不全");
        app.click("btn_confirm");
        List<Map<String, String>> q = sentAll("updateinforecord/approval");
        // Two approval requests: the refused approval first, then the rejection.
        assertEquals(2, q.size());
        assertEquals("U1", q.get(1).get("updaterecordid"));
        assertEquals("2", q.get(1).get("type"));
    }

    @Test
    public void deductions() throws Exception {
        put("deduction/findlist", "{'code':0,'count':1,'extend':{'Count':1,'WsCount':1},'data':[{'DeductionId':'DD1','CreateName':'李管家',"
                + "'Money':'800','Status':'1'}]}");
        put("deduction/GetBillList", "[{'BillId':'B1','Moeny':'3000','Month':'2025-05','Title':'5月账单'}]");
        put("deduction/detail", "{'DeductionId':'DD1','ClientName':'甲公司','ContractNumber':'HT-001','Money':'800','Status':'1'}");
        put("deduction/approval", "null");
        app.launch();
        // querytype 1 selects the first tab; the "id" extra is sent as contractid.
        open(DeductApprovalActivity.class, "id", "K1", "name", "甲公司", "number", "HT-001", "parkName", "东区园", "querytype", 1);
        Map<String, String> q = sent("deduction/findlist");
        assertEquals("K1", q.get("contractid"));
        assertEquals("1", q.get("querytype"));
        assertTrue(screen(), shows("李管家"));

        app.click("iv_search");
        assertTrue(app.current() instanceof DeductApplyActivity);
        assertEquals("K1", sent("deduction/GetBillList").get("contractid"));
        assertTrue(screen(), shows("5月账单"));
        app.click("button1");
        // Without a deduction type, the apply form toasts and makes no add request.
        assertEquals("请选择抵扣类型", toast());
        assertNull(sent("deduction/add"));
        // The apply form is finished directly to return to the deduction list.
        app.current().finish();
        app.waitUntilIdle();

        clickText("李管家");
        assertTrue(app.current() instanceof DeductDetailActivity);
        assertEquals("DD1", sent("deduction/detail").get("deductionid"));
        assertTrue(screen(), shows("HT-001"));
        app.click("tv_yes");
        app.click("btn_confirm");
        q = sent("deduction/approval");
        assertEquals("DD1", q.get("deductionid"));
        // An approval is sent as type 1, whereas rejections in this file are type 2.
        assertEquals("1", q.get("type"));
    }

    @Test
    public void deductionsOfATabAnsweredWithoutList() throws Exception {
        put("deduction/findlist", "{'code':0,'count':1,'extend':{'Count':1,'WsCount':1},'data':[{'DeductionId':'DD1','CreateName':'李管家',"
                + "'Money':'800','Status':'1'}]}");
        app.launch();
        open(DeductApprovalActivity.class, "id", "K1", "name", "甲公司", "number", "HT-001", "parkName", "东区园", "querytype", 1);
        assertTrue(screen(), shows("李管家"));
        // The second tab is answered with code 0 but no data key.
        put("deduction/findlist", "{'code':0,'msg':''}");
        clickText("我的审核");
        assertEquals("2", sent("deduction/findlist").get("querytype"));
        // The earlier row must be cleared rather than kept from the first tab.
        assertFalse(screen(), shows("李管家"));
    }
}
