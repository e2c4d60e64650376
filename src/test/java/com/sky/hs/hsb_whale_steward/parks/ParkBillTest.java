/*
 * Drives the park meter-bill screens end to end under Robolectric. Each test stubs server replies
 * by request path with put, then opens an activity or reaches it from the meter list, and fills or
 * taps views. It then checks the parameters recorded for a path with sent, and the toast, the
 * current activity or the text of screen(). Paying reads the last reading from
 * getlastparkwatermeteradar, derives usage and cost, and submits addrecord, then a picture upload
 * keyed by the returned id. Approving loads getdetail and getapprovalrecord for a fee id and posts
 * approval; DETAIL and LAST are the canned replies several tests share.
 */
package com.sky.hs.hsb_whale_steward.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.SelectBankListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.EleExpenditureActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ParkElectricManageActivity;
import java.util.Map;
import org.junit.Test;

/** A park meter's bill is paid from the meter list, then approved from the fee list. */
public class ParkBillTest extends ParksTestBase {
    /**
     * Canned getdetail reply for fee f1. The reading 1500 against 1200 gives 300 units, and at 0.8
     * each a fee of 240. Adding the 30 basic fee makes the FeeCount of 270, which the detail shows
     * as ￥270. The approval test later swaps IsApproval to 1 in the reloaded reply and then
     * expects #tv_yes to be gone.
     */
    static final String DETAIL = "{'Title':'1号电表','ParkName':'东园','ParkNumber':'P-1','Type':'1','ReadRate':1,'WaterMetCount':'1500',"
            + "'WaterMetBeforeCount':'1200','WaterMetActualCount':'300','WaterMetUnit':'0.8','WaterMetFee':'240','BasicReadFee':'30','FeeCount':'270',"
            + "'Payee':'供电局','BankName':'工商银行','BankAccount':'6222000011','IsWriteOff':0,'IsApproval':0,'Status':1,'PicList':[]}";

    /**
     * Canned previous-reading reply. WaterMetCount 1200 is the last reading that the pay form
     * subtracts from, and WaterMetUnit 0.8 is the unit price it multiplies by.
     */
    static final String LAST = "{'ParkName':'东园','ParkNumber':'P-1','Title':'1号电表','Type':'1','ReadRate':1,'WaterMetCount':'1200',"
            + "'WaterMetUnit':'0.8','PeakMeteUnit':'1','PlainMeteUnit':'1','ValleyMeteUnit':'1'}";

    /** The meter list of park p1, its first meter tapped. */
    private void payScreen() throws Exception {
        // Meter rows come from MetersTest.METERS. The later check that getlastparkwatermeteradar
        // was sent watermetetitleid t1 ties its first row to title id t1.
        put("parkhydropower/gettitlelist", MetersTest.METERS);
        put("parkhydropower/getlastparkwatermeteradar", LAST);
        open(ParkElectricManageActivity.class, "id", "p1", "pccid", "pc1");
        clickItem("recyclerView", 0);
        // screen() is the failure message, so a wrong screen prints what was actually shown.
        assertTrue(screen(), app.current() instanceof EleExpenditureActivity);
    }


    /** A tap that starts no request and no screen: only the main looper runs. */
    private void tap(String id) {
        // Suited to pickers, dialogs and validation toasts; taps that send a request or start an
        // activity use app.click in these tests instead.
        AppDriver.reach(app.view(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the fee fields the pay tests share. 100 in fee_text2 is later sent as capacity. The
     * total of 270 matches the 240 metered fee plus the 30 basic fee.
     */
    private void fees() {
        fill("basic_electricity_bill", "30");
        fill("fee_text1", "0");
        fill("fee_text2", "100");
        fill("fee_text3", "2");
        fill("fee_count", "270");
    }


    @Test
    public void payAParkElectricBill() throws Exception {
        payScreen();
        assertEquals("t1", sent("parkhydropower/getlastparkwatermeteradar").get("watermetetitleid"));
        assertTrue(screen(), screen().contains("\"电费支付\"") && screen().contains("\"1号电表\"") && screen().contains("\"1200\""));
        // 1500 minus the stubbed last reading 1200 gives 300 units, and 300 × 0.8 gives the 240.0
        // cost checked next.
        reading("1500");
        assertEquals("300", text("tv_real_meter_num"));
        assertEquals("240.0", text("tv_real_meter_cost"));
        // Opens the date picker and confirms it; only the yyyy/MM/dd shape of the resulting
        // enddate is checked later.
        tap("rl_date");
        tap("btnSubmit");
        fees();
        // The payee list is stubbed before opening it. Picking its first row through lay_container
        // fills both the payee and the bank name.
        put("fee/getpaylist", "[{'Payee':'供电局','BankName':'工商银行','BankAccount':'6222000011'}]");
        app.click("iv_collect_person");
        AppDriver.reach(((RecyclerView) app.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_container)).performClick();
        app.waitUntilIdle();
        assertEquals("供电局", text("et_collect_person"));
        assertEquals("工商银行", text("tv_bank"));
        // A voucher picture is required; without it the form stops on the 请上传凭证！ toast, as the
        // validation test shows.
        addPicture("gv_pic");
        // addrecord returns the new record id f1 in data, and the picture upload that follows must
        // carry it as sourceid.
        put("parkhydropower/addrecord", "{'code':0,'msg':'提交成功','data':'f1'}");
        put("Picture/Upload", "{'code':0,'msg':'上传成功'}");
        app.click("tv_ok");
        Map<String, String> q = sent("parkhydropower/addrecord");
        assertEquals("t1", q.get("watermetetitleid"));
        assertEquals("p1", q.get("newparkid"));
        assertTrue(q.get("enddate"), q.get("enddate").matches("\\d{4}/\\d\\d/\\d\\d"));
        assertEquals("1500", q.get("watermetcount"));
        assertEquals("1200", q.get("watermetbeforecount"));
        assertEquals("300", q.get("watermetactualcount"));
        assertEquals("0.8", q.get("watermetunit"));
        // The fee goes out as the computed 240.0, not the server's '240' string.
        assertEquals("240.0", q.get("watermetfee"));
        assertEquals("30", q.get("basicreadfee"));
        assertEquals("100", q.get("capacity"));
        assertEquals("270", q.get("feecount"));
        assertEquals("供电局", q.get("payee"));
        assertEquals("工商银行", q.get("bankName"));
        assertEquals("6222000011", q.get("bankAccount"));
        assertEquals("f1", sent("Picture/Upload").get("sourceid"));
        assertEquals("上传成功", toast());
        // After a successful upload the form returns to the meter list.
        assertTrue(screen(), app.current() instanceof ParkElectricManageActivity);
    }

    @Test
    public void approveAParkBill() throws Exception {
        put("parkhydropower/getdetail", DETAIL);
        put("parkhydropower/getapprovalrecord", "[{'CreateDate':'2024-06-01','List':[{'UserName':'李四','StatusName':'提交申请','CreateDate':'2024-06-01 10:00'}]}]");
        open(ExpenditureDetailActivity.class, "feeid", "f1", "isList", true);
        assertEquals("f1", sent("parkhydropower/getdetail").get("FeeId"));
        assertEquals("f1", sent("parkhydropower/getapprovalrecord").get("FeeId"));
        assertEquals("1500", text("tv_meter_num"));
        assertEquals("1200", text("tv_last_meter_num"));
        // FeeCount 270 is shown with a ￥ prefix.
        assertEquals("￥270", text("tv_all_fee"));
        assertEquals("工商银行", text("aed_bank_name"));
        assertEquals("供电局", text("aed_payee"));
        AppDriver.reach(app.view("recyclerView3"));
        assertTrue(screen(), screen().contains("\"李四\"") && screen().contains("#tv_yes"));

        // A refusal with no reason is stopped on the client. The toast asks for a reason, cancel
        // closes the dialog, and no approval request is recorded.
        tap("tv_no");
        tap("btn_confirm");
        assertEquals("请输入驳回原因", toast());
        tap("btn_cancel");
        assertNull(sent("parkhydropower/approval"));

        put("parkhydropower/approval", "{'code':0,'msg':'审核成功','data':null}");
        // The detail reloaded after the approval has IsApproval 1, so the yes/no choice must no
        // longer be on screen.
        put("parkhydropower/getdetail", DETAIL.replace("'IsApproval':0", "'IsApproval':1"));
        tap("tv_yes");
        app.click("btn_confirm");
        Map<String, String> q = sent("parkhydropower/approval");
        assertEquals("f1", q.get("feeid"));
        // type 1 is the pass; remark is sent as an empty string rather than omitted.
        assertEquals("1", q.get("type"));
        assertEquals("", q.get("remark"));
        assertEquals("审核成功", toast());
        assertFalse(screen(), screen().contains("#tv_yes"));
    }

    @Test
    public void thePayFormsChecksAndARefusal() throws Exception {
        put("parkhydropower/getlastparkwatermeteradar", LAST);
        open(EleExpenditureActivity.class, "TitleId", "t1", "type", "1", "newparkid", "p1");
        // The checks run in a fixed order, and each toast names the first field that is missing or
        // wrong. The order is date, a reading not below the last 1200, basic fee, payee, bank,
        // account number, then voucher.
        tap("tv_ok");
        assertEquals("请选择日期", toast());
        tap("rl_date");
        tap("btnSubmit");
        // 1100 is below the last reading of 1200, so the form refuses it.
        reading("1100");
        tap("tv_ok");
        assertEquals("当月表数不能小于上月表数，请重新输入", toast());
        reading("1500");
        tap("tv_ok");
        assertEquals("请输基本电费", toast());
        fees();
        tap("tv_ok");
        assertEquals("请输入收款人", toast());
        AppDriver.reach((EditText) app.view("et_collect_person")).setText("供电局");
        tap("tv_ok");
        assertEquals("请选择收款银行", toast());
        tap("rl_bank");
        // The bank picker is a separate activity started for result. The test answers it with
        // bankId and bankName extras and then drains the looper so that tv_bank shows the choice.
        Intent bank = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        assertEquals(SelectBankListActivity.class.getName(), bank.getComponent().getClassName());
        shadowOf(app.current()).receiveResult(bank, Activity.RESULT_OK, new Intent().putExtra("bankId", "b1").putExtra("bankName", "建设银行"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("建设银行", text("tv_bank"));
        tap("tv_ok");
        assertEquals("请输入银行卡号", toast());
        AppDriver.reach((EditText) app.view("et_bank_num")).setText("6217000022");
        tap("tv_ok");
        assertEquals("请上传凭证！", toast());
        // None of the refused attempts reached the server.
        assertNull(sent("parkhydropower/addrecord"));

        addPicture("gv_pic");
        // code 1 is a failed reply. The form stays open and the picture upload is skipped. A
        // second tv_ok sends addrecord again, so two requests are recorded.
        put("parkhydropower/addrecord", "{'code':1,'msg':'本期已登记'}");
        app.click("tv_ok");
        assertEquals("建设银行", sent("parkhydropower/addrecord").get("bankName"));
        assertEquals("6217000022", sent("parkhydropower/addrecord").get("bankAccount"));
        assertNull(sent("Picture/Upload"));
        assertTrue(screen(), app.current() instanceof EleExpenditureActivity);
        app.click("tv_ok");
        assertEquals(2, sentAll("parkhydropower/addrecord").size());
    }

    @Test
    public void aFirstTimeOfUseBillAndAStillWaterMeterDoNotCrashThePayForm() throws Exception {
        // A type 3 reply with no WaterMetCount: the last reading falls back to 0 and the form
        // still opens.
        put("parkhydropower/getlastparkwatermeteradar", "{'ParkName':'东园','Title':'2号电表','Type':'3','ReadRate':1}");
        open(EleExpenditureActivity.class, "TitleId", "t2", "type", "3", "newparkid", "p1");
        assertEquals("0", text("last_degree"));

        put("parkhydropower/getlastparkwatermeteradar", "{'ParkName':'东园','Title':'3号水表','Type':'2','ReadRate':1,'WaterMetCount':'1200'}");
        open(EleExpenditureActivity.class, "TitleId", "t3", "type", "2", "newparkid", "p1");
        fill("tv_real_water_cost", "90");
        // A reading given with leading zeros against the last 1200 leaves the actual count shown
        // as 0.00, and the form keeps running.
        reading("00120000");
        assertEquals("0.00", text("tv_real_meter_num"));
    }

    @Test
    public void aPassOnTheNextRecordSendsNoEarlierReasonAndShowsNoEarlierValues() throws Exception {
        put("parkhydropower/getdetail", DETAIL);
        put("parkhydropower/getapprovalrecord", "[]");
        open(ExpenditureDetailActivity.class, "feeid", "f1", "isList", true);
        // This pass reply carries a next record in data (Type 3, ObjectId f2), so a second
        // btn_confirm moves on to f2.
        put("parkhydropower/approval", "{'code':0,'msg':'审核成功','data':{'Type':3,'ObjectId':'f2'}}");
        tap("tv_no");
        AppDriver.reach((EditText) app.view("et_reason")).setText("读数有误");
        app.click("btn_confirm");
        assertEquals("读数有误", sent("parkhydropower/approval").get("remark"));

        // The reply for f2 lacks the payee and bank fields, so aed_payee must be empty rather than
        // keep f1's 供电局.
        put("parkhydropower/getdetail", DETAIL.replace("'Payee':'供电局','BankName':'工商银行','BankAccount':'6222000011',", ""));
        app.click("btn_confirm");
        assertEquals("f2", sent("parkhydropower/getdetail").get("FeeId"));
        assertEquals("", text("aed_payee"));
        // The pass on f2 must send its own empty remark, not the 读数有误 reason typed for f1.
        tap("tv_yes");
        app.click("btn_confirm");
        Map<String, String> q = sent("parkhydropower/approval");
        assertEquals("f2", q.get("feeid"));
        assertEquals("1", q.get("type"));
        assertEquals("", q.get("remark"));
    }
}
