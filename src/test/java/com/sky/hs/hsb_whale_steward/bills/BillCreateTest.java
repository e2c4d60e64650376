/*
 * Covers turning an open bill preview into a bill, what a refused create leaves editable, the tick
 * rules of the unpaid water and electricity meters, and an open-bill list whose first year is
 * empty. Open bills come from propertyclientbillpreview/gets grouped by year. tv_ok on that list
 * opens the preview, and on the preview tv_ok then btn_confirm submit propertyclientbill/create. A
 * created bill opens the bill detail, fetched by the new id.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillPreviewActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.UnLiquidatedBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.UnPayEleWaterActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BillCreateTest extends BillsTestBase {

    @Test
    public void previewOfAnOpenBillThenCreated() throws Exception {
        put("propertyclientbillpreview/gets", "[{'Key':'2024年','Value':[{'BillId':'p1','BillMonth':'5','TotalMoney':'6000'}]}]");
        put("propertyclientbillpreview/get", "{'billId':'p1','cName':'丁公司','iPName':'北区园','rentFee':'5000','totalaMount':'6000','title':'2024年5月'}");
        put("propertyclientbill/create", "{'code':0,'msg':'生成成功','data':'nb1'}");
        open(UnLiquidatedBillActivity.class, "pccid", "pc1");
        assertEquals("pc1", sent("propertyclientbillpreview/gets").get("pccid"));
        assertTrue(screen(), screen().contains("5月账单"));

        // tv_ok on the open-bill list opens its bill's preview, fetched by BillId.
        click("tv_ok");
        assertTrue(app.current() instanceof BillPreviewActivity);
        assertEquals("p1", sent("propertyclientbillpreview/get").get("billid"));
        String s = screen();
        assertTrue(s, s.contains("丁公司") && s.contains("北区园") && s.contains("￥5000") && s.contains("￥6000"));

        // With the waiver switched on and no amount entered, the create is refused locally with
        // the zero-waiver message.
        click("sw_waiver");
        click("tv_ok");
        click("btn_confirm");
        assertEquals("减免费用不能为空或零，请输入减免费用", ShadowToast.getTextOfLatestToast());
        assertNull(sent("propertyclientbill/create"));

        // Switching the waiver off again lifts that check, so the next submit goes through with
        // the remark and type 1.
        click("sw_waiver");
        type("et_remark", "五月租金");
        click("tv_ok");
        click("btn_confirm");
        Map<String, String> b = sent("propertyclientbill/create");
        assertEquals("p1", b.get("billid"));
        assertEquals("五月租金", b.get("remark"));
        assertEquals("1", b.get("type"));
        assertTrue(app.current() instanceof BillDetailActivity);
        // The id in the create reply's data is the one the detail screen fetches.
        assertEquals("nb1", sent("PropertyClientBill/GetDetails").get("billid"));
    }

    @Test
    public void refusedBillKeepsTheTotalEditableWithNoLateFee() throws Exception {
        put("propertyclientbillpreview/gets", "[{'Key':'2024年','Value':[{'BillId':'p1','BillMonth':'5','TotalMoney':'6000'}]}]");
        put("propertyclientbillpreview/get", "{'billId':'p1','cName':'丁公司','rentFee':'5000','totalaMount':'6000','title':'2024年5月'}");
        // A non-zero code is a refusal, and the preview must stay open after it.
        put("propertyclientbill/create", "{'code':3,'msg':'账单已存在'}");
        open(UnLiquidatedBillActivity.class, "pccid", "pc1");
        click("tv_ok");
        click("tv_ok");
        click("btn_confirm");
        // The late fee was never entered, so latefee is sent as an empty string.
        assertEquals("", sent("propertyclientbill/create").get("latefee"));
        assertTrue(app.current() instanceof BillPreviewActivity);
        // After the refusal the extra fee field still updates the total: 6000 plus 100 shows as
        // 6100.00.
        type("et_add_fee", "100");
        assertTrue(screen(), screen().contains("￥6100.00"));
    }

    @Test
    public void untickingOneMonthKeepsTheOtherMonthsTickedMeters() throws Exception {
        // Two months each hold one meter, r1 in the first month and r2 in the second.
        put("hydropower/getopenrecord", "{'code':0,'msg':'','data':[{'Key':'2024年4月','Value':[{'RecordId':'r1','Type':'1','Title':'1号电表','ReadRate':'1','FeeCount':'100'}]},"
                + "{'Key':'2024年5月','Value':[{'RecordId':'r2','Type':'1','Title':'1号电表','ReadRate':'1','FeeCount':'120'}]}]}");
        open(UnPayEleWaterActivity.class, "pccid", "pc1");
        // Ticking r1 and then ticking and unticking r2 leaves only r1 selected, which reaches the
        // preview as the meteid extra.
        tickFirstMeterOfMonth(0);
        tickFirstMeterOfMonth(1);
        tickFirstMeterOfMonth(1);
        click("button1");
        assertTrue(app.current() instanceof BillPreviewActivity);
        assertEquals("r1", app.current().getIntent().getStringExtra("meteid"));
    }

    @Test
    public void pullingTheUnsettledMetersAgainDropsTheTicks() throws Exception {
        put("hydropower/getopenrecord", "{'code':0,'msg':'','data':[{'Key':'2024年5月','Value':[{'RecordId':'r1','Type':'1','Title':'1号电表','ReadRate':'1','FeeCount':'100'}]}]}");
        open(UnPayEleWaterActivity.class, "pccid", "pc1");
        tickFirstMeterOfMonth(0);
        // Dragging the refresh layout by half its height pulls the list again. The second
        // getopenrecord request proves the reload, and the earlier tick must be gone after it.
        drag(app.view("refreshLayout"), -app.view("refreshLayout").getHeight() / 2);
        assertEquals(2, sentAll("hydropower/getopenrecord").size());
        click("button1");
        // With no tick left, button1 refuses with the select-at-least-one message and stays on the
        // list.
        assertEquals("请选择至少一条记录", toast());
        assertTrue(app.current() instanceof UnPayEleWaterActivity);
    }

    /**
     * Each month row holds its own inner RecyclerView of meters, and the first meter's iv2 view is
     * clicked. The month index is an adapter position in the outer list, so that row must already
     * be laid out.
     */
    private void tickFirstMeterOfMonth(int month) {
        RecyclerView months = (RecyclerView) app.view("recyclerView");
        RecyclerView meters = months.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.recyclerView_item);
        AppDriver.reach(meters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv2)).performClick();
        settle();
    }

    @Test
    public void openBillsShownWhenTheFirstYearHasNoBills() throws Exception {
        // The first year group has an empty Value list, and the screen must still show the second
        // year's bill rather than treat the whole list as empty.
        put("propertyclientbillpreview/gets", "[{'Key':'2023年','Value':[]},{'Key':'2024年','Value':[{'BillId':'p1','BillMonth':'5','TotalMoney':'6000'}]}]");
        open(UnLiquidatedBillActivity.class, "pccid", "pc1");
        assertTrue(app.current() instanceof UnLiquidatedBillActivity);
        assertTrue(screen(), screen().contains("5月账单"));
    }
}
