/*
 * Drives the bill detail screen with canned GetDetails answers. Each test writes the answer for a
 * path with put and opens the screen with its BillId extra. It then reads either the visible text
 * or the request that sent recorded for a path. The first test walks the approval flow: confirming
 * a rejection with an empty reason must show a toast and send nothing, and only a typed reason
 * reaches postexamine with isapproval 2. The others check that a bill lacking optional fields
 * still renders, and that a late fee shown once is cleared when the bill is loaded again without
 * it.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BillDetailTest extends BillsTestBase {

    @Test
    public void billShownThenRejectedWithReason() throws Exception {
        put("PropertyClientBill/GetDetails", "{'billId':'b5','BillType':1,'title':'2024年5月账单','cName':'丙公司','billNo':'NO123',"
                + "'iPName':'南区园','totalaMount':'8000','pay_Money':'3000','ws_Money':'5000','HistoryAndNewTotal':'5000',"
                + "'isApproval':0,'isShowApproval':true,'isShowFooter':true}");
        open(BillDetailActivity.class, "BillId", "b5");
        // The BillId extra must reach the request unchanged; a different value here means the
        // screen read the wrong extra or sent the wrong field.
        assertEquals("b5", sent("PropertyClientBill/GetDetails").get("billid"));
        String s = screen();
        assertTrue(s, s.contains("丙公司") && s.contains("NO123") && s.contains("￥8000") && s.contains("￥5000"));

        click("tv_approval");
        click("ll_reject");
        click("btn_confirm");
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        // The null proves the empty-reason check stops the request, not just that it shows a
        // toast.
        assertNull(sent("propertyclientbill/postexamine"));

        type("et_reason", "金额不对");
        click("btn_confirm");
        Map<String, String> b = sent("propertyclientbill/postexamine");
        assertEquals("b5", b.get("billid"));
        assertEquals("2", b.get("isapproval"));
        assertEquals("金额不对", b.get("approvalremark"));
    }

    @Test
    public void billWithoutLastBalanceOrMetersIsShown() throws Exception {
        put("PropertyClientBill/GetDetails", "{'billId':'b6','BillType':0,'title':'2024年6月账单','rentFee':'2000'}");
        open(BillDetailActivity.class, "BillId", "b6");
        assertEquals("￥2000", ((TextView) app.view("tv_plant_rent")).getText().toString());
    }

    @Test
    public void billReloadedWithoutItsLateFeeNoLongerShowsIt() throws Exception {
        put("PropertyClientBill/GetDetails", "{'billId':'b7','BillType':0,'lastMonthBalance':'0','list':[],'lateFee':'37.5','isShowFooter':true,'isShowSKButton':true}");
        open(BillDetailActivity.class, "BillId", "b7");
        assertEquals("￥37.5", ((TextView) app.view("tv_late_fee")).getText().toString());

        click("tv_ok"); // collect money, then back: the bill is loaded again
        // The new answer is put before the collect screen is finished, because returning loads the
        // bill again at once and must get the version without lateFee.
        put("PropertyClientBill/GetDetails", "{'billId':'b7','BillType':0,'lastMonthBalance':'0','list':[],'isShowFooter':true,'isShowSKButton':true}");
        app.current().finish();
        settle();
        assertEquals("", ((TextView) app.view("tv_late_fee")).getText().toString());
    }
}
