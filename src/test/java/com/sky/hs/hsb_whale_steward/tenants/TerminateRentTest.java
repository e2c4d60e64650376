package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentListActivity;
import java.util.Map;
import org.junit.Test;

/** Lease terminations of a contract, applying for one, approving one. */
public class TerminateRentTest extends TenantsTestBase {

    @Test
    public void applyAndApprove() throws Exception {
        put("TuiZuRecord/RefundList", "[{'RecordId':'R1','CreateUserName':'李管家','TuiZuType':1,'TuiZuTypeName':'正常退租','TotalDeposit':'6000',"
                + "'IsApprove':0,'DeductionDeposit':'500','RefundDeposit':'5500','DeductionRentFees':'0','CreateDateStr':'2025-05-01'}]");
        put("tuizurecord/getinfo", "{'IPName':'东区园','CName':'甲公司','TotalDeposit':'6000','RentFees':'0'}");
        put("tuizurecord/details", "{'IPName':'东区园','CName':'甲公司','ContractNumber':'HT-001','RefundDeposit':'5500','IsShowApprove':true}");
        put("tuizurecord/approval", "null");
        app.launch();
        open(TerminateRentListActivity.class, "id", "K1", "name", "甲公司", "number", "HT-001");
        assertEquals("K1", sent("TuiZuRecord/RefundList").get("ContractId"));
        assertTrue(screen(), shows("李管家") && shows("￥5500"));

        app.click("iv_search");
        assertTrue(app.current() instanceof TerminateRentApplyActivity);
        assertEquals("K1", sent("tuizurecord/getinfo").get("contractid"));
        assertTrue(screen(), shows("甲公司") && shows("￥6000"));
        app.click("button1");
        assertEquals("请选择退租时间", toast());
        assertNull(sent("tuizurecord/add"));
        app.current().finish();
        app.waitUntilIdle();

        clickText("李管家");
        assertTrue(app.current() instanceof TerminateRentDetailActivity);
        assertEquals("R1", sent("tuizurecord/details").get("recordId"));
        assertTrue(screen(), shows("HT-001"));
        app.click("tv_yes");
        app.click("btn_confirm");
        Map<String, String> q = sent("tuizurecord/approval");
        assertEquals("R1", q.get("recordid"));
        assertEquals("1", q.get("status"));
    }
}
