/*
 * Tests the fee application path: choose a park and a fee type on the selection screen, read its
 * record-status message, then fill in the payee and fee rows and submit. The fee type reply
 * decides where the flow goes next. The chosen park's id decides which record status and meter
 * list are fetched, so changing the park must refresh both. The last two tests start on the fill
 * screen with intent extras and check which row texts reach feeOptions, including after a row that
 * holds focus is deleted.
 */
package com.sky.hs.hsb_whale_steward.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.test.platform.app.InstrumentationRegistry;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.AllFeeApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeeApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.EleExpenditureActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeeApplyTest extends MoneyTestBase {

    @Test
    public void applyForARepairFee() throws Exception {
        put("fee/getfeetypeNew", "[{'Name':'维修费','ShowName':'维修费','KeyWords':'维修','SourceDetailsId':'sd1','TypeNameId':'tn1','FeeType':1}]");
        put("park/getparkfromclient", "{'code':0,'count':1,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'}]}");
        put("fee/getrecordstatus", "{'Status':1,'Message':'本月该园区已申请过维修费'}");
        put("fee/getpaylist", "[{'Payee':'张师傅','BankName':'招商银行','BankAccount':'6225880000'}]");
        put("fee/AddParkFee", "{'code':0,'msg':'提交成功','data':''}");
        menu("费用报销");
        assertTrue(app.current() instanceof CostApplyListActivity);
        click("iv_search");
        assertTrue(app.current() instanceof AllFeeApplyActivity);
        click("tv_next");
        // tv_next is refused until a park is chosen.
        assertEquals("请选择园区", ShadowToast.getTextOfLatestToast());
        click("rl_park");
        tap("东区园");
        // bt confirms the park picker.
        click("bt");
        type("et_type", "维修");
        ((EditText) app.view("et_type")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        tap("维修费");
        // Choosing the type sends the record-status request with the type's SourceDetailsId.
        assertEquals("sd1", sent("fee/getrecordstatus").get("SourceDetails"));
        assertTrue(texts().contains("本月该园区已申请过维修费"));
        // A Status of 1 shows its message but does not stop tv_next.
        click("tv_next");
        assertTrue(app.current() instanceof FeeApplyActivity);

        click("tv_next");
        // The fill screen first requires a payee.
        assertEquals("请输入收款人", ShadowToast.getTextOfLatestToast());
        click("iv_collect_person");
        tap("张师傅");
        // tv_next moves past the payee step, and tv_add then adds a fee row.
        click("tv_next");
        click("tv_add");
        touchAndType("et_project", "更换水泵");
        touchAndType("et_pay", "850");
        // Typing in rows sends nothing before tv_ok.
        assertNull(sent("fee/AddParkFee"));
        click("tv_ok");
        Map<String, String> q = sent("fee/AddParkFee");
        assertEquals("p7", q.get("parkId"));
        assertEquals("sd1", q.get("sourceDetails"));
        // typeName carries the type's TypeNameId, tn1, not its display name.
        assertEquals("tn1", q.get("typeName"));
        assertEquals("张师傅", q.get("payee"));
        assertEquals("招商银行", q.get("bankName"));
        assertEquals("6225880000", q.get("bankAccount"));
        // Each row's project and amount are serialised into the one feeOptions string.
        assertTrue(q.get("feeOptions"), q.get("feeOptions").contains("更换水泵") && q.get("feeOptions").contains("850"));
        // A successful add returns to the selection screen.
        assertTrue(app.current() instanceof AllFeeApplyActivity);
    }

    /** A park with no record status; then another park, whose meter goes on to the reading. */
    @Test
    public void anotherParkGoesOnWithItsOwnMeter() throws Exception {
        // FeeType 2 makes choosing the type fetch the park's meter titles.
        put("fee/getfeetypeNew", "[{'Name':'电费','ShowName':'电费','KeyWords':'电','SourceDetailsId':'sd2','TypeNameId':'tn2','FeeType':2}]");
        put("park/getparkfromclient", "{'code':0,'count':2,'pageCount':1,'data':[{'NewParkId':'p7','ParkName':'东区园','ParkNumber':'A','UserName':'王','CompanyName':'甲','SurplusBox':'3'},"
                + "{'NewParkId':'p8','ParkName':'西区园','ParkNumber':'B','UserName':'王','CompanyName':'甲','SurplusBox':'2'}]}");
        put("ParkHydropower/GetTitleListByNewparkid", "[{'TitleId':'t7','Title':'东区总表','Type':'1'}]");
        open(AllFeeApplyActivity.class);
        click("rl_park");
        tap("东区园");
        click("bt");
        type("et_type", "电");
        ((EditText) app.view("et_type")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        tap("电费");
        assertTrue(texts().contains("东区总表"));

        // The new reply answers only for the park picked next.
        put("ParkHydropower/GetTitleListByNewparkid", "[{'TitleId':'t8','Title':'西区总表','Type':'1'}]");
        click("rl_park");
        tap("西区园");
        click("bt");
        // Changing the park repeats the record-status request with the new park id.
        assertEquals("p8", sent("fee/getrecordstatus").get("ParkId"));
        click("tv_next");
        assertTrue(app.current() instanceof EleExpenditureActivity);
        // The reading screen asks for the last reading of t8, the second park's meter, so the t7
        // list from the first park must have been replaced.
        assertEquals("t8", sent("parkhydropower/getlastparkwatermeteradar").get("watermetetitleid"));
    }

    @Test
    public void aRemarkTypedFirstIsSent() throws Exception {
        put("fee/AddParkFee", "{'code':0,'msg':'提交成功','data':''}");
        // The extras carry the park and type that the selection screen would pass, so the test
        // starts directly on the fill screen.
        open(FeeApplyActivity.class, "id", "p7", "parkName", "东区园", "typeName", "维修费", "typeNameId", "tn1", "sourceDetails", "sd1", "IsWriteOff", 1);
        click("tv_next");
        // The remark is typed before any row and must still be part of feeOptions.
        touchAndType("et_remark", "周末加急");
        touchAndType("et_project", "更换水泵");
        touchAndType("et_pay", "850");
        click("tv_ok");
        String options = sent("fee/AddParkFee").get("feeOptions");
        assertTrue(options, options.contains("周末加急") && options.contains("更换水泵"));
    }

    /** On a phone: the row being typed in is deleted, the focus falls to the first row's name, and the keyboard types on there. */
    @Test
    public void typingAfterTheEditedRowIsDeletedGoesToTheFocusedRow() throws Exception {
        // Touch mode makes focus follow touches as on a phone, and the focus move after the
        // deletion depends on it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        put("fee/AddParkFee", "{'code':0,'msg':'提交成功','data':''}");
        open(FeeApplyActivity.class, "id", "p7", "parkName", "东区园", "typeName", "维修费", "typeNameId", "tn1", "sourceDetails", "sd1", "IsWriteOff", 1);
        click("tv_next");
        touchAndType("et_project", "更换水泵");
        touchAndType("et_pay", "850");
        click("tv_add");
        // After tv_add, the second child of the list is the new row.
        View second = ((RecyclerView) app.view("recyclerView")).getChildAt(1);
        EditText secondProject = AppDriver.reach((EditText) second.findViewById(R.id.et_project));
        long t = SystemClock.uptimeMillis();
        secondProject.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A down and an up 50 ms apart at (1,1) count as a tap, which gives this field focus.
        secondProject.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        secondProject.setText("拆旧管");
        // Deleting the row that holds focus moves focus to the first row's project field.
        AppDriver.reach(second.findViewById(R.id.iv_delete)).performClick();
        settle();
        ((EditText) app.current().getCurrentFocus()).setText("更换水泵和阀门");
        click("tv_ok");
        String options = sent("fee/AddParkFee").get("feeOptions");
        // The deleted row's text must be gone, and the first row must carry the new text.
        assertTrue(options, options.contains("更换水泵和阀门") && !options.contains("拆旧管"));
    }
}
