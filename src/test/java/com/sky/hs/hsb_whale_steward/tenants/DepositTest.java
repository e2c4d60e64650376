/*
 * Exercises the deposit screens: a contract's deposit ledger, the add form's validation, and the
 * review list with its detail screen and approval dialog. reviewPage builds a review-list answer
 * of n rows with consecutive ids and a fixed total of 23. reviewRows counts the rows the list
 * adapter holds. Together they let the paging test feed pages of 10, 10 and 3 rows and check how
 * many rows accumulate. The last test also checks that approving from the detail screen, moving to
 * the next item and going back makes the list start over at page 1.
 */
package com.sky.hs.hsb_whale_steward.tenants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositAddActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.deposit.DepositReviewActivity;
import java.util.Map;
import org.junit.Test;

/** The deposit ledger of a contract, recording a deposit, reviewing deposits. */
public class DepositTest extends TenantsTestBase {

    @Test
    public void ledgerAddAndReview() throws Exception {
        put("deposit/findlist", "{'SumDeposit':'5000','YsDeposit':'3000','WsDeposit':'2000','List':[{'Title':'厂房押金','Money':3000,'PayType':1,"
                + "'NameStr':'李管家','DateTimeStr':'2025-03-01','ApproveName':'已通过','TypeName':'收入'}]}");
        put("deposit/approvallist", "{'code':0,'count':1,'extend':{'Count':1},'data':[{'DepositId':'D1','ClientName':'甲公司','ParkNumber':'A01',"
                + "'ParkName':'东区园','ContractNum':'HT-001','MoneyStr':'3000','PayType':1}]}");
        put("deposit/detail", "{'Status':1,'IsApprove':0,'Images':[],'KeyValueList':[{'Key':'押金金额','Value':'3000'}]}");
        put("deposit/approval", "null");
        put("common/getpaytypeoption", "[{'Key':'1','Value':'现金'}]");
        app.launch();
        open(DepositActivity.class, "contractid", "K1");
        // The ledger forwards its contractid extra to deposit/findlist.
        assertEquals("K1", sent("deposit/findlist").get("contractid"));
        assertTrue(screen(), shows("￥5000") && shows("厂房押金"));

        open(DepositAddActivity.class, "contractid", "K1");
        assertTrue(sent("common/getpaytypeoption") != null);
        app.click("tv_ok");
        // Submitting with no receipt time chosen stops with a toast, and no deposit/add request is
        // made.
        assertEquals("请选择收款时间", toast());
        assertNull(sent("deposit/add"));

        open(DepositReviewActivity.class);
        assertTrue(sent("deposit/approvallist") != null);
        clickText("甲公司");
        assertTrue(app.current() instanceof DepositDetailActivity);
        assertEquals("D1", sent("deposit/detail").get("depositid"));
        assertTrue(screen(), shows("押金金额"));
        app.click("tv_no");
        // Rejecting needs a reason: the first confirm, with the reason empty, only toasts.
        app.click("btn_confirm");
        assertEquals("请输入驳回原因", toast());
        type("et_reason", "金额不符");
        app.click("btn_confirm");
        Map<String, String> q = sent("deposit/approval");
        assertEquals("D1", q.get("depositid"));
        // A rejection is sent as type 2, with the reason in remark.
        assertEquals("2", q.get("type"));
        assertEquals("金额不符", q.get("remark"));
    }

    /** The review list's answer: n deposits from D{from} on (the stand-in gives it for any page). */
    private void reviewPage(int from, int n) throws Exception {
        // Rows are joined with commas, the first without one; for example, reviewPage(21, 3)
        // yields D21, D22 and D23.
        StringBuilder rows = new StringBuilder();
        for (int k = from; k < from + n; k++) {
            rows.append(k == from ? "" : ",").append("{'DepositId':'D").append(k).append("','ClientName':'客户").append(k).append("','MoneyStr':'100','PayType':1}");
        }
        // count and extend.Count are fixed at 23 whatever rows are given, so the list can page up
        // to 23 rows in all.
        put("deposit/approvallist", "{'code':0,'count':23,'extend':{'Count':23},'data':[" + rows + "]}");
    }

    private int reviewRows() {
        // Reads the data list of the BaseQuickAdapter behind review_recyclerview; its size is the
        // number of rows loaded so far across all pages.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("review_recyclerview")).getAdapter()).getData().size();
    }

    @Test
    public void theReviewListAsksForThePickedType() throws Exception {
        reviewPage(1, 3);
        app.launch();
        open(DepositReviewActivity.class);
        app.click("tv_choose2");
        // Checking item 1 of the dialog's list and pressing 确定 picks the second type, shown as 支出
        // and sent as paytype 2.
        View d = dialog().getWindow().getDecorView();
        ((ListView) AppDriver.find(d, ListView.class)).setItemChecked(1, true);
        AppDriver.find(d, "确定").performClick();
        app.waitUntilIdle();
        assertEquals("支出", ((TextView) app.view("tv_choose2")).getText().toString());
        Map<String, String> q = sent("deposit/approvallist");
        assertEquals("2", q.get("paytype"));
        // A new filter starts again from page 1.
        assertEquals("1", q.get("pageindex"));
    }

    @Test
    public void reviewingADepositReloadsThePagedReviewListFromItsFirstPage() throws Exception {
        put("deposit/detail", "{'Status':1,'IsApprove':0,'Images':[],'KeyValueList':[{'Key':'押金金额','Value':'100'}]}");
        put("deposit/getapprovalrecord", "[{'List':[{'UserName':'李会计','StatusName':'待审核','Status':'0'}]}]");
        // The approval answer names D2 as the next item, which 下一条 opens later.
        put("deposit/approval", "{'ObjectId':'D2','Type':1}");
        reviewPage(1, 10);
        app.launch();
        open(DepositReviewActivity.class);
        SmartRefreshLayout refresh = (SmartRefreshLayout) app.view("review_refreshlayout");
        // Each reviewPage call before a load-more sets the rows the next page request receives:
        // 11–20 here, then 21–23.
        reviewPage(11, 10);
        refresh.autoLoadMore();
        settle();
        app.click("tv_choose1");
        // Cancelling the first filter's dialog must leave the page counter alone, so the next load
        // asks for page 3.
        app.tap("取消");
        reviewPage(21, 3);
        refresh.autoLoadMore();
        settle();
        assertEquals("a cancelled filter keeps the paging", "3", sent("deposit/approvallist").get("pageindex"));
        // 10 + 10 + 3 = 23 rows.
        assertEquals(23, reviewRows());

        // Answer for the reload that follows the review: ten rows again.
        reviewPage(1, 10);
        clickItem("review_recyclerview", 0);
        // Approve the first row, then switch the approval-record answer before moving to the next
        // item.
        app.click("tv_yes");
        app.click("btn_confirm");
        put("deposit/getapprovalrecord", "[{'List':[{'UserName':'王出纳','StatusName':'待审核','Status':'0'}]}]");
        app.tap("下一条");
        // The next item's records are requested for D2 and replace the previous ones on screen.
        assertEquals("D2", sent("deposit/getapprovalrecord").get("depositid"));
        assertTrue(screen(), shows("王出纳") && !shows("李会计"));

        app.click("iv_back");
        assertTrue(app.current() instanceof DepositReviewActivity);
        // Going back reloads from page 1, so the list holds only the 10 new rows rather than 33.
        assertEquals("1", sent("deposit/approvallist").get("pageindex"));
        assertEquals(10, reviewRows());
        // autoLoadMore returns true, so load-more is enabled again even though all 23 rows had
        // been reached before.
        assertTrue("load-more works again after the reload", refresh.autoLoadMore());
    }
}
