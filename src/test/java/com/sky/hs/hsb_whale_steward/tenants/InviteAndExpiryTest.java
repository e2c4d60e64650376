/*
 * Checks the invite screen for a tenant in both its unsettled and settled states. It also covers
 * the expiring-lease list with its renew button and the expiry statistics screen, once with empty
 * data and once with a refreshed row that has no counts. Each test registers answers, launches,
 * opens the screen, and then checks the request parameters and the texts shown.
 */
package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ExpiredTenantStatisticActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.UnCollected4Activity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewContractActivity;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;

/** Inviting a tenant by WeChat QR; expiring leases and renewing them. */
public class InviteAndExpiryTest extends TenantsTestBase {

    @Test
    public void inviteInfo() throws Exception {
        put("Weixin/GetInviteInfo", "{'Name':'甲公司','Phone':'13900000000','IsSettled':false,'AdminName':'王管理',"
                + "'List':[{'Avatar':{'BigImg':''},'Name':'赵员工','SettledDate':'2025-01-02','Type':1}]}");
        app.launch();
        open(UnCollected4Activity.class, "id", "C1", "name", "甲", "phone", "139");
        Map<String, String> q = sent("Weixin/GetInviteInfo");
        // The "id" extra goes out as sourceid, together with type 0.
        assertEquals("C1", q.get("sourceid"));
        assertEquals("0", q.get("type"));
        // IsSettled false shows 未入驻 and lists the invitees; the settled test below shows the admin
        // and date instead.
        assertTrue(screen(), shows("甲公司") && shows("未入驻") && shows("赵员工"));
    }

    @Test
    public void settledInviteeShowsItsAdmin() throws Exception {
        put("Weixin/GetInviteInfo", "{'Name':'甲公司','Phone':'13900000000','IsSettled':true,'AdminName':'王管理','AdminSettledDate':'2025-01-02','List':[]}");
        app.launch();
        open(UnCollected4Activity.class, "id", "C1", "name", "甲", "phone", "139");
        assertTrue(screen(), shows("已入驻") && shows("王管理") && shows("2025-01-02"));
    }

    @Test
    public void expiringLeasesAndRenew() throws Exception {
        put("propertyclient/clientexpirelist", "{'Total':1,'WExpireCount':1,'YExpireCount':0,'List':[{'ClientId':'C1','ContractId':'K1',"
                + "'ClientName':'甲公司','ParkName':'东区园','RemainStr':'剩余10天','ColorStr':'#FF3F2E','IsShowButton':true}]}");
        app.launch();
        open(ExpiredTenantActivity.class);
        // each of the two list pages asks in its own thread, so the order of their requests varies
        List<String> pages = app.backend.requests().stream().filter(r -> r.path.toLowerCase().endsWith("/propertyclient/clientexpirelist"))
                .map(r -> r.params().get("ExpireType") + ":" + r.params().get("pageindex")).collect(Collectors.toList());
        // Each entry reads ExpireType:pageindex; only ExpireType 2 at page 1 is required, because
        // the other list's request may come before or after it.
        assertTrue(pages.toString(), pages.contains("2:1"));
        assertTrue(screen(), shows("甲公司") && shows("剩余10天"));

        // tv6 is the row's renew button, shown because IsShowButton is true. It opens the contract
        // form in renewal mode, operatetype 2, for the row's ContractId.
        app.click("tv6");
        assertTrue(app.current() instanceof NewContractActivity);
        Map<String, String> q = sent("clientcontract/getclientcontracteditinfo");
        assertEquals("K1", q.get("ContractId"));
        assertEquals("2", q.get("operatetype"));
    }

    @Test
    public void expiryAnalysisWithNoBars() throws Exception {
        // All counts are zero and both lists are empty; the screen must still render its heading.
        put("propertyclient/GetClientExpireAnalyseByPark", "{'A':'0','B':'0','C':'0','List1':[],'List2':[]}");
        app.launch();
        open(ExpiredTenantStatisticActivity.class);
        assertTrue(screen(), app.current() instanceof ExpiredTenantStatisticActivity && shows("总租客"));
    }

    @Test
    public void refreshedRowWithoutCountsDropsTheOldLabels() throws Exception {
        put("propertyclient/getclientexpiregroupbypark", "{'code':0,'pageCount':1,'data':[{'UserName':'王经理','data':{'A':'2','B':'1','C':'5'},"
                + "'Children':[{'UserName':'李四','UserId':'u2','data':{'A':'1','B':'0','C':'3'}}]}]}");
        app.launch();
        open(ExpiredTenantStatisticActivity.class);
        String s = screen();
        // 快到期 comes from the first row's counts and 李四 from its child row.
        assertTrue(s, s.contains("\"快到期\"") && s.contains("\"李四\""));

        // The refreshed row has neither a data object nor Children.
        put("propertyclient/getclientexpiregroupbypark", "{'code':0,'pageCount':1,'data':[{'UserName':'赵六'}]}");
        View pane = app.view("refreshLayout");
        // Dragging by a quarter of the pane's height triggers the refresh that loads the new
        // answer.
        drag(pane, -pane.getHeight() / 4);
        s = screen();
        // Labels and children from the old row must not linger after the refresh.
        assertTrue(s, s.contains("\"赵六\"") && !s.contains("\"快到期\"") && !s.contains("\"李四\""));
    }
}
