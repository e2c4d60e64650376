/*
 * Tests the general-approval flow: the list reached from the menu, the apply form with its type
 * picker, the detail with reject, and the type filter on the list. Each test stores replies with
 * put, drives taps and typing, and checks the parameters of the requests sent. The picker test
 * checks paging alone, by reading the pageindex of successive type-option requests.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralAuditDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.GeneralAuditListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.general_audit.SelectorTypeActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GeneralAuditTest extends MoneyTestBase {

    @Test
    public void submitARequestThenRejectOne() throws Exception {
        // The list reply is a bare array; Amountstr already carries its ￥ and is shown as given.
        put("commonflow/list", "[{'CommonFlowId':'c1','Title':'采购打印机','ApproveName':'待审批','CreateUserName':'李四','RuleName':'采购','CreateTimeStr':'2024-05-02','Amountstr':'￥1500','IsApprove':0}]");
        put("commonflow/getcommonflowtypeoption", "[{'Key':'k2','Name':'采购','Value':'采购'}]");
        put("commonflow/add", "{'code':0,'msg':'提交成功','data':'c9'}");
        put("commonflow/details", "{'Title':'采购打印机','Content':'二楼打印机坏了','RuleName':'采购','Status':1,'IsApprove':0,'PicList':[]}");
        menu("通用审批");
        assertTrue(app.current() instanceof GeneralAuditListActivity);
        String s = texts();
        assertTrue(s, s.contains("采购打印机") && s.contains("李四") && s.contains("￥1500"));

        // On this list iv_search opens the apply form.
        click("iv_search");
        assertTrue(app.current() instanceof GeneralApplyActivity);
        type("tv_general_title", "申请会议室");
        click("tv_ok");
        // A title without a type stops at this toast, before any add request.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        click("rl_general_type");
        tap("采购");
        // bt confirms the type tapped in the picker.
        click("bt");
        type("et_remark", "周五下午全员会");
        type("tv_amount", "200");
        // Nothing is sent while the form is being filled; the add goes out only on tv_ok.
        assertNull(sent("commonflow/add"));
        click("tv_ok");
        Map<String, String> q = sent("commonflow/add");
        // ruleid carries the chosen type's Key (k2), not its Name.
        assertEquals("k2", q.get("ruleid"));
        assertEquals("申请会议室", q.get("title"));
        assertEquals("周五下午全员会", q.get("content"));
        assertEquals("200", q.get("amount"));
        assertTrue(app.current() instanceof GeneralAuditListActivity);

        tap("采购打印机");
        assertTrue(app.current() instanceof GeneralAuditDetailActivity);
        assertEquals("c1", sent("commonflow/details").get("commonflowid"));
        assertTrue(texts().contains("二楼打印机坏了"));
        click("tv_no");
        type("et_reason", "预算不足");
        tap("确定");
        // No reply is stored for commonflow/approval; only the request the reject sent is checked.
        q = sent("commonflow/approval");
        assertEquals("c1", q.get("objectid"));
        // The reject is sent as type 2 with the typed reason as remark.
        assertEquals("2", q.get("type"));
        assertEquals("预算不足", q.get("remark"));
    }

    /** Pulling up the type picker asks for the next page of types. */
    @Test
    public void typePickerAsksForTheNextPage() throws Exception {
        // This reply is in paged form with count 2 but one row, and the test expects a further
        // page to be asked for on pull-up.
        put("commonflow/getcommonflowtypeoption", "{'code':0,'count':2,'data':[{'Key':'k2','Name':'采购','Value':'采购'}]}");
        open(SelectorTypeActivity.class);
        assertEquals("1", sent("commonflow/getcommonflowtypeoption").get("pageindex"));
        pullUp(app.view("refreshLayout"));
        // The pull-up moves pageindex from 1 to 2.
        assertEquals("2", sent("commonflow/getcommonflowtypeoption").get("pageindex"));
    }

    @Test
    public void aChosenTypeFiltersBothTabsAndKeepsItsName() throws Exception {
        put("commonflow/list", "[]");
        put("commonflow/getcommonflowtypeoption", "[{'Key':'k2','Name':'采购','Value':'采购'}]");
        menu("通用审批");
        click("tv_choose2");
        tap("采购");
        click("bt");
        // Confirming a type reloads both tabs, so the last two list requests are one per tab.
        List<Map<String, String>> lists = sentAll("commonflow/list");
        int n = lists.size();
        assertEquals("k2", lists.get(n - 2).get("commonflowid"));
        assertEquals("k2", lists.get(n - 1).get("commonflowid"));
        // The two requests share the type filter k2 under commonflowid but differ in querytype.
        assertTrue(!lists.get(n - 2).get("querytype").equals(lists.get(n - 1).get("querytype")));

        // Reopening the picker and confirming with no new tap keeps 采购 on the label.
        click("tv_choose2");
        click("bt");
        assertEquals("采购", ((TextView) app.view("tv_choose2")).getText().toString());
    }
}
