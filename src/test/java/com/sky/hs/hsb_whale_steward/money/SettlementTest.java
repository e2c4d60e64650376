/*
 * Covers two review flows, each reached from its main-menu entry: park settlement and equity
 * distribution. Each goes from a list row to a detail screen and ends in an approval request whose
 * parameters are checked. The settlement flow also shows that a rejection without a reason is
 * stopped by a toast before any request is sent.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.BonusDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockBonusActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockDistributionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockDistributionDetailActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettlementTest extends MoneyTestBase {

    @Test
    public void rejectAParkSettlementWithAReason() throws Exception {
        put("parksettlement/settlementlist", "[{'SettlementId':'st1','Name':'2024年4月结算','ParkName':'东区园','Status':0,'TotalMoney':'56000','DateStr':'2024-04'}]");
        // The detail carries one month row; its Profit 60000 is the value the detail screen must
        // show in addition to the list's total.
        put("parksettlement/settlementdetail", "{'Name':'2024年4月结算','ParkName':'东区园','TotalMoney':'56000','IsApproval':0,"
                + "'ParkSettlementMonths':[{'Title':'4月','Profit':'60000','ManagementFee':'4000','ActualProfit':'56000'}]}");
        put("parksettlement/settlementapproval", "{'code':0,'data':''}");
        menu("园区结算");
        assertTrue(app.current() instanceof StockBonusActivity);
        String s = texts();
        assertTrue(s, s.contains("2024年4月结算") && s.contains("56000"));

        tap("2024年4月结算");
        assertTrue(app.current() instanceof BonusDetailActivity);
        assertEquals("st1", sent("parksettlement/settlementdetail").get("settlementid"));
        assertTrue(texts().contains("60000"));
        // tv_ok opens the review choice and ll_reject selects rejection. Confirming with the
        // reason field still empty must only toast.
        click("tv_ok");
        click("ll_reject");
        tap("确定");
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        assertNull(sent("parksettlement/settlementapproval"));
        type("et_reason", "管理费有误");
        tap("确定");
        // Rejection is sent for settlement st1 as status '2', with the typed reason as remark.
        Map<String, String> q = sent("parksettlement/settlementapproval");
        assertEquals("st1", q.get("settlementid"));
        assertEquals("2", q.get("status"));
        assertEquals("管理费有误", q.get("remark"));
    }

    @Test
    public void approveAnEquityDistribution() throws Exception {
        put("parksettlement/shareholderlist", "{'code':0,'data':[{'StockRightOnlyId':'sr1','ParkName':'西区园','ContractDateStr':'2024-01至2026-12','Status':0}],"
                + "'extend':{'Count':1,'WsCount':1,'YsCount':0}}");
        // Shareholders come grouped under a Key, each group holding names with ready-made
        // proportion strings that are shown unchanged.
        put("parksettlement/shareholderdetail", "{'ParkName':'西区园','Status':1,'ParkShareholders':[{'Key':'股东','Value':[{'ShareholderUserName':'赵六','ProportionStr':'30%'}]}]}");
        put("parksettlement/approval", "{'code':0,'data':''}");
        menu("股权分配");
        assertTrue(app.current() instanceof StockDistributionActivity);
        assertTrue(texts(), texts().contains("西区园"));
        tap("西区园");
        assertTrue(app.current() instanceof StockDistributionDetailActivity);
        assertEquals("sr1", sent("parksettlement/shareholderdetail").get("stockrightonlyid"));
        String s = texts();
        assertTrue(s, s.contains("赵六") && s.contains("30%"));
        click("button1");
        tap("确定");
        // Approval is sent as status '1' for st1's counterpart sr1. Afterwards the screen must
        // show the all-reviewed text.
        Map<String, String> q = sent("parksettlement/approval");
        assertEquals("sr1", q.get("stockrightonlyid"));
        assertEquals("1", q.get("status"));
        assertTrue(texts().contains("全部审核完成"));
    }
}
