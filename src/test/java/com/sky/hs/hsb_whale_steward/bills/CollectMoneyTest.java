/*
 * Exercises recording a payment and the receipt screens around it. The collect screen checks its
 * fields in a fixed order: amount, then date, then pay type. It shows one toast per missing field
 * and sends postcollection only when all three are set. The chosen pay type goes out as the picked
 * entry's Key, so row 1 of Types sends '2'. A refused answer with code 3 must show its msg, keep
 * the typed form and not ask getcollection again. The receipt detail and receipt link screens are
 * checked for a detail with no pictures and for an amount typed after a lone point.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.bill.CollectMoneyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.CollectionDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.SelectorCollectLinkActivity;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CollectMoneyTest extends BillsTestBase {

    @Test
    public void paymentRecordedAfterTheRequiredFields() throws Exception {
        put("propertyclientbill/getcollection", "{'BillId':'b7','CName':'戊公司','Receivable':'9000','Received':'4500','Uncollected':'4500',"
                + "'BillCollectionTypes':[3],'Types':[{'Key':'1','Value':'现金'},{'Key':'2','Value':'转账'}],"
                + "'Record':[{'Money':'4500','TransactionDate':'2024/05/02','Status':1,'FromTypeStr':'现金'}]}");
        put("propertyclientbill/postcollection", "{'code':0,'msg':'收款成功'}");
        open(CollectMoneyActivity.class, "isCollect", true, "billId", "b7");
        assertEquals("b7", sent("propertyclientbill/getcollection").get("billid"));
        String s = screen();
        assertTrue(s, s.contains("戊公司") && s.contains("￥9000") && s.contains("2024/05/02"));

        click("tv_ok");
        assertEquals("收款金额不能为空，请输入", ShadowToast.getTextOfLatestToast());
        type("et_money", "4500");
        click("tv_ok");
        assertEquals("收款时间不能为空，请选择", ShadowToast.getTextOfLatestToast());
        click("rl_time");
        // btnSubmit confirms the date picker at its default, today, which is why the posted date
        // below is compared with today's date in yyyy/MM/dd.
        click("btnSubmit");
        click("tv_ok");
        assertEquals("收款方式不能为空，请选择", ShadowToast.getTextOfLatestToast());
        assertNull(sent("propertyclientbill/postcollection"));

        click("rl_style");
        // Row 1 of the wheel is '转账' with Key '2', the value asserted as paytype.
        pickInDialog(1);
        click("tv_ok");
        Map<String, String> b = sent("propertyclientbill/postcollection");
        assertEquals("b7", b.get("billid"));
        assertEquals("4500", b.get("transactionmoney"));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), b.get("transactiondate"));
        assertEquals("2", b.get("paytype"));
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPaymentKeepsTheForm() throws Exception {
        put("propertyclientbill/getcollection", "{'BillId':'b7','CName':'戊公司','BillCollectionTypes':[3],'Types':[{'Key':'1','Value':'现金'}]}");
        put("propertyclientbill/postcollection", "{'code':3,'msg':'收款金额超出未收金额'}");
        open(CollectMoneyActivity.class, "isCollect", true, "billId", "b7");
        type("et_money", "99999");
        click("rl_time");
        click("btnSubmit");
        click("rl_style");
        pickInDialog(0);
        click("tv_ok");
        assertEquals("1", sent("propertyclientbill/postcollection").get("paytype"));
        assertEquals("收款金额超出未收金额", ShadowToast.getTextOfLatestToast());
        assertEquals("99999", ((TextView) app.view("et_money")).getText().toString());
        // A single getcollection call shows that the refused post did not reload the screen, so
        // the typed 99999 is still the user's own input.
        assertEquals(1, sentAll("propertyclientbill/getcollection").size());
    }

    @Test
    public void receiptDetailWithoutPicturesShowsItsLines() throws Exception {
        put("incomeflowdistribute/getdetais", "{'BaseMessage':[{'Key':'打款人','Value':'戊公司'},{'Key':'金额','Value':'9000.00'}]}");
        open(CollectionDetailsActivity.class, "distributeid", "d1");
        assertEquals("d1", sent("incomeflowdistribute/getdetais").get("distributeid"));
        String s = screen();
        assertTrue(s, s.contains("戊公司") && s.contains("9000.00"));
    }

    @Test
    public void receiptLinkedAfterTypingAPointFirst() throws Exception {
        put("incomeflowdistribute/getlistgl", "{'code':0,'count':1,'data':[{'DistributeId':'d1','Total':500.0,'Allocated':0.0,'Undistributed':500.0,'Payer':'戊公司'}]}");
        put("incomeflowdistribute/post", "{'code':0,'msg':'关联成功'}");
        open(SelectorCollectLinkActivity.class, "billid", "b7", "unmoney", "￥300.00");
        click("layout_left_collect");
        // The lone '.' must not stop the later '200' from being accepted; the posted allocated
        // value shows what the field finally held.
        type("amont_edit", ".");
        type("amont_edit", "200");
        click("bt");
        Map<String, String> b = sent("incomeflowdistribute/post");
        assertEquals("d1", b.get("distributeid"));
        assertEquals("200", b.get("allocated"));
    }
}
