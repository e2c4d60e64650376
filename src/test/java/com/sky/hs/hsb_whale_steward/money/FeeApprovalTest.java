/*
 * Drives the fee-application screens through the login-and-open helpers of MoneyTestBase, with
 * each test storing canned JSON replies for the fee endpoints before the screen opens, since the
 * list request has already gone out by the time open returns. A test taps from the list into a
 * detail, approves or rejects through a confirm dialog, and checks the parameters each request
 * carried. One test checks only that swiping the pager moves the selected colour to the matching
 * tab.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyListActivity;
import java.util.Map;
import org.junit.Test;

public class FeeApprovalTest extends MoneyTestBase {

    @Test
    public void passAFeeApplication() throws Exception {
        // The list reply holds one pending row plus an extend block of counts; the row's
        // CreateName is the text tapped later to reach its detail.
        put("fee/getparkfeelist", "{'code':0,'data':[{'FeeId':'f1','FeeType':1,'CreateName':'李四','StatusName':'待审批','Status':'0','ParkName':'东区园',"
                + "'Money':'3200','TypeName':'维修费','CreateDate':'2024-05-02'}],'extend':{'Count':1,'WsCount':1,'YsCount':0,'BhCount':0}}");
        put("fee/parkfeedetail", "{'IPName':'东区园','TypeName':'维修费','Payee':'张师傅','BankName':'招商银行','BankAccount':'6225880000','ButtonShow':'1','Options':[],'Proof':[]}");
        put("fee/parkfeeapproval", "{'code':0,'msg':'审批成功'}");
        open(CostApplyListActivity.class, "querytype", 2);
        // The querytype extra given to open as the int 2 reaches the list request as the string
        // "2".
        assertEquals("2", sent("fee/getparkfeelist").get("querytype"));
        String s = texts();
        // The park is matched with the "所属园区：" prefix the screen puts before ParkName, not as the
        // raw field.
        assertTrue(s, s.contains("李四") && s.contains("所属园区：东区园") && s.contains("3200"));

        tap("李四");
        assertTrue(app.current() instanceof CostApplyDetailActivity);
        Map<String, String> q = sent("fee/parkfeedetail");
        assertEquals("f1", q.get("feeid"));
        // The detail request repeats the querytype the list was opened with.
        assertEquals("2", q.get("querytype"));
        s = texts();
        assertTrue(s, s.contains("张师傅") && s.contains("招商银行"));
        // tv_yes only opens the confirm dialog; the approval is sent on 确定, with type 1 for a
        // pass.
        click("tv_yes");
        tap("确定");
        q = sent("fee/parkfeeapproval");
        assertEquals("f1", q.get("feeid"));
        assertEquals("1", q.get("type"));
    }

    @Test
    public void swipeToMyReviews() throws Exception {
        put("fee/getparkfeelist", "{'code':0,'data':[]}");
        open(CostApplyListActivity.class, "querytype", 1);
        ViewGroup tabs = (ViewGroup) app.view("tabLayout");
        // The first tab's text colour at start is taken as the selected colour.
        int selected = ((TextView) tabs.getChildAt(0)).getCurrentTextColor();
        ((ViewPager) app.view("viewPager")).setCurrentItem(1);
        // settle lets the page change reach the tab layout before the colours are compared.
        settle();
        assertEquals(selected, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void passTheNextFeeAfterARejectSendsNoReason() throws Exception {
        put("fee/getparkfeelist", "{'code':0,'data':[{'FeeId':'f1','FeeType':1,'CreateName':'李四','StatusName':'待审批','Status':'0','ParkName':'东区园',"
                + "'Money':'3200','TypeName':'维修费','CreateDate':'2024-05-02'}],'extend':{'Count':1,'WsCount':1,'YsCount':0,'BhCount':0}}");
        put("fee/parkfeedetail", "{'IPName':'东区园','TypeName':'维修费','Payee':'张师傅','ButtonShow':'1','Options':[],'Proof':[]}");
        // The approval reply's data names the next item (ObjectId f2), which 下一条 opens.
        put("fee/parkfeeapproval", "{'code':0,'msg':'已驳回','data':{'Type':1,'ObjectId':'f2'}}");
        open(CostApplyListActivity.class, "querytype", 2);
        tap("李四");
        click("tv_no");
        type("et_reason", "金额有误");
        tap("确定");
        assertEquals("金额有误", sent("fee/parkfeeapproval").get("remark"));
        tap("下一条");
        assertEquals("f2", sent("fee/parkfeedetail").get("feeid"));

        click("tv_yes");
        tap("确定");
        Map<String, String> q = sent("fee/parkfeeapproval");
        assertEquals("f2", q.get("feeid"));
        assertEquals("1", q.get("type"));
        // The pass of f2 sends an empty remark, so the reason typed when rejecting f1 is not
        // carried over.
        assertEquals("", q.get("remark"));
    }
}
