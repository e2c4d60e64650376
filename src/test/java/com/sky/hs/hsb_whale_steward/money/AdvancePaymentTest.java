/*
 * Walks an advance-payment account from park selection through a refused and then an accepted
 * recharge to its history list, plus a paging check on the park picker. The park id, the account's
 * SourceId and the chosen payee's bank details all come from the registered replies and must
 * reappear in the recharge request.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.advancePayment.AdvancePaymentActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.advancePayment.PrepaidApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.advancePayment.PrepaidRechargeActivity;
import android.view.View;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdvancePaymentTest extends MoneyTestBase {

    @Test
    public void rechargeAnAdvancePayment() throws Exception {
        // With IsUseWriteOff false, the write-off button shows TipsStr as a toast instead of
        // opening a screen.
        put("parkadvancepay/findlist", "[{'Title':'水电预付金','SurplusAmount':'5000','NewParkId':'p7','SourceId':'src1','FeeType':1,"
                + "'IsUseWriteOff':false,'TipsStr':'暂无可核销的费用'}]");
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        put("fee/getpaylist", "[{'Payee':'东区物业','BankName':'招商银行','BankAccount':'6225881111'}]");
        put("parkadvancepay/submitrecharge", "{'code':3,'msg':'超出本月充值上限'}");
        put("parkadvancepay/historyrecordlist", "{'code':0,'data':[{'ParkName':'东区园','UserName':'李四','FeeCount':'3000','TypeName':'水电','CreateDateStr':'2024-05-01'}],"
                + "'extend':{'Count':1,'WsCount':0,'YsCount':1}}");
        menu("预付金");
        assertTrue(app.current() instanceof AdvancePaymentActivity);
        click("ap_search_park");
        tap("东区园");
        click("bt");
        assertEquals("p7", sent("parkadvancepay/findlist").get("newparkid"));
        String s = texts();
        // The balance is shown from SurplusAmount with a label and the yuan sign.
        assertTrue(s, s.contains("水电预付金") && s.contains("余额：￥5000"));
        click("write_off_application");
        assertEquals("暂无可核销的费用", ShadowToast.getTextOfLatestToast());

        click("prepaid_recharge");
        assertTrue(app.current() instanceof PrepaidRechargeActivity);
        click("btn_submit");
        assertEquals("请输入充值金额！", ShadowToast.getTextOfLatestToast());
        // An empty amount is rejected before any request is made.
        assertNull(sent("parkadvancepay/submitrecharge"));
        type("et12", "2000");
        click("iv_collect_person");
        tap("东区物业");
        click("btn_submit");
        Map<String, String> q = sent("parkadvancepay/submitrecharge");
        assertEquals("p7", q.get("newparkid"));
        // sourceid is the account's SourceId, carried from the list reply into the recharge
        // screen.
        assertEquals("src1", q.get("sourceid"));
        assertEquals("2000", q.get("amount"));
        assertEquals("东区物业", q.get("payee"));
        // Payee and bankAccount are the fields of the pay-list row picked through
        // iv_collect_person.
        assertEquals("6225881111", q.get("bankAccount"));
        assertEquals("超出本月充值上限", ShadowToast.getTextOfLatestToast());
        // A non-zero code shows the server message and leaves the recharge screen open, so the
        // same form can be sent again.
        assertTrue(app.current() instanceof PrepaidRechargeActivity);

        // Only the reply changes; the form keeps its amount and payee, and a zero code returns to
        // the account list.
        put("parkadvancepay/submitrecharge", "{'code':0,'msg':'提交成功','data':'r5'}");
        click("btn_submit");
        assertTrue(app.current() instanceof AdvancePaymentActivity);
        tap("水电预付金");
        assertTrue(app.current() instanceof PrepaidApplyListActivity);
        // The history request is keyed by the tapped account's SourceId.
        assertEquals("src1", sent("parkadvancepay/historyrecordlist").get("sourceid"));
        s = texts();
        assertTrue(s, s.contains("申请人：李四") && s.contains("3000"));
    }

    @Test
    public void parkListLoadsMoreAfterARefusedPage() throws Exception {
        // Three pages advertised with one row means more can be asked for.
        String parks = "{'code':0,'count':30,'pageCount':3,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}";
        put("park/getparkfromclient", parks);
        menu("预付金");
        click("ap_search_park");
        refusedPageIsAskedForAgain("park/getparkfromclient", parks);
    }
}
