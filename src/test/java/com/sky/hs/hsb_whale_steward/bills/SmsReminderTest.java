/*
 * Robolectric tests of the bill messaging screens: each test registers server replies by path with
 * put, opens an activity with intent extras, then checks the request parameters returned by sent
 * and the rendered text. The reminder test follows data from the intent into the template request,
 * from the template reply onto the screen, and from that reply into the send request. The other
 * two tests check two things: sharing a bill image writes one file and posts a share record, and
 * the payment QR request uses the total from the bill details reply.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillPostActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.message_mould.SingleSendMessageActivity;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SmsReminderTest extends BillsTestBase {

    @Test
    public void overdueReminderSentToTheTenant() throws Exception {
        put("message/getsmsremind", "{'TypeId':'t3','ClientId':'c1','ParkId':'k1','BillId':'b1','Phone':'13900000000',"
                + "'TemplateTitle':'逾期催缴','ClientName':'甲公司','Title':'5月租金','Amount':'4500','Content':'您的5月账单已逾期'}");
        put("message/sendmessage", "{'code':0,'msg':'发送成功'}");
        // The int extra 2 reaches the request as the string "2".
        open(SingleSendMessageActivity.class, "remindtype", 2, "billid", "b1", "clientid", "c1");
        Map<String, String> b = sent("message/getsmsremind");
        assertEquals("2", b.get("remindtype"));
        assertEquals("b1", b.get("billid"));
        String s = screen();
        assertTrue(s, s.contains("逾期催缴") && s.contains("甲公司") && s.contains("4500") && s.contains("您的5月账单已逾期"));

        click("tv_ok");
        b = sent("message/sendmessage");
        assertEquals("t3", b.get("typeid"));
        // Every id and the phone in the list come from the template reply, not from the extras,
        // and the JSON keys are cased differently from the reply's ClientId and ParkId.
        assertEquals("[{\"Clientid\":\"c1\",\"Parkid\":\"k1\",\"Billid\":\"b1\",\"Phone\":\"13900000000\"}]", b.get("list"));
        assertTrue(screen().contains("发送成功"));
    }

    @Test
    public void billImageSharedToWeChat() throws Exception {
        put("propertyclientbill/postshare", "{'code':0,'msg':''}");
        open(BillPostActivity.class, "BillId", "b1");
        app.tap("分享图片到微信");
        // Exactly one image must land in the shareData folder under the app's external files
        // directory.
        File[] saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shareData").listFiles();
        assertTrue(saved != null && saved.length == 1);
        assertTrue(sent("propertyclientbill/postshare") != null);
        assertTrue(screen(), !(app.current() instanceof BillPostActivity));
    }

    @Test
    public void payQrCarriesTheBillsCurrentTotal() throws Exception {
        put("PropertyClientBill/GetDetails", "{'billId':'b1','cName':'甲公司','totalaMount':'4500','HistoryAndNewTotal':'7600'}");
        open(BillPostActivity.class, "BillId", "b1", "Amount", "4500");
        // The QR request is made asynchronously, so settle runs up to 20 times until it is
        // recorded.
        for (int i = 0; i < 20 && sent("PropertyClientBill/CreatePayQRCode") == null; i++) settle();
        Map<String, String> q = sent("PropertyClientBill/CreatePayQRCode");
        assertEquals("b1", q.get("billid"));
        // The Amount extra of 4500 is not used: the QR amount is HistoryAndNewTotal, 7600, from
        // the details reply.
        assertEquals("7600", q.get("amount"));
    }
}
