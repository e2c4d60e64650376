/*
 * Exercises the investment-customer list and its status filter, then a customer's detail with
 * follow-up records, then the follow-up form's validation and submit. Replies are stubbed per path
 * with put, requests are read back with sent, and toasts are read through Robolectric's
 * ShadowToast. The second test opens the all-records tab of a customer with one record and checks
 * the list holds it exactly once.
 */
package com.sky.hs.hsb_whale_steward.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.CustomerInfoActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.FollowUpStatusAddActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.investment_management.InvestmentCustomerActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Investment customers filtered by status, a customer's follow-up timeline, and a new follow-up. */
public class CustomersTest extends ArchivesTestBase {

    @Test
    public void customerListDetailAndFollowUp() throws Exception {
        put("businessclient/getlist", "[{'BusinessClientId':'c1','ClientName':'星辰科技','Status':10,'StatusName':'已跟进','FlowCount':2,"
                + "'ShortPhone':'138****0001','DistrictName':'东湖区','StartArea':500}]");
        // The keys of the status map are the codes sent as the status filter. The empty key labels
        // the unfiltered option, which is why tapping that label opens the picker below.
        put("businessclient/getbusinessclientstatus", "{'':'全部','10':'已跟进','20':'已成交'}");
        open(InvestmentCustomerActivity.class);
        // The first load asks for page 1.
        assertEquals("1", sent("businessclient/getlist").get("pageindex"));
        String s = screen();
        assertTrue(s, s.contains("星辰科技") && s.contains("已跟进") && s.contains("138****0001"));
        tap("全部");
        pick("已成交");
        // Picking a label sends its key, so the request carries 20 rather than the text.
        assertEquals("20", sent("businessclient/getlist").get("status"));

        put("businessclient/details", "{'BusinessClientId':'c1','BusinessId':'p1','ClientName':'星辰科技','ShortPhone':'138****0001',"
                + "'Status':10,'StatusName':'已跟进','FollowRecord':[{'Title':'张三跟进','Remark':'客户看中3层','FlowStatus':10,"
                + "'FlowTimeString':'2024-03-01 10:00','Pictures':[]}]}");
        tap("星辰科技");
        assertTrue(app.current() instanceof CustomerInfoActivity);
        // The detail is fetched by the row's BusinessClientId.
        assertEquals("c1", sent("businessclient/details").get("businessclientid"));
        assertTrue(screen(), shows("张三跟进") && shows("客户看中3层"));

        click("add_follow");
        assertTrue(app.current() instanceof FollowUpStatusAddActivity);
        // Submitting with nothing filled is refused for the missing time before the type is
        // checked.
        click("tv_ok");
        assertEquals("请选择跟进时间！", ShadowToast.getTextOfLatestToast());
        // Opening the time picker and confirming it with btnSubmit fills the time, so the next
        // refusal moves on to the missing type.
        click("follow_up_status_time");
        click("btnSubmit");
        type("et_remark", "已报价，等回复");
        click("tv_ok");
        assertEquals("请选择跟进类型！", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reaches the server.
        assertNull(sent("businessclient/flowconfirm"));

        put("businessclient/flowconfirm", "{'code':0,'msg':'跟进成功','data':{'FollowRecordId':'r9'}}");
        // The second radio is sent as status 12. The request also carries the BusinessId from the
        // detail reply and ispublic 0, since no public option was touched.
        click("radio_staus_2");
        click("tv_ok");
        Map<String, String> q = sent("businessclient/flowconfirm");
        assertEquals("c1", q.get("businessclientid"));
        assertEquals("p1", q.get("businessid"));
        assertEquals("12", q.get("status"));
        assertEquals("已报价，等回复", q.get("remark"));
        assertEquals("0", q.get("ispublic"));
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the form closes back to the detail screen.
        assertTrue(app.current() instanceof CustomerInfoActivity);
    }

    @Test
    public void allRecordsTabShowsEachRecordOnce() throws Exception {
        put("businessclient/getlist", "[{'BusinessClientId':'c1','ClientName':'星辰科技','Status':10,'StatusName':'已跟进','FlowCount':1}]");
        put("businessclient/getbusinessclientstatus", "{'':'全部'}");
        put("businessclient/details", "{'BusinessClientId':'c1','BusinessId':'p1','ClientName':'星辰科技','Status':10,'StatusName':'已跟进',"
                + "'FollowRecord':[{'FollowRecordId':'r1','Title':'张三跟进','FlowStatus':10,'Pictures':[]}]}");
        open(InvestmentCustomerActivity.class);
        tap("星辰科技");
        assertTrue(app.current() instanceof CustomerInfoActivity);
        // rel_layout_1 switches to the all-records tab. The detail reply holds one record, so the
        // adapter must hold exactly one item and not a repeated copy.
        click("rel_layout_1");
        assertEquals(1, ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
    }
}
